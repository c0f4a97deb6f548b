/*
 * Gives typed access to a LinearLayout-rooted layout that holds a bottom navigation bar and a
 * pager. Both inflate methods end in bind, which looks up each child by ID and builds the object
 * only when both are found.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelbevik.cn.R;
import com.pelbevik.cn.customview.NoScrollViewPager;

public final class ActivityBleinfoHomeBinding implements ViewBinding {
    public final BottomNavigationView navView;
    private final LinearLayout rootView;
    public final NoScrollViewPager vpContent;

    private ActivityBleinfoHomeBinding(LinearLayout linearLayout, BottomNavigationView bottomNavigationView, NoScrollViewPager noScrollViewPager) {
        this.rootView = linearLayout;
        this.navView = bottomNavigationView;
        this.vpContent = noScrollViewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityBleinfoHomeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityBleinfoHomeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates against the parent but never attaches here, so the parent can still supply
        // layout parameters. Attaching is done by hand below, and passing true with a null parent
        // fails at addView.
        View inflate = layoutInflater.inflate(R.layout.activity_bleinfo_home, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityBleinfoHomeBinding bind(View view) {
        int i = R.id.nav_view;
        BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBindings.findChildViewById(view, R.id.nav_view);
        if (bottomNavigationView != null) {
            int i2 = R.id.vp_content;
            NoScrollViewPager noScrollViewPager = (NoScrollViewPager) ViewBindings.findChildViewById(view, R.id.vp_content);
            if (noScrollViewPager != null) {
                return new ActivityBleinfoHomeBinding((LinearLayout) view, bottomNavigationView, noScrollViewPager);
            }
            // Moves the pager's ID into i so that, when only the pager is absent, the exception
            // below names the pager and not the navigation bar.
            i = i2;
        }
        // Reached when either lookup returns null; the resource name of the ID left in i is
        // appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
