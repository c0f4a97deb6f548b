/*
 * Wraps the fragment_home_page_new layout with a LinearLayout root and binds no child views.
 * inflate creates the layout and calls bind, which checks the root for null, casts it and stores
 * it.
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

public final class FragmentHomePageNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private FragmentHomePageNewBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomePageNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomePageNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params here; attachment, when requested, is done by
        // addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_home_page_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomePageNewBinding bind(@NonNull View rootView) {
        // With no children to look up, this is the only validation; a null root is rejected here,
        // as casting null would not fail.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentHomePageNewBinding((LinearLayout) rootView);
    }
}
