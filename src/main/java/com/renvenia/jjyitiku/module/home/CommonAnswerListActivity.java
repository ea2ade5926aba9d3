/*
 * Shows a chapter's questions one per page in a horizontal, snapping RecyclerView and records
 * answers, favourites, error reports and wrong-question entries through the presenter. The chapter
 * details response supplies the full answer-sheet list, progress counters and the last-visited
 * index. Questions are then filled in page by page by number as the user moves, and each settled
 * scroll updates the header, stops media and lazily loads an empty slot. The same list is shared
 * by the adapter, the answer-sheet dialog and the page index. The activity also plays question and
 * material audio on two separate players, switches between two colour modes stored in SPUtil, and
 * has a draggable floating button that opens a post dialog with picture upload.
 */
package com.renvenia.jjyitiku.module.home;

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

import androidx.annotation.NonNull;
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
import com.renvenia.jjyitiku.bean.PicBean;
import com.renvenia.jjyitiku.bean.QuestionChildBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.dayi.adapter.ChoosePicAdapter;
import com.renvenia.jjyitiku.module.home.adapter.CommonAnswerListAdapter;
import com.renvenia.jjyitiku.module.home.contract.CommonAnswerListContract;
import com.renvenia.jjyitiku.module.home.presenter.CommonAnswerListPresenter;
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
 * 答题展示页面
 */
public class CommonAnswerListActivity extends BaseActivity<CommonAnswerListPresenter> implements CommonAnswerListContract.View {

    /**
     * Attached to rc_answer so each fling settles on exactly one question. The scroll listener
     * asks it for the snapped view to work out currentPageIndex.
     */
    PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
    @BindView(R.id.pe_rl_name)
    RecyclerView rc_answer;
    private CommonAnswerListAdapter adapter;
    private String chapter_id;
    /**
     * Holds the first list-page response only; later pages do not replace it, so nums and per_page
     * come from that first response.
     */
    private ChapterQuestionBean chapterQuestionBean;

    /**
     * 答题卡的信息
     */
    public List<QuestionChildBean> lists = new ArrayList<>();
    private Dialog dialog;
    /**
     * 当前所处页面索引下标
     */
    private int currentPageIndex;

    @BindView(com.common.base.R.id.titleDividerNoCustom)
    RTextView tv_center;
    @BindView(R.id.rl_course_progress_child_layout0)
    RelativeLayout rl_tuceng2;
    @BindView(R.id.li_jiexi2)
    LinearLayout li_tuceng2;
    @BindView(R.id.li_jiexi1)
    LinearLayout li_tuceng1;
    @BindView(R.id.rl_course_progress_child_layout)
    RelativeLayout rl_tuceng;
    @BindView(R.id.rl_no)
    RTextView rtv_biji;
    @BindView(R.id.rq_list)
    RTextView rtv_jiucuo;
    @BindView(R.id.rl_zsls)
    RTextView rtv_jiexi;
    @BindView(R.id.rl_tuceng_two)
    RTextView rtv_dtk;
    @BindView(R.id.rl_4)
    RelativeLayout rl_right;
    @BindView(R.id.rc_right)
    RelativeLayout rl_djs;
    @BindView(R.id.rc_sign)
    RelativeLayout rl_font;
    @BindView(R.id.rc_lnzk)
    RelativeLayout rl_back;
    @BindView(R.id.rtv_jzl)
    TextView rtv_title;
    @BindView(R.id.img_close)
    ImageView img_tiwen;
    @BindView(R.id.tv_ds_count)
    TextView tv_left;
    @BindView(R.id.tv_spjx_desc)
    TextView tv_yz_count;
    @BindView(R.id.textStart)
    TextView tv_all_count;
    @BindView(R.id.ms_rtv_count)
    ProgressBar p_progress;
    @BindView(R.id.item_tv_title)
    ImageView iv_close;
    @BindView(R.id.rc_order)
    RelativeLayout rl_close;
    @BindView(R.id.ig_title)
    ImageView img_change;
    @BindView(R.id.rc_video)
    RelativeLayout rl_header;
    @BindView(R.id.iv_research)
    LinearLayout li_bottom;


