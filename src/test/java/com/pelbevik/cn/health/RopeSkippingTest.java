package com.pelbevik.cn.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.pelbevik.cn.R;
import com.pelbevik.cn.health.activity.RopeSkippingActivity;
import com.pelbevik.cn.health.activity.RopeSkippingDetailsActivity;
import com.pelbevik.cn.health.activity.RopeSkippingStartActivity;
import com.pelbevik.cn.health.activity.SetGoalActivity;
import com.pelbevik.cn.health.requestBean.RunStartMapBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rope skipping: a goal is set, the headset counts the jumps, the session is saved and its details shown. */
@RunWith(RobolectricTestRunner.class)
public class RopeSkippingTest extends HealthTestBase {

    private static View page(FragmentActivity screen, int index) {
        return screen.getSupportFragmentManager().findFragmentByTag("f" + index).getView();
    }

    /** The headset's sport data: heart rate now/average, then calories, ..., jumps a minute and the count. */
    private static String sportData(int heartRate, float kcal, float perMinute, float count) {
        return String.format("%02x%02x", heartRate, heartRate - 5) + "00000000"
                + f(kcal) + f(0) + f(0) + f(0) + f(0) + f(perMinute) + f(count);
    }

    @Test
    public void ropeSkippingIsStartedCountedByTheHeadsetSavedAndItsDetailsShown() throws Exception {
        RopeSkippingActivity rope = open(RopeSkippingActivity.class);
        rope.findViewById(R.id.ll_shedingmubiao).performClick();
        SetGoalActivity goal = open(next(SetGoalActivity.class));
        // count: 300 jumps; duration: 10 minutes; the count tab's done button closes the goals
        ((GridView) page(goal, 0).findViewById(R.id.grid_view)).performItemClick(null, 2, 2);
        goal.findViewById(R.id.ll_shichang).performClick();
        idle();
        ((GridView) page(goal, 1).findViewById(R.id.grid_view)).performItemClick(null, 0, 0);
        goal.findViewById(R.id.ll_juli).performClick();
        page(goal, 0).findViewById(R.id.tv_wancheng).performClick();
        idle();
        assertTrue(goal.isFinishing());
        assertEquals("300", rope.startMapBean.count);
        assertEquals("00:10:00", rope.startMapBean.duration);

        rope.findViewById(R.id.tv_kaishi).performClick();
        Intent start = next(RopeSkippingStartActivity.class);
        assertEquals("300", ((RunStartMapBean) start.getSerializableExtra(RopeSkippingStartActivity.Bean_Pram)).count);
        RopeSkippingStartActivity skipping = open(start);
        settle();
        assertTrue("rope skipping started", wrote("0B 01 1E 01 00 03"));
        assertEquals(2, ((ViewPager) skipping.findViewById(R.id.view_pager)).getAdapter().getCount());


        headset.notifyFrame(0x17, sportData(130, 20, 110, 60));
        idleFor(60_000);
        headset.notifyFrame(0x17, sportData(140, 35, 120, 150));
        idle();
        assertEquals("150", text(skipping, R.id.tv_geshu));
        assertEquals("35", text(skipping, R.id.tv_kaluli));
        assertEquals("120", text(skipping, R.id.tv_pinlv));
        // the count goal page: 150 of 300 to go
        ViewPager goals = skipping.findViewById(R.id.view_pager);
        View countPage = ((androidx.fragment.app.FragmentPagerAdapter) goals.getAdapter()).getItem(0).getView();
        assertEquals("150", ((TextView) countPage.findViewById(R.id.tv_shuju)).getText().toString());
        assertEquals("150.00", ((TextView) countPage.findViewById(R.id.tv_shengyu)).getText().toString());

        skipping.findViewById(R.id.tv_jieshu).performClick();
        waitFor(() -> rows("sport").size() == 1);
        JsonObject saved = rows("sport").get(0);
        assertEquals("跳绳", saved.get("sportMode").getAsString());
        assertEquals(150, saved.get("count").getAsInt());
        assertEquals("a whole number goes out without decimals", "0", saved.get("sportEndingWay").toString());
        assertEquals(300, saved.get("targetCount").getAsInt());
        assertEquals(140, saved.get("maxHeartRate").getAsInt());
        assertTrue(saved.get("duration").getAsInt() >= 60);
        settle();
        assertTrue("ended", wrote("0B 01 20 01 00 02"));

        waitFor(skipping::isFinishing);
        Intent details = next(RopeSkippingDetailsActivity.class);
        assertEquals(saved.get("id").getAsString(), details.getStringExtra(RopeSkippingDetailsActivity.Id_Pram));
        RopeSkippingDetailsActivity shown = open(details);
        waitFor(() -> text(shown, R.id.tv_geshu).startsWith("150"));
        assertEquals(6, ((GridView) shown.findViewById(R.id.gr_info)).getAdapter().getCount());
    }
}
