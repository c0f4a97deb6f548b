package com.pelbevik.cn.health.activity.newview;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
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
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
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
import com.pelbevik.cn.ble.send.event.ConnectEvent;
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
import com.pelbevik.cn.find.bean.UnexpectedMeetingAddItemBean;
import com.pelbevik.cn.health.activity.RunningEndMapActivity;
import com.pelbevik.cn.home.adapter.BleInfoHomeVpAdapter;
import com.pelbevik.cn.health.bean.RunMapMemuItemBean;
import com.pelbevik.cn.health.fragment.newfrg.NewRunStartMapDistanceFragment;
import com.pelbevik.cn.health.fragment.newfrg.NewRunStartMapDurationFragment;
import com.pelbevik.cn.health.fragment.newfrg.NewRunStartMapHeatFragment;
import com.pelbevik.cn.health.fragment.newfrg.TrainingRunFragment;
import com.pelbevik.cn.health.impl.IRunStartCallBackDurationLister;
import com.pelbevik.cn.health.impl.IRunStartCallBackHeatLister;
import com.pelbevik.cn.health.impl.IRunStartCallBackLister;
import com.pelbevik.cn.health.impl.IRunStartCallBackSpeedLister;
import com.pelbevik.cn.health.localBean.SuggestItemBean;
import com.pelbevik.cn.health.requestBean.OuYuRequestBeanNew;
import com.pelbevik.cn.health.requestBean.RunStartMapBean;
import com.pelbevik.cn.health.requestBean.SportAddRequestBean;
import com.pelbevik.cn.health.requestBean.SportJsonRequestBean;
import com.pelbevik.cn.health.util.BroadcastCombinationAudioPlayer;
import com.pelbevik.cn.health.util.FreeRunAssetsDataUtil;
import com.pelbevik.cn.health.util.HeBitmapHolder;
import com.pelbevik.cn.health.util.HeartRateUtil;
import com.pelbevik.cn.health.util.KeepScreenLightUtil;
import com.pelbevik.cn.health.util.MJTimeManager;
import com.pelbevik.cn.health.util.SpeedCalculateUtil;
import com.pelbevik.cn.health.util.SportCalculateUtil;
import com.pelbevik.cn.health.util.TextToSpeechUtil;
import com.pelbevik.cn.health.util.TrainingRunDataUtil;
import com.pelbevik.cn.health.util.VoideUtil;
import com.pelbevik.cn.home.bean.HistoricalDeviceDataModel;
import com.pelbevik.cn.home.controller.ScreenStatusController;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.login.bean.LoginDataBean;
import com.pelbevik.cn.plan.requestBean.AiCoachClassItemBean;
import com.pelbevik.cn.plan.requestBean.CreateAiPlanRequestBean;
import com.pelbevik.cn.screenlocation.Utils;
import com.pelbevik.cn.util.FileUtils;
import com.pelbevik.cn.util.MjGaoDeService;
import com.pelbevik.cn.util.ToastUtils;
import com.pelbevik.cn.util.glideimg.ImageUtil;
import com.pelbevik.cn.util.sp.SPUtils;
import com.pelbevik.cn.util.time.DateUtils;
import com.pelbevik.cn.util.time.TimeUtil;
import com.pelbevik.cn.util.video.AudioAssetsUtil;
import com.pelbevik.cn.util.video.AudioPlayer;
import com.pelbevik.mj_util.gps.GpsSignalMonitor;
import com.pelbevik.mj_util.gps.GpsSignalStrength;

