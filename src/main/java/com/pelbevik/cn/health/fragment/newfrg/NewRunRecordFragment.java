/*
 * Shows running or swimming statistics for a chosen month, a chosen year or all time. Changing the
 * period tab or picking a month or year resets paging through cleardate and then calls sportTotal.
 * sportTotal posts the page index, page size, sport mode, period type and date value. From the
 * reply it fills the summary texts, appends one page of records to the list and rebuilds the
 * charts. setLineChart sums each record's target and actual distance into buckets in mapXinLv,
 * keyed by day, month or year. setType turns those buckets into chart entries: a bar chart through
 * setBarChartData for month and year, and the line chart in total mode. currentPage is raised
 * before each request and lowered again by undoPageRequest when a reply brings no page, so
 * load-more asks for the same page next time.
 */
package com.pelbevik.cn.health.fragment.newfrg;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.pelbevik.cn.R;
import com.pelbevik.cn.base.fragment.BaseLazyFragment;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.http.bean.BaseReultBean;
import com.pelbevik.cn.dialog.pop.BottomMonthDialog;
import com.pelbevik.cn.dialog.pop.BottomYearDialog;
import com.pelbevik.cn.health.activity.MeditationDetailActivity;
import com.pelbevik.cn.health.activity.RopeSkippingDetailsActivity;
import com.pelbevik.cn.health.activity.RunningEndMapActivity;
import com.pelbevik.cn.health.activity.newview.NewSwimEndActivity;
import com.pelbevik.cn.health.util.SpeedCalculateUtil;
import com.pelbevik.cn.health.util.SportDataMonthUtil;
import com.pelbevik.cn.home.adapter.news.MyGradeRVAdapterPageNew;
import com.pelbevik.cn.home.bean.SportResponseListBeanPage;
import com.pelbevik.cn.home.bean.SportTotalModel;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.util.time.DateUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Implements OnClickListener so that onClick handles the three period tabs and the period label
 * that initView registers.
 */
public class NewRunRecordFragment extends BaseLazyFragment implements View.OnClickListener {

    /**
     * Summary texts filled by sportTotal and setInitData: average pace per kilometre, summed
     * calories as an integer, distance in kilometres, the period label (or the day span in total
     * mode), and the number of records.
     */
    private TextView tv_pingjunpeisu, tv_kaluli, tv_licheng, tv_shijian, tv_wanchengci;
    /**
     * Period tab labels; the selected one is coloured c_f and the other two c_9.
     */
    private TextView tv_nian, tv_yue, tv_zong;
    /**
     * Tab underlines. Only the selected tab's underline is visible, and onClick reads
     * img_nian_line's visibility to decide whether the period label opens the month or the year
     * picker.
     */
    private ImageView img_nian_line, img_yue_line, img_zong_line;
    private LinearLayout ll_yue, ll_nian, ll_zong;

    /**
     * Shows the summed duration as whole hours or minutes, as produced by formatTime.
     */
    private TextView tv_shichang;
    private LinearLayout ll_pingjunpeisu;
    /**
     * Placeholder background, shown by setLineChart only when the reply has no records list.
     */
    private TextView home_beijing;

    private String timeDate = "";
    /**
     * 统计数据时间类别---默认是月
     * 4 -表示全部
     * 3 -表示年
     * 2 -表示月
     * 1 -表示周
     * 0 -表示天
     */
    private int type = 2;
    /**
     * Sent as the sportMode request parameter and used to choose the detail screen when a row is
     * clicked. initView sets it from sportType, overriding this initial value.
     */
    private String sportMode = "跑步";
    /**
     * Period key sent as dateValue: "yyyy-MM" while the month tab is active and "yyyy" for the
     * year tab. It starts at the current month, which matches the default type 2.
     */
    private String dateValue = DateUtils.formatDateToString(new Date(), "yyyy-MM");
    /**
     * Locale.US keeps a dot as the decimal separator. onCreate applies the pattern "0.00", so for
     * example 5000 m / 1000 formats as "5.00". It is used for distance, pace and some axis labels.
     */
    private DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
    /**
     * Three-decimal format, used only by the y-axis formatters for values below 0.01 km. For
     * example, 5 m becomes 0.005 and prints "0.005".
     */
    private DecimalFormat decimalFormat1 = new DecimalFormat("0.000");


    /**
     * Line chart that is visible only in total mode (type 4). The bar chart mChart_shu is used for
     * the other types.
     */
    private LineChart mChart;

    //显示数据
    Map<Integer, float[]> mapXinLv = new HashMap<>();

    public static int[] moreline = new int[]{22, 24, 25, 25, 25, 22};
    public static int[] lessline = new int[]{14, 15, 16, 17, 16, 16};
    /**
     * X-axis labels for total mode. Index 0 is an empty placeholder and each later index holds the
     * year key plotted at that x; it is cleared in setLineChart and refilled in setType.
     */
    List<String> mYearList = new ArrayList<>();

    private RecyclerView rv_content;
    /**
     * Paged record list adapter. Rows are appended by loadPages and removed by cleardate and by
     * the empty-period branch of sportTotal.
     */
    private MyGradeRVAdapterPageNew gradeRVAdapter;

    /**
     * Bar chart for month and year periods. It is styled once by initBarChart and refilled by
     * setBarChartData on each reply.
     */
    private BarChart mChart_shu;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Empty-state view, shown instead of rv_content when the reply has no records.
     */
    private View view_norecord;


    /**
     * Argument key under which newInstance(int) stores the sport type; onCreate reads it back.
     */
    public static final String SportType_Pram = "SportType_Pram";
    /**
     * Read from the arguments in onCreate. initView maps 0 to running and any other value to
     * swimming.
     */
    private int sportType = 0; //0-跑步   1-游泳

    /**
     * Without arguments sportType stays 0, so this instance shows running records.
     */
    public static NewRunRecordFragment newInstance() {
        return new NewRunRecordFragment();
    }

