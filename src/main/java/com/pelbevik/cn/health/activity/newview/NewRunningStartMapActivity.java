/*
 * Runs a live run or ride session. It starts a location service, receives positions from it
 * through a local broadcast, drops implausible jumps, and feeds accepted points into a path record
 * whose great-circle length drives the distance, pace and split values on screen and on a Google
 * Map. A main-thread Handler drives two one-second loops: one for elapsed time, and one for a
 * counter that throttles speed commands and pace refreshes. Both loops stop when onDestroy clears
 * the Handler. The connected headset receives hex command strings through setOrderWirte, and its
 * replies arrive as EventBus events that fill heart-rate, step and calorie fields and trigger JSON
 * snapshots. Ending, by a two-second long press or a device message, saves a Realm record, builds
 * the end-screen bean, may upload encounter data, writes the snapshots to a JSON file and opens
 * the end activity.
 */
package com.pelbevik.cn.health.activity.newview;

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
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.maps.android.SphericalUtil;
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
import com.pelbevik.cn.db.bean.PathRecordGoo;
import com.pelbevik.cn.db.bean.SportMotionRecord;
import com.pelbevik.cn.db.util.MotionUtils;
import com.pelbevik.cn.db.util.PathSmoothToolgoo;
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
import com.pelbevik.cn.health.util.HighHeartRateNotificationUtil;
import com.pelbevik.cn.health.util.KeepScreenLightUtil;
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
import com.pelbevik.cn.screenlocation.Utils;
import com.pelbevik.cn.util.FileUtils;
import com.pelbevik.cn.util.MJGoodleService;
import com.pelbevik.cn.util.ToastUtils;
import com.pelbevik.cn.util.glideimg.ImageUtil;
import com.pelbevik.cn.util.sp.SPUtils;
import com.pelbevik.cn.util.time.DateUtils;
import com.pelbevik.cn.util.time.TimeUtil;
import com.pelbevik.cn.util.video.AudioAssetsUtil;
import com.pelbevik.cn.util.video.AudioPlayer;

import io.realm.Realm;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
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

/**
 * Implements several map, location and Play Services callback interfaces. Of these, onMapReady
 * stores the GoogleMap that every drawing method tests for null before use, because the map
 * arrives asynchronously after onCreate.
 */
public class NewRunningStartMapActivity extends BaseActivity implements View.OnClickListener, SensorEventListener, GoogleMap.OnMyLocationButtonClickListener, GoogleMap.OnMyLocationClickListener,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, OnMapReadyCallback, LocationListener {

    /**
     * Intent extra keys read in initView. AiCoach_Pram carries a serializable AiCoachClassItemBean
     * that switches the screen to training mode and is passed on to the end screen. Order_Open_Run
     * is a boolean that, when true, stops initView from sending the start command. Type_Pram is an
     * int sport type that bean.typeModel replaces whenever a bean is present.
     */
    public static final String AiCoach_Pram = "AiCoach_Pram";
    public static final String Order_Open_Run = "Order_Open_Run";
    public static final String Type_Pram = "Type_Pram";

    MapView mMapView = null;
    private GoogleMap mMap;
    /**
     * Set once, from the first position that yields smoothed points in updateLocation; while it is
     * null, that method tries to create mOriginPolylinegoo.
     */
    private LatLng currentLatLng;
    private CoordinatorLayout cr_layout;
    /*位置*/
    private LocationManager locationManager;
    /**
     * Name of the best enabled provider for the fine-accuracy, low-power criteria built in
     * onCreate. It is null when no enabled provider fits, and then no last-known location is read.
     */
    private String provider;
    private LocationListener locationListener;
    private ImageView iv_back, image_jieshu, image_suo, image_bofang, image_shezhi;
    private RelativeLayout bottomSheet;/*底部布局*/
    private BottomSheetBehavior behavior;

    private LinearLayout ll_vp_points;/*viewpager*/
    private ViewPager view_pager;
    private TextView tv_gongli, tv_yongshi, tv_pingjupeisu;
    /**
     * Accepted positions in arrival order; drawLines redraws all of them. locationInfoOperation
     * increments count right after each insertion, so count matches points.size() and serves as
     * the append index.
     */
    List<LatLng> points = new ArrayList<>();/*点*/
    public int count = 0;
    private CircleProgressBar prgbar_jieshu, prgbar_jiesuo;
    private TextView tv_name;/*运动名称*/
    private LinearLayout ll_jiesuo,ll_content,ll_bottominfo;
    private FrameLayout fl_jieshu, fl_jiesuo;/*结束布局，解锁布局*/
    private SemiCircleProgressBar semicircle_progressBar;
    private LinearLayout ll_bottom_action;/*底部图标布局*/
    private TextView tv_bottom_state;/*设备状态*/
    private ImageView img_bottom_erji;/*底部耳机*/
    private ImageView img_qiehuan_map,img_cha;
    /*解锁弹窗*/
    private UnlockDialog unlockDialog;

    /**
     * Seconds counter advanced by SpeedNubmerRunnable, including while paused. updateLocation uses
     * it as a throttle: the speed command goes out when it is even, and the pace views refresh
     * when it is a multiple of 5.
     */
    private long speedNubmer = 0L;
    private SpeedNubmerRunnable speedNubmerRunnable = null;

    private List<RunMapMemuItemBean> runMapMemuList = new ArrayList<RunMapMemuItemBean>();
    private int cnt = 0;
    private int type = 0;/*类型：0-跑步，1-骑行，2-跳绳，3-游泳*/
    /**
     * Copy of bean.type. A value of 0 selects the free-run labels and the km announcements; any
     * other value selects the target-run labels. It is passed to the end screen as SPORT_TYPE.
     */
    private int sprotType = 0;
    /**
     * Localized sport name chosen by type in initView and written into every JSON snapshot as
     * sportModel.
     */
    private String spprtMode = "";
    /**
     * Prefix made of the indoor or outdoor run label (or the ride label) followed by " | ", placed
     * before the current goal title in tv_name. It stays empty for types 2 and 3.
     */
    private String sportTitle = "";
    /**
     * Start parameters from the Intent extra "bean". When it is absent, initView returns before
     * starting timers, sending commands or registering the location receiver.
     */
    public RunStartMapBean bean;

    private AiCoachClassItemBean aiItemBean;
    /**
     * Run label stored in JSON snapshots. For running it ends up as the literal free-run or
     * target-run text chosen by bean.type; for riding it is the localized ride name.
     */
    private String runType;/*类型*/

    /**
     * Goal pages and their titles are kept as parallel lists: index i of mFragList titles fragment
     * i, which onPageSelected relies on when it sets tv_name.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> mFragList = new ArrayList<>();/*标题*/
    /**
     * Main-thread handler for the elapsed-time loop, the speed counter loop, delayed device
     * commands and the end-screen launch. onDestroy clears all its messages and sets it to null.
     */
    private Handler mUiHandler = new Handler(Looper.getMainLooper());
    private TextView tv_nosetgoal_shuju;
    private LinearLayout ll_goal_set_yes, ll_goal_set_no;/*设置目标布局显示隐藏*/
    private TextView tv_paobu_leixing, tv_paobu_leixing_bottom;/*跑步类型*/
    private TextView tv_info_sc, tv_info_nlxh, tv_info_pjps, tv_info_zgps, tv_info_bf, tv_info_bs, tv_info_bp, tv_info_xl;
    private LinearLayout ll_info_bp, ll_info_bf_bs;/*布频，步数、心率布局隐藏显示*/
    /*运动数据*/
    private String kaluli, bufu, cuizhizhenfu, chudishijian, buping, bushu, pingjuXinLv, dangQianXinLv;
    /**
     * Long-press progress. startTimerJieshu resets it to 0 at each press and raises it by one
     * every 20 ms.
     */
    private int pragrbarNubmer;
    /**
     * oldLocation is the last position accepted by the speed filter, and the one that is recorded
     * and snapshotted. location is the provider's last known position at creation. newlocation is
     * the last position from the fused client.
     */
    private Location oldLocation, location, newlocation;
    /**
     * Reference altitude for the descent values in saveJsonBeenList. 0 means not yet set, so a
     * real reading of exactly 0 also resets it.
     */
    private double getAltitude;
    private DataManager dataManager = null;
    private PathSmoothToolgoo mpathSmoothToolGOO = null;
    private List<LatLng> mSportLatLngsGOO = new ArrayList<LatLng>(0);
    private PolylineOptions polylineOptionstwo, polylineOptionsGOO;
    private Polyline mOriginPolylinegoo;
    /**
     * Holds every recorded point. distance is recomputed from its whole path line on each
     * position, and saveRecord takes the start point, end point and path from it.
     */
    private PathRecordGoo recordgoo = null;
    /**
     * Path length in meters from getDistancegoo. It feeds the km display, the splits, the 200 m
     * end threshold and the energy estimates.
     */
    private double distance = 0.0;
    private long totalDistance;
    private double last_value;
    private double current_value;
    private double original_value;
    /**
     * 最大速度
     */
    private float zuiDaPeiSu;
    /**
     * Elapsed active seconds. Only formatseconds increases it: once per MyRunnable tick, and once
     * more when saveRecord builds durationStr. Stopping MyRunnable on pause freezes it.
     */
    private long seconds = 0;
    private long screenTimeLong = 0;
    private long secondTimeLong = 0;
    /**
     * Wall-clock start taken in onCreate. mEndTime below is stamped on each pause and overwritten
     * in saveRecord.
     */
    private long mStartTime = 0;
    private long mEndTime = 0;
    /**
     * Two-decimal formatter for km, pace and the distance string sent to the end screen; for
     * example 5.236 becomes "5.24".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * Split table: key k holds the seconds spent on km k. Key 0 appears only when the final
     * snapshot comes before the first km. Each new entry is seconds minus the sum of all earlier
     * entries, so the values add up to the elapsed time at the latest split.
     */
    private Map<Integer, Long> gongliTime = new HashMap<>();
    private boolean followMove = true;
    private ScreenStatusController mScreenStatusController = null;
    private MapView mapViewtwo;

    /**
     * Summary built by saveRecord and handed to the end screen as SPORT_BEAN.
     */
    private SportAddRequestBean endMapInfoBean;

