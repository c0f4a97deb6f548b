/*
 * Reads its range, colours, ring width and text size from XML attributes once at construction,
 * then draws only from those fields. Only progress and the progress colour can change later, and
 * each setter repaints at once. The ring fits the smaller side inside the padding, and the default
 * text size of zero hides the label.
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
 * Ring progress: a bottom ring with the progress arc drawn clockwise from the top, and the
 * percentage in the middle when a text size is set.
 */
public class CircleProgressBar extends View {
    private int max;
    private int progress;
    private int progressColor;
    private int bottomColor;
    private float progressWidthPercent;
    private int textColor;
    private float textSize;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
        max = a.getInt(R.styleable.CircleProgressBar_max, 100);
        progress = a.getInt(R.styleable.CircleProgressBar_progress, 0);
        progressColor = a.getColor(R.styleable.CircleProgressBar_progressColor, Color.parseColor("#5DD8D0"));
        bottomColor = a.getColor(R.styleable.CircleProgressBar_bottomColor, Color.parseColor("#33FFFFFF"));
        // Ring thickness as a percentage of the radius, not the width.
        progressWidthPercent = a.getFloat(R.styleable.CircleProgressBar_progressWidthPercent, 10f);
        textColor = a.getColor(R.styleable.CircleProgressBar_textColor_circle, Color.WHITE);
        textSize = a.getDimension(R.styleable.CircleProgressBar_textSize_circle, 0f);
        a.recycle();
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgress(int progress) {
        // Clamped into 0..max, e.g. with max 100 a value of 130 gives 100 and -5 gives 0; a
        // progress from XML does not pass through this clamp.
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
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) return;
        // e.g. a 200 px square with the default 10 gives a stroke of 200 / 2 * 10 / 100 = 10.
        float stroke = size / 2f * progressWidthPercent / 100f;
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // Pulls the radius in by half the stroke so the thick line stays inside: size 200 and
        // stroke 10 give r = 95, and the outer edge reaches 100 from the centre.
        float r = (size - stroke) / 2f;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(bottomColor);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        ringPaint.setColor(progressColor);
        // Starts at -90, the top, and sweeps clockwise: 25 of 100 gives 90 degrees. A max of zero
        // draws no arc instead of dividing by zero.
        canvas.drawArc(oval, -90, max > 0 ? 360f * progress / max : 0, false, ringPaint);
        if (textSize > 0) {
            textPaint.setColor(textColor);
            textPaint.setTextSize(textSize);
            // Integer division truncates: 2 of 3 shows 66%, not 67%. The baseline is centred the
            // same way as in the code boxes.
            canvas.drawText((max > 0 ? progress * 100 / max : 0) + "%", cx,
                    cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        }
    }
}
