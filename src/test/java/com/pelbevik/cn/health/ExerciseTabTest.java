/*
 * Checks the exercise tab, its newer layout, the sport-game screen, the headset check and the goal
 * screen. Records are posted through request and read back by rows, both from HealthTestBase.
 * addRun and addSwim post sport records before a tab opens, host attaches a fragment to a bare
 * FragmentActivity, and the numbers on the tab are then compared with sums of those records. Taps
 * are checked with next, which is given the class of the screen expected to start and whose result
 * is read as the started Intent. setGoal drives the goal ruler with touch events and returns the
 * value it showed, which the stored target rows must then equal.
 */
package com.pelbevik.cn.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.pelbevik.cn.R;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.health.activity.ExerciseSuggestionActivity;
import com.pelbevik.cn.health.activity.HeartRateDataActivity;
import com.pelbevik.cn.health.activity.MeditationingActivity;
import com.pelbevik.cn.health.activity.MotorPlayActivity;
import com.pelbevik.cn.health.activity.MyGradeActivity;
import com.pelbevik.cn.health.activity.RopeSkippingActivity;
import com.pelbevik.cn.health.activity.RunningActivity;
import com.pelbevik.cn.health.activity.SwimUnlockActivity;
import com.pelbevik.cn.health.activity.TargetActivity;
import com.pelbevik.cn.health.requestBean.RunStartMapBean;
import com.pelbevik.cn.health.requestBean.SportAddRequestBean;
import com.pelbevik.cn.http.bean.BaseReultBean;
import com.pelbevik.cn.util.JsonToMapUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The exercise tab: the user's totals and goals, and a way into each sport. */
@RunWith(RobolectricTestRunner.class)
public class ExerciseTabTest extends HealthTestBase {

    /**
     * Distances go in as metres and durations as seconds, both as strings. Each post must return
     * Constant.Success_Code, or the test fails before any screen opens.
     */
    private void addRun(double metres, int seconds) throws Exception {
        SportAddRequestBean run = new SportAddRequestBean();
        run.sportMode = "跑步";
        run.runType = "自由跑";
        run.distance = "" + metres;
        run.duration = "" + seconds;
        assertEquals(Constant.Success_Code, request(Constant.sportAdd, JsonToMapUtil.josnToMap(run), BaseReultBean.class).code);
    }

    private void addSwim(int laps) throws Exception {
        SportAddRequestBean swim = new SportAddRequestBean();
        swim.sportMode = "游泳";
        swim.count = "" + laps;
        // Each lap counts 25 m, so 4 laps make 100 m, which the new tab shows as "0.10".
        swim.distance = "" + laps * 25;
        // The date is set to now so the record falls on today's calendar cell in the new tab.
        swim.sportDate = com.pelbevik.cn.util.time.DateUtils.formatDateToString(new java.util.Date(), "yyyy-MM-dd HH:mm");
        assertEquals(Constant.Success_Code, request(Constant.sportAdd, JsonToMapUtil.josnToMap(swim), BaseReultBean.class).code);
    }

    /**
     * commitNow adds the fragment synchronously, so its view exists when the call returns. idle
     * then runs any posted work. The same fragment is returned so callers can reach getView().
     */
    private <F extends androidx.fragment.app.Fragment> F host(F tab) {
        FragmentActivity host = open(Robolectric.buildActivity(FragmentActivity.class));
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        idle();
        return tab;
    }

