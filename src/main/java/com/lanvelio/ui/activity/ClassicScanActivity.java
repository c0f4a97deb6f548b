/*
 * Classic Bluetooth scan screen that accepts every discovered device and returns the one the user
 * picks to the activity that started it.
 */
package com.lanvelio.ui.activity;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;

import com.lanvelio.bluetooth.scanner.BtScanner;
import com.lanvelio.bluetooth.scanner.ClassicScanner;

public class ClassicScanActivity extends ScanActivity {
    @Override
    protected BtScanner getBtScanner() {
        return new ClassicScanner(this);
    }

    /**
     * Sends the picked device back under "extra_device" with RESULT_OK and closes, so the caller's
     * activity result carries it.
     */
    @Override
    protected void onDeviceSelected(BluetoothDevice device) {
        Intent data = new Intent();
        data.putExtra("extra_device", device);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected boolean checkConditions() {
        return true;
    }

    /**
     * Returning true lets every device through, whatever its scan record holds.
     */
    @Override
    protected boolean filter(BluetoothDevice device, byte[] scanRecord) {
        return true;
    }
}
