/*
 * Grants the Bluetooth connect and scan permissions and builds BTWXModule through the host
 * instance. Its calls then run in page order, each with a HostCallback named after the call.
 * Searching starts before the found and discovery-finished broadcasts are sent. Bonding is asked
 * for the found address before the A2DP state broadcast arrives.
 */
package examples;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;

import com.dalsara.BTWXModule;

import io.dcloud.feature.uniapp.UniSDKInstance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The uni-app host's part for the dalsara module: makes it, calls it as the page would and prints
 * every answer; Android's Bluetooth broadcasts (here sent as the system would) become its events.
 * Run: mvn test -Dtest=BTWXExample
 */
@RunWith(RobolectricTestRunner.class)
public class BTWXExample {
    @Test
    public void run() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BTWXModule module = new UniSDKInstance(app).createModule(BTWXModule.class);

        module.init(new HostCallback("init"));
        module.isSupport(new HostCallback("isSupport"));
        module.openBT(new HostCallback("openBT"));
        module.isOpen(new HostCallback("isOpen"));
        module.startSearch(new HostCallback("startSearch"));
        // The device comes from the default adapter and is named through its shadow, so the
        // ACTION_FOUND broadcast carries a named device.
        BluetoothDevice headset = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        shadowOf(headset).setName("Headset");
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, headset));
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        // Drains the main looper so the module's receivers have handled both broadcasts before
        // createBond runs.
        shadowOf(Looper.getMainLooper()).idle();
        com.alibaba.fastjson.JSONObject address = new com.alibaba.fastjson.JSONObject();
        address.put("address", "00:11:22:33:44:55");
        module.createBond(address, new HostCallback("createBond"));
        // EXTRA_STATE 2 is BluetoothProfile.STATE_CONNECTED, sent after the bond request for the
        // same headset.
        app.sendBroadcast(new Intent(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED).putExtra(BluetoothA2dp.EXTRA_STATE, 2));
        shadowOf(Looper.getMainLooper()).idle();
        module.release();
    }
}
