package com.jx.uniplugin_jxble.ota;

/**
 * Listener for OTA events, kept by BluetoothLeService.setOtaListener.
 */
public interface OtaListener {
}
