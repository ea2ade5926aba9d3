/*
 * An Android screen that shows one question per page in a horizontally snapping list and runs two
 * modes chosen by the `type` extra: 5 loads a daily list and 7 loads a random list that resumes at
 * a saved position. initPresenter reads the intent extras, initView builds the header and the
 * list, and initData sends the request; the returned bean becomes `lists`, which the adapter,
 * progress views, answer sheet and submit checks all share. The index `currentPageIndex` is moved
 * by swipes, the previous/next buttons and the answer sheet, and it picks the question that
 * collecting, error reports, adding to the error book and posting act on. A draggable floating
 * image opens a posting dialog that picks, compresses and uploads pictures. Day/night colours and
 * the first-run guide overlays depend on flags kept in SPUtil.
 */
package com.renvenia.jjyitiku.module.home;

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
import com.renvenia.jjyitiku.bean.EveryDayQuestionBean;
import com.renvenia.jjyitiku.bean.ItemBean;
import com.renvenia.jjyitiku.bean.PicBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.dayi.adapter.ChoosePicAdapter;
import com.renvenia.jjyitiku.module.home.adapter.CommonAnswerAdapter1;
import com.renvenia.jjyitiku.module.home.contract.CommonAnswerContract1;
import com.renvenia.jjyitiku.module.home.presenter.CommonAnswerPresenter1;
import com.renvenia.jjyitiku.permission.PermissionInterceptor;
import com.renvenia.jjyitiku.util.DialogUtil;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.jjyitiku.util.SpeechUtils;
import com.renvenia.jjyitiku.util.Tools;
import com.renvenia.jjyitiku.widget.RTextView;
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

//每日一练 / 刷题自习室
public class CommonAnswerActivity1 extends BaseActivity<CommonAnswerPresenter1> implements CommonAnswerContract1.View {

    /**
     * Makes each swipe settle on one whole question; the scroll listener also asks it for the
     * snapped view to learn which page is on screen.
     */
    PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();

    @BindView(R.id.pe_rl_name)
    RecyclerView rc_answer;
    /**
     * Created in initView over the still-empty `lists`; real data reaches it later through
     * setNewData.
     */
    private CommonAnswerAdapter1 adapter;
    /**
     * Zero-based index into `lists` of the question treated as current. The idle scroll listener,
     * the previous/next buttons, the answer sheet and getRandomList (from `last_id`) all write it.
     * It must stay within `lists` because collect, error report, add-to-errors, setJiexi,
     * setLeftTitle and posting index with it directly.
     */
    private int currentPageIndex;
    @BindView(R.id.tv_ds_count)
    TextView tv_left;
    @BindView(R.id.tv_message)
    TextView tv_right;
    @BindView(R.id.rl_zsls)
    RTextView rtv_jiexi;
    @BindView(R.id.rtv_jzl)
    TextView rtv_title;  //标题
    @BindView(R.id.rc_lnzk)
    RelativeLayout rl_back;
    @BindView(R.id.rl_tuceng_two)
    RTextView rtv_dtk;
    @BindView(R.id.rl_no)
    RTextView rtv_biji;
    @BindView(R.id.rq_list)
    RTextView rtv_jiucuo;
    @BindView(R.id.rc_video)
    RelativeLayout rl_header;
    @BindView(R.id.iv_research)
    LinearLayout li_bottom;
    @BindView(R.id.item_tv_title)
    ImageView iv_close;
    @BindView(R.id.rtv_gw)
    RTextView rtv_shoucang;
    @BindView(R.id.rc_right)
    RelativeLayout rl_djs;
    @BindView(R.id.img_close)
    ImageView img_tiwen;
    @BindView(R.id.ig_title)
    ImageView img_change;

    @BindView(R.id.li_center)
    LinearLayout li_progress;
    @BindView(R.id.ms_rtv_count)
    ProgressBar p_progress;
    @BindView(R.id.tv_spjx_desc)
    TextView tv_yz_count;
    @BindView(R.id.textStart)
    TextView tv_all_count;
    @BindView(R.id.rc_order)
    RelativeLayout rl_close;


    @BindView(R.id.rc_sign)
    RelativeLayout rl_font;
    @BindView(R.id.rl_course_progress_child_layout0)
    RelativeLayout rl_tuceng2;
    @BindView(R.id.li_jiexi1)
    LinearLayout li_tuceng1;
    @BindView(R.id.li_jiexi2)
    LinearLayout li_tuceng2;
    @BindView(R.id.rl_course_progress_child_layout)
    RelativeLayout rl_tuceng;

    /**
     * Play icons of the question audio (`iv_bofang`) and material audio (`iv_bofang_no`) on the
     * page last tapped. They are captured with getViewByPosition at click time and stay null until
     * the first tap. Each player method resets the other one's icon.
     */
    ImageView iv_bofang;
    ImageView iv_bofang_no;

