package com.lanvelio.util;

/**
 * Byte-array helpers of the OTA protocol: the same helpers as the BLE plug-in's.
 */
public class ArrayUtil extends com.jx.uniplugin_jxble.ble.utils.ArrayUtil {
}
