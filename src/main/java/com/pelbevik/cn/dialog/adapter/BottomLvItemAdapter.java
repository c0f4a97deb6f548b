/*
 * Adapts a list of strings to a ListView. Each row is inflated once from item_bottom_lv_item,
 * reused when recycled, and gets its string written into tv_name on every bind.
 */
package com.pelbevik.cn.dialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelbevik.cn.R;

import java.util.List;

/**
 * One text row per string of the bottom list sheet.
 */
public class BottomLvItemAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> mList;

    public BottomLvItemAdapter(Context context, List<String> list) {
        this.context = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView never asks getItem for a position and the
        // null list is not read.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public String getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Passing the parent with attachToRoot false keeps the row's layout params without
            // adding the row to the list twice.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bottom_lv_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(getItem(position));
        return convertView;
    }
}