    /**
     * Replaced by the very list object `questionBean.info` once data arrives, so changes made
     * through `questionBean.info` (for example in setJiexi) are seen through `lists` as well.
     */
    public List<EveryDayQuestionBean.InfoBean> lists = new ArrayList<>();
    /**
     * Mode from the intent: 5 or 7. getInt yields 0 when the extra is absent, and then initView
     * sets no title and initData sends no request.
     */
    private int type = 0;
    /**
     * When true, every loaded question is marked "0", the submit button is hidden, and back or
     * close finishes the screen without checks.
     */
    private boolean isJiexi = false;
    private Dialog dialog;
    private String column_id;
    /**
     * Starts as "" so getRandomList always receives a non-null id. It is overwritten by the extra
     * when present and by the server's `random_id` once the list loads.
     */
    private String random_id = "";
    private String subject_id;
    /**
     * Text colour and background colour for the current day/night mode, filled in by setColor and
     * applied to the header buttons and the list.
     */
    private int color = 0;
    private int backColor = 0;
    /**
     * Pictures for the posting dialog. `current` is the slot the dialog reported last.
     * onActivityResult inserts the picked picture at that slot, and setOssUpload later writes the
     * uploaded URL into the same slot.
     */
    private List<PicBean> mPics = new ArrayList<>();
    private int current;
    private ChoosePicAdapter choosePicAdapter = new ChoosePicAdapter();
    /**
     * Drag bookkeeping for the floating image: the view's translation and the raw finger position
     * at ACTION_DOWN, and the latest raw position during a move.
     */
    private float tranX;
    private float tranY;
    private float startX;
    private float startY;
    private float curX;
    private float curY;
    /**
     * True means the next tap on that audio button starts playback from the URL; false means it
     * toggles pause/resume. Both are set back to true whenever the visible page changes.
     */
    private boolean isPlayURL = true;
    private boolean isPlayURL1 = true;
    /**
     * Number of answered questions. It is seeded from non-empty `user_answer` values on load and
     * raised by one in setExerciseRecord; it drives the progress bar and its label.
     */
    private int doCount = 0;
    /**
     * Set once the finger has moved 2 px or more since ACTION_DOWN. On ACTION_UP it decides
     * between snapping the image to the edge and opening the posting dialog.
     */
    private boolean isDrug = false;
    private String date;
    private String subject_name;

    @Override
    public void initPresenter() {
        // getExtras() must be non-null because every read below dereferences it; missing int and
        // boolean extras come back as 0 and false.
        type = getIntent().getExtras().getInt("type");
        column_id = getIntent().getExtras().getString("column_id");
        subject_id = getIntent().getExtras().getString("subject_id");
        // Only overwrite when the extra exists, so the "" default survives for a first random
        // session.
        if (getIntent().getExtras().getString("random_id") != null) {
            random_id = getIntent().getExtras().getString("random_id");
        }
        date = getIntent().getExtras().getString("date");
        subject_name = getIntent().getExtras().getString("subject_name");
        isJiexi = getIntent().getExtras().getBoolean("isJiexi");
        // The presenter gets this view before initData issues any request through it.
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_answer_layout1;
    }

