/*
 * initView connects the player to the view, subscribes and registers an error toast before it
 * checks the model, then loads the local file. initData does nothing, because no request is made.
 * onDestroy releases the view after the base class has run its own teardown.
 */
package com.renvenia.yitiku.module.course;

import android.text.TextUtils;
import android.view.WindowManager;

import com.baijiayun.download.DownloadModel;
import com.baijiayun.videoplayer.event.BundlePool;
import com.baijiayun.videoplayer.ui.widget.BJYVideoView;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity;

/**
 * 离线播放：plays a finished download from its local file. CacheActivity1 and
 * DownLoadFinishFragment start it with "isOffline" = true and the task's "videoDownloadModel".
 * The player and its view support come from BaseActivity, as in SpeedPlayActivity.
 */
public class LiXianPlayActivity extends BaseActivity {

    private BJYVideoView videoView;
    private DownloadModel downloadModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_li_xian_play;
    }

    @Override
    public void initPresenter() {
        // Null when the extra is absent; initView handles that case by closing.
        downloadModel = (DownloadModel) getIntent().getSerializableExtra("videoDownloadModel");
    }

    @Override
    public void initView() {
        setBlackTitle();
        // Keeps the screen on for the whole time this activity shows.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Assigned to both fields, so BaseActivity's subscribe drives the same view.
        baseVideoView = videoView = findViewById(R.id.bjyvideoview);
        videoView.initPlayer(bjyVideoPlayer);
        subscribe();
        bjyVideoPlayer.addOnPlayerErrorListener(error -> ToastUtil.showShort(this, error.getMessage()));
        // The check comes after the player setup, so a missing model still leaves a wired view for
        // onDestroy to release; the return stops before any file is loaded.
        if (downloadModel == null) {
            ToastUtil.showShort(this, "视频不存在");
            finish();
            return;
        }
        // Without a name, the title and the custom event are skipped, but playback still starts.
        if (!TextUtils.isEmpty(downloadModel.videoName)) {
            setTitle(downloadModel.videoName);
            videoView.sendCustomEvent(-80050, BundlePool.obtain(downloadModel.videoName));
        }
        bjyVideoPlayer.setupLocalVideoWithDownloadModel(downloadModel);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded in case onDestroy runs before initView has assigned the view.
        if (videoView != null) {
            videoView.onDestroy();
        }
    }
}
