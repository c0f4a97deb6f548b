// Stand-in for the Jieli app's BluetoothHelper: connects Jieli headsets through the OTA stand-in's BleManager (radio.Radio) and hands its connection changes to the registered BTEventCallbacks.
package com.jieli.btsmart.tool.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;

import com.jieli.bluetooth.bean.BleScanMessage;
import com.jieli.otasdk.tool.ota.ble.BleManager;
import com.jieli.otasdk.tool.ota.ble.interfaces.BleEventCallback;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class BluetoothHelper {
    public static final int STATE_DISCONNECT = 0;
    public static final int STATE_CONNECTED = 1;
    public static final int STATE_CONNECT_FAILED = 2;
    public static final int STATE_CONNECTING = 3;

    private static BluetoothHelper instance;
    private final List<BTEventCallback> callbacks = new CopyOnWriteArrayList<>();
    private final Set<String> connecting = new HashSet<>();
    private final BleEventCallback bleEventCallback = new BleEventCallback() {
        @Override
        public void onBleConnection(BluetoothDevice device, int status) {
            int state;
            if (status == BluetoothProfile.STATE_CONNECTING) {
                connecting.add(device.getAddress());
                state = STATE_CONNECTING;
            } else if (status == BluetoothProfile.STATE_CONNECTED) {
                connecting.remove(device.getAddress());
                state = STATE_CONNECTED;
            } else {
                state = connecting.remove(device.getAddress()) ? STATE_CONNECT_FAILED : STATE_DISCONNECT;
            }
            for (BTEventCallback callback : callbacks) {
                callback.onConnection(device, state);
            }
        }
    };

    private BluetoothHelper() {
        BleManager.getInstance().registerBleEventCallback(bleEventCallback);
    }

    public static synchronized BluetoothHelper getInstance() {
        if (instance == null) {
            instance = new BluetoothHelper();
        }
        return instance;
    }

    public void registerBTEventCallback(BTEventCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void unregisterBTEventCallback(BTEventCallback callback) {
        callbacks.remove(callback);
    }

    public boolean checkDeviceIsConnecting(BluetoothDevice device) {
        return device != null && connecting.contains(device.getAddress());
    }

    public boolean isConnectedDevice(BluetoothDevice device) {
        return BleManager.getInstance().isConnectedDevice(device);
    }

    public void connectToDevice(BluetoothDevice device, BleScanMessage bleScanMessage) {
        BleManager.getInstance().connectBleDevice(device);
    }

    /** Drops the link and every callback; the next getInstance starts afresh. */
    public void destroy() {
        BleManager manager = BleManager.getInstance();
        manager.disconnectBleDevice(manager.getConnectedBtDevice());
        manager.unregisterBleEventCallback(bleEventCallback);
        callbacks.clear();
        synchronized (BluetoothHelper.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }
}
