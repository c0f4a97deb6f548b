/*
 * Reads a corner radius from XML once. When it is positive, clips the canvas to a rounded
 * rectangle the size of the view before drawing the children, then restores the canvas.
 */
package com.pelbevik.cn.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.pelbevik.cn.R;

/**
 * RelativeLayout whose children are clipped to a rounded rectangle (attr radiuss).
 */
public class RoundRelativeLayout extends RelativeLayout {
    private final float radius;
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RoundRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundRelativeLayout);
        radius = a.getDimension(R.styleable.RoundRelativeLayout_radiuss, 0f);
        a.recycle();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Without a positive radius, children draw unclipped and no path is built.
        if (radius <= 0) {
            super.dispatchDraw(canvas);
            return;
        }
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // Clipping happens in dispatchDraw, so only the children are clipped; the layout's own
        // background is drawn earlier and keeps square corners.
        int save = canvas.save();
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        // Restoring to the saved count removes the clip, so later drawing on this canvas is not
        // cut off.
        canvas.restoreToCount(save);
    }
}
