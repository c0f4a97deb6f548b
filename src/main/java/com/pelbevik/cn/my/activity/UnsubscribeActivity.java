/*
 * Shows the account cancellation screen, where the confirm button opens a two-button dialog.
 * Choosing yes dismisses it and calls userCancel, which posts an empty JSON body to
 * Constant.userCancel. On the success code it clears stored login info, closes activities through
 * AppManager, and opens a login screen chosen by the language label. It then finishes itself.
 * Other codes only show the server message.
 */
package com.pelbevik.cn.my.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.AppManager;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.dialog.SureCancelDialog;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.http.bean.BaseReultBean;
import com.pelbevik.cn.login.LoginActivity;
import com.pelbevik.cn.login.activity.EmailLoginActivity;
import com.pelbevik.cn.util.ToastUtils;
import com.pelbevik.cn.util.sp.SPUtils;

import java.util.HashMap;

public class UnsubscribeActivity extends BaseActivity implements View.OnClickListener {
    private TextView tvSure;

    @Override
    protected boolean isVisibilityTitleView() {
        // Keeps the standard title bar, which initView fills with the cancelaccount text.
        return true;
    }

    @Override
    public void initView() {
        setTvTitle(getResources().getString(R.string.cancelaccount));
        tvSure = findViewById(R.id.tv_sure);
        tvSure.setOnClickListener(this);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    public void onClick(View v) {
        // Only the confirm button is registered with this listener, so tv_sure is the only case.
        switch (v.getId()) {
            case R.id.tv_sure:
                final SureCancelDialog sureCancelDialog = new SureCancelDialog(this);
                sureCancelDialog.setMessage(getResources().getString(R.string.deleteaccont));
                sureCancelDialog.setTitle(getResources().getString(R.string.tips));
                sureCancelDialog.setCancelable();
                sureCancelDialog.setNoOnclickListener(new SureCancelDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        sureCancelDialog.dismiss();
                    }
                });
                sureCancelDialog.setYesOnclickListener(new SureCancelDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        // The dialog is closed before the request starts, so it is not left open
                        // over the result.
                        sureCancelDialog.dismiss();
                        userCancel();
                    }
                });
                sureCancelDialog.show();
                break;
        }
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_unsubscribe;
    }

    private void userCancel() {
        // The body carries no fields; no user id is added here.
        HashMap<String, Object> map = new HashMap<>(16);
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.userCancel, map, BaseReultBean.class, new RetrofitUtil.AbstractResultHandler<BaseReultBean>(this) {

            @Override
            public void onResult(BaseReultBean baseReultBean) {
                if (baseReultBean == null) {
                    return;
                }
                if (baseReultBean.code == Constant.Success_Code) {
                    //成功
                    ToastUtils.showToast(UnsubscribeActivity.this.getString(R.string.deletesuccessfully));
                    // Login info is cleared before navigation, so the next screen starts without
                    // stored credentials.
                    SPUtils.clearLoginInfo(UnsubscribeActivity.this);
                    Intent intent = new Intent();
                    // AppManager is given this class, and this activity is finished last with
                    // finish(), after the login screen has been started.
                    AppManager.getInstance().finishAllActivity(UnsubscribeActivity.class);
                    String celabel = RetrofitUtil.getCelabel();
                    // Only the exact label "zh-Hans" opens LoginActivity. Any other label,
                    // including null (the constant-first equals tolerates it), opens
                    // EmailLoginActivity.
                    if ("zh-Hans".equals(celabel)) {//中文
                        intent.setClass(UnsubscribeActivity.this, LoginActivity.class);
                    } else {
                        intent.setClass(UnsubscribeActivity.this, EmailLoginActivity.class);
                    }
                    // If the chosen login activity is already in the task, the activities above it
                    // are cleared instead of a second copy being stacked.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                } else {//其他错误代码
                    // Non-success codes leave the user logged in and on this screen, and only show
                    // the server message.
                    ToastUtils.showToast("" + baseReultBean.msg);
                }
            }

            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onAfterFailure() {


            }
        });
    }
}
