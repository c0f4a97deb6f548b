/*
 * Shows a paged, pull-to-refresh list of posts for one `type` and, when a user id is given, for
 * that user. The list comes from `userDynamicReleasePage` and is held in `mList`, the same list
 * instance the adapter draws from. `initView` wires the adapter callbacks and asks for the first
 * page. Pull-to-refresh, load-more, an `UpdateDynamicListEvent` and a successful blacklist add all
 * change the shared `pageIndex` and then call `request`. Like, follow and delete post to the
 * server, and on success they edit `mList` in place and notify the adapter, so `mList` must be
 * mutated rather than reassigned.
 */
package com.pelbevik.cn.my.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;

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
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.find.AddBlacklistEvent;
import com.pelbevik.cn.event.find.UpdateDynamicListEvent;
import com.pelbevik.cn.find.activity.DynamicDetailsActivity;
import com.pelbevik.cn.find.activity.OthersPageActivity;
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

public class MyPageItemFragment extends BaseLazyFragment {

    public static final String TYPE_PARAM = "TYPE_PARAM";
    public static final String USERID_PARAM = "USERID_PARAM";
    public static final String LOOKUSERHEAD_PARAM = "LOOKUSERHEAD_PARAM";//是否可以查看用户头像

    private RecommendRvAdapter recommendRvAdapter;
    private RecyclerView rvContent;
    private SmartRefreshLayout refreshLayout;
    private LinearLayout ll_no_data;
    /**
     * One-based page number shared by every `request` call. Load-more raises it before the request
     * is sent, and `request` lowers it again if that page fails.
     */
    private int pageIndex = 1;
    private int type;
    /**
     * An empty string means no `userId` is sent with the page request and no avatar-click listener
     * is installed.
     */
    private String userId = "";
    /**
     * The adapter receives this exact instance. Every change is made in place and followed by a
     * notify call, so replacing the reference would disconnect the list from the adapter.
     */
    private List<FindItemBean> mList = new ArrayList<>();

    /**
     * True only between a scroll start and the next idle state. It lets the idle branch resume
     * Glide only after a pause it caused.
     */
    private boolean sIsScrolling;

    /**
     * `onCreate` defaults this to true when the argument is missing. It stays false only if the
     * fragment has no arguments bundle at all.
     */
    private boolean isLookUserHead;

    /**
     * Sets only the type, so `onCreate` falls back to an empty `userId` and `isLookUserHead` true.
     */
    public static MyPageItemFragment newInstance(int type) {
        MyPageItemFragment fragment = new MyPageItemFragment();
        Bundle args = new Bundle();
        args.putInt(TYPE_PARAM, type);
        fragment.setArguments(args);
        return fragment;
    }

    public static MyPageItemFragment newInstance(int type, String userId) {
        MyPageItemFragment fragment = new MyPageItemFragment();
        Bundle args = new Bundle();
        args.putInt(TYPE_PARAM, type);
        args.putString(USERID_PARAM, userId);
        fragment.setArguments(args);
        return fragment;
    }

