/*
 * Shows a set of saved or wrongly answered questions as full-width pages in a horizontal
 * RecyclerView, where the PagerSnapHelper settles one question at a time. The intent extras type,
 * chapter_id and isJiexi choose which presenter load initData starts, and the matching view
 * callback replaces lists, resets each question's user_answer_right and fills the counters.
 * currentPageIndex is the shared cursor: the scroll listener, the next/previous buttons and the
 * answer sheet move it, and the collect, mistake, remove and post requests read it. setColor
 * applies the day or night palette and the guide overlays from values kept in SPUtil. A draggable
 * floating image opens a dialog where pictures are picked with Matisse, compressed with Luban and
 * uploaded through the presenter before a post is sent.
 */
package com.renvenia.jjyitiku.module.home;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.renvenia.jjyitiku.bean.ErrorQuestionBean;
import com.renvenia.jjyitiku.bean.ItemBean;
import com.renvenia.jjyitiku.bean.PicBean;
import com.renvenia.jjyitiku.bean.ViewPaperErrorsBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.dayi.adapter.ChoosePicAdapter;
import com.renvenia.jjyitiku.module.home.adapter.CommonAnswerAdapter2;
import com.renvenia.jjyitiku.module.home.contract.CommonAnswerContract2;
import com.renvenia.jjyitiku.module.home.presenter.CommonAnswerPresenter2;
import com.renvenia.jjyitiku.permission.PermissionInterceptor;
import com.renvenia.jjyitiku.util.DialogUtil;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.jjyitiku.util.SpeechUtils;
import com.renvenia.jjyitiku.util.Tools;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Acts as the contract View, so each presenter request ends in one of the callbacks below, and
 * those callbacks act on the question at currentPageIndex.
 */
