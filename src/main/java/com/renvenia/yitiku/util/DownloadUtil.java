/*
 * Downloads a URL into a named file on a background thread and reports progress and completion to
 * a listener. One lazily created instance holds a base OkHttp client. Each download derives a
 * client with 20-second connect and read timeouts, enqueues the request and streams the body into
 * the file in 2 KB chunks. Progress and success are posted to the activity's UI thread, while
 * failures reach the listener on OkHttp's callback thread.
 */
package com.renvenia.yitiku.util;

import android.app.Activity;

import com.renvenia.yitiku.network.Api;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadUtil {
    private final OkHttpClient okHttpClient;
    private static DownloadUtil downloadUtil;
    public static DownloadUtil get()
    {
        // Created on the first call and reused afterwards.
        if (downloadUtil == null)
        {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }
    private DownloadUtil()
    {
        okHttpClient = new OkHttpClient();
    }
    public void download(Activity activity, final String url, final String saveDir, final String fileName, final OnDownloadListener listener)
    {
        // newBuilder shares the base client's connection pool and dispatcher and changes only the
        // timeouts.
        OkHttpClient client = okHttpClient.newBuilder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
        // Every file address passes here: the setting yitiku.api.base points it at the server too.
        Request request = new Request.Builder().url(Api.base(url)).build();
        client.newCall(request).enqueue(new Callback()
        {
            @Override
            public void onFailure(Call call, IOException e)
            {
                // Called on OkHttp's worker thread, not through runOnUiThread.
                listener.onDownloadFailed(e);
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException
            {
                byte[] buf = new byte[2048];
                //储存下载文件的目录
                File dir = new File(saveDir);
                // The result of mkdirs is not checked. If the folder cannot be made, opening the
                // file throws, and that is reported as a failure.
                if (!dir.exists())
                {
                    dir.mkdirs();
                }
                final File file = new File(saveDir, fileName);
                InputStream is = null;
                FileOutputStream fos = null;
                try
                {
                     is = response.body().byteStream();
                    // The status is checked before the file is opened, so a non-success response
                    // creates no file.
                    if (!response.isSuccessful())
                    {
                        throw new IOException("HTTP " + response.code());
                    }
                    // contentLength is -1 when the size is unknown.
                    long total = response.body().contentLength();
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    int len;
                    while ((len = is.read(buf)) != -1)
                    {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Percent of total: with a total of 10240, the first 2048-byte chunk gives
                        // 20. An unknown size of -1 gives negative values, such as -204800 after
                        // that chunk.
                        final  int progress = (int) (sum * 1.0f / total * 100);
                        // A runnable is posted for every chunk read.
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                // 下载中
                               listener.onDownloading(progress);
                            }
                        });
                    }
                    fos.flush();
                    // 下载完成
                    activity.runOnUiThread(new Runnable() {
                        public void run() {
                            listener.onDownloadSuccess(file);
                        }
                    });

                } catch (Exception e)
                {
                    // Any error, including one thrown mid-copy, is reported here on the callback
                    // thread, and the partly written file is left on disk.
                    listener.onDownloadFailed(e);
                }
                finally
                {
                    // The two streams are closed in separate blocks with close errors ignored, so
                    // a failure closing one does not skip the other.
                    try
                    {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {

                    }
                    try
                    {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e)
                    {

                    }
                }
            }
        });
    }
    /**
     * onDownloading receives a percentage computed from bytes read against the body's content
     * length.
     */
    public interface OnDownloadListener
    {
        void onDownloadSuccess(File file);
        void onDownloading(int progress);
        void onDownloadFailed(Exception e);
    }
}
