/*
 * Holds the ConstraintLayout root of the alarm bell interval item layout, with no child view
 * references. inflate creates the view and hands it to bind, which wraps it.
 */
package com.jieli.btsmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jieli.btsmart.R;

/**
 * 闹钟-音铃间隔选择
 */
public final class ItemAlarmBellIntervalBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    private ItemAlarmBellIntervalBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAlarmBellIntervalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the view itself when asked, so bind receives the
     * item's root rather than the parent. Passing attachToParent true with a null parent fails at
     * addView.
     */
    @NonNull
    public static ItemAlarmBellIntervalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_alarm_bell_interval, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAlarmBellIntervalBinding bind(@NonNull View rootView) {
        // A null view throws a NullPointerException naming rootView; a root that is not a
        // ConstraintLayout fails the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemAlarmBellIntervalBinding((ConstraintLayout) rootView);
    }
}
