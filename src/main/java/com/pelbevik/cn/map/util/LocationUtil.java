/*
 * Gets a single high-accuracy location fix with its address from the AMap location library and
 * passes it to the callback. The client is built on the first startLocate and reused by later
 * calls until stopLocate destroys it. Fixes that carry an error code are logged and dropped rather
 * than reported.
 */
package com.pelbevik.cn.map.util;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;

/**
 * One-shot AMap locator: startLocate asks for a fix with address, and a successful fix goes to the
 * ILocationCallBack; stopLocate releases the client.
 */
public class LocationUtil implements AMapLocationListener {
    private static final String TAG = "LocationUtil";
    private AMapLocationClient locationClient;
    private ILocationCallBack callBack;

    public interface ILocationCallBack {
        void callBack(String address, double latitude, double longitude, AMapLocation aMapLocation);
    }

    public void setLocationCallBack(ILocationCallBack callBack) {
        this.callBack = callBack;
    }

    public void startLocate(Context context) {
        // Built once; later calls only restart locating with the same options and listener.
        if (locationClient == null) {
            locationClient = new AMapLocationClient(context);
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setNeedAddress(true);
            // One-shot mode: each startLocation yields a single result rather than continuous
            // updates.
            option.setOnceLocation(true);
            locationClient.setLocationOption(option);
            locationClient.setLocationListener(this);
        }
        locationClient.startLocation();
    }

    public void stopLocate() {
        if (locationClient != null) {
            locationClient.stopLocation();
            // onDestroy frees the client, and nulling it makes the next startLocate build a fresh
            // one.
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation == null) return;
        // Any nonzero code is a failure; the callback is not called, so callers hear nothing about
        // failed fixes.
        if (aMapLocation.getErrorCode() != 0) {
            Log.e(TAG, "location error " + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo());
            return;
        }
        // Without a callback, a successful fix is discarded.
        if (callBack != null) {
            callBack.callBack(aMapLocation.getAddress(), aMapLocation.getLatitude(), aMapLocation.getLongitude(), aMapLocation);
        }
    }

    /** A marker at the point, titled with the address. */
    public MarkerOptions getMarkerOption(String address, double latitude, double longitude) {
        // LatLng takes latitude first, then longitude.
        return new MarkerOptions().position(new LatLng(latitude, longitude)).title(address);
    }
}
