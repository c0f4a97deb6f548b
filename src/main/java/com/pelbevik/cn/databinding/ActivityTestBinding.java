/*
 * Inflates or wraps the activity_test layout and keeps typed references to its LinearLayout root
 * and its PulsatorLayout child. Both inflate overloads end in bind, which builds the binding only
 * when the pulsator view is found and otherwise throws a NullPointerException naming the missing
 * resource.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;
import com.pelbevik.cn.customview.PulsatorLayout;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PulsatorLayout pulsator;

  /**
   * Private, so an instance exists only after bind has found the pulsator view.
   */
  private ActivityTestBinding(@NonNull LinearLayout rootView, @NonNull PulsatorLayout pulsator) {
    this.rootView = rootView;
    this.pulsator = pulsator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root with parent's layout
    // params while still returning the layout root itself, which bind needs; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is assigned before the lookup, so after a break it still names the view that was
      // not found.
      id = R.id.pulsator;
      PulsatorLayout pulsator = ViewBindings.findChildViewById(rootView, id);
      if (pulsator == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root class throws
      // ClassCastException.
      return new ActivityTestBinding((LinearLayout) rootView, pulsator);
    }
    // The message carries the resource name, such as "com.pelbevik.cn:id/pulsator", rather than
    // the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
