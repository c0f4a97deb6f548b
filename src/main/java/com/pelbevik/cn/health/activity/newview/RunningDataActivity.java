/*
 * Shows the data of a finished run as five bar charts plus summary texts, treating each parsed
 * record as 3 seconds of activity. initView finds the views and styles each chart through
 * initChart. It then parses the sport JSON file into SportJsonRequestBean records and passes them
 * to setValueData. setValueData builds one entry list per metric, folds each list into at most 12
 * bars by grouping consecutive entries, fills the TextViews, and hands each bar list to the
 * three-argument setChartData. The axis formatters read the peisuNum field when a chart draws, so
 * setValueData must set it before the charts render.
 */
package com.pelbevik.cn.health.activity.newview;

import android.text.TextUtils;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.health.requestBean.SportJsonRequestBean;
import com.pelbevik.cn.health.util.HeartRateUtil;
import com.pelbevik.cn.health.util.SpeedCalculateUtil;
import com.pelbevik.cn.health.util.TimeFormatConversionUtil;
import com.pelbevik.cn.util.FileUtils;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 *
 * 跑步数据的界面
 */
public class RunningDataActivity extends BaseActivity {
    /**
     * Summary views for pace, step frequency, average and maximum stride, vertical amplitude, and
     * average and maximum heart rate, in the same order as the charts below.
     */
    private TextView tv_pjps, tv_bupin, tv_pjbf, tv_zdbf, tv_pasheng, tv_pinjun_xinlv, tv_zuida_xinlv;
    private BarChart chart_peisu, chart_bupin, chart_bufu, chart_pasheng, chart_xinlv;

    /**
     * Run-wide aggregates filled by setValueData; in the max searches a value of 0 means nothing
     * has been found yet.
     */
    private float zuidabupin;
    private float zuidabufu;//最大步幅
    private float pinjunbupin;
    private float pinjunbufu;
    private int pinjuncuizhizhenfu;//平均垂直振幅
    private int pinjunchudishijian;//触地时间
    private int pinjuncuizhizhenfubi;//平均垂直振幅比
    private int chuiZhiMax;//垂直
    private int chuDiMax;//触地时间
    private float xinLvMax, xinLvMin;
    private float pinjunxinlv;
    private float zuidaxinlv;
    // 按X坐标分组的心率最小值/最大值
    private Map<Float, float[]> mapXinLv = new HashMap<>();

    /**
     * Layout inflated for this screen; initView assumes every chart and TextView id it looks up
     * exists in it.
     */
    public int setContentLayout() {
        return R.layout.dialog_bottom_running_data;
    }

    /**
     * Returns false to BaseActivity for this screen.
     */
    @Override
    protected boolean isVisibilityTitleView() {
        return false;
    }

    @Override
    public void initView() {
        tv_pjps = findViewById(R.id.tv_pjps);
        chart_peisu = findViewById(R.id.chart_peisu);

        tv_bupin = findViewById(R.id.tv_bupin);
        chart_bupin = findViewById(R.id.chart_bupin);

        tv_pjbf = findViewById(R.id.tv_pjbf);
        tv_zdbf = findViewById(R.id.tv_zdbf);
        chart_bufu = findViewById(R.id.chart_bufu);

        tv_pasheng = findViewById(R.id.tv_pasheng);
        chart_pasheng = findViewById(R.id.chart_pasheng);

        tv_pinjun_xinlv = findViewById(R.id.tv_pinjun_xinlv);
        tv_zuida_xinlv = findViewById(R.id.tv_zuida_xinlv);
        chart_xinlv = findViewById(R.id.chart_xinlv);

        // The no-data text stays visible whenever setValueData returns early without giving a
        // chart any data.
        chart_peisu.setNoDataText(getString(R.string.myactivitydata_noDate));
        chart_bupin.setNoDataText(getString(R.string.myactivitydata_noDate));
        chart_bufu.setNoDataText(getString(R.string.myactivitydata_noDate));
        chart_pasheng.setNoDataText(getString(R.string.myactivitydata_noDate));
        chart_xinlv.setNoDataText(getString(R.string.myactivitydata_noDate));

        // Every chart gets the same touch-free styling here; setChartData later sets the data, the
        // colors and the axis label formatters.
        initChart(0, chart_peisu);
        initChart(1, chart_bupin);
        initChart(2, chart_bufu);
        initChart(3, chart_pasheng);
        initChart(4, chart_xinlv);

        // The anonymous TypeToken subclass keeps the generic LinkedList<SportJsonRequestBean>
        // type, so Gson builds bean objects rather than generic maps.
        Type listType = new TypeToken<LinkedList<SportJsonRequestBean>>() {
        }.getType();
        Gson gson = new Gson();
        // Gson returns null for a null or empty JSON string, and setValueData then leaves all
        // charts in their no-data state.
        LinkedList<SportJsonRequestBean> res = gson.fromJson(FileUtils.readDataFile(getActivity(), Constant.SportJsonFileName), listType);
        setValueData(res);
    }

