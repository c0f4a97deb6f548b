/*
 * Base class for account-screen tests. Each test gets a new AppServer, and RetrofitUtil is pointed
 * at its URL. Every screen opened through open is tracked, so stopServer can close any that are
 * still alive before the server stops. Helpers type into, tap and read views, pump the main
 * looper, and poll for conditions that depend on server replies arriving on other threads. request
 * and signIn talk to the server directly through the app's own RetrofitUtil. bluetoothOn enables
 * the shadow adapter, grants permissions and resets the app's static device state, and it marks
 * the test so that reset runs again afterwards.
 */
package com.pelbevik.cn.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.pelbevik.cn.R;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.login.bean.LoginDataBean;
import com.pelbevik.cn.util.repeatClick.AntiShakeUtils;
import com.pelbevik.cn.util.sp.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.IntSupplier;

import radio.Radio;
import server.AppServer;

/** The account screens against the replacement server: open them, type, tap, and read what follows. */
public abstract class AccountTestBase {
    protected final Application app = RuntimeEnvironment.getApplication();
    protected AppServer server;
    /**
     * Every controller built through open, so stopServer can tear each one down after the test.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    /**
     * Set only by bluetoothOn; it tells stopServer to clear the Bluetooth statics once more after
     * the test.
     */
    private boolean bluetooth;

    @Before
    public void startServer() {
        server = AppServer.start(0);
        // Must follow start, because the URL comes from the running server; every request the app
        // makes in this test goes there.
        RetrofitUtil.setBaseUrl(server.url());
    }

    @After
    public void stopServer() {
        // Screens a test already destroyed are skipped so their controllers are not driven a
        // second time.
        for (ActivityController<?> screen : screens) {
            if (!screen.get().isDestroyed()) screen.pause().stop().destroy();
        }
        server.stop();
        if (bluetooth) resetBluetooth(); // leave no headset behind for the next test
    }

    protected <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        // Recorded before setup, so the screen is closed in stopServer like every other one.
        screens.add(controller);
        T activity = controller.setup().get();
        // Runs main-thread work that setup posted, so the returned screen has settled.
        idle();
        return activity;
    }

    protected <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(app, screen));
    }

    /** Opens the screen another one asked for, with the extras it was given. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T follow(Intent started, Class<T> screen) {
        // A null intent means the screen started nothing; this fails with a readable message
        // instead of a NullPointerException.
        assertNotNull("nothing was started", started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return open(screen, started);
    }

    protected static Intent next(Activity from) {
        // getNextStartedActivity removes the intent it returns, so the next call gives the
        // following start or null.
        return shadowOf(from).getNextStartedActivity();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (server answers arrive on another thread). */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of a 10 ms sleep plus a looper idle, about 5 s; the assert below
        // fails the test if the condition still does not hold.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals(true, condition.getAsBoolean());
    }

    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    protected static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        idle();
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The text of the app's last toast (its own layout, text in tvToast), or null. */
    protected static String toast() {
        // Idles first so a toast posted by pending main-thread work is already shown.
        idle();
        Toast toast = ShadowToast.getLatestToast();
        // Reads tvToast from the toast's own view, which is how the app's toasts carry their text.
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tvToast)).getText().toString();
    }

    protected static void waitForToast(String text) throws InterruptedException {
        // toast() idles on each call, so this loop needs no separate idle and gives up after about
        // 500 rounds.
        for (int i = 0; i < 500 && !text.equals(toast()); i++) {
            Thread.sleep(10);
        }
        assertEquals(text, toast());
    }

    /** A user made straight on the server, signed in as the app keeps it; returns the user id. */
    protected String signIn(String account) throws InterruptedException {
        Map<String, Object> login = new HashMap<>();
        // Logs in as a google third-party user, so no code or password is needed.
        login.put("thirdPartyName", "google");
        login.put("thirdPartyUserId", account);
        LoginDataBean logged = request(Constant.loginOther, login, LoginDataBean.class);
        // The token and user info are stored under the keys the app reads, so screens opened
        // afterwards act signed in.
        SPUtils.putString(app, "SP_Token", logged.data.token);
        SPUtils.saveUserInfo(logged.data.appLoginVo);
        return logged.data.appLoginVo.userId;
    }

    /** Pulls the list up at its end (a finger drawn up the whole list) until it holds more rows. */
    protected static void loadMore(View refreshLayout, IntSupplier rows) throws InterruptedException {
        int before = rows.getAsInt();
        // Up to five swipes; it stops as soon as the row count differs from before.
        for (int i = 0; i < 5 && rows.getAsInt() == before; i++) {
            long t = SystemClock.uptimeMillis();
            // The finger starts at the middle of the width, 10 px above the bottom edge.
            float x = refreshLayout.getWidth() / 2f, y = refreshLayout.getHeight() - 10;
            refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            for (int step = 1; step <= 10; step++) {
                // Ten moves 10 ms apart, each raising the finger by a tenth of height minus 20.
                // For a height of 1000, y goes 990, 892, and so on, down to 10 at step 10, which
                // matches the up event.
                refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 10, MotionEvent.ACTION_MOVE, x, y - step * (refreshLayout.getHeight() - 20) / 10f, 0));
            }
            refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, 10, 0));
            idle();
            // After each swipe, waits up to 100 × 10 ms for the loaded rows before trying another
            // swipe.
            for (int wait = 0; wait < 100 && rows.getAsInt() == before; wait++) {
                Thread.sleep(10);
                idle();
            }
        }
    }

    /** Bluetooth on and allowed, no headset anywhere, and the app's device statics and throttles as at start. */
    protected void bluetoothOn() {
        // Set first, so the statics are reset again after the test even if it fails partway.
        bluetooth = true;
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // These grants let the app's Bluetooth and location permission checks pass.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        resetBluetooth();
    }

    private static void resetBluetooth() {
        // Clears the fake radio, then puts the app's device statics back to nothing connected and
        // empty lists.
        Radio.reset();
        Constant.connentLeDevice = null;
        Constant.connentLeDeviceIng = null;
        Constant.connentDevice = null;
        Constant.connentDeviceMList = new ArrayList<>();
        Constant.mHistoricalDeviceLists = new ArrayList<>();
        // Both throttle timestamps are set to 0 through reflection, so any time check against them
        // sees a long-past time.
        for (String last : new String[]{"lastGetBleInfoTime", "lastAutomaticConnectionTime"}) {
            try {
                Field f = AntiShakeUtils.class.getDeclaredField(last);
                f.setAccessible(true);
                f.setLong(null, 0);
            } catch (ReflectiveOperationException e) {
                // A renamed or missing field fails the test here instead of leaving a throttle in
                // place.
                throw new AssertionError(e);
            }
        }
    }

    protected static <T> T request(String url, Map<String, Object> params, Class<T> cls) throws InterruptedException {
        // Holds the reply written by the callback, which runs off the test thread.
        AtomicReference<T> answer = new AtomicReference<>();
        RetrofitUtil.sendPostRequestJson(url, params, cls, new RetrofitUtil.AbstractResultHandler<T>(RuntimeEnvironment.getApplication()) {
            @Override
            public void onResult(T result) {
                answer.set(result);
            }

            @Override
            public void onAfterFailure() {
            }
        });
        waitFor(() -> answer.get() != null);
        return answer.get();
    }
}
