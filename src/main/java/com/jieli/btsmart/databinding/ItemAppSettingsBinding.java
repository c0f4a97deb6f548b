/*
 * Abstract binding for the app settings item that exposes its arrow, layout, switch, title and
 * note views as final fields. Concrete instances come from ViewDataBinding.inflateInternal or bind
 * with R.layout.item_app_settings. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent.
 */
package com.jieli.btsmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jieli.btsmart.R;
import com.kyleduo.switchbutton.SwitchButton;

public abstract class ItemAppSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final SwitchButton swSetting;

  @NonNull
  public final TextView tvItemAppSettings;

  @NonNull
  public final TextView tvNote;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observable slots the
   * concrete binding can register.
   */
  protected ItemAppSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ConstraintLayout relativeLayout, SwitchButton swSetting,
      TextView tvItemAppSettings, TextView tvNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.relativeLayout = relativeLayout;
    this.swSetting = swSetting;
    this.tvItemAppSettings = tvItemAppSettings;
    this.tvNote = tvNote;
  }

  @NonNull
  public static ItemAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_app_settings into root, attached only when attachToRoot is true, and
    // returns the binding created for that layout.
    return ViewDataBinding.<ItemAppSettingsBinding>inflateInternal(inflater, R.layout.item_app_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is never attached.
    return ViewDataBinding.<ItemAppSettingsBinding>inflateInternal(inflater, R.layout.item_app_settings, null, false, component);
  }

  public static ItemAppSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (ItemAppSettingsBinding)bind(component, view, R.layout.item_app_settings);
  }
}
