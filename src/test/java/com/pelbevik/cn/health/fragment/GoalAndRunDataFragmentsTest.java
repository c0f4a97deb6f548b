/*
 * Robolectric tests that drive the goal tabs, the training-run header, the run data sheet and the
 * run records page through their real views, then check what those screens show or pass on. Views
 * are driven by clicks, grid item clicks and a synthesized drag. Posted work is run by idling the
 * main looper before each check. The records test talks over HTTP to a local AppServer, so the
 * base URL, login token and user info are stored before the page opens. The page then loads its
 * data as that user, and waitFor polls until the asynchronous answers arrive.
 */
package com.pelbevik.cn.health.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.Gson;
import com.pelbevik.cn.R;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.customview.ZzHorizontalProgressBar;
import com.pelbevik.cn.health.activity.RunningActivity;
import com.pelbevik.cn.health.activity.RunningStartNubmerActivity;
import com.pelbevik.cn.health.activity.SetGoalActivity;
import com.pelbevik.cn.health.activity.newview.NewRunRecordActivity;
import com.pelbevik.cn.health.fragment.newfrg.RuningDataBottomDialog;
import com.pelbevik.cn.health.fragment.newfrg.TrainingRunFragment;
import com.pelbevik.cn.health.requestBean.RunStartMapBean;
import com.pelbevik.cn.health.requestBean.SportJsonRequestBean;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.http.bean.BaseReultBean;
import com.pelbevik.cn.login.bean.LoginDataBean;
import com.pelbevik.cn.plan.requestBean.AiCoachClassItemBean;
import com.pelbevik.cn.util.FileUtils;
import com.pelbevik.cn.util.sp.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.FileWriter;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import server.AppServer;

/** The goal tabs, the training-run header, the run data sheet and the run records page. */
@RunWith(RobolectricTestRunner.class)
public class GoalAndRunDataFragmentsTest {

    /**
     * Robolectric's application; its shadow keeps the intents of started activities, which
     * getNextStartedActivity hands out one at a time.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private static void idle() {
        // Runs every task queued on the main looper, so fragment transactions, pager page creation
        // and posted UI updates have happened before a view is inspected.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View root, int id) {
        // Throws ClassCastException if the id is not a TextView, and NullPointerException if the
        // id is not in the tree.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The goal screen's page at that position (the pager tags its pages "f" + position). */
    private static <T extends Fragment> T page(FragmentActivity host, int position, Class<T> type) {
        // Returns null while the pager has not yet created that page, which is why each tab click
        // is followed by idle(). type.cast throws if a different fragment sits under the tag.
        return type.cast(host.getSupportFragmentManager().findFragmentByTag("f" + position));
    }

