/*
 * Logs in as a fixed third-party user before each test, then walks the plan features end to end
 * against the test server. The first test posts a run and follows the screens from the improvement
 * plan, through the VO2max grade, to the set-up screen, passing the value along as intent extras.
 * The second picks a target, three weekdays and a period on the set-up screen, then compares the
 * session list saved on the phone with the one the server returns. The third stores a four-session
 * plan directly and reads the calendar's marks and day details; its helper cell turns the months
 * to reach a given day's view.
 */
package com.pelbevik.cn.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.pelbevik.cn.R;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.channel.ChannelWriteWEvent;
import com.pelbevik.cn.login.AccountTestBase;
import com.pelbevik.cn.login.bean.LoginDataBean;
import com.pelbevik.cn.plan.activity.AITrainPlanActivity;
import com.pelbevik.cn.plan.activity.RunImprovementPlanFinishActivity;
import com.pelbevik.cn.plan.activity.TrainingSetupActivity;
import com.pelbevik.cn.plan.bean.CoachBean;
import com.pelbevik.cn.plan.bean.PlanLatestBean;
import com.pelbevik.cn.plan.requestBean.AiCoachClassItemBean;
import com.pelbevik.cn.plan.requestBean.CreateAiPlanRequestBean;
import com.pelbevik.cn.util.JsonToMapUtil;
import com.pelbevik.cn.util.sp.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The run improvement plan, the plan set-up and the plan calendar, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class AiPlanTest extends AccountTestBase {

    @Before
    public void logIn() throws Exception {
        // The login reply's token is stored under SP_Token, and its profile is saved with a fixed
        // gender and birthday before any screen opens.
        Map<String, Object> login = new HashMap<>();
        login.put("thirdPartyName", "google");
        login.put("thirdPartyUserId", "planner-1");
        LoginDataBean logged = request(Constant.loginOther, login, LoginDataBean.class);
        SPUtils.putString(app, "SP_Token", logged.data.token);
        logged.data.appLoginVo.gender = 1;
        // Subtracting three more days puts the 25th birthday just past, so an age computed from
        // this date reads 25, not 24, and the grade band below stays fixed.
        logged.data.appLoginVo.birthday = LocalDate.now().minusYears(25).minusDays(3).toString();
        SPUtils.saveUserInfo(logged.data.appLoginVo);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theImprovementPlanShowsTheLatestRunAndGradesItsVo2max() throws Exception {
        // A run of 3000 m in 900 s is posted so the plan screen has exactly one latest run; it
        // shows as 3000 / 1000 = "3.00" km and 900 s = 00:15:00.
        Map<String, Object> run = new HashMap<>();
        run.put("sportMode", "跑步");
        run.put("distance", 3000);
        run.put("duration", "900");
        run.put("averagePace", "5'00''");
        run.put("energyConsumption", 210);
        run.put("maxOxygenUptake", "50");
        request(Constant.sportAdd, run, Object.class);

        RunImprovementPlanActivity plan = Robolectric.buildActivity(RunImprovementPlanActivity.class).setup().get();
        RecyclerView list = plan.findViewById(R.id.rv_content);
        // The list fills asynchronously, so the checks on the data and no-data panels wait until
        // it holds exactly one item.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, plan.findViewById(R.id.ll_data).getVisibility());
        assertEquals(View.GONE, plan.findViewById(R.id.ll_no_data).getVisibility());
        // Creating and binding a holder by hand gives a bound row without relying on the
        // RecyclerView's own layout pass.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0);
        assertEquals("3.00" + app.getString(R.string.km), text(row.itemView, R.id.tv_licheng));
        assertEquals("00:15:00", text(row.itemView, R.id.tv_shichang));
        assertEquals(app.getString(R.string.trainingprogram_create_button), text(plan.getWindow().getDecorView(), R.id.tv_sure));

        // The create button starts the finish screen with the run's maxOxygenUptake, posted as the
        // text "50" and passed on as the int 50.
        plan.findViewById(R.id.tv_sure).performClick();
        Intent result = shadowOf(app).getNextStartedActivity();
        assertEquals(RunImprovementPlanFinishActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(50, result.getIntExtra(RunImprovementPlanFinishActivity.MaxSheYangLiang_Pram, 0));

        // The finish screen is built from the exact intent that was started, so it sees the same
        // extras.
        RunImprovementPlanFinishActivity finish = Robolectric.buildActivity(RunImprovementPlanFinishActivity.class, result).setup().get();
        // the headset's answer to "0B 01 21 00 00" (maximal oxygen uptake) lets the screen show the grade
        EventBusUtil.sendEvent(new ChannelWriteWEvent("0B 01 21 00 00", "0B012100000A0042480000", null));
        idle();
        TextView value = finish.findViewById(R.id.tv_max_value);
        assertEquals("50.0", value.getText().toString());
        // a man of 25 with 50 ml/kg/min is in the middle band (2)
        int good = app.getColor(R.color.c_F8D029);
        assertEquals(good, value.getCurrentTextColor());
        assertEquals(good, ((TextView) finish.findViewById(R.id.tv_result_2)).getCurrentTextColor());
        assertEquals(app.getColor(R.color.c_9), ((TextView) finish.findViewById(R.id.tv_result_1)).getCurrentTextColor());

        // Continuing passes VO2max on as a float extra; the 0.01 tolerance is there because floats
        // are being compared.
        finish.findViewById(R.id.tv_sure).performClick();
        Intent setup = shadowOf(app).getNextStartedActivity();
        assertEquals(TrainingSetupActivity.class.getName(), setup.getComponent().getClassName());
        assertEquals(50f, setup.getFloatExtra(TrainingSetupActivity.MaxSheYang_Pram, 0f), 0.01f);
    }

    private static void pick(GridView grid, int position) {
        // Calls performItemClick with a fresh view from the adapter, which runs the grid's item
        // click listener without laying the grid out; the position also serves as the id.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    @Test
    public void aPlanIsSetUpOnTheChosenDaysAndSavedOnTheServerAndOnThePhone() throws Exception {
        // The set-up screen is started as the finish screen would start it, with a VO2max of 50 as
        // a float.
        Intent start = new Intent(app, TrainingSetupActivity.class).putExtra(TrainingSetupActivity.MaxSheYang_Pram, 50f);
        TrainingSetupActivity setup = Robolectric.buildActivity(TrainingSetupActivity.class, start).setup().get();
        pick(setup.findViewById(R.id.gv_mubiao_tisheng), 1);     // 5 %
        GridView days = setup.findViewById(R.id.gv_xunlianri);
        pick(days, 0);                                           // Monday
        pick(days, 2);                                           // Wednesday
        pick(days, 4);                                           // Friday
        pick(setup.findViewById(R.id.gv_zhouqi_xuanze), 0);      // 4 weeks
        setup.findViewById(R.id.tv_xunlian_jihua).performClick();
        // Waiting for isFinishing lets the asynchronous creation end before the started intent is
        // read.
        waitFor(setup::isFinishing);

        Intent calendar = shadowOf(app).getNextStartedActivity();
        assertEquals(AITrainPlanActivity.class.getName(), calendar.getComponent().getClassName());
        // Target 5, three training days a week and a 4-week duration come through, and 3 days
        // times 4 weeks gives the 12 sessions below.
        assertEquals(5, calendar.getIntExtra(AITrainPlanActivity.Target_Pram, 0));
        CoachBean coach = (CoachBean) calendar.getSerializableExtra(AITrainPlanActivity.CoachBean_Pram);
        assertEquals(3, coach.weekly_freq);
        assertEquals(4, coach.duration);

        // The plan kept on the phone must carry the id assigned by the server and one session for
        // each chosen weekday in each of the four weeks.
        CreateAiPlanRequestBean saved = (CreateAiPlanRequestBean) SPUtils.getCreatAiPlanInfo();
        assertNotNull(saved.id);
        assertEquals(12, saved.aiCoachClassList.size());
        LocalDate today = LocalDate.now();
        for (AiCoachClassItemBean day : saved.aiCoachClassList) {
            LocalDate date = LocalDate.parse(day.currentDay);
            // A 28-day window from today holds every weekday exactly four times, which is why
            // three weekdays give exactly 12 sessions whatever today is.
            assertTrue(!date.isBefore(today) && date.isBefore(today.plusWeeks(4)));
            assertTrue(date.getDayOfWeek() == DayOfWeek.MONDAY || date.getDayOfWeek() == DayOfWeek.WEDNESDAY || date.getDayOfWeek() == DayOfWeek.FRIDAY);
            // Every session keeps a warm-up and a cool-down of 300 s, while the main run time
            // changes from session to session.
            assertEquals(300, day.warmup_time);
            assertEquals(300, day.cooldown_time);
        }
        // the main run grows with the weeks
        assertTrue(saved.aiCoachClassList.get(11).time > saved.aiCoachClassList.get(0).time);

        // The server's latest plan must match the saved id, hold the target as the text "5", have
        // the same 12 sessions and start on the same first day.
        PlanLatestBean latest = request(Constant.planLatest, null, PlanLatestBean.class);
        assertEquals(saved.id, latest.data.id);
        assertEquals("5", latest.data.target);
        assertEquals(12, latest.data.aiCoachClassList.size());
        assertEquals(saved.aiCoachClassList.get(0).currentDay, latest.data.aiCoachClassList.get(0).currentDay);
    }

    /**
     * One session of 300 s warm-up, 1200 s main run and 600 s cool-down, which the calendar shows
     * as 5min, 20min and 10min.
     */
    private static AiCoachClassItemBean session(LocalDate day, boolean done) {
        AiCoachClassItemBean item = new AiCoachClassItemBean();
        item.currentDay = day.toString();
        item.warmup_time = 300;
        item.time = 1200;
        item.cooldown_time = 600;
        item.done = done;
        return item;
    }

    /** The calendar cell of the day, turning the calendar to its month first. */
    private static TextView cell(AITrainPlanActivity screen, LocalDate day) {
        CalendarView calendar = screen.findViewById(R.id.calendarView);
        // tv_time shows the displayed month as year.month, so splitting on the dot gives its first
        // day; for example, "Y.3" gives the first of month 3 of year Y.
        String[] shown = text(screen.getWindow().getDecorView(), R.id.tv_time).split("\\.");
        LocalDate first = LocalDate.of(Integer.parseInt(shown[0]), Integer.parseInt(shown[1]), 1);
        LocalDate month = day.withDayOfMonth(1);
        // Each arrow click moves the calendar by one month, so the two loops turn it forward or
        // back until the shown month is the day's month; a day in the shown month needs no click.
        while (first.isBefore(month)) {
            screen.findViewById(R.id.img_rili_right).performClick();
            first = first.plusMonths(1);
        }
        while (first.isAfter(month)) {
            screen.findViewById(R.id.img_rili_left).performClick();
            first = first.minusMonths(1);
        }
        // The grid starts on the Sunday on or before the first of the month. If the month starts
        // on a Wednesday, the grid begins 3 days earlier, so its 10th is index 9 + 3 = 12, which
        // is row 12 / 7 = 1, column 12 % 7 = 5.
        LocalDate gridStart = first.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY));
        int index = (int) ChronoUnit.DAYS.between(gridStart, day);
        // Takes the CalendarView's children to be week rows of seven day views, in order, starting
        // with the week of the first.
        return (TextView) ((ViewGroup) calendar.getChildAt(index / 7)).getChildAt(index % 7);
    }

    private static int background(View view) {
        // A plain colour background gives its colour, and any other background or none gives 0,
        // because instanceof is false for null.
        return view.getBackground() instanceof ColorDrawable ? ((ColorDrawable) view.getBackground()).getColor() : 0;
    }

    @Test
    public void thePlanCalendarShowsTrainingRestAndMissedDays() throws Exception {
        LocalDate today = LocalDate.now();
        // The plan is written straight to the server: sessions four days ago (not done), two days
        // ago (done), today and in two days, leaving three days ago as a rest day between two
        // sessions.
        CreateAiPlanRequestBean plan = new CreateAiPlanRequestBean();
        plan.target = "5";
        plan.aiCoachClassList = new ArrayList<>();
        plan.aiCoachClassList.add(session(today.minusDays(4), false));
        plan.aiCoachClassList.add(session(today.minusDays(2), true));
        plan.aiCoachClassList.add(session(today, false));
        plan.aiCoachClassList.add(session(today.plusDays(2), false));
        request(Constant.planUpdate, JsonToMapUtil.josnToMap(plan), PlanLatestBean.class);

        AITrainPlanActivity screen = Robolectric.buildActivity(AITrainPlanActivity.class).setup().get();
        TextView goal = screen.findViewById(R.id.tv_mubiao_tishengbi);
        // The goal text appears only once the plan has loaded, so the checks on today's details
        // wait for it.
        waitFor(() -> "5%".equals(goal.getText().toString()));
        assertEquals("5%", goal.getText().toString());
        // today is a training day: its phases are shown
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_xunlianri_yes).getVisibility());
        assertEquals("5min", text(screen.getWindow().getDecorView(), R.id.tv_reshenpao_time));
        assertEquals("20min", text(screen.getWindow().getDecorView(), R.id.tv_nailipao_time));
        assertEquals("10min", text(screen.getWindow().getDecorView(), R.id.tv_mansuzou_time));

        // marks: missed (3), done (2), to come (1)
        assertEquals(Color.rgb(0xFF, 0xCD, 0xD2), background(cell(screen, today.minusDays(4))));
        assertEquals(Color.rgb(0xC8, 0xE6, 0xC9), background(cell(screen, today.minusDays(2))));
        assertEquals(Color.rgb(0xFF, 0xE0, 0xB2), background(cell(screen, today.plusDays(2))));

        // go is read once and checked after each cell click, since its text and visibility change
        // with the selected day.
        TextView go = screen.findViewById(R.id.tv_ai_go);
        // A past session that was not done shows the unfinished icon and the second button text.
        cell(screen, today.minusDays(4)).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_xunlianri_yes).getVisibility());
        assertEquals(R.drawable.icon_train_day_unfinished, shadowOf(screen.findViewById(R.id.img_ai_state).getBackground()).getCreatedFromResId());
        assertEquals(app.getString(R.string.trainingprogram_detail_button2), go.getText().toString());

        // A completed session shows the finished icon and hides the button.
        cell(screen, today.minusDays(2)).performClick();
        assertEquals(R.drawable.icon_train_day_finished, shadowOf(screen.findViewById(R.id.img_ai_state).getBackground()).getCreatedFromResId());
        assertEquals(View.GONE, go.getVisibility());

        // a rest day between two sessions
        cell(screen, today.minusDays(3)).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_xunlianri_no).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_xunlianri_yes).getVisibility());

        // Today's session, not yet done, shows the button with the first text, unlike the missed
        // day.
        cell(screen, today).performClick();
        assertEquals(View.VISIBLE, go.getVisibility());
        assertEquals(app.getString(R.string.trainingprogram_detail_button1), go.getText().toString());
    }
}
