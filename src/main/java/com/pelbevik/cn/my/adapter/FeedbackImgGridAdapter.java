/*
 * Shows picture paths in a grid of square cells, capped at maxCount. An entry whose path is empty
 * acts as an add slot: it shows an add icon, and a click on it calls the ISelectImg callback. A
 * filled entry shows a clear button, and a click on it opens ImageBrowseActivity. Callers fill
 * mlist through add or getMlist, and getView reads that list live, so each change appears only
 * after a notifyDataSetChanged.
 */
package com.pelbevik.cn.my.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelbevik.cn.R;
import com.pelbevik.cn.find.activity.ImageBrowseActivity;
import com.pelbevik.cn.home.util.AppCompatNightModeUtil;
import com.pelbevik.cn.util.ScreenUtils;
import com.pelbevik.cn.util.glideimg.ImageUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FeedbackImgGridAdapter extends BaseAdapter {
    private Context mContext;

    private List<String> mlist = new ArrayList<>();

    /**
     * numColumns feeds the cell height in getView, and that height is kept once computed, so set
     * it before the first bind.
     */
    private int numColumns = 3;
    /**
     * Cell height in pixels; 0 means it has not been computed yet.
     */
    private int itemWith = 0;
    private int maxCount = 9;
    /**
     * Read once in the constructor, so a later theme change does not reach an existing adapter.
     */
    private boolean isNightMode;
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setNumColumns(int numColumns) {
        this.numColumns = numColumns;
    }

    public void add(String userBean) {
        mlist.add(userBean);
        notifyDataSetChanged();
    }

    public void add(int pos, String userBean) {
        mlist.add(pos, userBean);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy; changes made through it show only after
     * notifyDataSetChanged.
     */
    public List<String> getMlist() {
        return mlist;
    }

    public FeedbackImgGridAdapter(Context context) {
        mContext = context;
        isNightMode = AppCompatNightModeUtil.isNightNode(context);
    }

    @Override
    public int getCount() {
        // Entries past maxCount stay in mlist but get no cell: with 10 entries and maxCount 9, the
        // grid shows 9.
        if (mlist.size() > maxCount) {
            return maxCount;
        } else {
            return mlist.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_feedback_img_grid, null);
            holder.fl_img = convertView.findViewById(R.id.fl_img);
            holder.img = convertView.findViewById(R.id.img);
            holder.img_clear = convertView.findViewById(R.id.img_clear);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every cell loads its path first; for an empty path, the add-icon load below replaces it.
        ImageUtil.imageLoader.loadRoundedCorners(mlist.get(position), holder.img,8);
        if (TextUtils.isEmpty(mlist.get(position))) {
            holder.img_clear.setVisibility(View.GONE);
            holder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != iSelectImg) {
                        iSelectImg.selectImgClick();
                    }
                }
            });
            if (isNightMode) {
                ImageUtil.imageLoader.loadNotCache(holder.img, R.drawable.icon_fabu_addimg_night);
            } else {
                ImageUtil.imageLoader.loadNotCache(holder.img, R.drawable.icon_fabu_addimg_new);
            }
        } else {
            holder.img_clear.setVisibility(View.VISIBLE);
            holder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("position", position);
                    // Only non-empty paths go to the viewer, in list order, while the position
                    // extra is still the index in mlist.
                    List<String> mlist2 = new ArrayList<>();
                    for (int i = 0; i < mlist.size(); i++) {
                        if (!TextUtils.isEmpty(mlist.get(i))) {
                            mlist2.add(mlist.get(i));
                        }
                    }
                    intent.putExtra("data", (Serializable) mlist2);
                    intent.setClass(mContext,ImageBrowseActivity.class);
                    mContext.startActivity(intent);
                }
            });
        }

        // Computed on the first bind and reused after: screen width, minus 32dp, minus one 12dp
        // gap between each pair of columns, divided by numColumns. For a 1080px screen at 3px per
        // dp with 3 columns: (1080 - 96 - 72) / 3 = 304px.
        if(itemWith==0){
            itemWith=((ScreenUtils.getScreenWidth()-ScreenUtils.dp2px(32f))-ScreenUtils.dp2px(12f)*(numColumns-1))/numColumns;
        }
        // The cast needs fl_img's parent in item_feedback_img_grid to be a LinearLayout; any other
        // parent throws ClassCastException here.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.fl_img.getLayoutParams();
        // Only the height is set, to the column width, so cells come out square when the grid
        // gives them that width.
        params.height = itemWith;
        holder.fl_img.setLayoutParams(params);
        holder.img_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by the position captured at bind time; notifyDataSetChanged then rebinds
                // every cell, so the captured positions match the list again.
                mlist.remove(position);
                notifyDataSetChanged();
            }
        });
        return convertView;
    }
    /**
     * The host implements this to start picking an image when the add slot is tapped.
     */
    public interface ISelectImg {
        void selectImgClick();
    }

    private ISelectImg iSelectImg;
    public void setISelectImg(ISelectImg iSelectImg){
        this.iSelectImg=iSelectImg;
    }
    class ViewHolder {
        public FrameLayout fl_img;
        public ImageView img;
        public ImageView img_clear;
    }
}
