package com.pelbevik.cn.home;

import static com.pelbevik.cn.home.FakeHeadset.ascii;
import static com.pelbevik.cn.home.FakeHeadset.withCrc;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelbevik.cn.MainActivity;
import com.pelbevik.cn.R;
import com.pelbevik.cn.ble.offline.OffLineData;
import com.pelbevik.cn.ble.send.BluetoothDeviceManager;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.home.bean.HistoricalDeviceDataModel;
import com.pelbevik.cn.login.bean.LoginDataBean;
import com.pelbevik.cn.my.bean.UserInfoBean;
import com.pelbevik.cn.util.sp.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HomePageFragmentNewTest extends HeadsetTestBase {

    @Test
    public void dashboardShowsTheUserAndTheHeadsetAndSyncsItsOfflineSport() throws Exception {
        Map<String, Object> profile = new HashMap<>();
        profile.put("id", userId);
        profile.put("username", "Alex");
        request(Constant.userUpdate, profile, UserInfoBean.class);
        LoginDataBean.DataBean.AppLoginVoBean user = (LoginDataBean.DataBean.AppLoginVoBean) SPUtils.getUserInfo();
        user.username = "Alex";
        SPUtils.saveUserInfo(user);
        FakeHeadset headset = new FakeHeadset("AA:BB:CC:DD:EE:21", "HT", "0201");
        headset.answers.put(0x06, "55");                      // battery 85 %
        headset.answers.put(0x08, "01");                      // swim mode
        headset.answers.put(0x15, ascii("MJ03ABK20240001"));  // serial: colour BK
        // Asked for its offline sport, the headset sends one run and one swim.
        headset.frames.put(FakeHeadset.READ_OFFLINE, OffLineData.testInitData.replace(" ", "").toLowerCase());

        // The user has used this headset before: the app opens on the home dashboard.
        HistoricalDeviceDataModel known = new HistoricalDeviceDataModel();
        known.name = headset.name;
        known.address = headset.address;
        known.device = headset.device();
        SPUtils.putBean(app, "SP_Historical_Device", known);
        SPUtils.setSaveHistoricalDevice(app, known);

        MainActivity main = open(Robolectric.buildActivity(MainActivity.class));
        headset.run(500);
        assertEquals("Hi，Alex", text(main, R.id.tv_ai_username));
        assertEquals(View.VISIBLE, main.findViewById(R.id.aino_view).getVisibility());

        // The headset connects (as auto-connect or add device does).
        BluetoothDeviceManager.getInstance().connect(headset.device());
        headset.run(7000);

        assertEquals(app.getString(R.string.home_devicestatus1), text(main, R.id.tv_state));
        assertEquals("85%", text(main, R.id.tv_dianlian));
        assertEquals(R.drawable.icon_home_model_swim, shadowBackground(main.findViewById(R.id.img_top_model)));
        ImageView picture = main.findViewById(R.id.img_top_erji_bg);
        assertEquals(Constant.erJiBg4_0, String.valueOf(picture.getTag(R.id.image_util_source)).replace(server.url(), ""));
        RecyclerView history = main.findViewById(R.id.rv_eq_content);
        assertEquals(1, history.getAdapter().getItemCount());

        waitFor(() -> server.rows("sport").size() == 2);
        List<JsonObject> sports = server.rows("sport");
        assertEquals(userIdOf(sports.get(0)), userId);
        assertTrue(headset.sent().contains(withCrc(FakeHeadset.CLEAR_OFFLINE)));
        headset.run(3000);
        RecyclerView records = main.findViewById(R.id.smart_refresh).findViewById(R.id.rv_content);
        waitFor(() -> {
            headset.run(100);
            return records.getAdapter() != null && records.getAdapter().getItemCount() == 2;
        });
    }

    private static String userIdOf(JsonObject row) {
        return row.get("userId").getAsString();
    }

    private static int shadowBackground(View view) {
        return org.robolectric.Shadows.shadowOf(view.getBackground()).getCreatedFromResId();
    }
}
