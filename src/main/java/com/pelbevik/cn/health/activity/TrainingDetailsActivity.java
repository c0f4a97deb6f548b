/*
 * Shows one training session's details. The intent supplies a session id and a sport type, and a
 * JSON request fetches the session summary. The summary fills the distance, date and tile grid;
 * when it carries a sample-file URL, that file is downloaded into the cache and parsed with Gson.
 * setValueData then turns the samples into four scatter charts, a heart-rate range bar chart,
 * per-kilometre pace rows and averages. The private fields below act as shared state:
 * setValueData's loop fills the max/min and heart-rate fields, and setScatterChart and the heart
 * chart setup read them afterwards, so that order must be kept.
 */
package com.pelbevik.cn.health.activity;

import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.customview.HorRunEndProgressBar;
import com.pelbevik.cn.customview.MyGridView;
import com.pelbevik.cn.health.adapter.TrainDetailsGvAdapter;
import com.pelbevik.cn.health.bean.TrainDetailsItemBean;
import com.pelbevik.cn.health.bean.TrainingDetailModel;
import com.pelbevik.cn.health.requestBean.SpeedBean;
import com.pelbevik.cn.health.requestBean.SportJsonRequestBean;
import com.pelbevik.cn.health.util.DecimalFormatUtil;
import com.pelbevik.cn.health.util.HeartRateUtil;
import com.pelbevik.cn.home.bean.SportResponseListBean;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.mycharts.MyXAxisValueFormatter;
import com.pelbevik.cn.pdf.load.FileTools;
import com.pelbevik.cn.pdf.load.LoadFileModel;
import com.pelbevik.cn.util.FileUtils;
import com.pelbevik.cn.util.TimeUtil;
import com.pelbevik.cn.util.time.DateUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 功    能: 训练详情
 */
public class TrainingDetailsActivity extends BaseActivity implements View.OnClickListener {
    private TextView tv_name;
    private ImageView img_name;
    private TextView tv_gongli_conetnt;
    private TextView tv_time;
    private MyGridView gr_info;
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
    /**
     * Two fixed decimals, used only for the kilometre distance in setInitData.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * Filled by setInitData with one tile per metric; the tile count depends on the sport type.
     */
    private TrainDetailsGvAdapter detailsGvAdapter;
    /**
     * Receives one inflated row per speedList entry in setValueData.
     */
    private LinearLayout ll_peisu_info;
    private TextView tv_peisu_lookmore;
    /**
     * Intent extra keys read in initView; the id is inserted into the detail URL by sportDetail.
     */
    public static final String Type_Pram = "Type_Pram";//运动类型
    public static final String Id_Pram = "Id_Pram";

    /**
     * Substituted into Constant.sportDetail with String.format to build the request URL.
     */
    private String id;
    private int type;// 0 快跑  1 骑行
    private final int AMAP_LOADED = 136;

    @Override
    public int setContentLayout() {
        return R.layout.activity_training_details;
    }

    @Override
    public void initView() {
        setTvTitle(getString(R.string.xunlian_xiangqing));
        id = getIntent().getStringExtra(Id_Pram);
        // The default of 0 selects the run layout and tiles when the caller passes no type.
        type = getIntent().getIntExtra(Type_Pram, 0);
        tv_name = findViewById(R.id.tv_name);
        img_name = findViewById(R.id.img_name);
        // Only type 1 replaces the name and icon; every other value keeps whatever the layout
        // defines.
        if (type == 1) {
            tv_name.setText(getString(R.string.qixing));
            img_name.setBackgroundResource(R.drawable.icon_detail_qx);
        }
        tv_gongli_conetnt = findViewById(R.id.tv_gongli_conetnt);
        tv_time = findViewById(R.id.tv_time);
        gr_info = findViewById(R.id.gr_info);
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
        detailsGvAdapter = new TrainDetailsGvAdapter(this);
        gr_info.setAdapter(detailsGvAdapter);
        // This text is shown until setValueData supplies data, so it remains visible if the
        // download or parse fails.
        chart_xinlv.setNoDataText(getString(R.string.myactivitydata_noDate));
        chart_bupin.setNoDataText(getString(R.string.myactivitydata_noDate));
        chart_bufu.setNoDataText(getString(R.string.myactivitydata_noDate));
        chart_chuizhizhenfu.setNoDataText(getString(R.string.myactivitydata_noDate));
        chart_chudishijian.setNoDataText(getString(R.string.myactivitydata_noDate));
        // Started last so that every view and the adapter are bound before the callbacks write to
        // them.
        sportDetail();
    }

    @Override
    public void initPresenter() {

    }

