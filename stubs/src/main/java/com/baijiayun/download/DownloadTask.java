/* Plain stand-in for the BaijiaYun video SDK, written from this app's calls; not the SDK's code. */
package com.baijiayun.download;

import com.baijiayun.download.constant.TaskStatus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * One video download. Nothing is fetched: while downloading, a ticker adds a fixed share of the
 * length every half second; at the end a small placeholder file is written at the target path.
 */
public class DownloadTask {
    static final long TICK_MS = 500;
    /** Ten ticks, five seconds, from start to finish. */
    static final int TICKS = 10;

    private final DownloadManager manager;
    private final DownloadModel model;
    private final Runnable ticker = this::tick;

    DownloadTask(DownloadManager manager, DownloadModel model) {
        this.manager = manager;
        this.model = model;
    }

    public DownloadModel getVideoDownloadInfo() {
        return model;
    }

    public TaskStatus getTaskStatus() {
        return model.status;
    }

    /** Starts or resumes; a finished task stays finished. */
    public void start() {
        if (model.status == TaskStatus.Finish) {
            return;
        }
        model.status = TaskStatus.Downloading;
        manager.handler.removeCallbacks(ticker);
        manager.handler.postDelayed(ticker, TICK_MS);
    }

    public void pause() {
        manager.handler.removeCallbacks(ticker);
        if (model.status != TaskStatus.Finish) {
            model.status = TaskStatus.Pause;
            model.speed = 0;
        }
    }

    /** Stops the task, deletes its file and drops it from the manager. */
    public void deleteFiles() {
        manager.handler.removeCallbacks(ticker);
        File file = targetFile();
        if (file.exists() && !file.delete()) {
            file.deleteOnExit();
        }
        model.downloadLength = 0;
        model.speed = 0;
        model.status = TaskStatus.New;
        manager.remove(this);
    }

    File targetFile() {
        return new File(model.targetFolder, model.targetName.replace('/', '_'));
    }

    private void tick() {
        // The app may set model.status itself (e.g. to Pause) without calling pause().
        if (model.status != TaskStatus.Downloading) {
            model.speed = 0;
            return;
        }
        long step = model.totalLength / TICKS;
        model.downloadLength = Math.min(model.totalLength, model.downloadLength + step);
        model.speed = step * 1000 / TICK_MS;
        if (model.downloadLength < model.totalLength) {
            manager.handler.postDelayed(ticker, TICK_MS);
            return;
        }
        model.speed = 0;
        model.status = writePlaceholder() ? TaskStatus.Finish : TaskStatus.Error;
    }

    private boolean writePlaceholder() {
        File file = targetFile();
        File folder = file.getParentFile();
        if (folder != null && !folder.isDirectory() && !folder.mkdirs()) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(("placeholder for video " + model.videoId + "\n").getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
