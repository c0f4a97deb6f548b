/*
 * Feeds a grid from an internal list that starts empty and grows only through add. Each add
 * redraws the grid. Every cell shows the bean's icon resource and name from item_bottom_yundong.
 */
package com.pelbevik.cn.dialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.dialog.bean.BottomYunDongItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid cells (icon and name) of the activity-type sheet, in the order they are added.
 */
public class BottomYunDongAdapter extends BaseAdapter {
    private final Context context;
    private final List<BottomYunDongItemBean> mlist = new ArrayList<>();

    public BottomYunDongAdapter(Context context) {
        this.context = context;
    }

    public void add(BottomYunDongItemBean bean) {
        mlist.add(bean);
        // Notifying per item means adding n beans in a row redraws the grid n times.
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy; adding to it directly skips notifyDataSetChanged, so the
     * grid stays stale until the next redraw.
     */
    public List<BottomYunDongItemBean> getMlist() {
        return mlist;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public BottomYunDongItemBean getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bottom_yundong, parent, false);
        }
        BottomYunDongItemBean bean = getItem(position);
        ((ImageView) convertView.findViewById(R.id.iv_image)).setImageResource(bean.icon);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(bean.name);
        return convertView;
    }
}
