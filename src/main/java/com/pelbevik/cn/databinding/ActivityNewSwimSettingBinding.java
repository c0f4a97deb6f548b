/*
 * Binds the six required children of activity_new_swim_setting (three CheckBoxes, an ImageView, a
 * LinearLayout and a TextView) to final fields under a LinearLayout root. inflate passes the new
 * root to bind. bind checks the IDs in declaration order and throws a NullPointerException naming
 * the first absent one; on success it calls the private constructor.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;

public final class ActivityNewSwimSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The three CheckBox fields are handed over in whatever checked state the layout gives them;
     * the binding neither reads nor changes them.
     */
    @NonNull
    public final CheckBox cbOuyu;

    @NonNull
    public final CheckBox cbShishiBobao;

    @NonNull
    public final CheckBox cbYuyin;

    @NonNull
    public final ImageView imgClose;

    /**
     * ll_yuyin_tishi_pinlv and tv_yuyin_tishi_pinlv share a suffix but are separate IDs, and each
     * is required.
     */
    @NonNull
    public final LinearLayout llYuyinTishiPinlv;

    @NonNull
    public final TextView tvYuyinTishiPinlv;

    private ActivityNewSwimSettingBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbOuyu,
            @NonNull CheckBox cbShishiBobao, @NonNull CheckBox cbYuyin, @NonNull ImageView imgClose,
            @NonNull LinearLayout llYuyinTishiPinlv, @NonNull TextView tvYuyinTishiPinlv) {
        this.rootView = rootView;
        this.cbOuyu = cbOuyu;
        this.cbShishiBobao = cbShishiBobao;
        this.cbYuyin = cbYuyin;
        this.imgClose = imgClose;
        this.llYuyinTishiPinlv = llYuyinTishiPinlv;
        this.tvYuyinTishiPinlv = tvYuyinTishiPinlv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewSwimSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attach false so bind gets the layout root. Attaching is done with
     * addView only when attachToParent is true, and that path needs a non-null parent.
     */
    @NonNull
    public static ActivityNewSwimSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_new_swim_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewSwimSettingBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block so its ID can be reported.
        int id;
        // Lookups run in field order, so if both cb_ouyu and img_close are missing, the exception
        // names cb_ouyu.
        missingId: {
            id = R.id.cb_ouyu;
            CheckBox cbOuyu = ViewBindings.findChildViewById(rootView, id);
            if (cbOuyu == null) {
                break missingId;
            }

            id = R.id.cb_shishi_bobao;
            CheckBox cbShishiBobao = ViewBindings.findChildViewById(rootView, id);
            if (cbShishiBobao == null) {
                break missingId;
            }

            id = R.id.cb_yuyin;
            CheckBox cbYuyin = ViewBindings.findChildViewById(rootView, id);
            if (cbYuyin == null) {
                break missingId;
            }

            id = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.ll_yuyin_tishi_pinlv;
            LinearLayout llYuyinTishiPinlv = ViewBindings.findChildViewById(rootView, id);
            if (llYuyinTishiPinlv == null) {
                break missingId;
            }

            id = R.id.tv_yuyin_tishi_pinlv;
            TextView tvYuyinTishiPinlv = ViewBindings.findChildViewById(rootView, id);
            if (tvYuyinTishiPinlv == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type raises
            // ClassCastException here.
            return new ActivityNewSwimSettingBinding((LinearLayout) rootView, cbOuyu, cbShishiBobao, cbYuyin, imgClose,
                    llYuyinTishiPinlv, tvYuyinTishiPinlv);
        }
        // Reached only through a break, with id holding the failed lookup's ID, shown as
        // package:type/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
