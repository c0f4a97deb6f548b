// Stand-in for MPAndroidChart's ScatterChart: each value as a shape.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.data.ScatterDataSet;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;

public class ScatterChart extends Chart<ScatterData> {
    /**
     * Only two shapes exist here; MPAndroidChart's ScatterShape also has TRIANGLE, CROSS, X,
     * CHEVRON_UP and CHEVRON_DOWN.
     */
    public enum ScatterShape {SQUARE, CIRCLE}

    public ScatterChart(Context context) {
        super(context);
    }

    public ScatterChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScatterChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas canvas, ScatterData data) {
        paint.setStyle(Paint.Style.FILL);
        for (IScatterDataSet set : data.getDataSets()) {
            ScatterDataSet s = (ScatterDataSet) set;
            float r = dp(s.getScatterShapeSize()) / 2;
            for (int i = 0; i < s.getEntryCount(); i++) {
                PointF p = point(s.getEntryForIndex(i).getX(), s.getEntryForIndex(i).getY());
                paint.setColor(s.getColor(i));
                if (s.getScatterShape() == ScatterShape.CIRCLE) canvas.drawCircle(p.x, p.y, r, paint);
                else canvas.drawRect(p.x - r, p.y - r, p.x + r, p.y + r, paint);
                if (s.getScatterShapeHoleRadius() > 0) {
                    paint.setColor(s.getScatterShapeHoleColor());
                    canvas.drawCircle(p.x, p.y, dp(s.getScatterShapeHoleRadius()), paint);
                }
            }
        }
    }
}
