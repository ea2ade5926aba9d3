/* Plain stand-in for the BaijiaYun video SDK, written from this app's calls; not the SDK's code. */
package com.baijiayun.videoplayer.ui.utils;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.LifecycleObserver;

import com.baijiayun.videoplayer.IBJYVideoPlayer;

/** Picture-in-picture for a player page, through the system's picture-in-picture mode. */
public class PiPHelper implements LifecycleObserver {
    private final Activity activity;
    private final IBJYVideoPlayer player;

    public PiPHelper(Activity activity, IBJYVideoPlayer player) {
        this.activity = activity;
        this.player = player;
    }

    public void show(View videoView) {
        boolean entered = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                entered = activity.enterPictureInPictureMode(new PictureInPictureParams.Builder().build());
            } catch (IllegalStateException e) {
                // the activity does not declare picture-in-picture support
                entered = false;
            }
        }
        if (!entered) {
            Toast.makeText(activity, "当前设备不支持小窗播放", Toast.LENGTH_SHORT).show();
        }
    }

    /** The system's small window is closed or expanded by the user; nothing to take down here. */
    public void dismiss() {
    }

    /** The system mode needs no permission screen, so there is no result to handle. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
