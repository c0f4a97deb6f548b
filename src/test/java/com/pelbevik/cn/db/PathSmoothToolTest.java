/*
 * Checks PathSmoothTool on a straight east-going run with alternating jitter and one repeated fix.
 * The raw list must stay as it was, the repeated fix must drop out, the end points must stay, the
 * jitter must shrink by more than a factor of four, and the points must keep their order.
 */
package com.pelbevik.cn.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.amap.api.maps.model.LatLng;
import com.pelbevik.cn.db.util.PathSmoothTool;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class PathSmoothToolTest {

    /** Largest distance (degrees of latitude) of a point from the straight line lat = 30. */
    private static double maxDeviation(List<LatLng> path) {
        double max = 0;
        // Over the raw run this is 0.0002, the jitter each middle fix gets.
        for (LatLng p : path) max = Math.max(max, Math.abs(p.latitude - 30));
        return max;
    }

    @Test
    public void jitterAlongAStraightRunIsSmoothedAndTheEndsStay() {
        List<LatLng> raw = new ArrayList<>();
        raw.add(new LatLng(30, 120));
        for (int i = 1; i < 20; i++) {
            // Odd fixes lie 0.0002 south of lat 30 and even ones 0.0002 north, while longitude
            // grows by 0.0001 per fix.
            LatLng fix = new LatLng(30 + (i % 2 == 0 ? 0.0002 : -0.0002), 120 + i * 0.0001);
            raw.add(fix);
            if (i == 10) raw.add(fix); // the same fix twice
        }
        raw.add(new LatLng(30, 120.002));
        List<LatLng> before = new ArrayList<>(raw);

        PathSmoothTool tool = new PathSmoothTool();
        tool.setIntensity(4);
        List<LatLng> smooth = tool.pathOptimize(raw);

        // The input list is not changed by the smoothing.
        assertEquals(before, raw);
        // 1 + 19 + 1 repeat + 1 = 22 raw points give 21 smoothed ones: the repeated fix is
        // dropped.
        assertEquals(raw.size() - 1, smooth.size());
        assertEquals(raw.get(0), smooth.get(0));
        assertEquals(raw.get(raw.size() - 1), smooth.get(smooth.size() - 1));
        // With the raw deviation 0.0002, every smoothed point must lie within 0.00005 of the line.
        assertTrue(maxDeviation(smooth) < maxDeviation(raw) / 4);
        // the points keep their order along the run
        for (int i = 1; i < smooth.size(); i++) {
            assertTrue(smooth.get(i).longitude > smooth.get(i - 1).longitude);
        }
    }
}
