/*
 * Feeds a grid of label group names, each cell showing groupName with a line beneath it that is
 * visible only for the selected position. Items are appended through add or addAll, and
 * setSelectPosition moves the highlight; each of these calls notifyDataSetChanged so the grid
 * redraws.
 */
package com.pelbevik.cn.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.find.bean.DiscoverLabelGroupBean;

import java.util.ArrayList;
import java.util.List;

public class PerasonalityLabelHrGridAdapter extends BaseAdapter {

	private List<DiscoverLabelGroupBean.DataBean> mlist = new ArrayList<>();
	private Context mContext;
	/**
	 * Index of the highlighted cell; starting at 0 means the first group is marked before any
	 * selection is made.
	 */
	private int selectPosition = 0;
	
	public PerasonalityLabelHrGridAdapter(Context context) {
		this.mContext = context;
	}

	public void setSelectPosition(int position) {
		selectPosition = position;
		notifyDataSetChanged();
	}

	public List<DiscoverLabelGroupBean.DataBean> getMList() {
		return mlist;
	}

	public void add(DiscoverLabelGroupBean.DataBean item) {
		mlist.add(item);
		notifyDataSetChanged();
	}

	public void addAll(List<DiscoverLabelGroupBean.DataBean> list) {
		mlist.addAll(list);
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
		ViewHolder mHolder;
		View mView;
		// Cells are reused: a new view is inflated and its child views cached in a ViewHolder tag
		// only when no convertView is offered, otherwise the cached holder is read back from the
		// tag.
		if (convertView == null) {
			mHolder = new ViewHolder();
			mView = LayoutInflater.from(mContext).inflate(
					R.layout.item_perasonality_label_hr_grid, null);
			mHolder.ll_item = (LinearLayout) mView.findViewById(R.id.ll_item);
			mHolder.tv_name = (TextView) mView.findViewById(R.id.tv_name);
			mHolder.vw_line = mView.findViewById(R.id.vw_line);
			mView.setTag(mHolder);
		} else {
			mView = convertView;
			mHolder = (ViewHolder) mView.getTag();
		}

		if (position == selectPosition) {
			mHolder.vw_line.setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE rather than GONE keeps the line's space, so cell heights stay the same
			// whether or not a cell is selected.
			mHolder.vw_line.setVisibility(View.INVISIBLE);
		}

		mHolder.tv_name.setText(""+mlist.get(position).groupName);
		
		return mView;
	}

	class ViewHolder {
		public LinearLayout ll_item;
		public TextView tv_name;
		public View vw_line;
	}

}
