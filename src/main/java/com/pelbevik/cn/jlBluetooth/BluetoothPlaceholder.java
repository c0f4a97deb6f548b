/*
 * Empty class with no fields or methods; it only declares the type.
 */
package com.pelbevik.cn.jlBluetooth;

public class BluetoothPlaceholder {
}
