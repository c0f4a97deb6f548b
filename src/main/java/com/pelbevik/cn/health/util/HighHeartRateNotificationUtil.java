/*
 * Raises high-heart-rate alerts during a workout and also manages a separate ongoing, silent
 * notification. createNotificat filters by a preference flag, a 600-step period and a BPM above
 * 100. It builds the text for the sport type and passes it to sendNotification, which prepends a
 * record under SP_Dynamic_Notification before posting. createSprotNotification posts under id 0
 * and keeps the NotificationManager in a static field, which cancelSprotNotification then uses.
 */
package com.pelbevik.cn.health.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.pelbevik.cn.MainActivity;
import com.pelbevik.cn.R;
import com.pelbevik.cn.jpush.bean.JPushMessageContentBean;
import com.pelbevik.cn.util.DateUtils;
import com.pelbevik.cn.util.sp.SPUtils;

import java.util.List;
import java.util.Random;

/**
 * 心率预警通知
 */
public class HighHeartRateNotificationUtil {

    /**
     * Set only by createSprotNotification and read only by cancelSprotNotification;
     * sendNotification uses its own local manager.
     */
    private static NotificationManager notificationManager;
    /**
     * Returns without notifying when nowBPM is empty or when the SP_GaoXinLv_TongZhi preference is
     * off, which it is not by default.
     */
    public static void createNotificat(Context context, int sportType, long time, String nowBPM) {
        if (TextUtils.isEmpty(nowBPM)) {
            return;
        }
        if (!SPUtils.getBoolean(context, "SP_GaoXinLv_TongZhi", true)) {
            return;
        }
        //10分钟通知一次
        if (time % 600 == 0) {
            // The check above passes only multiples of 600, e.g. 0, 600 and 1200, but not 599. A
            // non-numeric nowBPM makes parseDouble throw, and the empty catch swallows it, so
            // nothing is sent.
            try {
                double bpm = Double.parseDouble(nowBPM);
                // Strictly above 100: a reading of 100 sends nothing, while 100.5 does.
                if (100 < bpm) {
                    String notificationContent = "";
                    // A sportType outside 1 to 4 leaves the text empty, and the alert is still
                    // sent. Each format inserts nowBPM exactly as given, not the parsed double.
                    switch (sportType) {
                        case 1:
                            notificationContent = String.format(context.getString(R.string.qixing_gaoxinlv_tongzhi_shuoming), nowBPM);
                            break;
                        case 2:
                            notificationContent = String.format(context.getString(R.string.youyong_gaoxinlv_tongzhi_shuoming), nowBPM);
                            break;
                        case 3:
                            notificationContent = String.format(context.getString(R.string.tiaosheng_gaoxinlv_tongzhi_shuoming), nowBPM);
                            break;
                        case 4:
                            notificationContent = String.format(context.getString(R.string.mingxiang_gaoxinlv_tongzhi_shuoming), nowBPM);
                            break;
                    }

                    sendNotification(context, notificationContent);

                }
            } catch (Exception e) {

            }

        }
    }

    private static void sendNotification(Context context, String content) {
        // Records are kept newest first: the new one goes in at index 0, and the whole list is
        // written back under the same key.
        List<JPushMessageContentBean> data = SPUtils.getListObject(context, "SP_Dynamic_Notification");

        JPushMessageContentBean push = new JPushMessageContentBean();
        push.type = "0";
        push.content = new JPushMessageContentBean.ContentBean();
        push.content.notificationContent = content;
        push.content.time = DateUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss");
        data.add(0, push);
        SPUtils.setListObject(context, "SP_Dynamic_Notification", data);


        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent con_Intent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);

        // The builder and the channel share this millisecond id, so on Android O and later each
        // alert posts into the channel created just for it.
        String id = "" + System.currentTimeMillis();
        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, id)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(context.getString(R.string.gaoxinlv_tongzhi))
                .setContentText(content)
                .setAutoCancel(true)
                .setSound(uri)
                .setContentIntent(con_Intent);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(id,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The id is random in 1..100, so a new alert replaces any earlier one still showing with
        // the same id.
        notificationManager.notify(new Random().nextInt(100) + 1, builder.build());
    }

    /**
     * Posts a silent, ongoing notification showing the app name under id 0, which the ids 1 to 100
     * used by sendNotification never take.
     */
    public static void createSprotNotification(Context context) {

        String id = "" + System.currentTimeMillis();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, id)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.app_name))
                .setSound(null)
                .setOngoing(true)
                .setAutoCancel(false);

        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(id, "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT);
            // On O and later the channel's sound is what plays, so it is cleared here as well as
            // on the builder.
            mChannel.setSound(null, null);
            notificationManager.createNotificationChannel(mChannel);
        }

        notificationManager.notify(0, builder.build());
    }

    /**
     * Does nothing until createSprotNotification has run, because the static manager is still null
     * before that.
     */
    public static void cancelSprotNotification() {
        if (notificationManager != null) {
            notificationManager.cancel(0);
        }
    }
}
