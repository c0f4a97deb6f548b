/*
 * Binds layout_others_page_flg_item, whose root is itself a TextView, so rootView and tvItemText
 * refer to the same view. bind checks the root for null and casts it, with no child lookups, so it
 * can fail only on a null root or one that is not a TextView.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbevik.cn.R;

import java.util.Objects;

public final class LayoutOthersPageFlgItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * The same object as rootView, so text set through either field is the text of the whole item.
     */
    @NonNull
    public final TextView tvItemText;

    private LayoutOthersPageFlgItemBinding(@NonNull TextView rootView,
            @NonNull TextView tvItemText) {
        this.rootView = rootView;
        this.tvItemText = tvItemText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOthersPageFlgItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOthersPageFlgItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so bind receives the TextView root; a true attachToParent requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_others_page_flg_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOthersPageFlgItemBinding bind(@NonNull View rootView) {
        // The only null guard, because the casts below let null through unchanged.
        Objects.requireNonNull(rootView, "rootView");

        // The root is the item's text view; a root of another class fails here with
        // ClassCastException.
        TextView tvItemText = (TextView) rootView;

        return new LayoutOthersPageFlgItemBinding((TextView) rootView, tvItemText);
    }
}
