package com.pelbevik.cn.find.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * Keeps a screen's content above the soft keyboard in a full-screen window, where the window does
 * not resize for it: on every layout the content's height follows the visible part of the window.
 */
public class AndroidBug5497Workaround {

    private final View content;
    private int visibleHeight;

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        ViewGroup frame = activity.findViewById(android.R.id.content);
        content = frame.getChildAt(0);
        content.getViewTreeObserver().addOnGlobalLayoutListener(this::resize);
    }

    private void resize() {
        Rect visible = new Rect();
        content.getWindowVisibleDisplayFrame(visible);
        int height = visible.bottom;
        if (height == visibleHeight) {
            return;
        }
        visibleHeight = height;
        int full = content.getRootView().getHeight();
        // A keyboard covers more than a quarter of the window; anything less is a bar, not a keyboard.
        content.getLayoutParams().height = full - height > full / 4 ? height : ViewGroup.LayoutParams.MATCH_PARENT;
        content.requestLayout();
    }
}
