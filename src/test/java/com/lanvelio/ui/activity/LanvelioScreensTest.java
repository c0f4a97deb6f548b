/*
 * Drives the classic-Bluetooth screens under Robolectric: device scan, SPP firmware update, crash
 * log and flash dump. setUp grants permissions, enables the adapter and creates a FakeSppDevice
 * named "Headset", whose RFCOMM socket the screens talk to. Each test operates an activity through
 * clicks and activity results, then calls headset.serve with a condition. serve alternately
 * advances the main looper and passes each written frame to the device's BestDevice until that
 * condition holds. The assertions check view texts, files saved under the external files
 * directory, stored preferences and the frames the device recorded.
 */
package com.lanvelio.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanvelio.R;
import com.lanvelio.util.ArrayUtil;
import com.lanvelio.util.SPHelper;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class LanvelioScreensTest {
    /**
     * The headset's address, also stored as the crash-log and dump-log device address in those
     * tests.
     */
    private static final String ADDRESS = "00:11:22:33:44:55";
    /**
     * Recreated for each test, so settings on best (ackSegments, crashLog, flash) start over every
     * time.
     */
    private FakeSppDevice headset;

    @Before
    public void setUp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        headset = new FakeSppDevice(ADDRESS, "Headset");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static File savedFile(Activity activity, String prefix) {
        // Exactly one match is required, so a second saved file with the same prefix fails the
        // test.
        File[] files = activity.getExternalFilesDir(null).listFiles((dir, name) -> name.startsWith(prefix));
        assertEquals(1, files.length);
        return files[0];
    }

    @Test
    public void classicScanListsTheDevicesFound() {
        // setup() runs create, start and resume, and discovery must already be running once it
        // returns.
        ClassicScanActivity scan = Robolectric.buildActivity(ClassicScanActivity.class).setup().get();
        assertTrue(BluetoothAdapter.getDefaultAdapter().isDiscovering());
        BluetoothDevice speaker = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:66");
        // The headset is broadcast twice; the list holding two rows shows a device found again is
        // not added again, and the first device found is row 0.
        for (BluetoothDevice device : Arrays.asList(headset.device, speaker, headset.device)) {
            scan.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        }
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = scan.findViewById(R.id.devices);
        assertEquals(2, list.getAdapter().getCount());
        TextView name = list.getAdapter().getView(0, null, list).findViewById(R.id.name);
        assertEquals("Headset", name.getText().toString());

        // Taps row 1, the speaker; the screen finishes with RESULT_OK and that device under
        // "extra_device".
        list.performItemClick(null, 1, 1);
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        assertEquals(speaker, shadowOf(scan).getResultIntent().getParcelableExtra("extra_device"));
    }

    /** Opens the OTA screen and picks the device and the firmware file as the user would. */
    private SppOtaActivity otaScreen(byte[] firmware) throws Exception {
        SppOtaActivity ota = Robolectric.buildActivity(SppOtaActivity.class).setup().get();
        ShadowActivity screen = shadowOf(ota);
        ota.findViewById(R.id.pick_device).performClick();
        // The device button must start ClassicScanActivity for a result; that result is then fed
        // back as if the user had picked the headset.
        Intent pick = screen.getNextStartedActivityForResult().intent;
        assertEquals(ClassicScanActivity.class.getName(), pick.getComponent().getClassName());
        screen.receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("extra_device", headset.device));
        File file = new File(ota.getCacheDir(), "fw.bin");
        Files.write(file.toPath(), firmware);
        ota.findViewById(R.id.pick_ota_file).performClick();
        screen.receiveResult(screen.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
        assertEquals("fw.bin", text(ota, R.id.ota_file));
        return ota;
    }

    @Test
    public void sppOtaSendsTheFirmwareInFramesToTheEnd() throws Exception {
        // 2052 bytes, of which the device must receive exactly the first 2048.
        byte[] firmware = new byte[2052];
        new Random(5).nextBytes(firmware);
        SppOtaActivity ota = otaScreen(firmware);
        ota.findViewById(R.id.start_ota).performClick();
        // Waits both for the device to finish and for the screen to show "100%", since the screen
        // may update after the last frame.
        headset.serve(() -> headset.best.finished && "100%".equals(text(ota, R.id.ota_status)));

        assertEquals(ota.getString(R.string.ota_successfully), text(ota, R.id.ota_info));
        assertEquals(100, ((ProgressBar) ota.findViewById(R.id.ota_progress)).getProgress());
        assertArrayEquals(Arrays.copyOf(firmware, 2048), headset.best.image.toByteArray());
        // After a successful update the device's name is kept in preferences.
        assertEquals("Headset", SPHelper.getPreference(ota, "spp_ota_device_name", ""));
    }

    @Test
    public void sppOtaStopsWhenTheDeviceStopsAnswering() throws Exception {
        // The device stops acknowledging segments, so the screen must give up by itself.
        headset.best.ackSegments = false;
        SppOtaActivity ota = otaScreen(new byte[1028]);
        ota.findViewById(R.id.start_ota).performClick();
        // serve stops as soon as the time-out text appears, or after its limit of about a minute
        // of fake time.
        headset.serve(() -> ota.getString(R.string.ota_time_out).equals(text(ota, R.id.ota_info)));
        assertEquals(ota.getString(R.string.ota_time_out), text(ota, R.id.ota_info));
        // No segment was acknowledged, so progress never left 0%.
        assertEquals("0%", text(ota, R.id.ota_status));
    }

    @Test
    public void crashLogIsReadAndSaved() throws Exception {
        headset.best.crashLog = "assert at 0x0801a2c4\nstack: 0800f00d".getBytes("UTF-8");
        // The device address is stored before the activity is built, since the screen is opened
        // without one.
        SPHelper.putPreference(RuntimeEnvironment.getApplication(), "crash_log_device_addr", ADDRESS);
        CrashLogActivity crash = Robolectric.buildActivity(CrashLogActivity.class).setup().get();
        crash.findViewById(R.id.crash_log_read_fw_version).performClick();
        headset.serve(() -> !text(crash, R.id.crash_content_details).isEmpty());

        assertEquals("assert at 0x0801a2c4\nstack: 0800f00d", text(crash, R.id.crash_content_details));
        // The saved file holds the raw bytes the device sent, not the text shown.
        assertArrayEquals(headset.best.crashLog, Files.readAllBytes(savedFile(crash, "crash_log_").toPath()));
    }

    @Test
    public void dumpLogReadsTheFlashAndSavesIt() throws Exception {
        headset.best.flash = new byte[1500];
        new Random(9).nextBytes(headset.best.flash);
        SPHelper.putPreference(RuntimeEnvironment.getApplication(), "dump_log_device_addr", ADDRESS);
        DumpLogActivity dump = Robolectric.buildActivity(DumpLogActivity.class).setup().get();
        dump.findViewById(R.id.dump_log_read_fw_version).performClick();
        // Four frames received by the device end the exchange for the 1500-byte flash.
        headset.serve(() -> headset.best.frames.size() == 4);

        assertArrayEquals(headset.best.flash, Files.readAllBytes(savedFile(dump, "flash_dump_").toPath()));
        // The third frame the device received must match the expected request byte for byte,
        // compared as hex.
        assertEquals("9342455354" + "00c00300" + "dc050000", ArrayUtil.toHex(headset.best.frames.get(2)));
    }
}
