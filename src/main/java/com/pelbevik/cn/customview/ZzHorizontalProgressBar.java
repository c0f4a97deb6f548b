/*
 * Reads max, starting progress and both colors from XML, then draws the padded area as a rounded
 * track. When there is something to show, it adds a rounded fill from the left whose length is
 * progress over max. setProgress clamps to 0..max before redrawing, and getProgress returns the
 * stored value.
 */
package com.pelbevik.cn.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.pelbevik.cn.R;

/**
 * Rounded horizontal progress bar: a background track and the progress part from the left.
 */
public class ZzHorizontalProgressBar extends View {
    private int max;
    private int progress;
    private int bgColor;
    private int progressColor;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public ZzHorizontalProgressBar(Context context) {
        this(context, null);
    }

    public ZzHorizontalProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZzHorizontalProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ZzHorizontalProgressBar);
        max = a.getInt(R.styleable.ZzHorizontalProgressBar_zpb_max, 100);
        // The XML starting value is stored as given; only setProgress clamps.
        progress = a.getInt(R.styleable.ZzHorizontalProgressBar_zpb_progress, 0);
        bgColor = a.getColor(R.styleable.ZzHorizontalProgressBar_zpb_bg_color, Color.parseColor("#33FFFFFF"));
        progressColor = a.getColor(R.styleable.ZzHorizontalProgressBar_zpb_pb_color, Color.parseColor("#5DD8D0"));
        a.recycle();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public void setProgressColor(int color) {
        progressColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft(), top = getPaddingTop();
        float right = getWidth() - getPaddingRight(), bottom = getHeight() - getPaddingBottom();
        // The radius is half the inner height, so both ends are full semicircles.
        float radius = (bottom - top) / 2f;
        rect.set(left, top, right, bottom);
        paint.setColor(bgColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
        // With progress 0 there is nothing to fill, and a max of 0 or less is skipped so it is
        // never divided by.
        if (max <= 0 || progress <= 0) return;
        // The fill scales the inner width: 300 px of inner width at progress 25 of 100 gives 75
        // px.
        rect.set(left, top, left + (right - left) * progress / max, bottom);
        paint.setColor(progressColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
