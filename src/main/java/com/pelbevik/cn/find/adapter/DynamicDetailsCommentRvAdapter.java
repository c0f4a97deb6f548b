/*
 * RecyclerView adapter for first-level comments: each row shows the author's avatar, name, text,
 * relative time and like count and state, and when the comment has replies, a nested list built
 * with its own DynamicDetailsCommentSubRvAdapter. Every tap goes to one OnItemClickListener, and
 * the nested adapter's click, long-press, delete and like callbacks are passed on to its
 * onItemSub* methods. isCurrerUser marks the viewer as owner of the dynamic; it shows delete on
 * every comment and is handed to each nested adapter. Each list change calls notifyDataSetChanged,
 * so all rows are bound again.
 */
package com.pelbevik.cn.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.find.bean.DynamicDetailsCommentItemBean;
import com.pelbevik.cn.find.bean.DynamicDetailsCommentSubItemBean;
import com.pelbevik.cn.util.ScreenUtils;
import com.pelbevik.cn.util.glideimg.ImageUtil;
import com.pelbevik.cn.util.sp.SPUtils;
import com.pelbevik.cn.util.time.TimeUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class DynamicDetailsCommentRvAdapter extends RecyclerView.Adapter<DynamicDetailsCommentRvAdapter.MyViewHolder>{
    /**
     * The two-argument constructor stores the caller's list itself, so clearData and addData
     * change that same list.
     */
    private List<DynamicDetailsCommentItemBean> data=new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private Context context;
    /**
     * When true, delete shows on every comment, not only the viewer's own.
     */
    private boolean isCurrerUser=false;//是否自己动态
    public DynamicDetailsCommentRvAdapter(Context context) {
        this.context=context;
    }

    public DynamicDetailsCommentRvAdapter(Context context, List<DynamicDetailsCommentItemBean> data) {
        this.context=context;
        this.data=data;
    }

    /**
     * Rebinds every row so delete buttons and nested adapters pick up the new flag.
     */
    public void setIsCurrerUser(boolean isCurrerUser) {
        this.isCurrerUser = isCurrerUser;
        notifyDataSetChanged();
    }

    public List<DynamicDetailsCommentItemBean> getData() {
        return data;
    }

    public void clearData(){
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * A null list adds nothing but still triggers a full refresh.
     */
    public void addAllData(List<DynamicDetailsCommentItemBean> data) {
        if(data!=null){
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void addData(DynamicDetailsCommentItemBean data){
        if(data!=null){
            this.data.add(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DynamicDetailsCommentRvAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new MyViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_dynamic_details_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DynamicDetailsCommentRvAdapter.MyViewHolder holder, int position) {
        // The listener is read at bind time; rows bound before setOnItemClickListener get no row
        // click handler until they are bound again.
        if(mOnItemClickListener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured at bind time and the item is looked up in data when the
                    // click happens.
                    mOnItemClickListener.onItemClick(position,data.get(position));
                }
            });
        }


        // Delete shows when the viewer owns the dynamic or wrote this comment, and is GONE
        // otherwise.
        if(isCurrerUser){
            holder.tv_del.setVisibility(View.VISIBLE);
        }else if(SPUtils.isCurrentUser(data.get(position).userId)){
            holder.tv_del.setVisibility(View.VISIBLE);
        }else{
            holder.tv_del.setVisibility(View.GONE);
        }
        holder.tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemClickListener!=null){
                    mOnItemClickListener.onItemDel(position,data.get(position));
                }
            }
        });
        ImageUtil.imageLoader.load(data.get(position).head,holder.img_head);
        holder.tv_name.setText(""+data.get(position).username);
        holder.tv_content.setText(""+data.get(position).content);
        holder.tv_time.setText(TimeUtil.getTimeFormatText(context,data.get(position).createdAt,""));
        // A null likeNum shows empty text, not "null".
        holder.tv_xin_nubmer.setText(data.get(position).likeNum!=null?""+data.get(position).likeNum:"");

        if(data.get(position).theLikeStatus){
            holder.img_xin.setBackgroundResource(R.drawable.icon_find_attion_s);
        }else{
            holder.img_xin.setBackgroundResource(R.drawable.icon_find_attion);
        }
        holder.ll_xin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemClickListener!=null){
                    // Sends the comment's id; nested replies use the same callback with their own
                    // id.
                    mOnItemClickListener.onItemSubLike(position,data.get(position).id);
                }
            }
        });

        if(data.get(position).subComments!=null&&data.get(position).subComments.size()>0){
            holder.ll_rv.setVisibility(View.VISIBLE);
            // More than three replies fix the area at 210dp, converted to pixels; three or fewer
            // restore the layout's own height. Both branches are needed because recycled holders
            // keep the height set by an earlier bind.
            if(data.get(position).subComments.size()>3){
                ViewGroup.LayoutParams linearParams =  holder.ll_rv.getLayoutParams();
                linearParams.height= ScreenUtils.dp2px(210);
                holder.ll_rv.setLayoutParams(linearParams);
            }else{
                ViewGroup.LayoutParams linearParams =  holder.ll_rv.getLayoutParams();
                linearParams.height= holder.rvDefaultHeight;
                holder.ll_rv.setLayoutParams(linearParams);
            }

            // A new nested adapter and, below, a new LinearLayoutManager are made on every bind,
            // using the comment's own subComments list.
            DynamicDetailsCommentSubRvAdapter dynamicDetailsCommentSubRvAdapter=new DynamicDetailsCommentSubRvAdapter(context,data.get(position).subComments);
            dynamicDetailsCommentSubRvAdapter.setIsCurrerUser(isCurrerUser);
            if(mOnItemClickListener!=null){
                dynamicDetailsCommentSubRvAdapter.setOnItemClickListener(new DynamicDetailsCommentSubRvAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, DynamicDetailsCommentSubItemBean item) {
                        mOnItemClickListener.onItemSubClick(position,item);
                    }

                    @Override
                    public void onItemLongClick(int position, DynamicDetailsCommentSubItemBean item) {
                        mOnItemClickListener.onItemSubLongClick(position,item);
                    }

                    @Override
                    public void onItemDel(int position, DynamicDetailsCommentSubItemBean item) {
                        mOnItemClickListener.onItemSubDel(position,item);
                    }
                    @Override
                    public void onItemSubLike(int position, String id) {
                        mOnItemClickListener.onItemSubLike(position,id);
                    }
                });
            }
            holder.rv_item.setLayoutManager(new LinearLayoutManager(context));
            holder.rv_item.setAdapter(dynamicDetailsCommentSubRvAdapter);
        }else{
            // Hides the reply area so a recycled row doesn't keep an earlier comment's replies.
            holder.ll_rv.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView img_head;
        private TextView tv_name;
        private TextView tv_content;
        private TextView tv_time;
        private TextView tv_huifu;
        private LinearLayout ll_xin;
        private ImageView img_xin;
        private TextView tv_xin_nubmer;
        private RelativeLayout ll_rv;
        private NestedScrollView nestedscroll;
        private RecyclerView rv_item;
        private TextView tv_del;
        /**
         * Read from the inflated layout params in the constructor, before any bind changes the
         * height, so it holds the layout's original value.
         */
        private int rvDefaultHeight;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            img_head = itemView.findViewById(R.id.img_head);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_huifu = itemView.findViewById(R.id.tv_huifu);
            ll_xin = itemView.findViewById(R.id.ll_xin);
            img_xin = itemView.findViewById(R.id.img_xin);
            tv_xin_nubmer = itemView.findViewById(R.id.tv_xin_nubmer);
            ll_rv = itemView.findViewById(R.id.ll_rv);
            nestedscroll = itemView.findViewById(R.id.nestedscroll);
            rv_item = itemView.findViewById(R.id.rv_item);
            tv_del = itemView.findViewById(R.id.tv_del);
            rvDefaultHeight = ll_rv.getLayoutParams().height;

        }

        /**
         * Tests whether a screen-coordinate point falls inside the reply area, edges included; for
         * example, with the area at (0,500) and 300 by 200 in size, (100,650) is true and
         * (100,720) is false. Before layout the measured size is 0, so only the exact corner point
         * matches.
         */
        public boolean isTouchNsv(float x,float y){
            int location[] = new int[2];
            ll_rv.getLocationOnScreen(location);//获取回复列表区域在整个屏幕中的位置
            int width = ll_rv.getMeasuredWidth();//获取宽度
            int height = ll_rv.getMeasuredHeight();//获取高度
            if (y >= location[1] && y <= location[1] + height && x >= location[0] && x <= location[0] + width) {
                return true;
            } else {
                return false;
            }

        }
    }



    // 设置条目点击/长按事件
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        // Set this before rows are bound; onBindViewHolder only attaches the row click and
        // nested-reply handlers when a listener is present.
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so any item at a given index gets the same id after the
        // data changes.
        return position;
    }

    // 定义回调接口
        public interface OnItemClickListener {
            // 点击回调
            void onItemClick(int position, DynamicDetailsCommentItemBean item);
            // 长按回调
            void onItemLongClick(int position, DynamicDetailsCommentItemBean item);
            // 删除回调
            void onItemDel(int position, DynamicDetailsCommentItemBean item);
            // 二级回复删除回调
            void onItemSubDel(int position, DynamicDetailsCommentSubItemBean item);
            // 评论及二级回复点赞
            void onItemSubLike(int position, String id);
            // 二级回复点击回调
            void onItemSubClick(int position, DynamicDetailsCommentSubItemBean item);
            // 二级回复长按回调
            void onItemSubLongClick(int position, DynamicDetailsCommentSubItemBean item);
        }
}
