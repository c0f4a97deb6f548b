/*
 * Wraps the OTA library's shared BLE manager for the upgrade screens. Scanning, connecting,
 * disconnecting and connection checks go straight to the manager, and its connection events are
 * converted into DeviceConnection values set on deviceConnectionMLD. The event callback is
 * registered when the model is created and stays registered with the singleton manager until
 * destroy is called.
 */
package com.pelbevik.cn.jlOTA.model;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jieli.otasdk.tool.ota.ble.BleManager;
import com.jieli.otasdk.tool.ota.ble.interfaces.BleEventCallback;

/**
 * The Jieli headset's BLE link for the upgrade screens: scans and connects through the OTA
 * BleManager and reports every connection change as a DeviceConnection.
 */
public class ConnectViewModel extends ViewModel {
    /**
     * 30 * 1000 = 30000, handed to the manager as the scan limit.
     */
    private static final long SCAN_TIMEOUT = 30 * 1000;

    private final BleManager bleManager = BleManager.getInstance();
    private final MutableLiveData<DeviceConnection> deviceConnectionMLD = new MutableLiveData<>();
    private final BleEventCallback bleEventCallback = new BleEventCallback() {
        @Override
        public void onBleConnection(BluetoothDevice device, int status) {
            // Disconnecting and any other status map to STATE_DISCONNECT.
            int state = status == BluetoothProfile.STATE_CONNECTED ? DeviceConnection.STATE_CONNECTED
                    : status == BluetoothProfile.STATE_CONNECTING ? DeviceConnection.STATE_CONNECTING
                    : DeviceConnection.STATE_DISCONNECT;
            // setValue, unlike postValue, must be called on the main thread.
            deviceConnectionMLD.setValue(new DeviceConnection(device, state));
        }
    };

    public ConnectViewModel() {
        // Pairs with destroy; until then the shared manager holds this callback and, through it,
        // this model.
        bleManager.registerBleEventCallback(bleEventCallback);
    }

    public MutableLiveData<DeviceConnection> getDeviceConnectionMLD() {
        return deviceConnectionMLD;
    }

    public void startScan() {
        bleManager.startLeScan(SCAN_TIMEOUT);
    }

    public void stopScan() {
        bleManager.stopLeScan();
    }

    public void connectBtDevice(BluetoothDevice device) {
        bleManager.connectBleDevice(device);
    }

    public void disconnectBtDevice(BluetoothDevice device) {
        bleManager.disconnectBleDevice(device);
    }

    public boolean isDeviceConnected(BluetoothDevice device) {
        return bleManager.isConnectedDevice(device);
    }

    public void destroy() {
        bleManager.unregisterBleEventCallback(bleEventCallback);
    }

    /** A connection change: the device and its state (1 connected). */
    public static class DeviceConnection {
        /**
         * These numbers differ from BluetoothProfile's, where connected is 2 and connecting is 1,
         * so statuses are converted in the callback rather than copied.
         */
        public static final int STATE_DISCONNECT = 0;
        public static final int STATE_CONNECTED = 1;
        public static final int STATE_CONNECTING = 2;

        private final BluetoothDevice device;
        private final int state;

        public DeviceConnection(BluetoothDevice device, int state) {
            this.device = device;
            this.state = state;
        }

        public int getState() {
            return state;
        }

        @Override
        public String toString() {
            return "DeviceConnection{" + device + ", state=" + state + "}";
        }
    }
}
