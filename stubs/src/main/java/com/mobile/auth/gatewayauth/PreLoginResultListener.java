/* Stand-in for the Aliyun number-auth SDK (com.mobile.auth.gatewayauth), written from this app's calls; not the SDK's code. One-click login is never available here, so the app falls back to its SMS code login. */
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {

    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
