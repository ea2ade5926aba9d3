/*
 * Runs one practice session of questions, chosen by the "type" extra: 5 for the daily practice and
 * 7 for the random practice room, and isJiexi switches it to a read-only review. initPresenter
 * reads the intent extras, and initView and initData depend on them; initView builds a horizontal
 * RecyclerView that a PagerSnapHelper turns into one page per question, and initData asks the
 * presenter for the list. getEveryDayList and getRandomList store the returned bean, swap it into
 * the adapter and seed the answered counter. currentPageIndex is the shared position that the
 * scroll listener, the previous/next buttons, the answer-sheet dialog and the presenter calls all
 * read or move. Submitting goes through the presenter and ends in TestResultActivity; a draggable
 * floating button opens a posting dialog whose pictures are compressed with Luban and uploaded,
 * and two SpeechUtils players handle question and material audio.
 */
package com.renvenia.bdyitiku.module.home;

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
import com.renvenia.bdyitiku.bean.EveryDayQuestionBean;
import com.renvenia.bdyitiku.bean.ItemBean;
import com.renvenia.bdyitiku.bean.PicBean;
import com.renvenia.bdyitiku.component.BaseActivity;
import com.renvenia.bdyitiku.module.dayi.adapter.ChoosePicAdapter;
import com.renvenia.bdyitiku.module.home.adapter.CommonAnswerAdapter1;
import com.renvenia.bdyitiku.module.home.contract.CommonAnswerContract1;
import com.renvenia.bdyitiku.module.home.presenter.CommonAnswerPresenter1;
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

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * The View side of CommonAnswerContract1; each presenter result arrives through one of the
 * overridden callbacks below.
 */
public class CommonAnswerActivity1 extends BaseActivity<CommonAnswerPresenter1> implements CommonAnswerContract1.View {
    @BindView(R.id.item_tv_title)
    ImageView iv_close;
    @BindView(R.id.rtv_jzl)
    TextView rtv_title;
    @BindView(R.id.ig_title)
    ImageView img_change;
    @BindView(R.id.img_close)
    ImageView img_tiwen;
    @BindView(R.id.rl_no)
    RTextView rtv_biji;
    @BindView(R.id.rl_tuceng_two)
    RTextView rtv_dtk;
    @BindView(R.id.rl_zsls)
    RTextView rtv_jiexi;
    @BindView(R.id.rq_list)
    RTextView rtv_jiucuo;
    @BindView(R.id.rtv_gw)
    RTextView rtv_shoucang;
    @BindView(R.id.rc_order)
    RelativeLayout rl_close;
    //显示当前题号/总题数
    @BindView(R.id.tv_message)
    TextView tv_right;
    //显示当前题的题型
    @BindView(R.id.tv_ds_count)
    TextView tv_left;
    //显示已经做的题数目
    @BindView(R.id.tv_spjx_desc)
    TextView tv_yz_count;
    @BindView(R.id.textStart)
    TextView tv_all_count;
    @BindView(R.id.rc_lnzk)
    RelativeLayout rl_back;
    @BindView(R.id.rc_sign)
    RelativeLayout rl_font;
    @BindView(R.id.rl_course_progress_child_layout)
    RelativeLayout rl_tuceng;
    @BindView(R.id.rl_course_progress_child_layout0)
    RelativeLayout rl_tuceng2;
    @BindView(R.id.rc_right)
    RelativeLayout rl_djs;
    @BindView(R.id.rc_video)
    RelativeLayout rl_header;
    @BindView(R.id.pe_rl_name)
    RecyclerView rc_answer;
    @BindView(R.id.iv_research)
    LinearLayout li_bottom;
    @BindView(R.id.li_jiexi1)
    LinearLayout li_tuceng1;
    @BindView(R.id.li_jiexi2)
    LinearLayout li_tuceng2;
    @BindView(R.id.ms_rtv_count)
    ProgressBar p_progress;
    @BindView(R.id.li_center)
    LinearLayout li_progress;
    /**
     * Snaps each fling to a single page; its findSnapView is also how the scroll listener works
     * out which question is showing.
     */
    PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
    /**
     * Starts empty and is replaced by questionBean.info when a list arrives, so any index into it
     * is only valid after getEveryDayList or getRandomList has run.
     */
    public List<EveryDayQuestionBean.InfoBean> lists = new ArrayList<>();
    private EveryDayQuestionBean questionBean;
    /**
     * Only 5 and 7 are handled; with any other value initData requests nothing and initView leaves
     * the title and buttons unconfigured.
     */
    private int type = 0;
    /**
     * Zero-based page index; it is shown to the user as index + 1.
     */
    private int currentPageIndex;
    private String subject_id;
    private String subject_name;//学科名称
    private String column_id;
    private Dialog dialog;
    /**
     * Review mode: every question gets user_answer_right "0", so nothing counts as unanswered and
     * the submit button is hidden.
     */
    private boolean isJiexi = false;
    /**
     * Keeps "" when the extra is missing; getRandomList overwrites it with the id from the
     * response.
     */
    private String random_id = "";
    private String date;
    /**
     * Text colour and page background colour, both chosen by setColor from the stored app_mode.
     */
    private int color = 0;
    /**
     * curX/curY, tranX/tranY and startX/startY hold the raw touch point and starting translation
     * for DragTouchListener across one gesture.
     */
    private float curX;
    private float curY;
    private float tranX;
    private float tranY;
    private float startX;
    private float startY;
    private int backColor = 0;

