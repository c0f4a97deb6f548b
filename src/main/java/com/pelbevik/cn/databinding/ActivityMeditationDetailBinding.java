/*
 * Inflates activity_meditation_detail and binds its LinearLayout root to a FrameLayout and three
 * TextViews. Both inflate overloads pass the inflated root to bind, which finds fl_view,
 * tv_fenzhong, tv_name and tv_time in that order. bind throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;

public final class ActivityMeditationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found below the root by id, and non-null on any instance because bind checks it first.
   */
  @NonNull
  public final FrameLayout flView;

  @NonNull
  public final TextView tvFenzhong;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ActivityMeditationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flView, @NonNull TextView tvFenzhong, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flView = flView;
    this.tvFenzhong = tvFenzhong;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeditationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeditationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives this layout's root. It is added to parent
    // only on request, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_meditation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeditationDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // First lookup. A missing fl_view is reported before any of the three text views are
      // searched.
      id = R.id.fl_view;
      FrameLayout flView = ViewBindings.findChildViewById(rootView, id);
      if (flView == null) {
        break missingId;
      }

      id = R.id.tv_fenzhong;
      TextView tvFenzhong = ViewBindings.findChildViewById(rootView, id);
      if (tvFenzhong == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All three text fields are TextView, so a swapped argument order would compile but bind the
      // wrong views.
      return new ActivityMeditationDetailBinding((LinearLayout) rootView, flView, tvFenzhong,
          tvName, tvTime);
    }
    // id holds the first id that was not found, such as R.id.tv_name when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
