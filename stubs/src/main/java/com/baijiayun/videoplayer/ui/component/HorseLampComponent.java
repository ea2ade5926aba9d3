/* Plain stand-in for the BaijiaYun video SDK, written from this app's calls; not the SDK's code. */
package com.baijiayun.videoplayer.ui.component;

import android.content.Context;

/** The running user-name line over the video. */
public class HorseLampComponent extends BaseComponent {
    public HorseLampComponent(Context context) {
        super(context);
    }
}
