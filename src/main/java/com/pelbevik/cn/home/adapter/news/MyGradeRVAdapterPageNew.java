/*
 * Binds a list of SportResponseListBeanPage records into rows inflated from item_my_grade_rv_new.
 * The setType string chooses whether the shared views show run or swim figures. addAllData appends
 * only records not already in data (by equals) and announces just the inserted range, so rows
 * already on screen are not rebound when a further batch arrives. The other add, remove and clear
 * methods rebind the whole list. Row and delete clicks reach the OnItemClickListener, which is
 * wired to each row during binding.
 */
package com.pelbevik.cn.home.adapter.news;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.home.bean.SportResponseListBeanPage;
import com.pelbevik.cn.util.TimeUtil;
import com.pelbevik.cn.util.time.DateUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MyGradeRVAdapterPageNew extends RecyclerView.Adapter<MyGradeRVAdapterPageNew.MyViewHolder> {
    private Context context;
    /**
     * The two-argument constructor swaps this for the caller's list object itself, so every change
     * below also shows in the list the caller holds.
     */
    private List<SportResponseListBeanPage> data = new ArrayList<>();

    public MyGradeRVAdapterPageNew(Context context) {
        this.context = context;
    }

    public MyGradeRVAdapterPageNew(Context context, List<SportResponseListBeanPage> data) {
        // decimalFormat is already built by its field initializer when this runs. The one-argument
        // constructor skips this pattern, so distances then show without forced two decimals.
        decimalFormat.applyPattern("0.00");
        this.context = context;
        this.data = data;
    }

    /**
     * With a US number instance the separator is always a dot, independent of the device locale.
     */
    private DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);

    /**
     * 运动类型，如 跑步、游泳
     */
    private String type = "";

    /**
     * Must be set before binding. For types other than the two handled below, a row gets only its
     * listeners and time.
     */
    public void setType(String type) {
        this.type = type;
    }

    public List<SportResponseListBeanPage> getData() {
        return data;
    }

    public void clearData() {
        this.data.clear();
        notifyDataSetChanged();
    }

    /**
     * Negative positions are not screened; only an index at or beyond the size returns early.
     * notifyDataSetChanged rebinds all rows, so the positions held by their click listeners match
     * the shortened list.
     */
    public void removeItem(int position) {
        if (data == null) {
            return;
        }
        if (data.size() <= position){
            return;
        }
        data.remove(position);
        notifyDataSetChanged();
    }



    /**
     * A null list does nothing here, not even a notification.
     */
    public void addAllData(List<SportResponseListBeanPage> list) {
        if (list != null) {
            // This is taken before appending, so it is the index of the first new row.
            int startPosition = data.size();
            List<SportResponseListBeanPage> newItems = new ArrayList<>();
            // 只追加列表中尚未存在的项
            for (SportResponseListBeanPage item : list) {
                // Each incoming item is compared only against data as it was, not against
                // newItems, so two equal items within one batch are both appended. For example, if
                // data has 20 items and 3 of 10 incoming are already present, 7 are appended at
                // indexes 20 to 26 and notifyItemRangeInserted(20, 7) follows.
                if (!data.contains(item)) {
                    newItems.add(item);
                }
            }
            data.addAll(newItems);
            notifyItemRangeInserted(startPosition, newItems.size());
            Log.i("daytimr---","inserted size: "+newItems.size()+", total size: "+data.size());
        }
    }

    /**
     * A null item is skipped, but the full rebind still runs.
     */
    public void addData(SportResponseListBeanPage list) {
        if (list != null) {
            data.add(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_grade_rv_new, parent, false);
        return new MyViewHolder(view);
    }




    /**
     * Each field is read with data.get(position) at bind time, and that position is also what the
     * click callbacks below receive.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        System.out.println("渲染数据-home----"+type);
        //跑步
        if ("跑步".equals(type)) {
            // A positive target distance or energy, or a non-empty target duration, marks the row
            // as a target run.
            if (data.get(position).targetDistance > 0 || !TextUtils.isEmpty(data.get(position).targetDuration) || data.get(position).targetEnergyConsumption > 0) {
                holder.tv_biaoshi.setVisibility(View.VISIBLE);
                holder.tv_biaoshi.setText(context.getResources().getString(R.string.runningdata_type_targetrun));

                // With no distance target, targetDistance is 0, so this test is true for any
                // non-negative distance and the later checks are not reached. All branches of this
                // chain hide img_pb.
                if (data.get(position).targetDistance <= data.get(position).distance) {
                    holder.img_pb.setVisibility(View.GONE);
                } else if (0 < data.get(position).targetEnergyConsumption && data.get(position).targetEnergyConsumption <= data.get(position).energyConsumption) {
                    holder.img_pb.setVisibility(View.GONE);
                } else if (TextUtils.isEmpty(data.get(position).targetDuration)) {
                    holder.img_pb.setVisibility(View.GONE);
                } else if (Double.parseDouble(data.get(position).targetDuration) <= Double.parseDouble(data.get(position).duration)) {
                    holder.img_pb.setVisibility(View.GONE);
                } else {
                    holder.img_pb.setVisibility(View.GONE);
                }
            } else {
                holder.tv_biaoshi.setVisibility(View.VISIBLE);

                // An empty runType or an unmatched value shows the easy-run label. "训练跑" shows the
                // training-run label and "离线跑" the offline label.
                if (TextUtils.isEmpty(data.get(position).runType)) {
                    holder.tv_biaoshi.setText(context.getResources().getString(R.string.home_run_easyrun));
                } else {
                    if ("训练跑".equals(data.get(position).runType)) {
                        holder.tv_biaoshi.setText(context.getResources().getString(R.string.home_run_trainningrun));
                    } else if ("离线跑".equals(data.get(position).runType)) {
                        holder.tv_biaoshi.setText(context.getResources().getString(R.string.home_run_offline));
                    } else {
                        holder.tv_biaoshi.setText(context.getResources().getString(R.string.home_run_easyrun));
                    }
                }
                holder.img_pb.setVisibility(View.GONE);
            }

            holder.tv_peisu_title.setText(context.getResources().getString(R.string.home_run_pace));
            holder.tv_name.setText(context.getResources().getString(R.string.myactivitydata_run));


            // For example, 12345 becomes 12.345, times 100 is 1234.5, and Math.round gives 1235.
            // Divided by 100 that is 12.35, displayed with the km string after it.
            holder.tv_licheng.setText(decimalFormat.format((double) Math.round(data.get(position).distance / 1000.0 * 100.0) / 100) + context.getString(R.string.km));
            holder.tv_shichang_title.setText(context.getResources().getString(R.string.trainingprogram_create_runningdata_duration));
            // averagePace must be non-null here, since equals runs before the empty check. The
            // text "null" and an empty value both show "--".
            if (data.get(position).averagePace.equals("null")||TextUtils.isEmpty(data.get(position).averagePace)){
                holder.tv_peisu.setText("--");
            }else {
                holder.tv_peisu.setText(data.get(position).averagePace);
            }
            Log.i("buweinull--","onBindViewHolder: "+ data.get(position).averagePace);
            // The seconds string is parsed and cast to long, dropping any fraction, before
            // TimeUtil.formatseconds formats it. An empty value shows "--".
            holder.tv_shichang.setText(TextUtils.isEmpty(data.get(position).duration) ? "--" : TimeUtil.formatseconds((long) Double.parseDouble(data.get(position).duration)));
            holder.tv_kaluli_name.setText(context.getString(R.string.trainingprogram_create_runningdata_calories));
            // The value is truncated to an int and then widened back to double, so 250.9 prints as
            // "250.0". Non-positive values print "--".
            double calorie = (int) data.get(position).energyConsumption;
            holder.tv_kaluli.setText(calorie > 0 ? String.valueOf(calorie) : "--");
        } else if ("游泳".equals(type)) {//游泳
            // For swims the tag and indicator are hidden. The pace slot shows duration, the
            // duration slot shows calories, and the calorie slot shows the lap count.
            holder.tv_biaoshi.setVisibility(View.GONE);
            holder.img_pb.setVisibility(View.GONE);
            holder.tv_name.setText(context.getResources().getString(R.string.myactivitydata_swim));
            // The distance is printed as stored, with "M" appended and no rounding.
            holder.tv_licheng.setText(data.get(position).distance +"M");
            holder.tv_peisu_title.setText(context.getResources().getString(R.string.trainingprogram_create_runningdata_duration));

            holder.tv_peisu.setText(TextUtils.isEmpty(data.get(position).duration) ? "--" : TimeUtil.formatseconds((long) Double.parseDouble(data.get(position).duration)));
            holder.tv_shichang_title.setText(context.getResources().getString(R.string.trainingprogram_create_runningdata_calories));

            double calorie = (int) data.get(position).energyConsumption;
            holder.tv_shichang.setText(calorie > 0 ? String.valueOf(calorie) : "--");

            holder.tv_kaluli_name.setText(context.getResources().getString(R.string.home_run_laps));
            holder.tv_kaluli.setText(data.get(position).count + "");
        }

        // A listener set after rows are bound reaches them only when they rebind. The callbacks
        // pass the bind-time position and fetch data at that index when clicked.
        if (null != mOnItemClickListener) {
            holder.ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(position,data.get(position));
                }
            });
            holder.tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemDelete(position,data.get(position));
                }
            });
        }

        // With an empty sportDate the time text is cleared, so a recycled row shows no earlier
        // record's time.
        if (!TextUtils.isEmpty(data.get(position).sportDate)) {
            // The stored sportDate string is reformatted by DateUtils using the given pattern.
            holder.tv_time.setText(DateUtils.getStringToStringMs(data.get(position).sportDate, "yyyy/MM/dd HH:mm:ss"));
        } else {
            holder.tv_time.setText("");
        }


    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    public interface OnItemClickListener {
        void onItemClick(int position,SportResponseListBeanPage bean);

        void onItemDelete(int position,SportResponseListBeanPage bean);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * The id is simply the current index, so it does not follow an item when items before it are
     * removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The child views are resolved once per inflated row, so binding does not repeat findViewById
     * lookups for every view.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name, tv_name_1, tv_time;
        private ImageView iv_line;
        private TextView tv_delete;
        private LinearLayout ll_item;

        private TextView tv_licheng, tv_peisu_title, tv_peisu, tv_shichang_title, tv_shichang, tv_kaluli_name, tv_kaluli, tv_biaoshi;
        private ImageView img_pb;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_name_1 = (TextView) itemView.findViewById(R.id.tv_name_1);

            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            iv_line = (ImageView) itemView.findViewById(R.id.iv_line);
            tv_delete = (TextView) itemView.findViewById(R.id.tv_delete);
            ll_item = (LinearLayout) itemView.findViewById(R.id.ll_item);

            tv_licheng = (TextView) itemView.findViewById(R.id.tv_licheng);
            tv_peisu_title = (TextView) itemView.findViewById(R.id.tv_peisu_title);
            tv_peisu = (TextView) itemView.findViewById(R.id.tv_peisu);
            tv_shichang_title = (TextView) itemView.findViewById(R.id.tv_shichang_title);
            tv_shichang = (TextView) itemView.findViewById(R.id.tv_shichang);
            tv_kaluli_name = (TextView) itemView.findViewById(R.id.tv_kaluli_name);
            tv_kaluli = (TextView) itemView.findViewById(R.id.tv_kaluli);
            tv_biaoshi = (TextView) itemView.findViewById(R.id.tv_biaoshi);
            img_pb = (ImageView) itemView.findViewById(R.id.img_pb);

        }
    }

}
