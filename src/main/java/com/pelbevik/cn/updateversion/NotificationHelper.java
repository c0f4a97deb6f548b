/*
 * Shows and removes a single download progress notification. The constructor creates a
 * low-importance channel. Each updateProgress call builds a new notification and posts it under
 * the same fixed id, so it replaces the previous one rather than adding another. cancel removes it
 * by that id.
 */
package com.pelbevik.cn.updateversion;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import com.pelbevik.cn.R;

/**
 * The notification that shows how far the app update has downloaded.
 */
public class NotificationHelper {

    private static final String CHANNEL_ID = "app_update";
    private static final int NOTIFICATION_ID = 1001;

    private final Context context;
    private final NotificationManager manager;

    public NotificationHelper(Context context) {
        // The application context is kept, so the helper holds no reference to the caller's
        // activity.
        this.context = context.getApplicationContext();
        manager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                this.context.getString(R.string.app_update_downloading), NotificationManager.IMPORTANCE_LOW));
    }

    public void updateProgress(int progress) {
        // Progress is read against a maximum of 100: 42 shows "42%" and a bar 42 percent full.
        // setOnlyAlertOnce stops repeated updates from alerting again.
        Notification notification = new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(context.getString(R.string.app_update_downloading))
                .setContentText(progress + "%")
                .setProgress(100, progress, false)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .build();
        manager.notify(NOTIFICATION_ID, notification);
    }

    public void cancel() {
        manager.cancel(NOTIFICATION_ID);
    }
}
