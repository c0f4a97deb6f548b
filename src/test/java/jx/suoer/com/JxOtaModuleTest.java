/*
 * Tests JxOtaModule inside a uni-app host built on a Robolectric Activity, with Radio acting as
 * the headset. Before each test, setUp resets Radio to one named headset, turns Bluetooth and GPS
 * on and grants the permissions. It also adds a global-event listener that records names and data
 * in two parallel lists, which event() reads back. The tests cover a full scan, connect and OTA
 * whose written bytes must equal the firmware. They also cover the error codes of calls made out
 * of order or with Bluetooth off. Finally they check the chain of permission requests a scan must
 * pass: 101 for location, then 102 for Bluetooth scan and connect.
 */
package jx.suoer.com;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;

import examples.HostCallback;

import io.dcloud.feature.uniapp.UniSDKInstance;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import radio.Radio;

@RunWith(RobolectricTestRunner.class)
public class JxOtaModuleTest {
    /**
     * One address serves both the Radio entry and the shadow remote device, so the scan, the
     * connect call and Radio.writes all refer to the same headset.
     */
    private static final String ADDRESS = "00:11:22:33:44:55";
    private Activity page;
    private JxOtaModule module;
    /**
     * Parallel lists: index i of events and of eventData describe the same global event, in the
     * order it arrived.
     */
    private final List<String> events = new ArrayList<>();
    private final List<Map<String, Object>> eventData = new ArrayList<>();

