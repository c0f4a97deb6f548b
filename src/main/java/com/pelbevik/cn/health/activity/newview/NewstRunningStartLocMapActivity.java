/*
 * Runs a live running-session screen: it draws the route on an AMap map from location updates,
 * counts elapsed seconds and distance, shows pace and values parsed from Bluetooth device packets,
 * and at the end saves the run and opens RunningEndMapActivity. Location updates arrive through
 * the AMap location source, through aMapLocationListener or through a broadcast receiver, pass a
 * speed filter that shares oldLocation, and then feed points, record and updateLocation, which
 * recomputes distance and pace and pushes values to any registered callback listeners. Device
 * commands go out through setOrderWirte on mUiHandler, and replies come back as ChannelWriteWEvent
 * on the EventBus. The visibility of fl_jieshu works as the paused flag: while it is shown, new
 * points are not appended and heart-rate packets are ignored. Ending runs sreenMap, the map
 * screenshot, saveRecord, unexpectedMeetingAdd and toEndActivity in that order.
 */
package com.pelbevik.cn.health.activity.newview;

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
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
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
import com.amap.api.maps.CameraUpdate;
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
import com.pelbevik.cn.find.bean.UnexpectedMeetingAddModel;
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
import com.pelbevik.cn.health.util.HeartRateUtil;
import com.pelbevik.cn.health.util.KeepScreenLightUtil;
import com.pelbevik.cn.health.util.MJBackStage;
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

import io.realm.Realm;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * AMap calls activate and deactivate on this object because init passes it to setLocationSource;
 * the listener handed to activate is how accepted locations reach the map's location layer.
 */
public class NewstRunningStartLocMapActivity extends BaseActivity implements LocationSource, AMapLocationListener, AMap.OnMyLocationChangeListener, View.OnClickListener , SensorEventListener {
    MapView mMapView = null;
    AMap aMap = null;
    public final static String Type_Pram= "Type_Pram";
    public final static String AiCoach_Pram = "AiCoach_Pram";
    public final static String Order_Open_Run = "Order_Open_Run";
    /**
     * onMyLocationChange drops a location more than this many metres from currentLatLng, so a 150
     * m jump between two consecutive locations is neither drawn nor added to totalDistance.
     */
    private static final int DISTANCE_ERROR = 100;
    private static final int DISTANCE_TO_MARKER = 50;
    private double original_value;
    private double last_value;
    private double current_value;
    private boolean isMapLoaded;
    private BottomSheetBehavior behavior;
    private RelativeLayout bottomSheet;
    /**
     * Accepted locations in arrival order. count always equals its size, because both grow only
     * together in onLocationChanged and locationInfoOperation, so add(count, …) appends; sreenMap
     * and drawMarkers read it for the final camera and markers.
     */
    List<LatLng> points = new ArrayList<>();

    public int count = 0;
    /**
     * Incremented once per second by SpeedNubmerRunnable; updateLocation refreshes the pace text
     * only when it is a multiple of 5, so a location arriving at tick 10 updates the text while
     * one at tick 11 leaves it as it was.
     */
    private long speedNubmer = 0;
    private SpeedNubmerRunnable speedNubmerRunnable = null;
    private List<RunMapMemuItemBean> runMapMemuList = new ArrayList<>();
    private int cnt=0;
    /**
     * Read from Type_Pram, then replaced by bean.typeModel whenever bean is present; 0 selects the
     * run labels in initView and the suggestion block in saveRecord.
     */
    private int type=0;
    /**
     * Copied from bean.type; kilometerBroadcast speaks split reports only when it is 0, and
     * toEndActivity passes it on as SPORT_TYPE.
     */
    private int sprotType=0;
    private ImageView img_bottom_erji,img_qiehuan_map,img_cha;
    private LinearLayout ll_bottominfo,ll_content;//切换中间内容
    private int maxOxygenUptake=0;
    private String spprtMode="";
    private String runType;
    private String sportTitle="";
    private LinearLayout ll_info_bf_bs;
    private View goomap;
    private FrameLayout fl_jieshu;
    private TextView tv_gongli;
    private TextView tv_yongshi;
    private TextView tv_pingjupeisu;
    private ImageView iv_back;
    private TextView tv_nosetgoal_shuju;//没目标但是有相关数据
    private TextView tv_paobu_leixing;//跑步类型
    private TextView tv_paobu_leixing_bottom;//跑步类型 底部的
    public RunStartMapBean bean;//由首页传进来的数据
    private AiCoachClassItemBean aiItemBean;
    private TextView tv_info_nlxh,tv_info_xl,tv_info_pjps,tv_info_zgps,tv_info_bp,tv_info_bs,tv_info_bf,tv_info_sc;
    private LinearLayout ll_info_bp;
    private LinearLayout ll_bottom_action,ll_jiesuo;
    private ImageView image_suo,image_bofang,image_shezhi,image_jieshu;
    private SemiCircleProgressBar semicircle_progressBar;
    private CircleProgressBar prgbar_jieshu,prgbar_jiesuo;
    /**
     * Long-press progress counter shared by both hold buttons; startTimerJieshu resets it to 0 and
     * every 20 ms tick adds 1.
     */
    private int pragrbarNubmer;
    //定位坐标点
    private  LatLng currentLatLng;
    private Marker currentMarks ;
    private TimerTask timerTask;
    /**
     * Shared by both hold buttons; the touch handlers cancel and null it on release, and onDestroy
     * cancels one still running.
     */
    private Timer timerJieShu;
    private LinearLayout ll_goal_set_yes,ll_goal_set_no;
    private ViewPager view_pager;
    private LinearLayout ll_vp_points;
    private CoordinatorLayout cr_layout;
    private UnlockDialog unlockDialog;
    private TextView tv_bottom_state;
    private TextView tv_name;
    private String bufu,buping,bushu,cuizhizhenfu,chudishijian,kaluli,maxSYL,dangQianXinLv,pingjuXinLv;
    private FrameLayout fl_jiesuo;
    /**
     * Metres accumulated only by onMyLocationChange. Each addition is truncated to a whole number,
     * so 10 plus a 3.7 m segment stores 13; the saved and uploaded distance comes from the
     * separate distance field instead.
     */
    private long totalDistance;
    private VoideUtil voideUtil;//语音播放工具类
    /**
     * Last accepted location for the speed filter, shared by onLocationChanged, onMyLocationChange
     * and locationInfoOperation. A location that fails the filter does not replace it, so the next
     * one is measured against the older point.
     */
    private AMapLocation oldLocation;
    private int userWeight;
    Polyline polyline;
    private PolylineOptions polylineOptions;
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> mFragList = new ArrayList<>();
    private long screenTimeLong;
    private long secondTimeLong;

    private int mStep;
    private int mStepCount;
    private AudioPlayer audioPlayer;
    /**
     * True when the starter passed Order_Open_Run; it suppresses the start command and its retry
     * loop in onCreate and clcFetchRunnable.
     */
    private boolean isOrderOpenRun = false;
    /**
     * When true, the end command is not written before saving; the continue option in finishDialog
     * sets it to false.
     */
    private boolean isOrderCloseRun = false;

    @Override
    public int setContentLayout() {
        return R.layout.activity_running_start_map_new;
    }

    /**
     * Drives clcFetchRunnable; deactivate removes that runnable from it.
     */
    private Handler clcFetchHandler = new Handler(Looper.getMainLooper());
    /**
     * These flags and the two counters below steer clcFetchRunnable's retries. onResume clears the
     * end flags and both counters, and the matching ChannelWriteWEvent replies set the success
     * flags.
     */
    private boolean isStartSportSuccess = false;
    private boolean isHasSendStartSport = false;
    private boolean isEndSportSuccess = false;
    private boolean isHasSendEndSport = false;
    private int isSendEndSportNum = 0;
    private int isSendStartSportNum = 0;
    /**
     * Polls every 2 s. While the start is unconfirmed it rewrites the start command once per pass;
     * after four retries (counter 0 to 3) the fifth pass sees 4, marks the start as confirmed and
     * returns without reposting, which also ends the end-command checks. The end branch works the
     * same way but calls saveRecord when it gives up.
     */
    private Runnable clcFetchRunnable = new Runnable() {
        @Override
        public void run() {
            //判断手环、手表、无线耳机有没有成功开启运动
            if (!isStartSportSuccess){
                if (isHasSendStartSport){
                    if (isSendStartSportNum > 3){
                        isStartSportSuccess = true;
                        return;
                    }
                    if (!isOrderOpenRun){//App没开启手表运动
                        setOrderWirte("0B 01 1E 01 00 01", 0L);
                        isSendStartSportNum++;
                    }
                }
            }

            //判断手环、手表、无线耳机有没有成功结束运动
            if (!isEndSportSuccess){
                if (isHasSendEndSport){
                    if (isSendEndSportNum > 3){
                        isEndSportSuccess = true;
                        saveRecord();
                        return;
                    }
                    if (!isOrderOpenRun){//App运动时，没结束手表运动
                        setOrderWirte("0B 01 20 01 00 02", 0L);
                        isSendEndSportNum++;
                    }
                }
            }

            // Reached only when neither branch returned; both give-up paths return before this
            // line and so stop the loop for good.
            clcFetchHandler.postDelayed(this, 2000);
        }
    };
    boolean flag = true;
    double lastPoint = 0;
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

    public ImageView getIv_back() {
        return iv_back;
    }

    private IRunStartCallBackLister iRunStartCallBackLister;
    private IRunStartCallBackDurationLister iRunStartCallBackDurationLister;
    private IRunStartCallBackHeatLister iRunStartCallBackHeatLister;
    private IRunStartCallBackSpeedLister iRunStartCallBackSpeedLister;

    /**
     * These setters let a listener receive live values: the distance listener gets code 0 with
     * metres from updateLocation, duration gets code 1 with the time text every second, heat gets
     * code 2 with kaluli, and speed gets seconds with the pace value.
     */
    public void setIRunStartCallBackLister(IRunStartCallBackLister iRunStartCallBackLister){
        this.iRunStartCallBackLister=iRunStartCallBackLister;
    }

    public void setiRunStartCallBackDurationLister(IRunStartCallBackDurationLister iRunStartCallBackDurationLister){
        this.iRunStartCallBackDurationLister = iRunStartCallBackDurationLister;
    }
    public void setiRunStartCallBackHeatLister(IRunStartCallBackHeatLister iRunStartCallBackHeatLister){
        this.iRunStartCallBackHeatLister = iRunStartCallBackHeatLister;
    }

    public void setiRunStartCallBackSpeedLister(IRunStartCallBackSpeedLister iRunStartCallBackSpeedLister) {
        this.iRunStartCallBackSpeedLister = iRunStartCallBackSpeedLister;
    }

    private Handler mUiHandler = new Handler(Looper.getMainLooper());
    private MyRunnable mRunnable = null;

    /**
     * Re-posts itself every second on mUiHandler; setTimerSpeedNubmer starts it and onDestroy
     * removes it.
     */
    private class SpeedNubmerRunnable implements Runnable{
        @Override
        public void run() {
            speedNubmer++;
            mUiHandler.postDelayed(this, 1000);
        }
    }

    /**
     * Each pass shows the elapsed time and, through formatseconds, advances seconds by one, so
     * seconds counts passes of this runnable rather than wall-clock time. stopTimer removes it
     * during a pause, which is why paused time is not counted.
     */
    private class MyRunnable implements Runnable {
        @Override
        public void run() {
            tv_yongshi.setText(formatseconds());
            tv_info_sc.setText(""+tv_yongshi.getText().toString());
            if (iRunStartCallBackDurationLister!=null){
                iRunStartCallBackDurationLister.setUpdateUI(1,tv_yongshi.getText().toString());
            }
            mUiHandler.postDelayed(this, 1000);
            System.out.println("运动实时经纬度--变化-----seconds="+seconds);
        }
    }

