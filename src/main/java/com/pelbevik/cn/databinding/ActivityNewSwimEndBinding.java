/*
 * Binds the eleven required children of activity_new_swim_end, one ImageView and ten TextViews, to
 * final fields under a LinearLayout root. Callers either use an inflate overload, which inflates
 * the layout and calls bind, or call bind directly on an existing tree. bind checks each ID in the
 * order the fields are declared and calls the private constructor only after all of them are
 * found. A NullPointerException naming the first missing ID ends binding, so a partly bound object
 * is never returned.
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

public final class ActivityNewSwimEndBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgHead;

    @NonNull
    public final TextView tvHunheYouyong;

    @NonNull
    public final TextView tvJuli;

    @NonNull
    public final TextView tvKaluli;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvShichang;

    @NonNull
    public final TextView tvTangshu;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvXinlv;

    @NonNull
    public final TextView tvYongchichangdu;

    @NonNull
    public final TextView tvYongchichangduEdit;

    /**
     * Private, so every instance comes from bind with all eleven views already checked non-null.
     */
    private ActivityNewSwimEndBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHead,
            @NonNull TextView tvHunheYouyong, @NonNull TextView tvJuli, @NonNull TextView tvKaluli,
            @NonNull TextView tvName, @NonNull TextView tvShichang, @NonNull TextView tvTangshu,
            @NonNull TextView tvTime, @NonNull TextView tvXinlv, @NonNull TextView tvYongchichangdu,
            @NonNull TextView tvYongchichangduEdit) {
        this.rootView = rootView;
        this.imgHead = imgHead;
        this.tvHunheYouyong = tvHunheYouyong;
        this.tvJuli = tvJuli;
        this.tvKaluli = tvKaluli;
        this.tvName = tvName;
        this.tvShichang = tvShichang;
        this.tvTangshu = tvTangshu;
        this.tvTime = tvTime;
        this.tvXinlv = tvXinlv;
        this.tvYongchichangdu = tvYongchichangdu;
        this.tvYongchichangduEdit = tvYongchichangduEdit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached.
     */
    @NonNull
    public static ActivityNewSwimEndBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attach is always false in the inflate call, because inflating with attach true would return
     * the parent instead of the layout root. Attaching is done afterwards with addView, which
     * needs a non-null parent.
     */
    @NonNull
    public static ActivityNewSwimEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_new_swim_end, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewSwimEndBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block so its ID can be reported.
        int id;
        missingId: {
            // Lookups search the tree under rootView. Order matters only for which ID the
            // exception reports: with both tv_juli and tv_xinlv absent, the message names tv_juli.
            id = R.id.img_head;
            ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
            if (imgHead == null) {
                break missingId;
            }

            id = R.id.tv_hunhe_youyong;
            TextView tvHunheYouyong = ViewBindings.findChildViewById(rootView, id);
            if (tvHunheYouyong == null) {
                break missingId;
            }

            id = R.id.tv_juli;
            TextView tvJuli = ViewBindings.findChildViewById(rootView, id);
            if (tvJuli == null) {
                break missingId;
            }

            id = R.id.tv_kaluli;
            TextView tvKaluli = ViewBindings.findChildViewById(rootView, id);
            if (tvKaluli == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_shichang;
            TextView tvShichang = ViewBindings.findChildViewById(rootView, id);
            if (tvShichang == null) {
                break missingId;
            }

            id = R.id.tv_tangshu;
            TextView tvTangshu = ViewBindings.findChildViewById(rootView, id);
            if (tvTangshu == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_xinlv;
            TextView tvXinlv = ViewBindings.findChildViewById(rootView, id);
            if (tvXinlv == null) {
                break missingId;
            }

            id = R.id.tv_yongchichangdu;
            TextView tvYongchichangdu = ViewBindings.findChildViewById(rootView, id);
            if (tvYongchichangdu == null) {
                break missingId;
            }

            // tv_yongchichangdu_edit is a separate required ID from tv_yongchichangdu, and both
            // must exist for bind to succeed.
            id = R.id.tv_yongchichangdu_edit;
            TextView tvYongchichangduEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvYongchichangduEdit == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ActivityNewSwimEndBinding((LinearLayout) rootView, imgHead, tvHunheYouyong, tvJuli, tvKaluli,
                    tvName, tvShichang, tvTangshu, tvTime, tvXinlv, tvYongchichangdu, tvYongchichangduEdit);
        }
        // id still holds the failed lookup's ID; getResourceName renders it as package:type/entry
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
