/*
 * Runs the uni-app BLE module under Robolectric against a simulated OTA headset. startModule sets
 * up Android's side: permissions, the LE feature, an enabled adapter, and a bound
 * BluetoothLeService. It then creates the module through the host's UniSDKInstance and calls
 * initBle with the OTA service and characteristic UUIDs. Each test calls one module method with a
 * HostCallback and advances the main looper or fake time. It then checks the answers that callback
 * recorded, in order. FakeOtaDevice plays the headset, and its best field keeps the frames and the
 * image bytes the module wrote to it.
 */
package com.jx.uniplugin_jxble;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.jx.uniplugin_jxble.ble.BluetoothLeService;
import com.jx.uniplugin_jxble.ota.Constants;

import examples.HostCallback;

import io.dcloud.feature.uniapp.UniSDKInstance;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JxBleModuleTest {
    /**
     * Device id used for every connection; each FakeOtaDevice a test expects to reach is built
     * with this same address.
     */
    private static final String ADDRESS = "00:11:22:33:44:55";
    private Application app;
    private JxBleModule module;

    /** Android's part (permissions, LE, the bound service) and the host's part (module, initBle). */
    public static JxBleModule startModule(Application app) {
        // Grants permissions, reports LE as present and turns the adapter on, so
        // checkBluetoothStatus starts at "200" in the first test.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The service is created by Robolectric, and any bindService naming BluetoothLeService
        // receives this instance's binder, so the module works against a real service object.
        BluetoothLeService service = Robolectric.setupService(BluetoothLeService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, BluetoothLeService.class), service.onBind(new Intent()));
        // Built through the host SDK instance rather than with new, so the module is attached to
        // that instance and the application context.
        JxBleModule module = new UniSDKInstance(app).createModule(JxBleModule.class);
        JSONObject uuids = new JSONObject();
        uuids.put("serviceUuid", Constants.OTA_SERVICE_OTA_UUID.toString());
        uuids.put("CharacterUuid", Constants.OTA_CHARACTERISTIC_OTA_UUID.toString());
        HostCallback init = new HostCallback("initBle");
        module.initBle(uuids, init);
        // initBle answers through the main looper, so it must be idled before the "ok" answer can
        // be read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ok", init.last().getString("msg"));
        return module;
    }

    /**
     * Builds the {"deviceId": address} argument that ConnectDevice and getServices take.
     */
    public static JSONObject device(String address) {
        JSONObject json = new JSONObject();
        json.put("deviceId", address);
        return json;
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // A fresh module per test, so no connection, scan or OTA state carries over between tests.
        module = startModule(app);
    }

    @Test
    public void bluetoothStatusAnswersWhetherBleCanBeUsed() {
        HostCallback status = new HostCallback("checkBluetoothStatus");
        module.checkBluetoothStatus(status);
        assertEquals("200", status.last().getString("status"));

        // With the adapter off, the module answers "400".
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        module.checkBluetoothStatus(status);
        assertEquals("400", status.last().getString("status"));

        // The LE feature is removed while the adapter is still off; the "BLE is not supported"
        // message shows the feature check is the one reported.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, false);
        module.checkBluetoothStatus(status);
        assertEquals("BLE is not supported", status.last().getString("msg"));
        assertEquals("400", status.last().getString("status"));
    }

    @Test
    public void scanReportsEachDeviceOnceThenStops() {
        FakeOtaDevice headset = new FakeOtaDevice(ADDRESS, "Headset", 200);
        FakeOtaDevice other = new FakeOtaDevice("00:11:22:33:44:66", null, 200);
        // The headset is advertised twice (RSSI -50 and -40) and the nameless device once, so
        // three results give two answers when devices are reported once per address.
        shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).addScanResult(headset.advertisement(-50));
        shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).addScanResult(other.advertisement(-70));
        shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).addScanResult(headset.advertisement(-40));

        HostCallback scan = new HostCallback("scanBle");
        module.scanBle(scan);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, scan.answers.size());
        JSONObject found = scan.answer(0).getJSONObject("data");
        JSONObject second = scan.answer(1).getJSONObject("data");
        // The two answers may come in either order, so the named one is picked by address.
        JSONObject named = ADDRESS.equals(found.getString("address")) ? found : second;
        assertEquals("Headset", named.getString("name"));
        // A device with a null name is reported with an empty string.
        assertEquals("", (named == found ? second : found).getString("name"));

        // Twelve seconds of fake time let the scan's stop timer fire: two device answers plus
        // "scan stop" make three.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        assertEquals("scan stop", scan.last().getString("msg"));
        assertEquals(3, scan.answers.size());
    }

    @Test
    public void connectThenListServices() {
        FakeOtaDevice headset = new FakeOtaDevice(ADDRESS, "Headset", 200);
        HostCallback connect = new HostCallback("ConnectDevice");
        module.ConnectDevice(device(ADDRESS), connect);
        // The fake accepts only after ConnectDevice has started, so the first answer is the
        // not-yet-connected one and the last is connected.
        headset.acceptConnection();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(false, connect.answer(0).getBoolean("connected"));
        assertEquals(true, connect.last().getBoolean("connected"));

        HostCallback services = new HostCallback("getServices");
        module.getServices(device(ADDRESS), services);
        // After connecting, the only service reported is the OTA service.
        assertEquals(Arrays.asList(Constants.OTA_SERVICE_OTA_UUID.toString()), services.last().getJSONArray("data"));
    }

    @Test
    public void connectTimesOutWhenTheDeviceNeverAnswers() {
        HostCallback connect = new HostCallback("ConnectDevice");
        module.ConnectDevice(device(ADDRESS), connect);
        // No acceptConnection is called, so after ten seconds of fake time the module gives up
        // with status "300" and the address in its message.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("300", connect.last().getString("status"));
        assertEquals("connected time out:" + ADDRESS, connect.last().getString("msg"));
    }

    @Test
    public void otaSendsTheImageInBestFramesToTheEnd() throws Exception {
        FakeOtaDevice headset = new FakeOtaDevice(ADDRESS, "Headset", 200);
        module.ConnectDevice(device(ADDRESS), new HostCallback("ConnectDevice"));
        headset.acceptConnection();
        shadowOf(Looper.getMainLooper()).idle();

        byte[] firmware = new byte[1028];
        // A fixed seed gives the same firmware bytes on every run.
        new Random(7).nextBytes(firmware);
        File file = new File(app.getFilesDir(), "fw.bin");
        Files.write(file.toPath(), firmware);
        JSONObject path = new JSONObject();
        path.put("path", file.getPath());
        HostCallback ota = new HostCallback("startOtaUpdate");
        module.startOtaUpdate(path, ota);
        // Six answers in total: four progress values (20, 40, 60, 80), "complete", then 100.
        FakeOtaDevice.runUntil(() -> ota.answers.size() == 6);

        // 1024 bytes (size - 4, in 256-byte blocks) in four segments, then the closing 0x88 one
        assertEquals(Arrays.asList(20, 40, 60, 80), Arrays.asList(ota.answer(0).get("data"), ota.answer(1).get("data"),
                ota.answer(2).get("data"), ota.answer(3).get("data")));
        assertEquals("complete", ota.answer(4).getString("msg"));
        assertEquals(100, ota.answer(5).get("data"));
        // Only the first 1024 of the 1028 bytes arrive; the last 4 are never sent as image data.
        assertArrayEquals(Arrays.copyOf(firmware, 1024), headset.best.image.toByteArray());
        assertTrue(headset.best.finished);
        // the resume check opens the transfer (config frames may come before it, once the file is there)
        byte[] check = headset.best.frames.stream().filter(f -> (f[0] & 0xff) != 0x86).skip(1).findFirst().get();
        // skip(1) passes over the first frame that does not start with 0x86, so the checked frame
        // is the second such frame.
        assertEquals("8c42455354", com.jx.uniplugin_jxble.ble.utils.ArrayUtil.toHex(Arrays.copyOf(check, 5)));
    }

    @Test
    public void aSecondOtaOnTheSameLinkSendsTheImageAgain() throws Exception {
        FakeOtaDevice headset = new FakeOtaDevice(ADDRESS, "Headset", 200);
        module.ConnectDevice(device(ADDRESS), new HostCallback("ConnectDevice"));
        headset.acceptConnection();
        shadowOf(Looper.getMainLooper()).idle();
        File file = new File(app.getFilesDir(), "fw.bin");
        // All-zero firmware; its content does not matter here, only that a second run sends it
        // again.
        Files.write(file.toPath(), new byte[1028]);
        JSONObject path = new JSONObject();
        path.put("path", file.getPath());
        HostCallback first = new HostCallback("startOtaUpdate");
        module.startOtaUpdate(path, first);
        FakeOtaDevice.runUntil(() -> first.answers.size() == 6);

        HostCallback second = new HostCallback("startOtaUpdate");
        // A new callback, so the six answers counted are only those of the second run.
        module.startOtaUpdate(path, second);
        FakeOtaDevice.runUntil(() -> second.answers.size() == 6);
        assertEquals("complete", second.answer(4).getString("msg"));
        // The device's image holds both runs back to back: 1024 + 1024 = 2048 bytes, so the second
        // run did not skip the transfer.
        assertEquals(2048, headset.best.image.size());
    }
}
