/*
 * Binds the item_recommend_top layout, whose LinearLayout root holds one HorizontalRecyclerview
 * exposed as rvContentItem. inflate forwards to bind, which makes a single id lookup and either
 * wraps the root and that child or throws with the id's name.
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
import com.pelbevik.cn.customview.HorizontalRecyclerview;

public final class ItemRecommendTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalRecyclerview rvContentItem;

  private ItemRecommendTopBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalRecyclerview rvContentItem) {
    this.rootView = rootView;
    this.rvContentItem = rvContentItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root itself, so the returned View is always the layout's
    // own root, which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.item_recommend_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendTopBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // With one required view the block has one exit: a null here goes straight to the throw with
      // id already set to rv_content_item.
      id = R.id.rv_content_item;
      HorizontalRecyclerview rvContentItem = ViewBindings.findChildViewById(rootView, id);
      if (rvContentItem == null) {
        break missingId;
      }

      return new ItemRecommendTopBinding((LinearLayout) rootView, rvContentItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
