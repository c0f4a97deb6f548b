/*
 * Two-pane topic browser. The left list holds topic groups that requestLeft loads once, and the
 * right list shows paged topics of the selected group that request() loads. requestLeft takes the
 * first group's name as the filter and fetches the first page; tapping a group resets to page 1,
 * and pull-to-refresh and load-more set pageIndex before calling request(). With Publish_Pram
 * true, tapping a topic posts ChoiceLableEvent and closes; otherwise it opens TopicHomeActivity,
 * and any ChoiceLableEvent received also closes this screen.
 */
package com.pelbevik.cn.find.activity;

import android.text.TextUtils;
import android.util.Pair;
import android.widget.ListView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.find.ChoiceLableEvent;
import com.pelbevik.cn.find.adapter.HotTopicLeftLvAdapter;
import com.pelbevik.cn.find.adapter.HotTopicRightRvAdapter;
import com.pelbevik.cn.find.bean.HotTopicLeftBean;
import com.pelbevik.cn.find.bean.HotTopicRightBean;
import com.pelbevik.cn.find.bean.HotTopicRightItemBean;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.util.ToastUtils;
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
 * 话题页面
 */
public class HotTopicActivity extends BaseActivity {
    /**
     * Boolean intent extra; true when the screen is opened to pick a topic for a new post.
     */
    public static final String Publish_Pram = "Publish_Pram";

    private ListView lv_left;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView rvContent;

    private HotTopicLeftLvAdapter topicLeftLvAdapter;
    private HotTopicRightRvAdapter recyclerViewAdapter;

    /**
     * Current group filter. groupId -1 means no id is sent, only groupName, and the response
     * callbacks compare their snapshot against these fields.
     */
    private String groupName = "";
    private int groupId = -1, pageIndex = 1;

    /**
     * Topic rows shared by reference with the right adapter; page 1 clears the list and later
     * pages append to it.
     */
    private List<HotTopicRightItemBean> mList = new ArrayList<>();

    private boolean isPublicshSource = false;


    @Override
    public int setContentLayout() {
        return R.layout.activity_hot_topic;
    }


    @Override
    public void initView() {
        isPublicshSource = getIntent().getBooleanExtra(Publish_Pram, false);
        setTvTitle(getString(R.string.remen_huati));
        lv_left = findViewById(R.id.lv_left);
        refreshLayout = findViewById(R.id.srl);
        rvContent = findViewById(R.id.rv_content);


        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1, so request() replaces the list.
                pageIndex = 1;
                request();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances the page before the request; onAfterFailure steps it back if
                // that page fails.
                pageIndex++;
                request();
            }
        });

        recyclerViewAdapter = new HotTopicRightRvAdapter(this, mList);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(recyclerViewAdapter);


        topicLeftLvAdapter = new HotTopicLeftLvAdapter(this);
        lv_left.setAdapter(topicLeftLvAdapter);
        topicLeftLvAdapter.setOnItemClickListener(new HotTopicLeftLvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, HotTopicLeftBean.DataBean itemBean) {
                // Selecting a group switches both the name and the id filter and reloads from page
                // 1.
                groupName = itemBean.groupName;
                groupId = itemBean.groupId;
                pageIndex = 1;
                request();
            }
        });
        requestLeft();

        recyclerViewAdapter.setOnItemClickListener(new HotTopicRightRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, HotTopicRightItemBean itemBean) {
                if (isPublicshSource) {
                    EventBusUtil.sendEvent(new ChoiceLableEvent(itemBean));
                    finish();
                } else {
                    // The publish flag is passed on to TopicHomeActivity together with the tapped
                    // topic.
                    launchActivity(TopicHomeActivity.class, new Pair<String, Object>("bean", itemBean), new Pair<String, Object>(Publish_Pram, isPublicshSource));
                }
            }
        });

    }


    /**
     * Loads groups with an empty body. On success, the adapter gets every group and the first
     * group's name becomes the filter while groupId is left as is, so the first page is asked for
     * by name only.
     */
    private void requestLeft() {
        HashMap<String, Object> map = new HashMap<>(16);

        RetrofitUtil.getInstance().sendPostRequestJson(Constant.discoverTopicgroup, map, HotTopicLeftBean.class, new RetrofitUtil.AbstractResultHandler<HotTopicLeftBean>(this) {
            @Override
            public void onResult(HotTopicLeftBean bean) {
                refreshLayoutClose();
                if (bean == null) return;
                if (bean.code == Constant.Success_Code) {
                    if (bean.data != null && bean.data.size() > 0) {
                        topicLeftLvAdapter.addAll(bean.data);
                        groupName = "" + bean.data.get(0).groupName;
                        request();
                    }
                } else {
                    ToastUtils.showToast("" + bean.msg);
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
     * Sends the current page, Constant.pageSize and groupName; groupId is added only when it is
     * positive.
     */
    private void request() {
        Map<String, Object> map = new HashMap<>(16);
        map.put("pageIndex", pageIndex);
        map.put("pageSize", Constant.pageSize);
        map.put("groupName", groupName);
        if (groupId > 0) {
            map.put("groupId", groupId);
        }
        // The page and group are captured at send time so the callbacks can tell a stale reply
        // from a current one.
        final int requestPage = pageIndex;
        final int requestGroupId = groupId;
        final String requestGroupName = groupName;

        RetrofitUtil.getInstance().sendPostRequestJson(Constant.discoverTopicList, map, HotTopicRightBean.class, new RetrofitUtil.AbstractResultHandler<HotTopicRightBean>(this) {
            @Override
            public void onResult(HotTopicRightBean bean) {
                // Replies for a group that is no longer selected are dropped. For example, tapping
                // group B while group A's page is loading discards A's rows, and B's reply closes
                // the spinner.
                if (requestGroupId != groupId || !TextUtils.equals(requestGroupName, groupName)) {
                    return;
                }
                refreshLayoutClose();
                if (bean == null) {
                    return;
                }
                if (bean.code == Constant.Success_Code) {
                    // Page 1 replaces the list, and later pages are appended.
                    if (requestPage == 1) {
                        mList.clear();
                    }
                    if (bean.data != null) {
                        mList.addAll(bean.data.list);
                        // Load-more turns off once the list holds total rows, e.g. total 25 with
                        // 10 rows per page stops after page 3 brings the list to 25.
                        if (bean.data.total <= mList.size()) {
                            refreshLayout.setNoMoreData(true);
                        } else {
                            refreshLayout.setNoMoreData(false);
                        }
                        recyclerViewAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.showToast("" + bean.msg);
                }
            }

            @Override
            public void onAfterFailure() {
                refreshLayoutClose();
                // A failed load-more rolls pageIndex back so the next pull retries the same page.
                // It only does so while pageIndex still equals the failed page: page 3 failing
                // takes 3 back to 2, but not after a refresh already reset it to 1.
                if (requestPage > 1 && pageIndex == requestPage) {
                    pageIndex--;
                }
            }

            @Override
            public void onBeforeResult() {

            }
        });
    }


    /**
     * 刷新或者加载关闭刷新布局
     */
    private void refreshLayoutClose() {
        // Both are ended because the caller may have been either a refresh or a load-more.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }

    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    public void initPresenter() {

    }

    /**
     * Needed so onEventChoiceLableEvent can receive selections.
     */
    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    protected boolean isVisibilityTitleView() {
        return true;
    }

    /**
     * Closes on any non-null ChoiceLableEvent, including one this screen posted itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChoiceLableEvent(ChoiceLableEvent event) {
        if (event != null) {
            finish();
        }

    }
}
