// Stand-in for the Jieli OTA demo's BleManager: scans for and connects to the devices in range on radio.Radio and passes on their notifications.
package com.jieli.otasdk.tool.ota.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;

import com.jieli.otasdk.tool.ota.ble.interfaces.BleEventCallback;
import com.jieli.otasdk.tool.ota.ble.model.BleScanInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import radio.Radio;

public class BleManager {
    private static final long CONNECT_TIMEOUT = 10000;
    private static BleManager instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BleEventCallback> callbacks = new CopyOnWriteArrayList<>();
    private final Map<String, Radio.Link> links = new HashMap<>();
    private BluetoothDevice connectedDevice;
    private Radio.Scanner scanner;
    private final Runnable scanEnd = this::stopLeScan;

    public static synchronized BleManager getInstance() {
        if (instance == null) {
            instance = new BleManager();
        }
        return instance;
    }

    public void registerBleEventCallback(BleEventCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void unregisterBleEventCallback(BleEventCallback callback) {
        callbacks.remove(callback);
    }

    /** Scans until stopLeScan, or for the timeout when it is positive. */
    public void startLeScan(long timeout) {
        stopLeScan();
        Radio.Scanner current = device -> handler.post(() -> {
            for (BleEventCallback callback : callbacks) {
                callback.onDiscoveryBle(device.bluetoothDevice(), new BleScanInfo(device.scanRecord, device.rssi));
            }
        });
        scanner = current;
        handler.post(() -> {
            for (BleEventCallback callback : callbacks) {
                callback.onDiscoveryBleChange(true);
            }
        });
        Radio.startScan(current);
        if (timeout > 0) {
            handler.postDelayed(scanEnd, timeout);
        }
    }

    public void stopLeScan() {
        if (scanner == null) {
            return;
        }
        Radio.stopScan(scanner);
        scanner = null;
        handler.removeCallbacks(scanEnd);
        handler.post(() -> {
            for (BleEventCallback callback : callbacks) {
                callback.onDiscoveryBleChange(false);
            }
        });
    }

    /** Starts connecting; the outcome arrives as onBleConnection. False when there is no device to connect. */
    public boolean connectBleDevice(BluetoothDevice device) {
        if (device == null) {
            return false;
        }
        String address = device.getAddress();
        Radio.Link link = new Radio.Link() {
            @Override
            public void onNotify(UUID characteristic, byte[] data) {
                for (BleEventCallback callback : callbacks) {
                    callback.onBleDataNotification(device, null, characteristic, data);
                }
            }

            @Override
            public void onLost() {
                if (forget(address, this)) {
                    connection(device, BluetoothProfile.STATE_DISCONNECTED);
                }
            }
        };
        connection(device, BluetoothProfile.STATE_CONNECTING);
        // The link is made through Radio, not through a BluetoothGatt connection as in the Jieli
        // OTA demo's BleManager.
        if (Radio.connect(address, link)) {
            synchronized (this) {
                links.put(address, link);
                connectedDevice = device;
            }
            connection(device, BluetoothProfile.STATE_CONNECTED);
        } else {
            handler.postDelayed(() -> {
                for (BleEventCallback callback : callbacks) {
                    callback.onBleConnection(device, BluetoothProfile.STATE_DISCONNECTED);
                }
            }, CONNECT_TIMEOUT);
        }
        return true;
    }

    public void disconnectBleDevice(BluetoothDevice device) {
        if (device == null) {
            return;
        }
        Radio.Link link;
        synchronized (this) {
            link = links.get(device.getAddress());
        }
        if (link != null && forget(device.getAddress(), link)) {
            Radio.disconnect(device.getAddress(), link);
            connection(device, BluetoothProfile.STATE_DISCONNECTED);
        }
    }

    /** The device connected last, while it is connected. */
    public synchronized BluetoothDevice getConnectedBtDevice() {
        return connectedDevice;
    }

    public synchronized boolean isConnectedDevice(BluetoothDevice device) {
        return device != null && links.containsKey(device.getAddress());
    }

    private synchronized boolean forget(String address, Radio.Link link) {
        if (!links.remove(address, link)) {
            return false;
        }
        if (connectedDevice != null && connectedDevice.getAddress().equals(address)) {
            connectedDevice = null;
        }
        return true;
    }

    private void connection(BluetoothDevice device, int status) {
        handler.post(() -> {
            for (BleEventCallback callback : callbacks) {
                callback.onBleConnection(device, status);
            }
        });
    }
}
