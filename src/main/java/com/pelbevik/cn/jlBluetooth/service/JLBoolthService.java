/*
 * Runs as a foreground service that listens to Bluetooth events from the shared BluetoothHelper
 * singleton for as long as it lives. onCreate registers the main callback and then posts a
 * notification the user cannot clear; onDestroy unregisters that callback. The main callback logs
 * adapter, connection and scan-dialog events. After each successful connection it adds a
 * short-lived per-device callback that reacts to one advertisement-info command. The
 * package-private info method decides from a scan message whether to open the device settings
 * screen at once, or to connect first and open it on success; both opening paths share
 * lastClickTime, so they throttle each other.
 */
package com.pelbevik.cn.jlBluetooth.service;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.jieli.bluetooth.bean.BleScanMessage;
import com.jieli.bluetooth.bean.base.CommandBase;
import com.jieli.bluetooth.bean.command.tws.NotifyAdvInfoCmd;
import com.jieli.bluetooth.tool.DeviceAddrManager;
import com.jieli.bluetooth.utils.BluetoothUtil;
import com.jieli.btsmart.tool.bluetooth.BTEventCallback;
import com.jieli.btsmart.tool.bluetooth.BluetoothHelper;
import com.jieli.btsmart.util.AppUtil;
import com.jieli.btsmart.util.UIHelper;
import com.jieli.component.ActivityManager;
import com.jieli.component.utils.SystemUtil;
import com.jieli.jl_bt_ota.util.JL_Log;
import com.pelbevik.cn.R;

public class JLBoolthService extends Service {
    /**
     * Log tag taken from the runtime class name, so a subclass would log under its own name.
     */
    private final String tag = this.getClass().getSimpleName();
    /**
     * Main callback; the same instance is passed to register in onCreate and to unregister in
     * onDestroy, so the helper can match it on removal.
     */
    private final BTEventCallback mBtEventCallback = new BTEventCallback() {

        // Adapter state changes are only passed to the base class and logged.
        @Override
        public void onAdapterStatus(boolean bEnabled, boolean bHasDevConnected) {
            super.onAdapterStatus(bEnabled, bHasDevConnected);
            Log.i(tag,"蓝牙信息---"+"onAdapterStatus  bEnabled = " +bEnabled);


        }

        // Logs the device details for every connection event; only status 1 goes on to register
        // the listener below, so a new listener is added for each successful connection.
        @Override
        public void onConnection(BluetoothDevice device, int status) {
            super.onConnection(device,status);
            Log.i(tag,"蓝牙信息-------"+"onConnection-----"+device);
            Log.i(tag,"蓝牙信息-------"+"onConnection--getAddress---"+device.getAddress());
            Log.i(tag,"蓝牙信息-------"+"onConnection--getName---"+device.getName());
            Log.i(tag,"蓝牙信息-------"+"onConnection--getType---"+device.getType());
            Log.i(tag,"蓝牙信息-------"+"onConnection--getBondState---"+device.getBondState());
            Log.i(tag,"蓝牙信息-------"+"onConnection--getUuids---"+device.getUuids());
            // only a successful connection (status 1) waits for the device's adv info
            if (status != 1) {
                return;
            }
            // Per-device listener that captures the connected device and ignores events for any
            // other device, compared through BluetoothUtil.deviceEquals. It removes itself on the
            // first command with id 194 or on the next connection event for the same device,
            // whichever comes first.
            BTEventCallback deviceCallback = new BTEventCallback() {
                @Override
                public void onDeviceCommand(BluetoothDevice dev, CommandBase command) {
                    super.onDeviceCommand(device, command);
                    if (!BluetoothUtil.deviceEquals(dev, device)) return;
                    switch (command.getId()) {
                        case 194:
                            // Unregistering first means a repeated 194 command is not handled a
                            // second time.
                            BluetoothHelper.getInstance().unregisterBTEventCallback(this);
                            // The cast relies on commands with id 194 being NotifyAdvInfoCmd
                            // instances; their parameter is handed to UIHelper to build a scan
                            // message.
                            UIHelper.convertBleScanMsgFromNotifyADVInfo(((NotifyAdvInfoCmd) command).getParam());
                            Log.e(tag, "===========show by adv info==========");
                            break;
                    }
                }

                @Override
                public void onConnection(BluetoothDevice dev, int status) {
                    super.onConnection(dev, status);
                    if (!BluetoothUtil.deviceEquals(dev, device)) return;
                    // Any later connection status for this device, such as a disconnect, also ends
                    // the wait, so the listener does not stay registered across connections.
                    BluetoothHelper.getInstance().unregisterBTEventCallback(this);
                }
            };
            BluetoothHelper.getInstance().registerBTEventCallback(deviceCallback);
        }

        // Handles scan messages by action value. Action 1 is dropped when the device, or the
        // classic device at its EDR address, is already connecting; otherwise it falls through to
        // the same logging as actions 2 to 4. Action 0 logs a dismiss, and other values do
        // nothing.
        @Override
        public void onShowDialog(BluetoothDevice device, BleScanMessage bleScanMessage) {
            super.onShowDialog(device, bleScanMessage);
            int action = bleScanMessage.getAction();
            Log.i(tag,"蓝牙信息-------"+"onShowDialog--action---"+action);
            Log.i(tag,"蓝牙信息-------"+"onShowDialog--printBtDeviceInfo---"+BluetoothUtil.printBtDeviceInfo(device));
            switch (action) {
                case 1:
                    boolean isWaitConnect = BluetoothHelper.getInstance().checkDeviceIsConnecting(device);
                    boolean isConnect = false;
                    // Example: if edrAddr is empty or not a valid address, only the scanned device
                    // itself is checked and isConnect stays false.
                    String edrAddr = bleScanMessage.getEdrAddr();
                    if (!TextUtils.isEmpty(edrAddr) && BluetoothAdapter.checkBluetoothAddress(edrAddr)) {
                        BluetoothDevice connectBtDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(edrAddr);
                        isConnect = BluetoothHelper.getInstance().checkDeviceIsConnecting(connectBtDevice);
                    }
                    if (isConnect || isWaitConnect) {
                        return;
                    }
                // There is no break above, so a case-1 message that passes both checks is logged
                // here like actions 2 to 4.
                case 2:
                case 3:
                case 4:
                    Log.i(tag,"===========show by broadcast==========" + bleScanMessage);
                    break;
                case 0:
                    Log.w(tag, "dismiss -->" + BluetoothUtil.printBtDeviceInfo(device));
                    break;
            }


        }
    };

