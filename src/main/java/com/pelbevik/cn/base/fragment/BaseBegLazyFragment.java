package com.pelbevik.cn.base.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelbevik.cn.dialog.loading.LoadDialogUtil;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.util.ActivityAnimUtils;
import com.pelbevik.cn.util.IntentUtils;
import com.pelbevik.cn.util.ToastUtils;

/**
 * Base of the lazy-loading fragments: inflates setLayoutId, binds ButterKnife, hands the view to
 * initView and registers with the event bus when isBindEventBus says so.
 */
public abstract class BaseBegLazyFragment extends Fragment {

    protected Activity mActivity;
    protected Unbinder unbinder;
    public Dialog mDialog;

    public abstract int setLayoutId();

    protected abstract void initView(View rootView);

    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(setLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (isBindEventBus()) {
            EventBusUtil.unregister(this);
        }
        closeDialog();
    }

    public void createLoadingDialog(String str) {
        mDialog = LoadDialogUtil.createLoadingDialog(getActivity(), str);
    }

    public void createLoadingDialog() {
        mDialog = LoadDialogUtil.createLoadingDialog(getActivity());
    }

    public void closeDialog() {
        LoadDialogUtil.closeDialog(mDialog);
    }

    public void showToast(String mesg) {
        ToastUtils.showToast(mesg);
    }

    protected void launchActivity(Class<? extends Activity> clz) {
        startActivity(new Intent(mActivity, clz));
        slideRightIn();
    }

    protected void launchActivityForResult(Class<? extends Activity> clz, int requestCode) {
        startActivityForResult(new Intent(mActivity, clz), requestCode);
        slideRightIn();
    }

    @SuppressWarnings("unchecked")
    protected void launchActivity(Class<? extends Activity> clz, Pair<String, Object>... pairs) {
        Intent intent = new Intent(mActivity, clz);
        IntentUtils.fillIntent(intent, pairs);
        startActivity(intent);
        slideRightIn();
    }

    @SuppressWarnings("unchecked")
    protected void launchActivityForResult(Class<? extends Activity> clz, int requestCode, Pair<String, Object>... pairs) {
        Intent intent = new Intent(mActivity, clz);
        IntentUtils.fillIntent(intent, pairs);
        startActivityForResult(intent, requestCode);
        slideRightIn();
    }

    protected void slideRightIn() {
        ActivityAnimUtils.to(mActivity);
    }
}
