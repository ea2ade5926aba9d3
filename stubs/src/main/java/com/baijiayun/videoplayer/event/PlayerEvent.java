/* Plain stand-in for the BaijiaYun video SDK, written from this app's calls; not the SDK's code. */
package com.baijiayun.videoplayer.event;

/** An error or lag report from the player: a code and a message. */
public class PlayerEvent {
    private final int code;
    private final String message;

    public PlayerEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
