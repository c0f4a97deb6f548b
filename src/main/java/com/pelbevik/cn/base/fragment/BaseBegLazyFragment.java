package com.pelbevik.cn.base.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.pelbevik.cn.event.EventBusUtil;

/**
 * Base of the lazy-loading fragments: a BaseFragment (layout, ButterKnife, dialogs, launch helpers)
 * that hands its view to initView and registers with the event bus when isBindEventBus says so.
 */
public abstract class BaseBegLazyFragment extends BaseFragment {

    protected abstract void initView(View rootView);

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        initView(view);
        if (isBindEventBus()) {
            EventBusUtil.register(this);
        }
    }

    /**
     * ViewPager2 gives no visibility hints: it resumes only the page on screen. Resuming and
     * pausing therefore stand for the hints, which drive the lazy loading of BaseLazyFragment.
     */
    @Override
    public void onResume() {
        super.onResume();
        setUserVisibleHint(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        setUserVisibleHint(false);
    }
}
