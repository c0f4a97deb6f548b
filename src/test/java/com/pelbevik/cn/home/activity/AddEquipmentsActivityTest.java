/*
 * Robolectric tests of the add-device screen, built on HeadsetTestBase and FakeHeadset. The first
 * test sets up the phone's classic Bluetooth link, a supported BLE headset whose advertisement
 * names that link, and an unrelated device. It then opens the screen, lets the scan run, taps
 * connect and checks the connection, the AddEquipmentSuccessEvent and the toast. The second test
 * starts with Bluetooth off and checks that headsets appear once it is turned on while the screen
 * is in the background.
 */
package com.pelbevik.cn.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.ble.send.BluetoothDeviceManager;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.home.AddEquipmentSuccessEvent;
import com.pelbevik.cn.home.FakeHeadset;
import com.pelbevik.cn.home.HeadsetTestBase;
import com.pelbevik.cn.util.sp.SPUtils;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import radio.Radio;

@RunWith(RobolectricTestRunner.class)
public class AddEquipmentsActivityTest extends HeadsetTestBase {
    /**
     * Filled by onAdded while the test object is registered on the event bus.
     */
    private final List<AddEquipmentSuccessEvent> added = new ArrayList<>();

    @Subscribe
    public void onAdded(AddEquipmentSuccessEvent event) {
        added.add(event);
    }

    @Test
    public void addDeviceListsTheSupportedHeadsetsInRangeAndConnectsTheOneThePhoneUses() {
        // The phone's Bluetooth is connected to the headset; its BLE advertisement carries that
        // classic address.
        BluetoothDevice classic = FakeHeadset.phonePlaysThrough("AA:BB:CC:DD:EE:11", "HT");
        // What BluetoothUtil.getConnectBt finds there (it is throttled to one look a 600 ms).
        Constant.connentDevice = classic;
        // The classic device is set both as the current connection and in the list of connected
        // devices.
        Constant.connentDeviceMList.add(classic);
        // The classic address in lowercase without colons, the same hex that ends the headset's
        // advertisement data below.
        SPUtils.putString(app, "SP_Address", "aabbccddee11");
        FakeHeadset headset = new FakeHeadset("AA:BB:CC:DD:EE:12", "HT", "0201aabbccddee11");
        // A second, unrelated device in range with an empty payload. The single-row assertion
        // expects it to be left off the list.
        Radio.add("AA:BB:CC:DD:EE:13", "Kitchen Speaker", new byte[0]);
        EventBusUtil.register(this);

        Activity screen = open(Robolectric.buildActivity(AddEquipmentsActivity.class));
        // Six seconds of looper time for the scan to find devices and fill the list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        ListView list = screen.findViewById(R.id.lv_content);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        // The row shows the expected model name rather than the short advertised name.
        assertEquals("HaptiFit Terra", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        // Clicking the state text on the row starts the connection.
        row.findViewById(R.id.tv_state).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(BluetoothDeviceManager.getInstance().isConnected(Constant.connentLeDevice));
        // The connected LE device is the BLE headset ending in 12, not the classic device ending
        // in 11 that the phone plays through.
        assertEquals(headset.address, Constant.connentLeDevice.getAddress());
        // Exactly one add event, and it is for the headset.
        assertEquals(1, added.size());
        assertEquals(headset.address, added.get(0).device.getAddress());
        // The toast uses a custom view, so its text is read from that view's tvToast field.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tvToast);
        assertEquals(app.getString(R.string.connectsuccessfully), toast.getText().toString());
        EventBusUtil.unregister(this);
    }

    @Test
    public void headsetsFoundOnceBluetoothIsTurnedOnAreShown() {
        // Bluetooth is off when the screen opens, so the first scan cannot find the headset
        // created below.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        // The headset is only constructed. The test then expects it to show up in the list.
        new FakeHeadset("AA:BB:CC:DD:EE:12", "HT", "0201aabbccddee11");
        ActivityController<AddEquipmentsActivity> controller = Robolectric.buildActivity(AddEquipmentsActivity.class);
        Activity screen = open(controller);
        // The user turns Bluetooth on in the settings and comes back.
        controller.pause().stop();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Returning runs the restart, start and resume callbacks, which must start scanning now
        // that Bluetooth is on.
        controller.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        ListView list = screen.findViewById(R.id.lv_content);
        assertEquals(1, list.getAdapter().getCount());
        // The list is shown and the empty-state view is hidden, not just filled with a row.
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_no_data).getVisibility());
    }
}
