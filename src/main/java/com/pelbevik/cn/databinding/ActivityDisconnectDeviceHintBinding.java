/*
 * Binds the activity_disconnect_device_hint layout, whose root is a ScrollView holding a
 * MyGridView. inflate creates the tree and passes it to bind. bind finds the grid by ID and wraps
 * it with the root, or throws a NullPointerException naming gv_content if it is absent.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;
import com.pelbevik.cn.customview.MyGridView;

public final class ActivityDisconnectDeviceHintBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MyGridView gvContent;

  /**
   * Private so the grid reference is set only after bind has found it.
   */
  private ActivityDisconnectDeviceHintBinding(@NonNull ScrollView rootView,
      @NonNull MyGridView gvContent) {
    this.rootView = rootView;
    this.gvContent = gvContent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisconnectDeviceHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisconnectDeviceHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching is a separate step.
    View root = inflater.inflate(R.layout.activity_disconnect_device_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisconnectDeviceHintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.gv_content;
      MyGridView gvContent = ViewBindings.findChildViewById(rootView, id);
      if (gvContent == null) {
        break missingId;
      }

      // The root is cast to ScrollView here, so a root of another type throws ClassCastException.
      return new ActivityDisconnectDeviceHintBinding((ScrollView) rootView, gvContent);
    }
    // With one lookup, id can only be gv_content when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
