package com.jx.uniplugin_jxble.ble.callback;

/**
 * Progress of an OTA run: percent values as they come, then completion.
 */
public interface BleOtaUpgradeprogressCallback<T> {
    void onProgressUpdate(Object progress);

    void onProgressComplete(boolean success);
}
