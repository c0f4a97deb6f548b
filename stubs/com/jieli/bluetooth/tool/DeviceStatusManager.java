// Stand-in for the Jieli Bluetooth SDK's DeviceStatusManager: whether a device demands a firmware upgrade, as the device (a run or test) reported it.
package com.jieli.bluetooth.tool;

import android.bluetooth.BluetoothDevice;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class DeviceStatusManager {
    private static final DeviceStatusManager INSTANCE = new DeviceStatusManager();
    private final Set<String> mandatoryUpgrade = new HashSet<>();

    public static DeviceStatusManager getInstance() {
        return INSTANCE;
    }

    public synchronized boolean isMandatoryUpgrade(BluetoothDevice device) {
        return device != null && mandatoryUpgrade.contains(device.getAddress().toUpperCase(Locale.ROOT));
    }

    /** The device's report of whether it must be upgraded. */
    public synchronized void setMandatoryUpgrade(String address, boolean mandatory) {
        if (mandatory) {
            mandatoryUpgrade.add(address.toUpperCase(Locale.ROOT));
        } else {
            mandatoryUpgrade.remove(address.toUpperCase(Locale.ROOT));
        }
    }
}
