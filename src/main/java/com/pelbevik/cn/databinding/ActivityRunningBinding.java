/*
 * Holds references to the thirteen named children of the activity_running layout, whose root is a
 * FrameLayout. Besides image, linear-layout and text views, the children include an AMap MapView.
 * A caller gets an instance from inflate, which creates the tree and passes it to bind, or calls
 * bind directly on a tree it already has. bind checks the children one at a time in a fixed order
 * and gives up at the first it cannot find, so a holder never exists with a null field. The
 * MapView is only referenced here, and nothing in this class forwards lifecycle calls to it.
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

import com.amap.api.maps.MapView;
import com.pelbevik.cn.R;

public final class ActivityRunningBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgIndoor;

  @NonNull
  public final ImageView ivHuwaiLine;

  @NonNull
  public final ImageView ivShineiLine;

  @NonNull
  public final LinearLayout llHuwai;

  @NonNull
  public final LinearLayout llShedingmubiao;

  @NonNull
  public final LinearLayout llShinei;

  @NonNull
  public final LinearLayout llYouximoshi;

  @NonNull
  public final MapView map;

  @NonNull
  public final TextView tvBackNew;

  @NonNull
  public final TextView tvHuwai;

  @NonNull
  public final TextView tvKaishi;

  @NonNull
  public final TextView tvShinei;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Takes the root first, then the children in the same order bind finds them; swapping two
   * arguments of the same type would still compile and silently mix up the fields.
   */
  private ActivityRunningBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgIndoor,
      @NonNull ImageView ivHuwaiLine, @NonNull ImageView ivShineiLine,
      @NonNull LinearLayout llHuwai, @NonNull LinearLayout llShedingmubiao,
      @NonNull LinearLayout llShinei, @NonNull LinearLayout llYouximoshi, @NonNull MapView map,
      @NonNull TextView tvBackNew, @NonNull TextView tvHuwai, @NonNull TextView tvKaishi,
      @NonNull TextView tvShinei, @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.imgIndoor = imgIndoor;
    this.ivHuwaiLine = ivHuwaiLine;
    this.ivShineiLine = ivShineiLine;
    this.llHuwai = llHuwai;
    this.llShedingmubiao = llShedingmubiao;
    this.llShinei = llShinei;
    this.llYouximoshi = llYouximoshi;
    this.map = map;
    this.tvBackNew = tvBackNew;
    this.tvHuwai = tvHuwai;
    this.tvKaishi = tvKaishi;
    this.tvShinei = tvShinei;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunningBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root FrameLayout are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation and attaching goes through addView, so bind
    // always receives the new root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_running, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunningBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the failing ID, which
    // the code after the block turns into a readable name.
    missingId: {
      id = R.id.img_indoor;
      ImageView imgIndoor = ViewBindings.findChildViewById(rootView, id);
      if (imgIndoor == null) {
        break missingId;
      }

      id = R.id.iv_huwai_line;
      ImageView ivHuwaiLine = ViewBindings.findChildViewById(rootView, id);
      if (ivHuwaiLine == null) {
        break missingId;
      }

      id = R.id.iv_shinei_line;
      ImageView ivShineiLine = ViewBindings.findChildViewById(rootView, id);
      if (ivShineiLine == null) {
        break missingId;
      }

      id = R.id.ll_huwai;
      LinearLayout llHuwai = ViewBindings.findChildViewById(rootView, id);
      if (llHuwai == null) {
        break missingId;
      }

      id = R.id.ll_shedingmubiao;
      LinearLayout llShedingmubiao = ViewBindings.findChildViewById(rootView, id);
      if (llShedingmubiao == null) {
        break missingId;
      }

      id = R.id.ll_shinei;
      LinearLayout llShinei = ViewBindings.findChildViewById(rootView, id);
      if (llShinei == null) {
        break missingId;
      }

      id = R.id.ll_youximoshi;
      LinearLayout llYouximoshi = ViewBindings.findChildViewById(rootView, id);
      if (llYouximoshi == null) {
        break missingId;
      }

      // A failure at this step reports the name com.pelbevik.cn:id/map.
      id = R.id.map;
      // The generic lookup casts to MapView at this assignment, so a map element of another class
      // throws ClassCastException here.
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.tv_back_new;
      TextView tvBackNew = ViewBindings.findChildViewById(rootView, id);
      if (tvBackNew == null) {
        break missingId;
      }

      id = R.id.tv_huwai;
      TextView tvHuwai = ViewBindings.findChildViewById(rootView, id);
      if (tvHuwai == null) {
        break missingId;
      }

      id = R.id.tv_kaishi;
      TextView tvKaishi = ViewBindings.findChildViewById(rootView, id);
      if (tvKaishi == null) {
        break missingId;
      }

      id = R.id.tv_shinei;
      TextView tvShinei = ViewBindings.findChildViewById(rootView, id);
      if (tvShinei == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // The FrameLayout cast happens after all thirteen lookups, so a root of another type throws
      // ClassCastException instead of the missing-view exception.
      return new ActivityRunningBinding((FrameLayout) rootView, imgIndoor, ivHuwaiLine, ivShineiLine,
          llHuwai, llShedingmubiao, llShinei, llYouximoshi, map, tvBackNew, tvHuwai, tvKaishi,
          tvShinei, tvTitleRight);
    }
    // A missing last view gives the name com.pelbevik.cn:id/tv_title_right in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
