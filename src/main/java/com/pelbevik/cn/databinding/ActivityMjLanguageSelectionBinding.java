/*
 * Binds activity_mj_language_selection, whose root is a RelativeLayout holding one ListView.
 * inflate hands the new tree to bind, which returns a binding only when languagesListView is found
 * and otherwise throws.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;

public final class ActivityMjLanguageSelectionBinding implements ViewBinding {
  /**
   * Unlike most bindings, the root is a RelativeLayout, and getRoot narrows its return type to
   * match.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView languagesListView;

  private ActivityMjLanguageSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView languagesListView) {
    this.rootView = rootView;
    this.languagesListView = languagesListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMjLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMjLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only contributes layout params; attaching is done afterwards so bind sees this
    // layout's root.
    View root = inflater.inflate(R.layout.activity_mj_language_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMjLanguageSelectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The id itself is camelCase, so a failure message ends in id/languagesListView.
      id = R.id.languagesListView;
      ListView languagesListView = ViewBindings.findChildViewById(rootView, id);
      if (languagesListView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the view given to bind is a RelativeLayout.
      return new ActivityMjLanguageSelectionBinding((RelativeLayout) rootView, languagesListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
