/*
 * Runs phone-number login by SMS code and WeChat login, along with the terms and privacy prompts
 * that gate both. The user picks a country prefix, requests a code, which starts a 60-second
 * resend countdown, and then submits the phone and code. WeChat login goes from an installed-app
 * check to an auth event, then an openId event, then a server call. On success both paths store
 * the returned token and user info. New accounts then go to nickname setup; other accounts post
 * LoginSuccessEvent and open the main screen. The agreement checkbox must be ticked before either
 * login request is sent.
 */
package com.pelbevik.cn.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbevik.cn.AppApplication;
import com.pelbevik.cn.MainActivity;
import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.ble.send.BluetoothDeviceManager;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.dialog.login.LoginCheckPrivacyDialog;
import com.pelbevik.cn.dialog.pop.BottomPrivacyDialog;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.login.LoginSuccessEvent;
import com.pelbevik.cn.event.login.WXAuthEvent;
import com.pelbevik.cn.event.login.WeChatOpenIdEvent;
import com.pelbevik.cn.find.bean.WeChatUserInfoBean;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.http.bean.BaseReultBean;
import com.pelbevik.cn.login.activity.BindPhoneActivity;
import com.pelbevik.cn.login.activity.EmailLoginActivity;
import com.pelbevik.cn.login.activity.PasswordLoginActivity;
import com.pelbevik.cn.login.activity.RegisterActivity;
import com.pelbevik.cn.login.activity.SelectStateActivity;
import com.pelbevik.cn.login.bean.LoginDataBean;
import com.pelbevik.cn.login.register.ChangeNickNameActivity;
import com.pelbevik.cn.my.bean.UserInfoBean;
import com.pelbevik.cn.util.HeadsetUtil;
import com.pelbevik.cn.util.ToastUtils;
import com.pelbevik.cn.util.repeatClick.AntiShakeUtils;
import com.pelbevik.cn.util.sp.SPUtils;
import com.pelbevik.cn.wxapi.util.WxLoginUtil;
import com.pelbevik.cn.xweb.CommonWebActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.realm.Realm;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//登录
public class LoginActivity extends BaseActivity implements View.OnClickListener, TextWatcher {

    private TextView tvPasswordLogin, tvZhuce, tv_choice_state;
    private LinearLayout llEmailLogin, llWeixinLogin;
    /**
     * et_phone holds the number without its prefix; phoneType is prepended whenever the number is
     * sent.
     */
    private EditText et_phone, et_code;
    private TextView tv_login, tv_xieyi, tv_code;
    private CheckBox checkbox;
    /**
     * Country dial prefix prepended to the typed number in both the code request and the login
     * request. It is replaced by the PHONE_TYPE extra returned from SelectStateActivity; for
     * example, "+86" plus "123" is sent as "+86123".
     */
    private String phoneType = "+86";
    /**
     * Created in initView with the WeChat app id from the Umeng platform config, and used here
     * only to check whether WeChat is installed.
     */
    private IWXAPI wxApi;
    /**
     * WeChat profile carried by the latest openId event; otherLogin reads it later to fill in the
     * name and avatar when the account has no head image.
     */
    private WeChatUserInfoBean weChatUserInfoBean;

