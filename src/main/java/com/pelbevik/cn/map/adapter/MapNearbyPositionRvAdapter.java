/*
 * Backs a RecyclerView list of nearby locations, one row per LocationInfo, showing its two address
 * strings. If a listener is set before a row is bound, tapping that row reports its position and
 * item. Every mutator edits the backing list and then calls notifyDataSetChanged, so the whole
 * list is rebound rather than single rows being animated.
 */
package com.pelbevik.cn.map.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.map.bean.LocationInfo;

import java.util.ArrayList;
import java.util.List;

public class MapNearbyPositionRvAdapter extends RecyclerView.Adapter<MapNearbyPositionRvAdapter.MyViewHolder> {

    private Context context;
    /**
     * Starts as an empty list so the one-argument constructor gives a usable, zero-item adapter.
     */
    private List<LocationInfo> data = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public MapNearbyPositionRvAdapter(Context context) {

        this.context = context;
    }

    public MapNearbyPositionRvAdapter(Context context, List<LocationInfo> data) {
        this.context = context;
        // The caller's list is kept, not copied, so clearData and the add methods change that same
        // list object.
        this.data = data;
    }

    public List<LocationInfo> getData() {
        return data;
    }

    public void clearData() {
        data.clear();
        this.notifyDataSetChanged();
    }

    public void addAllData(List<LocationInfo> data) {
        // A null list adds nothing, but the refresh below still runs.
        if (data != null) {
            this.data.addAll(data);
        }
        this.notifyDataSetChanged();
    }

    public void addData(LocationInfo locationInfo) {
        if (locationInfo != null) {
            this.data.add(locationInfo);
        }
        this.notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {


        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_map_nearby_position, viewGroup, false));

    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // Concatenating with an empty string turns a null address into the text "null" instead of
        // throwing.
        holder.tv_name.setText(""+data.get(position).getAddress());
        holder.tv_adress.setText(""+data.get(position).getAddress2());
        // The click handler is attached only if a listener exists at bind time; rows bound before
        // setOnItemClickListener get no handler until they are rebound.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured when the row was bound, not the holder's current
                    // position.
                    mOnItemClickListener.onItemClick(position, data.get(position));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private TextView tv_adress;
        private TextView tv_name;

        public MyViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.image);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_adress = (TextView) itemView.findViewById(R.id.tv_adress);
        }
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public long getItemId(int position) {
        // The row index doubles as the item id, so ids change whenever the list changes.
        return position;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, LocationInfo data);
    }
}
