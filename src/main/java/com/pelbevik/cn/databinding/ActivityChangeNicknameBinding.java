/*
 * Holds typed references to a FrameLayout-rooted layout with two image views and three text views,
 * obtained either by inflating the layout or by binding an existing view. bind resolves the five
 * children in field order and refuses to build a binding if any is absent.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;

public final class ActivityChangeNicknameBinding implements ViewBinding {
    public final ImageView imgEdit;
    public final ImageView imgHead;
    public final TextView tvName;
    public final TextView tvSure;
    public final TextView tvTiaoguo;
    private final FrameLayout rootView;

    /**
     * Private so that bind is the only way to create an instance; the fields are final and set
     * once here.
     */
    private ActivityChangeNicknameBinding(FrameLayout rootView, ImageView imgEdit, ImageView imgHead, TextView tvName, TextView tvSure, TextView tvTiaoguo) {
        this.rootView = rootView;
        this.imgEdit = imgEdit;
        this.imgHead = imgHead;
        this.tvName = tvName;
        this.tvSure = tvSure;
        this.tvTiaoguo = tvTiaoguo;
    }


    @Override
    public FrameLayout getRoot() {
        return rootView;
    }


    public static ActivityChangeNicknameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    public static ActivityChangeNicknameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout's own root, which bind then casts; the
        // parent, if any, still shapes the layout parameters.
        View root = inflater.inflate(R.layout.activity_change_nickname, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    public static ActivityChangeNicknameBinding bind(View rootView) {

        int id;
        id = R.id.img_edit;
        // findChildViewById is generic, so the result is typed by the variable without an explicit
        // cast; a wrong view type would surface here as a ClassCastException.
        ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
        if (imgEdit != null) {
            id = R.id.img_head;
            ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
            if (imgHead != null) {
                id = R.id.tv_name;
                TextView tvName = ViewBindings.findChildViewById(rootView, id);
                if (tvName != null) {
                    id = R.id.tv_sure;
                    TextView tvSure = ViewBindings.findChildViewById(rootView, id);
                    if (tvSure != null) {
                        id = R.id.tv_tiaoguo;
                        TextView tvTiaoguo = ViewBindings.findChildViewById(rootView, id);
                        if (tvTiaoguo != null) {
                            return new ActivityChangeNicknameBinding((FrameLayout) rootView, imgEdit, imgHead, tvName, tvSure, tvTiaoguo);
                        }
                    }
                }
            }
        }
        // id still holds the last ID tried, which is the one that returned null, so its resource
        // name identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
