/*
 * Binds the activity_notlogin_scan layout, whose root is a LinearLayout, to eight final fields of
 * image and text views. Inflation goes through bind, which resolves each id in declaration order
 * and either builds the binding or throws, naming the first id it could not find.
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

/**
 * Fields point at one specific inflated tree, so inflating the layout again needs a new binding
 * from bind.
 */
public final class ActivityNotloginScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgErji;

  @NonNull
  public final ImageView imgHaptifit;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final ImageView imgSearrch;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvLanyaShezhi;

  @NonNull
  public final TextView tvZhengzaiSaosuo;

  /**
   * Private, so callers cannot build a binding whose fields skip the null checks in bind.
   */
  private ActivityNotloginScanBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgErji,
      @NonNull ImageView imgHaptifit, @NonNull ImageView imgLine, @NonNull ImageView imgSearrch,
      @NonNull TextView tvAdd, @NonNull TextView tvExplain, @NonNull TextView tvLanyaShezhi,
      @NonNull TextView tvZhengzaiSaosuo) {
    this.rootView = rootView;
    this.imgErji = imgErji;
    this.imgHaptifit = imgHaptifit;
    this.imgLine = imgLine;
    this.imgSearrch = imgSearrch;
    this.tvAdd = tvAdd;
    this.tvExplain = tvExplain;
    this.tvLanyaShezhi = tvLanyaShezhi;
    this.tvZhengzaiSaosuo = tvZhengzaiSaosuo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotloginScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotloginScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root itself; when
    // attachToParent is true the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_notlogin_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated by other means, provided its root is a LinearLayout; the final
   * cast fails otherwise.
   */
  @NonNull
  public static ActivityNotloginScanBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each step first records the id, then looks it up, so on exit id names the view that was
    // missing, e.g. tv_add if the four image views exist but tv_add does not.
    missingId: {
      id = R.id.img_erji;
      ImageView imgErji = ViewBindings.findChildViewById(rootView, id);
      if (imgErji == null) {
        break missingId;
      }

      id = R.id.img_haptifit;
      ImageView imgHaptifit = ViewBindings.findChildViewById(rootView, id);
      if (imgHaptifit == null) {
        break missingId;
      }

      id = R.id.img_line;
      ImageView imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.img_searrch;
      ImageView imgSearrch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearrch == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_lanya_shezhi;
      TextView tvLanyaShezhi = ViewBindings.findChildViewById(rootView, id);
      if (tvLanyaShezhi == null) {
        break missingId;
      }

      id = R.id.tv_zhengzai_saosuo;
      TextView tvZhengzaiSaosuo = ViewBindings.findChildViewById(rootView, id);
      if (tvZhengzaiSaosuo == null) {
        break missingId;
      }

      return new ActivityNotloginScanBinding((LinearLayout) rootView, imgErji, imgHaptifit,
          imgLine, imgSearrch, tvAdd, tvExplain, tvLanyaShezhi, tvZhengzaiSaosuo);
    }
    // Resolving the integer to a resource name needs the view's Resources, and makes the exception
    // message name the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
