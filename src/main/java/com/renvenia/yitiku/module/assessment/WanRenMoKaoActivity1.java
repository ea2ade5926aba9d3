/*
 * The screen loads in a fixed order. initPresenter reads the extras, initView wires the base
 * class's shared player (bjyVideoPlayer, baseVideoView) and the controls, and initData starts the
 * contest list and column list requests. Playing a video takes two steps: play stores the id in
 * pendingVid and asks the presenter for a token, then getVideoPlayToken stops the current video
 * and sets up pendingVid with that token. videoUrl also works as a "video already chosen" mark:
 * getThousand auto-plays only while it is empty, and switching the column clears it. Control taps
 * go through the base class's doubleClickFilter, and doClick dispatches them by view id.
 */
package com.renvenia.yitiku.module.assessment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.videoplayer.player.PlayerStatus;
import com.baijiayun.videoplayer.ui.widget.BJYVideoView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.ColumnListBean;
import com.renvenia.yitiku.bean.CommonTypeBean;
import com.renvenia.yitiku.bean.WanRenMoKaoBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.assessment.adapter.WanRenMoKaodapter1;
import com.renvenia.yitiku.module.assessment.contract.WanRenMoKaoContract;
import com.renvenia.yitiku.module.assessment.presenter.WanRenMoKaoPresenter;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.TimeUtil;
import com.renvenia.yitiku.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The contests' analysis videos of a column (extras "column_id", "column_name"; from
 * DaSaiDetailsActivity also "videoUrl"): a player with play/pause, progress, speed and definition
 * over the column's contests (rc_content); "观看" on a contest plays its video, rtv_change switches
 * the column. It plays the video handed in videoUrl, else the first of the column's that has one.
 * A contest's urls is its video's id on the program's player; the play token comes from
 * getVideoPlayToken.
 */
public class WanRenMoKaoActivity1 extends BaseActivity<WanRenMoKaoPresenter> implements WanRenMoKaoContract.View {
    /**
     * speed indexes this array, so playback starts labelled "1.0X" at index 0.
     */
    private static final String[] SPEEDS = {"1.0X", "1.25X", "1.5X", "2.0X"};
    /**
     * definition indexes this array and starts at the first entry.
     */
    private static final String[] DEFINITIONS = {"高清", "超清"};

    BJYVideoView tv_video;
    ImageView iv_play_pause;
    SeekBar sb_progress;
    TextView tv_current_time;
    TextView tv_video_time;
    TextView tv_play_speed;
    TextView tv_play_definition;
    RecyclerView rc_content;
    RTextView rtv_change;
    View view1;

