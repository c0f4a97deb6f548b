/*
 * Gives fragments a common lifecycle: onCreateView inflates setLayoutId and binds ButterKnife,
 * onViewCreated then calls the findViewById, setViewData and setClickEvent hooks in that order and
 * registers with EventBus when asked. EventBus is unregistered in onDestroyView and the binding
 * released and dialog closed in onDestroy. Launch helpers start activities from the host activity
 * captured in onAttach and play a slide-in transition.
 */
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

import com.pelbevik.cn.MainActivity;
import com.pelbevik.cn.dialog.loading.LoadDialogUtil;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.util.ActivityAnimUtils;
import com.pelbevik.cn.util.IntentUtils;
import com.pelbevik.cn.util.ToastUtils;

public abstract class BaseFragment extends Fragment {
    /**
     * Set in onAttach; the launch helpers pass it to Intent, so they need the fragment to be
     * attached.
     */
    protected Activity mActivity;
    /**
     * Released in onDestroy rather than onDestroyView.
     */
    protected Unbinder unbinder;
    public Dialog mDialog;

    /**
     * 创建提示框
     *
     * @param message 提示内容
     */
    public void createLoadingDialog(String message) {
        // getActivity() returns null when the fragment is not attached.
        mDialog = LoadDialogUtil.createLoadingDialog(getActivity(), message);
    }

    /**
     *
     * 创建提示框
     *
     */
    public void createLoadingDialog() {
        mDialog = LoadDialogUtil.createLoadingDialog( getActivity());
    }

    public void closeDialog() {
        LoadDialogUtil.closeDialog(mDialog);
    }

    /**
     * 绑定布局
     *
     * @return
     */
    public abstract int setLayoutId();

    public void findViewById(View view) {
    }

    public void setViewData(View view) {
    }

    public void setClickEvent(View view) {
    }

    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must be an Activity; any other context makes this cast throw
        // ClassCastException.
        mActivity = (Activity) context;
    }

    /**
     * fragment 生命周期：
     * onAttach(Context context)
     * onCreate(@Nullable Bundle savedInstanceState)
     * onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
     * onViewCreated(View view, Bundle savedInstanceState)
     * onStart()
     * onResume()
     * onPause()
     * onDestroyView()
     * onDestroy()
     * onDetach()
     *
     * Activity 生命周期：
     * onStart()：界面可见，但没有焦点；
     * onResume()：获取了焦点；
     * onPause()：焦点没有了，失去焦点；
     * onStop()：界面不可见，跳转到另一个 activity；
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself; the container only supplies layout params.
        View view = inflater.inflate(setLayoutId(), container, false);
        // Binding happens here so bound fields are ready before the onViewCreated hooks run.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Runs the three view hooks in fixed order, so setViewData can rely on views found in
     * findViewById and setClickEvent on both.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        //初始化View控件
        findViewById(view);
        //设置View控件的各种属性
        setViewData(view);
        //设置并初始化点击事件
        setClickEvent(view);

        // onDestroyView repeats this check before unregistering, so isBindEventBus must not change
        // over the fragment's life.
        if (isBindEventBus()) {
            EventBusUtil.register(this);
        }
    }

    public void showToast(String mesg) {
        ToastUtils.showToast(mesg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering with the view means a fragment whose view is destroyed gets no events
        // until onViewCreated registers it again.
        if (isBindEventBus()) {
            EventBusUtil.unregister(this);
        }
    }

    /**
     * Fragment销毁时被调用
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the view was never created, e.g. the fragment was destroyed first.
        if (unbinder != null) {
            unbinder.unbind();
        }
        closeDialog();
    }

    /**
     * Uses mActivity as the Intent context, so this requires the fragment to be attached.
     */
    protected void launchMainActivity() {
        Intent intent = new Intent(mActivity, MainActivity.class);
        // 清除MainActivity之上的Activity
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    protected void launchActivity(Class<? extends Activity> clz) {
        startActivity(new Intent(mActivity, clz));
        // The transition is applied right after startActivity.
        slideRightIn();
    }

    protected void launchActivityForResult(Class<? extends Activity> clz, int requestCode) {
        startActivityForResult(new Intent(mActivity, clz), requestCode);
        slideRightIn();
    }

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

    protected void slideLeftOut() {
        ActivityAnimUtils.out(mActivity);
    }

    protected void slideRightIn() {
        // Unlike BaseActivity's empty slideRightIn, this always plays the ActivityAnimUtils enter
        // animation on the host.
        ActivityAnimUtils.to(mActivity);
    }
}