    /**
     * Stores the sport type in the arguments Bundle, where onCreate reads it; 0 selects running
     * and any other value swimming.
     */
    public static NewRunRecordFragment newInstance(int sportType) {
        NewRunRecordFragment fragment = new NewRunRecordFragment();
        Bundle args = new Bundle();
        args.putInt(SportType_Pram, sportType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Android recreates fragments through this public no-argument constructor, which is why the
     * sport type travels in the arguments rather than in a constructor parameter.
     */
    public NewRunRecordFragment() {

    }

    @Override
    public int setLayoutId() {
        return R.layout.layout_run_record_content;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the two-decimal pattern on the US-locale format before any reply is formatted, so
        // every later use of decimalFormat prints two decimals.
        decimalFormat.applyPattern("0.00");
        if (getArguments() != null) {
            // A missing key falls back to 0, which means running.
            sportType = getArguments().getInt(SportType_Pram, 0);
        }
    }


    @Override
    protected void initView(View view) {

        view_norecord = view.findViewById(R.id.view_norecord);

        mChart = view.findViewById(R.id.mChart);

        mChart_shu = view.findViewById(R.id.mChart_shu);

        // Styles the bar chart once, before any data arrives; setBarChartData later changes only
        // the axis range, formatters and data.
        initBarChart(mChart_shu);

        smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refresh_detail);

        // 初始化 RecyclerView
        rv_content = (RecyclerView) view.findViewById(R.id.rv_content);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rv_content.setLayoutManager(layoutManager);
        // 初始化适配器
        gradeRVAdapter = new MyGradeRVAdapterPageNew(getActivity());
        // Maps the sport type to the mode string. The adapter gets the same string, and the
        // request and the click handler both depend on sportMode.
        if (sportType == 0) {
            sportMode = "跑步";
            gradeRVAdapter.setType("跑步");
        } else {
            sportMode = "游泳";
            gradeRVAdapter.setType("游泳");
        }

        rv_content.setAdapter(gradeRVAdapter);

        // Pull-to-refresh is off; only load-more paging is used, and filter changes reload the
        // list through cleardate plus sportTotal.
        smartRefreshLayout.setEnableRefresh(false);

        // Load-more fetches the next page only while currentPage is below the server's page count.
        // For example, with pages = 3 and current = 1, page 2 is requested; at current = 3 the
        // footer switches to no-more-data.
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (currentPage < totalPage) {
                    sportTotal();
                } else {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });

        gradeRVAdapter.setOnItemClickListener(new MyGradeRVAdapterPageNew.OnItemClickListener() {
            @Override
            public void onItemClick(int position, SportResponseListBeanPage model) {
                // Chooses the detail screen by sport mode and passes the record id as "Id_Pram".
                // The running case has no break, so it falls through to the cycling case and opens
                // RunningEndMapActivity. A mode that matches no case does nothing.
                switch (sportMode) {
                    case "跑步":
                        sportMode = "跑步";
                    case "骑行":
                        launchActivity(RunningEndMapActivity.class, new Pair<String, Object>("Id_Pram", model.id));
                        break;
                    case "游泳":
                        sportMode = "游泳";
                        launchActivity(NewSwimEndActivity.class, new Pair<String, Object>("Id_Pram", model.id));
                        break;
                    case "跳绳":
                        launchActivity(RopeSkippingDetailsActivity.class, new Pair<String, Object>("Id_Pram", model.id));
                        break;
                    case "冥想":
                        launchActivity(MeditationDetailActivity.class, new Pair<String, Object>("Id_Pram", model.id));
                        break;
                }
            }

            @Override
            public void onItemDelete(int position, SportResponseListBeanPage sportResponseListBeanPage) {
                // Deletes the record on the server, then reloads the list and the totals from page 1.
                RetrofitUtil.getInstance().sendPostRequestJson(String.format(Constant.sportDelete, sportResponseListBeanPage.id), new HashMap<>(), BaseReultBean.class, new RetrofitUtil.AbstractResultHandler<BaseReultBean>(getActivity()) {
                    @Override
                    public void onResult(BaseReultBean baseReultBean) {
                        // Only a success code triggers the reload; on any other reply the list
                        // stays as it is.
                        if (baseReultBean != null && baseReultBean.code == Constant.Success_Code) {
                            // cleardate resets currentPage to 0 so that the following sportTotal
                            // requests page 1 and rebuilds the list from scratch.
                            cleardate();
                            sportTotal();
                        }
                    }
                });
            }
        });


        ll_pingjunpeisu = view.findViewById(R.id.ll_pingjunpeisu);
        tv_pingjunpeisu = view.findViewById(R.id.tv_pingjunpeisu);


        tv_shichang = view.findViewById(R.id.tv_shichang);
        tv_kaluli = view.findViewById(R.id.tv_kaluli);
        tv_wanchengci = view.findViewById(R.id.tv_wanchengci);
        home_beijing = view.findViewById(R.id.home_beijing);

        tv_licheng = view.findViewById(R.id.tv_licheng);
        tv_shijian = view.findViewById(R.id.tv_shijian);

        ll_yue = view.findViewById(R.id.ll_yue);
        tv_yue = view.findViewById(R.id.tv_yue);
        ll_nian = view.findViewById(R.id.ll_nian);
        tv_nian = view.findViewById(R.id.tv_nian);
        ll_zong = view.findViewById(R.id.ll_zong);
        tv_zong = view.findViewById(R.id.tv_zong);

        img_yue_line = view.findViewById(R.id.img_yue_line);
        img_nian_line = view.findViewById(R.id.img_nian_line);
        img_zong_line = view.findViewById(R.id.img_zong_line);

        // Tab and period-label clicks are all handled by onClick below.
        ll_yue.setOnClickListener(this);
        ll_nian.setOnClickListener(this);
        ll_zong.setOnClickListener(this);
        tv_shijian.setOnClickListener(this);

        //默认显示当前月
        tv_shijian.setText(SportDataMonthUtil.getMonth(getActivity(), Calendar.getInstance().get(Calendar.MONTH) + 1));
        timeDate = DateUtils.formatDateToString(new Date(System.currentTimeMillis()), "yyyy-MM-dd");

        //请求网络
        sportTotal();
        // Swimming hides the pace row. sportTotal still computes the pace text, but it stays
        // hidden.
        if (sportType == 1) {
            ll_pingjunpeisu.setVisibility(View.GONE);
        }
    }


