/*
 * Checks that the nearby-place list of the map page follows the map's centre once the map is
 * panned, even when the device later reports a fix elsewhere. The test seeds the static PoiSearch
 * store with two clusters of places, grants location permission and enables the GPS provider on
 * the shadow LocationManager, then opens the activity. It feeds fixes, pans the camera and pulls
 * the list up, and after each step it runs idle() so that posted callbacks and list updates land
 * before the next assertion. tearDown empties the store after each test.
 */
package com.pelbevik.cn.map.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;
import com.pelbevik.cn.R;
import com.pelbevik.cn.map.adapter.MapNearbyPositionRvAdapter;
import com.pelbevik.cn.map.bean.LocationInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Choosing a place near the device or near where the map is panned to. */
@RunWith(RobolectricTestRunner.class)
public class MapNearbyPositionListActivityTest {

    @After
    public void tearDown() {
        // The places live in a static store, so without clearing them every later test in the same
        // process would also see these fifty items.
        PoiSearch.clearPois();
    }

    private static Location fix(double latitude, double longitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // Gives the fix a current timestamp rather than leaving its time at zero.
        fix.setTime(System.currentTimeMillis());
        return fix;
    }

    private static void idle() {
        // Runs every task queued on the main looper, such as location callbacks, search results
        // and adapter updates, before control returns to the test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pullUp(View view) {
        long t = SystemClock.uptimeMillis();
        // The gesture goes down 10 px above the view's bottom edge, moves to y = 10 and lifts
        // there within 100 ms, all at x = 100. The result is an upward swipe almost the view's
        // full height, the pull-up that asks the list for more.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, view.getHeight() - 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 10, 0));
        idle();
    }

    @Test
    public void loadingMoreAfterAPanKeepsToThePannedAreaThoughTheDeviceReportsItsPlace() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager gps = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Each cluster gets 25 places spaced 1e-4 degrees of latitude apart. Index 0 sits exactly
        // on the cluster's centre and index 24 is the farthest away; Home 3, for example, is at
        // 30.2503, 120.15.
        for (int i = 0; i < 25; i++) {
            PoiSearch.addPoi(new PoiItem("h" + i, new LatLonPoint(30.25 + i * 1e-4, 120.15), "Home " + i, ""));
            PoiSearch.addPoi(new PoiItem("p" + i, new LatLonPoint(31.25 + i * 1e-4, 121.15), "Park " + i, ""));
        }
        MapNearbyPositionListActivity page = Robolectric.buildActivity(MapNearbyPositionListActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_content);
        List<LocationInfo> places = ((MapNearbyPositionRvAdapter) list.getAdapter()).getData();
        shadowOf(gps).simulateLocation(fix(30.25, 120.15));
        idle();
        // The first fix lands exactly on Home 0, so the list opens on the home cluster.
        assertEquals("Home 0", places.get(0).getAddress());

        ((MapView) page.findViewById(R.id.map)).getMap().moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(31.25, 121.15)));
        idle();
        // The pan replaced the list with the first page of the park cluster: 20 of its 25 places,
        // which leaves 5 for a pull-up.
        assertEquals(20, places.size());
        assertEquals("Park 0", places.get(0).getAddress());

        // The next periodic fix, then the list pulled up at its end.
        shadowOf(gps).simulateLocation(fix(30.25, 120.15));
        idle();
        // Scrolls the list to its end so that the pull-up below counts as loading more, not as a
        // refresh.
        list.scrollTo(0, Integer.MAX_VALUE);
        idle();
        pullUp(page.findViewById(R.id.srl));
        // 20 + 5 = 25 rows, and the last one is Park 24, so the second page was searched around
        // the panned centre and not around the home fix reported just before.
        assertEquals(25, places.size());
        assertEquals("Park 24", places.get(24).getAddress());
    }
}
