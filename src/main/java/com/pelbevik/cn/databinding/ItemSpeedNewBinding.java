/*
 * Binds the item_speed_new layout: the LinearLayout root plus an ImageView under img_bg and
 * TextViews under tv_biaoshi, tv_gongli, tv_leiji_yongshi, tv_peisu and tv_yongshi. Inflating
 * always goes through bind, which searches those six ids in that order below the root. It stops at
 * the first one not found with a NullPointerException carrying that id's resource name. A
 * successful bind hands every view to the private constructor, so all six public fields are
 * non-null and never reassigned.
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

public final class ItemSpeedNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final TextView tvBiaoshi;

  @NonNull
  public final TextView tvGongli;

  @NonNull
  public final TextView tvLeijiYongshi;

  @NonNull
  public final TextView tvPeisu;

  @NonNull
  public final TextView tvYongshi;

  private ItemSpeedNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBg,
      @NonNull TextView tvBiaoshi, @NonNull TextView tvGongli, @NonNull TextView tvLeijiYongshi,
      @NonNull TextView tvPeisu, @NonNull TextView tvYongshi) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.tvBiaoshi = tvBiaoshi;
    this.tvGongli = tvGongli;
    this.tvLeijiYongshi = tvLeijiYongshi;
    this.tvPeisu = tvPeisu;
    this.tvYongshi = tvYongshi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpeedNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpeedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the item root, which addView attaches afterwards when
    // requested; a null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_speed_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpeedNewBinding bind(@NonNull View rootView) {
    // Carries the id being searched so the code after the labelled block knows which view was
    // missing.
    int id;
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.tv_biaoshi;
      TextView tvBiaoshi = ViewBindings.findChildViewById(rootView, id);
      if (tvBiaoshi == null) {
        break missingId;
      }

      id = R.id.tv_gongli;
      TextView tvGongli = ViewBindings.findChildViewById(rootView, id);
      if (tvGongli == null) {
        break missingId;
      }

      id = R.id.tv_leiji_yongshi;
      TextView tvLeijiYongshi = ViewBindings.findChildViewById(rootView, id);
      if (tvLeijiYongshi == null) {
        break missingId;
      }

      id = R.id.tv_peisu;
      TextView tvPeisu = ViewBindings.findChildViewById(rootView, id);
      if (tvPeisu == null) {
        break missingId;
      }

      id = R.id.tv_yongshi;
      TextView tvYongshi = ViewBindings.findChildViewById(rootView, id);
      if (tvYongshi == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ItemSpeedNewBinding((LinearLayout) rootView, imgBg, tvBiaoshi, tvGongli,
          tvLeijiYongshi, tvPeisu, tvYongshi);
    }
    // For example, a tree lacking tv_peisu stops with id at R.id.tv_peisu, and tv_yongshi is then
    // not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
