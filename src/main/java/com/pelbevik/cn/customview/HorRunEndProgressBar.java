/*
 * Draws a pill-shaped track and, on top of it from the left, a pill-shaped fill whose length is
 * the progress percentage; each setter stores a color or a clamped value and redraws. The track
 * defaults to transparent, so only the fill shows unless setBgColor is called.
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
 * Horizontal bar (0..100) of the per-km pace rows on the workout result screens.
 */
public class HorRunEndProgressBar extends View {
    private int progress;
    private int bgColor = Color.TRANSPARENT;
    private int progressColor = Color.parseColor("#60D39C");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public HorRunEndProgressBar(Context context) {
        super(context);
    }

    public HorRunEndProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorRunEndProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBgColor(int color) {
        bgColor = color;
        invalidate();
    }

    public void setProgressColor(int color) {
        progressColor = color;
        invalidate();
    }

    public void setProgress(int progress) {
        // Values outside 0..100 are clamped, so 150 shows a full bar and -5 an empty one.
        this.progress = Math.max(0, Math.min(progress, 100));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(bgColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
        // The fill width is that percentage of the view width: progress 40 on a 200 px bar gives
        // 80 px.
        rect.set(0, 0, getWidth() * progress / 100f, getHeight());
        paint.setColor(progressColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
