/*
 * Drives a full over-the-air firmware update through LeOtaActivity against a simulated headset.
 * The test writes a random 2052-byte image to the cache and picks the device and the file through
 * the screen's buttons. It then starts the update and wraps Robolectric's shadow GATT so that a
 * BestDevice answers each characteristic write. The main looper is stepped until the device has
 * finished and the status shows 100%. Finally the success text, a full progress bar and the image
 * the device received are checked.
 */
package com.pelbevik.cn.home.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.ProgressBar;

import com.lanvelio.R;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.home.FakeHeadset;
import com.pelbevik.cn.home.HeadsetTestBase;
import com.pelbevik.cn.hxOTA.LeOtaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import examples.BestDevice;

@RunWith(RobolectricTestRunner.class)
public class LeOtaActivityTest extends HeadsetTestBase {

    @Test
    public void leOtaSendsTheFirmwareOverGattToTheEnd() throws Exception {
        FakeHeadset headset = new FakeHeadset("AA:BB:CC:DD:EE:0A", "MOJO2", "0201");
        // The fake headset is stored as the connected device before the screen opens; the
        // pick-device click below must then show its address.
        Constant.connentLeDevice = headset.device();
        byte[] firmware = new byte[2052];
        // Seed 7 makes the image the same on every run. 2052 bytes is four more than the 2048 that
        // the device is expected to keep, as checked at the end.
        new Random(7).nextBytes(firmware);
        File file = new File(app.getCacheDir(), "fw.bin");
        Files.write(file.toPath(), firmware);

        LeOtaActivity ota = open(Robolectric.buildActivity(LeOtaActivity.class));
        ota.findViewById(R.id.pick_device).performClick();
        assertEquals(headset.address, text(ota, R.id.address));
        ota.findViewById(R.id.pick_ota_file).performClick();
        // Answers the file picker directly: the intent the screen started for a result gets
        // RESULT_OK, with the file's Uri as its data.
        shadowOf(ota).receiveResult(shadowOf(ota).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
        ota.findViewById(R.id.start_ota).performClick();
        BestDevice best = new BestDevice(300);
        // Called after start_ota because it attaches to the most recently opened GATT link on the
        // device's shadow. With no link open yet, gatts.get(-1) would throw.
        serveGatt(headset, best);
        // Allows at most 3000 steps of 10 ms, about 30 s of simulated time. The loop stops early
        // only when BestDevice reports finished and the status label also reads 100%.
        for (int i = 0; i < 3000 && !(best.finished && "100%".equals(text(ota, R.id.ota_status))); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }

        assertEquals(ota.getString(R.string.ota_successfully), text(ota, R.id.ota_info));
        assertEquals(100, ((ProgressBar) ota.findViewById(R.id.ota_progress)).getProgress());
        // Only the first 2048 bytes of the file must reach the device; the last 4 bytes of the
        // 2052-byte image are not in what it received.
        assertArrayEquals(Arrays.copyOf(firmware, 2048), best.image.toByteArray());
    }

    /** The headset's OTA service ff00/ff01 on the GATT link the screen opened; each write goes to the BestDevice. */
    private static void serveGatt(FakeHeadset headset, BestDevice best) {
        // ff01 is reused for the characteristic that carries notifications in the callback below,
        // so replies arrive on the same UUID that the writes go to.
        UUID ff01 = UUID.fromString("0000ff01-0000-1000-8000-00805f9b34fb");
        BluetoothGattService service = new BluetoothGattService(UUID.fromString("0000ff00-0000-1000-8000-00805f9b34fb"),
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic ota = new BluetoothGattCharacteristic(ff01, BluetoothGattCharacteristic.PROPERTY_WRITE
                | BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_WRITE);
        // 0x2902 is the standard Client Characteristic Configuration descriptor, which a client
        // writes to turn on notifications for ff01.
        ota.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(ota);
        List<BluetoothGatt> gatts = shadowOf(headset.device().getDevice()).getBluetoothGatts();
        // The last entry is the newest GATT connection, the one the screen opened.
        BluetoothGatt gatt = gatts.get(gatts.size() - 1);
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(ota);
        // The screen's own callback is kept so the wrapper can forward to it after replacing it on
        // the shadow.
        BluetoothGattCallback app = shadow.getGattCallback();
        // Connection, discovery, MTU and descriptor events pass straight through; only writes are
        // intercepted.
        shadow.setGattCallback(new BluetoothGattCallback() {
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
                // The value is cloned so that later changes to the characteristic's buffer cannot
                // alter what BestDevice received.
                byte[] reply = best.answer(c.getValue().clone());
                // The write is acknowledged before any reply arrives as a notification. A null
                // reply means nothing is notified.
                app.onCharacteristicWrite(g, c, status);
                if (reply != null) {
                    // A fresh characteristic with the same UUID and no properties carries the
                    // reply, so the written characteristic's value is left unchanged.
                    BluetoothGattCharacteristic notified = new BluetoothGattCharacteristic(ff01, 0, 0);
                    notified.setValue(reply);
                    app.onCharacteristicChanged(g, notified);
                }
            }
        });
        // Connection is reported only after the service, the notification permission and the
        // wrapper are in place, so the screen's connection handling sees all three.
        shadow.notifyConnection(headset.address);
    }
}
