/*
 * Drives an exercise dashboard with a seven-day strip of day markers, total run and swim
 * distances, a temperature label and a training-plan card. initView binds the views, builds the
 * current Sunday-to-Saturday date list and highlights today. It then starts the weather request
 * and two sportTotal requests, whose replies fill mRunDataTime and mSwimDataTime and repaint the
 * strip. The CalendarView listeners reuse those lists when the shown week changes, and re-query
 * totals for a picked day through timeDate. EventBus handlers re-run the weather, totals and plan
 * logic, and clicks route through a Bluetooth-device check before opening a sport screen.
 */
package com.pelbevik.cn.health;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.haibin.calendarview.CalendarView;
import com.pelbevik.cn.AppApplication;
import com.pelbevik.cn.R;
import com.pelbevik.cn.application.AutomaticConnectionUtil;
import com.pelbevik.cn.base.fragment.BaseLazyFragment;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.dialog.SureCancelDialog;
import com.pelbevik.cn.event.health.UpdateSportExerciseEvent;
import com.pelbevik.cn.event.health.UpdateWeatherEvent;
import com.pelbevik.cn.event.plan.CreateAiPlanEvent;
import com.pelbevik.cn.event.plan.UpdateAiPlanEvent;
import com.pelbevik.cn.health.activity.newview.NewRunOneActivity;
import com.pelbevik.cn.health.activity.newview.NewRunOneLocActivity;
import com.pelbevik.cn.health.activity.newview.NewRunRecordActivity;
import com.pelbevik.cn.health.activity.newview.NewSwimOneActivity;
import com.pelbevik.cn.health.bean.WeatherInfoModel;
import com.pelbevik.cn.home.bean.SportTotalModel;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.my.activity.EditProfileActivity;
import com.pelbevik.cn.my.activity.PrivacyActivity;
import com.pelbevik.cn.plan.RunImprovementPlanActivity;
import com.pelbevik.cn.plan.activity.AITrainPlanActivity;
import com.pelbevik.cn.plan.requestBean.CreateAiPlanRequestBean;
import com.pelbevik.cn.util.FileUtils;
import com.pelbevik.cn.util.LocationUtils;
import com.pelbevik.cn.util.sp.SPUtils;
import com.pelbevik.cn.util.text.TextViewUtil;
import com.pelbevik.cn.util.time.DateUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExerciseFragmentNew extends BaseLazyFragment implements View.OnClickListener {

    private LinearLayout ll_paobu_jilu;
    private TextView tv_paobu_jilu;
    private LinearLayout ll_youyong_jilu;
    private TextView tv_youyong_jilu;
    private LinearLayout ll_paobu;
    private LinearLayout ll_youyong;
    private String sportModel = "游泳";
    private String timeDate = "";
    private CalendarView calendarview;
    private TextView tv_now_time;
    private ImageView img_1;
    private ImageView img_2;
    private ImageView img_3;
    private ImageView img_4;
    private ImageView img_5;
    private ImageView img_6;
    private ImageView img_7;
    private FrameLayout fl_ri_1;
    private FrameLayout fl_ri_2;
    private FrameLayout fl_ri_3;
    private FrameLayout fl_ri_4;
    private FrameLayout fl_ri_5;
    private FrameLayout fl_ri_6;
    private FrameLayout fl_ri_7;

    /**
     * Formatting with Locale.US makes the decimal separator a dot whatever the device locale; the
     * "0.00" pattern is applied in onCreate, so 1500 metres shown as 1500 / 1000d becomes "1.50".
     */
    private DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
    /**
     * Holds "yyyy-MM-dd" strings for days that have "跑步" records, rebuilt by sportTotal and read
     * when painting the strip; it starts empty, so the strip shows no markers until the first
     * reply arrives.
     */
    private List<String> mRunDataTime = new ArrayList<>();
    /**
     * Holds the "yyyy-MM-dd" strings for "游泳" records, filled and read the same way as
     * mRunDataTime.
     */
    private List<String> mSwimDataTime = new ArrayList<>();
    /**
     * Holds the seven dates of the week that was current when initView ran, Sunday first, so index
     * i lines up with img_(i+1) and fl_ri_(i+1).
     */
    private List<String> mDayTime7 = new ArrayList<>();
    private TextView tv_tianqi;
    /**
     * Holds the currentDay string of each entry in aiCoachClassList; setAiPlanData rebuilds it on
     * every call, so it never keeps entries from an older plan.
     */
    private List<String> currentDayList;
    private FrameLayout fl_ai;
    private TextView tv_ai_add_plan;
    private TextView tv_ai_state;
    private ImageView img_sprot_ai_bg;
    /**
     * Read from SPUtils in initView and again in updateAiPlanData; null means no stored plan,
     * which leaves the card in its "add plan" state.
     */
    private CreateAiPlanRequestBean aiPlanBean;

    public static ExerciseFragmentNew newInstance(String param1) {
        return new ExerciseFragmentNew();
    }

    public static ExerciseFragmentNew newInstance() {
        return new ExerciseFragmentNew();
    }
    @Override
    public int setLayoutId() {
        return R.layout.fragment_exercise_new;
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }
    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applying the pattern here, before any view or network reply exists, means every later
        // format call already yields two decimals.
        decimalFormat.applyPattern("0.00");

    }

    @Override
    protected void initView( View rootView) {
        // The plan bean is loaded before the views are bound, because setAiPlanData at the end of
        // this method reads it.
        AppApplication.getApplication().loadMap();
        currentDayList = new ArrayList<>();
        aiPlanBean = (CreateAiPlanRequestBean) SPUtils.getCreatAiPlanInfo();

        ll_paobu_jilu = rootView.findViewById(R.id.ll_paobu_jilu);
        tv_paobu_jilu = rootView.findViewById(R.id.tv_paobu_jilu);
        ll_youyong_jilu = rootView.findViewById(R.id.ll_youyong_jilu);
        tv_youyong_jilu = rootView.findViewById(R.id.tv_youyong_jilu);
        ll_paobu_jilu.setOnClickListener(this);
        ll_youyong_jilu.setOnClickListener(this);

        ll_paobu = rootView.findViewById(R.id.ll_paobu);
        ll_youyong = rootView.findViewById(R.id.ll_youyong);
        img_1 = rootView.findViewById(R.id.img_1);
        img_2 = rootView.findViewById(R.id.img_2);
        img_3 = rootView.findViewById(R.id.img_3);
        img_4 = rootView.findViewById(R.id.img_4);
        img_5 = rootView.findViewById(R.id.img_5);
        img_6 = rootView.findViewById(R.id.img_6);
        img_7 = rootView.findViewById(R.id.img_7);

        fl_ri_1 = rootView.findViewById(R.id.fl_ri_1);
        fl_ri_2 = rootView.findViewById(R.id.fl_ri_2);
        fl_ri_3 = rootView.findViewById(R.id.fl_ri_3);
        fl_ri_4 = rootView.findViewById(R.id.fl_ri_4);
        fl_ri_5 = rootView.findViewById(R.id.fl_ri_5);
        fl_ri_6 = rootView.findViewById(R.id.fl_ri_6);
        fl_ri_7 = rootView.findViewById(R.id.fl_ri_7);

        ll_paobu.setOnClickListener(this);
        ll_youyong.setOnClickListener(this);

        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one gives
        // a 0..6 index with Sunday at 0; on a Wednesday (4) index 3 lights fl_ri_4 and
        // initTime7(3) builds three past days, today and three future days.
        int nowDay = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        setFlRiToday(nowDay - 1, true);
        initTime7(nowDay - 1);

        // Copying the in-progress device into connentLeDevice when it is set lets toSprot treat it
        // as connected.
        if (Constant.connentLeDeviceIng != null) {
            Constant.connentLeDevice = Constant.connentLeDeviceIng;
        }

        calendarview = rootView.findViewById(R.id.calendarview);
        // Picking a day stores it in timeDate and issues one single-day query per mode; those
        // replies write the same distance labels as sportTotal, so whichever reply lands last
        // decides what the labels show.
        calendarview.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
                System.out.println("打印出来的值:-onCalendarOutOfRange-calendar " + calendar.getYear() + calendar.getMonth() + calendar.getDay());
            }

            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                // timeDate must be set before the mySport calls, since each builds its request map
                // from this field at call time.
                timeDate = DateUtils.formatDateToString(new Date(calendar.getTimeInMillis()), "yyyy-MM-dd");
                mySport("跑步");
                mySport("游泳");
                System.out.println("打印出来的值:--calendar " + calendar.getYear() + calendar.getMonth() + calendar.getDay());
                System.out.println("打印出来的值:--getTimeInMillis " + calendar.getTimeInMillis());
            }
        });
        // The strip is repainted from the cached date lists, not from a new request, so days
        // outside the ranges returned by sportTotal show the empty marker.
        calendarview.setOnWeekChangeListener(new CalendarView.OnWeekChangeListener() {
            @Override
            public void onWeekChange(List<com.haibin.calendarview.Calendar> weekCalendars) {
                boolean isHave = false;
                for (int i = 0; i < weekCalendars.size(); i++) {
                    // Today's date string is compared with each shown day; a match moves the
                    // highlight to that index and records that this week holds today.
                    if (DateUtils.formatDateToString(new Date(), "yyyy-MM-dd").equals(DateUtils.stampToDate(weekCalendars.get(i).getTimeInMillis(), "yyyy-MM-dd"))) {
                        isHave = true;
                        setFlRiToday(i, true);
                    }
                    System.out.println("打印出来的值:--i " + i);
                    System.out.println("打印出来的值:--onWeekChange " + weekCalendars.get(i).getDay());
                    System.out.println("打印出来的值:--onWeekChange " + weekCalendars.get(i).getMonth());
                    String time = DateUtils.stampToDate(weekCalendars.get(i).getTimeInMillis(), "yyyy-MM-dd");
                    // Precedence is both, then run only, then swim only, then none, giving
                    // setImagBack types 3, 1, 2 and 0.
                    if (mRunDataTime.contains(time) && mSwimDataTime.contains(time)) {//都有
                        setImagBack(i, 3);
                    } else if (mRunDataTime.contains(time)) {
                        setImagBack(i, 1);
                    } else if (mSwimDataTime.contains(time)) {
                        setImagBack(i, 2);
                    } else {
                        setImagBack(i, 0);
                    }

                }
                // When no shown day equals today, calling setFlRiToday with today false hides
                // every highlight; the -1 index is never used because the switch is skipped.
                if (!isHave) {//不是这周
                    setFlRiToday(-1, false);
                }

            }
        });


        tv_now_time = rootView.findViewById(R.id.tv_now_time);
        tv_tianqi = rootView.findViewById(R.id.tv_tianqi);
        // The "zh-Hans" label picks a month and day pattern with characters; any other label, null
        // included, falls back to "MM-dd".
        if ("zh-Hans".equals(RetrofitUtil.getCelabel())){
            tv_now_time.setText(""+ DateUtils.formatDateToString(new Date(), "MM月dd日"));
        }else {
            tv_now_time.setText(""+ DateUtils.formatDateToString(new Date(), "MM-dd"));
        }
        getWeatherInfo();
        // timeDate is reset to today here so any later day query without a calendar pick uses the
        // current date.
        timeDate = DateUtils.formatDateToString(new Date(System.currentTimeMillis()), "yyyy-MM-dd");
        // The two requests can answer in either order; each reply repaints all seven markers from
        // both lists, so the final strip reflects whichever replies have arrived so far.
        sportTotal("跑步");
        sportTotal("游泳");

        fl_ai = rootView.findViewById(R.id.fl_ai);
        img_sprot_ai_bg = rootView.findViewById(R.id.img_sprot_ai_bg);
        tv_ai_add_plan = rootView.findViewById(R.id.tv_ai_add_plan);
        tv_ai_state = rootView.findViewById(R.id.tv_ai_state);
        fl_ai.setOnClickListener(this);
        tv_ai_add_plan.setOnClickListener(this);
        img_sprot_ai_bg.setOnClickListener(this);
        // Tag 1 means "no running plan" and tag 2 means "plan under way"; setting 1 here
        // guarantees the Integer cast in onClick always finds a value even if setAiPlanData
        // changes nothing.
        img_sprot_ai_bg.setTag(1);
        setAiPlanData();
    }

    /**
     * Maps a marker type to a drawable (1 run, 2 swim, 3 both, anything else the empty icon) and
     * applies it to img_(i+1); an index outside 0..6 changes no view.
     */
    private void setImagBack(int i, int type) {
        int back = R.drawable.icon_sport_calendar_no;
        switch (type) {
            case 1:
                back = R.drawable.icon_sport_calendar_run;
                break;
            case 2:
                back = R.drawable.icon_sport_calendar_swim;
                break;
            case 3:
                back = R.drawable.icon_sport_calendar_all;
                break;

        }
        switch (i) {
            case 0:
                img_1.setBackgroundResource(back);
                break;
            case 1:
                img_2.setBackgroundResource(back);
                break;
            case 2:
                img_3.setBackgroundResource(back);
                break;
            case 3:
                img_4.setBackgroundResource(back);
                break;
            case 4:
                img_5.setBackgroundResource(back);
                break;
            case 5:
                img_6.setBackgroundResource(back);
                break;
            case 6:
                img_7.setBackgroundResource(back);
                break;
        }
    }

    //当前这一周（从周日起）的7天日期，day为今天在周内的位置
    private void initTime7(int day) {
        // Each case adds the earlier days of the week, then today, then the later days, always
        // seven dates in order; for Tuesday (2) that is today-2, today-1, today, then today+1 to
        // today+4. Entries are appended without clearing, so the list holds seven dates only when
        // this runs once on an empty list.
        switch (day) {
            case 0://Sunday 星期日
                // Sunday is the first slot, so all six remaining entries are future days.
                mDayTime7.add(DateUtils.formatDateToString(new Date(), "yyyy-MM-dd"));
                for (int i = 0; i < 6; i++) {
                    Calendar c = Calendar.getInstance();
                    c.add(Calendar.DAY_OF_MONTH, i + 1);
                    mDayTime7.add(DateUtils.stampToDate(c.getTimeInMillis(), "yyyy-MM-dd"));
                }

                break;
            case 1://Monday
                // Monday has one earlier day, added before today so Sunday stays at index 0.
                Calendar yesterday = Calendar.getInstance();
                yesterday.add(Calendar.DAY_OF_MONTH, -1);
                mDayTime7.add(DateUtils.stampToDate(yesterday.getTimeInMillis(), "yyyy-MM-dd"));
                mDayTime7.add(DateUtils.formatDateToString(new Date(), "yyyy-MM-dd"));
                for (int i = 0; i < 6 - 1; i++) {
                    Calendar c = Calendar.getInstance();
                    c.add(Calendar.DAY_OF_MONTH, i + 1);
                    mDayTime7.add(DateUtils.stampToDate(c.getTimeInMillis(), "yyyy-MM-dd"));
                }


                break;
            case 2://Tuesday
                // Counting i down from 2 to 1 adds the older day first, keeping the list in date
                // order.
                for (int i = 2; i > 0; i--) {
                    Calendar c = Calendar.getInstance();
                    c.add(Calendar.DAY_OF_MONTH, -i);
                    mDayTime7.add(DateUtils.stampToDate(c.getTimeInMillis(), "yyyy-MM-dd"));
                }
                mDayTime7.add(DateUtils.formatDateToString(new Date(), "yyyy-MM-dd"));
                for (int i = 0; i < 6 - 2; i++) {
                    Calendar c = Calendar.getInstance();
                    c.add(Calendar.DAY_OF_MONTH, i + 1);
                    mDayTime7.add(DateUtils.stampToDate(c.getTimeInMillis(), "yyyy-MM-dd"));
                }
                break;
            case 3://Wednesday
                for (int i = 3; i > 0; i--) {
                    Calendar c = Calendar.getInstance();
                    c.add(Calendar.DAY_OF_MONTH, -i);
                    mDayTime7.add(DateUtils.stampToDate(c.getTimeInMillis(), "yyyy-MM-dd"));
                }
                mDayTime7.add(DateUtils.formatDateToString(new Date(), "yyyy-MM-dd"));
                for (int i = 0; i < 6 - 3; i++) {
                    Calendar c = Calendar.getInstance();
                    c.add(Calendar.DAY_OF_MONTH, i + 1);
                    mDayTime7.add(DateUtils.stampToDate(c.getTimeInMillis(), "yyyy-MM-dd"));
                }
                break;
            case 4://Thursday
                for (int i = 4; i > 0; i--) {
                    Calendar c = Calendar.getInstance();
                    c.add(Calendar.DAY_OF_MONTH, -i);
                    mDayTime7.add(DateUtils.stampToDate(c.getTimeInMillis(), "yyyy-MM-dd"));
                }
                mDayTime7.add(DateUtils.formatDateToString(new Date(), "yyyy-MM-dd"));
                for (int i = 0; i < 6 - 4; i++) {
                    Calendar c = Calendar.getInstance();
                    c.add(Calendar.DAY_OF_MONTH, i + 1);
                    mDayTime7.add(DateUtils.stampToDate(c.getTimeInMillis(), "yyyy-MM-dd"));
                }
                break;
            case 5://Friday
                for (int i = 5; i > 0; i--) {
                    Calendar c = Calendar.getInstance();
                    c.add(Calendar.DAY_OF_MONTH, -i);
                    mDayTime7.add(DateUtils.stampToDate(c.getTimeInMillis(), "yyyy-MM-dd"));
                }
                mDayTime7.add(DateUtils.formatDateToString(new Date(), "yyyy-MM-dd"));
                for (int i = 0; i < 6 - 5; i++) {
                    Calendar c = Calendar.getInstance();
                    c.add(Calendar.DAY_OF_MONTH, i + 1);
                    mDayTime7.add(DateUtils.stampToDate(c.getTimeInMillis(), "yyyy-MM-dd"));
                }
                break;
            case 6:
                // Saturday is the last slot, so six past days are added and the loop for future
                // days is absent.
                for (int i = 6; i > 0; i--) {
                    Calendar c = Calendar.getInstance();
                    c.add(Calendar.DAY_OF_MONTH, -i);
                    mDayTime7.add(DateUtils.stampToDate(c.getTimeInMillis(), "yyyy-MM-dd"));
                }
                mDayTime7.add(DateUtils.formatDateToString(new Date(), "yyyy-MM-dd"));
                break;
        }
    }

    /**
     * Hides all seven highlight frames first so at most one stays visible; with today false, or an
     * index outside 0..6, all stay hidden.
     */
    private void setFlRiToday(int i, boolean today) {
        fl_ri_1.setVisibility(View.INVISIBLE);
        fl_ri_2.setVisibility(View.INVISIBLE);
        fl_ri_3.setVisibility(View.INVISIBLE);
        fl_ri_4.setVisibility(View.INVISIBLE);
        fl_ri_5.setVisibility(View.INVISIBLE);
        fl_ri_6.setVisibility(View.INVISIBLE);
        fl_ri_7.setVisibility(View.INVISIBLE);
        if (today) {
            switch (i) {
                case 0:
                    fl_ri_1.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    fl_ri_2.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    fl_ri_3.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    fl_ri_4.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    fl_ri_5.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    fl_ri_6.setVisibility(View.VISIBLE);
                    break;
                case 6:
                    fl_ri_7.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }


    /**
     * Decides the plan card state: an ended plan shows "add"; a plan whose day list contains today
     * shows "under way"; otherwise the last listed day is compared with now, and per the inline
     * note a result of 1 means it is later, so a plan whose final day is two days ahead is under
     * way while one that ended yesterday is not.
     */
    private void setAiPlanData() {
        if (currentDayList == null) {
            currentDayList = new ArrayList<>();
        }
        // Clearing before rebuilding stops days from a previously loaded plan from deciding the
        // state.
        currentDayList.clear();

        if (aiPlanBean!=null){
            if (aiPlanBean.planeClassEnding){
                //课程计划结束
                aiPlanState(false);
            }else {
                if (aiPlanBean.aiCoachClassList != null) {
                    for (int i = 0; i < aiPlanBean.aiCoachClassList.size(); i++) {
                        currentDayList.add(aiPlanBean.aiCoachClassList.get(i).currentDay);
                    }
                    if (currentDayList.contains(com.pelbevik.cn.util.DateUtils.getStringDateShort(System.currentTimeMillis(), "yyyy-MM-dd"))) {
                        aiPlanState(true);
                    }else {
                        // An empty day list changes nothing, so the card keeps whatever state it
                        // already had.
                        if (currentDayList.size()>0){
                            int time = com.pelbevik.cn.util.DateUtils.compareTimestamp(com.pelbevik.cn.util.DateUtils.getStringToDataLong(currentDayList.get(currentDayList.size() - 1), "yyyy-MM-dd"), System.currentTimeMillis());
                            if (time == 1) {//大
                                aiPlanState(true);
                            } else {//小或相等
                                aiPlanState(false);
                            }
                        }
                    }
                }
            }
        }else{
            // With no stored plan only the tag and background are reset; the text views keep their
            // current visibility.
            img_sprot_ai_bg.setTag(1);
            img_sprot_ai_bg.setBackgroundResource(R.drawable.icon_sport_aicard);
        }

    }

    /**
     * Switches the card between its two states; the tag written here is what onClick reads to
     * choose the plan screen, and the gradient colours are applied each time the "under way" text
     * is set.
     */
    private void aiPlanState(boolean isZXing) {
        if (isZXing) {
            img_sprot_ai_bg.setTag(2);
            tv_ai_add_plan.setVisibility(View.GONE);
            tv_ai_state.setVisibility(View.VISIBLE);
            tv_ai_state.setText(getString(R.string.activity_trainingprogram_underWay));
            TextViewUtil.setTextColorGradientLeftToRight(tv_ai_state, R.color.c_7BDEC2, R.color.c_1194E6);
        } else {
            img_sprot_ai_bg.setTag(1);
            tv_ai_add_plan.setVisibility(View.VISIBLE);
            tv_ai_state.setVisibility(View.GONE);

        }
    }



    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_paobu_jilu:
                // Both record entries open the same screen with SportType_Pram 2; the swim entry
                // differs only by also passing Vp_Index 1.
                launchActivity(NewRunRecordActivity.class,
                        new Pair<String, Object>("SportType_Pram", 2));
                break;
            case R.id.ll_youyong_jilu:
                launchActivity(NewRunRecordActivity.class,
                        new Pair<String, Object>("SportType_Pram", 2),
                        new Pair<String, Object>("Vp_Index", 1));
                break;
            case R.id.ll_paobu:
                toSprot(0);
                break;
            case R.id.ll_youyong:
                toSprot(1);
                break;
            case R.id.img_sprot_ai_bg:
            case R.id.tv_ai_add_plan:
                // The device-connection helper is checked first and the click is dropped when it
                // returns false, before the tag is read.
                if (!AutomaticConnectionUtil.getConnentLeDeviceConnectionFourth(getActivity()))
                    return;
                if ((int) img_sprot_ai_bg.getTag() == 1) {
                    launchActivity(RunImprovementPlanActivity.class);
                } else if ((int) img_sprot_ai_bg.getTag() == 2) {
                    launchActivity(AITrainPlanActivity.class);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens a sport screen only when a device is connected and FileUtils.getBleType of its name
     * returns 4; no device shows the Bluetooth dialog, any other type shows a notice whose two
     * buttons only dismiss it.
     */
    private void toSprot(int i) {
        if (Constant.connentLeDevice == null) {
            onItemBleDeviceDialog();
            return;
        }else if (FileUtils.getBleType(Constant.connentLeDevice.getName()) != 4) {//limit the mode to the haptifit
            final SureCancelDialog suDialog = new SureCancelDialog(getActivity());
            suDialog.setMessage(getString(R.string.onlyhaptifit));
            suDialog.setTitle(getString(R.string.tips));
            suDialog.setCancelable();
            suDialog.setNoOnclickListener(new SureCancelDialog.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    suDialog.dismiss();
                }
            });
            suDialog.setYesOnclickListener(new SureCancelDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    suDialog.dismiss();
                }
            });
            suDialog.show();
            return;
        }
        if (i == 0) {
            // Index 0 picks one of two run screens from LocationUtils.isInChainLocation; index 1
            // opens the swim screen and any other index does nothing.
            if (LocationUtils.isInChainLocation) {
                launchActivity(NewRunOneActivity.class);
            } else {
                launchActivity(NewRunOneLocActivity.class);
            }
        } else if (i == 1) {
            launchActivity(NewSwimOneActivity.class);
        }

    }

    /**
     * Confirming closes the dialog and opens the system Bluetooth settings screen; cancelling only
     * closes it.
     */
    private void onItemBleDeviceDialog() {
        final SureCancelDialog sureCancelDialog = new SureCancelDialog(getActivity());
        sureCancelDialog.setMessage(getString(R.string.ble_error));
        sureCancelDialog.setTitle(getString(R.string.tips));
        sureCancelDialog.setCancelable();
        sureCancelDialog.setNoOnclickListener(new SureCancelDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                sureCancelDialog.dismiss();
            }
        });
        sureCancelDialog.setYesOnclickListener(new SureCancelDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                sureCancelDialog.dismiss();
                startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
            }
        });
        sureCancelDialog.show();
    }

    /**
     * Confirming closes the dialog and opens PrivacyActivity; cancelling only closes it.
     */
    private void locationPermissionDialog() {
        final SureCancelDialog sureCancelDialog = new SureCancelDialog(getActivity());
        sureCancelDialog.setMessage(getString(R.string.nolocation));
        sureCancelDialog.setTitle(getString(R.string.tips));
        sureCancelDialog.setCancelable();
        sureCancelDialog.setNoOnclickListener(new SureCancelDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                sureCancelDialog.dismiss();
            }
        });
        sureCancelDialog.setYesOnclickListener(new SureCancelDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                sureCancelDialog.dismiss();
                launchActivity(PrivacyActivity.class);

            }
        });
        sureCancelDialog.show();
    }

    /**
     * Confirming closes the dialog and opens EditProfileActivity so the profile can be filled in;
     * cancelling only closes it.
     */
    private void perfectUserInfoDialog() {
        final SureCancelDialog sureCancelDialog = new SureCancelDialog(getActivity());
        sureCancelDialog.setMessage(getString(R.string.profile_nodata));
        sureCancelDialog.setTitle(getString(R.string.tips));
        sureCancelDialog.setCancelable();
        sureCancelDialog.setNoOnclickListener(new SureCancelDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                sureCancelDialog.dismiss();
            }
        });
        sureCancelDialog.setYesOnclickListener(new SureCancelDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                sureCancelDialog.dismiss();
                launchActivity(EditProfileActivity.class);
            }
        });
        sureCancelDialog.show();
    }



    private void mySport() {
        Map<String, Object> map = new HashMap<>();
        map.put("sportMode", sportModel);//跑步，游泳
        map.put("createStartTime", timeDate);
        map.put("createEndTime", timeDate);
        map.put("pageIndex", 1);
        map.put("pageSize", 1);
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.sportTotal, map, SportTotalModel.class, new RetrofitUtil.AbstractResultHandler<SportTotalModel>(getActivity()) {
            @Override
            public void onResult(SportTotalModel result) {
                if (result == null || result.data == null || result.code != Constant.Success_Code)
                    return;


            }

            @Override
            public void onBeforeResult() {
            }

            @Override
            public void onAfterFailure() {

            }
        });
    }

    /**
     * Queries one mode for a single day by using timeDate as both range ends, with page 1 of size
     * 1; only a reply with success code and non-null data reaches setSportType, otherwise the
     * label is left as it was.
     */
    private void mySport(String model) {
        Map<String, Object> map = new HashMap<>();
        map.put("sportMode", model);//跑步，游泳
        map.put("createStartTime", timeDate);
        map.put("createEndTime", timeDate);
        map.put("pageIndex", 1);
        map.put("pageSize", 1);
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.sportTotal, map, SportTotalModel.class, new RetrofitUtil.AbstractResultHandler<SportTotalModel>(getActivity()) {
            @Override
            public void onResult(SportTotalModel result) {
                if (result == null || result.data == null || result.code != Constant.Success_Code)
                    return;
                setSportType(result, model);


            }

            @Override
            public void onBeforeResult() {
            }

            @Override
            public void onAfterFailure() {

            }
        });
    }

    /**
     * Writes distanceAllSum in thousandths with two decimals to the label for the given mode, so
     * 5230 shows as "5.23"; any other mode string is ignored, and an exception such as null data
     * is swallowed, leaving the label unchanged.
     */
    private void setSportType(SportTotalModel result, String model) {
        if (result == null)
            return;
        if (model.equals("跑步")) {
            try {
                tv_paobu_jilu.setText("" + decimalFormat.format(result.data.distanceAllSum / 1000d));
            } catch (Exception e) {

            }
        } else if (model.equals("游泳")) {
            try {
                tv_youyong_jilu.setText("" + decimalFormat.format(result.data.distanceAllSum / 1000d));
            } catch (Exception e) {

            }
        }
    }

    /**
     * Builds a GET URL from the weather endpoint, the key and the city code stored under
     * "SP_CityCode"; only a reply whose infocode equals "10000" and whose lives list is non-empty
     * updates the label, using the first entry's temperature.
     */
    private void getWeatherInfo() {
        Log.e("天气", String.valueOf(1));
        StringBuffer stringBuffer = new StringBuffer()
                .append(Constant.getWeatherInfo).append("?")
                .append("key=" + Constant.webApiKey)
                .append("&city=" + SPUtils.getString(getActivity(), "SP_CityCode"));
        RetrofitUtil.getInstance().sendGetRequest(stringBuffer.toString(), WeatherInfoModel.class,
                new RetrofitUtil.AbstractResultHandler<WeatherInfoModel>(getActivity()) {
                    @Override
                    public void onResult(WeatherInfoModel result) {
                        if (result == null) {
                            return;
                        }
                        if ("10000".equals(result.infocode)) {
                            Log.e("天气", String.valueOf(result.infocode));
                            if (result.lives != null && result.lives.size() > 0) {
                                tv_tianqi.setText(result.lives.get(0).temperature + "°C");
                            }
                        }

                    }

                    @Override
                    public void onBeforeResult() {

                    }

                    @Override
                    public void onAfterFailure() {

                    }
                }

        );
    }

    /**
     * The null check on tv_tianqi skips events that arrive before initView, since getWeatherInfo
     * writes into that view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateWeatherEvent(UpdateWeatherEvent event) {
        if (event == null) {
            return;
        }
        if (tv_tianqi == null) {
            return;
        }
        getWeatherInfo();
    }

    /**
     * sportType 0 and 1 both refresh "跑步" totals and 2 refreshes "游泳"; other values are ignored,
     * and the local variable shadows the sportModel field.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateMySport(UpdateSportExerciseEvent event) {
        if (event == null) {
            return;
        }
        int sportModel = event.sportType;
        if (sportModel == 0 || sportModel == 1) {
            sportTotal( "跑步");
        }else if (sportModel == 2) {
            sportTotal( "游泳");
        }
    }

    /**
     * Sends type 4 for the mode and updates the distance label from every non-null reply, even a
     * failed one, whose missing data is absorbed inside setSportType; only a successful reply with
     * a sportResponseList rebuilds that mode's date list and repaints the strip.
     */
    private void sportTotal(String model) {
        Map<String, Object> map = new HashMap<>();
        map.put("sportMode", model);
        map.put("type", 4);
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.sportTotal, map, SportTotalModel.class, new RetrofitUtil.AbstractResultHandler<SportTotalModel>(getActivity()) {
            @Override
            public void onResult(SportTotalModel result) {
                if (result == null)
                    return;
                setSportType(result, model);
                if (result.code == Constant.Success_Code && result.data != null && result.data.sportResponseList != null) {
                    if (model.equals("跑步")) {
                        mRunDataTime.clear();
                        for (int i = 0; i < result.data.sportResponseList.size(); i++) {
                            // Only sportDate strings longer than ten characters are kept, and
                            // their first ten characters become the "yyyy-MM-dd" key; a bare
                            // ten-character date is skipped.
                            if (result.data.sportResponseList.get(i).sportDate != null && result.data.sportResponseList.get(i).sportDate.length() > 10)
                                mRunDataTime.add(result.data.sportResponseList.get(i).sportDate.substring(0, 10));
                        }
                    } else {
                        // Any mode other than "跑步" lands here, so an unexpected mode string would
                        // replace the swim dates.
                        mSwimDataTime.clear();
                        for (int i = 0; i < result.data.sportResponseList.size(); i++) {
                            if (result.data.sportResponseList.get(i).sportDate != null && result.data.sportResponseList.get(i).sportDate.length() > 10)
                                mSwimDataTime.add(result.data.sportResponseList.get(i).sportDate.substring(0, 10));
                        }
                    }

                    // Repaints against mDayTime7, the week of first load, not whatever week the
                    // calendar currently shows.
                    for (int i = 0; i < mDayTime7.size(); i++) {
                        String time = mDayTime7.get(i);
                        if (mRunDataTime.contains(time) && mSwimDataTime.contains(time)) {//都有
                            setImagBack(i, 3);
                        } else if (mRunDataTime.contains(time)) {
                            setImagBack(i, 1);
                        } else if (mSwimDataTime.contains(time)) {
                            setImagBack(i, 2);
                        } else {
                            setImagBack(i, 0);
                        }
                    }

                }
            }

            @Override
            public void onBeforeResult() {
            }

            @Override
            public void onAfterFailure() {

            }
        });
    }

    /**
     * Creating a plan and updating one are handled the same way, by reloading the stored plan.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChannelWriteWEvent(CreateAiPlanEvent event) {
        if (event == null) {
            return;
        }
        updateAiPlanData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateAiPlanEvent(UpdateAiPlanEvent event) {
        if (event == null) {
            return;
        }
        updateAiPlanData();
    }

    /**
     * Returns before initView has bound the card, then reloads the bean from SPUtils; a null bean
     * only resets the card to its "add" state, leaving the background untouched, while a non-null
     * one goes through the full check in setAiPlanData.
     */
    private void updateAiPlanData() {
        if (img_sprot_ai_bg == null) {
            return;
        }
        aiPlanBean = (CreateAiPlanRequestBean) SPUtils.getCreatAiPlanInfo();
        if (aiPlanBean == null) {
            aiPlanState(false);
            return;
        }
        setAiPlanData();

    }
}
