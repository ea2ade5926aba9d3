/* Plain stand-in for the BaijiaYun video SDK, written from this app's calls; not the SDK's code. */
package com.baijiayun.videoplayer.listeners;

import com.baijiayun.videoplayer.event.PlayerEvent;

public interface OnPlayerErrorListener {
    void onError(PlayerEvent error);
}
