/*
 * Runs a timed paper of questions shown one per page in a horizontal, snapping RecyclerView, with
 * a review mode (isJieXi) that has no timer and no submission. initData asks the presenter for the
 * questions. getThousandList stores them in lists and starts the elapsed-time counter; after that
 * the scroll listener or the answer-sheet dialog keeps currentPageIndex and the header (number,
 * type label, bars) in step. Submitting turns the answers into JiaoJuanBean entries sent as JSON,
 * and success opens the report screen. Two audio players, a stored day/night mode, guide overlays
 * and a draggable posting button all share this screen's fields.
 */
package com.renvenia.shyitiku.module.home;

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
import com.renvenia.shyitiku.bean.ItemBean;
import com.renvenia.shyitiku.bean.JiaoJuanBean;
import com.renvenia.shyitiku.bean.PicBean;
import com.renvenia.shyitiku.bean.QuestionChildBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.dayi.adapter.ChoosePicAdapter;
import com.renvenia.shyitiku.module.home.adapter.CommonAnswerAdapter3;
import com.renvenia.shyitiku.module.home.contract.CommonAnswerContract3;
import com.renvenia.shyitiku.module.home.presenter.CommonAnswerPresenter3;
import com.renvenia.shyitiku.permission.PermissionInterceptor;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.util.SpeechUtils;
import com.renvenia.shyitiku.util.TimeUtil;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.shyitiku.widget.RTextView;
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
 * 套卷答题
 */
public class CommonAnswerActivity3 extends BaseActivity<CommonAnswerPresenter3> implements CommonAnswerContract3.View {
    /**
     * Raw touch coordinates and the view's translation at the start of a gesture. Only
     * DragTouchListener writes them, and it computes the new translation from them on each move.
     */
    private float curX;
    private float curY;
    private float startX;
    private float startY;
    private float tranX;
    private float tranY;
    @BindView(R.id.rtv_jzl)
    TextView rtv_title;
    @BindView(R.id.rl_tuceng_two)
    RTextView rtv_dtk;
    @BindView(R.id.rl_no)
    RTextView rtv_biji;
    @BindView(R.id.rl_ticket)
    RTextView rtv_dayi;
    @BindView(R.id.rq_list)
    RTextView rtv_jiucuo;
    @BindView(R.id.rl_zsls)
    RTextView rtv_jiexi;
    @BindView(R.id.iv_research)
    LinearLayout li_bottom;
    @BindView(R.id.pe_rl_name)
    RecyclerView rc_answer;
    @BindView(com.common.base.R.id.titleDividerNoCustom)
    RTextView tv_center;
    @BindView(R.id.tv_ds_count)
    TextView tv_left;
    @BindView(R.id.tv_message)
    TextView tv_right;
    @BindView(R.id.rc_right)
    RelativeLayout rl_djs;
    @BindView(R.id.ig_title)
    ImageView img_change;
    @BindView(R.id.item_tv_title)
    ImageView iv_close;
    @BindView(R.id.rc_sign)
    RelativeLayout rl_font;
    @BindView(R.id.rc_lnzk)
    RelativeLayout rl_back;
    @BindView(R.id.rc_order)
    RelativeLayout rl_close;
    @BindView(R.id.rc_video)
    RelativeLayout rl_header;
    @BindView(R.id.li_jiexi2)
    LinearLayout li_tuceng2;
    @BindView(R.id.rl_course_progress_child_layout0)
    RelativeLayout rl_tuceng2;
    @BindView(R.id.rl_course_progress_child_layout)
    RelativeLayout rl_tuceng;
    @BindView(R.id.img_close)
    ImageView img_tiwen;
    /**
     * Play icons of the question-audio and material-audio buttons on the page last tapped. The
     * child-click listener captures them and duMaterial and duMaterialAudio retint them; each of
     * those methods tests the other icon for null to learn whether the other player was ever used.
     */
    ImageView iv_bofang;
    ImageView iv_bofang_no;
    /**
     * Makes each fling settle on one page. findSnapView also gives the page on screen, which the
     * scroll listener uses.
     */
    PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
    private String id;
    private String sTName;
    /**
     * Elapsed-time subscription, kept so onDestroy can stop it; stays null in review mode.
     */
    public Disposable countdownDisposable;
    /**
     * getThousandList replaces this list as a whole. Every index this screen uses, such as
     * currentPageIndex, old_current and the answer-sheet choice, points into it.
     */
    public List<QuestionChildBean> lists = new ArrayList<>();
    /**
     * Seconds since the questions loaded, as last emitted by startCountDown1; sent as part of the
     * submission.
     */
    private long aTimes;
    private CommonAnswerAdapter3 adapter;
    /**
     * Index into mPics of the picture slot being added or removed. The setDayi callbacks set it,
     * and it must stay unchanged until onActivityResult and setOssUpload have used it.
     */
    private int current;
    /**
     * Review flag from the launching Intent: no timer and no submit button, and back or the
     * sheet's second button closes the screen at once.
     */
    private boolean isJieXi;
    /**
     * Holds whichever dialog was opened last, so setMistake and the answer-sheet callback dismiss
     * that one.
     */
    private Dialog dialog;
    private List<JiaoJuanBean> juanBeans = new ArrayList<>();
    /**
     * Text color and page background for the current mode, set by setColor. The scroll listener
     * also reuses backColor for material pages. Both stay 0 until setColor first runs.
     */
    private int color = 0;
    private int backColor = 0;
    /**
     * Pictures for the question being posted, shared with choosePicAdapter and the posting dialog;
     * current indexes into it.
     */
    private List<PicBean> mPics = new ArrayList<>();
    private ChoosePicAdapter choosePicAdapter = new ChoosePicAdapter();
    /**
     * Index of the page in view. The previous and next buttons move it before scrolling, and the
     * scroll listener resets it to the snapped page once scrolling stops.
     */
    private int currentPageIndex;
    // The page the header was last refreshed for, kept by the scroll listener and the answer
    // sheet.
    private int currentPage = -1;
    /**
     * Tells aipPaperCover which audio the pending request was for: 1 for question audio, 2 for
     * material audio.
     */
    private int duTiType = 1;
    /**
     * False while an audio URL request is outstanding, so taps on either play button are ignored
     * until aipPaperCover sets it back.
     */
    private boolean isRequest = true;
    /**
     * True means the next tap starts the question audio (isPlayURL1: the material audio) from its
     * URL; after that, taps only pause or resume. Both are reset to true whenever the page
     * changes.
     */
    private boolean isPlayURL = true;
    private boolean isPlayURL1 = true;

