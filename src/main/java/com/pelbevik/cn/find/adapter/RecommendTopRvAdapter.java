/*
 * Binds a RecyclerView of cards where each RecommendTopRvBean becomes one card that shows either
 * its hotTopicList or, when that list is null, its hotTopicOuYuList. The clear and add methods
 * each call notifyDataSetChanged, so every change redraws all cards. On bind, the first list entry
 * fills the holder's own row inside ll_content, and each further entry is inflated as an extra row
 * appended after it, so a card grows with its list. Tapping a topic row opens TopicHomeActivity
 * with that topic bean, tapping a meeting row opens OthersPageActivity with that user's id, and
 * tv_all opens HotTopicActivity or OuYuListActivity depending on the branch. Each card is sized to
 * two thirds of the screen width.
 */
package com.pelbevik.cn.find.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.find.activity.HotTopicActivity;
import com.pelbevik.cn.find.activity.OthersPageActivity;
import com.pelbevik.cn.find.activity.OuYuListActivity;
import com.pelbevik.cn.find.activity.TopicHomeActivity;
import com.pelbevik.cn.find.bean.HotTopicRightItemBean;
import com.pelbevik.cn.find.bean.RecommendTopRvBean;
import com.pelbevik.cn.find.bean.UnexpectedMeetingItemBean;
import com.pelbevik.cn.util.ScreenUtils;
import com.pelbevik.cn.util.glideimg.ImageUtil;
import com.pelbevik.cn.util.time.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class RecommendTopRvAdapter extends RecyclerView.Adapter<RecommendTopRvAdapter.MyViewHolder> {
    private Context context;
    /**
     * Starts empty so the one-argument constructor can be filled later through addData or
     * addAllData; the two-argument constructor replaces it with the caller's list.
     */
    private List<RecommendTopRvBean> data = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    /**
     * Returns the field itself, not a copy, so changes made through it reach the rendered list but
     * need a notify call before they show.
     */
    public List<RecommendTopRvBean> getData() {
        return data;
    }

    public RecommendTopRvAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list as the backing list, so later changes by the caller are seen on the
     * next redraw; a null list makes getItemCount and clearData throw.
     */
    public RecommendTopRvAdapter(Context context, List<RecommendTopRvBean> data) {
        this.context = context;
        this.data = data;
    }

    public void clearData() {
        // Clears in place, so a list handed in through the constructor is emptied for its owner
        // too.
        data.clear();
        notifyDataSetChanged();
    }

    public void addAllData(List<RecommendTopRvBean> b) {
        if (b != null) {
            data.addAll(b);
        }
        // Redraws even when b is null; no range is given, so every card is rebound.
        notifyDataSetChanged();
    }

    public void addData(RecommendTopRvBean b) {
        if (b != null) {
            data.add(b);
        }
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the item view RecyclerView layout
        // params, which onBindViewHolder later reads and widens.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recommend_top_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // A reused holder still holds the rows an earlier bind appended; only the first entry's own
        // row stays.
        if (holder.ll_content.getChildCount() > 1) {
            holder.ll_content.removeViews(1, holder.ll_content.getChildCount() - 1);
        }
        // Resets the first row so a card whose list is empty, or whose lists are both null, shows
        // no text, image or click target left from an earlier bind.
        holder.tv_title.setText("");
        holder.tv_title_1.setText("");
        holder.imageView.setImageDrawable(null);
        holder.ll_content.setOnClickListener(null);
        // A non-null hotTopicList wins; hotTopicOuYuList is looked at only when hotTopicList is
        // null, so a bean with both set shows topics.
        List<HotTopicRightItemBean> hotTopicList = data.get(position).hotTopicList;
        if (hotTopicList != null) {
            holder.tv_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(context, HotTopicActivity.class);
                    context.startActivity(intent);
                }
            });
            holder.img_left.setBackgroundResource(R.drawable.icon_find_renmen_huati_left);
            // Made visible here because the meeting branch hides it on the same reused holder.
            holder.tv_xin.setVisibility(View.VISIBLE);
            holder.tv_name.setText(context.getResources().getString(R.string.remen_huati));
            // An empty list passes the null check above but skips this block, leaving only the
            // header and the cleared first row.
            if (data.get(position).hotTopicList != null && data.get(position).hotTopicList.size() > 0) {
                final HotTopicRightItemBean item0 = data.get(position).hotTopicList.get(0);
                // With a null URL no load is requested, and the view stays empty.
                if (item0.topicImageUrl != null) {
                    ImageUtil.imageLoader.loadRoundedCorners(item0.topicImageUrl, holder.imageView, 6);
                }

                // Concatenating with an empty string turns a null name into the text "null" rather
                // than throwing.
                holder.tv_title.setText("" + item0.name);
                // topicNum followed by a fixed suffix; a null topicNum also prints as "null".
                holder.tv_title_1.setText(item0.topicNum + "人参与话题");


                holder.ll_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("bean", item0);
                        intent.setClass(context, TopicHomeActivity.class);
                        context.startActivity(intent);
                    }
                });
                // Entries from index 1 on each get their own row: a list of 3 topics adds rows for
                // indexes 1 and 2, so ll_content ends with 3 children.
                for (int i = 1; i < data.get(position).hotTopicList.size(); i++) {
                    final HotTopicRightItemBean itemBean = data.get(position).hotTopicList.get(i);
                    // With no parent the row's root layout attributes are not applied; addView
                    // then gives the row the LinearLayout's default params.
                    View item_layout_1 = LayoutInflater.from(context).inflate(R.layout.item_recommend_top_itemson, null);
                    ImageView imageView_i = item_layout_1.findViewById(R.id.image);
                    TextView tv_title_i = item_layout_1.findViewById(R.id.tv_title);
                    TextView tv_title_1_i = item_layout_1.findViewById(R.id.tv_title_1);
                    holder.ll_content.addView(item_layout_1);
                    if (itemBean.topicImageUrl != null) {
                        ImageUtil.imageLoader.loadRoundedCorners(itemBean.topicImageUrl, imageView_i, 6);
                    }
                    tv_title_i.setText("" + itemBean.name);
                    tv_title_1_i.setText(itemBean.topicNum + "人参与话题");
                    item_layout_1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.putExtra("bean", itemBean);
                            intent.setClass(context, TopicHomeActivity.class);
                            context.startActivity(intent);
                        }
                    });
                }
            }

        } else if (data.get(position).hotTopicOuYuList != null) {
            holder.img_left.setBackgroundResource(R.drawable.icon_find_ouyu_left);
            holder.tv_name.setText(context.getResources().getString(R.string.ouyu));
            holder.tv_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(context, OuYuListActivity.class);
                    context.startActivity(intent);
                }
            });
            if (data.get(position).hotTopicOuYuList != null && data.get(position).hotTopicOuYuList.size() > 0) {
                final UnexpectedMeetingItemBean item0 = data.get(position).hotTopicOuYuList.get(0);
                ImageUtil.imageLoader.loadRoundedCorners(item0.head, holder.imageView, 6);
                holder.tv_title.setText("" + item0.meetingUserName);
                // The topic branch makes tv_xin visible, so a holder reused from a topic card must
                // hide it here.
                holder.tv_xin.setVisibility(View.GONE);
                holder.tv_title_1.setText("" + TimeUtil.getTimeFormatText(context, item0.updateTime, ""));
                holder.ll_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        // Passes the meeting user's id under the USERID_PARAM key.
                        intent.putExtra("USERID_PARAM", item0.meetingUserId);
                        intent.setClass(context, OthersPageActivity.class);
                        context.startActivity(intent);
                    }
                });
                // Same layout as the topic loop: each entry after the first is inflated as its own
                // appended row with its own click target.
                for (int i = 1; i < data.get(position).hotTopicOuYuList.size(); i++) {
                    final UnexpectedMeetingItemBean item = data.get(position).hotTopicOuYuList.get(i);
                    View item_layout_1 = LayoutInflater.from(context).inflate(R.layout.item_recommend_top_itemson, null);
                    ImageView imageView_i = item_layout_1.findViewById(R.id.image);
                    TextView tv_title_i = item_layout_1.findViewById(R.id.tv_title);
                    TextView tv_title_1_i = item_layout_1.findViewById(R.id.tv_title_1);
                    TextView tv_xin = item_layout_1.findViewById(R.id.tv_xin);
                    holder.ll_content.addView(item_layout_1);
                    ImageUtil.imageLoader.loadRoundedCorners(item.head, imageView_i, 6);
                    // Each appended row has its own tv_xin, hidden for meeting rows.
                    tv_xin.setVisibility(View.GONE);
                    tv_title_i.setText("" + item.meetingUserName);
                    tv_title_1_i.setText(TimeUtil.getTimeFormatText(context, item.updateTime, ""));
                    item_layout_1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.putExtra("USERID_PARAM", item.meetingUserId);
                            intent.setClass(context, OthersPageActivity.class);
                            context.startActivity(intent);
                        }
                    });
                }
            }
        }
        // Integer math multiplies before dividing: a 1080-pixel screen gives 1080 * 2 / 3 = 720,
        // and 1081 also gives 720.
        int width = ScreenUtils.getScreenWidth() * 2 / 3;
        // The params object is changed in place; it exists because onCreateViewHolder inflated the
        // view against its parent.
        holder.itemView.getLayoutParams().width = width;
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up each view once per inflated card; imageView, tv_title, tv_title_1 and tv_xin show
     * the first list entry, while img_left, tv_name and tv_all are set by whichever branch runs.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView img_left, imageView;
        private TextView tv_name, tv_all;
        private LinearLayout ll_content;
        private TextView tv_title, tv_title_1, tv_xin;

        public MyViewHolder(View itemView) {
            super(itemView);
            img_left = itemView.findViewById(R.id.img_left);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_all = itemView.findViewById(R.id.tv_all);
            ll_content = itemView.findViewById(R.id.ll_content);

            imageView = itemView.findViewById(R.id.image);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_title_1 = itemView.findViewById(R.id.tv_title_1);
            tv_xin = itemView.findViewById(R.id.tv_xin);

        }
    }

    //条目点击接口，让点击事件由调用者实现
    public interface OnItemClickListener {
        void onItemClick(int position, String TableName);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
