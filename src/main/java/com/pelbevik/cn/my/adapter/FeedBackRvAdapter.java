/*
 * Shows a plain list of strings, one per row in tv_name. A tapped row's position and string go to
 * the listener set through setOnItemClickListener. The list changes only through clearData,
 * addAllData and addData, and each of these refreshes every row with notifyDataSetChanged.
 */
package com.pelbevik.cn.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbevik.cn.R;

import java.util.ArrayList;
import java.util.List;

public class FeedBackRvAdapter extends RecyclerView.Adapter< FeedBackRvAdapter.MyViewHolder> {
	private List<String> data = new ArrayList<String>();
	private Context context;   	
    
	public  FeedBackRvAdapter(Context context) {
		this.context = context;
	}
	
	/**
	 * The list is kept, not copied, so the adapter and the caller share the same list. It must not
	 * be null, because getItemCount calls size on it.
	 */
	public  FeedBackRvAdapter(Context context,List<String> data) {
		this.context = context;
		this.data = data;
	}

	public List<String> getData() {
		return data;
	}

	 public void clearData() {
	        data.clear();
	        notifyDataSetChanged();
	    }
		
	public void addAllData(List<String> datas) {
        if (datas != null) {
            data.addAll(datas);
        }
        notifyDataSetChanged();
    }
	
	/**
	 * A null string is not added, but the refresh still runs.
	 */
	public void addData(String data1) {
	        if (data1 != null) {   	        	
	        	  data.add(data1);		    	  
	        }      
	     notifyDataSetChanged();
	 }
 
	@Override  
    public  FeedBackRvAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_feedback_recyclerview,parent, false));  
    }  

	@Override
	public void onBindViewHolder( MyViewHolder holder, int pos) {
		final int position = pos;
		holder.tv_name.setText(data.get(pos));

		// A click listener is attached only if one was set before this row bound, and it reports
		// the position captured at bind time.
		if(mOnItemClickListener != null){
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					mOnItemClickListener.onItemClick(position, data.get(position));
				}
			});
		}
	}
	
	@Override
	public int getItemCount() {
		return data.size();
	}

	class  MyViewHolder extends RecyclerView.ViewHolder {
		private TextView tv_name;
		private View view_line;
		public MyViewHolder(View view) {
			super(view);
			tv_name = (TextView) view.findViewById(R.id.tv_name);
			view_line = view.findViewById(R.id.view_line);
		}    
	}         
	
	  public interface OnItemClickListener{
		    void onItemClick(int position, String bean);
	    }         
	     
	    private OnItemClickListener mOnItemClickListener;
	 
	    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener){
	        this.mOnItemClickListener = mOnItemClickListener;
	    }
	    
    /**
     * The id is just the position, so it changes whenever earlier items are added or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
