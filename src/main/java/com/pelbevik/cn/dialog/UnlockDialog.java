/*
 * Runs a press-and-hold unlock on a full-screen dialog that back cannot close. Pressing the unlock
 * area starts a main-thread Handler loop; each tick raises the shared progress field and redraws
 * the ring. Release or cancel removes the pending tick and resets the ring. At 100 the tick
 * dismisses the dialog and then calls the listener. The dismiss override also clears any queued
 * tick.
 */
package com.pelbevik.cn.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.pelbevik.cn.R;
import com.pelbevik.cn.customview.CircleProgressBar;

/**
 * Lock screen over a workout. Holding the unlock button fills the ring by 1 every 20 ms; letting
 * go empties it. At 100 the dialog closes and reports onProgressFinish. Back does not close it.
 */
public class UnlockDialog extends Dialog {
    private static final long TICK_MS = 20;
    private CircleProgressBar prgbarJiesuo;
    private IProgressFinish iProgressFinish;
    private int progress;
    /**
     * Bound to the main looper so ticks run on the UI thread and may touch the ring view.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            progress++;
            prgbarJiesuo.setProgress(progress);
            // The 100th tick lands at least 100 × 20 ms = 2 s after the press, later if the main
            // thread is busy.
            if (progress >= 100) {
                // Dismiss runs before the callback, so the listener sees a closed dialog with no
                // tick left queued.
                dismiss();
                if (iProgressFinish != null) iProgressFinish.onProgressFinish();
            } else {
                handler.postDelayed(this, TICK_MS);
            }
        }
    };

    public UnlockDialog(Context context) {
        super(context, R.style.dialogUnlock);
    }

    public void setIProgressFinish(IProgressFinish iProgressFinish) {
        this.iProgressFinish = iProgressFinish;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_unlock);
        setCancelable(false);
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        prgbarJiesuo = findViewById(R.id.prgbar_jiesuo);
        prgbarJiesuo.setVisibility(View.GONE);
        findViewById(R.id.fl_jiesuo).setOnTouchListener((v, event) -> {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                prgbarJiesuo.setVisibility(View.VISIBLE);
                progress = 0;
                // Removing any queued tick first keeps a repeated down event from running two
                // loops at double speed.
                handler.removeCallbacks(tick);
                handler.postDelayed(tick, TICK_MS);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                handler.removeCallbacks(tick);
                progress = 0;
                prgbarJiesuo.setProgress(0);
                prgbarJiesuo.setVisibility(View.GONE);
            }
            // Returning true for every event, ACTION_DOWN included, is what keeps later UP and
            // CANCEL events coming to this listener.
            return true;
        });
    }

    @Override
    public void dismiss() {
        // Without this, a dismiss from elsewhere mid-hold would leave the loop counting and later
        // report onProgressFinish for a closed dialog.
        handler.removeCallbacks(tick);
        super.dismiss();
    }

    public interface IProgressFinish {
        void onProgressFinish();
    }
}
