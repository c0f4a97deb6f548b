/*
 * Gives typed access to a LinearLayout-rooted layout holding a RecyclerView and a
 * SmartRefreshLayout. Instances come only from bind, called either directly or by one of the
 * inflate methods, and bind returns one only when both children exist.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityConnectingDeviceBinding implements ViewBinding {
    public final RecyclerView rvContent;
    public final SmartRefreshLayout srl;
    private final LinearLayout rootView;

    private ActivityConnectingDeviceBinding(LinearLayout rootView, RecyclerView rvContent, SmartRefreshLayout srl) {
        this.rootView = rootView;
        this.rvContent = rvContent;
        this.srl = srl;
    }


    @Override
    public LinearLayout getRoot() {
        return rootView;
    }


    /**
     * Inflates with no parent, leaving the root detached and without container layout parameters.
     */
    public static ActivityConnectingDeviceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    public static ActivityConnectingDeviceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_connecting_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    public static ActivityConnectingDeviceBinding bind(View rootView) {

        int id;
        // id is reassigned before each lookup, so it always names the view whose lookup ran last.
        id = R.id.rv_content;
        RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
        if (rvContent != null) {
            id = R.id.srl;
            SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
            if (srl != null) {
                return new ActivityConnectingDeviceBinding((LinearLayout) rootView, rvContent, srl);
            }
        }
        // Reached if either lookup returned null. For example, a found rv_content and a missing
        // srl leave id equal to R.id.srl, whose resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