    /**
     * Snapshot list: one item per accepted device sport-data packet, plus one from saveRecord.
     * unexpectedMeetingAdd may attach encounters to the last item, and saveJsonData serializes the
     * whole list.
     */
    private List<SportJsonRequestBean> saveJsonBeans = new ArrayList<>();
    private SensorManager mSensorMgr;
    private int mStep;
    private int mStepCount;

    /**
     * Goal fragments register through the setters below. Updates carry a code: 0 with distance in
     * meters, 1 with the elapsed-time text, 2 with device calories. The speed listener gets
     * seconds and pace instead.
     */
    private IRunStartCallBackLister iRunStartCallBackLister;/*更新*/

    private IRunStartCallBackDurationLister iRunStartCallBackDurationLister;/*更新*/
    private IRunStartCallBackHeatLister iRunStartCallBackHeatLister;/*更新*/
    private IRunStartCallBackSpeedLister iRunStartCallBackSpeedLister;/*更新*/

    /**
     * When true, initView does not send the start command.
     */
    private boolean isOrderOpenRun=false;
    /**
     * When true, ending skips the stop command; the continue button in finishDialog resets it to
     * false.
     */
    private boolean isOrderCloseRun=false;

    private AudioPlayer audioPlayer;
    private Timer timer1;
    private TimerTask timerTask;
    private MyRunnable mRunnable = null;
    private boolean motionState = true;
    private boolean processState = false;

