/*
 * Holds what the framework knows of one device. Its connection state is set by the request layer
 * and starts as disconnected.
 */
package com.jx.uniplugin_jxble.ble.model;

/**
 * A device as the framework reports it: address, advertised name and connection state
 * (2503 disconnected, 2504 connecting, 2505 connected).
 */
public class BleDevice {
    public static final int DISCONNECTED = 2503;
    public static final int CONNECTING = 2504;
    public static final int CONNECTED = 2505;

    private final String mBleAddress;
    private String mBleName;
    /**
     * Stays DISCONNECTED until the first connection event.
     */
    private int mConnectionState = DISCONNECTED;

    public BleDevice(String address, String name) {
        mBleAddress = address;
        mBleName = name;
    }

    public String getBleAddress() {
        return mBleAddress;
    }

    public String getBleName() {
        return mBleName;
    }

    public void setBleName(String name) {
        mBleName = name;
    }

    public boolean isConnected() {
        // Only CONNECTED counts, so a device that is still connecting is reported as not
        // connected.
        return mConnectionState == CONNECTED;
    }

    public void setConnectionState(int state) {
        mConnectionState = state;
    }
}
