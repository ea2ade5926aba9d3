/*
 * Watches the external images MediaStore and hands a newly added screenshot path to a listener on
 * the main thread. start registers a ContentObserver whose callbacks run on a main-looper Handler.
 * Each change, while the static isOpen switch is on, passes a five-second debounce, an
 * all-or-nothing storage permission request through XXPermissions, and a one-second delay, and
 * then a background query looks at images added in the last ten seconds. stop unregisters the
 * observer.
 */
package com.renvenia.yitiku.util;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;

import com.renvenia.yitiku.permission.PermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.util.List;

public class ScreenshotDetector {

    private static final String TAG = "SimpleScreenshotDetector";

    private Context mContext;
    private ScreenshotListener mListener;
    private Handler mHandler;
    private ContentObserver mContentObserver;
    /**
     * Millisecond time of the last accepted change; it is read and written only on the main-looper
     * Handler thread.
     */
    private long mLastCheckTime = 0;
    /**
     * Shared by all instances; while false, changes are ignored but the observer stays registered.
     */
    public static boolean isOpen = true;

    public interface ScreenshotListener {
        void onScreenshotTaken(String path);
    }

    public ScreenshotDetector(Context context, ScreenshotListener listener) {
        this.mContext = context.getApplicationContext();
        this.mListener = listener;
        this.mHandler = new Handler(Looper.getMainLooper());
    }

    public void start() {
        // Stopping first keeps repeated start calls from registering a second observer.
        stop(); // 先停止之前的监听

        // 使用ContentObserver监听媒体库变化
        mContentObserver = new ContentObserver(mHandler) {
            // Both overloads go to the same check; the changed uri is not used to find the image.
            @Override
            public void onChange(boolean selfChange) {
                super.onChange(selfChange);
                if (isOpen)
                    checkForScreenshot();
            }

            @Override
            public void onChange(boolean selfChange, Uri uri) {
                super.onChange(selfChange, uri);
                if (isOpen)
                    checkForScreenshot();
            }
        };

        // notifyForDescendants is true, so changes under child Uris of the images table also reach
        // onChange.
        mContext.getContentResolver().registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                true,
                mContentObserver
        );

        Log.d(TAG, "Screenshot detector started");
    }

    public void stop() {
        if (mContentObserver != null) {
            mContext.getContentResolver().unregisterContentObserver(mContentObserver);
            mContentObserver = null;
        }
    }


    private void checkForScreenshot() {
        // 防抖：限制检查频率
        long currentTime = System.currentTimeMillis();
        // Example: changes at 0, 3000 and 6000 ms trigger checks at 0 and 6000 only, because a
        // skipped change does not move mLastCheckTime.
        if (currentTime - mLastCheckTime < 5000) { // 5秒内不重复检查
            return;
        }
        mLastCheckTime = currentTime;

        //请求读取文件的权限
        XXPermissions.with(ActivityCollector.getActivity())
                .permission(Permission.Group.STORAGE)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Since the time is recorded before the request, a refused request still
                        // blocks checks for five seconds; nothing runs unless all storage
                        // permissions are granted.
                        if (!all) {
                            return;
                        }
                        // 延迟1秒再检查
                        mHandler.postDelayed(() -> performScreenshotCheck(), 1000);
                    }
                });
    }

    private void performScreenshotCheck() {
        new Thread(() -> {
            try {
                // 查询最近10秒内添加的图片
                String[] projection = {
                        MediaStore.Images.Media.DATA,
                        MediaStore.Images.Media.DISPLAY_NAME,
                        MediaStore.Images.Media.DATE_ADDED
                };

                String selection = MediaStore.Images.Media.DATE_ADDED + " > ?";
                // DATE_ADDED is in seconds, so the cutoff is the current second minus 10; e.g. at
                // 50,500 ms the cutoff is 40.
                long tenSecondsAgo = System.currentTimeMillis() / 1000 - 10;
                String[] selectionArgs = {String.valueOf(tenSecondsAgo)};

                String sortOrder = MediaStore.Images.Media.DATE_ADDED + " DESC";

                Cursor cursor = mContext.getContentResolver().query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        projection,
                        selection,
                        selectionArgs,
                        sortOrder
                );

                if (cursor != null) {
                    try {
                        while (cursor.moveToNext()) {
                            // Rows are newest first, and the loop stops at the first row whose
                            // name contains screenshot in any case and whose file exists, so at
                            // most one callback is posted per check.
                            int nameColumn = cursor.getColumnIndexOrThrow(
                                    MediaStore.Images.Media.DISPLAY_NAME);
                            String displayName = cursor.getString(nameColumn);

                            int dataColumn = cursor.getColumnIndexOrThrow(
                                    MediaStore.Images.Media.DATA);
                            String finalPath = cursor.getString(dataColumn);

                            // 简单判断：文件名包含screenshot
                            if (displayName != null &&
                                    displayName.toLowerCase().contains("screenshot")) {

                                Log.d(TAG, "Found screenshot: " + displayName);

                                if (finalPath != null && new File(finalPath).exists()) {
                                    // Posted back to the main looper so the listener runs on the
                                    // UI thread.
                                    mHandler.post(() -> {
                                        if (mListener != null) {
                                            mListener.onScreenshotTaken(finalPath);
                                        }
                                    });

                                    break; // 只处理最新的截屏
                                }
                            }
                        }
                    } finally {
                        cursor.close();
                    }
                }

            } catch (Exception e) {
                // Errors such as a missing column are only logged on the worker thread.
                Log.e(TAG, "Error in screenshot detection", e);
            }
        }).start();
    }
}
