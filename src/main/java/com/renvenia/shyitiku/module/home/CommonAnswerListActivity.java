/*
 * Shows a chapter's questions one per page in a horizontal RecyclerView that snaps to whole items,
 * and records the user's answers, favourites, error reports and notes through the presenter. On
 * start, initData asks for the chapter details. getChapterQuestionDetails fills `lists` with one
 * entry per question and jumps to the saved position. getChapterQuestionLists then loads full
 * question content 20 at a time into slots indexed by question number. The activity fields
 * `lists`, `dtkLists`, `currentPageIndex`, `page`, `isLast` and `chapterQuestionBean` are shared
 * by the scroll listener, the click handler and the presenter callbacks. The same activity also
 * plays question and material audio on two players, drives a draggable floating button that opens
 * an image-attach dialog, and applies a colour mode stored under "app_mode".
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
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.ChapterQuestionBean;
import com.renvenia.shyitiku.bean.ItemBean;
import com.renvenia.shyitiku.bean.PicBean;
import com.renvenia.shyitiku.bean.QuestionChildBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.dayi.adapter.ChoosePicAdapter;
import com.renvenia.shyitiku.module.home.adapter.CommonAnswerListAdapter;
import com.renvenia.shyitiku.module.home.contract.CommonAnswerListContract;
import com.renvenia.shyitiku.module.home.presenter.CommonAnswerListPresenter;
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

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Each presenter request ends in one of the View callbacks below, which writes into the shared
 * fields and refreshes the header and the adapter.
 */
public class CommonAnswerListActivity extends BaseActivity<CommonAnswerListPresenter> implements CommonAnswerListContract.View {

    @BindView(R.id.rl_course_progress_child_layout)
    RelativeLayout rl_tuceng;
    @BindView(R.id.rl_course_progress_child_layout0)
    RelativeLayout rl_tuceng2;
    @BindView(R.id.item_tv_title)
    ImageView iv_close;
    @BindView(R.id.rc_lnzk)
    RelativeLayout rl_back;
    @BindView(R.id.rc_right)
    RelativeLayout rl_djs;
    @BindView(R.id.li_center)
    LinearLayout li_progress;
    @BindView(R.id.tv_ds_count)
    TextView tv_left;
    @BindView(R.id.ms_rtv_count)
    ProgressBar p_progress;
    @BindView(R.id.textStart)
    TextView tv_all_count;
    @BindView(R.id.tv_spjx_desc)
    TextView tv_yz_count;
    @BindView(R.id.rq_list)
    RTextView rtv_jiucuo;
    @BindView(R.id.rl_zsls)
    RTextView rtv_jiexi;
    @BindView(R.id.rl_no)
    RTextView rtv_biji;
    @BindView(R.id.rl_tuceng_two)
    RTextView rtv_dtk;
    @BindView(R.id.iv_research)
    LinearLayout li_bottom;
    @BindView(R.id.rc_sign)
    RelativeLayout rl_font;
    @BindView(R.id.rc_order)
    RelativeLayout rl_close;
    @BindView(R.id.pe_rl_name)
    RecyclerView rc_answer;
    @BindView(R.id.rc_video)
    RelativeLayout rl_header;
    @BindView(R.id.rl_4)
    RelativeLayout rl_right;
    @BindView(R.id.ig_title)
    ImageView img_change;
    @BindView(R.id.rtv_jzl)
    TextView rtv_title;
    @BindView(R.id.li_jiexi1)
    LinearLayout li_tuceng1;
    @BindView(R.id.li_jiexi2)
    LinearLayout li_tuceng2;
    @BindView(R.id.img_close)
    ImageView img_tiwen;
    @BindView(com.common.base.R.id.titleDividerNoCustom)
    RTextView tv_center;

