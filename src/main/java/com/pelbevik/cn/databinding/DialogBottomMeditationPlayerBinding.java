/*
 * Binds the dialog_bottom_meditation_player layout, whose only required child is a MyListView
 * under a LinearLayout root. The inflate overloads inflate the layout and pass its root to bind.
 * bind performs the single lookup and either wraps both views or throws a NullPointerException
 * naming lv_content.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;
import com.pelbevik.cn.customview.MyListView;

public final class DialogBottomMeditationPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyListView lvContent;

  private DialogBottomMeditationPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull MyListView lvContent) {
    this.rootView = rootView;
    this.lvContent = lvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomMeditationPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the returned root is not part of any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomMeditationPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a true attachToParent adds the root below and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_meditation_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomMeditationPlayerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.lv_content;
      MyListView lvContent = ViewBindings.findChildViewById(rootView, id);
      if (lvContent == null) {
        break missingId;
      }

      // The cast needs a LinearLayout, or a subclass of it, as the layout's root element;
      // otherwise it throws ClassCastException.
      return new DialogBottomMeditationPlayerBinding((LinearLayout) rootView, lvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