    private static void pick(GridView grid, int position) {
        // Builds a fresh item view from the adapter with no view to reuse, then fires the grid's
        // item click listener as a tap would, using the position as the item id too.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    @Test
    public void goalsChosenOnTheGoalTabsReachTheRunScreen() {
        // setup() runs create, start and resume, so the layout exists and clicks reach live
        // listeners.
        RunningActivity run = Robolectric.buildActivity(RunningActivity.class).setup().get();
        run.findViewById(R.id.ll_shedingmubiao).performClick();
        // The click only queues an intent under Robolectric; the goal screen is then built from
        // that same intent, so it gets the extras the run screen sent.
        Intent goals = shadowOf(app).getNextStartedActivity();
        assertEquals(SetGoalActivity.class.getName(), goals.getComponent().getClassName());
        SetGoalActivity setGoal = Robolectric.buildActivity(SetGoalActivity.class, goals).setup().get();

        // Switches to the calories tab; the following idle lets the pager create page 2 before it
        // is looked up.
        setGoal.findViewById(R.id.ll_reliang).performClick();
        idle();
        GoalHeatFragment heat = page(setGoal, 2, GoalHeatFragment.class);
        // The second calorie preset, which the assertion shows as 200.
        pick(heat.getView().findViewById(R.id.grid_view), 1);
        assertEquals("200", text(heat.getView(), R.id.tv_nubmer));
        setGoal.findViewById(R.id.ll_peisu).performClick();
        idle();
        GoalSpeedFragment speed = page(setGoal, 3, GoalSpeedFragment.class);
        // The fourth pace preset, which reaches the run screen as 5'00''.
        pick(speed.getView().findViewById(R.id.grid_view), 3);
        // the pace tab's own done button closes the goal screen with every goal chosen
        speed.getView().findViewById(R.id.tv_wancheng).performClick();
        idle();
        assertTrue(setGoal.isFinishing());

        // The start button packs the chosen goals into the Serializable extra "bean" of the
        // countdown screen's intent.
        run.findViewById(R.id.tv_kaishi).performClick();
        Intent start = shadowOf(app).getNextStartedActivity();
        assertEquals(RunningStartNubmerActivity.class.getName(), start.getComponent().getClassName());
        RunStartMapBean bean = (RunStartMapBean) start.getSerializableExtra("bean");
        assertEquals("200", bean.heat);
        assertEquals("5'00''", bean.speed);
        // No distance preset was picked in this flow, so that goal stays an empty string.
        assertEquals("", bean.distance);
    }

    @Test
    public void eachDistancePresetIsOfferedOnce() {
        ActivityController<SetGoalActivity> setGoal = Robolectric.buildActivity(SetGoalActivity.class).setup();
        idle();
        try {
            View tab = page(setGoal.get(), 0, GoalDistanceFragment.class).getView();
            GridView grid = tab.findViewById(R.id.grid_view);
            Set<String> picked = new HashSet<>();
            // Picks every preset in turn and keeps the label each one writes into tv_nubmer.
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                pick(grid, i);
                picked.add(text(tab, R.id.tv_nubmer));
            }
            // A set drops duplicates, so two presets showing the same label would make it smaller
            // than the item count.
            assertEquals(grid.getAdapter().getCount(), picked.size());
        } finally {
            // a goal screen left open would answer the next one's done events
            setGoal.pause().stop().destroy();
        }
    }

    @Test
    public void aDaysTrainingDrivesThePhaseBars() {
        // Phases of 300, 1200 and 300 seconds: 5 min warm-up, 20 min steady run, 5 min cool-down,
        // 30 min in all.
        AiCoachClassItemBean day = new AiCoachClassItemBean();
        day.currentDay = LocalDate.now().toString();
        day.warmup_time = 300;
        day.time = 1200;
        day.cooldown_time = 300;
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TrainingRunFragment header = TrainingRunFragment.newInstance(day);
        // commitNow adds the header synchronously, so its view exists on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, header).commitNow();
        idle();
        View v = header.getView();
        ZzHorizontalProgressBar warmUp = v.findViewById(R.id.zh_progressBar1);
        ZzHorizontalProgressBar steady = v.findViewById(R.id.zh_progressBar2);
        ZzHorizontalProgressBar coolDown = v.findViewById(R.id.zh_progressBar3);

        // 2:30 elapsed is 150 of the 300 warm-up seconds, so the first bar is at 50 and the second
        // has not started.
        header.setUpdateUI(1, "00:02:30");
        assertEquals(app.getString(R.string.run_trainingrun_warmup) + "5min", text(v, R.id.tv_left));
        assertTrue(text(v, R.id.tv_right_time).endsWith("02:30"));
        assertEquals(50, warmUp.getProgress());
        assertEquals(0, steady.getProgress());

        // 15:00 is 900 s; less the 300 s warm-up that is 600 of 1200 steady seconds, so the second
        // bar is at 50, the first full, and the label names the 20 min phase.
        header.setUpdateUI(1, "00:15:00");
        assertEquals(app.getString(R.string.run_trainingrun_steady) + "20min", text(v, R.id.tv_left));
        assertEquals(100, warmUp.getProgress());
        assertEquals(50, steady.getProgress());

        // 27:30 is 1650 s; less the 1500 s of the first two phases that is 150 of 300 cool-down
        // seconds, so 50.
        header.setUpdateUI(1, "00:27:30");
        assertEquals(app.getString(R.string.run_trainingrun_cooldown) + "5min", text(v, R.id.tv_left));
        assertEquals(100, steady.getProgress());
        assertEquals(50, coolDown.getProgress());

        // 31:00 is past the 30 min total, so the remaining-time text is hidden and the last bar
        // stays full.
        header.setUpdateUI(1, "00:31:00");
        assertEquals(View.GONE, v.findViewById(R.id.tv_right_time).getVisibility());
        assertEquals(100, coolDown.getProgress());
    }

