/*
 * Wraps the fragment_exercise layout: a LinearLayout root with a MyGridView, an ImageView and an
 * included section that gets its own nested binding. bind checks grid_view_top, img_news and
 * suggest_view in that order. It throws a NullPointerException naming the first missing id, and
 * otherwise binds the included section before constructing this binding.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;
import com.pelbevik.cn.customview.MyGridView;

public final class FragmentExerciseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyGridView gridViewTop;

    @NonNull
    public final ImageView imgNews;

    /**
     * A nested binding built from the view with id suggest_view, not the view itself; the
     * section's children are reached through this object.
     */
    @NonNull
    public final LayoutExerciseLatestAdviceBinding suggestView;

    private FragmentExerciseBinding(@NonNull LinearLayout rootView, @NonNull MyGridView gridViewTop,
            @NonNull ImageView imgNews, @NonNull LayoutExerciseLatestAdviceBinding suggestView) {
        this.rootView = rootView;
        this.gridViewTop = gridViewTop;
        this.imgNews = imgNews;
        this.suggestView = suggestView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentExerciseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_exercise, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentExerciseBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.grid_view_top;
            MyGridView gridViewTop = ViewBindings.findChildViewById(rootView, id);
            if (gridViewTop == null) {
                break missingId;
            }

            id = R.id.img_news;
            ImageView imgNews = ViewBindings.findChildViewById(rootView, id);
            if (imgNews == null) {
                break missingId;
            }

            id = R.id.suggest_view;
            // Looked up as a plain View because only its presence is checked here; matching its
            // contents is left to the nested bind.
            View suggestView = ViewBindings.findChildViewById(rootView, id);
            if (suggestView == null) {
                break missingId;
            }
            // Runs after the null check, so the nested bind always receives a non-null view; any
            // exception it throws propagates out of this bind unchanged, and no binding is
            // returned.
            LayoutExerciseLatestAdviceBinding binding_suggestView = LayoutExerciseLatestAdviceBinding.bind(suggestView);

            return new FragmentExerciseBinding((LinearLayout) rootView, gridViewTop, imgNews, binding_suggestView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
