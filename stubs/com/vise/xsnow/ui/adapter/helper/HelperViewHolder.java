// Stand-in for vise XSnow's HelperViewHolder: a row view that finds its child views by id.
package com.vise.xsnow.ui.adapter.helper;

import android.util.SparseArray;
import android.view.View;

public class HelperViewHolder {
    private final View itemView;
    private final SparseArray<View> views = new SparseArray<>();

    public HelperViewHolder(View itemView) {
        this.itemView = itemView;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (V) view;
    }
}
