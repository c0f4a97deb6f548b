package com.pelbevik.cn.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.jpush.bean.JPushMessageContentBean;
import com.pelbevik.cn.util.glideimg.ImageUtil;
import com.pelbevik.cn.util.time.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Dynamic notifications (likes, comments, follows): the sender's avatar and name, the notice, its
 * time and an unread dot.
 */
public class DynamicNotificationRVAdapter extends RecyclerView.Adapter<DynamicNotificationRVAdapter.MyViewHolder> {
    private final List<JPushMessageContentBean> data = new ArrayList<>();
    private final Context context;
    private OnItemClickListener mOnItemClickListener;

    public DynamicNotificationRVAdapter(Context context) {
        this.context = context;
    }

    public void addAllData(List<JPushMessageContentBean> list) {
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dynamic_notification, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        JPushMessageContentBean bean = data.get(position);
        if (bean.content != null) {
            ImageUtil.imageLoader.load(bean.content.head, holder.iv_image, R.drawable.icon_message_dynamic);
            holder.tv_name.setText(bean.content.username + "");
            holder.tv_content.setText(bean.content.notificationContent + "");
            holder.tv_time.setText(TimeUtil.getTimeFormatText(context, bean.content.time, ""));
        }
        holder.img_unread.setVisibility(bean.isRead ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position, bean);
                // The listener marks the notice read.
                notifyItemChanged(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView iv_image, img_unread;
        private final TextView tv_name, tv_content, tv_time;

        MyViewHolder(View itemView) {
            super(itemView);
            iv_image = itemView.findViewById(R.id.iv_image);
            img_unread = itemView.findViewById(R.id.img_unread);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, JPushMessageContentBean jPushMessageContentBean);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
