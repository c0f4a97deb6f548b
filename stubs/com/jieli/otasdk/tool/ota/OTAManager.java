// Stand-in for the Jieli OTA demo's OTAManager: sends the firmware file to the device BleManager has connected, in chunks over radio.Radio, reporting progress, and ends in success when every byte is sent.
package com.jieli.otasdk.tool.ota;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jieli.jl_bt_ota.interfaces.IUpgradeCallback;
import com.jieli.jl_bt_ota.model.BluetoothOTAConfigure;
import com.jieli.jl_bt_ota.model.base.BaseError;
import com.jieli.otasdk.tool.ota.ble.BleManager;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

import radio.Radio;

public class OTAManager {
    private static final int CHUNK = 244;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final BluetoothOTAConfigure option = new BluetoothOTAConfigure();
    private Runnable sending;

    public OTAManager(Context context) {
    }

    public BluetoothOTAConfigure getBluetoothOption() {
        return option;
    }

    public void startOTA(IUpgradeCallback callback) {
        if (sending != null) {
            fail(callback, 3, "OTA task is in progress");
            return;
        }
        BluetoothDevice device = BleManager.getInstance().getConnectedBtDevice();
        if (device == null) {
            fail(callback, 1, "Device is disconnect");
            return;
        }
        byte[] firmware;
        try {
            firmware = Files.readAllBytes(new File(String.valueOf(option.getFirmwareFilePath())).toPath());
        } catch (IOException | RuntimeException e) {
            fail(callback, 2, "Firmware file cannot be read: " + option.getFirmwareFilePath());
            return;
        }
        handler.post(callback::onStartOTA);
        sending = new Runnable() {
            private int sent;
            private int percent = -1;

            @Override
            public void run() {
                if (!BleManager.getInstance().isConnectedDevice(device)) {
                    sending = null;
                    callback.onError(new BaseError(1, 0, 0, "Device is disconnect"));
                    return;
                }
                int end = Math.min(sent + CHUNK, firmware.length);
                // The file goes out front to back in fixed 244-byte chunks with no reply awaited;
                // with the Jieli OTA SDK, the device instead asks for each block of the file.
                Radio.write(device.getAddress(), null, null, Arrays.copyOfRange(firmware, sent, end));
                sent = end;
                int now = firmware.length == 0 ? 100 : (int) (sent * 100L / firmware.length);
                if (now != percent) {
                    percent = now;
                    callback.onProgress(1, now);
                }
                if (sent < firmware.length) {
                    handler.post(this);
                } else {
                    sending = null;
                    callback.onStopOTA();
                }
            }
        };
        handler.post(sending);
    }

    public void release() {
        if (sending != null) {
            handler.removeCallbacks(sending);
            sending = null;
        }
    }

    private void fail(IUpgradeCallback callback, int code, String message) {
        handler.post(() -> callback.onError(new BaseError(code, 0, 0, message)));
    }
}
