/*
 * Feeds a RecyclerView with SuggestItemBean entries, each row showing a suggestion text and a
 * timestamp. Items come in through either constructor or addData, and every mutation calls
 * notifyDataSetChanged so all rows are rebound. onBindViewHolder formats each entry and, if a
 * listener has been set, wires a row click that reports the position and bean back to it.
 */
package com.pelbevik.cn.health.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.health.localBean.SuggestItemBean;
import com.pelbevik.cn.health.util.SportCalculateUtil;
import com.pelbevik.cn.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class ExercisSuggestionAdapter extends RecyclerView.Adapter<ExercisSuggestionAdapter.MyViewHolder> {

    private Context context;

    private List<SuggestItemBean> data = new ArrayList<>();

    private OnItemClickListener mOnItemClickListener;

    public ExercisSuggestionAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list object itself, not a copy, so later addData or clearData calls
     * change that same list; a null list would make getItemCount throw.
     */
    public ExercisSuggestionAdapter(Context context, List<SuggestItemBean> data) {
        this.context = context;
        this.data = data;
    }

    public List<SuggestItemBean> getData() {
        return data;
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * A null bean is not added, but the list is still refreshed.
     */
    public void addData(SuggestItemBean data) {
        if (data != null) {
            this.data.add(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_exercis_suggestion, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        SuggestItemBean itembean = data.get(position);
        // A null entry still takes a row; its texts are not set, so a recycled holder keeps what
        // it showed before.
        if (itembean != null) {
            // suggest is turned into a string by concatenation and handed to SportCalculateUtil
            // for the text to show; time is formatted by DateUtils with the pattern yyyy-MM-dd
            // HH:mm:ss.
            holder.tv_conetnt.setText(SportCalculateUtil.getSuggestValueZhongYinWen(context, "" + itembean.suggest));
            holder.tv_time.setText(DateUtils.getDateToString(itembean.time, "yyyy-MM-dd HH:mm:ss"));
        }

        // The handler is attached only during binding, so a listener set after rows are bound
        // reaches a row once it is bound again, for example after the next notifyDataSetChanged.
        if (mOnItemClickListener != null) {
            //为ItemView设置监听器
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the bean again from data at click time, using the position captured
                    // when the row was bound.
                    mOnItemClickListener.onItemClick(position,data.get(position));
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an item's id changes when items before it are added or
        // removed.
        return position;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_conetnt;

        private TextView tv_title, tv_time;


        public MyViewHolder(View itemView) {
            super(itemView);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_conetnt = itemView.findViewById(R.id.tv_conetnt);
        }
    }

    public interface OnItemClickListener {

        void onItemClick(int position,SuggestItemBean suggestItemBean);

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }

}
