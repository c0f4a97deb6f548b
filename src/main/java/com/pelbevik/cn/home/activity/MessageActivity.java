/*
 * Message hub with two fixed rows: tapping row 0 opens CommuniqueActivity and row 1 opens
 * DynamicNotificationActivity. The rows carry no data of their own. The adapter's
 * setUpdaetDynamicNotification is called once on setup and again on every onResume, after the
 * child screens may have rewritten the stored notification list.
 */
package com.pelbevik.cn.home.activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.home.adapter.MessageRecyclerViewAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MessageActivity extends BaseActivity {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView rvContent;
    private MessageRecyclerViewAdapter recyclerViewAdapter;

    @Override
    public void initPresenter() {

    }

    @Override
    protected boolean isVisibilityTitleView() {
        return true;
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_message;
    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public void initView() {
        setTvTitle(getResources().getString(R.string.xiaoxi));
        refreshLayout = findViewById(R.id.srl);
        rvContent = findViewById(R.id.rv_content);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });

        recyclerViewAdapter = new MessageRecyclerViewAdapter(this);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(recyclerViewAdapter);
        // Two empty strings act as placeholders that create rows 0 and 1; the click handler relies
        // on this count and order.
        recyclerViewAdapter.addData("");
        recyclerViewAdapter.addData("");
        recyclerViewAdapter.setOnItemClickListener(new MessageRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String s) {
                if (position == 0){
                    launchActivity(CommuniqueActivity.class);
                }else if (position == 1){
                    launchActivity(DynamicNotificationActivity.class);
                }
            }
        });
        // Called here for the first display; onResume repeats it when the user comes back from
        // either child screen.
        recyclerViewAdapter.setUpdaetDynamicNotification();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skips the call if onResume runs before initView has created the adapter.
        if (recyclerViewAdapter == null){
            return;
        }
        recyclerViewAdapter.setUpdaetDynamicNotification();
    }
}
