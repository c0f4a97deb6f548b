/*
 * Turns Bluetooth system broadcasts and the custom pairing-error broadcast into JSON messages
 * pushed to a BTListener. Discovered devices collect in a map keyed by hardware address, so the
 * list sent on each find and when discovery ends holds each device this receiver instance has
 * seen, once per address. Messages carry a "msg" text, and errors and connection changes add a
 * numeric "code": -200 for a pairing failure or an A2DP disconnect, 100 for a successful
 * connection or a prompt to reload.
 */
package com.dalsara;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BTReceiver extends BroadcastReceiver {

    /**
     * Keyed by MAC address so a device reported twice during discovery replaces its earlier entry
     * instead of adding another; the values are what gets serialized into the "list" field.
     */
    private final Map<String, BlueDevice> deviceMap = new HashMap<>();
    private BTListener listener;

    public BTListener getListener() {
        return listener;
    }

    public void setListener(BTListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A receiver registered without a listener falls back to a new BTWXModule, so the branches
        // below can call the listener directly.
        if (listener == null) {
            listener = new BTWXModule();
        }
        String action = intent.getAction();
        Log.e(getClass().getSimpleName(), "action:" + action);
        // An intent with no action has nothing to dispatch on, and switching on a null string
        // would throw.
        if (action == null) {
            return;
        }
        // Read once for all branches; only the found and bond-state branches use it, and for other
        // actions it may be null.
        BluetoothDevice bluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        switch (action) {
            case BlueUtils.ACTION_PAIR_ERROR:
                JSONObject object1 = new JSONObject();
                object1.put("msg", "蓝牙设备关闭或配对超时");
                object1.put("code", -200);
                listener.receiverListener(object1);
                break;
            //搜索完成
            case BluetoothAdapter.ACTION_DISCOVERY_FINISHED:
                JSONObject object = new JSONObject();
                object.put("msg", "搜索完成");
                // An empty map yields the literal string "[]", the same JSON array text the other
                // branch produces, so the listener always gets "list" as a JSON array string.
                if (deviceMap.size() == 0) {
                    object.put("list", "[]");
                } else {
                    object.put("list", JSON.toJSONString(deviceMap.values()));
                }
                if (listener != null)
                    listener.receiverListener(object);
                else {
                    Toast.makeText(context, "搜索完成,但是无法返回", Toast.LENGTH_LONG).show();
                }
                break;
            //找到设备
            case BluetoothDevice.ACTION_FOUND:
                BlueDevice blueDevice = new BlueDevice();
                blueDevice.setName(bluetoothDevice.getName());
                blueDevice.setAddress(bluetoothDevice.getAddress());
                // Any bond state other than bonded, including bonding in progress, is reported as
                // unpaired.
                if (bluetoothDevice.getBondState() != BluetoothDevice.BOND_BONDED) {
                    blueDevice.setStatus("未配对");
                } else {
                    blueDevice.setStatus("已配对");
                }
                deviceMap.put(bluetoothDevice.getAddress(), blueDevice);
                JSONObject object2 = new JSONObject();
                object2.put("msg", "搜索中...");
                // The whole accumulated list is sent on each find, so the listener can replace its
                // view rather than append; for example, after three distinct devices the third
                // event carries all three.
                object2.put("list", JSON.toJSONString(deviceMap.values()));
                if (listener != null) {
                    listener.receiverListener(object2);
                } else {
                    Toast.makeText(context, "搜索到设备,但是无法返回", Toast.LENGTH_LONG).show();
                }
                break;
            case BluetoothDevice.ACTION_BOND_STATE_CHANGED:
                Log.e(getClass().getSimpleName(), "配对状态：" + bluetoothDevice.getBondState());
                switch (bluetoothDevice.getBondState()) {
                    case BluetoothDevice.BOND_NONE:
                        break;
                    case BluetoothDevice.BOND_BONDING:
                        break;
                    case BluetoothDevice.BOND_BONDED:
                        break;
                }
                break;
            case BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED:
                // Defaults to 0 when the extra is absent, which lands in the disconnect case; 0, 1
                // and 2 are the framework's disconnected, connecting and connected profile states,
                // and any other value, such as disconnecting, sends nothing.
                int state = intent.getIntExtra(BluetoothA2dp.EXTRA_STATE, 0);
                Log.e(getClass().getSimpleName(), "连接状态：" + state);
                JSONObject object3 = new JSONObject();
                switch (state) {
                    case 0:
                        object3.put("msg", "蓝牙断开");
                        object3.put("code", -200);
                        listener.receiverListener(object3);
                        break;
                    case 1:
                        Log.e(getClass().getSimpleName(), "开始连接");
                        break;
                    case 2:
                        object3.put("msg", "连接成功");
                        object3.put("code", 100);
                        listener.receiverListener(object3);
                        break;
                }
                break;

            // A dropped low-level link reports code 100 with a prompt to reload the list, unlike
            // the A2DP disconnect, which reports -200.
            case BluetoothDevice.ACTION_ACL_DISCONNECTED:
                JSONObject object4 = new JSONObject();
                object4.put("msg", "请重新加载列表");
                object4.put("code", 100);
                listener.receiverListener(object4);
                break;
        }
    }
}