    /**
     * Each tab branch clears the paged list first, updates the tab highlight, sets type and
     * dateValue, and then reloads. The order matters because sportTotal sends whatever type and
     * dateValue hold when it runs.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Month tab: resets to the current month with type 2.
            case R.id.ll_yue://月
                cleardate();
                tv_yue.setTextColor(getResources().getColor(R.color.c_f));
                tv_nian.setTextColor(getResources().getColor(R.color.c_9));
                tv_zong.setTextColor(getResources().getColor(R.color.c_9));
                img_yue_line.setVisibility(View.VISIBLE);
                img_nian_line.setVisibility(View.GONE);
                img_zong_line.setVisibility(View.GONE);
                // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12 for the month label.
                tv_shijian.setText(SportDataMonthUtil.getMonth(getActivity(), Calendar.getInstance().get(Calendar.MONTH) + 1));
                //2  为月
                type = 2;
                dateValue = DateUtils.formatDateToString(new Date(), "yyyy-MM");
                sportTotal();

                break;
            case R.id.ll_nian://年
                cleardate();
                tv_yue.setTextColor(getResources().getColor(R.color.c_9));
                tv_nian.setTextColor(getResources().getColor(R.color.c_f));
                tv_zong.setTextColor(getResources().getColor(R.color.c_9));
                img_yue_line.setVisibility(View.GONE);
                img_nian_line.setVisibility(View.VISIBLE);
                img_zong_line.setVisibility(View.GONE);
                // Year tab: resets to the current year with type 3.
                String currentYear = "" + Calendar.getInstance().get(Calendar.YEAR);
                Log.e("年份", currentYear);
                tv_shijian.setText(currentYear);

                //3  为年
                dateValue = DateUtils.formatDateToString(new Date(), "yyyy");
                // The year request uses a four-digit dateValue together with type 3.
                type = 3;
                sportTotal();
                break;
            // Total tab: only type changes to 4. dateValue keeps its last value and is still sent.
            // tv_shijian is replaced with the day span once the reply arrives.
            case R.id.ll_zong://总计
                cleardate();
                tv_yue.setTextColor(getResources().getColor(R.color.c_9));
                tv_nian.setTextColor(getResources().getColor(R.color.c_9));
                tv_zong.setTextColor(getResources().getColor(R.color.c_f));
                img_yue_line.setVisibility(View.GONE);
                img_nian_line.setVisibility(View.GONE);
                img_zong_line.setVisibility(View.VISIBLE);
                //4 为总计
                type = 4;
                sportTotal();

                break;
            case R.id.tv_shijian://时间
                //月  弹出年月  年只弹出 年
                if (img_nian_line.getVisibility() == View.GONE) {
                    BottomMonthDialog bottomMonthDialog = new BottomMonthDialog();
                    bottomMonthDialog.setTimePickerCallback(new BottomMonthDialog.TimePickerCallback() {
                        @Override
                        public void setDate(int month) {
                            //例如：传 2020-04
                            String dateValue2 = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
                            // The year is always the current one, combined with the picked month
                            // as zero-padded "yyyy-MM". For example, month 4 gives the current
                            // year followed by "-04".
                            dateValue = String.format("%04d-%02d", Integer.parseInt(dateValue2), month);
                            tv_shijian.setText(SportDataMonthUtil.getMonth(getActivity(), month));
                            //请求网络
                            cleardate();
                            sportTotal();
                        }
                    });
                    // The dialog is shown through the host activity's fragment manager, so the
                    // fragment must still be attached when the label is clicked.
                    bottomMonthDialog.show(getActivity().getSupportFragmentManager(), "tag");
                } else {
                    BottomYearDialog bottomYearDialog = new BottomYearDialog();
                    bottomYearDialog.setTimePickerCallback(new BottomYearDialog.TimePickerCallback() {
                        @Override
                        public void setDate(int month) {
                            // 2019
                            dateValue = String.valueOf(month);
                            // Despite its name, the callback's month parameter carries the picked
                            // year here; it becomes dateValue and the label.
                            tv_shijian.setText(String.valueOf(month));
                            //请求网络
                            cleardate();
                            sportTotal();
                        }
                    });
                    bottomYearDialog.show(getActivity().getSupportFragmentManager(), "tag");
                }

                break;
        }
    }

    /**
     * Page count from the last reply that contained a page of records. It stays 0 until then,
     * which makes load-more stop at once.
     */
    private int totalPage;
    /**
     * Last page requested. sportTotal increments it before sending, the reply overwrites it with
     * the server's current page, and undoPageRequest steps it back when nothing arrives.
     */
    private int currentPage = 0;
    /**
     * Page size sent to the server. loadPages also compares each received page against it to
     * detect the last page.
     */
    private int currentPageSize = 10;
    /**
     * Accumulates every record received since the last cleardate.
     */
    private List<SportResponseListBeanPage> currentList = new ArrayList<>();

    /**
     * Must run before sportTotal whenever the period or filter changes. It makes the next request
     * ask for page 1, drops old rows, and resets the load-more footer after an earlier
     * no-more-data state.
     */
    private void cleardate() {
        currentPage = 0;
        currentList.clear();
        // The adapter is cleared and the footer reset only when the adapter has a data list.
        if (gradeRVAdapter.getData() != null) {
            gradeRVAdapter.clearData();
            smartRefreshLayout.resetNoMoreData();
        }
    }

