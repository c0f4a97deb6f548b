/*
 * Backs a single-select grid of GoalDistanceBean labels. One index, selectPositon, marks the
 * highlighted cell; it is set directly by setSelectPositon, read back by getSelectPositon, or
 * found by setMotorAidVlaue matching a value to a bean's content. Every change and every add
 * refreshes the grid, and getView compares each position with that index to pick selected or plain
 * colours.
 */
package com.pelbevik.cn.health.adapter.newadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.health.bean.GoalDistanceBean;
import com.pelbevik.cn.util.text.TextViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * GridView的适配器
 */
public class NewGoalDistanceGridAdapter extends BaseAdapter {

    private List<GoalDistanceBean> mlist = new ArrayList<>();


    private Context mContext;
    /**
     * -1 matches no position, so nothing is highlighted until a selection is made; any value at or
     * beyond the row count likewise highlights nothing.
     */
    private int selectPositon = -1;
    private String motorAidVlaue="";

    public NewGoalDistanceGridAdapter(Context mContext) {
        this.mContext = mContext;
    }


    /**
     * Call after rows are added: with an empty list it only stores the value and returns, so no
     * index is found. For example, rows "5" and "10" with value "10" select index 1.
     */
    public void setMotorAidVlaue(String motorAidVlaue) {
        this.motorAidVlaue = motorAidVlaue;
        if(mlist==null||mlist.size()==0)return;
        // The first equal content wins; if none matches, the previous selection stays.
        for (int i=0;i<mlist.size();i++){
            if(motorAidVlaue.equals(mlist.get(i).content)){
                selectPositon=i;
                break;
            }
        }
        notifyDataSetChanged();
    }


    /**
     * No range check is done; any int is stored and only compared with positions in getView.
     */
    public void setSelectPositon(int selectPositon) {
        this.selectPositon = selectPositon;
        notifyDataSetChanged();
    }


    /**
     * Returns -1 while nothing has been chosen, which callers can test before indexing the rows.
     */
    public int getSelectPositon() {
        return selectPositon;
    }


    public void add(GoalDistanceBean bean) {
        mlist.add(bean);
        this.notifyDataSetChanged();
    }


    public void addAll(List<GoalDistanceBean> list) {
        mlist.addAll(list);
        this.notifyDataSetChanged();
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_goal_distance_grid_new, null);
            holder.ll_bg = (LinearLayout) convertView.findViewById(R.id.ll_bg);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_name_1 = (TextView) convertView.findViewById(R.id.tv_name_1);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_name.setText(mlist.get(position).content);

        // Only the one matching position gets the selected colours; every other cell is reset,
        // since a recycled cell may still show an earlier selection.
        if (position == selectPositon) {
            holder.tv_name_1.setTextColor(mContext.getColor(R.color.c_3CCDD2));
            TextViewUtil.setTextColorGradientLeftToRight(holder.tv_name,R.color.c_7BDEC2,R.color.c_1194E6);
        } else {
            TextViewUtil.setTextColorGradientLeftToRight(holder.tv_name,R.color.c_E5E5E5,R.color.c_E5E5E5);
            holder.tv_name_1.setTextColor(mContext.getColor(R.color.c_8D909A));
        }
        return convertView;
    }


    class ViewHolder {
        public TextView tv_name;
        public TextView tv_name_1;
        public LinearLayout ll_bg;
    }
}
