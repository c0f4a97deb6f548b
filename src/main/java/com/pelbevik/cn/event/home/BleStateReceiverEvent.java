/*
 * Serializable holder of an int Bluetooth state code and an optional Android BluetoothDevice. The
 * shorter constructors leave the device null, and the no-argument one also leaves bleState at 0,
 * the state its comment lists as available.
 */
package com.pelbevik.cn.event.home;

import android.bluetooth.BluetoothDevice;

import java.io.Serializable;

public class BleStateReceiverEvent implements Serializable {

    public int bleState;       //0 蓝牙可用， 1：断开     2，连接中       3：已连接
    public BluetoothDevice device;



    public BleStateReceiverEvent() {
    }

    public BleStateReceiverEvent(int bleState) {
        this.bleState = bleState;
    }


    public BleStateReceiverEvent(int bleState, BluetoothDevice device) {
        this.bleState = bleState;
        this.device = device;
    }
}
