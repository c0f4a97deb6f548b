/*
 * Sets up a device list screen with a white title bar and an empty list. It titles the page,
 * enables pull-to-refresh and load-more on the SmartRefreshLayout, and attaches a
 * ConnectingDeviceAdapter to the RecyclerView through a vertical LinearLayoutManager. The refresh
 * and load-more listeners do nothing, and no items are added here, so the list starts and stays
 * empty.
 */
package com.pelbevik.cn.home.activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.home.adapter.ConnectingDeviceAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ConnectingDeviceActivity extends BaseActivity {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView rvContent;
    private ConnectingDeviceAdapter recyclerViewAdapter;
    @Override
    public void initPresenter() {

    }

    @Override
    protected boolean isVisibilityTitleView() {
        return true;
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_connecting_device;
    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    public void initView() {
        setTvTitle(getResources().getString(R.string.lianjie_shebei));
        // Unlike the other list screens in this package, this one sets the title bar background to
        // white.
        setTopLayoutBackgroundColor(getResources().getColor(R.color.white));
        refreshLayout = findViewById(R.id.srl);
        rvContent = findViewById(R.id.rv_content);
        // Both gestures are enabled, but their listeners have empty bodies, so a pull or load-more
        // triggers no loading.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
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

        // The adapter is created without data; nothing in this class adds items to it.
        recyclerViewAdapter = new ConnectingDeviceAdapter(this);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(recyclerViewAdapter);
    }

    private void loginWithoutRxJava() {
    }
}
