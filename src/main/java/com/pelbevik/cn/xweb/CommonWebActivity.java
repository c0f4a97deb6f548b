package com.pelbevik.cn.xweb;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;

/**
 * Web page screen titled Title_Pram. It shows Url_Pram, or else the app's own page for Type_Pram:
 * 21 user agreement, 22 privacy policy, 24 third-party list, 25 information list,
 * 26 second agreement, 27 risk notice.
 */
public class CommonWebActivity extends BaseActivity {
    public static final String Title_Pram = "Title_Pram";
    public static final String Type_Pram = "Type_Pram";
    public static final String Url_Pram = "Url_Pram";

    private WebView webview;

    @Override
    public int setContentLayout() {
        return R.layout.activity_common_web;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        setTvTitle(getIntent().getStringExtra(Title_Pram));
        webview = findViewById(R.id.webview);
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // links open inside this screen
        webview.setWebViewClient(new WebViewClient());
        webview.loadUrl(getPageUrl());
    }

    /** Url_Pram when given, else the bundled page of Type_Pram. */
    String getPageUrl() {
        String url = getIntent().getStringExtra(Url_Pram);
        if (!TextUtils.isEmpty(url)) {
            return url;
        }
        return "file:///android_asset/web/agreement_" + getIntent().getIntExtra(Type_Pram, 21) + ".html";
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void onBackPressed() {
        if (webview != null && webview.canGoBack()) {
            webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webview != null) {
            webview.destroy();
        }
        super.onDestroy();
    }
}
