/*
 * Sets up the Radio entry and Robolectric's Bluetooth, location and permission state, then runs
 * JxOtaAppProxy.onCreate. It then drives JxOtaModule through init, scan, connect, a 600-byte OTA
 * and disconnect. Every callback answer and global event is printed. The setup matches
 * JxOtaModuleTest.setUp, where the same flow is asserted instead of printed.
 */
package examples;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;

import io.dcloud.feature.uniapp.UniSDKInstance;

import java.io.File;
import java.nio.file.Files;

import jx.suoer.com.JxOtaAppProxy;
import jx.suoer.com.JxOtaModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import radio.Radio;

/**
 * The uni-app host's part for the JxOta plug-in: runs its hook, makes the module, calls it as the
 * page would and prints every answer and global event. Run: mvn test -Dtest=JxOtaExample
 */
@RunWith(RobolectricTestRunner.class)
public class JxOtaExample {
    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Radio gets the same address and name that the shadow adapter gives the remote device on
        // the next line, so both sides report one headset.
        Radio.add("00:11:22:33:44:55", "JL-Headset", new byte[]{2, 1, 6});
        shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55")).setName("JL-Headset");
        // Bluetooth on, the GPS provider on and location plus Bluetooth permissions granted:
        // JxOtaModuleTest shows that a denied permission makes the scan ask the page and wait.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT);

        // The app hook runs before the module is made; JxOtaModuleTest checks that it records this
        // Application as JxOtaAppProxy.getInstance().
        new JxOtaAppProxy().onCreate(app);
        // The host is built on an Activity that has been set up, and JxOtaModuleTest reads the
        // module's permission requests back from such a page.
        UniSDKInstance host = new UniSDKInstance(Robolectric.buildActivity(Activity.class).setup().get());
        // Global events such as onDiscoveryBle and onJxOtaProgress are printed here rather than
        // collected.
        host.setGlobalEventListener((name, data) -> System.out.println("globalEvent " + name + " " + data));
        JxOtaModule module = host.createModule(JxOtaModule.class);

        module.initInstance();
        module.startScanBleDevice(new HostCallback("startScanBleDevice"));
        shadowOf(Looper.getMainLooper()).idle();
        module.stopScanBleDevice();
        JSONObject device = new JSONObject();
        device.put("devId", "00:11:22:33:44:55");
        module.connect(device, new HostCallback("connect"));
        shadowOf(Looper.getMainLooper()).idle();

        File firmware = new File(app.getFilesDir(), "jl.ufw");
        // The .ufw image is 600 zero bytes, and its path is passed under the key "filePath".
        Files.write(firmware.toPath(), new byte[600]);
        JSONObject path = new JSONObject();
        path.put("filePath", firmware.getPath());
        module.startOTA(path, new HostCallback("startOTA"));
        shadowOf(Looper.getMainLooper()).idle();
        module.disconnect(device, new HostCallback("disconnect"));
        shadowOf(Looper.getMainLooper()).idle();
        module.releaseInstance();
    }
}
