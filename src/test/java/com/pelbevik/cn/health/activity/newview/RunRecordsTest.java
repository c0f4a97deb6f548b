/*
 * Robolectric tests that log a user in against a local AppServer, store runs through the same
 * RetrofitUtil client the app uses, and then open the run records and ranking screens to check
 * what they show. Before each test a server is started with port 0, its url() becomes the Retrofit
 * base URL, and the login token and profile are saved through SPUtils, so the screens send their
 * own requests as that user. Requests are asynchronous: request and waitFor keep idling the main
 * looper until an answer arrives. Each screen a test opens is kept in controller so tearDown can
 * close it before stopping the server.
 */
package com.pelbevik.cn.health.activity.newview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.pelbevik.cn.Finger;
import com.pelbevik.cn.R;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.health.activity.RunningEndMapActivity;
import com.pelbevik.cn.health.activity.SportsRankingListActivity;
import com.pelbevik.cn.home.adapter.news.MyGradeRVAdapterPageNew;
import com.pelbevik.cn.home.bean.SportTotalModel;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.http.bean.BaseReultBean;
import com.pelbevik.cn.login.bean.LoginDataBean;
import com.pelbevik.cn.util.sp.SPUtils;
import com.shawnlin.numberpicker.NumberPicker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import server.AppServer;

