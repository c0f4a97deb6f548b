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
 * The cell count equals the number of strings added.
 */
public class SkippingOverResultGvAdapter extends BaseAdapter {

    private List<String> mlist = new ArrayList<>();
    private Context mContext;

    public SkippingOverResultGvAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Each call refreshes the whole grid. There is no bulk add.
     */
    public void add(String item) {
        mlist.add(item);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        // Always returns null.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The holder is created only when a fresh view is inflated and stored as its tag. Recycled
        // views return the same holder.
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating with a null parent drops the root layout params from the XML.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_skipping_over_result, null);
            holder.ll_bg = (LinearLayout) convertView.findViewById(R.id.ll_bg);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_name_1 = (TextView) convertView.findViewById(R.id.tv_name_1);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        return convertView;
    }

    class ViewHolder {
        public LinearLayout ll_bg;
        public TextView tv_name;
        public TextView tv_name_1;
    }
}
