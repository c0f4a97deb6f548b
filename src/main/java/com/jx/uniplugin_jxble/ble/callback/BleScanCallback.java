package com.jx.uniplugin_jxble.ble.callback;

import com.jx.uniplugin_jxble.ble.model.ScanRecord;

/**
 * Scan events: each device found with its raw advertisement, the parsed advertisement, and the
 * end of the scan.
 */
public abstract class BleScanCallback<T> {
    public abstract void onLeScan(T device, int rssi, byte[] scanRecord);

    public void onStop() {
    }

    public void onParsedData(T device, ScanRecord scanRecord) {
    }
}
