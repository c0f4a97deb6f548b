/*
 * Checks SPUtils's typed puts and gets on shared preferences, and that LocalStorage reads the same
 * store. It also checks the logged-in user and the last headset kept as objects, then that
 * clearLoginInfo empties the token and the user id.
 */
package com.pelbevik.cn.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.pelbevik.cn.home.bean.HistoricalDeviceDataModel;
import com.pelbevik.cn.login.bean.LoginDataBean;
import com.pelbevik.cn.util.sp.LocalStorage;
import com.pelbevik.cn.util.sp.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SPUtilsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void storesAndReadsValuesAndTheLoggedInUser() {
        // A string never written reads as empty, not null.
        assertEquals("", SPUtils.getString(app, "SP_Token"));
        SPUtils.putString(app, "SP_Token", "t-1");
        SPUtils.putInt(app, "SP_DarkTheme", 2);
        SPUtils.putBoolean(app, "SP_Privacy_Argee_MJ", true);
        assertEquals("t-1", SPUtils.getString(app, "SP_Token"));
        assertEquals(2, SPUtils.getInt(app, "SP_DarkTheme", 0));
        assertTrue(SPUtils.getBoolean(app, "SP_Privacy_Argee_MJ", false));
        // LocalStorage sees the token written through SPUtils and falls back to its default for a
        // key never written.
        assertEquals("t-1", new LocalStorage(app).getStringData("SP_Token", "none"));
        assertEquals("none", new LocalStorage(app).getStringData("firmwareVersion", "none"));

        LoginDataBean.DataBean.AppLoginVoBean user = new LoginDataBean.DataBean.AppLoginVoBean();
        user.userId = "12";
        user.username = "Runner";
        SPUtils.saveUserInfo(user);
        // The current user id is taken from the saved user object.
        assertEquals("12", SPUtils.getCurrentUserId());
        assertEquals("Runner", ((LoginDataBean.DataBean.AppLoginVoBean) SPUtils.getUserInfo()).username);

        // the last headset, kept as a Parcelable (MainActivity picks the home tab from it)
        HistoricalDeviceDataModel headset = new HistoricalDeviceDataModel();
        headset.name = "MOJO2";
        headset.address = "AA:BB:CC:DD:EE:01";
        // The headset is saved together with user id 12 but read back by the fixed key
        // SP_Historical_Device, which has no user id in it.
        SPUtils.putDeviceModelBean(app, "12", headset);
        HistoricalDeviceDataModel read = (HistoricalDeviceDataModel) SPUtils.getBeanParcel(app, "SP_Historical_Device");
        assertEquals("MOJO2", read.name);
        assertEquals("AA:BB:CC:DD:EE:01", read.address);

        // Clearing the login resets both the token and the current user id to empty.
        SPUtils.clearLoginInfo(app);
        assertEquals("", SPUtils.getString(app, "SP_Token"));
        assertEquals("", SPUtils.getCurrentUserId());
    }
}
