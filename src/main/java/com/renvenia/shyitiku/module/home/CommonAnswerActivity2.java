/*
 * Shows a set of questions as horizontal pages that snap one per screen, either for answering or,
 * when isJiexi is set, for reviewing answers. The intent's type picks the source and labels: -1
 * collection, 1 and 3 error lists, 10 paper errors. initPresenter reads the extras, initView wires
 * the widgets, adapter, snap helper and scroll listener, and initData asks the presenter for the
 * matching list; the presenter answers through the View callbacks, which replace lists and fill
 * the header. currentPageIndex is shared state: swipes, the previous/next buttons and the answer
 * sheet move it, and the collect, report, remove and post actions read it. A draggable floating
 * button opens a post dialog whose photos are picked, compressed and uploaded before the post is
 * sent.
 */
package com.renvenia.shyitiku.module.home;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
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
import com.renvenia.shyitiku.bean.ErrorQuestionBean;
import com.renvenia.shyitiku.bean.ItemBean;
import com.renvenia.shyitiku.bean.PicBean;
import com.renvenia.shyitiku.bean.ViewPaperErrorsBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.dayi.adapter.ChoosePicAdapter;
import com.renvenia.shyitiku.module.home.adapter.CommonAnswerAdapter2;
import com.renvenia.shyitiku.module.home.contract.CommonAnswerContract2;
import com.renvenia.shyitiku.module.home.presenter.CommonAnswerPresenter2;
import com.renvenia.shyitiku.permission.PermissionInterceptor;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.util.SpeechUtils;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.shyitiku.widget.RTextView;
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
import java.util.Objects;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class CommonAnswerActivity2 extends BaseActivity<CommonAnswerPresenter2> implements CommonAnswerContract2.View {
    @BindView(R.id.rc_order)
    RelativeLayout rl_close;
    @BindView(R.id.textStart)
    TextView tv_all_count;
    @BindView(R.id.item_tv_title)
    ImageView iv_close;
    @BindView(R.id.tv_ds_count)
    TextView tv_left;
    @BindView(R.id.iv_research)
    LinearLayout li_bottom;
    @BindView(R.id.tv_message)
    TextView tv_right;
    @BindView(R.id.ms_rtv_count)
    ProgressBar p_progress;
    @BindView(R.id.tv_spjx_desc)
    TextView tv_yz_count;
    @BindView(R.id.rc_lnzk)
    RelativeLayout rl_back;
    @BindView(R.id.rtv_jzl)
    TextView rtv_title;
    @BindView(R.id.rq_list)
    RTextView rtv_jiucuo;
    @BindView(R.id.rl_zsls)
    RTextView rtv_jiexi;
    @BindView(R.id.rl_tuceng_two)
    RTextView rtv_dtk;
    @BindView(R.id.rtv_pdf_xiazai)
    RTextView rtv_yichu;
    @BindView(R.id.rl_one)
    RTextView rtv_biji1;
    @BindView(R.id.rl_no)
    RTextView rtv_biji;
    @BindView(R.id.pe_rl_name)
    RecyclerView rc_answer;
    @BindView(R.id.rc_right)
    RelativeLayout rl_djs;
    @BindView(R.id.li_center)
    LinearLayout li_progress;
    @BindView(R.id.rl_course_progress_child_layout)
    RelativeLayout rl_tuceng;
    @BindView(R.id.rl_course_progress_child_layout0)
    RelativeLayout rl_tuceng2;
    @BindView(R.id.rc_video)
    RelativeLayout rl_header;
    @BindView(R.id.li_jiexi1)
    LinearLayout li_tuceng1;
    @BindView(R.id.li_jiexi2)
    LinearLayout li_tuceng2;
    @BindView(R.id.ig_title)
    ImageView img_change;
    @BindView(R.id.img_close)
    ImageView img_tiwen;
    @BindView(R.id.rc_sign)
    RelativeLayout rl_font;
    /**
     * Created in initView over the initial empty list; each load callback hands it the server list
     * with setNewData.
     */
    private CommonAnswerAdapter2 adapter;
    private Dialog dialog;
    /**
     * Keeps exactly one question page in view; findSnapView on it is how the visible page index is
     * recovered after a scroll.
     */
    PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
    /**
     * Replaced as a whole by each load callback. currentPageIndex indexes into it, so most
     * handlers assume it is non-empty.
     */
    public List<ErrorQuestionBean> lists = new ArrayList<>();
    /**
     * Comes from the intent. Only -1, 1, 3 and 10 have branches; any other value leaves the title
     * unchanged and makes initData request nothing.
     */
    private int type = 0;
    /**
     * Review mode: hides the answer progress, shows the page counter, and sets each question's
     * user_answer_right to "0" so answers show at once.
     */
    private boolean isJiexi = false;
    private String chapter_id;
    /**
     * Zero-based index of the page in view. It starts at 0 to match the first page after a load.
     */
    private int currentPageIndex;
    /**
     * Text and background colours chosen by setColor from app_mode; they stay 0 until setColor
     * first runs.
     */
    private int color = 0;
    private int backColor = 0;
    /**
     * Images for the post dialog, indexed by current. A picked image is inserted here first, and
     * its url is filled in once the upload answers.
     */
    private List<PicBean> mPics = new ArrayList<>();
    private ChoosePicAdapter choosePicAdapter = new ChoosePicAdapter();
    /**
     * Slot position last reported by the post dialog; onActivityResult and setOssUpload both write
     * to this slot.
     */
    private int current;
    /**
     * True means the next tap on the question audio starts it from its URL; false means the tap
     * toggles pause/resume. isPlayURL1 does the same for the material audio. Both are reset to
     * true on every page change.
     */
    private boolean isPlayURL = true;
    private boolean isPlayURL1 = true;
    /**
     * Play icons of the page whose audio was tapped last. Each audio method resets the other
     * track's icon when it is not null.
     */
    ImageView iv_bofang, iv_bofang_no;
    /**
     * Number of answers the server has confirmed this session; it drives the progress bar and its
     * count text.
     */
    private int doCount = 0;
    /**
     * Collect/report type used for type 10, derived in viewPaperErrors from the response type.
     */
    private String jtype;
    /**
     * Becomes true once a move passes the 2 px threshold and stays true until the next press; on
     * release it decides between snapping and opening the post dialog.
     */
    private boolean isDrug = false;
    //起始距离
    private float startX;
    private float startY;
    /**
     * tranX/tranY hold the view's translation at press time; curX/curY hold the latest raw finger
     * position.
     */
    private float tranY;
    private float tranX;
    private float curX;
    private float curY;

    @Override
    public void initPresenter() {
        // getExtras() must be non-null. A missing key reads as 0, null or false, so the type falls
        // back to 0.
        type = getIntent().getExtras().getInt("type");
        chapter_id = getIntent().getExtras().getString("chapter_id");
        isJiexi = getIntent().getExtras().getBoolean("isJiexi");
        // The view must be attached here, before initData fires requests whose results come back
        // through this activity.
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        // In review mode the answer progress block is hidden; in answer mode the "n/N" counter is
        // hidden instead.
        if (isJiexi) {
            li_progress.setVisibility(View.GONE);
        } else {
            tv_right.setVisibility(View.GONE);
        }
        img_tiwen.setOnTouchListener(new DragTouchListener());
        img_change.setVisibility(View.VISIBLE);
        rl_font.setVisibility(View.VISIBLE);
        // The analysis button exists only in answer mode. Collecting uses rtv_biji1 in review mode
        // and rtv_biji otherwise, and both go to the same click case.
        rtv_jiexi.setVisibility(isJiexi ? View.GONE : View.VISIBLE);
        rtv_biji1.setVisibility(isJiexi ? View.VISIBLE : View.GONE);
        rtv_biji.setVisibility(isJiexi ? View.GONE : View.VISIBLE);
        // Removing a question is offered for every type except collections (-1) and chapter errors
        // (3).
        rtv_yichu.setVisibility((type == -1 || type == 3) ? View.GONE : View.VISIBLE);
        switch (type) {
            case -1:
                rtv_title.setText("我的收藏");
                break;
            case 1:
                rtv_title.setText("我的错题");
                break;
            case 3:
                rtv_title.setText("章节错题");
                break;
            case 10:
                rtv_title.setText("最新错题");
        }
        rl_close.setVisibility(View.VISIBLE);
        setHeaderVisibility(false);
        // This view is shown by the adapter whenever the list is empty.
        View view = View.inflate(this, R.layout.activity_download_video_layout, null);
        RTextView rTextView = view.findViewById(R.id.rl_view);
        rTextView.setText("暂无试题~");
        adapter = new CommonAnswerAdapter2(lists);
        // A horizontal, non-reversed layout combined with the snap helper gives paging one
        // question at a time.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rc_answer.setLayoutManager(linearLayoutManager);
        adapter.bindToRecyclerView(rc_answer);
        adapter.setEmptyView(view);
        pagerSnapHelper.attachToRecyclerView(rc_answer);
        // Called when a page reports an answer; the arguments are not read. Types 1 and 3 send the
        // current page's answer to the server, and the reply in setErrorsQuestion(s) rebinds the
        // page and counts it. Other types only rebind the page with payload 0.
        adapter.setOnClickChildListener(new CommonAnswerAdapter2.OnClickChildListener() {
            @Override
            public void onListener(String... s) {
                if (type == 1) {
                    mPresenter.setErrorsQuestion(lists.get(currentPageIndex).question.user_answer, lists.get(currentPageIndex).id, lists.get(currentPageIndex).question.user_answer_right);
                } else if (type == 3) {
                    mPresenter.setErrorsQuestions(lists.get(currentPageIndex).question.user_answer, lists.get(currentPageIndex).id, lists.get(currentPageIndex).question.user_answer_right);
                } else {
                    adapter.notifyItemChanged(currentPageIndex, 0);
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.circle_refresh:
                        // Audio plays only when the question has a non-empty URL. The icon is
                        // looked up for the tapped position so duMaterial can swap its image.
                        if (!TextUtils.isEmpty(lists.get(position).question.audio)) {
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
                    // Opens the answer statistics screen for the tapped question's id.
                    case R.id.tv_exam_count:
                        Bundle bundle = new Bundle();
                        bundle.putString("question_id", lists.get(position).id);
                        startAct(CommonAnswerActivity2.this, TotalAnswerActivity.class, bundle);
                        break;
                }
            }
        });

        rc_answer.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // currentPage starts at -1 so the first idle state always refreshes the labels.
            // old_current is the page being left. moving marks that a scroll has begun.
            private int currentPage = -1;
            private int old_current = 0;
            private boolean moving = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Every step below indexes lists, so nothing runs before data arrives.
                if (lists.isEmpty()) return;
                // The page left is taken as the scroll starts: the previous/next buttons move
                // currentPageIndex before scrolling.
                if (newState != RecyclerView.SCROLL_STATE_IDLE && !moving) {
                    moving = true;
                    // If no snap view is found, the current index is used instead; after a
                    // previous/next tap that index has already moved.
                    View start = pagerSnapHelper.findSnapView(linearLayoutManager);
                    old_current = start == null ? currentPageIndex : linearLayoutManager.getPosition(start);
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    moving = false;
                    // 获取当前选中的视图
                    View snapView = pagerSnapHelper.findSnapView(linearLayoutManager);
                    // Idle with no page in view, such as during layout, leaves all state as it is.
                    if (snapView == null) return;

                    // Example: swiping from index 2 to index 3 of 10 records old_current 2 at drag
                    // start; at idle, currentPageIndex becomes 3, the counter reads "4/10", and
                    // item 2 is rebound.
                    currentPageIndex = linearLayoutManager.getPosition(snapView);
                    // The counter and type label change only when the page really changed. The
                    // icons, video release and audio reset below run on every idle state.
                    if (currentPage != currentPageIndex) {
                        currentPage = currentPageIndex;
                        tv_right.setText(currentPageIndex + 1 + "/" + lists.size());
                        //设置切换类型
                        setLeftTitle();
                    }
                    // is_coll "1" selects the collected icon; is_coll must be non-null for this
                    // comparison.
                    rtv_biji.setIconNormal(lists.get(currentPageIndex).question.is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xian) : getResources().getDrawable(R.mipmap.img_reset));
                    rtv_biji1.setIconNormal(lists.get(currentPageIndex).question.is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xian) : getResources().getDrawable(R.mipmap.img_reset));
                    // Video and audio are stopped and the page left is rebound, so playback and
                    // icons don't carry over. The flags make the next tap start fresh from the
                    // URL.
                    JCVideoPlayer.releaseAllVideos();
                    adapter.notifyItemChanged(old_current);
                    SpeechUtils.getInstance().stopMedia();
                    isPlayURL = true;
                    isPlayURL1 = true;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Each request answers through the View method of the same name: getMyErrorQuestion,
        // getMyQuestionPageQuestion, viewPaperErrors or getUserCollectList.
        switch (type) {
            case 1:
                mPresenter.getMyErrorQuestion(chapter_id);
                break;
            case 3:
                mPresenter.getMyQuestionPageQuestion(chapter_id);
                break;
            case 10:
                mPresenter.viewPaperErrors(chapter_id);
                break;
            case -1:
                mPresenter.getUserCollectList(SPUtil.getInt(this, "left_id") + "", SPUtil.getInt(this, "right_id") + "", "-1");
                break;
        }
        // Runs before data arrives, so the theme and guide overlays show over the empty view.
        setColor();
    }


    /**
     * Clicks on these ids go to the base class click filter; doClick below handles them by view
     * id.
     */
    @OnClick({2131231767, 2131231648, 2131231790, 2131231061, 2131231741, 2131231787, 2131231657, 2131231889,
            2131231043, 2131231742, 2131231696, 2131231715, 2131231705, 2131231374, 2131231375, 2131231706})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        // With no questions, any of these clicks closes the screen. This is what allows every case
        // below to index lists.
        if (lists.isEmpty()) {
            finish();
            return;
        }
        switch (view.getId()) {
            case R.id.rc_order:

                finish();
                break;
            case R.id.ig_title:
                // Flips the stored mode: "1" becomes "2", and any other value, including the
                // default "2", becomes "1". setColor then repaints.
                SPUtil.putString(this, "app_mode", !SPUtil.getString(this, "app_mode", "2").equals("1") ? "1" : "2");
                setColor();
                break;
            // Two-step guide: tapping the first layer swaps it for the second, and tapping the
            // second marks guide FOUR as seen for good.
            case R.id.li_jiexi1:
                li_tuceng1.setVisibility(View.GONE);
                li_tuceng2.setVisibility(View.VISIBLE);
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
                    public void confirm(String... message) {
                        // message[0] must parse as an int. Rebinding every page lets the adapter
                        // apply the new size.
                        SPUtil.putInt(CommonAnswerActivity2.this, "CONSTANT_FONT_SIZE", Integer.parseInt(message[0]));
                        adapter.notifyDataSetChanged();
                    }
                });
                break;
            case R.id.rtv_pdf_xiazai:
                // The dialog is kept in the field. The remove request goes out only on confirm,
                // for the current page's id.
                dialog = DialogUtil.create2BtnInfoDialog2(this, true, "提示", "您确定要移除该错题吗？", "取消", "确认", new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        mPresenter.delMyErrorQuestion(lists.get(currentPageIndex).id);
                    }
                });
                break;
            case R.id.rl_zsls:
                setJiexi();
                break;
            // The index moves before the smooth scroll, and the scroll listener settles it again
            // at idle. The bounds checks keep it between 0 and size-1.
            case R.id.rl_bar:
                if (currentPageIndex > 0) {
                    currentPageIndex -= 1;
                    rc_answer.smoothScrollToPosition(currentPageIndex);
                } else {
                    ToastUtil.showShort(this, "已经是第一道题");
                }
                break;
            case R.id.rl_gufen:
                if (currentPageIndex < lists.size() - 1) {
                    currentPageIndex += 1;
                    rc_answer.smoothScrollToPosition(currentPageIndex);
                } else {
                    ToastUtil.showShort(this, "已经是最后一道题");
                }
                break;
            case R.id.rl_one:
            case R.id.rl_no:
                // Collect type passed to the server: "0" for the error lists, the item's own type
                // for collections, jtype for paper errors. Success comes back in setCollect.
                if (type == 1 || type == 3) {
                    mPresenter.setCollect(lists.get(currentPageIndex).question.id, "0");
                } else if (type == -1) {
                    mPresenter.setCollect(lists.get(currentPageIndex).question.id, lists.get(currentPageIndex).type);
                } else if (type == 10) {
                    mPresenter.setCollect(lists.get(currentPageIndex).question.id, jtype);
                }
                break;
            case R.id.rq_list:
                dialog = DialogUtil.createJiuiCuoDailog(this, new DialogUtil.OnComfirmListening3() {

                    @Override
                    public void confirm(String... message) {
                        // message[0] and message[1] come from the report dialog, and the type
                        // follows the same rule as collecting. setMistake dismisses the dialog
                        // held in the field.
                        mPresenter.setMistake(message[0], message[1], lists.get(currentPageIndex).question.id, type == 1 || type == 3 ? "0" : type == -1 ?
                                lists.get(currentPageIndex).type : jtype);
                    }
                });
                break;
            case R.id.rl_tuceng_two:
                // Browsing modes (paper errors, collections, review) label the sheet's exit button
                // "back"; answering the error lists labels it "clear all".
                String title = (type == 10 || type == -1 || isJiexi) ? "返回" : "清除全部";
                dialog = DialogUtil.createChooseAnwserSheetDailog1(this, title, isJiexi ? "继续查看" : "继续做题", currentPageIndex + 1, lists.size(), ItemBean.getChooseTiHao2(lists), new DialogUtil.OnComfirmListening3() {

                    @Override
                    public void confirm(String... message) {
                        // message[0] is a 1-based number: "5" jumps to index 4. oldIndex is taken
                        // before the move so the page left can be rebound.
                        int oldIndex = currentPageIndex;
                        rc_answer.scrollToPosition(Integer.parseInt(message[0]) - 1);
                        // This jump uses scrollToPosition with no smooth animation, so the index,
                        // labels, icons and playback are updated directly here rather than left
                        // to the scroll listener.
                        currentPageIndex = Integer.parseInt(message[0]) - 1;
                        tv_right.setText(currentPageIndex + 1 + "/" + lists.size());
                        setLeftTitle();
                        rtv_biji.setIconNormal(lists.get(currentPageIndex).question.is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xian) : getResources().getDrawable(R.mipmap.img_reset));
                        rtv_biji1.setIconNormal(lists.get(currentPageIndex).question.is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xian) : getResources().getDrawable(R.mipmap.img_reset));
                        JCVideoPlayer.releaseAllVideos();
                        adapter.notifyItemChanged(oldIndex);
                        SpeechUtils.getInstance().stopMedia();
                        isPlayURL = true;
                        isPlayURL1 = true;
                        dialog.dismiss();
                    }
                }, new DialogUtil.OnComfirmListening3() {

                    @Override
                    public void confirm(String... message) {
                        // Only the two error lists can be cleared; every other type just closes.
                        // Clearing asks again and deletes all for chapter_id, and
                        // delAllMyErrorQuestion then closes the screen.
                        if (type != 1 && type != 3) {
                            finish();
                        } else {
                            dialog = DialogUtil.create2BtnInfoDialog2(CommonAnswerActivity2.this, true, "提示",
                                    "您确定要清除全部吗？", "取消", "确认", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            mPresenter.delAllMyErrorQuestion("", chapter_id);
                                        }
                                    });
                        }
                    }
                }, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... message) {

                    }
                });
                break;
            case R.id.rl_course_progress_child_layout:
                // Marks the first guide as seen; setColor then hides that overlay and may restore
                // the status bar colour.
                SPUtil.putBoolean(this, "APP_IS_LOOK_YINDAO_THREE", true);
                setColor();
                break;
        }
    }

    /**
     * 文字解析
     */
    private void setJiexi() {
        // "-1" means the analysis is still hidden. It becomes "0" and only this page is rebound; a
        // page already at "0" is left alone.
        if (lists.get(currentPageIndex).question.user_answer_right.equals("-1")) {
            lists.get(currentPageIndex).question.user_answer_right = "0";
            adapter.notifyItemChanged(currentPageIndex, 0);
        }
    }

    @Override
    public void saveQuestionAsk(BaseResponse baseResponse) {
        ToastUtil.showShort(this, "提交成功");
    }

    @Override
    public void setCollect(BaseResponse baseResponse) {
        // After the server succeeds, is_coll is flipped locally rather than reloaded, and the
        // toast and icons follow the new value.
        lists.get(currentPageIndex).question.is_coll = (lists.get(currentPageIndex).question.is_coll.equals("1") ? "0" : "1");
        ToastUtil.showShort(this, lists.get(currentPageIndex).question.is_coll.equals("1") ? "收藏成功" : "取消收藏成功");
        rtv_biji.setIconNormal(lists.get(currentPageIndex).question.is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xian) : getResources().getDrawable(R.mipmap.img_reset));
        rtv_biji1.setIconNormal(lists.get(currentPageIndex).question.is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xian) : getResources().getDrawable(R.mipmap.img_reset));
    }

    @Override
    public void getMyErrorQuestion(List<ErrorQuestionBean> lists) {
        // An empty reply returns at once, leaving the empty list and its empty view in place.
        if (lists.isEmpty()) return;
        this.lists = lists;
        for (int i = 0; i < this.lists.size(); i++) {
            // Every question starts hidden ("-1") when answering and revealed ("0") in review
            // mode, whatever the server sent.
            this.lists.get(i).question.user_answer_right = isJiexi ? "0" : "-1";
        }
        if (!this.lists.isEmpty()) {
            // Type codes: "0" true/false, "1" single choice, "2" multiple choice, "3" material
            // analysis, anything else indefinite choice.
            if (this.lists.get(0).question.type.equals("0")) {
                tv_left.setText("判断题");
            } else {
                tv_left.setText(this.lists.get(0).question.type.equals("1") ? "单选题" : this.lists.get(0).question.type.equals("2") ?
                        "多选题" : this.lists.get(0).question.type.equals("3") ? "材料分析题" : "不定项选择");
            }
            rtv_biji.setIconNormal(this.lists.get(0).question.is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xian) : getResources().getDrawable(R.mipmap.img_reset));
            rtv_biji1.setIconNormal(this.lists.get(0).question.is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xian) : getResources().getDrawable(R.mipmap.img_reset));
        }
        adapter.setNewData(this.lists);
        // The counter starts at "1/N" because currentPageIndex is still 0. The progress maximum is
        // N, and doCount keeps its value across loads.
        tv_right.setText("1/" + lists.size());
        p_progress.setProgress(doCount);
        tv_yz_count.setText(doCount + "");
        p_progress.setMax(this.lists.size());
        tv_all_count.setText("/" + this.lists.size());
    }

    @Override
    public void getMyQuestionPageQuestion(List<ErrorQuestionBean> lists) {
        // Same flow as getMyErrorQuestion, for the chapter error list.
        if (lists.isEmpty()) return;
        this.lists = lists;
        for (int i = 0; i < this.lists.size(); i++) {
            this.lists.get(i).question.user_answer_right = isJiexi ? "0" : "-1";
        }
        if (!this.lists.isEmpty()) {
            if (this.lists.get(0).question.type.equals("0")) {
                tv_left.setText("判断题");
            } else {
                tv_left.setText(this.lists.get(0).question.type.equals("1") ? "单选题" : this.lists.get(0).question.type.equals("2") ?
                        "多选题" : this.lists.get(0).question.type.equals("3") ? "材料分析题" : "不定项选择");
            }
            rtv_biji.setIconNormal(this.lists.get(0).question.is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xian) : getResources().getDrawable(R.mipmap.img_reset));
            rtv_biji1.setIconNormal(this.lists.get(0).question.is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xian) : getResources().getDrawable(R.mipmap.img_reset));
        }
        adapter.setNewData(this.lists);
        tv_right.setText("1/" + lists.size());
        p_progress.setProgress(doCount);
        tv_yz_count.setText(doCount + "");
        p_progress.setMax(this.lists.size());
        tv_all_count.setText("/" + this.lists.size());
    }

    @Override
    public void getUserCollectList(List<ErrorQuestionBean> lists) {
        if (lists.isEmpty()) return;
        this.lists = lists;
        // In answer mode the collection keeps the user_answer_right values the server sent; only
        // review mode forces "0".
        if (isJiexi) {
            for (int i = 0; i < this.lists.size(); i++) {
                this.lists.get(i).question.user_answer_right = "0";
            }
        }
        if (!this.lists.isEmpty()) {
            if (this.lists.get(0).question.type.equals("0")) {
                tv_left.setText("判断题");
            } else {
                tv_left.setText(this.lists.get(0).question.type.equals("1") ? "单选题" : this.lists.get(0).question.type.equals("2") ?
                        "多选题" : this.lists.get(0).question.type.equals("3") ? "材料分析题" : "不定项选择");
            }
            rtv_biji.setIconNormal(this.lists.get(0).question.is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xian) : getResources().getDrawable(R.mipmap.img_reset));
            rtv_biji1.setIconNormal(this.lists.get(0).question.is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xian) : getResources().getDrawable(R.mipmap.img_reset));
        }
        adapter.setNewData(this.lists);
        tv_right.setText("1/" + lists.size());
        p_progress.setProgress(doCount);
        tv_yz_count.setText(doCount + "");
        p_progress.setMax(this.lists.size());
        tv_all_count.setText("/" + this.lists.size());
    }

    @Override
    public void setErrorsQuestion(BaseResponse baseResponse) {
        // Payload 0 rebinds the current page in part, and one more confirmed answer is counted:
        // doCount 2 becomes 3, and the bar shows 3 of N.
        adapter.notifyItemChanged(currentPageIndex, 0);
        p_progress.setProgress(++doCount);
        tv_yz_count.setText(doCount + "");
    }

    @Override
    public void setErrorsQuestions(BaseResponse baseResponse) {
        // Same as setErrorsQuestion, for the chapter error list.
        adapter.notifyItemChanged(currentPageIndex, 0);
        p_progress.setProgress(++doCount);
        tv_yz_count.setText(doCount + "");
    }

    @Override
    public void viewPaperErrors(ViewPaperErrorsBean baseResponse) {
        if (baseResponse.lists.isEmpty()) return;
        // The response type is mapped for later collect and report calls: "5" becomes "0", "3"
        // becomes "1", and any other value passes through unchanged.
        jtype = baseResponse.type.equals("5") ? "0" : baseResponse.type.equals("3") ? "1" : baseResponse.type;
        lists = baseResponse.lists;
        for (int i = 0; i < lists.size(); i++) {
            // The answer recorded for the paper is copied into the question so the page shows it
            // as the user's answer.
            lists.get(i).question.user_answer = lists.get(i).answer;
            lists.get(i).question.user_answer_right = isJiexi ? "0" : "-1";
        }
        if (!lists.isEmpty()) {
            if (lists.get(0).question.type.equals("0")) {
                tv_left.setText("判断题");
            } else {
                tv_left.setText(lists.get(0).question.type.equals("1") ? "单选题" : lists.get(0).question.type.equals("2") ?
                        "多选题" : lists.get(0).question.type.equals("3") ? "材料分析题" : "不定项选择");
            }
            rtv_biji.setIconNormal(lists.get(0).question.is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xian) : getResources().getDrawable(R.mipmap.img_reset));
            rtv_biji1.setIconNormal(lists.get(0).question.is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xian) : getResources().getDrawable(R.mipmap.img_reset));
        }
        adapter.setNewData(lists);
        tv_right.setText("1/" + baseResponse.lists.size());
        p_progress.setProgress(doCount);
        tv_yz_count.setText(doCount + "");
        p_progress.setMax(lists.size());
        tv_all_count.setText("/" + lists.size());
    }

    @Override
    public void delMyErrorQuestion(BaseResponse baseResponse) {

    }

    @Override
    public void setMistake(BaseResponse baseResponse) {
        ToastUtil.showShort(CommonAnswerActivity2.this, "提交成功");
        // Dismisses the report dialog stored in the field by the report case.
        dialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the shared audio player so playback does not outlive the screen.
        SpeechUtils.getInstance().stopMedia();
    }

    @Override
    public void onHeadBack() {
        // Review mode closes at once; answer mode asks first, and the dialog's confirm callback
        // closes the screen.
        if (isJiexi) {
            finish();
        } else {
            dialog = DialogUtil.create2BtnInfoDialog1(this, true, "提示", "您确定要结束答题？", "下次继续", "继续作答", new DialogUtil.OnComfirmListening() {
                @Override
                public void confirm() {
                    finish();
                }
            });
        }

    }

    // 点击返回键实现
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed so that it goes through the same confirmation as the header
        // back button, unless a fullscreen video takes it.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // backPress returns true when the video player used the key itself, so the screen
            // stays.
            if (JCVideoPlayer.backPress()) {
                return true;
            }
            onHeadBack();
            return true;
        }
        // Other keys and key-up events keep the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_answer_layout2;
    }

    public void setColor() {
        // Mode "1" gives the dark palette, "2" the light one. Any other value keeps the previous
        // colours, which are 0 on the first call.
        switch (SPUtil.getString(this, "app_mode", "2")) {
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
        tv_right.setTextColor(color);
        rtv_jiucuo.setTextColorNormal(color);
        rtv_jiexi.setTextColorNormal(color);
        rtv_dtk.setTextColorNormal(color);
        rtv_yichu.setTextColorNormal(color);
        rtv_biji.setTextColorNormal(color);
        rtv_biji1.setTextColorNormal(color);
        rl_back.setBackgroundColor(backColor);
        rc_answer.setBackgroundColor(backColor);
        // Every page is rebound so the adapter picks up the new mode.
        adapter.notifyDataSetChanged();
        // While guide FOUR is unseen, layer 1 mirrors rtv_biji's visibility, so it shows in answer
        // mode and layer 2 shows in review mode.
        if (!SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", false)) {
            li_tuceng1.setVisibility(rtv_biji.getVisibility());
            li_tuceng2.setVisibility(rtv_biji.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
        // While either guide is unseen, a grey status bar replaces the mode colour set above.
        if (!SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_THREE", false) || !SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", false)) {
            setStatusBarColor(R.color.color_9B9B9D, false);
        }
        rl_tuceng.setVisibility(SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_THREE", false) ? View.GONE : View.VISIBLE);
        rl_tuceng2.setVisibility(SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", false) ? View.GONE : View.VISIBLE);
    }

    private void choosePic() {
        // Image-only picker with camera capture through the app's file provider authority. Request
        // code 0 brings the result back to onActivityResult.
        Matisse.from(this)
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
        // Any request that returns RESULT_OK is read as a picker result, and only the first chosen
        // path is used.
        if (resultCode == RESULT_OK) {
            // The image goes into slot current at once; its url is filled in later by
            // setOssUpload.
            mPics.add(current, new PicBean(Matisse.obtainPathResult(data).get(0)));
            // Luban skips compressing files under 100 KB and writes its output to Tools.getPath();
            // the compressed file is then uploaded by the presenter.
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
        // The upload reply's message is stored as the image url in slot current, so current must
        // still name the picked slot when the reply arrives.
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
        // Three callbacks: add an image at a position, remove the image at a position, and submit
        // the post.
        DialogUtil.createFbDailog(this, mPics, choosePicAdapter, new DialogUtil.OnComfirmListening2() {

            @Override
            public void confirm(int position) {
                current = position;
                // The add is refused once more than two images are held; otherwise camera and
                // storage access are requested before the picker opens.
                if (mPics.size() > 2) {
                    ToastUtil.showShort(CommonAnswerActivity2.this, "最多只能上传2张图片");
                    return;
                }
                XXPermissions.with(CommonAnswerActivity2.this)
                        .permission(Permission.CAMERA)
                        .permission(Permission.Group.STORAGE)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean allGranted) {
                                // Any refused permission only says so; the answer screen stays
                                // open.
                                if (!allGranted) {
                                    ToastUtil.showShort(CommonAnswerActivity2.this, "未获得相机或存储权限");
                                    return;
                                }
                                choosePic();
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                ToastUtil.showShort(CommonAnswerActivity2.this, "未获得相机或存储权限");
                            }
                        });
            }
        }, new DialogUtil.OnComfirmListening2() {
            @Override
            public void confirm(int position) {
                current = position;
                // Removes the image at the tapped position; a position outside mPics would throw.
                mPics.remove(current);
                choosePicAdapter.notifyDataSetChanged();
            }
        }, new DialogUtil.OnComfirmListening3() {
            @Override
            public void confirm(String... message) {
                // Type follows the same rule as collecting. left_id and right_id default to -100
                // when not stored, and message[0] is the post text. The result comes back in
                // setSquare.
                mPresenter.setSquare(type == 1 || type == 3 ? "0" : type == -1 ?
                                lists.get(currentPageIndex).type : jtype, (SPUtil.getInt(CommonAnswerActivity2.this, "left_id", -100) + ""),
                        (SPUtil.getInt(CommonAnswerActivity2.this, "right_id", -100) + ""), lists.get(currentPageIndex).question.id, "", mPics, message[0]);
            }
        });
    }

    /**
     * 设置上方切换标题
     */
    private void setLeftTitle() {
        // Same code-to-label mapping as the load callbacks, applied to the current page.
        if (lists.get(currentPageIndex).question.type.equals("0")) {
            tv_left.setText("判断题");
        } else {
            tv_left.setText(lists.get(currentPageIndex).question.type.equals("1") ? "单选题" : lists.get(currentPageIndex).question.type.equals("2") ?
                    "多选题" : lists.get(currentPageIndex).question.type.equals("3") ? "材料分析题" : "不定项选择");
        }
    }

    @Override
    public void delAllMyErrorQuestion(BaseResponse baseResponse) {
        // Runs after every question in the chapter has been cleared.
        finish();
    }

    /**
     * 播放或暂停题目音频
     */
    private void duMaterial(String material) {
        // The material track is paused and its icon reset first, so only one track plays at a
        // time.
        if (iv_bofang_no != null) {
            SpeechUtils.getInstance().pauseMedia1();
            ImageLoadUtil.loadImg(this, R.mipmap.img_kaoqianziliao, iv_bofang_no, R.mipmap.img_kaoqianziliao);
        }
        // First tap: shows the playing icon and streams the URL, and on completion the icon goes
        // back to idle. Later taps toggle pause/resume and take the icon from isPlaying.
        if (isPlayURL) {
            ImageLoadUtil.loadImg(this, R.mipmap.img_kdsj, iv_bofang, R.mipmap.img_kaoqianziliao);
            SpeechUtils.getInstance().startMedia(material, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    ImageLoadUtil.loadImg(CommonAnswerActivity2.this, R.mipmap.img_kaoqianziliao, iv_bofang, R.mipmap.img_kaoqianziliao);
                }
            });
        } else {
            SpeechUtils.getInstance().pauseOrResumeMedia();
            ImageLoadUtil.loadImg(this, SpeechUtils.getInstance().getMediaPlayer().isPlaying() ? R.mipmap.img_kdsj : R.mipmap.img_kaoqianziliao, iv_bofang,
                    R.mipmap.img_kaoqianziliao);
        }
        // Stays false until a page change resets it, so further taps only toggle.
        isPlayURL = false;
    }

    /**
     * 播放或暂停材料音频
     */
    private void duMaterialAudio(String material) {
        // Mirror of duMaterial for the second player: the question track is paused and its icon
        // reset first.
        if (iv_bofang != null) {
            SpeechUtils.getInstance().pauseMedia();
            ImageLoadUtil.loadImg(this, R.mipmap.img_kaoqianziliao, iv_bofang, R.mipmap.img_kaoqianziliao);
        }
        // Same first-tap versus toggle logic, using startMedia1 and pauseOrResumeMedia1.
        if (isPlayURL1) {
            ImageLoadUtil.loadImg(this, R.mipmap.img_kdsj, iv_bofang_no, R.mipmap.img_kaoqianziliao);
            SpeechUtils.getInstance().startMedia1(material, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    ImageLoadUtil.loadImg(CommonAnswerActivity2.this, R.mipmap.img_kaoqianziliao, iv_bofang_no, R.mipmap.img_kaoqianziliao);
                }
            });
        } else {
            SpeechUtils.getInstance().pauseOrResumeMedia1();
            ImageLoadUtil.loadImg(this, SpeechUtils.getInstance().getMediaPlayer1().isPlaying() ? R.mipmap.img_kdsj : R.mipmap.img_kaoqianziliao, iv_bofang_no,
                    R.mipmap.img_kaoqianziliao);
        }
        isPlayURL1 = false;
    }

    /**
     * Drags the floating button with the finger, bounces it to the right edge after a drag, and
     * treats a press without movement as a tap that opens the post dialog.
     */
    private class DragTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent e) {
            switch (e.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    //每次按下时，重置拖拽状态为false
                    isDrug = false;
                    // Raw screen coordinates are used so the delta isn't changed by the view's own
                    // movement.
                    startX = e.getRawX();
                    startY = e.getRawY();
                    //获取要抬动之前按钮的移动距离，作为初始值
                    tranX = v.getTranslationX();
                    tranY = v.getTranslationY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    //移动时，获取移动点的位置，用结束点.用结束点的偏移量-起始点的偏移量+起始点tranX初始值
                    curX = e.getRawX();
                    curY = e.getRawY();
                    float dx = curX - startX;
                    float dy = curY - startY;
                    if (!isDrug) {
                        // Example: dx=1, dy=1 gives about 1.41, still a tap; dx=3, dy=0 gives 3, a
                        // drag. Once set, this check is skipped until the next press.
                        if (Math.sqrt(dx * dx + dy * dy) < 2) {
                            //设置两次间距小于2，才能进行点击操作
                            isDrug = false;
                        } else {
                            isDrug = true;
                        }
                    }
                    // New translation = translation at press + finger delta: 10 + (230 - 200) =
                    // 40.
                    v.setTranslationX(tranX + curX - startX);
                    v.setTranslationY(tranY + curY - startY);
                    //将事件类型改为ACTION_CANCEL，交给按钮处理
                    MotionEvent cancel = MotionEvent.obtain(e);
                    // The cancel keeps the pointer index bits of the original action, so the view
                    // clears its pressed state while it is being dragged.
                    cancel.setAction(MotionEvent.ACTION_CANCEL | (e.getActionIndex() << MotionEvent.ACTION_POINTER_INDEX_SHIFT));
                    v.onTouchEvent(cancel);
                    cancel.recycle();
                    //由于此处是处理了touch事件，所以必须要返回true；如果放回false，则会出现手指离开时还回触发一次onClick()事件
                    return true;
                case MotionEvent.ACTION_UP:
                    if (isDrug) {
                        // The button's x is set to the display width minus its own width, so it
                        // ends flush with the right edge after a 500 ms bounce.
                        Display mDisplay = Objects.requireNonNull(CommonAnswerActivity2.this).getWindowManager().getDefaultDisplay();
                        int width = mDisplay.getWidth();
                        img_tiwen.animate().setInterpolator(new BounceInterpolator())
                                .setDuration(500)
                                .x(width - img_tiwen.getWidth())
                                .start();
                    } else {//点击事件
                        setDayi();
                    }
                    // Returning false lets the view's own onTouchEvent also see the up event.
                    return false;
            }
            // Presses and any other actions are passed to the view, and its result is returned as
            // this listener's result.
            return v.onTouchEvent(e);

        }
    }
}
