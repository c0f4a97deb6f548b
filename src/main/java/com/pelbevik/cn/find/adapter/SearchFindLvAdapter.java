/*
 * Feeds a ListView with FindItemBean entries, showing each entry's content with keyWord
 * highlighted in color c_3CCDD2 through SpannableStringUtil. Rows are recycled via convertView
 * with a ViewHolder stored in the view's tag. setKeyWord only stores the word, so visible rows
 * pick it up only after notifyDataSetChanged, which add calls.
 */
package com.pelbevik.cn.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.find.bean.FindItemBean;
import com.pelbevik.cn.util.SpannableStringUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchFindLvAdapter extends BaseAdapter {
    private Context mContext;
    private List<FindItemBean> mlist = new ArrayList<FindItemBean>();
    private String keyWord = "";

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public SearchFindLvAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public SearchFindLvAdapter(Context mContext, List<FindItemBean> mlist) {
        this.mContext = mContext;
        // Keeps the caller's list as the backing list, so add appends to that same list.
        this.mlist = mlist;
    }

    public void add(FindItemBean b) {
        mlist.add(b);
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
        ViewHolder holder;
        // A new row is inflated only when there is nothing to recycle; later calls reuse the
        // holder kept in the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_search_find_lv, null);
            holder.tv_item = convertView.findViewById(R.id.tv_item);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Each bind sets the text again, so a recycled row never keeps the previous entry's
        // highlighted content.
        holder.tv_item.setText(SpannableStringUtil.keyWordsColor(mContext, keyWord, mlist.get(position).content, R.color.c_3CCDD2));
        return convertView;
    }

    class ViewHolder {
        public TextView tv_item;
    }
}
