/*
 * Splash screen that applies the stored night mode and app language, then runs one of two paths
 * depending on whether the privacy agreement flag is saved. On first run, a privacy dialog leads
 * to a permission dialog and a runtime permission request; success saves the flag and opens the
 * scan screen. Once agreed, a guide page request supplies a background image, a button image and a
 * link, and a countdown then routes through toNextNew to the scan, login or main screen. The
 * countdown state, remainingTime and countDownTimer, is shared by onPause and onResume so leaving
 * the screen pauses the countdown and coming back resumes it.
 */
package com.pelbevik.cn;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.dialog.SureCancelDialog;
import com.pelbevik.cn.dialog.login.BottomPrivacyNextDialog;
import com.pelbevik.cn.dialog.pop.BottomPrivacyDialog;
import com.pelbevik.cn.home.bean.HistoricalDeviceDataModel;
import com.pelbevik.cn.home.bean.MJGuidePageDataBean;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.login.LoginActivity;
import com.pelbevik.cn.login.activity.EmailLoginActivity;
import com.pelbevik.cn.login.register.NotLoginScanActivity;
import com.pelbevik.cn.util.IntentUtils;
import com.pelbevik.cn.util.ScreenUtils;
import com.pelbevik.cn.updateversion.UpdateUtil;
import com.pelbevik.cn.util.glideimg.ImageUtil;
import com.pelbevik.cn.util.language.LanguageUtil;
import com.pelbevik.cn.util.sp.SPUtils;
import com.pelbevik.cn.xweb.CommonWebActivity;
import com.vise.xsnow.permission.OnPermissionCallback;
import com.vise.xsnow.permission.PermissionManager;

