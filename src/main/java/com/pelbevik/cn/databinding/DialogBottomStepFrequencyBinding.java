/*
 * Binds the dialog_bottom_step_frequency layout: a LinearLayoutCompat root with a close ImageView,
 * three TextView views and a NumberPicker. The two inflate overloads create the view tree and pass
 * its root to bind. bind resolves the five children in a fixed order and calls the private
 * constructor only if all of them are found. It reports the first absent one by resource name
 * through a NullPointerException.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;
import com.shawnlin.numberpicker.NumberPicker;

public final class DialogBottomStepFrequencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvXinlvBuopinTitle;

  @NonNull
  public final TextView tvXinlvBupinMin;

  /**
   * A NumberPicker from the com.shawnlin.numberpicker library, bound under the ID year; the layout
   * must declare that type here, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final NumberPicker year;

  /**
   * Reached only from bind once every lookup has returned a view.
   */
  private DialogBottomStepFrequencyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvSure, @NonNull TextView tvXinlvBuopinTitle,
      @NonNull TextView tvXinlvBupinMin, @NonNull NumberPicker year) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvSure = tvSure;
    this.tvXinlvBuopinTitle = tvXinlvBuopinTitle;
    this.tvXinlvBupinMin = tvXinlvBupinMin;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomStepFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form; the returned root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomStepFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than the parent; when attachToParent is
    // true, the root is added by hand and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_bottom_step_frequency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomStepFrequencyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break carries the failing ID out of the block in id. Example: if iv_close and tv_sure
    // exist but tv_xinlv_buopin_title does not, the exception names that ID, and the last two
    // lookups are skipped.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_xinlv_buopin_title;
      TextView tvXinlvBuopinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvXinlvBuopinTitle == null) {
        break missingId;
      }

      id = R.id.tv_xinlv_bupin_min;
      TextView tvXinlvBupinMin = ViewBindings.findChildViewById(rootView, id);
      if (tvXinlvBupinMin == null) {
        break missingId;
      }

      id = R.id.year;
      NumberPicker year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayoutCompat; any other root type throws
      // ClassCastException here rather than the missing-view exception.
      return new DialogBottomStepFrequencyBinding((LinearLayoutCompat) rootView, ivClose, tvSure,
          tvXinlvBuopinTitle, tvXinlvBupinMin, year);
    }
    // Converts the integer ID into its resource name so that the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
