/*
 * Holds the views of layout_exercise_latest_advice, a LinearLayout root with four TextViews, each
 * kept as a public final field. The one-argument inflate delegates to the three-argument one with
 * no parent, which inflates the layout and passes its root to bind. bind resolves all four
 * TextViews or throws NullPointerException naming the first one missing.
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

public final class LayoutExerciseLatestAdviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvJianyiContent;

  @NonNull
  public final TextView tvJianyiShijian;

  @NonNull
  public final TextView tvJianyiTitle;

  @NonNull
  public final TextView tvZuixinJianyi;

  private LayoutExerciseLatestAdviceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvJianyiContent, @NonNull TextView tvJianyiShijian,
      @NonNull TextView tvJianyiTitle, @NonNull TextView tvZuixinJianyi) {
    this.rootView = rootView;
    this.tvJianyiContent = tvJianyiContent;
    this.tvJianyiShijian = tvJianyiShijian;
    this.tvJianyiTitle = tvJianyiTitle;
    this.tvZuixinJianyi = tvZuixinJianyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExerciseLatestAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExerciseLatestAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned View as the layout root whether or not
    // a parent is given.
    View root = inflater.inflate(R.layout.layout_exercise_latest_advice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExerciseLatestAdviceBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource that was not found.
    int id;
    // The four lookups follow the field order, so a layout lacking both tv_jianyi_title and
    // tv_zuixin_jianyi reports only tv_jianyi_title.
    missingId: {
      id = R.id.tv_jianyi_content;
      TextView tvJianyiContent = ViewBindings.findChildViewById(rootView, id);
      if (tvJianyiContent == null) {
        break missingId;
      }

      id = R.id.tv_jianyi_shijian;
      TextView tvJianyiShijian = ViewBindings.findChildViewById(rootView, id);
      if (tvJianyiShijian == null) {
        break missingId;
      }

      id = R.id.tv_jianyi_title;
      TextView tvJianyiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJianyiTitle == null) {
        break missingId;
      }

      id = R.id.tv_zuixin_jianyi;
      TextView tvZuixinJianyi = ViewBindings.findChildViewById(rootView, id);
      if (tvZuixinJianyi == null) {
        break missingId;
      }

      // Every local passed here was checked for null above, so the constructor receives no null
      // arguments.
      return new LayoutExerciseLatestAdviceBinding((LinearLayout) rootView, tvJianyiContent,
          tvJianyiShijian, tvJianyiTitle, tvZuixinJianyi);
    }
    // Turns the int id into its readable resource name, so the message shows the missing id by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
