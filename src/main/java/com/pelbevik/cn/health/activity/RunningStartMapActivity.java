/*
 * Runs a live workout screen on an AMap map while a location service streams fixes back by
 * broadcast. Each accepted fix is appended to a PathRecord, smoothed, drawn as polyline segments
 * and turned into distance and pace for the text views, the goal fragments (through the callback
 * setters) and a speed command written to the connected Bluetooth device. Two main-thread handler
 * chains run beside this: one advances the elapsed-seconds counter every second, and one counts
 * ticks that throttle pace refreshes. Device replies arrive as EventBus events; they fill calorie,
 * stride, cadence, step and heart-rate fields and append snapshots to a JSON list. Pause, resume,
 * lock and a long-press finish drive the command flow, and finishing stores a database record,
 * writes the JSON file and opens RunningEndMapActivity.
 */
package com.pelbevik.cn.health.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pelbevik.cn.R;
import com.pelbevik.cn.application.AutomaticConnectionUtil;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.ble.send.BluetoothDeviceManager;
import com.pelbevik.cn.ble.util.HexOctUtil;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.customview.CircleProgressBar;
import com.pelbevik.cn.customview.SemiCircleProgressBar;
import com.pelbevik.cn.db.DataManager;
import com.pelbevik.cn.db.RealmHelper;
import com.pelbevik.cn.db.bean.PathRecord;
import com.pelbevik.cn.db.bean.SportMotionRecord;
import com.pelbevik.cn.db.util.MotionUtils;
import com.pelbevik.cn.db.util.PathSmoothTool;
import com.pelbevik.cn.dialog.SureCancelDialog;
import com.pelbevik.cn.dialog.UnlockDialog;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.channel.ChannelWriteWEvent;
import com.pelbevik.cn.event.health.FinishRunEvent;
import com.pelbevik.cn.event.health.UpdateSuggestEvent;
import com.pelbevik.cn.event.home.DisconnectBleEvent;
import com.pelbevik.cn.home.adapter.BleInfoHomeVpAdapter;
import com.pelbevik.cn.health.bean.RunMapMemuItemBean;
import com.pelbevik.cn.health.fragment.newfrg.NewRunStartMapDistanceFragment;
import com.pelbevik.cn.health.fragment.newfrg.NewRunStartMapDurationFragment;
import com.pelbevik.cn.health.fragment.newfrg.NewRunStartMapHeatFragment;
import com.pelbevik.cn.health.fragment.RunStartMapSpeedFragment;
import com.pelbevik.cn.health.impl.IRunStartCallBackDurationLister;
import com.pelbevik.cn.health.impl.IRunStartCallBackHeatLister;
import com.pelbevik.cn.health.impl.IRunStartCallBackLister;
import com.pelbevik.cn.health.impl.IRunStartCallBackSpeedLister;
import com.pelbevik.cn.health.localBean.SuggestItemBean;
import com.pelbevik.cn.health.requestBean.RunStartMapBean;
import com.pelbevik.cn.health.requestBean.SportAddRequestBean;
import com.pelbevik.cn.health.requestBean.SportJsonRequestBean;
import com.pelbevik.cn.health.util.HeartRateUtil;
import com.pelbevik.cn.health.util.KeepScreenLightUtil;
import com.pelbevik.cn.health.util.SpeedCalculateUtil;
import com.pelbevik.cn.health.util.SportCalculateUtil;
import com.pelbevik.cn.health.util.TextToSpeechUtil;
import com.pelbevik.cn.home.controller.ScreenStatusController;
import com.pelbevik.cn.home.impl.ScreenStatusListener;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.login.bean.LoginDataBean;
import com.pelbevik.cn.util.MjGaoDeService;
import com.pelbevik.cn.screenlocation.Utils;
import com.pelbevik.cn.util.FileUtils;
import com.pelbevik.cn.util.ToastUtils;
import com.pelbevik.cn.util.sp.SPUtils;
import com.pelbevik.cn.util.time.DateUtils;
import com.pelbevik.cn.util.time.TimeUtil;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 开始地图页面
 */
