// Stand-in for SmartRefreshLayout v2: a frame around its content that starts a load-more on a pull up at the bottom, shown by its footer child.
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnLoadMoreListener loadMoreListener;
    /**
     * Stored but never read, since this stub has no header and no pull-down refresh, while the
     * library's layout refreshes on a pull down at the top.
     */
    private boolean enableRefresh = true;
    private boolean noMoreData;
    private RefreshState state = RefreshState.None;
    private ClassicsFooter footer;
    private View content;
    private float downY;
    private final int touchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ClassicsFooter) {
                footer = (ClassicsFooter) child;
                ((LayoutParams) footer.getLayoutParams()).gravity = Gravity.BOTTOM;
                footer.setVisibility(GONE);
            } else if (content == null) {
                content = child;
            }
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        noMoreData = false;
        if (footer != null) {
            footer.setNoMoreData(false);
        }
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // no refresh listener is set on this version, so there is no refresh to end
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state != RefreshState.Loading) {
            return this;
        }
        int duration = footer != null ? footer.onFinish(this, true) : 0;
        setState(RefreshState.LoadFinish);
        new Handler(Looper.getMainLooper()).postDelayed(() -> setState(RefreshState.None), duration);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        noMoreData = true;
        if (footer != null) {
            footer.setNoMoreData(true);
        }
        return this;
    }

    private void setState(RefreshState newState) {
        RefreshState old = state;
        state = newState;
        if (footer != null) {
            footer.setVisibility(newState == RefreshState.None ? GONE : VISIBLE);
            footer.onStateChanged(this, old, newState);
        }
    }

    /** Pulling up (dy < 0) loads more when the content is at its bottom and more data may come. */
    private boolean canLoadMore(float dy) {
        // A pull just past the touch slop is enough here, where the library needs the footer
        // dragged past its trigger height.
        return dy < -touchSlop && state == RefreshState.None && !noMoreData
                && (content == null || !content.canScrollVertically(1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && canLoadMore(ev.getY() - downY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && canLoadMore(ev.getY() - downY)) {
            // The state jumps straight to LoadReleased and then Loading on release, where the
            // library also passes through PullUpToLoad and ReleaseToLoad while the footer is
            // dragged.
            setState(RefreshState.LoadReleased);
            setState(RefreshState.Loading);
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore(this);
            }
        }
        return true;
    }
}
