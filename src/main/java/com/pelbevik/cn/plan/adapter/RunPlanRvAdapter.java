/*
 * Lists finished sport records as cards, each showing the distance in kilometres, pace, duration,
 * calories and start time. The list is changed only through the add, remove and clear methods, and
 * each of those refreshes every row. Taps on a card or on its delete button are passed to a single
 * registered listener. Each tap hands over the row position and the bean as they were when the row
 * was last bound.
 */
package com.pelbevik.cn.plan.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.home.bean.SportResponseListBean;
import com.pelbevik.cn.util.TimeUtil;
import com.pelbevik.cn.util.time.DateUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;

public class RunPlanRvAdapter extends RecyclerView.Adapter<RunPlanRvAdapter.MyViewHolder> {

  private Context context;
  private List<SportResponseListBean> data = new ArrayList<>();
  private String type = "";
  public RunPlanRvAdapter(Context context) {
    this.context = context;
  }

  public RunPlanRvAdapter(Context context, List<SportResponseListBean> data) {
    this.context = context;
    // Keeps the caller's list object itself, so clearData and removeItem also change that list; it
    // must not be null, since getItemCount reads its size.
    this.data = data;
  }

  public void setType(String type){
    this.type = type;
  }

  public List<SportResponseListBean> getData(){return data;}

  public void clearData(){
    data.clear();
    notifyDataSetChanged();
  }

  /**
   * A position at or past the end is ignored rather than throwing.
   */
  public void removeItem(int position){
    if (data == null)return;
    if (data.size() <= position)return;
    data.remove(position);
    notifyDataSetChanged();
  }

  /**
   * A null list adds nothing but still triggers a refresh.
   */
  public void addAllData(List<SportResponseListBean> list){
    if (list != null){
      data.addAll(list);
    }
    notifyDataSetChanged();
  }

  public void addData(SportResponseListBean bean){
    if (bean != null){
      data.add(bean);
    }
    notifyDataSetChanged();
  }

  @NonNull
  @Override
  public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_run_plan,parent,false));
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
    // The badge and the record image are hidden on every bind because holders are recycled, and
    // they may still show a previous row's state.
    holder.tv_biaoshi.setVisibility(View.GONE);
    holder.img_pb.setVisibility(View.GONE);
    holder.tv_name.setText(context.getResources().getString(R.string.myactivitydata_run));
    // The symbols force '.' as the decimal point whatever the device locale is, so a value prints
    // as 3.50 and not 3,50.
    DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
    DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
    decimalFormatSymbols.setDecimalSeparator('.');//设置小数分隔符为.
    decimalFormatSymbols.setGroupingSeparator('\0');//设置千位分隔符为空字符。
    decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
    decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
    // Converts metres to kilometres rounded to two places: 5234 gives 5.234, then 523.4, which
    // rounds to 523, so the result is 5.23 and shows as "5.23" plus the km suffix.
    double licheng = Math.round((data.get(position).distance/1000.0)*100.0)/100.0;
    holder.tv_licheng.setText(decimalFormat.format(licheng)+context.getString(R.string.km));
    holder.tv_peisu.setText(TextUtils.isEmpty(data.get(position).averagePace) ? "--":data.get(position).averagePace);
    // Duration is parsed as seconds and the fraction is dropped, so "125.7" becomes 125; text that
    // is not a number makes parseDouble throw NumberFormatException.
    holder.tv_shichang.setText(TextUtils.isEmpty(data.get(position).duration) ? "--":TimeUtil.formatseconds((long)Double.parseDouble(data.get(position).duration)));
    holder.tv_kaluli_name.setText(context.getString(R.string.running_calories));
    // Calories are cut to a whole number but kept as a double, so 312.8 shows as "312.0"; zero or
    // a negative value shows "--" instead.
    double kaluli = (int)data.get(position).energyConsumption;
    holder.tv_kaluli.setText(kaluli > 0 ? String.valueOf(kaluli):"--");
    // The time is set when sportDate is non-empty and cleared otherwise.
    if (!TextUtils.isEmpty(data.get(position).sportDate))
      holder.tv_time.setText(DateUtils.getStringToStringMs(data.get(position).sportDate,"yyyy/MM/dd HH:mm:ss"));
    else
      holder.tv_time.setText("");
    // The handlers capture the bound position; every list change here refreshes all rows.
    holder.itemView.setOnClickListener(v -> {
      // Without a registered listener, taps do nothing.
      if (mOnItemClickListener != null)
        mOnItemClickListener.onItemClick(position, data.get(position));
    });
    holder.tv_delete.setOnClickListener(v -> {
      if (mOnItemClickListener != null)
        mOnItemClickListener.onItemDelete(position, data.get(position));
    });
  }

  @Override
  public int getItemCount() {
    return data.size();
  }

  /**
   * Looks up the card's views once per inflated layout, so binding only sets their contents.
   */
  class MyViewHolder extends RecyclerView.ViewHolder{

    private TextView tv_name,tv_name_1,tv_time,tv_delete,tv_licheng,tv_peisu_title,tv_peisu,tv_shichang_title,tv_shichang,tv_kaluli_name,tv_kaluli,tv_biaoshi;
    private LinearLayout ll_item;
    private ImageView iv_line,img_pb;

    public MyViewHolder(@NonNull View itemView) {
      super(itemView);
      tv_name = itemView.findViewById(R.id.tv_name);
      tv_name_1 = itemView.findViewById(R.id.tv_name_1);
      tv_time = itemView.findViewById(R.id.tv_time);
      iv_line = itemView.findViewById(R.id.iv_line);
      tv_delete = itemView.findViewById(R.id.tv_delete);
      ll_item = itemView.findViewById(R.id.ll_item);
      tv_licheng = itemView.findViewById(R.id.tv_licheng); // 里程
      tv_peisu_title = itemView.findViewById(R.id.tv_peisu_title);
      tv_peisu = itemView.findViewById(R.id.tv_peisu); // 配速
      tv_shichang_title = itemView.findViewById(R.id.tv_shichang_title);
      tv_shichang = itemView.findViewById(R.id.tv_shichang); // 时长
      tv_kaluli_name = itemView.findViewById(R.id.tv_kaluli_name);
      tv_kaluli = itemView.findViewById(R.id.tv_kaluli); // 卡路里
      tv_biaoshi = itemView.findViewById(R.id.tv_biaoshi);
      img_pb = itemView.findViewById(R.id.img_pb);
    }
  }


  /**
   * Receives the position and bean for a tapped card or a tapped delete button; removing the row
   * is left to the implementer.
   */
  public interface OnItemClickListener{
    void onItemClick(int position,SportResponseListBean bean);
    void onItemDelete(int position, SportResponseListBean bean);
  }

  private OnItemClickListener mOnItemClickListener;

  /**
   * 设置监听器
   */
  public void setOnItemClickListener(OnItemClickListener listener) {
    this.mOnItemClickListener = listener;
  }

  /**
   * Ids equal positions, so an item's id changes when a row before it is removed.
   */
  @Override
  public long getItemId(int position) {
    return position;
  }
}
