/*
 * Shows the detail page for one swim session. `initView` reads the session id from the launching
 * Intent, binds the views and calls `sportDetail`, which posts a request and passes the returned
 * `data` to `setInitData`. `setInitData` parses the comma-separated per-lap pace and heart-rate
 * strings, fills the summary grid and text views, and adds one progress row per lap. It then hands
 * the heart-rate list to `setValueData`, which draws it as a scatter chart. The heart-rate
 * extremes in `xinLvMax` and `xinLvMin` are shared fields: `setInitData` builds them up and
 * `setValueData` widens them into the Y-axis range, so the two must run in that order.
 */
package com.pelbevik.cn.health.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.data.ScatterDataSet;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.customview.HorRunEndProgressBar;
import com.pelbevik.cn.customview.MyGridView;
import com.pelbevik.cn.customview.MyMarkerView;
import com.pelbevik.cn.health.adapter.TrainDetailsGvAdapter;
import com.pelbevik.cn.health.bean.TrainDetailsItemBean;
import com.pelbevik.cn.health.bean.TrainingDetailModel;
import com.pelbevik.cn.health.requestBean.SpeedBean;
import com.pelbevik.cn.home.bean.SportResponseListBean;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.mycharts.MyXAxisValueFormatter;
import com.pelbevik.cn.pdf.load.FileTools;
import com.pelbevik.cn.pdf.load.LoadFileModel;
import com.pelbevik.cn.util.TimeUtil;
import com.pelbevik.cn.util.time.DateUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SwimDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra key under which the caller passes the session id that `sportDetail` puts into
     * the request URL.
     */
    public static final String Id_Pram = "Id_Pram";

    private TextView tv_gongli_conetnt, tv_time, tv_pjxl, tv_zdxl, tv_pjps, tv_zdps, tv_peisu_lookmore;
    private TrainDetailsGvAdapter detailsGvAdapter;
    private ScatterChart chart_xinlv;//心率图
    private HorizontalBarChart chart_peisu;//配速
    private MyGridView gr_info;
    private LinearLayout ll_peisu_info;

    private  String id;
    //平均步幅  最大步幅  平均步频  最大步频  平均垂直振幅比(%)  平均垂直振幅(cm)  最大垂直振幅(cm)  平均触地时间(ms)
    private int pinjunbufu, zuidabufu, pinjunbupin, zuidabupin, pinjuncuizhizhenfubi, pinjuncuizhizhenfu, chuiZhiMax, pinjunchudishijian, chuDiMax;
    /**
     * 平均心率  最大心率
     */
    private int pinjunxinlv, zuidaxinlv;//平均心率   最大心率
    private DecimalFormat decimalFormat = new DecimalFormat("0.00"); // 保留小数点
    private final int AMAP_LOADED = 0x88;
    private List<SpeedBean> speedList = new ArrayList<>();
    private int speedFastestSecond = 0;
    private int speedFastestSecondMax = 0;
    private int speedFastestSecondAll = 0;
    /**
     * Running maximum and minimum of the parsed heart-rate readings; filled by `setInitData`, then
     * padded in place by `setValueData` for the Y axis.
     */
    private float xinLvMax = 0;
    private float xinLvMin = 0;
    private int buPinMax;
    private int buPinMin = 0;
    private int buFuMax;
    private int buFuMin = 0;
    private int chuiZhiMin = 0;
    private int chuDiMin = 0;

    private Map<Float,float[]> mapXinLv=new HashMap<>();

    @Override
    public int setContentLayout() {
        return R.layout.activity_swim_detail;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    public void initView() {
        setTvTitle(getString(R.string.xunlian_xiangqing));
        Intent intent=getIntent();
        // The id may be null if the extra was not set; it is used as given when the request URL is
        // formatted.
        id=intent.getStringExtra(SwimDetailActivity.Id_Pram);
        tv_gongli_conetnt = (TextView) this.findViewById(R.id.tv_gongli_conetnt);
        tv_time = (TextView) this.findViewById(R.id.tv_time);
        gr_info = (MyGridView) this.findViewById(R.id.gr_info);
        tv_pjxl = (TextView) this.findViewById(R.id.tv_pjxl);
        tv_zdxl = (TextView) this.findViewById(R.id.tv_zdxl);
        tv_pjps = (TextView) this.findViewById(R.id.tv_pjps);
        tv_zdps = (TextView) this.findViewById(R.id.tv_zdps);
        chart_xinlv = (ScatterChart) this.findViewById(R.id.chart_xinlv);
        chart_xinlv.setNoDataText(getString(R.string.myactivitydata_noDate));
        chart_peisu = (HorizontalBarChart) this.findViewById(R.id.chart_peisu);
        ll_peisu_info = (LinearLayout) this.findViewById(R.id.ll_peisu_info);
        tv_peisu_lookmore = (TextView) this.findViewById(R.id.tv_peisu_lookmore);
        tv_peisu_lookmore.setOnClickListener(this);

        //运动数据
        detailsGvAdapter = new TrainDetailsGvAdapter(this);
        gr_info.setAdapter(detailsGvAdapter);
        // The request is sent only after the adapter is attached, because `setInitData` adds items
        // straight to `detailsGvAdapter`.
        sportDetail();

    }

    /**
     * 请求数据
     */
    private void sportDetail() {
        // The loading dialog opened here is closed both in `onResult` and in `onAfterFailure`, so
        // it does not stay open whichever way the request ends.
        createLoadingDialog();
        HashMap<String, Object> param = new HashMap<>();
        // The session id is put into the `Constant.sportDetail` URL template; the JSON body is an
        // empty map.
        RetrofitUtil.getInstance().sendPostRequestJson(String.format(Constant.sportDetail, id), param, TrainingDetailModel.class, new RetrofitUtil.AbstractResultHandler<TrainingDetailModel>(getActivity()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(TrainingDetailModel sportModel) {
                SwimDetailActivity.this.closeDialog();
                // A null model or null `data` skips rendering entirely, so the page keeps its
                // empty layout.
                if (sportModel != null && sportModel.data != null) {
                    setInitData(sportModel.data);
                }
            }

            @Override
            public void onAfterFailure() {
                SwimDetailActivity.this.closeDialog();
            }
        });
    }

    /**
     * Renders a loaded session. Laps come from `averagePace` and heart-rate samples from
     * `averageHeartRate`, both comma-separated numeric strings. Tokens that fail to parse are
     * skipped silently, so "30,x,40" gives two laps.
     */
    private void setInitData(SportResponseListBean data){

        tv_gongli_conetnt.setText(data.count +getString(R.string.tang));
        tv_time.setText(DateUtils.getStringToStringMs(data.sportDate, "yyyy-MM-dd"));
        List<Double> paceList = new ArrayList<>(); // 每趟配速
        if (!TextUtils.isEmpty(data.averagePace)) {
            String averagePace[] = data.averagePace.split(",");
            for (int i = 0; i < averagePace.length; i++) {
                try {
                    paceList.add(Double.parseDouble(averagePace[i]));
                } catch (Exception e) {

                }
            }
        }

        //算出配速
        double paceLengthMax = 0;
        // `countlength` is the sum of all lap values; it feeds the average-pace text and, in the
        // last lap row, the total time.
        double countlength = 0;
        for (int i = 0; i < paceList.size(); i++) {
            countlength += paceList.get(i);
            double p = paceList.get(i) / 60;
            // Keeps the smallest lap value divided by 60, i.e. the fastest lap. For example, laps
            // 90, 75 and 120 give 1.25. The first lap always seeds it, so a list of one lap gives
            // that lap.
            if (i == 0 || paceLengthMax > p)
                paceLengthMax = p;
        }

        // Average pace is total lap value over `data.count`, then divided by 60 before formatting.
        // For example, 300 over 4 laps is 75, which becomes 1.25 and is cast to 1.
        String Pace = TimeUtil.formatsecondsPeiSu((long) (countlength / data.count / 60));
        //平均心率
        List<Integer> xinLvList = new ArrayList<>();
        int pjxinlv = 0;
        if (!TextUtils.isEmpty(data.averageHeartRate)) {
            String averageHeartRate[] = data.averageHeartRate.split(",");
            int sumheartRate = 0;
            for (int i = 0; i < averageHeartRate.length; i++) {
                try {
                    // Each reading is truncated to an int for the sum and the list, but compared
                    // as a float for the extremes.
                    sumheartRate += (int) Double.parseDouble(averageHeartRate[i]);
                    xinLvList.add((int) Double.parseDouble(averageHeartRate[i]));

                    if (xinLvMax < (float) Double.parseDouble(averageHeartRate[i])) {
                        xinLvMax = (float) Double.parseDouble(averageHeartRate[i]);
                    }
                    // A zero minimum is treated as "not yet set", so the first parsed reading
                    // seeds it.
                    if (xinLvMin == 0) {
                        xinLvMin = (float) Double.parseDouble(averageHeartRate[i]);
                    } else {
                        if (xinLvMin > (float) Double.parseDouble(averageHeartRate[i])) {
                            xinLvMin = (float) Double.parseDouble(averageHeartRate[i]);
                        }
                    }
                } catch (Exception e) {

                }
            }
            // Integer average of the readings that parsed; the guard avoids dividing by zero when
            // every token was rejected.
            pjxinlv = xinLvList.isEmpty() ? 0 : sumheartRate / xinLvList.size();
        }


        if (!TextUtils.isEmpty(data.duration)) {
            // Duration is parsed as a double and truncated to whole seconds before formatting; an
            // empty value shows a zero clock instead.
            detailsGvAdapter.add(new TrainDetailsItemBean(R.drawable.icon_xq_ydsj, getString(R.string.yundong_shichang_fenzhong), TimeUtil.formatseconds((int) Double.parseDouble(data.duration))));
        } else {
            detailsGvAdapter.add(new TrainDetailsItemBean(R.drawable.icon_xq_ydsj, getString(R.string.yundong_shichang_fenzhong), "00:00:00"));
        }
        detailsGvAdapter.add(new TrainDetailsItemBean(R.drawable.icon_xq_ydnl,  getString(R.string.nenliang_xiaohao_qianka) , data.energyConsumption + ""));
        detailsGvAdapter.add(new TrainDetailsItemBean(R.drawable.icon_xq_pjps, getString(R.string.pinjun_shudu_fentang), Pace + ""));
        detailsGvAdapter.add(new TrainDetailsItemBean(R.drawable.icon_xq_zdps, getString(R.string.zuigao_shudu_fentang), TimeUtil.formatsecondsPeiSu((long) paceLengthMax) + ""));
        detailsGvAdapter.add(new TrainDetailsItemBean(R.drawable.icon_xq_ts,  getString(R.string.home_run_laps), data.count + ""));
        detailsGvAdapter.add(new TrainDetailsItemBean(R.drawable.icon_xq_xl, getString(R.string.xinlv_cifenzhong), pjxinlv + ""));

        tv_pjxl.setText(pjxinlv + "");
        // Shows the raw maximum here, before `setValueData` adds its chart padding to the same
        // field.
        tv_zdxl.setText((int) xinLvMax + "");
        //平均配速
        tv_pjps.setText(Pace + "");
        tv_zdps.setText(TimeUtil.formatsecondsPeiSu((long) paceLengthMax) + "");

        //每趟配速
        for (int i = 0; i < paceList.size(); i++) {
            // Each lap gets its own inflated row, added to `ll_peisu_info` in lap order at the end
            // of the loop.
            View item = LayoutInflater.from(this).inflate(R.layout.layout_run_end_speed, null);
            HorRunEndProgressBar heartItembar = item.findViewById(R.id.hr_pr);
            HorRunEndProgressBar speedItemBar = item.findViewById(R.id.hr_pr_zuikuai);
            TextView tv_index = item.findViewById(R.id.tv_index);
            TextView tv_speed = item.findViewById(R.id.tv_speed);
            TextView tv_zuikuai = item.findViewById(R.id.tv_zuikai);
            TextView tv_allTime = item.findViewById(R.id.tv_all_time);
            tv_allTime.setVisibility(View.INVISIBLE);

            //取出最快的数据
            if (paceLengthMax == (paceList.get(i) / 60)) { //最快

                heartItembar.setBgColor(getColor(R.color.c_1a_3CCDD2));
                tv_zuikuai.setVisibility(View.VISIBLE);
                speedItemBar.setBgColor(getColor(R.color.c_1a_3CCDD2));
                speedItemBar.setProgressColor(getColor(R.color.c_3CCDD2));
                speedItemBar.setVisibility(View.VISIBLE);
                //15分钟
                speedItemBar.setProgress((int) ((paceList.get(i)/900) * 100));


                // Hiding `tv_allTime` with GONE here may be overridden below when this lap is also
                // the last row.
                tv_allTime.setVisibility(View.GONE);
                heartItembar.setVisibility(View.GONE);

            } else {//设置正常时间
                // Slower laps show only the green time bar, with a transparent background and no
                // "fastest" tag.
                heartItembar.setBgColor(getColor(android.R.color.transparent));
                tv_zuikuai.setVisibility(View.GONE);
                speedItemBar.setVisibility(View.GONE);
                heartItembar.setVisibility(View.VISIBLE);

            }
            //设置当前的耗时
            heartItembar.setProgressColor(getColor(R.color.c_60D39C));
            // The same 900-based percentage is applied to the time bar for every lap, fastest or
            // not.
            heartItembar.setProgress((int) ((paceList.get(i)/900) * 100));
            tv_index.setText((i+1) +  getString(R.string.tang))  ;
            tv_speed.setText(TimeUtil.formatsecondsPeiSu((long) (paceList.get(i) / 60)) + "");
            //如果长度不够  ---就显示全部的时间
            if (i == paceList.size() - 1) {
                if (paceList.size() > 1) { //长度>1,说明有多条数据
                    tv_allTime.setVisibility(View.VISIBLE);
                    tv_allTime.setText(TimeUtil.formatsecondsPeiSu((long) (countlength / 60)) + "");
                } else if (paceList.size() == 1) { //长度=1 ,不显示最快配速
                    tv_zuikuai.setVisibility(View.GONE);
                    tv_allTime.setVisibility(View.VISIBLE);
                    tv_allTime.setText(TimeUtil.formatsecondsPeiSu((long) (countlength / 60)) + "");
                }
            }
            ll_peisu_info.addView(item);
        }

        //加载心率数据
        setValueData(xinLvList);
    }
    /**
     * 用散点图加载心率数据
     */
    private void setValueData(List<Integer> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        ArrayList<Entry> valData = new ArrayList<>();
        //每个点3秒
        //取得时间
        System.out.println("获取分钟----ist.size()--" + list.size());
        // Session length in minutes, for example 400 samples × 3 s / 60 = 20.0.
        double countd = (list.size() * 3 / 60.0);
        System.out.println("获取分钟------" + countd);
        //计算间隔
        int jiange = 3;
        // The tick step grows with length: 45 minutes or more gives 15-minute ticks, 25 or more
        // gives 5, 10 or more gives 3, and shorter gives 1.
        if (countd >= 45) {
            jiange = 15;
        } else if (countd >= 25) {
            jiange = 5;
        } else if (countd >= 10) {
            jiange = 3;
        } else {
            jiange = 1;
        }
        int qianDu = 4;
        // `qianDu` is the tick count, rounded up so the axis covers the whole session. For
        // example, 20 minutes with a step of 3 gives 7 ticks and an axis maximum of 21. Under one
        // minute gives a single tick.
        if (countd < 1) {  //小于1分钟
            qianDu = 1;
        } else {
            if (countd % jiange == 0) {
                qianDu = (int) (countd / jiange);
            } else {
                qianDu = (int) (countd / jiange) + 1;
            }
        }

        //X形状
        XAxis xAxis = chart_xinlv.getXAxis();
        xAxis.setTextColor(getColor(R.color.c_72777A));
        xAxis.setAxisMaximum(jiange * qianDu);
        xAxis.setDrawGridLines(true);
        //设置X轴线
        xAxis.setGranularity(jiange);//分割线间隔
        xAxis.setAxisMinimum(0);//设置X轴线的最小值
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//X轴的数值显示的位置
        // The formatter receives the same axis maximum as `setAxisMaximum`, so labels and range
        // agree.
        xAxis.setValueFormatter(new MyXAxisValueFormatter(jiange * qianDu));//设置自定义的  IAxisValueFormatter


        chart_xinlv.getDescription().setEnabled(false);
        Legend legend = chart_xinlv.getLegend(); //设置比例图标示
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM); //垂直对齐的位置
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);//水平对齐的位置
        legend.setOrientation(Legend.LegendOrientation.VERTICAL); //标示的方向是水平还是垂直
        legend.setDrawInside(false);
        legend.setXOffset(5f);
        // A zero form size hides the legend marker; the data set label is also empty.
        legend.setFormSize(0f);//设置图标标示的大小

        YAxis rightAxis = chart_xinlv.getAxisRight();
        rightAxis.setEnabled(false);
        //做图表
        System.out.println("获取分钟---刻度---" + qianDu);


        for (int i = 0; i < list.size(); i++) { //获取长度
            // X is the sample's minute offset (sample 20 → 1.0); Y is the reading turned into a
            // float through its string form.
            valData.add(new Entry((float) (i * 3 / 60.0), Float.parseFloat(list.get(i) + "")));
        }

        chart_xinlv.setDragEnabled(false);// 能否拖拽
        chart_xinlv.setScaleEnabled(false);// 能否缩放
        chart_xinlv.setMaxVisibleValueCount(10);// 最大支持多少个数据显示
        chart_xinlv.setPinchZoom(false);//能否同时放缩
        //.手指滑动轴表示的内容
        chart_xinlv.setTouchEnabled(true);
        //自定义-Marker
        MyMarkerView xy = new MyMarkerView(this, R.layout.layout_custom_marker_view);
        chart_xinlv.setMarkerView(xy);
        //做Y轴
        xinLvMin -= 5;  //图表下面多5
        xinLvMax += 9; //图表上面多9
        YAxis yAxis = chart_xinlv.getAxisLeft();
        yAxis.setTextColor(getColor(R.color.c_72777A));
        yAxis.setAxisMaximum(xinLvMax);
        yAxis.setAxisMinimum(xinLvMin);
        // Five Y steps over the padded range. For example, readings from 100 to 150 become 95 to
        // 159, with a granularity of 12.8.
        double ds = (double) (xinLvMax - xinLvMin) / 5;
        yAxis.setGranularity((float) ds);

        ScatterDataSet set1 = new ScatterDataSet(valData, "");
        set1.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
        set1.setScatterShapeSize(8f);
        set1.setColor(getColor(R.color.c_60D39C));
        ArrayList<IScatterDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        ScatterData lineData = new ScatterData(dataSets);
        chart_xinlv.setData(lineData);
        // The chart redraws only after `invalidate`, once the data and every axis setting are in
        // place.
        chart_xinlv.invalidate();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    /**
     * Downloads `filePathUrl` through `LoadFileModel` into the file that `FileTools.getCacheFile`
     * maps it to. It creates the cache directory and file if they are missing, then copies the
     * response body in 2048-byte chunks.
     */
    private void requestDownLoadFile(final String filePathUrl) {
        LoadFileModel.loadFile(filePathUrl, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.e("tag", "下载文件-->onResponse");
                FileOutputStream fos = null;
                InputStream is = null;
                //2k的缓存
                byte[] buf = new byte[2048];
                int len = 0;
                long current = 0; // 當前進度
                try {
                    is = response.body().byteStream();
                    long total = response.body().contentLength();// 總的
                    //创建本地的缓存文件路径
                    File cacheDir = FileTools.getCacheDir();
                    if (!cacheDir.exists()) {
                        cacheDir.mkdirs();
                        Log.e("tag", "创建缓存目录： " + cacheDir.toString());
                    }
                    File file = FileTools.getCacheFile(filePathUrl);
                    Log.e("tag", "创建缓存文件： " + file.toString());
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    //拿到流
                    fos = new FileOutputStream(file);
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        current += len;
                        // Progress is only logged. OkHttp reports -1 for an unknown
                        // `contentLength`, which would make this value negative.
                        int progress = (int) (1.0f * current / total * 100);
                        //进度回调
                        Log.e("tag", "写入缓存文件" + file.getName() + "进度: " + progress);
                    }
                    fos.flush();
                    //完成下载
                    Log.e("tag", "文件下载成功,准备展示文件。");

                } catch (Exception e) {
                    Log.e("tag", "文件下载异常 = " + e.toString());
                } finally {
                    // Both streams are closed in `finally` whether the copy succeeded or not;
                    // failures while closing are ignored.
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
                // Network failure is only logged; no file is written and nothing is shown to the
                // user.
                Log.e("tag", "文件下载失败");
            }
        });
    }
}