import io.realm.Realm;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewRunningStartLocMapActivity extends BaseActivity implements LocationSource, AMapLocationListener, AMap.OnMyLocationChangeListener, View.OnClickListener, SensorEventListener {

    /**
     * Longest step in meters that onMyLocationChange will draw and add to totalDistance; a longer
     * jump between consecutive fixes is skipped, but still becomes the start of the next segment.
     */
    private static final int DISTANCE_ERROR = 100;
    private static final int DISTANCE_TO_MARKER = 50;
    /**
     * Largest minutes-per-kilometer value updateLocation has seen, rounded to two decimals through
     * decimalFormat; 0 means no pace has been computed yet.
     */
    private float zuiDaPeiSu;
    /**
     * End point of the last drawn segment, shared by onMyLocationChange and updateLocation, so
     * each new segment starts where the previous one ended.
     */
    private LatLng currentLatLng;
    /**
     * Reference fix for the speed filter: each new fix is compared with it and dropped if the
     * implied speed is above the threshold. While paused it is also the fix replayed to the map
     * and the path.
     */
    private AMapLocation oldLocation;
    /**
     * Whole meters, summed only by onMyLocationChange; it is separate from distance, which
     * updateLocation derives from the recorded path.
     */
    private long totalDistance;     //总的距离
    MapView mMapView = null;
    //初始化地图控制器对象
    AMap aMap = null;
    /**
     * Raw accepted fixes used to fit the camera. count tracks its size: in this class each add at
     * index count is followed by count++, so the add appends.
     */
    List<LatLng> points = new ArrayList<>();
    public int count = 0;
    private LocationSource.OnLocationChangedListener mListener;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * Ticks once per second through SpeedNubmerRunnable; updateLocation refreshes the pace texts
     * only when it is a multiple of 5, so they change at most every five seconds.
     */
    private long speedNubmer = 0;
    private SpeedNubmerRunnable speedNubmerRunnable = null;
    private List<RunMapMemuItemBean> runMapMemuList = new ArrayList<>();
    private CoordinatorLayout cr_layout;

    private int cnt = 0;

    private ImageView iv_back;

    private int type = 0;//运动类型（0=跑步，1=骑行）
    private int sprotType = 0;//跑步类型（0=自由跑，1=目标跑，其他=训练跑）
    private int maxOxygenUptake = 0;
    private String spprtMode = "";
    private String runType;
    private String sportTitle = "";
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> mFragList = new ArrayList<>();
    private Handler mUiHandler = new Handler(Looper.getMainLooper());
    private VoideUtil voideUtil;
    private DataManager dataManager = null;
    private PathSmoothTool mpathSmoothTool = null;
    /**
     * Smoothed copy of the recorded path, rebuilt on every updateLocation; drawMarkers and
     * addCurrentMarker read its first and last points.
     */
    private List<LatLng> mSportLatLngs = new ArrayList<>(0);
    /**
     * Raw path of every point passed to updateLocation, including repeats of oldLocation while
     * paused; the source for distance, smoothing and the saved database record.
     */
    private PathRecord record;
    /**
     * Elapsed run time written by MJTimeManager's callback; it stops advancing while the timer is
     * paused.
     */
    private long seconds = 0;// 秒
    /**
     * Paused-aware total from getDistances. Together with seconds it gates ending: a run needs at
     * least 120 s and 200 m to be saved.
     */
    private double distance;// 米
    private long maxSSyl = 0;
    private long mStartTime = 0;
    private long mEndTime = 0;
    /**
     * US locale so the decimal separator is a dot, which the Float.valueOf parse in updateLocation
     * needs; the "0.00" pattern is applied in onCreate.
     */
    private DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
    private LinearLayout ll_bottominfo;
    private LinearLayout ll_content;
    private ImageView img_qiehuan_map;
    private ImageView img_cha;
    private String dangQianXinLv;
    private String pingjuXinLv;
    private String maxSYL;
    private String kaluli;
    private String bufu;
    private String buping;
    private String bushu;
    private String cuizhizhenfu;
    private String chudishijian;
    private SportAddRequestBean endMapInfoBean;
    public RunStartMapBean bean;
    /**
     * Per-kilometer split times: the key is the kilometer index and the value the seconds spent in
     * it, each new entry being seconds minus the sum of the entries already present.
     */
    private Map<Integer, Long> gongliTime = new HashMap<>();
    /**
     * While true, updateLocation animates the camera to fit the whole track; a touch on the map
     * turns it off, and settingStyle or settingSwhtyle turns it back on.
     */
    private boolean followMove = true;
    private ScreenStatusController mScreenStatusController = null;
    /**
     * Snapshots appended on each heart-rate event and once more at save; saveJsonData writes the
     * whole list as one JSON array.
     */
    private List<SportJsonRequestBean> saveJsonBeans = new ArrayList<>();
    /**
     * From the Order_Open_Run extra; when true, onCreate and initView skip the start command and
     * clcFetchRunnable is never posted, so no retries run.
     */
    private boolean isOrderOpenRun = false;
    private boolean isOrderCloseRun = false;
    private int pragrbarNubmer;
    private double getAltitude;
    private OuYuRequestBeanNew ouYuRequestBean;
    public static final String Order_Open_Run = "Order_Open_Run";
    public static final String Type_Pram = "Type_Pram";
    private Handler clcFetchHandler = new Handler(Looper.getMainLooper());
    /**
     * Bookkeeping for clcFetchRunnable: the isHasSend flags record that a command went out, the
     * isSuccess flags stop its retries, and the Num counters count resends.
     */
    private boolean isStartSportSuccess = false;
    private boolean isHasSendStartSport = false;
    private boolean isEndSportSuccess = false;
    private boolean isHasSendEndSport = false;
    private int isSendEndSportNum = 0;
    private int isSendStartSportNum = 0;
    /**
     * Guards toEndActivity so the summary page is launched at most once even if several end paths
     * reach it.
     */
    private boolean isJumpNextPageSuccess = false;
    /**
     * Passed to the summary page: "0" when the device's own end event ended the run, "1" when the
     * app's end command was acknowledged or its retries ran out.
     */
    private String sportEndingWay;
    /**
     * Set only when initView registers the location receiver, which it skips when no bean was
     * passed, so onDestroy unregisters only a receiver that was registered.
     */
    private boolean isLocationReceiverRegistered = false;

    @Override
    public int setContentLayout() {
        return R.layout.activity_running_start_map_new;
    }

    @Override
    public void onAdjustLayout() {

    }

    /**
     * Polls every 2 s to resend the start and end commands until acknowledged. Start: onCreate
     * sends once, then each unacknowledged pass resends and counts 0→1→2→3→4; the next pass sees 4
     * > 3 and gives up by marking success. End: the same four resends, then the run is treated as
     * ended with sportEndingWay "1". Both give-ups return before the re-post at the bottom, so
     * reaching either limit stops the loop for good.
     */
    private Runnable clcFetchRunnable = new Runnable() {
        @Override
        public void run() {
            if(!isStartSportSuccess&&isHasSendStartSport){
                if(isSendStartSportNum>3){
                    isStartSportSuccess = true;
                    return;
                }else{
                    if(!isOrderOpenRun) {
                        setOrderWirte("0B 01 1E 01 00 01", 0l);
                        isSendStartSportNum++;
                    }
                }
            }
            if(!isEndSportSuccess&&isHasSendEndSport){
                if(isSendEndSportNum>3){
                    isEndSportSuccess = true;
                    //结束运动
                    sportEndingWay = "1";
                    // Same finishing sequence as the acknowledged-end branch of
                    // onChannelWriteWEvent: record the last fix, stop following, fit the camera
                    // and take the snapshot that leads to saveRecord.
                    updateLocation(oldLocation);
                    followMove = false;
                    drawLines();
                    sreenMap();
                    return;
                }else {
                    if(!isOrderOpenRun) {
                        setOrderWirte("0B 01 20 01 00 02", 0l);
                        isSendEndSportNum++;
                    }
                }
            }
            clcFetchHandler.postDelayed(this,2000);
        }
    };

    public ImageView getIv_back() {
        return iv_back;
    }

    //跑步图表数据回调
    private IRunStartCallBackLister iRunStartCallBackLister;

    /**
     * Receives the distance in meters as a string with code 0 from updateLocation; it may stay
     * null, and each call site checks before calling.
     */
    public void setIRunStartCallBackLister(IRunStartCallBackLister iRunStartCallBackLister) {
        this.iRunStartCallBackLister = iRunStartCallBackLister;
    }

    //秒表-数据回调
    private IRunStartCallBackDurationLister iRunStartCallBackDurationLister;

    /**
     * Receives the formatted duration with code 1 once per second from MyRunnable.
     */
    public void setiRunStartCallBackDurationLister(IRunStartCallBackDurationLister iRunStartCallBackDurationLister) {
        this.iRunStartCallBackDurationLister = iRunStartCallBackDurationLister;
    }

    //卡路里-数据回调
    private IRunStartCallBackHeatLister iRunStartCallBackHeatLister;

    /**
     * Receives the device calorie string with code 2 from each long enough heart-rate event.
     */
    public void setiRunStartCallBackHeatLister(IRunStartCallBackHeatLister iRunStartCallBackHeatLister) {
        this.iRunStartCallBackHeatLister = iRunStartCallBackHeatLister;
    }

    //速度-数据回调
    private IRunStartCallBackSpeedLister iRunStartCallBackSpeedLister;

    /**
     * Receives seconds and the pace in minutes per kilometer from every updateLocation call, 0
     * when no pace could be computed.
     */
    public void setiRunStartCallBackSpeedLister(IRunStartCallBackSpeedLister iRunStartCallBackSpeedLister) {
        this.iRunStartCallBackSpeedLister = iRunStartCallBackSpeedLister;
    }

    /**
     * 发送指令通用方法
     */
    private void setOrderWirte(String command, long time) {
        // Posts the write on the main handler after time ms. The device is checked when the
        // runnable runs, not when it is posted, so a command queued before a disconnect is
        // dropped.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (Constant.connentLeDevice == null) return;
                BluetoothDeviceManager.getInstance().bindChannelWriteFouth(Constant.connentLeDevice, command);
            }
        };
        mUiHandler.postDelayed(runnable, time);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The pattern must be in place before any formatting, because updateLocation parses
        // decimalFormat output back into a float.
        decimalFormat.applyPattern("0.00");

        // Unless the caller disabled it, send the start command 100 ms in and start the 2 s retry
        // loop that resends it until the device acknowledges.
        isOrderOpenRun = getIntent().getBooleanExtra(Order_Open_Run, false);
        if (!isOrderOpenRun) {
            setOrderWirte("0B 01 1E 01 00 01", 100l);
            isHasSendStartSport = true;
            clcFetchHandler.postDelayed(clcFetchRunnable,2000);
        }
        goomap=findViewById(R.id.routel_map);
        cr_layout =  findViewById(R.id.cr_layout);
        tv_gongli = (TextView) findViewById(R.id.tv_gongli);
        tv_yongshi = (TextView) findViewById(R.id.tv_yongshi);
        tv_pingjupeisu = (TextView) findViewById(R.id.tv_pingjupeisu);
        iv_back = findViewById(R.id.iv_back);
        // The connected indicator reflects only whether a device was present when the screen was
        // created; later connection changes update tv_bottom_state instead.
        findViewById(R.id.ll_yilianjie).setVisibility(Constant.connentLeDevice == null? View.INVISIBLE : View.VISIBLE);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        voideUtil = new VoideUtil(this);
        goomap.setVisibility(View.GONE);
        //获取地图控件引用
        mMapView = (MapView) findViewById(R.id.route_map);
        // The MapView must get onCreate with the saved state before init calls getMap; its
        // onResume, onPause, onDestroy and onSaveInstanceState are forwarded further down.
        mMapView.onCreate(savedInstanceState);
        mMapView.setVisibility(View.VISIBLE);

        // 开启GPS信号监控
        initGps();

        settingStyle();

        init();

        ll_bottominfo = (LinearLayout) findViewById(R.id.ll_bottominfo);
        ll_content = (LinearLayout) findViewById(R.id.ll_content);
        img_qiehuan_map = (ImageView) findViewById(R.id.img_qiehuan_map);
        img_cha = (ImageView) findViewById(R.id.img_cha);
        img_qiehuan_map.setOnClickListener(this);
        img_cha.setOnClickListener(this);

        // Realm is initialised before RealmHelper is built for the DataManager that saveRecord
        // later writes through.
        Realm.init(this);
        dataManager = new DataManager(new RealmHelper());
        record = new PathRecord();
        // mStartTime is passed to the summary page; record keeps its own start time for the path.
        mStartTime = System.currentTimeMillis();
        record.setStartTime(System.currentTimeMillis());

        LoginDataBean.DataBean.AppLoginVoBean bean = (LoginDataBean.DataBean.AppLoginVoBean) SPUtils.getUserInfo();
        this.appLoginVo = bean;
        if (appLoginVo != null) {
            // The weight feeds the energy estimate weight × km × 1.036 used in the snapshots and
            // at save; without stored login info it stays 0 and so does the estimate.
            this.userWeight = appLoginVo.weight;
        }

    }

    private int mStep;
    private int mStepCount;
    private View goomap;


    //GPS 信号监控
    private GpsSignalMonitor gpsSignalMonitor;

    /**
     * Observes signal strength as LiveData tied to this activity's lifecycle; monitoring is
     * stopped in onDestroy.
     */
    private void initGps() {
        gpsSignalMonitor = new GpsSignalMonitor(this);
        gpsSignalMonitor.getCurrentSignalStrength().observe(
                this, this::handleSignalStrengthChange
        );
        gpsSignalMonitor.startMonitoring();

    }

    private long lastTriggerTime = 0;
    // 10 分钟 = 600000 毫秒
    private static final long TRIGGER_INTERVAL = 10 * 60 * 1000;

    /**
     * Only weak or no signal has an effect: a spoken prompt, rate-limited by TRIGGER_INTERVAL.
     * lastTriggerTime starts at 0, so the first weak report always plays; a second one 4 minutes
     * later is skipped, one 11 minutes later plays and restarts the window.
     */
    private void handleSignalStrengthChange(GpsSignalStrength strength) {
        switch (strength) {
            case STRONG:
                Log.i(TAG, "handleSignalStrengthChange: GPS 信号一般  1-10");
                break;
            case MODERATE:
                Log.i(TAG, "handleSignalStrengthChange: GPS 信号一般  11-30");
                break;
            case WEAK:
            case NO_SIGNAL:
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastTriggerTime < TRIGGER_INTERVAL) {
                    Log.d("Trigger", "10 分钟内已触发过，跳过此次触发");
                } else {
                    lastTriggerTime = currentTime;
                    BroadcastCombinationAudioPlayer.setAudioPlayer(this, BroadcastCombinationAudioPlayer.getGpsSlow());
                }
                break;
        }

    }

    private int userWeight;

    private LoginDataBean.DataBean.AppLoginVoBean appLoginVo;

    private TextView tv_gongli;
    private TextView tv_yongshi;
    private TextView tv_pingjupeisu;

    private BottomSheetBehavior behavior;
    private RelativeLayout bottomSheet;
    private double current_value;
    private double last_value;
    private double original_value;
    private boolean isMapLoaded;
    private SensorManager mSensorMgr;
    private long screenTimeLong;
    private long secondTimeLong;
    Polyline polyline;
    boolean flag = true;
    double lastPoint = 0.0;
    private boolean motionState = true;
    private boolean processState = false;

    private TextView tv_bottom_state;
    private ImageView img_bottom_erji;
    private TextView tv_name;
    private TextView tv_info_sc;
    private TextView tv_info_nlxh;
    private TextView tv_info_pjps;
    private TextView tv_info_zgps;
    private TextView tv_info_bp;
    private LinearLayout ll_info_bp;
    private LinearLayout ll_info_bf_bs;
    private TextView tv_info_bs;
    private ImageView image_suo;
    private ImageView image_bofang;
    private ImageView image_shezhi;
    private SemiCircleProgressBar semicircle_progressBar;
    private LinearLayout ll_bottom_action;
    private FrameLayout fl_jieshu;
    private ImageView image_jieshu;
    private CircleProgressBar prgbar_jieshu;
    private LinearLayout ll_jiesuo;
    private FrameLayout fl_jiesuo;
    private CircleProgressBar prgbar_jiesuo;
    private LinearLayout ll_goal_set_yes;
    private ViewPager view_pager;
    private LinearLayout ll_vp_points;
    private LinearLayout ll_goal_set_no;
    private TextView tv_nosetgoal_shuju;
    private TextView tv_paobu_leixing;
    private TextView tv_paobu_leixing_bottom;
    private UnlockDialog unlockDialog;
    private Timer timer1;
    private Timer timerJieShu;
    private TimerTask timerTask;

    /**
     * Adds one 18×18 px dot per pager page with the first highlighted; with a single page no dots
     * are drawn, and setSelectPoint likewise returns early.
     */
    private void insertPoint() {
        if (fragmentList.size() == 1) return;
        for (int i = 0; i < fragmentList.size(); i++) {
            View view = new View(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(18, 18);
            layoutParams.leftMargin = 12;
            view.setLayoutParams(layoutParams);
            if (i == 0) {
                view.setBackground(getResources().getDrawable(R.drawable.shape_0088ed_2));
            } else {
                view.setBackground(getResources().getDrawable(R.drawable.shape_9c_2));
            }
            ll_vp_points.addView(view);
        }
    }

    /**
     * Highlights the dot at position and greys the rest; it walks the dot views, so it relies on
     * insertPoint having added one per page.
     */
    private void setSelectPoint(int position) {
        if (fragmentList == null) return;
        if (fragmentList.size() == 1) return;
        for (int i = 0; i < ll_vp_points.getChildCount(); i++) {
            View view = ll_vp_points.getChildAt(i);
            if (i != position) {
                view.setBackgroundResource(R.drawable.shape_9c_2);
            } else {
                view.setBackgroundResource(R.drawable.shape_0088ed_2);
            }
        }
    }

    /**
     * Reads the run setup from the intent and builds the panel: run-type labels, the hold-to-end
     * and hold-to-unlock buttons and target pages, then starts the timer, the location receiver,
     * the one-second tick and the opening voice prompt. Everything after the bean check runs only
     * when a RunStartMapBean was passed.
     */
    @Override
    public void initView() {
        mjTimeManager = MJTimeManager.Companion.getInstance();
        tv_bottom_state = findViewById(R.id.tv_bottom_state);
        img_bottom_erji = findViewById(R.id.img_bottom_erji);
        tv_name = findViewById(R.id.tv_name);
        tv_info_sc = findViewById(R.id.tv_info_sc);
        tv_info_nlxh = findViewById(R.id.tv_info_nlxh);
        tv_info_pjps = findViewById(R.id.tv_info_pjps);
        tv_info_zgps = findViewById(R.id.tv_info_zgps);
        tv_info_bp = findViewById(R.id.tv_info_bp);
        ll_info_bp = findViewById(R.id.ll_info_bp);
        ll_info_bf_bs = findViewById(R.id.ll_info_bf_bs);
        tv_info_bf = findViewById(R.id.tv_info_bf);
        tv_info_bs = findViewById(R.id.tv_info_bs);

        tv_info_xl = findViewById(R.id.tv_info_xl);
        image_suo = findViewById(R.id.image_suo);
        image_bofang = findViewById(R.id.image_bofang);
        image_shezhi = findViewById(R.id.image_shezhi);
        semicircle_progressBar = findViewById(R.id.semicircle_progressBar);

        ll_bottom_action = findViewById(R.id.ll_bottom_action);
        fl_jieshu = findViewById(R.id.fl_jieshu);
        image_jieshu = findViewById(R.id.image_jieshu);
        prgbar_jieshu = findViewById(R.id.prgbar_jieshu);
        prgbar_jieshu.setVisibility(View.GONE);

        ll_jiesuo = findViewById(R.id.ll_jiesuo);
        fl_jiesuo = findViewById(R.id.fl_jiesuo);
        prgbar_jiesuo = findViewById(R.id.prgbar_jiesuo);
        prgbar_jiesuo.setVisibility(View.GONE);

        ll_goal_set_yes = findViewById(R.id.ll_goal_set_yes);
        view_pager = findViewById(R.id.view_pager);
        ll_vp_points = findViewById(R.id.ll_vp_points);
        ll_goal_set_no = findViewById(R.id.ll_goal_set_no);
        tv_nosetgoal_shuju = findViewById(R.id.tv_nosetgoal_shuju);
        tv_paobu_leixing = findViewById(R.id.tv_paobu_leixing);
        tv_paobu_leixing_bottom = findViewById(R.id.tv_paobu_leixing_bottom);

        bean = (RunStartMapBean) getIntent().getSerializableExtra("bean");
        aiItemBean = (AiCoachClassItemBean) getIntent().getSerializableExtra(NewRunningStartLocMapActivity.AiCoach_Pram);
        type = getIntent().getIntExtra(Type_Pram, 0);
        Log.i("---sleep", "run1: " + distance);
        /*普通跑步*/
        if (bean == null) return;

        // The bean's typeModel overrides the Type_Pram extra read just above.
        if (bean != null) {
            type = bean.typeModel;
        }

        // sprotType selects the labels here, the split broadcasts in kilometerBroadcast and the
        // summary page's type: 0 free run, 1 target run, anything else training run.
        sprotType = bean.type;
        if (bean.type == 0) {
            tv_paobu_leixing.setText(getString(R.string.run_bar_easyrun));
            tv_paobu_leixing_bottom.setText(getString(R.string.run_bar_easyrun));
        } else if (bean.type == 1) {
            tv_paobu_leixing.setText(getString(R.string.run_bar_targetrun));
            tv_paobu_leixing_bottom.setText(getString(R.string.run_bar_targetrun));
        } else {
            CreateAiPlanRequestBean aiPlanInfo = (CreateAiPlanRequestBean) SPUtils.getCreatAiPlanInfo();
            tv_paobu_leixing.setText(getString(R.string.run_bar_trainingrun));
            tv_paobu_leixing_bottom.setText(getString(R.string.run_bar_trainingrun));
        }

        // runType first gets the indoor or outdoor label and is then replaced by the run-kind
        // label, while sportTitle keeps the indoor or outdoor prefix for the page title.
        if (type == 0) {
            spprtMode = getString(R.string.myactivitydata_run);
            runType = bean.isIndoor ? getString(R.string.shinei_pao) : getString(R.string.huwai_pao);
            sportTitle = bean.isIndoor ? (getString(R.string.shinei_pao) + " | ") : (getString(R.string.huwai_pao) + " | ");
            if (bean != null) {
                if (bean.type == 0) {
                    runType = "自由跑";
                } else if (bean.type == 1) {
                    runType = "目标跑";
                } else {
                    runType = "训练跑";
                }
            }
        }

        // Pressing starts a 2-second progress fill; lifting or cancelling hides and resets the bar
        // and cancels the timer, so the end action fires only if the button is held until the fill
        // reaches 100.
        fl_jieshu.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    prgbar_jieshu.setVisibility(View.VISIBLE);
                    startTimerJieshu(true);
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    prgbar_jieshu.setVisibility(View.GONE);
                    prgbar_jieshu.setProgress(0);
                    if (timerJieShu != null) {
                        timerJieShu.cancel();
                    }
                    timerJieShu = null;
                }
                // Returning true consumes ACTION_DOWN, which is what makes Android deliver the
                // later ACTION_UP or ACTION_CANCEL to this listener.
                return true;
            }
        });

        // Same hold pattern for unlocking; both buttons share timerJieShu, and a completed fill
        // hides the unlock row and shows the action row again.
        fl_jiesuo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    prgbar_jiesuo.setVisibility(View.VISIBLE);
                    startTimerJieshu(false);
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    prgbar_jiesuo.setVisibility(View.GONE);
                    prgbar_jiesuo.setProgress(0);
                    if (timerJieShu != null) {
                        timerJieShu.cancel();
                    }
                    timerJieShu = null;
                }
                return true;
            }
        });
        image_suo.setOnClickListener(this);
        image_bofang.setOnClickListener(this);
        image_shezhi.setOnClickListener(this);
        semicircle_progressBar.setProgress(48);
        // Tags hold toggle state: true on image_bofang means running, true on image_suo means the
        // controls are unlocked and the next tap locks them.
        image_bofang.setTag(true);
        image_suo.setTag(true);

        startTimer();
        // Training run: a single TrainingRunFragment page with no dots; the start command is
        // queued again 100 ms in unless the caller disabled it.
        if (aiItemBean != null) {
            if (!isOrderOpenRun) {
                setOrderWirte("0B 01 1E 01 00 01", 100l);
            }
            tv_paobu_leixing.setText(getString(R.string.run_bar_trainingrun));
            fragmentList.add(TrainingRunFragment.newInstance(aiItemBean));
            mFragList.add(getString(R.string.mubiao) + bean.duration);
            BleInfoHomeVpAdapter adapter = new BleInfoHomeVpAdapter(getSupportFragmentManager(), fragmentList);
            view_pager.setAdapter(adapter);
            ll_goal_set_yes.setVisibility(View.VISIBLE);
        } else {
            if (bean != null) {
                // Target run: one page per non-empty target in the order distance, duration, heat,
                // with mFragList kept parallel so position i gives page i's title.
                if (bean.type == 1) {
                    /*目标跑*/
                    if (!TextUtils.isEmpty(bean.distance)) {
                        fragmentList.add(NewRunStartMapDistanceFragment.newInstance(bean.distance));
                        mFragList.add(getString(R.string.mubiao) + bean.distance + getString(R.string.running_distance));
                    }
                    if (!TextUtils.isEmpty(bean.duration)) {
                        fragmentList.add(NewRunStartMapDurationFragment.newInstance(bean.duration));
                        mFragList.add(getString(R.string.mubiao) + bean.duration);
                    }
                    if (!TextUtils.isEmpty(bean.heat)) {
                        fragmentList.add(NewRunStartMapHeatFragment.newInstance(bean.heat));
                        mFragList.add(getString(R.string.mubiao) + bean.heat+getString(R.string.qianka));
                    }
                    if (fragmentList.size() > 0) {
                        BleInfoHomeVpAdapter adapter = new BleInfoHomeVpAdapter(getSupportFragmentManager(), fragmentList);
                        view_pager.setAdapter(adapter);
                        insertPoint();
                        // An offscreen limit equal to the page count keeps every target page
                        // created while the user swipes.
                        view_pager.setOffscreenPageLimit(fragmentList.size());
                        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {
                                setSelectPoint(position);
                                tv_name.setText(sportTitle+mFragList.get(position));
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        });
                        if(mFragList.size()>0)tv_name.setText(sportTitle+mFragList.get(0));
                        ll_goal_set_yes.setVisibility(View.VISIBLE);
                        ll_goal_set_no.setVisibility(View.VISIBLE);
                    } else {
                        // A target run with no targets shows only the no-goal panel and the
                        // run-type name.
                        ll_goal_set_yes.setVisibility(View.GONE);
                        ll_goal_set_no.setVisibility(View.VISIBLE);
                        tv_name.setText(runType);
                    }
                }
            }
        }

        mUiHandler.postDelayed(runnable, 3000);
        mUiHandler.postDelayed(runnableXinLv, 4000);

        initPolyline();

        // 注册广播接收器
        IntentFilter intentFilter = new IntentFilter();
        // Only this action is filtered; the receiver reads the fix from the Get_RECEIVER_ACTION
        // extra. It is registered as not exported, so only broadcasts from this app reach it.
        intentFilter.addAction("RECEIVER_ACTION");
        ContextCompat.registerReceiver(this, locationChangeBroadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        isLocationReceiverRegistered = true;

        // Starts the one-second tick that throttles the pace texts in updateLocation.
        setTimerSpeedNubmer();

        Object obj = SPUtils.getBeanParcel(getActivity(), "SP_Historical_Device");
        if (obj != null && obj instanceof HistoricalDeviceDataModel) {
            HistoricalDeviceDataModel dataModel = (HistoricalDeviceDataModel) obj;
            if (TextUtils.isEmpty(dataModel.imageUrl)) {
                ImageUtil.imageLoader.load(Integer.valueOf(R.drawable.icon_home_erji), img_bottom_erji);
            } else {
                ImageUtil.imageLoader.load(dataModel.imageUrl, img_bottom_erji);
            }
        }

        audioPlayer = AudioPlayer.getInstance(this);
        // Training runs announce the first phase with a non-zero length among warm-up, main and
        // cool-down. Example: warm-up 0, main 1200 s → "20" minutes with index 1. If all three are
        // 0, countdownSeconds stays 0 and index 0.
        if (aiItemBean != null) {
            int index = 0;

            int time = aiItemBean.warmup_time;
            int mainTime = aiItemBean.time;
            int cooldown_time = aiItemBean.cooldown_time;
            int countdownSeconds = time;
            if (time > 0) {
                countdownSeconds = time;
                index = 0;
            } else if (mainTime > 0) {
                countdownSeconds = mainTime;
                index = 1;
            } else if (cooldown_time > 0) {
                countdownSeconds = cooldown_time;
                index = 2;
            }
            BroadcastCombinationAudioPlayer.setAudioPlayer(getActivity(), TrainingRunDataUtil.getXunlianRunStart(countdownSeconds / 60 + "", index));
        } else {
            // Target runs announce the first non-empty target among distance, duration and heat;
            // every other case plays the generic start sound.
            if (bean != null) {
                if (bean.type == 1) {
                    if(!TextUtils.isEmpty(bean.distance)) {
                        BroadcastCombinationAudioPlayer.setAudioPlayer(getActivity(), FreeRunAssetsDataUtil.getMuBiaoGongLi(bean.distance));
                    }else if(!TextUtils.isEmpty(bean.duration)){
                        BroadcastCombinationAudioPlayer.setAudioPlayer(getActivity(), FreeRunAssetsDataUtil.getMuBiaoFenZhong(bean.duration));
                    }else if(!TextUtils.isEmpty(bean.heat)){
                        BroadcastCombinationAudioPlayer.setAudioPlayer(getActivity(), FreeRunAssetsDataUtil.getMuBiaoKaLuLi(bean.heat));
                    }else {
                        audioPlayer.playAssets(AudioAssetsUtil.getFileDescriptor(getActivity(), AudioAssetsUtil.getAssetsMp3Path("运动开始_%s.mp3")));
                    }
                } else {
                    audioPlayer.playAssets(AudioAssetsUtil.getFileDescriptor(getActivity(), AudioAssetsUtil.getAssetsMp3Path("运动开始_%s.mp3")));
                }
            } else {
                audioPlayer.playAssets(AudioAssetsUtil.getFileDescriptor(getActivity(), AudioAssetsUtil.getAssetsMp3Path("运动开始_%s.mp3")));
            }
        }
    }

    private PolylineOptions polylineOptions;

    /**
     * Sets the line style for polylineOptions and creates the path smoother with intensity 4,
     * which updateLocation runs over the whole recorded path at each fix.
     */
    private void initPolyline() {
        polylineOptions = new PolylineOptions();
        polylineOptions.color(getResources().getColor(R.color.c_5DD8D0));
        polylineOptions.width(15);
        polylineOptions.useGradient(true); // Set to true to use the gradient
        mpathSmoothTool = new PathSmoothTool();
        mpathSmoothTool.setIntensity(4);
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
        }
    };

    Runnable runnableXinLv = new Runnable() {
        @Override
        public void run() {
        }
    };


    /**
     * Ticks every 20 ms on a Timer thread and hops to the UI thread for each step, so 100 ticks
     * take about 2 s. dingshi true drives the end bar, false the unlock bar. The check is == 100,
     * so the action fires once even while the finger stays down and the count keeps rising.
     */
    public void startTimerJieshu(boolean dingshi) {
        timerJieShu = new Timer();
        pragrbarNubmer = 0;
        timerTask = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pragrbarNubmer++;
                        if (dingshi) {
                            prgbar_jieshu.setProgress(pragrbarNubmer);
                            if (pragrbarNubmer == 100) {
                                // A run under 120 s or under 200 m is not saved; the dialog offers
                                // to continue or to quit without saving. Example: 150 s and 180 m
                                // fails on distance.
                                if (seconds < 120 || distance < 200) {
                                    closeDialog();
                                    finishDialog();
                                    return;
                                }
                                //结束运动
                                if(!isOrderCloseRun) {
                                    createLoadingDialog(getResources().getString(R.string.activitydate_uploading));
                                    setOrderWirte("0B 01 20 01 00 02", 0l);
                                    isHasSendEndSport = true;
                                }
                            }
                        } else {
                            prgbar_jiesuo.setProgress(pragrbarNubmer);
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
        timerJieShu.schedule(timerTask, 0, 20);
    }

    /**
     * Compact layout: full screen width, 346 dp tall, with camera following re-enabled. The
     * device-driven end paths call it just before sreenMap, so their snapshot is taken at this
     * size.
     */
    private void settingStyle() {
        followMove = true;
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 346, getResources().getDisplayMetrics());
        ViewGroup.LayoutParams layoutParams = mMapView.getLayoutParams();
        layoutParams.width = screenWidth;
        layoutParams.height = height;
        mMapView.setLayoutParams(layoutParams);
        Log.i("---loctime", "settingStyle: " + System.currentTimeMillis());
    }

    /**
     * Expanded layout: writes full screen width and height into the map's layout params and
     * re-enables camera following.
     */
    private void settingSwhtyle() {
        followMove = true;
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        int height = metrics.heightPixels;
        ViewGroup.LayoutParams layoutParams = mMapView.getLayoutParams();
        layoutParams.width = screenWidth;
        layoutParams.height = height;
        if (layoutParams.width != screenWidth || layoutParams.height != height) {
            mMapView.setLayoutParams(layoutParams);
        }
    }


    /**
     * Final drawing before saving: start and end markers plus a camera fit, then the snapshot
     * after the next layout pass and a 2 s delay. The listener removes itself on the first pass,
     * so each call yields one snapshot and one saveRecord.
     */
    private void sreenMap() {
        if (points != null && points.size() > 0) {
            drawMarkers();
            drawLines();
        }
        mMapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                mMapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // 在布局完成后，截取地图快照
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        captureMapScreen();
                    }
                }, 2000); // 延迟两秒，确保视图布局已完成
            }
        });
    }

    /**
     * Rounds to the nearest pixel; example: 10 dp at density 2.75 → 27.5 → 28 px.
     */
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * The one-argument callback stores the bitmap for the summary page and in HeBitmapHolder, then
     * calls saveRecord whether or not a bitmap came back. If aMap is null no callback runs and
     * saving never starts.
     */
    private void captureMapScreen() {
        // 获取地图截图
        AMap.OnMapScreenShotListener callback = new AMap.OnMapScreenShotListener() {
            @Override
            public void onMapScreenShot(Bitmap bitmap) {
                if (bitmap != null) {
                    mapImageViewBitMap = bitmap;
                    HeBitmapHolder.bitmap = bitmap;
                }
                saveRecord();
            }

            @Override
            public void onMapScreenShot(Bitmap bitmap, int bitmap1) {

            }
        };

        // 调用地图截屏
        if (aMap != null) {
            aMap.getMapScreenShot(callback);
        }
    }

    /**
     * 结束运动 失败弹框
     */
    private void finishDialog() {
        // Shown when a short run is ended. "End" quits without saving: it queues the end command
        // unless isOrderCloseRun, posts FinishRunEvent, stops the location service and finishes
        // the activity 800 ms later.
        SureCancelDialog sureCancelDialog = new SureCancelDialog(getActivity());
        sureCancelDialog.setMessage(getString(R.string.run_finish_error));
        sureCancelDialog.setTitle(getString(R.string.tips));
        sureCancelDialog.setYes(getString(R.string.running_verify_continue));
        sureCancelDialog.setNo(getString(R.string.running_verify_end));
        sureCancelDialog.setCancelable();
        sureCancelDialog.setNoOnclickListener(new SureCancelDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                if(!isOrderCloseRun) {
                    setOrderWirte("0B 01 20 01 00 02", 100l);
                }
                sureCancelDialog.dismiss();
                //结束运动
                EventBusUtil.sendEvent(new FinishRunEvent());
                voideUtil.stopSpeakText();
                audioPlayer.playAssets(AudioAssetsUtil.getFileDescriptor(getActivity(), AudioAssetsUtil.getAssetsMp3Path("结束运动_%s.mp3")));
                getApplicationContext().stopService(new Intent(getApplicationContext(), MjGaoDeService.class));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 800);//延迟0.8秒执行
            }
        });
        // Continue: restarts the timer and the distance count, sends the resume command and hides the hold-to-end button.
        sureCancelDialog.setYesOnclickListener(new SureCancelDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                isOrderCloseRun = false;
                sureCancelDialog.dismiss();
                //恢复暂停
                image_bofang.setTag(true);
                image_bofang.setBackgroundResource(R.drawable.icon_dialog_bofanging);
                startTimer();
                recoverDistances();
                setOrderWirte("0B 01 20 01 00 01", 100l);
                fl_jieshu.setVisibility(View.GONE);
                prgbar_jieshu.setProgress(0);
                voideUtil.stopSpeakText();
                audioPlayer.playAssets(AudioAssetsUtil.getFileDescriptor(getActivity(), AudioAssetsUtil.getAssetsMp3Path("运动恢复_%s.mp3")));
            }
        });
        sureCancelDialog.show();
    }

    private MJTimeManager mjTimeManager;
    private MyRunnable mRunnable = null;

    /**
     * Posts the one-second display refresh only if none is pending, so a second call does not
     * double the rate, and starts MJTimeManager, whose callback writes the elapsed time into
     * seconds.
     */
    public void startTimer() {

        if (mRunnable == null) {
            mRunnable = new MyRunnable();
            mUiHandler.postDelayed(mRunnable, 0);
        }
        mjTimeManager.startTimer(new MJTimeManager.TimerUpdateListener() {
            @Override
            public void onTimerUpdate(long elapsedTime) {
                seconds = elapsedTime;
            }
        });
    }

    /**
     * Removes the display refresh and pauses MJTimeManager, so seconds holds its value until
     * startTimer runs again.
     */
    private void stopTimer() {
        if (mRunnable != null) {
            mUiHandler.removeCallbacks(mRunnable);
            mRunnable = null;
        }
        mjTimeManager.pauseTimer();
    }

    /**
     * Keeps the screen on for the run before starting the location service.
     */
    private void startUpLocation() throws Exception {
        if (null != mMapView) {
            cr_layout.setKeepScreenOn(true);
        }
        startLocation();
    }

    /**
     * The counter only grows; nothing resets it, so its value is effectively seconds since
     * initView started the tick.
     */
    private class SpeedNubmerRunnable implements Runnable {
        @Override
        public void run() {
            ++speedNubmer;
            mUiHandler.postDelayed(this, 1000);
        }
    }

    /**
     * 每秒刷新运动时长
     */
    @SuppressLint("SetTextI18n")
    private class MyRunnable implements Runnable {
        /**
         * Only displays: seconds itself comes from MJTimeManager. It reposts itself each second
         * until stopTimer or onDestroy removes it.
         */
        @Override
        public void run() {
            tv_yongshi.setText(formatseconds(seconds));
            tv_info_sc.setText("" + tv_yongshi.getText().toString());

            if (iRunStartCallBackDurationLister != null) {
                iRunStartCallBackDurationLister.setUpdateUI(1, tv_yongshi.getText().toString());
            }

            mUiHandler.postDelayed(this, 1000);
            System.out.println("运动实时经纬度--变化-----seconds=" + seconds);
        }
    }

    /**
     * Formats a count of seconds as zero-padded hh:mm:ss. Example: 3725 → 1 h, 2 min, 5 s →
     * "01:02:05". Hours above 99 print in full, e.g. 360000 → "100:00:00".
     */
    public String formatseconds(long times) {
        String hour;
        String minute;
        String second;

        long timer = times;

        //获取小时
        long temp = timer / 3600;
        if (temp > 9) {
            hour = temp + "";
        } else {
            hour = "0" + temp;
        }

        //获取分钟
        temp = timer % 3600;
        temp = temp / 60;
        if (temp > 9) {
            minute = temp + "";
        } else {
            minute = "0" + temp;
        }

        //获取秒
        temp = timer % 3600;
        temp = temp % 60;
        if (temp > 9) {
            second = temp + "";
        } else {
            second = "0" + temp;
        }

        String str = hour + ":" + minute + ":" + second;
        return str;
    }


    /**
     * 初始化AMap对象
     */
    private void init() {
        // getMap needs the MapView created in onCreate; map setup errors are caught and printed so
        // the screen still opens.
        aMap = mMapView.getMap();
        try {
            MyLocationStyle myLocationStyle = new MyLocationStyle();
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.icon_map_start_new);
            myLocationStyle.myLocationIcon(bitmapDescriptor);
            myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
            myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
            myLocationStyle.showMyLocation(false);
            myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
            myLocationStyle.interval(2000);//设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
            aMap.setMyLocationStyle(myLocationStyle);
            aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
            //设置是否显示定位按钮
            aMap.getUiSettings().setMyLocationButtonEnabled(true);
            //设置指南针
            aMap.getUiSettings().setCompassEnabled(true);
            //设置比例尺
            aMap.getUiSettings().setScaleControlsEnabled(true);
            //显示定位层
            aMap.setLocationSource(this);
            // With this activity set as LocationSource, enabling the location layer makes the map
            // call activate, which starts the location service.
            aMap.setMyLocationEnabled(true);
            if (bean != null) {
                aMap.showIndoorMap(bean.isIndoor);
            }
            // SP_DarkTheme 0 follows the stored night flag, 1 forces the normal map, 2 the night
            // map; any other value leaves the default map type.
            int Darktheme = SPUtils.getInt(getActivity(), "SP_DarkTheme", 0);
            if (Darktheme == 0) {
                if (SPUtils.getBoolean(getActivity(), "SP_DarkTheme_Night", false)) {
                    aMap.setMapType(AMap.MAP_TYPE_NIGHT);
                } else {
                    aMap.setMapType(AMap.MAP_TYPE_NORMAL);
                }
            } else if (Darktheme == 1) {
                aMap.setMapType(AMap.MAP_TYPE_NORMAL);
            } else if (Darktheme == 2) {
                aMap.setMapType(AMap.MAP_TYPE_NIGHT);
            }
            // Map labels are Chinese only when the stored label is "zh-Hans"; every other value
            // gets English.
            if ("zh-Hans".equals(RetrofitUtil.getCelabel())) {
                aMap.setMapLanguage(AMap.CHINESE);
            } else {
                aMap.setMapLanguage(AMap.ENGLISH);// 设置地图语言
            }

            // Any touch on the map stops automatic camera fitting, so the user can pan freely
            // until settingStyle or settingSwhtyle re-enables it.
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

    /**
     * 路径规划搜索对象
     */
    private RouteSearch mRouteSearch;

    /**
     * Requests an asynchronous driving route whose start and end are the same fixed coordinate;
     * OnRouteSearchListener draws the result.
     */
    private void initSearch() throws AMapException {
        mRouteSearch = new RouteSearch(this);
        mRouteSearch.setRouteSearchListener(new OnRouteSearchListener());
        LatLonPoint mStartPoint = new LatLonPoint(30.321842, 120.141216);//起点
        LatLonPoint mEndPoint = new LatLonPoint(30.321842, 120.141216);//终点
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);

        //构造 DriveRouteQuery 类，设置调用驾车路径规划接口的参数
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, "");
        mRouteSearch.calculateDriveRouteAsyn(query);
    }

    /**
     * 驾车规划类
     */
    class OnRouteSearchListener implements RouteSearch.OnRouteSearchListener {
        @Override
        public void onBusRouteSearched(BusRouteResult result, int rCode) {

        }

        @Override
        public void onDriveRouteSearched(DriveRouteResult result, int rCode) {
            // On success, flattens the polylines of every step of every returned path into one
            // list, clears all map overlays including the run track, draws the route in red 30 px
            // wide and fits the camera with 200 px padding.
            if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                // 显示路径信息
                List<DrivePath> paths = result.getPaths();
                List<LatLng> latLngList = new ArrayList<>();
                for (DrivePath path : paths) {
                    Iterator<DriveStep> iterator = path.getSteps().iterator();
                    while (iterator.hasNext()) {
                        //这里要获取的是一路坐标点。
                        DriveStep next = iterator.next();
                        List<LatLonPoint> polyline = next.getPolyline();
                        Iterator<LatLonPoint> iterator1 = polyline.iterator();
                        while (iterator1.hasNext()) {
                            LatLonPoint next1 = iterator1.next();
                            latLngList.add(new LatLng(next1.getLatitude(), next1.getLongitude()));
                        }
                    }
                }

                //清除地图上规划的路线
                aMap.clear();
                //绘制线段
                aMap.addPolyline(new PolylineOptions()
                        .addAll(latLngList)
                        .width(30)
                        .color(getResources().getColor(com.jieli.btsmart.R.color.red_ED7D7D)));

                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (int i = 0; i < latLngList.size(); i++) {
                    builder.include(latLngList.get(i));
                }
                aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 200));
            }

        }

        @Override
        public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

        }

        @Override
        public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

        }
    }

    /**
     * AMapLocationListener entry. It applies the same speed filter as locationInfoOperation, but
     * here the reference fix advances only while fl_jieshu is visible, and the current-position
     * marker is not moved. Failed fixes are logged and toasted.
     */
    @Override
    public void onLocationChanged(AMapLocation aLocation) {

        if (mListener != null && aLocation != null) {
            if (aLocation.getErrorCode() == 0) {
                if (oldLocation == null) {
                    oldLocation = aLocation;
                } else {
                    LatLng oldLatLng = new LatLng(oldLocation.getLatitude(), oldLocation.getLongitude());
                    LatLng newLatLng = new LatLng(aLocation.getLatitude(), aLocation.getLongitude());
                    // Example: 25 m between fixes 2.4 s apart → time = 2 after integer division →
                    // 12.5 m/s, above the threshold, so the fix is dropped. Fixes within the same
                    // second give time 0; a nonzero distance then divides to Infinity and is
                    // dropped too.
                    float distance = AMapUtils.calculateLineDistance(oldLatLng, newLatLng);
                    long time = (aLocation.getTime() - oldLocation.getTime()) / 1000;
                    float speed = distance / Math.abs(time);

                    // 速度超出阈值（米/秒）视为漂移点
                    if (speed > 10.256410256410257) {
                        return;
                    }
                    if (fl_jieshu.getVisibility() == View.VISIBLE) {
                        oldLocation = aLocation;
                    }
                }
                mListener.onLocationChanged(aLocation);// display the mapview location point
                Log.e("Amap", aLocation.getLatitude() + "," + aLocation.getLongitude());
                // Running: append the raw point, fit the camera and update distance and pace.
                // Paused: replay the last accepted fix instead of the new one.
                if (fl_jieshu.getVisibility() != View.VISIBLE) {
                    LatLng mapLatLng = new LatLng(aLocation.getLatitude(), aLocation.getLongitude());//设置当前地图显示为当前位置
                    points.add(count, mapLatLng);
                    drawLines();
                    count++;
                    updateLocation(aLocation);
                } else {
                    if (mListener != null) {
                        mListener.onLocationChanged(oldLocation);
                    }
                    drawLines();
                    updateLocation(oldLocation);
                }
            } else {
                String errText = "定位失败," + aLocation.getErrorCode() + ": " + aLocation.getErrorInfo();
                Log.e("AmapErr", errText);
                ToastUtils.showToast(errText);

            }
        }
    }

    /**
     * Map's own-location callback. It filters by speed like the other handlers, then draws a
     * segment from the previous position only for moves above 0 and up to DISTANCE_ERROR meters,
     * adding them to totalDistance.
     */
    @Override
    public void onMyLocationChange(Location location) {
        //过滤速度超出范围的定位点
        if (oldLocation == null) {
            oldLocation = new AMapLocation(location);
        } else {
            LatLng oldLatLng = new LatLng(oldLocation.getLatitude(), oldLocation.getLongitude());
            LatLng newLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            float distance = AMapUtils.calculateLineDistance(oldLatLng, newLatLng);
            long time = (location.getTime() - oldLocation.getTime()) / 1000;
            float speed = distance / Math.abs(time);

            if (speed > 10.256410256410257) {
                return;
            }
            oldLocation = new AMapLocation(location);
        }
        if (currentLatLng == null) {
            currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        }
        LatLng startLatLng = currentLatLng;
        currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        float length = AMapUtils.calculateLineDistance(currentLatLng, startLatLng);
        if (length > DISTANCE_ERROR) return;
        if (length == 0) return;
        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.add(startLatLng, currentLatLng);
        polylineOptions.width(15);
        polylineOptions.visible(true);
        polylineOptions.geodesic(true);
        polylineOptions.setDottedLine(false);
        polylineOptions.color(ContextCompat.getColor(getApplicationContext(), R.color.c_5DD8D0));
        aMap.addPolyline(polylineOptions);
        // The cast truncates each step, e.g. 7.8 m adds 7 m.
        totalDistance += (long) length;
        float speed = location.getSpeed();
        displayInfo(totalDistance, speed);
    }

    /**
     * Shows totalDistance in meters, the raw speed in m/s and whole kilometers by integer
     * division, e.g. 2450 m → "2".
     */
    @SuppressLint("SetTextI18n")
    private void displayInfo(long totalDistance, float speed) {
        tv_gongli.setText(String.format(("%d m"), totalDistance));
        tv_pingjupeisu.setText((String.format("%s m/s", speed)));

        tv_nosetgoal_shuju.setText(totalDistance / 1000 + "");
    }

    /**
     * Places a start icon at the first smoothed point and, with two or more points, an end icon at
     * the last; the moving current-position marker is removed first, and since sreenMap calls this
     * before the snapshot, the image shows start and end icons.
     */
    private void drawMarkers() {
        if (mSportLatLngs == null || mSportLatLngs.size() == 0) return;

        clearCurrentMarker();
        markers = new ArrayList<>();
        for (LatLng latLng : mSportLatLngs) {
            // 在地图上标记起点
            markers = new ArrayList<>();
            LatLng startPoint = mSportLatLngs.get(0);
            MarkerOptions startMarkerOption = new MarkerOptions();
            startMarkerOption.position(startPoint)
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_map_go)));
            markers.add(aMap.addMarker(startMarkerOption));


            // 在地图上标记终点

            if (mSportLatLngs.size() > 1) {
                LatLng endPoint  = mSportLatLngs.get(mSportLatLngs.size() - 1);
                MarkerOptions endMarkerOption = new MarkerOptions();
                endMarkerOption.position(endPoint)
                        .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_map_end_new)));
                markers.add(aMap.addMarker(endMarkerOption));
            }
        }

    }

    /**
     * Creates the current-position marker on the first call and only moves it to the newest
     * smoothed point after that.
     */
    private void addCurrentMarker() {
        if (mSportLatLngs == null || mSportLatLngs.size() == 0) return;

        LatLng latLng = mSportLatLngs.get(mSportLatLngs.size() - 1);
        if (currentMarks != null) {
            currentMarks.setPosition(latLng);
        } else {
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng)
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_map_start_new)));
            currentMarks = aMap.addMarker(markerOptions);
        }
    }

    private ArrayList<Marker> markers;
    private Marker currentMarks;

    private void clearCurrentMarker() {
        if (currentMarks != null) {
            currentMarks.remove();
        }
    }

    private Polyline mOriginPolyline;

    /**
     * Moves the camera only: fits every raw point into view with 300 px padding, and returns
     * without moving when there are no points.
     */
    public void drawLines() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        if (points == null || points.size() == 0) return;
        for (int i = 0; i < points.size(); i++) {
            builder.include(points.get(i));
        }
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 300));
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        // Keeps the map's listener for pushing fixes onto the location layer, then starts the
        // location service; a start failure is swallowed and the layer simply gets no fixes.
        mListener = listener;
        try {
            startLocation();
        } catch (Exception e) {

        }
    }

    /**
     * Fixes come from MjGaoDeService through the RECEIVER_ACTION broadcast, not from a client
     * created here.
     */
    private void startLocation() throws Exception {
        startLocationService();
    }

    /**
     * Undoes startUpLocation: lets the screen sleep again and tears down mlocationClient if one
     * exists.
     */
    private void unBindService() {

        if (null != mMapView) {
            cr_layout.setKeepScreenOn(false);
        }

        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.unRegisterLocationListener(aMapLocationListener);
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
    }

    /**
     * Main path for fixes from the location service. Failed fixes are ignored silently; accepted
     * ones feed the map, the raw point list, the current marker and updateLocation.
     */
    private void locationInfoOperation(AMapLocation aMapLocation) {
        if (aMapLocation.getErrorCode() == 0) {
            //过滤速度超出范围的定位点
            if (oldLocation == null) {
                oldLocation = aMapLocation;
            } else {
                LatLng oldLatLng = new LatLng(oldLocation.getLatitude(), oldLocation.getLongitude());
                LatLng newLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                float distance = AMapUtils.calculateLineDistance(oldLatLng, newLatLng);
                long time = (aMapLocation.getTime() - oldLocation.getTime()) / 1000;
                float speed = distance / Math.abs(time);

                if (speed > 10.256410256410257) {
                    return;
                }
                // The reference fix advances only while running, so after a pause the first
                // resumed fix is compared with the last fix accepted before pausing.
                if (fl_jieshu.getVisibility() != View.VISIBLE) {
                    oldLocation = aMapLocation;
                }
            }
            // While paused the old fix is replayed: record grows by repeats of it, but
            // getDistances adds nothing because pauseDistances has set its flag.
            if (fl_jieshu.getVisibility() != View.VISIBLE) {
                if (mListener != null) {
                    mListener.onLocationChanged(aMapLocation);// display the mapview location point
                }
                LatLng mapLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());//设置当前地图显示为当前位置
                points.add(count, mapLatLng);
                drawLines();
                count++;
                addCurrentMarker();
                updateLocation(aMapLocation);
            } else {
                if (mListener != null) {
                    mListener.onLocationChanged(oldLocation);
                }
                drawLines();
                updateLocation(oldLocation);
            }

        }
    }

    /**
     * 定位回调监听
     */
    private AMapLocationListener aMapLocationListener = (AMapLocation aMapLocation) -> {
        // Null fixes are skipped before reaching locationInfoOperation.
        if (null != aMapLocation) {
            locationInfoOperation(aMapLocation);
        }
    };

    /**
     * 接收后台定位服务发送的定位数据
     */
    private final BroadcastReceiver locationChangeBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Fixes broadcast by the location service under this action go through the same filter
            // as every other fix.
            if (intent.getAction().equals("RECEIVER_ACTION")) {
                AMapLocation location = intent.getParcelableExtra("Get_RECEIVER_ACTION");
                if (location != null) {
                    System.out.println("运动实时经纬度-锁屏走了后台服务=" + location.getErrorCode() + ": " + location.getErrorInfo());
                    locationInfoOperation(location);
                }
            }
        }
    };


    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // Called when the location layer is turned off: drops the listener, tears down any client
        // and stops the command retry loop.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
        clcFetchHandler.removeCallbacks(clcFetchRunnable);
    }


    /**
     * Also forwards to the MapView, keeps the screen lit and cancels the background camera loop
     * that onStop started.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Each resume restarts the end-command bookkeeping: its retry counter goes back to 0 and
        // its flags are cleared. Clearing isJumpNextPageSuccess also lets the end page be launched
        // again.
        isEndSportSuccess = false;
        isHasSendEndSport = false;
        isSendEndSportNum = 0;
        isJumpNextPageSuccess = false;
        mMapView.onResume();
        //保持亮屏
        KeepScreenLightUtil.setScreenLight(this);
        stopRepeatingTask();
    }

    /**
     * While the activity is not visible, the camera is re-fitted to the track every 3 s; onResume
     * removes the loop, and each onStop posts one new one.
     */
    @Override
    protected void onStop() {
        super.onStop();
        startRepeatingTask();
    }

    private void stopRepeatingTask() {
        mUiHandler.removeCallbacks(runnabledrawLines);
    }

    private void startRepeatingTask() {
        mUiHandler.postDelayed(runnabledrawLines, 3000);
    }

    /**
     * Reposts itself every 3 s until stopRepeatingTask or onDestroy removes it.
     */
    private Runnable runnabledrawLines = new Runnable() {
        @Override
        public void run() {
            drawLines();
            mUiHandler.postDelayed(this, 3000);
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    private AudioPlayer audioPlayer;

    /**
     * Releases what the screen started: map, GPS monitor, audio, both timers, every main-handler
     * callback including still-queued command writes, the receiver if registered, the location
     * service via its close broadcast, and the elapsed-time manager.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        gpsSignalMonitor.stopMonitoring();
        if (audioPlayer != null) {
            audioPlayer.stop();
            audioPlayer.release();
        }
        BroadcastCombinationAudioPlayer.stop();
        if (timer1 != null) {
            timer1.cancel();
            timer1 = null;
        }
        if (timerJieShu != null) {
            timerJieShu.cancel();
            timerJieShu = null;
        }
        if (mUiHandler != null) {
            if (speedNubmerRunnable != null) {
                mUiHandler.removeCallbacks(speedNubmerRunnable);
            }
            mUiHandler.removeCallbacks(runnable);
            mUiHandler.removeCallbacks(runnableXinLv);
            mUiHandler.removeCallbacksAndMessages(null);
            mUiHandler = null;
        }

        stopStepCount();

        if (mScreenStatusController != null) {
            mScreenStatusController.stopListen();
        }

        if (locationChangeBroadcastReceiver != null && isLocationReceiverRegistered)
            unregisterReceiver(locationChangeBroadcastReceiver);

        // The location service is stopped through the close broadcast from Utils rather than
        // stopService.
        stopLocationService();

        mjTimeManager.stopAndDestroyTimer();

    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    protected boolean isVisibilityTitleView() {
        return false;
    }

    /**
     * 在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，
     * 保存地图当前的状态
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Dispatches the control buttons; the pause button and the lock button keep their state in
     * their view tags.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_bofang:
                // Pause: stop the clock, freeze distance, show the hold-to-end button and send the
                // pause command. Resume reverses each step; recoverDistances makes the first
                // resumed fix a new starting point, so the stretch covered while paused is not
                // counted.
                if ((Boolean) image_bofang.getTag()) {
                    image_bofang.setTag(false);
                    image_bofang.setBackgroundResource(R.drawable.icon_dialog_zanting);
                    stopTimer();
                    pauseDistances();
                    mEndTime = System.currentTimeMillis();
                    fl_jieshu.setVisibility(View.VISIBLE);
                    setOrderWirte("0B 01 20 01 00 00", 100l);

                    //播放   运动暂停。
                    voideUtil.stopSpeakText();
                    audioPlayer.playAssets(AudioAssetsUtil.getFileDescriptor(getActivity(), AudioAssetsUtil.getAssetsMp3Path("运动暂停_%s.mp3")));
                } else {
                    image_bofang.setTag(true);
                    image_bofang.setBackgroundResource(R.drawable.icon_dialog_bofanging);
                    startTimer();
                    recoverDistances();
                    setOrderWirte("0B 01 20 01 00 01", 100l);
                    fl_jieshu.setVisibility(View.GONE);
                    voideUtil.stopSpeakText();
                    //播放   运动恢复。
                    audioPlayer.playAssets(AudioAssetsUtil.getFileDescriptor(getActivity(), AudioAssetsUtil.getAssetsMp3Path("运动恢复_%s.mp3")));
                }
                break;
            case R.id.image_shezhi:
                launchActivity(NewRunSettingActivity.class);
                break;
            case R.id.image_suo:
                // Lock: hide the action row and show UnlockDialog; its completion restores the
                // row. Tapping again while locked restores it directly.
                if ((Boolean) image_suo.getTag()) {
                    image_suo.setTag(false);
                    KeepScreenLightUtil.setScreenLock(this, true);
                    ll_bottom_action.setVisibility(View.INVISIBLE);
                    unlockDialog = new UnlockDialog(this);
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
            // img_cha returns to the compact map with the content panel; img_qiehuan_map switches
            // to the full-screen map with the bottom info bar.
            case R.id.img_cha:
                ll_content.setVisibility(View.VISIBLE);
                settingStyle();
                ll_bottominfo.setVisibility(View.GONE);
                break;
            case R.id.img_qiehuan_map:
                ll_content.setVisibility(View.GONE);
                settingSwhtyle();
                ll_bottominfo.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    private AiCoachClassItemBean aiItemBean;//训练课程对象
    public static final String AiCoach_Pram = "AiCoach_Pram";

    private TextView tv_info_xl;
    private TextView tv_info_bf;

    /**
     * Parses a device record list into ouYuRequestBean.meets, which is reset on every call. After
     * a 24-character header, each 24-character record is 16 hex characters of type and 8 of
     * byte-reversed time. Example: a 72-character result leaves 48 → 2 records; a trailing partial
     * record is ignored.
     */
    private void getOuYuListData(String result) {

        System.out.println("离线偶遇数据----" + result);

        if (TextUtils.isEmpty(result)) return;

        if (ouYuRequestBean == null) {
            ouYuRequestBean = new OuYuRequestBeanNew();
        }
        ouYuRequestBean.meets = new ArrayList<>();

        String dataStr = result.substring(24);
        int length = dataStr.length();
        int nubmer = length / 24;
        if (nubmer < 1) return;
        for (int i = 0; i < nubmer; i++) {

            // 每条记录24个字符：前16位为类型，后8位为反转后的时间戳
            int loc = i * 24;

            String typeStr = dataStr.substring(loc, loc + 16);
            String type = BluetoothDeviceManager.hexToDec(typeStr) + "";

            String time = BluetoothDeviceManager.hexToDec(HexOctUtil.reverseHex(dataStr.substring(loc + 16, loc + 24))) + "";

            UnexpectedMeetingAddItemBean bean = new UnexpectedMeetingAddItemBean(DateUtils.getStrTime(time + "", "yyyy-MM-dd HH:mm:ss"), type + "");
            ouYuRequestBean.meets.add(bean);


        }

    }

    /**
     * Builds one snapshot of the live figures and appends it to saveJsonBeans. isCurrent false
     * (heart-rate events) records a kilometer split only when a new whole kilometer is reached and
     * announces it; isCurrent true (at save) closes the current or partial kilometer.
     */
    private void saveJsonBeenList(boolean isCurrent) {
        if (saveJsonBeans == null) {
            saveJsonBeans = new ArrayList<>();
        }
        SportJsonRequestBean beanJosn = new SportJsonRequestBean();
        beanJosn.runType = runType;
        beanJosn.sportModel = spprtMode;
        beanJosn.averageHeartRate = "" + pingjuXinLv;
        beanJosn.maxOxygenUptake = "" + maxSYL;
        beanJosn.currentHeartRate = HeartRateUtil.getHartRateToSting(dangQianXinLv);
        beanJosn.maxHeartRate = "" + tv_info_xl.getText().toString();
        beanJosn.averagePace = "" + tv_pingjupeisu.getText().toString();
        Location myLocation = aMap.getMyLocation();
        if (myLocation != null) {
            beanJosn.currentLongitude = "" + myLocation.getLongitude();
            beanJosn.currentLatitude = "" + myLocation.getLatitude();
        }

        // Example: 60 kg over 5000 m → 60 × 5 × 1.036 = 310.8 → "310"; the same figure is shown in
        // tv_info_nlxh.
        beanJosn.energyConsumption ="" + (int) ((userWeight * distance / 1000) * 1.036);
        if (!TextUtils.isEmpty(beanJosn.energyConsumption))tv_info_nlxh.setText(beanJosn.energyConsumption);

        if (!TextUtils.isEmpty(kaluli)) {
            beanJosn.deviceKcal = "" + kaluli;
        }

        beanJosn.count = "0";
        beanJosn.chuizhizhengfu = cuizhizhenfu;
        beanJosn.chudishijian = chudishijian;
        beanJosn.sportEndDate = DateUtils.formatDateToString(new Date(System.currentTimeMillis()), "yyyy-MM-dd HH:mm");
        beanJosn.distance = "" + distance;
        beanJosn.averageStepFrequency = buping;
        beanJosn.duration = "" + seconds;
        beanJosn.averageStrideLength = bufu;
        if (myLocation != null) beanJosn.currentSpeed = "" + myLocation.getSpeed();
        if (myLocation != null) {
            // Altitude is recorded as descent only. Example: baseline 50, new 48 → "2.0" and
            // baseline 48; new 52 → "0" and the baseline stays 48. The first reading sets the
            // baseline and is recorded as-is.
            if(getAltitude==0){
                getAltitude = myLocation.getAltitude();
                beanJosn.currentAltitude = "" +myLocation.getAltitude();
            }else{
                if(myLocation.getAltitude()<=getAltitude){
                    beanJosn.currentAltitude = "" +(getAltitude-myLocation.getAltitude());
                    getAltitude = myLocation.getAltitude();
                }else{
                    beanJosn.currentAltitude = "" +0;
                }
            }
        }
        long moveTime = 0;
        // Example at save: 500 m and 200 s with no splits → key 0 gets 200. At 2500 m with keys 1
        // and 2 present and 650 s in their sum, seconds 820 → key 3 gets 170.
        if (isCurrent) {
            if (!gongliTime.containsKey((int) (distance / 1000))) {
                for (Integer key : gongliTime.keySet()) {
                    moveTime = moveTime + gongliTime.get(key);
                }
                gongliTime.put((int) (distance / 1000), seconds - moveTime);
                Iterator<Integer> iterator = gongliTime.keySet().iterator();
                List<String> list = new ArrayList<>();
                while (iterator.hasNext()) {
                    Integer key = iterator.next();
                    list.add("" + gongliTime.get(key));
                }
                beanJosn.peisuArr = list;
            } else if ((distance % 1000) != 0) {
                for (Integer key : gongliTime.keySet()) {
                    moveTime = moveTime + gongliTime.get(key);
                }
                gongliTime.put(((int) (distance / 1000) + 1), seconds - moveTime);
                Iterator<Integer> iterator = gongliTime.keySet().iterator();
                List<String> list = new ArrayList<>();
                while (iterator.hasNext()) {
                    Integer key = iterator.next();
                    list.add("" + gongliTime.get(key));
                }
                beanJosn.peisuArr = list;
            }
        } else {
            // Example: first event past 1050 m at 330 s → key 1 gets 330, distance is written as
            // 1000 and 330 is announced; past 2010 m at 660 s → key 2 gets 660 − 330 = 330.
            if (0d < distance && (int) (distance / 1000) > 0 && !gongliTime.containsKey((int) (distance / 1000))) {
                for (Integer key : gongliTime.keySet()) {
                    moveTime = moveTime + gongliTime.get(key);
                }
                gongliTime.put((int) (distance / 1000), seconds - moveTime);
                beanJosn.distance = "" + ((int) (distance / 1000)) * 1000;
                Iterator<Integer> iterator = gongliTime.keySet().iterator();
                List<String> list = new ArrayList<>();
                while (iterator.hasNext()) {
                    Integer key = iterator.next();
                    list.add("" + gongliTime.get(key));
                }
                beanJosn.peisuArr = list;
                //公里播报
                kilometerBroadcast(seconds - moveTime);
            }
        }
        saveJsonBeans.add(beanJosn);
    }

    /**
     * 每公里数据播报
     *
     * @param peisuTime 本公里用时（秒）
     */
    private void kilometerBroadcast(long peisuTime) {
        Log.d("kilometerBroadcast---", "kilometerBroadcast: " + sprotType);
        // Only free runs and sprotType 2 announce splits, each kilometer once, since this runs
        // only when a new split key is added. Example: frequency setting 1 (every 3 km) at 3.2 km
        // → 3 % 3 == 0, spoken; at 4.1 km → skipped.
        if (sprotType == 0 || sprotType == 2) {
            if (1000 <= distance) {
                List<String> speak = BroadcastCombinationAudioPlayer.getSpeakFreeRunWith(com.pelbevik.cn.util.DateUtils.getTimeConversionMMSS(getActivity(), (int) seconds), (int) (distance / 1000) + "", com.pelbevik.cn.util.DateUtils.getTimeConversionMMSS(getActivity(), (int) peisuTime), pingjuXinLv);
                // The run settings: the real-time broadcast switch, and its frequency of every 1, 3
                // or 5 km (SP_Run_Yuyin_Pinlv 0, 1, 2).
                int every = new int[]{1, 3, 5}[SPUtils.getInt(getActivity(), "SP_Run_Yuyin_Pinlv", 0)];
                if (SPUtils.getBoolean(getActivity(), "SP_YuYin_BoBao", true) && (int) (distance / 1000) % every == 0) {
                    BroadcastCombinationAudioPlayer.setAudioPlayer(getActivity(), speak);
                }
            }
        }
    }

    /**
     * Serialises the full snapshot list and overwrites the sport JSON file; an IO error is only
     * printed, so the summary page still opens without the file.
     */
    private void saveJsonData() {
        if (saveJsonBeans == null) return;
        Gson gson = new GsonBuilder().create();
        String huxi = gson.toJson(saveJsonBeans);

        File sportJsonFile = FileUtils.getSportJsonFile(Constant.SportJsonFileName);
        try {
            FileWriter fw = new FileWriter(sportJsonFile);
            fw.write(huxi.toString());
            fw.flush();
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Request code 11 retries the JSON write once storage access is granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 11) {
            //如果有回调结果、则对结果进行检测处理
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveJsonData();

            } else {
                ToastUtils.showToast("需要访问存储权限才能保存JSON数据");
            }
        }
    }

    //更新实时轨迹，经纬度等信息
    private void updateLocation(AMapLocation location) {

        // Fits the camera to the raw points with 300 px padding, animated, unless the user has
        // touched the map.
        if (followMove) {
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(getBounds(points), 300));
        }

        // The point must be recorded before getDistances, which measures from its last saw point
        // to the path's newest element.
        record.addpoint(new LatLng(location.getLatitude(), location.getLongitude()));
        // 单位m
        distance = getDistances(record.getPathline());

        //控制台的数据  转换成 km/h;
        setOrderWirte("0B 01 40 04 00" + HexOctUtil.FloatToHex(location.getSpeed() * 36f / 10f), 1000);

        double peisuData = 0;
        double gongli = distance / 1000;
        // Pace in minutes per kilometer, computed only once the clock has run and more than 10 m
        // is covered. Example: 600 s over 2 km → (600 / 60) / 2 = 5.0. The largest value, the
        // slowest pace, is kept in zuiDaPeiSu.
        if (0 < seconds && 0.01 < gongli) {
            double pro = (seconds / 60.0) / gongli;
            peisuData = pro;
            //设置配速
            record.setDistribution(pro);
            if (zuiDaPeiSu == 0) {
                zuiDaPeiSu = Float.valueOf("" + decimalFormat.format(peisuData));
            } else {
                if (peisuData > zuiDaPeiSu) {
                    zuiDaPeiSu = Float.valueOf("" + decimalFormat.format(peisuData));
                }
            }

            if (speedNubmer % 5 == 0) {
                tv_pingjupeisu.setText(SpeedCalculateUtil.getSpeedValue(decimalFormat.format(pro)));
            }
            tv_gongli.setText(decimalFormat.format(gongli));

            tv_nosetgoal_shuju.setText(decimalFormat.format(gongli));

            if (iRunStartCallBackLister != null) {
                iRunStartCallBackLister.setUpdateUI(0, "" + distance);
            }
        } else {
            // Before the first 10 m, or before the clock starts, the displays are reset and the
            // record's pace is 0.
            record.setDistribution(0);
            tv_pingjupeisu.setText("--");
            tv_gongli.setText("0.00");
            tv_nosetgoal_shuju.setText("0.00");
        }
        // The summary pace texts copy tv_pingjupeisu, so they refresh on the same
        // every-fifth-second rhythm.
        if (speedNubmer % 5 == 0) {
            tv_info_pjps.setText("" + tv_pingjupeisu.getText().toString());
            tv_info_zgps.setText("" + SpeedCalculateUtil.getSpeedValueDouble(zuiDaPeiSu));
        }

        mSportLatLngs.clear();
        // Clearing the old list first releases its contents; the smoother then rebuilds the
        // smoothed path from the whole raw path.
        mSportLatLngs = new ArrayList<>(mpathSmoothTool.pathOptimize(record.getPathline()));

        if (!mSportLatLngs.isEmpty()) {
            polylineOptions.add(mSportLatLngs.get(mSportLatLngs.size() - 1));

            if (mListener != null) {
                mListener.onLocationChanged(location);
            }

            // Draws one straight segment from the previous position to this fix; a drawing failure
            // is swallowed so distance and pace updates still reach the listeners.
            try {
                if (currentLatLng == null) {
                    currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                }
                LatLng startLatLng = currentLatLng;
                currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                mOriginPolyline = aMap.addPolyline(new PolylineOptions()
                        .add(startLatLng, currentLatLng)
                        .visible(true)
                        .width(15).useGradient(true).color(getResources().getColor(R.color.c_5DD8D0)));
            } catch (Exception e) {
            }

        }

        if (iRunStartCallBackSpeedLister != null) {
            iRunStartCallBackSpeedLister.setUpdateUI((int) seconds, "" + peisuData);
        }
    }

    /**
     * Bounds covering every given point; a null list returns a builder with no points included.
     */
    private LatLngBounds getBounds(List<LatLng> pointList) {
        LatLngBounds.Builder b = LatLngBounds.builder();
        if (pointList == null) {
            return b.build();
        }
        for (LatLng latLng : pointList) {
            b.include(latLng);
        }
        return b.build();
    }

    /**
     * Sums straight-line lengths between consecutive points; zero or one point gives 0.
     */
    private float getDistance(List<LatLng> list) {
        float distanceMenter = 0;
        if (list == null || list.size() == 0) {
            return distanceMenter;
        }
        for (int i = 0; i < list.size() - 1; i++) {
            LatLng firstLatLng = list.get(i);
            LatLng secondLatLng = list.get(i + 1);
            double betweenDis = AMapUtils.calculateLineDistance(firstLatLng, secondLatLng);
            distanceMenter = (float) (distanceMenter + betweenDis);
        }
        return distanceMenter;
    }

    private float alldistance = 0;// 当前总的距离
    /**
     * Last point getDistances processed; the next segment is measured from it, and it is updated
     * on every call, paused or not.
     */
    private LatLng lastPointBeforePause = null;
    private boolean isPauseDis = false; //是否暂停添加距离
    private boolean isFirstPointAfterResume = false; //是否是恢复运动之后第一个点

    /**
     * Adds the step from the previous point to the path's newest point unless paused. Trace: A, B
     * running → adds AB; pause, C → remembers C, adds nothing; resume, D → remembers D, adds
     * nothing; E → adds DE. The gap from C to D is never counted.
     */
    private float getDistances(List<LatLng> lists) {
        if (null == lists || lists.size() < 1) {
            return alldistance;
        }
        LatLng currentPoint = lists.get(lists.size() - 1);

        if (isPauseDis) {
            lastPointBeforePause = currentPoint;
            return alldistance;
        }

        if (isFirstPointAfterResume) {
            isFirstPointAfterResume = false; // 重置标志位
            lastPointBeforePause = currentPoint;
            return alldistance;
        }

        if (lastPointBeforePause != null) {
            double distance2 = AMapUtils.calculateLineDistance(lastPointBeforePause, currentPoint);

            alldistance += (float) distance2;
        }
        lastPointBeforePause = currentPoint;

        return alldistance;
    }

    /**
     * Called on pause; getDistances keeps tracking the last point but adds no distance.
     */
    void pauseDistances() {
        isPauseDis = true;
    }

    /**
     * Called on resume; the next point only becomes the new starting point, so the stretch covered
     * while paused is skipped.
     */
    void recoverDistances() {
        isPauseDis = false;
        isFirstPointAfterResume = true;
    }

    /**
     * Closes the JSON log, saves a Realm record of the raw path, builds the summary payload and
     * the post-run suggestion, then stops location and opens the summary page. Each part that can
     * throw is caught separately so a failure does not stop the navigation.
     */
    private void saveRecord() {
        saveJsonBeenList(true);

        mEndTime = System.currentTimeMillis();
        try {
            //保存到数据库
            SportMotionRecord sportRecord = new SportMotionRecord();

            List<LatLng> pathRecord = record.getPathline();
            // An empty path throws here; the catch below then skips the database record but saving
            // continues.
            LatLng firstLatLng = pathRecord.get(0);
            LatLng lastLatLng = pathRecord.get(pathRecord.size() - 1);
            sportRecord.setId(System.currentTimeMillis());
            sportRecord.setMaster(Integer.parseInt(SPUtils.getCurrentUserId()));
            sportRecord.setDistance(distance);
            sportRecord.setDuration(seconds);
            sportRecord.setmStartTime(mStartTime);
            sportRecord.setmEndTime(mEndTime);
            sportRecord.setStratPoint(MotionUtils.amapLocationToString(firstLatLng));
            sportRecord.setEndPoint(MotionUtils.amapLocationToString(lastLatLng));
            sportRecord.setPathLine(MotionUtils.getLatLngPathLineString(pathRecord));
            // The database calorie figure uses a fixed 60 in place of the user's weight.
            sportRecord.setCalorie(MotionUtils.calculationCalorie(60, distance / 1000));

            // km/h from meters and seconds. Example: 5000 m in 1800 s → 5 / 0.5 = 10.
            sportRecord.setSpeed((distance / 1000) / (seconds / 3600.0));
            sportRecord.setDistribution(record.getDistribution());
            sportRecord.setDateTag(com.pelbevik.cn.util.DateUtils.getStringDateShort(mEndTime));

            dataManager.insertSportRecord(sportRecord);
        } catch (Exception e) {
            System.out.println("数据库保存失败---e=" + e.getMessage());
        }

        //构造结束页数据
        endMapInfoBean = new SportAddRequestBean();
        // Run type from the setup bean: indoor or outdoor label first, then replaced by the
        // run-kind label for runs; rides get the riding label. A training course overrides it
        // below.
        if (null != bean) {
            if (bean.typeModel == 0) {
                endMapInfoBean.runType = bean.isIndoor ? getString(R.string.shinei_pao) : getString(R.string.huwai_pao);
                if (bean.type == 0) {
                    endMapInfoBean.runType = "自由跑";
                } else if (bean.type == 1) {
                    endMapInfoBean.runType = "目标跑";
                } else {
                    endMapInfoBean.runType = "训练跑";
                }
            } else if (bean.typeModel == 1) {
                endMapInfoBean.runType = getString(R.string.qixing);
            }
            if (!TextUtils.isEmpty(bean.distance)) {
                // Target distance is entered in kilometers and stored in meters. Example: "2.5" →
                // 2500.
                endMapInfoBean.targetDistance = "" + (int) ((Double.parseDouble(bean.distance) * 1000));
            }
            if (!TextUtils.isEmpty(bean.maxOxygenUptake)) endMapInfoBean.maxOxygenUptake = bean.maxOxygenUptake;
            if (!TextUtils.isEmpty(bean.duration)) endMapInfoBean.targetDuration = bean.duration;
            if (!TextUtils.isEmpty(bean.heat)) endMapInfoBean.targetEnergyConsumption = bean.heat;
            if (!TextUtils.isEmpty(bean.speed)) endMapInfoBean.targetPace = bean.speed;


            if (bean.typeModel == 0) {
                endMapInfoBean.sportMode = "跑步";
            } else if (bean.typeModel == 1) {
                endMapInfoBean.sportMode = "骑行";
            }
        }

        if (aiItemBean != null) {
            endMapInfoBean.runType = "训练跑";
        }

        endMapInfoBean.distance = "" + decimalFormat.format(distance);

        endMapInfoBean.energyConsumption ="" + (int) ((userWeight * distance / 1000) * 1.036);
        if (!TextUtils.isEmpty(endMapInfoBean.energyConsumption))tv_info_nlxh.setText(endMapInfoBean.energyConsumption);

        if (!TextUtils.isEmpty(kaluli)) {
            endMapInfoBean.deviceKcal = "" + kaluli;
        }

        endMapInfoBean.userId = SPUtils.getCurrentUserId();
        endMapInfoBean.duration = "" + seconds;
        endMapInfoBean.maxOxygenUptake = "" + maxSYL;
        endMapInfoBean.averageHeartRate = "" + pingjuXinLv;
        endMapInfoBean.averagePace = "" + tv_pingjupeisu.getText().toString();
        endMapInfoBean.averageStepFrequency = buping;
        endMapInfoBean.maxPace = "" + SpeedCalculateUtil.getSpeedValueDouble(zuiDaPeiSu);

        // Runs only: score the session from height, weight, gender, age, energy and duration,
        // store the suggestion and post UpdateSuggestEvent. Age defaults to 1 when no birthday
        // gives one, and energy is read back from tv_info_nlxh unless it shows "--".
        if (type == 0) {
            SuggestItemBean suggestItemBean = new SuggestItemBean();
            suggestItemBean.runType = bean.isIndoor ? "室内跑步" : "室外跑步";
            suggestItemBean.distance = decimalFormat.format(distance / 1000);
            suggestItemBean.time = System.currentTimeMillis();
            try {

                int age = 1;
                if (!TextUtils.isEmpty(TimeUtil.getAge(appLoginVo.birthday))) {
                    age = Integer.parseInt(TimeUtil.getAge(appLoginVo.birthday));
                }
                double minute = seconds / 60.0;
                double currentEnergy = 0;
                if (!TextUtils.isEmpty(tv_info_nlxh.getText().toString()) && !"--".equals(tv_info_nlxh.getText().toString())) {
                    currentEnergy = Double.parseDouble(tv_info_nlxh.getText().toString());
                }
                double hight = SportCalculateUtil.getHightValue(appLoginVo.height);
                double wight = SportCalculateUtil.getWigetValue(appLoginVo.weight);
                double sex = SportCalculateUtil.getSexValue(appLoginVo.gender);
                double ageVe = SportCalculateUtil.getAgeValue(age);
                double cosVal = SportCalculateUtil.getEnergyValue(currentEnergy);
                double timeVal = SportCalculateUtil.getDurationValue(minute);
                String getSuggestValue = SportCalculateUtil.getSuggestValue(NewRunningStartLocMapActivity.this, (int) (hight + wight + sex + ageVe + cosVal + timeVal));
                suggestItemBean.suggest = getSuggestValue;
                suggestItemBean.duration = seconds;
                suggestItemBean.durationStr = formatseconds(seconds);
                SPUtils.setSuggestBean(NewRunningStartLocMapActivity.this, suggestItemBean);
                EventBusUtil.sendEvent(new UpdateSuggestEvent());
            } catch (Exception e) {
                System.out.println("保存运动数据异常----" + e.getMessage());
            }
        }

        //播放   结束运动。
        voideUtil.stopSpeakText();
        audioPlayer.playAssets(AudioAssetsUtil.getFileDescriptor(getActivity(), AudioAssetsUtil.getAssetsMp3Path("结束运动_%s.mp3")));

        // Location updates stop here, before the short delay in toEndActivity.
        getApplicationContext().stopService(new Intent(getApplicationContext(), MjGaoDeService.class));
        toEndActivity();
    }

    /**
     * After 150 ms: close the spinner, write the JSON file, then launch the summary page with
     * start and end times, the payload, the course and the ending way, and finish. The flag check
     * makes later calls do nothing.
     */
    private void toEndActivity() {
        mUiHandler.postDelayed(() -> {
            closeDialog();

            //保存运动数据到本地
            saveJsonData();

            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            if (mapImageViewBitMap != null) {
                mapImageViewBitMap.compress(Bitmap.CompressFormat.JPEG, 70, baos);
            } else {
                ToastUtils.showToast("获取图片失败，上传数据时");
            }
            baos.toByteArray();

            if(isJumpNextPageSuccess) return;
            isJumpNextPageSuccess = true;
            launchActivity(RunningEndMapActivity.class,
                    new Pair<String, Object>(RunningEndMapActivity.SPORT_TYPE, sprotType),
                    new Pair<String, Object>(RunningEndMapActivity.SPORT_START, mStartTime),
                    new Pair<String, Object>(RunningEndMapActivity.SPORT_BEAN, endMapInfoBean),
                    new Pair<String, Object>(AiCoach_Pram, aiItemBean),
                    new Pair<String, Object>(RunningEndMapActivity.SPORT_END, mEndTime),
                    new Pair<String, Object>(RunningEndMapActivity.SPORT_EndingWay, sportEndingWay)
            );
            finish();
        }, 150);
    }

    private Bitmap mapImageViewBitMap;


    /**
     * Euclidean length of a 3-axis reading; example (3, 4, 0) → 5.
     */
    private double magnitude(float x, float y, float z) {
        return Math.sqrt(x * x + y * y + z * z);
    }

    /**
     * Dispatches device replies by the command string in event.uuid; runs on the main thread so
     * views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChannelWriteWEvent(ChannelWriteWEvent event) {
        if ("0B 01 1F 01 00 01".equals(event.uuid)) {
            if (TextUtils.isEmpty(event.result)) return;

            // Needs more than 6 eight-character words, i.e. at least 56 hex characters. Each field
            // is one 8-character hex float; characters 24–32 are skipped, and the last field is
            // read only when 64 characters are present.
            int lght = event.result.length() / 8;

            if (lght > 6) {
                kaluli = ((int) HexOctUtil.HexToFloat(event.result.substring(0, 8))) + "";
                bufu = ((int) HexOctUtil.HexToFloat(event.result.substring(8, 16))) + "";
                cuizhizhenfu = (HexOctUtil.HexToFloat(event.result.substring(16, 24))) + "";
                chudishijian = (HexOctUtil.HexToFloat(event.result.substring(32, 40))) + "";
                buping = ((int) HexOctUtil.HexToFloat(event.result.substring(40, 48))) + "";
                bushu = ((int) HexOctUtil.HexToFloat(event.result.substring(48, 56))) + "";
                if (event.result.length() >= 64) {
                    maxSYL = (HexOctUtil.HexToFloat(event.result.substring(56, 64))) + "";
                }

                try {
                    if (!TextUtils.isEmpty(bufu) && Integer.parseInt(bufu) > 0)
                        tv_info_bf.setText(bufu);
                    if (!TextUtils.isEmpty(buping) && Integer.parseInt(buping) > 0)
                        tv_info_bp.setText(buping);
                    if (!TextUtils.isEmpty(bushu) && Integer.parseInt(bushu) > 0)
                        tv_info_bs.setText(bushu);
                } catch (Exception e) {

                }

            }

        } else if ("0B 01 17 00 00".equals(event.uuid)) {
            // Heart-rate reply. Ignored while paused. Its first two hex characters are the current
            // rate shown in tv_info_xl; longer replies also carry the average rate and, from
            // character 12, the same 8-character float fields, each read only when present.
            if (fl_jieshu.getVisibility() == View.VISIBLE) return;

            if (TextUtils.isEmpty(event.result))
                return;

            if (!TextUtils.isEmpty(event.result) && event.result.length() > 2) {
                tv_info_xl.setText("" + HeartRateUtil.getHartRateToSting__("" + BluetoothDeviceManager.hexToDec(event.result.substring(0, 2))));
            }

            if (event.result.length() > 12) {
                dangQianXinLv = "" + BluetoothDeviceManager.hexToDec(event.result.substring(0, 2));
                pingjuXinLv = "" + BluetoothDeviceManager.hexToDec(event.result.substring(2, 4));

                String localCmd = event.result.substring(12);
                System.out.println("信息接收截取到的数据---" + localCmd);
                int total = event.result.length() / 8;
                if (localCmd.length() > 7) {
                    kaluli = "" + (int) HexOctUtil.HexToFloat(localCmd.substring(0, 8));
                }
                if (localCmd.length() > 15) {
                    bufu = "" + ((int) HexOctUtil.HexToFloat(localCmd.substring(8, 16)));
                }
                if (localCmd.length() > 23) {
                    cuizhizhenfu = "" + HexOctUtil.HexToFloat(localCmd.substring(16, 24));
                }
                if (localCmd.length() > 39) {
                    chudishijian = "" + (int) HexOctUtil.HexToFloat(localCmd.substring(32, 40));
                }
                if (localCmd.length() > 47) {
                    buping = "" + (int) HexOctUtil.HexToFloat(localCmd.substring(40, 48));
                }
                if (localCmd.length() > 55) {
                    bushu = "" + ((int) HexOctUtil.HexToFloat(localCmd.substring(48, 56)));
                }
                try {
                    if (!TextUtils.isEmpty(bufu) && Integer.parseInt(bufu) > 0)
                        tv_info_bf.setText(bufu);
                    if (!TextUtils.isEmpty(buping) && Integer.parseInt(buping) > 0)
                        tv_info_bp.setText(buping);
                    if (!TextUtils.isEmpty(bushu) && Integer.parseInt(bushu) > 0)
                        tv_info_bs.setText(bushu);
                } catch (Exception e) {
                }

                if (iRunStartCallBackHeatLister != null) {
                    iRunStartCallBackHeatLister.setUpdateUI(2, kaluli);
                }

            }
            // Each non-empty heart-rate reply also appends a snapshot, and may record and announce
            // a kilometer split.
            saveJsonBeenList(false);
        } else if ("07".equals(event.uuid)) {
            // Reply telling the session failed on the device: "End" quits without saving;
            // "Continue" restarts the clock, sends the resume command and hides the hold-to-end
            // button.
            SureCancelDialog sureCancelDialog = new SureCancelDialog(getActivity());
            sureCancelDialog.setMessage(getString(R.string.benciyundong_erjikaiqi_shibai));
            sureCancelDialog.setTitle(getString(R.string.tishi));
            sureCancelDialog.setYes(getString(R.string.jixu_yundong));
            sureCancelDialog.setNo(getString(R.string.jieshu));
            sureCancelDialog.setCancelable();
            sureCancelDialog.setNoOnclickListener(new SureCancelDialog.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    sureCancelDialog.dismiss();
                    //结束运动
                    EventBusUtil.sendEvent(new FinishRunEvent());
                    voideUtil.stopSpeakText();
                    audioPlayer.playAssets(AudioAssetsUtil.getFileDescriptor(getActivity(), AudioAssetsUtil.getAssetsMp3Path("结束运动_%s.mp3")));

                    getApplicationContext().stopService(new Intent(getApplicationContext(), MjGaoDeService.class));
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 800);//延迟0.8秒执行
                }
            });
            sureCancelDialog.setYesOnclickListener(new SureCancelDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    sureCancelDialog.dismiss();
                    //继续
                    image_bofang.setTag(true);
                    image_bofang.setBackgroundResource(R.drawable.icon_dialog_bofanging);
                    startTimer();
                    setOrderWirte("0B 01 20 01 00 01", 100l);
                    fl_jieshu.setVisibility(View.GONE);
                    prgbar_jieshu.setProgress(0);
                    TextToSpeechUtil.speak(getActivity(), getString(R.string.yundong_jixu));

                }
            });
            sureCancelDialog.show();
        } else if ("55 AA 43 58 57 01 04 00 0D 80 00 00".equals(event.uuid)) {
            getOuYuListData(event.result);
        } else if ("55 AA 43 58 57 00 06 00 09 80 02 00 00 00".equals(event.uuid)) {
            // End reported by the device itself: a short run finishes without saving after a
            // toast; otherwise the compact map, spinner and snapshot path follow with
            // sportEndingWay "0". isEndSportSuccess stops the end retries.
            if (seconds < 120 || distance < 200) {
                ToastUtils.showToast(getString(R.string.benciyundong_shijian_juli_guoduan_wufabaocun));
                finish();
                return;
            }
            settingStyle();
            createLoadingDialog(getResources().getString(R.string.activitydate_uploading));
            isEndSportSuccess = true;
            sportEndingWay = "0";

            followMove = false;
            drawLines();
            sreenMap();
        } else if ("0B 01 1E 01 00 01".equals(event.uuid)) {
            // Acknowledges the start command, which stops its resends in clcFetchRunnable.
            isStartSportSuccess = true;
        } else if ("0B 01 20 01 00 02".equals(event.uuid)) {
            // Reply to the end command: result "02" ends the run with sportEndingWay "1" unless a
            // short run only closes the spinner; isEndSportSuccess prevents finishing twice when a
            // reply repeats.
            if (event.result.equals("02")) {
                //结束运动

                if (seconds < 120 || distance < 200) {
                    closeDialog();
                    return;
                }
                if (!isEndSportSuccess) {
                    settingStyle();
                    isEndSportSuccess = true;
                    sportEndingWay = "1";
                    updateLocation(oldLocation);
                    followMove = false;
                    drawLines();
                    sreenMap();
                }
            } else if (event.result.equals("00")) {
                //暂停运动
            } else if (event.result.equals("01")) {

                //恢复运动
            }
        } else if ("SHISIBAOBA".equals(event.uuid)) {
            // Real-time voice report of distance, elapsed seconds and current heart rate.
            BroadcastCombinationAudioPlayer.setAudioPlayer(this, FreeRunAssetsDataUtil.getMuSHISIBOBAO(String.valueOf(distance), String.valueOf(seconds), dangQianXinLv));
        }
    }


    /**
     * The back key is consumed, so the screen can only be left through the end or quit flows.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        long nowTime = System.currentTimeMillis();
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A device disconnect starts the app's reconnect dialog and shows the disconnected status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDisconnectBleEvent(DisconnectBleEvent disconnectBleEvent) {
        if (null == disconnectBleEvent) return;
        //静默连接
        AutomaticConnectionUtil.setBleDialog(getActivity());
        tv_bottom_state.setText(getString(R.string.home_devicestatus2));
    }

    /**
     * Reflects each connection attempt's result in the bottom status text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusConnectEvent(ConnectEvent connectEvent) {
        if (null == connectEvent) return;
        if (tv_bottom_state == null) return;

        if (connectEvent.isSuccess()) {
            tv_bottom_state.setText(getString(R.string.home_devicestatus1));
        } else {
            tv_bottom_state.setText(getString(R.string.home_devicestatus2));
        }
    }

    /**
     * Starting the service is what produces the RECEIVER_ACTION broadcasts handled by
     * locationChangeBroadcastReceiver.
     */
    private void startLocationService() {
        Intent serviceIntent = new Intent(this, MjGaoDeService.class);
        getApplicationContext().startService(serviceIntent);
    }

    /**
     * The close broadcast comes from Utils, and the service is expected to act on it.
     */
    private void stopLocationService() {
        sendBroadcast(Utils.getCloseBrodecastIntent());
    }


    //接收传感器数据

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    /**
     * Posts the counter immediately; each run reposts itself one second later. It is called once,
     * from initView.
     */
    public void setTimerSpeedNubmer() {
        if (speedNubmerRunnable == null) {
            speedNubmerRunnable = new SpeedNubmerRunnable();
        }
        mUiHandler.postDelayed(speedNubmerRunnable, 0);
    }

    private void startStepCount() {
    }

    private void stopStepCount() {
    }
}
