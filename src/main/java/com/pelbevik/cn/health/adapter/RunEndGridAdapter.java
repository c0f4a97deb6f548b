/*
 * Binds a list of RunMapMemuItemBean entries into a grid of two-text cells, showing each item's
 * value above its explain text. Items are appended through add or addAll, and each call refreshes
 * the grid. setShare switches every cell between a fixed share colour and the colours the layout
 * was inflated with. getView reuses cells through a ViewHolder kept in the view tag.
 */
package com.pelbevik.cn.health.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.health.bean.RunMapMemuItemBean;

import java.util.ArrayList;
import java.util.List;

public class RunEndGridAdapter extends BaseAdapter {

    /**
     * Starts empty. The two-argument constructor replaces it with the caller's list, which may be
     * null, so add and addAll create a fresh list before appending.
     */
    private List<RunMapMemuItemBean> mlist = new ArrayList<>();
    private Context mContext;
    private boolean isShare=false;

    public RunEndGridAdapter(Context mContext) {
        this.mContext = mContext;
    }


    public RunEndGridAdapter(Context mContext, List<RunMapMemuItemBean> mlist) {
        this.mContext = mContext;
        // Keeps the caller's reference rather than a copy, so later edits to that list show up
        // here after a refresh.
        this.mlist = mlist;
    }

    public void setShare(boolean share) {
        isShare = share;
        notifyDataSetChanged();
    }

    public void add(RunMapMemuItemBean item) {
        if (mlist == null) {
            mlist = new ArrayList<>();
        }
        mlist.add(item);
        notifyDataSetChanged();
    }

    public void addAll(List<RunMapMemuItemBean> items) {
        if (mlist == null) {
            mlist = new ArrayList<>();
        }
        mlist.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so callers that change it must call notifyDataSetChanged themselves
     * for the grid to follow.
     */
    public List<RunMapMemuItemBean> getMlist(){
        return mlist;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_run_end_grid, null);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_unit = (TextView) convertView.findViewById(R.id.tv_unit);
            // Captured once per inflated cell, so that a recycled cell tinted for sharing can be
            // returned to its layout colours.
            holder.nameColors = holder.tv_name.getTextColors();
            holder.unitColors = holder.tv_unit.getTextColors();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The share colour is applied while isShare is true; otherwise the inflated colours are restored.
        if (isShare) {
            holder.tv_name.setTextColor(mContext.getColor(R.color.c_4));
            holder.tv_unit.setTextColor(mContext.getColor(R.color.c_4));
        } else {
            holder.tv_name.setTextColor(holder.nameColors);
            holder.tv_unit.setTextColor(holder.unitColors);
        }

        // A value equal to the text "null" is shown as "--"; any other value is shown unchanged.
        holder.tv_name.setText(mlist.get(position).value.equals("null")?"--":mlist.get(position).value);

        holder.tv_unit.setText(mlist.get(position).explain);
        return convertView;
    }

    class ViewHolder {
        public TextView tv_name;
        public TextView tv_unit;
        public ColorStateList nameColors;
        public ColorStateList unitColors;
    }
}
