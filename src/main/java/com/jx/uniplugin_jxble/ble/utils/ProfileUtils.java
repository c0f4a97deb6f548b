package com.jx.uniplugin_jxble.ble.utils;

/**
 * Frame and segment sizes of an OTA image.
 */
public class ProfileUtils {

    /**
     * Payload bytes a data frame carries: the frame is one command byte and the payload, and must
     * fit in the device's MTU.
     */
    public static int calculateBLESinglePacketLen(int imageLen, int mtu, boolean isBle, int type) {
        return Math.min(mtu - 1, imageLen);
    }

    /**
     * Bytes a segment (acknowledged with its own CRC) holds: about one percent of the image,
     * rounded up to whole 256-byte blocks, the unit the image is padded to.
     */
    public static int calculateBLEOnePercentBytes(int imageLen, boolean isBle, int type) {
        int onePercent = (imageLen + 99) / 100;
        return Math.max(1, (onePercent + 255) / 256) * 256;
    }
}
