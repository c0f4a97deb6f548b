package com.pelbevik.cn.jlOTA.ble.interipl;

import android.bluetooth.BluetoothGatt;

import java.util.UUID;

/**
 * BLE operations: query the MTU, and write bytes to one characteristic of a GATT service.
 */
public interface IBleOp {
    /**
     * get ble mtu
     * @return ble mtu
     */
    int getBleMtu();

    /**
     *write ble data
     */
    boolean writeDataByBle(BluetoothGatt bluetoothGatt, UUID service, UUID characteristic, byte[] data);
}
