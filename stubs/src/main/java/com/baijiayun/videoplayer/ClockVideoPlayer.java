/* Plain stand-in for the BaijiaYun video SDK, written from this app's calls; not the SDK's code. */
package com.baijiayun.videoplayer;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baijiayun.download.DownloadModel;
import com.baijiayun.network.request.VideoQuizAnswerModel;
import com.baijiayun.videoplayer.bean.VideoItem;
import com.baijiayun.videoplayer.bean.VideoQuizModel;
import com.baijiayun.videoplayer.bean.keyframe.KeyFrameModel;
import com.baijiayun.videoplayer.event.PlayerEvent;
import com.baijiayun.videoplayer.listeners.OnPlayerErrorListener;
import com.baijiayun.videoplayer.listeners.OnPlayerLagListener;
import com.baijiayun.videoplayer.listeners.OnPlayerStatusChangeListener;
import com.baijiayun.videoplayer.listeners.OnPlayingTimeChangeListener;
import com.baijiayun.videoplayer.listeners.OnVideoQuizListener;
import com.baijiayun.videoplayer.player.PlayerStatus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * A player driven by a clock: nothing is decoded. A video set up with an id and a token is
 * prepared on the next main-loop turn with a fixed duration, then plays; while playing the
 * position moves one second per second and is reported to the time listeners.
 */
class ClockVideoPlayer implements IBJYVideoPlayer, LifecycleEventObserver {
    /** Every video lasts ten minutes, since no video is read. */
    static final int DURATION_SECONDS = 600;
    static final int ERROR_INVALID_VIDEO = -1001;
    static final int ERROR_NO_LOCAL_FILE = -1002;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final boolean supportLooping;
    private final boolean supportBackgroundAudio;

    private final List<OnPlayerErrorListener> errorListeners = new ArrayList<>();
    private final List<OnPlayerStatusChangeListener> statusListeners = new ArrayList<>();
    private final List<OnPlayingTimeChangeListener> timeListeners = new ArrayList<>();
    private final List<OnPlayerLagListener> lagListeners = new ArrayList<>();

    private PlayerStatus status = PlayerStatus.STATE_IDLE;
    private long videoId;
    private String token;
    private VideoItem videoInfo;
    /** The download being played from its file; null for an online video. */
    private DownloadModel localModel;
    private int position;
    private int pendingSeek;
    /** Bumped on each setup, so a tick or prepare of an earlier video stops. */
    private int generation;
    private boolean pausedByLifecycle;
    private boolean released;

    private final Runnable ticker = this::tick;

    ClockVideoPlayer(boolean supportLooping, boolean supportBackgroundAudio, Lifecycle lifecycle) {
        this.supportLooping = supportLooping;
        this.supportBackgroundAudio = supportBackgroundAudio;
        if (lifecycle != null) {
            lifecycle.addObserver(this);
        }
    }

    @Override
    public void addOnPlayerErrorListener(OnPlayerErrorListener listener) {
        errorListeners.add(listener);
    }

    @Override
    public void addOnPlayerStatusChangeListener(OnPlayerStatusChangeListener listener) {
        statusListeners.add(listener);
    }

    @Override
    public void addOnPlayingTimeChangeListener(OnPlayingTimeChangeListener listener) {
        timeListeners.add(listener);
    }

    @Override
    public void addOnPlayerLagListener(OnPlayerLagListener listener) {
        // Nothing is streamed, so playback never lags.
        lagListeners.add(listener);
    }

    @Override
    public void setupOnlineVideoWithId(long videoId, String token) {
        localModel = null;
        setup(videoId, token);
    }

    @Override
    public void setupLocalVideoWithDownloadModel(DownloadModel model) {
        localModel = model;
        setup(model.videoId, null);
    }

    private void setup(long videoId, String token) {
        if (released) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
        final int gen = ++generation;
        this.videoId = videoId;
        this.token = token;
        videoInfo = null;
        position = 0;
        pendingSeek = 0;
        status = PlayerStatus.STATE_IDLE;
        handler.post(() -> prepare(gen));
    }

    private void prepare(int gen) {
        if (gen != generation || released) {
            return;
        }
        PlayerEvent error = null;
        if (localModel != null) {
            // The file DownloadTask writes when a download finishes.
            if (localModel.targetName == null || !new File(localModel.targetFolder, localModel.targetName.replace('/', '_')).isFile()) {
                error = new PlayerEvent(ERROR_NO_LOCAL_FILE, "本地视频文件不存在");
            }
        } else if (videoId <= 0 || TextUtils.isEmpty(token)) {
            error = new PlayerEvent(ERROR_INVALID_VIDEO, "视频id或token无效");
        }
        if (error != null) {
            setStatus(PlayerStatus.STATE_ERROR);
            for (OnPlayerErrorListener l : new ArrayList<>(errorListeners)) {
                l.onError(error);
            }
            return;
        }
        String title = localModel != null && !TextUtils.isEmpty(localModel.videoName) ? localModel.videoName : "视频" + videoId;
        videoInfo = new VideoItem(videoId, title, DURATION_SECONDS);
        position = clamp(pendingSeek);
        setStatus(PlayerStatus.STATE_PREPARED);
        if (gen == generation) {
            play();
        }
    }

