/*
 * Converts map points between LatLng objects and "lat,lng" text, for both the AMap and the Google
 * point types. Writers format each point and join the points in order. Readers split a path on the
 * path separator, parse each piece with the shared parsePoint and skip pieces that parse to null.
 * Both types share the same text form, so a path written from one type can be read back as the
 * other. calculationCalorie stands apart and does not use the path text.
 */
package com.pelbevik.cn.db.util;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Track points as text for SportMotionRecord: a point is "latitude,longitude" and a path is its
 * points joined by ";". The ...goo/GOO methods do the same for Google's LatLng.
 */
public class MotionUtils {
    private static final String POINT_SEPARATOR = ",";
    private static final String PATH_SEPARATOR = ";";

    /**
     * Uses Java's default double-to-text form with no rounding, so latitude 31.5 and longitude
     * 121.0 become "31.5,121.0".
     */
    public static String amapLocationToString(LatLng location) {
        return location.latitude + POINT_SEPARATOR + location.longitude;
    }

    public static String amapLocationToStringgoo(com.google.android.gms.maps.model.LatLng location) {
        return location.latitude + POINT_SEPARATOR + location.longitude;
    }

    public static String getLatLngPathLineString(List<LatLng> path) {
        StringBuilder sb = new StringBuilder();
        for (LatLng point : path) {
            // The separator goes before every point but the first, so an empty list gives "" and
            // two points give "a,b;c,d" with no trailing separator.
            if (sb.length() > 0) sb.append(PATH_SEPARATOR);
            sb.append(amapLocationToString(point));
        }
        return sb.toString();
    }

    public static String getLatLngPathLineStringgoo(List<com.google.android.gms.maps.model.LatLng> path) {
        StringBuilder sb = new StringBuilder();
        for (com.google.android.gms.maps.model.LatLng point : path) {
            if (sb.length() > 0) sb.append(PATH_SEPARATOR);
            sb.append(amapLocationToStringgoo(point));
        }
        return sb.toString();
    }

    /** "lat,lng" as a point; null for an empty text. */
    public static LatLng parseLatLngLocation(String text) {
        double[] p = parsePoint(text);
        return p == null ? null : new LatLng(p[0], p[1]);
    }

    public static com.google.android.gms.maps.model.LatLng parseLatLngLocationgoo(String text) {
        double[] p = parsePoint(text);
        return p == null ? null : new com.google.android.gms.maps.model.LatLng(p[0], p[1]);
    }

    /** The same as parseLatLngLocationgoo. */
    public static com.google.android.gms.maps.model.LatLng parseLatLngLocationgooll(String text) {
        return parseLatLngLocationgoo(text);
    }

    /**
     * A null or empty text gives an empty list, never null; "1,2;;3,4" splits into three pieces,
     * the empty middle one parses to null and is dropped, leaving two points.
     */
    public static List<LatLng> parseLatLngLocations(String text) {
        List<LatLng> path = new ArrayList<>();
        for (String point : splitPath(text)) {
            LatLng p = parseLatLngLocation(point);
            if (p != null) path.add(p);
        }
        return path;
    }

    public static List<com.google.android.gms.maps.model.LatLng> parseLatLngLocationsGOO(String text) {
        List<com.google.android.gms.maps.model.LatLng> path = new ArrayList<>();
        for (String point : splitPath(text)) {
            com.google.android.gms.maps.model.LatLng p = parseLatLngLocationgoo(point);
            if (p != null) path.add(p);
        }
        return path;
    }

    /** Running energy in kcal: body weight (kg) × distance (km) × 1.036. */
    public static double calculationCalorie(double weight, double distance) {
        // Example: 60 kg over 5 km gives 60 × 5 × 1.036 = 310.8.
        return weight * distance * 1.036;
    }

    private static String[] splitPath(String text) {
        // String.split drops trailing empty pieces, so "1,2;" yields one piece.
        return text == null || text.isEmpty() ? new String[0] : text.split(PATH_SEPARATOR);
    }

    private static double[] parsePoint(String text) {
        // Only blank text gives null. A piece with no comma throws ArrayIndexOutOfBoundsException,
        // and a non-number throws NumberFormatException. Values after a second comma are ignored,
        // and spaces around each number are trimmed.
        if (text == null || text.trim().isEmpty()) return null;
        String[] parts = text.split(POINT_SEPARATOR);
        return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
    }
}
