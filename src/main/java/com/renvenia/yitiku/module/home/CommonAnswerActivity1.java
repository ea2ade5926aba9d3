/*
 * Runs a horizontally paged answer screen for three question sets, picked by the "type" extra: 5,
 * 7 or 11. initPresenter reads the extras, initView wires the RecyclerView and a PagerSnapHelper
 * so each page holds one question, and initData asks the presenter for the list. The load
 * callbacks prefer a JSON snapshot stored in SPUtil under the set's id over the server copy, then
 * replace lists with it. A user_answer_right of "-1" marks an unanswered question, and that count
 * decides whether leaving saves or submits. Saving goes through saveValueQuestions (types 5 and 7)
 * or saveValueQuestions1 (type 11), and the presenter callbacks then submit or finish; onPause and
 * the crash handler write the snapshot until isSave is set.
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
import com.renvenia.yitiku.bean.EveryDayQuestionBean;
import com.renvenia.yitiku.bean.ItemBean;
import com.renvenia.yitiku.bean.JiaoJuanBean1;
import com.renvenia.yitiku.bean.PicBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.ai.AiAnswerResolutionActivity;
import com.renvenia.yitiku.module.dayi.adapter.ChoosePicAdapter;
import com.renvenia.yitiku.module.home.adapter.CommonAnswerAdapter1;
import com.renvenia.yitiku.module.home.contract.CommonAnswerContract1;
import com.renvenia.yitiku.module.home.presenter.CommonAnswerPresenter1;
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
 * Implements the contract's View callbacks, which the presenter calls after each request; most of
 * them update lists, the progress row or the current page, or close the screen.
 */
public class CommonAnswerActivity1 extends BaseActivity<CommonAnswerPresenter1> implements CommonAnswerContract1.View {

