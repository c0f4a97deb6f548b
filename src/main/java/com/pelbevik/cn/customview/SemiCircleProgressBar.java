/*
 * Draws a grey half ring across the top and, over it, a colored arc from the left end whose sweep
 * follows the clamped 0..100 value. The ring is sized from the padded area, and by default the
 * view asks for a content area 48 dp high.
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
 * Half-ring gauge (0..100) opening downwards, used for the volume and the running targets.
 */
public class SemiCircleProgressBar extends View {
    private static final int MAX = 100;
    private int progress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public SemiCircleProgressBar(Context context) {
        this(context, null);
    }

    public SemiCircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SemiCircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** Sets the value the gauge starts from, e.g. the volume the headset reports. */
    public void setInitProgress(int progress) {
        setProgress(progress);
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, MAX));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 48 dp is converted with the screen density and vertical padding is added; resolveSize
        // lets an exact or smaller parent limit win.
        int height = Math.round(48 * getResources().getDisplayMetrics().density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // The stroke is a twentieth of the width, but at least 4 px.
        float stroke = Math.max(4f, w / 20f);
        // The radius is capped by half the width and by the full height, less half the stroke so
        // the stroke stays inside: w 400 and h 150 give a stroke of 20 and a radius of 140.
        float r = Math.min(w / 2f, h) - stroke / 2f;
        if (r <= 0) return;
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + r + stroke / 2f;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.parseColor("#D0D0D0"));
        // Starting at 180 degrees and sweeping clockwise runs from the left end over the top to
        // the right end.
        canvas.drawArc(oval, 180, 180, false, paint);
        paint.setColor(Color.parseColor("#5DD8D0"));
        // Progress 50 sweeps 90 degrees and ends at the top.
        canvas.drawArc(oval, 180, 180f * progress / MAX, false, paint);
    }
}
