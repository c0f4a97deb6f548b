/*
 * Binds a ranking list of SportRankItemBean entries into a RecyclerView using the
 * item_skipping_over_rank row layout. The sport mode string set beforehand decides how the third
 * text is built: a formatted distance in km, a count with a unit string, or a formatted duration.
 * Rows with ranks 1 to 3 get a badge image and all others get a position number. The first row
 * gets a highlighted distance style, and tapping an avatar opens OthersPageActivity for that user.
 * Data is appended, cleared or read through the public methods, and each method that changes the
 * data refreshes the whole list.
 */
package com.pelbevik.cn.health.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.find.activity.OthersPageActivity;
import com.pelbevik.cn.health.bean.SportRankItemBean;
import com.pelbevik.cn.health.util.DecimalFormatUtil;
import com.pelbevik.cn.health.util.TimeFormatConversionUtil;
import com.pelbevik.cn.util.glideimg.ImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc : 运动排行 列表 适配器
 */

public class SportRankRVAdapter extends RecyclerView.Adapter<SportRankRVAdapter.MyViewHolder> {
    private List<SportRankItemBean> data = new ArrayList<>();
    private Context context;
    /**
     * Empty by default, which matches none of the modes checked in onBindViewHolder, so the third
     * text is left as the layout or an earlier binding set it.
     */
    private String sportMode = "";

    public SportRankRVAdapter(Context context) {
        this.context = context;
    }

    public SportRankRVAdapter(Context context, List<SportRankItemBean> data) {
        this.context = context;
        // Stores the caller's list itself, not a copy.
        this.data = data;
    }

    /**
     * 设置运动类型 跑步 骑行 ... ...
     */
    public void setSportMode(String sportMode) {
        // No refresh is triggered here, so rows already bound keep their old text until they are
        // bound again.
        this.sportMode = sportMode;
    }

    /**
     * 获取列表数据
     */
    public List<SportRankItemBean> getData() {
        return data;
    }

    /**
     * 清空列表数据
     */
    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * 设置列表数据
     */
    public void addAllData(List<SportRankItemBean> list) {
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * 添加数据
     */
    public void addData(SportRankItemBean bean) {
        if (bean != null)
            data.add(bean);
        notifyDataSetChanged();
    }

    public static interface OnItemClickListener {
        public void onItemClick(int position, SportRankItemBean item);
    }

    private OnItemClickListener mOnItemClickListener;

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        MyViewHolder holder;

        v = LayoutInflater.from(context).inflate(R.layout.item_skipping_over_rank, parent, false);
        holder = new MyViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The click listener is attached only if one was registered before this row is bound.
        // Registering one later affects only rows bound after that.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(position, data.get(position));
                }
            });
        }
        ImageUtil.imageLoader.load(data.get(position).head, holder.iv_head);
        holder.tv_name.setText("" + data.get(position).username);
        try {
            // Running and cycling show distanceSum divided by 1000, formatted through
            // DecimalFormatUtil with a km suffix, so 12345 is passed in as 12.345. Rope skipping
            // and swimming show countSum with the ge or tang string appended. Meditation passes
            // durationSum to TimeFormatConversionUtil.
            if ("跑步".equals(sportMode) || "骑行".equals(sportMode)) {
                holder.tv_ditance.setText(DecimalFormatUtil.getDecimalFormat(data.get(position).distanceSum / 1000d) + "km");
            } else if ("跳绳".equals(sportMode)) {
                holder.tv_ditance.setText(data.get(position).countSum + context.getResources().getString(R.string.ge));
            } else if ("游泳".equals(sportMode)) {
                holder.tv_ditance.setText(data.get(position).countSum + context.getResources().getString(R.string.tang));
            } else if ("冥想".equals(sportMode)) {
                holder.tv_ditance.setText(TimeFormatConversionUtil.formatsecondsString(context, data.get(position).durationSum));
            }
        } catch (Exception e) {

        }

        // The handler reads the entry at the bound position at tap time and passes its userId
        // under the USERID_PARAM extra.
        holder.iv_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, OthersPageActivity.class);
                intent.putExtra("USERID_PARAM", data.get(position).userId);
                context.startActivity(intent);
            }
        });
        // Both branches set colour and background because holders are recycled. Without the else
        // branch, a row reusing the first row's holder would keep its highlight.
        if (position == 0) {
            holder.tv_ditance.setTextColor(context.getColor(R.color.colorOnPrimary));
            holder.tv_ditance.setBackgroundResource(R.drawable.shape_c3ccdd2_42);
        } else {
            holder.tv_ditance.setTextColor(context.getColor(R.color.c_3));
            holder.tv_ditance.setBackgroundResource(R.drawable.shape_ffffff_42);
        }

        // The badge follows the item's rank field, while the fallback number follows the list
        // position, so position 4 shows "5" whatever its rank.
        if (data.get(position).rank == 1) {
            holder.iv_rank.setVisibility(View.VISIBLE);
            holder.tv_rank.setVisibility(View.GONE);
            holder.iv_rank.setBackgroundResource(R.drawable.icon_paiming_1);
        } else if (data.get(position).rank == 2) {
            holder.iv_rank.setVisibility(View.VISIBLE);
            holder.tv_rank.setVisibility(View.GONE);
            holder.iv_rank.setBackgroundResource(R.drawable.icon_paiming_2);
        } else if (data.get(position).rank == 3) {
            holder.iv_rank.setVisibility(View.VISIBLE);
            holder.tv_rank.setVisibility(View.GONE);
            holder.iv_rank.setBackgroundResource(R.drawable.icon_paiming_3);
        } else {
            holder.iv_rank.setVisibility(View.GONE);
            holder.tv_rank.setVisibility(View.VISIBLE);
            holder.tv_rank.setText(position + 1 + "");
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when items are inserted or removed.
        return position;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private CircleImageView iv_head;
        private TextView tv_name;
        private TextView tv_ditance;
        private ImageView iv_rank;
        private TextView tv_rank;

        public MyViewHolder(View view) {
            super(view);

            iv_head = view.findViewById(R.id.iv_head);
            tv_name = view.findViewById(R.id.tv_name);
            tv_ditance = view.findViewById(R.id.tv_ditance);
            iv_rank = view.findViewById(R.id.iv_rank);
            tv_rank = view.findViewById(R.id.tv_rank);
        }
    }
}
