/*
 * Binds the views of the layout_run_xunlian_pao layout to final typed fields. inflate inflates the
 * layout without attaching it, attaches it only on request, then passes the root to bind. bind
 * resolves each id in order and either returns a full binding or throws, naming the first id it
 * could not find.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;

public final class LayoutRunXunlianPaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other fields, this one is typed EditText, so the view with id tv_ai_nubmer must be
   * an EditText or a subclass. Otherwise the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final EditText tvAiNubmer;

  @NonNull
  public final TextView tvAiTime;

  @NonNull
  public final TextView tvMansuzouTime;

  @NonNull
  public final TextView tvNailipaoTime;

  @NonNull
  public final TextView tvReshenpaoTime;

  private LayoutRunXunlianPaoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText tvAiNubmer, @NonNull TextView tvAiTime, @NonNull TextView tvMansuzouTime,
      @NonNull TextView tvNailipaoTime, @NonNull TextView tvReshenpaoTime) {
    this.rootView = rootView;
    this.tvAiNubmer = tvAiNubmer;
    this.tvAiTime = tvAiTime;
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
  public static LayoutRunXunlianPaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRunXunlianPaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and then calling addView separately means parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_run_xunlian_pao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRunXunlianPaoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.tv_ai_nubmer;
      // The lookup casts to EditText without a check, so a plain TextView with this id fails here,
      // not at the null test.
      EditText tvAiNubmer = ViewBindings.findChildViewById(rootView, id);
      if (tvAiNubmer == null) {
        break missingId;
      }

      id = R.id.tv_ai_time;
      TextView tvAiTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAiTime == null) {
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

      // The cast of rootView requires the layout's root to be a LinearLayout.
      return new LayoutRunXunlianPaoBinding((LinearLayout) rootView, tvAiNubmer, tvAiTime,
          tvMansuzouTime, tvNailipaoTime, tvReshenpaoTime);
    }
    // For example, if only tv_reshenpao_time is absent, the first four lookups succeed and id
    // holds R.id.tv_reshenpao_time when control arrives here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
