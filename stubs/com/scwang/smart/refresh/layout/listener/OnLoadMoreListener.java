// Stand-in for SmartRefreshLayout v2's OnLoadMoreListener: called when a pull-up load-more starts.
package com.scwang.smart.refresh.layout.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
