/*
 * Binds activity_motor_play, exposing thirteen child views under a LinearLayout root: four
 * ImageViews, four LinearLayouts, four TextViews and a ViewPager2. The first twelve come in sets
 * sharing the suffixes juli, peisu, reliang and shichang, one view of each type per suffix.
 * inflate hands the tree to bind, which resolves all thirteen ids in a fixed order and calls the
 * private constructor only when every lookup succeeded. Any absent id stops construction with a
 * NullPointerException naming that id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.pelbevik.cn.R;

public final class ActivityMotorPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once by the constructor and is non-null, because bind throws before
   * construction if a lookup fails.
   */
  @NonNull
  public final ImageView ivJuliLine;

  @NonNull
  public final ImageView ivPeisuLine;

  @NonNull
  public final ImageView ivReliangLine;

  @NonNull
  public final ImageView ivShichangLine;

  @NonNull
  public final LinearLayout llJuli;

  @NonNull
  public final LinearLayout llPeisu;

  @NonNull
  public final LinearLayout llReliang;

  @NonNull
  public final LinearLayout llShichang;

  @NonNull
  public final TextView tvJuli;

  @NonNull
  public final TextView tvPeisu;

  @NonNull
  public final TextView tvReliang;

  @NonNull
  public final TextView tvShichang;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Parameter order must match the argument order in bind's return statement; two adjacent views
   * of the same type could be swapped without any compile error.
   */
  private ActivityMotorPlayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivJuliLine,
      @NonNull ImageView ivPeisuLine, @NonNull ImageView ivReliangLine,
      @NonNull ImageView ivShichangLine, @NonNull LinearLayout llJuli, @NonNull LinearLayout llPeisu,
      @NonNull LinearLayout llReliang, @NonNull LinearLayout llShichang, @NonNull TextView tvJuli,
      @NonNull TextView tvPeisu, @NonNull TextView tvReliang, @NonNull TextView tvShichang,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.ivJuliLine = ivJuliLine;
    this.ivPeisuLine = ivPeisuLine;
    this.ivReliangLine = ivReliangLine;
    this.ivShichangLine = ivShichangLine;
    this.llJuli = llJuli;
    this.llPeisu = llPeisu;
    this.llReliang = llReliang;
    this.llShichang = llShichang;
    this.tvJuli = tvJuli;
    this.tvPeisu = tvPeisu;
    this.tvReliang = tvReliang;
    this.tvShichang = tvShichang;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMotorPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMotorPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the manual addView keeps bind working on the layout root rather
    // than on the parent.
    View root = inflater.inflate(R.layout.activity_motor_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMotorPlayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // ImageViews are looked up first, then LinearLayouts, TextViews and finally vp; if
      // iv_juli_line and iv_peisu_line exist but iv_reliang_line does not, id is left as
      // R.id.iv_reliang_line and the other ten ids are skipped.
      id = R.id.iv_juli_line;
      ImageView ivJuliLine = ViewBindings.findChildViewById(rootView, id);
      if (ivJuliLine == null) {
        break missingId;
      }

      id = R.id.iv_peisu_line;
      ImageView ivPeisuLine = ViewBindings.findChildViewById(rootView, id);
      if (ivPeisuLine == null) {
        break missingId;
      }

      id = R.id.iv_reliang_line;
      ImageView ivReliangLine = ViewBindings.findChildViewById(rootView, id);
      if (ivReliangLine == null) {
        break missingId;
      }

      id = R.id.iv_shichang_line;
      ImageView ivShichangLine = ViewBindings.findChildViewById(rootView, id);
      if (ivShichangLine == null) {
        break missingId;
      }

      id = R.id.ll_juli;
      LinearLayout llJuli = ViewBindings.findChildViewById(rootView, id);
      if (llJuli == null) {
        break missingId;
      }

      id = R.id.ll_peisu;
      LinearLayout llPeisu = ViewBindings.findChildViewById(rootView, id);
      if (llPeisu == null) {
        break missingId;
      }

      id = R.id.ll_reliang;
      LinearLayout llReliang = ViewBindings.findChildViewById(rootView, id);
      if (llReliang == null) {
        break missingId;
      }

      id = R.id.ll_shichang;
      LinearLayout llShichang = ViewBindings.findChildViewById(rootView, id);
      if (llShichang == null) {
        break missingId;
      }

      id = R.id.tv_juli;
      TextView tvJuli = ViewBindings.findChildViewById(rootView, id);
      if (tvJuli == null) {
        break missingId;
      }

      id = R.id.tv_peisu;
      TextView tvPeisu = ViewBindings.findChildViewById(rootView, id);
      if (tvPeisu == null) {
        break missingId;
      }

      id = R.id.tv_reliang;
      TextView tvReliang = ViewBindings.findChildViewById(rootView, id);
      if (tvReliang == null) {
        break missingId;
      }

      id = R.id.tv_shichang;
      TextView tvShichang = ViewBindings.findChildViewById(rootView, id);
      if (tvShichang == null) {
        break missingId;
      }

      // Looked up last, so a missing vp is reported only after the twelve earlier ids were all
      // found.
      id = R.id.vp;
      // The result is assigned to ViewPager2, so a view of another class under this id fails with
      // ClassCastException at this assignment.
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new ActivityMotorPlayBinding((LinearLayout) rootView, ivJuliLine, ivPeisuLine,
          ivReliangLine, ivShichangLine, llJuli, llPeisu, llReliang, llShichang, tvJuli, tvPeisu,
          tvReliang, tvShichang, vp);
    }
    // Resolves the last id tried into its package:type/entry name, so the message ends in, for
    // example, id/vp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
