/*
 * Shows topics in a RecyclerView, each row with a cover image, a title and a line counting views
 * and posts. The list is filled through clearData, addAllData or addData, and each of these
 * refreshes all rows. A row tap passes its position and bean to the OnItemClickListener, if that
 * listener was set before the row was bound.
 */
package com.pelbevik.cn.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.find.bean.HotTopicRightItemBean;
import com.pelbevik.cn.util.glideimg.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class HotTopicRightRvAdapter extends RecyclerView.Adapter<HotTopicRightRvAdapter.MyViewHolder> {

	private Context context;
	private OnItemClickListener mOnItemClickListener;
	/**
	 * The two-argument constructor replaces this list with the caller's own list object, so the
	 * caller and the adapter share it.
	 */
	private List<HotTopicRightItemBean> data = new ArrayList<>();

	public HotTopicRightRvAdapter(Context context) {
		this.context = context;
	}

	public HotTopicRightRvAdapter(Context context, List<HotTopicRightItemBean> data) {
		this.context = context;
		this.data = data;
	}

	public List<HotTopicRightItemBean> getData() {
		return data;
	}

	public void clearData() {
		data.clear();
		notifyDataSetChanged();
	}

	public void addAllData(List<HotTopicRightItemBean> data) {
		// A null list adds nothing, but the rows are still refreshed.
		if (data != null) {
			this.data.addAll(data);
		}
		notifyDataSetChanged();
	}

	public void addData(HotTopicRightItemBean data) {
		if (data != null) {
			this.data.add(data);
		}
		notifyDataSetChanged();
	}

	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_hot_topic_right_rv, parent, false));
	}

	@Override
	public void onBindViewHolder(final MyViewHolder holder, final int position) {
		// The row click is wired only if a listener exists at bind time.
		if (mOnItemClickListener != null) {
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mOnItemClickListener.onItemClick(position, data.get(position));
				}
			});
		}
		if (data.get(position).topicImageUrl != null) {
			// topicImageUrl can hold several comma-separated URLs, and only the first becomes the
			// cover; "a.jpg,b.jpg" shows a.jpg.
			String[] split = data.get(position).topicImageUrl.split(",");
			// The check matters for a value made only of commas, such as ",": split drops trailing
			// empty pieces and returns an empty array.
			if (split.length > 0) {
				ImageUtil.imageLoader.loadRoundedCorners(split[0], holder.imageView, 6);
			}
		}

		holder.tv_title.setText(data.get(position).name + "");
		// viewNum (views) fills the first count and topicNum (posts) the second. For example, 30
		// views and 12 posts give "30人围观·12篇内容".
		holder.tv_title_1.setText(data.get(position).viewNum + "人围观·" + data.get(position).topicNum + "篇内容");
	}


	@Override
	public int getItemCount() {
		return data.size();
	}

	@Override
	public long getItemId(int position) {
		// Ids equal positions, so they shift when items are inserted or removed.
		return position;
	}

	//define interface
	public interface OnItemClickListener {
		void onItemClick(int position, HotTopicRightItemBean data);
	}

	public void setOnItemClickListener(
			OnItemClickListener listener) {
		this.mOnItemClickListener = listener;
	}

	class MyViewHolder extends RecyclerView.ViewHolder {

		private ImageView imageView;
		private TextView tv_title;
		private TextView tv_title_1;

		public MyViewHolder(View itemView) {
			super(itemView);
			imageView = itemView.findViewById(R.id.image);
			tv_title = itemView.findViewById(R.id.tv_title);
			tv_title_1 = itemView.findViewById(R.id.tv_title_1);
		}

	}
}
