/*
 * Wraps layout_bleinfo_check_heartrate, a LinearLayout root with two LinearLayout children and one
 * TextView, in a single object with final fields. inflate creates the view tree and hands its root
 * to bind. bind resolves each child by id and returns the binding only when all three are present.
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

public final class LayoutBleinfoCheckHeartrateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llKaishiYundong;

  @NonNull
  public final LinearLayout llLijiJiance;

  @NonNull
  public final TextView tvDangqianXl;

  private LayoutBleinfoCheckHeartrateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llKaishiYundong, @NonNull LinearLayout llLijiJiance,
      @NonNull TextView tvDangqianXl) {
    this.rootView = rootView;
    this.llKaishiYundong = llKaishiYundong;
    this.llLijiJiance = llLijiJiance;
    this.tvDangqianXl = tvDangqianXl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBleinfoCheckHeartrateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container, so layout_ attributes on
    // the XML root element are not applied, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBleinfoCheckHeartrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bleinfo_check_heartrate, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBleinfoCheckHeartrateBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource that was not found.
    int id;
    // Lookups run in field order, and the first that returns null jumps past the return to the
    // exception below.
    missingId: {
      id = R.id.ll_kaishi_yundong;
      LinearLayout llKaishiYundong = ViewBindings.findChildViewById(rootView, id);
      if (llKaishiYundong == null) {
        break missingId;
      }

      id = R.id.ll_liji_jiance;
      LinearLayout llLijiJiance = ViewBindings.findChildViewById(rootView, id);
      if (llLijiJiance == null) {
        break missingId;
      }

      id = R.id.tv_dangqian_xl;
      TextView tvDangqianXl = ViewBindings.findChildViewById(rootView, id);
      if (tvDangqianXl == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise this cast throws ClassCastException even though
      // every child was found.
      return new LayoutBleinfoCheckHeartrateBinding((LinearLayout) rootView, llKaishiYundong,
          llLijiJiance, tvDangqianXl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
