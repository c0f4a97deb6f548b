/*
 * Shows the results of a finished run and uploads it to the server. With no Id_Pram extra (a live
 * run), onCreate opens a loading dialog, queues two Bluetooth commands and starts a 2-second retry
 * loop. The device reply arrives as a ChannelWriteWEvent, fills the SportAddRequestBean and starts
 * the upload chain addSportJsonFile → addSportImagFile → addSprot: the local sample file goes to
 * OSS, then the map image, then the record is posted to sportAdd. With Id_Pram set, initView calls
 * sportDetail, which loads the stored record and downloads its sample JSON with
 * requestDownLoadFile. Both paths end in setValueData, which computes averages, maxima and
 * per-kilometre pace splits. The flags isDuplicate and isUploading are shared by the retry
 * runnable, the reply handler and the tv_share button, so one run is posted only once.
 */
package com.pelbevik.cn.health.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.ble.send.BluetoothDeviceManager;
import com.pelbevik.cn.ble.util.HexOctUtil;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.customview.MyGridView;
import com.pelbevik.cn.customview.MyListView;
import com.pelbevik.cn.db.DataManager;
import com.pelbevik.cn.db.RealmHelper;
import com.pelbevik.cn.db.bean.PathRecord;
import com.pelbevik.cn.db.bean.SportMotionRecord;
import com.pelbevik.cn.db.util.MotionUtils;
import com.pelbevik.cn.db.util.PathSmoothTool;
import com.pelbevik.cn.dialog.health.LevelUpDialog;
import com.pelbevik.cn.dialog.health.OuYuListDialog;
import com.pelbevik.cn.dialog.health.RunEndShareDialog;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.channel.ChannelWriteWEvent;
import com.pelbevik.cn.event.health.UpdateSportExerciseEvent;
import com.pelbevik.cn.event.health.UpdateTrainRunEvent;
import com.pelbevik.cn.find.bean.UnexpectedMeetingAddItemBean;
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
import com.pelbevik.cn.health.util.HeBitmapHolder;
import com.pelbevik.cn.health.util.HeartRateUtil;
import com.pelbevik.cn.health.util.MotionSummaryData;
import com.pelbevik.cn.home.bean.FirmwareVersionBean;
import com.pelbevik.cn.home.bean.HistoricalDeviceDataModel;
import com.pelbevik.cn.home.bean.SportResponseListBean;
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

import io.realm.Realm;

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
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is the click listener for every view registered in initView. It is also passed as
 * the listener of the RunEndShareDialog opened from tv_share. Most state lives in fields because
 * device replies, network callbacks and delayed runnables each update it separately.
 */
public class RunningEndMapActivity extends BaseActivity implements View.OnClickListener, RunEndShareDialog.IOnClickLister {

    private ImageView image_back;//返回
    private LinearLayout ll_map_bottom;//下方信息视图布局

    private ScrollView scrollView;

    // 顶部分享
    private TextView tv_top_share;// 顶部分享按钮
    //头图
    private ImageView img_map;
    //地图布局下方信息
    private ImageView iv_head;
    /**
     * These text views are filled by setValueData from the per-sample list. tv_pjps and tv_zdps
     * get pace strings from TimeUtil, tv_pjczzfb gets a formatted ratio, and the rest get integer
     * averages or maxima truncated toward zero.
     */
    private TextView tv_name, tv_time, tv_shebei, tv_paobu_biaoshi;
    private TextView tv_yundongshuju, tv_type_name, tv_share, tv_gengduo_shuju;
    private TextView tv_pjxl, tv_zdxl, tv_pjps, tv_zdps, tv_pjbp, tv_zdbp, tv_pjbf, tv_zdbf, tv_pjcdsj, tv_pjczzf, tv_pjczzfb;
    private MyGridView lv_data;
    private MyGridView lv_result;
    //柱状图
    private BarChart chart_xinlv;
    //散点图
    private ScatterChart chart_bupin, chart_bufu, chart_chuizhizhenfu, chart_chudishijian;
    //配速
    private MyListView lv_peisu;
    private HorizontalBarChart chart_peisu;
    private LinearLayout ll_peisu_info;
    private TextView tv_peisu_lookmore;//查看更多信息

    private NewSpeedAdapter newSpeedAdapter;

    private FrameLayout fl_view, fl_ouyu_1, fl_ouyu_2, fl_ouyu_3;
    private ImageView iv_shebei;
    private ImageView img_ouyu_1;
    private ImageView img_ouyu_2;
    private ImageView img_ouyu_3;



    private RunEndGridAdapter dataAdapter;//数据
    private RunEndGridAdapter reslutAdapter;//成绩
    private SkippingOverRankGvAdapter rankGvAdapter;

    /**
     * Taken from HeBitmapHolder in initView, and only if that bitmap is not recycled. When it
     * stays null, addSportImagFile skips the image upload and posts the record without an image
     * URL.
     */
    private Bitmap imgMapBitmap;

    /**
     * Entries are added in a fixed order: pace, duration, calories, heart rate, cadence. The
     * summary reply handler depends on this order because it replaces index 4 with the cadence
     * from the device.
     */
    private List<RunMapMemuItemBean> runDataList = new ArrayList<>();
    /**
     * Nothing in this screen adds to this list or binds it to an adapter.
     */
    private List<RunMapMemuItemBean> runResultList = new ArrayList<>();


    private TextView tv_paiming, tv_top_shebei;
    private TextView tv_look_paiming;
    private LinearLayout ll_look_paiming;


    /**
     * Passed unchanged to SportsRankingListActivity as the SportModePram extra when the ranking
     * row is tapped.
     */
    private String sportMode = "跑步";
    /**
     * Runs only clcFetchRunnable. onDestroy removes that runnable, so no tick runs after the
     * activity is gone.
     */
    private Handler clcFetchHandler = new Handler(Looper.getMainLooper());

    private boolean isStartFetchCollection = false;
    /**
     * Set to true by the summary reply or by the retry loop giving up. Once true, ticks stop
     * resending the command and onResume no longer resets the counters.
     */
    private boolean isFetchCollectionSuccess = false;
    /**
     * Counts how many times the summary command was resent. The retry loop gives up on the tick
     * after the fourth resend.
     */
    private int isFetchCollectionNum = 0;
    /**
     * Counts every tick. The loading dialog is closed from the seventeenth tick onward.
     */
    private int isNetworkRequestNum = 0;

    // 定时重试获取汇总数据，超过次数后直接上传
    private Runnable clcFetchRunnable = new Runnable() {
        // Each tick, while no summary reply has come, the command is resent and counted. Trace
        // from onCreate: ticks at 2, 4, 6 and 8 s send it and raise the count to 4. At 10 s the
        // count 4 exceeds 3, so the upload starts without summary data and the method returns
        // without posting itself again, which ends the loop.
        @Override
        public void run() {
            // If the reply arrives first, this branch is skipped. The tick then keeps rescheduling
            // itself every 2 s until onDestroy removes it.
            if (!isFetchCollectionSuccess) {
                if (isFetchCollectionNum > 3) {
                    isFetchCollectionSuccess = true;
                    addSportJsonFile();
                    return;
                }
                if (TextUtils.isEmpty(getIntent().getStringExtra(Id_Pram))) {
                    setOrderWirte("55 AA 43 58 57 01 04 00 11 80 00 00", 0);
                    isFetchCollectionNum++;
                }
            }
            // This line is reached only on ticks that keep the loop alive. With the counter
            // starting at 0, the first tick that sees a value above 15 is the seventeenth, about
            // 34 s in. Every later tick closes the dialog again.
            if (isNetworkRequestNum > 15) {
                closeDialog();
            }
            isNetworkRequestNum++;
            clcFetchHandler.postDelayed(this, 2000);
        }
    };



    /**
     * Intent extra keys read in onCreate, initView and addSprot. SPORT_START and SPORT_END are
     * epoch milliseconds formatted as HH:mm for the time range.
     */
    public static String SPORT_START = "SPORT_START";
    public static String SPORT_END = "SPORT_END";
    public static String SPORT_TYPE = "SPORT_TYPE";
    /**
     * addSprot reads this extra with getStringExtra and passes it to Integer.parseInt. The caller
     * must therefore supply it as a decimal integer string, not as an int extra.
     */
    public static String SPORT_EndingWay = "SPORT_EndingWay";
    public static String SPORT_MAP_BIT = "SPORT_MAP_BIT";
    /**
     * Formatted as yyyy-MM-dd HH:mm:ss when initView runs, but only if user info exists. addSprot
     * sends it as sportDate, so without user info the date field stays null.
     */
    private String time;
    /**
     * The request body passed in through SPORT_BEAN. initView reads it, the two device replies
     * fill it, and addSprot normalises and posts it. It is null when the caller does not pass one:
     * then initView adds no tiles and the summary handler only closes the dialog.
     */
    private SportAddRequestBean endMapInfoBean;
    private LoginDataBean.DataBean.AppLoginVoBean appLoginVo;
    /**
     * The server id of a stored record. An empty value means a live run that still needs fetching
     * and uploading; a non-empty value means a record that is only displayed.
     */
    private String id;
    /**
     * Both upload helpers come from AliyunOSSUtils.getInstance() in initView. The JSON and image
     * uploads therefore go through whatever that method returns.
     */
    private AliyunOSSUtils ossUtils;
    private List<UnexpectedMeetingAddItemBean> ouyuData;
    private AliyunOSSUtils ossUtilsImg;
    private int sportEndingWay;


    public static interface OnResultCallback {
        void onResultReceived(String result);
    }
    private RunningEndMapActivity.OnResultCallback resultCallback;

    public void setResultCallback(RunningEndMapActivity.OnResultCallback callback) {
        this.resultCallback = callback;
    }
    /**
     * The average pace string, taken from endMapInfoBean or from the sportDetail reply. It is
     * passed to RuningDataBottomDialog together with fileName.
     */
    private String pinjunPeiSu;
    public static final String Id_Pram = "Id_Pram" ;

    /**
     * When the launching screen passes an AiCoachClassItemBean under this key, initView updates
     * that plan and a successful upload posts UpdateTrainRunEvent.
     */
    public static final String AiCoach_Pram = "AiCoach_Pram" ;
    private AiCoachClassItemBean aiItemBean;


    private PathRecord pathRecord = null;
    /**
     * Set to the local sample file for live runs. For stored records it is set to the downloaded
     * file name once requestDownLoadFile has written the file, and RuningDataBottomDialog reads
     * the data by this name.
     */
    private String fileName; // 运动记录文件名

    /**
     * Created in onCreate and closed in onDestroy, which releases its Realm.
     */
    private DataManager dataManager = null;
    private PathSmoothTool mpathSmoothTool = null;
    private List<SportJsonRequestBean> beans = new ArrayList<>();


