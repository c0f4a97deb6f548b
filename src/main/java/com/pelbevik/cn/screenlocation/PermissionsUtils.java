/*
 * Checks and requests Android runtime permissions for one activity, reacts to the permission
 * result, and tests whether location providers are on and whether coordinates fall inside fixed
 * longitude/latitude bounds. Creating an instance with the constructor or from() stores the
 * activity in a static field. A setPermissions method then stores the permission array, and
 * lacksPermissionsRequest() either confirms all are granted or starts a request under
 * REQUEST_CODE. The activity's permission callback result is handled by onPermissionsResult(),
 * which may open this app's settings screen through the static activity, so an instance must have
 * been created first.
 */
package com.pelbevik.cn.screenlocation;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.pelbevik.cn.util.ToastUtils;

public class PermissionsUtils {

    /**
     * onPermissionsResult() returns false for any other request code, so results for requests this
     * class did not start are never reported as granted.
     */
    public static final int REQUEST_CODE = 1111;
    /**
     * Static and shared by every instance and by static start(); each construction replaces it, so
     * start() uses the most recently constructed activity.
     */
    private static Activity mActivity;

    /**
     * Predefined permission groups meant to be passed to setPermissions() or
     * setPermissionsRequest().
     */
    public static String[] permissionsRecord = {Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static String[] permissionsREAD = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static String[] permissionsREADAndCamera = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    public static String[] permissionsPositioning = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    public static String[] permissionsCallPhone = {Manifest.permission.CALL_PHONE};

    /**
     * Set per instance by the two setter methods; the lacks methods iterate it, so one setter must
     * run before calling them directly.
     */
    private String[] mPermissions;

    /**
     * True when either the GPS or the network provider is enabled; no permission is needed for
     * this query.
     */
    public static boolean isLocServiceEnable(Context context) {
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps || network) {
            return true;
        }
        return false;
    }

