/*
 * Binds the fragment_goal_distance layout: its LinearLayout root plus five required children, a
 * MyGridView and four TextViews, each stored in a final field. Inflating through either inflate
 * method and passing an existing view to bind both go through bind. bind checks each child before
 * constructing the object, and throws NullPointerException naming the first absent id.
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

public final class FragmentGoalDistanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MyGridView, so the view under grid_view must be that class or a subclass; a plain
   * GridView there makes bind throw ClassCastException.
   */
  @NonNull
  public final MyGridView gridView;

  /**
   * tvNubmer is a TextView here, whereas FragmentGoalDistanceNewBinding binds the same id as an
   * EditText, so code written against one binding's field type does not carry over to the other.
   */
  @NonNull
  public final TextView tvNubmer;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWancheng;

  @NonNull
  public final TextView tvZidingyi;

  private FragmentGoalDistanceBinding(@NonNull LinearLayout rootView,
      @NonNull MyGridView gridView, @NonNull TextView tvNubmer, @NonNull TextView tvUnit,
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
  public static FragmentGoalDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoalDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent.
    // Attaching, if requested, happens on the next lines, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_goal_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoalDistanceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    // There are five lookups, in the order grid_view, tv_nubmer, tv_unit, tv_wancheng and
    // tv_zidingyi. If tv_unit and tv_zidingyi are both missing, the message names tv_unit.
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

      // The root cast happens only after every child is found, so a wrong root type is reported
      // after any missing child.
      return new FragmentGoalDistanceBinding((LinearLayout) rootView, gridView, tvNubmer, tvUnit,
          tvWancheng, tvZidingyi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
