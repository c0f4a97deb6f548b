package com.pelbevik.cn.health;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.pelbevik.cn.ble.send.BluetoothDeviceManager;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.home.FakeHeadset;
import com.pelbevik.cn.home.HeadsetTestBase;
import com.pelbevik.cn.login.bean.LoginDataBean;
import com.pelbevik.cn.util.sp.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.List;

/**
 * The world of the health screens: the signed-in user with a complete profile, and a connected
 * fourth-generation headset.
 */
public abstract class HealthTestBase extends HeadsetTestBase {

    protected FakeHeadset headset;

    @Before
    public void setUpHealth() {
        LoginDataBean.DataBean.AppLoginVoBean user = new LoginDataBean.DataBean.AppLoginVoBean();
        user.userId = userId;
        user.username = "swimmer";
        user.height = 175;
        user.weight = 60;
        user.gender = 1;
        user.birthday = "1990-01-01";
        SPUtils.saveUserInfo(user);
        headset = new FakeHeadset("AA:BB:CC:DD:EE:21", "HaptiFit Terra", "0201");
        connect(headset);
        // the home screen asks the headset for its battery once connected; that binds the notify channel
        BluetoothDeviceManager.getInstance().bindChannelWriteFouth(Constant.connentLeDevice, "0B 01 06 00 00");
        idleFor(1500);
    }

    @After
    public void disconnectHeadset() {
        // the BLE manager is a singleton: the next test connects afresh
        BluetoothDeviceManager.getInstance().disconnect();
        idle();
        Constant.connentLeDevice = null;
    }

    /** Lets the app's delayed headset writes go out (each takes about a second to bind and write). */
    protected static void settle() {
        idleFor(1500);
    }

    /** The screen an intent names, started as Android would. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T open(Intent intent) throws Exception {
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return open(Robolectric.buildActivity(cls, intent));
    }

    protected <T extends Activity> T open(Class<T> cls) {
        return open(Robolectric.buildActivity(cls));
    }

    /** The next screen the app started; it must be of that class. */
    protected Intent next(Class<?> cls) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        org.junit.Assert.assertNotNull("no screen started, expected " + cls.getSimpleName(), intent);
        org.junit.Assert.assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** True when the app wrote a frame starting with this command to the headset. */
    protected boolean wrote(String command) {
        String prefix = command.replace(" ", "").toLowerCase();
        for (String frame : headset.sent()) {
            if (frame.startsWith(prefix)) return true;
        }
        return false;
    }

    /** Holds a hold-to-confirm button down that long (its timer runs on a thread of its own). */
    protected static void hold(View button, long millis) throws InterruptedException {
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        for (long end = System.nanoTime() + millis * 1_000_000L; System.nanoTime() < end; ) {
            Thread.sleep(10);
            idle();
        }
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /** The rows the server keeps in a table. */
    protected List<JsonObject> rows(String table) {
        return server.rows(table);
    }

    /** Little-endian float, as the headset sends it. */
    protected static String f(float value) {
        return String.format("%08x", Integer.reverseBytes(Float.floatToIntBits(value)));
    }
}
