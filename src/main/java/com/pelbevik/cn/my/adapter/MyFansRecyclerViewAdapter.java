/*
 * Lists a user's fans in a RecyclerView with avatar and name, and picks the follow control from
 * the bean's theFollowStatus: 0 shows a follow button, 1 shows an already-followed label with no
 * click, and any other value shows a mutual-follow label that can be tapped. Taps on the follow
 * button or the mutual-follow label go to OnItemGunZhuClickListener, and a tap on the whole row
 * goes to OnItemClickListener. Both listeners are read when a row is bound, so set them before
 * adding data, or rows bound earlier miss them until rebound.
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

public class MyFansRecyclerViewAdapter extends RecyclerView.Adapter<MyFansRecyclerViewAdapter.MyViewHolder> {

    private List<FollowPageItemBean> data = new ArrayList<>();

    private Context context;

    public MyFansRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    public MyFansRecyclerViewAdapter(Context context, List<FollowPageItemBean> data) {
        this.context = context;
        // The caller's list is used as is, not copied, so clearData and the add methods change it
        // too.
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

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_myfans_recyclerview, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int position) {

        ImageUtil.imageLoader.load(data.get(position).followHead, myViewHolder.iv_image);
        myViewHolder.tv_name.setText("" + data.get(position).followName);
        // Each branch below then sets both follow views again, so a recycled row never keeps the
        // state of its previous bean.
        myViewHolder.tv_guanzhu.setVisibility(View.GONE);
        // For example, status 0 shows tv_guanzhu and hides tv_huxiang_guanzhu; status 1 shows the
        // label with the yiguanzhu text; status 2 or -1 shows the label with the huxiang_guanzhu
        // text and a click listener.
        if (data.get(position).theFollowStatus == 0) {
            myViewHolder.tv_guanzhu.setVisibility(View.VISIBLE);
            myViewHolder.tv_huxiang_guanzhu.setVisibility(View.GONE);
            myViewHolder.tv_guanzhu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemGunZhuClickListener != null) {
                        mOnItemGunZhuClickListener.onItemClick(position, data.get(position));
                    }
                }
            });
        } else if (data.get(position).theFollowStatus == 1) {
            myViewHolder.tv_guanzhu.setVisibility(View.GONE);
            myViewHolder.tv_huxiang_guanzhu.setVisibility(View.VISIBLE);
            myViewHolder.tv_huxiang_guanzhu.setText(context.getResources().getString(R.string.yiguanzhu));
            // Clears any listener a recycled row still carries from the mutual-follow branch, so
            // the already-followed label does nothing when tapped.
            myViewHolder.tv_huxiang_guanzhu.setOnClickListener(null);

        } else {
            myViewHolder.tv_guanzhu.setVisibility(View.GONE);
            myViewHolder.tv_huxiang_guanzhu.setVisibility(View.VISIBLE);
            myViewHolder.tv_huxiang_guanzhu.setText(context.getResources().getString(R.string.huxiang_guanzhu));
            myViewHolder.tv_huxiang_guanzhu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemGunZhuClickListener != null) {
                        mOnItemGunZhuClickListener.onItemClick(position, data.get(position));
                    }
                }
            });
        }

        // Every row hides the remove control in this layout.
        myViewHolder.tv_yichu.setVisibility(View.GONE);

        // The row listener is attached only when one is set at bind time and is never cleared
        // otherwise, so a recycled row keeps the listener from its earlier bind.
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(position, data.get(position));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, FollowPageItemBean bean);
    }

    /**
     * Same signature as OnItemClickListener but kept separate, so follow taps and row taps can go
     * to different handlers.
     */
    public interface OnItemGunZhuClickListener {
        void onItemClick(int position, FollowPageItemBean bean);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
    }

    private OnItemGunZhuClickListener mOnItemGunZhuClickListener;

    public void setOnItemGunZhuClickListener(OnItemGunZhuClickListener OnItemClickListener) {
        this.mOnItemGunZhuClickListener = OnItemClickListener;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView iv_image;
        private TextView tv_name;
        private TextView tv_guanzhu;
        private TextView tv_huxiang_guanzhu;
        private TextView tv_yichu;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_image = itemView.findViewById(R.id.iv_image);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_guanzhu = itemView.findViewById(R.id.tv_guanzhu);
            tv_huxiang_guanzhu = itemView.findViewById(R.id.tv_huxiang_guanzhu);
            tv_yichu = itemView.findViewById(R.id.tv_yichu);
        }
    }
}
