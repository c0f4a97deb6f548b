/*
 * Binds the dialog_bottom_setpoollength layout to public fields: a RelativeLayout root holding a
 * MyGridView, an ImageView, a nested RelativeLayout, an EditText and a TextView. inflate creates
 * the view tree and hands its root to bind. bind finds the five children by ID in a fixed order
 * and builds the object through the private constructor only when all of them are present. The
 * first missing child stops binding with a NullPointerException that carries its resource name.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;
import com.pelbevik.cn.customview.MyGridView;

public final class DialogBottomSetpoollengthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyGridView gridView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout rvCenter;

  /**
   * Declared as EditText, so the view with ID tv_nubmer must be an EditText or a subclass of it;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText tvNubmer;

  @NonNull
  public final TextView tvZidingyi;

  /**
   * Only bind calls this, after all five lookups succeeded, so no field is ever null.
   */
  private DialogBottomSetpoollengthBinding(@NonNull RelativeLayout rootView,
      @NonNull MyGridView gridView, @NonNull ImageView imgClose, @NonNull RelativeLayout rvCenter,
      @NonNull EditText tvNubmer, @NonNull TextView tvZidingyi) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.imgClose = imgClose;
    this.rvCenter = rvCenter;
    this.tvNubmer = tvNubmer;
    this.tvZidingyi = tvZidingyi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSetpoollengthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSetpoollengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done afterwards with addView, so bind gets the inflated root and not the
    // parent that inflate returns when asked to attach; this makes a non-null parent a
    // precondition when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bottom_setpoollength, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSetpoollengthBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each lookup assigns id first, so a break leaves the failing ID in it. Example: with
    // grid_view and img_close present but rv_center absent, the error names rv_center, and
    // tv_nubmer and tv_zidingyi are never searched.
    missingId: {
      id = R.id.grid_view;
      MyGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rv_center;
      RelativeLayout rvCenter = ViewBindings.findChildViewById(rootView, id);
      if (rvCenter == null) {
        break missingId;
      }

      id = R.id.tv_nubmer;
      EditText tvNubmer = ViewBindings.findChildViewById(rootView, id);
      if (tvNubmer == null) {
        break missingId;
      }

      id = R.id.tv_zidingyi;
      TextView tvZidingyi = ViewBindings.findChildViewById(rootView, id);
      if (tvZidingyi == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; rvCenter is a separate child found by ID, not the
      // root itself.
      return new DialogBottomSetpoollengthBinding((RelativeLayout) rootView, gridView, imgClose,
          rvCenter, tvNubmer, tvZidingyi);
    }
    // The resource name turns the integer ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
