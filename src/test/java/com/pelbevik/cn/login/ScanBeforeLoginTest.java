/*
 * Runs the pre-login scan screen with Bluetooth on and no account. In the first test, the phone
 * plays audio through one address while headsets are in range, and the screen must pick, show and
 * store the right one, then move on to login. In the second test, no headset is present, so after
 * a wait the screen offers Bluetooth settings and adding a device. Both tests start from
 * bluetoothOn, so the radio and device statics are empty.
 */
package com.pelbevik.cn.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.pelbevik.cn.R;
import com.pelbevik.cn.home.FakeHeadset;
import com.pelbevik.cn.home.activity.DisconnectDeviceHintActivity;
import com.pelbevik.cn.home.bean.HistoricalDeviceDataModel;
import com.pelbevik.cn.home.util.EarphoneUtil;
import com.pelbevik.cn.login.register.NotLoginScanActivity;
import com.pelbevik.cn.util.sp.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import radio.Radio;

/** Before any account: the headset the phone plays through is found among those in range, shown, and kept. */
@RunWith(RobolectricTestRunner.class)
public class ScanBeforeLoginTest extends AccountTestBase {

    @Test
    public void theHeadsetInUseIsFoundShownAndKeptThenLoginFollows() throws Exception {
        bluetoothOn();
        FakeHeadset.phonePlaysThrough("AA:BB:CC:DD:EE:41", "HT");
        // A headset in range that must not be the one kept.
        Radio.add("AA:BB:CC:DD:EE:40", "HT", FakeHeadset.hex("0201aabbccddee99")); // another one's headset
        FakeHeadset headset = new FakeHeadset("AA:BB:CC:DD:EE:42", "HT", "0201aabbccddee41");
        headset.answers.put(0x15, FakeHeadset.ascii("HT0010123456789")); // serial number; colour "01"

        NotLoginScanActivity scan = open(NotLoginScanActivity.class);
        // While scanning, the searching text shows and the product image is hidden.
        assertEquals(View.VISIBLE, scan.findViewById(R.id.tv_zhengzai_saosuo).getVisibility());
        assertEquals(View.GONE, scan.findViewById(R.id.img_haptifit).getVisibility());
        headset.run(7000); // the reconnect starts after 1.1 s; a scan round lasts 5 s

        assertEquals(View.VISIBLE, scan.findViewById(R.id.img_haptifit).getVisibility());
        assertEquals(View.GONE, scan.findViewById(R.id.tv_zhengzai_saosuo).getVisibility());
        assertEquals(app.getString(R.string.connected), text(scan, R.id.tv_explain));
        // The chosen headset is stored under SP_Historical_Device under its display name, not its
        // advertised name HT.
        HistoricalDeviceDataModel kept = (HistoricalDeviceDataModel) SPUtils.getBeanParcel(app, "SP_Historical_Device");
        assertEquals(headset.address, kept.address);
        assertEquals("HaptiFit Terra", kept.name);
        // The headset must have received this command frame, built with withCrc.
        assertTrue(headset.sent().contains(FakeHeadset.withCrc("0b01150000")));
        // The stored image is the one EarphoneUtil gives for type 4 and the colour read from the
        // serial.
        assertEquals(EarphoneUtil.getEarPhoneImgBg(4, "01"), kept.imageUrl);

        // One more second makes the screen close itself and start LoginActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(scan.isFinishing());
        assertEquals(LoginActivity.class.getName(), next(scan).getComponent().getClassName());
    }

    @Test
    public void withNoHeadsetFoundTheBluetoothSettingsAndAddingADeviceAreOffered() throws Exception {
        bluetoothOn();
        NotLoginScanActivity scan = open(NotLoginScanActivity.class);
        // The add button is hidden at first and shows only after 10 s without a headset.
        assertEquals(View.INVISIBLE, scan.findViewById(R.id.tv_add).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(View.VISIBLE, scan.findViewById(R.id.tv_add).getVisibility());
        tap(scan, R.id.tv_lanya_shezhi);
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, next(scan).getAction());
        tap(scan, R.id.tv_add);
        assertEquals(DisconnectDeviceHintActivity.class.getName(), next(scan).getComponent().getClassName());
    }
}
