/*
 * Wraps the activity_target layout, which has five TextViews and a ViewPager2, all required.
 * inflate creates the layout, attaches it to a parent only on request, and passes the root to
 * bind. bind resolves the six children in a fixed order and returns an instance only if none is
 * missing. A missing child raises a NullPointerException naming that child, and getRoot hands back
 * the LinearLayout root.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelbevik.cn.R;

public final class ActivityTargetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMinxiang;

  @NonNull
  public final TextView tvPaobu;

  @NonNull
  public final TextView tvQixing;

  @NonNull
  public final TextView tvTiaosheng;

  @NonNull
  public final TextView tvYouyong;

  @NonNull
  public final ViewPager2 vp;

  private ActivityTargetBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMinxiang,
      @NonNull TextView tvPaobu, @NonNull TextView tvQixing, @NonNull TextView tvTiaosheng,
      @NonNull TextView tvYouyong, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.tvMinxiang = tvMinxiang;
    this.tvPaobu = tvPaobu;
    this.tvQixing = tvQixing;
    this.tvTiaosheng = tvTiaosheng;
    this.tvYouyong = tvYouyong;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller gets a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here. The addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTargetBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each search, a break leaves it on the failing child. If the
    // five TextViews are found but vp is not, the message names vp.
    missingId: {
      id = R.id.tv_minxiang;
      TextView tvMinxiang = ViewBindings.findChildViewById(rootView, id);
      if (tvMinxiang == null) {
        break missingId;
      }

      id = R.id.tv_paobu;
      TextView tvPaobu = ViewBindings.findChildViewById(rootView, id);
      if (tvPaobu == null) {
        break missingId;
      }

      id = R.id.tv_qixing;
      TextView tvQixing = ViewBindings.findChildViewById(rootView, id);
      if (tvQixing == null) {
        break missingId;
      }

      id = R.id.tv_tiaosheng;
      TextView tvTiaosheng = ViewBindings.findChildViewById(rootView, id);
      if (tvTiaosheng == null) {
        break missingId;
      }

      id = R.id.tv_youyong;
      TextView tvYouyong = ViewBindings.findChildViewById(rootView, id);
      if (tvYouyong == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // This runs only after all six lookups succeeded, and it requires the root itself to be a
      // LinearLayout.
      return new ActivityTargetBinding((LinearLayout) rootView, tvMinxiang, tvPaobu, tvQixing,
          tvTiaosheng, tvYouyong, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
