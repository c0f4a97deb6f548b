/*
 * Binds the fragment_goal_duration layout: a LinearLayout root, a MyGridView and three TextViews,
 * each kept in a final field. It has the same inflate and bind flow as the distance bindings but
 * no tv_unit lookup, so this layout needs only the four children grid_view, tv_nubmer, tv_wancheng
 * and tv_zidingyi. bind throws NullPointerException naming the first of these it cannot find, and
 * an instance exists only when all four were found.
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

public final class FragmentGoalDurationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyGridView gridView;

  /**
   * tvNubmer is a TextView here, unlike the EditText of FragmentGoalDistanceNewBinding, so any
   * TextView or subclass under tv_nubmer is accepted.
   */
  @NonNull
  public final TextView tvNubmer;

  @NonNull
  public final TextView tvWancheng;

  @NonNull
  public final TextView tvZidingyi;

  private FragmentGoalDurationBinding(@NonNull LinearLayout rootView,
      @NonNull MyGridView gridView, @NonNull TextView tvNubmer, @NonNull TextView tvWancheng,
      @NonNull TextView tvZidingyi) {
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
  public static FragmentGoalDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoalDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root itself; the optional attach below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_goal_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoalDurationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    // Four lookups in the order grid_view, tv_nubmer, tv_wancheng, tv_zidingyi. If tv_wancheng and
    // tv_zidingyi are both absent, the message names tv_wancheng.
    missingId: {
      id = R.id.grid_view;
      MyGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.tv_nubmer;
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

      // The root is cast only after all four children pass, so a root that is not a LinearLayout
      // throws ClassCastException here.
      return new FragmentGoalDurationBinding((LinearLayout) rootView, gridView, tvNubmer,
          tvWancheng, tvZidingyi);
    }
    // The id left from the failed lookup is turned into its resource name, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
