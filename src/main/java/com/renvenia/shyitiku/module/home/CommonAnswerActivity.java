/*
 * Shows a set of questions as horizontal pages, one question per page, and sends answers,
 * collections, mistake reports, resets and submissions through the presenter. initData picks the
 * presenter loader from the "type" extra; the loader's callback replaces lists, hands it to the
 * adapter, jumps to last_id and refreshes the counter, question-kind label and progress bar.
 * currentPageIndex is the shared cursor: the snap scroll listener, the previous and next buttons
 * and the answer-sheet dialog move it, and every per-question action reads it. Submitting turns
 * lists into a JSON array of JiaoJuanBean and sets ending, which tells setExamLearning whether to
 * open the result screen or just finish. The screen also plays question and material audio, and it
 * has a draggable button that opens a posting dialog with compressed, uploaded pictures, and a
 * two-mode colour scheme stored through SPUtil.
 */
package com.renvenia.shyitiku.module.home;

import android.app.Dialog;
import android.content.Intent;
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
import com.renvenia.shyitiku.bean.JiaoJuanBean;
import com.renvenia.shyitiku.bean.PicBean;
import com.renvenia.shyitiku.bean.QuestionChildBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.dayi.adapter.ChoosePicAdapter;
import com.renvenia.shyitiku.module.home.adapter.CommonAnswerAdapter;
import com.renvenia.shyitiku.module.home.contract.CommonAnswerContract;
import com.renvenia.shyitiku.module.home.presenter.CommonAnswerPresenter;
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

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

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
 * @Des 公共题目显示
 */
public class CommonAnswerActivity extends BaseActivity<CommonAnswerPresenter> implements CommonAnswerContract.View {

    //滚动帮助类
    PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();

    /**
     * The question pager. Its horizontal LinearLayoutManager and the PagerSnapHelper make each
     * scroll settle on one whole question, and the scroll listener reads the settled position back
     * from the snap view.
     */
    @BindView(R.id.pe_rl_name)
    RecyclerView rc_answer;

    /**
     * Starts empty and is replaced by the server list in each loader callback, which also hands it
     * to the adapter with setNewData, so an index into lists matches an adapter position.
     */
    public List<QuestionChildBean> lists = new ArrayList<>();

    /**
     * Index into lists of the question on screen. The previous and next buttons move it before
     * they start scrolling, a settled scroll sets it from the snap view, the answer sheet sets it
     * directly, and each load sets it to last_id.
     */
    private int currentPageIndex;
    /**
     * Read from the intent. Values 1 and 3, 4 and 6 choose the loader in initData and the branches
     * in initView, doClick and setBack.
     */
    private int type = 0;

    /**
     * Rebuilt from lists each time answers are submitted and then serialised with Gson.
     */
    private List<JiaoJuanBean> juanBeans = new ArrayList<>();
    /**
     * Empty array sent as the answer of a type "2" question that has no user_answer, so that its
     * entry holds an empty array instead of a split empty string.
     */
    private String[] strings = new String[]{};


    @BindView(R.id.ig_title)
    ImageView img_change;

    @BindView(R.id.tv_spjx_desc)
    TextView tv_yz_count;
    @BindView(R.id.textStart)
    TextView tv_all_count;
    @BindView(R.id.tv_ds_count)
    TextView tv_left;
    @BindView(R.id.ms_rtv_count)
    ProgressBar p_progress;

    @BindView(R.id.item_tv_title)
    ImageView iv_close;
    @BindView(R.id.tv_message)
    TextView tv_right;

    @BindView(R.id.tv_message_loign)
    TextView tv_right1;


    @BindView(com.common.base.R.id.titleDividerNoCustom)
    RTextView tv_center;

    @BindView(R.id.rtv_jzl)
    TextView rtv_title;


    @BindView(R.id.rl_tuceng_two)
    RTextView rtv_dtk;
    @BindView(com.zhihu.matisse.R.id.root)
    RTextView rtv_jiexi_jiaojuan;


    @BindView(R.id.rq_list)
    RTextView rtv_jiucuo;

    @BindView(R.id.rtv_gw)
    RTextView rtv_shoucang;


    @BindView(R.id.img_close)
    ImageView img_tiwen;

    @BindView(R.id.rc_order)
    RelativeLayout rl_close;

    @BindView(R.id.rc_lnzk)
    RelativeLayout rl_back;

    @BindView(R.id.rc_sign)
    RelativeLayout rl_font;

    @BindView(R.id.iv_research)
    LinearLayout li_bottom;

    @BindView(R.id.rc_right)
    RelativeLayout rl_djs;


    @BindView(R.id.li_center)
    LinearLayout li_progress;
    @BindView(R.id.rl_4)
    RelativeLayout rl_right;
    @BindView(R.id.rc_video)
    RelativeLayout rl_header;


    @BindView(R.id.li_jiexi1)
    LinearLayout li_tuceng1;

    @BindView(R.id.li_jiexi2)
    LinearLayout li_tuceng2;
    @BindView(R.id.rl_course_progress_child_layout)
    RelativeLayout rl_tuceng;
    @BindView(R.id.rl_course_progress_child_layout0)
    RelativeLayout rl_tuceng2;

    private Dialog dialog;
    private ChapterQuestionBean chapterQuestionBean;

    /**
     * stime multiplied by 60, while aTimes is the countdown's remaining seconds. Their difference
     * is sent as the time used; for example stime 30 gives 1800, and with 1500 left the value sent
     * is 300.
     */
    private long allTime;
    private long aTimes;
    //试卷id
    private String chapter_id;
    /**
     * Only set when the countdown starts. onDestroy disposes it so the ticks and the completion
     * dialog stop with the screen.
     */
    public Disposable countdownDisposable;
    //结束考试 交卷1 退出2
    private String ending = "2";
    //交卷类型
    private String jType = "";
    //是否显示解析
    private boolean isJiexi = false;

    /**
     * Passed unchanged to CommonAnswerAdapter.
     */
    private boolean isVip = true;

    private String pid = "0";
    private int color = 0;
    private int backColor = 0;
    private String title1 = "";
    private String title2 = "";

    /**
     * Pictures for the posting dialog. current is the slot that a new pick is inserted at and that
     * the later upload result fills.
     */
    private List<PicBean> mPics = new ArrayList<>();
    private ChoosePicAdapter choosePicAdapter = new ChoosePicAdapter();
    /**
     * Raw screen coordinates for the draggable button: start is where the finger went down, cur is
     * the latest move, and tran is the view's translation at the moment of touch-down.
     */
    private float curX, curY;
    private float startX, startY;
    private float tranX, tranY;
    private boolean isDrug = false;