    @Override
    public void initPresenter() {

    }

    /**
     * @param type 0 配速 1步频 2 步幅 3垂直振幅 4 心率
     * @param chart
     */
    private void initChart(int type, BarChart chart) {
        // Touch, drag and zoom are all turned off, so the charts are display-only.
        chart.setDrawValueAboveBar(true);
        chart.setDrawBarShadow(false);
        chart.setDrawGridBackground(false);
        chart.setScaleYEnabled(false);
        chart.setDoubleTapToZoomEnabled(false);

        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        chart.setDragEnabled(false);  //是否可以拖拽
        chart.setScaleEnabled(false);  //是否可以缩放
        chart.setPinchZoom(false);

        // A legend form size of 0 draws no color swatch beside the empty data-set label.
        Legend mLegend = chart.getLegend(); // 设置比例图标示

        mLegend.setDrawInside(false);
        mLegend.setXOffset(2f);
        mLegend.setFormSize(0f);

        XAxis mXAxis = chart.getXAxis();
        mXAxis.setTextColor(getColor(R.color.c_9));
        // A granularity of 2 keeps the X-axis labels at least two bar indices apart.
        mXAxis.setGranularity(2f);
        mXAxis.setDrawGridLines(false);

        // An empty description stops the library from drawing its default description text in the
        // chart corner.
        Description description = new Description();
        description.setText("");//不显示描述
        chart.setDescription(description);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setDrawGridLines(true);//是否绘制Y轴上的网格基线线
        // disable dual axis (only use LEFT axis)
        chart.getAxisRight().setEnabled(false);
        leftAxis.setTextColor(getColor(R.color.c_9));

        chart.setTouchEnabled(false);
    }

    /**
     * @param type 0 配速 1步频 2 步幅 3垂直振幅 4 心率
     * @param mChart
     */
    private void setChartData(int type, BarChart mChart) {
        // Builds 12 bars at indices 0 to 11, each of height 8, in a single color.
        ArrayList<BarEntry> yValsGoal = new ArrayList<BarEntry>();
        for (int i = 0; i < 12; i++) {
            yValsGoal.add(new BarEntry(i, 8));
        }
        BarDataSet mGoalDataSet = new BarDataSet(yValsGoal, "");
        mGoalDataSet.setDrawValues(false);
        int argb = getColor(R.color.c_7EE8BF);
        mGoalDataSet.setColor(argb);
        BarData data = new BarData(mGoalDataSet);
        mChart.setData(data);
        mChart.setFitBars(true);// 使两侧的柱图完全显示
        mChart.invalidate();
    }

