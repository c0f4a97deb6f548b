/*
 * Opens HaptiFitTerraActivity for an "HT" headset and checks the whole detail screen. Values read
 * from the headset must be shown, and the read requests must go out. Reading the voice assistant
 * must not write it, and tapping the serial must copy it. Each control must send its frame in
 * click order. The test ends by waiting for the server to receive a deviceSetting row with the
 * enhanced EQ mode.
 */
package com.pelbevik.cn.home.fragment;

import static com.pelbevik.cn.home.FakeHeadset.ascii;
import static com.pelbevik.cn.home.FakeHeadset.withCrc;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.CheckBox;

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
public class DeviceDetailTest extends HeadsetTestBase {

    @Test
    public void detailScreenReadsTheHeadsetAndSendsItsSettings() throws Exception {
        FakeHeadset headset = new FakeHeadset("AA:BB:CC:DD:EE:02", "HT", "0201");
        headset.answers.put(0x19, "32");                       // volume 50
        headset.answers.put(0x17, "4800");                     // heart rate 72
        headset.answers.put(0x08, "02");                       // vocal mode
        headset.answers.put(0x3D, "01");                       // breathing light
        headset.answers.put(0x15, ascii("MJ03ABK20240001"));   // serial
        headset.answers.put(0x05, ascii("V1.0.3"));            // firmware
        headset.answers.put(0x0A, "01");                       // voice assistant on
        headset.answers.put(0x0E, "00");                       // volume by the buttons off
        connect(headset);

        Activity screen = open(Robolectric.buildActivity(HaptiFitTerraActivity.class));
        // The assertions follow run(3000), which gives the screen time to finish its reads.
        headset.run(3000);

        assertEquals("50%", text(screen, R.id.tv_yinliang));
        assertEquals("72", text(screen, R.id.tv_dangqian_xl));
        assertEquals(app.getString(R.string.huxi), text(screen, R.id.tv_erji_dengxiao));
        assertTrue(((CheckBox) screen.findViewById(R.id.cb_yuyin_zs)).isChecked());
        assertTrue(text(screen, R.id.tv_gujian_banben).endsWith("V1.0.3"));
        // The vocal-mode answer 02 is also saved for this device under "<address>_swithModel", as
        // 2.
        assertEquals(2, SPUtils.getInt(app, headset.address + "_swithModel", -1));
        List<String> reads = headset.sent();
        // containsAll checks that the seven read frames are present, not their order.
        assertTrue(reads.containsAll(asList(withCrc("0b01190000"), withCrc("0b01170000"), withCrc("0b01080000"),
                withCrc("0b013d0000"), withCrc("0b01150000"), withCrc("0b01050000"), withCrc("0b010a0000"))));
        // The voice assistant was on and stays on: reading it must not switch it off.
        assertFalse(reads.contains(withCrc("0b010b010000")));

        // Tapping the serial label copies the serial read from the headset to the clipboard.
        screen.findViewById(R.id.tv_xuliehao).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("MJ03ABK20240001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Frames after this index are the ones caused by the five clicks below.
        int before = reads.size();
        screen.findViewById(R.id.img_yinliang_jia).performClick();
        // The new volume is read back from the label instead of being assumed. For example, 51%
        // formats with %02x as "0b011a010033".
        int volume = Integer.parseInt(text(screen, R.id.tv_yinliang).replace("%", ""));
        screen.findViewById(R.id.ll_dy_zq).performClick();
        screen.findViewById(R.id.cb_dengxiao_shezhi).performClick();
        screen.findViewById(R.id.cb_yuyin_zs).performClick();
        screen.findViewById(R.id.cb_tiaojie_yinliang).performClick();
        headset.run(1500);

        // The five frames must appear in exactly the click order.
        assertEquals(asList(withCrc(String.format("0b011a0100%02x", volume)), withCrc("0b0109010003"),
                withCrc("0b013c010000"), withCrc("0b010b010000"), withCrc("0b010f010001")), headset.sent().subList(before, headset.sent().size()));
        // The upload is checked by polling the fake server until its first deviceSetting row has
        // eqModeCode equal to Constant.EqZengQiang, the mode picked by the ll_dy_zq click.
        waitFor(() -> !server.rows("deviceSetting").isEmpty() && server.rows("deviceSetting").get(0).has("eqModeCode")
                && Constant.EqZengQiang.equals(server.rows("deviceSetting").get(0).get("eqModeCode").getAsString()));
    }
}
