/*
 * Collects the settings for an AI coaching plan: target gain, training weekdays, number of weeks,
 * start date and an optional reminder time. From these it builds the plan on the device before
 * sending it. createPlan turns the chosen weekdays into session dates and sets each run's length
 * from the value passed in MaxSheYang_Pram and the week number. It fills both a server request and
 * a CoachBean for local use. On a successful reply the plan is saved and an event is sent;
 * AITrainPlanActivity then opens with the CoachBean, target and that value, and this screen
 * closes.
 */
package com.pelbevik.cn.plan.activity;

import android.util.Pair;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.customview.MyGridView;
import com.pelbevik.cn.dialog.plan.BottomAiPlanDateDialog;
import com.pelbevik.cn.dialog.pop.BottomWithdrawalTimeDialog;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.plan.CreateAiPlanEvent;
import com.pelbevik.cn.health.adapter.newadapter.NewGoalDistanceMultipleGridAdapter;
import com.pelbevik.cn.health.bean.GoalDistanceBean;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.plan.adapter.CycleSelectionGridAdapter;
import com.pelbevik.cn.plan.bean.CoachBean;
import com.pelbevik.cn.plan.bean.CoachWorkOutModel;
import com.pelbevik.cn.plan.bean.PlanLatestBean;
import com.pelbevik.cn.plan.requestBean.AiCoachClassItemBean;
import com.pelbevik.cn.plan.requestBean.CreateAiPlanRequestBean;
import com.pelbevik.cn.plan.util.CoachUtil;
import com.pelbevik.cn.plan.util.TimeZoneUtil;
import com.pelbevik.cn.util.DateUtils;
import com.pelbevik.cn.util.JsonToMapUtil;
import com.pelbevik.cn.util.ToastUtils;
import com.pelbevik.cn.util.sp.SPUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * AI教练-训练设置：目标提升、训练日、周期、开始日期和提醒时间，生成计划并提交
 */
