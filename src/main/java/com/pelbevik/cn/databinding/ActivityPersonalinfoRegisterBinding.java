/*
 * Binds the activity_personalinfo_register layout to thirteen typed child fields under a
 * LinearLayout root. inflate creates the view tree, optionally adds it to a parent, then calls
 * bind. bind fetches each child by id in a fixed order and hands them to the private constructor.
 * The first id that yields no view stops the lookups and is thrown as a NullPointerException with
 * its resource name, so a returned instance always has every field set.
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

public final class ActivityPersonalinfoRegisterBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * The four LinearLayout fields are found by id like the rest. bind requires each view under
   * those ids to be a LinearLayout or subclass.
   */
  @NonNull
  public final LinearLayout llShengao;

  @NonNull
  public final LinearLayout llShengri;

  @NonNull
  public final LinearLayout llTizhong;

  @NonNull
  public final LinearLayout llXingbie;

  @NonNull
  public final TextView tvShengao;

  @NonNull
  public final TextView tvShengri;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTiaoguo;

  @NonNull
  public final TextView tvTizhong;

  @NonNull
  public final TextView tvTopBack;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView tvXingbie;

  /**
   * Only stores references; all checks on the views happen in bind before this runs.
   */
  private ActivityPersonalinfoRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull LinearLayout llShengao, @NonNull LinearLayout llShengri,
      @NonNull LinearLayout llTizhong, @NonNull LinearLayout llXingbie, @NonNull TextView tvShengao,
      @NonNull TextView tvShengri, @NonNull TextView tvSure, @NonNull TextView tvTiaoguo,
      @NonNull TextView tvTizhong, @NonNull TextView tvTopBack, @NonNull TextView tvTopTitle,
      @NonNull TextView tvXingbie) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.llShengao = llShengao;
    this.llShengri = llShengri;
    this.llTizhong = llTizhong;
    this.llXingbie = llXingbie;
    this.tvShengao = tvShengao;
    this.tvShengri = tvShengri;
    this.tvSure = tvSure;
    this.tvTiaoguo = tvTiaoguo;
    this.tvTizhong = tvTizhong;
    this.tvTopBack = tvTopBack;
    this.tvTopTitle = tvTopTitle;
    this.tvXingbie = tvXingbie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalinfoRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalinfoRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root rather than the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.activity_personalinfo_register, parent, false);
    // A true flag with a null parent fails on addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalinfoRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order of the fields, and id is reassigned before each one so a break
    // leaves the failing id in it. Example: if img_close and ll_shengao are found but ll_shengri
    // is not, binding stops with id set to R.id.ll_shengri and the ten later lookups are skipped.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_shengao;
      LinearLayout llShengao = ViewBindings.findChildViewById(rootView, id);
      if (llShengao == null) {
        break missingId;
      }

      id = R.id.ll_shengri;
      LinearLayout llShengri = ViewBindings.findChildViewById(rootView, id);
      if (llShengri == null) {
        break missingId;
      }

      id = R.id.ll_tizhong;
      LinearLayout llTizhong = ViewBindings.findChildViewById(rootView, id);
      if (llTizhong == null) {
        break missingId;
      }

      id = R.id.ll_xingbie;
      LinearLayout llXingbie = ViewBindings.findChildViewById(rootView, id);
      if (llXingbie == null) {
        break missingId;
      }

      id = R.id.tv_shengao;
      TextView tvShengao = ViewBindings.findChildViewById(rootView, id);
      if (tvShengao == null) {
        break missingId;
      }

      id = R.id.tv_shengri;
      TextView tvShengri = ViewBindings.findChildViewById(rootView, id);
      if (tvShengri == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_tiaoguo;
      TextView tvTiaoguo = ViewBindings.findChildViewById(rootView, id);
      if (tvTiaoguo == null) {
        break missingId;
      }

      id = R.id.tv_tizhong;
      TextView tvTizhong = ViewBindings.findChildViewById(rootView, id);
      if (tvTizhong == null) {
        break missingId;
      }

      id = R.id.tv_top_back;
      TextView tvTopBack = ViewBindings.findChildViewById(rootView, id);
      if (tvTopBack == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_xingbie;
      TextView tvXingbie = ViewBindings.findChildViewById(rootView, id);
      if (tvXingbie == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups found a view; the cast needs the root to be a
      // LinearLayout.
      return new ActivityPersonalinfoRegisterBinding((LinearLayout) rootView, imgClose, llShengao,
          llShengri, llTizhong, llXingbie, tvShengao, tvShengri, tvSure, tvTiaoguo, tvTizhong,
          tvTopBack, tvTopTitle, tvXingbie);
    }
    // Runs only after a break out of the block, and resolves the failing id to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
