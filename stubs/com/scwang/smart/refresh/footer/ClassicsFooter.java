// Stand-in for SmartRefreshLayout v2's ClassicsFooter: a one-line footer whose text follows the load-more state.
package com.scwang.smart.refresh.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public class ClassicsFooter extends LinearLayout {
    protected TextView mTitleText;
    protected String mTextPulling = "Pull up to load more";
    protected String mTextRelease = "Release to load more";
    protected String mTextLoading = "Loading...";
    protected String mTextFinish = "Loaded";
    protected String mTextNothing = "No more data";
    protected boolean mNoMoreData;
    protected int mFinishDuration = 500;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        mTitleText = new TextView(context);
        mTitleText.setText(mTextPulling);
        addView(mTitleText);
    }

    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        if (mNoMoreData) {
            mTitleText.setText(mTextNothing);
            return;
        }
        switch (newState) {
            case PullUpToLoad:
            case None:
                mTitleText.setText(mTextPulling);
                break;
            case ReleaseToLoad:
                mTitleText.setText(mTextRelease);
                break;
            case LoadReleased:
            case Loading:
                mTitleText.setText(mTextLoading);
                break;
            default:
                break;
        }
    }

    /** Returns how long (ms) the finished text stays before the footer goes back to rest. */
    public int onFinish(RefreshLayout layout, boolean success) {
        if (!mNoMoreData) {
            // The success flag is ignored here; SmartRefreshLayout's own ClassicsFooter shows a
            // separate failed text when loading did not succeed.
            mTitleText.setText(mTextFinish);
        }
        // The delay is returned even after setNoMoreData(true); SmartRefreshLayout's
        // ClassicsFooter returns 0 in that case.
        return mFinishDuration;
    }

    public boolean setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        mTitleText.setText(noMoreData ? mTextNothing : mTextPulling);
        return true;
    }
}
