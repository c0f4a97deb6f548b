/*
 * Gives typed access to the activity_set_game layout: a LinearLayout root with a MyGridView and a
 * TextView. Callers inflate through one of the inflate overloads or bind an existing tree. bind
 * looks up grid_view, then tv_wancheng, and throws on the first one missing.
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
import com.pelbevik.cn.customview.MyGridView;

public final class ActivitySetGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyGridView gridView;

  @NonNull
  public final TextView tvWancheng;

  /**
   * Private; reached only from bind, once both views are known to be present.
   */
  private ActivitySetGameBinding(@NonNull LinearLayout rootView, @NonNull MyGridView gridView,
      @NonNull TextView tvWancheng) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.tvWancheng = tvWancheng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the addView below attaches the root when asked and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_set_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetGameBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that the exception below names the missing view.
    // grid_view is reported first if both views are absent.
    missingId: {
      id = R.id.grid_view;
      // The generic lookup is typed by the variable, so a view of another class under grid_view
      // fails with ClassCastException.
      MyGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.tv_wancheng;
      TextView tvWancheng = ViewBindings.findChildViewById(rootView, id);
      if (tvWancheng == null) {
        break missingId;
      }

      return new ActivitySetGameBinding((LinearLayout) rootView, gridView, tvWancheng);
    }
    // Converts the ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
