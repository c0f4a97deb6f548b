package com.pelbevik.cn.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;
import android.widget.TextView;

import com.pelbevik.cn.ble.send.BluetoothDeviceManager;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.home.bean.HistoricalDeviceDataModel;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.login.bean.LoginDataBean;
import com.pelbevik.cn.util.sp.SPUtils;
import com.vise.baseble.model.BluetoothLeDevice;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import radio.Radio;
import server.AppServer;

/**
 * The world the home screens run in: Bluetooth on, the replacement server with a signed-in user,
 * the app's BLE manager set up as MainActivity does, and no headset yet.
 */
public abstract class HeadsetTestBase {
    protected final Application app = RuntimeEnvironment.getApplication();
    protected AppServer server;
    protected String userId;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUpWorld() throws Exception {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Radio.reset();
        Constant.connentLeDevice = null;
        Constant.connentLeDeviceIng = null;
        Constant.connentDevice = null;
        Constant.connentDeviceMList = new ArrayList<>();
        Constant.connectEventBle = true;
        server = AppServer.start(0);
        RetrofitUtil.setBaseUrl(server.url());
        Map<String, Object> login = new HashMap<>();
        login.put("thirdPartyName", "google");
        login.put("thirdPartyUserId", "g-home");
        LoginDataBean logged = request(Constant.loginOther, login, LoginDataBean.class);
        SPUtils.putString(app, "SP_Token", logged.data.token);
        userId = logged.data.appLoginVo.userId;
        SPUtils.putString(app, "SP_UserId", userId);
        SPUtils.saveUserInfo(logged.data.appLoginVo);
        BluetoothDeviceManager.getInstance().init(app);
    }

    @After
    public void tearDownWorld() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        server.stop();
    }

    /** Keeps the screen to close it after the test. */
    protected <T extends Activity> T open(ActivityController<T> controller) {
        screens.add(controller);
        return controller.setup().get();
    }

    /** Connects the headset as the app does and remembers it as the current device. */
    protected BluetoothLeDevice connect(FakeHeadset headset) {
        BluetoothLeDevice device = headset.device();
        BluetoothDeviceManager.getInstance().connect(device);
        shadowOf(Looper.getMainLooper()).idle();
        Constant.connentLeDevice = device;
        HistoricalDeviceDataModel model = new HistoricalDeviceDataModel();
        model.name = headset.name;
        model.address = headset.address;
        model.device = device;
        model.dengXiao = "01";
        model.yuYinZhuShou = true;
        SPUtils.putBean(app, "SP_Historical_Device", model);
        return device;
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Sends one request the way the screens do and waits for its answer. */
    protected static <T> T request(String url, Map<String, Object> params, Class<T> cls) throws InterruptedException {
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

    /** Runs the main looper until the condition holds (server answers come on another thread). */
    protected static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
        }
        assertEquals(true, condition.getAsBoolean());
    }
}