    /**
     * Returns the same provider check as isLocServiceEnable(), evaluated at once. When GPS is
     * enabled and fine location is granted, it also registers a GPS listener with a 50000 ms
     * minimum interval and 1000 m minimum distance. One-element arrays let the anonymous listener
     * assign to captured locals, which must stay effectively final.
     */
    public static boolean isLoctionEnable(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        final Location[] mockLocation = new Location[1];
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        boolean[] inChina = {true};
        final double[] lat = new double[1];
        //使用gps定位
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 50000, 1000, new LocationListener() {
                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {

                    }

                    @Override
                    public void onProviderEnabled(String provider) {

                    }

                    @Override
                    public void onProviderDisabled(String provider) {

                    }

                    @Override
                    public void onLocationChanged(Location location) {
                        if (location != null) {
                            // Unregisters on the first non-null fix, so the callback body runs at
                            // most once.
                            locationManager.removeUpdates(this);
                            // The copy keeps the fix's other fields, then its longitude and
                            // latitude are replaced by fixed values, so the range test below
                            // checks those values, not the device position.
                            mockLocation[0] = new Location(location);
                            mockLocation[0].setLongitude(126.4921902);
                            mockLocation[0].setLatitude(34.868408);

                            lat[0] = location.getLatitude();
                            if (mockLocation[0] != null) {
                                double latitude = mockLocation[0].getLatitude();
                                double longitude = mockLocation[0].getLongitude();
                                Log.e("判断一下1", "11");
                                // Same inclusive longitude and latitude box as isInChina().
                                inChina[0] = isBetween(longitude, 73.6, 135.05) && isBetween(latitude, 2.5, 53.5);
                            } else {
                                Log.e("判断一下2", "22");
                                inChina[0] = false;
                            }
                        }
                    }

                });
            }
        }
        return gps || network;
    }


    /**
     * Inclusive and independent of argument order: isBetween(5, 10, 0) is true because the bounds
     * are normalised to 0..10.
     */
    private static boolean isBetween(double x, double min, double max) {
        return x >= Math.min(min, max) && x <= Math.max(min, max);
    }

    /**
     * Tests fixed coordinates against the box: 127.95 lies in 73.6..135.05 and 37.08 in 2.5..53.5,
     * so every call returns true.
     */
    public static boolean isInChina() {
        double longitude = 127.9533718;
        double latitude = 37.077582;
        return isBetween(longitude, 73.6, 135.05) && isBetween(latitude, 2.5, 53.5);
    }
    
    double[][] chinaBoundary = new double[][]{
            {73.5577011108, 53.560815891},
            {135.089035858, 53.560815891},
            {135.089035858, 18.1621202668},
            {73.5577011108, 18.1621202668},
            {73.5577011108, 53.560815891}
    };



    /**
     * 射线法判断经纬度是否在边界多边形内
     */
    public static boolean isInChinallll(double longitude, double latitude) {
        // A rectangle closed by repeating the first vertex; with five points, the edge from index
        // 4 wrapping to 0 has equal endpoints and is skipped by the yi != yj test.
        double[][] chinaBoundary = new double[][]{
                {73.5577011108, 53.560815891},  // 西北角
                {135.089035858, 53.560815891},  // 东北角
                {135.089035858, 18.1621202668},  // 东南角
                {73.5577011108, 18.1621202668},  // 西南角
                {73.5577011108, 53.560815891}   // 回到西北角，闭合多边形
        };
        int intersections = 0;

        for (int i = 0; i < chinaBoundary.length; i++) {
            int j = (i + 1) % chinaBoundary.length;
            double xi = chinaBoundary[i][0], yi = chinaBoundary[i][1];
            double xj = chinaBoundary[j][0], yj = chinaBoundary[j][1];

            // Counts edges crossed by a ray cast east from the point. The half-open latitude range
            // keeps a shared vertex from counting twice, and excluding horizontal edges avoids
            // dividing by zero. For (100, 30), only the east edge at 135.089 lies right of 100,
            // giving 1 crossing; for (140, 30) there are none.
            if (((latitude >= Math.min(yi, yj) && latitude < Math.max(yi, yj))) && (yi != yj)
                    && ((xi + (latitude - yi) * (xj - xi) / (yj - yi)) > longitude)) {
                intersections++;
            }
        }

        // An odd crossing count means inside, so (100, 30) gives true and (140, 30) false.
        return intersections % 2 != 0;
    }

    public PermissionsUtils(Activity activity) {
        mActivity = activity;
    }

    public static PermissionsUtils from(Activity activity) {
        return new PermissionsUtils(activity);
    }

    /**
     * Returns true when every permission is granted; otherwise it starts a request and returns
     * false.
     */
    public boolean setPermissionsRequest(String[] permissions) {
        mPermissions = permissions;
        return lacksPermissionsRequest();
    }

    /**
     * Below API 23, permissions are granted at install, so the loop is skipped. On the first
     * missing permission it requests the whole array, including already granted entries, and the
     * outcome arrives later through the activity's permission callback.
     */
    public boolean lacksPermissionsRequest() {
        if (Build.VERSION.SDK_INT >= 23) {
            for (String permission : mPermissions) {
                if (lacksPermission(permission)) {
                    forResult();
                    return false;
                }
            }
        }
        return true;
    }


    /**
     * Same check as setPermissionsRequest() but never prompts the user.
     */
    public boolean setPermissions(String[] permissions) {
        mPermissions = permissions;
        return lacksPermissions();
    }

    public boolean lacksPermissions() {
        if (Build.VERSION.SDK_INT >= 23) {
            for (String permission : mPermissions) {
                if (lacksPermission(permission)) {
                    return false;
                }
            }
        }
        return true;
    }

    // 判断是否缺少权限
    private boolean lacksPermission(String permission) {
        return ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_DENIED;
    }

    public void forResult() {
        ActivityCompat.requestPermissions(mActivity, mPermissions, REQUEST_CODE);
    }

    /**
     * Stops at the first denied entry (-1 equals PERMISSION_DENIED), shows a toast only if the
     * permission is in a known group, opens settings when isShowTip is set, and returns false.
     * Returns true only when the results are non-empty and all granted.
     */
    public static boolean onPermissionsResult(int requestCode, String[] permissions, int[] grantResults, boolean isShowTip) {
        if (requestCode == REQUEST_CODE) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == -1) {
                    //读写权限
                    if (TextUtils.equals(permissions[i], Manifest.permission.READ_EXTERNAL_STORAGE)
                            || TextUtils.equals(permissions[i], Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        ToastUtils.showToast("请开启手机读写权限");
                    }
                    //摄相头权限
                    else if (TextUtils.equals(permissions[i], Manifest.permission.CAMERA)) {
                        ToastUtils.showToast("请开启手机相机权限");
                    }
                    //定位权限
                    else if (TextUtils.equals(permissions[i], Manifest.permission.ACCESS_COARSE_LOCATION) || TextUtils.equals(permissions[i], Manifest.permission.ACCESS_FINE_LOCATION)) {
                        ToastUtils.showToast("请开启手机定位权限");
                    }
                    //拨号权限
                    else if (TextUtils.equals(permissions[i], Manifest.permission.CALL_PHONE)) {
                        ToastUtils.showToast("请开启手机拨号权限");
                    }
                    //有权限没有被允许，只提示第一个
                    if (isShowTip) {
                        start();
                    }
                    return false;
                }
            }
            // An empty results array, as delivered when the request is interrupted, counts as not
            // granted.
            return grantResults.length > 0;
        }
        return false;
    }


    //跳转到当前应用的设置界面
    private static void start() {
        // Opens the system details screen for this app, identified by a package: URI built from
        // the stored activity's package name.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

        intent.addCategory(Intent.CATEGORY_DEFAULT);

        intent.setData(Uri.parse("package:" + mActivity.getPackageName()));
        // NEW_TASK runs the settings screen as its own task; NO_HISTORY and EXCLUDE_FROM_RECENTS
        // keep it off the back stack and out of recents.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        mActivity.startActivity(intent);
    }

    /**
     * 大概判定经纬度是否在中国境内
     *
     * @param latitude  纬度
     * @param longitude 经度
     * @return true:可能位于中国境内， false:中国境外
     */
    public boolean isInChina(double latitude, double longitude) {
        final double maxLongitude = 135.05; //最大经度
        final double minLongitude = 73.66667;   //最小经度
        final double maxLatitude = 53.3;    //最大纬度
        final double minLatitude = 3.55;    //最小纬度

        return longitude >= minLongitude && longitude <= maxLongitude && latitude >= minLatitude && latitude <= maxLatitude;
    }


}
