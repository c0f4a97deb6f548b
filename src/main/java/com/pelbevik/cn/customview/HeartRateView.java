/*
 * Keeps a rolling window of the last 60 heart-rate samples and draws them as one stroked line.
 * Each addData call appends a sample, drops the oldest once the window is full and asks for a
 * redraw. onDraw then rebuilds the shared Path from the list, right-aligned so the newest sample
 * sits on the right edge.
 */
package com.pelbevik.cn.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Live heart-rate line: the latest values (bpm, 0..220) scroll in from the right.
 */
public class HeartRateView extends View {
    private static final int MAX_POINTS = 60;
    private static final float MAX_BPM = 220f;
    private final List<Integer> data = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public HeartRateView(Context context) {
        this(context, null);
    }

    public HeartRateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeartRateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
        paint.setColor(Color.parseColor("#ED7D7D"));
    }

    public void addData(int heartRate) {
        data.add(heartRate);
        if (data.size() > MAX_POINTS) data.remove(0);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A line needs two points, so with zero or one sample nothing is drawn.
        if (data.size() < 2) return;
        // The spacing fits 60 points across the width. With a width of 590 the step is 10, so
        // three samples start at x 570 and the last one lands on 590.
        float step = (float) getWidth() / (MAX_POINTS - 1);
        float x = getWidth() - step * (data.size() - 1);
        path.reset();
        for (int i = 0; i < data.size(); i++, x += step) {
            // 0 bpm maps to the bottom, 220 to the top and 110 to mid-height; values above 220 are
            // capped at the top.
            float y = getHeight() * (1f - Math.min(data.get(i), MAX_BPM) / MAX_BPM);
            if (i == 0) path.moveTo(x, y);
            else path.lineTo(x, y);
        }
        canvas.drawPath(path, paint);
    }
}