public class CommonAnswerActivity2 extends BaseActivity<CommonAnswerPresenter2> implements CommonAnswerContract2.View {
    /**
     * Its max is set to the number of loaded questions and its progress to doCount.
     */
    @BindView(R.id.ms_rtv_count)
    ProgressBar p_progress;
    @BindView(R.id.tv_ds_count)
    TextView tv_left;
    /**
     * Shows the one-based position as "n/total"; initView hides it unless isJiexi is true.
     */
    @BindView(R.id.tv_message)
    TextView tv_right;
    /**
     * Mirrors doCount as text beside the progress bar.
     */
    @BindView(R.id.tv_spjx_desc)
    TextView tv_yz_count;
    /**
     * Shows "/" followed by the number of loaded questions.
     */
    @BindView(R.id.textStart)
    TextView tv_all_count;
    @BindView(R.id.rc_video)
    RelativeLayout rl_header;
    @BindView(R.id.rl_zsls)
    RTextView rtv_jiexi;
    @BindView(R.id.rl_tuceng_two)
    RTextView rtv_dtk;
    @BindView(R.id.rq_list)
    RTextView rtv_jiucuo;
    /**
     * rtv_biji and rtv_biji1 are two collect buttons, and isJiexi decides which one is visible;
     * every place that sets an icon sets both, so the visible one always matches is_coll.
     */
    @BindView(R.id.rl_no)
    RTextView rtv_biji;
    @BindView(R.id.rl_one)
    RTextView rtv_biji1;
    /**
     * Hidden in initView when type is -1 or 3.
     */
    @BindView(R.id.rtv_pdf_xiazai)
    RTextView rtv_yichu;
    @BindView(R.id.pe_rl_name)
    RecyclerView rc_answer;
    @BindView(R.id.rc_lnzk)
    RelativeLayout rl_back;
    // 用来分页
    PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
    /**
     * Replaced as a whole by each load callback and handed to the adapter with setNewData, so any
     * index into it must be below lists.size().
     */
    public List<ErrorQuestionBean> lists = new ArrayList<>();
    /**
     * Read from the intent extras; -1, 1, 3 and 10 each pick a loader, a title and the type
     * argument sent with collect, mistake and post requests, and any other value loads nothing.
     */
    private int type = 0;
    @BindView(R.id.li_center)
    LinearLayout li_progress;
    /**
     * Read from the intent extras; it decides which buttons show and whether each question starts
     * with user_answer_right "0" instead of "-1".
     */
    private boolean isJiexi = false;
    private CommonAnswerAdapter2 adapter;
    /**
     * Zero-based index of the page on screen; it starts at 0 and is set by the scroll listener,
     * the next/previous buttons and the answer sheet jump.
     */
    private int currentPageIndex;
    /**
     * Holds the most recently created dialog, so the answer sheet callback and setMistake dismiss
     * whichever dialog was assigned last.
     */
    private Dialog dialog;
    @BindView(R.id.rtv_jzl)
    TextView rtv_title;//标题
    @BindView(R.id.iv_research)
    LinearLayout li_bottom;//底部
    @BindView(R.id.item_tv_title)
    ImageView iv_close;
    @BindView(R.id.rc_order)
    RelativeLayout rl_close;//关闭
    @BindView(R.id.ig_title)
    ImageView img_change;//切换夜间模式
    @BindView(R.id.rc_sign)
    RelativeLayout rl_font;//切换字体
    @BindView(R.id.rl_course_progress_child_layout)
    RelativeLayout rl_tuceng;//引导层
    @BindView(R.id.rl_course_progress_child_layout0)
    RelativeLayout rl_tuceng2;
    @BindView(R.id.li_jiexi1)
    LinearLayout li_tuceng1;
    @BindView(R.id.li_jiexi2)
    LinearLayout li_tuceng2;
    @BindView(R.id.rc_right)
    RelativeLayout rl_djs;//底部计数器
    /**
     * color and backColor are set in setColor for "app_mode" "1" and "2"; any other mode keeps
     * their earlier values, which start at 0.
     */
    private int color = 0;
    private int backColor = 0;
    // 图片
    private List<PicBean> mPics = new ArrayList<>();
    private ChoosePicAdapter choosePicAdapter = new ChoosePicAdapter();
    /**
     * Slot index reported by the picture dialog; onActivityResult inserts the picked picture there
     * and setOssUpload writes the uploaded URL into it.
     */
    private int current;
    private String chapter_id;
    /**
     * Set only in viewPaperErrors and sent as the type argument when type is 10.
     */
    private String jtype;
    /**
     * true means the next tap on question audio starts it from its URL, false means the tap
     * toggles pause/resume; the scroll listener sets it back to true each time a page settles.
     */
    private boolean isPlayURL = true;
    /**
     * Same role as isPlayURL, for material audio.
     */
    private boolean isPlayURL1 = true;
    /**
     * Raised by one in each setErrorsQuestion or setErrorsQuestions callback and never reset when
     * a list reloads.
     */
    private int doCount = 0;//进度条完成的数目

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_answer_layout2;
    }

    @Override
    public void initPresenter() {
        // The launching intent must carry extras; a missing key gives 0 for type, null for
        // chapter_id and false for isJiexi.
        type = getIntent().getExtras().getInt("type");
        chapter_id = getIntent().getExtras().getString("chapter_id");
        isJiexi = getIntent().getExtras().getBoolean("isJiexi");
        // Hands this view to the presenter so that its results come back to the callbacks in this
        // class.
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        // With isJiexi the progress block is hidden, otherwise the position text is; only one of
        // the two counters is shown.
        if (isJiexi) {
            li_progress.setVisibility(View.GONE);
        } else {
            tv_right.setVisibility(View.GONE);
        }
        // img_tiwen is the floating image bound further down; DragTouchListener tells a drag from
        // a tap on it.
        img_tiwen.setOnTouchListener(new DragTouchListener());
        img_change.setVisibility(View.VISIBLE);
        rl_font.setVisibility(View.VISIBLE);
        rtv_jiexi.setVisibility(isJiexi ? View.GONE : View.VISIBLE);
        rtv_biji1.setVisibility(isJiexi ? View.VISIBLE : View.GONE);
        rtv_biji.setVisibility(isJiexi ? View.GONE : View.VISIBLE);
        rtv_yichu.setVisibility(type == -1 || type == 3 ? View.GONE : View.VISIBLE);
        // Types outside these four cases leave the title text from the layout unchanged.
        switch (type) {
            case -1:
                rtv_title.setText("我的收藏");
                break;
            case 1:
                rtv_title.setText("我的错题");
                break;
            case 3:
                rtv_title.setText("章节错题");
                break;
            case 10:
                rtv_title.setText("最新错题");
                break;
        }
        rl_close.setVisibility(View.VISIBLE);
        setHeaderVisibility(false);
        // Inflated separately and passed to setEmptyView, so the adapter shows this text while
        // lists has no entries.
        View view = View.inflate(this, R.layout.activity_download_video_layout, null);
        RTextView des = view.findViewById(R.id.rl_view);
        des.setText("暂无试题~");
        // 创建Adapter，并指定数据集
        adapter = new CommonAnswerAdapter2(lists);
        // A horizontal layout manager together with the snap helper attached below shows exactly
        // one question per screen width.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        // 设置layoutManager
        rc_answer.setLayoutManager(linearLayoutManager);
        // 设置adapter
        adapter.bindToRecyclerView(rc_answer);
        adapter.setEmptyView(view);
        // 设置滑动帮助，帮助我们分页
        pagerSnapHelper.attachToRecyclerView(rc_answer);
        // The adapter's data arguments are ignored. For type 1 and 3 the current question's
        // user_answer, the entry id and user_answer_right go to the presenter, and the page redraw
        // and counter increase wait for its callback; other types only redraw the current page
        // with payload 0.
        adapter.setOnClickChildListener(new CommonAnswerAdapter2.OnClickChildListener() {
            @Override
            public void onListener(String... data) {
                if (type == 1) {
                    mPresenter.setErrorsQuestion(lists.get(currentPageIndex).question.user_answer, lists.get(currentPageIndex).id, lists.get(currentPageIndex).question.user_answer_right);
                } else if (type == 3) {//加入错题本
                    mPresenter.setErrorsQuestions(lists.get(currentPageIndex).question.user_answer, lists.get(currentPageIndex).id, lists.get(currentPageIndex).question.user_answer_right);
                } else {
                    adapter.notifyItemChanged(currentPageIndex, 0);
                }
            }
        });
        // These handlers index lists by the clicked adapter position i, not by currentPageIndex.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                                @Override
                                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                                                    switch (view.getId()) {
                                                        case R.id.circle_refresh://题目音频
                                                            if (!TextUtils.isEmpty(lists.get(i).question.audio)) {
                                                                // The icon view is stored so that duMaterial and
                                                                // later taps can swap its image between the playing
                                                                // and idle pictures.
                                                                iv_bofang = (ImageView) adapter.getViewByPosition(i, R.id.item_tv_delete);
                                                                duMaterial(lists.get(i).question.audio);
                                                            }
                                                            break;
                                                        case R.id.cl:
                                                            if (!TextUtils.isEmpty(lists.get(i).question.material_audio)) {
                                                                // Stored for the material audio icon in the same way
                                                                // iv_bofang is stored for the question audio icon.
                                                                iv_bofang_no = (ImageView) adapter.getViewByPosition(i, R.id.item_tv_desc);
                                                                duMaterialAudio(lists.get(i).question.material_audio);
                                                            }
                                                            break;
                                                        case R.id.tv_exam_count://全部评论
                                                            // Opens TotalAnswerActivity with the clicked entry's
                                                            // id as "question_id".
                                                            Bundle bundle = new Bundle();
                                                            bundle.putString("question_id", lists.get(i).id);
                                                            startAct(CommonAnswerActivity2.this, TotalAnswerActivity.class, bundle);
                                                            break;
                                                    }
                                                }
                                            }
        );
        // 设置滑动监听
        rc_answer.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // 记录当前展示的position，避免多次滑动到同一个item时重复处理
            private int currentPage = -1;
            // Page on screen when a scroll starts; it is redrawn once the scroll ends so that page
            // resets after being left.
            private int old_current = 0;
            // A gesture passes through several non-idle states (dragging, then settling), and this
            // flag makes old_current get captured only at the first one.
            private boolean moving = false;

            // State changes run in order: the first non-idle state records old_current, and idle
            // updates currentPageIndex, labels, collect icons and playback.
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Without entries there is no page to read, and lists.get would throw.
                if (lists.isEmpty()) return;
                // 停止滑动时处理
                // The page left is taken as the scroll starts: the previous/next buttons move
                // currentPageIndex before scrolling.
                if (newState != RecyclerView.SCROLL_STATE_IDLE && !moving) {
                    moving = true;
                    View start = pagerSnapHelper.findSnapView(linearLayoutManager);
                    // When no view is snapped yet, the index already moved by the buttons is used.
                    old_current = start == null ? currentPageIndex : linearLayoutManager.getPosition(start);
                }
                // Each settle, even on the same page, refreshes the collect icons and stops media.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    moving = false;
                    View snapView = pagerSnapHelper.findSnapView(linearLayoutManager);
                    if (snapView == null) {
                        return;
                    }
                    // The snapped position overrides any index set by the buttons or the answer
                    // sheet, so both end up matching the page shown.
                    currentPageIndex = linearLayoutManager.getPosition(snapView);
                    // 如果滑出去的位置和当前位置不一样，就说明是跳到了下一页
                    if (currentPage != currentPageIndex) {
                        // 记录当前位置
                        currentPage = currentPageIndex;
                        // For example, index 4 in a list of 12 shows "5/12".
                        tv_right.setText((currentPageIndex + 1) + "/" + lists.size());
                        setLeftTitle();
                    }
                    // is_coll "1" selects one icon and any other value the other.
                    rtv_biji.setIconNormal(lists.get(currentPageIndex).question.is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xiaobai) : getResources().getDrawable(R.mipmap.img_right_round));
                    rtv_biji1.setIconNormal(lists.get(currentPageIndex).question.is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xiaobai) : getResources().getDrawable(R.mipmap.img_right_round));
                    // Stops video and speech, redraws the page that was left, and sets both play
                    // flags back to true so the next audio tap on the new page starts its URL
                    // fresh.
                    JCVideoPlayer.releaseAllVideos();
                    adapter.notifyItemChanged(old_current);
                    SpeechUtils.getInstance().stopMedia();
                    isPlayURL = true;
                    isPlayURL1 = true;
                }
            }
        });
    }

    /**
     * Starts the one load that matches type; setColor then applies the palette and guide overlays
     * at once, before any list arrives.
     */
    @Override
    protected void initData() {
        switch (type) {
            case -1://收藏
                // Sends the stored "left_id" and "right_id" integers as strings, with "-1" as the
                // last argument.
                mPresenter.getUserCollectList(SPUtil.getInt(this, "left_id") + "", SPUtil.getInt(this, "right_id") + "", "-1");//试题
                break;
            case 3://章节错题
                mPresenter.getMyQuestionPageQuestion(chapter_id);//试题
                break;
            case 1://错题库
                mPresenter.getMyErrorQuestion(chapter_id);
                break;
            case 10://最新错题
                mPresenter.viewPaperErrors(chapter_id);
                break;
        }
        setColor();
    }

    /**
     * Acts only while user_answer_right is "-1", the unanswered value the loaders set; it changes
     * it to "0" and redraws the page, so later taps on the same question do nothing.
     */
    private void setJiexi() {
        // 如果是解析，则需要自动查看解析 =  0
        if (lists.get(currentPageIndex).question.user_answer_right.equals("-1")) {
            lists.get(currentPageIndex).question.user_answer_right = "0";
            adapter.notifyItemChanged(currentPageIndex, 0);
        }
    }


    /**
     * Every view id listed here is bound to the base class's doubleClickFilter, and doClick below
     * switches on the same ids.
     */
    @Override
    @OnClick({R.id.rl_gufen, R.id.rl_zsls, R.id.rl_tuceng_two, R.id.rl_bar, R.id.rl_no,
            R.id.rc_video, R.id.rl_one, R.id.rq_list, R.id.rtv_pdf_xiazai, R.id.ig_title,
            R.id.li_jiexi1, R.id.li_jiexi2, R.id.rc_order, R.id.rc_sign, R.id.rl_course_progress_child_layout,
            2131231061})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        // While no questions are loaded, any of these clicks, including the guide overlays, closes
        // the screen.
        if (lists.isEmpty()) {
            finish();
            return;
        }
        switch (view.getId()) {
            case R.id.rc_order://关闭
                finish();
                break;
            case R.id.rc_sign://切换字体
                // value[0] must be an integer string for parseInt; after saving it every page is
                // redrawn.
                DialogUtil.createChooseFontSizeDailog(this, "选择字体大小", (String... value) -> {
                    SPUtil.putInt(this, "CONSTANT_FONT_SIZE", Integer.parseInt(value[0]));
                    adapter.notifyDataSetChanged();
                });
                break;
            case R.id.ig_title://切换夜间模式
                // With the default "2", "2" becomes "1" and "1" becomes "2", and any other stored
                // value also becomes "1".
                SPUtil.putString(this, "app_mode", !SPUtil.getString(this, "app_mode", "2").equals("1") ? "1" : "2");
                setColor();
                break;
            // The guide runs in two steps: tapping the first shows the second, and tapping the
            // second hides both and stores "APP_IS_LOOK_YINDAO_FOUR".
            case R.id.li_jiexi1://解析图层1
                li_tuceng1.setVisibility(View.GONE);
                li_tuceng2.setVisibility(View.VISIBLE);
                break;
            case R.id.li_jiexi2://解析图层2
                li_tuceng2.setVisibility(View.GONE);
                rl_tuceng2.setVisibility(View.GONE);
                SPUtil.putBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", true);
                setColor();
                break;
            case R.id.rl_gufen://下一题
                // The index is raised before the smooth scroll, and the scroll listener confirms
                // it from the snapped view when scrolling stops; for example, with 10 questions at
                // index 9 only the toast appears.
                if (currentPageIndex < lists.size() - 1) {
                    rc_answer.smoothScrollToPosition(++currentPageIndex);
                } else {
                    ToastUtil.showShort(this, "已经是最后一道题");
                }
                break;
            case R.id.rl_bar://上一题
                // Mirrors the next case: at index 0 only the toast appears.
                if (currentPageIndex > 0) {
                    rc_answer.smoothScrollToPosition(--currentPageIndex);
                } else {
                    ToastUtil.showShort(this, "已经是第一道题");
                }
                break;
            case R.id.rl_course_progress_child_layout://引导层
                // Stores that the first guide has been seen; setColor then hides rl_tuceng and
                // restores the status bar colour once both guides are done.
                SPUtil.putBoolean(this, "APP_IS_LOOK_YINDAO_THREE", true);
                setColor();
                break;
            case R.id.rl_zsls://显示解析
                setJiexi();
                break;
            case R.id.rl_tuceng_two://答题卡
                // The dialog gets the current one-based number, the total and the numbered list
                // built by ItemBean.getChooseTiHao2. The jump callback's value[0] is one-based, so
                // "3" scrolls to position 2, and the position text and title are set here
                // directly. The second callback asks to clear everything for type 1 and 3 and
                // closes the screen for all other types.
                dialog = DialogUtil.createChooseAnwserSheetDailog1(this, type == 10 || type == -1 || isJiexi ? "返回" : "清除全部", isJiexi ? "继续查看" : "继续做题", currentPageIndex + 1, lists.size(), ItemBean.getChooseTiHao2(lists), (String... value) -> {
                    rc_answer.scrollToPosition(Integer.parseInt(value[0]) - 1);
                    currentPageIndex = Integer.parseInt(value[0]) - 1;
                    tv_right.setText((currentPageIndex + 1) + "/" + lists.size());
                    setLeftTitle();
                    dialog.dismiss();
                }, (String... value) -> {
                    if (type == 1 || type == 3) {//清除全部
                        // This assignment replaces the answer sheet in the dialog field; when
                        // clearing succeeds, delAllMyErrorQuestion closes the screen.
                        dialog = DialogUtil.create2BtnInfoDialog2(this, true, "提示", "您确定要清除全部吗？", "取消", "确认", () -> {
                            mPresenter.delAllMyErrorQuestion("", chapter_id);
                        });
                    } else {
                        finish();
                    }

                }, (String... value) -> {
                });
                break;
            case R.id.rl_no://收藏
            case R.id.rl_one:
                // The type argument is "0" for type 1 and 3, the entry's own type for -1, and
                // jtype for 10; with any other type nothing is sent.
                if (type == 1 || type == 3) {
                    mPresenter.setCollect(lists.get(currentPageIndex).question.id, "0");
                } else if (type == -1) {
                    mPresenter.setCollect(lists.get(currentPageIndex).question.id, lists.get(currentPageIndex).type);
                } else if (type == 10) {
                    mPresenter.setCollect(lists.get(currentPageIndex).question.id, jtype);
                }
                break;
            case R.id.rq_list://纠错
                dialog = DialogUtil.createJiuiCuoDailog(this, (String... value) -> {
                    // The dialog returns two values that are sent with the current question id and
                    // the same type rule as collecting.
                    mPresenter.setMistake(value[0], value[1], lists.get(currentPageIndex).question.id, type == 1 || type == 3 ? "0" : type == -1 ? lists.get(currentPageIndex).type : jtype);
                });
                break;
            case R.id.rtv_pdf_xiazai://移除
                // After confirmation the current entry's id is sent; the delMyErrorQuestion
                // callback is empty, so the list and page stay as they are.
                dialog = DialogUtil.create2BtnInfoDialog2(this, true, "提示", "您确定要移除该错题吗？", "取消", "确认", () -> {
                    mPresenter.delMyErrorQuestion(lists.get(currentPageIndex).id);
                });
                break;
        }
    }

    @Override
    public void saveQuestionAsk(BaseResponse baseResponse) {
        ToastUtil.showShort(this, "提交成功");
    }

    /**
     * Flips is_coll locally without reading the response, then shows the toast and sets both icons
     * from the new value; for example, "1" becomes "0" and the un-collect toast appears.
     */
    @Override
    public void setCollect(BaseResponse baseResponse) {
        lists.get(currentPageIndex).question.is_coll = lists.get(currentPageIndex).question.is_coll.equals("1") ? "0" : "1";
        ToastUtil.showShort(this, lists.get(currentPageIndex).question.is_coll.equals("1") ? "收藏成功" : "取消收藏成功");
        rtv_biji.setIconNormal(lists.get(currentPageIndex).question.is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xiaobai) : getResources().getDrawable(R.mipmap.img_right_round));
        rtv_biji1.setIconNormal(lists.get(currentPageIndex).question.is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xiaobai) : getResources().getDrawable(R.mipmap.img_right_round));
    }

    /**
     * An empty result returns early, so lists keeps its previous content and, on first load, the
     * empty view stays.
     */
    @Override
    public void getMyErrorQuestion(List<ErrorQuestionBean> bean) {
        if (bean.isEmpty()) {
            return;
        }
        lists = bean;
        for (int q = 0; q < lists.size(); q++) {
            // Each question starts as "-1" for answering, or "0" when isJiexi is true.
            lists.get(q).question.user_answer_right = isJiexi ? "0" : "-1";
        }
        if (!lists.isEmpty()) {
            // Type "0" to "3" each map to their own label, and every other code gets the last
            // label.
            if (lists.get(0).question.type.equals("0")) {
                tv_left.setText("判断题");
            } else {
                tv_left.setText(lists.get(0).question.type.equals("1") ? "单选题" : lists.get(0).question.type.equals("2") ? "多选题" : lists.get(0).question.type.equals("3") ? "材料分析题" : "不定项选择");
            }
            rtv_biji.setIconNormal(lists.get(0).question.is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xiaobai) : getResources().getDrawable(R.mipmap.img_right_round));
            rtv_biji1.setIconNormal(lists.get(0).question.is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xiaobai) : getResources().getDrawable(R.mipmap.img_right_round));
        }
        // The counter is filled with setProgress before setMax; if doCount were above the new
        // size, the progress bar would clamp it to the size.
        adapter.setNewData(lists);
        tv_right.setText("1/" + lists.size());
        p_progress.setProgress(doCount);
        tv_yz_count.setText(doCount + "");
        p_progress.setMax(lists.size());
        tv_all_count.setText("/" + lists.size());
    }

    /**
     * Same steps as getMyErrorQuestion, for the chapter list.
     */
    @Override
    public void getMyQuestionPageQuestion(List<ErrorQuestionBean> bean) {
        if (bean.isEmpty()) {
            return;
        }
        lists = bean;
        for (int q = 0; q < lists.size(); q++) {
            lists.get(q).question.user_answer_right = isJiexi ? "0" : "-1";
        }
        if (!lists.isEmpty()) {
            if (lists.get(0).question.type.equals("0")) {
                tv_left.setText("判断题");
            } else {
                tv_left.setText(lists.get(0).question.type.equals("1") ? "单选题" : lists.get(0).question.type.equals("2") ? "多选题" : lists.get(0).question.type.equals("3") ? "材料分析题" : "不定项选择");
            }

            rtv_biji.setIconNormal(lists.get(0).question.is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xiaobai) : getResources().getDrawable(R.mipmap.img_right_round));
            rtv_biji1.setIconNormal(lists.get(0).question.is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xiaobai) : getResources().getDrawable(R.mipmap.img_right_round));
        }
        adapter.setNewData(lists);
        tv_right.setText("1/" + lists.size());
        p_progress.setProgress(doCount);
        tv_yz_count.setText(doCount + "");
        p_progress.setMax(lists.size());
        tv_all_count.setText("/" + lists.size());
    }

    /**
     * Unlike the other loaders, user_answer_right is reset only when isJiexi is true; otherwise
     * each question keeps the value it arrived with.
     */
    @Override
    public void getUserCollectList(List<ErrorQuestionBean> bean) {
        if (bean.isEmpty()) {
            return;
        }
        lists = bean;
        if (isJiexi) {
            for (int q = 0; q < lists.size(); q++) {
                lists.get(q).question.user_answer_right = "0";
            }
        }
        if (!lists.isEmpty()) {
            if (lists.get(0).question.type.equals("0")) {
                tv_left.setText("判断题");
            } else {
                tv_left.setText(lists.get(0).question.type.equals("1") ? "单选题" : lists.get(0).question.type.equals("2") ? "多选题" : lists.get(0).question.type.equals("3") ? "材料分析题" : "不定项选择");
            }

            rtv_biji.setIconNormal(lists.get(0).question.is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xiaobai) : getResources().getDrawable(R.mipmap.img_right_round));
            rtv_biji1.setIconNormal(lists.get(0).question.is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xiaobai) : getResources().getDrawable(R.mipmap.img_right_round));
        }
        adapter.setNewData(lists);
        tv_right.setText("1/" + lists.size());
        p_progress.setProgress(doCount);
        tv_yz_count.setText(doCount + "");
        p_progress.setMax(lists.size());
        tv_all_count.setText("/" + lists.size());

    }

    /**
     * Runs after a submission for type 1 succeeds: it redraws the current page with payload 0 and
     * adds one to doCount, once per callback, even if the same question is sent again.
     */
    @Override
    public void setErrorsQuestion(BaseResponse baseResponse) {
        adapter.notifyItemChanged(currentPageIndex, 0);
        p_progress.setProgress(++doCount);
        tv_yz_count.setText(doCount + "");
    }

    /**
     * Same effect as setErrorsQuestion, for submissions made with type 3.
     */
    @Override
    public void setErrorsQuestions(BaseResponse baseResponse) {
        adapter.notifyItemChanged(currentPageIndex, 0);
        p_progress.setProgress(++doCount);
        tv_yz_count.setText(doCount + "");
    }

    //最新错题
    @Override
    public void viewPaperErrors(ViewPaperErrorsBean viewPaperErrorsBean) {
        // An empty list returns early and leaves jtype unset.
        if (viewPaperErrorsBean.lists.isEmpty()) {
            return;
        }
        // For example, type "5" gives jtype "0", "3" gives "1", and "2" stays "2".
        jtype = viewPaperErrorsBean.type.equals("5") ? "0" : viewPaperErrorsBean.type.equals("3") ? "1" : viewPaperErrorsBean.type;
        lists = viewPaperErrorsBean.lists;
        for (int q = 0; q < lists.size(); q++) {
            // Copies each entry's answer into its question's user_answer before the answer state
            // is reset.
            lists.get(q).question.user_answer = lists.get(q).answer;
            lists.get(q).question.user_answer_right = isJiexi ? "0" : "-1";
        }
        if (!lists.isEmpty()) {
            if (lists.get(0).question.type.equals("0")) {
                tv_left.setText("判断题");
            } else {
                tv_left.setText(lists.get(0).question.type.equals("1") ? "单选题" : lists.get(0).question.type.equals("2") ? "多选题" : lists.get(0).question.type.equals("3") ? "材料分析题" : "不定项选择");
            }
            rtv_biji.setIconNormal(lists.get(0).question.is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xiaobai) : getResources().getDrawable(R.mipmap.img_right_round));
            rtv_biji1.setIconNormal(lists.get(0).question.is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xiaobai) : getResources().getDrawable(R.mipmap.img_right_round));
        }
        adapter.setNewData(lists);
        // viewPaperErrorsBean.lists is the same list just stored in lists, so the total matches
        // the other counters.
        tv_right.setText("1/" + viewPaperErrorsBean.lists.size());
        p_progress.setProgress(doCount);
        tv_yz_count.setText(doCount + "");
        p_progress.setMax(lists.size());
        tv_all_count.setText("/" + lists.size());
    }

    @Override
    public void setMistake(BaseResponse baseResponse) {
        ToastUtil.showShort(this, "提交成功");
        dialog.dismiss();
    }

    /**
     * Success brings no local change to the list.
     */
    @Override
    public void delMyErrorQuestion(BaseResponse baseResponse) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        SpeechUtils.getInstance().stopMedia();
    }

    @Override
    public void onHeadBack() {
        if (isJiexi) {
            finish();
        } else {
            dialog = DialogUtil.create2BtnInfoDialog1(this, true, "提示", "您确定要结束答题？", "下次继续", "继续作答", () -> {
                finish();
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key goes through the same exit path as the header back button,
        // unless a fullscreen video takes it.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // JCVideoPlayer.backPress returning true means the player took the key, so the exit
            // prompt is not shown.
            if (JCVideoPlayer.backPress()) {
                return true;
            }
            onHeadBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    /**
     * Picks colours for "app_mode" "1" or "2", then applies them to the title, buttons and
     * backgrounds and redraws every page. The gray status bar call comes after the palette's own
     * call, so it wins while either guide is unseen. Until "APP_IS_LOOK_YINDAO_FOUR" is stored,
     * the first guide step copies rtv_biji's visibility and the second takes the opposite, so with
     * isJiexi (rtv_biji hidden) the first step is skipped.
     */
    public void setColor() {
        switch (SPUtil.getString(this, "app_mode", "2")) {
            case "1"://夜间模式
                img_change.setImageResource(R.mipmap.iv_video_ad_sound_off);
                color = getResources().getColor(R.color.tab_home_text_select);
                setStatusBarColor(R.color.color_252d82, false);
                li_bottom.setBackgroundColor(getResources().getColor(R.color.color_252d82));
                rl_header.setBackgroundColor(getResources().getColor(R.color.color_252d82));
                iv_close.setImageResource(R.mipmap.img_zhankai_xia);
                backColor = getResources().getColor(R.color.color_2C2C2D);
                rl_djs.setBackgroundColor(getResources().getColor(R.color.color_2C2C2D));
                break;
            case "2"://白天模式
                img_change.setImageResource(R.mipmap.baitian);
                color = getResources().getColor(com.common.base.R.color.background_material_light);
                setStatusBarColor(R.color.tab_home_text_select, true);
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
        rtv_dtk.setTextColorNormal(color);
        rtv_yichu.setTextColorNormal(color);
        rtv_biji.setTextColorNormal(color);
        rtv_biji1.setTextColorNormal(color);
        rl_back.setBackgroundColor(backColor);
        rc_answer.setBackgroundColor(backColor);
        adapter.notifyDataSetChanged();
        if (!SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", false)) {
            li_tuceng1.setVisibility(rtv_biji.getVisibility());
            li_tuceng2.setVisibility(rtv_biji.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
        if (!SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_THREE", false) || !SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", false))
            setStatusBarColor(R.color.color_9B9B9D, false);
        rl_tuceng.setVisibility(SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_THREE", false) ? View.GONE : View.VISIBLE);
        rl_tuceng2.setVisibility(SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", false) ? View.GONE : View.VISIBLE);
    }

    /**
     * 选择图片
     */
    private void choosePic() {
        // capture 启用相机
        Matisse
                .from(this)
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
     * Any RESULT_OK result is handled, whatever its requestCode; the picked path is stored,
     * compressed into Tools.getPath(), and the compressed file is uploaded.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // add shifts later pictures one slot right, and current must be between 0 and
            // mPics.size() or add throws.
            mPics.add(current, new PicBean(Matisse.obtainPathResult(data).get(0)));
            // The 100 passed to ignoreBy is Luban's size threshold below which files are not
            // compressed; compression errors are dropped without a message.
            Luban.with(CommonAnswerActivity2.this)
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
     * The response message carries the uploaded URL, and it is written to the slot current points
     * to when the response arrives.
     */
    @Override
    public void setOssUpload(BaseResponse baseResponse) {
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
     * Floating button handled by DragTouchListener: a drag moves it and a tap opens the post
     * dialog.
     */
    @BindView(R.id.img_close)
    ImageView img_tiwen;//提问
    /**
     * startX/startY are the raw touch point at down, tranX/tranY the view's translation at down,
     * and curX/curY the latest raw point.
     */
    private float startX, startY, tranX, tranY, curX, curY;
    /**
     * Becomes true once the finger has moved at least 2 pixels from the down point, and stays true
     * until the next down.
     */
    private boolean isDrug = false;

    /**
     * Moves the view by changing its translation so it follows the finger, then either snaps it to
     * the right edge or opens the post dialog when the finger lifts.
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
                    float moveX = curX - startX;
                    float moveY = curY - startY;
                    if (!isDrug) {
                        // For example, a move of (1, 1) is about 1.41 pixels, still a tap, while
                        // (3, 4) is 5 pixels and counts as a drag.
                        double length = Math.sqrt(moveX * moveX + moveY * moveY);
                        if (length < 2) {
                            isDrug = false;
                        } else {
                            isDrug = true;
                        }
                    }
                    // New translation is the translation at down plus the raw finger offset, so
                    // the view stays under the finger however far it has moved.
                    v.setTranslationX(tranX + curX - startX);
                    v.setTranslationY(tranY + curY - startY);
                    // A copy of the move event marked as cancel is sent to the view so it drops
                    // any pressed or click state while being dragged, and the copy is recycled
                    // after use.
                    MotionEvent cancelEvent = MotionEvent.obtain(event);
                    cancelEvent.setAction(MotionEvent.ACTION_CANCEL | (event.getActionIndex() << MotionEvent.ACTION_POINTER_INDEX_SHIFT));
                    v.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                    return true;
                case MotionEvent.ACTION_UP:
                    if (isDrug) {
                        // The x target is the screen width minus the view width, which puts the
                        // button against the right edge; the bounce animation runs for 500 ms.
                        float srceenWidth = Objects.requireNonNull(CommonAnswerActivity2.this).getWindowManager().getDefaultDisplay().getWidth();
                        //松开手的时候ImageView的横坐标
                        float endX = srceenWidth - img_tiwen.getWidth();
                        img_tiwen.animate().setInterpolator(new BounceInterpolator()).setDuration(500).x(endX).start();
                    } else {
                        // A press that never moved 2 pixels is a tap and opens the post dialog.
                        setDayi();
                    }
                    return false;
            }
            // Other actions, such as cancel, go to the view's own handling.
            return v.onTouchEvent(event);
        }
    }

    /**
     * The dialog has three callbacks: adding a picture at a slot, removing one, and posting the
     * text in value[0] with the pictures.
     */
    private void setDayi() {
        DialogUtil.createFbDailog(this, mPics, choosePicAdapter, (int position) -> {
            current = position;
            // Adding is refused once mPics holds more than two pictures.
            if (mPics.size() > 2) {
                ToastUtil.showShort(CommonAnswerActivity2.this, "最多只能上传2张图片");
                return;
            }
            // Requests camera and storage together; Matisse opens only when every permission is
            // granted.
            XXPermissions.with(CommonAnswerActivity2.this)
                    .permission("android.permission.CAMERA")
                    .permission(Permission.Group.STORAGE)
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // If any camera or storage permission is refused, whether partly or
                            // fully, a toast says so; the screen stays open.
                            if (!all) {
                                ToastUtil.showShort(CommonAnswerActivity2.this, "未获得相机或存储权限");
                                return;
                            }
                            choosePic();
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            ToastUtil.showShort(CommonAnswerActivity2.this, "未获得相机或存储权限");
                        }
                    });
        }, (int position) -> {
            current = position;
            // Removes the picture at the reported position and redraws the picture list.
            mPics.remove(current);
            choosePicAdapter.notifyDataSetChanged();
        }, (String... value) -> {
            // Uses the same type rule as collecting; left_id and right_id fall back to -100 when
            // not stored, and the question id comes from the current page.
            mPresenter.setSquare(type == 1 || type == 3 ? "0" : type == -1 ? lists.get(currentPageIndex).type : jtype, SPUtil.getInt(this, "left_id", -100) + "", SPUtil.getInt(this, "right_id", -100) + "", lists.get(currentPageIndex).question.id, "", mPics, value[0]);
        });
    }

    /**
     * Uses the same type-to-label mapping as the loaders, for the question at currentPageIndex.
     */
    private void setLeftTitle() {
        if (lists.get(currentPageIndex).question.type.equals("0")) {
            tv_left.setText("判断题");
        } else {
            tv_left.setText(lists.get(currentPageIndex).question.type.equals("1") ? "单选题" : lists.get(currentPageIndex).question.type.equals("2") ? "多选题" : lists.get(currentPageIndex).question.type.equals("3") ? "材料分析题" : "不定项选择");
        }
    }

    /**
     * Clearing all succeeded, so the screen closes.
     */
    @Override
    public void delAllMyErrorQuestion(BaseResponse baseResponse) {
        finish();
    }

    /**
     * Icon of the question audio most recently tapped; it stays set across pages.
     */
    ImageView iv_bofang;
    /**
     * Icon of the material audio most recently tapped; it stays set across pages.
     */
    ImageView iv_bofang_no;

    //播放题音频
    private void duMaterial(String url) {
        // Pauses material audio and resets its icon first, so only one of the two channels plays.
        if (iv_bofang_no != null) {
            SpeechUtils.getInstance().pauseMedia1();
            ImageLoadUtil.loadImg(this, R.mipmap.img_kdzl, iv_bofang_no, R.mipmap.img_kdzl);
        }
        // The first tap on a page starts the URL and shows the playing icon, and the completion
        // listener restores the idle icon; later taps toggle pause and pick the icon from
        // isPlaying.
        if (isPlayURL) {
            ImageLoadUtil.loadImg(this, R.mipmap.img_kefu, iv_bofang, R.mipmap.img_kdzl);
            SpeechUtils.getInstance().startMedia(url, mp -> {
                ImageLoadUtil.loadImg(CommonAnswerActivity2.this, R.mipmap.img_kdzl, iv_bofang, R.mipmap.img_kdzl);
            });
        } else {
            SpeechUtils.getInstance().pauseOrResumeMedia();
            ImageLoadUtil.loadImg(this, SpeechUtils.getInstance().getMediaPlayer().isPlaying() ? R.mipmap.img_kefu : R.mipmap.img_kdzl, iv_bofang, R.mipmap.img_kdzl);
        }
        // From here on, taps on this page only toggle, until the scroll listener sets the flag
        // back to true.
        isPlayURL = false;
    }

    //播放材料音频
    private void duMaterialAudio(String url) {
        // Pauses question audio and resets its icon first, so only one of the two channels plays.
        if (iv_bofang != null) {
            SpeechUtils.getInstance().pauseMedia();
            ImageLoadUtil.loadImg(this, R.mipmap.img_kdzl, iv_bofang, R.mipmap.img_kdzl);
        }
        // Same start-or-toggle steps as duMaterial, on the second media player and its own flag.
        if (isPlayURL1) {
            ImageLoadUtil.loadImg(this, R.mipmap.img_kefu, iv_bofang_no, R.mipmap.img_kdzl);
            SpeechUtils.getInstance().startMedia1(url, mp -> {
                ImageLoadUtil.loadImg(CommonAnswerActivity2.this, R.mipmap.img_kdzl, iv_bofang_no, R.mipmap.img_kdzl);
            });
        } else {
            SpeechUtils.getInstance().pauseOrResumeMedia1();
            ImageLoadUtil.loadImg(this, SpeechUtils.getInstance().getMediaPlayer1().isPlaying() ? R.mipmap.img_kefu : R.mipmap.img_kdzl, iv_bofang_no, R.mipmap.img_kdzl);
        }
        isPlayURL1 = false;
    }

}
