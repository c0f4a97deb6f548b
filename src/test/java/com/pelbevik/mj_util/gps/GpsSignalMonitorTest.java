/*
 * Tests GpsSignalMonitor under Robolectric with fine location granted. GPS fixes of chosen
 * accuracy are fed through the shadow LocationManager, and after each one the main looper is run
 * and the value held by getCurrentSignalStrength() is checked. At the end the provider is turned
 * off and NO_SIGNAL is expected. A second test pins the id and colour of one resource.
 */
package com.pelbevik.mj_util.gps;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;



import com.pelbevik.cn.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GpsSignalMonitorTest {

    /**
     * Every fix comes from the GPS provider at the same point, and only the accuracy changes. Both
     * time stamps are read from Robolectric's clock, which the loop moves on before each fix.
     */
    private static Location fix(float accuracy) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(31.23);
        location.setLongitude(121.47);
        location.setAccuracy(accuracy);
        location.setTime(SystemClock.elapsedRealtime());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    @Test
    public void fixesBecomeSignalStrengths() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        GpsSignalMonitor monitor = new GpsSignalMonitor(app);
        monitor.startMonitoring();

        // Each row is {accuracy in metres, expected index into GpsSignalStrength.values()}. For
        // example, 10.9f expects index 0, 20f expects 1, and both 0.5f and 45f expect 2.
        float[][] cases = {{5f, 0}, {10.9f, 0}, {20f, 1}, {0.5f, 2}, {45f, 2}};
        for (float[] c : cases) {
            // the monitor asks for one fix a second
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            shadowOf(manager).simulateLocation(fix(c[0]));
            // Drains the main looper so the monitor has handled the fix before the assertion reads
            // its value.
            ShadowLooper.idleMainLooper();
            // The float index is cast to int to pick the expected constant, and the message names
            // the accuracy that failed.
            assertEquals("accuracy " + c[0], GpsSignalStrength.values()[(int) c[1]],
                    monitor.getCurrentSignalStrength().getValue());
        }
        // Disabling the provider must drop the value to NO_SIGNAL once the looper delivers the
        // change.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        ShadowLooper.idleMainLooper();
        assertEquals(GpsSignalStrength.NO_SIGNAL, monitor.getCurrentSignalStrength().getValue());
        monitor.stopMonitoring();
    }

    @Test
    public void resourcesKeepTheirCheckedInIds() {
        Context context = RuntimeEnvironment.getApplication();
        // Pins the generated R id, so a change that shifts resource ids fails here. The colour
        // must also resolve to opaque black.
        assertEquals(0x7f060023, R.color.black);
        assertEquals(0xFF000000, context.getColor(R.color.black));
    }
}
