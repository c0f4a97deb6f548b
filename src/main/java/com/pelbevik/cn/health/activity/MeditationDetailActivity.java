/*
 * Shows one meditation training record. The record id arrives in the launching intent, and a JSON
 * POST fetches the record summary, which fills the duration and date labels. When the summary
 * names a sportJson file, that file is downloaded into the cache, read back and parsed into
 * per-sample beans, then drawn as a heart-rate scatter chart with average and range labels.
 * Control runs initView, sportDetail, onResult, then setInitData and requestDownLoadFile, and
 * finally setValueData. The min and max fields are shared state that setValueData accumulates and
 * then pads.
 */
package com.pelbevik.cn.health.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.components.Description;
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
import com.pelbevik.cn.health.bean.TrainingDetailModel;
import com.pelbevik.cn.health.requestBean.SportJsonRequestBean;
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
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 冥想训练详情
 */
public class MeditationDetailActivity extends BaseActivity implements View.OnClickListener, RunEndShareDialog.IOnClickLister {

    private TextView tv_fenzhong,tv_time,tv_pjxl,tv_xlbh;
    private ScatterChart chart_xinlv;

    /**
     * Intent extra key under which the caller puts the record id; initView reads it just before
     * the request is sent.
     */
    public static final String Id_Pram = "Id_Pram";
    private String id;

    /**
     * Running heart-rate extremes, filled while setValueData walks the samples; both start at 0,
     * and 0 in the min field means no reading has been taken yet.
     */
    private float xinLvMax = 0, xinLvMin = 0;

    @Override
    public int setContentLayout() {
        return R.layout.activity_meditation_detail;
    }

