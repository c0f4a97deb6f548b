/*
 * Ties the activity_others_page layout, rooted at a CoordinatorLayout, to typed references for
 * nine required children, among them an AppBarLayout, a CollapsingToolbarLayout, an appcompat
 * Toolbar and a ViewPager2. inflate builds the tree and hands its root to bind, which checks the
 * children one by one by id and builds the binding through the private constructor only if all are
 * present with the expected types.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelbevik.cn.R;

public final class ActivityOthersPageBinding implements ViewBinding {
    public final AppBarLayout appBar;
    public final ImageView ivDongtainLine;
    public final ImageView ivZanguoLine;
    public final LinearLayout llDongtainLine;
    public final LinearLayout llQiehuan;
    public final LinearLayout llZanguoLine;
    /**
     * The inflated root itself, not a looked-up child; bind casts it to CoordinatorLayout after
     * all children are found.
     */
    private final CoordinatorLayout rootView;
    /**
     * Typed as androidx.appcompat's Toolbar, so a framework android.widget.Toolbar under this id
     * would fail the cast in bind.
     */
    public final Toolbar toolbar;
    public final CollapsingToolbarLayout toolbarLayout;
    /**
     * Only the ViewPager2 widget is bound; its adapter is not set here.
     */
    public final ViewPager2 viewpager2;

    private ActivityOthersPageBinding(CoordinatorLayout rootView, AppBarLayout appBar, ImageView ivDongtainLine, ImageView ivZanguoLine, LinearLayout llDongtainLine, LinearLayout llQiehuan, LinearLayout llZanguoLine, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout, ViewPager2 viewpager2) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.ivDongtainLine = ivDongtainLine;
        this.ivZanguoLine = ivZanguoLine;
        this.llDongtainLine = llDongtainLine;
        this.llQiehuan = llQiehuan;
        this.llZanguoLine = llZanguoLine;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.viewpager2 = viewpager2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static ActivityOthersPageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityOthersPageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the CoordinatorLayout root that bind
        // expects; attaching is done afterwards, and requires a non-null viewGroup when
        // attachToParent is true.
        View view = layoutInflater.inflate(R.layout.activity_others_page, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // Because bind runs after addView, a missing child leaves the inflated root already
        // attached to viewGroup when the exception propagates.
        return bind(view);
    }

    /**
     * The nine lookups run in declaration order with each nested under the previous null check, so
     * at most one failing id is reported even if several are missing.
     */
    public static ActivityOthersPageBinding bind(View view) {
        // Tracks the id being looked up so a missing view can be named in the exception
        int missingId = R.id.app_bar;
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.app_bar);
        if (appBar != null) {
            missingId = R.id.iv_dongtain_line;
            ImageView ivDongtainLine = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_dongtain_line);
            if (ivDongtainLine != null) {
                missingId = R.id.iv_zanguo_line;
                ImageView ivZanguoLine = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_zanguo_line);
                if (ivZanguoLine != null) {
                    missingId = R.id.ll_dongtain_line;
                    LinearLayout llDongtainLine = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_dongtain_line);
                    if (llDongtainLine != null) {
                        missingId = R.id.ll_qiehuan;
                        LinearLayout llQiehuan = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_qiehuan);
                        if (llQiehuan != null) {
                            missingId = R.id.ll_zanguo_line;
                            LinearLayout llZanguoLine = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_zanguo_line);
                            if (llZanguoLine != null) {
                                missingId = R.id.toolbar;
                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                if (toolbar != null) {
                                    missingId = R.id.toolbar_layout;
                                    CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(view, R.id.toolbar_layout);
                                    if (toolbarLayout != null) {
                                        missingId = R.id.viewpager2;
                                        ViewPager2 viewpager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewpager2);
                                        if (viewpager2 != null) {
                                            // Reached only with all nine children found; the only
                                            // cast of the root happens here, so a root that is not
                                            // a CoordinatorLayout fails after the lookups.
                                            return new ActivityOthersPageBinding((CoordinatorLayout) view, appBar, ivDongtainLine, ivZanguoLine, llDongtainLine, llQiehuan, llZanguoLine, toolbar, toolbarLayout, viewpager2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if toolbar and viewpager2 are both absent, missingId equals R.id.toolbar at
        // this point, so only toolbar is named in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
