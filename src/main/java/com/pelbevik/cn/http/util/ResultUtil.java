/*
 * Handles error response text by parsing it into BaseReultBean. When code equals
 * Constant.Token_No_Code, the user is sent back to a login screen. Repeat triggers are throttled
 * through MultipleClicksUtil, and nothing happens when a login screen is already on top. Otherwise
 * it finishes all tracked activities, clears stored login info, and starts LoginActivity or
 * EmailLoginActivity depending on RetrofitUtil.getCelabel(). getTopActivity supplies the class
 * name at the top of the most recent task for that check.
 */
package com.pelbevik.cn.http.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.pelbevik.cn.AppApplication;
import com.pelbevik.cn.base.AppManager;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.http.bean.BaseReultBean;
import com.pelbevik.cn.login.LoginActivity;
import com.pelbevik.cn.login.activity.EmailLoginActivity;
import com.pelbevik.cn.util.MultipleClicksUtil;
import com.pelbevik.cn.util.sp.SPUtils;

import java.util.List;

public class ResultUtil {

    /**
     * Compared as a plain class-name string against the top activity, so no class reference is
     * needed.
     */
    public static final String topLoginActivity = "com.inspection.report.mojue.login.OneKeyLoginActivity";
    public static void resultCode(String errMsg){
        if (errMsg == null){
            return;
        }
        // Text that is not JSON throws a JsonSyntaxException here, which this method does not
        // catch.
        BaseReultBean baseReultBean = new Gson().fromJson(errMsg, BaseReultBean.class);

        // Gson can return null, for example on empty input, so the result is checked before use.
        if(null != baseReultBean){
            if(baseReultBean.code == Constant.Token_No_Code){
                //防止快速点击，避免创建两个重进的页面
                if (!MultipleClicksUtil.isFastClick()) {
                    return;
                }
                String topActivity = getTopActivity();
                if(topLoginActivity.equals(topActivity) || LoginActivity.class.getName().equals(topActivity)
                        || EmailLoginActivity.class.getName().equals(topActivity)){
                    return;
                }
                // The order is: close the existing screens, clear the login data, then open the
                // login screen.
                AppManager.getInstance().finishAllActivity();
                SPUtils.clearLoginInfo(AppApplication.getApplication().getApplicationContext());
                Intent intent = new Intent();
                //如果不是Activity的上下文
                if(!(AppApplication.getApplication().getApplicationContext() instanceof Activity)){
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }

                // Only an exact "zh-Hans" goes to LoginActivity; any other value, null included,
                // goes to EmailLoginActivity.
                if ("zh-Hans".equals(RetrofitUtil.getCelabel())) {
                    intent.setClass(AppApplication.getApplication().getApplicationContext(), LoginActivity.class);
                }else {
                    intent.setClass(AppApplication.getApplication().getApplicationContext(), EmailLoginActivity.class);
                }
                AppApplication.getApplication().getApplicationContext().startActivity(intent);

            }
        }

    }

    public static String getTopActivity() {

        Context context = AppApplication.getApplication().getApplicationContext();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningTasks(1) returns at most one task, the most recent one.
        List<ActivityManager.RunningTaskInfo> runningTaskInfoList = manager.getRunningTasks(1);
        // get(0) requires a non-empty list, while getTopActivityByActivityManager returns "" in
        // that case instead.
        ComponentName
                cn = runningTaskInfoList.get(0).topActivity;
        String className = cn.getClassName();
        Log.d("跳转到登录界面", "pkg:" + cn.getPackageName());
        Log.d("跳转到登录界面", "cls:" + cn.getClassName());
        return  className;
    }

    public static String getTopActivityByActivityManager() {

        String topActivityClassName = "";
        Context context = AppApplication.getApplication().getApplicationContext();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfoList = manager.getRunningTasks(1);
        // Guards against a null or empty list, leaving the empty-string default.
        if (runningTaskInfoList != null && !runningTaskInfoList.isEmpty()) {
            topActivityClassName = runningTaskInfoList.get(0).topActivity.getClassName();
        }
        return topActivityClassName;
    }
}
