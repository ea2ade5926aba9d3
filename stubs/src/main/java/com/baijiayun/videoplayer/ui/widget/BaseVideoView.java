/* Plain stand-in for the BaijiaYun video SDK, written from this app's calls; not the SDK's code. */
package com.baijiayun.videoplayer.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baijiayun.videoplayer.IBJYVideoPlayer;
import com.baijiayun.videoplayer.bean.VideoItem;
import com.baijiayun.videoplayer.event.BundlePool;
import com.baijiayun.videoplayer.player.PlayerStatus;

import java.util.Locale;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * The video area: a black frame with one line of text (title, state, time). It passes the
 * player's state and time on through Rx observables.
 */
public class BaseVideoView extends FrameLayout {
    /** App event: seek to the "int_data" second. */
    static final int EVENT_SEEK = -80002;
    /** App event: the video title in "string_data". */
    static final int EVENT_VIDEO_TITLE = -80050;

    protected IBJYVideoPlayer player;
    protected final PublishSubject<PlayerStatus> statusSubject = PublishSubject.create();
    protected final PublishSubject<Integer> playingTimeSubject = PublishSubject.create();
    private final TextView infoView;
    private String title;
    private PlayerStatus status = PlayerStatus.STATE_IDLE;

    public BaseVideoView(Context context) {
        this(context, null);
    }

    public BaseVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        infoView = new TextView(context);
        infoView.setTextColor(Color.WHITE);
        infoView.setGravity(Gravity.CENTER);
        addView(infoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected void attachPlayer(IBJYVideoPlayer player) {
        this.player = player;
        player.addOnPlayerStatusChangeListener(newStatus -> {
            status = newStatus;
            VideoItem info = player.getVideoInfo();
            if (newStatus == PlayerStatus.STATE_PREPARED && info != null && !TextUtils.isEmpty(title)) {
                info.title = title;
            }
            showInfo();
            statusSubject.onNext(newStatus);
        });
        player.addOnPlayingTimeChangeListener((currentTime, duration) -> {
            showInfo();
            playingTimeSubject.onNext(currentTime);
        });
    }

    private void showInfo() {
        if (player == null) {
            return;
        }
        VideoItem info = player.getVideoInfo();
        String name = !TextUtils.isEmpty(title) ? title : info != null ? info.title : "";
        infoView.setText(String.format(Locale.ROOT, "%s\n%s  %s / %s", name, statusText(status),
                time(player.getCurrentPosition()), time(player.getDuration())));
    }

    private static String statusText(PlayerStatus status) {
        switch (status) {
            case STATE_PREPARED:
                return "已就绪";
            case STATE_STARTED:
                return "播放中";
            case STATE_PAUSED:
                return "已暂停";
            case STATE_STOPPED:
                return "已停止";
            case STATE_PLAYBACK_COMPLETED:
                return "播放完毕";
            case STATE_ERROR:
                return "播放出错";
            default:
                return "加载中";
        }
    }

    private static String time(int seconds) {
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public Observable<PlayerStatus> getObservableVideoStatus() {
        return statusSubject;
    }

    /** The prepared video, or null before it is prepared. */
    public VideoItem getVideoInfo() {
        return player == null ? null : player.getVideoInfo();
    }

    /** Seek and title events act on the player; the others set up controls this view has not. */
    public void sendCustomEvent(int code, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        if (code == EVENT_SEEK && player != null) {
            player.seek(bundle.getInt(BundlePool.INT_DATA));
        } else if (code == EVENT_VIDEO_TITLE) {
            title = bundle.getString(BundlePool.STRING_DATA);
            showInfo();
        }
    }
}
