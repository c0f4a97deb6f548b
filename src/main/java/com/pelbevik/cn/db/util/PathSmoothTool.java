package com.pelbevik.cn.db.util;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Smooths a GPS track for drawing: repeated fixes are dropped, then each inner point is pulled
 * towards its neighbours (weights 1/4, 1/2, 1/4) once per step of intensity. The first and the
 * last fix keep their place. The given list is not changed.
 */
public class PathSmoothTool {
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
        for (double[] p : smooth(points, intensity)) {
            smoothed.add(new LatLng(p[0], p[1]));
        }
        return smoothed;
    }

    /** The smoothing itself, on {latitude, longitude} pairs; shared with PathSmoothToolgoo. */
    static List<double[]> smooth(double[][] points, int intensity) {
        List<double[]> kept = new ArrayList<>();
        for (double[] p : points) {
            double[] last = kept.isEmpty() ? null : kept.get(kept.size() - 1);
            if (last == null || last[0] != p[0] || last[1] != p[1]) kept.add(p.clone());
        }
        for (int pass = 0; pass < intensity && kept.size() > 2; pass++) {
            double[] prev = kept.get(0).clone();
            for (int i = 1; i < kept.size() - 1; i++) {
                double[] cur = kept.get(i);
                double[] next = kept.get(i + 1);
                double[] old = cur.clone();
                cur[0] = prev[0] / 4 + cur[0] / 2 + next[0] / 4;
                cur[1] = prev[1] / 4 + cur[1] / 2 + next[1] / 4;
                prev = old;
            }
        }
        return kept;
    }
}
