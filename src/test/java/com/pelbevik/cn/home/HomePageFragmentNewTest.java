/*
 * Robolectric tests of the home dashboard in MainActivity, run against a FakeHeadset and the test
 * server that HeadsetTestBase provides. Each headset test first stores the headset as one used
 * before (remember), opens MainActivity, lets time pass with headset.run and then connects through
 * BluetoothDeviceManager. Assertions read the shown views and the rows the server received, and
 * the sport helper picks one of those rows by its sport mode. Two further tests check that the
 * headset page survives leaving and returning to the app, and that location updates stop after the
 * first fix.
 */
package com.pelbevik.cn.home;

import static com.pelbevik.cn.home.FakeHeadset.ascii;
import static com.pelbevik.cn.home.FakeHeadset.withCrc;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelbevik.cn.MainActivity;
import com.pelbevik.cn.Finger;
import com.pelbevik.cn.R;
import com.pelbevik.cn.ble.offline.OffLineData;
import com.pelbevik.cn.ble.send.BluetoothDeviceManager;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.health.activity.RunningEndMapActivity;
import com.pelbevik.cn.home.bean.HistoricalDeviceDataModel;
import com.pelbevik.cn.login.bean.LoginDataBean;
import com.pelbevik.cn.my.bean.UserInfoBean;
import com.pelbevik.cn.util.sp.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HomePageFragmentNewTest extends HeadsetTestBase {

    @Test
    public void dashboardShowsTheUserAndTheHeadsetAndSyncsItsOfflineSport() throws Exception {
        // The profile goes to the server, and the same name goes into the locally saved user
        // below, so both copies agree on the name the greeting should show.
        Map<String, Object> profile = new HashMap<>();
        profile.put("id", userId);
        profile.put("username", "Alex");
        request(Constant.userUpdate, profile, UserInfoBean.class);
        LoginDataBean.DataBean.AppLoginVoBean user = (LoginDataBean.DataBean.AppLoginVoBean) SPUtils.getUserInfo();
        user.username = "Alex";
        SPUtils.saveUserInfo(user);
        FakeHeadset headset = new FakeHeadset("AA:BB:CC:DD:EE:21", "HT", "0201");
        headset.answers.put(0x06, "55");                      // battery 85 %
        headset.answers.put(0x08, "01");                      // swim mode
        headset.answers.put(0x15, ascii("MJ03ABK20240001"));  // serial: colour BK
        // Asked for its offline sport, the headset sends one run and one swim.
        headset.frames.put(FakeHeadset.READ_OFFLINE, OffLineData.testInitData.replace(" ", "").toLowerCase());

        // The user has used this headset before: the app opens on the home dashboard.
        remember(headset);

        MainActivity main = open(Robolectric.buildActivity(MainActivity.class));
        headset.run(500);
        // The greeting joins a full-width comma with the username saved above.
        assertEquals("Hi，Alex", text(main, R.id.tv_ai_username));
        assertEquals(View.VISIBLE, main.findViewById(R.id.aino_view).getVisibility());

        // The headset connects (as auto-connect or add device does).
        BluetoothDeviceManager.getInstance().connect(headset.device());
        // A long span of time so that the connection, the reads of battery, mode and serial, and
        // the offline sport transfer can all finish before the views are checked.
        headset.run(7000);

        // Battery 0x55 is 85, and it is shown as a percentage.
        assertEquals(app.getString(R.string.home_devicestatus1), text(main, R.id.tv_state));
        assertEquals("85%", text(main, R.id.tv_dianlian));
        assertEquals(R.drawable.icon_home_model_swim, shadowBackground(main.findViewById(R.id.img_top_model)));
        ImageView picture = main.findViewById(R.id.img_top_erji_bg);
        // The picture is chosen from the serial's colour. Its source is kept as a view tag, and
        // the test server's base URL is cut off so that only the path is compared with the
        // constant.
        assertEquals(Constant.erJiBg4_0, String.valueOf(picture.getTag(R.id.image_util_source)).replace(server.url(), ""));
        RecyclerView history = main.findViewById(R.id.rv_eq_content);
        // One row in the device history, for the one remembered headset.
        assertEquals(1, history.getAdapter().getItemCount());

        // The run (with its per-km JSON uploaded) and the swim are stored, then the headset is cleared.
        waitFor(() -> server.rows("sport").size() == 2);
        JsonObject run = sport("跑步");
        JsonObject swim = sport("游泳");
        assertEquals(userId, run.get("userId").getAsString());
        assertEquals(400.0, run.get("distance").getAsDouble(), 0.01);
        // The per-kilometre JSON is not stored inline. The row holds a link to a file uploaded to
        // the server.
        assertTrue(run.get("sportJson").getAsString().contains("/files/"));
        assertEquals(200.0, swim.get("distance").getAsDouble(), 0.01);
        // The clear command is matched in its framed form with a CRC, as withCrc builds it.
        assertTrue(headset.sent().contains(withCrc(FakeHeadset.CLEAR_OFFLINE)));
        assertTrue(!server.rows("rawData").isEmpty());
        RecyclerView records = main.findViewById(R.id.smart_refresh).findViewById(R.id.rv_content);
        // The headset is run between checks, because the list fills only after the stored records
        // load and the run is chosen.
        waitFor(() -> {
            headset.run(100);
            // The list shows the records of the chosen sport: the run.
            return records.getAdapter() != null && records.getAdapter().getItemCount() == 1;
        });

        // Back from the headset's page to the dashboard, a touch on the record's row opens the run's end screen.
        Finger.tap(main.findViewById(R.id.fl_content_main).findViewById(R.id.tv_return));
        View row = records.getChildAt(0).findViewById(R.id.ll_item);
        // With immediate set to true, the row is scrolled into view at once, so the tap that
        // follows lands on it.
        row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
        Finger.tap(row);
        Intent end = shadowOf(main).getNextStartedActivity();
        assertEquals(RunningEndMapActivity.class.getName(), end.getComponent().getClassName());
        // The end screen gets the run's server id, so it opens that record and not the swim.
        assertEquals(run.get("id").getAsString(), end.getStringExtra("Id_Pram"));
    }

    @Test
    public void eachOfflineRunKeepsItsOwnPerKilometreJson() throws Exception {
        // Two runs in one offline package of 252 bytes: 0.4 km, and an hour later 0.8 km.
        String run = OffLineData.testInitData.substring(24, 24 + 4 + 124 * 2).toLowerCase();
        // A copy of the first run with two four-byte fields (characters 28–35 and 54–61) replaced,
        // giving the later, longer run described above.
        String later = run.substring(0, 28) + "c023d465" + run.substring(36, 54) + "cdcc4c3f" + run.substring(62);
        FakeHeadset headset = new FakeHeadset("AA:BB:CC:DD:EE:23", "HT", "0201");
        // The package is rebuilt around the two run records and framed with a CRC, so the headset
        // answers the offline read with exactly these two runs.
        headset.frames.put(FakeHeadset.READ_OFFLINE, withCrc("55aa43585700" + "0001" + "0e80" + "fc00" + run + later));
        remember(headset);

        open(Robolectric.buildActivity(MainActivity.class));
        headset.run(500);
        BluetoothDeviceManager.getInstance().connect(headset.device());
        headset.run(7000);

        waitFor(() -> server.rows("sport").size() == 2);
        // Each row's linked file is downloaded and its first split is compared with the row's own
        // distance. If both rows linked to the same file, the 0.4 km row and the 0.8 km row could
        // not both match.
        for (JsonObject stored : server.rows("sport")) {
            String json = new String(new URL(stored.get("sportJson").getAsString()).openStream().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject split = JsonParser.parseString(json).getAsJsonArray().get(0).getAsJsonObject();
            assertEquals(stored.get("distance").getAsDouble(), split.get("distance").getAsDouble(), 0.01);
        }
    }

    @Test
    public void comingBackToTheAppKeepsTheHeadsetPageThatIsShowing() throws Exception {
        FakeHeadset headset = new FakeHeadset("AA:BB:CC:DD:EE:22", "HT", "0201");
        remember(headset);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class);
        MainActivity main = open(screen);
        headset.run(500);
        // The page shown in the main container is kept, so that it can be compared by identity
        // after the app returns.
        Fragment page = main.getSupportFragmentManager().findFragmentById(R.id.fl_content_main);
        assertTrue(page != null);
        // the user looks at another app twice and comes back; the profile is asked for again each time
        for (int i = 0; i < 2; i++) {
            // One full trip to the background and back: pause, stop, restart, start and resume.
            screen.pause().stop().restart().start().resume();
            // About half a second of real time per trip, with the headset run in small steps so
            // that background work started by the resume can finish.
            for (int t = 0; t < 50; t++) {
                Thread.sleep(10);
                headset.run(50);
            }
        }
        // The same instance, not just a fragment of the same kind, must still be shown.
        assertTrue(page == main.getSupportFragmentManager().findFragmentById(R.id.fl_content_main));
    }

    @Test
    public void theAppStopsLocatingAfterItsFirstFix() {
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        open(Robolectric.buildActivity(MainActivity.class));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(manager).simulateLocation(fix);
        // The fix is delivered on the main looper, and any unregistering it triggers also runs
        // before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(manager).getLocationUpdateListeners().isEmpty());
    }

    /** Stores the headset as one the user has used before, so the app opens on the home dashboard. */
    private void remember(FakeHeadset headset) {
        HistoricalDeviceDataModel known = new HistoricalDeviceDataModel();
        known.name = headset.name;
        known.address = headset.address;
        known.device = headset.device();
        // The headset is written through both SPUtils entry points, under the key and as the saved
        // historical device.
        SPUtils.putBean(app, "SP_Historical_Device", known);
        SPUtils.setSaveHistoricalDevice(app, known);
    }

    /**
     * Returns the first server row whose sportMode equals the given mode. If there is none, it
     * throws an AssertionError naming the mode, which fails the test.
     */
    private JsonObject sport(String mode) {
        for (JsonObject row : server.rows("sport")) {
            if (mode.equals(row.get("sportMode").getAsString())) {
                return row;
            }
        }
        throw new AssertionError("no " + mode + " record");
    }

    private static int shadowBackground(View view) {
        // Gives the drawable resource the view's background was inflated from, for comparison with
        // an R.drawable id.
        return org.robolectric.Shadows.shadowOf(view.getBackground()).getCreatedFromResId();
    }
}
