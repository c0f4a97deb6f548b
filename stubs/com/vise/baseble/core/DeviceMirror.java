// Stand-in for vise BaseBle's DeviceMirror: one connected device; its bound channels write, read and get notifications over radio.Radio.
package com.vise.baseble.core;

import android.bluetooth.BluetoothGatt;
import android.os.Handler;
import android.os.Looper;

import com.vise.baseble.callback.IBleCallback;
import com.vise.baseble.callback.IConnectCallback;
import com.vise.baseble.common.PropertyType;
import com.vise.baseble.exception.BleException;
import com.vise.baseble.model.BluetoothLeDevice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import radio.Radio;

public class DeviceMirror {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final byte[] ENABLE_NOTIFICATION = {0x01, 0x00};
    private static final byte[] ENABLE_INDICATION = {0x02, 0x00};

    private final BluetoothLeDevice device;
    private final DeviceMirrorPool pool;
    private IConnectCallback connectCallback;
    private volatile boolean connected;
    private final Map<String, BluetoothGattChannel> channels = new HashMap<>();
    private final Map<String, IBleCallback> callbacks = new HashMap<>();
    private final Map<String, IBleCallback> notifyListeners = new HashMap<>();
    private final Set<String> notifying = new HashSet<>();
    private String writeKey;
    private String readKey;

    private final Radio.Link link = new Radio.Link() {
        @Override
        public void onNotify(UUID characteristic, byte[] data) {
            List<BluetoothGattChannel> to = new ArrayList<>();
            List<IBleCallback> listeners = new ArrayList<>();
            synchronized (DeviceMirror.this) {
                for (Map.Entry<String, IBleCallback> entry : notifyListeners.entrySet()) {
                    BluetoothGattChannel channel = channels.get(entry.getKey());
                    if (channel != null && characteristic.equals(channel.getCharacteristicUUID())) {
                        to.add(channel);
                        listeners.add(entry.getValue());
                    }
                }
            }
            for (int i = 0; i < to.size(); i++) {
                listeners.get(i).onSuccess(data, to.get(i), device);
            }
        }

        @Override
        public void onLost() {
            close(false);
        }
    };

    public DeviceMirror(BluetoothLeDevice device, DeviceMirrorPool pool) {
        this.device = device;
        this.pool = pool;
    }

    /** Links to the device in range; a device out of range fails once the timeout has passed. */
    public void connect(IConnectCallback callback, int timeoutMillis) {
        connectCallback = callback;
        if (connected || Radio.connect(device.getAddress(), link)) {
            connected = true;
            pool.add(this);
            MAIN.post(() -> callback.onConnectSuccess(this));
        } else {
            MAIN.postDelayed(() -> callback.onConnectFailure(
                    new BleException("Connect timeout: " + device.getAddress() + " is not in range")), timeoutMillis);
        }
    }

    public void disconnect() {
        if (connected) {
            Radio.disconnect(device.getAddress(), link);
            close(true);
        }
    }

    private void close(boolean isActive) {
        if (!connected) {
            return;
        }
        connected = false;
        pool.remove(this);
        synchronized (this) {
            channels.clear();
            callbacks.clear();
            notifyListeners.clear();
            notifying.clear();
            writeKey = null;
            readKey = null;
        }
        IConnectCallback callback = connectCallback;
        if (callback != null) {
            MAIN.post(() -> callback.onDisconnect(isActive));
        }
    }

    public boolean isConnected() {
        return connected;
    }

    public BluetoothLeDevice getBluetoothLeDevice() {
        return device;
    }

    // The stand-in link has no GATT object.
    public BluetoothGatt getBluetoothGatt() {
        // Unlike BaseBle, whose mirror returns the GATT connection it opened, this stub always
        // gives null.
        return null;
    }

    public synchronized void bindChannel(IBleCallback bleCallback, BluetoothGattChannel channel) {
        String key = channel.getGattInfoKey();
        channels.put(key, channel);
        callbacks.put(key, bleCallback);
        notifying.remove(key);
        if (channel.getPropertyType() == PropertyType.PROPERTY_WRITE) {
            writeKey = key;
        } else if (channel.getPropertyType() == PropertyType.PROPERTY_READ) {
            readKey = key;
        }
    }

    public synchronized void unbindChannel(BluetoothGattChannel channel) {
        String key = channel.getGattInfoKey();
        channels.remove(key);
        callbacks.remove(key);
        notifyListeners.remove(key);
        notifying.remove(key);
        if (key.equals(writeKey)) {
            writeKey = null;
        }
        if (key.equals(readKey)) {
            readKey = null;
        }
    }

    /** Notifications on the channel with this key go to the listener. */
    public synchronized void setNotifyListener(String key, IBleCallback listener) {
        notifyListeners.put(key, listener);
    }

    /** Turns on notification for each notify or indicate channel bound since; each bind callback hears of it. */
    public void registerNotify(boolean isIndication) {
        List<String> keys = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<String, BluetoothGattChannel> entry : channels.entrySet()) {
                PropertyType type = entry.getValue().getPropertyType();
                if ((type == PropertyType.PROPERTY_NOTIFY || type == PropertyType.PROPERTY_INDICATE)
                        && notifying.add(entry.getKey())) {
                    keys.add(entry.getKey());
                }
            }
        }
        for (String key : keys) {
            answer(key, isIndication ? ENABLE_INDICATION : ENABLE_NOTIFICATION);
        }
    }

    /** Writes to the write channel bound last. */
    public void writeData(byte[] data) {
        BluetoothGattChannel channel;
        synchronized (this) {
            channel = writeKey == null ? null : channels.get(writeKey);
        }
        if (channel == null) {
            return;
        }
        if (connected) {
            Radio.write(device.getAddress(), channel.getServiceUUID(), channel.getCharacteristicUUID(), data);
        }
        answer(channel.getGattInfoKey(), data.clone());
    }

    /** Reads the read channel bound last: the device's current value of it. */
    public void readData() {
        BluetoothGattChannel channel;
        synchronized (this) {
            channel = readKey == null ? null : channels.get(readKey);
        }
        if (channel != null) {
            answer(channel.getGattInfoKey(), Radio.read(device.getAddress(), channel.getCharacteristicUUID()));
        }
    }

    private void answer(String key, byte[] data) {
        BluetoothGattChannel channel;
        IBleCallback callback;
        synchronized (this) {
            channel = channels.get(key);
            callback = callbacks.get(key);
        }
        if (callback == null) {
            return;
        }
        if (connected) {
            MAIN.post(() -> callback.onSuccess(data, channel, device));
        } else {
            MAIN.post(() -> callback.onFailure(new BleException("Device is not connected")));
        }
    }
}