    /**
     * Makes each swipe settle on exactly one question; the scroll listener asks it for the snapped
     * view to find the new current index.
     */
    PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
    private CommonAnswerListAdapter adapter;
    /**
     * Holds one entry per question, at index number - 1. An entry whose select_list is empty has
     * not had its page loaded yet. The adapter is handed this reference, so replacing the list
     * requires calling setNewData again.
     */
    public List<QuestionChildBean> lists = new ArrayList<>();
    /**
     * Zero-based adapter position of the question on screen; almost every click handler and
     * presenter callback reads or writes the current question through it.
     */
    private int currentPageIndex;
    /**
     * Sent as a string with most presenter calls; values 0, 1, 3, 4 and 6 also enable refreshing
     * the favourite icon while scrolling.
     */
    private int type = 0;
    /**
     * When true, every user_answer_right of "-1" is turned into "0" as questions load, the
     * rtv_jiexi button is hidden, and the answer sheet offers finish instead of clear and redo.
     */
    private boolean isJiexi = false;
    private String chapter_id;
    private ChapterQuestionBean chapterQuestionBean;
    /**
     * One-based page number for getChapterQuestionLists, derived from the index, for example index
     * 45 gives 45 / 20 + 1 = 3.
     */
    private int page = 1;
    /**
     * Raw touch position at ACTION_DOWN; DragTouchListener subtracts it from the current raw
     * position to get the drag offset.
     */
    private float startX;
    private float startY;
    /**
     * Translation of the floating button when the touch began, so a drag continues from where the
     * button was left.
     */
    private float tranX;
    private float tranY;
    private float curX;
    private float curY;
    private int dx = 0;
    private String t_title;
    /**
     * Answer-sheet source. After getChapterQuestionDetails it is the same list object as `lists`,
     * so writes through either name are seen by both.
     */
    public List<QuestionChildBean> dtkLists = new ArrayList<>();
    private Dialog dialog;
    /**
     * Text colour and background colour picked by setColor from the current mode and applied to
     * the header, the toolbar and the list.
     */
    private int color = 0;
    private int backColor = 0;