    @Before
    public void setUp() {
        // Radio is used only through static calls, so it is reset before each test adds its
        // headset.
        Radio.reset();
        Radio.add(ADDRESS, "JL-Headset", new byte[]{2, 1, 6});
        shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS)).setName("JL-Headset");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        // setup() takes the Activity through create, start and resume. The module's permission
        // requests land on it and are read back with shadowOf(page).
        page = Robolectric.buildActivity(Activity.class).setup().get();
        UniSDKInstance host = new UniSDKInstance(page);
        host.setGlobalEventListener((name, data) -> {
            events.add(name);
            eventData.add(data);
        });
        module = host.createModule(JxOtaModule.class);
    }

    private static JSONObject json(String key, String value) {
        JSONObject json = new JSONObject();
        json.put(key, value);
        return json;
    }

    /**
     * Returns the data of the latest event with that name. If none arrived, lastIndexOf gives -1
     * and get throws IndexOutOfBoundsException rather than returning null.
     */
    private Map<String, Object> event(String name) {
        return eventData.get(events.lastIndexOf(name));
    }

    @Test
    public void scanConnectAndUpgrade() throws Exception {
        // The hook runs before initInstance, and getInstance must then return that same
        // Application.
        new JxOtaAppProxy().onCreate(RuntimeEnvironment.getApplication());
        assertSame(RuntimeEnvironment.getApplication(), JxOtaAppProxy.getInstance());
        module.initInstance();

        HostCallback scan = new HostCallback("startScanBleDevice");
        module.startScanBleDevice(scan);
        shadowOf(Looper.getMainLooper()).idle();
        // Code 0 is the success answer in every callback checked here; the error tests expect -1,
        // -2 and -4.
        assertEquals(0, scan.last().getIntValue("code"));
        assertEquals(true, event("onDiscoveryBleChange").get("status"));
        assertEquals("JL-Headset", event("onDiscoveryBle").get("devName"));

        HostCallback connect = new HostCallback("connect");
        module.connect(json("devId", ADDRESS), connect);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, connect.last().getIntValue("code"));
        assertEquals(2, event("onBleConnection").get("status"));

        byte[] firmware = new byte[1000];
        // Seeding Random with 3 makes the 1000 firmware bytes the same on every run, so a failing
        // comparison can be repeated.
        new Random(3).nextBytes(firmware);
        File file = new File(page.getFilesDir(), "jl.ufw");
        Files.write(file.toPath(), firmware);
        HostCallback ota = new HostCallback("startOTA");
        module.startOTA(json("filePath", file.getPath()), ota);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ota.last().getIntValue("code"));
        // onJxOtaStart must come directly before the first onJxOtaProgress, since indexOf finds
        // the first one. The latest progress must be the Float 100f, and onJxOtaStop must be the
        // very last event.
        assertEquals("onJxOtaStart", events.get(events.indexOf("onJxOtaProgress") - 1));
        assertEquals(100f, event("onJxOtaProgress").get("progress"));
        assertEquals("onJxOtaStop", events.get(events.size() - 1));
        ByteArrayOutputStream received = new ByteArrayOutputStream();
        // The writes Radio saw for the headset are joined in order and must equal the firmware
        // exactly, so only image bytes may reach those writes.
        for (Radio.Write write : Radio.writes(ADDRESS)) {
            received.write(write.data);
        }
        assertArrayEquals(firmware, received.toByteArray());
    }

    @Test
    public void callsThatCannotRunAnswerWithErrorCodes() {
        // Called before initInstance, startOTA answers -1. After initInstance, an empty filePath
        // answers -2. The callback is reused, so last() reads the newest answer.
        HostCallback ota = new HostCallback("startOTA");
        module.startOTA(json("filePath", "/x.ufw"), ota);
        assertEquals(-1, ota.last().getIntValue("code"));
        module.initInstance();
        module.startOTA(json("filePath", ""), ota);
        assertEquals(-2, ota.last().getIntValue("code"));

        HostCallback connect = new HostCallback("connect");
        // Connect right after initInstance, with no scan run first, answers -1.
        module.connect(json("devId", ADDRESS), connect);
        assertEquals(-1, connect.last().getIntValue("code"));

        // With Bluetooth off the scan gets exactly one answer, -1, so a failed scan sends nothing
        // more.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        HostCallback scan = new HostCallback("startScanBleDevice");
        module.startScanBleDevice(scan);
        assertEquals(1, scan.answers.size());
        assertEquals(-1, scan.last().getIntValue("code"));
    }

    @Test
    public void scanWaitsForTheLocationPermission() {
        // With coarse location denied, the scan sends no answer yet and asks the page for
        // permissions. Coarse location is the second entry of that request.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        module.initInstance();
        HostCallback scan = new HostCallback("startScanBleDevice");
        module.startScanBleDevice(scan);
        assertEquals(0, scan.answers.size());
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION,
                shadowOf(page).getLastRequestedPermission().requestedPermissions[1]);

        String[] asked = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        // Answering request 101 with both location permissions denied ends the waiting scan with
        // -4.
        module.onRequestPermissionsResult(101, asked, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(-4, scan.last().getIntValue("code"));

        // The shadow is not granted again here, so the granted results passed to
        // onRequestPermissionsResult are what let this second scan answer 0 and report the
        // headset.
        module.startScanBleDevice(scan);
        module.onRequestPermissionsResult(101, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, scan.last().getIntValue("code"));
        assertEquals(ADDRESS, event("onDiscoveryBle").get("devId"));
    }

    @Test
    public void aScanAllowedTheLocationStillWaitsForTheScanPermission() {
        // All three permissions start denied. Coarse location is then granted in the shadow and in
        // the 101 result, with fine location still denied, and that is enough to move on.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        module.initInstance();
        HostCallback scan = new HostCallback("startScanBleDevice");
        module.startScanBleDevice(scan);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        module.onRequestPermissionsResult(101, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        // Still no answer: the scan now waits on request 102, whose first permission is
        // BLUETOOTH_SCAN.
        assertEquals(0, scan.answers.size());
        assertEquals(Manifest.permission.BLUETOOTH_SCAN, shadowOf(page).getLastRequestedPermission().requestedPermissions[0]);

        String[] asked = {Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
        // Both Bluetooth permissions are granted in the shadow before the 102 result, and the scan
        // then finishes with 0.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        module.onRequestPermissionsResult(102, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, scan.last().getIntValue("code"));
        assertEquals(ADDRESS, event("onDiscoveryBle").get("devId"));
    }

    @Test
    public void holdingOnlyTheConnectPermissionStillAsksForTheScanPermission() {
        // Only BLUETOOTH_SCAN is denied while connect stays granted, yet the scan still asks with
        // request 102.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.BLUETOOTH_SCAN);
        module.initInstance();
        HostCallback scan = new HostCallback("startScanBleDevice");
        module.startScanBleDevice(scan);
        assertEquals(0, scan.answers.size());
        assertEquals(102, shadowOf(page).getLastRequestedPermission().requestCode);

        // Denying location too makes the next scan ask 101 first. Granting it and answering 101
        // moves on to 102, still without an answer to the page.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        module.startScanBleDevice(scan);
        assertEquals(101, shadowOf(page).getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        module.onRequestPermissionsResult(101, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        assertEquals(0, scan.answers.size());
        assertEquals(102, shadowOf(page).getLastRequestedPermission().requestCode);
    }
}
