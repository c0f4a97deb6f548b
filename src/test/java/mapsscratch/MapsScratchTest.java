package mapsscratch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.location.*;
import com.amap.api.maps.*;
import com.amap.api.maps.model.*;
import com.amap.api.services.core.*;
import com.amap.api.services.poisearch.*;
import com.amap.api.services.route.*;
import com.github.mikephil.charting.charts.*;
import com.github.mikephil.charting.components.*;
import com.github.mikephil.charting.data.*;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.*;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class MapsScratchTest {
    Application app = RuntimeEnvironment.getApplication();

    Location fix(double lat, double lng) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat); l.setLongitude(lng); l.setTime(System.currentTimeMillis()); l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return l;
    }

    @Test
    public void locationClient() throws Exception {
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        AMapLocationClient c = new AMapLocationClient(app);
        List<AMapLocation> got = new ArrayList<>();
        AMapLocationClientOption o = new AMapLocationClientOption();
        c.setLocationOption(o);
        c.setLocationListener(got::add);
        c.startLocation();
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location f = fix(30.25, 120.15); android.os.Bundle ex = new android.os.Bundle(); ex.putString("city", "Hangzhou"); f.setExtras(ex);
        shadowOf(lm).simulateLocation(f);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("got " + got.size() + " " + (got.isEmpty() ? "" : got.get(0).getErrorCode() + " " + got.get(0).getCity() + " " + got.get(0).getAddress()));
        assertEquals(1, got.size());
        assertEquals(30.25, got.get(0).getLatitude(), 1e-9);
        android.os.Parcel p = android.os.Parcel.obtain(); got.get(0).writeToParcel(p, 0); p.setDataPosition(0);
        AMapLocation back = AMapLocation.CREATOR.createFromParcel(p);
        assertEquals("Hangzhou", back.getCity()); assertEquals(120.15, back.getLongitude(), 1e-9);
        o.setOnceLocation(true);
        shadowOf(lm).simulateLocation(fix(30.26, 120.15));
        shadowOf(lm).simulateLocation(fix(30.27, 120.15));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, got.size());
        c.onDestroy();
    }

    @Test
    public void mapView() {
        MapView v = new MapView(app);
        AMap m = v.getMap();
        v.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 400, 800);
        List<String> calls = new ArrayList<>();
        LocationSource.OnLocationChangedListener[] l = new LocationSource.OnLocationChangedListener[1];
        m.setLocationSource(new LocationSource() {
            public void activate(OnLocationChangedListener x) { calls.add("activate"); l[0] = x; }
            public void deactivate() { calls.add("deactivate"); }
        });
        m.setMyLocationEnabled(true);
        assertTrue(calls.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("activate"), calls);
        l[0].onLocationChanged(fix(30, 120));
        assertEquals(30, m.getCameraPosition().target.latitude, 1e-9);
        m.addPolyline(new PolylineOptions().add(new LatLng(30, 120), new LatLng(30.01, 120.01)).color(0xFFFF0000).width(8));
        m.addMarker(new MarkerOptions().position(new LatLng(30, 120)).icon(BitmapDescriptorFactory.fromResource(android.R.drawable.ic_menu_mylocation)));
        m.moveCamera(CameraUpdateFactory.newLatLngBounds(LatLngBounds.builder().include(new LatLng(30, 120)).include(new LatLng(30.01, 120.01)).build(), 20));
        System.out.println("camera " + m.getCameraPosition());
        Bitmap[] shot = new Bitmap[1];
        m.getMapScreenShot(new AMap.OnMapScreenShotListener() {
            public void onMapScreenShot(Bitmap b) { shot[0] = b; }
            public void onMapScreenShot(Bitmap b, int s) { }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(400, shot[0].getWidth());
        CameraPosition[] fin = new CameraPosition[1];
        m.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            public void onCameraChange(CameraPosition p) { }
            public void onCameraChangeFinish(CameraPosition p) { fin[0] = p; }
        });
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 400, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 300, 400, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 300, 400, 0));
        System.out.println("panned to " + fin[0]);
        assertTrue(fin[0].target.longitude < 120.005);
        m.clear();
        m.setMyLocationEnabled(false);
        assertEquals(Arrays.asList("activate", "deactivate"), calls);
    }

    @Test
    public void searches() {
        PoiSearch.clearPois();
        PoiSearch.addPoi(new PoiItem("far", new LatLonPoint(30.5, 120), "Far park", "x"));
        PoiSearch.addPoi(new PoiItem("b", new LatLonPoint(30.02, 120), "Park B", "y"));
        PoiSearch.addPoi(new PoiItem("a", new LatLonPoint(30.01, 120), "Cafe A", "z"));
        PoiSearch s = new PoiSearch(app, new PoiSearch.Query("", "", ""));
        s.setBound(new PoiSearch.SearchBound(new LatLonPoint(30, 120), 10000));
        List<PoiItem> got = new ArrayList<>();
        s.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            public void onPoiSearched(PoiResult r, int code) { assertEquals(1000, code); got.addAll(r.getPois()); }
            public void onPoiItemSearched(PoiItem i, int code) { }
        });
        s.searchPOIAsyn();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("a", got.get(0).getPoiId()); assertEquals("b", got.get(1).getPoiId()); assertEquals(2, got.size());
        assertEquals(1112, got.get(0).getDistance());
        RouteSearch rs = new RouteSearch(app);
        List<LatLonPoint> pts = new ArrayList<>();
        rs.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            public void onBusRouteSearched(BusRouteResult r, int c) { }
            public void onDriveRouteSearched(DriveRouteResult r, int c) { for (DrivePath p : r.getPaths()) for (DriveStep st : p.getSteps()) pts.addAll(st.getPolyline()); }
            public void onWalkRouteSearched(WalkRouteResult r, int c) { }
            public void onRideRouteSearched(RideRouteResult r, int c) { }
        });
        rs.calculateDriveRouteAsyn(new RouteSearch.DriveRouteQuery(new RouteSearch.FromAndTo(new LatLonPoint(1, 1), new LatLonPoint(2, 2)), 0, null, null, ""));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pts.size());
    }

    void draw(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 600, 400);
        v.draw(new Canvas(Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void charts() {
        BarChart bc = new HorizontalBarChart(app);
        draw(bc);
        List<BarEntry> be = new ArrayList<>();
        for (int i = 0; i < 5; i++) be.add(i == 2 ? new BarEntry(i, new float[]{1, 3}) : new BarEntry(i, i * 2));
        BarDataSet bs = new BarDataSet(be, "");
        bs.setColors(new int[]{android.R.color.transparent, android.R.color.holo_blue_dark}, app);
        bc.getXAxis().setValueFormatter((v, ax) -> "x" + v);
        bc.setData(new BarData(bs));
        draw(bc);
        assertEquals(8, bc.getData().getYMax(), 0);
        BarChart b2 = new BarChart(app);
        b2.setData(new BarData(Collections.singletonList((IBarDataSet) bs)));
        b2.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        b2.getXAxis().setLabelCount(5, true);
        List<String> sel = new ArrayList<>();
        b2.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            public void onValueSelected(Entry e, Highlight h) { sel.add("x" + e.getX()); }
            public void onNothingSelected() { sel.add("none"); }
        });
        draw(b2);
        long t = SystemClock.uptimeMillis();
        b2.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 200, 0));
        b2.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 300, 200, 0));
        System.out.println("selected " + sel);
        List<Entry> le = new ArrayList<>();
        for (int i = 0; i < 5; i++) le.add(new Entry(i, i * i));
        LineDataSet ls = new LineDataSet(le, "");
        ls.setMode(LineDataSet.Mode.CUBIC_BEZIER); ls.setDrawFilled(true);
        LineChart lc = new LineChart(app);
        lc.setData(new LineData(ls));
        lc.setVisibleXRangeMaximum(3);
        draw(lc);
        ScatterDataSet ss = new ScatterDataSet(le, "");
        ss.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
        ss.setScatterShapeHoleRadius(2);
        ScatterChart sc = new ScatterChart(app);
        sc.setData(new ScatterData(Collections.singletonList((IScatterDataSet) ss)));
        draw(sc);
        sc.clear();
        draw(sc);
        System.out.println("labels " + new XAxis() {{ setGranularity(1); setLabelCount(5, false); }}.labelPositions(0, 13));
    }

    @Test
    public void google() {
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).simulateLocation(fix(40.7, -74));
        Location[] got = new Location[1];
        com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(act).getLastLocation().addOnSuccessListener(act, x -> got[0] = x);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(40.7, got[0].getLatitude(), 1e-9);
        com.google.android.gms.maps.MapView mv = new com.google.android.gms.maps.MapView(act);
        com.google.android.gms.maps.GoogleMap[] gm = new com.google.android.gms.maps.GoogleMap[1];
        mv.getMapAsync(x -> gm[0] = x);
        shadowOf(Looper.getMainLooper()).idle();
        gm[0].addPolyline(new com.google.android.gms.maps.model.PolylineOptions().add(new com.google.android.gms.maps.model.LatLng(1, 1))).setPoints(Arrays.asList(new com.google.android.gms.maps.model.LatLng(1, 1), new com.google.android.gms.maps.model.LatLng(1.1, 1.1)));
        gm[0].moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(new com.google.android.gms.maps.model.LatLng(1, 1), 15));
        draw(mv);
        Bitmap[] b = new Bitmap[1];
        gm[0].snapshot(x -> b[0] = x);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(b[0]);
    }
}
