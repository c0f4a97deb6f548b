/*
 * Drives a recycler list of recommended posts with an optional header row at position 0. The
 * header hosts a horizontal nested list built from discoverTopicVoList and discoverTopicOuYuList,
 * while every other row binds one FindItemBean from data, shifted down by one index while the
 * header is on. Post rows show author, text, a tag strip, an image grid, counts and a follow
 * button, and pass taps to whichever callbacks the caller registered. isExistHeaderView is read by
 * getItemCount, getItemViewType and onBindViewHolder, so all three depend on the same value.
 */
package com.pelbevik.cn.find.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chockqiu.libflextags.view.FlexTags;
import com.pelbevik.cn.R;
import com.pelbevik.cn.customview.HorizontalRecyclerview;
import com.pelbevik.cn.customview.MyGridView;
import com.pelbevik.cn.find.activity.OthersPageActivity;
import com.pelbevik.cn.find.bean.FindItemBean;
import com.pelbevik.cn.find.bean.HotTopicRightItemBean;
import com.pelbevik.cn.find.bean.RecommendTopRvBean;
import com.pelbevik.cn.find.bean.UnexpectedMeetingItemBean;
import com.pelbevik.cn.find.util.FindUtils;
import com.pelbevik.cn.util.ScreenUtils;
import com.pelbevik.cn.util.glideimg.ImageUtil;
import com.pelbevik.cn.util.sp.SPUtils;
import com.pelbevik.cn.util.time.TimeUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class RecommendRvAdapter extends RecyclerView.Adapter{

    private Context context;
    /**
     * Post list; the two-argument constructor adopts the caller's list object itself, so later add
     * and clear calls change that same list.
     */
    private List<FindItemBean> data = new ArrayList();
    /**
     * View type values: Top_type is returned only for position 0 while the header is on,
     * Other_type for every other row.
     */
    private final static int Top_type = 0;
    private final static int Other_type = 1;
    private boolean isExistHeaderView = true;
    /**
     * Data index written in each post bind; the click handlers recompute the index from the bound
     * position instead of reading this field.
     */
    private int position;

    /**
     * Like icons for the unliked and liked states plus the followed icon, loaded once per adapter
     * and reused on every bind.
     */
    private Drawable xinDrawable;
    private Drawable xinDrawableS;
    private Drawable yiGuanZhuDrawable;

    /**
     * Public and read directly when the header binds; replaced through setDiscoverTopicVoList.
     */
    public List<HotTopicRightItemBean> discoverTopicVoList = new ArrayList();
    public List<UnexpectedMeetingItemBean> discoverTopicOuYuList = new ArrayList();

    public RecommendRvAdapter(Context context){
        this.context=context;

        xinDrawable=context.getResources().getDrawable(R.drawable.icon_find_attion);
        xinDrawableS=context.getResources().getDrawable(R.drawable.icon_find_attion_s);
        yiGuanZhuDrawable=context.getResources().getDrawable(R.drawable.icon_find_yiguanzhu);
        // setCompoundDrawables draws a drawable only within its bounds, so each icon is sized to
        // its minimum width and height here; a drawable keeps empty bounds until they are set, and
        // would not appear.
        xinDrawable.setBounds(0, 0, xinDrawable.getMinimumWidth(), xinDrawable.getMinimumHeight());
        xinDrawableS.setBounds(0, 0, xinDrawableS.getMinimumWidth(), xinDrawableS.getMinimumHeight());
        yiGuanZhuDrawable.setBounds(0, 0, yiGuanZhuDrawable.getMinimumWidth(), yiGuanZhuDrawable.getMinimumHeight());
    }

    public RecommendRvAdapter(Context context, List<FindItemBean> data) {
        this.context=context;
        this.data=data;
        xinDrawable=context.getResources().getDrawable(R.drawable.icon_find_attion);
        xinDrawableS=context.getResources().getDrawable(R.drawable.icon_find_attion_s);
        yiGuanZhuDrawable=context.getResources().getDrawable(R.drawable.icon_find_yiguanzhu);
        xinDrawable.setBounds(0, 0, xinDrawable.getMinimumWidth(), xinDrawable.getMinimumHeight());
        xinDrawableS.setBounds(0, 0, xinDrawableS.getMinimumWidth(), xinDrawableS.getMinimumHeight());
        yiGuanZhuDrawable.setBounds(0, 0, yiGuanZhuDrawable.getMinimumWidth(), yiGuanZhuDrawable.getMinimumHeight());
    }

    public void setIsLookUserHead(boolean is){
        this.isLookUserHead=is;
    }

    /**
     * When a different list is passed, the previously held list is emptied in place before the
     * field points at the new one, so any other holder of the old list sees it cleared; passing
     * the same list keeps its contents. The refresh rebuilds the header row.
     */
    public void setDiscoverTopicVoList(List<HotTopicRightItemBean> discoverTopicVoList){
        if(this.discoverTopicVoList!=discoverTopicVoList){
            this.discoverTopicVoList.clear();
        }
        this.discoverTopicVoList = discoverTopicVoList;
        notifyDataSetChanged();
    }

    /**
     * Same replace-and-refresh rule as setDiscoverTopicVoList, for the list shown as the header's
     * second entry.
     */
    public void setDiscoverTopicOuYuList(List<UnexpectedMeetingItemBean> discoverTopicVoList){
        if(this.discoverTopicOuYuList!=discoverTopicVoList){
            this.discoverTopicOuYuList.clear();
        }
        this.discoverTopicOuYuList = discoverTopicVoList;
        notifyDataSetChanged();
    }

    public boolean getExistHeaderView() {
        return isExistHeaderView;
    }

    /**
     * Only sets the flag without notifying; the caller has to refresh the adapter, since item
     * count, view types and index offsets all change with it.
     */
    public void setExistHeaderView(boolean existHeaderView) {
        isExistHeaderView = existHeaderView;
    }

    public List<FindItemBean> getData() {
        return data;
    }

    public void clearData(){
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * A null list adds nothing but still triggers a refresh.
     */
    public void addAllData(List<FindItemBean> list){
        if(list!=null){
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addData(FindItemBean item){
        if(item!=null){
            data.add(item);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with the header on and three posts, getItemCount is 4, position 0 is the header
        // and positions 1 to 3 are posts.
        if(position == 0 && isExistHeaderView){
            return Top_type;
        }else{
            return Other_type;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == Top_type) {
            return new MyViewHolderTop(LayoutInflater.from(context).inflate(R.layout.item_recommend_top, viewGroup, false));
        } else {
            return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recommend, viewGroup, false));
        }
    }

    /**
     * Defaults to true; it is read when an avatar is tapped, not at bind time, so changing it also
     * applies to rows already on screen.
     */
    private boolean isLookUserHead = true;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        // The header's nested list gets a fresh horizontal layout manager and
        // RecommendTopRvAdapter on every bind, so it reflects the two topic lists as they are at
        // bind time.
        if(holder instanceof MyViewHolderTop){
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(OrientationHelper.HORIZONTAL);
            ((MyViewHolderTop) holder).rv_content_item.setLayoutManager(linearLayoutManager);
            RecommendTopRvAdapter recommendTopRvAdapter = new RecommendTopRvAdapter(context);
            ((MyViewHolderTop) holder).rv_content_item.setAdapter(recommendTopRvAdapter);

            // Hot topics go in first and the OuYu list second; a null or empty list adds no entry,
            // so the nested list holds zero, one or two entries.
            if(discoverTopicVoList!=null&&discoverTopicVoList.size()>0){
                RecommendTopRvBean itemBean1 = new RecommendTopRvBean();
                itemBean1.hotTopicList = discoverTopicVoList;
                recommendTopRvAdapter.addData(itemBean1);
            }

            if(discoverTopicOuYuList!=null&&discoverTopicOuYuList.size()>0){
                RecommendTopRvBean itemBean2 = new RecommendTopRvBean();
                itemBean2.hotTopicOuYuList = discoverTopicOuYuList;
                recommendTopRvAdapter.addData(itemBean2);
            }
        }else if(holder instanceof MyViewHolder) {

            // Example: with the header on, adapter position 3 binds data.get(2); with it off,
            // position 3 binds data.get(3).
            if (isExistHeaderView) {
                position = i - 1;
            } else {
                position = i;
            }

            FindGridAdapter adapter = new FindGridAdapter(context);

            // Avatar and the icon beside the name load through the shared ImageUtil loader into
            // this holder's views.
            ImageUtil.imageLoader.load(data.get(position).head, ((MyViewHolder) holder).iv_image);
            ImageUtil.imageLoader.load(data.get(position).ico,((MyViewHolder) holder).iv_name_right);
            ((MyViewHolder) holder).tv_name.setText(""+data.get(position).username);
            // The rank line is hidden when runRank is null or its text form is empty; otherwise
            // FindUtils.getPaoZhe builds its text from city and rank.
            if(data.get(position).runRank==null||TextUtils.isEmpty(data.get(position).runRank+"")){
                ((MyViewHolder) holder).fl_name_1.setVisibility(View.GONE);
            }else{
                ((MyViewHolder) holder).fl_name_1.setVisibility(View.VISIBLE);
                ((MyViewHolder) holder).tv_name_1.setText(FindUtils.getPaoZhe(context,data.get(position).city,data.get(position).runRank+""));
            }
            ((MyViewHolder) holder).tv_content.setText(""+data.get(position).content);

            // Tags for the strip under the content: the first entry is the distance and
            // publish-time text, followed by one entry per comma-separated topic name.
            final List<String> mFlg=new ArrayList<>();
            if(TextUtils.isEmpty(data.get(position).distance)){
                mFlg.add(TimeUtil.getTimeFormatText(context,data.get(position).createdAt,context.getString(R.string.fabu)));
            }else{
                try{
                    // The distance is divided by 1000, formatted with two decimals and labelled
                    // KM: "1500" becomes 1.5, shown as "1.50KM" followed by two spaces and the
                    // publish time. Zero or negative values show the time alone, and text that
                    // does not parse as a number is shown as it came, before the time.
                    Double juli = Double.parseDouble(data.get(position).distance);
                    if(juli>0){
                        juli=juli/1000;
                        DecimalFormat df = new DecimalFormat("#.00");
                        mFlg.add(df.format(juli)+"KM"+"  "+TimeUtil.getTimeFormatText(context,data.get(position).createdAt,context.getString(R.string.fabu)));
                    }else{
                        mFlg.add(TimeUtil.getTimeFormatText(context,data.get(position).createdAt,context.getString(R.string.fabu)));
                    }
                }catch (Exception e){
                    mFlg.add(data.get(position).distance+"  "+TimeUtil.getTimeFormatText(context,data.get(position).createdAt,context.getString(R.string.fabu)));
                }
            }

            if(!TextUtils.isEmpty(data.get(position).topicsName)){
                // Each comma-separated topic name becomes its own tag after the distance and time
                // entry.
                String[] s = data.get(position).topicsName.split(",");
                for(int j=0;j<s.length;j++){
                    mFlg.add(s[j]);
                }
            }

            // FlexTags adapter over the tag list; both text views receive every tag, and only
            // their visibility decides that the first tag shows in tv_0 and all later ones in
            // tv_item_text.
            FlexTags.Adapter o=new FlexTags.Adapter() {
                @Override
                public int getItemCount() {
                    return mFlg.size();
                }

                @Override
                public View onCreateView(ViewGroup parent) {
                    return LayoutInflater.from(context).inflate(R.layout.layout_recommend_flg_item, parent, false);
                }

                @Override
                public void onBindView(View view, int index) {
                    TextView mFlg_text=(TextView)view.findViewById(R.id.tv_item_text);
                    TextView mFlg_text0=(TextView)view.findViewById(R.id.tv_0);
                    mFlg_text.setText(""+mFlg.get(index));
                    mFlg_text0.setText(""+mFlg.get(index));
                    if(index==0){
                        mFlg_text0.setVisibility(View.VISIBLE);
                        mFlg_text.setVisibility(View.GONE);
                    }else{
                        mFlg_text0.setVisibility(View.GONE);
                        mFlg_text.setVisibility(View.VISIBLE);
                    }

                }
            };
            ((MyViewHolder) holder).flg_item.setAdapter(o);

            ((MyViewHolder) holder).tv_xihuan.setText(""+data.get(position).likeNum);
            ((MyViewHolder) holder).tv_pinlun.setText(""+data.get(position).commentNum);
            ((MyViewHolder) holder).tv_fenxiang.setText(""+data.get(position).shareNum);

            // imageUrl holds comma-separated URLs. One or two images give that many columns, with
            // 10dp horizontal spacing for two; three or more give three columns with 10dp spacing
            // both ways. setType on the grid adapter receives the same column count.
            if (!TextUtils.isEmpty(data.get(position).imageUrl)) {
                ((MyViewHolder) holder).grid_view.setVisibility(View.VISIBLE);
                List<String> list = List.of(data.get(position).imageUrl.split(","));
                if (list != null) {
                    if (list.size() < 3) {//小于3的情况是1 或者 2
                        adapter.setType(list.size());
                        ((MyViewHolder) holder).grid_view.setNumColumns(list.size());
                        if(list.size()==2){
                            ((MyViewHolder) holder).grid_view.setHorizontalSpacing(ScreenUtils.dp2px(10));
                        }
                    }else{
                        adapter.setType(3);
                        ((MyViewHolder) holder).grid_view.setNumColumns(3);
                        ((MyViewHolder) holder).grid_view.setHorizontalSpacing(ScreenUtils.dp2px(10));
                        ((MyViewHolder) holder).grid_view.setVerticalSpacing(ScreenUtils.dp2px(10));
                    }
                    // A new FindGridAdapter is filled and attached on every bind, so a recycled
                    // row shows only the current post's images.
                    adapter.addAll(list);
                    ((MyViewHolder) holder).grid_view.setAdapter(adapter);
                }
            }else{
                ((MyViewHolder) holder).grid_view.setVisibility(View.GONE);
            }

            // theLikeStatus picks xinDrawableS when true and xinDrawable otherwise, drawn to the
            // left of the like count.
            if(data.get(position).theLikeStatus){
                ((MyViewHolder) holder).tv_xihuan.setCompoundDrawables(xinDrawableS, null, null, null);
            }else{
                ((MyViewHolder) holder).tv_xihuan.setCompoundDrawables(xinDrawable, null, null, null);
            }

            // The follow button is hidden when SPUtils.isCurrentUser matches the post's userId and
            // shown otherwise; its text and style below are set either way.
            if(SPUtils.isCurrentUser(data.get(position).userId)){
                ((MyViewHolder) holder).tv_guanzhu.setVisibility(View.GONE);
            }else{
                ((MyViewHolder) holder).tv_guanzhu.setVisibility(View.VISIBLE);
            }

            // theFollowStatus 0 uses the guanzhu text on the shape_c3ccdd2_42 background with no
            // icon; 1 uses yiguanzhu with the followed icon; any other value uses huxiang_guanzhu
            // with the same colours and icon as 1.
            if(data.get(position).theFollowStatus==0){
                ((MyViewHolder) holder).tv_guanzhu.setText(context.getResources().getString(R.string.guanzhu));
                ((MyViewHolder) holder).tv_guanzhu.setTextColor(context.getResources().getColor(R.color.colorOnPrimary));
                ((MyViewHolder) holder).tv_guanzhu.setBackgroundResource(R.drawable.shape_c3ccdd2_42);
                ((MyViewHolder) holder).tv_guanzhu.setCompoundDrawables(null, null, null, null);
            }else if(data.get(position).theFollowStatus==1){
                ((MyViewHolder) holder).tv_guanzhu.setText(context.getResources().getString(R.string.yiguanzhu));
                ((MyViewHolder) holder).tv_guanzhu.setTextColor(context.getResources().getColor(R.color.c_6B6F7D_w));
                ((MyViewHolder) holder).tv_guanzhu.setBackgroundResource(R.drawable.shape_f8f8fb_17);
                ((MyViewHolder) holder).tv_guanzhu.setCompoundDrawables(yiGuanZhuDrawable, null, null, null);
            }else{
                ((MyViewHolder) holder).tv_guanzhu.setText(context.getResources().getString(R.string.huxiang_guanzhu));
                ((MyViewHolder) holder).tv_guanzhu.setTextColor(context.getResources().getColor(R.color.c_6B6F7D_w));
                ((MyViewHolder) holder).tv_guanzhu.setBackgroundResource(R.drawable.shape_f8f8fb_17);
                ((MyViewHolder) holder).tv_guanzhu.setCompoundDrawables(yiGuanZhuDrawable, null, null, null);
            }

            ((MyViewHolder)holder).iv_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A list whose heads may not be viewed opens nothing on a head tap.
                    if(!isLookUserHead){
                        return;
                    }
                    // A registered IOnClickUserHead receives the userId in place of the default
                    // action, which opens OthersPageActivity with the userId under the
                    // USERID_PARAM extra.
                    if(iOnClickUserHead!=null){
                        iOnClickUserHead.onClickUserHead(data.get(isExistHeaderView?i-1:i).userId);
                    }else{
                        Intent intent=new Intent();
                        intent.setClass(context, OthersPageActivity.class);
                        intent.putExtra("USERID_PARAM",data.get(isExistHeaderView?i-1:i).userId);
                        context.startActivity(intent);
                    }
                }
            });

            ((MyViewHolder)holder).tv_sandian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(dialog!=null){
                        dialog.onShowDialog(isExistHeaderView?i-1:i,data.get(isExistHeaderView?i-1:i));
                    }
                }
            });

            ((MyViewHolder) holder).tv_xihuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Like taps only pass the header-adjusted data index and the item on; the
                    // adapter changes no like state itself, so the shown state changes only when
                    // the caller updates data and refreshes.
                    if(otherOperations!=null){
                        otherOperations.otherOperationsLike(isExistHeaderView?i-1:i,data.get(isExistHeaderView?i-1:i));
                    }
                }
            });

            ((MyViewHolder) holder).tv_guanzhu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(otherOperations!=null){
                        otherOperations.otherOperationsAttention(isExistHeaderView?i-1:i,data.get(isExistHeaderView?i-1:i));
                    }
                }
            });

            ((MyViewHolder) holder).tv_sandian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The more control prefers otherOperationsMore and falls back to the
                    // ShowDialog callback when no OtherOperations is registered.
                    if(otherOperations!=null){
                        otherOperations.otherOperationsMore(isExistHeaderView?i-1:i,data.get(isExistHeaderView?i-1:i));
                    }else if(dialog!=null){
                        dialog.onShowDialog(isExistHeaderView?i-1:i,data.get(isExistHeaderView?i-1:i));
                    }
                }
            });

            ((MyViewHolder) holder).tv_fenxiang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(otherOperations!=null){
                        otherOperations.otherOperationsShare(isExistHeaderView?i-1:i,data.get(isExistHeaderView?i-1:i));
                    }
                }
            });

            // The row click listener is attached only if one is registered at bind time, so
            // registering it later reaches rows only as they are bound again.
            if (mOnItemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(isExistHeaderView?i-1:i,data.get(isExistHeaderView?i-1:i));
                    }
                });
            }
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // One extra slot for the header when it is on; with no posts and the header on, the count
        // is 1 and only the header row is shown.
        return isExistHeaderView ? data.size() + 1 : data.size();
    }

    /**
     * Holder for the header row; binding uses only rv_content_item.
     */
    class MyViewHolderTop extends RecyclerView.ViewHolder {

        private HorizontalRecyclerview rv_content_item;
        private MyGridView grid_view;

        public MyViewHolderTop(View itemView) {
            super(itemView);

            rv_content_item=(HorizontalRecyclerview) itemView.findViewById(R.id.rv_content_item);
            grid_view=(MyGridView) itemView.findViewById(R.id.grid_view);
        }
    }

    /**
     * Holder for a post row, looking up each child view once so that binds read cached references.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private CircleImageView iv_image;
        private TextView tv_name;
        private ImageView iv_name_right;
        private FrameLayout fl_name_1;
        private TextView tv_name_1;
        private MyGridView grid_view;
        private TextView tv_guanzhu;
        private TextView tv_sandian;
        private TextView tv_content;
        private TextView tv_juli;
        private TextView tv_xihuan;
        private TextView tv_pinlun;
        private TextView tv_fenxiang;
        private TextView tv_paiyipai;
        private FlexTags flg_item;
        public MyViewHolder(View itemView) {
            super(itemView);

            iv_image=(CircleImageView) itemView.findViewById(R.id.iv_image);
            tv_name=(TextView) itemView.findViewById(R.id.tv_name);
            iv_name_right=(ImageView) itemView.findViewById(R.id.iv_name_right);
            fl_name_1=(FrameLayout) itemView.findViewById(R.id.fl_name_1);
            tv_name_1=(TextView) itemView.findViewById(R.id.tv_name_1);
            grid_view=(MyGridView) itemView.findViewById(R.id.grid_view);
            tv_guanzhu=(TextView) itemView.findViewById(R.id.tv_guanzhu);
            tv_sandian=(TextView)  itemView.findViewById(R.id.tv_sandian);
            tv_content=(TextView) itemView.findViewById(R.id.tv_content);
            tv_juli=(TextView) itemView.findViewById(R.id.tv_juli);
            tv_xihuan=(TextView) itemView.findViewById(R.id.tv_xihuan);
            tv_pinlun=(TextView) itemView.findViewById(R.id.tv_pinlun);
            tv_fenxiang=(TextView) itemView.findViewById(R.id.tv_fenxiang);
            tv_paiyipai=(TextView) itemView.findViewById(R.id.tv_paiyipai);
            flg_item=(FlexTags) itemView.findViewById(R.id.flg_item);
        }
    }

    /**
     * Receives the header-adjusted data index and the item when the more control is tapped and no
     * OtherOperations is registered.
     */
    public interface ShowDialog{
        void onShowDialog(int position,FindItemBean item);
    }

    /**
     * Replaces the default profile navigation on avatar taps and receives only the post's userId.
     */
    public interface IOnClickUserHead{
        void onClickUserHead(String userId);
    }
    private IOnClickUserHead iOnClickUserHead;
    private ShowDialog dialog;
    private OnItemClickListener mOnItemClickListener;

    public void setIOnClickUserHead(IOnClickUserHead iOnClickUserHead){
        this.iOnClickUserHead=iOnClickUserHead;
    }
    public void setDialog(ShowDialog dialog){
        this.dialog=dialog;
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {//将写好的接口传进来----调用者设置的
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * 设置item点击后的响应----自己写的接口
     */
    public interface OnItemClickListener {
        /**
         * item is the data index, already shifted past the header, and itemOBJ is the entry of
         * data at that index.
         */
        void onItemClick(int item,FindItemBean itemOBJ);
    }

    private OtherOperations otherOperations;

    public void setOtherOperations(OtherOperations otherOperations) {
        this.otherOperations = otherOperations;
    }

    /**
     * Row actions from the like, follow, more and share controls; each receives the
     * header-adjusted data index and the item.
     */
    public interface OtherOperations{
        void otherOperationsLike(int position,FindItemBean itemOBJ);

        void otherOperationsAttention(int position,FindItemBean itemOBJ);

        void otherOperationsMore(int position,FindItemBean itemOBJ);

        void otherOperationsShare(int position,FindItemBean itemOBJ);
    }

}
