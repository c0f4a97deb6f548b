/*
 * Keeps typed references to the views of the fragment_goal_duration_new layout so callers reach
 * them without findViewById. Either inflate method inflates that layout and passes the root to
 * bind; bind can also be called on a root inflated elsewhere. bind looks up four required
 * children, a MyGridView, an EditText and two TextViews, and throws a NullPointerException naming
 * the first one it cannot find. A built instance only holds the views that were found.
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

public final class FragmentGoalDurationNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyGridView gridView;

    @NonNull
    public final EditText tvNubmer;

    @NonNull
    public final TextView tvWancheng;

    @NonNull
    public final TextView tvZidingyi;

    /**
     * Private, so every instance comes from bind, and only after all four children have been found
     * non-null.
     */
    private FragmentGoalDurationNewBinding(@NonNull LinearLayout rootView, @NonNull MyGridView gridView, @NonNull EditText tvNubmer, @NonNull TextView tvWancheng, @NonNull TextView tvZidingyi) {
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
    public static FragmentGoalDurationNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGoalDurationNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater give the root layout params from that parent, while
        // attaching is left off here and done by addView below; when attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_goal_duration_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGoalDurationNewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its id before searching, so a break leaves id holding the id of the
        // absent view. Checks run top to bottom, so only the first missing view is named.
        missingId: {
            id = R.id.grid_view;
            MyGridView gridView = ViewBindings.findChildViewById(rootView, id);
            if (gridView == null) {
                break missingId;
            }

            id = R.id.tv_nubmer;
            // The field is typed as EditText, so the layout's tv_nubmer must be an EditText or a
            // subclass, or this assignment throws ClassCastException.
            EditText tvNubmer = ViewBindings.findChildViewById(rootView, id);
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

            return new FragmentGoalDurationNewBinding((LinearLayout) rootView, gridView, tvNubmer,
                    tvWancheng, tvZidingyi);
        }
        // Reached only through a break; getResourceName turns the id into a form like
        // com.pelbevik.cn:id/tv_nubmer for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
