package com.pelbevik.cn.health.activity.newview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.iflytek.cloud.SpeechSynthesizer;
import com.pelbevik.cn.R;
import com.pelbevik.cn.ble.send.BluetoothDeviceManager;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.health.activity.RunningEndMapActivity;
import com.pelbevik.cn.health.requestBean.RunStartMapBean;
import com.pelbevik.cn.health.requestBean.SportAddRequestBean;
import com.pelbevik.cn.login.bean.LoginDataBean;
import com.pelbevik.cn.util.MjGaoDeService;
import com.pelbevik.cn.util.sp.SPUtils;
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

import java.time.Duration;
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
    private static final UUID NOTIFY = UUID.fromString("0000AC02-0000-1000-8000-00805F9B34FB");
    /** about 100 m of latitude */
    private static final double STEP = 0.0009;

    private final Application app = RuntimeEnvironment.getApplication();
    private final LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    private ActivityController<NewRunningStartLocMapActivity> controller;
    private ServiceController<MjGaoDeService> service;
    private long fixTime;

    @Before
    public void setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LoginDataBean.DataBean.AppLoginVoBean user = new LoginDataBean.DataBean.AppLoginVoBean();
        user.userId = "1";
        user.username = "runner";
        user.weight = 60;
        user.height = 175;
        user.gender = 1;
        user.birthday = "1990-01-01";
        SPUtils.saveUserInfo(user);
        SPUtils.putString(app, "MJ_Language", "zh-Hans");
        SpeechSynthesizer.spoken().clear();

        // the headset, connected
        Radio.reset();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Radio.Device device = Radio.add(HEADSET, "HaptiFit Terra", new byte[]{2, 1, 6}, -50);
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
        if (service != null) service.destroy();
        BluetoothDeviceManager.getInstance().disconnect();
        idle();
        Constant.connentLeDevice = null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Opens the live run and starts the location service it asks for, as Android would. */
    private NewRunningStartLocMapActivity startRun(RunStartMapBean bean) {
        Intent intent = new Intent(app, NewRunningStartLocMapActivity.class).putExtra("bean", bean);
        controller = Robolectric.buildActivity(NewRunningStartLocMapActivity.class, intent).setup();
        idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MjGaoDeService.class.getName(), started.getComponent().getClassName());
        service = Robolectric.buildService(MjGaoDeService.class, started).create().startCommand(0, 1);
        fixTime = System.currentTimeMillis();
        return controller.get();
    }

    /** seconds later, the GPS gives a fix that many 100 m steps north of the start */
    private void fix(int seconds, double steps) {
        idleFor(seconds);
        fixTime += seconds * 1000L;
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(30.0 + steps * STEP);
        location.setLongitude(120.0);
        location.setAccuracy(5);
        location.setSpeed(3.3f);
        location.setTime(fixTime);
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locations).simulateLocation(location);
        idle();
    }

    /** The headset's "0B 01 17" answer: heart rate now / average, then kcal, stride, ..., cadence, steps as floats. */
    private static void headsetData(int heartRate, float kcal, float stride, float cadence, float steps) {
        String payload = String.format("%02x%02x00000000", heartRate, heartRate - 5)
                + f(kcal) + f(stride) + f(8.5f) + f(0) + f(250) + f(cadence) + f(steps);
        Radio.notify(HEADSET, NOTIFY, hex("0b01170000" + payload + "0000"));
        idle();
    }

    private static String f(float value) {
        return String.format("%08x", Integer.reverseBytes(Float.floatToIntBits(value)));
    }

    private static byte[] hex(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return b;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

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
    public void eachFixMovesTheTrackAndTheRunNumbersFollowTheGpsAndTheHeadset() {
        NewRunningStartLocMapActivity run = startRun(new RunStartMapBean());
        View root = run.getWindow().getDecorView();
        for (int i = 0; i <= 10; i++) fix(30, i);
        assertTrue("start command", wrote("0B 01 1E 01 00 01"));

        MapView map = run.findViewById(R.id.route_map);
        assertTrue(map.getMap().getPolylines().size() >= 10);
        assertEquals(30.0 + 10 * STEP, map.getMap().getMyLocation().getLatitude(), 1e-9);
        assertEquals("1.00", text(root, R.id.tv_gongli));
        assertTrue(text(root, R.id.tv_yongshi), text(root, R.id.tv_yongshi).startsWith("00:05:"));
        // the pace shows every fifth second: standing at the 1 km point for 5 s, about 335 s over 1.0 km
        for (int i = 0; i < 5; i++) fix(1, 10);
        assertTrue(text(root, R.id.tv_pingjupeisu), text(root, R.id.tv_pingjupeisu).matches("5'3[0-9]''"));
        assertTrue("speed sent to the headset", wrote("0B 01 40 04 00"));

        headsetData(150, 80, 95, 172, 1234);
        assertEquals("150", text(root, R.id.tv_info_xl));
        assertEquals("172", text(root, R.id.tv_info_bp));
        assertEquals("95", text(root, R.id.tv_info_bf));
        assertEquals("1234", text(root, R.id.tv_info_bs));
        // 60 kg over 1.0 km
        assertEquals("62", text(root, R.id.tv_info_nlxh));
        // the first kilometre is announced
        assertEquals(1, SpeechSynthesizer.spoken().size());
        assertTrue(SpeechSynthesizer.spoken().get(0), SpeechSynthesizer.spoken().get(0).startsWith("你已完成1公里"));
    }

    @Test
    public void pausedGroundDoesNotCountAndHoldingEndSavesTheRunAndOpensItsEndScreen() throws Exception {
        NewRunningStartLocMapActivity run = startRun(new RunStartMapBean());
        View root = run.getWindow().getDecorView();
        View pause = run.findViewById(R.id.image_bofang);
        View end = run.findViewById(R.id.fl_jieshu);
        for (int i = 0; i <= 3; i++) fix(30, i);
        assertEquals("0.30", text(root, R.id.tv_gongli));

        pause.performClick();
        assertEquals(View.VISIBLE, end.getVisibility());
        String time = text(root, R.id.tv_yongshi);
        fix(30, 6);
        assertEquals("0.30", text(root, R.id.tv_gongli));
        assertEquals(time, text(root, R.id.tv_yongshi));
        assertTrue("pause command", wrote("0B 01 20 01 00 00"));

        pause.performClick();
        assertEquals(View.GONE, end.getVisibility());
        fix(30, 7);
        assertTrue("resume command", wrote("0B 01 20 01 00 01"));
        fix(30, 8);
        assertEquals("0.40", text(root, R.id.tv_gongli));

        // stop: pause, then hold the end button for 2 s
        pause.performClick();
        end.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        for (int i = 0; i < 300 && !wrote("0B 01 20 01 00 02"); i++) {
            Thread.sleep(20);
            idleFor(1);
        }
        end.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        idleFor(5);

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(RunningEndMapActivity.class.getName(), next.getComponent().getClassName());
        SportAddRequestBean summary = (SportAddRequestBean) next.getSerializableExtra(RunningEndMapActivity.SPORT_BEAN);
        assertEquals("跑步", summary.sportMode);
        assertEquals("自由跑", summary.runType);
        assertEquals(400.3, Double.parseDouble(summary.distance), 1.0);
        assertEquals("24", summary.energyConsumption);
        assertTrue(run.isFinishing());
    }
}
