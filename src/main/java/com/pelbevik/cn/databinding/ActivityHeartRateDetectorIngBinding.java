/*
 * Holds the views of the activity_heart_rate_detector_ing layout, whose root is a ScrollView
 * containing a HeartRateView, a CircleProgressBar, a TextView, two ImageViews and the
 * llKaishijiance FrameLayout. inflate builds the tree from the layout and, if asked, attaches it
 * to the parent before passing the root to bind. bind resolves the six children in a fixed order
 * and either returns a complete holder or throws. The constructor is private and called only from
 * bind after every lookup succeeded, so no field of a returned instance is null.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;
import com.pelbevik.cn.customview.CircleProgressBar;
import com.pelbevik.cn.customview.HeartRateView;

public final class ActivityHeartRateDetectorIngBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final HeartRateView heartView;

  @NonNull
  public final ImageView imgBottom;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final FrameLayout llKaishijiance;

  @NonNull
  public final CircleProgressBar pbHeart;

  @NonNull
  public final TextView tvHeartValue;

  private ActivityHeartRateDetectorIngBinding(@NonNull ScrollView rootView,
      @NonNull HeartRateView heartView, @NonNull ImageView imgBottom, @NonNull ImageView imgClose,
      @NonNull FrameLayout llKaishijiance, @NonNull CircleProgressBar pbHeart,
      @NonNull TextView tvHeartValue) {
    this.rootView = rootView;
    this.heartView = heartView;
    this.imgBottom = imgBottom;
    this.imgClose = imgClose;
    this.llKaishijiance = llKaishijiance;
    this.pbHeart = pbHeart;
    this.tvHeartValue = tvHeartValue;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartRateDetectorIngBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartRateDetectorIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false gives the root the parent's layout params,
    // while the add happens only in the next step, so the view is added at most once.
    View root = inflater.inflate(R.layout.activity_heart_rate_detector_ing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartRateDetectorIngBinding bind(@NonNull View rootView) {
    // id is set before each lookup, and a null result breaks out with id unchanged; for example,
    // if heart_view and img_bottom are found but img_close is not, the exception names img_close
    // and the remaining three views are never looked up.
    int id;
    missingId: {
      id = R.id.heart_view;
      HeartRateView heartView = ViewBindings.findChildViewById(rootView, id);
      if (heartView == null) {
        break missingId;
      }

      id = R.id.img_bottom;
      ImageView imgBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgBottom == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_kaishijiance;
      FrameLayout llKaishijiance = ViewBindings.findChildViewById(rootView, id);
      if (llKaishijiance == null) {
        break missingId;
      }

      id = R.id.pb_heart;
      CircleProgressBar pbHeart = ViewBindings.findChildViewById(rootView, id);
      if (pbHeart == null) {
        break missingId;
      }

      id = R.id.tv_heart_value;
      TextView tvHeartValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartValue == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires the layout's root to be a
      // ScrollView, otherwise it throws ClassCastException.
      return new ActivityHeartRateDetectorIngBinding((ScrollView) rootView, heartView, imgBottom,
          imgClose, llKaishijiance, pbHeart, tvHeartValue);
    }
    // getResourceName turns the int id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