import java.time.ZoneId;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LauncherActivity extends AppCompatActivity {
    private ImageView img_launcher;
    private TextView tv_nubmer, tv_version;
    private ImageView jump_imageview;
    private CountDownTimer countDownTimer;
    /**
     * Holds the last millisUntilFinished reported by onTick, so onResume can restart the timer
     * from where onPause cancelled it; it starts at the full 4000 ms.
     */
    private long remainingTime=COUNTDOWN_DURATION;// 剩余时间
    private boolean isAppInBackground=false;
    /**
     * Filled from the first guide page item's buttonLinkRedirectUrl; stays empty until that
     * response arrives.
     */
    private String jumpUrl = "";
    private int runningStartNubmer = 4;

    /**
     * With 4000 ms and 1000 ms ticks, the label counts down whole seconds because onTick
     * truncates; for example, 2999 ms shows 2.
     */
    private static final long COUNTDOWN_DURATION = 4000; // 总倒计时时间（毫秒）
    private static final long COUNTDOWN_INTERVAL = 1000; // 计时间隔（毫秒）


    /**
     * 首先请阅读权限说明页面,
     * 你可以选择同意或不同意.{@link BottomPrivacyDialog}
     *
     * 然后可阅读弹窗然后允许 蓝牙 位置权限{@link BottomPrivacyNextDialog}
     * 你可以选择允许或者去系统设置
     *
     *
     * 使用进来扫描设备{@link NotLoginScanActivity}
     *
     *
     *
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The night mode is chosen before the layout is inflated.
        super.onCreate(savedInstanceState);
        initTheme();
        setContentView(R.layout.activity_launcher);

        initView();
        // 透明状态栏
        ImmersionBar.with(this).transparentStatusBar().init();


    }


    /**
     * Maps the stored value 0, 1 or 2 to follow-system, light or dark mode; any other value leaves
     * the current default mode untouched.
     */
    private void initTheme(){
        //初始化主题
        int type = SPUtils.getInt(LauncherActivity.this, "SP_DarkTheme", 0);

        switch (type) {
            case 0:// 跟随系统
                AppCompatDelegate.setDefaultNightMode( AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                break;
            case 1:// 浅色模式
                AppCompatDelegate.setDefaultNightMode( AppCompatDelegate.MODE_NIGHT_NO);
                break;
            case 2:// 深色模式
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES );

                break;
            default:
                break;
        }
    }
    private BottomPrivacyNextDialog privacyDialog;
    public void initView() {
        // Locale.toString gives forms such as "zh_CN" or "zh_TW_#Hant", which the substring checks
        // below match against.
        String locale = String.valueOf(Locale.getDefault());
        boolean UserSelectLaStauts = SPUtils.getBoolean(LauncherActivity.this, "MJ_Set_Language", false);
        System.out.println("获取当前系统的语言---1"+locale+"     "+Locale.getDefault());
        // Only when the user has not picked a language is the system locale reduced to a supported
        // code; otherwise the stored MJ_Language is kept.
        if (UserSelectLaStauts == false) {

            // Order matters: simplified Chinese is tested first, so "zh_TW" falls to zh-Hant,
            // "en_US" gives "en", and an unlisted locale such as "fr_FR" falls back to "en".
            if (locale.contains("zh_CN") || locale.contains("Hans")) {
                locale = "zh-Hans";
            } else if (locale.contains("zh") && !locale.equals("zh_CN") && !locale.contains("Hans")) {

                locale = "zh-Hant";

            } else  if (locale.contains("ko")) {
                locale = "ko";

            }  else  if (locale.contains("en")) {
                locale = "en";

            }else  if (locale.contains("ja")) {
                locale = "ja";

            }  else  if (locale.contains("th")) {
                locale = "th";

            } else  if (locale.contains("vi")) {
                locale = "vi";

            } else  {
                locale = "en";

            }

            // The stored code is read again in toNextNew, where "zh-Hans" selects the phone login
            // screen and anything else selects email login.
            SPUtils.putString(LauncherActivity.this, "MJ_Language", locale);
        }
        Log.i("获取当前系统的语言---","initView: " + locale+"     "+Locale.getDefault());
        // The language is applied before the views are looked up and the version text is set.
        LanguageUtil.changeAppLanguage(LauncherActivity.this);

        img_launcher = (ImageView) findViewById(R.id.img_launcher);
        tv_nubmer = (TextView) findViewById(R.id.tv_nubmer);
        tv_version = (TextView) findViewById(R.id.tv_version);
        jump_imageview = (ImageView) findViewById(R.id.jump_imageview);


        tv_version.setText("v" + UpdateUtil.getVersion(this));
        isPrivacyArgee = SPUtils.getBoolean(LauncherActivity.this, "SP_Privacy_Argee_MJ", false);
        // Returning here skips the click listeners and the guide page request, so no countdown
        // runs until the agreement flow ends.
        if (!isPrivacyArgee) {//显示协议弹窗
            argeeDialog();
            return;
        } else {//已经同意协议

            // Tapping the countdown label skips the wait and routes at once.
            tv_nubmer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toNextNew();

                }
            });
            jump_imageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        String encodedUrl;
                        // When a token is stored, it is appended to the link as an extra path
                        // segment before the link is opened.
                        if(SPUtils.getString(getApplicationContext(), "SP_Token")!=null&& !SPUtils.getString(getApplicationContext(), "SP_Token").isEmpty()){
                            // Uri.encode keeps the listed URL delimiters and escapes everything
                            // else; for example, a space becomes %20 while "://" stays intact.
                            encodedUrl = Uri.encode(jumpUrl+"/"+SPUtils.getString(getApplicationContext(), "SP_Token"), ":/?#[]@!$&'()*+,;=");
                        }else{
                            encodedUrl = Uri.encode(jumpUrl, ":/?#[]@!$&'()*+,;=");
                            Log.e("imageviewlaunche","jumpUrl: "+encodedUrl);
                        }

                        // 创建意图
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(encodedUrl));

                        // 启动意图
                        startActivity(intent);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }

        getGuidePageData();
    }

    private boolean isPrivacyArgee;

    /**
     * The dialog cannot be cancelled, so one of four actions is required: 0 declines, 1 agrees,
     * and 2 and 3 open the user agreement or privacy policy page with type 21 or 22 while the
     * dialog stays open.
     */
    private void argeeDialog() {
        BottomPrivacyDialog privacyDialog1 = BottomPrivacyDialog.newInstance();
        privacyDialog1.setCancelable(false);
        privacyDialog1.setIOnItemClick(new BottomPrivacyDialog.IOnItemClick() {
            @Override
            public void onItemClick(int index) {

                if (index == 0) {
                    privacyDialog1.dismiss();

                    noArgree();
                } else if (index == 1) {
                    privacyDialog1.dismiss();
                    // Application-wide initialisation runs only after the user agrees, before the
                    // permission dialog is shown.
                    AppApplication.getInstance().initApplication();
                    bottomPrivacyNextDialg();
                } else if (index == 2) {

                    launchActivity(CommonWebActivity.class, new Pair<String, Object>("Title_Pram", getString(R.string.about_agreement)),//用户协议
                            new Pair<String, Object>("Type_Pram", 21));
                } else if (index == 3) {
                    launchActivity(CommonWebActivity.class, new Pair<String, Object>("Title_Pram", getString(R.string.about_privacy)),//隐私政策
                            new Pair<String, Object>("Type_Pram", 22));
                }
            }
        });
        privacyDialog1.show(getSupportFragmentManager(), "tag");
    }

    private void bottomPrivacyNextDialg() {
        // Kept in a field so the permission callbacks can update this dialog after a refusal.
        privacyDialog = BottomPrivacyNextDialog.newInstance();
        privacyDialog.setCancelable(false);
        privacyDialog.setIOnItemClick(new BottomPrivacyNextDialog.IOnItemClick() {
            @Override
            public void onItemClick(int index) {
                // Only index 1 starts the permission request; other indices are ignored here.
                if (index == 1) {
                    nextPermission();
                }
            }
        });
        privacyDialog.show(getSupportFragmentManager(), "tag");
    }

    /**
     * Rechecks all four permissions, so an allow callback moves on only once every one is granted.
     */
    private boolean isNextPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) ==
                PackageManager.PERMISSION_GRANTED

                && ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_ADVERTISE) ==
                PackageManager.PERMISSION_GRANTED

                && ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) ==
                PackageManager.PERMISSION_GRANTED

                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
        ) {
            return true;
        } else {
            return false;
        }
    }

    private void nextPermission() {
        // From API 31 the Bluetooth scan, advertise and connect permissions are requested together
        // with fine location; below that, only fine location is requested.
        if (Build.VERSION.SDK_INT >= 31) {
            // If everything is already granted, the flag is saved and the scan screen opens
            // without a request.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) ==
                    PackageManager.PERMISSION_GRANTED

                    && ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_ADVERTISE) ==
                    PackageManager.PERMISSION_GRANTED

                    && ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) ==
                    PackageManager.PERMISSION_GRANTED

                    && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED
            ) {
                //以前还是授权过了
                SPUtils.putBoolean(LauncherActivity.this, "SP_Privacy_Argee_MJ", true);
                launchActivity(NotLoginScanActivity.class);
                finish();
            } else {
                // Reset before each request so that at most one refusal toast appears per request,
                // even if several permissions are refused.
                isShowToast = false;
                PermissionManager.instance().with(this).request(new OnPermissionCallback() {
                    @Override
                    public void onRequestAllow(String s) {

                        if (isNextPermission()) {

                            // Saving the flag here makes the next launch skip both dialogs and
                            // take the countdown path.
                            SPUtils.putBoolean(LauncherActivity.this, "SP_Privacy_Argee_MJ", true);
                            launchActivity(NotLoginScanActivity.class);
                            finish();
                        }

                    }

                    @Override
                    public void onRequestRefuse(String s) {

                        if (isShowToast) {
                            return;
                        }
                        Toast.makeText(LauncherActivity.this, getString(R.string.quanxian_jujie_qingjinrushezhi),
                                Toast.LENGTH_SHORT).show();
                        isShowToast = true;
                        // privacyDialog is only set in bottomPrivacyNextDialg, so it is
                        // null-checked before settingVisibility is called.
                        if (privacyDialog != null) {
                            privacyDialog.settingVisibility();
                        }
                    }

                    @Override
                    public void onRequestNoAsk(String s) {
                        if (isShowToast) {
                            return;
                        }
                        Toast.makeText(LauncherActivity.this, getString(R.string.quanxian_jujie_qingjinrushezhi),
                                Toast.LENGTH_SHORT).show();
                        isShowToast = true;
                        if (privacyDialog != null) {
                            privacyDialog.settingVisibility();
                        }
                    }
                }, Manifest.permission.BLUETOOTH_CONNECT,
                        Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_ADVERTISE,
                        Manifest.permission.ACCESS_FINE_LOCATION);
            }
        } else {
            // On this branch there is no isShowToast guard, and any allow callback saves the flag
            // and leaves at once.
            PermissionManager.instance().with(this).request(new OnPermissionCallback() {
                @Override
                public void onRequestAllow(String s) {

                    SPUtils.putBoolean(LauncherActivity.this, "SP_Privacy_Argee_MJ", true);
                    launchActivity(NotLoginScanActivity.class);
                    finish();

                }

                @Override
                public void onRequestRefuse(String s) {

                    Toast.makeText(LauncherActivity.this, getString(R.string.quanxian_jujie_qingjinrushezhi),
                            Toast.LENGTH_SHORT).show();
                    if (privacyDialog != null) {
                        privacyDialog.settingVisibility();
                    }
                }

                @Override
                public void onRequestNoAsk(String s) {
                    Toast.makeText(LauncherActivity.this, getString(R.string.quanxian_jujie_qingjinrushezhi),
                            Toast.LENGTH_SHORT).show();
                    if (privacyDialog != null) {
                        privacyDialog.settingVisibility();
                    }
                }
            }, Manifest.permission.ACCESS_FINE_LOCATION);
        }


    }

    private boolean isShowToast = false;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Exit finishes the activity; view agreement reopens the privacy dialog, so the user keeps
     * cycling until they agree or exit.
     */
    private void noArgree() {
        SureCancelDialog sureCancelDialog = new SureCancelDialog(this);
        sureCancelDialog.setMessage(getString(R.string.privacy_policy_agreement_notification));
        sureCancelDialog.setTitle(getString(R.string.tips));
        sureCancelDialog.setCancelable();
        sureCancelDialog.setNo(getString(R.string.exit_app));
        sureCancelDialog.setYes(getString(R.string.view_agreement));
        sureCancelDialog.setNoOnclickListener(new SureCancelDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                sureCancelDialog.dismiss();
                finish();

            }
        });
        sureCancelDialog.setYesOnclickListener(new SureCancelDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                sureCancelDialog.dismiss();
                argeeDialog();
            }
        });
        sureCancelDialog.show();

    }

    /**
     * Routing works like this: with no user id and no device history, open the scan screen; with
     * history, open LoginActivity for "zh-Hans" (also the default when unset) or
     * EmailLoginActivity otherwise; with a user id, open MainActivity.
     */
    private void toNextNew() {
        if (TextUtils.isEmpty(SPUtils.getCurrentUserId())) {
            List<HistoricalDeviceDataModel> HistoricalDeviceList = SPUtils.getHistoricalDeviceList(LauncherActivity.this);
            if (HistoricalDeviceList == null || HistoricalDeviceList.size() == 0) {
                launchActivity(NotLoginScanActivity.class);
                finish();
                // Returns early because finish was already called on this branch.
                return;
            } else {//本地有
                boolean userSelLanguauge =  SPUtils.getString(LauncherActivity.this, "MJ_Language", "zh-Hans").equals("zh-Hans");
                if (userSelLanguauge){
                    launchActivity(LoginActivity.class);
                }else {
                    launchActivity(EmailLoginActivity.class);
                }
            }
        } else {
            launchActivity(MainActivity.class);
        }

        // Every other path also closes the splash screen, so back does not return to it.
        finish();
    }

    private void setLauncherBg(String url ,String bottomUrl) {
        // The background falls back to icon_launcher_bg; the button image is passed 0 instead.
        ImageUtil.imageLoader.load(url,img_launcher,R.drawable.icon_launcher_bg);
        ImageUtil.imageLoader.load(bottomUrl,jump_imageview,0);
        // Sizes scale with screen height; for a 2000 px screen, the height is 2000*0.0985/2 = 98
        // px and the bottom margin is 2000*0.0443 = 88 px after truncation.
        int jump_imageviewH = (int) ((ScreenUtils.getScreenHeigth() * 0.0985) / 2);
        int buttonBottomSp = (int) (ScreenUtils.getScreenHeigth() * 0.0443);

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) jump_imageview.getLayoutParams();
        layoutParams.height = jump_imageviewH;
        layoutParams.bottomMargin = buttonBottomSp;
        jump_imageview.setLayoutParams(layoutParams);

        // Restarts from the full 4000 ms, replacing any countdown onResume has already started.
        startCountdown(COUNTDOWN_DURATION);
        tv_nubmer.setVisibility(View.VISIBLE);

    }
    /**
     * The previous timer is cancelled first, so two timers can never both call toNextNew.
     */
    private void startCountdown(long startTimeInMillis) {
        // 取消之前的倒计时
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        countDownTimer = new CountDownTimer(startTimeInMillis, COUNTDOWN_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 更新剩余时间
                remainingTime = millisUntilFinished;
                long seconds = millisUntilFinished / 1000;
                // A tick can report under 1000 ms, which truncates to 0 seconds, so routing
                // happens there instead of showing "0".
                if(seconds>0){
                    tv_nubmer.setText(seconds + getString(R.string.app_splash_skip));
                }else{
                    toNextNew();
                }
            }

            @Override
            public void onFinish() {
                // 倒计时结束
                toNextNew();
            }
        }.start();
    }
    // 当 Activity 移到后台时暂停倒计时任务
    @Override
    protected void onPause() {
        super.onPause();
        // Cancelling keeps remainingTime at the last tick value, so the countdown resumes rather
        // than restarts.
        isAppInBackground = true;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    // 当 Activity 重新回到前台时恢复倒计时任务
    @Override
    protected void onResume() {
        super.onResume();
        isAppInBackground = false;
        // 恢复倒计时任务
        if (isPrivacyArgee) {
            startCountdown(remainingTime);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 在Activity销毁时释放定时器资源
        if (countDownTimer != null) {
            // Cancelling on destroy stops a pending tick or finish from routing after the activity
            // is gone.
            countDownTimer.cancel();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    protected void launchActivity(Class<? extends Activity> clz) {
        Intent intent = new Intent(this, clz);
        startActivity(intent);
    }

    /**
     * The name/value pairs are copied into the intent extras by IntentUtils.fillIntent before
     * launching.
     */
    protected void launchActivity(Class<? extends Activity> clz, Pair<String, Object>... params) {

        Intent intent = new Intent(this, clz);
        IntentUtils.fillIntent(intent, params);
        startActivity(intent);
    }

    /**
     * Posts the device time zone id, such as "Asia/Shanghai", to the guide page endpoint; only the
     * first returned item is used.
     */
    private void getGuidePageData(){
        Map<String, Object> map = new HashMap<>(16);
        String country = Locale.getDefault().getCountry();
        String language = Locale.getDefault().getLanguage();
        map.put("timeZone", ZoneId.systemDefault().getId());
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.getGuidePageData,map,MJGuidePageDataBean.class, new RetrofitUtil.AbstractResultHandler<MJGuidePageDataBean>(this) {
            @Override
            public void onResult(MJGuidePageDataBean bean) {
                // A null bean returns without routing, so the countdown started in onResume
                // decides when to move on.
                if (null==bean) return;
                if (bean.code == Constant.Success_Code) {
                    if(bean.data!=null && bean.data.size()>0){
                        MJGuidePageDataBean.DataBean dataBean = bean.data.get(0);
                        jumpUrl = dataBean.buttonLinkRedirectUrl;
                        setLauncherBg(dataBean.backgroundUri,dataBean.buttonUri);
                    }else{
                        // An empty list, a non-success code or a request failure skips the
                        // background and routes immediately.
                        toNextNew();
                    }
                }else{
                    toNextNew();
                }
            }

            @Override
            public void onAfterFailure() {
                toNextNew();
            }

            // Nothing needs to happen before the result, so this stays empty.
            @Override
            public void onBeforeResult() {

            }
        });
    }
}
