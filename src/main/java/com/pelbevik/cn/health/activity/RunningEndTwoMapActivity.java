/*
 * Shows the summary screen after a run, with metrics, per-kilometre splits and a Google map
 * snapshot of the route, and posts a new run's summary to the server. Without an Id_Pram extra it
 * is a new run: it reads the per-sample sport JSON saved on the device, fills the views from it,
 * posts two commands to the connected device, then uploads the JSON file, then a map image, then
 * the SportAddRequestBean, each step starting the next on success. With Id_Pram it fetches the
 * stored record, downloads that record's JSON file and fills the same views from it. The Google
 * map is requested in onCreate, and the AMAP_LOADED message is sent both from onCreate and from
 * onMapReady; the handler ignores it until mMap is set, then loads the route from Realm and draws
 * it. Map snapshots go into imgMapBitmap and the static Constant.shareMapBitmap, which the share
 * screen reads and onDestroy recycles.
 */
package com.pelbevik.cn.health.activity;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.ScatterChart;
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
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.ble.send.BluetoothDeviceManager;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.customview.MyGridView;
import com.pelbevik.cn.customview.MyListView;
import com.pelbevik.cn.db.DataManager;
import com.pelbevik.cn.db.RealmHelper;
import com.pelbevik.cn.db.bean.PathRecord;
import com.pelbevik.cn.db.bean.PathRecordGoo;
import com.pelbevik.cn.db.bean.SportMotionRecord;
import com.pelbevik.cn.db.util.MotionUtils;
import com.pelbevik.cn.db.util.PathSmoothTool;
import com.pelbevik.cn.db.util.PathSmoothToolgoo;
import com.pelbevik.cn.dialog.health.LevelUpDialog;
import com.pelbevik.cn.dialog.health.OuYuListDialog;
import com.pelbevik.cn.dialog.health.RunEndShareDialog;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.channel.ChannelWriteWEvent;
import com.pelbevik.cn.event.health.UpdateSportExerciseEvent;
import com.pelbevik.cn.event.health.UpdateTrainRunEvent;
import com.pelbevik.cn.find.bean.UnexpectedMeetingAddItemBean;
import com.pelbevik.cn.find.util.FindUtils;
import com.pelbevik.cn.health.activity.newview.NewRunEndShareActivity;
import com.pelbevik.cn.health.adapter.RunEndGridAdapter;
import com.pelbevik.cn.health.adapter.SkippingOverRankGvAdapter;
import com.pelbevik.cn.health.adapter.newadapter.NewSpeedAdapter;
import com.pelbevik.cn.health.bean.NewSpeedBean;
import com.pelbevik.cn.health.bean.RunMapMemuItemBean;
import com.pelbevik.cn.health.bean.TrainingDetailModel;
import com.pelbevik.cn.health.fragment.newfrg.RuningDataBottomDialog;
import com.pelbevik.cn.health.requestBean.SpeedBean;
import com.pelbevik.cn.health.requestBean.SportAddRequestBean;
import com.pelbevik.cn.health.requestBean.SportJsonRequestBean;
import com.pelbevik.cn.health.util.DecimalFormatUtil;
import com.pelbevik.cn.health.util.HeartRateUtil;
import com.pelbevik.cn.health.util.MotionSummaryData;
import com.pelbevik.cn.home.bean.FirmwareVersionBean;
import com.pelbevik.cn.home.bean.HistoricalDeviceDataModel;
import com.pelbevik.cn.home.bean.SportResponseListBean;
import com.pelbevik.cn.home.bean.SportTotalModel;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.http.bean.BaseReultBean;
import com.pelbevik.cn.login.bean.LoginDataBean;
import com.pelbevik.cn.mycharts.MyXAxisValueFormatter;
import com.pelbevik.cn.oss.AliyunOSSUtils;
import com.pelbevik.cn.pdf.load.FileTools;
import com.pelbevik.cn.pdf.load.LoadFileModel;
import com.pelbevik.cn.plan.requestBean.AiCoachClassItemBean;
import com.pelbevik.cn.plan.util.RequestAiPlanUtil;
import com.pelbevik.cn.util.FileUtils;
import com.pelbevik.cn.util.JsonToMapUtil;
import com.pelbevik.cn.util.ScreenshotUtil;
import com.pelbevik.cn.util.TimeUtil;
import com.pelbevik.cn.util.ToastUtils;
import com.pelbevik.cn.util.glideimg.ImageUtil;
import com.pelbevik.cn.util.sp.SPUtils;
import com.pelbevik.cn.util.time.DateUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The click, share-dialog and Google Maps callbacks all run on this activity, so they share the
 * fields below. The AMap listener and setup code run only where aMap is non-null; the route itself
 * is drawn on the Google map.
 */
public class RunningEndTwoMapActivity extends BaseActivity implements View.OnClickListener, RunEndShareDialog.IOnClickLister, GoogleMap.OnMyLocationButtonClickListener, GoogleMap.OnMyLocationClickListener, OnMapReadyCallback {
    /**
     * Intent key for a stored record's id. An empty or absent value selects the new-run path in
     * initView, and a non-empty one selects the fetch-and-download path and puts tv_share into
     * share mode.
     */
    public static final String Id_Pram = "Id_Pram";
    public static final String AiCoach_Pram = "AiCoach_Pram";//AI教练计划项参数

    /**
     * Intent keys read in initView and setupRecord: SPORT_TYPE is an int, SPORT_BEAN a serialized
     * SportAddRequestBean, and SPORT_START and SPORT_END long timestamps that set the shown time
     * range and select the Realm record.
     */
    public static String SPORT_TYPE = "SPORT_TYPE";
    public static String SPORT_BEAN = "SPORT_BEAN";
    public static String SPORT_START = "SPORT_START";
    public static String SPORT_END = "SPORT_END";
    private MyGridView lv_data;
    private MyGridView lv_result;

    private RunEndGridAdapter dataAdapter;
    private RunEndGridAdapter reslutAdapter;
    private TextView tv_pjxl;
    private TextView tv_zdxl;
    private TextView tv_pjps;
    private TextView tv_zdps;
    private TextView tv_share;
    private MyListView lv_peisu;
    private TextView tv_pjbp;
    private TextView tv_zdbp;
    private TextView tv_pjbf;
    private TextView tv_zdbf;
    private TextView tv_pjczzf;
    private TextView tv_pjczzfb;
    private TextView tv_pjcdsj;
    private LinearLayout ll_peisu_info;
    private TextView tv_peisu_lookmore;
    private ScatterChart chart_bupin;
    private ScatterChart chart_bufu;
    private ScatterChart chart_chuizhizhenfu;
    private ScatterChart chart_chudishijian;

    private AMap aMap;
    private TextView tv_look_paiming;
    private TextView tv_paiming;
    private ImageView iv_head;
    private TextView tv_name;
    private TextView tv_time;
    private TextView tv_shebei;
    private ImageView iv_shebei;

    private ImageView img_ouyu_1;
    private ImageView img_ouyu_2;
    private ImageView img_ouyu_3;

    private FrameLayout fl_ouyu_1;
    private FrameLayout fl_ouyu_2;
    private FrameLayout fl_ouyu_3;

    private TextView tv_top_share; //分享按钮
    private TextView tv_paobu_biaoshi; //跑步标识
    private TextView tv_gengduo_shuju; //更多数据
    private TextView tv_top_shebei;
    private TextView tv_yundongshuju;
    private TextView tv_type_name;

    /**
     * Items for OuYuListDialog. The three fl_ouyu tiles open the dialog only when this list is
     * non-null and non-empty.
     */
    private List<UnexpectedMeetingAddItemBean> ouyuData;

    private ImageView img_map;
    private Marker mOriginStartMarker;
    private Marker mOriginEndMarker;
    private Polyline mOriginPolyline;
    /**
     * Route points for the AMap overlay. getBounds builds the camera bounds from these.
     */
    private List<LatLng> mOriginLatLngList;

    //google 地图
    private com.google.android.gms.maps.model.Marker mOriginStartMarkergoo;
    private com.google.android.gms.maps.model.Marker mOriginEndMarkergoo;
    private com.google.android.gms.maps.model.Polyline mOriginPolylinegoo;
    private com.google.android.gms.maps.model.PolylineOptions polylineOptionsgoogle;//google 地图线路
    /**
     * Smoothed Google route points from upDataUI, passed to addOriginTrace for drawing.
     */
    private List<com.google.android.gms.maps.model.LatLng> mOriginLatLngListgoo;
    private ImageView image_back;

    private LinearLayout ll_map_bottom;
    private GoogleMap mMap;
    private Location newlocation;
    private static final int REQUEST_LOCATION_PERMISSION = 1;
    /**
     * Starts from the SPORT_TYPE extra. setInitData can later change it to 2 or 3 from the stored
     * runType, and it is passed on to the share screen.
     */
    private int sportType = 0; //0:自由跑 其它:目标跑 2:离线跑 3:训练跑

    /**
     * Rows of the top grid, always in the order pace, duration, calories, heart rate, cadence,
     * with "--" for a missing value. initView fills it for a new run and sportDetail for a stored
     * one. The same list is handed to NewRunEndShareActivity, so that screen sees the same order.
     */
    private List<RunMapMemuItemBean> runDataList = new ArrayList<>();
    private List<RunMapMemuItemBean> runResultList = new ArrayList<>();

    private SkippingOverRankGvAdapter rankGvAdapter;

    private RunEndShareDialog runEndShareDialog;

    private ScrollView scrollView;
    private String sportMode = "跑步";//跑步类型
    /**
     * Route model types for AMap (pathRecord) and Google (pathRecordGoo). setupRecord fills
     * pathRecordGoo from Realm, or sets it to null when there is no record or the read fails.
     */
    private PathRecord pathRecord = null;//路线地址 高德地图
    private PathRecordGoo pathRecordGoo = null; //路线地址 google 地图
    private DataManager dataManager = null;

    private PathSmoothTool mpathSmoothTool = null;
    private PathSmoothToolgoo mpathSmoothToolgoo = null;
    private PolylineOptions polylineOptions; //高德地图

    private NewSpeedAdapter newSpeedAdapter;

    private LevelUpDialog levelUpDialog;

    private List<SportJsonRequestBean> beans = new ArrayList<>();
    /**
     * Summary bean from the SPORT_BEAN extra, shared by the whole upload chain. addSportJsonFile
     * and addSportImagFile write its sportJson, onChannelWriteWEvent can fill it from the device
     * reply, and addSprot normalises its fields before posting it. It stays null for a stored
     * record.
     */
    private SportAddRequestBean endMapInfoBean;
    /**
     * Average pace text, from the intent bean or the fetched record. It is passed to
     * RuningDataBottomDialog together with fileName.
     */
    private String pinjunPeiSu;
    private LoginDataBean.DataBean.AppLoginVoBean appLoginVo;
    /**
     * Two-decimal format for the kilometre figure. For example, 5.2 km is shown as "5.20" and 5230
     * m / 1000 as "5.23".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    private LinearLayout ll_look_paiming;
    /**
     * Separate fields for the JSON upload and the image upload. Each step calls setUpLoadListener
     * on its own field just before it starts its upload thread.
     */
    private AliyunOSSUtils ossUtils;
    private AliyunOSSUtils ossUtilsImg;
    /**
     * Name of the sport JSON file to show in RuningDataBottomDialog. A new run uses
     * Constant.SportJsonFileName; a stored record uses the name of the file that
     * requestDownLoadFile saved.
     */
    private String fileName;
    /**
     * Map image URL, taken from the second comma-separated part of a stored record's sportJson. It
     * is forwarded to the share screen.
     */
    private String imageUrl;
    /**
     * Most recent Google map snapshot, from onMapReady or after the route is drawn.
     * addSportImagFile saves it as the upload image when it is present, and onDestroy recycles it.
     */
    private Bitmap imgMapBitmap;
    private AiCoachClassItemBean aiItemBean;//AI教练计划项