    /**
     * Returning null means the service cannot be bound and is used only by starting it.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        BluetoothHelper.getInstance().registerBTEventCallback(mBtEventCallback);
        createNotification();
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy makes the singleton helper drop its reference to
        // this service's callback.
        BluetoothHelper.getInstance().unregisterBTEventCallback(mBtEventCallback);
        super.onDestroy();
    }
    /**
     * Builds the notification that startForeground needs. On Android O and later the channel must
     * exist and the builder must carry its id; both use the package name as the channel id.
     */
    private void createNotification() {
        String channelId = getPackageName();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,"Channel_Two",
                    NotificationManager.IMPORTANCE_LOW);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.setShowBadge(true);//是否在久按桌面图标时显示此渠道的通知
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // getSystemService can return null, in which case the channel is not created.
            if (null != notificationManager) {
                notificationManager.createNotificationChannel(channel);
            }
        }
        Notification.Builder builder = new Notification.Builder(getApplicationContext());
        // Tapping the notification opens whatever activity AppUtil reports as the connect screen.
        Class<?> connectActivityClass = AppUtil.getConnectActivityClass();
        Intent nfIntent = new Intent(getApplicationContext(), connectActivityClass);
        Notification notification;
        builder.setContentIntent(PendingIntent.getActivity(getApplicationContext(), 0, nfIntent, 0))
                .setContentTitle(getString(R.string.app_name))   //设置标题
                .setSmallIcon(R.mipmap.ic_launcher) //显示消息到达通知栏的图标
                .setContentText(getString(R.string.no_disc_connect))//内容
                .setWhen(System.currentTimeMillis());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(channelId);
        }
        notification = builder.build();
        // FLAG_NO_CLEAR stops the user from swiping the notification away while the service runs.
        notification.flags |= Notification.FLAG_NO_CLEAR;
        // Promotes the service to the foreground with notification id 135; a later notification
        // posted with the same id replaces this one.
        startForeground(135, notification);
    }
    /**
     * Time in ms of the last screen-open attempt, shared by both paths in info. It starts at 0, so
     * the first check never counts as a double click.
     */
    private long lastClickTime;
    /**
     * The device counts as connected if it, or the classic device at the message's EDR address, is
     * connected; an invalid address gives a null mainDevice, and then only the scanned device is
     * checked.
     */
    void info(Context context,BleScanMessage message, BluetoothDevice device){
        String edrAddr = message.getEdrAddr();
        BluetoothDevice mainDevice = BluetoothAdapter.checkBluetoothAddress(edrAddr) ? BluetoothAdapter.getDefaultAdapter().getRemoteDevice(edrAddr) : null;
        boolean isConnected = BluetoothHelper.getInstance().isConnectedDevice(device);
        if(!isConnected && mainDevice != null){
            isConnected = BluetoothHelper.getInstance().isConnectedDevice(mainDevice);
        }

        if(isConnected){
            // When connected, settings open only while the app is in the foreground, and at most
            // once per 2-second window.
            if (SystemUtil.isAppInForeground(context)) {
                Bundle bundle = new Bundle();

                if (isFastDoubleClick()) {
                    return;
                }
                // The settings screen is started through an implicit action from the current
                // activity; the request code lets that activity receive the result.
                Activity activity = ActivityManager.getInstance().getCurrentActivity();
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.setAction("com.jl.CommonActivity");
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.putExtra("fragment_tag", "DeviceSettingsFragment");
                intent.putExtra("fragment_bundle", bundle);
                activity.startActivityForResult(intent, 6537);
            }
        }else{
            // When not connected and the message allows connecting, a one-shot listener is
            // registered before connectToDevice so that the outcome is not missed.
            if(message.isEnableConnect()){
                BluetoothHelper.getInstance().registerBTEventCallback(new BTEventCallback() {
                    @Override
                    public void onConnection(BluetoothDevice dev, int status) {
                        // Events for other devices are ignored; matching goes through
                        // DeviceAddrManager.isMatchDevice.
                        if (!DeviceAddrManager.getInstance().isMatchDevice(dev, device)) return;
                        switch (status) {
                            case 1:
                                Bundle bundle = new Bundle();
                                JL_Log.e("sen","============ 跳转到设置页面==========");
                                // The listener is removed before the throttle check, so even a
                                // suppressed open still ends the wait.
                                BluetoothHelper.getInstance().unregisterBTEventCallback(this);
                                if (isFastDoubleClick()) {
                                    return;
                                }
                                Activity activity = ActivityManager.getInstance().getCurrentActivity();
                                Intent intent = new Intent();
                                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                intent.setAction("com.jl.CommonActivity");
                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                intent.putExtra("fragment_tag", "DeviceSettingsFragment");
                                intent.putExtra("fragment_bundle", bundle);
                                activity.startActivityForResult(intent, 6537);
                                break;
                            // Status 2 only removes the listener and opens nothing; any other
                            // status leaves it registered.
                            case 2:

                                BluetoothHelper.getInstance().unregisterBTEventCallback(this);

                                break;
                        }
                    }
                });
                BluetoothHelper.getInstance().connectToDevice(device,message);
            }
        }
        // Prints the connection state and the message's enable-connect flag to standard output
        // after either branch.
        System.out.println("jieli--------"+isConnected+"----"+message.isEnableConnect());
    }

    /**
     * Returns true when called 0 to 2000 ms after the previous call, and records the current time
     * even when returning true. Example: calls at 10000, 11500 and 14000 give gaps of 10000, 1500
     * and 2500, so the results are false, true, false. A negative gap, as from a clock change,
     * counts as no double click.
     */
    private boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        lastClickTime = time;
        if (timeD >= 0 && timeD <= 2000) {
            return true;
        } else {
            return false;
        }
    }
}
