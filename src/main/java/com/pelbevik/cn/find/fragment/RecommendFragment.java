/*
 * Shows a paged feed of posts in a pull-to-refresh list and handles the actions offered on each
 * item. initView wires the refresh and load-more listeners and the adapter callbacks, then asks
 * for the first page. request() either replaces or extends mList depending on the shared
 * pageIndex, then switches between the list and the empty-state view. Like, follow, delete, block
 * and share call the server, and successful like, follow and delete results patch mList in place,
 * shifting adapter positions by one once the adapter shows a header. When type is 3, hot topics
 * and encounter data are also fetched into that header, and event bus messages reload page 1 or
 * refresh the encounter data.
 */
package com.pelbevik.cn.find.fragment;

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
import com.pelbevik.cn.ble.send.BluetoothDeviceManager;
import com.pelbevik.cn.ble.util.HexOctUtil;
import com.pelbevik.cn.ble.util.InstructionProcessUtil;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.dialog.SureCancelDialog;
import com.pelbevik.cn.dialog.bean.ShareDialogBean;
import com.pelbevik.cn.dialog.pop.BottomListViewDialog;
import com.pelbevik.cn.dialog.pop.ShareDialog;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.find.UpdateDynamicListEvent;
import com.pelbevik.cn.event.home.UpdateOuYuEvent;
import com.pelbevik.cn.find.activity.DynamicDetailsActivity;
import com.pelbevik.cn.find.activity.ReportActivity;
import com.pelbevik.cn.find.adapter.RecommendRvAdapter;
import com.pelbevik.cn.find.bean.FindBean;
import com.pelbevik.cn.find.bean.FindItemBean;
import com.pelbevik.cn.find.bean.HotTopicOuYuItemBean;
import com.pelbevik.cn.find.bean.HotTopicRightBean;
import com.pelbevik.cn.find.bean.UnexpectedMeetingModel;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.http.bean.BaseReultBean;
import com.pelbevik.cn.util.DateUtils;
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
 * 发现-推荐
 */
public class RecommendFragment extends BaseLazyFragment {


    /**
     * Key in the arguments Bundle under which newInstance stores the feed type and onCreate reads
     * it back.
     */
    public static String TYPE_PARAM = "TYPE_PARAM";
    private RecyclerView rvContent;
    private SmartRefreshLayout refreshLayout;
    /*  页码  */
    private int pageIndex = 1;
    /**
     * Feed type sent with every page request; the value 3 also turns on loading of the hot topic
     * and encounter header data. It stays 0 when the fragment has no arguments and becomes 1 when
     * the arguments lack the key.
     */
    private int type;
    /**
     * Empty-state view, shown in place of rvContent when mList is empty after a successful page
     * request.
     */
    private LinearLayout ll_no_data;

    /*   列表适配器   */
    private RecommendRvAdapter recommendRvAdapter;
    /* 数据 */
    private List<FindItemBean> mList = new ArrayList<>();

    /**
     * True while the list is being dragged or is settling, so the idle handler resumes image
     * loading only after the scroll listener itself paused it.
     */
    private boolean sIsScrolling;

