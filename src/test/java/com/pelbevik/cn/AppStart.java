package com.pelbevik.cn;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.home.bean.HistoricalDeviceDataModel;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.http.bean.BaseReultBean;
import com.pelbevik.cn.login.bean.LoginDataBean;
import com.pelbevik.cn.my.bean.UserInfoBean;
import com.pelbevik.cn.util.MultipleClicksUtil;
import com.pelbevik.cn.util.repeatClick.AntiShakeUtils;
import com.pelbevik.cn.util.sp.SPUtils;
import com.vise.baseble.model.BluetoothLeDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import server.AppServer;

/**
 * Starts the app under Robolectric, its host here, against the replacement server, and follows it as
 * Android would: each screen it reaches is printed (activity, visible texts) and saved as
 * target/screens/NN-Activity.png. Run: mvn test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppStart {
    static final String[] PERMISSIONS = {Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE,
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO};
    private static final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();
    private int shots;

    @Test
    public void start() throws Exception {
        AppServer server = AppServer.start(0);
        RetrofitUtil.setBaseUrl(server.url());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        System.out.println("[AppStart] application " + app.getClass().getName() + ", server " + server.url());

        // first start: the privacy sheet; accepting it leads to the permission sheet, then the headset scan
        Activity launcher = launch(launchIntent());
        show(launcher);
        click(dialogView(R.id.yes));
        show(launcher);
        shadowOf(app).grantPermissions(PERMISSIONS);
        click(dialogView(R.id.yes));
        show(follow(launcher));

        // the app is left, and started again by a signed-in user whose last headset is a HaptiFit Terra:
        // the launcher opens MainActivity, then each tab
        closeAll();
        signIn(server, "runner@example.com");
        storeDevice("HT");
        Activity main = follow(launch(launchIntent()));
        show(main);
        for (int tab : new int[]{R.id.navigation_health, R.id.navigation_user, R.id.navigation_home}) {
            click(main.findViewById(tab));
            show(main);
        }
        closeAll();
        server.stop();
    }

    /**
     * Clears the app's click and logout throttles: they keep their last time in statics across
     * tests, whose clocks all start at the same time, so it is set far in the past.
     */
    public static void resetThrottles() throws Exception {
        for (String last : new String[]{"lastClickTime", "lastGetBleInfoTime", "lastAutomaticConnectionTime"}) {
            Field f = AntiShakeUtils.class.getDeclaredField(last);
            f.setAccessible(true);
            f.setLong(null, Integer.MIN_VALUE);
        }
        Field logout = MultipleClicksUtil.class.getDeclaredField("lastClickTime");
        logout.setAccessible(true);
        logout.setLong(null, Integer.MIN_VALUE);
    }

    /** The launcher the manifest names (MAIN/LAUNCHER), as the home screen starts it. */
    static Intent launchIntent() {
        Application app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** Creates, starts and resumes the activity an intent names, then lets its requests come back. */
    @SuppressWarnings("unchecked")
    static Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // Android lists the app's task with this activity on top (ResultUtil asks); Robolectric has to be told
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = intent.getComponent();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        controllers.put(controller.get(), controller);
        settle(300);
        return controller.get();
    }

    /** Waits (up to 5 s) for the next activity started from this one or the application, leaves this one and launches it. */
    static Activity follow(Activity from) throws Exception {
        Intent next = null;
        for (int i = 0; i < 250 && next == null; i++) {
            next = shadowOf(from).getNextStartedActivity();
            if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) settle(20);
        }
        if (next == null) throw new AssertionError("no activity started from " + from.getClass().getName());
        ActivityController<? extends Activity> c = controllers.get(from);
        if (c != null) {
            c.pause().stop();
            if (from.isFinishing()) controllers.remove(from).destroy();
        }
        return launch(next);
    }

    /** Closes the activities still open, as leaving the app does (they unregister from the event buses). */
    static void closeAll() {
        for (ActivityController<? extends Activity> c : controllers.values()) c.close();
        controllers.clear();
        // calls still waiting on a stopped server would hold the shared client's places for this host
        RetrofitUtil.getClient().dispatcher().cancelAll();
    }

    /** Runs the main looper for about this long while answers arrive from the server. */
    static void settle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 20) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view and lets what it starts run. */
    static void click(View view) throws InterruptedException {
        view.performClick();
        settle(200);
    }

    /** A view of the dialog shown last (the bottom sheets show their view in a dialog). */
    static View dialogView(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    /** Registers an account on the server and keeps its token and profile, as the registration screen does. */
    static void signIn(AppServer server, String email) throws InterruptedException {
        Map<String, Object> map = new HashMap<>();
        map.put("type", 1);
        map.put("email", email);
        post(Constant.messageEmailCode, map, BaseReultBean.class);
        map.put("code", server.lastCode(email));
        map.put("password", "secret1");
        map.put("password2", "secret1");
        LoginDataBean login = post(Constant.registerCode, map, LoginDataBean.class);
        SPUtils.putString(RuntimeEnvironment.getApplication(), "SP_Token", login.data.token);
        SPUtils.saveUserInfo(login.data.appLoginVo);
        // the nickname screen that follows a registration
        Map<String, Object> name = new HashMap<>();
        name.put("id", login.data.appLoginVo.userId);
        name.put("username", email.substring(0, email.indexOf('@')));
        SPUtils.saveUserInfo(post(Constant.userUpdate, name, UserInfoBean.class).data);
    }

    /** The last headset, as the scan screen stores it after connecting. */
    static void storeDevice(String name) {
        HistoricalDeviceDataModel device = new HistoricalDeviceDataModel();
        device.name = name;
        device.address = "AA:BB:CC:DD:EE:01";
        device.device = new BluetoothLeDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(device.address), -60, new byte[0], 0);
        SPUtils.setSaveHistoricalDevice(RuntimeEnvironment.getApplication(), device);
        SPUtils.putDeviceModelBean(RuntimeEnvironment.getApplication(), "SP_Historical_Device", device);
    }

    static <T> T post(String url, Map<String, Object> params, Class<T> cls) throws InterruptedException {
        AtomicReference<T> answer = new AtomicReference<>();
        RetrofitUtil.sendPostRequestJson(url, params, cls, new RetrofitUtil.AbstractResultHandler<T>(RuntimeEnvironment.getApplication()) {
            @Override
            public void onResult(T result) {
                answer.set(result);
            }
        });
        for (int i = 0; i < 250 && answer.get() == null; i++) settle(20);
        return answer.get();
    }

    /** The texts a user sees on the activity and on the dialogs shown over it. */
    static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        for (Dialog d : dialogs(activity)) collect(d.getWindow().getDecorView(), out);
        return out;
    }

    /** The dialogs showing over an activity. */
    static List<Dialog> dialogs(Activity activity) {
        List<Dialog> out = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null && (d.getOwnerActivity() == null || d.getOwnerActivity() == activity)) out.add(d);
        }
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new Rect())) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString().replace('\n', ' '));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Lays out a window's views that wait for the next frame (h 0: as high as its content). */
    private static void layOut(View decor, int w, int h) {
        if (!decor.isLayoutRequested() && decor.getWidth() > 0) return;
        decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), h > 0
                ? View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY) : View.MeasureSpec.makeMeasureSpec(w * 2, View.MeasureSpec.AT_MOST));
        decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
    }

    /** Prints the screen and saves it, with its dialogs over a dimmed activity, as a PNG. */
    void show(Activity activity) throws IOException {
        String name = activity.getClass().getSimpleName();
        int w = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels;
        int h = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().heightPixels;
        View decor = activity.getWindow().getDecorView();
        layOut(decor, w, h);
        System.out.println("[AppStart] screen " + (++shots) + ": " + activity.getClass().getName());
        for (String t : texts(activity)) System.out.println("    " + t);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        for (Dialog d : dialogs(activity)) {
            canvas.drawColor(0x99000000);
            View dv = d.getWindow().getDecorView();
            if (dv.getWidth() == 0) layOut(dv, w, 0);
            boolean bottom = (d.getWindow().getAttributes().gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM;
            canvas.save();
            canvas.translate((w - dv.getWidth()) / 2f, bottom ? h - dv.getHeight() : (h - dv.getHeight()) / 2f);
            dv.draw(canvas);
            canvas.restore();
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, String.format("%02d-%s.png", shots, name)))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
