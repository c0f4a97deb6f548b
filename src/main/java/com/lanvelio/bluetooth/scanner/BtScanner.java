package com.lanvelio.bluetooth.scanner;

import android.bluetooth.BluetoothDevice;

/**
 * A way of finding devices; scanRecord is null where the scan brings none (classic discovery).
 */
public interface BtScanner {
    interface ScanCallback {
        void onFound(BluetoothDevice device, int rssi, byte[] scanRecord);

        void onScanFinish();
    }

    void startScan(ScanCallback callback);

    void stopScan();
}
