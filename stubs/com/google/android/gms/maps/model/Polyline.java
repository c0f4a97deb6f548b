// Stand-in for Google Maps' Polyline: a line on the map, kept in the map's list.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final Runnable changed;
    private List<LatLng> points;
    /**
     * Fixed at creation; the real Polyline also lets colour, width and visibility change.
     */
    private final int color;
    private final float width;
    private final boolean visible;

    public Polyline(Runnable changed, PolylineOptions options) {
        this.changed = changed;
        points = new ArrayList<>(options.points);
        color = options.color;
        width = options.width;
        visible = options.visible;
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
        changed.run();
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public int getColor() {
        return color;
    }

    public float getWidth() {
        return width;
    }

    public boolean isVisible() {
        return visible;
    }
}
