/*
 * Draws a fixed scale on every frame with one paint: a thick 270-degree arc open at the bottom and
 * eleven short ticks along it. It holds no value and has no setters, so it always draws the same
 * dial.
 */
package com.pelbevik.cn.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Speed dial of the running screen: a 270-degree scale with ticks.
 */
public class DashboardView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public DashboardView(Context context) {
        this(context, null);
    }

    public DashboardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#5DD8D0"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The 8 px margin keeps the 6 px stroke inside the view; a view too small for that draws
        // nothing.
        float r = Math.min(getWidth(), getHeight()) / 2f - 8f;
        if (r <= 0) return;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        paint.setStrokeWidth(6f);
        canvas.drawArc(oval, 135, 270, false, paint);
        paint.setStrokeWidth(2f);
        for (int i = 0; i <= 10; i++) {
            // Ticks every 27 degrees from 135 to 405, so eleven ticks split the 270-degree arc
            // into ten steps and the last lands on its end; each runs from 85% of the radius out
            // to the rim.
            double a = Math.toRadians(135 + 27 * i);
            float cos = (float) Math.cos(a), sin = (float) Math.sin(a);
            canvas.drawLine(cx + cos * r * 0.85f, cy + sin * r * 0.85f, cx + cos * r, cy + sin * r, paint);
        }
    }
}