    @Override
    public void initView() {
        setTvTitle(getString(R.string.xunlian_xiangqing));

        tv_fenzhong = findViewById(R.id.tv_fenzhong);
        tv_time = findViewById(R.id.tv_time);
        tv_pjxl = findViewById(R.id.tv_pjxl);
        tv_xlbh = findViewById(R.id.tv_xlbh);
        chart_xinlv = findViewById(R.id.chart_xinlv);

        chart_xinlv.setNoDataText(getString(R.string.myactivitydata_noDate));

        // A missing extra leaves id null, and String.format then puts the text "null" into the
        // request URL.
        id = getIntent().getStringExtra(Id_Pram);
        sportDetail();
    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

        }
    }

    /**
     * Reads the whole APSaveSportData.txt asset into one String, sizing the buffer from
     * available() and decoding with the platform default charset; any IOException is rethrown
     * unchecked.
     */
    public String readXMLinString() {

        try {
            InputStream is = getAssets().open("APSaveSportData.txt");
            int size = is.available();
            // Read the entire asset into a local byte buffer.
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            // Convert the buffer into a string.
            String text = new String(buffer);
            return text;
        } catch (IOException ex) {

            System.out.println("本地数据--IOException-" + ex.getMessage());
            throw new RuntimeException(ex);
        }
    }

    //运动详情
    private void sportDetail() {
        createLoadingDialog();
        HashMap<String, Object> requestMap = new HashMap<>();
        RetrofitUtil.getInstance();
        // The record id is substituted into the endpoint pattern and the JSON body is an empty
        // map; the loading dialog opened above is closed on both the success and failure paths.
        RetrofitUtil.sendPostRequestJson(String.format(Constant.sportDetail, id), requestMap, TrainingDetailModel.class,
                new RetrofitUtil.AbstractResultHandler<TrainingDetailModel>(getActivity()) {
                    @Override
                    public void onResult(TrainingDetailModel response) {
                        closeDialog();
                        if (response != null && response.data != null) {
                            // Summary fields are filled first; the chart appears only later, once
                            // the separate sportJson download finishes.
                            setInitData(response.data);
                            if (!TextUtils.isEmpty(response.data.sportJson)) {
                                requestDownLoadFile(response.data.sportJson);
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

    private void setInitData(SportResponseListBean item) {

        //时长
        if (!TextUtils.isEmpty(item.duration)) {
            // duration is parsed as an int before formatting, so a non-numeric value throws
            // NumberFormatException here.
            tv_fenzhong.setText("" + TimeUtil.formatsecondsMs(Integer.parseInt(item.duration)));
        }

        // Unlike duration, sportDate is passed on without an emptiness check.
        tv_time.setText(DateUtils.getStringToStringMs(item.sportDate, "yyyy-MM-dd"));

    }

    private void requestDownLoadFile(String fileName) {

        // The downloaded file name is also the cache file name, so downloading the same record
        // again overwrites the same file.
        LoadFileModel.loadFile(fileName, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                Log.e("tag", "下载文件-->onResponse");

                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                try {
                    // If the response carries no body, the dereference below throws and the catch
                    // logs it, leaving the chart empty.
                    ResponseBody body = response.body();
                    is = body.byteStream();
                    long total = body.contentLength();

                    File fileDir = FileTools.getCacheDir();
                    if (!fileDir.exists()) {
                        fileDir.mkdirs();
                        Log.e("tag", "创建缓存目录： " + fileDir.toString());
                    }
                    File file = FileTools.getCacheFile(fileName);
                    Log.e("tag", "创建缓存文件： " + file.toString());
                    if (!file.exists()) {
                        // createNewFile runs only for a missing file; an existing one is truncated
                        // by the FileOutputStream opened next.
                        file.createNewFile();
                    }
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Progress is only logged; for example, 1024 of 4096 bytes gives 25.
                        int progress = (int) (sum * 1.0f / total * 100);
                        Log.e("tag", "写入缓存文件" + file.getName() + "进度: " + progress);
                    }
                    // Flushing before the read-back below makes the full download visible in the
                    // file while fos is still open.
                    fos.flush();
                    //加载完成
                    Log.e("tag", "文件下载成功,准备展示文件。");
                    Type jsonType = new TypeToken<LinkedList<SportJsonRequestBean>>() {
                    }.getType();
                    Gson gson = new Gson();
                    // The cached file is read back as text and parsed as a JSON array into a
                    // LinkedList of per-sample beans, in file order.
                    LinkedList<SportJsonRequestBean> allFile = gson.fromJson(FileUtils.readDataAllFile(getActivity(), file.toString()), jsonType);

                    setValueData(allFile);

                } catch (Exception e) {
                    // Any failure in writing, reading or parsing, or inside setValueData, is
                    // logged and swallowed here.
                    Log.e("tag", "文件下载异常 = " + e.toString());
                } finally {
                    if (is != null)
                        try {
                            is.close();
                        } catch (IOException e) {
                        }
                    if (fos != null)
                        try {
                            fos.close();
                        } catch (IOException e) {
                        }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e("tag", "文件下载失败");
            }
        });
    }

    //心率数据
    private void setValueData(List<SportJsonRequestBean> list) {
        // Nothing is drawn for a null or empty list, so the chart keeps its no-data text.
        if (list == null || list.size() == 0) return;

        ArrayList<Entry> values = new ArrayList<>();

        int granularity = 3; //数据连接间隔
        int labelCount;

        System.out.println("获取分钟----ist.size()--" + list.size());

        // Span on the x axis, computed as size × 3 / 60 and logged as minutes: 600 samples give
        // 30.0.
        double time = list.size() * granularity / 60d;

        System.out.println("获取分钟------" + time);

        // Longer spans get wider label steps; 30.0 falls in the 25 to 45 band, so the step becomes
        // 5. The initial value of 3 only feeds the span calculation above.
        if (time >= 45) {
            granularity = 15;
        } else if (time >= 25) {
            granularity = 5;
        } else if (time >= 10) {
            granularity = 3;
        } else {
            granularity = 1;
        }

        // The label count rounds the span up to whole steps: 30.0 with step 5 gives 6, 31.0 gives
        // 6 + 1 = 7, and a span under 1 (fewer than 20 samples) gives 1.
        labelCount = time < 1 ? 1 : (time % granularity == 0 ? (int) (time / granularity) : (int) (time / granularity) + 1);

        XAxis xAxis = chart_xinlv.getXAxis();
        xAxis.setTextColor(getColor(R.color.c_72777A));
        // The axis ends at step × label count, which always reaches or passes the last sample: 7
        // labels of 5 give 35 for a span of 31.0.
        xAxis.setAxisMaximum(granularity * labelCount);
        xAxis.setDrawGridLines(true);
        xAxis.setGranularity(granularity);//设置虚线密度
        xAxis.setAxisMinimum(0);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new MyXAxisValueFormatter(granularity * labelCount));

        Description description = chart_xinlv.getDescription();
        description.setEnabled(false);

        Legend l = chart_xinlv.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXOffset(5f);
        // A zero form size hides the legend's colour key, and the data set's label below is empty
        // as well.
        l.setFormSize(0f);

        YAxis rightAxis = chart_xinlv.getAxisRight();
        rightAxis.setEnabled(false);

        System.out.println("获取分钟---刻度---" + labelCount);

        float xinLvSum = 0;
        int xinLvCount = 0;
        // Each sample's x position is i × 3 / 60 and does not depend on the chosen label step, so
        // sample 20 sits at 1.0; entries with an empty maxHeartRate are skipped, leaving a gap.
        for (int i = 0; i < list.size(); i++) {
            try {
                if (!TextUtils.isEmpty(list.get(i).maxHeartRate)) {
                    // A string that fails to parse throws while the Entry is being built, before
                    // anything is added or counted, and the catch below skips just that sample.
                    values.add(new Entry((float) (i * 3 / 60d), Float.parseFloat(list.get(i).maxHeartRate)));
                    xinLvSum += Float.parseFloat(list.get(i).maxHeartRate);
                    xinLvCount++;

                    // The first valid reading seeds the minimum, because the field starts at 0,
                    // which would otherwise stay below every real value.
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

        chart_xinlv.setDragEnabled(false);
        chart_xinlv.setScaleEnabled(false);
        // down-scaling
        chart_xinlv.setMaxVisibleValueCount(0);
        // if disabled, scaling can be done on x- and y-axis separately
        chart_xinlv.setPinchZoom(false);

        // Touch stays on while drag and scale are off, so taps still highlight points and show the
        // marker view set below.
        chart_xinlv.setTouchEnabled(true);
        MyMarkerView markerView = new MyMarkerView(this, R.layout.layout_custom_marker_view);
        chart_xinlv.setMarkerView(markerView);

        // The cast truncates: a sum of 7250 over 100 valid samples shows 72.
        tv_pjxl.setText((xinLvCount == 0 ? 0 : (int) (xinLvSum / xinLvCount)) + "");

        // The range text uses the extremes before padding, truncated to int.
        tv_xlbh.setText((int)xinLvMin + "-" + (int)xinLvMax);
        // The padding is applied here once. For min 60 and max 120, the fields become 55 and 129
        // and the axis spans 55 to 129. The step is (129 − 55) / 5 = 14.8.
        xinLvMin -= 5;
        xinLvMax += 9;

        YAxis leftAxis = chart_xinlv.getAxisLeft();
        leftAxis.setTextColor(getColor(R.color.c_72777A));
        leftAxis.setAxisMaximum(xinLvMax);
        leftAxis.setAxisMinimum(xinLvMin);
        leftAxis.setGranularity((xinLvMax - xinLvMin) / 5);

        ScatterDataSet set1 = new ScatterDataSet(values, "");
        set1.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
        set1.setScatterShapeSize(8f);
        set1.setColor(getColor(R.color.c_60D39C));

        ArrayList<IScatterDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        ScatterData data = new ScatterData(dataSets);
        // Setting the data and invalidating redraws the chart in place of the no-data text.
        chart_xinlv.setData(data);
        chart_xinlv.invalidate();
    }
}
