/*
 * Wraps a LinearLayout-rooted layout whose only tracked child is a WebView, creating the binding
 * either by inflating the layout or from an existing view via bind.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;

public final class ActivityCommonWebBinding implements ViewBinding {
    public final WebView webview;
    private final LinearLayout rootView;

    private ActivityCommonWebBinding(LinearLayout rootView, WebView webview) {
        this.rootView = rootView;
        this.webview = webview;
    }


    @Override
    public LinearLayout getRoot() {
        return rootView;
    }


    public static ActivityCommonWebBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    /**
     * Inflates without attaching so bind receives the layout root; if attachToParent is true the
     * parent must not be null.
     */
    public static ActivityCommonWebBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_common_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    /**
     * Succeeds only if a WebView with this ID exists beneath the root and the root is a
     * LinearLayout; otherwise it throws.
     */
    public static ActivityCommonWebBinding bind(View rootView) {

        int id;
        id = R.id.webview;
        WebView webview = ViewBindings.findChildViewById(rootView, id);
        if (webview != null) {
            return new ActivityCommonWebBinding((LinearLayout) rootView, webview);
        }
        // With a single lookup, id can only be R.id.webview here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
