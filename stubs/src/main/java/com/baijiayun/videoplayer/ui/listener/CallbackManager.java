/* Plain stand-in for the BaijiaYun video SDK, written from this app's calls; not the SDK's code. */
package com.baijiayun.videoplayer.ui.listener;

import androidx.fragment.app.DialogFragment;

import com.baijiayun.videoplayer.IBJYVideoPlayer;
import com.baijiayun.videoplayer.event.PlayerEvent;
import com.baijiayun.videoplayer.player.PlayerStatus;
import com.baijiayun.videoplayer.ui.bean.DragControllerModel;

/** Listeners an embedding app hands to the player pages. None is set unless the app sets it. */
public class CallbackManager {
    private static final CallbackManager INSTANCE = new CallbackManager();

    private OuterPlayerListener outerPlayerListener;
    private VisitorListener visitorListener;
    private ExternalAlbumListener externalAlbumListener;
    private DragConsumer dragConsumer;

    public static CallbackManager getInstance() {
        return INSTANCE;
    }

    public OuterPlayerListener getOuterPlayerListener() {
        return outerPlayerListener;
    }

    public void setOuterPlayerListener(OuterPlayerListener listener) {
        this.outerPlayerListener = listener;
    }

    public VisitorListener getVisitorListener() {
        return visitorListener;
    }

    public void setVisitorListener(VisitorListener listener) {
        this.visitorListener = listener;
    }

    public ExternalAlbumListener getExternalAlbumListener() {
        return externalAlbumListener;
    }

    public void setExternalAlbumListener(ExternalAlbumListener listener) {
        this.externalAlbumListener = listener;
    }

    public DragConsumer getDragConsumer() {
        return dragConsumer;
    }

    public void setDragConsumer(DragConsumer consumer) {
        this.dragConsumer = consumer;
    }

    public void clearListener() {
        outerPlayerListener = null;
        visitorListener = null;
        externalAlbumListener = null;
        dragConsumer = null;
    }

    public interface OuterPlayerListener {
        void onPlayerError(PlayerEvent error);

        void onPlayerStatusChanged(PlayerStatus status);

        void onPlayTimeChanged(int currentTime, int duration);
    }

    /** The two buttons of the visitor (trial over) dialog. */
    public interface VisitorListener {
        void onPositiveClick(DialogFragment dialog, IBJYVideoPlayer player);

        void onNavigateClick(DialogFragment dialog, IBJYVideoPlayer player);
    }

    /** Set when the embedding app shows its own play list. */
    public interface ExternalAlbumListener {
        void onAlbumClick(IBJYVideoPlayer player);
    }

    /** Told when the viewer asks to be allowed to drag the progress bar. */
    public interface DragConsumer {
        void accept(DragControllerModel model);
    }
}
