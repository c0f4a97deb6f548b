/*
 * Logs the services of each device whose service discovery has finished. It takes no other action.
 */
package com.jx.uniplugin_jxble.ble.request;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattService;

import com.jx.uniplugin_jxble.ble.L;
import com.jx.uniplugin_jxble.ble.callback.wrapper.NotifyWrapperLisenter;
import com.jx.uniplugin_jxble.ble.model.BleDevice;

/**
 * Hears of each finished service discovery; the OTA notifications themselves are enabled by
 * BluetoothLeService.
 */
public class NotifyRequest implements NotifyWrapperLisenter<BleDevice> {
    private static final String TAG = "NotifyRequest";

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt) {
        // One line is logged per service, tagged with the device address.
        for (BluetoothGattService service : gatt.getServices()) {
            L.d(TAG, gatt.getDevice().getAddress() + " service " + service.getUuid());
        }
    }
}
