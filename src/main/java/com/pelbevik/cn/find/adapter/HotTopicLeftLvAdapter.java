/*
 * Backs a ListView of topic group names with one row, selectposition, highlighted by a visible
 * line and darker text; other rows get a hidden line and grey text. Tapping a different row moves
 * the selection, refreshes the list, then passes that group to the OnItemClickListener. Tapping
 * the row that is already selected does nothing. setSelectposition moves the highlight directly
 * and does not call the listener.
 */
package com.pelbevik.cn.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.find.bean.HotTopicLeftBean;

import java.util.ArrayList;
import java.util.List;

public class HotTopicLeftLvAdapter extends BaseAdapter {

	private Context mContext;
	private List<HotTopicLeftBean.DataBean> mlist = new ArrayList<>();
	private OnItemClickListener mOnItemClickListener;
	private int type = 1;
	/**
	 * Starts at 0, so the first row is highlighted before any tap; a value past the end of the
	 * list highlights no row.
	 */
	private int selectposition = 0;

	public HotTopicLeftLvAdapter(Context context) {
		mContext = context;
	}

	/**
	 * Every row is rebound so the old highlight is cleared and the new one is drawn.
	 */
	public void setSelectposition(int selectposition) {
		this.selectposition = selectposition;
		notifyDataSetChanged();
	}

	public void setType(int type) {
		this.type = type;
	}

	public void add(HotTopicLeftBean.DataBean data) {
		mlist.add(data);
		notifyDataSetChanged();
	}

	public void addAll(List<HotTopicLeftBean.DataBean> data) {
		mlist.addAll(data);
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_hot_topic_leftlv, null);
			viewHolder.tv_name = convertView.findViewById(R.id.tv_name);
			viewHolder.img_line = convertView.findViewById(R.id.img_line);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		viewHolder.tv_name.setText(mlist.get(position).groupName + "");
		if (position == selectposition) {
			viewHolder.img_line.setVisibility(View.VISIBLE);
			viewHolder.tv_name.setTextColor(mContext.getResources().getColor(R.color.c_3));
		} else {
			// INVISIBLE rather than GONE keeps the line's space, so the text does not shift when
			// the selection moves.
			viewHolder.img_line.setVisibility(View.INVISIBLE);
			viewHolder.tv_name.setTextColor(mContext.getResources().getColor(R.color.c_707281));
		}
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The early return avoids a needless refresh and a repeated callback for the row
				// already selected.
				if (selectposition == position) {
					return;
				}
				// The selection is updated before the listener runs, so the listener already sees
				// the new highlight.
				setSelectposition(position);
				if (mOnItemClickListener != null) {
					mOnItemClickListener.onItemClick(position, mlist.get(position));
				}
			}
		});
		return convertView;
	}

	//define interface
	public interface OnItemClickListener {
		void onItemClick(int position, HotTopicLeftBean.DataBean data);
	}


	public void setOnItemClickListener(OnItemClickListener listener) {
		this.mOnItemClickListener = listener;
	}

	class ViewHolder {
		public ImageView img_line;
		public TextView tv_name;
	}
}