    @Override
    public void initPresenter() {
        // getExtras() returns null when the Intent carries no extras, so the launcher must put id,
        // sTName and isJieXi in a Bundle.
        id = getIntent().getExtras().getString("id");
        sTName = getIntent().getExtras().getString("sTName");
        isJieXi = getIntent().getExtras().getBoolean("isJieXi");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {

        // The floating button handles its own touches: DragTouchListener tells a tap from a drag.
        img_tiwen.setOnTouchListener(new CommonAnswerActivity3.DragTouchListener());
        rtv_dayi.setVisibility(View.GONE);
        img_change.setVisibility(View.VISIBLE);
        rl_font.setVisibility(View.VISIBLE);
        rl_djs.setBackgroundColor(getResources().getColor(R.color.tab_home_text_select));
        rtv_title.setText(sTName);

        rtv_dtk.setIconWidth(DensityUtil.dp2px(this, 22f));
        rtv_dtk.setIconHeight(DensityUtil.dp2px(this, 22f));
        rtv_biji.setText("收藏");
        rtv_biji.setIconNormal(getResources().getDrawable(R.mipmap.img_reset));
        rtv_jiexi.setVisibility(View.GONE);
        rl_close.setVisibility(View.VISIBLE);
        rtv_biji.setText("交卷");
        // In review mode the submit button and the timer text are hidden.
        rtv_biji.setVisibility(isJieXi ? View.GONE : View.VISIBLE);
        tv_center.setVisibility(isJieXi ? View.GONE : View.VISIBLE);
        rtv_biji.setIconNormal(getResources().getDrawable(R.mipmap.img_shouye1));

        setHeaderVisibility(false);

        //列表
        View view1 = View.inflate(this, R.layout.activity_download_video_layout, null);
        ((RTextView) view1.findViewById(R.id.rl_view)).setText("暂无试题~");
        // Built around the initial empty list. getThousandList later swaps data in with
        // setNewData; until then the inflated "no questions" view is shown.
        adapter = new CommonAnswerAdapter3(lists);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rc_answer.setLayoutManager(linearLayoutManager);
        adapter.bindToRecyclerView(rc_answer);
        adapter.setEmptyView(view1);
        pagerSnapHelper.attachToRecyclerView(rc_answer);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_exam_count:
                        Bundle bundle = new Bundle();
                        // Opens TotalAnswerActivity for the tapped question's id.
                        bundle.putString("question_id", lists.get(position).id);
                        startAct(CommonAnswerActivity3.this, TotalAnswerActivity.class, bundle);
                        break;
                    case R.id.circle_refresh://听音
                        // Question audio. If the item has no URL yet, one request is made and
                        // playback waits for aipPaperCover; otherwise the audio plays or toggles
                        // at once.
                        if (isRequest) {
                            duTiType = 1;
                            iv_bofang = (ImageView) adapter.getViewByPosition(position, R.id.item_tv_delete);
                            if (TextUtils.isEmpty(lists.get(position).audio)) {
                                isRequest = false;
                                mPresenter.aipPaperCover(lists.get(position).id,"");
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
                                // Material audio is requested by the item's par_id with an empty
                                // question id, the reverse of the question-audio request.
                                mPresenter.aipPaperCover("",lists.get(position).par_id);
                            } else {
                                duMaterialAudio(lists.get(position).material_audio);
                            }
                        }

                        break;
                    default:
                        break;
                }

            }

        });

        rc_answer.setOnScrollListener(new RecyclerView.OnScrollListener() {

            private int old_current = 0;
            private boolean moving = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Before questions arrive there is no page to refresh.
                if (lists.isEmpty())
                    return;
                // The page left is taken as the scroll starts: the previous/next buttons move
                // currentPageIndex before scrolling.
                if (newState != RecyclerView.SCROLL_STATE_IDLE && !moving) {
                    moving = true;
                    View start = pagerSnapHelper.findSnapView(linearLayoutManager);
                    old_current = start == null ? currentPageIndex : linearLayoutManager.getPosition(start);
                }
                // Once scrolling settles, the snapped page becomes currentPageIndex. The header is
                // rebuilt only when that page differs from currentPage, so a scroll that lands
                // back on the same page changes nothing.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    moving = false;
                    View view = pagerSnapHelper.findSnapView(linearLayoutManager);
                    if (view == null)
                        return;
                    currentPageIndex = linearLayoutManager.getPosition(view);
                    if (currentPage != currentPageIndex) {
                        currentPage = currentPageIndex;
                        //显示当前题号
                        tv_right.setText(currentPageIndex + 1 - lists.get(currentPageIndex).more + "/" + (lists.size() - lists.get(lists.size() - 1).more));

                        setLeftTitle();
                        tv_left.setVisibility(lists.get(currentPageIndex).fieldType == 2 ? View.GONE : View.VISIBLE);

                        // Material pages (fieldType 2) always use backColor and hide the number,
                        // type label, bottom bar and floating button. Other pages use backColor in
                        // mode "1" and the light color in mode "2".
                        if (lists.get(currentPageIndex).fieldType == 2)
                            rl_djs.setBackgroundColor(backColor);
                        else {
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

                        //设置上一条的选择状态
                        adapter.notifyItemChanged(old_current);
                        //停止播放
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
        // Questions arrive later in getThousandList. setColor runs now so the mode and guide
        // overlays apply first.
        mPresenter.getThousandList(id);
        setColor();

    }

    @Override
    @OnClick({2131231767, 2131231648, 2131231790, 2131231760, 2131231741, 2131231657, 2131231043, 2131231061,
            2131231696, 2131231715, 2131231705, 2131231375, 2131231706})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        // With no questions, any bound click, including back in the header, closes the screen.
        if (lists.isEmpty()) {//没有试题时直接退出
            finish();
            return;
        }
        switch (view.getId()) {
            case R.id.rc_order://返回
                setBack();
                break;
            case R.id.li_jiexi2://引导页4
                li_tuceng2.setVisibility(View.GONE);
                rl_tuceng2.setVisibility(View.GONE);
                // Storing the flag and calling setColor hides this overlay, because setColor shows
                // each overlay only while its flag is unset.
                SPUtil.putBoolean(CommonAnswerActivity3.this, "APP_IS_LOOK_YINDAO_FOUR", true);
                setColor();
                break;
            case R.id.ig_title:
                // Toggles between "1" and "2"; any stored value other than "1" becomes "1".
                // setColor then repaints every part.
                SPUtil.putString(this, "app_mode", !SPUtil.getString(this, "app_mode", "2").equals("1") ? "1" : "2");
                setColor();
                break;
            case R.id.rl_course_progress_child_layout:
                SPUtil.putBoolean(CommonAnswerActivity3.this, "APP_IS_LOOK_YINDAO_THREE", true);
                setColor();
                break;
            case R.id.rc_sign:
                DialogUtil.createChooseFontSizeDailog(this, "选择字体大小", new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... s) {
                        // The dialog returns the size as text. It is stored as an int and all
                        // pages are redrawn so they can take it up.
                        SPUtil.putInt(CommonAnswerActivity3.this, "CONSTANT_FONT_SIZE", Integer.parseInt(s[0]));
                        adapter.notifyDataSetChanged();
                    }
                });
                break;
            case R.id.rl_bar://上一题
                // At index 0 and at lists.size() - 1 the move ends with a toast instead of a
                // scroll.
                if (currentPageIndex > 0) {
                    currentPageIndex--;
                    rc_answer.smoothScrollToPosition(currentPageIndex);
                } else {
                    ToastUtil.showShort(CommonAnswerActivity3.this, "已经是第一道题");
                }
                break;
            case R.id.rl_gufen://下一题
                if (currentPageIndex < lists.size() - 1) {
                    currentPageIndex++;
                    rc_answer.smoothScrollToPosition(currentPageIndex);
                } else {
                    ToastUtil.showShort(CommonAnswerActivity3.this, "已经是最后一道题");
                }
                break;
            case R.id.rl_no://交卷
                setJiaojuan("提示", "是否确定交卷,每人只有一次答题机会", "返回作答", "直接交卷");
                break;
            case R.id.rl_tuceng_two://答题卡
                // The sheet gets the 1-based current number, the total count and per-item data
                // from ItemBean.getChooseTiHao3. Its button labels depend on review mode.
                dialog = DialogUtil.createChooseAnwserSheetDailog2(CommonAnswerActivity3.this,
                        isJieXi ? "查看报告" : "提交试卷",
                        isJieXi ? "继续查看" : "继续做题",
                        currentPageIndex + 1,
                        lists.size(),
                        ItemBean.getChooseTiHao3(lists),
                        new DialogUtil.OnComfirmListening3() {
                            @Override
                            public void confirm(String... s) {
                                int oldIndex = currentPageIndex;
                                // s[0] is the chosen 0-based index. scrollToPosition jumps without
                                // a settling scroll, so the header refresh the listener would do
                                // is repeated here. currentPage is set so that a later idle event
                                // does not do it again.
                                currentPageIndex = Integer.parseInt(s[0]);
                                currentPage = currentPageIndex;
                                rc_answer.scrollToPosition(currentPageIndex);
                                tv_right.setText(currentPageIndex + 1 - lists.get(currentPageIndex).more + "/" + (lists.size() - lists.get(lists.size() - 1).more));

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
                            @Override
                            public void confirm(String... s) {
                                // In review mode the second button leaves the screen; otherwise it
                                // opens the submit confirmation.
                                if (isJieXi) {
                                    finish();
                                } else {
                                    setJiaojuan("提示", "是否确定交卷,每人只有一次答题机会", "返回作答", "直接交卷");
                                }
                            }
                        });
                break;
            case R.id.rq_list://纠错窗
                dialog = DialogUtil.createJiuiCuoDailog(CommonAnswerActivity3.this, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... s) {
                        // Sends the dialog's two values with the current question's id. setMistake
                        // then toasts and dismisses the dialog.
                        mPresenter.setMistake(s[0], s[1], lists.get(currentPageIndex).id, "3");
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Shows the submit confirmation. The left button only closes it; the right button builds and
     * sends the answers.
     */
    private void setJiaojuan(String title, String message, String left, String right) {
        dialog = DialogUtil.create2BtnInfoDialog1(CommonAnswerActivity3.this, true, title, message, left, right, new DialogUtil.OnComfirmListening() {
            @Override
            public void confirm() {
                //返回作答

            }
        }, new DialogUtil.OnComfirmListening() {
            @Override
            public void confirm() {
                //直接交卷
                juanBeans.clear();
                for (int i = 0; i < lists.size(); i++) {
                    // Material pages are skipped. Types "1" and "3", and type "4" with type_id
                    // "1", send the answer text as is. Type "2" sends it split on commas, so "A,C"
                    // becomes ["A","C"]. An empty answer is sent as "", and any other type is left
                    // out.
                    if (lists.get(i).fieldType != 2) {//材料题不提交
                        if (lists.get(i).type.equals("1") || lists.get(i).type.equals("3") || (lists.get(i).type.equals("4") && lists.get(i).type_id.equals("1"))) {//单选题、分析题提交
                            juanBeans.add(new JiaoJuanBean(lists.get(i).id, TextUtils.isEmpty(lists.get(i).user_answer) ? "" : lists.get(i).user_answer));
                        } else if (lists.get(i).type.equals("2")) {//多选提交
                            juanBeans.add(new JiaoJuanBean(lists.get(i).id, TextUtils.isEmpty(lists.get(i).user_answer) ? "" : lists.get(i).user_answer.split(",")));
                        }
                    }
                }
                // aTimes is the elapsed seconds at the moment of the tap; the response arrives in
                // setExamLearning.
                mPresenter.setExamLearning("1", new Gson().toJson(juanBeans), id, aTimes + "", "2");
            }
        });
    }

    @Override
    public void saveQuestionAsk(BaseResponse response) {
        ToastUtil.showShort(CommonAnswerActivity3.this, "提交成功");
    }

    @Override
    public void setExamLearning(BaseResponse response) {

        // After a successful submission this opens ZuoTiBaoGaoActivity for the same paper id.
        // Finishing keeps back from returning to the submitted paper.
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        startAct(CommonAnswerActivity3.this, ZuoTiBaoGaoActivity.class, bundle);
        finish();
    }

    @Override
    public void getThousandList(List<QuestionChildBean> lists) {
        // An empty result keeps the empty view, and lists stays empty, so the next bound click
        // finishes the screen.
        if (lists.isEmpty())
            return;
        this.lists = lists;
        if (isJieXi) {
            // In review mode each item is flagged for the adapter, and a missing user_answer_right
            // becomes "0".
            for (int i = 0; i < this.lists.size(); i++) {
                this.lists.get(i).isJieXi = isJieXi;
                this.lists.get(i).user_answer_right = TextUtils.isEmpty(this.lists.get(i).user_answer_right) ? "0" : this.lists.get(i).user_answer_right;
            }

        }
        adapter.setNewData(this.lists);
        // These stay hidden until the first settled scroll or answer-sheet choice, because only
        // those paths fill in and show the header.
        tv_left.setVisibility(View.GONE);
        tv_right.setVisibility(View.GONE);
        img_tiwen.setVisibility(View.GONE);
        li_bottom.setVisibility(View.INVISIBLE);
        if (!isJieXi)
            startCountDown1(tv_center);
    }

    @Override
    public void setMistake(BaseResponse response) {
        ToastUtil.showShort(CommonAnswerActivity3.this, "提交成功");
        // Dismisses whatever the dialog field holds, which is the mistake dialog unless another
        // dialog was opened since.
        dialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // countdownDisposable is null in review mode and before questions load.
        if (countdownDisposable != null)
            countdownDisposable.dispose();
        SpeechUtils.getInstance().stopMedia();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_answer_layout3;
    }


    public void startCountDown1(final TextView tv_Content) {
        // Emits 0, 1, … 43199 (12 × 60 × 60 values), one per second starting now, on the main
        // thread. So aTimes counts up, and after 12 hours the stream completes with no further
        // action.
        countdownDisposable = Flowable.intervalRange(0, 12 * 60 * 60, 0, 1, TimeUnit.SECONDS)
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
        // Hardware back on key-down is consumed and sent to setBack, so a paper in progress asks
        // before leaving.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            setBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setBack() {
        //查看解析时直接退出
        if (isJieXi) {
            finish();
            return;
        }
        //答题中确认是否放弃
        dialog = DialogUtil.create2BtnInfoDialog(CommonAnswerActivity3.this, true, "提示", "您确定要结束答题？", "放弃作题", "继续作答", new DialogUtil.OnComfirmListening() {
            @Override
            public void confirm() {
                finish();
            }
        });

    }

    public void setColor() {
        // Mode "1" is the dark palette and "2", the default when nothing is stored, is the light
        // one. Any other stored value leaves color and backColor as the previous call set them,
        // which is 0 on the first call.
        switch (SPUtil.getString(CommonAnswerActivity3.this, "app_mode", "2")) {
            case "1":
                img_change.setImageResource(R.mipmap.iv_projection_screen_three);
                color = getResources().getColor(R.color.tab_home_text_select);
                setStatusBarColor(R.color.color_252d82, false);//状态栏颜色
                li_bottom.setBackgroundColor(getResources().getColor(R.color.color_252d82));

                rl_header.setBackgroundColor(getResources().getColor(R.color.color_252d82));
                iv_close.setImageResource(R.mipmap.img_zhankai_cicle_right);
                backColor = getResources().getColor(R.color.color_2C2C2D);
                rl_djs.setBackgroundColor(backColor);
                break;
            case "2":
                img_change.setImageResource(R.mipmap.baitian);
                color = getResources().getColor(com.common.base.R.color.background_material_light);
                setStatusBarColor(R.color.tab_home_text_select, true);//状态栏颜色
                rl_header.setBackgroundColor(getResources().getColor(R.color.tab_home_text_select));
                li_bottom.setBackgroundColor(getResources().getColor(R.color.tab_home_text_select));
                iv_close.setImageResource(R.mipmap.arrow_back_b);
                backColor = getResources().getColor(R.color.tab_home_text_select);
                rl_djs.setBackgroundColor(backColor);
                break;
            default:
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
        // All pages are redrawn so the adapter can repaint in the new mode.
        adapter.notifyDataSetChanged();


        // While either guide overlay is still due, the status bar is forced gray over the mode's
        // color. Each overlay shows until its flag is stored.
        if (!SPUtil.getBoolean(CommonAnswerActivity3.this, "APP_IS_LOOK_YINDAO_THREE", false) || !SPUtil.getBoolean(CommonAnswerActivity3.this, "APP_IS_LOOK_YINDAO_FOUR", false))
            setStatusBarColor(R.color.color_9B9B9D, false);//状态栏颜色

        rl_tuceng.setVisibility(SPUtil.getBoolean(CommonAnswerActivity3.this, "APP_IS_LOOK_YINDAO_THREE", false) ? View.GONE : View.VISIBLE);
        rl_tuceng2.setVisibility(SPUtil.getBoolean(CommonAnswerActivity3.this, "APP_IS_LOOK_YINDAO_FOUR", false) ? View.GONE : View.VISIBLE);

    }

    private void choosePic() {
        // Opens Matisse for images only, with camera capture through the given FileProvider
        // authority and portrait orientation. The result comes back in onActivityResult with
        // request code 0.
        Matisse
                .from(this)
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
        // Any OK result is handled as a picture pick. The first path is inserted at slot current,
        // then Luban compresses it into Tools.getPath(), leaving files under 100 KB uncompressed,
        // before upload.
        if (resultCode == Activity.RESULT_OK) {
            mPics.add(current, new PicBean(Matisse.obtainPathResult(data).get(0)));
            //压缩
            Luban.with(CommonAnswerActivity3.this)
                    .load(Matisse.obtainPathResult(data).get(0))
                    .ignoreBy(100)
                    .setTargetDir(Tools.getPath())
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            //上传图片
                            mPresenter.setOssUpload(file);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    }).launch();
        }
    }

    @Override
    public void setOssUpload(BaseResponse response) {//图片上传
        // The response message is taken as the uploaded URL for slot current; the adapter then
        // redraws.
        mPics.get(current).url = response.getMessage();
        choosePicAdapter.notifyDataSetChanged();
    }

    @Override
    public void setSquare(BaseResponse response) {//发布疑问
        ToastUtil.showShort(CommonAnswerActivity3.this, "发布成功");
    }

    /**
     * Opens the posting dialog with three callbacks: add a picture at a slot, remove a slot, and
     * send the typed text with the pictures.
     */
    private void setDayi() {
        DialogUtil.createFbDailog(CommonAnswerActivity3.this, mPics, choosePicAdapter,
                new DialogUtil.OnComfirmListening2() {
                    @Override
                    public void confirm(int s) {
                        current = s;
                        if (mPics.size() > 2) {
                            ToastUtil.showShort(CommonAnswerActivity3.this, "最多只能上传2张图片");
                            return;
                        }
                        // Camera and storage are both required; a partial grant gets the same
                        // toast as a denial and no picker opens.
                        XXPermissions.with(CommonAnswerActivity3.this)
                                .permission(Permission.CAMERA)
                                .permission(Permission.Group.STORAGE)
                                .interceptor(new PermissionInterceptor())
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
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
                    public void confirm(int s) {
                        current = s;
                        // Removes the slot the dialog names; mPics and choosePicAdapter share the
                        // list, so the redraw shows the change.
                        mPics.remove(current);
                        choosePicAdapter.notifyDataSetChanged();
                    }
                }, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... s) {
                        // Posts "3", the stored left_id and right_id (−100 when absent), the
                        // current question's id, an empty field, the pictures and the typed text
                        // s[0].
                        mPresenter.setSquare("3", SPUtil.getInt(CommonAnswerActivity3.this, "left_id", -100) + "", SPUtil.getInt(CommonAnswerActivity3.this, "right_id", -100) + "", lists.get(currentPageIndex).id, "", mPics, s[0]);
                    }
                }
        );
    }

    private void setLeftTitle() {
        // "1" is single choice, "2" is multiple choice and "3" is material analysis; any other
        // value gets the indefinite-choice label.
        tv_left.setText(lists.get(currentPageIndex).type.equals("1") ? "单选题" :
                lists.get(currentPageIndex).type.equals("2") ? "多选题" :
                        lists.get(currentPageIndex).type.equals("3") ? "材料分析" : "不定项选择");

    }

    @Override
    public void aipPaperCover(BaseResponse response) {
        // The URL from the response is stored on the current page's item, so later taps play it
        // without a request, and then played. isRequest is restored afterwards to accept taps
        // again.
        if (duTiType == 1) {
            lists.get(currentPageIndex).audio = response.getData().toString();
            duMaterial(response.getData().toString());
        } else {
            lists.get(currentPageIndex).material_audio = response.getData().toString();
            duMaterialAudio(response.getData().toString());
        }
        isRequest = true;
    }


    /**
     * Question-audio player. If the material icon was ever captured, it first pauses the second
     * player and resets that icon. The first call on a page starts url and shows the playing icon,
     * which reverts on completion. Later calls toggle pause and resume and pick the icon from the
     * player's state.
     */
    private void duMaterial(String url) {
        if (iv_bofang_no != null) {
            SpeechUtils.getInstance().pauseMedia1();
            ImageLoadUtil.loadImg(this, R.mipmap.img_kaoqianziliao, iv_bofang_no, R.mipmap.img_kaoqianziliao);
        }
        if (isPlayURL) {
            ImageLoadUtil.loadImg(this, R.mipmap.img_kdsj, iv_bofang, R.mipmap.img_kaoqianziliao);
            SpeechUtils.getInstance().startMedia(url, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    ImageLoadUtil.loadImg(CommonAnswerActivity3.this, R.mipmap.img_kaoqianziliao, iv_bofang, R.mipmap.img_kaoqianziliao);
                }
            });
        } else {
            SpeechUtils.getInstance().pauseOrResumeMedia();
            ImageLoadUtil.loadImg(this, !SpeechUtils.getInstance().getMediaPlayer().isPlaying() ? R.mipmap.img_kaoqianziliao : R.mipmap.img_kdsj, iv_bofang, R.mipmap.img_kaoqianziliao);
        }
        isPlayURL = false;
    }

    /**
     * Mirrors duMaterial for material audio, using the second player and iv_bofang_no and pausing
     * the question player first.
     */
    private void duMaterialAudio(String url) {
        if (iv_bofang != null) {
            SpeechUtils.getInstance().pauseMedia();
            ImageLoadUtil.loadImg(this, R.mipmap.img_kaoqianziliao, iv_bofang, R.mipmap.img_kaoqianziliao);
        }
        if (isPlayURL1) {
            ImageLoadUtil.loadImg(this, R.mipmap.img_kdsj, iv_bofang_no, R.mipmap.img_kaoqianziliao);
            SpeechUtils.getInstance().startMedia1(url, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    ImageLoadUtil.loadImg(CommonAnswerActivity3.this, R.mipmap.img_kaoqianziliao, iv_bofang_no, R.mipmap.img_kaoqianziliao);
                }
            });
        } else {
            SpeechUtils.getInstance().pauseOrResumeMedia1();
            ImageLoadUtil.loadImg(this, !SpeechUtils.getInstance().getMediaPlayer1().isPlaying() ? R.mipmap.img_kaoqianziliao : R.mipmap.img_kdsj, iv_bofang_no, R.mipmap.img_kaoqianziliao);
        }
        isPlayURL1 = false;
    }

    /**
     * 提问按钮的拖动监听
     */
    private boolean isDrug = false;
    /**
     * Drags the floating question button with the finger. A gesture that moves 2 px or more from
     * its start counts as a drag; anything shorter is a tap that opens the posting dialog through
     * setDayi.
     */
    private class DragTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A new gesture starts as a tap; the raw start point and current translation
                    // are recorded.
                    isDrug = false;
                    startX = event.getRawX();
                    startY = event.getRawY();
                    tranX = view.getTranslationX();
                    tranY = view.getTranslationY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    curX = event.getRawX();
                    curY = event.getRawY();

                    float tmpX = (curX - startX);
                    float tmpY = (curY - startY);
                    // The distance is tested only until a drag is detected; after that isDrug
                    // stays true for the rest of the gesture.
                    if(!isDrug){
                        double distance = Math.sqrt( tmpX*tmpX + tmpY*tmpY );
                        if(distance<2){
                            isDrug =false;
                        }else {
                            isDrug =true;
                        }
                    }
                    // The new translation is the start translation plus the finger's offset, so
                    // the button follows the finger from wherever it already sat.
                    view.setTranslationX(tranX + curX - startX);
                    view.setTranslationY(tranY + curY - startY);
                    // A cancel copy of the event is sent to the view so its own press handling is
                    // dropped while moving; the copy is recycled right after.
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL | event.getActionIndex() << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
                    view.onTouchEvent(cancel);
                    cancel.recycle();
                    return true;
                case MotionEvent.ACTION_UP:
                    if(isDrug){
                        //结束拖动后按钮弹回屏幕右侧
                        float screenWidth = Objects.requireNonNull(CommonAnswerActivity3.this).getWindowManager().getDefaultDisplay().getWidth();
                        img_tiwen.animate().setInterpolator(new BounceInterpolator())
                                .setDuration(500).x(screenWidth - img_tiwen.getWidth() ).start();
                    }else {
                        setDayi();
                    }

                    // Returning false leaves the up event unconsumed after the tap or snap-back is
                    // handled here.
                    return false;
            }
            // Any other action goes to the view's own touch handling.
            return view.onTouchEvent(event);

        }

    }


}
