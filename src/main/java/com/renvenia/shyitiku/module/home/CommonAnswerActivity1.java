/*
 * Shows a list of questions as horizontally paged cards and loads them through the presenter
 * according to the type extra: type 5 calls getEveryDayList and type 7 calls getRandomList. Every
 * toolbar action, the header labels and each presenter request read the current card from
 * currentPageIndex, which the scroll listener, the previous/next buttons and the answer-sheet
 * dialog keep up to date. Presenter results come back through the contract View callbacks below.
 * These callbacks replace lists, fill the counters and the progress bar, and after a submit open
 * TestResultActivity and finish. Day/night mode and two guide overlays are stored through SPUtil
 * and applied by setColor. Each card can play two audio tracks through the SpeechUtils singleton,
 * and a draggable floating button opens a posting dialog whose images are picked with Matisse,
 * compressed by Luban and uploaded by the presenter.
 */
package com.renvenia.shyitiku.module.home;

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
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.EveryDayQuestionBean;
import com.renvenia.shyitiku.bean.ItemBean;
import com.renvenia.shyitiku.bean.PicBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.dayi.adapter.ChoosePicAdapter;
import com.renvenia.shyitiku.module.home.adapter.CommonAnswerAdapter1;
import com.renvenia.shyitiku.module.home.contract.CommonAnswerContract1;
import com.renvenia.shyitiku.module.home.presenter.CommonAnswerPresenter1;
import com.renvenia.shyitiku.permission.PermissionInterceptor;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.util.SpeechUtils;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements the contract's View, so each presenter result arrives as one of the overriding
 * callbacks below. mPresenter is not declared here and is used only after initPresenter has called
 * setVM on it.
 */
public class CommonAnswerActivity1 extends BaseActivity<CommonAnswerPresenter1> implements CommonAnswerContract1.View {

    @BindView(R.id.img_close)
    ImageView img_tiwen;
    @BindView(R.id.ig_title)
    ImageView img_change;
    @BindView(R.id.tv_spjx_desc)
    TextView tv_yz_count;//已做题数
    @BindView(R.id.textStart)
    TextView tv_all_count;//全部做题
    @BindView(R.id.iv_research)
    LinearLayout li_bottom;
    @BindView(R.id.rc_video)
    RelativeLayout rl_header;
    @BindView(R.id.item_tv_title)
    ImageView iv_close;
    @BindView(R.id.rc_lnzk)
    RelativeLayout rl_back;
    @BindView(R.id.rq_list)
    RTextView rtv_jiucuo;
    @BindView(R.id.rl_zsls)
    RTextView rtv_jiexi;
    @BindView(R.id.rtv_gw)
    RTextView rtv_shoucang;
    @BindView(R.id.rl_tuceng_two)
    RTextView rtv_dtk;
    @BindView(R.id.rl_no)
    RTextView rtv_biji;
    @BindView(R.id.rtv_jzl)
    TextView rtv_title;
    @BindView(R.id.pe_rl_name)
    RecyclerView rc_answer;
    @BindView(R.id.tv_ds_count)
    TextView tv_left;
    @BindView(R.id.tv_message)
    TextView tv_right;
    @BindView(R.id.rc_order)
    RelativeLayout rl_close;
    @BindView(R.id.rc_right)
    RelativeLayout rl_djs;
    @BindView(R.id.ms_rtv_count)
    ProgressBar p_progress;
    @BindView(R.id.rc_sign)
    RelativeLayout rl_font;
    /**
     * Not bound by ButterKnife: it is looked up from the adapter each time a card's question-audio
     * button is tapped, so it always points at the icon of the last card whose audio was started.
     */
    ImageView iv_bofang;
    /**
     * Looked up the same way for the material-audio button. duMaterial and duMaterialAudio each
     * reset the other icon, so only one of the two tracks shows a playing state.
     */
    ImageView iv_bofang_no;
    @BindView(R.id.li_center)
    LinearLayout li_progress;
    @BindView(R.id.li_jiexi1)
    LinearLayout li_tuceng1;
    @BindView(R.id.li_jiexi2)
    LinearLayout li_tuceng2;

    @BindView(R.id.rl_course_progress_child_layout)
    RelativeLayout rl_tuceng;
    @BindView(R.id.rl_course_progress_child_layout0)
    RelativeLayout rl_tuceng2;

    /**
     * Attached in initView so each fling settles on exactly one card. findSnapView on this helper
     * is how the scroll listener learns which position is on screen.
     */
    PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
    private CommonAnswerAdapter1 adapter;
    /**
     * Starts as an empty list and is later replaced by questionBean.info itself, not by a copy.
     * After loading, a change made through either reference (for example setJiexi) is seen by the
     * adapter and by every unanswered count.
     */
    public List<EveryDayQuestionBean.InfoBean> lists = new ArrayList<>();
    private int type = 0;//5 每日一练 7 随机练习
    private boolean isJiexi = false;
    private String date;//日期
    private String column_id;
    private String subject_id;
    private String subject_name;
    private EveryDayQuestionBean questionBean;
    /**
     * Keeps "" unless the intent carries a non-null random_id; getRandomList then overwrites it
     * with the server's value, which setRandomSubmit forwards to the result screen.
     */
    private String random_id = "";
    /**
     * Zero-based position of the card on screen. Every lists.get(currentPageIndex) relies on lists
     * being non-empty and on this value being within range.
     */
    private int currentPageIndex;
    /**
     * Text colour for the header and toolbar, chosen by setColor from the stored mode. backColor
     * is the matching page background.
     */
    private int color = 0;
    private int backColor = 0;

