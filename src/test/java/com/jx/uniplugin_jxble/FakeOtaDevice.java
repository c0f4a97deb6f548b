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

import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.zip.CRC32;

/**
 * A headset on the far side of Robolectric's GATT: it advertises, accepts a connection, offers
 * the OTA service and answers the OTA frames the app writes (tag "BEST"), keeping the image.
 */
public class FakeOtaDevice extends BluetoothGattCallback {
    public final BluetoothDevice device;
    public final List<byte[]> frames = new CopyOnWriteArrayList<>();
    public final ByteArrayOutputStream image = new ByteArrayOutputStream();
    public volatile boolean finished;
    private final ByteArrayOutputStream segment = new ByteArrayOutputStream();
    private final BluetoothGattService service =
            new BluetoothGattService(Constants.OTA_SERVICE_OTA_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
    private final BluetoothGattCharacteristic ota = otaCharacteristic();
    private final Handler air = new Handler(Looper.getMainLooper());
    private final int mtu;
    private BluetoothGatt gatt;
    private BluetoothGattCallback app;

    public FakeOtaDevice(String address, String name, int mtu) {
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        shadowOf(device).setName(name);
        this.mtu = mtu;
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
        gatt = gatts.get(gatts.size() - 1);
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(ota);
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
    public synchronized void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
        byte[] frame = c.getValue().clone();
        frames.add(frame);
        app.onCharacteristicWrite(g, c, status);
        switch (frame[0] & 0xff) {
            case 0x8e: // hardware info: software 1.2, hardware 3.4, frame size
                reply(0x81, 'B', 'E', 'S', 'T', 2, 1, 4, 3, mtu & 0xff, mtu >> 8);
                break;
            case 0x8c: // resume check: no transfer to resume, new code
                reply(0x8d, 0, 0, 0, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16,
                        17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32);
                break;
            case 0x80: // file info taken
                reply(0x87, 1);
                break;
            case 0x85:
                segment.write(frame, 1, frame.length - 1);
                break;
            case 0x82: { // segment end: check its CRC
                CRC32 crc = new CRC32();
                crc.update(segment.toByteArray());
                long sent = (frame[5] & 0xffL) | (frame[6] & 0xffL) << 8 | (frame[7] & 0xffL) << 16 | (frame[8] & 0xffL) << 24;
                boolean ok = sent == crc.getValue();
                if (ok) {
                    image.write(segment.toByteArray(), 0, segment.size());
                }
                segment.reset();
                reply(0x83, ok ? 1 : 0);
                break;
            }
            case 0x88:
                finished = true;
                reply(0x83, 1);
                break;
            default:
                break;
        }
    }

    private void reply(int... values) {
        byte[] data = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            data[i] = (byte) values[i];
        }
        air.post(() -> {
            BluetoothGattCharacteristic notified = otaCharacteristic();
            notified.setValue(data);
            app.onCharacteristicChanged(gatt, notified);
        });
    }

    /** Lets the app's threads and timers run until the condition holds (or about a minute of fake time). */
    public static void runUntil(BooleanSupplier done) {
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
