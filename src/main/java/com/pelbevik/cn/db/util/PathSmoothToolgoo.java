/*
 * Smooths a Google-map track by copying each point's latitude and longitude into pairs. It runs
 * PathSmoothTool.smooth on them with this object's intensity and builds new Google LatLng objects
 * from the result.
 */
package com.pelbevik.cn.db.util;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * PathSmoothTool for tracks on the Google map (Google's LatLng).
 */
public class PathSmoothToolgoo {
    /**
     * Number of smoothing passes; zero or less leaves the deduplicated points where they are.
     */
    private int intensity = 3;

    public void setIntensity(int intensity) {
        this.intensity = intensity;
    }

    public List<LatLng> pathOptimize(List<LatLng> path) {
        double[][] points = new double[path.size()][];
        for (int i = 0; i < points.length; i++) {
            points[i] = new double[]{path.get(i).latitude, path.get(i).longitude};
        }
        List<LatLng> smoothed = new ArrayList<>();
        for (double[] p : PathSmoothTool.smooth(points, intensity)) {
            smoothed.add(new LatLng(p[0], p[1]));
        }
        return smoothed;
    }
}
