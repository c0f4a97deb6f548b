/*
 * Shows a paged, pull-to-refresh list of posts for one topic, loaded by POST requests that send
 * the topic id and an optional descending sort column taken from the fragment arguments. initView
 * wires the refresh and load-more listeners, the adapter's item and action callbacks, and a scroll
 * listener that pauses Glide, then issues the first request. The like, follow and delete actions
 * post to the server and on success change the shared mList in place and notify the adapter;
 * blocking a user and a login event reload from page one instead. pageIndex is shared state:
 * callers set it before calling request(), and the response handler reads it again to decide
 * whether to clear the list.
 */
package com.pelbevik.cn.find.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelbevik.cn.R;
import com.pelbevik.cn.base.fragment.BaseLazyFragment;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.dialog.SureCancelDialog;
import com.pelbevik.cn.dialog.bean.ShareDialogBean;
import com.pelbevik.cn.dialog.pop.BottomListViewDialog;
import com.pelbevik.cn.dialog.pop.ShareDialog;
import com.pelbevik.cn.event.login.LoginSuccessEvent;
import com.pelbevik.cn.find.activity.DynamicDetailsActivity;
import com.pelbevik.cn.find.activity.ReportActivity;
import com.pelbevik.cn.find.adapter.RecommendRvAdapter;
import com.pelbevik.cn.find.bean.FindBean;
import com.pelbevik.cn.find.bean.FindItemBean;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.http.bean.BaseReultBean;
import com.pelbevik.cn.util.ToastUtils;
import com.pelbevik.cn.util.sp.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 话题主页
 *
 */
public class TopicHomeFragment extends BaseLazyFragment  {

    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    public static final String topicId_PARAM = "topicId_PARAM";
    public static final String column_PARAM = "column_PARAM";
    /**
     * One-based page number sent with each request. Refresh, blocking and login reset it to 1,
     * load-more increments it, and a failed load-more rolls it back.
     */
    private int pageIndex = 1;
    private RecommendRvAdapter recommendRvAdapter;
    private RecyclerView rvContent;
    private SmartRefreshLayout refreshLayout;
    private LinearLayout ll_no_data;
    /**
     * Records that Glide was paused, so that requests are resumed only after a pause made by this
     * listener.
     */
    private boolean sIsScrolling;
    /**
     * An empty value means the field is left out of the request; see the TextUtils.isEmpty checks
     * in request().
     */
    private String column="";
    private String topicId="";
    /**
     * This is the same list instance given to the adapter and it is never reassigned, so every
     * add, remove or field change here is what the list displays once the adapter is notified.
     */
    private List<FindItemBean> mList = new ArrayList<>();


