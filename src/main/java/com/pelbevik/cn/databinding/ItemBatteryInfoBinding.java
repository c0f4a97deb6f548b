/*
 * Binds the item_battery_info layout, rooted in a CardView, to a CircleProgressBar, an ImageView
 * and three TextViews. The inflate overloads hand the inflated root to bind, which looks up
 * star_dianliang, star_img_dianlian, star_tu_icon, star_tvBatteryLevel and star_tvLabel in that
 * order and creates the holder through the private constructor only when all five are found; the
 * first gap becomes a NullPointerException naming that id.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;
import com.pelbevik.cn.customview.CircleProgressBar;

public final class ItemBatteryInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleProgressBar starDianliang;

  @NonNull
  public final ImageView starImgDianlian;

  @NonNull
  public final TextView starTuIcon;

  @NonNull
  public final TextView starTvBatteryLevel;

  @NonNull
  public final TextView starTvLabel;

  private ItemBatteryInfoBinding(@NonNull CardView rootView,
      @NonNull CircleProgressBar starDianliang, @NonNull ImageView starImgDianlian,
      @NonNull TextView starTuIcon, @NonNull TextView starTvBatteryLevel,
      @NonNull TextView starTvLabel) {
    this.rootView = rootView;
    this.starDianliang = starDianliang;
    this.starImgDianlian = starImgDianlian;
    this.starTuIcon = starTuIcon;
    this.starTvBatteryLevel = starTvBatteryLevel;
    this.starTvLabel = starTvLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatteryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatteryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached in every case; with attachToParent true, the root is then
    // added to parent, which must not be null.
    View root = inflater.inflate(R.layout.item_battery_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatteryInfoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // As an example, with the first three views present and star_tvBatteryLevel missing, id holds
    // R.id.star_tvBatteryLevel and star_tvLabel is skipped.
    missingId: {
      id = R.id.star_dianliang;
      CircleProgressBar starDianliang = ViewBindings.findChildViewById(rootView, id);
      if (starDianliang == null) {
        break missingId;
      }

      id = R.id.star_img_dianlian;
      ImageView starImgDianlian = ViewBindings.findChildViewById(rootView, id);
      if (starImgDianlian == null) {
        break missingId;
      }

      id = R.id.star_tu_icon;
      TextView starTuIcon = ViewBindings.findChildViewById(rootView, id);
      if (starTuIcon == null) {
        break missingId;
      }

      id = R.id.star_tvBatteryLevel;
      TextView starTvBatteryLevel = ViewBindings.findChildViewById(rootView, id);
      if (starTvBatteryLevel == null) {
        break missingId;
      }

      id = R.id.star_tvLabel;
      TextView starTvLabel = ViewBindings.findChildViewById(rootView, id);
      if (starTvLabel == null) {
        break missingId;
      }

      // Requires a CardView root; any other root type makes this cast throw ClassCastException.
      return new ItemBatteryInfoBinding((CardView) rootView, starDianliang, starImgDianlian,
          starTuIcon, starTvBatteryLevel, starTvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
