/*
 * Reads a JSON list of sport records, one for every 3 seconds, from a data file and shows it in a
 * bottom sheet as five bar charts (pace, step frequency, stride, climb and heart rate) plus
 * summary texts. Arguments from newInstance supply the file name and an optional average pace.
 * onCreateView calls initView, which styles each chart with initChart, parses the file with Gson
 * and passes the list to setValueData. setValueData splits the records into one entry list per
 * metric and groups each list into at most 12 x slots. It then fills the texts and hands each
 * grouped list to setChartData. The grouped lists, the slot length itemXIntervalTime and peisuNum
 * are fields, and the axis formatters read them later, when labels are drawn.
 */
package com.pelbevik.cn.health.fragment.newfrg;

import android.app.Dialog;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelbevik.cn.R;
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
 * Bottom sheet that reads 3-second sport records from a JSON file and shows pace, step frequency,
 * stride, climb and heart-rate charts, plus stride and climb figures.
 */
public class RuningDataBottomDialog extends BottomSheetDialogFragment {

    /**
     * Argument key for a ready-made average pace text; when it is absent or empty, setValueData
     * computes the pace from the last record's duration and distance.
     */
    public static final String PeiSu_Pram = "pinjunPeiSu_Pram";//配速数据

    /**
     * Argument key for the data file name; an empty or missing value falls back to
     * Constant.SportJsonFileName in initView.
     */
    public static final String FileName_Pram = "FileName_Pram";//获取数据文件
    private String fileName;
    private String pinjunPeiSu;


