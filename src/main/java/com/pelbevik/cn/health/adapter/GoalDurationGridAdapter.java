/*
 * Drives a grid of plain duration strings with at most one highlighted cell, tracked in
 * selectPositon. The highlight is set directly by index or by setMotorAidVlaue, which matches a
 * string against the list, and each change refreshes the grid. getView reuses cells through a
 * tagged ViewHolder and paints the selected one with the accent drawable and colour.
 */
package com.pelbevik.cn.health.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbevik.cn.R;

import java.util.ArrayList;
import java.util.List;

/**
 *  跑步设置目标条件下的时长选择
 * */

public class GoalDurationGridAdapter extends BaseAdapter {
    private Context mContext;

    private List<String> mlist = new ArrayList<>();

    /**
     * -1 leaves every cell unhighlighted, as positions start at 0.
     */
    private int selectPositon = -1;

    public GoalDurationGridAdapter(Context mContext) {
        this.mContext = mContext;
    }


    /**
     * The value is not stored, so on an empty list the call does nothing and has to be repeated
     * after addAll. The first equal entry is selected: entries 30, 60 with value 60 give 1. No
     * match keeps the old selection, and a null value throws once the list has items.
     */
    public void setMotorAidVlaue(String value) {
        if (mlist == null || mlist.size() == 0) {
            return;
        }
        for (int i = 0; i < mlist.size(); i++) {
            if (value.equals(mlist.get(i))) {
                selectPositon = i;
                break;
            }
        }
        notifyDataSetChanged();
    }

    public void setSelectPositon(int selectPositon) {
        this.selectPositon = selectPositon;
        notifyDataSetChanged();
    }

    public void add(String item) {
        mlist.add(item);
        notifyDataSetChanged();
    }

    public void addAll(List<String> list) {
        mlist.addAll(list);
        notifyDataSetChanged();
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
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_goal_duration_grid, null);
            holder.ll_bg = (LinearLayout) convertView.findViewById(R.id.ll_bg);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Each branch sets both background and text colour, so a recycled cell never carries over
        // the previous highlight.
        if (position == selectPositon) {
            holder.ll_bg.setBackgroundResource(R.drawable.shape_c3ccdd2_stoke_10);
            holder.tv_name.setTextColor(mContext.getColor(R.color.c_3CCDD2));
        } else {
            holder.ll_bg.setBackgroundResource(R.drawable.shape_ffffff_10);
            holder.tv_name.setTextColor(mContext.getColor(R.color.c_232732_n));
        }
        holder.tv_name.setText(mlist.get(position));
        return convertView;
    }

    class ViewHolder {
        public LinearLayout ll_bg;
        public TextView tv_name;

    }
}
