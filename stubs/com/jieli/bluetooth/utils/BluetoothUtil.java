// Stand-in for the Jieli Bluetooth SDK's BluetoothUtil: device comparison and a printable device description.
package com.jieli.bluetooth.utils;

import android.bluetooth.BluetoothDevice;

public class BluetoothUtil {
    /** Two devices are the same when both are there and their addresses match. */
    public static boolean deviceEquals(BluetoothDevice a, BluetoothDevice b) {
        return a != null && b != null && a.getAddress().equalsIgnoreCase(b.getAddress());
    }

    public static String printBtDeviceInfo(BluetoothDevice device) {
        if (device == null) {
            return "null";
        }
        String name;
        try {
            name = device.getName();
        } catch (SecurityException e) {
            name = "?";
        }
        return "name : " + name + ", address : " + device.getAddress() + ", type : " + device.getType();
    }
}