    /**
     * Stores both values in the fragment arguments so that they survive recreation; onCreate reads
     * them back into fileName and pinjunPeiSu.
     */
    public static RuningDataBottomDialog newInstance(String fileName, String peisu) {
        RuningDataBottomDialog fragment = new RuningDataBottomDialog();
        Bundle args = new Bundle();
        args.putString(FileName_Pram, fileName);
        args.putString(PeiSu_Pram, peisu);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Without arguments, fileName stays null, so initView reads the default file, and pinjunPeiSu
     * stays null, so the average pace is computed.
     */
    public static RuningDataBottomDialog newInstance() {

        return new RuningDataBottomDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read here, before onCreateView, because initView depends on fileName and
        // setValueData depends on pinjunPeiSu.
        if (getArguments() != null) {
            fileName = getArguments().getString(FileName_Pram);//获取数据文件名
            pinjunPeiSu = getArguments().getString(PeiSu_Pram);//获取平均配速
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // With no host activity there is no context for the styled dialog, so the default dialog
        // is returned.
        if (getActivity() == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), R.style.BottomSheet);
        // Taps outside the sheet do not close it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The views must exist before initView, because initView looks up every chart and text
        // view in this layout.
        View view = inflater.inflate(R.layout.dialog_bottom_running_data, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The content view's parent is the sheet container, so setting it to expanded opens the
        // sheet at full height instead of its peek height; getView is non-null here because
        // onCreateView has already returned a view.
        BottomSheetBehavior.from((View) getView().getParent()).setState(BottomSheetBehavior.STATE_EXPANDED);
    }



    /********************************************Init methods*******************************************/

    /*************************************
     * ************  配速     ***********
     *************************************
     */
    private TextView tv_pjps;//平均配速
    /**
     * Holds the pace bars, where each bar is the distance covered in one x slot; its y-axis labels
     * convert those metres into a pace.
     */
    private BarChart chart_peisu;//配速图表

    /************************
     * ************  步频     ***********
     ***********************
     */
    private TextView tv_bupin;//步频多少
    private BarChart chart_bupin;//步频图表

    /************************
     * ************  步幅      ***********
     ***********************
     */

    private TextView tv_pjbf;//平均步幅
    private TextView tv_zdbf;//最大步幅
    private BarChart chart_bufu;//步幅图表


    /************************
     * ************  爬升     ***********
     ***********************
     */

    private TextView tv_pasheng;//爬升
    private BarChart chart_pasheng;//爬升图表

    /************************
     * ************  心率    ***********
     ***********************
     */
    private TextView tv_pinjun_xinlv;//平均心率
    private TextView tv_zuida_xinlv;//最大心率

    private BarChart chart_xinlv;//心率图表

    private RelativeLayout rv_center;

    /**
     * Charts are styled before any data is read, so setChartData only adds data and axis details
     * to charts that are already configured; fileName must also be defaulted before the file is
     * read.
     */
    public void initView(View v) {
        //配速
        tv_pjps = v.findViewById(R.id.tv_pjps);
        chart_peisu = v.findViewById(R.id.chart_peisu);
        //步频
        tv_bupin = v.findViewById(R.id.tv_bupin);
        chart_bupin = v.findViewById(R.id.chart_bupin);
        //步幅
        tv_pjbf = v.findViewById(R.id.tv_pjbf);
        tv_zdbf = v.findViewById(R.id.tv_zdbf);
        chart_bufu = v.findViewById(R.id.chart_bufu);

        //爬升
        tv_pasheng = v.findViewById(R.id.tv_pasheng);
        chart_pasheng = v.findViewById(R.id.chart_pasheng);
        //心率

        tv_pinjun_xinlv = v.findViewById(R.id.tv_pinjun_xinlv);
        tv_zuida_xinlv = v.findViewById(R.id.tv_zuida_xinlv);

        chart_xinlv = v.findViewById(R.id.chart_xinlv);
        // This text stays visible on any chart that never gets data, which happens when the file
        // is missing or unreadable or when a metric yields no bars.
        chart_peisu.setNoDataText(getString(R.string.myactivitydata_noDate));
        chart_bupin.setNoDataText(getString(R.string.myactivitydata_noDate));
        chart_bufu.setNoDataText(getString(R.string.myactivitydata_noDate));
        chart_pasheng.setNoDataText(getString(R.string.myactivitydata_noDate));
        chart_xinlv.setNoDataText(getString(R.string.myactivitydata_noDate));
        initChart(0, chart_peisu);
        initChart(1, chart_bupin);
        initChart(2, chart_bufu);
        initChart(3, chart_pasheng);
        initChart(4, chart_xinlv);

        // Defaulting happens here rather than in onCreate, so a null name from the no-argument
        // newInstance also reaches the default file.
        if (TextUtils.isEmpty(fileName)) {
            fileName = Constant.SportJsonFileName;
        }

        rv_center = v.findViewById(R.id.rv_center);
        // The centre layout fills its parent and is centred in it, whatever the inflated layout
        // set.
        RelativeLayout.LayoutParams LayoutParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        LayoutParam.addRule(RelativeLayout.CENTER_IN_PARENT);
        rv_center.setLayoutParams(LayoutParam);
        //读取运动数据
        Type type = new TypeToken<LinkedList<SportJsonRequestBean>>() {
        }.getType();
        Gson gson = new Gson();
        // setValueData runs inside this try, so any exception from reading, parsing or filling the
        // charts stops processing, and charts and texts keep whatever they already showed.
        try {
            LinkedList<SportJsonRequestBean> sport = gson.fromJson(FileUtils.readDataFile(getActivity(), fileName), type);
            setValueData(sport);
        } catch (Exception e) {

        }

    }


    float yValueXinLvNumMaxGloal = 0;
    float yValueXinLvNumMinGloal = 0;
    float yValueXinLvNumPinJunGloal = 0;//心率平均值


    /**
     * Applies the same static style to every chart; the data-dependent axis settings are made
     * later in setChartData.
     */
    private void initChart(int what, BarChart mChart) {

        mChart.setDrawValueAboveBar(true);

        // 不绘制柱子阴影
        mChart.setDrawBarShadow(false);

        // 不绘制网格背景
        mChart.setDrawGridBackground(false);

        // Scaling, dragging and zooming are all turned off, and setTouchEnabled(false) below also
        // blocks taps, so the charts are display-only.
        mChart.setScaleYEnabled(false);
        mChart.setDoubleTapToZoomEnabled(false);
        mChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        mChart.setDragEnabled(false);
        mChart.setScaleEnabled(false);
        mChart.setPinchZoom(false);
        //**************************************************
        mChart.setNoDataText(getResources().getString(R.string.myactivitydata_noDate));
        mChart.setNoDataTextColor(getResources().getColor(R.color.white));
        //**************************************************

        Legend l = mChart.getLegend(); // 最底部显示的颜色标签

        l.setDrawInside(false); // 是否绘制在图表里面
        l.setXOffset(0f);
        // A zero form size hides the legend swatch; together with the empty data set label, no
        // legend entry is visible.
        l.setFormSize(0);


        //*******************************


        XAxis xAxis = mChart.getXAxis(); // 横轴
        xAxis.setTextColor(getResources().getColor(R.color.c_9));
        // Tilting the labels lets the elapsed-time labels of 12 slots fit under the bars.
        xAxis.setLabelRotationAngle(-45);
        xAxis.setDrawGridLines(false);
        // An empty description replaces the chart's default description label, so no corner text
        // is drawn.
        Description description = new Description();
        description.setText("");
        mChart.setDescription(description);

        YAxis leftAxis = mChart.getAxisLeft(); // 左边纵轴

        leftAxis.setDrawGridLines(true);

        mChart.getAxisRight().setEnabled(false); // 隐藏右侧纵轴

        leftAxis.setTextColor(getResources().getColor(R.color.c_9));
        mChart.setTouchEnabled(false);
    }


    /**
     * Wraps the grouped entries in a single data set whose colour depends on type, which is 0 for
     * pace, 1 for step frequency, 2 for stride, 3 for climb and 4 for heart rate. The x axis is
     * fixed to 0 to 13, so bars at slots 1 to 12 fit with room at both ends.
     */
    private void setChartData(int type, BarChart chart, List<BarEntry> yValsGoal) {

        //设置X轴数据样式
        BarDataSet set = new BarDataSet(yValsGoal, "");


        final XAxis xAxis = chart.getXAxis();

        xAxis.setAxisLineColor(getResources().getColor(R.color.black));
        xAxis.setGranularity(1f);
        xAxis.setAxisMinimum(0);
        // The axis maximum of 13 and the 13 labels keep the same layout whether a metric produced
        // 3 bars or 12.
        xAxis.setAxisMaximum(13);
        xAxis.setLabelCount(13, false);
        chart.setVisibleXRangeMaximum(13);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                System.out.println("x轴数据----------" + value);

                // Slot 0 and slot 13 have no bars, so they get empty labels. A slot n label is the
                // elapsed time n × itemXIntervalTime; with 62.5 s per slot, slot 4 is labelled as
                // 250 s formatted by TimeFormatConversionUtil.
                if (value <= 0 || value > 12) {
                    return "";
                } else {
                    return TimeFormatConversionUtil.formatseconds((long) (value * itemXIntervalTime));
                }
            }
        });
        //设置柱状数据样式
        set.setDrawValues(false);
        // Step frequency and stride use the same colour.
        if (type == 0) {
            set.setColor(getResources().getColor(R.color.c_7EE8BF));
        } else if (type == 1) {
            set.setColor(getResources().getColor(R.color.c_6C6AF2));
            set.setColor(getResources().getColor(R.color.c_6C6AF2));
        } else if (type == 2) {
            set.setColor(getResources().getColor(R.color.c_6C6AF2));
        } else if (type == 3) {
            set.setColor(getResources().getColor(R.color.c_C59A51));
        } else if (type == 4) {
            set.setColor(getResources().getColor(R.color.c_C55151));
        }


        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setAxisLineColor(getResources().getColor(R.color.black));

