/*
 * Shows the screen before a run: a map that follows the device's position, two tabs that set
 * whether the run is indoor, and buttons that open the goal, countdown and game-mode screens. The
 * activity registers itself as the map's location source, so the map calls activate, which starts
 * LocationUtil; each fix recentres the camera and is passed back to the map's listener. The
 * choices made here build up in one RunStartMapBean, which is handed to the goal screen and the
 * countdown screen. EventBus handlers fill that bean from goal events, close the screen on
 * FinishRunEvent and turn motor events into a delayed Bluetooth write.
 */
package com.pelbevik.cn.health.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.ble.send.BluetoothDeviceManager;
import com.pelbevik.cn.ble.util.HexOctUtil;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.event.health.FinishRunEvent;
import com.pelbevik.cn.event.health.SetGoalFinishEvent;
import com.pelbevik.cn.event.health.SwimMotorEvent;
import com.pelbevik.cn.health.requestBean.RunStartMapBean;
import com.pelbevik.cn.health.util.TextToSpeechUtil;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.map.util.LocationUtil;
import com.pelbevik.cn.screenlocation.PermissionsUtils;
import com.pelbevik.cn.util.sp.SPUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RunningActivity extends BaseActivity implements LocationSource, View.OnClickListener {

    private MapView mMapView;
    private AMap aMap;
    private LocationUtil locationUtil;
    /**
     * Set by activate and cleared by deactivate; onResume restarts locating only while it is
     * non-null, that is, while the map has this source active.
     */
    private LocationSource.OnLocationChangedListener mListener = null;
    private Marker mMarker;
    /**
     * True after onPause has stopped locating, so onResume restarts it once and not on the first
     * resume.
     */
    private boolean locatePaused = false;
    public static final String TypePram = "TypePram";
    /**
     * Read from the TypePram extra; 0 is the default, and 1 changes the first tab's label and
     * hides the second tab.
     */
    private int typeModel = 0;
    /**
     * Run settings that are handed to later screens; isIndoor follows the selected tab and the
     * goal fields come from SetGoalFinishEvent.
     */
    public RunStartMapBean startMapBean;

    private ImageView img_indoor;
    private TextView tv_back_new;
    private LinearLayout ll_huwai;
    private TextView tv_huwai;
    private ImageView iv_huwai_line;
    private LinearLayout ll_shinei;
    private TextView tv_shinei;
    private ImageView iv_shinei_line;
    private LinearLayout ll_shedingmubiao;
    private TextView tv_kaishi;
    private LinearLayout ll_youximoshi;

    private PermissionsUtils permissionsUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMapView = findViewById(R.id.map);
        mMapView.onCreate(savedInstanceState);// 关键 MapView 必须跟踪 Activity 的生命周期
        init();
        TextToSpeechUtil.getInstance().initTextToSpeech(this);
    }

    /**
     * 初始化 AMap 对象
     */
    private void init() {
        // The map object is fetched once and reused if init runs again.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        // activate dereferences locationUtil, so it must be created before this activity is
        // registered as the map's location source.
        setLocationCallBack();
        aMap.setLocationSource(this);

        aMap.moveCamera(CameraUpdateFactory.zoomTo(15f));
        aMap.setMyLocationEnabled(true);
        // The server label decides the map language: "cn" gives zh_cn, and any other value,
        // including null, gives en.
        if ("cn".equals(RetrofitUtil.getCelabel())) {
            aMap.setMapLanguage("zh_cn");
        } else {
            aMap.setMapLanguage("en");
        }
        // SP_DarkTheme 0 follows the stored SP_DarkTheme_Night flag, 1 forces the normal map and 2
        // the night map; any other value leaves the map type unchanged.
        int darkTheme = SPUtils.getInt(getActivity(),"SP_DarkTheme",0);
        if (darkTheme == 0){
            boolean SP_DarkTheme_Night = SPUtils.getBoolean(getActivity(),"SP_DarkTheme_Night",false);
            if (SP_DarkTheme_Night){
                //黑夜
                aMap.setMapType(AMap.MAP_TYPE_NIGHT);
            }else{
                //白天
                aMap.setMapType(AMap.MAP_TYPE_NORMAL);
            }
        }else if (darkTheme == 1){
            //白天
            aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        }else if (darkTheme == 2){
            //黑夜
            aMap.setMapType(AMap.MAP_TYPE_NIGHT);
        }


    }

    private void setLocationCallBack() {
        locationUtil = new LocationUtil();
        locationUtil.setLocationCallBack(new LocationUtil.ILocationCallBack() {
            @Override
            public void callBack(String address, double latitude, double longitude, AMapLocation aMapLocation) {
                // Each fix recentres the camera and replaces the marker from the previous fix.
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(latitude, longitude)));
                // Forwarding the fix lets the map draw its own location layer; this callback
                // assumes the source is still active.
                mListener.onLocationChanged(aMapLocation);
                if (mMarker != null) {
                    mMarker.remove();
                }
                mMarker = aMap.addMarker(locationUtil.getMarkerOption(address, latitude, longitude));
            }
        });
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        // Kept so that location callbacks can forward each fix to the map.
        mListener = listener;
        // Location updates start when the map activates this source; onPause stops them and
        // onResume restarts them.
        locationUtil.startLocate(getApplicationContext());
    }

    @Override
    public void deactivate() {
        // With the listener gone, onResume will not restart locating.
        mListener = null;
    }

    /**
     * 同时保存 MapView 的状态
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_running;
    }

    @Override
    public void initView() {

        img_indoor = findViewById(R.id.img_indoor);
        tv_back_new = findViewById(R.id.tv_back_new);
        ll_huwai = findViewById(R.id.ll_huwai);
        tv_huwai = findViewById(R.id.tv_huwai);
        iv_huwai_line = findViewById(R.id.iv_huwai_line);
        ll_shinei = findViewById(R.id.ll_shinei);
        tv_shinei = findViewById(R.id.tv_shinei);
        iv_shinei_line = findViewById(R.id.iv_shinei_line);
        tv_back_new.setOnClickListener(this);
        ll_huwai.setOnClickListener(this);
        ll_shinei.setOnClickListener(this);
        ll_shedingmubiao = findViewById(R.id.ll_shedingmubiao);
        tv_kaishi = findViewById(R.id.tv_kaishi);
        ll_youximoshi = findViewById(R.id.ll_youximoshi);
        ll_shedingmubiao.setOnClickListener(this);
        tv_kaishi.setOnClickListener(this);
        ll_youximoshi.setOnClickListener(this);

        // With no extra the type is 0; the same value decides what the game-mode button sends.
        typeModel = getIntent().getIntExtra(TypePram, 0);
        startMapBean = new RunStartMapBean();
        // Starts as not indoor, matching the first tab, which is shown selected by default.
        startMapBean.isIndoor = false;
        startMapBean.typeModel = typeModel;

        // Type 1 relabels the first tab and hides the second, so isIndoor can only stay false.
        if (typeModel == 1) {
            tv_huwai.setText(getString(R.string.qixing));
            iv_huwai_line.setVisibility(View.GONE);
            ll_shinei.setVisibility(View.GONE);
        }


        //初始化权限工具 并 设置权限组
        permissionsUtils = new PermissionsUtils(this);
        // The permission group for positioning is attached here.
        permissionsUtils.setPermissions(PermissionsUtils.permissionsPositioning);


    }

    @Override
    public void onAdjustLayout() {

    }

    Handler mUiHandler;

    {
        // Bound to the main looper, so the delayed Bluetooth writes run on the UI thread.
        mUiHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected boolean isVisibilityTitleView() {
        return false;
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }


    @Override
    protected void onDestroy() {
        if (mUiHandler != null)
            mUiHandler = null;
        // The MapView is torn down before the base activity's own teardown.
        mMapView.onDestroy();// 销毁 MapView
        super.onDestroy();

    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
        // All three conditions are needed: the pause flag, an existing LocationUtil and an active
        // map listener.
        if (locatePaused && locationUtil != null && mListener != null) {
            locatePaused = false;
            locationUtil.startLocate(getApplicationContext());
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
        // Locating stops whenever the screen leaves the foreground, even if the map never
        // activated the source.
        if (locationUtil != null) {
            locationUtil.stopLocate();
            locatePaused = true;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.tv_back_new://返回
                finish();
                break;
            case R.id.ll_huwai://户外
                // Selects the first tab: shows its underline, swaps the text colours, shows the
                // map and clears isIndoor.
                iv_shinei_line.setVisibility(View.GONE);
                iv_huwai_line.setVisibility(View.VISIBLE);
                tv_shinei.setTextColor(getColor(R.color.c_8A8B8F));
                tv_huwai.setTextColor(getColor(R.color.c_232732));

                mMapView.setVisibility(View.VISIBLE);
                img_indoor.setVisibility(View.GONE);
                startMapBean.isIndoor = false;

                break;
            case R.id.ll_shinei://室内

                iv_shinei_line.setVisibility(View.VISIBLE);
                iv_huwai_line.setVisibility(View.GONE);
                tv_shinei.setTextColor(getColor(R.color.c_232732));
                tv_huwai.setTextColor(getColor(R.color.c_8A8B8F));

                // Selects the second tab: the map is hidden behind a static image and isIndoor is
                // set.
                mMapView.setVisibility(View.GONE);
                img_indoor.setVisibility(View.VISIBLE);
                startMapBean.isIndoor = true;

                break;
            case R.id.ll_shedingmubiao:
                // The goal screen gets the current bean; its result comes back through onSetGoal.
                launchActivity(SetGoalActivity.class , new Pair<>(SetGoalActivity.Bean_Pram , startMapBean));

                break;
            case R.id.tv_kaishi://开始运动
                // The countdown screen reads this bean under the "bean" key and, when it ends,
                // posts FinishRunEvent, which closes this screen.
                launchActivity(RunningStartNubmerActivity.class, new Pair<>("bean", startMapBean));
                break;
            case R.id.ll_youximoshi:
                // Type 0 opens game mode with 1 and any other type with 2; for example, typeModel
                // 1 sends 2.
                int type = typeModel == 0 ? 1 : 2;
                launchActivity(SwimMotorAidActivity.class, new Pair<>("Type_Pram", type));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetGoal(SetGoalFinishEvent event) {
        // Ignores goal events that arrive before initView has built the bean.
        if (startMapBean == null)
            return;
        if (event != null) {
            // The event's four goal values overwrite the bean's distance, duration, heat and
            // speed.
            startMapBean.distance = event.distance;
            startMapBean.duration = event.duration;
            startMapBean.heat = event.heat;
            startMapBean.speed = event.speed;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishRunEvent(FinishRunEvent event) {
        // Sent by the countdown screen after it launches the run map, so this screen leaves the
        // back stack.
        if (event != null) {
            finish();
        }
    }

    private void setOrderWirte(final String orderWirte, long delayMillis) {
        Runnable writeTask = new Runnable() {
            @Override
            public void run() {
                // The connection is checked when the task runs, not when it is posted, so a
                // disconnect during the delay skips the write.
                if (Constant.connentLeDevice == null)
                    return;
                BluetoothDeviceManager.getInstance().bindChannelWriteFouth(Constant.connentLeDevice, orderWirte);
            }
        };
        // The write is queued on the main-thread handler and runs after delayMillis.
        mUiHandler.postDelayed(writeTask, delayMillis);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetSwimMotorEvent(SwimMotorEvent event) {
        if (event == null)
            return;
        // An empty or null motor value sends nothing.
        if (!TextUtils.isEmpty(event.motor)) {
            try {
                int motorInt = Integer.parseInt(event.motor);
                // The motor value is divided into 60000: for "120" this gives 500, which is then
                // converted to hex, reversed and appended to the fixed command prefix. A value of
                // 0 or non-numeric text throws, the catch swallows it and no write is queued.
                int motorResult = 60000 / motorInt;
                String hex = HexOctUtil.tenToHex(motorResult);
                String stringResult = HexOctUtil.reverseHex(hex);
                setOrderWirte("0B 01 4A 02 00" + stringResult, 100);
            } catch (Exception e) {


            }
        }

    }
}
