/*
 * Lists followed users in a RecyclerView, showing each one's avatar and name. A tap on a row's
 * tv_guanzhu view sends the position and bean to the OnItemClickListener, and removeItem lets the
 * host drop a row afterwards. Callers share the data list through getData and the second
 * constructor, and every mutator ends with a full notifyDataSetChanged.
 */
package com.pelbevik.cn.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.my.bean.FollowPageItemBean;
import com.pelbevik.cn.util.glideimg.ImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MyAttentionRvAdapter extends RecyclerView.Adapter<MyAttentionRvAdapter.MyViewHolder> {

    private List<FollowPageItemBean> data = new ArrayList<>();

    private Context context;

    public MyAttentionRvAdapter(Context context) {
        this.context = context;
    }

    public MyAttentionRvAdapter(Context context, List<FollowPageItemBean> data) {
        this.context = context;
        // The caller's list is used as is, not copied, so both sides see each other's changes.
        this.data = data;
    }

    public List<FollowPageItemBean> getData() {
        return data;
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    public void addAllData(List<FollowPageItemBean> list) {
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addData(FollowPageItemBean bean) {
        if (bean != null) {
            data.add(bean);
        }
        notifyDataSetChanged();
    }

    /**
     * pos must lie between 0 and size - 1, or ArrayList.remove throws IndexOutOfBoundsException.
     */
    public void removeItem(int pos) {
        if (data != null) {
            data.remove(pos);
        }

        // A full refresh rebinds every row, so the positions captured by the click listeners below
        // shift to match the list after the removal.
        notifyDataSetChanged();
    }

    @Override
    public MyAttentionRvAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_myattention_recyclerview, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int position) {

        ImageUtil.imageLoader.load(data.get(position).followHead, myViewHolder.iv_image);
        // Concatenating with "" shows a null followName as the text "null".
        myViewHolder.tv_name.setText("" + data.get(position).followName);
        myViewHolder.tv_guanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // The position is fixed at bind time, while data.get(position) reads the list
                    // at click time.
                    mOnItemClickListener.onItemClick(position, data.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, FollowPageItemBean bean);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView iv_image;
        private TextView tv_name;
        private TextView tv_guanzhu;
        private TextView tv_saoyisao;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_image = itemView.findViewById(R.id.iv_image);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_guanzhu = itemView.findViewById(R.id.tv_guanzhu);
            tv_saoyisao = itemView.findViewById(R.id.tv_saoyisao);
        }
    }
}
