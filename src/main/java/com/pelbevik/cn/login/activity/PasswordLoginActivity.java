/*
 * Runs the phone-and-password sign-in screen, with WeChat sign-in and links to registration, email
 * login, password reset and the agreement pages. Typing in either field re-runs afterTextChanged,
 * which enables the login button only when both fields are non-empty. Pressing it, with the
 * agreement box ticked, posts the prefixed phone and hashed password; on success it stores the
 * token and user info, broadcasts LoginSuccessEvent and opens MainActivity. The WeChat path runs
 * through EventBus: WXAuthEvent supplies a code for WxLoginUtil, and WeChatOpenIdEvent starts the
 * third-party login in otherLogin. The prefix in phoneType is shared between the country picker
 * result and the login request.
 */
package com.pelbevik.cn.login.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.util.Pair;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jieli.component.utils.ToastUtil;
import com.pelbevik.cn.MainActivity;
import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.login.LoginSuccessEvent;
import com.pelbevik.cn.event.login.WXAuthEvent;
import com.pelbevik.cn.event.login.WeChatOpenIdEvent;
import com.pelbevik.cn.find.bean.WeChatUserInfoBean;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.login.bean.LoginDataBean;
import com.pelbevik.cn.login.register.ChangeNickNameActivity;
import com.pelbevik.cn.my.bean.UserInfoBean;
import com.pelbevik.cn.util.MD5Util;
import com.pelbevik.cn.util.ToastUtils;
import com.pelbevik.cn.util.repeatClick.AntiShakeUtils;
import com.pelbevik.cn.util.sp.SPUtils;
import com.pelbevik.cn.wxapi.util.WxLoginUtil;
import com.pelbevik.cn.xweb.CommonWebActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PasswordLoginActivity extends BaseActivity implements View.OnClickListener,TextWatcher {

    /**
     * Value of the "type" intent extra, 0 when absent, passed on unchanged to
     * ForgetPasswordActivity.
     */
    private int type;
    private EditText et_phone,et_password;
    private ImageView iv_password;
    private TextView tv_zhuce,tv_login,tv_xieyi,tv_phone_left;
    private LinearLayout ll_email_login,ll_weixin_login;
    private CheckBox checkbox;
    private TextView tvWangjiMima;
    private WeChatUserInfoBean weChatUserInfoBean;//微信授权返回信息
    /**
     * Dialling prefix put in front of the typed number in the login request. It starts as "+86"
     * and is replaced by the picker's PHONE_TYPE result; e.g. "+86" with "123456" gives
     * "+86123456".
     */
    private String phoneType = "+86";

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    protected boolean isVisibilityTitleView() {
        return false;
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_password_login;
    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    public void initView() {
        initIntent();
        et_phone = findViewById(R.id.et_phone);
        et_password = findViewById(R.id.et_password);
        iv_password = findViewById(R.id.iv_password);
        tv_zhuce = findViewById(R.id.tv_zhuce);
        tv_login = findViewById(R.id.tv_login);

        // The tag holds the visibility state as a Boolean, where true means the password is
        // masked. onClick casts it back, so it must be set before the first tap.
        iv_password.setTag(true);
        iv_password.setOnClickListener(this);
        tv_zhuce.setOnClickListener(this);
        tv_login.setOnClickListener(this);

        // Starts disabled because both fields are empty; afterTextChanged enables it once both
        // have text.
        tv_login.setEnabled(false);
        checkbox = findViewById(R.id.checkbox);
        tv_xieyi = findViewById(R.id.tv_xieyi);
        tv_phone_left = findViewById(R.id.tv_phone_left);
        tv_phone_left.setOnClickListener(this);

        ll_email_login = findViewById(R.id.ll_email_login);
        ll_weixin_login = findViewById(R.id.ll_weixin_login);
        ll_email_login.setOnClickListener(this);
        ll_weixin_login.setOnClickListener(this);

        tvWangjiMima = findViewById(R.id.tv_wangji_mima);
        tvWangjiMima.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchActivity(ForgetPasswordActivity.class,
                        new Pair<>("type", type));
            }
        });

        // Both fields share this activity as watcher, so an edit in either re-checks both.
        et_phone.addTextChangedListener(this);
        et_password.addTextChangedListener(this);


        //已阅读并同意协议
        String xieyi = getString(R.string.xieyi_beizhu);
        // The first and last 《 and 》 mark the two titles in the agreement text; if there is only
        // one bracketed title, both pairs point at the same range. The resource text must contain
        // both marks, since setSpan rejects a negative start.
        int index = xieyi.indexOf("《");
        int indexOf = xieyi.indexOf("》");
        int index_two = xieyi.lastIndexOf("《");
        int indexOf_two = xieyi.lastIndexOf("》");

        SpannableStringBuilder builder = new SpannableStringBuilder(xieyi);
        // Opens the user agreement in the web screen with Type_Pram 21; the privacy span below
        // uses 22 and its own title.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                launchActivity(CommonWebActivity.class,
                        new Pair<>("Title_Pram", getString(R.string.about_agreement)),
                        new Pair<>("Type_Pram", 21));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);//去掉下划线
                ds.setColor(getColor(R.color.c_f));//改变字体颜色
            }
        };

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                launchActivity(CommonWebActivity.class,
                        new Pair<>("Title_Pram", getString(R.string.about_privacy)),
                        new Pair<>("Type_Pram", 22));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);//去掉下划线
                ds.setColor(getColor(R.color.c_f));//改变字体颜色
            }
        };

        // The end is indexOf + 1 so that the closing 》 falls inside the clickable range; e.g. a
        // title spanning 5..10 gives a span of [5, 11).
        builder.setSpan(clickableSpan, index, indexOf + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        builder.setSpan(clickableSpan2, index_two, indexOf_two + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        tv_xieyi.setText(builder);
        // LinkMovementMethod is needed for the ClickableSpans to receive taps.
        tv_xieyi.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initIntent() {
        Intent intent = getIntent();
        type = intent.getIntExtra("type",0);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_password:
                //不可见密码
                if ((boolean)iv_password.getTag()){
                    iv_password.setTag(false);
                    //显示为明文
                    et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Puts the cursor back at the end of the text after the transformation
                    // changes.
                    et_password.setSelection(et_password.getText().length());
                    iv_password.setBackgroundResource(R.drawable.icon_password_outline_s);
                }else{
                    //设置为暗文
                    iv_password.setTag(true);
                    et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    et_password.setSelection(et_password.getText().length());
                    iv_password.setBackgroundResource(R.drawable.icon_password_outline);
                }
                break;
            case R.id.tv_zhuce:
                launchActivity(RegisterActivity.class);
                break;
            case R.id.tv_phone_left:
                // onActivityResult matches request code 100 to update phoneType.
                launchActivityForResult(SelectStateActivity.class, 100);
                break;
            case R.id.ll_email_login:
                launchActivity(EmailLoginActivity.class);
                break;
            case R.id.ll_weixin_login:
                // WeChat login and password login both refuse to start until the agreement
                // checkbox is ticked.
                if (!checkbox.isChecked()){
                    ToastUtils.showToast(getString(R.string.login_check_argee));
                    return;
                }
                WxLoginUtil.longinWx(this);
                break;
            case R.id.tv_login:
                if (!checkbox.isChecked()){
                    ToastUtils.showToast(getString(R.string.login_check_argee));
                    return;
                }
                loginWithoutRxJava();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxAuth(WXAuthEvent event) {
        // Acts only while the window's decor view is visible and WeChat reported errCode 0; the
        // auth code is then handed to WxLoginUtil.getOpenId.
        if (getWindow().getDecorView().getVisibility() == View.VISIBLE) {
            //做该做的事情
            if (event.getErrCode() == 0) {
                WxLoginUtil.getOpenId(event.getCode());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxOpenId(WeChatOpenIdEvent event){
        // Keeps the WeChat profile for otherLogin, which uses its nickname and avatar when the
        // account has no head image.
        if(event != null){
            weChatUserInfoBean = event.weChatUserInfoBean;

            Map<String ,Object> params = new HashMap<>(16);
            params.put("thirdPartyUserId",event.openId);
            params.put("thirdPartyName","微信");
// The third-party login is sent only when isInFront is true, so a screen that still receives the
// event while not in front does not start it.
if(isInFront)
            otherLogin(params);
        }
    }

    /**
     * 第三方登录
     * @param params
     */
    private void otherLogin(Map<String ,Object> params) {
        // On a success code the token is saved before any branch, so it stays stored even when the
        // flow leaves for phone binding or nickname setup.
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.loginOther, params, LoginDataBean.class, new RetrofitUtil.AbstractResultHandler<LoginDataBean>(this) {

            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(LoginDataBean dataBean) {
                if (dataBean == null) {
                    return;
                }

                if (dataBean.code == Constant.Success_Code) {
                    if (dataBean.data != null) {
                        //第一步，保存token

                        SPUtils.putString(PasswordLoginActivity.this, "SP_Token", dataBean.data.token);
                        //取出userId
                        if (dataBean.data.appLoginVo != null) {

                            // An account with no avatar gets the WeChat nickname and avatar
                            // through updateUserInfo; that request's result is not awaited, and
                            // this handler carries on at once.
                            if (TextUtils.isEmpty(dataBean.data.appLoginVo.head) && weChatUserInfoBean != null){
                                Map<String, Object> params = new HashMap<>(16);
                                params.put("username", "" + weChatUserInfoBean.nickname);
                                params.put("head", weChatUserInfoBean.headimgurl);
                                params.put("id", dataBean.data.appLoginVo.userId);
                                updateUserInfo(params);
                            }
                            // Without a bound phone, the user info is not saved and no
                            // LoginSuccessEvent is sent; the flow returns here. BindPhoneActivity
                            // is launched only when AntiShakeUtils.isFastDoubleClick() returns
                            // true.
                            if (TextUtils.isEmpty(dataBean.data.appLoginVo.phone)){
                                if (AntiShakeUtils.isFastDoubleClick()){
                                    launchActivity(BindPhoneActivity.class,new Pair<>("wechat_pram",true));
                                }
                                return;
                            }

                            //关联
                            SPUtils.saveUserInfo(dataBean.data.appLoginVo);
                        }

                        // A newly registered account goes to ChangeNickNameActivity, and this
                        // screen closes without broadcasting LoginSuccessEvent or opening
                        // MainActivity.
                        if (dataBean.data.isRegister){
                            //t调整到设置昵称界面
                            launchActivity(ChangeNickNameActivity.class,new Pair<>("Register_Pram",true));

                            finish();
                            return;
                        }


                    }

                    //第二步，发送EventBus，通知更新界面的token和用户信息
                    EventBusUtil.sendEvent(new LoginSuccessEvent());

                    launchActivity(MainActivity.class);
                    // Passing 0, 0 removes the transition animation for this switch to
                    // MainActivity.
                    PasswordLoginActivity.this.overridePendingTransition(0, 0);
                    PasswordLoginActivity.this.finish();

                } else {
                    // Any non-success code shows the server message and leaves the screen open.
                    ToastUtils.showToast("" + dataBean.msg);
                }
            }

            @Override
            public void onAfterFailure() {

            }
        });

    }

    /**
     * 无rxjava请求登录接口
     */
    private void loginWithoutRxJava() {
        // 1.判断：手机号是否为空
        String phone = et_phone.getText().toString();
        // These checks repeat the button's enabled rule and return before the loading dialog is
        // shown.
        if (TextUtils.isEmpty(phone)){
            ToastUtil.showToastShort(getResources().getString(R.string.input_phone));
            return;
        }
        // 2.判断：密码是否为空
        String pwd = et_password.getText().toString();
        if (TextUtils.isEmpty(pwd)){
            ToastUtil.showToastShort(getResources().getString(R.string.input_mima));
            return;
        }
        createLoadingDialog(getString(R.string.dengluzhong));
        Map<String, Object> params = new HashMap<>(16);
        // The account key is phoneType joined to the typed digits, and the password is sent as
        // MD5Util.encrypBy of the text rather than the typed text itself.
        params.put("phoneOrEmail", phoneType + et_phone.getText().toString());
        params.put("password", MD5Util.encrypBy(et_password.getText().toString()));

        RetrofitUtil.getInstance().sendPostRequestJson(Constant.login, params, LoginDataBean.class, new RetrofitUtil.AbstractResultHandler<LoginDataBean>(this) {

            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(LoginDataBean dataBean) {
                // Both the result path and onAfterFailure close the dialog opened above, including
                // when the result is null.
                closeDialog();
                if (dataBean == null) {
                    return;
                }

                if (dataBean.code == Constant.Success_Code) {
                    // A success code with null data still broadcasts LoginSuccessEvent and opens
                    // MainActivity, only without storing a token.
                    if (dataBean.data != null){
                        //第一步，保存token

                        SPUtils.putString(PasswordLoginActivity.this, "SP_Token",dataBean.data.token);

                        if (dataBean.data.appLoginVo != null){
                            //关联
                            SPUtils.saveUserInfo(dataBean.data.appLoginVo);
                        }
                    }

                    //第二步，发送EventBus，通知更新界面的token和用户信息
                    EventBusUtil.sendEvent(new LoginSuccessEvent());
                    launchActivity(MainActivity.class);
                    PasswordLoginActivity.this.finish();

                } else {
                    ToastUtils.showToast("" + dataBean.msg);
                }
            }

            @Override
            public void onAfterFailure() {
                closeDialog();
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Checks both fields, not just s, because one watcher serves both; the button's
        // background, text colour and enabled state change together.
        if (TextUtils.isEmpty(et_phone.getText().toString()) || TextUtils.isEmpty(et_password.getText().toString())){
            tv_login.setBackgroundResource(R.drawable.shape_f_12);
            tv_login.setTextColor(getColor(R.color.c_3));
            tv_login.setEnabled(false);
        }else{
            tv_login.setBackgroundResource(R.drawable.shape_login_btn);
            tv_login.setTextColor(getColor(R.color.c_f));
            tv_login.setEnabled(true);
        }
    }

    //登录成功后关闭当前界面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusLoginSuccess(LoginSuccessEvent event) {
        // This screen also receives the LoginSuccessEvent it posts itself, and an event posted
        // from elsewhere closes it as well.
        if (event != null) {

            finish();
        }
    }

    /**
     * 设置用户信息
     */
    private void updateUserInfo(Map<String, Object> params) {

        // Result and failure are both ignored, so the profile update has no effect on the login
        // outcome.
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.userUpdate, params, UserInfoBean.class, new RetrofitUtil.AbstractResultHandler<UserInfoBean>(getActivity()) {

            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(UserInfoBean userInfoBean) {

            }

            @Override
            public void onAfterFailure() {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 100; a null intent keeps the current
        // prefix and label.
        if (requestCode == 100 && resultCode == 100){
            if (data != null){
                phoneType = data.getStringExtra("PHONE_TYPE");
                tv_phone_left.setText(""+phoneType);
            }
        }
    }
}
