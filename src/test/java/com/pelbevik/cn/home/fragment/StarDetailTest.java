/*
 * Checks HaptiFitTerraActivity with an "SC01" headset that answers whole request frames. The
 * screen must read battery, serial and sound mode, in that order, and must show and store the
 * serial. A tap on the bass row must send a set request followed by a new read of the mode. The
 * bass EQ mode must then reach the server.
 */
package com.pelbevik.cn.home.fragment;

import static com.pelbevik.cn.home.FakeHeadset.ascii;
import static com.pelbevik.cn.home.FakeHeadset.withCrc;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.pelbevik.cn.R;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.home.FakeHeadset;
import com.pelbevik.cn.home.HeadsetTestBase;
import com.pelbevik.cn.my.activity.HaptiFitTerraActivity;
import com.pelbevik.cn.util.sp.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StarDetailTest extends HeadsetTestBase {
    /**
     * Every request begins with ASK and every reply with ANSWER; headset.frames maps each full
     * request to its reply.
     */
    private static final String ASK = "4d4a30303101010400";
    private static final String ANSWER = "4d4a30303102010400";

    @Test
    public void starClipScreenReadsTheHeadsetAndSetsTheSoundMode() throws Exception {
        // The stored serial is cleared first, so the later check shows that the screen saved it.
        SPUtils.putString(app, Constant.star_terraserialNumber, "");
        FakeHeadset headset = new FakeHeadset("AA:BB:CC:DD:EE:08", "SC01", "0201");
        headset.frames.put(ASK + "04000000", ANSWER + "04000000" + "504b1e");                  // L 80, R 75, case 30
        headset.frames.put(ASK + "09000000", ANSWER + "09000000" + ascii("SC01ABK2024000001"));
        headset.frames.put(ASK + "0b000000", ANSWER + "0b000000" + "01");                    // vocal
        // The set request is keyed including its value, so only a request that carries exactly
        // that value gets this reply.
        headset.frames.put(ASK + "10000002", ANSWER + "10000000" + "02");                    // bass set
        connect(headset);

        Activity screen = open(Robolectric.buildActivity(HaptiFitTerraActivity.class));
        headset.run(4000);

        assertTrue(text(screen.findViewById(R.id.star_batteryLeft), R.id.star_tvBatteryLevel).endsWith("80%"));
        assertTrue(text(screen.findViewById(R.id.star_batteryRight), R.id.star_tvBatteryLevel).endsWith("75%"));
        assertEquals("SC01ABK2024000001", text(screen, R.id.star_tv_xuliehao));
        assertEquals("SC01ABK2024000001", SPUtils.getString(app, Constant.star_terraserialNumber));
        // Exact order and count: these three reads and nothing else are sent before any click.
        assertEquals(asList(withCrc(ASK + "04000000"), withCrc(ASK + "09000000"), withCrc(ASK + "0b000000")), headset.sent());

        screen.findViewById(R.id.ll_dy_zq).performClick();
        headset.run(2500);

        List<String> sent = headset.sent();
        // After the three opening reads, the tap adds exactly the set request and a new read of
        // the mode.
        assertEquals(asList(withCrc(ASK + "10000002"), withCrc(ASK + "0b000000")), sent.subList(3, sent.size()));
        waitFor(() -> !server.rows("deviceSetting").isEmpty() && server.rows("deviceSetting").get(0).has("eqModeCode")
                && Constant.EqDiYin.equals(server.rows("deviceSetting").get(0).get("eqModeCode").getAsString()));
    }

    /**
     * Reads a text view inside a given view, which tells the left and right battery widgets apart;
     * both contain star_tvBatteryLevel.
     */
    private static String text(android.view.View item, int id) {
        return ((android.widget.TextView) item.findViewById(id)).getText().toString();
    }
}
