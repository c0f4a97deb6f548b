/*
 * Checks the server data the app reads, and the headset settings it writes back, through the
 * screens and helpers that use them: the launcher's guide page, the main screen's firmware, popup,
 * intro text and weather, and the metronome and heart-rate alert saved per user. Each test starts
 * with agreed terms, granted permissions and reset throttles, then seeds server rows with add,
 * putFile or putWeather, drives a screen, and polls with waitFor until the file, view text or
 * server row appears. Every screen is closed after each test.
 */
package com.pelbevik.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.health.activity.newview.NewRunSettingActivity;
import com.pelbevik.cn.home.FakeHeadset;
import com.pelbevik.cn.home.HeadsetTestBase;
import com.pelbevik.cn.home.util.RetroEq;
import com.pelbevik.cn.util.sp.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** The server's catalogs and the headset settings the app saves, through the screens and utils that use them. */
@RunWith(RobolectricTestRunner.class)
public class BackendAreasTest extends HeadsetTestBase {

    @Before
    public void agreedAndUnthrottled() throws Exception {
        SPUtils.putBoolean(app, "SP_Privacy_Argee_MJ", true);
        shadowOf(app).grantPermissions(AppStart.PERMISSIONS);
        // Throttles are reset so a request made in an earlier test does not stop the same request
        // from being sent again here.
        AppStart.resetThrottles();
    }

    @After
    public void closeScreens() {
        // Only the screens are closed here; the headset and server belong to the base class.
        AppStart.closeAll();
    }

    @Test
    public void theLauncherShowsTheGuidePageWhoseButtonOpensItsLink() throws Exception {
        JsonObject guide = new JsonObject();
        // putFile stores the bytes on the server and returns the uri the guide row points at.
        guide.addProperty("backgroundUri", server.putFile("guide.png", new byte[]{1}));
        guide.addProperty("buttonUri", server.putFile("go.png", new byte[]{2}));
        guide.addProperty("buttonLinkRedirectUrl", "https://example.com/event");
        server.add("guide", guide);

        // No follow here: the check stays on the launcher, which shows the guide page.
        Activity launcher = AppStart.launch(AppStart.launchIntent());
        assertEquals(View.VISIBLE, launcher.findViewById(R.id.tv_nubmer).getVisibility()); // the skip countdown
        launcher.findViewById(R.id.jump_imageview).performClick();

        Intent link = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.com/event/" + SPUtils.getString(app, "SP_Token"), link.getDataString());
    }

    @Test
    public void theMainScreenTakesFirmwarePopupConfigAndWeatherFromTheServer() throws Exception {
        JsonObject firmware = new JsonObject();
        firmware.addProperty("model", "RS1");
        firmware.addProperty("firmwareVersion", "V2.0.1");
        // The three bytes served here are the length the downloaded OTA file is waited for below.
        firmware.addProperty("upgradeUrl", server.putFile("rs1.ufw", new byte[]{5, 6, 7}));
        server.add("firmware", firmware);
        JsonObject popup = new JsonObject();
        popup.addProperty("serialName", "HaptiFit Terra");
        popup.addProperty("popFlag", true);
        popup.addProperty("redirectUri", "https://example.com/new-app");
        server.add("popup", popup);
        JsonObject config = new JsonObject();
        config.addProperty("content", "Terra counts every stride");
        server.add("config", config);
        // Weather is served for city 110101, and the same code is stored as the user's city, so
        // main asks for this row.
        server.putWeather("110101", "Sunny", "23");
        SPUtils.putString(app, "SP_CityCode", "110101");
        // The popup row names this serial, so only a stored Terra headset brings up NewAppDialog.
        AppStart.storeDevice("HaptiFit Terra");

        FragmentActivity main = (FragmentActivity) AppStart.follow(AppStart.launch(AppStart.launchIntent()));

        File ota = new File(Constant.OtaPath + Constant.OtaFilePathThirdGeneration);
        // Waits until the firmware download has written all three served bytes to the OTA path.
        waitFor(() -> ota.length() == 3);
        // The served firmware version is saved in the local firmware version list.
        assertEquals("V2.0.1", SPUtils.getFirmwareVersionList(app).get(0).firmwareVersion);
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("NewAppDialog"));
        assertEquals("Terra counts every stride", text(main, R.id.tv_introduce));
        AppStart.click(main.findViewById(R.id.navigation_health));
        // The weather temperature "23" appears as "23°C" only once the health tab has been shown.
        waitFor(() -> "23°C".equals(text(main, R.id.tv_tianqi)));
    }

    @Test
    public void theMetronomeAndTheHeartRateAlertAreSavedOnTheServer() throws Exception {
        FakeHeadset headset = new FakeHeadset("AA:BB:CC:DD:EE:03", "HT", "0201");
        connect(headset);
        // The run settings screen is opened once the headset is connected.
        CheckBox metronome = open(Robolectric.buildActivity(NewRunSettingActivity.class)).findViewById(R.id.cb_jiepaiqi);

        metronome.setChecked(true);
        // Gives the fake headset time to handle the command before the server rows are polled.
        headset.run(500);
        // Switching the metronome on saves status "1" and value "150" for this user.
        waitFor(() -> "1".equals(setting("metronomeStatus")) && "150".equals(setting("metronomeValue")));
        metronome.setChecked(false);
        headset.run(500);
        // Switching it off saves status "0"; only the status is checked.
        waitFor(() -> "0".equals(setting("metronomeStatus")));

        RetroEq.setAbnormal(app, 1, 160, 5);
        // Setting the alert with 1 and 160 must save flag "1" and value "160"; the last argument
        // is not checked here.
        waitFor(() -> "160".equals(setting("abnormalHeartRateAlertValue")) && "1".equals(setting("abnormalHeartRateAlertFlag")));
    }

    /**
     * Reads a saved setting of the signed-in user from the server's deviceSetting rows, for
     * waitFor to poll.
     */
    private String setting(String key) {
        for (JsonObject row : server.rows("deviceSetting")) {
            // The first row of this user that has the key wins; rows of other users are skipped.
            if (userId.equals(row.get("userId").getAsString()) && row.has(key)) return row.get(key).getAsString();
        }
        // Null while nothing is saved yet, so the waitFor conditions stay false and keep polling.
        return null;
    }
}