        //设置y轴样式
        DashPathEffect effects = new DashPathEffect(new float[]{10, 10, 10, 10}, 0);
        leftAxis.setGridDashedLine(effects);

        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // For pace, a bar's value is metres per slot, and peisuNum × 3 seconds is taken as
                // the slot time. With 250 distance entries, peisuNum is 21, giving 63 s, and a 200
                // m label becomes (63/60)/(200/1000) = 5.25, which is formatted to two decimals
                // and passed to SpeedCalculateUtil.getSpeedValue.
                if (type == 0) {
                    // A peisuNum of 0 falls back to 1 second.
                    int peisuNumMinderUit = peisuNum == 0 ? 1 : peisuNum * 3;

                    double distribution = (peisuNumMinderUit / (double) 60) / (value / (double) 1000);
                    System.out.println("配速y轴数据----distribution=" + distribution);
                    return SpeedCalculateUtil.getSpeedValue(decimalFormat.format(distribution));
                } else if (type == 4) {
                    System.out.println("心率y轴数据----vale=" + value);
                    return ((int) value) + "";
                }

                return "" + (int) value;
            }
        });


        // With a bar width of 0.4 on one-unit slots, neighbouring bars never touch; setFitBars
        // keeps the first and last bars fully inside the axis range.
        BarData data = new BarData(set);
        //设置柱宽
        data.setBarWidth(0.4f);
        chart.setData(data);
        chart.setFitBars(true);

        // Forces a redraw with the new data, because the chart was drawn earlier with its no-data
        // text.
        chart.invalidate();
    }


    private int buPinMax;
    private int buFuMax;
    private int chuiZhiMax;
    private int chuDiMax;
    private float pinjunbufu;
    private float pinjunbupin;
    private float pinjunxinlv;

    /**
     * Set by setValueData before any chart gets data, and read by the x-axis formatters every time
     * labels are drawn.
     */
    private float itemXIntervalTime;//x轴每格对应的秒数

    private float zuidabufu;
    private float zuidabupin;
    private float zuidaxinlv;
    private int pinjunchudishijian;

    private int pinjuncuizhizhenfu;
    private int pinjuncuizhizhenfubi;

    private int buPinMin = 0;
    private int buFuMin = 0;
    private int chuiZhiMin = 0;
    private int chuDiMin = 0;
    private float xinLvMax = 0;
    private float xinLvMin = 0;


    /**
     * Gives two decimals, used for the summary texts and for pace numbers before
     * SpeedCalculateUtil formats them.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");


    //心率分段中心值 -> {最小心率, 最大心率}
    private Map<Float, float[]> mapXinLv = new HashMap<>();

    /**
     * 多运动数组的柱状图数据设置
     *
     * @param list 每3秒一条的运动数据
     */
    private void setValueData(List<SportJsonRequestBean> list) {
        // An empty or null list leaves every chart showing its no-data text and every text
        // unchanged.
        if (list == null || list.size() == 0) {
            return;
        }
        int everyItem = list.size() * 3;//总秒数，每3秒一条数据
        // Float division keeps the fraction of the seconds per x slot.
        // 250 records give 750 s and 62.5 s per slot.
        itemXIntervalTime = everyItem / 12f;
        System.out.println("每次x轴数据间隔----总数------" + list.size() * 3);
        System.out.println("每次x轴数据间隔----------" + itemXIntervalTime);

        int chiNum;
        ArrayList<BarEntry> yValsPeisu = new ArrayList<BarEntry>();

        ArrayList<BarEntry> yValsBuPin = new ArrayList<BarEntry>();
        List<BarEntry> yValsZhenFu = new ArrayList<BarEntry>();
        ArrayList<BarEntry> yValsBuFu = new ArrayList<BarEntry>();//步幅
        ArrayList<BarEntry> yValsChuDi = new ArrayList<BarEntry>();//出地时间
        ArrayList<BarEntry> yValsXinLv = new ArrayList<BarEntry>();


        // The total minutes choose the length of the heart-rate bands in minutes. For example, 250
        // records are 750 s, or 12.5 minutes, which falls in the 10 to 25 range, so chiNum is 3.
        double minderBreak = ((list.size() * 3) / (double) 60);//分钟--总
        System.out.println("获取分钟------" + minderBreak);
        if (minderBreak >= 45) {
            chiNum = 12;//每12分钟统计一次
        } else if (minderBreak >= 25) {
            chiNum = 5;//每5分钟统计一次
        } else if (minderBreak >= 10) {
            chiNum = 3;//每3分钟统计一次
        } else {
            chiNum = 1;//1分钟统计一次
        }

        // Defaults to one second and is replaced by the last record's duration, so the average
        // pace never divides by an unset duration.
        String durationAllSend = "1";//运动总时长（秒）
        // Each record is parsed inside its own try. A bad number therefore skips only the rest of
        // that record, but every list below that the failing field comes before loses that
        // record's entry.
        for (int i = 0; i < list.size(); i++) {
            try {
                //步频
                if (!TextUtils.isEmpty(list.get(i).averageStepFrequency)
                        && HeartRateUtil.isGreaterThan0(list.get(i).averageStepFrequency)) {
                    // Entries keep the record index i as x, so records that are skipped leave gaps
                    // instead of shifting later entries.
                    yValsBuPin.add(new BarEntry(i, Float.parseFloat(list.get(i).averageStepFrequency)));
                }
                //步幅
                if (!TextUtils.isEmpty(list.get(i).averageStrideLength)
                        && HeartRateUtil.isGreaterThan0(list.get(i).averageStrideLength)) {
                    yValsBuFu.add(new BarEntry(i, Float.parseFloat(list.get(i).averageStrideLength)));
                }
                //爬升
                if (!TextUtils.isEmpty(list.get(i).currentAltitude)
                        && HeartRateUtil.isGreaterThan0(list.get(i).currentAltitude)) {
                    // Altitude goes into yValsZhenFu, which becomes the climb chart; chuiZhiMax
                    // tracks the largest altitude truncated to an int, and 0 means not set yet.
                    yValsZhenFu.add(new BarEntry(i, Float.parseFloat(list.get(i).currentAltitude)));
                    //海拔最大值
                    if (chuiZhiMax == 0) {
                        chuiZhiMax = (int) Double.parseDouble(list.get(i).currentAltitude);
                    } else {
                        if (chuiZhiMax < (int) Double.parseDouble(list.get(i).currentAltitude)) {
                            chuiZhiMax = (int) Double.parseDouble(list.get(i).currentAltitude);
                        }
                    }
                }

                //出地时间
                if (!TextUtils.isEmpty(list.get(i).chudishijian)
                        && HeartRateUtil.isGreaterThan0(list.get(i).chudishijian)) {
                    // Tracks the largest and smallest positive values of this field, truncated to
                    // int.
                    yValsChuDi.add(new BarEntry(i, Float.parseFloat(list.get(i).chudishijian)));
                    //最大出地时间
                    if (chuDiMax == 0) {
                        chuDiMax = (int) Double.parseDouble(list.get(i).chudishijian);
                    } else {
                        if (chuDiMax < (int) Double.parseDouble(list.get(i).chudishijian)) {
                            chuDiMax = (int) Double.parseDouble(list.get(i).chudishijian);
                        }
                    }
                    //最小时间
                    if (chuDiMin == 0) {
                        chuDiMin = (int) Double.parseDouble(list.get(i).chudishijian);
                    } else {
                        if (chuDiMin > (int) Double.parseDouble(list.get(i).chudishijian)) {
                            chuDiMin = (int) Double.parseDouble(list.get(i).chudishijian);
                        }
                    }
                }

                //心率
                if (!TextUtils.isEmpty(list.get(i).currentHeartRate)) {
                    // This parse only validates the value: a heart rate that is not an integer
                    // throws here and skips the rest of the record.
                    Integer.parseInt(list.get(i).currentHeartRate);
                    //最大值
                    if (zuidaxinlv == 0) {
                        // Running maximum of the current heart rate, where 0 means not set yet.
                        zuidaxinlv = Integer.parseInt(list.get(i).currentHeartRate);
                    } else {
                        if (zuidaxinlv < Integer.parseInt(list.get(i).currentHeartRate)) {
                            zuidaxinlv = Integer.parseInt(list.get(i).currentHeartRate);
                        }
                    }


                    //平均值
                    if (i == list.size() - 1) {
                        try {
                            // Only the last record's averageHeartRate is kept; a bad value is
                            // ignored and leaves pinjunxinlv unchanged.
                            pinjunxinlv = Integer.parseInt(list.get(i).averageHeartRate);
                        } catch (Exception e) {
                        }
                    }


                }


                // The running maxima in this step-frequency block and the stride block below are
                // reset and recomputed from the entry lists after the loop.
                if (!TextUtils.isEmpty(list.get(i).averageStepFrequency)
                        && HeartRateUtil.isGreaterThan0(list.get(i).averageStepFrequency)) {
                    if (zuidabupin == 0) {
                        zuidabupin = (int) Double.parseDouble(list.get(i).averageStepFrequency);
                    } else {
                        if (zuidabupin < (int) Double.parseDouble(list.get(i).averageStepFrequency)) {
                            zuidabupin = (int) Double.parseDouble(list.get(i).averageStepFrequency);
                        }
                    }
                }
                //步幅最大
                if (!TextUtils.isEmpty(list.get(i).averageStrideLength)) {
                    if (zuidabufu == 0) {
                        zuidabufu = (int) Double.parseDouble(list.get(i).averageStrideLength);
                    } else {
                        if (zuidabufu < (int) Double.parseDouble(list.get(i).averageStrideLength)) {
                            zuidabufu = (int) Double.parseDouble(list.get(i).averageStrideLength);
                        }
                    }
                }

                if (!TextUtils.isEmpty(list.get(i).chuizhizhengfu)) {
                    // This parse and the next one only validate: a non-numeric value throws and
                    // skips the heart-rate and distance entries of the record.
                    Double.parseDouble(list.get(i).chuizhizhengfu);
                }
                //             出地时间
                if (!TextUtils.isEmpty(list.get(i).chudishijian)) {
                    Double.parseDouble(list.get(i).chudishijian);
                }


                // Integer division turns the record index into a band number. For example, with
                // chiNum 3, record 70 is 210 s, which is minute 3 and band 1.
                double xinLvDouble = ((i * 3) / 60) / chiNum;
                System.out.println("心率坐标几个--xinLvDouble---" + xinLvDouble);

                if (!TextUtils.isEmpty(list.get(i).currentHeartRate)) {
                    // The map key is the centre minute of the band: 3 × 1 + 1.5 = 4.5 for minutes
                    // 3 to 6.
                    float yVale = (float) (chiNum * xinLvDouble + chiNum / (double) 2);
                    // Each band keeps {lowest, highest} heart rate; a new band starts with the
                    // first rate for both.
                    if (mapXinLv.containsKey(yVale)) {
                        float[] value = mapXinLv.get(yVale);
                        if (Float.parseFloat(list.get(i).currentHeartRate) < value[0]) {
                            value[0] = Float.parseFloat(list.get(i).currentHeartRate);
                        }

                        if (Float.parseFloat(list.get(i).currentHeartRate) > value[1]) {
                            value[1] = Float.parseFloat(list.get(i).currentHeartRate);
                        }

                        mapXinLv.put(yVale, value);
                    } else {
                        float[] value = new float[]{Float.parseFloat(list.get(i).currentHeartRate), Float.parseFloat(list.get(i).currentHeartRate)};
                        mapXinLv.put(yVale, value);
                    }
                }

                // Unlike the other metrics, every record gets a heart-rate entry, with 0 when the
                // rate is empty. Those zeros count in the average below.
                if (!TextUtils.isEmpty(list.get(i).currentHeartRate)) {
                    yValsXinLv.add(new BarEntry(i, Float.parseFloat(list.get(i).currentHeartRate)));
                } else {
                    yValsXinLv.add(new BarEntry(i, 0));
                }


                if (!TextUtils.isEmpty(list.get(i).distance)) {
                    // Differences between consecutive values are taken below, so each distance is
                    // read as a running total in metres.
                    yValsPeisu.add(new BarEntry(i, Float.parseFloat(list.get(i).distance)));
                }

                if (i == list.size() - 1) {
                    // The last record's duration is taken as the total run time.
                    durationAllSend = list.get(i).duration;
                }
            } catch (Exception e) {
                System.out.println("配速数据集合--异常了----" + e.getMessage());
            }
        }


        // peisuNum is the number of distance entries divided by 12, rounded up. 250 entries give
        // 20 with a remainder, so 21.
        peisuNum = yValsPeisu.size() / 12;
        if (yValsPeisu.size() % 12 != 0) {
            peisuNum += 1;
        }
        float yValueDicanceAll = 0;

        float yValueDicance = 0;
        // Number of 3-second records per x slot, rounded up. With 62.5 s per slot this is 21, so
        // bars close at records 21, 42, 63 and so on, and x / dicanceItem gives slot indexes 1 to 11.
        int dicanceItem = Math.max(1, (int) Math.ceil(itemXIntervalTime / (float) 3));


        // Turns running distances into distance per slot. With 250 entries and dicanceItem 21, the
        // checkpoints are at 21, 42 and so on up to 231, filling slots 1 to 11, and the last
        // entry, 249, fills slot 12 with the distance from record 231 to 249.
        for (int x = 0; x < yValsPeisu.size(); x++) {

            int indx = 0;
            BarEntry vlaueX = yValsPeisu.get(x);

            if (x > 0 && x % dicanceItem == 0) {
                //本段距离

                double result;
                // A previous checkpoint of 0 means none has been taken yet, so the first bar is
                // the whole running distance at that point.
                if (yValueDicance == 0) {
                    result = vlaueX.getY();
                    yValueDicance = vlaueX.getY();
                } else {
                    result = vlaueX.getY() - yValueDicance;
                    yValueDicance = vlaueX.getY();
                }


                // The bar index is the checkpoint number, so a checkpoint at record 42 with
                // dicanceItem 21 goes to slot 2.
                indx = x / dicanceItem;

                yValsPeisuGoal.add(new BarEntry(indx, (float) result));
            } else if (x == yValsPeisu.size() - 1 && yValsPeisuGoal.size() < 12) {
                // Reached only at the last entry when it is not a checkpoint and fewer than 12
                // bars exist; the remainder is always placed at slot 12, even when slots in
                // between are empty.
                double result;
                if (yValueDicance == 0) {
                    result = vlaueX.getY();
                    yValueDicance = vlaueX.getY();
                } else {
                    result = vlaueX.getY() - yValueDicance;
                    yValueDicance = vlaueX.getY();
                }

                indx = 12;
                yValsPeisuGoal.add(new BarEntry(indx, (float) result));
            }

            if (x == yValsPeisu.size() - 1) {
                // The last running distance is the total distance that the average pace is based
                // on.
                yValueDicanceAll = vlaueX.getY();


                System.out.println("遍历配速y值-----yValueDicanceAll=" + yValueDicanceAll);
            }
        }

        // With no distance, the average pace text is left unchanged, which also avoids dividing by
        // zero.
        if (yValueDicanceAll != 0) {
            if (TextUtils.isEmpty(pinjunPeiSu)) {
                //平均配速 = 总时长（分钟） / 总距离（公里）
                double durationAll = 1;
                if (!TextUtils.isEmpty(durationAllSend)) {
                    durationAll = Double.parseDouble(durationAllSend);
                }

                // Gives minutes per kilometre: with a duration of 750 s and 2500 m,
                // (750/60)/(2500/1000) = 5.00 before SpeedCalculateUtil formats it.
                double pinjunPeisuNum = (durationAll / (double) 60) / (yValueDicanceAll / (double) 1000);
                String peisu = SpeedCalculateUtil.getSpeedValue(decimalFormat.format(pinjunPeisuNum));
                tv_pjps.setText(peisu);
            } else {
                // A pace passed in through the arguments takes priority over the computed one.
                tv_pjps.setText(pinjunPeiSu);
            }
        }


        // bupinNum is the entry count divided by 12, rounded up, and each step-frequency bar
        // divides its sum by it.
        bupinNum = yValsBuPin.size() / 12;
        if (yValsBuPin.size() % 12 != 0) {
            bupinNum += 1;
        }

        // These are reset here, so the maximum from the record loop is replaced by one computed
        // from the entries alone.
        pinjunbupin = 0;
        zuidabupin = 0;
        float pinBuAll = 0;
        for (int x = 0; x < yValsBuPin.size(); x++) {

            BarEntry vlaueX = yValsBuPin.get(x);
            pinBuAll += vlaueX.getY();
            pinjunbupin += vlaueX.getY();
            int indx = 0;
            // Slots close at the same checkpoints as pace. With 250 entries, bupinNum and
            // dicanceItem are both 21, and the bar at record 21 is the sum of entries 0 to 21
            // divided by 21.
            if (x != 0 && x % dicanceItem == 0) {

                float result = pinBuAll / bupinNum;

                indx = x / dicanceItem;
                yValsBuPinGoal.add(new BarEntry(indx, result));
                pinBuAll = 0;
            } else if (x == yValsBuPin.size() - 1 && yValsBuPinGoal.size() < 12) {
                // The last entry, when it is not a checkpoint, goes to slot 12 with the sum since
                // the previous bar.
                float result = pinBuAll / bupinNum;

                indx = 12;

                yValsBuPinGoal.add(new BarEntry(indx, result));
                pinBuAll = 0;
            }

            if (zuidabupin == 0) {
                zuidabupin = vlaueX.getY();
            } else {
                if (zuidabupin < vlaueX.getY()) {
                    zuidabupin = vlaueX.getY();
                }
            }
        }


        // The average is shown only when at least one step-frequency entry exists, which avoids
        // dividing by zero.
        if (yValsBuPin.size() > 0) {
            pinjunbupin = pinjunbupin / yValsBuPin.size();
            tv_bupin.setText("" + decimalFormat.format(pinjunbupin));
        }


        //爬升图表 纵坐标普通数据集合 一组组开始赋值
        zhenfuNum = yValsZhenFu.size() / 12;
        // zhenfuNum is the number of altitude entries divided by 12, rounded up; with no entries
        // it stays 0, but the loop below then never runs, so no modulo by zero happens.
        if (yValsZhenFu.size() % 12 != 0) {
            zhenfuNum += 1;
        }
        float yValuePaShengAll = 0;
        float yValuePaSheng = 0;
        for (int x = 0; x < yValsZhenFu.size(); x++) {

            int indx = 0;
            yValuePaSheng += yValsZhenFu.get(x).getY();

            yValuePaShengAll += yValsZhenFu.get(x).getY();
            // Each group of zhenfuNum entries is averaged over the entries it actually holds. For
            // example, 25 entries give zhenfuNum 3: groups close at 2, 5 and so on up to 23,
            // giving bars 1 to 8, then entry 24 gives bar 9, averaged over 24 % 3 + 1 = 1 value.
            if ((x + 1) % zhenfuNum == 0 || x == yValsZhenFu.size() - 1) {
                indx = x / zhenfuNum + 1;
                //将多个数据合成一个平均值
                yValsZhenFuGoal.add(new BarEntry(indx, yValuePaSheng / (float) (x % zhenfuNum + 1)));
                yValuePaSheng = 0;
            }
        }

        // The climb text is the sum of all positive altitude values, with two decimals.
        tv_pasheng.setText("" + decimalFormat.format(yValuePaShengAll));


        // Stride uses the same grouping into up to 12 bars as climb; with no entries, bufuNum is 0
        // and the loop is skipped.
        bufuNum = yValsBuFu.size() / 12;
        if (yValsBuFu.size() % 12 != 0) {
            bufuNum += 1;
        }

        // min1 and max1 cover only the current group; zuidabufu and pinjunbufu are reset so that
        // they cover only the stride entries.
        float min1 = 0, max1 = 0;
        zuidabufu = 0;
        pinjunbufu = 0;
        for (int x = 0; x < yValsBuFu.size(); x++) {


            int indx = 0;
            BarEntry vlaueX = yValsBuFu.get(x);

            pinjunbufu += vlaueX.getY();

            if (zuidabufu == 0) {
                zuidabufu = vlaueX.getY();
            } else {
                if (zuidabufu < vlaueX.getY()) {
                    zuidabufu = vlaueX.getY();
                }
            }


            //本组步幅最小
            if (min1 == 0) {
                min1 = vlaueX.getY();
            } else {
                if (vlaueX.getY() < min1) {
                    min1 = vlaueX.getY();
                }
            }

            //本组步幅最大
            if (max1 == 0) {
                max1 = vlaueX.getY();
            } else {
                if (max1 < vlaueX.getY()) {
                    max1 = vlaueX.getY();
                }
            }


            // Each run of bufuNum stride entries becomes one stacked bar whose lower part is the
            // run's lowest stride and whose top is its highest. A 0 in min1 or max1 means not set yet.
            if ((x + 1) % bufuNum == 0 || x == yValsBuFu.size() - 1) {
                // Groups are numbered from 1, so 25 entries with bufuNum 3 give bars 1 to 9.
                indx = x / bufuNum + 1;

                //x轴对应value
                yValsBuFuGoal.add(new BarEntry(indx, new float[]{min1, max1 - min1}));

                min1 = 0;
                max1 = 0;
            }
        }

        // Divides by 1 when there are no entries, which shows 0.00 instead of dividing by zero.
        pinjunbufu = pinjunbufu / (yValsBuFu.size() == 0 ? 1 : yValsBuFu.size());

        tv_pjbf.setText("" + decimalFormat.format(pinjunbufu));
        tv_zdbf.setText("" + decimalFormat.format(zuidabufu));


        xinLvNum = yValsXinLv.size() / 12;


        float yMin = 0;
        float yMax = 0;
        // Walks every heart-rate entry, zeros included, to find the overall maximum, the overall
        // nonzero minimum, the total for the average and, per slot, the highest nonzero rate.
        for (int x = 0; x < yValsXinLv.size(); x++) {
            BarEntry vlaueX = yValsXinLv.get(x);
            System.out.println("心率值信息---" + vlaueX.getY());
            if (yValueXinLvNumMaxGloal == 0) {
                yValueXinLvNumMaxGloal = vlaueX.getY();
            } else {
                if (yValueXinLvNumMaxGloal < vlaueX.getY()) {
                    yValueXinLvNumMaxGloal = vlaueX.getY();
                }
            }

            // While the minimum is 0, any value is taken, even 0; once it is nonzero, zeros can no
            // longer replace it.
            if (yValueXinLvNumMinGloal == 0) {
                yValueXinLvNumMinGloal = vlaueX.getY();
            } else {
                if (vlaueX.getY() != 0 && yValueXinLvNumMinGloal > vlaueX.getY()) {
                    yValueXinLvNumMinGloal = vlaueX.getY();
                }
            }


            yValueXinLvNumPinJunGloal += vlaueX.getY();


            //本组非0最小心率
            if (yMin == 0) {
                if (vlaueX.getY() != 0)
                    yMin = vlaueX.getY();
            } else {
                if (vlaueX.getY() != 0 && vlaueX.getY() < yMin) {
                    yMin = vlaueX.getY();
                }
            }


            //本组非0最大心率
            if (yMax == 0) {
                if (vlaueX.getY() != 0)
                    yMax = vlaueX.getY();
            } else {
                if (vlaueX.getY() != 0 && yMax < vlaueX.getY()) {
                    yMax = vlaueX.getY();
                }
            }

            int indx = 0;
            // Heart-rate slots close at the same checkpoints as pace, so slot n covers the same
            // span of records on both charts.
            if (x > 0 && x % dicanceItem == 0) {
                indx = x / dicanceItem;
                System.out.println("每个x轴的值--总数---------" + yValsXinLv.size());
                System.out.println("每个x轴的值--item---------" + x * 3);
                // The bar is the highest nonzero rate since the previous bar, or 0 when the slot
                // had only empty rates.
                yValsXinLvGoal.add(new BarEntry(indx, yMax));

                yMin = 0;
                yMax = 0;

            } else if (x == yValsXinLv.size() - 1 && yValsXinLvGoal.size() < 12) {

                // The remainder after the last checkpoint goes to slot 12, as on the pace chart.
                indx = 12;

                yValsXinLvGoal.add(new BarEntry(indx, yMax));

                yMin = 0;
                yMax = 0;

            }

        }

        // The average includes the zero entries written for empty rates. For example, 120, 0 and
        // 150 give 270 / 3 = 90.
        tv_pinjun_xinlv.setText((int) (yValueXinLvNumPinJunGloal / (yValsXinLv.size() == 0 ? 1 : yValsXinLv.size())) + "");
        tv_zuida_xinlv.setText("" + (int) yValueXinLvNumMaxGloal);

        System.out.println("数据几组---配速---" + yValsPeisuGoal.size());
        System.out.println("数据几组--步频----" + yValsBuPinGoal.size());
        System.out.println("数据几组--心率----" + yValsXinLvGoal.size());


        // A chart gets data only when its grouped list has bars; otherwise it keeps its no-data
        // text.
        if (yValsPeisuGoal != null && yValsPeisuGoal.size() > 0) {

            setChartData(0, chart_peisu, yValsPeisuGoal);
        }

        if (yValsBuPinGoal != null && yValsBuPinGoal.size() > 0) {
            setChartData(1, chart_bupin, yValsBuPinGoal);
        }


        if (yValsBuFuGoal.size() > 0) {
            setChartData(2, chart_bufu, yValsBuFuGoal);
        }

        if (yValsZhenFuGoal.size() > 0) {
            setChartData(3, chart_pasheng, yValsZhenFuGoal);
        }

        if (yValsXinLvGoal != null && yValsXinLvGoal.size() > 0) {

            // The heart-rate axis spans only the lowest to the highest nonzero rate, so bars show
            // the spread within that range instead of starting at 0.
            YAxis leftAxis = chart_xinlv.getAxisLeft();
            leftAxis.setAxisMaximum(yValueXinLvNumMaxGloal);
            chart_xinlv.getAxisLeft().setAxisMinimum(yValueXinLvNumMinGloal);
            setChartData(4, chart_xinlv, yValsXinLvGoal);

            System.out.println("心率最大值------yValueXinLvNumMaxGloal=" + yValueXinLvNumMaxGloal);
            System.out.println("心率最大值------yValueXinLvNumMinGloal=" + yValueXinLvNumMinGloal);
        }
    }


    /**
     * Grouping divisors and their grouped bars are kept as fields. peisuNum is also read by the
     * pace y-axis formatter whenever labels are drawn, and it stays at 1 until setValueData runs.
     */
    private int peisuNum = 1;
    /**
     * setValueData only appends to these grouped lists and this class never clears them; each one
     * is passed to setChartData as the data set of one chart.
     */
    ArrayList<BarEntry> yValsPeisuGoal = new ArrayList<BarEntry>();
    private int bupinNum = 1;
    ArrayList<BarEntry> yValsBuPinGoal = new ArrayList<BarEntry>();
    private int zhenfuNum = 1;
    ArrayList<BarEntry> yValsZhenFuGoal = new ArrayList<BarEntry>();

    private int bufuNum = 1;
    ArrayList<BarEntry> yValsBuFuGoal = new ArrayList<BarEntry>();
    private int xinLvNum = 1;
    ArrayList<BarEntry> yValsXinLvGoal = new ArrayList<BarEntry>();


}
