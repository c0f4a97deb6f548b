// Stand-in for MPAndroidChart's HorizontalBarChart: a BarChart with x running down and values to the right.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;

public class HorizontalBarChart extends BarChart {
    public HorizontalBarChart(Context context) {
        super(context);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected boolean isHorizontal() {
        return true;
    }

    @Override
    protected PointF point(float x, float y) {
        return new PointF(content.left + (y - yMin) / (yMax - yMin) * content.width(), content.bottom - (x - xMin) / (xMax - xMin) * content.height());
    }
}
