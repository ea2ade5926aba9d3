/*
 * Runs a paged quiz screen: questions sit one per page in a horizontal list that snaps to whole
 * pages, and the user answers, reviews, bookmarks, reports errors, asks questions and plays
 * read-aloud audio for each. Loading starts in initData, which takes the question outline from a
 * JSON cache in SPUtil keyed by chapter_id, or else from the presenter. The outline callback sizes
 * the list with placeholder slots and asks for the page of twenty that holds the saved position,
 * and each page callback drops the loaded questions into their slots by question number. Type 0
 * uses the chapter calls, while types 9 and 10 use the special-practice calls. Progress goes back
 * to the cache on pause and on an uncaught crash. The back key, the close button and the
 * last-question prompt submit all answers through the presenter, and the screen closes only when
 * the server confirms.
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
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.ChapterQuestionBean;
import com.renvenia.yitiku.bean.ItemBean;
import com.renvenia.yitiku.bean.JiaoJuanBean1;
import com.renvenia.yitiku.bean.PicBean;
import com.renvenia.yitiku.bean.QuestionChildBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.ai.AiAnswerResolutionActivity;
import com.renvenia.yitiku.module.dayi.adapter.ChoosePicAdapter;
import com.renvenia.yitiku.module.home.adapter.CommonAnswerListAdapter;
import com.renvenia.yitiku.module.home.contract.CommonAnswerListContract;
import com.renvenia.yitiku.module.home.presenter.CommonAnswerListPresenter;
import com.renvenia.yitiku.permission.PermissionInterceptor;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.util.SpeechUtils;
import com.renvenia.yitiku.util.Tools;
import com.renvenia.yitiku.widget.RTextView;
import com.google.gson.Gson;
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
 * 通用答案列表
 */