    @Override
    protected boolean isVisibilityTitleView() {
        return false;
    }

    @Override
    public int setContentLayout() {
        return R.layout.layout_runend_map_twonew;
    }

    @Override
    public void initView() {
        // Read first, because every later branch in initView, and the share behaviour in onClick,
        // depends on whether this id is empty.
        id = getIntent().getStringExtra(Id_Pram);

        ossUtils = AliyunOSSUtils.getInstance();
        ossUtilsImg = AliyunOSSUtils.getInstance();

        scrollView = findViewById(R.id.scrollView);

        image_back = findViewById(R.id.image_back);
        image_back.setOnClickListener(this);
        tv_top_shebei = findViewById(R.id.tv_top_shebei);
        fl_view = findViewById(R.id.fl_view);

        iv_shebei = findViewById(R.id.iv_shebei);
        tv_shebei = findViewById(R.id.tv_shebei);
        ll_map_bottom = findViewById(R.id.ll_map_bottom);
        fl_ouyu_1 = findViewById(R.id.fl_ouyu_1);
        fl_ouyu_2 = findViewById(R.id.fl_ouyu_2);
        fl_ouyu_3 = findViewById(R.id.fl_ouyu_3);
        img_ouyu_1 = findViewById(R.id.img_ouyu_1);
        img_ouyu_2 = findViewById(R.id.img_ouyu_2);
        img_ouyu_3 = findViewById(R.id.img_ouyu_3);

        fl_ouyu_1.setOnClickListener(this);
        fl_ouyu_2.setOnClickListener(this);
        fl_ouyu_3.setOnClickListener(this);

        tv_paiming = findViewById(R.id.tv_paiming);

        tv_look_paiming = (TextView) findViewById(R.id.tv_look_paiming);
        ll_look_paiming = (LinearLayout) findViewById(R.id.ll_look_paiming);
        tv_look_paiming.setOnClickListener(this);
        ll_look_paiming.setOnClickListener(this);

        tv_yundongshuju = findViewById(R.id.tv_yundongshuju);
        iv_head = (ImageView) findViewById(R.id.iv_head);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_time = (TextView) findViewById(R.id.tv_time);

        tv_share = findViewById(R.id.tv_share);
        lv_data = findViewById(R.id.lv_data);
        lv_result = findViewById(R.id.lv_result);
        tv_type_name = findViewById(R.id.tv_type_name);

        tv_top_share = findViewById(R.id.tv_top_share);
        tv_paobu_biaoshi = findViewById(R.id.tv_paobu_biaoshi);
        tv_gengduo_shuju = findViewById(R.id.tv_gengduo_shuju);
        // The "more data" entry starts hidden and nothing in this screen shows it again, though
        // its click handler stays wired.
        tv_gengduo_shuju.setVisibility(View.GONE);
        tv_top_share.setOnClickListener(this);
        tv_gengduo_shuju.setOnClickListener(this);

        lv_peisu = (MyListView) findViewById(R.id.lv_peisu);

        newSpeedAdapter = new NewSpeedAdapter(getActivity());
        lv_peisu.setAdapter(newSpeedAdapter);

        // Only 0 gives the easy-run label here; any other value is labelled as a target run until
        // setInitData changes it for a stored record.
        sportType = getIntent().getIntExtra(SPORT_TYPE, 0);

        if (sportType == 0) {
            tv_paobu_biaoshi.setText(getString(R.string.home_run_easyrun));
        } else {
            tv_paobu_biaoshi.setText(getString(R.string.runningdata_type_targetrun));
        }
        img_map = findViewById(R.id.img_map);

        tv_share.setOnClickListener(this);
        // A stored record was uploaded before, so its bar starts in share mode.
        if (!TextUtils.isEmpty(id)) {
            tv_share.setText(getString(R.string.fenxaing));
            tv_share.setBackgroundResource(R.drawable.shape_232732_10);
        }
        dataAdapter = new RunEndGridAdapter(this, runDataList);
        lv_data.setAdapter(dataAdapter);
        lv_data.setSelector(new ColorDrawable(Color.TRANSPARENT));

        // Both default to 0 when the extras are missing. They feed the "HH:mm-HH:mm" range below,
        // and setupRecord reads the same extras again to find the Realm record.
        mStartTime = getIntent().getLongExtra(SPORT_START, 0);
        mEndTime = getIntent().getLongExtra(SPORT_END, 0);

        // Start and end are formatted as hours and minutes and joined with a dash. For example, a
        // run from 07:05 to 07:48 gives "07:05-07:48", which is stored in the bean's
        // sportDateInterval so the server receives it with the summary.
        String timeDate = DateUtils.stampToDate(mStartTime, "HH:mm") + "-" + DateUtils.stampToDate(mEndTime, "HH:mm");
        endMapInfoBean = (SportAddRequestBean) getIntent().getSerializableExtra(SPORT_BEAN);
        if (endMapInfoBean != null) {

            endMapInfoBean.sportDateInterval = timeDate;

            // Each metric below adds exactly one row, with "--" when the string is empty. The row
            // count and order therefore stay fixed whatever data is missing.
            if (TextUtils.isEmpty(endMapInfoBean.averagePace)) {
                runDataList.add(new RunMapMemuItemBean("--", getString(R.string.runningdata_pace)));
            } else {
                pinjunPeiSu = endMapInfoBean.averagePace;
                runDataList.add(new RunMapMemuItemBean(endMapInfoBean.averagePace, getString(R.string.runningdata_pace)));
            }

            if (TextUtils.isEmpty(endMapInfoBean.duration)) {
                runDataList.add(new RunMapMemuItemBean("--", getString(R.string.running_targetgoal_caloriesunit)));

            } else {
                // duration must be a whole number of seconds in string form. For example, "3725"
                // is parsed and passed to TimeUtil.formatseconds. This parse has no try block,
                // unlike the calorie and heart-rate parses that follow.
                runDataList.add(new RunMapMemuItemBean(TimeUtil.formatseconds(Integer.parseInt(endMapInfoBean.duration)), getString(R.string.running_targetgoal_caloriesunit)));
            }

            if (TextUtils.isEmpty(endMapInfoBean.energyConsumption)) {
                runDataList.add(new RunMapMemuItemBean("--", getString(R.string.running_calories)));
            } else {
                // The integer parse drops a decimal value. For example, "123.5" fails
                // Integer.parseInt, so the catch shows the raw "123.5" instead.
                try {
                    runDataList.add(new RunMapMemuItemBean(Integer.parseInt(endMapInfoBean.energyConsumption) + "", getString(R.string.running_calories)));
                } catch (Exception e) {
                    runDataList.add(new RunMapMemuItemBean(endMapInfoBean.energyConsumption + "", getString(R.string.running_calories)));
                }
            }

            if (TextUtils.isEmpty(endMapInfoBean.averageHeartRate)) {
                runDataList.add(new RunMapMemuItemBean("--", getString(R.string.running_heartrate)));
            } else {
                try {
                    // The heart-rate text first goes through HeartRateUtil.getHartRateToSting__.
                    // If the result parses as an int it is shown as that number; otherwise the
                    // converted string is shown as it is.
                    runDataList.add(new RunMapMemuItemBean(Integer.parseInt(HeartRateUtil.getHartRateToSting__(endMapInfoBean.averageHeartRate)) + "", getString(R.string.running_heartrate)));

                } catch (Exception e) {
                    runDataList.add(new RunMapMemuItemBean(HeartRateUtil.getHartRateToSting__(endMapInfoBean.averageHeartRate) + "", getString(R.string.running_heartrate)));
                }
            }


            if (TextUtils.isEmpty(endMapInfoBean.averageStepFrequency)) {
                runDataList.add(new RunMapMemuItemBean("--", getString(R.string.runningdata_cadence)));
            } else {
                runDataList.add(new RunMapMemuItemBean(endMapInfoBean.averageStepFrequency + "", getString(R.string.runningdata_cadence)));
            }

            // distance is in metres and is shown in kilometres. "5230" becomes 5.23 and is shown
            // as "5.23", and the same kilometre value is passed to hintRankUp. A non-numeric
            // string is shown unchanged and skips the level check.
            if (!TextUtils.isEmpty(endMapInfoBean.distance)) {
                try {
                    Double parseDouble = Double.parseDouble(endMapInfoBean.distance) / 1000;

                    tv_yundongshuju.setText(decimalFormat.format(parseDouble) + "");
                    hintRankUp(parseDouble);

                } catch (Exception e) {
                    tv_yundongshuju.setText(endMapInfoBean.distance + "");
                }
            }

        }
        // Refreshes the grid once after all five rows are added, or with an empty list when there
        // was no bean.
        dataAdapter.notifyDataSetChanged();

        // Loads the user's ranking line for the "跑步" sport mode; this is independent of which path
        // is taken below.
        sprotRank();

        // Header user info comes from the cached login. tv_time shows the current time here, and
        // setInitData overwrites it with the record's date for a stored record.
        appLoginVo = (LoginDataBean.DataBean.AppLoginVoBean) SPUtils.getUserInfo();
        if (appLoginVo != null) {
            ImageUtil.imageLoader.loadRoundedCorners(appLoginVo.head, iv_head, R.drawable.icon_default_head, 12);
            tv_name.setText(appLoginVo.username + "");
            tv_time.setText(DateUtils.formatDateToString(new Date(System.currentTimeMillis()), "yyyy/MM/dd HH:mm:ss"));
        }


        tv_pjxl = findViewById(R.id.tv_pjxl);
        tv_zdxl = findViewById(R.id.tv_zdxl);
        chart_xinlv = findViewById(R.id.chart_xinlv); //柱状图

        tv_pjps = findViewById(R.id.tv_pjps);
        tv_zdps = findViewById(R.id.tv_zdps);
        chart_peisu = findViewById(R.id.chart_peisu); //柱状图
        ll_peisu_info = findViewById(R.id.ll_peisu_info);
        tv_peisu_lookmore = findViewById(R.id.tv_peisu_lookmore);
        tv_peisu_lookmore.setOnClickListener(this);


        tv_pjbp = findViewById(R.id.tv_pjbp);
        tv_zdbp = findViewById(R.id.tv_zdbp);
        chart_bupin = findViewById(R.id.chart_bupin); //散点图

        tv_pjbf = findViewById(R.id.tv_pjbf);
        tv_zdbf = findViewById(R.id.tv_zdbf);
        chart_bufu = findViewById(R.id.chart_bufu); //散点图


        tv_pjczzf = findViewById(R.id.tv_pjczzf);
        tv_pjczzfb = findViewById(R.id.tv_pjczzfb);
        chart_chuizhizhenfu = findViewById(R.id.chart_chuizhizhenfu); //散点图

        tv_pjcdsj = findViewById(R.id.tv_pjcdsj);
        chart_chudishijian = findViewById(R.id.chart_chudishijian); //散点图

        // New-run path. It requests data from the device, renders the local samples, and starts
        // the upload chain.
        if (TextUtils.isEmpty(id)) {
            try {
                // The two command strings are posted at 10 ms and 210 ms on the main looper, so
                // the second is sent about 200 ms after the first. Their replies come back through
                // onChannelWriteWEvent, matched by the same strings.
                setOrderWirte("55 AA 43 58 57 01 04 00 11 80 00 00", 10);
                setOrderWirte("55 AA 43 58 57 01 04 00 0D 80 00 00", 210);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The local file holds a JSON array of per-sample beans, read as a LinkedList. If the
            // file is empty or missing, Gson gives null and setValueData returns without touching
            // the views.
            Type ItemType = new TypeToken<LinkedList<SportJsonRequestBean>>() {
            }.getType();

            Gson gson = new Gson();
            System.out.println("本地数据--11-" + FileUtils.readDataFile(getActivity(), Constant.SportJsonFileName));
            List<SportJsonRequestBean> mData = gson.fromJson(FileUtils.readDataFile(getActivity(), Constant.SportJsonFileName), ItemType);

            setValueData(mData);

            // readXMLinString throws a RuntimeException when the asset cannot be opened, so this
            // log line needs that asset to be packaged.
            System.out.println("本地数据---" + readXMLinString());
            // The upload chain starts 600 ms later, after both device commands (posted at 10 ms
            // and 210 ms) are due to have been sent.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    addSportJsonFile();
                }
            }, 600);
            fileName = Constant.SportJsonFileName;
        } else {
            // Stored-record path. The map image view is shown at once, and sportDetail fills the
            // rest when the server responds.
            img_map.setVisibility(View.VISIBLE);
            sportDetail();
        }
        // The device picture comes from the last saved device model. The app icon is used when it
        // has no image URL.
        Object beanParcel = SPUtils.getBeanParcel(getActivity(), "SP_Historical_Device");
        if (beanParcel != null && beanParcel instanceof HistoricalDeviceDataModel) {
            HistoricalDeviceDataModel deviceDataModel = (HistoricalDeviceDataModel) beanParcel;
            if (TextUtils.isEmpty(deviceDataModel.imageUrl)) {
                ImageUtil.imageLoader.load(R.drawable.icon_home_erji, iv_shebei);
            } else {
                ImageUtil.imageLoader.load(deviceDataModel.imageUrl, iv_shebei);
            }
        }

        //消数据
        EventBusUtil.sendEvent(new UpdateSportExerciseEvent(0));

        // Everything below needs a connected device. That includes reading the AI coach item, so
        // without a device aiItemBean stays null, no plan update is sent, and addSprot posts no
        // UpdateTrainRunEvent.
        if (Constant.connentLeDevice == null) {
            return;
        }
        System.out.println("获取到当前连接上的蓝牙设备---" + Constant.connentLeDevice.getName());
        String name = Constant.connentLeDevice.getName();

        List<FirmwareVersionBean.DataBean> firmwareVersionList = SPUtils.getFirmwareVersionList(this);
        FirmwareVersionBean.DataBean dataBean = null;
        String bleModelType = FileUtils.getBleModelType(name);
        // Picks the first firmware entry whose model string contains the device's model type. A
        // firmware list that is null or empty leaves dataBean null.
        if (firmwareVersionList != null && firmwareVersionList.size() > 0) {
            for (int i = 0; i < firmwareVersionList.size(); i++) {
                if (firmwareVersionList.get(i).model.contains(bleModelType)) {
                    dataBean = firmwareVersionList.get(i);
                    break;
                }
            }
        }

        tv_shebei.setText(bleModelType + "");
        tv_top_shebei.setText(bleModelType + "");


        // When the screen was opened from an AI coach plan item, the plan is updated through
        // RequestAiPlanUtil. addSprot later uses the same field to decide whether to send
        // UpdateTrainRunEvent.
        aiItemBean = (AiCoachClassItemBean) getIntent().getSerializableExtra(AiCoach_Pram);
        if (aiItemBean != null) {
            RequestAiPlanUtil.updatePlanRun(getActivity(), aiItemBean);
        }
    }


    /**
     * Reads the whole asset into memory, sizing the buffer with available() and using a single
     * read call, then decodes it with the platform default charset. An IOException is rethrown as
     * a RuntimeException, so callers get no fallback string.
     */
    public String readXMLinString() {
        try {
            InputStream is = getAssets().open("APSaveSportData.txt");
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            String text = new String(buffer);
            return text;
        } catch (IOException e) {
            System.out.println("本地数据--IOException-" + e.getMessage());

            throw new RuntimeException(e);
        }
    }


    private BarChart chart_xinlv;
    private HorizontalBarChart chart_peisu;

    @Override
    public void initPresenter() {

    }

    @Override
    public void onAdjustLayout() {

    }


    /**
     * 散点图样式及Y轴范围设置
     *
     * @param type 0:步频 1:步幅 2:垂直振幅 3:触地时间
     */
    private void setScatterChart(int type, ScatterChart chart) {
        // Sets the Y range for one scatter chart from the maxima that setValueData collects, so it
        // only gives a sensible range after setValueData has run. Types 2 and 3 add to the stored
        // fields in place, so each extra call raises chuiZhiMax by 3 and chuDiMax by 50 again.
        System.out.println("信息接收截取到的数据-跑步-buPinMax=" + buPinMax);
        System.out.println("信息接收截取到的数据-跑步-buFuMax=" + buFuMax);
        System.out.println("信息接收截取到的数据-跑步-chuiZhiMax=" + chuiZhiMax);
        System.out.println("信息接收截取到的数据-跑步-chuDiMax=" + chuDiMax);
        System.out.println("信息接收截取到的数据-跑步-chuDiMin=" + chuDiMin);


        chart.getDescription().setEnabled(false);

        chart.setDrawGridBackground(false);
        chart.setTouchEnabled(true);
        chart.setMaxHighlightDistance(10);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setMaxVisibleValueCount(0);
        chart.setPinchZoom(false);


        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXOffset(5f);

        l.setFormSize(0);
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setTextColor(getColor(R.color.c_72777A));
        leftAxis.setTextColor(getColor(R.color.c_72777A));
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawAxisLine(false);
        // Cadence: top = zuidabupin + 11, bottom = buPinMin, tick = (top - bottom) / 5 in integer
        // arithmetic. For example, a best cadence of 170 gives a top of 181 and a tick of 36.
        if (type == 0) {
            this.buPinMax = this.zuidabupin + 11;
            leftAxis.setAxisMinimum(this.buPinMin);
            leftAxis.setAxisMaximum(buPinMax);
            leftAxis.setGranularity((buPinMax - this.buPinMin) / 5);
        } else if (type == 1) {
            this.buFuMax = this.zuidabufu + 30;
            leftAxis.setAxisMinimum(buFuMin);
            leftAxis.setAxisMaximum(buFuMax);
            leftAxis.setGranularity((buFuMax - buFuMin) / 5);
        } else if (type == 2) {
            this.chuiZhiMax = this.chuiZhiMax + 3;
            leftAxis.setAxisMinimum(chuiZhiMin);
            leftAxis.setAxisMaximum(chuiZhiMax);
            leftAxis.setGranularity((chuiZhiMax - chuiZhiMin) / 5);
        } else if (type == 3) {
            this.chuDiMax = this.chuDiMax + 50;
            this.chuDiMin = this.chuDiMin - 20 > 0 ? chuDiMin - 20 : 0;
            leftAxis.setAxisMinimum(chuDiMin);
            leftAxis.setAxisMaximum(chuDiMax);
            leftAxis.setGranularity((chuDiMax - chuDiMin) / 5);
        }

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);


        XAxis xAxis = chart.getXAxis();
        xAxis.setTextColor(getColor(R.color.c_72777A));
        xAxis.setDrawGridLines(false);
        xAxis.setAxisMinimum(0f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    }

    private int buPinMax;
    private int buFuMax;
    private int chuiZhiMax;
    private int chuDiMax;

    private int buPinMin = 0;
    private int buFuMin = 0;
    private int chuiZhiMin = 0;
    private int chuDiMin = 0;


    private int pinjunbupin;
    private int pinjunbufu;
    private int pinjuncuizhizhenfu;
    private int pinjuncuizhizhenfubi;
    private int pinjunchudishijian;
    private int pinjunxinlv;

    /**
     * Renders one run from its sample list, in which each entry is one sample taken 3 seconds
     * after the one before. It sets the X scale of the four scatter charts, collects sums and
     * extremes for heart rate, cadence, stride, vertical amplitude and ground contact, builds the
     * per-kilometre splits from the last sample's peisuArr, and writes averages and extremes into
     * the text views and the split adapter. The maxima, split fields and mapXinLv are never reset
     * here, so a second call on the same screen would add to the first call's results.
     */
    private void setValueData(List<SportJsonRequestBean> jsonList) {
        if (jsonList == null) {
            return;
        }
        if (jsonList.size() == 0) {
            return;
        }

        ArrayList<Entry> yVals1 = new ArrayList<>();//步频
        ArrayList<Entry> yVals2 = new ArrayList<>();//步幅
        ArrayList<Entry> yVals3 = new ArrayList<>();//垂直振幅
        ArrayList<Entry> yVals5 = new ArrayList<>();//触地时间
        ArrayList<Entry> yValsXineLv = new ArrayList<>();//心率


        // Run length in minutes, from the 3-second sampling. For example, 600 samples × 3 s / 60 =
        // 30 minutes. The tick spacing chosen from it is 15 minutes for at least 45 minutes, 5 for
        // at least 25, 3 for at least 10, and 1 below that.
        int space = 3;
        double duration = jsonList.size() * space / 60.0;

        System.out.println("获取分钟------" + duration);

        if (duration >= 45) {
            space = 15;
        } else if (duration >= 25) {
            space = 5;
        } else if (duration >= 10) {
            space = 3;
        } else {
            space = 1;
        }

        // realSpace is the number of ticks, rounded up, with at least 1. For example, 30 minutes
        // at spacing 5 gives 6 ticks and an axis maximum of 30, while 32 minutes gives 6.4,
        // rounded up to 7, and an axis maximum of 35.
        int realSpace;

        if (duration < 1) {
            realSpace = 1;
        } else if (duration % space == 0) {
            realSpace = (int) (duration / space);
        } else {
            realSpace = (int) (duration / space) + 1;
        }

        XAxis bupinxAxis = chart_bupin.getXAxis();
        XAxis bufuxAxis = chart_bufu.getXAxis();
        XAxis zhenfuxAxis = chart_chuizhizhenfu.getXAxis();
        XAxis chudishijianxAxis = chart_chudishijian.getXAxis();

        bupinxAxis.setGranularity(space);
        bufuxAxis.setGranularity(space);
        zhenfuxAxis.setGranularity(space);
        chudishijianxAxis.setGranularity(space);

        bupinxAxis.setAxisMaximum(space * realSpace);
        bufuxAxis.setAxisMaximum(space * realSpace);
        zhenfuxAxis.setAxisMaximum(space * realSpace);
        chudishijianxAxis.setAxisMaximum(space * realSpace);

        // One formatter instance, created with the axis maximum, serves all four X axes.
        MyXAxisValueFormatter myxAxisValueFormatter = new MyXAxisValueFormatter(space * realSpace);
        bupinxAxis.setValueFormatter(myxAxisValueFormatter);
        bufuxAxis.setValueFormatter(myxAxisValueFormatter);
        zhenfuxAxis.setValueFormatter(myxAxisValueFormatter);
        chudishijianxAxis.setValueFormatter(myxAxisValueFormatter);

        System.out.println("获取分钟---刻度---" + realSpace);

        // Integer accumulators. Each value is truncated to int before it is added, so "172.8" adds
        // 172.
        int sumXinLv = 0;
        int sumBuPin = 0;
        int sumBuFu = 0;
        int sumZhenFu = 0;
        int sumChuDiShiJian = 0;
        for (int i = 0; i < jsonList.size(); i++) {
            try {
                System.out.println("配速数据集合----peisuArr---" + jsonList.get(i).peisuArr);
                // 每条数据间隔3秒，横坐标为分钟
                if (!(TextUtils.isEmpty(jsonList.get(i).averageStepFrequency)) && HeartRateUtil.isGreaterThan0(jsonList.get(i).averageStepFrequency)) {
                    // The X value is the sample's time in minutes. For example, sample 25 sits at
                    // 25 × 3 / 60.0 = 1.25.
                    yVals1.add(new Entry((float) (i * 3 / 60.0), Float.parseFloat(jsonList.get(i).averageStepFrequency)));
                }

                if (!(TextUtils.isEmpty(jsonList.get(i).averageStrideLength)) && HeartRateUtil.isGreaterThan0(jsonList.get(i).averageStrideLength)) {
                    yVals2.add(new Entry((float) (i * 3 / 60.0), Float.parseFloat(jsonList.get(i).averageStrideLength)));
                }
                if (!(TextUtils.isEmpty(jsonList.get(i).chuizhizhengfu)) && HeartRateUtil.isGreaterThan0(jsonList.get(i).chuizhizhengfu)) {
                    yVals3.add(new Entry((float) (i * 3 / 60.0), Float.parseFloat(jsonList.get(i).chuizhizhengfu)));
                    // Zero acts as the "not yet set" marker for these maxima. Only values above
                    // zero reach this point, so the first real value replaces it, and later values
                    // replace it when larger after truncation to int.
                    if (chuiZhiMax == 0) {
                        chuiZhiMax = (int) Double.parseDouble(jsonList.get(i).chuizhizhengfu);
                    } else {
                        if (chuiZhiMax < (int) Double.parseDouble(jsonList.get(i).chuizhizhengfu)) {
                            chuiZhiMax = (int) Double.parseDouble(jsonList.get(i).chuizhizhengfu);

                        }
                    }
                }
                if (!(TextUtils.isEmpty(jsonList.get(i).chudishijian)) && HeartRateUtil.isGreaterThan0(jsonList.get(i).chudishijian)) {
                    yVals5.add(new Entry((float) (i * 3 / 60.0), Float.parseFloat(jsonList.get(i).chudishijian)));

                    if (chuDiMax == 0) {
                        chuDiMax = (int) Double.parseDouble(jsonList.get(i).chudishijian);
                    } else {
                        if (chuDiMax < (int) Double.parseDouble(jsonList.get(i).chudishijian)) {
                            chuDiMax = (int) Double.parseDouble(jsonList.get(i).chudishijian);
                        }
                    }

                    // The minimum uses the same zero marker. Since only positive values get here,
                    // it ends up holding the smallest positive ground-contact time, which
                    // setScatterChart type 3 lowers by a further 20.
                    if (chuDiMin == 0) {
                        chuDiMin = (int) Double.parseDouble(jsonList.get(i).chudishijian);
                    } else {
                        if (chuDiMin > (int) Double.parseDouble(jsonList.get(i).chudishijian)) {
                            chuDiMin = (int) Double.parseDouble(jsonList.get(i).chudishijian);
                        }
                    }

                }

                // Heart rate has no greater-than-zero check, so a sample of "0" counts toward the
                // sum and the fallback average.
                if (!(TextUtils.isEmpty(jsonList.get(i).currentHeartRate))) {
                    sumXinLv += Integer.parseInt(jsonList.get(i).currentHeartRate);

                    if (zuidaxinlv == 0) {
                        zuidaxinlv = Integer.parseInt(jsonList.get(i).currentHeartRate);
                    } else {
                        if (zuidaxinlv < Integer.parseInt(jsonList.get(i).currentHeartRate)) {
                            zuidaxinlv = Integer.parseInt(jsonList.get(i).currentHeartRate);
                        }
                    }

                    // The last sample's averageHeartRate, when it parses as an int, takes priority
                    // over the computed average at the end. If it fails to parse, pinjunxinlv
                    // stays 0 and the sum-based average is shown instead.
                    if (i == jsonList.size() - 1) {
                        try {
                            pinjunxinlv = Integer.parseInt(jsonList.get(i).averageHeartRate);
                        } catch (Exception e) {
                        }
                    }
                }

                // Only positive cadence values are added, but the average below divides by the
                // full sample count. For example, 100 samples with 80 valid values summing to
                // 13600 show 136, not 170.
                if (!(TextUtils.isEmpty(jsonList.get(i).averageStepFrequency)) && HeartRateUtil.isGreaterThan0(jsonList.get(i).averageStepFrequency)) {
                    sumBuPin += (int) (Double.parseDouble(jsonList.get(i).averageStepFrequency));
                    if (zuidabupin == 0) {
                        zuidabupin = (int) Double.parseDouble(jsonList.get(i).averageStepFrequency);
                    } else {
                        if (zuidabupin < (int) Double.parseDouble(jsonList.get(i).averageStepFrequency)) {
                            zuidabupin = (int) Double.parseDouble(jsonList.get(i).averageStepFrequency);
                        }
                    }
                }
                // Stride, vertical amplitude and ground contact are summed whenever the string is
                // non-empty, zeros included, and averaged over the full sample count.
                if (!(TextUtils.isEmpty(jsonList.get(i).averageStrideLength))) {
                    sumBuFu += (int) Double.parseDouble(jsonList.get(i).averageStrideLength);
                    if (zuidabufu == 0) {
                        zuidabufu = (int) Double.parseDouble(jsonList.get(i).averageStrideLength);
                    } else {
                        if (zuidabufu < (int) Double.parseDouble(jsonList.get(i).averageStrideLength)) {
                            zuidabufu = (int) Double.parseDouble(jsonList.get(i).averageStrideLength);
                        }
                    }
                }
                if (!(TextUtils.isEmpty(jsonList.get(i).chuizhizhengfu))) {
                    sumZhenFu += (int) Double.parseDouble(jsonList.get(i).chuizhizhengfu);
                }
                if (!(TextUtils.isEmpty(jsonList.get(i).chudishijian))) {
                    sumChuDiShiJian += (int) Double.parseDouble(jsonList.get(i).chudishijian);
                }


                // All operands are ints, so this is a whole-number bucket index and not minutes.
                // For example, with i = 130 and space = 5: 390 / 60 = 6, then 6 / 5 = 1, giving
                // bucket 1. Its key below is 1 × 5 + 2.5 = 7.5, the bucket's centre in minutes.
                double xinLvDouble = (i * 3 / 60 / space);
                System.out.println("心率坐标几个--xinLvDouble---" + xinLvDouble);
                if (!TextUtils.isEmpty(jsonList.get(i).currentHeartRate)) {
                    float xin_lv_part = (float) (xinLvDouble * space + space / 2f);
                    // mapXinLv maps each bucket centre to {min, max} heart rate. The first sample
                    // in a bucket sets both values, and each later sample widens the range.
                    if (mapXinLv.containsKey(xin_lv_part)) {
                        float[] floats = mapXinLv.get(xin_lv_part);
                        if (Float.parseFloat(jsonList.get(i).currentHeartRate) < floats[0]) {
                            floats[0] = Float.parseFloat(jsonList.get(i).currentHeartRate);
                        }
                        if (Float.parseFloat(jsonList.get(i).currentHeartRate) > floats[1]) {
                            floats[1] = Float.parseFloat(jsonList.get(i).currentHeartRate);
                        }
                        mapXinLv.put(xin_lv_part, floats);
                    } else {
                        float[] floats = new float[]{Float.parseFloat(jsonList.get(i).currentHeartRate), Float.parseFloat(jsonList.get(i).currentHeartRate)};
                        mapXinLv.put(xin_lv_part, floats);
                    }
                }

            } catch (Exception e) {
                System.out.println("配速数据集合--异常了----" + e.getMessage());
            }
        }
        System.out.println("配速数据集合--解下开始----");
        // peisuArr on the last sample holds the seconds taken for each kilometre in order. Every
        // entry except the last is a complete kilometre labelled i + 1. The last entry's label
        // depends on the total distance in metres.
        if (jsonList != null && jsonList.size() > 0) {
            if (jsonList.get(jsonList.size() - 1).peisuArr != null) {
                List<String> peisuArr = jsonList.get(jsonList.size() - 1).peisuArr;

                for (int i = 0; i < peisuArr.size(); i++) {
                    SpeedBean speedBean = new SpeedBean();
                    if (i == peisuArr.size() - 1) {
                        speedBean.miao = Integer.parseInt(peisuArr.get(i));
                        Double distance = Double.parseDouble(jsonList.get(jsonList.size() - 1).distance);
                        // Distance an exact multiple of 1000: the label is the kilometre count, so
                        // 5000 m gives "5". A single entry over 1000 m is labelled with the
                        // truncated count, so 1300 m gives "1". Otherwise it becomes "<" plus the
                        // next whole kilometre, so 5230 m gives "<6". Such a partial kilometre,
                        // and a "0" label (0 m), is left out of the splits and the pace
                        // statistics.
                        if (distance % 1000 == 0) {
                            speedBean.gongli = (int) Double.parseDouble(distance / 1000 + "") + "";
                        } else {
                            if (peisuArr.size() == 1 && distance > 1000) {
                                speedBean.gongli = (int) Double.parseDouble(distance / 1000 + "") + "";
                            } else {
                                speedBean.gongli = "<" + (int) Double.parseDouble((distance / 1000 + 1) + "");
                            }
                        }
                        if ("0".equals(speedBean.gongli)) {

                        } else {
                            if (speedBean.gongli.contains("<")) {

                            } else {
                                // speedFastestSecond tracks the smallest seconds-per-km value,
                                // speedFastestSecondMax the largest, and speedFastestSecondAll
                                // their total for the average pace.
                                speedList.add(speedBean);
                                if (speedFastestSecond == 0) {
                                    speedFastestSecond = speedBean.miao;
                                } else {
                                    if (speedBean.miao < speedFastestSecond) {
                                        speedFastestSecond = speedBean.miao;
                                    }
                                }
                                speedFastestSecondAll += speedBean.miao;

                                if (speedFastestSecondMax == 0) {
                                    speedFastestSecondMax = speedBean.miao;
                                } else {
                                    if (speedBean.miao > speedFastestSecondMax) {
                                        speedFastestSecondMax = speedBean.miao;
                                    }
                                }
                            }
                        }

                    } else {
                        speedBean.miao = Integer.parseInt(peisuArr.get(i));
                        speedBean.gongli = (i + 1) + "";

                        if ("0".equals(speedBean.gongli)) {

                        } else {
                            speedList.add(speedBean);
                            if (speedFastestSecond == 0) {
                                speedFastestSecond = speedBean.miao;
                            } else {
                                if (speedBean.miao < speedFastestSecond) {
                                    speedFastestSecond = speedBean.miao;
                                }
                            }
                            speedFastestSecondAll += speedBean.miao;

                            if (speedFastestSecondMax == 0) {
                                speedFastestSecondMax = speedBean.miao;
                            } else {
                                if (speedBean.miao > speedFastestSecondMax) {
                                    speedFastestSecondMax = speedBean.miao;
                                }
                            }
                        }

                    }

                }
            }

        }
        System.out.println("配速数据集合--解下结束----");

        System.out.println("配速数据集合-------" + speedList.size());

        // Marks every split equal to the minimum as fastest and every split equal to the maximum
        // as slowest. When all splits are equal, each is marked fastest only, because of the
        // else-if.
        for (int i = 0; i < speedList.size(); i++) {
            if (speedFastestSecond == speedList.get(i).miao) {
                speedList.get(i).isFastest = true;
            } else if (speedFastestSecondMax == speedList.get(i).miao) {
                speedList.get(i).isSlowest = true;
            }
        }

        if (speedList.size() > 0) {
            // Average pace is total seconds divided by split count, in integer arithmetic. For
            // example, splits of 300, 310 and 321 s give 931 / 3 = 310 s. tv_zdps shows the
            // largest seconds-per-km value, not the smallest.
            tv_pjps.setText(TimeUtil.formatsecondsPeiSu((speedFastestSecondAll / speedList.size())) + "");
            tv_zdps.setText(TimeUtil.formatsecondsPeiSu(speedFastestSecondMax) + "");
        } else {
            tv_pjps.setText("--");
            tv_zdps.setText("--");
        }


        long sum = 0;
        List<NewSpeedBean> newSpeedList = new ArrayList<>();
        if (speedList.size() == 1 && speedList.get(0).gongli.contains("<")) {

        } else {
            for (int i = 0; i < speedList.size(); i++) {
                NewSpeedBean newSpeedBean = new NewSpeedBean();
                // biaoshi "1" flags the fastest split and "2" the slowest, and is left unset for
                // the rest. leijiYongshi is the running total of split times, so the third row of
                // the example above shows 931 s formatted.
                if (speedList.get(i).isFastest) {
                    newSpeedBean.biaoshi = "1";
                } else if (speedList.get(i).isSlowest) {
                    newSpeedBean.biaoshi = "2";
                }
                newSpeedBean.gongli = speedList.get(i).gongli + "";
                sum += speedList.get(i).miao;
                newSpeedBean.peisu = TimeUtil.formatsecondsPeiSu(speedList.get(i).miao) + "";
                newSpeedBean.yongshi = TimeUtil.formatseconds(speedList.get(i).miao) + "";
                newSpeedBean.leijiYongshi = TimeUtil.formatseconds(sum) + "";

                newSpeedList.add(newSpeedBean);
            }
        }
        newSpeedAdapter.addAll(newSpeedList);

        // When no average heart rate was taken from the last sample, the average is computed over
        // all samples by integer division.
        if (pinjunxinlv == 0) {
            tv_pjxl.setText(sumXinLv / jsonList.size() + "");
        } else {
            tv_pjxl.setText(pinjunxinlv + "");
        }
        tv_zdxl.setText(zuidaxinlv + "");//心率
        tv_pjbp.setText(sumBuPin / jsonList.size() + "");//步频
        tv_zdbp.setText(zuidabupin + "");//步频最大
        tv_pjbf.setText(sumBuFu / jsonList.size() + "");//步幅平均值
        tv_zdbf.setText(zuidabufu + "");//步幅最大值
        tv_pjczzf.setText(sumZhenFu / jsonList.size() + "");//垂直振幅
        tv_pjcdsj.setText((sumChuDiShiJian / jsonList.size()) + "");//触地时间

        // The amplitude-to-stride ratio is computed from the two averages, each already truncated
        // by integer division before the multiply by 1.0. For example, averages of 8 and 110 give
        // 0.0727... before formatting. It is skipped when the average stride is 0, which avoids
        // dividing by zero.
        if ((sumBuFu / jsonList.size()) != 0) {
            double zhenfubi = ((sumZhenFu / jsonList.size() * 1.0) / (sumBuFu / jsonList.size() * 1.0));
            tv_pjczzfb.setText(DecimalFormatUtil.getDecimalFormat(zhenfubi) + "");
        }

        // For a stored record this is also where the grid rows added in sportDetail get drawn,
        // because the download finishes after them.
        if (dataAdapter != null) {
            dataAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Split results from setValueData. speedList is also passed to RunEndSpeedMoreActivity as a
     * Serializable when "look more" is tapped.
     */
    private List<SpeedBean> speedList = new ArrayList<>();
    private int speedFastestSecond = 0;
    private int speedFastestSecondMax = 0;
    private int speedFastestSecondAll = 0;

    /**
     * Heart-rate range per time bucket, keyed by the bucket centre in minutes.
     */
    private Map<Float, float[]> mapXinLv = new HashMap<>();
    private int zuidaxinlv;
    private int zuidabupin;
    private int zuidabufu;

    private void setData() {

        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        ArrayList<Entry> yVals2 = new ArrayList<Entry>();
        ArrayList<Entry> yVals3 = new ArrayList<Entry>();

        for (int i = 0; i < 10; i++) {
            float val = (float) (Math.random() * 10) + 3;
            yVals1.add(new Entry(i, val));
        }

        for (int i = 0; i < 10; i++) {
            float val = (float) (Math.random() * 10) + 3;
            yVals2.add(new Entry(i + 0.33f, val));
        }

        for (int i = 0; i < 10; i++) {
            float val = (float) (Math.random() * 10) + 3;
            yVals3.add(new Entry(i + 0.66f, val));
        }

        ScatterDataSet set1 = new ScatterDataSet(yVals1, "");
        set1.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
        set1.setColor(getColor(R.color.c_60D39C));

        ScatterDataSet set2 = new ScatterDataSet(yVals2, "及格");
        set2.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
        set2.setScatterShapeHoleColor(ColorTemplate.COLORFUL_COLORS[3]);
        set2.setScatterShapeHoleRadius(3f);
        set2.setColor(ColorTemplate.COLORFUL_COLORS[1]);

        ScatterDataSet set3 = new ScatterDataSet(yVals3, "不及格");
        set3.setColor(ColorTemplate.COLORFUL_COLORS[2]);

        set1.setScatterShapeSize(8f);
        set2.setScatterShapeSize(8f);
        set3.setScatterShapeSize(8f);

        ArrayList<IScatterDataSet> dataSets = new ArrayList<IScatterDataSet>();
        dataSets.add(set1); // add the data sets

        // create a data object with the data sets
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


    /**
     * 横向柱状图
     */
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


        XAxis xAxis = chart_peisu.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(10f);


        YAxis leftAxis = chart_peisu.getAxisLeft();
        leftAxis.setTextColor(getColor(R.color.c_72777A));
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawGridLines(true);
        leftAxis.setAxisMinimum(0f);


        YAxis rightAxis = chart_peisu.getAxisRight();
        rightAxis.setDrawAxisLine(true);
        rightAxis.setDrawGridLines(false);
        rightAxis.setAxisMinimum(0f); // this replaces setStartAtZero(true)


        setHorizontalData(12, 50);
        chart_peisu.setFitBars(true); // make the x-axis fit exactly all bars

        chart_peisu.animateY(2500);

        Legend l = chart_peisu.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);


        l.setFormSize(8f);
        l.setXEntrySpace(4f);

    }

    /**
     * 横向柱状图数据设置
     *
     * @param count
     * @param range
     */

    private void setHorizontalData(int count, float range) {
        ArrayList<BarEntry> values = new ArrayList<BarEntry>();

        for (int i = 0; i < count; i++) {
            float val = (float) (Math.random() * range);

            values.add(new BarEntry((i) * 10, val));
        }

        if (chart_peisu.getData() != null &&
                chart_peisu.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) chart_peisu.getData().getDataSetByIndex(0);
            set1.setValues(values);

            chart_peisu.getData().notifyDataChanged();
            chart_peisu.notifyDataSetChanged();

        } else {
            BarDataSet set1 = new BarDataSet(values, "DataSet 1");
            ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);
            data.setBarWidth(9f);
            chart_peisu.setData(data);


        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Leaving the screen only calls finish. Uploads already running on their threads are
            // not cancelled here.
            case R.id.image_back:
                finish();
                break;
            // Both the text and its container open the ranking list for the same sportMode as
            // sprotRank.
            case R.id.tv_look_paiming:
            case R.id.ll_look_paiming:
                launchActivity(SportsRankingListActivity.class,
                        new Pair<String, Object>("SportModePram", sportMode));
                break;
            case R.id.ll_weixin:
                shareImage(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.ll_qq:
                shareImage(SHARE_MEDIA.QQ);
                break;
            case R.id.ll_pengyouquan:
                shareImage(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.ll_xiazai_baocun:
                aMap.getMapScreenShot(new AMap.OnMapScreenShotListener() {
                    /**
                     * 截屏成功时候回调的截屏图片
                     */
                    @Override
                    public void onMapScreenShot(Bitmap bitmap) {
                        if (bitmap == null) {
                            return;
                        }
                        runEndShareDialog.dismiss();
                    }

                    @Override
                    public void onMapScreenShot(Bitmap bitmap, int i) {
                    }
                });
                break;
            case R.id.tv_share:
                // The button text doubles as upload state. After a successful upload, or for a
                // stored record (set in initView), it reads the fenxaing string and opens the share
                // dialog; otherwise a tap retries the whole upload chain.
                if (getString(R.string.fenxaing).equals(tv_share.getText().toString())) {
                    runEndShareDialog = RunEndShareDialog.newInstance("");
                    runEndShareDialog.setIOnClickLister(this);
                    runEndShareDialog.show(getSupportFragmentManager(), "tag");
                } else {
                    addSportJsonFile();
                }
                break;
            case R.id.tv_gengduo_shuju:
                // Shows the detailed data sheet for fileName, which is the local file for a new
                // run or the downloaded file for a stored record.
                RuningDataBottomDialog.newInstance(fileName, pinjunPeiSu).show(getSupportFragmentManager(), "tag");
                break;
            case R.id.tv_peisu_lookmore:
                // Sends the split list built by setValueData. It is empty if the splits were not
                // built yet.
                launchActivity(RunEndSpeedMoreActivity.class, new Pair<String, Object>("Data_List_Type", (Serializable) speedList));
                break;
            case R.id.tv_top_share: //分享按钮
                // Stored record: the share screen gets the image URL from the record and no local
                // bitmap is taken.
                if (!TextUtils.isEmpty(id)) {
                    launchActivity(NewRunEndShareActivity.class,
                            new Pair<String, Object>(NewRunEndShareActivity.SPORT_TYPE, sportType),
                            new Pair<String, Object>(NewRunEndShareActivity.SPORT_List, runDataList),
                            new Pair<String, Object>(NewRunEndShareActivity.SPORT_IMAGEURL, imageUrl),
                            new Pair<String, Object>(NewRunEndShareActivity.SPORT_TIME, tv_time.getText().toString()),
                            new Pair<String, Object>(NewRunEndShareActivity.SPORT_DISTANCE, tv_yundongshuju.getText().toString()),
                            new Pair<String, Object>(NewRunEndShareActivity.SPORT_BEAN, endMapInfoBean));
                } else {
                    // New run: when no Google snapshot has filled Constant.shareMapBitmap and an
                    // AMap exists, an AMap screenshot is stored there and the share screen opens
                    // from its callback. In every other case the screen opens at once with
                    // whatever shareMapBitmap holds.
                    if (Constant.shareMapBitmap == null && aMap != null) {
                        if (com.pelbevik.cn.constant.Constant.shareMapBitmap != null) {
                            com.pelbevik.cn.constant.Constant.shareMapBitmap.recycle();
                            com.pelbevik.cn.constant.Constant.shareMapBitmap = null;
                        }

                        aMap.getMapScreenShot(new AMap.OnMapScreenShotListener() {
                            /**
                             * 截屏成功时候回调的截屏图片
                             */
                            @Override
                            public void onMapScreenShot(Bitmap bitmap) {
                                com.pelbevik.cn.constant.Constant.shareMapBitmap = bitmap;
                                launchActivity(NewRunEndShareActivity.class,
                                        new Pair<String, Object>(NewRunEndShareActivity.SPORT_TYPE, sportType),
                                        new Pair<String, Object>(NewRunEndShareActivity.SPORT_List, runDataList),
                                        new Pair<String, Object>(NewRunEndShareActivity.SPORT_IMAGEURL, imageUrl),
                                        new Pair<String, Object>(NewRunEndShareActivity.SPORT_TIME, tv_time.getText().toString()),
                                        new Pair<String, Object>(NewRunEndShareActivity.SPORT_DISTANCE, tv_yundongshuju.getText().toString()),
                                        new Pair<String, Object>(NewRunEndShareActivity.SPORT_BEAN, endMapInfoBean));
                            }

                            @Override
                            public void onMapScreenShot(Bitmap bitmap, int i) {
                            }
                        });
                    } else {
                        launchActivity(NewRunEndShareActivity.class,
                                new Pair<String, Object>(NewRunEndShareActivity.SPORT_TYPE, sportType),
                                new Pair<String, Object>(NewRunEndShareActivity.SPORT_List, runDataList),
                                new Pair<String, Object>(NewRunEndShareActivity.SPORT_IMAGEURL, imageUrl),
                                new Pair<String, Object>(NewRunEndShareActivity.SPORT_TIME, tv_time.getText().toString()),
                                new Pair<String, Object>(NewRunEndShareActivity.SPORT_DISTANCE, tv_yundongshuju.getText().toString()),
                                new Pair<String, Object>(NewRunEndShareActivity.SPORT_BEAN, endMapInfoBean));
                    }
                }
                break;
            case R.id.fl_ouyu_1:
            case R.id.fl_ouyu_2:
            case R.id.fl_ouyu_3:
                // The three tiles share one handler and all show the whole list.
                if (ouyuData == null || ouyuData.size() == 0) {
                    return;
                }
                OuYuListDialog.newInstance(ouyuData).show(getSupportFragmentManager(), "tag");
                break;
            case R.id.ll_fabu:

                aMap.getMapScreenShot(new AMap.OnMapScreenShotListener() {
                    /**
                     * 截屏成功时候回调的截屏图片
                     */
                    @Override
                    public void onMapScreenShot(Bitmap bitmap) {
                        if (bitmap == null) {
                            return;
                        }
                        runEndShareDialog.dismiss();
                    }

                    @Override
                    public void onMapScreenShot(Bitmap bitmap, int i) {
                    }
                });
                break;

        }
    }


    /**
     * First step of the upload chain. It uploads the local sport JSON file under a name built from
     * the user id, the current time to the minute, and a fixed suffix, so two uploads in the same
     * minute get the same name. On success it stores the URL and starts the image step.
     */
    private void addSportJsonFile() {
        String nameImgebi = SPUtils.getCurrentUserId() + "_" + DateUtils.formatDateToString(new Date(System.currentTimeMillis()), "yyyy-MM-dd HH:mm") + "_SportData.txt";

        ossUtils.setUpLoadListener(new AliyunOSSUtils.UploadListener() {
            @Override
            public void onUpLoadComplete(String url) {
                // A null URL ends the chain silently. tv_share keeps its current text, so a tap on
                // it starts the chain again from this step.
                if (url == null) {
                    return;
                }

                // endMapInfoBean and the next step are handled on the main thread.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Replaces any earlier value, so a retry after a failed post starts
                        // sportJson over with the new JSON URL.
                        endMapInfoBean.sportJson = url;

                        addSportImagFile();
                    }
                });
            }

            @Override
            public void onUpLoadFail(String e) {
                // A failure only shows the message as a toast after 100 ms on the main looper. The
                // chain stops and tv_share is not changed.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToast(e + "");
                    }
                }, 100);
            }
        });
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The upload runs on its own thread. Results come back through the listener set
                // above.
                ossUtils.uploadFile(nameImgebi, Constant.SportJsonPath + Constant.SportJsonFileName);//上传文件
            }
        }).start();
    }

    /**
     * Second step of the upload chain. It writes the map image to the local image file, uploads
     * that file, appends the image URL to sportJson, and calls addSprot. imgMapBitmap takes
     * priority; the AMap screenshot is the fallback only when there is no Google snapshot.
     */
    private void addSportImagFile() {

        if (imgMapBitmap != null) {
            ScreenshotUtil.saveBitmapFile(getActivity(), imgMapBitmap, FileUtils.getSportJsonFile(Constant.SportJsonImgeName));
        } else if (aMap != null) {
            aMap.getMapScreenShot(new AMap.OnMapScreenShotListener() {
                /**
                 * 截屏成功时候回调的截屏图片
                 */
                @Override
                public void onMapScreenShot(Bitmap bitmap) {
                    ScreenshotUtil.saveBitmapFile(getActivity(), bitmap, FileUtils.getSportJsonFile(Constant.SportJsonImgeName));

                }

                @Override
                public void onMapScreenShot(Bitmap bitmap, int i) {
                }
            });
        }

        // Uses the same user id and minute timestamp scheme as the JSON upload, with an image
        // suffix.
        String nameImgebi = SPUtils.getCurrentUserId() + "_" + DateUtils.formatDateToString(new Date(System.currentTimeMillis()), "yyyy-MM-dd HH:mm") + "_SportImgeName.png";

        ossUtilsImg.setUpLoadListener(new AliyunOSSUtils.UploadListener() {
            @Override
            public void onUpLoadComplete(String url) {
                if (url == null) {
                    return;
                }
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The image URL is appended only when the JSON URL is already present,
                        // giving "jsonUrl,imageUrl". sportDetail later splits stored records on
                        // that comma: index 0 is downloaded as data and index 1 is used as the
                        // image.
                        if (TextUtils.isEmpty(endMapInfoBean.sportJson)) {
                        } else {
                            endMapInfoBean.sportJson = endMapInfoBean.sportJson + "," + url;
                        }
                        addSprot();
                    }
                });
            }

            @Override
            public void onUpLoadFail(String e) {
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToast(e + "");
                    }
                }, 100);
            }
        });

        new Thread(new Runnable() {
            @Override
            public void run() {
                ossUtilsImg.uploadFile(nameImgebi, Constant.SportJsonPath + Constant.SportJsonImgeName);//上传文件
            }
        }).start();
    }

    @Override
    public void onMyLocationClick(Location location) {

    }

    @Override
    public boolean onMyLocationButtonClick() {
        return false;
    }

    /**
     * Last step of the upload chain. It normalises the bean, stamps the upload time and posts it.
     * Heart rates and cadence that are empty or "--" become "0", and other values are truncated to
     * whole numbers, so "142.6" becomes "142". A value that is not numeric throws
     * NumberFormatException here. Calories are only checked for empty or "--".
     */
    private void addSprot() {
        if ((TextUtils.isEmpty(endMapInfoBean.averageHeartRate)) || ("--".equals(endMapInfoBean.averageHeartRate))) {
            endMapInfoBean.averageHeartRate = "0";
        } else {
            endMapInfoBean.averageHeartRate = ((int) (Double.parseDouble(endMapInfoBean.averageHeartRate))) + "";
        }

        if ((TextUtils.isEmpty(endMapInfoBean.maxHeartRate)) || ("--".equals(endMapInfoBean.maxHeartRate))) {
            endMapInfoBean.maxHeartRate = "0";
        } else {
            endMapInfoBean.maxHeartRate = ((int) (Double.parseDouble(endMapInfoBean.maxHeartRate))) + "";
        }

        if ((TextUtils.isEmpty(endMapInfoBean.averageStepFrequency)) || ("--".equals(endMapInfoBean.averageStepFrequency))) {
            endMapInfoBean.averageStepFrequency = "0";
        } else {
            endMapInfoBean.averageStepFrequency = ((int) (Double.parseDouble(endMapInfoBean.averageStepFrequency))) + "";
        }

        if ((TextUtils.isEmpty(endMapInfoBean.energyConsumption)) || ("--".equals(endMapInfoBean.energyConsumption))) {
            endMapInfoBean.energyConsumption = "0";
        }

        endMapInfoBean.sportDate = DateUtils.formatDateToString(new Date(System.currentTimeMillis()), "yyyy-MM-dd HH:mm:ss");

        // The bean is turned into a map with JsonToMapUtil and sent as the JSON body to sportAdd.
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.sportAdd, JsonToMapUtil.josnToMap(endMapInfoBean), BaseReultBean.class, new RetrofitUtil.AbstractResultHandler<BaseReultBean>(getActivity()) {
            @Override
            public void onResult(BaseReultBean model) {
                if (model == null) {
                    return;
                }
                // On success the button text changes to the fenxaing string, which onClick checks
                // to switch tv_share from retrying to sharing. Any other code sets the retry text,
                // so the next tap runs the whole chain again.
                if (model.code == Constant.Success_Code) {
                    tv_share.setText(getString(R.string.fenxaing));
                    tv_share.setBackgroundResource(R.drawable.shape_232732_10);

                    ToastUtils.showToast(getString(R.string.Upload_successful));
                    //消数据
                    EventBusUtil.sendEvent(new UpdateSportExerciseEvent(0));
                    if (aiItemBean != null) {
                        EventBusUtil.sendEvent(new UpdateTrainRunEvent());
                    }
                } else {
                    tv_share.setText(getString(R.string.chongxin_shangchuan));
                    ToastUtils.showToast(model.msg + "");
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
     * Requests the user's totals for sportMode and shows a ranking line built from the city and
     * the overall distance rank. A null model or data leaves tv_paiming unchanged.
     */
    private void sprotRank() {
        Map<String, Object> mapRequest = new HashMap<>();
        mapRequest.put("sportMode", sportMode);

        RetrofitUtil.getInstance().sendPostRequestJson(Constant.sportTotal, mapRequest, SportTotalModel.class, new RetrofitUtil.AbstractResultHandler<SportTotalModel>(getActivity()) {
            @Override
            public void onResult(SportTotalModel model) {
                if (model == null || model.data == null) {
                    return;
                }

                tv_paiming.setText(FindUtils.getPaiming(getActivity(), model.data.city, model.data.distanceAllRank + ""));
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
     * Created in onCreate with twice the core count plus 3 threads, for example 11 on a 4-core
     * device, and shut down in onDestroy.
     */
    private ExecutorService mThreadPool;
    private static final int AMAP_LOADED = 0X0088;
    /**
     * Set from the intent in initView and used for the displayed time range.
     */
    private long mStartTime = 0;
    private long mEndTime = 0;
    /**
     * Main-looper handler for the delayed device commands in setOrderWirte.
     */
    private Handler mUiHandler = new Handler(Looper.getMainLooper());
    /**
     * Handles AMAP_LOADED on the main looper. The message is sent from onCreate and again from
     * onMapReady, so setupRecord runs only once the map is ready.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case AMAP_LOADED:
                    if (mMap == null) {
                        break;
                    }
                    setupRecord();
                    Log.e("r日志", "1");
                    break;
            }
        }
    };

    private void setupRecord() {
        try {
            // Looks up the motion record by the current user id parsed as an int and the intent's
            // start and end times. A non-numeric user id, like any other read error, ends in the
            // catch with pathRecordGoo set to null.
            SportMotionRecord record = dataManager.queryRecord(Integer.parseInt(SPUtils.getCurrentUserId()), getIntent().getLongExtra(SPORT_START, 0), getIntent().getLongExtra(SPORT_END, 0));
            if (record == null) {
                pathRecordGoo = null;
            } else {
                pathRecordGoo = new PathRecordGoo();
                pathRecordGoo.setId(record.getId());
                pathRecordGoo.setDistance(record.getDistance());
                pathRecordGoo.setDuration(record.getDuration());
                // The path line, start point and end point are stored as strings in the record and
                // are converted to Google LatLng objects by the MotionUtils parsers.
                pathRecordGoo.setPathline(MotionUtils.parseLatLngLocationsGOO(record.getPathLine()));
                pathRecordGoo.setStartpoint(MotionUtils.parseLatLngLocationgoo(record.getStratPoint()));
                pathRecordGoo.setEndpoint(MotionUtils.parseLatLngLocationgooll(record.getEndPoint()));
                pathRecordGoo.setStartTime(record.getmStartTime());
                pathRecordGoo.setEndTime(record.getmEndTime());
                pathRecordGoo.setCalorie(record.getCalorie());
                pathRecordGoo.setSpeed(record.getSpeed());
                pathRecordGoo.setDistribution(record.getDistribution());
                pathRecordGoo.setDateTag(record.getDateTag());
                // The route is drawn only when a record was found. With no record the map keeps
                // its default camera and snapshot.
                upDataUI();
            }

        } catch (Exception e) {
            pathRecordGoo = null;
            System.out.println("数据库读取失败---e=" + e.getMessage());
        }
    }

    /**
     * Bounds covering every point of mOriginLatLngList. A null list returns the result of an empty
     * builder.
     */
    private LatLngBounds getBounds() {
        LatLngBounds.Builder b = LatLngBounds.builder();
        if (mOriginLatLngList == null) {
            return b.build();
        }
        for (LatLng latlng : mOriginLatLngList) {
            b.include(latlng);
        }
        return b.build();
    }

    /**
     * 更新UI
     */
    private void upDataUI() {
        /**
         * goolge 路线绘制部分
         * */
        Log.e("路线2", "1");
        // Needs initPolyline to have run first, because the smoothing tool is created there;
        // onCreate calls it before sending AMAP_LOADED. Drawing stops without a path line, start
        // point or end point.
        List<com.google.android.gms.maps.model.LatLng> oldList = pathRecordGoo.getPathline();
        com.google.android.gms.maps.model.LatLng oldList_start = pathRecordGoo.getStartpoint();
        com.google.android.gms.maps.model.LatLng oldList_end = pathRecordGoo.getEndpoint();
        if (oldList == null || oldList_start == null || oldList_end == null) {
            return;
        }

        // Smooths the stored points with the Google path tool at intensity 4 before drawing.
        mOriginLatLngListgoo = mpathSmoothToolgoo.pathOptimize(oldList);
        addOriginTrace(oldList_start, oldList_end, mOriginLatLngListgoo);
    }

    private void initPolyline() {
        // Shared line style for the route: colour c_5DD8D0 and width 15 px. The PolylineOptions
        // object is reused, so the points added to it in addOriginTrace stay in it.
        polylineOptionsgoogle = new com.google.android.gms.maps.model.PolylineOptions();
        polylineOptionsgoogle.color(ContextCompat.getColor(getApplicationContext(), R.color.c_5DD8D0));
        polylineOptionsgoogle.width(15);
        polylineOptionsgoogle.visible(true);
        mpathSmoothToolgoo = new PathSmoothToolgoo(); // 路线优化工具类
        mpathSmoothToolgoo.setIntensity(4);
    }

    private void addOriginTrace(com.google.android.gms.maps.model.LatLng latStart, com.google.android.gms.maps.model.LatLng latEnd, List<com.google.android.gms.maps.model.LatLng> originList) {
        // addAll appends to the shared options, so drawing again on the same screen would join the
        // new points to the earlier ones in one line.
        polylineOptionsgoogle.addAll(originList);
        mOriginPolylinegoo = mMap.addPolyline(polylineOptionsgoogle); //画轨迹
        mOriginStartMarkergoo = mMap.addMarker(new MarkerOptions().position(latStart).icon(BitmapDescriptorFactory.fromResource(com.pelbevik.cn.R.drawable.icon_map_go)));
        mOriginEndMarkergoo = mMap.addMarker(new MarkerOptions().position(latEnd).icon(BitmapDescriptorFactory.fromResource(com.pelbevik.cn.R.drawable.icon_map_end_new)));

        try {
            // Centres the camera on the first smoothed point at zoom 15. An empty list makes
            // get(0) throw, which the catch logs, so the route, markers and camera move are
            // already added but no snapshot is taken.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new com.google.android.gms.maps.model.LatLng(originList.get(0).latitude, originList.get(0).longitude), 15));

            // After 200 ms, the map-loaded callback is set again, this time to snapshot the map
            // with the route drawn. The snapshot replaces imgMapBitmap, Constant.shareMapBitmap
            // and the image shown in img_map.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                        @Override
                        public void onMapLoaded() {
                            mMap.snapshot(new GoogleMap.SnapshotReadyCallback() {
                                @Override
                                public void onSnapshotReady(@Nullable Bitmap bitmap) {
                                    if (bitmap == null) {
                                        return;
                                    }
                                    imgMapBitmap = bitmap;
                                    com.pelbevik.cn.constant.Constant.shareMapBitmap = bitmap;
                                    img_map.setVisibility(View.VISIBLE);
                                    img_map.setImageBitmap(bitmap);
                                }
                            });
                        }
                    });
                }
            }, 200);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The Realm-backed DataManager that setupRecord uses is created here and closed in
        // onDestroy.
        dataManager = new DataManager(new RealmHelper());
        int coreNumber = Runtime.getRuntime().availableProcessors();
        mThreadPool = Executors.newFixedThreadPool(coreNumber * 2 + 3);

        //google
        initPolyline(); // 初始化轨迹

        // This message is handled after onCreate returns. If the map is not ready yet, the handler
        // drops it, and onMapReady sends AMAP_LOADED again once mMap is set.
        Message message = handler.obtainMessage();
        message.what = AMAP_LOADED;
        handler.sendMessage(message);


        // With no AMap instance, the Google map fragment is set up, and the route is drawn on it.
        if (aMap == null) {
            setUpMapgoo();
        }
        FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // Without fine-location permission the request is started and no location is read in this
        // call.
        if (ActivityCompat.checkSelfPermission(this,
                android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // 没有定位权限，申请权限
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION_PERMISSION);
        } else {
            // When permission is already granted, the last known location is stored in
            // newlocation. If the map is ready it is also added as a one-point polyline. A null
            // location or a map that is not ready adds nothing.
            fusedLocationClient.getLastLocation()
                    .addOnSuccessListener(this, new OnSuccessListener<Location>() {
                        @Override
                        public void onSuccess(Location location) {
                            // Got last known location. In some rare situations this can be null.
                            if (location != null) {
                                double latitude = location.getLatitude();
                                double longitude = location.getLongitude();
                                newlocation = location;
                                if (mMap == null) {
                                    return;
                                }
                                mMap
                                        .addPolyline(new com.google.android.gms.maps.model.PolylineOptions()
                                                .clickable(true)
                                                .color(0xff0000FF)
                                                .add(
                                                        new com.google.android.gms.maps.model.LatLng(location.getLatitude(), location.getLongitude())));
                            }
                        }
                    });
        }
    }


    /**
     * Lets the map take gestures inside the ScrollView. Every touch action except ACTION_UP stops
     * the ScrollView from intercepting, and ACTION_UP gives scrolling back to it.
     */
    private AMap.OnMapTouchListener mOnMapTouchListener = new AMap.OnMapTouchListener() {
        @Override
        public void onTouch(MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_UP:
                    scrollView.requestDisallowInterceptTouchEvent(false);
                    break;
                default:
                    scrollView.requestDisallowInterceptTouchEvent(true);
                    break;
            }
        }

    };

    /**
     * Styles an AMap instance. My-location drawing is off, the scale bar is on, and zoom is 18.
     * The map type follows the SP_DarkTheme setting: 0 uses the SP_DarkTheme_Night flag, 1 is
     * normal and 2 is night. The language is Chinese when RetrofitUtil.getCelabel() is "cn" and
     * English otherwise.
     */
    private void setUpMap() {
        MyLocationStyle style = new MyLocationStyle();
        style.strokeColor(Color.TRANSPARENT);
        style.radiusFillColor(Color.argb(0, 0, 0, 0));
        style.strokeWidth(1f);
        style.myLocationType(4);
        aMap.setMyLocationStyle(style);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.getUiSettings().setScaleControlsEnabled(true);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setCompassEnabled(false);

        aMap.setMyLocationEnabled(false);

        aMap.moveCamera(com.amap.api.maps.CameraUpdateFactory.zoomTo(18));

        int selPos = SPUtils.getInt(getActivity(), "SP_DarkTheme", 0);
        if (selPos == 0) {
            if (SPUtils.getBoolean(getActivity(), "SP_DarkTheme_Night", false)) {
                aMap.setMapType(AMap.MAP_TYPE_NIGHT);
            } else {
                aMap.setMapType(AMap.MAP_TYPE_NORMAL);
            }
        } else if (selPos == 1) {
            aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        } else if (selPos == 2) {
            aMap.setMapType(AMap.MAP_TYPE_NIGHT);
        }
        if ("cn".equals(RetrofitUtil.getCelabel())) {//中文
            aMap.setMapLanguage(AMap.CHINESE);
        } else { //英文
            aMap.setMapLanguage(AMap.ENGLISH);
        }
        aMap.setOnMapTouchListener(mOnMapTouchListener);
    }

    @Override
    protected void onDestroy() {
        // The pool is stopped and Realm closed before the bitmaps are released.
        if (mThreadPool != null) {
            mThreadPool.shutdownNow();
        }
        if (dataManager != null) {
            dataManager.closeRealm();
        }
        // imgMapBitmap and the static shareMapBitmap are often the same snapshot. Both references
        // are cleared so the static one does not keep this screen's image alive after it closes.
        if (imgMapBitmap != null) {
            imgMapBitmap.recycle();
            imgMapBitmap = null;
        }
        if (com.pelbevik.cn.constant.Constant.shareMapBitmap != null) {
            com.pelbevik.cn.constant.Constant.shareMapBitmap.recycle();
            com.pelbevik.cn.constant.Constant.shareMapBitmap = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    private void shareImage(SHARE_MEDIA platformType) {
        aMap.getMapScreenShot(new AMap.OnMapScreenShotListener() {
            /**
             * 截屏成功时候回调的截屏图片
             */
            @Override
            public void onMapScreenShot(Bitmap bitmap) {

            }

            @Override
            public void onMapScreenShot(Bitmap bitmap, int i) {
            }
        });
    }

    /**
     * Record id from the Id_Pram extra. Empty means a new run; otherwise the record is fetched
     * from the server.
     */
    private String id;

    private void sportDetail() {
        // Shows a loading dialog. It is closed when the detail result arrives or the request
        // fails.
        createLoadingDialog();
        Map<String, Object> mapRequest = new HashMap<>();

        // The id is formatted into the sportDetail URL, and the body is an empty map.
        RetrofitUtil.getInstance().sendPostRequestJson(String.format(Constant.sportDetail, id), mapRequest, TrainingDetailModel.class, new RetrofitUtil.AbstractResultHandler<TrainingDetailModel>(getActivity()) {
            @Override
            public void onResult(TrainingDetailModel model) {
                closeDialog();
                if (model == null || model.data == null) {
                    return;
                }
                // Fills runDataList in the same five-row order as initView. The grid is redrawn
                // when setValueData runs after the JSON download.
                if (TextUtils.isEmpty(model.data.averagePace)) {
                    runDataList.add(new RunMapMemuItemBean("--", getString(R.string.runningdata_pace)));
                } else {
                    pinjunPeiSu = model.data.averagePace;
                    runDataList.add(new RunMapMemuItemBean(model.data.averagePace, getString(R.string.runningdata_pace)));
                }

                if (TextUtils.isEmpty(model.data.duration)) {
                    runDataList.add(new RunMapMemuItemBean("--", getString(R.string.running_targetgoal_caloriesunit)));

                } else {
                    runDataList.add(new RunMapMemuItemBean(TimeUtil.formatseconds(Integer.parseInt(model.data.duration)), getString(R.string.running_targetgoal_caloriesunit)));
                }

                if (TextUtils.isEmpty(model.data.energyConsumption + "")) {
                    runDataList.add(new RunMapMemuItemBean("--", getString(R.string.running_calories)));
                } else {
                    runDataList.add(new RunMapMemuItemBean(((int) model.data.energyConsumption) + "", getString(R.string.running_calories)));
                }


                if (TextUtils.isEmpty(model.data.averageHeartRate)) {
                    runDataList.add(new RunMapMemuItemBean("--", getString(R.string.running_heartrate)));
                } else {
                    try {
                        runDataList.add(new RunMapMemuItemBean(Integer.parseInt(HeartRateUtil.getHartRateToSting__(model.data.averageHeartRate)) + "", getString(R.string.running_heartrate)));

                    } catch (Exception e) {
                        runDataList.add(new RunMapMemuItemBean(HeartRateUtil.getHartRateToSting__(model.data.averageHeartRate) + "", getString(R.string.running_heartrate)));
                    }
                }


                if (TextUtils.isEmpty(model.data.averageStepFrequency + "")) {
                    runDataList.add(new RunMapMemuItemBean("--", getString(R.string.runningdata_cadence)));
                } else {
                    runDataList.add(new RunMapMemuItemBean(model.data.averageStepFrequency + "", getString(R.string.runningdata_cadence)));
                }
                // Sets the date, distance and run-type label before the data download starts.
                setInitData(model.data);

                if (!TextUtils.isEmpty(model.data.sportJson)) {
                    // sportJson holds "jsonUrl" or "jsonUrl,imageUrl", as built by the upload
                    // chain. The first part is always downloaded, and an image URL is kept only
                    // when a second part exists.
                    String[] splitStr = model.data.sportJson.split(",");
                    requestDownLoadFile(splitStr[0]);

                    if (splitStr.length > 1) {
                        imageUrl = splitStr[1];
                        img_map.setVisibility(View.VISIBLE);
                    }
                }
                if (model.data != null) {
                    if ("离线跑".equals(model.data.runType)) {

                    }
                }
            }

            @Override
            public void onBeforeResult() {
            }

            @Override
            public void onAfterFailure() {
                closeDialog();
            }
        });
    }

    /**
     * 下载文件网络请求
     */
    private void requestDownLoadFile(String filePathUrl) {

        // Streams the response body into Constant.SportJsonPath in 2048-byte chunks, replacing any
        // existing file of the same name, then parses the saved file and passes the samples to
        // setValueData. A null body or any read, write or parse error is logged and leaves the
        // views unfilled.
        LoadFileModel.loadFile(filePathUrl, new Callback<ResponseBody>() {


            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                Log.e("tag", "下载文件-->onResponse");


                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                try {
                    ResponseBody body = response.body();
                    is = body.byteStream();
                    long total = body.contentLength();

                    File file1 = new File(Constant.SportJsonPath);
                    if (!file1.exists()) {
                        file1.mkdirs();
                    }
                    File file = new File(Constant.SportJsonPath + FileTools.getFileName(filePathUrl));
                    // From here on, the detail sheet opens the downloaded file instead of the
                    // default file name.
                    fileName = FileTools.getFileName(filePathUrl);
                    Log.e("tag", "创建缓存文件： " + file.toString());
                    if (file.exists()) {
                        file.delete();
                    }
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Progress in percent, for logging. For example, 40960 of 81920 bytes
                        // gives 50. An unknown content length of -1 gives negative figures, but
                        // the download continues.
                        int progress = (int) (sum * 1.0f / total * 100);
                        Log.e("tag", "写入缓存文件" + file.getName() + "进度: " + progress);
                    }
                    fos.flush();
                    Log.e("tag", "文件下载成功,准备展示文件。");
                    Type ItemType = new TypeToken<LinkedList<SportJsonRequestBean>>() {
                    }.getType();
                    LinkedList<SportJsonRequestBean> mData = new Gson().fromJson(FileUtils.readDataAllFile(getActivity(), file.toString()), ItemType);
                    setValueData(mData);
                } catch (Exception e) {
                    Log.e("tag", "文件下载异常 = " + e.getMessage());
                } finally {
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e("tag", "文件下载失败" + t.getMessage());
            }

        });
    }


    private void setInitData(SportResponseListBean model) {
        // The record's date string is reformatted to the same "yyyy/MM/dd HH:mm:ss" pattern that
        // initView uses for the current time.
        tv_time.setText(DateUtils.getStringToStringMs(model.sportDate, "yyyy/MM/dd HH:mm:ss") + "");
        // distance is in metres, so 10500 is shown as "10.50" km.
        Double parseDouble = model.distance / 1000.0;

        tv_yundongshuju.setText(decimalFormat.format(parseDouble) + "");

        // Any target distance, duration or calorie goal makes the label a target run, and
        // sportType keeps its intent value. Otherwise the runType text chooses offline (sportType
        // 2), training (sportType 3) or easy run, and easy run does not change sportType.
        if (model.targetDistance > 0 || !(TextUtils.isEmpty(model.targetDuration)) || model.targetEnergyConsumption > 0) { //目标跑
            tv_paobu_biaoshi.setText(getString(R.string.runningdata_type_targetrun));
        } else {
            if ("离线跑".equals(model.runType)) { //离线跑
                tv_paobu_biaoshi.setText(getString(R.string.home_run_offline));
                sportType = 2;
            } else if ("训练跑".equals(model.runType)) { //训练单
                sportType = 3;
                tv_paobu_biaoshi.setText(getString(R.string.home_run_trainningrun));
            } else { //自由跑
                tv_paobu_biaoshi.setText(getString(R.string.home_run_easyrun));
            }
        }
    }

    private FrameLayout fl_view;


    /**
     * 是否升级
     */
    private void hintRankUp(double newDistance) {
        // A zero distance never shows a dialog.
        if (newDistance == 0) {
            return;
        }

        // 累计距离加上本次距离跨过下一等级门槛时弹出升级提示
        double allRunDistance = Constant.runDistance + newDistance;
        // Constant.runDistance is the cumulative distance in the same kilometre unit as
        // newDistance, and only the next threshold above it is checked. For example, 180 + 25 =
        // 205 reaches 200 and shows the 200 dialog. 40 + 170 = 210 passes 50 and 200 but shows
        // only the 50 dialog. From 10000 upward no dialog is shown.
        if (Constant.runDistance < 50) {
            if (50 <= allRunDistance) {
                levelUpDialog = LevelUpDialog.newInstance(0, 50.0);
                levelUpDialog.show(getSupportFragmentManager(), "tag");
            }
        } else if (Constant.runDistance < 200) {
            if (200 <= allRunDistance) {
                levelUpDialog = LevelUpDialog.newInstance(0, 200.0);
                levelUpDialog.show(getSupportFragmentManager(), "tag");
            }
        } else if (Constant.runDistance < 500) {
            if (500 <= allRunDistance) {
                levelUpDialog = LevelUpDialog.newInstance(0, 500.0);
                levelUpDialog.show(getSupportFragmentManager(), "tag");
            }
        } else if (Constant.runDistance < 1000) {
            if (1000 <= allRunDistance) {
                levelUpDialog = LevelUpDialog.newInstance(0, 1000.0);
                levelUpDialog.show(getSupportFragmentManager(), "tag");
            }
        } else if (Constant.runDistance < 2000) {
            if (2000 <= allRunDistance) {
                levelUpDialog = LevelUpDialog.newInstance(0, 2000.0);
                levelUpDialog.show(getSupportFragmentManager(), "tag");
            }
        } else if (Constant.runDistance < 5000) {
            if (5000 <= allRunDistance) {
                levelUpDialog = LevelUpDialog.newInstance(0, 5000.0);
                levelUpDialog.show(getSupportFragmentManager(), "tag");
            }
        } else if (Constant.runDistance < 10000) {
            if (10000 <= allRunDistance) {
                levelUpDialog = LevelUpDialog.newInstance(0, 10000.0);
                levelUpDialog.show(getSupportFragmentManager(), "tag");
            }
        }
    }

    /**
     * Posts the write to the main looper after dely milliseconds. The device is checked when the
     * write runs, so a device that disconnects in the meantime makes the write a no-op.
     */
    private void setOrderWirte(String orderWirte, long dely) {
        Runnable r = new Runnable() {
            @Override
            public void run() {

                if (Constant.connentLeDevice == null) {
                    return;
                }
                BluetoothDeviceManager.getInstance().bindChannelWriteFouth(Constant.connentLeDevice, orderWirte);
            }
        };
        mUiHandler.postDelayed(r, dely);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChannelWriteWEvent(ChannelWriteWEvent event) {
        if (event == null) {
            return;
        }
        String uuid = event.uuid;
        switch (uuid) {
            // Reply to the second command. The local sample file is parsed again here, but nothing
            // on this screen changes.
            case "55 AA 43 58 57 01 04 00 0D 80 00 00":
                Type ItemType = new TypeToken<LinkedList<SportJsonRequestBean>>() {
                }.getType();

                Gson gson = new Gson();
                System.out.println("本地数据--11-" + FileUtils.readDataFile(getActivity(), Constant.SportJsonFileName));
                List<SportJsonRequestBean> mData = gson.fromJson(FileUtils.readDataFile(getActivity(), Constant.SportJsonFileName), ItemType);

                break;
            // Reply to the first command. MotionSummaryData fills endMapInfoBean from the device
            // result and the local samples. That bean object is the one addSprot posts later, so
            // values added here are sent only if this reply arrives before the upload chain
            // reaches addSprot.
            case "55 AA 43 58 57 01 04 00 11 80 00 00":

                // For a stored record there is no bean, so this reply is ignored.
                if (endMapInfoBean == null) {
                    return;
                }
                Type ItemType1 = new TypeToken<LinkedList<SportJsonRequestBean>>() {
                }.getType();

                Gson gson1 = new Gson();
                System.out.println("本地数据--11-" + FileUtils.readDataFile(getActivity(), Constant.SportJsonFileName));
                LinkedList<SportJsonRequestBean> mData1 = gson1.fromJson(FileUtils.readDataFile(getActivity(), Constant.SportJsonFileName), ItemType1);

                MotionSummaryData.getMotionSummaryData(getActivity(), event.result, endMapInfoBean, mData1);

                break;
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }


    /**
     * Requests the Google map from the route_map fragment asynchronously; the result arrives in
     * onMapReady.
     */
    private void setUpMapgoo() {

        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.route_map))
                .getMapAsync(this);


    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Returns when a map is already set, so listeners and the first snapshot are set up once.
        if (mMap != null) {
            return;
        }

        mMap = googleMap;
        mMap.setOnMyLocationButtonClickListener(this);
        mMap.setOnMyLocationClickListener(this);

        mMap.setTrafficEnabled(true); // 显示实时交通路况

        // My-location drawing is enabled only with fine-location permission granted; otherwise the
        // permission request is started instead.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mMap.setMyLocationEnabled(true);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION_PERMISSION);
        }


        // Move the camera to a specific location and zoom level
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new com.google.android.gms.maps.model.LatLng(40.7300, -73.9900), 15));

        // The first time the map finishes loading, still at the default camera position set above,
        // a snapshot fills imgMapBitmap, Constant.shareMapBitmap and img_map. Then a share or
        // upload is not left without an image even when no route gets drawn.
        googleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                googleMap.snapshot(new GoogleMap.SnapshotReadyCallback() {
                    @Override
                    public void onSnapshotReady(@Nullable Bitmap bitmap) {
                        if (bitmap == null) {
                            return;
                        }
                        imgMapBitmap = bitmap;
                        com.pelbevik.cn.constant.Constant.shareMapBitmap = bitmap;
                        img_map.setVisibility(View.VISIBLE);
                        img_map.setImageBitmap(bitmap);
                    }
                });

            }
        });
        // Sent after mMap is set, so this time the handler runs setupRecord and draws the stored
        // route.
        handler.sendEmptyMessage(AMAP_LOADED);
    }

    private void getOuYuRequest() {
    }

}
