/*
 * Gives typed access to the views of the activity_custom_distance layout, whose root must be a
 * LinearLayout. Both inflate overloads funnel into bind, which looks up the edit field and two
 * text views by ID under the root. It either returns one instance holding all of them or throws a
 * NullPointerException naming the first ID it could not find, so callers never see a partly filled
 * binding. getRoot returns the view to hand to setContentView or to a parent.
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

public final class ActivityCustomDistanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText et1;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWancheng;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private ActivityCustomDistanceBinding(@NonNull LinearLayout rootView, @NonNull EditText et1,
      @NonNull TextView tvUnit, @NonNull TextView tvWancheng) {
    this.rootView = rootView;
    this.et1 = et1;
    this.tvUnit = tvUnit;
    this.tvWancheng = tvWancheng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout parameters for
    // the root; attaching, when asked for, happens in the next step instead.
    View root = inflater.inflate(R.layout.activity_custom_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomDistanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it still holds the ID
    // that failed; lookups stop at that first miss and later IDs are not checked.
    missingId: {
      id = R.id.et_1;
      EditText et1 = ViewBindings.findChildViewById(rootView, id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_wancheng;
      TextView tvWancheng = ViewBindings.findChildViewById(rootView, id);
      if (tvWancheng == null) {
        break missingId;
      }

      return new ActivityCustomDistanceBinding((LinearLayout) rootView, et1, tvUnit, tvWancheng);
    }
    // getResourceName turns the numeric ID into its full package:type/name form so the message
    // names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