public class CommonAnswerListActivity extends BaseActivity<CommonAnswerListPresenter> implements CommonAnswerListContract.View {
    @BindView(R.id.rc_answer)
    RecyclerView rc_answer;
    @BindView(R.id.rtv_dtk)
    RTextView rtv_dtk;
    @BindView(R.id.rtv_jiexi)
    RTextView rtv_jiexi;
    @BindView(R.id.rtv_biji)
    RTextView rtv_biji;
    @BindView(R.id.rtv_jiucuo)
    RTextView rtv_jiucuo;
    @BindView(R.id.tv_center)
    RTextView tv_center;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.rl_right)
    RelativeLayout rl_right;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.img_change)
    ImageView img_change;
    @BindView(R.id.rl_header)
    RelativeLayout rl_header;
    @BindView(R.id.li_bottom)
    LinearLayout li_bottom;
    @BindView(R.id.rl_close)
    RelativeLayout rl_close;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.li_progress)
    LinearLayout li_progress;
    @BindView(R.id.p_progress)
    ProgressBar p_progress;
    @BindView(R.id.rtv_title)
    TextView rtv_title;
    @BindView(R.id.tv_yz_count)
    TextView tv_yz_count;
    @BindView(R.id.tv_all_count)
    TextView tv_all_count;
    @BindView(R.id.rl_djs)
    RelativeLayout rl_djs;
    @BindView(R.id.li_tuceng1)
    LinearLayout li_tuceng1;
    @BindView(R.id.li_tuceng2)
    LinearLayout li_tuceng2;
    @BindView(R.id.rl_font)
    RelativeLayout rl_font;
    @BindView(R.id.rl_tuceng)
    RelativeLayout rl_tuceng;
    @BindView(R.id.rl_tuceng2)
    RelativeLayout rl_tuceng2;
    @BindView(R.id.img_tiwen)
    ImageView img_tiwen;


    /**
     * Speaker icons for the question audio and the material audio. Each is taken from the page
     * that was last tapped and stays null until then, so duMaterial and duMaterialAudio can tell
     * whether the other track has an icon to reset.
     */
    ImageView iv_bofang;
    ImageView iv_bofang_no;
    /**
     * Snaps each fling to a single page. The scroll listener also asks it for the snapped view to
     * learn which question is on screen.
     */
    PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
    private CommonAnswerListAdapter adapter;
    /**
     * Index into lists of the question on screen, equal to its number minus one. It is set from
     * last_id on load, from the snapped view after scrolling, and from the answer sheet.
     */
    private int currentPageIndex;
    /**
     * Holds one slot per question in the outline; a slot whose title is empty has not been fetched
     * yet and triggers a page request when shown. After an outline loads, this and dtkLists refer
     * to the same list object, so a write through either is seen by both.
     */
    public List<QuestionChildBean> lists = new ArrayList<>();
    /**
     * Selects the backend calls: 0 loads chapter questions, 9 and 10 load special-practice
     * questions, and any other value loads nothing in initData.
     */
    private int type = 0;
    /**
     * Review mode: unanswered "-1" states become "0" on load, the analysis button is hidden, and
     * the answer sheet's left button closes the screen instead of offering a redo.
     */
    private boolean isJiexi = false;
    /**
     * One-based page number for the presenter's list calls, mostly derived as index / 20 + 1; for
     * example, index 45 asks for page 3.
     */
    private int page = 1;
    private String chapter_id;
    public List<QuestionChildBean> dtkLists = new ArrayList<>();
    private Dialog dialog;
    /**
     * Text and background colors chosen by setColor for the current day or night mode.
     */
    private int color = 0;
    private int backColor = 0;
    private String t_title;

    private List<PicBean> mPics = new ArrayList<>();
    private ChoosePicAdapter choosePicAdapter = new ChoosePicAdapter();
    /**
     * Set when an idle settle leaves the last item visible. While it is true, the next idle settle
     * at the end shows the prompt that offers to submit and return.
     */
    private boolean isLast = false;

    /**
     * Tells aipCover which field the synthesized audio fills: 1 for the question's own audio, 2
     * for its material audio.
     */
    private int duTiType = 1;
    /**
     * Gate for audio taps. It is cleared when a synthesis request goes out and set again in
     * aipCover, so taps made in between are ignored.
     */
    private boolean isRequest = true;
    /**
     * True means the next tap on that track starts playback from the URL; false means it pauses or
     * resumes the current playback. Both flags go back to true whenever the visible page changes.
     */
    private boolean isPlayURL = true;
    private boolean isPlayURL1 = true;

    @Override
    public void initPresenter() {
        // The starting intent must carry extras with these keys; getExtras() is null when no
        // extras were put.
        type = getIntent().getExtras().getInt("type");
        chapter_id = getIntent().getExtras().getString("chapter_id");
        t_title = getIntent().getExtras().getString("t_title");
        isJiexi = getIntent().getExtras().getBoolean("isJiexi");
        mPresenter.setVM(this);
    }

    /**
     * Number of answered questions shown by the progress bar and counter. It is restored from the
     * outline's doX and written back there by putValueQuestions.
     */
    private int doCount = 0;

    /**
     * Handler that was in place before this screen, kept so crashes still reach it and so
     * onDestroy can put it back.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;

    @Override
    public void initView() {
        //设置全局未捕获异常处理
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        // The handler applies to every thread in the process, not only this screen, until
        // onDestroy restores the previous one.
        Thread.setDefaultUncaughtExceptionHandler(new CustomExceptionHandler());
        tv_center.setVisibility(View.GONE);
        img_tiwen.setOnTouchListener(new DragTouchListener());
        img_change.setVisibility(View.VISIBLE);
        rl_font.setVisibility(View.VISIBLE);
        rtv_title.setText(t_title);
        rl_close.setVisibility(View.VISIBLE);
        setHeaderVisibility(false);
        View view = View.inflate(this, R.layout.activity_empty_layout3, null);
        // The adapter starts on the initial empty list. The outline callbacks replace the lists
        // field, so the page callbacks must hand the new object to setNewData.
        adapter = new CommonAnswerListAdapter(lists, type);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rc_answer.setLayoutManager(linearLayoutManager);
        adapter.bindToRecyclerView(rc_answer);
        // Attaching the snap helper after binding makes each swipe stop on exactly one question.
        pagerSnapHelper.attachToRecyclerView(rc_answer);
        adapter.setEmptyView(view);
        adapter.setNewData(lists);

        adapter.setOnClickChildListener(new CommonAnswerListAdapter.OnClickChildListener() {
            @Override
            public void onListener(String... str) {
                // Answer callback from a page: str[0] is the new correctness state, stored at
                // number - 1 in dtkLists, which is the current page's slot in lists. For example,
                // question number 7 writes index 6.
                dtkLists.get(lists.get(currentPageIndex).number - 1).user_answer_right = str[0];
                Log.e("知行合一", "onListener: =================" + new Gson().toJson(lists));
                // Rebinds only the current page and passes payload 0 to the adapter.
                adapter.notifyItemChanged(currentPageIndex, 0);
                // The counter grows by one on every callback.
                doCount++;
                p_progress.setProgress(doCount);
                tv_yz_count.setText(doCount + "");
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            // One Bundle serves every click, so each case overwrites only the keys it puts, and
            // keys from earlier clicks stay in it.
            private Bundle bundle = new Bundle();

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_more:
                        bundle.putString("question_id", lists.get(position).id);
                        startAct(CommonAnswerListActivity.this, TotalAnswerActivity.class, bundle);
                        break;
                    case R.id.li_tiwen:
                        setDayi();
                        break;
                    case R.id.cl_dt:
                        // A tap while a synthesis request is pending does nothing.
                        if (isRequest) {
                            duTiType = 1;
                            // The icon is looked up on the tapped page so the play state can be
                            // drawn on it.
                            iv_bofang = (ImageView) adapter.getViewByPosition(position, R.id.iv_bofang);
                            // With no audio URL yet, speech is requested for the question id;
                            // aipCover then stores the returned URL and plays it.
                            if (TextUtils.isEmpty(lists.get(position).audio)) {
                                isRequest = false;
                                mPresenter.aipCover(lists.get(position).id, "");
                            } else {
                                duMaterial(lists.get(position).audio);
                            }
                        }
                        break;
                    case R.id.cl_dt_no:
                        if (isRequest) {
                            duTiType = 2;
                            iv_bofang_no = (ImageView) adapter.getViewByPosition(position, R.id.iv_bofang_no);
                            if (TextUtils.isEmpty(lists.get(position).material_audio)) {
                                isRequest = false;
                                // The material variant passes par_id instead of the question id,
                                // so the audio is made for the question's material.
                                mPresenter.aipCover("", lists.get(position).par_id);
                            } else {
                                duMaterialAudio(lists.get(position).material_audio);
                            }
                        }
                        break;
                    case R.id.tv_add_error:
                        // Only when user_answer_right is "1" in chapter mode is the question sent
                        // to the error book with the user's answer; every other case opens
                        // MoreActivity1.
                        if (lists.get(position).user_answer_right.equals("1") && type == 0) {
                            mPresenter.setAddErrors(lists.get(position).id, lists.get(position).user_answer);
                        } else {
                            startAct(CommonAnswerListActivity.this, MoreActivity1.class);
                        }
                        break;
                    case R.id.li_ai_answer:
                        // Builds the prompt for the AI answer screen as text joined by <br>: the
                        // title, one key.value line per option, then the correct answer and the
                        // analysis, with fixed placeholders when either is empty. For title T with
                        // options A=x and B=y, the text starts T<br>A.x<br>B.y<br>.
                        StringBuilder sb = new StringBuilder(lists.get(position).title);
                        if (!lists.get(position).select_list.isEmpty()) {
                            for (int i = 0; i < lists.get(position).select_list.size(); i++) {
                                sb.append("<br>").append(lists.get(position).select_list.get(i).key).append(".").append(lists.get(position).select_list.get(i).value);
                            }
                        }
                        sb.append("<br>正确答案:").append(TextUtils.isEmpty(lists.get(position).answer) ? "暂未作答" : lists.get(position).answer);
                        sb.append("<br>解析：").append(TextUtils.isEmpty(lists.get(position).content) ? "暂无解析" : lists.get(position).content);
                        bundle.putString("ids", lists.get(position).id);
                        // Chapter mode passes "1" as the type; every other type passes "3".
                        bundle.putString("type", type == 0 ? "1" : "3");
                        bundle.putString("desc", sb.toString());
                        startAct(CommonAnswerListActivity.this, AiAnswerResolutionActivity.class, bundle);
                        break;
                    default:
                        break;
                }
            }
        });
        rc_answer.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Refreshed in onScrolled on each scroll step, so the idle handler reads the last
            // position seen during the scroll.
            private int lastVisibleItemPosition;//最后一个可见的item位置
            // Page index before this settle, used to stop media on the page being left and to
            // rebind it.
            private int old_current = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (lists.isEmpty()) return;
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View view1 = pagerSnapHelper.findSnapView(linearLayoutManager);
                    // While nothing is snapped there is no page to switch to, so the settle is
                    // ignored.
                    if (view1 == null) return;
                    old_current = currentPageIndex;
                    currentPageIndex = linearLayoutManager.getPosition(view1);
                    Log.e("ffffffffffffffff", "onScrollStateChanged: =====ffffffffffffffff===========" + currentPageIndex + "=======" + old_current);
                    // The prompt uses isLast from the previous settle, so it appears only when the
                    // list comes to rest at the end a second time, for example after trying to
                    // swipe past the last question.
                    if (isLast && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1) {
                        dialog = DialogUtil.create2BtnInfoDialog1(CommonAnswerListActivity.this, true, "提示", "本节习题已全部完成，是否返回习题列表？", "否", "是", new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {
                            }
                        }, new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {
                                setBack();
                            }
                        });
                    }
                    // 最后一个可见的条目位置
                    if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                            lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1) {
                        isLast = true;
                    } else {
                        isLast = false;
                    }
                    // Settling back on the same page changes nothing more.
                    if (old_current == currentPageIndex) {
                        return;
                    }
                    // chapterQuestionBean stays null until the first page arrives, so the header
                    // counter, type label and bookmark icon are not touched before then.
                    if (chapterQuestionBean != null) {
                        tv_center.setText(lists.get(currentPageIndex).number + "/" + chapterQuestionBean.nums);
                        setLeftTitle();
                    }
                    if (chapterQuestionBean != null) {
                        rtv_biji.setIconNormal(getResources().getDrawable(lists.get(currentPageIndex).is_coll.equals("1") ? R.mipmap.img_ysc : R.mipmap.img_shoucang1));
                    }
                    // If the page being left has a video URL, it is rebound and all players are
                    // released, so playback does not go on off screen.
                    if (!TextUtils.isEmpty(lists.get(old_current).urls)) {
                        adapter.notifyItemChanged(old_current);
                        JCVideoPlayer.releaseAllVideos();
                    }
                    // Leaving a page stops speech and rebinds that page to reset its icons.
                    // Resetting both flags makes the next audio tap start playback afresh.
                    SpeechUtils.getInstance().stopMedia();
                    adapter.notifyItemChanged(old_current);
                    isPlayURL = true;
                    isPlayURL1 = true;

                    // The page holding the new index is fetched only when its slot is still a
                    // title-less placeholder; for example, landing on index 20 fetches page 2.
                    page = currentPageIndex / 20 + 1;
                    if (TextUtils.isEmpty(lists.get(currentPageIndex).title)) {
                        if (type == 0) {
                            mPresenter.getChapterQuestionLists(chapter_id, page);
                        } else if (type == 9 || type == 10) {
                            mPresenter.getSpecialQuestion(chapter_id, page);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    @Override
    protected void initData() {
        if (type == 0) {
            // The cache under chapter_id holds a whole ChapterQuestionBean as JSON. When it is
            // present, it is replayed through the same callback a server response would reach,
            // with no network call.
            if (TextUtils.isEmpty(SPUtil.getString(this, chapter_id))) {
                mPresenter.getChapterQuestionDetails(chapter_id);
            } else {
                chapterQuestionBean = new Gson().fromJson(SPUtil.getString(this, chapter_id), ChapterQuestionBean.class);
                getChapterQuestionDetails(chapterQuestionBean);
            }
        } else if (type == 9 || type == 10) {
            if (TextUtils.isEmpty(SPUtil.getString(this, chapter_id))) {
                mPresenter.getSpecialDetail(chapter_id);
            } else {
                chapterQuestionBean = new Gson().fromJson(SPUtil.getString(this, chapter_id), ChapterQuestionBean.class);
                getSpecialDetail(chapterQuestionBean);
            }
        }
        // Colors are applied on every load, including the reload after a redo.
        setColor();
    }

    /**
     * Binds the listed view ids to the base class click filter.
     */
    @Override
    @OnClick({2131298354, 2131298159, 2131298380, 2131298321, 2131298377, 2131298174, 2131297061, 2131298252,
            2131298283, 2131298268, 2131297012, 2131297577, 2131297578, 2131298269})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        // While no question is loaded, any click closes the screen.
        if (lists.isEmpty()) {
            finish();
            return;
        }
        switch (view.getId()) {
            // The two guide overlays are shown in turn: the first tap swaps to the second one, and
            // the second tap marks the guide as seen and refreshes the colors.
            case R.id.li_tuceng1:
                li_tuceng1.setVisibility(View.GONE);
                li_tuceng2.setVisibility(View.VISIBLE);
                break;
            case R.id.li_tuceng2:
                li_tuceng2.setVisibility(View.GONE);
                rl_tuceng2.setVisibility(View.GONE);
                SPUtil.putBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", true);
                setColor();
                break;
            case R.id.rl_font:
                DialogUtil.createChooseFontSizeDailog(this, "选择字体大小", new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... str) {
                        // The chosen size is stored under CONSTANT_FONT_SIZE, and a full rebind
                        // then redraws the pages.
                        SPUtil.putInt(CommonAnswerListActivity.this, "CONSTANT_FONT_SIZE", Integer.parseInt(str[0]));
                        adapter.notifyDataSetChanged();
                    }
                });
                break;
            case R.id.rl_tuceng:
                SPUtil.putBoolean(this, "APP_IS_LOOK_YINDAO_THREE", true);
                setColor();
                break;
            case R.id.rl_close:
                setBack();
                break;
            case R.id.img_change:
                //设置mode
                SPUtil.putString(this, "app_mode", SPUtil.getString(this, "app_mode", "2").equals("1") ? "2" : "1");
                setColor();
                break;
            case R.id.rl_shang:
                if (currentPageIndex > 0) {
                    rc_answer.smoothScrollToPosition(currentPageIndex - 1);
                } else {
                    ToastUtil.showShort(this, "已经是第一道题");
                }
                break;
            case R.id.rtv_jiucuo:
                // The report carries the left_id and right_id saved in preferences, or -100 when
                // they are absent, plus two values from the dialog, the current question id and
                // the type.
                dialog = DialogUtil.createJiuiCuoDailog(this, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... str) {
                        mPresenter.setMistake(SPUtil.getInt(CommonAnswerListActivity.this, "left_id", -100) + "", SPUtil.getInt(CommonAnswerListActivity.this, "right_id", -100) + "", str[0], str[1], lists.get(currentPageIndex).id, type + "");
                    }
                });
                break;
            case R.id.rtv_jiexi:
                setJiexi();
                break;
            case R.id.rl_xia:
                // A current number equal to the outline's size marks the last question, so instead
                // of moving on the user is offered to submit and go back.
                if (lists.get(currentPageIndex).number == dtkLists.size()) {
                    dialog = DialogUtil.create2BtnInfoDialog1(this, true, "提示", "本节习题已全部完成，是否返回习题列表？", "否", "是", new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                        }
                    }, new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            setBack();
                        }
                    });
                } else {
                    rc_answer.smoothScrollToPosition(currentPageIndex + 1);
                    // The next slot is checked at once, so its page, (index + 1) / 20 + 1, is
                    // fetched while the scroll runs. For example, moving from index 19 checks slot
                    // 20 and asks for page 2.
                    if (TextUtils.isEmpty(lists.get(currentPageIndex + 1).title)) {
                        page = (currentPageIndex + 1) / 20 + 1;
                        if (type == 0) {
                            mPresenter.getChapterQuestionLists(chapter_id, page);
                        } else if (type == 9 || type == 10) {
                            mPresenter.getSpecialQuestion(chapter_id, page);
                        }
                    }
                }
                break;
            case R.id.rtv_biji:
                mPresenter.setCollect(lists.get(currentPageIndex).id, type + "");
                break;
            case R.id.rtv_dtk:
                String leftText = isJiexi ? "返回" : "清空重做";
                String rightText = isJiexi ? "继续查看" : "继续做题";
                // The sheet gets the one-based current number, the total count and the per-number
                // markers built by ItemBean.getChooseTiHao.
                dialog = DialogUtil.createChooseAnwserSheetDailog1(this, leftText, rightText, currentPageIndex + 1, dtkLists.size(), ItemBean.getChooseTiHao(dtkLists), new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... str) {
                        // str[0] is the chosen one-based number, and here the page size is the
                        // bean's per_page. For example, number 25 with per_page 20 gives page 2
                        // and index 24.
                        page = (Integer.parseInt(str[0]) - 1) / chapterQuestionBean.per_page + 1;
                        currentPageIndex = Integer.parseInt(str[0]) - 1;
                        // An unloaded target is scrolled to and fetched, and the page callback
                        // later sets its type label and bookmark icon. A loaded one updates the
                        // header here.
                        if (TextUtils.isEmpty(lists.get(currentPageIndex).title)) {
                            rc_answer.scrollToPosition(currentPageIndex);
                            if (type == 0) {
                                mPresenter.getChapterQuestionLists(chapter_id, page);
                            } else if (type == 9 || type == 10) {
                                mPresenter.getSpecialQuestion(chapter_id, page);
                            }
                        } else {
                            tv_center.setText(lists.get(currentPageIndex).number + "/" + chapterQuestionBean.nums);
                            rc_answer.scrollToPosition(currentPageIndex);
                            setLeftTitle();
                            rtv_biji.setIconNormal(getResources().getDrawable(lists.get(currentPageIndex).is_coll.equals("1") ? R.mipmap.img_ysc : R.mipmap.img_shoucang1));
                        }
                        // Choosing the final number sets isLast, so the next idle settle there
                        // brings up the return prompt.
                        if (lists.get(currentPageIndex).number == Integer.parseInt(chapterQuestionBean.nums)) {
                            isLast = true;
                        }
                        dialog.dismiss();
                    }
                }, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... stringType) {
                        // In review mode the left button closes the screen; otherwise it asks for
                        // confirmation before redoing.
                        if (isJiexi) {
                            finish();
                        } else {
                            setChongZuo("温馨提示", "是否清除做题记录重做试题", "继续做题", "确认重做");
                        }
                    }
                }, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... stringType) {
                    }
                });
                break;
            default:
                break;
        }
    }

    private void setJiexi() {
        // Only a question still in the "-1" state is moved to "0", the same state review mode
        // gives unanswered questions; answered questions are left as they are.
        if (lists.get(currentPageIndex).user_answer_right.equals("-1")) {
            lists.get(currentPageIndex).user_answer_right = "0";
            adapter.notifyItemChanged(currentPageIndex, 0);
        }
    }

    private void setChongZuo(String title, String content, String positive, String negative) {
        // Only the second button acts: it clears the records on the server, and clearDoexam then
        // reloads the screen.
        dialog = DialogUtil.create2BtnInfoDialog1(this, true, title, content, positive, negative, new DialogUtil.OnComfirmListening() {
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
    public void saveQuestionAsk(BaseResponse bean) {
        ToastUtil.showShort(this, "提交成功");
    }

    @Override
    public void setCollect(BaseResponse bean) {
        // The toggle is applied locally only after the server accepts it, to whichever page is
        // current when the response arrives.
        lists.get(currentPageIndex).is_coll = lists.get(currentPageIndex).is_coll.equals("1") ? "0" : "1";
        ToastUtil.showShort(this, lists.get(currentPageIndex).is_coll.equals("1") ? "收藏成功" : "取消收藏成功");
        rtv_biji.setIconNormal(getResources().getDrawable(lists.get(currentPageIndex).is_coll.equals("1") ? R.mipmap.img_ysc : R.mipmap.img_shoucang1));
    }

    @Override
    public void setExerciseRecord(BaseResponse bean) {
        // A recorded answer rebinds the current page and moves the progress counter up by one.
        adapter.notifyItemChanged(currentPageIndex, 0);
        doCount++;
        p_progress.setProgress(doCount);
        tv_yz_count.setText(doCount + "");
    }

    @Override
    public void saveExerciseRecord(BaseResponse bean) {
        // The flag stops onPause from writing the cache again after it is cleared here.
        tiJiaoSuccess = true;
        SPUtil.putString(CommonAnswerListActivity.this, chapter_id, "");
        finish();
    }

    private boolean tiJiaoSuccess = false;
    private List<JiaoJuanBean1> juanBeans = new ArrayList<>();

    @Override
    public void clearDoexam(BaseResponse bean) {
        // With the bean and the cache both cleared, initData fetches the outline from the server
        // again.
        chapterQuestionBean = null;
        SPUtil.putString(CommonAnswerListActivity.this, chapter_id, "");
        initData();
    }

    /**
     * Outline in use, carrying nums, per_page, last_id and doX; it is the object putValueQuestions
     * caches. It is null until the first page loads and again after a redo.
     */
    private ChapterQuestionBean chapterQuestionBean;

    @Override
    public void getChapterQuestionLists(ChapterQuestionBean bean, boolean isNew) {
        //答题解析
        if (isJiexi) {
            // In review mode, unanswered "-1" states become "0" before the page is placed.
            for (int i = 0; i < bean.lists.size(); i++) {
                bean.lists.get(i).user_answer_right = bean.lists.get(i).user_answer_right.equals("-1") ? "0" : bean.lists.get(i).user_answer_right;
            }
        }
        if (!bean.lists.isEmpty()) {
            // isNew is false when the cached bean is replayed, because its lists already hold
            // every loaded question. Each fetched question goes into slot number - 1; for example,
            // number 21 lands at index 20.
            if (isNew) {
                for (int i = 0; i < bean.lists.size(); i++) {
                    lists.set(bean.lists.get(i).number - 1, bean.lists.get(i));
                }
            }
        }
        // The lists object is passed in again because the outline callback replaced it.
        adapter.setNewData(lists);
        // On the server path, the first page response becomes the outline bean with its id set to
        // chapter_id; putValueQuestions later swaps its lists for the full list.
        if (chapterQuestionBean == null) {
            chapterQuestionBean = bean;
            chapterQuestionBean.id = chapter_id;
            if (!isJiexi) {
                rc_answer.scrollToPosition(currentPageIndex);
            }
        }
        // When a cache exists, the saved position is restored again on each page callback.
        if (!TextUtils.isEmpty(SPUtil.getString(this, chapter_id)) && !isJiexi) {
            rc_answer.scrollToPosition(currentPageIndex);
        }
        //判断是否是最后一道题
        if (lists.get(currentPageIndex).number == Integer.parseInt(chapterQuestionBean.nums)) {
            isLast = true;
        }
        setLeftTitle();
        rtv_biji.setIconNormal(getResources().getDrawable(lists.get(currentPageIndex).is_coll.equals("1") ? R.mipmap.img_ysc : R.mipmap.img_shoucang1));
    }

    @Override
    public void getSpecialQuestion(ChapterQuestionBean bean, boolean isNew) {
        // Same steps as getChapterQuestionLists, for the special-practice pages.
        if (isJiexi) {
            for (int i = 0; i < bean.lists.size(); i++) {
                bean.lists.get(i).user_answer_right = bean.lists.get(i).user_answer_right.equals("-1") ? "0" : bean.lists.get(i).user_answer_right;
            }
        }
        if (!bean.lists.isEmpty()) {
            if (isNew) {
                for (int i = 0; i < bean.lists.size(); i++) {
                    lists.set(bean.lists.get(i).number - 1, bean.lists.get(i));
                }
            }
        }
        adapter.setNewData(lists);
        if (chapterQuestionBean == null) {
            chapterQuestionBean = bean;
            chapterQuestionBean.id = chapter_id;
            if (!isJiexi) {
                rc_answer.scrollToPosition(currentPageIndex);
            }
        }
        if (!TextUtils.isEmpty(SPUtil.getString(this, chapter_id)) && !isJiexi) {
            rc_answer.scrollToPosition(currentPageIndex);
        }
        //判断是否是最后一道题
        if (lists.get(currentPageIndex).number == Integer.parseInt(chapterQuestionBean.nums)) {
            isLast = true;
        }
        setLeftTitle();
        rtv_biji.setIconNormal(getResources().getDrawable(lists.get(currentPageIndex).is_coll.equals("1") ? R.mipmap.img_ysc : R.mipmap.img_shoucang1));
    }

    /**
     * Submits every answered question with its correctness state and id.
     */
    public void saveValueQuestions() {
        juanBeans.clear();
        for (int i = 0; i < lists.size(); i++) {
            if (!TextUtils.isEmpty(lists.get(i).user_answer)) {
                // Type "3" answers are sent as typed; the others have their commas removed, so
                // "A,C" becomes "AC".
                if (lists.get(i).type.equals("3")) {
                    juanBeans.add(new JiaoJuanBean1(lists.get(i).user_answer_right, lists.get(i).id, lists.get(i).user_answer));
                } else {
                    juanBeans.add(new JiaoJuanBean1(lists.get(i).user_answer_right, lists.get(i).id, lists.get(i).user_answer.replace(",", "")));
                }
            }
        }
        // When the server accepts, saveExerciseRecord clears the cache and closes the screen.
        mPresenter.saveExerciseRecord(new Gson().toJson(juanBeans), chapter_id, "0", type + "");
    }

    /**
     * Writes resumable progress to the SPUtil cache under chapter_id, which initData reads back on
     * the next start; it is called from onPause and from the crash handler.
     */
    public void putValueQuestions() {
        // 题目尚未加载时无可保存的记录
        if (chapterQuestionBean == null) {
            return;
        }
        chapterQuestionBean.doX = doCount;
        chapterQuestionBean.lists = lists;
        // last_id becomes the first index still at "-1". When every question has a state, the
        // previous last_id is kept.
        for (int i = 0; i < lists.size(); i++) {
            if (lists.get(i).user_answer_right.equals("-1")) {
                chapterQuestionBean.last_id = i;
                break;
            }
        }
        SPUtil.putString(this, chapter_id, new Gson().toJson(chapterQuestionBean));
    }

    @Override
    public void getChapterQuestionDetails(ChapterQuestionBean bean) {
        if (!TextUtils.isEmpty(bean.title)) {
            rtv_title.setText(bean.title);
        }
        // doCount is taken before the empty check, so even an empty outline sets the counter.
        doCount = bean.doX;
        // An empty outline hides the progress bar, the rl_djs, bottom and guide layouts, and
        // leaves the adapter's empty view showing.
        if (bean.lists.isEmpty()) {
            li_progress.setVisibility(View.GONE);
            rl_djs.setVisibility(View.GONE);
            li_bottom.setVisibility(View.GONE);
            rl_tuceng.setVisibility(View.GONE);
            rl_tuceng2.setVisibility(View.GONE);
            return;
        }
        // Both fields point at the same list, so answers recorded through dtkLists show on the
        // pages.
        dtkLists = bean.lists;
        lists = bean.lists;
        //答题解析
        if (isJiexi) {
            for (int i = 0; i < dtkLists.size(); i++) {
                dtkLists.get(i).user_answer_right = dtkLists.get(i).user_answer_right.equals("-1") ? "0" : dtkLists.get(i).user_answer_right;
            }
        }
        // The screen resumes at last_id, and the counter shows last_id + 1; for example, last_id 0
        // shows 1/nums.
        currentPageIndex = bean.last_id;
        page = bean.last_id / 20 + 1;
        tv_center.setText(bean.last_id + 1 + "/" + bean.nums);
        p_progress.setMax(dtkLists.size());
        p_progress.setProgress(doCount);
        tv_yz_count.setText(doCount + "");
        tv_all_count.setText("/" + dtkLists.size());
        // Without a cache, the page holding last_id is fetched. With one, the cached bean, already
        // stored in chapterQuestionBean by initData, is replayed with isNew false.
        if (TextUtils.isEmpty(SPUtil.getString(this, chapter_id))) {
            mPresenter.getChapterQuestionLists(chapter_id, page);
        } else {
            getChapterQuestionLists(chapterQuestionBean, false);
        }
    }

    @Override
    public void getSpecialDetail(ChapterQuestionBean bean) {
        doCount = bean.doX;
        // Unlike the chapter variant, an empty outline returns here without touching the title or
        // hiding any views.
        if (bean.lists.isEmpty()) return;
        dtkLists = bean.lists;
        lists = bean.lists;
        //答题解析
        if (isJiexi) {
            for (int i = 0; i < dtkLists.size(); i++) {
                dtkLists.get(i).user_answer_right = dtkLists.get(i).user_answer_right.equals("-1") ? "0" : dtkLists.get(i).user_answer_right;
            }
        }
        currentPageIndex = bean.last_id;
        page = bean.last_id / 20 + 1;
        tv_center.setText(bean.last_id + 1 + "/" + bean.nums);
        p_progress.setMax(dtkLists.size());
        p_progress.setProgress(doCount);
        tv_yz_count.setText(doCount + "");
        tv_all_count.setText("/" + dtkLists.size());
        if (TextUtils.isEmpty(SPUtil.getString(this, chapter_id))) {
            mPresenter.getSpecialQuestion(chapter_id, page);
        } else {
            getSpecialQuestion(chapterQuestionBean, false);
        }
    }

    @Override
    public void setMistake(BaseResponse bean) {
        ToastUtil.showShort(this, "提交成功");
        // Closes the error report dialog once the report is accepted.
        dialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SpeechUtils.getInstance().stopMedia();
        // Puts back the crash handler replaced in initView.
        Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
    }

    @Override
    public void onBackPressed() {
        // A fullscreen video takes the back press first.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        JCVideoPlayer.releaseAllVideos();
        // After a successful submit the cache has just been cleared, so it is not written again.
        if (!tiJiaoSuccess) {
            putValueQuestions();
        }
        Log.e("知行合一", "===================保存");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key submits the answers instead of closing the screen, unless a fullscreen
        // video takes it. The screen closes in saveExerciseRecord once the server accepts.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (JCVideoPlayer.backPress()) {
                return true;
            }
            setBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Releases the videos and submits the answers; the screen closes only from saveExerciseRecord.
     */
    private void setBack() {
        JCVideoPlayer.releaseAllVideos();
        saveValueQuestions();
    }

    public void setColor() {
        // Any stored value other than "1" or "2" leaves color and backColor as they were.
        switch (SPUtil.getString(this, "app_mode", "2")) {
            case "1":
                img_change.setImageResource(R.mipmap.img_dengguang);
                color = getResources().getColor(R.color.white);
                setStatusBarColor(R.color.color_262a33, false);
                li_bottom.setBackgroundColor(getResources().getColor(R.color.color_262a33));
                rl_header.setBackgroundColor(getResources().getColor(R.color.color_262a33));
                backColor = getResources().getColor(R.color.color_2f333e);
                iv_close.setBackgroundResource(R.mipmap.iv_back_white);
                break;
            case "2":
                img_change.setImageResource(R.mipmap.img_dengguang);
                color = getResources().getColor(R.color.black);
                setStatusBarColor(R.color.color_F6, true);
                rl_header.setBackgroundColor(getResources().getColor(R.color.white));
                li_bottom.setBackgroundColor(getResources().getColor(R.color.white));
                backColor = getResources().getColor(R.color.color_F6);
                iv_close.setBackgroundResource(R.mipmap.img_back_blue);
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
        // The analysis button is only shown outside review mode.
        rtv_jiexi.setVisibility(isJiexi ? View.GONE : View.VISIBLE);
        adapter.notifyDataSetChanged();
        tv_center.setTextColor(color);
        // While either guide is still unseen, the status bar is dimmed to match the overlay.
        if (!SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_THREE", false) || !SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", false)) {
            setStatusBarColor(R.color.color_A6000000, false);
        }
        rl_tuceng.setVisibility(SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_THREE", false) ? View.GONE : View.VISIBLE);
        rl_tuceng2.setVisibility(SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", false) ? View.GONE : View.VISIBLE);
    }

    private int current;

    private void choosePic() {
        // Opens the Matisse image picker with camera capture through the app's file provider, and
        // its result comes back with request code 0.
        Matisse.from(this).choose(MimeType.ofImage()) // 选择 mime 的类型
                .capture(true).captureStrategy(new CaptureStrategy(true, "com.renvenia.yitiku.fileprovider")).showSingleMediaType(true).restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT).thumbnailScale(0.85f) // 缩略图的比例
                .theme(R.style.Matisse_Zhihu).imageEngine(new GlideEngine()) // 使用的图片加载引擎
                .forResult(0); // 设置作为标记的请求码
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked: every OK result is taken as a pick, and its first path
        // is inserted at slot current.
        if (resultCode == RESULT_OK) {
            mPics.add(current, new PicBean(Matisse.obtainPathResult(data).get(0)));
            //压缩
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
                        public void onError(Throwable throwable) {
                        }
                    }).launch();
        }
    }

    @Override
    public void setOssUpload(BaseResponse bean) {
        // The upload response's message is used as the picture URL and stored in whichever slot
        // current points to when the response arrives.
        mPics.get(current).url = bean.getMessage();
        choosePicAdapter.notifyDataSetChanged();
    }

    @Override
    public void setAddErrors(BaseResponse bean) {
        ToastUtil.showShort(this, "加入错题库成功!");
    }

    @Override
    public void setSquare(BaseResponse bean) {
        ToastUtil.showShort(this, "发布成功");
    }

    //提问
    private void setDayi() {
        // The dialog gets three callbacks: add a picture at a position, remove one, and submit the
        // question text.
        DialogUtil.createFbDailog(this, mPics, choosePicAdapter, new DialogUtil.OnComfirmListening2() {
            @Override
            public void confirm(int positon) {
                current = positon;
                // Adding is refused once mPics already holds more than two pictures.
                if (mPics.size() > 2) {
                    ToastUtil.showShort(CommonAnswerListActivity.this, "最多只能上传2张图片");
                } else {
                    // Both camera and storage permissions are needed before the picker opens.
                    XXPermissions.with(CommonAnswerListActivity.this).permission(Permission.CAMERA).permission(Permission.Group.STORAGE).interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // A partial grant only says so, the same as a denial; the screen stays open.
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
            }
        }, new DialogUtil.OnComfirmListening2() {
            @Override
            public void confirm(int positon) {
                current = positon;
                // current is updated before the removal, so it also names the removed slot.
                mPics.remove(current);
                choosePicAdapter.notifyDataSetChanged();
            }
        }, new DialogUtil.OnComfirmListening3() {
            @Override
            public void confirm(String... str) {
                // Posts the question with the type, the saved left and right ids, the current
                // question id, the pictures and the dialog text.
                mPresenter.setSquare(type + "", SPUtil.getInt(CommonAnswerListActivity.this, "left_id", -100) + "", SPUtil.getInt(CommonAnswerListActivity.this, "right_id", -100) + "", lists.get(currentPageIndex).id, "", mPics, str[0]);
            }
        });
    }

    private void setLeftTitle() {
        // Codes other than "0" to "5" leave the previous label in place.
        switch (lists.get(currentPageIndex).type) {
            case "0":
                tv_left.setText("判断题");
                break;
            case "1":
                tv_left.setText("单选题");
                break;
            case "2":
                tv_left.setText("多选题");
                break;
            case "3":
                tv_left.setText("材料分析题");
                break;
            case "4":
                tv_left.setText("不定项选择");
                break;
            case "5":
                tv_left.setText("配伍题");
                break;
            default:
                break;
        }
    }

    @Override
    public void aipCover(BaseResponse bean) {
        if (duTiType == 1) {
            // The returned URL is stored on the current page's question, so later taps play it
            // without another request.
            lists.get(currentPageIndex).audio = bean.getData().toString();
            duMaterial(bean.getData().toString());
        } else {
            lists.get(currentPageIndex).material_audio = bean.getData().toString();
            duMaterialAudio(bean.getData().toString());
        }
        // Reopens the audio gate that the tap handler closed.
        isRequest = true;
    }

    private void duMaterial(String de) {
        // Pauses the material player first, so only one track sounds at a time.
        if (iv_bofang_no != null) {
            SpeechUtils.getInstance().pauseMedia1();
            ImageLoadUtil.loadImg(this, R.mipmap.img_laba, iv_bofang_no, R.mipmap.img_laba);
        }
        // The first tap on a page starts the URL and shows the playing icon, and the completion
        // listener switches the icon back. Later taps toggle pause and resume, and the icon
        // follows isPlaying.
        if (isPlayURL) {
            ImageLoadUtil.loadImg(this, R.mipmap.img_laba1, iv_bofang, R.mipmap.img_laba);
            SpeechUtils.getInstance().startMedia(de, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    ImageLoadUtil.loadImg(CommonAnswerListActivity.this, R.mipmap.img_laba, iv_bofang, R.mipmap.img_laba);
                }
            });
        } else {
            SpeechUtils.getInstance().pauseOrResumeMedia();
            ImageLoadUtil.loadImg(this, SpeechUtils.getInstance().getMediaPlayer().isPlaying() ? R.mipmap.img_laba1 : R.mipmap.img_laba, iv_bofang, R.mipmap.img_laba);
        }
        // Marks the track as started, so the next tap on this page toggles it instead of
        // restarting it.
        isPlayURL = false;
    }

    private void duMaterialAudio(String de) {
        // Pauses the question player first and resets its icon, mirroring duMaterial for the
        // material track.
        if (iv_bofang != null) {
            SpeechUtils.getInstance().pauseMedia();
            ImageLoadUtil.loadImg(this, R.mipmap.img_laba, iv_bofang, R.mipmap.img_laba);
        }
        if (isPlayURL1) {
            ImageLoadUtil.loadImg(this, R.mipmap.img_laba1, iv_bofang_no, R.mipmap.img_laba);
            SpeechUtils.getInstance().startMedia1(de, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    ImageLoadUtil.loadImg(CommonAnswerListActivity.this, R.mipmap.img_laba, iv_bofang_no, R.mipmap.img_laba);
                }
            });
        } else {
            SpeechUtils.getInstance().pauseOrResumeMedia1();
            ImageLoadUtil.loadImg(this, SpeechUtils.getInstance().getMediaPlayer1().isPlaying() ? R.mipmap.img_laba1 : R.mipmap.img_laba, iv_bofang_no, R.mipmap.img_laba);
        }
        // Marks the material track as started until the page changes.
        isPlayURL1 = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_answer_list_layout;
    }


    /**
     * On a crash, the unfinished answers are written to the progress cache, then the crash goes
     * on to the handler that was in place before.
     */
    class CustomExceptionHandler implements Thread.UncaughtExceptionHandler {
        @Override
        public void uncaughtException(Thread t, Throwable e) {
            // 当App崩溃时，将用户目前没有完成的问题保存下来。
            try {
                putValueQuestions();
            } finally {
                // Because this runs in finally, the crash still goes on to the earlier handler
                // even if saving throws.
                if (defaultHandler != null) {
                    defaultHandler.uncaughtException(t, e);
                }
            }
        }
    }

    /**
     * Raw screen coordinates and the starting translation of the floating ask button during a
     * drag.
     */
    private float curX;
    private float curY;
    private float startX;
    private float startY;
    private float tranX;
    private float tranY;
    /**
     * Becomes true once the finger has moved at least 2 pixels from the down point, and stays true
     * until the next down.
     */
    private boolean isDrug = false;

    /**
     * Lets img_tiwen be dragged freely and snapped to the right edge, while a touch without
     * movement still opens the ask dialog.
     */
    private class DragTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isDrug = false;
                    startX = event.getRawX();
                    startY = event.getRawY();
                    // The translation at touch-down is the base that each move offset is added to.
                    tranX = view.getTranslationX();
                    tranY = view.getTranslationY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    curX = event.getRawX();
                    curY = event.getRawY();
                    float moveX = curX - startX;
                    float moveY = curY - startY;
                    if (!isDrug) {
                        // The distance is measured from the down point. A move of 1 pixel right
                        // and 1 down gives about 1.41, under 2, so the touch still counts as a
                        // tap.
                        double length = Math.sqrt(moveX * moveX + moveY * moveY);
                        if (length < 2) {
                            isDrug = false;
                        } else {
                            isDrug = true;
                        }
                    }
                    // The button follows the finger by the total offset since the down event, not
                    // by the step since the last move.
                    view.setTranslationX(tranX + curX - startX);
                    view.setTranslationY(tranY + curY - startY);
                    //拖动时向视图派发取消事件
                    MotionEvent mMotionEvent = MotionEvent.obtain(event);
                    mMotionEvent.setAction(MotionEvent.ACTION_CANCEL | (event.getActionIndex() << MotionEvent.ACTION_POINTER_INDEX_SHIFT));
                    view.onTouchEvent(mMotionEvent);
                    mMotionEvent.recycle();
                    return true;
                case MotionEvent.ACTION_UP:
                    if (isDrug) {
                        //贴边
                        int screenWidth = Objects.requireNonNull(CommonAnswerListActivity.this).getWindowManager().getDefaultDisplay().getWidth();
                        // The bounce animation sets x to the screen width minus the button width;
                        // for example, 1080 - 150 puts it at 930 over 500 ms.
                        CommonAnswerListActivity.this.img_tiwen.animate().setInterpolator(new BounceInterpolator()).setDuration(500).x(screenWidth - CommonAnswerListActivity.this.img_tiwen.getWidth()).start();
                    } else {
                        //否则点击事件
                        setDayi();
                    }
                    // Returning false after the drag or the ask dialog keeps the release from also
                    // reaching the view as a click.
                    return false;
                default:
                    break;
            }
            // Down and other events reach the view's own handling, which keeps its normal press
            // behavior.
            return view.onTouchEvent(event);
        }
    }
}
