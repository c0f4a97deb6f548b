/*
 * Backs a multi-select grid of GoalDistanceBean labels. setSelectPositon toggles a position in a
 * list of selected positions kept as decimal strings, getPositonList hands that list to callers,
 * and getView colours each cell by whether its position is in that list. setMotorAidVlaue matches
 * a value against each bean's content and records the first matching index.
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

public class MixedSwimDialogAdapter extends BaseAdapter {

    private List<GoalDistanceBean> mlist = new ArrayList<>();


    private Context mContext;
    /**
     * Starts at -1 and changes only when setMotorAidVlaue finds a bean whose content equals the
     * given value.
     */
    private int selectPositon = -1;
    /**
     * Selected positions stored as strings such as "3"; because remove is called with a String, it
     * removes that entry by equality rather than the element at an index.
     */
    private List<String> positonList=new ArrayList<>();
    private String motorAidVlaue="";

    public MixedSwimDialogAdapter(Context mContext) {
        this.mContext = mContext;
    }


    /**
     * The argument must be non-null once rows exist, since equals is called on it; with no rows it
     * stores the value and returns without a refresh.
     */
    public void setMotorAidVlaue(String motorAidVlaue) {
        this.motorAidVlaue = motorAidVlaue;
        if(mlist==null||mlist.size()==0)return;
        // Scans from index 0 and stops at the first match, so with duplicate contents the lowest
        // index wins; no match leaves selectPositon unchanged but still refreshes.
        for (int i=0;i<mlist.size();i++){
            if(motorAidVlaue.equals(mlist.get(i).content)){
                selectPositon=i;
                break;
            }
        }
        notifyDataSetChanged();
    }

    public List<String> getPositonList(){
        // Returns the live list itself, so a caller's edits change which cells getView highlights
        // and what later toggles do.
        return positonList;
    }
    /**
     * Toggles a position: calling with 2 adds "2", calling with 2 again removes it and the cell
     * goes back to unselected colours.
     */
    public void setSelectPositon(int position){
        if(positonList.contains(""+position)){
            positonList.remove(""+position);
        }else{
            positonList.add(""+position);
        }
        notifyDataSetChanged();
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

        // Both branches set both text views, which matters because a recycled cell may still carry
        // the other state's colours.
        if(positonList.contains(""+position)){
            holder.tv_name_1.setTextColor(mContext.getColor(R.color.c_3CCDD2));
            TextViewUtil.setTextColorGradientLeftToRight(holder.tv_name,R.color.c_7BDEC2,R.color.c_1194E6);
        }else{
            // The same colour resource at both gradient ends gives unselected names a flat colour.
            TextViewUtil.setTextColorGradientLeftToRight(holder.tv_name,R.color.c_E5E5E5,R.color.c_E5E5E5);
            holder.tv_name_1.setTextColor(mContext.getColor(R.color.c_8D909A));
        }

        // Content is set on every call so a recycled cell never keeps another row's label.
        holder.tv_name.setText(mlist.get(position).content);


        return convertView;
    }


    class ViewHolder {
        public TextView tv_name;
        public TextView tv_name_1;
        public LinearLayout ll_bg;
    }
}
