/*
 * Turns a file into a Uri that another app may read, with the kind of Uri chosen by Android
 * version.
 */
package com.renvenia.yitiku.util;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Uri of a local file that another app (the package installer) may open: through the app's
 * FileProvider from Android 7 on, a plain file Uri before.
 */
public class UriToPathUtil {
    /**
     * Must equal the authority of the FileProvider declared in the manifest. getUriForFile throws
     * IllegalArgumentException when the file lies outside the provider's configured paths.
     */
    private static final String AUTHORITY = "com.renvenia.yitiku.fileprovider";

    public static Uri getUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, AUTHORITY, file);
        }
        // Before Android 7, plain file Uris could still be handed to other apps.
        return Uri.fromFile(file);
    }

    public static Uri getUri(Context context, String filePath) {
        return getUri(context, new File(filePath));
    }
}
