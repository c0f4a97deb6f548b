// Stand-in for MPAndroidChart's BarChart: bars, stacked where an entry has several values.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends Chart<BarData> {
    /**
     * drawValueAboveBar is stored but no value labels are drawn, unlike MPAndroidChart, which
     * writes each bar's value above or inside it.
     */
    private boolean drawValueAboveBar = true, drawBarShadow, fitBars;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawValueAboveBar(boolean above) {
        drawValueAboveBar = above;
    }

    public void setDrawBarShadow(boolean shadow) {
        drawBarShadow = shadow;
    }

    /** Widens the x range by half a bar on each side, so the outer bars show whole. */
    public void setFitBars(boolean fit) {
        fitBars = fit;
    }

    @Override
    protected float xPadding() {
        return fitBars && getData() != null ? getData().getBarWidth() / 2 : 0;
    }

    @Override
    protected void drawData(Canvas canvas, BarData data) {
        float half = data.getBarWidth() / 2;
        paint.setStyle(Paint.Style.FILL);
        for (IBarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = (BarEntry) set.getEntryForIndex(i);
                if (drawBarShadow) {
                    // Shadows use a fixed translucent black here, not the data set's bar shadow
                    // color as in MPAndroidChart.
                    paint.setColor(0x22000000);
                    bar(canvas, e.getX() - half, e.getX() + half, yMin, yMax);
                }
                float[] stack = e.getYVals();
                if (stack == null) {
                    paint.setColor(set.getColor(i));
                    bar(canvas, e.getX() - half, e.getX() + half, 0, e.getY());
                    continue;
                }
                float pos = 0, neg = 0;
                for (int k = 0; k < stack.length; k++) {
                    paint.setColor(set.getColor(k));
                    float from = stack[k] >= 0 ? pos : neg;
                    if (stack[k] >= 0) pos += stack[k];
                    else neg += stack[k];
                    bar(canvas, e.getX() - half, e.getX() + half, from, from + stack[k]);
                }
            }
        }
    }

    private void bar(Canvas canvas, float x0, float x1, float y0, float y1) {
        PointF a = point(x0, y0), b = point(x1, y1);
        canvas.drawRect(Math.min(a.x, b.x), Math.min(a.y, b.y), Math.max(a.x, b.x), Math.max(a.y, b.y), paint);
    }
}
