package com.jx.uniplugin_jxble.ble.callback;

/**
 * Connection events of one device: each state change, a failure after the retries, a timeout.
 */
public abstract class BleConnectCallback<T> {
    public abstract void onConnectionChanged(T device);

    public void onConnectException(T device, int errorCode) {
    }

    public void onConnectTimeOut(T device) {
    }
}