    /**
     * Request type from the launching Intent. It is sent with every record, favourite and error
     * report, and decides whether the favourite icon is refreshed on scroll (types 0, 1, 3, 4 and
     * 6).
     */
    private int type = 0;
    /**
     * 是否是解析
     */
    private boolean isJiexi = false;
    /**
     * One-based page of questions to fetch. Most places derive it as index / 20 + 1, so index 45
     * gives page 3.
     */
    private int page = 1;
    private String t_title;
    private int dx = 0;
    /**
     * After the details load, this and lists refer to the same list object, so writes through
     * either one are seen by both.
     */
    public List<QuestionChildBean> dtkLists = new ArrayList<>();
    private int color = 0;
    private int backColor = 0;
    private List<PicBean> mPics = new ArrayList<>();
    private ChoosePicAdapter choosePicAdapter = new ChoosePicAdapter();
    /**
     * Set once the last question has been reached. The scroll listener only offers to leave if
     * this was already true before the current settle.
     */
    private boolean isLast = false;
    /**
     * Records which audio button started the pending aipCover request: 1 is the question audio and
     * 2 is the material audio.
     */
    private int duTiType = 1;
    /**
     * Cleared while an aipCover request is in flight and set again by its response, so taps on
     * either audio button are ignored until then.
     */
    private boolean isRequest = true;
    /**
     * When true, the next tap on the question audio starts a fresh playback; when false, it
     * toggles pause and resume. Reset on every page change. isPlayURL1 does the same for the
     * material player.
     */
    private boolean isPlayURL = true;
    private boolean isPlayURL1 = true;
    ImageView iv_bofang;
    ImageView iv_bofang_no;
    private float tranX, tranY;
    private float startX, startY, curX, curY;
    /**
     * Count of answered questions. It is seeded from the server's doX and raised by one on each
     * successful record; it drives both the progress bar and the counter text.
     */
    private int doCount = 0;
    /**
     * 当前操作的图片位置
     */
    private int current;

    @Override
    public void initPresenter() {
        // Reads the page's mode from the launching Intent; getExtras() must be non-null or this
        // throws.
        type = getIntent().getExtras().getInt("type");
        chapter_id = getIntent().getExtras().getString("chapter_id");
        t_title = getIntent().getExtras().getString("t_title");
        isJiexi = getIntent().getExtras().getBoolean("isJiexi");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        tv_center.setVisibility(View.GONE);
        img_tiwen.setOnTouchListener(new DragTouchListener());
        img_change.setVisibility(View.VISIBLE);
        rl_font.setVisibility(View.VISIBLE);
        rtv_title.setText(t_title);
        rl_close.setVisibility(View.VISIBLE);
        setHeaderVisibility(false);
        // Shown by the adapter whenever lists is empty, which is the case until the details
        // response arrives and stays so for an empty chapter.
        View empty = View.inflate(this, R.layout.activity_download_video_layout, null);
        ((RTextView) empty.findViewById(R.id.rl_view)).setText("暂无试题~");
        adapter = new CommonAnswerListAdapter(lists);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rc_answer.setLayoutManager(linearLayoutManager);
        adapter.bindToRecyclerView(rc_answer);
        pagerSnapHelper.attachToRecyclerView(rc_answer);
        adapter.setEmptyView(empty);
        adapter.setNewData(lists);
        adapter.setOnClickChildListener(new CommonAnswerListAdapter.OnClickChildListener() {
            @Override
            public void onListener(String... s) {
                 // The callback's first argument is written into the answer-sheet entry picked by
                 // the question's one-based number (number 7 maps to index 6), and then the
                 // current question is sent as an exercise record.
                 dtkLists.get(lists.get(currentPageIndex).number - 1).user_answer_right = s[0];
                mPresenter.setExerciseRecord(lists.get(currentPageIndex), chapter_id, "0", type + "");


            }

        });
        // Per-item buttons: open all answers for the question, add it to the wrong-question book,
        // or play the question or material audio.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_exam_count: {
                        Bundle b = new Bundle();
                        b.putString("question_id", lists.get(position).id);
                        startAct(CommonAnswerListActivity.this, TotalAnswerActivity.class, b);
                    }
                    break;
                    case R.id.teacher_tv_bz:
                        mPresenter.setAddErrors(lists.get(position).id, lists.get(position).user_answer);

                        break;
                    case R.id.circle_refresh:
                        // If the question has no audio URL yet, it is requested from the server
                        // and played in aipCover; otherwise the cached URL is played at once. The
                        // icon view is kept so playback can swap its image.
                        if (isRequest) {
                            duTiType = 1;
                            iv_bofang = (ImageView) adapter.getViewByPosition(position, R.id.item_tv_delete);
                            if (TextUtils.isEmpty(lists.get(position).audio)) {
                                isRequest = false;
                                mPresenter.aipCover(lists.get(position).id, "");
                            } else {
                                duMaterial(lists.get(position).audio);
                            }
                        }

