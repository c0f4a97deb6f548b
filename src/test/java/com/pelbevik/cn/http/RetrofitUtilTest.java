/*
 * Exercises RetrofitUtil against a local AppServer that each test starts on a free port. The
 * request helper sends a JSON POST the way the screens do. It then steps the main looper until the
 * handler reports a result or a failure. One test logs in and uses the returned token for a
 * user-info call. The other tests check that an expired token clears the login and opens the login
 * screen, except when the login screen is already on top.
 */
package com.pelbevik.cn.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.login.bean.LoginDataBean;
import com.pelbevik.cn.my.bean.UserInfoBean;
import com.pelbevik.cn.AppStart;
import com.pelbevik.cn.util.sp.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class RetrofitUtilTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private AppServer server;

    @Before
    public void startServer() throws Exception {
        // AppStart's throttles are reset before each test, so their state does not carry from one
        // test to the next.
        AppStart.resetThrottles();
        // Port 0 lets the system pick a free port, and the base URL is then pointed at it.
        server = AppServer.start(0);
        RetrofitUtil.setBaseUrl(server.url());
    }

    @After
    public void stopServer() {
        // Stopped after each test, so every test gets its own server.
        server.stop();
    }

    /** Sends one request the way the screens do and waits for its answer on the main thread. */
    static <T> T request(String url, Map<String, Object> params, Class<T> cls) throws InterruptedException {
        // Holders that the anonymous handler fills in from its callbacks.
        AtomicReference<T> answer = new AtomicReference<>();
        AtomicBoolean done = new AtomicBoolean();
        RetrofitUtil.sendPostRequestJson(url, params, cls, new RetrofitUtil.AbstractResultHandler<T>(RuntimeEnvironment.getApplication()) {
            @Override
            public void onResult(T result) {
                // Results must be delivered on the main looper, where the screens expect them.
                assertSame(Looper.getMainLooper(), Looper.myLooper());
                answer.set(result);
                done.set(true);
            }

            @Override
            public void onAfterFailure() {
                // A failure ends the wait without setting an answer, so request returns null.
                done.set(true);
            }
        });
        // Up to 500 rounds of a real 10 ms sleep, about 5 s, give the network work time to finish.
        // Each idle runs whatever callback was posted to the main looper. If neither callback
        // fires, request returns null.
        for (int i = 0; i < 500 && !done.get(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return answer.get();
    }

    @Test
    public void requestCarriesTheLoginTokenAndHandsBackTheParsedAnswer() throws Exception {
        Map<String, Object> login = new HashMap<>();
        login.put("thirdPartyName", "google");
        login.put("thirdPartyUserId", "g-1");
        LoginDataBean logged = request(Constant.loginOther, login, LoginDataBean.class);
        assertEquals(Constant.Success_Code, logged.code);
        // The token from the login answer is stored under SP_Token for the next request to carry.
        SPUtils.putString(app, "SP_Token", logged.data.token);

        String userId = logged.data.appLoginVo.userId;
        // Constant.userInfo is a format string that takes the user id; this request sends no
        // params.
        UserInfoBean info = request(String.format(Constant.userInfo, userId), null, UserInfoBean.class);

        assertEquals(Constant.Success_Code, info.code);
        assertEquals(userId, info.data.userId);
    }

    @Test
    public void expiredTokenLogsOutAndOpensTheLoginScreen() throws Exception {
        // Setup: an expired token and user id 7 are stored, with the main screen reported on top.
        SPUtils.putString(app, "SP_Token", "expired");
        SPUtils.putString(app, "SP_UserId", "7");
        onTopOfTheTask("com.pelbevik.cn.MainActivity");
        // An answer that needs no login comes just before, as at the app's start.
        request(Constant.firmwareVersionList, null, Object.class);

        // A Token_No_Code answer must clear the token and the current user id, and must start
        // LoginActivity.
        UserInfoBean info = request(String.format(Constant.userInfo, "7"), null, UserInfoBean.class);

        assertEquals(Constant.Token_No_Code, info.code);
        assertFalse(RetrofitUtil.isToken());
        assertEquals("", SPUtils.getCurrentUserId());
        // The login screen is looked for among activities started from the application.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals("com.pelbevik.cn.login.LoginActivity", next.getComponent().getClassName());
    }

    @Test
    public void expiredTokenOnTheLoginScreenLeavesThatScreenOpen() throws Exception {
        SPUtils.putString(app, "SP_Token", "expired");
        // With the login screen on top, the same expired answer must start nothing.
        onTopOfTheTask("com.pelbevik.cn.login.LoginActivity");

        UserInfoBean info = request(String.format(Constant.userInfo, "7"), null, UserInfoBean.class);

        assertEquals(Constant.Token_No_Code, info.code);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** Android lists the app's own task, with this screen on top; Robolectric has to be told. */
    private void onTopOfTheTask(String activity) {
        // Only topActivity is set, and the task list holds just this one task.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, activity);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
    }
}
