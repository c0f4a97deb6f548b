package com.lanvelio.bluetooth.callback;

/**
 * Events of a device link; they may come on the link's own thread.
 */
public interface ConnectCallback {
    void onConnectionStateChanged(boolean connected);

    void onReceive(byte[] data);
}