    /**
     * Pace bars that setValueData fills. The list is never cleared, so each call appends to it.
     */
    ArrayList<BarEntry> yValsPeisuGoal = new ArrayList<BarEntry>();
    /**
     * Number of distance entries per pace bar, equal to ceil(entries / 12). Both axis formatters
     * read it when the chart draws.
     */
    private int peisuNum = 1;
    /**
     * @param type 0 配速 1步频 2 步幅 3垂直振幅 4 心率
     * @param mChart
     */
    private void setChartData(int type, BarChart mChart, List<BarEntry> yValsGoal) {
        BarDataSet mGoalDataSet = new BarDataSet(yValsGoal, "");
        // All five charts label X through peisuNum. Bar index x is shown as x * peisuNum * 3
        // seconds: with peisuNum 3, bar 4 reads as 36 seconds.
        mChart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                long seconds = (long) (value * peisuNum * 3);
                return TimeFormatConversionUtil.formatseconds(seconds);
            }
        });
        mGoalDataSet.setDrawValues(false);
        // Types 0 and 3 draw plain single-value bars. Types 1, 2 and 4 use a transparent first
        // color, so a stacked {min, max - min} entry shows only its upper segment.
        if (type == 0) {
            int argb = getColor(R.color.c_7EE8BF);
            mGoalDataSet.setColor(argb);
        } else if (type == 1) {
            mGoalDataSet.setColor(getColor(R.color.c_6C6AF2));
            // setColors replaces the single color set on the line above. For a stacked {min, max}
            // entry the first segment is drawn transparent, so only the segment from min up to max
            // is visible.
            mGoalDataSet.setColors(new int[]{android.R.color.transparent, R.color.c_6C6AF2}, this);
        } else if (type == 2) {
            // setColors with a Context resolves the given ids as color resources through that
            // Context.
            mGoalDataSet.setColors(new int[]{android.R.color.transparent, R.color.c_6C6AF2}, this);
        } else if (type == 3) {
            mGoalDataSet.setColor(getColor(R.color.c_C59A51));
        } else if (type == 4) {
            mGoalDataSet.setColors(new int[]{android.R.color.transparent, R.color.c_C55121}, this);
        }

        YAxis leftAxis = mChart.getAxisLeft();
        IAxisValueFormatter iAxisValueFormatter = new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // For pace, the Y value is turned into a rate: the group's seconds in minutes
                // divided by the value. With peisuNum 3 and a value of 0.3 this gives 9 / 60 / 0.3
                // = 0.5, formatted as "0.50".
                if (type == 0) {
                    // A value of 0 returns an empty label, which keeps the division below from
                    // running on zero.
                    if (value == 0) {
                        return "";
                    }
                    double speed = (peisuNum == 0 ? 1 : peisuNum * 3) / 60.0 / value;
                    return SpeedCalculateUtil.getSpeedValue(decimalFormat.format(speed));
                }
                // All other charts show the value truncated to an int, so 172.9 is shown as 172.
                return "" + (int) value;
            }
        };
        leftAxis.setValueFormatter(iAxisValueFormatter);
        BarData data = new BarData(mGoalDataSet);
        mChart.setData(data);
        mChart.setFitBars(true);// 使两侧的柱图完全显示
        mChart.invalidate();
    }

    /**
     * Each metric first goes into its own entry list, then gets its bars and texts, and the charts
     * are filled last.
     */
    private void setValueData(List<SportJsonRequestBean> sportJsonFileList) {
        if (sportJsonFileList == null || sportJsonFileList.size() == 0) {
            return;
        }
        ArrayList<BarEntry> yValsPeisuNum = new ArrayList<BarEntry>();
        ArrayList<BarEntry> yValsBuPinNum = new ArrayList<BarEntry>();//步频
        ArrayList<BarEntry> yValsBufuNum = new ArrayList<BarEntry>();//步幅
        ArrayList<BarEntry> yValsZhenFuNum = new ArrayList<BarEntry>();//垂直振幅
        ArrayList<BarEntry> yValsChuDiNum = new ArrayList<BarEntry>();//触地时间
        ArrayList<BarEntry> yValsXinLvNum = new ArrayList<BarEntry>();//心率

        // Run length in minutes: for example, 900 records * 3 / 60.0 gives 45.0.
        double currentSportTime = sportJsonFileList.size() * 3 / 60.0;//每3秒一条数据，换算成分钟
        System.out.println("获取分钟------" + currentSportTime);
        int xCoordinateNum = 1;//X坐标 个数
        // Picks the minutes per heart-rate window: 45 minutes or more gives 12, 25 or more gives
        // 5, 10 or more gives 3, otherwise 1. A 30-minute run gives 5.
        xCoordinateNum = currentSportTime >= 45 ? 12 : currentSportTime >= 25 ? 5 : currentSportTime >= 10 ? 3 : 1;//X坐标 个数
        int isLtAminute = currentSportTime < 1 ? -1 : currentSportTime == 1 ? 0 : 1;//是否小于一分钟 ，如果小于则返回-1，等于一分钟 0，大于一分钟1

        // Each record is parsed inside its own try. A bad number skips the rest of that record's
        // fields, but the loop moves on to the next record.
        for (int i = 0; i < sportJsonFileList.size(); i++) {
            try {
                // Entries keep the record index i as X, but the grouping below goes by position in
                // the list. Records that fail a check are simply left out, so later entries shift
                // into earlier groups.
                if (!TextUtils.isEmpty(sportJsonFileList.get(i).averageStepFrequency) && HeartRateUtil.isGreaterThan0(sportJsonFileList.get(i).averageStepFrequency)) {
                    yValsBuPinNum.add(new BarEntry(i, Float.parseFloat(sportJsonFileList.get(i).averageStepFrequency)));
                }
                if (!TextUtils.isEmpty(sportJsonFileList.get(i).averageStrideLength) && HeartRateUtil.isGreaterThan0(sportJsonFileList.get(i).averageStrideLength)) {
                    yValsBufuNum.add(new BarEntry(i, Float.parseFloat(sportJsonFileList.get(i).averageStrideLength)));
                }
                if (!TextUtils.isEmpty(sportJsonFileList.get(i).currentAltitude) && HeartRateUtil.isGreaterThan0(sportJsonFileList.get(i).currentAltitude)) {
                    yValsZhenFuNum.add(new BarEntry(i, Float.parseFloat(sportJsonFileList.get(i).currentAltitude)));
                    // A chuiZhiMax of 0 stands for no value yet, so the first value is taken as it
                    // is; later values replace it only when larger.
                    if (chuiZhiMax == 0) {
                        chuiZhiMax = (int) Double.parseDouble(sportJsonFileList.get(i).currentAltitude);
                    } else if (chuiZhiMax < (int) Double.parseDouble(sportJsonFileList.get(i).currentAltitude)) {
                        chuiZhiMax = (int) Double.parseDouble(sportJsonFileList.get(i).currentAltitude);
                    }
                }
                if (!TextUtils.isEmpty(sportJsonFileList.get(i).chudishijian) && HeartRateUtil.isGreaterThan0(sportJsonFileList.get(i).chudishijian)) {
                    yValsChuDiNum.add(new BarEntry(i, Float.parseFloat(sportJsonFileList.get(i).chudishijian)));
                    if (chuDiMax == 0) {
                        chuDiMax = (int) Double.parseDouble(sportJsonFileList.get(i).chudishijian);
                    } else if (chuDiMax < (int) Double.parseDouble(sportJsonFileList.get(i).chudishijian)) {
                        chuDiMax = (int) Double.parseDouble(sportJsonFileList.get(i).chudishijian);
                    }
                    // The minimum uses the same 0-means-unset rule, taking the first value and
                    // then any smaller one.
                    if (chuDiMin == 0) {
                        chuDiMin = (int) Double.parseDouble(sportJsonFileList.get(i).chudishijian);
                    } else if (chuDiMin > (int) Double.parseDouble(sportJsonFileList.get(i).chudishijian)) {
                        chuDiMin = (int) Double.parseDouble(sportJsonFileList.get(i).chudishijian);
                    }
                }
                if (!TextUtils.isEmpty(sportJsonFileList.get(i).currentHeartRate)) {
                    // Integer.parseInt accepts only whole numbers. A decimal string such as "72.5"
                    // throws, and the record's remaining fields are skipped.
                    int xinlv = Integer.parseInt(sportJsonFileList.get(i).currentHeartRate);
                    if (zuidaxinlv == 0) {
                        zuidaxinlv = Integer.parseInt(sportJsonFileList.get(i).currentHeartRate);
                    } else if (zuidaxinlv < Integer.parseInt(sportJsonFileList.get(i).currentHeartRate)) {
                        zuidaxinlv = Integer.parseInt(sportJsonFileList.get(i).currentHeartRate);
                    }
                    // Only the last record sets pinjunxinlv, from its averageHeartRate. A parse
                    // failure there is swallowed and leaves the earlier value in place.
                    if (i == sportJsonFileList.size() - 1) {
                        // 返回最后一个
                        try {
                            this.pinjunxinlv = Integer.parseInt(sportJsonFileList.get(i).averageHeartRate);
                        } catch (Exception e) {
                            // 平均心率无效时忽略
                        }
                    }
                }

                if (!TextUtils.isEmpty(sportJsonFileList.get(i).averageStepFrequency) && HeartRateUtil.isGreaterThan0(sportJsonFileList.get(i).averageStepFrequency)) {
                    double buPincurrent = Double.parseDouble(sportJsonFileList.get(i).averageStepFrequency);
                    // These truncated maxima are provisional: after the loop, zuidabupin is reset
                    // to 0 and found again from the untruncated entries.
                    if (zuidabupin == 0) {
                        zuidabupin = (int) Double.parseDouble(sportJsonFileList.get(i).averageStepFrequency);
                    } else if (zuidabupin < (int) Double.parseDouble(sportJsonFileList.get(i).averageStepFrequency)) {
                        zuidabupin = (int) Double.parseDouble(sportJsonFileList.get(i).averageStepFrequency);
                    }
                }

                // Unlike the list-building checks above, this one does not require the value to
                // pass isGreaterThan0 before it counts toward zuidabufu.
                if (!TextUtils.isEmpty(sportJsonFileList.get(i).averageStrideLength)) {
                    double buFucurrent = Double.parseDouble(sportJsonFileList.get(i).averageStrideLength);

                    if (zuidabufu == 0) {
                        zuidabufu = (int) Double.parseDouble(sportJsonFileList.get(i).averageStrideLength);
                    } else if (zuidabufu < (int) Double.parseDouble(sportJsonFileList.get(i).averageStrideLength)) {
                        zuidabufu = (int) Double.parseDouble(sportJsonFileList.get(i).averageStrideLength);
                    }
                }
                if (!TextUtils.isEmpty(sportJsonFileList.get(i).chuizhizhengfu)) {
                    int cuizhizhenfucurrent = (int) Double.parseDouble(sportJsonFileList.get(i).chuizhizhengfu);
                }

                if (!TextUtils.isEmpty(sportJsonFileList.get(i).chudishijian)) {
                    int chudishijiancurrent = (int) Double.parseDouble(sportJsonFileList.get(i).chudishijian);

                }
                // Every division here is integer division before the result is widened to double.
                // With i = 100 and xCoordinateNum = 3: 300 / 60 = 5, then 5 / 3 = 1, giving 1.0.
                double xinLvDouble = i * 3 / 60 / xCoordinateNum;
                System.out.println("心率坐标几个--xinLvDouble---" + xinLvDouble);
                if (!TextUtils.isEmpty(sportJsonFileList.get(i).currentHeartRate)) {
                    // The key is the middle of an xCoordinateNum-minute window: 1.0 * 3 + 1.5 =
                    // 4.5. The float[] stored under it holds {min, max} of currentHeartRate in
                    // that window.
                    if (mapXinLv.containsKey((float) (xinLvDouble * xCoordinateNum + (double) xCoordinateNum / 2))) {
                        float[] xinlvMaxMinArr = mapXinLv.get((float) (xinLvDouble * xCoordinateNum + (double) xCoordinateNum / 2));
                        if (Float.parseFloat(sportJsonFileList.get(i).currentHeartRate) < xinlvMaxMinArr[0]) {
                            xinlvMaxMinArr[0] = Float.parseFloat(sportJsonFileList.get(i).currentHeartRate);
                        }
                        if (Float.parseFloat(sportJsonFileList.get(i).currentHeartRate) > xinlvMaxMinArr[1]) {
                            xinlvMaxMinArr[1] = Float.parseFloat(sportJsonFileList.get(i).currentHeartRate);
                        }
                        mapXinLv.put((float) (xinLvDouble * xCoordinateNum + (double) xCoordinateNum / 2), xinlvMaxMinArr);
                    } else {
                        // The first reading in a window sets both its min and its max.
                        float[] xinlvMaxMinArr = new float[2];
                        xinlvMaxMinArr[0] = Float.parseFloat(sportJsonFileList.get(i).currentHeartRate);
                        xinlvMaxMinArr[1] = Float.parseFloat(sportJsonFileList.get(i).currentHeartRate);
                        mapXinLv.put((float) (xinLvDouble * xCoordinateNum + (double) xCoordinateNum / 2), xinlvMaxMinArr);
                    }
                }
                // The heart-rate chart and the average heart rate text come from averageHeartRate,
                // with no above-zero check.
                if (!TextUtils.isEmpty(sportJsonFileList.get(i).averageHeartRate)) {
                    yValsXinLvNum.add(new BarEntry(i, Float.parseFloat(sportJsonFileList.get(i).averageHeartRate)));
                }
                if (!TextUtils.isEmpty(sportJsonFileList.get(i).distance)) {
                    yValsPeisuNum.add(new BarEntry(i, Float.parseFloat(sportJsonFileList.get(i).distance)));
                }

            } catch (Exception e) {
                System.out.println("配速数据集合--异常了----" + e.getMessage());
            }

        }


        // Group size is ceil(size / 12), so there are never more than 12 bars. With 30 entries: 30
        // / 12 = 2, the remainder 6 raises it to 3, giving 10 bars. An empty list gives 0, and the
        // loop is then skipped, so the modulo never runs.
        peisuNum = yValsPeisuNum.size() / 12;
        if (yValsPeisuNum.size() % 12 != 0) {
            peisuNum += 1;
        }
        float peisucurrentGloal = 0;
        float yValueStepNumGloal = 0;
        for (int i = 0; i < yValsPeisuNum.size(); i++) {
            BarEntry barEntry = yValsPeisuNum.get(i);
            yValueStepNumGloal = yValueStepNumGloal + barEntry.getY();
            // A bar is emitted after every peisuNum entries and after the last entry. It holds the
            // sum of the distance values since the previous bar.
            if ((i + 1) % peisuNum == 0 || i == yValsPeisuNum.size() - 1) {
                // Bar X is the group index: with peisuNum 3, entry i = 5 closes bar 5 / 3 = 1.
                BarEntry barEntryGoal = new BarEntry(i / peisuNum, yValueStepNumGloal);
                yValsPeisuGoal.add(barEntryGoal);
                yValueStepNumGloal = 0;
            }
            // The last distance entry is kept for the average pace text below.
            if (i == yValsPeisuNum.size() - 1) {
                peisucurrentGloal = barEntry.getY();
            }
        }
        // The text is skipped when there is no distance entry or the last distance is 0, so no
        // division by zero takes place.
        if (peisucurrentGloal != 0) {
            // Example: 600 entries and a last distance of 3000 give 1800 / 60 / 3000 * 1000 =
            // 10.0.
            tv_pjps.setText((yValsPeisuNum.size() == 0 ? 1 : yValsPeisuNum.size() * 3) / 60.0 / peisucurrentGloal * 1000 + "");
        }


        // Same ceil(size / 12) grouping as pace. With 13 entries, bupinNum is 2. The last group
        // then holds only i = 12, so its divisor 12 % 2 + 1 is 1.
        bupinNum = yValsBuPinNum.size() / 12;
        if (yValsBuPinNum.size() % 12 != 0) {
            bupinNum += 1;
        }
        // Both are reset so that only the filtered entries count, not the values gathered in the
        // record loop.
        pinjunbupin = 0;
        zuidabupin = 0;
        float bupinTotal = 0;
        for (int i = 0; i < yValsBuPinNum.size(); i++) {
            BarEntry barEntry = yValsBuPinNum.get(i);
            bupinTotal = bupinTotal + barEntry.getY();
            pinjunbupin += barEntry.getY();
            if ((i + 1) % bupinNum == 0 || i == yValsBuPinNum.size() - 1) {
                // Each step-frequency bar is the mean of its group: the running total divided by
                // the number of records in the group.
                BarEntry barEntryGoal = new BarEntry(i / bupinNum, bupinTotal / (i % bupinNum + 1));
                yValsBuPinGoal.add(barEntryGoal);
                bupinTotal = 0;
            }
            if (zuidabupin == 0) {
                zuidabupin = barEntry.getY();
            } else if (zuidabupin < barEntry.getY()) {
                zuidabupin = barEntry.getY();
            }
        }
        // With no entries the divisor becomes 1, so the text shows 0.0 and never NaN.
        pinjunbupin = pinjunbupin / (yValsBuPinNum.size() == 0 ? 1 : yValsBuPinNum.size());
        tv_bupin.setText(pinjunbupin + "");

        // Vertical-amplitude bars come from currentAltitude values and are averaged per group, in
        // the same way as step frequency.
        zhenfuNum = yValsZhenFuNum.size() / 12;
        if (yValsZhenFuNum.size() % 12 != 0) {
            zhenfuNum += 1;
        }
        float currentZhenfu = 0;
        float totalPaSheng = 0;
        for (int i = 0; i < yValsZhenFuNum.size(); i++) {
            BarEntry barEntry = yValsZhenFuNum.get(i);
            currentZhenfu = currentZhenfu + barEntry.getY();
            totalPaSheng = totalPaSheng + barEntry.getY();
            if ((i + 1) % zhenfuNum == 0 || i == yValsZhenFuNum.size() - 1) {
                BarEntry barEntryGoal = new BarEntry(i / zhenfuNum, (currentZhenfu) / (i % zhenfuNum + 1));
                yValsZhenFuGoal.add(barEntryGoal);
                currentZhenfu = 0;
            }
        }
        // This text shows the sum of all values, not their mean.
        tv_pasheng.setText(totalPaSheng + "");

        bufuNum = yValsBufuNum.size() / 12;
        if (yValsBufuNum.size() % 12 != 0) {
            bufuNum += 1;
        }
        // The stride maximum and mean are worked out again from the filtered entries, replacing
        // the loop's truncated values.
        zuidabufu = 0;
        pinjunbufu = 0;
        float bufuMin = 0;
        float bufuMax = 0;
        for (int i = 0; i < yValsBufuNum.size(); i++) {
            BarEntry barEntry = yValsBufuNum.get(i);
            pinjunbufu = pinjunbufu + barEntry.getY();
            if (zuidabufu == 0) {
                zuidabufu = barEntry.getY();
            } else if (zuidabufu < barEntry.getY()) {
                zuidabufu = barEntry.getY();
            }

            // bufuMin and bufuMax cover only the current group and go back to 0 after each bar. 0
            // means unset, so each group starts from its own first entry.
            if (bufuMin == 0) {
                bufuMin = barEntry.getY();
            } else if (barEntry.getY() < bufuMin) {
                bufuMin = barEntry.getY();
            }

            if (bufuMax == 0) {
                bufuMax = barEntry.getY();
            } else if (bufuMax < barEntry.getY()) {
                bufuMax = barEntry.getY();
            }

            // For example, a group ranging from 0.9 to 1.2 gives the entry {0.9, 0.3}. The bar
            // then appears to float from 0.9 up to 1.2.
            if ((i + 1) % bufuNum == 0 || i == yValsBufuNum.size() - 1) {
                // A float[] makes a stacked entry: segments min and max - min. With the transparent
                // first color, the visible part runs from min up to max.
                BarEntry barEntryGoal = new BarEntry(i / bufuNum, new float[]{bufuMin, bufuMax - bufuMin});
                yValsBuFuGoal.add(barEntryGoal);
                bufuMin = 0;
                bufuMax = 0;
            }
        }
        pinjunbufu = pinjunbufu / (yValsBufuNum.size() == 0 ? 1 : yValsBufuNum.size());
        tv_pjbf.setText(pinjunbufu + "");
        tv_zdbf.setText(zuidabufu + "");


        // Heart-rate bars are grouped the same way, each one stacked as {group min, max - min}.
        xinLvNum = yValsXinLvNum.size() / 12;
        if (yValsXinLvNum.size() % 12 != 0) {
            xinLvNum += 1;
        }
        // These locals shadow the fields of the same names. They track only the current group and
        // are reset after each bar.
        float xinLvMin = 0;
        float xinLvMax = 0;
        for (int i = 0; i < yValsXinLvNum.size(); i++) {
            BarEntry barEntry = yValsXinLvNum.get(i);
            System.out.println("心率值信息---" + barEntry.getY());

            // The max and sum accumulate into fields that are never reset, so this block relies on
            // setValueData running only once.
            if (yValueXinLvNumMaxGloal == 0) {
                yValueXinLvNumMaxGloal = barEntry.getY();
            } else if (yValueXinLvNumMaxGloal < barEntry.getY()) {
                yValueXinLvNumMaxGloal = barEntry.getY();
            }
            yValueXinLvNumPinJunGloal = yValueXinLvNumPinJunGloal + barEntry.getY();
            if (xinLvMin == 0) {
                xinLvMin = barEntry.getY();
            } else if (barEntry.getY() < xinLvMin) {
                xinLvMin = barEntry.getY();
            }
            if (xinLvMax == 0) {
                xinLvMax = barEntry.getY();
            } else if (xinLvMax < barEntry.getY()) {
                xinLvMax = barEntry.getY();
            }

            if ((i + 1) % xinLvNum == 0 || i == yValsXinLvNum.size() - 1) {
                BarEntry barEntryGoal = new BarEntry(i / xinLvNum, new float[]{xinLvMin, xinLvMax - xinLvMin});
                yValsXinLvGoal.add(barEntryGoal);
                xinLvMin = 0;
                xinLvMax = 0;
            }

        }
        // The average shown is the mean of all averageHeartRate entries. The maximum comes from
        // currentHeartRate and is set in the record loop.
        tv_pinjun_xinlv.setText((yValueXinLvNumPinJunGloal / (yValsXinLvNum.size() == 0 ? 1 : yValsXinLvNum.size())) + "");
        tv_zuida_xinlv.setText(zuidaxinlv + "");

        // The charts are filled only after peisuNum is final, because every chart's X formatter
        // reads it when drawing.
        setChartData(0, chart_peisu, yValsPeisuGoal);
        setChartData(1, chart_bupin, yValsBuPinGoal);
        setChartData(2, chart_bufu, yValsBuFuGoal);
        setChartData(3, chart_pasheng, yValsZhenFuGoal);
        setChartData(4, chart_xinlv, yValsXinLvGoal);
    }

    private int buPinMin = 0;
    /**
     * Run-wide maximum and sum of the averageHeartRate entries, filled by the heart-rate loop in
     * setValueData.
     */
    float yValueXinLvNumMaxGloal = 0;
    float yValueXinLvNumPinJunGloal = 0;
    /**
     * Two-decimal format for the pace axis value before it goes to SpeedCalculateUtil.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * The bar lists below, like yValsPeisuGoal, are appended to by setValueData and never cleared.
     */
    ArrayList<BarEntry> yValsBuPinGoal = new ArrayList<BarEntry>();
    /**
     * Group sizes for step frequency, vertical amplitude, stride and heart rate, each recomputed
     * as ceil(entries / 12) in setValueData.
     */
    private int bupinNum = 1;
    private int zhenfuNum = 1;
    private int buFuMin = 0;//步幅
    private int buFuMax ;
    private int buPinMax;

    ArrayList<BarEntry> yValsZhenFuGoal = new ArrayList<BarEntry>();//垂直振幅
    private int chuiZhiMin=0;
    ArrayList<BarEntry> yValsBuFuGoal = new ArrayList<BarEntry>();
    private int bufuNum = 1;
    private int chuDiMin=0;

    ArrayList<BarEntry> yValsXinLvGoal = new ArrayList<BarEntry>();
    private int xinLvNum = 1;

    /**
     * No layout adjustment is done; the whole screen is built in initView.
     */
    @Override
    public void onAdjustLayout() {

    }
}