    private void setupRecord() {
        try {
            SportMotionRecord  uRecord = dataManager.queryRecord(Integer.parseInt(SPUtils.getCurrentUserId()), getIntent().getLongExtra(SPORT_START, 0),getIntent().getLongExtra(SPORT_END, 0));
            if (null != uRecord) {
                pathRecord = new PathRecord();
                pathRecord.setId(uRecord.getId());
                pathRecord.setDistance(uRecord.getDistance());
                pathRecord.setDuration(uRecord.getDuration());
                pathRecord.setPathline(MotionUtils.parseLatLngLocations(uRecord.getPathLine()));
                pathRecord.setStartpoint(MotionUtils.parseLatLngLocation(uRecord.getStratPoint()));
                pathRecord.setEndpoint(MotionUtils.parseLatLngLocation(uRecord.getEndPoint()));
                pathRecord.setStartTime(uRecord.getmStartTime());
                pathRecord.setEndTime(uRecord.getmEndTime());
                pathRecord.setCalorie(uRecord.getCalorie());
                pathRecord.setSpeed(uRecord.getSpeed());
                pathRecord.setDistribution(uRecord.getDistribution());
                pathRecord.setDateTag(uRecord.getDateTag());
            } else {
                pathRecord = null;
            }
        } catch (Exception  e) {
            pathRecord = null;
            System.out.println("数据库读取失败---e="+e.getMessage());
        }
    }


    /**
     * EventBus registration is tied to the started state. Device replies posted while the screen
     * is stopped are not delivered to onChannelWriteWEvent.
     */
    @Override
    protected void onStart() {
        super.onStart();
        EventBusUtil.register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();

        EventBusUtil.unregister(this);
    }

    /**
     * Starts from the SPORT_TYPE extra: 0 selects the easy-run label and any other value the
     * target-run label. setInitData overrides it with 2, 3 or 4 for stored records. The share
     * activity receives the final value.
     */
    private int sportType=0;

