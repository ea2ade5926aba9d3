/*
 * Plays a course's videos in a Baijiayun video view, using a directory fragment as the playlist
 * and reporting watch progress through the presenter. initPresenter reads the course and video ids
 * from the launching intent, initView builds the player, its listeners and the layout, and
 * initData asks the presenter for course details, whose callback creates the directory tab. A tap
 * on the cover image and the end of each video both read the current teacher and index from
 * directoryFragment.mlists and hand a SpeedPlayBean to setPlay. setPlay saves the resume point of
 * the video being left, puts the new one as the only item of albumItemList and restarts playback.
 * The counters num and currentPosition are sent with setCourseListen on pause and whenever the
 * video changes.
 */
package com.renvenia.yitiku.module.course;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.baijiayun.bjyutils.reactivex.RxUtils;
import com.baijiayun.bjyutils.screen.DisplayUtils;
import com.baijiayun.livebase.widgets.dialog.CustomUserDialog;
import com.baijiayun.network.request.VideoQuizAnswerModel;
import com.baijiayun.videoplayer.bean.AlbumInfoModel;
import com.baijiayun.videoplayer.event.BundlePool;
import com.baijiayun.videoplayer.listeners.OnPlayingTimeChangeListener;
import com.baijiayun.videoplayer.player.PlayerStatus;
import com.baijiayun.videoplayer.ui.bean.VisitorModel;
import com.baijiayun.videoplayer.ui.component.HorseLampComponent;
import com.baijiayun.videoplayer.ui.component.KeyFrameComponent;
import com.baijiayun.videoplayer.ui.listener.CallbackManager;
import com.baijiayun.videoplayer.ui.utils.PBUIUtils;
import com.baijiayun.videoplayer.ui.utils.PiPHelper;
import com.baijiayun.videoplayer.ui.videoplayer.CommentFragment;
import com.baijiayun.videoplayer.ui.videoplayer.CommentPresenter;
import com.baijiayun.videoplayer.ui.viewmodel.VideoPlayViewModel;
import com.baijiayun.videoplayer.ui.widget.BJYVideoView;
import com.baijiayun.videoplayer.ui.widget.DragControllerDialog;
import com.baijiayun.videoplayer.ui.widget.SignDialogFragment;
import com.baijiayun.videoplayer.ui.widget.VideoAlbumDialogFragment;
import com.baijiayun.videoplayer.ui.widget.VideoQuizDialogFragment;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.baijiayun.BjyZhiBoWebActivity;
import com.renvenia.yitiku.bean.CourseDetailsBean;
import com.renvenia.yitiku.bean.SpeedPlayBean;
import com.renvenia.yitiku.bean.YearVideoBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.account.AccountManager;
import com.renvenia.yitiku.module.course.contract.SpeedPlayContract;
import com.renvenia.yitiku.module.course.presenter.SpeedPlayPresenter;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.ScreenshotDetector;
import com.flyco.tablayout.SlidingTabLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.AutoSizeConfig;

/**
 * Acts as the SpeedPlayContract view, so the presenter calls back into getCourseDetails,
 * getCourseVideo and setCourseListen. Player state used here, such as bjyVideoPlayer,
 * albumItemList, currentAlbumIndex, albumID, isLandscape and videoPlayerConfig, is not declared in
 * this class and comes through BaseActivity.
 */
public class SpeedPlayActivity extends BaseActivity<SpeedPlayPresenter> implements SpeedPlayContract.View {
    @BindView(R.id.tab_child)
    SlidingTabLayout tab_child;
    @BindView(R.id.vp_child)
    ViewPager vp_child;
    @BindView(R.id.iv_video)
    ImageView iv_video;
    /**
     * Created only in getCourseDetails; its mlists, currentTeacher, currentIndex,
     * currentOldTeacher and currentYear fields are read and written directly by the listeners
     * below.
     */
    private DirectoryFragment directoryFragment;
    /**
     * Built on the first blocked forward drag and reused for later ones, with its arguments reset
     * before each show.
     */
    private DragControllerDialog dragControllerDialog;
    private BJYVideoView videoView;
    /**
     * Created on the first picture-in-picture request and registered as a lifecycle observer;
     * onActivityResult forwards results to it.
     */
    private PiPHelper pipHelper;
    private VideoPlayViewModel videoPlayViewModel;
    private SignDialogFragment signDialogFragment;
    private CustomUserDialog customUserDialog;
    private VideoAlbumDialogFragment videoAlbumDialogFragment;
    /**
     * commentContainer and commentFragment are created together in initCommentView and nulled
     * together in clearCommentView; requestLayout uses a non-null container as the sign that
     * comments are shown.
     */
    private FrameLayout commentContainer;
    private CommentFragment commentFragment;
    @BindView(R.id.video_root_container)
    RelativeLayout rootContainer;
    @BindView(R.id.li_bottom_layout)
    LinearLayout li_bottom_layout;
    private String course_id;
    private String pattern_id;
    private String is_free;
    private String is_buy;
    private String teacher_name;
    /**
     * Starts as the intent's video id; setPlay replaces it with the id of the video now playing,
     * so progress reports go to that video.
     */
    private String video_id;
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private String id = "";
    private KeJianFragment fragment1;
    /**
     * Number of playing-time callbacks since the last setPlay, which resets it to 0; sent as a
     * string with each progress report.
     */
    private int num = 0;
    /**
     * Latest playback time from the playing-time listener, in the same units as
     * bjyVideoPlayer.getDuration(), since setPlay compares the two.
     */
    private int currentPosition = 0;
    private Disposable disposeOfPlayingTime;
    private Disposable disposeOfKeyFrame;
    /**
     * Stays false until the first setPlay, so that first call does not report progress for a video
     * that has not played yet.
     */
    private boolean isChangeVideo = false;
    /**
     * Holds the current value from the last bean given to setPlay; the cover-image click passes it
     * back when it rebuilds a bean.
     */
    private int currentShuJu;
    /**
     * Index, in the current teacher's video list, of the video now playing; -1 means nothing has
     * played yet, which makes setPlay skip saving a resume point.
     */
    private int playIndex = -1;
    /**
     * Position that startVideo seeks to right after loading a video; setPlay takes it from the
     * bean.
     */
    private int lastPlayPosition = 0;
    private VideoQuizDialogFragment videoQuizDialogFragment;


