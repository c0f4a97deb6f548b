/*
 * Holds the result of a BLE connection attempt: a success flag, a disconnect flag and the
 * DeviceMirror involved. Each setter returns this, so all three fields can be set in one chained
 * expression.
 */
package com.pelbevik.cn.ble.send.event;

import com.vise.baseble.core.DeviceMirror;
import com.vise.xsnow.event.IEvent;

public class ConnectEvent implements IEvent {

    private boolean isSuccess;
    private boolean isDisconnected;
    /**
     * Stays null until setDeviceMirror is called, and both flags read false until they are set.
     */
    private DeviceMirror deviceMirror;

    public boolean isSuccess() {
        return isSuccess;
    }

    public ConnectEvent setSuccess(boolean success) {
        isSuccess = success;
        return this;
    }

    public boolean isDisconnected() {
        return isDisconnected;
    }

    public ConnectEvent setDisconnected(boolean disconnected) {
        isDisconnected = disconnected;
        return this;
    }

    public DeviceMirror getDeviceMirror() {
        return deviceMirror;
    }

    public ConnectEvent setDeviceMirror(DeviceMirror deviceMirror) {
        this.deviceMirror = deviceMirror;
        return this;
    }
}
