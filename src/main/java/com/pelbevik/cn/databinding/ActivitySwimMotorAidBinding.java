/*
 * Builds a typed handle over the activity_swim_motor_aid layout. inflate creates the view tree and
 * can add it to a parent, and bind looks up five required children, one MyGridView and four
 * TextViews, in a fixed order. An instance exists only once every lookup succeeds; the first miss
 * ends the search with a NullPointerException, and getRoot returns the root as a LinearLayout.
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

public final class ActivitySwimMotorAidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyGridView gridView;

  @NonNull
  public final TextView tvNubmer;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvWancheng;

  @NonNull
  public final TextView tvZidingyi;

  private ActivitySwimMotorAidBinding(@NonNull LinearLayout rootView,
      @NonNull MyGridView gridView, @NonNull TextView tvNubmer, @NonNull TextView tvTypeName,
      @NonNull TextView tvWancheng, @NonNull TextView tvZidingyi) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.tvNubmer = tvNubmer;
    this.tvTypeName = tvTypeName;
    this.tvWancheng = tvWancheng;
    this.tvZidingyi = tvZidingyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwimMotorAidBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater cannot derive layout params for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwimMotorAidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here; the addView below does it by hand, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_swim_motor_aid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwimMotorAidBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the first child not found.
    // With grid_view and tv_nubmer present but tv_type_name absent, the message reports
    // tv_type_name and the last two children are never searched.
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

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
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

      return new ActivitySwimMotorAidBinding((LinearLayout) rootView, gridView, tvNubmer,
          tvTypeName, tvWancheng, tvZidingyi);
    }
    // This yields the full name, such as "com.pelbevik.cn:id/grid_view", for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
