/*
 * Binds the layout_other_login_bottom layout: a LinearLayout root with seven required children,
 * namely two image views, three linear layouts and two text views, held in final public fields.
 * inflate inflates the layout detached, adds it to parent only when asked, and passes the root to
 * bind. bind looks the children up in a fixed order and stops at the first missing ID with a
 * NullPointerException whose message names it. The private constructor runs only when all seven
 * are found.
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

public final class LayoutOtherLoginBottomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivEmailHint;

    @NonNull
    public final ImageView ivWeixinHint;

    @NonNull
    public final LinearLayout llEmailLogin;

    /**
     * Found by ID under the root, so it is a separate view from rootView even though both are
     * LinearLayouts.
     */
    @NonNull
    public final LinearLayout llOtherLogin;

    @NonNull
    public final LinearLayout llWeixinLogin;

    @NonNull
    public final TextView tvEmailHint;

    @NonNull
    public final TextView tvWeixinHint;

    /**
     * Private so that every instance goes through bind's checks; argument order here must match
     * the call in bind, since several parameters share the same type and a swap would still
     * compile.
     */
    private LayoutOtherLoginBottomBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivEmailHint, @NonNull ImageView ivWeixinHint,
            @NonNull LinearLayout llEmailLogin, @NonNull LinearLayout llOtherLogin,
            @NonNull LinearLayout llWeixinLogin, @NonNull TextView tvEmailHint,
            @NonNull TextView tvWeixinHint) {
        this.rootView = rootView;
        this.ivEmailHint = ivEmailHint;
        this.ivWeixinHint = ivWeixinHint;
        this.llEmailLogin = llEmailLogin;
        this.llOtherLogin = llOtherLogin;
        this.llWeixinLogin = llWeixinLogin;
        this.tvEmailHint = tvEmailHint;
        this.tvWeixinHint = tvWeixinHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOtherLoginBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOtherLoginBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so bind gets the layout root. A true attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_other_login_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOtherLoginBottomBinding bind(@NonNull View rootView) {
        int id;
        // The block exits by break only on a failed lookup; id then still holds the ID of the view
        // that was not found.
        missingId: {
            // Lookups run from the image views through the linear layouts to the text views; when
            // several views are missing, only the earliest in this order is reported.
            id = R.id.iv_email_hint;
            ImageView ivEmailHint = ViewBindings.findChildViewById(rootView, id);
            if (ivEmailHint == null) {
                break missingId;
            }

            id = R.id.iv_weixin_hint;
            ImageView ivWeixinHint = ViewBindings.findChildViewById(rootView, id);
            if (ivWeixinHint == null) {
                break missingId;
            }

            id = R.id.ll_email_login;
            LinearLayout llEmailLogin = ViewBindings.findChildViewById(rootView, id);
            if (llEmailLogin == null) {
                break missingId;
            }

            id = R.id.ll_other_login;
            LinearLayout llOtherLogin = ViewBindings.findChildViewById(rootView, id);
            if (llOtherLogin == null) {
                break missingId;
            }

            id = R.id.ll_weixin_login;
            LinearLayout llWeixinLogin = ViewBindings.findChildViewById(rootView, id);
            if (llWeixinLogin == null) {
                break missingId;
            }

            id = R.id.tv_email_hint;
            TextView tvEmailHint = ViewBindings.findChildViewById(rootView, id);
            if (tvEmailHint == null) {
                break missingId;
            }

            id = R.id.tv_weixin_hint;
            TextView tvWeixinHint = ViewBindings.findChildViewById(rootView, id);
            if (tvWeixinHint == null) {
                break missingId;
            }

            // Reached only after all seven lookups return non-null; the cast requires the layout
            // root to be a LinearLayout.
            return new LayoutOtherLoginBottomBinding((LinearLayout) rootView, ivEmailHint,
                    ivWeixinHint, llEmailLogin, llOtherLogin, llWeixinLogin, tvEmailHint,
                    tvWeixinHint);
        }
        // Converts the integer ID into a resource name of the form package:id/entry for a readable
        // error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
