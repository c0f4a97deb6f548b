// Stand-in for vise BaseBle's DeviceMirrorPool: the connected devices' mirrors, by address.
package com.vise.baseble.core;

import com.vise.baseble.model.BluetoothLeDevice;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DeviceMirrorPool {
    private final Map<String, DeviceMirror> mirrors = new LinkedHashMap<>();

    public synchronized DeviceMirror getDeviceMirror(BluetoothLeDevice bluetoothLeDevice) {
        return bluetoothLeDevice == null ? null : mirrors.get(bluetoothLeDevice.getAddress());
    }

    synchronized void add(DeviceMirror mirror) {
        mirrors.put(mirror.getBluetoothLeDevice().getAddress(), mirror);
    }

    synchronized void remove(DeviceMirror mirror) {
        mirrors.remove(mirror.getBluetoothLeDevice().getAddress(), mirror);
    }

    public synchronized List<DeviceMirror> getDeviceMirrorList() {
        return new ArrayList<>(mirrors.values());
    }
}
