// Stand-in for SmartRefreshLayout v2's RefreshState: the load-more states a footer is told about.
package com.scwang.smart.refresh.layout.constant;

public enum RefreshState {
    None, PullUpToLoad, ReleaseToLoad, LoadReleased, Loading, LoadFinish
}
