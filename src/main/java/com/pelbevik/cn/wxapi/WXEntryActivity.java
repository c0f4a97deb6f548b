/*
 * The WeChat API object is built from the app id in the social-sharing platform config, or null
 * when that platform isn't configured. Every incoming intent, in onCreate or onNewIntent, is
 * handed to it, and an intent it can't handle closes the screen at once. A request or a
 * non-authorization response closes without any event.
 */
package com.pelbevik.cn.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.login.WXAuthEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * The screen WeChat answers to: passes a sign-in answer on as a WXAuthEvent and closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlatformConfig.Platform weixin = PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN);
        api = WXAPIFactory.createWXAPI(this, weixin == null ? null : weixin.getAppid(), false);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance gets its new intent here, so the intent is stored and handled just as
        // in onCreate.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            EventBusUtil.sendEvent(new WXAuthEvent(resp.errCode, ((SendAuth.Resp) resp).code));
        }
        finish();
    }
}
