/*
 * Binds the item_voice_prompt_frequency layout, keeping the LinearLayout root, an ImageView under
 * img_dui and a TextView under tv_name. The inflate overloads build the tree and hand it to bind.
 * bind checks img_dui then tv_name and throws a NullPointerException naming the first one missing,
 * so a returned instance holds both views.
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

public final class ItemVoicePromptFrequencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDui;

  @NonNull
  public final TextView tvName;

  private ItemVoicePromptFrequencyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDui, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgDui = imgDui;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoicePromptFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoicePromptFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item root; addView attaches it when requested and
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_voice_prompt_frequency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoicePromptFrequencyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the failure path can report which view was absent.
      id = R.id.img_dui;
      ImageView imgDui = ViewBindings.findChildViewById(rootView, id);
      if (imgDui == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemVoicePromptFrequencyBinding((LinearLayout) rootView, imgDui, tvName);
    }
    // For example, a tree with img_dui but no tv_name reports R.id.tv_name by its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
