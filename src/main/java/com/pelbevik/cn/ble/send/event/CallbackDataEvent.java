/*
 * A plain value object that travels as an event: its fields start empty or false and are filled by
 * chained setters before it is sent. Nothing checks that a setter ran before its getter is read.
 */
package com.pelbevik.cn.ble.send.event;

import com.vise.baseble.core.BluetoothGattChannel;
import com.vise.baseble.model.BluetoothLeDevice;
import com.vise.xsnow.event.IEvent;

/**
 * Result of binding a channel: the bytes, the success flag, the device and the channel. Setters
 * return this for chaining.
 */
public class CallbackDataEvent implements IEvent {

    /**
     * Stays null until setData runs; the array is stored as given, not copied, so later writes by
     * the sender show through.
     */
    private byte[] data;
    /**
     * Defaults to false, so an event built without setSuccess reads as a failure.
     */
    private boolean isSuccess;
    private BluetoothLeDevice bluetoothLeDevice;
    private BluetoothGattChannel bluetoothGattChannel;

    public byte[] getData() {
        return data;
    }

    public CallbackDataEvent setData(byte[] data) {
        this.data = data;
        return this;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public CallbackDataEvent setSuccess(boolean success) {
        isSuccess = success;
        return this;
    }

    public BluetoothLeDevice getBluetoothLeDevice() {
        return bluetoothLeDevice;
    }

    public CallbackDataEvent setBluetoothLeDevice(BluetoothLeDevice bluetoothLeDevice) {
        this.bluetoothLeDevice = bluetoothLeDevice;
        return this;
    }

    public BluetoothGattChannel getBluetoothGattChannel() {
        return bluetoothGattChannel;
    }

    public CallbackDataEvent setBluetoothGattChannel(BluetoothGattChannel bluetoothGattChannel) {
        this.bluetoothGattChannel = bluetoothGattChannel;
        return this;
    }
}