    /**
     * Null locations are dropped; all others go through locationInfoOperation, the same path the
     * broadcast receiver uses.
     */
    private AMapLocationListener aMapLocationListener =  location -> {
        if (location == null) {
            return;
        }
        locationInfoOperation(location);
    };

    /**
     * Posts the device write on mUiHandler after delay ms. The connected-device check happens
     * when the post runs, not when it is queued, so a device lost in the meantime drops the write
     * without notice.
     */
    private void setOrderWirte(final String orderWirte, long delay) {
        Runnable writeTask = new Runnable() {
            public void run() {
                if (Constant.connentLeDevice == null) {
                    return;
                }
                BluetoothDeviceManager.getInstance().bindChannelWriteFouth(Constant.connentLeDevice, orderWirte);
            }
        };
        // Every command write goes through mUiHandler, so onDestroy's removeCallbacksAndMessages
        // also drops writes still waiting on their delay.
        mUiHandler.postDelayed(writeTask, delay);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the starter already set Order_Open_Run, no start command is sent and the retry loop
        // is never posted; otherwise the command goes out after 100 ms and clcFetchRunnable first
        // checks 2 s later.
        isOrderOpenRun = getIntent().getBooleanExtra(Order_Open_Run, false);
        if (!isOrderOpenRun){
            setOrderWirte("0B 01 1E 01 00 01", 100L);
            isHasSendStartSport =true;
            clcFetchHandler.postDelayed(clcFetchRunnable, 2000);
        }
        goomap = findViewById(R.id.routel_map);
        cr_layout = findViewById(R.id.cr_layout);
        tv_gongli = findViewById(R.id.tv_gongli);
        tv_yongshi = findViewById(R.id.tv_yongshi);
        tv_pingjupeisu = findViewById(R.id.tv_pingjupeisu);

        iv_back = findViewById(R.id.iv_back);
        LinearLayout ll_yilianjie=findViewById(R.id.ll_yilianjie);
        // The connected badge reflects Constant.connentLeDevice only at creation; later connection
        // changes update tv_bottom_state through the connect events.
        if(Constant.connentLeDevice==null){
            ll_yilianjie.setVisibility(View.INVISIBLE);
        }else{
            ll_yilianjie.setVisibility(View.VISIBLE);
        }

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        voideUtil = new VoideUtil(this);
        goomap.setVisibility(View.GONE);
        mMapView = findViewById(R.id.route_map);
        mMapView.onCreate(savedInstanceState);
        mMapView.setVisibility(View.VISIBLE);
        // init reads bean for the indoor map setting; if bean is still null at this point that
        // setting is skipped.
        init();

        ll_bottominfo = findViewById(R.id.ll_bottominfo);
        ll_content = findViewById(R.id.ll_content);
        img_qiehuan_map = findViewById(R.id.img_qiehuan_map);
        img_cha = findViewById(R.id.img_cha);
        img_qiehuan_map.setOnClickListener(this);
        img_cha.setOnClickListener(this);

        // Realm.init has to come before the RealmHelper that DataManager wraps. mStartTime and the
        // record start time are taken here, so the run starts at screen creation rather than at
        // the first location.
        Realm.init(this);
        dataManager = new DataManager(new RealmHelper());
        record = new PathRecord();
        mStartTime = System.currentTimeMillis();
        record.setStartTime(System.currentTimeMillis());

        // userWeight stays 0 when no login info is stored, which makes every energyConsumption
        // value 0.
        appLoginVo = (LoginDataBean.DataBean.AppLoginVoBean)SPUtils.getUserInfo();
        if(appLoginVo!=null){
            userWeight = appLoginVo.weight;
        }

    }
    /**
     * Adds one 18 by 18 pixel dot per page with a 12 pixel left margin, the first in the selected
     * drawable; with a single page no dots are added, and setSelectPoint returns early under the
     * same rule.
     */
    private void insertPoint() {
        if(fragmentList.size()==1) return;
        for(int i=0;i< fragmentList.size();i++){
            View view = new View(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(18, 18);
            layoutParams.leftMargin = 12;
            view.setLayoutParams(layoutParams);
            if(i==0){
                view.setBackground(getResources().getDrawable(R.drawable.shape_0088ed_2));
            } else{
                view.setBackground(getResources().getDrawable(R.drawable.shape_9c_2));
            }
            ll_vp_points.addView(view);
        }
    }

    /**
     * Recolours every dot so only index i uses the selected drawable; onPageSelected calls it, so
     * moving to the third of three pages highlights the third dot.
     */
    private void setSelectPoint(int i) {
        if(fragmentList==null||fragmentList.size()==1) return;
        int childCount = ll_vp_points.getChildCount();
        for (int cur = 0; cur < childCount; cur++) {
            View view = ll_vp_points.getChildAt(cur);
            if (cur != i) {
                view.setBackgroundResource(R.drawable.shape_9c_2);
            } else {
                view.setBackgroundResource(R.drawable.shape_0088ed_2);
            }
        }
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Created in onCreate; saveRecord inserts the finished SportMotionRecord through it.
     */
    private DataManager dataManager = null;                        //数据库管理类
    /**
     * Raw path of every location passed to updateLocation; getDistance over its points sets
     * distance, and saveRecord stores its start, end and full path.
     */
    private PathRecord record;//地图
    private PathSmoothTool mpathSmoothTool = null;//轨迹平滑优化
    /**
     * Smoothed copy of record's path rebuilt on each updateLocation; the pause button fits the
     * camera to it.
     */
    private List<LatLng> mSportLatLngs = new ArrayList<>(0);
    /**
     * Elapsed-time counter advanced by formatseconds; the recorded duration and the short-run
     * check (under 120) both read it.
     */
    private long seconds = 0;//用于计算时间 变量
    private long maxSSyl=0;
    private long mStartTime = 0;
    private long mEndTime = 0;
    /**
     * Largest minutes-per-kilometre value seen so far, rounded to two decimals; since a larger
     * value is a slower pace, it holds the slowest average pace reached during the run.
     */
    private float zuiDaPeiSu;
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");//格式化
    /**
     * Kilometre splits keyed by kilometre index; each value is seconds minus the sum of the
     * earlier values, which is the time spent in that kilometre.
     */
    private Map<Integer,Long> gongliTime=new HashMap<>();
    /**
     * The camera follows each location while true; the first map touch sets it to false and no
     * code in this class sets it back.
     */
    private boolean followMove = true;                             //是否移动标识
    private ScreenStatusController mScreenStatusController = null;
    /**
     * Altitude baseline for currentAltitude in saveJsonBeenList; 0 means no baseline yet.
     */
    private double getAltitude;
    /**
     * One snapshot per accepted heart-rate packet plus a final one from saveRecord; saveJsonData
     * writes the whole list as JSON and unexpectedMeetingAdd attaches meet data to the last entry.
     */
    private List<SportJsonRequestBean> saveJsonBeans=new ArrayList<>();//Json储存的数组
    private SportAddRequestBean endMapInfoBean;
    private LoginDataBean.DataBean.AppLoginVoBean appLoginVo;
    private SensorManager mSensorMgr;
    /**
     * Total path length in metres, recomputed from record on every updateLocation; it drives the
     * short-run check (under 200), the splits, the energy figure and the saved record.
     */
    private double distance;

    @Override
    public void initView() {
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
        tv_info_bf  = findViewById(R.id.tv_info_bf);
        tv_info_bs = findViewById(R.id.tv_info_bs);
        tv_info_xl = findViewById(R.id.tv_info_xl);
        image_suo = findViewById(R.id.image_suo);
        image_bofang = findViewById(R.id.image_bofang);
        image_shezhi = findViewById(R.id.image_shezhi);
        semicircle_progressBar = findViewById(R.id.semicircle_progressBar);
        ll_bottom_action = findViewById(R.id.ll_bottom_action);
        fl_jieshu = findViewById(R.id.fl_jieshu);
        image_jieshu = findViewById(R.id.image_jieshu);
        prgbar_jieshu=findViewById(R.id.prgbar_jieshu);prgbar_jieshu.setVisibility(View.GONE);
        ll_jiesuo = findViewById(R.id.ll_jiesuo);
        fl_jiesuo = findViewById(R.id.fl_jiesuo);
        prgbar_jiesuo=findViewById(R.id.prgbar_jiesuo);prgbar_jiesuo.setVisibility(View.GONE);
        ll_goal_set_yes = findViewById(R.id.ll_goal_set_yes);
        view_pager = findViewById(R.id.view_pager);
        ll_vp_points = findViewById(R.id.ll_vp_points);
        ll_goal_set_no = findViewById(R.id.ll_goal_set_no);
        tv_nosetgoal_shuju = findViewById(R.id.tv_nosetgoal_shuju);
        tv_paobu_leixing = findViewById(R.id.tv_paobu_leixing);
        tv_paobu_leixing_bottom = findViewById(R.id.tv_paobu_leixing_bottom);

        // Without bean, initView returns here, so the hold-button listeners, the timers, the goal
        // pages, the location receiver and the start audio are never set up.
        bean = (RunStartMapBean)getIntent().getSerializableExtra("bean");
        aiItemBean =(AiCoachClassItemBean)getIntent().getSerializableExtra(AiCoach_Pram);
        // Type_Pram is only a fallback; when bean is present its typeModel wins.
        type = getIntent().getIntExtra(Type_Pram,0);
        if(bean==null) return;

        if(bean!=null){
            type = bean.typeModel;
        }

        sprotType = bean.type;//0自由跑，1目标跑

        // bean.type 0 and 1 each get their own label; any other value is shown as a training run.
        if(bean.type==0){
            tv_paobu_leixing.setText(getString(R.string.home_run_easyrun));
            tv_paobu_leixing_bottom.setText(getString(R.string.home_run_easyrun));
        }else if(bean.type==1){
            tv_paobu_leixing.setText(getString(R.string.runningdata_type_targetrun));
            tv_paobu_leixing_bottom.setText(getString(R.string.runningdata_type_targetrun));
        }else{
            CreateAiPlanRequestBean info = (CreateAiPlanRequestBean) SPUtils.getCreatAiPlanInfo();
            tv_paobu_leixing.setText(getString(R.string.home_run_trainningrun));
            tv_paobu_leixing_bottom.setText(getString(R.string.home_run_trainningrun));
        }

        // sportTitle and runType are filled only for type 0, so for other types tv_name starts
        // from an empty title prefix and saved snapshots carry a null runType.
        if(type==0){
            spprtMode = getString(R.string.myactivitydata_run);
            runType=bean.isIndoor?getString(R.string.shinei_pao):getString(R.string.huwai_pao);
            sportTitle=bean.isIndoor?(getString(R.string.shinei_pao)+" | "):(getString(R.string.huwai_pao)+" | ");

            if(bean!=null){
                // These fixed labels replace the indoor or outdoor text assigned to runType just
                // above.
                if(bean.type==0){
                    runType="自由跑";
                }else if(bean.type==1){
                    runType="目标跑";
                }else{
                    runType="训练跑";
                }
            }
        }


        // Holding fl_jieshu starts the 20 ms progress timer; lifting or cancelling before progress
        // reaches 100 hides and zeroes the bar and cancels the timer, so only a hold of about two
        // seconds acts.
        fl_jieshu.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        prgbar_jieshu.setVisibility(View.VISIBLE);
                        startTimerJieshu(true);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        prgbar_jieshu.setVisibility(View.GONE);
                        prgbar_jieshu.setProgress(0);
                        if(timerJieShu!=null){
                            timerJieShu.cancel();
                        }
                        timerJieShu = null;
                        break;
                }
                //返回true表示此事件已经被消费，不会再传递给别的view
                return true;
            }
        });
        // Same hold-to-confirm pattern for fl_jiesuo, which brings the controls back when the bar
        // completes; both buttons share timerJieShu and pragrbarNubmer.
        fl_jiesuo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        prgbar_jiesuo.setVisibility(View.VISIBLE);
                        startTimerJieshu(false);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        prgbar_jiesuo.setVisibility(View.GONE);
                        prgbar_jiesuo.setProgress(0);
                        if(timerJieShu!=null){
                            timerJieShu.cancel();
                        }
                        timerJieShu = null;
                        break;
                }
                //返回true表示此事件已经被消费，不会再传递给别的view
                return true;
            }
        });
        image_suo.setOnClickListener(this);
        image_bofang.setOnClickListener(this);
        image_shezhi.setOnClickListener(this);
        semicircle_progressBar.setProgress(48);
        // image_bofang's tag true means running; onClick flips it on each press and reads it to
        // pick pause or resume.
        image_bofang.setTag(true);
        image_suo.setTag(true);//true为开锁状态 false为锁屏状态
        // The elapsed-time count starts when the view is built, not on the first location.
        startTimer();

        // A training run shows only TrainingRunFragment, titled with bean.duration, with no page
        // dots or page listener; it also queues another start command unless Order_Open_Run was
        // set.
        if (aiItemBean != null) {
            if (!isOrderOpenRun){
                setOrderWirte("0B 01 1E 01 00 01", 100L);
            }
            tv_paobu_leixing.setText(getString(R.string.home_run_trainningrun));
            fragmentList.add(TrainingRunFragment.newInstance(aiItemBean));
            mFragList.add(getString(R.string.mubiao)+bean.duration);
            BleInfoHomeVpAdapter fragAdapter = new BleInfoHomeVpAdapter(getSupportFragmentManager(),fragmentList);
            view_pager.setAdapter(fragAdapter);
            ll_goal_set_yes.setVisibility(View.VISIBLE);
        } else {
            // Goal pages are added in the fixed order distance, duration, heat, each only when its
            // target string is non-empty, and mFragList keeps a matching title at the same index
            // for onPageSelected.
            if (bean != null && bean.type == 1){//目标跑
                if(!TextUtils.isEmpty(bean.distance)){
                    fragmentList.add(NewRunStartMapDistanceFragment.newInstance(bean.distance));
                    mFragList.add(getString(R.string.mubiao)+bean.distance+getString(R.string.running_distance));
                }
                if(!TextUtils.isEmpty(bean.duration)){
                    fragmentList.add(NewRunStartMapDurationFragment.newInstance(bean.duration));
                    mFragList.add(getString(R.string.mubiao)+bean.duration);
                }
                if(!TextUtils.isEmpty(bean.heat)){
                    fragmentList.add(NewRunStartMapHeatFragment.newInstance(bean.heat));
                    mFragList.add(getString(R.string.mubiao)+bean.heat+getString(R.string.qianka));
                }

                if (fragmentList.size() > 0){
                    BleInfoHomeVpAdapter fragAdapter = new BleInfoHomeVpAdapter(getSupportFragmentManager(),fragmentList);
                    view_pager.setAdapter(fragAdapter);
                    insertPoint();
                    // A limit equal to the page count keeps every goal fragment alive, so none is
                    // destroyed when the user swipes away from it.
                    view_pager.setOffscreenPageLimit(fragmentList.size());
                    view_pager.addOnPageChangeListener(

                            new ViewPager.OnPageChangeListener() {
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
                            }
                    );
                    if (mFragList.size() > 0) {
                        tv_name.setText(sportTitle+mFragList.get(0));
                    }
                    ll_goal_set_yes.setVisibility(View.VISIBLE);
                    ll_goal_set_no.setVisibility(View.VISIBLE);
                } else {
                    ll_goal_set_yes.setVisibility(View.GONE);
                    ll_goal_set_no.setVisibility(View.VISIBLE);
                    tv_name.setText(runType);
                }
            }
        }

        mUiHandler.postDelayed(runnable,3000);
        mUiHandler.postDelayed(runnableXinLv,4000);
        initPolyline();
        // Locations can also arrive as RECEIVER_ACTION broadcasts, handled by
        // locationChangeBroadcastReceiver, registered here with RECEIVER_NOT_EXPORTED.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("RECEIVER_ACTION");
        ContextCompat.registerReceiver(this, locationChangeBroadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        setTimerSpeedNubmer();

        // The device image comes from the last saved HistoricalDeviceDataModel; without one,
        // img_bottom_erji keeps its layout image.
        Object beanParcel = SPUtils.getBeanParcel(getActivity(), "SP_Historical_Device");
        if(beanParcel!=null&&beanParcel instanceof HistoricalDeviceDataModel){
            HistoricalDeviceDataModel historical_device = (HistoricalDeviceDataModel)beanParcel;
            if(TextUtils.isEmpty(historical_device.imageUrl)){
                ImageUtil.imageLoader.load(R.drawable.icon_home_erji,img_bottom_erji);
            }else{
                ImageUtil.imageLoader.load(historical_device.imageUrl,img_bottom_erji);
            }
        }
        audioPlayer = AudioPlayer.getInstance(this);

        //开始播放
        if (aiItemBean != null) {
            //热身时长为0时依次取训练时长、冷身时长
            int secondTimeLong = aiItemBean.warmup_time;
            // The locals secondTimeLong and type shadow the fields of the same name, so the fields
            // stay unchanged. Warm-up time is used first, then training time (type 1), then
            // cool-down (type 2); if all three are zero or less, the warm-up value and type 0 are
            // kept.
            int type = 0;
            if (secondTimeLong <= 0) {
                if (aiItemBean.time > 0) {
                    secondTimeLong = aiItemBean.time;
                    type = 1;
                } else if (aiItemBean.cooldown_time > 0) {
                    secondTimeLong = aiItemBean.cooldown_time;
                    type = 2;
                }
            }
            // Minutes use integer division, so 330 seconds become "5" and 59 seconds become "0".
            String minute = secondTimeLong / 60 + "";
            BroadcastCombinationAudioPlayer.setAudioPlayer(getActivity(), TrainingRunDataUtil.getXunlianRunStart(minute, type));
        } else {
            // Goal-run start audio announces only the first non-empty target in the order
            // distance, duration, heat; with none set, the generic start clip plays.
            if (bean != null && bean.type == 1){//目标跑
                if(!TextUtils.isEmpty(bean.distance)){
                    BroadcastCombinationAudioPlayer.setAudioPlayer(getActivity(), FreeRunAssetsDataUtil.getMuBiaoGongLi(bean.distance));
                }else if(!TextUtils.isEmpty(bean.duration)){
                    BroadcastCombinationAudioPlayer.setAudioPlayer(getActivity(), FreeRunAssetsDataUtil.getMuBiaoFenZhong(bean.duration));
                }else if(!TextUtils.isEmpty(bean.heat)){
                    BroadcastCombinationAudioPlayer.setAudioPlayer(getActivity(), FreeRunAssetsDataUtil.getMuBiaoKaLuLi(bean.heat));
                }else{
                    audioPlayer.playAssets(AudioAssetsUtil.getFileDescriptor(getActivity(), AudioAssetsUtil.getAssetsMp3Path("运动开始_%s.mp3")));
                }
            }else{
                audioPlayer.playAssets(AudioAssetsUtil.getFileDescriptor(getActivity(), AudioAssetsUtil.getAssetsMp3Path("运动开始_%s.mp3")));
            }
        }

    }
    /**
     * Prepares the gradient route style and a PathSmoothTool at intensity 4; updateLocation uses
     * both, so this has to run before the first location reaches it.
     */
    private void initPolyline(){
        polylineOptions = new PolylineOptions();
        polylineOptions.color(getResources().getColor(R.color.c_5DD8D0));
        polylineOptions.width(15f); //设置轨迹宽度
        polylineOptions.useGradient(true);//是否使用gradient针的颜色显示分段轨迹在AMapOptions中设置，默认值false。
        mpathSmoothTool = new PathSmoothTool();
        mpathSmoothTool.setIntensity(4);//设置轨迹平滑优化的强度
    }

    /**
     * Progress reaches 100 on the hundredth 20 ms tick, about 2 s after the press. On the end
     * button (isJiesuo true) a run under 120 seconds or under 200 metres closes any loading dialog
     * and offers finishDialog, otherwise sreenMap starts the save path; on the unlock button the
     * controls return. The timer keeps ticking past 100 until release, but the equality check
     * fires only once.
     */
    public void startTimerJieshu(boolean isJiesuo) {
        timerJieShu = new Timer();
        pragrbarNubmer = 0;
        /**
         * 定时器方法
         */
        TimerTask timerJieshuTast = new TimerTask() {
            @Override
            public void run() {
                // Timer runs its task on its own thread, and views may only be touched on the main
                // thread, so each tick hops there before changing progress.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pragrbarNubmer++;
                        if(isJiesuo){
                            prgbar_jieshu.setProgress(pragrbarNubmer);
                            if(pragrbarNubmer==100){
                                if (seconds < 120 || distance < 200.0) {
                                    closeDialog();
                                    finishDialog();
                                } else {

                                    sreenMap();

                                }
                            }
                        }else{
                            prgbar_jiesuo.setProgress(pragrbarNubmer);
                            if(pragrbarNubmer==100){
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
        timerJieShu.schedule(timerJieshuTast, 0, 20);
    }

    /**
     * With points recorded it shows the uploading dialog, places start and end markers and fits
     * the camera to every point with a 100 dp margin. The screenshot is requested from a one-shot
     * global layout listener, so it waits for the next layout pass; the listener is added even
     * when no points exist.
     */
    private void sreenMap() {
        if(points!=null&&points.size()>0){
            createLoadingDialog(getResources().getString(R.string.activitydate_uploading));
            drawMarkers();
            LatLngBounds.Builder bounds = new LatLngBounds.Builder();
            for (LatLng point : points) {
                bounds.include(point);
            }
            int padding = dpToPx(NewstRunningStartLocMapActivity.this, 100); // 设置边距为100dp
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds.build(), padding);
            aMap.moveCamera(cameraUpdate);
        }

        mMapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mMapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // 在布局完成后进行截图
                captureMapScreen();

            }
        });


    }
    /**
     * Scales by display density and rounds: 100 dp at density 3.0 gives 300 px, at 2.75 gives 275.
     */
    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return Math.round(dp * scale);
    }

    /**
     * Screenshot passed to the end screen as JPEG bytes; stays null when the map returns no image.
     */
    private  Bitmap mapImageViewBitMap;
    /**
     * The callback keeps the bitmap only when one is returned, writes the end command unless
     * isOrderCloseRun is set, and then always calls saveRecord, so saving goes on without an
     * image. With aMap null nothing is requested and saveRecord is not reached from here.
     */
    private void captureMapScreen() {
        AMap.OnMapScreenShotListener onMapScreenShotListener = new AMap.OnMapScreenShotListener() {
            @Override
            public void onMapScreenShot(Bitmap bitmap) {
                if (bitmap != null) {
                    mapImageViewBitMap = bitmap;
                }
                if (!isOrderCloseRun){
                    setOrderWirte("0B 01 20 01 00 02", 100L);
                }
                saveRecord();
            }
            @Override
            public void onMapScreenShot(Bitmap bitmap, int i) {
            }
        };
        if (aMap != null) {
            aMap.getMapScreenShot(onMapScreenShotListener);
        }
    }


    /**
     * Shown when the end hold completes on a short run. Ending writes the end command, posts
     * FinishRunEvent, plays the end clip, stops MjGaoDeService and finishes after 800 ms without
     * saving a record; continuing restarts the timer, writes the command the resume button uses
     * and hides fl_jieshu, which also resumes point recording.
     */
    private  void finishDialog(){
        SureCancelDialog sureCancelDialog = new SureCancelDialog(getActivity());
        sureCancelDialog.setMessage(getString(R.string.run_finish_error));
        sureCancelDialog.setTitle(getString(R.string.tips));
        sureCancelDialog.setYes(getString(R.string.running_verify_continue));
        sureCancelDialog.setNo(getString(R.string.running_verify_end));
        sureCancelDialog.setCancelable();

        sureCancelDialog.setNoOnclickListener(new SureCancelDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                if (!isOrderCloseRun){
                    setOrderWirte("0B 01 20 01 00 02", 100L);
                }
                sureCancelDialog.dismiss();
                EventBusUtil.sendEvent(new FinishRunEvent());
                voideUtil.stopSpeakText();
                audioPlayer.playAssets(AudioAssetsUtil.getFileDescriptor(getActivity(), AudioAssetsUtil.getAssetsMp3Path("结束运动_%s.mp3")));
                getApplicationContext().stopService(new Intent(getApplicationContext(), MjGaoDeService.class));//服务终止
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                },800);
            }
        });

        sureCancelDialog.setYesOnclickListener(new SureCancelDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                isOrderCloseRun = false;
                sureCancelDialog.dismiss();
                image_bofang.setTag(true);
                image_bofang.setBackgroundResource(R.drawable.icon_dialog_bofanging);
                startTimer();
                setOrderWirte("0B 01 20 01 00 01", 100L);
                fl_jieshu.setVisibility(View.GONE);
                prgbar_jieshu.setProgress(0);
                voideUtil.stopSpeakText();
                audioPlayer.playAssets(AudioAssetsUtil.getFileDescriptor(getActivity(), AudioAssetsUtil.getAssetsMp3Path("运动恢复_%s.mp3")));

            }
        });
        sureCancelDialog.show();

    }

    /**
     * Posts mRunnable at once. If the timer is already running the same runnable is queued a
     * second time and seconds then advances twice per second, so a caller that may find it running
     * calls stopTimer first, as the device-failure dialog does.
     */
    public void startTimer() {
        if (mRunnable == null) {
            mRunnable = new MyRunnable();
        }
        mUiHandler.postDelayed(mRunnable, 0);
    }

    /**
     * Removing the pending post and dropping the instance stops the seconds count; the next
     * startTimer creates a fresh runnable.
     */
    private void stopTimer() {
        if (mRunnable != null) {
            mUiHandler.removeCallbacks(mRunnable);
            mRunnable = null;
        }
    }

    /**
     * Keeps the screen on while the map view exists, then starts the location service.
     */
    private void startUpLocation() throws Exception {
        if (mMapView != null) {
            cr_layout.setKeepScreenOn(true);
        }
        startLocation();
    }

    private LocationSource.OnLocationChangedListener mListener;         //定位监听器
    //声明AMapLocationClient类对象
    private AMapLocationClient mlocationClient;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption mLocationOption;
    private Polyline mOriginPolyline;//本地定位轨迹折线

    /**
     * Splits a second count into hours, minutes and seconds, each padded to two digits: 3725 gives
     * 01:02:05.
     */
    private String getStringTime(int cnt) {
        int hour = cnt / 3600;
        int min = (cnt % 3600) / 60;
        int second = cnt % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, second);
    }

    /**
     * Returns the current seconds as HH:MM:SS and then increments seconds, so every call moves the
     * clock forward: 3725 formats as 01:02:05 and leaves 3726. Hours are zero-padded only below
     * 10, so 36000 shows 10:00:00.
     */
    public String formatseconds() {
        String formatSeconds = "";
        formatSeconds = (seconds / 3600 > 9) ? (seconds / 3600 + "") : ("0" + seconds / 3600);//计算时分秒
        formatSeconds += ":" + ((seconds % 3600) / 60 > 9 ? "" + (seconds % 3600) / 60 : "0" + (seconds % 3600 / 60));
        formatSeconds += ":" + ((seconds % 3600) % 60 > 9 ? "" + (seconds % 3600) % 60 : "0" + (seconds % 3600 % 60));
        seconds++;
        return formatSeconds;
    }

    /**
     * Sets up the map: location icon with transparent accuracy circle and a 2 s interval, zoom 17,
     * this activity as location source and a load flag the end handler checks. Map type follows
     * SP_DarkTheme (0 uses the night preference, 1 normal, 2 night, other values keep the
     * default), and the language is Chinese only when RetrofitUtil reports zh-Hans. An exception
     * is printed and leaves the map partly configured.
     */
    private void init() {
        if (aMap == null&&mMapView!=null) {
            aMap = mMapView.getMap();
        }
        try {
            MyLocationStyle myLocationStyle;
            myLocationStyle = new MyLocationStyle();
            myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map_start));
            myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
            myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
            myLocationStyle.showMyLocation(false);
            myLocationStyle.myLocationType(5);
            myLocationStyle.interval(2000);
            aMap.setMyLocationStyle(myLocationStyle);
            aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
            aMap.getUiSettings().setMyLocationButtonEnabled(true);//设置默认定位按钮是否显示
            aMap.getUiSettings().setCompassEnabled(true);
            aMap.getUiSettings().setScaleControlsEnabled(true);
            aMap.setLocationSource(this);// 设置定位监听
            aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
                @Override
                public void onMapLoaded() {
                    isMapLoaded = true;
                }
            });
            aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
            if(bean!=null){
                aMap.showIndoorMap(bean.isIndoor);//false是户外图，true是室内地图
            }

            int theme = SPUtils.getInt(getActivity(), "SP_DarkTheme",0);
            if(theme==0){
                boolean isNightMode = SPUtils.getBoolean(getActivity(),"SP_DarkTheme_Night",false);
                if(isNightMode){
                    aMap.setMapType(AMap.MAP_TYPE_NIGHT);
                }else{
                    aMap.setMapType(AMap.MAP_TYPE_NORMAL);
                }
            }else if(theme==1){
                aMap.setMapType(AMap.MAP_TYPE_NORMAL);
            }else if(theme==2){
                aMap.setMapType(AMap.MAP_TYPE_NIGHT);
            }

            if("zh-Hans".equals(RetrofitUtil.getCelabel())){
                aMap.setMapLanguage("zh_cn");
            }else{
                aMap.setMapLanguage("en");
            }

            aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {//不跟随
                @Override
                public void onTouch(MotionEvent motionEvent) {
                    if (followMove) {
                        followMove = false;
                    }
                }
            });
        } catch (Exception e) {
            System.out.println("3D地图报异常---"+e.getMessage());
        }
    }


    private RouteSearch mRouteSearch;

    /**
     * 初始化路径规划数据
     */
    private void initSearch() throws AMapException {
        mRouteSearch = new RouteSearch(this);
        mRouteSearch.setRouteSearchListener(new OnRouteSearchListener());
        LatLonPoint mStartPoint = new LatLonPoint(30.321842, 120.141216);//起点，
        LatLonPoint mEndPoint = new LatLonPoint(30.321842, 120.141216);//终点，
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        // The result arrives in OnRouteSearchListener.onDriveRouteSearched, which clears the whole
        // map before drawing the route.
        mRouteSearch.calculateDriveRouteAsyn(query);
    }

    /**
     * Handles locations from the AMap location source path. Only error code 0 is used; other codes
     * are logged and toasted. The update reaches the map listener even while paused, but is
     * appended to points only when fl_jieshu is hidden.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Nothing happens until activate has stored mListener.
        if (mListener != null && aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                if (oldLocation == null) {
                    oldLocation = aMapLocation;
                } else {

                    LatLng oldLatLng = new LatLng(oldLocation.getLatitude(), oldLocation.getLongitude());
                    LatLng newlatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    float distance = AMapUtils.calculateLineDistance(oldLatLng, newlatLng);

                    // The filter divides metres by whole seconds between the two location times:
                    // 50 m in 4 s gives 12.5 m/s and the location is dropped, 30 m in 4 s gives
                    // 7.5 and it is kept. Less than a second apart gives time 0, so a nonzero
                    // distance becomes infinity and is dropped, while zero distance gives NaN,
                    // which fails the comparison and is kept.
                    long time = Math.abs((aMapLocation.getTime() - oldLocation.getTime()) / 1000);
                    float speed = distance / time;
                    if (speed > 10.256410256410257D) {//速度过快时丢弃该点
                        return;
                    }

                    oldLocation = aMapLocation;
                }
                mListener.onLocationChanged(aMapLocation);
                Log.e("Amap", aMapLocation.getLatitude() + "," + aMapLocation.getLongitude());

                if (fl_jieshu.getVisibility() == View.VISIBLE) {
                    return;
                }

                LatLng latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                points.add(count, latLng);

                drawLines();                         //画轨迹
                count++;

                updateLocation(aMapLocation);       //根据实时定位更新显示界面

            } else {
                String errText = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
                Log.e("AmapErr",errText);
                ToastUtils.showToast(errText);
            }
        }
    }
    /**
     * Applies the same speed filter to the map layer's own locations, then draws a segment from
     * the previous currentLatLng and adds its length to totalDistance. currentLatLng is shared
     * with updateLocation, so whichever path runs last decides where the next segment starts.
     */
    @Override
    public void onMyLocationChange(Location location) {
        //当前是最新位置，老位置为空
        if (oldLocation == null) {
            oldLocation = new AMapLocation(location);
        } else {
            LatLng oldLatLng = new LatLng(oldLocation.getLatitude(), oldLocation.getLongitude());
            LatLng newlatLng = new LatLng(location.getLatitude(), location.getLongitude());
            float distance = AMapUtils.calculateLineDistance(oldLatLng, newlatLng);
            long time = Math.abs((location.getTime() - oldLocation.getTime()) / 1000);
            float spend = distance / time;

            if (spend > 10.256410256410257D) {//速度过快时丢弃该点
                return;
            }
            oldLocation = new AMapLocation(location);
        }
        // On the first point startLatLng equals the current position, so v is 0 and nothing is drawn.
        if(currentLatLng==null){
            currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        }
        //最新经纬度
        LatLng startLatLng = currentLatLng;
        currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        float v = AMapUtils.calculateLineDistance(currentLatLng, startLatLng);
        // A rejected jump has already moved currentLatLng, so the next segment starts from the far
        // point.
        if (v > DISTANCE_ERROR) {
            return;
        }
        // 不是第一个点
        if (v != 0) {
            //添加轨迹折线
            PolylineOptions polylineOption = new PolylineOptions();
            polylineOption.add(startLatLng, currentLatLng).visible(true).width(15).geodesic(true).setDottedLine(false).color(ContextCompat.getColor(getApplicationContext(), R.color.c_5DD8D0));
            aMap.addPolyline(polylineOption);
            //累加距离
            double d = totalDistance + v;
            totalDistance= (long) d;
            //将最新经纬度带入控件显示
            displayInfo(totalDistance, location.getSpeed());
        }

    }

    /**
     * Writes metres and raw speed in m/s; the no-goal figure uses integer division, so 999 m shows
     * 0, 1999 m shows 1 and 2500 m shows 2.
     */
    private void displayInfo(long distance, float speed) {
        tv_gongli.setText(String.format("%d m" ,distance));
        tv_pingjupeisu.setText(String.format("%s m/s",speed));
        tv_nosetgoal_shuju.setText(""+(distance/1000));
    }

    private ArrayList<Marker> markers;
    /**
     * Removes the moving current marker and places start and end icons at the first and last
     * points; with one point only the start icon appears.
     */
    private void drawMarkers() {
        //MarkerOptions参数设定
        if(points==null||points.size()==0){
            return;
        }
        clearCurrentMarker();
        markers = new ArrayList<>();
        for (int c = 0; c < points.size(); c++) {
            markers = new ArrayList<>();
            LatLng startLat = points.get(0);//起点
            MarkerOptions startMarker = new MarkerOptions();
            startMarker.position(startLat).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_map_go)));
            markers.add(aMap.addMarker(startMarker));

            if (points.size() > 1) {
                LatLng endLat = points.get(points.size()-1);//终点
                MarkerOptions endMarker = new MarkerOptions();
                endMarker.position(endLat).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_map_end_new)));
                markers.add(aMap.addMarker(endMarker));
            }
        }
    }

    /**
     * Moves a single current-position marker to the latest point, creating it on first use.
     */
    private void addCurrentMarker() {
        if(points==null||points.size()==0) return;
        LatLng currentLat = points.get(points.size() - 1);
        if(currentMarks!=null){
            currentMarks.setPosition(currentLat);
        }else{
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(currentLat).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_map_start)));
            currentMarks = aMap.addMarker(markerOptions);
        }
    }
    /**
     * Removes the current-position marker from the map; the field still holds the marker
     * afterwards.
     */
    private void clearCurrentMarker(){
        if(currentMarks!=null){
            currentMarks.remove();
        }
    }
    /**
     * Draws nothing itself: on every accepted location it animates the camera to fit all points so
     * far with 300 px padding, while the route line is drawn in updateLocation.
     */
    public void drawLines() {

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        if(points==null||points.size()==0){
           return;
        }
        for (int i = 0; i < points.size(); i++) {
            builder.include(points.get(i));
        }
        CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(builder.build(), 300);
        aMap.animateCamera(cu);
    }

    /**
     * AMap calls this once setMyLocationEnabled(true) in init turns the location layer on; the
     * listener kept here receives each accepted location, and exceptions from starting the service
     * are ignored.
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        mListener = onLocationChangedListener;
        try {
            startLocation();
        } catch (Exception e) {
        }
    }
    private void startLocation() throws Exception {
        startLocationService();
    }

    /**
     * Releases keep-screen-on and tears down any location client in order: stop, unregister
     * aMapLocationListener, destroy, then null the field.
     */
    private void unBindService() {
        if (mMapView != null) {
            cr_layout.setKeepScreenOn(false);
        }
        if (mlocationClient != null) {
            mlocationClient.stopLocation();//停止定位后，本地定位服务并不会被销毁
            mlocationClient.unRegisterLocationListener(aMapLocationListener);
            mlocationClient.onDestroy();//销毁定位客户端，同时销毁本地定位服务。
            mlocationClient = null;
        }
    }
    /**
     * Listener and broadcast path for locations, with the same speed filter on oldLocation as
     * onLocationChanged. Unlike that method it returns before notifying the map when paused, and
     * it also moves the current-position marker; locations with a nonzero error code are ignored
     * without a message.
     */
    private void locationInfoOperation(AMapLocation aMapLocation){
        if (aMapLocation.getErrorCode() == 0) {
            if (oldLocation == null) {
                oldLocation = aMapLocation;
            } else {

                LatLng oldLatLng = new LatLng(oldLocation.getLatitude(), oldLocation.getLongitude());
                LatLng newlatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                float distance = AMapUtils.calculateLineDistance(oldLatLng, newlatLng);

                long time = Math.abs((aMapLocation.getTime() - oldLocation.getTime()) / 1000);
                float speed = distance / time;
                if (speed > 10.256410256410257D) {//速度过快时丢弃该点
                    return;
                }

                oldLocation = aMapLocation;
            }
            if (fl_jieshu.getVisibility() == View.VISIBLE) {
                return;
            }
            if (mListener != null) {
                mListener.onLocationChanged(aMapLocation);
            }

            LatLng latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            points.add(count, latLng);

            drawLines();                         //画轨迹
            count++;
            addCurrentMarker();

            updateLocation(aMapLocation);
        }
    }


    /**
     * AMap calls this when the location layer turns off; it also cancels the command retry loop,
     * so start or end commands are no longer retried after this.
     */
    @Override
    public void deactivate() {
        mListener = null;
        //关闭定位sdk
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
        clcFetchHandler.removeCallbacks(clcFetchRunnable);
    }

    /**
     * Each resume clears the end flags, both retry counters and the navigation guard, so the guard
     * in toEndActivity only holds between two resumes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时必须调用mMapView. onResume ()
        isEndSportSuccess = false;
        isHasSendEndSport = false;
        isSendEndSportNum = 0;
        isSendStartSportNum = 0;
        isJumpNextPageSuccess = false;
        mMapView.onResume();
        KeepScreenLightUtil.setScreenLight(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时必须调用mMapView. onPause ()
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时必须调用mMapView.onDestroy()
        mMapView.onDestroy();
        if (audioPlayer != null) {
            audioPlayer.stop();
            audioPlayer.release();
        }
        BroadcastCombinationAudioPlayer.stop();

        if (timer1!=null){
            timer1.cancel();
            timer1=null;
        }
        if (timerJieShu!=null){
            timerJieShu.cancel();
            timerJieShu=null;
        }
        // Clearing all callbacks and messages also drops pending device writes, both tick
        // runnables and any pending toEndActivity post; the handler is then set to null.
        if (mUiHandler !=null){
            if (speedNubmerRunnable != null){
                mUiHandler.removeCallbacks(speedNubmerRunnable);
            }
            mUiHandler.removeCallbacks(runnable);
            mUiHandler.removeCallbacks(runnableXinLv);
            mUiHandler.removeCallbacksAndMessages(null);
            mUiHandler = null;
        }
        stopStepCount();
        if (mScreenStatusController != null){
            mScreenStatusController.stopListen();
        }
        if (locationChangeBroadcastReceiver != null) {
            try {
                unregisterReceiver(locationChangeBroadcastReceiver);
            } catch (IllegalArgumentException e) {
                // Not registered when initView returned early.
            }
        }
        // The location service is stopped by broadcasting the close intent from Utils rather than
        // by stopService.
        stopLocationService();



    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView. onSaveInstanceState (outState)，保存地图当前的状态
        mMapView.onSaveInstanceState(outState);
    }

    class OnRouteSearchListener implements RouteSearch.OnRouteSearchListener {


        @Override
        public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

        }

        @Override
        public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
            // On success every step polyline of every path is flattened into one list, all map
            // overlays are cleared, the route is drawn 30 px wide and the camera fits it with 200
            // px padding; other route types and error codes leave the map alone.
            if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
                List<DrivePath> paths = result.getPaths();//取得路线
                List<LatLng> newLatLngs = new ArrayList<LatLng>();
                for (DrivePath drivePath : paths) {
                    List<DriveStep> steps = drivePath.getSteps();
                    for (DriveStep step : steps) {
                        List<LatLonPoint> plux = step.getPolyline();
                        for (LatLonPoint latLonPoint : plux) {
                            newLatLngs.add(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()));
                        }
                    }
                }
             aMap.clear();
                aMap.addPolyline((new PolylineOptions())
                        .addAll(newLatLngs).width(30).color(getResources().getColor(com.jieli.btsmart.R.color.red_ED7D7D)));
                LatLngBounds.Builder b = new LatLngBounds.Builder();
                for (int i = 0; i < newLatLngs.size(); i++) {
                    b.include(newLatLngs.get(i));
                }
                aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(b.build(), 200));

            }
        }

        @Override
        public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

        }

        @Override
        public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // img_qiehuan_map and img_cha swap which of ll_content and ll_bottominfo is visible.
            case R.id.img_qiehuan_map:
                ll_content.setVisibility(View.GONE);
                ll_bottominfo.setVisibility(View.VISIBLE);
                break;
            case R.id.img_cha:
                ll_content.setVisibility(View.VISIBLE);
                ll_bottominfo.setVisibility(View.GONE);
                break;

            // Locking sets the screen-lock mode, hides the controls and opens UnlockDialog, whose
            // finish callback restores them; a press while the tag is false restores them
            // directly.
            case R.id.image_suo:
                if((Boolean)image_suo.getTag()){
                    image_suo.setTag(false);
                    KeepScreenLightUtil.setScreenLock(this, true);
                    ll_bottom_action.setVisibility(View.INVISIBLE);
                    unlockDialog = new UnlockDialog(this);
                    unlockDialog.setIProgressFinish(new UnlockDialog.IProgressFinish() {
                        @Override
                        public void onProgressFinish() {
                            image_suo.setTag(true);
                            ll_bottom_action.setVisibility(View.VISIBLE);
                            ll_jiesuo .setVisibility(View.GONE);
                        }
                    });
                    unlockDialog.show();
                }else{
                    image_suo.setTag(true);
                    ll_bottom_action.setVisibility(View.VISIBLE);
                    ll_jiesuo .setVisibility(View.GONE);
                }
                break;
            case R.id.image_bofang:
                // Pausing stops the seconds count, fits the camera to the smoothed route, stamps
                // mEndTime and shows fl_jieshu, which stops location and heart-rate handling;
                // resuming reverses these. Each direction writes its own device command after 100
                // ms and plays a matching clip.
                if((Boolean)image_bofang.getTag()){
                    image_bofang.setTag(false);
                    image_bofang.setBackgroundResource(R.drawable.icon_dialog_zanting);
                    stopTimer();

                    aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(getBounds(mSportLatLngs), 20));
                    mEndTime = System.currentTimeMillis();//计算结束时间；

                    fl_jieshu.setVisibility(View.VISIBLE);
                    setOrderWirte("0B 01 20 01 00 00", 100L);
                    voideUtil.stopSpeakText();
                    audioPlayer.playAssets(AudioAssetsUtil.getFileDescriptor(getActivity(), AudioAssetsUtil.getAssetsMp3Path("运动暂停_%s.mp3")));
                }else{
                    image_bofang.setTag(true);
                    image_bofang.setBackgroundResource(R.drawable.icon_dialog_bofanging);
                    startTimer();
                    setOrderWirte("0B 01 20 01 00 01", 100L);
                    fl_jieshu.setVisibility(View.GONE);
                    voideUtil.stopSpeakText();
                    audioPlayer.playAssets(AudioAssetsUtil.getFileDescriptor(getActivity(), AudioAssetsUtil.getAssetsMp3Path("运动恢复_%s.mp3")));
                }
                break;
            case R.id.image_shezhi:
                launchActivity(NewRunSettingActivity.class);

                break;
        }
    }

    /**
     * 接收通道二返回的数据
     *
     * @param channelWriteSecondEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChannelWriteWEvent(ChannelWriteWEvent channelWriteSecondEvent) {
        // Replies are matched on uuid, the command string the reply belongs to; result holds the
        // payload as hex text.
        if ("0B 01 1F 01 00 01".equals(channelWriteSecondEvent.uuid)) {
            //处理返回的结果
            if (TextUtils.isEmpty(channelWriteSecondEvent.result)) {
                return;
            }
            // The payload needs more than six 8-character groups, so at least 56 characters. Each
            // group is read as a float: kaluli from 0-8, bufu 8-16, cuizhizhenfu 16-24,
            // chudishijian 32-40, buping 40-48, bushu 48-56, and maxSYL from 56-64 only when 64
            // characters are present; characters 24-32 are not read.
            if ((channelWriteSecondEvent.result.length() / 8) > 6) {
                kaluli = "" + (int) (HexOctUtil.HexToFloat(channelWriteSecondEvent.result.substring(0, 8)));
                bufu = "" + (int) HexOctUtil.HexToFloat(channelWriteSecondEvent.result.substring(8, 16));
                cuizhizhenfu = "" + HexOctUtil.HexToFloat(channelWriteSecondEvent.result.substring(16, 24));
                chudishijian = "" + HexOctUtil.HexToFloat(channelWriteSecondEvent.result.substring(32, 40));

                buping = "" + (int) HexOctUtil.HexToFloat(channelWriteSecondEvent.result.substring(40, 48));
                bushu = "" + (int) HexOctUtil.HexToFloat(channelWriteSecondEvent.result.substring(48, 56));
                if (channelWriteSecondEvent.result.length() >= 64) {
                    maxSYL = "" + HexOctUtil.HexToFloat(channelWriteSecondEvent.result.substring(56, 64));
                }
                // Zero or negative values leave the previous text on screen.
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
                }catch (Exception e){
                }
            }
        } else if ("0B 01 17 00 00".equals(channelWriteSecondEvent.uuid)) {//实时心率指令
            // Heart-rate packets are ignored while paused, so no snapshot is added for paused
            // time.
            if (fl_jieshu.getVisibility() == View.VISIBLE) {
                return;
            }
            if (TextUtils.isEmpty(channelWriteSecondEvent.result)) {
                return;
            }
            // The first byte becomes the displayed value through HeartRateUtil; a payload starting
            // 5A passes 90.
            if (!TextUtils.isEmpty(channelWriteSecondEvent.result)&&channelWriteSecondEvent.result.length()>2) {//实时心率
                tv_info_xl.setText(""+HeartRateUtil.getHartRateToSting__(""+BluetoothDeviceManager.hexToDec(channelWriteSecondEvent.result.substring(0, 2))));
            }
            // Longer payloads carry dangQianXinLv in characters 0-2 and pingjuXinLv in 2-4; from
            // character 12 the float groups follow the layout of the first branch, each read only
            // when the tail reaches it, so a 40-character tail updates kaluli through chudishijian
            // and keeps the previous buping and bushu.
            if(channelWriteSecondEvent.result.length()> 12){
                dangQianXinLv = ""+BluetoothDeviceManager.hexToDec(channelWriteSecondEvent.result.substring(0, 2));//当前心率
                pingjuXinLv = ""+BluetoothDeviceManager.hexToDec(channelWriteSecondEvent.result.substring(2, 4));//平均心率
                String result = channelWriteSecondEvent.result.substring(12);
                System.out.println("信息接收截取到的数据---"+result);

                if(result.length()>7){
                    kaluli = "" + (int) (HexOctUtil.HexToFloat(result.substring(0, 8)));
                }
                if(result.length()>15) {
                    bufu = "" + (int) (HexOctUtil.HexToFloat(result.substring(8, 16)));
                }
                if(result.length()>23) {
                    cuizhizhenfu = "" + HexOctUtil.HexToFloat(result.substring(16, 24));
                }
                if(result.length()>39) {
                    chudishijian = "" + (int) (HexOctUtil.HexToFloat(result.substring(32, 40)));

                }
                if(result.length()>47) {
                    buping = "" + (int) (HexOctUtil.HexToFloat(result.substring(40, 48)));

                }
                if(result.length()>55) {
                    bushu = "" + (int) (HexOctUtil.HexToFloat(result.substring(48, 56)));

                }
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
                }catch (Exception e){
                }

                // The heat listener gets kaluli with code 2 only when the longer payload was
                // present.
                if(iRunStartCallBackHeatLister!=null){
                    iRunStartCallBackHeatLister.setUpdateUI(2,kaluli);
                }

            }

            // Every accepted heart-rate packet appends a snapshot, and this call is also what
            // records each newly completed kilometre split.
            saveJsonBeenList(false);
        }  else if ("07".equals(channelWriteSecondEvent.uuid)) {
            // Reply 07 offers to end or continue. Ending matches finishDialog without writing a
            // command; continuing calls stopTimer before startTimer, writes the resume command,
            // hides fl_jieshu and speaks through TextToSpeechUtil instead of playing a clip.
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
                    EventBusUtil.sendEvent(new FinishRunEvent());
                    voideUtil.stopSpeakText();
                    audioPlayer.playAssets(AudioAssetsUtil.getFileDescriptor(getActivity(), AudioAssetsUtil.getAssetsMp3Path("结束运动_%s.mp3")));
                    getApplicationContext().stopService(new Intent(getApplicationContext(), MjGaoDeService.class));//服务终止
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    },800);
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
                    TextToSpeechUtil.speak(getActivity(),getString(R.string.yundong_jixu));
                }
            });
            sureCancelDialog.show();

        }  else if ("55 AA 43 58 57 01 04 00 0D 80 00 00".equals(channelWriteSecondEvent.uuid)) {
            // This payload is parsed into meet records that saveRecord later uploads.
            getOuYuListData(channelWriteSecondEvent.result);
        } else if ("55 AA 43 58 57 00 06 00 09 80 02 00 00 00".equals(channelWriteSecondEvent.uuid)) {
            // This reply counts as end confirmation. Short runs (under 120 seconds or 200 metres)
            // toast and finish without saving; otherwise the screenshot path starts now if the app
            // is in the background or the map has loaded, else it waits for the map load, a
            // listener that replaces the one set in init.
            isEndSportSuccess = true;
            if (seconds < 120 || distance < 200.0) {
                ToastUtils.showToast(getString(R.string.run_finish_errortips));
                finish();
            } else {
                if(MJBackStage.isBackground(this) || isMapLoaded){//后台
                    sreenMap();
                }else{//前台
                    aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
                        @Override
                        public void onMapLoaded() {
                            sreenMap();
                        }
                    });
                }

            }
        } else if ("0B 01 1E 01 00 01".equals(channelWriteSecondEvent.uuid)) {//首次发送开始运动指令
            isStartSportSuccess =true;
        } else if ("0B 01 20 01 00 02".equals(channelWriteSecondEvent.uuid)) {//结束运动
            // Payload 02 confirms the end: short runs only close the loading dialog, longer ones
            // start the screenshot path now in the background or after map load in the foreground,
            // without the isMapLoaded check of the branch above; 00 and 01 do nothing.
            if (channelWriteSecondEvent.result.equals("02")) {//结束运动确认
                if (seconds < 120 || distance < 200.0) {
                    closeDialog();
                } else {
                    isEndSportSuccess = true;

                    if(MJBackStage.isBackground(this)){//后台
                        sreenMap();
                    }else{//前台
                        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
                            @Override
                            public void onMapLoaded() {
                                sreenMap();
                            }
                        });
                    }
                }
            } else if (channelWriteSecondEvent.result.equals("00")) {

            } else if (channelWriteSecondEvent.result.equals("01")) {
            }
        } else if ("SHISIBAOBA".equals(channelWriteSecondEvent.uuid)) {//实时报时指令
            // Builds the spoken report from current distance, seconds and dangQianXinLv, which
            // stays null until a long heart-rate packet has arrived.
            BroadcastCombinationAudioPlayer.setAudioPlayer(this, FreeRunAssetsDataUtil.getMuSHISIBOBAO(String.valueOf(distance), String.valueOf(seconds), dangQianXinLv));
        } else if ("0B 01 40 04 00".equals(channelWriteSecondEvent.uuid)) {

        }
    }

    private OuYuRequestBeanNew ouYuRequestBean;
    /**
     * Skips a 24-character header, then reads 24-character records: 16 hex characters become
     * strGlt through hexToDec, and the next 8 are byte-reversed and read as a time formatted
     * yyyy-MM-dd HH:mm:ss. A 74-character payload leaves a 50-character body, two records and 2
     * ignored characters. meets is replaced on each call, so only the latest packet's records
     * survive, and a body under 24 characters leaves it empty.
     */
    private void getOuYuListData(String result) {
        System.out.println("离线偶遇数据----"+result);
        if (TextUtils.isEmpty(result))return;
        if (ouYuRequestBean == null)ouYuRequestBean = new OuYuRequestBeanNew();
        ouYuRequestBean.meets = new ArrayList<>();
        String substring = result.substring(24);
        int length = substring.length()/24;
        if (length < 1) {
            return;
        }
        for (int i = 0;i<length; i++) {
            int i1 = i * 24;
            String substring1 = substring.substring(i1, i1 + 16);
            String strGlt = "" + BluetoothDeviceManager.hexToDec(substring1);
            String time = HexOctUtil.reverseHex(substring.substring(i1+16, i1+16+8));
            String timeGlt = "" + BluetoothDeviceManager.hexToDec(time);
            ouYuRequestBean.meets.add(
                    new UnexpectedMeetingAddItemBean(
                            DateUtils.getStrTime(timeGlt, "yyyy-MM-dd HH:mm:ss"), strGlt
                    )
            );
        }
    }

    /**
     * With no meets it moves straight to the end screen. Otherwise the local meets are attached to
     * the last snapshot and uploaded; a success code swaps in the server's data, and success and
     * failure both continue to toEndActivity, while a null result returns without continuing.
     */
    private void unexpectedMeetingAdd() {
        if (ouYuRequestBean == null || ouYuRequestBean.meets == null || ouYuRequestBean.meets.size() == 0){
            toEndActivity();
            return;
        }
        if (saveJsonBeans != null && saveJsonBeans.size() > 0 ){
            saveJsonBeans.get(saveJsonBeans.size()-1).meets = ouYuRequestBean.meets;
        }
        RetrofitUtil.getInstance().sendPostRequestJsonObject(Constant.unexpectedMeetingAdd, ouYuRequestBean, UnexpectedMeetingAddModel.class,
                new RetrofitUtil.AbstractResultHandler<UnexpectedMeetingAddModel>(getActivity()){

                    @Override
                    public void onBeforeResult() {
                    }

                    @Override
                    public void onResult(UnexpectedMeetingAddModel result) {
                        if (result == null){
                            return;
                        }
                        if (result.code == Constant.Success_Code){
                            if (saveJsonBeans != null && saveJsonBeans.size() > 0 ){
                                saveJsonBeans.get(saveJsonBeans.size()-1).meets = result.data;
                            }
                        }
                        toEndActivity();
                    }

                    @Override
                    public void onAfterFailure() {
                        toEndActivity();
                    }
                });
    }

    /**
     * Builds one snapshot from the current screen text and parsed device values and appends it.
     * energyConsumption is weight times kilometres times 1.036, truncated: 60 kg over 5000 m gives
     * 310. isGongli true is the final call from saveRecord; false is the per-packet call that also
     * records new splits.
     */
    private void saveJsonBeenList(boolean isGongli){
        if(saveJsonBeans==null){
            saveJsonBeans = new ArrayList<>();
        }

        SportJsonRequestBean bean = new SportJsonRequestBean();
        bean.runType = runType;
        bean.sportModel =spprtMode;
        bean.averageHeartRate =""+pingjuXinLv;
        bean.maxOxygenUptake =""+maxSYL;
        bean.currentHeartRate = HeartRateUtil.getHartRateToSting(dangQianXinLv);
        bean.maxHeartRate =""+tv_info_xl.getText().toString();

        bean.averagePace =""+ tv_pingjupeisu.getText().toString();
        if (aMap.getMyLocation() != null) {
            bean.currentLongitude =""+aMap.getMyLocation().getLongitude();
            bean.currentLatitude =""+aMap.getMyLocation().getLatitude();
        }
        bean.energyConsumption  =""+(int)(userWeight*(distance/1000d)*1.036);
        if(!TextUtils.isEmpty(bean.energyConsumption)){
            tv_info_nlxh.setText(bean.energyConsumption);
        }
        if(!TextUtils.isEmpty(kaluli)){
            bean.deviceKcal=""+kaluli;
        }
        bean.count =""+0;
        bean.chuizhizhengfu =cuizhizhenfu;

        bean.chudishijian =chudishijian;
        bean.sportEndDate = DateUtils.formatDateToString(new Date(System.currentTimeMillis()), "yyyy-MM-dd HH:mm");

        bean.distance =""+distance;
        bean.averageStepFrequency =buping;
        bean.duration =""+seconds;
        bean.averageStrideLength =bufu;

        if (aMap.getMyLocation() != null) {
            bean.currentSpeed =""+aMap.getMyLocation().getSpeed();
        }
        // currentAltitude reports only descent: the first reading sets the baseline and reports
        // its altitude, a higher reading reports 0 and keeps the baseline, a lower one reports the
        // drop and lowers the baseline, so baseline 50 then 47 gives 3.0 and baseline 47. A
        // baseline of exactly 0 counts as unset.
        if(aMap.getMyLocation() == null){
            // No position yet.
        }else if(getAltitude==0){
            getAltitude = aMap.getMyLocation().getAltitude();
            bean.currentAltitude =""+aMap.getMyLocation().getAltitude();
        }else{
            if(aMap.getMyLocation().getAltitude()>getAltitude){
                bean.currentAltitude ="0";
            }else{
                bean.currentAltitude =""+(getAltitude-aMap.getMyLocation().getAltitude());
                getAltitude = aMap.getMyLocation().getAltitude();
            }
        }

        // Final call: a new kilometre index stores its split, and an index already present with a
        // partial kilometre left stores the remainder under the next index. At 2350 m and 1000 s
        // with splits {1:420, 2:480}, index 2 exists and 350 m remain, so index 3 gets 1000 - 900
        // = 100; at an exact whole kilometre already stored, no split is added and peisuArr stays
        // unset.
        if(isGongli){//满足公里时间储存
            if(!gongliTime.containsKey((int)(distance/1000d))){
                long anLong=0;
                for (Integer key : gongliTime.keySet()) {
                    anLong+=gongliTime.get(key);
                }
                gongliTime.put((int)(distance/1000d),seconds-anLong);

                Set<Integer> integers = gongliTime.keySet();//得到全部的key
                Iterator<Integer> iterator = integers.iterator();

                List<String> keyarr =new ArrayList<>();
                while(iterator.hasNext()){
                    Integer key = iterator.next();
                    keyarr.add(""+gongliTime.get(key));
                }
                bean.peisuArr =keyarr;
            }else{
                if(distance%1000!=0){
                    long anLong=0;
                    for (Integer key : gongliTime.keySet()) {
                        anLong+=gongliTime.get(key);
                    }
                    gongliTime.put(((int)(distance/1000d))+1,seconds-anLong);

                    Set<Integer> integers = gongliTime.keySet();//得到全部的key
                    Iterator<Integer> iterator1 = integers.iterator();

                    List<String> keyarr =new ArrayList<>();
                    while(iterator1.hasNext()){
                        Integer key = iterator1.next();
                        keyarr.add(""+gongliTime.get(key));
                    }
                    bean.peisuArr =keyarr;
                }

            }
        }else{
            // Per-packet call: once distance passes a whole kilometre not yet stored, its split is
            // stored and spoken and the snapshot distance is rounded down to it. At 2040 m and 900
            // s with {1:420}, index 2 gets 480 and the snapshot distance becomes 2000. Splits are
            // stamped when the next heart-rate packet arrives, not when the kilometre is crossed.
            if(0<distance){
                if((int)(distance/1000d)>0){
                    if(!gongliTime.containsKey((int)(distance/1000d))){
                        long anLong=0;
                        for (Integer key : gongliTime.keySet()) {
                            anLong+=gongliTime.get(key);
                        }
                        gongliTime.put((int)(distance/1000d),seconds-anLong);
                        bean.distance =""+((int)(distance/1000d))*1000;

                        Set<Integer> integers = gongliTime.keySet();//得到全部的key
                        Iterator<Integer> iterator1 = integers.iterator();

                        List<String> keyarr =new ArrayList<>();
                        while(iterator1.hasNext()){
                            Integer key = iterator1.next();
                            keyarr.add(""+gongliTime.get(key));
                        }
                        bean.peisuArr =keyarr;
                        kilometerBroadcast(seconds-anLong);
                    }
                }

            }

        }
        saveJsonBeans.add(bean);

    }

    /**
     * Only free runs (sprotType 0) past 1000 m get the spoken split, built from total seconds,
     * whole kilometres, this split's seconds and pingjuXinLv.
     */
    private void kilometerBroadcast(long anLong){
        if(sprotType==0){
            if (1000d <= distance) {//自由跑特有的报时播报
                BroadcastCombinationAudioPlayer.setAudioPlayer(getActivity(), BroadcastCombinationAudioPlayer.getSpeakFreeRunWith(com.pelbevik.cn.util.DateUtils.getTimeConversionMMSS(getActivity(), (int) seconds), "" + ((int)(distance / 1000d)), com.pelbevik.cn.util.DateUtils.getTimeConversionMMSS(getActivity(),  (int)anLong), pingjuXinLv));
            }

        }

    }

    /**
     * Serialises the whole snapshot list and overwrites the file named by
     * Constant.SportJsonFileName each time; an IOException is only printed.
     */
    private void saveJsonData() {
        if(saveJsonBeans==null)return;
        Gson gson = new GsonBuilder().create();
        String jsonString = gson.toJson(saveJsonBeans);

        File file = FileUtils.getSportJsonFile(Constant.SportJsonFileName);
        FileWriter fw = null;
        try {
            fw = new FileWriter(file);
            fw.write(jsonString.toString());
            fw.flush();
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 11 repeats the JSON write only when the first permission was granted.
        if (requestCode ==  11) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveJsonData();
            } else {
                ToastUtils.showToast("需要访问存储权限才能保存JSON数据");
            }
        }
    }



    /**
     * Central per-location update: recentres the camera unless the map was touched, appends the
     * point to record, recomputes distance over the whole path and queues the speed to the device
     * one second later. Pace is minutes per kilometre, so 600 seconds over 2.0 km gives 5.0; at 10
     * m or less, or zero seconds, placeholders show and pace is 0. It then smooths the path, draws
     * the new segment and reports seconds and pace to the speed listener.
     */
    private void updateLocation(AMapLocation location) {
        if (followMove) {
            aMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(location
                    .getLatitude(), location.getLongitude())));
        }
        record.addpoint(new LatLng(location.getLatitude(), location
                .getLongitude()));
        distance = getDistance(record.getPathline());
        // getSpeed is metres per second; multiplying by 36/10 gives km/h, so 2.5 becomes 9.0, sent
        // as a hex float after the command prefix.
        setOrderWirte("0B 01 40 04 00" + HexOctUtil.FloatToHex(location.getSpeed() * 36F / 10F), 1000);
        double distanceKiloMeter = (Double.parseDouble("" + distance)) / 1000d;


        double distribution = 0;
        if ((seconds > 0) && (distanceKiloMeter > (0.01))) {
            distribution = seconds / 60d / distanceKiloMeter;
            record.setDistribution(distribution);
            // The first pace, and later any larger one, is stored after formatting to two
            // decimals.
            if (zuiDaPeiSu == 0) {
                zuiDaPeiSu = Float.valueOf("" +  decimalFormat.format(distribution));
            } else {
                if (distribution > zuiDaPeiSu) {
                    zuiDaPeiSu = Float.valueOf("" +  decimalFormat.format(distribution));
                }
            }
            // The pace text changes only on locations that land on a speedNubmer multiple of 5.
            if (speedNubmer % 5 == 0) {
                tv_pingjupeisu.setText(SpeedCalculateUtil.getSpeedValue((decimalFormat.format(distribution))));
            }
            tv_gongli.setText(decimalFormat.format(distanceKiloMeter));
            tv_nosetgoal_shuju.setText(decimalFormat.format(distanceKiloMeter));
            if(iRunStartCallBackLister!=null){
                iRunStartCallBackLister.setUpdateUI(0,""+distance);
            }
        } else {
            record.setDistribution(0);
            tv_pingjupeisu.setText( "--");
            tv_gongli.setText("0.00");
            tv_nosetgoal_shuju.setText("0.00");
        }
        if (speedNubmer % 5 == 0) {
            tv_info_pjps.setText(""+tv_pingjupeisu.getText().toString());
            tv_info_zgps.setText(""+ SpeedCalculateUtil.getSpeedValueDouble(zuiDaPeiSu));
        }

        // mSportLatLngs is rebuilt from the full raw path on every location rather than extended.
        mSportLatLngs.clear();
        mSportLatLngs = new ArrayList<>(mpathSmoothTool.pathOptimize(record.getPathline()));
        if(!mSportLatLngs.isEmpty()){
            polylineOptions.add(mSportLatLngs.get(mSportLatLngs.size()-1));
            if(mListener!=null){
                mListener.onLocationChanged(location);
            }
            try {
                // The segment starts at currentLatLng, which onMyLocationChange also moves; each
                // segment is a separate polyline on the map, and mOriginPolyline keeps only the
                // latest one.
                if(currentLatLng==null){
                    currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                }
                //最新经纬度
                LatLng startLatLng = currentLatLng;
                currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                mOriginPolyline = aMap.addPolyline(new PolylineOptions()
                        .add(startLatLng, currentLatLng)
                        .visible(true)
                        .width(15)
                        .useGradient(true)
                        .color(getResources().getColor(R.color.c_5DD8D0))
                );

            }catch (Exception e){
            }
        }

        if(iRunStartCallBackSpeedLister!=null){
            iRunStartCallBackSpeedLister.setUpdateUI((int)seconds,""+distribution);
        }
    }

    /**
     * A null list yields the builder's result with no points; otherwise every point is included.
     */
    private LatLngBounds getBounds(List<LatLng> pointlist) {
        LatLngBounds.Builder b = new LatLngBounds.Builder();
        if (pointlist == null) {
            return b.build();
        }
        for (LatLng latlngPoint : pointlist) {
            b.include(latlngPoint);
        }
        return b.build();
    }

    /**
     * Sums straight-line lengths between consecutive points: three points in a row 100 m apart
     * give 200 m, and zero or one point gives 0.
     */
    private float getDistance(List<LatLng> list) {
        float distance = 0;
        if (list == null || list.size() == 0) {
            return distance;
        }
        for (int i = 0; i < list.size() - 1; i++) {
            LatLng firstLatLng = list.get(i);
            LatLng secondLatLng = list.get(i + 1);
            distance = distance +AMapUtils.calculateLineDistance(firstLatLng, secondLatLng);
        }
        return distance;
    }

    /**
     * Runs once the end is confirmed: appends the final snapshot with split closure, stamps
     * mEndTime, inserts a SportMotionRecord, fills endMapInfoBean for the end screen, updates the
     * stored suggestion for type 0, stops audio and the location service, then hands off to
     * unexpectedMeetingAdd.
     */
    private void saveRecord() {
        saveJsonBeenList(true);

        mEndTime = System.currentTimeMillis();//计算结束时间；

        //add db
        try {
            // An empty path makes get(0) throw; the catch logs it and skips the database insert
            // while the rest of the save continues. Speed is kilometres per hour: 5000 m in 1800 s
            // gives 5 / 0.5 = 10.
            SportMotionRecord sportRecord = new SportMotionRecord();
            List<LatLng> pathline = record.getPathline();
            LatLng startPoint = pathline.get(0);
            LatLng endPoint = pathline.get(pathline.size() - 1);
            sportRecord.setId(System.currentTimeMillis());
            sportRecord.setMaster(Integer.parseInt(SPUtils.getCurrentUserId()));
            sportRecord.setDistance(distance);
            sportRecord.setDuration(seconds);
            sportRecord.setmStartTime(mStartTime);
            sportRecord.setmEndTime(mEndTime);
            sportRecord.setStratPoint(MotionUtils.amapLocationToString(startPoint));
            sportRecord.setEndPoint(MotionUtils.amapLocationToString(endPoint));
            sportRecord.setPathLine(MotionUtils.getLatLngPathLineString(pathline));
            double kilometer = distance / 1000;
            sportRecord.setCalorie(MotionUtils.calculationCalorie(60, kilometer));
            sportRecord.setSpeed(kilometer / (seconds / 3600d));
            sportRecord.setDistribution(record.getDistribution());
            sportRecord.setDateTag(com.pelbevik.cn.util.DateUtils.getStringDateShort(mEndTime));
            dataManager.insertSportRecord(sportRecord);
        } catch (Exception e) {
            System.out.println("数据库保存失败---e="+e.getMessage());
        }

        endMapInfoBean = new SportAddRequestBean();
        if (bean != null){
            if (bean.typeModel == 0){
                endMapInfoBean.runType = bean.isIndoor?getString(R.string.shinei_pao):getString(R.string.huwai_pao);
                if(bean.type==0){
                    endMapInfoBean.runType = "自由跑";
                }else if(bean.type==1){
                    endMapInfoBean.runType = "目标跑";
                }else{
                    endMapInfoBean.runType = "训练跑";
                }
            }else if (bean.typeModel == 1){
                endMapInfoBean.runType = getString(R.string.qixing);
            }
            // Targets are copied only when set; the kilometre string becomes whole metres, so
            // "2.5" gives 2500. The maxOxygenUptake copied from bean here is overwritten by maxSYL
            // further down.
            if(!TextUtils.isEmpty(bean.distance)){
                endMapInfoBean.targetDistance = "" +(int)(Double.parseDouble(bean.distance)*1000);
            }
            if(!TextUtils.isEmpty(bean.distance)){
                endMapInfoBean.maxOxygenUptake = bean.maxOxygenUptake;
            }
            if(!TextUtils.isEmpty(bean.duration)){
                endMapInfoBean.targetDuration = bean.duration;
            }
            if(!TextUtils.isEmpty(bean.heat)){
                endMapInfoBean.targetEnergyConsumption = bean.heat;
            }
            if(!TextUtils.isEmpty(bean.speed)){
                endMapInfoBean.targetPace = bean.speed;
            }

            if (bean.typeModel == 0){
                endMapInfoBean.sportMode = "跑步";
            }else if (bean.typeModel == 1){
                endMapInfoBean.sportMode = "骑行";
            }
        }

        // A training plan overrides any run-type label chosen above.
        if(aiItemBean != null){
            endMapInfoBean.runType = "训练跑";
        }

        endMapInfoBean.distance = "" + decimalFormat.format(distance);//距离	米

        endMapInfoBean.energyConsumption = ""+(int)(userWeight*(distance/1000d)*1.036);
        if(!TextUtils.isEmpty(endMapInfoBean.energyConsumption)){
            tv_info_nlxh.setText(endMapInfoBean.energyConsumption);
        }
        if(!TextUtils.isEmpty(kaluli)){
            endMapInfoBean.deviceKcal=""+kaluli;
        }

        endMapInfoBean.userId = SPUtils.getCurrentUserId();
        endMapInfoBean.duration = "" + seconds;
        endMapInfoBean.maxOxygenUptake = "" + maxSYL;

        endMapInfoBean.averageHeartRate = "" +tv_info_xl.getText().toString();
        endMapInfoBean.averagePace = ""+ tv_pingjupeisu.getText().toString();
        endMapInfoBean.averageStepFrequency = buping;
        endMapInfoBean.maxPace = ""+ SpeedCalculateUtil.getSpeedValueDouble(zuiDaPeiSu);
        // Age defaults to 1 when the birthday yields no value; the suggestion comes from the sum
        // of six scores for height, weight, gender, age, energy and minutes. Any exception inside,
        // including a null login record, only skips the suggestion.
        if (type == 0) {
            SuggestItemBean suggestItemBean = new SuggestItemBean();
            suggestItemBean.runType = bean.isIndoor?"室内跑步":"室外跑步";
            suggestItemBean.distance = decimalFormat.format(distance / 1000);
            suggestItemBean.time = System.currentTimeMillis();
            try {
                int age = 1;
                if (!TextUtils.isEmpty(TimeUtil.getAge(appLoginVo.birthday))){
                    age = Integer.parseInt(TimeUtil.getAge(appLoginVo.birthday));
                }
                double minute = (double) seconds / 60d;
                double energy = 0;
                if (!TextUtils.isEmpty(tv_info_nlxh.getText().toString()) && !"--".equals(tv_info_nlxh.getText().toString()))
                    energy = Double.parseDouble(tv_info_nlxh.getText().toString());
                int hightValue = SportCalculateUtil.getHightValue(appLoginVo.height);
                int wigetValue = SportCalculateUtil.getWigetValue(appLoginVo.weight);
                int sexValue = SportCalculateUtil.getSexValue(appLoginVo.gender);
                int ageValue = SportCalculateUtil.getAgeValue(age);
                int energyValue = SportCalculateUtil.getEnergyValue(energy);
                int durationValue = SportCalculateUtil.getDurationValue(minute);
                suggestItemBean.suggest = SportCalculateUtil.getSuggestValue(this, hightValue + wigetValue + sexValue + ageValue + energyValue + durationValue);
                suggestItemBean.duration = seconds;
                // formatseconds also increments seconds here, after duration was already stored
                // above.
                suggestItemBean.durationStr =  formatseconds();
                SPUtils.setSuggestBean(this, suggestItemBean);
                EventBusUtil.sendEvent(new UpdateSuggestEvent());
            } catch (Exception e) {
                System.out.println("保存运动数据异常----"+e.getMessage());
            }

        }
        voideUtil.stopSpeakText();
        audioPlayer.playAssets(AudioAssetsUtil.getFileDescriptor(getActivity(), AudioAssetsUtil.getAssetsMp3Path("结束运动_%s.mp3")));
        getApplicationContext().stopService(new Intent(getApplicationContext(), MjGaoDeService.class));//服务终止
        unexpectedMeetingAdd();

    }

    private boolean isJumpNextPageSuccess = false;
    /**
     * Runs 150 ms later on mUiHandler: closes the dialog, writes the JSON file, compresses the
     * screenshot to JPEG at quality 70 (an empty byte array when there is none) and launches
     * RunningEndMapActivity once, guarded by isJumpNextPageSuccess; the JSON write and compression
     * happen even when the guard then returns.
     */
    private void toEndActivity(){
        mUiHandler.postDelayed(() -> {
            closeDialog();
            saveJsonData();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            if (mapImageViewBitMap != null) {
                mapImageViewBitMap.compress(Bitmap.CompressFormat.JPEG, 70, baos);
            } else {
                ToastUtils.showToast("获取图片失败，上传数据时");
            }
            byte[] bitmapByte = baos.toByteArray();
            if (isJumpNextPageSuccess) return;
            isJumpNextPageSuccess = true;
            launchActivity(RunningEndMapActivity.class, new Pair<>(RunningEndMapActivity.SPORT_TYPE, sprotType), new Pair<>(RunningEndMapActivity.SPORT_START, mStartTime),
                    new Pair<>(RunningEndMapActivity.SPORT_BEAN, endMapInfoBean), new Pair<>(AiCoach_Pram, aiItemBean), new Pair<>(RunningEndMapActivity.SPORT_END, mEndTime), new Pair<>(RunningEndMapActivity.SPORT_MAP_BIT, bitmapByte));
            finish();
        }, 150);

    }

    /**
     * Euclidean length of a three-axis vector: (3, 4, 0) gives 5.
     */
    private double magnitude(float x, float y, float z) {
        return Math.sqrt(x * x + y * y + z * z);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        long startTime = System.currentTimeMillis();
        // Back is consumed and ignored, so a run can only be left through the end or failure
        // dialogs; other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Takes the AMapLocation from the Get_RECEIVER_ACTION extra; a missing extra is ignored, and a
     * present one follows the same path as aMapLocationListener.
     */
    private final BroadcastReceiver locationChangeBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("RECEIVER_ACTION")) {
                AMapLocation geTcurrentLocation = intent.getParcelableExtra("Get_RECEIVER_ACTION");
                if (geTcurrentLocation != null) {
                    System.out.println("运动实时经纬度-锁屏走了后台服务=" + geTcurrentLocation.getErrorCode() + ": " + geTcurrentLocation.getErrorInfo());
                    locationInfoOperation(geTcurrentLocation);
                }
            }
        }
    };


    /**
     * Shows the reconnect dialog from AutomaticConnectionUtil and sets the wei_lianjie status
     * text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDisconnectBleEvent(DisconnectBleEvent event) {
        if(event==null) return;
        AutomaticConnectionUtil.setBleDialog(getActivity());
        tv_bottom_state.setText(getString(R.string.wei_lianjie));
    }

    /**
     * Success picks yi_lianjie, failure wei_lianjie; the null check covers events that arrive
     * before initView has set the view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusConnectEvent(ConnectEvent connectEvent) {
        if(connectEvent==null||tv_bottom_state==null) return;
        if (connectEvent.isSuccess()) {
            tv_bottom_state.setText(getString(R.string.yi_lianjie));
        } else {
            tv_bottom_state.setText(getString(R.string.wei_lianjie));
        }
    }

    /**
     * Started through the application context, so the service runs independently of this activity
     * until stopLocationService broadcasts the close intent.
     */
    private void startLocationService() {
        Intent intent = new Intent(this, MjGaoDeService.class);
        getApplicationContext().startService(intent);
    }

    private void stopLocationService() {
        Intent intent = Utils.getCloseBrodecastIntent();
        sendBroadcast(intent);
    }

    /**
     * As with startTimer, calling this while the tick already runs queues the runnable twice and
     * speedNubmer then advances twice per second.
     */
    public void setTimerSpeedNubmer() {
        if(speedNubmerRunnable == null) {
            speedNubmerRunnable = new SpeedNubmerRunnable();
        }
        mUiHandler.postDelayed(speedNubmerRunnable, 0);
    }

    private void startStepCount() {
    }
    private void stopStepCount() {
    }

    private Timer timer1;

    @Override
    public void onSensorChanged(SensorEvent event) {
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    protected boolean isVisibilityTitleView() {
        return false;
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }
}
