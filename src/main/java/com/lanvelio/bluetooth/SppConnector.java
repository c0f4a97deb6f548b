package com.lanvelio.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import com.lanvelio.bluetooth.callback.ConnectCallback;
import com.lanvelio.util.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The one serial-port (RFCOMM) link to a classic Bluetooth device. connect returns at once; the
 * link comes up on its own thread, which then passes on what the device sends.
 */
public class SppConnector {
    private static final String TAG = "SppConnector";
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private static SppConnector sConnector;

    private final List<ConnectCallback> mCallbacks = new CopyOnWriteArrayList<>();
    private BluetoothSocket mSocket;
    private OutputStream mOut;
    private BluetoothSocket mPending;
    private Thread mThread;

    public static synchronized SppConnector getConnector() {
        if (sConnector == null) {
            sConnector = new SppConnector();
        }
        return sConnector;
    }

    public void addConnectCallback(ConnectCallback callback) {
        if (!mCallbacks.contains(callback)) {
            mCallbacks.add(callback);
        }
    }

    public void removeConnectCallback(ConnectCallback callback) {
        mCallbacks.remove(callback);
    }

    /**
     * Starts linking to the device (dropping any earlier link); false when there is no device.
     * firmwareType (the device's OTA profile) does not change the link.
     */
    public boolean connect(final BluetoothDevice device, boolean firmwareType) {
        if (device == null) {
            return false;
        }
        disconnect();
        Thread thread = new Thread(() -> run(device), TAG);
        thread.setDaemon(true);
        synchronized (this) {
            mThread = thread;
        }
        thread.start();
        return true;
    }

    private void run(BluetoothDevice device) {
        BluetoothSocket socket = null;
        InputStream in;
        try {
            socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
            synchronized (this) {
                if (mThread != Thread.currentThread()) {
                    throw new IOException("link cancelled");
                }
                mPending = socket;
            }
            BluetoothAdapter.getDefaultAdapter().cancelDiscovery();
            socket.connect();
            in = socket.getInputStream();
            synchronized (this) {
                if (mThread != Thread.currentThread()) {
                    throw new IOException("link cancelled");
                }
                mPending = null;
                mSocket = socket;
                mOut = socket.getOutputStream();
            }
        } catch (IOException | SecurityException e) {
            Logger.e(TAG, "connect failed: " + e);
            close(socket);
            synchronized (this) {
                // A link cancelled by disconnect or a newer connect reports nothing.
                if (mThread != Thread.currentThread()) {
                    return;
                }
            }
            notifyConnection(false);
            return;
        }
        notifyConnection(true);
        byte[] buffer = new byte[2048];
        try {
            int n;
            while ((n = in.read(buffer)) >= 0) {
                byte[] data = Arrays.copyOf(buffer, n);
                for (ConnectCallback callback : mCallbacks) {
                    callback.onReceive(data);
                }
            }
        } catch (IOException e) {
            Logger.e(TAG, "link lost: " + e);
        }
        if (drop(socket)) {
            notifyConnection(false);
        }
    }

    /** Forgets the socket if it is still the current one; true when it was. */
    private synchronized boolean drop(BluetoothSocket socket) {
        if (mSocket != socket || socket == null) {
            return false;
        }
        mSocket = null;
        mOut = null;
        close(socket);
        return true;
    }

    private static void close(BluetoothSocket socket) {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                Logger.e(TAG, "close: " + e);
            }
        }
    }

    private void notifyConnection(boolean connected) {
        for (ConnectCallback callback : mCallbacks) {
            callback.onConnectionStateChanged(connected);
        }
    }

    public void disconnect() {
        BluetoothSocket socket;
        BluetoothSocket pending;
        synchronized (this) {
            socket = mSocket;
            pending = mPending;
            mPending = null;
            mThread = null;
        }
        close(pending);
        if (drop(socket)) {
            notifyConnection(false);
        }
    }

    public boolean write(byte[] data) {
        OutputStream out;
        synchronized (this) {
            out = mOut;
        }
        if (out == null) {
            return false;
        }
        try {
            out.write(data);
            out.flush();
            return true;
        } catch (IOException e) {
            Logger.e(TAG, "write failed: " + e);
            return false;
        }
    }
}