    @Override
    public void initPresenter() {
        // The launching intent must carry extras: getExtras() returns null when there are none,
        // and these calls would then throw.
        type = getIntent().getExtras().getInt("type");
        chapter_id = getIntent().getExtras().getString("chapter_id");
        t_title = getIntent().getExtras().getString("t_title");
        isJiexi = getIntent().getExtras().getBoolean("isJiexi");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        tv_center.setVisibility(View.GONE);
        // The listener both drags the floating button and treats a touch without movement as a tap
        // that opens the dialog from setDayi.
        img_tiwen.setOnTouchListener(new DragTouchListener());
        img_change.setVisibility(View.VISIBLE);
        rl_font.setVisibility(View.VISIBLE);
        rtv_title.setText(t_title);
        rl_close.setVisibility(View.VISIBLE);
        setHeaderVisibility(false);
        // Inflated once and set as the adapter's empty view, so it shows while `lists` has no
        // entries.
        View view = View.inflate(this, R.layout.activity_download_video_layout, null);
        RTextView rtv = view.findViewById(R.id.rl_view);
        rtv.setText("暂无试题~");
        adapter = new CommonAnswerListAdapter(lists);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rc_answer.setLayoutManager(linearLayoutManager);
        // The adapter is bound before the snap helper is attached; getViewByPosition in the
        // child-click handler finds item views through this bound RecyclerView.
        adapter.bindToRecyclerView(rc_answer);
        pagerSnapHelper.attachToRecyclerView(rc_answer);
        adapter.setEmptyView(view);
        adapter.setNewData(lists);
        // Runs when an answer is chosen. str[0] is stored on the answer-sheet entry for the
        // current question, for example number 5 maps to index 4, and the record is then sent.
        // setExerciseRecord rebinds the page and raises the done count once the request succeeds.
        adapter.setOnClickChildListener(new CommonAnswerListAdapter.OnClickChildListener() {
            @Override
            public void onListener(String... str) {
                dtkLists.get(lists.get(currentPageIndex).number - 1).user_answer_right = str[0];
                mPresenter.setExerciseRecord(lists.get(currentPageIndex), chapter_id, "0", type + "");
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.circle_refresh:
                        // isRequest is false while an aipCover request is in flight, so repeated
                        // taps on either audio button are ignored until aipCover sets it back to
                        // true.
                        if (isRequest) {
                            // Tells aipCover to store the returned source in `audio` and play it
                            // on the question player; the value 2 below selects material_audio and
                            // the material player instead.
                            duTiType = 1;
                            // Kept so the play and pause icons can be swapped later, including
                            // from the completion listener.
                            iv_bofang = (ImageView) adapter.getViewByPosition(position, R.id.item_tv_delete);
                            // With no cached audio the source is requested by question id;
                            // otherwise the cached source is played or toggled at once.
                            if (TextUtils.isEmpty(lists.get(position).audio)) {
                                isRequest = false;
                                // aipCover writes its result to the question at currentPageIndex,
                                // which is the tapped one when the tap comes from the visible
                                // page.
                                mPresenter.aipCover(lists.get(position).id, "");
                            } else {
                                duMaterial(lists.get(position).audio);
                            }
                        }

                        break;
                    case R.id.cl:
                        if (isRequest) {
                            duTiType = 2;
                            iv_bofang_no = (ImageView) adapter.getViewByPosition(position, R.id.item_tv_desc);
                            if (TextUtils.isEmpty(lists.get(position).material_audio)) {
                                isRequest = false;
                                // Material audio is requested by par_id, with an empty question
                                // id.
                                mPresenter.aipCover("", lists.get(position).par_id);
                            } else {
                                duMaterialAudio(lists.get(position).material_audio);
                            }
                        }

                        break;
                    case R.id.teacher_tv_bz:
                        mPresenter.setAddErrors(lists.get(position).id, lists.get(position).user_answer);
                        break;
                    case R.id.tv_exam_count:
                        Bundle bundle = new Bundle();
                        bundle.putString("question_id", lists.get(position).id);
                        startAct(CommonAnswerListActivity.this, TotalAnswerActivity.class, bundle);
                        break;
                }
            }
        });
        rc_answer.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Last visible position, updated on every onScrolled call and compared with the final
            // adapter index once the scroll settles.
            private int lastVisibleItemPosition;
            private int old_current = 0;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Without questions there is no page to read, and every lists.get below would
                // throw.
                if (lists.isEmpty()) {
                    return;
                }
                // All bookkeeping waits until the scroll has stopped; intermediate states are
                // ignored.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View view = pagerSnapHelper.findSnapView(linearLayoutManager);
                    if (view == null) return;
                    old_current = currentPageIndex;
                    currentPageIndex = linearLayoutManager.getPosition(view);
                    Log.e("ffffffffffffffff", "onScrollStateChanged: =====ffffffffffffffff===========" + currentPageIndex + "=======" + old_current);
                    // isLast still holds the value from the previous settle, so the prompt appears
                    // only when the user was already on the final question and swipes again. The
                    // first arrival on that question only sets the flag.
                    if (isLast && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1) {
                        dialog = DialogUtil.create2BtnInfoDialog1(CommonAnswerListActivity.this, true, "提示", "本节习题已全部完成，是否返回习题列表？", "否", "是", new DialogUtil.OnComfirmListening() {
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
                    // Recomputed after the prompt check so the next settle can compare against
                    // this one.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == (recyclerView.getAdapter().getItemCount() - 1)) {
                        isLast = true;
                    } else {
                        isLast = false;
                    }
                    // A settle that ends on the same page refreshes nothing.
                    if (old_current == currentPageIndex) {
                        return;
                    }
                    // The counter and the type label need `nums` and per-question data, which
                    // exist only after the first page has loaded.
                    if (chapterQuestionBean != null) {
                        tv_center.setText(lists.get(currentPageIndex).number + "/" + chapterQuestionBean.nums);
                        setLeftTitle();
                    }
                    if (type == 4 || type == 0 || type == 6 || type == 1 || type == 3) {
                        if (chapterQuestionBean != null) {
                            rtv_biji.setIconNormal(lists.get(currentPageIndex).is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xian) : getResources().getDrawable(R.mipmap.img_reset));
                        }
                    }
                    // Leaving a page that carries video URLs rebinds it and releases every
                    // JCVideoPlayer instance, so playback does not continue off screen.
                    if (!TextUtils.isEmpty(lists.get(old_current).urls)) {
                        adapter.notifyItemChanged(old_current);
                        JCVideoPlayer.releaseAllVideos();
                    }
                    // The next three steps stop audio, rebind the old page so its icons reset, and
                    // set both isPlayURL flags so the next audio tap starts from the source
                    // instead of toggling pause.
                    SpeechUtils.getInstance().stopMedia();
                    adapter.notifyItemChanged(old_current);
                    isPlayURL = true;
                    isPlayURL1 = true;
                    // Each page holds 20 questions: index 39 gives page 2 and index 40 gives page
                    // 3.
                    page = currentPageIndex / 20 + 1;
                    // Loads the page only when the question arriving on screen still lacks its
                    // options.
                    if (lists.get(currentPageIndex).select_list.isEmpty()) {
                        mPresenter.getChapterQuestionLists(chapter_id, page);
                    }

                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            }
        });

    }

    @Override
    protected void initData() {
        // Also called from clearDoexam, so clearing the record reloads the counts, the position
        // and the first page from scratch.
        mPresenter.getChapterQuestionDetails(chapter_id);
        // Applies the stored colour mode and the guide overlays on every load.
        setColor();
    }

    /**
     * ButterKnife binds every listed id to this method, which passes the view to the base class's
     * click filter.
     */
    @Override
    @OnClick({R.id.rc_order, R.id.rl_bar, R.id.rc_sign, R.id.rl_gufen, R.id.rl_no, R.id.rl_zsls, R.id.rl_tuceng_two, R.id.rq_list, R.id.rl_course_progress_child_layout, R.id.rl_course_progress_child_layout0, R.id.ig_title, R.id.li_jiexi1, R.id.li_jiexi2, R.id.img_close})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View view) {
        // With no questions loaded, any of these clicks simply closes the screen.
        if (lists.isEmpty()) {
            finish();
            return;
        }
        int id = view.getId();
        if (id == R.id.rl_bar) {
            if (currentPageIndex > 0) {
                rc_answer.smoothScrollToPosition(currentPageIndex - 1);
            } else {
                ToastUtil.showShort(this, "已经是第一道题");
            }
        } else if (id == R.id.rl_gufen) {

            page = (currentPageIndex / 20) + 1;
            if (lists.get(currentPageIndex).select_list.isEmpty()) {
                mPresenter.getChapterQuestionLists(chapter_id, page);
            } else {
                if (lists.get(currentPageIndex).number == dtkLists.size()) {
                    dialog = DialogUtil.create2BtnInfoDialog1(CommonAnswerListActivity.this, true, "提示", "本节习题已全部完成，是否返回习题列表？", "否", "是", new DialogUtil.OnComfirmListening() {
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
            }
        } else if (id == R.id.rc_sign) {
            DialogUtil.createChooseFontSizeDailog(this, "选择字体大小", new DialogUtil.OnComfirmListening3() {
                @Override
                public void confirm(String... str) {
                    // The chosen size is saved as an int under CONSTANT_FONT_SIZE, and every item
                    // is rebound afterwards.
                    SPUtil.putInt(CommonAnswerListActivity.this, "CONSTANT_FONT_SIZE", Integer.parseInt(str[0]));
                    adapter.notifyDataSetChanged();
                }
            });
        } else if (id == R.id.rc_order) {
            setBack();
        } else if (id == R.id.rl_no) {
            // The favourite flag itself is flipped only in setCollect, after the request succeeds.
            mPresenter.setCollect(lists.get(currentPageIndex).id, type + "");
        } else if (id == R.id.rq_list) {
            // The dialog reference is kept so setMistake can dismiss it when the report has been
            // accepted.
            dialog = DialogUtil.createJiuiCuoDailog(this, new DialogUtil.OnComfirmListening3() {
                @Override
                public void confirm(String... str) {
                    mPresenter.setMistake(str[0], str[1], lists.get(currentPageIndex).id, type + "");
                }
            });
        } else if (id == R.id.rl_tuceng_two) {
            // The sheet gets the current one-based number, the total count and the chosen numbers
            // built from dtkLists. Its button labels depend on isJiexi.
            dialog = DialogUtil.createChooseAnwserSheetDailog1(this, isJiexi ? "返回" : "清空重做", isJiexi ? "继续查看" : "继续做题", currentPageIndex + 1, dtkLists.size(), ItemBean.getChooseTiHao(dtkLists), new DialogUtil.OnComfirmListening3() {
                @Override
                public void confirm(String... str) {
                    // question numbers are 1-based, pages start at 1
                    page = (Integer.parseInt(str[0]) - 1) / chapterQuestionBean.per_page + 1;
                    currentPageIndex = Integer.parseInt(str[0]) - 1;
                    // For an unloaded question it jumps there and fetches the page, and
                    // getChapterQuestionLists refreshes the header. For a loaded one the counter,
                    // the type label and the favourite icon are set here.
                    if (lists.get(currentPageIndex).select_list.isEmpty()) {
                        rc_answer.scrollToPosition(currentPageIndex);
                        mPresenter.getChapterQuestionLists(chapter_id, page);
                    } else {
                        tv_center.setText(lists.get(currentPageIndex).number + "/" + chapterQuestionBean.nums);
                        rc_answer.scrollToPosition(currentPageIndex);
                        setLeftTitle();
                        rtv_biji.setIconNormal(lists.get(currentPageIndex).is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xian) : getResources().getDrawable(R.mipmap.img_reset));
                    }
                    // Jumping straight to the final question arms isLast, so the next forward
                    // swipe raises the leave prompt.
                    if (lists.get(currentPageIndex).number == Integer.parseInt(chapterQuestionBean.nums)) {
                        isLast = true;
                    }
                    dialog.dismiss();

                }
            }, new DialogUtil.OnComfirmListening3() {
                @Override
                public void confirm(String... str) {
                    // In isJiexi mode this button leaves the screen; otherwise it asks for
                    // confirmation before clearing the record.
                    if (isJiexi) {
                        finish();
                    } else {
                        setChongZuo("温馨提示", "是否清除做题记录重做试题", "继续做题", "确认重做");
                    }
                }
            }, new DialogUtil.OnComfirmListening3() {
                @Override
                public void confirm(String... str) {

                }
            });
        } else if (id == R.id.rl_zsls) {
            setJiexi();
        } else if (id == R.id.rl_course_progress_child_layout) {
            // Marks guide three as seen; setColor then hides its overlay and restores the normal
            // status bar colour.
            SPUtil.putBoolean(this, "APP_IS_LOOK_YINDAO_THREE", true);
            setColor();

        } else if (id == R.id.ig_title) {
            // Toggles the mode between "1" and "2", treating a missing value as "2", then restyles
            // the screen.
            SPUtil.putString(this, "app_mode", SPUtil.getString(this, "app_mode", "2").equals("1") ? "2" : "1");
            setColor();
        } else if (id == R.id.li_jiexi1) {
            li_tuceng1.setVisibility(View.GONE);
            li_tuceng2.setVisibility(View.VISIBLE);
        } else if (id == R.id.li_jiexi2) {
            li_tuceng2.setVisibility(View.GONE);
            rl_tuceng2.setVisibility(View.GONE);
            // Marks guide four as seen after its second layer is closed, so the overlay stays
            // hidden on later launches.
            SPUtil.putBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", true);
            setColor();
        }
    }

    /**
     * Reveals the current question's answer by turning "-1" into "0" and rebinding that item with
     * payload 0; an already answered question is left unchanged.
     */
    private void setJiexi() {
        if (lists.get(currentPageIndex).user_answer_right.equals("-1")) {
            lists.get(currentPageIndex).user_answer_right = "0";
            adapter.notifyItemChanged(currentPageIndex, 0);
        }
    }

    /**
     * Only the second button, labelled by the `cancel` argument, acts: it asks the presenter to
     * clear the chapter's record, and clearDoexam then reloads the data.
     */
    private void setChongZuo(String title, String desc, String confirm, String cancel) {
        dialog = DialogUtil.create2BtnInfoDialog1(CommonAnswerListActivity.this, true, title, desc, confirm, cancel, new DialogUtil.OnComfirmListening() {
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
    public void saveQuestionAsk(BaseResponse data) {
        ToastUtil.showShort(this, "提交成功");
    }

    @Override
    public void setCollect(BaseResponse data) {
        // Flips the local flag between "1" and "0" only after the server accepted the request; the
        // toast and the icon follow the new value.
        lists.get(currentPageIndex).is_coll = lists.get(currentPageIndex).is_coll.equals("1") ? "0" : "1";
        ToastUtil.showShort(this, lists.get(currentPageIndex).is_coll.equals("1") ? "收藏成功" : "取消收藏成功");
        rtv_biji.setIconNormal(lists.get(currentPageIndex).is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xian) : getResources().getDrawable(R.mipmap.img_reset));
    }


    @Override
    public void setExerciseRecord(BaseResponse data) {
        // Rebinds the current item with a payload and counts one more done question in the
        // progress bar and the counter text.
        adapter.notifyItemChanged(currentPageIndex, 0);
        doCount++;
        p_progress.setProgress(doCount);
        tv_yz_count.setText(doCount + "");
    }

    @Override
    public void clearDoexam(BaseResponse data) {
        initData();
    }

    @Override
    public void getChapterQuestionLists(ChapterQuestionBean chapterQuestionBean) {
        // In isJiexi mode the answers on the arriving page are revealed the same way setJiexi does
        // it for one question.
        if (isJiexi) {
            for (int i = 0; i < chapterQuestionBean.lists.size(); i++) {
                chapterQuestionBean.lists.get(i).user_answer_right = chapterQuestionBean.lists.get(i).user_answer_right.equals("-1") ? "0" : chapterQuestionBean.lists.get(i).user_answer_right;
            }
        }
        if (!chapterQuestionBean.lists.isEmpty()) {
            for (int i = 0; i < chapterQuestionBean.lists.size(); i++) {
                // Each question goes into its slot by number, for example number 21 lands at index
                // 20. This needs `lists` already sized by getChapterQuestionDetails and every
                // number between 1 and its size.
                lists.set(chapterQuestionBean.lists.get(i).number - 1, chapterQuestionBean.lists.get(i));
            }
        }

        // Points the adapter at `lists` again, since getChapterQuestionDetails may have replaced
        // that reference.
        adapter.setNewData(lists);
        // Only the first page result is kept; its nums, per_page and id serve later counter
        // updates and answer-sheet jumps. The list is also scrolled to the saved position at this
        // point.
        if (this.chapterQuestionBean == null) {
            this.chapterQuestionBean = chapterQuestionBean;
            chapterQuestionBean.id = chapter_id;
            rc_answer.scrollToPosition(currentPageIndex);
        }

        // nums is a numeric string; arriving on the final question arms the leave prompt.
        if (lists.get(currentPageIndex).number == Integer.parseInt(this.chapterQuestionBean.nums)) {
            isLast = true;
        }

        setLeftTitle();
        rtv_biji.setIconNormal(lists.get(currentPageIndex).is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xian) : getResources().getDrawable(R.mipmap.img_reset));
    }

    /**
     * Count of answered questions, taken from the details response and raised by each successful
     * exercise record.
     */
    private int doCount = 0;

    @Override
    public void getChapterQuestionDetails(ChapterQuestionBean chapterQuestionBean) {
        doCount = chapterQuestionBean.doX;
        // An empty chapter leaves `lists` empty, so the empty view shows and doClick closes the
        // screen on any button.
        if (chapterQuestionBean.lists.isEmpty()) {
            return;
        }
        // Both fields now refer to the details' list, which gives one slot per question for
        // getChapterQuestionLists to fill.
        dtkLists = chapterQuestionBean.lists;
        lists = chapterQuestionBean.lists;

        if (isJiexi) {
            for (int i = 0; i < dtkLists.size(); i++) {
                dtkLists.get(i).user_answer_right = dtkLists.get(i).user_answer_right.equals("-1") ? "0" : dtkLists.get(i).user_answer_right;
            }
        }

        // last_id is used as a zero-based index: 0 opens the first question, and the counter shows
        // "1/" plus nums.
        int index = chapterQuestionBean.last_id;
        currentPageIndex = index;
        rc_answer.scrollToPosition(index);
        page = (index / 20) + 1;
        tv_center.setText((1 + index) + "/" + chapterQuestionBean.nums);
        mPresenter.getChapterQuestionLists(chapter_id, page);

        // The bar's maximum is the total number of questions, so doCount maps directly onto its
        // progress.
        p_progress.setMax(dtkLists.size());
        p_progress.setProgress(doCount);
        tv_yz_count.setText(doCount + "");
        tv_all_count.setText("/" + dtkLists.size());
    }


    @Override
    public void setMistake(BaseResponse data) {
        ToastUtil.showShort(this, "提交成功");
        // Closes the error report dialog stored when it was opened in doClick.
        dialog.dismiss();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops audio from SpeechUtils, whose instance comes from a static getter, so it does not
        // keep playing after the screen closes.
        SpeechUtils.getInstance().stopMedia();
    }

    @Override
    public void onBackPressed() {
        // JCVideoPlayer.backPress returns true when the player consumes Back itself, and the
        // activity then stays open.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every video when the screen loses the foreground.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed on key down and finishes directly, unless a fullscreen video takes it.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            if (JCVideoPlayer.backPress()) {
                return true;
            }
            setBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void setBack() {
        finish();
    }

    public void setColor() {
        // Modes "1" and "2" each set an icon, the text colour, the bar colours and the status bar;
        // any other stored value keeps the previous colours, which are 0 on the first call.
        switch (SPUtil.getString(this, "app_mode", "2")) {
            case "1":
                img_change.setImageResource(R.mipmap.iv_projection_screen_three);

                color = getResources().getColor(R.color.tab_home_text_select);
                setStatusBarColor(R.color.color_252d82, false);
                li_bottom.setBackgroundColor(getResources().getColor(R.color.color_252d82));
                rl_header.setBackgroundColor(getResources().getColor(R.color.color_252d82));
                backColor = getResources().getColor(R.color.color_2C2C2D);
                iv_close.setImageResource(R.mipmap.img_zhankai_cicle_right);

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
        // The rtv_jiexi button is hidden in isJiexi mode, where answers are already revealed.
        rtv_jiexi.setVisibility(isJiexi ? View.GONE : View.VISIBLE);
        // Rebinds every item, for example so the list picks up the mode colours.
        adapter.notifyDataSetChanged();
        tv_center.setTextColor(color);
        // While either guide overlay is still unseen, the status bar takes the overlay colour,
        // overriding the one set for the mode.
        if (!SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_THREE", false) || !SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", false)) {
            setStatusBarColor(R.color.color_9B9B9D, false);
        }
        rl_tuceng.setVisibility(SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_THREE", false) ? View.GONE : View.VISIBLE);
        rl_tuceng2.setVisibility(SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", false) ? View.GONE : View.VISIBLE);
    }

    /**
     * Images attached in the floating dialog; `current` chooses which slot the picker result and
     * the upload result go to.
     */
    private List<PicBean> mPics = new ArrayList<>();
    private ChoosePicAdapter choosePicAdapter = new ChoosePicAdapter();
    private boolean isLast = false;
    /**
     * Chooses, for aipCover, which field and player the returned audio belongs to: 1 for the
     * question, 2 for the material.
     */
    private int duTiType = 1;
    private boolean isRequest = true;
    /**
     * True means the next tap on the question audio starts playback from its source; false means
     * it toggles pause and resume. Page changes reset it to true.
     */
    private boolean isPlayURL = true;
    /**
     * Same role as isPlayURL, but for the material audio player.
     */
    private boolean isPlayURL1 = true;


    private void choosePic() {
        // Opens Matisse for a single image type with camera capture, portrait only; the result
        // arrives in onActivityResult with request code 0.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.renvenia.shyitiku.fileprovider"))//参数1 true表示拍照存储在共有目录，false表示存储在私有目录；参数2与 AndroidManifest中authorities值相同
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

            // The picked path is inserted at `current`, then Luban compresses the image, skipping
            // files under 100 KB, into Tools.getPath() and uploads the output file. current must
            // not change before setOssUpload, which writes the URL into that same slot.
            mPics.add(current, new PicBean(Matisse.obtainPathResult(data).get(0)));
            Luban.with(this)
                    .load(Matisse.obtainPathResult(data).get(0))                                   // 传入要压缩的图片
                    .ignoreBy(100)                                  // 忽略不压缩图片的大小
                    .setTargetDir(Tools.getPath())                        // 设置压缩后文件存储位置
                    .setCompressListener(new OnCompressListener() { //设置回调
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
                    }).launch();    //启动压缩
        }
    }

    private int current;

    @Override
    public void setOssUpload(BaseResponse data) {
        // The upload response's message is stored as the URL of the slot chosen when the picker
        // was opened.
        mPics.get(current).url = data.getMessage();
        choosePicAdapter.notifyDataSetChanged();
    }

    @Override
    public void setAddErrors(BaseResponse data) {
        ToastUtil.showShort(this, "加入错题库成功!");
    }

    @Override
    public void setSquare(BaseResponse data) {
        ToastUtil.showShort(this, "发布成功");
    }


    /**
     * Tells a drag from a tap on the floating button. Movement of 2 pixels or more marks the
     * gesture as a drag, and a drag ends by bouncing the button to the right screen edge. A
     * release with no such movement opens the dialog from setDayi.
     */
    private class DragTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                // Records the raw start point and the current translation, and clears the drag
                // flag for the new gesture.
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
                    float diffX = curX - startX;
                    float diffY = curY - startY;
                    // Once the finger has moved 2 pixels from the start, isDrug stays true for the
                    // rest of the gesture.
                    if (!isDrug) {
                        //如果两点间的距离大于一些就切换为不可点击
                        if (Math.sqrt(diffX * diffX + diffY * diffY) < 2) {
                            isDrug = false;
                        } else {
                            isDrug = true;
                        }
                    }
                    // Translation equals the start translation plus the raw offset: starting at 0
                    // and moving from rawX 100 to 160 gives translationX 60.
                    v.setTranslationX(tranX + curX - startX);
                    v.setTranslationY(tranY + curY - startY);
                    //向控件自身发送取消事件，避免触发点击
                    MotionEvent motionEvent1 = MotionEvent.obtain(event);
                    motionEvent1.setAction(MotionEvent.ACTION_CANCEL | (event.getActionIndex() << 8));
                    v.onTouchEvent(motionEvent1);
                    motionEvent1.recycle();
                    return true;
                case MotionEvent.ACTION_UP:
                    if (isDrug) {
                        // Width of the default display, so the bounce animation ends with the
                        // button's right side at the screen edge.
                        float screenWidth = Objects.requireNonNull(CommonAnswerListActivity.this).getWindowManager().getDefaultDisplay().getWidth();
                        img_tiwen.animate().setInterpolator(new BounceInterpolator())
                                .setDuration(500).x(screenWidth - img_tiwen.getWidth())
                                .start();
                    } else {
                        //可以直接点击事件了

                        setDayi();
                    }
                    return false;
            }
            // Events other than down, move and up go to the view's own handling.
            return v.onTouchEvent(event);
        }
    }

    private boolean isDrug = false;

    private void setDayi() {
        // The dialog's three callbacks add an image at a position, remove the image at a position,
        // and submit the note text in str[0] with the attached images.
        DialogUtil.createFbDailog(this, mPics, choosePicAdapter, new DialogUtil.OnComfirmListening2() {
            @Override
            public void confirm(int position) {
                current = position;
                // The count is checked before permissions are requested, so no picker opens once
                // the limit is reached.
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
                            public void onGranted(List<String> permissions, boolean allGranted) {
                                // Opening the picker requires both camera and storage permissions;
                                // partial grants only show the toast.
                                if (!allGranted) {

                                    ToastUtil.showShort(CommonAnswerListActivity.this, "未获得相机或存储权限");
                                    return;
                                }
                                choosePic();
                            }


                            @Override
                            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                ToastUtil.showShort(CommonAnswerListActivity.this, "未获得相机或存储权限");
                            }
                        });

            }
        }, new DialogUtil.OnComfirmListening2() {
            @Override
            public void confirm(int position) {
                current = position;
                mPics.remove(current);
                choosePicAdapter.notifyDataSetChanged();
            }
        }, new DialogUtil.OnComfirmListening3() {
            @Override
            public void confirm(String... str) {
                // Sends type, the left_id and right_id saved in SPUtil (-100 when absent), the
                // current question's id, an empty string, the image list and the text.
                mPresenter.setSquare(type + "", SPUtil.getInt(CommonAnswerListActivity.this, "left_id", -100) + "", SPUtil.getInt(CommonAnswerListActivity.this, "right_id", -100) + "", lists.get(currentPageIndex).id, "", mPics, str[0]);
            }
        });
    }

    private void setLeftTitle() {
        // Type codes "0" to "3" each get their own label; any other value gets the fallback label.
        if (lists.get(currentPageIndex).type.equals("0")) {
            tv_left.setText("判断题");
        } else {
            tv_left.setText(lists.get(currentPageIndex).type.equals("1") ? "单选题" : lists.get(currentPageIndex).type.equals("2") ? "多选题" : lists.get(currentPageIndex).type.equals("3") ? "材料分析题" : "不定项选择");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_answer_list_layout;

    }

    @Override
    public void aipCover(BaseResponse data) {
        // The returned source is cached on the question, so a later tap plays it without another
        // request; isRequest is then re-enabled for both buttons.
        if (duTiType == 1) {
            lists.get(currentPageIndex).audio = data.getData().toString();
            duMaterial(data.getData().toString());

        } else {
            lists.get(currentPageIndex).material_audio = data.getData().toString();
            duMaterialAudio(data.getData().toString());

        }
        isRequest = true;
    }

    /**
     * Play icons of the last tapped question and material buttons; each play method resets the
     * other one's icon.
     */
    ImageView iv_bofang;
    ImageView iv_bofang_no;

    private void duMaterial(String json) {
        // Pauses the material player and resets its icon, so only one of the two players runs at a
        // time.
        if (iv_bofang_no != null) {
            SpeechUtils.getInstance().pauseMedia1();
            ImageLoadUtil.loadImg(this, R.mipmap.img_kaoqianziliao, iv_bofang_no, R.mipmap.img_kaoqianziliao);

        }
        // The first tap on a page starts playback and sets the playing icon, which the completion
        // listener resets. Later taps toggle pause and resume and pick the icon from the player's
        // isPlaying state.
        if (isPlayURL) {
            ImageLoadUtil.loadImg(this, R.mipmap.img_kdsj, iv_bofang, R.mipmap.img_kaoqianziliao);
            SpeechUtils.getInstance().startMedia(json, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    ImageLoadUtil.loadImg(CommonAnswerListActivity.this, R.mipmap.img_kaoqianziliao, iv_bofang, R.mipmap.img_kaoqianziliao);

                }
            });
        } else {
            SpeechUtils.getInstance().pauseOrResumeMedia();
            ImageLoadUtil.loadImg(this, SpeechUtils.getInstance().getMediaPlayer().isPlaying() ? R.mipmap.img_kdsj : R.mipmap.img_kaoqianziliao, iv_bofang, R.mipmap.img_kaoqianziliao);
        }
        // Cleared after any play or toggle, so only a page change makes the next tap start from
        // the source again.
        isPlayURL = false;

    }


    private void duMaterialAudio(String json) {
        // Mirrors duMaterial for the material player: it pauses the question player and resets its
        // icon first.
        if (iv_bofang != null) {
            SpeechUtils.getInstance().pauseMedia();
            ImageLoadUtil.loadImg(this, R.mipmap.img_kaoqianziliao, iv_bofang, R.mipmap.img_kaoqianziliao);
        }
        if (isPlayURL1) {
            ImageLoadUtil.loadImg(this, R.mipmap.img_kdsj, iv_bofang_no, R.mipmap.img_kaoqianziliao);
            SpeechUtils.getInstance().startMedia1(json, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    ImageLoadUtil.loadImg(CommonAnswerListActivity.this, R.mipmap.img_kaoqianziliao, iv_bofang_no, R.mipmap.img_kaoqianziliao);
                }
            });
        } else {
            SpeechUtils.getInstance().pauseOrResumeMedia1();
            ImageLoadUtil.loadImg(this, SpeechUtils.getInstance().getMediaPlayer1().isPlaying() ? R.mipmap.img_kdsj : R.mipmap.img_kaoqianziliao, iv_bofang_no, R.mipmap.img_kaoqianziliao);
        }
        // Cleared after any play or toggle; the scroll listener sets it back when the page
        // changes.
        isPlayURL1 = false;

    }
}
