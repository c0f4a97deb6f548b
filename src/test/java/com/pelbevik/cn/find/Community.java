package com.pelbevik.cn.find;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.find.bean.FindBean;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.login.bean.LoginDataBean;
import com.pelbevik.cn.my.bean.UserInfoBean;
import com.pelbevik.cn.util.sp.SPUtils;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import server.AppServer;

/** The replacement server with the community's users, and waits for the app's HTTP answers. */
final class Community {

    final Application app = RuntimeEnvironment.getApplication();
    final AppServer server = AppServer.start(0);

    Community() {
        RetrofitUtil.setBaseUrl(server.url());
    }

    static final class User {
        String id;
        String token;
        LoginDataBean.DataBean.AppLoginVoBean vo;
    }

    /** Signs a user up, gives them a name and a city, and leaves them logged in. */
    User user(String name, String city) {
        LoginDataBean logged = call(Constant.loginOther, map("thirdPartyName", "google", "thirdPartyUserId", name), LoginDataBean.class);
        User u = new User();
        u.id = logged.data.appLoginVo.userId;
        u.token = logged.data.token;
        SPUtils.putString(app, "SP_Token", u.token);
        u.vo = call(Constant.userUpdate, map("id", u.id, "username", name, "city", city), UserInfoBean.class).data;
        as(u);
        return u;
    }

    /** Makes the user the logged-in one. */
    void as(User u) {
        SPUtils.putString(app, "SP_Token", u.token);
        SPUtils.saveUserInfo(u.vo);
    }

    /** A post of the logged-in user; returns its id. */
    String post(String content, String city, String imageUrl, String topics) {
        FindBean added = call(Constant.dynamicReleaseAdd, map("content", content, "city", city, "imageUrl", imageUrl, "topics", topics), FindBean.class);
        return added.data.list.get(0).id;
    }

    /** The server's stored row of a table whose key has this value, or null. */
    JsonObject stored(String table, String key, String value) {
        for (JsonObject o : server.rows(table)) if (o.has(key) && value.equals(o.get(key).getAsString())) return o;
        return null;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** One request the way the screens send it, waited for. */
    <T> T call(String url, Map<String, Object> params, Class<T> cls) {
        AtomicReference<T> answer = new AtomicReference<>();
        AtomicBoolean done = new AtomicBoolean();
        RetrofitUtil.sendPostRequestJson(url, params, cls, new RetrofitUtil.AbstractResultHandler<T>(app) {
            @Override
            public void onResult(T result) {
                answer.set(result);
                done.set(true);
            }

            @Override
            public void onAfterFailure() {
                done.set(true);
            }
        });
        waitFor(done::get);
        return answer.get();
    }

    /** Runs the main looper (HTTP answers arrive there) until the condition holds. */
    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Lets requests in flight land. */
    static void settle() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The first view under root showing exactly this text. */
    static TextView text(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = text(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The child of a list (a row) that shows this text. */
    static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    private final List<CountDownLatch> held = new ArrayList<>();

    /** Holds the app's requests to this path back until the latch opens, so their answers come last. */
    CountDownLatch holdBack(String path) {
        CountDownLatch gate = new CountDownLatch(1);
        held.add(gate);
        setClient(RetrofitUtil.getClient().newBuilder().addInterceptor(chain -> {
            try {
                if (chain.request().url().encodedPath().endsWith(path)) gate.await();
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            return chain.proceed(chain.request());
        }).build());
        return gate;
    }

    /** Drops the app's next request to this path, as a lost connection does. */
    void failOnce(String path) {
        AtomicBoolean failed = new AtomicBoolean();
        held.add(new CountDownLatch(0));
        setClient(RetrofitUtil.getClient().newBuilder().addInterceptor(chain -> {
            if (chain.request().url().encodedPath().endsWith(path) && failed.compareAndSet(false, true)) throw new IOException("dropped");
            return chain.proceed(chain.request());
        }).build());
    }

    private void setClient(OkHttpClient client) {
        try {
            Field f = RetrofitUtil.class.getDeclaredField("client");
            f.setAccessible(true);
            f.set(null, client);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        RetrofitUtil.setBaseUrl(server.url());
    }

    void stop() {
        if (!held.isEmpty()) setClient(null);
        for (CountDownLatch gate : held) gate.countDown();
        server.stop();
    }
}
