/*
 * Backs a single-choice list of plain strings in which a check image shows only on the row at
 * selectPosition. setSelectPosition changes that index and redraws, and rows are appended with add
 * or addAll.
 */
package com.pelbevik.cn.health.adapter.newadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelbevik.cn.R;

import java.util.ArrayList;
import java.util.List;

public class VoicePromptFrequencyAdapter extends BaseAdapter {

    private List<String> mlist = new ArrayList<>();
    private Context mContext;
    /**
     * Starts at 0, so the first row is checked before any choice is made; the field is public, and
     * writing it directly skips the refresh that setSelectPosition triggers.
     */
    public int selectPosition=0;

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    public VoicePromptFrequencyAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void add(String s) {
        mlist.add(s);
        notifyDataSetChanged();
    }

    public void addAll(List<String> list)
    {
        // A null list returns early with no rows added and no refresh.
        if(list == null){
            return;
        }
        mlist.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            // Inflated with no parent, so a new row is built only when no recycled view is passed
            // in.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_voice_prompt_frequency, null);
            viewHolder.img = (ImageView) view.findViewById(R.id.img_dui);
            viewHolder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        viewHolder.tv_name.setText("" + mlist.get(i));

        // Each row sets the image visibility both ways, so a recycled row that was checked becomes
        // unchecked when another position is selected.
        if (selectPosition == i) {
            viewHolder.img.setVisibility(View.VISIBLE);
        } else {
            viewHolder.img.setVisibility(View.GONE);
        }

        return view;
    }

    class ViewHolder {
        public TextView tv_name;
        public ImageView img;
    }
}
