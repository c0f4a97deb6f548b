/*
 * Lists member tasks in a RecyclerView, each row showing a task name, icon and points, with one of
 * two states chosen by the bean's status flag. A completed task shows the done label and a
 * completion message. An open task shows the go-complete button, whose click hands the row
 * position and bean to the OnItemClickListener. Callers share the data list through getData and
 * the second constructor, and each add or clear method refreshes every row.
 */
package com.pelbevik.cn.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.my.bean.MemberTaskCenterItemBean;
import com.pelbevik.cn.util.glideimg.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class MemberTaskCenterRvAdapter extends RecyclerView.Adapter<MemberTaskCenterRvAdapter.MyViewHolder> {

    private List<MemberTaskCenterItemBean> data = new ArrayList<>();

    private Context context;

    public MemberTaskCenterRvAdapter(Context context) {
        this.context = context;
    }

    public MemberTaskCenterRvAdapter(Context context, List<MemberTaskCenterItemBean> data) {
        this.context = context;
        // Keeps the caller's list object itself, so changes made by either side reach the other,
        // and clearData empties the caller's list too.
        this.data = data;
    }

    public List<MemberTaskCenterItemBean> getData() {
        return data;
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    public void addAllData(List<MemberTaskCenterItemBean> list) {
        if (list != null) {
            data.addAll(list);
        }
        // Notifies even when list is null, which just rebinds the current rows.
        notifyDataSetChanged();
    }

    public void addData(MemberTaskCenterItemBean bean) {
        if (bean != null) {
            data.add(bean);
        }
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_member_task_center_rv, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        // status true means completed: the two labels swap visibility, and tv_name_1 shows the
        // points through a different format string.
        if (data.get(position).status) {
            myViewHolder.tv_yiwancheng.setVisibility(View.VISIBLE);
            myViewHolder.tv_quwancheng.setVisibility(View.GONE);
            myViewHolder.tv_name_1.setText(String.format(context.getString(R.string.yiwancheng_huode_dian), data.get(position).points));
        } else {
            myViewHolder.tv_yiwancheng.setVisibility(View.GONE);
            myViewHolder.tv_quwancheng.setVisibility(View.VISIBLE);
            myViewHolder.tv_name_1.setText(String.format(context.getString(R.string.chengzhangzhi_s), data.get(position).points));
            // A recycled row that later binds a completed task keeps this listener, but the button
            // is GONE then, so it cannot be tapped.
            myViewHolder.tv_quwancheng.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        // data.get(position) runs at click time, so the bean passed is whatever
                        // holds that index then.
                        mOnItemClickListener.onItemClick(position, data.get(position));
                    }
                }
            });
        }
        // Concatenating with "" turns a null taskName into the text "null" instead of passing null
        // to setText.
        myViewHolder.tv_name.setText("" + data.get(position).taskName);
        ImageUtil.imageLoader.load(data.get(position).ico, myViewHolder.img);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, MemberTaskCenterItemBean bean);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they follow a row's place, not its task.
        return position;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView img;
        private TextView tv_name;
        private TextView tv_name_1;
        private TextView tv_yiwancheng;
        private TextView tv_quwancheng;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_name_1 = itemView.findViewById(R.id.tv_name_1);
            tv_yiwancheng = itemView.findViewById(R.id.tv_yiwancheng);
            tv_quwancheng = itemView.findViewById(R.id.tv_quwancheng);
        }
    }
}
