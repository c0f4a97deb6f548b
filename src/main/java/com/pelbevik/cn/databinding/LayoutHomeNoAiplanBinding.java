/*
 * Holds the three views of the layout_home_no_aiplan layout, whose root is a LinearLayout, for
 * direct field access. Both inflate overloads load that layout and pass its root to bind. bind
 * looks up img_ai_add, img_ai_close and tv_ai_username in that order and throws a
 * NullPointerException naming the first one absent. LayoutHomeContentNewBinding.bind also calls
 * bind here on its aino_view child, so that child must contain these three ids.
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

public final class LayoutHomeNoAiplanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAiAdd;

  @NonNull
  public final ImageView imgAiClose;

  @NonNull
  public final TextView tvAiUsername;

  private LayoutHomeNoAiplanBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAiAdd,
      @NonNull ImageView imgAiClose, @NonNull TextView tvAiUsername) {
    this.rootView = rootView;
    this.imgAiAdd = imgAiAdd;
    this.imgAiClose = imgAiClose;
    this.tvAiUsername = tvAiUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeNoAiplanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeNoAiplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false in the inflater call so that bind receives this layout's root. A
    // non-null parent only lends layout params, and addView attaches the root when asked.
    View root = inflater.inflate(R.layout.layout_home_no_aiplan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeNoAiplanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_ai_add;
      ImageView imgAiAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAiAdd == null) {
        break missingId;
      }

      id = R.id.img_ai_close;
      ImageView imgAiClose = ViewBindings.findChildViewById(rootView, id);
      if (imgAiClose == null) {
        break missingId;
      }

      id = R.id.tv_ai_username;
      TextView tvAiUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvAiUsername == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. A different root type ends in
      // ClassCastException rather than the missing-view message.
      return new LayoutHomeNoAiplanBinding((LinearLayout) rootView, imgAiAdd, imgAiClose,
          tvAiUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
