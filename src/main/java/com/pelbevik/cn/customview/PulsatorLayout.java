/*
 * Reads the circle count, cycle length and color from XML, then runs a repeating linear animator
 * whose 0..1 value becomes a shared phase. Every animator tick stores the phase and redraws, and
 * onDraw draws count circles spread evenly around that phase. Circles appear only while the
 * animator runs, and detaching from the window stops it.
 */
package com.pelbevik.cn.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import com.pelbevik.cn.R;

/**
 * Layout that draws expanding, fading circles behind its children while started (heart-rate
 * measuring).
 */
public class PulsatorLayout extends RelativeLayout {
    private int count;
    private int duration;
    private int color;
    private float phase;
    private ValueAnimator animator;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PulsatorLayout(Context context) {
        this(context, null);
    }

    public PulsatorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PulsatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Pulsator4Droid);
        count = a.getInt(R.styleable.Pulsator4Droid_pulse_count, 4);
        // The duration is the time in milliseconds for one circle to grow from the center to full
        // size.
        duration = a.getInt(R.styleable.Pulsator4Droid_pulse_duration, 7000);
        color = a.getColor(R.styleable.Pulsator4Droid_pulse_color, Color.parseColor("#5DD8D0"));
        a.recycle();
        // ViewGroups skip onDraw unless this flag is cleared, and the circles are drawn there.
        setWillNotDraw(false);
    }

    public void setCount(int count) {
        this.count = Math.max(0, count);
        invalidate();
    }

    private boolean isStarted() {
        return animator != null && animator.isStarted();
    }

    public synchronized void start() {
        // A second start while running keeps the current animator, so no extra listener is added.
        if (isStarted()) return;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public synchronized void stop() {
        if (animator != null) animator.cancel();
        // stop does not redraw; clear does, so there the circles disappear at once.
        animator = null;
    }

    /** Stops the pulses and removes them from the screen. */
    public synchronized void clear() {
        stop();
        phase = 0f;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isStarted() || count == 0) return;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float maxRadius = Math.min(cx, cy);
        for (int i = 0; i < count; i++) {
            // Each circle is offset by i/count of a cycle: with count 4 and phase 0.25 the circles
            // sit at 0.25, 0.5, 0.75 and 0.
            float p = (phase + (float) i / count) % 1f;
            paint.setColor(color);
            // Circles fade as they grow: at p 0.5 the radius is half the maximum and the alpha is
            // 127.
            paint.setAlpha((int) (255 * (1f - p)));
            canvas.drawCircle(cx, cy, maxRadius * p, paint);
        }
    }
}
