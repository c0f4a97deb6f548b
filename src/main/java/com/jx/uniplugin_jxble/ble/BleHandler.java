package com.jx.uniplugin_jxble.ble;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * The main-thread handler BluetoothLeService posts its timeouts and GATT events to. The events
 * (2513 read, 2516/2517 descriptor written/read, 2524 rssi, 2526 mtu, adapter states) are logged.
 */
public class BleHandler extends Handler {
    private static final String TAG = "BleHandler";
    private static BleHandler sHandler;

    private BleHandler() {
        super(Looper.getMainLooper());
    }

    public static synchronized Handler of() {
        if (sHandler == null) {
            sHandler = new BleHandler();
        }
        return sHandler;
    }

    @Override
    public void handleMessage(Message msg) {
        L.d(TAG, "event " + msg.what + " arg1=" + msg.arg1 + " arg2=" + msg.arg2 + " obj=" + msg.obj);
    }
}
