/*
 * Wraps the activity_meditation_start layout, giving typed access to seven child views, two of
 * them CircleProgressBar instances from the app's customview package, under a LinearLayout root.
 * Inflation always ends in bind, which resolves the ids in a fixed order and passes them to the
 * private constructor. An absent id stops construction with a NullPointerException that names it,
 * so a returned binding has all seven fields set.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;
import com.pelbevik.cn.customview.CircleProgressBar;

public final class ActivityMeditationStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleProgressBar circleProgressBar;

  @NonNull
  public final FrameLayout flJieshu;

  @NonNull
  public final ImageView imageJieshu;

  @NonNull
  public final ImageView imgGif;

  /**
   * Shares its type with circleProgressBar but is a separate field filled from the prgbar_jieshu
   * id.
   */
  @NonNull
  public final CircleProgressBar prgbarJieshu;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNubmer;

  private ActivityMeditationStartBinding(@NonNull LinearLayout rootView,
      @NonNull CircleProgressBar circleProgressBar, @NonNull FrameLayout flJieshu,
      @NonNull ImageView imageJieshu, @NonNull ImageView imgGif,
      @NonNull CircleProgressBar prgbarJieshu, @NonNull TextView tvName,
      @NonNull TextView tvNubmer) {
    this.rootView = rootView;
    this.circleProgressBar = circleProgressBar;
    this.flJieshu = flJieshu;
    this.imageJieshu = imageJieshu;
    this.imgGif = imgGif;
    this.prgbarJieshu = prgbarJieshu;
    this.tvName = tvName;
    this.tvNubmer = tvNubmer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeditationStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeditationStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches afterwards only when asked, so bind always receives this
    // layout's root view.
    View root = inflater.inflate(R.layout.activity_meditation_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeditationStartBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in declaration order; if circle_progressBar is found but fl_jieshu is not, the
      // error names fl_jieshu and the remaining five ids are never checked.
      id = R.id.circle_progressBar;
      // findChildViewById is generic, so assigning its result to CircleProgressBar inserts a cast:
      // a view of another class under this id fails with ClassCastException here rather than
      // returning null.
      CircleProgressBar circleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = R.id.fl_jieshu;
      FrameLayout flJieshu = ViewBindings.findChildViewById(rootView, id);
      if (flJieshu == null) {
        break missingId;
      }

      id = R.id.image_jieshu;
      ImageView imageJieshu = ViewBindings.findChildViewById(rootView, id);
      if (imageJieshu == null) {
        break missingId;
      }

      id = R.id.img_gif;
      ImageView imgGif = ViewBindings.findChildViewById(rootView, id);
      if (imgGif == null) {
        break missingId;
      }

      id = R.id.prgbar_jieshu;
      CircleProgressBar prgbarJieshu = ViewBindings.findChildViewById(rootView, id);
      if (prgbarJieshu == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nubmer;
      TextView tvNubmer = ViewBindings.findChildViewById(rootView, id);
      if (tvNubmer == null) {
        break missingId;
      }

      // The root cast requires the layout's outermost element to be a LinearLayout.
      return new ActivityMeditationStartBinding((LinearLayout) rootView, circleProgressBar,
          flJieshu, imageJieshu, imgGif, prgbarJieshu, tvName, tvNubmer);
    }
    // Converts the stored int id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
