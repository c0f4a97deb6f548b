/*
 * Binds the fragment_goal_heat_new layout to five typed children under a LinearLayout root: a
 * MyGridView, an EditText and three TextViews. inflate creates the layout and hands the root to
 * bind, which resolves each id in turn and either returns the binding or throws a
 * NullPointerException that names the first missing view. The binding keeps no state other than
 * these references.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;
import com.pelbevik.cn.customview.MyGridView;

public final class FragmentGoalHeatNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyGridView gridView;

    @NonNull
    public final EditText tvNubmer;

    @NonNull
    public final TextView tvQushezhi;

    @NonNull
    public final TextView tvWancheng;

    @NonNull
    public final TextView tvZidingyi;

    /**
     * Parameters arrive in the same order bind resolves them; the constructor is private, so
     * nothing can build a binding with a missing view.
     */
    private FragmentGoalHeatNewBinding(@NonNull LinearLayout rootView, @NonNull MyGridView gridView, @NonNull EditText tvNubmer, @NonNull TextView tvQushezhi, @NonNull TextView tvWancheng, @NonNull TextView tvZidingyi) {
        this.rootView = rootView;
        this.gridView = gridView;
        this.tvNubmer = tvNubmer;
        this.tvQushezhi = tvQushezhi;
        this.tvWancheng = tvWancheng;
        this.tvZidingyi = tvZidingyi;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGoalHeatNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGoalHeatNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only. Attachment happens in the addView call below, so
        // attachToParent true with a null parent throws there.
        View root = inflater.inflate(R.layout.fragment_goal_heat_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGoalHeatNewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every lookup first stores its id, so whichever check breaks out leaves id naming that
        // view. For example, if both tv_qushezhi and tv_zidingyi are absent, tv_qushezhi is
        // checked first and is the one reported.
        missingId: {
            id = R.id.grid_view;
            MyGridView gridView = ViewBindings.findChildViewById(rootView, id);
            if (gridView == null) {
                break missingId;
            }

            id = R.id.tv_nubmer;
            // tv_nubmer is resolved as an EditText, so callers can read and change text the user
            // types; a non-EditText view with this id throws ClassCastException here.
            EditText tvNubmer = ViewBindings.findChildViewById(rootView, id);
            if (tvNubmer == null) {
                break missingId;
            }

            id = R.id.tv_qushezhi;
            TextView tvQushezhi = ViewBindings.findChildViewById(rootView, id);
            if (tvQushezhi == null) {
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

            return new FragmentGoalHeatNewBinding((LinearLayout) rootView, gridView, tvNubmer,
                    tvQushezhi, tvWancheng, tvZidingyi);
        }
        // Only reached via break; the id is converted to its package-qualified resource name so
        // the exception message names the view that is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
