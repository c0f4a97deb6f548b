/*
 * Gives typed access to the fifteen required views of the activity_swim_unlock layout: two
 * FrameLayouts, four ImageViews, five LinearLayouts, two CircleProgressBar views and two
 * TextViews. inflate creates the tree from that layout and can add it to a parent, then always
 * hands the root to bind. bind resolves each child in turn and constructs the object only when all
 * fifteen are present. A missing child stops the lookups at once and raises a NullPointerException
 * carrying that child's resource name, so no instance ever holds a null field.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;
import com.pelbevik.cn.customview.CircleProgressBar;

public final class ActivitySwimUnlockBinding implements ViewBinding {
  /**
   * The inflated layout root is kept private and reached through getRoot, unlike the child fields,
   * which are public.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flJieshu;

  @NonNull
  public final FrameLayout flJiesuo;

  @NonNull
  public final ImageView imageBofang;

  @NonNull
  public final ImageView imageJieshu;

  @NonNull
  public final ImageView imageShezhi;

  @NonNull
  public final ImageView imageSuo;

  @NonNull
  public final LinearLayout llBottomAction;

  @NonNull
  public final LinearLayout llFuzhu;

  @NonNull
  public final LinearLayout llJiesuo;

  @NonNull
  public final LinearLayout llShedingmubiao;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final CircleProgressBar prgbarJieshu;

  @NonNull
  public final CircleProgressBar prgbarJiesuo;

  @NonNull
  public final TextView tvKaishi;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which has
   * already checked every argument.
   */
  private ActivitySwimUnlockBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flJieshu, @NonNull FrameLayout flJiesuo, @NonNull ImageView imageBofang,
      @NonNull ImageView imageJieshu, @NonNull ImageView imageShezhi, @NonNull ImageView imageSuo,
      @NonNull LinearLayout llBottomAction, @NonNull LinearLayout llFuzhu,
      @NonNull LinearLayout llJiesuo, @NonNull LinearLayout llShedingmubiao,
      @NonNull LinearLayout llStart, @NonNull CircleProgressBar prgbarJieshu,
      @NonNull CircleProgressBar prgbarJiesuo, @NonNull TextView tvKaishi,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flJieshu = flJieshu;
    this.flJiesuo = flJiesuo;
    this.imageBofang = imageBofang;
    this.imageJieshu = imageJieshu;
    this.imageShezhi = imageShezhi;
    this.imageSuo = imageSuo;
    this.llBottomAction = llBottomAction;
    this.llFuzhu = llFuzhu;
    this.llJiesuo = llJiesuo;
    this.llShedingmubiao = llShedingmubiao;
    this.llStart = llStart;
    this.prgbarJieshu = prgbarJieshu;
    this.prgbarJiesuo = prgbarJiesuo;
    this.tvKaishi = tvKaishi;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwimUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root is left detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwimUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, so the inflater uses parent only for layout params
    // and the addView below does the attaching. A null parent with attachToParent true fails at
    // that call.
    View root = inflater.inflate(R.layout.activity_swim_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwimUnlockBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so whichever check breaks leaves id on that child. If fl_jieshu
    // through image_suo resolve but ll_bottom_action does not, the message names ll_bottom_action
    // and the remaining eight lookups never run.
    missingId: {
      id = R.id.fl_jieshu;
      FrameLayout flJieshu = ViewBindings.findChildViewById(rootView, id);
      if (flJieshu == null) {
        break missingId;
      }

      id = R.id.fl_jiesuo;
      FrameLayout flJiesuo = ViewBindings.findChildViewById(rootView, id);
      if (flJiesuo == null) {
        break missingId;
      }

      id = R.id.image_bofang;
      ImageView imageBofang = ViewBindings.findChildViewById(rootView, id);
      if (imageBofang == null) {
        break missingId;
      }

      id = R.id.image_jieshu;
      ImageView imageJieshu = ViewBindings.findChildViewById(rootView, id);
      if (imageJieshu == null) {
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

      id = R.id.ll_bottom_action;
      LinearLayout llBottomAction = ViewBindings.findChildViewById(rootView, id);
      if (llBottomAction == null) {
        break missingId;
      }

      id = R.id.ll_fuzhu;
      LinearLayout llFuzhu = ViewBindings.findChildViewById(rootView, id);
      if (llFuzhu == null) {
        break missingId;
      }

      id = R.id.ll_jiesuo;
      LinearLayout llJiesuo = ViewBindings.findChildViewById(rootView, id);
      if (llJiesuo == null) {
        break missingId;
      }

      id = R.id.ll_shedingmubiao;
      LinearLayout llShedingmubiao = ViewBindings.findChildViewById(rootView, id);
      if (llShedingmubiao == null) {
        break missingId;
      }

      id = R.id.ll_start;
      LinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.prgbar_jieshu;
      // The CircleProgressBar type comes from the declared variable, so a view with this id of
      // another type fails the generic cast with a ClassCastException.
      CircleProgressBar prgbarJieshu = ViewBindings.findChildViewById(rootView, id);
      if (prgbarJieshu == null) {
        break missingId;
      }

      id = R.id.prgbar_jiesuo;
      CircleProgressBar prgbarJiesuo = ViewBindings.findChildViewById(rootView, id);
      if (prgbarJiesuo == null) {
        break missingId;
      }

      id = R.id.tv_kaishi;
      TextView tvKaishi = ViewBindings.findChildViewById(rootView, id);
      if (tvKaishi == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match getRoot's return type; a layout with another
      // root type throws here after all lookups have passed.
      return new ActivitySwimUnlockBinding((LinearLayout) rootView, flJieshu, flJiesuo, imageBofang,
          imageJieshu, imageShezhi, imageSuo, llBottomAction, llFuzhu, llJiesuo, llShedingmubiao,
          llStart, prgbarJieshu, prgbarJiesuo, tvKaishi, tvTime);
    }
    // Turns the numeric id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
