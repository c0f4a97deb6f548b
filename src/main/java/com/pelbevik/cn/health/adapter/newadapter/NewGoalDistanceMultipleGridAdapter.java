/*
 * Backs a multi-select grid of GoalDistanceBean labels. setSelectPositon toggles a position in
 * mSelectList, stored as its decimal string, and getSelectList exposes that list; getView
 * highlights a cell when its position's string is present. Rows are appended through add or
 * addAll, each triggering a refresh, and cells reuse a ViewHolder kept as the view tag.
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

//多选
public class NewGoalDistanceMultipleGridAdapter extends BaseAdapter {

    private List<GoalDistanceBean> mlist = new ArrayList<>();
    /**
     * Holds strings like "0" and "4" in the order they were first selected, with no duplicates
     * because setSelectPositon adds a position only when it is absent.
     */
    private List<String> mSelectList = new ArrayList<>();
    private Context mContext;
    private String motorAidVlaue="";

    public NewGoalDistanceMultipleGridAdapter(Context mContext) {
        this.mContext = mContext;
    }


    /**
     * 获取已选的多个positon
     */
    public List<String> getSelectList(){
        // The live list is returned; tapping 4 then 1 yields ["4", "1"], so callers must parse
        // each entry back to an int.
        return mSelectList;
    }
    public void setSelectPositon(int position){
        if(!mSelectList.contains(""+position)){
            mSelectList.add(""+position);
        }else{
            // The argument is a String, so remove(Object) takes out the matching entry, not the
            // element at that index.
            mSelectList.remove(""+position);
        }
        notifyDataSetChanged();
    }

    public void add(GoalDistanceBean bean) {
        mlist.add(bean);
        this.notifyDataSetChanged();
    }


    public void addAll(List<GoalDistanceBean> list) {
        // Selections are held by position, and appending keeps earlier indexes unchanged, so
        // existing selections still mark the same rows.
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

        // A cell is highlighted when its position's string is in the list; the else branch resets
        // both views for recycled cells.
        if(mSelectList.contains(""+position)){
            holder.tv_name_1.setTextColor(mContext.getColor(R.color.c_3CCDD2));
            TextViewUtil.setTextColorGradientLeftToRight(holder.tv_name,R.color.c_7BDEC2,R.color.c_1194E6);
        }else{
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
