/* Stand-in for the XiaoE web-shop SDK (com.xiaoe.shop.webcore), written from this app's calls; not the SDK's code. */
package com.xiaoe.shop.webcore.core;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.xiaoe.shop.webcore.core.bridge.JsBridgeListener;
import com.xiaoe.shop.webcore.core.bridge.JsCallbackResponse;

/**
 * An android WebView put into the given parent, loading the URL it is given. It reports "page
 * ready" (2) when a page finishes loading and the page title (4) when one arrives; sync stores the
 * login token as a cookie for the loaded URL and reloads the page so it sees it.
 */
public class XiaoEWeb {

    private final WebView webView;
    private final ProgressBar indicator;
    private JsBridgeListener jsBridgeListener;
    private String url;

    private XiaoEWeb(Builder builder) {
        FrameLayout frame = new FrameLayout(builder.activity);
        webView = new WebView(builder.activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        frame.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.indicatorColor != null) {
            indicator = new ProgressBar(builder.activity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setMax(100);
            indicator.setProgressTintList(ColorStateList.valueOf(builder.indicatorColor));
            int height = Math.round(2 * builder.activity.getResources().getDisplayMetrics().density);
            frame.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        } else {
            indicator = null;
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
                if (indicator != null) {
                    indicator.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                if (indicator != null) {
                    indicator.setVisibility(View.GONE);
                }
                notifyJs(JsBridgeListener.TYPE_PAGE_READY, pageUrl);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (indicator != null) {
                    indicator.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                notifyJs(JsBridgeListener.TYPE_TITLE, title);
            }
        });
        if (builder.parent != null) {
            builder.parent.addView(frame, builder.layoutParams != null ? builder.layoutParams
                    : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public XiaoEWeb loadUrl(String url) {
        this.url = url;
        if (url != null) {
            webView.loadUrl(url);
        }
        return this;
    }

    public void setJsBridgeListener(JsBridgeListener listener) {
        jsBridgeListener = listener;
    }

    /** Stores the token as a cookie for the loaded URL and reloads the page. */
    public void sync(XEToken token) {
        if (token == null || url == null || token.getTokenKey() == null) {
            return;
        }
        String cookie = token.getTokenKey() + "=" + (token.getTokenValue() == null ? "" : token.getTokenValue());
        String existing = CookieManager.getInstance().getCookie(url);
        if (existing != null && existing.contains(cookie)) {
            return;
        }
        CookieManager.getInstance().setCookie(url, cookie);
        webView.reload();
    }

    public void onResume() {
        webView.onResume();
    }

    public void onPause() {
        webView.onPause();
    }

    public void onDestroy() {
        ViewGroup frame = (ViewGroup) webView.getParent();
        if (frame != null && frame.getParent() instanceof ViewGroup) {
            ((ViewGroup) frame.getParent()).removeView(frame);
        }
        webView.destroy();
    }

    private void notifyJs(int type, String data) {
        if (jsBridgeListener != null) {
            jsBridgeListener.onJsInteract(type, new JsCallbackResponse(data));
        }
    }

    /** Collects where the web view goes and how it looks, then builds it. */
    public static class Builder {

        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private Integer indicatorColor;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /** The SDK's own page chrome; this stand-in has none beyond the top indicator. */
        public Builder useDefaultUI() {
            return this;
        }

        /** A thin loading bar of this colour along the top while a page loads. */
        public Builder useDefaultTopIndicator(int color) {
            indicatorColor = color;
            return this;
        }

        public XiaoEWeb buildWeb() {
            return new XiaoEWeb(this);
        }
    }
}
