package com.jx.uniplugin_jxble.ble.callback.wrapper;

import android.bluetooth.BluetoothDevice;

/**
 * How BluetoothLeService reports GATT connection events to the request layer. States are
 * 2503 disconnected, 2504 connecting and 2505 connected.
 */
public interface ConnectWrapperLisenter {
    void onConnectionChanged(BluetoothDevice device, int state);

    void onConnectException(BluetoothDevice device);

    void onConnectTimeOut(BluetoothDevice device);
}
