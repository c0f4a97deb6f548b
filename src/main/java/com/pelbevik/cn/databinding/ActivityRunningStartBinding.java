/*
 * Binds the activity_running_start layout, a LinearLayout root with one TextView, tv_nubmer.
 * Either inflate overload builds the tree and calls bind. bind returns the holder if that TextView
 * is found and otherwise throws a NullPointerException naming its ID.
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

import com.pelbevik.cn.R;

public final class ActivityRunningStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNubmer;

  private ActivityRunningStartBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNubmer) {
    this.rootView = rootView;
    this.tvNubmer = tvNubmer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunningStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunningStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent still lets the layout_ attributes on the root become LayoutParams, while
    // attachToRoot false keeps the root as the returned view.
    View root = inflater.inflate(R.layout.activity_running_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunningStartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_nubmer;
      TextView tvNubmer = ViewBindings.findChildViewById(rootView, id);
      if (tvNubmer == null) {
        break missingId;
      }

      // This cast is the only check on the root's type; a root other than a LinearLayout throws
      // ClassCastException.
      return new ActivityRunningStartBinding((LinearLayout) rootView, tvNubmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
