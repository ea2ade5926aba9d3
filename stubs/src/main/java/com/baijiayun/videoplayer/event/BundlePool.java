/* Plain stand-in for the BaijiaYun video SDK, written from this app's calls; not the SDK's code. */
package com.baijiayun.videoplayer.event;

import android.os.Bundle;

import java.io.Serializable;

/** Builds the Bundles sent with player view events. One-value bundles use the keys the app reads. */
public class BundlePool {
    public static final String INT_DATA = "int_data";
    public static final String BOOL_DATA = "bool_data";
    public static final String STRING_DATA = "string_data";
    public static final String SERIALIZABLE_DATA = "serializable_data";

    public static Bundle obtain() {
        return new Bundle();
    }

    public static Bundle obtain(int value) {
        Bundle bundle = new Bundle();
        bundle.putInt(INT_DATA, value);
        return bundle;
    }

    public static Bundle obtain(boolean value) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(BOOL_DATA, value);
        return bundle;
    }

    public static Bundle obtain(String value) {
        Bundle bundle = new Bundle();
        bundle.putString(STRING_DATA, value);
        return bundle;
    }

    public static Bundle obtain(Serializable value) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(SERIALIZABLE_DATA, value);
        return bundle;
    }

    public static Bundle obtain(String key, int value) {
        Bundle bundle = new Bundle();
        bundle.putInt(key, value);
        return bundle;
    }

    public static Bundle obtain(String key, Serializable value) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(key, value);
        return bundle;
    }
}
