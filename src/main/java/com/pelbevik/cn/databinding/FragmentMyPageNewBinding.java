/*
 * Binds the fragment_my_page_new layout, whose root is a LinearLayout, to sixteen typed view
 * fields. inflate builds the tree and hands it to bind, and bind can also be called on a tree
 * inflated elsewhere. bind checks the ids one at a time in field order, from img_erji_bg to
 * viewpager2, and throws on the first one it cannot find, so a caller never gets a partly filled
 * object. The fields are final and set once by the private constructor, so an instance keeps
 * pointing at the same views for its whole life.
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
import com.pelbevik.cn.customview.GradientLeftRightTextView;

public final class FragmentMyPageNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the view with id img_erji_bg must be a TextView or a subclass; otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView imgErjiBg;

  @NonNull
  public final ImageView imgHaptifit;

  @NonNull
  public final ImageView ivDongtainLine;

  @NonNull
  public final ImageView ivZanguoLine;

  @NonNull
  public final LinearLayout llAboutApp;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llDongtainLine;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llHaptfit;

  @NonNull
  public final LinearLayout llHuodong;

  @NonNull
  public final LinearLayout llPlan;

  @NonNull
  public final LinearLayout llSyssetting;

  @NonNull
  public final LinearLayout llZanguoLine;

  /**
   * Declared with the custom GradientLeftRightTextView type, so the view with id tv_plan must be
   * of that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GradientLeftRightTextView tvPlan;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Private and reached only from bind, which passes the sixteen views in the same order as the
   * fields.
   */
  private FragmentMyPageNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView imgErjiBg, @NonNull ImageView imgHaptifit,
      @NonNull ImageView ivDongtainLine, @NonNull ImageView ivZanguoLine,
      @NonNull LinearLayout llAboutApp, @NonNull LinearLayout llBody,
      @NonNull LinearLayout llData, @NonNull LinearLayout llDongtainLine,
      @NonNull LinearLayout llFeedback, @NonNull LinearLayout llHaptfit,
      @NonNull LinearLayout llHuodong, @NonNull LinearLayout llPlan,
      @NonNull LinearLayout llSyssetting, @NonNull LinearLayout llZanguoLine,
      @NonNull GradientLeftRightTextView tvPlan, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.imgErjiBg = imgErjiBg;
    this.imgHaptifit = imgHaptifit;
    this.ivDongtainLine = ivDongtainLine;
    this.ivZanguoLine = ivZanguoLine;
    this.llAboutApp = llAboutApp;
    this.llBody = llBody;
    this.llData = llData;
    this.llDongtainLine = llDongtainLine;
    this.llFeedback = llFeedback;
    this.llHaptfit = llHaptfit;
    this.llHuodong = llHuodong;
    this.llPlan = llPlan;
    this.llSyssetting = llSyssetting;
    this.llZanguoLine = llZanguoLine;
    this.tvPlan = tvPlan;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the parent still
    // supplies the root's layout params and the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_my_page_new, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPageNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_erji_bg;
      // Because findChildViewById checks only views below rootView, a root that itself carries one
      // of these ids still fails the lookup.
      TextView imgErjiBg = ViewBindings.findChildViewById(rootView, id);
      if (imgErjiBg == null) {
        break missingId;
      }

      id = R.id.img_haptifit;
      ImageView imgHaptifit = ViewBindings.findChildViewById(rootView, id);
      if (imgHaptifit == null) {
        break missingId;
      }

      id = R.id.iv_dongtain_line;
      ImageView ivDongtainLine = ViewBindings.findChildViewById(rootView, id);
      if (ivDongtainLine == null) {
        break missingId;
      }

      id = R.id.iv_zanguo_line;
      ImageView ivZanguoLine = ViewBindings.findChildViewById(rootView, id);
      if (ivZanguoLine == null) {
        break missingId;
      }

      id = R.id.ll_about_app;
      LinearLayout llAboutApp = ViewBindings.findChildViewById(rootView, id);
      if (llAboutApp == null) {
        break missingId;
      }

      id = R.id.ll_body;
      LinearLayout llBody = ViewBindings.findChildViewById(rootView, id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_dongtain_line;
      LinearLayout llDongtainLine = ViewBindings.findChildViewById(rootView, id);
      if (llDongtainLine == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_haptfit;
      LinearLayout llHaptfit = ViewBindings.findChildViewById(rootView, id);
      if (llHaptfit == null) {
        break missingId;
      }

      id = R.id.ll_huodong;
      LinearLayout llHuodong = ViewBindings.findChildViewById(rootView, id);
      if (llHuodong == null) {
        break missingId;
      }

      id = R.id.ll_plan;
      LinearLayout llPlan = ViewBindings.findChildViewById(rootView, id);
      if (llPlan == null) {
        break missingId;
      }

      id = R.id.ll_syssetting;
      LinearLayout llSyssetting = ViewBindings.findChildViewById(rootView, id);
      if (llSyssetting == null) {
        break missingId;
      }

      id = R.id.ll_zanguo_line;
      LinearLayout llZanguoLine = ViewBindings.findChildViewById(rootView, id);
      if (llZanguoLine == null) {
        break missingId;
      }

      id = R.id.tv_plan;
      GradientLeftRightTextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // The cast requires the root of the passed tree to be a LinearLayout; any other root type
      // throws ClassCastException here, after all sixteen lookups have passed.
      return new FragmentMyPageNewBinding((LinearLayout) rootView, imgErjiBg, imgHaptifit,
          ivDongtainLine, ivZanguoLine, llAboutApp, llBody, llData, llDongtainLine, llFeedback,
          llHaptfit, llHuodong, llPlan, llSyssetting, llZanguoLine, tvPlan, viewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if the first eight lookups succeed and ll_feedback is absent, id holds
    // R.id.ll_feedback when the block is left, and the message names that entry even if later
    // views such as tv_plan are also gone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
