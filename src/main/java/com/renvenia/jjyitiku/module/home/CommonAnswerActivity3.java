/*
 * Runs a timed paper of questions: the presenter loads the list, a horizontal RecyclerView with a
 * PagerSnapHelper shows one question per page, and the header, bottom bar and floating button are
 * refreshed whenever a page settles or is picked from the answer sheet. The shared index
 * currentPageIndex drives the per-question actions (error report, speech playback, posting a
 * question with pictures), so it must point at the page on screen before they run. When isJieXi is
 * false, a one-second counter starts once the list arrives, and its elapsed seconds, aTimes, are
 * sent with the answers on submission; the report screen then opens. The color mode kept under
 * app_mode and the two guide overlays are stored in shared preferences and reapplied by setColor.
 * Question speech and material speech use two separate players, and the isPlayURL flags decide
 * whether a tap starts playback or toggles it.
 */
package com.renvenia.jjyitiku.module.home;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.renvenia.jjyitiku.bean.ItemBean;
import com.renvenia.jjyitiku.bean.JiaoJuanBean;
import com.renvenia.jjyitiku.bean.PicBean;
import com.renvenia.jjyitiku.bean.QuestionChildBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.dayi.adapter.ChoosePicAdapter;
import com.renvenia.jjyitiku.module.home.adapter.CommonAnswerAdapter3;
import com.renvenia.jjyitiku.module.home.contract.CommonAnswerContract3;
import com.renvenia.jjyitiku.module.home.presenter.CommonAnswerPresenter3;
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

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class CommonAnswerActivity3 extends BaseActivity<CommonAnswerPresenter3> implements CommonAnswerContract3.View {
    @BindView(R.id.iv_research)
    LinearLayout li_bottom;
    @BindView(R.id.tv_ds_count)
    TextView tv_left;
    @BindView(R.id.tv_message)
    TextView tv_right;
    @BindView(com.common.base.R.id.titleDividerNoCustom)
    RTextView tv_center;
    @BindView(R.id.pe_rl_name)
    RecyclerView rc_answer;
    private CommonAnswerAdapter3 adapter;

    @BindView(R.id.rc_lnzk)
    RelativeLayout rl_back;
    @BindView(R.id.rc_order)
    RelativeLayout rl_close;
    @BindView(R.id.ig_title)
    ImageView img_change;
    @BindView(R.id.rtv_jzl)
    TextView rtv_title;

    @BindView(R.id.rl_tuceng_two)
    RTextView rtv_dtk;
    @BindView(R.id.rq_list)
    RTextView rtv_jiucuo;
    @BindView(R.id.rl_zsls)
    RTextView rtv_jiexi;
    @BindView(R.id.rl_ticket)
    RTextView rtv_dayi;
    @BindView(R.id.rl_no)
    RTextView rtv_biji;
    @BindView(R.id.rc_right)
    RelativeLayout rl_djs;
    @BindView(R.id.rc_video)
    RelativeLayout rl_header;
    @BindView(R.id.item_tv_title)
    ImageView iv_close;
    @BindView(R.id.img_close)
    ImageView img_tiwen;
    @BindView(R.id.rc_sign)
    RelativeLayout rl_font;
    /**
     * Snaps the horizontal list to one question per page; the scroll listener asks it for the page
     * under the snap point.
     */
    PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
    @BindView(R.id.rl_course_progress_child_layout)
    RelativeLayout rl_tuceng;
    @BindView(R.id.li_jiexi2)
    LinearLayout li_tuceng2;
    @BindView(R.id.rl_course_progress_child_layout0)
    RelativeLayout rl_tuceng2;
    /**
     * getThousandList replaces this reference with the presenter's list and hands that list to the
     * adapter; until then it is the empty list the adapter was built over, which is why doClick
     * closes the screen while it is empty.
     */
    public List<QuestionChildBean> lists = new ArrayList<>();
    /**
     * Index into lists of the question on screen. The scroll listener, the previous/next buttons
     * and the answer sheet move it, and error reports, audio results and question posts read it.
     */
    private int currentPageIndex;
    // The page the header was last refreshed for, kept by the scroll listener and the answer
    // sheet. Starts at -1 so the first settled page always updates the header, including page 0.
    private int currentPage = -1;
    /**
     * Seconds elapsed since the counter started, written on each tick and sent as a string on
     * submission.
     */
    private long aTimes;
    /**
     * Held so onDestroy can stop the per-second ticks.
     */
    public Disposable countdownDisposable;
    private String id;
    private String sTName;
    private Dialog dialog;
    /**
     * Review mode, taken from the intent: no counter, no submit button, back closes at once, and
     * every question is flagged with it on load.
     */
    private boolean isJieXi;
    /**
     * Rebuilt from scratch each time a submission is confirmed.
     */
    private List<JiaoJuanBean> juanBeans = new ArrayList<>();
    /**
     * Text color chosen by setColor for the current mode; backColor is also reused by the scroll
     * listener for fieldType 2 pages.
     */
    private int color = 0;
    private int backColor = 0;

    /**
     * Pictures attached to a posted question; current is the slot that the picker result and the
     * upload response write to, so it must not change between picking and the upload reply.
     */
    private List<PicBean> mPics = new ArrayList<>();
    private ChoosePicAdapter choosePicAdapter = new ChoosePicAdapter();
    private int current;
    /**
     * 1 when the pending audio request is for the question, 2 when it is for its material;
     * aipPaperCover uses it to choose the field to fill and the player to use.
     */
    private int duTiType = 1;
    /**
     * False while an audio URL request is in flight, which makes taps on both audio buttons do
     * nothing until aipPaperCover sets it back.
     */
    private boolean isRequest = true;
    /**
     * True means the next tap on question audio starts fresh playback, false means it pauses or
     * resumes; isPlayURL1 does the same for material audio. Both are reset to true whenever the
     * page changes.
     */
    private boolean isPlayURL = true;
    private boolean isPlayURL1 = true;
    /**
     * Play icons of the page last tapped, looked up by adapter position, so the other player's
     * icon can be reset when one starts.
     */
    ImageView iv_bofang, iv_bofang_no;

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_answer_layout3;
    }

    @Override
    public void initPresenter() {
        // The starting intent must carry extras with the paper id, its title and the review flag.
        id = getIntent().getExtras().getString("id");
        sTName = getIntent().getExtras().getString("sTName");
        isJieXi = getIntent().getExtras().getBoolean("isJieXi");
        mPresenter.setVM(this);
    }

    /**
     * 是否在拖动
     */
    private boolean isDrug = false;

    /**
     * 触摸坐标
     */
    private float curX, curY;
    /**
     * 按下坐标
     */
    private float startX, startY;

    /**
     * view在父容器已移动位置
     */
    private float tranX, tranY;


    @Override
    public void initView() {
        // The floating button can be dragged; a tap without dragging opens the question-post
        // dialog instead.
        img_tiwen.setOnTouchListener(new DragTouchListener());
        rtv_dayi.setVisibility(View.GONE);
        img_change.setVisibility(View.VISIBLE);
        rl_font.setVisibility(View.VISIBLE);
        rl_djs.setBackgroundColor(getResources().getColor(R.color.tab_home_text_select));
        rtv_title.setText(sTName);
        rtv_dtk.setIconWidth(DensityUtil.dp2px(this, 22));
        rtv_dtk.setIconHeight(DensityUtil.dp2px(this, 22));
        rtv_biji.setText("收藏");
        rtv_biji.setIconNormal(getResources().getDrawable(R.mipmap.img_right_round));
        rtv_jiexi.setVisibility(View.GONE);
        rl_close.setVisibility(View.VISIBLE);
        rtv_biji.setText("交卷");
        // rtv_biji is the submit control (a click with id rl_no calls setJiaojuan) and tv_center
        // shows the counter; both are hidden in review mode.
        rtv_biji.setVisibility(isJieXi ? View.GONE : View.VISIBLE);
        tv_center.setVisibility(isJieXi ? View.GONE : View.VISIBLE);
        rtv_biji.setIconNormal(getResources().getDrawable(R.mipmap.img_shouye_one));
        setHeaderVisibility(false);
        // Shown by the adapter while the list is empty, with a no-questions message.
        View emptyView = View.inflate(this, R.layout.activity_download_video_layout, null);
        RTextView rtv_view = emptyView.findViewById(R.id.rl_view);
        rtv_view.setText("暂无试题~");
        adapter = new CommonAnswerAdapter3(lists);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rc_answer.setLayoutManager(linearLayoutManager);
        adapter.bindToRecyclerView(rc_answer);
        adapter.setEmptyView(emptyView);
        pagerSnapHelper.attachToRecyclerView(rc_answer);
        // Child clicks inside a page: the two audio buttons and a button that opens
        // TotalAnswerActivity for that question.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.circle_refresh:
                        // With no cached audio URL the presenter is asked for one (question id,
                        // empty material id) and playback waits for aipPaperCover; otherwise the
                        // cached URL plays at once.
                        if (isRequest) {
                            duTiType = 1;
                            iv_bofang = (ImageView) adapter.getViewByPosition(position, R.id.item_tv_delete);
                            if (TextUtils.isEmpty(lists.get(position).audio)) {
                                isRequest = false;
                                mPresenter.aipPaperCover(lists.get(position).id, "");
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
                                // Material audio is requested by the material id par_id with an
                                // empty question id, the mirror of the question case.
                                mPresenter.aipPaperCover("", lists.get(position).par_id);
                            } else {
                                duMaterialAudio(lists.get(position).material_audio);
                            }
                        }
                        break;
                    case R.id.tv_exam_count:
                        Bundle bundle = new Bundle();
                        bundle.putString("question_id", lists.get(position).id);
                        startAct(CommonAnswerActivity3.this, TotalAnswerActivity.class, bundle);
                        break;
                }
            }
        });
        rc_answer.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Page left when a scroll began; after the new page settles it is rebound so the
            // adapter redraws it.
            private int old_current = 0;
            private boolean moving = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (!lists.isEmpty()) {
                    // The page left is taken as the scroll starts: the previous/next buttons move
                    // currentPageIndex before scrolling.
                    if (newState != RecyclerView.SCROLL_STATE_IDLE && !moving) {
                        moving = true;
                        View start = pagerSnapHelper.findSnapView(linearLayoutManager);
                        // If no page lies under the snap point at that moment, currentPageIndex
                        // stands in for the page left.
                        old_current = start == null ? currentPageIndex : linearLayoutManager.getPosition(start);
                    }
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        moving = false;
                        View snapView = pagerSnapHelper.findSnapView(linearLayoutManager);
                        if (snapView == null) {
                            // No page under the snap point means nothing settled, so the header
                            // keeps its state.
                            return;
                        }
                        currentPageIndex = linearLayoutManager.getPosition(snapView);
                        // The header is rebuilt only when the settled page differs from the one
                        // last shown, so a drag that falls back onto the same page changes
                        // nothing.
                        if (currentPage != currentPageIndex) {
                            currentPage = currentPageIndex;
                            // The counter subtracts each item's more value: with 10 items whose
                            // last has more 2, the page at index 4 with more 1 shows
                            // (4+1-1)/(10-2) = 4/8.
                            tv_right.setText((currentPageIndex + 1 - lists.get(currentPageIndex).more) + "/" + (lists.size() - lists.get(lists.size() - 1).more));
                            setLeftTitle();
                            // fieldType 2 pages hide the type label, counter, bottom bar and
                            // floating button, and always use backColor.
                            tv_left.setVisibility(lists.get(currentPageIndex).fieldType == 2 ? View.GONE : View.VISIBLE);
                            if (lists.get(currentPageIndex).fieldType == 2) {
                                rl_djs.setBackgroundColor(backColor);
                            } else {
                                // Other pages follow app_mode: mode 1 uses backColor and mode 2
                                // the tab_home_text_select color; any other stored value leaves
                                // the background as it was.
                                switch (SPUtil.getString(CommonAnswerActivity3.this, "app_mode", "2")) {
                                    case "1":
                                        rl_djs.setBackgroundColor(backColor);
                                        break;
                                    case "2":
                                        rl_djs.setBackgroundColor(getResources().getColor(R.color.tab_home_text_select));
                                        break;
                                }
                            }
                            tv_right.setVisibility(lists.get(currentPageIndex).fieldType == 2 ? View.GONE : View.VISIBLE);
                            li_bottom.setVisibility(lists.get(currentPageIndex).fieldType == 2 ? View.INVISIBLE : View.VISIBLE);
                            img_tiwen.setVisibility(lists.get(currentPageIndex).fieldType == 2 ? View.INVISIBLE : View.VISIBLE);
                            adapter.notifyItemChanged(old_current);
                            // Leaving a page stops any speech and resets both flags so the first
                            // tap on the new page starts fresh playback.
                            SpeechUtils.getInstance().stopMedia();
                            isPlayURL = true;
                            isPlayURL1 = true;
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // setColor runs before the list arrives, so colors and guide overlays are in place while
        // loading.
        mPresenter.getThousandList(id);
        setColor();
    }


    @Override
    public void doClick(View view) {
        // Every branch below reads lists, so with nothing loaded any click simply closes the
        // screen.
        if (lists.isEmpty()) {
            finish();
            return;
        }
        switch (view.getId()) {
            case R.id.ig_title:
                // Flips the mode: "1" becomes "2", and any other value, including the default "2",
                // becomes "1".
                SPUtil.putString(this, "app_mode", SPUtil.getString(this, "app_mode", "2").equals("1") ? "2" : "1");
                setColor();
                break;
            case R.id.rc_order:
                setBack();
                break;
            case R.id.rq_list:
                // The report dialog returns two strings, sent with the current question id and
                // "3"; setMistake dismisses it on success.
                dialog = DialogUtil.createJiuiCuoDailog(this, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... str) {
                        mPresenter.setMistake(str[0], str[1], lists.get(currentPageIndex).id, "3");
                    }
                });
                break;
            case R.id.rl_course_progress_child_layout:
                // Marks the first guide overlay as seen; setColor then hides it and restores the
                // status bar once both guides are seen.
                SPUtil.putBoolean(this, "APP_IS_LOOK_YINDAO_THREE", true);
                setColor();
                break;
            case R.id.li_jiexi2:
                li_tuceng2.setVisibility(View.GONE);
                rl_tuceng2.setVisibility(View.GONE);
                SPUtil.putBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", true);
                setColor();
                break;
            case R.id.rc_sign:
                DialogUtil.createChooseFontSizeDailog(this, "选择字体大小", new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... str) {
                        // The dialog returns the size as a string; it is stored and every page
                        // rebound to pick it up.
                        SPUtil.putInt(CommonAnswerActivity3.this, "CONSTANT_FONT_SIZE", Integer.parseInt(str[0]));
                        adapter.notifyDataSetChanged();
                    }
                });
                break;
            case R.id.rl_gufen:
                // Bounds keep the index within 0 to size-1; the smooth scroll ends in a settle,
                // and the listener refreshes the header.
                if (currentPageIndex < lists.size() - 1) {
                    rc_answer.smoothScrollToPosition(++currentPageIndex);
                } else {
                    ToastUtil.showShort(this, "已经是最后一道题");
                }
                break;
            case R.id.rl_bar:
                if (currentPageIndex > 0) {
                    rc_answer.smoothScrollToPosition(--currentPageIndex);
                } else {
                    ToastUtil.showShort(this, "已经是第一道题");
                }
                break;
            case R.id.rl_tuceng_two:
                // Button labels depend on review mode; the dialog gets the 1-based current
                // position, the question count and ItemBean.getChooseTiHao3(lists).
                dialog = DialogUtil.createChooseAnwserSheetDailog2(this, isJieXi ? "查看报告" : "提交试卷", isJieXi ? "继续查看" : "继续做题", currentPageIndex + 1, lists.size(), ItemBean.getChooseTiHao3(lists), new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... str) {
                        // The answer sheet returns the chosen index as a string. The jump is not
                        // animated, and the header, the page left and playback are refreshed here
                        // as well.
                        int oldIndex = currentPageIndex;
                        currentPageIndex = Integer.parseInt(str[0]);
                        // currentPage is set to the target so a later settle on that same page
                        // does not rebuild the header again.
                        currentPage = currentPageIndex;
                        rc_answer.scrollToPosition(currentPageIndex);
                        SpeechUtils.getInstance().stopMedia();
                        isPlayURL = true;
                        isPlayURL1 = true;
                        tv_right.setText((currentPageIndex + 1 - lists.get(currentPageIndex).more) + "/" + (lists.size() - lists.get(lists.size() - 1).more));
                        setLeftTitle();
                        tv_left.setVisibility(lists.get(currentPageIndex).fieldType == 2 ? View.GONE : View.VISIBLE);
                        tv_right.setVisibility(lists.get(currentPageIndex).fieldType == 2 ? View.GONE : View.VISIBLE);
                        li_bottom.setVisibility(lists.get(currentPageIndex).fieldType == 2 ? View.INVISIBLE : View.VISIBLE);
                        img_tiwen.setVisibility(lists.get(currentPageIndex).fieldType == 2 ? View.INVISIBLE : View.VISIBLE);
                        // Rebinds the page left so its views are redrawn, as the scroll listener
                        // does.
                        adapter.notifyItemChanged(oldIndex);
                        dialog.dismiss();
                    }
                }, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... str) {
                        // The sheet's second button closes the review, or asks to confirm
                        // submission while answering.
                        if (isJieXi) {
                            finish();
                        } else {
                            setJiaojuan("提示", "是否确定交卷,每人只有一次答题机会", "返回作答", "直接交卷");
                        }
                    }
                });
                break;
            case R.id.rl_no:
                setJiaojuan("提示", "是否确定交卷,每人只有一次答题机会", "返回作答", "直接交卷");
                break;
        }
    }

    /**
     * The left button's callback is empty; only the right button builds and sends the answers.
     */
    private void setJiaojuan(String tille, String desc, String left, String right) {
        dialog = DialogUtil.create2BtnInfoDialog1(this, true, tille, desc, left, right, new DialogUtil.OnComfirmListening() {
            @Override
            public void confirm() {

            }
        }, new DialogUtil.OnComfirmListening() {
            @Override
            public void confirm() {
                juanBeans.clear();
                for (int i = 0; i < lists.size(); i++) {
                    // fieldType 2 items send nothing. Types "1", "3", and "4" with type_id "1"
                    // send the answer as one string; type "2" splits it on commas, so "A,C"
                    // becomes ["A","C"]; other types are left out. An empty answer is sent as "".
                    if (lists.get(i).fieldType != 2) {
                        if (lists.get(i).type.equals("1") || lists.get(i).type.equals("3") || (lists.get(i).type.equals("4") && lists.get(i).type_id.equals("1"))) {
                            juanBeans.add(new JiaoJuanBean(lists.get(i).id, TextUtils.isEmpty(lists.get(i).user_answer) ? "" : lists.get(i).user_answer));
                        } else if (lists.get(i).type.equals("2")) {
                            juanBeans.add(new JiaoJuanBean(lists.get(i).id, TextUtils.isEmpty(lists.get(i).user_answer) ? "" : lists.get(i).user_answer.split(",")));
                        }
                    }
                }
                // The answers go as JSON with the paper id and the elapsed seconds; the report
                // opens only when setExamLearning is called back.
                mPresenter.setExamLearning("1", new Gson().toJson(juanBeans), id, aTimes + "", "2");
            }
        });
    }

    @Override
    public void saveQuestionAsk(BaseResponse baseResponse) {
        ToastUtil.showShort(this, "提交成功");
    }

    @Override
    public void setExamLearning(BaseResponse baseResponse) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        startAct(this, ZuoTiBaoGaoActivity.class, bundle);
        finish();
    }

    @Override
    public void getThousandList(List<QuestionChildBean> lists) {
        if (lists.isEmpty()) {
            return;
        }
        this.lists = lists;
        if (isJieXi) {
            for (int i = 0; i < this.lists.size(); i++) {
                this.lists.get(i).isJieXi = isJieXi;
                // In review mode a missing user_answer_right becomes "0" so each item has a value
                // to display.
                this.lists.get(i).user_answer_right = TextUtils.isEmpty(this.lists.get(i).user_answer_right) ? "0" : this.lists.get(i).user_answer_right;
            }
        }
        adapter.setNewData(this.lists);
        // The header stays hidden until a page settles after scrolling or the answer sheet is
        // used, which currentPage = -1 makes work for page 0 too.
        tv_left.setVisibility(View.GONE);
        tv_right.setVisibility(View.GONE);
        img_tiwen.setVisibility(View.GONE);
        li_bottom.setVisibility(View.INVISIBLE);
        if (!isJieXi) {
            startCountDown1(tv_center);
        }
    }


    @Override
    public void setMistake(BaseResponse baseResponse) {
        ToastUtil.showShort(this, "提交成功");
        // Dismisses whatever dialog was last assigned, which is the report dialog as long as no
        // other dialog was opened after it.
        dialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Stops the per-second ticks and any speech so neither outlives the screen.
        super.onDestroy();
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        SpeechUtils.getInstance().stopMedia();
    }

    /**
     * 倒计时定时器
     *
     * @param tv_Content 控件
     */
    public void startCountDown1(final TextView tv_Content) {
        // Emits 0 to 43199, one per second starting at once, so the label counts elapsed time up
        // to twelve hours; completion does nothing, leaving the last value shown.
        countdownDisposable = Flowable.intervalRange(0, 60 * 60 * 12, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        aTimes = aLong;
                        tv_Content.setText("倒计时 " + TimeUtil.secondToTime(aTimes, 1));
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                }).subscribe();
    }

    @Override
    @OnClick({2131231767, 2131231648, 2131231790, 2131231760, 2131231741, 2131231657, 2131231043, 2131231061,
            2131231696, 2131231715, 2131231705, 2131231375, 2131231706})
    public void doubleClickFilter(View view) {
        // Click handling goes through the base class and reaches doClick with the clicked view.
        super.doubleClickFilter(view);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses are consumed and routed through the same confirmation as the close button.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            setBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setBack() {
        // While answering, closing needs confirmation, and only the callback given here finishes
        // the screen.
        if (isJieXi) {
            finish();
        } else {
            dialog = DialogUtil.create2BtnInfoDialog(this, true, "提示", "您确定要结束答题？", "放弃作题", "继续作答", new DialogUtil.OnComfirmListening() {
                @Override
                public void confirm() {
                    finish();
                }
            });
        }
    }

    public void setColor() {
        // Mode "1" and "2" set icons, bars and backColor; with any other stored value only the
        // shared steps below run, using whatever color and backColor already held.
        switch (SPUtil.getString(this, "app_mode", "2")) {
            case "1":
                img_change.setImageResource(R.mipmap.iv_video_ad_sound_off);
                color = getResources().getColor(R.color.tab_home_text_select);
                setStatusBarColor(R.color.color_252d82, false);
                li_bottom.setBackgroundColor(getResources().getColor(R.color.color_252d82));
                rl_header.setBackgroundColor(getResources().getColor(R.color.color_252d82));
                iv_close.setImageResource(R.mipmap.img_zhankai_xia);
                backColor = getResources().getColor(R.color.color_2C2C2D);
                rl_djs.setBackgroundColor(backColor);
                break;
            case "2":
                img_change.setImageResource(R.mipmap.baitian);
                color = getResources().getColor(com.common.base.R.color.background_material_light);
                setStatusBarColor(R.color.tab_home_text_select, true);
                rl_header.setBackgroundColor(getResources().getColor(R.color.tab_home_text_select));
                li_bottom.setBackgroundColor(getResources().getColor(R.color.tab_home_text_select));
                iv_close.setImageResource(R.mipmap.arrow_back_b);
                backColor = getResources().getColor(R.color.tab_home_text_select);
                rl_djs.setBackgroundColor(backColor);
                break;
        }
        rtv_title.setTextColor(color);
        tv_right.setTextColor(color);
        rtv_jiucuo.setTextColorNormal(color);
        rtv_jiexi.setTextColorNormal(color);
        rtv_dtk.setTextColorNormal(color);
        rtv_dayi.setTextColorNormal(color);
        rtv_biji.setTextColorNormal(color);
        rl_back.setBackgroundColor(backColor);
        rc_answer.setBackgroundColor(backColor);
        adapter.notifyDataSetChanged();
        // While either guide overlay is still unseen, the status bar is overridden with a grey
        // that covers the mode color.
        if (!SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_THREE", false) || !SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", false)) {
            setStatusBarColor(R.color.color_9B9B9D, false);
        }
        rl_tuceng.setVisibility(SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_THREE", false) ? View.GONE : View.VISIBLE);
        rl_tuceng2.setVisibility(SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", false) ? View.GONE : View.VISIBLE);
    }

    /**
     * Opens the image picker with camera capture, images only, portrait; its result comes back
     * under request code 0.
     */
    private void choosePic() {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.renvenia.jjyitiku.fileprovider"))//参数1 true表示拍照存储在共有目录，false表示存储在私有目录；参数2与 AndroidManifest中authorities值相同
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
        // Any successful result is read as the picker's: the first path is inserted at slot
        // current, then compressed, skipping files under 100 KB, and the resulting file is
        // uploaded.
        if (resultCode == RESULT_OK) {
            mPics.add(current, new PicBean(Matisse.obtainPathResult(data).get(0)));
            Luban.with(this)
                    .load(Matisse.obtainPathResult(data).get(0))
                    .ignoreBy(100)
                    .setTargetDir(Tools.getPath())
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
                    }).launch();
        }
    }

    @Override
    public void setOssUpload(BaseResponse baseResponse) {
        // The upload reply's message is stored as the picture's URL in slot current.
        mPics.get(current).url = baseResponse.getMessage();
        choosePicAdapter.notifyDataSetChanged();
    }

    @Override
    public void setSquare(BaseResponse baseResponse) {
        ToastUtil.showShort(this, "发布成功");
    }

    /**
     * The post dialog's three callbacks add a picture at a position, remove one, or submit the
     * text with the pictures.
     */
    private void setDayi() {
        DialogUtil.createFbDailog(this, mPics, choosePicAdapter, new DialogUtil.OnComfirmListening2() {
            @Override
            public void confirm(int position) {
                current = position;
                // Adding is refused once more than two pictures are held.
                if (mPics.size() > 2) {
                    ToastUtil.showShort(CommonAnswerActivity3.this, "最多只能上传2张图片");
                } else {
                    XXPermissions.with(CommonAnswerActivity3.this)
                            .permission(Permission.CAMERA)
                            .permission(Permission.Group.STORAGE)
                            .interceptor(new PermissionInterceptor())
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // Anything less than a full camera and storage grant only
                                    // says so; the paper stays open.
                                    if (!all) {
                                        ToastUtil.showShort(CommonAnswerActivity3.this, "未获得相机或存储权限");
                                        return;
                                    }
                                    choosePic();
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    ToastUtil.showShort(CommonAnswerActivity3.this, "未获得相机或存储权限");
                                }
                            });
                }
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
                // Posts with "3", the stored left_id and right_id (-100 when absent), the current
                // question id, an empty field, the pictures and the typed text.
                mPresenter.setSquare("3", SPUtil.getInt(CommonAnswerActivity3.this, "left_id", -100) + ""
                        , SPUtil.getInt(CommonAnswerActivity3.this, "right_id", -100) + ""
                        , lists.get(currentPageIndex).id, "", mPics, str[0]);
            }
        });
    }

    private void setLeftTitle() {
        // Types "1", "2" and "3" get their own labels; any other type gets the fourth.
        tv_left.setText(lists.get(currentPageIndex).type.equals("1") ? "单选题" :
                (lists.get(currentPageIndex).type.equals("2") ? "多选题" :
                        (lists.get(currentPageIndex).type.equals("3") ? "材料分析" : "不定项选择")));
    }

    @Override
    public void aipPaperCover(BaseResponse baseResponse) {
        // The fetched URL is cached on the question at currentPageIndex, so a later tap plays it
        // without a request, and playback starts right away.
        if (duTiType == 1) {
            lists.get(currentPageIndex).audio = baseResponse.getData().toString();
            duMaterial(baseResponse.getData().toString());
        } else {
            lists.get(currentPageIndex).material_audio = baseResponse.getData().toString();
            duMaterialAudio(baseResponse.getData().toString());
        }
        isRequest = true;
    }

    private void duMaterial(String audio) {
        // Before question audio starts, the material player is paused and its icon reset, so only
        // one plays.
        if (iv_bofang_no != null) {
            SpeechUtils.getInstance().pauseMedia1();
            ImageLoadUtil.loadImg(CommonAnswerActivity3.this, R.mipmap.img_kdzl, iv_bofang_no, R.mipmap.img_kdzl);
        }
        // The first tap on a page starts the URL; later taps pause or resume, and the icon follows
        // whether the player ends up playing.
        if (isPlayURL) {
            ImageLoadUtil.loadImg(CommonAnswerActivity3.this, R.mipmap.img_kefu, iv_bofang, R.mipmap.img_kdzl);
            SpeechUtils.getInstance().startMedia(audio, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    //当语音播放完毕后做点什么。
                    ImageLoadUtil.loadImg(CommonAnswerActivity3.this, R.mipmap.img_kdzl, iv_bofang, R.mipmap.img_kdzl);
                }
            });
        } else {
            SpeechUtils.getInstance().pauseOrResumeMedia();
            ImageLoadUtil.loadImg(CommonAnswerActivity3.this, SpeechUtils.getInstance().getMediaPlayer().isPlaying() ? R.mipmap.img_kefu : R.mipmap.img_kdzl, iv_bofang, R.mipmap.img_kdzl);
        }
        isPlayURL = false;
    }

    private void duMaterialAudio(String audio) {
        // The mirror of duMaterial, pausing question audio and driving the second player with
        // isPlayURL1.
        if (iv_bofang != null) {
            SpeechUtils.getInstance().pauseMedia();
            ImageLoadUtil.loadImg(CommonAnswerActivity3.this, R.mipmap.img_kdzl, iv_bofang, R.mipmap.img_kdzl);
        }
        if (isPlayURL1) {
            ImageLoadUtil.loadImg(CommonAnswerActivity3.this, R.mipmap.img_kefu, iv_bofang_no, R.mipmap.img_kdzl);
            SpeechUtils.getInstance().startMedia1(audio, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    //当语音播放完毕后做点什么。
                    ImageLoadUtil.loadImg(CommonAnswerActivity3.this, R.mipmap.img_kdzl, iv_bofang_no, R.mipmap.img_kdzl);
                }
            });
        } else {
            SpeechUtils.getInstance().pauseOrResumeMedia1();
            ImageLoadUtil.loadImg(CommonAnswerActivity3.this, SpeechUtils.getInstance().getMediaPlayer1().isPlaying() ? R.mipmap.img_kefu : R.mipmap.img_kdzl, iv_bofang_no, R.mipmap.img_kdzl);
        }
        isPlayURL1 = false;
    }

    /**
     * Moves the floating button with the finger and tells a drag from a tap using the isDrug
     * field, reset on each press.
     */
    private class DragTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isDrug = false;
                    startX = event.getRawX();
                    startY = event.getRawY();
                    // Translation at press time, so the button follows the finger by raw delta
                    // wherever it was grabbed.
                    tranX = v.getTranslationX();
                    tranY = v.getTranslationY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    curX = event.getRawX();
                    curY = event.getRawY();
                    float diX = (curX - startX);
                    float diY = (curY - startY);
                    //越过缩小边界：
                    if (!isDrug) {
                        // Movement under 2 px counts as a tap: a move of (1,1) is about 1.41 px
                        // and stays a tap, (3,0) starts a drag; once set it holds until the next
                        // press.
                        if (Math.sqrt(diX * diX + diY * diY) < 2) {
                            isDrug = false;
                        } else {
                            isDrug = true;
                        }
                    }
                    //位移：
                    v.setTranslationX(tranX + curX - startX);
                    v.setTranslationY(tranY + curY - startY);
                    // A copy with ACTION_CANCEL, keeping the pointer index in the upper bits, is
                    // fed to the view so its own press handling is dropped during the drag.
                    MotionEvent ev = MotionEvent.obtain(event);
                    ev.setAction((event.getActionIndex() << 8 | MotionEvent.ACTION_CANCEL));
                    v.onTouchEvent(ev);
                    ev.recycle();
                    return true;
                case MotionEvent.ACTION_UP: {
                    if (isDrug) {
                        // The button's x is animated to screen width minus its width, so after a
                        // drag it bounces back against the right edge while its vertical position
                        // stays.
                        float x = CommonAnswerActivity3.this.getWindowManager().getDefaultDisplay().getWidth();
                        img_tiwen.animate().setInterpolator(new BounceInterpolator()).setDuration(500)
                                .x(x - img_tiwen.getWidth())
                                .start();
                    } else {
                        setDayi();
                    }
                    // After a drag or tap has been handled here, the up event is reported as
                    // unhandled.
                    return false;
                }
            }
            // Other actions, including the press, go to the view's own handling.
            return v.onTouchEvent(event);
        }
    }
}
