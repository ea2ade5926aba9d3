/*
 * Stores itself as a static instance in onCreate; init later registers the WeChat app id and sets
 * isInit.
 */
package com.renvenia.yitiku.module;

import android.app.Application;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The application: gives the app-wide Context and sets up, once the user has agreed and logged in,
 * the SDKs that need it.
 */
public class MyApp extends Application {
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * Null until Application.onCreate runs; both getInstance and init rely on it being set.
     */
    private static MyApp instance;
    public static boolean isInit;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static MyApp getInstance() {
        return instance;
    }

    /** Deferred set-up after consent (MainActivity calls it once a token is stored). */
    public static void init() {
        // Needs instance to be set, so it works only after onCreate; calling it a second time
        // creates and registers another api.
        IWXAPI api = WXAPIFactory.createWXAPI(instance, WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
        isInit = true;
    }
}