    /**
     * Reads every id from the intent extras, so getExtras() must not return null; a missing key
     * leaves that field null. The course_id read here is the one initData sends to the presenter.
     */
    @Override
    public void initPresenter() {
        course_id = getIntent().getExtras().getString("course_id");
        pattern_id = getIntent().getExtras().getString("pattern_id");
        is_free = getIntent().getExtras().getString("is_free");
        is_buy = getIntent().getExtras().getString("is_buy");
        teacher_name = getIntent().getExtras().getString("teacher_name");
        video_id = getIntent().getExtras().getString("video_id");
        id = getIntent().getExtras().getString("id");
        mPresenter.setVM(this);
    }


    /**
     * Builds the only tab page, a DirectoryFragment titled "目录" (directory). Course fields come
     * from the response, while video_id and id come from the intent. setActivity gives the
     * fragment a reference back to this screen.
     */
    @Override
    public void getCourseDetails(CourseDetailsBean bean) {
        List<String> titles = new ArrayList<>();
        titles.add("目录");
        directoryFragment = new DirectoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("course_id", bean.id);
        bundle.putString("is_free", bean.is_free);
        bundle.putString("pattern_id", bean.pattern_id);
        bundle.putString("is_buy", bean.is_buy);
        bundle.putString("video_id", video_id);
        bundle.putString("id", id);
        bundle.putString("type","1");
        directoryFragment.setArguments(bundle);
        directoryFragment.setActivity(this);
        // fragmentList is only appended to here, so each call to this method adds one more
        // directory page to the pager.
        fragmentList.add(directoryFragment);

        fragment1 = new KeJianFragment();
        fragment1.setArguments(new Bundle());
        tab_child.setViewPager(vp_child, titles.toArray(new String[titles.size()]), this, fragmentList);
        tab_child.setCurrentTab(0);
        vp_child.setOffscreenPageLimit(1);
        // The tab strip is hidden because there is just one page to switch to.
        tab_child.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_speed_play1;
    }

