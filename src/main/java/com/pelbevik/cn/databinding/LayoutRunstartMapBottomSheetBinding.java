/*
 * Binds layout resource layout_runstart_map_bottom_sheet to five typed fields: the root
 * LinearLayout, two nested LinearLayouts and three TextViews. Either inflate overload builds the
 * tree and passes it to bind. bind finds each child by id, and the binding is created only when
 * all five are present.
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

public final class LayoutRunstartMapBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottominfo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvGongli;

  @NonNull
  public final TextView tvPingjupeisu;

  @NonNull
  public final TextView tvYongshi;

  /**
   * Called only from bind, after every lookup has succeeded, so no stored reference is null.
   */
  private LayoutRunstartMapBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottominfo, @NonNull LinearLayout llContent,
      @NonNull TextView tvGongli, @NonNull TextView tvPingjupeisu, @NonNull TextView tvYongshi) {
    this.rootView = rootView;
    this.llBottominfo = llBottominfo;
    this.llContent = llContent;
    this.tvGongli = tvGongli;
    this.tvPingjupeisu = tvPingjupeisu;
    this.tvYongshi = tvYongshi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRunstartMapBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRunstartMapBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never attaches during inflation, so the returned root is the new
    // view and not the parent. When the flag is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_runstart_map_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRunstartMapBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the code after this block. The variable id then still holds the
    // failing id; if tv_gongli is absent, for example, it holds R.id.tv_gongli.
    missingId: {
      id = R.id.ll_bottominfo;
      LinearLayout llBottominfo = ViewBindings.findChildViewById(rootView, id);
      if (llBottominfo == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_gongli;
      TextView tvGongli = ViewBindings.findChildViewById(rootView, id);
      if (tvGongli == null) {
        break missingId;
      }

      id = R.id.tv_pingjupeisu;
      TextView tvPingjupeisu = ViewBindings.findChildViewById(rootView, id);
      if (tvPingjupeisu == null) {
        break missingId;
      }

      id = R.id.tv_yongshi;
      TextView tvYongshi = ViewBindings.findChildViewById(rootView, id);
      if (tvYongshi == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the five lookups, so a tree with the right
      // children under another root class fails here with ClassCastException.
      return new LayoutRunstartMapBottomSheetBinding((LinearLayout) rootView, llBottominfo,
          llContent, tvGongli, tvPingjupeisu, tvYongshi);
    }
    // Looks up the resource name of the first missing id and reports it in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
