/*
 * Feeds BleInfoBottomItemBean tiles into a grid; beans are appended through add and addAll, and
 * each tile's content is formatted by its type code. Type 0 content is divided by 1000 before
 * formatting. Type 1 is a time count shown in its largest non-zero unit among the first three
 * parts returned by DateUtils.getTimeConversion. Other types are shown as given. Views are
 * recycled through a ViewHolder held as the view tag, and the first four positions get fixed title
 * colours.
 */
package com.pelbevik.cn.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.health.util.DecimalFormatUtil;
import com.pelbevik.cn.home.bean.BleInfoBottomItemBean;
import com.pelbevik.cn.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 运动、看护中间信息展示GridAdapter
 */
public class BleInfoBottomGridAdapter extends BaseAdapter {
    private Context mContext;
    private List<BleInfoBottomItemBean> mlist = new ArrayList<>();
    private int sportModeType = 0;

    public void setSportModeType(int sportModeType) {
        this.sportModeType = sportModeType;
    }

    public BleInfoBottomGridAdapter(Context mContext) {
        super();
        this.mContext = mContext;
    }

    /**
     * Appends rather than replaces, so repeated calls grow the grid; the list must not be null.
     */
    public void addAll(List<BleInfoBottomItemBean> mList) {
        this.mlist.addAll(mList);
        this.notifyDataSetChanged();
    }

    public void add(BleInfoBottomItemBean mItem) {
        this.mlist.add(mItem);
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

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A view is inflated only when none is offered for recycling, and its holder is cached as
        // the tag so later binds skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_bleinfo_bottom_grid, null);
            holder.img = (ImageView) convertView.findViewById(R.id.img);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_info = (TextView) convertView.findViewById(R.id.tv_info);
            holder.tv_danwei = (TextView) convertView.findViewById(R.id.tv_danwei);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.img.setBackgroundResource(mlist.get(position).icon);
        holder.tv_name.setText(mlist.get(position).title);

        // An empty unit clears the label, so a recycled view does not keep the unit of an earlier
        // tile.
        if (TextUtils.isEmpty(mlist.get(position).unit)) {
            holder.tv_danwei.setText("");
        } else {
            holder.tv_danwei.setText(mlist.get(position).unit);
        }

        if (TextUtils.isEmpty(mlist.get(position).content)) {
            holder.tv_info.setText("");
        } else {
            // For example, content "2500" passes 2.5 to DecimalFormatUtil. Non-numeric content
            // throws NumberFormatException, which is caught, and tv_info is then left unchanged.
            if (mlist.get(position).type == 0) {
                try {
                    holder.tv_info.setText(DecimalFormatUtil.getDecimalFormat(Double.parseDouble(mlist.get(position).content) / 1000d));
                } catch (Exception e) {

                }
            } else if (mlist.get(position).type == 1) {
                try {
                    // The content is parsed as a double and truncated, so "90.7" gives 90. The
                    // first non-zero part among indexes 0, 1 and 2 is shown with R.string.xiaoshi,
                    // fen or miao as its unit, replacing the unit set above. If all three parts
                    // are zero, part 2 is shown; with fewer than three parts, both labels are left
                    // as they were.
                    List<Integer> intervalTime = DateUtils.getTimeConversion((int) Double.parseDouble(mlist.get(position).content));
                    if (intervalTime.size() > 2) {
                        if (intervalTime.get(0) > 0) {
                            holder.tv_info.setText(intervalTime.get(0) + "");
                            holder.tv_danwei.setText(mContext.getResources().getString(R.string.xiaoshi));
                        } else if (intervalTime.get(1) > 0) {
                            holder.tv_info.setText(intervalTime.get(1) + "");
                            holder.tv_danwei.setText(mContext.getResources().getString(R.string.fen));
                        } else {
                            holder.tv_info.setText(intervalTime.get(2) + "");
                            holder.tv_danwei.setText(mContext.getResources().getString(R.string.miao));
                        }
                    }
                } catch (Exception e) {

                }
            } else {
                holder.tv_info.setText(mlist.get(position).content);
            }
        }

        // Positions 0 and 3 share a colour; from position 4 on no colour is set, so a recycled
        // view keeps whatever colour it had.
        if (position == 0) {
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.c_678BF8));
        } else if (position == 1) {
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.c_02D6C9));
        } else if (position == 2) {
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.c_5FC391));
        } else if (position == 3) {
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.c_678BF8));
        }
        return convertView;
    }

    class ViewHolder {
        public ImageView img;
        public TextView tv_name;
        public TextView tv_info;
        public TextView tv_danwei;
    }
}