/** The run records page: this month's runs from the server, their totals and chart; open and delete. */
@RunWith(RobolectricTestRunner.class)
public class RunRecordsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private AppServer server;
    /**
     * Whichever screen the test opened, of any activity type, so tearDown can take it through
     * pause, stop and destroy; it stays null when a test fails before opening one.
     */
    private ActivityController<? extends android.app.Activity> controller;

    @Before
    public void logIn() throws Exception {
        server = AppServer.start(0);
        // Set before the login below so that request, and every later one, reaches this test's
        // server.
        RetrofitUtil.setBaseUrl(server.url());
        logIn("runner-2");
    }

    /**
     * Posts a third-party login for the account and keeps the returned token under SP_Token and
     * the profile through SPUtils; calling it again replaces both, so later addRun calls post as
     * the new account.
     */
    private void logIn(String account) throws InterruptedException {
        Map<String, Object> login = new HashMap<>();
        login.put("thirdPartyName", "google");
        login.put("thirdPartyUserId", account);
        LoginDataBean logged = request(Constant.loginOther, login, LoginDataBean.class);
        SPUtils.putString(app, "SP_Token", logged.data.token);
        SPUtils.saveUserInfo(logged.data.appLoginVo);
    }

    @After
    public void tearDown() {
        // controller is null when nothing was opened, and the screen is closed before the server
        // stops.
        if (controller != null) controller.pause().stop().destroy();
        server.stop();
    }

    /**
     * Polls up to 500 times, sleeping 10 ms and running what the main looper has queued each time,
     * so about 5 s at most. The condition is checked first, so one already true returns at once;
     * on timeout it returns quietly and the caller's next assertion fails instead.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Sends a JSON POST and blocks until the handler stores a non-null result. waitFor idles the
     * main looper meanwhile so an answer posted there can be delivered; null comes back if nothing
     * arrives in time.
     */
    private static <T> T request(String url, Map<String, Object> params, Class<T> cls) throws InterruptedException {
        AtomicReference<T> answer = new AtomicReference<>();
        RetrofitUtil.sendPostRequestJson(url, params, cls, new RetrofitUtil.AbstractResultHandler<T>(RuntimeEnvironment.getApplication()) {
            @Override
            public void onResult(T result) {
                answer.set(result);
            }
        });
        waitFor(() -> answer.get() != null);
        return answer.get();
    }

    /**
     * The same run with a heart rate string of 140.
     */
    private void addRun(double metres, int seconds, int kcal) throws InterruptedException {
        addRun(metres, seconds, kcal, "140");
    }

    /** Stores a free run; a null heart rate leaves the field out, as a run without a sensor does. */
    private void addRun(double metres, int seconds, int kcal, String heartRate) throws InterruptedException {
        Map<String, Object> run = new HashMap<>();
        run.put("sportMode", "跑步");
        run.put("runType", "自由跑");
        run.put("distance", metres);
        // Duration goes as a string and distance as a number: 390 seconds becomes "390".
        run.put("duration", "" + seconds);
        run.put("energyConsumption", kcal);
        run.put("averagePace", "5'25''");
        if (heartRate != null) run.put("averageHeartRate", heartRate);
        // Fails at once unless the server answers with the success code, so a failed store shows
        // up here and not later as a wrong total.
        assertEquals(Constant.Success_Code, request(Constant.sportAdd, run, BaseReultBean.class).code);
    }

    /** The page's own label with that id (list rows use some of the same ids). */
    private static String text(View root, int id) {
        // Depth-first: returns the first matching view it reaches and never descends into a
        // RecyclerView, so a row's label with the same id is not picked up. Returns null when
        // nothing matches; a match that is not a TextView throws ClassCastException.
        if (root.getId() == id) return ((TextView) root).getText().toString();
        if (root instanceof RecyclerView || !(root instanceof android.view.ViewGroup)) return null;
        android.view.ViewGroup group = (android.view.ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            String found = text(group.getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Largest y over all bar data sets, each cast to BarDataSet; call it only once the chart has
     * data. Returns 0 when every entry is 0 or below.
     */
    private static float highestBar(BarChart chart) {
        float max = 0;
        for (IBarDataSet set : chart.getData().getDataSets()) {
            for (Entry e : ((com.github.mikephil.charting.data.BarDataSet) set).getValues()) max = Math.max(max, e.getY());
        }
        return max;
    }

    /**
     * Two runs are stored before the screen opens: 1200 m in 390 s for 74 kcal and 800 m in 300 s
     * for 50 kcal.
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void thisMonthsRunsAreListedTotalledAndChartedAndOpenAndDelete() throws Exception {
        addRun(1200, 390, 74);
        addRun(800, 300, 50);
        ActivityController<NewRunRecordActivity> records = Robolectric.buildActivity(NewRunRecordActivity.class).setup();
        controller = records;
        NewRunRecordActivity page = records.get();
        FrameLayout own = page.findViewById(R.id.fl_content_1);
        RecyclerView list = page.findViewById(R.id.rv_content);
        // The adapter may not exist yet when setup returns; two rows mean both stored runs came
        // back.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("the records sit in the page's own frame", 1, own.getChildCount());

        assertEquals(2, list.getAdapter().getItemCount());
        // 1200 + 800 = 2000 m shows as 2.00 km, 74 + 50 = 124 kcal, and 690 s / 2 km = 345 s,
        // which is 5'45''.
        assertEquals("2.00", text(own, R.id.tv_licheng));
        assertEquals("2", text(own, R.id.tv_wanchengci));
        assertEquals("124", text(own, R.id.tv_kaluli));
        // 690 s over 2 km
        assertEquals("5'45''", text(own, R.id.tv_pingjunpeisu));
        // both runs fall on today's bar; the chart keeps its 200dp and leaves the rows room
        BarChart chart = own.findViewById(R.id.mChart_shu);
        // The bar holds the summed distance in metres, 1200 + 800.
        assertEquals(2000f, highestBar(chart), 0.01f);
        // Idling lets layout finish; 200dp at xhdpi, 2 px per dp, is 400 px.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(400, chart.getHeight());

        View row = list.getChildAt(0);
        Finger.tap(row.findViewById(R.id.ll_item));
        // Tapping the first row starts RunningEndMapActivity with the record id under Id_Pram,
        // which must equal the id of adapter item 0.
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(RunningEndMapActivity.class.getName(), open.getComponent().getClassName());
        String id = open.getStringExtra(RunningEndMapActivity.Id_Pram);
        assertNotNull(id);
        assertEquals(((MyGradeRVAdapterPageNew) list.getAdapter()).getData().get(0).id, id);

        TextView delete = row.findViewById(R.id.tv_delete);
        assertEquals(app.getString(R.string.health_record_delete), delete.getText().toString());
        // The delete tap goes to the server; the list and the run count both drop to one once the
        // answer arrives.
        Finger.tap(delete);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("1", text(own, R.id.tv_wanchengci));
        // Asks the server directly with the same sport mode, so the deletion is checked on the
        // server and not only on screen.
        Map<String, Object> query = new HashMap<>();
        query.put("sportMode", "跑步");
        query.put("type", 4);
        assertEquals(1, request(Constant.sportTotalPage, query, SportTotalModel.class).data.sportResponseList.size());
    }

    @Test
    public void aMonthWithoutRunsShowsNoneOfTheMonthBefore() throws Exception {
        // One run in the current month, so the distance first reads 1.20.
        addRun(1200, 390, 74);
        ActivityController<NewRunRecordActivity> records = Robolectric.buildActivity(NewRunRecordActivity.class).setup();
        controller = records;
        FrameLayout own = records.get().findViewById(R.id.fl_content_1);
        RecyclerView list = records.get().findViewById(R.id.rv_content);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("1.20", text(own, R.id.tv_licheng));

        // another month of this year, with no runs
        own.findViewById(R.id.tv_shijian).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog picker = null;
        // Keeps the last shown dialog that holds a month picker, then sets the month after the
        // current one. Calendar.MONTH counts from 0: in March (2) the value is (2 + 1) % 12 + 1 =
        // 4, April; in December (11) it wraps to 1, January.
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.findViewById(R.id.month) != null) picker = shown;
        }
        ((NumberPicker) picker.findViewById(R.id.month)).setValue((Calendar.getInstance().get(Calendar.MONTH) + 1) % 12 + 1);
        picker.findViewById(R.id.tv_sure).performClick();
        // Waits on both the empty list and a changed distance label, so the asserts below see both
        // updated.
        waitFor(() -> list.getAdapter().getItemCount() == 0 && !"1.20".equals(text(own, R.id.tv_licheng)));
        // An empty month shows -- for each total, and the chart has no data at all rather than
        // zero-height bars.
        assertEquals("--", text(own, R.id.tv_licheng));
        assertEquals("--", text(own, R.id.tv_kaluli));
        assertEquals("--", text(own, R.id.tv_wanchengci));
        assertNull(((BarChart) own.findViewById(R.id.mChart_shu)).getData());
    }

    @Test
    public void aRunWithoutHeartRateStillShowsItsPace() throws Exception {
        // A null heart rate leaves averageHeartRate out; 1000 m in 325 s is 5'25'' per km, the
        // same as the averagePace string addRun sends.
        addRun(1000, 325, 0, null);
        ActivityController<NewRunRecordActivity> records = Robolectric.buildActivity(NewRunRecordActivity.class).setup();
        controller = records;
        RecyclerView list = records.get().findViewById(R.id.rv_content);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // Binds item 0 onto a fresh holder of view type 0 instead of reading a laid-out child, so
        // the list need not be measured.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0);
        assertEquals("5'25''", ((TextView) row.itemView.findViewById(R.id.tv_peisu)).getText().toString());
    }

    @Test
    public void theRankingListsEveryonesRunningDistanceBestFirst() throws Exception {
        // runner-2, logged in before each test, stores 800 m; runner-3 then stores 1200 + 700 =
        // 1900 m, so the ranking has one row per user.
        addRun(800, 300, 50);
        logIn("runner-3");
        addRun(1200, 390, 74);
        addRun(700, 260, 40);
        // The ranking screen is told the sport mode through SportModePram, with the same value
        // addRun stores.
        ActivityController<SportsRankingListActivity> ranking = Robolectric.buildActivity(SportsRankingListActivity.class,
                new Intent(app, SportsRankingListActivity.class).putExtra("SportModePram", "跑步")).setup();
        controller = ranking;
        RecyclerView list = ranking.get().findViewById(R.id.rv_content);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        String[] rows = new String[2];
        for (int i = 0; i < 2; i++) {
            // Each position is bound onto its own fresh holder; the larger total, 1.90km, must
            // come first.
            RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(row, i);
            rows[i] = ((TextView) row.itemView.findViewById(R.id.tv_ditance)).getText().toString();
        }
        assertEquals("1.90km", rows[0]);
        assertEquals("0.80km", rows[1]);
    }
}
