/* Plain stand-in for the BaijiaYun video SDK, written from this app's calls; not the SDK's code. */
package com.baijiayun.videoplayer.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.baijiayun.videoplayer.IBJYVideoPlayer;
import com.baijiayun.videoplayer.ui.component.BaseComponent;
import com.baijiayun.videoplayer.ui.listener.IComponentEventListener;

import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Observable;

/** The player view the pages place in their layouts. */
public class BJYVideoView extends BaseVideoView {
    private final Map<String, BaseComponent> components = new LinkedHashMap<>();
    private IComponentEventListener componentEventListener;
    private long videoId;
    private String token;
    private String audioCover;
    private boolean showAlbumButton;
    private boolean enableAlbumButton;

    public BJYVideoView(Context context) {
        super(context);
    }

    public BJYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BJYVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initPlayer(IBJYVideoPlayer player) {
        attachPlayer(player);
    }

    public void setupOnlineVideoWithId(long videoId, String token) {
        this.videoId = videoId;
        this.token = token;
        if (player != null) {
            player.setupOnlineVideoWithId(videoId, token);
        }
    }

    public long getVideoId() {
        return videoId;
    }

    public String getToken() {
        return token;
    }

    public void addComponent(String key, BaseComponent component) {
        components.put(key, component);
    }

    public void removeComponent(String key) {
        components.remove(key);
    }

    /** Events raised by the view's controls (this plain view has none, so it raises none). */
    public void setComponentEventListener(IComponentEventListener listener) {
        this.componentEventListener = listener;
    }

    /** The played second, each time it moves. */
    public Observable<Integer> getObservablePlayingTime() {
        return playingTimeSubject;
    }

    public void updateAlbumBtnWhenPrepared(boolean show, boolean enable) {
        this.showAlbumButton = show;
        this.enableAlbumButton = enable;
    }

    public void setAudioCover(String url) {
        this.audioCover = url;
    }

    public void onDestroy() {
        components.clear();
        componentEventListener = null;
        statusSubject.onComplete();
        playingTimeSubject.onComplete();
    }
}