    /**
     * The type goes into the arguments Bundle rather than a field, so the framework can hand it
     * back through getArguments when it recreates the fragment.
     */
    public static RecommendFragment newInstance(int type) {
        RecommendFragment instance = new RecommendFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE_PARAM, type);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_recommend;
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Falls back to 1 when the Bundle exists but holds no TYPE_PARAM entry.
            type = getArguments().getInt(TYPE_PARAM, 1);
        }
    }

    @Override
    protected void onFirstUserVisible() {
        // Only logs here; the first data load is started from initView instead.
        System.out.println("fragemt----onFirstUserVisible");
    }

    @Override
    protected void onUserVisible() {
        System.out.println("fragemt----onUserVisible");
    }

    @Override
    protected void onUserInvisible() {
        super.onUserInvisible();

        System.out.println("fragemt----onUserInvisible");


    }

    @Override
    protected void initView(View view) {
        ll_no_data = view.findViewById(R.id.ll_no_data);


        refreshLayout = view.findViewById(R.id.srl);
        rvContent = view.findViewById(R.id.rv_content);
        // Keeps up to 100 scrolled-off item views bound, so scrolling back to them does not rebind
        // their content.
        rvContent.setItemViewCacheSize(100);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 1 makes request() clear mList before adding the response, so
                // a refresh replaces rather than appends.
                pageIndex = 1;
                request();
                if (type == 3) {
                    requestHotTopic();
                    // On refresh, the hot topics and encounter header data are reloaded too,
                    // matching the initial load at the end of initView.
                    getOuYuRequest();
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is advanced before the request; request() moves it back on
                // failure, so the next load-more asks for the same page again.
                pageIndex++;
                request();
            }
        });
        // The adapter is given mList itself, so every later change to mList reaches the screen
        // once a notify call runs.
        recommendRvAdapter = new RecommendRvAdapter(getActivity(), mList);
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvContent.setAdapter(recommendRvAdapter);
        rvContent.setNestedScrollingEnabled(false);
        // The header flag starts false and is set true only when hot topic or encounter data
        // arrive; from then on like and follow add one to the data index to get the adapter row.
        recommendRvAdapter.setExistHeaderView(false);
        recommendRvAdapter.setOnItemClickListener(new RecommendRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, FindItemBean bean) {
                // Opens the detail screen, passing the post id under the key "IdPram".
                launchActivity(DynamicDetailsActivity.class, new Pair<String, Object>("IdPram", bean.id));
            }
        });
        recommendRvAdapter.setDialog(new RecommendRvAdapter.ShowDialog() {
            @Override
            public void onShowDialog(int position, FindItemBean bean) {
                // Builds a two-choice menu of report and block; a null selection only dismisses
                // the dialog, and block goes through a confirmation dialog before any request is
                // sent.
                List<String> list = new ArrayList<>();
                list.add(getString(R.string.jubao));
                list.add(getString(R.string.lahei));
                BottomListViewDialog dialog = BottomListViewDialog.newInstance(list);
                dialog.setItemClickListener(new BottomListViewDialog.ItemClickListener() {
                    @Override
                    public void onItem(String item) {
                        dialog.dismiss();
                        if (item == null) return;
                        if (item.equals(getString(R.string.lahei))) {
                            addBlackListDialog(bean.userId);
                        } else if (item.equals(getString(R.string.jubao))) {

                        }
                    }
                });
                dialog.show(getChildFragmentManager(), "tag");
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
                List<String> list = new ArrayList<>();
                // Menu contents depend on ownership: the current user's own posts get only delete,
                // other users' posts get report and block.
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
                        // The chosen label is compared with the same resource strings used to
                        // build the list, so the three labels must stay distinct for the branches
                        // to separate correctly.
                        if (item.equals(getString(R.string.shantie))) {//删除
                            delDynamic(position, bean.id);

                        } else if (item.equals(getString(R.string.jubao))) {//举报
                            // The report screen receives the post id under the key
                            // "ReportedPartyId_Pram".
                            launchActivity(ReportActivity.class, new Pair<String, Object>("ReportedPartyId_Pram", bean.id));
                        } else if (item.equals(getString(R.string.lahei))) {//拉黑
                            addBlackListDialog(bean.userId);
                        }
                    }
                });
                dialog.show(getChildFragmentManager(), "tag");
            }
        });


        // First load of page 1; it runs after the adapter is attached, so the response's notify
        // call has a list to update.
        request();
        rvContent.setNestedScrollingEnabled(false);
        rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Glide image requests are paused while the list drags or flings and resumed when
                // it comes to rest, so images are not fetched mid-scroll.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING ||
                        newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    sIsScrolling = true;
                    Glide.with(RecommendFragment.this.getActivity()).pauseRequests();
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (sIsScrolling) {
                        Glide.with(RecommendFragment.this.getActivity()).resumeRequests();
                    }
                    sIsScrolling = false;
                }
            }
        });

        // Only feed type 3 fetches the header data, here on first layout and again on each
        // pull-to-refresh.
        if (type == 3) {
            requestHotTopic();
            getOuYuRequest();
        }
    }

    /**
     * Deletes the post at position, which is the index captured when the menu opened. After
     * success the item with the same id is removed from mList.
     */
    private void delDynamic(int position, String dynamicId) {
        // The post id is formatted into the delete URL template and no request body is sent.
        RetrofitUtil.getInstance().sendPostRequestJson(String.format(Constant.dynamicReleaseDelete, dynamicId), null, BaseReultBean.class, new RetrofitUtil.AbstractResultHandler<BaseReultBean>(getActivity()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(BaseReultBean bean) {
                if (bean == null) {
                    return;
                }
                if (bean.code == Constant.Success_Code) {
                    // The post is matched by id rather than by the captured position, so a list
                    // that changed after the menu opened still loses the right item; only the
                    // first match is removed.
                    for (int i = 0; i < mList.size(); i++) {
                        if (TextUtils.equals(dynamicId, mList.get(i).id)) {
                            mList.remove(i);
                            break;
                        }
                    }
                    recommendRvAdapter.notifyDataSetChanged();
                    ToastUtils.showToast(getString(R.string.shanchu_chenggong));

                    // If the deletion left the list empty, page 1 is reloaded so the screen can
                    // fill again instead of staying blank.
                    if (recommendRvAdapter.getData() == null || recommendRvAdapter.getData().size() == 0) {
                        pageIndex = 1;
                        request();
                    }
                } else {
                    ToastUtils.showToast(bean.msg + "");
                }
            }

            @Override
            public void onAfterFailure() {

            }
        });
    }

    /**
     * Asks for confirmation first; the block request is sent only from the confirm button, and
     * cancel just closes the dialog.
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

    /**
     * Sends the blocked user's id under "blockedUserId"; on success only a toast is shown and
     * mList is left as it is.
     */
    private void addBlackList(String blockedUserId) {
        Map<String, Object> map = new HashMap<>(16);
        map.put("blockedUserId", blockedUserId);
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.blackListAdd, map, BaseReultBean.class, new RetrofitUtil.AbstractResultHandler<BaseReultBean>(getActivity()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(BaseReultBean bean) {
                if (bean == null) {
                    return;
                }
                if (bean.code == Constant.Success_Code) {
                    ToastUtils.showToast(getString(R.string.operate_success));
                } else {
                    ToastUtils.showToast(bean.msg + "");
                }
            }

            @Override
            public void onAfterFailure() {

            }
        });
    }

    /**
     * Fills the share dialog with the author's username as title and the post text as content, and
     * hands the post id to it separately.
     */
    private void share(int position, String dynamicId, FindItemBean bean) {
        if (bean == null) {
            return;
        }
        ShareDialogBean shareDialogBean = new ShareDialogBean();
        shareDialogBean.title = bean.username;
        shareDialogBean.content = bean.content;
        ShareDialog.newInstance(dynamicId, shareDialogBean)
                .show(getChildFragmentManager(), "tag");
    }

    /**
     * Sends the author's id under "followId"; on success the local follow status is toggled rather
     * than read back from the server.
     */
    private void follow(int position, String userId) {
        Map<String, Object> map = new HashMap<>(16);
        map.put("followId", userId);
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.userFollowClick, map, BaseReultBean.class, new RetrofitUtil.AbstractResultHandler<BaseReultBean>(getActivity()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(BaseReultBean bean) {
                if (bean == null) {
                    return;
                }
                if (bean.code == Constant.Success_Code) {
                    // The position was captured when the item was tapped, so it is checked against
                    // the current list size in case a reload shrank mList meanwhile.
                    if (position < mList.size()) {
                        int theFollowStatus = 0;
                        // Toggles the status: 0 becomes 1, and any other value, for example 1 or
                        // 2, becomes 0.
                        if (mList.get(position).theFollowStatus == 0) {
                            theFollowStatus = 1;
                        } else {
                            theFollowStatus = 0;
                        }
                        mList.get(position).theFollowStatus = theFollowStatus;
                        if (recommendRvAdapter.getExistHeaderView()) {
                            // With a header shown, adapter row = data index + 1, so item 4 of
                            // mList is row 5, and the check keeps that row within the adapter's
                            // count.
                            if (position + 1 < recommendRvAdapter.getItemCount()) {
                                recommendRvAdapter.notifyItemChanged(position + 1);
                            }
                        } else {
                            recommendRvAdapter.notifyItemChanged(position);
                        }
                    }
                    ToastUtils.showToast(getString(R.string.operate_success));
                    // Broadcasts a list-update event; this fragment's own onEventBusUpdateList
                    // receives it too and reloads page 1.
                    EventBusUtil.sendEvent(new UpdateDynamicListEvent());

                } else {
                    ToastUtils.showToast(bean.msg + "");
                }
            }

            @Override
            public void onAfterFailure() {

            }
        });
    }

    /**
     * Sends the post id under "dynamicId"; on success the like state and like count are updated
     * locally from their previous values.
     */
    private void like(int position, String dynamicId) {
        Map<String, Object> map = new HashMap<>(16);
        map.put("dynamicId", dynamicId);
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.dynamicLikeClick, map, BaseReultBean.class, new RetrofitUtil.AbstractResultHandler<BaseReultBean>(getActivity()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(BaseReultBean bean) {
                if (bean == null) {
                    return;
                }
                if (bean.code == Constant.Success_Code) {
                    if (position < mList.size()) {
                        boolean theLikeStatus = mList.get(position).theLikeStatus;

                        try {
                            if (theLikeStatus) {
                                // likeNum is held as text, so it is parsed, adjusted and written
                                // back: "12" unliked gives "11", liked gives "13". A non-numeric
                                // count is left as it is while the like state still flips.
                                mList.get(position).likeNum = (Integer.parseInt(mList.get(position).likeNum) - 1) + "";
                            } else {
                                mList.get(position).likeNum = (Integer.parseInt(mList.get(position).likeNum) + 1) + "";
                            }
                        } catch (Exception e) {
                        }
                        mList.get(position).theLikeStatus = !theLikeStatus;
                        // Same header offset rule as in follow: the changed row is position + 1
                        // when a header is shown.
                        if (recommendRvAdapter.getExistHeaderView()) {
                            if (position + 1 < recommendRvAdapter.getItemCount()) {
                                recommendRvAdapter.notifyItemChanged(position + 1);
                            }
                        } else {
                            recommendRvAdapter.notifyItemChanged(position);
                        }
                    }
                } else {
                    ToastUtils.showToast(bean.msg + "");
                }
            }

            @Override
            public void onAfterFailure() {

            }
        });
    }

    private void request() {
        Map<String, Object> map = new HashMap<>(16);
        // The page number, page size, feed type and ceLabel together decide which slice of the
        // feed the server returns.
        map.put("pageIndex", pageIndex);
        map.put("pageSize", Constant.pageSize);
        map.put("type", type);
        map.put("ceLabel", RetrofitUtil.getCelabel());
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.dynamicReleaseSee, map, FindBean.class,
                new RetrofitUtil.AbstractResultHandler<FindBean>(getActivity()) {
                    @Override
                    public void onBeforeResult() {

                    }

                    @Override
                    public void onResult(FindBean bean) {

                        // The spinners are closed before any checks, so they also stop when the
                        // response is null.
                        refreshLayoutClose();
                        if (bean == null) {
                            return;
                        }
                        if (bean.code == Constant.Success_Code) {

                            // Only page 1 clears the list; later pages are appended to what is
                            // already there.
                            if (pageIndex == 1) {
                                mList.clear();
                            }

                            if (bean.data != null) {
                                mList.addAll(bean.data.list);
                                // Load-more is switched off once the server total is covered: with
                                // a total of 25 and pages of 10, mList holds 20 after page 2, so
                                // more is allowed, and 25 after page 3, so it stops.
                                if (bean.data.total <= mList.size()) {
                                    refreshLayout.setNoMoreData(true);
                                } else {
                                    refreshLayout.setNoMoreData(false);
                                }
                                recommendRvAdapter.notifyDataSetChanged();
                            }

                            /* 数据为空  */
                            if (mList == null || mList.size() == 0) {
                                ll_no_data.setVisibility(View.VISIBLE);
                                rvContent.setVisibility(View.GONE);
                            } else {
                                ll_no_data.setVisibility(View.GONE);
                                rvContent.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // An error reply undoes the load-more increment so the same page is
                            // asked for next time; page 1 is never moved below 1.
                            if (pageIndex > 1) {
                                pageIndex--;
                            }
                            ToastUtils.showToast(bean.msg + "");
                        }
                    }

                    @Override
                    public void onAfterFailure() {
                        // A failed request rolls the page back the same way and still closes the
                        // spinners.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        refreshLayoutClose();
                    }
                });
    }

    /**
     * 请求关闭refreshLayout
     */
    private void refreshLayoutClose() {
        // Ends whichever of refresh or load-more is running; the null check covers a response
        // arriving when initView has not set the layout.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    /*   请求热门话题   */
    private void requestHotTopic() {
        // Asks for the first page of three topics, sorted by topic_num in descending order.
        Map<String, Object> map = new HashMap<>(16);
        map.put("pageIndex", 1);
        map.put("pageSize", 3);
        Map<String, Object> orderMap = new HashMap<>();
        orderMap.put("column", "topic_num");
        orderMap.put("asc", false);
        map.put("orderBy", orderMap);
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.discoverTopicList, map, HotTopicRightBean.class,
                new RetrofitUtil.AbstractResultHandler<HotTopicRightBean>(getActivity()) {
                    @Override
                    public void onBeforeResult() {

                    }

                    @Override
                    public void onResult(HotTopicRightBean bean) {
                        if (bean == null) {
                            return;
                        }
                        if (bean.code == Constant.Success_Code) {
                            if (bean.data.list != null) {
                                if (recommendRvAdapter != null) {
                                    // The topics go into the adapter, which then switches on its
                                    // header, shifting every feed item down one row.
                                    recommendRvAdapter.setDiscoverTopicVoList(bean.data.list);
                                }
                                recommendRvAdapter.setExistHeaderView(true);
                            }
                        }
                    }

                    @Override
                    public void onAfterFailure() {

                    }
                });
    }


    /**
     * 更新偶遇
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateOuYuEvent(UpdateOuYuEvent event) {
        // Only feed type 3 shows encounter data, so other feed types ignore this event.
        if (event != null) {
            if (type == 3) {
                getOuYuRequest();
            }
        }
    }


    //获取偶遇数据
    private void getOuYuRequest() {
        // The encounter request sends an empty body.
        HashMap<String, Object> map = new HashMap<>(16);
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.unexpectedMeeting, map, UnexpectedMeetingModel.class, new RetrofitUtil.AbstractResultHandler<UnexpectedMeetingModel>(getActivity()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(UnexpectedMeetingModel model) {
                if (model == null) {
                    return;
                }
                if (model.code == Constant.Success_Code) {
                    if (model.data == null || model.data.size() == 0) {
                        return;
                    }
                    // At most three entries are shown: with five results, indexes 0 to 2 are
                    // passed as a subList view of the response list.
                    if (model.data.size() > 3) {
                        if (recommendRvAdapter != null) {
                            recommendRvAdapter.setDiscoverTopicOuYuList(model.data.subList(0, 3));
                            // Setting the encounter list also turns on the header, with the same
                            // row shift as the hot topics.
                            recommendRvAdapter.setExistHeaderView(true);
                        }
                    } else {
                        if (recommendRvAdapter != null) {
                            recommendRvAdapter.setDiscoverTopicOuYuList(model.data);
                            recommendRvAdapter.setExistHeaderView(true);
                        }
                    }
                }


            }

            @Override
            public void onAfterFailure() {

            }
        });
    }

    /**
     * 更新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusUpdateList(UpdateDynamicListEvent event) {
        if (event != null) {
            // A null refreshLayout means initView has not run yet; it returns here because
            // initView makes its own first request.
            if (refreshLayout == null) {
                return;
            }

            // Any list-update event, including the one follow sends, restarts the feed at page 1.
            pageIndex = 1;
            request();
        }
    }


    //处理偶遇数据：2位指令码之后，每24个字符为一条（8位时间 + 16位用户ID）
    private void setOuYuData(String data) {

        // Input shorter than two characters is ignored, since the two-character instruction code
        // is read first.
        if (!TextUtils.isEmpty(data)) {
            if (data.length() >= 2) {
                String size = data.substring(0, 2);
                HexOctUtil.hexToDec(size);
                data = data.substring(2);

                // At least one full 24-character record must follow the code; the record count is
                // the length divided by 24, so 50 characters give 2 records and the last 2 are
                // dropped.
                if (data.length() > 23) {
                    int levelSize = data.length() / 24;
                    List<HotTopicOuYuItemBean> itemBeanList = new ArrayList<>();

                    if (levelSize < 1) return;//至少1条
                    long time;
                    String name;
                    for (int i = 0; i < levelSize; i++) {
                        int point = 24 * i;

                        // The first 8 characters of a record are byte-reversed before
                        // hex-to-number conversion and then formatted as a date string.
                        time = BluetoothDeviceManager.hexToDec(HexOctUtil.reverseHex((data.substring(point + 0, point + 8))));
                        // The remaining 16 characters of the record are turned into a user id by
                        // InstructionProcessUtil.getUserIdResult.
                        name = InstructionProcessUtil.getUserIdResult(data.substring(point + 8, point + 24));
                        itemBeanList.add(new HotTopicOuYuItemBean(DateUtils.getDateToString(time), name));
                    }
                }


            }
        }
    }


}
