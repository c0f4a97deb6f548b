/*
 * Shows the user's past feedback entries as a paged list loaded from the feedbackPage endpoint.
 * initView wires pull-to-refresh and load-more so each sets pageIndex and then calls request. The
 * result handler fills mList, which the adapter shares, and moves pageIndex back when a page
 * cannot be loaded. refreshLayoutClose ends the spinners on every answer, and a no-data view takes
 * the place of the list whenever nothing has been loaded.
 */
package com.pelbevik.cn.my.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.my.adapter.FeedBackRecordRvAdapter;
import com.pelbevik.cn.my.bean.FeedbackPageBean;
import com.pelbevik.cn.my.bean.FeedbackPageItemBean;
import com.pelbevik.cn.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedbackRecordActivity extends BaseActivity {

    private LinearLayout ll_no_data;

    private SmartRefreshLayout refreshLayout;
    private RecyclerView rvContent;

    private FeedBackRecordRvAdapter recyclerViewAdapter;
    /**
     * One-based page number sent with each request; refresh resets it to 1 and load-more raises it
     * before requesting.
     */
    private int pageIndex = 1;
    /**
     * The adapter is given this same list instance, so it is filled in place and then
     * notifyDataSetChanged is called rather than replacing the list.
     */
    private List<FeedbackPageItemBean> mList = new ArrayList<>();

    @Override
    public int setContentLayout() {
        return R.layout.activity_feedback_record;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTvTitle(mActivity.getString(R.string.fankui_jilu));

        ll_no_data = findViewById(R.id.ll_no_data);
        refreshLayout = findViewById(R.id.srl);
        rvContent = findViewById(R.id.rv_content);

        //刷新
        refreshLayout.setEnableLoadMore(true);//启用加载
        refreshLayout.setEnableRefresh(true);//启用刷新
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            request();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndex++;
            request();
        });

        recyclerViewAdapter = new FeedBackRecordRvAdapter(this, mList);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(recyclerViewAdapter);
        recyclerViewAdapter.setOnItemClickListener(new FeedBackRecordRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String id) {

            }
        });
        // First load runs with pageIndex still 1, so the result handler treats it as a fresh list.
        request();
    }

    /**
     * Posts pageIndex and Constant.pageSize as JSON; the handler reads the pageIndex field as it
     * stands when the response arrives.
     */
    private void request() {
        Map<String, Object> map = new HashMap<>(16);
        map.put("pageIndex", pageIndex);
        map.put("pageSize", Constant.pageSize);
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.feedbackPage, map, FeedbackPageBean.class, new RetrofitUtil.AbstractResultHandler<FeedbackPageBean>(getActivity()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(FeedbackPageBean bean) {
                // Both finish calls run on every answer, so neither the refresh nor the load-more
                // spinner stays on screen.
                refreshLayoutClose();
                if (bean == null) {
                    // Undoes the load-more increment so the next load-more asks for the same page
                    // again: a failed move from page 2 to 3 sets it back to 2, and the next pull
                    // requests 3 again. Page 1 is never lowered.
                    if (pageIndex > 1) {
                        pageIndex--;
                    }
                    return;
                }
                if (bean.code == Constant.Success_Code) {
                    // A first-page result replaces the list instead of appending, which is how
                    // pull-to-refresh drops the pages loaded before.
                    if (pageIndex == 1) {
                        mList.clear();
                    }
                    if (null != bean.data) {
                        mList.addAll(bean.data.list);
                        // Stops load-more once everything is loaded: with total 25 and a page size
                        // of 10, the third page brings mList to 25, and 25 <= 25 sets
                        // no-more-data.
                        if (bean.data.total <= mList.size()) {
                            refreshLayout.setNoMoreData(true);
                        } else {
                            refreshLayout.setNoMoreData(false);
                        }
                        recyclerViewAdapter.notifyDataSetChanged();
                    }

                    // With nothing loaded, the no-data view is shown in place of the whole refresh
                    // layout.
                    if (mList == null || mList.size() == 0) {
                        ll_no_data.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    } else {
                        ll_no_data.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtils.showToast(bean.msg + "");
                    if (pageIndex > 1) {
                        pageIndex--;
                    }
                }
            }

            @Override
            public void onAfterFailure() {
                refreshLayoutClose();
                if (pageIndex > 1) {
                    pageIndex--;
                }
            }
        });
    }

    private void refreshLayoutClose() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onAdjustLayout() {

    }
}
