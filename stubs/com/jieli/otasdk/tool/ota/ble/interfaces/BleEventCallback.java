// Stand-in for the Jieli OTA demo's BleEventCallback: BleManager's events, each a no-op to override.
package com.jieli.otasdk.tool.ota.ble.interfaces;

import android.bluetooth.BluetoothDevice;

import com.jieli.otasdk.tool.ota.ble.model.BleScanInfo;

import java.util.UUID;

public abstract class BleEventCallback {
    public void onAdapterChange(boolean bEnabled) {
    }

    public void onDiscoveryBleChange(boolean bStart) {
    }

    public void onDiscoveryBle(BluetoothDevice device, BleScanInfo bleScanMessage) {
    }

    public void onBleConnection(BluetoothDevice device, int status) {
    }

    public void onBleDataNotification(BluetoothDevice device, UUID serviceUuid, UUID characteristicsUuid, byte[] data) {
    }

    public void onBleDataBlockChanged(BluetoothDevice device, int block, int status) {
    }
}
