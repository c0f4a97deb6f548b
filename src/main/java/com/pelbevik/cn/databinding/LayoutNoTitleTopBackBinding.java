/*
 * Binds the layout_no_title_top_back layout, a LinearLayout root with two required text views,
 * tvTopBack and tvTopTitle. inflate inflates the layout without attaching it, adds the root to
 * parent only when asked, then calls bind. bind looks up tv_top_back before tv_top_title and
 * throws a NullPointerException naming the first one missing.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;

public final class LayoutNoTitleTopBackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTopBack;

    @NonNull
    public final TextView tvTopTitle;

    private LayoutNoTitleTopBackBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTopBack, @NonNull TextView tvTopTitle) {
        this.rootView = rootView;
        this.tvTopBack = tvTopBack;
        this.tvTopTitle = tvTopTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNoTitleTopBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNoTitleTopBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root. Attaching is done below,
        // and a true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_no_title_top_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNoTitleTopBackBinding bind(@NonNull View rootView) {
        // Tracks the ID of the current lookup so that the throw below reports the right view.
        int id;
        missingId: {
            id = R.id.tv_top_back;
            TextView tvTopBack = ViewBindings.findChildViewById(rootView, id);
            if (tvTopBack == null) {
                break missingId;
            }

            id = R.id.tv_top_title;
            TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTopTitle == null) {
                break missingId;
            }

            return new LayoutNoTitleTopBackBinding((LinearLayout) rootView, tvTopBack, tvTopTitle);
        }
        // For example, if only tv_top_title is absent, the first lookup succeeds, id is left at
        // tv_top_title, and the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
