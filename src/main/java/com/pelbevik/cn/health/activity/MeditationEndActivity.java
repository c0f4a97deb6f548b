/*
 * Shows the summary screen after a session: the user's avatar, name and time, a scatter chart of
 * heart rate with average, maximum and minimum, the user's rank, and share actions. initView reads
 * the session bean and the start and end stamps from the intent, plots the heart-rate records
 * parsed from a local JSON file, and starts the upload 600 ms later. The upload has two steps.
 * addSportJsonFile sends the local sport file to object storage on a background thread, and its
 * success callback stores the result in the bean and calls addSprot to post the bean to the
 * server. The mUploading flag keeps these steps from overlapping, and the text that addSprot
 * writes to tv_share decides whether a tap on it opens the share dialog or retries the upload.
 */
package com.pelbevik.cn.health.activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.data.ScatterDataSet;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.customview.MyMarkerView;
import com.pelbevik.cn.dialog.health.RunEndShareDialog;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.health.UpdateSportExerciseEvent;
import com.pelbevik.cn.find.activity.DynamicPublishActivity;
import com.pelbevik.cn.find.util.FindUtils;
import com.pelbevik.cn.health.requestBean.SportAddRequestBean;
import com.pelbevik.cn.health.requestBean.SportJsonRequestBean;
import com.pelbevik.cn.home.bean.SportTotalModel;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.http.bean.BaseReultBean;
import com.pelbevik.cn.login.bean.LoginDataBean;
import com.pelbevik.cn.mycharts.MyXAxisValueFormatter;
import com.pelbevik.cn.oss.AliyunOSSUtils;
import com.pelbevik.cn.util.FileUtils;
import com.pelbevik.cn.util.JsonToMapUtil;
import com.pelbevik.cn.util.ScreenshotUtil;
import com.pelbevik.cn.util.ToastUtils;
import com.pelbevik.cn.util.glideimg.ImageUtil;
import com.pelbevik.cn.util.sp.SPUtils;
import com.pelbevik.cn.util.time.DateUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Handles clicks on the two buttons registered in initView, and is also handed to the share dialog
 * as its IOnClickLister.
 */
public class MeditationEndActivity extends BaseActivity implements View.OnClickListener, RunEndShareDialog.IOnClickLister {
    private TextView tv_time, tv_pjxl, tv_zdxl, tv_zxxl, tv_paiming, tv_share, tv_name;
    private CircleImageView iv_head;
    private ScatterChart chart_xinlv;
    private LinearLayout ll_look_paiming;
    private RunEndShareDialog runEndShareDialog;
    private LoginDataBean.DataBean.AppLoginVoBean appLoginVo;
    private FrameLayout fl_view;
    /**
     * Intent extra keys read in initView: the serialized SportAddRequestBean and the session start
     * and end stamps.
     */
    public static final String Sport_Bean = "Sport_Bean";
    public static final String Start_Time = "Start_Time";
    public static final String End_Time = "End_Time";
    /**
     * A missing extra leaves 0; both stamps are only formatted as HH:mm to build the bean's
     * sportDateInterval.
     */
    private long mStartTime = 0;
    private long mEndTime = 0;
    private SportAddRequestBean addInfoBean;
    private AliyunOSSUtils ossUtils;
    /**
     * Both start at 0 so that the first heart rate seeds the minimum; after setValueData they hold
     * the padded axis bounds, not the values shown in the labels.
     */
    private float xinLvMax = 0;
    private float xinLvMin = 0;
    /**
     * True from the start of addSportJsonFile until the upload fails or returns null, or until the
     * sportAdd request ends; volatile because upload callbacks may clear it off the main thread.
     */
    private volatile boolean mUploading = false;
    /**
     * Installed in onDestroy in place of the listener created in addSportJsonFile, which refers to
     * this activity.
     */
    private static final AliyunOSSUtils.UploadListener NO_UPLOAD_LISTENER = new AliyunOSSUtils.UploadListener() {
        @Override
        public void onUpLoadComplete(String str) {
        }

        @Override
        public void onUpLoadFail(String s) {
        }
    };

