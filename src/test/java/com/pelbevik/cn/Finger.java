package com.pelbevik.cn;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/** A finger on the screen: events at a view's centre go to its window, as the screen is laid out and drawn. */
public final class Finger {

    private Finger() {
    }

    /** Down and up at the view's centre. */
    public static void tap(View view) {
        touch(view, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
    }

    /** The actions in turn at the view's centre, e.g. a press alone and, later, its release. */
    public static void touch(View view, int... actions) {
        shadowOf(Looper.getMainLooper()).idle();
        for (int action : actions) send(view, action, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Down at the view's centre, then drawn dx pixels sideways and lifted there, e.g. a swipe. */
    public static void drag(View view, float dx) {
        shadowOf(Looper.getMainLooper()).idle();
        send(view, MotionEvent.ACTION_DOWN, 0);
        send(view, MotionEvent.ACTION_MOVE, dx);
        send(view, MotionEvent.ACTION_UP, dx);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void send(View view, int action, float dx) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, at[0] + view.getWidth() / 2f + dx, at[1] + view.getHeight() / 2f, 0);
        view.getRootView().dispatchTouchEvent(event);
        event.recycle();
    }
}
