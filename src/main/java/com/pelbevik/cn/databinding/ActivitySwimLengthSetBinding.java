/*
 * Inflates the activity_swim_length_set layout, or takes a view already inflated from it, and
 * resolves four required child views into public final fields that callers use directly. Both
 * inflate overloads end in bind, which throws a NullPointerException naming the first child it
 * cannot find, so a constructed instance always holds every view.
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

public final class ActivitySwimLengthSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText et1;

  @NonNull
  public final LinearLayout ll25;

  @NonNull
  public final LinearLayout ll50;

  @NonNull
  public final TextView tvWancheng;

  private ActivitySwimLengthSetBinding(@NonNull LinearLayout rootView, @NonNull EditText et1,
      @NonNull LinearLayout ll25, @NonNull LinearLayout ll50, @NonNull TextView tvWancheng) {
    this.rootView = rootView;
    this.et1 = et1;
    this.ll25 = ll25;
    this.ll50 = ll50;
    this.tvWancheng = tvWancheng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwimLengthSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwimLengthSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets layout params from it. Attaching is
    // done by the addView below instead, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_swim_length_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwimLengthSetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id on the
    // first missing view. If et_1 is found but ll_25 is not, id still equals R.id.ll_25 when the
    // exception is built.
    missingId: {
      id = R.id.et_1;
      EditText et1 = ViewBindings.findChildViewById(rootView, id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.ll_25;
      LinearLayout ll25 = ViewBindings.findChildViewById(rootView, id);
      if (ll25 == null) {
        break missingId;
      }

      id = R.id.ll_50;
      LinearLayout ll50 = ViewBindings.findChildViewById(rootView, id);
      if (ll50 == null) {
        break missingId;
      }

      id = R.id.tv_wancheng;
      TextView tvWancheng = ViewBindings.findChildViewById(rootView, id);
      if (tvWancheng == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySwimLengthSetBinding((LinearLayout) rootView, et1, ll25, ll50, tvWancheng);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
