package com.pelbevik.cn.health.activity;

import android.widget.TextView;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.health.requestBean.SpeedBean;
import com.pelbevik.cn.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Pace of each kilometre of a run ("Data_List_Type": the SpeedBean list of the run end screen): a bar
 * per kilometre with its seconds, the average and the fastest pace.
 */
public class RunEndSpeedMoreActivity extends BaseActivity {

    @Override
    public int setContentLayout() {
        return R.layout.activity_runend_speed_more;
    }

    @Override
    public void initView() {
        setTvTitle(getString(R.string.running_pace));
        HorizontalBarChart chart_peisu = findViewById(R.id.chart_peisu);
        TextView tv_pjps = findViewById(R.id.tv_pjps);
        TextView tv_zdps = findViewById(R.id.tv_zdps);
        chart_peisu.setNoDataText(getString(R.string.myactivitydata_noDate));

        List<SpeedBean> speedList = (List<SpeedBean>) getIntent().getSerializableExtra("Data_List_Type");
        if (speedList == null || speedList.isEmpty()) {
            tv_pjps.setText("--");
            tv_zdps.setText("--");
            return;
        }
        List<BarEntry> entries = new ArrayList<>();
        int all = 0;
        int fastest = 0;
        for (int i = 0; i < speedList.size(); i++) {
            int miao = speedList.get(i).miao;
            entries.add(new BarEntry(i, miao));
            all = all + miao;
            if (fastest == 0 || miao < fastest) fastest = miao;
        }
        tv_pjps.setText(TimeUtil.formatsecondsPeiSu(all / speedList.size()));
        tv_zdps.setText(TimeUtil.formatsecondsPeiSu(fastest));

        chart_peisu.getXAxis().setGranularity(1f);
        chart_peisu.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int i = (int) value;
                return i >= 0 && i < speedList.size() ? speedList.get(i).gongli : "";
            }
        });
        BarDataSet dataSet = new BarDataSet(entries, "");
        dataSet.setColor(getColor(R.color.c_3CCDD2));
        chart_peisu.setData(new BarData(dataSet));
        chart_peisu.invalidate();
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onAdjustLayout() {

    }
}