    @Override
    public void initView() {
        // Exactly one position indicator is shown: the progress bar when answering, and the "n/N"
        // counter in `tv_right` in isJiexi mode.
        if (isJiexi) {
            li_progress.setVisibility(View.GONE);
        } else {
            tv_right.setVisibility(View.GONE);
        }
        img_tiwen.setOnTouchListener(new DragTouchListener());
        img_change.setVisibility(View.VISIBLE);
        rl_font.setVisibility(View.VISIBLE);
        // Type 5 hides the error-report and collect buttons; type 7 hides `rtv_jiexi`. In both
        // modes `rtv_biji` becomes the "提交" button, shown only when not in isJiexi mode.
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
        // Placeholder page reading "暂无试题~", shown by the adapter while `lists` is empty.
        View view = View.inflate(this, R.layout.activity_download_video_layout, null);
        ((RTextView) view.findViewById(R.id.rl_view)).setText("暂无试题~");
        adapter = new CommonAnswerAdapter1(lists, type, isJiexi);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rc_answer.setLayoutManager(linearLayoutManager);
        // Binding first lets the adapter's getViewByPosition find item views, which the audio
        // handlers below rely on.
        adapter.bindToRecyclerView(rc_answer);
        adapter.setEmptyView(view);
        pagerSnapHelper.attachToRecyclerView(rc_answer);
        // Fired by the adapter after the user answers inside a page. It rebinds that page and
        // records the answer for `currentPageIndex` through the presenter, sending "0" and the
        // mode as strings.
        adapter.setOnClickChildListener(new CommonAnswerAdapter1.OnClickChildListener() {
            @Override
            public void onListener(String... values) {
                // The payload 0 asks for a partial rebind of that one item instead of a full one.
                adapter.notifyItemChanged(currentPageIndex, 0);
                mPresenter.setExerciseRecord1(questionBean, currentPageIndex, "0", type + "");
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The audio cases use the tapped item's `position`; adding to the error book uses
                // `currentPageIndex`, meaning the page on screen.
                switch (view.getId()) {
                    case R.id.cl:  //播放材料音频
                        if (!TextUtils.isEmpty(lists.get(position).question.material_audio)) {
                            // Remember this page's material icon so later taps and the completion
                            // listener swap the same image.
                            iv_bofang_no = (ImageView) adapter.getViewByPosition(position, R.id.item_tv_desc);
                            duMaterialAudio(lists.get(position).question.material_audio);
                        }
                        break;
                    case R.id.circle_refresh:  //播放题目音频
                        if (!TextUtils.isEmpty(lists.get(position).question.audio)) {
                            iv_bofang = (ImageView) adapter.getViewByPosition(position, R.id.item_tv_delete);
                            duMaterial(lists.get(position).question.audio);
                        }
                        break;
                    case R.id.teacher_tv_bz: //加入错题本
                        // Sends the current question id with the user's stored answer.
                        mPresenter.setAddErrors(lists.get(currentPageIndex).question_id, lists.get(currentPageIndex).user_answer);
                        break;
                    case R.id.tv_exam_count: // 去参与
                        Bundle bundle = new Bundle();
                        // Passes the entry's own `id`, not `question_id`, to TotalAnswerActivity.
                        bundle.putString("question_id", lists.get(position).id);
                        startAct(CommonAnswerActivity1.this, TotalAnswerActivity.class, bundle);
                        break;
                }
            }
        });
        // These fields are kept inside the listener: the page left when a scroll began, whether a
        // scroll is under way, and the page last reported.
        rc_answer.setOnScrollListener(new RecyclerView.OnScrollListener() {
            private int old_current = 0;
            private boolean moving = false;
            // Starts at -1 so the first idle state after data loads always counts as a page
            // change.
            private int currentPage = -1;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Nothing to track until a list has loaded.
                if (lists.isEmpty()) {
                    return;
                }
                // Only the idle state after a swipe is handled. The snapped view gives the page
                // actually on screen, which overrides whatever currentPageIndex the buttons set
                // beforehand.
                // The page left is taken as the scroll starts: the previous/next buttons move
                // currentPageIndex before scrolling.
                if (newState != RecyclerView.SCROLL_STATE_IDLE && !moving) {
                    moving = true;
                    View start = pagerSnapHelper.findSnapView(linearLayoutManager);
                    old_current = start == null ? currentPageIndex : linearLayoutManager.getPosition(start);
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    moving = false;
                    View view = pagerSnapHelper.findSnapView(linearLayoutManager);
                    if (view == null) {
                        return;
                    } else {
                        // The snapped view's adapter position is the page actually showing.
                        currentPageIndex = linearLayoutManager.getPosition(view);
                        // Repeated idle events on the same page are ignored. For example, a swipe
                        // from page 2 to page 3 sets `currentPageIndex` to 3, shows "4/N", updates
                        // the type title and collect icon, and rebinds item 2.
                        if (currentPage != currentPageIndex) {
                            currentPage = currentPageIndex;
                            Log.e("当前页", "onScrollStateChanged: ========" + currentPageIndex);
                            if (questionBean != null) {
                                tv_right.setText(currentPageIndex + 1 + "/" + questionBean.info.size());
                                setLeftTitle();
                            }
                            if (type == 7) {
                                rtv_shoucang.setIconNormal(lists.get(currentPageIndex).question.is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xiaobai) : getResources().getDrawable(R.mipmap.img_right_round));
                            }
                            // Rebind the page that was left, so it redraws after being scrolled
                            // away.
                            adapter.notifyItemChanged(old_current);
                            // Stops any audio from the old page; with both flags back to true, the
                            // next tap on a new page starts a fresh URL instead of resuming.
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
        // The mode picks the request; each has a same-named view method below that installs the
        // returned bean.
        switch (type) {
            case 5:
                mPresenter.getEveryDayList(column_id, date, subject_id);
                break;
            case 7:
                mPresenter.getRandomList(column_id, subject_id, random_id);
                break;
        }
        // Applies the stored day/night colours and guide overlays; it rebinds the adapter, which
        // initView creates.
        setColor();
    }

    /**
     * Any id that doClick's switch handles has to be listed here so ButterKnife binds a click to
     * it.
     */
    @OnClick({R.id.rc_lnzk, R.id.rc_order, R.id.rq_list, R.id.rtv_gw, R.id.rc_right, R.id.rl_no,
            R.id.ig_title, R.id.rc_sign, R.id.rl_course_progress_child_layout, R.id.rl_gufen,
            R.id.rl_bar, R.id.rl_tuceng_two, R.id.rl_zsls, R.id.li_jiexi1, R.id.li_jiexi2,
    })
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        // With no questions loaded, every button simply closes the screen.
        if (lists.isEmpty()) {
            finish();
            return;
        }
        switch (v.getId()) {
            case R.id.ig_title:  //切换
                // Toggles "app_mode" between "1" and "2" with "2" as default. An unset value reads
                // as "2", so the first tap writes "1" and setColor switches to the night palette.
                SPUtil.putString(this, "app_mode", SPUtil.getString(this, "app_mode", "2").equals("1") ? "2" : "1");
                setColor();
                break;
            // Last guide layer: hide it, remember it was seen, then rerun setColor so the grey
            // guide status bar is lifted once both guides are seen.
            case R.id.li_jiexi2:
                li_tuceng2.setVisibility(View.GONE);
                rl_tuceng2.setVisibility(View.GONE);
                SPUtil.putBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", true);
                setColor();
                break;
            // First guide layer: tapping it moves on to the second layer.
            case R.id.li_jiexi1:
                li_tuceng1.setVisibility(View.GONE);
                li_tuceng2.setVisibility(View.VISIBLE);
                break;
            // Remembers the other guide as seen; setColor then hides `rl_tuceng`.
            case R.id.rl_course_progress_child_layout:
                SPUtil.putBoolean(this, "APP_IS_LOOK_YINDAO_THREE", true);
                setColor();
                break;
            case R.id.rc_sign: //字体
                DialogUtil.createChooseFontSizeDailog(this, "选择字体大小", new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... values) {
                        // The chosen size is stored as an int and every page is rebound so it
                        // takes effect at once.
                        SPUtil.putInt(CommonAnswerActivity1.this, "CONSTANT_FONT_SIZE", Integer.parseInt(values[0]));
                        adapter.notifyDataSetChanged();
                    }
                });
                break;

            case R.id.rl_gufen: // 下一题
                // The index is moved before scrolling; the scroll listener confirms the landed
                // page when scrolling stops. On the last page only a toast is shown.
                if (currentPageIndex < lists.size() - 1) {
                    currentPageIndex = currentPageIndex + 1;
                    rc_answer.smoothScrollToPosition(currentPageIndex);
                } else {
                    ToastUtil.showShort(this, "已经是最后一道题");
                }
                break;
            case R.id.rl_bar: //上一题
                if (currentPageIndex > 0) {
                    currentPageIndex = currentPageIndex - 1;
                    rc_answer.smoothScrollToPosition(currentPageIndex);
                } else {
                    ToastUtil.showShort(this, "已经是第一道题");
                }
                break;
            case R.id.rc_order: // 关闭
                setBack();
                break;
            case R.id.rq_list:
                // Kept in `dialog` so setMistake can dismiss it after the report is accepted. The
                // two strings from the dialog are sent with the current question id and the mode.
                dialog = DialogUtil.createJiuiCuoDailog(this, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... values) {
                        mPresenter.setMistake(values[0], values[1], lists.get(currentPageIndex).question_id, type + "");
                    }
                });
                break;
            case R.id.rtv_gw: // 收藏
                // `questionBean.info` is the same list as `lists`, so this targets the page on
                // screen.
                mPresenter.setCollect(questionBean.info.get(currentPageIndex).question_id, "0");
                break;
            case R.id.rl_no://交卷

                // A `user_answer_right` of "-1" marks an unanswered question. With 10 questions
                // and 3 still "-1", a notice reads "你还有3道题未作答…" and nothing is submitted; at 0 the
                // submit matches the mode.
                int noDone = 0;
                for (int i = 0; i < lists.size(); i++) {
                    if (lists.get(i).user_answer_right.equals("-1")) {
                        noDone++;
                    }
                }
                if (noDone > 0) {
                    setJiaojuan("提示", "你还有" + noDone + "道题未作答，请完成后继续提交", "继续作答", "");
                } else {
                    if (lists.isEmpty()) {
                        finish();
                    } else {
                        switch (type) {
                            case 5:
                                mPresenter.setEverySubmit(questionBean.daily_id);
                                break;
                            case 7:
                                mPresenter.setRandomSubmit(questionBean.random_id);
                                break;
                        }
                    }
                }
                break;
            case R.id.rl_zsls: // 查看解析
                setJiexi();
                break;

            case R.id.rl_tuceng_two: // 答题卡
                // Answer sheet labelled for the mode, opened on the one-based current number and
                // built from `lists` by ItemBean.getChooseTiHao1. Its three callbacks handle
                // jumping, submit-or-back, and a no-op.
                dialog = DialogUtil.createChooseAnwserSheetDailog1(this, isJiexi ? "返回" : "提交", isJiexi ? "继续查看" : "继续做题", currentPageIndex + 1, lists.size(), ItemBean.getChooseTiHao1(lists), new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... values) {
                        // `values[0]` is the one-based number picked, so "5" jumps to position 4
                        // and shows "5/N". scrollToPosition jumps without a settling scroll, so
                        // the counter, title and collect icon are updated here instead of in the
                        // scroll listener.
                        rc_answer.scrollToPosition(Integer.parseInt(values[0]) - 1);
                        currentPageIndex = Integer.parseInt(values[0]) - 1;
                        tv_right.setText(currentPageIndex + 1 + "/" + questionBean.info.size());
                        setLeftTitle();
                        dialog.dismiss();
                        if (type == 7) {
                            rtv_shoucang.setIconNormal(lists.get(currentPageIndex).question.is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xiaobai) : getResources().getDrawable(R.mipmap.img_right_round));
                        }
                    }
                }, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... values) {
                        // Same rules as the submit button: in isJiexi mode it returns, otherwise
                        // it blocks while any question is "-1".
                        if (isJiexi) {  //返回
                            finish();
                        } else {
                            int noDone = 0;
                            for (int i = 0; i < lists.size(); i++) {
                                if (lists.get(i).user_answer_right.equals("-1")) {
                                    noDone++;
                                }
                            }
                            if (noDone > 0) {
                                setJiaojuan("提示", "你还有" + noDone + "道题未作答，请完成后继续提交", "继续作答", "");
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
                }, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... values) {

                    }
                });
                break;
        }
    }

    /**
     * Marks the current question "0" only if it is still "-1" and rebinds it. From then on it no
     * longer counts as unanswered for submit or back.
     */
    private void setJiexi() {
        if (!questionBean.info.isEmpty() && questionBean.info.get(currentPageIndex).user_answer_right.equals("-1")) {
            questionBean.info.get(currentPageIndex).user_answer_right = "0";
            adapter.notifyItemChanged(currentPageIndex, 0);
        }
    }

    /**
     * Used only as a notice: both button callbacks are empty, and the dialog is kept in `dialog`.
     */
    private void setJiaojuan(String title, String message, String cancel, String confim) {
        dialog = DialogUtil.create2BtnInfoDialog1(this, true, title, message, cancel, confim, new DialogUtil.OnComfirmListening() {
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
    public void saveQuestionAsk(BaseResponse baseResponse) {
        ToastUtil.showShort(this, "提交成功");
    }

    /**
     * After the server replies, flips the local `is_coll` between "1" and "0" for the page on
     * screen, then picks the toast text and icon from the new value.
     */
    @Override
    public void setCollect(BaseResponse baseResponse) {
        lists.get(currentPageIndex).question.is_coll = lists.get(currentPageIndex).question.is_coll.equals("1") ? "0" : "1";
        ToastUtil.showShort(this, lists.get(currentPageIndex).question.is_coll.equals("1") ? "收藏成功" : "取消收藏成功");
        rtv_shoucang.setIconNormal(lists.get(currentPageIndex).question.is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xiaobai) : getResources().getDrawable(R.mipmap.img_right_round));
    }

    /**
     * Rebinds the answered page and raises the answered count by one, moving the progress bar with
     * it.
     */
    @Override
    public void setExerciseRecord(BaseResponse baseResponse) {
        adapter.notifyItemChanged(currentPageIndex, 0);
        p_progress.setProgress(++doCount);
        tv_yz_count.setText(doCount + "");

    }

    /**
     * Both clear callbacks reload the list for the current mode.
     */
    @Override
    public void clearDoexam(BaseResponse baseResponse) {
        initData();
    }

    @Override
    public void setRandomClear(BaseResponse baseResponse) {
        initData();
    }

    private EveryDayQuestionBean questionBean;

    /**
     * An empty reply returns early, which leaves the placeholder page and earlier state untouched.
     */
    @Override
    public void getEveryDayList(EveryDayQuestionBean bean) {
        if (bean.info.isEmpty()) return;
        questionBean = bean;
        for (int i = 0; i < questionBean.info.size(); i++) {
            if (!TextUtils.isEmpty(questionBean.info.get(i).user_answer)) {
                doCount++;
            }
        }
        // In isJiexi mode every question is marked "0", so none counts as unanswered.
        if (isJiexi) {
            for (int i = 0; i < questionBean.info.size(); i++) {
                questionBean.info.get(i).user_answer_right = "0";
            }
        }
        lists = questionBean.info;
        if (!lists.isEmpty()) {
            // The first question's type sets the header: "0" 判断题, "1" 单选题, "2" 多选题, "3" 材料分析题,
            // anything else 不定项选择.
            if (lists.get(0).question.type.equals("0")) {
                tv_left.setText("判断题");
            } else {
                tv_left.setText(lists.get(0).question.type.equals("1") ? "单选题" : lists.get(0).question.type.equals("2") ? "多选题" : lists.get(0).question.type.equals("3") ? "材料分析题" : "不定项选择");
            }
        }
        adapter.setNewData(lists);
        // The daily list always opens on the first question.
        tv_right.setText("1/" + questionBean.info.size());
        p_progress.setMax(lists.size());
        p_progress.setProgress(doCount);
        tv_yz_count.setText(doCount + "");
        tv_all_count.setText("/" + lists.size() + "");
    }

    /**
     * Resumes a random session at `last_id`: the index, the "n/N" counter and the list position
     * all come from it. For example, `last_id` 4 out of 20 opens question 5 and shows "5/20".
     */
    @Override
    public void getRandomList(EveryDayQuestionBean bean) {
        if (bean.info.isEmpty()) return;
        questionBean = bean;
        // The server's id replaces the intent's, so the result screen receives the live session
        // id.
        random_id = questionBean.random_id;
        if (isJiexi) {
            for (int i = 0; i < questionBean.info.size(); i++) {
                questionBean.info.get(i).user_answer_right = "0";
            }
        }
        lists = questionBean.info;
        for (int i = 0; i < lists.size(); i++) {
            if (!TextUtils.isEmpty(lists.get(i).user_answer)) {
                doCount++;
            }
        }
        // `last_id` must lie within the list, because the collect icon below reads `lists` at this
        // index.
        currentPageIndex = bean.last_id;
        adapter.setNewData(lists);
        tv_right.setText(bean.last_id + 1 + "/" + bean.info.size());
        if (!lists.isEmpty()) {
            setLeftTitle();
        }
        rc_answer.scrollToPosition(bean.last_id);
        Log.e("fdafasfaf", "getRandomList: ==========" + bean.last_id);
        rtv_shoucang.setIconNormal(lists.get(currentPageIndex).question.is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xiaobai) : getResources().getDrawable(R.mipmap.img_right_round));
        p_progress.setMax(lists.size());
        p_progress.setProgress(doCount);
        tv_yz_count.setText(doCount + "");
        tv_all_count.setText("/" + lists.size() + "");
    }

    /**
     * Opens the result screen only when the reply carries data, passing that data as the result
     * id; the answering screen finishes in either case.
     */
    @Override
    public void setEverySubmit(BaseResponse baseResponse) {
        if (baseResponse.getData() != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            bundle.putString("id", baseResponse.getData().toString());
            bundle.putString("column_id", column_id);
            bundle.putString("subject_id", subject_id);
            bundle.putString("date", date);
            startAct(this, TestResultActivity.class, bundle);
        }
        finish();
    }

    /**
     * Unlike the daily submit, this reads the reply data without a null check and also forwards
     * `random_id`.
     */
    @Override
    public void setRandomSubmit(BaseResponse baseResponse) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("id", baseResponse.getData().toString());
        bundle.putString("column_id", column_id);
        bundle.putString("subject_id", subject_id);
        bundle.putString("random_id", random_id);
        startAct(this, TestResultActivity.class, bundle);
        finish();
    }

    /**
     * Dismisses whatever dialog was last stored in `dialog`, which is normally the error-report
     * dialog opened from rq_list.
     */
    @Override
    public void setMistake(BaseResponse baseResponse) {
        ToastUtil.showShort(this, "提交成功");
        dialog.dismiss();
    }

    /**
     * Audio is stopped on teardown so playback does not outlive the screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        SpeechUtils.getInstance().stopMedia();
    }

    /**
     * The back key goes through setBack, and the event is consumed so the default back handling
     * does not run.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            setBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * In isJiexi mode it leaves at once. Otherwise, while any question is "-1", a confirm dialog
     * is shown whose callback finishes without submitting; with everything answered it submits for
     * the current mode, and the reply handlers close the screen.
     */
    private void setBack() {
        if (isJiexi) { //查看解析直接返回
            finish();
        } else {
            int noDone = 0;
            for (int i = 0; i < lists.size(); i++) {
                if (lists.get(i).user_answer_right.equals("-1")) {
                    noDone++;
                }
            }
            switch (type) {
                case 5:
                    if (noDone > 0) {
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
                    break;
                case 7:
                    if (noDone > 0) {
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
                    break;
            }
        }
    }

    /**
     * Mode "1" applies the night palette and "2" the day palette; any other stored value keeps the
     * colours already set. The shared colours are then pushed to the buttons, header and list.
     */
    public void setColor() {
        switch (SPUtil.getString(this, "app_mode", "2")) {
            case "1": //黑夜模式
                img_change.setImageResource(R.mipmap.iv_video_ad_sound_off);
                color = getResources().getColor(R.color.tab_home_text_select);
                setStatusBarColor(R.color.color_252d82, false);
                li_bottom.setBackgroundColor(getResources().getColor(R.color.color_252d82));
                rl_header.setBackgroundColor(getResources().getColor(R.color.color_252d82));
                iv_close.setImageResource(R.mipmap.img_zhankai_xia);
                backColor = getResources().getColor(R.color.color_2C2C2D);
                rl_djs.setBackgroundColor(backColor);
                break;
            case "2": //白天模式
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
        rtv_shoucang.setTextColorNormal(color);
        rtv_dtk.setTextColorNormal(color);
        rtv_biji.setTextColorNormal(color);
        rl_back.setBackgroundColor(backColor);
        rc_answer.setBackgroundColor(backColor);
        adapter.notifyDataSetChanged();
        // While the last guide is unseen, the first layer mirrors the collect button's visibility.
        // In type 5 the collect button is hidden, so `li_tuceng1` is GONE and `li_tuceng2` shows
        // straight away.
        if (!SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", false)) {
            li_tuceng1.setVisibility(rtv_shoucang.getVisibility());
            li_tuceng2.setVisibility(rtv_shoucang.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
        // While either guide is unseen, the status bar is greyed, which overrides the mode colour
        // set above.
        if (!SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_THREE", false) || !SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", false)) {
            setStatusBarColor(R.color.color_9B9B9D, false);
        }
        rl_tuceng.setVisibility(SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_THREE", false) ? View.GONE : View.VISIBLE);
        rl_tuceng2.setVisibility(SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", false) ? View.GONE : View.VISIBLE);
    }

    /**
     * Lets the floating image be dragged by raw screen coordinates. A press that moves less than 2
     * px counts as a tap and opens the posting dialog; a real drag bounces the image to the right
     * edge on release.
     */
    private class DragTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {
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
                    float v = curX - startX;
                    float v2 = curY - startY;
                    if (!isDrug) {
                        // Once movement reaches 2 px, `isDrug` stays true until the next
                        // ACTION_DOWN. For example, a 1.5 px wobble followed by release is still a
                        // tap.
                        double distance = Math.sqrt(v * v + v2 * v2);
                        if (distance < 2) {
                            isDrug = false;
                        } else {
                            isDrug = true;
                        }
                    }
                    // Translation is the starting translation plus the raw finger offset, so the
                    // image follows the finger from where it was grabbed.
                    view.setTranslationX(tranX + curX - startX);
                    view.setTranslationY(tranY + curY - startY);
                    // A copy of the event, turned into ACTION_CANCEL, goes to the view so it drops
                    // its pressed state during the drag. The copy is then recycled.
                    MotionEvent cancelEvent = MotionEvent.obtain(event);
                    cancelEvent.setAction(
                            MotionEvent.ACTION_CANCEL | (event.getActionIndex() << MotionEvent.ACTION_POINTER_INDEX_SHIFT));
                    view.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                    return true;
                case MotionEvent.ACTION_UP:

                    if (isDrug) {
                        // Animates only x, to the screen width minus the image width, which aligns
                        // its right edge with the screen; y stays where it was dropped.
                        int screenWidth = Objects.requireNonNull(CommonAnswerActivity1.this).getWindowManager().getDefaultDisplay().getWidth();
                        img_tiwen.animate()
                                .setInterpolator(new BounceInterpolator())
                                .setDuration(500)
                                .x(screenWidth - img_tiwen.getWidth())
                                .start();
                    } else {
                        setDayi();
                    }
                    return false;
            }
            // Events not handled above go to the view's own handler.
            return view.onTouchEvent(event);
        }

    }

    /**
     * Opens the Matisse image picker with camera capture through the given FileProvider authority,
     * under request code 0.
     */
    private void choosePic() {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .capture(true).captureStrategy(
                new CaptureStrategy(true, "com.renvenia.jjyitiku.fileprovider")) // 拍照使用的 FileProvider
                .showSingleMediaType(true) // 是否只能选择显示一种类型（图片或视频）
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) // 屏幕方向：竖屏
                .thumbnailScale(0.85f)
                .theme(com.zhihu.matisse.R.style.Matisse_Dracula)
                .imageEngine(new GlideEngine())
                .forResult(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Only the result code is checked. The first picked path is inserted at slot
            // `current`, then compressed by Luban (files under 100 KB are kept as they are) into
            // Tools.getPath(), and the compressed file is handed to the presenter for upload.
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
        // The reply's message is stored as the URL of the picture in slot `current`.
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

    /**
     * The posting dialog has three callbacks: add a picture, remove one, and publish. Inside the
     * first two, `type` is the slot index passed by the dialog, not the activity's mode.
     */
    private void setDayi() {
        DialogUtil.createFbDailog(this, mPics, choosePicAdapter, new DialogUtil.OnComfirmListening2() {
                    @Override
                    public void confirm(int type) {
                        // The slot is remembered so onActivityResult and setOssUpload fill the
                        // same entry. Camera and storage permissions are requested before the
                        // picker opens.
                        current = type;
                        if (mPics.size() > 2) {
                            ToastUtil.showShort(CommonAnswerActivity1.this, "最多只能上传2张图片");
                        } else {
                            XXPermissions.with(CommonAnswerActivity1.this)
                                    .permission(Permission.CAMERA)
                                    .permission(Permission.Group.STORAGE)
                                    .interceptor(new PermissionInterceptor())
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            // If any requested permission is refused, a toast
                                            // says so; the answering screen stays open.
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
                    }
                },
                new DialogUtil.OnComfirmListening2() {
                    @Override
                    public void confirm(int type) {
                        current = type;
                        // Removes the slot the dialog reported and refreshes the picture grid.
                        mPics.remove(current);
                        choosePicAdapter.notifyDataSetChanged();
                    }
                }, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... values) {
                        // Here `type` is the activity's mode again. The post carries the ids, the
                        // question on screen, an empty string, the pictures and the text from
                        // `values[0]`.
                        mPresenter.setSquare(type + "", column_id, subject_id, lists.get(currentPageIndex).question_id, "",
                                mPics, values[0]);
                    }
                });
    }

    /**
     * Same type-to-title mapping as on first load, applied to the question at `currentPageIndex`.
     */
    private void setLeftTitle() {
        if (lists.get(currentPageIndex).question.type.equals("0")) {
            tv_left.setText("判断题");
        } else {
            tv_left.setText(lists.get(currentPageIndex).question.type.equals("1") ?
                    "单选题" : lists.get(currentPageIndex).question.type.equals("2") ? "多选题" :
                    lists.get(currentPageIndex).question.type.equals("3") ? "材料分析题" : "不定项选择");
        }
    }

    /**
     * Plays question audio. If a material icon is held, the material player is paused and its icon
     * reset. The first tap since a page change starts the URL, and the completion listener resets
     * the icon; later taps toggle pause/resume, with the icon following isPlaying.
     */
    private void duMaterial(String url) {
        if (iv_bofang_no != null) {
            SpeechUtils.getInstance().pauseMedia1();
            ImageLoadUtil.loadImg(this, R.mipmap.img_kdzl, iv_bofang_no, R.mipmap.img_kdzl);
        }
        if (isPlayURL) {
            ImageLoadUtil.loadImg(this, R.mipmap.img_kefu, iv_bofang, R.mipmap.img_kdzl);
            SpeechUtils.getInstance().startMedia(url, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    ImageLoadUtil.loadImg(CommonAnswerActivity1.this, R.mipmap.img_kdzl, iv_bofang, R.mipmap.img_kdzl);
                }
            });
        } else {
            SpeechUtils.getInstance().pauseOrResumeMedia();
            ImageLoadUtil.loadImg(this,
                    SpeechUtils.getInstance().getMediaPlayer().isPlaying() ? R.mipmap.img_kefu :
                            R.mipmap.img_kdzl, iv_bofang, R.mipmap.img_kdzl);

        }
        isPlayURL = false;
    }

    /**
     * Mirror of duMaterial for material audio on the second player. It pauses the question player
     * and resets its icon, and uses `isPlayURL1` to decide between starting the URL and toggling.
     */
    private void duMaterialAudio(String url) {
        if (iv_bofang != null) {
            SpeechUtils.getInstance().pauseMedia();
            ImageLoadUtil.loadImg(this, R.mipmap.img_kdzl, iv_bofang, R.mipmap.img_kdzl);
        }
        if (isPlayURL1) { //第一次点击
            ImageLoadUtil.loadImg(this, R.mipmap.img_kefu, iv_bofang_no, R.mipmap.img_kdzl);
            SpeechUtils.getInstance().startMedia1(url, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    ImageLoadUtil.loadImg(CommonAnswerActivity1.this, R.mipmap.img_kdzl, iv_bofang_no, R.mipmap.img_kdzl);
                }
            });
        } else {
            SpeechUtils.getInstance().pauseOrResumeMedia1();
            ImageLoadUtil.loadImg(this,
                    SpeechUtils.getInstance().getMediaPlayer1().isPlaying() ?
                            R.mipmap.img_kefu : R.mipmap.img_kdzl, iv_bofang_no, R.mipmap.img_kdzl);
        }
        isPlayURL1 = false;
    }

}
