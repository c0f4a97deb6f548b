/*
 * Binds the fragment_goal_distance_new layout: a LinearLayout root, a MyGridView, an EditText
 * under tv_nubmer and three TextViews, all held in final fields set once by the private
 * constructor. It looks up the same five ids as FragmentGoalDistanceBinding, but tv_nubmer must be
 * an EditText here, so tvNubmer exposes EditText methods such as getText returning an Editable.
 * Both inflate methods finish in bind, which throws NullPointerException naming the first missing
 * id.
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

public final class FragmentGoalDistanceNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyGridView gridView;

  /**
   * Declared EditText although the name starts with tv. bind assigns the found view to this type,
   * so a plain TextView under tv_nubmer fails with ClassCastException.
   */
  @NonNull
  public final EditText tvNubmer;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWancheng;

  @NonNull
  public final TextView tvZidingyi;

  private FragmentGoalDistanceNewBinding(@NonNull LinearLayout rootView,
      @NonNull MyGridView gridView, @NonNull EditText tvNubmer, @NonNull TextView tvUnit,
      @NonNull TextView tvWancheng, @NonNull TextView tvZidingyi) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.tvNubmer = tvNubmer;
    this.tvUnit = tvUnit;
    this.tvWancheng = tvWancheng;
    this.tvZidingyi = tvZidingyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoalDistanceNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the root is added to it with
   * addView.
   */
  @NonNull
  public static FragmentGoalDistanceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects, not the
    // parent; the parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.fragment_goal_distance_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoalDistanceNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    // The lookup order is grid_view, tv_nubmer, tv_unit, tv_wancheng, tv_zidingyi. A layout with
    // grid_view but no tv_nubmer stops at the second lookup, and the message names tv_nubmer.
    missingId: {
      id = R.id.grid_view;
      MyGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.tv_nubmer;
      EditText tvNubmer = ViewBindings.findChildViewById(rootView, id);
      if (tvNubmer == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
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

      // Reached only after all five children are found; the cast then requires the root to be a
      // LinearLayout.
      return new FragmentGoalDistanceNewBinding((LinearLayout) rootView, gridView, tvNubmer, tvUnit,
          tvWancheng, tvZidingyi);
    }
    // getResourceName gives the package:type/entry name of the id whose lookup returned null, so
    // the message shows for example the entry tv_unit rather than its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