    @BindView(R.id.rtv_title)
    TextView rtv_title;
    @BindView(R.id.p_progress)
    ProgressBar p_progress;
    @BindView(R.id.rc_answer)
    RecyclerView rc_answer;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.rtv_shoucang)
    RTextView rtv_shoucang;
    @BindView(R.id.rtv_jiexi)
    RTextView rtv_jiexi;
    @BindView(R.id.rtv_jiucuo)
    RTextView rtv_jiucuo;
    @BindView(R.id.rtv_biji)
    RTextView rtv_biji;
    @BindView(R.id.li_progress)
    LinearLayout li_progress;
    @BindView(R.id.rtv_dtk)
    RTextView rtv_dtk;
    @BindView(R.id.tv_yz_count)
    TextView tv_yz_count;
    @BindView(R.id.tv_all_count)
    TextView tv_all_count;
    @BindView(R.id.rl_header)
    RelativeLayout rl_header;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.li_bottom)
    LinearLayout li_bottom;
    @BindView(R.id.rl_close)
    RelativeLayout rl_close;
    @BindView(R.id.rl_tuceng)
    RelativeLayout rl_tuceng;
    @BindView(R.id.rl_tuceng2)
    RelativeLayout rl_tuceng2;
    @BindView(R.id.li_tuceng1)
    LinearLayout li_tuceng1;
    @BindView(R.id.li_tuceng2)
    LinearLayout li_tuceng2;
    @BindView(R.id.img_change)
    ImageView img_change;
    @BindView(R.id.rl_font)
    RelativeLayout rl_font;
    @BindView(R.id.rl_djs)
    RelativeLayout rl_djs;
    @BindView(R.id.img_tiwen)
    ImageView img_tiwen;


    /**
     * Speaker icon of the question-audio item last tapped, taken from the adapter's bound view;
     * stays null until the first tap and is used by both audio methods.
     */
    ImageView iv_bofang;
    /**
     * Speaker icon of the material-audio item last tapped, kept so the question-audio path can
     * reset it when it takes over playback.
     */
    ImageView iv_bofang_no;


    /**
     * Snaps the horizontal list to whole pages; findSnapView on it is how the scroll listener
     * learns which question is showing.
     */
    PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
    /**
     * Replaced wholesale by the load callbacks with questionBean.info, so after a load lists and
     * questionBean.info are the same list and an index means the same question in both.
     */
    public List<EveryDayQuestionBean.InfoBean> lists = new ArrayList<>();
    private CommonAnswerAdapter1 adapter;
    /**
     * Only 5, 7 and 11 have branches; any other value keeps the layout's default title and
     * initData sends no request.
     */
    private int type = 0;
    /**
     * Review mode: every loaded question gets user_answer_right "0", the progress row is hidden
     * and leaving just finishes.
     */
    private boolean isJiexi = false;
    private String random_id = "";
    /**
     * Index into lists of the page on screen; set by the scroll listener on settle, by the
     * answer-sheet jump and by the previous/next buttons.
     */
    private int currentPageIndex;
    private EveryDayQuestionBean questionBean;
    private Dialog dialog;
    /**
     * Text colour picked by setColor and pushed to the header and bottom-bar labels.
     */
    private int color = 0;
    /**
     * Page background colour picked by setColor for rl_back and the question list.
     */
    private int backColor = 0;
    private List<PicBean> mPics = new ArrayList<>();
    /**
     * Picture slot the ask dialog last acted on; onActivityResult inserts at it and setOssUpload
     * writes the uploaded url into it.
     */
    private int current;
    private ChoosePicAdapter choosePicAdapter = new ChoosePicAdapter();
    /**
     * True means the next tap on the question audio starts a new playback; false means it toggles
     * pause and resume. Reset to true on every page change.
     */
    private boolean isPlayURL = true;
    /**
     * Same as isPlayURL, for the material audio and its second player.
     */
    private boolean isPlayURL1 = true;
    /**
     * Count of answered questions, shown in tv_yz_count and p_progress; loaders add the answered
     * ones and each new answer adds one.
     */
    private int doCount = 0;
    private List<JiaoJuanBean1> juanBeans = new ArrayList<>();
    private String column_id;
    private String subject_id;
    private String date;
    /**
     * Tells saveExerciseRecord whether to go on to the submit call (true) or just finish (false)
     * after the answer record is stored.
     */
    private boolean isTijiao = false;
    /**
     * Set once the answers have been sent; from then on onPause no longer writes a snapshot, so
     * the key cleared after saving stays empty.
     */
    private boolean isSave = false;
    private String autoId = "";
    private String zntitle = "";
    /**
     * Passed to beforeSave for type 11; stays "0" when leaving with answers missing and is set to
     * "1" on the submit paths.
     */
    private String ending = "0";
    /**
     * Default handler in place before this screen installed its own; restored in onDestroy.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;

    @Override
    public void initPresenter() {
        // getExtras must be non-null here; a missing "type" reads as 0, which matches none of the
        // branches below.
        type = getIntent().getExtras().getInt("type");
        column_id = getIntent().getExtras().getString("column_id");
        subject_id = getIntent().getExtras().getString("subject_id");
        // random_id and autoId keep "" when the extra is absent; zntitle is read only with autoId
        // because only type 11 shows it as the title.
        if (getIntent().getExtras().getString("random_id") != null) {
            random_id = getIntent().getExtras().getString("random_id");
        }
        if (getIntent().getExtras().getString("autoId") != null) {
            autoId = getIntent().getExtras().getString("autoId");
            zntitle = getIntent().getExtras().getString("title");
        }
        date = getIntent().getExtras().getString("date");
        isJiexi = getIntent().getExtras().getBoolean("isJiexi");
        // Hands this view to the presenter before initData issues any request.
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        Log.e("宁静致远","initView: ================="+SPUtil.getString(this, "知行合一",""));
        // Paired with restoring the previous default handler in onDestroy, so the handler lives
        // only as long as this screen.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CustomExceptionHandler());
        // Review mode hides the answered-count row; answer mode hides the "n/total" counter
        // instead.
        if (isJiexi) {
            li_progress.setVisibility(View.GONE);
        }else {
            tv_right.setVisibility(View.GONE);
        }
        // The floating ask button can be dragged; a touch that never moves more than 2 px opens
        // the ask dialog instead.
        img_tiwen.setOnTouchListener(new DragTouchListener());
        img_change.setVisibility(View.VISIBLE);
        rl_font.setVisibility(View.VISIBLE);
        // Type 5 hides the error-report and collect buttons; types 7 and 11 hide the analysis
        // button. In all three, rtv_biji becomes the submit button and is hidden in review mode.
        switch (type) {
            case 5:
                rtv_title.setText("每日一练");
                rtv_jiucuo.setVisibility(View.GONE);
                rtv_biji.setText("提交");
                rtv_biji.setVisibility(isJiexi ? View.GONE : View.VISIBLE);
                rtv_biji.setIconNormal(getResources().getDrawable(R.mipmap.img_tijiao));
                rtv_shoucang.setVisibility(View.GONE);
                break;
            case 7:
            case 11:
                rtv_title.setText(type == 7 ? "刷题自习室" : zntitle);
                rtv_biji.setText("提交");
                rtv_jiexi.setVisibility(View.GONE);
                rtv_biji.setVisibility(isJiexi ? View.GONE : View.VISIBLE);
                rtv_biji.setIconNormal(getResources().getDrawable(R.mipmap.img_tijiao));
                break;
        }
        rl_close.setVisibility(View.VISIBLE);
        setHeaderVisibility(false);

        View view = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView rtv_empty = view.findViewById(R.id.rtv_empty);
        rtv_empty.setText("暂无试题~");
        // Built over the still-empty lists; the load callbacks later swap the data in with
        // setNewData, and until then the empty view shows.
        adapter = new CommonAnswerAdapter1(lists, type, isJiexi);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rc_answer.setLayoutManager(linearLayoutManager);
        adapter.bindToRecyclerView(rc_answer);
        adapter.setEmptyView(view);
        pagerSnapHelper.attachToRecyclerView(rc_answer);
        // The adapter reports a newly answered question here: the current page is rebound with
        // payload 0 and the answered count goes up by one.
        adapter.setOnClickChildListener(new CommonAnswerAdapter1.OnClickChildListener() {
            @Override
            public void onListener(String... strings) {
                adapter.notifyItemChanged(currentPageIndex, 0);
                adapter.notifyItemChanged(currentPageIndex, 0);
                doCount++;
                p_progress.setProgress(doCount);
                tv_yz_count.setText("" + doCount);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {


            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                switch (view.getId()) {
                    case R.id.tv_more:
                        // Opens the full answer list for the tapped question's id.
                        bundle.putString("question_id",lists.get(position).question.id);
                        startAct(CommonAnswerActivity1.this,TotalAnswerActivity.class,bundle);
                        break;
                    case R.id.li_ai_answer:

                        // Builds the text sent to the AI screen: the title, then each option as
                        // "<br>key.value", then the answer and analysis lines with fallback text
                        // when either is empty. Options A=x and B=y give "title<br>A.x<br>B.y"
                        // before those two lines.
                        String questionStr = lists.get(position).question.title;
                        StringBuilder question = new StringBuilder(questionStr);
                        // select_list must be non-null; an empty list adds no option lines.
                        if (!lists.get(position).question.select_list.isEmpty()){
                            for (int i = 0; i < lists.get(position).question.select_list.size(); i++) {
                                question.append("<br>")
                                        .append(lists.get(position).question.select_list.get(i).key)
                                        .append(".")
                                        .append(lists.get(position).question.select_list.get(i).value);
                            }
                        }

                        question.append("<br>正确答案:").append(TextUtils.isEmpty(lists.get(position).question.answer)?"暂未作答":lists.get(position).question.answer);
                        question.append("<br>解析：").append(TextUtils.isEmpty(lists.get(position).question.content)?"暂无解析":lists.get(position).question.content);
                        bundle.putString("ids", lists.get(position).question.id);
                        bundle.putString("type", "1");
                        bundle.putString("desc", question.toString());
                        startAct(CommonAnswerActivity1.this, AiAnswerResolutionActivity.class, bundle);
                        break;
                    case R.id.li_tiwen:
                        setDayi();
                        break;
                    case R.id.cl_dt:
                        // Plays only when the question has an audio URL; the icon is taken from
                        // the bound view so playback can animate it.
                        if (!TextUtils.isEmpty(lists.get(position).question.audio)) {
                            iv_bofang = (ImageView) adapter.getViewByPosition(position, R.id.iv_bofang);
                            duMaterial(lists.get(position).question.audio);
                        }
                        break;
                    case R.id.cl_dt_no:
                        // Material audio goes to the second player through duMaterialAudio, with
                        // its own icon.
                        if (!TextUtils.isEmpty(lists.get(position).question.material_audio)) {
                            iv_bofang_no = (ImageView) adapter.getViewByPosition(position, R.id.iv_bofang_no);
                            duMaterialAudio(lists.get(position).question.material_audio);
                        }
                        break;
                    case R.id.tv_add_error:
                        startAct(CommonAnswerActivity1.this,MoreActivity1.class);
                        break;
                }
            }
        });
        // Tracks page changes: the page being left is recorded when a scroll starts, and the work
        // runs once the list settles on a different page.
        rc_answer.setOnScrollListener(new RecyclerView.OnScrollListener() {
            private int currentPage = -1;
            private int old_current = 0;
            private boolean moving = false;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // With nothing loaded there is no page to look up, so scroll states are ignored.
                if (lists.isEmpty()) {
                    return;
                }
                // moving makes old_current be captured once per gesture, at its first non-idle
                // state, rather than on each state change.
                if (newState != RecyclerView.SCROLL_STATE_IDLE && !moving) {
                    moving = true;
                    View start = pagerSnapHelper.findSnapView(linearLayoutManager);
                    // With no snap view, the last known currentPageIndex stands for the page being
                    // left.
                    old_current = start == null ? currentPageIndex : linearLayoutManager.getPosition(start);
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    moving = false;
                    View view = pagerSnapHelper.findSnapView(linearLayoutManager);
                    if (view == null) {
                        return;
                    }
                    currentPageIndex = linearLayoutManager.getPosition(view);
                    // currentPage starts at -1, so the first settle always counts as a change;
                    // settling back on the same page does nothing.
                    if (currentPage != currentPageIndex) {
                        currentPage = currentPageIndex;
                        Log.e("当前页", "onScrollStateChanged: ========" + currentPageIndex);
                        if (questionBean!=null){
                            // Counter is 1-based: index 2 of a 10-question set shows "3/10".
                            tv_right.setText(currentPageIndex + 1 + "/" + questionBean.info.size());
                            setLeftTitle();
                        }
                        if (type==7){
                            // is_coll "1" means collected and shows the filled icon; only type 7
                            // refreshes it here.
                            rtv_shoucang.setIconNormal(lists.get(currentPageIndex).question.is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_ysc) : getResources().getDrawable(R.mipmap.img_shoucang1));
                        }

                        // Rebinding the page just left resets its views; when that page has video
                        // urls, all video players are released too.
                        if (!TextUtils.isEmpty(lists.get(old_current).question.urls)) {
                            adapter.notifyItemChanged(old_current);
                            JCVideoPlayer.releaseAllVideos();
                        }
                        adapter.notifyItemChanged(old_current);
                        // Any audio stops on a page change, and both play flags are reset so the
                        // next tap on the new page starts fresh.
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
        // Picks the request by type; the presenter answers through getEveryDayList, getRandomList
        // or autoDetail. clearDoexam and setRandomClear call this again to reload.
        switch (type) {
            case 5:
                mPresenter.getEveryDayList(column_id, date, subject_id);
                break;
            case 7:
                mPresenter.getRandomList(column_id, subject_id, random_id);
                break;
            case 11:
                mPresenter.autoDetail(autoId, type);
                break;
        }

        // Theme and guide overlays are applied right away, without waiting for the list.
        setColor();
    }

    /**
     * Clicks on these ids enter through the base class's doubleClickFilter; doClick below handles
     * the same ids by switch.
     */
    @OnClick({R.id.rl_close, R.id.rl_font, R.id.img_change, 2131297061, R.id.rl_xia, R.id.rl_shang, R.id.li_tuceng1, R.id.li_tuceng2, R.id.rtv_shoucang, R.id.rtv_jiucuo, R.id.rtv_jiexi, R.id.rtv_dtk, R.id.rtv_biji, R.id.rl_tuceng, R.id.rl_tuceng2})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);

    }

    /**
     * Raw touch point at ACTION_DOWN, used by DragTouchListener to measure the drag.
     */
    private float startX;
    private float startY;
    /**
     * The button's translation at ACTION_DOWN; each move adds the raw distance travelled to it.
     */
    private float tranX;
    private float tranY;
    /**
     * Latest raw touch point during a move.
     */
    private float curX;
    private float curY;
    /**
     * Becomes true once a move goes 2 px or more from the down point, and then stays true until
     * the next ACTION_DOWN.
     */
    private boolean isDrug = false;

    @Override
    public void doClick(View view) {
        // With no questions, every button just closes the screen; this also keeps the lookups
        // below from indexing an empty list.
        if (lists.isEmpty()) {
            finish();
            return;
        }
        switch (view.getId()) {

            case R.id.rl_tuceng:
                // Marks the first guide as seen; setColor then hides its overlay and resets the
                // status bar.
                SPUtil.putBoolean(this, "APP_IS_LOOK_YINDAO_THREE", true);
                setColor();
                break;
            case R.id.img_change:
                // Flips app_mode between "1" and "2"; an unset value reads as "2", so the first
                // tap stores "1" and setColor applies the dark colours.
                SPUtil.putString(this,"app_mode",SPUtil.getString(this,"app_mode","2").equals("1")?"2":"1");
                setColor();
                break;
            case R.id.rl_font:
                DialogUtil.createChooseFontSizeDailog(this, "选择字体大小", new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... strings) {
                        // strings[0] from the font dialog is parsed as an int and stored; every
                        // page is then rebound.
                        SPUtil.putInt(CommonAnswerActivity1.this, "CONSTANT_FONT_SIZE", Integer.parseInt(strings[0]));
                        adapter.notifyDataSetChanged();
                    }
                });
                break;
            case R.id.li_tuceng1:
                // Guide step one hands over to step two.
                li_tuceng1.setVisibility(View.GONE);
                li_tuceng2.setVisibility(View.VISIBLE);

                break;
            case R.id.li_tuceng2:
                li_tuceng2.setVisibility(View.GONE);
                rl_tuceng2.setVisibility(View.GONE);
                // Closing step two marks the second guide as seen and reapplies colours so the
                // dimmed status bar goes back.
                SPUtil.putBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", true);
                setColor();
                break;
            case R.id.rtv_shoucang:
                // questionBean.info is the same list as lists, so this is the question on screen.
                mPresenter.setCollect(questionBean.info.get(currentPageIndex).question_id, "0");
                break;
            case R.id.rtv_jiucuo:
                dialog = DialogUtil.createJiuiCuoDailog(this, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... strings) {
                        // strings[0] and strings[1] come from the error-report dialog; the current
                        // question's id and the type go with them.
                        mPresenter.setMistake(column_id, subject_id, strings[0], strings[1], lists.get(currentPageIndex).question_id,""+type);
                    }
                });
                break;
            case R.id.rtv_jiexi:
                setJiexi();
                break;
            case R.id.rtv_dtk:
                // The sheet shows the 1-based current number, the total and the per-question state
                // from ItemBean.getChooseTiHao1. The first callback jumps to a question, the
                // second submits (or leaves, in review mode), and the third does nothing.
                dialog = DialogUtil.createChooseAnwserSheetDailog1(this, isJiexi ? "返回" : "提交", isJiexi ? "继续查看" : "继续做题", currentPageIndex + 1, lists.size(), ItemBean.getChooseTiHao1(lists), new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... strings) {
                        // strings[0] is a 1-based question number, so "4" scrolls to position 3.
                        // The jump does not pass through a settling scroll, so currentPageIndex
                        // and the labels are set here directly.
                        rc_answer.scrollToPosition(Integer.parseInt(strings[0]) - 1);
                        // Rebinds the page being left while currentPageIndex still points at it.
                        adapter.notifyItemChanged(currentPageIndex);
                        SpeechUtils.getInstance().stopMedia();
                        isPlayURL = true;
                        isPlayURL1 = true;
                        currentPageIndex = Integer.parseInt(strings[0]) - 1;
                        tv_right.setText(currentPageIndex + 1 + "/" + questionBean.info.size());
                        setLeftTitle();
                        dialog.dismiss();
                        if (type==7){
                            rtv_shoucang.setIconNormal(lists.get(currentPageIndex).question.is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_ysc) : getResources().getDrawable(R.mipmap.img_shoucang1));
                        }
                    }
                }, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... strings) {
                        if (isJiexi) {
                            finish();
                        }else {
                            // Any question still at "-1" blocks submitting and only shows a prompt
                            // with the count.
                            int j = 0;
                            for (int i = 0; i < lists.size(); i++) {
                                if (lists.get(i).user_answer_right.equals("-1")) {
                                    j++;
                                }
                            }
                            if (j > 0) {
                                setJiaojuan("提示", "你还有" + j + "道题未作答，请完成后继续提交", "继续作答", "");
                            } else if (lists.isEmpty()) {
                                finish();
                            } else {
                                // As on the rtv_biji path, types 5 and 7 send the answer
                                // record first; saveExerciseRecord then submits.
                                if (type == 5 || type == 7) {
                                    // isTijiao true makes saveExerciseRecord go on to the submit
                                    // call once the answers are stored.
                                    isTijiao = true;
                                    saveValueQuestions();
                                }else if (type==11){
                                    // Type 11 has no separate submit call; the ending flag "1"
                                    // rides on the beforeSave request.
                                    ending ="1";
                                    saveValueQuestions1();
                                }

                            }
                        }

                    }
                }, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... strings) {

                    }
                });
                break;
            case R.id.rtv_biji:
                // Submit button: clears isTijiao first, so it is true only when the submit branch
                // below is reached.
                isTijiao = false;
                int j = 0;
                for (int i = 0; i < lists.size(); i++) {
                    if (lists.get(i).user_answer_right.equals("-1")) {
                        j++;
                    }
                }
                if (j > 0) {
                    setJiaojuan("提示", "你还有" + j + "道题未作答，请完成后继续提交", "继续作答", "");
                } else if (lists.isEmpty()) {
                    finish();
                } else {
                    isTijiao = true;
                    // Types 5 and 7 both send the record first and submit in saveExerciseRecord;
                    // type 11 sends with ending "1" and finishes in beforeSave.
                    if (type == 5) {
                        saveValueQuestions();
                    } else if (type == 7) {
                        saveValueQuestions();
                    }else if (type==11){
                        ending = "1";
                        saveValueQuestions1();
                    }
                }
                break;
            case R.id.rl_close:
                setBack();
                break;
            case R.id.rl_xia:
                nextZuoTi();
                break;
            case R.id.rl_shang:
                // Pre-decrement updates currentPageIndex before the animated scroll starts; the
                // scroll listener confirms it on settle.
                if (currentPageIndex > 0) {
                    rc_answer.smoothScrollToPosition(--currentPageIndex);
                } else {
                    ToastUtil.showShort(this, "已经是第一道题");
                }
                break;

        }
    }

    /**
     * Moves one page forward unless on the last index: with 10 questions, index 9 only shows a
     * toast.
     */
    private void nextZuoTi() {
        if (currentPageIndex < lists.size() - 1) {
            rc_answer.smoothScrollToPosition(++currentPageIndex);
        } else {
            ToastUtil.showShort(this, "已经是最后一道题");
        }
    }

    /**
     * Reveals the analysis for the current question by moving it from "-1" to "0" and rebinding
     * with payload 0. An answered question is left as is. After this the question no longer counts
     * toward the unanswered total that blocks submitting.
     */
    private void setJiexi() {

        if (questionBean.info.isEmpty()) {
            return;
        }
        if (questionBean.info.get(currentPageIndex).user_answer_right.equals("-1")) {
            questionBean.info.get(currentPageIndex).user_answer_right = "0";
            adapter.notifyItemChanged(currentPageIndex, 0);
        }
    }


    /**
     * Two-button info dialog; both callbacks are empty, so it only tells the user something and
     * triggers no action.
     */
    private void setJiaojuan(String title, String content, String cancel, String con) {
        dialog = DialogUtil.create2BtnInfoDialog1(this, true, title, content, cancel, con, new DialogUtil.OnComfirmListening() {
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
    public void saveQuestionAsk(BaseResponse response) {
        ToastUtil.showShort(this, "提交成功");
    }

    @Override
    public void setCollect(BaseResponse response) {
        // The server reply carries no state, so the local is_coll flag is flipped and the toast
        // and icon follow the new value.
        lists.get(currentPageIndex).question.is_coll = lists.get(currentPageIndex).question.is_coll.equals("1") ? "0" : "1";
        ToastUtil.showShort(this, lists.get(currentPageIndex).question.is_coll.equals("1") ? "收藏成功" : "取消收藏成功");
        rtv_shoucang.setIconNormal(lists.get(currentPageIndex).question.is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_ysc) : getResources().getDrawable(R.mipmap.img_shoucang1));
    }

    @Override
    public void setExerciseRecord(BaseResponse response) {
        // Same update as the adapter's answer listener: rebind the current page and add one to the
        // answered count.
        adapter.notifyItemChanged(currentPageIndex, 0);
        doCount++;
        p_progress.setProgress(doCount);
        tv_yz_count.setText("" + doCount);
    }

    @Override
    public void beforeSave(BaseResponse response) {
        // Reply to saveValueQuestions1; isSave and the cleared snapshot were already set there, so
        // the screen just closes.
        finish();
    }
    /**
     * Writes the paper as JSON to SPUtil so a later load can resume it. last_id is the first
     * question with an empty user_answer, else the last index: answers at 0 and 1 with 2 empty
     * give 2, and five answered give 4. Key is autoId for type 11, daily_id for type 5, random_id
     * otherwise. Returns early while nothing is loaded.
     */
    public void putValueQuestions(){
        if (questionBean == null) {
            return;
        }
        questionBean.info = lists;
        questionBean.last_id = lists.size()-1;
        for (int i = 0; i < lists.size(); i++) {
            if (TextUtils.isEmpty(lists.get(i).user_answer)){
                questionBean.last_id=i;
                break;
            }
        }
        SPUtil.putString(this,type==11?autoId:type==5?questionBean.daily_id:questionBean.random_id,new Gson().toJson(questionBean));
    }

    @Override
    protected void onPause() {
        // Each pause refreshes the snapshot until the answers have been sent.
        super.onPause();
        if (!isSave){
            putValueQuestions();
        }
    }

    /**
     * Only answered questions go in the record. Type 5 uses the item's id, and type 7 its
     * question_id. Commas are stripped from answers, so "A,C" is sent as "AC". The set's key is
     * daily_id for type 5 and random_id otherwise.
     */
    private void saveValueQuestions() {
        juanBeans.clear();
        for (int i = 0; i < lists.size(); i++) {
            if (!TextUtils.isEmpty(lists.get(i).user_answer)) {
                JiaoJuanBean1 juanBean = new JiaoJuanBean1(lists.get(i).user_answer_right, type == 5 ? questionBean.info.get(i).id : questionBean.info.get(i).question_id, lists.get(i).user_answer.replace(",", ""));
                juanBeans.add(juanBean);
            }
        }
        mPresenter.saveExerciseRecord(new Gson().toJson(juanBeans), type == 5 ? questionBean.daily_id : questionBean.random_id, "0",""+type);
        Log.e("知行合一", "confirm: ==========" + new Gson().toJson(juanBeans));
    }

    /**
     * Type 11 record: uses the item's id and sends with ending and autoId through beforeSave.
     */
    private void saveValueQuestions1() {
        juanBeans.clear();
        for (int i = 0; i < lists.size(); i++) {
            if (!TextUtils.isEmpty(lists.get(i).user_answer)) {
                JiaoJuanBean1 juanBean = new JiaoJuanBean1(lists.get(i).user_answer_right, questionBean.info.get(i).id, lists.get(i).user_answer.replace(",", ""));
                juanBeans.add(juanBean);
            }
        }
       // Set before the request and the snapshot cleared, so an onPause that comes before the
       // reply does not write the answers back.
       isSave = true;
        SPUtil.putString(this, autoId, "");
        mPresenter.beforeSave(ending,new Gson().toJson(juanBeans),autoId);
        Log.e("知行合一", "confirm: ==========" + new Gson().toJson(juanBeans));
    }

    @Override
    public void saveExerciseRecord(BaseResponse response) {
        // Answers are stored: stop snapshotting and clear the saved copy so the next load starts
        // from the server data.
        isSave = true;
        SPUtil.putString(this,type==5?questionBean.daily_id:questionBean.random_id,"");
        // Only the submit paths set isTijiao; leaving with unanswered questions saves and closes
        // without submitting.
        if (isTijiao) {
            if (type == 5) {
                mPresenter.setEverySubmit(questionBean.daily_id);
            } else if (type == 7) {
                mPresenter.setRandomSubmit(questionBean.random_id);
            }
        } else {
            finish();
        }
    }

    @Override
    public void clearDoexam(BaseResponse response) {
        initData();
    }

    @Override
    public void setRandomClear(BaseResponse response) {
        initData();
    }

    @Override
    public void getEveryDayList(EveryDayQuestionBean questionBean) {
        // An empty list returns early, so lists stays empty and the empty view remains.
        if (questionBean.info.isEmpty()) {
            return;
        }

        // A non-empty snapshot under daily_id wins over the server copy, restoring earlier
        // answers.
        if (TextUtils.isEmpty(SPUtil.getString(this, questionBean.daily_id))) {
            this.questionBean = questionBean;
        } else {
            this.questionBean = new Gson().fromJson(SPUtil.getString(this, questionBean.daily_id), EveryDayQuestionBean.class);
        }
        // doCount is added to, not reset, so the count starts from whatever it held before this
        // load.
        for (int i = 0; i < this.questionBean.info.size(); i++) {
            if (!TextUtils.isEmpty(this.questionBean.info.get(i).user_answer)) {
                doCount++;
            }
        }

        if (isJiexi) {
            for (int i = 0; i < this.questionBean.info.size(); i++) {
                this.questionBean.info.get(i).user_answer_right = "0";
            }
        }
        lists = this.questionBean.info;
        if (!lists.isEmpty()) {
            // Labels the first question by its type code; any other code leaves the label as it
            // was. setLeftTitle uses the same mapping for later pages.
            switch (lists.get(0).question.type) {
                case "1":
                    tv_left.setText("单选题");
                    break;
                case "2":
                    tv_left.setText("多选题");
                    break;
                case "5":
                    tv_left.setText("配伍题");
                    break;
                case "0":
                    tv_left.setText("判断题");
                    break;
                case "4":
                    tv_left.setText("不定向选择");
                    break;
                case "3":
                    tv_left.setText("材料分析题");
                    break;
            }
        }
        adapter.setNewData(lists);
        // The daily set always opens on its first question; last_id is not used here.
        tv_right.setText("1/" + questionBean.info.size());
        p_progress.setMax(lists.size());
        p_progress.setProgress(doCount);
        tv_yz_count.setText("" + doCount);
        tv_all_count.setText("/" + lists.size());
    }

    @Override
    public void getRandomList(EveryDayQuestionBean questionBean) {
        if (questionBean.info.isEmpty()) {
            return;
        }

        if (TextUtils.isEmpty(SPUtil.getString(this, questionBean.random_id))) {
            this.questionBean = questionBean;
        } else {
            this.questionBean = new Gson().fromJson(SPUtil.getString(this, questionBean.random_id), EveryDayQuestionBean.class);
        }
        // Adopts the loaded set's random_id, which setRandomSubmit passes on to the result screen.
        random_id = this.questionBean.random_id;
        if (isJiexi) {
            for (int i = 0; i < this.questionBean.info.size(); i++) {
                this.questionBean.info.get(i).user_answer_right = "0";
            }
        }

        lists = this.questionBean.info;
        for (int i = 0; i < lists.size(); i++) {
            if (!TextUtils.isEmpty(lists.get(i).user_answer)) {
                doCount++;
            }
        }
        // Resumes at last_id, from the snapshot or the server: a last_id of 3 shows "4/n" and
        // scrolls to index 3.
        currentPageIndex = this.questionBean.last_id;
        adapter.setNewData(lists);
        tv_right.setText(this.questionBean.last_id + 1 + "/" + questionBean.info.size());
        if (!lists.isEmpty()) {
            setLeftTitle();
        }
        rc_answer.scrollToPosition(this.questionBean.last_id);
        // Sets the collect icon for the resumed question.
        rtv_shoucang.setIconNormal(lists.get(currentPageIndex).question.is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_ysc) : getResources().getDrawable(R.mipmap.img_shoucang1));
        p_progress.setMax(lists.size());
        p_progress.setProgress(doCount);
        tv_yz_count.setText("" + doCount);
        tv_all_count.setText("/" + lists.size());
    }

    @Override
    public void autoDetail(EveryDayQuestionBean questionBean) {
        if (questionBean.info.isEmpty()) {
            return;
        }
        // Same resume logic as getRandomList, keyed by autoId.
        if (TextUtils.isEmpty(SPUtil.getString(this, autoId))) {
            this.questionBean = questionBean;
        } else {
            this.questionBean = new Gson().fromJson(SPUtil.getString(this, autoId), EveryDayQuestionBean.class);
        }

        if (isJiexi) {
            for (int i = 0; i < this.questionBean.info.size(); i++) {
                this.questionBean.info.get(i).user_answer_right = "0";
            }
        }
        lists = this.questionBean.info;
        for (int i = 0; i < lists.size(); i++) {
            if (!TextUtils.isEmpty(lists.get(i).user_answer)) {
                doCount++;
            }
        }
        // As in getRandomList, the list opens at last_id.
        currentPageIndex = this.questionBean.last_id;
        adapter.setNewData(lists);
        tv_right.setText(this.questionBean.last_id + 1 + "/" + questionBean.info.size());
        if (!lists.isEmpty()) {
            setLeftTitle();
        }
        rc_answer.scrollToPosition(this.questionBean.last_id);
        rtv_shoucang.setIconNormal(lists.get(currentPageIndex).question.is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_ysc) : getResources().getDrawable(R.mipmap.img_shoucang1));
        p_progress.setMax(lists.size());
        p_progress.setProgress(doCount);
        tv_yz_count.setText("" + doCount);
        tv_all_count.setText("/" + lists.size());
    }

    @Override
    public void setEverySubmit(BaseResponse response) {
        // The result screen opens only when the server returned data, whose string form is passed
        // as the id; the answer screen closes either way.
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
    public void setRandomSubmit(BaseResponse response) {
        // Like the daily submit, the result screen opens only if the server returned an id.
        if (response.getData() != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            bundle.putString("id", response.getData().toString());
            bundle.putString("column_id", column_id);
            bundle.putString("subject_id", subject_id);
            // Passes the random_id taken from the loaded set, which can come from the snapshot.
            bundle.putString("random_id", random_id);
            startAct(this, TestResultActivity.class, bundle);
        }
        finish();
    }

    @Override
    public void setMistake(BaseResponse response) {
        ToastUtil.showShort(this, "提交成功");
        // dialog is the error-report dialog opened from rtv_jiucuo; it closes only after the
        // server accepts.
        dialog.dismiss();
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        SpeechUtils.getInstance().stopMedia();
        // Stops audio and restores the previous crash handler.
        Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
    }


    /**
     * Handler installed as the process-wide default in initView. It writes the current answers to
     * SPUtil through putValueQuestions so the paper can be resumed on the next load. It then
     * passes the exception to the previous default handler.
     */
    class CustomExceptionHandler implements Thread.UncaughtExceptionHandler {

        @Override
        public void uncaughtException(Thread t, Throwable e) {
            // The previous handler runs even if writing the snapshot throws; with none recorded,
            // the exception stops here.
            try {
                putValueQuestions();
            } finally {
                if (defaultHandler != null) {
                    defaultHandler.uncaughtException(t, e);
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back leaves a fullscreen video first; else it releases videos and goes through the same
        // exit flow as the close button.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            // backPress returning true means a fullscreen player took the key.
            if (JCVideoPlayer.backPress()) {
                return true;
            }
            JCVideoPlayer.releaseAllVideos();
            setBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Common exit path for the close button and the back key; isTijiao is cleared so only the
     * all-answered branch submits. Review mode just closes.
     */
    private void setBack() {
        isTijiao = false;
        if (isJiexi) {
            finish();
        } else {
            int j = 0;
            for (int i = 0; i < lists.size(); i++) {
                if (lists.get(i).user_answer_right.equals("-1")) {
                    j++;
                }
            }
            // With questions unanswered, a confirm dialog appears, and its confirm callback saves
            // without submitting. When all are answered, this path submits directly.
            if (type == 5) {
                if (j > 0) {
                    dialog = DialogUtil.create2BtnInfoDialog(this, true, "提示", "您确定要结束答题？", "下次继续", "继续作答", new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            saveValueQuestions();
                        }
                    });
                } else if (lists.isEmpty()) {
                    finish();
                } else {
                    isTijiao = true;
                    saveValueQuestions();
                }
            } else if (type == 7) {
                if (j > 0) {
                    dialog = DialogUtil.create2BtnInfoDialog(this, true, "提示", "您确定要结束答题？", "下次继续", "继续作答", new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            saveValueQuestions();
                        }
                    });
                } else if (lists.isEmpty()) {
                    finish();
                } else {
                    isTijiao = true;
                    saveValueQuestions();
                }
            } else if (type==11){
                if (j > 0) {
                    dialog = DialogUtil.create2BtnInfoDialog(this, true, "提示", "您确定要结束答题？", "下次继续", "继续作答", new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            saveValueQuestions1();
                        }
                    });
                } else if (lists.isEmpty()) {
                    finish();
                } else {
                    isTijiao = true;
                    saveValueQuestions1();
                }
            }

        }
    }

    /**
     * Applies the light ("2", the default) or dark ("1") colours from app_mode and rebinds every
     * page. Any other stored value leaves color and backColor as they were, which is 0 before the
     * first call. It also decides which guide overlays show.
     */
    public void setColor() {
        String mode = SPUtil.getString(this,"app_mode","2");
        switch (mode){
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
        adapter.notifyDataSetChanged();
        // While the second guide is pending, step one shows only when the collect button is
        // visible. For type 5, where it is hidden, li_tuceng1 is gone and li_tuceng2 shows
        // directly.
        if (!SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", false)) {
            li_tuceng1.setVisibility(rtv_shoucang.getVisibility());
            li_tuceng2.setVisibility(rtv_shoucang.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
        // The status bar is dimmed while either guide is still unseen, overriding the colour set
        // above.
        if (!SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_THREE", false) || !SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", false)) {
            setStatusBarColor(R.color.color_A6000000, false);
        }
        rl_tuceng.setVisibility(SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_THREE", false) ? View.GONE : View.VISIBLE);
        rl_tuceng2.setVisibility(SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", false) ? View.GONE : View.VISIBLE);
    }

    /**
     * Opens the picker for images only, with camera capture through the app's file provider; the
     * result arrives in onActivityResult.
     */
    private void choosePic() {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.renvenia.yitiku.fileprovider"))
                .showSingleMediaType(true)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .theme(R.style.Matisse_Zhihu)
                .imageEngine(new GlideEngine())
                .forResult(0);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result is taken as a picture, whatever the request code, and is inserted at slot
        // current.
        if (resultCode == RESULT_OK) {
            mPics.add(current, new PicBean(Matisse.obtainPathResult(data).get(0)));
            // Luban compresses the picked file, leaving files under 100 KB untouched, into
            // Tools.getPath(); the compressed file is then uploaded.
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
                        public void onError(Throwable e) {

                        }
                    }).launch();
        }
    }

    @Override
    public void setOssUpload(BaseResponse response) {
        // The upload reply's message is used as the picture url for slot current.
        mPics.get(current).url = response.getMessage();
        choosePicAdapter.notifyDataSetChanged();
    }

    @Override
    public void setAddErrors(BaseResponse response) {
        ToastUtil.showShort(this, "加入错题库成功!");
    }

    @Override
    public void setSquare(BaseResponse response) {
        ToastUtil.showShort(this, "发布成功");
    }

    /*提问*/
    private void setDayi() {
        // Opens the ask dialog over mPics. The first callback adds a picture at pos, the second
        // removes the one at pos, and the third posts the text strings[0] with the pictures for
        // the question on screen.
        DialogUtil.createFbDailog(this, mPics, choosePicAdapter, new DialogUtil.OnComfirmListening2() {
            @Override
            public void confirm(int pos) {
                current = pos;
                if (mPics.size() > 2) {
                    ToastUtil.showShort(CommonAnswerActivity1.this, "最多只能上传2张图片");
                    return;
                }
                // Camera and storage are both requested; picking starts only when every requested
                // permission is granted.
                XXPermissions.with(CommonAnswerActivity1.this)
                        .permission(Permission.CAMERA)
                        .permission(Permission.Group.STORAGE)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // A partial or denied grant only says so; the answer screen stays
                                // open.
                                if (!all) {
                                    ToastUtil.showShort(CommonAnswerActivity1.this, "未获得相机或存储权限");
                                } else {
                                    choosePic();
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                ToastUtil.showShort(CommonAnswerActivity1.this, "未获得相机或存储权限");
                            }
                        });
            }
        }, new DialogUtil.OnComfirmListening2() {
            @Override
            public void confirm(int pos) {
                current = pos;
                // pos comes from the dialog's list, which shows mPics, so it indexes the same
                // list.
                mPics.remove(current);
                choosePicAdapter.notifyDataSetChanged();
            }
        }, new DialogUtil.OnComfirmListening3() {
            @Override
            public void confirm(String... strings) {
                // Posted against the question shown when the dialog is confirmed.
                mPresenter.setSquare(type + "", column_id, subject_id, lists.get(currentPageIndex).question_id, "", mPics, strings[0]);
            }
        });
    }

    /**
     * Labels the current question by its type code; unknown codes leave the previous label.
     */
    private void setLeftTitle() {
        switch (lists.get(currentPageIndex).question.type) {
            case "1":
                tv_left.setText("单选题");
                break;
            case "2":
                tv_left.setText("多选题");
                break;
            case "5":
                tv_left.setText("配伍题");
                break;
            case "0":
                tv_left.setText("判断题");
                break;
            case "4":
                tv_left.setText("不定向选择");
                break;
            case "3":
                tv_left.setText("材料分析题");
                break;
        }
    }

    private void duMaterial(String audio) {
        // The material player is paused and its icon reset before question audio plays, so only
        // one audio runs.
        if (iv_bofang_no != null) {
            SpeechUtils.getInstance().pauseMedia1();
            ImageLoadUtil.loadImg(this, R.mipmap.img_laba, iv_bofang_no, R.mipmap.img_laba);
        }
        // First tap on a page starts playback, showing img_laba1 until completion resets it to
        // img_laba. Later taps toggle pause and resume, and the icon follows isPlaying.
        if (isPlayURL) {
            ImageLoadUtil.loadImg(this, R.mipmap.img_laba1, iv_bofang, R.mipmap.img_laba);
            SpeechUtils.getInstance().startMedia(audio, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    ImageLoadUtil.loadImg(CommonAnswerActivity1.this, R.mipmap.img_laba, iv_bofang, R.mipmap.img_laba);
                }
            });
        } else {
            SpeechUtils.getInstance().pauseOrResumeMedia();
            ImageLoadUtil.loadImg(this, !SpeechUtils.getInstance().getMediaPlayer().isPlaying() ? R.mipmap.img_laba : R.mipmap.img_laba1, iv_bofang, R.mipmap.img_laba);
        }
        isPlayURL = false;
    }


    private void duMaterialAudio(String material_audio) {
        // Mirror of duMaterial for the second player: the question audio is paused first, then the
        // first tap starts and later taps toggle.
        if (iv_bofang != null) {
            SpeechUtils.getInstance().pauseMedia();
            ImageLoadUtil.loadImg(this, R.mipmap.img_laba, iv_bofang, R.mipmap.img_laba);
        }
        if (isPlayURL1) {
            ImageLoadUtil.loadImg(this, R.mipmap.img_laba1, iv_bofang_no, R.mipmap.img_laba);
            SpeechUtils.getInstance().startMedia1(material_audio, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    ImageLoadUtil.loadImg(CommonAnswerActivity1.this, R.mipmap.img_laba, iv_bofang_no, R.mipmap.img_laba);
                }
            });
        } else {
            SpeechUtils.getInstance().pauseOrResumeMedia1();
            ImageLoadUtil.loadImg(this, !SpeechUtils.getInstance().getMediaPlayer1().isPlaying() ? R.mipmap.img_laba : R.mipmap.img_laba1, iv_bofang_no, R.mipmap.img_laba);
        }
        isPlayURL1 = false;
    }

    /**
     * Lets the ask button be dragged. A move shifts it by the raw distance from the down point:
     * down at (100,200) and move to (130,240) is 50 px, so it is a drag and translation grows by
     * (30,40). Release after a drag springs it to the right edge; a release without one opens the
     * ask dialog.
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
                    float xd = curX - startX;
                    float yd = curY - startY;
                    if (!isDrug) {
                        if (Math.sqrt(xd * xd + yd * yd) < 2) {
                            isDrug = false;
                        } else {
                            isDrug = true;
                        }
                    }
                    v.setTranslationX(tranX + curX - startX);
                    v.setTranslationY(tranY + curY - startY);
                    // A copy of the event as ACTION_CANCEL is fed to the view so its own press and
                    // click handling is cancelled while it is being dragged.
                    MotionEvent ce = MotionEvent.obtain(event);
                    ce.setAction(MotionEvent.ACTION_CANCEL | (event.getActionIndex() << MotionEvent.ACTION_POINTER_INDEX_SHIFT));
                    v.onTouchEvent(ce);
                    ce.recycle();
                    return true;
                case MotionEvent.ACTION_UP:
                    if (isDrug) {
                        float screenWidth = Objects.requireNonNull(CommonAnswerActivity1.this).getWindowManager().getDefaultDisplay().getWidth();
                        // x = screen width minus button width puts the button flush with the right
                        // edge; the bounce interpolator gives the spring effect over 500 ms.
                        img_tiwen.animate().setInterpolator(new BounceInterpolator()).setDuration(500).x(screenWidth - img_tiwen.getWidth()).start();
                    } else {
                        setDayi();
                    }
                    // The release is not consumed here, so the view gets no click from this
                    // listener.
                    return false;
                default:
                    break;
            }
            // ACTION_DOWN and other actions fall through to the view's own touch handling.
            return v.onTouchEvent(event);
        }

    }

    @Override
    public int getLayoutId() {
        // Layout that holds every bound view above.
        return R.layout.activity_common_answer_layout1;
    }
}
