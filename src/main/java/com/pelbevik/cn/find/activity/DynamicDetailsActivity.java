/*
 * Shows one post ("dynamic") with its comment thread, and lets the user like, follow, share,
 * delete, report or block from the post card, and add, reply to, like or delete comments. initView
 * wires both lists and then starts two requests: requestDetail for the post card and
 * dynamicCommentPage for the first comment page. The card list mTopList and the paged comment list
 * mList are shared by the network callbacks. pageIndex and parentId carry state between the
 * comment paging, the reply taps and the send button. Every change that succeeds posts an
 * UpdateDynamicListEvent so other screens can reload, and comment-side changes reload comment page
 * 1.
 */
package com.pelbevik.cn.find.activity;

import android.text.TextUtils;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.dialog.SureCancelDialog;
import com.pelbevik.cn.dialog.bean.ShareDialogBean;
import com.pelbevik.cn.dialog.pop.BottomListViewDialog;
import com.pelbevik.cn.dialog.pop.ShareDialog;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.find.AddBlacklistEvent;
import com.pelbevik.cn.event.find.UpdateDynamicListEvent;
import com.pelbevik.cn.find.adapter.DynamicDetailsCommentRvAdapter;
import com.pelbevik.cn.find.adapter.RecommendRvAdapter;
import com.pelbevik.cn.find.bean.DynamicDetailsBean;
import com.pelbevik.cn.find.bean.DynamicDetailsCommentBean;
import com.pelbevik.cn.find.bean.DynamicDetailsCommentItemBean;
import com.pelbevik.cn.find.bean.DynamicDetailsCommentSubItemBean;
import com.pelbevik.cn.find.bean.FindItemBean;
import com.pelbevik.cn.find.util.AndroidBug5497Workaround;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.http.bean.BaseReultBean;
import com.pelbevik.cn.login.bean.LoginDataBean;
import com.pelbevik.cn.util.SoftKeyboardUtils;
import com.pelbevik.cn.util.ToastUtils;
import com.pelbevik.cn.util.glideimg.ImageUtil;
import com.pelbevik.cn.util.sp.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DynamicDetailsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extra key for the post id that initView reads into id.
     */
    public static final String IdPram="IdPram";
    private RecyclerView rvContent;
    /**
     * Backing list of the card adapter. requestDetail, called once from initView, adds at most one
     * item, so index 0 is the post that like, follow and the comment-count sync patch.
     */
    private List<FindItemBean> mTopList=new ArrayList<>();
    private RecommendRvAdapter recommendRvAdapter;
    /**
     * Post id from the launching intent. It is placed into the detail, delete and comment URLs and
     * request bodies, and it is null if the extra is missing.
     */
    private String id;
    private TextView tv_all_pinlun;
    private CircleImageView img_head;
    private EditText et_content;
    private TextView tv_fabu;

    private LinearLayout ll_no_data;
    private ImageView img_no_data;
    private TextView tv_no_data;
    /**
     * Reply target for the next comment. Null or empty means a top-level comment. The comment post
     * sends it only when it is non-empty.
     */
    private String parentId=null;
    //评论的
    private SmartRefreshLayout refreshLayout;
    private RecyclerView rvContentPinlun;
    /**
     * 1-based comment page to request next. Load-more raises it, and every action that changes the
     * comments sets it back to 1. dynamicCommentPage's failure handler can step it back.
     */
    private int pageIndex=1;
    /**
     * Comments accumulated across pages. Page 1 clears it, and each later page appends its list.
     */
    private List<DynamicDetailsCommentItemBean> mList=new ArrayList<>();
    private DynamicDetailsCommentRvAdapter commentRvAdapter;
    @Override
    public void initPresenter() {

    }
    @Override
    public void initView() {
        // Called first, before any view lookups or listeners.
        AndroidBug5497Workaround.assistActivity(this);
        // Read before any request starts, because requestDetail and dynamicCommentPage both use
        // id.
        id=getIntent().getStringExtra(IdPram);
        setTvTitle(mActivity.getString(R.string.xiangqing));
        setTopLayoutBackgroundColor(getResources().getColor(R.color.c_F5F6FA));
        rvContent=findViewById(R.id.rv_content);
        tv_all_pinlun=findViewById(R.id.tv_all_pinlun);
        img_head=findViewById(R.id.img_head);
        et_content=findViewById(R.id.et_content);
        tv_fabu=findViewById(R.id.tv_fabu);
        tv_fabu.setOnClickListener(this);

        ll_no_data=findViewById(R.id.ll_no_data);
        img_no_data=findViewById(R.id.img_no_data);
        tv_no_data=findViewById(R.id.tv_no_data);
        // Empty-state text for a post with no comments. The panel starts hidden until a comment
        // page says the list is empty.
        tv_no_data.setText(getString(R.string.zanwuping_kuailaiqiangshafa));
        ll_no_data.setVisibility(View.GONE);
        recommendRvAdapter=new RecommendRvAdapter(getActivity(),mTopList);
        recommendRvAdapter.setExistHeaderView(false);
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvContent.setAdapter(recommendRvAdapter);
        // The card's action callbacks pass the row position and the bean. like and follow later
        // use the position to patch that row in mTopList.
        recommendRvAdapter.setOtherOperations(new RecommendRvAdapter.OtherOperations() {
            @Override
            public void otherOperationsLike(int position, FindItemBean recommendItemBean) {
                // true selects the post branch of like, which sends dynamicId and patches the like
                // count on the card locally.
                like(true,position,recommendItemBean.id);
            }

            @Override
            public void otherOperationsAttention(int position, FindItemBean recommendItemBean) {
                follow(position,recommendItemBean.userId);
            }

            @Override
            public void otherOperationsShare(int position, FindItemBean recommendItemBean) {
                share(position,recommendItemBean.id,recommendItemBean);
            }
            @Override
            public void otherOperationsMore(int position, FindItemBean recommendItemBean) {
                List<String> list=new ArrayList<>();
                // The author of the post gets only the delete entry. Anyone else gets report and
                // block.
                if (SPUtils.isCurrentUser(recommendItemBean.userId)){
                    list.add(getString(R.string.shantie));
                }else{
                    list.add(getString(R.string.jubao));
                    list.add(getString(R.string.lahei));
                }
                BottomListViewDialog dialog=BottomListViewDialog.newInstance(list);
                dialog.setItemClickListener(new BottomListViewDialog.ItemClickListener() {
                    @Override
                    public void onItem(String item) {
                        dialog.dismiss();
                        // The picked label is matched against the same string resources used to
                        // build the list, so these labels must stay distinct from one another.
                        if (item.equals(getString(R.string.shantie))){
                            delDynamic(position,recommendItemBean.id);
                        } else if (item.equals(getString(R.string.jubao))){
                            // The report screen receives the post id, not the author id, under the
                            // key "ReportedPartyId_Pram".
                            launchActivity(ReportActivity.class, new Pair<String,Object>("ReportedPartyId_Pram",recommendItemBean.id));
                        } else if (item.equals(getString(R.string.lahei))){
                            addBlackListDialog(recommendItemBean.userId);
                        }
                    }
                });
                dialog.show(getSupportFragmentManager(),"tag");
            }
        });
        requestDetail();

        // The stored user info is cast to the login bean. The avatar beside the input box loads
        // only when that info exists.
        LoginDataBean.DataBean.AppLoginVoBean userInfo= (LoginDataBean.DataBean.AppLoginVoBean) SPUtils.getUserInfo();
        if (userInfo!=null) {
            ImageUtil.imageLoader.load(userInfo.head,img_head);
        }


        //评论列表--------------------------
        refreshLayout=findViewById(R.id.srl);
        rvContentPinlun= findViewById(R.id.rv_content_pinlun);
        // Pull-to-refresh is off and load-more is on, so paging goes forward through onLoadMore.
        // Resets to page 1 come from the action handlers below.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Any refresh restarts from page 1, and the page-1 response clears mList before
                // adding to it.
                pageIndex=1;
                dynamicCommentPage();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request. If the request fails,
                // dynamicCommentPage's failure handler lowers it again. For example, a failed load
                // of page 3 sets pageIndex back to 2, so the next load-more asks for page 3 again.
                pageIndex++;
                dynamicCommentPage();
            }
        });
        commentRvAdapter=new DynamicDetailsCommentRvAdapter(this,mList);
        rvContentPinlun.setLayoutManager(new LinearLayoutManager(this));
        rvContentPinlun.setAdapter(commentRvAdapter);
        commentRvAdapter.setOnItemClickListener(new DynamicDetailsCommentRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int index, DynamicDetailsCommentItemBean bean) {
                // Tapping a comment makes it the reply target. dynamicCommentAdd sends this id as
                // parentId, and the hint shows the reply label followed by that user's name.
                parentId=bean.id;
                et_content.setHint(getString(R.string.huifu)+bean.username);
                // The box is made focusable in both modes before requestFocus, then the soft
                // keyboard is asked to show for it, so the reply can be typed at once.
                et_content.setFocusable(true);
                et_content.setFocusableInTouchMode(true);
                et_content.requestFocus();
                InputMethodManager inputManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(et_content, 0);
            }

            @Override
            public void onItemLongClick(int index, DynamicDetailsCommentItemBean bean) {
                // The long-press menu only opens on the user's own comments. For other comments
                // the press does nothing.
                if (!SPUtils.isCurrentUser(bean.userId)){
                    return;
                }
                // The menu holds a single entry, so any item click deletes this comment without
                // checking the label.
                List<String> list=new ArrayList<>();
                list.add(getString(R.string.shanchu_pinglun));
                BottomListViewDialog dialog=BottomListViewDialog.newInstance(list);
                dialog.setItemClickListener(new BottomListViewDialog.ItemClickListener() {
                    @Override
                    public void onItem(String item) {
                        dialog.dismiss();
                      dynamicCommentDel(bean.id);
                    }
                });
                dialog.show(getSupportFragmentManager(),"tag");
            }

            @Override
            public void onItemDel(int index, DynamicDetailsCommentItemBean bean) {
                // Unlike the long-press menu, this path asks for confirmation first. Only the yes
                // button sends the delete, with the comment's id.
                SureCancelDialog sureCancelDialog=new SureCancelDialog(getActivity());
                sureCancelDialog.setMessage("是否删除该评论?删除后无法恢复");
                sureCancelDialog.setTitle(getString(R.string.tishi));
                sureCancelDialog.setCancelable();
                sureCancelDialog.setNoOnclickListener(new SureCancelDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        sureCancelDialog.dismiss();
                    }
                });
                sureCancelDialog.setYesOnclickListener(new SureCancelDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        sureCancelDialog.dismiss();
                        dynamicCommentDel(bean.id);
                    }
                });
                sureCancelDialog.show();
            }

            //回复--------------------------------------------------------
            @Override
            public void onItemSubDel(int index, DynamicDetailsCommentSubItemBean bean) {
                // Same confirm-then-delete flow, here for a reply row, with the reply's own id
                // sent to dynamicCommentDel.
                SureCancelDialog sureCancelDialog=new SureCancelDialog(getActivity());
                sureCancelDialog.setMessage("是否删除该评论?删除后无法恢复");
                sureCancelDialog.setTitle(getString(R.string.tishi));
                sureCancelDialog.setCancelable();
                sureCancelDialog.setNoOnclickListener(new SureCancelDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        sureCancelDialog.dismiss();
                    }
                });
                sureCancelDialog.setYesOnclickListener(new SureCancelDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        sureCancelDialog.dismiss();
                        dynamicCommentDel(bean.id);
                    }
                });
                sureCancelDialog.show();
            }

            @Override
            public void onItemSubLike(int index, String commentId) {
                // With isDynamic false, like sends commentId. On success it reloads comment page 1
                // instead of patching a row, so index plays no part.
                like(false,index,commentId);
            }

            @Override
            public void onItemSubClick(int index, DynamicDetailsCommentSubItemBean bean) {
                // A tapped reply takes its parentId as the reply target and its parentUsername for
                // the hint, unlike a top-level comment, which uses its own id and username.
                parentId=bean.parentId;
                et_content.setHint(getString(R.string.huifu)+bean.parentUsername);
                et_content.setFocusable(true);
                et_content.setFocusableInTouchMode(true);
                et_content.requestFocus();
                InputMethodManager inputManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(et_content, 0);
            }

            @Override
            public void onItemSubLongClick(int index, DynamicDetailsCommentSubItemBean bean) {
                // Same owner check as for top-level comments: other users' replies get no menu.
                if (!SPUtils.isCurrentUser(bean.userId)){
                    return;
                }
                // One-entry menu, so any click deletes the reply by its id.
                List<String> list=new ArrayList<>();
                list.add(getString(R.string.shanchu_pinglun));
                BottomListViewDialog dialog=BottomListViewDialog.newInstance(list);
                dialog.setItemClickListener(new BottomListViewDialog.ItemClickListener() {
                    @Override
                    public void onItem(String item) {
                        dialog.dismiss();
                        dynamicCommentDel(bean.id);
                    }
                });
                dialog.show(getSupportFragmentManager(),"tag");
            }
        });
        rvContentPinlun.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                if(e != null) {
                    // Finds the comment row under the finger. Touches between rows return null and
                    // change nothing.
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    if (child != null) {
                        // The cast assumes every row holder in this list is the adapter's
                        // MyViewHolder.
                        DynamicDetailsCommentRvAdapter.MyViewHolder vh = (DynamicDetailsCommentRvAdapter.MyViewHolder) rv.getChildViewHolder(child);
                        // Passes the raw screen point to the holder's isTouchNsv. When it answers
                        // true, the RecyclerView and its parents are told not to intercept the
                        // gesture, and a later touch outside that region re-enables interception.
                        rv.requestDisallowInterceptTouchEvent(vh.isTouchNsv(e.getRawX(), e.getRawY()));
                    }
                }
                // Never claims the event, so the RecyclerView still scrolls and delivers clicks as
                // usual.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        // First comment load uses page 1.
        dynamicCommentPage();
    }
    @Override
    public void onAdjustLayout() {

    }
    /**
     * initView looks up its views by id in this layout. Every id used there must exist in it, or
     * findViewById returns null and the following calls throw.
     */
    @Override
    public int setContentLayout() {
        return R.layout.activity_dynamic_details;
    }

    /**
     * Loads the post card. On success it also records a view with dynamicViewAdd and, if the
     * viewer wrote the post, marks the comment adapter as the owner's.
     */
    private void requestDetail() {
        Map<String, Object> map = new HashMap<>();
        // The post id is inserted into the endpoint template with String.format, and the body map
        // stays empty.
        RetrofitUtil.getInstance().sendPostRequestJson(String.format(Constant.dynamicReleaseDetail,id), map, DynamicDetailsBean.class
                , new RetrofitUtil.AbstractResultHandler<DynamicDetailsBean>(this){
                    @Override
                    public void onResult(DynamicDetailsBean result) {
                        if(result == null){
                            return;
                        }
                        if (result.code == Constant.Success_Code){
                            // The view is counted once the detail call succeeds, even when data is
                            // null.
                            dynamicViewAdd();
                            if (result.data!=null) {
                                // Appended, not replaced. This keeps position 0 as the post
                                // because requestDetail runs only once.
                                mTopList.add(result.data);
                                recommendRvAdapter.notifyDataSetChanged();
                                if (SPUtils.isCurrentUser(result.data.userId)){
                                    // commentRvAdapter is created later in initView than the call
                                    // to requestDetail, so this null check guards a response that
                                    // arrives before it exists.
                                    if (commentRvAdapter!=null){
                                        commentRvAdapter.setIsCurrerUser(true);
                                    }
                                }
                            }
                        }else{
                            ToastUtils.showToast(""+result.msg);
                        }
                    }

                    @Override
                    public void onBeforeResult() {

                    }
                    @Override
                    public void onAfterFailure() {

                    }
                });
    }

    /**
     * 点赞
     */
    private void like(boolean isDynamic,int position,String likeStatusId){
        // The same endpoint likes posts and comments. Only the key in the body differs: dynamicId
        // for the post, commentId for a comment.
        Map<String, Object> map = new HashMap<>();
        if (isDynamic) {
            map.put("dynamicId", likeStatusId);
        }else{
            map.put("commentId", likeStatusId);
        }
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.dynamicLikeClick, map, BaseReultBean.class
                , new RetrofitUtil.AbstractResultHandler<BaseReultBean>(getActivity()){
                    @Override
                    public void onResult(BaseReultBean result) {
                        if(result == null){
                            return;
                        }
                        if (result.code == Constant.Success_Code){
                            // A comment like has no local counter to patch, so it reloads the
                            // first comment page to show the new state and still notifies other
                            // screens.
                            if (!isDynamic){
                                pageIndex=1;
                                dynamicCommentPage();
                                EventBusUtil.sendEvent(new UpdateDynamicListEvent());
                                return;
                            }
                            // Guards a position outside mTopList, for example when the card list
                            // is empty. In that case only the event below is sent.
                            if (position<mTopList.size()) {
                                boolean theLikeStatus=mTopList.get(position).theLikeStatus;
                                try {
                                    // The like count is a string and is parsed, shifted by one and
                                    // stored back. Example: likeNum "7" with theLikeStatus false
                                    // becomes "8". If likeNum is "8" and the status is true, it
                                    // becomes "7".
                                    if (theLikeStatus) {
                                        mTopList.get(position).likeNum = "" + (Integer.parseInt(mTopList.get(position).likeNum) - 1);
                                    } else {
                                        mTopList.get(position).likeNum = "" + (Integer.parseInt(mTopList.get(position).likeNum) + 1);
                                    }
                                }catch (Exception e){}
                                // The flip assumes the server toggled the like. The flag is not
                                // read from the response.
                                mTopList.get(position).theLikeStatus=!theLikeStatus;
                                recommendRvAdapter.notifyItemChanged(position);
                            }
                            EventBusUtil.sendEvent(new UpdateDynamicListEvent());
                        }else{
                            ToastUtils.showToast(""+result.msg);
                        }
                    }
                    @Override
                    public void onBeforeResult() {

                    }
                    @Override
                    public void onAfterFailure() {

                    }
                });
    }



    private void share(int position,String id,FindItemBean recommendItemBean){
        if (recommendItemBean==null){
           return;
        }
        ShareDialogBean bean = new ShareDialogBean();
        bean.title = recommendItemBean.username;
        bean.content=recommendItemBean.content;
        ShareDialog.newInstance(id, bean).show(getSupportFragmentManager(), "tag");
    }

    /**
     * 关注
     */
    private void follow(int position,String userId){
        // The body holds only the author id. Whether this follows or unfollows is left to the
        // server, and the card flips its flag on success.
        Map<String, Object> map = new HashMap<>();
        map.put("followId", userId);
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.userFollowClick, map, BaseReultBean.class
                , new RetrofitUtil.AbstractResultHandler<BaseReultBean>(getActivity()){
                    @Override
                    public void onResult(BaseReultBean result) {
                        if(result == null){
                            return;
                        }
                        if (result.code == Constant.Success_Code){
                            if (position<mTopList.size()) {
                                // Toggles the follow flag: 0 becomes 1, and any other value
                                // becomes 0.
                                int status=mTopList.get(position).theFollowStatus==0?1:0;
                                mTopList.get(position).theFollowStatus=status;
                                recommendRvAdapter.notifyItemChanged(position);
                            }
                            EventBusUtil.sendEvent(new UpdateDynamicListEvent());
                        }else{
                            ToastUtils.showToast(""+result.msg);
                        }
                    }
                    @Override
                    public void onBeforeResult() {

                    }
                    @Override
                    public void onAfterFailure() {

                    }
                });
    }

    /**
     * 删除动态
     */
    private void delDynamic(int position, String dynamicId) {
        // The post id goes into the URL and no body map is sent. On success the screen closes with
        // finish(), because the post it shows no longer exists.
        RetrofitUtil.getInstance().sendPostRequestJson(String.format(Constant.dynamicReleaseDelete,dynamicId), null, BaseReultBean.class
                , new RetrofitUtil.AbstractResultHandler<BaseReultBean>(getActivity()){
                    @Override
                    public void onResult(BaseReultBean result) {
                        if(result == null){
                            return;
                        }
                        if (result.code == Constant.Success_Code){
                            ToastUtils.showToast(getString(R.string.shanchu_chenggong));
                            EventBusUtil.sendEvent(new UpdateDynamicListEvent());
                            finish();
                        }else{
                            ToastUtils.showToast(""+result.msg);
                        }
                    }
                    @Override
                    public void onBeforeResult() {

                    }
                    @Override
                    public void onAfterFailure() {

                    }
                });
    }

    /**
     * Confirmation before blocking. The yes button is relabelled with the block string, and only
     * that button calls addBlackList.
     */
    private void addBlackListDialog(String blockedUserId){
        SureCancelDialog sureCancelDialog=new SureCancelDialog(getActivity());
        sureCancelDialog.setMessage(getString(R.string.lahei_tishiyu));
        sureCancelDialog.setTitle(getString(R.string.tishi));
        sureCancelDialog.setCancelable();
        sureCancelDialog.setNoOnclickListener(new SureCancelDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                sureCancelDialog.dismiss();
            }
        });
        sureCancelDialog.setYesOnclickListener(getString(R.string.lahei), new SureCancelDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                sureCancelDialog.dismiss();
                addBlackList(blockedUserId);
            }
        });
        sureCancelDialog.show();
    }

    /**
     * 拉黑
     */
    private void addBlackList(String blockedUserId){
        // Sends the author's user id. On success two events go out: AddBlacklistEvent and
        // UpdateDynamicListEvent.
        Map<String, Object> map = new HashMap<>();
        map.put("blockedUserId", blockedUserId);
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.blackListAdd, map, BaseReultBean.class
                , new RetrofitUtil.AbstractResultHandler<BaseReultBean>(getActivity()){
                    @Override
                    public void onResult(BaseReultBean result) {
                        if(result == null){
                            return;
                        }
                        if (result.code == Constant.Success_Code){
                            ToastUtils.showToast(getString(R.string.operate_success));
                            EventBusUtil.sendEvent(new AddBlacklistEvent());
                            EventBusUtil.sendEvent(new UpdateDynamicListEvent());
                        }else{
                            ToastUtils.showToast(""+result.msg);
                        }
                    }
                    @Override
                    public void onBeforeResult() {

                    }
                    @Override
                    public void onAfterFailure() {

                    }
                });
    }

    /**
     * Only the send button is routed here. Other ids fall through the switch with no effect.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_fabu:
                // TextUtils.isEmpty checks only for null or zero length, so text made only of
                // spaces passes and is posted.
                if (TextUtils.isEmpty(et_content.getText().toString())){
                    ToastUtils.showToast(getString(R.string.xiexia_nide_pinlun));
                    return;
                }
                dynamicCommentAdd();
                break;
        }
    }


    /**
     * Posts the input text as a comment on this post. It becomes a reply when parentId is set, and
     * afterwards the reply state is cleared and page 1 is reloaded.
     */
    private void dynamicCommentAdd() {
        Map<String, Object> map = new HashMap<>();
        map.put("dynamicId",id);
        map.put("content",et_content.getText().toString());
        // A null or empty parentId leaves the key out, which posts a top-level comment.
        if (!TextUtils.isEmpty(parentId)){
            map.put("parentId",parentId);
        }
        map.put("ceLabel", RetrofitUtil.getCelabel());
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.dynamicCommentAdd, map, BaseReultBean.class
                , new RetrofitUtil.AbstractResultHandler<BaseReultBean>(this){
                    @Override
                    public void onResult(BaseReultBean result) {
                        if(result == null){
                            return;
                        }
                        if (result.code == Constant.Success_Code){
                            // The text is cleared and the keyboard hidden only on success. A
                            // failed post keeps the text so it can be sent again.
                            et_content.setText("");
                            ToastUtils.showToast(getString(R.string.pinglun_chenggong));
                            SoftKeyboardUtils.hideShowKeyboard(et_content);
                            // Resetting the target to an empty string makes the next post
                            // top-level until another comment is tapped.
                            parentId="";
                            et_content.setHint(getString(R.string.xiexia_nide_pinlun));
                            // Reloading page 1 brings the new comment in and refreshes the total
                            // and the card's comment count.
                            pageIndex=1;
                            dynamicCommentPage();
                            EventBusUtil.sendEvent(new UpdateDynamicListEvent());
                        }else{
                            ToastUtils.showToast(""+result.msg);
                        }
                    }
                    @Override
                    public void onBeforeResult() {

                    }
                    @Override
                    public void onAfterFailure() {

                    }
                });
    }

    /**
     * The parameter shadows the post id field, so the comment or reply id, not the post id, is
     * inserted into the delete URL.
     */
    private void dynamicCommentDel(String id) {
        Map<String, Object> map = new HashMap<>();
        RetrofitUtil.getInstance().sendPostRequestJson(String.format(Constant.dynamicCommentDelete,id), map, BaseReultBean.class
                , new RetrofitUtil.AbstractResultHandler<BaseReultBean>(this){
                    @Override
                    public void onResult(BaseReultBean result) {
                        if(result == null){
                            return;
                        }
                        if (result.code == Constant.Success_Code){
                            ToastUtils.showToast(getString(R.string.shanchu_chenggong));
                            // After a delete the list is rebuilt from page 1, so rows already
                            // loaded from later pages are dropped until load-more runs again.
                            pageIndex = 1;
                            dynamicCommentPage();
                            EventBusUtil.sendEvent(new UpdateDynamicListEvent());
                        }else{
                            ToastUtils.showToast(""+result.msg);
                        }
                    }
                    @Override
                    public void onBeforeResult() {

                    }
                    @Override
                    public void onAfterFailure() {

                    }
                });
    }

    /**
     * Fetches one page of comments, merges it into mList, and updates the total label, the card's
     * comment count, the no-more-data flag and the empty state.
     */
    private void dynamicCommentPage() {
        // Records which page this call asked for, so the failure handler can tell whether
        // pageIndex has moved since the request was sent.
        final int requestedPage = pageIndex;
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex",pageIndex);
        map.put("pageSize",Constant.pageSize);
        map.put("dynamicId",id);
        map.put("ceLabel", RetrofitUtil.getCelabel());
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.dynamicCommentPage, map, DynamicDetailsCommentBean.class
                , new RetrofitUtil.AbstractResultHandler<DynamicDetailsCommentBean>(this){
                    @Override
                    public void onResult(DynamicDetailsCommentBean result) {
                        // Spinners stop before the null check, so a null result still ends the
                        // load-more animation.
                        refreshLayoutClose();
                        if(result == null){
                            return;
                        }
                        if (result.code == Constant.Success_Code){
                            // The page-1 check reads the current pageIndex when the response
                            // arrives. A reset to 1 clears the list even when earlier pages are on
                            // screen.
                            if (pageIndex == 1) {
                                mList.clear();
                            }
                            if (result.data!=null) {
                                mList.addAll(result.data.list);
                                // The server's total, not the loaded count, fills the header. For
                                // example, a total of 12 shows "(12)".
                                tv_all_pinlun.setText("(" + result.data.total + ")");
                                if (mTopList!=null&&mTopList.size()>0) {
                                    // Keeps the comment count on the post card in step with the
                                    // total from this response.
                                    mTopList.get(0).commentNum = "" + result.data.total;
                                    if (recommendRvAdapter!=null) {
                                        recommendRvAdapter.notifyDataSetChanged();
                                    }
                                }
                                // Load-more is switched off once the loaded rows reach the total.
                                // Example: with a total of 25, it stays on while mList holds 20
                                // and stops at 25.
                                if (result.data.total <= mList.size()) {
                                    refreshLayout.setNoMoreData(true);
                                } else {
                                    refreshLayout.setNoMoreData(false);
                                }
                                commentRvAdapter.notifyDataSetChanged();
                                // With no comments, the refresh layout and the list inside it are
                                // hidden and the empty panel is shown. A later reload with rows
                                // reverses this.
                                if (mList == null || mList.size() == 0) {
                                    ll_no_data.setVisibility(View.VISIBLE);
                                    refreshLayout.setVisibility(View.GONE);
                                } else {
                                    ll_no_data.setVisibility(View.GONE);
                                    refreshLayout.setVisibility(View.VISIBLE);
                                }
                            }
                        }else{
                            ToastUtils.showToast(""+result.msg);
                        }
                    }
                    @Override
                    public void onBeforeResult() {

                    }
                    @Override
                    public void onAfterFailure() {
                        // Rolls back only a failed load-more page, and only if no reset has
                        // changed pageIndex since. Example: a request for page 3 fails while
                        // pageIndex is still 3, so it goes back to 2. If a reset set it to 1 in
                        // the meantime, it stays 1.
                        if (requestedPage > 1 && pageIndex == requestedPage) {
                            pageIndex--;
                        }
                        refreshLayoutClose();
                    }
                });
    }

    /**
     * Reports a view of this post, called from requestDetail's success path. The response is not
     * read, and failures do nothing.
     */
    private void dynamicViewAdd() {
        Map<String, Object> map = new HashMap<>();
        map.put("dynamicId",id);
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.dynamicViewAdd, map, BaseReultBean.class
                , new RetrofitUtil.AbstractResultHandler<BaseReultBean>(this){
                    @Override
                    public void onResult(BaseReultBean result) {
                    }
                    @Override
                    public void onBeforeResult() {

                    }
                    @Override
                    public void onAfterFailure() {

                    }
                });
    }

    /**
     * Ends both the refresh and the load-more animations. The null check covers calls made before
     * initView has found the layout.
     */
    private void refreshLayoutClose() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }
}