    private String column_id;
    private String column_name;
    private String videoUrl;
    /** The id of the video being set up, until its token arrives. */
    private String pendingVid;
    /**
     * Holds the last status the player reported. It starts as idle, so the first play/pause tap
     * calls play.
     */
    private PlayerStatus status = PlayerStatus.STATE_IDLE;
    /**
     * Stays in 0..3 because doClick advances it modulo SPEEDS.length; definition is kept inside
     * DEFINITIONS the same way.
     */
    private int speed;
    private int definition;
    private WanRenMoKaodapter1 adapter;
    /**
     * getThousand replaces this list and hands the same instance to the adapter, so adapter
     * positions index it directly.
     */
    private List<WanRenMoKaoBean> mlists = new ArrayList<>();
    /**
     * Refilled by getColumnList and passed to the column chooser; it stays empty until the column
     * list arrives.
     */
    private final List<CommonTypeBean> commonTypeBeans = new ArrayList<>();
    /**
     * Kept so the chooser's confirm callback can dismiss it.
     */
    private PopupWindow popupWindow;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wanren_mokao1_layout;
    }

    @Override
    public void initPresenter() {
        column_id = getIntent().getStringExtra("column_id");
        // Any extra the caller left out is null here; videoUrl is optional.
        column_name = getIntent().getStringExtra("column_name");
        videoUrl = getIntent().getStringExtra("videoUrl");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("视频解析");
        tv_video = findViewById(R.id.bjyvideoview);
        iv_play_pause = findViewById(R.id.iv_play_pause);
        sb_progress = findViewById(R.id.sb_progress);
        tv_current_time = findViewById(R.id.tv_current_time);
        tv_video_time = findViewById(R.id.tv_video_time);
        tv_play_speed = findViewById(R.id.tv_play_speed);
        tv_play_definition = findViewById(R.id.tv_play_definition);
        rc_content = findViewById(R.id.rc_content);
        rtv_change = findViewById(R.id.rtv_change);
        view1 = findViewById(R.id.view1);

        // The view must be bound to bjyVideoPlayer here, before getVideoPlayToken calls
        // setupOnlineVideoWithId on it.
        baseVideoView = tv_video;
        tv_video.initPlayer(bjyVideoPlayer);
        // The bar's max and position both use the player's time values; for example, currentTime
        // 75 of totalTime 600 sets max 600, progress 75 and both time labels.
        bjyVideoPlayer.addOnPlayingTimeChangeListener((currentTime, totalTime) -> {
            sb_progress.setMax(totalTime);
            sb_progress.setProgress(currentTime);
            tv_current_time.setText(TimeUtil.secondToTime(currentTime, 2));
            tv_video_time.setText(TimeUtil.secondToTime(totalTime, 2));
        });
        // Keeps status current for doClick. The icon shows pause only while STATE_STARTED and play
        // in every other state.
        bjyVideoPlayer.addOnPlayerStatusChangeListener(s -> {
            status = s;
            iv_play_pause.setImageResource(s == PlayerStatus.STATE_STARTED ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        });
        bjyVideoPlayer.addOnPlayerErrorListener(e -> ToastUtil.showShort(this, e.getMessage()));
        sb_progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags seek the player. The time listener's own setProgress calls arrive
                // with fromUser false, so they never seek back.
                if (fromUser) bjyVideoPlayer.seek(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Both labels start from the current indices, which are 0 at this point.
        tv_play_speed.setText(SPEEDS[speed]);
        tv_play_definition.setText(DEFINITIONS[definition]);
        for (View v : new View[]{iv_play_pause, tv_play_speed, tv_play_definition, rtv_change}) {
            v.setOnClickListener(this::doubleClickFilter);
        }

        rtv_change.setText(column_name);
        rc_content.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WanRenMoKaodapter1();
        rc_content.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // position indexes mlists, which holds the adapter's data.
                play(mlists.get(position).urls);
            }
        });
    }

    @Override
    protected void initData() {
        // The contest list and the column list load in parallel. When videoUrl was handed in, its
        // token is requested at once, and getThousand leaves it alone because videoUrl is no
        // longer empty.
        mPresenter.getThousand(column_id);
        mPresenter.getColumnList();
        if (!TextUtils.isEmpty(videoUrl)) play(videoUrl);
    }

    /** Asks for the play token of video vid; an empty vid is a contest with no video yet. */
    private void play(String vid) {
        // isEmpty is also true for null, so a contest without urls takes this branch.
        if (TextUtils.isEmpty(vid)) {
            ToastUtil.showShort(this, "视频上传中！");
            return;
        }
        // Only the latest requested id is kept, and getVideoPlayToken reads it when a token
        // arrives.
        pendingVid = vid;
        mPresenter.getVideoPlayToken(vid);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.iv_play_pause:
                // Any status other than STATE_STARTED, including idle, makes the tap call play.
                if (status == PlayerStatus.STATE_STARTED) {
                    bjyVideoPlayer.pause();
                } else {
                    bjyVideoPlayer.play();
                }
                break;
            case R.id.tv_play_speed:
                // Wraps around: from index 3 ("2.0X"), (3 + 1) % 4 = 0 goes back to "1.0X".
                speed = (speed + 1) % SPEEDS.length;
                tv_play_speed.setText(SPEEDS[speed]);
                break;
            case R.id.tv_play_definition:
                // With two entries this toggles 0 → 1 → 0.
                definition = (definition + 1) % DEFINITIONS.length;
                tv_play_definition.setText(DEFINITIONS[definition]);
                break;
            case R.id.rtv_change:
                // The chooser lists commonTypeBeans, anchored at view1; confirm gets the picked id
                // and name as title[0] and title[1].
                popupWindow = DialogUtil.createChooseCourseTypeDailog(this, view1, commonTypeBeans, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... title) {
                        column_id = title[0];
                        column_name = title[1];
                        // parseInt throws NumberFormatException unless the picked id is a decimal
                        // integer. The choice is saved under "left_id" and "left_name".
                        SPUtil.putInt(WanRenMoKaoActivity1.this, "left_id", Integer.parseInt(column_id));
                        SPUtil.putString(WanRenMoKaoActivity1.this, "left_name", column_name);
                        popupWindow.dismiss();
                        rtv_change.setText(column_name);
                        // Clearing videoUrl lets getThousand auto-play the new column's first
                        // video.
                        videoUrl = null;
                        mPresenter.getThousand(column_id);
                    }
                });
                break;
        }
    }

    @Override
    public void getThousand(List<WanRenMoKaoBean> data) {
        mlists = data;
        adapter.setNewData(mlists);
        // Without a video handed in, the column's first contest with a video plays.
        if (TextUtils.isEmpty(videoUrl)) {
            // Example: with urls "", "", "123", this plays "123" and stores it in videoUrl, so a
            // later reload of the same list does not auto-play again.
            for (WanRenMoKaoBean b : mlists) {
                if (!TextUtils.isEmpty(b.urls)) {
                    videoUrl = b.urls;
                    play(videoUrl);
                    break;
                }
            }
        }
    }

    @Override
    public void getColumnList(List<ColumnListBean> list) {
        // Cleared first so a repeat call does not duplicate entries; a null list leaves the
        // chooser empty.
        commonTypeBeans.clear();
        if (list == null) return;
        for (ColumnListBean c : list) {
            commonTypeBeans.add(new CommonTypeBean(c.id + "", c.title, c.flag));
        }
    }

    @Override
    public void getVideoPlayToken(BaseResponse response) {
        long vid;
        try {
            // The token response carries no id, so the id is read from pendingVid. A non-numeric
            // id shows a toast and nothing plays.
            vid = Long.parseLong(pendingVid);
        } catch (NumberFormatException e) {
            ToastUtil.showShort(this, "视频地址无效");
            return;
        }
        // The old video stops before the new one is set up with the token taken from the response
        // data's string form.
        bjyVideoPlayer.stop();
        tv_video.setupOnlineVideoWithId(vid, response.getData().toString());
    }
}
