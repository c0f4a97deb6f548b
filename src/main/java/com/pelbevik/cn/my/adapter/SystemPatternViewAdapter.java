/*
 * Shows a list of strings in a RecyclerView, one row per string, each with a name label and a
 * check box that is ticked only on the row whose index equals the selected position. Callers fill
 * the list through the add and clear methods and pick the ticked row with setSelectPosition, and
 * each of these redraws every row. A click listener has to be set before rows are bound, because
 * onBindViewHolder attaches a row click handler only when a listener is already present; that
 * handler reports the row index and its string.
 */
package com.pelbevik.cn.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbevik.cn.R;

import java.util.ArrayList;
import java.util.List;

public class SystemPatternViewAdapter extends RecyclerView.Adapter<SystemPatternViewAdapter.MyViewHolder> {
    private Context context;
    private OnItemClickListener mOnItemClickListener;
    private List<String> data = new ArrayList<String>();
    /**
     * -1 matches no row index, so no box is ticked until a position is set.
     */
    private int selectPosition = -1;

    public SystemPatternViewAdapter(Context context) {
        this.context = context;
    }

    public SystemPatternViewAdapter(Context context, List<String> data) {
        this.context = context;
        // The caller's list object becomes the backing list, so clearData and the add methods
        // change that same list.
        this.data = data;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    public List<String> getData() {
        return data;
    }

    public void clearData() {
        this.data.clear();
        notifyDataSetChanged();
    }

    public void addAllData(List<String> data) {
        // A null list adds nothing, but every row is still redrawn.
        if (data!=null){
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void addData(String data) {
        // A null string is skipped rather than stored, so bound rows never read a null entry added
        // here.
        if (data!=null){
            this.data.add(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_system_pattern, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured when this row was bound to look up the string it
                    // reports.
                    mOnItemClickListener.onItemClick(position, data.get(position));
                }
            });

        }
        // String concatenation turns a null entry into the text "null" instead of passing null to
        // setText.
        holder.tv_name.setText("" + data.get(position));
        // Both branches set the box, so a recycled row never keeps the tick of the row it showed
        // before.
        if (selectPosition == position) {
            holder.cb_state.setChecked(true);
        } else {
            holder.cb_state.setChecked(false);
        }

    }

    @Override
    public long getItemId(int position) {
        // The row index doubles as its id.
        return position;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private CheckBox cb_state;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            cb_state = (CheckBox) itemView.findViewById(R.id.cb_state);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, String desc);
    }
}