    /**
     * Requests one page of records plus the period totals. onResult updates the texts, list and
     * charts, and onAfterFailure only rolls the page back.
     */
    private void sportTotal() {
        // The page is advanced before sending, so page indexes start at 1. After cleardate, 0
        // becomes 1; during load-more, current page 2 becomes 3.
        currentPage = currentPage + 1;
        // The loading dialog is closed in both onResult and onAfterFailure.
        createLoadingDialog();
        Map<String, Object> param = new HashMap<>();
        param.put("pageIndex", currentPage);
        param.put("pageSize", currentPageSize);
        param.put("sportMode", sportMode);
        // The period type decides how the server groups data and how setLineChart buckets it: 2
        // month, 3 year, 4 total.
        param.put("type", type);// 4 为总计
        param.put("dateValue", dateValue);
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.sportTotalPage, param, SportTotalModel.class, new RetrofitUtil.AbstractResultHandler<SportTotalModel>(getActivity()) {
            @Override
            public void onResult(SportTotalModel model) {
                // Chart visibility is switched by type before any null checks, so it changes even
                // when the reply carries no data.
                closeDialog();
                //4 为总计
                if (type == 4) {
                    // setLineChart sets the same visibilities again once the records list is
                    // non-null.
                    mChart.setVisibility(View.VISIBLE);
                    mChart_shu.setVisibility(View.GONE);
                } else {
                    mChart.setVisibility(View.GONE);
                    mChart_shu.setVisibility(View.VISIBLE);
                }

                // A null reply updates nothing further; the page index is rolled back so the same
                // page can be requested again.
                if (model == null) {
                    undoPageRequest();
                    return;
                }
                // A success code with no data means the period has no records. The list and both
                // charts are cleared, the summary texts are reset and the empty view is shown. In
                // total mode the day count reads as 0.
                if (model.code == Constant.Success_Code && model.data == null) {
                    undoPageRequest();
                    tv_licheng.setText("--");
                    tv_shichang.setText("--");
                    tv_kaluli.setText("--");
                    tv_wanchengci.setText("--");
                    mChart_shu.clear();
                    if (type == 4) {
                        tv_shijian.setText("0" + getString(R.string.tian));
                    }
                    gradeRVAdapter.clearData();
                    mChart.clear();
                    rv_content.setVisibility(View.GONE);
                    view_norecord.setVisibility(View.VISIBLE);
                    return;
                }
                // A non-success reply without data also rolls back the page and leaves the screen
                // unchanged.
                if (model.data == null) {
                    undoPageRequest();
                    return;
                }

                //平均配速
                try {
                    // Pace is minutes per kilometre: seconds / 60 divided by metres / 1000. For
                    // example, 1800 s over 5000 m gives 30 / 5 = 6.0, formatted "6.00" and then
                    // passed to SpeedCalculateUtil. Zero distance shows "--", an empty duration
                    // leaves the previous text, and a parse failure is swallowed.
                    if (!TextUtils.isEmpty(model.data.durationSum)) {
                        double disabce = model.data.distanceSum;

                        if (disabce > 0) {
                            double speed = Double.parseDouble(model.data.durationSum) / 60 / (disabce / 1000);
                            tv_pingjunpeisu.setText(SpeedCalculateUtil.getSpeedValue(decimalFormat.format(speed)));
                        } else {
                            tv_pingjunpeisu.setText("--");
                        }
                    }
                } catch (Exception e) {
                }

                if (model.data.sportResponseList != null) {
                    // The completion count is the size of the full records list, not of the
                    // current page.
                    tv_wanchengci.setText("" + model.data.sportResponseList.size());
                    if (type == 4) {
                        //总运动日期   完成次数
                        int count = model.data.sportResponseList.size();
                        // Passes the last record's sportDate and then the first record's to
                        // DateUtils.calculateDays and appends the day suffix. An empty list shows
                        // 0 days.
                        if (count > 0) {
                            tv_shijian.setText(DateUtils.calculateDays(
                                    model.data.sportResponseList.get(count - 1).sportDate,
                                    model.data.sportResponseList.get(0).sportDate)
                                    + getString(R.string.tian));
                        } else {
                            tv_shijian.setText("0" + getString(R.string.tian));
                        }
                    }

                    // Sums calories with negative values counted as 0, then truncates. For
                    // example, 120.7 + 80.6 = 201.3 displays as "201".
                    double sum = 0;
                    for (int i = 0; i < model.data.sportResponseList.size(); i++) {
                        double energyConsumption = model.data.sportResponseList.get(i).energyConsumption;
                        double energy = energyConsumption > 0 ? energyConsumption : 0;
                        sum = sum + energy;
                    }
                    tv_kaluli.setText("" + (int) sum);

                } else {
                    // Without a records list, both the calories and the count show "--".
                    tv_kaluli.setText("--");
                    tv_wanchengci.setText("--");
                }

                //设置数据
                setInitData(model);

                // Takes the server's page count and current page, appends the page both to
                // currentList and to the adapter, and lets loadPages decide whether more pages
                // exist. An empty page rolls currentPage back instead.
                if (model.data != null && model.data.sportResponseListPage != null && model.data.sportResponseListPage.size() > 0) {
                    totalPage = model.data.pages;
                    currentPage = model.data.current;
                    Log.i("daytime", "totalPage: " + totalPage + "   currentPage: " + currentPage + "   current: " + model.data.current + "   total: " + model.data.total + "   sportResponseListPage: " + model.data.sportResponseListPage.size());
                    for (int i = 0; i < model.data.sportResponseListPage.size(); i++) {
                        currentList.add(model.data.sportResponseListPage.get(i));
                    }
                    // The same page is passed as both arguments, so the short-page check in
                    // loadPages measures this page.
                    loadPages(model.data.sportResponseListPage, model.data.sportResponseListPage);
                } else {
                    undoPageRequest();
                }

                // The empty view depends on the full records list rather than on the paged list.
                if (model.data.sportResponseList == null || model.data.sportResponseList.size() == 0) {
                    rv_content.setVisibility(View.GONE);
                    view_norecord.setVisibility(View.VISIBLE);
                } else {
                    rv_content.setVisibility(View.VISIBLE);
                    view_norecord.setVisibility(View.GONE);
                }

                //设置折线图
                setLineChart(model.data);
            }

            @Override
            public void onBeforeResult() {

            }

            // A failed request rolls the page back and ends the load-more spinner, so a retry asks
            // for the same page.
            @Override
            public void onAfterFailure() {
                closeDialog();
                undoPageRequest();
            }
        });

    }

    /**
     * Reverses the increment made at the start of sportTotal and ends the load-more spinner. For
     * example, current page 2 is sent as 3; an empty reply brings it back to 2.
     */
    private void undoPageRequest() {
        currentPage = currentPage - 1;
        smartRefreshLayout.finishLoadMore();
    }


    /**
     * Appends a non-empty page to the adapter. A page shorter than currentPageSize (for example 7
     * of 10 rows) or an empty page marks the end of the data. The spinner is finished in every
     * case.
     */
    private void loadPages(List<SportResponseListBeanPage> currentList, List<SportResponseListBeanPage> allList) {
        if (currentList != null && currentList.size() > 0) {
            if (currentList != null) {
                gradeRVAdapter.addAllData(currentList);
            }
            if (allList.size() < currentPageSize) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
    }

    /**
     * 设置数据
     */
    private void setInitData(SportTotalModel model) {

        // Only running and swimming, the two modes initView can set, fill distance and duration. A
        // missing or unparsable duration leaves the old duration text, through the swallowed
        // exception.
        if ("跑步".equals(sportMode) || "游泳".equals(sportMode)) {
            try {
                //里程（公里）
                tv_licheng.setText("" + decimalFormat.format(model.data.distanceSum / 1000.0));
                Log.i("shijiancuo---", "setInitData: " + decimalFormat.format(model.data.distanceSum / 1000.0));
                //用时
                String s1 = formatTime(Double.parseDouble(model
                        .data.durationSum));
                tv_shichang.setText(s1);
            } catch (Exception e) {
            }
        }

    }

    /**
     * 转时间
     *
     * @param durationTime 秒
     * @return 小时或分钟
     */
    public static String formatTime(double durationTime) {
        // The cast applies to durationTime before the division, so the result is truncated to
        // whole units. For example, 5400 s gives "1h", 150 s gives "2min", and anything under 60 s
        // gives "0min".
        String format = "";
        try {
            if (durationTime >= 3600) {
                format = ((int) durationTime / 3600) + "h";
            } else {
                format = ((int) durationTime / 60) + "min";
            }
            return format;
        } catch (Exception e) {
            return "0h";
        }
    }


    /**
     * 设置折线图
     *
     * @param data
     */
    private void setLineChart(SportTotalModel.DataBean data) {
        List<Entry> yValues = new ArrayList<>();
        List<Entry> spendTimeValues = new ArrayList<>();
        // Buckets and year labels are rebuilt from scratch on every reply, so values from an
        // earlier period never carry over.
        mapXinLv.clear();
        mYearList.clear();
        // A null data object or records list skips bucketing and leads to the placeholder branch
        // below.
        if (data == null || data.sportResponseList == null) {
        } else {
            // Each record adds its targetDistance to slot 0 and its distance to slot 1 of the
            // bucket for its period key. A per-record exception skips only that record.
            for (int i = 0; i < data.sportResponseList.size(); i++) {
                try {
                    double target = data.sportResponseList.get(i).targetDistance;
                    double speed = data.sportResponseList.get(i).distance;
                    yValues.add(new Entry(i, (float) data.sportResponseList.get(i).targetDistance));
                    spendTimeValues.add(new Entry(i, (float) data.sportResponseList.get(i).distance));
                    // Type 0 buckets by the hour of sportDate, and type 1 by the weekday number
                    // from DateUtils.getStringToWeek; records without sportDate are left out.
                    if (type == 0) {//天：x轴是小时


                        if (!TextUtils.isEmpty(data.sportResponseList.get(i).sportDate)) {
                            //获取当前的小时
                            int i1 = DateUtils.getStringToHH(data.sportResponseList.get(i).sportDate);
                            System.out.println("获取当前的日的时间---" + i1);

                            // An existing bucket is summed in place. For example, two records in
                            // the same bucket with distances 3000 and 2000 leave slot 1 at 5000.
                            if (mapXinLv.containsKey(i1)) {

                                float[] a = mapXinLv.get(i1);
                                a[0] = a[0] + (float) data.sportResponseList.get(i).targetDistance;
                                a[1] = a[1] + (float) data.sportResponseList.get(i).distance;
                                mapXinLv.put(i1, a);
                            } else {
                                float[] b = new float[2];
                                b[0] = (float) data.sportResponseList.get(i).targetDistance;
                                b[1] = (float) data.sportResponseList.get(i).distance;
                                mapXinLv.put(i1, b);
                            }
                        }
                    } else if (type == 1) {//周：x轴是星期

                        if (!TextUtils.isEmpty(data.sportResponseList.get(i).sportDate)) {
                            //获取当前的周的时间

                            int i1 = DateUtils.getStringToWeek(data.sportResponseList.get(i).sportDate);
                            System.out.println("获取当前的周的时间---" + i1 + "--" + data.sportResponseList.get(i).distance);
                            if (mapXinLv.containsKey(i1)) {
                                float[] a = mapXinLv.get(i1);
                                a[0] = a[0] + (float) data.sportResponseList.get(i).targetDistance;
                                a[1] = a[1] + (float) data.sportResponseList.get(i).distance;
                                mapXinLv.put(i1, a);
                            } else {
                                float[] b = new float[2];
                                b[0] = (float) data.sportResponseList.get(i).targetDistance;
                                b[1] = (float) data.sportResponseList.get(i).distance;
                                mapXinLv.put(i1, b);
                            }
                        }
                    } else if (type == 2) {//月的时候是x  是1-31天   31个点

                        // Month mode keys by day of month (1 to 31), which matches the x positions
                        // setType reads.
                        if (!TextUtils.isEmpty(data.sportResponseList.get(i).sportDate)) {
                            //获取当前的日的时间
                            int applyHour1 = DateUtils.getStringToDay(data.sportResponseList.get(i).sportDate);
                            System.out.println("获取当前的日的时间---" + applyHour1);
                            if (mapXinLv.containsKey(applyHour1)) {
                                float[] a = mapXinLv.get(applyHour1);
                                a[0] = a[0] + (float) data.sportResponseList.get(i).targetDistance;
                                a[1] = a[1] + (float) data.sportResponseList.get(i).distance;
                                mapXinLv.put(applyHour1, a);
                            } else {
                                float[] b = new float[2];
                                b[0] = (float) data.sportResponseList.get(i).targetDistance;
                                b[1] = (float) data.sportResponseList.get(i).distance;
                                mapXinLv.put(applyHour1, b);
                            }

                        }
                    } else if (type == 3) {//年的时候是x  是1-12月   12个点

                        // Year mode keys by month number (1 to 12).
                        if (!TextUtils.isEmpty(data.sportResponseList.get(i).sportDate)) {
                            //获取当前的月的时间
                            int i1 = DateUtils.getStringToMonth(data.sportResponseList.get(i).sportDate);
                            System.out.println("获取当前的月的时间---" + i1);
                            if (mapXinLv.containsKey(i1)) {
                                float[] a = mapXinLv.get(i1);
                                a[0] = a[0] + (float) data.sportResponseList.get(i).targetDistance;
                                a[1] = a[1] + (float) data.sportResponseList.get(i).distance;
                                mapXinLv.put(i1, a);
                            } else {
                                float[] b = new float[2];
                                b[0] = (float) data.sportResponseList.get(i).targetDistance;
                                b[1] = (float) data.sportResponseList.get(i).distance;
                                mapXinLv.put(i1, b);
                            }
                        }
                    } else if (type == 4) {//全部：按年份汇总
                        //获取当前的年的时间
                        if (!TextUtils.isEmpty(data.sportResponseList.get(i).sportDate)) {
                            int applyHour1 = DateUtils.getStringToYear(data.sportResponseList.get(i).sportDate);
                            System.out.println("获取当前的年的时间---" + applyHour1);
                            if (mapXinLv.containsKey(applyHour1)) {
                                float[] a = mapXinLv.get(applyHour1);
                                a[0] = a[0] + (float) data.sportResponseList.get(i).targetDistance;
                                a[1] = a[1] + (float) data.sportResponseList.get(i).distance;
                                mapXinLv.put(applyHour1, a);
                            } else {
                                float[] b = new float[2];
                                b[0] = (float) data.sportResponseList.get(i).targetDistance;
                                b[1] = (float) data.sportResponseList.get(i).distance;
                                mapXinLv.put(applyHour1, b);
                            }
                        }
                    }

                    if (i == data.sportResponseList.size() - 1) {
                        double duration = Double.parseDouble(data.sportResponseList.get(i).duration);
                    }
                    System.out.println("用时多少---------" + data.sportResponseList.get(i).duration);
                } catch (Exception e) {

                }
            }
        }

        if (sportMode.equals("跑步")) {

        } else if (sportMode.equals("骑行")) {

        }

        // Any non-null records list, even an empty one, shows the chart of the current type (the
        // line chart in total mode, the bar chart otherwise) and hides the placeholder background.
        if (data != null && data.sportResponseList != null) {
            // Shows the chart that matches the type and hides the other one; setType then builds
            // the data.
            mChart_shu.setVisibility(type == 4 ? View.GONE : View.VISIBLE);
            mChart.setVisibility(type == 4 ? View.VISIBLE : View.GONE);
            home_beijing.setVisibility(View.GONE);
            setType(mChart);
        } else {
            // Without a records list the placeholder background replaces both charts, and neither
            // chart is rebuilt.
            home_beijing.setVisibility(View.VISIBLE);
            mChart_shu.setVisibility(View.GONE);
            mChart.setVisibility(View.GONE);
        }

    }


    private void setType(LineChart mChart) {
        // Converts mapXinLv into one entry per x position for the current type. Positions without
        // a bucket get 0, so month mode always yields 31 points (x 1 to 31) and year mode 12
        // points.
        List<Entry> yValues = new ArrayList<>();
        List<Entry> spendTimeValues = new ArrayList<>();
        // Hour mode produces 25 points, x 0 to 24.
        if (type == 0) {//天：x轴是0-24小时
            for (int i = 0; i < 25; i++) {
                if (mapXinLv.containsKey(i)) {
                    yValues.add(new BarEntry(i, mapXinLv.get(i)[0]));
                    spendTimeValues.add(new BarEntry(i, mapXinLv.get(i)[1]));
                } else {
                    yValues.add(new Entry(i, 0));
                    spendTimeValues.add(new Entry(i, 0));
                }
            }
        } else if (type == 1) {//周：星期日放在第7个点
            for (int i = 0; i < 7; i++) {
                if (mapXinLv.containsKey(i)) {
                    // Weekday key 0 is placed at x 7, after the other days. If key 0 is missing, a
                    // zero point is added at x 0 instead.
                    if (i == 0) {
                        yValues.add(new Entry(7, mapXinLv.get(i)[0]));
                        spendTimeValues.add(new Entry(7, mapXinLv.get(i)[1]));
                    } else {
                        yValues.add(new Entry(i, mapXinLv.get(i)[0]));
                        spendTimeValues.add(new Entry(i, mapXinLv.get(i)[1]));
                    }
                } else {
                    yValues.add(new Entry(i, 0));
                    spendTimeValues.add(new Entry(i, 0));
                }
            }
        } else if (type == 2) {//月的时候是x  是1-31天   31个点
            for (int i = 1; i < 32; i++) {
                if (mapXinLv.containsKey(i)) {
                    yValues.add(new BarEntry(i, mapXinLv.get(i)[0]));
                    spendTimeValues.add(new BarEntry(i, mapXinLv.get(i)[1]));
                } else {
                    yValues.add(new Entry(i, 0));
                    spendTimeValues.add(new Entry(i, 0));
                }
            }
        } else if (type == 3) {//年的时候是x  是1-12月   12个点
            for (int i = 1; i < 13; i++) {
                if (mapXinLv.containsKey(i)) {
                    yValues.add(new BarEntry(i, mapXinLv.get(i)[0]));
                    spendTimeValues.add(new BarEntry(i, mapXinLv.get(i)[1]));
                } else {
                    yValues.add(new Entry(i, 0));
                    spendTimeValues.add(new Entry(i, 0));
                }
            }
        } else if (type == 4) {//全部：x=0为空点，之后每个年份一个点
            // x 0 holds an empty placeholder, and each year key gets the next x in the key set's
            // iteration order. mYearList gets the matching label at the same index, so with two
            // keys the labels are "", first key, second key.
            int j = 1;
            Iterator iter = mapXinLv.keySet().iterator();
            mYearList.add("");
            yValues.add(new Entry(0, 0));
            spendTimeValues.add(new Entry(0, 0));
            while (iter.hasNext()) {
                Object key = iter.next();
                System.out.println("遍历年份信息------key--" + key);
                mYearList.add("" + key);
                yValues.add(new BarEntry(j, mapXinLv.get(key)[0]));
                spendTimeValues.add(new BarEntry(j, mapXinLv.get(key)[1]));
                j++;
            }
        }


        //设置 图例
        Legend l = this.mChart.getLegend();
        // A form size of 0 draws no legend swatches, since both data sets have empty labels.
        l.setDrawInside(false);
        l.setXOffset(5f);
        l.setFormSize(0f);
//        当前运动 线 1
        LineDataSet set1 = new LineDataSet(yValues, "");

//        当前运动 线 2
        LineDataSet lineDataSet2 = new LineDataSet(spendTimeValues, "");

        // Empties the description so no caption is drawn in the chart corner.
        Description description = mChart.getDescription();
        description.setText("");
        mChart.setDescription(description);

        // Thick smooth line with zero-radius, transparent point circles, so no point markers
        // appear.
        set1.setLineWidth(3f);
        set1.setCircleRadius(0f);
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
////设置折点内圆颜色 无色
        set1.setCircleColor(getResources().getColor(android.R.color.transparent));
////不填充
        set1.setDrawFilled(false);
////是否绘制数据折点小圆环
        set1.setDrawCircleHole(false);

        //设置线条颜色
        set1.setColor(getResources().getColor(R.color.c_6C8EF1));
        set1.setValueTextSize(0f);

//当前运动 线 2
        lineDataSet2.setLineWidth(3f);
        lineDataSet2.setCircleRadius(0f);
        lineDataSet2.setMode(LineDataSet.Mode.CUBIC_BEZIER);//设置曲线;
////设置折点内圆颜色 无色
        lineDataSet2.setCircleColor(getResources().getColor(android.R.color.transparent));
////不填充
        lineDataSet2.setDrawFilled(false);
////是否绘制数据折点小圆环
        lineDataSet2.setDrawCircleHole(false);
        //设置线条颜色
        lineDataSet2.setColor(getResources().getColor(R.color.c_02D6C9));
        lineDataSet2.setValueTextSize(0f);


        //设置数据
        LineData data = new LineData(lineDataSet2);

        // The line chart data holds only the actual-distance set, and per-point values are hidden.
        data.setDrawValues(false);

        data.setValueTextColor(Color.RED);
        data.setValueTextSize(15f);
        // 没有数据的时候，显示“暂无数据”

        mChart.setNoDataText(getResources().getString(R.string.myactivitydata_noDate));
        mChart.setNoDataTextColor(getResources().getColor(R.color.white));


//设置X轴 位置
        XAxis xAxis = mChart.getXAxis();
        // Common x-axis styling; the range and label count are set per type just below.
        xAxis.setEnabled(true);//设置允许使用x轴
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//控制x轴所在位置
        //期望x轴上展示的label个数，实际只会尽量接近
        xAxis.setLabelCount(5);
//设置底部文字颜色
        xAxis.setTextColor(getResources().getColor(R.color.c_72777A));

        xAxis.setDrawAxisLine(true);//是否绘制轴线
        xAxis.setDrawGridLines(true);//设置x轴上每个点对应的线

        // Defaults of 0 to 10 with 7 labels apply only when type matches none of the branches
        // below.
        xAxis.setAxisMaximum(10f);
        xAxis.setAxisMinimum(0f);
        xAxis.setLabelCount(7);
        // Each type fixes the x range to its bucket layout. Total mode uses 0 to 4, which covers
        // the placeholder plus four year points.
        if (type == 0) {//天：x轴是1-24小时
            xAxis.setAxisMaximum(24f);
            xAxis.setAxisMinimum(1f);
            xAxis.setGranularity(1);
            xAxis.setLabelCount(12, false);
        } else if (type == 1) {//周的时候是x  是0-7天   8个点---X轴
            xAxis.setAxisMaximum(8f);
            xAxis.setAxisMinimum(0f);
            xAxis.setGranularity(1);
            xAxis.setLabelCount(8, false);
        } else if (type == 2) {//月的时候是x  是1-31天   31个点
            xAxis.setAxisMaximum(31f);
            xAxis.setAxisMinimum(0f);
            xAxis.setGranularity(1);
            xAxis.setLabelCount(31, false);
            mChart.setVisibleXRangeMaximum(31f);
        } else if (type == 3) {//年的时候是x  是1-12月   12个点
            xAxis.setAxisMaximum(12f);
            xAxis.setAxisMinimum(1f);
            xAxis.setGranularity(1);
            xAxis.setLabelCount(12, false);
            mChart.setVisibleXRangeMaximum(12f);
        } else if (type == 4) {//全部：5个点
            xAxis.setAxisMaximum(4f);
            xAxis.setAxisMinimum(0f);
            xAxis.setGranularity(1);
            xAxis.setLabelCount(5, false);
        }

        // Weekday mode maps x 7 to getWeek(1) and any other x v to getWeek(v + 1), with x 0 blank.
        // Total mode prints the mYearList label plus the year suffix, blank for the placeholder or
        // beyond the list. Other types print the integer x.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (type == 1) {
                    if (value == 0) {
                        return "";
                    } else if (value == 7) {
                        return DateUtils.getWeek(getActivity(), 1);
                    }
                    return DateUtils.getWeek(getActivity(), (int) (value + 1));
                } else if (type == 4) {

                    if (mYearList.size() <= value) {

                        return "";
                    } else if (!TextUtils.isEmpty(mYearList.get((int) value))) {
                        return mYearList.get((int) value) + getString(R.string.myactivitydata_year);
                    } else {
                        return "";
                    }
                } else {
                    System.out.println("数据x轴信息-----" + value);
                    return "" + ((int) value);
                }
            }
        });

        YAxis leftAxis = mChart.getAxisLeft();

