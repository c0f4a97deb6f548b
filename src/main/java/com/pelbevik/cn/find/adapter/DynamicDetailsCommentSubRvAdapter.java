/*
 * Shows sub-comments in a RecyclerView, one row per item. Each row has a head image, a colored
 * "name, reply string, parent name" line built by getUserName, the content, a formatted time, a
 * like count and a like icon. Callers fill the backing list through clearData, addAllData or
 * addData, and each of these refreshes every row. One OnItemClickListener receives row clicks,
 * delete taps and like taps by position. A row shows its delete control when setIsCurrerUser has
 * set the flag, or when SPUtils reports the row's userId as the current user.
 */
package com.pelbevik.cn.find.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.find.bean.DynamicDetailsCommentSubItemBean;
import com.pelbevik.cn.util.glideimg.ImageUtil;
import com.pelbevik.cn.util.sp.SPUtils;
import com.pelbevik.cn.util.time.TimeUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class DynamicDetailsCommentSubRvAdapter extends RecyclerView.Adapter<DynamicDetailsCommentSubRvAdapter.MyViewHolder> {

	/**
	 * Used to inflate rows, resolve the reply string and its color, and format comment times.
	 */
	private Context context;
	private OnItemClickListener mOnItemClickListener;
	/**
	 * The two-argument constructor replaces this list with the caller's own list object, so later
	 * add and clear calls change that same list.
	 */
	private List<DynamicDetailsCommentSubItemBean> data = new ArrayList<>();
	/**
	 * When true, every row shows the delete control, whoever wrote the comment.
	 */
	private boolean isCurrerUser = false;

	public DynamicDetailsCommentSubRvAdapter(Context context) {
		this.context = context;
	}

	public DynamicDetailsCommentSubRvAdapter(Context context, List<DynamicDetailsCommentSubItemBean> data) {
		this.context = context;
		this.data = data;
	}

	public void setIsCurrerUser(boolean isCurrerUser) {
		this.isCurrerUser = isCurrerUser;
		// Delete visibility in every row depends on this flag, so all rows are rebound.
		notifyDataSetChanged();
	}

	public List<DynamicDetailsCommentSubItemBean> getData() {
		return data;
	}

	public void clearData() {
		data.clear();
		notifyDataSetChanged();
	}

	/**
	 * A null list adds nothing, but the list is still refreshed.
	 */
	public void addAllData(List<DynamicDetailsCommentSubItemBean> data) {
		if (data != null) {
			this.data.addAll(data);
		}
		notifyDataSetChanged();
	}

	public void addData(DynamicDetailsCommentSubItemBean data) {
		if (data != null) {
			this.data.add(data);
		}
		notifyDataSetChanged();
	}

	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dynamic_details_comment_sub, parent, false));
	}

	@Override
	public void onBindViewHolder(final MyViewHolder holder, final int position) {
		// The row click is wired only if a listener exists at bind time; a listener set later
		// reaches this row on its next bind.
		if (mOnItemClickListener != null) {
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mOnItemClickListener.onItemClick(position, data.get(position));
				}
			});
		}
		ImageUtil.imageLoader.load(data.get(position).head, holder.img_head);
		holder.tv_name.setText(getUserName(data.get(position).username, data.get(position).parentUsername));
		holder.tv_content.setText(data.get(position).content + "");
		holder.tv_time.setText(TimeUtil.getTimeFormatText(context, data.get(position).createdAt, ""));
		// A null likeNum shows an empty label rather than "null"; a likeNum of 5 shows "5".
		holder.tv_xin_nubmer.setText(data.get(position).likeNum != null ? data.get(position).likeNum + "" : "");
		if (data.get(position).theLikeStatus) {
			holder.img_xin.setBackgroundResource(R.drawable.icon_find_attion_s);
		} else {
			holder.img_xin.setBackgroundResource(R.drawable.icon_find_attion);
		}

		// Example: with isCurrerUser false and the row's userId matching the current user, delete
		// is VISIBLE; if neither holds, it is GONE.
		boolean isFlag = false;
		if (isCurrerUser) {//动态创建用户
			isFlag = true;
		} else {
			if (SPUtils.isCurrentUser(data.get(position).userId)) {//是当前操作用户
				isFlag = true;
			}
		}

		if (isFlag) {
			holder.tv_del.setVisibility(View.VISIBLE);
		} else {
			holder.tv_del.setVisibility(View.GONE);
		}
		// Unlike the row click, the delete and like handlers are always attached and look up the
		// listener only when tapped, so a listener set after binding still gets these taps.
		holder.tv_del.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mOnItemClickListener != null) {
					mOnItemClickListener.onItemDel(position, data.get(position));
				}
			}
		});
		holder.ll_xin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mOnItemClickListener != null) {
					// A like passes only the item's id, not the whole bean.
					mOnItemClickListener.onItemSubLike(position, data.get(position).id);
				}
			}
		});
	}

	/**
	 * 获取评论内容name
	 * 目的是想给有一条评论颜色设置
	 */
	private SpannableStringBuilder getUserName(String name, String name_to) {
		// Builds name + " " + reply string + " " + name_to, with each null name turned into an
		// empty string first; a null parent name therefore leaves just the name, the reply string
		// and a trailing space.
		SpannableStringBuilder style = new SpannableStringBuilder();

		if (name == null) {
			name = "";
		}

		if (name_to == null) {
			name_to = "";
		}
		String huifu = context.getString(R.string.huifu);
		SpannableString user2 = new SpannableString(name + " ");
		SpannableString user1 = new SpannableString(huifu);
		SpannableString user3 = new SpannableString(" " + name_to);
		// The span covers exactly the reply string. SPAN_EXCLUSIVE_EXCLUSIVE keeps it from
		// spreading to the names appended around it, so both names keep the TextView's own color.
		user1.setSpan(new ForegroundColorSpan(context.getColor(R.color.c_3CCDD2)), 0, huifu.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置颜色

		style.append(user2);
		style.append(user1);
		style.append(user3);

		return style;
	}


	@Override
	public int getItemCount() {
		return data.size();
	}

	@Override
	public long getItemId(int position) {
		// Ids equal positions, so an item's id changes when items before it are added or removed.
		return position;
	}

	//define interface
	public interface OnItemClickListener {
		void onItemClick(int position, DynamicDetailsCommentSubItemBean data);

		void onItemLongClick(int position, DynamicDetailsCommentSubItemBean data);

		void onItemDel(int position, DynamicDetailsCommentSubItemBean dataBean);

		void onItemSubLike(int position, String id);
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.mOnItemClickListener = listener;
	}

	class MyViewHolder extends RecyclerView.ViewHolder {

		private CircleImageView img_head;   //用户头像
		private TextView tv_name;           //用户昵称
		private TextView tv_content;        //评论内容
		private TextView tv_time;           //评论时间
		private TextView tv_huifu;          //回复
		/**
		 * The tap target for liking; its click forwards the row's id to onItemSubLike.
		 */
		private LinearLayout ll_xin;
		private ImageView img_xin;          //是否喜欢
		private TextView tv_xin_nubmer;     //喜欢数量
		private TextView tv_del;

		public MyViewHolder(View itemView) {
			super(itemView);
			img_head = itemView.findViewById(R.id.img_head);
			tv_name = itemView.findViewById(R.id.tv_name);
			tv_content = itemView.findViewById(R.id.tv_content);
			tv_time = itemView.findViewById(R.id.tv_time);
			tv_huifu = itemView.findViewById(R.id.tv_huifu);
			ll_xin = itemView.findViewById(R.id.ll_xin);
			img_xin = itemView.findViewById(R.id.img_xin);
			tv_xin_nubmer = itemView.findViewById(R.id.tv_xin_nubmer);
			tv_del = itemView.findViewById(R.id.tv_del);
		}

	}
}
