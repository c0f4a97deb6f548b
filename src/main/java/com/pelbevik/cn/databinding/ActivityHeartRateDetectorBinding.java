/*
 * Wraps the activity_heart_rate_detector layout so callers read its views through fields instead
 * of repeated findViewById calls. inflate builds the view tree and hands the root to bind. bind
 * looks up the one required child, llKaishijiance, and stores it with the LinearLayout root in a
 * holder whose fields never change.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;

public final class ActivityHeartRateDetectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout llKaishijiance;

  private ActivityHeartRateDetectorBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout llKaishijiance) {
    this.rootView = rootView;
    this.llKaishijiance = llKaishijiance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartRateDetectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartRateDetectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater still derives the root's
    // layout params from it without adding the view; the optional attach happens separately just
    // below.
    View root = inflater.inflate(R.layout.activity_heart_rate_detector, parent, false);
    // attachToParent true with a null parent fails at addView, so callers that attach must supply
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartRateDetectorBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to one error path, and id holds the last id
    // tried, so the exception names the missing view.
    missingId: {
      id = R.id.ll_kaishijiance;
      FrameLayout llKaishijiance = ViewBindings.findChildViewById(rootView, id);
      if (llKaishijiance == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityHeartRateDetectorBinding((LinearLayout) rootView, llKaishijiance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
