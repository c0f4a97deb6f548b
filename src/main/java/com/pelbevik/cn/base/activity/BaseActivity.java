/*
 * Builds a shared screen shell: it inflates activity_base, puts the subclass layout from
 * setContentLayout into the fl_content frame, and wires two optional title bars whose back buttons
 * call finish(). onCreate runs in a fixed order: language, saved theme, shell and child layout,
 * ButterKnife binding, AppManager registration, then the subclass hooks initToolBar, initView and
 * initPresenter, then the ImmersionBar status bar, optional EventBus registration and font
 * application. onDestroy reverses the binding, the EventBus registration and the loading dialog.
 * Helpers for launching activities, toggling fragments and loading dialogs are shared with
 * subclasses.
 */
package com.pelbevik.cn.base.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.pelbevik.cn.MainActivity;
import com.pelbevik.cn.R;
import com.pelbevik.cn.base.AppManager;
import com.pelbevik.cn.dialog.loading.LoadDialogUtil;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.util.ActivityAnimUtils;
import com.pelbevik.cn.util.IntentUtils;
import com.pelbevik.cn.util.ToastUtils;
import com.pelbevik.cn.util.font.FontHelper;
import com.pelbevik.cn.util.language.LanguageUtil;
import com.pelbevik.cn.util.sp.SPUtils;
import com.umeng.socialize.UMShareAPI;

