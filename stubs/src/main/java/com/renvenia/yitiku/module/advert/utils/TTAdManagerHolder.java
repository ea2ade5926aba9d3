/* Stand-in for the ad SDK holder (module.advert.utils.TTAdManagerHolder) the launcher calls; written from this app's calls. It shows no ad. */
package com.renvenia.yitiku.module.advert.utils;

import android.app.Activity;
import android.content.Context;

/** The launcher's ad hooks. No ad SDK is in this build: both calls do nothing. */
public class TTAdManagerHolder {

    public static void init(Context context) {
    }

    public static void start(Activity activity) {
    }
}
