/*
 * Binds the dialog_bottom_withdrawal_time layout: a LinearLayoutCompat root with three
 * NumberPicker views (day, month, year), a close ImageView and two TextView views. inflate builds
 * the tree and passes the root to bind. bind looks up the six children by ID in a fixed order and
 * creates the binding through the private constructor only when all are present. Otherwise it
 * throws a NullPointerException naming the first ID it could not find.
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

public final class DialogBottomWithdrawalTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The three pickers are separate views, and nothing here links their values; any day, month and
   * year logic lives with whoever reads these fields.
   */
  @NonNull
  public final NumberPicker day;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NumberPicker month;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NumberPicker year;

  /**
   * Private and called only by bind after all six lookups succeeded, so every public field is
   * non-null.
   */
  private DialogBottomWithdrawalTimeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull NumberPicker day, @NonNull ImageView ivClose, @NonNull NumberPicker month,
      @NonNull TextView tvSure, @NonNull TextView tvTitle, @NonNull NumberPicker year) {
    this.rootView = rootView;
    this.day = day;
    this.ivClose = ivClose;
    this.month = month;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomWithdrawalTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller places the detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomWithdrawalTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout root; attaching is then done with
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bottom_withdrawal_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomWithdrawalTimeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookups follow the order written below, not any order on screen, so if both month and year
    // are missing, the exception names month, the earlier of the two, and year is never searched.
    missingId: {
      id = R.id.day;
      NumberPicker day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.month;
      NumberPicker month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.year;
      NumberPicker year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayoutCompat.
      return new DialogBottomWithdrawalTimeBinding((LinearLayoutCompat) rootView, day, ivClose,
          month, tvSure, tvTitle, year);
    }
    // Resolves the last assigned id, the one that failed, to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
