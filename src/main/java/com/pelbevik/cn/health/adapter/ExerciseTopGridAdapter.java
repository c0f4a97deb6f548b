/*
 * Backs a grid of exercise entries, one cell per ExerciseTopGridItemBean showing its name and
 * icon. Items are only appended, through add, which refreshes the grid. getView reuses cells by
 * keeping a ViewHolder in each inflated view's tag.
 */
package com.pelbevik.cn.health.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.health.bean.ExerciseTopGridItemBean;

import java.util.ArrayList;
import java.util.List;

public class ExerciseTopGridAdapter extends BaseAdapter {
    private Context mContext;

    private List<ExerciseTopGridItemBean> mlist = new ArrayList<>();

    public ExerciseTopGridAdapter(Context mContext) {
        this.mContext = mContext;
    }


    public void add(ExerciseTopGridItemBean item) {
        mlist.add(item);
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {

        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        // Always null, so getItemAtPosition on a view using this adapter returns null.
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
            // Inflated with no parent, so layout_ attributes on the item's root are not applied by
            // the inflater.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_exercise_top_grid, null);
            holder.img = (ImageView) convertView.findViewById(R.id.img);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            // A recycled view already carries its holder, so findViewById runs once per created
            // cell.
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(mlist.get(position).name);
        // icon is a drawable resource id, applied as the image view's background rather than its
        // image source.
        holder.img.setBackgroundResource(mlist.get(position).icon);
        return convertView;
    }

    class ViewHolder {
        public ImageView img;
        public TextView tv_name;
    }
}
