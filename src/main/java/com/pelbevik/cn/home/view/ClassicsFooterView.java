/*
 * Extends the SmartRefreshLayout classic load-more footer so that its title text follows the
 * refresh state, using either caller-supplied strings or the app's string resources.
 * onStateChanged lets the superclass react first, records the new state, then calls
 * updateFooterText, which picks the text for that state through pickText. setCustomText switches
 * every state over to the caller's strings and redraws at once. onFinish sets its own title before
 * reporting how long the footer should stay.
 */
package com.pelbevik.cn.home.view;

import android.content.Context;
import android.util.AttributeSet;

import com.pelbevik.cn.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public class ClassicsFooterView extends ClassicsFooter {
    /**
     * Stays null until the first state change, so updateFooterText does nothing before then;
     * strings passed to setCustomText earlier only appear once a state arrives.
     */
    private RefreshState mCurrentState;
    /**
     * Once set to true it is never cleared, so a null argument to setCustomText gives that state
     * null text instead of falling back to the resource.
     */
    private boolean mCustomText;
    
    public ClassicsFooterView(Context context) {
        super(context);
    }

    public ClassicsFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCustomText(String pulling, String release, String loading, String finish, String nothing) {
        this.mTextPulling = pulling;
        this.mTextRelease = release;
        this.mTextLoading = loading;
        this.mTextFinish = finish;
        this.mTextNothing = nothing;
        mCustomText = true;
        
        updateFooterText();
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState,
                               RefreshState newState) {
        super.onStateChanged(refreshLayout, oldState, newState);
        mCurrentState = newState;
        
        updateFooterText();
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        super.onFinish(layout, success);
        // When mNoMoreData is false, the title becomes the activitydata_noMoreDate resource and
        // the footer is held for mFinishDuration; otherwise 0 is returned, so there is no delay.
        if (!mNoMoreData) {
            mTitleText.setText(getResources().getString(R.string.activitydata_noMoreDate));
            return mFinishDuration;
        }
        return 0;
    }

    private void updateFooterText() {
        if (mCurrentState == null) return;
        
        // ReleaseToLoad falls back to the loading resource; LoadFinish and every unlisted state
        // fall back to activitydata_noMoreDate.
        switch (mCurrentState) {
            case PullUpToLoad:
                mTitleText.setText(pickText(mTextPulling, R.string.activitydata_pullTips));
                break;
            case ReleaseToLoad:
                mTitleText.setText(pickText(mTextRelease, R.string.activitydata_loading));
                break;
            case Loading:
            case LoadReleased:
                mTitleText.setText(pickText(mTextLoading, R.string.activitydata_loading));
                break;
            case LoadFinish:
                mTitleText.setText(pickText(mTextFinish, R.string.activitydata_noMoreDate));
                break;
            default:
                mTitleText.setText(pickText(mTextNothing, R.string.activitydata_noMoreDate));
                break;
        }
        
    }

    private String pickText(String custom, int resId) {
        // For example, after setCustomText("a","b","c","d","e"), PullUpToLoad shows "a"; without
        // that call it shows activitydata_pullTips.
        return mCustomText ? custom : getResources().getString(resId);
    }
}
