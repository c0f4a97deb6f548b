package com.jx.uniplugin_jxble.ble.callback.wrapper;

import android.bluetooth.BluetoothGatt;

/**
 * How BluetoothLeService reports a finished service discovery to the request layer.
 */
public interface NotifyWrapperLisenter<T> {
    void onServicesDiscovered(BluetoothGatt gatt);
}
