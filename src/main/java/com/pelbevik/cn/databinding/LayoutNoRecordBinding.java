/*
 * Binds the layout_no_record layout, which exposes no child views; the binding only wraps its
 * LinearLayout root. bind checks the root for null and casts it. Unlike bindings with children, it
 * can fail only on a null root or a root of another class, never on a missing ID.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbevik.cn.R;

import java.util.Objects;

public final class LayoutNoRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutNoRecordBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNoRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNoRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached; attaching is a separate step, so bind always gets the layout root.
        View root = inflater.inflate(R.layout.layout_no_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNoRecordBinding bind(@NonNull View rootView) {
        // This explicit check is the only null guard here, because casting null succeeds and would
        // otherwise produce a binding whose root is null.
        Objects.requireNonNull(rootView, "rootView");

        return new LayoutNoRecordBinding((LinearLayout) rootView);
    }
}
