/*
 * Binds the layout_runend_map_bot_runningresult layout, whose only required child is a MyGridView,
 * to a typed field. inflate inflates without attaching, attaches only on request, and calls bind.
 * bind either returns the binding or throws, naming the missing id.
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
import com.pelbevik.cn.customview.MyGridView;

public final class LayoutRunendMapBotRunningresultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with id lv_result must be a MyGridView or a subclass, since the lookup in bind casts
   * to this type without checking.
   */
  @NonNull
  public final MyGridView lvResult;

  private LayoutRunendMapBotRunningresultBinding(@NonNull LinearLayout rootView,
      @NonNull MyGridView lvResult) {
    this.rootView = rootView;
    this.lvResult = lvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRunendMapBotRunningresultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRunendMapBotRunningresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. With attachToParent true it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_runend_map_bot_runningresult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRunendMapBotRunningresultBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.lv_result;
      // With a single lookup, the only way to reach the throw is the absence of lv_result below
      // rootView.
      MyGridView lvResult = ViewBindings.findChildViewById(rootView, id);
      if (lvResult == null) {
        break missingId;
      }

      return new LayoutRunendMapBotRunningresultBinding((LinearLayout) rootView, lvResult);
    }
    // At this point id can only hold R.id.lv_result, so the message always names lv_result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
