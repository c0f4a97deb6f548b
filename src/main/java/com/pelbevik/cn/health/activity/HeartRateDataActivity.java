/*
 * Shows a user's heart-rate statistics for a chosen period and draws them as a floating-bar chart.
 * On start, on each period tab click and on each HeartRateInputEvent, rateCalculate posts the
 * current type to the server. The response fills the summary text views and is passed to
 * initChart. initChart groups the records by a period key into per-bucket minimum and maximum
 * pairs. It turns each pair into a two-segment stacked bar whose lower segment is transparent, so
 * only the min-to-max span shows. The type field and the timeKey list are shared state: initChart
 * writes them and the axis label formatter reads them later, when the chart draws.
 */
package com.pelbevik.cn.health.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.dialog.SureCancelDialog;
import com.pelbevik.cn.event.health.HeartRateInputEvent;
import com.pelbevik.cn.health.bean.RateCalculateModel;
import com.pelbevik.cn.health.util.UnifiedBlePromptsUtil;
import com.pelbevik.cn.home.util.EarphoneUtil;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.util.time.DateUtils;
import com.vise.baseble.utils.BleUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HeartRateDataActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Period tabs, summary text views, the chart and the detection button, all bound in initView;
     * onClick switches on their view ids.
     */
    private TextView tv_nian;
    private TextView tv_zhou;
    private TextView tv_yue;
    private TextView tv_ri;
    private TextView tv_pjxl;
    private TextView tv_zdxl;
    private BarChart chart_xinlv;
    private TextView tv_value;
    private TextView tv_time;
    private TextView tv_jiance;
    private int jianju = 15;
    private int size = 1;
    /**
     * 心率最低值
     */
    public int minHeartRate;
    /**
     * 心率最高值
     */
    public int maxHeartRate;
    /**
     * 0-日，1-周 2-月，3-年
     */
    private int type = 0;
    /**
     * Filled only in day mode: the distinct bucket labels in first-seen order, where the list
     * index is the bar's x position and the formatter's label lookup key.
     */
    private List<String> timeKey = new ArrayList<>();

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_heart_rate_data;
    }

    @Override
    public void initView() {
        setTvTitle(getString(R.string.running_heartrate));
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setOnClickListener(this);
        // setCompoundDrawables draws a drawable only within its bounds, so the bounds are set to
        // the intrinsic minimum size first; without them the icon would not appear.
        Drawable heat = getDrawable(R.drawable.icon_add_heat);
        heat.setBounds(0, 0, heat.getMinimumWidth(), heat.getMinimumHeight());
        tvTitleRight.setCompoundDrawables(null, null, heat, null);
        tv_zhou = findViewById(R.id.tv_zhou);
        tv_yue = findViewById(R.id.tv_yue);
        tv_nian = findViewById(R.id.tv_nian);
        tv_ri = findViewById(R.id.tv_ri);
        tv_pjxl = findViewById(R.id.tv_pjxl);
        tv_zdxl = findViewById(R.id.tv_zdxl);
        chart_xinlv = findViewById(R.id.chart_xinlv);
        tv_value = findViewById(R.id.tv_value);
        tv_time = findViewById(R.id.tv_time);
        tv_jiance = findViewById(R.id.tv_jiance);
        tv_zhou.setOnClickListener(this);
        tv_yue.setOnClickListener(this);
        tv_nian.setOnClickListener(this);
        tv_ri.setOnClickListener(this);
        tv_jiance.setOnClickListener(this);
        // Shown whenever the chart holds no data, for example after initChart clears it for an
        // empty record list.
        chart_xinlv.setNoDataText(getString(R.string.myactivitydata_noDate));
        // First load uses the default type 0.
        rateCalculate();
    }

    @Override
    public void initPresenter() {

    }

    /*
     * 设置数据，首先实例化一个BarChart的数据集合
     * */
    private void setBaseChart() {
        setChartData(chart_xinlv);
    }

    private void setChartData(BarChart barChart) {
        ArrayList<BarEntry> values1 = new ArrayList<BarEntry>();
        for (int i = 0; i < 1; i++) {
            values1.add(new BarEntry(i, new float[]{(float) (Math.random() * 12), (float) (Math.random() * 12)}));
        }
        if (barChart.getData() != null &&
                barChart.getData().getDataSetCount() > 0) {
            BarDataSet set = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            set.setValues(values1);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {
            BarDataSet set = new BarDataSet(values1, "");
            set.setColors(new int[]{android.R.color.transparent, R.color.colorPrimary}, this);
            set.setStackLabels(new String[]{"数据1", "数据2"});
            ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
            dataSets.add(set);
            BarData data = new BarData(dataSets);
            data.setValueTextColor(Color.WHITE);
            barChart.setData(data);
        }
        barChart.setFitBars(true);//适应边框
        barChart.invalidate();
    }

    private void setRunInspireDialog() {
        // A single prompt whose yes and no buttons both just dismiss it; it takes no other action.
        SureCancelDialog suDialog=new SureCancelDialog(getActivity());
        suDialog.setMessage(getString(R.string.onlyhaptifit));
        suDialog.setTitle(getString(R.string.tips));
        suDialog.setCancelable();
        suDialog.setNoOnclickListener(new SureCancelDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                suDialog.dismiss();
            }
        });
        suDialog.setYesOnclickListener(new SureCancelDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                suDialog.dismiss();
            }
        });
        suDialog.show();
    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Checks run in order: Bluetooth enabled, then a connected device, then whether that
            // device's name passes the generation check. Only the last case opens the detection
            // screen; any other connected device gets the prompt dialog instead.
            case R.id.tv_jiance:
                if (!BleUtil.isBleEnable(this)) {
                    UnifiedBlePromptsUtil.noOpenBleDialog(getActivity());
                } else if (Constant.connentLeDevice == null) {
                    UnifiedBlePromptsUtil.noConnectBleDialog(getActivity());
                }else{
                    if(!EarphoneUtil.isFourthGeneration(Constant.connentLeDevice.getName())){
                        setRunInspireDialog();
                    }else {
                        launchActivity(HeartRateDetectionActivity.class);
                    }
                }
                break;
            case R.id.tv_nian:
                // Each tab case highlights its own tab and resets the other three, then sets type
                // and reloads. Here tv_nian maps to type 3.
                tv_zhou.setTextColor(getColor(R.color.c_232732_n));
                tv_yue.setTextColor(getColor(R.color.c_232732_n));
                tv_nian.setTextColor(getColor(R.color.c_3CCDD2));
                tv_ri.setTextColor(getColor(R.color.c_232732_n));
                tv_zhou.setBackgroundResource(0);
                tv_yue.setBackgroundResource(0);
                tv_nian.setBackgroundResource(R.drawable.shape_2e2e30_4);
                tv_ri.setBackgroundResource(0);
                type = 3;
                rateCalculate();
                break;
            // tv_ri maps to type 0, which is the default period and the mode that uses timeKey.
            case R.id.tv_ri:
                tv_zhou.setTextColor(getColor(R.color.c_232732_n));
                tv_yue.setTextColor(getColor(R.color.c_232732_n));
                tv_nian.setTextColor(getColor(R.color.c_232732_n));
                tv_ri.setTextColor(getColor(R.color.c_3CCDD2));
                tv_zhou.setBackgroundResource(0);
                tv_yue.setBackgroundResource(0);
                tv_nian.setBackgroundResource(0);
                tv_ri.setBackgroundResource(R.drawable.shape_2e2e30_4);
                type = 0;
                rateCalculate();
                break;
            case R.id.tv_title_right:
                launchActivity(HeartRateInputActivity.class);
                break;
            // tv_yue maps to type 2, which buckets records by the day number returned by
            // DateUtils.getStringToDay.
            case R.id.tv_yue:
                tv_zhou.setTextColor(getColor(R.color.c_232732_n));
                tv_yue.setTextColor(getColor(R.color.c_3CCDD2));
                tv_nian.setTextColor(getColor(R.color.c_232732_n));
                tv_ri.setTextColor(getColor(R.color.c_232732_n));
                tv_zhou.setBackgroundResource(0);
                tv_yue.setBackgroundResource(R.drawable.shape_2e2e30_4);
                tv_nian.setBackgroundResource(0);
                tv_ri.setBackgroundResource(0);
                type = 2;
                rateCalculate();
                break;
            // tv_zhou maps to type 1, which buckets records by the value returned by
            // DateUtils.getStringToWeek.
            case R.id.tv_zhou:
                tv_zhou.setTextColor(getColor(R.color.c_3CCDD2));
                tv_yue.setTextColor(getColor(R.color.c_232732_n));
                tv_nian.setTextColor(getColor(R.color.c_232732_n));
                tv_ri.setTextColor(getColor(R.color.c_232732_n));
                tv_zhou.setBackgroundResource(R.drawable.shape_2e2e30_4);
                tv_yue.setBackgroundResource(0);
                tv_nian.setBackgroundResource(0);
                tv_ri.setBackgroundResource(0);
                type = 1;
                rateCalculate();
                break;
        }
    }

    /**
     * 查询心率信息
     */
    private void rateCalculate() {
        // The loading dialog opened here is closed in both onResult and onAfterFailure. If the
        // model or its data is null, the dialog still closes and the views keep their previous
        // contents.
        createLoadingDialog();
        Map<String, Object> map = new HashMap<String, Object>();
        // The server receives only the period type; the period's date range is not sent from here.
        map.put("type", type);
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.rateCalculate, map,
                RateCalculateModel.class, new RetrofitUtil.AbstractResultHandler<RateCalculateModel>(getActivity()) {
                    @Override
                    public void onResult(RateCalculateModel baseModel) {
                        closeDialog();
                        if (baseModel != null && baseModel.data != null) {
                            tv_pjxl.setText(baseModel.data.averageHeartRate + "");
                            tv_zdxl.setText(baseModel.data.maxHeartRate + "");
                            tv_value.setText(baseModel.data.minHeartRate
                                    + "-" + baseModel.data.maxHeartRate);
                            minHeartRate = baseModel.data.minHeartRate;
                            maxHeartRate = baseModel.data.maxHeartRate;
                            // Shows today's date, not the time of any record.
                            tv_time.setText(DateUtils.formatDateToString(new Date(), "yyyy-MM-dd"));
                            initChart(baseModel.data);
                        }
                    }

                    @Override
                    public void onAfterFailure() {
                        closeDialog();
                    }

                    @Override
                    public void onBeforeResult() {

                    }
                });
    }

    private void initChart(RateCalculateModel.DataBean dataBean){
        // An empty or missing list clears the chart so the no-data text appears. The summary text
        // views were already updated from the same response before this call.
        if(dataBean.heartRateVoList==null||dataBean.heartRateVoList.size()==0){
            chart_xinlv.clear();
            return;
        }
        ArrayList<BarEntry> values1 = new ArrayList<BarEntry>();
        if (type == 0) {
            // Day mode groups records by the string key from DateUtils.getStringToStringMs and
            // skips records with an empty createTime. Each key holds a running {min, max}. For
            // example, records (60, 90) and (55, 80) with the same key end as {55, 90}.
            Map<String, float[]> hashMap = new HashMap<>();
            timeKey.clear();
            String timeDay;
                for (int i = 0; i < dataBean.heartRateVoList.size(); i++) {
                    if (!TextUtils.isEmpty(dataBean.heartRateVoList.get(i).createTime)) {
                        timeDay = DateUtils.getStringToStringMs(dataBean.heartRateVoList.get(i).createTime);
                        System.out.println("获取当前的日的时间---" + timeDay);
                        // The stored array is changed in place, so the put that follows stores the
                        // same reference again.
                        if (hashMap.containsKey(timeDay)) {
                            float[] values = hashMap.get(timeDay);
                            if (dataBean.heartRateVoList.get(i).minHeartRate < values[0]) {
                                values[0] = dataBean.heartRateVoList.get(i).minHeartRate;
                            }
                            if (dataBean.heartRateVoList.get(i).maxHeartRate > values[1]) {
                                values[1] = dataBean.heartRateVoList.get(i).maxHeartRate;
                            }
                            hashMap.put(timeDay, values);
                        } else {
                            timeKey.add(timeDay);
                            float[] values = new float[]{dataBean.heartRateVoList.get(i).minHeartRate, dataBean.heartRateVoList.get(i).maxHeartRate};
                            hashMap.put(timeDay, values);
                        }
                    }
                }
            // Bars take x positions 0..n-1 in timeKey order. The second value becomes a height
            // relative to the first: {55, 90} becomes {55, 35}. The stacked bar then has a 55-high
            // transparent base and a visible 35-high segment spanning 55 to 90.
            for (int i = 0; i < timeKey.size(); i++) {
                float[] values = hashMap.get(timeKey.get(i));
                values[1] -= values[0];
                values1.add(new BarEntry(i, values));
                System.out.println("获取当前的日坐标点-------"+values[0]+"----"+values[1]);
            }
        } else if (type == 1) {
                // Week mode buckets records by the int from DateUtils.getStringToWeek and keeps
                // the same running min and max per key.
                Map<Integer, float[]> hashMap = new HashMap<>();
                for (int i = 0; i < dataBean.heartRateVoList.size(); i++) {
                    if (!TextUtils.isEmpty(dataBean.heartRateVoList.get(i).createTime)) {
                        int time_week = DateUtils.getStringToWeek(dataBean.heartRateVoList.get(i).createTime);
                        System.out.println("获取当前的周的时间---" + time_week);
                        if (hashMap.containsKey(time_week)) {
                            float[] values = hashMap.get(time_week);
                            if (dataBean.heartRateVoList.get(i).minHeartRate < values[0]) {
                                values[0] = dataBean.heartRateVoList.get(i).minHeartRate;
                            }
                            if (dataBean.heartRateVoList.get(i).maxHeartRate > values[1]) {
                                values[1] = dataBean.heartRateVoList.get(i).maxHeartRate;
                            }
                            hashMap.put(time_week, values);
                        } else {
                            float[] values = new float[]{dataBean.heartRateVoList.get(i).minHeartRate, dataBean.heartRateVoList.get(i).maxHeartRate};
                            hashMap.put(time_week, values);
                        }
                    }
                }
                // Walks keys 0 to 7 and adds a bar for each one, using zero-height {0, 0} bars for
                // keys with no records. Key 0 is placed at x 7 and every other key at its own
                // value, so the formatter labels x 7 with getWeek(1).
                for (int i = 0; i < 8; i++) {
                    if (hashMap.containsKey(i)) {
                        float[] values = hashMap.get(i);
                        values[1] -= values[0];
                        if (i == 0)
                            values1.add(new BarEntry(7, values));
                        else
                            values1.add(new BarEntry(i, values));
                        System.out.println("获取当前的周坐标点-------"+values[0]+"----"+values[1]);
                    } else {
                        float[] values = new float[]{0, 0};
                        values[1] -= values[0];
                        if (i == 0)
                            values1.add(new BarEntry(7, values));
                        else
                            values1.add(new BarEntry(i, values));
                    }
                }
        } else if (type == 2) {
            // Month mode buckets records by DateUtils.getStringToDay and builds one bar per key
            // from 1 to 31 at x equal to the key. Days with no records get zero-height bars.
            Map<Integer, float[]> hashMap = new HashMap<>();
            for (int i = 0; i < dataBean.heartRateVoList.size(); i++) {
                if (!TextUtils.isEmpty(dataBean.heartRateVoList.get(i).createTime)) {
                    int time_day = DateUtils.getStringToDay(dataBean.heartRateVoList.get(i).createTime);
                    System.out.println("获取当前的日的时间---" + time_day);
                    if (hashMap.containsKey(time_day)) {
                        float[] values = hashMap.get(time_day);
                        if (dataBean.heartRateVoList.get(i).minHeartRate < values[0]) {
                            values[0] = dataBean.heartRateVoList.get(i).minHeartRate;
                        }
                        if (dataBean.heartRateVoList.get(i).maxHeartRate > values[1]) {
                            values[1] = dataBean.heartRateVoList.get(i).maxHeartRate;
                        }
                        hashMap.put(time_day, values);
                    } else {
                        float[] values = new float[]{dataBean.heartRateVoList.get(i).minHeartRate, dataBean.heartRateVoList.get(i).maxHeartRate};
                        hashMap.put(time_day, values);
                    }
                }
            }
            for (int i = 1; i < 32; i++) {
                if (hashMap.containsKey(i)) {
                    float[] values = hashMap.get(i);
                    values[1] -= values[0];
                    values1.add(new BarEntry(i, values));
                    System.out.println("获取当前的日坐标点-------"+values[0]+"----"+values[1]);
                } else {
                    float[] values = new float[]{0, 0};
                    values[1] -= values[0];
                    values1.add(new BarEntry(i, values));
                }
            }
        } else if (type == 3) {
            // Year mode buckets records by DateUtils.getStringToMonth and builds one bar per key
            // from 1 to 12 at x equal to the key. Empty months get zero-height bars.
            Map<Integer, float[]> hashMap = new HashMap<>();
            for (int i = 0; i < dataBean.heartRateVoList.size(); i++) {
                if (!TextUtils.isEmpty(dataBean.heartRateVoList.get(i).createTime)) {
                    int time_month = DateUtils.getStringToMonth(dataBean.heartRateVoList.get(i).createTime);
                    System.out.println("获取当前的月的时间---" + time_month);
                    if (hashMap.containsKey(time_month)) {
                        float[] values = hashMap.get(time_month);
                        if (dataBean.heartRateVoList.get(i).minHeartRate < values[0]) {
                            values[0] = dataBean.heartRateVoList.get(i).minHeartRate;
                        }
                        if (dataBean.heartRateVoList.get(i).maxHeartRate > values[1]) {
                            values[1] = dataBean.heartRateVoList.get(i).maxHeartRate;
                        }
                        hashMap.put(time_month, values);
                    } else {
                        float[] values = new float[]{dataBean.heartRateVoList.get(i).minHeartRate, dataBean.heartRateVoList.get(i).maxHeartRate};
                        hashMap.put(time_month, values);
                    }
                }
            }
            for (int i = 1; i < 13; i++) {
                if (hashMap.containsKey(i)) {
                    float[] values = hashMap.get(i);
                    values[1] -= values[0];
                    values1.add(new BarEntry(i, values));
                    System.out.println("获取当前的月坐标点-------"+values[0]+"----"+values[1]);
                } else {
                    float[] values = new float[]{0, 0};
                    values[1] -= values[0];
                    values1.add(new BarEntry(i, values));
                }
            }
        }

        chart_xinlv.setDrawValueAboveBar(true);
        chart_xinlv.setDrawBarShadow(false);
        chart_xinlv.setDrawGridBackground(false);
        chart_xinlv.setScaleYEnabled(false);
        chart_xinlv.setDoubleTapToZoomEnabled(false);
        XAxis xAxis = chart_xinlv.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        chart_xinlv.setDragEnabled(false);//是否可以拖动
        chart_xinlv.setScaleEnabled(false);// 缩放
        chart_xinlv.setPinchZoom(false);//x，y轴分别缩放
        Legend legend = chart_xinlv.getLegend();
        legend.setDrawInside(false);
        legend.setXOffset(2.0f);
        legend.setFormSize(0f);
        xAxis.setTextColor(getColor(R.color.c_72777A));
        // This granularity is overwritten by each of the four type branches below. It only stays
        // in effect for a type outside 0 to 3.
        xAxis.setGranularity(8f);
        xAxis.setDrawGridLines(false);//不设置网格
        if (type == 0) {
            // With up to 8 day buckets the axis is fixed to 0..8 with a step of 1, leaving blank
            // labels past the last key. With more buckets it spans 0..n-1 with a step of 2; for
            // example, 12 keys give 0..11 labelled every second bar.
            if (timeKey.size() <= 8) {
                xAxis.setAxisMaximum(8);
                xAxis.setAxisMinimum(0);
                xAxis.setGranularity(1);
            } else {
                xAxis.setAxisMaximum(timeKey.size() - 1);
                xAxis.setAxisMinimum(0);
                xAxis.setGranularity(2);
            }
        } else if (type == 1) {
                // Range 0..8 covers key 0's bar placed at 7 and leaves x 0 and 8 as empty edges.
                xAxis.setAxisMaximum(8);
                xAxis.setAxisMinimum(0);
                xAxis.setGranularity(1);
                xAxis.setLabelCount(8, false);
        } else if (type == 2) {
            xAxis.setAxisMaximum(31);
            xAxis.setAxisMinimum(1);
            xAxis.setGranularity(1);
            xAxis.setLabelCount(16, false);
            chart_xinlv.setVisibleXRangeMaximum(31);
        } else if (type == 3) {
            xAxis.setAxisMaximum(12);
            xAxis.setAxisMinimum(1);
            xAxis.setGranularity(1);
            xAxis.setLabelCount(12, false);
            chart_xinlv.setVisibleXRangeMaximum(12);
        } else {
            xAxis.setLabelCount(22, true);
        }
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Reads type and timeKey when the chart draws, not when this formatter is created. Values
        // are truncated with an int cast. In day mode, any x past the last key, for example 3 to 8
        // with three keys, returns an empty label.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (type == 0) {
                    if (timeKey.size() <= value)
                        return "";
                    else
                        return timeKey.get((int) value);
                } else if (type == 1) {
                    // x 0 is left blank. Any other x from 1 to 6 is labelled with getWeek(x + 1),
                    // so x 1 uses getWeek(2).
                    if (value == 0) {
                        return "";
                    } else if (value == 7)
                        return DateUtils.getWeek(getActivity(), 1);
                    else
                        return DateUtils.getWeek(getActivity(), (int) (value + 1));
                }
                // Month and year modes label each x with its plain day or month number.
                return "" + (int) value;
            }
        });
        YAxis leftAxis = chart_xinlv.getAxisLeft();//左边Y轴
        leftAxis.setDrawGridLines(true);
        //右边Y轴
        YAxis rightAxis = chart_xinlv.getAxisRight();
        rightAxis.setEnabled(false);
        //设置边框
        chart_xinlv.setBorderWidth(2);
        leftAxis.setTextColor(getColor(R.color.c_72777A));
        // The y range is padded to 5 below the overall minimum and 9 above the overall maximum.
        // For example, min 58 and max 120 give an axis from 53 to 129.
        leftAxis.setAxisMinimum(dataBean.minHeartRate - 5);
        leftAxis.setAxisMaximum(dataBean.maxHeartRate + 9);
        // Uses integer division: (120 - 58) / 5 gives a step of 12. A spread below 5 yields a step
        // of 0.
        leftAxis.setGranularity((dataBean.maxHeartRate - dataBean.minHeartRate) / 5);
        Description des = new Description();
        des.setText("");
        chart_xinlv.setDescription(des);
        // Debug output only: prints each bar's base and height.
        for (int i = 0; i < values1.size(); i++) {
            float[] values = values1.get(i).getYVals();
            System.out.println("y轴数据----"+values[0]+"---"+values[1]);
        }
        BarDataSet barDataSet = new BarDataSet(values1, "");
        List<Integer> colors = new ArrayList<>();
        colors.add(getColor(android.R.color.transparent));
        colors.add(getColor(R.color.c_EA4459));
        // The colors are resource ids resolved with this context and follow the float[] order: the
        // base segment is transparent and the span segment uses c_EA4459.
        barDataSet.setColors(new int[]{android.R.color.transparent, R.color.c_EA4459}, this);
        ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        dataSets.add(barDataSet);
        BarData data1 = new BarData(dataSets);
        //设置值不显示
        data1.setValueTextSize(0f);
        // Each bar takes 0.4 of one x unit, which leaves gaps between neighbouring buckets.
        data1.setBarWidth(0.4f);
        chart_xinlv.setData(data1);
        // Touch is turned off here as well as drag and zoom, so highlighting is also unavailable.
        chart_xinlv.setTouchEnabled(false);
        chart_xinlv.invalidate();
    }

    /**
     * Delivered on the main thread because the reload updates views. A non-null event reloads the
     * data for the currently selected type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHeartRateInputEvent(HeartRateInputEvent messageEvent) {
        if (messageEvent != null) {
            rateCalculate();
        }
    }
}
