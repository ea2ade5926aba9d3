/* Plain stand-in for the BaijiaYun video SDK, written from this app's calls; not the SDK's code. */
package com.baijiayun.videoplayer.ui.component;

import android.content.Context;

/** The key-frame marks on the progress bar. */
public class KeyFrameComponent extends BaseComponent {
    private final boolean isLandscape;

    public KeyFrameComponent(Context context, boolean isLandscape) {
        super(context);
        this.isLandscape = isLandscape;
    }
}
