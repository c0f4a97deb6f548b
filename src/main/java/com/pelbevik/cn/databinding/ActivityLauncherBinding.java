/*
 * Inflates the activity_launcher layout and holds typed references to its RelativeLayout root and
 * four child views. Both inflate overloads end in bind, which looks up each child id in a fixed
 * order. bind then either builds the object through the private constructor or throws a
 * NullPointerException naming the first id it could not find. Because the constructor is private
 * and bind checks every lookup, each public field of a returned instance is non-null.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;

public final class ActivityLauncherBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as the layout's
   * RelativeLayout root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLauncher;

  @NonNull
  public final ImageView jumpImageview;

  @NonNull
  public final TextView tvNubmer;

  @NonNull
  public final TextView tvVersion;

  private ActivityLauncherBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLauncher, @NonNull ImageView jumpImageview,
      @NonNull TextView tvNubmer, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.imgLauncher = imgLauncher;
    this.jumpImageview = jumpImageview;
    this.tvNubmer = tvNubmer;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to build layout params from and the root
    // is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the root is added afterwards with addView. So parent
    // must be non-null whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLauncherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_launcher;
      ImageView imgLauncher = ViewBindings.findChildViewById(rootView, id);
      if (imgLauncher == null) {
        break missingId;
      }

      id = R.id.jump_imageview;
      ImageView jumpImageview = ViewBindings.findChildViewById(rootView, id);
      if (jumpImageview == null) {
        break missingId;
      }

      id = R.id.tv_nubmer;
      TextView tvNubmer = ViewBindings.findChildViewById(rootView, id);
      if (tvNubmer == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new ActivityLauncherBinding((RelativeLayout) rootView, imgLauncher, jumpImageview,
          tvNubmer, tvVersion);
    }
    // Lookups stop at the first gap, so if both tv_nubmer and tv_version are absent, only
    // tv_nubmer is named; getResourceName gives the package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
