/*
 * Shows the questions of one paper as a horizontal list with one question per page, lets the user
 * move between pages, answer, and submit every answer in a single request. The questions come from
 * mPresenter.getThousandList; its callback replaces lists, hands it to the adapter and, unless the
 * screen is opened in isJieXi mode, starts an elapsed-seconds timer. The scroll listener and the
 * answer-sheet dialog both keep currentPageIndex and currentPage in step and refresh the header
 * (counter, type label, visibility, background) for the page shown. Question and material audio
 * share the SpeechUtils singleton, and the flags isRequest, duTiType, isPlayURL and isPlayURL1
 * decide whether a tap fetches, starts or toggles playback. A draggable floating button opens a
 * dialog that gathers pictures, compresses and uploads them, and posts them with text.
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
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.ItemBean;
import com.renvenia.yitiku.bean.JiaoJuanBean;
import com.renvenia.yitiku.bean.PicBean;
import com.renvenia.yitiku.bean.QuestionChildBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.ai.AiAnswerResolutionActivity;
import com.renvenia.yitiku.module.dayi.adapter.ChoosePicAdapter;
import com.renvenia.yitiku.module.home.adapter.CommonAnswerAdapter3;
import com.renvenia.yitiku.module.home.contract.CommonAnswerContract3;
import com.renvenia.yitiku.module.home.presenter.CommonAnswerPresenter3;
import com.renvenia.yitiku.permission.PermissionInterceptor;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.util.SpeechUtils;
import com.renvenia.yitiku.util.TimeUtil;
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
 * Implements the contract's View so presenter results arrive through the overridden callbacks
 * below; the presenter is given this view in initPresenter through setVM.
 */
