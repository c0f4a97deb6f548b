/*
 * Binds the item_recommend_top_itemson layout: a LinearLayout root with an ImageView and three
 * TextViews reachable as public final fields. inflate builds the tree and delegates to bind. bind
 * resolves image, tv_title, tv_title_1 and tv_xin in that order and throws on the first it cannot
 * find, so any instance it returns has all four fields non-null.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;

public final class ItemRecommendTopItemsonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvTitle1 maps to tv_title_1 and tvTitle to tv_title; the two are separate views despite the
   * similar names.
   */
  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvXin;

  private ItemRecommendTopItemsonBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle1, @NonNull TextView tvXin) {
    this.rootView = rootView;
    this.image = image;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvXin = tvXin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendTopItemsonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendTopItemsonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies layout params here; attachment happens in the following if,
    // so that bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.item_recommend_top_itemson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendTopItemsonBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A layout with tv_title but no tv_title_1 fails here after two successful lookups, and the
      // error names tv_title_1.
      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_xin;
      TextView tvXin = ViewBindings.findChildViewById(rootView, id);
      if (tvXin == null) {
        break missingId;
      }

      return new ItemRecommendTopItemsonBinding((LinearLayout) rootView, image, tvTitle, tvTitle1,
          tvXin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
