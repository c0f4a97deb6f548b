/*
 * Binds the views of the activity_new_runend_share layout to typed final fields, so callers reach
 * them without repeated lookups. Either inflate overload inflates the layout and hands its root to
 * bind. bind resolves seventeen required child IDs in a fixed order, wraps the view_share subtree
 * in its own LayoutShareRundataSaveBinding, and passes everything to the private constructor.
 * Every field is final, so the object reflects the tree as it was found at bind time. If any
 * required ID is absent, binding stops with a NullPointerException that names that ID.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;
import com.pelbevik.cn.customview.MyGridView;

public final class ActivityNewRunendShareBinding implements ViewBinding {
    /**
     * Root view, cast to FrameLayout in bind and exposed only through getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MyGridView gvContent;

    @NonNull
    public final ImageView imgHead;

    @NonNull
    public final ImageView imgMap;

    @NonNull
    public final ImageView imgTopClose;

    @NonNull
    public final LinearLayout llPengyouquan;

    @NonNull
    public final LinearLayout llQq;

    @NonNull
    public final LinearLayout llSave;

    @NonNull
    public final LinearLayout llTwitter;

    @NonNull
    public final LinearLayout llWeixin;

    @NonNull
    public final LinearLayout llXinlang;

    @NonNull
    public final RelativeLayout rvCenter;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPaobuBiaoshi;

    @NonNull
    public final TextView tvShuju;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTopBack;

    /**
     * Held as a nested binding rather than a raw View, so the views inside view_share are reached
     * as fields of viewShare itself.
     */
    @NonNull
    public final LayoutShareRundataSaveBinding viewShare;

    /**
     * Private, so every instance comes from bind, which has already checked each argument for null
     * before this runs.
     */
    private ActivityNewRunendShareBinding(@NonNull FrameLayout rootView, @NonNull MyGridView gvContent,
            @NonNull ImageView imgHead, @NonNull ImageView imgMap, @NonNull ImageView imgTopClose,
            @NonNull LinearLayout llPengyouquan, @NonNull LinearLayout llQq, @NonNull LinearLayout llSave,
            @NonNull LinearLayout llTwitter, @NonNull LinearLayout llWeixin, @NonNull LinearLayout llXinlang,
            @NonNull RelativeLayout rvCenter, @NonNull TextView tvName, @NonNull TextView tvPaobuBiaoshi,
            @NonNull TextView tvShuju, @NonNull TextView tvTime, @NonNull TextView tvTopBack,
            @NonNull LayoutShareRundataSaveBinding viewShare) {
        this.rootView = rootView;
        this.gvContent = gvContent;
        this.imgHead = imgHead;
        this.imgMap = imgMap;
        this.imgTopClose = imgTopClose;
        this.llPengyouquan = llPengyouquan;
        this.llQq = llQq;
        this.llSave = llSave;
        this.llTwitter = llTwitter;
        this.llWeixin = llWeixin;
        this.llXinlang = llXinlang;
        this.rvCenter = rvCenter;
        this.tvName = tvName;
        this.tvPaobuBiaoshi = tvPaobuBiaoshi;
        this.tvShuju = tvShuju;
        this.tvTime = tvTime;
        this.tvTopBack = tvTopBack;
        this.viewShare = viewShare;
    }

    /**
     * Returns the same view that was passed to bind, narrowed to FrameLayout.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent: the root gets no layout params from a container and is not attached
     * anywhere.
     */
    @NonNull
    public static ActivityNewRunendShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attach set to false and added by hand afterwards, because
     * inflating with attach true would return the parent instead of the layout root that bind
     * expects. parent must be non-null whenever attachToParent is true, since addView is then
     * called on it.
     */
    @NonNull
    public static ActivityNewRunendShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_new_runend_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each required ID is looked up under rootView in the order the fields are declared. The first
     * lookup that returns null decides the exception message: if img_head is missing, the message
     * names img_head even when later views are missing too.
     */
    @NonNull
    public static ActivityNewRunendShareBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block so its ID can be reported.
        int id;
        // id always holds the ID of the most recent lookup, so after a break it is exactly the ID
        // that failed.
        missingId: {
            id = R.id.gv_content;
            MyGridView gvContent = ViewBindings.findChildViewById(rootView, id);
            if (gvContent == null) {
                break missingId;
            }

            id = R.id.img_head;
            ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
            if (imgHead == null) {
                break missingId;
            }

            id = R.id.img_map;
            ImageView imgMap = ViewBindings.findChildViewById(rootView, id);
            if (imgMap == null) {
                break missingId;
            }

            id = R.id.img_top_close;
            ImageView imgTopClose = ViewBindings.findChildViewById(rootView, id);
            if (imgTopClose == null) {
                break missingId;
            }

            id = R.id.ll_pengyouquan;
            LinearLayout llPengyouquan = ViewBindings.findChildViewById(rootView, id);
            if (llPengyouquan == null) {
                break missingId;
            }

            id = R.id.ll_qq;
            LinearLayout llQq = ViewBindings.findChildViewById(rootView, id);
            if (llQq == null) {
                break missingId;
            }

            id = R.id.ll_save;
            LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
            if (llSave == null) {
                break missingId;
            }

            id = R.id.ll_twitter;
            LinearLayout llTwitter = ViewBindings.findChildViewById(rootView, id);
            if (llTwitter == null) {
                break missingId;
            }

            id = R.id.ll_weixin;
            LinearLayout llWeixin = ViewBindings.findChildViewById(rootView, id);
            if (llWeixin == null) {
                break missingId;
            }

            id = R.id.ll_xinlang;
            LinearLayout llXinlang = ViewBindings.findChildViewById(rootView, id);
            if (llXinlang == null) {
                break missingId;
            }

            id = R.id.rv_center;
            RelativeLayout rvCenter = ViewBindings.findChildViewById(rootView, id);
            if (rvCenter == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_paobu_biaoshi;
            TextView tvPaobuBiaoshi = ViewBindings.findChildViewById(rootView, id);
            if (tvPaobuBiaoshi == null) {
                break missingId;
            }

            id = R.id.tv_shuju;
            TextView tvShuju = ViewBindings.findChildViewById(rootView, id);
            if (tvShuju == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_top_back;
            TextView tvTopBack = ViewBindings.findChildViewById(rootView, id);
            if (tvTopBack == null) {
                break missingId;
            }

            id = R.id.view_share;
            // Fetched as a plain View because its contents are bound separately below. The null
            // check still runs first, so a missing view_share is reported under its own ID.
            View viewShare = ViewBindings.findChildViewById(rootView, id);
            if (viewShare == null) {
                break missingId;
            }
            // Runs only after all sixteen earlier lookups have succeeded.
            LayoutShareRundataSaveBinding binding_viewShare = LayoutShareRundataSaveBinding.bind(viewShare);

            // The cast assumes the layout root is a FrameLayout; a root of any other type raises
            // ClassCastException here instead of the missing-view error.
            return new ActivityNewRunendShareBinding((FrameLayout) rootView, gvContent, imgHead, imgMap, imgTopClose,
                    llPengyouquan, llQq, llSave, llTwitter, llWeixin, llXinlang, rvCenter, tvName, tvPaobuBiaoshi,
                    tvShuju, tvTime, tvTopBack, binding_viewShare);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
