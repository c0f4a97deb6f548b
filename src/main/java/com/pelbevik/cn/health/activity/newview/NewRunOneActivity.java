/*
 * Runs the pre-run screen, where the user picks free, goal or training running and then moves on
 * to a countdown screen. onCreate sets up the AMap view and a LocationUtil whose fixes move the
 * camera and marker, while initView, called earlier, reads the intent, builds three goal pages in
 * a ViewPager2 and fills the training panel from the intent or from the saved AI plan. EventBus
 * handlers on the main thread keep the shared startMapBean and the goal fields current, and the
 * tab switch decides whether the start button checks a goal first. Metronome values are sent over
 * Bluetooth as delayed writes on the main-thread handler.
 */
package com.pelbevik.cn.health.activity.newview;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.ble.send.BluetoothDeviceManager;
import com.pelbevik.cn.ble.util.HexOctUtil;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.customview.RoundRelativeLayout;
import com.pelbevik.cn.event.health.FinishRunEvent;
import com.pelbevik.cn.event.health.SetGoalFinishEvent;
import com.pelbevik.cn.event.health.SwimMotorEvent;
import com.pelbevik.cn.event.health.UpdateRunTargetEventNew;
import com.pelbevik.cn.adapter.MainPagerAdapter;
import com.pelbevik.cn.health.activity.RunningStartNubmerActivity;
import com.pelbevik.cn.health.fragment.newfrg.NewGoalDistanceFragment;
import com.pelbevik.cn.health.fragment.newfrg.NewGoalDurationFragment;
import com.pelbevik.cn.health.fragment.newfrg.NewGoalHeatFragment;
import com.pelbevik.cn.health.requestBean.RunStartMapBean;
import com.pelbevik.cn.health.util.TextToSpeechUtil;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.map.util.LocationUtil;
import com.pelbevik.cn.my.activity.HaptiFitTerraActivity;
import com.pelbevik.cn.plan.requestBean.AiCoachClassItemBean;
import com.pelbevik.cn.plan.requestBean.CreateAiPlanRequestBean;
import com.pelbevik.cn.screenlocation.PermissionsUtils;
import com.pelbevik.cn.util.DateUtils;
import com.pelbevik.cn.util.KeyBoardUtil;
import com.pelbevik.cn.util.TimeUtil;
import com.pelbevik.cn.util.sp.SPUtils;
import com.vise.xsnow.permission.OnPermissionCallback;
import com.vise.xsnow.permission.PermissionManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * SDK地图页面
 */
