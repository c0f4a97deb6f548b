/*
 * Shows a settings screen with a rank grid backed by SkippingOverRankGvAdapter and a grouped bar
 * chart filled with fixed sample values. initView finds the views, attaches the adapter and then
 * calls setChart. setChart styles the gestures, axes, legend and marker, then calls setData last
 * to load two bar sets side by side. The activity is registered as the chart's selection listener,
 * so a tapped bar is logged and shown as a toast.
 */
package com.pelbevik.cn.health.activity;

import android.graphics.Color;
import android.util.Log;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.customview.MyGridView;
import com.pelbevik.cn.customview.MyMarkerView;
import com.pelbevik.cn.health.adapter.SkippingOverRankGvAdapter;
import com.pelbevik.cn.util.ToastUtils;

import java.util.ArrayList;

public class MeditationOverSettingActivity extends BaseActivity implements OnChartValueSelectedListener {
    private BarChart mChart;
    private MyGridView grid_view_rank;
    private SkippingOverRankGvAdapter rankGvAdapter;

    @Override
    public int setContentLayout() {
        return R.layout.activity_meditation_over_setting;
    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    public void initView() {
        setTvTitle(getString(R.string.yundong_shezhi));
        mChart = findViewById(R.id.mChart);
        grid_view_rank = findViewById(R.id.grid_view_rank);
        rankGvAdapter = new SkippingOverRankGvAdapter(this);
        grid_view_rank.setAdapter(rankGvAdapter);
        setChart();
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Configures gestures, axes, legend and marker first, then loads the data, so the chart is
     * drawn with its final styling.
     */
    private void setChart() {
        mChart.setOnChartValueSelectedListener(this);
        mChart.setDrawValueAboveBar(true);//让数值显示柱体的上面
        mChart.setPinchZoom(true);//是否可以利用手势缩放
        mChart.setDrawBarShadow(false);//是否绘制阴影

        mChart.setDrawGridBackground(false);//是否绘制网格的背景
        // Y scaling and double-tap zoom are turned off, so only the pinch gesture zooms.
        mChart.setScaleYEnabled(false);/*禁止y轴上放大缩小*/
        mChart.setDoubleTapToZoomEnabled(false);/*禁止双击放大*/
        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        MyMarkerView mv = new MyMarkerView(this, R.layout.layout_custom_marker_view);
        mChart.setMarkerView(mv);
        Legend l = mChart.getLegend();
        l.setTextSize(10);
        l.setFormSize(10);
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setWordWrapEnabled(true);

        xAxis = mChart.getXAxis();
        xAxis.setLabelRotationAngle(-20);
        // Centred labels sit in the middle of each group rather than on grid lines, which matches
        // the grouped bars built in setData.
        xAxis.setCenterAxisLabels(true);
        xAxis.setTextColor(getColor(R.color.c_72777A));

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setDrawGridLines(true);//ture 显示横线 false 不显示 默认为ture
        // The 30 percent top space leaves room for the values drawn above the bars, and the zero
        // minimum makes each bar start at the axis.
        leftAxis.setSpaceTop(30f);
        leftAxis.setAxisMinValue(0f);
        mChart.getAxisRight().setEnabled(false);
        mChart.setBorderWidth(0.15f);
        leftAxis.setTextColor(getColor(R.color.c_72777A));
        Description description = new Description();
        description.setText("");
        mChart.setDescription(description);
        setData(10);
    }


    public void setData(int count) {

        //x轴上的刻度标签
        ArrayList xVals = new ArrayList();
        for (int i = 0; i < count; i++) {
            xVals.add("小谢" + i);
        }

        /*柱状图的数据*/
        ArrayList<BarEntry> yyb_valueSet1 = new ArrayList<>();//定义装第一组数据的集合
        ArrayList<BarEntry> yyb_valueSet2 = new ArrayList<>();
        ArrayList<BarEntry> yyb_valueSet3 = new ArrayList<>();
        // Both charted sets use x positions 1 to 5; groupBars later places the entries again, so
        // these x values only fix their order.
        yyb_valueSet1.add(new BarEntry(1, 12));
        yyb_valueSet1.add(new BarEntry(2, 11));
        yyb_valueSet1.add(new BarEntry(3, 14));
        yyb_valueSet1.add(new BarEntry(4, 16));
        yyb_valueSet1.add(new BarEntry(5, 10));

        yyb_valueSet2.add(new BarEntry(1, 8));
        yyb_valueSet2.add(new BarEntry(2, 6));
        yyb_valueSet2.add(new BarEntry(3, 10));
        yyb_valueSet2.add(new BarEntry(4, 14));
        yyb_valueSet2.add(new BarEntry(5, 9));

        yyb_valueSet3.add(new BarEntry(1, 7));
        yyb_valueSet3.add(new BarEntry(2, 5));
        yyb_valueSet3.add(new BarEntry(3, 8));
        yyb_valueSet3.add(new BarEntry(4, 9));
        yyb_valueSet3.add(new BarEntry(5, 5));


        //数据
        BarDataSet barDataSet1 = new BarDataSet(yyb_valueSet1, "一季度");
        BarDataSet barDataSet2 = new BarDataSet(yyb_valueSet2, "二季度");
        barDataSet1.setColor(getColor(R.color.c_EA4459));//设置第一组柱状图的颜色
        barDataSet2.setColor(getColor(android.R.color.white));//设置第二组柱状图的颜色
        ArrayList<IBarDataSet> list = new ArrayList<>();//装入组数据集的集合，并将其传给BarData构造器
        list.add(barDataSet1);
        list.add(barDataSet2);
        BarData yyb_data = new BarData(list);
        yyb_data.setDrawValues(true);//显示数值
        yyb_data.setValueTextColor(Color.BLACK);
        yyb_data.setValueTextSize(13);
        // With bars 0.15 wide and no bar space, the group space is 1 - 2 * 0.15 = 0.7, so each
        // pair of bars spans exactly 1.0 starting from getXMin, which is 1 here.
        yyb_data.setBarWidth(0.15f);//设置柱子的宽度
        // The two sets sit side by side at each x position; the group space fills the rest of each one-unit interval.
        yyb_data.groupBars(yyb_data.getXMin(), 1f - 2 * yyb_data.getBarWidth(), 0f);
        mChart.setData(yyb_data);
        mChart.animateXY(800, 800);/*x轴和y轴的动画，时间*/
        // The library applies this limit to the data already loaded, so it follows setData; up to
        // 15 x units show at once, more than the 5 groups here.
        mChart.setVisibleXRangeMaximum(15);
        mChart.invalidate();
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        Log.i("Activity", "Selected: " + e.toString());
        ToastUtils.showToast("" + e.toString());
    }

    @Override
    public void onNothingSelected() {
        Log.i("Activity", "Nothing selected.");
    }
}
