/* Stand-in for the XiaoE web-shop SDK (com.xiaoe.shop.webcore), written from this app's calls; not the SDK's code. */
package com.xiaoe.shop.webcore.core.bridge;

/** What the page reported with an interaction. */
public class JsCallbackResponse {

    private final String responseData;

    public JsCallbackResponse(String responseData) {
        this.responseData = responseData;
    }

    public String getResponseData() {
        return responseData;
    }
}
