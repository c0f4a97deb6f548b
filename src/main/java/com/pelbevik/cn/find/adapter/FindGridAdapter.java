/*
 * Supplies image URLs to a grid through BaseAdapter and loads each image with a corner radius of
 * 8. Image height is set to the computed cell width when setType picks a two- or three-column
 * layout. Tapping any image opens ImageBrowseActivity with the tapped position and the whole URL
 * list. setType does not refresh the grid itself, so a new type shows only on the next getView.
 */
package com.pelbevik.cn.find.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelbevik.cn.R;
import com.pelbevik.cn.find.activity.ImageBrowseActivity;
import com.pelbevik.cn.util.ScreenUtils;
import com.pelbevik.cn.util.glideimg.ImageUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FindGridAdapter extends BaseAdapter {

	private Context mContext;
	private List<String> mlist = new ArrayList<>();
	/**
	 * Type 1 keeps the height given in the layout; only types 2 and 3 resize the image.
	 */
	private int type = 1; // 1 是 大图 ； 2 是 两个；  3 是 3个;
	private int typeWith2 = 0;
	private int typeWith3 = 0;


	public FindGridAdapter(Context context) {
		mContext = context;
		// Two-column cell size is the screen width minus 48dp, halved. Example: a 1080px screen at
		// 3x density gives (1080 − 144) / 2 = 468px.
		typeWith2 = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(48)) / 2;
		// Three-column cell size removes 56dp and divides by three: on the same screen, (1080 −
		// 168) / 3 = 304px.
		typeWith3 = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(56)) / 3;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void add(String data) {
		mlist.add(data);
		notifyDataSetChanged();
	}

	public void addAll(List<String> data) {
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
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_find_grid, null);
			viewHolder.img = convertView.findViewById(R.id.img);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		ImageUtil.imageLoader.loadRoundedCorners(mlist.get(position), viewHolder.img, 8);
		// The cast requires the image's parent in item_find_grid to be a LinearLayout; any other
		// parent throws ClassCastException.
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewHolder.img.getLayoutParams();
		if (type == 2) {
			params.height = typeWith2;
			viewHolder.img.setLayoutParams(params);
		} else if (type == 3) {
			params.height = typeWith3;
			viewHolder.img.setLayoutParams(params);
		}
		viewHolder.img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent();
				intent.putExtra("position", position);
				// mlist is always an ArrayList here, which is Serializable, so the cast holds and
				// the whole list goes to the browser.
				intent.putExtra("data", (Serializable) mlist);
				intent.setClass(mContext, ImageBrowseActivity.class);
				mContext.startActivity(intent);
			}
		});

		return convertView;
	}

	class ViewHolder {
		public ImageView img;
	}
}
