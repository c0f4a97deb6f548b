/*
 * Gives typed access to layout_exercise_mileage_target, whose LinearLayout root holds four
 * TextViews kept as final fields. Both inflate overloads reach bind with the inflated root, and
 * bind may also be called on a root inflated elsewhere. bind returns a binding only when every
 * TextView is found, otherwise it throws before constructing anything.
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

public final class LayoutExerciseMileageTargetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLichengXiugai;

  @NonNull
  public final TextView tvNianmubiao;

  @NonNull
  public final TextView tvYuemubiao;

  @NonNull
  public final TextView tvZhoumubiao;

  private LayoutExerciseMileageTargetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLichengXiugai, @NonNull TextView tvNianmubiao,
      @NonNull TextView tvYuemubiao, @NonNull TextView tvZhoumubiao) {
    this.rootView = rootView;
    this.tvLichengXiugai = tvLichengXiugai;
    this.tvNianmubiao = tvNianmubiao;
    this.tvYuemubiao = tvYuemubiao;
    this.tvZhoumubiao = tvZhoumubiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExerciseMileageTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is returned detached and gets no LayoutParams from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExerciseMileageTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_exercise_mileage_target, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation, so bind still receives the layout root. A null parent
      // with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExerciseMileageTargetBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource that was not found.
    int id;
    // The block is left either by the return at its end or by a break on the first child lookup
    // that returns null.
    missingId: {
      id = R.id.tv_licheng_xiugai;
      TextView tvLichengXiugai = ViewBindings.findChildViewById(rootView, id);
      if (tvLichengXiugai == null) {
        break missingId;
      }

      id = R.id.tv_nianmubiao;
      TextView tvNianmubiao = ViewBindings.findChildViewById(rootView, id);
      if (tvNianmubiao == null) {
        break missingId;
      }

      id = R.id.tv_yuemubiao;
      TextView tvYuemubiao = ViewBindings.findChildViewById(rootView, id);
      if (tvYuemubiao == null) {
        break missingId;
      }

      id = R.id.tv_zhoumubiao;
      TextView tvZhoumubiao = ViewBindings.findChildViewById(rootView, id);
      if (tvZhoumubiao == null) {
        break missingId;
      }

      // Casting to LinearLayout relies on the root element of layout_exercise_my_heartrate's
      // sibling layout, layout_exercise_mileage_target, being a LinearLayout.
      return new LayoutExerciseMileageTargetBinding((LinearLayout) rootView, tvLichengXiugai,
          tvNianmubiao, tvYuemubiao, tvZhoumubiao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