    @Override
    public void initView() {
        ScreenshotDetector.isOpen = false;
        setHeaderVisibility(false);
        setContentViewColor(R.color.black);
        setStatusBarColor(R.color.black, false);
        // Keeps the screen on while this activity is in front, so the display does not sleep
        // during playback.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        videoPlayViewModel = new ViewModelProvider(this).get(VideoPlayViewModel.class);
        // initViews has to run before subscribe, because it assigns videoView and subscribe reads
        // its observables.
        initViews();
        subscribe();
        // Uses the configured orientation when there is one and defaults to portrait otherwise.
        if (videoPlayerConfig.isLandscape != null) {
            isLandscape = videoPlayerConfig.isLandscape;
        } else {
            isLandscape = false;
        }
        // Goes full-screen landscape when configured or when an album id was passed; otherwise it
        // uses portrait with the 16:9 player and the bottom layout.
        if (isLandscape || !TextUtils.isEmpty(albumID)) {
            requestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            requestLayout(true);
        } else {
            requestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            requestLayout(false);
        }
        initDataModel();

        // Tapping the cover decides what to do with the entry at currentTeacher and currentIndex.
        // An empty video list closes the screen, and an is_buy other than "0" asks the user to
        // buy. A live entry opens the web player. Any other entry plays here, but only when it has
        // both a vid and a token.
        iv_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (directoryFragment.mlists.get(directoryFragment.currentTeacher).video.isEmpty()){
                    finish();
                    return;
                }
                if (!directoryFragment.mlists.get(directoryFragment.currentTeacher).video.get(directoryFragment.currentIndex).is_buy.equals("0")) {
                    // The left button ("返回", back) closes this screen; the right one ("立即购买", buy
                    // now) opens the order confirmation screen with the intent's id.
                    DialogUtil.create2BtnInfoDialog1(SpeedPlayActivity.this, true, "提示", "是否需要购买课程", "返回", "立即购买", new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            finish();
                        }
                    }, new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", id);
                            startAct(SpeedPlayActivity.this, ConfirmOrderActivity1.class, bundle);
                        }
                    });
                } else {
                    if (directoryFragment.isZhiBo) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", directoryFragment.mlists.get(directoryFragment.currentTeacher).video.get(directoryFragment.currentIndex).title);
                        // The web page gets the entry's course id, the entry id, type 1 and the
                        // logged-in account's id as query parameters.
                        String url = "https://www.course-site.example/web/#/course/bjy-live?course_id=" + directoryFragment.mlists.get(directoryFragment.currentTeacher).video.get(directoryFragment.currentIndex).course_id + "&video_id=" + directoryFragment.mlists.get(directoryFragment.currentTeacher).video.get(directoryFragment.currentIndex).id + "&type=1" + "&uid=" + AccountManager.getInstance().getAccount(SpeedPlayActivity.this).id;
                        bundle.putString("url", url);
                        // Live status "2" is a replay; it opens only once a vid exists, and until
                        // then a toast says the replay is still uploading.
                        if (directoryFragment.mlists.get(directoryFragment.currentTeacher).video.get(directoryFragment.currentIndex).live_status.equals("2")) {//回放视频
                            if (TextUtils.isEmpty(directoryFragment.mlists.get(directoryFragment.currentTeacher).video.get(directoryFragment.currentIndex).bjy_vid)) {
                                ToastUtil.showShort(SpeedPlayActivity.this, "回放视频上传中，请等待！");
                            } else {
                                startAct(SpeedPlayActivity.this, BjyZhiBoWebActivity.class, bundle);
                            }
                        } else {
                            startAct(SpeedPlayActivity.this, BjyZhiBoWebActivity.class, bundle);
                        }
                    } else {
                        // Without a vid or a token the entry cannot be played here, so a "not
                        // supported yet" toast is shown and nothing starts.
                        if (TextUtils.isEmpty(directoryFragment.mlists.get(directoryFragment.currentTeacher).video.get(directoryFragment.currentIndex).bjy_vid) || TextUtils.isEmpty(directoryFragment.mlists.get(directoryFragment.currentTeacher).video.get(directoryFragment.currentIndex).bjy_token)) {
                            ToastUtil.showShort(SpeedPlayActivity.this, "暂不支持观看！");
                            return;
                        }
                        // The bean carries the entry's vid, id, title, duration, jump_time,
                        // status, is_buy and token, together with currentIndex, the constant 2 and
                        // currentShuJu.
                        SpeedPlayBean bean = new SpeedPlayBean(directoryFragment.mlists.get(directoryFragment.currentTeacher).video.get(directoryFragment.currentIndex).bjy_vid, directoryFragment.mlists.get(directoryFragment.currentTeacher).video.get(directoryFragment.currentIndex).id, directoryFragment.mlists.get(directoryFragment.currentTeacher).video.get(directoryFragment.currentIndex).title, directoryFragment.mlists.get(directoryFragment.currentTeacher).video.get(directoryFragment.currentIndex).duration, directoryFragment.mlists.get(directoryFragment.currentTeacher).video.get(directoryFragment.currentIndex).jump_time, directoryFragment.currentIndex, 2, currentShuJu, directoryFragment.mlists.get(directoryFragment.currentTeacher).video.get(directoryFragment.currentIndex).status, directoryFragment.mlists.get(directoryFragment.currentTeacher).video.get(directoryFragment.currentIndex).is_buy, directoryFragment.mlists.get(directoryFragment.currentTeacher).video.get(directoryFragment.currentIndex).bjy_token);
                        setPlay(bean);
                        // Runs after setPlay, so the fragment receives the playIndex that setPlay
                        // has just stored.
                        directoryFragment.setPosition(playIndex);
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The result comes back through getCourseDetails, which creates directoryFragment; the
        // listeners that read that fragment depend on it being set.
        mPresenter.getCourseDetails(course_id);
    }

    private void initViews() {
        initOrientationEventListener();
        // baseVideoView and videoView point to the same view, and the view is tied to the player
        // before any listener is added.
        baseVideoView = videoView = findViewById(R.id.bjyvideoview);
        videoView.initPlayer(bjyVideoPlayer);
        initHorseLamp();
        if (!TextUtils.isEmpty(videoPlayerConfig.videoTitle)) {
            videoView.sendCustomEvent(-80050, BundlePool.obtain(videoPlayerConfig.videoTitle));
        }

        // Tracks progress and, when currentTime equals totalTime, advances to the next entry of
        // the current teacher's list, wrapping around. For example, with 5 videos and playIndex 4,
        // nextIndex becomes 5 and then 0. Playback stops with a toast when the next entry needs
        // buying or has no vid yet.
        bjyVideoPlayer.addOnPlayingTimeChangeListener(new OnPlayingTimeChangeListener() {
            @Override
            public void onPlayingTimeChange(int currentTime, int totalTime) {
                currentPosition = currentTime;
                num++;
                if (currentTime == totalTime) {//当前视频播放完毕
                    iv_video.setVisibility(View.VISIBLE);
                    int nextIndex = playIndex + 1;
                    if (nextIndex >= directoryFragment.mlists.get(directoryFragment.currentTeacher).video.size()) {
                        nextIndex = 0;
                    }
                    // Blocks only when the course is_free, the next entry's is_buy and its status
                    // all differ from "0"; progress is reported before returning, because no
                    // setPlay will do it.
                    if (!is_free.equals("0") && !directoryFragment.mlists.get(directoryFragment.currentTeacher).video.get(nextIndex).is_buy.equals("0") && !directoryFragment.mlists.get(directoryFragment.currentTeacher).video.get(nextIndex).status.equals("0")) {
                        ToastUtil.showShort(SpeedPlayActivity.this, "需要购买才可以观看更多章节");
                        mPresenter.setCourseListen(course_id, video_id, "" + num, "" + currentPosition);
                        return;
                    }
                    if (TextUtils.isEmpty(directoryFragment.mlists.get(directoryFragment.currentTeacher).video.get(nextIndex).bjy_vid)) {
                        ToastUtil.showShort(SpeedPlayActivity.this, "视频上传中！");
                        return;
                    }
                    // currentIndex is moved before the token branch, so whichever path runs next
                    // sees the new entry as current.
                    directoryFragment.currentIndex = nextIndex;
                    if (TextUtils.isEmpty(directoryFragment.mlists.get(directoryFragment.currentTeacher).video.get(nextIndex).bjy_token)) {
                        // Without a token this only asks the directory fragment's presenter for
                        // one; this listener does not start playback on that path.
                        directoryFragment.mPresenter.getVideoPlayToken(directoryFragment.mlists.get(directoryFragment.currentTeacher).video.get(nextIndex).bjy_vid);
                    } else {
                        SpeedPlayBean bean = new SpeedPlayBean(directoryFragment.mlists.get(directoryFragment.currentTeacher).video.get(nextIndex).bjy_vid, directoryFragment.mlists.get(directoryFragment.currentTeacher).video.get(nextIndex).id, directoryFragment.mlists.get(directoryFragment.currentTeacher).video.get(nextIndex).title, directoryFragment.mlists.get(directoryFragment.currentTeacher).video.get(nextIndex).duration, directoryFragment.mlists.get(directoryFragment.currentTeacher).video.get(nextIndex).jump_time, nextIndex, 2, directoryFragment.currentYear, directoryFragment.mlists.get(directoryFragment.currentTeacher).video.get(nextIndex).status, directoryFragment.mlists.get(directoryFragment.currentTeacher).video.get(nextIndex).is_buy, directoryFragment.mlists.get(directoryFragment.currentTeacher).video.get(nextIndex).bjy_token);
                        setPlay( bean);
                    }
                    directoryFragment.setPosition(playIndex);
                }
                Log.e("当前播放进度", "onPlayingTimeChange: ==================" + currentTime + "================" + totalTime);
            }
        });
        // Hides the cover once a video is prepared; setPlay and the end-of-video branch show it
        // again.
        bjyVideoPlayer.addOnPlayerStatusChangeListener(status -> {
            if (status == PlayerStatus.STATE_PREPARED) {
                iv_video.setVisibility(View.GONE);
            }
        });
        // Handles numeric events raised by the player's components.
        videoView.setComponentEventListener((code, data) -> {
            switch (code) {
                case -80006:
                    // Requests the opposite of the current mode: 1 is ActivityInfo portrait and 0
                    // is landscape.
                    requestedOrientation(isLandscape ? 1 : 0);
                    break;
                case -80046:
                    // The album dialog is built once and then toggled: a visible dialog is
                    // dismissed, a hidden one is shown and scrolled to currentAlbumIndex.
                    if (videoAlbumDialogFragment == null) {
                        videoAlbumDialogFragment = new VideoAlbumDialogFragment(albumItemList, true);
                        videoAlbumDialogFragment.setOnAlbumItemClickListener(position -> {
                            currentAlbumIndex = position;
                            switchTargetVideo();
                        });
                    }
                    if (videoAlbumDialogFragment.isVisible()) {
                        videoAlbumDialogFragment.dismiss();
                    } else {
                        showDialogFragment(videoAlbumDialogFragment);
                        videoAlbumDialogFragment.updateList(currentAlbumIndex);
                    }
                    break;
                case -80044:
                    // Moves forward but stops at the last item; with 3 items and index 2, min(3,
                    // 2) keeps 2. The case below likewise stops at 0.
                    currentAlbumIndex = Math.min(currentAlbumIndex + 1, albumItemList.size() - 1);
                    switchTargetVideo();
                    break;
                case -80043:
                    currentAlbumIndex = Math.max(0, currentAlbumIndex - 1);
                    switchTargetVideo();
                    break;
                case -80053:
                    takeScreenshot();
                    break;
                case -80048:
                    // bool_data true opens picture-in-picture; false closes it when it exists.
                    boolean createPiP = data.getBoolean("bool_data");
                    if (createPiP) {
                        showPiP();
                    } else {
                        if (pipHelper != null)
                            pipHelper.dismiss();
                    }
                    break;
                case -80007:
                    // Landscape falls back to portrait only when toggling is enabled and the
                    // activity is not in multi-window mode; in every other case the screen closes.
                    if (isLandscape) {
                        if (videoPlayerConfig.enableToggleScreen && !isInMultiMode()) {
                            requestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        } else {
                            finish();
                        }
                    } else {
                        finish();
                    }
                    break;
                case -80002:
                    // The first drag caches the position before dragging, and the cache stays
                    // until it is reset. When the drag is refused, int_data is rewritten to that
                    // cached time.
                    int targetTime = data.getInt("int_data");
                    //记录未拖拽的情况下所在的位置
                    if (videoPlayViewModel.getCacheTime() == -1) {
                        videoPlayViewModel.setCacheTime(bjyVideoPlayer.getCurrentPosition());
                    }
                    if (checkDragControllerDialog(targetTime)) {
                        data.putInt("int_data", videoPlayViewModel.getCacheTime());
                    }
                    break;
            }
        });
        // Loads the first video once the listeners are in place; it does nothing while
        // albumItemList is empty.
        startVideo();
    }

    private void initHorseLamp() {
        // The horse lamp component is added before the config event is sent to the view.
        videoView.addComponent("horse_lamp_component", new HorseLampComponent(this));
        Bundle bundle = BundlePool.obtain();
        bundle.putSerializable("videoConfig", videoPlayerConfig);
        videoView.sendCustomEvent(-80049, bundle);
    }

    /**
     * Picks the item at currentAlbumIndex modulo the list size, so index 3 with 2 items picks item
     * 1. It then seeks to lastPlayPosition.
     */
    private void startVideo() {
        if (!albumItemList.isEmpty()) {
            AlbumInfoModel album = albumItemList.get(currentAlbumIndex % albumItemList.size());
            videoView.setupOnlineVideoWithId(album.videoUnique, album.playerToken);
            bjyVideoPlayer.seek(lastPlayPosition);
        }
    }

    /**
     * Uses the same modulo index as startVideo. Without a token it asks the ViewModel for the
     * album's play info instead of playing; with one it stops the current video and loads the new
     * id and token.
     */
    private void switchTargetVideo() {
        int currentSeekIndex = currentAlbumIndex % albumItemList.size();
        String token = albumItemList.get(currentSeekIndex).playerToken;
        long id = albumItemList.get(currentSeekIndex).videoUnique;
        if (TextUtils.isEmpty(token)) {
            videoPlayViewModel.getPlayInfoByAlbum(this, albumID, String.valueOf(id), false);
        } else {
            bjyVideoPlayer.stop();
            bjyVideoPlayer.setupOnlineVideoWithId(id, token);
        }
    }

    @Override
    protected void subscribe() {
        // super.subscribe() runs first, and then the status stream is added to the shared
        // compositeDisposable.
        super.subscribe();
        compositeDisposable.add(videoView.getObservableVideoStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(status -> {
                    if (status == PlayerStatus.STATE_PREPARED) {
                        // Sets FLAG_SECURE on the window when PBUIUtils says recording must be
                        // blocked for this video.
                        if (PBUIUtils.disableScreenRecording(bjyVideoPlayer)) {
                            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                        }
                        // Quizzes, key frames and comments are set up only for online videos.
                        if (!bjyVideoPlayer.isPlayLocalVideo()) {
                            initVideoAssociatedFeatures();
                        }
                        // Tells the view which album arrows to show: -1 for one item or none, 0 at
                        // the first item, 2 at the last, and 1 in between. With 3 items and index
                        // 1 the value is 1.
                        if (albumItemList.size() <= 1) {
                            videoView.sendCustomEvent(-80045, BundlePool.obtain(-1));
                        } else {//有多个的情况下才显示
                            videoView.sendCustomEvent(-80045, BundlePool.obtain((currentAlbumIndex == 0 ? 0 : currentAlbumIndex == albumItemList.size() - 1 ? 2 : 1)));
                        }
                        if (CallbackManager.getInstance().getExternalAlbumListener() != null) {
                            videoView.updateAlbumBtnWhenPrepared(true, true);
                        } else {
                            videoView.updateAlbumBtnWhenPrepared(!TextUtils.isEmpty(albumID) && albumItemList.size() > 0, true);
                        }
                    } else if (status == PlayerStatus.STATE_PLAYBACK_COMPLETED && !bjyVideoPlayer.isPlayLocalVideo()) {
                        if (!TextUtils.isEmpty(albumID)) {
                            // At the end of an online album video, playback wraps to the next
                            // item; with 3 items, index 2 becomes (2 + 1) % 3 = 0.
                            currentAlbumIndex = (currentAlbumIndex + 1) % albumItemList.size();
                            switchTargetVideo();
                        }
                    }
                }));
        // This disposable is kept apart from compositeDisposable and released in onDestroy.
        disposeOfPlayingTime = videoView.getObservablePlayingTime()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(time -> {
                    // Quiz timing is checked on every tick, before the background-audio check can
                    // return.
                    checkShowVideoQuizWithDuration(time);
                    if (!videoPlayerConfig.supportBackgroundAudio) {
                        return;
                    }
                    // Times are multiplied by 1000L, which makes the products long milliseconds.
                    // At the end the position is reported as 0 with the full duration.
                    if (time == bjyVideoPlayer.getDuration()) {
                        updatePlayTime(0, bjyVideoPlayer.getDuration() * 1000L);
                    } else {
                        updatePlayTime(time * 1000L, bjyVideoPlayer.getDuration() * 1000L);

                    }
                });
    }

    @Override
    protected void parseSerializableExtra() {
        super.parseSerializableExtra();
        // A direct videoId plus token becomes a single album item, but only when the id is
        // non-zero, the token is non-empty and no items were loaded already.
        long videoId = getIntent().getLongExtra("videoId", 0);
        String token = getIntent().getStringExtra("token");
        if (videoId != 0 && !TextUtils.isEmpty(token) && albumItemList.isEmpty()) {
            AlbumInfoModel model = new AlbumInfoModel();
            model.videoUnique = videoId;
            model.playerToken = token;
            albumItemList.add(model);
        }
        albumID = getIntent().getStringExtra("album_no");
        Log.e("修心养性", "parseSerializableExtra: ====00000000000=======" + !TextUtils.isEmpty(token));
    }

    private void initDataModel() {
        // The ViewModel gets the album index, album number, visitor model and sign list before
        // subscribe; a missing model or list is replaced with an empty one.
        videoPlayViewModel.setDefaultAlbumIndex(currentAlbumIndex);
        videoPlayViewModel.setAlbumNo(albumID);
        videoPlayViewModel.setVisitorModel(videoPlayerConfig.visitorModel == null ? new VisitorModel() : videoPlayerConfig.visitorModel);
        videoPlayViewModel.setSignModelList(videoPlayerConfig.signModelList == null ? new ArrayList<>() : videoPlayerConfig.signModelList);
        videoPlayViewModel.subscribe(this, bjyVideoPlayer, false);
        // Every observer below ignores null values.
        videoPlayViewModel.getShowSignDialog().observe(this, signModel -> {
            if (signModel == null) {
                return;
            }
            if (signDialogFragment == null) {
                signDialogFragment = new SignDialogFragment();
            }
            // The seconds value is sent to the view as int_data before the sign dialog is shown.
            videoView.sendCustomEvent(-80002, BundlePool.obtain("int_data", signModel.seconds));
            showDialogFragment(signDialogFragment);
        });
        videoPlayViewModel.getShowVisitorDialog().observe(this, visitorModel -> {
            if (visitorModel == null) {
                return;
            }
            if (customUserDialog == null) {
                customUserDialog = new CustomUserDialog();
            }
            videoView.sendCustomEvent(-80002, BundlePool.obtain("int_data", visitorModel.seconds));
            // The dialog gets the visitor model from the config under the class name; both buttons
            // hand the dialog and player to the registered visitor listener.
            customUserDialog.setArguments(BundlePool.obtain(CustomUserDialog.class.getSimpleName(), videoPlayerConfig.visitorModel));
            customUserDialog.setOnNegativeClickListener(v -> {
                CallbackManager.getInstance().getVisitorListener().onNavigateClick(customUserDialog, bjyVideoPlayer);
            });
            customUserDialog.setOnPositiveClickListener(v -> {
                CallbackManager.getInstance().getVisitorListener().onPositiveClick(customUserDialog, bjyVideoPlayer);
            });
            customUserDialog.show(getSupportFragmentManager(), "CustomUserDialog");
        });
        videoPlayViewModel.getAlbumError().observe(this, unit -> {
            if (unit == null) {
                return;
            }
            // On an album error the screen turns landscape and the whole root container is
            // replaced with the empty-album layout.
            requestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            View view = View.inflate(this, R.layout.bjy_pb_layout_album_empty, null);
            rootContainer.removeAllViews();
            rootContainer.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        });
        videoPlayViewModel.getAlbumReady().observe(this, unit -> {
            if (unit == null) {
                return;
            }
            // A ready album replaces the list and starts at currentAlbumIndex, while an update
            // further down replaces the list and switches videos.
            albumItemList = videoPlayViewModel.getAlbumInfoModelList();
            startVideo();
        });
        videoPlayViewModel.getAlbumUpdate().observe(this, unit -> {
            if (unit == null) {
                return;
            }
            albumItemList = videoPlayViewModel.getAlbumInfoModelList();
            switchTargetVideo();
        });
        videoPlayViewModel.getVideoItemLiveData().observe(this, videoItem -> {
            if (!TextUtils.isEmpty(videoItem.audioModeCover) && videoView != null) {
                videoView.setAudioCover(videoItem.audioModeCover);
            }
        });
    }

    /**
     * Returns true only when it has shown the dialog. Forward drags are refused unless drag
     * control is enabled. For example, with a cached time of 120, a target of 100 returns false,
     * while a target of 150 shows the dialog and returns true.
     */
    private boolean checkDragControllerDialog(int targetTime) {
        //如果已被开启拖拽权限，则直接返回
        if (videoPlayerConfig.enableDragController || targetTime <= videoPlayViewModel.getCacheTime()) {
            return false;
        }
        if (dragControllerDialog == null) {
            dragControllerDialog = new DragControllerDialog();
        }
        dragControllerDialog.setArguments(BundlePool.obtain(CustomUserDialog.class.getSimpleName(), videoPlayerConfig.dragControllerModel));
        dragControllerDialog.show(getSupportFragmentManager(), "DragControllerDialog");
        // The positive button closes the dialog and passes the drag model to the registered drag
        // consumer.
        dragControllerDialog.setOnPositiveClickListener(v -> {
            dragControllerDialog.dismissAllowingStateLoss();
            CallbackManager.getInstance().getDragConsumer().accept(videoPlayerConfig.dragControllerModel);
        });
        return true;
    }

    private void initVideoAssociatedFeatures() {
        //初始化问题功能
        bjyVideoPlayer.getVideoQuizList(String.valueOf(videoView.getVideoId()), videoPlayerConfig.userId, videoView.getToken(), quizModels -> {
            // Any earlier quiz dialog is dropped first, so each prepared video builds its own. An
            // empty quiz list leaves the field null, which turns the quiz check off.
            dismissVideoQuizDlg();
            if (quizModels.isEmpty()) {
                return;
            }
            if (videoQuizDialogFragment == null) {
                videoQuizDialogFragment = new VideoQuizDialogFragment(new VideoQuizDialogFragment.SubmitClickListener() {
                    @Override
                    public void skip(VideoQuizAnswerModel model) {
                        model.token = videoView.getToken();
                        model.userName = videoPlayerConfig.userName;
                        model.userNumber = videoPlayerConfig.userId;
                        bjyVideoPlayer.sendVideoQuizAnswer(model);
                        videoQuizDialogFragment.dismiss();
                        bjyVideoPlayer.play();
                    }

                    @Override
                    public void commit(VideoQuizAnswerModel model) {
                        model.userNumber = videoPlayerConfig.userId;
                        model.userName = videoPlayerConfig.userName;
                        model.token = videoView.getToken();
                        bjyVideoPlayer.sendVideoQuizAnswer(model);
                    }

                    @Override
                    public void finish(int seekPosition) {
                        videoQuizDialogFragment.dismiss();
                        if (seekPosition != -1) {
                            bjyVideoPlayer.seek(seekPosition);
                        }
                        bjyVideoPlayer.play();
                    }
                });
            }
            videoQuizDialogFragment.initQuizMap(quizModels);
        });

        //关键帧
        RxUtils.dispose(disposeOfKeyFrame);
        // The previous key-frame subscription is disposed just before this one. Models that are
        // null or have a total of 0 are filtered out, and the component is removed before being
        // added, so only one stays attached.
        disposeOfKeyFrame = bjyVideoPlayer.getObservableOfRequestKeyFrameModel(String.valueOf(videoView.getVideoId()))
                .filter(keyFrameModel -> keyFrameModel != null && keyFrameModel.total != 0)
                .subscribe(keyFrameModel -> {
                    videoView.removeComponent("keyframe_sign_component");
                    videoView.addComponent("keyframe_sign_component", new KeyFrameComponent(SpeedPlayActivity.this, isLandscape));
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("key_frame_model", keyFrameModel);
                    videoView.sendCustomEvent(-80040, bundle);
                });


        //视频评论
        if (bjyVideoPlayer.isEnableVideoComment() && !TextUtils.isEmpty(videoPlayerConfig.loginToken)) {
            // Comments are shown only when the player allows them and a login token exists;
            // showing them forces portrait, because they sit under the player.
            if (commentFragment == null || !commentFragment.isAdded()) {
                initCommentView(videoPlayerConfig.loginToken, videoPlayerConfig.avatar);
                //有评论功能切换为竖屏
                requestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                requestLayout(false);
            }
        } else {
            // Without comments the view is cleared, and landscape mode gets its full-screen layout
            // back.
            clearCommentView();
            if (isLandscape) {//没有评论并且当前处于横屏，则需要转换横屏
                requestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                requestLayout(true);
            }
        }
    }

    /**
     * isShowTime returns -1 when no quiz is due; otherwise the video pauses, seeks to the returned
     * time and shows the quiz.
     */
    private void checkShowVideoQuizWithDuration(int duration) {
        if (videoQuizDialogFragment != null) {
            int seekFrom = videoQuizDialogFragment.isShowTime(duration);
            if (seekFrom != -1) {
                //返回问答时间，则需要暂停视频并且seek至指定的位置，弹出问题弹窗
                bjyVideoPlayer.pause();
                bjyVideoPlayer.seek(seekFrom);
                videoQuizDialogFragment.updateViewBeforeShow();
                showDialogFragment(videoQuizDialogFragment);
            }
        }
    }

    private void dismissVideoQuizDlg() {
        if (videoQuizDialogFragment != null && videoQuizDialogFragment.isAdded()) {
            videoQuizDialogFragment.dismissAllowingStateLoss();
            removeFragment(videoQuizDialogFragment);
        }
        // The field is nulled even when the dialog was never added, so initVideoAssociatedFeatures
        // always builds a new one.
        videoQuizDialogFragment = null;
    }

    private void initCommentView(String loginToken, String avatar) {
        // The container is created once, with a generated id that the fragment transaction can
        // use. It is anchored below the player and at the bottom, and stays hidden until
        // requestLayout(false) shows it.
        if (commentContainer == null) {
            commentContainer = new FrameLayout(this);
            commentContainer.setId(View.generateViewId());
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.addRule(RelativeLayout.BELOW, R.id.bjyvideoview);
            rootContainer.addView(commentContainer, layoutParams);
            commentContainer.setVisibility(View.GONE);
        }
        // The presenter takes the video id current at creation time; clearCommentView must null
        // the fragment for a later video to get its own presenter.
        if (commentFragment == null) {
            commentFragment = new CommentFragment();
            CommentPresenter presenter = new CommentPresenter(commentFragment, String.valueOf(videoView.getVideoId()), loginToken, avatar);
            commentFragment.setPresenter(presenter);
        }
        addFragment(commentContainer.getId(), commentFragment);
    }

    private void clearCommentView() {
        // Does nothing until a container exists; after clearing, the next initCommentView builds
        // both again.
        if (commentContainer != null) {
            removeFragment(commentFragment);
            rootContainer.removeView(commentContainer);
            commentFragment = null;
            commentContainer = null;
        }
    }

    @Override
    public void onBackPressed() {
        // With toggling enabled the base class decides what back does; otherwise back always
        // closes the screen.
        if (videoPlayerConfig.enableToggleScreen) {
            super.onBackPressed();
        } else {
            finish();
        }
    }

    @Override
    protected void notificationSeekTo(long seek) {
        // The cast applies before the division, so the int of the millisecond value is divided by
        // 1000; for example, 90500 becomes 90.
        bjyVideoPlayer.seek((int) seek / 1000);
    }

    /**
     * Runs the base layout first, then returns early when videoView is not set yet or does not sit
     * in a RelativeLayout.
     */
    @Override
    protected void requestLayout(boolean computeHeight) {
        super.requestLayout(computeHeight);
        if (videoView == null) {
            return;
        }
        if (!(videoView.getLayoutParams() instanceof RelativeLayout.LayoutParams))
            return;
        li_bottom_layout.setVisibility(computeHeight ? View.GONE : View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) videoView.getLayoutParams();
        // true fills the screen, hides the bottom layout and the comments, and drops the top
        // anchor. false sizes the player 16:9 from the screen width; for example, 1080 wide gives
        // 1080 * 9 / 16 = 607 high.
        if (computeHeight) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            if (commentContainer != null) {
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
                commentContainer.setVisibility(View.GONE);
            }
        } else {
            layoutParams.width = DisplayUtils.getScreenWidthPixels(this);
            layoutParams.height = layoutParams.width * 9 / 16;
            if (commentContainer != null) {
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                commentContainer.setVisibility(View.VISIBLE);
            }
        }
        videoView.setLayoutParams(layoutParams);
        // Tells the video view which mode it is now in.
        videoView.sendCustomEvent(-80006, BundlePool.obtain(computeHeight));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to the picture-in-picture helper only after it has been created.
        if (pipHelper != null) {
            pipHelper.onActivityResult(requestCode, resultCode, data);
        }

    }

    private void showPiP() {
        // The helper is registered as a lifecycle observer only once, when it is first created.
        if (pipHelper == null) {
            pipHelper = new PiPHelper(this, bjyVideoPlayer);
            getLifecycle().addObserver(pipHelper);
        }
        pipHelper.show(videoView);
    }

    @Override
    protected void onDestroy() {
        // Clears comments, destroys the view, disposes both separate streams and drops both
        // dialogs.
        super.onDestroy();
        clearCommentView();
        if (videoView != null) {
            videoView.onDestroy();
        }
        RxUtils.dispose(disposeOfPlayingTime);
        RxUtils.dispose(disposeOfKeyFrame);
        dismissVideoQuizDlg();
        dismissAlbumDlg();
    }

    private void dismissAlbumDlg() {
        // Like dismissVideoQuizDlg, this nulls the field either way.
        if (videoAlbumDialogFragment != null && videoAlbumDialogFragment.isAdded()) {
            videoAlbumDialogFragment.dismissAllowingStateLoss();
            removeFragment(videoAlbumDialogFragment);
        }
        videoAlbumDialogFragment = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports the current video's id, tick count and position each time the screen pauses.
        mPresenter.setCourseListen(course_id, video_id, "" + num, "" + currentPosition);
    }

    /**
     * Part of the contract; this screen takes no action on these callbacks.
     */
    @Override
    public void getCourseVideo(List<YearVideoBean> list) {

    }

    @Override
    public void setCourseListen(BaseResponse response) {

    }

    /**
     * Switches playback to the bean's video. When something was playing, it first saves the old
     * video's resume point in the list of currentOldTeacher, the teacher whose video was playing.
     * A video that reached its duration stores 0, so it restarts from the beginning; one stopped
     * at 125 of 600 stores 125.
     */
    public void setPlay(SpeedPlayBean bean) {
        iv_video.setVisibility(View.VISIBLE);
        if (playIndex != -1) {
            if (bjyVideoPlayer != null && currentPosition >= bjyVideoPlayer.getDuration()){
                directoryFragment.mlists.get(directoryFragment.currentOldTeacher == directoryFragment.currentTeacher ? directoryFragment.currentTeacher : directoryFragment.currentOldTeacher).video.get(playIndex).jump_time = 0;
            } else {
                directoryFragment.mlists.get(directoryFragment.currentOldTeacher == directoryFragment.currentTeacher ? directoryFragment.currentTeacher : directoryFragment.currentOldTeacher).video.get(playIndex).jump_time = currentPosition;
            }
        }
        directoryFragment.currentOldTeacher = directoryFragment.currentTeacher;
        // Progress for the video being left is reported before video_id changes, on every call
        // after the first.
        if (isChangeVideo) {
            mPresenter.setCourseListen(course_id, video_id, "" + num, "" + currentPosition);
        }
        isChangeVideo = true;
        video_id = bean.video_id;
        currentShuJu = bean.current;
        playIndex = bean.playIndex;
        lastPlayPosition = bean.lastPlayPosition;
        AlbumInfoModel album = new AlbumInfoModel();
        // bjy_vid must be a decimal number, or parseLong throws NumberFormatException before the
        // list changes.
        album.videoUnique = Long.parseLong(bean.bjy_vid);
        album.playerToken = bean.bjy_token;
        // With exactly one item, startVideo's modulo always picks index 0.
        albumItemList.clear();
        albumItemList.add(album);
        num = 0;
        startVideo();
    }

    @Override
    public Resources getResources() {
        //当前设备宽 大于 高，横屏
        boolean isLand = AutoSizeConfig.getInstance().getScreenWidth() > AutoSizeConfig.getInstance().getScreenHeight();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            AutoSizeCompat.autoConvertDensity(super.getResources(), 360, !isLand);
        }
        return super.getResources();
    }

}