    /**
     * Callbacks for a Umeng authorization: each stage only shows a toast, and completion and error
     * also print the data or the message to standard output.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA media) {
            ToastUtils.showToast("开始了" + media.getName());
        }

        @Override
        public void onComplete(SHARE_MEDIA media, int action, Map<String, String> data) {
            ToastUtils.showToast("成功了");
            System.out.println("成功了------" + data.toString());
        }

        @Override
        public void onError(SHARE_MEDIA media, int action, Throwable t) {
            ToastUtils.showToast("失败l");
            System.out.println("成功了-失败-----" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA media, int action) {
            ToastUtils.showToast("取消了");
        }
    };

    @Override
    protected boolean isVisibilityTitleView() {
        return false;
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        wxApi = WXAPIFactory.createWXAPI(this, PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN).getAppid(), false);

        tvPasswordLogin = findViewById(R.id.tv_password_login);
        tvZhuce = findViewById(R.id.tv_zhuce);
        llEmailLogin = findViewById(R.id.ll_email_login);
        llWeixinLogin = findViewById(R.id.ll_weixin_login);
        tv_login = findViewById(R.id.tv_login);

        et_phone = findViewById(R.id.et_phone);
        et_code = findViewById(R.id.et_code);
        tv_code = findViewById(R.id.tv_code);

        // Starts disabled; afterTextChanged enables it once both the phone and code fields are
        // non-empty.
        tv_login.setEnabled(false);
        checkbox = findViewById(R.id.checkbox);

        tv_xieyi = findViewById(R.id.tv_xieyi);

        tv_choice_state = findViewById(R.id.tv_choice_state);
        tv_code.setOnClickListener(this);
        tv_choice_state.setOnClickListener(this);

        // Initializes Realm, then opens and closes the default instance right away, so this screen
        // keeps no Realm handle.
        Realm.init(this);
        Realm.getDefaultInstance().close();
        tvPasswordLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchActivity(PasswordLoginActivity.class, new Pair<>("type", 0));
            }
        });
        tvZhuce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchActivity(RegisterActivity.class);
            }
        });
        llEmailLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchActivity(EmailLoginActivity.class);
            }
        });
        llWeixinLogin.setOnClickListener(this);
        tv_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the box unticked, the privacy dialog opens with type 0, which continues to
                // code login if the user agrees there.
                if (!checkbox.isChecked()) {
                    loginCheckDialog(0);
                    return;
                }
                loginWithoutRxJava();
            }
        });
        et_phone.addTextChangedListener(this);
        et_code.addTextChangedListener(this);
        // Resets the stored SP_Close_Notification flag to false every time the login screen is
        // built.
        SPUtils.putBoolean(this, "SP_Close_Notification", false);

        String checkStr = getString(R.string.registration_authorize_tips);
        final SpannableStringBuilder style = new SpannableStringBuilder(checkStr);

        //设置部分文字点击事件
        ClickableSpan clickableSpanAgreement = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                launchActivity(CommonWebActivity.class,
                        new Pair<>("Title_Pram", getString(R.string.about_agreement)),
                        new Pair<>("Type_Pram", 21));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);             //去掉下划线
                ds.setColor(getColor(R.color.c_f));
            }
        };

        //设置部分文字点击事件
        ClickableSpan clickableSpanPrivacy = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                launchActivity(CommonWebActivity.class,
                        new Pair<>("Title_Pram", getString(R.string.about_privacy)),
                        new Pair<>("Type_Pram", 22));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);//去掉下划线.
                ds.setColor(getColor(R.color.c_f));
            }
        };

        // Each pattern finds bracketed titles in the tips text. The counter j restarts for each
        // pattern, so matches 0, 2, ... get the agreement span and matches 1, 3, ... get the
        // privacy span. For example, text with 《A》 then 《B》 makes 《A》 open the agreement page and
        // 《B》 the privacy page.
        String[] regexs = {"‘.*?’", "「.*?」", "《.*?》"};
        for (int i = 0; i < regexs.length; i++) {
            String regex = regexs[i];

            Pattern patternTopic = Pattern.compile(regex);
            Matcher matcherTopic = patternTopic.matcher(checkStr);
            //按出现顺序交替设置协议、隐私政策点击事件
            int j = 0;
            while (matcherTopic.find()) {
                // start and end cover the whole match, brackets included, so the brackets
                // themselves are tappable too.
                int start = matcherTopic.start();
                int end = matcherTopic.end();
                if (j++ % 2 == 0) {//协议
                    style.setSpan(clickableSpanAgreement, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                } else {
                    style.setSpan(clickableSpanPrivacy, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
        }
        tv_xieyi.setText(style);
        // LinkMovementMethod is what makes the ClickableSpans respond to taps; without it the
        // titles would only be colored.
        tv_xieyi.setMovementMethod(LinkMovementMethod.getInstance());
        //隐藏密码登陆、注册
        tvPasswordLogin.setVisibility(View.GONE);
        tvZhuce.setVisibility(View.GONE);
    }

    //验证码登录
    private void loginWithoutRxJava() {
        // Shows a loading dialog, then posts type 0 with the prefixed phone and the typed code to
        // the code-login endpoint. The dialog is closed after a non-null result is handled, or on
        // failure.
        createLoadingDialog(getString(R.string.dengluzhong));
        Map<String, Object> map = new HashMap<>(16);
        map.put("type", 0);
        map.put("phone", phoneType + et_phone.getText().toString());
        map.put("code", et_code.getText().toString());

        RetrofitUtil.getInstance().sendPostRequestJson(Constant.loginCode, map, LoginDataBean.class,
                new RetrofitUtil.AbstractResultHandler<LoginDataBean>(this) {
                    @Override
                    public void onBeforeResult() {

                    }

                    @Override
                    public void onResult(LoginDataBean response) {
                        if (response == null) {
                            return;
                        }
                        // On success the token is saved first, so it is stored even when the flow
                        // then goes to nickname setup.
                        if (response.code == Constant.Success_Code) {
                            if (response.data != null) {
                                SPUtils.putString(LoginActivity.this, "SP_Token", response.data.token);
                                if (response.data.appLoginVo != null)
                                    SPUtils.saveUserInfo(response.data.appLoginVo);
                                // New accounts go to nickname setup with Register_Pram true. This
                                // screen then finishes without posting LoginSuccessEvent or
                                // opening the main screen.
                                if (response.data.isRegister) {
                                    launchActivity(ChangeNickNameActivity.class, new Pair<>("Register_Pram", true));
                                    finish();
                                    return;
                                }
                            }
                            // This event also reaches onEventBusLoginSuccess on this same
                            // activity, which calls finish as well.
                            EventBusUtil.sendEvent(new LoginSuccessEvent());
                            launchActivity(MainActivity.class);
                            finish();

                        } else {
                            ToastUtils.showToast("" + response.msg);
                        }
                        closeDialog();
                    }

                    @Override
                    public void onAfterFailure() {
                        closeDialog();
                    }
                });
    }

    /**
     * Shows the non-cancelable privacy prompt. Position 0 only dismisses it. Position 1 dismisses
     * it, ticks the checkbox and resumes the blocked login: code login for loginType 0, WeChat for
     * any other value. Positions 2 and 3 open the agreement and privacy pages with the same
     * Type_Pram values, 21 and 22, that the tip spans use, and leave the dialog open.
     */
    private void loginCheckDialog(int loginType) {
        LoginCheckPrivacyDialog dialog = LoginCheckPrivacyDialog.newInstance();
        dialog.setCancelable(false);
        dialog.setIOnItemClick(new LoginCheckPrivacyDialog.IOnItemClick() {
            @Override
            public void onItemClick(int position) {
                if (position == 0) {
                    dialog.dismiss();
                } else if (position == 1) {
                    dialog.dismiss();
                    checkbox.setChecked(true);
                    if (loginType == 0) {
                        loginWithoutRxJava();
                    } else {
                        wxAuth();
                    }
                } else if (position == 2) {
                    launchActivity(CommonWebActivity.class,
                            new Pair<>("Title_Pram", getString(R.string.about_agreement)),
                            new Pair<>("Type_Pram", 21));
                } else if (position == 3) {
                    launchActivity(CommonWebActivity.class,
                            new Pair<>("Title_Pram", getString(R.string.about_privacy)),
                            new Pair<>("Type_Pram", 22));
                }
            }
        });
        dialog.show(getSupportFragmentManager(), "tag");
    }

