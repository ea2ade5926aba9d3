/*
 * Shows one web page inside the app. The title and url extras are read at setup; links open inside
 * the same WebView; Back moves through the page history first, and the WebView is destroyed with
 * the screen.
 */
package com.renvenia.yitiku.module.huodong;

import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity;

/**
 * Web page of an activity (活动). The extras "title" (header text) and "url" (page to load) come from the caller.
 */
public class HuoDongWebActivity extends BaseActivity {

    /**
     * Set in initView and used by initData, so initView must run first.
     */
    private WebView webView;

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        String title = getIntent().getStringExtra("title");
        // A missing title becomes an empty header rather than null.
        setTitle(TextUtils.isEmpty(title) ? "" : title);
        webView = findViewById(R.id.web_huodong);
    }

    @Override
    protected void initData() {
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are enabled so scripted pages work. Wide viewport with
        // overview mode fits the page to the screen width.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        // Links stay inside this page instead of opening a browser.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        String url = getIntent().getStringExtra("url");
        // Without a url the WebView stays blank; no error is shown.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first and leaves the screen only from the first page.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy, and only if initView created it.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_huodong_web;
    }
}
