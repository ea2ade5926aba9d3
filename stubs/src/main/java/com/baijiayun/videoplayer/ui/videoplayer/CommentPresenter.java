/* Plain stand-in for the BaijiaYun video SDK, written from this app's calls; not the SDK's code. */
package com.baijiayun.videoplayer.ui.videoplayer;

/** Holds what the comment list of a video needs. */
public class CommentPresenter {
    private final CommentFragment view;
    private final String videoId;
    private final String token;
    private final String avatar;

    public CommentPresenter(CommentFragment view, String videoId, String token, String avatar) {
        this.view = view;
        this.videoId = videoId;
        this.token = token;
        this.avatar = avatar;
    }
}
