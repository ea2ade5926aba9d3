/*
 * Returns the vendor's download manager for the app context, with its target folder set to
 * bb_video_downloaded under the app's private files folder on every call.
 */
package com.renvenia.yitiku.baijiayun;

import android.content.Context;

import com.baijiayun.download.DownloadManager;

/**
 * Hands out the video vendor's download manager, set up with the folder the lessons are stored in.
 */
public class CustomDownloadService {

    public static DownloadManager getDownloadManager(Context context) {
        DownloadManager manager = DownloadManager.getInstance(context.getApplicationContext());
        manager.setTargetFolder(context.getFilesDir().getAbsolutePath() + "/bb_video_downloaded");
        return manager;
    }
}
