/*
 * Backs a grid of goal options, each showing a bean's content text and, when present, its explain
 * text beneath it. One index is held as the current selection. Both text views of the selected
 * cell are drawn with a two-colour gradient, and every other cell is drawn in flat grey. Adding
 * beans or changing the selection triggers a redraw of all cells, which then re-reads the list and
 * the selected index.
 */
package com.pelbevik.cn.plan.adapter;

import android.content.Context;
import android.text.TextUtils;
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

public class CycleSelectionGridAdapter extends BaseAdapter {

    private final List<GoalDistanceBean> mlist = new ArrayList<>();
    /**
     * -1 means nothing is highlighted, because positions handed to getView start at 0 and never
     * match it.
     */
    private int selectPositon = -1;

    private final Context mContext;

    public CycleSelectionGridAdapter(Context context) {
        this.mContext = context;
    }


    /**
     * The index is stored without a range check, so any value outside 0..count-1 leaves every cell
     * grey.
     */
    public void setSelectPositon(int positon) {
        this.selectPositon = positon;
        notifyDataSetChanged();
    }

    public int getSelectPositon() {
        return selectPositon;
    }

    public void add(GoalDistanceBean mStringList) {
        mlist.add(mStringList);
        notifyDataSetChanged();
    }

    /**
     * Beans are appended after any already held; nothing in this class ever empties the list, so
     * calling this twice with the same list shows each option twice.
     */
    public void addAll(List<GoalDistanceBean> mStringList) {
        mlist.addAll(mStringList);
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_cycle_selection_grid, null);
            holder.ll_bg = (LinearLayout) convertView.findViewById(R.id.ll_bg);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_name_1 = (TextView) convertView.findViewById(R.id.tv_name_1);
            convertView.setTag(holder);
        } else {
            // A recycled cell still carries the colours and visibility of the row it showed
            // before, which is why the code below sets both for every row.
            holder = (ViewHolder) convertView.getTag();
        }


        // 选中项显示渐变色，其余为灰色
        if (position == selectPositon) {
            TextViewUtil.setTextColorGradientLeftToRight(holder.tv_name,R.color.c_7BDEC2,R.color.c_1194E6);
            TextViewUtil.setTextColorGradientLeftToRight(holder.tv_name_1,R.color.c_7BDEC2,R.color.c_1194E6);
        } else {
            // Passing the same colour for both gradient ends gives a flat grey fill instead of a
            // gradient.
            TextViewUtil.setTextColorGradientLeftToRight(holder.tv_name,R.color.c_E5E5E5,R.color.c_E5E5E5);
            TextViewUtil.setTextColorGradientLeftToRight(holder.tv_name_1,R.color.c_E5E5E5,R.color.c_E5E5E5);

        }
        holder.tv_name.setText(mlist.get(position).content);

        // Both null and empty explain text hide the second line, so the cell shows only the
        // content text.
        if (TextUtils.isEmpty(mlist.get(position).explain)){
            holder.tv_name_1.setVisibility(View.GONE);
        }else {
            holder.tv_name_1.setVisibility(View.VISIBLE);
            holder.tv_name_1.setText(mlist.get(position).explain);
        }

        return convertView;
    }

    class ViewHolder {
        public LinearLayout ll_bg;
        public TextView tv_name;
        public TextView tv_name_1;
    }
}
