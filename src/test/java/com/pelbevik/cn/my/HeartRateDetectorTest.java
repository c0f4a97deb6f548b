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
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** The heart-rate check: three minutes of the headset's readings, then the result on the server. */
@RunWith(RobolectricTestRunner.class)
public class HeartRateDetectorTest extends AccountTestBase {

    @Test
    public void aCheckShowsTheHeadsetsReadingsAndSavesMinMaxAndAverage() throws Exception {
        String me = signIn("g-heart");
        bluetoothOn();
        BluetoothDeviceManager.getInstance().init(app);
        FakeHeadset headset = new FakeHeadset("AA:BB:CC:DD:EE:31", "HT", "0201aabbccddee31");
        BluetoothDeviceManager.getInstance().connect(headset.device());
        idle();
        Constant.connentLeDevice = Constant.connentLeDeviceIng;

        HeartRateDetectorActivity start = open(HeartRateDetectorActivity.class);
        tap(start, R.id.ll_kaishijiance);
        HeartRateDetectorIngActivity check = follow(next(start), HeartRateDetectorIngActivity.class);
        headset.run(1500);
        assertTrue(headset.sent().contains(withCrc("0b0122010001")));

        // current and average heart rate, one byte each
        for (String reading : new String[]{"5a48", "6449", "504a"}) {
            headset.notifyFrame(0x17, reading);
            idle();
        }
        assertEquals("80", text(check, R.id.tv_heart_value));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(180));
        waitFor(() -> server.rows("rate").size() == 1);
        JsonObject rate = server.rows("rate").get(0);
        assertEquals(me, rate.get("userId").getAsString());
        assertEquals(80, rate.get("minHeartRate").getAsInt());
        assertEquals(100, rate.get("maxHeartRate").getAsInt());
        assertEquals(74, rate.get("averageHeartRate").getAsInt());
        headset.run(1500);
        List<String> sent = headset.sent();
        assertEquals(withCrc("0b0122010000"), sent.get(sent.size() - 1));
    }
}
