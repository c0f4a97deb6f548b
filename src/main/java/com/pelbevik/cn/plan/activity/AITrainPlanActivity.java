/*
 * Shows the user's current AI coaching plan as a marked calendar, with a panel describing the
 * selected day's session and a button that starts the run. initView wires the views and listeners,
 * then starts getAiPlanInfo, whose result is stored in aiPlanBean and passed to setInitAiPlanInfo.
 * That method rebuilds the date-keyed scheme map, limits the calendar to the plan's first and last
 * day, and calls setAiPlanData to fill currentDayList and show today's session. The select
 * listener then reads map, currentDayList and aiPlanBean to refresh the panel for a tapped day.
 * EventBus handlers update the max-oxygen view from a Bluetooth reply and reload the plan from
 * local storage when a run is reported.
 */
package com.pelbevik.cn.plan.activity;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.ble.send.BluetoothDeviceManager;
import com.pelbevik.cn.ble.util.HexOctUtil;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.dialog.plan.AiPlanEndDialog;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.channel.ChannelWriteWEvent;
import com.pelbevik.cn.event.health.UpdateTrainRunEvent;
import com.pelbevik.cn.event.plan.CreateAiPlanEvent;
import com.pelbevik.cn.health.activity.newview.NewRunOneActivity;
import com.pelbevik.cn.health.activity.newview.NewRunOneLocActivity;
import com.pelbevik.cn.home.bean.HistoricalDeviceDataModel;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.http.bean.BaseReultBean;
import com.pelbevik.cn.plan.bean.CoachBean;
import com.pelbevik.cn.plan.bean.PlanLatestBean;
import com.pelbevik.cn.plan.requestBean.AiCoachClassItemBean;
import com.pelbevik.cn.plan.requestBean.CreateAiPlanRequestBean;
import com.pelbevik.cn.util.JsonToMapUtil;
import com.pelbevik.cn.util.LocationUtils;
import com.pelbevik.cn.util.ToastUtils;
import com.pelbevik.cn.util.sp.SPUtils;
import com.pelbevik.cn.util.time.DateUtils;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * AI教练-当前页面-显示 日程表界面
 */
