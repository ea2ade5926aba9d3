/* Plain stand-in for the BaijiaYun video SDK, written from this app's calls; not the SDK's code. */
package com.baijiayun.videoplayer;

import com.baijiayun.download.DownloadModel;
import com.baijiayun.network.request.VideoQuizAnswerModel;
import com.baijiayun.videoplayer.bean.VideoItem;
import com.baijiayun.videoplayer.bean.keyframe.KeyFrameModel;
import com.baijiayun.videoplayer.listeners.OnPlayerErrorListener;
import com.baijiayun.videoplayer.listeners.OnPlayerLagListener;
import com.baijiayun.videoplayer.listeners.OnPlayerStatusChangeListener;
import com.baijiayun.videoplayer.listeners.OnPlayingTimeChangeListener;
import com.baijiayun.videoplayer.listeners.OnVideoQuizListener;

import io.reactivex.Observable;

/** The player. Times and durations are in seconds. Listeners are called on the main thread. */
public interface IBJYVideoPlayer {
    void addOnPlayerErrorListener(OnPlayerErrorListener listener);

    void addOnPlayerStatusChangeListener(OnPlayerStatusChangeListener listener);

    void addOnPlayingTimeChangeListener(OnPlayingTimeChangeListener listener);

    void addOnPlayerLagListener(OnPlayerLagListener listener);

    /** Loads the video; it is reported prepared and then starts playing. */
    void setupOnlineVideoWithId(long videoId, String token);

    /**
     * Plays a finished download from its file (added for the app's offline player,
     * LiXianPlayActivity); a missing file is reported as an error.
     */
    void setupLocalVideoWithDownloadModel(DownloadModel model);

    void play();

    void pause();

    void stop();

    void seek(int seconds);

    int getDuration();

    int getCurrentPosition();

    boolean isPlayLocalVideo();

    /** The prepared video, or null before it is prepared. */
    VideoItem getVideoInfo();

    boolean isEnableVideoComment();

    void getVideoQuizList(String videoId, String userNumber, String token, OnVideoQuizListener listener);

    void sendVideoQuizAnswer(VideoQuizAnswerModel model);

    Observable<KeyFrameModel> getObservableOfRequestKeyFrameModel(String videoId);
}
