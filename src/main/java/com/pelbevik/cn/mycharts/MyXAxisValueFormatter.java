package com.pelbevik.cn.mycharts;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * X-axis labels of the workout charts: whole numbers from 0 up to the axis maximum the chart is
 * built with; values beyond that range get no label.
 */
public class MyXAxisValueFormatter implements IAxisValueFormatter {
    private final float max;

    public MyXAxisValueFormatter(float max) {
        this.max = max;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        if (value < 0 || value > max) {
            return "";
        }
        return String.valueOf(Math.round(value));
    }
}
