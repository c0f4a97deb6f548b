/*
 * Binds the three required children of activity_new_sport_data to final fields under a
 * LinearLayout root. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up iv_return, tv_mubiaopao and tv_ziyoupao in that order and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;

public final class ActivityNewSportDataBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivReturn;

    @NonNull
    public final TextView tvMubiaopao;

    @NonNull
    public final TextView tvZiyoupao;

    private ActivityNewSportDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivReturn,
            @NonNull TextView tvMubiaopao, @NonNull TextView tvZiyoupao) {
        this.rootView = rootView;
        this.ivReturn = ivReturn;
        this.tvMubiaopao = tvMubiaopao;
        this.tvZiyoupao = tvZiyoupao;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewSportDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach false and then adds the root manually, so bind always gets the layout
     * root rather than the parent. parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static ActivityNewSportDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_new_sport_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewSportDataBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block so its ID can be reported.
        int id;
        // Any failed lookup breaks out here, skipping the constructor and leaving id set to the ID
        // that was not found.
        missingId: {
            id = R.id.iv_return;
            ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
            if (ivReturn == null) {
                break missingId;
            }

            id = R.id.tv_mubiaopao;
            TextView tvMubiaopao = ViewBindings.findChildViewById(rootView, id);
            if (tvMubiaopao == null) {
                break missingId;
            }

            id = R.id.tv_ziyoupao;
            TextView tvZiyoupao = ViewBindings.findChildViewById(rootView, id);
            if (tvZiyoupao == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type fails
            // with ClassCastException rather than with the missing-view message.
            return new ActivityNewSportDataBinding((LinearLayout) rootView, ivReturn, tvMubiaopao, tvZiyoupao);
        }
        // Only reached via break, with id left at the lookup that returned null; getResourceName
        // renders it as package:type/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