    //当前选择的图片位置
    private int current;
    private CommonAnswerAdapter1 adapter;
    /**
     * Pictures for the posting dialog; current is the slot the picker result and the upload URL
     * are written to.
     */
    private List<PicBean> mPics = new ArrayList<PicBean>();
    private ChoosePicAdapter choosePicAdapter = new ChoosePicAdapter();
    ImageView iv_bofang;
    ImageView iv_bofang_no;
    /**
     * True means the next tap on the question audio starts playback from its URL; false means the
     * tap toggles pause/resume. Page changes and answer-sheet jumps reset it to true.
     */
    private boolean isPlayURL = true;
    private boolean isPlayURL1 = true;
    /**
     * Number of answered questions; it feeds the progress bar and the count label and is raised
     * once per exercise record.
     */
    private int doCount = 0;

    /**
     * Requests the list for the session type, then applies the theme. setColor calls
     * adapter.notifyDataSetChanged, so it relies on initView having created the adapter first.
     */
    @Override
    protected void initData() {
        switch (type) {
            case 5://每日一练
                mPresenter.getEveryDayList(column_id, date, subject_id);
                break;
            case 7://随机刷题
                mPresenter.getRandomList(column_id, subject_id, random_id);
                break;
        }
        setColor();

    }

    @Override
    public void initPresenter() {
        // getExtras() must not be null here; a missing "type" reads as 0 and a missing boolean as
        // false.
        type = getIntent().getExtras().getInt("type");
        column_id = getIntent().getExtras().getString("column_id");
        subject_id = getIntent().getExtras().getString("subject_id");
        if (getIntent().getExtras().getString("random_id") != null) {
            random_id = getIntent().getExtras().getString("random_id");
        }
        date = getIntent().getExtras().getString("date");
        subject_name = getIntent().getExtras().getString("subject_name");
        isJiexi = getIntent().getExtras().getBoolean("isJiexi");
        // Hands this activity to the presenter as the View that receives its results.
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        // In review mode the answered-count progress row is hidden; otherwise the "current/total"
        // counter is hidden.
        if (isJiexi) {
            li_progress.setVisibility(View.GONE);
        } else {
            tv_right.setVisibility(View.GONE);
        }
        // The floating button is driven only by the touch listener: a tap opens the posting dialog
        // and a drag moves the button.
        img_tiwen.setOnTouchListener(new DragTouchListener());
        img_change.setVisibility(View.VISIBLE);
        rl_font.setVisibility(View.VISIBLE);
        // Daily practice hides the error-report and collect buttons; random practice hides the
        // analysis button. Both turn the rl_no button into "提交" (submit), shown only outside
        // review mode.
        switch (type) {
            case 5:
                rtv_title.setText("每日一练");
                rtv_jiucuo.setVisibility(View.GONE);
                rtv_dtk.setIconWidth(DensityUtil.dp2px(this, 22));
                rtv_dtk.setIconHeight(DensityUtil.dp2px(this, 22));
                rtv_biji.setText("提交");
                rtv_biji.setVisibility(isJiexi ? View.GONE : View.VISIBLE);
                rtv_biji.setIconNormal(getResources().getDrawable(R.mipmap.img_shouye_one));
                rtv_shoucang.setVisibility(View.GONE);
                break;
            case 7:
                rtv_title.setText("刷题自习室");
                rtv_dtk.setIconWidth(DensityUtil.dp2px(this, 22));
                rtv_dtk.setIconHeight(DensityUtil.dp2px(this, 22));
                rtv_biji.setText("提交");
                rtv_jiexi.setVisibility(View.GONE);
                rtv_biji.setVisibility(isJiexi ? View.GONE : View.VISIBLE);
                rtv_biji.setIconNormal(getResources().getDrawable(R.mipmap.img_shouye_one));
                break;
        }
        rl_close.setVisibility(View.VISIBLE);
        setHeaderVisibility(false);
        // Shown by the adapter while the list is empty, with the text "暂无试题~" (no questions yet).
        View view = View.inflate(this, R.layout.activity_download_video_layout, null);
        RTextView rtv = view.findViewById(R.id.rl_view);
        rtv.setText("暂无试题~");
        adapter = new CommonAnswerAdapter1(lists, type, isJiexi);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rc_answer.setLayoutManager(linearLayoutManager);
        // Binding the adapter to the RecyclerView is what lets getViewByPosition below find the
        // audio icons of a visible page.
        adapter.bindToRecyclerView(rc_answer);
        adapter.setEmptyView(view);
        pagerSnapHelper.attachToRecyclerView(rc_answer);
        // Fired by the adapter when a question is answered: the current page is redrawn with
        // payload 0 and the answer is recorded; setExerciseRecord then raises the counter.
        adapter.setOnClickChildListener(new CommonAnswerAdapter1.OnClickChildListener() {
            @Override
            public void onListener(String... content) {
                adapter.notifyItemChanged(currentPageIndex, 0);
                mPresenter.setExerciseRecord1(questionBean, currentPageIndex, "0", type + "");
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Audio clicks use the clicked position, while the wrong-question button reads
                // currentPageIndex, the page that has settled.
                switch (view.getId()) {
                    case R.id.circle_refresh:
                        if (!TextUtils.isEmpty(lists.get(position).question.audio)) {
                            // Remembered so duMaterial can swap this icon and so duMaterialAudio
                            // can reset it when the other audio starts.
                            iv_bofang = (ImageView) adapter.getViewByPosition(position, R.id.item_tv_delete);
                            duMaterial(lists.get(position).question.audio);
                        }
                        break;
                    case R.id.cl:
                        if (!TextUtils.isEmpty(lists.get(position).question.material_audio)) {
                            iv_bofang_no = (ImageView) adapter.getViewByPosition(position, R.id.item_tv_desc);
                            duMaterialAudio(lists.get(position).question.material_audio);
                        }
                        break;
                    case R.id.teacher_tv_bz:
                        mPresenter.setAddErrors(lists.get(currentPageIndex).question_id, lists.get(currentPageIndex).user_answer);
                        break;
                    case R.id.tv_exam_count:
                        Bundle bundle = new Bundle();
                        bundle.putString("question_id", lists.get(position).id);
                        startAct(CommonAnswerActivity1.this, TotalAnswerActivity.class, bundle);
                        break;
                }
            }
        });
        rc_answer.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // currentPage starts at -1, so the first settled page always counts as a change.
            // old_current is the page being left, and moving makes sure it is captured only once
            // per scroll.
            private int currentPage = -1;
            private int old_current = 0;
            private boolean moving = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (lists.isEmpty()) {
                    return;
                }
                // The page only changes when scrolling settles. The index comes from the view the
                // snap helper picked, so it also corrects any index set in advance by the
                // previous/next buttons.
                // The page left is taken as the scroll starts: the previous/next buttons move
                // currentPageIndex before scrolling.
                if (newState != RecyclerView.SCROLL_STATE_IDLE && !moving) {
                    moving = true;
                    View start = pagerSnapHelper.findSnapView(linearLayoutManager);
                    old_current = start == null ? currentPageIndex : linearLayoutManager.getPosition(start);
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    moving = false;
                    View snap = pagerSnapHelper.findSnapView(linearLayoutManager);
                    if (snap == null) {
                        return;
                    }
                    CommonAnswerActivity1.this.currentPageIndex = linearLayoutManager.getPosition(snap);
                    // Runs only when the settled page really differs. Example: on index 2 the next
                    // button sets currentPageIndex to 3 and scrolls; old_current is 2, the snap
                    // finds 3, the counter shows "4/N", page 2 is redrawn, and any audio is
                    // stopped and reset.
                    if (currentPage != currentPageIndex) {
                        currentPage = currentPageIndex;
                        Log.e("当前页", "onScrollStateChanged: ========" + currentPageIndex);
                        if (questionBean != null) {
                            // Evaluated left to right, so the index is incremented as a number
                            // before concatenation: index 3 of 10 questions gives "4/10".
                            tv_right.setText(currentPageIndex + 1 + "/" + questionBean.info.size());
                            setLeftTitle();
                        }
                        if (type == 7) {
                            rtv_shoucang.setIconNormal(lists.get(currentPageIndex).question.is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xiaobai) : getResources().getDrawable(R.mipmap.img_right_round));
                        }
                        adapter.notifyItemChanged(old_current);
                        SpeechUtils.getInstance().stopMedia();
                        isPlayURL = true;
                        isPlayURL1 = true;
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_answer_layout1;
    }

    private boolean isDrug = false;

    /**
     * All listed ids share one click path through the base class; the per-id handling is in
     * doClick.
     */
    @OnClick({R.id.ig_title, 2131231061, R.id.rl_no, R.id.rl_tuceng_two, R.id.rl_zsls, R.id.rq_list, R.id.rtv_gw, R.id.rc_order, R.id.rc_sign, R.id.rl_bar, R.id.rl_gufen, R.id.li_jiexi1, R.id.li_jiexi2, R.id.rl_course_progress_child_layout, R.id.rl_course_progress_child_layout0})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }


