/*
 * Shows one user's sport totals for a chosen sport mode and period, lists the matching records,
 * lets the user delete them, and plots target sums against actual sums per time bucket. initView
 * wires the views and the list adapter and then calls sportTotal. sportTotal posts the current
 * sportMode and type; its reply fills the summary texts, reloads the list and goes to one of three
 * builders, chosen by mode. Each builder clears the shared mapXinLv and mYearList, folds the
 * records into per-bucket float pairs keyed by a DateUtils helper picked by type, writes its own
 * summary texts, and ends in setType, which turns the map into two line series on mChart. The
 * period buttons, the filter dialog and a successful delete each change state or data and then
 * call sportTotal again.
 */
package com.pelbevik.cn.health.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.dialog.health.MyGradeFilterDialog;
import com.pelbevik.cn.health.adapter.MyGradeRVAdapter;
import com.pelbevik.cn.home.bean.SportResponseListBean;
import com.pelbevik.cn.home.bean.SportTotalModel;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.http.bean.BaseReultBean;
import com.pelbevik.cn.util.DateUtils;
import com.pelbevik.cn.util.ToastUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

//我的成绩
public class MyGradeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Created in initView and kept for the activity's life. sportTotal refills it, and deleteSport
     * removes one row from it. Its type must follow sportMode, because the item click switch and
     * the adapter's own rendering both depend on the mode.
     */
    private MyGradeRVAdapter gradeRVAdapter;
    private RecyclerView rv_content;
    private TextView tv_tian;
    private TextView tv_zhou;
    private TextView tv_yue;
    private TextView tv_nian;
    private TextView tv_zong;
    private ImageView img_left;
    private TextView tv_left_unit;
    private TextView tv_left_content;
    private TextView tv_left_content_unit;
    private ImageView img_right;
    private TextView tv_right_unit;
    private TextView tv_content_shi;
    private TextView tv_content_shi_unit;
    private TextView tv_content_fen;
    private TextView tv_content_fen_unit;
    private TextView tv_content_miao;
    private TextView tv_content_miao_unit;
    private TextView tv_mubiao_gongli;
    private TextView tv_shiji_gongli;
    /**
     * The only chart that setType draws on. All three builders end by passing this chart to
     * setType, so the "冥想" heart-rate path also draws here rather than on chart_xinlv.
     */
    private LineChart mChart;
    private LinearLayout ll_chart;
    private View view_hart;
    /**
     * Current filter. It is sent as the "sportMode" request parameter, it picks the builder in
     * sportTotal, it picks the detail screen in the item click handler, and it picks the unit
     * labels in setUnit. Only the filter dialog callback changes it, so the first load always uses
     * "跑步".
     */
    private String sportMode = "跑步";
    /**
     * Pattern "0.00" always gives two decimals, so 5230 / 1000 becomes "5.23" and 12000 / 1000
     * becomes "12.00".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    private TextView tv_pjxl;
    private TextView tv_zdxl;
    private BarChart chart_xinlv;
    private TextView tv_yundong_xunlian;

    @Override
    public int setContentLayout() {
        return R.layout.activity_my_grade;
    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // Runs once at setup. It binds every view field that the callbacks later write to, so it
        // must finish before sportTotal, whose reply touches those fields. That is why sportTotal
        // is its last call.
        setTvTitle(getString(R.string.wode_chengji));
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setOnClickListener(this);
        // setCompoundDrawables draws nothing for a drawable without bounds. The bounds are
        // therefore set to the drawable's minimum size before the filter icon is placed to the
        // right of the title text.
        Drawable navUpDrawable = getDrawable(R.drawable.icon_wo_chengji_filter);
        navUpDrawable.setBounds(0, 0, navUpDrawable.getMinimumWidth(), navUpDrawable.getMinimumHeight());
        tvTitleRight.setCompoundDrawables(null, null, navUpDrawable, null);
        tv_tian = findViewById(R.id.tv_tian);
        tv_zhou = findViewById(R.id.tv_zhou);
        tv_yue = findViewById(R.id.tv_yue);
        tv_nian = findViewById(R.id.tv_nian);
        tv_zong = findViewById(R.id.tv_zong);
        tv_tian.setOnClickListener(this);
        tv_zhou.setOnClickListener(this);
        tv_yue.setOnClickListener(this);
        tv_nian.setOnClickListener(this);
        tv_zong.setOnClickListener(this);
        img_left = findViewById(R.id.img_left);
        tv_left_unit = findViewById(R.id.tv_left_unit);
        tv_left_content = findViewById(R.id.tv_left_content);
        tv_left_content_unit = findViewById(R.id.tv_left_content_unit);
        img_right = findViewById(R.id.img_right);
        tv_right_unit = findViewById(R.id.tv_right_unit);
        tv_content_shi = findViewById(R.id.tv_content_shi);
        tv_content_shi_unit = findViewById(R.id.tv_content_shi_unit);
        tv_content_fen = findViewById(R.id.tv_content_fen);
        tv_content_fen_unit = findViewById(R.id.tv_content_fen_unit);
        tv_content_miao = findViewById(R.id.tv_content_miao);
        tv_content_miao_unit = findViewById(R.id.tv_content_miao_unit);
        tv_mubiao_gongli = findViewById(R.id.tv_mubiao_gongli);
        tv_shiji_gongli = findViewById(R.id.tv_shiji_gongli);
        mChart = findViewById(R.id.mChart);
        // This text appears while the chart has no data, for example after the empty-reply branch
        // of sportTotal calls mChart.clear().
        mChart.setNoDataText(getString(R.string.myactivitydata_noDate));
        ll_chart = findViewById(R.id.ll_chart);
        view_hart = findViewById(R.id.view_hart);
        // The line-chart container is shown and the other view is hidden once here. Nothing in
        // this class switches them back when the mode changes.
        ll_chart.setVisibility(View.VISIBLE);
        view_hart.setVisibility(View.GONE);


        tv_pjxl = findViewById(R.id.tv_pjxl);
        tv_zdxl = findViewById(R.id.tv_zdxl);
        chart_xinlv = (BarChart) findViewById(R.id.chart_xinlv);
        chart_xinlv.setNoDataText(getString(R.string.myactivitydata_noDate));
        tv_yundong_xunlian = findViewById(R.id.tv_yundong_xunlian);

        rv_content = findViewById(R.id.rv_content);
        rv_content.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the default mode before any data arrives, so rows added by the first
        // reply render for "跑步".
        gradeRVAdapter = new MyGradeRVAdapter(this);
        rv_content.setAdapter(gradeRVAdapter);
        gradeRVAdapter.setType(sportMode);

        gradeRVAdapter.setOnItemClickListener(new MyGradeRVAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, SportResponseListBean data) {
                // Each detail screen receives the record id under the "Id_Pram" key. "跑步" and "骑行"
                // share one screen. If the mode matches no case, the click does nothing.
                switch (sportMode) {
                    case "游泳":
                        launchActivity(SwimDetailActivity.class, new Pair<String, Object>("Id_Pram", data.id));
                        break;
                    case "跑步":
                    case "骑行":
                        launchActivity(TrainingDetailsActivity.class, new Pair<String, Object>("Id_Pram", data.id));
                        break;
                    case "冥想":
                        launchActivity(MeditationDetailActivity.class, new Pair<String, Object>("Id_Pram", data.id));
                        break;
                    case "跳绳":
                        launchActivity(RopeSkippingDetailsActivity.class, new Pair<String, Object>("Id_Pram", data.id));
                        break;
                }
            }

            @Override
            public void onItemDelete(int position, SportResponseListBean data) {
                // Only the position and id are passed on. The row leaves the list only after the
                // server confirms the delete, inside deleteSport.
                deleteSport(position, data.id);
            }
        });
        // First load, with the default "跑步" mode and type 0.
        sportTotal();
    }

    /**
     * Sets the two unit labels next to the headline figure. Only the filter dialog callback calls
     * it, not initView, so before any filter is chosen the labels keep whatever the layout gives
     * them. An unknown mode leaves them unchanged.
     */
    private void setUnit() {
        switch (sportMode) {
            case "跑步":
            case "骑行":
                tv_left_unit.setText(getString(R.string.running_distance));
                tv_left_content_unit.setText(getString(R.string.running_distance));
                break;
            case "游泳":
                tv_left_unit.setText(getString(R.string.home_run_laps));
                tv_left_content_unit.setText(getString(R.string.tang));
                break;
            case "冥想":
                tv_left_unit.setText(getString(R.string.runningdata_heartrate));
                tv_left_content_unit.setText(getString(R.string.ci_fen));
                break;
            case "跳绳":
                tv_left_unit.setText(getString(R.string.jishu));
                tv_left_content_unit.setText(getString(R.string.ge));
                break;
        }
    }

    /**
     * Handles the filter icon and the five period buttons. Each period case highlights its own
     * button, resets the other four to the plain colour with no background, sets type, and
     * reloads.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // A new dialog is created on each tap. Its callback is the only place sportMode
            // changes.
            case R.id.tv_title_right:
                MyGradeFilterDialog dialog = new MyGradeFilterDialog();
                dialog.setIOnClickLister(new MyGradeFilterDialog.IOnClickLister() {
                    @Override
                    public void onClick(String selectType) {
                        // Order matters here. The mode, the units and the adapter type are updated
                        // before sportTotal so the reply is drawn and listed for the new mode. The
                        // period in type is kept across mode changes.
                        sportMode = selectType;
                        setUnit();
                        gradeRVAdapter.setType(sportMode);
                        sportTotal();
                    }
                });
                dialog.show(getSupportFragmentManager(), "tag");
                break;
            // Passing 0 to setBackgroundResource removes the background, so exactly one of the
            // five buttons carries shape_2e2e30_4 after any tap.
            case R.id.tv_tian:
                tv_tian.setTextColor(getColor(R.color.c_3CCDD2));
                tv_zhou.setTextColor(getColor(R.color.c_232732_n));
                tv_yue.setTextColor(getColor(R.color.c_232732_n));
                tv_nian.setTextColor(getColor(R.color.c_232732_n));
                tv_zong.setTextColor(getColor(R.color.c_232732_n));
                tv_tian.setBackgroundResource(R.drawable.shape_2e2e30_4);
                tv_zhou.setBackgroundResource(0);
                tv_yue.setBackgroundResource(0);
                tv_nian.setBackgroundResource(0);
                tv_zong.setBackgroundResource(0);
                // type is read three times: by the next request, by the bucketing in each builder,
                // and by setType and its axis formatter when the chart is drawn. The values 0 to 4
                // follow the button order tv_tian, tv_zhou, tv_yue, tv_nian, tv_zong.
                type = 0;
                sportTotal();
                break;
            case R.id.tv_zhou:
                tv_zhou.setTextColor(getColor(R.color.c_3CCDD2));
                tv_yue.setTextColor(getColor(R.color.c_232732_n));
                tv_nian.setTextColor(getColor(R.color.c_232732_n));
                tv_zong.setTextColor(getColor(R.color.c_232732_n));
                tv_tian.setTextColor(getColor(R.color.c_232732_n));
                tv_zhou.setBackgroundResource(R.drawable.shape_2e2e30_4);
                tv_yue.setBackgroundResource(0);
                tv_nian.setBackgroundResource(0);
                tv_zong.setBackgroundResource(0);
                tv_tian.setBackgroundResource(0);
                type = 1;
                sportTotal();
                break;
            // Same pattern as the other period cases: this button gets the accent colour and the
            // background, and type becomes 2.
            case R.id.tv_yue:
                tv_zhou.setTextColor(getColor(R.color.c_232732_n));
                tv_yue.setTextColor(getColor(R.color.c_3CCDD2));
                tv_nian.setTextColor(getColor(R.color.c_232732_n));
                tv_zong.setTextColor(getColor(R.color.c_232732_n));
                tv_tian.setTextColor(getColor(R.color.c_232732_n));
                tv_zhou.setBackgroundResource(0);
                tv_yue.setBackgroundResource(R.drawable.shape_2e2e30_4);
                tv_nian.setBackgroundResource(0);
                tv_zong.setBackgroundResource(0);
                tv_tian.setBackgroundResource(0);
                type = 2;
                sportTotal();
                break;
            case R.id.tv_nian:
                tv_zhou.setTextColor(getColor(R.color.c_232732_n));
                tv_yue.setTextColor(getColor(R.color.c_232732_n));
                tv_nian.setTextColor(getColor(R.color.c_3CCDD2));
                tv_zong.setTextColor(getColor(R.color.c_232732_n));
                tv_tian.setTextColor(getColor(R.color.c_232732_n));
                tv_zhou.setBackgroundResource(0);
                tv_yue.setBackgroundResource(0);
                tv_nian.setBackgroundResource(R.drawable.shape_2e2e30_4);
                tv_zong.setBackgroundResource(0);
                tv_tian.setBackgroundResource(0);
                type = 3;
                sportTotal();

                break;
            case R.id.tv_zong:
                tv_zhou.setTextColor(getColor(R.color.c_232732_n));
                tv_yue.setTextColor(getColor(R.color.c_232732_n));
                tv_nian.setTextColor(getColor(R.color.c_232732_n));
                tv_zong.setTextColor(getColor(R.color.c_3CCDD2));
                tv_tian.setTextColor(getColor(R.color.c_232732_n));
                tv_tian.setBackgroundResource(0);
                tv_zhou.setBackgroundResource(0);
                tv_yue.setBackgroundResource(0);
                tv_nian.setBackgroundResource(0);
                tv_zong.setBackgroundResource(R.drawable.shape_2e2e30_4);
                // The last period value. In this period setType labels the x axis from mYearList
                // instead of plain numbers.
                type = 4;
                sportTotal();
                break;
        }
    }

    //删除数据
    private void deleteSport(int position, String id) {
        // The body map stays empty because the id is formatted into the Constant.sportDelete URL.
        // No loading dialog is opened here, so the failure callback has nothing to close.
        Map<String, Object> param = new HashMap<>();
        RetrofitUtil.getInstance().sendPostRequestJson(String.format(Constant.sportDelete, id), param, BaseReultBean.class, new RetrofitUtil.AbstractResultHandler<BaseReultBean>(getActivity()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onAfterFailure() {

            }

            @Override
            public void onResult(BaseReultBean baseReultBean) {
                // A null reply changes nothing: the row stays and no reload happens.
                if (baseReultBean == null) {
                    return;
                }
                // On success the row at the position captured at click time is removed first.
                // sportTotal then recomputes the totals and the chart without the deleted record.
                if (baseReultBean.code == Constant.Success_Code) {
                    if (gradeRVAdapter != null) {
                        gradeRVAdapter.removeItem(position);
                    }
                    sportTotal();
                } else {
                    // Any other code leaves the list untouched and shows the server message as a
                    // toast.
                    ToastUtils.showToast(baseReultBean.msg + "");
                }
            }
        });
    }

    /**
     * The period index, 0 to 4, matching the order of the period buttons. Starts at 0.
     */
    private int type = 0;
    /**
     * Shared between the builders and setType. Each builder clears it and fills it with one
     * float[2] per bucket key. setType then reads it, using [0] for the first series and [1] for
     * the second. Keys are whatever the DateUtils helper chosen by type returns.
     */
    Map<Integer, float[]> mapXinLv = new HashMap<>();//每个时间段完成情况
    /**
     * Labels for the type 4 x axis. The builders clear it, and setType fills it with an empty
     * placeholder followed by one entry per map key. The axis formatter reads it by x index each
     * time it draws.
     */
    List<String> mYearList = new ArrayList<>();
    private List<String> timeKey = new ArrayList<>();


    public static int[] moreline = new int[]{22, 24, 25, 25, 25, 22};
    public static int[] lessline = new int[]{14, 15, 16, 17, 16, 16};


    //运动总计
    private void sportTotal() {
        // The loading dialog opened here is closed in both the failure and the result callbacks. A
        // null reply closes it too, before returning.
        createLoadingDialog();
        Map<String, Object> param = new HashMap<>();
        // The request sends the current mode and period, so whoever changes sportMode or type must
        // call this afterwards for the screen to match.
        param.put("sportMode", sportMode);
        param.put("type", type);//默认每日
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.sportTotal, param, SportTotalModel.class, new RetrofitUtil.AbstractResultHandler<SportTotalModel>(getActivity()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onAfterFailure() {
                closeDialog();
            }

            @Override
            public void onResult(SportTotalModel sportTotalModel) {
                // Closing comes first so that each early return below still removes the dialog.
                closeDialog();
                if (sportTotalModel == null) {
                    return;
                }
                //数据为空的情况
                if (sportTotalModel.code == Constant.Success_Code && sportTotalModel.data == null) {
                    //没有运动训练记录
                    tv_yundong_xunlian.setVisibility(View.GONE);
                    //运动记录清空
                    gradeRVAdapter.clearData();
                    //画图清空
                    mChart.clear();
                    // The empty-reply branch runs only when the code equals Success_Code and data
                    // is null. It resets the headline and duration fields to "-".
                    tv_left_content.setText("-");
                    tv_content_shi.setText("-");
                    tv_content_fen.setText("-");
                    tv_content_miao.setText("-");
                    // The target and actual lines get mode-specific labels with "-" as the value.
                    // For "冥想" they keep whatever the previous reply wrote.
                    switch (sportMode) {
                        case "跑步":
                        case "骑行":
                            tv_mubiao_gongli.setText(getString(R.string.mubiao_gongli) + "：" + "-");
                            tv_shiji_gongli.setText(getString(R.string.shiji_gongli) + "：" + "-");
                            break;
                        case "游泳":
                            tv_mubiao_gongli.setText(getString(R.string.mubiao_tangshu) + "：" + "-");
                            tv_shiji_gongli.setText(getString(R.string.shiji_tangshu) + "：" + "-");
                            break;
                        case "冥想":
                            // 暂无默认值
                            break;
                        case "跳绳":
                            tv_mubiao_gongli.setText(getString(R.string.mubiao_jishu) + "：" + "-");
                            tv_shiji_gongli.setText(getString(R.string.shiji_jishu) + "：" + "-");
                            break;
                    }

                    // Returning here skips setInitData and every builder, which would otherwise
                    // read the null data.
                    return;
                }
                // For "跑步" this fills the headline and duration first. setLineChart then runs and
                // overwrites tv_left_content, tv_content_shi and tv_content_fen from its own sums,
                // so the later values are the ones shown.
                setInitData(sportTotalModel);
                if (gradeRVAdapter != null) {
                    gradeRVAdapter.clearData();
                    // The list is cleared before the add, so rows from an earlier mode or period
                    // never stay on screen. The section header is shown only when the adapter ends
                    // up with rows.
                    gradeRVAdapter.addAllData(sportTotalModel.data.sportResponseList);
                    if (gradeRVAdapter.getData() == null || gradeRVAdapter.getData().size() == 0) {
                        tv_yundong_xunlian.setVisibility(View.GONE);
                    } else {
                        tv_yundong_xunlian.setVisibility(View.VISIBLE);
                    }

                }
                // Routing by mode. Count-based modes go to setLineChartOther, "冥想" goes to
                // initXinLvChart, and anything else, in practice "跑步" and "骑行", goes to the
                // distance-based setLineChart.
                if (sportMode.equals("跳绳") || sportMode.equals("游泳")) {
                    setLineChartOther(sportTotalModel.data);
                } else if ("冥想".equals(sportMode)) //冥想   画心率图
                {
                    initXinLvChart(sportTotalModel.data);

                } else {
                    setLineChart(sportTotalModel.data);
                }
            }
        });
    }

    //设置初始化固定值
    private void setInitData(SportTotalModel sportTotalModel) {
        // Only the "跑步" case does any work. The other cases rely on their builder to set the
        // headline and duration.
        switch (sportMode) {
            case "跑步":
                try {
                    // The summed distance is divided by 1000 and formatted to two decimals,
                    // matching the Km figures written in setLineChart.
                    tv_left_content.setText(decimalFormat.format(sportTotalModel.data.distanceAllSum / 1000.0) + "");
                    // durationAllSum is a string. It is parsed as a double and then cut to an int,
                    // so "3725.8" becomes 3725 before getTimeConversion receives it.
                    List<Integer> timeConversion = DateUtils.getTimeConversion(new Double(Double.parseDouble(sportTotalModel.data.durationAllSum)).intValue());
                    // Only a result of three or more elements is used. Element 0 fills
                    // tv_content_shi, element 1 fills tv_content_fen, and element 2 fills
                    // tv_content_miao.
                    if (timeConversion.size() > 2) {
                        // A zero first element hides that field and its unit, and a zero third
                        // element does the same for tv_content_miao. The middle field is always
                        // written. Each branch sets visibility both ways, so a field hidden by an
                        // earlier reply reappears when its value becomes nonzero.
                        if (timeConversion.get(0) == 0) {
                            tv_content_shi.setVisibility(View.GONE);
                            tv_content_shi_unit.setVisibility(View.GONE);
                        } else {
                            tv_content_shi.setVisibility(View.VISIBLE);
                            tv_content_shi_unit.setVisibility(View.VISIBLE);
                            tv_content_shi.setText(timeConversion.get(0) + "");
                        }
                        tv_content_fen.setText(timeConversion.get(1) + "");
                        if (timeConversion.get(2) == 0) {
                            tv_content_miao.setVisibility(View.GONE);
                            tv_content_miao_unit.setVisibility(View.GONE);
                        } else {
                            tv_content_miao.setVisibility(View.VISIBLE);
                            tv_content_miao_unit.setVisibility(View.VISIBLE);
                            tv_content_miao.setText(timeConversion.get(2) + "");
                        }
                    }
                } catch (Exception e) {
                    // If the duration string fails to parse, only the raw unscaled distance sum is
                    // shown. The duration fields keep their previous values.
                    tv_left_content.setText(sportTotalModel.data.distanceAllSum + "");
                }
                break;
            // "游泳" and "跳绳" get their headline and duration in setLineChartOther.
            case "游泳":
                break;
            case "冥想":

                break;
            case "跳绳":
                break;
        }
    }


    //设置跳绳、游泳图表
    private void setLineChartOther(SportTotalModel.DataBean bean) {
        // Count-based builder for "跳绳" and "游泳". It sums targetCount and count over all records
        // for the summary texts, groups both per bucket into mapXinLv for the chart, and ends in
        // setType. A null bean or list returns early, leaving the previous texts and chart in
        // place.
        if (bean == null || bean.sportResponseList == null) {
            return;
        }
        ArrayList<Entry> yValues = new ArrayList<>();//目标
        ArrayList<Entry> zhengChang = new ArrayList<>();//实际
        // Both shared collections are cleared before filling, so buckets from the previous mode or
        // period never mix into this chart.
        mapXinLv.clear();
        mYearList.clear();
        // Running totals of targetCount and count over every record, whether or not it has a date.
        double shuliang = 0;
        double gongLiShu = 0;
        // Each record runs in its own try. An exception in one record keeps whatever that record
        // already added and moves on to the next record.
        for (int i = 0; i < bean.sportResponseList.size(); i++) {
            try {
                shuliang += bean.sportResponseList.get(i).targetCount;
                gongLiShu += bean.sportResponseList.get(i).count;
                yValues.add(new Entry(i, bean.sportResponseList.get(i).targetCount));
                zhengChang.add(new Entry(i, bean.sportResponseList.get(i).count));
                // The type picks the bucket key: getStringToHH for 0, getStringToWeek for 1,
                // getStringToDay for 2, getStringToMonth for 3, getStringToYear for 4. A record
                // with an empty sportDate is counted in the totals but goes into no bucket.
                if (type == 0) {
                    //day日
                    if (!TextUtils.isEmpty(bean.sportResponseList.get(i).sportDate)) {
                        int time = com.pelbevik.cn.util.time.DateUtils.getStringToHH(bean.sportResponseList.get(i).sportDate);
                        System.out.println("获取当前的日的时间---" + time);
                        // Records with the same key are added together. For example, two records
                        // keyed 9 with targetCount 100 and 200 and count 80 and 150 end as {300,
                        // 230}.
                        if (mapXinLv.containsKey(time)) {
                            float[] floats = mapXinLv.get(time);
                            //有这个时间段

                            floats[0] += bean.sportResponseList.get(i).targetCount;
                            floats[1] += bean.sportResponseList.get(i).count;
                            // The array is changed in place, so this put stores the same object
                            // again and the map does not change.
                            mapXinLv.put(time, floats);
                        } else {
                            //没有这个时间段
                            float[] floats = new float[2];
                            // The first record for a key starts a new pair from its own values.
                            floats[0] = bean.sportResponseList.get(i).targetCount;
                            floats[1] = bean.sportResponseList.get(i).count;
                            mapXinLv.put(time, floats);
                        }
                    }
                } else if (type == 1) {
                    //week周
                    if (!TextUtils.isEmpty(bean.sportResponseList.get(i).sportDate)) {
                        // Same merge as above, keyed by getStringToWeek. setType expects these
                        // keys in 0 to 6 and plots key 0 at x = 7.
                        int time = com.pelbevik.cn.util.time.DateUtils.getStringToWeek(bean.sportResponseList.get(i).sportDate);
                        System.out.println("获取当前的周的时间---" + time + "--" + bean.sportResponseList.get(i).count);
                        if (mapXinLv.containsKey(time)) {
                            float[] floats = mapXinLv.get(time);
                            //有这个时间段
                            floats[0] += bean.sportResponseList.get(i).targetCount;
                            floats[1] += bean.sportResponseList.get(i).count;
                            mapXinLv.put(time, floats);
                        } else {
                            //没有这个时间段
                            float[] floats = new float[2];
                            floats[0] = bean.sportResponseList.get(i).targetCount;
                            floats[1] = bean.sportResponseList.get(i).count;
                            mapXinLv.put(time, floats);
                        }
                    }
                } else if (type == 2) {
                    //month月
                    if (!TextUtils.isEmpty(bean.sportResponseList.get(i).sportDate)) {
                        // Keys from getStringToDay are read by setType only for 1 to 31.
                        int time = com.pelbevik.cn.util.time.DateUtils.getStringToDay(bean.sportResponseList.get(i).sportDate);
                        System.out.println("获取当前的日的时间---" + time);
                        if (mapXinLv.containsKey(time)) {
                            float[] floats = mapXinLv.get(time);
                            //有这个时间段
                            floats[0] += bean.sportResponseList.get(i).targetCount;
                            floats[1] += bean.sportResponseList.get(i).count;
                            mapXinLv.put(time, floats);
                        } else {
                            //没有这个时间段
                            float[] floats = new float[2];
                            floats[0] = bean.sportResponseList.get(i).targetCount;
                            floats[1] = bean.sportResponseList.get(i).count;
                            mapXinLv.put(time, floats);
                        }
                    }
                } else if (type == 3) {
                    //年
                    if (!TextUtils.isEmpty(bean.sportResponseList.get(i).sportDate)) {
                        // Keys from getStringToMonth are read by setType only for 1 to 12.
                        int time = com.pelbevik.cn.util.time.DateUtils.getStringToMonth(bean.sportResponseList.get(i).sportDate);
                        System.out.println("获取当前的月的时间---" + time);
                        if (mapXinLv.containsKey(time)) {
                            float[] floats = mapXinLv.get(time);
                            //有这个时间段
                            floats[0] += bean.sportResponseList.get(i).targetCount;
                            floats[1] += bean.sportResponseList.get(i).count;
                            mapXinLv.put(time, floats);
                        } else {
                            //没有这个时间段
                            float[] floats = new float[2];
                            floats[0] = bean.sportResponseList.get(i).targetCount;
                            floats[1] = bean.sportResponseList.get(i).count;
                            mapXinLv.put(time, floats);
                        }
                    }
                } else if (type == 4) {
                    //总的
                    if (!TextUtils.isEmpty(bean.sportResponseList.get(i).sportDate)) {
                        // For type 4, setType plots each distinct key in turn and uses it as the
                        // axis label, so any integer works as a key here.
                        int time = com.pelbevik.cn.util.time.DateUtils.getStringToYear(bean.sportResponseList.get(i).sportDate);
                        System.out.println("获取当前的年的时间---" + time);
                        if (mapXinLv.containsKey(time)) {
                            float[] floats = mapXinLv.get(time);
                            //有这个时间段

                            floats[0] += bean.sportResponseList.get(i).targetCount;
                            floats[1] += bean.sportResponseList.get(i).count;
                            mapXinLv.put(time, floats);
                        } else {
                            //没有这个时间段
                            float[] floats = new float[2];
                            floats[0] = bean.sportResponseList.get(i).targetCount;
                            floats[1] = bean.sportResponseList.get(i).count;
                            mapXinLv.put(time, floats);
                        }
                    }
                }
                if (!TextUtils.isEmpty(bean.sportResponseList.get(i).duration)) {
                    Double.parseDouble(bean.sportResponseList.get(i).duration);
                }
                System.out.println("用时多少---------" + bean.sportResponseList.get(i).duration);
            } catch (Exception e) {

            }
        }
        // Writes the summary texts from the totals gathered above. The target and actual lines and
        // the headline use two decimals plus the mode's unit string.
        switch (sportMode) {
            case "游泳":
                tv_mubiao_gongli.setText(getString(R.string.mubiao_tangshu) + "：" + decimalFormat.format(shuliang) + "" + getString(R.string.tang));
                tv_shiji_gongli.setText(getString(R.string.shiji_tangshu) + "：" + decimalFormat.format(gongLiShu) + "" + getString(R.string.tang));


                tv_left_content.setText(decimalFormat.format(gongLiShu) + "");
                // Duration comes from durationAllSum and is cut to an int the same way as in
                // setInitData. A parse failure here is not caught and ends the method before
                // setType.
                List<Integer> timeConversion = DateUtils.getTimeConversion(new Double(Double.parseDouble(bean.durationAllSum)).intValue());
                if (timeConversion.size() > 2) {
                    if (timeConversion.get(0) == 0) {
                        tv_content_shi.setVisibility(View.GONE);
                        tv_content_shi_unit.setVisibility(View.GONE);
                    } else {
                        tv_content_shi.setVisibility(View.VISIBLE);
                        tv_content_shi_unit.setVisibility(View.VISIBLE);
                        tv_content_shi.setText(timeConversion.get(0) + "");
                    }
                    tv_content_fen.setText(timeConversion.get(1) + "");
                    if (timeConversion.get(2) == 0) {
                        tv_content_miao.setVisibility(View.GONE);
                        tv_content_miao_unit.setVisibility(View.GONE);
                    } else {
                        tv_content_miao.setVisibility(View.VISIBLE);
                        tv_content_miao_unit.setVisibility(View.VISIBLE);
                        tv_content_miao.setText(timeConversion.get(2) + "");
                    }
                }

                break;
            case "跳绳":
                // Same layout as the "游泳" case, with the count labels and the ge unit.
                tv_mubiao_gongli.setText(getString(R.string.mubiao_geshu) + "：" + decimalFormat.format(shuliang) + "" + getString(R.string.ge));
                tv_shiji_gongli.setText(getString(R.string.shiji_geshu) + "：" + decimalFormat.format(gongLiShu) + "" + getString(R.string.ge));


                tv_left_content.setText(decimalFormat.format(gongLiShu) + "");
                List<Integer> timeConversion1 = DateUtils.getTimeConversion(new Double(Double.parseDouble(bean.durationAllSum)).intValue());
                // The size check here is weaker than in the other places: it asks for more than
                // one element, while the code below reads element 2.
                if (timeConversion1.size() > 1) {
                    if (timeConversion1.get(0) == 0) {
                        tv_content_shi.setVisibility(View.GONE);
                        tv_content_shi_unit.setVisibility(View.GONE);
                    } else {
                        tv_content_shi.setVisibility(View.VISIBLE);
                        tv_content_shi_unit.setVisibility(View.VISIBLE);
                        tv_content_shi.setText(timeConversion1.get(0) + "");
                    }
                    tv_content_fen.setText(timeConversion1.get(1) + "");
                    if (timeConversion1.get(2) == 0) {
                        tv_content_miao.setVisibility(View.GONE);
                        tv_content_miao_unit.setVisibility(View.GONE);
                    } else {
                        tv_content_miao.setVisibility(View.VISIBLE);
                        tv_content_miao_unit.setVisibility(View.VISIBLE);
                        tv_content_miao.setText(timeConversion1.get(2) + "");
                    }
                }
                break;
            case "冥想":
                break;
        }

        //画数据   更新数据
        setType(mChart);

    }

    /**
     * Distance-based builder for the other modes. It follows the same flow as setLineChartOther
     * but sums targetDistance and distance, which are doubles and are cast to float for the chart
     * buckets. It also takes duration from durationSum instead of durationAllSum.
     */
    private void setLineChart(SportTotalModel.DataBean bean) {
        if (bean == null || bean.sportResponseList == null) {
            return;
        }
        ArrayList<Entry> yValues = new ArrayList<>();//目标
        ArrayList<Entry> zhengChang = new ArrayList<>();//实际
        // Clearing the shared collections first keeps this build separate from any earlier mode or
        // period.
        mapXinLv.clear();
        mYearList.clear();
        double shuliang = 0;
        double gongLiShu = 0;
        for (int i = 0; i < bean.sportResponseList.size(); i++) {
            try {
                // The double totals are summed before any step that could throw, so each record's
                // distance counts even if a later step for it fails.
                shuliang += bean.sportResponseList.get(i).targetDistance;
                gongLiShu += bean.sportResponseList.get(i).distance;
                yValues.add(new Entry(i, (float) bean.sportResponseList.get(i).targetDistance));
                zhengChang.add(new Entry(i, (float) bean.sportResponseList.get(i).distance));
                // Bucketing uses the same type-to-helper mapping and the same in-place merge as
                // setLineChartOther. For example, two type 3 records with key 5 and distances 3000
                // and 2000 give floats[1] = 5000.
                if (type == 0) {
                    //day日
                    if (!TextUtils.isEmpty(bean.sportResponseList.get(i).sportDate)) {
                        int time = com.pelbevik.cn.util.time.DateUtils.getStringToHH(bean.sportResponseList.get(i).sportDate);
                        System.out.println("获取当前的日的时间---" + time);
                        if (mapXinLv.containsKey(time)) {
                            float[] floats = mapXinLv.get(time);
                            //有这个时间段

                            floats[0] += bean.sportResponseList.get(i).targetDistance;
                            floats[1] += bean.sportResponseList.get(i).distance;
                            mapXinLv.put(time, floats);
                        } else {
                            //没有这个时间段
                            float[] floats = new float[2];
                            // The cast is needed because a double cannot be assigned to a float
                            // array slot. In the merge branches, += narrows on its own.
                            floats[0] = (float) bean.sportResponseList.get(i).targetDistance;
                            floats[1] = (float) bean.sportResponseList.get(i).distance;
                            mapXinLv.put(time, floats);
                        }
                    }
                } else if (type == 1) {
                    //week周
                    if (!TextUtils.isEmpty(bean.sportResponseList.get(i).sportDate)) {
                        int time = com.pelbevik.cn.util.time.DateUtils.getStringToWeek(bean.sportResponseList.get(i).sportDate);
                        System.out.println("获取当前的周的时间---" + time + "--" + bean.sportResponseList.get(i).distance);
                        if (mapXinLv.containsKey(time)) {
                            float[] floats = mapXinLv.get(time);
                            //有这个时间段
                            floats[0] += bean.sportResponseList.get(i).targetDistance;
                            floats[1] += bean.sportResponseList.get(i).distance;
                            mapXinLv.put(time, floats);
                        } else {
                            //没有这个时间段
                            float[] floats = new float[2];
                            floats[0] = (float) bean.sportResponseList.get(i).targetDistance;
                            floats[1] = (float) bean.sportResponseList.get(i).distance;
                            mapXinLv.put(time, floats);
                        }
                    }
                } else if (type == 2) {
                    //month月
                    if (!TextUtils.isEmpty(bean.sportResponseList.get(i).sportDate)) {
                        int time = com.pelbevik.cn.util.time.DateUtils.getStringToDay(bean.sportResponseList.get(i).sportDate);
                        System.out.println("获取当前的日的时间---" + time);
                        if (mapXinLv.containsKey(time)) {
                            float[] floats = mapXinLv.get(time);
                            //有这个时间段
                            floats[0] += bean.sportResponseList.get(i).targetDistance;
                            floats[1] += bean.sportResponseList.get(i).distance;
                            mapXinLv.put(time, floats);
                        } else {
                            //没有这个时间段
                            float[] floats = new float[2];
                            floats[0] = (float) bean.sportResponseList.get(i).targetDistance;
                            floats[1] = (float) bean.sportResponseList.get(i).distance;
                            mapXinLv.put(time, floats);
                        }
                    }
                } else if (type == 3) {
                    //年
                    if (!TextUtils.isEmpty(bean.sportResponseList.get(i).sportDate)) {
                        int time = com.pelbevik.cn.util.time.DateUtils.getStringToMonth(bean.sportResponseList.get(i).sportDate);
                        System.out.println("获取当前的月的时间---" + time);
                        if (mapXinLv.containsKey(time)) {
                            float[] floats = mapXinLv.get(time);
                            //有这个时间段
                            floats[0] += bean.sportResponseList.get(i).targetDistance;
                            floats[1] += bean.sportResponseList.get(i).distance;
                            mapXinLv.put(time, floats);
                        } else {
                            //没有这个时间段
                            float[] floats = new float[2];
                            floats[0] = (float) bean.sportResponseList.get(i).targetDistance;
                            floats[1] = (float) bean.sportResponseList.get(i).distance;
                            mapXinLv.put(time, floats);
                        }
                    }
                } else if (type == 4) {
                    //总的
                    if (!TextUtils.isEmpty(bean.sportResponseList.get(i).sportDate)) {
                        int time = com.pelbevik.cn.util.time.DateUtils.getStringToYear(bean.sportResponseList.get(i).sportDate);
                        System.out.println("获取当前的年的时间---" + time);
                        if (mapXinLv.containsKey(time)) {
                            float[] floats = mapXinLv.get(time);
                            //有这个时间段

                            floats[0] += bean.sportResponseList.get(i).targetDistance;
                            floats[1] += bean.sportResponseList.get(i).distance;
                            mapXinLv.put(time, floats);
                        } else {

                            //没有这个时间段
                            float[] floats = new float[2];
                            floats[0] = (float) bean.sportResponseList.get(i).targetDistance;
                            floats[1] = (float) bean.sportResponseList.get(i).distance;
                            mapXinLv.put(time, floats);
                        }
                    }
                }


                if (i == bean.sportResponseList.size() - 1) {
                    Double.parseDouble(bean.sportResponseList.get(i).duration);
                }
                System.out.println("用时多少---------" + bean.sportResponseList.get(i).duration);
            } catch (Exception e) {

            }
        }
        // Summary texts are written only for "跑步" and "骑行". Any other mode routed here keeps its
        // previous texts but still gets a redrawn chart.
        if (sportMode.equals("跑步") || sportMode.equals("骑行")) {
            // Totals are divided by 1000 and tagged "Km". For example, targets of 5000 and 3000
            // give "8.00Km".
            tv_mubiao_gongli.setText(getString(R.string.mubiao_gongli) + "：" + decimalFormat.format(shuliang / 1000) + "Km");
            tv_shiji_gongli.setText(getString(R.string.shiji_gongli) + "：" + decimalFormat.format(gongLiShu / 1000) + "Km");


            // The headline uses the actual sum. For "跑步" this replaces the value setInitData wrote
            // from distanceAllSum.
            tv_left_content.setText(decimalFormat.format(gongLiShu / 1000) + "");
            // A plain (int) cast truncates the parsed durationSum the same way intValue does
            // elsewhere. Unlike the other builders, a parse failure here throws out of the method
            // before setType runs.
            List<Integer> timeConversion = DateUtils.getTimeConversion((int) Double.parseDouble(bean.durationSum));
            // Only the first two fields are written and no visibility is changed. Their show or
            // hide state stays as setInitData, or an earlier reply, left it.
            if (timeConversion.size() > 1) {
                tv_content_shi.setText(timeConversion.get(0) + "");
                tv_content_fen.setText(timeConversion.get(1) + "");
            }

        }


        //画数据   更新数据
        setType(mChart);

    }


    //设置 LineChar返回
    private void setType(LineChart chart) {

        // Converts mapXinLv into two series: values0 from [0] and values1 from [1]. It then styles
        // mChart's axes for the current type and sets the data. Each bucket slot the type allows
        // gets a point, and an empty slot gets 0, so the line drops to zero there instead of
        // skipping it.
        List<Entry> values0 = new ArrayList<>();
        List<Entry> values1 = new ArrayList<>();
        if (type == 0) {
            // i runs from 0 to 24, which gives 25 points, while the axis below starts at 1.
            for (int i = 0; i < 25; i++) {
                if (mapXinLv.containsKey(i)) {
                    //有这个时间段
                    values0.add(new BarEntry(i, mapXinLv.get(i)[0]));
                    values1.add(new BarEntry(i, mapXinLv.get(i)[1]));
                } else {
                    values0.add(new Entry(i, 0));
                    values1.add(new Entry(i, 0));
                }
            }
        } else if (type == 1) {
            // Week keys 0 to 6 are read. A present key 0 is moved to x = 7, so it plots after key
            // 6 and the formatter labels it with getWeek(activity, 1). A missing key 0 gets its
            // zero point at x = 0, which the formatter leaves unlabelled.
            for (int i = 0; i < 7; i++) {
                if (mapXinLv.containsKey(i)) {
                    //有这个时间段
                    if (i == 0) {
                        values0.add(new Entry(7, mapXinLv.get(i)[0]));
                        values1.add(new Entry(7, mapXinLv.get(i)[1]));
                    } else {
                        values0.add(new Entry(i, mapXinLv.get(i)[0]));
                        values1.add(new Entry(i, mapXinLv.get(i)[1]));
                    }
                } else {
                    // A zero point keeps an empty slot on the line.
                    values0.add(new Entry(i, 0));
                    values1.add(new Entry(i, 0));
                }
            }
        } else if (type == 2) {
            // Slots run from 1 to 31 no matter how many days the month has. A shorter month just
            // shows zeros at the end.
            for (int i = 1; i < 32; i++) {
                if (mapXinLv.containsKey(i)) {
                    //有这个时间段
                    values0.add(new BarEntry(i, mapXinLv.get(i)[0]));
                    values1.add(new BarEntry(i, mapXinLv.get(i)[1]));
                } else {
                    values0.add(new Entry(i, 0));
                    values1.add(new Entry(i, 0));
                }
            }
        } else if (type == 3) {
            // Slots run from 1 to 12.
            for (int i = 1; i < 13; i++) {
                if (mapXinLv.containsKey(i)) {
                    //有这个时间段
                    values0.add(new BarEntry(i, mapXinLv.get(i)[0]));
                    values1.add(new BarEntry(i, mapXinLv.get(i)[1]));
                } else {
                    values0.add(new Entry(i, 0));
                    values1.add(new Entry(i, 0));
                }
            }
        } else if (type == 4) {
            // Type 4 has no fixed range. Every key is plotted at x = 1, 2, 3 and so on in HashMap
            // iteration order, which this code does not sort. The label for each x is stored at
            // the same index in mYearList.
            Iterator<Integer> listIterable = mapXinLv.keySet().iterator();
            // The empty placeholder at index 0 keeps the mYearList indexes equal to the x values.
            // It pairs with the zero point at x = 0.
            mYearList.add("");
            values0.add(new Entry(0, 0));
            values1.add(new Entry(0, 0));
            int i = 1;
            // Each key gets the next x and its label. For example, with two keys, x = 1 and x = 2
            // carry labels and the list size becomes 3.
            while (listIterable.hasNext()) {
                Integer next = listIterable.next();
                System.out.println("遍历年份信息------key--" + next);
                mYearList.add(next + "");
                values0.add(new BarEntry(i, mapXinLv.get(next)[0]));
                values1.add(new BarEntry(i, mapXinLv.get(next)[1]));
                i++;
            }
        }


        //图例创建
        Legend legend = mChart.getLegend();
        // A form size of 0 removes the coloured markers beside the empty dataset labels.
        legend.setDrawInside(false);
        legend.setXOffset(5f);
        legend.setFormSize(0f);

        // create a dataset and give it a type
        LineDataSet set1 = new LineDataSet(values0, "");
        // values0 becomes set1, drawn in c_6C8EF1, and values1 becomes set2, drawn in c_02D6C9.
        // All three builders fill [0] from target fields (only zeros in initXinLvChart) and [1]
        // from actual fields.
        LineDataSet set2 = new LineDataSet(values1, "");

        // Setting an empty string removes the chart's default description text.
        Description description = chart.getDescription();
        description.setText("");
        chart.setDescription(description);
        // Each set is drawn as a 3px smoothed line. A radius of 0 plus a transparent circle colour
        // hides the point markers, and a value text size of 0 hides the point values.
        set1.setLineWidth(3f);
        set1.setCircleRadius(0f);
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set1.setCircleColor(getColor(android.R.color.transparent));
        set1.setDrawFilled(false);
        set1.setDrawCircleHole(false);
        set1.setColor(getColor(R.color.c_6C8EF1));
        set1.setValueTextSize(0f);

        set2.setLineWidth(3f);
        set2.setCircleRadius(0f);
        set2.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set2.setCircleColor(getColor(android.R.color.transparent));
        set2.setDrawFilled(false);
        set2.setDrawCircleHole(false);
        set2.setColor(getColor(R.color.c_02D6C9));
        set2.setValueTextSize(0f);

        // create a data object with the data sets
        LineData data = new LineData(set1, set2);
        // Values stay hidden because drawing is turned off. The red colour and size 15 set after
        // it have no visible effect while that setting holds.
        data.setDrawValues(false);
        data.setValueTextColor(Color.RED);
        data.setValueTextSize(15f);


        // The label count and the 0 to 10 range set first are defaults. Each type branch below
        // replaces them, and a type outside 0 to 4 keeps 7 labels on a 0 to 10 range.
        XAxis xAxis = chart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelCount(5);
        xAxis.setTextColor(getColor(R.color.c_72777A));
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(true);
        xAxis.setAxisMaximum(10f);
        xAxis.setAxisMinimum(0f);
        xAxis.setLabelCount(7);
        // Axis bounds per type: 1 to 24 for type 0, 0 to 8 for type 1, 1 to 31 for type 2, 1 to 12
        // for type 3, 0 to 4 for type 4. Granularity 1 keeps the labels on whole numbers.
        if (type == 0) {
            //日
            xAxis.setAxisMaximum(24f);
            xAxis.setAxisMinimum(1f);
            xAxis.setGranularity(1f);
            xAxis.setLabelCount(12, false);
        } else if (type == 1) {
            //周

            xAxis.setAxisMaximum(8f);
            xAxis.setAxisMinimum(0f);
            xAxis.setGranularity(1f);
            xAxis.setLabelCount(8, false);
        } else if (type == 2) {
            //月
            xAxis.setAxisMaximum(31f);
            xAxis.setAxisMinimum(1f);
            xAxis.setGranularity(1);
            xAxis.setLabelCount(16, false);
            // The visible range limit is set only for types 2 and 3, and it matches their axis
            // span.
            chart.setVisibleXRangeMaximum(31);
        } else if (type == 3) {
            //年
            xAxis.setAxisMaximum(12f);
            xAxis.setAxisMinimum(1f);
            xAxis.setGranularity(1);
            xAxis.setLabelCount(12, false);
            chart.setVisibleXRangeMaximum(12);
        } else if (type == 4) {
            //总的
            xAxis.setAxisMaximum(4f);
            xAxis.setAxisMinimum(0f);
            xAxis.setGranularity(1);
            xAxis.setLabelCount(5, false);
        }

        // The formatter reads the type and mYearList fields each time it runs, not copies of them.
        // Labels always follow the current field values on the next redraw.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Week labels: x = 0 is blank, x = 7 uses getWeek(activity, 1), and any other x
                // uses getWeek(activity, x + 1). For example, x = 3 calls getWeek with 4.
                if (type == 1) {
                    if (value == 0) {
                        return "";
                    } else if (value == 7) {
                        return com.pelbevik.cn.util.time.DateUtils.getWeek(getActivity(), 1);
                    }
                    return com.pelbevik.cn.util.time.DateUtils.getWeek(getActivity(), (int) (value + 1));
                } else if (type == 4) {
                    // Guards against reading past the label list. With three entries, x = 3 and x
                    // = 4 return "".
                    if (mYearList.size() <= value) {
                        return "";
                    }
                    // The x = 0 placeholder is empty and returns "". Every other entry gets the
                    // "年" suffix.
                    return !TextUtils.isEmpty(mYearList.get((int) value)) ? mYearList.get((int) value) + "年" : "";
                } else {
                    // Other types label with the whole-number x value, so the hour, day or month
                    // slot number is shown.
                    return (int) value + "";
                }
            }
        });
        // Left axis labels are shown without its line or grid. The minimum is fixed at 0 because
        // all bucket values here are sums or maxima starting from zero.
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setTextColor(getColor(R.color.c_72777A));
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawLabels(true);//是否现实Y轴数值
        leftAxis.setDrawGridLines(false);//设置所有Y轴网格是否显示
        leftAxis.setAxisMinimum(0f);
        YAxis rightAxis = chart.getAxisRight();
        // Only the left axis is used. Scaling is turned off, so the set ranges stay as configured.
        rightAxis.setEnabled(false);
        chart.setScaleEnabled(false);//关闭放大等操作

        //精髓    画图表
        chart.setData(data);

    }


    //设置数据
    private void initXinLvChart(SportTotalModel.DataBean bean) {
        // Builder for "冥想". For each bucket it keeps the highest parsed averageHeartRate in [1]
        // and forces [0] to 0. It also totals duration, targetDuration and heart rate over all
        // records for the summary texts, then calls setType. A null bean or list returns early.
        if (bean == null || bean.sportResponseList == null) {
            return;
        }
        List<BarEntry> yb = new ArrayList<>();
        List<String> xBq = new ArrayList<>();
        // The shared map and label list are cleared here like in the other builders. With type 0
        // no branch fills the map, so the chart shows 25 zero points.
        mapXinLv.clear();
        mYearList.clear();
        double shuliang = 0;
        double gongliTime = 0;
        // Integer sum of each non-empty averageHeartRate. After the loop it becomes the headline
        // average.
        int averageHeartRate = 0;
        // Each record runs in its own try. Bucketing comes first, so a record whose heart-rate
        // text fails to parse stops there and adds nothing to the time or heart-rate totals.
        for (int i = 0; i < bean.sportResponseList.size(); i++) {
            try {
                int max = bean.sportResponseList.get(i).targetCount;
                int cs = bean.sportResponseList.get(i).count;

                // Keys use the same helpers as the other builders for types 1 to 4. There is no
                // type 0 branch.
                if (type == 1) {
                    //week周
                    if (!TextUtils.isEmpty(bean.sportResponseList.get(i).sportDate)) {
                        int time = com.pelbevik.cn.util.time.DateUtils.getStringToWeek(bean.sportResponseList.get(i).sportDate);
                        System.out.println("获取当前的周的时间---" + time + "--" + bean.sportResponseList.get(i).count);
                        if (mapXinLv.containsKey(time)) {
                            float[] floats = mapXinLv.get(time);
                            //有这个时间段
                            floats[0] = 0;
                            //取最大的心率
                            if (!TextUtils.isEmpty(bean.sportResponseList.get(i).averageHeartRate)) {
                                // Keeps the maximum per bucket. For example, records of 62 and 70
                                // in one bucket leave [1] = 70, and an empty rate leaves the
                                // stored value as it was.
                                if (Integer.parseInt(bean.sportResponseList.get(i).averageHeartRate) > floats[1]) {
                                    floats[1] = Integer.parseInt(bean.sportResponseList.get(i).averageHeartRate);
                                }
                            }
                            // The array was changed in place, so putting it back stores the same
                            // object.
                            mapXinLv.put(time, floats);
                        } else {
                            //没有这个时间段
                            float[] floats = new float[2];
                            // A new bucket starts with [0] at 0, and with [1] at the record's rate
                            // or 0 when the rate is empty.
                            floats[0] = 0;
                            if (TextUtils.isEmpty(bean.sportResponseList.get(i).averageHeartRate)) {
                                floats[1] = 0;
                            } else {
                                floats[1] = Integer.parseInt(bean.sportResponseList.get(i).averageHeartRate);

                            }
                            mapXinLv.put(time, floats);
                        }
                    }
                } else if (type == 2) {
                    //month月
                    if (!TextUtils.isEmpty(bean.sportResponseList.get(i).sportDate)) {
                        // Same max-per-bucket logic, keyed by getStringToDay.
                        int time = com.pelbevik.cn.util.time.DateUtils.getStringToDay(bean.sportResponseList.get(i).sportDate);
                        System.out.println("获取当前的日的时间---" + time);
                        if (mapXinLv.containsKey(time)) {
                            float[] floats = mapXinLv.get(time);
                            //有这个时间段
                            floats[0] = 0;
                            if (!TextUtils.isEmpty(bean.sportResponseList.get(i).averageHeartRate)) {
                                if (Integer.parseInt(bean.sportResponseList.get(i).averageHeartRate) > floats[1]) {
                                    floats[1] = Integer.parseInt(bean.sportResponseList.get(i).averageHeartRate);
                                }
                            }
                            mapXinLv.put(time, floats);
                        } else {
                            //没有这个时间段
                            float[] floats = new float[2];
                            floats[0] = 0;
                            if (TextUtils.isEmpty(bean.sportResponseList.get(i).averageHeartRate)) {
                                floats[1] = 0;
                            } else {
                                floats[1] = Integer.parseInt(bean.sportResponseList.get(i).averageHeartRate);

                            }
                            mapXinLv.put(time, floats);
                        }
                    }
                } else if (type == 3) {
                    //年
                    if (!TextUtils.isEmpty(bean.sportResponseList.get(i).sportDate)) {
                        // Same logic, keyed by getStringToMonth.
                        int time = com.pelbevik.cn.util.time.DateUtils.getStringToMonth(bean.sportResponseList.get(i).sportDate);
                        System.out.println("获取当前的月的时间---" + time);
                        if (mapXinLv.containsKey(time)) {
                            float[] floats = mapXinLv.get(time);
                            //有这个时间段
                            floats[0] = 0;
                            if (!TextUtils.isEmpty(bean.sportResponseList.get(i).averageHeartRate)) {
                                if (Integer.parseInt(bean.sportResponseList.get(i).averageHeartRate) > floats[1]) {
                                    floats[1] = Integer.parseInt(bean.sportResponseList.get(i).averageHeartRate);
                                }
                            }

                            mapXinLv.put(time, floats);
                        } else {

                            //没有这个时间段
                            float[] floats = new float[2];
                            floats[0] = 0;

                            if (TextUtils.isEmpty(bean.sportResponseList.get(i).averageHeartRate)) {
                                floats[1] = 0;
                            } else {
                                floats[1] = Integer.parseInt(bean.sportResponseList.get(i).averageHeartRate);
                            }
                            mapXinLv.put(time, floats);

                        }
                    }
                } else if (type == 4) {
                    //总的
                    if (!TextUtils.isEmpty(bean.sportResponseList.get(i).sportDate)) {
                        // Same logic, keyed by getStringToYear. setType then places each key at
                        // its own x.
                        int time = com.pelbevik.cn.util.time.DateUtils.getStringToYear(bean.sportResponseList.get(i).sportDate);
                        System.out.println("获取当前的年的时间---" + time);
                        if (mapXinLv.containsKey(time)) {
                            float[] floats = mapXinLv.get(time);
                            //有这个时间段
                            floats[0] = 0;
                            if (!TextUtils.isEmpty(bean.sportResponseList.get(i).averageHeartRate)) {
                                if (Integer.parseInt(bean.sportResponseList.get(i).averageHeartRate) > floats[1]) {
                                    floats[1] = Integer.parseInt(bean.sportResponseList.get(i).averageHeartRate);
                                }
                            }
                            mapXinLv.put(time, floats);
                        } else {

                            //没有这个时间段
                            float[] floats = new float[2];
                            floats[0] = 0;
                            if (TextUtils.isEmpty(bean.sportResponseList.get(i).averageHeartRate)) {
                                floats[1] = 0;
                            } else {
                                floats[1] = Integer.parseInt(bean.sportResponseList.get(i).averageHeartRate);

                            }
                            mapXinLv.put(time, floats);
                        }
                    }
                }
                // Duration strings are parsed as double and added up. Empty strings are skipped.
                if (!TextUtils.isEmpty(bean.sportResponseList.get(i).duration)) {
                    double duration = Double.parseDouble(bean.sportResponseList.get(i).duration);
                    gongliTime += duration;
                }

                // Target durations are added the same way. Both sums are later cut to int for
                // getTimeConversion.
                if (!TextUtils.isEmpty(bean.sportResponseList.get(i).targetDuration)) {
                    double targetDuration = Double.parseDouble(bean.sportResponseList.get(i).targetDuration);
                    shuliang += targetDuration;
                }
                //平均心率累计
                if (!TextUtils.isEmpty(bean.sportResponseList.get(i).averageHeartRate)) {
                    // Only non-empty rates are added, but the average below divides by the full
                    // record count.
                    averageHeartRate += Integer.parseInt(bean.sportResponseList.get(i).averageHeartRate);
                }

                System.out.println("用时多少---------" + bean.sportResponseList.get(i).duration);
            } catch (Exception e) {

            }
        }

        // This getTimeConversion overload takes the activity and its result is joined as text into
        // the target and actual time lines, unlike the list-returning version used for the
        // duration fields.
        tv_mubiao_gongli.setText(getString(R.string.mubiao_shijian) + "：" + DateUtils.getTimeConversion(getActivity(), (int) shuliang));
        tv_shiji_gongli.setText(getString(R.string.shiji_shijian) + "：" + DateUtils.getTimeConversion(getActivity(), (int) gongliTime));

        // An empty list shows "-". Otherwise integer division gives the average, for example (62 +
        // 70 + 71) / 3 = 203 / 3 = 67.
        tv_left_content.setText(bean.sportResponseList.isEmpty() ? "-" : averageHeartRate / bean.sportResponseList.size() + "");
        // The same parse, truncate and show-or-hide sequence as in setInitData. It runs on
        // durationAllSum, and a parse failure here is not caught and skips setType.
        List<Integer> timeConversion = DateUtils.getTimeConversion(new Double(Double.parseDouble(bean.durationAllSum)).intValue());
        if (timeConversion.size() > 2) {
            if (timeConversion.get(0) == 0) {
                tv_content_shi.setVisibility(View.GONE);
                tv_content_shi_unit.setVisibility(View.GONE);
            } else {
                tv_content_shi.setVisibility(View.VISIBLE);
                tv_content_shi_unit.setVisibility(View.VISIBLE);
                tv_content_shi.setText(timeConversion.get(0) + "");
            }
            tv_content_fen.setText(timeConversion.get(1) + "");
            if (timeConversion.get(2) == 0) {
                tv_content_miao.setVisibility(View.GONE);
                tv_content_miao_unit.setVisibility(View.GONE);
            } else {
                tv_content_miao.setVisibility(View.VISIBLE);
                tv_content_miao_unit.setVisibility(View.VISIBLE);
                tv_content_miao.setText(timeConversion.get(2) + "");
            }
        }
        //画数据   更新数据
        setType(mChart);
    }
}
