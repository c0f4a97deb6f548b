/*
 * Holds typed references to the views of the fragment_goal_heat layout: a MyGridView and three
 * TextViews under a LinearLayout root. The inflate methods inflate the layout and defer to bind,
 * which finds each child by id and either builds the binding or throws a NullPointerException
 * naming the missing id. Nothing beyond the found views is stored.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;
import com.pelbevik.cn.customview.MyGridView;

public final class FragmentGoalHeatBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyGridView gridView;

    @NonNull
    public final TextView tvNubmer;

    @NonNull
    public final TextView tvWancheng;

    @NonNull
    public final TextView tvZidingyi;

    /**
     * Private, so instances exist only after bind has found every child.
     */
    private FragmentGoalHeatBinding(@NonNull LinearLayout rootView, @NonNull MyGridView gridView, @NonNull TextView tvNubmer, @NonNull TextView tvWancheng, @NonNull TextView tvZidingyi) {
        this.rootView = rootView;
        this.gridView = gridView;
        this.tvNubmer = tvNubmer;
        this.tvWancheng = tvWancheng;
        this.tvZidingyi = tvZidingyi;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGoalHeatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGoalHeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater; the root is attached by addView below
        // instead, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_goal_heat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGoalHeatBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A break out of this labeled block skips the return and falls through to the error path,
        // with id still set to the lookup that failed.
        missingId: {
            id = R.id.grid_view;
            MyGridView gridView = ViewBindings.findChildViewById(rootView, id);
            if (gridView == null) {
                break missingId;
            }

            id = R.id.tv_nubmer;
            // Here tv_nubmer is bound as a plain TextView, while the two New bindings bind the
            // same id as an EditText. The field type must match the view in the layout in use, or
            // the assignment throws ClassCastException.
            TextView tvNubmer = ViewBindings.findChildViewById(rootView, id);
            if (tvNubmer == null) {
                break missingId;
            }

            id = R.id.tv_wancheng;
            TextView tvWancheng = ViewBindings.findChildViewById(rootView, id);
            if (tvWancheng == null) {
                break missingId;
            }

            id = R.id.tv_zidingyi;
            TextView tvZidingyi = ViewBindings.findChildViewById(rootView, id);
            if (tvZidingyi == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so binding a root of another type throws
            // ClassCastException even when all children are present.
            return new FragmentGoalHeatBinding((LinearLayout) rootView, gridView, tvNubmer, tvWancheng,
                    tvZidingyi);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
