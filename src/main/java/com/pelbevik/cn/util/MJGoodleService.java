/*
 * Relays GPS fixes to the app as broadcasts limited to its own package. onCreate registers a
 * receiver for the close action and takes the LocationManager. onStartCommand puts the service in
 * the foreground, then asks for GPS updates, which arrive on the main thread in onLocationChanged
 * and are rebroadcast. onDestroy removes the updates and the receiver, so both the close broadcast
 * and stopSelf end in the same cleanup.
 */
package com.pelbevik.cn.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.pelbevik.cn.R;
import com.pelbevik.cn.screenlocation.Utils;

/**
 * Run location service abroad: a foreground service that passes each GPS fix on as a
 * "RECEIVER_ACTION" broadcast with the Location in "Get_RECEIVER_ACTION", until stopped or sent
 * Utils.getCloseBrodecastIntent().
 */
public class MJGoodleService extends Service implements LocationListener {

    private static final String CHANNEL_ID = "run_location";
    private LocationManager locationManager;

    private final BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Stopping here runs onDestroy, which removes the updates and this receiver.
            stopSelf();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Not exported, so only broadcasts sent from within this app reach the receiver.
        ContextCompat.registerReceiver(this, closeReceiver, new IntentFilter(Utils.CLOSE_BRODECAST_INTENT_ACTION_NAME), ContextCompat.RECEIVER_NOT_EXPORTED);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        startForeground(1, new Notification.Builder(this, CHANNEL_ID).setSmallIcon(android.R.drawable.ic_menu_mylocation).setContentTitle(getString(R.string.app_name)).build());
        try {
            // Asks for at most one fix every 2000 ms, with a minimum distance of 0, so fixes keep
            // coming while standing still. Without location permission this throws, and the
            // service stops itself.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 2000, 0, this, Looper.getMainLooper());
        } catch (SecurityException e) {
            stopSelf();
        }
        // START_STICKY lets the system recreate the service after killing it and call
        // onStartCommand again, which reposts the notification and requests updates again.
        return START_STICKY;
    }

    @Override
    public void onLocationChanged(Location location) {
        Intent intent = new Intent("RECEIVER_ACTION");
        // setPackage limits delivery to receivers inside this app.
        intent.setPackage(getPackageName());
        intent.putExtra("Get_RECEIVER_ACTION", location);
        sendBroadcast(intent);
    }

    @Override
    public void onDestroy() {
        locationManager.removeUpdates(this);
        unregisterReceiver(closeReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
