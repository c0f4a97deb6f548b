/*
 * Callback reporting the outcome of a BLE write to a device's service and characteristic, along
 * with the data involved.
 */
package com.pelbevik.cn.jlOTA.ble.interipl;

import android.bluetooth.BluetoothDevice;

import java.util.UUID;

public interface OnWriteDataCallback {
    void onBleResult(BluetoothDevice device, UUID sUUID, UUID cUUID, boolean result, byte[] data);
}
