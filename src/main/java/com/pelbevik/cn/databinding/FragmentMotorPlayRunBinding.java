/*
 * Binds the fragment_motor_play_run layout, a LinearLayout root, to two required children: a
 * MyGridView and an ImageView. inflate creates the layout and calls bind, which resolves grid_view
 * and then img_kaishi and either builds the binding or throws a NullPointerException naming the
 * first id it cannot find.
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

public final class FragmentMotorPlayRunBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyGridView gridView;

    @NonNull
    public final ImageView imgKaishi;

    /**
     * Private, so an instance always holds both children, because only bind calls it after both
     * lookups succeed.
     */
    private FragmentMotorPlayRunBinding(@NonNull LinearLayout rootView,
            @NonNull MyGridView gridView, @NonNull ImageView imgKaishi) {
        this.rootView = rootView;
        this.gridView = gridView;
        this.imgKaishi = imgKaishi;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMotorPlayRunBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMotorPlayRunBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added to parent by addView below only when
        // attachToParent is true, so that case needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_motor_play_run, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMotorPlayRunBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is updated before each search, so a break leaves it naming the missing view.
        // grid_view is checked first, so if both views are absent, grid_view is the one reported.
        missingId: {
            id = R.id.grid_view;
            MyGridView gridView = ViewBindings.findChildViewById(rootView, id);
            if (gridView == null) {
                break missingId;
            }

            id = R.id.img_kaishi;
            // The result is cast to ImageView on assignment; a view with this id of another type
            // throws ClassCastException.
            ImageView imgKaishi = ViewBindings.findChildViewById(rootView, id);
            if (imgKaishi == null) {
                break missingId;
            }

            return new FragmentMotorPlayRunBinding((LinearLayout) rootView, gridView, imgKaishi);
        }
        // Only reached through a break; the numeric id becomes its resource name so the exception
        // message names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
