/*
 * Holds BLE scan progress: the store of devices found, plus flags saying whether the scan timed
 * out or finished. Each setter returns this, so the fields can be filled in one chained
 * expression. Unset flags read false and an unset store reads null.
 */
package com.pelbevik.cn.ble.send.event;

import com.vise.baseble.model.BluetoothLeDeviceStore;
import com.vise.xsnow.event.IEvent;

public class ScanEvent implements IEvent {

    private BluetoothLeDeviceStore bluetoothLeDeviceStore;
    private boolean isScanTimeout;
    private boolean isScanFinish;

    public boolean isScanTimeout() {
        return isScanTimeout;
    }

    public ScanEvent setScanTimeout(boolean scanTimeout) {
        isScanTimeout = scanTimeout;
        return this;
    }

    public boolean isScanFinish() {
        return isScanFinish;
    }

    public ScanEvent setScanFinish(boolean scanFinish) {
        isScanFinish = scanFinish;
        return this;
    }

    public BluetoothLeDeviceStore getBluetoothLeDeviceStore() {
        return bluetoothLeDeviceStore;
    }

    public ScanEvent setBluetoothLeDeviceStore(BluetoothLeDeviceStore bluetoothLeDeviceStore) {
        this.bluetoothLeDeviceStore = bluetoothLeDeviceStore;
        return this;
    }
}
