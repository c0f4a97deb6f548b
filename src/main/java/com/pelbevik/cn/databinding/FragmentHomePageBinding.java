/*
 * Wraps the fragment_home_page layout, whose root must be a LinearLayout, without binding any
 * child views. inflate creates the layout and passes it to bind, which only checks the root for
 * null and casts it.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbevik.cn.R;

public final class FragmentHomePageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private FragmentHomePageBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by addView below rather than by the inflater, so attaching
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomePageBinding bind(@NonNull View rootView) {
        // The only check bind makes, since no children are looked up; without it a null root would
        // pass through the cast and be stored.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentHomePageBinding((LinearLayout) rootView);
    }
}
