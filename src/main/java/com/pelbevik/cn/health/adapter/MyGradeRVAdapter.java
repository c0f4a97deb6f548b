package com.pelbevik.cn.health.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.home.bean.SportResponseListBean;
import com.pelbevik.cn.util.TimeUtil;
import com.pelbevik.cn.util.time.DateUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * @desc : 我的成绩 列表 适配器
 */

public class MyGradeRVAdapter extends RecyclerView.Adapter<MyGradeRVAdapter.MyViewHolder> {

    /**
     * Starts empty. The two-argument constructor replaces it with the caller's list, so the add,
     * remove and clear methods below change that caller-owned list directly.
     */
    private List<SportResponseListBean> data = new ArrayList<>();
    private Context context;
    /**
     * Distance is turned into kilometres with two fixed decimals. For example, a distance of 5234
     * becomes 5234 / 1000d = 5.234 and shows as "5.23".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * Empty until setType is called. While it matches none of the labels compared in
     * onBindViewHolder, tv_name and tv_name_1 are left as the layout or a recycled row had them.
     */
    private String type = "";

    public MyGradeRVAdapter(Context context) {
        super();
        this.context = context;
    }

    public MyGradeRVAdapter(Context context, List<SportResponseListBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * 设置运动类型
     */
    public void setType(String type) {
        // Does not refresh the list. Call it before data arrives, or notify afterwards.
        this.type = type;
    }

    /**
     * 获取列表数据
     */
    public List<SportResponseListBean> getData() {
        return data;
    }

    /**
     * 清空列表数据
     */
    public void clearData() {
        // Needs a non-null list, so a null passed to the two-argument constructor makes this
        // throw.
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * 删除列表数据
     */
    public void removeItem(int position) {
        // Position must be non-negative. Only indexes at or past the end are ignored here.
        if (data == null) {
            return;
        }
        if (data.size() <= position) {
            return;
        }
        data.remove(position);
        // Uses a full refresh so every row rebinds and its click listeners capture the new
        // positions.
        notifyDataSetChanged();
    }

    /**
     * 设置列表数据
     */
    public void addAllData(List<SportResponseListBean> list) {
        if (list != null) {
            data.addAll(list);
        }
        // Refreshes even when list is null.
        notifyDataSetChanged();
    }

    /**
     * 添加数据
     */
    public void addData(SportResponseListBean bean) {
        if (bean != null) {
            data.add(bean);
        }
        notifyDataSetChanged();
    }

    /**
     * The position passed to both callbacks is the row's position at its last bind.
     */
    public static interface OnItemClickListener {
        public void onItemClick(int position, SportResponseListBean item);
        public void onItemDelete(int position, SportResponseListBean item);
    }

    private OnItemClickListener mOnItemClickListener;

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        MyViewHolder holder;

        v = LayoutInflater.from(context).inflate(R.layout.item_my_grade_rv, parent, false);
        holder = new MyViewHolder(v);

        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        if ("跑步".equals(type)) {
            // A non-empty runType replaces sportMode as the title prefix. The rest of the row is
            // built the same way in both branches.
            if (TextUtils.isEmpty(data.get(position).runType)) {
                holder.tv_name.setText(data.get(position).sportMode +
                        decimalFormat.format(data.get(position).distance / 1000d) + context.getString(R.string.running_distance));
                // duration is a numeric string of seconds. It is parsed as a double and cut toward
                // zero, so "125.9" becomes 125 seconds. Empty shows "--", and non-numeric text
                // throws NumberFormatException.
                holder.tv_name_1.setText(context.getString(R.string.running_duration) +
                        (TextUtils.isEmpty(data.get(position).duration) ? "--" : TimeUtil.formatseconds((long)Double.parseDouble(data.get(position).duration))) + " " +
                        context.getString(R.string.running_pace) +
                        (!TextUtils.isEmpty(data.get(position).averagePace) ? data.get(position).averagePace : "--"));
            } else {
                holder.tv_name.setText(data.get(position).runType +
                        decimalFormat.format(data.get(position).distance / 1000d) + context.getString(R.string.running_distance));
                holder.tv_name_1.setText(context.getString(R.string.running_duration) +
                        (TextUtils.isEmpty(data.get(position).duration) ? "--" : TimeUtil.formatseconds((long)Double.parseDouble(data.get(position).duration))) + " " +
                        context.getString(R.string.running_pace) +
                        (!TextUtils.isEmpty(data.get(position).averagePace) ? data.get(position).averagePace : "--"));
            }
        } else if ("骑行".equals(type)) {
            holder.tv_name.setText(context.getString(R.string.qixing_yundong) +
                    decimalFormat.format(data.get(position).distance / 1000d) + context.getString(R.string.running_distance));
            holder.tv_name_1.setText(context.getString(R.string.running_duration) +
                    data.get(position).duration + " " +
                    context.getString(R.string.running_pace) +
                    (TextUtils.isEmpty(data.get(position).averagePace) ? "--" : data.get(position).averagePace));
            // The line below is what is finally shown. With a pace it shows the duration and pace,
            // separated by two spaces. Without one it shows the duration only.
            if (!TextUtils.isEmpty(data.get(position).averagePace)) {
                holder.tv_name_1.setText(context.getString(R.string.running_duration) +
                        (!TextUtils.isEmpty(data.get(position).duration) ? TimeUtil.formatseconds((long)Double.parseDouble(data.get(position).duration)) : "--") + "  " +
                        context.getString(R.string.running_pace) +
                        data.get(position).averagePace);
            } else {
                holder.tv_name_1.setText(context.getString(R.string.running_duration) +
                        (!TextUtils.isEmpty(data.get(position).duration) ? TimeUtil.formatseconds((long)Double.parseDouble(data.get(position).duration)) : "--"));
            }
        } else if ("跳绳".equals(type)) {
            holder.tv_name.setText(context.getString(R.string.tiaosheng_yundong) +
                    data.get(position).count + context.getString(R.string.ge));
            holder.tv_name_1.setText(context.getString(R.string.running_duration) +
                    (!TextUtils.isEmpty(data.get(position).duration) ? TimeUtil.formatseconds((long)Double.parseDouble(data.get(position).duration)) : "--"));
        } else if ("冥想".equals(type)) {
            holder.tv_name.setText(context.getString(R.string.mingxiang_yundong));
            holder.tv_name_1.setText(context.getString(R.string.running_duration) +
                    (!TextUtils.isEmpty(data.get(position).duration) ? TimeUtil.formatseconds((long)Double.parseDouble(data.get(position).duration)) : "--"));
        } else if ("游泳".equals(type)) {
            // For this type, count is shown with the R.string.tang unit instead of a distance.
            holder.tv_name.setText(context.getString(R.string.youyong_yundong) +
                    data.get(position).count + context.getString(R.string.tang));
            if (!TextUtils.isEmpty(data.get(position).averagePace)) {
                if (TextUtils.isEmpty(data.get(position).duration)) {
                    holder.tv_name_1.setText(context.getString(R.string.running_duration) +
                            "--" + "  " +
                            context.getString(R.string.running_pace) +
                            (!TextUtils.isEmpty(data.get(position).averagePace) ? data.get(position).averagePace : "--"));
                } else {
                    holder.tv_name_1.setText(context.getString(R.string.running_duration) +
                            TimeUtil.formatseconds((long) Double.parseDouble(data.get(position).duration)) + "  " +
                            context.getString(R.string.running_pace) +
                            (!TextUtils.isEmpty(data.get(position).averagePace) ? data.get(position).averagePace : "--"));
                }
            } else {
                if (TextUtils.isEmpty(data.get(position).duration)) {
                    holder.tv_name_1.setText(context.getString(R.string.running_duration) +
                            "--");
                } else {
                    holder.tv_name_1.setText(context.getString(R.string.running_duration) +
                            TimeUtil.formatseconds((long) Double.parseDouble(data.get(position).duration)));
                }
            }
        }

        // Listeners are attached only if one was set before this bind. Setting one later needs a
        // refresh to reach rows already on screen.
        if (mOnItemClickListener != null) {
            holder.ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(position, data.get(position));
                }
            });
            holder.tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemDelete(position, data.get(position));
                }
            });
        }
        // sportDate is reformatted with the pattern "yyyy年MM月dd". When it is empty, tv_time is
        // cleared.
        if (!TextUtils.isEmpty(data.get(position).sportDate)) {
            holder.tv_time.setText(DateUtils.getStringToStringDate(data.get(position).sportDate, "yyyy年MM月dd"));
        } else {
            holder.tv_time.setText("");
        }

        // Only the last row hides its divider. Because appends refresh every row, the row that was
        // last before an append shows its line again.
        if (position == data.size() - 1) {
            holder.iv_line.setVisibility(View.GONE);
        } else {
            holder.iv_line.setVisibility(View.VISIBLE);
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
        // The ID equals the position, so it moves with the row when items are removed.
        return position;
    }

    /**
     * Caches the view lookups once per inflated row so later binds skip findViewById.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_name;
        private TextView tv_name_1;
        private TextView tv_time;
        private TextView tv_delete;
        private ImageView iv_line;
        private LinearLayout ll_item;

        public MyViewHolder(View view) {
            super(view);

            tv_name = view.findViewById(R.id.tv_name);
            tv_name_1 = view.findViewById(R.id.tv_name_1);
            tv_time = view.findViewById(R.id.tv_time);
            iv_line = view.findViewById(R.id.iv_line);
            tv_delete = view.findViewById(R.id.tv_delete);
            ll_item = view.findViewById(R.id.ll_item);
        }
    }
}
