/*
 * Builds the message hub rows from two sources. The strings given to addData set how many rows
 * there are and what a click passes on. The notifications stored under "SP_Dynamic_Notification"
 * fill each row's text, time and unread badge. setUpdaetDynamicNotification must run before the
 * rows can show any notice, since the list starts empty. Each bind scans every stored
 * notification, keeps those whose type belongs to the row, and shows the last one found together
 * with the count of unread ones.
 */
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
import com.pelbevik.cn.util.sp.SPUtils;
import com.pelbevik.cn.util.time.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The message hub's rows: row 0 the system notices (type "0"), row 1 the dynamic notifications
 * (types "1" to "3"), each with its latest notice and its unread count.
 */
public class MessageRecyclerViewAdapter extends RecyclerView.Adapter<MessageRecyclerViewAdapter.MyViewHolder> {
    private final List<String> data = new ArrayList<>();
    private final Context context;
    private List<JPushMessageContentBean> notifications = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public MessageRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    public void addData(String s) {
        data.add(s);
        notifyDataSetChanged();
    }

    /**
     * Reloads the stored notifications, so the rows show the current latest notice and unread
     * count.
     */
    public void setUpdaetDynamicNotification() {
        List<JPushMessageContentBean> list = SPUtils.getListObject(context, "SP_Dynamic_Notification");
        // A missing stored list becomes an empty one, so binding finds no notices and shows blank
        // rows instead of failing.
        notifications = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    private static boolean isRowType(int position, String type) {
        // Row 0 takes type "0"; any other position takes "1", "2" or "3", so every row after the
        // first uses the same dynamic notices.
        return position == 0 ? "0".equals(type) : "1".equals(type) || "2".equals(type) || "3".equals(type);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_message_recyclerview, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.iv_image.setImageResource(position == 0 ? R.drawable.icon_message_system : R.drawable.icon_message_dynamic);
        holder.tv_name.setText(position == 0 ? R.string.xitong_tongzhi : R.string.dongtai_tongzhi);
        int unread = 0;
        JPushMessageContentBean latest = null;
        // Example: for stored notices [type "1" read, type "0" unread, type "3" unread], row 0
        // shows the type "0" notice with 1 unread, and row 1 shows the type "3" notice, the later
        // of its two, with 1 unread.
        for (JPushMessageContentBean bean : notifications) {
            if (!isRowType(position, bean.type)) {
                continue;
            }
            latest = bean;
            if (!bean.isRead) {
                unread++;
            }
        }
        if (latest != null && latest.content != null) {
            holder.tv_content.setText(latest.content.notificationContent + "");
            holder.tv_time.setText(TimeUtil.getTimeFormatText(context, latest.content.time, ""));
        } else {
            holder.tv_content.setText("");
            holder.tv_time.setText("");
        }
        holder.tv_nubmer.setText(unread + "");
        // With no unread notices the badge is hidden instead of showing 0.
        holder.tv_nubmer.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // The click passes the row's position and the string added for it; nothing happens
                // until a listener is set.
                mOnItemClickListener.onItemClick(position, data.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView iv_image;
        private final TextView tv_name, tv_content, tv_time, tv_nubmer;

        MyViewHolder(View itemView) {
            super(itemView);
            iv_image = itemView.findViewById(R.id.iv_image);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_nubmer = itemView.findViewById(R.id.tv_nubmer);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, String s);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