/**
 * 基类activity，加载公共布局 activity_base，子类布局通过 setContentLayout() 放入 fl_content 中
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * getClass() is resolved at runtime, so each subclass gets its own simple name as its tag, not
     * BaseActivity.
     */
    protected final String TAG = this.getClass().getSimpleName();
    /**
     * onCreate stores a binding here that replaces the one setView stored for the child view;
     * onDestroy unbinds whichever is held last.
     */
    protected Unbinder mUnbinder;
    private ImmersionBar mImmersionBar;
    /**
     * Read when getStatusBarConfig first builds and caches the ImmersionBar, so a change after
     * onCreate does not reach the existing bar.
     */
    private boolean isStatusBarDarkFontBol = false; //控制状态栏字体色是黑还是白
    public TextView tv_top_back,tv_top_title,tv_top_right;
    public LinearLayout ll_top;
    private LinearLayout ll_base_content;

    protected RelativeLayout rlTop;
    protected TextView tvTitle;
    protected TextView tvTitleRight;

    protected TextView tvBack;

    private FrameLayout flContent;

    public static final int sequence =1;

    /**
     * True between onResume and onPause, i.e. while this activity is in the foreground.
     */
    protected boolean isInFront;

    static private float sNoncompatDensity;
    static private float sNoncompatScaledDensity;

    public Activity mActivity;
    public Dialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before setContentView so that text resolved while inflating the layouts uses the
        // chosen language.
        LanguageUtil.changeAppLanguage(this);
        // Must run before getStatusBarConfig below, because it sets the dark-font flag that the
        // status bar config reads.
        initTheme();
        onAdjustLayout();
        setContentView(R.layout.activity_base);
        // Calls the subclass's setContentLayout and looks up the shared views, so initToolBar and
        // initView can already use them.
        setView();
        mUnbinder = ButterKnife.bind(this);
        mActivity = this;
        AppManager.getInstance().addActivity(mActivity);
        initToolBar();
        initView();
        initPresenter();
        if (isStatusBarEnabled()) {
            // Builds the ImmersionBar on first access and applies it; skipped entirely when a
            // subclass returns false from isStatusBarEnabled.
            getStatusBarConfig().init();
        }
        if (isBindEventBus()) {
            EventBusUtil.register(this);
        }

        // 统一字体应用
        FontHelper.applyFont(this, findViewById(R.id.ll_base_content));
    }

    /**
     * Hook run from onDestroy after super.onDestroy and before unbinding, so bound views are still
     * reachable in it.
     */
    public void onDestroyActivity() {
    }

    /**
     * Hook run before setContentView, after the language and theme are applied.
     */
    public void onAdjustLayout() {
    }

    private void initTheme() {
        // Stored mode 0 follows the system, 1 forces day mode with dark status-bar font, 2 forces
        // night mode with light font; e.g. 2 gives MODE_NIGHT_YES and flag false. Any other value
        // changes neither the night mode nor the flag.
        int mode = SPUtils.getInt(this, "SP_DarkTheme", 0);
        switch (mode) {
            case 0:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                break;
            case 1:
                setIsStatusBarDarkFontBol(true);
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
            case 2:
                setIsStatusBarDarkFontBol(false);
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
        }
    }

    /**
     * 初始化后
     */
    public void initToolBar() {

    }

    /**
     * 设置公共localout
     */
    private void setView() {
        // These ids come from activity_base; every title and background setter below works on the
        // views found here.
        ll_base_content = (LinearLayout) this.findViewById(R.id.ll_base_content);
        rlTop = (RelativeLayout) this.findViewById(R.id.rv_top);   //公共上
        tvTitle = (TextView) this.findViewById(R.id.tv_title);   //公共上

        tvTitleRight = (TextView) this.findViewById(R.id.tv_title_right);   //公共上
        tvBack = (TextView) this.findViewById(R.id.tv_back);   //公共上
        flContent = (FrameLayout) this.findViewById(R.id.fl_content);   //公共上

        // Visibility is decided once here, so a subclass hides this bar by overriding
        // isVisibilityTitleView rather than after creation.
        rlTop.setVisibility(isVisibilityTitleView() ? View.VISIBLE : View.GONE);
        // Inflated with no parent, so the child root's own layout params are dropped; the
        // MATCH_PARENT params below fill the frame instead.
        View childView = getLayoutInflater().inflate(setContentLayout(), null);
        // Focusable in touch mode so the content root can take focus when nothing else in it does.
        childView.setFocusable(true);
        childView.setFocusableInTouchMode(true);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        flContent.addView(childView, params);
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Binds the subclass's annotated fields against the inflated child view only.
        mUnbinder = ButterKnife.bind(this, childView);

        ll_top = (LinearLayout) this.findViewById(R.id.ll_top);   //公共上
        tv_top_title = (TextView) this.findViewById(R.id.tv_toptitle);   //公共上
        tv_top_back = (TextView) this.findViewById(R.id.tv_topback);   //公共上
        tv_top_right = (TextView) this.findViewById(R.id.tv_top_right);   //公共上
        tv_top_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // This second bar stays hidden unless a subclass overrides isVisibilityTopTitleView, which
        // returns false by default.
        ll_top.setVisibility(isVisibilityTopTitleView() ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置标题栏中间的标题
     *
     * @param title
     */
    public void setTvTopTitle(String title) {
        // The null checks cover calls made before setView has found the views.
        if (tv_top_title != null) {
            tv_top_title.setText(title);
        }
    }

    /**
     * 设置标题栏中间的标题
     *
     * @param title
     */
    public void setTvTitle(String title) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    public void setTvTitleRight(String title) {
        if (tvTitleRight != null) {
            // Setting any text also makes the right title visible; nothing here hides it again.
            tvTitleRight.setVisibility(View.VISIBLE);
            tvTitleRight.setText(title);
        }
    }

    /**
     * 设置标题栏的背景颜色
     *
     * @param backgroundColor
     */
    public void setTopLayoutBackgroundColor(@ColorInt int backgroundColor) {
        if (rlTop != null) {
            rlTop.setBackgroundColor(backgroundColor);
        }
    }

    /**
     * 设置父布局的背景图片,同时打@{null}透明处理
     *
     * @param resour
     */
    public void setBaseLinerLayoutBackResource(@DrawableRes int resour) {
        if (ll_base_content == null) return;
        // The two title bars and the content frame are then made transparent so this image on the
        // outer layout shows through them.
        ll_base_content.setBackgroundResource(resour);
        rlTop.setBackgroundColor(getColor(android.R.color.transparent));
        ll_top.setBackgroundColor(getColor(android.R.color.transparent));
        flContent.setBackgroundColor(getColor(android.R.color.transparent));
    }

    /**
     * 绑定你的布局文件
     *
     * @return
     */
    public abstract int setContentLayout();


    /**
     * @param isStatusBarDarkFontBol false 状态栏字体颜色为 浅白色，true   状态栏字体颜色为深黑色
     */
    protected void setIsStatusBarDarkFontBol(boolean isStatusBarDarkFontBol) {
        this.isStatusBarDarkFontBol = isStatusBarDarkFontBol;
    }

    protected boolean isStatusBarDarkFont() {
        return isStatusBarDarkFontBol;
    }

    /**
     * 返回是否使用沉浸式
     *
     * @return
     */
    protected boolean isStatusBarEnabled() {
        return true;
    }

    /**
     * 是否显示标题栏 rv_top
     */
    protected boolean isVisibilityTitleView() {
        return true;
    }

    /**
     * 是否显示顶部标题栏 ll_top
     */
    protected boolean isVisibilityTopTitleView() {
        return false;
    }

    /**
     * 初始化沉浸式状态栏
     *
     * @return
     */
    public ImmersionBar getStatusBarConfig() {
        // Created once and cached for the activity's life; subclasses change the look by
        // overriding createStatusBarConfig.
        if (mImmersionBar == null) {
            mImmersionBar = createStatusBarConfig();
        }
        return mImmersionBar;
    }

    /**
     * 初始化沉浸式状态栏
     */
    protected ImmersionBar createStatusBarConfig() {
        // Transparent status bar and black navigation bar; the dark-font flag is read at the
        // moment of creation.
        return ImmersionBar.with(this)
                // 状态栏字体颜色
                .statusBarDarkFont(isStatusBarDarkFont())
                // 指定导航栏背景颜色
                .navigationBarColor(R.color.black)
                // 状态栏字体和导航栏内容自动变色，必须指定状态栏颜色和导航栏颜色才可以自动变色
                .statusBarColor(android.R.color.transparent)
                .autoDarkModeEnable(true, 0.2f);
    }

    /**
     * Gates both register in onCreate and unregister in onDestroy, so it must return the same
     * value at both times.
     */
    protected boolean isBindEventBus() {
        return false;
    }

    public abstract void initView();

    public abstract void initPresenter();


    @Override
    protected void onStart() {
        super.onStart();

    }


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("app", this.getClass().getSimpleName() + "------onResume");
        isInFront = true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.e("app", this.getClass().getSimpleName() + "------onSaveInstanceState");
    }

    @Override
    protected void onPause() {
        super.onPause();
        isInFront = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        onDestroyActivity();
        // Releases the binding stored last in mUnbinder.
        mUnbinder.unbind();
        if (isBindEventBus()) {
            EventBusUtil.unregister(this);
        }
        // Passes whatever mDialog holds, which is null if no loading dialog was ever created.
        closeDialog();
    }


    public void showLoading() {
    }

    public void showLoading(String msg) {
    }

    public void showLoading(@StringRes int msgResId) {
    }

    public void hideLoading() {
    }


    /**
     * 显示fragment
     *
     * @param fragment
     */
    public void showFragment(Fragment fragment) {
        // Only builds a transaction when the visibility would actually change; commit schedules it
        // rather than running it at once.
        if (fragment != null && fragment.isHidden()) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.show(fragment);
            ft.commit();
        }
    }

    /**
     * 隐藏fragment
     *
     * @param fragment
     */
    public void hideFragment(Fragment fragment) {
        // Mirror of showFragment: null or already hidden fragments are skipped.
        if (fragment != null && !fragment.isHidden()) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.hide(fragment);
            ft.commit();
        }
    }


    public void showToast(String mesg) {
        ToastUtils.showToast(mesg);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    private void onNavigateUpClicked() {
        onBackPressed();
    }

    protected void launchMainActivity() {
        Intent intent = new Intent(mActivity, MainActivity.class);
        // 清除MainActivity之上的Activity
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    protected void slideRightIn() {
    }

    protected void launchActivity(Class<? extends Activity> clz) {
        startActivity(new Intent(mActivity, clz));
        // slideRightIn is empty in this class, so no transition runs unless a subclass overrides
        // it.
        slideRightIn();
    }

    protected void launchActivityForResult(Class<? extends Activity> clz, int requestCode) {
        startActivityForResult(new Intent(mActivity, clz), requestCode);
        slideRightIn();
    }

    @SuppressWarnings("unchecked")
    protected void launchActivity(Class<? extends Activity> clz, Pair<String, Object>... pairs) {
        Intent intent = new Intent(mActivity, clz);
        // IntentUtils.fillIntent copies the key/value pairs into the intent's extras before it is
        // started.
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


    public void activityReset() {
        String language = (String) LanguageUtil.getInstance().get();

        if ("English".equals(language)) {

        } else if ("Chinese".equals(language)) {

        }
    }

    @Override
    protected void attachBaseContext(Context context) {
        Log.i("changeAppLanguage", "attachBaseContext: "+context);
        // Applies the language to the incoming base context before super attaches it, earlier than
        // the call in onCreate.
        LanguageUtil.changeAppLanguage(context);
        super.attachBaseContext(context);
    }

    public void setAlias() {
        boolean msgClose = SPUtils.getBoolean(mActivity, "SP_Close_Notification", false);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, is also forwarded to UMShareAPI after the
        // normal handling.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    public static boolean isDarkTheme(Context context) {
        // Keeps only the night bits of uiMode; a configuration in night mode yields
        // UI_MODE_NIGHT_YES and true, while NIGHT_NO or NIGHT_UNDEFINED yield false.
        int flag = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return flag == Configuration.UI_MODE_NIGHT_YES;
    }

    public Activity getActivity() {
        // Returns this activity, so dialog helpers can call getActivity() the same way
        // BaseFragment's do.
        return BaseActivity.this;
    }

    /**
     * 退出登陆
     */

    public void exitLogin() {

    }


    /**
     *
     * 创建提示框
     *
     * @param message 提示内容
     */
    public void createLoadingDialog(String message) {
        // Each call overwrites mDialog, so closeDialog acts on the most recently created dialog
        // only.
        mDialog = LoadDialogUtil.createLoadingDialog(getActivity(), message);
    }

    /**
     * 创建提示框
     */
    public void createLoadingDialog() {
        mDialog = LoadDialogUtil.createLoadingDialog( getActivity());
    }

    /**
     * 关闭窗口
     */
    public void closeDialog() {
        LoadDialogUtil.closeDialog(mDialog);
    }


}
