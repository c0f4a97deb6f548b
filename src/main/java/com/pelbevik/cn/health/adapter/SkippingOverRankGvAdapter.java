/*
 * Fills a grid of ranking cells from SportRankItemBean entries, each showing an avatar loaded
 * through ImageUtil, a username and a total distance. Items are only ever appended, through add or
 * addAll, and each append refreshes the grid. getView reuses cells through a ViewHolder stored in
 * the view tag.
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
import com.pelbevik.cn.health.bean.SportRankItemBean;
import com.pelbevik.cn.util.glideimg.ImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class SkippingOverRankGvAdapter extends BaseAdapter {

    private List<SportRankItemBean> mlist = new ArrayList<>();
    private Context mContext;

    public SkippingOverRankGvAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void add(SportRankItemBean item) {
        mlist.add(item);
        notifyDataSetChanged();
    }

    public void addAll(List<SportRankItemBean> items) {
        // A null list is ignored without a refresh. An empty list still triggers one.
        if (items == null){
            return;
        }
        mlist.addAll(items);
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
        // Ids are just positions, so they change when items shift.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_skipping_over_rank, null);
            holder.iv_head = (CircleImageView) convertView.findViewById(R.id.iv_head);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_ditance = (TextView) convertView.findViewById(R.id.tv_ditance);
            holder.iv_rank = (ImageView) convertView.findViewById(R.id.iv_rank);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ImageUtil.imageLoader.load(mlist.get(position).head, holder.iv_head);
        // Concatenating with an empty string turns any username into text, including a null one.
        holder.tv_name.setText(""+mlist.get(position).username);
        // Divides distanceSum by 1000 and appends "Km". For example, 5230 gives "5.23Km" and 5000
        // gives "5.0Km", because the double is printed without fixed formatting.
        holder.tv_ditance.setText(mlist.get(position).distanceSum / 1000.0 + "Km");
        return convertView;
    }

    class ViewHolder {
        public CircleImageView iv_head;
        public TextView tv_name;
        public TextView tv_ditance;
        public ImageView iv_rank;
    }
}
