/*
 * Robolectric tests of the live run screens, driven by simulated GPS fixes and headset traffic.
 * setUp saves a 60 kg user, empties the spoken-text log and connects BluetoothDeviceManager to a
 * headset added through Radio; startRun then opens the AMap run screen and builds by hand the
 * MjGaoDeService it asked for. Each fix first advances the main looper, which with the
 * instrumented clock moves the run time, then reports a location a whole number of 100 m steps
 * north, so distances and paces come out round. Checks read the screen's labels, the writes Radio
 * recorded for the headset and the SpeechSynthesizer log.
 */
package com.pelbevik.cn.health.activity.newview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.iflytek.cloud.SpeechSynthesizer;
import com.pelbevik.cn.Finger;
import com.pelbevik.cn.R;
import com.pelbevik.cn.ble.send.BluetoothDeviceManager;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.health.activity.RunningEndMapActivity;
import com.pelbevik.cn.health.requestBean.RunStartMapBean;
import com.pelbevik.cn.health.requestBean.SportAddRequestBean;
import com.pelbevik.cn.health.util.HeBitmapHolder;
import com.pelbevik.cn.login.bean.LoginDataBean;
import com.pelbevik.cn.plan.requestBean.AiCoachClassItemBean;
import com.pelbevik.cn.util.LocationUtils;
import com.pelbevik.cn.util.MJGoodleService;
import com.pelbevik.cn.util.MjGaoDeService;
import com.pelbevik.cn.util.sp.SPUtils;
import com.pelbevik.cn.util.video.AudioPlayer;
import com.shawnlin.numberpicker.NumberPicker;
import com.vise.baseble.model.BluetoothLeDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import radio.Radio;

/**
 * A run on the live screen (China: AMap, MjGaoDeService): GPS fixes from Android's location manager
 * and data from the headset over the air stand-in.
 */
@RunWith(RobolectricTestRunner.class)
// the run clock (MJTimeManager) reads System.currentTimeMillis(): instrumented, it follows the looper
@Config(instrumentedPackages = "com.pelbevik.cn.health")
public class RunTrackingTest {

    private static final String HEADSET = "AA:BB:CC:DD:EE:01";
    /**
     * Characteristic through which Radio.notify delivers the headset's answers in these tests.
     */
    private static final UUID NOTIFY = UUID.fromString("0000AC02-0000-1000-8000-00805F9B34FB");
    /** about 100 m of latitude */
    private static final double STEP = 0.0009;

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every fix is injected through this manager's shadow.
     */
    private final LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    private ActivityController<NewRunningStartLocMapActivity> controller;
    private ServiceController<MjGaoDeService> service;
    /**
     * Time of the last fix: taken from the clock when a run opens, then advanced by exactly the
     * seconds each fix waits, so fix times match looper time.
     */
    private long fixTime;

    @Before
    public void setUp() {
        // Granted before any screen opens so location updates can be requested without asking.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LoginDataBean.DataBean.AppLoginVoBean user = new LoginDataBean.DataBean.AppLoginVoBean();
        user.userId = "1";
        user.username = "runner";
        user.weight = 60;
        user.height = 175;
        user.gender = 1;
        user.birthday = "1990-01-01";
        // The 60 kg weight is what the energy checks below rely on.
        SPUtils.saveUserInfo(user);
        SPUtils.putString(app, "MJ_Language", "zh-Hans");
        // spoken() is reached statically, so it is emptied here to count only this test's
        // announcements.
        SpeechSynthesizer.spoken().clear();

        // the headset, connected
        Radio.reset();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Adds the headset with its address, name, scan record and a -50 signal, and gives its
        // BluetoothDevice the same name.
        Radio.Device device = Radio.add(HEADSET, "HaptiFit Terra", new byte[]{2, 1, 6}, -50);
        shadowOf(device.bluetoothDevice()).setName("HaptiFit Terra");
        // The manager gets the app context before it connects; the idle lets queued connection
        // work run before the device is recorded in Constant.connentLeDevice.
        BluetoothDeviceManager.getInstance().init(app);
        BluetoothLeDevice headset = new BluetoothLeDevice(device.bluetoothDevice(), -50, device.scanRecord, 0);
        BluetoothDeviceManager.getInstance().connect(headset);
        idle();
        Constant.connentLeDevice = headset;
    }

