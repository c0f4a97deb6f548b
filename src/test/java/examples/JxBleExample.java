/*
 * Runs the JxBle module against a FakeOtaDevice. The headset's advertisement is queued in the
 * shadow LE scanner before the module starts. The page's calls then run in order: status, scan,
 * stop, connect and services, after which an OTA of a 3000-byte image begins. The run ends through
 * FakeOtaDevice.runUntil with a condition on the last OTA answer.
 */
package examples;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.jx.uniplugin_jxble.FakeOtaDevice;
import com.jx.uniplugin_jxble.JxBleModule;
import com.jx.uniplugin_jxble.JxBleModuleTest;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The uni-app host's part for the JxBle plug-in: makes the module, calls it as the page would and
 * prints every answer. Run: mvn test -Dtest=JxBleExample
 */
@RunWith(RobolectricTestRunner.class)
public class JxBleExample {
    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FakeOtaDevice headset = new FakeOtaDevice("00:11:22:33:44:55", "Headset", 200);
        // The scan result is queued before startModule and scanBle, so it is already in the shadow
        // scanner when the scan begins.
        shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).addScanResult(headset.advertisement(-50));
        JxBleModule module = JxBleModuleTest.startModule(app);

        module.checkBluetoothStatus(new HostCallback("checkBluetoothStatus"));
        module.scanBle(new HostCallback("scanBle"));
        shadowOf(Looper.getMainLooper()).idle();
        module.stopScanBle(new HostCallback("stopScanBle"));
        shadowOf(Looper.getMainLooper()).idle();
        module.ConnectDevice(JxBleModuleTest.device("00:11:22:33:44:55"), new HostCallback("ConnectDevice"));
        // The fake headset accepts only after ConnectDevice has asked, and the looper is drained
        // after that.
        headset.acceptConnection();
        shadowOf(Looper.getMainLooper()).idle();
        module.getServices(JxBleModuleTest.device("00:11:22:33:44:55"), new HostCallback("getServices"));

        File firmware = new File(app.getFilesDir(), "fw.bin");
        // The image is 3000 zero bytes in the app's files dir, and its path goes to the module
        // under the key "path".
        Files.write(firmware.toPath(), new byte[3000]);
        JSONObject path = new JSONObject();
        path.put("path", firmware.getPath());
        HostCallback ota = new HostCallback("startOtaUpdate");
        module.startOtaUpdate(path, ota);
        // The condition needs at least one answer, and the last one must have data equal to the
        // Integer 100 and a msg other than "complete". Calling Integer.valueOf(100).equals keeps
        // null or non-Integer data from matching.
        FakeOtaDevice.runUntil(() -> !ota.answers.isEmpty() && Integer.valueOf(100).equals(ota.last().get("data"))
                && !"complete".equals(ota.last().getString("msg")));
    }
}