                        break;
                    case R.id.cl:

                        // Same flow as the question audio, but keyed by the material's par_id and
                        // played on the second media player.
                        if (isRequest) {
                            duTiType = 2;
                            iv_bofang_no = (ImageView) adapter.getViewByPosition(position, R.id.item_tv_desc);
                            if (TextUtils.isEmpty(lists.get(position).material_audio)) {
                                isRequest = false;
                                mPresenter.aipCover("", lists.get(position).par_id);
                            } else {
                                duMaterialAudio(lists.get(position).material_audio);
                            }
                        }
                        break;


                }
            }
        });
        rc_answer.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Page index from before this settle, compared with the new one to skip work when the
            // snap lands on the same page.
            private int old_current = 0;
            private int lastVisibleItemPosition;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //通过LayoutManager找到当前显示的最后的item的position
                lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (lists.isEmpty()) {
                    return;
                }
                // Work is done only once scrolling stops, so currentPageIndex follows the snapped
                // item rather than every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View view = pagerSnapHelper.findSnapView(linearLayoutManager);
                    if (view == null) {
                        return;
                    }
                    old_current = currentPageIndex;
                    currentPageIndex = linearLayoutManager.getPosition(view);

                    Log.e("ffffffffffffffff", "onScrollStateChanged: =====ffffffffffffffff===========" + currentPageIndex + "=======" + old_current);
                    // Offers to leave only when the previous settle already left the list at its
                    // last item and this one does too, so the first arrival at the end shows no
                    // prompt.
                    if (isLast && (lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1)) {
                        dialog = DialogUtil.create2BtnInfoDialog1(CommonAnswerListActivity.this, true, "提示",
                                "本节习题已全部完成，是否返回习题列表？", "否", "是", new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {
                            }
                        }, new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {
                                finish();
                            }
                        });
                    }
                    // newState is always idle inside this branch, so this records only whether the
                    // last item is visible.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1)) {
                        isLast = true;

                    } else {
                        isLast = false;
                    }

                    // Nothing else is refreshed when the snap returns to the same page.
                    if (old_current == currentPageIndex) {
                        return;
                    }
                    if (chapterQuestionBean != null) {
                        tv_center.setText(lists.get(currentPageIndex).number + "/" + chapterQuestionBean.nums);
                        setLeftTitle();
                    }

                    // The favourite icon follows the new question's is_coll, where "1" means
                    // favourited.
                    if (type == 4 || type == 0 || type == 6 || type == 1 || type == 3) {
                        if (chapterQuestionBean != null) {
                            rtv_biji.setIconNormal(lists.get(currentPageIndex).is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xiaobai) : getResources().getDrawable(R.mipmap.img_right_round));
                        }
                    }
                    // A video question being left is rebound and all videos are released so
                    // playback does not carry over to the next page.
                    if (!TextUtils.isEmpty(lists.get(old_current).urls)) {

                        adapter.notifyItemChanged(old_current);
                        JCVideoPlayer.releaseAllVideos();
                    }
                    // Audio is stopped and both play flags reset, so an audio tap on the new page
                    // starts a new playback instead of resuming the old one.
                    SpeechUtils.getInstance().stopMedia();
                    adapter.notifyItemChanged(old_current);
                    isPlayURL = true;
                    isPlayURL1 = true;
                    // A question whose select_list is empty has not been loaded yet, so its whole
                    // page is fetched; for example, index 39 gives page 2.
                    page = (currentPageIndex / 20) + 1;
                    if (lists.get(currentPageIndex).select_list.isEmpty()) {
                        mPresenter.getChapterQuestionLists(chapter_id, page);
                    }
                }
            }
        });


    }

    @Override
    protected void initData() {
        // Only the details are requested here; the question pages follow from
        // getChapterQuestionDetails. setColor needs the adapter already created in initView.
        mPresenter.getChapterQuestionDetails(chapter_id);
        setColor();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_answer_list_layout;
    }


    /**
     * Clicks on the listed view ids go to the base class's doubleClickFilter.
     */
    @OnClick({2131231767, 2131231648, 2131231790, 2131231741, 2131231787, 2131231657, 2131231061, 2131231696,
            2131231715, 2131231705, 2131231043, 2131231374, 2131231375, 2131231706})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }


    @Override
    public void doClick(View view) {
        // With no questions loaded, any of these buttons simply closes the page.
        if (lists.isEmpty()) {
            finish();
            return;
        }

        switch (view.getId()) {
            case R.id.ig_title:
                // Toggles between mode "1" and mode "2", treating a missing value as "2", so the
                // first tap stores "1".
                String string = SPUtil.getString(this, "app_mode", "2");
                SPUtil.putString(this, "app_mode", string.equals("1") ? "2" : "1");
                setColor();
                break;
            // First guide step hides itself and shows the second; the second step hides both
            // overlays and saves its flag so setColor keeps them hidden.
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
            case R.id.rc_order://关闭页面
                setBack();
                break;

            case R.id.rc_sign:
                DialogUtil.createChooseFontSizeDailog(this, "选择字体大小", new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... s) {
                        SPUtil.putInt(CommonAnswerListActivity.this, "CONSTANT_FONT_SIZE", Integer.parseInt(s[0]));
                        adapter.notifyDataSetChanged();
                    }
                });

                break;
            case R.id.rl_bar:
                // The index is left as it is while scrolling; the scroll listener recomputes it
                // from the snapped view once scrolling stops.
                if (currentPageIndex <= 0) {
                    ToastUtil.showShort(this, "已经是第一道题");
                } else {
                    rc_answer.smoothScrollToPosition(currentPageIndex - 1);
                }
                break;
            case R.id.rl_gufen:
                // Next button. If the current question is still an unloaded slot, its page is
                // fetched and the page does not move on this tap.
                page = (currentPageIndex / 20) + 1;
                if (lists.get(currentPageIndex).select_list.isEmpty()) {
                    mPresenter.getChapterQuestionLists(chapter_id, page);
                    return;
                }
                // The current question's number equal to the answer-sheet size means this is the
                // last one, so the user is asked whether to leave instead of scrolling.
                if (lists.get(currentPageIndex).number == dtkLists.size()) {
                    dialog = DialogUtil.create2BtnInfoDialog1(this, true, "提示",
                            "本节习题已全部完成，是否返回习题列表？", "否", "是", new DialogUtil.OnComfirmListening() {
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
                    rc_answer.smoothScrollToPosition(currentPageIndex + 1);
                }
                break;
            case R.id.rl_no:
                mPresenter.setCollect(lists.get(currentPageIndex).id, type + "");
                break;
            case R.id.rq_list:
                dialog = DialogUtil.createJiuiCuoDailog(this, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... s) {
                        mPresenter.setMistake(s[0], s[1], lists.get(currentPageIndex).id, type + "");
                    }
                });
                break;
            case R.id.rl_zsls://解析，查看解析

                setJiexi();


                break;
            case R.id.rl_tuceng_two:
                // Answer-sheet dialog, passed the one-based current number, the total count and
                // the numbers from ItemBean.getChooseTiHao.
                dialog = DialogUtil.createChooseAnwserSheetDailog1(this, isJiexi ? "返回" : "清空重做", isJiexi ? "继续查看" : "继续做题", currentPageIndex + 1, dtkLists.size(), ItemBean.getChooseTiHao(dtkLists), new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... s) {
                        // s[0] is the chosen one-based number; with per_page 20, number 25 gives
                        // page 2 and index 24. The index is set directly because scrollToPosition
                        // may not trigger the settle logic that normally updates it.
                        page = ((Integer.parseInt(s[0]) - 1) / chapterQuestionBean.per_page) + 1;
                        currentPageIndex = Integer.parseInt(s[0]) - 1;
                        if (lists.get(currentPageIndex).select_list.isEmpty()) {
                            rc_answer.scrollToPosition(currentPageIndex);

                            mPresenter.getChapterQuestionLists(chapter_id, page);
                        } else {
                            tv_center.setText(lists.get(currentPageIndex).number + "/" + chapterQuestionBean.nums);
                            rc_answer.scrollToPosition(currentPageIndex);
                            setLeftTitle();
                            rtv_biji.setIconNormal(lists.get(currentPageIndex).is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xiaobai) : getResources().getDrawable(R.mipmap.img_right_round));
                        }

                        // Jumping to the question whose number equals nums marks the end as
                        // reached, so the next settle there offers to leave.
                        if (lists.get(currentPageIndex).number == Integer.parseInt(chapterQuestionBean.nums)) {
                            isLast = true;
                        }
                        dialog.dismiss();
                    }
                }, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... s) {
                        // In review mode this button goes back; otherwise it asks to clear all
                        // records, and clearDoexam then reloads everything from initData.
                        if (isJiexi) {
                            finish();
                        } else {
                            setChongZuo("温馨提示", "是否清除做题记录重做试题", "继续做题", "确认重做");

                        }

                    }
                }, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... s) {
                    }
                });

                break;
        }
    }

    private void setJiexi() {
        // Only a question still at "-1" is switched to "0" and rebound with a payload; any other
        // value is left alone, so repeated taps change nothing.
        if (lists.get(currentPageIndex).user_answer_right.equals("-1")) {
            lists.get(currentPageIndex).user_answer_right = "0";
            adapter.notifyItemChanged(currentPageIndex, 0);
        }
    }


    /**
     * Two-button confirm: the first button does nothing and only the second clears the chapter's
     * records on the server.
     */
    private void setChongZuo(String s, String s2, String s3, String s4) {
        dialog = DialogUtil.create2BtnInfoDialog1(this, true, s,
                s2, s3, s4, new DialogUtil.OnComfirmListening() {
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

    @Override
    public void saveQuestionAsk(BaseResponse baseResponse) {
        ToastUtil.showShort(this, "提交成功");
    }

    @Override
    public void setCollect(BaseResponse baseResponse) {
        // The favourite flag is flipped locally only after the server succeeds, and the toast and
        // icon follow the new value of the question under currentPageIndex.
        lists.get(currentPageIndex).is_coll = lists.get(currentPageIndex).is_coll.equals("1") ? "0" : "1";
        ToastUtil.showShort(this, lists.get(currentPageIndex).is_coll.equals("1") ? "收藏成功" : "取消收藏成功");
        rtv_biji.setIconNormal(lists.get(currentPageIndex).is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xiaobai) : getResources().getDrawable(R.mipmap.img_right_round));
    }

    @Override
    public void setExerciseRecord(BaseResponse baseResponse) {
        // Each successful record rebinds the current question and adds one to the done count;
        // nothing here checks whether that question was answered before.
        adapter.notifyItemChanged(currentPageIndex, 0);
        ++doCount;
        p_progress.setProgress(doCount);
        tv_yz_count.setText(doCount + "");

    }

    @Override
    public void clearDoexam(BaseResponse baseResponse) {
        // Reloads details and pages from scratch, which also resets doCount and the saved position
        // from the server.
        initData();
    }

    @Override
    public void getChapterQuestionLists(ChapterQuestionBean chapterQuestionBean) {
        // In review mode every "-1" result becomes "0" before the questions are placed, matching
        // what getChapterQuestionDetails does to the answer sheet.
        if (isJiexi) {
            for (int i = 0; i < chapterQuestionBean.lists.size(); i++) {
                chapterQuestionBean.lists.get(i).user_answer_right = chapterQuestionBean.lists.get(i).user_answer_right.equals("-1") ? "0" : chapterQuestionBean.lists.get(i).user_answer_right;
            }
        }

        if (!chapterQuestionBean.lists.isEmpty()) {
            for (int i = 0; i < chapterQuestionBean.lists.size(); i++) {
                // Each loaded question replaces the placeholder at number - 1 (number 21 goes to
                // index 20). This needs lists already sized to the whole chapter by the details
                // response, or set() throws.
                lists.set(chapterQuestionBean.lists.get(i).number - 1, chapterQuestionBean.lists.get(i));
            }
        }
        adapter.setNewData(lists);
        // Only the first page response is kept and triggers the jump to the saved position; later
        // pages just fill slots.
        if (this.chapterQuestionBean == null) {
            this.chapterQuestionBean = chapterQuestionBean;
            this.chapterQuestionBean.id = chapter_id;
            rc_answer.scrollToPosition(currentPageIndex);
        }
        // Marks the end as reached when the current question is the chapter's last by number.
        if (lists.get(currentPageIndex).number == Integer.parseInt(this.chapterQuestionBean.nums)) {
            isLast = true;
        }
        setLeftTitle();
        rtv_biji.setIconNormal(lists.get(currentPageIndex).is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xiaobai) : getResources().getDrawable(R.mipmap.img_right_round));


    }

    @Override
    public void getChapterQuestionDetails(ChapterQuestionBean chapterQuestionBean) {
        // doCount is taken even for an empty chapter; an empty list returns early, leaving lists
        // empty so the empty view shows.
        doCount = chapterQuestionBean.doX;

        if (chapterQuestionBean.lists.isEmpty()) {
            return;
        }

        // Both fields are pointed at the server's list, so placeholders in it are later replaced
        // in place by getChapterQuestionLists.
        dtkLists = chapterQuestionBean.lists;
        lists = chapterQuestionBean.lists;
        if (isJiexi) {
            for (int i = 0; i < dtkLists.size(); i++) {
                dtkLists.get(i).user_answer_right = dtkLists.get(i).user_answer_right.equals("-1") ? "0" : dtkLists.get(i).user_answer_right;
            }
        }
        // last_id is used as a zero-based index: last_id 45 gives index 45, page 3 and a header of
        // "46/nums". The page is fetched before the progress views are set.
        currentPageIndex = chapterQuestionBean.last_id ;
        page = (chapterQuestionBean.last_id / 20) + 1;
        tv_center.setText((chapterQuestionBean.last_id + 1) + "/" + chapterQuestionBean.nums);
        mPresenter.getChapterQuestionLists(chapter_id, page);
        p_progress.setMax(dtkLists.size());
        p_progress.setProgress(doCount);
        tv_yz_count.setText(doCount + "");
        tv_all_count.setText("/" + dtkLists.size());
    }

    @Override
    public void setMistake(BaseResponse baseResponse) {
        ToastUtil.showShort(this, "提交成功");
        // Closes the error-report dialog that the rq_list button opened into the shared dialog
        // field.
        dialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops question and material audio when the page is destroyed.
        SpeechUtils.getInstance().stopMedia();
    }

    @Override
    public void onBackPressed() {
        // A video player that handles the back press keeps the page open.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Videos are released whenever the page leaves the foreground.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the page directly on key down and consumes the event; other keys
        // keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            setBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    private void setBack() {
        finish();
    }

    public void setColor() {
        String string = SPUtil.getString(this, "app_mode", "2");

        // Mode "1" and mode "2" each set a text colour, background colour, status bar, header,
        // bottom bar and icons; any other stored value leaves color and backColor unchanged.
        switch (string) {
            case "1":
                img_change.setImageResource(R.mipmap.iv_video_ad_sound_off);
                color = getResources().getColor(R.color.tab_home_text_select);
                setStatusBarColor(R.color.color_252d82, false);
                li_bottom.setBackgroundColor(getResources().getColor(R.color.color_252d82));
                rl_header.setBackgroundColor(getResources().getColor(R.color.color_252d82));
                backColor = getResources().getColor(R.color.color_2C2C2D);
                iv_close.setImageResource(R.mipmap.img_zhankai_xia);
                break;
            case "2":
                img_change.setImageResource(R.mipmap.baitian);
                color = getResources().getColor(com.common.base.R.color.background_material_light);
                setStatusBarColor(R.color.tab_home_text_select, true);
                rl_header.setBackgroundColor(getResources().getColor(R.color.tab_home_text_select));
                li_bottom.setBackgroundColor(getResources().getColor(R.color.tab_home_text_select));
                backColor = getResources().getColor(R.color.tab_home_text_select);
                iv_close.setImageResource(R.mipmap.arrow_back_b);
                break;
        }

        rl_djs.setBackgroundColor(backColor);
        rtv_title.setTextColor(color);
        rtv_jiucuo.setTextColorNormal(color);
        rtv_jiexi.setTextColorNormal(color);
        rtv_dtk.setTextColorNormal(color);
        rtv_biji.setTextColorNormal(color);


        rl_back.setBackgroundColor(backColor);
        rc_answer.setBackgroundColor(backColor);
        rtv_jiexi.setVisibility(isJiexi ? View.GONE : View.VISIBLE);
        adapter.notifyDataSetChanged();
        tv_center.setTextColor(color);
        // While either guide flag is unset, the status bar is greyed for the overlay, overriding
        // the mode colour set above.
        if (!SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_THREE", false) || !SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", false)) {
            setStatusBarColor(R.color.color_9B9B9D, false);
        }
        rl_tuceng.setVisibility(SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_THREE", false) ? View.GONE : View.VISIBLE);
        rl_tuceng2.setVisibility(SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", false) ? View.GONE : View.VISIBLE);
    }


    private void choosePic() {
        // Opens an image picker with camera capture through the app's file provider; the result
        // comes back to onActivityResult with request code 0.
        Matisse.from(this)
                .choose(MimeType.ofImage())//只显示图片
                .capture(true)//是否显示相机，默认否
                .captureStrategy(
                        new CaptureStrategy(true, "com.renvenia.jjyitiku.fileprovider"))//配置拍摄保存的地址相关,存储的地址和包名相关。
                .showSingleMediaType(true)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .theme(com.zhihu.matisse.R.style.Matisse_Dracula)
                .imageEngine(new GlideEngine())//图片加载引擎
                .forResult(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // The picked path is inserted at the slot the post dialog asked for, then compressed
            // with Luban, which skips files under 100 KB, and the compressed file is uploaded.
            mPics.add(current, new PicBean(Matisse.obtainPathResult(data).get(0)));
            Luban.with(this).load(Matisse.obtainPathResult(data).get(0)).ignoreBy(100).setTargetDir(Tools.getPath()).setCompressListener(new OnCompressListener() {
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

    @Override
    public void setOssUpload(BaseResponse baseResponse) {
        // The upload response's message is stored as the URL of the picture at the slot selected
        // last.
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

    private void setDayi() {

        // Post dialog with three callbacks: add a picture at slot i, delete the picture at slot i,
        // and submit the text with the current question.
        DialogUtil.createFbDailog(this, mPics, choosePicAdapter, new DialogUtil.OnComfirmListening2() {
            @Override
            public void confirm(int i) {
                current = i;
                // The size check runs before any permission is asked, so a refused pick never
                // opens the picker.
                if (mPics.size() > 2) {
                    ToastUtil.showShort(CommonAnswerListActivity.this, "最多只能上传2张图片");
                    return;
                }
                XXPermissions.with(CommonAnswerListActivity.this)
                        .permission(Permission.CAMERA)
                        .permission(Permission.Group.STORAGE)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // If any requested permission is missing, a toast says so
                                // instead of opening the picker; the page stays open.
                                if (!all) {
                                    ToastUtil.showShort(CommonAnswerListActivity.this, "未获得相机或存储权限");
                                } else {
                                    choosePic();
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                ToastUtil.showShort(CommonAnswerListActivity.this, "未获得相机或存储权限");
                            }
                        });
            }
        }, new DialogUtil.OnComfirmListening2() {
            @Override
            public void confirm(int i) {
                current = i;
                // Removes the picture at the slot the dialog passed; the shared adapter is
                // refreshed so the dialog's list updates.
                mPics.remove(current);
                choosePicAdapter.notifyDataSetChanged();
            }
        }, new DialogUtil.OnComfirmListening3() {
            @Override
            public void confirm(String... s) {
                // left_id and right_id come from SPUtil with -100 when absent; the question is the
                // one on screen when submit is tapped.
                mPresenter.setSquare(type + "", SPUtil.getInt(CommonAnswerListActivity.this, "left_id", -100) + "", SPUtil.getInt(CommonAnswerListActivity.this, "right_id", -100) + "", lists.get(currentPageIndex).id, "", mPics, s[0]);
            }
        });

    }

    private void setLeftTitle() {

        // Types "0" to "3" map to true/false, single-choice, multiple-choice and material
        // analysis; any other value is labelled as indefinite choice.
        tv_left.setText(lists.get(currentPageIndex).type.equals("0") ? "判断题" : lists.get(currentPageIndex).type.equals("1") ? "单选题" : lists.get(currentPageIndex).type.equals("2") ? "多选题" : lists.get(currentPageIndex).type.equals("3") ? "材料分析题" : "不定项选择");


    }


    @Override
    public void aipCover(BaseResponse baseResponse) {
        // The returned data is the audio URL. It is cached on the current question, so later taps
        // play it without another request, and it is played on the player chosen by duTiType.
        if (duTiType == 1) {
            lists.get(currentPageIndex).audio = baseResponse.getData().toString();

            duMaterial(baseResponse.getData().toString());
        } else {
            lists.get(currentPageIndex).material_audio = baseResponse.getData().toString();

            duMaterialAudio(baseResponse.getData().toString());
        }
        isRequest = true;
    }

    private void duMaterial(String s) {

        // Pauses the material player and resets its icon before the question audio plays, so the
        // two never play at once.
        if (iv_bofang_no != null) {
            SpeechUtils.getInstance().pauseMedia1();
            ImageLoadUtil.loadImg(this, R.mipmap.img_kdzl, iv_bofang_no, R.mipmap.img_kdzl);
        }
        // A first tap starts the URL and shows the playing icon until completion; later taps
        // toggle pause and resume, with the icon read from the player's isPlaying.
        if (isPlayURL) {
            ImageLoadUtil.loadImg(this, R.mipmap.img_kefu, iv_bofang, R.mipmap.img_kdzl);
            SpeechUtils.getInstance().startMedia(s, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    ImageLoadUtil.loadImg(CommonAnswerListActivity.this, R.mipmap.img_kdzl, iv_bofang, R.mipmap.img_kdzl);
                }
            });
        } else {
            SpeechUtils.getInstance().pauseOrResumeMedia();
            ImageLoadUtil.loadImg(this, SpeechUtils.getInstance().getMediaPlayer().isPlaying() ? R.mipmap.img_kefu : R.mipmap.img_kdzl, iv_bofang, R.mipmap.img_kdzl);

        }
        // From now on taps on this page toggle rather than restart, until the scroll listener
        // resets the flag.
        isPlayURL = false;

    }

    private void duMaterialAudio(String s) {

        // Mirror of duMaterial for the material audio: the question player is paused and its icon
        // reset first.
        if (iv_bofang != null) {
            SpeechUtils.getInstance().pauseMedia();
            ImageLoadUtil.loadImg(this, R.mipmap.img_kdzl, iv_bofang, R.mipmap.img_kdzl);
        }
        if (isPlayURL1) {
            ImageLoadUtil.loadImg(this, R.mipmap.img_kefu, iv_bofang_no, R.mipmap.img_kdzl);
            SpeechUtils.getInstance().startMedia1(s, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    ImageLoadUtil.loadImg(CommonAnswerListActivity.this, R.mipmap.img_kdzl, iv_bofang_no, R.mipmap.img_kdzl);
                }
            });
        } else {
            SpeechUtils.getInstance().pauseOrResumeMedia1();
            ImageLoadUtil.loadImg(this, SpeechUtils.getInstance().getMediaPlayer1().isPlaying() ? R.mipmap.img_kefu : R.mipmap.img_kdzl, iv_bofang_no, R.mipmap.img_kdzl);

        }
        // Later material taps on this page toggle the second player until the page changes.
        isPlayURL1 = false;

    }

    private boolean isDrug;

    private class DragTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isDrug = false;
                    startX = event.getRawX();
                    startY = event.getRawY();
                    tranX = view.getTranslationX();
                    tranY = view.getTranslationY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    curX = event.getRawX();
                    curY = event.getRawY();
                    float moveX = curX - startX;
                    float moveY = curY - startY;
                    if (!isDrug) {
                        // Once the finger has moved 2 pixels or more from the down point, the
                        // gesture counts as a drag for the rest of the touch.
                        isDrug = Math.sqrt(moveX * moveX + moveY * moveY) >= 2;
                    }
                    // The view follows the finger from its translation at touch-down; starting at
                    // 10 and moving 30 pixels right puts it at 40.
                    view.setTranslationX(tranX + curX - startX);
                    view.setTranslationY(tranY + curY - startY);
                    // A cancel copy of the move is fed to the view so it drops its pressed state
                    // and any pending click while being dragged.
                    MotionEvent cancelEvent = MotionEvent.obtain(event);
                    cancelEvent.setAction(MotionEvent.ACTION_CANCEL | (event.getActionIndex() << MotionEvent.ACTION_POINTER_INDEX_SHIFT));
                    view.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                    return true;
                case MotionEvent.ACTION_UP:
                    if (isDrug) {
                        // After a drag, the button bounces over 500 ms to the right edge, with x
                        // set to the screen width minus its own width.
                        int x = (int) Objects.requireNonNull(CommonAnswerListActivity.this).getWindowManager().getDefaultDisplay().getWidth();
                        img_tiwen.animate()
                                .setInterpolator(new BounceInterpolator()).setDuration(500)
                                .x(x - img_tiwen.getWidth())
                                .start();
                    } else {
                        // A touch that never passed the drag threshold counts as a tap and opens
                        // the post dialog.
                        setDayi();
                    }
                    return false;
                default:
                    break;
            }
            return view.onTouchEvent(event);
        }
    }

}