    public static MyPageItemFragment newInstance(int type, String userId, boolean isLookUserHead) {
        MyPageItemFragment fragment = new MyPageItemFragment();
        Bundle args = new Bundle();
        args.putInt(TYPE_PARAM, type);
        args.putString(USERID_PARAM, userId);
        args.putBoolean(LOOKUSERHEAD_PARAM, isLookUserHead);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Nothing runs here. The first page is requested at the end of `initView` instead of on first
     * visibility.
     */
    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_recommend;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Missing arguments default to type 1, an empty user id and avatar viewing allowed.
            type = getArguments().getInt(TYPE_PARAM, 1);
            userId = getArguments().getString(USERID_PARAM, "");
            isLookUserHead = getArguments().getBoolean(LOOKUSERHEAD_PARAM, true);
        }
    }

    @Override
    protected void initView(View view) {
        ll_no_data = view.findViewById(R.id.ll_no_data);
        refreshLayout = view.findViewById(R.id.srl);
        rvContent = view.findViewById(R.id.rv_content);
        // Keeps up to 100 off-screen item views ready, so scrolling back does not have to rebind
        // those rows.
        rvContent.setItemViewCacheSize(100);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the result handler clear `mList` before adding rows, so a
                // refresh replaces the list instead of appending to it.
                pageIndex = 1;
                request();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the call. `request` copies this value and rolls it back if
                // the page fails, so a failed load-more can be retried for the same page.
                pageIndex++;
                request();
            }
        });


        recommendRvAdapter = new RecommendRvAdapter(getActivity(), mList);
        recommendRvAdapter.setExistHeaderView(false);


        rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvContent.setNestedScrollingEnabled(false);
        rvContent.setAdapter(recommendRvAdapter);

        // Passes the avatar-viewing flag read in `onCreate` through to the adapter.
        recommendRvAdapter.setIsLookUserHead(isLookUserHead);

        // The avatar-click listener is attached only on a per-user page. Clicks on an empty id, or
        // on the same id this page was opened with, are ignored.
        if (!TextUtils.isEmpty(userId)) {
            recommendRvAdapter.setIOnClickUserHead(new RecommendRvAdapter.IOnClickUserHead() {
                @Override
                public void onClickUserHead(String userId) {
                    if (TextUtils.isEmpty(userId)) {
                        return;
                    }
                    if (MyPageItemFragment.this.userId.equals(userId)) {
                        return;
                    }
                    // The other profile is opened with the same `USERID_PARAM` key this fragment
                    // reads its own user id from.
                    launchActivity(OthersPageActivity.class, new Pair<String, Object>(USERID_PARAM, userId));
                }
            });
        }

        recommendRvAdapter.setOnItemClickListener(new RecommendRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, FindItemBean bean) {
                // The detail screen receives the post id under the key `"IdPram"`.
                launchActivity(DynamicDetailsActivity.class, new Pair<String, Object>("IdPram", bean.id));
            }
        });

        recommendRvAdapter.setOtherOperations(new RecommendRvAdapter.OtherOperations() {
            @Override
            public void otherOperationsLike(int position, FindItemBean bean) {
                like(position, bean.id);
            }

            @Override
            public void otherOperationsAttention(int position, FindItemBean bean) {
                follow(position, bean.userId);
            }

            @Override
            public void otherOperationsShare(int position, FindItemBean bean) {
                share(position, bean.id, bean);
            }

            @Override
            public void otherOperationsMore(int position, FindItemBean bean) {
                // The menu depends on who wrote the post. A post by the current user (per
                // `SPUtils.isCurrentUser`) offers only `shantie`, which leads to `delDynamic`.
                // Other users' posts offer `jubao` and `lahei`, which lead to the report screen
                // and the blacklist confirmation.
                List<String> list = new ArrayList<>();
                if (SPUtils.isCurrentUser(bean.userId)) {
                    list.add(getString(R.string.shantie));
                } else {
                    list.add(getString(R.string.jubao));
                    list.add(getString(R.string.lahei));
                }
                BottomListViewDialog dialog = BottomListViewDialog.newInstance(list);
                dialog.setItemClickListener(new BottomListViewDialog.ItemClickListener() {
                    @Override
                    public void onItem(String item) {
                        dialog.dismiss();
                        // The choice is recognised by comparing the shown text with the same
                        // string resources, so the three labels must remain distinct from one
                        // another.
                        if (item.equals(getString(R.string.shantie))) {
                            delDynamic(position, bean.id);
                        } else if (item.equals(getString(R.string.jubao))) {
                            // The report screen is given the post id, not the author's id, under
                            // `"ReportedPartyId_Pram"`.
                            launchActivity(ReportActivity.class, new Pair<String, Object>("ReportedPartyId_Pram", bean.id));
                        } else if (item.equals(getString(R.string.lahei))) {
                            addBlackListDialog(bean.userId);
                        }
                    }
                });
                dialog.show(getChildFragmentManager(), "tag");
            }
        });

        // The first page is requested only after all adapter listeners are in place, so rows can
        // react to clicks as soon as they appear.
        request();

        rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int scrollState) {
                super.onScrollStateChanged(view, scrollState);
                switch (scrollState) {
                    // 当不滚动时
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // `resumeRequests` is called only when a pause happened, so an idle event
                        // without a previous scroll does nothing to Glide.
                        if (sIsScrolling) {
                            Glide.with(getActivity()).resumeRequests();
                        }
                        sIsScrolling = false;
                        break;
                    // 当开始滚动时
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    // Dragging and settling share one branch. Image loads stay paused for the
                    // whole fling and resume when the list stops.
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        sIsScrolling = true;
                        Glide.with(getActivity()).pauseRequests();
                        break;
                }
            }
        });
    }

    /**
     * Fills the share dialog with the author's name as title and the post text as content. A null
     * bean shows no dialog.
     */
    private void share(int position, String id, FindItemBean bean) {
        if (bean == null) {
            return;
        }
        ShareDialogBean shareBean = new ShareDialogBean();
        shareBean.title = bean.username;
        shareBean.content = bean.content;
        ShareDialog.newInstance(id, shareBean).show(getChildFragmentManager(), "tag");
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    /**
     * Runs on the main thread because it touches views. A null `refreshLayout` means `initView`
     * has not run yet, so there is nothing to reload. Otherwise page 1 is fetched again and
     * replaces the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusUpdateList(UpdateDynamicListEvent event) {
        if (event == null) {
            return;
        }
        if (refreshLayout == null) {
            return;
        }
        pageIndex = 1;
        request();
    }


    /**
     * Sends the author's id as `followId`. On success the row's `theFollowStatus` toggles between
     * 0 and 1, and any non-zero value becomes 0. For example, 0 becomes 1 and 1 becomes 0.
     */
    private void follow(int position, String attentionUserId) {
        Map<String, Object> params = new HashMap<>(16);
        params.put("followId", attentionUserId);
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.userFollowClick, params, BaseReultBean.class, new RetrofitUtil.AbstractResultHandler<BaseReultBean>(getActivity()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(BaseReultBean t) {
                if (t == null) {
                    return;
                }
                if (t.code == Constant.Success_Code) {
                    // The position was captured when the button was pressed. The size check stops
                    // the index going out of range if the list shrank while the request was
                    // pending.
                    if (position < mList.size()) {
                        int theFollowStatus = mList.get(position).theFollowStatus == 0 ? 1 : 0;
                        mList.get(position).theFollowStatus = theFollowStatus;
                        recommendRvAdapter.notifyItemChanged(position);
                    }
                    ToastUtils.showToast(getString(R.string.operate_success));
                } else {
                    ToastUtils.showToast("" + t.msg);
                }
            }

            @Override
            public void onAfterFailure() {

            }
        });
    }

    /**
     * Sends the post id as `dynamicId`. On success the row flips `theLikeStatus` and adjusts the
     * text count `likeNum` to match.
     */
    private void like(int position, String idPram) {
        Map<String, Object> params = new HashMap<>(16);
        params.put("dynamicId", idPram);
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.dynamicLikeClick, params, BaseReultBean.class, new RetrofitUtil.AbstractResultHandler<BaseReultBean>(getActivity()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(BaseReultBean t) {
                if (t == null) {
                    return;
                }
                if (t.code == Constant.Success_Code) {
                    if (position < mList.size()) {
                        boolean theLikeStatus = mList.get(position).theLikeStatus;
                        try {
                            if (theLikeStatus) {
                                // `likeNum` is stored as text, so it is parsed, changed and turned
                                // back into a string. For example, a liked post with "12" becomes
                                // "11", and an unliked one becomes "13".
                                mList.get(position).likeNum = "" + (Integer.parseInt(mList.get(position).likeNum) - 1);
                            } else {
                                mList.get(position).likeNum = "" + (Integer.parseInt(mList.get(position).likeNum) + 1);
                            }
                        } catch (Exception e) {
                        }

                        mList.get(position).theLikeStatus = !theLikeStatus;
                        recommendRvAdapter.notifyItemChanged(position);
                    }
                } else {
                    ToastUtils.showToast("" + t.msg);
                }
            }

            @Override
            public void onAfterFailure() {

            }
        });
    }

    private void delDynamic(int position, String idPram) {
        // The post id is formatted into the `dynamicReleaseDelete` URL, and no body is sent.
        RetrofitUtil.getInstance().sendPostRequestJson(String.format(Constant.dynamicReleaseDelete, idPram), null, BaseReultBean.class, new RetrofitUtil.AbstractResultHandler<BaseReultBean>(getActivity()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(BaseReultBean t) {
                if (t == null) {
                    return;
                }
                if (t.code == Constant.Success_Code) {
                    // The item is removed by its id, since the list may have changed while the
                    // request was pending. The whole adapter is then refreshed, not just that row.
                    for (int i = 0; i < mList.size(); i++) {
                        if (TextUtils.equals(mList.get(i).id, idPram)) {
                            mList.remove(i);
                            break;
                        }
                    }
                    recommendRvAdapter.notifyDataSetChanged();
                    ToastUtils.showToast(getString(R.string.shanchu_chenggong));
                } else {
                    ToastUtils.showToast("" + t.msg);
                }
            }

            @Override
            public void onAfterFailure() {

            }
        });
    }

    /**
     * A confirmation step. Only the confirm button, labelled with the `lahei` string, goes on to
     * `addBlackList`. Cancel just closes the dialog.
     */
    private void addBlackListDialog(String blockedUserId) {
        SureCancelDialog sureCancelDialog = new SureCancelDialog(getActivity());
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

    private void addBlackList(String blockedUserId) {
        Map<String, Object> params = new HashMap<>(16);
        params.put("blockedUserId", blockedUserId);
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.blackListAdd, params, BaseReultBean.class, new RetrofitUtil.AbstractResultHandler<BaseReultBean>(getActivity()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(BaseReultBean t) {
                if (t == null) {
                    return;
                }
                // After a successful block the list is reloaded from page 1 so the server can
                // leave out that user's posts. `AddBlacklistEvent` lets other subscribers react to
                // the same change.
                if (t.code == Constant.Success_Code) {
                    pageIndex = 1;
                    request();
                    ToastUtils.showToast(getString(R.string.operate_success));
                    EventBusUtil.sendEvent(new AddBlacklistEvent());
                } else {
                    ToastUtils.showToast("" + t.msg);
                }
            }

            @Override
            public void onAfterFailure() {

            }
        });
    }


    /**
     * Builds the page query from `pageIndex`, `Constant.pageSize` and `type`, plus `userId` when
     * it is set, and merges the result into `mList`.
     */
    private void request() {
        // Copies the page this call is for. Later callbacks compare it with the live `pageIndex`
        // before undoing a load-more.
        final int requestedPage = pageIndex;
        Map<String, Object> params = new HashMap<>(16);
        params.put("pageIndex", pageIndex);
        params.put("pageSize", Constant.pageSize);
        params.put("type", type);
        if (!TextUtils.isEmpty(userId)) {
            params.put("userId", userId);
        }
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.userDynamicReleasePage, params, FindBean.class, new RetrofitUtil.AbstractResultHandler<FindBean>(getActivity()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(FindBean t) {
                // Both refresh and load-more animations are ended first, whatever the outcome.
                refreshLayoutClose();
                if (t == null) {
                    // A failed load-more is undone only if `pageIndex` still points at the failed
                    // page. For example, 2 went to 3 and failed, so it returns to 2. A refresh
                    // that has already reset it to 1 is left alone, and page 1 itself is never
                    // lowered.
                    if (requestedPage > 1 && pageIndex == requestedPage) {
                        pageIndex--;
                    }
                    return;
                }
                if (t.code == Constant.Success_Code) {
                    // The current `pageIndex` decides whether this response replaces or extends
                    // the list.
                    if (pageIndex == 1) {
                        mList.clear();
                    }
                    if (t.data != null) {
                        mList.addAll(t.data.list);
                        // `total` is compared with the accumulated row count. For example, with
                        // `total` 25, 20 loaded rows keep load-more on, and 25 rows turn it off.
                        if (t.data.total <= mList.size()) {
                            refreshLayout.setNoMoreData(true);
                        } else {
                            refreshLayout.setNoMoreData(false);
                        }
                        recommendRvAdapter.notifyDataSetChanged();
                    }
                    // The empty view is chosen from `mList` even when `data` was null, so a first
                    // page without data shows the empty state.
                    if (mList == null || mList.size() == 0) {
                        ll_no_data.setVisibility(View.VISIBLE);
                        rvContent.setVisibility(View.GONE);
                    } else {
                        ll_no_data.setVisibility(View.GONE);
                        rvContent.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (requestedPage > 1 && pageIndex == requestedPage) {
                        pageIndex--;
                    }
                    ToastUtils.showToast("" + t.msg);
                }
            }

            @Override
            public void onAfterFailure() {
                // A network failure undoes the page step by the same rule as a server error, then
                // ends the animations.
                if (requestedPage > 1 && pageIndex == requestedPage) {
                    pageIndex--;
                }
                refreshLayoutClose();
            }
        });
    }

    /**
     * Ends both animations because either a refresh or a load-more may be running. The null check
     * covers callbacks that arrive before `initView` has set the field.
     */
    private void refreshLayoutClose() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }
}
