/*
 * Runs one timed practice paper. The questions are laid out in a horizontal list that pages one
 * question at a time, with header controls for navigation, the answer sheet, corrections, font
 * size, day/night colors and submission. initPresenter reads the paper id, the title and the
 * review flag from the launching Intent. initView wires the adapter, the snapping and the scroll
 * listener, and initData asks the presenter for the questions. The presenter's replies come back
 * through the contract callbacks (getThousandList, setExamLearning, aipPaperCover, setOssUpload
 * and others), which update the shared lists, currentPageIndex and audio state. A draggable
 * floating button opens a dialog for posting a question with pictures that are picked, compressed
 * and uploaded.
 */
package com.renvenia.bdyitiku.module.home;

import android.app.Activity;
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
import com.renvenia.bdyitiku.bean.ItemBean;
import com.renvenia.bdyitiku.bean.JiaoJuanBean;
import com.renvenia.bdyitiku.bean.PicBean;
import com.renvenia.bdyitiku.bean.QuestionChildBean;
import com.renvenia.bdyitiku.component.BaseActivity;
import com.renvenia.bdyitiku.module.dayi.adapter.ChoosePicAdapter;
import com.renvenia.bdyitiku.module.home.adapter.CommonAnswerAdapter3;
import com.renvenia.bdyitiku.module.home.contract.CommonAnswerContract3;
import com.renvenia.bdyitiku.module.home.presenter.CommonAnswerPresenter3;
import com.renvenia.bdyitiku.permission.PermissionInterceptor;
import com.renvenia.bdyitiku.util.DialogUtil;
import com.renvenia.bdyitiku.util.ImageLoadUtil;
import com.renvenia.bdyitiku.util.SpeechUtils;
import com.renvenia.bdyitiku.util.TimeUtil;
import com.renvenia.bdyitiku.util.Tools;
import com.renvenia.bdyitiku.widget.RTextView;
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
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 千题模式 答题页
 */
public class CommonAnswerActivity3 extends BaseActivity<CommonAnswerPresenter3> implements CommonAnswerContract3.View {
    /**
     * Answer-sheet button. Its id is the one doClick routes to the answer-sheet dialog, and
     * initView sizes its icon to 22 dp.
     */
    @BindView(R.id.rl_tuceng_two)
    RTextView rtv_dtk;
    @BindView(R.id.rq_list)
    RTextView rtv_jiucuo;
    @BindView(R.id.rtv_jzl)
    TextView rtv_title;
    @BindView(R.id.rl_no)
    RTextView rtv_biji;
    @BindView(R.id.ig_title)
    ImageView img_change;
    @BindView(R.id.pe_rl_name)
    RecyclerView rc_answer;
    @BindView(R.id.rc_lnzk)
    RelativeLayout rl_back;
    /**
     * Makes the horizontal list settle on exactly one question per swipe; the scroll listener asks
     * it which page settled.
     */
    PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
    /**
     * Replaced wholesale by getThousandList. Items with fieldType 2 are shown as pages but hide
     * the question header and are left out of submission; each item's more value is subtracted
     * when numbering.
     */
    public List<QuestionChildBean> lists = new ArrayList<>();
    /**
     * Rebuilt from scratch each time a submission is confirmed.
     */
    private List<JiaoJuanBean> juanBeans = new ArrayList<>();
    @BindView(R.id.tv_message)
    TextView tv_right;
    private CommonAnswerAdapter3 adapter;
    @BindView(R.id.img_close)
    ImageView img_tiwen;
    @BindView(R.id.item_tv_title)
    ImageView iv_close;
    /**
     * id is the paper id used to fetch questions, to submit and to open the report afterwards.
     */
    private String id, sTName;
    /**
     * Set by startCountDown1 and disposed in onDestroy so the ticker stops writing to a destroyed
     * view.
     */
    public Disposable countdownDisposable;
    /**
     * Latest elapsed-second count from the ticker, sent as a string with the submission.
     */
    private long aTimes;
    /**
     * Index into lists of the question on screen, read by the audio reply, corrections and
     * posting.
     */
    private int currentPageIndex;
    // The page the header was last refreshed for, kept by the scroll listener and the answer
    // sheet.
    private int currentPage = -1;
    /**
     * Raw screen coordinates where the floating button was pressed, together with its translation
     * at that moment; a move adds the raw delta to the saved translation.
     */
    private float startX;
    private float startY;
    private float tranX;
    private float tranY;
    private float curX;
    private float curY;
    @BindView(R.id.iv_research)
    LinearLayout li_bottom;
    @BindView(R.id.rc_video)
    RelativeLayout rl_header;
    @BindView(R.id.tv_ds_count)
    TextView tv_left;
    @BindView(R.id.rl_zsls)
    RTextView rtv_jiexi;
    /**
     * Review mode: submission is hidden, no timer runs, back finishes at once and each loaded item
     * is flagged as reviewed.
     */
    private boolean isJieXi;
    @BindView(R.id.rl_ticket)
    RTextView rtv_dayi;
    @BindView(R.id.rc_right)
    RelativeLayout rl_djs;
    @BindView(R.id.rc_sign)
    RelativeLayout rl_font;
    @BindView(R.id.rc_order)
    RelativeLayout rl_close;
    @BindView(com.common.base.R.id.titleDividerNoCustom)
    RTextView tv_center;
    @BindView(R.id.rl_course_progress_child_layout)
    RelativeLayout rl_tuceng;
    @BindView(R.id.li_jiexi2)
    LinearLayout li_tuceng2;
    @BindView(R.id.rl_course_progress_child_layout0)
    RelativeLayout rl_tuceng2;
    @Override
    public int getLayoutId() {
        return R.layout.activity_common_answer_layout3;
    }
    /**
     * Most recently created dialog; setMistake and the answer-sheet jump dismiss it through this
     * field.
     */
    private Dialog dialog;