    /**
     * Same four-position layout as loginCheckDialog, but agreeing starts no login. It stores
     * SP_Privacy_Argee_MJ as true and runs AppApplication.initApplication before ticking the
     * checkbox.
     */
    private void argeeDialog() {
        BottomPrivacyDialog privacyDialog = BottomPrivacyDialog.newInstance();
        privacyDialog.setCancelable(false);
        privacyDialog.setIOnItemClick(new BottomPrivacyDialog.IOnItemClick() {
            @Override
            public void onItemClick(int position) {
                if (position == 0) {
                    privacyDialog.dismiss();
                } else if (position == 1) {
                    privacyDialog.dismiss();
                    SPUtils.putBoolean(LoginActivity.this, "SP_Privacy_Argee_MJ", true);
                    AppApplication.getInstance().initApplication();
                    checkbox.setChecked(true);
                } else if (position == 2) {
                    launchActivity(CommonWebActivity.class,
                            new Pair<>("Title_Pram", getString(R.string.about_agreement)),
                            new Pair<>("Type_Pram", 21));
                } else if (position == 3) {
                    launchActivity(CommonWebActivity.class,
                            new Pair<>("Title_Pram", getString(R.string.about_privacy)),
                            new Pair<>("Type_Pram", 22));
                }
            }
        });
        privacyDialog.show(getSupportFragmentManager(), "tag");
    }


    @Override
    public void initPresenter() {

    }

