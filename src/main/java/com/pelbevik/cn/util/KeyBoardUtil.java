/*
 * Soft-keyboard helpers for an Activity. showInput focuses an EditText and opens the keyboard
 * after a delay, and hideInput closes it. setKeyboardVisibilityListener infers visibility from
 * layout changes and reports only transitions.
 */
package com.pelbevik.cn.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyBoardUtil {


    public static void showInput(final EditText et, Activity activity) {
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
        et.requestFocus();
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one; the 100 ms delay lets the focus request settle before showSoftInput, then the
        // cursor moves to the end.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null)
                    imm.showSoftInput(et, 0);
                et.setSelection(et.getText().length());
            }
        }, 100);
    }


    /**
     * 隐藏输入法键盘
     */
    public static void hideInput(Activity activity) {

        // Hides the keyboard through the decor view's window token, but only when the soft input
        // mode is not 2 and some view has focus.
        if (activity.getWindow().getAttributes().softInputMode != 2) {  //2不显示软件盘
            if (activity.getCurrentFocus() != null) {
                InputMethodManager inManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                View view = activity.getWindow().peekDecorView();

                if (view != null && inManager != null) {
                    inManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
    }



    public static void setKeyboardVisibilityListener(Activity activity, final OnKeyboardVisibilityListener onKeyboardVisibilityListener) {
        // Takes the first child of the content frame, so the Activity's content view must already
        // be set.
        final View contentView = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            private boolean alreadyOpen;
            private final int defaultKeyboardHeightDP = 100;
            private final int EstimatedKeyboardDP = defaultKeyboardHeightDP + (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? 48 : 0);
            private final Rect rect = new Rect();

            @Override
            public void onGlobalLayout() {
                int estimatedKeyboardHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, EstimatedKeyboardDP, contentView.getResources().getDisplayMetrics());
                contentView.getWindowVisibleDisplayFrame(rect);
                // Height missing from the visible frame counts as keyboard once it reaches the
                // threshold of 100 dp plus 48 on Lollipop and later. Example: at density 3.0 that
                // is 148 dp or 444 px, so a 900 px gap means shown and a 75 px bar alone does not.
                int heightDiff = contentView.getRootView().getHeight() - (rect.bottom - rect.top);
                boolean isShown = heightDiff >= estimatedKeyboardHeight;

                // alreadyOpen starts false, so repeated layouts in the same state are ignored and
                // the first report is an opening.
                if (isShown == alreadyOpen) {
                    Log.i("Keyboard state", "Ignoring global layout change...");// 忽略全局布局更改...
                    return;
                }
                alreadyOpen = isShown;
                onKeyboardVisibilityListener.onVisibilityChanged(isShown);
            }
        });
    }

    /**
     * 键盘隐藏显示监听
     */
    public interface OnKeyboardVisibilityListener {
        void onVisibilityChanged(boolean visible);
    }
}
