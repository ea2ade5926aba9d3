/*
 * Shows one chapter's exercise questions one page at a time in a horizontal list that snaps to a
 * single page. It first asks the presenter for the chapter details, which give one slot per
 * question and the position to resume at. It then asks for the page of full questions around that
 * position and stores each returned question in the slot matching its number. Scrolling, the
 * previous/next buttons and the answer sheet all move currentPageIndex, and they load a page
 * whenever the question at the new index has an empty select_list. The same screen handles
 * answering, favourites, error reports, per-question audio, the colour mode from "app_mode",
 * one-time guide overlays and a draggable button that opens a posting dialog with image upload.
 */
package com.renvenia.bdyitiku.module.home;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.bdyitiku.bean.ChapterQuestionBean;
import com.renvenia.bdyitiku.bean.ItemBean;
import com.renvenia.bdyitiku.bean.PicBean;
import com.renvenia.bdyitiku.bean.QuestionChildBean;
import com.renvenia.bdyitiku.component.BaseActivity;
import com.renvenia.bdyitiku.module.dayi.adapter.ChoosePicAdapter;
import com.renvenia.bdyitiku.module.home.adapter.CommonAnswerListAdapter;
import com.renvenia.bdyitiku.module.home.contract.CommonAnswerListContract;
import com.renvenia.bdyitiku.module.home.presenter.CommonAnswerListPresenter;
import com.renvenia.bdyitiku.permission.PermissionInterceptor;
import com.renvenia.bdyitiku.util.DialogUtil;
import com.renvenia.bdyitiku.util.ImageLoadUtil;
import com.renvenia.bdyitiku.util.SpeechUtils;
import com.renvenia.bdyitiku.util.Tools;
import com.renvenia.bdyitiku.widget.RTextView;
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

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Each request goes out through mPresenter, and its result comes back through the contract
 * callback of the same name, such as getChapterQuestionLists or setCollect.
 */
public class CommonAnswerListActivity extends BaseActivity<CommonAnswerListPresenter> implements CommonAnswerListContract.View {

    @BindView(R.id.rtv_jzl)
    TextView rtv_title;
    @BindView(R.id.rc_order)
    RelativeLayout rl_close;
    @BindView(R.id.rc_lnzk)
    RelativeLayout rl_back;
    @BindView(R.id.rc_sign)
    RelativeLayout rl_font;
    @BindView(R.id.rc_video)
    RelativeLayout rl_header;
    @BindView(R.id.rc_right)
    RelativeLayout rl_djs;
    @BindView(R.id.rl_zsls)
    RTextView rtv_jiexi;
    @BindView(R.id.rq_list)
    RTextView rtv_jiucuo;
    @BindView(R.id.rl_tuceng_two)
    RTextView rtv_dtk;
    @BindView(R.id.rl_no)
    RTextView rtv_biji;
    @BindView(R.id.pe_rl_name)
    RecyclerView rc_answer;
    @BindView(R.id.iv_research)
    LinearLayout li_bottom;
    @BindView(R.id.item_tv_title)
    ImageView iv_close;
    @BindView(com.common.base.R.id.titleDividerNoCustom)
    RTextView tv_center;
    @BindView(R.id.rl_4)
    RelativeLayout rl_right;

    /**
     * Snaps the horizontal list so one question page settles at a time; the scroll listener asks
     * it for the settled view to find the current index.
     */
    PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
    @BindView(R.id.li_center)
    LinearLayout li_progress;
    @BindView(R.id.ms_rtv_count)
    ProgressBar p_progress;
    @BindView(R.id.tv_spjx_desc)
    TextView tv_yz_count;
    @BindView(R.id.textStart)
    TextView tv_all_count;
    @BindView(R.id.rl_course_progress_child_layout)
    RelativeLayout rl_tuceng;
    @BindView(R.id.rl_course_progress_child_layout0)
    RelativeLayout rl_tuceng2;
    @BindView(R.id.li_jiexi1)
    LinearLayout li_tuceng1;
    @BindView(R.id.li_jiexi2)
    LinearLayout li_tuceng2;
    @BindView(R.id.ig_title)
    ImageView img_change;
    @BindView(R.id.img_close)
    ImageView img_tiwen;
    @BindView(R.id.tv_ds_count)
    TextView tv_left;

