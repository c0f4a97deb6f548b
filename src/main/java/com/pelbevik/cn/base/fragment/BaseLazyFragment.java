/*
 * Delays a fragment's first load in a ViewPager until it is both created and visible.
 * onActivityCreated and the first setUserVisibleHint(true) each call initPrepare; the first call
 * only marks it prepared and the second fires onFirstUserVisible, whichever order they arrive in.
 * Later visibility changes go to onUserVisible and onUserInvisible.
 */
package com.pelbevik.cn.base.fragment;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

/**
 *
 * 描述	     ViewPager+Fragment组合时，实现Fragment懒加载
 */

public abstract class BaseLazyFragment extends BaseBegLazyFragment {

    /**
     * 是否已准备好，第二次调用 initPrepare 时才触发首次可见
     */
    private boolean isPrepared;
    /**
     * 是否第一次可见
     */
    private boolean isFirstVisible = true;
    /**
     * 是否第一次不可见
     */
    private boolean isFirstInvisible = true;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initPrepare();
    }

    /**
     * Example: the pager sets the hint to true before the activity is created, so that call only
     * sets isPrepared, and onActivityCreated then triggers onFirstUserVisible.
     */
    private synchronized void initPrepare() {
        if (isPrepared) {
            onFirstUserVisible();
        } else {
            isPrepared = true;
        }
    }

    /**
     * 第一次fragment可见（进行初始化工作）
     */
    protected abstract void onFirstUserVisible();

    /**
     * fragment可见（切换回来）
     */
    @CallSuper
    protected  void onUserVisible() {
    }

    /**
     * 第一次fragment不可见（不建议在此处理事件）
     */
    private void onFirstUserInvisible() {
    }

    /**
     * fragment不可见（切换掉）
     */
    @CallSuper
    protected  void onUserInvisible() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The first true routes to initPrepare instead of onUserVisible; the first false goes to
        // the private no-op onFirstUserInvisible, later ones to onUserInvisible.
        if (isVisibleToUser) {
            if (isFirstVisible) {
                isFirstVisible = false;
                initPrepare();
            } else {
                onUserVisible();
            }
        } else {
            if (isFirstInvisible) {
                isFirstInvisible = false;
                onFirstUserInvisible();
            } else {
                onUserInvisible();
            }
        }
    }
}
