/*
 * Backs a list of split rows from NewSpeedBean, showing each row's gongli, yongshi, leijiYongshi
 * and peisu plus an optional marker. addAll drops any bean whose gongli contains "<" and then
 * records whether exactly one row remains; getView uses that flag to hide the marker when there is
 * a single row. A biaoshi of "1" shows the fastest label and one background, any other non-empty
 * biaoshi shows the slowest label and another, and an empty one hides both.
 */
package com.pelbevik.cn.health.adapter.newadapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.health.bean.NewSpeedBean;

import java.util.ArrayList;
import java.util.List;

public class NewSpeedAdapter extends BaseAdapter {

    private List<NewSpeedBean> mlist = new ArrayList<>();


    private Context mContext;
    /**
     * True only when the last addAll left exactly one row; add does not update it.
     */
    private boolean isOneSize=false;
    public NewSpeedAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void add(NewSpeedBean bean) {
        mlist.add(bean);
        this.notifyDataSetChanged();
    }


    public void addAll(List<NewSpeedBean> list) {
        // A null list returns early, leaving both the rows and the flag untouched.
        if (list == null) return;
        for (int i=0;i<list.size();i++){
            // Each bean's gongli must be non-null, since contains is called on it. For example
            // gongli values "1", "2" and "<1" keep two rows.
            if(!list.get(i).gongli.contains("<")){
                mlist.add(list.get(i));
            }
        }

        // Counted over every stored row after filtering, so one earlier row plus one newly kept
        // row gives 2 and the flag becomes false.
        if(mlist.size()==1){
            isOneSize=true;
        }else{
            isOneSize=false;
        }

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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_speed_new, null);
            holder.img_bg = (ImageView) convertView.findViewById(R.id.img_bg);
            holder.tv_gongli = (TextView) convertView.findViewById(R.id.tv_gongli);
            holder.tv_yongshi = (TextView) convertView.findViewById(R.id.tv_yongshi);
            holder.tv_leiji_yongshi = (TextView) convertView.findViewById(R.id.tv_leiji_yongshi);
            holder.tv_peisu = (TextView) convertView.findViewById(R.id.tv_peisu);
            holder.tv_biaoshi = (TextView) convertView.findViewById(R.id.tv_biaoshi);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Concatenating with "" turns a null field into the text "null" instead of throwing.
        holder.tv_gongli.setText(""+mlist.get(position).gongli);
        holder.tv_yongshi.setText(""+mlist.get(position).yongshi);
        holder.tv_leiji_yongshi.setText(""+mlist.get(position).leijiYongshi);
        holder.tv_peisu.setText(""+mlist.get(position).peisu);
        // Null or empty biaoshi hides both the background image and the label, even on recycled
        // cells that showed them before.
        if(TextUtils.isEmpty(mlist.get(position).biaoshi)){
            holder.img_bg.setVisibility(View.GONE);
            holder.tv_biaoshi.setVisibility(View.GONE);
        }else{//只有一条数据的时候不显示最大最小
            // With a single row the marker image is hidden, so one row is never labelled fastest
            // or slowest by its background.
            if(!isOneSize){
                // "1" picks the fastest label and background; any other non-empty value, such as
                // "2", takes the slowest branch.
                if("1".equals(mlist.get(position).biaoshi)){
                    Log.i("---daytime", "getView: "+mlist.get(position).biaoshi);
                    holder.img_bg.setVisibility(View.VISIBLE);
                    holder.tv_biaoshi.setVisibility(View.VISIBLE);
                    holder.tv_biaoshi.setText(mContext.getString(R.string.runningdata_segment_fastest));//最快
                    holder.img_bg.setBackgroundResource(R.drawable.shape_45a94a_left_10);
                }else{
                    Log.e("---daytime", "getView: "+mlist.get(position).biaoshi);
                    holder.img_bg.setVisibility(View.VISIBLE);
                    holder.tv_biaoshi.setVisibility(View.VISIBLE);
                    holder.tv_biaoshi.setText(mContext.getString(R.string.runningdata_segment_slowest));//最慢
                    holder.img_bg.setBackgroundResource(R.drawable.shape_eb5c4e_left_10);
                }
            }else{
                holder.img_bg.setVisibility(View.GONE);
            }

        }
        return convertView;
    }


    class ViewHolder {
        public TextView tv_peisu;
        public TextView tv_gongli;
        public TextView tv_yongshi;
        public TextView tv_leiji_yongshi;
        public TextView tv_biaoshi;
        public ImageView img_bg;
    }
}
