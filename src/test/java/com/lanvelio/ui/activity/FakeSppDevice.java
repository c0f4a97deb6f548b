package com.lanvelio.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Looper;

import examples.BestDevice;

import java.io.IOException;
import java.io.InputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.time.Duration;
import java.util.UUID;
import java.util.function.BooleanSupplier;

/**
 * A classic Bluetooth headset at the far end of Robolectric's RFCOMM socket: each frame the screen
 * writes goes to a BestDevice, whose answer is sent back.
 */
class FakeSppDevice {
    final BluetoothDevice device;
    final BestDevice best = new BestDevice(300);
    private final PipedInputStream fromApp;
    private final PipedOutputStream toApp;
    private final InputStream appIn;

    FakeSppDevice(String address, String name) throws IOException {
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        shadowOf(device).setName(name);
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(UUID.randomUUID());
        fromApp = shadowOf(socket).getOutputStreamSink();
        toApp = shadowOf(socket).getInputStreamFeeder();
        appIn = socket.getInputStream();
    }

    /** Runs the screen, answering what it writes, until the condition holds (or about a minute of fake time). */
    void serve(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 6000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            int available = fromApp.available();
            if (available > 0) {
                byte[] frame = new byte[available];
                fromApp.read(frame);
                byte[] reply = best.answer(frame);
                if (reply != null) {
                    toApp.write(reply);
                    toApp.flush();
                }
            }
            while (appIn.available() > 0) {
                Thread.sleep(1);
            }
            Thread.sleep(1);
        }
    }
}