    /**
     * Requires the launching Intent to carry extras; a missing isJieXi reads as false, so the
     * paper opens in answering mode.
     */
    @Override
    public void initPresenter() {
        id = this.getIntent().getExtras().getString("id");
        sTName = this.getIntent().getExtras().getString("sTName");
        isJieXi = this.getIntent().getExtras().getBoolean("isJieXi");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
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
        rtv_biji.setVisibility((isJieXi ? View.GONE : View.VISIBLE));
        tv_center.setVisibility((!isJieXi ? View.VISIBLE : View.GONE));
        rtv_biji.setIconNormal(getResources().getDrawable(R.mipmap.img_shouye_one));
        setHeaderVisibility(false);
        // Empty view the adapter shows while lists has no items, which is also what stays on
        // screen if the server returns none.
        View view4 = View.inflate(this, R.layout.activity_download_video_layout, null);
        RTextView rl_view = view4.findViewById(R.id.rl_view);
        rl_view.setText("暂无试题~");
        // The adapter starts with the initial empty list; getThousandList later hands it the
        // loaded list through setNewData.
        adapter = new CommonAnswerAdapter3(lists);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rc_answer.setLayoutManager(linearLayoutManager);
        adapter.bindToRecyclerView(rc_answer);
        adapter.setEmptyView(view4);
        pagerSnapHelper.attachToRecyclerView(rc_answer);

        // isRequest blocks another audio fetch while one is pending. It is cleared before calling
        // the presenter and set again only in aipPaperCover.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Question audio: a cached URL is played directly; otherwise the URL is
                    // fetched by question id and played when aipPaperCover receives it. duTiType 1
                    // tells that callback where to store it.
                    case R.id.circle_refresh:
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
                    // Material audio follows the same path, fetched by the parent material id,
                    // with duTiType 2.
                    case R.id.cl:
                        if (isRequest) {
                            duTiType = 2;
                            iv_bofang_no = (ImageView) adapter.getViewByPosition(position, R.id.item_tv_desc);
                            if (TextUtils.isEmpty(lists.get(position).material_audio)) {
                                isRequest = false;
                                mPresenter.aipPaperCover("", lists.get(position).par_id);
                            } else {
                                duMaterialAudio(lists.get(position).material_audio);
                            }

                        }
                        break;
                    // Opens the per-question answer statistics screen for this question.
                    case R.id.tv_exam_count:
                        Bundle bundle = new Bundle();
                        bundle.putString("question_id", lists.get(position).id);
                        startAct(CommonAnswerActivity3.this, TotalAnswerActivity.class, bundle);
                        break;
                }
            }
        });
        rc_answer.setOnScrollListener(new RecyclerView.OnScrollListener() {
            private int old_current = 0;
            private boolean moving = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // With no questions there is no header to refresh, and the lookups below would
                // fail on an empty list.
                if (lists.isEmpty()) return;
                // The page left is taken as the scroll starts: the previous/next buttons move
                // currentPageIndex before scrolling.
                if (newState != RecyclerView.SCROLL_STATE_IDLE && !moving) {
                    moving = true;
                    View start = pagerSnapHelper.findSnapView(linearLayoutManager);
                    old_current = start == null ? currentPageIndex : linearLayoutManager.getPosition(start);
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    moving = false;
                    //滑动完毕
                    View snapView = pagerSnapHelper.findSnapView(linearLayoutManager);

                    // Nothing is refreshed if no view is snapped.
                    if (snapView == null) return;
                    currentPageIndex = linearLayoutManager.getPosition(snapView);

                    // currentPage makes repeated idle events for the same page a no-op, so header
                    // updates and media stops happen once per page change.
                    if (currentPage != currentPageIndex) {
                        currentPage = currentPageIndex; // 保存当前页面->设置唯一性

                        // Shown number is position+1 minus the item's more, over the size minus
                        // the last item's more. For example, with 10 items, index 4 with more 1
                        // and a last item with more 2, it shows "4/8".
                        tv_right.setText(currentPageIndex + 1 - lists.get(currentPageIndex).more + "/" + (lists.size() - lists.get(lists.size() - 1).more));
                        setLeftTitle();
                        tv_left.setVisibility((lists.get(currentPageIndex).fieldType == 2 ? View.GONE : View.VISIBLE));
                        // Non-question pages always take the mode's page color. For questions,
                        // mode "1" uses it and mode "2" uses the light header color; any other
                        // stored mode leaves the color unchanged.
                        if (lists.get(currentPageIndex).fieldType == 2) {
                            rl_djs.setBackgroundColor(backColor);
                        } else {
                            switch (SPUtil.getString(CommonAnswerActivity3.this, "app_mode", "2")) {
                                case "1":
                                    rl_djs.setBackgroundColor(backColor);
                                    break;
                                case "2":
                                    rl_djs.setBackgroundColor(getResources().getColor(R.color.tab_home_text_select));
                                    break;
                            }
                        }
                        tv_right.setVisibility((lists.get(currentPageIndex).fieldType != 2 ? View.VISIBLE : View.GONE));
                        li_bottom.setVisibility((lists.get(currentPageIndex).fieldType == 2 ? View.INVISIBLE : View.VISIBLE));
                        img_tiwen.setVisibility((lists.get(currentPageIndex).fieldType == 2 ? View.INVISIBLE : View.VISIBLE));
                        // Rebinds the page just left so it is redrawn for its current state.
                        adapter.notifyItemChanged(old_current);
                        // Stops playback and resets both flags so the next tap on either audio
                        // icon starts a URL instead of toggling pause.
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
        // The list request is asynchronous; setColor runs immediately against the still-empty
        // adapter.
        mPresenter.getThousandList(id);
        setColor();
    }

    /**
     * Bound to the listed view ids; the base class receives every click first.
     */
    @Override
    @OnClick({2131231767, 2131231648, 2131231790, 2131231760, 2131231741, 2131231657, 2131231043, 2131231061,
            2131231696, 2131231715, 2131231705, 2131231375, 2131231706})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    /**
     * While no questions are loaded, any of these clicks closes the screen.
     */
    @Override
    public void doClick(View v) {
        if (lists.isEmpty()) {
            finish();
            return;
        }
        switch (v.getId()) {
            case R.id.rl_bar:
                // Bounds are checked before moving, so the index never leaves 0..size-1 here.
                if (currentPageIndex > 0) {
                    currentPageIndex--;
                    rc_answer.smoothScrollToPosition(currentPageIndex);
                } else {
                    ToastUtil.showShort(CommonAnswerActivity3.this, "已经是第一道题");
                }
                break;
            case R.id.rl_gufen:
                if (currentPageIndex < lists.size() - 1) {
                    currentPageIndex++;
                    rc_answer.smoothScrollToPosition(currentPageIndex);
                } else {
                    ToastUtil.showShort(CommonAnswerActivity3.this, "已经是最后一道题");
                }
                break;
            // Dismisses the second guide overlay for good and reapplies colors so the status bar
            // loses its overlay grey.
            case R.id.li_jiexi2:
                li_tuceng2.setVisibility(View.GONE);
                rl_tuceng2.setVisibility(View.GONE);
                SPUtil.putBoolean(CommonAnswerActivity3.this, "APP_IS_LOOK_YINDAO_FOUR", true);
                setColor();
                break;
            case R.id.rl_no:
                setJiaojuan("提示", "是否确定交卷,每人只有一次答题机会", "返回作答", "直接交卷");
                break;
            // Same for the first guide overlay.
            case R.id.rl_course_progress_child_layout:
                SPUtil.putBoolean(CommonAnswerActivity3.this, "APP_IS_LOOK_YINDAO_THREE", true);
                setColor();
                break;
            case R.id.rl_tuceng_two:
                // The sheet is given the 1-based current number and the total; the first callback
                // jumps, the second either ends review or asks to submit.
                dialog = DialogUtil.createChooseAnwserSheetDailog2(this, (isJieXi ? "查看报告" : "提交试卷"), (isJieXi ? "继续查看" : "继续做题"), currentPageIndex + 1, lists.size(), ItemBean.getChooseTiHao3(lists), new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... values) {
                        // The old index is kept to rebind that page. currentPage is set before
                        // scrolling so a later idle event on this page does not refresh again.
                        int oldIndex = currentPageIndex;
                        currentPageIndex = Integer.parseInt(values[0]);
                        currentPage = currentPageIndex;
                        // Jumps without animation. The header, the page left and playback are
                        // refreshed here directly instead of waiting for the idle-scroll handler.
                        rc_answer.scrollToPosition(currentPageIndex);
                        tv_right.setText(currentPageIndex + 1 - lists.get(currentPageIndex).more + "/" + (lists.size() - lists.get(lists.size() - 1).more));
                        setLeftTitle();
                        tv_left.setVisibility((lists.get(currentPageIndex).fieldType == 2 ? View.GONE : View.VISIBLE));
                        tv_right.setVisibility((lists.get(currentPageIndex).fieldType != 2 ? View.VISIBLE : View.GONE));
                        li_bottom.setVisibility((lists.get(currentPageIndex).fieldType == 2 ? View.INVISIBLE : View.VISIBLE));
                        img_tiwen.setVisibility((lists.get(currentPageIndex).fieldType == 2 ? View.INVISIBLE : View.VISIBLE));
                        adapter.notifyItemChanged(oldIndex);
                        SpeechUtils.getInstance().stopMedia();
                        isPlayURL = true;
                        isPlayURL1 = true;
                        dialog.dismiss();
                    }
                }, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... values) {
                        if (isJieXi) {
                            finish();
                        } else {
                            setJiaojuan("提示", "是否确定交卷,每人只有一次答题机会", "返回作答", "直接交卷");
                        }
                    }
                });
                break;
            case R.id.rq_list:
                // Sends the two dialog values with the current question's id and type "3";
                // setMistake closes the dialog on success.
                dialog = DialogUtil.createJiuiCuoDailog(this, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... values) {
                        mPresenter.setMistake(values[0], values[1], lists.get(currentPageIndex).id, "3");
                    }
                });
                break;
            case R.id.ig_title:
                // Toggles between "1" and "2". A stored "1" becomes "2", and anything else,
                // including the default "2", becomes "1".
                SPUtil.putString(this, "app_mode", (SPUtil.getString(CommonAnswerActivity3.this, "app_mode", "2").equals("1") ? "2" : "1"));
                setColor();
                break;
            case R.id.rc_order:
                setBack();
                break;
            // Font size is stored, then every page is rebound so the adapter can apply it.
            case R.id.rc_sign:
                DialogUtil.createChooseFontSizeDailog(this, "选择字体大小", new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... values) {
                        SPUtil.putInt(CommonAnswerActivity3.this, "CONSTANT_FONT_SIZE", Integer.parseInt(values[0]));
                        adapter.notifyDataSetChanged();
                    }
                });
                break;
        }
    }

    /**
     * The first button does nothing, leaving the user answering; the second builds and sends the
     * answers.
     */
    private void setJiaojuan(String title, String title1, String title2, String title3) {
        dialog = DialogUtil.create2BtnInfoDialog1(this, true, title, title1, title2, title3, new DialogUtil.OnComfirmListening() {
            @Override
            public void confirm() {
            }
        }, new DialogUtil.OnComfirmListening() {
            @Override
            public void confirm() {
                juanBeans.clear();
                for (int i = 0; i < lists.size(); i++) {
                    // Non-question pages are skipped.
                    if (lists.get(i).fieldType != 2) {

                        // Single choice, material analysis, and type 4 with type_id 1 send the
                        // answer string; multiple choice sends it split on commas ("A,C" becomes
                        // ["A","C"]). An empty answer becomes an empty string, and other types are
                        // left out.
                        if (lists.get(i).type.equals("1") || lists.get(i).type.equals("3") || (lists.get(i).type.equals("4") && lists.get(i).type_id.equals("1"))) {
                            juanBeans.add(new JiaoJuanBean(lists.get(i).id, TextUtils.isEmpty(lists.get(i).user_answer) ? "" : lists.get(i).user_answer));
                        } else if (lists.get(i).type.equals("2")) {
                            juanBeans.add(new JiaoJuanBean(lists.get(i).id, TextUtils.isEmpty(lists.get(i).user_answer) ? "" : lists.get(i).user_answer.split(",")));
                        }
                    }

                }
                // The answers are sent as JSON with the paper id and the elapsed seconds.
                // setExamLearning is called back on success.
                mPresenter.setExamLearning("1", new Gson().toJson(juanBeans), id, aTimes + "", "2");
            }
        });
    }

    @Override
    public void saveQuestionAsk(BaseResponse baseResponse) {
        ToastUtil.showShort(CommonAnswerActivity3.this, "提交成功");
    }

    /**
     * After a successful submission, opens the report for this paper and closes the answer screen.
     */
    @Override
    public void setExamLearning(BaseResponse baseResponse) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        startAct(CommonAnswerActivity3.this, ZuoTiBaoGaoActivity.class, bundle);
        finish();
    }

    @Override
    public void getThousandList(List<QuestionChildBean> list) {
        // An empty reply keeps the empty view and starts no timer.
        if (list.isEmpty()) return;
        lists = list;
        if (isJieXi) {
            for (int j = 0; j < lists.size(); j++) {
                lists.get(j).isJieXi = isJieXi;
                // In review, a missing correctness value defaults to "0".
                lists.get(j).user_answer_right = TextUtils.isEmpty(lists.get(j).user_answer_right) ? "0" : lists.get(j).user_answer_right;
            }
        }
        adapter.setNewData(lists);
        // Header items stay hidden until a scroll settles or the answer sheet jumps, since only
        // those paths show them.
        tv_left.setVisibility(View.GONE);
        tv_right.setVisibility(View.GONE);
        img_tiwen.setVisibility(View.GONE);
        li_bottom.setVisibility(View.INVISIBLE);
        if (!isJieXi) {
            // Only answering mode is timed.
            startCountDown1(tv_center);
        }
    }

    @Override
    public void setMistake(BaseResponse baseResponse) {
        ToastUtil.showShort(CommonAnswerActivity3.this, "提交成功");
        // Assumes the correction dialog is still the one held in dialog.
        dialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The ticker stops with the screen, and so does any playing audio.
        if (this.countdownDisposable != null) {
            this.countdownDisposable.dispose();
        }
        SpeechUtils.getInstance().stopMedia();
    }

    public void startCountDown1(TextView tv_Content) {
        // Emits 0 through 43199 on the main thread, one value per second and the first at once, so
        // it runs for at most 12 hours. Each value is the elapsed seconds shown in the header and
        // kept in aTimes.
        this.countdownDisposable = Flowable.intervalRange(0, 3600 * 12, 0L, 1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).doOnNext(new Consumer<Long>() {
            public void accept(Long aLong) throws Exception {
                aTimes = aLong.longValue();
                tv_Content.setText("倒计时 " + TimeUtil.secondToTime(aTimes, 1));
            }
        }).doOnComplete(new Action() {
            public void run() throws Exception {
            }
        }).subscribe();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed so leaving always goes through setBack's confirmation.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            setBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setBack() {
        // In review nothing is lost, so it finishes without asking; otherwise a confirming dialog
        // finishes the screen.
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

    /**
     * color is the header text color and backColor the page background; both are set by setColor,
     * and the scroll listener reuses backColor.
     */
    private int color = 0;
    private int backColor = 0;

    /**
     * Mode "1" applies the dark scheme and mode "2" the light one; any other stored value keeps
     * the previous colors, which are 0 before the first call.
     */
    public void setColor() {
        switch (SPUtil.getString(CommonAnswerActivity3.this, "app_mode", "2")) {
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
                rl_djs.setBackgroundColor(getResources().getColor(R.color.tab_home_text_select));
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
        // While either guide overlay is still unseen, the status bar is greyed to match it.
        if (!SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_THREE", false) || !SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", false)) {
            setStatusBarColor(R.color.color_9B9B9D, false);
        }
        rl_tuceng.setVisibility(SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_THREE", false) ? View.GONE : View.VISIBLE);
        rl_tuceng2.setVisibility(SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", false) ? View.GONE : View.VISIBLE);
    }

    /**
     * A press that moves 2 px or more counts as a drag and, on release, springs to the right edge;
     * a press that stays under 2 px opens the posting dialog.
     */
    private class DragTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Each press starts out as a tap.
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
                        // Distance from the press point; a move of (1, 1) is about 1.41 px, so it
                        // is still a tap.
                        if (Math.sqrt(moveX * moveX + moveY * moveY) < 2) {
                            isDrug = false;
                        } else {
                            isDrug = true;
                        }
                    }
                    v.setTranslationX(tranX + curX - startX);
                    v.setTranslationY(tranY + curY - startY);
                    //关闭事件穿透，当用户在拖动悬浮球的时间不要触发内部的点击事件，让用户感觉更加流畅。
                    MotionEvent ev = MotionEvent.obtain(event);
                    ev.setAction(MotionEvent.ACTION_CANCEL | (event.getActionIndex() << MotionEvent.ACTION_POINTER_INDEX_SHIFT));
                    v.onTouchEvent(ev);
                    ev.recycle();
                    return true;
                case MotionEvent.ACTION_UP:
                    if (isDrug == true) {

                        float windowWidth = Objects.requireNonNull(CommonAnswerActivity3.this).getWindowManager().getDefaultDisplay().getWidth();
                        // x() sets the absolute position, so the button ends with its right edge
                        // at the display width; only the horizontal position changes.
                        img_tiwen.animate().setInterpolator(new BounceInterpolator()).setDuration(500).x(windowWidth - img_tiwen.getWidth()).start();
                    } else {
                        setDayi();
                    }
                    // Returning false lets the view continue its own handling of the release.
                    return false;
            }

            // Other actions, including the press, are passed to the view's own handling.
            return v.onTouchEvent(event);
        }
    }

    private void choosePic() {
        // Opens an image picker with camera capture; the chosen path comes back in
        // onActivityResult under request code 0.
        Matisse.from(CommonAnswerActivity3.this)
                .choose(MimeType.ofImage())
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.renvenia.bdyitiku.fileprovider"))
                .showSingleMediaType(true)//单一类型
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .theme(com.zhihu.matisse.R.style.Matisse_Dracula)
                .imageEngine(new GlideEngine())
                .forResult(0);
    }

    /**
     * Pictures attached to the post, shared with the picture adapter inside the posting dialog.
     */
    private List<PicBean> mPics = new ArrayList<>();
    private ChoosePicAdapter choosePicAdapter = new ChoosePicAdapter();
    /**
     * Slot the last add or remove tap referred to; an upload result is written into this slot.
     */
    private int current;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful result is taken, whatever its request code. The first picked path is
        // inserted at current before compression, then the compressed file is uploaded.
        if (resultCode == Activity.RESULT_OK) {
            mPics.add(current, new PicBean(Matisse.obtainPathResult(data).get(0)));
            Luban.with(CommonAnswerActivity3.this)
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
                    }).launch();    //启动压缩
        }
    }

    @Override
    public void setOssUpload(BaseResponse baseResponse) {
        // The upload reply's message is used as the picture URL.
        mPics.get(current).url = baseResponse.getMessage();
        choosePicAdapter.notifyDataSetChanged();
    }

    @Override
    public void setSquare(BaseResponse baseResponse) {
        ToastUtil.showShort(this, "发布成功");
    }

    private void setDayi() {
        DialogUtil.createFbDailog(this, mPics, choosePicAdapter, new DialogUtil.OnComfirmListening2() {
            @Override
            public void confirm(int position) {
                current = position;
                // Adding is refused once the list holds more than two pictures; otherwise camera
                // and storage permission are requested first.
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
                                    // Unless every requested permission is granted, this only
                                    // says so; the paper stays open.
                                    if (!all) {
                                        ToastUtil.showShort(CommonAnswerActivity3.this, "未获得相机或存储权限");
                                    } else {
                                        choosePic();
                                    }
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
                // Removes the tapped picture and redraws the list.
                mPics.remove(current);
                choosePicAdapter.notifyDataSetChanged();
            }
        }, new DialogUtil.OnComfirmListening3() {
            @Override
            public void confirm(String... values) {
                // Publishes the text and pictures for the current question; the stored left and
                // right ids read as -100 if never saved.
                mPresenter.setSquare("3", SPUtil.getInt(CommonAnswerActivity3.this, "left_id", -100) + "", SPUtil.getInt(CommonAnswerActivity3.this, "right_id", -100) + "", lists.get(currentPageIndex).id, "", mPics, values[0]);
            }
        });
    }

    private void setLeftTitle() {
        // Type "1" is single choice, "2" multiple choice, "3" material analysis, and any other
        // value is labelled as indefinite choice.
        tv_left.setText((lists.get(currentPageIndex).type.equals("1") ? "单选题" : (lists.get(currentPageIndex).type.equals("2") ? "多选题" : (lists.get(currentPageIndex).type.equals("3") ? "材料分析" : "不定项选择"))));
    }

    @Override
    public void aipPaperCover(BaseResponse baseResponse) {
        // The URL is cached on the item at currentPageIndex so later taps play it without a fetch,
        // then played; isRequest is released afterwards.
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
     * Play icons captured at click time, one for the question audio and one for the material
     * audio.
     */
    private ImageView iv_bofang, iv_bofang_no;
    /**
     * 1 means the pending fetch is question audio, 2 means material audio.
     */
    private int duTiType = 1;
    private boolean isRequest = true;

    /**
     * Question and material audio use separate players. Starting this one pauses the material
     * player and resets its icon.
     */
    private void duMaterial(String audio) {
        if (iv_bofang_no != null) {
            SpeechUtils.getInstance().pauseMedia1();
            ImageLoadUtil.loadImg(this, R.mipmap.img_kdzl, iv_bofang_no, R.mipmap.img_kdzl);
        }
        // After a page change the next tap starts the URL; later taps toggle pause and pick the
        // icon from the player's state.
        if (isPlayURL) {
            ImageLoadUtil.loadImg(this, R.mipmap.img_kefu, iv_bofang, R.mipmap.img_kdzl);
            SpeechUtils.getInstance().startMedia(audio, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    ImageLoadUtil.loadImg(CommonAnswerActivity3.this, R.mipmap.img_kdzl, iv_bofang, R.mipmap.img_kdzl);
                }
            });


        } else {
            SpeechUtils.getInstance().pauseOrResumeMedia();
            ImageLoadUtil.loadImg(this, (!SpeechUtils.getInstance().getMediaPlayer().isPlaying() ? R.mipmap.img_kdzl : R.mipmap.img_kefu), iv_bofang, R.mipmap.img_kdzl);


        }
        isPlayURL = false;
    }

    /**
     * isPlayURL and isPlayURL1 are true until their audio has been started on the current page;
     * isDrug is the drag flag for the floating button.
     */
    private boolean isPlayURL = true, isPlayURL1 = true, isDrug = false;

    /**
     * Mirror of duMaterial for material audio: it pauses the question player and uses the second
     * player.
     */
    private void duMaterialAudio(String audio) {
        if (iv_bofang != null) {
            SpeechUtils.getInstance().pauseMedia();
            ImageLoadUtil.loadImg(this, R.mipmap.img_kdzl, iv_bofang, R.mipmap.img_kdzl);
        }
        if (isPlayURL1) {
            ImageLoadUtil.loadImg(this, R.mipmap.img_kefu, iv_bofang_no, R.mipmap.img_kdzl);
            SpeechUtils.getInstance().startMedia1(audio, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    ImageLoadUtil.loadImg(CommonAnswerActivity3.this, R.mipmap.img_kdzl, iv_bofang_no, R.mipmap.img_kdzl);
                }
            });
        } else {
            SpeechUtils.getInstance().pauseOrResumeMedia1();
            ImageLoadUtil.loadImg(this, (!SpeechUtils.getInstance().getMediaPlayer1().isPlaying() ? R.mipmap.img_kdzl : R.mipmap.img_kefu), iv_bofang_no, R.mipmap.img_kdzl);
        }
        isPlayURL1 = false;
    }
}
