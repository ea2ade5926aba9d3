/* Plain stand-in for the BaijiaYun video SDK, written from this app's calls; not the SDK's code. */
package com.baijiayun.videoplayer.ui.component;

import android.content.Context;

/** A part added to the player view by key. */
public abstract class BaseComponent {
    protected final Context context;

    protected BaseComponent(Context context) {
        this.context = context;
    }
}
