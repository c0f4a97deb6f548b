package com.pelbevik.cn;

import android.app.Application;
import android.util.Log;

import com.google.android.gms.maps.MapsInitializer;
import com.pelbevik.cn.util.font.FontHelper;
import com.pelbevik.cn.util.sp.SPUtils;
import com.umeng.socialize.PlatformConfig;

import io.realm.Realm;

/**
 * The app's Application: the database and fonts at start, and once the user has accepted the privacy terms
 * the third-party set-up (initApplication), which may be called again at any time.
 */
public class AppApplication extends Application {

    private static final String TAG = "AppApplication";

    private static AppApplication instance;

    private boolean initialized;

    public static AppApplication getInstance() {
        return instance;
    }

    public static AppApplication getApplication() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The run screens keep their tracks in Realm; not all of them start it themselves.
        Realm.init(this);
        try {
            FontHelper.init(this);
        } catch (RuntimeException e) {
            // The language's font files are not in the assets: the system font stays.
            Log.e(TAG, "fonts: " + e.getMessage());
        }
        if (SPUtils.getBoolean(this, "SP_Privacy_Argee_MJ", false)) {
            initApplication();
        }
    }

    /**
     * The set-up that may run only after the privacy terms are accepted: the share platforms
     * (LoginActivity reads the WeChat app id back). Later calls do nothing.
     */
    public synchronized void initApplication() {
        if (initialized) {
            return;
        }
        initialized = true;
        PlatformConfig.setWeixin(getString(R.string.wechat_app_id), getString(R.string.wechat_app_secret));
    }

    /** The web pages use the platform WebView: there is no other browser engine to start. */
    public void initX5() {
    }

    /** Prepares the map engine before the first map screen. */
    public void loadMap() {
        MapsInitializer.initialize(this);
    }
}
