/*
 * Drives the heart-rate check against a FakeHeadset that is linked through the
 * BluetoothDeviceManager singleton, using sign-in, screen, polling and server helpers from
 * AccountTestBase. The first test starts a check, feeds three reading frames, advances virtual
 * time by three minutes and then reads the stored result from the server's "rate" rows. Both tests
 * end by checking the last frame sent to the headset. A full check and a check closed early must
 * both finish on that same stop frame.
 */
package com.pelbevik.cn.my;

import static com.pelbevik.cn.home.FakeHeadset.withCrc;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.pelbevik.cn.R;
import com.pelbevik.cn.ble.send.BluetoothDeviceManager;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.home.FakeHeadset;
import com.pelbevik.cn.login.AccountTestBase;
import com.pelbevik.cn.my.activity.newview.HeartRateDetectorActivity;
import com.pelbevik.cn.my.activity.newview.HeartRateDetectorIngActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

/** The heart-rate check: three minutes of the headset's readings, then the result on the server. */
@RunWith(RobolectricTestRunner.class)
public class HeartRateDetectorTest extends AccountTestBase {

    @Test
    public void aCheckShowsTheHeadsetsReadingsAndSavesMinMaxAndAverage() throws Exception {
        String me = signIn("g-heart");
        FakeHeadset headset = connectedHeadset("31");

        HeartRateDetectorActivity start = open(HeartRateDetectorActivity.class);
        tap(start, R.id.ll_kaishijiance);
        HeartRateDetectorIngActivity check = follow(next(start), HeartRateDetectorIngActivity.class);
        // After the headset runs, its received frames include the start frame (checked with its
        // CRC appended by withCrc). The stop frame asserted later differs from it only in the
        // final byte.
        headset.run(1500);
        assertTrue(headset.sent().contains(withCrc("0b0122010001")));

        // current and average heart rate, one byte each
        for (String reading : new String[]{"5a48", "6449", "504a"}) {
            // Each frame carries one byte of current rate and then one byte of average rate:
            // 0x5a/0x48 is 90/72, 0x64/0x49 is 100/73 and 0x50/0x4a is 80/74.
            headset.notifyFrame(0x17, reading);
            idle();
        }
        // The screen shows the current rate from the last frame, 0x50 = 80.
        assertEquals("80", text(check, R.id.tv_heart_value));

        // Advancing the main looper by 180 virtual seconds ends the three-minute check without
        // waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(180));
        waitFor(() -> server.rows("rate").size() == 1);
        JsonObject rate = server.rows("rate").get(0);
        assertEquals(me, rate.get("userId").getAsString());
        assertEquals(80, rate.get("minHeartRate").getAsInt());
        assertEquals(100, rate.get("maxHeartRate").getAsInt());
        // Min 80 and max 100 come from the current bytes 90, 100 and 80. The average 74 is the
        // last frame's average byte (0x4a), not the mean of the current bytes, which would be 90.
        assertEquals(74, rate.get("averageHeartRate").getAsInt());
        headset.run(1500);
        List<String> sent = headset.sent();
        // When the check finishes on its own, the last frame sent to the headset is the stop
        // frame.
        assertEquals(withCrc("0b0122010000"), sent.get(sent.size() - 1));
    }

    @Test
    public void closingTheCheckEarlyStopsTheHeadsetsMeasuring() throws Exception {
        signIn("g-heart-early");
        FakeHeadset headset = connectedHeadset("32");

        ActivityController<HeartRateDetectorIngActivity> check = Robolectric.buildActivity(HeartRateDetectorIngActivity.class).setup();
        headset.run(1500);
        // Steps through pause, stop and destroy the way the system closes an activity, without the
        // three minutes running out.
        check.pause().stop().destroy();
        headset.run(1500);
        List<String> sent = headset.sent();
        assertEquals(withCrc("0b0122010000"), sent.get(sent.size() - 1));
    }

    /** A heart-rate headset linked as the app's BLE device; its address ends in the given byte. */
    private FakeHeadset connectedHeadset(String last) {
        bluetoothOn();
        BluetoothDeviceManager.getInstance().init(app);
        // The given suffix ends both the MAC address and the third argument, so each test ("31",
        // "32") gets its own headset.
        FakeHeadset headset = new FakeHeadset("AA:BB:CC:DD:EE:" + last, "HT", "0201aabbccddee" + last);
        BluetoothDeviceManager.getInstance().connect(headset.device());
        idle();
        // Runs after connect has been idled. Constant.connentLeDevice is static, so the value
        // copied here persists into later tests in the same process.
        Constant.connentLeDevice = Constant.connentLeDeviceIng;
        return headset;
    }
}
