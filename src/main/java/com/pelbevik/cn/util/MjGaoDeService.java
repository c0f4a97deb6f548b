/*
 * Relays AMap location fixes to the app as broadcasts limited to its own package. onCreate
 * registers the close receiver and sets up the client in high-accuracy mode, with a 2000 ms
 * interval and this service as listener. onStartCommand starts locating, and onLocationChanged
 * rebroadcasts each non-null fix. onDestroy destroys the client and unregisters the receiver.
 */
package com.pelbevik.cn.util;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.pelbevik.cn.screenlocation.Utils;

/**
 * Run location service (AMap): passes each fix on as a "RECEIVER_ACTION" broadcast with the
 * AMapLocation in "Get_RECEIVER_ACTION", until stopped or sent Utils.getCloseBrodecastIntent().
 */
public class MjGaoDeService extends Service implements AMapLocationListener {

    private AMapLocationClient locationClient;

    private final BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Stopping the service leads to onDestroy, which shuts the client down.
            stopSelf();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Not exported, so only this app's own broadcasts can reach the receiver.
        ContextCompat.registerReceiver(this, closeReceiver, new IntentFilter(Utils.CLOSE_BRODECAST_INTENT_ACTION_NAME), ContextCompat.RECEIVER_NOT_EXPORTED);
        locationClient = new AMapLocationClient(getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setInterval(2000);
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs on every start command, including when START_STICKY has the system recreate the
        // service.
        locationClient.startLocation();
        return START_STICKY;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation == null) return;
        Intent intent = new Intent("RECEIVER_ACTION");
        // setPackage limits delivery to receivers inside this app.
        intent.setPackage(getPackageName());
        intent.putExtra("Get_RECEIVER_ACTION", aMapLocation);
        sendBroadcast(intent);
    }

    @Override
    public void onDestroy() {
        locationClient.onDestroy();
        unregisterReceiver(closeReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
