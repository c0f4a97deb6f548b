// Stand-in for Google Maps' GoogleMap: keeps the camera, markers, lines and settings, and draws them plainly.
package com.google.android.gms.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2);
    private boolean myLocationEnabled, trafficEnabled;
    private OnMyLocationButtonClickListener myLocationButtonListener;
    private OnMyLocationClickListener myLocationClickListener;

    GoogleMap(MapView view) {
        this.view = view;
    }

    public void moveCamera(CameraUpdate update) {
        LatLng target = update.target != null ? update.target : camera.target;
        float zoom = Float.isNaN(update.zoom) ? camera.zoom : update.zoom;
        if (update.bounds != null) {
            LatLngBounds b = update.bounds;
            target = new LatLng((b.southwest.latitude + b.northeast.latitude) / 2, (b.southwest.longitude + b.northeast.longitude) / 2);
            double dx = x(b.northeast) - x(b.southwest), dy = y(b.southwest) - y(b.northeast);
            int w = view.getWidth() - 2 * update.padding, h = view.getHeight() - 2 * update.padding;
            // Without a laid-out size the zoom is kept; the real map throws IllegalStateException
            // here.
            if (w > 0 && h > 0 && (dx > 0 || dy > 0))
                zoom = (float) (Math.log(Math.min(dx > 0 ? w / (256 * dx) : Double.MAX_VALUE, dy > 0 ? h / (256 * dy) : Double.MAX_VALUE)) / Math.log(2));
        }
        camera = new CameraPosition(target, Math.max(2, Math.min(21, zoom)));
        view.postInvalidate();
    }

    public void animateCamera(CameraUpdate update) {
        // Jumps at once; the real map animates the move.
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        view.postInvalidate();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline line = new Polyline(view::postInvalidate, options);
        polylines.add(line);
        view.postInvalidate();
        return line;
    }

    /**
     * The real GoogleMap has no such list getter.
     */
    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    /**
     * Only stored: no location dot and no permission check.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /**
     * Only stored; no traffic is drawn.
     */
    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    /**
     * Stored but never called, as this map has no my-location button.
     */
    public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) {
        myLocationButtonListener = listener;
    }

    public void setOnMyLocationClickListener(OnMyLocationClickListener listener) {
        myLocationClickListener = listener;
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        // Runs on the next main-loop turn, not after any tiles load.
        handler.post(callback::onMapLoaded);
    }

    /** Draws the map as it is now into a bitmap and hands it over on the main thread. */
    public void snapshot(SnapshotReadyCallback callback) {
        handler.post(() -> {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
            draw(new Canvas(bitmap), bitmap.getWidth(), bitmap.getHeight());
            callback.onSnapshotReady(bitmap);
        });
    }

    void draw(Canvas canvas, int w, int h) {
        // A flat fill stands for the base map; no tiles are drawn.
        canvas.drawColor(0xFFEDEAE2);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Each line is drawn straight between screen points, ignoring geodesic.
        for (Polyline line : polylines) {
            if (!line.isVisible()) continue;
            Path path = new Path();
            for (int i = 0; i < line.getPoints().size(); i++) {
                float[] p = toScreen(line.getPoints().get(i), w, h);
                if (i == 0) path.moveTo(p[0], p[1]);
                else path.lineTo(p[0], p[1]);
            }
            paint.setColor(line.getColor());
            paint.setStrokeWidth(line.getWidth());
            canvas.drawPath(path, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        for (Marker marker : markers) {
            if (marker.getPosition() == null) continue;
            float[] p = toScreen(marker.getPosition(), w, h);
            Bitmap icon = marker.getIcon() == null ? null : marker.getIcon().getBitmap(view.getContext());
            if (icon != null) canvas.drawBitmap(icon, p[0] - icon.getWidth() / 2f, p[1] - icon.getHeight(), paint);
            else {
                // A red dot replaces the real default pin.
                paint.setColor(0xFFE53935);
                canvas.drawCircle(p[0], p[1], 12, paint);
            }
        }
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

    public interface OnMyLocationButtonClickListener {
        boolean onMyLocationButtonClick();
    }

    public interface OnMyLocationClickListener {
        void onMyLocationClick(Location location);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }
}
