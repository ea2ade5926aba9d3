/* Stand-in for the XiaoE web-shop SDK (com.xiaoe.shop.webcore), written from this app's calls; not the SDK's code. */
package com.xiaoe.shop.webcore.core.bridge;

/**
 * Page events. Types sent here: {@link #TYPE_PAGE_READY} (2) when a page has loaded and can take
 * the login, {@link #TYPE_TITLE} (4) with the page title as response data.
 */
public interface JsBridgeListener {

    int TYPE_PAGE_READY = 2;
    int TYPE_TITLE = 4;

    void onJsInteract(int type, JsCallbackResponse response);
}
