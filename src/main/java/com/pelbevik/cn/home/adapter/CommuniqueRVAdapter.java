/*
 * Lists received push messages, each a JPushMessageContentBean, in a RecyclerView. Callers fill
 * the list through addData and addAllData, which skip null input but still notify.
 * onBindViewHolder shows each message's notification text and its time formatted by TimeUtil.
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
import com.pelbevik.cn.util.time.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class CommuniqueRVAdapter extends RecyclerView.Adapter<CommuniqueRVAdapter.MyViewHolder>{
    private List<JPushMessageContentBean> data = new ArrayList<>();
    private Context context;
    public CommuniqueRVAdapter(Context context) {
        this.context = context;
    }

    public CommuniqueRVAdapter(Context context, List<JPushMessageContentBean> data) {
        this.context = context;
        this.data = data;
    }
    /**
     * Returns the backing list itself; the second constructor keeps the caller's list the same
     * way.
     */
    public List<JPushMessageContentBean> getData() {
        return data;
    }

    public void  clearData(){
        data.clear();
        notifyDataSetChanged();
    }
    public void  addAllData(List<JPushMessageContentBean> list){
        if (list!=null){
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addData(JPushMessageContentBean contentBean){
        if (contentBean!=null){
            data.add(contentBean);
        }
        notifyDataSetChanged();
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_communique, parent, false));
    }

    @Override
    public void onBindViewHolder( final MyViewHolder holder,final  int i) {
        // Rows whose content is null get no text set during this bind.
        if (data.get(i).content!=null){
            // Appending "" shows a null notificationContent as the text "null" instead of failing.
            holder.tv_content.setText(data.get(i).content.notificationContent+"");
            holder.tv_time.setText(TimeUtil.getTimeFormatText(context,data.get(i).content.time,""));
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up the row views once per inflated item_communique layout.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_image;
        private TextView tv_time,tv_content;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_image = (ImageView) itemView.findViewById(R.id.iv_image);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }
    private OnItemClickListener mOnItemClickListener;

    public  interface  OnItemClickListener{

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Uses the adapter position as the item id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
