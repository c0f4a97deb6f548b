/*
 * Backs a grid of training-detail cells: callers append TrainDetailsItemBean entries with add or
 * addAll, each of which refreshes the grid, and getView turns the bean at a position into a cell
 * showing its icon as background, its content and its explain text. Cells are recycled through a
 * ViewHolder stored as the view's tag, so the three child lookups happen only when a cell is first
 * inflated.
 */
package com.pelbevik.cn.health.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.health.bean.TrainDetailsItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * GridView的适配器
 */
public class TrainDetailsGvAdapter extends BaseAdapter {

    /**
     * Rows in display order; getCount and getView index straight into this list, so a grid
     * position is always an index here.
     */
    private List<TrainDetailsItemBean> mlist = new ArrayList<>();


    private Context mContext;

    public TrainDetailsGvAdapter(Context mContext) {
        this.mContext = mContext;
    }


    public void add(TrainDetailsItemBean bean) {
        mlist.add(bean);
        this.notifyDataSetChanged();
    }


    public void addAll(List<TrainDetailsItemBean> list) {
        // A null list returns early, so no rows are added and no refresh is triggered.
        if (list == null) return;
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
        // The position doubles as the id, so ids stay stable only while rows are appended at the
        // end.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with no parent, so the inflater does not apply the layout root's layout
            // parameters.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_train_details_gv, null);
            holder.iv_bg = (ImageView) convertView.findViewById(R.id.iv_bg);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_name_1 = (TextView) convertView.findViewById(R.id.tv_name_1);
            convertView.setTag(holder);
        } else {
            // A recycled cell already carries its holder; every child view is set again below, so
            // no value leaks from the row the cell showed before.
            holder = (ViewHolder) convertView.getTag();
        }




        holder.iv_bg.setBackgroundResource(mlist.get(position).icon);
        // Null or empty content shows the placeholder "--"; for example content "" gives "--"
        // while "45" is shown as is.
        if(TextUtils.isEmpty(mlist.get(position).content)||mlist.get(position).content==null){
            holder.tv_name.setText("--");
        }else{
            holder.tv_name.setText(""+mlist.get(position).content);
        }

        // Concatenating with "" turns a null explain into the text "null" instead of throwing.
        holder.tv_name_1.setText(""+mlist.get(position).explain);

        return convertView;
    }


    class ViewHolder {
        public TextView tv_name;
        public TextView tv_name_1;
        public ImageView  iv_bg;
    }
}
