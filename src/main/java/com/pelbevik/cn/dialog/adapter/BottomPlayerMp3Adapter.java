/*
 * Shows MusicModeItemBean tracks in a ListView, reusing recycled rows and refilling name and
 * length on each bind. One selected position, 0 until set, drives the row state. That row's name
 * is marked selected and its play icon shown. setSelectPosition redraws every row at once.
 */
package com.pelbevik.cn.dialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.health.localBean.MusicModeItemBean;

import java.util.List;

/**
 * Track rows (name and length) of the meditation player sheet; the selected row is marked.
 */
public class BottomPlayerMp3Adapter extends BaseAdapter {
    private final Context context;
    private final List<MusicModeItemBean> mList;
    /**
     * Not checked against the list; a value outside 0 to count-1 leaves no row marked.
     */
    private int selectPosition;

    public BottomPlayerMp3Adapter(Context context, List<MusicModeItemBean> list) {
        this.context = context;
        this.mList = list;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public MusicModeItemBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bottom_player_mp3, parent, false);
        }
        MusicModeItemBean bean = getItem(position);
        TextView tvName = convertView.findViewById(R.id.tv_name);
        tvName.setText(bean.name);
        // Set on every bind, true or false, because a recycled view may still carry the state of
        // the row it showed before.
        tvName.setSelected(position == selectPosition);
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(bean.musicTime);
        // INVISIBLE rather than GONE keeps the icon's space, so unselected rows keep the same
        // layout as the selected one.
        convertView.findViewById(R.id.iv_bofang).setVisibility(position == selectPosition ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }
}
