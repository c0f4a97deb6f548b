package com.lanvelio.util;

/**
 * Settings kept in the app's preferences: the same helper as the BLE plug-in's.
 */
public class SPHelper extends com.jx.uniplugin_jxble.ble.utils.SPHelper {
}