    private ExerciseFragment openTab() {
        return host(ExerciseFragment.newInstance(""));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theTabShowsTheUsersTotalsAndOpensEachSport() throws Exception {
        // The two runs total 12345 m, shown in km to two places as "12.35".
        addRun(5000, 1500);
        addRun(7345, 4000);
        View tab = openTab().getView();
        waitFor(() -> text(tab, R.id.tv_zonggongli).equals("12.35"));
        // 5500 s
        assertEquals("1", text(tab, R.id.tv_zongshi));
        // 5500 s is one hour with 1900 s left over. 1900 / 60 gives 31 whole minutes, and the 40 s
        // remainder is dropped.
        assertEquals("31", text(tab, R.id.tv_zongfen));

        GridView sports = tab.findViewById(R.id.grid_view_top);
        // Grid positions 0 to 4 map in order to these screens. Only position 2 must send TypePram
        // 1; the others must read 0, which is also getIntExtra's default when the extra is absent.
        Class<?>[] screens = {RunningActivity.class, SwimUnlockActivity.class, RunningActivity.class,
                RopeSkippingActivity.class, MeditationingActivity.class};
        for (int i = 0; i < screens.length; i++) {
            sports.performItemClick(null, i, i);
            assertEquals(i == 2 ? 1 : 0, next(screens[i]).getIntExtra("TypePram", 0));
        }
        // Each link and its expected screen share an index, so the two arrays must keep the same
        // length and order.
        int[] links = {R.id.ll_wde_xinlv, R.id.ll_yundong_youxi, R.id.tv_licheng_xiugai, R.id.ll_my_sport_more, R.id.tv_zuixin_jianyi};
        Class<?>[] linked = {HeartRateDataActivity.class, MotorPlayActivity.class, TargetActivity.class, MyGradeActivity.class, ExerciseSuggestionActivity.class};
        for (int i = 0; i < links.length; i++) {
            tab.findViewById(links[i]).performClick();
            next(linked[i]);
        }
    }

    @Test
    public void anHourOfRunningShowsAsOneHourNotSixtyMinutes() throws Exception {
        // 3600 s must show as "1" and "0", not "0" and "60", with 5000 m shown as "5.00".
        addRun(5000, 3600);
        View tab = openTab().getView();
        waitFor(() -> text(tab, R.id.tv_zonggongli).equals("5.00"));
        assertEquals("1", text(tab, R.id.tv_zongshi));
        assertEquals("0", text(tab, R.id.tv_zongfen));
    }

    @Test
    public void theNewTabShowsTheDistancesAndTodaysSportsAndOpensRunAndSwim() throws Exception {
        addRun(5000, 1500);
        addSwim(4);
        View tab = host(new ExerciseFragmentNew()).getView();
        waitFor(() -> text(tab, R.id.tv_paobu_jilu).equals("5.00") && text(tab, R.id.tv_youyong_jilu).equals("0.10"));
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so subtracting 1 makes img_1 Sunday.
        // For example, a Wednesday gives 3, which selects img_4.
        int today = java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int[] days = {R.id.img_1, R.id.img_2, R.id.img_3, R.id.img_4, R.id.img_5, R.id.img_6, R.id.img_7};
        // Today, which has sports, shows icon_sport_calendar_all. The next day, wrapping from
        // Saturday to img_1 through % 7, must show icon_sport_calendar_no.
        waitFor(() -> shadowOf(tab.findViewById(days[today]).getBackground()).getCreatedFromResId() == R.drawable.icon_sport_calendar_all);
        assertEquals(R.drawable.icon_sport_calendar_no, shadowOf(tab.findViewById(days[(today + 1) % 7]).getBackground()).getCreatedFromResId());

        tab.findViewById(R.id.ll_paobu).performClick();
        next(com.pelbevik.cn.health.activity.newview.NewRunOneActivity.class);
        tab.findViewById(R.id.ll_youyong).performClick();
        next(com.pelbevik.cn.health.activity.newview.NewSwimOneActivity.class);
    }

    @Test
    public void aSportGameStartsARunWithTheChosenChallenge() throws Exception {
        MotorPlayActivity games = open(MotorPlayActivity.class);
        // ll_reliang switches the pager to its third page, tagged "f2". idle lets that page be
        // created before its view is read.
        games.findViewById(R.id.ll_reliang).performClick();
        idle();
        View calories = games.getSupportFragmentManager().findFragmentByTag("f2").getView();
        ((GridView) calories.findViewById(R.id.grid_view)).performItemClick(null, 2, 2);
        // With grid item 2 chosen, starting passes a RunStartMapBean with type 1, heat "200" and
        // no distance.
        calories.findViewById(R.id.img_kaishi).performClick();
        RunStartMapBean bean = (RunStartMapBean) next(com.pelbevik.cn.health.activity.RunningStartNubmerActivity.class).getSerializableExtra("bean");
        assertEquals(1, bean.type);
        assertEquals("200", bean.heat);
        assertEquals(null, bean.distance);
    }

    @Test
    public void withoutTheHeadsetASportIsNotOpened() throws Exception {
        // connentLeDevice is a static field. With it null, a grid tap at position 1 starts
        // nothing, and a dialog shows the ble_error text instead.
        Constant.connentLeDevice = null;
        View tab = openTab().getView();
        ((GridView) tab.findViewById(R.id.grid_view_top)).performItemClick(null, 1, 1);
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        assertEquals(app.getString(R.string.ble_error), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());
    }

    /** Drags the goal ruler by some steps and confirms; the value it shows is the one set. */
    private String setGoal(View value) {
        // The click opens a sheet, and idle lets it show so that getLatestDialog returns it.
        value.performClick();
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        View ruler = sheet.findViewById(R.id.rulerView);
        long t = SystemClock.uptimeMillis();
        // The finger goes down at x = 500, moves left in 20 px steps to 300 at 20 ms intervals,
        // and lifts at t + 220. That is a 200 px drag at about 1 px per ms, fast enough that the
        // ruler keeps moving after release.
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 50, 0));
        for (int x = 480; x >= 300; x -= 20) {
            ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + (500 - x), MotionEvent.ACTION_MOVE, x, 50, 0));
        }
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, 300, 50, 0));
        // the ruler glides on and settles on a step, following the clock
        idleFor(10_000);
        // The value is read before tv_sure closes the sheet, so the caller can compare it with the
        // stored goal.
        String shown = ((TextView) sheet.findViewById(R.id.tv_content)).getText().toString();
        sheet.findViewById(R.id.tv_sure).performClick();
        return shown;
    }

    @Test
    public void weeklyMonthlyAndYearlyGoalsAreSetEditedAndShownOnTheTab() throws Exception {
        TargetActivity targets = open(TargetActivity.class);
        idle();
        // The first week goal creates one "target" row for running whose sportWeek equals the
        // value shown. tv_week then shows that value with "KM" appended.
        String week = setGoal(targets.findViewById(R.id.tv_week));
        waitFor(() -> rows("target").size() == 1);
        JsonObject run = rows("target").get(0);
        assertEquals("跑步", run.get("sportMode").getAsString());
        assertEquals(week, run.get("sportWeek").getAsString());
        waitFor(() -> ((TextView) targets.findViewById(R.id.tv_week)).getText().toString().equals(week + "KM"));

        // Setting the week again and then the year must update the same row rather than add one.
        // The repeated drag must also give a larger week goal than the first.
        String editedWeek = setGoal(targets.findViewById(R.id.tv_week));
        String year = setGoal(targets.findViewById(R.id.tv_year));
        waitFor(() -> rows("target").get(0).has("sportYear") && year.equals(rows("target").get(0).get("sportYear").getAsString()));
        assertEquals(1, rows("target").size());
        assertEquals(editedWeek, rows("target").get(0).get("sportWeek").getAsString());
        assertTrue(Double.parseDouble(editedWeek) > Double.parseDouble(week));

        // swimming has goals of its own
        targets.findViewById(R.id.tv_youyong).performClick();
        idle();
        // The swim page is the second pager page, tagged "f1". Its month goal adds a second row,
        // kept apart from the running row.
        View swimPage = targets.getSupportFragmentManager().findFragmentByTag("f1").getView();
        String month = setGoal(swimPage.findViewById(R.id.tv_month));
        waitFor(() -> rows("target").size() == 2);
        assertEquals(month, rows("target").get(1).get("sportMonth").getAsString());

        // A newly opened exercise tab reads the goals back and must show the edited week value and
        // the year value.
        View tab = openTab().getView();
        waitFor(() -> text(tab, R.id.tv_zhoumubiao).equals(editedWeek));
        assertEquals(year, text(tab, R.id.tv_nianmubiao));
    }
}
