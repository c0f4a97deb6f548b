/*
 * Checks that the broadcast receivers MainActivity registers turn Bluetooth state, link loss and
 * music volume changes into EventBus events. A Listener subscribed to the bus writes each event as
 * a short string into one list. The test starts the activity, sends the broadcasts, lets the main
 * looper run and compares that list with the expected order. The listener is unregistered after
 * each test.
 */
package com.pelbevik.cn.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;

import com.pelbevik.cn.MainActivity;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.home.BleStateReceiverEvent;
import com.pelbevik.cn.event.home.DisconnectBleEvent;
import com.pelbevik.cn.event.home.UpdateVoiceVolumn;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Listener listener = new Listener();
    /**
     * The same list object as the listener's, so the test reads and clears what the subscriber
     * wrote.
     */
    private final List<Object> events = listener.events;

    /** Collects the events the receivers post. */
    public static class Listener {
        final List<Object> events = new ArrayList<>();

        @Subscribe
        public void on(BleStateReceiverEvent event) {
            // The device address is appended only when the event carries a device, so state events
            // without one compare as just the number.
            events.add("state " + event.bleState + (event.device == null ? "" : " " + event.device.getAddress()));
        }

        @Subscribe
        public void on(DisconnectBleEvent event) {
            events.add("disconnect");
        }

        @Subscribe
        public void on(UpdateVoiceVolumn event) {
            events.add("volume " + event.yinliangValue + " " + event.voiceVolumnOrder);
        }
    }

    @After
    public void stopListening() {
        EventBusUtil.unregister(listener);
    }

    @Test
    public void bluetoothAndVolumeBroadcastsBecomeEvents() {
        EventBusUtil.register(listener);
        // MainActivity registers both receivers for the app's whole life
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Events posted while the activity starts are dropped, so that only those caused by the
        // broadcasts below are compared.
        events.clear();
        BluetoothDevice headset = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:DD:EE:05");
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, headset));
        // Receivers run on the main looper, so the three broadcasts are handled only when it is
        // idled.
        shadowOf(Looper.getMainLooper()).idle();

        AudioManager audio = (AudioManager) app.getSystemService(Application.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The volume is set before each broadcast, because the event carries the level read at
        // that moment.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max / 2, 0);
        app.sendBroadcast(new Intent("android.media.VOLUME_CHANGED_ACTION").putExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", AudioManager.STREAM_MUSIC));
        shadowOf(Looper.getMainLooper()).idle();
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max, 0);
        app.sendBroadcast(new Intent("android.media.VOLUME_CHANGED_ACTION").putExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", AudioManager.STREAM_MUSIC));
        shadowOf(Looper.getMainLooper()).idle();
        // The activity is destroyed before the comparison. No further events can arrive, and its
        // receivers are unregistered.
        main.destroy();

        // The expected value for half volume: the level max/2 as a percentage of max, plus one,
        // truncated. For example, if max were 15, then 7/15*100+1 = 47.67 gives 47.
        int half = (int) ((double) (max / 2) / max * 100 + 1);
        List<Object> expected = new ArrayList<>();
        // Turning Bluetooth off is expected to give state 1 followed by a disconnect, turning it
        // on gives state 0, and the link loss gives state 3 with the headset's address.
        expected.add("state 1");
        expected.add("disconnect");
        expected.add("state 0");
        expected.add("state 3 AA:BB:CC:DD:EE:05");
        // The second number is the same percentage as two lowercase hex digits.
        expected.add("volume " + half + " " + String.format("%02x", half));
        // At full volume the value is 100, written in hex as 64.
        expected.add("volume 100 64");
        assertEquals(expected, events);
    }
}
