// Stand-in for MPAndroidChart's LineChart: each data set as a line through its values.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends Chart<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas canvas, LineData data) {
        for (LineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() == 0) continue;
            Path path = new Path();
            PointF prev = null;
            for (int i = 0; i < set.getEntryCount(); i++) {
                PointF p = point(set.getEntryForIndex(i).getX(), set.getEntryForIndex(i).getY());
                if (prev == null) path.moveTo(p.x, p.y);
                else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    // MPAndroidChart's cubic mode bends each segment by the set's cubic intensity
                    // and uses the neighbouring points; this stub puts both control points halfway
                    // across the segment at the end points' heights and has no intensity setting.
                    float mid = (p.x - prev.x) / 2;
                    path.cubicTo(prev.x + mid, prev.y, p.x - mid, p.y, p.x, p.y);
                } else path.lineTo(p.x, p.y);
                prev = p;
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                PointF first = point(set.getEntryForIndex(0).getX(), yMin);
                fill.lineTo(prev.x, first.y);
                fill.lineTo(first.x, first.y);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                // The fill takes the line colour at alpha 0x55, whereas MPAndroidChart uses a fill
                // colour and alpha set on their own, so changing the line colour here also changes
                // the fill.
                paint.setColor((set.getColor(0) & 0x00FFFFFF) | 0x55000000);
                canvas.drawPath(fill, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.getLineWidth()));
            paint.setColor(set.getColor(0));
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < set.getEntryCount(); i++) {
                PointF p = point(set.getEntryForIndex(i).getX(), set.getEntryForIndex(i).getY());
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(p.x, p.y, dp(set.getCircleRadius()), paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(0xFFFFFFFF);
                    canvas.drawCircle(p.x, p.y, dp(set.getCircleRadius()) / 2, paint);
                }
            }
        }
    }
}
