/*
 * Shows VIP levels in a grid, each cell with an icon, a level label and its growth-value
 * threshold. setVipCode marks how many levels are reached. Cells up to that index load the level's
 * own icon from its ico field, and later cells show a local rank drawable that getIcon picks from
 * the cell's one-based position. add and addAll append and refresh.
 */
package com.pelbevik.cn.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.my.bean.VipLevelPageItemBean;
import com.pelbevik.cn.util.glideimg.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderRankAllGridAdapter extends BaseAdapter {
    private Context mContext;

    private List<VipLevelPageItemBean> mlist = new ArrayList<>();
    /**
     * Index of the last reached cell; -1 means none is reached, so every cell uses a local
     * drawable.
     */
    private int vipCode = -1;

    /**
     * Stores the code minus one when it is positive, turning a one-based level into a cell index:
     * vipCode 3 becomes 2, so cells 0 to 2 show loaded icons. 0 and negative values are stored
     * unchanged.
     */
    public void setVipCode(int vipCode) {
        this.vipCode = vipCode;
        if (vipCode > 0) {
            this.vipCode = vipCode - 1;
        }
        notifyDataSetChanged();
    }

    public void add(VipLevelPageItemBean userBean) {
        mlist.add(userBean);
        notifyDataSetChanged();
    }

    public void addAll(List<VipLevelPageItemBean> mlistt) {
        mlist.addAll(mlistt);
        notifyDataSetChanged();
    }

    public OrderRankAllGridAdapter(Context context) {
        mContext = context;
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_order_rank_all_grid, null);
            holder.img = convertView.findViewById(R.id.img);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_name_1 = convertView.findViewById(R.id.tv_name_1);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (position <= vipCode) {
            // Clears any local drawable left in a recycled cell so it does not sit behind the
            // loaded icon.
            holder.img.setBackgroundResource(0);
            ImageUtil.imageLoader.load(mlist.get(position).ico, holder.img);
        } else {
            // A null source clears the picture and drops a load still under way for this cell.
            ImageUtil.imageLoader.load(null, holder.img);
            // Passes the one-based position, so cell 3 asks for type 4 and gets icon_rank_4.
            holder.img.setBackgroundResource(getIcon(position + 1));
        }
        holder.tv_name.setText(mlist.get(position).levelNo);
        // Concatenating with "" turns the value into text whatever its type.
        holder.tv_name_1.setText("" + mlist.get(position).conditionGrowthValue);
        return convertView;
    }

    class ViewHolder {
        public ImageView img;
        public TextView tv_name;
        public TextView tv_name_1;
    }

    /**
     * Types 3 to 10 map to their own drawables; any other value, such as 1 for the first cell or
     * 11 and above, falls back to icon_rank_2.
     */
    private int getIcon(int type) {
        int icon = R.drawable.icon_rank_2;

        switch (type) {
            case 3:
                icon = R.drawable.icon_rank_3;
                break;
            case 4:
                icon = R.drawable.icon_rank_4;
                break;
            case 5:
                icon = R.drawable.icon_rank_5;
                break;
            case 6:
                icon = R.drawable.icon_rank_6;
                break;
            case 7:
                icon = R.drawable.icon_rank_7;
                break;
            case 8:
                icon = R.drawable.icon_rank_8;
                break;
            case 9:
                icon = R.drawable.icon_rank_9;
                break;
            case 10:
                icon = R.drawable.icon_rank_10;
                break;
        }
        return icon;
    }
}
