/*
 * Shows the summary screen for one finished run and uploads its record. onCreate prepares the AMap
 * view, then posts a message to a main-looper handler; the handler's setupRecord loads the
 * matching SportMotionRecord from the local database, smooths its path and draws it with start and
 * end markers. initView fills a grid from the SportAddRequestBean passed in the intent, requests
 * the ranking, and turns the per-sample JSON file into four scatter charts, a stacked heart-rate
 * bar chart and a list of pace rows. 600 ms later addSportJsonFile uploads that file, and on
 * completion addSprot posts the bean to the server. The share button's text decides whether a
 * click retries that upload or opens the share dialog, whose share, publish and save actions all
 * start from a map screenshot.
 */
package com.pelbevik.cn.health.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.data.ScatterDataSet;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.customview.HorRunEndProgressBar;
import com.pelbevik.cn.customview.MyGridView;
import com.pelbevik.cn.db.DataManager;
import com.pelbevik.cn.db.RealmHelper;
import com.pelbevik.cn.db.bean.PathRecord;
import com.pelbevik.cn.db.bean.SportMotionRecord;
import com.pelbevik.cn.db.util.MotionUtils;
import com.pelbevik.cn.db.util.PathSmoothTool;
import com.pelbevik.cn.dialog.health.RunEndShareDialog;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.health.UpdateSportExerciseEvent;
import com.pelbevik.cn.find.activity.DynamicPublishActivity;
import com.pelbevik.cn.find.util.FindUtils;
import com.pelbevik.cn.health.adapter.RunEndGridAdapter;
import com.pelbevik.cn.health.adapter.SkippingOverRankGvAdapter;
import com.pelbevik.cn.health.bean.RunMapMemuItemBean;
import com.pelbevik.cn.health.requestBean.SpeedBean;
import com.pelbevik.cn.health.requestBean.SportAddRequestBean;
import com.pelbevik.cn.health.requestBean.SportJsonRequestBean;
import com.pelbevik.cn.health.util.DecimalFormatUtil;
import com.pelbevik.cn.health.util.HeartRateUtil;
import com.pelbevik.cn.home.bean.FirmwareVersionBean;
import com.pelbevik.cn.home.bean.HistoricalDeviceDataModel;
import com.pelbevik.cn.home.bean.SportTotalModel;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.http.bean.BaseReultBean;
import com.pelbevik.cn.login.bean.LoginDataBean;
import com.pelbevik.cn.mycharts.MyXAxisValueFormatter;
import com.pelbevik.cn.oss.AliyunOSSUtils;
import com.pelbevik.cn.util.FileUtils;
import com.pelbevik.cn.util.JsonToMapUtil;
import com.pelbevik.cn.util.ScreenshotUtil;
import com.pelbevik.cn.util.TimeUtil;
import com.pelbevik.cn.util.ToastUtils;
import com.pelbevik.cn.util.glideimg.ImageUtil;
import com.pelbevik.cn.util.sp.SPUtils;
import com.pelbevik.cn.util.time.DateUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Acts as the click listener for its own views and is also handed to RunEndShareDialog as that
 * dialog's listener, so onClick serves both.
 */
public class RunningEndMapActivityBeiFen extends BaseActivity implements View.OnClickListener, RunEndShareDialog.IOnClickLister {

    /**
     * Intent extra keys. SPORT_START and SPORT_END are read as longs twice: setupRecord uses them
     * in the database query and initView uses them for the time-range label. SPORT_BEAN carries
     * the serializable SportAddRequestBean.
     */
    public static String SPORT_BEAN="SPORT_BEAN";
    public static String SPORT_START="SPORT_START";
    public static String SPORT_END="SPORT_END";
    private ImageView image_back;
    private TextView tv_top_shebei;
    private FrameLayout fl_view;
    private TextView tv_type_name;
    private TextView tv_share;
    private TextView tv_name;
    private TextView tv_time;
    private CircleImageView iv_head;
    private MyGridView lv_data;
    private TextView tv_yundongshuju;
    private ScrollView scrollView;
    private RunEndGridAdapter dataAdapter;
    private List<RunMapMemuItemBean> runDataList=new ArrayList<>();
    private List<RunMapMemuItemBean> runResultList=new ArrayList<>();
    private MyGridView lv_result;
    private LinearLayout ll_map_bottom;
    private ImageView iv_shebei;
    private TextView tv_shebei;
    private TextView tv_paiming;
    private TextView tv_look_paiming;
    private LinearLayout ll_look_paiming;
    /**
     * Fixed mode string sent in the ranking request and passed unchanged to
     * SportsRankingListActivity.
     */
    private String sportMode="跑步";

    private RunEndGridAdapter reslutAdapter;
    private TextView tv_pjxl;
    private TextView tv_zdxl;
    private BarChart chart_xinlv;
    private TextView tv_pjps;
    private TextView tv_zdps;
    private HorizontalBarChart chart_peisu;
    private TextView tv_pjbp;
    private TextView tv_zdbp;
    private ScatterChart chart_bupin;
    private TextView tv_pjbf;
    private TextView tv_zdbf;
    private ScatterChart chart_bufu;
    private TextView tv_pjczzf;
    private TextView tv_pjczzfb;
    private ScatterChart chart_chuizhizhenfu;
    private TextView tv_pjcdsj;
    private ScatterChart chart_chudishijian;
    private MapView mapView;
    private AMap aMap;
    /**
     * Built in setupRecord from the database row. It is set back to null when the row is missing
     * or the read throws, and upDataUI is only reached after it has been filled.
     */
    private PathRecord pathRecord  = null;
    private DataManager dataManager = null;
    private PathSmoothTool mpathSmoothTool = null;
    /**
     * Smoothed track kept for getBounds. It stays null until upDataUI runs, and getBounds then
     * builds its bounds from no points.
     */
    private List<LatLng> mOriginLatLngList;
    private Polyline mOriginPolyline;
    private Marker mOriginStartMarker;
    private Marker mOriginEndMarker;

    /**
     * Comes from the intent and is then edited in place. initView sets sportDateInterval, the
     * upload callback sets sportJson, and addSprot normalises the numbers and sets sportDate
     * before posting the whole bean.
     */
    private SportAddRequestBean endMapInfoBean;//运动结束数据

    private TextView tv_peisu_lookmore;
    private LinearLayout ll_peisu_info;
    private List<SportJsonRequestBean> beans=new ArrayList<>(); //运动数据解析出来的数据
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    private LoginDataBean.DataBean.AppLoginVoBean appLoginVo;
    private SkippingOverRankGvAdapter rankGvAdapter;
    /**
     * The only message code the handler acts on.
     */
    private final int AMAP_LOADED = 0x88;

    /**
     * Each SpeedBean supplies the km label (gongli) and the seconds for that km (miao) of one pace
     * row. The list is also passed whole to RunEndSpeedMoreActivity.
     */
    private List<SpeedBean> speedList=new ArrayList<>();//配速时间

    /**
     * speedFastestSecond is compared with each miao to flag the fastest rows.
     * speedFastestSecondMax is shown as the best pace. speedFastestSecondAll is shown as the total
     * and, divided by the row count, as the average.
     */
    private int speedFastestSecond=0;//单次最快速度
    private int speedFastestSecondMax=0;//最大 单次最快速度
    private int speedFastestSecondAll=0;//累计最快速度
    /**
     * Copies of the SPORT_START and SPORT_END extras, filled in initView.
     */
    private long mStartTime=0;
    private long mEndTime=0;

