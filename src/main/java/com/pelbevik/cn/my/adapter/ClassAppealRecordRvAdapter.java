/*
 * Renders appeal records. Each AppealPageItemBean fills in a time, a reason, a level and an audit
 * status badge, plus a grid of entries built from the comma-separated extraReason and a reply row
 * that is shown only when auditReply is not empty. The list changes only through clearData and the
 * add methods, each followed by notifyDataSetChanged. A tap on a whole row goes to the optional
 * OnItemClickListener with the row's position and bean.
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
import com.pelbevik.cn.my.bean.AppealPageItemBean;

import java.util.ArrayList;
import java.util.List;

public class ClassAppealRecordRvAdapter extends RecyclerView.Adapter< ClassAppealRecordRvAdapter.MyViewHolder> {
	private List<AppealPageItemBean> data = new ArrayList<AppealPageItemBean>();
	private Context context;   	
    
	public  ClassAppealRecordRvAdapter(Context context) {
		this.context = context;
	}
	
	/**
	 * The list is kept, not copied, so changes made here reach the caller's list. It must not be
	 * null, because getItemCount calls size on it.
	 */
	public  ClassAppealRecordRvAdapter(Context context,List<AppealPageItemBean> data) {
		this.context = context;
		this.data = data;
	}

	public List<AppealPageItemBean> getData() {
		return data;
	}

	 public void clearData() {
	        data.clear();
	        notifyDataSetChanged();
	    }
		
	public void addAllData(List<AppealPageItemBean> datas) {
        if (datas != null) {
            data.addAll(datas);
        }
        notifyDataSetChanged();
    }
	
	public void addData(AppealPageItemBean data1) {
	        if (data1 != null) {   	        	
	        	  data.add(data1);		    	  
	        }      
	     notifyDataSetChanged();
	 }
 
	@Override  
    public  ClassAppealRecordRvAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_classappeal_record_recyclerview,parent, false));  
    }  

	@Override
	public void onBindViewHolder( MyViewHolder holder, int pos) {
		final int position = pos;

		// Labels are joined to their values with a full-width colon "：", unlike the ASCII colon
		// used for the reply label further down.
		holder.tv_time.setText(context.getResources().getString(R.string.shensu_shijian)+"："+data.get(pos).createTime);
		holder.tv_content.setText(context.getResources().getString(R.string.shensu_miaoshu)+"："+data.get(pos).reason);
		// The level gets a "V" prefix, so appealLevel 2 shows as the level label, then "：", then
		// "V2".
		holder.tv_dengji_shensu.setText(context.getResources().getString(R.string.shensu_dengji)+"："+"V"+data.get(pos).appealLevel);
		// Statuses 1, 2 and 3 each set a text and a background drawable. Any other value sets
		// neither, so a reused holder keeps whatever badge its previous row showed.
		if(data.get(pos).auditStatus==1){
			holder.tv_state.setText(context.getResources().getText(R.string.shenhezhong));
			holder.tv_state.setBackgroundResource(R.drawable.shape_c3ccdd2_6);
		}
		else if(data.get(pos).auditStatus==2){
			holder.tv_state.setText(context.getResources().getText(R.string.shenhe_tongguo));
			holder.tv_state.setBackgroundResource(R.drawable.shape_898d96_6);
		}else if(data.get(pos).auditStatus==3){
			holder.tv_state.setText(context.getResources().getText(R.string.shenhe_shibai));
			holder.tv_state.setBackgroundResource(R.drawable.shape_ec6a68_4);
		}

		// The listener is attached only if it was set before binding, and it receives the position
		// captured at bind time.
		if(mOnItemClickListener != null){        
			holder.itemView.setOnClickListener(new View.OnClickListener() {
			    public void onClick(View v) {
			    	mOnItemClickListener.onItemClick(position, data.get(position));
			    }
			});
		}

		// A non-empty extraReason is split on commas into grid entries, so "a.png,b.png" gives two
		// entries. A new FindGridAdapter is created on every bind, and its type is set to 3 before
		// it is attached to the grid.
		if (!TextUtils.isEmpty(data.get(position).extraReason)) {
			holder.gr_img.setVisibility(View.VISIBLE);
			FindGridAdapter mGridAdapter = new FindGridAdapter(context);
			String[] split = data.get(position).extraReason.split(",");
			mGridAdapter.setType(3);
			holder.gr_img.setAdapter(mGridAdapter);
			for (int i = 0; i < split.length; i++) {
				mGridAdapter.add(split[i]);
			}
		} else {
			holder.gr_img.setVisibility(View.GONE);
		}

		// An empty reply hides the whole reply row but still resets its text to the bare label.
		// This keeps a reused holder from carrying an earlier row's reply.
		if(TextUtils.isEmpty(data.get(pos).auditReply)){
			holder.ll_guangfang_huifu.setVisibility(View.GONE);
			holder.tv_guangfang_huifu.setText(context.getString(R.string.guanfan_huifu)+":");
		}else {
			holder.ll_guangfang_huifu.setVisibility(View.VISIBLE);
			holder.tv_guangfang_huifu.setText(context.getString(R.string.guanfan_huifu)+":"+data.get(pos).auditReply);
		}
	}
	
	@Override
	public int getItemCount() {
		return data.size();
	}

	class  MyViewHolder extends RecyclerView.ViewHolder {
		private MyGridView gr_img;

		private TextView tv_dengji_shensu,tv_state,tv_time,tv_content,tv_guangfang_huifu;
		private LinearLayout ll_guangfang_huifu;
		public MyViewHolder(View view) {
			super(view);
			tv_dengji_shensu = (TextView) view.findViewById(R.id.tv_dengji_shensu);
			tv_state = (TextView) view.findViewById(R.id.tv_state);
			tv_time = (TextView) view.findViewById(R.id.tv_time);
			tv_content = (TextView) view.findViewById(R.id.tv_content);
			gr_img = (MyGridView) view.findViewById(R.id.gr_img);
			ll_guangfang_huifu = (LinearLayout) view.findViewById(R.id.ll_guangfang_huifu);
			tv_guangfang_huifu = (TextView) view.findViewById(R.id.tv_guangfang_huifu);
		}    
	}         
	
	  public interface OnItemClickListener{
		    void onItemClick(int position,AppealPageItemBean bean);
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
