/*
 * Reports whether the WeChat client is installed, by asking an IWXAPI created through WXAPIFactory
 * for the given context.
 */
package com.pelbevik.cn.health.util;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 获取微信状态
 */
public class WeChatUtil {

    /**
     * 判断 微信是否安装
     */
    public static boolean isWeixinAvilible(Context context) {
        // 判断 用户是否安装微信客户端
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        // The boolean from isWXAppInstalled is returned unchanged.
        if (api.isWXAppInstalled()) {
            return true;
        } else {
            return false;
        }
    }

}
