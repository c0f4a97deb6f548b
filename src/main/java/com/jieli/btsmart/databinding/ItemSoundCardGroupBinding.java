/*
 * Wraps a layout whose root is itself a single TextView, exposing that one view both as the root
 * and as tvName. The inflate methods build the view and hand it to bind, which only checks it and
 * casts it.
 */
package com.jieli.btsmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jieli.btsmart.R;

public final class ItemSoundCardGroupBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvName;

    private ItemSoundCardGroupBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSoundCardGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSoundCardGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached and added afterwards, so bind always receives the TextView itself.
        // attachToParent as true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_sound_card_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSoundCardGroupBinding bind(@NonNull View rootView) {
        // The explicit check throws a NullPointerException labelled rootView instead of failing
        // later at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup takes place: tvName and rootView are the same object. A root of any
        // other view type fails this cast.
        TextView tvName = (TextView) rootView;

        return new ItemSoundCardGroupBinding((TextView) rootView, tvName);
    }
}