public class CommonAnswerActivity3 extends BaseActivity<CommonAnswerPresenter3> implements CommonAnswerContract3.View {
    /**
     * One snap helper serves the whole screen: initView attaches it to rc_answer, and the scroll
     * listener asks it for the snapped page.
     */
    PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
    @BindView(R.id.rl_close)
    RelativeLayout rl_close;
    @BindView(R.id.rl_font)
    RelativeLayout rl_font;
    @BindView(R.id.rtv_biji)
    RTextView rtv_biji;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.rc_answer)
    RecyclerView rc_answer;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_center)
    RTextView tv_center;
    @BindView(R.id.rl_djs)
    RelativeLayout rl_djs;
    /**
     * Replaced as a whole in getThousandList, and the adapter is given the same reference. Every
     * handler indexes it with currentPageIndex. While it is empty, doClick closes the screen and
     * the scroll listener returns early.
     */
    public List<QuestionChildBean> lists = new ArrayList<>();
    private CommonAnswerAdapter3 adapter;
    @BindView(R.id.img_tiwen)
    ImageView img_tiwen;
    /**
     * Zero-based index of the page shown or being scrolled to. The previous and next buttons
     * change it before the smooth scroll starts, so for a moment it can be ahead of the visible
     * page; once scrolling settles, the scroll listener sets it from the snapped view.
     */
    private int currentPageIndex;
    // The page the header was last refreshed for, kept by the scroll listener and the answer
    // sheet. Starts at -1 so the first idle state after data arrives always refreshes the header,
    // even when the snapped page is index 0.
    private int currentPage = -1;
    /**
     * Rebuilt from scratch every time the submit dialog is confirmed, then serialised to JSON for
     * the request.
     */
    private List<JiaoJuanBean> juanBeans = new ArrayList<>();
    @BindView(R.id.rtv_dayi)
    RTextView rtv_dayi;
    @BindView(R.id.img_change)
    ImageView img_change;
    @BindView(R.id.rtv_jiexi)
    RTextView rtv_jiexi;
    @BindView(R.id.rtv_dtk)
    RTextView rtv_dtk;
    @BindView(R.id.rtv_jiucuo)
    RTextView rtv_jiucuo;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.li_bottom)
    LinearLayout li_bottom;
    @BindView(R.id.rl_header)
    RelativeLayout rl_header;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.rtv_title)
    TextView rtv_title;
    @BindView(R.id.rl_tuceng)
    RelativeLayout rl_tuceng;
    @BindView(R.id.li_tuceng2)
    LinearLayout li_tuceng2;
    @BindView(R.id.rl_tuceng2)
    RelativeLayout rl_tuceng2;
    /**
     * Holds whichever dialog was created last. setMistake and the answer-sheet jump dismiss
     * through it, so they act on the most recent assignment.
     */
    private Dialog dialog;
    /**
     * Latest value emitted by the timer in startCountDown1, in seconds. It stays 0 until the first
     * tick and is sent as text with the submission.
     */
    private long aTimes;
    private String id;
    private String sTName;
    /**
     * Read from the intent extras. When true, the submit button and timer are hidden, each loaded
     * question is flagged, and back or the answer sheet's second button closes the screen without
     * asking.
     */
    private boolean isJieXi;
    /**
     * Text colour chosen by setColor for the current app_mode; backColor is the matching page
     * background. Both stay 0 until setColor runs with mode "1" or "2".
     */
    private int color = 0;
    private int backColor = 0;
    /**
     * Raw screen coordinates of the finger at ACTION_DOWN, used by DragTouchListener to measure
     * how far the floating button has moved.
     */
    private float startX, startY;
    // 拖动空间的初始位移量
    private float tranX, tranY;
    // 当前位置
    private float curX, curY;
    /**
     * Pictures for the dialog opened by setDayi. The slot at index current gets a local path in
     * onActivityResult and later its uploaded url in setOssUpload.
     */
    private List<PicBean> mPics = new ArrayList<>();
    private ChoosePicAdapter choosePicAdapter = new ChoosePicAdapter();
    /**
     * Slot index passed by the picture dialog's add or remove callback. onActivityResult inserts
     * at this index and setOssUpload writes to it, so it has to stay the same between picking and
     * the upload reply.
     */
    private int current;
    /**
     * Play icons of the page last tapped, taken from the adapter by position. Each stays null
     * until its kind of audio is first tapped, and the duMaterial methods check that before
     * pausing the other player.
     */
    ImageView iv_bofang, iv_bofang_no;
    /**
     * 1 means question audio, 2 means material audio. Set before a fetch so aipPaperCover knows
     * which field to fill and which player to start.
     */
    private int duTiType = 1;
    /**
     * False while an audio fetch is pending, so further play taps are ignored until aipPaperCover
     * sets it back to true.
     */
    private boolean isRequest = true;
    /**
     * True means the next question-audio tap starts playback from the url; false means it pauses
     * or resumes. isPlayURL1 does the same for material audio. Both are reset to true on every
     * page change.
     */
    private boolean isPlayURL = true;
    private boolean isPlayURL1 = true;
    /**
     * Set by DragTouchListener once the finger has moved at least 2 pixels since ACTION_DOWN; it
     * decides whether ACTION_UP snaps the button or opens the dialog.
     */
    private boolean isDrug = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_answer_layout3;
    }

    @Override
    public void initPresenter() {
        // id names the paper to load and submit, sTName is shown as the title, and isJieXi selects
        // the review mode.
        id = getIntent().getExtras().getString("id");
        sTName = getIntent().getExtras().getString("sTName");
        isJieXi = getIntent().getExtras().getBoolean("isJieXi");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        // The floating button handles its own touches so it can be dragged as well as tapped.
        img_tiwen.setOnTouchListener(new DragTouchListener());
        rtv_dayi.setVisibility(View.GONE);
        img_change.setVisibility(View.VISIBLE);
        rl_font.setVisibility(View.VISIBLE);
        rl_djs.setBackgroundColor(getResources().getColor(R.color.white));
        rtv_title.setText(sTName);
        rtv_biji.setText("收藏");
        rtv_biji.setIconNormal(getResources().getDrawable(R.mipmap.img_shoucang1));
        rtv_jiexi.setVisibility(View.GONE);
        rl_close.setVisibility(View.VISIBLE);
        rtv_biji.setText("交卷");
        // Submit button and timer label are shown only when not in review mode.
        rtv_biji.setVisibility(isJieXi ? View.GONE : View.VISIBLE);
        tv_center.setVisibility(!isJieXi ? View.VISIBLE : View.GONE);
        rtv_biji.setIconNormal(getResources().getDrawable(R.mipmap.img_tijiao));
        setHeaderVisibility(false);
        // View the adapter shows while it has no items, before the questions arrive or when none
        // are returned.
        View view = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView rtv_empty = view.findViewById(R.id.rtv_empty);
        rtv_empty.setText("暂无试题~");
        adapter = new CommonAnswerAdapter3(lists);
        // A horizontal manager combined with the PagerSnapHelper gives one question per page. The
        // same manager is captured by the scroll listener to turn the snapped view into a
        // position.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rc_answer.setLayoutManager(linearLayoutManager);
        // Binding lets getViewByPosition in the child click handler look up item views through
        // rc_answer.
        adapter.bindToRecyclerView(rc_answer);
        adapter.setEmptyView(view);
        pagerSnapHelper.attachToRecyclerView(rc_answer);
        // Called by the adapter from inside a page; it moves on to the next question the same way
        // the next button does.
        adapter.setOnClickChildListener(new CommonAnswerAdapter3.OnClickChildListener() {
            @Override
            public void onListener(String... opt) {
                nextZuoTi();
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
                Bundle bundle = new Bundle();
                switch (view.getId()) {
                    case R.id.li_tiwen:
                        setDayi();
                        break;
                    case R.id.li_ai_answer:
                        // Builds one text for the AI screen: the title, each option as key.value,
                        // then the answer and the explanation, with placeholders for empty ones.
                        // For example, title "Q" with options A "x" and B "y" and answer "B" gives
                        // "Q<br>A.x<br>B.y<br>正确答案:B<br>解析：…".
                        StringBuilder stringBuilder = new StringBuilder(lists.get(position).title);
                        if (!lists.get(position).select_list.isEmpty()) {
                            for (int i = 0; i < lists.get(position).select_list.size(); i++) {
                                stringBuilder.append("<br>" + lists.get(position).select_list.get(i).key + "." + lists.get(position).select_list.get(i).value);
                            }
                        }
                        stringBuilder.append("<br>正确答案:" + (TextUtils.isEmpty(lists.get(position).answer) ? "暂未作答" : lists.get(position).answer));
                        stringBuilder.append("<br>解析：" + (TextUtils.isEmpty(lists.get(position).content) ? "暂无解析" : lists.get(position).content));
                        bundle.putString("ids", lists.get(position).id);
                        bundle.putString("type", "2");
                        bundle.putString("desc", stringBuilder.toString());
                        startAct(CommonAnswerActivity3.this, AiAnswerResolutionActivity.class, bundle);
                        break;
                    case R.id.tv_more:
                        bundle.putString("question_id", lists.get(position).id);
                        startAct(CommonAnswerActivity3.this, TotalAnswerActivity.class, bundle);
                        break;
                    // Material audio: if the item has no material_audio yet, it is requested by
                    // par_id with an empty question id, and aipPaperCover plays it when the reply
                    // comes; otherwise it plays straight away.
                    case R.id.cl_dt_no:
                        if (isRequest) {
                            duTiType = 2;
                            iv_bofang_no = (ImageView) baseAdapter.getViewByPosition(position, R.id.iv_bofang_no);
                            // The reply is stored on lists.get(currentPageIndex) in aipPaperCover,
                            // not on the tapped position, so a later tap on that page finds the
                            // url and skips the request.
                            if (TextUtils.isEmpty(lists.get(position).material_audio)) {
                                isRequest = false;
                                mPresenter.aipPaperCover("", lists.get(position).par_id);
                            } else {
                                duMaterialAudio(lists.get(position).material_audio);
                            }
                        }
                        break;
                    // Question audio: same flow as the material case, but the request is keyed by
                    // the question id and the reply fills audio.
                    case R.id.cl_dt:
                        if (isRequest) {
                            duTiType = 1;
                            iv_bofang = (ImageView) baseAdapter.getViewByPosition(position, R.id.iv_bofang);
                            if (TextUtils.isEmpty(lists.get(position).audio)) {
                                isRequest = false;
                                mPresenter.aipPaperCover(lists.get(position).id, "");
                            } else {
                                duMaterial(lists.get(position).audio);
                            }
                        }
                        break;
                }
            }
        });
        rc_answer.setOnScrollListener(new RecyclerView.OnScrollListener() {

            // old_current is the page shown when the current scroll began. moving stops it being
            // taken again as the state passes from dragging to settling within one scroll.
            private int old_current = 0;
            private boolean moving = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (lists.isEmpty()) {
                    return;
                }
                // The page left is taken as the scroll starts (the buttons move currentPageIndex
                // before scrolling), so that page can be redrawn by notifyItemChanged(old_current)
                // below.
                if (newState != RecyclerView.SCROLL_STATE_IDLE && !moving) {
                    moving = true;
                    View start = pagerSnapHelper.findSnapView(linearLayoutManager);
                    old_current = start == null ? currentPageIndex : linearLayoutManager.getPosition(start);
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    moving = false;
                    View snapView = pagerSnapHelper.findSnapView(linearLayoutManager);
                    if (snapView == null) {
                        return;
                    }
                    currentPageIndex = linearLayoutManager.getPosition(snapView);
                    // Runs only when the settled page differs from the one the header was last
                    // drawn for, so a scroll that snaps back to the same page changes nothing.
                    if (currentPage != currentPageIndex) {
                        currentPage = currentPageIndex;
                        // Counter shows position and total with each item's more value subtracted.
                        // Example: 10 items whose last has more 2 give a total of 8; index 4 with
                        // more 1 shows "4/8".
                        tv_right.setText((currentPageIndex + 1 - lists.get(currentPageIndex).more) + "/" + (lists.size() - lists.get(lists.size() - 1).more));
                        setLeftTitle();
                        // Pages with fieldType 2 hide the type label, counter, bottom bar and
                        // floating button, and always use backColor as the header background.
                        tv_left.setVisibility(lists.get(currentPageIndex).fieldType == 2 ? View.GONE : View.VISIBLE);
                        if (lists.get(currentPageIndex).fieldType == 2) {
                            rl_djs.setBackgroundColor(backColor);
                        } else {
                            // Other pages follow app_mode: "1" uses the dark backColor, "2" uses
                            // white, and any other value leaves the background unchanged.
                            switch (SPUtil.getString(CommonAnswerActivity3.this, "app_mode", "2")) {
                                case "1":
                                    rl_djs.setBackgroundColor(backColor);
                                    break;
                                case "2":
                                    rl_djs.setBackgroundColor(getResources().getColor(R.color.white));
                                    break;
                            }
                        }
                        tv_right.setVisibility(lists.get(currentPageIndex).fieldType == 2 ? View.GONE : View.VISIBLE);
                        li_bottom.setVisibility(lists.get(currentPageIndex).fieldType == 2 ? View.INVISIBLE : View.VISIBLE);
                        img_tiwen.setVisibility(lists.get(currentPageIndex).fieldType == 2 ? View.INVISIBLE : View.VISIBLE);
                        // Rebinds the page that was left so its item can be redrawn.
                        adapter.notifyItemChanged(old_current);
                        // Stops any playback and resets both start flags so the next audio tap on
                        // the new page starts fresh instead of toggling.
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
        // Requests the questions; the result comes back in getThousandList. setColor applies the
        // saved day or night mode and shows any guide overlay not yet dismissed.
        mPresenter.getThousandList(id);
        setColor();
    }

    /**
     * The listed view ids all go to doubleClickFilter, which hands them to the base class; doClick
     * below switches on the same views by id.
     */
    @OnClick({2131298354, 2131298159, 2131298380, 2131298346, 2131298321, 2131298174, 2131297012, 2131297061,
            2131298252, 2131298283, 2131298268, 2131297578, 2131298269})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View view) {
        // With no questions loaded, any of these buttons just closes the screen.
        if (lists.isEmpty()) {
            finish();
            return;
        }
        switch (view.getId()) {
            case R.id.img_change:
                // Flips the saved mode: "1" becomes "2", and any other value, including the
                // default "2", becomes "1". setColor then repaints.
                SPUtil.putString(this, "app_mode", !SPUtil.getString(this, "app_mode", "2").equals("1") ? "1" : "2");
                setColor();
                break;
            case R.id.rl_close:
                setBack();
                break;
            case R.id.rtv_biji:
                setJiaojuan("提示", "是否确定交卷,每人只有一次答题机会", "返回作答", "直接交卷");
                break;
            case R.id.rtv_jiucuo:
                dialog = DialogUtil.createJiuiCuoDailog(this, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... opt) {
                        // Sends the saved left_id and right_id (-100 when absent), the two values
                        // entered in the dialog, the current question id and "3".
                        mPresenter.setMistake("" + SPUtil.getInt(CommonAnswerActivity3.this, "left_id", -100), "" + SPUtil.getInt(CommonAnswerActivity3.this, "right_id", -100), opt[0], opt[1], lists.get(currentPageIndex).id, "3");
                    }
                });
                break;
            case R.id.rtv_dtk:
                // Answer sheet: its labels depend on the mode, it highlights the 1-based current
                // number out of lists.size(), and it lists items built by
                // ItemBean.getChooseTiHao3.
                dialog = DialogUtil.createChooseAnwserSheetDailog2(this,
                        isJieXi ? "查看报告" : "提交试卷",
                        isJieXi ? "继续查看" : "继续做题",
                        currentPageIndex + 1,
                        lists.size(),
                        ItemBean.getChooseTiHao3(lists),
                        new DialogUtil.OnComfirmListening3() {
                            @Override
                            public void confirm(String... opt) {
                                // opt[0] is a zero-based index. scrollToPosition jumps without a
                                // settling scroll, so the header, the page left and playback are
                                // refreshed here rather than by the scroll listener.
                                int oldIndex = currentPageIndex;
                                // Parsed before scrolling; currentPage is set to match so the
                                // scroll listener does not redraw the header again for this page.
                                currentPageIndex = Integer.parseInt(opt[0]);
                                currentPage = currentPageIndex;
                                rc_answer.scrollToPosition(currentPageIndex);
                                tv_right.setText((currentPageIndex + 1 - lists.get(currentPageIndex).more) + "/" + (lists.size() - lists.get(lists.size() - 1).more));
                                setLeftTitle();
                                tv_left.setVisibility(lists.get(currentPageIndex).fieldType == 2 ? View.GONE : View.VISIBLE);
                                tv_right.setVisibility(lists.get(currentPageIndex).fieldType == 2 ? View.GONE : View.VISIBLE);
                                li_bottom.setVisibility(lists.get(currentPageIndex).fieldType == 2 ? View.INVISIBLE : View.VISIBLE);
                                img_tiwen.setVisibility(lists.get(currentPageIndex).fieldType == 2 ? View.INVISIBLE : View.VISIBLE);
                                adapter.notifyItemChanged(oldIndex);
                                SpeechUtils.getInstance().stopMedia();
                                isPlayURL = true;
                                isPlayURL1 = true;
                                dialog.dismiss();
                            }
                        }, new DialogUtil.OnComfirmListening3() {
                            // Second button: in review mode it closes the screen; otherwise it
                            // opens the same submit confirmation as rtv_biji.
                            @Override
                            public void confirm(String... opt) {
                                if (isJieXi) {
                                    finish();
                                } else {
                                    setJiaojuan("提示", "是否确定交卷,每人只有一次答题机会", "返回作答", "直接交卷");
                                }
                            }
                        });
                break;
            case R.id.rl_shang:
                // Previous: the index moves before the smooth scroll, and the scroll listener
                // corrects it from the snapped page when scrolling stops. At index 0 only a toast
                // is shown.
                if (currentPageIndex > 0) {
                    currentPageIndex--;
                    rc_answer.smoothScrollToPosition(currentPageIndex);
                } else {
                    ToastUtil.showShort(this, "已经是第一道题");
                }
                break;
            case R.id.rl_xia:
                nextZuoTi();
                break;
            case R.id.rl_font:
                DialogUtil.createChooseFontSizeDailog(this, "选择字体大小", new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... opt) {
                        // The chosen size is saved under CONSTANT_FONT_SIZE, and every page is
                        // rebound so the adapter can apply it.
                        SPUtil.putInt(CommonAnswerActivity3.this, "CONSTANT_FONT_SIZE", Integer.parseInt(opt[0]));
                        adapter.notifyDataSetChanged();
                    }
                });
                break;
            case R.id.rl_tuceng:
                // Marks a guide overlay as seen; setColor then hides it and restores the status
                // bar colour once both guides are marked.
                SPUtil.putBoolean(this, "APP_IS_LOOK_YINDAO_THREE", true);
                setColor();
                break;
            case R.id.li_tuceng2:
                li_tuceng2.setVisibility(View.GONE);
                rl_tuceng2.setVisibility(View.GONE);
                SPUtil.putBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", true);
                setColor();
                break;
        }
    }

    /**
     * Confirmation dialog for submitting. Its first listener does nothing; the second collects the
     * answers and sends them.
     */
    private void setJiaojuan(String title, String content, String left, String right) {
        dialog = DialogUtil.create2BtnInfoDialog1(this, true, title, content, left, right, new DialogUtil.OnComfirmListening() {
            @Override
            public void confirm() {

            }
        }, new DialogUtil.OnComfirmListening() {
            @Override
            public void confirm() {
                // Cleared first so repeated confirmations never send duplicate entries.
                juanBeans.clear();
                for (int i = 0; i < lists.size(); i++) {
                    // Pages with fieldType 2 are skipped. Types "0", "1", "3" or type_id "1" send
                    // the answer as one string; type "2" or type_id "2" send it split on commas,
                    // so "A,C" becomes ["A","C"]. An empty answer is sent as "". Because the first
                    // test is checked first, an item with type_id "1" goes to the single-string
                    // branch whatever its type.
                    if (lists.get(i).fieldType != 2) {
                        if (lists.get(i).type.equals("1") || lists.get(i).type.equals("0") || lists.get(i).type_id.equals("1") || lists.get(i).type.equals("3")) {
                            juanBeans.add(new JiaoJuanBean(lists.get(i).id, TextUtils.isEmpty(lists.get(i).user_answer) ? "" : lists.get(i).user_answer));
                        } else if (lists.get(i).type.equals("2") || lists.get(i).type_id.equals("2")) {
                            juanBeans.add(new JiaoJuanBean(lists.get(i).id, TextUtils.isEmpty(lists.get(i).user_answer) ? "" : lists.get(i).user_answer.split(",")));
                        }
                    }
                }
                Log.e("宁静致远", "confirm: ===========" + new Gson().toJson(juanBeans));
                // Sends the answers as JSON with the paper id and the elapsed seconds from aTimes;
                // success arrives in setExamLearning.
                mPresenter.setExamLearning("1", new Gson().toJson(juanBeans), id, aTimes + "", "2");
            }
        });
    }

    /**
     * Advances the index, then smooth scrolls; the scroll listener refreshes the header when
     * scrolling settles. On the last page only a toast is shown.
     */
    private void nextZuoTi() {
        if (currentPageIndex < lists.size() - 1) {
            currentPageIndex++;
            rc_answer.smoothScrollToPosition(currentPageIndex);
        } else {
            ToastUtil.showShort(this, "已经是最后一道题");
        }
    }

    @Override
    public void saveQuestionAsk(BaseResponse response) {
        ToastUtil.showShort(this, "提交成功");
    }

    /**
     * Submission succeeded: opens the report screen for the same paper id and closes this one.
     */
    @Override
    public void setExamLearning(BaseResponse response) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        startAct(this, ZuoTiBaoGaoActivity.class, bundle);
        finish();
    }

    @Override
    public void getThousandList(List<QuestionChildBean> list) {
        // An empty reply keeps the previous list and the empty view.
        if (list.isEmpty()) {
            return;
        }
        lists = list;
        if (isJieXi) {
            // In review mode each item is flagged, and a missing user_answer_right defaults to "0"
            // so the adapter always has a value.
            for (int i = 0; i < lists.size(); i++) {
                lists.get(i).isJieXi = isJieXi;
                lists.get(i).user_answer_right = TextUtils.isEmpty(lists.get(i).user_answer_right) ? "0" : lists.get(i).user_answer_right;
            }
        }
        adapter.setNewData(lists);
        // Header parts start hidden; they appear only when the scroll listener or the answer sheet
        // refreshes the header for a page.
        tv_left.setVisibility(View.GONE);
        tv_right.setVisibility(View.GONE);
        img_tiwen.setVisibility(View.GONE);
        li_bottom.setVisibility(View.INVISIBLE);
        if (!isJieXi) {
            startCountDown1(tv_center);
        }
    }

    @Override
    public void setMistake(BaseResponse response) {
        ToastUtil.showShort(this, "提交成功");
        dialog.dismiss();
    }

    public Disposable countdownDisposable;

    /**
     * Ends the timer and stops playback so neither keeps running after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countdownDisposable != null) countdownDisposable.dispose();
        SpeechUtils.getInstance().stopMedia();
    }

    public void startCountDown1(TextView tv_Content) {
        // Emits 0 up to 43199, the first at once and then one per second, so it ends after 43200
        // ticks, which is 12 hours. The value counts up, and observeOn moves each tick to the main
        // thread before the label is touched.
        countdownDisposable = Flowable.intervalRange(0, 43200, 0, 1, TimeUnit.SECONDS)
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
                })
                .subscribe();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled on key down and consumed, so leaving always goes through setBack.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            setBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * In review mode the screen closes at once; otherwise a two-button dialog asks first, and its
     * confirm listener closes the screen.
     */
    public void setBack() {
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
        // Mode "1" applies the dark colours and mode "2" the light ones. Any other value keeps the
        // previous color and backColor, which start at 0.
        switch (SPUtil.getString(this, "app_mode", "2")) {
            case "1":
                img_change.setImageResource(R.mipmap.img_dengguang);
                color = getResources().getColor(R.color.white);
                setStatusBarColor(R.color.color_262a33, false);
                li_bottom.setBackgroundColor(getResources().getColor(R.color.color_262a33));
                rl_header.setBackgroundColor(getResources().getColor(R.color.color_262a33));
                iv_close.setImageResource(R.mipmap.iv_back_white);
                backColor = getResources().getColor(R.color.color_2f333e);
                rl_djs.setBackgroundColor(getResources().getColor(R.color.color_2f333e));
                break;
            case "2":
                img_change.setImageResource(R.mipmap.img_dengguang);
                color = getResources().getColor(R.color.black);
                setStatusBarColor(R.color.white, true);
                rl_header.setBackgroundColor(getResources().getColor(R.color.white));
                li_bottom.setBackgroundColor(getResources().getColor(R.color.white));
                iv_close.setImageResource(R.mipmap.arrow_back_b);
                backColor = getResources().getColor(R.color.white);
                rl_djs.setBackgroundColor(getResources().getColor(R.color.white));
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
        // Rebinds every page so items can pick up the new mode.
        adapter.notifyDataSetChanged();
        // While either guide is unseen, the status bar is covered with the translucent colour
        // behind the overlay. This overrides the colour set in the switch above.
        if (!SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_THREE", false) || !SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", false)) {
            setStatusBarColor(R.color.color_A6000000, false);
        }
        rl_tuceng.setVisibility(SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_THREE", false) ? View.GONE : View.VISIBLE);
        rl_tuceng2.setVisibility(SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", false) ? View.GONE : View.VISIBLE);
    }

    private void choosePic() {
        // Opens the picker for images only, with camera capture through the given file provider.
        // Its result returns to onActivityResult with request code 0.
        Matisse.from(this)
                .choose(MimeType.ofImage())//图片类型
                .capture(true)//使用相机
                .captureStrategy(new CaptureStrategy(true, "com.renvenia.yitiku.fileprovider"))
                .showSingleMediaType(true)//在选择图片或者视频的时候只能同时选择某一种，不能两种都选
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)//缩放
                .theme(R.style.Matisse_Zhihu)//样式
                .imageEngine(new GlideEngine())//使用glide加载
                .forResult(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // The local path is inserted at slot current first, so the uploaded url later replaces
            // it in the same slot. Compression runs asynchronously, and only onSuccess uploads; a
            // compression error leaves the slot with just its local path.
            mPics.add(current, new PicBean(Matisse.obtainPathResult(data).get(0)));
            Luban.with(this)
                    .load(Matisse.obtainPathResult(data).get(0))
                    .ignoreBy(100) //小于100k不压缩
                    .setTargetDir(Tools.getPath())// 指定压缩后的路径
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                            //压缩开始前调用，可以在方法内启动 loading UI
                        }

                        @Override
                        public void onSuccess(File file) {
                            //压缩成功后调用，返回压缩后的图片文件
                            mPresenter.setOssUpload(file);
                        }

                        @Override
                        public void onError(Throwable e) {
                            //当压缩过程出现问题时调用

                        }
                    }).launch();
        }
    }

    @Override
    public void setOssUpload(BaseResponse response) {
        // The response message is taken as the uploaded url of slot current.
        mPics.get(current).url = response.getMessage();
        choosePicAdapter.notifyDataSetChanged();
    }

    @Override
    public void setSquare(BaseResponse response) {
        ToastUtil.showShort(this, "发布成功");
    }

    private void setDayi() {
        // The dialog has three callbacks: add a picture at a slot, remove the picture at a slot,
        // and post the text with the pictures.
        DialogUtil.createFbDailog(this, mPics, choosePicAdapter, new DialogUtil.OnComfirmListening2() {
            @Override
            public void confirm(int i) {
                current = i;
                // Refuses only when the list already holds more than two pictures; otherwise it
                // asks for camera and storage before opening the picker.
                if (mPics.size() > 2) {
                    ToastUtil.showShort(CommonAnswerActivity3.this, "最多只能上传2张图片");
                    return;
                }
                XXPermissions.with(CommonAnswerActivity3.this)
                        .permission(Permission.CAMERA)//相机
                        .permission(Permission.Group.STORAGE)//读写方式
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // A partial grant or a denial only says so; the exam stays open.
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
        }, new DialogUtil.OnComfirmListening2() {
            @Override
            public void confirm(int i) {
                current = i;
                // Removes by index and redraws the picture grid.
                mPics.remove(current);
                choosePicAdapter.notifyDataSetChanged();
            }
        }, new DialogUtil.OnComfirmListening3() {
            @Override
            public void confirm(String... opt) {
                // Posts with "3", the saved left_id and right_id (-100 when absent), the current
                // question id, an empty string, the picture list and the entered text.
                mPresenter.setSquare("3", "" + SPUtil.getInt(CommonAnswerActivity3.this, "left_id", -100), "" + SPUtil.getInt(CommonAnswerActivity3.this, "right_id", -100), lists.get(currentPageIndex).id, "", mPics, opt[0]);
            }
        });

    }

    private void setLeftTitle() {
        // Maps the item's type code to a label; codes outside "0" to "5" leave the previous text
        // on tv_left.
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
        }
    }

    @Override
    public void aipPaperCover(BaseResponse response) {
        // duTiType, set by the tap that started the request, picks the field and the player. The
        // url is cached on the current page's item so later taps play it directly, and isRequest
        // is reopened at the end.
        if (duTiType == 1) {
            lists.get(currentPageIndex).audio = response.getData().toString();
            duMaterial(response.getData().toString());
        } else {
            lists.get(currentPageIndex).material_audio = response.getData().toString();
            duMaterialAudio(response.getData().toString());
        }
        isRequest = true;
    }

    private void duMaterial(String audio) {
        // Before question audio starts or toggles, the material player is paused and its icon
        // reset, so only one of the two players sounds.
        if (iv_bofang_no != null) {
            SpeechUtils.getInstance().pauseMedia1();
            ImageLoadUtil.loadImg(this, R.mipmap.img_laba, iv_bofang_no, R.mipmap.img_laba);
        }
        // First tap on a page starts the url and shows the playing icon, which the completion
        // listener resets. Later taps pause or resume and set the icon from isPlaying. isPlayURL
        // is cleared afterwards in both cases.
        if (isPlayURL) {
            ImageLoadUtil.loadImg(this, R.mipmap.img_laba1, iv_bofang, R.mipmap.img_laba);
            SpeechUtils.getInstance().startMedia(audio, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    //则表示播放完成
                    ImageLoadUtil.loadImg(CommonAnswerActivity3.this, R.mipmap.img_laba, iv_bofang, R.mipmap.img_laba);
                }
            });
        } else {
            SpeechUtils.getInstance().pauseOrResumeMedia();
            boolean isPlay = SpeechUtils.getInstance().getMediaPlayer().isPlaying();
            ImageLoadUtil.loadImg(this, isPlay ? R.mipmap.img_laba1 : R.mipmap.img_laba, iv_bofang, R.mipmap.img_laba);
        }
        isPlayURL = false;
    }

    private void duMaterialAudio(String audio) {
        if (iv_bofang != null) {
            SpeechUtils.getInstance().pauseMedia();
            ImageLoadUtil.loadImg(this, R.mipmap.img_laba, iv_bofang, R.mipmap.img_laba);
        }
        // Same flow as duMaterial, but it uses the second player (startMedia1, getMediaPlayer1)
        // and the material icon, and pauses the question player first.
        if (isPlayURL1) {
            ImageLoadUtil.loadImg(this, R.mipmap.img_laba1, iv_bofang_no, R.mipmap.img_laba);
            SpeechUtils.getInstance().startMedia1(audio, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    //则表示播放完成
                    ImageLoadUtil.loadImg(CommonAnswerActivity3.this, R.mipmap.img_laba, iv_bofang_no, R.mipmap.img_laba);
                }
            });
        } else {
            SpeechUtils.getInstance().pauseOrResumeMedia1();
            boolean isPlay = SpeechUtils.getInstance().getMediaPlayer1().isPlaying();
            ImageLoadUtil.loadImg(this, isPlay ? R.mipmap.img_laba1 : R.mipmap.img_laba, iv_bofang_no, R.mipmap.img_laba);
        }
        isPlayURL1 = false;
    }

    /**
     * Lets the floating button be dragged by changing its translation. A touch that moves less
     * than 2 pixels counts as a tap and opens the picture dialog; a drag ends with the button
     * bouncing to the right edge.
     */
    private class DragTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isDrug = false;
                    // Raw coordinates are relative to the screen, so they do not shift as the
                    // button itself moves under the finger.
                    startX = event.getRawX();
                    startY = event.getRawY();
                    // 初始化位移量
                    tranX = view.getTranslationX();
                    tranY = view.getTranslationY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // 获取到当前位置
                    curX = event.getRawX();
                    curY = event.getRawY();
                    // 控件新的位移量
                    float tx = tranX + curX - startX;
                    float ty = tranY + curY - startY;
                    if (!isDrug) {
                        // Straight-line distance since touch-down. A move of 1 pixel on each axis
                        // gives about 1.41, still a tap. Once it reaches 2, isDrug stays true
                        // until the next ACTION_DOWN.
                        double moveDistance = Math.sqrt(((curX - startX) * (curX - startX) + (curY - startY) * (curY - startY)));
                        if (moveDistance < 2) {
                            isDrug = false;
                        } else {
                            isDrug = true;
                        }
                    }
                    view.setTranslationX(tx);
                    view.setTranslationY(ty);
                    // Sends the view a cancel copy of the event so its own press or click handling
                    // stops while it is dragged; the copy is recycled after use.
                    MotionEvent cancelEvent = MotionEvent.obtain(event);
                    cancelEvent.setAction(MotionEvent.ACTION_CANCEL
                            | (event.getActionIndex() << MotionEvent.ACTION_POINTER_INDEX_SHIFT));
                    view.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                    // 表示当前event已经被处理
                    return true;
                case MotionEvent.ACTION_UP:
                    if (isDrug) {
                        // The x target puts the button's right edge at the screen width, animated
                        // over 500 ms with a bounce.
                        int screenWidth = Objects.requireNonNull(CommonAnswerActivity3.this).getWindowManager().getDefaultDisplay().getWidth();
                        img_tiwen.animate().setInterpolator(new BounceInterpolator()).setDuration(500).x(screenWidth - img_tiwen.getWidth()).start();
                    } else {
                        setDayi();
                    }
                    // Returning false on ACTION_UP means the view's own click handling is not run;
                    // a tap is handled by setDayi above.
                    return false;
            }
            // Other actions, such as the first ACTION_DOWN, go to the view's normal touch
            // handling.
            return view.onTouchEvent(event);
        }
    }
}
