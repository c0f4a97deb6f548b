/*
 * Shows StateItemBean entries in a RecyclerView and lets a text filter narrow them by substring.
 * Each row displays either the cn or en name plus the code. The language is chosen once in the
 * one-argument constructor from the stored "MJ_Language" preference. Rows bind from the data list,
 * which the add, clear and remove helpers edit before redrawing the whole list. The filter copies
 * data into mOriginalValues on its first run and filters only that copy afterwards. publishResults
 * then swaps the data reference, so later helper calls edit the filtered list.
 */
package com.pelbevik.cn.login.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.login.bean.StateItemBean;
import com.pelbevik.cn.util.sp.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class StateRecyclerViewAdapter extends RecyclerView.Adapter<StateRecyclerViewAdapter.MyViewHolder> implements Filterable {
    private List<StateItemBean> data = new ArrayList<>();
    private Context context;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Defaults to Chinese; only the one-argument constructor reassigns it, so the two-argument
     * constructor always shows cn names.
     */
    private boolean isChinses = true ;//是否为中文

    public StateRecyclerViewAdapter(Context context) {
        this.context = context;
        // Only the exact stored value "zh-Hans" selects Chinese names; any other value selects
        // English.
        if(SPUtils.getString(context,"MJ_Language").equals("zh-Hans")){
            isChinses = true ;
        }else{
            isChinses = false ;
        }
    }

    /**
     * Keeps the caller's list as the backing list, so the add, clear and remove helpers change
     * that same list.
     */
    public StateRecyclerViewAdapter(Context context, List<StateItemBean> data) {
        this.context = context;
        this.data = data;
    }

    public List<StateItemBean> getData() {
        return data;
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * A null list adds nothing, but the full redraw still runs.
     */
    public void addAllData(List<StateItemBean> newData) {
        if (newData != null) {
            data.addAll(newData);
        }
        notifyDataSetChanged();
    }
    public void addData(StateItemBean stateItemBean) {
        if (stateItemBean != null) {
            data.add(stateItemBean);
        }
        notifyDataSetChanged();
    }

    /**
     * position must be from 0 to size-1, otherwise List.remove throws IndexOutOfBoundsException.
     */
    public void removeItem(int position) {
        if (data != null) {
            data.remove(position);
        }
        notifyDataSetChanged();
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_state_recyclerview, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The name follows isChinses; the code is concatenated with "" so a null code is shown as
        // the text "null".
        holder.tv_name.setText(isChinses?data.get(position).cn:data.get(position).en);
        holder.tv_type.setText(""+data.get(position).code);
        // position is captured when the row is bound, while the listener field is read at click
        // time, so a listener set after binding still receives clicks.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, data.get(position));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * Receives the tapped row's position and its item from the current data list.
     */
    public interface OnItemClickListener {

        void onItemClick(int position, StateItemBean myClotheItemBean);

    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Ids are the row positions, so an id moves with the position rather than staying with an
     * item.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private TextView tv_type;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_type = itemView.findViewById(R.id.tv_type);
        }
    }


    /**
     * Guards copying of mOriginalValues, since Filter runs performFiltering on a worker thread and
     * publishResults on the UI thread.
     */
    private final Object mLock = new Object();
    private ArrayFilter mFilter;
    /**
     * Null until the first filter pass, then the full list that every later pass filters.
     */
    private ArrayList<StateItemBean> mOriginalValues;
    @Override
    public Filter getFilter() {
        if (mFilter == null) {
            mFilter = new ArrayFilter();
        }
        return mFilter;
    }

    private class ArrayFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();

            // The first pass snapshots data; items added after this are not part of later filter
            // passes.
            if (mOriginalValues == null) {
                synchronized (mLock) {
                    mOriginalValues = new ArrayList<>(data);
                }
            }

            // A null or empty query restores a fresh copy of the whole snapshot.
            if (prefix == null || prefix.length() == 0) {
                final ArrayList<StateItemBean> list;
                synchronized (mLock) {
                    list = new ArrayList<>(mOriginalValues);
                }
                results.values = list;
                results.count = list.size();
            } else {
                // Matching is case-insensitive and finds the query anywhere in the name, e.g. "
                // Ca" becomes "ca" and matches the en name "Africa".
                final String prefixString = prefix.toString().trim().toLowerCase();

                final ArrayList<StateItemBean> values;
                synchronized (mLock) {
                    values = new ArrayList<>(mOriginalValues);
                }

                final int count = values.size();
                final ArrayList<StateItemBean> newValues = new ArrayList<>();

                for (int i = 0; i < count; i++) {
                    final StateItemBean value = values.get(i);
                    // Both cn and en are read through toLowerCase, so whichever one is selected
                    // must be non-null or the pass throws.
                    final String valueText = isChinses?value.cn.toLowerCase():value.en.toLowerCase();
                    if (valueText.contains(prefixString)) {
                        newValues.add(value);
                    }
                }

                results.values = newValues;
                results.count = newValues.size();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            // Replaces the backing list with the filter's list; both branches redraw the whole
            // list, including for zero matches.
            data = (List<StateItemBean>) results.values;
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetChanged();
            }
        }
    }
}
