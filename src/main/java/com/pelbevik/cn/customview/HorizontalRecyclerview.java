/*
 * Decides, gesture by gesture, whether the vertical parent may take the touches. It blocks
 * interception on the first touch, then on each move allows it only while the drag is more
 * vertical than horizontal, and lifts the block when the gesture ends.
 */
package com.pelbevik.cn.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal RecyclerView nested in a vertical list: it keeps horizontal drags from its parent.
 */
public class HorizontalRecyclerview extends RecyclerView {
    private float downX, downY;

    public HorizontalRecyclerview(Context context) {
        super(context);
    }

    public HorizontalRecyclerview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalRecyclerview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // Blocking on down keeps the parent from claiming the gesture before its direction
                // is known.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Ties count as horizontal: a move of 30 px sideways and 10 px down keeps the
                // parent out.
                boolean horizontal = Math.abs(ev.getX() - downX) >= Math.abs(ev.getY() - downY);
                getParent().requestDisallowInterceptTouchEvent(horizontal);
                break;
            default:
                // Up, cancel and any other action hand control back to the parent.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
