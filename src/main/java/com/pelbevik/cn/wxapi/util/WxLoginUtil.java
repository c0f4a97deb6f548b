/*
 * longinWx must have run, and its code come back, before getOpenId is called. getOpenId then
 * chains two GET requests: the code is exchanged for a token and open id, and only when both are
 * present is the profile fetched. The event goes out only for a non-null profile. An answer
 * without either field ends the chain with no event, so listeners never hear of that failure.
 */
package com.pelbevik.cn.wxapi.util;

import android.content.Context;

import com.google.gson.JsonObject;
import com.pelbevik.cn.AppApplication;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.login.WeChatOpenIdEvent;
import com.pelbevik.cn.find.bean.WeChatUserInfoBean;
import com.pelbevik.cn.http.RetrofitUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * WeChat sign-in: longinWx asks WeChat for an authorization (the answer comes back through
 * wxapi.WXEntryActivity as a WXAuthEvent); getOpenId turns the code into the user's open id and
 * profile and posts them as a WeChatOpenIdEvent.
 */
public class WxLoginUtil {
    private static final String OAUTH_URL = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code";
    private static final String USER_INFO_URL = "https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s";

    public static void longinWx(Context context) {
        String appId = PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN).getAppid();
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);
        // The app id is registered before sendReq, and the scope asks for the profile that
        // getUserInfo reads later.
        api.registerApp(appId);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_login";
        api.sendReq(req);
    }

    public static void getOpenId(String code) {
        PlatformConfig.Platform weixin = PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN);
        // The app id and its secret come from the same platform config that longinWx reads.
        String url = String.format(OAUTH_URL, weixin.getAppid(), weixin.getAppSecret(), code);
        RetrofitUtil.sendGetRequest(url, JsonObject.class, new RetrofitUtil.AbstractResultHandler<JsonObject>(AppApplication.getApplication()) {
            @Override
            public void onResult(JsonObject token) {
                if (token == null || !token.has("openid") || !token.has("access_token")) {
                    return;
                }
                // The profile request needs both the token and the open id, so an answer lacking
                // either one stops the sign-in here.
                getUserInfo(token.get("access_token").getAsString(), token.get("openid").getAsString());
            }
        });
    }

    private static void getUserInfo(String accessToken, String openId) {
        String url = String.format(USER_INFO_URL, accessToken, openId);
        RetrofitUtil.sendGetRequest(url, WeChatUserInfoBean.class, new RetrofitUtil.AbstractResultHandler<WeChatUserInfoBean>(AppApplication.getApplication()) {
            @Override
            public void onResult(WeChatUserInfoBean userInfo) {
                if (userInfo != null) {
                    EventBusUtil.sendEvent(new WeChatOpenIdEvent(openId, userInfo));
                }
            }
        });
    }
}
