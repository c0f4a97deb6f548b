/*
 * Requests a single location fix from the best enabled fine-accuracy provider and reports through
 * LocationResultCallback whether the point lies inside the region tested by MJChinaLocation.
 * Without location permission, the call only requests fine location with code 1001 and returns, so
 * the caller must call getLocation again after the grant. The result is also kept in the static
 * isInChainLocation.
 */
package com.pelbevik.cn.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;

public class LocationUtils {

    private LocationManager locationManager;
    private final int REQUEST_LOCATION_PERMISSION = 1;
    /**
     * Once a fix has been delivered, later fixes reaching listeners of this instance are dropped
     * without a callback.
     */
    public boolean isLocationSuccess = false;
    /**
     * Stays true until the first fix sets it.
     */
    public static boolean isInChainLocation = true;
    private String provider;

    public void getLocation(Activity activity, Context context, LocationResultCallback callback) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return;
        }
        if (locationManager != null) {
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1001);
                return;
            }
            Criteria criteria = new Criteria();
            criteria.setAccuracy(Criteria.ACCURACY_FINE);
            provider = locationManager.getBestProvider(criteria, true);
            // If no enabled provider meets the criteria, no updates are requested and the callback
            // is never invoked.
            if(!TextUtils.isEmpty(provider)){
                // 开始获取位置信息
                locationManager.requestLocationUpdates(provider, 1, 1, new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        locationManager.removeUpdates(this);
                        // The listener removes itself, so only the first fix reaches the callback.
                        if (!isLocationSuccess) {
                            // Despite its name, isOutSide holds the inside-region result, which is
                            // passed as the callback's isInsideChina argument.
                            boolean isOutSide = isInsideChina(location.getLatitude(), location.getLongitude());
                            isLocationSuccess = true;
                            isInChainLocation = isOutSide;
                            callback.onLocationResult(isOutSide, location.getLatitude(), location.getLongitude());
                        }
                    }

                    @Override
                    public void onStatusChanged(String s, int i, Bundle bundle) {
                        Log.d("1", "onStatusChanged: ");
                    }

                    @Override
                    public void onProviderEnabled(String s) {
                        Log.d("1", "onProviderEnabled: ");
                    }

                    @Override
                    public void onProviderDisabled(String s) {
                        Log.d("1", "onProviderDisabled: ");
                    }
                }, null);
            }
        }

    }

    private boolean isInsideChina(double latitude, double longitude) {
        return MJChinaLocation.getInstance().isInsideChina(latitude, longitude);
    }

    public interface LocationResultCallback {
        void onLocationResult(boolean isInsideChina, double latitude, double longitude);
    }
}