    @After
    public void tearDown() {
        // the run clock is a process-wide singleton that the screen stops when it goes away
        if (controller != null && !controller.get().isDestroyed()) controller.pause().stop().destroy();
        // The service built by startRun is destroyed too, then the headset disconnects and the
        // looper runs that through before the shared device is cleared.
        if (service != null) service.destroy();
        BluetoothDeviceManager.getInstance().disconnect();
        idle();
        Constant.connentLeDevice = null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(int seconds) {
        // Advances the looper clock, running every task due within that many seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Opens the live run and starts the location service it asks for, as Android would. */
    private NewRunningStartLocMapActivity startRun(RunStartMapBean bean) {
        // Each call replaces controller, so tearDown closes only the last screen opened here.
        Intent intent = new Intent(app, NewRunningStartLocMapActivity.class).putExtra("bean", bean);
        controller = Robolectric.buildActivity(NewRunningStartLocMapActivity.class, intent).setup();
        idle();
        // The screen starts the service itself; Robolectric only records that, so the test builds
        // MjGaoDeService from the recorded intent and runs its create and start command.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MjGaoDeService.class.getName(), started.getComponent().getClassName());
        service = Robolectric.buildService(MjGaoDeService.class, started).create().startCommand(0, 1);
        // Sampled after the screen and service are up, so the first fix is timed from here.
        fixTime = System.currentTimeMillis();
        return controller.get();
    }

    /** seconds later, the GPS gives a fix that many 100 m steps north of the start */
    private void fix(int seconds, double steps) {
        // The looper moves first, so the run clock and any timers see the time pass before the fix
        // arrives.
        idleFor(seconds);
        fixTime += seconds * 1000L;
        Location location = new Location(LocationManager.GPS_PROVIDER);
        // steps = 10 gives latitude 30.009, about 1 km north of 30.0; accuracy 5 m and speed 3.3
        // m/s are the same for every fix.
        location.setLatitude(30.0 + steps * STEP);
        location.setLongitude(120.0);
        location.setAccuracy(5);
        location.setSpeed(3.3f);
        location.setTime(fixTime);
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // Hands the fix to registered listeners; the idle lets the work it queued finish.
        shadowOf(locations).simulateLocation(location);
        idle();
    }

    /** The headset's "0B 01 17" answer: heart rate now / average, then kcal, stride, ..., cadence, steps as floats. */
    private static void headsetData(int heartRate, float kcal, float stride, float cadence, float steps) {
        // Heart rate and heart rate minus 5 each take two hex digits, so heartRate must lie
        // between 5 and 255; 150 gives 96 91. Four zero bytes follow, then seven little-endian
        // floats: kcal, stride, 8.5, 0, 250, cadence and steps.
        String payload = String.format("%02x%02x00000000", heartRate, heartRate - 5)
                + f(kcal) + f(stride) + f(8.5f) + f(0) + f(250) + f(cadence) + f(steps);
        // The payload sits between a fixed five-byte header and two trailing zero bytes; the idle
        // lets the screen handle the message.
        Radio.notify(HEADSET, NOTIFY, hex("0b01170000" + payload + "0000"));
        idle();
    }

    /**
     * A float as eight hex digits in little-endian order: 1.0f has bits 3f800000, reversed to
     * 0000803f.
     */
    private static String f(float value) {
        return String.format("%08x", Integer.reverseBytes(Float.floatToIntBits(value)));
    }

    /**
     * Two hex digits per byte; an odd last digit is dropped.
     */
    private static byte[] hex(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return b;
    }

    private static String text(View root, int id) {
        // Throws if no view under root has the id or the match is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * True when any write Radio recorded for the headset starts with the command, given as spaced
     * hex in either case: 0B 01 1E 01 00 01 becomes 0b011e010001 and is compared with each write
     * rendered the same way. Writes are never consumed, so one made earlier in the test still
     * counts.
     */
    private static boolean wrote(String command) {
        String prefix = command.replace(" ", "").toLowerCase(Locale.ROOT);
        for (Radio.Write w : Radio.writes(HEADSET)) {
            StringBuilder sb = new StringBuilder();
            for (byte b : w.data) sb.append(String.format("%02x", b));
            if (sb.toString().startsWith(prefix)) return true;
        }
        return false;
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void eachFixMovesTheTrackAndTheRunNumbersFollowTheGpsAndTheHeadset() {
        NewRunningStartLocMapActivity run = startRun(new RunStartMapBean());
        View root = run.getWindow().getDecorView();
        // Eleven fixes 30 s apart, steps 0 to 10, cover 1000 m in 330 s, which is why the clock is
        // expected within 00:05.
        for (int i = 0; i <= 10; i++) fix(30, i);
        assertTrue("start command", wrote("0B 01 1E 01 00 01"));

        MapView map = run.findViewById(R.id.route_map);
        // Ten steps lie between eleven fixes, and the map's own location is the last fix.
        assertTrue(map.getMap().getPolylines().size() >= 10);
        assertEquals(30.0 + 10 * STEP, map.getMap().getMyLocation().getLatitude(), 1e-9);
        assertEquals("1.00", text(root, R.id.tv_gongli));
        assertTrue(text(root, R.id.tv_yongshi), text(root, R.id.tv_yongshi).startsWith("00:05:"));
        // the pace shows every fifth second: standing at the 1 km point for 5 s, about 335 s over 1.0 km
        for (int i = 0; i < 5; i++) fix(1, 10);
        // 335 s per km is 5'35''; the pattern allows 5'30'' to 5'39''.
        assertTrue(text(root, R.id.tv_pingjupeisu), text(root, R.id.tv_pingjupeisu).matches("5'3[0-9]''"));
        assertTrue("speed sent to the headset", wrote("0B 01 40 04 00"));

        // Heart rate 150, kcal 80, stride 95, cadence 172 and 1234 steps; the first four labels
        // show what was sent, while energy shows 62, not the headset's 80.
        headsetData(150, 80, 95, 172, 1234);
        assertEquals("150", text(root, R.id.tv_info_xl));
        assertEquals("172", text(root, R.id.tv_info_bp));
        assertEquals("95", text(root, R.id.tv_info_bf));
        assertEquals("1234", text(root, R.id.tv_info_bs));
        // 60 kg over 1.0 km
        assertEquals("62", text(root, R.id.tv_info_nlxh));
        // the map fills what the live values leave, and each value is wholly on screen
        assertTrue(map.getHeight() > root.getHeight() / 4);
        // getGlobalVisibleRect is false for a view wholly off screen, and a visible height equal
        // to the full height means nothing is clipped.
        Rect shown = new Rect();
        for (int id : new int[]{R.id.tv_info_xl, R.id.tv_info_bp, R.id.tv_info_bf, R.id.tv_info_bs, R.id.tv_info_nlxh}) {
            assertTrue(root.findViewById(id).getGlobalVisibleRect(shown) && shown.height() == root.findViewById(id).getHeight());
        }
        // the first kilometre is announced
        assertEquals(1, SpeechSynthesizer.spoken().size());
        // Exactly one announcement so far, and it must open with the 1 km line.
        assertTrue(SpeechSynthesizer.spoken().get(0), SpeechSynthesizer.spoken().get(0).startsWith("你已完成1公里"));
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void pausedGroundDoesNotCountAndHoldingEndSavesTheRunAndOpensItsEndScreen() throws Exception {
        NewRunningStartLocMapActivity run = startRun(new RunStartMapBean());
        View root = run.getWindow().getDecorView();
        View pause = run.findViewById(R.id.image_bofang);
        View end = run.findViewById(R.id.fl_jieshu);
        // ended at once, the run is too short to save: keep running from the dialog, and the fixes count
        Finger.tap(pause);
        // Paused, end is pressed straight away; the loop waits up to 300 rounds of 20 ms real time
        // for the too-short dialog before the finger lifts.
        Finger.touch(end, MotionEvent.ACTION_DOWN);
        for (int i = 0; i < 300 && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        Finger.touch(end, MotionEvent.ACTION_UP);
        // yes on that dialog keeps the run going, so the fixes below are counted.
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.yes));
        // Steps 0 to 3 make 300 m.
        for (int i = 0; i <= 3; i++) fix(30, i);
        assertEquals("0.30", text(root, R.id.tv_gongli));

        Finger.tap(pause);
        assertEquals(View.VISIBLE, end.getVisibility());
        // Read while paused; the 300 m jump to step 6 must change neither distance nor time.
        String time = text(root, R.id.tv_yongshi);
        fix(30, 6);
        assertEquals("0.30", text(root, R.id.tv_gongli));
        assertEquals(time, text(root, R.id.tv_yongshi));
        assertTrue("pause command", wrote("0B 01 20 01 00 00"));

        // The same button resumes the run and hides end again.
        Finger.tap(pause);
        assertEquals(View.GONE, end.getVisibility());
        fix(30, 7);
        assertTrue("resume command", wrote("0B 01 20 01 00 01"));
        // 0.30 plus a single 100 m step gives 0.40, so the ground covered while paused is not
        // added after resuming.
        fix(30, 8);
        assertEquals("0.40", text(root, R.id.tv_gongli));

        // stop: pause, then hold the end button for 2 s
        Finger.tap(pause);
        // Paused again, end is held: each round sleeps 20 ms and advances the looper 1 s, up to
        // 300 rounds, until the end command has been written to the headset.
        Finger.touch(end, MotionEvent.ACTION_DOWN);
        for (int i = 0; i < 300 && !wrote("0B 01 20 01 00 02"); i++) {
            Thread.sleep(20);
            idleFor(1);
        }
        // the headset confirms the end while the finger is still down
        Radio.notify(HEADSET, NOTIFY, hex("0b01200100020000"));
        // Five more looper seconds for the headset's answer to be handled and the route picture to
        // be taken.
        idleFor(5);
        // the end screen's route picture, which it also uploads, is the map as it is on screen
        MapView map = run.findViewById(R.id.route_map);
        // The map must be over a fifth of the window, and the stored bitmap has exactly its width
        // and height.
        assertTrue(map.getHeight() > root.getHeight() / 5);
        assertEquals(map.getWidth(), HeBitmapHolder.bitmap.getWidth());
        assertEquals(map.getHeight(), HeBitmapHolder.bitmap.getHeight());
        // The finger lifts only now; the end screen is checked after it.
        Finger.touch(end, MotionEvent.ACTION_UP);

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(RunningEndMapActivity.class.getName(), next.getComponent().getClassName());
        SportAddRequestBean summary = (SportAddRequestBean) next.getSerializableExtra(RunningEndMapActivity.SPORT_BEAN);
        assertEquals("跑步", summary.sportMode);
        assertEquals("自由跑", summary.runType);
        // 300 m before the first pause plus 100 m after resuming, within 1 m of 400.3.
        assertEquals(400.3, Double.parseDouble(summary.distance), 1.0);
        assertEquals("24", summary.energyConsumption);
        assertTrue(run.isFinishing());
    }

    @Test
    public void aHoldOnTheEndButtonThatIsCancelledDoesNotEndTheRun() throws Exception {
        NewRunningStartLocMapActivity run = startRun(new RunStartMapBean());
        View end = run.findViewById(R.id.fl_jieshu);
        Finger.tap(run.findViewById(R.id.image_bofang));
        // the system takes the gesture away at once, as when a call comes in
        Finger.touch(end, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_CANCEL);
        // 150 rounds of 20 ms, 3 s in all, which is longer than the 2 s hold that ends a run.
        for (int i = 0; i < 150; i++) {
            Thread.sleep(20);
            idle();
        }
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(run.isFinishing());
    }

    @Test
    public void theRunSettingsAreKeptAndTheNextRunUsesThem() throws Exception {
        ActivityController<NewRunSettingActivity> settingsScreen = Robolectric.buildActivity(NewRunSettingActivity.class).setup();
        NewRunSettingActivity settings = settingsScreen.get();
        // voice report every 3 km
        settings.findViewById(R.id.ll_yuyin_tishi_pinlv).performClick();
        // Robolectric only records the intent the click started, so the frequency screen is built
        // from it by hand.
        ActivityController<VoicePromptFrequencyActivity> frequency = Robolectric.buildActivity(VoicePromptFrequencyActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        ((ListView) frequency.get().findViewById(R.id.lv_content)).performItemClick(null, 1, 1);
        // Item 1 is every 3 km, and the settings screen shows that label as soon as it is chosen.
        assertEquals(app.getString(R.string.meisan_gongli), text(settings.getWindow().getDecorView(), R.id.tv_yuyin_tishi_pinlv));
        // the metronome on, at 180 steps a minute
        ((CheckBox) settings.findViewById(R.id.cb_jiepaiqi)).setChecked(true);
        settings.findViewById(R.id.ll_fuzhu_bupin).performClick();
        idle();
        // The latest dialog is the step-rate picker; the picker with id year carries the value,
        // here 180.
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.year)).setValue(180);
        picker.findViewById(R.id.tv_sure).performClick();
        // One second of looper time lets the metronome command reach the headset.
        idleFor(1);
        assertTrue("metronome sent", wrote("0B 01 4A 02 00 4d 01"));
        // Both screens are closed before settings opens again, so what the new screen shows was
        // kept, not held by the old instance.
        frequency.pause().stop().destroy();
        settingsScreen.pause().stop().destroy();

        NewRunSettingActivity again = Robolectric.buildActivity(NewRunSettingActivity.class).setup().get();
        assertEquals(app.getString(R.string.meisan_gongli), text(again.getWindow().getDecorView(), R.id.tv_yuyin_tishi_pinlv));
        assertEquals("180" + app.getString(R.string.run_setting_metronomeunit), text(again.getWindow().getDecorView(), R.id.tv_fuzhu_bupin));
        assertTrue(((CheckBox) again.findViewById(R.id.cb_jiepaiqi)).isChecked());

        // the start button sets the headset's metronome
        Radio.writes(HEADSET).clear();
        // Writes were cleared first, so only a write made after pressing go can match.
        NewRunOneActivity start = Robolectric.buildActivity(NewRunOneActivity.class).setup().get();
        start.findViewById(R.id.img_go).performClick();
        idleFor(2);
        assertTrue("metronome at start", wrote("0B 01 4A 02 00 4d 01"));

        // the live run reports at 3 km, not at 1 km
        startRun(new RunStartMapBean());
        // Steps 0 to 10 reach 1 km, then headset data; with reports every 3 km nothing has been
        // spoken yet.
        for (int i = 0; i <= 10; i++) fix(30, i);
        headsetData(150, 80, 95, 172, 1234);
        assertEquals(0, SpeechSynthesizer.spoken().size());
        // Steps 11 to 30 reach 3000 m; after the next headset data there is exactly one
        // announcement, for 3 km.
        for (int i = 11; i <= 30; i++) fix(30, i);
        headsetData(150, 240, 95, 172, 3600);
        assertEquals(1, SpeechSynthesizer.spoken().size());
        assertTrue(SpeechSynthesizer.spoken().get(0), SpeechSynthesizer.spoken().get(0).startsWith("你已完成3公里"));
    }

    @Test
    public void abroadTheGoogleMapScreenTracksTheRunAndTheHeadsetCanEndIt() {
        // false sends the start to the Google map screen and MJGoodleService; the finally block
        // sets it back to true so other tests take the AMap path.
        LocationUtils.isInChainLocation = false;
        ActivityController<NewRunningStartMapActivity> abroad = null;
        ServiceController<MJGoodleService> google = null;
        RunStartMapBean goal = new RunStartMapBean();
        goal.type = 1;
        goal.distance = "3";
        List<DataSource> clips = new ArrayList<>();
        // Each clip is reported 500 ms long with no preparation delay, so the goal prompt can play
        // to its end.
        ShadowMediaPlayer.setMediaInfoProvider(clip -> {
            clips.add(clip);
            return new ShadowMediaPlayer.MediaInfo(500, 0);
        });
        try {
            abroad = Robolectric.buildActivity(NewRunningStartMapActivity.class,
                    new Intent(app, NewRunningStartMapActivity.class).putExtra("bean", goal)).setup();
            idle();
            Intent started = shadowOf(app).getNextStartedService();
            assertEquals(MJGoodleService.class.getName(), started.getComponent().getClassName());
            // Built by hand from the recorded intent, as startRun does for the AMap service.
            google = Robolectric.buildService(MJGoodleService.class, started).create().startCommand(0, 1);
            // The fix clock is sampled here because startRun is not used.
            fixTime = System.currentTimeMillis();
            // Steps 0 to 4 make 400 m.
            for (int i = 0; i <= 4; i++) fix(30, i);
            assertEquals("0.40", text(abroad.get().getWindow().getDecorView(), R.id.tv_gongli));
            // the goal prompt reached the player and played to its end
            assertFalse(clips.isEmpty());
            assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, shadowOf(AudioPlayer.getInstance(app).getMediaPlayer()).getState());

            // end pressed on the headset
            Radio.notify(HEADSET, NOTIFY, hex("55aa4358570006000980020000000000"));
            // One looper second for the headset message to end the run; this path hands the end
            // screen the ending way 0.
            idleFor(1);
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(RunningEndMapActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("0", next.getStringExtra(RunningEndMapActivity.SPORT_EndingWay));
            SportAddRequestBean summary = (SportAddRequestBean) next.getSerializableExtra(RunningEndMapActivity.SPORT_BEAN);
            // The same 400 m, within 1 m of 400.3, as on the AMap screen.
            assertEquals(400.3, Double.parseDouble(summary.distance), 1.0);
        } finally {
            LocationUtils.isInChainLocation = true;
            if (google != null) google.destroy();
            // Ending the run may already have destroyed the screen, so it is closed only if still
            // alive.
            if (abroad != null && !abroad.get().isDestroyed()) abroad.pause().stop().destroy();
        }
    }

    @Test
    public void aGoalRunAnnouncesItsGoalAndTheMomentItIsReached() {
        RunStartMapBean goal = new RunStartMapBean();
        goal.type = 1;
        goal.distance = "1";
        // A 1 km goal of type 1; its opening announcement is the only text spoken so far.
        NewRunningStartLocMapActivity run = startRun(goal);
        idle();
        assertEquals(1, SpeechSynthesizer.spoken().size());
        assertTrue(SpeechSynthesizer.spoken().get(0), SpeechSynthesizer.spoken().get(0).startsWith("开始运动，本次目标为"));
        // Steps 0 to 9 make 900 m, leaving 0.10 km and no new announcement.
        for (int i = 0; i <= 9; i++) fix(30, i);
        assertEquals(1, SpeechSynthesizer.spoken().size());
        assertEquals("0.10", text(run.getWindow().getDecorView(), R.id.tv_shengyu));

        // Step 10 reaches 1000 m: remaining hits 0.00 and the goal-reached text becomes the second
        // entry.
        fix(30, 10);
        assertEquals("0.00", text(run.getWindow().getDecorView(), R.id.tv_shengyu));
        assertEquals(2, SpeechSynthesizer.spoken().size());
        assertEquals("恭喜你,完成目标", SpeechSynthesizer.spoken().get(1));
    }

    @Test
    public void aTrainingRunAnnouncesHowManyMinutesItLasts() {
        AiCoachClassItemBean day = new AiCoachClassItemBean();
        // warmup_time 300 s is 5 minutes, the duration the checked opening of the announcement
        // carries.
        day.warmup_time = 300;
        day.time = 1200;
        Intent intent = new Intent(app, NewRunningStartLocMapActivity.class).putExtra("bean", new RunStartMapBean())
                .putExtra(NewRunningStartLocMapActivity.AiCoach_Pram, day);
        // Built directly rather than through startRun, so no location service is taken or checked;
        // controller still lets tearDown close it.
        controller = Robolectric.buildActivity(NewRunningStartLocMapActivity.class, intent).setup();
        idle();
        assertTrue(SpeechSynthesizer.spoken().get(0), SpeechSynthesizer.spoken().get(0).startsWith("训练开始,本次训练预计时长为5分钟,"));
    }
}
