/*
 * Tests the product information page and the button-switch page against a FakeHeadset whose
 * answers are keyed by command number. The product page must show the serial and firmware read
 * from the headset. It compares that firmware with the version stored as the server's list and
 * offers an update only when the server's version is newer. The switch page must show the
 * headset's current settings and send one frame per change, in click order. Merely opening that
 * page must not send the switch-on frame for the voice assistant.
 */
package com.pelbevik.cn.home.activity;

import static com.pelbevik.cn.home.FakeHeadset.ascii;
import static com.pelbevik.cn.home.FakeHeadset.withCrc;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.pelbevik.cn.R;
import com.pelbevik.cn.home.FakeHeadset;
import com.pelbevik.cn.home.HeadsetTestBase;
import com.pelbevik.cn.home.bean.FirmwareVersionBean;
import com.pelbevik.cn.util.sp.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ProductInfoActivityTest extends HeadsetTestBase {

    @Test
    public void productInfoAndButtonSwitchesQueryAndSetTheHeadset() {
        FakeHeadset headset = new FakeHeadset("AA:BB:CC:DD:EE:03", "RE1", "0201");
        headset.answers.put(0x15, ascii("MJ03ARD20240002"));
        headset.answers.put(0x05, ascii("V1.0.3"));
        headset.answers.put(0x0A, "01");   // voice assistant on
        headset.answers.put(0x0E, "00");   // volume by the buttons off
        headset.answers.put(0x10, "02");   // key force high
        headset.answers.put(0x4F, "01");   // prompts in English
        connect(headset);
        ProductInfoActivity info = openWithServerFirmware(headset, "1.0.4");

        assertEquals("MJ03ARD20240002", text(info, R.id.tv_chanpin_xuliehao));
        assertTrue(text(info, R.id.tv_banben).endsWith("V1.0.3"));
        // Server 1.0.4 against headset V1.0.3 is newer, so the label reads the update prefix
        // followed by 1.0.4.
        assertEquals(app.getString(R.string.banben_gengxin) + "1.0.4", text(info, R.id.tv_banben_gengxin));

        info.findViewById(R.id.ll_erji_caozuo_kaiguan).performClick();
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(ButtonSwitchActivity.class.getName(), next.getComponent().getClassName());
        // The switch page is built from the intent the product page started, so any extras in that
        // intent reach it.
        FragmentActivity switches = open(Robolectric.buildActivity(ButtonSwitchActivity.class, next));
        // The checks come after run(2500), because the page fills its controls from the headset's
        // answers.
        headset.run(2500);

        assertTrue(((CheckBox) switches.findViewById(R.id.cb_yuyin)).isChecked());
        assertEquals(app.getString(R.string.gao), text(switches, R.id.tv_anjianlidu));
        // Frames sent so far are counted, so only those caused by the three changes below are
        // compared.
        int before = headset.sent().size();
        switches.findViewById(R.id.cb_yuyin).performClick();
        switches.findViewById(R.id.cb_yiliang).performClick();
        switches.findViewById(R.id.ll_anjianlidu).performClick();
        // Idles the main looper so the choice dialog opened by the key-force row exists before
        // ShadowDialog looks it up; item 0 of its list is then chosen.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View choice = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((ListView) choice.findViewById(R.id.lv_content)).performItemClick(null, 0, 0);
        headset.run(1500);

        // Exactly three frames, in the order of the changes: voice toggle, volume toggle,
        // key-force choice.
        assertEquals(java.util.Arrays.asList(withCrc("0b010b010000"), withCrc("0b010f010001"), withCrc("0b0111010000")),
                headset.sent().subList(before, headset.sent().size()));
        // Once the headset has run, choosing item 0 shows the di_di text.
        assertEquals(app.getString(R.string.di_di), text(switches, R.id.tv_anjianlidu));
    }

    @Test
    public void aServerVersionWithAVIsComparedByItsNumbers() {
        FakeHeadset headset = new FakeHeadset("AA:BB:CC:DD:EE:05", "RE1", "0201");
        headset.answers.put(0x05, ascii("V1.0.3"));
        connect(headset);
        ProductInfoActivity info = openWithServerFirmware(headset, "V1.0.3");

        // Server "V1.0.3" and headset "V1.0.3" are equal once compared by their numbers, so the
        // page says it is already the latest.
        assertEquals(app.getString(R.string.yishi_zuixinbanben), text(info, R.id.tv_banben_gengxin));
    }

    @Test
    public void aHeadsetVersionWithFewerPartsButAHigherMajorIsNotOfferedAnOlderFirmware() {
        FakeHeadset headset = new FakeHeadset("AA:BB:CC:DD:EE:06", "RE1", "0201");
        headset.answers.put(0x05, ascii("V2.1"));
        connect(headset);
        ProductInfoActivity info = openWithServerFirmware(headset, "V1.0.3");

        // Headset V2.1 has two parts and server V1.0.3 has three; major 2 beats 1, so no update is
        // offered although the server string has more parts.
        assertEquals(app.getString(R.string.yishi_zuixinbanben), text(info, R.id.tv_banben_gengxin));
    }

    @Test
    public void openingTheButtonSwitchesLeavesTheHeadsetsSettingsAsTheyAre() {
        FakeHeadset headset = new FakeHeadset("AA:BB:CC:DD:EE:04", "RE1", "0201");
        headset.answers.put(0x0A, "00");   // voice assistant off; the app last saved it on
        connect(headset);

        FragmentActivity switches = open(Robolectric.buildActivity(ButtonSwitchActivity.class));
        headset.run(2500);

        // The screen must show the headset's off state, and the frame 0b010b010001 must not be
        // among those sent on opening.
        assertFalse(((CheckBox) switches.findViewById(R.id.cb_yuyin)).isChecked());
        assertFalse(headset.sent().contains(withCrc("0b010b010001")));
    }

    /** Opens the product page with the server offering the given firmware version. */
    private ProductInfoActivity openWithServerFirmware(FakeHeadset headset, String version) {
        // Stores a single entry, model MJ_MP003 with the given version, as the server's firmware
        // list that the page compares against.
        FirmwareVersionBean.DataBean firmware = new FirmwareVersionBean.DataBean();
        firmware.model = "MJ_MP003";
        firmware.firmwareVersion = version;
        SPUtils.setFirmwareVersionList(app, Collections.singletonList(firmware));
        ProductInfoActivity info = open(Robolectric.buildActivity(ProductInfoActivity.class));
        // The headset runs before returning, so callers can assert on the values the page shows.
        headset.run(1500);
        return info;
    }
}
