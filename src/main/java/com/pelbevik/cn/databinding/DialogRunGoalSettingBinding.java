/*
 * Binds the dialog_run_goal_setting layout to typed fields so callers reach its six required
 * children, including a MyGridView and a SemiCircleProgressBar, without their own id lookups.
 * Either inflate overload builds the view tree from that layout and passes it to bind. bind can
 * also wrap a tree that was inflated elsewhere. bind calls the private constructor only when every
 * lookup succeeds, so a returned binding never holds a null view. A missing child instead raises a
 * NullPointerException that names its id.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;
import com.pelbevik.cn.customview.MyGridView;
import com.pelbevik.cn.customview.SemiCircleProgressBar;

public final class DialogRunGoalSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyGridView gridView;

  @NonNull
  public final ImageView imageBofang;

  @NonNull
  public final ImageView imageShezhi;

  @NonNull
  public final ImageView imageSuo;

  @NonNull
  public final SemiCircleProgressBar semicircleProgressBar;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so the only way to get an instance is through bind, after all six lookups have
   * succeeded.
   */
  private DialogRunGoalSettingBinding(@NonNull LinearLayout rootView, @NonNull MyGridView gridView,
      @NonNull ImageView imageBofang, @NonNull ImageView imageShezhi, @NonNull ImageView imageSuo,
      @NonNull SemiCircleProgressBar semicircleProgressBar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.imageBofang = imageBofang;
    this.imageShezhi = imageShezhi;
    this.imageSuo = imageSuo;
    this.semicircleProgressBar = semicircleProgressBar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRunGoalSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRunGoalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can give the root layout params
    // from the parent, while attaching is left to the next lines. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.dialog_run_goal_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRunGoalSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Each failed check breaks out with id still set to the id just tried. For example, if
    // grid_view and image_bofang resolve but image_shezhi does not, the throw below reports
    // image_shezhi.
    missingId: {
      id = R.id.grid_view;
      MyGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.image_bofang;
      ImageView imageBofang = ViewBindings.findChildViewById(rootView, id);
      if (imageBofang == null) {
        break missingId;
      }

      id = R.id.image_shezhi;
      ImageView imageShezhi = ViewBindings.findChildViewById(rootView, id);
      if (imageShezhi == null) {
        break missingId;
      }

      id = R.id.image_suo;
      ImageView imageSuo = ViewBindings.findChildViewById(rootView, id);
      if (imageSuo == null) {
        break missingId;
      }

      id = R.id.semicircle_progressBar;
      SemiCircleProgressBar semicircleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (semicircleProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new DialogRunGoalSettingBinding((LinearLayout) rootView, gridView, imageBofang,
          imageShezhi, imageSuo, semicircleProgressBar, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
