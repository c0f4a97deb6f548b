package com.pelbevik.cn.ruler;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

/**
 * Turns drags and flings on the ruler into horizontal scroll steps for its ScrollingListener.
 * A positive distance follows a finger moving right. When a drag, fling or scroll() comes to
 * rest the listener is asked to justify (snap to a tick) and then told that scrolling finished.
 */
public class RulerViewScroller {

    public interface ScrollingListener {
        /** The content moved by distance pixels. */
        void onScroll(int distance);

        void onStarted();

        void onFinished();

        /** Movement stopped between ticks; the listener may scroll() to the nearest one. */
        void onJustify();
    }

    private static final int DEFAULT_DURATION = 400;
    private static final int MSG_SCROLL = 0;
    private static final int MSG_JUSTIFY = 1;

    private final ScrollingListener listener;
    private final Scroller scroller;
    private final GestureDetector gestureDetector;
    private final Handler handler;
    private float lastTouchedX;
    private int lastScrollX;
    private boolean scrollingPerformed;

    public RulerViewScroller(Context context, ScrollingListener listener) {
        this.listener = listener;
        scroller = new Scroller(context, new DecelerateInterpolator());
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // moves are followed in onTouchEvent
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                lastScrollX = 0;
                scroller.fling(0, 0, (int) -velocityX, 0, -Integer.MAX_VALUE, Integer.MAX_VALUE, 0, 0);
                post(MSG_SCROLL);
                return true;
            }
        });
        gestureDetector.setIsLongpressEnabled(false);
        handler = new Handler(Looper.getMainLooper(), this::step);
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchedX = event.getX();
                scroller.forceFinished(true);
                handler.removeCallbacksAndMessages(null);
                break;
            case MotionEvent.ACTION_MOVE:
                int distance = (int) (event.getX() - lastTouchedX);
                if (distance != 0) {
                    start();
                    listener.onScroll(distance);
                    lastTouchedX = event.getX();
                }
                break;
            default:
                break;
        }
        if (!gestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
            justify();
        }
        return true;
    }

    /** Scrolls the content by -distance pixels over time ms (0: the default time). */
    public void scroll(int distance, int time) {
        scroller.forceFinished(true);
        lastScrollX = 0;
        scroller.startScroll(0, 0, distance, 0, time != 0 ? time : DEFAULT_DURATION);
        post(MSG_SCROLL);
        start();
    }

    private boolean step(Message msg) {
        scroller.computeScrollOffset();
        int currX = scroller.getCurrX();
        int delta = lastScrollX - currX;
        lastScrollX = currX;
        if (delta != 0) {
            listener.onScroll(delta);
        }
        if (!scroller.isFinished()) {
            // the next step a frame later
            handler.sendEmptyMessageDelayed(msg.what, 16);
        } else if (msg.what == MSG_SCROLL) {
            justify();
        } else {
            finish();
        }
        return true;
    }

    private void justify() {
        listener.onJustify();
        // a scroll started by onJustify goes on as the justify step and then finishes
        post(MSG_JUSTIFY);
    }

    private void post(int what) {
        handler.removeMessages(MSG_SCROLL);
        handler.removeMessages(MSG_JUSTIFY);
        handler.sendEmptyMessage(what);
    }

    private void start() {
        if (!scrollingPerformed) {
            scrollingPerformed = true;
            listener.onStarted();
        }
    }

    private void finish() {
        if (scrollingPerformed) {
            listener.onFinished();
            scrollingPerformed = false;
        }
    }
}
