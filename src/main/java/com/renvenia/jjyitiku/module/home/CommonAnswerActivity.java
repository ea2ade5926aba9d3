/*
 * Runs a horizontally paged answering screen that shows one question per page, snapped into place
 * by PagerSnapHelper. The "type" extra picks the question source (1 and 3, 4, or 6). For types 1
 * and 3, "jType" picks the mode: "3" is practice, where each question's analysis can be opened,
 * and "4" is a timed paper with a countdown and submission. Requests go through mPresenter, and
 * the View callbacks with matching names (getPapersQuestion, setCollect, setExamLearning and
 * others) swap in the question list, restore the saved page, or react to the result. A scroll
 * listener keeps currentPageIndex, the page counter, the collection icon and the type label in
 * step with the visible page, and stops the audio and video left on the previous page. Read-aloud
 * audio, day/night colours, first-run guide overlays and a draggable button that posts a question
 * with up to two uploaded pictures share the same list and page index.
 */
package com.renvenia.jjyitiku.module.home;

import android.app.Activity;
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
import com.renvenia.jjyitiku.bean.ChapterQuestionBean;
import com.renvenia.jjyitiku.bean.ItemBean;
import com.renvenia.jjyitiku.bean.JiaoJuanBean;
import com.renvenia.jjyitiku.bean.PicBean;
import com.renvenia.jjyitiku.bean.QuestionChildBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.dayi.adapter.ChoosePicAdapter;
import com.renvenia.jjyitiku.module.home.adapter.CommonAnswerAdapter;
import com.renvenia.jjyitiku.module.home.contract.CommonAnswerContract;
import com.renvenia.jjyitiku.module.home.presenter.CommonAnswerPresenter;
import com.renvenia.jjyitiku.permission.PermissionInterceptor;
import com.renvenia.jjyitiku.util.DialogUtil;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.jjyitiku.util.SpeechUtils;
import com.renvenia.jjyitiku.util.TimeUtil;
import com.renvenia.jjyitiku.util.Tools;
import com.renvenia.jjyitiku.widget.RTextView;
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

/**
 * Activity is both the presenter's View and the owner of all page state; every handler reads lists
 * and currentPageIndex, so those two must change together whenever the question list or the
 * visible page changes.
 */
public class CommonAnswerActivity extends BaseActivity<CommonAnswerPresenter> implements CommonAnswerContract.View {
    @BindView(R.id.rl_course_progress_child_layout)
    RelativeLayout rl_tuceng;
    @BindView(R.id.rl_course_progress_child_layout0)
    RelativeLayout rl_tuceng2;
    @BindView(R.id.rq_list)
    RTextView rtv_jiucuo;
    @BindView(R.id.tv_spjx_desc)
    TextView tv_yz_count;
    @BindView(R.id.ms_rtv_count)
    ProgressBar p_progress;
    @BindView(R.id.tv_ds_count)
    TextView tv_left;
    @BindView(R.id.textStart)
    TextView tv_all_count;
    @BindView(R.id.item_tv_title)
    ImageView iv_close;
    @BindView(R.id.pe_rl_name)
    RecyclerView rc_answer;
    @BindView(R.id.li_center)
    LinearLayout li_progress;
    @BindView(R.id.iv_research)
    LinearLayout li_bottom;
    @BindView(R.id.tv_message)
    TextView tv_right;
    @BindView(R.id.tv_message_loign)
    TextView tv_right1;
    @BindView(R.id.rl_tuceng_two)
    RTextView rtv_dtk;
    @BindView(com.zhihu.matisse.R.id.root)
    RTextView rtv_jiexi_jiaojuan;
    @BindView(R.id.rtv_gw)
    RTextView rtv_shoucang;
    @BindView(R.id.rtv_jzl)
    TextView rtv_title;
    @BindView(R.id.ig_title)
    ImageView img_change;
    @BindView(R.id.rc_video)
    RelativeLayout rl_header;
    @BindView(R.id.rl_4)
    RelativeLayout rl_right;
    @BindView(R.id.img_close)
    ImageView img_tiwen;
    @BindView(R.id.rc_right)
    RelativeLayout rl_djs;
    @BindView(R.id.rc_sign)
    RelativeLayout rl_font;
    @BindView(R.id.rc_order)
    RelativeLayout rl_close;
    @BindView(R.id.rc_lnzk)
    RelativeLayout rl_back;
    @BindView(R.id.li_jiexi1)
    LinearLayout li_tuceng1;
    @BindView(R.id.li_jiexi2)
    LinearLayout li_tuceng2;
    @BindView(com.common.base.R.id.titleDividerNoCustom)
    RTextView tv_center;
    /**
     * Snaps the horizontal list to whole pages; the scroll listener also asks it for the page in
     * view when a scroll starts and stops.
     */
    PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
    /**
     * Starts as an empty list handed to the adapter in initView, then is replaced by
     * chapterQuestionBean.lists in each load callback, so after a load it is the same list object
     * the bean holds.
     */
    public List<QuestionChildBean> lists = new ArrayList<>();//题目列表
    private int color = 0;//字体颜色
    private int backColor = 0;//背景颜色
    private CommonAnswerAdapter adapter;
    private ChapterQuestionBean chapterQuestionBean;
    /**
     * Index of the page treated as current; set by the load callbacks from last_id, by the
     * previous/next buttons before they scroll, by the answer-sheet jump, and by the scroll
     * listener once a scroll settles.
     */
    private int currentPageIndex;
    private String chapter_id;//id
    private int type = 0;//题目类型
    /**
     * Rebuilt from scratch on every submit or save, then serialized with Gson as the answer
     * payload.
     */
    private List<JiaoJuanBean> juanBeans = new ArrayList<>();//交卷
    /**
     * Empty array sent as the answer of a multiple-choice question with no answer, so the payload
     * carries an empty array rather than a split of an empty string.
     */
    private String[] strings = new String[0];
    private Dialog dialog;
    /**
     * Seconds left on the paper countdown, rewritten on each tick; the submit paths send allTime -
     * aTimes as elapsed time.
     */
    private long aTimes;//剩余时长
    /**
     * Total paper time in seconds, taken from stime in minutes times 60; for example stime 90
     * gives 5400.
     */
    private long allTime;//总时长
    private String times = "";
    /**
     * "1" marks a real submission and "2" a save-and-exit; setExamLearning reads it to choose
     * between opening the result screen and just closing.
     */
    private String ending = "2";
    private String jType = "";
    /**
     * When true, the load callbacks turn every unanswered question ("-1") into "0" so its analysis
     * shows, and the answer sheet offers "返回"/"继续查看" in place of redo or submit.
     */
    private boolean isJiexi = false;
    private boolean isVip = true;
    private String pid = "0";//pid
    private String title1 = "";
    private String title2 = "";
    private List<PicBean> mPics = new ArrayList<>();
    private ChoosePicAdapter choosePicAdapter = new ChoosePicAdapter();
    /**
     * Index into mPics that the picture dialog last touched; onActivityResult inserts at it and
     * setOssUpload writes the uploaded url back to it.
     */
    private int current;
    /**
     * Becomes true after a settled scroll that ends on the final page, or when a load or
     * answer-sheet jump lands there; the next settle at the end then offers to finish or submit.
     */
    private boolean isLast = false;//是否是最后一题
    /**
     * 1 when the last audio request was for the question text, 2 for the material; aipPaperCover
     * uses it to decide which field gets the fetched audio and which player starts.
     */
    private int duTiType = 1;//1题目 2材料
    /**
     * Set to false only while a question-audio request is in flight, so further question or
     * material audio taps are ignored until aipPaperCover sets it back.
     */
    private boolean isRequest = true;
    /**
     * Play icons of the question and material audio on the page last tapped, used to show the
     * playing or stopped image and to reset one when the other starts.
     */
    ImageView iv_bofang;
    ImageView iv_bofang_no;
    /**
     * Countdown subscription from startCountDown1; disposed in onDestroy.
     */
    public Disposable countdownDisposable;//倒计时观察
    /**
     * True means the next tap on that audio starts a new playback; false means the tap toggles
     * pause/resume. The scroll listener sets both back to true on every page change.
     */
    private boolean isPlayURL = true;
    private boolean isPlayURL1 = true;
    /**
     * Count of answered questions shown on the progress bar; seeded from the server's doX and
     * raised by one per recorded answer.
     */
    private int doCount = 0;//已做题数