    /**
     * Holds the last dialog created (mistake report, answer sheet, unanswered prompt or leave
     * confirmation), so setMistake and the answer-sheet callback can dismiss it.
     */
    private Dialog dialog;

    private List<PicBean> mPics = new ArrayList<>();
    private ChoosePicAdapter choosePicAdapter = new ChoosePicAdapter();
    /**
     * Slot index in mPics chosen in the posting dialog. onActivityResult inserts the picked image
     * there and setOssUpload writes the uploaded URL back to that slot, so it must not change
     * between picking and uploading.
     */
    private int current;

    /**
     * True means the next tap on the question audio starts the URL from the beginning, and false
     * means it toggles pause/resume. isPlayURL1 does the same for the material audio, and both are
     * set back to true whenever the card changes.
     */
    private boolean isPlayURL = true;
    private boolean isPlayURL1 = true;
    /**
     * Number of answered questions. Loading adds the items that already have a user_answer, and
     * each successful setExerciseRecord adds one. It drives the progress bar and the "done" label.
     */
    private int doCount = 0;

    @Override
    public void initPresenter() {
        // Assumes the launching intent has extras. type selects both the toolbar layout and which
        // list request initData sends.
        type = getIntent().getExtras().getInt("type");
        column_id = getIntent().getExtras().getString("column_id");
        subject_id = getIntent().getExtras().getString("subject_id");
        // The null check keeps random_id at "" rather than null when the caller passes none.
        if (getIntent().getExtras().getString("random_id") != null) {
            random_id = getIntent().getExtras().getString("random_id");
        }
        date = getIntent().getExtras().getString("date");
        subject_name = getIntent().getExtras().getString("subject_name");
        isJiexi = getIntent().getExtras().getBoolean("isJiexi");
        // Must run before any presenter call, because initData and every click handler go through
        // mPresenter.
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        // Review mode (isJiexi) hides the progress strip, and answering mode hides the "n/total"
        // page counter instead.
        if (isJiexi) {
            li_progress.setVisibility(View.GONE);
        } else {
            tv_right.setVisibility(View.GONE);
        }


        img_tiwen.setOnTouchListener(new DragTouchListener());
        img_change.setVisibility(View.VISIBLE);
        rl_font.setVisibility(View.VISIBLE);
        // Only types 5 and 7 change the toolbar. Type 7 hides the explanation button, type 5 hides
        // the mistake and collect buttons, and both turn rtv_biji into a submit button that is
        // hidden in review mode.
        switch (type) {
            case 7:
                rtv_title.setText("刷题自习室");
                rtv_dtk.setIconWidth(DensityUtil.dp2px(this, 22));
                rtv_dtk.setIconHeight(DensityUtil.dp2px(this, 22));
                rtv_biji.setText("提交");
                rtv_jiexi.setVisibility(View.GONE);
                rtv_biji.setVisibility(isJiexi ? View.GONE : View.VISIBLE);
                rtv_biji.setIconNormal(getResources().getDrawable(R.mipmap.img_shouye1));
                break;
            case 5:
                rtv_title.setText("每日一练");
                rtv_jiucuo.setVisibility(View.GONE);
                rtv_dtk.setIconWidth(DensityUtil.dp2px(this, 22));
                rtv_dtk.setIconHeight(DensityUtil.dp2px(this, 22));
                rtv_biji.setText("提交");
                rtv_biji.setVisibility(isJiexi ? View.GONE : View.VISIBLE);
                rtv_biji.setIconNormal(getResources().getDrawable(R.mipmap.img_shouye1));
                rtv_shoucang.setVisibility(View.GONE);
                break;
        }

        rl_close.setVisibility(View.VISIBLE);
        setHeaderVisibility(false);
        //定义一个空数据的View，用来判断是否展示
        View view = View.inflate(this, R.layout.activity_download_video_layout, null);
        RTextView rtv_view = view.findViewById(R.id.rl_view);
        rtv_view.setText("暂无试题~");
        // The adapter starts on the empty list. The loaded questions arrive later through
        // setNewData in getEveryDayList or getRandomList, and until then the "no questions" empty
        // view is shown.
        adapter = new CommonAnswerAdapter1(lists, type,isJiexi);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rc_answer.setLayoutManager(linearLayoutManager);
        adapter.bindToRecyclerView(rc_answer);
        adapter.setEmptyView(view);
        // The horizontal LinearLayoutManager plus the snap helper make the list behave as a pager
        // of full-width question cards.
        pagerSnapHelper.attachToRecyclerView(rc_answer);
        // Fired by the adapter when the user answers. The card is rebound with payload 0 so only
        // its answer state redraws, and the answer is recorded for the current card;
        // setExerciseRecord then advances the counter.
        adapter.setOnClickChildListener(new CommonAnswerAdapter1.OnClickChildListener() {
            @Override
            public void onListener(String... onListener) {
                adapter.notifyItemChanged(currentPageIndex, 0);//刷新当前题目的作答状态
                //用户做题开始提交
                mPresenter.setExerciseRecord1(questionBean, currentPageIndex, "0", type + "");
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.teacher_tv_bz://加入错题库

                        // Uses currentPageIndex rather than the clicked position. The snap helper
                        // keeps only one card on screen, so the two normally agree.
                        mPresenter.setAddErrors(lists.get(currentPageIndex).question_id, lists.get(currentPageIndex).user_answer);
                        break;
                    case R.id.circle_refresh://是否播放音频
                        // Only cards with a question audio URL react. The icon view is fetched
                        // from that card before playback, so duMaterial changes the right image.
                        if (!TextUtils.isEmpty(lists.get(position).question.audio)) {
                            iv_bofang = (ImageView) adapter.getViewByPosition(position, R.id.item_tv_delete);
                            duMaterial(lists.get(position).question.audio);
                        }
                        break;
                    case R.id.cl:
                        // Same pattern for the material audio of the clicked card: the icon is
                        // fetched and then duMaterialAudio is called.
                        if (!TextUtils.isEmpty(lists.get(position).question.material_audio)) {
                            iv_bofang_no = (ImageView) adapter.getViewByPosition(position, R.id.item_tv_desc);
                            duMaterialAudio(lists.get(position).question.material_audio);
                        }

                        break;
                    case R.id.tv_exam_count:
                        // Opens TotalAnswerActivity for the card's id field, which is not the
                        // question_id used by the other actions.
                        Bundle bundle = new Bundle();
                        bundle.putString("question_id", lists.get(position).id);
                        startAct(CommonAnswerActivity1.this, TotalAnswerActivity.class, bundle);
                        break;
                }
            }
        });
        rc_answer.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // currentPage starts at -1, so the first settle always counts as a page change.
            // old_current remembers the card being left, and moving makes sure that card is
            // captured only once per gesture.
            private int currentPage = -1;
            private int old_current = 0;
            private boolean moving = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (lists.isEmpty()) return;//如果没数据，不执行任何操作
                // The page left is taken as the scroll starts: the previous/next buttons move
                // currentPageIndex before scrolling.
                if (newState != RecyclerView.SCROLL_STATE_IDLE && !moving) {
                    moving = true;
                    View start = pagerSnapHelper.findSnapView(linearLayoutManager);
                    old_current = start == null ? currentPageIndex : linearLayoutManager.getPosition(start);
                }
                // When scrolling stops, the snapped view gives the new index. For example, swiping
                // from position 2 to 3 of 10 sets currentPageIndex to 3, shows "4/10", rebinds
                // card 2 to clear its playing state, stops audio and resets both play flags so the
                // next tap starts fresh.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    moving = false;
                    View snapView = pagerSnapHelper.findSnapView(linearLayoutManager);
                    // A settle with no snap view (nothing laid out) leaves currentPageIndex
                    // unchanged.
                    if (snapView == null) return;
                    currentPageIndex = linearLayoutManager.getPosition(snapView);
                    // A settle back onto the same card skips all updates, so audio keeps playing
                    // after an aborted swipe.
                    if (currentPage != currentPageIndex) {
                        currentPage = currentPageIndex;
                        Log.e("当前页", "onScrollStateChanged: ========" + currentPageIndex);
                        if (questionBean != null) {
                            tv_right.setText((currentPageIndex + 1) + "/" + questionBean.info.size());
                            setLeftTitle();//改变左侧题型提示
                        }
                        if (type == 7) {
                            // is_coll "1" selects the collected icon. Only type 7 shows the
                            // collect button, so only type 7 updates it.
                            rtv_shoucang.setIconNormal((lists.get(currentPageIndex).question.is_coll.equals("1")) ? getResources().getDrawable(R.mipmap.img_xian) : getResources().getDrawable(R.mipmap.img_reset));
                        }

                        adapter.notifyItemChanged(old_current);//减少刷新的范围
                        SpeechUtils.getInstance().stopMedia();
                        isPlayURL = true;
                        isPlayURL1 = true;
                    }

                }
            }

        });
    }

    @Override
    protected void initData() {
        // The request goes out and the list arrives later in a callback. Any type other than 5 or
        // 7 requests nothing and keeps the empty view.
        switch (type) {
            case 5:
                mPresenter.getEveryDayList(column_id, date, subject_id);
                break;
            case 7:
                mPresenter.getRandomList(column_id, subject_id, random_id);
                break;
        }
        // Applies the stored mode and guide overlays right away, without waiting for the list.
        setColor();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_answer_layout1;
    }

    /**
     * Every listed id is routed through the base class's filter. doClick below handles each id by
     * number.
     */
    @OnClick({R.id.rl_no, R.id.rq_list, R.id.rl_zsls, R.id.rtv_gw, R.id.rl_tuceng_two, R.id.item_tv_title, R.id.rc_order,
            R.id.ig_title, R.id.rc_lnzk, R.id.rl_bar, R.id.rl_gufen, R.id.rc_sign, R.id.li_jiexi1, R.id.li_jiexi2, R.id.rl_course_progress_child_layout})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        // With no questions loaded, any toolbar click closes the screen. This guard lets every
        // branch below index lists and questionBean: lists only becomes non-empty once a load has
        // also set questionBean.
        if (lists.isEmpty()) {
            finish();
            return;
        }
        switch (v.getId()) {
            case R.id.rq_list:
                // Stored in dialog so setMistake can dismiss it after the report succeeds. s[0]
                // and s[1] are the two values the dialog returns, sent with the current
                // question_id and type.
                dialog = DialogUtil.createJiuiCuoDailog(this, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... s) {
                        mPresenter.setMistake(s[0], s[1], lists.get(currentPageIndex).question_id, type + "");
                    }
                });
                break;
            case R.id.rtv_gw:
                // The server toggles the collect state. The local flag and icon are flipped only
                // in the setCollect callback.
                mPresenter.setCollect(questionBean.info.get(currentPageIndex).question_id, "0");
                break;

            case R.id.rl_course_progress_child_layout:
                // Marks the first guide overlay as seen. setColor then hides it and recomputes the
                // status-bar colour.
                SPUtil.putBoolean(this, "APP_IS_LOOK_YINDAO_THREE", true);
                setColor();
                break;
            case R.id.rc_sign:
                DialogUtil.createChooseFontSizeDailog(this, "选择字体大小", new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... data) {
                        // The chosen size is stored as an int, and a full rebind lets every card
                        // pick it up. data[0] must parse as an integer or Integer.parseInt throws.
                        SPUtil.putInt(CommonAnswerActivity1.this, "CONSTANT_FONT_SIZE", Integer.parseInt(data[0]));
                        adapter.notifyDataSetChanged();
                    }
                });
                break;
            case R.id.rl_zsls:
                setJiexi();
                break;
            case R.id.li_jiexi1:
                // The second guide overlay has two steps. The first tap moves to step two, and the
                // second tap hides both layers and records that guide four was seen.
                li_tuceng1.setVisibility(View.GONE);
                li_tuceng2.setVisibility(View.VISIBLE);
                break;
            case R.id.li_jiexi2:
                li_tuceng2.setVisibility(View.GONE);
                rl_tuceng2.setVisibility(View.GONE);
                SPUtil.putBoolean(CommonAnswerActivity1.this, "APP_IS_LOOK_YINDAO_FOUR", true);
                setColor();
                break;
            case R.id.rc_order:
                setBack();
                break;
            case R.id.ig_title:
                // Toggles the stored mode between "1" and "2". A missing value counts as "2", so
                // the first toggle stores "1".
                if (SPUtil.getString(this, "app_mode", "2").equals("1")) {
                    SPUtil.putString(this, "app_mode", "2");
                } else {
                    SPUtil.putString(this, "app_mode", "1");
                }
                setColor();
                break;
            case R.id.rl_no:

                // Counts questions whose user_answer_right is still "-1". For example, 10
                // questions with 3 unanswered show a prompt naming 3 and submit nothing.
                // Submitting happens only when the count is 0.
                int i = 0;
                for (int j = 0; j < lists.size(); j++) {
                    if (lists.get(j).user_answer_right.equals("-1")) {//-1表示未作答
                        i++;
                    }
                }
                if (i > 0) {
                    setJiaojuan("提示", "你还有" + i + "道题未作答，请完成后继续提交", "继续作答", "");
                } else {
                    if (lists.isEmpty()) {
                        finish();
                        return;
                    }
                    switch (type) {
                        case 5:
                            mPresenter.setEverySubmit(questionBean.daily_id);
                            break;
                        case 7:
                            mPresenter.setRandomSubmit(questionBean.random_id);
                            break;
                    }
                }
                break;
            case R.id.rl_tuceng_two:

                // Answer-sheet dialog. The button labels depend on review mode, and the current
                // number and total are passed so the sheet can mark the current card.
                // ItemBean.getChooseTiHao1 builds the sheet entries from lists.
                dialog = DialogUtil.createChooseAnwserSheetDailog1(this, isJiexi ? "返回" : "提交", isJiexi ? "继续查看" : "继续做题",
                        currentPageIndex + 1, lists.size(), ItemBean.getChooseTiHao1(lists), new DialogUtil.OnComfirmListening3() {
                            @Override
                            public void confirm(String... s) {
                                // s[0] is a one-based question number, so picking "4" scrolls to
                                // position 3. The old card is rebound before currentPageIndex is
                                // overwritten, so the card being left loses its playing state.
                                rc_answer.scrollToPosition(Integer.parseInt(s[0]) - 1);
                                adapter.notifyItemChanged(currentPageIndex);
                                SpeechUtils.getInstance().stopMedia();
                                isPlayURL = true;
                                isPlayURL1 = true;
                                // Set by hand here because scrollToPosition jumps without a fling,
                                // and the labels and collect icon below must follow the new card
                                // immediately.
                                currentPageIndex = Integer.parseInt(s[0]) - 1;
                                tv_right.setText((currentPageIndex + 1) + "/" + questionBean.info.size());
                                setLeftTitle();
                                dialog.dismiss();
                                if (type == 7) {
                                    rtv_shoucang.setIconNormal((lists.get(currentPageIndex).question.is_coll.equals("1")) ? getResources().getDrawable(R.mipmap.img_xian) : getResources().getDrawable(R.mipmap.img_reset));
                                }
                            }
                        }, new DialogUtil.OnComfirmListening3() {
                            @Override
                            public void confirm(String... s) {
                                // Second button: in review mode it just closes. Otherwise it runs
                                // the same unanswered check and submit as the submit button.
                                if (isJiexi) {
                                    finish();
                                } else {
                                    int i = 0;
                                    for (int j = 0; j < lists.size(); j++) {
                                        if (lists.get(j).user_answer_right.equals("-1")) {//-1表示未作答
                                            i++;
                                        }
                                    }
                                    if (i > 0) {
                                        setJiaojuan("提示", "你还有" + i + "道题未作答，请完成后继续提交", "继续作答", "");
                                    } else {
                                        if (lists.isEmpty()) {
                                            finish();
                                            return;
                                        }
                                        switch (type) {
                                            case 5:
                                                mPresenter.setEverySubmit(questionBean.daily_id);
                                                break;
                                            case 7:
                                                mPresenter.setRandomSubmit(questionBean.random_id);
                                                break;

                                        }
                                    }
                                }

                            }
                        }, new DialogUtil.OnComfirmListening3() {
                            // The third callback is empty, so that dialog action triggers nothing
                            // here.
                            @Override
                            public void confirm(String... s) {

                            }
                        });
                break;
            case R.id.rl_bar:
                // The index is changed before the smooth scroll starts. The scroll listener
                // therefore reads the card being left from the snap view rather than from
                // currentPageIndex, and recomputes the index when the scroll settles.
                if (currentPageIndex > 0) {
                    currentPageIndex -= 1;
                    rc_answer.smoothScrollToPosition(currentPageIndex);
                } else {
                    ToastUtil.showShort(this, "已经是第一道题");
                }
                break;
            case R.id.rl_gufen:
                // Upper bound is the last index, lists.size() - 1. On the last card a toast is
                // shown instead of scrolling.
                if (currentPageIndex < lists.size() - 1) {
                    currentPageIndex += 1;
                    rc_answer.smoothScrollToPosition(currentPageIndex);
                } else {
                    ToastUtil.showShort(this, "已经是最后一道题");
                }

                break;

        }
    }

    /**
     * Reveals the explanation of the current card by moving an unanswered "-1" to "0". A card that
     * was already answered keeps its state, and only that card is rebound.
     */
    private void setJiexi() {
        if (!questionBean.info.isEmpty()) {
            if (questionBean.info.get(currentPageIndex).user_answer_right.equals("-1")) {
                questionBean.info.get(currentPageIndex).user_answer_right = "0";
                adapter.notifyItemChanged(currentPageIndex, 0);//刷新当前题目的作答状态
            }
        }
    }

    /**
     * Both button listeners are empty, so this dialog only tells the user the number of unanswered
     * questions and changes no state.
     */
    private void setJiaojuan(String title, String message, String cancle, String confirm) {
        dialog = DialogUtil.create2BtnInfoDialog1(this, true, title, message, cancle, confirm, new DialogUtil.OnComfirmListening() {
            @Override
            public void confirm() {

            }
        }, new DialogUtil.OnComfirmListening() {
            @Override
            public void confirm() {

            }
        });
    }


    @Override
    public void saveQuestionAsk(BaseResponse baseResponse) {
        ToastUtil.showShort(this, "提交成功");
    }

    @Override
    public void setCollect(BaseResponse baseResponse) {
        // Runs only after the server accepted the toggle. It flips "1"/"0" locally and then picks
        // the toast and icon from the new value, so the toast names the resulting state.
        lists.get(currentPageIndex).question.is_coll = lists.get(currentPageIndex).question.is_coll.equals("1") ? "0" : "1";
        ToastUtil.showShort(this, lists.get(currentPageIndex).question.is_coll.equals("1") ? "收藏成功" : "取消收藏成功");
        rtv_shoucang.setIconNormal((lists.get(currentPageIndex).question.is_coll.equals("1")) ? getResources().getDrawable(R.mipmap.img_xian) : getResources().getDrawable(R.mipmap.img_reset));

    }

    @Override
    public void setExerciseRecord(BaseResponse baseResponse) {
        // Each successful record adds one to doCount. The progress bar's maximum was set to
        // lists.size() when the list loaded.
        adapter.notifyItemChanged(currentPageIndex, 0);//刷新当前题目的作答状态
        doCount++;
        p_progress.setProgress(doCount);//进度条
        tv_yz_count.setText("" + doCount);//已做题数
    }

    @Override
    public void clearDoexam(BaseResponse baseResponse) {
        // Reloads through initData. doCount is not reset here, so the load callback adds the
        // answered items of the new list to the current count.
        initData();
    }

    @Override
    public void setRandomClear(BaseResponse baseResponse) {
        initData();
    }

    @Override
    public void getEveryDayList(EveryDayQuestionBean everyDayQuestionBean) {
        // An empty response is ignored, and the screen keeps whatever it showed before, including
        // the empty view.
        if (everyDayQuestionBean.info.isEmpty()) return;
        questionBean = everyDayQuestionBean;
        for (int i = 0; i < questionBean.info.size(); i++) {
            //遍历是否用户做过题
            if (!TextUtils.isEmpty(questionBean.info.get(i).user_answer)) {
                doCount++;
            }
        }
        // In review mode every item is marked "0". The unanswered count used by submit and back
        // therefore finds none, and every card renders in its revealed state.
        if (isJiexi) {
            for (int i = 0; i < questionBean.info.size(); i++) {
                questionBean.info.get(i).user_answer_right = "0";
            }
        }
        lists = questionBean.info;
        if (!lists.isEmpty()) {
            // Type codes "0" to "3" choose the label for the first question, and any other code
            // falls through to the last label. This mirrors setLeftTitle, which does the same for
            // the current card.
            if (lists.get(0).question.type.equals("0")) {
                tv_left.setText("判断题");
            } else {
                tv_left.setText(lists.get(0).question.type.equals("1") ? "单选题" : lists.get(0).question.type.equals("2") ? "多选题" : lists.get(0).question.type.equals("3") ? "材料分析题" : "不定项选择");
            }
        }
        adapter.setNewData(lists);
        // The daily list always opens on the first card, so the counter starts at "1/" followed by
        // the list size.
        tv_right.setText("1/" + questionBean.info.size());
        p_progress.setMax(lists.size());//进度条
        p_progress.setProgress(doCount);//进度条
        tv_yz_count.setText("" + doCount);//已做题数
        tv_all_count.setText("/" + lists.size());//总次数
    }

    @Override
    public void getRandomList(EveryDayQuestionBean everyDayQuestionBean) {
        if (everyDayQuestionBean.info.isEmpty()) return;
        questionBean = everyDayQuestionBean;
        // The server's random_id replaces the value from the intent, so a later submit refers to
        // this list.
        random_id = everyDayQuestionBean.random_id;
        if (isJiexi) {
            for (int i = 0; i < questionBean.info.size(); i++) {
                questionBean.info.get(i).user_answer_right = "0";
            }
        }
        lists = questionBean.info;
        for (int i = 0; i < lists.size(); i++) {
            //遍历是否用户做过题
            if (!TextUtils.isEmpty(lists.get(i).user_answer)) {
                doCount++;
            }
        }
        // last_id resumes where the user stopped. For example, last_id 4 in a 20-question list
        // sets the index to 4, shows "5/20" and jumps to position 4. The index is set first
        // because setLeftTitle and the collect icon read it.
        currentPageIndex = everyDayQuestionBean.last_id;
        adapter.setNewData(lists);
        tv_right.setText((everyDayQuestionBean.last_id + 1) + "/" + everyDayQuestionBean.info.size());
        if (!lists.isEmpty()) {
            setLeftTitle();//改变左侧题型提示
        }
        rc_answer.scrollToPosition(everyDayQuestionBean.last_id);
        Log.e("fdafasfaf", "getRandomList: ==========" + everyDayQuestionBean.last_id);
        rtv_shoucang.setIconNormal((lists.get(currentPageIndex).question.is_coll.equals("1")) ? getResources().getDrawable(R.mipmap.img_xian) : getResources().getDrawable(R.mipmap.img_reset));

        p_progress.setMax(lists.size());//进度条
        p_progress.setProgress(doCount);//进度条
        tv_yz_count.setText("" + doCount);//已做题数
        tv_all_count.setText("/" + lists.size());//总次数
    }

    @Override
    public void setEverySubmit(BaseResponse baseResponse) {
        // The result screen opens only when the server returned an id. The activity finishes in
        // either case.
        if (baseResponse.getData() != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            bundle.putString("id", baseResponse.getData().toString());//提交数据的id号
            bundle.putString("column_id", column_id);
            bundle.putString("subject_id", subject_id);
            bundle.putString("date", date);
            startAct(this, TestResultActivity.class, bundle);
        }
        finish();
    }

    @Override
    public void setRandomSubmit(BaseResponse baseResponse) {
        // Like the daily submit, the result screen opens only when the server returned an id. It
        // passes on the random_id that was stored when the list loaded.
        if (baseResponse.getData() != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            bundle.putString("id", baseResponse.getData().toString());//提交数据的id号
            bundle.putString("column_id", column_id);
            bundle.putString("subject_id", subject_id);
            bundle.putString("random_id", random_id);
            startAct(this, TestResultActivity.class, bundle);
        }
        finish();
    }

    @Override
    public void setMistake(BaseResponse baseResponse) {
        ToastUtil.showShort(this, "提交成功");
        // Dismisses the mistake dialog stored by the rq_list click.
        dialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops playback held by the SpeechUtils singleton, so audio does not keep running after
        // the screen is gone.
        SpeechUtils.getInstance().stopMedia();//销毁播放器
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and sent through setBack, the same path as the close button.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {// 按下返回键
            setBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    /**
     * Review mode leaves at once. Otherwise any unanswered question ("-1") brings a confirmation
     * whose confirm action finishes without submitting, and a fully answered list is submitted,
     * with the submit callback closing the screen.
     */
    private void setBack() {
        if (isJiexi) {
            finish();
        } else {
            int i = 0;
            for (int j = 0; j < lists.size(); j++) {
                if (lists.get(j).user_answer_right.equals("-1")) {//-1表示未作答
                    i++;
                }
            }
            // Types 5 and 7 follow the same rule and differ only in which submit call they make.
            // For any other type the back press is consumed without further action.
            switch (type) {
                case 5:
                    if (i > 0) {
                        dialog = DialogUtil.create2BtnInfoDialog(this, true, "提示", "您确定要结束答题？", "下次继续", "继续作答", new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {
                                finish();
                            }
                        });
                    } else {
                        if (lists.isEmpty()) {
                            finish();
                            return;
                        } else {
                            mPresenter.setEverySubmit(questionBean.daily_id);
                        }

                    }

                    break;
                case 7:
                    if (i > 0) {
                        dialog = DialogUtil.create2BtnInfoDialog(this, true, "提示", "您确定要结束答题？", "下次继续", "继续作答", new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {
                                finish();
                            }
                        });
                    } else {
                        if (lists.isEmpty()) {
                            finish();
                            return;
                        } else {
                            switch (type) {
                                case 5:
                                    mPresenter.setEverySubmit(questionBean.daily_id);
                                    break;
                                case 7:
                                    mPresenter.setRandomSubmit(questionBean.random_id);
                                    break;

                            }
                        }
                    }
                    break;
            }
        }

    }

    /**
     * Mode "1" uses the first palette and "2" the second. A stored value other than these leaves
     * color and backColor as they were and applies only the shared steps below.
     */
    public void setColor() {
        switch (SPUtil.getString(this, "app_mode", "2")) {
            case "1":
                img_change.setImageResource(R.mipmap.iv_projection_screen_three);
                color = getResources().getColor(R.color.tab_home_text_select);
                setStatusBarColor(R.color.color_252d82,false);
                li_bottom.setBackgroundColor(getResources().getColor(R.color.color_252d82));
                rl_header.setBackgroundColor(getResources().getColor(R.color.color_252d82));
                iv_close.setImageResource(R.mipmap.img_zhankai_cicle_right);
                backColor = getResources().getColor(R.color.color_2C2C2D);
                rl_djs.setBackgroundColor(getResources().getColor(R.color.color_2C2C2D));
                break;
            case "2":
                img_change.setImageResource(R.mipmap.baitian);
                color = getResources().getColor(com.common.base.R.color.background_material_light);
                setStatusBarColor(R.color.tab_home_text_select,true);
                rl_header.setBackgroundColor(getResources().getColor(R.color.tab_home_text_select));
                li_bottom.setBackgroundColor(getResources().getColor(R.color.tab_home_text_select));
                iv_close.setImageResource(R.mipmap.arrow_back_b);
                backColor = getResources().getColor(R.color.tab_home_text_select);
                rl_djs.setBackgroundColor(getResources().getColor(R.color.tab_home_text_select));
                break;
        }
        rtv_title.setTextColor(color);
        tv_right.setTextColor(color);
        rtv_jiucuo.setTextColorNormal(color);
        rtv_jiexi.setTextColorNormal(color);
        rtv_shoucang.setTextColorNormal(color);
        rtv_dtk.setTextColorNormal(color);
        rtv_biji.setTextColorNormal(color);

        rl_back.setBackgroundColor(backColor);
        rc_answer.setBackgroundColor(backColor);
        // A full rebind so every card is redrawn after a mode change.
        adapter.notifyDataSetChanged();
        // While guide four has not been seen, its first layer shows only when the collect button
        // is visible (type 7), and the second layer shows when it is hidden (type 5).
        if (!SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", false)) {
            li_tuceng1.setVisibility(rtv_shoucang.getVisibility());
            li_tuceng2.setVisibility(rtv_shoucang.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
        // Runs after the palette's status-bar colour, so a grey bar overrides it while either
        // guide is still pending.
        if (!SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_THREE", false) || !SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", false)) {
            setStatusBarColor(R.color.color_9B9B9D,false);
        }
        // Each overlay is shown until its flag is stored as true by the matching click.
        rl_tuceng.setVisibility(SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_THREE", false) ? View.GONE : View.VISIBLE);
        rl_tuceng2.setVisibility(SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", false) ? View.GONE : View.VISIBLE);
    }

    //弹出选择图片框
    private void choosePic() {
        // Opens the picker for a single image with camera capture enabled, through the app's file
        // provider. Its result arrives in onActivityResult.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.renvenia.shyitiku.fileprovider"))
                .showSingleMediaType(true)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .theme(com.zhihu.matisse.R.style.Matisse_Dracula)
                .imageEngine(new GlideEngine())
                .forResult(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Any OK result inserts the first picked path at slot current, then compresses that
            // file. Luban leaves files under its ignoreBy threshold of 100 as they are and writes
            // its output to Tools.getPath().
            mPics.add(current, new PicBean(Matisse.obtainPathResult(data).get(0)));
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
                            // The compressed file is uploaded, and setOssUpload then stores the
                            // returned URL in the same slot. Compression errors are dropped, so
                            // the slot keeps only its local path.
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
        // The URL is taken from the response message and written to slot current, which must still
        // be the slot the image was inserted at.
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

    //提问发布弹框
    private void setDayi() {
        // Posting dialog with three callbacks: add an image at a slot, delete an image, and
        // publish.
        DialogUtil.createFbDailog(this, mPics, choosePicAdapter, new DialogUtil.OnComfirmListening2() {
                    @Override
                    public void confirm(int position) {
                        current = position;
                        // Picking goes ahead only while mPics holds at most two entries. Past
                        // that, a toast is shown and no permission is requested.
                        if (mPics.size() > 2) {
                            ToastUtil.showShort(CommonAnswerActivity1.this, "最多只能上传2张图片");
                        } else {
                            // Requests the camera permission and the storage group together. The
                            // interceptor handles the request flow, and the picker opens only when
                            // all of them are granted.
                            XXPermissions.with(CommonAnswerActivity1.this)
                                    .permission(Permission.CAMERA)
                                    .permission(Permission.Group.STORAGE)
                                    .interceptor(new PermissionInterceptor())
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            // If camera or storage access is not fully granted,
                                            // a toast says so and the picker is skipped; the
                                            // activity stays open.
                                            if (!all) {
                                                ToastUtil.showShort(CommonAnswerActivity1.this, "未获得相机或存储权限");
                                                return;
                                            }
                                            choosePic();
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean never) {
                                            ToastUtil.showShort(CommonAnswerActivity1.this, "未获得相机或存储权限");
                                        }
                                    });
                        }
                    }
                }
                , new DialogUtil.OnComfirmListening2() {//删除图片
                    @Override
                    public void confirm(int position) {
                        current = position;
                        // Removes the tapped slot and refreshes the shared adapter the dialog
                        // displays.
                        mPics.remove(current);
                        choosePicAdapter.notifyDataSetChanged();
                    }
                }, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... e) {
                        // Publishes the text e[0] with mPics for the current card's question_id,
                        // the type, the column and the subject.
                        mPresenter.setSquare(type + "", column_id, subject_id, lists.get(currentPageIndex).question_id, "", mPics, e[0]);
                    }
                }

        );
    }

    /**
     * Requires lists to be non-empty and currentPageIndex to be in range. Codes "0" to "3" choose
     * a label, and any other value gets the last one.
     */
    private void setLeftTitle() {
        if (lists.get(currentPageIndex).question.type.equals("0")) {
            tv_left.setText("判断题");
        } else {
            tv_left.setText(lists.get(currentPageIndex).question.type.equals("1") ? "单选题" : lists.get(currentPageIndex).question.type.equals("2") ? "多选题" : lists.get(currentPageIndex).question.type.equals("3") ? "材料分析题" : "不定项选择");
        }
    }

    /**
     * Question-audio tap. If a material track was started before, it is paused and its icon reset
     * first, so only one track plays at a time.
     */
    private void duMaterial(String url) {
        if (iv_bofang_no != null) {
            SpeechUtils.getInstance().pauseMedia1();
            ImageLoadUtil.loadImg(this, R.mipmap.img_kaoqianziliao, iv_bofang_no, R.mipmap.img_kaoqianziliao);

        }

        // First tap on a card starts the URL and shows the playing icon, and playback completion
        // restores the idle icon. Later taps toggle pause/resume, and the icon follows isPlaying.
        if (isPlayURL) {//首次点击，开始播放
            ImageLoadUtil.loadImg(this, R.mipmap.img_kdsj, iv_bofang, R.mipmap.img_kaoqianziliao);
            SpeechUtils.getInstance().startMedia(url, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    ImageLoadUtil.loadImg(CommonAnswerActivity1.this, R.mipmap.img_kaoqianziliao, iv_bofang, R.mipmap.img_kaoqianziliao);
                }
            });
        } else {
            SpeechUtils.getInstance().pauseOrResumeMedia();
            ImageLoadUtil.loadImg(this, SpeechUtils.getInstance().getMediaPlayer().isPlaying() ? R.mipmap.img_kdsj : R.mipmap.img_kaoqianziliao, iv_bofang, R.mipmap.img_kaoqianziliao);

        }
        // After the first tap the flag stays false until the card changes, even when playback has
        // completed. A tap after completion goes through pauseOrResumeMedia and does not restart
        // from the URL.
        isPlayURL = false;
    }

    /**
     * Mirror of duMaterial for the material track: it uses the second player, pauses the question
     * track and uses the isPlayURL1 flag.
     */
    private void duMaterialAudio(String url) {
        if (iv_bofang != null) {
            SpeechUtils.getInstance().pauseMedia();
            ImageLoadUtil.loadImg(this, R.mipmap.img_kaoqianziliao, iv_bofang, R.mipmap.img_kaoqianziliao);

        }

        if (isPlayURL1) {//首次点击，开始播放
            ImageLoadUtil.loadImg(this, R.mipmap.img_kdsj, iv_bofang_no, R.mipmap.img_kaoqianziliao);
            SpeechUtils.getInstance().startMedia1(url, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    ImageLoadUtil.loadImg(CommonAnswerActivity1.this, R.mipmap.img_kaoqianziliao, iv_bofang_no, R.mipmap.img_kaoqianziliao);
                }
            });
        } else {
            SpeechUtils.getInstance().pauseOrResumeMedia1();
            ImageLoadUtil.loadImg(this, SpeechUtils.getInstance().getMediaPlayer1().isPlaying() ? R.mipmap.img_kdsj : R.mipmap.img_kaoqianziliao, iv_bofang_no, R.mipmap.img_kaoqianziliao);

        }
        isPlayURL1 = false;
    }

    /**
     * Drag state shared between touch events. The start values are raw screen coordinates and the
     * view's translation at ACTION_DOWN, and cur holds the offset from the start point.
     */
    private float tranX, tranY, startX, startY, curX, curY;
    private boolean isDrug = false;

    /**
     * Lets the floating button be dragged anywhere and snapped to the right edge, while a plain
     * tap opens the posting dialog.
     */
    private class DragTouchListener implements View.OnTouchListener {//拖动

        DragTouchListener() {
        }

        @Override
        public boolean onTouch(final View v, final MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Each new press clears the drag flag and records where the finger and the
                    // view started, so every drag is measured from its own origin.
                    isDrug = false;
                    startX = event.getRawX();
                    startY = event.getRawY();
                    tranX = v.getTranslationX();
                    tranY = v.getTranslationY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    curX = event.getRawX();
                    curY = event.getRawY();
                    // Offsets from the press point are added to the starting translation, so the
                    // view follows the finger without jumping.
                    curX -= startX;
                    curY -= startY;
                    if (!isDrug) {
                        // A total movement under 2 px still counts as a tap. For example, moving
                        // by (1,1) gives about 1.41 and stays a tap, while (3,0) becomes a drag
                        // and stays one until the next press.
                        isDrug = !(Math.sqrt(curX * curX + curY * curY) < 2);
                    }

                    v.setTranslationX(tranX + curX);
                    v.setTranslationY(tranY + curY);
                    // A copy of the event with ACTION_CANCEL (keeping the pointer index) is sent
                    // to the view, so its own pressed and click handling is cancelled while it is
                    // moved.
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL |
                            (event.getActionIndex() << MotionEvent.ACTION_POINTER_INDEX_SHIFT));
                    v.onTouchEvent(cancel);
                    cancel.recycle();
                    return true;
                case MotionEvent.ACTION_UP:
                    // On release after a drag, the button bounces to x = screen width minus its
                    // own width, flush with the right edge, over 500 ms. Without a drag, the
                    // release is treated as a tap.
                    if (isDrug) {//抬起以后判断是点击还是拖动，如果拖动就收到最边界

                        float screenWidth = Objects.requireNonNull(CommonAnswerActivity1.this).getWindowManager().getDefaultDisplay().getWidth();
                        img_tiwen.animate()
                                .setInterpolator(new BounceInterpolator())
                                .setDuration(500)
                                .x(screenWidth - img_tiwen.getWidth())
                                .start();
                    } else {
                        setDayi();
                    }
                    // The release is not passed on to the view, so the view's own click handling
                    // never fires. The tap is handled here through setDayi alone.
                    return false;
                default:
                    break;
            }

            // ACTION_DOWN and any other action not handled above go to the view's normal touch
            // handling.
            return v.onTouchEvent(event);
        }
    }
}
