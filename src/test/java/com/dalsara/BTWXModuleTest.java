/*
 * The tests run under Robolectric and feed BTWXModule system Bluetooth broadcasts. A recording
 * HostCallback captures the answers the module gives its host. setUp grants the Bluetooth
 * permissions, builds the module through a UniSDKInstance and passes the callback to init. Each
 * test sends its intents through broadcast, which idles the main looper so the module's receivers
 * have run before the asserts read the recorded answers.
 */
package com.dalsara;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import examples.HostCallback;

import io.dcloud.feature.uniapp.UniSDKInstance;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BTWXModuleTest {
    private Application app;
    private HostCallback events;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BTWXModule module = new UniSDKInstance(app).createModule(BTWXModule.class);
        events = new HostCallback("init");
        module.init(events);
    }

    private void broadcast(Intent intent) {
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent found(BluetoothDevice device) {
        return new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device);
    }

    @Test
    public void searchListsEachDeviceOnce() {
        BluetoothDevice headset = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        shadowOf(headset).setName("Headset");
        shadowOf(headset).setBondState(BluetoothDevice.BOND_BONDED);
        BluetoothDevice speaker = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:66");
        broadcast(found(headset));
        broadcast(found(speaker));
        // The headset is found twice, yet the list holds two devices, so repeated finds of one
        // address are merged into one entry.
        broadcast(found(headset));
        broadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));

        assertEquals("搜索中...", events.answer(0).getString("msg"));
        assertEquals("搜索完成", events.last().getString("msg"));
        JSONArray list = JSON.parseArray(events.last().getString("list"));
        assertEquals(2, list.size());
        // The list order isn't relied on: the headset's entry is picked by address, and its bonded
        // state must show as the paired status text.
        String headsetStatus = "00:11:22:33:44:55".equals(list.getJSONObject(0).getString("address"))
                ? list.getJSONObject(0).getString("status") : list.getJSONObject(1).getString("status");
        assertEquals("已配对", headsetStatus);
    }

    @Test
    public void connectionBroadcastsBecomeCodes() {
        broadcast(new Intent(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED).putExtra(BluetoothA2dp.EXTRA_STATE, 2));
        assertEquals(100, events.last().getIntValue("code"));
        // A2DP states 2, 1 and 0 are connected, connecting and disconnected; only 2 and 0 produce
        // answers, and the count of two also shows that init itself records none.
        broadcast(new Intent(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED).putExtra(BluetoothA2dp.EXTRA_STATE, 1));
        broadcast(new Intent(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED).putExtra(BluetoothA2dp.EXTRA_STATE, 0));
        assertEquals("蓝牙断开", events.last().getString("msg"));
        assertEquals(2, events.answers.size());
        // A pairing failure from BlueUtils and a dropped ACL link each add one answer: code -200
        // for the first, and for the second a message asking to reload the list.
        broadcast(new Intent(BlueUtils.ACTION_PAIR_ERROR));
        assertEquals(-200, events.last().getIntValue("code"));
        broadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED));
        assertEquals("请重新加载列表", events.last().getString("msg"));
    }
}
