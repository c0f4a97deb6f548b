/*
 * Binds a LinearLayout-rooted layout that contains a custom grid view, two nested linear layouts,
 * two text views and an edit text. Both inflate paths end in bind, which walks the six IDs in
 * order. It returns a binding only if all are found, and otherwise throws a NullPointerException
 * naming the first missing one.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;
import com.pelbevik.cn.customview.MyGridView;

public final class ActivityClassAppealDetailBinding implements ViewBinding {
    public final MyGridView grImg;
    public final LinearLayout llGuangfangHuifu;
    public final LinearLayout llImg;
    private final LinearLayout rootView;
    public final TextView tvFankui;
    public final TextView tvGuanfangHuifu;
    /**
     * Looked up and cast as an EditText; if the layout declared a plain TextView under this ID,
     * bind would fail with a ClassCastException.
     */
    public final EditText tvShensuDengji;

    /**
     * Argument order mirrors the lookup order in bind. The three LinearLayout parameters are the
     * root, then llGuangfangHuifu, then llImg, so their positions must not be swapped.
     */
    private ActivityClassAppealDetailBinding(LinearLayout linearLayout, MyGridView myGridView, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView, TextView textView2, EditText editText) {
        this.rootView = linearLayout;
        this.grImg = myGridView;
        this.llGuangfangHuifu = linearLayout2;
        this.llImg = linearLayout3;
        this.tvFankui = textView;
        this.tvGuanfangHuifu = textView2;
        this.tvShensuDengji = editText;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Convenience overload with no parent and no attaching.
     */
    public static ActivityClassAppealDetailBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityClassAppealDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Never lets the inflater attach, so the returned view is always the layout root that bind
        // expects.
        View inflate = layoutInflater.inflate(R.layout.activity_class_appeal_detail, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityClassAppealDetailBinding bind(View view) {
        // Each nested check updates i before its lookup; on any null, control drops to the throw
        // with i naming that view.
        int i = R.id.gr_img;
        MyGridView myGridView = (MyGridView) ViewBindings.findChildViewById(view, R.id.gr_img);
        if (myGridView != null) {
            i = R.id.ll_guangfang_huifu;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_guangfang_huifu);
            if (linearLayout != null) {
                i = R.id.ll_img;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_img);
                if (linearLayout2 != null) {
                    i = R.id.tv_fankui;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_fankui);
                    if (textView != null) {
                        i = R.id.tv_guanfang_huifu;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_guanfang_huifu);
                        if (textView2 != null) {
                            i = R.id.tv_shensu_dengji;
                            EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.tv_shensu_dengji);
                            if (editText != null) {
                                return new ActivityClassAppealDetailBinding((LinearLayout) view, myGridView, linearLayout, linearLayout2, textView, textView2, editText);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
