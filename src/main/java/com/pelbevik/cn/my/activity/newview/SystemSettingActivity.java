/*
 * Builds the settings screen: initView wires the rows and the notification checkbox, and onClick
 * sends row taps to other screens, to deleting the cache directory, or to a logout confirmation
 * dialog. The checkbox and SPUtils share the "SP_Close_Notification" flag, which is stored as the
 * inverse of the box. Confirming the dialog runs logout, which posts to Constant.logout. Only when
 * the success code comes back does it clear login info through SPUtils, finish activities through
 * AppManager, open a login screen chosen by the "MJ_Language" preference, and close this screen.
 */
package com.pelbevik.cn.my.activity.newview;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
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
import com.pelbevik.cn.my.activity.AboutAppActivity;
import com.pelbevik.cn.my.activity.AccountSecurityActivity;
import com.pelbevik.cn.my.activity.FeedbackSubmitActivity;
import com.pelbevik.cn.my.activity.SettingActivity;
import com.pelbevik.cn.my.languageset.MJLanguageSetActivity;
import com.pelbevik.cn.util.FileUtils;
import com.pelbevik.cn.util.ToastUtils;
import com.pelbevik.cn.util.sp.SPUtils;

import java.util.HashMap;

public class SystemSettingActivity extends BaseActivity implements View.OnClickListener {
    private  LinearLayout ll_huancun,ll_xitong_yuyan,ll_zhanghu_anquan,ll_guanyu_app,ll_fankui;
    private TextView tv_xitong_yuyan,tv_logout;
    private CheckBox cb_news;
    @Override
    public int setContentLayout() {
        return R.layout.activity_system_setting;
    }

    @Override
    protected boolean isVisibilityTitleView() {
        return true;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public void initView() {
        setTvTitle(getString(R.string.setting));
        ll_huancun = (LinearLayout) findViewById(R.id.ll_huancun);
        ll_xitong_yuyan = (LinearLayout) findViewById(R.id.ll_xitong_yuyan);
        tv_xitong_yuyan = (TextView) findViewById(R.id.tv_xitong_yuyan);
        tv_logout = (TextView) findViewById(R.id.tv_logout);
        ll_zhanghu_anquan = (LinearLayout) findViewById(R.id.ll_zhanghu_anquan);
        ll_guanyu_app = (LinearLayout) findViewById(R.id.ll_guanyu_app);
        ll_fankui = (LinearLayout) findViewById(R.id.ll_fankui);
        cb_news = (CheckBox) findViewById(R.id.cb_news);
        ll_zhanghu_anquan.setOnClickListener(this);
        ll_guanyu_app.setOnClickListener(this);
        ll_fankui.setOnClickListener(this);
        ll_huancun.setOnClickListener(this);
        ll_xitong_yuyan.setOnClickListener(this);
        tv_logout.setOnClickListener(this);
        // The stored flag means notifications are off, so the box shows its inverse. With nothing
        // stored, the default false leaves the box checked, and a stored true leaves it unchecked.
        // The state is set before the listener is attached, so this first setChecked does not
        // write the preference back.
        cb_news.setChecked(!SPUtils.getBoolean(getActivity(), "SP_Close_Notification", false));
        cb_news.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked writes false and unchecked writes true, so the flag stays the inverse of
                // the box, matching how it is read when the screen opens.
                if (isChecked) {
                    //通知
                    SPUtils.putBoolean(getActivity(), "SP_Close_Notification", false);
                } else {
                    //不通知
                    SPUtils.putBoolean(getActivity(), "SP_Close_Notification", true);
                }
            }
        });
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_huancun:
                //清除缓存
                FileUtils.deleteFolder(getCacheDir());
                ToastUtils.showToast(getString(R.string.qingchu_chenggong));
                break;
            case R.id.ll_fankui:
                //反馈
                launchActivity(FeedbackSubmitActivity.class);
                break;
            case R.id.ll_guanyu_app:
                //关于APP
                launchActivity(AboutAppActivity.class);
                break;
            case R.id.ll_xitong_yuyan:
                //系统语言
                launchActivity(MJLanguageSetActivity.class);
                break;
            case R.id.ll_zhanghu_anquan:
                //账户安全
                launchActivity(AccountSecurityActivity.class);
                break;
            case R.id.tv_logout:
             //退出当前账号
                //退出账号
                final SureCancelDialog sureCancelDialog = new SureCancelDialog(getActivity());
                sureCancelDialog.setMessage(getResources().getString(R.string.logout_confirm));
                sureCancelDialog.setTitle(getResources().getString(R.string.tips));
                sureCancelDialog.setCancelable();
                sureCancelDialog.setNoOnclickListener( new SureCancelDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        sureCancelDialog.dismiss();
                    }
                });
                sureCancelDialog.setYesOnclickListener(new SureCancelDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        sureCancelDialog.dismiss();
                        logout();
                    }
                });
                sureCancelDialog.show();
                break;
        }
    }

    private void logout() {
        // The map gets an initial capacity of 16, but no entries are ever put in it, so the logout
        // request carries no parameters.
        HashMap<String, Object> params = new HashMap<String, Object>(16);
        // The handler is built with this activity. onBeforeResult and onAfterFailure are left
        // empty, so every visible effect of the request comes from onResult.
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.logout, params, BaseReultBean.class, new RetrofitUtil.AbstractResultHandler<BaseReultBean>(getActivity()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onAfterFailure() {

            }

            @Override
            public void onResult(BaseReultBean result) {
                // A null result returns with no toast and no change to the stored login info.
                if (result == null) {
                    return;
                }
                // Any code other than Constant.Success_Code leaves the login info in place and
                // toasts the server's msg. Appending an empty string turns a null msg into the
                // text "null".
                if (result.code == Constant.Success_Code) {
                    SPUtils.clearLoginInfo(getActivity());
                    // AppManager is passed SettingActivity.class before the login screen is
                    // launched. Which activities it finishes is decided inside AppManager.
                    AppManager.getInstance().finishAllActivity(SettingActivity.class);
                    // If no "MJ_Language" is stored, the default "zh-Hans" selects LoginActivity.
                    // Any other stored value, for example "en", selects EmailLoginActivity.
                    if(SPUtils.getString(getActivity(),"MJ_Language","zh-Hans").equals("zh-Hans")){
                        launchActivity(LoginActivity.class);
                    }else{
                        launchActivity(EmailLoginActivity.class);
                    }
                    // Passing 0 for both animations turns off the transition animation to the
                    // login screen, just before this activity finishes.
                    overridePendingTransition(0, 0);
                    finish();
                } else
                    ToastUtils.showToast(result.msg+"");
            }
        });
    }

}