    /**
     * Counts down 60 seconds, ticking once a second. Each tick shows whole seconds left by integer
     * division (58999 ms left shows 58) and keeps the button disabled. onFinish restores the label
     * and re-enables the button. rxJavaCode starts the timer only after the server accepts the
     * code request.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            String resendText = String.format(Locale.US, getResources().getString(R.string.editpassword_sending), millisUntilFinished / 1000);
            tv_code.setText(resendText);
            tv_code.setEnabled(false);
        }

        @Override
        public void onFinish() {
            tv_code.setText(getResources().getString(R.string.editmobile_verification));
            tv_code.setEnabled(true);
        }
    };

    /**
     * Handles the three views registered with this activity as their listener: the code button,
     * the WeChat row and the country selector.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_code:
                // An empty phone field blocks the request with a toast; no other format check is
                // done here.
                if (TextUtils.isEmpty(et_phone.getText().toString())) {
                    ToastUtils.showToast(getResources().getString(R.string.login_error_mobile));
                } else {
                    rxJavaCode();
                }
                break;
            case R.id.ll_weixin_login:
                // Blocks WeChat login until the terms are accepted; type 1 makes the dialog
                // continue with wxAuth.
                if (!checkbox.isChecked()) {
                    loginCheckDialog(1);
                    return;
                }
                wxAuth();
                break;
            case R.id.tv_choice_state:
                // Request code 100 is matched in onActivityResult, which also expects result code
                // 100.
                launchActivityForResult(SelectStateActivity.class, 100);
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void rxJavaCode() {
        // Sends only the prefixed phone number; the response code decides whether the resend
        // countdown starts.
        Map<String, Object> map = new HashMap<>(16);
        map.put("phone", phoneType + et_phone.getText().toString());
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.messagePhoneCode, map, BaseReultBean.class,
                new RetrofitUtil.AbstractResultHandler<BaseReultBean>(this) {
                    @Override
                    public void onBeforeResult() {

                    }

                    @Override
                    public void onResult(BaseReultBean response) {
                        if (response == null) {
                            return;
                        }
                        if (response.code == Constant.Success_Code) {
                            countDownTimer.start();
                        } else {
                            ToastUtils.showToast("" + response.msg);
                        }
                    }

                    @Override
                    public void onAfterFailure() {

                    }
                });

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Both fields share this watcher, so s is ignored and both fields are rechecked on every edit.
     * The button is enabled and restyled only when neither field is empty.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (!TextUtils.isEmpty(et_phone.getText().toString()) && !TextUtils.isEmpty(et_code.getText().toString())) {
            tv_login.setEnabled(true);
            tv_login.setBackgroundResource(R.drawable.shape_login_btn);
            tv_login.setTextColor(getColor(R.color.c_f));
        } else {
            tv_login.setEnabled(false);
            tv_login.setTextColor(getColor(R.color.c_3));
            tv_login.setBackgroundResource(R.drawable.shape_f_12);
        }
    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    /**
     * Finishes this screen on any LoginSuccessEvent, including the one this activity posts itself
     * after a login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusLoginSuccess(LoginSuccessEvent mInfo) {
        if (mInfo != null) {
            finish();
        }
    }


    /**
     * Cancels the countdown so its ticks stop updating tv_code once the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        countDownTimer.cancel();
    }

    /**
     * 微信授权
     */
    private void wxAuth() {
        // Stops with a toast if WeChat is not installed; otherwise it hands off to
        // WxLoginUtil.longinWx.
        boolean isWxInstall = wxApi.isWXAppInstalled();
        if (!isWxInstall) {
            ToastUtils.showToast("您当前还未安装微信，请先安装方可进行微信绑定及快捷登录");
            return;
        }

        WxLoginUtil.longinWx(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Umeng share API receives every result first, before the country-selector check
        // below.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Only a result where both codes are 100 and data is present carries a new prefix, which
        // is shown as-is on the selector.
        if (requestCode == 100 && resultCode == 100 && data != null) {
            phoneType = data.getStringExtra("PHONE_TYPE");
            tv_choice_state.setText("" + phoneType);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Whenever this screen returns to the front, any device held in
        // Constant.connentLeDeviceIng is disconnected.
        if (Constant.connentLeDeviceIng != null)
            BluetoothDeviceManager.getInstance().disconnect(Constant.connentLeDeviceIng);
    }

    /**
     * Reacts only while the window's decor view is visible and the auth error code is 0; it then
     * passes the auth code to WxLoginUtil.getOpenId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxAuth(WXAuthEvent auth) {
        if (getWindow().getDecorView().getVisibility() == View.VISIBLE) {
            if (auth.getErrCode() == 0) {
                WxLoginUtil.getOpenId(auth.getCode());
            }
        }
    }

    /**
     * Builds the third-party login request from the openId and the profile's unionid, with
     * thirdPartyName fixed to 微信. The profile is kept in weChatUserInfoBean even when isInFront is
     * false, in which case no request is sent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxOpenId(WeChatOpenIdEvent openIdEvent) {
        if (openIdEvent != null) {
            weChatUserInfoBean = openIdEvent.weChatUserInfoBean;
            Map<String, Object> map = new HashMap<>(16);
            map.put("thirdPartyUserId", openIdEvent.openId);
            map.put("thirdPartyUserAssistantId", weChatUserInfoBean.unionid);
            Log.d("---wxlogin", "wxOpenId: " + weChatUserInfoBean.unionid);
            map.put("thirdPartyName", "微信");
            if (isInFront) {
                otherLogin(map);
            }

        }
    }

    /**
     * Posts the third-party login; unlike code login, it shows no loading dialog. On success the
     * token is saved first. An account with no head image gets its name and avatar copied from the
     * WeChat profile. An account with no phone leads to phone binding, and this method returns
     * before saving user info or finishing. Otherwise it follows the same register-or-main
     * branching as code login.
     */
    private void otherLogin(Map<String, Object> map) {
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.loginOther, map, LoginDataBean.class,
                new RetrofitUtil.AbstractResultHandler<LoginDataBean>(this) {
                    @Override
                    public void onBeforeResult() {

                    }

                    @Override
                    public void onResult(LoginDataBean response) {
                        if (response == null) {
                            return;
                        }
                        if (response.code == Constant.Success_Code) {
                            if (response.data != null) {
                                SPUtils.putString(LoginActivity.this, "SP_Token", response.data.token);
                                if (response.data.appLoginVo != null) {
                                    // Runs only when appLoginVo.head is empty and a WeChat profile
                                    // has been received. updateUserInfo is not awaited, so the
                                    // steps below do not depend on its outcome.
                                    if (TextUtils.isEmpty(response.data.appLoginVo.head)) {
                                        //未设置头像时用微信资料更新用户信息
                                        if (weChatUserInfoBean != null) {
                                            Map<String, Object> map = new HashMap<>(16);
                                            map.put("username", weChatUserInfoBean.nickname + "");
                                            map.put("head", weChatUserInfoBean.headimgurl);
                                            map.put("id", response.data.appLoginVo.userId);
                                            Log.i("appVersion--", "序列号: " + HeadsetUtil.globalData);
                                            updateUserInfo(map);
                                        }
                                    }
                                    if (TextUtils.isEmpty(response.data.appLoginVo.phone)) {
                                        // BindPhoneActivity opens, with wechat_pram true, only
                                        // when AntiShakeUtils.isFastDoubleClick() returns true;
                                        // the return below runs in either case.
                                        if (AntiShakeUtils.isFastDoubleClick()) {
                                            launchActivity(BindPhoneActivity.class, new Pair<>("wechat_pram", true));
                                        }
                                        return;
                                    }

                                    // Saved only for accounts that already have a phone; the
                                    // no-phone branch leaves the stored user info unchanged.
                                    SPUtils.saveUserInfo(response.data.appLoginVo);
                                }
                                if (response.data.isRegister) {
                                    launchActivity(ChangeNickNameActivity.class, new Pair<>("Register_Pram", true));
                                    finish();
                                    return;
                                }
                            }
                            EventBusUtil.sendEvent(new LoginSuccessEvent());
                            launchActivity(MainActivity.class);
                            finish();
                        } else {
                            ToastUtils.showToast("" + response.msg);
                        }
                    }

                    @Override
                    public void onAfterFailure() {

                    }
                });
    }


    /**
     * 上传用户信息
     */
    private void updateUserInfo(Map<String, Object> map) {
        // Posts the map to the user-update endpoint. The result and failure handlers are empty, so
        // the login flow neither waits for nor reacts to this call.
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.userUpdate, map, UserInfoBean.class,
                new RetrofitUtil.AbstractResultHandler<UserInfoBean>(getActivity()) {
                    @Override
                    public void onBeforeResult() {
                    }

                    @Override
                    public void onResult(UserInfoBean response) {

                    }

                    @Override
                    public void onAfterFailure() {
                    }
                });
    }
}