public class RunningStartMapActivity extends BaseActivity implements
        LocationSource,
        AMapLocationListener,
        AMap.OnMyLocationChangeListener,
        View.OnClickListener,
        SensorEventListener {

    /**
     * Map view whose lifecycle is forwarded by hand from onCreate, onResume, onPause, onDestroy
     * and onSaveInstanceState; the map itself is taken from it in init().
     */
    MapView mMapView = null;
    AMap aMap = null;
    /**
     * Raw accepted fixes, in arrival order. Both fix handlers insert at index count and then
     * increment it, so count stays equal to the list size. drawLines reads the whole list.
     */
    List<LatLng> points = new ArrayList<LatLng>();
    public static final String Type_Pram = "Type_Pram";
    /**
     * Assigned only by drawLines; the incremental segments drawn elsewhere are not kept here.
     */
    Polyline polyline;// 实时路线轨迹
    /**
     * Next insertion index into points. It is advanced in exactly the two places that insert,
     * which keeps add(count, …) equivalent to an append.
     */
    public int count = 0;
    private CoordinatorLayout cr_layout;

    private LinearLayout ll_goal_set_yes;// 有目标布局父布局
    private LinearLayout ll_goal_set_no;// 没有目标布局父布局
    private TextView tv_yongshi;// 运动时间
    private TextView tv_nosetgoal_shuju;// 没有目标的显示数据控件
    private ViewPager view_pager;// 目标设置的viewpager
    private LinearLayout ll_vp_points;// 目标设置的页卡点容器

    private TextView tv_gongli;
    private TextView tv_pingjupeisu;
    private TextView tv_name;

    private TextView tv_info_sc;
    private TextView tv_info_nlxh;
    private TextView tv_info_pjps;
    private TextView tv_info_zgps;
    private TextView tv_info_bf;
    private TextView tv_info_bp;
    private TextView tv_info_bs;
    private TextView tv_info_xl;
    private LinearLayout ll_info_bp;
    private LinearLayout ll_info_bf_bs;

    private ImageView iv_back;

    private ImageView image_suo;
    private ImageView image_bofang;
    private ImageView image_shezhi;

    private FrameLayout fl_jieshu;
    private CircleProgressBar prgbar_jieshu;
    private ImageView image_jieshu;
    private SemiCircleProgressBar semicircle_progressBar;

    private CircleProgressBar prgbar_jiesuo;
    private FrameLayout fl_jiesuo;
    private BottomSheetBehavior behavior;
    private RelativeLayout bottomSheet;

    private LinearLayout ll_bottom_action;// 暂停布局
    private LinearLayout ll_bottominfo;// 底部按钮
    private LinearLayout ll_content;// 底部布局
    private LinearLayout ll_jiesuo;

    /**
     * Ticks of SpeedNubmerRunnable, one per second from initView onward, including while the
     * workout is paused. updateLocation refreshes pace text only when this is a multiple of 5; for
     * example, a fix at tick 10 updates it and a fix at tick 11 does not.
     */
    private long speedNubmer = 0;
    private SpeedNubmerRunnable speedNubmerRunnable = null;

    private List<RunMapMemuItemBean> runMapMemuList = new ArrayList<>();
    private int cnt = 0;

    public RunStartMapBean bean;
    /**
     * Sport type 0 to 3. It is taken from bean.typeModel whenever a bean is present and selects
     * the device command strings and labels in initView. Any other value leaves orderWirte null.
     */
    private int type = 0;
    // 01：普通跑步 0B 01 1E 01 00 01 停止运动 0B 01 20 01 00 02
    // 02, 骑行 0B 01 1E 01 00 02 停止运动 0B 01 20 01 00 02
    // 03：跳绳 0B 01 1E 01 00 03 停止运动 0B 01 20 01 00 02
    // 04：游泳 0B 01 1E 01 00 04 停止运动 0B 01 20 01 00 02

    private String orderWirte;// 开始和结束命令
    private String orderWirteGetSuport;// 接收命令


    /**
     * Sport label copied into every JSON snapshot in saveJsonBeenList.
     */
    private String spprtMode = "";
    private String runType;
    /**
     * Prefix for the tv_name title when goals exist. Only types 0 and 1 set it, so for types 2 and
     * 3 the title is just the goal label.
     */
    private String sportTitle = "";//暂停页面详情标题

    /**
     * Goal pages, kept index-aligned with mFragList, which holds their titles. onPageSelected
     * relies on the same index in both lists.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> mFragList = new ArrayList<>();
    /**
     * Main-looper handler that carries the duration ticker, the tick counter, the delayed device
     * writes and the save-and-leave step. onDestroy clears everything on it and then sets it to
     * null.
     */
    private Handler mUiHandler = new Handler(Looper.getMainLooper());

    private DataManager dataManager = null;//数据库管理器
    /**
     * Every accepted fix is added here. Its path line is the source for distance, smoothing, the
     * stored start and end points and the saved route.
     */
    private PathRecord record;// 实时轨迹

    private PathSmoothTool mpathSmoothTool = null;//线路矫正工具

    /**
     * Smoothed copy of the whole path, rebuilt on each fix. It also supplies the camera bounds
     * when the workout is paused.
     */
    private List<LatLng> mSportLatLngs = new ArrayList<>(0);//运动线路

    /**
     * Elapsed workout seconds. formatseconds is the only place that increments it, so each call
     * (the one-second ticker, and one extra call in saveRecord) adds one. userPresent can also
     * overwrite it after the screen is unlocked.
     */
    private long seconds = 0;//运动时长

    private long mStartTime = 0;//运动开始时间
    private long mEndTime = 0;//运动结束时间

    /**
     * Largest minutes-per-kilometre value seen so far, rounded to two decimals. It is reported as
     * maxPace and shown in tv_info_zgps.
     */
    private float zuiDaPeiSu;//最大配速
    /**
     * Metres summed in onMyLocationChange. The compound += truncates to long on each step; for
     * example, 10 plus a 3.7 m segment stores 13, so fractional metres are lost on every addition.
     */
    private long totalDistance;//总距离
    /**
     * Metres along record's path line. getDistance recomputes it from the full list on every fix;
     * it is not accumulated.
     */
    private double distance;//轨迹距离

    private AMapLocation oldLocation;

    private static final int DISTANCE_TO_MARKER = 50;
    /**
     * Largest jump, in metres, between two map location callbacks that onMyLocationChange still
     * draws and counts.
     */
    private static final int DISTANCE_ERROR = 100;
    private Polyline mOriginPolyline;
    private ArrayList<Marker> markers;
    private LatLng currentLatLng;
    private LoginDataBean.DataBean.AppLoginVoBean appLoginVo;
    private PolylineOptions polylineOptions;

    /**
     * Two-decimal format used for km, pace and saved distance. For example, 1.5 becomes "1.50" and
     * 0.126 becomes "0.13" under the default half-even rounding.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足0.00

    private Map<Integer, Long> gongliTime = new HashMap<>();

    /**
     * Public getter and setters so that goal fragments can reach this activity. Each setter
     * replaces any earlier listener, so only one listener per kind receives updates.
     */
    public ImageView getIv_back() {
        return iv_back;
    }

    public void setIRunStartCallBackLister(IRunStartCallBackLister iRunStartCallBackLister) {
        this.iRunStartCallBackLister = iRunStartCallBackLister;
    }

    public void setiRunStartCallBackDurationLister(IRunStartCallBackDurationLister iRunStartCallBackDurationLister) {
        this.iRunStartCallBackDurationLister = iRunStartCallBackDurationLister;
    }

    public void setiRunStartCallBackHeatLister(IRunStartCallBackHeatLister iRunStartCallBackHeatLister) {
        this.iRunStartCallBackHeatLister = iRunStartCallBackHeatLister;
    }

    public void setiRunStartCallBackSpeedLister(IRunStartCallBackSpeedLister iRunStartCallBackSpeedLister) {
        this.iRunStartCallBackSpeedLister = iRunStartCallBackSpeedLister;
    }

    private IRunStartCallBackLister iRunStartCallBackLister;
    private IRunStartCallBackDurationLister iRunStartCallBackDurationLister;
    private IRunStartCallBackHeatLister iRunStartCallBackHeatLister;
    private IRunStartCallBackSpeedLister iRunStartCallBackSpeedLister;

    @Override
    public int setContentLayout() {
        return R.layout.activity_running_start_map;
    }

    /**
     * Queues one write to the connected device after millis ms on the UI handler. The device is
     * checked when the runnable runs, not when it is posted, so a disconnect during the delay
     * drops the write silently. Writes queued with the same delay run in posting order.
     */
    private void setOrderWirte(final String orderWirte, long millis) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (Constant.connentLeDevice == null) {
                    return;
                }
                BluetoothDeviceManager.getInstance().bindChannelWriteFouth(Constant.connentLeDevice, orderWirte);
            }
        };
        mUiHandler.postDelayed(runnable, millis);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The map view must receive onCreate with the saved state before init() asks it for the
        // map. The bottom sheet, database helper, record start time and screen listener are set up
        // after that.
        super.onCreate(savedInstanceState);

        cr_layout = (CoordinatorLayout) findViewById(R.id.cr_layout);
        tv_gongli = (TextView) findViewById(R.id.tv_gongli);
        tv_yongshi = (TextView) findViewById(R.id.tv_yongshi);
        tv_pingjupeisu = (TextView) findViewById(R.id.tv_pingjupeisu);
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        mMapView = (MapView) findViewById(R.id.route_map);
        mMapView.onCreate(savedInstanceState);

        init();

        ll_bottominfo = (LinearLayout) findViewById(R.id.ll_bottominfo);
        ll_content = (LinearLayout) findViewById(R.id.ll_content);

        bottomSheet = (RelativeLayout) findViewById(R.id.bottom_sheet);
        // init the bottom sheet behavior
        behavior = BottomSheetBehavior.from(bottomSheet);

        // The dragging case falls through to expanded, so the detail content appears as soon as a
        // drag starts. The collapsed and hidden states restore the compact bottom bar.
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                switch (newState) {
                    case BottomSheetBehavior.STATE_DRAGGING:
                        //开始拖拽
                    case BottomSheetBehavior.STATE_EXPANDED:
                        ll_bottominfo.setVisibility(View.GONE);
                        ll_content.setVisibility(View.VISIBLE);
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                    case BottomSheetBehavior.STATE_HIDDEN:
                        ll_bottominfo.setVisibility(View.VISIBLE);
                        ll_content.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                //slide滑动过程中调用
                if (aMap == null) {
                    return;
                }
                // An offset of exactly 1 means the sheet is fully expanded. Map scrolling is
                // turned off only then and turned back on at every other offset.
                if (slideOffset == 1) {
                    aMap.getUiSettings().setScrollGesturesEnabled(false);
                } else {
                    aMap.getUiSettings().setScrollGesturesEnabled(true);
                }
            }
        });
        dataManager = new DataManager(new RealmHelper());
        record = new PathRecord();// 实例化运动线路


        // mStartTime and the record's start time come from two separate clock reads. mStartTime is
        // the value passed to the end screen and the database row.
        mStartTime = System.currentTimeMillis();

        record.setStartTime(System.currentTimeMillis());

        // User profile (birthday, height, weight, gender) used only for the running suggestion in
        // saveRecord.
        appLoginVo = (LoginDataBean.DataBean.AppLoginVoBean) SPUtils.getUserInfo();

        mScreenStatusController = new ScreenStatusController(this);
        // Locking the screen stores the wall-clock time and the seconds value; unlocking turns the
        // first into locked seconds. Example: locked at seconds=100 for 60 s gives
        // screenTimeLong=60. If seconds is still 100, or below 155 (100+60-5), it becomes 160. If
        // the ticker kept running and reached 158, it is left alone.
        mScreenStatusController.setScreenStatusListener(new ScreenStatusListener() {
            @Override
            public void onScreenOn() {
            }

            @Override
            public void onScreenOff() {
                screenTimeLong = System.currentTimeMillis();
                secondTimeLong = seconds;
            }

            @Override
            public void userPresent() {
                // 锁屏期间计时可能停顿，按锁屏时长补回运动时间
                screenTimeLong = (System.currentTimeMillis() - screenTimeLong) / 1000;
                if (seconds == secondTimeLong || seconds < (secondTimeLong + screenTimeLong - 5)) {
                    seconds = secondTimeLong + screenTimeLong;
                }
                System.out.println("屏幕解屏了-screenTimeLong总=" + (screenTimeLong + secondTimeLong));
                System.out.println("屏幕解屏了-screenTimeLong=" + screenTimeLong);
                System.out.println("屏幕解屏了-seconds=" + seconds);
            }
        });
        mScreenStatusController.startListen();
    }

    private SportAddRequestBean endMapInfoBean;
    private String pingjuXinLv;
    private String dangQianXinLv;
    private String kaluli;
    private String bufu;
    private String cuizhizhenfu;
    private String chudishijian;
    private String buping;
    private String bushu;

    /**
     * One snapshot is added per full heart-rate event and one at finish. saveJsonData serialises
     * the entire list each time.
     */
    private List<SportJsonRequestBean> saveJsonBeans = new ArrayList<>();
    private Timer timer1;
    /**
     * Single timer shared by the finish and unlock long-press areas. Starting either one cancels
     * the other's timer, and releasing either area cancels whichever is running.
     */
    private Timer timerJieShu;
    /**
     * Long-press progress. It rises by 1 every 20 ms, so it reaches 100 after about 2 s. Actions
     * fire only on the tick that equals exactly 100.
     */
    private int pragrbarNubmer;// 长按进度

    // 插点
    private void insertPoint() {
        // Adds one 18×18 px dot with a 12 px left margin per goal page and highlights the first.
        // With a single page no dots are added, and setSelectPoint then returns early as well.
        if (this.fragmentList.size() == 1) {
            return;
        }

        for (int i = 0; i < this.fragmentList.size(); i++) {
            View childAt = new View((Context) this);
            //设置View的宽高
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(18, 18);
            params.leftMargin = 12;

            //View设置params参数
            childAt.setLayoutParams(params);

            if (i == 0) {
                childAt.setBackground(getResources().getDrawable(R.drawable.shape_0088ed_2));
            } else {
                childAt.setBackground(getResources().getDrawable(R.drawable.shape_9c_2));
            }
            //添加已经设置好的View点
            this.ll_vp_points.addView(childAt);
        }
    }

    // 设置选中点
    private void setSelectPoint(int position) {
        // 没有数据
        if (this.fragmentList == null || this.fragmentList.size() == 1) return;

        // Highlights only the dot whose index equals the selected page and greys all the others.
        for (int i = 0; i < this.ll_vp_points.getChildCount(); i++) {
            View childAt = this.ll_vp_points.getChildAt(i);
            if (i != position) {
                childAt.setBackgroundResource(R.drawable.shape_9c_2);
            } else {
                childAt.setBackgroundResource(R.drawable.shape_0088ed_2);
            }
        }
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        tv_name = (TextView) findViewById(R.id.tv_name);

        tv_info_sc = (TextView) findViewById(R.id.tv_info_sc);
        tv_info_nlxh = (TextView) findViewById(R.id.tv_info_nlxh);
        tv_info_pjps = (TextView) findViewById(R.id.tv_info_pjps);
        tv_info_zgps = (TextView) findViewById(R.id.tv_info_zgps);

        tv_info_bp = (TextView) findViewById(R.id.tv_info_bp);
        ll_info_bp = (LinearLayout) findViewById(R.id.ll_info_bp);
        ll_info_bf_bs = (LinearLayout) findViewById(R.id.ll_info_bf_bs);
        tv_info_bf = (TextView) findViewById(R.id.tv_info_bf);
        tv_info_bs = (TextView) findViewById(R.id.tv_info_bs);


        tv_info_xl = (TextView) findViewById(R.id.tv_info_xl);

        image_suo = (ImageView) findViewById(R.id.image_suo);
        image_bofang = (ImageView) findViewById(R.id.image_bofang);
        image_shezhi = (ImageView) findViewById(R.id.image_shezhi);

        semicircle_progressBar = (SemiCircleProgressBar) findViewById(R.id.semicircle_progressBar);

        ll_bottom_action = (LinearLayout) findViewById(R.id.ll_bottom_action);
        fl_jieshu = (FrameLayout) findViewById(R.id.fl_jieshu);
        image_jieshu = (ImageView) findViewById(R.id.image_jieshu);
        prgbar_jieshu = (CircleProgressBar) findViewById(R.id.prgbar_jieshu);
        prgbar_jieshu.setVisibility(View.GONE);
        ll_jiesuo = (LinearLayout) findViewById(R.id.ll_jiesuo);
        fl_jiesuo = (FrameLayout) findViewById(R.id.fl_jiesuo);
        prgbar_jiesuo = (CircleProgressBar) findViewById(R.id.prgbar_jiesuo);
        prgbar_jiesuo.setVisibility(View.GONE);

        ll_goal_set_yes = (LinearLayout) findViewById(R.id.ll_goal_set_yes);
        view_pager = (ViewPager) findViewById(R.id.view_pager);
        ll_vp_points = (LinearLayout) findViewById(R.id.ll_vp_points);

        ll_goal_set_no = (LinearLayout) findViewById(R.id.ll_goal_set_no);
        tv_nosetgoal_shuju = (TextView) findViewById(R.id.tv_nosetgoal_shuju);


        bean = (RunStartMapBean) getIntent().getSerializableExtra("bean");

        // 运动类型
        type = getIntent().getIntExtra(Type_Pram, 0);

        if (bean == null) {
            return;
        }

        if (bean != null) {
            type = bean.typeModel;
        }


        // Each type gets its own start command and labels. Running picks the indoor or outdoor
        // label, and riding hides the stride/step row and makes the cadence cell invisible.
        if (type == 0) {
            orderWirte = "0B 01 1E 01 00 01";
            orderWirteGetSuport = "0B 01 1F 01 00 01";
            spprtMode = getString(R.string.myactivitydata_run);

            runType = bean.isIndoor ? getString(R.string.shinei_pao) : getString(R.string.huwai_pao);
            sportTitle = bean.isIndoor ? getString(R.string.shinei_pao) + " | " : getString(R.string.huwai_pao) + " | ";

        } else if (type == 1) {
            orderWirte = "0B 01 1E 01 00 02";
            orderWirteGetSuport = "0B 01 1F 01 00 02";
            spprtMode = getString(R.string.qixing);
            runType = getString(R.string.qixing);
            sportTitle = getString(R.string.qixing) + " | ";

            ll_info_bf_bs.setVisibility(View.GONE);
            ll_info_bp.setVisibility(View.INVISIBLE);
        } else if (type == 2) {
            orderWirte = "0B 01 1E 01 00 03";
            orderWirteGetSuport = "0B 01 1F 01 00 03";
            spprtMode = getString(R.string.tiaosheng);
        } else if (type == 3) {
            orderWirte = "0B 01 1E 01 00 04";
            orderWirteGetSuport = "0B 01 1F 01 00 04";
            spprtMode = getString(R.string.myactivitydata_swim);
        }

        // Holding the finish area runs the timer in finish mode. Release or cancel hides and
        // resets the ring and stops the timer, so a short press does nothing. Returning true keeps
        // the later MOVE and UP events for this view.
        fl_jieshu.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        prgbar_jieshu.setVisibility(View.VISIBLE);
                        startTimerJieshu(true);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        prgbar_jieshu.setVisibility(View.GONE);
                        prgbar_jieshu.setProgress(0);
                        if (timerJieShu != null) {
                            timerJieShu.cancel();
                        }
                        timerJieShu = null;
                        break;

                }
                return true;
            }
        });
        // Same press-and-hold handling as the finish area, but the timer runs in unlock mode and
        // fills prgbar_jiesuo instead.
        fl_jiesuo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        prgbar_jiesuo.setVisibility(View.VISIBLE);
                        startTimerJieshu(false);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        prgbar_jiesuo.setVisibility(View.GONE);
                        prgbar_jiesuo.setProgress(0);
                        if (timerJieShu != null) {
                            timerJieShu.cancel();
                        }
                        timerJieShu = null;
                        break;

                }
                return true;
            }
        });
        this.image_suo.setOnClickListener(this);
        this.image_bofang.setOnClickListener(this);
        this.image_shezhi.setOnClickListener(this);
        // The tags act as state flags: true on image_bofang means the workout is running, and true
        // on image_suo means the controls are unlocked. onClick and the dialogs flip them.
        semicircle_progressBar.setProgress(48);
        image_bofang.setTag(true);
        image_suo.setTag(true);

        // Starts the one-second duration ticker. Its first run shows 00:00:00 and advances seconds
        // to 1.
        startTimer();

        if (bean != null) {

            // Goals are added in the order distance, duration, energy, pace, and each title is
            // added in the same step, which keeps the two lists index-aligned for onPageSelected.
            if (!TextUtils.isEmpty(bean.distance)) {
                // 目标距离
                fragmentList.add(NewRunStartMapDistanceFragment.newInstance(bean.distance));
                mFragList.add(getString(R.string.mubiao) + bean.distance + getString(R.string.running_distance));
            }
            if (!TextUtils.isEmpty(bean.duration)) {
                // 时长
                fragmentList.add(NewRunStartMapDurationFragment.newInstance(bean.duration));
                mFragList.add(getString(R.string.mubiao) + bean.duration);

            }
            if (!TextUtils.isEmpty(bean.heat)) {
                // 能量
                fragmentList.add(NewRunStartMapHeatFragment.newInstance(bean.heat));
                mFragList.add(getString(R.string.mubiao) + bean.heat + getString(R.string.qianka));


            }
            if (!TextUtils.isEmpty(bean.speed)) {
                // 配速
                fragmentList.add(RunStartMapSpeedFragment.newInstance(bean.speed));
                mFragList.add(getString(R.string.mubiao) + bean.speed);
            }


            // With at least one goal, every page is kept alive by setting the offscreen limit to
            // the page count, so each fragment stays registered for callbacks. The title starts on
            // the first goal.
            if (fragmentList.size() > 0) {

                BleInfoHomeVpAdapter runStratMapFragAdapter = new BleInfoHomeVpAdapter(getSupportFragmentManager(), fragmentList);
                view_pager.setAdapter(runStratMapFragAdapter);
                // 插点
                insertPoint();

                view_pager.setOffscreenPageLimit(fragmentList.size());
                view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    // 当页面跟随移动时回调
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    // 当选中页面变化时回调
                    @Override
                    public void onPageSelected(int i) {
                        setSelectPoint(i);

                        tv_name.setText(sportTitle + mFragList.get(i));
                    }

                    // 当页面状态变化
                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });

                if (mFragList.size() > 0) {
                    tv_name.setText(sportTitle + mFragList.get(0));
                }

                ll_goal_set_yes.setVisibility(View.VISIBLE);
                ll_goal_set_no.setVisibility(View.GONE);

            } else {
                // With no goal set, the plain distance layout is shown instead and the title is
                // just the sport label.
                ll_goal_set_yes.setVisibility(View.GONE);
                ll_goal_set_no.setVisibility(View.VISIBLE);

                tv_name.setText(runType);

            }
        }

        // The start command goes out 100 ms after setup. The two runnables posted at 3 s and 4 s
        // have empty bodies.
        setOrderWirte(orderWirte, 100L);
        mUiHandler.postDelayed(runnable, 3000L);
        mUiHandler.postDelayed(runnableXinLv, 4000L);

        initPolyline();


        // 接收位置变化
        IntentFilter filter = new IntentFilter();
        filter.addAction("RECEIVER_ACTION");
        // Registers for the location fixes broadcast by MjGaoDeService. The receiver is not
        // exported, so only broadcasts from within the app reach it.
        ContextCompat.registerReceiver(this, locationChangeBroadcastReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        setTimerSpeedNubmer();
    }

    private void initPolyline() {
        // These options collect the last smoothed point of each fix in updateLocation. The
        // smoothing tool is set to intensity 4 before any fix arrives.
        polylineOptions = new PolylineOptions();
        polylineOptions.color(getResources().getColor(R.color.c_5DD8D0));
        polylineOptions.width(15);
        polylineOptions.useGradient(true);
        mpathSmoothTool = new PathSmoothTool();
        mpathSmoothTool.setIntensity(4);
    }

    /**
     * The Timer thread only schedules work; each tick hops to the UI thread, so the progress bars
     * and pragrbarNubmer are changed only there. In finish mode, a workout under 180 s (for
     * example, 120 s) opens finishDialog; otherwise the finish command is queued and saveRecord
     * runs. In unlock mode, the lock bar is hidden and the controls come back.
     */
    public void startTimerJieshu(final boolean isJieshu) {
        if (timerJieShu != null) {
            timerJieShu.cancel();
        }
        timerJieShu = new Timer();
        pragrbarNubmer = 0;
        TimerTask timerTaskJieshu = new TimerTask() {
            @Override
            public void run() {
                RunningStartMapActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pragrbarNubmer += 1;
                        if (isJieshu) {
                            prgbar_jieshu.setProgress(pragrbarNubmer);
                            // 长按满进度后结束运动
                            if (pragrbarNubmer == 100) {
                                if (seconds < 180) {
                                    finishDialog();

                                    return;
                                }

                                setOrderWirte("0B 01 20 01 00 02", 100L);
                                saveRecord();
                            }
                        } else {
                            prgbar_jiesuo.setProgress(pragrbarNubmer);
                            // 长按满进度后解锁
                            if (pragrbarNubmer == 100) {

                                ll_jiesuo.setVisibility(View.GONE);
                                prgbar_jiesuo.setProgress(0);
                                prgbar_jiesuo.setVisibility(View.GONE);
                                ll_bottom_action.setVisibility(View.VISIBLE);
                            }
                        }

                    }
                });
            }
        };
        timerJieShu.schedule(timerTaskJieshu, 0, 20);
    }

    private void finishDialog() {
        // Continue restarts the ticker, queues the resume command (the same string the resume
        // button sends) and hides the finish area. End posts FinishRunEvent and closes the screen
        // without calling saveRecord, so nothing is stored.
        final SureCancelDialog sureCancelDialog = new SureCancelDialog(getActivity());
        sureCancelDialog.setMessage(getString(R.string.run_finish_errortips));
        sureCancelDialog.setTitle(getString(R.string.tips));
        sureCancelDialog.setYes(getString(R.string.jixu_yundong));
        sureCancelDialog.setNo(getString(R.string.jieshu));
        sureCancelDialog.setCancelable();
        sureCancelDialog.setNoOnclickListener(new SureCancelDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                sureCancelDialog.dismiss();
                EventBusUtil.sendEvent(new FinishRunEvent());
                TextToSpeechUtil.speak(getActivity(), getString(R.string.yundong_jieshu));
                finish();

            }
        });
        sureCancelDialog.setYesOnclickListener(new SureCancelDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                sureCancelDialog.dismiss();
                image_bofang.setTag(true);
                image_bofang.setBackgroundResource(R.drawable.icon_dialog_bofanging);
                startTimer();
                setOrderWirte("0B 01 20 01 00 01", 100L);
                fl_jieshu.setVisibility(View.GONE);
                prgbar_jieshu.setProgress(0);
                TextToSpeechUtil.speak(getActivity(), getString(R.string.yundong_jixu));

            }
        });
        sureCancelDialog.show();
    }

    /**
     * Creates the ticker runnable lazily and posts it at once. Posting while a chain is already
     * running would add a second chain. The device-failure dialog calls stopTimer first, which
     * removes the pending post and clears the reference.
     */
    public void startTimer() {
        if (mRunnable == null) {
            mRunnable = new MyRunnable();
        }
        mUiHandler.postDelayed(mRunnable, 0);
    }

    /**
     * Removes the pending tick and drops the runnable, so the next startTimer builds a new one.
     * seconds keeps its value across a pause.
     */
    private void stopTimer() {
        if (mRunnable != null) {
            mUiHandler.removeCallbacks(mRunnable);
            mRunnable = null;
        }
    }

    private MyRunnable mRunnable = null;

    /**
     * Each run shows the current elapsed time, forwards it to the duration goal as type 1 and
     * re-posts itself after 1000 ms. Only removeCallbacks in stopTimer or onDestroy ends the
     * chain.
     */
    private class MyRunnable implements Runnable {
        @Override
        public void run() {
            tv_yongshi.setText(formatseconds());
            tv_info_sc.setText("" + tv_yongshi.getText().toString());

            // 时长
            if (iRunStartCallBackDurationLister != null) {
                iRunStartCallBackDurationLister.setUpdateUI(1, tv_yongshi.getText().toString());
            }

            mUiHandler.postDelayed(this, 1000);

            System.out.println("运动实时经纬度--变化-----seconds=" + seconds);
        }
    }

    /**
     * Forwards non-null fixes to locationInfoOperation, the same path the broadcast receiver uses.
     */
    private AMapLocationListener aMapLocationListener = location -> {
        if (location == null) {
            return;
        }
        locationInfoOperation(location);
    };

    private void startUpLocation() throws Exception {
        if (mMapView != null) {
            cr_layout.setKeepScreenOn(true);
        }
        startLocation();

    }

    private String getStringTime(int cnt) {
        // Splits a second count into zero-padded parts; for example, 3725 gives "01:02:05".
        int hour = cnt / 3600;
        int min = cnt % 3600 / 60;
        int second = cnt % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, second);
    }

    public String formatseconds() {
        // Pads each part to two digits; hours above 99 print all their digits. Example:
        // seconds=3725 returns "01:02:05" and leaves seconds at 3726, because the increment
        // follows the formatting.
        String hour = seconds / 3600 > 9 ? (seconds / 3600) + "" : "0" + (seconds / 3600);
        String minute = (seconds % 3600) / 60 > 9 ? "" + (seconds % 3600) / 60 : "0" + (seconds % 3600) / 60;
        String second = (seconds % 3600) % 60 > 9 ? "" + (seconds % 3600) % 60 : "0" + (seconds % 3600) % 60;
        seconds++;
        return hour + ":" + minute + ":" + second;
    }

    private void init() {
        // Sets a custom location icon with a transparent accuracy ring. The icon rotates with the
        // heading without recentring, on a 2000 ms interval, at zoom 18. Registering this activity
        // as the location source makes the map call activate. Any exception skips the remaining
        // steps and is only printed.
        aMap = mMapView.getMap();
        try {
            MyLocationStyle myLocationStyle = new MyLocationStyle();
            myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map_start));
            myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
            myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
            myLocationStyle.showMyLocation(true);
            myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
            myLocationStyle.interval(2000);
            aMap.setMyLocationStyle(myLocationStyle);


            aMap.moveCamera(CameraUpdateFactory.zoomTo(18f));
            aMap.getUiSettings().setMyLocationButtonEnabled(true);
            aMap.getUiSettings().setCompassEnabled(true);
            aMap.getUiSettings().setScaleControlsEnabled(true);
            aMap.setLocationSource(this);
            aMap.setMyLocationEnabled(true);

            if (bean != null) {
                aMap.showIndoorMap(bean.isIndoor);
            }

            // The map language follows the server label: "cn" gives Chinese, and every other label
            // gives English.
            if ("cn".equals(RetrofitUtil.getCelabel())) {
                aMap.setMapLanguage("zh_cn");
            } else {
                aMap.setMapLanguage("en");
            }

            // A stored theme value of 0 follows the saved night flag, 1 forces the normal map and
            // 2 forces the night map. Any other value leaves the map type as it was.
            int darkTheme = SPUtils.getInt(getActivity(), "SP_DarkTheme", 0);
            if (darkTheme == 0) {
                boolean isDarkTheme = SPUtils.getBoolean(getActivity(), "SP_DarkTheme_Night", false);
                if (isDarkTheme) {
                    aMap.setMapType(AMap.MAP_TYPE_NIGHT);
                } else {
                    aMap.setMapType(AMap.MAP_TYPE_NORMAL);
                }
            } else if (darkTheme == 1) {
                aMap.setMapType(AMap.MAP_TYPE_NORMAL);
            } else if (darkTheme == 2) {
                aMap.setMapType(AMap.MAP_TYPE_NIGHT);
            }

            // Any touch on the map stops the camera from following new fixes. No code in this
            // class sets followMove back to true.
            aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
                @Override
                public void onTouch(MotionEvent motionEvent) {
                    if (followMove) {
                        followMove = false;
                    }
                }
            });
        } catch (Exception e) {
            System.out.println("3D地图报异常---" + e.getMessage());
        }
    }

    private boolean followMove = true;
    private RouteSearch mRouteSearch;

    /**
     * Starts an asynchronous driving-route query between two fixed, identical points. The result
     * goes to OnRouteSearchListener, which clears the map when the search succeeds.
     */
    private void initSearch() throws AMapException {

        mRouteSearch = new RouteSearch(this);
        mRouteSearch.setRouteSearchListener(new OnRouteSearchListener());

        LatLonPoint mStartPoint = new LatLonPoint(30.321842, 120.141216); // 起点
        LatLonPoint mEndPoint = new LatLonPoint(30.321842, 120.141216);// 终点

        // 计算驾车的路程
        RouteSearch.FromAndTo ft = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);

        RouteSearch.DriveRouteQuery driveRouteQuery = new RouteSearch.DriveRouteQuery(ft, 0, null, null, "");

        mRouteSearch.calculateDriveRouteAsyn(driveRouteQuery);
    }

    private OnLocationChangedListener mListener;
    private AMapLocationClient mlocationClient;

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Runs only while the map has activated this source. A fix with error code 0 goes through
        // the same steps as locationInfoOperation; any other code is logged and shown as a toast.
        if (mListener != null && amapLocation != null) {
            if (amapLocation != null && amapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(amapLocation);
                Log.e("Amap", amapLocation.getLatitude() + "," + amapLocation.getLongitude());
                LatLng newLatLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                points.add(count, newLatLng);
                count++;
                updateLocation(amapLocation);
            } else {
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();

                Log.e("AmapErr", errText);
                ToastUtils.showToast(errText);
            }
        }
    }


    /**
     * Sums the straight-line distance between each pair of neighbouring points. An empty, null or
     * single-point list gives 0. For example, points 30 m and then 40 m apart give 70.
     */
    private float getDistance(List<LatLng> list) {
        float distance = 0;
        if (list == null || list.size() == 0) {

            return distance;
        }
        for (int i = 0; i < list.size() - 1; i++) {
            LatLng firstLatLng = list.get(i);
            LatLng secondLatLng = list.get(i + 1);
            double betweenDis = AMapUtils.calculateLineDistance(firstLatLng, secondLatLng);
            distance = (float) (distance + betweenDis);
        }
        return distance;
    }

    @Override
    public void onMyLocationChange(Location location) {
        // On the first call the previous and current points are the same, so the distance is 0 and
        // nothing is drawn. currentLatLng is also rewritten by updateLocation, so each measurement
        // starts from whichever handler ran last.
        if (currentLatLng == null) {
            currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        }
        LatLng lastLatLng = currentLatLng;
        currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        float distanceMeters = AMapUtils.calculateLineDistance(currentLatLng, lastLatLng);

        System.out.println("距离偏移-----movedDistance=" + distanceMeters);
        System.out.println("距离偏移-----currentLatLng=" + currentLatLng.latitude + "---" + currentLatLng.longitude);
        System.out.println("距离偏移-----lastLatLng=" + lastLatLng.latitude + "---" + lastLatLng.longitude);
        // 偏移过大视为定位误差，没有移动则不绘制
        if (distanceMeters > DISTANCE_ERROR || distanceMeters == 0) {
            return;
        }

        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.add(lastLatLng, currentLatLng);
        polylineOptions.width(15);
        polylineOptions.visible(true);
        polylineOptions.geodesic(true);
        polylineOptions.setDottedLine(false);
        polylineOptions.color(ContextCompat.getColor(getApplicationContext(), R.color.c_5DD8D0));
        aMap.addPolyline(polylineOptions);

        totalDistance += distanceMeters;
        displayInfo(totalDistance, location.getSpeed());
    }

    /**
     * Shows the truncated metre total and the raw speed in m/s. The no-goal field uses integer
     * division, so 1999 m shows "1".
     */
    private void displayInfo(long totalDistance, float speed) {
        tv_gongli.setText(String.format("%d m", totalDistance));
        tv_pingjupeisu.setText(String.format("%s m/s", speed));
        tv_nosetgoal_shuju.setText("" + totalDistance / 1000);
    }

    // 轨迹点标记
    private void drawMarkers(ArrayList<LatLng> markerList) {
        // Replaces the markers list on each call and adds one end-icon marker per given point.
        markers = new ArrayList<>();
        for (LatLng latLng : markerList) {
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(latLng).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_map_end)));
            Marker marker = aMap.addMarker(markerOption);
            markers.add(marker);
        }

    }

    // 绘制实时轨迹
    public void drawLines() {
        // Draws all raw points in points as one red gradient line and keeps it in polyline. The
        // bounds are built from the same list.
        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.geodesic(true).
                width(15).
                setDottedLine(false).
                color(Color.RED).
                addAll(points).
                useGradient(true).
                visible(true);
        polyline = aMap.addPolyline(polylineOptions);

        LatLngBounds.Builder boundBuilder = LatLngBounds.builder();
        for (int i = 0; i < points.size(); i++) {
            boundBuilder.include(points.get(i));
        }

        CameraUpdateFactory.newLatLngBounds(boundBuilder.build(), 100);
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        // The map calls this when its location layer turns on. The listener is kept so each fix
        // also moves the location dot, while the fixes themselves come from MjGaoDeService.
        // Exceptions on start are ignored.
        mListener = listener;
        try {
            startLocation();
        } catch (Exception e) {
        }

    }

    /**
     * Location fixes come from MjGaoDeService, not from a client created in this class.
     */
    private void startLocation() throws Exception {
        startLocationService();
    }

    /**
     * Stops keeping the screen on and releases mlocationClient if one exists. It unregisters the
     * same listener object that forwards fixes to locationInfoOperation.
     */
    private void unBindService() {
        if (mMapView != null) {
            cr_layout.setKeepScreenOn(false);
        }
        if (null != mlocationClient) {
            mlocationClient.stopLocation();//停止定位
            mlocationClient.unRegisterLocationListener(aMapLocationListener);

            mlocationClient.onDestroy();//销毁定位客户端

            mlocationClient = null;
        }
    }

    /**
     * Fixes with a non-zero error code are dropped without any message. Accepted fixes move the
     * map dot, are inserted into points at count and then update the route and statistics.
     */
    private void locationInfoOperation(AMapLocation amapLocation) {
        if (amapLocation.getErrorCode() == 0) {
            if (mListener != null) {
                mListener.onLocationChanged(amapLocation);
            }
            LatLng newLatLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
            points.add(count, newLatLng);
            count++;
            updateLocation(amapLocation);
        }
    }

    /**
     * Pans the camera only while following is on. It then adds the point to the record and
     * recomputes the full path distance before deriving pace.
     */
    private void updateLocation(AMapLocation amapLocation) {
        System.out.println("运动实时经纬度--变化-----" + amapLocation.getLatitude() + "-" + amapLocation.getLongitude() + "-" + amapLocation.getSpeed());

        if (followMove) {
            aMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude())));
        }
        record.addpoint(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude()));
        distance = getDistance(record.getPathline());

        // Converts the speed from m/s to km/h (×36/10); for example, 2.5 m/s becomes 9.0. The
        // value is appended as hex to the command prefix and written after 100 ms.
        setOrderWirte("0B 01 40 04 00" + HexOctUtil.FloatToHex(amapLocation.getSpeed() * 36.0f / 10.0f), 100L);

        double minutes = 0;
        double kilometers = distance / 1000;
        // Pace is minutes per kilometre and needs more than 10 m of path. Example: 600 s over 2000
        // m gives (600/60)/2 = 5.0.
        if (seconds > 0 && kilometers > 0.01) {
            minutes = (seconds / 60.0) / kilometers;
            record.setDistribution(minutes);


            // The first pace becomes the maximum; after that only a larger minutes-per-km value
            // replaces it. Both go through the two-decimal format before parsing.
            if (zuiDaPeiSu == 0) {
                zuiDaPeiSu = Float.valueOf("" + decimalFormat.format(minutes));
            } else {
                if (minutes > zuiDaPeiSu) {
                    zuiDaPeiSu = Float.valueOf("" + decimalFormat.format(minutes));
                }
            }
            if (speedNubmer % 5 == 0) {
                tv_pingjupeisu.setText(SpeedCalculateUtil.getSpeedValue(decimalFormat.format(minutes)));
            }

            tv_gongli.setText(decimalFormat.format(kilometers));
            tv_nosetgoal_shuju.setText(decimalFormat.format(kilometers));

            if (iRunStartCallBackLister != null) {
                iRunStartCallBackLister.setUpdateUI(0, "" + distance);
            }
        } else {
            // Below the 10 m threshold the record's pace is reset to 0 and the displays show their
            // empty values.
            record.setDistribution(0);
            tv_pingjupeisu.setText("--");
            tv_gongli.setText("0.00");
            tv_nosetgoal_shuju.setText("0.00");
        }

        // The detail panel copies the main pace text and the maximum pace on the same
        // every-fifth-tick rule as the main pace text.
        if (speedNubmer % 5 == 0) {
            tv_info_pjps.setText("" + tv_pingjupeisu.getText().toString());

            tv_info_zgps.setText("" + SpeedCalculateUtil.getSpeedValueDouble(zuiDaPeiSu));
        }

        // The whole path is smoothed again on every fix, so the work grows with the length of the
        // route. The newest smoothed point is appended to polylineOptions.
        if (!mSportLatLngs.isEmpty()) {
            mSportLatLngs.clear();
        }
        mSportLatLngs = new ArrayList<>(mpathSmoothTool.pathOptimize(record.getPathline()));
        if (!mSportLatLngs.isEmpty()) {
            polylineOptions.add(mSportLatLngs.get(mSportLatLngs.size() - 1));
            if (mListener != null) {
                mListener.onLocationChanged(amapLocation);
            }

            // Draws one raw segment from the previous point to this fix. Map errors here are
            // swallowed, so a failed draw does not stop the speed callback below.
            try {
                if (currentLatLng == null) {
                    currentLatLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                }

                LatLng lastLatLng = currentLatLng;
                currentLatLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());

                mOriginPolyline = aMap.addPolyline(new PolylineOptions().
                        add(lastLatLng, currentLatLng).width(15).useGradient(true).color(getResources().getColor(R.color.c_5DD8D0)));

            } catch (Exception exception) {

            }

        }

        // The pace goal receives the elapsed seconds and the pace as a string, which is "0.0"
        // until the 10 m threshold is passed.
        if (iRunStartCallBackSpeedLister != null) {
            iRunStartCallBackSpeedLister.setUpdateUI((int) seconds, "" + minutes);
        }
    }

    /**
     * Called when the map turns its location layer off. It stops further dot updates and releases
     * any location client.
     */
    @Override
    public void deactivate() {
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
        // Keeps the screen lit while this screen is in front.
        KeepScreenLightUtil.setScreenLight(RunningStartMapActivity.this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();

    }

    @Override
    protected void onDestroy() {
        // Cancels both timers, clears all handler callbacks before setting the handler to null,
        // stops screen listening and unregisters the receiver. It then broadcasts the close intent
        // to stop the location service.
        super.onDestroy();
        mMapView.onDestroy();
        if (timer1 != null) {
            timer1.cancel();
            timer1 = null;
        }
        if (timerJieShu != null) {
            timerJieShu.cancel();
            timerJieShu = null;
        }
        if (this.mUiHandler != null) {
            if (speedNubmerRunnable != null) {
                mUiHandler.removeCallbacks(speedNubmerRunnable);
            }

            this.mUiHandler.removeCallbacks(runnable);
            this.mUiHandler.removeCallbacks(runnableXinLv);
            this.mUiHandler.removeCallbacksAndMessages((Object) null);
            this.mUiHandler = null;
        }
        stopStepCount();
        if (mScreenStatusController != null) {
            mScreenStatusController.stopListen();
        }
        if (locationChangeBroadcastReceiver != null) {
            unregisterReceiver(locationChangeBroadcastReceiver);
        }

        stopLocationService();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map view save its own state with the activity's state.
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    protected boolean isVisibilityTitleView() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChannelWriteWEvent(ChannelWriteWEvent event) {

        if (event == null) {
            return;
        }

        if ("0B 01 1F 01 00 01".equals(event.uuid)) {
            if (TextUtils.isEmpty(event.result)) {
                return;
            }

            // Needs at least 7 groups; 56 characters gives 56/8 = 7 and passes, while 55 gives 6
            // and is skipped. Fields are read at character offsets 0, 8, 16, 32, 40 and 48; the
            // group at 24 is not read.
            if ((event.result.length() / 8) > 6) {
                kaluli = "" + HexOctUtil.HexToFloat(event.result.substring(0, 8));
                bufu = "" + HexOctUtil.HexToFloat(event.result.substring(8, 16));
                cuizhizhenfu = "" + HexOctUtil.HexToFloat(event.result.substring(16, 24));
                chudishijian = "" + HexOctUtil.HexToFloat(event.result.substring(32, 40));
                buping = "" + HexOctUtil.HexToFloat(event.result.substring(40, 48));
                bushu = "" + HexOctUtil.HexToFloat(event.result.substring(48, 56));

                tv_info_nlxh.setText(kaluli);
                // A value that does not parse as a number lands in the catch. That view and
                // every later one in this block stay unchanged.
                try {
                    // Stride, cadence and step count replace their views only when positive, so
                    // zero or negative readings keep the last shown value.
                    if (!TextUtils.isEmpty(bufu) && Float.parseFloat(bufu) > 0) {
                        tv_info_bf.setText(bufu);
                    }
                    if (!TextUtils.isEmpty(buping) && Float.parseFloat(buping) > 0) {
                        tv_info_bp.setText(buping);
                    }
                    if (!TextUtils.isEmpty(bushu) && Float.parseFloat(bushu) > 0) {
                        tv_info_bs.setText(bushu);
                    }

                } catch (Exception e) {

                }
            }

        } else if ("0B 01 17 00 00".equals(event.uuid)) {
            if (TextUtils.isEmpty(event.result)) {
                return;
            }

            // Any reply longer than 2 characters updates the heart-rate view from its first byte,
            // converted from hex to decimal.
            if (!TextUtils.isEmpty(event.result) && event.result.length() > 2) {
                String yixingya = "" + BluetoothDeviceManager.hexToDec(event.result.substring(0, 2));
                tv_info_xl.setText("" + HeartRateUtil.getHartRateToSting__(yixingya));
            }
            // A full reply of at least 68 characters gives current and average heart rate from the
            // first two bytes. The movement floats start at character 12. All of them except the
            // vertical amplitude are truncated to int, so 7.9 becomes "7".
            if (event.result.length() >= 68) {
                dangQianXinLv = "" + BluetoothDeviceManager.hexToDec(event.result.substring(0, 2));
                pingjuXinLv = "" + BluetoothDeviceManager.hexToDec(event.result.substring(2, 4));
                // 前面是心率数据，之后是运动数据
                String saveData = event.result.substring(12);

                System.out.println("信息接收截取到的数据---" + saveData);
                int number = (event.result.length() / 8);
                kaluli = "" + (int) HexOctUtil.HexToFloat(saveData.substring(0, 8));
                bufu = "" + (int) HexOctUtil.HexToFloat(saveData.substring(8, 16));
                cuizhizhenfu = "" + HexOctUtil.HexToFloat(saveData.substring(16, 24));
                chudishijian = "" + (int) HexOctUtil.HexToFloat(saveData.substring(32, 40));
                buping = "" + (int) HexOctUtil.HexToFloat(saveData.substring(40, 48));
                bushu = "" + (int) HexOctUtil.HexToFloat(saveData.substring(48, 56));
                tv_info_nlxh.setText(kaluli);

                try {
                    if (!TextUtils.isEmpty(bufu) && Integer.parseInt(bufu) > 0) {
                        tv_info_bf.setText(bufu);
                    }
                    if (!TextUtils.isEmpty(buping) && Integer.parseInt(buping) > 0) {
                        tv_info_bp.setText(buping);
                    }
                    if (!TextUtils.isEmpty(bushu) && Integer.parseInt(bushu) > 0) {
                        tv_info_bs.setText(bushu);
                    }

                } catch (Exception e) {

                }


                if (iRunStartCallBackHeatLister != null) {
                    iRunStartCallBackHeatLister.setUpdateUI(2, kaluli);
                }

                System.out.println("信息接收截取到的数据-跑步-卡路里=" + kaluli);
                System.out.println("信息接收截取到的数据-跑步-步幅=" + bufu);
                System.out.println("信息接收截取到的数据-跑步-垂直振幅=" + cuizhizhenfu);
                System.out.println("信息接收截取到的数据-跑步-触底时间=" + chudishijian);
                System.out.println("信息接收截取到的数据-跑步-步频=" + buping);
                System.out.println("信息接收截取到的数据-跑步-步数=" + bushu);

            }
            // Runs for any non-empty heart-rate reply, including short ones, so a snapshot may
            // reuse the values from earlier replies.
            saveJsonBeenList(false);
        } else if ("07".equals((event.uuid))) {

            // Ending from this dialog closes the screen without saving. Continuing stops the
            // ticker before restarting it, so only one tick chain runs, and queues the resume
            // command.
            final SureCancelDialog sureCancelDialog = new SureCancelDialog(getActivity());
            sureCancelDialog.setMessage(getString(R.string.benciyundong_erjikaiqi_shibai));
            sureCancelDialog.setTitle(getString(R.string.tishi));
            sureCancelDialog.setYes(getString(R.string.jixu_yundong));
            sureCancelDialog.setNo(getString(R.string.jieshu));
            sureCancelDialog.setCancelable();
            sureCancelDialog.setNoOnclickListener(new SureCancelDialog.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    sureCancelDialog.dismiss();
                    EventBusUtil.sendEvent(new FinishRunEvent());
                    TextToSpeechUtil.speak(getActivity(), getString(R.string.yundong_jieshu));

                    finish();

                }
            });
            sureCancelDialog.setYesOnclickListener(new SureCancelDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    sureCancelDialog.dismiss();
                    image_bofang.setTag(true);
                    image_bofang.setBackgroundResource(R.drawable.icon_dialog_bofanging);
                    stopTimer();
                    startTimer();
                    setOrderWirte("0B 01 20 01 00 01", 100L);
                    fl_jieshu.setVisibility(View.GONE);
                    prgbar_jieshu.setProgress(0);
                    TextToSpeechUtil.speak(getActivity(), getString(R.string.yundong_jixu));
                }
            });
            sureCancelDialog.show();
        }


    }

    /**
     * Builds one snapshot from the latest device values and the current texts on screen. The
     * location and current speed are left unset when the map has no location yet. The end time is
     * stored to the minute.
     */
    private void saveJsonBeenList(boolean isClickFinish) {
        if (saveJsonBeans == null) {
            saveJsonBeans = new ArrayList<>();
        }

        SportJsonRequestBean sportJsonRequestBean = new SportJsonRequestBean();

        sportJsonRequestBean.runType = runType;
        sportJsonRequestBean.sportModel = spprtMode;
        sportJsonRequestBean.averageHeartRate = pingjuXinLv;
        sportJsonRequestBean.currentHeartRate = HeartRateUtil.getHartRateToSting(dangQianXinLv);
        sportJsonRequestBean.maxHeartRate = "" + tv_info_xl.getText().toString();
        sportJsonRequestBean.averagePace = "" + tv_pingjupeisu.getText().toString();
        Location myLocation = aMap.getMyLocation();
        if (myLocation != null) {
            sportJsonRequestBean.currentLongitude = "" + myLocation.getLongitude();
            sportJsonRequestBean.currentLatitude = "" + myLocation.getLatitude();
        }
        sportJsonRequestBean.energyConsumption = kaluli;
        sportJsonRequestBean.count = "0";
        sportJsonRequestBean.chuizhizhengfu = cuizhizhenfu;
        sportJsonRequestBean.chudishijian = chudishijian;
        String currentDate = DateUtils.formatDateToString(new Date(System.currentTimeMillis()), "yyyy-MM-dd HH:mm");
        sportJsonRequestBean.sportEndDate = currentDate;
        sportJsonRequestBean.distance = "" + distance;
        sportJsonRequestBean.averageStepFrequency = buping;
        sportJsonRequestBean.duration = "" + seconds;
        sportJsonRequestBean.averageStrideLength = bufu;
        if (myLocation != null) {
            sportJsonRequestBean.currentSpeed = "" + myLocation.getSpeed();
        }

        saveJsonBeans.add(sportJsonRequestBean);

    }

    /**
     * 公里数播报
     */
    private void kilometerBroadcast(long kiloMetersPerHourSeconds) {


        // Running announces on every call once at least 1 km is covered. Riding announces only
        // when the whole kilometres are a multiple of 5; for example, 10.3 km (10) announces and
        // 7.9 km (7) does not.
        if (type == 0) {
            if (1000 <= distance) {
                String bobao = String.format(getString(R.string.paobu_bobao_gongli), (int) (distance / 1000), com.pelbevik.cn.util.DateUtils.getTimeConversion(getActivity(), (int) seconds), com.pelbevik.cn.util.DateUtils.getTimeConversion(getActivity(), (int) kiloMetersPerHourSeconds), pingjuXinLv);
                TextToSpeechUtil.speak(getActivity(), bobao);

            }
        } else if (type == 1) {
            if (1000 <= distance && ((int) (distance / 1000)) % 5 == 0) {
                String bobao = String.format(getString(R.string.paobu_bobao_gongli), (int) (distance / 1000), com.pelbevik.cn.util.DateUtils.getTimeConversion(getActivity(), (int) seconds), com.pelbevik.cn.util.DateUtils.getTimeConversion(getActivity(), (int) kiloMetersPerHourSeconds), pingjuXinLv);
                TextToSpeechUtil.speak(getActivity(), bobao);
            }
        }
    }

    class OnRouteSearchListener implements RouteSearch.OnRouteSearchListener {

        @Override
        public void onBusRouteSearched(BusRouteResult result, int rCode) {

        }

        @Override
        public void onDriveRouteSearched(DriveRouteResult result, int rCode) {

            // On success, flattens the points of every step of every path into one list. The map
            // is then cleared, which also removes the drawn track, the line is redrawn red at
            // width 30 and the camera is fitted with 200 px padding.
            if (rCode == AMapException.CODE_AMAP_SUCCESS) {


                List<DrivePath> drivePathL = result.getPaths();
                final List<LatLng> listLatlng = new ArrayList<LatLng>();

                for (DrivePath drivePath : drivePathL) {
                    List<DriveStep> driveStepL = drivePath.getSteps();
                    for (DriveStep step : driveStepL) {
                        List<LatLonPoint> llpL = step.getPolyline();
                        for (LatLonPoint llp : llpL) {
                            listLatlng.add(new LatLng(llp.getLatitude(), llp.getLongitude()));
                        }
                    }
                }


                aMap.clear();
                aMap.addPolyline(new PolylineOptions().addAll(listLatlng).width(30).color(getResources().getColor(com.jieli.btsmart.R.color.red_ED7D7D)));

                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (int i = 0; i < listLatlng.size(); i++) {
                    builder.include(listLatlng.get(i));
                }
                aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 200));
            }
        }

        @Override
        public void onRideRouteSearched(RideRouteResult result, int rCode) {

        }

        @Override
        public void onWalkRouteSearched(WalkRouteResult result, int rCode) {

        }
    }

    /**
     * On Android M and later, asks for storage permission when it is missing; request code 11 is
     * matched in onRequestPermissionsResult. Otherwise the file is written at once.
     */
    private void saveTextJson() {
        // 设置运行时权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 11);
            } else {
                saveJsonData();
            }
        } else {
            saveJsonData();
        }
    }

    /**
     * Serialises the whole snapshot list as one JSON array and replaces the file's previous
     * contents. Write errors are printed and ignored.
     */
    private void saveJsonData() {
        if (saveJsonBeans == null) {
            return;
        }
        String jsonStr = "";
        Gson gson = new GsonBuilder().create();

        jsonStr = gson.toJson(saveJsonBeans);

        File file = FileUtils.getSportJsonFile(Constant.SportJsonFileName);
        try {
            FileWriter fw = new FileWriter(file);
            fw.write(jsonStr.toString());
            fw.flush();
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Only the first result is checked, because the request asks for a single permission.
        if (requestCode == 11) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveJsonData();
            } else {
                ToastUtils.showToast("需要访问存储权限才能保存JSON数据");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDisconnectBleEvent(DisconnectBleEvent event) {
        if (event == null) {
            return;
        }
        // A Bluetooth disconnect event hands this activity to
        // AutomaticConnectionUtil.setBleDialog.
        AutomaticConnectionUtil.setBleDialog(getActivity());
    }

    private UnlockDialog unlockDialog;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_suo:
                // Locking hides the controls and opens UnlockDialog, whose completion restores
                // them. When the tag is already false, the controls are restored at once.
                if ((boolean) image_suo.getTag()) {
                    image_suo.setTag(false);
                    KeepScreenLightUtil.setScreenLock(this, true);
                    ll_bottom_action.setVisibility(View.INVISIBLE);
                    unlockDialog = new UnlockDialog(RunningStartMapActivity.this);
                    unlockDialog.setIProgressFinish(new UnlockDialog.IProgressFinish() {
                        @Override
                        public void onProgressFinish() {
                            image_suo.setTag(true);
                            ll_bottom_action.setVisibility(View.VISIBLE);
                            ll_jiesuo.setVisibility(View.GONE);
                        }
                    });
                    unlockDialog.show();
                } else {
                    image_suo.setTag(true);
                    ll_bottom_action.setVisibility(View.VISIBLE);
                    ll_jiesuo.setVisibility(View.GONE);
                }
                break;
            case R.id.image_bofang:
                // 暂停 / 恢复
                if ((boolean) image_bofang.getTag()) {
                    image_bofang.setTag(false);
                    image_bofang.setBackgroundResource(R.drawable.icon_dialog_zanting);
                    stopTimer();
                    aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(getBounds(mSportLatLngs), 20));
                    mEndTime = System.currentTimeMillis();
                    fl_jieshu.setVisibility(View.VISIBLE);
                    setOrderWirte("0B 01 20 01 00 00", 100L);
                    TextToSpeechUtil.speak(this, getString(R.string.yundong_zanting));
                } else {
                    image_bofang.setTag(true);
                    image_bofang.setBackgroundResource(R.drawable.icon_dialog_bofanging);
                    startTimer();
                    setOrderWirte("0B 01 20 01 00 01", 100L);
                    fl_jieshu.setVisibility(View.GONE);
                    TextToSpeechUtil.speak(this, getString(R.string.yundong_huifu));
                }
                break;
            case R.id.image_shezhi:
                launchActivity(RunningMapSettingActivity.class);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        System.currentTimeMillis();
        // 运动中屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void onKeyDownDialog() {
        // Pauses exactly as the pause button does, then asks for confirmation. Confirming queues
        // the finish command and closes without saveRecord. Declining resumes the ticker and the
        // device.
        image_bofang.setTag(false);
        image_bofang.setBackgroundResource(R.drawable.icon_dialog_zanting);
        stopTimer();
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(getBounds(mSportLatLngs), 20));
        mEndTime = System.currentTimeMillis();
        fl_jieshu.setVisibility(View.VISIBLE);
        setOrderWirte("0B 01 20 01 00 00", 100L);
        final SureCancelDialog reportDialog = new SureCancelDialog(this);
        reportDialog.setTitle(getString(R.string.tishi));
        reportDialog.setMessage(getString(R.string.zhengzaiyundong_shifutuichu));
        reportDialog.setYesOnclickListener(new SureCancelDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                setOrderWirte("0B 01 20 01 00 02", 100L);
                reportDialog.dismiss();
                TextToSpeechUtil.speak(getActivity(), getString(R.string.yundong_jieshu));
                finish();
            }
        });
        reportDialog.setNoOnclickListener(new SureCancelDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                reportDialog.dismiss();
                image_bofang.setTag(true);
                image_bofang.setBackgroundResource(R.drawable.icon_dialog_bofanging);
                startTimer();
                setOrderWirte("0B 01 20 01 00 01", 100L);
                TextToSpeechUtil.speak(getActivity(), getString(R.string.yundong_jixu));
                fl_jieshu.setVisibility(View.GONE);
            }
        });
        reportDialog.show();
    }

    /**
     * 记录运动路径结束
     */
    private void saveRecord() {
        // Adds a final snapshot, then builds the database record. An empty path makes get(0)
        // throw; the catch only prints the error, so no row is stored but the rest of the method
        // still runs.
        saveJsonBeenList(true);

        mEndTime = System.currentTimeMillis();

        try {
            SportMotionRecord sportModel = new SportMotionRecord();
            List<LatLng> pathLine = record.getPathline();
            LatLng startLoaction = pathLine.get(0);// 开始点
            LatLng endLocation = pathLine.get(pathLine.size() - 1);// 结束点

            // The current time in milliseconds serves as the row id.
            sportModel.setId(System.currentTimeMillis());

            sportModel.setMaster(Integer.parseInt(SPUtils.getCurrentUserId()));
            sportModel.setDistance(distance);
            sportModel.setDuration(seconds);
            sportModel.setmStartTime(mStartTime);
            sportModel.setmEndTime(mEndTime);
            sportModel.setStratPoint(MotionUtils.amapLocationToString(startLoaction));
            sportModel.setEndPoint(MotionUtils.amapLocationToString(endLocation));
            sportModel.setPathLine(MotionUtils.getLatLngPathLineString(pathLine));
            // Speed is in km/h; for example, 3000 m in 1800 s gives 3 / 0.5 = 6.0.
            double kilometers = distance / 1000.0;
            sportModel.setCalorie(MotionUtils.calculationCalorie(60.0, kilometers));
            sportModel.setSpeed(kilometers / (seconds / 3600.0));

            sportModel.setDistribution(record.getDistribution());
            sportModel.setDateTag(com.pelbevik.cn.util.DateUtils.getStringDateShort(mEndTime));
            dataManager.insertSportRecord(sportModel);//数据库保存
        } catch (Exception e) {
            System.out.println("数据库保存失败---e=" + e.getMessage());
        }

        // The summary for the end screen copies the goals and the sport labels from the bean. Its
        // pace and heart-rate values are read from the text views as they are shown at this
        // moment.
        endMapInfoBean = new SportAddRequestBean();
        if (bean != null) {
            if (bean.typeModel == 0) {
                endMapInfoBean.runType = bean.isIndoor ? getString(R.string.shinei_pao) : getString(R.string.huwai_pao);
            } else if (bean.typeModel == 1) {
                endMapInfoBean.runType = getString(R.string.qixing);
            }

            if (!TextUtils.isEmpty(bean.distance)) {
                endMapInfoBean.targetDistance = bean.distance;

            }
            if (!TextUtils.isEmpty(bean.duration)) {
                endMapInfoBean.targetDuration = bean.duration;
            }

            if (!TextUtils.isEmpty(bean.heat)) {
                endMapInfoBean.targetEnergyConsumption = bean.heat;
            }
            if (!TextUtils.isEmpty(bean.speed)) {
                endMapInfoBean.targetPace = bean.speed;
            }

            if (bean.typeModel == 0) {
                endMapInfoBean.sportMode = "跑步";
            } else if (bean.typeModel == 1) {
                endMapInfoBean.sportMode = "骑行";
            }
        }

        endMapInfoBean.distance = "" + decimalFormat.format(distance);
        endMapInfoBean.energyConsumption = "" + tv_info_nlxh.getText().toString();
        endMapInfoBean.userId = SPUtils.getCurrentUserId();
        endMapInfoBean.duration = "" + seconds;
        endMapInfoBean.averageHeartRate = "" + tv_info_xl.getText().toString();
        endMapInfoBean.averagePace = "" + tv_pingjupeisu.getText().toString();
        endMapInfoBean.averageStepFrequency = buping;
        endMapInfoBean.maxPace = "" + SpeedCalculateUtil.getSpeedValueDouble(zuiDaPeiSu);

        // 跑步才有
        if (type == 0) { // 添加建议
            // Only for running: the age defaults to 1 when the birthday yields nothing, and a
            // calorie text of "--" or empty counts as 0. The partial scores are summed into one
            // value for the suggestion.
            SuggestItemBean item = new SuggestItemBean();
            item.runType = bean.isIndoor ? "室内跑步" : "室外跑步";
            item.distance = decimalFormat.format(distance / 1000);
            item.time = System.currentTimeMillis();

            try {
                int age = 1;
                if (!TextUtils.isEmpty(TimeUtil.getAge(appLoginVo.birthday))) {
                    age = Integer.parseInt(TimeUtil.getAge(appLoginVo.birthday));
                }
                double min = (double) seconds / 60;
                double kaLuLi = 0;
                if (!TextUtils.isEmpty(tv_info_nlxh.getText().toString().toString()) && !"--".equals(tv_info_nlxh.getText().toString().toString())) {
                    kaLuLi = Double.parseDouble(tv_info_nlxh.getText().toString().toString());
                }
                item.suggest = SportCalculateUtil.getSuggestValue(RunningStartMapActivity.this
                        , SportCalculateUtil.getHightValue(appLoginVo.height)
                                + SportCalculateUtil.getWigetValue(appLoginVo.weight)
                                + SportCalculateUtil.getSexValue(appLoginVo.gender)
                                + SportCalculateUtil.getAgeValue(age)
                                + SportCalculateUtil.getEnergyValue(kaLuLi)
                                + SportCalculateUtil.getDurationValue(min)
                );
                item.duration = seconds;

                // formatseconds also advances seconds by one here, after item.duration has been
                // taken.
                item.durationStr = formatseconds();
                SPUtils.setSuggestBean(RunningStartMapActivity.this, item);

                EventBusUtil.sendEvent(new UpdateSuggestEvent());
            } catch (Exception e) {
                System.out.println("保存运动数据异常----" + e.getMessage());
            }
        }

        TextToSpeechUtil.speak(RunningStartMapActivity.this, getString(R.string.yundong_jieshu));
        // Waits 150 ms, then writes the JSON file, opens the end screen with the start time,
        // summary and end time, and closes this screen.
        mUiHandler.postDelayed(() -> {
            saveJsonData();
            launchActivity(RunningEndMapActivity.class, new Pair<String, Object>(RunningEndMapActivity.SPORT_START, mStartTime), new Pair<String, Object>(RunningEndMapActivity.SPORT_BEAN, endMapInfoBean), new Pair<String, Object>(RunningEndMapActivity.SPORT_END, mEndTime));
            finish();
        }, 150);
    }

    /**
     * A null list returns the builder's result without any points. Every other point is included
     * so that the bounds enclose the whole path.
     */
    private LatLngBounds getBounds(List<LatLng> list) {
        LatLngBounds.Builder boundBuilder = LatLngBounds.builder();
        if (list == null) {
            return boundBuilder.build();
        }
        for (LatLng latlng : list) {
            boundBuilder.include(latlng); // 把所有经纬度放进去，自动计算
        }
        return boundBuilder.build();
    }


    //传感器
    private SensorManager mSensorMgr;
    private int mStepCount;
    private int mStep;
    private boolean motionState = true;//是否运动
    private boolean processState = false;//进程中运动状态

    private ScreenStatusController mScreenStatusController = null;
    private long screenTimeLong;// 锁屏时刻，解锁后为锁屏时长（秒）
    private long secondTimeLong;// 锁屏时的运动时长

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
    }

    /**
     * Euclidean length of a three-axis vector; for example, (3, 4, 0) gives 5.0. The squares are
     * summed in float before being widened to double.
     */
    private double magnitude(float x, float y, float z) {
        double magnitude = 0.0D;
        magnitude = Math.sqrt((double) (x * x + y * y + z * z));
        return magnitude;
    }


    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        //什么也不做
    }

    private void startStepCount() {
    }

    private void stopStepCount() {
    }

    /**
     * Posted once 3 s after setup and removed in onDestroy; the body is empty.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
        }
    };

    /**
     * Posted once 4 s after setup and removed in onDestroy; the body is empty.
     */
    Runnable runnableXinLv = new Runnable() {
        @Override
        public void run() {
        }
    };


    /**
     * A broadcast without a location object is ignored. Fixes go through locationInfoOperation, so
     * fixes with an error are only printed and then dropped there.
     */
    private final BroadcastReceiver locationChangeBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Location fixes come from MjGaoDeService through this broadcast, including while the
            // screen is locked. The fix travels in the "Get_RECEIVER_ACTION" extra.
            if (action.equals("RECEIVER_ACTION")) {
                AMapLocation amapLocation = (AMapLocation) intent.getParcelableExtra("Get_RECEIVER_ACTION");

                if (amapLocation != null) {
                    System.out.println("运动实时经纬度-锁屏走了后台服务=" + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo());
                    locationInfoOperation(amapLocation);

                }

            }
        }
    };

    /**
     * Adds one tick and re-posts itself every second until onDestroy removes it. Pausing does not
     * affect it.
     */
    private class SpeedNubmerRunnable implements Runnable {
        @Override
        public void run() {
            speedNubmer++;
            mUiHandler.postDelayed(this, 1000);
        }
    }

    // 开启定位服务
    private void startLocationService() {
        // Starts MjGaoDeService through the application context. onDestroy stops it with a
        // broadcast instead of stopService.
        Intent intent = new Intent(this, MjGaoDeService.class);
        getApplicationContext().startService(intent);
    }

    // 关闭定位服务
    private void stopLocationService() {
        Intent intent = Utils.getCloseBrodecastIntent();
        sendBroadcast(intent);
    }


    public void setTimerSpeedNubmer() {
        // Creates the counter runnable once and posts it immediately. A second call before
        // onDestroy would add another chain that also increments speedNubmer.
        if (speedNubmerRunnable == null) {
            speedNubmerRunnable = new SpeedNubmerRunnable();
        }
        mUiHandler.postDelayed(speedNubmerRunnable, 0);
    }

}
