/* Stand-in for the XiaoE web-shop SDK (com.xiaoe.shop.webcore), written from this app's calls; not the SDK's code. */
package com.xiaoe.shop.webcore.core;

/** A login token for the shop page: a cookie name and value. */
public class XEToken {

    private final String tokenKey;
    private final String tokenValue;

    public XEToken(String tokenKey, String tokenValue) {
        this.tokenKey = tokenKey;
        this.tokenValue = tokenValue;
    }

    public String getTokenKey() {
        return tokenKey;
    }

    public String getTokenValue() {
        return tokenValue;
    }
}
