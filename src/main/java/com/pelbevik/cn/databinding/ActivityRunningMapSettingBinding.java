/*
 * Binds the activity_running_map_setting layout: a LinearLayout root with two CheckBoxes,
 * cb_pingmu_changliang and cb_shengyin_bobao. inflate produces the tree and passes it to bind.
 * bind requires both boxes to exist before it builds the holder; otherwise it throws, naming the
 * first one that is absent.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;

public final class ActivityRunningMapSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbPingmuChangliang;

  @NonNull
  public final CheckBox cbShengyinBobao;

  private ActivityRunningMapSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbPingmuChangliang, @NonNull CheckBox cbShengyinBobao) {
    this.rootView = rootView;
    this.cbPingmuChangliang = cbPingmuChangliang;
    this.cbShengyinBobao = cbShengyinBobao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunningMapSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunningMapSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout root; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_running_map_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunningMapSettingBinding bind(@NonNull View rootView) {
    int id;
    // The boxes are checked in order: if both are missing, only cb_pingmu_changliang is reported,
    // because the block exits at the first failure.
    missingId: {
      id = R.id.cb_pingmu_changliang;
      CheckBox cbPingmuChangliang = ViewBindings.findChildViewById(rootView, id);
      if (cbPingmuChangliang == null) {
        break missingId;
      }

      id = R.id.cb_shengyin_bobao;
      CheckBox cbShengyinBobao = ViewBindings.findChildViewById(rootView, id);
      if (cbShengyinBobao == null) {
        break missingId;
      }

      return new ActivityRunningMapSettingBinding((LinearLayout) rootView, cbPingmuChangliang,
          cbShengyinBobao);
    }
    // getResourceName turns the integer ID into package:type/entry text, for example
    // com.pelbevik.cn:id/cb_shengyin_bobao when only the second box is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
