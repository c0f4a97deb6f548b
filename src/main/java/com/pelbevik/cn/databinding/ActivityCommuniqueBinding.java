/*
 * Holds typed references to a LinearLayout-rooted layout with a RecyclerView and a
 * SmartRefreshLayout from the com.scwang.smartrefresh package. Both inflate methods delegate to
 * bind, which requires both children and throws naming the first one it cannot find.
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

public final class ActivityCommuniqueBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView rvContent;
    public final SmartRefreshLayout srl;

    private ActivityCommuniqueBinding(LinearLayout linearLayout, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        this.rootView = linearLayout;
        this.rvContent = recyclerView;
        this.srl = smartRefreshLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityCommuniqueBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater is told not to attach, so its return value stays the inflated root. Adding to
     * viewGroup happens only when z is true, and then viewGroup must be non-null.
     */
    public static ActivityCommuniqueBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_communique, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityCommuniqueBinding bind(View view) {
        // The RecyclerView is looked up before the refresh layout, so if both are absent the error
        // names rv_content.
        int i = R.id.rv_content;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_content);
        if (recyclerView != null) {
            i = R.id.srl;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, R.id.srl);
            if (smartRefreshLayout != null) {
                // The cast to LinearLayout is the only check on the root's type.
                return new ActivityCommuniqueBinding((LinearLayout) view, recyclerView, smartRefreshLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