    /**
     * Reads the launch extras before the views exist; the intent must carry extras and a non-null
     * "jType", since initView calls jType.equals without a null check.
     */
    @Override
    public void initPresenter() {
        type = getIntent().getExtras().getInt("type");
        chapter_id = getIntent().getExtras().getString("chapter_id");//id
        pid = getIntent().getExtras().getString("pid");//id
        jType = getIntent().getExtras().getString("jType");
        isJiexi = getIntent().getExtras().getBoolean("isJiexi");
        isVip = getIntent().getExtras().getBoolean("isVip");
        // Registers this activity as the presenter's View so the callbacks below receive its
        // results.
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_answer_layout;
    }

    /**
     * Sets visibility and labels per type and mode, then wires the adapter, the pager and the
     * three listeners that drive the rest of the screen.
     */
    @Override
    public void initView() {
        // The progress bar row appears only in practice mode ("3"); the counter on the right is
        // hidden there, but the type 1/3 branch below sets it again.
        li_progress.setVisibility(jType.equals("3") ? View.VISIBLE : View.GONE);
        tv_right.setVisibility(jType.equals("3") ? View.GONE : View.VISIBLE);
        img_tiwen.setOnTouchListener(new DragTouchListener());
        img_change.setVisibility(View.VISIBLE);
        rl_font.setVisibility(View.VISIBLE);
        rl_right.setVisibility(View.VISIBLE);
        // Types 1 and 3 share one toolbar: in practice the action button reads "解析" and opens
        // analysis; in paper mode it reads "交卷" and submits, and the correction button is hidden.
        if (type == 1 || type == 3) {//智能组卷;历年真题
            rtv_jiexi_jiaojuan.setText(jType.equals("3") ? "解析" : "交卷");
            rtv_shoucang.setVisibility(jType.equals("3") ? View.VISIBLE : View.GONE);//真题练习的时候
            tv_right.setVisibility(jType.equals("3") ? View.VISIBLE : View.GONE);//真题练习的时候
            tv_right1.setVisibility(jType.equals("3") ? View.GONE : View.VISIBLE);
            tv_center.setVisibility(jType.equals("3") ? View.GONE : View.VISIBLE);
            // In review mode (isJiexi) the analysis/submit button is hidden entirely.
            rtv_jiexi_jiaojuan.setVisibility(isJiexi ? View.GONE : View.VISIBLE);
            if (jType.equals("3")) {
                rtv_jiexi_jiaojuan.setIconNormal(getResources().getDrawable(R.mipmap.img_hyzx));
            } else {
                rtv_jiexi_jiaojuan.setIconNormal(getResources().getDrawable(R.mipmap.img_shouye_one));
                rtv_jiucuo.setVisibility(View.GONE);
            }
        } else if (type == 4) {//真题解密
            rtv_title.setText("真题解密");
            tv_center.setVisibility(View.GONE);
        } else if (type == 6) {//千题集训
            rtv_title.setText("千题集训");
            tv_center.setVisibility(View.GONE);
            rtv_jiexi_jiaojuan.setText("解析");
            rtv_jiexi_jiaojuan.setIconNormal(getResources().getDrawable(R.mipmap.img_hyzx));
        }
        rl_close.setVisibility(View.VISIBLE);
        setHeaderVisibility(false);
        // Inflated view shown by the adapter while lists is empty, for example when a load
        // callback returns early on an empty list.
        View view = View.inflate(this, R.layout.activity_download_video_layout, null);
        RTextView textView = view.findViewById(R.id.rl_view);
        textView.setText("暂无试题~");
        // The adapter gets isVip and jType at construction, so a change of either needs a new
        // adapter.
        adapter = new CommonAnswerAdapter(lists, isVip, jType);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rc_answer.setLayoutManager(linearLayoutManager);
        adapter.bindToRecyclerView(rc_answer);
        // Attaching the snap helper after bindToRecyclerView makes each fling stop on exactly one
        // question.
        pagerSnapHelper.attachToRecyclerView(rc_answer);
        adapter.setEmptyView(view);
        // Called when the user answers on a page: types 4 and 6 and practice mode record the
        // answer right away; paper mode only redraws the page, and answers leave only through the
        // submit payload.
        adapter.setOnClickChildListener(new CommonAnswerAdapter.OnClickChildListener() {
            @Override
            public void onListener(String... times) {
                if (type == 4) {//真题解密
                    mPresenter.setExerciseRecord(chapterQuestionBean, currentPageIndex, "0", type + "");
                } else if (type == 6) {//千题集训
                    mPresenter.setExerciseRecord(chapterQuestionBean, currentPageIndex, "0", type + "");
                } else if (type == 1 || type == 3) {//智能组卷//历届真题
                    if (jType.equals("3")) {
                        mPresenter.setExerciseRecord(chapterQuestionBean, currentPageIndex, "0", type + "");
                    } else {
                        // The payload 0 asks for a partial rebind of the page instead of a full
                        // one.
                        adapter.notifyItemChanged(currentPageIndex, 0);
                    }
                }
            }
        });
        // Handles buttons inside a page: question audio, material audio, add to the wrong-answer
        // book, and opening the page's answer statistics by question_id.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.circle_refresh://题目
                        // Cached audio is played at once; without it the url is requested first.
                        // Only the question branch sets isRequest to false, so a material request
                        // does not block other taps.
                        if (isRequest) {
                            duTiType = 1;
                            iv_bofang = ((ImageView) adapter.getViewByPosition(position, R.id.item_tv_delete));
                            if (TextUtils.isEmpty(lists.get(position).audio)) {
                                isRequest = false;
                                mPresenter.aipPaperCover(lists.get(position).id, "");
                            } else {
                                duMaterial(lists.get(position).audio);
                            }
                        }
                        break;
                    case R.id.cl://材料
                        if (isRequest) {
                            duTiType = 2;
                            iv_bofang_no = ((ImageView) adapter.getViewByPosition(position, R.id.item_tv_desc));
                            if (TextUtils.isEmpty(lists.get(position).material_audio)) {
                                // Material audio is fetched by the question's par_id rather than
                                // its own id, and the second argument slot is used.
                                mPresenter.aipPaperCover("", lists.get(position).par_id);
                            } else {
                                duMaterialAudio(lists.get(position).material_audio);
                            }
                        }
                        break;
                    case R.id.teacher_tv_bz:
                        // Sends the question's current user_answer with its id.
                        mPresenter.setAddErrors(lists.get(position).id, lists.get(position).user_answer);
                        break;
                    case R.id.tv_exam_count:
                        Bundle bundle = new Bundle();
                        bundle.putString("question_id", lists.get(position).id);
                        startAct(CommonAnswerActivity.this, TotalAnswerActivity.class, bundle);
                        break;
                }
            }
        });
        // Tracks the page left when a scroll begins and the page reached when it settles, then
        // refreshes everything tied to the current page.
        rc_answer.setOnScrollListener(new RecyclerView.OnScrollListener() {

            // Last page handled by a settle, starting at -1 so the first settle always runs the
            // refresh; later settles on the same page skip it.
            private int currentPage = -1;//当前索引
            private int lastVisibleItemPosition;
            private int old_current = 0;
            private boolean moving = false;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Kept from the last onScrolled call and used at rest to tell whether the final
                // item is in view.
                lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (lists.isEmpty()) {
                    return;
                }
                // The page left is taken as the scroll starts: the previous/next buttons move
                // currentPageIndex before scrolling.
                if (newState != RecyclerView.SCROLL_STATE_IDLE && !moving) {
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
                    // The snapped child's adapter position becomes the new current page,
                    // overriding any value the buttons set before scrolling.
                    currentPageIndex = linearLayoutManager.getPosition(view);
                    // Reads isLast from the previous settle, so the finish or submit prompt
                    // appears only on a settle at the end after one that already reached the end,
                    // or after a load or jump that set isLast.
                    if ((type == 1 || type == 3) && isLast && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1) {//智能组卷;历年真题
                        if (jType.equals("3")) {
                            dialog = DialogUtil.create2BtnInfoDialog1(CommonAnswerActivity.this, true, "提示", "本节习题已全部完成，是否返回习题列表？", "否", "是", new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    //返回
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
                    // Always true here because the enclosing block already requires
                    // SCROLL_STATE_IDLE; isLast is refreshed on every settle.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1) {
                            isLast = true;
                        } else {
                            isLast = false;
                        }
                    }
                    // Runs only when the page really changed; for example, a swipe from index 3 to
                    // 4 with nums "20" sets both counters to "5/20".
                    if (currentPage != currentPageIndex) {
                        currentPage = currentPageIndex;
                        if (chapterQuestionBean != null) {
                            tv_right.setText((currentPageIndex + 1) + "/" + chapterQuestionBean.nums);
                            tv_right1.setText((currentPageIndex + 1) + "/" + chapterQuestionBean.nums);
                        }
                        if ((type == 4 || type == 6 || type == 1 || type == 3) && chapterQuestionBean != null) {
                            rtv_shoucang.setIconNormal(lists.get(currentPageIndex).is_coll.equals("1") ?
                                    getResources().getDrawable(R.mipmap.img_xiaobai) : getResources().getDrawable(R.mipmap.img_right_round));
                            setLeftTitle();
                        }
                        // A page with video urls is also rebound and every video player is
                        // released, so playback does not continue on a page that is gone.
                        if (!TextUtils.isEmpty(lists.get(old_current).urls)) {
                            adapter.notifyItemChanged(old_current);
                            JCVideoPlayer.releaseAllVideos();
                        }
                        // The left page is rebound in every case, which clears its audio and
                        // answer display.
                        adapter.notifyItemChanged(old_current);
                        SpeechUtils.getInstance().stopMedia();
                        // Audio has been stopped, so the next audio tap on the new page starts
                        // fresh instead of toggling the old player.
                        isPlayURL = true;
                        isPlayURL1 = true;
                    }
                }
            }
        });
    }

    /**
     * Asks the presenter for the question list that matches the type, then applies colours;
     * clearDoexam calls it again to reload after a reset.
     */
    @Override
    protected void initData() {
        if (type == 1 || type == 3) {//智能组卷
            // Passes "0" for practice mode and "1" for any other jType.
            mPresenter.getPapersQuestion(chapter_id, jType.equals("3") ? "0" : "1", pid);
        } else if (type == 4) {//真题解密
            mPresenter.getPracticeQuestion(chapter_id);
        } else if (type == 6) {//千题集训
            mPresenter.getThousandQuestion(chapter_id);
        }
        setColor();
    }

    /**
     * Button click binding for the listed view ids; the body only defers to the base class.
     */
    @Override
    @OnClick({2131231767, 2131231648, 2131231790, 2131231788, 2131231839, 2131231657, 2131231043, 2131231696,
            2131231715, 2131231705, 2131231374, 2131231375, 2131231706, 2131231061})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    /**
     * Every action needs at least one question, so with an empty list any tap here closes the
     * screen.
     */
    @Override
    public void doClick(View v) {
        if (lists.isEmpty()) {
            finish();
            return;
        }
        switch (v.getId()) {
            case R.id.rtv_gw://收藏
                mPresenter.setCollect(lists.get(currentPageIndex).id, type + "");
                break;
            case R.id.rq_list://纠错
                // The correction dialog returns two values that are sent with the current question
                // id and the type.
                dialog = DialogUtil.createJiuiCuoDailog(this, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... values) {
                        mPresenter.setMistake(values[0], values[1], lists.get(currentPageIndex).id, type + "");
                    }
                });
                break;
            case com.zhihu.matisse.R.id.root:
                /*解析模式*/
                if (type == 6 || ((type == 1 || type == 3) && jType.equals("3"))) {
                    // Practice-style modes open the analysis of the current page; paper mode
                    // counts questions with an empty user_answer and asks before submitting.
                    setJiexi();
                } else if ((type == 1 || type == 3) && jType.equals("4")) {//试卷模式-->交卷
                    // For example, 20 questions with 3 empty answers gives a prompt that names 3
                    // unanswered questions.
                    int j = 0;
                    for (int i = 0; i < lists.size(); i++) {
                        if (lists.get(i).user_answer.isEmpty()) {
                            j++;
                        }
                    }
                    setJiaojuan("提示", "你还有" + j + "道题未作答，会影响您的结果和成绩，是否直接交卷？", "返回作答", "直接交卷");
                }
                break;
            case R.id.rc_sign://设置字体大小
                DialogUtil.createChooseFontSizeDailog(this, "选择字体大小", new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... values) {
                        // values[0] must parse as an int; the full rebind redraws every page after
                        // the size is stored.
                        SPUtil.putInt(CommonAnswerActivity.this, "CONSTANT_FONT_SIZE", Integer.parseInt(values[0]));
                        adapter.notifyDataSetChanged();
                    }
                });
                break;
            case R.id.rc_order:
                setBack();
                break;
            case R.id.li_jiexi1:
                li_tuceng1.setVisibility(View.GONE);
                li_tuceng2.setVisibility(View.VISIBLE);
                break;
            case R.id.li_jiexi2:
                li_tuceng2.setVisibility(View.GONE);
                rl_tuceng2.setVisibility(View.GONE);
                SPUtil.putBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", true);
                setColor();
                break;
            case R.id.rl_course_progress_child_layout:
                SPUtil.putBoolean(this, "APP_IS_LOOK_YINDAO_THREE", true);
                setColor();
                break;
            case R.id.ig_title:
                String app_mode = SPUtil.getString(this, "app_mode", "2");
                // Flips app_mode between "1" and "2" (a missing value counts as "2") and reapplies
                // the colours.
                SPUtil.putString(this, "app_mode", app_mode.equals("1") ? "2" : "1");
                setColor();
                break;
            case R.id.rl_tuceng_two:
                // The answer sheet's first button reads "返回" in review mode, "提交试卷" in paper mode
                // and "清空重做" otherwise; the second is empty outside review and paper mode.
                if (isJiexi) {
                    title1 = "返回";
                } else {
                    title1 = (type == 1 || type == 3) && jType.equals("4") ? "提交试卷" : "清空重做";
                }
                title2 = isJiexi ? "继续查看" : ((type == 1 || type == 3) && (jType.equals("4")) ? "继续做题" : "");
                // Types 4 and 6 pass 0 as the count, other types the list size; the three
                // listeners handle a jump to a number, the first button by its label, and "结束作答".
                dialog = DialogUtil.createChooseAnwserSheetDailog1(this, title1, title2, currentPageIndex + 1, (type == 4 || type == 6) ? 0 : lists.size(), ItemBean.getChooseTiHao(lists), new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... values) {
                        // values[0] is a 1-based question number; "7" scrolls to and selects index
                        // 6. Setting currentPageIndex directly keeps the counter right even if no
                        // scroll event follows.
                        rc_answer.scrollToPosition(Integer.parseInt(values[0]) - 1);
                        currentPageIndex = Integer.parseInt(values[0]) - 1;
                        tv_right.setText((currentPageIndex + 1) + "/" + chapterQuestionBean.nums);
                        tv_right1.setText((currentPageIndex + 1) + "/" + chapterQuestionBean.nums);
                        rtv_shoucang.setIconNormal(lists.get(currentPageIndex).is_coll.equals("1") ?
                                getResources().getDrawable(R.mipmap.img_xiaobai) : getResources().getDrawable(R.mipmap.img_right_round));
                        setLeftTitle();
                        dialog.dismiss();
                        // Marks the last page when the jump lands on it, so the next settle at the
                        // end shows the finish prompt.
                        if (currentPageIndex + 1 == Integer.parseInt(chapterQuestionBean.nums)) {
                            isLast = true;
                        }
                    }
                }, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... values) {
                        // The label picks the action: "清空重做" asks to reset, "提交试卷" counts
                        // unanswered questions by user_answer_right "-1" and asks to submit,
                        // anything else (such as "返回") closes the screen.
                        if (values[0].equals("清空重做")) {
                            setChongZuo("温馨提示", "是否清除做题记录重做试题", "继续做题", "确认重做");
                        } else if (values[0].equals("提交试卷")) {
                            int j = 0;
                            for (int i = 0; i < lists.size(); i++) {
                                if (lists.get(i).user_answer_right.equals("-1")) {
                                    j++;
                                }
                            }
                            setJiaojuan("提示", "你还有" + j + "道题未作答，会影响您的结果和成绩，是否直接交卷？", "返回作答", "直接交卷");
                        } else {
                            finish();
                        }
                    }
                }, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... values) {
                        // Counts questions whose user_answer_right is still "-1" and offers the
                        // same submit prompt.
                        if (values[0].equals("结束作答")) {
                            int j = 0;
                            for (int i = 0; i < lists.size(); i++) {
                                if (lists.get(i).user_answer_right.equals("-1")) {
                                    j++;
                                }
                            }
                            setJiaojuan("提示", "你还有" + j + "道题未作答，会影响您的结果和成绩，是否直接交卷？", "返回作答", "直接交卷");
                        }
                    }
                });
                break;
            case R.id.rl_bar:
                // The previous button moves the index first and the smooth scroll follows; the
                // scroll listener then takes the page it left from this new index when no snap
                // view is found.
                if (currentPageIndex > 0) {
                    currentPageIndex = currentPageIndex - 1;
                    rc_answer.smoothScrollToPosition(currentPageIndex);
                } else {
                    ToastUtil.showShort(this, "已经是第一道题");
                }
                break;
            case R.id.rl_gufen:
                Log.e(TAG, "onScrollStateChanged: =====00000000000000000====" + currentPageIndex + "===========" + (lists.size() - 1));
                // Before the last page, next moves one forward; on the last page, types 1 and 3
                // prompt to finish or submit and other types show a toast.
                if (currentPageIndex < lists.size() - 1) {
                    currentPageIndex = currentPageIndex + 1;
                    rc_answer.smoothScrollToPosition(currentPageIndex);
                } else {
                    if (type == 1 || type == 3) {//智能组卷;历年真题
                        if (jType.equals("3")) {
                            dialog = DialogUtil.create2BtnInfoDialog1(this, true, "提示", "本节习题已全部完成，是否返回习题列表？", "否", "是", new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    //返回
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
                    } else {
                        ToastUtil.showShort(this, "已经是最后一道题");
                    }
                }
                break;
        }
    }

    /**
     * user_answer_right "-1" marks an unanswered question; changing it to "0" and rebinding opens
     * the analysis, and an answered page is left as it is.
     */
    private void setJiexi() {
        if (!chapterQuestionBean.lists.get(currentPageIndex).user_answer_right.equals("-1")) {
            /*已作答，不处理*/
        } else {
            /*展开解析*/
            chapterQuestionBean.lists.get(currentPageIndex).user_answer_right = "0";
            adapter.notifyItemChanged(currentPageIndex, 0);
        }
    }

    /**
     * Shows a two-button prompt; only the confirm listener acts, building the answer payload for
     * every question and submitting it with ending "1".
     */
    private void setJiaojuan(String title, String message, String leftText, String rightText) {
        dialog = DialogUtil.create2BtnInfoDialog1(this, true, title, message, leftText, rightText, new DialogUtil.OnComfirmListening() {
            @Override
            public void confirm() {
                //返回作答
            }
        }, new DialogUtil.OnComfirmListening() {
            @Override
            public void confirm() {
                // Items of type "1", type_id "1" or type "3" send user_answer as a single string.
                // Otherwise type "2" or type_id "2" sends it split on commas, so "A,C" becomes
                // ["A","C"]. Any other type is left out of the payload.
                juanBeans.clear();
                for (int i = 0; i < lists.size(); i++) {
                    if ((lists.get(i).type.equals("1") || lists.get(i).type_id.equals("1") || lists.get(i).type.equals("3"))) {
                        juanBeans.add(new JiaoJuanBean(lists.get(i).id, lists.get(i).user_answer));
                    } else if (lists.get(i).type.equals("2") || lists.get(i).type_id.equals("2")) {
                        juanBeans.add(new JiaoJuanBean(lists.get(i).id, lists.get(i).user_answer.isEmpty() ? strings : lists.get(i).user_answer.split(",")));
                    }
                }
                ending = "1";
                // Practice mode sends null as elapsed time; other modes send allTime - aTimes, for
                // example 5400 - 1200 = 4200 seconds.
                mPresenter.setExamLearning(ending, new Gson().toJson(juanBeans), chapter_id, jType.equals("3") ? null : (allTime - aTimes) + "", type + "");
            }
        });
    }

    /**
     * Only the confirm listener acts, asking the presenter to clear the records for this chapter
     * and type; clearDoexam then reloads.
     */
    private void setChongZuo(String title, String message, String leftText, String rightText) {
        dialog = DialogUtil.create2BtnInfoDialog1(this, true, title, message, leftText, rightText, new DialogUtil.OnComfirmListening() {
            @Override
            public void confirm() {
            }
        }, new DialogUtil.OnComfirmListening() {
            @Override
            public void confirm() {
                //清空重做
                mPresenter.clearDoexam(chapter_id, type + "");
            }
        });
    }

    /**
     * Loads the type 6 list. doCount is taken before the empty check, and an empty list returns
     * early, so the adapter keeps showing the empty view.
     */
    @Override
    public void getThousandQuestion(ChapterQuestionBean chapterQuestionBeans) {//千题集训
        doCount = chapterQuestionBeans.doX;
        if (chapterQuestionBeans.lists.isEmpty()) {
            return;
        }
        this.chapterQuestionBean = chapterQuestionBeans;
        // Review mode marks every unanswered question as "0" before binding, so all analyses are
        // open.
        if (isJiexi) {
            for (int i = 0; i < chapterQuestionBean.lists.size(); i++) {
                chapterQuestionBean.lists.get(i).user_answer_right = chapterQuestionBean.lists.get(i).user_answer_right.equals("-1") ? "0" : chapterQuestionBean.lists.get(i).user_answer_right;
            }
        }
        lists = chapterQuestionBean.lists;
        adapter.setNewData(lists);
        // last_id is the saved position and must be a valid index into lists, since it is read by
        // lists.get below.
        rc_answer.scrollToPosition(chapterQuestionBean.last_id);
        currentPageIndex = chapterQuestionBean.last_id;
        setLeftTitle();
        tv_right.setText((chapterQuestionBean.last_id + 1) + "/" + chapterQuestionBeans.nums);
        tv_right1.setText((chapterQuestionBean.last_id + 1) + "/" + chapterQuestionBeans.nums);
        rtv_shoucang.setIconNormal(lists.get(chapterQuestionBean.last_id).is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xiaobai) : getResources().getDrawable(R.mipmap.img_right_round));
        // The progress bar's maximum is the list size and its value is the answered count, for
        // example 7 of 40.
        p_progress.setMax(lists.size());
        p_progress.setProgress(doCount);
        tv_yz_count.setText(doCount + "");
        tv_all_count.setText("/" + lists.size());
    }

    @Override
    public void saveQuestionAsk(BaseResponse response) {
        /*提交问题*/
        ToastUtil.showShort(this, "提交成功");
    }

    /**
     * Toggles is_coll of the current question between "1" and "0" after the request returns, then
     * updates the toast and icon from the new value.
     */
    @Override
    public void setCollect(BaseResponse response) {
        lists.get(currentPageIndex).is_coll = lists.get(currentPageIndex).is_coll.equals("1") ? "0" : "1";
        ToastUtil.showShort(this, lists.get(currentPageIndex).is_coll.equals("1") ? "收藏成功" : "取消收藏成功");
        rtv_shoucang.setIconNormal(lists.get(currentPageIndex).is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xiaobai) : getResources().getDrawable(R.mipmap.img_right_round));
    }

    /**
     * Rebinds the answered page and raises the answered count by one for the progress bar and
     * label.
     */
    @Override
    public void setExerciseRecord(BaseResponse response) {
        adapter.notifyItemChanged(currentPageIndex, 0);
        doCount += 1;
        p_progress.setProgress(doCount);
        tv_yz_count.setText(doCount + "");
    }

    /**
     * Loads the type 1 and 3 list, title and times; paper mode also starts the countdown from
     * etime.
     */
    @Override
    public void getPapersQuestion(ChapterQuestionBean chapterQuestionBeans) {//智能组卷
        doCount = chapterQuestionBeans.doX;
        if (chapterQuestionBeans.lists.isEmpty()) {
            return;
        }
        this.chapterQuestionBean = chapterQuestionBeans;
        if (isJiexi) {
            for (int i = 0; i < chapterQuestionBean.lists.size(); i++) {
                chapterQuestionBean.lists.get(i).user_answer_right = chapterQuestionBean.lists.get(i).user_answer_right.equals("-1") ? "0" : chapterQuestionBean.lists.get(i).user_answer_right;
            }
        }
        lists = chapterQuestionBean.lists;
        adapter.setNewData(lists);
        rc_answer.scrollToPosition(chapterQuestionBean.last_id);
        currentPageIndex = chapterQuestionBean.last_id;
        tv_right.setText((chapterQuestionBean.last_id + 1) + "/" + chapterQuestionBeans.nums);
        tv_right1.setText((chapterQuestionBean.last_id + 1) + "/" + chapterQuestionBeans.nums);
        rtv_title.setText(chapterQuestionBean.title);
        // etime seeds the remaining seconds so an elapsed time can be computed even before the
        // first tick.
        aTimes = chapterQuestionBean.etime;
        allTime = chapterQuestionBean.stime * 60L;
        if ((type == 1 || type == 3) && jType.equals("4")) {//试卷
            startCountDown1(tv_center, chapterQuestionBean.etime);
        }
        // nums must parse as an int; starting on the final question sets isLast so the next settle
        // there prompts at once.
        if ((chapterQuestionBean.last_id + 1) == Integer.parseInt(chapterQuestionBeans.nums)) {//是最后一题
            isLast = true;
        }
        setLeftTitle();
        rtv_shoucang.setIconNormal(lists.get(chapterQuestionBean.last_id).is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xiaobai) : getResources().getDrawable(R.mipmap.img_right_round));
        p_progress.setMax(lists.size());
        p_progress.setProgress(doCount);
        tv_yz_count.setText(doCount + "");
        tv_all_count.setText("/" + lists.size());
    }

    /**
     * With ending "2" the screen closes; otherwise the response data becomes the "id" for
     * TestResultActivity, which opens before this screen closes.
     */
    @Override
    public void setExamLearning(BaseResponse response) {
        if (ending.equals("2")) {
            finish();
        } else {
            //统计结果跳转res.getData()
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            bundle.putString("id", response.getData().toString());
            startAct(CommonAnswerActivity.this, TestResultActivity.class, bundle);
            finish();
        }
    }

    /**
     * Leaves review mode and loads the list again through initData.
     */
    @Override
    public void clearDoexam(BaseResponse response) {
        /*重新开始做*/
        isJiexi = false;
        initData();
    }

    /**
     * Loads the type 4 list the same way as the other loaders, with no title or countdown.
     */
    @Override
    public void getPracticeQuestion(ChapterQuestionBean chapterQuestionBeans) {//真题解密
        doCount = chapterQuestionBeans.doX;
        if (chapterQuestionBeans.lists.isEmpty()) {
            return;
        }
        this.chapterQuestionBean = chapterQuestionBeans;
        if (isJiexi) {
            for (int i = 0; i < chapterQuestionBean.lists.size(); i++) {
                chapterQuestionBean.lists.get(i).user_answer_right = chapterQuestionBean.lists.get(i).user_answer_right.equals("-1") ? "0" : chapterQuestionBean.lists.get(i).user_answer_right;
            }
        }
        lists = chapterQuestionBean.lists;
        adapter.setNewData(lists);
        rc_answer.scrollToPosition(chapterQuestionBean.last_id);
        currentPageIndex = chapterQuestionBean.last_id;
        tv_right.setText((chapterQuestionBean.last_id + 1) + "/" + chapterQuestionBeans.nums);
        tv_right1.setText((chapterQuestionBean.last_id + 1) + "/" + chapterQuestionBeans.nums);
        setLeftTitle();
        // Never true for the types that reach this loader, so the collection icon is not set here.
        if (type == 1 || type == 3) {//智能组卷;历年真题
            rtv_shoucang.setIconNormal(lists.get(chapterQuestionBean.last_id).is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xiaobai) : getResources().getDrawable(R.mipmap.img_right_round));
        }
        p_progress.setMax(lists.size());
        p_progress.setProgress(doCount);
        tv_yz_count.setText(doCount + "");
        tv_all_count.setText("/" + lists.size());
    }

    /**
     * Closes the correction dialog held in the dialog field, which the last dialog opened in this
     * screen will have replaced.
     */
    @Override
    public void setMistake(BaseResponse response) {
        ToastUtil.showShort(this, "提交成功");
        dialog.dismiss();
    }

    /**
     * Disposing the countdown stops its ticks and its completion dialog once the screen is gone;
     * any speech playback is stopped as well.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        SpeechUtils.getInstance().stopMedia();
    }

    /**
     * Emits time values, one per second starting at once, on the main thread; tick n shows time -
     * n, so with time 90 the label goes from 90 down to 1 seconds.
     */
    public void startCountDown1(TextView tv_Content, long time) {
        countdownDisposable = Flowable.intervalRange(0, time, 0, 1, TimeUnit.SECONDS)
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
                        // When the countdown completes, a dialog that is not meant to be cancelled
                        // offers only "直接交卷". Its confirm builds the same payload as setJiaojuan
                        // and submits with ending "1".
                        dialog = DialogUtil.create2BtnInfoDialog1(CommonAnswerActivity.this, false, "提示", "考试已结束,请交卷", "", "直接交卷", new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {
                            }
                        }, new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {
                                juanBeans.clear();
                                for (int i = 0; i < lists.size(); i++) {
                                    if ((lists.get(i).type.equals("1") || lists.get(i).type_id.equals("1") || lists.get(i).type.equals("3"))) {
                                        juanBeans.add(new JiaoJuanBean(lists.get(i).id, lists.get(i).user_answer));
                                    } else if (lists.get(i).type.equals("2") || lists.get(i).type_id.equals("2")) {
                                        juanBeans.add(new JiaoJuanBean(lists.get(i).id, lists.get(i).user_answer.isEmpty() ? strings : lists.get(i).user_answer.split(",")));
                                    }
                                }
                                ending = "1";
                                mPresenter.setExamLearning(ending, new Gson().toJson(juanBeans), chapter_id, jType.equals("3") ? null : (allTime - aTimes) + "", type + "");
                            }
                        });
                    }
                }).subscribe();
    }

    /**
     * The video player gets the back press first; when it reports handling it, the activity stays
     * open.
     */
    @Override
    public void onBackPressed() {
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Releasing videos on pause stops playback while the screen is hidden.
     */
    @Override
    protected void onPause() {
        super.onPause();
        JCVideoPlayer.releaseAllVideos();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is taken on ACTION_DOWN; the player handles it first, else setBack. A type
        // and jType pair that setBack does not cover makes back do nothing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (JCVideoPlayer.backPress()) {
                    return true;
                }
                setBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Types 4, 6 and practice mode close right away. Paper mode asks first, and its listener saves
     * the answers with ending "2" and the elapsed time, after which setExamLearning closes the
     * screen.
     */
    private void setBack() {
        if (type == 4 || type == 6 || ((type == 1 || type == 3) && jType.equals("3"))) {
            finish();
        } else if ((type == 1 || type == 3) && jType.equals("4")) {//试卷模式
            dialog = DialogUtil.create2BtnInfoDialog(this, true, "提示", "您确定要结束答题？", "下次继续", "继续作答", new DialogUtil.OnComfirmListening() {
                @Override
                public void confirm() {
                    juanBeans.clear();
                    for (int i = 0; i < lists.size(); i++) {
                        if ((lists.get(i).type.equals("1") || lists.get(i).type_id.equals("1") || lists.get(i).type.equals("3"))) {
                            juanBeans.add(new JiaoJuanBean(lists.get(i).id, lists.get(i).user_answer));
                        } else if (lists.get(i).type.equals("2") || lists.get(i).type_id.equals("2")) {
                            juanBeans.add(new JiaoJuanBean(lists.get(i).id, lists.get(i).user_answer.isEmpty() ? strings : lists.get(i).user_answer.split(",")));
                        }
                    }
                    // "2" makes setExamLearning close this screen without opening a result page.
                    ending = "2";
                    mPresenter.setExamLearning(ending, new Gson().toJson(juanBeans), chapter_id, (allTime - aTimes) + "", type + "");
                }
            });
        }
    }

    /**
     * app_mode "1" gives dark colours and "2" light ones, with "2" when unset. It sets header,
     * footer, status bar and text colours, rebinds every page, then shows the first-run guide
     * overlays.
     */
    public void setColor() {
        /*背景颜色模式*/
        String app_mode = SPUtil.getString(this, "app_mode", "2");
        //1 是黑夜模式 2是白天模式
        switch (app_mode) {
            // An app_mode value other than "1" or "2" sets no colours, and color and backColor
            // keep their previous values.
            case "1":
                img_change.setImageResource(R.mipmap.iv_video_ad_sound_off);
                color = getResources().getColor(R.color.tab_home_text_select);//白
                setStatusBarColor(R.color.color_252d82, false);
                li_bottom.setBackgroundColor(getResources().getColor(R.color.color_252d82));
                rl_header.setBackgroundColor(getResources().getColor(R.color.color_252d82));
                iv_close.setImageResource(R.mipmap.img_zhankai_xia);
                backColor = getResources().getColor(R.color.color_2C2C2D);//黑
                rl_djs.setBackgroundColor(backColor);
                break;
            case "2":
                img_change.setImageResource(R.mipmap.baitian);
                color = getResources().getColor(com.common.base.R.color.background_material_light);//黑
                setStatusBarColor(R.color.tab_home_text_select, true);
                rl_header.setBackgroundColor(getResources().getColor(R.color.tab_home_text_select));
                li_bottom.setBackgroundColor(getResources().getColor(R.color.tab_home_text_select));
                iv_close.setImageResource(R.mipmap.arrow_back_b);
                backColor = getResources().getColor(R.color.tab_home_text_select);//白
                rl_djs.setBackgroundColor(backColor);
                break;
        }

        rtv_title.setTextColor(color);//标题
        tv_center.setTextColor(color);//中间时间
        tv_right1.setTextColor(color);
        tv_right.setTextColor(color);
        rtv_jiucuo.setTextColorNormal(color);
        rtv_dtk.setTextColorNormal(color);
        rtv_jiexi_jiaojuan.setTextColorNormal(color);
        rtv_shoucang.setTextColorNormal(color);
        rl_back.setBackgroundColor(backColor);
        rc_answer.setBackgroundColor(backColor);
        adapter.notifyDataSetChanged();
        // Until the second guide is done, its first step shows exactly when the collect button is
        // visible, and its second step shows otherwise.
        if (!SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", false)) {
            li_tuceng1.setVisibility(rtv_shoucang.getVisibility());
            li_tuceng2.setVisibility(rtv_shoucang.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
        // A grey status bar matches the overlay while either guide is still unseen; completing
        // both steps and calling setColor again brings back the mode colour.
        if (!SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_THREE", false) || !SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", false)) {
            setStatusBarColor(R.color.color_9B9B9D, false);
        }
        // Each overlay hides for good once its preference flag is set by its click handler.
        rl_tuceng.setVisibility(SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_THREE", false) ? View.GONE : View.VISIBLE);
        rl_tuceng2.setVisibility(SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", false) ? View.GONE : View.VISIBLE);
    }

    /**
     * Opens Matisse for one image type with camera capture and portrait orientation; the result
     * returns to onActivityResult with request code 0.
     */
    private void choosePic() {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.renvenia.jjyitiku.fileprovider"))
                .showSingleMediaType(true)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .theme(com.zhihu.matisse.R.style.Matisse_Dracula)
                .imageEngine(new GlideEngine())
                .forResult(0);
    }

    /**
     * Any RESULT_OK is treated as a picked image, since requestCode is not checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // The first chosen path is inserted at index current, before compression, so the
            // dialog can show it while the upload runs.
            mPics.add(current, new PicBean(Matisse.obtainPathResult(data).get(0)));
            // Luban compresses the image into Tools.getPath() with 100 as its ignoreBy size; a
            // success sends the file to setOssUpload, and errors are dropped.
            Luban.with(this)
                    .load(Matisse.obtainPathResult(data).get(0))
                    .ignoreBy(100)
                    .setTargetDir(Tools.getPath())
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            mPresenter.setOssUpload(file);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    }).launch();

        }
    }

    /**
     * The upload result's message is stored as the url of the picture at index current, then the
     * picture list is redrawn.
     */
    @Override
    public void setOssUpload(BaseResponse response) {
        mPics.get(current).url = response.getMessage();
        choosePicAdapter.notifyDataSetChanged();
    }

    @Override
    public void setAddErrors(BaseResponse response) {
        ToastUtil.showShort(this, "加入错题库成功!");
    }

    @Override
    public void setSquare(BaseResponse response) {
        ToastUtil.showShort(this, "发布成功");
    }

    /**
     * Lets the floating ask button be dragged; a press that moves less than 2 pixels counts as a
     * tap and opens the question dialog.
     */
    private class DragTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                // Stores the raw start point and the view's current translation, so the drag adds
                // to where the button already sits.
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
                    float moveX = curX - startX;
                    float moveY = curY - startY;
                    // The tap-or-drag choice is made once per gesture; for example, a move of (1,
                    // 1) is about 1.41 pixels and stays a tap, while (3, 0) becomes a drag.
                    if (!isDrug) {//只判断一次
                        double distance = Math.sqrt(moveX * moveX + moveY * moveY);
                        if (distance < 2) {
                            isDrug = false;
                        } else {
                            isDrug = true;
                        }
                    }
                    // Translation follows the finger: start translation plus the raw move since
                    // the press.
                    v.setTranslationX(tranX + curX - startX);
                    v.setTranslationY(tranY + curY - startY);
                    // A cancel copy of the event is sent to the view so it drops its pressed state
                    // and no click fires while dragging.
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL | (event.getActionIndex() << MotionEvent.ACTION_POINTER_INDEX_SHIFT));
                    v.onTouchEvent(cancel);
                    cancel.recycle();
                    return true;   //true 表示不处理点击事件
                case MotionEvent.ACTION_UP:
                    // After a drag, the button bounces over 500 ms to the right edge (screen width
                    // minus its own width); without a drag, the release opens the dialog.
                    if (isDrug) {
                        float width = Objects.requireNonNull(CommonAnswerActivity.this).getWindowManager().getDefaultDisplay().getWidth();
                        img_tiwen.animate().setInterpolator(new BounceInterpolator()).setDuration(500).x(width - img_tiwen.getWidth()).start();
                    } else {
                        setDayi();     //未拖拽 按点击处理
                    }
                    // Returning false on release means the view gets no click from this gesture.
                    return false;
            }
            return v.onTouchEvent(event);
        }
    }

    /**
     * Question dialog with three listeners: add a picture, remove a picture, and publish.
     */
    private void setDayi() {
        DialogUtil.createFbDailog(this, mPics, choosePicAdapter, new DialogUtil.OnComfirmListening2() {
            @Override
            public void confirm(int i) {
                current = i;
                // current is set before the size check, so a refused add still moves the index.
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
                                // If any requested permission is missing, a toast says so; the
                                // screen stays open.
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
                // Removes the picture at the given index and redraws the picture list.
                current = i;
                mPics.remove(current);
                choosePicAdapter.notifyDataSetChanged();
            }
        }, new DialogUtil.OnComfirmListening3() {
            @Override
            public void confirm(String... values) {
                // Publishes with the type, left_id and right_id from preferences (-100 when
                // unset), the current question id, the pictures and the entered text.
                mPresenter.setSquare(type + "", SPUtil.getInt(CommonAnswerActivity.this, "left_id", -100) + "", SPUtil.getInt(CommonAnswerActivity.this, "right_id", -100) + "", lists.get(currentPageIndex).id, "", mPics, values[0]);
            }

        });
    }

    /**
     * Drag state for DragTouchListener, shared across one gesture's events.
     */
    private float startX;
    private float startY;
    private float tranX;
    private float tranY;
    private float curX;
    private float curY;
    private boolean isDrug = false;

    /**
     * Label for the current question's type: "0" judgment, "1" single choice, "2" multiple choice,
     * "3" material analysis, anything else indefinite choice.
     */
    private void setLeftTitle() {
        if (lists.get(currentPageIndex).type.equals("0")) {
            tv_left.setText("判断题");
        } else if (lists.get(currentPageIndex).type.equals("1")) {
            tv_left.setText("单选题");
        } else if (lists.get(currentPageIndex).type.equals("2")) {
            tv_left.setText("多选题");
        } else if (lists.get(currentPageIndex).type.equals("3")) {
            tv_left.setText("材料分析题");
        } else {
            tv_left.setText("不定项选择");
        }
    }

    /**
     * Stores the fetched audio url on the current page's question or material, so later taps play
     * it without a request, then starts it and lets audio taps through again.
     */
    @Override
    public void aipPaperCover(BaseResponse response) {
        if (duTiType == 1) {//题目
            // The url is written to lists.get(currentPageIndex), which is the tapped page only
            // when the tap came from the current page.
            lists.get(currentPageIndex).audio = response.getData().toString();
            duMaterial(response.getData().toString());
        } else {//材料
            lists.get(currentPageIndex).material_audio = response.getData().toString();
            duMaterialAudio(response.getData().toString());
        }
        isRequest = true;
    }

    /**
     * Before playing the question audio, any material audio is paused and its icon reset, so only
     * one of the two players sounds at a time.
     */
    private void duMaterial(String audio) {
        if (iv_bofang_no != null) {//材料复原
            SpeechUtils.getInstance().pauseMedia1();
            ImageLoadUtil.loadImg(this, R.mipmap.img_kdzl, iv_bofang_no, R.mipmap.img_kdzl);
        }
        // The first tap after a page change starts a new playback with the playing icon, and the
        // icon resets when it ends. Later taps toggle pause/resume and set the icon from
        // isPlaying.
        if (isPlayURL) {
            ImageLoadUtil.loadImg(this, R.mipmap.img_kefu, iv_bofang, R.mipmap.img_kdzl);
            SpeechUtils.getInstance().startMedia(audio, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    //播放结束
                    ImageLoadUtil.loadImg(CommonAnswerActivity.this, R.mipmap.img_kdzl, iv_bofang, R.mipmap.img_kdzl);
                }
            });
        } else {
            // The icon is chosen after the toggle, so it shows the player's new state.
            SpeechUtils.getInstance().pauseOrResumeMedia();
            if (!SpeechUtils.getInstance().getMediaPlayer().isPlaying()) {
                ImageLoadUtil.loadImg(this, R.mipmap.img_kdzl, iv_bofang, R.mipmap.img_kdzl);
            } else {
                ImageLoadUtil.loadImg(this, R.mipmap.img_kefu, iv_bofang, R.mipmap.img_kdzl);
            }
        }
        // Cleared after the first call so the next tap toggles rather than restarts; the scroll
        // listener sets it back on page change.
        isPlayURL = false;//第一次走
    }

    /**
     * Mirrors duMaterial for the material audio: it pauses and resets the question audio, then
     * starts or toggles the second player with isPlayURL1 as its first-tap flag.
     */
    private void duMaterialAudio(String audio) {
        if (iv_bofang != null) {//题目复原
            SpeechUtils.getInstance().pauseMedia();
            ImageLoadUtil.loadImg(this, R.mipmap.img_kdzl, iv_bofang, R.mipmap.img_kdzl);
        }
        if (isPlayURL1) {
            ImageLoadUtil.loadImg(this, R.mipmap.img_kefu, iv_bofang_no, R.mipmap.img_kdzl);
            SpeechUtils.getInstance().startMedia1(audio, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    //播放结束
                    ImageLoadUtil.loadImg(CommonAnswerActivity.this, R.mipmap.img_kdzl, iv_bofang_no, R.mipmap.img_kdzl);
                }
            });
        } else {
            SpeechUtils.getInstance().pauseOrResumeMedia1();
            if (!SpeechUtils.getInstance().getMediaPlayer1().isPlaying()) {
                ImageLoadUtil.loadImg(this, R.mipmap.img_kdzl, iv_bofang_no, R.mipmap.img_kdzl);
            } else {
                ImageLoadUtil.loadImg(this, R.mipmap.img_kefu, iv_bofang_no, R.mipmap.img_kdzl);
            }
        }
        isPlayURL1 = false;//第一次走
    }
}