    private CommonAnswerAdapter adapter;
    /**
     * Records whether the previous settle, the answer sheet or the load left the pager on the last
     * question. The end-of-set prompt in the scroll listener needs it already true, so the first
     * arrival at the last page only sets it, and a further settle there shows the prompt.
     */
    private boolean isLast = false;
    /**
     * Tells aipPaperCover which audio a fetched URL belongs to: 1 for the question audio, 2 for
     * the material audio.
     */
    private int duTiType = 1;
    @Override
    public void initPresenter() {
        // The intent must carry extras and a jType string, because initView and many click
        // branches call jType.equals. initView therefore relies on these fields being read here
        // first.
        type = this.getIntent().getExtras().getInt("type");
        chapter_id = this.getIntent().getExtras().getString("chapter_id");
        pid = this.getIntent().getExtras().getString("pid");
        jType = this.getIntent().getExtras().getString("jType");
        isJiexi = this.getIntent().getExtras().getBoolean("isJiexi");
        isVip = this.getIntent().getExtras().getBoolean("isVip");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        // The progress row is shown only for jType "3" and the tv_right counter for any other
        // value. For type 1 or 3 the branch below sets tv_right again.
        li_progress.setVisibility(jType.equals("3")?View.VISIBLE:View.GONE);
        tv_right.setVisibility(jType.equals("3")? View.GONE:View.VISIBLE);

        // The floating button has no click listener. DragTouchListener alone tells a tap (which
        // opens the posting dialog) from a drag.
        img_tiwen.setOnTouchListener(new DragTouchListener());

        img_change.setVisibility(View.VISIBLE);
        rl_font.setVisibility(View.VISIBLE);
        rl_right.setVisibility(View.VISIBLE);


        //判断跳转不同显示属性
        if (type == 6) {
            rtv_title.setText("千题集训");
            tv_center.setVisibility(View.GONE);
            rtv_jiexi_jiaojuan.setText("解析");
            rtv_jiexi_jiaojuan.setIconNormal(getResources().getDrawable(R.mipmap.img_huo));
        } else if (type == 1 || type == 3) {
            rtv_jiexi_jiaojuan.setText(jType.equals("3")?"解析":"交卷");
            rtv_shoucang.setVisibility(jType.equals("3")?View.VISIBLE:View.GONE);
            tv_right.setVisibility(jType.equals("3")? View.VISIBLE:View.GONE);
            tv_right1.setVisibility(jType.equals("3")? View.GONE:View.VISIBLE);
            tv_center.setVisibility(jType.equals("3") ? View.GONE : View.VISIBLE);
            // In review mode (isJiexi) the analysis/submit button is hidden for type 1 and 3.
            rtv_jiexi_jiaojuan.setVisibility(isJiexi ? View.GONE : View.VISIBLE);
            if(jType.equals("3")){
                rtv_jiexi_jiaojuan.setIconNormal(getResources().getDrawable(R.mipmap.img_huo));
            }else{
                rtv_jiexi_jiaojuan.setIconNormal(getResources().getDrawable(R.mipmap.img_shouye1));
                rtv_jiucuo.setVisibility(View.GONE);
            }
        } else if (type == 4) {
            rtv_title.setText("真题解密");
            tv_center.setVisibility(View.GONE);
        }
        rl_close.setVisibility(View.VISIBLE);
        this.setHeaderVisibility(false);

        // The empty view, with the text "no questions yet", is shown by the adapter while lists is
        // empty, which is before the first load and whenever a load returns nothing.
        View view = View.inflate(this, R.layout.activity_download_video_layout, null);
        RTextView rTextView = (RTextView) view.findViewById(R.id.rl_view);
        rTextView.setText("暂无试题~");
        // Built around the initial empty list. Each loader later replaces the data with
        // setNewData.
        adapter = new CommonAnswerAdapter(lists, isVip, jType);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rc_answer.setLayoutManager(linearLayoutManager);
        adapter.bindToRecyclerView(rc_answer);
        pagerSnapHelper.attachToRecyclerView(rc_answer);
        adapter.setEmptyView(view);
        //答案列子回调
        adapter.setOnClickChildListener(new CommonAnswerAdapter.OnClickChildListener() {
            @Override
            public void onListener(String... ss) {
                //无论什么 只要答案一选择 就从新加载一下状态
                if(type == 4){
                    mPresenter.setExerciseRecord(chapterQuestionBean, currentPageIndex, "0",type+"");
                }else if(type == 6){
                    mPresenter.setExerciseRecord(chapterQuestionBean, currentPageIndex, "0",type+"");
                }else if (type == 1 || type == 3){
                    if(jType.equals("3")){
                        mPresenter.setExerciseRecord(chapterQuestionBean, currentPageIndex, "0",type+"");
                    }else{
                        adapter.notifyItemChanged(currentPageIndex, 0);
                    }
                }
            }
        });

        //点击事件
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                // The position i comes from the adapter, so the list reads here use the item that
                // was clicked, not currentPageIndex.
                switch (view.getId()) {
                    case R.id.teacher_tv_bz:
                        // Sends the question id and the user's current answer to be added to the
                        // mistakes list. setAddErrors only shows a toast.
                        mPresenter.setAddErrors(lists.get(i).id, lists.get(i).user_answer);
                        break;
                    case R.id.tv_exam_count:
                        Bundle bundle = new Bundle();
                        bundle.putString("question_id", lists.get(i).id);
                        startAct(CommonAnswerActivity.this, TotalAnswerActivity.class, bundle);
                        break;
                    //试听和答案解析
                    case R.id.circle_refresh:
                        // isRequest blocks further taps while question audio is being fetched. It
                        // is cleared just before aipPaperCover is called for question audio and
                        // set back in the aipPaperCover callback.
                        if (isRequest) {
                            duTiType = 1;
                            // The play icon of this page is kept so that duMaterial and the
                            // completion listener can swap its image.
                            iv_bofang = (ImageView) adapter.getViewByPosition(i, R.id.item_tv_delete);
                            // A question with no cached audio URL is fetched first. The callback
                            // stores the URL in lists and plays it, so later taps go straight to
                            // duMaterial.
                            if (TextUtils.isEmpty(lists.get(i).audio)) {
                                isRequest = false;
                                mPresenter.aipPaperCover(lists.get(i).id, "");
                            } else {
                                duMaterial(lists.get(i).audio);
                            }
                        }
                        break;
                    case R.id.cl:
                        if (isRequest) {
                            duTiType = 2;
                            // Same flow for the material audio, using par_id instead of the
                            // question id and duTiType 2.
                            iv_bofang_no = (ImageView) adapter.getViewByPosition(i, R.id.item_tv_desc);
                            if (TextUtils.isEmpty(lists.get(i).material_audio)) {
                                mPresenter.aipPaperCover("", lists.get(i).par_id);
                            } else {
                                duMaterialAudio(lists.get(i).material_audio);
                            }
                        }
                        break;
                }
            }
        });
        //滚动监听
        rc_answer.setOnScrollListener(new RecyclerView.OnScrollListener() {
            //最后一位的顺序
            private int lastVisibleItemPosition;
            //当前页
            private int currentPage = -1;
            // Position of the page that was on screen when the current scroll began. After the
            // scroll settles, that page is redrawn so its playback state resets.
            private int old_current = 0;
            // True from the first non-idle state until idle, so old_current is captured once per
            // scroll and not again on the change from dragging to settling.
            private boolean moving = false;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // The last visible item after each scroll step. The idle branch compares it with
                // the item count to tell whether the pager is at the last question.
                lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Guards the lists.get calls below while no questions are loaded.
                if (lists.isEmpty()) return;
                // The page left is taken as the scroll starts: the previous/next buttons move
                // currentPageIndex before scrolling.
                if (newState != RecyclerView.SCROLL_STATE_IDLE && !moving) {
                    moving = true;
                    View start = pagerSnapHelper.findSnapView(linearLayoutManager);
                    // With no snap view the cursor is used instead. The buttons have already moved
                    // it by then, so in that case old_current may already be the target page.
                    old_current = start == null ? currentPageIndex : linearLayoutManager.getPosition(start);
                }
                //停止滑动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Clearing the flag lets the next scroll capture a new old_current.
                    moving = false;
                    //获取到 对应的view 如果为null，直接返回
                    View snapView = pagerSnapHelper.findSnapView(linearLayoutManager);
                    // No snap view means there is no settled page to read, so the cursor and the
                    // labels stay as they are.
                    if (snapView == null) {
                        return;
                    } else {
                        //否则，获取到对应的标签位置
                        // currentPageIndex follows the snapped view, not the scroll offset.
                        currentPageIndex = linearLayoutManager.getPosition(snapView);
                        // Only for type 1 and 3: reaching the end again while isLast is already
                        // true asks to leave the set (jType "3") or to submit (any other jType).
                        // The "no" listener of the leave dialog does nothing.
                        if((type == 1 || type == 3)&&isLast&& lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1){
                            if(jType.equals("3")){
                                dialog = DialogUtil.create2BtnInfoDialog1(CommonAnswerActivity.this, true, "提示", "本节习题已全部完成，是否返回习题列表？", "否", "是", new DialogUtil.OnComfirmListening() {
                                    @Override
                                    public void confirm() {
            
                                    }
                                }, new DialogUtil.OnComfirmListening() {
                                    @Override
                                    public void confirm() {
                                        finish();
                                    }
                                });
                            }else{
                                setJiaojuan("提示", "已是最后一题，是否交卷？", "否", "是");
                            }
                        }
                        //判断是否停在最后一页
                        if(newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1){
                            isLast = true;
                        }else{
                            isLast = false;
                        }
            
                        // currentPage starts at -1, so the first settle always refreshes. A settle
                        // that returns to the same page skips the refresh and the audio reset
                        // below.
                        if (currentPage != currentPageIndex) {
                            currentPage = currentPageIndex;
                
                            if (chapterQuestionBean != null) {
                                // Shows the 1-based position over the server's nums, for example
                                // index 4 of 20 shows "5/20".
                                tv_right.setText((currentPageIndex + 1) + "/" + chapterQuestionBean.nums);
                                tv_right1.setText((currentPageIndex + 1) + "/" + chapterQuestionBean.nums);
                            }
                
                            if ((type == 4 || type == 6 || type == 1 || type == 3) && chapterQuestionBean != null) {
                                // The collect icon follows is_coll of the new page, where "1"
                                // means collected.
                                rtv_shoucang.setIconNormal(lists.get(currentPageIndex).is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xian) : getResources().getDrawable(R.mipmap.img_reset));
                                setLeftTitle();
                            }
                
                            // A page that has a video URL is redrawn and all JC players are
                            // released, so the video stops once its page is left.
                            if (!TextUtils.isEmpty(lists.get(old_current).urls)){
                                adapter.notifyItemChanged(old_current);
                                JCVideoPlayer.releaseAllVideos();
                            }
                            // The page left is redrawn, the shared speech player is stopped and
                            // both play flags are reset. The next play tap on any page then starts
                            // the audio from the beginning instead of toggling pause.
                            adapter.notifyItemChanged(old_current);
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
        // Types 1 and 3 send "0" for jType "3" and "1" for any other jType. Types other than 1, 3,
        // 4 and 6 load nothing, which leaves the empty view on screen.
        switch (type) {
            case 1:
            case 3:
                mPresenter.getPapersQuestion(chapter_id, jType.equals("3")?"0":"1", pid);
                break;
            case 4:
                mPresenter.getPracticeQuestion(chapter_id);
                break;
            case 6:
                mPresenter.getThousandQuestion(chapter_id);
                break;
        }
        // Applies the stored colour mode and guide layers at every load, including the reload
        // after a reset.
        setColor();
    }


    /**
     * Clicks on the listed views are handed to the base class's doubleClickFilter.
     */
    @Override
    @OnClick({R.id.rq_list, R.id.rl_gufen, R.id.rl_tuceng_two, com.zhihu.matisse.R.id.root, R.id.rtv_gw, R.id.rc_order, R.id.rl_bar, R.id.rc_sign, R.id.ig_title, R.id.li_jiexi1, R.id.li_jiexi2, R.id.rl_course_progress_child_layout, R.id.rl_course_progress_child_layout0, 2131231061})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        // With no questions loaded, any of these clicks closes the screen, so none of the branches
        // below indexes an empty list.
        if(lists.isEmpty()){
            finish();
            return;
        }

        switch (view.getId()) {
            case R.id.ig_title:
                // Flips the stored mode between "1" and "2", treating an unset value as "2". The
                // first tap on a fresh install therefore writes "1", and setColor repaints at
                // once.
                SPUtil.putString(CommonAnswerActivity.this, "app_mode", SPUtil.getString(CommonAnswerActivity.this, "app_mode", "2").equals("1") ? "2" : "1");
                setColor();
                break;
            // The first guide layer hands over to the second. Tapping the second marks guide FOUR
            // as seen, and setColor then keeps both hidden.
            case R.id.li_jiexi1:
                li_tuceng1.setVisibility(View.GONE);
                li_tuceng2.setVisibility(View.VISIBLE);
                break;
            case R.id.li_jiexi2:
                li_tuceng2.setVisibility(View.GONE);
                rl_tuceng2.setVisibility(View.GONE);
                SPUtil.putBoolean(CommonAnswerActivity.this, "APP_IS_LOOK_YINDAO_FOUR",true);
                setColor();
                break;
            case R.id.rl_course_progress_child_layout:
                SPUtil.putBoolean(CommonAnswerActivity.this, "APP_IS_LOOK_YINDAO_THREE",true);
                setColor();
                break;
            case R.id.rc_order:
                setBack();
                break;
            //字体大小
            case R.id.rc_sign:
                // The chosen size is stored as an int (ss[0] must be numeric), and
                // notifyDataSetChanged lets the adapter redraw every page with it.
                DialogUtil.createChooseFontSizeDailog(CommonAnswerActivity.this, "选择字体大小", new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... ss) {
                        SPUtil.putInt(CommonAnswerActivity.this, "CONSTANT_FONT_SIZE", Integer.parseInt(ss[0]));
                        adapter.notifyDataSetChanged();
                    }
                });
                break;
            case R.id.rl_gufen:

                Log.e(TAG, "onScrollStateChanged: =====00000000000000000====" + currentPageIndex + "===========" + (lists.size() - 1));

                // On the last index, type 1 and 3 show the same leave or submit prompt as the
                // scroll listener, and other types only show a toast.
                if (currentPageIndex >= lists.size() - 1) {
                    //最后一页
                    if (type == 1 || type == 3) {
                        if(jType.equals("3")){
                            dialog = DialogUtil.create2BtnInfoDialog1(CommonAnswerActivity.this, true, "提示", "本节习题已全部完成，是否返回习题列表？", "否", "是", new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
        
                                }
                            }, new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    finish();
                                }
                            });
                        }else{
                            setJiaojuan("提示", "已是最后一题，是否交卷？", "否", "是");
                        }
                    } else {
                        ToastUtil.showShort(CommonAnswerActivity.this, "已经是最后一道题");
                        return;
                    }
                } else {
                    // The cursor moves before smooth scrolling. The scroll listener later sets it
                    // again from the snapped view.
                    currentPageIndex = currentPageIndex + 1;
                    //设置过渡
                    rc_answer.smoothScrollToPosition(currentPageIndex);
                }

                break;
            case R.id.rl_bar:
                // On the first question this only shows a toast, so the cursor never goes below 0.
                if (currentPageIndex > 0) {
                    int newIndex = currentPageIndex - 1;
                    currentPageIndex = newIndex;
                    //设置过渡
                    rc_answer.smoothScrollToPosition(newIndex);
                } else {
                    ToastUtil.showShort(this, "已经是第一道题");
                }
                break;
            //答题卡
            case R.id.rl_tuceng_two:
                // The answer-sheet buttons are chosen as follows: review mode shows "back" and
                // "continue viewing", type 1 or 3 with jType "4" shows "submit paper" and
                // "continue answering", and any other case shows "clear and redo" with no second
                // button.
                if (isJiexi) {
                    title1 = "返回";
                } else if ((type == 1 || type == 3) && jType.equals("4")) {
                    title1 = "提交试卷";
                } else {
                    title1 = "清空重做";
                }

                if (isJiexi) {
                    title2 = "继续查看";
                } else if (type == 1 || type == 3) {
                    title2 = jType.equals("4") ? "继续做题" : "";
                } else {
                    title2 = "";
                }

                // The sheet gets the 1-based current number, a count of 0 for types 4 and 6
                // (lists.size() otherwise) and the item states from ItemBean.getChooseTiHao. The
                // first callback jumps to a picked number: ss[0] "5" moves to index 4 without
                // animation, refreshes the labels, and sets isLast when 5 equals nums.
                dialog = DialogUtil.createChooseAnwserSheetDailog1(CommonAnswerActivity.this, title1, title2, currentPageIndex + 1, type == 4 || type == 6 ? 0 : lists.size(), ItemBean.getChooseTiHao(lists), new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... ss) {
                        rc_answer.scrollToPosition(Integer.parseInt(ss[0]) - 1);
                        currentPageIndex = Integer.parseInt(ss[0]) - 1;
                        tv_right.setText((currentPageIndex + 1) + "/" + chapterQuestionBean.nums);
                        tv_right1.setText((currentPageIndex + 1) + "/" + chapterQuestionBean.nums);
                        rtv_shoucang.setIconNormal(lists.get(currentPageIndex).is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xian) : getResources().getDrawable(R.mipmap.img_reset));
                        setLeftTitle();
                        dialog.dismiss();
                        if(currentPageIndex+1 == Integer.parseInt(chapterQuestionBean.nums)){
                            isLast = true;
                        }
                    }
                }, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... ss) {
                        // The second callback branches on the label it returns. "Clear and redo"
                        // asks to confirm a reset, "submit paper" asks to confirm submission, and
                        // any other label closes the screen.
                        if (ss[0].equals("清空重做")) {
                            setChongZuo("温馨提示", "是否清除做题记录重做试题", "继续做题", "确认重做");
                        } else if (ss[0].equals("提交试卷")) {
                            int i = 0;
                            for (int j = 0; j < lists.size(); j++) {
                                // Here an unanswered question is one whose user_answer_right is
                                // still "-1". The count only goes into the confirmation text.
                                if (lists.get(j).user_answer_right.equals("-1")) {
                                    i++;
                                }
                            }
                            setJiaojuan("提示", "你还有" + i + "道题未作答，会影响您的结果和成绩，是否直接交卷？", "返回作答", "直接交卷");
                        } else {
                            finish();
                        }
                    }
                }, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... ss) {
                        // The third callback only reacts to "end answering", with the same
                        // unanswered count and the same submit prompt.
                        if (ss[0].equals("结束作答")) {
                            int i = 0;
                            for (int j = 0; j < lists.size(); j++) {
                                if (lists.get(j).user_answer_right.equals("-1")) {
                                    i++;
                                }
                            }
                            setJiaojuan("提示", "你还有" + i + "道题未作答，会影响您的结果和成绩，是否直接交卷？", "返回作答", "直接交卷");
                        }
                    }
                });
                break;
            //交卷与解析
            case com.zhihu.matisse.R.id.root:
                // Type 6 and type 1 or 3 with jType "3" reveal the analysis of the current
                // question. Type 1 or 3 with jType "4" prompt to submit instead, counting
                // questions whose user_answer is empty.
                if (type == 6 || ((type == 1 || type == 3) && jType.equals("3"))) {
                    setJiexi();
                } else if (type == 1 || type == 3) {
                    if (jType.equals("4")) {
                        int i = 0;
                        for (int j = 0; j < lists.size(); j++) {
                            if (lists.get(j).user_answer.isEmpty()) {
                                i++;
                            }
                        }
                        setJiaojuan("提示", "你还有" + i + "道题未作答，会影响您的结果和成绩，是否直接交卷？", "返回作答", "直接交卷");
                    }
                }
                break;
            case R.id.rq_list:
                // The two values chosen in the mistake dialog are sent with the current question
                // id. setMistake closes this dialog when the server answers.
                dialog = DialogUtil.createJiuiCuoDailog(CommonAnswerActivity.this, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... ss) {
                        mPresenter.setMistake(ss[0], ss[1], lists.get(currentPageIndex).id, type + "");
                    }
                });
                break;
            //收藏
            case R.id.rtv_gw:
                // The icon and is_coll are toggled only in setCollect, after the server replies.
                mPresenter.setCollect(lists.get(currentPageIndex).id, type + "");
                break;

        }
    }

    /**
     * Only a question still at "-1" is changed to "0" and redrawn with payload 0. Any other value
     * is left as it is, so a second tap does nothing.
     */
    private void setJiexi() {
        if (chapterQuestionBean.lists.get(currentPageIndex).user_answer_right.equals("-1")) {
            chapterQuestionBean.lists.get(currentPageIndex).user_answer_right = "0";
            adapter.notifyItemChanged(currentPageIndex, 0);
        }
    }

    /**
     * The first button does nothing. The second turns each question into a JiaoJuanBean: type "1",
     * type_id "1" or type "3" keep user_answer as one string, and type or type_id "2" split it on
     * commas, so "A,C" becomes ["A","C"]. Questions matching neither rule are left out. Time used
     * is null for jType "3".
     */
    private void setJiaojuan(String s1, String s2, String ts1, String ts2) {
        dialog = DialogUtil.create2BtnInfoDialog1(CommonAnswerActivity.this, true, s1, s2, ts1, ts2, new DialogUtil.OnComfirmListening() {
            @Override
            public void confirm() {

            }
        }, new DialogUtil.OnComfirmListening() {
            @Override
            public void confirm() {
                juanBeans.clear();
                for (int i = 0; i < lists.size(); i++) {
                    if (lists.get(i).type.equals("1") || lists.get(i).type_id.equals("1") || lists.get(i).type.equals("3")) {
                        juanBeans.add(new JiaoJuanBean(lists.get(i).id, lists.get(i).user_answer));
                    } else {
                        if (lists.get(i).type.equals("2") || lists.get(i).type_id.equals("2")) {
                            juanBeans.add(new JiaoJuanBean(lists.get(i).id, lists.get(i).user_answer.isEmpty() ? strings : lists.get(i).user_answer.split(",")));
                        }
                    }
                }
                ending = "1";
                mPresenter.setExamLearning(ending, new Gson().toJson(juanBeans), chapter_id, (jType.equals("3")?null:"" + (allTime - aTimes)), type + "");
            }
        });
    }


    /**
     * Confirming asks the presenter to clear the records. clearDoexam then leaves review mode and
     * reloads through initData.
     */
    private void setChongZuo(String s1, String s2, String ts1, String ts2) {
        dialog = DialogUtil.create2BtnInfoDialog1(CommonAnswerActivity.this, true, s1, s2, ts1, ts2, new DialogUtil.OnComfirmListening() {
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
     * Index into mPics set by the posting dialog and read again by onActivityResult and
     * setOssUpload, so a pick and its upload both target the slot chosen last.
     */
    private int current;
    private boolean isRequest = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_answer_layout;
    }


    /**
     * doCount is taken before the empty check, and an empty result returns with the previous list
     * still on screen. last_id must be a valid index into lists, since it is used both to scroll
     * and to read is_coll.
     */
    @Override
    public void getThousandQuestion(final ChapterQuestionBean chapterQuestionBean) {
        doCount = chapterQuestionBean.doX;
        if (chapterQuestionBean.lists.isEmpty()) return;
        this.chapterQuestionBean = chapterQuestionBean;
        if (isJiexi) {
            // In review mode every unanswered question ("-1") is set to "0", the same change
            // setJiexi makes for one question.
            for (int i = 0; i < this.chapterQuestionBean.lists.size(); i++) {
                this.chapterQuestionBean.lists.get(i).user_answer_right = this.chapterQuestionBean.lists.get(i).user_answer_right.equals("-1") ? "0" : this.chapterQuestionBean.lists.get(i).user_answer_right;
            }
        }
        lists = this.chapterQuestionBean.lists;
        adapter.setNewData(lists);
        rc_answer.scrollToPosition(this.chapterQuestionBean.last_id);
        currentPageIndex = this.chapterQuestionBean.last_id;
        setLeftTitle();
        tv_right.setText((this.chapterQuestionBean.last_id + 1) + "/" + chapterQuestionBean.nums);
        tv_right1.setText((this.chapterQuestionBean.last_id + 1) + "/" + chapterQuestionBean.nums);
        rtv_shoucang.setIconNormal(lists.get(this.chapterQuestionBean.last_id).is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xian) : getResources().getDrawable(R.mipmap.img_reset));
        //答题进度设置
        p_progress.setMax(lists.size());
        p_progress.setProgress(doCount);
        tv_yz_count.setText(doCount + "");
        tv_all_count.setText("/" + lists.size());
    }

    @Override
    public void saveQuestionAsk(BaseResponse message) {
        ToastUtil.showShort(this, "提交成功");
    }

    @Override
    public void setCollect(BaseResponse baseResponse) {
        // The local flag is flipped only after the server accepts, so the toast and the icon show
        // the new state.
        lists.get(currentPageIndex).is_coll = lists.get(currentPageIndex).is_coll.equals("1") ? "0" : "1";
        ToastUtil.showShort(this, lists.get(currentPageIndex).is_coll.equals("1") ? "收藏成功" : "取消收藏成功");
        rtv_shoucang.setIconNormal(lists.get(currentPageIndex).is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xian) : getResources().getDrawable(R.mipmap.img_reset));
    }

    private int doCount = 0;

    @Override
    public void setExerciseRecord(BaseResponse baseResponse) {
        // The adapter redraws the answered page, and the counter and bar advance by one with each
        // successful record.
        adapter.notifyItemChanged(currentPageIndex, 0);
        doCount = doCount + 1;
        p_progress.setProgress(doCount);
        tv_yz_count.setText(doCount + "");
    }

    /**
     * Same loading steps as getThousandQuestion, plus the paper title and the timer values. For
     * type 1 or 3 with jType "4", the countdown starts from etime.
     */
    @Override
    public void getPapersQuestion(final ChapterQuestionBean chapterQuestionBean) {
        doCount = chapterQuestionBean.doX;
        if (chapterQuestionBean.lists.isEmpty()) return;
        this.chapterQuestionBean = chapterQuestionBean;
        if (isJiexi) {
            for (int i = 0; i < this.chapterQuestionBean.lists.size(); i++) {
                this.chapterQuestionBean.lists.get(i).user_answer_right = this.chapterQuestionBean.lists.get(i).user_answer_right.equals("-1") ? "0" : this.chapterQuestionBean.lists.get(i).user_answer_right;
            }
        }
        lists = this.chapterQuestionBean.lists;
        adapter.setNewData(lists);
        rc_answer.scrollToPosition(this.chapterQuestionBean.last_id);
        currentPageIndex = this.chapterQuestionBean.last_id;
        tv_right.setText((this.chapterQuestionBean.last_id + 1) + "/" + chapterQuestionBean.nums);
        tv_right1.setText((this.chapterQuestionBean.last_id + 1) + "/" + chapterQuestionBean.nums);
        rtv_title.setText(this.chapterQuestionBean.title);

        // aTimes starts at etime, so a submit before the first tick already has a value for
        // allTime - aTimes.
        aTimes = this.chapterQuestionBean.etime;
        allTime = this.chapterQuestionBean.stime * 60L;

        //是考试才会有倒计时时间
        if ((type == 1 || type == 3) && jType.equals("4")) {
            startCountDown1(tv_center, this.chapterQuestionBean.etime);
        }

        // Loading straight onto the last question sets isLast, so the first settle at the end
        // already shows the end-of-set prompt.
        if((this.chapterQuestionBean.last_id + 1) == Integer.parseInt(chapterQuestionBean.nums)){
            isLast = true;
        }
        setLeftTitle();
        rtv_shoucang.setIconNormal(lists.get(this.chapterQuestionBean.last_id).is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xian) : getResources().getDrawable(R.mipmap.img_reset));
        //答题进度设置
        p_progress.setMax(lists.size());
        p_progress.setProgress(doCount);
        tv_yz_count.setText(doCount + "");
        tv_all_count.setText("/" + lists.size());
    }

    @Override
    public void setExamLearning(BaseResponse baseResponse) {
        // ending "2" just closes the screen. Otherwise the response data is passed as "id", with
        // the type, to TestResultActivity before the screen closes.
        if (ending.equals("2")) {
            finish();
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            bundle.putString("id", baseResponse.getData().toString());
            startAct(CommonAnswerActivity.this, TestResultActivity.class, bundle);
            finish();
        }
    }

    @Override
    public void clearDoexam(BaseResponse baseResponse) {
        // Leaving review mode before the reload means the loader no longer turns "-1" answers into
        // "0".
        isJiexi = false;
        initData();
    }

    /**
     * Same loading steps as the other loaders, without a title or countdown, and the collect icon
     * is set only for type 1 or 3.
     */
    @Override
    public void getPracticeQuestion(final ChapterQuestionBean chapterQuestionBean) {
        doCount = chapterQuestionBean.doX;
        if (chapterQuestionBean.lists.isEmpty()) return;
        this.chapterQuestionBean = chapterQuestionBean;
        if (isJiexi) {
            for (int i = 0; i < this.chapterQuestionBean.lists.size(); i++) {
                this.chapterQuestionBean.lists.get(i).user_answer_right = this.chapterQuestionBean.lists.get(i).user_answer_right.equals("-1") ? "0" : this.chapterQuestionBean.lists.get(i).user_answer_right;
            }
        }
        lists = this.chapterQuestionBean.lists;

        adapter.setNewData(lists);
        rc_answer.scrollToPosition(this.chapterQuestionBean.last_id);
        currentPageIndex = this.chapterQuestionBean.last_id;
        tv_right.setText((this.chapterQuestionBean.last_id + 1) + "/" + chapterQuestionBean.nums);
        tv_right1.setText((this.chapterQuestionBean.last_id + 1) + "/" + chapterQuestionBean.nums);
        setLeftTitle();
        if (type == 1 || type == 3)
            rtv_shoucang.setIconNormal(lists.get(this.chapterQuestionBean.last_id).is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xian) : getResources().getDrawable(R.mipmap.img_reset));
        //答题进度设置
        p_progress.setMax(lists.size());
        p_progress.setProgress(doCount);
        tv_yz_count.setText(doCount + "");
        tv_all_count.setText("/" + lists.size());
    }

    @Override
    public void setMistake(BaseResponse baseResponse) {
        ToastUtil.showShort(this, "提交成功");
        // Closes the mistake dialog opened from doClick, which dialog still holds if no other
        // dialog replaced it.
        dialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null unless the countdown was started, which only happens in getPapersQuestion for type
        // 1 or 3 with jType "4".
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        
        SpeechUtils.getInstance().stopMedia();
    }



    /**
     * 考试倒计时，结束时提示交卷
     */
    public void startCountDown1(TextView tv_Content, final long time) {
        // intervalRange emits 0 to time-1, the first at once and the rest one second apart, so
        // aTimes goes time, time-1, down to 1. For time 3 the text shows 3, 2 and 1 seconds, and
        // then the completion dialog opens. A time of 0 completes at once.
        countdownDisposable = Flowable.intervalRange(0, time, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        aTimes = time - aLong;
                        tv_Content.setText("倒计时 " + TimeUtil.secondToTime(aTimes, 1));
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {

                        // This dialog passes false, unlike the other prompts, and has an empty
                        // first label, so its only path is to submit. The submission steps match
                        // setJiaojuan.
                        dialog = DialogUtil.create2BtnInfoDialog1(CommonAnswerActivity.this, false, "提示", "考试已结束,请交卷", "", "直接交卷", new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {
                            }
                        }, new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {
                                juanBeans.clear();
                                for (int i = 0; i < lists.size(); i++) {
                                    if (lists.get(i).type.equals("1") || lists.get(i).type_id.equals("1") || lists.get(i).type.equals("3")) {
                                        juanBeans.add(new JiaoJuanBean(lists.get(i).id, lists.get(i).user_answer));
                                    } else {
                                        if (lists.get(i).type.equals("2") || lists.get(i).type_id.equals("2")) {
                                            juanBeans.add(new JiaoJuanBean(lists.get(i).id, lists.get(i).user_answer.isEmpty() ? strings : lists.get(i).user_answer.split(",")));
                                        }
                                    }
                                }
                                ending = "1";
                                mPresenter.setExamLearning(ending, new Gson().toJson(juanBeans), chapter_id, (jType.equals("3")?null:""+(allTime - aTimes)), type+"");
                            }
                        });
                    }
                })
                .subscribe();
    }

    @Override
    public void onBackPressed() {
        // If a JC video player is active, it takes the back press and the screen stays open.
        if (JCVideoPlayer.backPress()) {
            return; // 首先给播放器机会处理
        }

        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Videos are released whenever the screen is paused, so none keeps playing in the
        // background.
        JCVideoPlayer.releaseAllVideos();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //返回事件
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // The player handles back first. Otherwise back is consumed here, so setBack alone
            // decides whether to leave or prompt.
            if (JCVideoPlayer.backPress()) {
                return true;
            }
            setBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Types 4 and 6, and type 1 or 3 with jType "3", close at once. Type 1 or 3 with jType "4"
     * asks to confirm first. Any other jType does nothing, so back leaves the screen open.
     */
    private void setBack() {
        if (type == 4 || type == 6 || ((type == 1 || type == 3) && jType.equals("3"))) {
            finish();
        } else if (type == 1 || type == 3) {
            if (jType.equals("4")) {
                // The listener passed here builds the same answer list as setJiaojuan, but with
                // ending "2" and the time always sent, so setExamLearning only closes the screen.
                dialog = DialogUtil.create2BtnInfoDialog(CommonAnswerActivity.this, true, "提示", "您确定要结束答题？", "下次继续", "继续作答", new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        juanBeans.clear();
                        for (int i = 0; i < lists.size(); i++) {
                            if (lists.get(i).type.equals("1") || lists.get(i).type_id.equals("1") || lists.get(i).type.equals("3")) {
                                juanBeans.add(new JiaoJuanBean(lists.get(i).id, lists.get(i).user_answer));
                            } else {
                                if (lists.get(i).type.equals("2") || lists.get(i).type_id.equals("2")) {
                                    juanBeans.add(new JiaoJuanBean(lists.get(i).id, lists.get(i).user_answer.isEmpty() ? strings : lists.get(i).user_answer.split(",")));
                                }
                            }
                        }
                        ending = "2";
                        mPresenter.setExamLearning(ending, new Gson().toJson(juanBeans), chapter_id, ("" + (allTime - aTimes)), type + "");
                    }
                });
            }
        }
    }

    public void setColor() {
        // Mode "1" uses the dark palette and "2" the default one. Any other stored value skips
        // both, keeping the colours from the previous call (0 on the first).
        switch (SPUtil.getString(CommonAnswerActivity.this, "app_mode", "2")) {
            case "1":
                img_change.setImageResource(R.mipmap.iv_projection_screen_three);
                color = getResources().getColor(R.color.tab_home_text_select);
                setStatusBarColor(R.color.color_252d82, false);
                li_bottom.setBackgroundColor(getResources().getColor(R.color.color_252d82));
                rl_header.setBackgroundColor(getResources().getColor(R.color.color_252d82));
                iv_close.setImageResource(R.mipmap.img_zhankai_cicle_right);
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
        tv_center.setTextColor(color);
        tv_right1.setTextColor(color);
        tv_right.setTextColor(color);
        rtv_jiucuo.setTextColorNormal(color);
        rtv_dtk.setTextColorNormal(color);
        rtv_jiexi_jiaojuan.setTextColorNormal(color);
        rtv_shoucang.setTextColorNormal(color);
        rl_back.setBackgroundColor(backColor);
        rc_answer.setBackgroundColor(backColor);
        // Pages are redrawn because the adapter draws its own rows, which the colours set above do
        // not reach.
        adapter.notifyDataSetChanged();

        // While guide FOUR is unseen, the first guide layer follows the collect button's
        // visibility and the second takes the opposite.
        if(!SPUtil.getBoolean(CommonAnswerActivity.this, "APP_IS_LOOK_YINDAO_FOUR",false)){
            li_tuceng1.setVisibility(rtv_shoucang.getVisibility());
            li_tuceng2.setVisibility(rtv_shoucang.getVisibility()== View.VISIBLE?View.GONE:View.VISIBLE);
        }


        // While either guide is unseen, the status bar turns grey, replacing the colour the mode
        // set above.
        if(!SPUtil.getBoolean(CommonAnswerActivity.this, "APP_IS_LOOK_YINDAO_THREE",false)||!SPUtil.getBoolean(CommonAnswerActivity.this, "APP_IS_LOOK_YINDAO_FOUR",false)){
            setStatusBarColor(R.color.color_9B9B9D, false);
        }

        rl_tuceng.setVisibility(SPUtil.getBoolean(CommonAnswerActivity.this, "APP_IS_LOOK_YINDAO_THREE",false)?View.GONE:View.VISIBLE);
        rl_tuceng2.setVisibility(SPUtil.getBoolean(CommonAnswerActivity.this, "APP_IS_LOOK_YINDAO_FOUR",false)?View.GONE:View.VISIBLE);

    }


    /**
     * A move shorter than 2 px from touch-down counts as a tap. For example, a 1 px by 1 px move
     * is about 1.41 px, and lifting the finger then opens the posting dialog. Longer moves drag
     * the button by its translation, and on release it bounces to the right screen edge over 500
     * ms.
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
                    float x = curX - startX;
                    float y = curY - startY;
                    if (!isDrug) {
                        if (Math.sqrt(x * x + y * y) < 2) {
                            isDrug = false;
                        } else {
                            isDrug = true;
                        }
                    }
                    v.setTranslationX(tranX + curX - startX);
                    v.setTranslationY(tranY + curY - startY);
                    // During a drag, a copy of the event turned into ACTION_CANCEL, keeping the
                    // pointer index in bits 8 and up, is sent to the view so it drops its pressed
                    // state. The copy is recycled after use.
                    MotionEvent e = MotionEvent.obtain(event);
                    e.setAction(event.getActionIndex() << 8 | MotionEvent.ACTION_CANCEL);
                    v.onTouchEvent(e);
                    e.recycle();
                    return true;
                case MotionEvent.ACTION_UP:
                    if (isDrug) {
                        int screenWidth = Objects.requireNonNull(CommonAnswerActivity.this).getWindowManager().getDefaultDisplay().getWidth();
                        img_tiwen.animate().setInterpolator(new BounceInterpolator()).setDuration(500).x(screenWidth - img_tiwen.getWidth()).start();
                    } else {
                        setDayi();
                    }
                    return false;
            }
            // Other actions, such as a second pointer, go to the view's own handling.
            return v.onTouchEvent(event);
        }
    }


    /**
     * Opens the image picker with camera capture, with request code 0.
     */
    private void choosePic() {
        Matisse.from(CommonAnswerActivity.this)
                .choose(MimeType.ofImage())
                .capture(true) // 拍照
                .captureStrategy(new CaptureStrategy(true, "com.renvenia.shyitiku.fileprovider"))//参数1 true表示拍照存储在共有目录，false表示存储在私有目录；参数2与 AndroidManifest中authorities值相同，用于适配7.0系统 必须设置
                .showSingleMediaType(true)
                .restrictOrientation(1)//设置显示方向
                .thumbnailScale(0.85f)
                .theme(com.zhihu.matisse.R.style.Matisse_Dracula)
                .imageEngine(new GlideEngine())
                .forResult(0);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any successful result inserts the first returned
        // path at current and starts compression.
        switch (resultCode) {
            case RESULT_OK:
                mPics.add(current, new PicBean(Matisse.obtainPathResult(data).get(0)));
                // Luban leaves images under 100 KB uncompressed. The compressed file is uploaded,
                // and setOssUpload puts the returned address into the same slot. A failed
                // compression is ignored, leaving the slot without a url.
                Luban.with(CommonAnswerActivity.this)
                        .load(Matisse.obtainPathResult(data).get(0))//传入要压缩的图片
                        .ignoreBy(100)//忽略不压缩图片的大小
                        .setTargetDir(Tools.getPath())//设置压缩后文件存储位置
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
                break;
        }
    }

    @Override
    public void setOssUpload(BaseResponse baseResponse) {
        // The server's message is stored as the picture's url, and the dialog's picture list is
        // redrawn.
        mPics.get(current).url = baseResponse.getMessage();
        choosePicAdapter.notifyDataSetChanged();
    }

    @Override
    public void setAddErrors(BaseResponse baseResponse) {
        ToastUtil.showShort(this,"加入错题库成功!");
    }

    @Override
    public void setSquare(BaseResponse baseResponse) {
        //提示发送成功
        ToastUtil.showShort(this, "发布成功");
    }

    private void setDayi() {
        // The posting dialog has three callbacks: add a picture at slot s, remove the picture at
        // slot ss, and send the post.
        DialogUtil.createFbDailog(CommonAnswerActivity.this, mPics, choosePicAdapter,new DialogUtil.OnComfirmListening2() {
            @Override
            public void confirm(int s) {
                current = s;
                // The picker is refused once mPics holds more than 2 entries. Otherwise it opens
                // only after both camera and storage are granted.
                if (mPics.size() > 2) {
                    ToastUtil.showShort(CommonAnswerActivity.this, "最多只能上传2张图片");
                } else {
                    // Camera and storage must both be granted. A partial grant or a denial only
                    // says so; the screen stays open.
                    XXPermissions.with(CommonAnswerActivity.this).permission(Permission.CAMERA).permission(Permission.Group.STORAGE).interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (!all) {
                                ToastUtil.showShort(CommonAnswerActivity.this, "未获得相机或存储权限");
                            } else {
                                choosePic();
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            ToastUtil.showShort(CommonAnswerActivity.this, "未获得相机或存储权限");
                        }
                    });
                }
            }
        },new DialogUtil.OnComfirmListening2() {
            @Override
            public void confirm(int ss) {
                current = ss;
                // Removing a slot shifts the later pictures down by one.
                mPics.remove(current);
                choosePicAdapter.notifyDataSetChanged();
            }
        },new DialogUtil.OnComfirmListening3() {
            @Override
            public void confirm(String... ss) {
                //传当前题的id
                mPresenter.setSquare(type + "", SPUtil.getInt(CommonAnswerActivity.this, "left_id", -100) + "", SPUtil.getInt(CommonAnswerActivity.this, "right_id", -100) + "", lists.get(currentPageIndex).id, "", mPics, ss[0]);
            }
        });
    }


    //设置当题类型
    private void setLeftTitle() {
        // Maps the question type to the label: "0" judgment, "1" single choice, "2" multiple
        // choice, "3" material analysis, and any other value indefinite choice.
        if (lists.get(currentPageIndex).type.equals("0")) {
            tv_left.setText("判断题");
        } else {
            tv_left.setText(lists.get(currentPageIndex).type.equals("1") ? "单选题" : lists.get(currentPageIndex).type.equals("2") ? "多选题" : lists.get(currentPageIndex).type.equals("3") ? "材料分析题" : "不定项选择");
        }
    }
    
    
    /**
     * 获取到音频地址后播放
     */
    @Override
    public void aipPaperCover(BaseResponse baseResponse) {

        // The URL is cached on the question at currentPageIndex, so a later tap can play it
        // without fetching it again. isRequest is then set again to allow the next tap.
        if(duTiType == 1){
            lists.get(currentPageIndex).audio = baseResponse.getData().toString();
            duMaterial(baseResponse.getData().toString());
        }else{
            lists.get(currentPageIndex).material_audio = baseResponse.getData().toString();
            duMaterialAudio(baseResponse.getData().toString());
        }
        isRequest = true;
    }
    
    
    /**
     * The play icons last tapped for question audio and material audio. Each player's start, pause
     * and completion swap the images on these views.
     */
    ImageView iv_bofang;
    ImageView iv_bofang_no;
    /**
     * True until the first play after a page change. While true, a tap starts the URL; afterwards
     * a tap toggles pause and resume. The scroll listener sets both back to true.
     */
    private boolean isPlayURL = true;
    private boolean isPlayURL1 = true;

    /**
     * 播放题目
     */
    private void duMaterial( String url) {
        // Pauses the material player and resets its icon once a material icon is known, so only
        // one of the two players sounds at a time.
        if (iv_bofang_no != null) {
            SpeechUtils.getInstance().pauseMedia1();
            ImageLoadUtil.loadImg(CommonAnswerActivity.this, R.mipmap.img_kaoqianziliao, iv_bofang_no,
                    R.mipmap.img_kaoqianziliao);
        }
        if (isPlayURL) {
            ImageLoadUtil.loadImg(CommonAnswerActivity.this, R.mipmap.img_kdsj, iv_bofang,
                    R.mipmap.img_kaoqianziliao);
            SpeechUtils.getInstance().startMedia(url, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    ImageLoadUtil.loadImg(CommonAnswerActivity.this, R.mipmap.img_kaoqianziliao, iv_bofang,
                            R.mipmap.img_kaoqianziliao);
                }
            });
        } else {
            // After the toggle, the icon shows the playing image only if the player reports it is
            // playing.
            SpeechUtils.getInstance().pauseOrResumeMedia();
            ImageLoadUtil.loadImg(CommonAnswerActivity.this,
                    SpeechUtils.getInstance().getMediaPlayer().isPlaying() ? R.mipmap.img_kdsj : R.mipmap.img_kaoqianziliao,
                    iv_bofang, R.mipmap.img_kaoqianziliao);
        }
        isPlayURL = false;
    }
    
    /**
     * 播放材料
     */
    private void duMaterialAudio( String url) {
        // Mirror of duMaterial for the material player: the question player is paused, and the
        // second player's start and toggle calls are used.
        if (iv_bofang != null) {
            SpeechUtils.getInstance().pauseMedia();
            ImageLoadUtil.loadImg(CommonAnswerActivity.this, R.mipmap.img_kaoqianziliao, iv_bofang,
                    R.mipmap.img_kaoqianziliao);
        }
        if (isPlayURL1) {
            ImageLoadUtil.loadImg(CommonAnswerActivity.this, R.mipmap.img_kdsj, iv_bofang_no,
                    R.mipmap.img_kaoqianziliao);
            SpeechUtils.getInstance().startMedia1(url, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    ImageLoadUtil.loadImg(CommonAnswerActivity.this, R.mipmap.img_kaoqianziliao, iv_bofang_no,
                            R.mipmap.img_kaoqianziliao);
                }
            });
        } else {
            SpeechUtils.getInstance().pauseOrResumeMedia1();
            ImageLoadUtil.loadImg(CommonAnswerActivity.this,
                    SpeechUtils.getInstance().getMediaPlayer1().isPlaying() ? R.mipmap.img_kdsj : R.mipmap.img_kaoqianziliao,
                    iv_bofang_no, R.mipmap.img_kaoqianziliao);
        }
        isPlayURL1 = false;
    }
    
}
