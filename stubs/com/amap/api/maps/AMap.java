// Stand-in for AMap's map controller: keeps the camera, markers, lines and settings, and draws them plainly.
package com.amap.api.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_NIGHT = 3;
    public static final String CHINESE = "zh_cn";
    public static final String ENGLISH = "en";

    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final Runnable changed;
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 10);
    private int mapType = MAP_TYPE_NORMAL;
    private String language = CHINESE;
    private boolean indoor, myLocationEnabled, sourceActive;
    private LocationSource locationSource;
    private MyLocationStyle myLocationStyle;
    private Location myLocation;
    private OnMapTouchListener touchListener;
    private OnCameraChangeListener cameraListener;
    private OnMyLocationChangeListener myLocationListener;
    private final LocationSource.OnLocationChangedListener locationLayer = location -> {
        myLocation = location;
        if (location == null) return;
        if (myLocationStyle == null || myLocationStyle.isCentering())
            moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
        else
            invalidate();
        if (myLocationListener != null) myLocationListener.onMyLocationChange(location);
    };

    AMap(MapView view) {
        this.view = view;
        changed = this::invalidate;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMapType(int type) {
        mapType = type;
        invalidate();
    }

    public int getMapType() {
        return mapType;
    }

    /**
     * This is only stored, as is the indoor flag below: drawing ignores both, whereas AMap changes
     * its labels and indoor floors.
     */
    public void setMapLanguage(String language) {
        this.language = language;
    }

    public String getMapLanguage() {
        return language;
    }

    public void showIndoorMap(boolean show) {
        indoor = show;
    }

    public boolean isIndoorMapShown() {
        return indoor;
    }

    public void moveCamera(CameraUpdate update) {
        LatLng target = update.target != null ? update.target : camera.target;
        float zoom = Float.isNaN(update.zoom) ? camera.zoom : update.zoom;
        if (update.bounds != null) {
            LatLngBounds b = update.bounds;
            target = new LatLng((b.southwest.latitude + b.northeast.latitude) / 2, (b.southwest.longitude + b.northeast.longitude) / 2);
            double dx = x(b.northeast) - x(b.southwest), dy = y(b.southwest) - y(b.northeast);
            int w = view.getWidth() - 2 * update.padding, h = view.getHeight() - 2 * update.padding;
            if (w > 0 && h > 0 && (dx > 0 || dy > 0))
                zoom = (float) (Math.log(Math.min(dx > 0 ? w / (256 * dx) : Double.MAX_VALUE, dy > 0 ? h / (256 * dy) : Double.MAX_VALUE)) / Math.log(2));
        }
        camera = new CameraPosition(target, Math.max(3, Math.min(20, zoom)));
        invalidate();
        if (cameraListener != null) {
            cameraListener.onCameraChange(camera);
            cameraListener.onCameraChangeFinish(camera);
        }
    }

    /**
     * The camera moves at once through moveCamera, with no animation, whereas AMap animates the
     * move.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(markers, changed, options);
        markers.add(marker);
        invalidate();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline line = new Polyline(polylines, changed, options);
        polylines.add(line);
        invalidate();
        return line;
    }

    /**
     * Returns every marker added, on screen or not, whereas AMap returns only the markers in the
     * visible area.
     */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    /** Removes every marker and line. */
    public void clear() {
        markers.clear();
        polylines.clear();
        invalidate();
    }

    public void setLocationSource(LocationSource source) {
        if (sourceActive) locationSource.deactivate();
        sourceActive = false;
        locationSource = source;
        setMyLocationEnabled(myLocationEnabled);
    }

    /** Turns the location layer on or off; on, it activates the location source (on the main thread, as the map does once it is up). */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (enabled) {
            handler.post(() -> {
                if (myLocationEnabled && !sourceActive && locationSource != null) {
                    sourceActive = true;
                    locationSource.activate(locationLayer);
                }
            });
        } else if (sourceActive) {
            sourceActive = false;
            locationSource.deactivate();
        }
        invalidate();
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public Location getMyLocation() {
        return myLocation;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        touchListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    /**
     * The callback is posted to the main thread as soon as a listener is set, with no tiles to
     * load, whereas AMap calls it once the map has loaded.
     */
    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        handler.post(listener::onMapLoaded);
    }

    /** Draws the map as it is now into a bitmap and hands it over on the main thread. */
    public void getMapScreenShot(OnMapScreenShotListener listener) {
        handler.post(() -> {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
            draw(new Canvas(bitmap), bitmap.getWidth(), bitmap.getHeight());
            listener.onMapScreenShot(bitmap);
        });
    }

    void onDestroy() {
        setMyLocationEnabled(false);
    }

    /** The view's touch: the listener sees it; a drag pans the camera when scroll gestures are on. */
    boolean onTouch(MotionEvent event, float dxPx, float dyPx) {
        if (touchListener != null) touchListener.onTouch(event);
        // Only a drag pans the camera here. Pinch and double-tap zoom are not handled, whereas
        // AMap zooms on these gestures.
        if (!uiSettings.isScrollGesturesEnabled()) return false;
        double scale = 256 * Math.pow(2, camera.zoom);
        if (dxPx != 0 || dyPx != 0) {
            camera = new CameraPosition(latLng(x(camera.target) - dxPx / scale, y(camera.target) - dyPx / scale), camera.zoom);
            invalidate();
            if (cameraListener != null) cameraListener.onCameraChange(camera);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP && cameraListener != null) cameraListener.onCameraChangeFinish(camera);
        return true;
    }

    void draw(Canvas canvas, int w, int h) {
        canvas.drawColor(mapType == MAP_TYPE_NIGHT ? 0xFF1E2430 : 0xFFF1EEE8);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        for (Polyline line : polylines) {
            if (!line.isVisible() || line.getPoints().isEmpty()) continue;
            Path path = new Path();
            for (int i = 0; i < line.getPoints().size(); i++) {
                float[] p = toScreen(line.getPoints().get(i), w, h);
                if (i == 0) path.moveTo(p[0], p[1]);
                else path.lineTo(p[0], p[1]);
            }
            paint.setColor(line.getColor());
            paint.setStrokeWidth(line.getWidth());
            paint.setPathEffect(line.isDottedLine() ? new DashPathEffect(new float[]{line.getWidth() * 2, line.getWidth() * 2}, 0) : null);
            canvas.drawPath(path, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        for (Marker marker : markers) {
            if (marker.getPosition() == null) continue;
            float[] p = toScreen(marker.getPosition(), w, h);
            Bitmap icon = marker.getIcon() == null ? null : marker.getIcon().getBitmap(view.getContext());
            if (icon != null) canvas.drawBitmap(icon, p[0] - icon.getWidth() / 2f, p[1] - icon.getHeight(), paint);
            else {
                paint.setColor(0xFFE53935);
                canvas.drawCircle(p[0], p[1], 12, paint);
            }
        }
        if (myLocationEnabled && myLocation != null && (myLocationStyle == null || myLocationStyle.isMyLocationShowing())) {
            float[] p = toScreen(new LatLng(myLocation.getLatitude(), myLocation.getLongitude()), w, h);
            Bitmap icon = myLocationStyle == null || myLocationStyle.getMyLocationIcon() == null ? null
                    : myLocationStyle.getMyLocationIcon().getBitmap(view.getContext());
            if (icon != null) canvas.drawBitmap(icon, p[0] - icon.getWidth() / 2f, p[1] - icon.getHeight() / 2f, paint);
            else {
                paint.setColor(0xFF1E88E5);
                canvas.drawCircle(p[0], p[1], 10, paint);
            }
        }
    }

    private void invalidate() {
        view.postInvalidate();
    }

    private float[] toScreen(LatLng p, int w, int h) {
        double scale = 256 * Math.pow(2, camera.zoom);
        return new float[]{(float) (w / 2.0 + (x(p) - x(camera.target)) * scale), (float) (h / 2.0 + (y(p) - y(camera.target)) * scale)};
    }

    /** Web Mercator, as a fraction of the world's width. */
    private static double x(LatLng p) {
        return (p.longitude + 180) / 360;
    }

    private static double y(LatLng p) {
        double lat = Math.toRadians(Math.max(-85, Math.min(85, p.latitude)));
        return (1 - Math.log(Math.tan(lat) + 1 / Math.cos(lat)) / Math.PI) / 2;
    }

    private static LatLng latLng(double x, double y) {
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y)))), x * 360 - 180);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMapScreenShotListener {
        void onMapScreenShot(Bitmap bitmap);

        void onMapScreenShot(Bitmap bitmap, int status);
    }
}
