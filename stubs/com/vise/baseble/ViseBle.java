// Stand-in for vise BaseBle's ViseBle: scans for and connects to the devices in range on radio.Radio, keeping the connected ones in its mirror pool.
package com.vise.baseble;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vise.baseble.callback.IConnectCallback;
import com.vise.baseble.callback.scan.ScanCallback;
import com.vise.baseble.common.BleConfig;
import com.vise.baseble.core.DeviceMirror;
import com.vise.baseble.core.DeviceMirrorPool;
import com.vise.baseble.exception.BleException;
import com.vise.baseble.model.BluetoothLeDevice;

import radio.Radio;

public class ViseBle {
    private static final BleConfig CONFIG = new BleConfig();
    private static ViseBle instance;
    private final DeviceMirrorPool deviceMirrorPool = new DeviceMirrorPool();

    public static BleConfig config() {
        return CONFIG;
    }

    public static synchronized ViseBle getInstance() {
        if (instance == null) {
            instance = new ViseBle();
        }
        return instance;
    }

    // The stand-in reaches the adapter and the devices through radio.Radio; it needs no context.
    public void init(Context context) {
    }

    public DeviceMirrorPool getDeviceMirrorPool() {
        return deviceMirrorPool;
    }

    public void startScan(ScanCallback scanCallback) {
        scanCallback.startScan();
    }

    public void stopScan(ScanCallback scanCallback) {
        scanCallback.stopScan();
    }

    public void connect(BluetoothLeDevice bluetoothLeDevice, IConnectCallback connectCallback) {
        DeviceMirror mirror = deviceMirrorPool.getDeviceMirror(bluetoothLeDevice);
        if (mirror == null) {
            mirror = new DeviceMirror(bluetoothLeDevice, deviceMirrorPool);
        }
        mirror.connect(connectCallback, CONFIG.getConnectTimeout());
    }

    /** Finds the device by its address among those in range, then connects. */
    public void connectByMac(String mac, IConnectCallback connectCallback) {
        // The address is looked up at once among the devices in range, not found by a scan as in
        // the library. When the adapter is off or the device is absent, the failure comes only
        // after the full connect timeout.
        Radio.Device found = Radio.adapterOn() ? Radio.find(mac) : null;
        if (found == null) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> connectCallback.onConnectFailure(
                    new BleException("Connect timeout: " + mac + " not found")), CONFIG.getConnectTimeout());
            return;
        }
        BluetoothLeDevice device = new BluetoothLeDevice(found.bluetoothDevice(), found.rssi, found.scanRecord,
                System.currentTimeMillis());
        device.setBluetoothDeviceName(found.name);
        connect(device, connectCallback);
    }

    public boolean isConnect(BluetoothLeDevice bluetoothLeDevice) {
        DeviceMirror mirror = deviceMirrorPool.getDeviceMirror(bluetoothLeDevice);
        return mirror != null && mirror.isConnected();
    }

    public void disconnect(BluetoothLeDevice bluetoothLeDevice) {
        DeviceMirror mirror = deviceMirrorPool.getDeviceMirror(bluetoothLeDevice);
        if (mirror != null) {
            mirror.disconnect();
        }
    }

    /** Disconnects every device but this one. */
    public void disconnectOther(BluetoothLeDevice bluetoothLeDevice) {
        for (DeviceMirror mirror : deviceMirrorPool.getDeviceMirrorList()) {
            if (bluetoothLeDevice == null || !mirror.getBluetoothLeDevice().getAddress().equals(bluetoothLeDevice.getAddress())) {
                mirror.disconnect();
            }
        }
    }

    public void disconnect() {
        for (DeviceMirror mirror : deviceMirrorPool.getDeviceMirrorList()) {
            mirror.disconnect();
        }
    }

    public void clear() {
        disconnect();
    }
}
