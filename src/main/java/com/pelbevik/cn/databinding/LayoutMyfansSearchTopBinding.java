/*
 * Binds the layout_myfans_search_top layout, whose root must be a LinearLayout, and exposes its
 * single required child, the EditText etContent. inflate builds the layout and passes the root to
 * bind, and bind throws a NullPointerException naming et_content if that child is absent.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;

public final class LayoutMyfansSearchTopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etContent;

    private LayoutMyfansSearchTopBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etContent) {
        this.rootView = rootView;
        this.etContent = etContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMyfansSearchTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMyfansSearchTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, so bind gets the layout root and not the parent; a true
        // attachToParent therefore needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.layout_myfans_search_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMyfansSearchTopBinding bind(@NonNull View rootView) {
        int id;
        // id is set before the lookup, so on a break it identifies the missing view for the
        // message below.
        missingId: {
            id = R.id.et_content;
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            return new LayoutMyfansSearchTopBinding((LinearLayout) rootView, etContent);
        }
        // et_content is the only lookup, so it is the only name this message can carry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