    /**
     * The device fetch is started only for live runs. Stored records are loaded later in initView
     * through sportDetail.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String PramId = getIntent().getStringExtra(Id_Pram);
        if(TextUtils.isEmpty(PramId)) {

            // Both commands are posted on mUiHandler, the summary request at 100 ms and the
            // algorithm request at 1700 ms. Their replies come back in onChannelWriteWEvent. The
            // dialog is closed by addSprot's callbacks, by the null-bean branch of the reply
            // handler, by late retry ticks, or by setValueData.
            createLoadingDialog(getResources().getString(R.string.activitydate_uploading));
            // 获取运动汇总数据
            setOrderWirte("55 AA 43 58 57 01 04 00 11 80 00 00",100);
            // 获取算法数据
            setOrderWirte("0B 01 FE 00 00",1700);
            isStartFetchCollection = true;
            // The first retry tick lands at 2 s, after both queued commands have fired.
            clcFetchHandler.postDelayed(clcFetchRunnable, 2000);
        }
        // The Realm helper needs Realm.init, which initView calls.
        dataManager = new DataManager(new RealmHelper());
        mThreadPool = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() * 2 + 3);
        Message msg = handler.obtainMessage();
        msg.what = AMAP_LOADED;
        handler.sendMessage(msg);
    }


    /**
     * Intent key under which the caller passes the SportAddRequestBean read in initView.
     */
    public static String SPORT_BEAN = "SPORT_BEAN";
    private final int AMAP_LOADED = 0x88;
    private byte[] byteArray;
    private ExecutorService mThreadPool;
    /**
     * Per-kilometre splits built by setValueData. It is passed as an ArrayList (which is
     * Serializable) to RunEndSpeedMoreActivity from the "look more" button.
     */
    private List<SpeedBean> speedList=new ArrayList<>();
    //配速快慢
    private int speedFastestSecond=0;
    /**
     * Fastest (smallest seconds), slowest (largest seconds) and total seconds over the kept
     * splits. A value of 0 means "not set yet", so the first kept split initialises the minimum
     * and the maximum.
     */
    private int speedFastestSecondMax=0;
    private int speedFastestSecondAll=0;
    private long mStartTime=0;
    private long mEndTime=0;
    /**
     * Main-looper handler that delays the Bluetooth writes in setOrderWirte.
     */
    private Handler mUiHandler=new Handler(Looper.getMainLooper());
    /**
     * These flags let only the first fastest split get the "1" badge and only the first slowest
     * split the "2" badge, even when several splits share the same time.
     */
    private boolean isfast = true;
    private boolean isslow = true;
    /**
     * Stays true until sportAdd returns the success code. addSportJsonFile and addSprot both stop
     * early once it is false.
     */
    private boolean isDuplicate = true;
    /**
     * Set when an upload chain starts. It is cleared only in addSprot's result and failure
     * callbacks, so a second trigger during a running chain is ignored.
     */
    private boolean isUploading = false;


    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case AMAP_LOADED:
                    break;

            }
        }
    };

    @Override
    public int setContentLayout() {
        return R.layout.activity_running_end_map_new;

    }

    @Override
    public void onAdjustLayout() {

    }

    /**
     * Several view ids share one branch where they open the same target, such as both ranking
     * views or the three frames.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_look_paiming:
            case R.id.tv_look_paiming:
                // The sport mode is passed as a Pair extra through BaseActivity.launchActivity.
                launchActivity(SportsRankingListActivity.class, new Pair<String, Object>("SportModePram", sportMode));
                break;

            case R.id.fl_ouyu_1:
            case R.id.fl_ouyu_2:
            case R.id.fl_ouyu_3:
                // With no data, a tap does nothing rather than opening an empty dialog.
                if(ouyuData==null || ouyuData.size()==0){
                    return;
                }
                OuYuListDialog.newInstance(ouyuData).show(getSupportFragmentManager(), "tag");

                break;
            case R.id.image_back:
                finish();
                break;
            case R.id.ll_weixin:

                shareImage(SHARE_MEDIA.WEIXIN);

                break;
            case R.id.ll_pengyouquan:


                shareImage(SHARE_MEDIA.WEIXIN_CIRCLE);


                break;
            case R.id.ll_qq:
                shareImage(SHARE_MEDIA.QQ);
                break;

            case R.id.tv_gengduo_shuju:

                // The dialog receives the current fileName and average pace. For a stored record
                // the file name is set only after the download has finished writing.
                RuningDataBottomDialog.newInstance(fileName,pinjunPeiSu).show(getSupportFragmentManager(), "tag");
                break;

            case R.id.tv_peisu_lookmore:
                // The list is sent as it is at tap time. Before setValueData has run it is empty.
                launchActivity(RunEndSpeedMoreActivity.class, new Pair<String, Object>("Data_List_Type",  (Serializable)(speedList)));

                break;
            case R.id.tv_share:

                // The button's current text selects the action. It is the share title only after a
                // successful sportAdd or for a stored record (set in initView).
                if (getString(R.string.runningdata_share_title).equals(tv_share.getText().toString())) {
                    // The empty string is passed as the dialog's argument. This activity receives
                    // the dialog's clicks through IOnClickLister.
                    runEndShareDialog = RunEndShareDialog.newInstance("");
                    runEndShareDialog.setIOnClickLister(this);
                    runEndShareDialog.show(getSupportFragmentManager(), "tag");


                } else {
                    // This branch is a manual retry; it goes through the same duplicate and
                    // in-progress guards as the automatic upload.
                    addSportJsonFile();
                }
                break;
            case R.id.tv_top_share:// 新的分享布局
                // A stored record opens the share screen straight away, with imageUrl from
                // sportDetail. A live run opens it only while the shared map bitmap is usable.
                // Otherwise the stale static reference is cleared and nothing opens.
                if (!TextUtils.isEmpty(id)){
                    launchActivity(NewRunEndShareActivity.class, new Pair<String, Object>(NewRunEndShareActivity.SPORT_TYPE, sportType)
                            , new Pair<String, Object>(NewRunEndShareActivity.SPORT_List, runDataList), new Pair<String, Object>(NewRunEndShareActivity.SPORT_IMAGEURL, imageUrl), new Pair<String, Object>(NewRunEndShareActivity.SPORT_TIME, tv_time.getText().toString()), new Pair<String, Object>(NewRunEndShareActivity.SPORT_DISTANCE, tv_yundongshuju.getText().toString()), new Pair<String, Object>(NewRunEndShareActivity.SPORT_BEAN, endMapInfoBean));
                    Log.i("-----leixing", "initView: "+sportType);
                }else {
                    // NewRunEndShareActivity receives runDataList, the time and distance texts and
                    // the request bean, so the tiles must already be filled when this is tapped.
                    if(Constant.shareMapBitmap != null && !Constant.shareMapBitmap.isRecycled()){
                        launchActivity(NewRunEndShareActivity.class, new Pair<String, Object>(NewRunEndShareActivity.SPORT_TYPE, sportType)
                                , new Pair<String, Object>(NewRunEndShareActivity.SPORT_List, runDataList), new Pair<String, Object>(NewRunEndShareActivity.SPORT_IMAGEURL, imageUrl), new Pair<String, Object>(NewRunEndShareActivity.SPORT_TIME, tv_time.getText().toString()), new Pair<String, Object>(NewRunEndShareActivity.SPORT_DISTANCE, tv_yundongshuju.getText().toString()), new Pair<String, Object>(NewRunEndShareActivity.SPORT_BEAN, endMapInfoBean));
                    } else{
                        if(Constant.shareMapBitmap != null){
                            Constant.shareMapBitmap.recycle();
                            Constant.shareMapBitmap = null;
                        }
                    }
                }
                break;


            default:
                break;
        }
    }

    // 上传数据到阿里云接口
    private void addSportJsonFile() {

        // isDuplicate turns false only after sportAdd succeeds, and isUploading stays true while a
        // chain is running. This stops the retry runnable, a later summary reply or a tap on
        // tv_share from creating a second record.
        if(!isDuplicate || isUploading){
            // Both flags are checked before any file is touched, so a second call has no side
            // effects.
            return;
        }
        // Cleared only when sportAdd answers or fails. An OSS failure does not clear it because
        // the chain continues.
        isUploading = true;

        // The remote object name is "<userId>_<yyyy-MM-dd HH:mm>_SportData.txt". Two uploads for
        // the same user within the same minute get the same name.
        String sportJson = SPUtils.getCurrentUserId() + "_" + DateUtils.formatDateToString(new Date(System.currentTimeMillis()),"yyyy-MM-dd HH:mm") + "_" + "SportData.txt";
        // The local file is the sample file that initView and the summary handler read. The image
        // step runs on both outcomes, so a failed JSON upload still posts the record, only without
        // sportJson.
        ossUtils.uploadFiles(sportJson, Constant.SportJsonPath + Constant.SportJsonFileName, new AliyunOSSUtils.UploadListener() {
            @Override
            public void onUpLoadComplete(String successBody) {
                // The OSS result string becomes the first comma-separated part of sportJson.
                // sportDetail later downloads that part.
                endMapInfoBean.sportJson = successBody;
                addSportImagFile();
            }

            @Override
            public void onUpLoadFail(String errorstr) {
                addSportImagFile();
            }
        });
    }

    /**
     * The map bitmap is written to the local file first, so the upload below reads the current
     * image. With no bitmap, the image upload is skipped and the record is sent without one.
     */
    private void addSportImagFile() {
        // The bitmap is saved to SportJsonImgeName under the sport data folder before the upload
        // reads that same path.
        if(imgMapBitmap != null) {
            ScreenshotUtil.saveBitmapFile(getActivity(), imgMapBitmap, FileUtils.getSportJsonFile(Constant.SportJsonImgeName));
        } else {
            addSprot();
            return;
        }
        // The object name uses the same user and minute pattern as the JSON upload, with a png
        // suffix.
        String sportImageJson = SPUtils.getCurrentUserId() + "_" + DateUtils.formatDateToString(new Date(System.currentTimeMillis()),"yyyy-MM-dd HH:mm") + "_" + "SportImgeName.png";
        ossUtilsImg.uploadFiles(sportImageJson, Constant.SportJsonPath + Constant.SportJsonImgeName, new AliyunOSSUtils.UploadListener() {
            @Override
            public void onUpLoadComplete(String reslultJson) {
                // The image URL is appended only when the JSON URL is present, giving
                // "jsonUrl,imageUrl". This keeps the JSON URL at index 0, where sportDetail looks
                // for it. If the JSON upload failed, the image URL is not recorded.
                if(!TextUtils.isEmpty(endMapInfoBean.sportJson)){
                    endMapInfoBean.sportJson = endMapInfoBean.sportJson + "," + reslultJson;
                }
                addSprot();
            }

            @Override
            public void onUpLoadFail(String errorstr) {
                // A failed image upload still posts the record; only the toast reports it.
                showToast("图片上传阿里云失败");
                addSprot();
            }
        });
    }


    // 运动数据上报
    private void addSprot() {
        // This repeats the guard of addSportJsonFile for calls that arrive after a success.
        if(!isDuplicate){
            return;
        }

        // Empty, "--" and "null" become "0". Any numeric value is truncated to an int string, e.g.
        // "152.7" → "152". As for the three fields below, a non-numeric value is set to 0.
        if (TextUtils.isEmpty(endMapInfoBean.averageHeartRate) || "--".equals(endMapInfoBean.averageHeartRate) || endMapInfoBean.averageHeartRate == null || endMapInfoBean.averageHeartRate.equals("null")) {
            endMapInfoBean.averageHeartRate = "0";
        } else {
            try {
                endMapInfoBean.averageHeartRate = (int) Double.parseDouble(endMapInfoBean.averageHeartRate) + "";
            } catch (Exception ee) {
                endMapInfoBean.averageHeartRate = "0";
            }
        }

        if (TextUtils.isEmpty(endMapInfoBean.maxHeartRate) || "--".equals(endMapInfoBean.maxHeartRate) || endMapInfoBean.maxHeartRate == null || endMapInfoBean.maxHeartRate.equals("null")) {
            endMapInfoBean.maxHeartRate = "0";
        } else {
            try {
                endMapInfoBean.maxHeartRate = (int) Double.parseDouble(endMapInfoBean.maxHeartRate) + "";
            } catch (Exception ee) {
                endMapInfoBean.maxHeartRate = "0";
            }
        }

        if (TextUtils.isEmpty(endMapInfoBean.averageStepFrequency) || "--".equals(endMapInfoBean.averageStepFrequency) || endMapInfoBean.averageStepFrequency == null || endMapInfoBean.averageStepFrequency.equals("null")) {
            endMapInfoBean.averageStepFrequency = "0";
        } else {
            try {
                endMapInfoBean.averageStepFrequency = (int) Double.parseDouble(endMapInfoBean.averageStepFrequency) + "";
            } catch (Exception ee) {
                endMapInfoBean.averageStepFrequency = "0";
            }
        }

        if (TextUtils.isEmpty(endMapInfoBean.energyConsumption) || "--".equals(endMapInfoBean.energyConsumption) || endMapInfoBean.energyConsumption == null || endMapInfoBean.energyConsumption.equals("null")) {
            endMapInfoBean.energyConsumption = "0";
        } else {
            try {
                endMapInfoBean.energyConsumption = (int) Double.parseDouble(endMapInfoBean.energyConsumption) + "";
            } catch (Exception ee) {
                endMapInfoBean.energyConsumption = "0";
            }
        }

        // Uses the timestamp taken in initView, not the run's start time.
        endMapInfoBean.sportDate = time;


        // Sends the device's time-zone ID, for example "Europe/Berlin", so the server can place
        // sportDate.
        TimeZone tz = TimeZone.getDefault();
        if (tz != null) {
            endMapInfoBean.timeZone = tz.getID();
        }
        // This value must be a decimal string, for example "1". A missing or non-numeric extra
        // makes Integer.parseInt throw here, before the request is sent.
        endMapInfoBean.sportEndingWay = Integer.parseInt(getIntent().getStringExtra(SPORT_EndingWay));

        Log.i("------addSprot", "addSprot: "+endMapInfoBean.sportEndingWay);

        // The bean is turned into a map by JsonToMapUtil and posted as JSON. Every field set along
        // the chain, including summaryData and algorithmApiData, goes with it.
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.sportAdd,
                JsonToMapUtil.josnToMap(endMapInfoBean), BaseReultBean.class, new RetrofitUtil.AbstractResultHandler<BaseReultBean>(getActivity()) {
                    @Override
                    public void onBeforeResult() {

                    }

                    @Override
                    public void onResult(BaseReultBean baseReultBean) {
                        // The dialog closes on every answer. isUploading is cleared next, so
                        // tv_share can start a new chain.
                        RunningEndMapActivity.this.closeDialog();
                        isUploading = false;
                        // A null body leaves isDuplicate true and the button text unchanged, so
                        // the user can tap to retry.
                        if (baseReultBean == null) {
                            return;
                        }
                        // On success the button switches to share mode; onClick reads the text to
                        // choose between the share dialog and a re-upload.
                        if (baseReultBean.code == Constant.Success_Code) {

                            tv_share.setText(getString(R.string.runningdata_share_title));
                            tv_share.setBackgroundResource(R.drawable.shape_232732_10);
                            ToastUtils.showToast(getString(R.string.Upload_successful));
                            // From now on, every later call to addSportJsonFile or addSprot
                            // returns immediately.
                            isDuplicate = false;

                            // Tells other screens to refresh their exercise data now that the
                            // record exists on the server.
                            EventBusUtil.sendEvent(new UpdateSportExerciseEvent(0));

                            // aiItemBean is read only in initView, after the connected-device
                            // check, so this event is sent only if a device was connected when the
                            // screen was built.
                            if(aiItemBean!=null){
                               EventBusUtil.sendEvent(new UpdateTrainRunEvent());
                            }
                        } else {
                            // A non-success code sets the re-upload text, so the next tap on
                            // tv_share takes the else branch and runs the whole chain again.
                            RunningEndMapActivity.this.closeDialog();
                            tv_share.setText(getString(R.string.chongxin_shangchuan));
                            ToastUtils.showToast("" + baseReultBean.msg);
                        }
                    }

                    @Override
                    public void onAfterFailure() {
                        // A transport failure clears only the in-progress flag. The button keeps
                        // its current text and a tap starts a new chain.
                        RunningEndMapActivity.this.closeDialog();
                        isUploading = false;
                    }

                });
    }


    @Override
    public void initPresenter() {

    }

    private DecimalFormat decimalFormat =  new DecimalFormat("0.00");

    @Override
    public void initView() {

        // Realm must be initialised before the DataManager's RealmHelper touches any Realm.
        Realm.init(this);
        id = getIntent().getStringExtra(Id_Pram);
        // Both fields are filled from the same getInstance() call. The JSON and image uploads
        // differ only in their listeners.
        ossUtils = AliyunOSSUtils.getInstance();
        ossUtilsImg = AliyunOSSUtils.getInstance();

        scrollView = ((ScrollView) findViewById(R.id.scrollView));

        image_back = ((ImageView) findViewById(R.id.image_back));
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
        tv_look_paiming = findViewById(R.id.tv_look_paiming);
        ll_look_paiming = findViewById(R.id.ll_look_paiming);

        tv_look_paiming.setOnClickListener(this);
        ll_look_paiming.setOnClickListener(this);

        tv_yundongshuju = findViewById(R.id.tv_yundongshuju);
        iv_head = findViewById(R.id.iv_head);
        tv_name = findViewById(R.id.tv_name);
        tv_time = findViewById(R.id.tv_time);
        tv_share = findViewById(R.id.tv_share);
        lv_data = ((MyGridView) findViewById(R.id.lv_data));
        lv_result = ((MyGridView) findViewById(R.id.lv_result));
        tv_type_name = findViewById(R.id.tv_type_name);
        tv_top_share = findViewById(R.id.tv_top_share);
        tv_paobu_biaoshi = findViewById(R.id.tv_paobu_biaoshi);
        tv_gengduo_shuju = findViewById(R.id.tv_gengduo_shuju);
        // The "more data" link is hidden and nothing here makes it visible again, though its click
        // handler is registered.
        tv_gengduo_shuju.setVisibility(View.GONE);
        tv_top_share.setOnClickListener(this);
        tv_gengduo_shuju.setOnClickListener(this);

        lv_peisu = (MyListView)findViewById(R.id.lv_peisu);
        newSpeedAdapter = new NewSpeedAdapter(getActivity());
        lv_peisu.setAdapter(newSpeedAdapter);
        // Only 0 maps to the easy-run label; any other value shows the target-run label until
        // setInitData changes it for stored records.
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
            tv_share.setText(getString(R.string.runningdata_share_title));
            tv_share.setBackgroundResource(R.drawable.shape_232732_10);
        }
        // The adapter keeps a reference to runDataList, so adding to or replacing entries in that
        // list followed by notifyDataSetChanged updates the grid.
        dataAdapter = new RunEndGridAdapter(this, runDataList);
        lv_data.setAdapter(dataAdapter);
        lv_data.setSelector(new ColorDrawable(Color.TRANSPARENT));


        // These epoch-millisecond extras give the HH:mm range below. They default to 0 when
        // absent.
        mStartTime = getIntent().getLongExtra(SPORT_START, 0);
        mEndTime = getIntent().getLongExtra(SPORT_END, 0);

        // The holder's bitmap is reused directly, not copied. The same object is published as
        // Constant.shareMapBitmap for the share screen, and onDestroy recycles it through both
        // references.
        if(HeBitmapHolder.bitmap != null && !HeBitmapHolder.bitmap.isRecycled()) {
            imgMapBitmap = HeBitmapHolder.bitmap;

            img_map.setVisibility(View.VISIBLE);
            img_map.setImageBitmap(imgMapBitmap);

            Constant.shareMapBitmap = imgMapBitmap;
        }

        // Example: start 07:05 and end 07:48 give "07:05-07:48", which is stored as
        // sportDateInterval.
        String timeRun = DateUtils.stampToDate(mStartTime, "HH:mm") + "-" + DateUtils.stampToDate(mEndTime, "HH:mm");
        // Without a bean, no tiles are added here; a stored record gets its tiles from sportDetail
        // instead.
        endMapInfoBean = (SportAddRequestBean) getIntent().getSerializableExtra(SPORT_BEAN);
        if (endMapInfoBean != null) {
            endMapInfoBean.sportDateInterval = timeRun;
            // Each tile falls back to "--" when its field is empty, so the five positions stay
            // fixed.
            if (!TextUtils.isEmpty(endMapInfoBean.averagePace) && endMapInfoBean.averagePace!=null) {
                this.pinjunPeiSu = endMapInfoBean.averagePace;
                runDataList.add(new RunMapMemuItemBean(endMapInfoBean.averagePace, getString(R.string.runningdata_pace)));
            } else {
                runDataList.add(new RunMapMemuItemBean("--", getString(R.string.runningdata_pace)));
            }
            Log.i(TAG, "initView: "+endMapInfoBean.duration);
            // duration holds whole seconds. A non-integer string would throw here because
            // Integer.parseInt has no fallback.
            if (!TextUtils.isEmpty(endMapInfoBean.duration)&&endMapInfoBean.duration!=null) {
                runDataList.add(new RunMapMemuItemBean(TimeUtil.formatseconds(Integer.parseInt(endMapInfoBean.duration)), getString(R.string.runningdata_duration)));
            } else {
                runDataList.add(new RunMapMemuItemBean("--", getString(R.string.runningdata_duration)));
            }


            if (!TextUtils.isEmpty(endMapInfoBean.energyConsumption) && endMapInfoBean.energyConsumption != null) {
                try {
                    // A whole-number string is shown as an integer. Anything else, such as
                    // "312.5", fails parseInt and is shown as the raw string.
                    runDataList.add(new RunMapMemuItemBean("" + Integer.parseInt(endMapInfoBean.energyConsumption), getString(R.string.running_calories)));
                } catch (Exception e) {
                    runDataList.add(new RunMapMemuItemBean(endMapInfoBean.energyConsumption, getString(R.string.running_calories)));
                }
            } else {
                runDataList.add(new RunMapMemuItemBean("--", getString(R.string.running_calories)));
            }
            // HeartRateUtil converts the stored value first. Its result is shown as an integer
            // when it parses, otherwise as the raw text.
            if (!TextUtils.isEmpty(endMapInfoBean.averageHeartRate) && endMapInfoBean.averageHeartRate != null) {
                try {
                    runDataList.add(new RunMapMemuItemBean("" + Integer.parseInt(HeartRateUtil.getHartRateToSting__(endMapInfoBean.averageHeartRate)), getString(R.string.runningdata_heartrate)));
                } catch (Exception e) {
                    runDataList.add(new RunMapMemuItemBean(HeartRateUtil.getHartRateToSting__(endMapInfoBean.averageHeartRate), getString(R.string.runningdata_heartrate)));
                }
            } else {
                runDataList.add(new RunMapMemuItemBean("--", getString(R.string.runningdata_heartrate)));
            }
            Log.i("613--", "initView: 在线" + endMapInfoBean.averageHeartRate);
            if (!TextUtils.isEmpty(endMapInfoBean.averageStepFrequency) && endMapInfoBean.averageStepFrequency != null) {
                runDataList.add(new RunMapMemuItemBean( endMapInfoBean.averageStepFrequency, getString(R.string.runningdata_cadence)));
            } else {
                runDataList.add(new RunMapMemuItemBean("--", getString(R.string.runningdata_cadence)));
            }
            // distance is in metres. Example: "5230" → 5.23 → "5.23". The replace turns a comma
            // decimal separator from the default locale into a dot.
            if (!TextUtils.isEmpty(endMapInfoBean.distance) && endMapInfoBean.distance != null) {
                try {
                    Double ctmile = Double.parseDouble(endMapInfoBean.distance) / 1000;
                    String tip = ("" + decimalFormat.format(ctmile)).replace(",", ".");
                    tv_yundongshuju.setText(tip);
                    // The rank-up check gets the same kilometre value that is shown. A parse
                    // failure skips both the rank hint and the formatting.
                    hintRankUp(ctmile);
                } catch (Exception e) {
                    tv_yundongshuju.setText("" + endMapInfoBean.distance);
                }
            }
        }
        // One refresh after all tiles are added, so the grid shows them together.
        dataAdapter.notifyDataSetChanged();
        Log.i("lixian--", "initView: 01");

        // The avatar and name come from the stored login info. time is set only inside this block,
        // so addSprot's sportDate depends on it.
        appLoginVo = (LoginDataBean.DataBean.AppLoginVoBean) SPUtils.getUserInfo();
        if (appLoginVo != null) {
            ImageUtil.imageLoader.loadRoundedCorners(appLoginVo.head, iv_head, R.drawable.icon_default_head, 12);
            tv_name.setText("" + appLoginVo.username);
            time = DateUtils.formatDateToString(new Date(System.currentTimeMillis()), "yyyy-MM-dd HH:mm:ss");
            tv_time.setText(time);
        }


        tv_pjxl = findViewById(R.id.tv_pjxl);
        tv_zdxl = findViewById(R.id.tv_zdxl);
        chart_xinlv = findViewById(R.id.chart_xinlv);

        tv_pjps = findViewById(R.id.tv_pjps);
        tv_zdps = findViewById(R.id.tv_zdps);
        chart_peisu = findViewById(R.id.chart_peisu);
        ll_peisu_info = findViewById(R.id.ll_peisu_info);
        tv_peisu_lookmore=findViewById(R.id.tv_peisu_lookmore);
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

        // A live run queues one more device command at 510 ms. It then reads the local sample file
        // straight away, so the charts show the data already on the phone before any reply
        // arrives.
        if (TextUtils.isEmpty(id)){

                setOrderWirte("55 AA 43 58 57 01 04 00 0D 80 00 00",510);
                // 本地处理
                Type listType = new TypeToken<LinkedList<SportJsonRequestBean>>() {
                }.getType();
                Gson gson = new Gson();
                System.out.println("本地数据--11-" + FileUtils.readDataFile(getActivity(), Constant.SportJsonFileName));
                // Gson parses the file as a LinkedList of SportJsonRequestBean. A null or empty
                // result makes setValueData return without touching the views.
                setValueData(gson.fromJson(FileUtils.readDataFile(getActivity(), Constant.SportJsonFileName), listType));
                // The asset is read only to be printed. readXMLinString throws a RuntimeException
                // if the asset cannot be opened.
                System.out.println("本地数据---" + readXMLinString());
                //本地运动记录文件名称
                fileName=Constant.SportJsonFileName;

        }else {
             // The map area is shown at once; sportDetail later loads the stored image into it.
             img_map.setVisibility(View.VISIBLE);
             sportDetail();
        }

        // Only a stored HistoricalDeviceDataModel sets the device icon. An empty imageUrl falls
        // back to the built-in earphone drawable.
        Object historicalDeviceDataModel = SPUtils.getBeanParcel(getActivity(), "SP_Historical_Device");
        if (historicalDeviceDataModel != null && historicalDeviceDataModel instanceof HistoricalDeviceDataModel) {
            HistoricalDeviceDataModel historicalDeviceBean = (HistoricalDeviceDataModel) historicalDeviceDataModel;
            if (TextUtils.isEmpty(historicalDeviceBean.imageUrl)) {
                ImageUtil.imageLoader.load(Integer.valueOf(R.drawable.icon_home_erji), iv_shebei);
            } else {
                ImageUtil.imageLoader.load(historicalDeviceBean.imageUrl, iv_shebei);
            }
        }

        // This event is sent on every initView, before the upload, and again after a successful
        // sportAdd.
        EventBusUtil.sendEvent(new UpdateSportExerciseEvent(0));
        // Without a connected device the method stops here. The model labels stay unset and
        // aiItemBean is not read.
        if (Constant.connentLeDevice == null) {
            return;
        }
        System.out.println("获取到当前连接上的蓝牙设备---" + Constant.connentLeDevice.getName());
        FirmwareVersionBean.DataBean firmBean = null;
        //获取当前连接设备的型号
        String model = Constant.connentLeDevice.getName();
        // The device name is reduced by FileUtils.getBleModelType before matching. The first
        // firmware entry whose model contains that string is picked.
        List<FirmwareVersionBean.DataBean> bleList = SPUtils.getFirmwareVersionList(this);
        model = FileUtils.getBleModelType(model);
        if (bleList != null && bleList.size() > 0) {
            for (int i = 0; i < bleList.size(); i++) {
                if (bleList.get(i).model.contains(model)) {
                    firmBean = bleList.get(i);
                    break;
                }
            }
        }
        // Both device labels show the reduced model string, not the raw Bluetooth name.
        tv_shebei.setText("" + model);
        tv_top_shebei.setText("" + model);

        aiItemBean = (AiCoachClassItemBean) getIntent().getSerializableExtra(AiCoach_Pram);
        // The plan update is requested when the screen opens, independent of whether the run
        // upload later succeeds.
        if(aiItemBean!=null){
              RequestAiPlanUtil.updatePlanRun(getActivity(),aiItemBean);
        }
    }


    /**
     * Reads the whole assets file into one String, sized by available() and decoded with the
     * platform default charset. An IOException is logged and rethrown unchecked.
     */
    public String readXMLinString(){
        try {
            // 读取assets下的运动数据文本文件
            InputStream inputStream = getAssets().open("APSaveSportData.txt");
            int size = inputStream.available();
            byte[] data = new byte[size];
            inputStream.read(data);
            inputStream.close();
            String xmlInString = new String(data);

            return xmlInString;
        } catch (IOException e) {
            System.out.println("本地数据--IOException-" + e.getMessage());
            throw new RuntimeException(e);
        }
    }
    private void setScatterChart(int type,ScatterChart scatterChart){
        //关闭图表描述
        scatterChart.getDescription().setEnabled(false);
        //不绘制网格背景
        scatterChart.setDrawGridBackground(false);
        //图表是否可以触摸
        scatterChart.setTouchEnabled(true);
        //最大的选择距离,只有在接近一个值的时候它才显示出来
        scatterChart.setMaxHighlightDistance(10f);
        //拖拽
        scatterChart.setDragEnabled(false);
        //缩放
        scatterChart.setScaleEnabled(false);
        //设置最大值显示个数 超过该大小则不显示
        scatterChart.setMaxVisibleValueCount(0);
        //禁止缩放
        scatterChart.setPinchZoom(false);
        // 初始化脚标和图标
        Legend legend = scatterChart.getLegend();
        //设置脚标在图标的地方
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        //设置脚标的排序 横向或者竖向
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        //设置脚标在表格内或外
        legend.setDrawInside(false);
        //设置脚本x位移 单位dp
        legend.setXOffset(5f);
        legend.setFormSize(0f);

        //获得左边Y轴
        YAxis rightAxis = scatterChart.getAxisLeft();
        rightAxis.setTextColor(getColor(R.color.c_72777A));
        //Y轴描述的颜色
        rightAxis.setTextColor(getColor(R.color.c_72777A));
        //Y轴起始值
        rightAxis.setAxisMinimum(0f);
        //不绘制Y轴线
        rightAxis.setDrawAxisLine(false);
        if(type == 0){
            buPinMax = zuidabupin + 11;
            rightAxis.setAxisMinimum(buPinMin);
            rightAxis.setAxisMaximum(buPinMax);
            rightAxis.setGranularity((buPinMax-buPinMin)/5);//设置Y轴间隔
        } else if(type == 1){
            buFuMax = zuidabufu + 30;
            rightAxis.setAxisMinimum(buFuMin);
            rightAxis.setAxisMaximum(buFuMax);
            rightAxis.setGranularity((buFuMax-buFuMin)/5);//设置Y轴间隔
        } else if(type == 2){
            chuiZhiMax += 3;
            rightAxis.setAxisMinimum(chuiZhiMin);//y轴起始值
            rightAxis.setAxisMaximum(chuiZhiMax);
            rightAxis.setGranularity((chuiZhiMax-chuiZhiMin)/5);//设置Y轴间隔
        } else if(type == 3){
            chuDiMax += 50;
            chuDiMin = chuDiMin - 20 > 0 ?  chuDiMin - 20 : 0;
            rightAxis.setAxisMinimum(chuDiMin);
            rightAxis.setAxisMaximum(chuDiMax);
            rightAxis.setGranularity((chuDiMax-chuDiMin)/5);//设置Y轴间隔
        }

        //关闭右边y轴
        scatterChart.getAxisRight().setEnabled(false);
        //X轴设置显示位置在底部
        XAxis xAxis = scatterChart.getXAxis();
        xAxis.setTextColor(getColor(R.color.c_72777A));
        // 初始化x轴
        xAxis.setDrawGridLines(false);
        xAxis.setAxisMinimum(0f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置X轴显示的位置
    }
    /**
     * Running maxima over the samples, truncated to int. Zero counts as unset, so the first
     * qualifying sample initialises each one.
     */
    private int zuidaxinlv;
    private int zuidabupin;
    private int zuidabufu;
    private int chuiZhiMax;
    private int chuDiMax;

    private String maxSXL;


    /**
     * Set only from the last sample's averageHeartRate when it parses as an int. If it stays 0,
     * the average shown is the sum of currentHeartRate divided by the sample count.
     */
    private int pinjunxinlv;
    private  int pinjunbupin;
    private  int pinjunbufu;
    private int pinjuncuizhizhenfu;
    private int pinjuncuizhizhenfubi;
    private int pinjunchudishijian;
    // 极值
    private int buPinMin = 0;
    private int buFuMin = 0;
    private int chuiZhiMin = 0;
    private int chuDiMin = 0;
    private float xinLvMax = 0;
    private float xinLvMin = 0;
    /**
     * Turns the per-sample list into summary texts, heart-rate buckets and per-kilometre pace
     * splits. Samples are 3 s apart, and the pace splits come from the last sample's peisuArr. It
     * adds to fields such as speedList and the maxima without clearing them.
     */
    private void setValueData(List<SportJsonRequestBean> list) {
        // A null or empty list leaves every view as it was. The loading dialog is then left to the
        // other places that close it.
        if (list == null || list.size() == 0) {
            return;
        }
        // These entry lists are filled below, one per metric, with x in minutes.
        ArrayList<Entry> xinlvYvlues = new ArrayList<Entry>();
        ArrayList<Entry> yvlues_bupin = new ArrayList<Entry>();
        ArrayList<Entry> yvlues_bufu = new ArrayList<Entry>();
        ArrayList<Entry> yvlues_chudishijian = new ArrayList<Entry>();
        ArrayList<Entry> yvlues_chuizhizhenhu = new ArrayList<Entry>();
        // 根据运动时长选择X轴刻度精度（分钟）
        int dataXSize = list.size();
        // Starts as seconds per sample: n samples span n × 3 / 60 minutes, for example 600 samples
        // → 30.0 minutes. The variable is then reused as the X-axis tick step in minutes.
        int dataPrecision = 3;
        // 每个数据点间隔三秒
        double minute = dataXSize * dataPrecision / 60.0;
        System.out.println("获取分钟------" + minute);
        // Tick steps: at least 45 minutes → 15, at least 25 → 5, at least 10 → 3, otherwise 1.
        // Example: 30.0 minutes → 5.
        if (minute >= 45) dataPrecision = 15;
        else if (minute >= 25) dataPrecision = 5;
        else if (minute >= 10) dataPrecision = 3;
        else dataPrecision = 1;
        // 分钟取整数
        int dataBigXSize = 0;
        // Number of ticks, rounded up, with at least one. Example: 30 / 5 = 6 exactly → 6 ticks;
        // 32 / 5 = 6.4 → 7 ticks, so the axis ends at 35.
        if (minute < 1) {
            dataBigXSize = 1;
        } else {
            if(minute % dataPrecision == 0) {
                dataBigXSize = (int) (minute / dataPrecision);
            } else {
                dataBigXSize = (int) (minute / dataPrecision) + 1;
            }
        }

        // The four scatter charts share one X scale, so their axes line up.
        XAxis bupinXAxis = chart_bupin.getXAxis();
        XAxis bufuXAxis = chart_bufu.getXAxis();
        XAxis chuizhizhenfuXAxis = chart_chuizhizhenfu.getXAxis();
        XAxis chudishijianXAxis = chart_chudishijian.getXAxis();
        bupinXAxis.setGranularity(1f * dataPrecision); //设置X轴的精度
        bufuXAxis.setGranularity(1f * dataPrecision); //设置X轴的精度
        chuizhizhenfuXAxis.setGranularity(1f * dataPrecision); //设置X轴的精度
        chudishijianXAxis.setGranularity(1f * dataPrecision); //设置X轴的精度
        // The axis maximum is ticks × step, for example 7 × 5 = 35 minutes. The formatter receives
        // the same maximum.
        bupinXAxis.setAxisMaximum(1f * dataBigXSize * dataPrecision);
        bufuXAxis.setAxisMaximum(1f * dataBigXSize * dataPrecision);
        chuizhizhenfuXAxis.setAxisMaximum(1f * dataBigXSize * dataPrecision);
        chudishijianXAxis.setAxisMaximum(1f * dataBigXSize * dataPrecision);
        bupinXAxis.setValueFormatter(new MyXAxisValueFormatter(1f * dataBigXSize * dataPrecision));
        bufuXAxis.setValueFormatter(new MyXAxisValueFormatter(1f * dataBigXSize * dataPrecision));
        chuizhizhenfuXAxis.setValueFormatter(new MyXAxisValueFormatter(1f * dataBigXSize * dataPrecision));
        chudishijianXAxis.setValueFormatter(new MyXAxisValueFormatter(1f * dataBigXSize * dataPrecision));
        System.out.println("获取分钟---刻度---" + dataBigXSize);
        // Integer sums for the averages below. Each sample adds its value truncated toward zero.
        int xinLvInt = 0;
        int buPinInt = 0;
        int buFuInt  = 0;
        int chuiZhiZhengFuInt = 0;
        int ruDiShiJianInt = 0;
        for (int i = 0; i < list.size(); i++) {
            // Each sample has its own try, so a malformed number skips only the rest of that
            // sample. Values already added from it stay counted.
            try {
                System.out.println("配速数据集合----peisuArr---" + list.get(i).peisuArr);

                // x is the elapsed minute, i × 3 / 60. Example: sample 40 → 2.0.
                if (!TextUtils.isEmpty(list.get(i).averageStepFrequency) && HeartRateUtil.isGreaterThan0(list.get(i).averageStepFrequency)) {
                    yvlues_bupin.add(new Entry((float) (i * 3 / 60.0), Float.parseFloat(list.get(i).averageStepFrequency)));

                }

                if (!TextUtils.isEmpty(list.get(i).averageStrideLength) && HeartRateUtil.isGreaterThan0(list.get(i).averageStrideLength)) {
                    yvlues_bufu.add(new Entry((float) (i * 3 / 60.0), Float.parseFloat(list.get(i).averageStrideLength)));
                }
                if (!TextUtils.isEmpty(list.get(i).chuizhizhengfu) && HeartRateUtil.isGreaterThan0(list.get(i).chuizhizhengfu)) {
                    // Tracks the largest value, truncated, for samples that pass the
                    // greater-than-zero check.
                    yvlues_chuizhizhenhu.add(new Entry((float) (i * 3 / 60.0), Float.parseFloat(list.get(i).chuizhizhengfu)));
                    // 获取垂直震幅最大值
                    if(chuiZhiMax == 0){
                        chuiZhiMax = (int) (Double.parseDouble(list.get(i).chuizhizhengfu));
                    } else {
                        if(chuiZhiMax < ((int) (Double.parseDouble(list.get(i).chuizhizhengfu)))) {
                            chuiZhiMax = (int) (Double.parseDouble(list.get(i).chuizhizhengfu));
                        }
                    }


                }
                // The minimum uses 0 as its unset marker, which works because only samples that
                // pass the greater-than-zero check reach it.
                if (!TextUtils.isEmpty(list.get(i).chudishijian) && HeartRateUtil.isGreaterThan0(list.get(i).chudishijian)) {
                    yvlues_chudishijian.add(new Entry((float) (i * 3 / 60.0), Float.parseFloat(list.get(i).chudishijian)));
                    // 获取触地时间最大和最小
                    if(chuDiMax == 0){
                        chuDiMax = (int) (Double.parseDouble(list.get(i).chudishijian));
                    } else {
                        if(chuDiMax < ((int) (Double.parseDouble(list.get(i).chudishijian)))) {
                            chuDiMax = (int) (Double.parseDouble(list.get(i).chudishijian));
                        }
                    }

                    if(chuDiMin == 0){
                        chuDiMin = (int) (Double.parseDouble(list.get(i).chudishijian));
                    } else {
                        if(chuDiMin > ((int) (Double.parseDouble(list.get(i).chudishijian)))) {
                            chuDiMin = (int) (Double.parseDouble(list.get(i).chudishijian));
                        }
                    }
                }

                // The heart-rate sum covers only samples with a value, but the average below
                // divides by list.size().
                if (!TextUtils.isEmpty(list.get(i).currentHeartRate)) {
                    xinLvInt += Integer.parseInt(list.get(i).currentHeartRate);
                    if(zuidaxinlv == 0){
                        zuidaxinlv = Integer.parseInt(list.get(i).currentHeartRate);
                    } else {
                        if(zuidaxinlv < Integer.parseInt(list.get(i).currentHeartRate)){
                            zuidaxinlv = Integer.parseInt(list.get(i).currentHeartRate);
                        }
                    }

                    // The last sample's averageHeartRate, when it parses, replaces the computed
                    // average.
                    if(i == list.size() - 1){
                        try {
                         pinjunxinlv = Integer.parseInt(list.get(i).averageHeartRate);
                        } catch (Exception e){}
                    }

                }

                // The cadence sum and maximum use the same greater-than-zero filter as the scatter
                // points above.
                if (!TextUtils.isEmpty(list.get(i).averageStepFrequency) && HeartRateUtil.isGreaterThan0(list.get(i).averageStepFrequency)) {
                    buPinInt += (int)(Double.parseDouble(list.get(i).averageStepFrequency));
                    if(zuidabupin == 0){
                        zuidabupin = ((int)(Double.parseDouble(list.get(i).averageStepFrequency)));
                    } else {
                        if(zuidabupin < ((int)(Double.parseDouble(list.get(i).averageStepFrequency)))){
                            zuidabupin = ((int)(Double.parseDouble(list.get(i).averageStepFrequency)));
                        }
                    }
                }

                // Stride length has no greater-than-zero filter here, unlike its scatter entries,
                // so zero values lower the average.
                if (!TextUtils.isEmpty(list.get(i).averageStrideLength)) {
                    buFuInt += (int)(Double.parseDouble(list.get(i).averageStrideLength));
                    if(zuidabufu == 0){
                        zuidabufu = ((int)(Double.parseDouble(list.get(i).averageStrideLength)));
                    } else {
                        if(zuidabufu < ((int)(Double.parseDouble(list.get(i).averageStrideLength)))){
                            zuidabufu = ((int)(Double.parseDouble(list.get(i).averageStrideLength)));
                        }
                    }
                }

                // These two sums feed the averages and the ratio below. Empty strings are skipped.
                if (!TextUtils.isEmpty(list.get(i).chuizhizhengfu)) {
                    chuiZhiZhengFuInt += (int)(Double.parseDouble(list.get(i).chuizhizhengfu));
                }

                if (!TextUtils.isEmpty(list.get(i).chudishijian)) {
                    ruDiShiJianInt += (int)(Double.parseDouble(list.get(i).chudishijian));
                }

                // Integer division twice: the whole minute, then the bucket index. Example: sample
                // 130 with step 5 → 390 / 60 = 6 → 6 / 5 = 1.
                double xinLvDouble = (double) ((i * 3 / 60) / dataPrecision);
                System.out.println("心率坐标几个--xinLvDouble---" + xinLvDouble);
                if (!TextUtils.isEmpty(list.get(i).currentHeartRate)) {
                    // The bucket key is the bucket's centre minute. Continuing the example: 1 × 5
                    // + 2.5 = 7.5, covering minutes 5 to 10.
                    float x = (float) ((xinLvDouble) * dataPrecision + (dataPrecision / 2.0));
                    // Each bucket keeps {min, max} of currentHeartRate. The first sample in a
                    // bucket sets both values.
                    if(this.mapXinLv.containsKey(x)){
                        float[] minMax = this.mapXinLv.get(x);
                        if(Float.parseFloat(list.get(i).currentHeartRate) < minMax[0]){
                            minMax[0] = Float.parseFloat(list.get(i).currentHeartRate);
                        }

                        if(Float.parseFloat(list.get(i).currentHeartRate) > minMax[1]){
                            minMax[1] = Float.parseFloat(list.get(i).currentHeartRate);
                        }

                        this.mapXinLv.put(x, minMax);
                    } else {
                        float[] minMax = new float[]{Float.parseFloat(list.get(i).currentHeartRate)
                                ,Float.parseFloat(list.get(i).currentHeartRate)};
                        this.mapXinLv.put(x, minMax);
                    }


                }
            } catch (Exception exception) {
                System.out.println("配速数据集合--异常了----" + exception.getMessage());
            }
        }
        System.out.println("配速数据集合--解下开始----");
        // peisuArr holds seconds per kilometre. Every element except the last is a full kilometre
        // numbered i + 1; the last element is judged against the total distance.
        if(list != null && list.size() > 0 && list.get(list.size()-1).peisuArr!=null){
            List<String>  peisuArr=list.get(list.size()-1).peisuArr;
            for (int i = 0; i < peisuArr.size(); i++) {
                SpeedBean speedBean = new SpeedBean();
                // Final split, distance in metres. Example: 3000 gives label "3", which is kept.
                // 2500 gives 2.5 + 1 = 3.5, label "<3", which is dropped. 0 gives "0", which is
                // dropped.
                if (i == peisuArr.size() - 1) {
                    speedBean.miao=Integer.parseInt(peisuArr.get(i));
                        Double  DoubleDistance =Double.parseDouble(list.get(list.size()-1).distance);
                    if (DoubleDistance % 1000 == 0) {
                        Double gongli = DoubleDistance/ 1000.0;
                        String gongli1 = gongli + "";
                        speedBean.gongli = "" + (int)Double.parseDouble(gongli1);
                    } else {
                        // A single split over a distance above 1000 m is labelled by the whole
                        // kilometres. Example: 1500 → "1", which is kept.
                        if (peisuArr.size() == 1 && DoubleDistance >1000) {
                            Double gongli = DoubleDistance/ 1000.0;
                            String gongli1 = gongli + "";
                            speedBean.gongli = "" + (int)Double.parseDouble(gongli1);
                        } else {
                            Double gongli = DoubleDistance/ 1000.0;
                            String gongli1 = (gongli + 1) + "";
                            speedBean.gongli = "<" + (int)Double.parseDouble(gongli1) ;
                        }
                    }

                    // Splits labelled "0" or starting with "<" are not added, so a partial last
                    // kilometre does not affect the fastest, slowest or average pace.
                    if ("0".equals(speedBean.gongli) || speedBean.gongli.contains("<")) {

                    } else {
                        // Same bookkeeping as the full-kilometre branch: minimum, total and
                        // maximum over the kept splits.
                        speedList.add(speedBean);
                        // 计算最快和最慢
                        if(speedFastestSecond==0){
                            speedFastestSecond=speedBean.miao;
                        }else {
                            if (speedBean.miao < speedFastestSecond) {
                                speedFastestSecond = speedBean.miao;
                            }
                        }
                        // 累计用时
                        speedFastestSecondAll=speedFastestSecondAll+speedBean.miao;
                        if(speedFastestSecondMax==0){
                            speedFastestSecondMax=speedBean.miao;
                        }else {
                            if (speedBean.miao > speedFastestSecondMax) {
                                speedFastestSecondMax = speedBean.miao;
                            }
                        }
                    }
                } else {
                    // Full kilometres take their label from position: element 0 → "1", element 1 →
                    // "2".
                    speedBean.miao=Integer.parseInt(peisuArr.get(i));
                    speedBean.gongli =  (i+1) + "";
                    if ("0".equals(speedBean.gongli)) {
                        // 不显示
                    } else {
                        speedList.add(speedBean);
                        // 计算最快和最慢
                        if(speedFastestSecond==0){
                            speedFastestSecond=speedBean.miao;
                        }else {
                            if (speedBean.miao < speedFastestSecond) {
                                speedFastestSecond = speedBean.miao;
                            }
                        }
                        // 累计用时
                        speedFastestSecondAll=speedFastestSecondAll+speedBean.miao;
                        if(speedFastestSecondMax==0){
                            speedFastestSecondMax=speedBean.miao;
                        }else {
                            if (speedBean.miao > speedFastestSecondMax) {
                                speedFastestSecondMax = speedBean.miao;
                            }
                        }
                    }
                }
            }
        }
        System.out.println("配速数据集合--解下结束----");
        System.out.println("配速数据集合-------"+speedList.size());

        // Every split equal to the minimum is flagged fastest, and every split equal to the
        // maximum is flagged slowest. With a single split, or all splits equal, only isFastest is
        // set.
        for(int i=0;i<speedList.size();i++){
            if(speedFastestSecond==speedList.get(i).miao){
                speedList.get(i).isFastest=true;
            }else if(speedFastestSecondMax==speedList.get(i).miao){
                speedList.get(i).isSlowest=true;
            }
        }
        // Average pace is total seconds divided by the kept split count, as an integer. Example:
        // 300 and 310 → 610 / 2 = 305.
        if(speedList.size()>0){

            int pjPeisu = speedFastestSecondAll/speedList.size();
            String pjPeisuStr=TimeUtil.formatsecondsPeiSu(pjPeisu);
            tv_pjps.setText(pjPeisuStr+"");
            // tv_zdps shows speedFastestSecondMax, the largest split time.
            String zdmiao = TimeUtil.formatsecondsPeiSu(speedFastestSecondMax);
            tv_zdps.setText(zdmiao+"");
        }else {
            tv_pjps.setText("--");
            tv_zdps.setText("--");
        }

        // 准备数据绑定数据展示
        List<NewSpeedBean> speedNewList = new ArrayList<>();
        // Running elapsed seconds for the cumulative column. Example: 300 then 310 → 300, then
        // 610.
        long leiji =0;
        if(!(speedList.size() == 1 && speedList.get(0).gongli.contains("<"))){
            for(int i = 0; i < speedList.size(); i++){
                NewSpeedBean newSpeedBean = new NewSpeedBean();
                // Only the first flagged fastest and first flagged slowest rows get badges "1" and
                // "2"; other rows have no badge.
                if (speedList.get(i).isFastest && isfast) {
                    newSpeedBean.biaoshi = "1";
                    isfast = false;
                } else if (speedList.get(i).isSlowest && isslow) {
                    newSpeedBean.biaoshi = "2";
                    isslow = false;
                }
                newSpeedBean.gongli = speedList.get(i).gongli + "";
                leiji = leiji + speedList.get(i).miao;
                newSpeedBean.peisu = TimeUtil.formatsecondsPeiSu(speedList.get(i).miao) + "";
                newSpeedBean.yongshi = TimeUtil.formatseconds(speedList.get(i).miao) + "";
                // Each row shows the split's pace, its own time and the time elapsed up to the end
                // of that split.
                newSpeedBean.leijiYongshi = TimeUtil.formatseconds(leiji) + "";
                speedNewList.add(newSpeedBean);
            }
        }

        newSpeedAdapter.addAll(speedNewList);

        Log.i("lixian--", "speedNewList: 01");


        // Without a stored average, the computed one is shown, using integer division. Example: 14
        // 000 / 100 = 140.
        if(pinjunxinlv == 0){
            tv_pjxl.setText(""+(xinLvInt/list.size()));
        } else {
            tv_pjxl.setText(""+(pinjunxinlv));
        }


        tv_zdxl.setText(""+(zuidaxinlv));

        // Integer division truncates. Example: sum 16 433 over 100 samples shows 164.
        tv_pjbp.setText(""+(buPinInt/list.size()));
        tv_zdbp.setText(""+(zuidabupin));

        tv_pjbf.setText(""+(buFuInt/list.size()));
        tv_zdbf.setText(""+(zuidabufu));

        tv_pjczzf.setText(""+(chuiZhiZhengFuInt/list.size()));

        tv_pjcdsj.setText(""+(ruDiShiJianInt/list.size()));
        Log.i("lixian--", "tv_pjcdsj: "+tv_pjcdsj);
        // The ratio uses the already truncated averages. Example: 850 / 100 = 8 and 11 050 / 100 =
        // 110 give 8 / 110 ≈ 0.0727, which DecimalFormatUtil formats. When the stride average is
        // 0, the text is left unset instead of dividing by zero.
        if((buFuInt/list.size())!=0){
            double pingjunbi=((double)(chuiZhiZhengFuInt/list.size()))/((double) (buFuInt/list.size()));
            tv_pjczzfb.setText(""+(DecimalFormatUtil.getDecimalFormat(pingjunbi)));


        }

        // dataAdapter is created in initView, so it is non-null whenever this runs. The loading
        // dialog is closed here as well.
        if(dataAdapter != null){
            dataAdapter.notifyDataSetChanged();
            closeDialog();
            Log.i("lixian--", "initView: 02");
        }
    }

    private int buFuMax = 0;
    private int buPinMax = 0;

    /**
     * Heart-rate buckets from setValueData: keyed by centre minute, each holding {min, max}.
     */
    private Map<Float, float[]> mapXinLv = new HashMap<>();
    private void setData() {

        ArrayList<Entry> yvlues1 = new ArrayList<Entry>();
        ArrayList<Entry> yvlues2 = new ArrayList<Entry>();
        ArrayList<Entry> yvlues3 = new ArrayList<Entry>();
        for (int i = 0; i < 10; i++) {
            float val = (float) (Math.random() * 10 + 3);
            yvlues1.add(new Entry(i, val));
        }
        for (int i = 0; i < 10; i++) {
            float val = (float) (Math.random() * 10 + 3);
            yvlues2.add(new Entry(0.33f + i, val));
        }
        for (int i = 0; i < 10; i++) {
            float val = (float) (Math.random() * 10 + 3);
            yvlues3.add(new Entry(0.66f + i, val));
        }

        //散点数据集
        ScatterDataSet yuxes = new ScatterDataSet(yvlues1, "");
        yuxes.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
        yuxes.setColor(getColor(R.color.c_60D39C));
        ScatterDataSet yuxes1 = new ScatterDataSet(yvlues2, "及格");
        yuxes1.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
        yuxes1.setScatterShapeHoleColor(ColorTemplate.COLORFUL_COLORS[3]);
        yuxes1.setScatterShapeHoleRadius(3f);
        yuxes1.setColor(ColorTemplate.COLORFUL_COLORS[1]);
        ScatterDataSet yuxes2 = new ScatterDataSet(yvlues3, "不及格");
        yuxes2.setColor(ColorTemplate.COLORFUL_COLORS[2]);

        yuxes.setScatterShapeSize(8f);
        yuxes1.setScatterShapeSize(8f);
        yuxes2.setScatterShapeSize(8f);

        ArrayList<IScatterDataSet> dataSets = new ArrayList<IScatterDataSet>();
        //加入数组
        dataSets.add(yuxes);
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
        //最多绘制60个数值 超过该数量不绘制数值
        chart_peisu.setMaxVisibleValueCount(60);
        //禁止双指缩放
        chart_peisu.setPinchZoom(false);
        //设置背景
        chart_peisu.setDrawGridBackground(false);
        //设置x轴刻度

        XAxis xl = chart_peisu.getXAxis();
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        //是否绘制x轴
        xl.setDrawAxisLine(true);
        //是否绘制x轴网格线
        xl.setDrawGridLines(false);
        //设置x轴的精度
        xl.setGranularity(10f);

        //左边Y轴
        YAxis leftAxis = chart_peisu.getAxisLeft();
        //设置Y轴描述的颜色
        leftAxis.setTextColor(getColor(R.color.c_72777A));
        //是否绘制Y轴
        leftAxis.setDrawAxisLine(true);
        //绘制y轴网格线
        leftAxis.setDrawGridLines(true);
        //Y轴起始值
        leftAxis.setAxisMinimum(0f);

        //右边Y轴
        YAxis rightAxis = chart_peisu.getAxisRight();
        //是否绘制Y轴
        rightAxis.setDrawAxisLine(true);
        //绘制y轴网格线
        rightAxis.setDrawGridLines(false);
        //Y轴起始值
        rightAxis.setAxisMinimum(0f);

        //设置数据
        setHorizontalData(12, 50);


        //柱子适应图表宽度
        chart_peisu.setFitBars(true);
        //设置动画
        chart_peisu.animateY(2500);

        // 初始化脚标和图标
        Legend legend = chart_peisu.getLegend();
        //设置脚标在图标的地方
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        //设置脚标的排序 横向或者竖向
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        //设置脚标在表格内或外
        legend.setDrawInside(false);
        legend.setFormSize(8f);
        legend.setXEntrySpace(4f);
    }

    private void setHorizontalData(int count, float range) {
        ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();

        for (int i = 0; i < count; i++) {
            float val = (float) (Math.random() * range);
            yVals1.add(new BarEntry(i * 10f, val));
        }

        //已经有数据了
        if (chart_peisu.getData() != null && chart_peisu.getData().getDataSetCount() > 0) {
            BarDataSet bset1 = (BarDataSet) chart_peisu.getData().getDataSetByIndex(0);
            bset1.setValues(yVals1);
            chart_peisu.getData().notifyDataChanged();
            chart_peisu.notifyDataSetChanged();
            Log.i("lixian--", "initView: 03");
        } else {
            //新建数据
            BarDataSet set1 = new BarDataSet(yVals1, "DataSet 1");
            ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);

            data.setValueTextSize(10f);
            data.setBarWidth(9f);
            chart_peisu.setData(data);

        }
    }


    /**
     * Kept in a field so the dialog created on the tv_share tap can be reached after show().
     */
    private RunEndShareDialog runEndShareDialog;

    /**
     * The second comma part of a stored record's sportJson. It is passed to the share screen, and
     * for live runs it stays null.
     */
    private String imageUrl;

    // 下载json接口
    private void requestDownLoadFile(String url) {
        // Streams the body into the sport data folder under the URL's file name, replacing any
        // older copy. It then parses the file and hands the samples to setValueData, so a stored
        // record's charts appear only after this finishes.
        LoadFileModel.loadFile(url, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.e("tag", "下载文件-->onResponse");
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                try {
                    is = response.body().byteStream();
                    // contentLength can be -1 when unknown; the progress value below is only
                    // logged, so that does not stop the copy.
                    long total = response.body().contentLength();
                    File folder = new File(Constant.SportJsonPath);
                    if (!folder.exists()) {
                        folder.mkdirs();
                    }
                    // The folder is created first, so the FileOutputStream below can create the
                    // file.
                    File file = new File(Constant.SportJsonPath + FileTools.getFileName(url));
                    // Updated before the write, so the "more data" dialog will read the downloaded
                    // file rather than the local live-run file.
                    fileName = FileTools.getFileName(url);
                    Log.e("tag", "创建缓存文件： " + file.toString());
                    // An existing file is deleted first, so the stream writes a fresh copy.
                    if (file.exists()) {
                        file.delete();
                    }
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    // Copies in 2048-byte chunks until read returns -1.
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Example: 1024 of 4096 bytes → 25.
                        int progress = (int) (sum * 1.0f / total * 100);
                        Log.e("tag", "写入缓存文件" + file.getName() + "进度: " + progress);
                    }
                    fos.flush();
                    Log.e("tag", "文件下载成功,准备展示文件。");
                    // 本地处理
                    Type listType = new TypeToken<LinkedList<SportJsonRequestBean>>() {}.getType();
                    Gson gson = new Gson();
                    // The file is read back by its full path, unlike the live-run path, which
                    // passes only a name to readDataFile.
                    String beans = FileUtils.readDataAllFile(getActivity(), file.toString());
                    setValueData(gson.fromJson(beans, listType));
                } catch (Exception e) {
                    // Any download, write or parse error is only logged. The summary views stay
                    // empty and the streams are still closed in finally.
                    Log.e("tag", "文件下载异常 = " + e.getMessage());

                } finally {
                    // Each stream is closed in its own try, so a failure closing one does not skip
                    // the other.
                    try {
                        if (is != null) {
                            is.close();
                        }
                    } catch (IOException e) {
                    }

                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException e) {
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A failed download is only logged; nothing is retried.
                Log.e("tag", "文件下载失败" + t.getMessage());
            }
        });
    }


    @Override
    protected void onDestroy() {
        // The pool is stopped before the Realm is closed and the bitmaps are released.
        if (mThreadPool != null) mThreadPool.shutdownNow();

        // Releases the Realm opened through RealmHelper in onCreate.
        if (dataManager != null) dataManager.closeRealm();

        // initView can assign the same bitmap to imgMapBitmap, this holder and
        // Constant.shareMapBitmap. It is recycled through the holder first, and then both static
        // references are cleared.
        if(HeBitmapHolder.bitmap != null && !HeBitmapHolder.bitmap.isRecycled()) {
            HeBitmapHolder.bitmap.recycle();
            HeBitmapHolder.bitmap = null;
        }

        // Clears the static reference the share button checks, so a later screen does not find
        // this run's image.
        if(Constant.shareMapBitmap != null) {
            Constant.shareMapBitmap.recycle();
            Constant.shareMapBitmap = null;
        }

        // Stops the retry loop. Without this it would keep reposting itself every 2 s and
        // resending the summary command.
        clcFetchHandler.removeCallbacks(clcFetchRunnable);

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Until a summary reply has arrived, these counters also reset when returning from another
        // screen, which restarts the retry budget.
        if (!isFetchCollectionSuccess) {
            isStartFetchCollection = false;
            isFetchCollectionNum = 0;
            isNetworkRequestNum = 0;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    @Override
    protected boolean isVisibilityTitleView() {
        return false;
    }

    /**
     * Loads a stored record by id with an empty POST body. It fills the five tiles in the same
     * order as initView, sets the header through setInitData, then downloads the sample JSON and
     * shows the map image taken from sportJson.
     */
    private void sportDetail() {
        HashMap<String, Object> map = new HashMap<>();
        // The record id is placed into the sportDetail URL template with String.format.
        RetrofitUtil.getInstance().sendPostRequestJson(String.format(Constant.sportDetail, id), map, TrainingDetailModel.class, new RetrofitUtil.AbstractResultHandler<TrainingDetailModel>(getActivity()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(TrainingDetailModel bean) {
                // A null body or null data leaves the screen without tiles; the failure callback
                // does nothing.
                if (bean != null && bean.data != null) {
                    // Same fallback to "--" as initView, so runDataList keeps its five positions.
                    if (!TextUtils.isEmpty(bean.data.averagePace)&&bean.data.averagePace!=null) {
                        pinjunPeiSu=bean.data.averagePace;
                        runDataList.add(new RunMapMemuItemBean(bean.data.averagePace, getString(R.string.runningdata_pace)));
                    } else {
                        runDataList.add(new RunMapMemuItemBean("--", getString(R.string.runningdata_pace)));
                    }
                    if (!TextUtils.isEmpty(bean.data.duration)&&bean.data.duration!=null) {
                        // duration is whole seconds and must parse as an int; there is no fallback
                        // for non-numeric text.
                        runDataList.add(new RunMapMemuItemBean(TimeUtil.formatseconds(Integer.parseInt(bean.data.duration)), getString(R.string.runningdata_duration)));
                    } else {
                        runDataList.add(new RunMapMemuItemBean("--", getString(R.string.runningdata_duration)));
                    }
                    if (!TextUtils.isEmpty(bean.data.energyConsumption+"")&&bean.data.duration!=null) {
                        // energyConsumption is numeric here and is truncated toward zero. Example:
                        // 312.8 → "312".
                        runDataList.add(new RunMapMemuItemBean("" + ((int) bean.data.energyConsumption), getString(R.string.running_calories)));
                    } else {
                        runDataList.add(new RunMapMemuItemBean("--", getString(R.string.running_calories)));
                    }



                    if (!TextUtils.isEmpty(bean.data.averageHeartRate)&&bean.data.averageHeartRate!=null) {
                        try {
                            // HeartRateUtil converts the value first. An int result is shown as a
                            // number, anything else as the converted text.
                            runDataList.add(new RunMapMemuItemBean("" + Integer.parseInt(HeartRateUtil.getHartRateToSting__(bean.data.averageHeartRate)), getString(R.string.runningdata_heartrate)));
                        }catch (Exception e){
                            runDataList.add(new RunMapMemuItemBean(HeartRateUtil.getHartRateToSting__(bean.data.averageHeartRate), getString(R.string.runningdata_heartrate)));
                        }
                    } else {
                        runDataList.add(new RunMapMemuItemBean("--", getString(R.string.runningdata_heartrate)));
                    }
                    Log.i("613--", "initView: 在线" + bean.data.averageHeartRate);

                    // Concatenating a null field gives the text "null", so the second check
                    // catches a missing value. The first check can only catch an empty string.
                    if (!TextUtils.isEmpty(bean.data.averageStepFrequency+"")&&!"null".equals(bean.data.averageStepFrequency+"")) {
                        runDataList.add(new RunMapMemuItemBean(bean.data.averageStepFrequency+"", getString(R.string.runningdata_cadence)));
                    } else {
                        runDataList.add(new RunMapMemuItemBean( "--", getString(R.string.runningdata_cadence)));
                    }

                    // UI数据设置
                    setInitData(bean.data);



                    // sportJson is stored as "jsonUrl,imageUrl" by the upload chain. Element 0 is
                    // downloaded for the charts and element 1, when present, is shown as the map.
                    if (!TextUtils.isEmpty(bean.data.sportJson)){
                        String[] imglist = bean.data.sportJson.split(",");
                        requestDownLoadFile(imglist[0]);
                        if (imglist.length > 1) {
                            imageUrl = imglist[1];
                            img_map.setVisibility(View.VISIBLE);
                             ImageUtil.imageLoader.load(imageUrl,img_map);
                        }
                    }

                    // Offline runs get a fixed background drawable behind the map image.
                    if(bean != null && bean.data != null && "离线跑".equals(bean.data.runType)){
                        img_map.setBackground(getResources().getDrawable(R.drawable.icon_sport_offlinerun_bg));
                    }

                }
            }

            @Override
            public void onAfterFailure() {

            }
        });
    }

    /**
     * Sets the date, the distance and the run-type label of a stored record, and sets sportType
     * for the share screen.
     */
    private void setInitData(SportResponseListBean sportModelData) {

        // The server's sportDate is reformatted as yyyy/MM/dd HH:mm:ss.
        tv_time.setText("" + DateUtils.getStringToStringMs(sportModelData.sportDate, "yyyy/MM/dd HH:mm:ss"));
        // distance is in metres. Example: 10 000 → 10.00 → "10.00", with the same comma-to-dot
        // swap as initView.
        Double ctmile = sportModelData.distance / 1000.0;
        String tip = ("" + decimalFormat.format(ctmile)).replace(",", ".");
        tv_yundongshuju.setText(tip);

        // Any target (distance, duration or energy) makes this a target run, type 4, whatever
        // runType says.
        if (sportModelData.targetDistance > 0 || !TextUtils.isEmpty(sportModelData.targetDuration) || sportModelData.targetEnergyConsumption > 0) {
            tv_paobu_biaoshi.setText(getString(R.string.runningdata_type_targetrun));
            sportType = 4;
        } else {
            // runType picks the offline label and type 2, or the training label and type 3. Any
            // other value shows the easy-run label and keeps sportType from the intent.
            if ("离线跑".equals(sportModelData.runType)) {//离线跑
                tv_paobu_biaoshi.setText(getString(R.string.home_run_offline));
                sportType = 2;
            } else if ("训练跑".equals(sportModelData.runType)) {//训练跑
                sportType = 3;
                tv_paobu_biaoshi.setText(getString(R.string.home_run_trainningrun));
            } else {
                tv_paobu_biaoshi.setText(getString(R.string.home_run_easyrun));
            }
        }
        Log.i("-----leixing", "setInitData: " + sportType);
    }

    /**
     * Shows LevelUpDialog when this run's kilometres carry the running total past the next
     * threshold: 50, 200, 500, 1000, 2000, 5000 or 10 000.
     */
    private void hintRankUp(double newTypeData) {
        // A zero distance cannot cross a threshold, so no dialog.
        if(newTypeData == 0){
            return;
        }
        // Only the tier holding the current total is checked. Example: 48 + 5.23 = 53.23 ≥ 50 →
        // dialog for 50. With 45 + 200 = 245, the dialog still names 50, not 200.
        double currentData = Constant.runDistance;
        boolean isHint = false;
        double rankUpData = 0;
        // At 10 000 or more no tier matches, so no dialog appears.
        double finalData = currentData + newTypeData;

        if (currentData < 50) {
            if (50 <= finalData) {
                rankUpData = 50;
                isHint = true;
            }
        } else if (currentData < 200) {
            if (200 <= finalData) {
                rankUpData = 200;
                isHint = true;
            }

        } else if (currentData < 500) {
            if (500 <= finalData) {
                rankUpData = 500;
                isHint = true;
            }

        } else if (currentData < 1000) {
            if (1000 <= finalData) {
                rankUpData = 1000;
                isHint = true;
            }

        } else if (currentData < 2000) {
            if (2000 <= finalData) {
                rankUpData = 2000;

                isHint = true;
            }

        } else if (currentData < 5000) {
            if (5000 <= finalData) {
                rankUpData = 5000;

                isHint = true;
            }

        } else if (currentData < 10000) {
            if (10000 <= finalData) {
                rankUpData = 10000;

                isHint = true;
            }

        }

        // The same "tag" as the other dialogs in this screen is used for the fragment.
        if(isHint){
           levelUpDialog = LevelUpDialog.newInstance(0, rankUpData);
           levelUpDialog.show(getSupportFragmentManager(), "tag");
        }
    }

    private LevelUpDialog levelUpDialog;

    // 延时向已连接设备写入指令
    private void setOrderWirte(String orderStr, long timer) {
        // The connection is checked when the runnable fires, not when it is scheduled. A device
        // that disconnects during the delay gets no write and no error.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (Constant.connentLeDevice == null) {
                    return;
                }
                BluetoothDeviceManager.getInstance().bindChannelWriteFouth(Constant.connentLeDevice, orderStr);
            }
        };
        // The delay is in milliseconds, on the main looper. onDestroy does not remove these
        // runnables.
        mUiHandler.postDelayed(runnable, timer);
    }

    /**
     * Device replies are matched by uuid, which equals the command string written in
     * setOrderWirte. Other uuids fall through untouched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChannelWriteWEvent(ChannelWriteWEvent channelWriteWEvent) {
        // A null event is ignored before the switch, which would otherwise fail on its uuid.
        if (channelWriteWEvent == null) {
            return;
        }

        Log.i("lixian--", "event.uuid: " + channelWriteWEvent.uuid);
        switch (channelWriteWEvent.uuid) {
            case "55 AA 43 58 57 01 04 00 0D 80 00 00": {
                Type historyType = new TypeToken<LinkedList<SportJsonRequestBean>>(){}.getType();
                List<SportJsonRequestBean> historyBeans = new Gson().fromJson(FileUtils.readDataFile(getActivity(), Constant.SportJsonFileName), historyType);
                break;
            }
            // The algorithm reply is kept as a hex string on the bean and sent by addSprot if it
            // arrives before the post.
            case "0B 01 FE 00 00":
                if(endMapInfoBean == null) {
                    return;
                }
                endMapInfoBean.algorithmApiData = channelWriteWEvent.encodeHexStr;
                Log.i("lixian--", "algorithmApiData: " + channelWriteWEvent.encodeHexStr);
                break;
            case "55 AA 43 58 57 01 04 00 11 80 00 00":
                // Success is recorded before the null check, so the retry loop stops resending
                // even when there is no bean to fill.
                isFetchCollectionSuccess = true;
                if (endMapInfoBean == null){
                    closeDialog();
                    return;
                }
                Type listType=new TypeToken<LinkedList<SportJsonRequestBean>>(){}.getType();
                Gson gson=new Gson();
                // The local sample file and the raw reply go to MotionSummaryData, which fills the
                // bean's summary fields.
                List<SportJsonRequestBean> beans=gson.fromJson(FileUtils.readDataFile(getActivity(), Constant.SportJsonFileName), listType);
                MotionSummaryData.getMotionSummaryData(getActivity(), channelWriteWEvent.result, endMapInfoBean, beans);
                // These two fields come from fixed 8-character hex slices of result, converted
                // with HexToFloat and truncated to int. result must be at least 62 characters
                // long.
                endMapInfoBean.maxOxygenUptake = ((int)HexOctUtil.HexToFloat(channelWriteWEvent.result.substring(54, 62)))+"";
                endMapInfoBean.averageStepFrequency = ((int)HexOctUtil.HexToFloat(channelWriteWEvent.result.substring(26, 34)))+"";
                endMapInfoBean.summaryData = channelWriteWEvent.encodeHexStr;
                // Index 4 is the cadence tile in the fixed tile order.
                if(runDataList.size() >= 4){
                    // A cadence of -1 is replaced with 0 in both the bean and the tile.
                    if(endMapInfoBean.averageStepFrequency.equals("-1")) {
                        endMapInfoBean.averageStepFrequency = "0";
                    }
                    runDataList.set(4, new RunMapMemuItemBean(endMapInfoBean.averageStepFrequency, getString(R.string.runningdata_cadence)));
                }
                dataAdapter.notifyDataSetChanged();
                // Starts the upload directly from the reply. The guards stop a second chain if the
                // retry loop or tv_share already started one.
                addSportJsonFile();
                break;
        }
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of the same size, using 4 bytes per pixel; for
     * example, 1080 × 600 is about 2.6 MB. The view must already be laid out, because a zero width
     * or height makes Bitmap.createBitmap throw.
     */
    public static Bitmap convertImageViewToBitmap(ImageView imageView) {
        Bitmap bitmap = Bitmap.createBitmap(imageView.getWidth(), imageView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        imageView.draw(canvas);
        return bitmap;
    }

    /**
     * Decodes the whole array. BitmapFactory returns null when the bytes are not a supported
     * image.
     */
    public static Bitmap byteArrayToBitmap(byte[] byteArray) {
        return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
    }
    private void getOuYuRequest() {
    }

    private void shareImage(SHARE_MEDIA platform) {
    }
}