    public TopicHomeFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param Topic_Id_PARAM
     * @param Column_Param
     * @return A new instance of fragment TopicHomeFragment.
     */
    public static TopicHomeFragment newInstance(String Topic_Id_PARAM, String Column_Param) {
        // The values go into the arguments Bundle rather than fields, so onCreate can read them
        // back when the fragment is created.
        TopicHomeFragment fragment = new TopicHomeFragment();
        Bundle args = new Bundle();
        args.putString(column_PARAM, Column_Param);
        args.putString(topicId_PARAM, Topic_Id_PARAM);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setLayoutId(){
        return R.layout.fragment_recommend;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both values stay empty, so request() sends neither topicId nor
        // orderBy.
        if (getArguments() != null) {
            topicId = getArguments().getString(topicId_PARAM,"");
            column= getArguments().getString(column_PARAM,"");
        }
    }


    @Override
    protected void initView(View root) {
        ll_no_data= root.findViewById(R.id.ll_no_data);
        refreshLayout=root.findViewById(R.id.srl);
        rvContent=root.findViewById(R.id.rv_content);
        rvContent.setItemViewCacheSize(100);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the response handler clear mList before adding the new
                // page, so a refresh replaces the list instead of appending to it.
                pageIndex=1;
                request();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the call. If it fails, onAfterFailure steps it back,
                // so page 2 going to 3 and failing returns to 2 and the next pull asks for 3
                // again.
                pageIndex++;
                request();

            }
        });
        recommendRvAdapter = new RecommendRvAdapter(getActivity(),mList);
        recommendRvAdapter.setExistHeaderView(false);
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvContent.setAdapter(recommendRvAdapter);
        rvContent.setNestedScrollingEnabled(false);
        recommendRvAdapter.setOnItemClickListener(new RecommendRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, FindItemBean findItemBean) {
                // Opens the detail screen, passing the post id under the key "IdPram".
                launchActivity(DynamicDetailsActivity.class,new Pair<String, Object>("IdPram",findItemBean.id));

            }
        });

        recommendRvAdapter.setOtherOperations(new RecommendRvAdapter.OtherOperations() {
            @Override
            public void otherOperationsLike(int position, FindItemBean findItemBean) {
                like(position,findItemBean.id);
            }



            @Override
            public void otherOperationsAttention(int position, FindItemBean findItemBean) {
                follow(position,findItemBean.userId);
            }

            @Override
            public void otherOperationsShare(int position, FindItemBean findItemBean) {
               share(position,findItemBean.id,findItemBean);

            }


            @Override
            public void otherOperationsMore(final int position, final FindItemBean findItemBean) {
                List<String > stringList= new ArrayList<>();
                // The menu depends on ownership: the user's own post offers only delete, while
                // anyone else's post offers report and block.
                if(  SPUtils.isCurrentUser(findItemBean.userId) ) {
                    stringList.add(getString(R.string.shantie));
                }else {
                    stringList.add(getString(R.string.jubao));
                    stringList.add(getString(R.string.lahei));
                }

                final BottomListViewDialog dialog = BottomListViewDialog.newInstance(stringList);
                dialog.setItemClickListener(new BottomListViewDialog.ItemClickListener() {
                    @Override
                    public void onItem(String title) {
                        dialog.dismiss();
                        // The dialog hands back the chosen title text, so the choice is matched
                        // against the same string resources used to build the menu.
                        if(title.equals(getString(R.string.shantie))){
                            delDynamic(position,findItemBean.id);
                        }
                        else if(title.equals(getString(R.string.jubao))){
                            launchActivity(ReportActivity.class,new Pair<String, Object>("ReportedPartyId_Pram",findItemBean.id));
                        }
                        else if(title.equals(getString(R.string.lahei))){
                            addBlackListDialog(findItemBean.userId);
                        }
                    }
                });
                dialog.show(getChildFragmentManager(), "tag");
            }
        });


        // The first page loads as soon as the views are wired.
        request();

        rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Image loading is paused while the list is dragged or flinging. When it comes to
                // rest, loading resumes only if a pause was recorded.
                if(newState==RecyclerView.SCROLL_STATE_DRAGGING || newState==RecyclerView.SCROLL_STATE_SETTLING){
                    sIsScrolling = true;
                    Glide.with(getActivity()).pauseRequests();  // 快速滑动时 暂停Glide 加载图片
                }else if(newState==RecyclerView.SCROLL_STATE_IDLE){
                    if(sIsScrolling){
                        Glide.with(getActivity()).resumeRequests();  // 待滑动停止后 恢复Glide 加载图片
                    }
                    sIsScrolling=false;
                }
            }
        });

    }


    private void share(final int position, final String dynamicId, final FindItemBean findItemBean) {
        // A null item returns without showing anything. Otherwise the dialog gets the post id,
        // with the author name as the title and the post text as the content.
        if(findItemBean==null){
            return;
        }

        ShareDialogBean shareDialogBean = new ShareDialogBean();
        shareDialogBean.title=findItemBean.username;
        shareDialogBean.content=findItemBean.content;

        final ShareDialog shareDialog=  ShareDialog.newInstance(dynamicId,shareDialogBean);
        shareDialog.show(getChildFragmentManager(),"tag");
    }

    private void follow(final int position, String userIdParam) {
        // The followed user's id is sent as "followId". The follow state is changed locally only
        // after the server reports success.
        Map<String,Object> map=new HashMap<>( 16);
        map.put("followId",userIdParam);
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.userFollowClick, map, BaseReultBean.class, new RetrofitUtil.AbstractResultHandler<BaseReultBean>(getActivity()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(BaseReultBean result) {
                if(result==null){
                    return;
                }
                if (result.code == Constant.Success_Code){

                    // The bounds check guards against the list having shrunk, for example after a
                    // refresh, while the request was pending. The status flips 0 to 1 and any
                    // other value to 0.
                    if(position<mList.size()){
                        int status=mList.get(position).theFollowStatus==0?1:0;
                        mList.get(position).theFollowStatus= status;
                        recommendRvAdapter.notifyItemChanged(position);
                    }
                    ToastUtils.showToast(getString(R.string.operate_success));
                }else {
                    ToastUtils.showToast(""+ result.msg);
                }
            }

            @Override
            public void onAfterFailure() {

            }

        });
    }

    private void like(final int position,String uniformDynamicBuglyParam) {
        Map<String,Object> map=new HashMap<>( 16);
        // The post id is sent as "dynamicId". On success, both the like flag and the count shown
        // are updated locally with no reload.
        map.put("dynamicId",uniformDynamicBuglyParam);
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.dynamicLikeClick, map, BaseReultBean.class, new RetrofitUtil.AbstractResultHandler<BaseReultBean>(getActivity()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(BaseReultBean result) {
                if(result==null){
                    return;
                }
                if (result.code == Constant.Success_Code){

                    if(position<mList.size()){
                        // likeNum is kept as a string, so it is parsed, adjusted and written back:
                        // "12" becomes "11" when unliking and "13" when liking. If it is not
                        // numeric the count stays the same, but the flag still toggles.
                        boolean oldLike=mList.get(position).theLikeStatus;
                        try {
                            if(oldLike){
                                mList.get(position).likeNum= Integer.parseInt(mList.get(position).likeNum)-1+"";
                            }else {
                                mList.get(position).likeNum= Integer.parseInt(mList.get(position).likeNum)+1+"";
                            }
                        }catch (Exception e){

                        }

                        mList.get(position).theLikeStatus=!oldLike;
                        recommendRvAdapter.notifyItemChanged(position);
                    }
                }else {
                    ToastUtils.showToast(""+ result.msg);
                }
            }

            @Override
            public void onAfterFailure() {

            }

        });
    }


    private void delDynamic(final int position,final String dynamicId) {
        // The post id is formatted into the endpoint path and no body is sent.
        RetrofitUtil.getInstance().sendPostRequestJson(String.format(Constant.dynamicReleaseDelete,dynamicId), null, BaseReultBean.class, new RetrofitUtil.AbstractResultHandler<BaseReultBean>(getActivity()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(BaseReultBean result) {
                if(result==null){
                    return;
                }
                if (result.code == Constant.Success_Code){
                    // The item is removed by its id, since the list may have changed while the
                    // request was pending, and the whole list is then redrawn.
                    for (int i = 0; i < mList.size(); i++) {
                        if (TextUtils.equals(mList.get(i).id, dynamicId)) {
                            mList.remove(i);
                            break;
                        }
                    }
                    recommendRvAdapter.notifyDataSetChanged();
                    // The success toast is shown even when the id was no longer in the local list.
                    ToastUtils.showToast(getString(R.string.shanchu_chenggong));
                }else {
                    ToastUtils.showToast(""+ result.msg);
                }
            }

            @Override
            public void onAfterFailure() {

            }

        });
    }

    private void addBlackListDialog(final String blockedUserIdParam) {
        // The block request is sent only from the confirm button. Cancel just dismisses the
        // dialog.
        final SureCancelDialog sureCancelDialog=   new SureCancelDialog(getActivity());
        sureCancelDialog.setMessage(getString(R.string.lahei_tishiyu));
        sureCancelDialog.setTitle( getString(R.string.tishi));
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
                addBlackList(blockedUserIdParam);
            }
        });
        sureCancelDialog.show();
    }
    private void addBlackList(String blockedUserIdParam) {
        Map<String,Object> map=new HashMap<>( 16);
        // The user id is sent as "blockedUserId".
        map.put("blockedUserId",blockedUserIdParam);
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.blackListAdd, map, BaseReultBean.class, new RetrofitUtil.AbstractResultHandler<BaseReultBean>(getActivity()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(BaseReultBean result) {
                if(result==null){
                    return;
                }
                if (result.code == Constant.Success_Code){
                    // Instead of removing items locally, a successful block reloads from page one,
                    // so the list is replaced with fresh server data.
                    pageIndex=1;
                    request();
                    ToastUtils.showToast(getString(R.string.operate_success));
                }else {
                    ToastUtils.showToast(""+ result.msg);
                }
            }

            @Override
            public void onAfterFailure() {

            }

        });
    }


    private void request(){
        // This snapshot lets the failure handler tell whether pageIndex has been changed by
        // another action since this request started.
        final int requestedPage = pageIndex;
        Map<String,Object> upMap=new HashMap<>( 16);
        upMap.put("pageIndex",pageIndex);
        upMap.put("pageSize", Constant.pageSize);
        upMap.put("type",3);
        // The label value comes from RetrofitUtil and is sent with every page request.
        upMap.put("ceLabel", RetrofitUtil.getCelabel());
        if(!TextUtils.isEmpty(topicId)){
            upMap.put("topicId", topicId);
        }
        if(!TextUtils.isEmpty(column)){
            Map<String,Object> orderBy=new HashMap<>( 16);
            orderBy.put("column",column);
            // When a sort column is given, results are ordered by it in descending order.
            orderBy.put("asc",false);
            upMap.put("orderBy",orderBy);
        }

        RetrofitUtil.getInstance().sendPostRequestJson(Constant.dynamicReleaseSee, upMap, FindBean.class, new RetrofitUtil.AbstractResultHandler<FindBean>(getActivity()) {
            @Override
            public void onResult(FindBean result) {
                // The spinners are stopped first, so they also close when the result is null or an
                // error.
                refreshLayoutClose();
                if(result==null){
                    return;
                }

                if (result.code == Constant.Success_Code){
                    // This checks pageIndex as it is when the response arrives, not the requested
                    // page. A page-1 response clears the list before adding, and later pages
                    // append.
                    if(pageIndex==1){
                        mList.clear();
                    }
                    if(result.data!=null){
                        mList.addAll(result.data.list);

                        // Load-more is switched off once the items held reach the server's total.
                        // For example, with a total of 25 and 20 items after page 1, more stays
                        // available; after page 2 brings the count to 25, no more data is set.
                        if(result.data.total<=mList.size()){
                            refreshLayout.setNoMoreData(true);
                        }else {
                            refreshLayout.setNoMoreData(false);
                        }

                        recommendRvAdapter.notifyDataSetChanged();
                    }
                    // The empty view is toggled even when data is null, so a first page with no
                    // data shows the empty view.
                    if(mList==null|| mList.size()==0){
                        ll_no_data.setVisibility(View.VISIBLE);
                        rvContent.setVisibility(View.GONE);
                    }else {
                        ll_no_data.setVisibility(View.GONE);
                        rvContent.setVisibility(View.VISIBLE);
                    }
                }else {
                    ToastUtils.showToast(""+ result.msg);
                }

            }

            @Override
            public void onBeforeResult() {
            }

            @Override
            public void onAfterFailure() {
                // Only a failed load-more is rolled back, and only if pageIndex has not moved
                // since. If page 3 fails while pageIndex is still 3, it becomes 2; if a refresh
                // has reset it to 1, it is left alone.
                if(requestedPage>1 && pageIndex==requestedPage){
                    pageIndex--;
                }
                refreshLayoutClose();
            }

        });
    }

    private void refreshLayoutClose() {
        // refreshLayout is assigned in initView, so the check covers responses that arrive before
        // it is set.
        if(refreshLayout!=null){
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }



    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    /**
     * Delivered on the main thread, so the list and views can be updated here directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusLogin(LoginSuccessEvent loginSuccessEvent) {
        if(loginSuccessEvent==null){
            return;
        }
        // With no views built yet, nothing is reloaded here; initView issues its own first request
        // later.
        if(refreshLayout==null){
            return;
        }
        // After a login the list is reloaded from page one, replacing what was shown.
        pageIndex=1;
        request();
    }

    @Override
    protected void onFirstUserVisible() {
    }


}
