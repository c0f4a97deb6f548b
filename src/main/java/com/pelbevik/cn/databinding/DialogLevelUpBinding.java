/*
 * Binds the dialog_level_up layout: a RelativeLayout root with three ImageView views, a
 * LinearLayout, a nested RelativeLayout and a TextView. inflate builds the view tree and passes
 * its root to bind. bind resolves the six children by ID in a fixed order and calls the private
 * constructor only if all of them exist. The first absent ID ends binding with a
 * NullPointerException that carries its resource name.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;

public final class DialogLevelUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgDengji;

  @NonNull
  public final ImageView imgGif;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final RelativeLayout rvCenter;

  @NonNull
  public final TextView tvValue;

  /**
   * Private and reached only from bind once all six lookups have returned views, so every public
   * field is non-null.
   */
  private DialogLevelUpBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgDengji, @NonNull ImageView imgGif, @NonNull LinearLayout llBg,
      @NonNull RelativeLayout rvCenter, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgDengji = imgDengji;
    this.imgGif = imgGif;
    this.llBg = llBg;
    this.rvCenter = rvCenter;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root passed to bind; rvCenter is a separate child, not this view.
    return rootView;
  }

  @NonNull
  public static DialogLevelUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLevelUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the returned view; with attachToParent true the root
    // is added to parent afterwards, so parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_level_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLevelUpBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each assignment to id comes before its lookup, so a break leaves the failing ID behind.
    // Example: if img_close and img_dengji are found but img_gif is not, the exception names
    // img_gif, and ll_bg, rv_center and tv_value are never searched.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_dengji;
      ImageView imgDengji = ViewBindings.findChildViewById(rootView, id);
      if (imgDengji == null) {
        break missingId;
      }

      id = R.id.img_gif;
      ImageView imgGif = ViewBindings.findChildViewById(rootView, id);
      if (imgGif == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.rv_center;
      RelativeLayout rvCenter = ViewBindings.findChildViewById(rootView, id);
      if (rvCenter == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, a failure separate
      // from the missing-view path.
      return new DialogLevelUpBinding((RelativeLayout) rootView, imgClose, imgDengji, imgGif, llBg,
          rvCenter, tvValue);
    }
    // Resolves the failing integer ID to its resource name so that the message states which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
