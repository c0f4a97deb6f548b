/*
 * Drives a headset firmware update end to end under Robolectric. A fake headset is connected, a
 * firmware entry and an image file are planted where the app reads them, and the test walks from
 * device detail to product info to the update screen. It then taps update and checks four results:
 * the image bytes reached the headset, the success dialog showed, the new version was stored, and
 * the server received an upgrade record. The second test checks that the update screen holds a
 * wake lock only while it is alive. Both tests use HeadsetTestBase's connect, open, text, waitFor
 * and server.
 */
package com.pelbevik.cn.jlOTA;

import static com.pelbevik.cn.home.FakeHeadset.ascii;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.PowerManager;
import android.view.View;

import com.google.gson.JsonObject;
import com.pelbevik.cn.R;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.home.FakeHeadset;
import com.pelbevik.cn.home.HeadsetTestBase;
import com.pelbevik.cn.home.activity.ProductInfoActivity;
import com.pelbevik.cn.home.bean.FirmwareVersionBean;
import com.pelbevik.cn.jlOTA.activity.JLOtaActivity;
import com.pelbevik.cn.my.activity.HaptiFitTerraActivity;
import com.pelbevik.cn.util.sp.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPowerManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import radio.Radio;

@RunWith(RobolectricTestRunner.class)
public class JLOtaActivityTest extends HeadsetTestBase {

    @Test
    public void firmwareUpgradeRunsToItsEndAndIsRecorded() throws Exception {
        FakeHeadset headset = new FakeHeadset("AA:BB:CC:DD:EE:04", "HT", "0201");
        // These two answers come back in the record checked at the end: the 0x15 answer appears as
        // serialNumber, and the 0x05 answer, without its leading V, appears as
        // beforeFirmwareVersion.
        headset.answers.put(0x15, ascii("MJ03ABE20240003"));
        headset.answers.put(0x05, ascii("V1.0.3"));
        connect(headset);
        // English is chosen so that upgradeContentEn is the text the update screen shows, as the
        // later check expects.
        SPUtils.putString(app, "MJ_Language", "en");
        // The phone's Bluetooth is on the headset too (the update is offered for its type).
        BluetoothDevice classic = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(headset.address);
        shadowOf(classic).setName("HT");
        Constant.connentDevice = classic;
        // One model entry whose firmwareVersion 1.0.4 is above the 1.0.3 the headset reports, so
        // an update is on offer.
        FirmwareVersionBean.DataBean firmware = new FirmwareVersionBean.DataBean();
        firmware.model = "MJ_MP003";
        firmware.firmwareVersion = "1.0.4";
        firmware.upgradeContentEn = "Better pace prompts";
        SPUtils.setFirmwareVersionList(app, Collections.singletonList(firmware));
        // MainActivity downloads the model's firmware to the OTA folder.
        byte[] image = new byte[3000];
        // Each byte is i*7 cut to eight bits, so i = 40 gives 280 and stores 24. The image is
        // therefore not uniform, and a lost or reordered chunk fails the byte comparison below.
        for (int i = 0; i < image.length; i++) {
            image[i] = (byte) (i * 7);
        }
        File file = new File(Constant.OtaPath, Constant.OtaFilePathFourthGeneration);
        // mkdirs makes the OTA folder if it is missing, so Files.write does not fail on a fresh
        // test directory.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), image);

        // device detail → headset settings
        open(Robolectric.buildActivity(HaptiFitTerraActivity.class)).findViewById(R.id.ll_erjishezhi).performClick();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(ProductInfoActivity.class.getName(), settings.getComponent().getClassName());
        ProductInfoActivity info = open(Robolectric.buildActivity(ProductInfoActivity.class, settings));
        // Lets the fake headset answer the info screen's queries for 1500 ms before the version
        // row is tapped.
        headset.run(1500);
        info.findViewById(R.id.ll_banben).performClick();
        Intent update = shadowOf(info).getNextStartedActivity();
        assertEquals(JLOtaActivity.class.getName(), update.getComponent().getClassName());
        JLOtaActivity ota = open(Robolectric.buildActivity(JLOtaActivity.class, update));
        assertEquals("Better pace prompts", text(ota, R.id.tv_gengxin_neirong));

        ota.findViewById(R.id.tv_update).performClick();
        // Gives the transfer 3000 ms to run against the fake headset.
        headset.run(3000);

        ByteArrayOutputStream sent = new ByteArrayOutputStream();
        // Only writes with a null characteristic are joined, in the order sent, so the result must
        // equal the 3000-byte image exactly; writes to a named characteristic are left out.
        for (Radio.Write write : Radio.writes(headset.address)) {
            if (write.characteristic == null) {
                sent.write(write.data);
            }
        }
        assertArrayEquals(image, sent.toByteArray());
        // the progress, then the success dialog
        assertEquals(View.VISIBLE, ota.findViewById(R.id.fl_progressBar).getVisibility());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // After success, the version offered is stored under Ban_Ben.
        assertEquals("1.0.4", SPUtils.getString(app, "Ban_Ben"));
        // The record is posted off the main thread, so this polls until the server holds a row.
        waitFor(() -> !server.rows("upgradeRecord").isEmpty());
        JsonObject record = server.rows("upgradeRecord").get(0);
        // In this successful run the record carries status 1, and both versions and the serial
        // come from the answers set at the top.
        assertEquals(1, record.get("status").getAsInt());
        assertEquals("1.0.3", record.get("beforeFirmwareVersion").getAsString());
        assertEquals("1.0.4", record.get("afterFirmwareVersion").getAsString());
        assertEquals("MJ03ABE20240003", record.get("serialNumber").getAsString());
    }

    @Test
    public void leavingTheUpgradeScreenLetsThePhoneSleep() {
        // An empty DataBean is enough, because only the wake lock's life is checked here.
        Intent update = new Intent(app, JLOtaActivity.class)
                .putExtra(JLOtaActivity.Version_Pram, new FirmwareVersionBean.DataBean());
        ActivityController<JLOtaActivity> screen = Robolectric.buildActivity(JLOtaActivity.class, update).setup();
        // The latest wake lock is the one the screen took during setup, which runs create, start
        // and resume.
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(lock.isHeld());
        // Tearing the screen down through destroy must release the lock it took.
        screen.pause().stop().destroy();
        assertFalse(lock.isHeld());
    }
}