    @Override
    public void doClick(View view) {
        // With no questions loaded, every click closes the screen, the theme toggle included.
        if (lists.isEmpty()) {
            finish();
            return;
        }
        switch (view.getId()) {
            // The guide overlay has two steps: the first tap swaps to the second step, and the
            // second tap stores APP_IS_LOOK_YINDAO_FOUR so setColor hides it for good.
            case R.id.li_jiexi1:
                li_tuceng1.setVisibility(View.GONE);
                li_tuceng2.setVisibility(View.VISIBLE);
                break;
            case R.id.li_jiexi2:
                li_tuceng2.setVisibility(View.GONE);
                rl_tuceng2.setVisibility(View.GONE);
                SPUtil.putBoolean(CommonAnswerActivity1.this, "APP_IS_LOOK_YINDAO_FOUR", true);
                setColor();
                break;
            case R.id.rl_course_progress_child_layout://知识点隐藏
                SPUtil.putBoolean(CommonAnswerActivity1.this, "APP_IS_LOOK_YINDAO_THREE", true);
                setColor();
                break;
            case R.id.ig_title://白天夜间转换
                // Toggles between "1" (night) and "2" (day). Any stored value other than "1"
                // becomes "1", and the default "2" switches to night.
                String flag = SPUtil.getString(this, "app_mode", "2");
                flag = flag.equals("1") ? "2" : "1";
                SPUtil.putString(this, "app_mode", flag);
                setColor();
                break;
            case R.id.rl_bar:
                // The index moves before scrolling; the scroll listener later corrects it from the
                // snapped view when the scroll settles.
                if (currentPageIndex > 0) {
                    --currentPageIndex;
                    rc_answer.smoothScrollToPosition(currentPageIndex);
                } else {
                    ToastUtil.showShort(this, "已经是第一道题");
                }
                break;
            case R.id.rl_gufen:
                if (currentPageIndex < lists.size() - 1) {
                    ++currentPageIndex;
                    rc_answer.smoothScrollToPosition(currentPageIndex);
                } else {
                    ToastUtil.showShort(this, "已经是最后一道题");
                }
                break;
            case R.id.rc_order:
                setBack();
                break;
            case R.id.rc_sign:
                DialogUtil.createChooseFontSizeDailog(this, "选择字体大小", new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... content) {
                        // The dialog returns the size as text; Integer.parseInt throws on
                        // non-numeric content, and the adapter redraws all pages to apply it.
                        SPUtil.putInt(CommonAnswerActivity1.this, "CONSTANT_FONT_SIZE", Integer.parseInt(content[0]));
                        adapter.notifyDataSetChanged();
                    }
                });
                break;
            case R.id.rl_no://提交
                // A user_answer_right of "-1" marks a question as unanswered. With any such
                // question the submission is refused and a dialog gives the count, e.g.
                // "你还有3道题未作答".
                int count = 0;//未答题的数量
                for (int i = 0; i < lists.size(); i++) {
                    if (lists.get(i).user_answer_right.equals("-1")) {
                        count++;
                    }
                }
                if (count > 0) {
                    setJiaojuan("提示", "你还有" + count + "道题未作答，请完成后继续提交", "继续作答", "");
                } else {
                    if (lists.isEmpty()) {
                        finish();
                        return;
                    }
                    if (type == 5) {
                        mPresenter.setEverySubmit(questionBean.daily_id);
                    } else if (type == 7) {
                        mPresenter.setRandomSubmit(questionBean.random_id);
                    }
                }
                break;
            case R.id.rl_zsls://解析
                setJiexi();
                break;
            case R.id.rq_list://纠错
                // Kept in the dialog field so setMistake can dismiss it after the report goes
                // through; content[0] and content[1] come from the dialog's inputs.
                dialog = DialogUtil.createJiuiCuoDailog(this, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... content) {
                        mPresenter.setMistake(content[0], content[1], lists.get(currentPageIndex).question_id, type + "");
                    }
                });
                break;
            case R.id.rtv_gw:
                mPresenter.setCollect(questionBean.info.get(currentPageIndex).question_id, "0");
                break;
            case R.id.rl_tuceng_two://答题卡
                // The answer sheet receives the current 1-based number, the total and the
                // per-question state from ItemBean.getChooseTiHao1; its button labels read
                // "返回/继续查看" in review mode and "提交/继续做题" otherwise.
                dialog = DialogUtil.createChooseAnwserSheetDailog1(this, isJiexi ? "返回" : "提交", isJiexi ? "继续查看" : "继续做题", currentPageIndex + 1, lists.size(), ItemBean.getChooseTiHao1(lists), new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... content) {
                        // content[0] is a 1-based question number, so "5" jumps to position 4.
                        // scrollToPosition is instant, so the index is set here directly, and the
                        // redraw before the reassignment refreshes the page being left.
                        rc_answer.scrollToPosition(Integer.parseInt(content[0]) - 1);
                        adapter.notifyItemChanged(currentPageIndex);
                        SpeechUtils.getInstance().stopMedia();
                        isPlayURL = true;
                        isPlayURL1 = true;
                        currentPageIndex = Integer.parseInt(content[0]) - 1;
                        tv_right.setText(currentPageIndex + 1 + "/" + questionBean.info.size());
                        setLeftTitle();
                        dialog.dismiss();
                        if (type == 7) {
                            rtv_shoucang.setIconNormal(lists.get(currentPageIndex).question.is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xiaobai) : getResources().getDrawable(R.mipmap.img_right_round));
                        }
                    }
                }, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... content) {
                        // The submit button of the sheet: review mode just closes, otherwise it
                        // runs the same unanswered check and type-based submission as rl_no.
                        if (isJiexi) {
                            finish();
                        } else {
                            int count = 0;//未答题的数量
                            for (int i = 0; i < lists.size(); i++) {
                                if (lists.get(i).user_answer_right.equals("-1")) {
                                    count++;
                                }
                            }
                            if (count > 0) {
                                setJiaojuan("提示", "你还有" + count + "道题未作答，请完成后继续提交", "继续作答", "");
                            } else {
                                if (lists.isEmpty()) {
                                    finish();
                                    return;
                                }
                                if (type == 5) {
                                    mPresenter.setEverySubmit(questionBean.daily_id);
                                } else if (type == 7) {
                                    mPresenter.setRandomSubmit(questionBean.random_id);
                                }
                            }
                        }
                    }
                }, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... content) {
                    }
                });
                break;
        }
    }

    /**
     * Reveals the analysis of the current question by marking it "0" (viewed) when it is still
     * "-1"; questions already answered are left as they are, and payload 0 redraws only that page.
     */
    private void setJiexi() {
        if (!questionBean.info.isEmpty() && questionBean.info.get(currentPageIndex).user_answer_right.equals("-1")) {
            questionBean.info.get(currentPageIndex).user_answer_right = "0";
            adapter.notifyItemChanged(currentPageIndex, 0);
        }
    }

    /**
     * Information dialog whose two button callbacks do nothing, so it only informs; it is stored
     * in the dialog field, replacing any earlier one.
     */
    private void setJiaojuan(String title, String content, String leftBtnContent, String rightBtnContent) {
        dialog = DialogUtil.create2BtnInfoDialog1(this, true, title, content, leftBtnContent, rightBtnContent, new DialogUtil.OnComfirmListening() {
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
    public void saveQuestionAsk(BaseResponse<Object> response) {
        ToastUtil.showShort(this, "提交成功");
    }

    /**
     * The server has accepted the toggle, so is_coll flips locally ("1" collected, "0" not), and
     * both the toast and the icon are chosen from the new value.
     */
    @Override
    public void setCollect(BaseResponse<Object> response) {
        lists.get(currentPageIndex).question.is_coll = lists.get(currentPageIndex).question.is_coll.equals("1") ? "0" : "1";
        ToastUtil.showShort(this, lists.get(currentPageIndex).question.is_coll.equals("1") ? "收藏成功" : "取消收藏成功");
        rtv_shoucang.setIconNormal(lists.get(currentPageIndex).question.is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xiaobai) : getResources().getDrawable(R.mipmap.img_right_round));
    }

    @Override
    public void setExerciseRecord(BaseResponse<Object> response) {
        adapter.notifyItemChanged(currentPageIndex, 0);
        // Pre-increment, so the bar and the label show the new count, e.g. 4 answered becomes 5.
        p_progress.setProgress(++doCount);
        tv_yz_count.setText("" + doCount);
    }

    /**
     * A cleared session is reloaded by requesting the list again through initData.
     */
    @Override
    public void clearDoexam(BaseResponse<Object> response) {
        initData();
    }

    @Override
    public void setRandomClear(BaseResponse<Object> response) {
        initData();
    }

    /**
     * 打开每日一练
     *
     * @param dailyQuestion 数据
     */
    @Override
    public void getEveryDayList(EveryDayQuestionBean dailyQuestion) {
        // An empty list returns early, leaving questionBean null and the "no questions" view in
        // place. An answer counts as done when user_answer is non-empty.
        if (dailyQuestion.info.isEmpty()) {
            return;
        }
        questionBean = dailyQuestion;
        for (int i = 0; i < questionBean.info.size(); i++) {
            if (!TextUtils.isEmpty(questionBean.info.get(i).user_answer)) {
                ++doCount;
            }
        }
        if (isJiexi) {
            for (int i = 0; i < questionBean.info.size(); i++) {
                questionBean.info.get(i).user_answer_right = "0";
            }
        }
        lists = questionBean.info;
        if (!lists.isEmpty()) {
            // Type codes map to labels: "0" true/false, "1" single choice, "2" multiple choice,
            // "3" material analysis, and any other code indefinite choice; setLeftTitle uses the
            // same mapping.
            if (lists.get(0).question.type.equals("0")) {
                tv_left.setText("判断题");
            } else {
                tv_left.setText(lists.get(0).question.type.equals("1") ? "单选题" : lists.get(0).question.type.equals("2") ? "多选题" : lists.get(0).question.type.equals("3") ? "材料分析题" : "不定项选择");
            }
        }
        adapter.setNewData(lists);
        // The daily list always opens on the first question, so the counter starts at "1/N" and
        // the bar's maximum is the number of questions.
        tv_right.setText("1/" + questionBean.info.size());
        p_progress.setMax(lists.size());
        p_progress.setProgress(doCount);
        tv_yz_count.setText("" + doCount);
        tv_all_count.setText("/" + lists.size());
    }

    @Override
    public void getRandomList(EveryDayQuestionBean randomInfo) {
        if (randomInfo.info.isEmpty()) {
            return;
        }
        questionBean = randomInfo;
        // Keeps the session id from the response so setRandomSubmit can pass it on to the result
        // screen.
        random_id = questionBean.random_id;
        if (isJiexi) {
            for (int i = 0; i < questionBean.info.size(); i++) {
                questionBean.info.get(i).user_answer_right = "0";
            }
        }
        lists = questionBean.info;
        for (int i = 0; i < lists.size(); i++) {
            if (!TextUtils.isEmpty(lists.get(i).user_answer)) {
                ++doCount;
            }
        }
        // Resumes where the user stopped: last_id 3 in a list of 10 gives index 3, the counter
        // "4/10" and a jump to position 3. setLeftTitle and the collect icon depend on this index
        // being set first.
        currentPageIndex = randomInfo.last_id;
        adapter.setNewData(lists);
        tv_right.setText(randomInfo.last_id + 1 + "/" + randomInfo.info.size());
        if (!lists.isEmpty()) {
            setLeftTitle();
        }
        rc_answer.scrollToPosition(randomInfo.last_id);
        Log.e("fdafasfaf", "getRandomList: ==========" + randomInfo.last_id);

        rtv_shoucang.setIconNormal(lists.get(currentPageIndex).question.is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xiaobai) : getResources().getDrawable(R.mipmap.img_right_round));
        p_progress.setMax(lists.size());
        p_progress.setProgress(doCount);
        tv_yz_count.setText("" + doCount);
        tv_all_count.setText("/" + lists.size());
    }

    @Override
    public void setEverySubmit(BaseResponse<Object> response) {
        // The result screen opens only when the response carries an id; the practice screen closes
        // either way.
        if (response.getData() != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            bundle.putString("id", response.getData().toString());
            bundle.putString("column_id", column_id);
            bundle.putString("subject_id", subject_id);
            bundle.putString("date", date);
            startAct(this, TestResultActivity.class, bundle);
        }
        finish();
    }

    @Override
    public void setRandomSubmit(BaseResponse<Object> response) {
        // Unlike the daily submit there is no null check; the result screen also receives the
        // random_id held by this activity.
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("id", response.getData().toString());
        bundle.putString("column_id", column_id);
        bundle.putString("subject_id", subject_id);
        bundle.putString("random_id", random_id);
        startAct(this, TestResultActivity.class, bundle);
        finish();
    }

    @Override
    public void setMistake(BaseResponse<Object> response) {
        ToastUtil.showShort(this, "提交成功");
        // Dismisses whatever dialog the field holds last, normally the error-report dialog created
        // in doClick.
        dialog.dismiss();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops question audio so it doesn't keep playing after the screen is gone.
        SpeechUtils.getInstance().stopMedia();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //拦截返回键 自己做处理业务
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            setBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Review mode just closes. Otherwise, with any "-1" question the user gets a confirm dialog
     * whose "下次继续" button closes without submitting; with none, the session is submitted. Types
     * other than 5 and 7 do nothing here.
     */
    private void setBack() {
        if (isJiexi) {
            finish();
        } else {
            int count = 0;//未答题的数量
            for (int i = 0; i < lists.size(); i++) {
                if (lists.get(i).user_answer_right.equals("-1")) {
                    count++;
                }
            }
            if (type == 5) {
                if (count > 0) {
                    dialog = DialogUtil.create2BtnInfoDialog(this, true, "提示", "您确定要结束答题？", "下次继续", "继续作答", new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            finish();
                        }
                    });
                } else {
                    if (lists.isEmpty()) {
                        finish();
                    } else {
                        mPresenter.setEverySubmit(questionBean.daily_id);
                    }
                }
            } else if (type == 7) {
                if (count > 0) {
                    dialog = DialogUtil.create2BtnInfoDialog(this, true, "提示", "您确定要结束答题？", "下次继续", "继续作答", new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            finish();
                        }
                    });
                } else {
                    if (lists.isEmpty()) {
                        finish();
                    } else {
                        if (type == 5) {
                            mPresenter.setEverySubmit(questionBean.daily_id);
                        } else if (type == 7) {
                            mPresenter.setRandomSubmit(questionBean.random_id);
                        }
                    }
                }
            }
        }
    }

    public void setColor() {
        // "1" is the night theme and "2" the day theme. A value outside these keeps color and
        // backColor from the previous call, which start at 0.
        switch (SPUtil.getString(this, "app_mode", "2")) {
            case "1":
                img_change.setImageResource(R.mipmap.iv_video_ad_sound_off);
                color = getResources().getColor(R.color.tab_home_text_select);

                setStatusBarColor(R.color.color_252d82, false);
                li_bottom.setBackgroundColor(getResources().getColor(R.color.color_252d82));
                rl_header.setBackgroundColor(getResources().getColor(R.color.color_252d82));
                iv_close.setImageResource(R.mipmap.img_zhankai_xia);
                backColor = getResources().getColor(R.color.color_2C2C2D);
                rl_djs.setBackgroundColor(getResources().getColor(R.color.color_2C2C2D));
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
        rtv_shoucang.setTextColorNormal(color);
        rtv_dtk.setTextColorNormal(color);
        rtv_biji.setTextColorNormal(color);
        rl_back.setBackgroundColor(backColor);
        rc_answer.setBackgroundColor(backColor);
        // Pages read the theme as they bind, so the whole adapter is redrawn after each switch.
        adapter.notifyDataSetChanged();
        // Until the second guide step is seen, step one is shown only when the collect button is
        // visible; for the daily type, which hides it, the guide starts at step two.
        if (!SPUtil.getBoolean(CommonAnswerActivity1.this, "APP_IS_LOOK_YINDAO_FOUR", false)) {
            li_tuceng1.setVisibility(rtv_shoucang.getVisibility());
            li_tuceng2.setVisibility(rtv_shoucang.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
        // The status bar turns grey while either guide overlay is still unseen, overriding the
        // theme colour set above.
        if (!SPUtil.getBoolean(CommonAnswerActivity1.this, "APP_IS_LOOK_YINDAO_THREE", false) || !SPUtil.getBoolean(CommonAnswerActivity1.this, "APP_IS_LOOK_YINDAO_FOUR", false)) {
            setStatusBarColor(R.color.color_9B9B9D, false);
        }
        rl_tuceng.setVisibility(SPUtil.getBoolean(CommonAnswerActivity1.this, "APP_IS_LOOK_YINDAO_THREE", false) ? View.GONE : View.VISIBLE);
        rl_tuceng2.setVisibility(SPUtil.getBoolean(CommonAnswerActivity1.this, "APP_IS_LOOK_YINDAO_FOUR", false) ? View.GONE : View.VISIBLE);
    }


    private void choosePic() {
        // Image-only picker with the camera option; the result comes back to onActivityResult with
        // request code 0.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .capture(true) // 选择照片时，是否显示拍照
                .captureStrategy(new CaptureStrategy(true, "com.renvenia.bdyitiku.fileprovider"))// 拍照文件通过 FileProvider 提供
                .showSingleMediaType(true)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f) // 缩略图的比例
                .theme(com.zhihu.matisse.R.style.Matisse_Dracula) // 黑色主题
                .imageEngine(new GlideEngine())
                .forResult(0);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is checked, not the request code. The first picked path is inserted at
        // slot current, then compressed into Tools.getPath(); files under 100 KB are not
        // compressed, and a compression error is silently dropped.
        if (resultCode == RESULT_OK) {
            mPics.add(current, new PicBean(Matisse.obtainPathResult(data).get(0)));
            Luban.with(this).load(Matisse.obtainPathResult(data).get(0)).ignoreBy(100)
                    .setTargetDir(Tools.getPath()).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(File file) {
                    //压缩后上传OSS
                    mPresenter.setOssUpload(file);
                }

                @Override
                public void onError(Throwable e) {
                }
            }).launch();
        }
    }

    @Override
    public void setOssUpload(BaseResponse<Object> response) {
        // The upload response's message is used as the picture URL and stored in the slot current
        // points to.
        mPics.get(current).url = response.getMessage();
        choosePicAdapter.notifyDataSetChanged();
    }

    @Override
    public void setAddErrors(BaseResponse<Object> response) {
        ToastUtil.showShort(this, "加入错题库成功!");
    }

    @Override
    public void setSquare(BaseResponse<Object> response) {
        ToastUtil.showShort(this, "发布成功");
    }

    /**
     * Posting dialog for the current question. The add callback records the slot and asks for
     * camera and storage permissions before picking; it stops once mPics holds more than two
     * pictures. The remove callback deletes that slot, and the publish callback sends the pictures
     * with content[0] as the text.
     */
    private void setDayi() {

        DialogUtil.createFbDailog(this, mPics, choosePicAdapter, new DialogUtil.OnComfirmListening2() {
            @Override
            public void confirm(int i) {
                current = i;
                if (mPics.size() > 2) {
                    ToastUtil.showShort(CommonAnswerActivity1.this, "最多只能上传2张图片");
                    return;
                }
                //需要做权限 才能使用 相机
                XXPermissions.with(CommonAnswerActivity1.this)
                        .permission(Permission.CAMERA)
                        .permission(Permission.Group.STORAGE)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // Camera and storage are both required. A partial grant or a
                                // denial only says so; this screen stays open.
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
        }, new DialogUtil.OnComfirmListening2() {
            @Override
            public void confirm(int i) {
                current = i;
                mPics.remove(current);
                choosePicAdapter.notifyDataSetChanged();
            }
        }, new DialogUtil.OnComfirmListening3() {
            @Override
            public void confirm(String... content) {
                mPresenter.setSquare(type + "", column_id, subject_id, lists.get(currentPageIndex).question_id, "", mPics, content[0]);
            }
        });
    }

    private void setLeftTitle() {
        // Sets the type label for currentPageIndex, so the index has to be valid for lists.
        if (lists.get(currentPageIndex).question.type.equals("0")) {
            tv_left.setText("判断题");
        } else {
            tv_left.setText(lists.get(currentPageIndex).question.type.equals("1") ? "单选题" : lists.get(currentPageIndex).question.type.equals("2") ? "多选题" : lists.get(currentPageIndex).question.type.equals("3") ? "材料分析题" : "不定项选择");
        }
    }

    /**
     * Tells a tap from a drag on the floating button and moves the button by changing its
     * translation.
     */
    private class DragTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // 移动距离小于 2 像素视为点击，否则视为拖动
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Each gesture starts as a tap and records the raw finger position and the
                    // current translation as the reference point.
                    isDrug = false;
                    startX = event.getRawX();
                    startY = event.getRawY();
                    tranX = view.getTranslationX();
                    tranY = view.getTranslationY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    //当前坐标减去开始坐标得到一个偏移量
                    curX = event.getRawX();
                    curY = event.getRawY();
                    float offsetY = curY - startY;
                    float offsetX = curX - startX;
                    // Once the movement reaches 2 pixels the flag stays set until the finger
                    // lifts, even if the finger comes back.
                    if (!isDrug) {
                        if (Math.sqrt(offsetX * offsetX + offsetY * offsetY) < 2) {
                            isDrug = false;
                        } else {
                            isDrug = true;
                        }
                    }

                    // The button follows the finger from where it started: tranX 0, startX 100 and
                    // curX 130 give a translation of 30.
                    view.setTranslationX(tranX + curX - startX);
                    view.setTranslationY(tranY + curY - startY);
                    // A cancel copy of the event clears the view's own pressed state so it doesn't
                    // register a click while being dragged; the pointer index is packed into the
                    // action above bit 8.
                    MotionEvent cancelEvent = MotionEvent.obtain(event);
                    cancelEvent.setAction(MotionEvent.ACTION_CANCEL | (event.getActionIndex() << 8));
                    view.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                    return true;
                case MotionEvent.ACTION_UP:
                    if (isDrug) {
                        // After a drag the button bounces to the right edge over 500 ms, e.g. x =
                        // 1080 - 150 = 930 on a 1080-pixel screen; a tap opens the posting dialog
                        // instead.
                        int screenWidth = Objects.requireNonNull(CommonAnswerActivity1.this).getWindowManager().getDefaultDisplay().getWidth();
                        img_tiwen.animate().setInterpolator(new BounceInterpolator()).setDuration(500).x(screenWidth - img_tiwen.getWidth()).start();
                    } else {
                        setDayi();
                    }
                    return false;
            }
            // Other actions, such as ACTION_CANCEL, are passed on to the view's own handling.
            return view.onTouchEvent(event);
        }
    }

    /**
     * Plays the question audio on the first player. If a material icon is known, the second player
     * is paused and its icon reset, so only one audio plays at a time.
     */
    private void duMaterial(String url) {
        if (iv_bofang_no != null) {
            SpeechUtils.getInstance().pauseMedia1();
            ImageLoadUtil.loadImg(this, R.mipmap.img_kdzl, iv_bofang_no, R.mipmap.img_kdzl);
        }
        if (isPlayURL) {
            // img_kefu is the playing icon and img_kdzl the idle one; the completion listener puts
            // the idle icon back.
            ImageLoadUtil.loadImg(this, R.mipmap.img_kefu, iv_bofang, R.mipmap.img_kdzl);
            SpeechUtils.getInstance().startMedia(url, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    ImageLoadUtil.loadImg(CommonAnswerActivity1.this, R.mipmap.img_kdzl, iv_bofang, R.mipmap.img_kdzl);
                }
            });
        } else {
            // Later taps on the same page toggle the player, and the icon follows whether it is
            // playing after the toggle.
            SpeechUtils.getInstance().pauseOrResumeMedia();
            ImageLoadUtil.loadImg(this, !SpeechUtils.getInstance().getMediaPlayer().isPlaying() ? R.mipmap.img_kdzl : R.mipmap.img_kefu, iv_bofang, R.mipmap.img_kdzl);
        }
        isPlayURL = false;
    }

    /**
     * Mirror of duMaterial for the material audio: it uses the second player and isPlayURL1, and
     * it pauses the first player and resets its icon.
     */
    private void duMaterialAudio(String url) {
        if (iv_bofang != null) {
            SpeechUtils.getInstance().pauseMedia();
            ImageLoadUtil.loadImg(this, R.mipmap.img_kdzl, iv_bofang, R.mipmap.img_kdzl);
        }
        if (isPlayURL1) {
            ImageLoadUtil.loadImg(this, R.mipmap.img_kefu, iv_bofang_no, R.mipmap.img_kdzl);
            SpeechUtils.getInstance().startMedia1(url, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    ImageLoadUtil.loadImg(CommonAnswerActivity1.this, R.mipmap.img_kdzl, iv_bofang_no, R.mipmap.img_kdzl);
                }
            });
        } else {
            SpeechUtils.getInstance().pauseOrResumeMedia1();
            ImageLoadUtil.loadImg(this, !SpeechUtils.getInstance().getMediaPlayer1().isPlaying() ? R.mipmap.img_kdzl : R.mipmap.img_kefu, iv_bofang_no, R.mipmap.img_kdzl);
        }
        isPlayURL1 = false;
    }
}