    @Test
    public void theRunDataSheetShowsTheSamplesOfARun() throws Exception {
        // 24 samples, one every 3 s: 300 m in 72 s, heart rate 120..143, cadence 170, stride 100..123 cm, altitude 10..33 m
        List<SportJsonRequestBean> samples = new ArrayList<>();
        // Sample i is at i × 12.5 m after i × 3 s; sample 24 is at 300 m after 72 s, which is 240
        // s per km, shown as 4'.
        for (int i = 1; i <= 24; i++) {
            SportJsonRequestBean s = new SportJsonRequestBean();
            s.distance = "" + i * 12.5;
            s.duration = "" + i * 3;
            s.currentHeartRate = "" + (119 + i);
            s.averageStepFrequency = "170";
            s.averageStrideLength = "" + (99 + i);
            s.currentAltitude = "" + (9 + i);
            samples.add(s);
        }
        // The sheet reads the samples back from the file FileUtils resolves for this name, which
        // newInstance receives.
        FileWriter out = new FileWriter(FileUtils.getSportJsonFile("plan-test.json"));
        out.write(new Gson().toJson(samples));
        out.close();

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RuningDataBottomDialog sheet = RuningDataBottomDialog.newInstance("plan-test.json", "");
        // Showing a dialog fragment commits a transaction; the idle below runs it so getView is
        // not null.
        sheet.show(host.getSupportFragmentManager(), "tag");
        idle();
        View v = sheet.getView();
        assertEquals("4'", text(v, R.id.tv_pjps));
        assertEquals("170.00", text(v, R.id.tv_bupin));
        // Strides 100..123 cm average (100 + 123) / 2 = 111.5; their maximum is 123.
        assertEquals("111.50", text(v, R.id.tv_pjbf));
        assertEquals("123.00", text(v, R.id.tv_zdbf));
        // Heart rates 120..143 average 131.5, shown as 131; the maximum is 143.
        assertEquals("131", text(v, R.id.tv_pinjun_xinlv));
        assertEquals("143", text(v, R.id.tv_zuida_xinlv));
        assertEquals(12, ((BarChart) v.findViewById(R.id.chart_peisu)).getData().getEntryCount());
        for (int chart : new int[]{R.id.chart_bupin, R.id.chart_bufu, R.id.chart_pasheng, R.id.chart_xinlv}) {
            assertNotNull(((BarChart) v.findViewById(chart)).getData());
        }
        // The heart-rate chart's highest bar matches the largest sample, 143.
        assertEquals(143f, ((BarChart) v.findViewById(R.id.chart_xinlv)).getData().getYMax(), 0.01f);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about 5 s, idling the main looper each round so results
        // posted there are delivered. On timeout it returns quietly and the caller's assertion
        // fails.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
    }

    private static <T> T request(String url, Map<String, Object> params, Class<T> cls) throws InterruptedException {
        AtomicReference<T> answer = new AtomicReference<>();
        // Only onResult fills the reference; a request that never succeeds leaves it null after
        // the wait, and the caller then fails on null.
        RetrofitUtil.sendPostRequestJson(url, params, cls, new RetrofitUtil.AbstractResultHandler<T>(RuntimeEnvironment.getApplication()) {
            @Override
            public void onResult(T result) {
                answer.set(result);
            }
        });
        waitFor(() -> answer.get() != null);
        return answer.get();
    }