    @Override
    public void play() {
        if (released || videoInfo == null || status == PlayerStatus.STATE_STARTED) {
            return;
        }
        if (position >= videoInfo.duration) {
            position = 0;
        }
        handler.removeCallbacks(ticker);
        handler.postDelayed(ticker, 1000);
        setStatus(PlayerStatus.STATE_STARTED);
    }

    @Override
    public void pause() {
        if (status != PlayerStatus.STATE_STARTED) {
            return;
        }
        handler.removeCallbacks(ticker);
        setStatus(PlayerStatus.STATE_PAUSED);
    }

    @Override
    public void stop() {
        handler.removeCallbacksAndMessages(null);
        generation++;
        position = 0;
        if (status != PlayerStatus.STATE_IDLE || videoInfo != null) {
            setStatus(PlayerStatus.STATE_STOPPED);
        }
    }

    @Override
    public void seek(int seconds) {
        if (videoInfo == null) {
            // Not prepared yet: playback will start from here.
            pendingSeek = seconds;
            return;
        }
        position = clamp(seconds);
    }

    private int clamp(int seconds) {
        return Math.max(0, Math.min(seconds, DURATION_SECONDS));
    }

    private void tick() {
        if (status != PlayerStatus.STATE_STARTED || videoInfo == null) {
            return;
        }
        int gen = generation;
        int duration = videoInfo.duration;
        position = Math.min(position + 1, duration);
        for (OnPlayingTimeChangeListener l : new ArrayList<>(timeListeners)) {
            l.onPlayingTimeChange(position, duration);
        }
        // A listener may have switched video, paused or stopped.
        if (gen != generation || status != PlayerStatus.STATE_STARTED) {
            return;
        }
        if (position < duration) {
            handler.postDelayed(ticker, 1000);
        } else if (supportLooping) {
            position = 0;
            handler.postDelayed(ticker, 1000);
        } else {
            setStatus(PlayerStatus.STATE_PLAYBACK_COMPLETED);
        }
    }

    private void setStatus(PlayerStatus newStatus) {
        if (status == newStatus) {
            return;
        }
        status = newStatus;
        for (OnPlayerStatusChangeListener l : new ArrayList<>(statusListeners)) {
            l.onStatusChange(newStatus);
        }
    }

    @Override
    public int getDuration() {
        return videoInfo == null ? 0 : videoInfo.duration;
    }

    @Override
    public int getCurrentPosition() {
        return position;
    }

    @Override
    public boolean isPlayLocalVideo() {
        return localModel != null;
    }

    @Override
    public VideoItem getVideoInfo() {
        return videoInfo;
    }

    @Override
    public boolean isEnableVideoComment() {
        // Comments live on the vendor's service, which this stand-in has not.
        return false;
    }

    @Override
    public void getVideoQuizList(String videoId, String userNumber, String token, OnVideoQuizListener listener) {
        // No quiz service: the video has no questions.
        handler.post(() -> {
            if (!released) {
                listener.onQuizList(new ArrayList<VideoQuizModel>());
            }
        });
    }

    @Override
    public void sendVideoQuizAnswer(VideoQuizAnswerModel model) {
        // No quiz service to send answers to.
    }

    @Override
    public Observable<KeyFrameModel> getObservableOfRequestKeyFrameModel(String videoId) {
        // No key-frame service: the video has none (total 0).
        return Observable.fromCallable(() -> new KeyFrameModel(videoId));
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_PAUSE:
                if (status == PlayerStatus.STATE_STARTED && !supportBackgroundAudio) {
                    pause();
                    pausedByLifecycle = true;
                }
                break;
            case ON_RESUME:
                if (pausedByLifecycle) {
                    pausedByLifecycle = false;
                    if (status == PlayerStatus.STATE_PAUSED) {
                        play();
                    }
                }
                break;
            case ON_DESTROY:
                released = true;
                handler.removeCallbacksAndMessages(null);
                source.getLifecycle().removeObserver(this);
                errorListeners.clear();
                statusListeners.clear();
                timeListeners.clear();
                lagListeners.clear();
                break;
            default:
                break;
        }
    }
}
