/*
 * Binds the activity_image_browse layout, a RelativeLayout root containing a TextView and a
 * ViewPager. inflate loads the layout, optionally attaches it to a parent, and passes the root to
 * bind. bind resolves tv_nubmer and then vp_preview by id, returning a holder whose fields are all
 * non-null, or throwing a NullPointerException that names the missing id.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pelbevik.cn.R;

public final class ActivityImageBrowseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvNubmer;

  @NonNull
  public final ViewPager vpPreview;

  private ActivityImageBrowseBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvNubmer,
      @NonNull ViewPager vpPreview) {
    this.rootView = rootView;
    this.tvNubmer = tvNubmer;
    this.vpPreview = vpPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false here, the root takes layout params from the parent but is added only by
    // the branch below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_image_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageBrowseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so when a lookup fails the message below reports that exact
    // view; if tv_nubmer is absent, vp_preview is never searched for.
    missingId: {
      id = R.id.tv_nubmer;
      TextView tvNubmer = ViewBindings.findChildViewById(rootView, id);
      if (tvNubmer == null) {
        break missingId;
      }

      id = R.id.vp_preview;
      ViewPager vpPreview = ViewBindings.findChildViewById(rootView, id);
      if (vpPreview == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new ActivityImageBrowseBinding((RelativeLayout) rootView, tvNubmer, vpPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