    /**
     * 运动详情
     */
    private void sportDetail() {
        // The dialog is closed in both onResult and onAfterFailure, so either outcome dismisses
        // it.
        createLoadingDialog();
        // The body is empty; the session id travels only in the URL.
        HashMap<String, Object> map = new HashMap<>();
        RetrofitUtil.getInstance().sendPostRequestJson(String.format(Constant.sportDetail, this.id), map, TrainingDetailModel.class, new RetrofitUtil.AbstractResultHandler<TrainingDetailModel>(getActivity()) {
            @Override
            public void onBeforeResult() {
            }


            @Override
            public void onResult(TrainingDetailModel model) {
                closeDialog();
                // A null model or data leaves the header and grid empty and skips the sample
                // download.
                if (model != null && model.data != null) {
                    setInitData(model.data);
                    //下载json文件
                    if (!TextUtils.isEmpty(model.data.sportJson)) {
                        // a run stores "jsonUrl,imageUrl": the samples are the first part
                        requestDownLoadFile(model.data.sportJson.split(",")[0]);
                    }
                }
            }

            @Override
            public void onAfterFailure() {
                closeDialog();
            }
        });

    }

    /**
     * 设置基本数据
     *
     * @param data
     */
    private void setInitData(SportResponseListBean data) {
        // Distance arrives in metres and is shown in kilometres, e.g. 5234 becomes "5.23".
        tv_gongli_conetnt.setText(decimalFormat.format(data.distance / 1000.00) + getString(R.string.running_distance));
        tv_time.setText(DateUtils.getStringToStringMs(data.sportDate, "yyyy-MM-dd"));
        // Type 0 adds eight tiles. Type 1 adds five, with no cadence, stride or step tiles. Any
        // other type leaves the grid empty.
        if(type == 0) {
            // Duration is a string of seconds shown as whole minutes, e.g. "1830" gives "30". An
            // empty value shows "--", and a non-integer string makes parseInt throw.
            if (TextUtils.isEmpty(data.duration)) {
                detailsGvAdapter.add(new TrainDetailsItemBean(R.drawable.icon_xq_ydsj, getString(R.string.yundong_shichang_fenzhong), "--"));
            } else {
                detailsGvAdapter.add(new TrainDetailsItemBean(R.drawable.icon_xq_ydsj, getString(R.string.yundong_shichang_fenzhong), Integer.parseInt(data.duration) / 60 + ""));
            }
            detailsGvAdapter.add(new TrainDetailsItemBean(R.drawable.icon_xq_ydnl, getString(R.string.nenliang_xiaohao_qianka), data.energyConsumption + ""));
            detailsGvAdapter.add(new TrainDetailsItemBean(R.drawable.icon_xq_pjps, getString(R.string.pingjun_peisu_fenzhonggongli), data.averagePace));
            detailsGvAdapter.add(new TrainDetailsItemBean(R.drawable.icon_xq_zdps, getString(R.string.zuigao_peisu_fenzhonggongli), data.maxPace));
            detailsGvAdapter.add(new TrainDetailsItemBean(R.drawable.icon_xq_pjbp, getString(R.string.pingjun_bupin_bufenzhong), data.averageStepFrequency + ""));
            detailsGvAdapter.add(new TrainDetailsItemBean(R.drawable.icon_xq_pjbf, getString(R.string.pingjun_bufu_limi), data.averageStrideLength + ""));
            detailsGvAdapter.add(new TrainDetailsItemBean(R.drawable.icon_xq_bs, getString(R.string.bushu), data.count + ""));
            detailsGvAdapter.add(new TrainDetailsItemBean(R.drawable.icon_xq_xl, getString(R.string.xinlv_cifenzhong), data.averageHeartRate));
        }else if(type == 1){
            // Same duration rule as the run branch: seconds divided by 60 with integer division.
            if (TextUtils.isEmpty(data.duration)) {
                detailsGvAdapter.add(new TrainDetailsItemBean(R.drawable.icon_xq_ydsj, getString(R.string.yundong_shichang_fenzhong), "--"));
            } else {
                detailsGvAdapter.add(new TrainDetailsItemBean(R.drawable.icon_xq_ydsj, getString(R.string.yundong_shichang_fenzhong), Integer.parseInt(data.duration) / 60 + ""));
            }
            detailsGvAdapter.add(new TrainDetailsItemBean(R.drawable.icon_xq_ydnl, getString(R.string.nenliang_xiaohao_qianka), data.energyConsumption + ""));
            detailsGvAdapter.add(new TrainDetailsItemBean(R.drawable.icon_xq_pjps, getString(R.string.pingjun_peisu_fenzhonggongli), data.averagePace));
            detailsGvAdapter.add(new TrainDetailsItemBean(R.drawable.icon_xq_zdps, getString(R.string.zuigao_peisu_fenzhonggongli), data.maxPace));
            detailsGvAdapter.add(new TrainDetailsItemBean(R.drawable.icon_xq_xl, getString(R.string.xinlv_cifenzhong), data.averageHeartRate));
        }


    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_peisu_lookmore:
                if (speedList == null) {
                    return;
                }
                // The split list is handed to the detail screen as a Serializable extra under
                // "Data_List_Type".
                launchActivity(RunEndSpeedMoreActivity.class, new Pair<String, Object>("Data_List_Type", (Serializable) speedList));
                break;
        }
    }

    /**
     * Downloads the sample file, copies it into the cache directory, reads it back as text and
     * hands the parsed list to setValueData. Every failure inside is only logged, so the charts
     * keep their no-data text.
     */
    private void requestDownLoadFile(String filePathUrl) {
        LoadFileModel.loadFile(filePathUrl, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.e("tag", "下载文件-->onResponse");
                InputStream is = null;
                // A 2 KB copy buffer; len holds the byte count of each read, and -1 ends the loop.
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;

                try {
                    // Retrofit returns a null body for a non-2xx response; the resulting exception
                    // is caught below, and nothing is drawn.
                    ResponseBody body = response.body();
                    is = body.byteStream();
                    // Only feeds the progress log. When the length is unknown it is -1, which
                    // makes the logged percentage meaningless, but the copy still completes.
                    long total = body.contentLength();
                    File fileDir = FileTools.getCacheDir();
                    if (!fileDir.exists()) {
                        fileDir.mkdirs();
                        Log.e("tag", "创建缓存目录： " + fileDir.toString());
                    }
                    // The cache path is derived from the URL by FileTools; opening a
                    // FileOutputStream truncates any earlier copy.
                    File file = FileTools.getCacheFile(filePathUrl);
                    Log.e("tag", "创建缓存文件： " + file.toString());
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        Log.e("tag", "写入缓存文件" + file.getName() + "进度: " + (int) (sum * 1.0f / total * 100));
                    }
                    fos.flush();
                    Log.e("tag", "文件下载成功,准备展示文件。");
                    //加载完成，解析数据
                    Type t1 = new TypeToken<LinkedList<SportJsonRequestBean>>() {
                    }.getType();
                    Gson gson = new Gson();
                    // A parse error jumps to the catch. A null result makes setValueData return
                    // without drawing.
                    LinkedList<SportJsonRequestBean> ps = gson.fromJson(FileUtils.readDataAllFile(getActivity(), file.toString()), t1);
                    setValueData(ps);
                } catch (Exception e) {
                    Log.e("tag", "文件下载异常 = " + e.getMessage());
                } finally {
                    // The streams are closed separately so that a failure closing one still lets
                    // the other close; close errors are ignored.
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
                // A network failure only logs; the screen keeps the summary from sportDetail.
                Log.e("tag", "文件下载失败" + t.getMessage());
            }
        });
    }


    /**
     * Y-axis bounds for the scatter charts. The loop in setValueData fills some of them, and
     * setScatterChart pads them in place.
     */
    private int bupinMax;
    private int bufuMax;
    private int chuizhizhenfuMax;
    private int chudishijianMax;

    private int bupinMin;
    private int bufuMin;
    private int chuizhizhenfuMin;
    private int chudishijianMin;

    /**
     * Running maximum of the per-sample averageHeartRate field, where 0 means not yet set.
     */
    private int zuidaxinlv;

    private int pingjunbupin;
    private int zuidabupin;
    private int pingjunbufu;
    private int zuidabufu;
    private int pingjunchuizhizhenfu,pingjuncuizhizhenfubi;
    private int pingjunchudishijian;
    private int pingjunxinlv;
    /**
     * One entry per kilometre split holding its seconds in miao. It drives the pace rows, the
     * average and fastest pace, and the extra passed on "look more".
     */
    private List<SpeedBean> speedList = new ArrayList<>();
    private int miao = 0;//最快配速的秒
    private int miao2 = 0;//最高配速的秒
    private int miao3 = 0;//配速总秒数
    //设置散点图样式及y轴范围
    private void setScatterChart(int type, ScatterChart mChart) {
        // type picks the metric whose bounds apply: 0 cadence, 1 stride, 2 vertical oscillation, 3
        // ground contact. The bounds fields are changed in place, so each call pads them again;
        // setValueData calls it once per chart, after its loop.
        mChart.getDescription().setEnabled(false);//不显示描述
        mChart.setDrawGridBackground(false);
        mChart.setTouchEnabled(true);
        // A tap highlights a point only within 10 pixels of it.
        mChart.setMaxHighlightDistance(10f);
        mChart.setDragEnabled(false);//不允许拖拽
        mChart.setScaleEnabled(false);//不允许缩放
        // A limit of 0 keeps value labels off every point.
        mChart.setMaxVisibleValueCount(0);
        mChart.setPinchZoom(false);
        Legend mLegend = mChart.getLegend();
        mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        mLegend.setOrientation(Legend.LegendOrientation.VERTICAL);
        mLegend.setDrawInside(false);
        mLegend.setXOffset(5f);
        // Size 0 hides the legend swatch; the data sets also have empty labels.
        mLegend.setFormSize(0f);
        YAxis yAxis = mChart.getAxisLeft();
        yAxis.setTextColor(getColor(R.color.c_72777A));
        // This minimum of 0 stays only for a type outside 0–3; each branch below sets its own.
        yAxis.setAxisMinimum(0f);
        yAxis.setDrawAxisLine(false);
        if (type == 0) {
            // Cadence padding, e.g. a top cadence of 178 gives a maximum of 189. With a minimum of
            // 0, integer division gives a granularity of 189/5 = 37.
            bupinMax = zuidabupin+11;
            yAxis.setAxisMinimum(bupinMin);
            yAxis.setAxisMaximum(bupinMax);
            yAxis.setGranularity((bupinMax - bupinMin) / 5);
        } else if (type == 1) {
            // Stride gets 30 above its top value.
            bufuMax = zuidabufu+30;
            yAxis.setAxisMinimum(bufuMin);
            yAxis.setAxisMaximum(bufuMax);
            yAxis.setGranularity((bufuMax - bufuMin) / 5);
        } else if (type == 2) {
            // Vertical oscillation gets 3 above its top value.
            chuizhizhenfuMax = chuizhizhenfuMax + 3;
            yAxis.setAxisMinimum(chuizhizhenfuMin);
            yAxis.setAxisMaximum(chuizhizhenfuMax);
            yAxis.setGranularity((chuizhizhenfuMax - chuizhizhenfuMin) / 5);
        } else if (type == 3) {
            // Ground contact is padded 50 above and 20 below, with the minimum clamped at 0. E.g.
            // 230..300 becomes 210..350 with granularity 140/5 = 28.
            chudishijianMax = chudishijianMax + 50;
            chudishijianMin = chudishijianMin-20>0?chudishijianMin-20:0;
            yAxis.setAxisMinimum(chudishijianMin);
            yAxis.setAxisMaximum(chudishijianMax);
            yAxis.setGranularity((chudishijianMax - chudishijianMin) / 5);
        }
        mChart.getAxisRight().setEnabled(false);//右侧不显示信息
        XAxis mXAxis = mChart.getXAxis();
        mXAxis.setTextColor(getColor(R.color.c_72777A));
        mXAxis.setDrawGridLines(false);
        // Time starts at minute 0 so every chart shares the same origin.
        mXAxis.setAxisMinimum(0f);//让x轴数据从0开始显示
        mXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    }


    //获取json数据--遍历
    private void setValueData(List<SportJsonRequestBean> data) {
        // Empty or null input returns at once, so the data.size() divisions below are never
        // reached with zero.
        if (data == null || data.size() == 0) {
            return;
        }
        float horizontalIntegralSplit = 0;//x轴位置（分钟）
        List<Entry> values1 = new ArrayList<>();//步频
        List<Entry> values2 = new ArrayList<>();//步幅
        List<Entry> values3 = new ArrayList<>();//垂直震幅
        List<Entry> values4 = new ArrayList<>();//触地时间
        List<BarEntry> values6 = new ArrayList<>();//心率 遍历
        //算出有多少分钟
        double countMinute = data.size() * 3 / 60.0;
        System.out.println("获取分钟------" + countMinute);
        //设置x轴的刻度间隔
        int gap_minute = 1;
        if (countMinute >= 45) {
            gap_minute = 15;
        } else if (countMinute >= 25) {
            gap_minute = 5;
        } else if (countMinute >= 10) {
            gap_minute = 3;
        }
        // Ticks are rounded up to cover the whole session. E.g. 130 samples give 6.5 minutes, gap
        // 1, count 7, axis 0..7; 700 samples give 35 minutes, gap 5, count 7, axis 0..35. Under
        // one minute the count is 1.
        int count = 0;
        if (countMinute < 1) {
            count = 1;
        } else {
            if (countMinute % gap_minute == 0) {
                count = (int) (countMinute / gap_minute);
            } else {
                count = (int) (countMinute / gap_minute) + 1;
            }
        }

        XAxis xAxis1 = chart_bupin.getXAxis();
        XAxis xAxis2 = chart_bufu.getXAxis();
        XAxis xAxis3 = chart_chuizhizhenfu.getXAxis();
        XAxis xAxis4 = chart_chudishijian.getXAxis();
        // All four scatter charts and the heart chart get the same gap and maximum, so their time
        // axes line up.
        xAxis1.setGranularity(gap_minute);
        xAxis2.setGranularity(gap_minute);
        xAxis3.setGranularity(gap_minute);
        xAxis4.setGranularity(gap_minute);
        xAxis1.setAxisMaximum(gap_minute * count);
        xAxis2.setAxisMaximum(gap_minute * count);
        xAxis3.setAxisMaximum(gap_minute * count);
        xAxis4.setAxisMaximum(gap_minute * count);
        xAxis1.setValueFormatter(new MyXAxisValueFormatter(gap_minute * count));
        xAxis2.setValueFormatter(new MyXAxisValueFormatter(gap_minute * count));
        xAxis3.setValueFormatter(new MyXAxisValueFormatter(gap_minute * count));
        xAxis4.setValueFormatter(new MyXAxisValueFormatter(gap_minute * count));

        System.out.println("获取分钟---刻度---" + count);

        // These are integer sums; each sample value is truncated by the (int) cast before it is
        // added.
        int chuizhizhengfu = 0;//垂直振幅总和
        int chudishijian = 0;//触地时间总和
        int averageStrideLength = 0;//步幅总和
        int averageStepFrequency = 0;//步频总和
        int averageHeartRate = 0;//心率总和
        int valueMinute = 0;//当前数据所在的刻度区间
        for (int i = 0; i < data.size(); i++) {
            // A parse error skips only the rest of this sample. Entries already added for it stay,
            // and the loop goes on.
            try {
                System.out.println("数据集合----chuizhizhengfu=" + data.get(i).chuizhizhengfu);
                System.out.println("数据集合----chudishijian=" + data.get(i).chudishijian);
                System.out.println("数据集合----averageStrideLength=" + data.get(i).averageStrideLength);
                System.out.println("数据集合----averageStepFrequency=" + data.get(i).averageStepFrequency);
                //步频集合
                if (!TextUtils.isEmpty(data.get(i).averageStepFrequency) && HeartRateUtil.isGreaterThan0(data.get(i).averageStepFrequency)) {
                    horizontalIntegralSplit = (float) (i * 3 / 60.0);
                    float y = Float.parseFloat(data.get(i).averageStepFrequency);
                    values1.add(new Entry(horizontalIntegralSplit, y));
                }
                //步幅集合
                if (!TextUtils.isEmpty(data.get(i).averageStrideLength) && HeartRateUtil.isGreaterThan0(data.get(i).averageStrideLength)) {
                    float y = Float.parseFloat(data.get(i).averageStrideLength);
                    values2.add(new Entry((float) (i * 3 / 60.0), y));
                }
                //垂直震幅集合
                if (!TextUtils.isEmpty(data.get(i).chuizhizhengfu) && HeartRateUtil.isGreaterThan0(data.get(i).chuizhizhengfu)) {
                    float y = Float.parseFloat(data.get(i).chuizhizhengfu);
                    values3.add(new Entry((float) (i * 3 / 60.0), y));
                    // Running maximum with 0 as the unset marker; only positive values reach here.
                    if (chuizhizhenfuMax == 0) {
                        chuizhizhenfuMax = (int) Double.parseDouble(data.get(i).chuizhizhengfu);
                    } else if (chuizhizhenfuMax < (int) Double.parseDouble(data.get(i).chuizhizhengfu)) {
                        chuizhizhenfuMax = (int) Double.parseDouble(data.get(i).chuizhizhengfu);
                    }
                }
                //触地时间集合
                if (!TextUtils.isEmpty(data.get(i).chudishijian) && HeartRateUtil.isGreaterThan0(data.get(i).chudishijian)) {
                    float y = Float.parseFloat(data.get(i).chudishijian);
                    values4.add(new Entry((float) (i * 3 / 60.0), y));
                    if (chudishijianMax == 0) {
                        chudishijianMax = (int) Double.parseDouble(data.get(i).chudishijian);
                    } else if (chudishijianMax < (int) Double.parseDouble(data.get(i).chudishijian)) {
                        chudishijianMax = (int) Double.parseDouble(data.get(i).chudishijian);
                    }
                    // Running minimum, again using 0 as unset; setScatterChart later lowers it by
                    // 20.
                    if (chudishijianMin == 0) {
                        chudishijianMin = (int) Double.parseDouble(data.get(i).chudishijian);
                    } else if (chudishijianMin > (int) Double.parseDouble(data.get(i).chudishijian)) {
                        chudishijianMin = (int) Double.parseDouble(data.get(i).chudishijian);
                    }
                }

                //求心率的平均值等
                if (!TextUtils.isEmpty(data.get(i).averageHeartRate)) {
                    averageHeartRate = averageHeartRate + Integer.parseInt(data.get(i).averageHeartRate);
                    if (zuidaxinlv == 0) {
                        zuidaxinlv = Integer.parseInt(data.get(i).averageHeartRate);
                    } else {
                        if (zuidaxinlv < Integer.parseInt(data.get(i).averageHeartRate)) {
                            zuidaxinlv = Integer.parseInt(data.get(i).averageHeartRate);
                        }
                    }
                }

                // Only positive cadence values enter the sum and max. The stride block below
                // accepts any non-empty value, including 0.
                if (!TextUtils.isEmpty(data.get(i).averageStepFrequency) && HeartRateUtil.isGreaterThan0(data.get(i).averageStepFrequency)) {
                    averageStepFrequency = averageStepFrequency + (int) Double.parseDouble(data.get(i).averageStepFrequency);
                    if (zuidabupin == 0) {
                        zuidabupin = (int) Double.parseDouble(data.get(i).averageStepFrequency);
                    } else {
                        if (zuidabupin < (int) Double.parseDouble(data.get(i).averageStepFrequency)) {
                            zuidabupin = (int) Double.parseDouble(data.get(i).averageStepFrequency);
                        }
                    }
                }

                if (!TextUtils.isEmpty(data.get(i).averageStrideLength)) {
                    averageStrideLength = averageStrideLength + (int) Double.parseDouble(data.get(i).averageStrideLength);
                    if (zuidabufu == 0) {
                        zuidabufu = (int) Double.parseDouble(data.get(i).averageStrideLength);
                    } else {
                        if (zuidabufu < (int) Double.parseDouble(data.get(i).averageStrideLength)) {
                            zuidabufu = (int) Double.parseDouble(data.get(i).averageStrideLength);
                        }
                    }
                }


                // Vertical oscillation and ground contact add every non-empty value to their sums.
                if (!TextUtils.isEmpty(data.get(i).chuizhizhengfu)) {
                    chuizhizhengfu = chuizhizhengfu + (int) Double.parseDouble(data.get(i).chuizhizhengfu);
                }

                if (!TextUtils.isEmpty(data.get(i).chudishijian)) {
                    chudishijian = chudishijian + (int) Double.parseDouble(data.get(i).chudishijian);
                }

                // Integer minute divided by the gap gives the bucket. E.g. gap 5 and i=130: 390/60
                // = 6, then 6/5 = 1, so the key is 1*5+2.5 = 7.5, the centre of the 5–10 minute
                // bucket.
                valueMinute = (i * 3 / 60) / gap_minute;
                if (!TextUtils.isEmpty(data.get(i).currentHeartRate)) {
                    // Each bucket keeps [lowest, highest] currentHeartRate. The first sample in a
                    // bucket sets both slots.
                    if (mapXinLv.containsKey((float) (valueMinute * gap_minute + gap_minute / 2.0))) {//如果有  找到心率数组进行比较
                        float[] temp = mapXinLv.get((float) (valueMinute * gap_minute + gap_minute / 2.0));
                        if (Float.parseFloat(data.get(i).currentHeartRate) < temp[0]) {
                            temp[0] = Float.parseFloat(data.get(i).currentHeartRate);
                        }
                        if (Float.parseFloat(data.get(i).currentHeartRate) > temp[1]) {
                            temp[1] = Float.parseFloat(data.get(i).currentHeartRate);
                        }
                        mapXinLv.put((float) (valueMinute * gap_minute + gap_minute / 2.0), temp);
                    } else {
                        float[] temp = new float[2];
                        temp[0] = Float.parseFloat(data.get(i).currentHeartRate);
                        temp[1] = Float.parseFloat(data.get(i).currentHeartRate);
                        mapXinLv.put((float) (valueMinute * gap_minute + gap_minute / 2.0), temp);
                    }
                }
            } catch (Exception e) {
                System.out.println("配速数据集合--异常了----" + e.getMessage());
            }
        }

        //配速集合
        System.out.println("配速数据集合-------" + speedList.size());
        // The "look more" link appears only for more than 10 splits.
        if (speedList.size() > 10) {
            tv_peisu_lookmore.setVisibility(View.VISIBLE);
        } else {
            tv_peisu_lookmore.setVisibility(View.GONE);
        }

        // Marks every split whose seconds equal miao, so ties all get the fastest style.
        for (int i = 0; i < speedList.size(); i++) {
            if (miao == speedList.get(i).miao) {
                speedList.get(i).isFastest = true;
            }
        }

        if (speedList.size() > 0) {
            // Average pace is total seconds over the split count, e.g. 1800 over 5 gives 360.
            tv_pjps.setText(TimeUtil.formatsecondsPeiSu(miao3 / speedList.size()) + "");
            tv_zdps.setText(TimeUtil.formatsecondsPeiSu(miao2) + "");
        } else {
            tv_pjps.setText(("--"));
            tv_zdps.setText(("--"));
        }
        //把配速现实出来
        for (int i = 0; i < speedList.size(); i++) {
            // One row per split is appended to ll_peisu_info. Existing rows are not removed first,
            // so a second call adds more rows.
            View view = LayoutInflater.from(this).inflate(R.layout.layout_run_end_speed, null);
            HorRunEndProgressBar hr_pr = view.findViewById(R.id.hr_pr);
            HorRunEndProgressBar hr_pr_zuikuai = view.findViewById(R.id.hr_pr_zuikuai);

            TextView tv_index = view.findViewById(R.id.tv_index);
            TextView tv_speed = view.findViewById(R.id.tv_speed);
            TextView tv_zuikai = view.findViewById(R.id.tv_zuikai);
            TextView tv_all_time = view.findViewById(R.id.tv_all_time);
            tv_all_time.setVisibility(View.INVISIBLE);

            // A fastest split shows the highlighted second bar and its label and hides the normal
            // bar.
            if (speedList.get(i).isFastest) {
                hr_pr.setBgColor(getColor(R.color.c_1a_3CCDD2));
                tv_zuikai.setVisibility(View.VISIBLE);
                hr_pr_zuikuai.setBgColor(getColor(R.color.c_1a_3CCDD2));
                hr_pr_zuikuai.setProgressColor(getColor(R.color.c_3CCDD2));
                hr_pr_zuikuai.setVisibility(View.VISIBLE);
                // 900 seconds fill the bar, e.g. a 360-second split gives progress 40.
                hr_pr_zuikuai.setProgress((int) ((speedList.get(i).miao / 900.0) * 100));
                tv_all_time.setVisibility(View.GONE);
                hr_pr.setVisibility(View.GONE);
            } else {
                hr_pr.setBgColor(getColor(android.R.color.transparent));
                tv_zuikai.setVisibility(View.GONE);
                hr_pr_zuikuai.setVisibility(View.GONE);
                hr_pr.setVisibility(View.VISIBLE);
            }
            hr_pr.setProgressColor(getColor(R.color.c_60D39C));
            hr_pr.setProgress((int) ((speedList.get(i).miao / 900.0) * 100));
            tv_index.setText(speedList.get(i).gongli + "");
            tv_speed.setText(TimeUtil.formatsecondsPeiSu(speedList.get(i).miao) + "");
            // Only the last row shows the total time. With a single split its fastest label is
            // hidden.
            if (i == (speedList.size() - 1)) {
                if (speedList.size() > 1) {
                    tv_all_time.setVisibility(View.VISIBLE);
                    tv_all_time.setText(TimeUtil.formatsecondsPeiSu(miao3) + "");
                } else if (speedList.size() == 1) {
                    tv_zuikai.setVisibility(View.GONE);
                    tv_all_time.setVisibility(View.VISIBLE);
                    tv_all_time.setText(TimeUtil.formatsecondsPeiSu(miao3) + "");
                }
            }
            ll_peisu_info.addView(view);
        }


        // Runs after the loop because it reads and pads the max/min fields the loop filled.
        setScatterChart(0, chart_bupin);
        setScatterChart(1, chart_bufu);
        setScatterChart(2, chart_chuizhizhenfu);
        setScatterChart(3, chart_chudishijian);

        // Averages divide by every sample, including those with empty fields, using integer
        // division, e.g. 1500 over 10 gives 150.
        tv_pjxl.setText(averageHeartRate / data.size() + "");
        tv_zdxl.setText(zuidaxinlv + "");
        tv_pjbp.setText((averageStepFrequency / data.size()) + "");
        tv_zdbp.setText(zuidabupin + "");
        tv_pjbf.setText((averageStrideLength / data.size()) + "");
        tv_zdbf.setText(zuidabufu + "");
        tv_pjczzf.setText((chuizhizhengfu / data.size()) + "");
        tv_pjcdsj.setText((chudishijian / data.size()) + "");
        // The ratio is vertical oscillation average over stride average, both integers, and
        // skipped when the stride average is 0. E.g. 8 and 110 give about 0.0727.
        if ((averageStrideLength / data.size()) != 0) {
            double cuizhizhenfubi = (chuizhizhengfu / data.size()) * 1.00 / ((averageStrideLength / data.size()) * 1.00);
            tv_pjczzfb.setText(DecimalFormatUtil.getDecimalFormat(cuizhizhenfubi) + "");
        }


        //计算完出来心率的数据
        xinLvMin = 0;//最小心率
        // Each bucket becomes a stacked bar: a base of the minimum plus a segment of max minus
        // min. E.g. [140,165] gives base 140 and span 25. A zero span becomes 1 so a flat bucket
        // still shows.
        for (Float key : mapXinLv.keySet()) {
            float[] temp = mapXinLv.get(key);
            // 0 marks unset here too. xinLvMin is reset just above, but xinLvMax is not.
            if (xinLvMin == 0) {
                xinLvMin = temp[0];
            } else if (xinLvMin > temp[0]) {
                xinLvMin = temp[0];
            }
            if (xinLvMax == 0) {
                xinLvMax = temp[1];
            } else if (xinLvMax < temp[1]) {
                xinLvMax = temp[1];
            }
            temp[1] = temp[1] - temp[0];
            if (temp[1] == 0) {
                temp[1] = 1;
            }
            values6.add(new BarEntry(key, temp));
            System.out.println("数据心率x轴的数据-------" + key);
        }

        // The four scatter sets share one shape, size and colour; their empty labels match the
        // hidden legend swatch.
        ScatterDataSet set1 = new ScatterDataSet(values1, "");
        set1.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
        set1.setScatterShapeSize(8f);
        set1.setColor(getColor(R.color.c_60D39C));

        ScatterDataSet set2 = new ScatterDataSet(values2, "");
        set2.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
        set2.setScatterShapeSize(8f);
        set2.setColor(getColor(R.color.c_60D39C));

        ScatterDataSet set3 = new ScatterDataSet(values3, "");
        set3.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
        set3.setScatterShapeSize(8f);
        set3.setColor(getColor(R.color.c_60D39C));

        ScatterDataSet set4 = new ScatterDataSet(values4, "");
        set4.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
        set4.setScatterShapeSize(8f);
        set4.setColor(getColor(R.color.c_60D39C));

        java.util.ArrayList<IScatterDataSet> dataSets = new java.util.ArrayList<>();
        dataSets.add(set1);
        ScatterData data1 = new ScatterData(dataSets);
        // Each chart needs setData followed by invalidate to redraw with the new points.
        chart_bupin.setData(data1);
        chart_bupin.invalidate();

        java.util.ArrayList<IScatterDataSet> dataSets2 = new java.util.ArrayList<>();
        dataSets2.add(set2);
        ScatterData data2 = new ScatterData(dataSets2);
        chart_bufu.setData(data2);
        chart_bufu.invalidate();

        java.util.ArrayList<IScatterDataSet> dataSets3 = new java.util.ArrayList<>();
        dataSets3.add(set3);
        ScatterData data3 = new ScatterData(dataSets3);
        chart_chuizhizhenfu.setData(data3);
        chart_chuizhizhenfu.invalidate();

        java.util.ArrayList<IScatterDataSet> dataSets4 = new java.util.ArrayList<>();
        dataSets4.add(set4);
        ScatterData data4 = new ScatterData(dataSets4);
        chart_chudishijian.setData(data4);
        chart_chudishijian.invalidate();

        {
            chart_xinlv.setDrawValueAboveBar(true);
            chart_xinlv.setPinchZoom(true);
            chart_xinlv.setDrawBarShadow(false);
            chart_xinlv.setDrawGridBackground(false);
            chart_xinlv.setScaleYEnabled(false);
            chart_xinlv.setDoubleTapToZoomEnabled(false);

            XAxis xAxis = chart_xinlv.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            chart_xinlv.setDragEnabled(false);//不允许拖拽
            chart_xinlv.setScaleEnabled(false);//不允许缩放
            // This limit together with a value text size of 0 keeps numbers off the bars.
            chart_xinlv.setMaxVisibleValueCount(10);
            chart_xinlv.setPinchZoom(false);
            Legend mLegend = chart_xinlv.getLegend();
            mLegend.setDrawInside(false);
            mLegend.setXOffset(5f);
            mLegend.setFormSize(0f);

            XAxis xAxiss = chart_xinlv.getXAxis();
            xAxiss.setTextColor(getColor(R.color.c_72777A));
            xAxiss.setAxisMaximum(gap_minute * count);
            xAxiss.setDrawGridLines(true);//设置x轴上每个点对应的坐标轴是否绘制
            xAxiss.setGranularity(gap_minute);
            xAxiss.setAxisMinimum(0);
            xAxiss.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxiss.setValueFormatter(new MyXAxisValueFormatter(gap_minute * count));

            YAxis leftAxis = chart_xinlv.getAxisLeft();
            leftAxis.setDrawGridLines(true);
            leftAxis.setSpaceTop(30f);
            leftAxis.setAxisMinValue(0f);
            chart_xinlv.getAxisRight().setEnabled(false);
            chart_xinlv.setBorderWidth(10f);
            leftAxis.setTextColor(getColor(R.color.c_72777A));
            // Padding of 9 above and 5 below, e.g. 120..170 gives an axis of 115..179 with
            // granularity 64/5 = 12.8.
            leftAxis.setAxisMaximum(xinLvMax + 9);
            leftAxis.setAxisMinimum(xinLvMin - 5);
            leftAxis.setGranularity((xinLvMax - xinLvMin + 14) / 5);
            Description description = new Description();//右下角的描述标签
            description.setText("");
            chart_xinlv.setDescription(description);

            ArrayList<String> xValues = new ArrayList<>();
            for (int i = 0; i < 10; i++) {
                xValues.add("阿明" + i);
            }

            //设置柱状图形
            BarDataSet barDataSet = new BarDataSet(values6, "");
            // Colours follow stack positions: the base is transparent and the span is red, so only
            // the range is visible.
            List<Integer> colors = new ArrayList<>();
            colors.add(getColor(android.R.color.transparent));
            colors.add(getColor(R.color.c_EA4459));
            barDataSet.setColors(colors);
            barDataSet.setFormLineWidth(1f);
            java.util.ArrayList<IBarDataSet> dataSetss = new ArrayList<>();
            dataSetss.add(barDataSet);
            BarData barData = new BarData(dataSetss);
            barData.setValueTextSize(0f);
            // The bar width is in x units, i.e. 2 minutes.
            barData.setBarWidth(2f);
            chart_xinlv.setData(barData);
            // Touch is off, so bars cannot be highlighted.
            chart_xinlv.setTouchEnabled(false);//不能进行高亮点显示
            chart_xinlv.invalidate();
        }
    }

    /**
     * Set by the bucket loop in setValueData and read for the heart chart's y-axis bounds.
     */
    private float xinLvMax = 0;//心率的最大值
    private float xinLvMin = 0;//心率的最小值
    /**
     * Keyed by bucket centre minute, e.g. 7.5. The second slot holds the maximum until the bar
     * loop rewrites it as the span.
     */
    private Map<Float, float[]> mapXinLv = new HashMap<>();//x轴位置对应的心率最小值与最大值

}
