/*
 * Holds eight views of the layout_home_yes_aiplan layout, which has a LinearLayout root, as final
 * fields set once in the private constructor. The inflate overloads load the layout and hand the
 * root to bind. bind looks up ll_ai_yes and seven TextViews in a fixed order and throws a
 * NullPointerException naming the first missing id. LayoutHomeContentNewBinding.bind calls this
 * same bind on its aiyes_view child, so a gap here also stops binding of that outer layout.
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

public final class LayoutHomeYesAiplanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAiYes;

  @NonNull
  public final TextView tvAiGo;

  @NonNull
  public final TextView tvAiNeirong;

  @NonNull
  public final TextView tvAiTime;

  @NonNull
  public final TextView tvAiTitle;

  @NonNull
  public final TextView tvMansuzouTime;

  @NonNull
  public final TextView tvNailipaoTime;

  @NonNull
  public final TextView tvReshenpaoTime;

  private LayoutHomeYesAiplanBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAiYes, @NonNull TextView tvAiGo, @NonNull TextView tvAiNeirong,
      @NonNull TextView tvAiTime, @NonNull TextView tvAiTitle, @NonNull TextView tvMansuzouTime,
      @NonNull TextView tvNailipaoTime, @NonNull TextView tvReshenpaoTime) {
    this.rootView = rootView;
    this.llAiYes = llAiYes;
    this.tvAiGo = tvAiGo;
    this.tvAiNeirong = tvAiNeirong;
    this.tvAiTime = tvAiTime;
    this.tvAiTitle = tvAiTitle;
    this.tvMansuzouTime = tvMansuzouTime;
    this.tvNailipaoTime = tvNailipaoTime;
    this.tvReshenpaoTime = tvReshenpaoTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeYesAiplanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root is returned detached and without layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeYesAiplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return this layout's own root rather than the parent,
    // which bind needs. The parent, if any, only supplies layout params, and the explicit addView
    // handles attachment.
    View root = inflater.inflate(R.layout.layout_home_yes_aiplan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeYesAiplanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ll_ai_yes;
      // The lookup's type comes from the assignment, so a view under ll_ai_yes that is not a
      // LinearLayout fails with ClassCastException, not the missing-view exception.
      LinearLayout llAiYes = ViewBindings.findChildViewById(rootView, id);
      if (llAiYes == null) {
        break missingId;
      }

      id = R.id.tv_ai_go;
      TextView tvAiGo = ViewBindings.findChildViewById(rootView, id);
      if (tvAiGo == null) {
        break missingId;
      }

      id = R.id.tv_ai_neirong;
      TextView tvAiNeirong = ViewBindings.findChildViewById(rootView, id);
      if (tvAiNeirong == null) {
        break missingId;
      }

      id = R.id.tv_ai_time;
      TextView tvAiTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAiTime == null) {
        break missingId;
      }

      id = R.id.tv_ai_title;
      TextView tvAiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAiTitle == null) {
        break missingId;
      }

      id = R.id.tv_mansuzou_time;
      TextView tvMansuzouTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMansuzouTime == null) {
        break missingId;
      }

      id = R.id.tv_nailipao_time;
      TextView tvNailipaoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNailipaoTime == null) {
        break missingId;
      }

      id = R.id.tv_reshenpao_time;
      TextView tvReshenpaoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReshenpaoTime == null) {
        break missingId;
      }

      // All eight lookups have passed at this point. The root cast is the only step left that can
      // fail, with ClassCastException if the root is not a LinearLayout.
      return new LayoutHomeYesAiplanBinding((LinearLayout) rootView, llAiYes, tvAiGo, tvAiNeirong,
          tvAiTime, tvAiTitle, tvMansuzouTime, tvNailipaoTime, tvReshenpaoTime);
    }
    // If tv_ai_time and tv_reshenpao_time are both absent, only tv_ai_time is named, because the
    // checks stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
