// Stand-in for AMap's AMapLocationClient (a device): passes on each fix of Android's GPS provider.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    private final LocationManager manager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private final LocationListener gps = this::deliver;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    public AMapLocationClient(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
        if (started) {
            stopLocation();
            startLocation();
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    /** Listens to the GPS provider, passing on every fix it gives; its last known fix, if any, comes first. */
    public void startLocation() {
        if (started) return;
        try {
            // The option's interval and mode are ignored. Fixes come as often as the GPS provider
            // gives them, with minimum time and distance 0, whereas AMap locates once per interval
            // in the chosen mode.
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, gps, Looper.getMainLooper());
            started = true;
            Location last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (last != null) handler.post(() -> deliver(last));
        } catch (SecurityException e) {
            AMapLocation error = new AMapLocation(new Location(LocationManager.GPS_PROVIDER));
            error.errorCode = 12;
            error.errorInfo = String.valueOf(e.getMessage());
            for (AMapLocationListener l : new ArrayList<>(listeners)) l.onLocationChanged(error);
        }
    }

    public void stopLocation() {
        handler.removeCallbacksAndMessages(null);
        if (started) manager.removeUpdates(gps);
        started = false;
    }

    public void onDestroy() {
        stopLocation();
        listeners.clear();
    }

    private void deliver(Location fix) {
        if (!started || (!option.mockEnable && fix.isMock())) return;
        if (!option.needAddress) {
            fix = new Location(fix);
            fix.setExtras(null);
        }
        AMapLocation location = new AMapLocation(fix);
        if (option.onceLocation) stopLocation();
        for (AMapLocationListener l : new ArrayList<>(listeners)) l.onLocationChanged(location);
    }
}
