/*
 * Renders feedback records. Each FeedbackPageItemBean gives a time line, its content, a grid of
 * entries built from the comma-separated imgUrl, and a reply line. The list changes only through
 * clearData and the add methods, and each of these refreshes every row with notifyDataSetChanged.
 */
package com.pelbevik.cn.my.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.customview.MyGridView;
import com.pelbevik.cn.find.adapter.FindGridAdapter;
import com.pelbevik.cn.my.bean.FeedbackPageItemBean;

import java.util.ArrayList;
import java.util.List;

public class FeedBackRecordRvAdapter extends RecyclerView.Adapter< FeedBackRecordRvAdapter.MyViewHolder> {
	private List<FeedbackPageItemBean> data = new ArrayList<FeedbackPageItemBean>();
	private Context context;   	
    
	public  FeedBackRecordRvAdapter(Context context) {
		this.context = context;
	}
	
	/**
	 * The list is kept, not copied, so getData and the mutators work on the caller's list. It must
	 * not be null, because getItemCount calls size on it.
	 */
	public  FeedBackRecordRvAdapter(Context context,List<FeedbackPageItemBean> data) {
		this.context = context;
		this.data = data;
	}

	public List<FeedbackPageItemBean> getData() {
		return data;
	}

	 public void clearData() {
	        data.clear();
	        notifyDataSetChanged();
	    }
		
	/**
	 * A null list adds nothing but still triggers a full refresh.
	 */
	public void addAllData(List<FeedbackPageItemBean> datas) {
        if (datas != null) {
            data.addAll(datas);
        }
        notifyDataSetChanged();
    }
	
	public void addData(FeedbackPageItemBean data1) {
	        if (data1 != null) {   	        	
	        	  data.add(data1);		    	  
	        }      
	     notifyDataSetChanged();
	 }
 
	@Override  
    public  FeedBackRecordRvAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_feedback_record_recyclerview,parent, false));  
    }  

	@Override
	public void onBindViewHolder( MyViewHolder holder, int i) {
		// The time label is joined to its value with an ASCII colon.
		holder.tv_time.setText(context.getResources().getString(R.string.fankui_shijian)+":"+data.get(i).createTime);
		// Prefixing an empty string makes null content show as the text "null".
		holder.tv_content.setText(""+data.get(i).content);

		if(mOnItemClickListener != null){
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

				}
			});
		}

		// imgUrl is split on commas, so a value with no comma, such as "x.jpg", gives a single
		// entry. A new FindGridAdapter with type 3 is built on every bind.
		if (!TextUtils.isEmpty(data.get(i).imgUrl)) {
			holder.gr_img.setVisibility(View.VISIBLE);
			FindGridAdapter mGridAdapter = new FindGridAdapter(context);
			String[] split = data.get(i).imgUrl.split(",");
			mGridAdapter.setType(3);
			holder.gr_img.setAdapter(mGridAdapter);
			for (int pos = 0; pos < split.length; pos++) {
				mGridAdapter.add(split[pos]);
			}
		} else {
			holder.gr_img.setVisibility(View.GONE);
		}

		// The reply line is always visible in this adapter. An empty reply still resets the text
		// to the label and colon, so a reused holder does not show an earlier row's reply.
		if(TextUtils.isEmpty(data.get(i).reply_content)){
			holder.tv_guangfang_huifu.setText(context.getString(R.string.guanfan_huifu)+":");
		}else {
			holder.tv_guangfang_huifu.setText(context.getString(R.string.guanfan_huifu)+":"+data.get(i).reply_content);
		}
	}
	
	@Override
	public int getItemCount() {
		return data.size();
	}

	class  MyViewHolder extends RecyclerView.ViewHolder {
		private MyGridView gr_img;

		private TextView tv_time,tv_content,tv_guangfang_huifu;
		private LinearLayout ll_guangfang_huifu;
		public MyViewHolder(View view) {
			super(view);
			tv_time = (TextView) view.findViewById(R.id.tv_time);
			tv_content = (TextView) view.findViewById(R.id.tv_content);
			gr_img = (MyGridView) view.findViewById(R.id.gr_img);
			ll_guangfang_huifu = (LinearLayout) view.findViewById(R.id.ll_guangfang_huifu);
			tv_guangfang_huifu = (TextView) view.findViewById(R.id.tv_guangfang_huifu);
		}    
	}         
	
	  public interface OnItemClickListener{
		    /**
		     * Listeners receive the position together with a String, not the FeedbackPageItemBean.
		     */
		    void onItemClick(int position,String bean);
	    }         
	     
	    private OnItemClickListener mOnItemClickListener;
	 
	    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener){
	        this.mOnItemClickListener = mOnItemClickListener;
	    }
	    
    @Override
    public long getItemId(int position) {
        return position;
    }
}
