/*
 * Binds the views of the layout_my_fragment_top layout to typed final fields, so callers reach
 * each child without repeated lookups. An instance comes from inflate, which inflates the layout
 * and hands its root to bind, or from bind called directly on a root that is already inflated.
 * bind looks up twenty-one descendant views by ID in a fixed order. The first one not found aborts
 * the whole binding with a NullPointerException that names that ID. The root must be a
 * LinearLayout, because bind casts it before the private constructor stores the references.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;
import com.pelbevik.cn.customview.ZzHorizontalProgressBar;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the view
 * tree it was built from for its whole life.
 */
public final class LayoutMyFragmentTopBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot; it is typed as LinearLayout because bind casts the
     * inflated root to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * bind assigns the generic result of findChildViewById to this type, so the view with this ID
     * must really be this progress bar class, or the assignment throws ClassCastException.
     */
    @NonNull
    public final ZzHorizontalProgressBar dengjiProgressbar;

    @NonNull
    public final FrameLayout flBiaoqian;

    @NonNull
    public final ImageView imgHead;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final ImageView ivNameRight;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final LinearLayout llDongtaiNumber;

    @NonNull
    public final LinearLayout llFensiNumber;

    @NonNull
    public final LinearLayout llGuanzhuNumber;

    @NonNull
    public final LinearLayout llHuozanNumber;

    @NonNull
    public final LinearLayout llName;

    @NonNull
    public final TextView tvBiaoqian;

    @NonNull
    public final TextView tvDengjiNumber;

    @NonNull
    public final TextView tvDengjiShuomingNext;

    @NonNull
    public final TextView tvDengjiXunzhang;

    @NonNull
    public final TextView tvDongtaiNumber;

    @NonNull
    public final TextView tvFensiNumber;

    @NonNull
    public final TextView tvGuanzhuNumber;

    @NonNull
    public final TextView tvHuozanNumber;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvName;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null; the constructor only stores the references.
     */
    private LayoutMyFragmentTopBinding(@NonNull LinearLayout rootView,
            @NonNull ZzHorizontalProgressBar dengjiProgressbar, @NonNull FrameLayout flBiaoqian,
            @NonNull ImageView imgHead, @NonNull ImageView ivEdit, @NonNull ImageView ivNameRight,
            @NonNull ImageView ivSetting, @NonNull LinearLayout llDongtaiNumber,
            @NonNull LinearLayout llFensiNumber, @NonNull LinearLayout llGuanzhuNumber,
            @NonNull LinearLayout llHuozanNumber, @NonNull LinearLayout llName,
            @NonNull TextView tvBiaoqian, @NonNull TextView tvDengjiNumber,
            @NonNull TextView tvDengjiShuomingNext, @NonNull TextView tvDengjiXunzhang,
            @NonNull TextView tvDongtaiNumber, @NonNull TextView tvFensiNumber,
            @NonNull TextView tvGuanzhuNumber, @NonNull TextView tvHuozanNumber,
            @NonNull TextView tvId, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.dengjiProgressbar = dengjiProgressbar;
        this.flBiaoqian = flBiaoqian;
        this.imgHead = imgHead;
        this.ivEdit = ivEdit;
        this.ivNameRight = ivNameRight;
        this.ivSetting = ivSetting;
        this.llDongtaiNumber = llDongtaiNumber;
        this.llFensiNumber = llFensiNumber;
        this.llGuanzhuNumber = llGuanzhuNumber;
        this.llHuozanNumber = llHuozanNumber;
        this.llName = llName;
        this.tvBiaoqian = tvBiaoqian;
        this.tvDengjiNumber = tvDengjiNumber;
        this.tvDengjiShuomingNext = tvDengjiShuomingNext;
        this.tvDengjiXunzhang = tvDengjiXunzhang;
        this.tvDongtaiNumber = tvDongtaiNumber;
        this.tvFensiNumber = tvFensiNumber;
        this.tvGuanzhuNumber = tvGuanzhuNumber;
        this.tvHuozanNumber = tvHuozanNumber;
        this.tvId = tvId;
        this.tvName = tvName;
    }

    /**
     * Returns the same root that bind received, so after inflate(inflater) it is a detached layout
     * that the caller must add to a hierarchy.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMyFragmentTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the caller places the returned root itself, and
        // the root's XML layout parameters are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMyFragmentTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when a parent is given. The parent only
        // supplies layout parameters, and attachment happens separately below, so bind receives
        // the inflated root and not the parent that inflate would otherwise return.
        View root = inflater.inflate(R.layout.layout_my_fragment_top, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMyFragmentTopBinding bind(@NonNull View rootView) {
        // Always holds the ID of the lookup in progress, so after a break it names the view that
        // was not found.
        int id;
        // Labelled block: each failed lookup breaks straight to the throw after the block, and
        // control cannot fall out of the block normally because it ends in a return.
        missingId: {
            id = R.id.dengji_progressbar;
            // A null result means no view with this ID exists under rootView, and that sends
            // control to the error path.
            ZzHorizontalProgressBar dengjiProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (dengjiProgressbar == null) {
                break missingId;
            }

            // Each step follows the same pattern: set id, look up, break on null. The id
            // assignment must come before the lookup, or the error would name the previously
            // checked view.
            id = R.id.fl_biaoqian;
            FrameLayout flBiaoqian = ViewBindings.findChildViewById(rootView, id);
            if (flBiaoqian == null) {
                break missingId;
            }

            id = R.id.img_head;
            ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
            if (imgHead == null) {
                break missingId;
            }

            id = R.id.iv_edit;
            ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.iv_name_right;
            ImageView ivNameRight = ViewBindings.findChildViewById(rootView, id);
            if (ivNameRight == null) {
                break missingId;
            }

            id = R.id.iv_setting;
            ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivSetting == null) {
                break missingId;
            }

            id = R.id.ll_dongtai_number;
            LinearLayout llDongtaiNumber = ViewBindings.findChildViewById(rootView, id);
            if (llDongtaiNumber == null) {
                break missingId;
            }

            id = R.id.ll_fensi_number;
            LinearLayout llFensiNumber = ViewBindings.findChildViewById(rootView, id);
            if (llFensiNumber == null) {
                break missingId;
            }

            id = R.id.ll_guanzhu_number;
            LinearLayout llGuanzhuNumber = ViewBindings.findChildViewById(rootView, id);
            if (llGuanzhuNumber == null) {
                break missingId;
            }

            id = R.id.ll_huozan_number;
            LinearLayout llHuozanNumber = ViewBindings.findChildViewById(rootView, id);
            if (llHuozanNumber == null) {
                break missingId;
            }

            id = R.id.ll_name;
            LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
            if (llName == null) {
                break missingId;
            }

            id = R.id.tv_biaoqian;
            TextView tvBiaoqian = ViewBindings.findChildViewById(rootView, id);
            if (tvBiaoqian == null) {
                break missingId;
            }

            id = R.id.tv_dengji_number;
            TextView tvDengjiNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvDengjiNumber == null) {
                break missingId;
            }

            id = R.id.tv_dengji_shuoming_next;
            TextView tvDengjiShuomingNext = ViewBindings.findChildViewById(rootView, id);
            if (tvDengjiShuomingNext == null) {
                break missingId;
            }

            id = R.id.tv_dengji_xunzhang;
            TextView tvDengjiXunzhang = ViewBindings.findChildViewById(rootView, id);
            if (tvDengjiXunzhang == null) {
                break missingId;
            }

            id = R.id.tv_dongtai_number;
            TextView tvDongtaiNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvDongtaiNumber == null) {
                break missingId;
            }

            id = R.id.tv_fensi_number;
            TextView tvFensiNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvFensiNumber == null) {
                break missingId;
            }

            id = R.id.tv_guanzhu_number;
            TextView tvGuanzhuNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvGuanzhuNumber == null) {
                break missingId;
            }

            id = R.id.tv_huozan_number;
            TextView tvHuozanNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvHuozanNumber == null) {
                break missingId;
            }

            id = R.id.tv_id;
            TextView tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups succeed. The cast assumes the layout's root
            // is a LinearLayout and throws ClassCastException if it is not.
            return new LayoutMyFragmentTopBinding((LinearLayout) rootView, dengjiProgressbar,
                    flBiaoqian, imgHead, ivEdit, ivNameRight, ivSetting, llDongtaiNumber,
                    llFensiNumber, llGuanzhuNumber, llHuozanNumber, llName, tvBiaoqian,
                    tvDengjiNumber, tvDengjiShuomingNext, tvDengjiXunzhang, tvDongtaiNumber,
                    tvFensiNumber, tvGuanzhuNumber, tvHuozanNumber, tvId, tvName);
        }
        // getResourceName turns the numeric ID into a readable name of the form package:id/entry,
        // so if tv_id is missing the message ends in id/tv_id and not a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that lacks any required view fails here at bind time, instead of later when
        // code touches a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
