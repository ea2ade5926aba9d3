/* Stand-in for the Aliyun number-auth SDK (com.mobile.auth.gatewayauth), written from this app's calls; not the SDK's code. One-click login is never available here, so the app falls back to its SMS code login. */
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.util.Log;

import com.google.gson.JsonObject;

/**
 * Entry point of one-click login. On this device the service is unavailable: the environment check,
 * the number pre-fetch and the token request all report failure (code {@value #CODE_UNAVAILABLE})
 * to the listener set at that moment, and no token is ever handed out. There is no login page, so
 * hiding its loading or quitting it does nothing.
 */
public class PhoneNumberAuthHelper {

    public static final int SERVICE_TYPE_LOGIN = 2;

    /** Failure code of every result from this stand-in. */
    public static final String CODE_UNAVAILABLE = "600025";
    static final String MSG_UNAVAILABLE = "本机不支持一键登录，请使用其它登录方式";

    private static final String TAG = "PhoneNumberAuthHelper";
    private static PhoneNumberAuthHelper instance;

    private final PnsReporter reporter = new PnsReporter();
    private TokenResultListener authListener;
    private String authSDKInfo;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.authListener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        authListener = listener;
    }

    public void setAuthSDKInfo(String info) {
        authSDKInfo = info;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void checkEnvAvailable(int serviceType) {
        // serviceType is ignored here and failure is always reported, while the real SDK checks
        // the device's network and SIM for that service type and can report success to the
        // listener.
        fail("checkEnvAvailable");
    }

    public void accelerateLoginPage(int timeout, PreLoginResultListener listener) {
        log("accelerateLoginPage");
        if (listener != null) {
            listener.onTokenFailed("", failureJson());
        }
    }

    public void getLoginToken(Context context, int timeout) {
        fail("getLoginToken");
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    private void fail(String call) {
        log(call);
        if (authListener != null) {
            authListener.onTokenFailed(failureJson());
        }
    }

    private void log(String call) {
        if (reporter.isLoggerEnable()) {
            Log.i(TAG, call + ": " + MSG_UNAVAILABLE);
        }
    }

    static String failureJson() {
        JsonObject o = new JsonObject();
        o.addProperty("code", CODE_UNAVAILABLE);
        o.addProperty("msg", MSG_UNAVAILABLE);
        return o.toString();
    }
}
