/*
 * Fetches the current user's privacy settings with an empty JSON POST and caches the returned
 * locationStatus flag in preferences under SP_DingWei.
 */
package com.pelbevik.cn.home.util;

import android.content.Context;

import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.my.bean.PrivacySetDetailBean;
import com.pelbevik.cn.util.sp.SPUtils;

import java.util.HashMap;

public class PrivacyRequestUtil {

    public static void getPrivacyRequest(Context mContext) {
        HashMap<String, Object> map = new HashMap<>(16);
        // The endpoint path is built by formatting Constant.privacySettingsDetail with the current
        // user id.
        RetrofitUtil.getInstance().sendPostRequestJson(String.format(Constant.privacySettingsDetail, SPUtils.getCurrentUserId()), map, PrivacySetDetailBean.class, new RetrofitUtil.AbstractResultHandler<PrivacySetDetailBean>(mContext) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(PrivacySetDetailBean result) {
                // Only a non-null response with data and the success code updates the flag; any
                // other response leaves the previously stored value.
                if (null != result && null != result.data&& result.code == Constant.Success_Code) {
                     SPUtils.putBoolean(mContext,"SP_DingWei",result.data.locationStatus);
                }
            }

            @Override
            public void onAfterFailure() {

            }
        });
    }

}
