/*
 * Sends a profile update to the userUpdate endpoint. It puts the current user id under "id" in the
 * caller's own map, replacing any "id" already there, then posts the map and ignores the
 * UserInfoBean reply.
 */
package com.pelbevik.cn.home.util;

import android.content.Context;

import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.my.bean.UserInfoBean;
import com.pelbevik.cn.util.sp.SPUtils;

import java.util.Map;

public class UpdateUserInfoImplUtil {
    public static void updateInfoRequest(Context context, Map<String, Object> map) {
        map.put("id", SPUtils.getCurrentUserId());
        RetrofitUtil.getInstance();
        RetrofitUtil.sendPostRequestJson(Constant.userUpdate,
                map, UserInfoBean.class, new RetrofitUtil.AbstractResultHandler<UserInfoBean>(context) {
                    @Override
                    public void onBeforeResult() {
                    }

                    @Override
                    public void onResult(UserInfoBean result) {
                    }

                    @Override
                    public void onAfterFailure() {
                    }
                });
    }
}