    @Override
    public void initView() {
        setTvTitle(getString(R.string.mingxiang_jieshu));
        ossUtils = AliyunOSSUtils.getInstance();
        fl_view = findViewById(R.id.fl_view);
        iv_head = findViewById(R.id.iv_head);
        tv_name = findViewById(R.id.tv_name);
        tv_time = findViewById(R.id.tv_time);
        chart_xinlv = findViewById(R.id.chart_xinlv);
        tv_pjxl = findViewById(R.id.tv_pjxl);
        tv_zdxl = findViewById(R.id.tv_zdxl);
        tv_zxxl = findViewById(R.id.tv_zxxl);
        ll_look_paiming = findViewById(R.id.ll_look_paiming);
        tv_paiming = findViewById(R.id.tv_paiming);
        tv_share = findViewById(R.id.tv_share);
        ll_look_paiming.setOnClickListener(this);
        tv_share.setOnClickListener(this);
        // The header is filled only when stored user info exists, and the time shown is when the
        // screen opened, not when the session ended.
        appLoginVo = (LoginDataBean.DataBean.AppLoginVoBean) SPUtils.getUserInfo();
        if (appLoginVo != null) {
            ImageUtil.imageLoader.load(appLoginVo.head, iv_head);
            tv_name.setText(appLoginVo.username + "");
            Date curDate = new Date(System.currentTimeMillis());
            String str = DateUtils.formatDateToString(curDate, "yyyy/MM/dd HH:mm");
            tv_time.setText(str);
        }
        // The rank request goes out before the intent is checked, so it runs even when no bean was
        // passed.
        sprotRank();
        addInfoBean = (SportAddRequestBean) getIntent().getSerializableExtra(Sport_Bean);
        mStartTime = getIntent().getLongExtra(Start_Time, 0);
        mEndTime = getIntent().getLongExtra(End_Time, 0);
        String dateIntervel = DateUtils.stampToDate(mStartTime, "HH:mm") + "-" + DateUtils.stampToDate(mEndTime, "HH:mm");
        // Without a bean there is nothing to upload, so the upload, the chart data and the no-data
        // text are all skipped.
        if (addInfoBean == null) {
            return;
        }
        addInfoBean.sportDateInterval = dateIntervel;
        // The upload starts 600 ms after the screen is built; if another call is already running
        // at that point, the mUploading check drops this one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                addSportJsonFile();
            }
        }, 600);
        Type type = new TypeToken<LinkedList<SportJsonRequestBean>>() {
        }.getType();

        Gson gson = new Gson();
        String readdatainfo = FileUtils.readDataFile(getActivity(), Constant.SportJsonFileName);
        System.out.println("本地数据--11-" + readdatainfo);
        // Gson returns null for missing content, and a null or empty list leaves the chart showing
        // the no-data text set below.
        LinkedList<SportJsonRequestBean> list = gson.fromJson(readdatainfo, type);
        setValueData(list);
        chart_xinlv.setNoDataText(getString(R.string.myactivitydata_noDate));
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_meditation_end;
    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void onDestroy() {
        // Swapping in the no-op listener before teardown means a late upload result neither
        // touches this activity's views nor starts addSprot.
        ossUtils.setUpLoadListener(NO_UPLOAD_LISTENER);
        super.onDestroy();
    }

    /**
     * Treats each record as one 3-second sample, so the x axis is in minutes: the record count
     * sets the axis length and tick spacing, and each non-empty maxHeartRate becomes one point.
     */
    private void setValueData(List<SportJsonRequestBean> list) {
        if (list == null) {
            return;
        }
        if (list.size() == 0) {
            return;
        }
        ArrayList<Entry> xinlvValues = new ArrayList<>();
        double m = 0;
        System.out.println("获取分钟----ist.size()--" + list.size());
        int davg = 3;
        // For example, 410 records give 1230 seconds, so m is 20.5 minutes, which falls in the 10
        // to 25 band and puts ticks 3 minutes apart.
        double tj = list.size() * davg;
        m = tj / 60;
        System.out.println("获取分钟------" + m);
        int interval = 1;//默认间隔
        if (m >= 45) {
            interval = 15;
        } else if (m >= 25) {
            interval = 5;
        } else if (m >= 10) {
            interval = 3;
        }
        int num;//Max坐标个数

        // num rounds m up to whole ticks: 20.5 / 3 leaves a remainder, so num is 7 and the axis
        // ends at 21, while 300 records give exactly 15 minutes and num 5; under one minute the
        // axis is a single 1-minute tick.
        if (m < 1) {
            num = 1;
        } else {
            if (m % interval == 0) {
                num = (int) (m / interval);
            } else {
                num = (int) (m / interval) + 1;
            }
        }
        XAxis xl = chart_xinlv.getXAxis();
        xl.setTextColor(getColor(R.color.c_72777A));
        float Max = num * interval;
        xl.setAxisMaximum(Max);
        xl.setDrawGridLines(true);
        xl.setGranularity(interval);
        xl.setAxisMinimum(0f);
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);//X轴数值显示位置
        xl.setValueFormatter(new MyXAxisValueFormatter(Max));


        chart_xinlv.getDescription().setEnabled(false);
        //图例设置
        Legend legend = chart_xinlv.getLegend();
        //图例的垂直方向位置(上下左右中心)
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        //图例的水平方向位置(上下左右中心)
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        //图例的方向,垂直或水平
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        //图例文字与形状是否绘制到图表内部(false绘制到图标外部)
        legend.setDrawInside(false);
        //剩下原点与图例文字最小间距
        legend.setXOffset(5f);
        // A form size of 0 draws no legend swatch, and the data set below also has an empty label.
        legend.setFormSize(0);
        YAxis yr = chart_xinlv.getAxisRight();
        yr.setEnabled(false);//隐藏右侧坐标轴
        System.out.println("获取分钟---刻度---" + num);

        int avgxinlv = 0;
        int xinlvCount = 0;
        for (int i = 0; i < list.size(); i++) {
            try {
                if (!TextUtils.isEmpty(list.get(i).maxHeartRate)) {
                    // Record i sits at i * 3 / 60 minutes, so record 40 is plotted at 2.0.
                    xinlvValues.add(new Entry((float) (((i) * davg) / 60.0), Float.parseFloat(list.get(i).maxHeartRate)));
                    // Integer.parseInt rejects a decimal that Float.parseFloat accepts, so such a
                    // value is plotted, but the exception then skips it for the average, maximum
                    // and minimum.
                    avgxinlv += Integer.parseInt(list.get(i).maxHeartRate);
                    xinlvCount++;
                    // A minimum of 0 means no reading has been seen yet, so the current reading
                    // replaces it.
                    if (xinLvMin == 0) {
                        xinLvMin = Float.parseFloat(list.get(i).maxHeartRate);
                    }
                    if (Float.parseFloat(list.get(i).maxHeartRate) > xinLvMax) {
                        xinLvMax = Float.parseFloat(list.get(i).maxHeartRate);
                    }
                    if (Float.parseFloat(list.get(i).maxHeartRate) < xinLvMin) {
                        xinLvMin = Float.parseFloat(list.get(i).maxHeartRate);
                    }
                }
            } catch (Exception e) {
                System.out.println("配速数据集合--异常了----" + e.getMessage());
            }
        }
        chart_xinlv.setDragEnabled(false);//是否可拖拽
        chart_xinlv.setScaleEnabled(false);
        chart_xinlv.setMaxVisibleValueCount(0);//不显示数值
        chart_xinlv.setPinchZoom(false);//设置X轴和Y轴能否同时缩放
        chart_xinlv.setTouchEnabled(true);

        MyMarkerView myMarkerView = new MyMarkerView(this, R.layout.layout_custom_marker_view);
        chart_xinlv.setMarkerView(myMarkerView);
        // Integer division over the records whose heart rate was summed, so a sum of
        // 430 over 6 such records shows 71.
        if (xinlvCount > 0) {
            avgxinlv = (avgxinlv / xinlvCount);
        }
        tv_pjxl.setText(avgxinlv + "");
        // The maximum and minimum are floats and show with a decimal, such as 90.0; with no usable
        // readings the labels show 0, 0.0 and 0.0.
        tv_zdxl.setText(xinLvMax + "");
        tv_zxxl.setText(xinLvMin + "");
        // With no usable readings the padded bounds become -5 and 9.
        xinLvMin = xinLvMin - 5;
        xinLvMax = xinLvMax + 9;
        YAxis yl = chart_xinlv.getAxisLeft();

        yl.setTextColor(getColor(R.color.c_72777A));
        // With the shift above, the axis runs from min - 5 to max + 9, and the granularity splits
        // that span into five steps. For example, min 60 and max 90 give an axis of 55 to 99 with
        // steps of 8.8.
        yl.setAxisMaximum(xinLvMax);
        yl.setAxisMinimum(xinLvMin);
        yl.setGranularity((float) ((xinLvMax - xinLvMin) / 5.0));

        ScatterDataSet set = new ScatterDataSet(xinlvValues, "");
        set.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
        set.setScatterShapeSize(8f);
        set.setColor(getColor(R.color.c_60D39C));
        List<IScatterDataSet> dataSets = new ArrayList<>();
        dataSets.add(set);
        ScatterData scatterData = new ScatterData(dataSets);
        chart_xinlv.setData(scatterData);
        chart_xinlv.invalidate();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_look_paiming:
                // Opens the ranking list with the same sport-mode string that sprotRank sends.
                launchActivity(SportsRankingListActivity.class, new Pair<String, Object>("SportModePram", "冥想"));
                break;
            case R.id.tv_share:
                // tv_share shows the share label only after addSprot gets a success code; any
                // other text means the upload has not succeeded, so a tap retries it.
                if (getString(R.string.fenxaing).equals(tv_share.getText().toString())) {
                    runEndShareDialog = RunEndShareDialog.newInstance("");
                    runEndShareDialog.setIOnClickLister(this);
                    runEndShareDialog.show(getSupportFragmentManager(), "tag");
                } else {
                    addSportJsonFile();
                }
                break;
            // These ids are not given this listener in initView; each branch shares or saves a
            // capture of fl_view.
            case R.id.ll_pengyouquan:
                shareImage(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.ll_weixin:
                shareImage(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.ll_qq:
                shareImage(SHARE_MEDIA.QQ);
                break;
            case R.id.ll_xiazai_baocun:
                ScreenshotUtil.savePic(getActivity(), fl_view);
                break;
            case R.id.ll_fabu:
                // Dismisses runEndShareDialog first, so this branch expects the dialog to have
                // been created by a tap on tv_share.
                runEndShareDialog.dismiss();
                String path = ScreenshotUtil.savePicGetPath(getActivity(), fl_view);

                launchActivity(DynamicPublishActivity.class, new Pair<String, Object>("RunEndImg_Pram", path));
                break;
        }
    }

    /**
     * First step of the upload: sends the local sport file under a per-user, per-minute object
     * name, then hands the result to addSprot on the main thread.
     */
    private void addSportJsonFile() {
        if (mUploading) {
            return;
        }
        mUploading = true;
        Date curDate = new Date(System.currentTimeMillis());
        String str = DateUtils.formatDateToString(curDate, "yyyy-MM-dd HH:mm");
        // The name joins the user id, the time to the minute and a fixed suffix, so two uploads in
        // the same minute use the same name.
        String name = SPUtils.getCurrentUserId() + "_" + str
                + "_" + "SportData.txt";
        // The listener is set before the thread starts, so the result of this upload reaches this
        // listener.
        ossUtils.setUpLoadListener(new AliyunOSSUtils.UploadListener() {
            @Override
            public void onUpLoadComplete(String str) {
                // A null result ends the attempt without a message and clears the flag, so a later
                // call can retry.
                if (str == null) {
                    mUploading = false;
                    return;
                }
                // The callback may run on the upload thread, so the bean update and the request
                // that changes views are moved to the UI thread; the flag stays set until that
                // request finishes.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        addInfoBean.sportJson = str;
                        addSprot();
                    }
                });
            }

            @Override
            public void onUpLoadFail(String s) {
                mUploading = false;
                ToastUtils.showToast(s + "");
            }
        });
        // uploadFile is called on a new thread, so the result arrives only through the listener
        // above.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ossUtils.uploadFile(name, Constant.SportJsonPath + Constant.SportJsonFileName);
            }
        }).start();
    }

    /**
     * Second step: stamps the bean with the current time and the device's time zone ID, posts it
     * to sportAdd, and sets tv_share from the reply.
     */
    private void addSprot() {
        addInfoBean.sportDate = DateUtils.formatDateToString(new Date(System.currentTimeMillis()), "yyyy-MM-dd HH:mm");
        TimeZone timeZone = TimeZone.getDefault();
        if (timeZone != null) {
            addInfoBean.timeZone = timeZone.getID();
        }
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.sportAdd, JsonToMapUtil.josnToMap(addInfoBean), BaseReultBean.class, new RetrofitUtil.AbstractResultHandler<BaseReultBean>(getActivity()) {

            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(BaseReultBean studentList) {
                // The flag is cleared before the null check, so any reply, even an empty one,
                // allows another attempt.
                mUploading = false;
                if (studentList == null) {
                    return;
                }
                if (studentList.code == Constant.Success_Code) {
                    // On success tv_share switches to the share label, so its next tap opens the
                    // dialog; the event with 4 is sent and the rank is fetched again.
                    tv_share.setText(getString(R.string.fenxaing));
                    tv_share.setBackgroundResource(R.drawable.shape_232732_10);
                    ToastUtils.showToast(getString(R.string.Upload_successful));
                    EventBusUtil.sendEvent(new UpdateSportExerciseEvent(4));
                    sprotRank();
                } else {
                    // On a failure code the button shows the retry label, so the next tap calls
                    // addSportJsonFile, which uploads the file again before posting again.
                    tv_share.setText(getString(R.string.chongxin_shangchuan));
                    ToastUtils.showToast(studentList.msg + "");
                }
            }

            @Override
            public void onAfterFailure() {
                mUploading = false;
            }
        });
    }

    /**
     * Reads the whole asset file into a String using the platform default charset; the buffer is
     * sized by available() and filled by one read, and an IOException is rethrown as unchecked.
     */
    public String readXMLinString() {
        try {
            // 建立InputStream
            InputStream raw = getAssets().open("APSaveSportData.txt");
            // 将InputStream装换为byte[] 并关闭InputStream
            byte[] buffer = new byte[raw.available()];
            raw.read(buffer);
            raw.close();
            // 将byte[]转换为String类型
            String result = new String(buffer);
            return result;
        } catch (IOException e) {
            System.out.println("本地数据--IOException-" + e.getMessage());
            throw new RuntimeException(e);
        }
    }

    /**
     * Requests the totals for the same sport mode and, when data is present, fills tv_paiming from
     * the city and the overall rank; a null reply or a failure leaves the text unchanged.
     */
    private void sprotRank() {
        Map<String, Object> map = new HashMap<>();
        map.put("sportMode", "冥想");
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.sportTotal, map, SportTotalModel.class, new RetrofitUtil.AbstractResultHandler<SportTotalModel>(getActivity()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(SportTotalModel bean) {
                if (bean == null) {
                    return;
                }
                if (bean.data != null) {
                    String paimiString = FindUtils.getPaiming(getActivity(), bean.data.city, bean.data.distanceAllRank + "");
                    tv_paiming.setText(paimiString);
                }
            }

            @Override
            public void onAfterFailure() {

            }
        });
    }

    /**
     * Captures fl_view, compresses it with compressByQuality and a limit of 256000, and passes the
     * bytes to the dialog's share for the chosen platform.
     */
    private void shareImage(SHARE_MEDIA type) {
        Bitmap bitmap = ScreenshotUtil.savePicGetBitmap(getActivity(), fl_view);
        // Nothing is shared when the capture is null while the dialog exists.
        if (bitmap == null && runEndShareDialog != null) {
        } else {
            byte[] data = ScreenshotUtil.compressByQuality(bitmap, Long.valueOf(256000L), false);
            runEndShareDialog.share(getActivity(), type, data);

            // The bitmap is recycled once its bytes have been handed to share.
            bitmap.recycle();
        }
    }

}