//设置坐标轴格式 米转公里

        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Values are metres shown as kilometres: 0 prints blank, below 0.01 km uses three
                // decimals (5 becomes "0.005"), above 1 km is truncated (2500 becomes "2"), and
                // anything else uses two decimals (500 becomes "0.50").
                double value1 = value / 1000.0;
                if (value1 == 0) {
                    return "";
                } else if (value1 < 0.01) {
                    return "" + decimalFormat1.format(value1);
                } else if (value1 > 1) {
                    return "" + ((int) value1);
                } else {
                    return "" + decimalFormat.format(value1);
                }
            }
        });

        // 轴线框宽度
        mChart.setBorderWidth(0.8f);

        leftAxis.setTextColor(getResources().getColor(R.color.c_72777A));
        leftAxis.setDrawAxisLine(false);//不显示坐标轴


        //设置描绘取标签
        leftAxis.setDrawLabels(true);
        //设置是否显示网格线
        leftAxis.setDrawGridLines(false);

        // The y axis starts at zero so the distance lines are drawn from a zero baseline.
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = mChart.getAxisRight();
        // Only the left axis is shown.
        rightAxis.setEnabled(false);//不显示右侧y轴


        // 禁止缩放
        mChart.setScaleEnabled(false);

        //将数据插入

        mChart.setData(data);

        // For month and year types the same per-bucket distances feed the bar chart, and its y
        // range comes from their minimum and maximum.
        if (type != 4) {
            List<BarEntry> lineValues2 = new ArrayList<>();
            float min = 0;
            float max = 0;

            // Walks every point, including the zero-filled ones, so in month mode a day without
            // records pulls min down to 0.
            for (int i = 0; i < spendTimeValues.size(); i++) {//柱状图填充坐标值
                lineValues2.add(new BarEntry(spendTimeValues.get(i).getX(), spendTimeValues.get(i).getY()));
                // The first value sets min. A max of 0 counts as not yet set, so the next value
                // replaces it whatever its size.
                if (i == 0) {
                    min = spendTimeValues.get(i).getY();
                } else {
                    if (spendTimeValues.get(i).getY() < min) {
                        min = spendTimeValues.get(i).getY();
                    }
                }
                if (max == 0) {
                    max = spendTimeValues.get(i).getY();
                } else {
                    if (spendTimeValues.get(i).getY() > max) {
                        max = spendTimeValues.get(i).getY();
                    }
                }
            }
            // When all values are equal (for example all zero), the ±5 widening stays local and
            // the bar axis keeps its previous limits. Otherwise the axis is set to the observed
            // range; for example, values 0, 2000 and 3000 give 0 to 3000.
            if (min == max) {
                max = max + 5;
                min = min - 5;
            } else {
                mChart_shu.getAxisLeft().setAxisMinimum(min);
                mChart_shu.getAxisLeft().setAxisMaximum(max);
            }

            // Passes the type so setBarChartData can choose the month or year axis.
            setBarChartData(type, mChart_shu, lineValues2);

            Log.e("daytime--", "min: " + min + "max: " + max);
            Log.e("daytime--", "min: " + min + "max: " + max);
        }

    }


    private void setBarChartData(int type, BarChart mChart, List<BarEntry> lineValues) {

        // Builds a single bar data set and replaces the bar chart's data. Only month (x 0 to 31,
        // 31 labels, small text) and year (x 0 to 12, 13 labels) change the axis range; other
        // types keep the axis from earlier calls.
        BarDataSet dataSet = new BarDataSet(lineValues, "");
        XAxis xAxis = mChart.getXAxis();

        mChart.setNoDataText(getResources().getString(R.string.myactivitydata_noDate));
        mChart.setNoDataTextColor(getResources().getColor(R.color.white));

        if (type == 2) {
            xAxis.setAxisMaximum(31f);
            xAxis.setAxisMinimum(0f);
            xAxis.setGranularity(1);
            xAxis.setLabelCount(31, false);
            mChart.setVisibleXRangeMaximum(31f);
            xAxis.setTextSize(7f);
        } else if (type == 3) {
            xAxis.setAxisMaximum(12f);
            xAxis.setAxisMinimum(0f);
            xAxis.setGranularity(1);
            xAxis.setLabelCount(13, false);
            xAxis.setTextSize(10f);
        }

        // x 0 is blank because both axes start at 0 while buckets start at 1; other positions
        // print their integer day or month.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (value == 0) {
                    return "";
                } else {
                    return "" + ((int) value);
                }

            }
        });

        //不显示柱状图数据标识符
        dataSet.setDrawValues(false);

        // Values are hidden and every bar uses the single colour c_7EE8BF.
        dataSet.setColor(getResources().getColor(R.color.c_7EE8BF));

        YAxis leftAxis = mChart.getAxisLeft();
        //设置坐标轴格式 米转公里

        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Same metre-to-kilometre rules as the line chart, except that zero prints "0", so
                // the bar chart labels its baseline.
                double value1 = value / 1000.0;
                if (value1 == 0) {
                    return "0";
                } else if (value1 < 0.01) {
                    return "" + decimalFormat1.format(value1);
                } else if (value1 > 1) {
                    return "" + ((int) value1);
                } else {
                    return "" + decimalFormat.format(value1);
                }
            }
        });


        BarData mBarData = new BarData(dataSet);


        // A width of 0.4 x units leaves a gap between neighbouring bars.
        mBarData.setBarWidth(0.4f);
        mChart.setData(mBarData);
        // Pads the x range by half a bar width so that the first and last bars are not clipped.
        mChart.setFitBars(true); // 让柱子完整显示在坐标轴范围内
        // Forces a redraw with the new data and axis settings.
        mChart.invalidate();

    }

    /**
     * 初始化BarChart图表
     */
    private void initBarChart(BarChart mBarChart) {
        // One-time styling, with drag, zoom and finally all touch disabled, so the chart only
        // displays data.
        mBarChart.setDrawValueAboveBar(true);
        mBarChart.setDrawBarShadow(false);
        mBarChart.setDrawGridBackground(false);
        mBarChart.setScaleYEnabled(false);
        mBarChart.setDoubleTapToZoomEnabled(false);

        // The x axis sits at the bottom and has no vertical grid lines; granularity 1 keeps labels
        // on whole days or months.
        mBarChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);//x坐标轴显示在底部
        mBarChart.getXAxis().setAxisLineColor(getResources().getColor(R.color.black));
        mBarChart.setNoDataText(getResources().getString(R.string.myactivitydata_noDate));
        mBarChart.setNoDataTextColor(getResources().getColor(R.color.white));


        // 禁止拖动和缩放
        mBarChart.setDragEnabled(false);
        mBarChart.setScaleEnabled(false);
        mBarChart.setPinchZoom(false);

        /** 设置图例 */
        Legend legend = mBarChart.getLegend();
        //图例不画在图表内部
        legend.setDrawInside(false);
        //图例的水平偏移
        legend.setXOffset(0f);
        //图例图形大小
        legend.setFormSize(0f);

        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setTextColor(getResources().getColor(R.color.c_9));

        xAxis.setGranularity(1f);
        //是否绘制在图表里面的线，默认true
        xAxis.setDrawGridLines(false);

        // A fresh empty Description removes the default caption.
        Description description = new Description();
        description.setText("");
        mBarChart.setDescription(description);

        YAxis yAxisLeft = mBarChart.getAxisLeft();
        YAxis yAxisRight = mBarChart.getAxisRight();

        //绘制y轴网格线（虚线）
        yAxisLeft.setDrawGridLines(true);
        yAxisLeft.setAxisLineColor(getResources().getColor(R.color.black));

        // The horizontal grid lines are dashed, with 10 px dashes and 10 px gaps.
        yAxisLeft.setGridDashedLine(new DashPathEffect(new float[]{10, 10, 10, 10}, 0));


        //不显示右侧y轴
        yAxisRight.setEnabled(false);

        // 轴线框宽度
        mBarChart.setBorderWidth(0.6f);

        //y 坐标描述文字颜色
        yAxisLeft.setTextColor(getResources().getColor(R.color.c_9));

        // Turning off touch also turns off highlighting, so tapping a bar has no effect.
        mBarChart.setTouchEnabled(false);

    }

    /**
     * Left empty; the first load is started from initView rather than when the fragment first
     * becomes visible.
     */
    @Override
    protected void onFirstUserVisible() {

    }


    /**
     * Resuming does not reload; the data changes only through the tabs, the pickers, load-more and
     * deletes.
     */
    @Override
    public void onResume() {
        super.onResume();
    }


}
