/*
 * Feeds a RecyclerView from a list of BlacklistItemBean rows, each showing the blocked user's head
 * image (loaded through ImageUtil) and their name. The list changes only through clearData,
 * addAllData and addData, and each of these refreshes every row with notifyDataSetChanged. Taps on
 * a row's tv_state view, not the whole row, go to the listener set through setOnItemClickListener,
 * along with the row's position and bean.
 */
package com.pelbevik.cn.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.my.bean.BlacklistItemBean;
import com.pelbevik.cn.util.glideimg.ImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class BlackRecyclerViewAdapter extends RecyclerView.Adapter< BlackRecyclerViewAdapter.MyViewHolder> {
	private List<BlacklistItemBean> data = new ArrayList<BlacklistItemBean>();
	private Context context;   	
    
	public  BlackRecyclerViewAdapter(Context context) {
		this.context = context;
	}
	
	/**
	 * The given list is kept rather than copied, so clearData and the add methods change the
	 * caller's list, and getData returns that same list. It must not be null, because getItemCount
	 * calls size on it.
	 */
	public  BlackRecyclerViewAdapter(Context context,List<BlacklistItemBean> data) {
		this.context = context;
		this.data = data;
	}

	public List<BlacklistItemBean> getData() {
		return data;
	}

	 public void clearData() {
	        data.clear();
	        notifyDataSetChanged();
	    }
		
	/**
	 * A null list adds nothing but still triggers a full refresh. addData below handles a null
	 * bean the same way.
	 */
	public void addAllData(List<BlacklistItemBean> datas) {
        if (datas != null) {
            data.addAll(datas);
        }
        notifyDataSetChanged();
    }
	
	public void addData(BlacklistItemBean data1) {
	        if (data1 != null) {   	        	
	        	  data.add(data1);		    	  
	        }      
	     notifyDataSetChanged();
	 }
 
	@Override  
    public  BlackRecyclerViewAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_black_recyclerview,parent, false));  
    }  

	@Override
	public void onBindViewHolder( MyViewHolder holder, int pos) {
		final int position = pos;
		// A click listener is attached only if one is already set at bind time, so
		// setOnItemClickListener must be called before rows bind for taps on them to be reported.
		// The position handed to the listener is the one captured at bind time.
		if(mOnItemClickListener != null){        
			holder.tv_state.setOnClickListener(new View.OnClickListener() {
			    public void onClick(View v) {
			    	mOnItemClickListener.onItemClick(position, data.get(position));
			    }
			});
		}
		ImageUtil.imageLoader.load(data.get(position).blockedUserHead, holder.iv_image);
		// Prefixing an empty string makes a null name show as the text "null".
		holder.tv_name.setText(""+data.get(position).blockedUserName);
	}
	
	@Override
	public int getItemCount() {
		return data.size();
	}
	
	class  MyViewHolder extends RecyclerView.ViewHolder {
		private TextView tv_name,tv_state;
		private CircleImageView iv_image;
		
		public MyViewHolder(View view) {
			super(view);
			iv_image = (CircleImageView) view.findViewById(R.id.iv_image);
			tv_name = (TextView) view.findViewById(R.id.tv_name);
			tv_state = (TextView) view.findViewById(R.id.tv_state);
		}    
	}         
	
	  public interface OnItemClickListener{
		    void onItemClick(int position,BlacklistItemBean bean);
	    }         
	     
	    private OnItemClickListener mOnItemClickListener;
	 
	    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener){
	        this.mOnItemClickListener = mOnItemClickListener;
	    }
	    
    /**
     * The id is just the position, so an item's id changes whenever items before it are added or
     * removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
