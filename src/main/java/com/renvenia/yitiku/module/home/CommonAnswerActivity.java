/*
 * Shows a set of questions one page at a time in a horizontal, snapping list, and lets the user
 * answer, review, bookmark, report and ask about them. The `type` and `jType` extras pick the
 * presenter call that loads the set. They also pick which toolbar buttons appear and how leaving
 * or finishing is handled. Each load callback replaces `lists`, hands it to the adapter, jumps to
 * the bean's `last_id` and fills the counters. From then on the scroll listener keeps
 * `currentPageIndex`, the "n/total" labels, the bookmark icon and the question-kind label in step
 * with the snapped page. For timed papers, a countdown keeps `aTimes` current. The answers are
 * gathered into `JiaoJuanBean` items and sent through `setExamLearning`, and the `ending` field
 * decides whether the reply opens the result screen or just closes.
 */
package com.renvenia.yitiku.module.home;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.ChapterQuestionBean;
import com.renvenia.yitiku.bean.ItemBean;
import com.renvenia.yitiku.bean.JiaoJuanBean;
import com.renvenia.yitiku.bean.PicBean;
import com.renvenia.yitiku.bean.QuestionChildBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.dayi.adapter.ChoosePicAdapter;
import com.renvenia.yitiku.module.home.adapter.CommonAnswerAdapter;
import com.renvenia.yitiku.module.home.contract.CommonAnswerContract;
import com.renvenia.yitiku.module.home.presenter.CommonAnswerPresenter;
import com.renvenia.yitiku.permission.PermissionInterceptor;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.util.SpeechUtils;
import com.renvenia.yitiku.util.TimeUtil;
import com.renvenia.yitiku.util.Tools;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class CommonAnswerActivity extends BaseActivity<CommonAnswerPresenter> implements CommonAnswerContract.View {

    /**
     * Drag state shared with DragTouchListener: the raw touch point and the view's translation
     * taken at ACTION_DOWN, the latest raw point, and `isDrug`, which turns true once the finger
     * has moved 2 pixels or more.
     */
    private float curX;
    private float curY;
    private float startY;
    private float tranY;
    private float startX;
    private float tranX;
    private boolean isDrug = false;

    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.rl_right)
    RelativeLayout rl_right;
    @BindView(R.id.rl_djs)
    RelativeLayout rl_djs;
    @BindView(R.id.rl_close)
    RelativeLayout rl_close;
    @BindView(R.id.rl_font)
    RelativeLayout rl_font;
    @BindView(R.id.tv_center)
    RTextView tv_center;
    @BindView(R.id.li_progress)
    LinearLayout li_progress;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_right1)
    TextView tv_right1;

    @BindView(R.id.tv_yz_count)
    TextView tv_yz_count;

    @BindView(R.id.tv_all_count)
    TextView tv_all_count;

    @BindView(R.id.p_progress)
    ProgressBar p_progress;
    /**
     * Snaps the horizontal list so one question fills the page; the scroll listener asks it for
     * the snapped view to learn which question is showing.
     */
    PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
    @BindView(R.id.rc_answer)
    RecyclerView rc_answer;

    @BindView(R.id.rtv_title)
    TextView rtv_title;

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.img_change)
    ImageView img_change;

    @BindView(R.id.rtv_dtk)
    RTextView rtv_dtk;

    @BindView(R.id.rtv_shoucang)
    RTextView rtv_shoucang;

    @BindView(R.id.li_bottom)
    LinearLayout li_bottom;

    @BindView(R.id.rtv_jiucuo)
    RTextView rtv_jiucuo;

    @BindView(R.id.rtv_jiexi_jiaojuan)
    RTextView rtv_jiexi_jiaojuan;
    @BindView(R.id.rl_header)
    RelativeLayout rl_header;
    /**
     * Replaced, not refilled, by each load callback with the bean's own `lists`, so after a load
     * `lists` and `chapterQuestionBean.lists` are the same list and edits through either are seen
     * by both.
     */
    public List<QuestionChildBean> lists = new ArrayList<>();

    private CommonAnswerAdapter adapter;
    private LinearLayoutManager linearLayoutManager;

    /**
     * Types 1 and 3 are paper modes whose toolbar and finishing rules further depend on `jType`;
     * types 4 and 6 each load through their own presenter call.
     */
    private int type = 0;//4 真题解密 6 千题集训
    private String chapter_id;
    private String pid = "0";
    /**
     * Zero-based index of the question taken as current. It is set by the load callbacks from
     * `last_id`, by the snapped page, by the previous/next buttons and by the answer sheet. Most
     * handlers index `lists` with it directly, so it must lie inside the list.
     */
    private int currentPageIndex;
    private ChapterQuestionBean chapterQuestionBean;
    private List<JiaoJuanBean> juanBeans = new ArrayList<>();
    /**
     * Empty answer array sent for a multiple-choice question that has no answer yet.
     */
    private String[] strings = {};
    private String times = "";

    /**
     * "2" means save and leave, "1" means submit; `setExamLearning` reads it to decide between
     * closing and opening the result screen.
     */
    private String ending = "2";

    /**
     * Holds the most recently created dialog; the answer sheet's jump callback and `setMistake`
     * dismiss whatever dialog is stored here at that moment.
     */
    private Dialog dialog;
    /**
     * Set only by `startCountDown1`; disposed in `onDestroy` so the timer stops with the screen.
     */
    public Disposable countdownDisposable;
    @BindView(R.id.img_tiwen)
    ImageView img_tiwen;
    private String jType = "";
    /**
     * Review mode: for paper types it hides the submit/analysis button, the load callbacks turn
     * every "-1" `user_answer_right` into "0", and the answer sheet gets "返回"/"继续查看" buttons.
     */
    private boolean isJiexi = false;
    /**
     * Text colour and page background chosen by `setColor` from the stored `app_mode`; both stay 0
     * until a known mode has been applied.
     */
    private int color = 0;
    private int backColor = 0;
    @BindView(R.id.li_tuceng1)
    LinearLayout li_tuceng1;
    @BindView(R.id.li_tuceng2)
    LinearLayout li_tuceng2;
    @BindView(R.id.rl_tuceng)
    RelativeLayout rl_tuceng;
    @BindView(R.id.rl_tuceng2)
    RelativeLayout rl_tuceng2;
    /**
     * Button labels for the answer-sheet dialog, chosen in `doClick` just before the dialog is
     * built.
     */
    private String title1 = "";
    private String title2 = "";
    /**
     * Pictures attached in the ask dialog, shared with `choosePicAdapter`; a picked picture is
     * inserted at slot `current` and later gets its uploaded URL there.
     */
    private List<PicBean> mPics = new ArrayList<>();
    private ChoosePicAdapter choosePicAdapter = new ChoosePicAdapter();
    /**
     * Slot index reported by the ask dialog's add or remove callback; `onActivityResult` and
     * `setOssUpload` both use it, so it must stay unchanged between picking and the upload reply.
     */
    private int current;
    /**
     * Set once the list has settled on, or jumped to, the last question; the next idle settle at
     * the end then brings up the finish prompt.
     */
    private boolean isLast = false;
    /**
     * Also tells `aipPaperCover` whether a fetched audio URL belongs to the stem (`audio`) or to
     * the material (`material_audio`).
     */
    private int duTiType = 1;//1 读题干 2 材料分析
    /**
     * A stem-audio fetch clears this, and `aipPaperCover` sets it back. Until then, taps on either
     * audio area are ignored, so only one fetch runs at a time.
     */
    private boolean isRequest = true;

    /**
     * Speaker icon of the stem audio on the page tapped last; null until the first stem tap, and
     * the material player checks this before pausing the stem player.
     */
    ImageView iv_bofang;

    /**
     * True makes the next stem tap start a new playback; false makes it toggle pause/resume. The
     * scroll listener resets it to true when the page changes. `isPlayURL1` plays the same role
     * for the material audio.
     */
    private boolean isPlayURL = true;

    private boolean isPlayURL1 = true;

    ImageView iv_bofang_no;

    /**
     * Count of answered questions: seeded from the bean's `doX`, then raised by one for each
     * successful `setExerciseRecord` reply. It feeds the progress bar and `tv_yz_count`.
     */
    private int doCount = 0;

    /**
     * Copies the launch extras into fields and connects the presenter to this view. `initView` and
     * `initData` read `type` and `jType`, and `jType` is dereferenced without a null check there.
     */
    @Override
    public void initPresenter() {
        type = getIntent().getExtras().getInt("type");
        chapter_id = getIntent().getExtras().getString("chapter_id");
        pid = getIntent().getExtras().getString("pid");
        jType = getIntent().getExtras().getString("jType");
        isJiexi = getIntent().getExtras().getBoolean("isJiexi");
        isVip = getIntent().getExtras().getBoolean("isVip");
        mPresenter.setVM(this);
    }

    /**
     * Starts true but is overwritten by the `isVip` extra in `initPresenter`; `Bundle.getBoolean`
     * gives false when the key is absent. The value is passed to the adapter in `initView`.
     */
    private boolean isVip = true;

    /**
     * Sets the toolbar for the current mode, builds the horizontal snapping list with its adapter,
     * and installs the answer, child-click and scroll listeners that drive the rest of the screen.
     */
    @Override
    public void initView() {
        // With `jType` "3" the progress counters are shown and the page label is hidden; the paper
        // branch below then sets both labels again for types 1 and 3.
        li_progress.setVisibility(jType.equals("3") ? View.VISIBLE : View.GONE);
        tv_right.setVisibility(jType.equals("3") ? View.GONE : View.VISIBLE);
        img_tiwen.setOnTouchListener(new DragTouchListener());
        img_change.setVisibility(View.VISIBLE);
        rl_font.setVisibility(View.VISIBLE);
        rl_right.setVisibility(View.VISIBLE);
        // Paper modes: with `jType` "3" the bottom button reads "解析" and the bookmark button is
        // shown; otherwise it reads "交卷", the report button is hidden and the countdown label
        // `tv_center` is shown.
        if (type == 1 || type == 3) {
            rtv_jiexi_jiaojuan.setText(jType.equals("3") ? "解析" : "交卷");
            rtv_shoucang.setVisibility(jType.equals("3") ? View.VISIBLE : View.GONE);
            tv_right.setVisibility(jType.equals("3") ? View.VISIBLE : View.GONE);
            tv_right1.setVisibility(jType.equals("3") ? View.GONE : View.VISIBLE);
            tv_center.setVisibility(jType.equals("3") ? View.GONE : View.VISIBLE);
            rtv_jiexi_jiaojuan.setVisibility(isJiexi ? View.GONE : View.VISIBLE);
            if (jType.equals("3")) {
                rtv_jiexi_jiaojuan.setIconNormal(getResources().getDrawable(R.mipmap.img_jiexi));
            } else {
                rtv_jiexi_jiaojuan.setIconNormal(getResources().getDrawable(R.mipmap.img_tijiao));
                rtv_jiucuo.setVisibility(View.GONE);
            }
        } else if (type == 4) {
            rtv_title.setText("真题解密");
            tv_center.setVisibility(View.GONE);
        } else if (type == 6) {
            rtv_title.setText("千题集训");
            tv_center.setVisibility(View.GONE);
            rtv_jiexi_jiaojuan.setText("解析");
            rtv_jiexi_jiaojuan.setIconNormal(getResources().getDrawable(R.mipmap.img_jiexi));
        }
        rl_close.setVisibility(View.VISIBLE);
        setHeaderVisibility(false);
        // Empty view shown by the adapter when the loaded list has no questions.
        View view = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView rl_view = view.findViewById(R.id.rtv_empty);
        rl_view.setText("暂无试题~");
        // The adapter starts on the still-empty `lists`; each load callback hands it the real list
        // through `setNewData`.
        adapter = new CommonAnswerAdapter(lists, isVip, jType);
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rc_answer.setLayoutManager(linearLayoutManager);
        adapter.bindToRecyclerView(rc_answer);
        pagerSnapHelper.attachToRecyclerView(rc_answer);
        adapter.setEmptyView(view);
        // Called from the adapter when an answer is given on a page. Types 4 and 6, and papers
        // with `jType` "3", save it at once through `setExerciseRecord`, whose reply redraws the
        // page and raises `doCount`. Other paper modes only redraw the page, and their answers are
        // sent together on submission.
        adapter.setOnClickChildListener(new CommonAnswerAdapter.OnClickChildListener() {
            @Override
            public void onListener(String... strings) {

                if (type == 4) {
                    mPresenter.setExerciseRecord(chapterQuestionBean, currentPageIndex, "0", type + "");
                } else if (type == 6) {
                    mPresenter.setExerciseRecord(chapterQuestionBean, currentPageIndex, "0", type + "");
                } else if (type == 1 || type == 3) {
                    if (jType.equals("3")) {
                        mPresenter.setExerciseRecord(chapterQuestionBean, currentPageIndex, "0", type + "");
                    } else {
                        // Payload 0 asks for a partial rebind of the current page instead of a
                        // full redraw.
                        adapter.notifyItemChanged(currentPageIndex, 0);
                    }
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                Bundle bundle = new Bundle();
                switch (view.getId()) {
                    case R.id.tv_add_error:
                        // Adds the tapped question to the error book along with the answer
                        // currently held for it.
                        mPresenter.setAddErrors(lists.get(position).id, lists.get(position).user_answer);
                        break;
                    case R.id.cl_dt_no://读材料分析
                        if (isRequest) {
                            duTiType = 2;
                            // Keeps this page's material speaker icon so `duMaterialAudio` and the
                            // stem player can swap its image.
                            iv_bofang_no = (ImageView) adapter.getViewByPosition(position, R.id.iv_bofang_no);
                            // With no cached material URL the presenter is asked for one.
                            // `aipPaperCover` later stores it on the question at
                            // `currentPageIndex`, which is the tapped page only when that page is
                            // the snapped one.
                            if (TextUtils.isEmpty(lists.get(position).material_audio)) {
                                mPresenter.aipPaperCover("", lists.get(position).par_id);
                            } else {
                                duMaterialAudio(lists.get(position).material_audio);
                            }
                        }
                        break;
                    case R.id.tv_more:
                        bundle.putString("question_id", lists.get(position).id);
                        startAct(CommonAnswerActivity.this, TotalAnswerActivity.class, bundle);
                        break;
                    case R.id.cl_dt:
                        if (isRequest) {
                            duTiType = 1;
                            iv_bofang = (ImageView) adapter.getViewByPosition(position, R.id.iv_bofang);
                            if (TextUtils.isEmpty(lists.get(position).audio)) {
                                // Blocks further audio taps until `aipPaperCover` answers.
                                isRequest = false;
                                mPresenter.aipPaperCover(lists.get(position).id, "");
                            } else {
                                duMaterial(lists.get(position).audio);
                            }
                        }
                        break;
                    default:
                }
            }
        });
        rc_answer.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // 当前页
            private int currentPage = -1;
            // 最后一个可见item的位置
            private int lastVisibleItemPosition;
            // 上一次的页面
            private int old_current = 0;
            private boolean moving = false;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Remembers the last visible position so the idle handler can tell whether the
                // list rests on the final question.
                lastVisibleItemPosition =
                        ((LinearLayoutManager) (recyclerView.getLayoutManager())).findLastVisibleItemPosition();
            }

            //滚动状态的改变   完全停止、拖动、自动滚动。
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Nothing to track with no questions, and the `lists.get` calls below would fail
                // on an empty list.
                if (lists.isEmpty()) return;
                // Keep the page being left, as the scroll starts, so it can be redrawn and its
                // media stopped below.
                if (newState != RecyclerView.SCROLL_STATE_IDLE && !moving) {
                    // `moving` makes this run only on the first non-idle state of a gesture, so
                    // `old_current` keeps the page the gesture started from.
                    moving = true;
                    View start = pagerSnapHelper.findSnapView(linearLayoutManager);
                    old_current = start == null ? currentPageIndex : linearLayoutManager.getPosition(start);
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    moving = false;
                    View view = pagerSnapHelper.findSnapView(linearLayoutManager);
                    if (view == null) {
                        return;
                    }
                    // The snapped view's adapter position becomes the current question.
                    currentPageIndex = linearLayoutManager.getPosition(view);
                    // The finish prompt needs `isLast` from the previous settle. For example, the
                    // first swipe onto the last page settles with `isLast` still false and only
                    // sets it. A further swipe toward the end settles again on the last page with
                    // `isLast` true, and the prompt appears.
                    if ((type == 1 || type == 3) && isLast && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1) {
                        if (jType.equals("3")) {
                            dialog = DialogUtil.create2BtnInfoDialog1(CommonAnswerActivity.this, true, "提示", "本节习题已全部完成，是否返回习题列表？", "否", "是", new
                                    DialogUtil.OnComfirmListening() {

                                        @Override
                                        public void confirm() {

                                        }
                                    }, new DialogUtil.OnComfirmListening() {

                                        @Override
                                        public void confirm() {
                                            finish();
                                        }
                                    });
                        } else {
                            setJiaojuan("提示", "已是最后一题，是否交卷？", "否", "是");
                        }
                    }
                    if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                            lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1) {
                        isLast = true;
                    } else {
                        isLast = false;
                    }
                    // `currentPage` holds the page last handled, so the work below runs only when
                    // the settle changed pages.
                    if (currentPage != currentPageIndex) {
                        currentPage = currentPageIndex;
                        if (chapterQuestionBean != null) {
                            // Shows the 1-based position over the bean's total; for example, index
                            // 4 with `nums` "20" gives "5/20".
                            tv_right.setText(currentPageIndex + 1 + "/" + chapterQuestionBean.nums);
                            tv_right1.setText(currentPageIndex + 1 + "/" + chapterQuestionBean.nums);
                        }
                        if ((type == 4 || type == 6||type == 1 || type == 3) && chapterQuestionBean != null) {
                            rtv_shoucang.setIconNormal(lists.get(currentPageIndex).is_coll.equals("1") ?
                                    getResources().getDrawable(R.mipmap.img_ysc) :
                                    getResources().getDrawable(R.mipmap.img_shoucang1));
                            setLeftTitle();
                        }
                        // The page being left is redrawn, and any video on it is released if that
                        // page has a video URL. Speech playback is stopped and both audio flags
                        // are reset, so the next audio tap on the new page starts a fresh
                        // playback.
                        if (!TextUtils.isEmpty(lists.get(old_current).urls)) {
                            adapter.notifyItemChanged(old_current);
                            JCVideoPlayer.releaseAllVideos();
                        }
                        adapter.notifyItemChanged(old_current);
                        SpeechUtils.getInstance().stopMedia();
                        isPlayURL = true;
                        isPlayURL1 = true;
                    }
                }

            }
        });
    }

    /**
     * Loads the question set for the current type and reapplies the colour mode; `clearDoexam`
     * calls it again to reload after a reset.
     */
    @Override
    protected void initData() {
        if (type == 1 || type == 3) {
            // The second argument is "0" when `jType` is "3" and "1" otherwise.
            mPresenter.getPapersQuestion(chapter_id, jType.equals("3") ? "0" : "1",pid);
        } else if (type == 4) {
            mPresenter.getPracticeQuestion(chapter_id);
        } else if (type == 6) {
            mPresenter.getThousandQuestion(chapter_id);
        }
        setColor();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_answer_layout;
    }

    /**
     * ButterKnife binds the clicks of all listed ids here and hands them to the base class's
     * `doubleClickFilter`; the ids are handled in the `doClick` switch below.
     */
    @Override
    @OnClick({R.id.rl_tuceng, R.id.rl_font, R.id.rtv_shoucang,
            R.id.img_change, R.id.rtv_jiucuo, R.id.rtv_dtk, R.id.rtv_jiexi_jiaojuan, R.id.rl_close,
            R.id.li_tuceng2,R.id.li_tuceng1,R.id.rl_shang,R.id.rl_xia})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {

        // With no questions loaded, any of these buttons simply closes the screen.
        if (lists.isEmpty()) {
            finish();
            return;
        }
        switch (v.getId()) {
            case R.id.rl_xia:
                Log.e(TAG, "onScrollStateChanged: =====00000000000000000====" + currentPageIndex+"==========="+(lists.size()-1));
                // Moves forward while a next question exists. On the last one, paper modes show
                // the finish prompt (the return-to-list dialog for `jType` "3", the submit prompt
                // otherwise), and other types show a toast.
                if (currentPageIndex < lists.size() - 1) {
                    currentPageIndex++;
                    rc_answer.smoothScrollToPosition(currentPageIndex);
                } else {
                    if (type == 1 || type == 3) {
                        if (jType.equals("3")) {
                            dialog = DialogUtil.create2BtnInfoDialog1(this, true, "提示", "本节习题已全部完成，是否返回习题列表？", "否", "是", new
                                    DialogUtil.OnComfirmListening() {

                                        @Override
                                        public void confirm() {

                                        }
                                    }, new DialogUtil.OnComfirmListening() {

                                        @Override
                                        public void confirm() {
                                            finish();
                                        }
                                    });
                        } else {
                            setJiaojuan("提示", "已是最后一题，是否交卷？", "否", "是");
                        }
                        return;
                    }
                    ToastUtil.showShort(this, "已经是最后一道题");
                }

                break;
            case R.id.rl_shang:
                if (currentPageIndex > 0) {
                    currentPageIndex--;
                    rc_answer.smoothScrollToPosition(currentPageIndex);
                } else {
                    ToastUtil.showShort(this, "已经是第一道题");
                }
                break;
            case R.id.rl_tuceng:
                // Marks the third guide as seen; `setColor` then hides its overlay and restores
                // the normal status bar if the fourth guide is also seen.
                SPUtil.putBoolean(this, "APP_IS_LOOK_YINDAO_THREE", true);
                setColor();
                break;
            case R.id.li_tuceng2:
                // The last step of the fourth guide: hides both of its layers and records it as
                // seen; `li_tuceng1` below only advances from step one to step two.
                li_tuceng2.setVisibility(View.GONE);
                rl_tuceng2.setVisibility(View.GONE);
                SPUtil.putBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", true);
                setColor();
                break;
            case R.id.li_tuceng1:
                li_tuceng1.setVisibility(View.GONE);
                li_tuceng2.setVisibility(View.VISIBLE);
                break;
            case R.id.img_change:
                // Flips the stored mode: "1" becomes "2", and any other value, including the "2"
                // default, becomes "1". `setColor` then recolours everything.
                SPUtil.putString(this, "app_mode", !SPUtil.getString(this, "app_mode", "2").equals("1") ?
                        "1" : "2");
                setColor();
                break;
            case R.id.rtv_jiexi_jiaojuan:
                // Type 6 and papers with `jType` "3" reveal the analysis of the current question.
                // Timed papers (`jType` "4") count empty answers and ask before submitting. For
                // example, 3 blank answers out of 20 gives "你还有3道题未作答…". Other combinations do
                // nothing.
                if (type == 6 || ((type == 1 || type == 3) && jType.equals("3"))) {
                    setJiexi();
                } else {
                    if ((type == 1 || type == 3) && jType.equals("4")){
                        int count = 0;
                        for (int i = 0; i < lists.size(); i++) {
                            if (lists.get(i).user_answer.isEmpty()) {
                                count++;
                            }
                        }
                        String message = "你还有" + count + "道题未作答，会影响您的结果和成绩，是否直接交卷？";
                        setJiaojuan("提示", message, "返回作答", "直接交卷");
                    }
                }
                break;
            case R.id.rtv_dtk:
                if (isJiexi) {
                    title1 = "返回";
                } else {
                    title1 = (type == 1 || type == 3) && jType.equals("4") ? "提交试卷" : "清空重做";

                }
                if (isJiexi) {
                    title2 = "继续查看";
                } else {
                    title2 = (type == 1 || type == 3) && jType.equals("4") ? "继续做题" : "";
                }
                // Opens the answer sheet at the current 1-based number. Types 4 and 6 pass 0 where
                // the others pass the list size. The three callbacks handle a number pick, the
                // first button and an end-answering action.
                this.dialog = DialogUtil.createChooseAnwserSheetDailog1(this, title1, title2, currentPageIndex + 1,
                        (type == 4 || type == 6) ? 0 : lists.size(), ItemBean.getChooseTiHao(lists),
                        new DialogUtil.OnComfirmListening3() {

                            @Override
                            public void confirm(String... items) {
                                // The sheet reports a 1-based number as text; "7" scrolls to
                                // position 6 and makes it current.
                                rc_answer.scrollToPosition(Integer.parseInt(items[0]) - 1);
                                currentPageIndex = Integer.parseInt(items[0]) - 1;
                                tv_right.setText(currentPageIndex + 1 + "/" + chapterQuestionBean.nums);
                                tv_right1.setText(currentPageIndex + 1 + "/" + chapterQuestionBean.nums);
                                rtv_shoucang.setIconNormal(lists.get(currentPageIndex).is_coll.equals("1") ?
                                        getResources().getDrawable(R.mipmap.img_ysc) :
                                        getResources().getDrawable(R.mipmap.img_shoucang1));
                                setLeftTitle();
                                dialog.dismiss();
                                // Picking the final number sets `isLast`, so the next settle at
                                // the end brings up the finish prompt.
                                if (currentPageIndex + 1 == Integer.parseInt(chapterQuestionBean.nums)) {
                                    isLast = true;
                                }
                            }
                        }, new DialogUtil.OnComfirmListening3() {

                            @Override
                            public void confirm(String... items) {

                                // Acts on the button text: "清空重做" asks before clearing, "提交试卷"
                                // counts blanks and asks before submitting, and any other text
                                // closes the screen.
                                if (items[0].equals("清空重做")) {
                                    setChongZuo("温馨提示", "是否清除做题记录重做试题", "继续做题", "确认重做");
                                } else if (items[0].equals("提交试卷")) {
                                    int count = 0;
                                    for (int i = 0; i < lists.size(); i++) {
                                        if (lists.get(i).user_answer.isEmpty()) {
                                            count++;
                                        }
                                    }
                                    String message = "你还有" + count + "道题未作答，会影响您的结果和成绩，是否直接交卷？";
                                    setJiaojuan("提示", message, "返回作答", "直接交卷");
                                } else {
                                    finish();
                                }
                            }
                        }, new DialogUtil.OnComfirmListening3() {

                            @Override
                            public void confirm(String... items) {
                                if (items[0].equals("结束作答")) {
                                    int count = 0;
                                    for (int i = 0; i < lists.size(); i++) {
                                        if (lists.get(i).user_answer.isEmpty()) {
                                            count++;
                                        }
                                    }
                                    String message = "你还有" + count + "道题未作答，会影响您的结果和成绩，是否直接交卷？";
                                    setJiaojuan("提示", message, "返回作答", "直接交卷");
                                }

                            }
                        });
                break;
            case R.id.rtv_shoucang:
                // The presenter sends the bookmark change; `setCollect` flips the local flag and
                // icon once it succeeds.
                mPresenter.setCollect(lists.get(currentPageIndex).id, type + "");
                break;
            case R.id.rtv_jiucuo:
                dialog = DialogUtil.createJiuiCuoDailog(this, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... items) {
                        // Sends the report with the stored `left_id`/`right_id` (-100 when not
                        // stored), the dialog's two texts and the current question id;
                        // `setMistake` closes the dialog on success.
                        mPresenter.setMistake(SPUtil.getInt(CommonAnswerActivity.this, "left_id", -100) + "", SPUtil.getInt(CommonAnswerActivity.this, "right_id", -100) + "", items[0], items[1], lists.get(currentPageIndex).id, type + "");
                    }
                });
                break;
            case R.id.rl_font:
                DialogUtil.createChooseFontSizeDailog(this, "选择字体大小", new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... items) {
                        // Stores the chosen size and rebinds every page.
                        SPUtil.putInt(CommonAnswerActivity.this, "CONSTANT_FONT_SIZE", Integer.parseInt(items[0]));
                        adapter.notifyDataSetChanged();

                    }
                });
                break;

            case R.id.rl_close:
                setBack();
                break;
            default:
                break;
        }
    }

    /**
     * Reveals the current question's analysis by turning its `user_answer_right` from "-1" into
     * "0", the same change review mode applies to every question at load. Any other value is left
     * as is, so a second tap does nothing.
     */
    private void setJiexi() {

        if (chapterQuestionBean.lists.get(currentPageIndex).user_answer_right.equals("-1")) {
            chapterQuestionBean.lists.get(currentPageIndex).user_answer_right = "0";
            adapter.notifyItemChanged(currentPageIndex, 0);
        }
    }

    /**
     * Asks before submitting. On confirm, questions whose `type` is "1" or "3", or whose `type_id`
     * is "1", send their answer string as is. Those matching "2" send it split on commas, so "A,C"
     * becomes ["A","C"] and empty becomes the empty array. Questions matching neither are left
     * out. The time sent is `allTime - aTimes`, or null for `jType` "3".
     */
    private void setJiaojuan(String title, String content, String cancel, String comfirm) {
        dialog = DialogUtil.create2BtnInfoDialog1(this, true, title, content, cancel, comfirm, new DialogUtil.OnComfirmListening() {
            @Override
            public void confirm() {

            }
        }, new DialogUtil.OnComfirmListening() {

            @Override
            public void confirm() {
                juanBeans.clear();
                for (int i = 0; i < lists.size(); i++) {
                    if (lists.get(i).type.equals("1")||lists.get(i).type_id.equals("1") || lists.get(i).type.equals("3")) {
                        JiaoJuanBean juanBean = new JiaoJuanBean(lists.get(i).id, lists.get(i).user_answer);
                        juanBeans.add(juanBean);

                    } else if (lists.get(i).type.equals("2")||lists.get(i).type_id.equals("2")) {
                        JiaoJuanBean juanBean = new JiaoJuanBean(lists.get(i).id, lists.get(i).user_answer.isEmpty() ?
                                strings : lists.get(i).user_answer.split(","));
                        juanBeans.add(juanBean);
                    }
                }
                // Marks the request as a submission so `setExamLearning` opens the result screen.
                ending = "1";
                mPresenter.setExamLearning(ending, new Gson().toJson(juanBeans), chapter_id, jType.equals("3") ?
                        null : (allTime - aTimes) + "", type + "");
            }
        });
    }


    /**
     * Asks before clearing; on confirm the presenter clears the records and `clearDoexam` reloads
     * the set in normal mode.
     */
    private void setChongZuo(String title, String content, String cancel, String comfirm) {
        dialog = DialogUtil.create2BtnInfoDialog1(this, true, title, content, cancel, comfirm, new DialogUtil.OnComfirmListening() {
            @Override
            public void confirm() {

            }
        }, new DialogUtil.OnComfirmListening() {

            @Override
            public void confirm() {
                mPresenter.clearDoexam(chapter_id, type + "");
            }
        });
    }

    /**
     * Loads the type-6 set. `doCount` is taken even from an empty reply, but an empty list returns
     * early and leaves the current `lists` and the empty view in place. `last_id` must be a valid
     * index into the list, since it becomes the current page and is read at once.
     */
    @Override
    public void getThousandQuestion(ChapterQuestionBean questionBean) {
        //千题集训
        doCount = questionBean.doX;
        if (questionBean.lists.isEmpty()) {
            return;
        }
        chapterQuestionBean = questionBean;
        if (isJiexi) {
            for (int i = 0; i < chapterQuestionBean.lists.size(); i++) {
                chapterQuestionBean.lists.get(i).user_answer_right = chapterQuestionBean.lists.get(i).user_answer_right.equals("-1") ? "0" : chapterQuestionBean.lists.get(i).user_answer_right;
            }
        }
        lists = chapterQuestionBean.lists;
        adapter.setNewData(lists);
        rc_answer.scrollToPosition(chapterQuestionBean.last_id);
        currentPageIndex = chapterQuestionBean.last_id;
        setLeftTitle();
        tv_right.setText(chapterQuestionBean.last_id + 1 + "/" + questionBean.nums);
        tv_right1.setText(chapterQuestionBean.last_id + 1 + "/" + questionBean.nums);
        rtv_shoucang.setIconNormal(lists.get(chapterQuestionBean.last_id).is_coll.equals("1") ?
                getResources().getDrawable(R.mipmap.img_ysc) :
                getResources().getDrawable(R.mipmap.img_shoucang1));
        // The bar runs from 0 to the number of questions and starts at the answered count; for
        // example, 20 questions with `doX` 5 shows 5 of 20.
        p_progress.setMax(lists.size());
        p_progress.setProgress(doCount);
        tv_yz_count.setText(doCount + "");
        tv_all_count.setText("/" + lists.size());
    }

    /**
     * This screen saves each answer through setExerciseRecord; the whole-list save of the
     * contract is not used here.
     */
    @Override
    public void saveExerciseRecord(BaseResponse baseResponse) {
    }

    @Override
    public void saveQuestionAsk(BaseResponse baseResponse) {
        // Toast shown on this view callback.
        ToastUtil.showShort(this, "提交成功");
    }

    /**
     * Flips the current question's bookmark flag after the server accepts the change, then shows a
     * matching toast and icon.
     */
    @Override
    public void setCollect(BaseResponse baseResponse) {
        //收藏
        lists.get(currentPageIndex).is_coll = lists.get(currentPageIndex).is_coll.equals("1") ? "0" : "1";
        ToastUtil.showShort(this, lists.get(currentPageIndex).is_coll.equals("1") ? "收藏成功" : "取消收藏成功");
        rtv_shoucang.setIconNormal(lists.get(currentPageIndex).is_coll.equals("1") ?
                getResources().getDrawable(R.mipmap.img_ysc) :
                getResources().getDrawable(R.mipmap.img_shoucang1));
    }

    /**
     * After an answer is saved, redraws the current page and raises the answered count by one; for
     * example, `doX` 5 becomes 6 after the first save.
     */
    @Override
    public void setExerciseRecord(BaseResponse baseResponse) {
        //刷题记录
        adapter.notifyItemChanged(currentPageIndex, 0);
        p_progress.setProgress(++doCount);
        tv_yz_count.setText(doCount + "");
    }

    /**
     * Loads a paper for types 1 and 3. Besides the shared setup, it sets the title and the timing
     * fields, starts the countdown for `jType` "4", and marks `isLast` when the paper resumes on
     * its final question.
     */
    @Override
    public void getPapersQuestion(ChapterQuestionBean chapterQuestionBean) {
        doCount = chapterQuestionBean.doX;
        if (chapterQuestionBean.lists.isEmpty()) {
            return;
        }
        this.chapterQuestionBean = chapterQuestionBean;
        if (isJiexi) {
            for (int i = 0; i < this.chapterQuestionBean.lists.size(); i++) {
                this.chapterQuestionBean.lists.get(i).user_answer_right = this.chapterQuestionBean.lists.get(i).user_answer_right.equals("-1") ? "0" : this.chapterQuestionBean.lists.get(i).user_answer_right;
            }
        }
        lists = this.chapterQuestionBean.lists;
        adapter.setNewData(lists);
        rc_answer.scrollToPosition(this.chapterQuestionBean.last_id);
        currentPageIndex = this.chapterQuestionBean.last_id;
        tv_right.setText(this.chapterQuestionBean.last_id + 1 + "/" + chapterQuestionBean.nums);
        tv_right1.setText(this.chapterQuestionBean.last_id + 1 + "/" + chapterQuestionBean.nums);
        rtv_title.setText(this.chapterQuestionBean.title);
        // `etime` seeds both the remaining time and the countdown. `stime` is scaled by 60 so that
        // `allTime - aTimes` gives elapsed seconds: for example, `stime` 90 with 1800 seconds left
        // sends 5400 - 1800 = 3600.
        aTimes = this.chapterQuestionBean.etime;
        allTime = this.chapterQuestionBean.stime * 60L;
        if ((type == 1 || type == 3) && jType.equals("4")) {
            startCountDown1(tv_center, this.chapterQuestionBean.etime);
        }
        if (this.chapterQuestionBean.last_id + 1 == Integer.parseInt(chapterQuestionBean.nums)) {
            isLast = true;
        }
        setLeftTitle();
        rtv_shoucang.setIconNormal(lists.get(this.chapterQuestionBean.last_id).is_coll.equals("1") ?
                getResources().getDrawable(R.mipmap.img_ysc) :
                getResources().getDrawable(R.mipmap.img_shoucang1));
        p_progress.setMax(lists.size());
        p_progress.setProgress(doCount);
        tv_yz_count.setText(doCount + "");
        tv_all_count.setText("/" + lists.size());
    }

    /**
     * Remaining and total exam seconds; only the paper load and the countdown set them, so other
     * types send 0 - 0 if they reach a save.
     */
    private long aTimes;
    private long allTime;

    /**
     * With `ending` "2" the save only closes the screen. With "1" the reply data, as text, is
     * passed as the "id" to the result screen along with the type, and this screen closes.
     */
    @Override
    public void setExamLearning(BaseResponse baseResponse) {
        if (ending.equals("2")) {
            finish();
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            bundle.putString("id", baseResponse.getData().toString());
            startAct(this, TestResultActivity.class, bundle);
            finish();
        }
    }

    /**
     * Leaves review mode and reloads, so questions come back with their own `user_answer_right`
     * values.
     */
    @Override
    public void clearDoexam(BaseResponse baseResponse) {
        isJiexi = false;
        initData();
    }


    /**
     * Loads the type-4 set the same way as the other loads. The bookmark icon is set here only for
     * paper types, so for type 4 it is first set by the scroll listener once a page change is
     * handled.
     */
    @Override
    public void getPracticeQuestion(ChapterQuestionBean questionBeans) {
        doCount = questionBeans.doX;
        if (questionBeans.lists.isEmpty()) {
            return;
        }
        chapterQuestionBean = questionBeans;
        if (isJiexi) {
            for (int i = 0; i < chapterQuestionBean.lists.size(); i++) {
                chapterQuestionBean.lists.get(i).user_answer_right = chapterQuestionBean.lists.get(i).user_answer_right.equals("-1") ? "0" : chapterQuestionBean.lists.get(i).user_answer_right;
            }
        }
        lists = chapterQuestionBean.lists;
        adapter.setNewData(lists);
        rc_answer.scrollToPosition(chapterQuestionBean.last_id);
        currentPageIndex = chapterQuestionBean.last_id;
        tv_right.setText(chapterQuestionBean.last_id + 1 + "/" + questionBeans.nums);
        tv_right1.setText(chapterQuestionBean.last_id + 1 + "/" + questionBeans.nums);
        setLeftTitle();
        if (type == 1 || type == 3) {
            rtv_shoucang.setIconNormal(lists.get(chapterQuestionBean.last_id).is_coll.equals("1") ?
                    getResources().getDrawable(R.mipmap.img_ysc) :
                    getResources().getDrawable(R.mipmap.img_shoucang1));
        }
        p_progress.setMax(lists.size());
        p_progress.setProgress(doCount);
        tv_yz_count.setText(doCount + "");
        tv_all_count.setText("/" + lists.size());
    }


    @Override
    public void setMistake(BaseResponse baseResponse) {
        ToastUtil.showShort(CommonAnswerActivity.this, "提交成功");
        // Closes the report dialog stored in `dialog`.
        dialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it cannot raise its end-of-exam dialog after the screen is gone,
        // and stops any speech playback.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        SpeechUtils.getInstance().stopMedia();
    }

    /**
     * Ticks once a second starting at once. `intervalRange(0, time, …)` emits 0 to time-1, so
     * `aTimes` shows time down to 1. For example, time 3 shows 3, 2, 1 and then completes. With
     * time 0 nothing is emitted and the end dialog appears at once. The end dialog cannot be
     * dismissed and offers only submission, built as in `setJiaojuan`.
     */
    public void startCountDown1(TextView tv_Content, long time) {
        this.countdownDisposable = Flowable.intervalRange(0, time, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {

                        aTimes = time - aLong;
                        tv_Content.setText("倒计时 " + TimeUtil.secondToTime(aTimes, 1));
                    }
                })
                .doOnComplete(new Action() {

                    @Override
                    public void run() throws Exception {
                        dialog = DialogUtil.create2BtnInfoDialog1(CommonAnswerActivity.this, false, "提示", "考试已结束,请交卷", "", "直接交卷", new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {

                            }
                        }, new DialogUtil.OnComfirmListening() {

                            @Override
                            public void confirm() {
                                juanBeans.clear();
                                for (int i = 0; i < lists.size(); i++) {
                                    if (lists.get(i).type.equals("1")||lists.get(i).type_id.equals("1") || lists.get(i).type.equals("3")) {
                                        JiaoJuanBean juanBean = new JiaoJuanBean(lists.get(i).id, lists.get(i).user_answer);
                                        juanBeans.add(juanBean);

                                    } else if (lists.get(i).type.equals("2")||lists.get(i).type_id.equals("2")) {
                                        JiaoJuanBean juanBean = new JiaoJuanBean(lists.get(i).id, lists.get(i)
                                                .user_answer.isEmpty() ?
                                                strings : lists.get(i).user_answer.split(","));
                                        juanBeans.add(juanBean);
                                    }
                                }
                                ending = "1";
                                mPresenter.setExamLearning(ending, new Gson().toJson(juanBeans), chapter_id,
                                        jType.equals("3") ? null : (allTime - aTimes) + "", type + "");
                            }
                        });

                    }
                }).subscribe();
    }


    @Override
    public void onBackPressed() {
        // A fullscreen video takes the back press first; otherwise normal back handling runs.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases any playing video when the screen leaves the foreground.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Consuming the back key here routes it to setBack, unless a fullscreen video takes it.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            if (JCVideoPlayer.backPress()) {
                return true;
            }
            setBack();
            return true;
        }

        // Keys other than back keep the default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Practice, type-6 and `jType` "3" papers close at once. Timed papers ask first, and the one
     * listener passed saves the answers with `ending` "2", so the reply just closes the screen.
     * Paper modes with any other `jType` do nothing here.
     */
    private void setBack() {
        if (type == 4 || type == 6 ||((type == 1||type==3) && jType.equals("3"))) {
            finish();
        } else if ((type == 1||type==3) && jType.equals("4")) {
            String content = "您确定要结束答题？";
            dialog = DialogUtil.create2BtnInfoDialog(this, true, "提示", content, "下次继续", "继续作答", new
                    DialogUtil.OnComfirmListening() {

                        @Override
                        public void confirm() {
                            juanBeans.clear();
                            for (int i = 0; i < lists.size(); i++) {
                                if (lists.get(i).type.equals("1")||lists.get(i).type_id.equals("1") || lists.get(i).type.equals("3")) {
                                    JiaoJuanBean juanBean = new JiaoJuanBean(lists.get(i).id, lists.get(i).user_answer);
                                    juanBeans.add(juanBean);

                                } else if (lists.get(i).type.equals("2")||lists.get(i).type_id.equals("2")) {
                                    JiaoJuanBean juanBean = new JiaoJuanBean(lists.get(i).id, lists.get(i).user_answer
                                            .isEmpty() ? strings : lists.get(i).user_answer.split(","));
                                    juanBeans.add(juanBean);
                                }
                            }
                            ending = "2";
                            mPresenter.setExamLearning(ending, new Gson().toJson(juanBeans), chapter_id, (allTime -
                                    aTimes) + "", type + "");
                        }
                    });
        }
    }

    /**
     * Moves the floating ask button with the finger. A touch that never reaches 2 pixels of
     * movement counts as a tap and opens the ask dialog on release. A drag ends by bouncing the
     * button to the right screen edge.
     */
    private class DragTouchListener implements View.OnTouchListener {


        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isDrug = false;
                    startX = event.getRawX();
                    startY = event.getRawY();
                    tranX = v.getTranslationX();
                    tranY = v.getTranslationY();
                    break;
                case MotionEvent.ACTION_MOVE:

                    curX = event.getRawX();
                    curY = event.getRawY();
                    float disX = curX - startX;
                    float disY = curY - startY;
                    if (!isDrug) {
                        // The distance is measured from the down point. For example, a move of
                        // (1,1) is about 1.41 px and still a tap, while (3,0) makes it a drag
                        // until the next down.
                        if (Math.sqrt(disX * disX + disY * disY) < 2) {
                            isDrug = false;
                        } else {
                            isDrug = true;
                        }
                    }
                    v.setTranslationX(tranX + curX - startX);
                    v.setTranslationY(tranY + curY - startY);
                    // A cancel copy of the move is sent to the view so its own press handling
                    // drops the gesture, and returning true keeps the move from going further.
                    MotionEvent cancelEvent = MotionEvent.obtain(event);
                    cancelEvent.setAction(MotionEvent.ACTION_CANCEL | (event.getActionIndex() << 8));
                    v.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                    return true;//加入return true，结束move事件传递
                case MotionEvent.ACTION_UP:
                    if (isDrug) {
                        //屏幕宽度，用于贴靠右边缘
                        float screen = Objects.requireNonNull(CommonAnswerActivity.this).getWindowManager()
                                .getDefaultDisplay().getWidth();
                        // Only x is animated, to screen width minus button width, so the button
                        // rests against the right edge at whatever height it was dropped.
                        img_tiwen.animate()
                                .setInterpolator(new BounceInterpolator())  //动画插入器
                                .setDuration(500)   //动画时长
                                .x(screen - img_tiwen.getWidth())    //移动后的位置
                                .start();
                    } else {
                        setDayi();//触发点击事件
                    }

                    return false;
            }
            // Other actions go to the view's own handler.
            return v.onTouchEvent(event);
        }
    }

    /**
     * Applies the stored colour mode: "1" is the dark palette and "2" the light one. Any other
     * value keeps the previous colours. The method then shows whichever guide overlays are not yet
     * marked as seen.
     */
    public void setColor() {
        switch (SPUtil.getString(this, "app_mode", "2")) {
            case "1":
                img_change.setImageResource(R.mipmap.img_dengguang);
                color = getResources().getColor(R.color.white);
                setStatusBarColor(R.color.color_262a33, false);
                li_bottom.setBackgroundColor(getResources().getColor(R.color.color_262a33));
                rl_header.setBackgroundColor(getResources().getColor(R.color.color_262a33));
                iv_close.setImageResource(R.mipmap.iv_back_white);
                backColor = getResources().getColor(R.color.color_2f333e);
                rl_djs.setBackgroundColor(backColor);
                break;
            case "2":
                img_change.setImageResource(R.mipmap.img_dengguang);
                color = getResources().getColor(R.color.black);
                setStatusBarColor(R.color.white, true);
                rl_header.setBackgroundColor(getResources().getColor(R.color.white));
                li_bottom.setBackgroundColor(getResources().getColor(R.color.white));
                iv_close.setImageResource(R.mipmap.arrow_back_b);
                backColor = getResources().getColor(R.color.white);
                rl_djs.setBackgroundColor(backColor);
                break;
            default:
                break;
        }
        rtv_title.setTextColor(color);
        tv_center.setTextColor(color);
        tv_right1.setTextColor(color);
        tv_right.setTextColor(color);
        rtv_jiucuo.setTextColorNormal(color);
        rtv_dtk.setTextColorNormal(color);
        rtv_jiexi_jiaojuan.setTextColorNormal(color);
        rtv_shoucang.setTextColorNormal(color);
        rl_back.setBackgroundColor(backColor);
        rc_answer.setBackgroundColor(backColor);
        adapter.notifyDataSetChanged();
        // While the fourth guide is unseen, its first layer follows the bookmark button's
        // visibility and its second layer takes the opposite, so screens without the bookmark
        // start at step two.
        if (!SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", false)) {
            li_tuceng1.setVisibility(rtv_shoucang.getVisibility());
            li_tuceng2.setVisibility(rtv_shoucang.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
        // The dim status bar colour replaces the one set above while either guide is still
        // showing.
        if (!SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_THREE", false) || !SPUtil.getBoolean(this,
                "APP_IS_LOOK_YINDAO_FOUR", false))
            setStatusBarColor(R.color.color_A6000000, false);
        rl_tuceng.setVisibility(SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_THREE", false) ? View.GONE :
                View.VISIBLE);
        rl_tuceng2.setVisibility(SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", false) ? View.GONE : View
                .VISIBLE);
    }

    /**
     * Opens the image picker with camera capture, using request code 0; the chosen path comes back
     * in `onActivityResult`.
     */
    private void choosePic() {
        Matisse.from(CommonAnswerActivity.this)
                .choose(MimeType.ofImage())// 选择 mime 的类型
                .capture(true)  // 是否提供拍照功能，兼容7.0系统需要下面的配置
                .captureStrategy(new CaptureStrategy(true, "com.renvenia.yitiku.fileprovider"))// 存储到哪里
                .showSingleMediaType(true)//单一MimeType时，去除类型选择栏
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 横屏或竖屏
                .thumbnailScale(0.85f)// 显示View的缩放比
                .theme(R.style.Matisse_Zhihu)// 主题  暗色主题 R.style.Matisse_Dracula  白色主题
                // R.style.Matisse_Zhihu
                .imageEngine(new GlideEngine())// 加载方式
                .forResult(0);   // 请求码
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any successful result is treated as a picked image.
        // Its path goes into slot `current`, and the compressed file is uploaded; Luban leaves
        // files under 100 KB uncompressed.
        if (resultCode == RESULT_OK) {
            mPics.add(current, new PicBean(Matisse.obtainPathResult(data).get(0)));
            //压缩图片
            Luban.with(this).load(Matisse.obtainPathResult(data).get(0)).ignoreBy(100).setTargetDir(Tools
                    .getPath()).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(File file) {
                    //压缩成功后上传
                    mPresenter.setOssUpload(file);
                }

                @Override
                public void onError(Throwable e) {
                }
            }).launch();
        }
    }

    @Override
    public void setOssUpload(BaseResponse baseResponse) {
        // The upload reply's message is stored as the URL of the picture in slot `current`, and
        // the grid is redrawn.
        mPics.get(current).url = baseResponse.getMessage();
        choosePicAdapter.notifyDataSetChanged();
    }

    @Override
    public void setAddErrors(BaseResponse baseResponse) {
        ToastUtil.showShort(this, "加入错题库成功!");
    }

    @Override
    public void setSquare(BaseResponse baseResponse) {
        ToastUtil.showShort(this, "发布成功");
    }

    /**
     * Opens the ask dialog with three callbacks: add a picture at slot i after camera and storage
     * permission, remove slot i, and publish the typed text with the pictures for the current
     * question. Adding is refused once the list already holds more than two entries.
     */
    private void setDayi() {
        DialogUtil.createFbDailog(this, mPics, choosePicAdapter, new DialogUtil.OnComfirmListening2() {
            @Override
            public void confirm(int i) {
                current = i;
                if (mPics.size() > 2) {
                    ToastUtil.showShort(CommonAnswerActivity.this, "最多只能上传2张图片");
                    return;
                }
                XXPermissions.with(CommonAnswerActivity.this)
                        .permission(Permission.CAMERA)
                        .permission(Permission.Group.STORAGE)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // Anything short of every requested permission only says so; the screen stays open.
                                if (!all) {
                                    ToastUtil.showShort(CommonAnswerActivity.this, "未获得相机或存储权限");
                                    return;
                                }
                                choosePic();
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                ToastUtil.showShort(CommonAnswerActivity.this, "未获得相机或存储权限");
                            }
                        });
            }
        }, new DialogUtil.OnComfirmListening2() {
            @Override
            public void confirm(int i) {
                current = i;
                mPics.remove(current);
                choosePicAdapter.notifyDataSetChanged();
            }
        }, new DialogUtil.OnComfirmListening3() {
            @Override
            public void confirm(String... items) {
                mPresenter.setSquare(type + "", SPUtil.getInt(CommonAnswerActivity.this, "left_id", -100) + "", SPUtil.getInt(CommonAnswerActivity.this, "right_id", -100) + "", lists.get(currentPageIndex).id, "", mPics, items[0]);
            }
        });

    }

    /**
     * Labels the current question by its `type` code: "0" to "3" map to the four named kinds, and
     * any other code gets "不定项选择".
     */
    private void setLeftTitle() {
        if (lists.get(currentPageIndex).type.equals("0")) {
            tv_left.setText("判断题");
        } else {
            tv_left.setText(lists.get(currentPageIndex).type.equals("1") ? "单选题" :
                    lists.get(currentPageIndex).type.equals("2") ? "多选题" :
                            lists.get(currentPageIndex).type.equals("3") ? "材料分析题" : "不定项选择");
        }
    }

    @Override
    public void aipPaperCover(BaseResponse baseResponse) {
        // Caches the fetched URL on the question at `currentPageIndex`, in the field that
        // `duTiType` selects, then plays it. `isRequest` is reset so audio taps work again.
        if (duTiType == 1) {
            lists.get(currentPageIndex).audio = baseResponse.getData().toString();
            duMaterial(baseResponse.getData().toString());
        } else {
            lists.get(currentPageIndex).material_audio = baseResponse.getData().toString();
            duMaterialAudio(baseResponse.getData().toString());
        }

        isRequest = true;

    }

    /**
     * Plays the stem audio. The material player is paused first if its icon is known. On a fresh
     * start the icon shows "playing" until completion. Otherwise the tap toggles pause/resume and
     * the icon follows `isPlaying`. So the first tap starts, the second pauses and the third
     * resumes, until a page change resets `isPlayURL`.
     */
    private void duMaterial(String url) {
        if (iv_bofang_no != null) {
            SpeechUtils.getInstance().pauseMedia1();
            ImageLoadUtil.loadImg(CommonAnswerActivity.this, R.mipmap.img_laba, iv_bofang_no, R.mipmap.img_laba);
        }
        if (isPlayURL) {
            ImageLoadUtil.loadImg(CommonAnswerActivity.this, R.mipmap.img_laba1, iv_bofang, R.mipmap.img_laba);
            SpeechUtils.getInstance().startMedia(url, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    ImageLoadUtil.loadImg(CommonAnswerActivity.this, R.mipmap.img_laba, iv_bofang, R.mipmap.img_laba);
                }
            });
        } else {
            SpeechUtils.getInstance().pauseOrResumeMedia();
            ImageLoadUtil.loadImg(CommonAnswerActivity.this, SpeechUtils.getInstance().getMediaPlayer().isPlaying() ? R.mipmap.img_laba1 : R.mipmap.img_laba, iv_bofang, R.mipmap.img_laba);

        }
        isPlayURL = false;
    }

    /**
     * Mirror of `duMaterial` for the material audio, on the second player: it pauses the stem
     * player when its icon is known, then starts or toggles playback according to `isPlayURL1`.
     */
    private void duMaterialAudio(String url) {
        if (iv_bofang != null) {
            SpeechUtils.getInstance().pauseMedia();
            ImageLoadUtil.loadImg(CommonAnswerActivity.this, R.mipmap.img_laba, iv_bofang, R.mipmap.img_laba);
        }
        if (isPlayURL1) {
            ImageLoadUtil.loadImg(CommonAnswerActivity.this, R.mipmap.img_laba1, iv_bofang_no, R.mipmap.img_laba);
            SpeechUtils.getInstance().startMedia1(url, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    ImageLoadUtil.loadImg(CommonAnswerActivity.this, R.mipmap.img_laba, iv_bofang_no, R.mipmap.img_laba);
                }
            });
        } else {
            SpeechUtils.getInstance().pauseOrResumeMedia1();
            ImageLoadUtil.loadImg(CommonAnswerActivity.this, SpeechUtils.getInstance().getMediaPlayer1()
                    .isPlaying() ? R.mipmap.img_laba1 : R.mipmap.img_laba, iv_bofang_no, R.mipmap.img_laba);

        }
        isPlayURL1 = false;
    }

}
