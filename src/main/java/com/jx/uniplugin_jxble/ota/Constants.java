package com.jx.uniplugin_jxble.ota;

import java.util.UUID;

/**
 * GATT ids of the OTA channel: one service whose characteristic takes the OTA frames and notifies
 * the device's replies, with the standard client configuration descriptor.
 */
public class Constants {
    public static final UUID OTA_SERVICE_OTA_UUID = UUID.fromString("0000ff00-0000-1000-8000-00805f9b34fb");
    public static final UUID OTA_CHARACTERISTIC_OTA_UUID = UUID.fromString("0000ff01-0000-1000-8000-00805f9b34fb");
    public static final UUID OTA_DESCRIPTOR_OTA_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
}