    private static void pullUp(View view) {
        long t = SystemClock.uptimeMillis();
        // A drag from y 600 to y 100 at x 100: a 500 px upward pull meant to make the refresh
        // layout load its next page.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 600, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    @Test
    public void runRecordsArePagedAndChartedPerYearAndInTotal() throws Exception {
        // Port 0 lets the server pick a free port; its URL is set as the base before any request.
        AppServer server = AppServer.start(0);
        try {
            RetrofitUtil.setBaseUrl(server.url());
            Map<String, Object> login = new HashMap<>();
            login.put("thirdPartyName", "google");
            login.put("thirdPartyUserId", "records-1");
            LoginDataBean logged = request(Constant.loginOther, login, LoginDataBean.class);
            // The token and user info go into SPUtils before the records page opens, so the page's
            // own requests run as this user.
            SPUtils.putString(app, "SP_Token", logged.data.token);
            SPUtils.saveUserInfo(logged.data.appLoginVo);
            // Eleven runs of 1000 m each: one more than the first page holds, and 11000 m in all,
            // all added today.
            for (int i = 0; i < 11; i++) {
                Map<String, Object> run = new HashMap<>();
                run.put("sportMode", "跑步");
                run.put("distance", 1000);
                run.put("duration", "300");
                run.put("energyConsumption", 60);
                run.put("averagePace", "5'00''");
                assertEquals(Constant.Success_Code, request(Constant.sportAdd, run, BaseReultBean.class).code);
            }

            NewRunRecordActivity page = Robolectric.buildActivity(NewRunRecordActivity.class).setup().get();
            RecyclerView list = page.findViewById(R.id.rv_content);
            // The first page holds ten records; the eleventh arrives only after the pull-up below.
            waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
            assertEquals(10, list.getAdapter().getItemCount());
            pullUp(page.findViewById(R.id.refresh_detail));
            waitFor(() -> list.getAdapter().getItemCount() == 11);
            assertEquals(11, list.getAdapter().getItemCount());

            BarChart bars = page.findViewById(R.id.mChart_shu);
            LineChart line = page.findViewById(R.id.mChart);
            // The year tab reloads its list from the first page (ten items again) and draws one
            // bar per month; every run falls in the current month.
            page.findViewById(R.id.ll_nian).performClick();
            waitFor(() -> list.getAdapter().getItemCount() == 10);
            float thisMonth = 0;
            for (Entry e : ((com.github.mikephil.charting.data.BarDataSet) bars.getData().getDataSetByIndex(0)).getValues()) {
                if (e.getX() == LocalDate.now().getMonthValue()) thisMonth = e.getY();
            }
            assertEquals(11000f, thisMonth, 0.01f);
            assertEquals(View.VISIBLE, bars.getVisibility());

            // The total tab swaps the bar chart for the line chart, which fills in asynchronously.
            page.findViewById(R.id.ll_zong).performClick();
            waitFor(() -> line.getVisibility() == View.VISIBLE && line.getData() != null);
            assertEquals(View.VISIBLE, line.getVisibility());
            assertEquals(View.GONE, bars.getVisibility());
            // one point per year after the empty start point
            LineDataSet years = line.getData().getDataSetByIndex(0);
            // Index 1 is the first year's point, here the current year with all 11000 m.
            assertEquals(11000f, years.getEntryForIndex(1).getY(), 0.01f);
            assertTrue(text(page.getWindow().getDecorView(), R.id.tv_shijian).endsWith(app.getString(R.string.tian)));
        } finally {
            // Stopped in finally so a failed assertion does not leave the server running.
            server.stop();
        }
    }
}
