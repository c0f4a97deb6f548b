/*
 * Shows a list of image URLs as picture cells: addAllData appends to the held list and refreshes,
 * getItemCount reports its size, and each bound cell has its URL loaded by ImageUtil into the
 * cell's image view.
 */
package com.pelbevik.cn.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.util.glideimg.ImageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of topic pictures, one image URL per cell, in the order added.
 */
public class HotTopicRecyclerViewAdapter extends RecyclerView.Adapter<HotTopicRecyclerViewAdapter.MyViewHolder> {
    private final List<String> data = new ArrayList<>();
    private final Context context;

    public HotTopicRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    public void addAllData(List<String> list) {
        // Appends after what is already held and never replaces it; a null list adds nothing, but
        // the adapter still refreshes.
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_hot_topic_recyclerview, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The position indexes the held list directly, so cell n always shows the n-th URL added.
        ImageUtil.imageLoader.load(data.get(position), holder.iv_image);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView iv_image;

        MyViewHolder(View itemView) {
            super(itemView);
            iv_image = itemView.findViewById(R.id.iv_image);
        }
    }
}
