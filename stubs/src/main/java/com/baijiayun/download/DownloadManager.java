/* Plain stand-in for the BaijiaYun video SDK, written from this app's calls; not the SDK's code. */
package com.baijiayun.download;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baijiayun.constant.VideoDefinition;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/** Keeps the video download tasks (in memory, for the life of the process). */
public class DownloadManager {
    /** Length given to every video: 50 MB, since nothing is fetched to tell the real one. */
    static final long VIDEO_LENGTH = 50L * 1024 * 1024;

    private static DownloadManager instance;

    final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final List<DownloadTask> tasks = new ArrayList<>();
    private String targetFolder;
    private List<VideoDefinition> preferredDefinitions = new ArrayList<>();

    private DownloadManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.targetFolder = new File(this.context.getFilesDir(), "bjy_download").getAbsolutePath();
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager(context);
        }
        return instance;
    }

    /** Folder new tasks write to. */
    public void setTargetFolder(String folder) {
        this.targetFolder = folder;
    }

    public void setPreferredDefinitionList(List<VideoDefinition> definitions) {
        this.preferredDefinitions = definitions;
    }

    /** Tasks are kept in memory only, so there is nothing stored to read back. */
    public void loadDownloadInfo() {
    }

    /** A copy of the task list, in the order the tasks were made. */
    public synchronized List<DownloadTask> getAllTasks() {
        return new ArrayList<>(tasks);
    }

    public synchronized DownloadTask getTaskByVideoId(long videoId) {
        for (DownloadTask task : tasks) {
            if (task.getVideoDownloadInfo().videoId == videoId) {
                return task;
            }
        }
        return null;
    }

    /**
     * Makes the task for a video (or returns the one it has), not started. Fails without a video
     * id or token.
     */
    public Observable<DownloadTask> newVideoDownloadTask(String title, long videoId, String token, String extraInfo) {
        return Observable.fromCallable(() -> {
            if (videoId <= 0 || TextUtils.isEmpty(token)) {
                throw new IllegalArgumentException("视频id或token无效");
            }
            synchronized (this) {
                DownloadTask existing = getTaskByVideoId(videoId);
                if (existing != null) {
                    return existing;
                }
                DownloadModel model = new DownloadModel();
                model.videoId = videoId;
                model.videoName = "视频" + videoId;
                model.targetName = title + "_" + videoId;
                model.targetFolder = targetFolder;
                model.totalLength = VIDEO_LENGTH;
                DownloadTask task = new DownloadTask(this, model);
                tasks.add(task);
                return task;
            }
        });
    }

    public void createNotificationChannel(NotificationChannel channel) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
        }
    }

    synchronized void remove(DownloadTask task) {
        tasks.remove(task);
    }
}
