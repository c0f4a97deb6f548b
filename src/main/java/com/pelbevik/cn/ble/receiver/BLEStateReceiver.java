/*
 * Listens for system Bluetooth broadcasts and turns them into app events on the event bus.
 * register builds one filter covering adapter on/off, classic ACL connect and disconnect, pairing
 * requests and headset active-device changes, and attaches the single static receiver. unregister
 * detaches that same instance, so register must come first: unregistering a receiver that is not
 * registered with that context throws IllegalArgumentException. onReceive maps each action to a
 * numeric BleStateReceiverEvent code. setAddress saves the addresses in
 * Constant.connentDeviceMList to shared preferences and makes the first device
 * Constant.connentDevice.
 */
package com.pelbevik.cn.ble.receiver;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;

import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.home.BleStateReceiverEvent;
import com.pelbevik.cn.event.home.DisconnectBleEvent;
import com.pelbevik.cn.util.sp.SPUtils;

public class BLEStateReceiver extends BroadcastReceiver {

    private static final String ACTIVE_DEVICE_CHANGED = "android.bluetooth.headset.profile.action.ACTIVE_DEVICE_CHANGED";
    private static final String BLE_STATE_OFF = "android.bluetooth.BluetoothAdapter.STATE_OFF";
    private static final String BLE_STATE_ON = "android.bluetooth.BluetoothAdapter.STATE_ON";
    /**
     * One shared instance, so unregister detaches exactly the object that register attached.
     */
    private static BLEStateReceiver receiver = new BLEStateReceiver();

    public static void register(Context context) {
        IntentFilter filter = new IntentFilter();
        // Maximum priority makes this receiver run before lower-priority receivers when a
        // broadcast is delivered in order.
        filter.setPriority(Integer.MAX_VALUE);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BLE_STATE_OFF);
        filter.addAction(BLE_STATE_ON);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothDevice. ACTION_ACL_CONNECTED);
        filter.addAction(BluetoothDevice. ACTION_ACL_DISCONNECTED);
        filter.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST);
        filter.addAction(ACTIVE_DEVICE_CHANGED);

        // From API 34 a context-registered receiver must state whether it is exported, so this
        // branch passes RECEIVER_EXPORTED; older versions use the two-argument call.
        if(Build.VERSION.SDK_INT>33){
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);

        }else {
            context.registerReceiver(receiver, filter);

        }
    }


    public static void unregister(Context context) {
        if (receiver == null) {
            return;
        }
        context.unregisterReceiver(receiver);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();


        System.out.println("监听广播状态------action=" + action);
        // Only device-level actions carry this extra; for adapter state changes it is null, and
        // those events do not use it.
        BluetoothDevice bluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);


        // Pairing requests and the two literal STATE_ON/STATE_OFF strings are in the filter but
        // have no case here, so they only produce the log line above.
        switch (action) {

            // Codes sent on the bus: 0 adapter on, 1 adapter off, 2 device connected or made
            // active, 3 device disconnected.
            case BluetoothDevice.ACTION_ACL_CONNECTED:
                Log.d("TAG", "监听蓝牙的连接和断开: 经典蓝牙已连接");
                EventBusUtil.sendEvent(new BleStateReceiverEvent(2, bluetoothDevice));
                break;
            case BluetoothDevice.ACTION_ACL_DISCONNECTED:
                Log.d("TAG", "监听蓝牙的连接和断开: 经典蓝牙已断开");
                setAddDelDevice(context, true, bluetoothDevice);
                EventBusUtil.sendEvent(new BleStateReceiverEvent(3, bluetoothDevice));
                break;
        // An active-device change reuses code 2, so subscribers cannot tell it apart from an ACL
        // connect.
        case ACTIVE_DEVICE_CHANGED:
            EventBusUtil.sendEvent(new BleStateReceiverEvent(2, bluetoothDevice));
            break;
        case BluetoothAdapter.ACTION_STATE_CHANGED:
                // A missing extra defaults to 0, which matches neither case, and the intermediate
                // turning-on and turning-off states are ignored as well.
                int bleState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                switch (bleState) {
                    case BluetoothAdapter.STATE_ON:
                        EventBusUtil.sendEvent(new BleStateReceiverEvent(0));
                        Log.d("TAG", "监听蓝牙的连接和断开: 系统蓝牙已打开");

                        break;
                    case BluetoothAdapter.STATE_OFF:
                        // Switching the adapter off posts both the state code 1 and a separate
                        // DisconnectBleEvent, so subscribers to either event are informed.
                        EventBusUtil.sendEvent(new BleStateReceiverEvent(1));
                        EventBusUtil.sendEvent(new DisconnectBleEvent());
                        Log.d("TAG", "监听蓝牙的连接和断开: 系统蓝牙已关闭");

                        break;

                }
        }

    }


    public void setAddDelDevice(Context context, boolean isAll, BluetoothDevice bluetoothDevice) {
    }

    /**
     * 设置地址
     */
    public void setAddress(Context context) {
        // The result keeps a trailing comma: devices with addresses A and B give "A,B,", and an
        // empty list stores an empty string.
        String address = "";
        for (int i = 0; i < Constant.connentDeviceMList.size(); i++) {
            BluetoothDevice device = Constant.connentDeviceMList.get(i);

            System.out.println("获取已连接上的蓝牙设备-" + device.getName() + "," + device.getAddress());
            // Only the first listed device becomes Constant.connentDevice.
            if (i == 0) {
                Constant.connentDevice = device;
            }
            address += device.getAddress() + ",";

        }

        SPUtils.putString(context, "SP_Address", address);


    }

}