    /**
     * Handles the activity's own views and the share dialog's option ids in one switch.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.image_back:
                finish();
                break;
            case R.id.tv_share:
                // The label works as a state flag. Only a successful addSprot sets it to the
                // fenxaing text, and only then does a click open the share dialog. With the
                // initial label or the re-upload label set after a failure, a click restarts the
                // upload and post chain instead.
                if (getString(R.string.fenxaing).equals(tv_share.getText().toString())){
                    // Kept in a field because the screenshot callbacks below and shareImage
                    // dismiss it or share through it later.
                    runEndShareDialog= RunEndShareDialog.newInstance("");
                    runEndShareDialog.setIOnClickLister(this);
                    runEndShareDialog.show(getSupportFragmentManager(), "tag");
                }else {
                    addSportJsonFile();
                }

                break;

            case R.id.tv_look_paiming:
            case R.id.ll_look_paiming:
                launchActivity(SportsRankingListActivity.class,new Pair<String,Object>("SportModePram",sportMode));
                break;
            case R.id.tv_peisu_lookmore:
                // The list goes in as Serializable, so the next screen receives a copy through the
                // intent extras.
                launchActivity(RunEndSpeedMoreActivity.class,new Pair<String,Object>("Data_List_Type",(Serializable)speedList));
                break;

            // These ids are not bound in initView. The share dialog is given this activity as its
            // listener when it is created.
            case R.id.ll_weixin:
                shareImage(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.ll_pengyouquan:
                shareImage(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.ll_qq:
                shareImage(SHARE_MEDIA.QQ);
                break;
            case R.id.ll_fabu:
                // The map surface cannot be captured with the ordinary views, so the map bitmap is
                // requested asynchronously. ScreenshotUtil then combines it with fl_view and
                // ll_map_bottom into an image file whose path is passed to DynamicPublishActivity.
                // A null bitmap returns early and leaves the dialog open.
                aMap.getMapScreenShot(new AMap.OnMapScreenShotListener() {
                    @Override
                    public void onMapScreenShot(Bitmap bitmap) {
                        if (null==bitmap){
                            return;
                        }
                        runEndShareDialog.dismiss();
                        String bitmapPath= ScreenshotUtil.getPicMapViewPath(getActivity(),bitmap,fl_view,mapView,ll_map_bottom);
                        launchActivity(DynamicPublishActivity.class,new Pair<String,Object>("RunEndImg_Pram",bitmapPath));
                    }

                    // Only the single-argument callback does any work. This overload is left
                    // empty.
                    @Override
                    public void onMapScreenShot(Bitmap bitmap, int i) {

                    }
                });

                break;
            case R.id.ll_xiazai_baocun:
                // Same capture as the publish case, but the combined image is saved by
                // ScreenshotUtil instead of being handed on.
                aMap.getMapScreenShot(new AMap.OnMapScreenShotListener() {
                    @Override
                    public void onMapScreenShot(Bitmap bitmap) {
                        if (null==bitmap){
                            return;
                        }
                        runEndShareDialog.dismiss();
                        ScreenshotUtil.savePicMapView(getActivity(),bitmap,fl_view,mapView,ll_map_bottom);
                    }

                    @Override
                    public void onMapScreenShot(Bitmap bitmap, int i) {

                    }
                });
                break;
        }
    }
    private RunEndShareDialog runEndShareDialog;

    @Override
    public int setContentLayout() {
        // Layout that holds the map, the scroll view, the charts and the pace container that
        // findViewById looks up.
        return R.layout.activity_running_end_map;
    }

    @Override
    protected boolean isVisibilityTitleView() {
        // Hides the title bar supplied by BaseActivity, since the layout has its own back button.
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapView =  findViewById(R.id.route_map);
        // MapView must get the saved state in onCreate, and the lifecycle calls further down
        // forward onResume, onPause, onSaveInstanceState and onDestroy to it as well.
        mapView.onCreate(savedInstanceState);// 此方法必须重写

        dataManager = new DataManager(new RealmHelper());
        // Pool size grows with the core count. For example, 4 cores give 2*4+3 = 11 threads. The
        // pool is shut down in onDestroy.
        int count = 2 * Runtime.getRuntime().availableProcessors() + 3;
        mThreadPool = Executors.newFixedThreadPool(count);

        // Must run before setupRecord, because upDataUI uses mpathSmoothTool and addOriginTrace
        // adds points to polylineOptions, and both are created here.
        initPolyline();

        if (aMap == null) {
            aMap = mapView.getMap();
        }
        setUpMap();
        // 通知 handler 读取数据库中的运动记录
        Message msg = handler.obtainMessage();
        msg.what = AMAP_LOADED;
        handler.sendMessage(msg);
    }
    /**
     * Bound to the main looper, so setupRecord and all map drawing it triggers run on the UI
     * thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == AMAP_LOADED) {
                setupRecord();//拿到了数据
            }
        }
    };
    /**
     * Looks up the record by the current user id, parsed as an int, and by the start and end
     * stamps, which default to 0 when the extras are absent. Stored path strings become LatLng
     * values through MotionUtils. Any exception, including a user id that does not parse, ends in
     * the catch block: pathRecord is nulled and a toast is shown, with no route drawn.
     */
    private void setupRecord() {
        try {

            SportMotionRecord aMRecord = dataManager.queryRecord(Integer.parseInt(SPUtils.getCurrentUserId()),
                    getIntent().getLongExtra(SPORT_START,0),getIntent().getLongExtra(SPORT_END,0));
            if (aMRecord !=null) {
                pathRecord = new PathRecord();
                pathRecord.setId(aMRecord.getId());
                pathRecord.setDistance(aMRecord.getDistance());
                pathRecord.setDuration(aMRecord.getDuration());

                pathRecord.setPathline(MotionUtils.parseLatLngLocations(aMRecord.getPathLine()));
                pathRecord.setStartpoint(MotionUtils.parseLatLngLocation(aMRecord.getStratPoint()));//开始坐标
                pathRecord.setEndpoint(MotionUtils.parseLatLngLocation(aMRecord.getEndPoint()));//结束坐标

                pathRecord.setStartTime(aMRecord.getmStartTime());
                pathRecord.setEndTime(aMRecord.getmEndTime());
                pathRecord.setCalorie(aMRecord.getCalorie());
                pathRecord.setSpeed(aMRecord.getSpeed());
                pathRecord.setDistribution(aMRecord.getDistribution());
                pathRecord.setDateTag(aMRecord.getDateTag());

                upDataUI();
            }else {
                pathRecord = null;
                ToastUtils.showToast("获取运动读取数据库数据失败!");
            }

        }catch (Exception e){
            pathRecord = null;
            System.out.println("数据库读取失败---e="+e.getMessage());
            ToastUtils.showToast("获取运动数据失败!");
        }

    }
    /**
     * Returns without drawing when the path or either endpoint failed to parse into a value.
     * Otherwise it smooths the path, keeps the result for getBounds and draws it.
     */
    private void upDataUI() {

        List<LatLng> pathline = pathRecord.getPathline();//路线
        LatLng startpoint = pathRecord.getStartpoint();//开始坐标
        LatLng endpoint = pathRecord.getEndpoint();//结束坐标
        if(pathline==null||startpoint==null||
                endpoint==null){
            return;
        }
        List<LatLng> originLatLngList = mpathSmoothTool.pathOptimize(pathline);//优化路线
        mOriginLatLngList=originLatLngList;
        addOriginTrace(startpoint, endpoint, originLatLngList);

    }
    /**
     * Covers every smoothed point so the camera can fit the whole route.
     */
    private  LatLngBounds getBounds() {
        LatLngBounds.Builder b = LatLngBounds.builder();
        if(mOriginLatLngList == null){
            return b.build();
        }
        for (LatLng latLng : mOriginLatLngList) {
            b.include(latLng);
        }
        return b.build();
    }
    /**
     * polylineOptions is one shared instance created in initPolyline. Points added here stay in
     * it, so any later call would draw these points again along with the new ones.
     */
    private void addOriginTrace(LatLng startpoint, LatLng endpoint, List<LatLng> originList) {
        polylineOptions.addAll(originList);
        mOriginPolyline = aMap.addPolyline(polylineOptions);
        mOriginStartMarker = aMap.addMarker(new MarkerOptions()
                .position(startpoint)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map_start)));
        mOriginEndMarker = aMap.addMarker(new MarkerOptions()
                .position(endpoint)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map_end)));
        // The 16 px padding keeps the markers off the map edge. If building or applying the camera
        // update throws, the exception is only printed and the camera keeps the zoom of 18 set in
        // setUpMap.
        try {
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(getBounds(), 16));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private PolylineOptions polylineOptions;
    private ExecutorService mThreadPool;
    /**
     * Line style is the c_5DD8D0 colour, width 15 with gradient on. The smoothing tool, at
     * intensity 4, is the one upDataUI runs over the raw path.
     */
    private void initPolyline() {
        polylineOptions = new PolylineOptions();
        polylineOptions.color(ContextCompat.getColor(getApplicationContext(), R.color.c_5DD8D0));
        polylineOptions.width(15);
        polylineOptions.useGradient(true);
        mpathSmoothTool  = new PathSmoothTool();
        mpathSmoothTool.setIntensity(4);
    }

    /**
     * Location display is turned off, and the location style is given transparent stroke and fill.
     * The map language is zh_cn when RetrofitUtil reports the "cn" label and en for any other
     * label.
     */
    private void setUpMap() {

        //自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        //自定义精度范围的圆形边框颜色 都为0则透明
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        //自定义精度范围的圆形边框宽度 0 无宽度
        myLocationStyle.strokeWidth(1);
        //设置圆形的填充颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        // 将自定义的 myLocationStyle 对象添加到地图上
        myLocationStyle.myLocationType(4);
        aMap.setMyLocationStyle(myLocationStyle);

        aMap.getUiSettings().setMyLocationButtonEnabled(false);//设置默认定位按钮是否显示，非必需设置。
        aMap.getUiSettings().setScaleControlsEnabled(true); //比例尺控件
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setCompassEnabled(false);

        aMap.setMyLocationEnabled(false);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(18));
        if ("cn".equals(RetrofitUtil.getCelabel())){
            aMap.setMapLanguage("zh_cn");
        }else {
            aMap.setMapLanguage("en");
        }


        // SP_DarkTheme 0 means follow the stored SP_DarkTheme_Night flag, 1 forces the normal map
        // and 2 forces the night map. Any other value leaves the map type as the SDK set it.
        int int_DarkTheme = SPUtils.getInt(getActivity(),"SP_DarkTheme",0);
        if ( int_DarkTheme == 0 ) {
            boolean is_DarkTheme = SPUtils.getBoolean(getActivity(), "SP_DarkTheme_Night",false);
            if (is_DarkTheme) {
                //切换成黑夜模式
                aMap.setMapType(AMap.MAP_TYPE_NIGHT);
            }else{
                //切换成白天模式
                aMap.setMapType(AMap.MAP_TYPE_NORMAL);
            }
        }else if ( int_DarkTheme == 1 ) {
            //切换成白天模式
            aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        }else if ( int_DarkTheme == 2 ) {
            //切换成黑夜模式
            aMap.setMapType(AMap.MAP_TYPE_NIGHT);
        }

        // The map sits inside scrollView. For every touch action except ACTION_UP, the scroll view
        // is told not to intercept, so a drag pans the map instead of scrolling the page. Lifting
        // the finger hands scrolling back.
        aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                if(motionEvent.getAction()==MotionEvent.ACTION_UP){
                    scrollView.requestDisallowInterceptTouchEvent(false);
                }else {
                    scrollView.requestDisallowInterceptTouchEvent(true);
                }
            }
        });
    }
    private AliyunOSSUtils ossUtils;
    @Override
    public void onAdjustLayout() {

    }

    @Override
    public void initPresenter() {

    }

    /**
     * Binds the views and builds the summary grid from the intent bean, then starts the ranking
     * request and shows the user's name and avatar. It also parses the local sport JSON into
     * charts and schedules the upload. The device panel is filled last and only when a Bluetooth
     * device is connected.
     */
    @Override
    public void initView() {
        ossUtils = AliyunOSSUtils.getInstance();

        scrollView = findViewById(R.id.scrollView);
        image_back = findViewById(R.id.image_back);
        image_back.setOnClickListener(this);
        tv_top_shebei = findViewById(R.id.tv_top_shebei);
        fl_view = findViewById(R.id.fl_view);

        iv_shebei = findViewById(R.id.iv_shebei);
        tv_shebei = findViewById(R.id.tv_shebei);

        ll_map_bottom = findViewById(R.id.ll_map_bottom);
        tv_paiming = findViewById(R.id.tv_paiming);
        tv_look_paiming = findViewById(R.id.tv_look_paiming);
        ll_look_paiming = findViewById(R.id.ll_look_paiming);
        tv_look_paiming.setOnClickListener(this);
        ll_look_paiming.setOnClickListener(this);

        tv_yundongshuju = findViewById(R.id.tv_yundongshuju);

        iv_head = findViewById(R.id.iv_head);
        tv_name = findViewById(R.id.tv_name);
        tv_time = findViewById(R.id.tv_time);
        tv_share = findViewById(R.id.tv_share);
        lv_data = findViewById(R.id.lv_data);
        lv_result = findViewById(R.id.lv_result);
        tv_type_name = findViewById(R.id.tv_type_name);

        tv_share.setOnClickListener(this);
        dataAdapter = new RunEndGridAdapter(this,runDataList);
        lv_data.setAdapter(dataAdapter);
        lv_data.setSelector(new ColorDrawable(Color.TRANSPARENT));

        // Label uses HH:mm for both ends, for example "07:30-08:05", and is also written into the
        // bean as sportDateInterval.
        mStartTime=getIntent().getLongExtra(SPORT_START,0);
        mEndTime=getIntent().getLongExtra(SPORT_END,0);
        String dateTime=DateUtils.stampToDate(mStartTime, "HH:mm")+"-"+ DateUtils.stampToDate(mEndTime, "HH:mm");

        endMapInfoBean= (SportAddRequestBean)getIntent().getSerializableExtra(SPORT_BEAN);
        if (null !=endMapInfoBean){
            endMapInfoBean.sportDateInterval=dateTime;
            // distance is taken as metres and shown in km with two decimals: "5234" becomes 5.234,
            // shown as "5.23". A value that does not parse is shown raw. When distance is empty
            // the grid shows "--" and tv_yundongshuju is left untouched.
            if (TextUtils.isEmpty(endMapInfoBean.distance)){
                runDataList.add(new RunMapMemuItemBean("--",getString(R.string.zonglicheng)));
            }else {
                try {
                    Double ddddddk_doubble = Double.parseDouble(endMapInfoBean.distance)/1000.0;
                    runDataList.add(new RunMapMemuItemBean(""+decimalFormat.format(ddddddk_doubble),getString(R.string.zonglicheng)));
                    tv_yundongshuju.setText(""+ decimalFormat.format(ddddddk_doubble));
                }catch (Exception e){
                    runDataList.add(new RunMapMemuItemBean(endMapInfoBean.distance,getString(R.string.zonglicheng)));
                    tv_yundongshuju.setText(""+ endMapInfoBean.distance);
                }
            }
            // Unlike distance, duration is parsed without a try, so it must be an integer count of
            // seconds for initView to continue.
            if (TextUtils.isEmpty(endMapInfoBean.duration)){
                runDataList.add(new RunMapMemuItemBean("--",getString(R.string.running_targetgoal_caloriesunit)));
            }else {
                runDataList.add(new RunMapMemuItemBean(TimeUtil.formatseconds(Integer.parseInt(endMapInfoBean.duration)),getString(R.string.running_targetgoal_caloriesunit)));
            }

            if (TextUtils.isEmpty(endMapInfoBean.energyConsumption)){
                runDataList.add(new RunMapMemuItemBean("--",getString(R.string.qianka)));
            }else {
                runDataList.add(new RunMapMemuItemBean(endMapInfoBean.energyConsumption,getString(R.string.qianka)));
            }

            if (TextUtils.isEmpty(endMapInfoBean.averageStepFrequency)){
                runDataList.add(new RunMapMemuItemBean("--",getString(R.string.runningdata_cadence)));
            }else {
                runDataList.add(new RunMapMemuItemBean(endMapInfoBean.averageStepFrequency,getString(R.string.runningdata_cadence)));
            }


            if (TextUtils.isEmpty(endMapInfoBean.averagePace)){
                runDataList.add(new RunMapMemuItemBean("--",getString(R.string.runningdata_pace)));
            }else {
                runDataList.add(new RunMapMemuItemBean(endMapInfoBean.averagePace,getString(R.string.runningdata_pace)));
            }

            if (TextUtils.isEmpty(endMapInfoBean.averageHeartRate)){
                runDataList.add(new RunMapMemuItemBean("--",getString(R.string.xinlv_cifenzhong)));
            }else {
                runDataList.add(new RunMapMemuItemBean(HeartRateUtil.getHartRateToSting__(endMapInfoBean.averageHeartRate),getString(R.string.xinlv_cifenzhong)));
            }

            // targetDistance is in km and distance in metres. With target "5" and distance "3200":
            // 5000 - 3200 = 1800, shown as "1.80". A run past the target shows "0.00". An empty or
            // unparseable distance makes the parse throw, and the cell shows "--".
            if (TextUtils.isEmpty(endMapInfoBean.targetDistance)){
                runDataList.add(new RunMapMemuItemBean("--",getString(R.string.mubiao_licheng)));
                runDataList.add(new RunMapMemuItemBean("--",getString(R.string.shengyu_licheng)));
            }else {
                runDataList.add(new RunMapMemuItemBean(endMapInfoBean.targetDistance,getString(R.string.mubiao_licheng)));

                try {
                    Double aDouble = (Double.parseDouble(endMapInfoBean.targetDistance))*1000-(Double.parseDouble(endMapInfoBean.distance));
                    runDataList.add(new RunMapMemuItemBean(aDouble>0?""+ decimalFormat.format(aDouble/1000):"0.00",getString(R.string.shengyu_licheng)));
                }catch (Exception e){
                    runDataList.add(new RunMapMemuItemBean("--",getString(R.string.shengyu_licheng)));
                }
            }
        }

        // The order of the add calls above fixes the order of the grid cells, so the adapter is
        // refreshed once after all of them.
        dataAdapter.notifyDataSetChanged();

        // Runs asynchronously. tv_paiming is only filled when the response arrives.
        sprotRank();

        // User info comes from SPUtils. When it is absent, the avatar, name and timestamp keep
        // their layout defaults.
        appLoginVo = (LoginDataBean.DataBean.AppLoginVoBean)SPUtils.getUserInfo();
        if (null != appLoginVo ) {
            ImageUtil.imageLoader.load(appLoginVo.head, iv_head);
            tv_name.setText("" + appLoginVo.username);
            tv_time.setText(DateUtils.formatDateToString(new Date(System.currentTimeMillis()), "yyyy/MM/dd HH:mm"));
        }

        tv_pjxl = findViewById(R.id.tv_pjxl);
        tv_zdxl = findViewById(R.id.tv_zdxl);
        chart_xinlv = findViewById(R.id.chart_xinlv);
        tv_pjps = findViewById(R.id.tv_pjps);
        tv_zdps = findViewById(R.id.tv_zdps);
        chart_peisu = findViewById(R.id.chart_peisu);
        ll_peisu_info = findViewById(R.id.ll_peisu_info);

        tv_peisu_lookmore = findViewById(R.id.tv_peisu_lookmore);
        tv_peisu_lookmore.setOnClickListener(this);

        tv_pjbp = findViewById(R.id.tv_pjbp);
        tv_zdbp = findViewById(R.id.tv_zdbp);
        chart_bupin = findViewById(R.id.chart_bupin);
        tv_pjbf = findViewById(R.id.tv_pjbf);
        tv_zdbf = findViewById(R.id.tv_zdbf);
        chart_bufu = findViewById(R.id.chart_bufu);
        tv_pjczzf = findViewById(R.id.tv_pjczzf);
        tv_pjczzfb = findViewById(R.id.tv_pjczzfb);
        chart_chuizhizhenfu = findViewById(R.id.chart_chuizhizhenfu);
        tv_pjcdsj = findViewById(R.id.tv_pjcdsj);
        chart_chudishijian = findViewById(R.id.chart_chudishijian);
        // Gson reads the file as a LinkedList of per-sample beans. A missing or empty file gives
        // null, and setValueData then returns without touching any chart.
        Type type = new TypeToken<LinkedList<SportJsonRequestBean>>(){}.getType();
        Gson gson = new Gson();
        System.out.println("本地数据--11-"+ FileUtils.readDataFile(getActivity(),Constant.SportJsonFileName));
        setValueData((LinkedList<SportJsonRequestBean>)gson.fromJson(FileUtils.readDataFile(getActivity(), Constant.SportJsonFileName), type));

        // The asset text is only printed. If the asset cannot be opened, readXMLinString throws an
        // unchecked exception here, before the upload is scheduled.
        System.out.println("本地数据---"+ readXMLinString());
        // The Handler is created on the calling thread. After 600 ms it starts the upload that
        // later sets tv_share's label.
        new Handler().postDelayed(new Runnable(){
            public void run() {
                addSportJsonFile();
            }
        }, 600);

        // Returning here also skips the UpdateSportExerciseEvent at the end of this method when no
        // device is connected.
        if ( null == Constant.connentLeDevice) {
            return;
        }
        System.out.println("获取到当前连接上的蓝牙设备---"+ Constant.connentLeDevice.getName());

        String shebeiNmae = Constant.connentLeDevice.getName();
        String shebeiMode = "";
        List<FirmwareVersionBean.DataBean> list =  SPUtils.getFirmwareVersionList(this);
        // Takes the first firmware entry whose model string contains the type derived from the BLE
        // name. Both device labels show that derived type.
        String modelType = FileUtils.getBleModelType(shebeiNmae);
        if ( null != list && list.size() >0 ) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).model.contains(modelType)) {
                    shebeiMode = list.get(i).model;
                    break;
                }
            }
        }
        tv_shebei.setText(""+modelType);
        tv_top_shebei.setText(""+modelType);


        // The device image comes from the stored historical device. An empty imageUrl falls back
        // to the bundled earphone icon. Nothing is loaded when the stored object is missing or has
        // another type.
        Object historicalDeviceBeanParcel = SPUtils.getBeanParcel(getActivity(), "SP_Historical_Device");
        if (null != historicalDeviceBeanParcel && historicalDeviceBeanParcel instanceof HistoricalDeviceDataModel) {
            HistoricalDeviceDataModel historicalDeviceBeans = (HistoricalDeviceDataModel) historicalDeviceBeanParcel;

            if (TextUtils.isEmpty(historicalDeviceBeans.imageUrl)) {
                ImageUtil.imageLoader.load(R.drawable.icon_home_erji, iv_shebei);
            } else {
                ImageUtil.imageLoader.load(historicalDeviceBeans.imageUrl, iv_shebei);
            }
        }

        EventBusUtil.sendEvent(new UpdateSportExerciseEvent(0));


    }


    /**
     * Reads the whole asset in one read, using available() as the buffer length, and decodes it
     * with the platform charset. An IOException is rethrown wrapped in a RuntimeException.
     */
    public String readXMLinString(){
        InputStream xmlInputStream = null;
        String xmlString = null;
        try {
            xmlInputStream = getAssets().open("APSaveSportData.txt");
            int xmlLength = xmlInputStream.available();
            byte[] buffer = new byte[xmlLength];
            xmlInputStream.read(buffer);
            xmlInputStream.close();
            xmlString = new String(buffer);
            return xmlString;
        } catch (IOException e) {
            System.out.println("本地数据--IOException-"+e.getMessage());
            throw new RuntimeException(e);
        }
    }


    /**
     * type picks the axis: 0 step frequency, 1 stride, 2 vertical value, 3 ground-contact time.
     * The upper bound is derived from the maxima that setValueData filled in. For example,
     * zuidabupin 169 gives buPinMax 180 and a step of (180 - 0) / 5 = 36 in integer division.
     * buPinMin, buFuMin and chuiZhiMin are not assigned anywhere else in this class, so those axes
     * start at 0.
     */
    private void setScatterChart( int type,ScatterChart chart_bupins) {
        System.out.println("信息接收截取到的数据-跑步-buPinMax="+ buPinMax);

        System.out.println("信息接收截取到的数据-跑步-buFuMax="+ buFuMax);

        System.out.println("信息接收截取到的数据-跑步-chuiZhiMax="+ chuiZhiMax);

        System.out.println("信息接收截取到的数据-跑步-chuDiMax="+ chuDiMax);

        System.out.println("信息接收截取到的数据-跑步-chuDiMin="+ chuDiMin);

        chart_bupins.getDescription().setEnabled(false);
        chart_bupins.setDrawGridBackground(false);
        chart_bupins.setTouchEnabled(true);
        chart_bupins.setMaxHighlightDistance(10);
        chart_bupins.setDragEnabled(false);
        chart_bupins.setScaleEnabled(false);
        chart_bupins.setMaxVisibleValueCount(0);
        chart_bupins.setPinchZoom(false);

        Legend l =chart_bupins.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXOffset(5f);
        l.setFormSize(0);
        YAxis axisLeft = chart_bupins.getAxisLeft();
        axisLeft.setTextColor(getColor(R.color.c_72777A));

        axisLeft.setTextColor(getColor(R.color.c_72777A));
        axisLeft.setAxisMinimum(0);
        axisLeft.setDrawAxisLine(false);
        // Any type outside 0..3 gets only the shared styling, with the minimum of 0 set just
        // above.
        if (0==type){
            buPinMax = zuidabupin+11;
            axisLeft.setAxisMinimum(buPinMin);
            axisLeft.setAxisMaximum(buPinMax);
            axisLeft.setGranularity((buPinMax-buPinMin)/5);
        }else if (1==type){
            buFuMax=zuidabufu+30;
            axisLeft.setAxisMinimum(buFuMin);
            axisLeft.setAxisMaximum(buFuMax);
            axisLeft.setGranularity((buFuMax-buFuMin)/5);
        }else if (2==type){
            // The field itself is raised by 3, not a copy, so each call with type 2 lifts the
            // bound again. setValueData makes that call once.
            chuiZhiMax=chuiZhiMax+3;
            axisLeft.setAxisMinimum(chuiZhiMin);
            axisLeft.setAxisMaximum(chuiZhiMax);
            axisLeft.setGranularity((chuiZhiMax-chuiZhiMin)/5);
        }else if (3==type){
            // Ground-contact time gets 50 of headroom above and 20 below, clamped at 0. For
            // example, 210..260 becomes 190..310 with a step of 24.
            chuDiMax=chuDiMax+50;
            chuDiMin= chuDiMin-20>0?chuDiMin-20:0;

            axisLeft.setAxisMinimum(chuDiMin);
            axisLeft.setAxisMaximum(chuDiMax);
            axisLeft.setGranularity((chuDiMax-chuDiMin)/5);
        }

        //不显示右边
        chart_bupins.getAxisRight().setEnabled(false);

        XAxis xAxis = chart_bupins.getXAxis();
        xAxis.setTextColor(getColor(R.color.c_72777A));
        xAxis.setDrawGridLines(false);
        xAxis.setAxisMinimum(0);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    }
    /**
     * Running maxima and minima filled in setValueData. In each of them 0 means no reading yet, so
     * the first value replaces it and later values compare against it.
     */
    private int  zuidabupin=0;//最大步频
    private int  zuidabufu=0;//最大步幅
    private int  chuiZhiMax=0;//最大垂直震幅
    private int  chuDiMax=0;//最大触底时间
    private int  chuDiMin=0;//最小触底时间
    private int  buPinMax=0;//最大步频
    private int  buFuMax=0;//最大步幅
    private int  zuidaxinlv=0;//最大心率
    private int  pinjunxinlv=0;//平均心率
    private int  pinjunbupin=0;//平均步频
    private int  pinjunbufu=0;//平均步幅
    private int  pinjuncuizhizhenfu=0;//平均垂直震幅
    private int  pinjunchudishijian=0;//平均触底时间
    private int  pinjuncuizhizhenfubi=0;//平均垂直震幅占比
    private int  buPinMin=0;//最小步频
    private int  buFuMin=0;//最小步幅
    private int  chuiZhiMin=0;//最小垂直震幅

    /**
     * Heart-rate range over all buckets. It sets the y-axis bounds of chart_xinlv and is computed
     * after the sample loop.
     */
    private float xinLvMax=0;//最大心率
    private float xinLvMin=0;//最小心率
    /**
     * Key is the x of a bucket's bar centre. The value starts as {lowest, highest} heart rate and
     * is later rewritten in place to {lowest, highest - lowest} for stacking.
     */
    private Map<Float, float[]> mapXinLv = new HashMap<>();//心率柱状图: 坐标 -> {最小值, 最大值}

    /**
     * Treats each list element as one sample taken 3 s apart, so sample i sits at i*3/60 minutes.
     * It fills the chart entries, maxima and sums in one pass, then sets the text views, the
     * scatter charts, the pace rows and the stacked heart-rate bars.
     */
    private void setValueData( List<SportJsonRequestBean> bean) {
        if (null == bean||bean.size() ==0){
            return;
        }
        List<Entry> entries = new ArrayList<Entry>();//步频
        List<Entry> entriesBuFu = new ArrayList<Entry>();//步幅
        List<Entry> entriesChuiZhiZhenFu = new ArrayList<Entry>();//垂直震幅
        List<Entry> entriesChuDiSHiJian = new ArrayList<Entry>();//触底时间
        ArrayList<BarEntry> entriesXinLv = new ArrayList<>();//心率

        // Run length in minutes: bean.size()*3 is computed as an int and then divided by 60.0. For
        // example, 700 samples give 35.0.
        double maxVaule = bean.size()*3/60.0;
        System.out.println("获取分钟------"+ maxVaule);
        // Tick spacing in minutes is 15 at 45 min or more, 5 at 25 min or more, 3 at 10 min or
        // more, and otherwise 1.
        int xiangbuchitude=1;
        if ( maxVaule >=45){
            //一格坐标是15分钟
            xiangbuchitude=15;
        }else if ( maxVaule >=25){
            //一格坐标是5分钟
            xiangbuchitude=5;
        }else if ( maxVaule >=10){
            //一格坐标是3分钟
            xiangbuchitude=3;
        }else {
            //一格坐标是1分钟
            xiangbuchitude=1;
        }

        // Number of whole ticks needed to cover the run, rounded up. 35 min with ticks of 5 gives
        // exactly 7, so the axis ends at 35. 12.5 min with ticks of 3 gives 4 + 1 = 5, so the axis
        // ends at 15. Runs under a minute get a single tick.
        int maxLine = 1;
        if ( maxVaule < 1){
            maxLine = 1;
        }else if ( maxVaule%xiangbuchitude ==0) {
            maxLine = (int)(maxVaule/xiangbuchitude);
        }else {
            maxLine = (int)(maxVaule/xiangbuchitude)+1;

        }
        // All four scatter charts share the same minute axis, so the same spacing, end value and
        // formatter are applied to each.
        XAxis xAxis_bupin = chart_bupin.getXAxis();
        XAxis xAxis_bufu = chart_bufu.getXAxis();
        XAxis xAxis_chuizhi = chart_chuizhizhenfu.getXAxis();
        XAxis xAxis_chudi = chart_chudishijian.getXAxis();
        xAxis_bupin.setGranularity(xiangbuchitude);
        xAxis_bufu.setGranularity(xiangbuchitude);
        xAxis_chuizhi.setGranularity(xiangbuchitude);
        xAxis_chudi.setGranularity(xiangbuchitude);
        xAxis_bupin.setAxisMaximum(maxLine*xiangbuchitude);
        xAxis_bufu.setAxisMaximum(maxLine*xiangbuchitude);
        xAxis_chuizhi.setAxisMaximum(maxLine*xiangbuchitude);
        xAxis_chudi.setAxisMaximum(maxLine*xiangbuchitude);

        xAxis_bupin.setValueFormatter(new MyXAxisValueFormatter(maxLine*xiangbuchitude));
        xAxis_bufu.setValueFormatter(new MyXAxisValueFormatter(maxLine*xiangbuchitude));
        xAxis_chuizhi.setValueFormatter(new MyXAxisValueFormatter(maxLine*xiangbuchitude));
        xAxis_chudi.setValueFormatter(new MyXAxisValueFormatter(maxLine*xiangbuchitude));
        System.out.println("获取分钟---刻度---"+maxLine);

        // raye sums heart rates, and the *jilv variables sum the other readings. Each average is
        // later divided by bean.size(), which includes samples where the field was empty.
        int raye=0;

        int bupinjilv=0;
        int bufujilv=0;
        int chuizhijilv=0;
        int chudijilv=0;
        int xinlvjilv=0;

      for (int i = 0; i <bean.size() ; i++) {

          // One try per sample. A parse failure skips the rest of that sample, including later
          // fields and the heart-rate bucket, then the loop moves on to the next sample.
          try {
              // Only values that HeartRateUtil.isGreaterThan0 accepts are plotted. The x value is
              // in minutes, for example i = 25 gives 75/60 = 1.25.
              if (!TextUtils.isEmpty(bean.get(i).averageStepFrequency) && HeartRateUtil.isGreaterThan0(bean.get(i).averageStepFrequency)) {
                  Float buPinFloat = Float.parseFloat(bean.get(i).averageStepFrequency);
                  entries.add(new Entry((float) (i * 3 / 60.0), buPinFloat));
              }
              if (!TextUtils.isEmpty(bean.get(i).averageStrideLength) && HeartRateUtil.isGreaterThan0(bean.get(i).averageStrideLength)) {
                  Float buPinFloat = Float.parseFloat(bean.get(i).averageStrideLength);
                  entriesBuFu.add(new Entry((float) (i * 3 / 60.0), buPinFloat));

              }
              if (!TextUtils.isEmpty(bean.get(i).chuizhizhengfu) && HeartRateUtil.isGreaterThan0(bean.get(i).chuizhizhengfu)) {
                  Float buPinFloat = Float.parseFloat(bean.get(i).chuizhizhengfu);
                  entriesChuiZhiZhenFu.add(new Entry((float) (i * 3 / 60.0), buPinFloat));

                  // The value is truncated to an int before the comparison, so 9.8 counts as 9
                  // toward the axis bound.
                  if (chuiZhiMax ==0){
                      chuiZhiMax = (int)Double.parseDouble(bean.get(i).chuizhizhengfu);
                  }else {
                      chuiZhiMax = chuiZhiMax<(int)Double.parseDouble(bean.get(i).chuizhizhengfu)?(int)Double.parseDouble(bean.get(i).chuizhizhengfu):chuiZhiMax;
                  }

              }
              if (!TextUtils.isEmpty(bean.get(i).chudishijian) && HeartRateUtil.isGreaterThan0(bean.get(i).chudishijian)) {
                  Float buPinFloat = Float.parseFloat(bean.get(i).chudishijian);
                  entriesChuDiSHiJian.add(new Entry((float) (i * 3 / 60.0), buPinFloat));

                  if (chuDiMax ==0){
                      chuDiMax = (int)Double.parseDouble(bean.get(i).chudishijian);
                  }else {
                      chuDiMax = chuDiMax<(int)Double.parseDouble(bean.get(i).chudishijian)?(int)Double.parseDouble(bean.get(i).chudishijian):chuDiMax;
                  }
                  // Tracked like the maximum, with 0 as unset, so a 0 ms reading can never become
                  // the minimum.
                  if (chuDiMin ==0){
                      chuDiMin = (int)Double.parseDouble(bean.get(i).chudishijian);
                  }else {
                      chuDiMin = chuDiMin>(int)Double.parseDouble(bean.get(i).chudishijian)?(int)Double.parseDouble(bean.get(i).chudishijian):chuDiMin;
                  }
              }

              if (!TextUtils.isEmpty( bean.get(i).currentHeartRate)){

                  raye = raye+Integer.parseInt(bean.get(i).currentHeartRate);

                  if(zuidaxinlv==0){
                      zuidaxinlv= Integer.parseInt( bean.get(i).currentHeartRate);
                  }else {
                      zuidaxinlv=zuidaxinlv<Integer.parseInt( bean.get(i).currentHeartRate)? Integer.parseInt( bean.get(i).currentHeartRate):zuidaxinlv;
                  }

                  try {
                      // The last sample's averageHeartRate is used as the displayed average when
                      // it parses. Otherwise pinjunxinlv stays 0, and the average falls back to
                      // raye divided by the sample count.
                      if (i==(bean.size()-1)){
                          pinjunxinlv = Integer.parseInt(bean.get(i).averageHeartRate);
                      }
                  }catch (Exception e){

                  }
              }



              // Step frequency is summed only for positive values. The stride, vertical and
              // contact sums below take any non-empty value.
              if (!TextUtils.isEmpty(bean.get(i).averageStepFrequency)&&HeartRateUtil.isGreaterThan0(bean.get(i).averageStepFrequency)) {
                  bupinjilv=bupinjilv+(int)Double.parseDouble( bean.get(i).averageStepFrequency);

                  if(zuidabupin==0){
                      zuidabupin= (int)Double.parseDouble( bean.get(i).averageStepFrequency);
                  }else {
                      zuidabupin=zuidabupin<(int)Double.parseDouble( bean.get(i).averageStepFrequency)? (int)Double.parseDouble( bean.get(i).averageStepFrequency):zuidabupin;
                  }

              }
              if (!TextUtils.isEmpty(bean.get(i).averageStrideLength)) {
                  bufujilv=bufujilv+(int)Double.parseDouble( bean.get(i).averageStrideLength);

                  if(zuidabufu==0){
                      zuidabufu= (int)Double.parseDouble( bean.get(i).averageStrideLength);
                  }else {
                      zuidabufu=zuidabufu<(int)Double.parseDouble( bean.get(i).averageStrideLength)?(int)Double.parseDouble( bean.get(i).averageStrideLength):zuidabufu;
                  }
              }
              if (!TextUtils.isEmpty(bean.get(i).chuizhizhengfu)) {
                  chuizhijilv=chuizhijilv+(int)Double.parseDouble( bean.get(i).chuizhizhengfu);
              }
              if (!TextUtils.isEmpty(bean.get(i).chudishijian)) {
                  chudijilv=chudijilv+(int)Double.parseDouble( bean.get(i).chudishijian);
              }
              // Integer arithmetic gives the bucket index before widening to double. With i = 130
              // and ticks of 3: 390/60 = 6, then 6/3 = 2.
              double xinLvDouble = i*3/60/xiangbuchitude;
              System.out.println("心率坐标几个--xinLvDouble---"+ (xinLvDouble));
              if (!TextUtils.isEmpty(bean.get(i).currentHeartRate)){
                  // 每个刻度区间的中点作为柱子的横坐标
                  float key = (float) (xiangbuchitude/2.0 + xinLvDouble*xiangbuchitude);
                  // The array is changed in place, so putting it back stores the same object.
                  if (mapXinLv.containsKey(key)) {
                      float[] itemVlaue = mapXinLv.get(key);
                      if (Float.parseFloat(bean.get(i).currentHeartRate)<itemVlaue[0]){
                          itemVlaue[0]=Float.parseFloat(bean.get(i).currentHeartRate);
                      }
                      if (Float.parseFloat(bean.get(i).currentHeartRate)>itemVlaue[1]){
                          itemVlaue[1]=Float.parseFloat(bean.get(i).currentHeartRate);
                      }
                      mapXinLv.put(key, itemVlaue);
                  }else {
                      float[] itemVlaue = {Float.parseFloat(bean.get(i).currentHeartRate),Float.parseFloat(bean.get(i).currentHeartRate)};
                      mapXinLv.put(key, itemVlaue);
                  }
              }
          }catch (Exception e){
              System.out.println("配速数据集合--异常了----"+ e.getMessage());
          }
      }

        System.out.println("配速数据集合-------"+ speedList.size());

        // The "look more" link appears only when there are more than 10 km splits.
        if (speedList.size()>10){
            tv_peisu_lookmore.setVisibility(View.VISIBLE);
        }else {
            tv_peisu_lookmore.setVisibility(View.GONE);
        }
        // Every row whose seconds equal speedFastestSecond is flagged, so ties all show as
        // fastest.
        for (int i = 0; i <speedList.size() ; i++) {
            if (speedFastestSecond==speedList.get(i).miao){
                speedList.get(i).isFastest=true;
            }
        }

        if (speedList.size()>0){
            // Integer division. For example, a total of 1890 s over 5 splits gives 378 s as the
            // average pace.
            tv_pjps.setText(""+TimeUtil.formatsecondsPeiSu(speedFastestSecondAll/speedList.size()));
            tv_zdps.setText(""+TimeUtil.formatsecondsPeiSu(speedFastestSecondMax));
        }else {
            tv_pjps.setText("--");
            tv_zdps.setText("--");
        }
        // Each row's bar is its seconds against a 900 s scale. For example, 360 s gives
        // (360/900)*100 = 40.
        for (int i = 0; i <speedList.size() ; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_run_end_speed, null);
            HorRunEndProgressBar hr_pr=view.findViewById(R.id.hr_pr);
            HorRunEndProgressBar hr_pr_zuikuai=view.findViewById(R.id.hr_pr_zuikuai);
            TextView tv_index=view.findViewById(R.id.tv_index);
            TextView tv_speed=view.findViewById(R.id.tv_speed);
            TextView tv_zuikai=view.findViewById(R.id.tv_zuikai);
            TextView tv_all_time=view.findViewById(R.id.tv_all_time);

            tv_all_time.setVisibility(View.INVISIBLE);

            // A fastest row shows the highlighted second bar and hides the normal bar and the
            // total-time text.
            if (speedList.get(i).isFastest){
                hr_pr.setBgColor(getColor(R.color.c_1a_3CCDD2));
                tv_zuikai.setVisibility(View.VISIBLE);
                hr_pr_zuikuai.setBgColor(getColor(R.color.c_1a_3CCDD2));
                hr_pr_zuikuai.setProgressColor(getColor(R.color.c_3CCDD2));
                hr_pr_zuikuai.setVisibility(View.VISIBLE);
                hr_pr_zuikuai.setProgress((int)((speedList.get(i).miao/900.0)*100));
                tv_all_time.setVisibility(View.GONE);
                hr_pr.setVisibility(View.GONE);

            }else {
                hr_pr.setBgColor(getColor(android.R.color.transparent));
                tv_zuikai.setVisibility(View.GONE);
                hr_pr_zuikuai.setVisibility(View.GONE);
                hr_pr.setVisibility(View.VISIBLE);

            }

            hr_pr.setProgressColor(getColor(R.color.c_60D39C));
            hr_pr.setProgress((int)((speedList.get(i).miao/900.0)*100));
            tv_index.setText(""+ speedList.get(i).gongli);
            tv_speed.setText(""+ TimeUtil.formatsecondsPeiSu(speedList.get(i).miao));

            // Only the last row shows the total time. A single row also hides the fastest label,
            // because that row would be both the fastest and the only one.
            if (i==(speedList.size()-1)){
                if (speedList.size()>1) {
                    tv_all_time.setVisibility(View.VISIBLE);
                    tv_all_time.setText("" + TimeUtil.formatsecondsPeiSu(speedFastestSecondAll));
                }else if (speedList.size()==1){
                    tv_zuikai.setVisibility(View.GONE);
                    tv_all_time.setVisibility(View.VISIBLE);
                    tv_all_time.setText("" + TimeUtil.formatsecondsPeiSu(speedFastestSecondAll));
                }
            }

            ll_peisu_info.addView(view);
        }

        if ( pinjunxinlv==0) {
            tv_pjxl.setText("" + raye / bean.size());
        }else {
            tv_pjxl.setText("" +pinjunxinlv);
        }
        tv_zdxl.setText(""+zuidaxinlv);
        // Integer averages over all samples. For example, 16800 summed over 100 samples shows 168.
        tv_pjbp.setText(""+bupinjilv/bean.size());
        tv_zdbp.setText(""+zuidabupin);
        tv_pjbf.setText(""+bufujilv/bean.size());
        tv_zdbf.setText(""+zuidabufu);
        tv_pjczzf.setText(""+chuizhijilv/bean.size());
        tv_pjcdsj.setText(""+chudijilv/bean.size());

        // Vertical value over stride, both integer averages first. For example, 8 / 100 gives
        // 0.08. It is skipped when the stride average is 0, which avoids dividing by zero.
        if ((bufujilv/bean.size())!=0){
            double pingjungshuju =((chuizhijilv/bean.size())*1.0)/((bufujilv/bean.size())*1.0);
            tv_pjczzfb.setText(""+ DecimalFormatUtil.getDecimalFormat(pingjungshuju));
        }



        // Must follow the sample loop, because setScatterChart derives the axis bounds from the
        // maxima filled in there.
        setScatterChart(0,chart_bupin);
        setScatterChart(1,chart_bufu);
        setScatterChart(2,chart_chuizhizhenfu);
        setScatterChart(3,chart_chudishijian);

         // Same 0-as-unset rule, applied across the buckets.
         xinLvMin = 0;
        Iterator<Float> iter = mapXinLv.keySet().iterator();
        while (iter.hasNext()) {
            Float key = iter.next();
            System.out.println("心率坐标几个--key="+ (key));
            float[] itemVlaue = mapXinLv.get(key);
            System.out.println("心率坐标几个--itemVlaue[0]="+ (itemVlaue[0]));
            System.out.println("心率坐标几个--itemVlaue[1]="+ (itemVlaue[1]));
            if (0==xinLvMin){
                xinLvMin=itemVlaue[0];
            }else {
                if (itemVlaue[0]<xinLvMin){
                    xinLvMin=itemVlaue[0];
                }
            }
            if (0==xinLvMax){
                xinLvMax=itemVlaue[1];
            }else {
                if (xinLvMax<itemVlaue[1]){
                    xinLvMax=itemVlaue[1];
                }
            }
            // Second stack value becomes the span, so the first, transparent segment lifts the red
            // segment to start at the bucket's lowest rate. 120..150 becomes {120, 30}. A zero
            // span is raised to 1 so a single reading still shows.
            itemVlaue[1]=itemVlaue[1]-itemVlaue[0];
            if (itemVlaue[1]==0){
                itemVlaue[1]=1;
            }
            entriesXinLv.add(new BarEntry((float) (key), itemVlaue));

        }

        System.out.println("心率坐标几个--xinLvMin="+ (xinLvMin));
        System.out.println("心率坐标几个--xinLvMax="+ (xinLvMax));
        // Each scatter chart gets its own ScatterData holding one green circle set.
        ScatterDataSet set1 = new ScatterDataSet(entries, "");
        set1.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
        set1.setScatterShapeSize(8f);
        set1.setColor(getColor(R.color.c_60D39C));
        ScatterDataSet set2 = new ScatterDataSet(entriesBuFu, "");
        set2.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
        set2.setScatterShapeSize(8f);

        set2.setColor(getColor(R.color.c_60D39C));

        ScatterDataSet set3 = new ScatterDataSet(entriesChuiZhiZhenFu, "");
        set3.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
        set3.setScatterShapeSize(8f);
        set3.setColor(getColor(R.color.c_60D39C));

        ScatterDataSet set4 = new ScatterDataSet(entriesChuDiSHiJian, "");
        set4.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
        set4.setScatterShapeSize(8f);
        set4.setColor(getColor(R.color.c_60D39C));

        ArrayList<IScatterDataSet> dataSets = new ArrayList<IScatterDataSet>();
        dataSets.add(set1); // add the datasets

        // create a data object with the datasets
        ScatterData data = new ScatterData(dataSets);
        chart_bupin.setData(data);
        chart_bupin.invalidate();

        ArrayList<IScatterDataSet> dataSets1 = new ArrayList<IScatterDataSet>();
        dataSets1.add(set2); // add the datasets
        // create a data object with the datasets
        ScatterData data2 = new ScatterData(dataSets1);
        chart_bufu.setData(data2);
        chart_bufu.invalidate();
        ArrayList<IScatterDataSet> dataSets3= new ArrayList<IScatterDataSet>();
        dataSets3.add(set3); // add the datasets
        // create a data object with the datasets
        ScatterData data3 = new ScatterData(dataSets3);
        chart_chuizhizhenfu.setData(data3);
        chart_chuizhizhenfu.invalidate();


        ArrayList<IScatterDataSet> dataSets4= new ArrayList<IScatterDataSet>();
        dataSets4.add(set4); // add the datasets
        // create a data object with the datasets
        ScatterData data4 = new ScatterData(dataSets4);
        chart_chudishijian.setData(data4);
        chart_chudishijian.invalidate();


        {   // // Chart Style // //
            chart_xinlv.setDrawValueAboveBar(true);
            chart_xinlv.setPinchZoom(true);
            chart_xinlv.setDrawBarShadow(false);
            chart_xinlv.setDrawGridBackground(false);
            chart_xinlv.setScaleYEnabled(false);
            chart_xinlv.setDoubleTapToZoomEnabled(false);

            chart_xinlv.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            chart_xinlv.setDragEnabled(false);
            chart_xinlv.setScaleEnabled(false);
            chart_xinlv.setMaxVisibleValueCount(10);
            chart_xinlv.setPinchZoom(false);


            Legend l =chart_xinlv.getLegend();
            l.setDrawInside(false);
            l.setXOffset(5f);
            l.setFormSize(0);
            XAxis xAxis = chart_xinlv.getXAxis();
            xAxis.setTextColor(getColor(R.color.c_72777A));
            xAxis.setAxisMaximum(maxLine*xiangbuchitude);//获取最大值
            xAxis.setDrawGridLines(true);
            xAxis.setGranularity(xiangbuchitude);
            xAxis.setAxisMinimum(0);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setValueFormatter(new MyXAxisValueFormatter(maxLine*xiangbuchitude));



            YAxis leftAxis = chart_xinlv.getAxisLeft();
            leftAxis.setDrawGridLines(true);
            leftAxis.setSpaceTop(30f);
            leftAxis.setAxisMinValue(0f);



            chart_xinlv.getAxisRight().setEnabled(false);
            chart_xinlv.setBorderWidth(0.5f);

            leftAxis.setTextColor(getColor(R.color.c_72777A));

            // Y range is 5 below the lowest and 9 above the highest rate, split into five steps.
            // For example, 95..172 gives 90..181 with a step of (172 - 95 + 14) / 5 = 18.2.
            leftAxis.setAxisMaximum(xinLvMax+9);
            leftAxis.setAxisMinimum(xinLvMin-5);
            leftAxis.setGranularity((xinLvMax-xinLvMin+9+5)/5f);
            Description description = new Description();
            description.setText("");
            chart_xinlv.setDescription(description);
            ArrayList<String> xVals = new ArrayList<String>();
            for (int i = 0; i < 10; i++) {
                xVals.add("小谢"+i);
            }





            ArrayList<BarEntry> barEntries = new ArrayList<>();
            ArrayList<BarEntry> entries2 = new ArrayList<>();
            ArrayList<BarEntry> entries3 = new ArrayList<>();

            barEntries.add(new BarEntry(1f, 12f));
            barEntries.add(new BarEntry(2f, 11f));
            barEntries.add(new BarEntry(3f, 14f));
            barEntries.add(new BarEntry(4f, 16f));
            barEntries.add(new BarEntry(5f, 10f));

            // Colours apply by stack position: index 0 is the transparent base and index 1 the red
            // min-to-max segment.
            BarDataSet barDataSet = new BarDataSet(entriesXinLv, "");

            // 堆叠柱子: 下段透明, 上段显示最小到最大心率的区间
            List<Integer> colors = new ArrayList<>();
            colors.add(getColor(android.R.color.transparent));
            colors.add(getColor(R.color.c_EA4459));
            barDataSet.setColors(colors);
            barDataSet.setFormLineWidth(1f);
            List<IBarDataSet> iBarDataSets = new ArrayList<>();
            iBarDataSets.add(barDataSet);
            BarData data6 = new BarData(iBarDataSets);
            // Text size 0 hides the value labels. Bar width is in x units, which are minutes, so
            // each bar is half a minute wide.
            data6.setValueTextSize(0);
            data6.setBarWidth(0.5f);
            chart_xinlv.setData(data6);
            chart_xinlv.setTouchEnabled(false);
            chart_xinlv.invalidate();

        }
    }


    private void setData() {
        ArrayList<Entry> entries = new ArrayList<Entry>();
        ArrayList<Entry> entries2 = new ArrayList<Entry>();
        ArrayList<Entry> entries3 = new ArrayList<Entry>();

        int dataCount = 10;
        for (int i = 0; i < dataCount; i++) {
            float val = (float) (Math.random() * 10 + 3);
            entries.add(new Entry(i, val));
        }
        for (int i = 0; i < dataCount; i++) {
            float val = (float) (Math.random() * 10 + 3);
            entries2.add(new Entry(i+0.33f, val));
        }
        for (int i = 0; i < dataCount; i++) {
            float val = (float) (Math.random() * 10 + 3);
            entries3.add(new Entry(i+0.66f, val));
        }

        ScatterDataSet set1 = new ScatterDataSet(entries, "");
        set1.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
        set1.setColor(getColor(R.color.c_60D39C));
        ScatterDataSet set2 = new ScatterDataSet(entries2, "及格");
        set2.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
        set2.setScatterShapeHoleColor(ColorTemplate.COLORFUL_COLORS[3]);
        set2.setScatterShapeHoleRadius(3f);
        set2.setColor(ColorTemplate.COLORFUL_COLORS[1]);
        ScatterDataSet set3 = new ScatterDataSet(entries3, "不及格");
        set3.setColor(ColorTemplate.COLORFUL_COLORS[2]);

        set1.setScatterShapeSize(8f);
        set2.setScatterShapeSize(8f);
        set3.setScatterShapeSize(8f);

        ArrayList<IScatterDataSet> dataSets = new ArrayList<IScatterDataSet>();
        dataSets.add(set1); // add the datasets

        // create a data object with the datasets
        ScatterData data = new ScatterData(dataSets);
        chart_bupin.setData(data);
        chart_bupin.invalidate();
        chart_bufu.setData(data);
        chart_bufu.invalidate();
        chart_chuizhizhenfu.setData(data);
        chart_chuizhizhenfu.invalidate();
        chart_chudishijian.setData(data);
        chart_chudishijian.invalidate();
    }
    private void setHorizonalDate() {


        chart_peisu.setDrawBarShadow(false);
        chart_peisu.setDrawValueAboveBar(true);

        chart_peisu.getDescription().setEnabled(false);

        // if more than 60 entries are displayed in the chart, no values will be
        // drawn
        chart_peisu.setMaxVisibleValueCount(60);

        // scaling can now only be done on x- and y-axis separately
        chart_peisu.setPinchZoom(false);

        chart_peisu.setDrawGridBackground(false);

        XAxis xl = chart_peisu.getXAxis();
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setDrawAxisLine(true);
        xl.setDrawGridLines(false);
        xl.setGranularity(10f);

        YAxis yl = chart_peisu.getAxisLeft();
        yl.setTextColor(getColor(R.color.c_72777A));
        yl.setDrawAxisLine(true);
        yl.setDrawGridLines(true);
        yl.setAxisMinimum(0f); // this replaces setStartAtZero(true)

        YAxis yr = chart_peisu.getAxisRight();
        yr.setDrawAxisLine(true);
        yr.setDrawGridLines(false);
        yr.setAxisMinimum(0f); // this replaces setStartAtZero(true)

        setHorizontalData(12,50f);
        chart_peisu.setFitBars(true);
        chart_peisu.animateY(2500);
        Legend l = chart_peisu.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setFormSize(8f);
        l.setXEntrySpace(4f);
    }

    private void setHorizontalData(int count, float range) {

        ArrayList<BarEntry> values = new ArrayList<>();

        for (int i = 0; i < count; i++) {
            float val = (float) (Math.random() * range);
            values.add(new BarEntry(i*10f, val));
        }

        BarDataSet set1;

        if (chart_peisu.getData() != null &&
                chart_peisu.getData().getDataSetCount() > 0) {
            set1 = (BarDataSet) chart_peisu.getData().getDataSetByIndex(0);
            set1.setValues(values);
            chart_peisu.getData().notifyDataChanged();
            chart_peisu.notifyDataSetChanged();
        } else {
            set1 = new BarDataSet(values, "DataSet 1");
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);
            data.setBarWidth(9f);
            chart_peisu.setData(data);
        }
    }
    /**
     * Uploads the local sport JSON under "<userId>_<yyyy-MM-dd HH:mm>_SportData.txt". The listener
     * is set on the shared AliyunOSSUtils instance before the upload thread starts, so the
     * callbacks are ready, and each call replaces the previous listener.
     */
    private void addSportJsonFile(){
        String name = SPUtils.getCurrentUserId()+ "_"+DateUtils.formatDateToString(new Date(System.currentTimeMillis()), "yyyy-MM-dd HH:mm")+"_SportData.txt";
        ossUtils.setUpLoadListener(new AliyunOSSUtils.UploadListener() {
            @Override
            public void onUpLoadComplete(String image) {
                // A null result stops the chain: no post is made and the share button keeps its
                // current label.
                if (image==null){
                    return;
                }
                // The callback thread is not assumed to be the UI thread. The bean and the views
                // are touched only inside runOnUiThread.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        endMapInfoBean.sportJson=image;
                        addSprot();
                    }
                });

            }

            @Override
            public void onUpLoadFail(String message) {
                new Handler().postDelayed((new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToast(""+message);
                    }
                }), 100);

            }
        });
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Same file name that initView reads for the charts, under Constant.SportJsonPath.
                String filePath = Constant.SportJsonPath+Constant.SportJsonFileName;
                ossUtils.uploadFile(name ,filePath);
            }

        }).start();
    }


    /**
     * Normalises the bean before posting. Empty or "--" heart rates and step frequency become "0",
     * and other values are truncated to whole numbers, so "152.7" becomes "152". energyConsumption
     * only gets the "0" default. Because the normalised values parse to themselves, a retry from
     * the share button leaves them unchanged.
     */
    private void addSprot() {
        if(TextUtils.isEmpty(endMapInfoBean.averageHeartRate)||"--".equals(endMapInfoBean.averageHeartRate)){
            endMapInfoBean.averageHeartRate="0";
        }else {
            endMapInfoBean.averageHeartRate=""+(int)Double.parseDouble(endMapInfoBean.averageHeartRate);
        }
        if(TextUtils.isEmpty(endMapInfoBean.maxHeartRate)||"--".equals(endMapInfoBean.maxHeartRate)){
            endMapInfoBean.maxHeartRate="0";
        }else {
            endMapInfoBean.maxHeartRate=""+(int)Double.parseDouble(endMapInfoBean.maxHeartRate);
        }

        if(TextUtils.isEmpty(endMapInfoBean.averageStepFrequency)||"--".equals(endMapInfoBean.averageStepFrequency)){
            endMapInfoBean.averageStepFrequency="0";
        }else {
            endMapInfoBean.averageStepFrequency=""+(int)Double.parseDouble(endMapInfoBean.averageStepFrequency);
        }

        if(TextUtils.isEmpty(endMapInfoBean.energyConsumption)||"--".equals(endMapInfoBean.energyConsumption)){
            endMapInfoBean.energyConsumption="0";
        }

        endMapInfoBean.sportDate=DateUtils.formatDateToString(new Date(System.currentTimeMillis()), "yyyy-MM-dd HH:mm");
        // The bean is turned into a map by JsonToMapUtil and posted as JSON to sportAdd.
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.sportAdd, JsonToMapUtil.josnToMap(endMapInfoBean),BaseReultBean.class,new RetrofitUtil.AbstractResultHandler<BaseReultBean>(getActivity()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(BaseReultBean baseReultBean) {

                if (null == baseReultBean) {
                    return;
                }
                // On success the label changes to the text onClick checks, so later taps open the
                // share dialog, and other screens are told through EventBus. Any other code sets
                // the re-upload label and shows the server message. A null response leaves
                // everything as it was.
                if (baseReultBean.code == Constant.Success_Code) {
                    tv_share.setText(getString(R.string.fenxaing));
                    tv_share.setBackgroundResource(R.drawable.shape_232732_10);
                    ToastUtils.showToast(getString(R.string.Upload_successful));
                    EventBusUtil.sendEvent(new UpdateSportExerciseEvent(0));

                } else {
                    tv_share.setText(getString(R.string.chongxin_shangchuan));
                    ToastUtils.showToast("" + baseReultBean.msg);
                }
            }

            @Override
            public void onAfterFailure() {
            }
        });
    }

    /**
     * Asks the server for totals in this sport mode and shows the city ranking built by FindUtils.
     * A null body or null data leaves tv_paiming unchanged.
     */
    private void sprotRank(){
        Map<String,Object> fitnessParams =new HashMap<>();
        fitnessParams.put("sportMode",sportMode);
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.sportTotal, fitnessParams,SportTotalModel.class,new RetrofitUtil.AbstractResultHandler<SportTotalModel>(getActivity()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(SportTotalModel sportTotalModel) {

                if (null==sportTotalModel||null==sportTotalModel.data){
                    return;
                }

                tv_paiming.setText(FindUtils.getPaiming(getActivity(),sportTotalModel.data.city,""+sportTotalModel.data.distanceAllRank));

            }

            @Override
            public void onAfterFailure() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Besides destroying the map view, this stops the pool and closes the Realm helper opened
        // in onCreate, before BaseActivity's own teardown.
        mapView.onDestroy();
        if(mThreadPool != null) {
            mThreadPool.shutdownNow();
        }
        if(dataManager != null) {
            dataManager.closeRealm();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // MapView needs the activity's resume and pause forwarded, or the map stops rendering
        // correctly.
        mapView.onResume();
        super.onResume();

    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map view restore its state through mapView.onCreate(savedInstanceState) after
        // recreation.
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Captures the map, combines it with the surrounding views, and passes a quality-compressed
     * copy to the dialog's share for the chosen platform. The byte limit is 256*1000 = 256000. The
     * combined bitmap is recycled after share returns. Nothing happens when the capture fails or
     * the dialog was never opened.
     */
    private void shareImage( SHARE_MEDIA platform){

        aMap.getMapScreenShot(new AMap.OnMapScreenShotListener() {
            @Override
            public void onMapScreenShot(Bitmap bitmapMap) {

                if (null==bitmapMap){
                    return;
                }

                Bitmap bitmapRoot = ScreenshotUtil.getMapAndViewScreenShot(getActivity(),bitmapMap,fl_view,mapView,ll_map_bottom);
                if (null!=bitmapRoot && null!=runEndShareDialog){
                    runEndShareDialog.share( getActivity(), platform,ScreenshotUtil.compressByQuality(bitmapRoot, 256*1000L, false));
                    bitmapRoot.recycle();
                }

            }

            @Override
            public void onMapScreenShot(Bitmap bitmap, int i) {

            }
        });

    }

  }