    /**
     * Slot in mPics that the picker dialog last acted on; onActivityResult inserts the picked
     * image there and setOssUpload writes the uploaded URL to the same slot.
     */
    private int current;
    private Dialog dialog;
    private String chapter_id;
    /**
     * Zero-based position in lists of the question on screen, restored from last_id, then moved by
     * scrolling and the answer sheet; most callbacks read or change lists.get(currentPageIndex).
     */
    private int currentPageIndex;
    /**
     * Once the details response arrives, this holds one entry per question in the chapter; an
     * entry whose select_list is empty has not been filled by a page load yet.
     */
    public List<QuestionChildBean> lists = new ArrayList<>();
    /**
     * Taken from the intent extras and sent as a string with most presenter requests; values 0, 1,
     * 3, 4 and 6 let the favourite icon refresh on page change.
     */
    private int type = 0;
    /**
     * When true, user_answer_right "-1" values are rewritten to "0" on load, rtv_jiexi is hidden,
     * and the answer sheet's left button finishes instead of offering a reset.
     */
    private boolean isJiexi = false;
    /**
     * One-based page number for getChapterQuestionLists; scrolling and the next button compute it
     * with 20 questions per page, e.g. index 45 gives 45 / 20 + 1 = 3.
     */
    private int page = 1;
    private String t_title;
    private int dx = 0;
    /**
     * After getChapterQuestionDetails this is the same list object as lists, so an update through
     * either name is seen by both; it feeds the answer sheet and the total count.
     */
    public List<QuestionChildBean> dtkLists = new ArrayList<>();
    /**
     * Text colour and background colour chosen by setColor for the current "app_mode" and applied
     * to the header, the bottom bar and the list.
     */
    private int color = 0;
    private int backColor = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_answer_list_layout;
    }

    @Override
    public void initPresenter() {
        // getExtras() is used directly, so the starting intent must carry extras with these keys.
        type = getIntent().getExtras().getInt("type");
        chapter_id = getIntent().getExtras().getString("chapter_id");
        t_title = getIntent().getExtras().getString("t_title");
        isJiexi = getIntent().getExtras().getBoolean("isJiexi");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        tv_center.setVisibility(View.GONE);
        // The floating img_tiwen view can be dragged; a tap without dragging opens the posting
        // dialog.
        img_tiwen.setOnTouchListener(new DragTouchListener());
        img_change.setVisibility(View.VISIBLE);
        rl_font.setVisibility(View.VISIBLE);
        rtv_title.setText(t_title);
        rl_close.setVisibility(View.VISIBLE);
        setHeaderVisibility(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        // Inflated once as the adapter's empty view, so the message shows while lists is empty.
        View view = View.inflate(this, R.layout.activity_download_video_layout, null);
        ((RTextView) view.findViewById(R.id.rl_view)).setText("暂无试题~");
        // The adapter starts over the empty list; it is handed the filled list only when
        // getChapterQuestionLists calls setNewData.
        adapter = new CommonAnswerListAdapter(lists);
        rc_answer.setLayoutManager(linearLayoutManager);
        adapter.bindToRecyclerView(rc_answer);
        pagerSnapHelper.attachToRecyclerView(rc_answer);
        adapter.setEmptyView(view);
        adapter.setNewData(lists);
        // Called when the user answers on a page; strings[0] becomes the answer-sheet state of
        // that question, and the record request's result arrives in setExerciseRecord.
        adapter.setOnClickChildListener(new CommonAnswerListAdapter.OnClickChildListener() {
            @Override
            public void onListener(String... strings) {
                // number is one-based, so question 7 updates dtkLists index 6.
                dtkLists.get(lists.get(currentPageIndex).number - 1).user_answer_right = strings[0];
                mPresenter.setExerciseRecord(lists.get(currentPageIndex), chapter_id, "0", type + "");
            }
        });
        rc_answer.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Index seen at the previous idle state, used to detect whether the page really
            // changed.
            private int old_current = 0;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Kept during scrolling so that the idle handler knows whether the last adapter
                // item was on screen.
                lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            }

            private int lastVisibleItemPosition;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (lists.isEmpty()) {
                    return;
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //获取当前显示的View
                    View view = pagerSnapHelper.findSnapView(linearLayoutManager);
                    if (view == null) {
                        return;
                    }
                    // Save the old index before reading the new one, because the video and audio
                    // cleanup below acts on the page being left.
                    old_current = currentPageIndex;
                    //获取当前显示的View的position
                    currentPageIndex = linearLayoutManager.getPosition(view);
                    Log.e("ffffffffffffffff", "onScrollStateChanged: =====ffffffffffffffff===========" + currentPageIndex + "=======" + old_current);
                    // isLast still holds the value from the previous idle, so the end-of-chapter
                    // prompt appears only when the user was already on the last page and settles
                    // there again, e.g. by swiping past the end; "是" finishes and "否" does
                    // nothing.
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
                    // newState is always idle here, so isLast simply records whether the last item
                    // is visible for the next idle.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1) {
                        isLast = true;
                    } else {
                        isLast = false;
                    }
                    // The same page settled again, so the header, media and loading steps are
                    // skipped.
                    if (old_current == currentPageIndex) {
                        return;
                    }
                    // chapterQuestionBean stays null until the first page arrives, so the header
                    // needs its nums before it can show "number/nums".
                    if (chapterQuestionBean != null) {
                        tv_center.setText(lists.get(currentPageIndex).number + "/" + chapterQuestionBean.nums);
                        setLeftTitle();
                    }
                    if ((type == 4 || type == 0 || type == 6) || type == 1 || type == 3) {
                        if (chapterQuestionBean != null) {
                            // is_coll "1" selects the favourited icon; any other value selects the
                            // plain one.
                            rtv_biji.setIconNormal(lists.get(currentPageIndex).is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xiaobai) : getResources().getDrawable(R.mipmap.img_right_round));
                        }
                    }
                    // A page with video URLs is rebound and every video is released, so playback
                    // does not continue off screen.
                    if (!TextUtils.isEmpty(lists.get(old_current).urls)) {
                        adapter.notifyItemChanged(old_current);
                        JCVideoPlayer.releaseAllVideos();
                    }

                    // Stops any question audio, and resetting both flags makes the next audio tap
                    // start playback from the URL instead of toggling pause.
                    SpeechUtils.getInstance().stopMedia();
                    adapter.notifyItemChanged(old_current);
                    isPlayURL = true;
                    isPlayURL1 = true;
                    // Requests the page holding the new question only if that slot is still empty,
                    // e.g. arriving at index 45 requests page 3.
                    page = currentPageIndex / 20 + 1;
                    if (lists.get(currentPageIndex).select_list.isEmpty()) {
                        mPresenter.getChapterQuestionLists(chapter_id, page);
                    }
                }


            }

        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Opens TotalAnswerActivity for the tapped question's id.
                    case R.id.tv_exam_count:
                        Bundle bundle = new Bundle();
                        bundle.putString("question_id", lists.get(position).id);
                        startAct(CommonAnswerListActivity.this, TotalAnswerActivity.class, bundle);
                        break;
                    case R.id.circle_refresh:
                        // isRequest blocks taps while a text-to-audio request is pending; duTiType
                        // 1 tells aipCover to store and play the result as the question's audio.
                        if (isRequest) {
                            duTiType = 1;
                            iv_bofang = (ImageView) adapter.getViewByPosition(position, R.id.item_tv_delete);
                            // Without a cached audio URL the question id is sent to aipCover; with
                            // one it plays directly.
                            if (TextUtils.isEmpty(lists.get(position).audio)) {
                                isRequest = false;
                                mPresenter.aipCover(lists.get(position).id, "");
                            } else {
                                duMaterial(lists.get(position).audio);
                            }
                        }

                        break;
                    case R.id.teacher_tv_bz:
                        // Adds the question and the user's current answer to the error list; the
                        // result only shows a toast.
                        mPresenter.setAddErrors(lists.get(position).id, lists.get(position).user_answer);
                        break;
                    case R.id.cl:
                        if (isRequest) {
                            // duTiType 2 sends the material's par_id instead and plays the result
                            // on the material audio player.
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
    }


    @Override
    public void saveQuestionAsk(BaseResponse baseResponse) {
        ToastUtil.showShort(this, "提交成功");
    }

    /**
     * Runs after the server accepts the toggle; the local is_coll flips between "1" and "0" to
     * match, then the toast and icon follow the new value.
     */
    @Override
    public void setCollect(BaseResponse baseResponse) {

        lists.get(currentPageIndex).is_coll = lists.get(currentPageIndex).is_coll.equals("1") ? "0" : "1";
        ToastUtil.showShort(this, lists.get(currentPageIndex).is_coll.equals("1") ? "收藏成功" : "取消收藏成功");
        rtv_biji.setIconNormal(lists.get(currentPageIndex).is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xiaobai) : getResources().getDrawable(R.mipmap.img_right_round));
    }

    /**
     * Payload 0 asks the adapter for a partial rebind of the answered page; each successful record
     * adds one to doCount and to the progress bar.
     */
    @Override
    public void setExerciseRecord(BaseResponse baseResponse) {
        adapter.notifyItemChanged(currentPageIndex, 0);
        p_progress.setProgress(++doCount);
        tv_yz_count.setText(doCount + "");

    }

    /**
     * Clearing chapterQuestionBean makes the next page load behave as a first load again, with a
     * scroll to the restored index, after initData fetches fresh details.
     */
    @Override
    public void clearDoexam(BaseResponse baseResponse) {
        chapterQuestionBean = null;
        initData();
    }

    private ChapterQuestionBean chapterQuestionBean;

    @Override
    public void getChapterQuestionLists(ChapterQuestionBean bean) {
        // In analysis mode, "-1" answer states are shown as "0", the same change setJiexi makes
        // for one question.
        if (isJiexi) {
            for (int i = 0; i < bean.lists.size(); i++) {
                bean.lists.get(i).user_answer_right = bean.lists.get(i).user_answer_right.equals("-1") ? "0" : bean.lists.get(i).user_answer_right;
            }
        }
        // Each returned question is placed at its absolute slot number - 1, e.g. page 2 with 20
        // per page fills indexes 20 to 39; lists must already be sized by the details response.
        if (!bean.lists.isEmpty())
            for (int i = 0; i < bean.lists.size(); i++) {
                lists.set(bean.lists.get(i).number - 1, bean.lists.get(i));

            }
        adapter.setNewData(lists);
        // The first page response is kept for nums and per_page; only then is the list scrolled to
        // the resumed index, since until now the adapter had no items.
        if (chapterQuestionBean == null) {
            chapterQuestionBean = bean;
            chapterQuestionBean.id = chapter_id;
            rc_answer.scrollToPosition(currentPageIndex);
        }
        // nums arrives as a string; when the current question's number equals it, the next idle at
        // the end shows the finish prompt.
        if (lists.get(currentPageIndex).number == Integer.parseInt(chapterQuestionBean.nums)) {
            isLast = true;
        }
        setLeftTitle();
        rtv_biji.setIconNormal(lists.get(currentPageIndex).is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xiaobai) : getResources().getDrawable(R.mipmap.img_right_round));
    }

    /**
     * Count of answered questions, seeded from the details response and raised by
     * setExerciseRecord.
     */
    private int doCount = 0;

    @Override
    public void getChapterQuestionDetails(ChapterQuestionBean bean) {
        // doCount is taken even if the chapter has no questions; with an empty list the screen
        // keeps its empty view.
        doCount = bean.doX;
        if (bean.lists.isEmpty()) {
            return;
        }
        dtkLists = bean.lists;
        // The same list backs the pages and the answer sheet, so answers written to one are seen
        // by the other.
        lists = bean.lists;
        if (isJiexi) {
            for (int i = 0; i < dtkLists.size(); i++) {
                dtkLists.get(i).user_answer_right = dtkLists.get(i).user_answer_right.equals("-1") ? "0" : dtkLists.get(i).user_answer_right;
            }
        }
        // last_id is a zero-based resume index: a value of 45 shows "46/nums" and requests page 3
        // before any full question is loaded.
        currentPageIndex = bean.last_id;
        page = bean.last_id / 20 + 1;
        tv_center.setText((bean.last_id + 1) + "/" + bean.nums);
        mPresenter.getChapterQuestionLists(chapter_id, page);
        // The progress bar runs from doCount up to the number of questions in the chapter.
        p_progress.setMax(dtkLists.size());
        p_progress.setProgress(doCount);
        tv_yz_count.setText(doCount + "");
        tv_all_count.setText("/" + dtkLists.size());
    }

    @Override
    public void setMistake(BaseResponse baseResponse) {
        ToastUtil.showShort(this, "提交成功");
        // dialog here is the one opened by the error-report button, which this callback closes
        // after success.
        dialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Question and material audio go through the shared SpeechUtils instance, so it is stopped
        // when the screen is destroyed.
        SpeechUtils.getInstance().stopMedia();
    }

    @Override
    protected void initData() {
        // setColor calls adapter.notifyDataSetChanged, so this must run after initView has created
        // the adapter.
        mPresenter.getChapterQuestionDetails(chapter_id);
        setColor();
    }


    @Override
    @OnClick({2131231767, 2131231648, 2131231790, 2131231741, 2131231787, 2131231657, 2131231061, 2131231696,
            2131231715, 2131231705, 2131231043, 2131231374, 2131231375, 2131231706})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void onBackPressed() {
        // If the video player handles back itself, the activity stays open.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Intercepts the back key on key down and finishes via setBack; returning true skips the
        // default key handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            //具体的操作代码
            setBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void setBack() {

        finish();
    }


    public void setColor() {
        // "app_mode" defaults to "2"; any value other than "1" or "2" leaves color and backColor
        // unchanged and the header uncoloured.
        switch (SPUtil.getString(this, "app_mode", "2")) {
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
        // The status bar turns grey while either guide overlay has not yet been dismissed,
        // overriding the mode colour set above.
        if (!SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_THREE", false) || !SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", false)) {
            setStatusBarColor(R.color.color_9B9B9D, false);
        }
        // Each guide overlay shows until its flag is stored by a tap in doClick.
        rl_tuceng.setVisibility(SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_THREE", false) ? View.GONE : View.VISIBLE);
        rl_tuceng2.setVisibility(SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", false) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void doClick(View view) {
        // With no questions loaded, any handled click closes the screen, since the branches below
        // read lists.get(currentPageIndex).
        if (lists.isEmpty()) {
            finish();
            return;
        }
        int id = view.getId();
        if (id == R.id.rc_order) {
            setBack();

        } else if (id == R.id.rl_bar) {
            // Previous question: scrolling ends in the idle handler, which updates the index and
            // header; on the first question only a toast is shown.
            if (currentPageIndex > 0) {
                rc_answer.smoothScrollToPosition(currentPageIndex - 1);
            } else {
                ToastUtil.showShort(this, "已经是第一道题");
            }

        } else if (id == R.id.rc_sign) {
            // The chosen size is stored as an int under "CONSTANT_FONT_SIZE", and every page is
            // rebound.
            com.renvenia.bdyitiku.util.DialogUtil.createChooseFontSizeDailog(this, "选择字体大小", new com.renvenia.bdyitiku.util.DialogUtil.OnComfirmListening3() {
                @Override
                public void confirm(String... strings) {
                    SPUtil.putInt(CommonAnswerListActivity.this, "CONSTANT_FONT_SIZE", Integer.parseInt(strings[0]));
                    adapter.notifyDataSetChanged();
                }
            });
        } else if (id == R.id.rl_zsls) {
            setJiexi();

        } else if (id == R.id.rl_no) {
            // Sends a favourite toggle for the current question; setCollect flips the local flag
            // when it succeeds.
            mPresenter.setCollect(lists.get(currentPageIndex).id, type + "");

        } else if (id == R.id.rl_gufen) {
            // Next question: if the current slot is still unfilled, its page is requested and the
            // move is dropped.
            page = currentPageIndex / 20 + 1;
            if (lists.get(currentPageIndex).select_list.isEmpty()) {
                mPresenter.getChapterQuestionLists(chapter_id, page);
                return;
            }
            // When the current number equals the question count, the end-of-chapter prompt appears
            // instead of a scroll.
            if (lists.get(currentPageIndex).number == dtkLists.size()) {
                dialog = DialogUtil.create2BtnInfoDialog1(this, true, "提示", "本节习题已全部完成，是否返回习题列表？", "否", "是", new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {

                    }
                }, new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        finish();

                    }
                });
                return;
            }
            rc_answer.smoothScrollToPosition(currentPageIndex + 1);


        } else if (id == R.id.ig_title) {
            // Switches between modes "1" and "2"; a stored value other than "1" becomes "1". The
            // screen is then recoloured.
            SPUtil.putString(this, "app_mode", SPUtil.getString(this, "app_mode", "2").equals("1") ? "2" : "1");
            setColor();

        } else if (id == R.id.rl_course_progress_child_layout) {
            // Dismisses the first guide overlay for good by storing its flag.
            SPUtil.putBoolean(this, "APP_IS_LOOK_YINDAO_THREE", true);
            setColor();

        } else if (id == R.id.li_jiexi2) {
            // Second step of the second guide: hides it and stores its flag; li_jiexi1 below leads
            // into this step.
            li_tuceng2.setVisibility(View.GONE);
            rl_tuceng2.setVisibility(View.GONE);
            SPUtil.putBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", true);
            setColor();

        } else if (id == R.id.li_jiexi1) {
            li_tuceng1.setVisibility(View.GONE);
            li_tuceng2.setVisibility(View.VISIBLE);

        } else if (id == R.id.rl_tuceng_two) {
            // Answer sheet showing the current one-based number, the total and the answer state of
            // each question in dtkLists.
            dialog = DialogUtil.createChooseAnwserSheetDailog1(this, isJiexi ? "返回" : "清空重做", isJiexi ? "继续查看" : "继续做题", currentPageIndex + 1, dtkLists.size(), ItemBean.getChooseTiHao(dtkLists), new DialogUtil.OnComfirmListening3() {
                @Override
                public void confirm(String... strings) {
                    // the chosen number is 1-based, pages are counted from the 0-based index
                    page = (Integer.parseInt(strings[0]) - 1) / chapterQuestionBean.per_page + 1;
                    currentPageIndex = Integer.parseInt(strings[0]) - 1;
                    // An unfilled slot is scrolled to and then loaded; a filled one gets its
                    // header, type label and favourite icon updated at once.
                    if (lists.get(currentPageIndex).select_list.isEmpty()) {
                        rc_answer.scrollToPosition(currentPageIndex);
                        mPresenter.getChapterQuestionLists(chapter_id, page);
                    } else {
                        tv_center.setText(lists.get(currentPageIndex).number + "/" + chapterQuestionBean.nums);
                        rc_answer.scrollToPosition(currentPageIndex);
                        setLeftTitle();
                        rtv_biji.setIconNormal(lists.get(currentPageIndex).is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xiaobai) : getResources().getDrawable(R.mipmap.img_right_round));
                    }
                    if (lists.get(currentPageIndex).number == Integer.parseInt(chapterQuestionBean.nums)) {
                        isLast = true;
                    }
                    dialog.dismiss();

                }
            }, new DialogUtil.OnComfirmListening3() {
                @Override
                public void confirm(String... strings) {
                    // Left button: analysis mode just leaves, otherwise the user must confirm
                    // clearing all records.
                    if (isJiexi) {
                        finish();
                    } else {
                        setChongZuo("温馨提示", "是否清除做题记录重做试题", "继续做题", "确认重做");
                    }

                }
            }, new DialogUtil.OnComfirmListening3() {
                @Override
                public void confirm(String... strings) {

                }
            });


        } else if (id == R.id.rq_list) {
            // Error report: the dialog's two strings are sent with the current question id;
            // setMistake closes the dialog.
            dialog = DialogUtil.createJiuiCuoDailog(this, new DialogUtil.OnComfirmListening3() {
                @Override
                public void confirm(String... strings) {
                    mPresenter.setMistake(strings[0], strings[1], lists.get(currentPageIndex).id, type + "");


                }
            });


        }
    }

    private void setJiexi() {
        // Reveals the analysis for the current question by turning "-1" into "0" and rebinding the
        // page; any other value is left unchanged.
        if (lists.get(currentPageIndex).user_answer_right.equals("-1")) {
            lists.get(currentPageIndex).user_answer_right = "0";
            adapter.notifyItemChanged(currentPageIndex, 0);

        }
    }

    private void setChongZuo(String t, String c, String left, String right) {

        // Only the right button acts: it clears this chapter's records, and clearDoexam then
        // reloads everything.
        dialog = DialogUtil.create2BtnInfoDialog1(this, true, t, c, left, right, new DialogUtil.OnComfirmListening() {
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
     * true means the next tap on the question audio starts playback from its URL; false means the
     * tap toggles pause and resume. isPlayURL1 plays the same role for material audio.
     */
    private boolean isPlayURL = true;
    private boolean isPlayURL1 = true;
    /**
     * Tells aipCover whether a fetched audio URL belongs to the question (1) or to its material
     * (2).
     */
    private int duTiType = 1;

    private void duMaterial(String url) {
        // Pauses the material player and resets its icon first, so only one track plays at a time.
        if (iv_bofang_no != null) {
            SpeechUtils.getInstance().pauseMedia1();
            ImageLoadUtil.loadImg(this, R.mipmap.img_kdzl, iv_bofang_no, R.mipmap.img_kdzl);
        }

        if (isPlayURL) {
            ImageLoadUtil.loadImg(this, R.mipmap.img_kefu, iv_bofang, R.mipmap.img_kdzl);
            SpeechUtils.getInstance().startMedia(url, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    ImageLoadUtil.loadImg(CommonAnswerListActivity.this, R.mipmap.img_kdzl, iv_bofang, R.mipmap.img_kdzl);
                }
            });
        } else {
            SpeechUtils.getInstance().pauseOrResumeMedia();
            // After the toggle, the icon shows the idle image if the player stopped and the
            // playing image if it resumed.
            ImageLoadUtil.loadImg(this, !SpeechUtils.getInstance().getMediaPlayer().isPlaying() == true ? R.mipmap.img_kdzl : R.mipmap.img_kefu, iv_bofang, R.mipmap.img_kdzl);

        }
        isPlayURL = false;
    }

    private void duMaterialAudio(String url) {
        // Mirror of duMaterial: pauses question audio and resets its icon before using the second
        // player.
        if (iv_bofang != null) {
            SpeechUtils.getInstance().pauseMedia();
            ImageLoadUtil.loadImg(this, R.mipmap.img_kdzl, iv_bofang, R.mipmap.img_kdzl);
        }
        if (isPlayURL1) {
            ImageLoadUtil.loadImg(this, R.mipmap.img_kefu, iv_bofang_no, R.mipmap.img_kdzl);
            SpeechUtils.getInstance().startMedia1(url, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    ImageLoadUtil.loadImg(CommonAnswerListActivity.this, R.mipmap.img_kdzl, iv_bofang_no, R.mipmap.img_kdzl);
                }
            });
        } else {
            SpeechUtils.getInstance().pauseOrResumeMedia1();
            ImageLoadUtil.loadImg(this, !SpeechUtils.getInstance().getMediaPlayer1().isPlaying() == true ? R.mipmap.img_kdzl : R.mipmap.img_kefu, iv_bofang_no, R.mipmap.img_kdzl);

        }
        isPlayURL1 = false;
    }

    /**
     * false while a text-to-audio request is outstanding; aipCover sets it back to true.
     */
    private boolean isRequest = true;

    @Override
    public void aipCover(BaseResponse baseResponse) {
        // The returned data string is cached on the question at currentPageIndex, so later taps
        // play it without a new request.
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
     * Icons of the question and material audio buttons on the most recently tapped page; the
     * playback methods swap their images.
     */
    ImageView iv_bofang;
    ImageView iv_bofang_no;
    /**
     * Images for the posting dialog, shown through choosePicAdapter and sent with setSquare.
     */
    private List<PicBean> mPics = new ArrayList<>();
    private ChoosePicAdapter choosePicAdapter = new ChoosePicAdapter();
    private CommonAnswerListAdapter adapter;
    /**
     * true once the last question has been reached; the next idle at the end then shows the finish
     * prompt.
     */
    private boolean isLast = false;

    private void choosePic() {
        // Opens an image picker with camera capture, portrait only and request code 0; the result
        // arrives in onActivityResult.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.renvenia.bdyitiku" + ".fileprovider"))
                .showSingleMediaType(true)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .theme(com.zhihu.matisse.R.style.Matisse_Dracula)
                .imageEngine(new GlideEngine())
                .forResult(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful result is treated as a picked image: its path is inserted at current,
        // then compressed with files under 100 KB left as they are, and uploaded.
        if (resultCode == Activity.RESULT_OK) {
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
                            // Upload runs only for a successfully compressed file; setOssUpload
                            // then writes the returned message as the URL of slot current.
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
        // current must still point at the slot the image was inserted into when the upload
        // returns.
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
        // Posting dialog with three callbacks: add an image at slot i, remove slot i, and submit
        // the text with the images.
        com.renvenia.bdyitiku.util.DialogUtil.createFbDailog(this, mPics, choosePicAdapter, new com.renvenia.bdyitiku.util.DialogUtil.OnComfirmListening2() {
            @Override
            public void confirm(int i) {
                current = i;
                // Stops with a toast when mPics already holds more than two images; otherwise the
                // camera and storage permissions are requested.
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
                                // true 代表所有权限都授予
                                if (!all) {
                                    ToastUtil.showShort(CommonAnswerListActivity.this, "未获得相机或存储权限");
                                    return;
                                }
                                choosePic();
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                ToastUtil.showShort(CommonAnswerListActivity.this, "未获得相机或存储权限");
                            }
                        });


            }
        }, new com.renvenia.bdyitiku.util.DialogUtil.OnComfirmListening2() {
            @Override
            public void confirm(int i) {
                current = i;
                // Removes the image at the tapped slot and refreshes the thumbnails.
                mPics.remove(current);
                choosePicAdapter.notifyDataSetChanged();
            }
        }, new com.renvenia.bdyitiku.util.DialogUtil.OnComfirmListening3() {
            @Override
            public void confirm(String... strings) {
                // left_id and right_id come from SPUtil with -100 as the default, and the entered
                // text is strings[0].
                mPresenter.setSquare(type + "",
                        "" + SPUtil.getInt(CommonAnswerListActivity.this, "left_id", -100), "" + SPUtil.getInt(CommonAnswerListActivity.this, "right_id", -100),
                        lists.get(currentPageIndex).id, "", mPics, strings[0]);

            }
        });
    }

    private void setLeftTitle() {
        // Maps the question's type code to its label; any value other than "0" to "3" shows the
        // last label.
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
     * Touch-down raw position and view translation, plus the latest raw position, used to move the
     * floating button with the finger.
     */
    private float tranX, tranY, curX, curY, startX, startY;
    /**
     * Set once the finger moves at least 2 px from the down point, so that release snaps the
     * button to the edge instead of opening the dialog.
     */
    private boolean isDrug = false;

    private class DragTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            int act = event.getAction();
            switch (act) {
                // Records where the gesture started; the event then falls through to the view's
                // own handler below.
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
                    float dx = curX - startX, dy = curY - startY;

                    if (!isDrug) {
                        // e.g. a move of 3 px right and 0 px down has distance 3, which counts as
                        // a drag; once set, it stays true until the next down.
                        if (Math.sqrt(dx * dx + dy * dy) < 2) {
                            isDrug = false;
                        } else {
                            isDrug = true;
                        }
                    }

                    // New translation is the starting translation plus the finger's offset, so the
                    // button follows the finger from wherever it was.
                    view.setTranslationX(tranX + curX - startX);
                    view.setTranslationY(tranY + curY - startY);
                    // A cancel copy of the event goes to the view so it drops its pressed state
                    // while being dragged; the copy is recycled and the move is consumed.
                    MotionEvent cancelEvent = MotionEvent.obtain(event);
                    cancelEvent.setAction(MotionEvent.ACTION_CANCEL | (event.getActionIndex() << MotionEvent.ACTION_POINTER_INDEX_SHIFT));
                    view.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                    return true;

                case MotionEvent.ACTION_UP:
                    // A drag ends with the button bouncing over 500 ms to the right edge of the
                    // screen; a release without drag counts as a tap and opens the posting dialog.
                    if (isDrug) {
                        int width = CommonAnswerListActivity.this.getWindowManager().getDefaultDisplay().getWidth();
                        img_tiwen.animate()
                                .setInterpolator(new BounceInterpolator())
                                .setDuration(500)
                                .x(width - img_tiwen.getWidth())
                                .start();
                    } else {
                        setDayi();
                    }
                    return false;
                default:
                    break;
            }
            // Down and other events reach the view's normal handling, whose result is returned.
            return view.onTouchEvent(event);
        }
    }
}
