/*
 * The constructor builds the device and a GATT service with one writable, notifying
 * characteristic. advertisement hands the app's scanner a result for that device. After the app
 * opens a GATT, acceptConnection puts this object between Robolectric and the app's callback. From
 * then on every event is forwarded, and each written frame is answered by the BestDevice.
 */
package com.jx.uniplugin_jxble;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;

import com.jx.uniplugin_jxble.ota.Constants;

import examples.BestDevice;

import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * A headset on the far side of Robolectric's GATT: it advertises, accepts a connection, offers
 * the OTA service and passes the frames the app writes to a BestDevice, notifying its answers.
 */
public class FakeOtaDevice extends BluetoothGattCallback {
    public final BluetoothDevice device;
    public final BestDevice best;
    private final BluetoothGattService service =
            new BluetoothGattService(Constants.OTA_SERVICE_OTA_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
    private final BluetoothGattCharacteristic ota = otaCharacteristic();
    private final Handler air = new Handler(Looper.getMainLooper());
    private BluetoothGatt gatt;
    private BluetoothGattCallback app;

    public FakeOtaDevice(String address, String name, int mtu) {
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        shadowOf(device).setName(name);
        best = new BestDevice(mtu);
        ota.addDescriptor(new BluetoothGattDescriptor(Constants.OTA_DESCRIPTOR_OTA_UUID,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(ota);
    }

    private static BluetoothGattCharacteristic otaCharacteristic() {
        return new BluetoothGattCharacteristic(Constants.OTA_CHARACTERISTIC_OTA_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
    }

    public ScanResult advertisement(int rssi) {
        byte[] adv = {2, 0x01, 0x06, 5, (byte) 0xff, (byte) 0xff, (byte) 0xff, 0x01, 0x02};
        return new ScanResult(device, ScanRecord.parseFromBytes(adv), rssi, 0);
    }

    /** Takes the connection the app started: link up, then the app discovers the services. */
    public void acceptConnection() {
        List<BluetoothGatt> gatts = shadowOf(device).getBluetoothGatts();
        // The newest GATT on the device is the one the app just opened, so acceptConnection must
        // be called after the app's connect and before any further one.
        gatt = gatts.get(gatts.size() - 1);
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(ota);
        // The app's callback is saved and this object installed in its place, so every GATT event
        // passes through here first; notifyConnection then starts the connection callbacks.
        app = shadow.getGattCallback();
        shadow.setGattCallback(this);
        shadow.notifyConnection(device.getAddress());
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
        app.onConnectionStateChange(g, status, newState);
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt g, int status) {
        app.onServicesDiscovered(g, status);
    }

    @Override
    public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
        app.onMtuChanged(g, mtu, status);
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
        app.onDescriptorWrite(g, descriptor, status);
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
        // The frame is copied before the app's callback runs, so a value set on the characteristic
        // during that callback can't change what the BestDevice answers.
        byte[] frame = c.getValue().clone();
        app.onCharacteristicWrite(g, c, status);
        byte[] reply = best.answer(frame);
        if (reply != null) {
            // The reply is posted on the main looper rather than delivered inside the write
            // callback, so it arrives only after the write is reported and the test idles that
            // looper. A new characteristic object carries it, so the written one is left
            // untouched.
            air.post(() -> {
                BluetoothGattCharacteristic notified = otaCharacteristic();
                notified.setValue(reply);
                app.onCharacteristicChanged(gatt, notified);
            });
        }
    }

    /** Lets the app's threads and timers run until the condition holds (or about a minute of fake time). */
    public static void runUntil(BooleanSupplier done) {
        // 1500 rounds of 40 ms of main-looper time give 60 s of fake time. Each round first idles
        // every other looper whose thread is still alive, then the condition is checked again.
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            for (Looper looper : ShadowLooper.getAllLoopers()) {
                if (looper != Looper.getMainLooper() && looper.getThread().isAlive()) {
                    shadowOf(looper).idle();
                }
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
        }
    }
}
