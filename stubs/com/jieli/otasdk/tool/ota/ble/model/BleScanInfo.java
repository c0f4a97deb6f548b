// Stand-in for the Jieli OTA demo's BleScanInfo: a scanned device's advertisement and signal.
package com.jieli.otasdk.tool.ota.ble.model;

public class BleScanInfo {
    private final byte[] rawData;
    private final int rssi;

    public BleScanInfo(byte[] rawData, int rssi) {
        this.rawData = rawData;
        this.rssi = rssi;
    }

    public byte[] getRawData() {
        return rawData;
    }

    public int getRssi() {
        return rssi;
    }
}