public class AITrainPlanActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Widgets looked up in initView; the select listener, setAiPlanData and setInitAiPlanInfo all
     * write to the same views, so whichever runs last decides what is shown.
     */
    private TextView tv_card_content, tv_card_name;
    private TextView tv_zuida_sheyang, tv_mubiao_tishengbi, tv_xunlian_tishengzhi;
    private TextView img_rili_left, tv_time, img_rili_right;
    private CalendarView calendarView;
    private CalendarLayout calendarLayout;
    /**
     * Scheme marks keyed by each calendar's toString(); rebuilt by setInitAiPlanInfo and read by
     * the select listener to reuse the marked calendar for a tapped day.
     */
    private Map<String, Calendar> map;
    private LinearLayout ll_xunlianri_no, ll_xunlianri_yes;
    private ImageView img_ai_state;
    private TextView tv_reshenpao_time, tv_nailipao_time, tv_mansuzou_time;
    private TextView tv_ai_go;
    //AI训练计划的基础数据
    private CreateAiPlanRequestBean aiPlanBean;
    //训练日列表
    private List<String> currentDayList;
    /**
     * Calendar whose scheme was last set to "SelectScheme"; on the next tap its scheme is cleared
     * and re-added so only one day carries the selection mark.
     */
    private Calendar onClickSelectCalender;
    /**
     * Session passed to the run screen; the select listener sets it only for a tapped day whose
     * date comparison returns -1 and resets it to null otherwise, so a null value launches the run
     * without a chosen session.
     */
    private AiCoachClassItemBean aiItemBean;
    //上一个页面-传过来的 参数
    private float maxSheYangliang;//最大摄氧量
    private CoachBean coachBean;//教练信息
    /**
     * Percentage from the intent, shown at once in initView and later replaced on screen by the
     * plan's own target.
     */
    private int target;
    /**
     * Filled only when the stored object is a HistoricalDeviceDataModel; otherwise it stays null.
     */
    private HistoricalDeviceDataModel historicalDeviceModel;
    /**
     * Bound to the main looper, so the delayed Bluetooth write runs on the UI thread whatever
     * thread schedules it.
     */
    private Handler mUiHandler = new Handler(Looper.getMainLooper());
    /**
     * Intent extra keys read in initView; the caller must use these exact names or the defaults
     * (0, null, 0) apply.
     */
    public static final String MaxSheYang_Pram = "MaxSheYang_Pram";
    public static final String CoachBean_Pram = "CoachBean_Pram";
    public static final String Target_Pram = "Target_Pram";

    @Override
    protected boolean isBindEventBus() {
        // Must stay true: the @Subscribe handlers at the end of the class only receive events
        // while the activity is registered with EventBus.
        return true;
    }

    @Override
    protected boolean isVisibilityTitleView() {
        return false;
    }

    @Override
    protected boolean isVisibilityTopTitleView() {
        return true;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_ai_train_plan;
    }

    @Override
    public void initView() {
        // Each extra falls back to a default when missing: 0.0f for the oxygen value, null for the
        // coach and 0 for the target.
        maxSheYangliang = getIntent().getFloatExtra(MaxSheYang_Pram, 0.0f);
        coachBean = (CoachBean) getIntent().getSerializableExtra(CoachBean_Pram);
        target = getIntent().getIntExtra(Target_Pram, 0);
        Object data = SPUtils.getBeanParcel(getActivity(), "SP_Historical_Device");
        if (data instanceof HistoricalDeviceDataModel) {
            historicalDeviceModel = (HistoricalDeviceDataModel) data;
        }
        // The top-right view becomes the plan menu; setInitAiPlanInfo hides it again once a loaded
        // plan is marked as ended.
        tv_top_right.setVisibility(View.VISIBLE);
        Drawable drawable = this.getResources().getDrawable(R.drawable.icon_aiplan_trian_more);
        tv_top_right.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        tv_top_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AiPlanEndDialog aiPlanEndDialog = AiPlanEndDialog.newInstance();
                aiPlanEndDialog.setIOnItemClick(new AiPlanEndDialog.IOnItemClick() {
                    @Override
                    public void onItemClick(int position) {
                        // Position 0 only closes the dialog; any other position marks the plan as
                        // ended, stores that flag locally and calls overPlan to send it to the
                        // server.
                        if (position == 0) {
                            aiPlanEndDialog.dismiss();
                        } else {
                            if (aiPlanBean != null) {
                                aiPlanBean.planeClassEnding = true;
                                //将结束标记保存到本地
                                SPUtils.saveCreatAiPlanInfo(aiPlanBean);
                            }
                            aiPlanEndDialog.dismiss();
                            overPlan();
                        }
                    }
                });
                aiPlanEndDialog.show(getSupportFragmentManager(), "tag");
            }
        });

        setBaseLinerLayoutBackResource(R.drawable.icon_train_bg);
        setTvTopTitle(getString(R.string.trainingprogram_detail_title));
        tv_card_name = (TextView) findViewById(R.id.tv_card_name);
        tv_card_content = (TextView) findViewById(R.id.tv_card_content);
        tv_card_name.setText(getString(R.string.trainingprogram_detail_tipstitle));
        tv_card_content.setText(getString(R.string.trainingprogram_detail_tipstext));
        tv_zuida_sheyang = (TextView) findViewById(R.id.tv_zuida_sheyang);
        tv_mubiao_tishengbi = (TextView) findViewById(R.id.tv_mubiao_tishengbi);
        tv_xunlian_tishengzhi = (TextView) findViewById(R.id.tv_xunlian_tishengzhi);
        img_rili_left = (TextView) findViewById(R.id.img_rili_left);
        tv_time = (TextView) findViewById(R.id.tv_time);
        img_rili_right = (TextView) findViewById(R.id.img_rili_right);
        img_rili_left.setOnClickListener(this);
        img_rili_right.setOnClickListener(this);
        calendarLayout = (CalendarLayout) findViewById(R.id.calendarLayout);
        calendarView = (CalendarView) findViewById(R.id.calendarView);
        ll_xunlianri_no = (LinearLayout) findViewById(R.id.ll_xunlianri_no);
        ll_xunlianri_yes = (LinearLayout) findViewById(R.id.ll_xunlianri_yes);
        img_ai_state = (ImageView) findViewById(R.id.img_ai_state);
        tv_reshenpao_time = (TextView) findViewById(R.id.tv_reshenpao_time);
        tv_nailipao_time = (TextView) findViewById(R.id.tv_nailipao_time);
        tv_mansuzou_time = (TextView) findViewById(R.id.tv_mansuzou_time);
        tv_ai_go = findViewById(R.id.tv_ai_go);
        tv_ai_go.setOnClickListener(this);

        // java.util.Calendar months run from 0, hence the +1; the first month of the year appears
        // as "year.1".
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        tv_time.setText(calendar.get(java.util.Calendar.YEAR) + "." + (calendar.get(java.util.Calendar.MONTH) + 1));
        //监听月变化事件
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                System.out.println("时间控件切换----" + year + "--" + month);
                // The month delivered by the calendar widget is shown as given, in the same
                // year.month form as the initial label.
                tv_time.setText(year + "." + month);
            }
        });

        //设置日历视图的点击事件
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Only user taps are handled; selections made from code, such as the one at the
                // end of initView, pass isClick false and leave the panel unchanged.
                if (isClick) {
                    // Clearing the old day's scheme and adding it again redraws it without the
                    // selection mark before the new day is marked.
                    if (onClickSelectCalender != null) {
                        onClickSelectCalender.setScheme("");
                        //设置点击某一个的值的时候显示
                        calendarView.addSchemeDate(onClickSelectCalender);
                    }
                    // A tapped plan day reuses its calendar from map so it keeps its status
                    // colour; any other day gets a fresh selection-only mark.
                    if (map != null && map.containsKey(calendar.toString())) {
                        onClickSelectCalender = map.get(calendar.toString());
                        onClickSelectCalender.setScheme("SelectScheme");
                    } else {
                        onClickSelectCalender = calendar;
                        onClickSelectCalender.setCurrentDay(true);
                        onClickSelectCalender.setScheme("SelectScheme");
                    }
                    calendarView.addSchemeDate(onClickSelectCalender);
                    //毫秒数转换成日期格式
                    String timeDate = DateUtils.formatDateToString(new Date(calendar.getTimeInMillis()), "yyyy-MM-dd");
                    System.out.println("时间控件切换打印出来的值:--年 " + calendar.getYear() + "-月=" + calendar.getMonth() + "-日=" + calendar.getDay());
                    System.out.println("时间控件切换打印出来的值:--getTimeInMillis " + calendar.getTimeInMillis());
                    System.out.println("时间控件切换打印出来的值:--timeDate " + timeDate);
                    //首先先判断当前选择的时间是否 是训练日
                    if (currentDayList != null && currentDayList.size() > 0) {
                        if (currentDayList.contains(timeDate)) {
                            ll_xunlianri_no.setVisibility(View.GONE);
                            ll_xunlianri_yes.setVisibility(View.VISIBLE);
                            tv_ai_go.setText(getString(R.string.trainingprogram_detail_button1));
                            // The list is only non-empty after setAiPlanData filled it from
                            // aiPlanBean.aiCoachClassList, so this loop walks the same sessions
                            // that produced the matched date.
                            for (int i = 0; i < aiPlanBean.aiCoachClassList.size(); i++) {
                                AiCoachClassItemBean bean = aiPlanBean.aiCoachClassList.get(i);
                                String currentDay = bean.currentDay;
                                // Stored days may include a time part; keeping the first 10
                                // characters turns "yyyy-MM-dd HH:mm:ss" into "yyyy-MM-dd" so it
                                // compares equal to the formatted tapped date.
                                if (!TextUtils.isEmpty(currentDay) && currentDay.length() > 10) {
                                    currentDay = currentDay.substring(0, 10);
                                }
                                if (com.pelbevik.cn.util.DateUtils.getStringDateShort(calendar.getTimeInMillis(), "yyyy-MM-dd").equals(currentDay)) {
                                    // A finished session hides the start button; an unfinished one
                                    // picks the button by comparing the tapped date with today.
                                    if (aiPlanBean.aiCoachClassList.get(i).done) {
                                        img_ai_state.setBackgroundResource(R.drawable.icon_train_day_finished);
                                        tv_ai_go.setVisibility(View.GONE);
                                    } else {
                                        img_ai_state.setBackgroundResource(R.drawable.icon_train_day_unfinished);
                                        // A comparison result of 1 hides the button, -1 shows the
                                        // second label and remembers this session in aiItemBean,
                                        // and any other result shows the first label with
                                        // aiItemBean cleared.
                                        if (com.pelbevik.cn.util.DateUtils.compareTimestampString(timeDate, com.pelbevik.cn.util.DateUtils.getStringDateShort(System.currentTimeMillis(), "yyyy-MM-dd")) == 1) {
                                            tv_ai_go.setVisibility(View.GONE);
                                        } else if (com.pelbevik.cn.util.DateUtils.compareTimestampString(timeDate, com.pelbevik.cn.util.DateUtils.getStringDateShort(System.currentTimeMillis(), "yyyy-MM-dd")) == -1) {
                                            tv_ai_go.setVisibility(View.VISIBLE);
                                            tv_ai_go.setText(getString(R.string.trainingprogram_detail_button2));
                                            aiItemBean = bean;
                                        } else {
                                            tv_ai_go.setVisibility(View.VISIBLE);
                                            tv_ai_go.setText(getString(R.string.trainingprogram_detail_button1));
                                            aiItemBean = null;
                                        }
                                    }
                                    // Durations are divided by 60 before "min" is appended; a
                                    // stored 600 is shown as 10.
                                    tv_reshenpao_time.setText((aiPlanBean.aiCoachClassList.get(i).warmup_time / 60) + "min");
                                    tv_nailipao_time.setText((aiPlanBean.aiCoachClassList.get(i).time / 60) + "min");
                                    tv_mansuzou_time.setText((aiPlanBean.aiCoachClassList.get(i).cooldown_time / 60) + "min");
                                    // Only the first session on the tapped date is shown.
                                    break;
                                }
                            }
                        } else {
                            ll_xunlianri_no.setVisibility(View.VISIBLE);
                            ll_xunlianri_yes.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
        // Shows the intent target until a loaded plan replaces it in setInitAiPlanInfo.
        tv_mubiao_tishengbi.setText(target + "%");
        // The plan request is asynchronous, so the calendar has no marks until its result arrives.
        getAiPlanInfo();
        // The same command string is the uuid matched in onChannelWriteWEvent, which reads the
        // reply; the write happens 120 ms later and only if a device is connected then.
        setOrderWirte("0B 01 21 00 00", 120);
        // Today is selected as the start calendar and the single selection is cleared straight
        // away, so no day shows as selected on entry.
        calendarView.setSelectStartCalendar(getSchemeCalendar(System.currentTimeMillis(), 0));
        calendarView.clearSingleSelect();
    }

    //毫秒数转换成日期格式
    private Calendar getSchemeCalendar(long dateTime, int color) {
        // Converts a millisecond time into the widget's Calendar with a 1-based month and the
        // given scheme colour.
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        Date date = new Date(dateTime);
        calendar.setTime(date);
        Calendar calendarInfo = new Calendar();
        calendarInfo.setYear(calendar.get(java.util.Calendar.YEAR));
        calendarInfo.setMonth(calendar.get(java.util.Calendar.MONTH) + 1);
        calendarInfo.setDay(calendar.get(java.util.Calendar.DATE));
        calendarInfo.setSchemeColor(color);
        return calendarInfo;
    }

    //yyyy-MM-dd转换日期
    private Calendar getSchemeCalendarYMD(String yyyymmdd, int color) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        // The parse pattern follows the length: strings longer than 10 characters are read with a
        // time part. When parsing returns null the calendar keeps the current time, so a bad
        // string maps to today.
        Date date = com.pelbevik.cn.util.DateUtils.formatStringToDate(yyyymmdd, yyyymmdd.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd");
        if (date != null) {
            calendar.setTime(date);
        }
        Calendar calendarInfo = new Calendar();
        calendarInfo.setYear(calendar.get(java.util.Calendar.YEAR));
        calendarInfo.setMonth(calendar.get(java.util.Calendar.MONTH) + 1);
        calendarInfo.setDay(calendar.get(java.util.Calendar.DATE));
        calendarInfo.setSchemeColor(color);
        return calendarInfo;
    }

    //yyyy-MM-dd转换日期
    private Calendar getSchemeCalendarYMD(String yyyymmdd) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        Date date = com.pelbevik.cn.util.DateUtils.formatStringToDate(yyyymmdd, yyyymmdd.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd");
        if (date != null) {
            calendar.setTime(date);
        }
        Calendar calendarInfo = new Calendar();
        calendarInfo.setYear(calendar.get(java.util.Calendar.YEAR));
        calendarInfo.setMonth(calendar.get(java.util.Calendar.MONTH) + 1);
        calendarInfo.setDay(calendar.get(java.util.Calendar.DATE));
        return calendarInfo;
    }

    //通过年月日转换日期
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    /**
     * 设置AI订制的计划数据显示
     */
    private void setAiPlanData() {
        // Rebuilds currentDayList with one entry per session, empty or null days included, so
        // index i here always matches index i in aiCoachClassList.
        if (currentDayList == null) {
            currentDayList = new ArrayList<>();
        }
        currentDayList.clear();
        if (aiPlanBean != null && aiPlanBean.aiCoachClassList != null) {
            for (int i = 0; i < aiPlanBean.aiCoachClassList.size(); i++) {
                String currentDay = aiPlanBean.aiCoachClassList.get(i).currentDay;
                if (!TextUtils.isEmpty(currentDay) && currentDay.length() > 10) {
                    currentDay = currentDay.substring(0, 10);
                }
                currentDayList.add(currentDay);
                System.out.println("训练日----" + currentDay);
            }
            System.out.println("训练日--今天--" + com.pelbevik.cn.util.DateUtils.getStringDateShort(System.currentTimeMillis(), "yyyy-MM-dd"));
            //判断是否是训练日，区分 当天是否完成的状态 训练
            if (currentDayList.contains(com.pelbevik.cn.util.DateUtils.getStringDateShort(System.currentTimeMillis(), "yyyy-MM-dd"))) {
                ll_xunlianri_no.setVisibility(View.GONE);
                ll_xunlianri_yes.setVisibility(View.VISIBLE);
                for (int i = 0; i < aiPlanBean.aiCoachClassList.size(); i++) {
                    // Relies on the index alignment above to read the session for today's entry in
                    // currentDayList.
                    if (com.pelbevik.cn.util.DateUtils.getStringDateShort(System.currentTimeMillis(), "yyyy-MM-dd").equals(currentDayList.get(i))) {
                        if (aiPlanBean.aiCoachClassList.get(i).done) {
                            img_ai_state.setBackgroundResource(R.drawable.icon_train_day_finished);
                            tv_ai_go.setVisibility(View.GONE);
                        } else {
                            img_ai_state.setBackgroundResource(R.drawable.icon_train_day_unfinished);
                            // Unlike the select listener, today's unfinished session shows the
                            // button without changing its label or aiItemBean.
                            tv_ai_go.setVisibility(View.VISIBLE);
                        }
                        tv_reshenpao_time.setText((aiPlanBean.aiCoachClassList.get(i).warmup_time / 60) + "min");
                        tv_nailipao_time.setText((aiPlanBean.aiCoachClassList.get(i).time / 60) + "min");
                        tv_mansuzou_time.setText((aiPlanBean.aiCoachClassList.get(i).cooldown_time / 60) + "min");
                        break;
                    }
                }
            } else {
                ll_xunlianri_no.setVisibility(View.VISIBLE);
                ll_xunlianri_yes.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_rili_left:
                calendarView.scrollToPre(false);//上一月
                break;
            case R.id.img_rili_right:
                calendarView.scrollToNext(false);//下一月
                break;
            case R.id.tv_ai_go:
                // The location flag picks the run screen; only the first one receives aiItemBean,
                // which is null unless a session was chosen by the -1 case of the select listener.
                if (LocationUtils.isInChainLocation) {
                    launchActivity(NewRunOneActivity.class, new Pair<String, Object>("TabIndex_Pram", 2), new Pair<String, Object>("AiCoach_Pram", aiItemBean));
                } else {
                    launchActivity(NewRunOneLocActivity.class, new Pair<String, Object>("TabIndex_Pram", 2));
                }
                break;
        }
    }

    @Override
    public void onAdjustLayout() {
    }

    /**
     * 结束计划
     */
    private void overPlan() {
        // Nothing is sent when no plan has been loaded.
        if (aiPlanBean == null) return;
        aiPlanBean.planeClassEnding = true;
        System.out.println("查看本地保存的计划信息--提交参数---" + aiPlanBean.toString());
        //将结束标记保存到本地
        SPUtils.saveCreatAiPlanInfo(aiPlanBean);
        createLoadingDialog();
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.planUpdate, JsonToMapUtil.josnToMap(aiPlanBean), BaseReultBean.class, new RetrofitUtil.AbstractResultHandler<BaseReultBean>(getActivity()) {
            @Override
            public void onBeforeResult() {
            }

            @Override
            public void onResult(BaseReultBean result) {
                closeDialog();
                if (result == null) return;
                // On success the local plan is cleared, CreateAiPlanEvent is posted for other
                // screens and this activity closes; any other code only shows the server message.
                if (result.code == Constant.Success_Code) {
                    SPUtils.clearCreatAiPlanInfo();
                    EventBusUtil.sendEvent(new CreateAiPlanEvent());
                    finish();
                } else {
                    ToastUtils.showToast("" + result.msg);
                }
            }

            @Override
            public void onAfterFailure() {
                closeDialog();
            }
        });
    }

    /**
     * 删除计划
     */
    private void delPlan() {
        createLoadingDialog();
        RetrofitUtil.getInstance().sendPostRequestJson(String.format(Constant.planDelete, SPUtils.getString(getActivity(), "SP_AiPlan_ID")), null, BaseReultBean.class, new RetrofitUtil.AbstractResultHandler<BaseReultBean>(getActivity()) {
            @Override
            public void onBeforeResult() {
            }

            @Override
            public void onResult(BaseReultBean result) {
                closeDialog();
                if (result == null) return;
                if (result.code == Constant.Success_Code) {
                    EventBusUtil.sendEvent(new CreateAiPlanEvent());
                    finish();
                } else {
                    ToastUtils.showToast("" + result.msg);
                }
            }

            @Override
            public void onAfterFailure() {
                closeDialog();
            }
        });
    }

    //查询最新的一条计划
    private void getAiPlanInfo() {
        // Asks the server for the newest plan; a failed request leaves the calendar empty without
        // a message.
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.planLatest, null, PlanLatestBean.class, new RetrofitUtil.AbstractResultHandler<PlanLatestBean>(getActivity()) {
            @Override
            public void onBeforeResult() {
            }

            @Override
            public void onResult(PlanLatestBean result) {
                if (result == null || result.data == null) return;
                if (result.code == Constant.Success_Code) {
                    // The oxygen value is shown before the ending check, so it appears even for a
                    // plan that has already ended.
                    tv_zuida_sheyang.setText("" + String.valueOf(result.data.maxOxygenUptake));
                    // An ended plan is not adopted: aiPlanBean, local storage and the calendar
                    // stay as they were.
                    if (result.data.planeClassEnding) {
                        return;
                    }
                    aiPlanBean = result.data;
                    //将新的计划信息保存到本地
                    SPUtils.saveCreatAiPlanInfo(aiPlanBean);
                    setInitAiPlanInfo();
                }
            }

            @Override
            public void onAfterFailure() {
            }
        });
    }

    //根据计划数据设置日历标记和显示范围
    private void setInitAiPlanInfo() {
        // Needs a plan with a session list; otherwise the map, range and panels are left
        // untouched.
        if (aiPlanBean != null && aiPlanBean.aiCoachClassList != null) {
            if (map == null) {
                map = new HashMap<>();
            } else {
                // Clearing instead of replacing keeps the same map instance that the select
                // listener reads.
                map.clear();
            }
            if (aiPlanBean.planeClassEnding) {
                tv_top_right.setVisibility(View.GONE);
                tv_card_name.setText(getString(R.string.activity_trainingprogram_complete));
            }
            tv_mubiao_tishengbi.setText(aiPlanBean.target + "%");
            if (aiPlanBean.aiCoachClassList.size() > 0) {
                for (int i = 0; i < aiPlanBean.aiCoachClassList.size(); i++) {
                    AiCoachClassItemBean aiCoachClassItemBean = aiPlanBean.aiCoachClassList.get(i);
                    if (aiCoachClassItemBean != null && !TextUtils.isEmpty(aiCoachClassItemBean.currentDay)) {
                        String currentDay = aiCoachClassItemBean.currentDay;
                        if (!TextUtils.isEmpty(currentDay) && currentDay.length() > 10) {
                            currentDay = currentDay.substring(0, 10);
                        }

                        // Status colours: 2 for a finished session, 3 when the date comparison
                        // with today returns -1, and 1 otherwise. The key is built from the
                        // colour-1 variant, so the select listener's toString() lookup only
                        // matches if toString depends on the date alone.
                        if (aiCoachClassItemBean.done) {
                            map.put(getSchemeCalendarYMD(aiCoachClassItemBean.currentDay, 1).toString(), getSchemeCalendarYMD(aiCoachClassItemBean.currentDay, 2));
                        } else if (com.pelbevik.cn.util.DateUtils.compareTimestampString(currentDay, com.pelbevik.cn.util.DateUtils.getStringDateShort(System.currentTimeMillis(), "yyyy-MM-dd")) == -1) {
                            map.put(getSchemeCalendarYMD(aiCoachClassItemBean.currentDay, 1).toString(), getSchemeCalendarYMD(aiCoachClassItemBean.currentDay, 3));
                        } else {
                            map.put(getSchemeCalendarYMD(aiCoachClassItemBean.currentDay, 1).toString(), getSchemeCalendarYMD(aiCoachClassItemBean.currentDay, 1));
                        }
                    }

                }
                // The widget receives the whole map at once, so marks from an earlier load are
                // replaced rather than merged.
                calendarView.setSchemeDate(map);
                // The range runs from the first to the last list entry, so it covers every plan
                // day only if the list is in date order.
                long to_data = com.pelbevik.cn.util.DateUtils.getStringToDataLong(aiPlanBean.aiCoachClassList.get(0).currentDay, "yyyy-MM-dd");
                long end_data = com.pelbevik.cn.util.DateUtils.getStringToDataLong(aiPlanBean.aiCoachClassList.get(aiPlanBean.aiCoachClassList.size() - 1).currentDay, "yyyy-MM-dd");
                calendarView.setRange(com.pelbevik.cn.util.DateUtils.getYearTime(to_data), com.pelbevik.cn.util.DateUtils.getMonthTime(to_data), getSchemeCalendarYMD(aiPlanBean.aiCoachClassList.get(0).currentDay).getDay(), com.pelbevik.cn.util.DateUtils.getYearTime(end_data), com.pelbevik.cn.util.DateUtils.getMonthTime(end_data), getSchemeCalendarYMD(aiPlanBean.aiCoachClassList.get(aiPlanBean.aiCoachClassList.size() - 1).currentDay).getDay());
                long currenttime = com.pelbevik.cn.util.DateUtils.getStringToDataLong(getCurrentDate(), "yyyy-MM-dd");
                Log.i("----当前日期", "getCurrent:" + com.pelbevik.cn.util.DateUtils.getYearTime(currenttime) + "-" + com.pelbevik.cn.util.DateUtils.getMonthTime(currenttime));
                // A new Handler posts to the current thread's looper, so the scroll to the first
                // day of the current month runs 100 ms later, after setRange and this method have
                // finished.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        calendarView.scrollToCalendar(com.pelbevik.cn.util.DateUtils.getYearTime(currenttime), com.pelbevik.cn.util.DateUtils.getMonthTime(currenttime), 1);
                    }
                }, 100);

            }
            // Runs even when the session list is empty, which empties currentDayList and shows the
            // rest-day layout.
            setAiPlanData();
        }
    }

    /**
     * 获取当前日期
     */
    private String getCurrentDate() {
        LocalDate localDate = LocalDate.now();
        int year = localDate.getYear();
        int month = localDate.getMonthValue();
        int day = localDate.getDayOfMonth();
        Log.i("----当前日期", "getCurrentDate: " + year + "-" + month + "-" + day);
        // Parts are joined without zero padding, so month 3 and day 5 give "…-3-5", unlike the
        // yyyy-MM-dd strings built elsewhere in this class.
        return year + "-" + month + "-" + day;
    }

    /**
     * 延时发送蓝牙指令
     */
    private void setOrderWirte(String writeData, long delayTime) {
        Runnable outTime = new Runnable() {
            @Override
            public void run() {
                // The connected device is checked only when the delayed task runs; if none is
                // connected the command is dropped and never retried.
                if (Constant.connentLeDevice == null) return;
                BluetoothDeviceManager.getInstance().bindChannelWriteFouth(Constant.connentLeDevice, writeData);
            }
        };
        // Each call posts a separate task; nothing cancels earlier ones.
        mUiHandler.postDelayed(outTime, delayTime);
    }

    /**
     * 设备返回的指令数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChannelWriteWEvent(ChannelWriteWEvent data) {
        if (data == null) return;
        // Replies are told apart by the command string that was sent; every other reply is ignored
        // here.
        switch (data.uuid) {
            case "0B 01 21 00 00":
                // The first 12 characters of the reply are skipped; the remaining tail needs at
                // least 10 characters so that characters 2 to 9 (8 hex digits, 4 bytes) can be
                // read as a float.
                if (data.result != null && data.result.length() > 12) {
                    String useUUIDxxxData = data.result.substring(12);
                    if (useUUIDxxxData.length() > 9) {
                        //最大摄氧量
                        maxSheYangliang = HexOctUtil.HexToFloat(useUUIDxxxData.substring(2, 10));
                        tv_zuida_sheyang.setText("" + maxSheYangliang);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateTrainRunEvent(UpdateTrainRunEvent data) {
        if (data == null) return;
        // Reloads the plan from local storage rather than the server, then rebuilds the calendar
        // marks and today's panel from it.
        aiPlanBean = (CreateAiPlanRequestBean) SPUtils.getCreatAiPlanInfo();
        setInitAiPlanInfo();
    }
}
