/*
 * Lists UnexpectedMeetingItemBean entries in a RecyclerView. Each row shows a head image, an icon
 * beside the name, the meeting user's name, and a line joining a relative time with the current
 * location. The list is changed through clearData, addAllData or addData, and each of these
 * refreshes every row. A row tap goes with its position and bean to the OnItemClickListener, if
 * that listener was set before the row was bound.
 */
package com.pelbevik.cn.find.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.find.bean.UnexpectedMeetingItemBean;
import com.pelbevik.cn.util.glideimg.ImageUtil;
import com.pelbevik.cn.util.time.TimeUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class OuYuRecyclerViewAdapter extends RecyclerView.Adapter<OuYuRecyclerViewAdapter.MyViewHolder> {

	private Context context;
	private OuYuRecyclerViewAdapter.OnItemClickListener mOnItemClickListener;
	/**
	 * The two-argument constructor replaces this list with the caller's own list object, so both
	 * share it.
	 */
	private List<UnexpectedMeetingItemBean> data = new ArrayList<>();

	public OuYuRecyclerViewAdapter(Context context) {
		this.context = context;
	}

	public OuYuRecyclerViewAdapter(Context context, List<UnexpectedMeetingItemBean> data) {
		this.context = context;
		this.data = data;
	}

	public List<UnexpectedMeetingItemBean> getData() {
		return data;
	}

	public void clearData() {
		data.clear();
		notifyDataSetChanged();
	}

	public void addAllData(List<UnexpectedMeetingItemBean> data) {
		// A null list adds nothing, but every row is still refreshed.
		if (data != null) {
			this.data.addAll(data);
		}
		notifyDataSetChanged();
	}

	public void addData(UnexpectedMeetingItemBean data) {
		if (data != null) {
			this.data.add(data);
		}
		notifyDataSetChanged();
	}

	@Override
	public OuYuRecyclerViewAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new OuYuRecyclerViewAdapter.MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_ouyu_recyclerview, parent, false));
	}

	@Override
	public void onBindViewHolder(final OuYuRecyclerViewAdapter.MyViewHolder holder, final int position) {
		// The row click is wired only if a listener exists at bind time; a listener set later
		// reaches a row on its next bind.
		if (mOnItemClickListener != null) {
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mOnItemClickListener.onItemClick(position, data.get(position));
				}
			});
		}

		// ico goes into the small image beside the name, and head into the circular iv_image.
		ImageUtil.imageLoader.load(data.get(position).ico, holder.iv_name_right);
		ImageUtil.imageLoader.load(data.get(position).head, holder.iv_image);
		holder.tv_name.setText(data.get(position).meetingUserName + "");
		// With an updateTime, the line is the formatted time, then "·", then the location, such as
		// a formatted time followed by "·Shanghai".
		if (!TextUtils.isEmpty(data.get(position).updateTime)) {
			holder.tv_time_location.setText(TimeUtil.getTimeFormatText(context, data.get(position).updateTime, "") + "·" + data.get(position).currentLocation);
		} else {
			// When updateTime is null or empty, only the location is shown, so no leading
			// separator appears.
			holder.tv_time_location.setText(data.get(position).currentLocation + "");
		}
	}


	@Override
	public int getItemCount() {
		return data.size();
	}

	@Override
	public long getItemId(int position) {
		// Ids equal positions, so they change when the list is cleared or items shift.
		return position;
	}

	//define interface
	public interface OnItemClickListener {
		void onItemClick(int position, UnexpectedMeetingItemBean data);
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.mOnItemClickListener = listener;
	}

	class MyViewHolder extends RecyclerView.ViewHolder {

		private CircleImageView iv_image;
		private TextView tv_name;
		private ImageView iv_name_right;
		private TextView tv_state;
		private TextView tv_paiyipai;
		private TextView tv_time_location;

		public MyViewHolder(View itemView) {
			super(itemView);
			iv_image = itemView.findViewById(R.id.iv_image);
			tv_name = itemView.findViewById(R.id.tv_name);
			iv_name_right = itemView.findViewById(R.id.iv_name_right);
			tv_state = itemView.findViewById(R.id.tv_state);
			tv_paiyipai = itemView.findViewById(R.id.tv_paiyipai);
			tv_time_location = itemView.findViewById(R.id.tv_time_location);
		}

	}
}
