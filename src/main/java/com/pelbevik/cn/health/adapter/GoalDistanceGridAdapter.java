/*
 * Drives a grid of GoalDistanceBean choices in which at most one cell is highlighted. The
 * highlighted index lives in selectPositon and can be set directly or by matching a content string
 * in setMotorAidVlaue. getView paints the matching cell with the accent drawable and colours and
 * every other cell with the plain ones. It shows the explain line only when that line has text.
 */
package com.pelbevik.cn.health.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.health.bean.GoalDistanceBean;

import java.util.ArrayList;
import java.util.List;

public class GoalDistanceGridAdapter extends BaseAdapter {
    private Context mContext;

    private List<GoalDistanceBean> mlist = new ArrayList<>();

    /**
     * -1 means no cell is highlighted, since getView never receives a negative position.
     */
    private int selectPositon = -1;

    private String motorAidVlaue = "";

    public GoalDistanceGridAdapter(Context mContext) {
        this.mContext = mContext;
    }


    /**
     * Call after the items are added: on an empty list it returns before scanning, and add or
     * addAll never rescan the stored motorAidVlaue. The first item whose content equals value
     * wins, so contents A, B, B with value B give 1; with no match the previous selection stays.
     * value must be non-null once the list has items, since equals is called on it.
     */
    public void setMotorAidVlaue(String value) {
        this.motorAidVlaue = value;
        if (mlist == null || mlist.size() == 0) {
            return;
        }
        for (int i = 0; i < mlist.size(); i++) {
            if (motorAidVlaue.equals(mlist.get(i).content)) {
                selectPositon = i;
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Any int is accepted; a value outside 0 to count minus one highlights nothing.
     */
    public void setSelectPositon(int selectPositon) {
        this.selectPositon = selectPositon;
        notifyDataSetChanged();
    }

    public void add(GoalDistanceBean item) {
        mlist.add(item);
        notifyDataSetChanged();
    }

    public void addAll(List<GoalDistanceBean> list) {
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_goal_distance_grid, null);
            holder.ll_bg = (LinearLayout) convertView.findViewById(R.id.ll_bg);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_name_1 = (TextView) convertView.findViewById(R.id.tv_name_1);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both branches set the background and both text colours because cells are recycled;
        // leaving one out would let a reused cell keep the previous cell's look.
        if (position == selectPositon) {
            holder.ll_bg.setBackgroundResource(R.drawable.shape_c3ccdd2_stoke_10);
            holder.tv_name.setTextColor(mContext.getColor(R.color.c_3CCDD2));
            holder.tv_name_1.setTextColor(mContext.getColor(R.color.c_3CCDD2));
        } else {
            holder.ll_bg.setBackgroundResource(R.drawable.shape_ffffff_10);
            holder.tv_name.setTextColor(mContext.getColor(R.color.c_232732_n));
            holder.tv_name_1.setTextColor(mContext.getColor(R.color.c_8D909A));
        }
        holder.tv_name.setText(mlist.get(position).content);
        // GONE rather than INVISIBLE, so a cell without explain text reserves no space for the
        // second line.
        if (TextUtils.isEmpty(mlist.get(position).explain)) {
            holder.tv_name_1.setVisibility(View.GONE);
        } else {
            holder.tv_name_1.setVisibility(View.VISIBLE);
            holder.tv_name_1.setText(mlist.get(position).explain);
        }

        return convertView;
    }

    class ViewHolder {
        public LinearLayout ll_bg;
        public TextView tv_name;
        public TextView tv_name_1;

    }
}