    public void setIRunStartCallBackLister(IRunStartCallBackLister iRunStartChallBackLister) {
        this.iRunStartCallBackLister = iRunStartChallBackLister;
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

    public ImageView getIv_back() {
        return iv_back;
    }

    /**
     * Queues a headset command on the main handler after delay ms. The connected device is checked
     * when the runnable fires, not when it is queued, so a command queued just before a disconnect
     * is dropped silently.
     */
    private void setOrderWirte(final String orderWirte, final long delay)
    {
        Runnable runnable=new Runnable() {
            @Override
            public void run() {
                if (Constant.connentLeDevice == null) {
                    return;
                }
                BluetoothDeviceManager.getInstance().bindChannelWriteFouth(Constant.connentLeDevice,orderWirte);
            }
        };
        mUiHandler.postDelayed(runnable, delay);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cr_layout = (CoordinatorLayout) findViewById(R.id.cr_layout);
        tv_gongli = findViewById(R.id.tv_gongli);
        tv_yongshi = findViewById(R.id.tv_yongshi);
        tv_pingjupeisu = findViewById(R.id.tv_pingjupeisu);
        iv_back = (ImageView) findViewById(R.id.iv_back);

        voideUtil = new VoideUtil(this);
        // The connected badge is visible only if a device was connected when the screen opened;
        // later connection changes update tv_bottom_state instead.
        findViewById(R.id.ll_yilianjie).setVisibility(Constant.connentLeDevice == null ? View.INVISIBLE : View.VISIBLE);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        ll_bottominfo=(LinearLayout)findViewById(R.id.ll_bottominfo);
        ll_content=(LinearLayout)findViewById(R.id.ll_content);
        img_qiehuan_map=(ImageView)findViewById(R.id.img_qiehuan_map);
        img_cha=(ImageView)findViewById(R.id.img_cha);
        img_qiehuan_map.setOnClickListener(this);
        img_cha.setOnClickListener(this);

        Realm.getDefaultInstance().close();
        // Realm-backed store that receives the final SportMotionRecord in saveRecord.
        dataManager = new DataManager(new RealmHelper());
        recordgoo = new PathRecordGoo();
        // Session start. mStartTime and the path record both use this moment, before any position
        // arrives.
        mStartTime = System.currentTimeMillis();

        recordgoo.setStartTime(System.currentTimeMillis());
        // Profile used for weight, birthday, height and gender. Without a profile, userWeight
        // stays 0 and the weight-based energy estimate is 0.
        appLoginVo = (LoginDataBean.DataBean.AppLoginVoBean) SPUtils.getUserInfo();
        if (appLoginVo != null) {
            userWeight = appLoginVo.weight;
        }

        locationManager = (LocationManager) this.getSystemService(NewRunningStartMapActivity.this.LOCATION_SERVICE);
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        criteria.setAltitudeRequired(true);
        criteria.setBearingRequired(true);
        criteria.setCostAllowed(true);
        criteria.setPowerRequirement(Criteria.POWER_LOW);
        // getBestProvider with enabledOnly set to true returns null when no enabled provider fits,
        // which the lookup below guards against.
        provider = locationManager.getBestProvider(criteria, true);

        // Without either location permission, onCreate returns here. The map is then never
        // requested, the fused client and its callback stay null, and map initialization is
        // skipped.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        location = provider != null ? locationManager.getLastKnownLocation(provider) : null;
        // The map is only requested a few lines below, so mMap is still null at this point and
        // this call draws nothing; it can still show the Play Services error dialog.
        updateWithNewLocation(location);
        locationListener = new LocationListener() {

            @Override
            public void onLocationChanged(Location location) {
                Log.e("回调", "huidiao");
            }
        };
        setUpMap();
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // 获取最新位置

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // The answer to this request code (1) goes to onRequestPermissionsResult, which acts
            // only on code 11, so a grant here does not trigger a new location read.
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    REQUEST_LOCATION_PERMISSION
            );
        } else {
            // Seeds the map with the cached fused position: a one-point polyline, the same point
            // added to polylineOptions2, and a camera move to zoom 15. A null result (nothing
            // cached) changes nothing, and mMap may not be ready yet, hence the checks.
            fusedLocationClient.getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location location) {
                    if (location != null) {
                        double latitude = location.getLatitude();
                        double longitude = location.getLongitude();
                        drawRoute(location);
                        Log.e("成功回调4", "");
                        newlocation = location;
                        if (null != mMap) {
                            mMap.addPolyline((new PolylineOptions())
                                    .clickable(true)
                                    .color(Color.BLUE)
                                    .add(new LatLng(location.getLatitude(), location.getLongitude())));
                        }
                        polylineOptions2.add(new LatLng(location.getLatitude(), location.getLongitude()));
                        // 地图可能尚未就绪
                        if (null != mMap) {
                            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(newlocation.getLatitude(), newlocation.getLongitude()), 15));
                        }
                    }
                }
            });
        }

        // 创建 LocationCallback
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // Each delivered location re-centres the camera, adds a one-point blue polyline
                // and is appended to polylineOptions2. Nothing here touches distance or the path
                // record.
                for (Location location : locationResult.getLocations()) {
                    if (location != null) {
                        Log.e("成功回调3", "");
                        if (null != mMap) {
                            mMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
                            mMap.addPolyline((new PolylineOptions())
                                    .clickable(true)
                                    .color(Color.BLUE)
                                    .add(new LatLng(location.getLatitude(), location.getLongitude())));
                        }
                        polylineOptions2.add(new LatLng(location.getLatitude(), location.getLongitude()));
                    }
                }
            }
        };
        MapsInitializer.initialize(getApplicationContext());
    }

    /**
     * Centres the map at zoom 15 and adds a marker when Play Services are available and the map
     * exists. When Play Services are unavailable, it shows their error dialog with request code
     * 9000. A null location does nothing.
     */
    private void updateWithNewLocation(Location location) {
        double lat;
        double lng;
        if (location != null) {
            lat = location.getLatitude();
            lng = location.getLongitude();
            int result = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
            if (result == ConnectionResult.SUCCESS) {
                // Google Play Services 可用
                if (null != mMap) {
                    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 15));
                    mMap.addMarker(new MarkerOptions().position(new LatLng(lat, lng)).title("Marker"));
                }
            } else {
                // Google Play Services 不可用，提示用户
                GoogleApiAvailability.getInstance().getErrorDialog(this, result, 9000).show();
            }
        }
    }
    /**
     * Request code used for the fine-location permission request in onCreate.
     */
    private static final int REQUEST_LOCATION_PERMISSION = 1;
    private static final int DISTANCE_TO_MARKER = 50;
    private FusedLocationProviderClient fusedLocationClient;
    private static final int DISTANCE_ERROR = 100;
    private LocationCallback locationCallback;

    /**
     * Adds a width-10 blue polyline holding only the given point, so it marks a spot rather than a
     * route. Without a map it does nothing.
     */
    private void drawRoute(Location location) {
        LatLng hereLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        if (null != mMap) {
            mMap.addPolyline(new PolylineOptions()
                    .clickable(true)
                    .color(Color.BLUE)
                    .width(10))
                    .setPoints(Arrays.asList(hereLatLng));
        }
    }

    /**
     * Finds the map fragment in the layout and asks for the map asynchronously; onMapReady
     * receives it.
     */
    private void setUpMap() {
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.routel_map);
        mapFragment.getMapAsync(this);
    }

    /**
     * 添加点
     */
    private void insertPoint() {
        // Adds one 18 × 18 px indicator per goal page, each 12 px from the previous one, with the
        // first page highlighted. A single page gets no indicators.
        if (fragmentList.size() == 1) return;
        for (int i = 0; i < fragmentList.size(); ++i) {
            View view = new View(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(18, 18);
            params.leftMargin = 12;
            view.setLayoutParams(params);
            if (i == 0) {
                view.setBackground(getResources().getDrawable(R.drawable.shape_0088ed_2));
            } else {
                view.setBackground(getResources().getDrawable(R.drawable.shape_9c_2));
            }
            ll_vp_points.addView(view);
        }
    }

    //选中
    private void setSelectPoint(int post) {
        // Highlights the indicator at post and greys the others. With one page there are no
        // indicators, so it returns at once.
        if (fragmentList == null || fragmentList.size() == 1) return;
        for (int i = 0; i < ll_vp_points.getChildCount(); ++i) {
            View v = ll_vp_points.getChildAt(i);
            if (i != post) {
                v.setBackgroundResource(R.drawable.shape_9c_2);
            } else {
                v.setBackgroundResource(R.drawable.shape_0088ed_2);
            }
        }
    }

    /**
     * Reads the start parameters and picks labels and headset commands by sport type. It then
     * wires the long-press and click controls, builds the goal pages, starts the elapsed-time and
     * speed loops, and schedules the start command. Finally it registers the location receiver and
     * plays the start announcement.
     */
    @Override
    public void initView() {
        // The service starts before the bean check below, so it runs even when the screen has no
        // start parameters.
        startLocationService();
        tv_bottom_state = findViewById(R.id.tv_bottom_state);
        img_bottom_erji = (ImageView) findViewById(R.id.img_bottom_erji);
        tv_name = (TextView) findViewById(R.id.tv_name);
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
        aiItemBean = (AiCoachClassItemBean) getIntent().getSerializableExtra(AiCoach_Pram);
        // The type from the extra is only a fallback; the bean's typeModel replaces it a few lines
        // later.
        type = getIntent().getIntExtra(Type_Pram, 0);
        isOrderOpenRun = getIntent().getBooleanExtra(Order_Open_Run, false);
        // Without a bean, nothing below runs: no timers, no goal pages, no start command, no
        // receiver registration and no announcement.
        if (null == bean) {
            return;
        }
        if (null != bean) {
            type = bean.typeModel;
        }
        sprotType = bean.type;
        if (bean.type == 0) {
            tv_paobu_leixing.setText(getString(R.string.home_run_easyrun));
            tv_paobu_leixing_bottom.setText(getString(R.string.home_run_easyrun));
        } else {
            tv_paobu_leixing.setText(getString(R.string.runningdata_type_targetrun));
            tv_paobu_leixing_bottom.setText(getString(R.string.runningdata_type_targetrun));
        }
        // Each type gets its own start command and data-request command. The data-request command
        // is kept in orderWirteGetSuport, while onChannelWriteWEvent compares replies against the
        // running variant's literal.
        if (type == 0) {/*跑步*/
            orderWirte = "0B 01 1E 01 00 01";
            orderWirteGetSuport = "0B 01 1F 01 00 01";
            spprtMode = getString(R.string.myactivitydata_run);
            if (bean.isIndoor) {
                runType = getString(R.string.shinei_pao);
            } else {
                runType = getString(R.string.huwai_pao);
            }
            // sportTitle uses the indoor or outdoor label. runType is first set the same way and
            // then replaced below by the free-run or target-run literal, which is what snapshots
            // store.
            sportTitle = bean.isIndoor ? getString(R.string.shinei_pao) + " | " : getString(R.string.huwai_pao) + " | ";
            if (bean != null) {
                if (bean.type == 0) {
                    runType = "自由跑";
                } else {
                    runType = "目标跑";
                }
            }
        } else if (type == 1) {
            orderWirte = "0B 01 1E 01 00 02";
            orderWirteGetSuport = "0B 01 1F 01 00 02";
            spprtMode = getString(R.string.qixing);
            runType = getString(R.string.qixing);
            sportTitle = getString(R.string.qixing) + " | ";
            // Riding hides the stride and step row completely and hides the cadence cell while
            // keeping its space (INVISIBLE rather than GONE).
            ll_info_bf_bs.setVisibility(View.GONE);
            ll_info_bp.setVisibility(View.INVISIBLE);
        } else if (type == 2) {/*跳绳*/
            orderWirte = "0B 01 1E 01 00 03";
            orderWirteGetSuport = "0B 01 1F 01 00 03";
            spprtMode = getString(R.string.tiaosheng);
        } else if (type == 3) {/*游泳*/
            orderWirte = "0B 01 1E 01 00 04";
            orderWirteGetSuport = "0B 01 1F 01 00 04";
            spprtMode = getString(R.string.myactivitydata_swim);
        }
        // Holding the end button starts the shared progress timer. Releasing or cancelling hides
        // and zeroes the bar and cancels the timer, so the end action happens only if the finger
        // stays down until progress reaches 100.
        fl_jieshu.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        prgbar_jieshu.setVisibility(View.VISIBLE);
                        startTimerJieshu(true);
                        break;
                    }
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP: {
                        prgbar_jieshu.setVisibility(View.GONE);
                        prgbar_jieshu.setProgress(0);
                        if (timerJieShu != null) {
                            timerJieShu.cancel();
                        }
                        timerJieShu = null;
                        break;
                    }
                }
                return true;
            }
        });
        //解锁按钮，底部布局和顶部布局显示隐藏
        fl_jiesuo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Same hold-to-confirm pattern as the end button, but with isJunUI false, so
                // reaching 100 unlocks the controls instead of ending the run.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        prgbar_jiesuo.setVisibility(View.VISIBLE);
                        startTimerJieshu(false);
                        break;
                    }
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP: {
                        prgbar_jiesuo.setVisibility(View.GONE);
                        prgbar_jiesuo.setProgress(0);
                        if (timerJieShu != null) {
                            timerJieShu.cancel();
                        }
                        timerJieShu = null;
                        break;
                    }
                }
                return true;
            }
        });
        image_suo.setOnClickListener(this);
        image_bofang.setOnClickListener(this);
        image_shezhi.setOnClickListener(this);
        semicircle_progressBar.setProgress(48);
        //设置默认布局
        image_bofang.setTag(true);
        // The tags act as state flags read in onClick: image_bofang true means running, and
        // image_suo true means unlocked.
        image_suo.setTag(true);
        //开启计时器
        startTimer();
        // Training mode gets a single TrainingRunFragment page, with no indicators and no page
        // listener. The start command is forced to the running variant whatever the type.
        if (aiItemBean != null) {
            orderWirte = "0B 01 1E 01 00 01";
            tv_paobu_leixing.setText(getString(R.string.home_run_trainningrun));
            fragmentList.add(TrainingRunFragment.newInstance(aiItemBean));
            // The title uses bean.duration even in training mode. It is only stored in mFragList
            // here; tv_name is not set from it in this branch.
            mFragList.add(getString(R.string.mubiao) + bean.duration);
            BleInfoHomeVpAdapter leaderBoardAdapte = new BleInfoHomeVpAdapter(getSupportFragmentManager(), fragmentList);
            view_pager.setAdapter(leaderBoardAdapte);
            ll_goal_set_yes.setVisibility(View.VISIBLE);
        } else if (bean != null) {
            // Goal pages exist only for target runs (bean.type 1): one page per non-empty goal, in
            // distance, duration, heat order. A free run leaves ll_goal_set_yes in its layout
            // state and tv_name unset.
            if (bean.type == 1) {
                if (!TextUtils.isEmpty(bean.distance)) {/*公里数*/
                    fragmentList.add(NewRunStartMapDistanceFragment.newInstance(bean.distance));
                    mFragList.add(getString(R.string.mubiao) + bean.distance + getString(R.string.running_distance));
                }
                if (!TextUtils.isEmpty(bean.duration)) {/*分钟数运动时间*/
                    fragmentList.add(NewRunStartMapDurationFragment.newInstance(bean.duration));
                    mFragList.add(getString(R.string.mubiao) + bean.duration);
                }
                if (!TextUtils.isEmpty(bean.heat)) {/*千卡*/
                    fragmentList.add(NewRunStartMapHeatFragment.newInstance(bean.heat));
                    mFragList.add(getString(R.string.mubiao) + bean.heat + getString(R.string.qianka));
                }
                // With at least one goal, the pager is shown with indicators and the screen is
                // titled from page 0. With none, only the no-goal panel shows and tv_name gets
                // runType.
                if (fragmentList.size() > 0) {
                    BleInfoHomeVpAdapter leaderBoardAdapte = new BleInfoHomeVpAdapter(getSupportFragmentManager(), fragmentList);
                    view_pager.setAdapter(leaderBoardAdapte);
                    insertPoint();
                    // Raising the offscreen limit to the page count keeps every goal page's
                    // fragment instantiated while it is not visible.
                    view_pager.setOffscreenPageLimit(fragmentList.size());
                    view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            setSelectPoint(position);
                            tv_name.setText(sportTitle + mFragList.get(position));
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                    if (mFragList.size() > 0) {
                        tv_name.setText(sportTitle + mFragList.get(0));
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

        // When Order_Open_Run is true, the start command is not sent; otherwise it goes out 100 ms
        // later.
        if (!isOrderOpenRun) {
            setOrderWirte(orderWirte, 100);
        }
        mUiHandler.postDelayed(runnable, 3000);
        mUiHandler.postDelayed(runnableXinLv, 4000);

        // Sets up the smoothing tool and the polyline style before the receiver below can deliver
        // positions, because updateLocation uses both.
        initPolyline();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("RECEIVER_ACTION");
        // Positions arrive as RECEIVER_ACTION broadcasts carrying a Location. The receiver is not
        // exported, so only broadcasts from this app reach it. receiverRegistered lets onDestroy
        // unregister only if this line ran.
        ContextCompat.registerReceiver(this, locationChangeBroadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        receiverRegistered = true;

        // Starts the one-second counter that throttles the speed command and the pace refreshes.
        setTimerSpeedNubmer();
        // Shows the stored device's image, or the default headset icon when the stored model has
        // no image URL. Without a stored model, the view keeps its layout image.
        Object object = SPUtils.getBeanParcel(getActivity(), "SP_Historical_Device");
        if (object != null && object instanceof HistoricalDeviceDataModel) {
            HistoricalDeviceDataModel historicalDeviceDataModel = (HistoricalDeviceDataModel) object;
            if (TextUtils.isEmpty(historicalDeviceDataModel.imageUrl)) {
                ImageUtil.imageLoader.load(R.drawable.icon_home_erji, img_bottom_erji);
            } else {
                ImageUtil.imageLoader.load(historicalDeviceDataModel.imageUrl, img_bottom_erji);
            }
        }
        audioPlayer = AudioPlayer.getInstance(this);
        // Start announcement: training mode announces the first non-empty phase in minutes, a
        // target run announces its first non-empty goal, and everything else plays the generic
        // start clip.
        if (aiItemBean != null) {
            int warmup_time = aiItemBean.warmup_time;
            int stateClass=0;
            int runningTime = aiItemBean.time;
            int collecteTime = aiItemBean.cooldown_time;
            // If the warm-up is 0 or less, the running phase is announced instead (stateClass 1);
            // failing that, the cool-down (stateClass 2). Example: warmup 0, time 1200, cooldown
            // 300 gives 1200 / 60 = "20" with stateClass 1.
            if (warmup_time <= 0) {
                if (runningTime > 0) {
                    warmup_time = runningTime;
                    stateClass=1;
                } else if (collecteTime > 0) {
                    warmup_time = collecteTime;
                    stateClass=2;
                }
            }
            BroadcastCombinationAudioPlayer.setAudioPlayer(getActivity(), TrainingRunDataUtil.getXunlianRunStart("" + (warmup_time / 60),stateClass));
        }else if (bean != null&&bean.type==1) {
            if (!TextUtils.isEmpty(bean.distance)) {/*公里数*/
                BroadcastCombinationAudioPlayer.setAudioPlayer(getActivity(), FreeRunAssetsDataUtil.getMuBiaoGongLi(bean.distance));
            }else if (!TextUtils.isEmpty(bean.duration)) {/*分钟数运动时间*/
                BroadcastCombinationAudioPlayer.setAudioPlayer(getActivity(), FreeRunAssetsDataUtil.getMuBiaoFenZhong(bean.duration));
            }else if (!TextUtils.isEmpty(bean.heat)) {/*千卡*/
                BroadcastCombinationAudioPlayer.setAudioPlayer(getActivity(), FreeRunAssetsDataUtil.getMuBiaoKaLuLi(bean.heat));
            }else {
                audioPlayer.playAssets(AudioAssetsUtil.getFileDescriptor(getActivity(), AudioAssetsUtil.getAssetsMp3Path("运动开始_%s.mp3")));
            }
        } else {
            audioPlayer.playAssets(AudioAssetsUtil.getFileDescriptor(getActivity(), AudioAssetsUtil.getAssetsMp3Path("运动开始_%s.mp3")));
        }
    }

    /**
     * Sets the style for the smoothed path and creates a smoothing tool at intensity 4;
     * updateLocation runs the full recorded path through it on each position.
     */
    private void initPolyline() {
        polylineOptionsGOO = new PolylineOptions();
        polylineOptionsGOO.color(getResources().getColor(R.color.c_5DD8D0));
        polylineOptionsGOO.width(15);
        mpathSmoothToolGOO = new PathSmoothToolgoo();
        mpathSmoothToolGOO.setIntensity(4);
    }

    /**
     * One timer is shared by the end and unlock long presses; each release cancels and clears it.
     */
    private Timer timerJieShu;

    /**
     * 长按进度计时，满100后结束运动或解锁
     */
    public void startTimerJieshu(final boolean isJunUI) {
        // A fixed-rate 20 ms task raises progress on the UI thread, so 100 is reached after about
        // 100 × 20 ms = 2 s of holding. The timer keeps ticking past 100 until release, and
        // because the action tests for exactly 100, it fires once per press.
        timerJieShu = new Timer();
        pragrbarNubmer = 0;
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pragrbarNubmer++;
                        if (isJunUI) {
                            prgbar_jieshu.setProgress(pragrbarNubmer);
                            if (pragrbarNubmer == 100) {
                                // 时间不足2分钟或距离不足200时提示
                                if (seconds < 120 || distance < 200) {
                                    // Below 120 s or 200 m, the run is not saved directly; the
                                    // dialog lets the user continue or quit without saving.
                                    // Example: 15 minutes but only 150 m still leads to the
                                    // dialog.
                                    finishDialog();
                                } else {
                                    if(!isOrderCloseRun) {
                                        setOrderWirte("0B 01 20 01 00 02", 100);
                                    }
                                    // Past both thresholds, the stop command is queued and the
                                    // session is saved; saving goes on to toEndActivity.
                                    saveRecord();
                                }
                            }
                        } else {
                            prgbar_jiesuo.setProgress(pragrbarNubmer);
                            if (pragrbarNubmer == 100) {
                                // Unlock completes: the locked panel is hidden, its bar is reset
                                // and the controls are shown again.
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
        //定时从1-100
        timerJieShu.schedule(task, 0, 20);
    }

    /**
     * Confirmation shown when ending a run that is too short: the no button quits without saving,
     * and the yes button resumes the run.
     */
    private void finishDialog() {
        com.pelbevik.cn.dialog.SureCancelDialog sureCancelDialog = new com.pelbevik.cn.dialog.SureCancelDialog(getActivity());
        sureCancelDialog.setMessage(getString(R.string.run_finish_errortips));
        sureCancelDialog.setTitle(getString(R.string.tips));
        sureCancelDialog.setYes(getString(R.string.running_verify_continue));
        sureCancelDialog.setNo(getString(R.string.running_verify_end));
        sureCancelDialog.setCancelable();
        sureCancelDialog.setNoOnclickListener(new SureCancelDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                // Quitting sends the stop command, posts FinishRunEvent, plays the end clip, stops
                // the location service and finishes 800 ms later. No Realm record or JSON file is
                // written on this path.
                if(!isOrderCloseRun) {
                    setOrderWirte("0B 01 20 01 00 02", 100);
                }
                sureCancelDialog.dismiss();
                EventBusUtil.sendEvent(new FinishRunEvent());
                voideUtil.stopSpeakText();
                audioPlayer.playAssets(AudioAssetsUtil.getFileDescriptor(NewRunningStartMapActivity.this.getActivity(), AudioAssetsUtil.getAssetsMp3Path("结束运动_%s.mp3")));
                NewRunningStartMapActivity.this.getApplicationContext().stopService(new Intent(NewRunningStartMapActivity.this.getApplicationContext(), MJGoodleService.class));
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        finish();
                    }
                }, 800);
            }
        });
        sureCancelDialog.setYesOnclickListener(new SureCancelDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                // Resuming restores what the pause in onClick undid: the tag goes back to true,
                // the play icon and timer return, the resume command is sent and the end panel is
                // hidden.
                isOrderCloseRun = false;
                sureCancelDialog.dismiss();
                image_bofang.setTag(true);
                image_bofang.setBackgroundResource(R.drawable.icon_dialog_bofanging);
                startTimer();
                setOrderWirte("0B 01 20 01 00 01", 100);
                fl_jieshu.setVisibility(View.GONE);
                prgbar_jieshu.setProgress(0);
                voideUtil.stopSpeakText();
                audioPlayer.playAssets(AudioAssetsUtil.getFileDescriptor(NewRunningStartMapActivity.this.getActivity(), AudioAssetsUtil.getAssetsMp3Path("运动恢复_%s.mp3")));
            }
        });
        sureCancelDialog.show();
    }

    /**
     * Posts MyRunnable immediately, creating it first if stopTimer cleared it. MyRunnable
     * reschedules itself, so a second call while it is running would add a second chain.
     */
    public void startTimer() {
        // 启动定时器
        if (mRunnable == null) {
            mRunnable = new MyRunnable();
        }
        mUiHandler.postDelayed(mRunnable, 0);
    }

    private void stopTimer() {
        // Removes the pending tick and drops the runnable, so the next startTimer begins a fresh
        // chain.
        if (mRunnable != null) {
            mUiHandler.removeCallbacks(mRunnable);
            mRunnable = null;
        }
    }


    /**
     * One tick per second: it formats the time (which also advances seconds), mirrors it to the
     * info panel, tells the duration goal page (code 1) and reschedules itself. The first tick
     * runs immediately and shows 00:00:00.
     */
    private class MyRunnable implements Runnable {
        @Override
        public void run() {
            tv_yongshi.setText(formatseconds());/*总用时*/
            tv_info_sc.setText(tv_yongshi.getText().toString() + "");
            if (iRunStartCallBackDurationLister != null) {
                iRunStartCallBackDurationLister.setUpdateUI(1, tv_yongshi.getText().toString());
            }
            mUiHandler.postDelayed(this, 1000);
            System.out.println("运动实时经纬度--变化-----seconds=" + seconds);
        }
    }

    /**
     * 5000 1:23:20
     */
    private String getStringTime(int cnt) {
        int hour = cnt / 3600;
        int min = cnt % 3600 / 60;
        int second = cnt % 60;
        // Locale.CHINA fixes the digit characters. Hours are not capped, so 100 hours prints three
        // digits.
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, second);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        if (null != mMap) {
            return;
        }
        mMap = googleMap;
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        mMap.setTrafficEnabled(true);
    }

    /**
     * 格式化已用时间，并将秒数加一
     *
     * @return
     */
    public String formatseconds() {

        // Each part is zero-padded to two digits by hand. Example: seconds 3725 gives 3725 / 3600
        // = 1 → "01", 3725 % 3600 / 60 = 2 → "02", 125 % 60 = 5 → "05", so "01:02:05", and seconds
        // becomes 3726. Hours above 99 are shown in full.
        String hour = seconds / 3600 > 9 ? (seconds / 3600) + "" : "0" + seconds / 3600;
        String minute = (seconds) % 3600 / 60 > 9 ? (seconds) % 3600 / 60 + "" : "0" + (seconds) % 3600 / 60;
        String second = ((seconds) % 3600) % 60 > 9 ? ((seconds) % 3600) % 60 + "" : "0"
                + ((seconds) % 3600) % 60;
        seconds++;
        return hour + ":" + minute + ":" + second;
    }

    private double magnitude(float x, float y, float z) {
        return Math.sqrt(x * x + y * y + z * z);

    }

    /**
     * Points collected by onLocationChanged, created on first use.
     */
    private ArrayList<LatLng> mPolylinePoints;
    Polyline polyline;
    Polyline polylineGoogle;
    private ArrayList<Marker> markers;
    /**
     * Collects the fused-client positions from the two callbacks in onCreate.
     */
    PolylineOptions polylineOptions2 = new PolylineOptions();

    private void drawMarkers(ArrayList<LatLng> mMarkerPoints) {
        markers = new ArrayList<Marker>();
        for (LatLng point : mMarkerPoints) {
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(point).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_map_end)));
            Marker marker = mMap.addMarker(markerOptions);
            markers.add(marker);
        }
    }

    //标记点，绘制轨迹
    public void drawLines() {
        if (null == mMap) return;
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        if (null != points && points.size() != 0) {
            for (int i = 0; i < points.size(); i++) {
                builder.include(points.get(i));
            }
            mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 300));
            PolylineOptions options = new PolylineOptions().addAll(points)
                    .color(getResources().getColor(R.color.c_5DD8D0))
                    .width(15).geodesic(true);//圆弧连接
            polylineGoogle = mMap.addPolyline(options);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        if (mPolylinePoints == null) {
            mPolylinePoints = new ArrayList<LatLng>();
        }
        Log.e("成功回调1", "地图数据");
        mPolylinePoints.add(new LatLng(location.getLatitude(), location.getLongitude()));

        // Create polyline options
        PolylineOptions polylineOptions = new PolylineOptions();

        // Set polyline style (color, width, etc.) as needed
        polylineOptions.color(Color.BLUE);
        polylineOptions.width(15);
        // Add points to polyline options
        polylineOptions.addAll(mPolylinePoints);

        // Add the polyline to the map
        if (null != mMap) {
            mMap.addPolyline(polylineOptions);
        }
    }

    private void displayInfo(long totalMeters, float avgSpeed) {
        tv_gongli.setText(String.format("%d m", totalMeters));
        tv_pingjupeisu.setText(String.format("%s m/s", avgSpeed));
        tv_nosetgoal_shuju.setText("" + totalMeters / 1000);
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
    private String orderWirte, orderWirteGetSuport;

    private void startLocationService() {
        // From API 26, a service started from the background must be started as a foreground
        // service, hence startForegroundService.
        if (Build.VERSION.SDK_INT >= 26) {
            getApplicationContext().startForegroundService(new Intent(this, MJGoodleService.class));
        } else {
            getApplicationContext().startService(new Intent(this, MJGoodleService.class));
        }
    }

    //停止服务
    private void stopLocationService() {
        // Stops the location service by broadcasting the close intent built by Utils.
        sendBroadcast(Utils.getCloseBrodecastIntent());
    }

    private boolean receiverRegistered = false;

    private final BroadcastReceiver locationChangeBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("RECEIVER_ACTION")) {
                Location fileLocation = intent.getParcelableExtra("Get_RECEIVER_ACTION");
                if (fileLocation != null) {
                    locationInfoOperation(fileLocation);
                }
            }
        }
    };

    /**
     * Speed filter and recorder for incoming positions. The first position is taken as is. Each
     * later one is compared with the last accepted one as meters per whole second between their
     * timestamps. Above about 10.26 m/s it is dropped and oldLocation stays, so the next position
     * is measured from the same point.
     */
    private void locationInfoOperation(Location loctiontwo) {
        if (oldLocation == null) {
            oldLocation = loctiontwo;
        } else {
            LatLng amapLocation1 = new LatLng(oldLocation.getLatitude(), oldLocation.getLongitude());
            LatLng amapLocation2 = new LatLng(loctiontwo.getLatitude(), loctiontwo.getLongitude());
            Location originLoc = loctiontwo;
            // Example: 30 m in 5 s gives 6 m/s and is kept; 60 m in 5 s gives 12 m/s and is
            // dropped. Time is truncated to whole seconds first, so positions under 1 s apart
            // divide by 0. That gives Infinity when they differ (dropped) and NaN when they
            // coincide (kept, because NaN > x is false).
            float distance = originLoc.distanceTo(oldLocation);
            long time = originLoc.getTime();
            long time2 = oldLocation.getTime();
            long timeSpace = time - time2;
            long timeSpaceAbs = Math.abs(timeSpace / 1000);
            float pathSpeed = distance / timeSpaceAbs;
            if (pathSpeed > 10.256410256410257) {
                return;
            }
            oldLocation = loctiontwo;
        }
        // While paused, the position still becomes oldLocation but is not recorded. After
        // resuming, the first recorded point therefore joins the last point before the pause, and
        // the straight line between them counts toward distance.
        if (fl_jieshu.getVisibility() == View.VISIBLE) return;

        LatLng pos = new LatLng(oldLocation.getLatitude(), oldLocation.getLongitude());
        // count equals points.size(), so this appends.
        points.add(count, pos);
        drawLines();
        count++;
        // Distance, pace, device speed and smoothing all follow from the recorded point.
        updateLocation(oldLocation);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Screen-on behaviour is applied on every resume.
        KeepScreenLightUtil.setScreenLight(NewRunningStartMapActivity.this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Teardown covers audio, both timers, every Handler message (including a pending
        // end-screen launch or device command), the receiver if it was registered, and the
        // location service.
        super.onDestroy();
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
            // removeCallbacksAndMessages(null) clears everything queued on the handler, which also
            // covers the removals above; the handler is then dropped.
            mUiHandler.removeCallbacksAndMessages(null);
            mUiHandler = null;
        }
        stopStepCount();
        HighHeartRateNotificationUtil.cancelSprotNotification();
        if (mScreenStatusController != null) {
            mScreenStatusController.stopListen();
        }
        if (receiverRegistered) {
            unregisterReceiver(locationChangeBroadcastReceiver);
        }
        stopLocationService();
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_bofang:
                // Tag true means running. Pausing stops the elapsed clock, stamps mEndTime and
                // shows the end panel, which also makes locationInfoOperation and the device
                // sport-data branch ignore input. It then sends the pause command and plays the
                // pause clip.
                if ((Boolean) image_bofang.getTag()) {
                    /*暂停*/
                    image_bofang.setTag(false);
                    image_bofang.setBackgroundResource(R.drawable.icon_dialog_zanting);
                    stopTimer();
                    mEndTime = System.currentTimeMillis();
                    fl_jieshu.setVisibility(View.VISIBLE);
                    setOrderWirte("0B 01 20 01 00 00", 100);
                    voideUtil.stopSpeakText();
                    audioPlayer.playAssets(AudioAssetsUtil.getFileDescriptor(getActivity(), AudioAssetsUtil.getAssetsMp3Path("运动暂停_%s.mp3")));
                    break;
                }
                /*继续*/
                image_bofang.setTag(true);
                // Resuming reverses each step: the clock restarts, the resume command is sent, the
                // end panel is hidden and the resume clip plays.
                image_bofang.setBackgroundResource(R.drawable.icon_dialog_bofanging);
                startTimer();
                setOrderWirte("0B 01 20 01 00 01", 100);
                fl_jieshu.setVisibility(View.GONE);
                voideUtil.stopSpeakText();
                audioPlayer.playAssets(AudioAssetsUtil.getFileDescriptor(getActivity(), AudioAssetsUtil.getAssetsMp3Path("运动恢复_%s.mp3")));
                break;
            case R.id.image_shezhi:
                // Opens the run settings screen. onPause does nothing here, so the Handler loops
                // keep counting behind it.
                launchActivity(NewRunSettingActivity.class);
                break;
            case R.id.image_suo:
                // Tag true means unlocked. Locking sets the screen lock state, hides the controls
                // and shows UnlockDialog, whose completion callback restores the unlocked state.
                // Clicking while already locked just unlocks.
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
                    break;
                }
                image_suo.setTag(true);
                ll_bottom_action.setVisibility(View.VISIBLE);
                ll_jiesuo.setVisibility(View.GONE);
                break;
            case R.id.img_cha:
                // img_cha and img_qiehuan_map switch between the content panel and the bottom info
                // panel.
                ll_content.setVisibility(View.VISIBLE);
                ll_bottominfo.setVisibility(View.GONE);
                break;
            case R.id.img_qiehuan_map:
                ll_content.setVisibility(View.GONE);
                ll_bottominfo.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onMyLocationClick(@NonNull Location location) {

    }

    @Override
    public boolean onMyLocationButtonClick() {
        // Returning false lets the map perform its default my-location behaviour.
        return false;
    }

    @Override
    public void onAdjustLayout() {

    }

    private LoginDataBean.DataBean.AppLoginVoBean appLoginVo;
    /**
     * Weight from the profile, multiplied by km and 1.036 in the energy estimate; it is 0 when
     * there is no profile.
     */
    private int userWeight;

    /**
     * Per-position update: adds the point to the record, recomputes total distance from the whole
     * path, sends speed, updates the pace and distance views, refreshes the smoothed path and
     * notifies the goal pages.
     */
    private void updateLocation(Location loctiontwo) {
        recordgoo.addpoint(new LatLng(loctiontwo.getLatitude(), loctiontwo.getLongitude()));
        distance = getDistancegoo(recordgoo.getPathline());
        if (speedNubmer % 2 == 0) {
            // On every even counter second, the position's speed is converted from m/s to km/h (×
            // 3.6) and sent as a hex float appended to the command prefix. Example: 2.5 m/s
            // becomes 9.0 km/h.
            setOrderWirte("0B 01 40 04 00" + HexOctUtil.FloatToHex((loctiontwo.getSpeed() * 36 / 10f)), 100);/*向设备发送速度*/
        }
        double km = distance / 1000;
        double pace = 0;
        // Pace needs elapsed time and more than 10 m. pace is minutes per km: 1800 s over 5 km
        // gives 1800 / 60 / 5 = 6.0.
        if (seconds > 0 && km > 0.01) {
            pace = seconds / 60.0 / km;
            recordgoo.setDistribution(pace);
            // zuiDaPeiSu keeps the largest pace value seen (the most minutes per km), rounded to
            // two decimals through the formatter; the first computed pace seeds it.
            if (zuiDaPeiSu == 0) {
                zuiDaPeiSu = Float.valueOf(decimalFormat.format(pace) + "");
            } else if (pace > zuiDaPeiSu) {
                zuiDaPeiSu = Float.valueOf(decimalFormat.format(pace));
            }
            // The average pace text refreshes only on multiples of 5 of the counter, while the
            // distance views update on every position.
            if (speedNubmer % 5 == 0) {
                tv_pingjupeisu.setText(SpeedCalculateUtil.getSpeedValue(decimalFormat.format(pace)));
            }
            tv_gongli.setText(decimalFormat.format(km));
            tv_nosetgoal_shuju.setText(decimalFormat.format(km));
            if (iRunStartCallBackLister != null) {
                // The distance goal page receives code 0 with meters as text, for example
                // "1234.5".
                iRunStartCallBackLister.setUpdateUI(0, distance + "");
            }
        } else {
            // Below the time and distance thresholds, the record's pace is 0 and the views show
            // placeholders.
            recordgoo.setDistribution(0);
            tv_pingjupeisu.setText("--");
            tv_gongli.setText("0.00");
            tv_nosetgoal_shuju.setText("0.00");
        }
        // The info panel mirrors the average pace and shows the stored largest pace, at the same
        // 5-second rhythm.
        if (speedNubmer % 5 == 0) {
            tv_info_pjps.setText(tv_pingjupeisu.getText().toString() + "");
            tv_info_zgps.setText(SpeedCalculateUtil.getSpeedValueDouble(zuiDaPeiSu) + "");
        }

        mSportLatLngsGOO.clear();
        // The full path is smoothed again on each position, and only the newest smoothed point is
        // appended to polylineOptionsGOO.
        mSportLatLngsGOO = new ArrayList<>(mpathSmoothToolGOO.pathOptimize(recordgoo.getPathline()));
        if (!mSportLatLngsGOO.isEmpty()) {
            polylineOptionsGOO.add(mSportLatLngsGOO.get(mSportLatLngsGOO.size() - 1));
            try {
                // The polyline is created once, with two identical points. If mMap is still null,
                // the NullPointerException is swallowed, but currentLatLng is already set, so no
                // later attempt is made.
                if (currentLatLng == null) {
                    currentLatLng = new LatLng(loctiontwo.getLatitude(), loctiontwo.getLongitude());
                    currentLatLng = new LatLng(loctiontwo.getLatitude(), loctiontwo.getLongitude());
                    mOriginPolylinegoo = mMap.addPolyline(new PolylineOptions()
                            .add(currentLatLng, currentLatLng)
                            .visible(true).width(15).color(getResources().getColor(R.color.c_5DD8D0)));
                }
            } catch (Exception e) {

            }
        }
        if (iRunStartCallBackSpeedLister != null) {
            // The speed goal page gets elapsed seconds and the pace, which is "0.0" when pace was
            // not computed.
            iRunStartCallBackSpeedLister.setUpdateUI((int)seconds,pace + "");
        }

    }

    private void onKeyDownDialog() {
    }

    private void startStepCount() {
    }

    private void stopStepCount() {
    }

    private LatLngBounds getBounds(List<LatLng> pointList) {
        //通过 Builder
        LatLngBounds.Builder builder = LatLngBounds.builder();
        if (pointList == null) {
            return builder.build();
        }
        for (LatLng latLng : pointList) {
            builder.include(latLng);
        }
        return builder.build();
    }

    /**
     * 计算多点路径总长度
     *
     * @param pointlist
     * @return
     */
    private float getDistance(List<LatLng> pointlist) {
        float disTemp = 0;
        if (pointlist == null || pointlist.size() == 0) {
            return disTemp;
        }
        for (int i = 0; i < pointlist.size() - 1; i++) {
            LatLng pointOne = pointlist.get(i);
            LatLng pointTwo = pointlist.get(i + 1);
            Location start = new Location("");
            start.setLongitude(pointOne.longitude);
            start.setLatitude(pointOne.latitude);
            Location end = new Location("");
            end.setLongitude(pointTwo.longitude);
            end.setLatitude(pointTwo.latitude);
            disTemp += end.distanceTo(start);
        }
        return disTemp;
    }

    /**
     * 计算多点路径总长度
     *
     * @param pointlist
     * @return
     */
    private float getDistancegoo(List<LatLng> pointlist) {
        // Sums the great-circle distances between consecutive points with SphericalUtil, in
        // meters; fewer than two points give 0.
        float disTemp = 0;
        if (pointlist == null || pointlist.size() == 0) {
            return disTemp;
        }
        for (int i = 0; i < pointlist.size() - 1; i++) {
            LatLng pointOne = pointlist.get(i);
            LatLng pointTwo = pointlist.get(i + 1);
            disTemp = (float) (disTemp + SphericalUtil.computeDistanceBetween(pointOne, pointTwo));//两点的大圆距离
        }
        return disTemp;
    }

    private void saveRecord() {
        // Finishes a session: a final JSON snapshot with its split, a Realm record, the end-screen
        // bean and, for runs, a suggestion; then unexpectedMeetingAdd, which leads on to
        // toEndActivity. The snapshot is taken first, with otherDevice true, so the last (possibly
        // partial) km gets its split.
        saveJsonBeenList(true);
        mEndTime = System.currentTimeMillis();
        try {
            SportMotionRecord record = new SportMotionRecord();
            List<LatLng> subList = recordgoo.getPathline();
            // An empty path makes get(0) throw; the catch skips the Realm record and saving
            // continues with the bean. A non-numeric user id in setMaster is caught the same way.
            LatLng firstLatLng = subList.get(0);
            LatLng lastLatLng = subList.get(subList.size() - 1);
            record.setId(System.currentTimeMillis());
            record.setMaster(Integer.parseInt(SPUtils.getCurrentUserId()));
            record.setDistance(distance);
            record.setDuration(seconds);
            record.setmStartTime(mStartTime);
            record.setmEndTime(mEndTime);
            record.setStratPoint(MotionUtils.amapLocationToStringgoo(firstLatLng));
            record.setEndPoint(MotionUtils.amapLocationToStringgoo(lastLatLng));
            record.setPathLine(MotionUtils.getLatLngPathLineStringgoo(subList));
            // Calories come from MotionUtils.calculationCalorie with 60.0 and km, independent of
            // userWeight.
            record.setCalorie(MotionUtils.calculationCalorie(60.0, distance / 1000));
            // Average speed in km/h: 5000 m over 1800 s gives 5 / 0.5 = 10.0.
            record.setSpeed(distance / 1000 / (seconds / 3600.0));
            record.setDistribution(recordgoo.getDistribution());
            record.setDateTag(com.pelbevik.cn.util.DateUtils.getStringDateShort(mEndTime));
            dataManager.insertSportRecord(record);
        } catch (Exception e) {
            System.out.println("数据库保存失败---e=" + e.getMessage());
            // 轨迹点保存失败
        }
        endMapInfoBean = new SportAddRequestBean();
        if (bean != null) {
            // For running, runType is first set from the indoor flag and then overwritten with the
            // free-run or target-run literal chosen by bean.type.
            if (bean.typeModel == 0) {
                endMapInfoBean.runType = bean.isIndoor ? getString(R.string.shinei_pao) : getString(R.string.huwai_pao);
                if (bean.type == 0) {
                    endMapInfoBean.runType = "自由跑";
                } else {
                    endMapInfoBean.runType = "目标跑";
                }
            } else if (bean.typeModel == 1) {
                endMapInfoBean.runType = getString(R.string.qixing);
            }
            if (!TextUtils.isEmpty(bean.distance)) {
                // The target distance goes from km text to whole meters: "2.5" becomes "2500".
                endMapInfoBean.targetDistance = (int) (Double.parseDouble(bean.distance) * 1000) + "";
            }
            if (!TextUtils.isEmpty(bean.duration)) {
                endMapInfoBean.targetDuration = bean.duration + "";
            }
            if (!TextUtils.isEmpty(bean.heat)) {
                endMapInfoBean.targetEnergyConsumption = bean.heat + "";
            }
            if (!TextUtils.isEmpty(bean.speed)) {
                endMapInfoBean.targetPace = bean.speed + "";
            }
            if (bean.typeModel == 0) {
                endMapInfoBean.sportMode = "跑步";
            } else if (bean.typeModel == 1) {
                endMapInfoBean.sportMode = "骑行";
            }
        }
        if (aiItemBean != null) {
            // Training mode overrides whatever run type label was set above.
            endMapInfoBean.runType = "训练跑";
        }
        // distance is sent in meters with two decimals, unlike the km shown on screen.
        endMapInfoBean.distance = decimalFormat.format(distance) + "";
        // The energy estimate is weight × km × 1.036, truncated: 60 × 5 × 1.036 = 310.8 gives
        // "310".
        endMapInfoBean.energyConsumption = (int) (userWeight * distance / 1000 * 1.036) + "";
        if (!TextUtils.isEmpty(kaluli)) {
            endMapInfoBean.deviceKcal = kaluli + "";
        }
        endMapInfoBean.userId = SPUtils.getCurrentUserId();
        endMapInfoBean.duration = seconds + "";//运动时间
        // Heart rate and pace are copied from what the views show, so they can be placeholders
        // such as "--".
        endMapInfoBean.averageHeartRate = tv_info_xl.getText().toString() + "";
        endMapInfoBean.averagePace = tv_pingjupeisu.getText().toString() + "";
        endMapInfoBean.averageStepFrequency = buping;
        endMapInfoBean.maxPace = SpeedCalculateUtil.getSpeedValueDouble(zuiDaPeiSu) + "";
        SuggestItemBean suggestItemBean = null;
        // The suggestion is built only for running. It sums scores for height, weight, gender,
        // age, energy and minutes, stores the result through SPUtils and posts UpdateSuggestEvent;
        // any exception is only printed.
        if (type == 0) {
            suggestItemBean = new SuggestItemBean();
            if (bean.isIndoor) {
                suggestItemBean.runType = "室内跑步";
            } else {
                suggestItemBean.runType = "室外跑步";
            }
            suggestItemBean.distance = decimalFormat.format(distance / 1000);
            suggestItemBean.time = System.currentTimeMillis();
            try {
                // Age defaults to 1 when the birthday gives no age. Energy is read back from
                // tv_info_nlxh, which the snapshot above has just set to the weight-based
                // estimate; "--" or an empty value count as 0.
                int age = 1;/*年龄*/
                if (!TextUtils.isEmpty(TimeUtil.getAge(appLoginVo.birthday))) {
                    age = Integer.parseInt(TimeUtil.getAge(appLoginVo.birthday));
                }
                double duration = seconds / 60.0;/*分钟*/
                double energy = 0.0;
                if (!TextUtils.isEmpty(tv_info_nlxh.getText().toString()) && !"--".equals(tv_info_nlxh.getText().toString())) {
                    energy = Double.parseDouble(tv_info_nlxh.getText().toString());
                }
                suggestItemBean.suggest = SportCalculateUtil.getSuggestValue(this, (SportCalculateUtil.getHightValue(appLoginVo.height) + SportCalculateUtil.getWigetValue(appLoginVo.weight)
                        + SportCalculateUtil.getSexValue(appLoginVo.gender) + SportCalculateUtil.getAgeValue(age) + SportCalculateUtil.getEnergyValue(energy) + SportCalculateUtil.getDurationValue(duration)));
                suggestItemBean.duration = seconds;
                // formatseconds also adds one to seconds, after duration has been stored.
                suggestItemBean.durationStr = formatseconds();
                //保存训练时长和时间信息
                SPUtils.setSuggestBean(this, suggestItemBean);
                EventBusUtil.sendEvent(new UpdateSuggestEvent());
            } catch (Exception e) {
                System.out.println("保存运动数据异常----" + e.getMessage());
            }
        }
        unexpectedMeetingAdd();
    }

    /** How the run ended, for the end screen's upload: "0" on the headset, "1" in the app. */
    private String sportEndingWay = "1";

    private void toEndActivity() {
        // Waits 150 ms, writes the snapshot file, opens the end screen with the sport type, start
        // and end times, summary bean, training item and ending way, then finishes. Because it
        // runs on mUiHandler, an onDestroy that clears the handler first would cancel it.
        mUiHandler.postDelayed(() -> {
            saveJsonData();
            launchActivity(RunningEndMapActivity.class,
                    new Pair<String, Object>(RunningEndMapActivity.SPORT_TYPE, sprotType),
                    new Pair<String, Object>(RunningEndMapActivity.SPORT_START, mStartTime),
                    new Pair<String, Object>(RunningEndMapActivity.SPORT_BEAN, endMapInfoBean),
                    new Pair<String, Object>(AiCoach_Pram, aiItemBean),
                    new Pair<String, Object>(RunningEndMapActivity.SPORT_END, mEndTime),
                    new Pair<String, Object>(RunningEndMapActivity.SPORT_EndingWay, sportEndingWay));
            finish();
        }, 150);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        long tempValue = System.currentTimeMillis();
        //按了返回键--
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is consumed here, so it does not close the session screen.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private VoideUtil voideUtil;/*语音中文播报*/

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChannelWriteWEvent(ChannelWriteWEvent event) {
        if (event == null) {
            return;
        }
        if ("0B 01 1F 01 00 01".equals(event.uuid)) {
            if (TextUtils.isEmpty(event.result)) {
                return;
            }
            // The result needs more than six 8-character fields: 56 characters gives 56 / 8 = 7
            // and is parsed, while 55 gives 6 and is ignored. Fields are read at offsets 0, 8, 16,
            // 32, 40 and 48, and kaluli, bufu, buping and bushu are truncated to int.
            if ((event.result.length() / 8) > 6) {
                kaluli = (int) HexOctUtil.HexToFloat(event.result.substring(0, 8)) + "";
                bufu = (int) HexOctUtil.HexToFloat(event.result.substring(8, 16)) + "";
                cuizhizhenfu = HexOctUtil.HexToFloat(event.result.substring(16, 24)) + "";
                chudishijian = HexOctUtil.HexToFloat(event.result.substring(32, 40)) + "";
                buping = (int) HexOctUtil.HexToFloat(event.result.substring(40, 48)) + "";
                bushu = (int) HexOctUtil.HexToFloat(event.result.substring(48, 56)) + "";
                tv_info_nlxh.setText(kaluli);
                try {
                    // Only positive values replace what the views show, so a zero reading keeps
                    // the last shown number; a parse failure is swallowed.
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
            }
        } else if ("0B 01 17 00 00".equals(event.uuid)) {/*设备运动数据*/
            // Sport data is ignored while the end panel shows (while paused), so no snapshot is
            // taken then.
            if (fl_jieshu.getVisibility() == View.VISIBLE) {
                return;
            }
            if (TextUtils.isEmpty(event.result)) {
                return;
            }
            if (!TextUtils.isEmpty(event.result) && event.result.length() > 2) {
                // The first byte pair, converted to decimal, drives the heart-rate view.
                tv_info_xl.setText("" + HeartRateUtil.getHartRateToSting__("" + BluetoothDeviceManager.hexToDec(event.result.substring(0, 2))));
            }
            // In longer packets, characters 0–2 and 2–4 fill dangQianXinLv and pingjuXinLv, and
            // the fields start at character 12. Each field is parsed only if the payload reaches
            // its end: 8 characters for kaluli, 16 for bufu, and so on up to 56 for bushu.
            if (event.result.length() > 12) {

                //当前心率
                dangQianXinLv = "" + BluetoothDeviceManager.hexToDec(event.result.substring(0, 2));
                //平均心率
                pingjuXinLv = "" + BluetoothDeviceManager.hexToDec(event.result.substring(2, 4));
                String realDataString = event.result.substring(12);
                System.out.println("信息接收截取到的数据---" + realDataString);
                int x = event.result.length() / 8;
                if (realDataString.length() > 7) {
                    kaluli = (int) HexOctUtil.HexToFloat(realDataString.substring(0, 8)) + "";
                }
                if (realDataString.length() > 15) {
                    bufu = (int) HexOctUtil.HexToFloat(realDataString.substring(8, 16)) + "";
                }
                if (realDataString.length() > 23) {
                    cuizhizhenfu = HexOctUtil.HexToFloat(realDataString.substring(16, 24)) + "";
                }
                if (realDataString.length() > 39) {
                    chudishijian = (int) HexOctUtil.HexToFloat(realDataString.substring(32, 40)) + "";
                }
                if (realDataString.length() > 47) {
                    buping = (int) HexOctUtil.HexToFloat(realDataString.substring(40, 48)) + "";
                }
                if (realDataString.length() > 55) {
                    bushu = (int) HexOctUtil.HexToFloat(realDataString.substring(48, 56)) + "";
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
                } catch (Exception e) {

                }
                // The heat goal page receives code 2 with kaluli, which may still be null before
                // any long packet has arrived.
                if (iRunStartCallBackHeatLister != null) {
                    iRunStartCallBackHeatLister.setUpdateUI(2,kaluli);
                }
                System.out.println("信息接收截取到的数据-跑步-卡路里=" + kaluli);
                System.out.println("信息接收截取到的数据-跑步-步幅=" + bufu);
                System.out.println("信息接收截取到的数据-跑步-垂直振幅=" + cuizhizhenfu);
                System.out.println("信息接收截取到的数据-跑步-触底时间=" + chudishijian);
                System.out.println("信息接收截取到的数据-跑步-步频=" + buping);
                System.out.println("信息接收截取到的数据-跑步-步数=" + bushu);
            }
            // One snapshot is taken per sport-data packet that passes the pause and empty checks,
            // even a short one.
            saveJsonBeenList(false);/*保存数据*/
        } else if ("07".equals(event.uuid)) {
            // Dialog for uuid "07". No quits as finishDialog does, without saving and without the
            // stop command. Yes resumes, calling stopTimer before startTimer so that only one tick
            // chain runs.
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
                    audioPlayer.playAssets(AudioAssetsUtil.getFileDescriptor(NewRunningStartMapActivity.this.getActivity(), AudioAssetsUtil.getAssetsMp3Path("结束运动_%s.mp3")));
                    NewRunningStartMapActivity.this.getApplicationContext().stopService(new Intent(NewRunningStartMapActivity.this.getApplicationContext(), MJGoodleService.class));
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            finish();
                        }
                    }, 800);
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
                    setOrderWirte("0B 01 20 01 00 01", 100);
                    fl_jieshu.setVisibility(View.GONE);
                    prgbar_jieshu.setProgress(0);
                    TextToSpeechUtil.speak(getActivity(), getString(R.string.yundong_jixu));
                }
            });
            sureCancelDialog.show();
        } else if ("55 AA 43 58 57 01 04 00 0D 80 00 00".equals(event.uuid)) {/*离线偶遇数据*/
            // The parsed encounters are kept until saveRecord reaches unexpectedMeetingAdd.
            getOuYuListData(event.result);
        } else if ("55 AA 43 58 57 00 06 00 09 80 02 00 00 00".equals(event.uuid)) {
            // A device-side end uses the same 120 s / 200 m thresholds. A session that is too
            // short closes the screen with a toast and no save; otherwise the ending way becomes
            // "0" and the session is saved, without sending the stop command back.
            if (seconds < 120 || distance < 200) {
                ToastUtils.showToast(getString(R.string.run_finish_error));
                finish();
            } else {
                sportEndingWay = "0";
                saveRecord();
            }
        }
    }

    private OuYuRequestBeanNew ouYuRequestBean;

    private void getOuYuListData(String content) {
        // After a 24-character header, each 24-character entry holds a 16-character user id and an
        // 8-character time field, which HexOctUtil.reverseHex reorders before conversion and date
        // formatting. Example: a 72-character content leaves 48 characters, which gives 2 entries;
        // a leftover under 24 characters is ignored.
        System.out.println("离线偶遇数据---" + content);
        if (TextUtils.isEmpty(content)) {
            return;
        }
        if (ouYuRequestBean == null) {
            ouYuRequestBean = new OuYuRequestBeanNew();
        }
        // The list is replaced on every packet, so only the most recent packet's entries are kept.
        ouYuRequestBean.meets = new ArrayList<>();/*禁止重复*/
        String realDataString = content.substring(24);
        int ouYuCount = realDataString.length() / 24;
        if (ouYuCount < 1) {
            return;
        }
        for (int i = 0; i < ouYuCount; i++) {
            int startIndex = i * 24;
            int endIndexOne = startIndex + 16;
            int endIndexTwo = endIndexOne + 8;
            String userId = "" + BluetoothDeviceManager.hexToDec(realDataString.substring(startIndex, endIndexOne));
            String secondStr = "" + BluetoothDeviceManager.hexToDec(HexOctUtil.reverseHex(realDataString.substring(endIndexOne, endIndexTwo)));
            ouYuRequestBean.meets.add(new UnexpectedMeetingAddItemBean(DateUtils.getStrTime(secondStr, "yyyy-MM-dd HH:mm:ss"), userId));
        }
    }

    private void unexpectedMeetingAdd() {
        // Encounters are first put on the last snapshot and then posted; a successful reply
        // replaces them with the server's list. Success, failure and the no-encounter case all
        // continue to toEndActivity.
        if (ouYuRequestBean == null || ouYuRequestBean.meets == null || ouYuRequestBean.meets.size() == 0) {
            toEndActivity();
            return;
        }
        if (saveJsonBeans != null && saveJsonBeans.size() > 0) {
            saveJsonBeans.get(saveJsonBeans.size() - 1).meets = ouYuRequestBean.meets;/*设置最后一个JSON的历史偶遇值*/
        }
        RetrofitUtil.getInstance().sendPostRequestJsonObject(Constant.unexpectedMeetingAdd, ouYuRequestBean, UnexpectedMeetingAddModel.class, new RetrofitUtil.AbstractResultHandler<UnexpectedMeetingAddModel>(getActivity()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(UnexpectedMeetingAddModel model) {
                if (model != null && model.code == Constant.Success_Code) {
                    if (saveJsonBeans != null && saveJsonBeans.size() > 0) {
                        saveJsonBeans.get(saveJsonBeans.size() - 1).meets = model.data;/*设置最后一个JSON的历史偶遇值*/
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
     * Builds one progress snapshot from the current fields and views. otherDevice true is the
     * final call from saveRecord, which may close a partial km. false is the per-packet call that
     * records completed kms and announces them.
     */
    private void saveJsonBeenList(boolean otherDevice) {
        if (saveJsonBeans == null) {
            saveJsonBeans = new ArrayList<>();
        }
        SportJsonRequestBean item = new SportJsonRequestBean();
        item.runType = runType;
        item.sportModel = spprtMode;
        item.averageHeartRate = pingjuXinLv;
        item.currentHeartRate = HeartRateUtil.getHartRateToSting(dangQianXinLv);
        // maxHeartRate is the text shown in tv_info_xl at this moment.
        item.maxHeartRate = tv_info_xl.getText().toString() + "";
        item.averagePace = tv_pingjupeisu.getText().toString() + "";
        if (oldLocation != null) {
            item.currentLongitude = oldLocation.getLongitude() + "";
            item.currentLatitude = oldLocation.getLatitude() + "";
        }
        item.energyConsumption = (int) (userWeight * distance / 1000 * 1.036) + "";
        if (!TextUtils.isEmpty(item.energyConsumption)) {
            // The weight-based estimate overwrites tv_info_nlxh, replacing any device kaluli shown
            // there; the device value travels separately in deviceKcal.
            tv_info_nlxh.setText(item.energyConsumption);
        }
        if (!TextUtils.isEmpty(kaluli)) {
            item.deviceKcal = kaluli + "";
        }
        item.count = "0";
        item.chuizhizhengfu = cuizhizhenfu;
        item.chudishijian = chudishijian;
        item.sportEndDate = DateUtils.formatDateToString(new Date(System.currentTimeMillis()), "yyyy-MM-dd HH:mm");
        item.distance = distance + "";
        item.averageStepFrequency = buping;
        item.duration = seconds + "";
        item.averageStrideLength = bufu;
        if (oldLocation != null) {
            item.currentSpeed = oldLocation.getSpeed() + "";
            // currentAltitude is the drop since the reference. The first reading sets the
            // reference; a lower or equal reading records the drop and becomes the new reference;
            // a higher one records 0 and keeps the old reference. Example: reference 50, reading
            // 47 gives "3.0" and reference 47; a following 52 gives "0" and the reference stays
            // 47.
            if (getAltitude == 0) {
                getAltitude = oldLocation.getAltitude();
                item.currentAltitude = oldLocation.getAltitude() + "";
            } else {
                if (oldLocation.getAltitude() <= getAltitude) {
                    item.currentAltitude = (getAltitude - oldLocation.getAltitude()) + "";
                    getAltitude = oldLocation.getAltitude();
                } else {
                    item.currentAltitude = 0 + "";
                }
            }
        }
        long sumTagTime;
        // Final call: if the current km index has no entry, it gets seconds minus all earlier
        // splits. If it already has one and distance is not a whole number of km, the partial km
        // goes in at index + 1. Example: splits {1: 310, 2: 330}, final at 2500 m and 800 s gives
        // {3: 160}, so peisuArr is [310, 330, 160]. Ending before 1 km puts everything at key 0.
        if (otherDevice) {
            if (!gongliTime.containsKey((int) (distance / 1000))) {
                sumTagTime = 0;
                for (Integer key : gongliTime.keySet()) {
                    sumTagTime += gongliTime.get(key);
                }
                gongliTime.put((int) (distance / 1000), seconds - sumTagTime);
                Iterator<Integer> iterator = gongliTime.keySet().iterator();
                List<String> peisuArrList = new ArrayList<>();
                while (iterator.hasNext()) {
                    Integer key = iterator.next();
                    peisuArrList.add(gongliTime.get(key) + "");
                }
                // peisuArr lists the values in the HashMap's iteration order, and it stays null on
                // snapshots that add no split.
                item.peisuArr = peisuArrList;
            } else {
                if (!((distance % 1000) == 0)) {
                    sumTagTime = 0;
                    for (Integer key : gongliTime.keySet()) {
                        sumTagTime += gongliTime.get(key);
                    }
                    gongliTime.put((int) (distance / 1000) + 1, seconds - sumTagTime);
                    Iterator<Integer> iterator = gongliTime.keySet().iterator();
                    List<String> peisuArrList = new ArrayList<>();
                    while (iterator.hasNext()) {
                        Integer key = iterator.next();
                        peisuArrList.add(gongliTime.get(key) + "");
                    }
                    item.peisuArr = peisuArrList;
                }
            }
        } else {
            // Live call: once floor(km) reaches a new index, that km's time is recorded, the
            // snapshot's distance is rounded down to whole km and the split is announced. Example:
            // at 1020 m and 310 s the map becomes {1: 310}; at 2050 m and 640 s, 640 − 310 = 330
            // gives {1: 310, 2: 330} and distance "2000".
            if (0 < distance && (int) (distance / 1000) > 0) {
                if (!gongliTime.containsKey((int) (distance / 1000))) {
                    sumTagTime = 0;
                    for (Integer key : gongliTime.keySet()) {
                        sumTagTime += gongliTime.get(key);
                    }
                    gongliTime.put((int) (distance / 1000), seconds - sumTagTime);
                    item.distance = ((int) (distance / 1000) * 1000) + "";
                    Iterator<Integer> iterator = gongliTime.keySet().iterator();
                    List<String> peisuArrList = new ArrayList<>();
                    while (iterator.hasNext()) {
                        Integer key = iterator.next();
                        peisuArrList.add(gongliTime.get(key) + "");
                    }
                    item.peisuArr = peisuArrList;
                    kilometerBroadcast(seconds - sumTagTime);
                }
            }
        }
        saveJsonBeans.add(item);
    }

    /**
     * Announces a km split only for free runs without an AI coach, from 1 km on, and only while
     * the real-time broadcast setting "SP_YuYin_BoBao" (default true) is on, every 1, 3 or 5 km
     * ("SP_Run_Yuyin_Pinlv" 0, 1, 2). pace is the total elapsed time as MM:SS, and speeds is the
     * time of the latest km.
     */
    private void kilometerBroadcast(long temSecond) {
        if (aiItemBean != null) return;
        /*0=自由跑,1=目标跑*/
        if (sprotType == 0) {/*自由跑*/
            if(1000<=distance) {
                boolean isBoBao = SPUtils.getBoolean(getActivity(), "SP_YuYin_BoBao", true);
                if (!isBoBao) {
                    return;
                }
                String pace = com.pelbevik.cn.util.DateUtils.getTimeConversionMMSS(getActivity(), (int) seconds);
                String howKilometers = (int) (distance / 1000) + "";
                String speeds = com.pelbevik.cn.util.DateUtils.getTimeConversionMMSS(getActivity(), (int) temSecond);
                List<String> speak = BroadcastCombinationAudioPlayer.getSpeakFreeRunWith(pace, howKilometers, speeds, pingjuXinLv);
                // every is 1, 3 or 5, picked by the stored setting index. The clip plays when the
                // km count divides evenly; with 3, that is at km 3, 6 and 9.
                int every = new int[]{1, 3, 5}[SPUtils.getInt(getActivity(), "SP_Run_Yuyin_Pinlv", 0)];
                if ((int) (distance / 1000) % every == 0) {
                    BroadcastCombinationAudioPlayer.setAudioPlayer(getActivity(), speak);
                }
            }
        }
    }

    private void saveJsonData() {
        // Serializes all snapshots with Gson and overwrites the sport JSON file named by
        // Constant.SportJsonFileName. An IOException is only printed, and the end screen opens
        // anyway.
        if (saveJsonBeans == null) {
            return;
        }
        Gson gson = new GsonBuilder().create();
        String json = gson.toJson(saveJsonBeans);
        File file = FileUtils.getSportJsonFile(Constant.SportJsonFileName);
        FileWriter fw = null;
        try {
            fw = new FileWriter(file);
            fw.write(json.toString());/*写进文件*/
            fw.flush();
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 11 retries the JSON write after a storage grant. Other codes, including the
        // location request's 1, are left to the superclass.
        if (requestCode == 11) {
            boolean isGranted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (isGranted) {
                saveJsonData();
            } else {
                ToastUtils.showToast("需要访问存储权限才能保存JSON数据");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDisconnectBleEvent(DisconnectBleEvent disconnectBleEvent) {
        if (disconnectBleEvent == null) {
            return;
        }
        // A disconnection shows the reconnect dialog and marks the bottom status as not connected;
        // the run itself continues.
        AutomaticConnectionUtil.setBleDialog(getActivity());
        tv_bottom_state.setText(getString(R.string.wei_lianjie));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusConnectEvent(ConnectEvent event) {
        // Connection results only update the status text. tv_bottom_state is null until initView
        // looks it up, hence the check.
        if (event == null || tv_bottom_state == null) {
            return;
        }
        if (event.isSuccess()) {
            tv_bottom_state.setText(getString(R.string.yi_lianjie));
        } else {
            tv_bottom_state.setText(getString(R.string.wei_lianjie));
        }
    }

    //每秒累加的计数，用于控制发送与刷新频率
    public void setTimerSpeedNubmer() {
        // Posts the counter loop immediately; as with startTimer, a second call would double its
        // rate.
        if (speedNubmerRunnable == null) {
            speedNubmerRunnable = new SpeedNubmerRunnable();
        }
        mUiHandler.postDelayed(speedNubmerRunnable, 0);
    }

    private class SpeedNubmerRunnable implements Runnable {
        @Override
        public void run() {
            // Counts every second from start, paused or not, until onDestroy clears the handler.
            speedNubmer++;
            mUiHandler.postDelayed(this, 1000);
        }
    }

    boolean flag = true;
    double lastPoint = 0;

    @Override
    public void initPresenter() {

    }

    @Override
    public int setContentLayout() {
        // Layout for this screen; every findViewById in onCreate and initView depends on its ids.
        return R.layout.activity_running_start_map_new;
    }

    @Override
    protected boolean isBindEventBus() {
        // Returns true for the base class's EventBus binding switch; the @Subscribe handlers here
        // need that subscription to receive device and connection events.
        return true;
    }

    @Override
    protected boolean isVisibilityTitleView() {
        return false;
    }
}
