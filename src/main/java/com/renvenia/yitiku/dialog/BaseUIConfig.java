/*
 * Pairs the login activity with the number-auth helper. init is the only way to build one, because
 * the constructor is private. configAuthPage leaves the SDK's default page untouched.
 */
package com.renvenia.yitiku.dialog;

import android.app.Activity;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * Look of the carrier's one-click login page, applied before SplashLogin pulls the page up. The
 * app keeps the number-auth SDK's own default page, so there is nothing to change on it; the class
 * keeps the pair it was made for so the login screen can ask for the page to be set up.
 */
public class BaseUIConfig {

    private final Activity activity;
    private final PhoneNumberAuthHelper authHelper;

    private BaseUIConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        this.activity = activity;
        this.authHelper = authHelper;
    }

    /**
     * Each call builds a new pair; nothing is cached between calls.
     */
    public static BaseUIConfig init(Activity activity, PhoneNumberAuthHelper authHelper) {
        return new BaseUIConfig(activity, authHelper);
    }

    /**
     * Uses the SDK's default login page.
     */
    public void configAuthPage() {
    }
}
