/*
 * The tick runnable reposts itself on the handler until the end time passes, then calls
 * onTimerFinish once. start, resume and the private run set that end time from millisLeft; pause
 * stores what remains into millisLeft. stop puts the full time back without calling onTimerFinish,
 * and after a finish resume does nothing because paused is false.
 */
package com.pelbevik.cn.util.time;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A countdown that can be paused and resumed. Ticks and the finish run on the main thread.
 */
public abstract class CountDownTimerExt {

    private final long millisInFuture;
    private final long countDownInterval;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** time left when paused, or the whole time before start */
    private long millisLeft;
    private long stopTimeInFuture;
    private boolean running;
    private boolean paused;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // The time left comes from the fixed end time rather than being counted down tick by
            // tick, so late ticks add no drift.
            long left = stopTimeInFuture - SystemClock.elapsedRealtime();
            if (left <= 0) {
                running = false;
                millisLeft = 0;
                onTimerFinish();
                return;
            }
            long start = SystemClock.elapsedRealtime();
            onTimerTick(left);
            // The time spent in onTimerTick is subtracted, and the wait never runs past the end:
            // with a 1000 ms interval, 2500 ms left and a 30 ms callback, the next tick comes in
            // 970 ms; with 400 ms left it comes in 400 ms minus the callback time.
            long delay = Math.min(left, countDownInterval) - (SystemClock.elapsedRealtime() - start);
            handler.postDelayed(this, Math.max(delay, 0));
        }
    };

    public CountDownTimerExt(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
        this.millisLeft = millisInFuture;
    }

    public abstract void onTimerTick(long millisUntilFinished);

    public abstract void onTimerFinish();

    /** Starts from the whole time again. */
    public synchronized void start() {
        handler.removeCallbacks(tick);
        millisLeft = millisInFuture;
        run();
    }

    public synchronized void pause() {
        if (!running) {
            return;
        }
        handler.removeCallbacks(tick);
        // Clamped at zero so a pause just after the end time resumes into an immediate finish.
        millisLeft = Math.max(stopTimeInFuture - SystemClock.elapsedRealtime(), 0);
        running = false;
        paused = true;
    }

    /** Goes on from where pause left off; does nothing unless paused. */
    public synchronized void resume() {
        if (!paused) {
            return;
        }
        run();
    }

    public synchronized void stop() {
        handler.removeCallbacks(tick);
        running = false;
        paused = false;
        millisLeft = millisInFuture;
    }

    private void run() {
        running = true;
        paused = false;
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisLeft;
        handler.post(tick);
    }
}
