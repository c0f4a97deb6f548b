/*
 * Supplies typed handles to a LinearLayout-rooted layout holding two edit texts, a custom grid
 * view and two text views. Inflating and binding both finish in bind, which checks the five IDs in
 * a fixed order and throws on the first absent one, so callers can use every field without null
 * checks.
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

public final class ActivityClassAppealSubmitBinding implements ViewBinding {
    public final EditText etFankui;
    public final EditText evShensuDengji;
    public final MyGridView grImg;
    private final LinearLayout rootView;
    public final TextView tvFankuiNumber;
    public final TextView tvSubmit;

    /**
     * Only bind calls this; the two EditText parameters are etFankui then evShensuDengji, in the
     * order bind finds them.
     */
    private ActivityClassAppealSubmitBinding(LinearLayout linearLayout, EditText editText, EditText editText2, MyGridView myGridView, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.etFankui = editText;
        this.evShensuDengji = editText2;
        this.grImg = myGridView;
        this.tvFankuiNumber = textView;
        this.tvSubmit = textView2;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityClassAppealSubmitBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityClassAppealSubmitBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is forced to false so the inflater returns the layout's root rather than
        // the parent.
        View inflate = layoutInflater.inflate(R.layout.activity_class_appeal_submit, viewGroup, false);
        // Attaching by hand requires a non-null parent whenever z is true.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityClassAppealSubmitBinding bind(View view) {
        // i starts at the first ID, and each later step reassigns it before its lookup, which
        // keeps the final error message accurate.
        int i = R.id.et_fankui;
        EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.et_fankui);
        if (editText != null) {
            i = R.id.ev_shensu_dengji;
            EditText editText2 = (EditText) ViewBindings.findChildViewById(view, R.id.ev_shensu_dengji);
            if (editText2 != null) {
                i = R.id.gr_img;
                MyGridView myGridView = (MyGridView) ViewBindings.findChildViewById(view, R.id.gr_img);
                if (myGridView != null) {
                    i = R.id.tv_fankui_number;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_fankui_number);
                    if (textView != null) {
                        i = R.id.tv_submit;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_submit);
                        if (textView2 != null) {
                            // The root is cast to LinearLayout here, only after all five children
                            // were found.
                            return new ActivityClassAppealSubmitBinding((LinearLayout) view, editText, editText2, myGridView, textView, textView2);
                        }
                    }
                }
            }
        }
        // Example: if et_fankui and ev_shensu_dengji resolve but gr_img does not, i equals
        // R.id.gr_img and the message ends with that ID's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
