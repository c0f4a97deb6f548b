// Stand-in for vise BaseBle's ScanCallback: scans radio.Radio in rounds, reporting each device found and each round's store.
package com.vise.baseble.callback.scan;

import android.os.Handler;
import android.os.Looper;

import com.vise.baseble.ViseBle;
import com.vise.baseble.common.BleConfig;
import com.vise.baseble.model.BluetoothLeDevice;
import com.vise.baseble.model.BluetoothLeDeviceStore;

import radio.Radio;

public class ScanCallback implements Radio.Scanner {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final IScanCallback scanCallback;
    private BluetoothLeDeviceStore store = new BluetoothLeDeviceStore();
    private boolean scanning;

    private final Runnable endRound = new Runnable() {
        @Override
        public void run() {
            Radio.stopScan(ScanCallback.this);
            BluetoothLeDeviceStore found = store;
            boolean timed = ViseBle.config().getScanTimeout() > 0;
            scanCallback.onScanFinish(found);
            if (timed) {
                scanning = false;
                scanCallback.onScanTimeout();
            } else if (scanning) {
                round();
            }
        }
    };

    public ScanCallback(IScanCallback scanCallback) {
        this.scanCallback = scanCallback;
    }

    /** A timed scan is one round of the scan timeout; an endless one (timeout <= 0) runs rounds of the repeat interval. */
    public void startScan() {
        stopScan();
        scanning = true;
        round();
    }

    private void round() {
        BleConfig config = ViseBle.config();
        long length = config.getScanTimeout() > 0 ? config.getScanTimeout()
                : config.getScanRepeatInterval() > 0 ? config.getScanRepeatInterval() : 10000;
        store = new BluetoothLeDeviceStore();
        Radio.startScan(this);
        handler.postDelayed(endRound, length);
    }

    public void stopScan() {
        scanning = false;
        handler.removeCallbacks(endRound);
        Radio.stopScan(this);
    }

    public boolean isScanning() {
        return scanning;
    }

    @Override
    public void onFound(Radio.Device found) {
        BluetoothLeDeviceStore roundStore = store;
        handler.post(() -> {
            if (!scanning || roundStore != store) {
                return;
            }
            BluetoothLeDevice device = new BluetoothLeDevice(found.bluetoothDevice(), found.rssi, found.scanRecord,
                    System.currentTimeMillis());
            device.setBluetoothDeviceName(found.name);
            store.addDevice(device);
            scanCallback.onDeviceFound(device);
        });
    }
}