public class TrainingSetupActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extra holding a float; without it, 0 is used, which gives the shortest base run.
     */
    public static final String MaxSheYang_Pram = "MaxSheYang_Pram";
    //目标提升(%)
    private static final int[] TARGETS = {3, 5, 8};
    //周期(周)
    private static final int[] WEEKS = {4, 8, 12};
    //训练日格子对应的星期，周一在前
    private static final int[] WEEK_DAYS = {Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY,
            Calendar.THURSDAY, Calendar.FRIDAY, Calendar.SATURDAY, Calendar.SUNDAY};

    private MyGridView gv_mubiao_tisheng, gv_xunlianri, gv_zhouqi_xuanze;
    private CheckBox cb_xunlianri_tixing;
    private TextView tv_kaisi_riqi, tv_tixing_shijian, tv_xunlian_jihua;
    private CycleSelectionGridAdapter targetAdapter, cycleAdapter;
    private NewGoalDistanceMultipleGridAdapter dayAdapter;
    /**
     * Read once from the intent; used only for the base run length and passed on unchanged.
     */
    private float maxSheYang;
    /**
     * Start date in milliseconds; it keeps the time of day it was first set with, because the date
     * picker changes only year, month and day.
     */
    private long startTime;
    /**
     * The reminder defaults to 08:00, and setPushTime keeps these in step with the text shown.
     */
    private int pushHour = 8, pushMin = 0;

    @Override
    public int setContentLayout() {
        return R.layout.activity_training_setup;
    }

    @Override
    protected boolean isVisibilityTopTitleView() {
        return true;
    }

    @Override
    protected boolean isVisibilityTitleView() {
        return false;
    }

    @Override
    public void initView() {
        setTvTopTitle(getString(R.string.trainingprogram_setup_title));
        maxSheYang = getIntent().getFloatExtra(MaxSheYang_Pram, 0f);
        gv_mubiao_tisheng = findViewById(R.id.gv_mubiao_tisheng);
        gv_xunlianri = findViewById(R.id.gv_xunlianri);
        gv_zhouqi_xuanze = findViewById(R.id.gv_zhouqi_xuanze);
        cb_xunlianri_tixing = findViewById(R.id.cb_xunlianri_tixing);
        tv_kaisi_riqi = findViewById(R.id.tv_kaisi_riqi);
        tv_tixing_shijian = findViewById(R.id.tv_tixing_shijian);
        tv_xunlian_jihua = findViewById(R.id.tv_xunlian_jihua);
        tv_kaisi_riqi.setOnClickListener(this);
        tv_tixing_shijian.setOnClickListener(this);
        tv_xunlian_jihua.setOnClickListener(this);

        targetAdapter = new CycleSelectionGridAdapter(getActivity());
        // Labels follow TARGETS' order, so level i names TARGETS[i].
        String[] levels = {getString(R.string.trainingprogram_setup_target_easy), getString(R.string.trainingprogram_setup_target_moderate), getString(R.string.trainingprogram_setup_target_hard)};
        for (int i = 0; i < TARGETS.length; i++) {
            targetAdapter.add(new GoalDistanceBean(TARGETS[i] + "%", levels[i]));
        }
        // The target and cycle grids start on their first entry, while no training day is
        // preselected.
        targetAdapter.setSelectPositon(0);
        gv_mubiao_tisheng.setAdapter(targetAdapter);
        gv_mubiao_tisheng.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> targetAdapter.setSelectPositon(position));

        dayAdapter = new NewGoalDistanceMultipleGridAdapter(getActivity());
        for (int day : WEEK_DAYS) {
            // Fully qualified because the imported DateUtils is a different class. Grid position i
            // shows WEEK_DAYS[i], Monday first.
            dayAdapter.add(new GoalDistanceBean(com.pelbevik.cn.util.time.DateUtils.getWeek(getActivity(), day), ""));
        }
        gv_xunlianri.setAdapter(dayAdapter);
        // Clicks go to the adapter's selection, which getSelectWeekDays reads back.
        gv_xunlianri.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> dayAdapter.setSelectPositon(position));

        cycleAdapter = new CycleSelectionGridAdapter(getActivity());
        for (int week : WEEKS) {
            cycleAdapter.add(new GoalDistanceBean(getString(R.string.trainingprogram_setup_weeks, week), ""));
        }
        cycleAdapter.setSelectPositon(0);
        gv_zhouqi_xuanze.setAdapter(cycleAdapter);
        gv_zhouqi_xuanze.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> cycleAdapter.setSelectPositon(position));

        // The start date defaults to now.
        setStartTime(System.currentTimeMillis());
        setPushTime(pushHour, pushMin);
    }

    @Override
    public void onAdjustLayout() {
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_kaisi_riqi:
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(startTime);
                // The dialog gets the chosen weekdays and the current date, with Calendar's
                // 0-based month turned 1-based.
                BottomAiPlanDateDialog dateDialog = BottomAiPlanDateDialog.newInstanceTitle(getString(R.string.trainingprogram_setup_start), getSelectWeekDays(),
                        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
                dateDialog.setTimePickerCallback((year, month, day) -> {
                    // Back to a 0-based month; set leaves hours and minutes untouched, so only the
                    // date changes.
                    calendar.set(year, month - 1, day);
                    setStartTime(calendar.getTimeInMillis());
                });
                dateDialog.show(getSupportFragmentManager(), "tag");
                break;
            case R.id.tv_tixing_shijian:
                BottomWithdrawalTimeDialog timeDialog = BottomWithdrawalTimeDialog.newInstance(pushHour, pushMin);
                // The callback's first value is unused; hour and min become the reminder.
                timeDialog.setTimePickerCallback((year, hour, min) -> setPushTime(hour, min));
                timeDialog.show(getSupportFragmentManager(), "tag");
                break;
            case R.id.tv_xunlian_jihua:
                createPlan();
                break;
        }
    }

    private void setStartTime(long time) {
        startTime = time;
        // Only the date part is shown, while startTime keeps its full timestamp.
        tv_kaisi_riqi.setText(DateUtils.getStringDateShort(time, "yyyy-MM-dd"));
    }

    private void setPushTime(int hour, int min) {
        pushHour = hour;
        pushMin = min;
        // Locale.US keeps ASCII digits, and %02d pads, so 8 and 5 give "08:05". createPlan submits
        // this text as pushTime.
        tv_tixing_shijian.setText(String.format(java.util.Locale.US, "%02d:%02d", hour, min));
    }

    //已选训练日(Calendar的星期值)，按周一到周日排列
    private ArrayList<Integer> getSelectWeekDays() {
        ArrayList<Integer> days = new ArrayList<>();
        for (int i = 0; i < WEEK_DAYS.length; i++) {
            // The adapter stores positions as strings, hence "" + i. Walking in grid order keeps
            // Monday-first order: positions 0, 2 and 4 give [2, 4, 6], Calendar's MONDAY,
            // WEDNESDAY and FRIDAY.
            if (dayAdapter.getSelectList().contains("" + i)) {
                days.add(WEEK_DAYS[i]);
            }
        }
        return days;
    }

    /**
     * 生成计划：开始日期起 周期×7 天内的每个训练日一节课（热身、跑步、放松，单位秒），
     * 每周的第1、2、3节分别为稳定速度跑、速度渐增跑、间歇训练，跑步时长随周数按目标提升增加
     */
    private void createPlan() {
        ArrayList<Integer> weekDays = getSelectWeekDays();
        // At least one day is needed; the per-week maths below divides by the day count.
        if (weekDays.isEmpty()) {
            ToastUtils.showToast(getString(R.string.trainingprogram_setup_nodays));
            return;
        }
        // max(…, 0) turns a negative position into the first entry.
        int target = TARGETS[Math.max(targetAdapter.getSelectPositon(), 0)];
        int weeks = WEEKS[Math.max(cycleAdapter.getSelectPositon(), 0)];
        // getDateList starts the day after the given time, so the walk begins one day before the start date
        long dayBefore = CoachUtil.getOldDate(startTime, -1);
        ArrayList<String> dates = CoachUtil.getDateList(weeks, dayBefore, weekDays);
        // The base run in minutes: below 35 gives 15, below 45 gives 20, anything else 25. For
        // example, 40 gives 20, and a missing extra (0) gives 15.
        int baseMin = maxSheYang < 35 ? 15 : maxSheYang < 45 ? 20 : 25;

        CoachBean coachBean = new CoachBean();
        coachBean.time_zone = TimeZoneUtil.getCurrentTimeZoneInt();
        coachBean.session_activated_time = startTime;
        coachBean.weekly_freq = weekDays.size();
        for (int i = 0; i < WEEK_DAYS.length; i++) {
            // Flags in the grid's Monday-first order; Mon/Wed/Fri give true, false, true, false,
            // true, false, false.
            coachBean.training_days[i] = weekDays.contains(WEEK_DAYS[i]);
        }
        coachBean.duration = weeks;
        coachBean.target = target;
        coachBean.allSelectDate = dates;
        // Built from the same start point and weekdays as dates, but as long values.
        coachBean.allSelectDateLong = CoachUtil.getDateLongList(weeks, dayBefore, weekDays);
        coachBean.workOutModels = new ArrayList<>();

        List<AiCoachClassItemBean> classList = new ArrayList<>();
        for (int i = 0; i < dates.size(); i++) {
            AiCoachClassItemBean item = new AiCoachClassItemBean();
            item.currentDay = dates.get(i);
            item.warmup_time = 5 * 60;
            item.cooldown_time = 5 * 60;
            // i divided by the day count gives the week number. The run grows by week × target / 2
            // minutes in integer maths, is capped at 60, and is then converted to seconds. With 3
            // days, target 5 and base 20: session 4 is in week 1, 20 + 5/2 = 22 min = 1320 s.
            // Session 9 is in week 3, 20 + 15/2 = 27 min = 1620 s.
            item.time = Math.min(baseMin + (i / weekDays.size()) * target / 2, 60) * 60;
            // The position within the week, modulo 3, gives the type, so the pattern restarts
            // after three; 5 days per week give types 0, 1, 2, 0, 1.
            item.type = (i % weekDays.size()) % 3;
            classList.add(item);
            CoachWorkOutModel workOut = new CoachWorkOutModel();
            workOut.warmup_time = item.warmup_time;
            workOut.time = item.time;
            workOut.cooldown_time = item.cooldown_time;
            // A local copy of each session's durations for the plan screen, kept in the same order
            // as dates.
            coachBean.workOutModels.add(workOut);
        }

        CreateAiPlanRequestBean plan = new CreateAiPlanRequestBean();
        plan.target = String.valueOf(target);
        plan.weekly_freq = String.valueOf(weekDays.size());
        plan.duration = String.valueOf(weeks);
        // Calendar weekday numbers, e.g. "2,4,6" for Monday, Wednesday and Friday.
        plan.trainingDays = android.text.TextUtils.join(",", weekDays);
        // Rounded to the nearest whole number.
        plan.maxOxygenUptake = Math.round(maxSheYang);
        plan.session_activated_time = String.valueOf(startTime);
        // Empty strings when no dates were produced, rather than an index error.
        plan.startTime = dates.isEmpty() ? "" : dates.get(0);
        plan.endTime = dates.isEmpty() ? "" : dates.get(dates.size() - 1);
        // The reminder time is sent only when the checkbox is ticked; otherwise it is empty.
        plan.pushTime = cb_xunlianri_tixing.isChecked() ? tv_tixing_shijian.getText().toString() : "";
        plan.aiCoachClassList = classList;
        submitPlan(plan, coachBean, target);
    }

    private void submitPlan(CreateAiPlanRequestBean plan, CoachBean coachBean, int target) {
        createLoadingDialog();
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.planUpdate, JsonToMapUtil.josnToMap(plan), PlanLatestBean.class, new RetrofitUtil.AbstractResultHandler<PlanLatestBean>(getActivity()) {
            @Override
            public void onBeforeResult() {
            }

            @Override
            public void onResult(PlanLatestBean result) {
                closeDialog();
                // A null result only closes the dialog.
                if (result == null) return;
                // Success needs both the success code and non-null data.
                if (result.code == Constant.Success_Code && result.data != null) {
                    //保存到本地，通知首页和计划页面
                    SPUtils.saveCreatAiPlanInfo(result.data);
                    EventBusUtil.sendEvent(new CreateAiPlanEvent());
                    launchActivity(AITrainPlanActivity.class, new Pair<String, Object>(AITrainPlanActivity.MaxSheYang_Pram, maxSheYang),
                            new Pair<String, Object>(AITrainPlanActivity.CoachBean_Pram, coachBean), new Pair<String, Object>(AITrainPlanActivity.Target_Pram, target));
                    finish();
                } else {
                    // "" + msg shows "null" when the server sends no message.
                    ToastUtils.showToast("" + result.msg);
                }
            }

            @Override
            public void onAfterFailure() {
                // The dialog opened in submitPlan is closed on failure too.
                closeDialog();
            }
        });
    }
}
