/*
 * Runs one APK update. downloadApp calls start, then a named worker thread streams the file
 * through OkHttp into a .part file, renames it and posts percentages along the way. Back on the
 * main thread it optionally launches the installer and then calls downFinish; any failure ends in
 * downFail instead. The singleton keeps the listener and the auto-install flag between calls, but
 * each download reads them only once, when it starts.
 */
package com.common.base.update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a new version of the app (an APK) into the app's external files dir, reports
 * progress to the {@link UpdateListener} on the main thread and, when auto-install is set, hands
 * the file to the system installer through the app's FileProvider
 * ({@code <package>.fileprovider}).
 */
public class UpdateApp {

    private static volatile UpdateApp instance;

    private final OkHttpClient client = new OkHttpClient();
    /**
     * Every listener callback except start goes through this handler, which posts to the main
     * thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean autoInstall;
    private UpdateListener updateListener;

    private UpdateApp() {
    }

    public static UpdateApp getInstance() {
        if (instance == null) {
            synchronized (UpdateApp.class) {
                if (instance == null) {
                    instance = new UpdateApp();
                }
            }
        }
        return instance;
    }

    public UpdateApp setAutoInatall(boolean autoInstall) {
        this.autoInstall = autoInstall;
        return this;
    }

    public UpdateApp setUpdateListener(UpdateListener updateListener) {
        this.updateListener = updateListener;
        return this;
    }

    /**
     * Starts the download on a worker thread. The icon ids are those of the app; this copy shows
     * its progress through the listener only, not in a notification.
     */
    public void downloadApp(Activity activity, String apkUrl, int largeIconRes, int smallIconRes) {
        // Copying the settings here means a later setUpdateListener or setAutoInatall call does
        // not affect a download that is already running.
        final UpdateListener listener = updateListener;
        final boolean install = autoInstall;
        // Only the application context reaches the worker and the installer, so neither holds on
        // to the activity.
        final Context context = activity.getApplicationContext();
        if (listener != null) {
            // start is called directly on the calling thread, before the URL check, so even an
            // empty URL gives start followed by downFail.
            listener.start();
        }
        if (TextUtils.isEmpty(apkUrl)) {
            fail(listener, new IllegalArgumentException("下载地址为空"));
            return;
        }
        new Thread(() -> {
            try {
                File file = download(context, apkUrl, listener);
                mainHandler.post(() -> {
                    if (install) {
                        try {
                            installApk(context, file);
                        } catch (RuntimeException e) {
                            if (listener != null) {
                                listener.downFail(e);
                            }
                            return;
                        }
                    }
                    if (listener != null) {
                        listener.downFinish();
                    }
                });
            } catch (IOException | RuntimeException e) {
                // IOException covers network and file errors; RuntimeException covers cases such
                // as a malformed URL rejected by Request.Builder.
                fail(listener, e);
            }
        }, "UpdateApp").start();
    }

    private File download(Context context, String apkUrl, UpdateListener listener) throws IOException {
        // getExternalFilesDir returns null when shared storage is unavailable, so the internal
        // files directory is the fallback.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("无法创建目录 " + dir);
        }
        // The name is the URL's last path segment when it ends in .apk. For example, a path ending
        // in /app-release.apk saves app-release.apk, while a segment without .apk saves
        // update.apk.
        String name = Uri.parse(apkUrl).getLastPathSegment();
        if (TextUtils.isEmpty(name) || !name.endsWith(".apk")) {
            name = "update.apk";
        }
        File file = new File(dir, name);
        // Writing to the .part file first means an interrupted download never leaves a truncated
        // file under the final name. FileOutputStream truncates any .part left from an earlier
        // attempt.
        File part = new File(dir, name + ".part");

        Request request = new Request.Builder().url(apkUrl).build();
        // try-with-resources closes the response, and with it the connection, on every exit,
        // including the thrown error.
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("下载失败：HTTP " + response.code());
            }
            // contentLength is -1 when the server sends no length, and then no percentages are
            // posted during the read.
            long total = body.contentLength();
            long done = 0;
            int lastPercent = -1;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (total > 0) {
                        // A value is posted only when the whole percent changes. For example, with
                        // total 200000, the first 8192 bytes give 4, and the next post waits for
                        // 5. The multiplication is done in long, so large files do not overflow.
                        int percent = (int) (done * 100 / total);
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            postProgress(listener, percent);
                        }
                    }
                }
            }
            // Makes sure the listener sees 100 even when the length was unknown or the stream
            // ended short of it.
            if (lastPercent != 100) {
                postProgress(listener, 100);
            }
        }
        // Anything under the final name is removed before the rename, and failing either step
        // throws, so the returned file is always the fresh download.
        if (file.exists() && !file.delete()) {
            throw new IOException("无法替换旧文件 " + file);
        }
        if (!part.renameTo(file)) {
            throw new IOException("无法保存文件 " + file);
        }
        return file;
    }

    private void installApk(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is required because the activity is started from the application context, not
        // from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    private void postProgress(UpdateListener listener, int percent) {
        if (listener != null) {
            mainHandler.post(() -> listener.progress(percent));
        }
    }

    /**
     * Called from both the worker and the calling thread, so it always reaches the listener
     * through the main handler.
     */
    private void fail(UpdateListener listener, Throwable e) {
        if (listener != null) {
            mainHandler.post(() -> listener.downFail(e));
        }
    }
}