public class NewRunOneActivity extends BaseActivity implements
        View.OnClickListener, LocationSource {

    public static final String TabIndex_Pram = "TabIndex_Pram";//标识tabIndex
    public static final String SuppleTraining_Pram = "SuppleTraining_Pram";//标识SuppleTraining
    public static final String AiCoach_Pram = "AiCoach_Pram";//标识AiCoachClassItemBean


    private LinearLayout ll_vp_points;
    /**
     * Main-thread handler that queues the delayed Bluetooth writes from setOrderWirte.
     */
    Handler mUiHandler = new Handler(Looper.getMainLooper());
    private TextView tv_ziyoupao;
    private TextView tv_mubiaopao;
    private TextView tv_xunlianpao;
    private ViewPager2 vp_content;
    /**
     * Holds the distance, duration and heat goal pages in that order, so page index 0, 1 and 2 is
     * also what viewPage and the start checks use.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private MainPagerAdapter findPagerAdapter;
    private RoundRelativeLayout rl_round;
    private View gmap;
    private LocationUtil locationUtil;

    //主页接收过来的开始跑步地图参数实体类
    public RunStartMapBean startMapBean;

    private int isTabIndex = 0;
    private boolean isSuppleTraining = false;
    ////----------------训练跑--
    private View run_xunlianpao_view;
    private TextView tv_ai_time;
    private EditText tv_ai_nubmer;
    private TextView tv_reshenpao_time;
    private TextView tv_nailipao_time;
    private TextView tv_mansuzou_time;

    /**
     * The training class sent with the countdown screen, but only when tab 2 is active; it comes
     * from the intent or is chosen by initAiPlanRun.
     */
    private AiCoachClassItemBean aiItemBean;
    private CreateAiPlanRequestBean aiPlanBean;
    private List<String> currentDayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The views are looked up right after super.onCreate, so the content layout must already
        // be set by then.
        super.onCreate(savedInstanceState);
        gmap = findViewById(R.id.map);
        // Only the maptwo view is used as the MapView; the map view is hidden.
        gmap.setVisibility(View.GONE);
        mMapView = (MapView) findViewById(R.id.maptwo);
        mMapView.onCreate(savedInstanceState);
        // 必须要写
        mMapView.setVisibility(View.VISIBLE);
        init();

        // Prepares text-to-speech with this activity as the context.
        TextToSpeechUtil.getInstance().initTextToSpeech(this);
    }


    /**
     * sdk地图初始化
     */
    private void init() {
        // Reuses the map if it is already set, so calling init again does not fetch a new AMap.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }

        // Must come before setMyLocationEnabled(true), because that call makes AMap call activate,
        // which starts locationUtil and needs it to exist.
        setLocationCallBack();
        /**
         * 设置定位监听
         */
        aMap.setLocationSource(this);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        aMap.setMyLocationEnabled(true);

        System.out.println("当前语音模式----" + RetrofitUtil.getCelabel());
        aMap.setMapType(3);
        // Only the exact label zh-Hans gives a Chinese map; every other value, null included,
        // gives English.
        if ("zh-Hans".equals(RetrofitUtil.getCelabel())) {
            aMap.setMapLanguage("zh_cn");
        } else {
            aMap.setMapLanguage("en");
        }
        // Hides the built-in zoom buttons; pinch zoom is not changed here.
        UiSettings mUiSetting =  aMap.getUiSettings();
        mUiSetting.setZoomControlsEnabled(false);
    }

    private void setLocationCallBack() {
        // Each call replaces locationUtil, and activate, onPause and onResume all act on whichever
        // instance was set last.
        locationUtil = new LocationUtil();
        locationUtil.setLocationCallBack(new LocationUtil.ILocationCallBack() {

            @Override
            public void callBack(String myLog, double latitude, double longitude, AMapLocation aMapLocation) {
                // 定位成功回调信息，设置相关消息
                // 点的经纬度 单位：度(°)
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(latitude, longitude)));
                // Passing the fix to AMap's listener updates the built-in my-location display, in
                // addition to the marker below, which replaces the one from the previous fix.
                mListener.onLocationChanged(aMapLocation);

                // 标记添加到地图上
                if (mMarker != null) mMarker.remove();
                // Keeping the returned marker lets the next fix remove it, so at most one marker
                // from this callback is on the map.
                mMarker = aMap.addMarker(locationUtil.getMarkerOption(myLog,latitude,longitude));
            }
        });
    }

    /**
     * Set by AMap in activate and cleared in deactivate; onResume only restarts locating while it
     * is non-null.
     */
    private LocationSource.OnLocationChangedListener mListener = null;
    private AMap aMap;
    private Marker mMarker;
    /**
     * True only between onPause and the next onResume that restarts locating, so a resume before
     * any pause does not start a second locate.
     */
    private boolean locatePaused = false;


    //实现LocationSource 接口实现的两个方法
    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        mListener = onLocationChangedListener;
        // AMap calls activate after setMyLocationEnabled(true). The listener it provides receives
        // fixes from the callback above; onPause stops locating and onResume restarts it.
        locationUtil.startLocate(getApplicationContext());
    }

    @Override
    public void deactivate() {
        // Only clears the listener; locating itself is stopped in onPause and not here.
        mListener = null;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Forwards the saved state to the MapView, matching the Bundle passed to
        // mMapView.onCreate.
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * 接口方法区
     */

    @Override
    public void initView() {
        // Tab 2 opens the training tab; any other value keeps the defaults, with free run
        // selected.
        isTabIndex = getIntent().getIntExtra(TabIndex_Pram, 0);
        isSuppleTraining = getIntent().getBooleanExtra(SuppleTraining_Pram, false);
        // May be null; the training setup below then falls back to the saved AI plan.
        aiItemBean = (AiCoachClassItemBean) getIntent().getSerializableExtra(AiCoach_Pram);

        img_close = (ImageView) findViewById(R.id.img_close);
        img_shezhi = (ImageView) findViewById(R.id.img_shezhi);
        img_er = (ImageView) findViewById(R.id.img_er);
        img_close.setOnClickListener(this);
        img_shezhi.setOnClickListener(this);
        img_er.setOnClickListener(this);
        img_go = (ImageView) findViewById(R.id.img_go);
        img_go.setOnClickListener(this);


        tv_ziyoupao = (TextView) findViewById(R.id.tv_ziyoupao);
        tv_mubiaopao = (TextView) findViewById(R.id.tv_mubiaopao);
        tv_ziyoupao.setOnClickListener(this);
        tv_mubiaopao.setOnClickListener(this);

        vp_content = (ViewPager2) findViewById(R.id.vp_content);
        ll_vp_points = (LinearLayout) findViewById(R.id.ll_vp_points);

        tv_xunlianpao = (TextView) findViewById(R.id.tv_xunlianpao);
        tv_xunlianpao.setOnClickListener(this);

        // The empty argument is passed to all three pages; the order here sets page indexes 0 to 2
        // used by the start checks.
        fragmentList.add(NewGoalDistanceFragment.newInstance(""));
        fragmentList.add(NewGoalDurationFragment.newInstance(""));
        fragmentList.add(NewGoalHeatFragment.newInstance(""));

        // Must run before the adapter is set so the dots exist when onPageSelected first updates
        // them.
        insertPoint();

        findPagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), getLifecycle(), fragmentList);
        vp_content.setAdapter(findPagerAdapter);
        vp_content.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                KeyBoardUtil.hideInput(getActivity());
                setSelectPoint(position);
                // Records the shown goal page; onClick uses it to choose which goal minimum to
                // check.
                viewPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });

        //设置3个fragment全部缓存
        vp_content.setOffscreenPageLimit(3);


        // Starts as an outdoor run of type 0 (free run); setTopTabSelect changes type and the goal
        // events fill in distance, duration or heat.
        startMapBean = new RunStartMapBean();
        startMapBean.isIndoor = false;
        startMapBean.typeModel = typeModel;
        startMapBean.type = 0;

        permissionsUtils = new PermissionsUtils(this);
        permissionsUtils.setPermissions(PermissionsUtils.permissionsPositioning);

        rl_round = (RoundRelativeLayout) findViewById(R.id.rl_round);

        //---------------------训练跑---------------------
        run_xunlianpao_view = findViewById(R.id.run_xunlianpao_view);
        tv_ai_time = (TextView) findViewById(R.id.tv_ai_time);
        tv_ai_nubmer = (EditText) findViewById(R.id.tv_ai_nubmer);
        tv_reshenpao_time = (TextView) findViewById(R.id.tv_reshenpao_time);
        tv_nailipao_time = (TextView) findViewById(R.id.tv_nailipao_time);
        tv_mansuzou_time = (TextView) findViewById(R.id.tv_mansuzou_time);
        // Tab 2 shows the training tab at once and fills its panel; otherwise the panel is filled
        // from the saved plan and the tab shows only if today has a class.
        if (isTabIndex == 2) {
            tv_xunlianpao.setVisibility(View.VISIBLE);
            setTopTabSelect(isTabIndex);
            if (aiItemBean != null) {
                if (aiItemBean.currentDay != null && aiItemBean.currentDay.length() > 10) {
                    // Keeps just the leading date part, for example a value with a time after it
                    // is cut to its first 10 characters.
                    aiItemBean.currentDay = aiItemBean.currentDay.substring(0, 10);
                }
                // Returning here ends initView early, so the location permission request at the
                // end is not made on this path.
                if (aiItemBean.currentDay == null || aiItemBean.currentDay.length() < 5) {
                    return;
                }
                String dd = aiItemBean.currentDay.substring(aiItemBean.currentDay.length() - 2, aiItemBean.currentDay.length());
                String mm = aiItemBean.currentDay.substring(aiItemBean.currentDay.length() - 5, aiItemBean.currentDay.length() - 3);


                // Total shown duration is the main, warm-up and cool-down parts added; for example
                // 1200 + 300 + 300 gives 1800, with the parts shown as 20min, 5min and 5min.
                long runCode = aiItemBean.time + aiItemBean.warmup_time + aiItemBean.cooldown_time;
                tv_ai_nubmer.setText(TimeUtil.formatsecondsM(runCode) + getResources().getString(R.string.running_targetgoal_durationunit));
                tv_reshenpao_time.setText((aiItemBean.warmup_time / 60) + "min");
                tv_nailipao_time.setText((aiItemBean.time / 60) + "min");
                tv_mansuzou_time.setText((aiItemBean.cooldown_time / 60) + "min");

            } else {
                initAiPlanRun();
            }
        } else {
            initAiPlanRun();
        }

        //-----------------------------------------
        PermissionManager.instance().with(getActivity()).request(new OnPermissionCallback() {
            @Override
            public void onRequestAllow(String permission) {

            }

            @Override
            public void onRequestRefuse(String permission) {

            }

            @Override
            public void onRequestNoAsk(String permission) {

            }
        }, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Scans the saved plan for a class whose date matches today as yyyy-MM-dd; on a match it shows
     * the training tab, fills the panel and keeps that class in aiItemBean.
     */
    private void initAiPlanRun() {
        aiPlanBean = (CreateAiPlanRequestBean) SPUtils.getCreatAiPlanInfo();
        currentDayList = new ArrayList<>();
        // With no saved plan or no class list, currentDayList stays empty and aiItemBean is left
        // unchanged.
        if (aiPlanBean != null && aiPlanBean.aiCoachClassList != null) {
            for (int i = 0; i < aiPlanBean.aiCoachClassList.size(); i++) {

                // Set to the first class on every pass, so when no date matches, aiItemBean ends
                // up as the first class of the plan.
                aiItemBean = aiPlanBean.aiCoachClassList.get(0);

                String current = aiPlanBean.aiCoachClassList.get(i).currentDay;
                // Empty or null dates are added as they are and can never equal today's date.
                if (!TextUtils.isEmpty(current)) {
                    current = current.substring(0, 10);
                }
                currentDayList.add(current);

                // The list holds only dates checked so far and the loop breaks on the first hit,
                // so the class used is the earliest one dated today.
                if (currentDayList.contains(DateUtils.getStringDateShort(System.currentTimeMillis(), "yyyy-MM-dd"))) {
                    tv_xunlianpao.setVisibility(View.VISIBLE);
                    long runCode = aiPlanBean.aiCoachClassList.get(i).time + aiPlanBean.aiCoachClassList.get(i).warmup_time + aiPlanBean.aiCoachClassList.get(i).cooldown_time;
                    tv_ai_nubmer.setText(TimeUtil.formatsecondsM(runCode) + getResources().getString(R.string.run_trainingrun_min));
                    tv_reshenpao_time.setText((aiPlanBean.aiCoachClassList.get(i).warmup_time / 60) + "min");
                    tv_nailipao_time.setText((aiPlanBean.aiCoachClassList.get(i).time / 60) + "min");
                    tv_mansuzou_time.setText((aiPlanBean.aiCoachClassList.get(i).cooldown_time / 60) + "min");
                    aiItemBean = aiPlanBean.aiCoachClassList.get(i);
                    break;
                }
            }
        }

    }


    /**
     * Adds one dot per page, the first shown as selected and later ones 20 pixels apart; with
     * three pages this gives three dots.
     */
    private void insertPoint() {
        //只有一个Fragment
        if (fragmentList.size() == 1) return;

        for (int i = 0; i < fragmentList.size(); i++) {
            ImageView imageView = new ImageView(mActivity);
            if (i == 0) {
                imageView.setBackgroundResource(R.drawable.icon_zhishiqi_s);
            } else {
                imageView.setBackgroundResource(R.drawable.icon_zhishiqi);
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i > 0) {
                layoutParams.leftMargin = 20;
            }
            imageView.setLayoutParams(layoutParams);
            ll_vp_points.addView(imageView);
        }
    }

    private void setSelectPoint(int nowpostion) {
        // Rebuilds every dot's background and layout params, keeping the 20-pixel gap, so exactly
        // the dot at nowpostion looks selected.
        if (fragmentList != null && fragmentList.size() != 1) {
            //开始修改指示器的状态
            for (int i = 0; i < ll_vp_points.getChildCount(); i++) {
                ImageView imageView = (ImageView) ll_vp_points.getChildAt(i);
                if (i != nowpostion) {
                    //未选中
                    imageView.setBackgroundResource(R.drawable.icon_zhishiqi);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    if (i > 0) {
                        layoutParams.leftMargin = 20;
                    }
                    imageView.setLayoutParams(layoutParams);
                } else {
                    //选中
                    imageView.setBackgroundResource(R.drawable.icon_zhishiqi_s);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    if (i > 0) {
                        layoutParams.leftMargin = 20;
                    }
                    imageView.setLayoutParams(layoutParams);
                }
            }
        }
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected boolean isVisibilityTitleView() {
        return false;
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_new_run_one;
    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_close:
                finish();
                break;
            case R.id.img_shezhi:
                launchActivity(NewRunSettingActivity.class);
                break;
            case R.id.img_er:
                launchActivity(HaptiFitTerraActivity.class);
                break;
            case R.id.img_go:
                // Runs before the goal checks, so the metronome write is queued even when a toast
                // then blocks the start.
                setMotor();
                // Goal checks apply only while isoline is true, which needs tab 1 and a goal
                // already set; free and training runs start at once.
                if (isoline) {//目标跑
                    // Each minimum applies only on its own page; for example a 0.5 distance on
                    // page 0 shows the first toast and does not start, while the same value does
                    // nothing on page 1.
                    if (sportDistance != null && sportDistance < 1.00 && viewPage == 0) {
                        Log.i("daytime---", "sportDistance: " + sportDistance + viewPage + sportType);
                        showToast(getString(R.string.run_bar_targetrun_toast1));
                    } else if (sportkaluli < 50 && viewPage == 2) {
                        Log.i("daytime---", "sportDistance: " + sportkaluli + viewPage + sportType);
                        showToast(getString(R.string.run_bar_targetrun_toast2));
                    } else if (sportTime < 2 && viewPage == 1) {
                        Log.i("daytime---", "sportDistance: " + sportTime + viewPage + sportType);
                        showToast(getString(R.string.run_bar_targetrun_toast3));
                    } else {
                        Log.e("daytime---", "sportDistance: " + sportDistance + viewPage + sportType);
                        startNumber();
                    }
                } else {//自由跑
                    Log.d("daytime---", "sportDistance: " + sportDistance + viewPage + sportType);
                    startNumber();
                }
                break;
            case R.id.tv_ziyoupao:
                setTopTabSelect(0);
                break;
            case R.id.tv_mubiaopao:
                setTopTabSelect(1);
                break;
            case R.id.tv_xunlianpao:
                setTopTabSelect(2);
                break;
        }
    }

    /**
     * Opens the countdown screen with the shared startMapBean; the training class is sent only
     * from tab 2, otherwise null.
     */
    private void startNumber() {
        boolean isInChain = true;
        launchActivity(RunningStartNubmerActivity.class
                , new Pair<>("isInChain", isInChain)
                , new Pair<>("bean", startMapBean)
                , new Pair<>(AiCoach_Pram, isTabIndex == 2 ? aiItemBean : null));
    }

    /**
     * 切换选项卡
     */
    private void setTopTabSelect(int index) {
        // Saving the index here is what startNumber later reads to decide whether to send the
        // training class.
        this.isTabIndex = index;
        switch (index) {
            case 0:
                rl_round.setVisibility(View.VISIBLE);
                run_xunlianpao_view.setVisibility(View.GONE);
                if (startMapBean != null) {
                    startMapBean.type = 0;
                }
                tv_ziyoupao.setBackgroundResource(R.drawable.icon_qiehuan_paobu);
                tv_ziyoupao.setTextColor(getColor(R.color.c_f));
                tv_mubiaopao.setBackgroundResource(0);
                tv_mubiaopao.setTextColor(getColor(R.color.c_9));
                tv_xunlianpao.setBackgroundResource(0);
                tv_xunlianpao.setTextColor(getColor(R.color.c_9));

                // Free run shows the map and hides the goal pager and its dots.
                mMapView.setVisibility(View.VISIBLE);
                vp_content.setVisibility(View.GONE);
                ll_vp_points.setVisibility(View.GONE);
                isoline = false;
                break;
            case 1:
                rl_round.setVisibility(View.VISIBLE);
                run_xunlianpao_view.setVisibility(View.GONE);
                if (startMapBean != null) {
                    startMapBean.type = 1;
                }
                tv_ziyoupao.setBackgroundResource(0);
                tv_ziyoupao.setTextColor(getColor(R.color.c_9));
                tv_mubiaopao.setBackgroundResource(R.drawable.icon_qiehuan_paobu);
                tv_mubiaopao.setTextColor(getColor(R.color.c_f));
                tv_xunlianpao.setBackgroundResource(0);
                tv_xunlianpao.setTextColor(getColor(R.color.c_9));
                // Goal run swaps the map for the goal pages.
                mMapView.setVisibility(View.GONE);
                vp_content.setVisibility(View.VISIBLE);
                ll_vp_points.setVisibility(View.VISIBLE);
                // Goal checks come back on only if a goal event has already arrived.
                isoline = isGoalSet;
                break;
            case 2:
                // Training run shows its own panel in place of the round layout; the map and pager
                // visibility stay as the previous tab left them.
                rl_round.setVisibility(View.GONE);
                run_xunlianpao_view.setVisibility(View.VISIBLE);
                if (startMapBean != null) {
                    startMapBean.type = 2;
                }
                tv_ziyoupao.setBackgroundResource(0);
                tv_ziyoupao.setTextColor(getColor(R.color.c_9));
                tv_mubiaopao.setBackgroundResource(0);
                tv_mubiaopao.setTextColor(getColor(R.color.c_9));
                tv_xunlianpao.setBackgroundResource(R.drawable.icon_qiehuan_paobu);
                tv_xunlianpao.setTextColor(getColor(R.color.c_f));

                isoline = false;
                break;
        }
    }
    private int typeModel = 0;//跑步类型
    /**
     * True when the start button must pass the goal minimums; set by goal events and tab 1,
     * cleared by tabs 0 and 2.
     */
    private boolean isoline = false;
    /**
     * Stays true once any goal event arrives, so returning to tab 1 turns the checks on again.
     */
    private boolean isGoalSet = false;
    private PermissionsUtils permissionsUtils;

    private void setMotor() {
        // The default of 150 means no write is made; any other stored value sends 60000 divided by
        // it, for example 120 gives 500.
        int motor = SPUtils.getInt(getActivity(), "SP_Run_StepMetronome", 150);
        if (motor != 150) {
            // A zero value throws on the division and the empty catch drops it, so nothing is
            // written.
            try {
                setOrderWirte("0B 01 4A 02 00" + HexOctUtil.reverseHex(HexOctUtil.tenToHex(60000 / motor)), 200);
            } catch (Exception e) {

            }
        }
    }

    //跑步模式类型
    private int viewPage;//用于判断是否是目标模式，还有时间长跑，热量卡路里长跑
    /**
     * Distance goal from the last type 0 event; stays null until one arrives, and the start check
     * then skips it.
     */
    private Double sportDistance;
    /**
     * Set by each goal event but used here only in log lines.
     */
    private int sportType;
    /**
     * Duration and heat goals default to 0, so until an event sets them the checks on pages 1 and
     * 2 fail and show their toasts.
     */
    private int sportTime;
    private int sportkaluli;


    @Override
    protected void onDestroy() {
        // Clears the reference only; tasks already posted to the handler are not removed.
        if (mUiHandler != null) mUiHandler = null;
        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        mMapView.onDestroy();
        super.onDestroy();

    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，重新绘制加载地图
        mMapView.onResume();
        // Restarts locating only when onPause stopped it and AMap has an active listener.
        if (locatePaused && locationUtil != null && mListener != null) {
            locatePaused = false;
            locationUtil.startLocate(getApplicationContext());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，暂停地图的绘制
        mMapView.onPause();
        // Locating stops on pause and starts again on resume.
        if (locationUtil != null) {
            locationUtil.stopLocate();
            locatePaused = true;
        }
    }


    private ImageView img_close;
    private ImageView img_shezhi;
    private ImageView img_er;

    private ImageView img_go;
    private MapView mMapView;

    /**
     * Copies all four goal fields from the event as given, while onUpdateRunTargetEventNew sets
     * one and clears the other two.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetGoal(SetGoalFinishEvent event) {
        // Events that arrive before initView has made startMapBean are ignored.
        if (startMapBean == null) return;
        if (event != null) {
            startMapBean.distance = event.distance;
            startMapBean.duration = event.duration;
            startMapBean.heat = event.heat;
            startMapBean.speed = event.speed;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishRunEvent(FinishRunEvent event) {
        if (event != null) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetSwimMotorEvent(SwimMotorEvent event) {
        if (event == null) return;
        // The value is turned into 60000 divided by it, for example 100 gives 600; a value that is
        // not a number, or is zero, throws and is dropped by the empty catch.
        if (!TextUtils.isEmpty(event.motor)) {
            try {
                int ss = 60000 / Integer.parseInt(event.motor);
                setOrderWirte("0B 01 4A 02 00" + HexOctUtil.reverseHex(HexOctUtil.tenToHex(ss)), 100);
            } catch (Exception e) {

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateRunTargetEventNew(UpdateRunTargetEventNew event) {
        if (event == null) return;
        if (event.value == null) return;
        if (startMapBean == null) return;
        // Types other than 0, 1 and 2 leave every field unchanged.
        switch (event.type) {
            case 0:
                // Parses the text as a double, for example "5.0" gives 5.0, and blanks the other
                // two goals so startMapBean carries only this distance.
                sportDistance = Double.parseDouble(event.value);
                startMapBean.distance = event.value;
                startMapBean.duration = "";
                startMapBean.heat = "";
                // isoline switches the start button to goal validation. Tabs 0 and 2 reset it,
                // and tab 1 restores it once a goal has been set.
                isoline = isGoalSet = true;
                sportType = 0;
                break;
            case 1:
                // Duration and heat must be whole-number text for Integer.parseInt.
                sportTime = Integer.parseInt(event.value);
                startMapBean.distance = "";
                startMapBean.duration = event.value;
                startMapBean.heat = "";
                isoline = isGoalSet = true;
                sportType = 1;
                break;
            case 2:
                sportkaluli = Integer.parseInt(event.value);
                startMapBean.distance = "";
                startMapBean.duration = "";
                startMapBean.heat = event.value;
                isoline = isGoalSet = true;
                sportType = 2;
                break;
        }
    }

    /**
     * Delays the write on the main thread by duration milliseconds; 200 for the stored setting and
     * 100 for the event.
     */
    private void setOrderWirte(String order, long duration) {
        Runnable writeTaskAll = new Runnable() {
            @Override
            public void run() {
                // The device is checked when the task runs, not when it is posted, so a device
                // that disconnects within the delay gets no write.
                if (Constant.connentLeDevice == null) return;
                BluetoothDeviceManager.getInstance().bindChannelWriteFouth(Constant.connentLeDevice, order);
            }
        };
        mUiHandler.postDelayed(writeTaskAll, duration);
    }
}
