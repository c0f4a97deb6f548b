/*
 * Serializable wrapper around one BluetoothLeDevice from the com.vise.baseble library. The
 * no-argument constructor leaves the device null until it is assigned.
 */
package com.pelbevik.cn.event.home;

import com.vise.baseble.model.BluetoothLeDevice;

import java.io.Serializable;

/**
 * 添加新设备成功
 */
public class AddEquipmentSuccessEvent implements Serializable {
    public BluetoothLeDevice device;

    public AddEquipmentSuccessEvent() {
    }

    public AddEquipmentSuccessEvent(BluetoothLeDevice bluetoothLeDevice) {
        this.device = bluetoothLeDevice;
    }

}
