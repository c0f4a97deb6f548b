/*
 * Ties the activity_ouyu layout, rooted at a LinearLayout, to three required children: a
 * LinearLayout, a RecyclerView and a SmartRefreshLayout from the com.scwang.smartrefresh library.
 * inflate builds the tree and passes it to bind, which constructs the binding only when all three
 * lookups succeed.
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

public final class ActivityOuyuBinding implements ViewBinding {
    public final LinearLayout llTopSearch;
    private final LinearLayout rootView;
    public final RecyclerView rvContent;
    /**
     * Typed as SmartRefreshLayout from the com.scwang.smartrefresh package, so the layout element
     * under R.id.srl must be that class or a subclass.
     */
    public final SmartRefreshLayout srl;

    private ActivityOuyuBinding(LinearLayout rootView, LinearLayout llTopSearch, RecyclerView rvContent, SmartRefreshLayout srl) {
        this.rootView = rootView;
        this.llTopSearch = llTopSearch;
        this.rvContent = rvContent;
        this.srl = srl;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityOuyuBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityOuyuBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.activity_ouyu, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up ll_top_search, rv_content, then srl; the first null stops the chain, and a view of
     * the wrong type throws ClassCastException instead.
     */
    public static ActivityOuyuBinding bind(View view) {
        // Tracks the id being looked up so a missing view can be named in the exception
        int missingId = R.id.ll_top_search;
        LinearLayout llTopSearch = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_top_search);
        if (llTopSearch != null) {
            missingId = R.id.rv_content;
            RecyclerView rvContent = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_content);
            if (rvContent != null) {
                missingId = R.id.srl;
                SmartRefreshLayout srl = (SmartRefreshLayout) ViewBindings.findChildViewById(view, R.id.srl);
                if (srl != null) {
                    return new ActivityOuyuBinding((LinearLayout) view, llTopSearch, rvContent, srl);
                }
            }
        }
        // Example: if only srl is missing, the first two lookups succeed, missingId ends as
        // R.id.srl, and the message names srl.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
