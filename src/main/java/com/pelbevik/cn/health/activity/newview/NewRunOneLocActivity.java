/*
 * Sets up a run start screen with three tabs: free run, goal run and training run. `initView`
 * reads the tab, make-up flag and coach class item from the intent, builds a `RunStartMapBean`,
 * fills the goal pager and shows the training plan. Event-bus handlers later write goal values
 * into that bean. The go button sends the bean to `RunningStartNubmerActivity`. A Google map
 * arrives through `setUpMap` and `onMapReady` and is centred on the fused provider's last known
 * location, whichever of the two arrives second. Metronome values become Bluetooth write commands,
 * posted with a delay on a main-thread handler.
 */
package com.pelbevik.cn.health.activity.newview;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.pelbevik.cn.Model.ClusteringViewModel;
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
 * 跑步，新版--新UI页面
 */
public class NewRunOneLocActivity extends BaseActivity implements View.OnClickListener, LocationSource,
        GoogleMap.OnMyLocationButtonClickListener,
        GoogleMap.OnMyLocationClickListener, OnMapReadyCallback {

    private ImageView img_close, img_shezhi, img_go, img_er;
    private TextView tv_ziyoupao, tv_mubiaopao;
    private EditText tv_ai_nubmer;
    /**
     * The view with id `map`; `setTopTabSelect` shows it on the free-run tab and hides it on the
     * goal-run tab.
     */
    private View mapviewtwo;

    private LinearLayout ll_vp_points;
    private ViewPager2 vp_content;   //目标选择vp
    private MainPagerAdapter findPagerAdapter;

    //Google地图
    private GoogleMap mMap;

    //地图显示  声明mapView
    private AMap aMap;  //示例
    /**
     * Set by `activate` and cleared by `deactivate`; the callback built in `setLocationCallBack`
     * calls it for every fix, so fixes must only arrive between those two calls.
     */
    private LocationSource.OnLocationChangedListener mListener = null;
    private LocationUtil locationUtil;
    private MapView mMapView;


    private TextView tv_xunlianpao;
    private View run_xunlianpao_view;
    private TextView tv_ai_time, tv_reshenpao_time, tv_nailipao_time, tv_mansuzou_time;
    private CreateAiPlanRequestBean aiPlanBean;
    private AiCoachClassItemBean aiItemBean;
    /**
     * Rebuilt on each `initAiPlanRun` call; holds the class dates scanned so far, each cut to its
     * first 10 characters when non-empty.
     */
    private List<String> currentDayList;

    private static final int REQUEST_LOCATION_PERMISSION = 1;

    /**
     * Only read in this class, so the bean built in `initView` always gets 0 here.
     */
    private int typeModel = 0;//0公制1英制

    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Starts from the `TabIndex_Pram` extra and is then updated by `setTopTabSelect`; at launch,
     * only the value 2 forwards `aiItemBean`.
     */
    private int isTabIndex = 0;//0自由跑，1目标跑，2训练跑，
    private boolean isSuppleTraining = false;//是否补课 true 是，false 否
    private RoundRelativeLayout rl_round;
    private PermissionsUtils permissionsUtils;
    /**
     * True when the activity is recreated from saved state; it is handed to `startDemo` once the
     * map is ready.
     */
    private boolean mIsRestore;

    //跑步参数
    public RunStartMapBean startMapBean;

    private ClusteringViewModel mViewModel;

    private Location loc;

    /**
     * Intent extra keys read in `initView`; `AiCoach_Pram` is also the key under which the class
     * item is forwarded when the run starts.
     */
    public static final String TabIndex_Pram = "TabIndex_Pram";
    public static final String SuppleTraining_Pram = "SuppleTraining_Pram";
    public static final String AiCoach_Pram = "AiCoach_Pram";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIsRestore = savedInstanceState != null;
        mapviewtwo = findViewById(R.id.map);
        // Asks the map fragment for its map asynchronously; the map arrives later in `onMapReady`,
        // so `mMap` can still be null during the rest of `onCreate`.
        setUpMap();
        FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // The request code REQUEST_LOCATION_PERMISSION lets onRequestPermissionsResult handle
        // this answer too. The last known location is read only when permission was already held
        // at creation. Granting it later does not move the camera.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // The answer to this request comes back in `onRequestPermissionsResult` under the same
            // code. That method only enables the my-location layer and does not read a location,
            // so a grant given here never centres the camera.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION_PERMISSION);
        } else {
            // Binding the listener to this activity ties its delivery to the activity's lifecycle.
            // The fused provider may pass null when it has no cached fix, which the next check
            // handles.
            fusedLocationClient.getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location location) {
                    if (location != null) {
                        double latitude = location.getLatitude();
                        double longitude = location.getLongitude();
                        // 使用获取到的位置信息
                        Location l = location;
                        // Kept so that `onMapReady` can centre the camera if the map arrives after
                        // this fix; whichever side comes second moves the camera to zoom 15.
                        newlocation = l;
                        // 地图可能尚未就绪
                        if (getMap() != null) {
                            getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(newlocation.getLatitude(), newlocation.getLongitude()), 15));
                        }

                    }
                }
            });
        }


        TextToSpeechUtil.getInstance().initTextToSpeech(this);

    }

    /**
     * Configures the AMap map as a location source. `setLocationCallBack` must run before
     * `setLocationSource`, because `activate` calls `locationUtil.startLocate`. The map language
     * comes from the label: "cn" gives "zh_cn", and any other label, null included, gives "en"
     * because `equals` is called on the literal.
     */
    private void init() {
        setLocationCallBack();
        aMap.setLocationSource(this);
        aMap.moveCamera(com.amap.api.maps.CameraUpdateFactory.zoomTo(15));
        //设置显示定位按钮 并且可以点击
        aMap.setMyLocationEnabled(true);
        System.out.println("当前语音模式----" + RetrofitUtil.getCelabel());
        aMap.setMapType(3);
        if ("cn".equals(RetrofitUtil.getCelabel())) {
            aMap.setMapLanguage("zh_cn");
        } else {
            aMap.setMapLanguage("en");
        }
        aMap.getUiSettings().setZoomControlsEnabled(false);
    }

    private void initgoogle() {
        setUpMap();
    }

    private void setLocationCallBack() {
        // A new `LocationUtil` is created on every call and replaces the previous one, which is
        // the instance `onPause` later stops.
        locationUtil = new LocationUtil();
        locationUtil.setLocationCallBack(new LocationUtil.ILocationCallBack() {
            @Override
            public void callBack(String address, double longitude, double latitude, AMapLocation aMapLocation) {
                // Forwards the fix to the map's location layer and then drops a marker built from
                // the address and coordinates, so each fix adds one more marker.
                mListener.onLocationChanged(aMapLocation);
                aMap.addMarker(locationUtil.getMarkerOption(address, longitude, latitude));
            }
        });
    }

    //实现activate方法
    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        mListener = listener;
        // The application context is passed so the locator does not hold this activity.
        locationUtil.startLocate(getApplicationContext());
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // Locating itself is only stopped in `onPause`.
        mListener = null;
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_new_run_one;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void initView() {
        // The defaults are tab 0, not a make-up session, and no class item.
        isTabIndex = getIntent().getIntExtra(TabIndex_Pram, 0);
        isSuppleTraining = getIntent().getBooleanExtra(SuppleTraining_Pram, false);
        aiItemBean = (AiCoachClassItemBean) getIntent().getSerializableExtra(AiCoach_Pram);
        img_close = findViewById(R.id.img_close);
        img_shezhi = findViewById(R.id.img_shezhi);
        img_er = findViewById(R.id.img_er);
        img_close.setOnClickListener(this);
        img_shezhi.setOnClickListener(this);
        img_er.setOnClickListener(this);
        img_go = findViewById(R.id.img_go);
        img_go.setOnClickListener(this);
        tv_ziyoupao = findViewById(R.id.tv_ziyoupao);
        tv_mubiaopao = findViewById(R.id.tv_mubiaopao);
        tv_ziyoupao.setOnClickListener(this);
        tv_mubiaopao.setOnClickListener(this);
        vp_content = findViewById(R.id.vp_content);
        ll_vp_points = findViewById(R.id.ll_vp_points);
        tv_xunlianpao = findViewById(R.id.tv_xunlianpao);
        tv_xunlianpao.setOnClickListener(this);

        //目标记录
        fragmentList.add(NewGoalDistanceFragment.newInstance(""));
        fragmentList.add(NewGoalDurationFragment.newInstance(""));
        fragmentList.add(NewGoalHeatFragment.newInstance(""));
        // Must run after the three fragments are added, because it creates one indicator dot per
        // fragment. It marks the first dot as selected to match page 0.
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
                // Each page change hides the soft keyboard, which a goal page may have opened, and
                // moves the selected dot to the new position.
                KeyBoardUtil.hideInput(getActivity());
                setSelectPoint(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        // A limit of 3 exceeds the two neighbours a three-page pager can have, so every goal
        // fragment stays alive while the user swipes.
        vp_content.setOffscreenPageLimit(3);

        //初始化 基础默认数据
        startMapBean = new RunStartMapBean();
        // Defaults for a free outdoor run. The tab handlers later switch `type`, and the goal
        // events fill in distance, duration, heat and speed.
        startMapBean.isIndoor = false;
        startMapBean.typeModel = typeModel;
        startMapBean.type = 0;
        permissionsUtils = new PermissionsUtils(this);
        permissionsUtils.setPermissions(PermissionsUtils.permissionsPositioning);
        rl_round = findViewById(R.id.rl_round);
        run_xunlianpao_view = findViewById(R.id.run_xunlianpao_view);
        tv_ai_time = findViewById(R.id.tv_ai_time);
        tv_ai_nubmer = findViewById(R.id.tv_ai_nubmer);
        tv_reshenpao_time = findViewById(R.id.tv_reshenpao_time);
        tv_nailipao_time = findViewById(R.id.tv_nailipao_time);
        tv_mansuzou_time = findViewById(R.id.tv_mansuzou_time);

        // The training tab is entered only through the extra. With an item passed in, it is shown
        // directly; without one, the stored plan is searched for today's class.
        if (isTabIndex == 2) {
            tv_xunlianpao.setVisibility(View.VISIBLE);
            setTopTabSelect(isTabIndex);
            if (isSuppleTraining){
                tv_ai_time.setVisibility(View.VISIBLE);
            }

            if (aiItemBean != null) {
                // Keeps only the first 10 characters, so a 19-character date-time value becomes
                // its date part.
                if (aiItemBean.currentDay != null && aiItemBean.currentDay.length() > 10) {
                    aiItemBean.currentDay = aiItemBean.currentDay.substring(0, 10);
                }
                if (aiItemBean.currentDay == null || aiItemBean.currentDay.length() < 5) {
                    // Returning here also skips the location permission request at the end of
                    // `initView`.
                    return;
                }
                String lastChar = aiItemBean.currentDay.substring(aiItemBean.currentDay.length() - 2, aiItemBean.currentDay.length());
                String monthChar = aiItemBean.currentDay.substring(aiItemBean.currentDay.length() - 5, aiItemBean.currentDay.length() - 3);
                // The three parts are summed for the total. Each part is shown as whole minutes by
                // integer division, so 300 shows "5min" and 90 shows "1min".
                long totalTime = aiItemBean.time + aiItemBean.warmup_time + aiItemBean.cooldown_time;
                tv_ai_nubmer.setText(TimeUtil.formatsecondsMs(totalTime) + "");
                tv_reshenpao_time.setText((aiItemBean.warmup_time / 60 + "min"));
                tv_nailipao_time.setText((aiItemBean.time / 60 + "min"));
                tv_mansuzou_time.setText((aiItemBean.cooldown_time / 60) + "min");
                // Shown whether or not this is a make-up session.
                tv_ai_time.setVisibility(View.VISIBLE);
            } else {
                initAiPlanRun();
            }
        } else {
            initAiPlanRun();
        }

        // All three callbacks are empty, so the outcome of this request changes nothing on this
        // screen.
        PermissionManager.instance().with(getActivity())
                .request(new OnPermissionCallback() {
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
     * Reads the stored plan and scans its classes in order, adding each date to `currentDayList`.
     * The first class dated today, in "yyyy-MM-dd" form, shows the training tab and its times and
     * becomes `aiItemBean`. With no match in a non-empty list, `aiItemBean` ends as the first
     * class; with no plan or list, it is left unchanged.
     */
    private void initAiPlanRun() {
        aiPlanBean = (CreateAiPlanRequestBean) SPUtils.getCreatAiPlanInfo();
        currentDayList = new ArrayList<>();
        if (!(aiPlanBean == null || aiPlanBean.aiCoachClassList == null)) {
            for (int i = 0; i < aiPlanBean.aiCoachClassList.size(); i++) {
                // Runs on every pass, so until a match is found the selected item is the first
                // class.
                aiItemBean = aiPlanBean.aiCoachClassList.get(0);
                String currentDay = aiPlanBean.aiCoachClassList.get(i).currentDay;
                if (!TextUtils.isEmpty(currentDay)) {
                    // Expects each non-empty date to have at least 10 characters. Empty or null
                    // dates are added unchanged and can never match today.
                    currentDay = currentDay.substring(0, 10);
                }
                currentDayList.add(currentDay);
                // Every earlier entry has already failed this test, otherwise the method would
                // have returned, so a true result means the class at index `i` is today's.
                if (currentDayList.contains(DateUtils.getStringDateShort(System.currentTimeMillis(), "yyyy-MM-dd"))) {
                    tv_xunlianpao.setVisibility(View.VISIBLE);
                    long totalTime = aiPlanBean.aiCoachClassList.get(i).time + aiPlanBean.aiCoachClassList.get(i).warmup_time + aiPlanBean.aiCoachClassList.get(i).cooldown_time;
                    tv_ai_nubmer.setText(TimeUtil.formatsecondsMs(totalTime) + "");
                    tv_reshenpao_time.setText((aiPlanBean.aiCoachClassList.get(i).warmup_time / 60 + "min"));
                    tv_nailipao_time.setText((aiPlanBean.aiCoachClassList.get(i).time / 60 + "min"));
                    tv_mansuzou_time.setText((aiPlanBean.aiCoachClassList.get(i).cooldown_time / 60) + "min");
                    aiItemBean = aiPlanBean.aiCoachClassList.get(i);
                    return;
                }
            }

        }
    }

    /**
     * Adds nothing when there is exactly one page. Otherwise it adds one dot per page, with a
     * 20-pixel left margin on every dot but the first.
     */
    private void insertPoint() {
        if (fragmentList.size() == 1) {
            return;
        }
        for (int i = 0; i < fragmentList.size(); i++) {
            ImageView pointView = new ImageView(mActivity);
            if (i == 0) {
                pointView.setBackgroundResource(R.drawable.icon_zhishiqi_s);
            } else {
                pointView.setBackgroundResource(R.drawable.icon_zhishiqi);
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i > 0) {
                layoutParams.leftMargin = 20;  //设置点点点view的左边距
            }
            pointView.setLayoutParams(layoutParams);
            ll_vp_points.addView(pointView);
        }
    }

    //设置轮播指示器选中
    private void setSelectPoint(int setSelect) {
        // The dot at index i stands for page i. Both branches rebuild identical layout params, so
        // only the drawable marks the selected dot.
        if (fragmentList == null || fragmentList.size() == 1) {
            return;
        }
        //遍历选中点赋值
        for (int i = 0; i < ll_vp_points.getChildCount(); i++) {
            ImageView childView = (ImageView) ll_vp_points.getChildAt(i);
            //判断是否是选中的图，是的话就换
            if (i != setSelect) {
                //选择显示白色圆点
                childView.setBackgroundResource(R.drawable.icon_zhishiqi);
                //默认大小
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                //设置间隙
                if (i > 0) {
                    layoutParams.leftMargin = 20;
                }
                //改变当前点
                childView.setLayoutParams(layoutParams);
            } else {
                childView.setBackgroundResource(R.drawable.icon_zhishiqi_s);
                //设置外层布局属性
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                if (i > 0) {
                    layoutParams.leftMargin = 20;
                }
                childView.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    protected boolean isVisibilityTitleView() {
        return false;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ziyoupao: //自由跑
                setTopTabSelect(0);
                break;
            case R.id.tv_mubiaopao:  //目标跑
                setTopTabSelect(1);
                break;
            case R.id.tv_xunlianpao: //训练跑
                setTopTabSelect(2);
                break;
            case R.id.img_close:
                finish();
                break;
            case R.id.img_shezhi: //设置
                launchActivity(NewRunSettingActivity.class);
                break;
            case R.id.img_er:
                launchActivity(HaptiFitTerraActivity.class);
                break;
            case R.id.img_go:
                // `setMotor` only posts its Bluetooth write, 200 ms later, so the next screen is
                // launched before that command is sent.
                setMotor();
                launchActivity(RunningStartNubmerActivity.class, new Pair<>("isInChain", false), new Pair<>("bean", startMapBean),
                        new Pair<>(AiCoach_Pram, (isTabIndex == 2 ? aiItemBean : null)));
                break;
        }
    }

    private void setTopTabSelect(int type) {
        // Only cases 0 and 1 set `startMapBean.type` and toggle the map and pager. Case 2 leaves
        // both as the previous tab set them.
        isTabIndex = type;
        switch (type) {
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
                mapviewtwo.setVisibility(View.VISIBLE);
                vp_content.setVisibility(View.GONE);
                ll_vp_points.setVisibility(View.GONE);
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
                mapviewtwo.setVisibility(View.GONE);
                vp_content.setVisibility(View.VISIBLE);
                ll_vp_points.setVisibility(View.VISIBLE);
                break;
            case 2:
                rl_round.setVisibility(View.GONE);
                run_xunlianpao_view.setVisibility(View.VISIBLE);
                tv_ziyoupao.setBackgroundResource(0);
                tv_ziyoupao.setTextColor(getColor(R.color.c_9));
                tv_mubiaopao.setBackgroundResource(0);
                tv_mubiaopao.setTextColor(getColor(R.color.c_9));
                tv_xunlianpao.setBackgroundResource(R.drawable.icon_qiehuan_paobu);
                tv_xunlianpao.setTextColor(getColor(R.color.c_f));
                break;
        }
    }

    private void setMotor() {
        // The stored metronome value defaults to 150, and nothing is sent while it stays at 150.
        // The command suffix is 60000 divided by the value, so 180 gives 333 after integer
        // division. A stored 0 throws `ArithmeticException`, which is caught, and no command is
        // sent.
        int total = SPUtils.getInt(getActivity(), "SP_Run_StepMetronome", 150);
        if (total != 150) {
            try {
                int n = 60000 / total;
                setOrderWirte("0B 01 4A 02 00" + HexOctUtil.reverseHex(HexOctUtil.tenToHex(n)), 200);
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void onDestroy() {
        // 判断handler不为空
        if (mUiHandler != null) {
            // 赋值为空
            mUiHandler = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Null until `setLocationCallBack` has run, so nothing is stopped before then.
        if (locationUtil != null) {
            locationUtil.stopLocate();
        }
    }

    // 设置运动目标
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetGoal(SetGoalFinishEvent event) {
        // Copies all four goal fields together. They are ignored if the bean does not exist yet or
        // the event is null.
        if (startMapBean == null) {
            return;
        }
        if (event != null) {
            startMapBean.distance = event.distance;
            startMapBean.duration = event.duration;
            startMapBean.heat = event.heat;
            startMapBean.speed = event.speed;
        }
    }

    //结束运动
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishRunEvent(FinishRunEvent fre) {
        if (fre != null) {
            // Any finish event closes this screen as well.
            finish();
        }
    }

    // 修改节拍器
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetSwimMotorEvent(SwimMotorEvent event) {
        if (event == null) {
            return;
        }
        if (!TextUtils.isEmpty(event.motor)) {
            try {
                // A non-numeric motor value throws `NumberFormatException` and "0" throws
                // `ArithmeticException`. Both are caught, so no command is sent. The value "120"
                // gives 500, which is posted with a 100 ms delay.
                int n = 60000 / Integer.parseInt(event.motor);
                setOrderWirte("0B 01 4A 02 00" + HexOctUtil.reverseHex(HexOctUtil.tenToHex(n)), 100);
            } catch (Exception e) {
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateRunTargetEventNew(UpdateRunTargetEventNew urten) {
        if (urten == null) {
            return;
        }
        if (urten.value == null) {
            return;
        }
        if (startMapBean == null) {
            return;
        }
        // Keeps exactly one goal and clears the other two to empty strings. A type other than 0, 1
        // or 2 leaves the bean unchanged, and `speed` is never touched here.
        switch (urten.type) {
            case 0:
                startMapBean.distance = urten.value;
                startMapBean.duration = "";
                startMapBean.heat = "";
                break;
            case 1:
                startMapBean.distance = "";
                startMapBean.duration = urten.value;
                startMapBean.heat = "";
                break;
            case 2:
                startMapBean.distance = "";
                startMapBean.duration = "";
                startMapBean.heat = urten.value;
                break;
        }
    }

    /**
     * Bound to the main looper, so delayed Bluetooth writes run on the UI thread.
     */
    Handler mUiHandler = new Handler(Looper.getMainLooper());

    private void setOrderWirte(String order, long period) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // The connected device is checked when the runnable runs, not when it is posted. A
                // device that disconnects during the delay drops the write.
                if (Constant.connentLeDevice == null) {
                    return;
                }
                BluetoothDeviceManager.getInstance().bindChannelWriteFouth(Constant.connentLeDevice, order);
            }
        };
        mUiHandler.postDelayed(runnable, period);
    }

    /**
     * The last known location from `onCreate`; it stays null until the fused provider returns a
     * fix.
     */
    private Location newlocation;

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Only the first map delivered is used. A repeated `getMapAsync` call, such as from
        // `initgoogle`, returns here without touching the map.
        if (mMap != null) {
            return;
        }
        mMap = googleMap;
        startDemo(mIsRestore);
        if (newlocation != null) {
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(newlocation.getLatitude(), newlocation.getLongitude()), 15));
        }


        // The layer is enabled only while permission is held. Without it, the request below runs,
        // and `onRequestPermissionsResult` enables the layer once it is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mMap.setMyLocationEnabled(true);
        }
        mMap.setTrafficEnabled(true);
        mMap.setOnMyLocationButtonClickListener(this);
        mMap.setOnMyLocationClickListener(this);
        // 检查是否已经有权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // 已经有权限

            mMap.setMyLocationEnabled(true);
        } else {
            // 没有权限，请求权限
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION_PERMISSION);
        }


        LatLng sydney = new LatLng(40.73, -73.99);
        // Draws a clickable blue polyline through six fixed points each time a map is first set
        // up.
        mMap.addPolyline(new PolylineOptions()
                .clickable(true)
                .color(Color.BLUE)
                .add(
                        new LatLng(-35.016, 143.321),
                        new LatLng(-34.747, 145.592),
                        new LatLng(-34.364, 147.891),
                        new LatLng(-33.501, 150.217),
                        new LatLng(-32.306, 149.248),
                        new LatLng(-32.491, 147.309)));
    }

    private void setUpMap() {
        // Expects the layout to contain a `SupportMapFragment` with id `map`. `findFragmentById`
        // returns null otherwise, and the next call would then fail.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    protected GoogleMap getMap() {
        return mMap;
    }

    protected void startDemo(boolean isRestore) {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;// 屏幕的分辨率（宽）
        float density = metrics.density; // 屏幕密度（0.75 / 1.0 / 1.5）
        int height = metrics.heightPixels;// 屏幕的分辨率（高）
        float density2 = metrics.density; // 屏幕密度

    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            // Only the first result is read, since this request code asks for a single permission.
            // If the map is not ready yet, `onMapReady` makes its own permission check.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 用户已授予权限，可以进行位置操作
                if (mMap != null) {
                    mMap.setMyLocationEnabled(true);
                }
            }
        }
    }

    @Override
    public boolean onMyLocationButtonClick() {
        // Returning false leaves the click unconsumed, so the map's default move to the user's
        // location still happens.
        return false;
    }

    @Override
    public void onMyLocationClick(@NonNull Location location) {
        // Zooms to 10 on the tapped location dot, wider than the 15 used when the map first
        // centres.
        getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 10));


    }

    /**
     * A rectangular test with inclusive bounds on both axes. (30.0, 100.0) returns true, while
     * (40.73, -73.99) returns false because its longitude lies below 73.66667.
     */
    public boolean isInChina(double latitude, double longitude) {
        // 中国纬度范围
        double minLatitude = 3.55;
        double maxLatitude = 53.3;
        // 中国经度范围
        double minLongitude = 73.66667;
        double maxLongitude = 135.05;

        if (longitude >= minLongitude && longitude <= maxLongitude) {
            if (latitude >= minLatitude && latitude <= maxLatitude) {
                return true; // 在中国版图内
            } else {
                return false; // 不在中国版图内
            }
        } else {
            return false; // 不在中国版图内
        }
    }

}
