// Stand-in for the Jieli Bluetooth SDK's DeviceAddrManager: whether two device handles are the same device (by address; the stand-in learns no BLE-to-classic address pairs).
package com.jieli.bluetooth.tool;

import android.bluetooth.BluetoothDevice;

import com.jieli.bluetooth.utils.BluetoothUtil;

public class DeviceAddrManager {
    private static final DeviceAddrManager INSTANCE = new DeviceAddrManager();

    public static DeviceAddrManager getInstance() {
        return INSTANCE;
    }

    public boolean isMatchDevice(BluetoothDevice device, BluetoothDevice other) {
        return BluetoothUtil.deviceEquals(device, other);
    }
}
