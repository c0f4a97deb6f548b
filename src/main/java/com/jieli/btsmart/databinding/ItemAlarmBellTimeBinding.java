/*
 * Wraps the alarm bell time item, whose layout root is itself the AppCompatTextView, so getRoot
 * and tvAlarmBellTime return the same object. inflate builds the view and passes it to bind.
 */
package com.jieli.btsmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.jieli.btsmart.R;

/**
 * 闹钟-音铃时间选择
 */
public final class ItemAlarmBellTimeBinding implements ViewBinding {

    private final AppCompatTextView rootView;
    /**
     * The same instance as rootView, exposed under its layout name.
     */
    public final AppCompatTextView tvAlarmBellTime;

    private ItemAlarmBellTimeBinding(AppCompatTextView rootView, AppCompatTextView tvAlarmBellTime) {
        this.rootView = rootView;
        this.tvAlarmBellTime = tvAlarmBellTime;
    }

    @Override
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAlarmBellTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAlarmBellTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added by hand only when attachToParent is true, so the
        // returned binding wraps the item, never the parent.
        View root = inflater.inflate(R.layout.item_alarm_bell_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAlarmBellTimeBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is needed because the root view is the text view; a root of any other
        // type fails this cast.
        AppCompatTextView tvAlarmBellTime = (AppCompatTextView) rootView;

        return new ItemAlarmBellTimeBinding((AppCompatTextView) rootView, tvAlarmBellTime);
    }
}
