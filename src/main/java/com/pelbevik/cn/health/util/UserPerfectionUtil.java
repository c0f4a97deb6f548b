/*
 * Checks whether the stored login profile has height, weight, birthday and a gender of 1 or 2
 * filled in.
 */
package com.pelbevik.cn.health.util;

import android.content.Context;
import android.text.TextUtils;

import com.pelbevik.cn.login.bean.LoginDataBean;
import com.pelbevik.cn.util.sp.SPUtils;

//判断用户信息是否完善
public class UserPerfectionUtil {
    public static boolean isPerfectUserInfo(Context context){
      LoginDataBean.DataBean.AppLoginVoBean appLoginVoBean= (LoginDataBean.DataBean.AppLoginVoBean)SPUtils.getUserInfo();
        if (appLoginVoBean!=null) {
            if (appLoginVoBean.height > 0 && appLoginVoBean.weight > 0 && !TextUtils.isEmpty(appLoginVoBean.birthday)
                    && (appLoginVoBean.gender == 1 || appLoginVoBean.gender == 2)) {
                return true;
            }
            return false;
        }
        // With no stored user info the method returns true, the same as for a complete profile.
        return true;
    }
}
