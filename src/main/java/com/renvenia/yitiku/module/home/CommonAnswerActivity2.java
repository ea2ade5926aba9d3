/*
 * Shows a list of questions one per page in a horizontal, snapping RecyclerView, in one of four
 * modes taken from the intent's "type" extra. Each mode can run as practice or, when the isJiexi
 * extra is set, as answer viewing. initPresenter reads the extras, initView wires the adapter,
 * snap helper and listeners, and initData asks the presenter for the list; the presenter answers
 * through the matching view callback, which replaces `lists`, resets each question's
 * user_answer_right and sets the counters. currentPageIndex is the shared cursor: scroll settling,
 * the previous/next buttons and the answer sheet move it, and the collect, remove, report, AI and
 * post actions read it. Day/night colours and two guide overlays are driven by SharedPreferences
 * flags through setColor, and stem or material audio plays through SpeechUtils' two players.
 */
package com.renvenia.yitiku.module.home;

import android.annotation.SuppressLint;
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
import com.renvenia.yitiku.bean.ErrorQuestionBean;
import com.renvenia.yitiku.bean.ItemBean;
import com.renvenia.yitiku.bean.PicBean;
import com.renvenia.yitiku.bean.ViewPaperErrorsBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.ai.AiAnswerResolutionActivity;
import com.renvenia.yitiku.module.dayi.adapter.ChoosePicAdapter;
import com.renvenia.yitiku.module.home.adapter.CommonAnswerAdapter2;
import com.renvenia.yitiku.module.home.contract.CommonAnswerContract2;
import com.renvenia.yitiku.module.home.presenter.CommonAnswerPresenter2;
import com.renvenia.yitiku.permission.PermissionInterceptor;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.util.SpeechUtils;
import com.renvenia.yitiku.util.Tools;
import com.renvenia.yitiku.widget.RTextView;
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

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * View half of CommonAnswerContract2: the presenter reports back through the public list and
 * BaseResponse methods below, each named after the request that produced it.
 */
public class CommonAnswerActivity2 extends BaseActivity<CommonAnswerPresenter2> implements CommonAnswerContract2.View {

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.rtv_title)
    TextView rtv_title;
    @BindView(R.id.rl_close)
    RelativeLayout rl_close;
    @BindView(R.id.rc_answer)
    RecyclerView rc_answer;
    /**
     * Snaps the horizontal list so one question fills the screen, and also finds which child is
     * the settled page, whose adapter position becomes currentPageIndex.
     */
    PagerSnapHelper pagerSnapHelper;

    /**
     * Index into lists of the question on screen; collect, remove, report, AI and post actions all
     * read it. The settled scroll, the previous/next buttons and the answer sheet all write it.
     */
    private int currentPageIndex;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.rtv_jiucuo)
    RTextView rtv_jiucuo;
    @BindView(R.id.rtv_jiexi)
    RTextView rtv_jiexi;
    @BindView(R.id.rtv_yichu)
    RTextView rtv_yichu;
    @BindView(R.id.rtv_dtk)
    RTextView rtv_dtk;
    @BindView(R.id.tv_right)
    TextView tv_right;
    /**
     * Starts empty and is replaced by each loader, which also hands the new list to the adapter
     * through setNewData; while it is empty, doClick closes the screen on any click.
     */
    public List<ErrorQuestionBean> lists = new ArrayList<>();
    private CommonAnswerAdapter2 adapter;
    private String chapter_id;
    @BindView(R.id.rtv_biji1)
    RTextView rtv_biji1;
    @BindView(R.id.p_progress)
    ProgressBar p_progress;
    @BindView(R.id.tv_all_count)
    TextView tv_all_count;
    @BindView(R.id.tv_yz_count)
    TextView tv_yz_count;
    @BindView(R.id.li_bottom)
    LinearLayout li_bottom;
    @BindView(R.id.rl_header)
    RelativeLayout rl_header;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.img_change)
    ImageView img_change;
    /**
     * Besides the title and loader, the type also picks which collect, report and post type value
     * is sent and which AI type id is used.
     */
    private int type = 0;//-1：我的收藏  1：我的错题  3：章节错题  10：最新错题

    /**
     * Read from the intent. When true, loaders set every user_answer_right to "0", the progress
     * row is hidden and the page counter shown; when false, it is the other way round.
     */
    private boolean isJiexi = false;
    @BindView(R.id.li_progress)
    LinearLayout li_progress;
    /**
     * Text colour and page background worked out by setColor from app_mode, then applied to the
     * header, bottom bar and list.
     */
    private int color = 0;
    private int backColor = 0;
    /**
     * Holds whichever dialog was created last (answer sheet, remove, clear-all, report or back
     * confirmation); later callbacks dismiss through this one field.
     */
    private Dialog dialog;

    @BindView(R.id.rl_font)
    RelativeLayout rl_font;

    @BindView(R.id.img_tiwen)
    ImageView img_tiwen;

    @BindView(R.id.rl_tuceng)
    RelativeLayout rl_tuceng;
    @BindView(R.id.rl_tuceng2)
    RelativeLayout rl_tuceng2;
    @BindView(R.id.li_tuceng2)
    LinearLayout li_tuceng2;
    @BindView(R.id.li_tuceng1)
    LinearLayout li_tuceng1;
    @BindView(R.id.rl_djs)
    RelativeLayout rl_djs;
    @BindView(R.id.rtv_biji)
    RTextView rtv_biji;

    /**
     * Pictures attached in the post dialog; a picked image is inserted at slot `current`, and its
     * url is filled in after the upload callback.
     */
    private List<PicBean> mPics = new ArrayList<>();
    /**
     * Adapter for the picture row inside the post dialog; setOssUpload and the delete callback
     * redraw it after changing mPics.
     */
    private ChoosePicAdapter choosePicAdapter = new ChoosePicAdapter();
    /**
     * Slot index given by the post dialog's add or delete callback; onActivityResult and
     * setOssUpload read it later, so it must not change while a pick or upload is under way.
     */
    private int current;
    /**
     * True means the next tap on that audio button starts playback from the URL; false means a tap
     * only toggles pause and resume. Both are set back to true whenever the page changes.
     */
    private boolean isPlayURL = true, isPlayURL1 = true;
    /**
     * Count of answer submissions acknowledged by the presenter in this session; it drives
     * p_progress and tv_yz_count, and list loads never reset it.
     */
    private int doCount = 0;
    private String typeId = "";
    /**
     * Type value sent with collect, report and post requests in latest-errors mode, derived from
     * the response type in viewPaperErrors.
     */
    private String jtype;

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_answer_layout2;
    }

    @Override
    public void initPresenter() {
        // getExtras() must be non-null. A missing "type" reads as 0, which matches no title,
        // loader or collect case.
        type = getIntent().getExtras().getInt("type");
        if (type == 3) {
            // typeId is only read in chapter mode, so it stays "" for every other type.
            typeId = getIntent().getExtras().getString("typeId");
        }
        chapter_id = getIntent().getExtras().getString("chapter_id");
        isJiexi = getIntent().getExtras().getBoolean("isJiexi");
        mPresenter.setVM(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        // Practice shows the answered-count progress row; isJiexi mode shows the "n/total" page
        // counter instead.
        if (isJiexi)
            li_progress.setVisibility(View.GONE);
        else
            tv_right.setVisibility(View.GONE);
        // The floating ask button can be dragged; a tap without movement opens the post dialog
        // (see DragTouchListener).
        img_tiwen.setOnTouchListener(new DragTouchListener());
        img_change.setVisibility(View.VISIBLE);
        rl_font.setVisibility(View.VISIBLE);
        rtv_jiexi.setVisibility(isJiexi ? View.GONE : View.VISIBLE);
        rtv_biji1.setVisibility(isJiexi ? View.VISIBLE : View.GONE);
        rtv_biji.setVisibility(isJiexi ? View.GONE : View.VISIBLE);
        // The remove button is hidden for favorites and chapter errors, so delMyErrorQuestion is
        // only reachable in the other modes.
        rtv_yichu.setVisibility(type == -1 || type == 3 ? View.GONE : View.VISIBLE);
        switch (type) {
            case -1://收藏
                rtv_title.setText("我的收藏");
                break;
            case 1:
                rtv_title.setText("我的错题");
                break;
            case 3://章节错题
                rtv_title.setText("章节错题");
                break;
            case 10://最新错题
                rtv_title.setText("最新错题");
                break;
        }
        rl_close.setVisibility(View.VISIBLE);
        setHeaderVisibility(false);
        View emptyview = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView rtv_empty = emptyview.findViewById(R.id.rtv_empty);
        rtv_empty.setText("暂无试题~");
        // The adapter starts on the empty field list; every loader gives it the fetched list
        // through setNewData, and the empty view shows until then.
        adapter = new CommonAnswerAdapter2(lists);
        // Horizontal layout plus PagerSnapHelper gives one page per question; adapter position
        // equals the index into lists.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rc_answer.setLayoutManager(layoutManager);
        adapter.bindToRecyclerView(rc_answer);
        adapter.setEmptyView(emptyview);
        // 初始化PagerSnapHelper，并调用attachToRecyclerView()
        pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(rc_answer);

        // Callback from the adapter. For types 1 and 3 the current question's user_answer, entry
        // id and user_answer_right go to the presenter, and the matching setErrorsQuestion(s)
        // callback later redraws the item and adds to doCount. Other types only redraw the current
        // item with payload 0.
        adapter.setOnClickChildListener(new CommonAnswerAdapter2.OnClickChildListener() {
            @Override
            public void onListener(String... s) {
                if (type == 1)
                    mPresenter.setErrorsQuestion(lists.get(currentPageIndex).question.user_answer,
                            lists.get(currentPageIndex).id, lists.get(currentPageIndex).question.user_answer_right);
                else if (type == 3)
                    mPresenter.setErrorsQuestions(lists.get(currentPageIndex).question.user_answer,
                            lists.get(currentPageIndex).id, lists.get(currentPageIndex).question.user_answer_right);
                else
                    adapter.notifyItemChanged(currentPageIndex, 0);
            }
        });
        // Clicks on child views inside a question page, told apart by view id; position is the
        // page that was tapped.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                switch (view.getId()) {
                    case R.id.cl_dt:
                        // Stem audio plays only if a URL is present; the page's play icon is kept
                        // so duMaterial and its completion listener can swap its image.
                        if (!TextUtils.isEmpty(lists.get(position).question.audio)) {
                            iv_bofang = ((ImageView) adapter.getViewByPosition(position, R.id.iv_bofang));
                            duMaterial(lists.get(position).question.audio);
                        }
                        break;
                    case R.id.cl_dt_no:
                        // Material audio uses SpeechUtils' second player and its own icon field,
                        // so stem and material audio keep separate state.
                        if (!TextUtils.isEmpty(lists.get(position).question.material_audio)) {
                            iv_bofang_no = ((ImageView) adapter.getViewByPosition(position, R.id.iv_bofang_no));
                            duMaterialAudio(lists.get(position).question.material_audio);
                        }
                        break;
                    case R.id.li_ai_answer://ai解析
                        // Type id sent to the AI screen. Favorites and latest errors map the entry
                        // type: "9" or "10" give "3"; "0", "5", "7" or "11" give "1"; anything
                        // else, such as "4", gives "2".
                        String type_id = "";

                        if (CommonAnswerActivity2.this.type == -1 || CommonAnswerActivity2.this.type == 10) {
                            if (lists.get(position).type.equals("9")
                                    || lists.get(position).type.equals("10"))
                                type_id = "3";
                            else if (lists.get(position).type.equals("0")
                                    || lists.get(position).type.equals("5")
                                    || lists.get(position).type.equals("7")
                                    || lists.get(position).type.equals("11"))
                                type_id = "1";
                            else {
                                type_id = "2";
                            }
                        } else if (CommonAnswerActivity2.this.type == 3) {
                            // Chapter mode: typeId "2" gives "1", any other typeId gives "3".
                            type_id = typeId.equals("2") ? "1" : "3";
                        } else if (CommonAnswerActivity2.this.type == 1)
                            type_id = "1";
                        // Builds one HTML-style text joined with <br>: title, each option as
                        // key.value, the correct answer and the analysis, with placeholders when
                        // either is empty. Two options A and B give
                        // "title<br>A.x<br>B.y<br>正确答案:…<br>解析：…".
                        StringBuilder desc = new StringBuilder(lists.get(position).question.title);
                        if (!lists.get(position).question.select_list.isEmpty())
                            for (int i = 0; i < lists.get(position).question.select_list.size(); i++) {
                                desc.append("<br>")
                                        .append(lists.get(position).question.select_list.get(i).key)
                                        .append(".")
                                        .append(lists.get(position).question.select_list.get(i).value);
                            }
                        desc.append("<br>正确答案:").append(TextUtils.isEmpty(lists.get(position).question.answer) ?
                                "暂未作答" : lists.get(position).question.answer);
                        desc.append("<br>解析：")
                                .append(TextUtils.isEmpty(lists.get(position).question.content) ?
                                        "暂无解析" : lists.get(position).question.content);
                        // The AI screen gets the question's own id, while tv_more below sends the
                        // list entry id.
                        bundle.putString("ids", lists.get(position).question.id);
                        bundle.putString("type", type_id);
                        bundle.putString("desc", desc.toString());
                        startAct(CommonAnswerActivity2.this, AiAnswerResolutionActivity.class, bundle);
                        break;
                    case R.id.li_tiwen:
                        // Same post dialog as a tap on the floating ask button.
                        setDayi();
                        break;
                    case R.id.tv_more://查看全部作答记录
                        // Opens the full answer history with the list entry id, not question.id.
                        bundle.putString("question_id", lists.get(position).id);
                        startAct(CommonAnswerActivity2.this, TotalAnswerActivity.class, bundle);
                        break;
                }
            }
        });
        rc_answer.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Last index for which the counter and type label were refreshed; starting at -1 makes
            // the first settle always refresh them.
            private int currentPage = -1;
            // Page that was on screen when the current scroll began; it is redrawn once the scroll
            // settles.
            private int old_current = 0;
            // Keeps old_current from being overwritten by the later DRAGGING→SETTLING state change
            // of the same gesture.
            private boolean moving = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // No questions means no page to read, and lists.get would throw.
                if (lists.isEmpty()) return;
                // The page being left is taken as the scroll starts, so that page can be redrawn
                // below, which resets its playback icons and video.
                if (newState != RecyclerView.SCROLL_STATE_IDLE && !moving) {
                    moving = true;
                    View start = pagerSnapHelper.findSnapView(layoutManager);
                    old_current = start == null ? currentPageIndex : layoutManager.getPosition(start);
                }
                // 监听滑动事件，当滑动停止时，获取当前页的索引
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    moving = false;
                    View view = pagerSnapHelper.findSnapView(layoutManager);
                    // With no snapped child there is no page to read, so currentPageIndex keeps
                    // its old value.
                    if (view == null)
                        return;
                    currentPageIndex = layoutManager.getPosition(view);
                    // Counter and type label change only when the page really changed; a drag that
                    // springs back to the same page skips them.
                    if (currentPage != currentPageIndex) {
                        currentPage = currentPageIndex;
                        tv_right.setText((CommonAnswerActivity2.this.currentPageIndex + 1) + "/" + lists.size());
                        setLeftTitle();
                    }
                    // Collect icons are refreshed on every settle, even on the same page, since
                    // they follow the current question's is_coll.
                    rtv_biji.setIconNormal(lists.get(currentPageIndex).question.is_coll.equals("1") ?
                            getResources().getDrawable(R.mipmap.img_ysc) : getResources().getDrawable(R.mipmap.img_shoucang1));
                    rtv_biji1.setIconNormal(lists.get(currentPageIndex).question.is_coll.equals("1") ?
                            getResources().getDrawable(R.mipmap.img_ysc) : getResources().getDrawable(R.mipmap.img_shoucang1));
                    // Leaving a page stops all videos and SpeechUtils audio. The left page is
                    // redrawn so its controls reset, and both play flags go back to true so the
                    // next audio tap starts from the URL.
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
        // One loader per type; each presenter call ends in the view callback of the same name,
        // which fills the list.
        switch (type) {
            case -1://收藏
                // Favorites sends the stored left_id and right_id as strings, plus "-1".
                mPresenter.getUserCollectList(SPUtil.getInt(CommonAnswerActivity2.this, "left_id") + ""
                        , SPUtil.getInt(CommonAnswerActivity2.this, "right_id") + "", "-1");
                break;
            case 1://获取我的错题
                mPresenter.getMyErrorQuestion(chapter_id);
                break;
            case 3://章节错题
                mPresenter.getMyQuestionPageQuestion(chapter_id, typeId);
                break;
            case 10://最新错题
                mPresenter.viewPaperErrors(chapter_id);
                break;
        }
        // Runs right after the request is sent, so theme colours and guide overlays apply before
        // any data arrives.
        setColor();
    }

    /**
     * Click bindings are given as raw resource ids and passed to the base class's double-click
     * filter; the ids doClick switches on are the R.id constants.
     */
    @OnClick({2131298354, 2131298159, 2131298380, 2131297061, 2131298321, 2131298377, 2131298174, 2131298506,
            2131297012, 2131298322, 2131298252, 2131298283, 2131298268, 2131297577, 2131297578, 2131298269
    })
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View view) {
        // While no questions are loaded, every bound click closes the screen, including the theme
        // switch and guide overlays.
        if (lists.isEmpty()) {
            finish();
            return;
        }
        switch (view.getId()) {
            case R.id.rl_close:
                finish();
                break;
            case R.id.rl_font:
                DialogUtil.createChooseFontSizeDailog(this, "选择字体大小", new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... answer) {
                        // answer[0] is parsed as the new size and stored under CONSTANT_FONT_SIZE;
                        // a non-numeric value would throw NumberFormatException.
                        SPUtil.putInt(CommonAnswerActivity2.this, "CONSTANT_FONT_SIZE", Integer.parseInt(answer[0]));
                        // Full redraw so every page, not just the visible one, is rebuilt after
                        // the size change.
                        adapter.notifyDataSetChanged();
                    }
                });
                break;
            case R.id.rtv_biji:
            case R.id.rtv_biji1:
                // Collect type per screen: favorites sends the entry's own type, types 1 and 3
                // send "0", latest errors sends jtype, and any other type sends no request. The
                // result arrives in setCollect, which flips is_coll.
                switch (type) {
                    case -1:
                        mPresenter.setCollect(lists.get(currentPageIndex).question.id,
                                lists.get(currentPageIndex).type);
                        break;
                    case 1:
                    case 3:
                        mPresenter.setCollect(lists.get(currentPageIndex).question.id,
                                "0");
                        break;
                    case 10:
                        mPresenter.setCollect(lists.get(currentPageIndex).question.id,
                                jtype);
                        break;
                }
                break;
            case R.id.rtv_jiexi:
                setJiexi();
                break;
            // Next page; nextZuoTi stops at the last question.
            case R.id.rl_xia:
                nextZuoTi();
                break;
            case R.id.rl_shang:
                // Moves only when not on the first question. The index is set before the smooth
                // scroll starts, and the scroll listener sets it again from the snapped view when
                // the scroll settles.
                if (currentPageIndex > 0) {
                    currentPageIndex = currentPageIndex - 1;
                    rc_answer.smoothScrollToPosition(currentPageIndex);
                } else
                    ToastUtil.showShort(this, "已经是第一道题");
                break;
            case R.id.rtv_dtk://答题卡
                // Answer sheet: the left button reads "返回" for latest errors, favorites or isJiexi
                // mode and "清除全部" otherwise, the right button depends on isJiexi, then the 1-based
                // current number, the total and the number list from ItemBean.getChooseTiHao2
                // follow.
                dialog = DialogUtil.createChooseAnwserSheetDailog1(CommonAnswerActivity2.this,
                        type == 10 || type == -1 || isJiexi ? "返回" : "清除全部", isJiexi ?
                                "继续查看" : "继续做题", currentPageIndex + 1, lists.size(),
                        ItemBean.getChooseTiHao2(lists), new DialogUtil.OnComfirmListening3() {
                            @Override
                            public void confirm(String... answer) {
                                // answer[0] is the 1-based question number from the answer sheet;
                                // "5" selects position 4. The instant jump does not go through a
                                // settling scroll, so the index, counter, label, collect icons and
                                // playback are set right here.
                                int oldIndex = currentPageIndex;
                                rc_answer.scrollToPosition(Integer.parseInt(answer[0]) - 1);
                                currentPageIndex = Integer.parseInt(answer[0]) - 1;
                                tv_right.setText((CommonAnswerActivity2.this.currentPageIndex + 1) + "/" + lists.size());
                                setLeftTitle();
                                rtv_biji.setIconNormal(lists.get(currentPageIndex).question.is_coll.equals("1") ?
                                        getResources().getDrawable(R.mipmap.img_ysc) : getResources().getDrawable(R.mipmap.img_shoucang1));
                                rtv_biji1.setIconNormal(lists.get(currentPageIndex).question.is_coll.equals("1") ?
                                        getResources().getDrawable(R.mipmap.img_ysc) : getResources().getDrawable(R.mipmap.img_shoucang1));
                                JCVideoPlayer.releaseAllVideos();
                                // oldIndex was saved before the jump so the page being left is
                                // redrawn and its playback controls reset.
                                adapter.notifyItemChanged(oldIndex);
                                SpeechUtils.getInstance().stopMedia();
                                isPlayURL = true;
                                isPlayURL1 = true;
                                // Closes the answer sheet through the shared dialog field after
                                // the jump.
                                dialog.dismiss();
                            }
                        }, new DialogUtil.OnComfirmListening3() {
                            @Override
                            public void confirm(String... answer) {
                                // Only types 1 and 3 can clear all, after a confirmation;
                                // delAllMyErrorQuestion then closes the screen. Every other type
                                // just closes the screen here.
                                if (type == 1 || type == 3) {
                                    dialog = DialogUtil.create2BtnInfoDialog2(CommonAnswerActivity2.this, true, "提示", "您确定要清除全部吗？", "取消", "确认", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            // Clears every error question of this chapter_id; the
                                            // empty first argument goes to the presenter
                                            // unchanged.
                                            mPresenter.delAllMyErrorQuestion("", chapter_id);
                                        }
                                    });
                                } else finish();
                            }
                        }, new DialogUtil.OnComfirmListening3() {
                            @Override
                            public void confirm(String... answer) {

                            }
                        });

                break;
            case R.id.rtv_yichu:
                // Removes the current entry by its list id once confirmed; delMyErrorQuestion
                // below does nothing, so the shown list keeps the entry.
                dialog = DialogUtil.create2BtnInfoDialog2(this, true, "提示", "您确定要移除该错题吗？", "取消", "确认", new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        mPresenter.delMyErrorQuestion(lists.get(currentPageIndex).id);
                    }
                });
                break;
            case R.id.rtv_jiucuo:
                dialog = DialogUtil.createJiuiCuoDailog(CommonAnswerActivity2.this, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... strings) {
                        // Report: left_id and right_id read as -100 when unset, strings[0] and
                        // strings[1] come from the dialog, and the type is "0" for types 1 and 3,
                        // the entry type for favorites and jtype otherwise. setMistake dismisses
                        // the dialog.
                        mPresenter.setMistake("" + SPUtil.getInt(CommonAnswerActivity2.this, "left_id", -100),
                                "" + SPUtil.getInt(CommonAnswerActivity2.this, "right_id", -100), strings[0], strings[1]
                                , lists.get(currentPageIndex).question.id, type != 1 && type != 3 ? type == -1 ? lists.get(currentPageIndex).type : jtype : "0");
                    }
                });
                break;
            case R.id.img_change:
                // Toggles app_mode between "1" and "2" with "2" as default: "1" becomes "2", and
                // "2" or any other stored value becomes "1".
                SPUtil.putString(this, "app_mode", SPUtil.getString(this, "app_mode", "2").equals("1") ? "2" : "1");
                setColor();
                break;
            case R.id.rl_tuceng:
                // Marks the first guide as seen; setColor then hides it and, if the second guide
                // is also done, keeps the theme status bar colour.
                SPUtil.putBoolean(this, "APP_IS_LOOK_YINDAO_THREE", true);
                setColor();
                break;
            // The second guide has two steps; tapping step one shows step two.
            case R.id.li_tuceng1:
                li_tuceng1.setVisibility(View.GONE);
                li_tuceng2.setVisibility(View.VISIBLE);
                break;
            case R.id.li_tuceng2:
                li_tuceng2.setVisibility(View.GONE);
                rl_tuceng2.setVisibility(View.GONE);
                // Finishing step two hides the overlay and records it, so setColor stops showing
                // it and stops dimming the status bar.
                SPUtil.putBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", true);
                setColor();
                break;
        }
    }

    private void nextZuoTi() {
        // Advances only below the last index: with 5 questions, index 4 shows the "last question"
        // toast instead.
        if (currentPageIndex < lists.size() - 1) {
            currentPageIndex++;
            rc_answer.smoothScrollToPosition(currentPageIndex);
        } else
            ToastUtil.showShort(this, "已经是最后一道题");
    }


    private void setJiexi() {
        // Only a question whose user_answer_right is still "-1" becomes "0" and is redrawn with
        // payload 0; in isJiexi mode loaders already set "0", so nothing happens.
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
        // Flips the local flag after the request succeeds: "1" becomes "0" and any other value
        // becomes "1"; the toast and both icons follow the new value.
        lists.get(currentPageIndex).question.is_coll = lists.get(currentPageIndex).question.is_coll.equals("1") ? "0" : "1";
        ToastUtil.showShort(this, lists.get(currentPageIndex).question.is_coll.equals("1") ? "收藏成功" : "取消收藏成功");
        rtv_biji.setIconNormal(lists.get(currentPageIndex).question.is_coll.equals("1") ?
                getResources().getDrawable(R.mipmap.img_ysc) : getResources().getDrawable(R.mipmap.img_shoucang1));
        rtv_biji1.setIconNormal(lists.get(currentPageIndex).question.is_coll.equals("1") ?
                getResources().getDrawable(R.mipmap.img_ysc) : getResources().getDrawable(R.mipmap.img_shoucang1));
    }

    /**
     * Removal success leaves lists, the adapter and the counters as they are.
     */
    @Override
    public void delMyErrorQuestion(BaseResponse baseResponse) {

    }

    @Override
    public void getMyErrorQuestion(List<ErrorQuestionBean> lists) {
        // An empty result returns at once, keeping the previous list and the adapter's empty view.
        if (lists.isEmpty()) return;
        this.lists = lists;
        for (int i = 0; i < this.lists.size(); i++) {
            // Every entry is reset: "0" in isJiexi mode and "-1" in practice, which is the state
            // setJiexi checks for.
            this.lists.get(i).question.user_answer_right = isJiexi ? "0" : "-1";
        }
        if (!this.lists.isEmpty()) {
            // The type label comes from the first question only; a type code outside these cases
            // leaves the label unchanged.
            switch (this.lists.get(0).question.type) {
                case "0":
                    tv_left.setText("判断题");
                    break;
                case "1":
                    tv_left.setText("单选题");
                    break;
                case "2":
                    tv_left.setText("多选题");
                    break;
                case "4":
                    tv_left.setText("不定项选择");
                    break;
                case "3":
                    tv_left.setText("材料分析题");
                    break;
                case "5":
                    tv_left.setText("配伍题");
                    break;
            }
            rtv_biji.setIconNormal(this.lists.get(0).question.is_coll.equals("1") ?
                    getResources().getDrawable(R.mipmap.img_ysc) : getResources().getDrawable(R.mipmap.img_shoucang1));
            rtv_biji1.setIconNormal(this.lists.get(0).question.is_coll.equals("1") ?
                    getResources().getDrawable(R.mipmap.img_ysc) : getResources().getDrawable(R.mipmap.img_shoucang1));
        }
        // The adapter gets the new list, and the counter restarts at "1/n". The progress bar max
        // becomes n while its value keeps this session's doCount.
        adapter.setNewData(this.lists);
        tv_right.setText("1/" + lists.size());
        p_progress.setProgress(this.doCount);
        tv_yz_count.setText(this.doCount + "");
        p_progress.setMax(this.lists.size());
        tv_all_count.setText("/" + this.lists.size());
    }

    @Override
    public void getMyQuestionPageQuestion(List<ErrorQuestionBean> lists) {
        // Same handling as getMyErrorQuestion, for the chapter-errors request.
        if (lists.isEmpty()) return;
        this.lists = lists;
        for (int i = 0; i < this.lists.size(); i++) {
            this.lists.get(i).question.user_answer_right = isJiexi ? "0" : "-1";
        }
        if (!this.lists.isEmpty()) {
            switch (this.lists.get(0).question.type) {
                case "0":
                    tv_left.setText("判断题");
                    break;
                case "1":
                    tv_left.setText("单选题");
                    break;
                case "2":
                    tv_left.setText("多选题");
                    break;
                case "4":
                    tv_left.setText("不定项选择");
                    break;
                case "3":
                    tv_left.setText("材料分析题");
                    break;
                case "5":
                    tv_left.setText("配伍题");
                    break;
            }
            rtv_biji.setIconNormal(this.lists.get(0).question.is_coll.equals("1") ?
                    getResources().getDrawable(R.mipmap.img_ysc) : getResources().getDrawable(R.mipmap.img_shoucang1));
            rtv_biji1.setIconNormal(this.lists.get(0).question.is_coll.equals("1") ?
                    getResources().getDrawable(R.mipmap.img_ysc) : getResources().getDrawable(R.mipmap.img_shoucang1));
        }
        adapter.setNewData(this.lists);
        tv_right.setText("1/" + lists.size());
        p_progress.setProgress(this.doCount);
        tv_yz_count.setText(this.doCount + "");
        p_progress.setMax(this.lists.size());
        tv_all_count.setText("/" + this.lists.size());
    }

    @Override
    public void getUserCollectList(List<ErrorQuestionBean> lists) {
        if (lists.isEmpty()) return;
        this.lists = lists;
        // Favorites overwrite user_answer_right only in isJiexi mode; in practice the values from
        // the response are kept.
        if (isJiexi) {
            for (int i = 0; i < this.lists.size(); i++) {
                this.lists.get(i).question.user_answer_right = "0";
            }
        }
        if (!this.lists.isEmpty()) {
            switch (this.lists.get(0).question.type) {
                case "0":
                    tv_left.setText("判断题");
                    break;
                case "1":
                    tv_left.setText("单选题");
                    break;
                case "2":
                    tv_left.setText("多选题");
                    break;
                case "4":
                    tv_left.setText("不定项选择");
                    break;
                case "3":
                    tv_left.setText("材料分析题");
                    break;
                case "5":
                    tv_left.setText("配伍题");
                    break;
            }
            rtv_biji.setIconNormal(this.lists.get(0).question.is_coll.equals("1") ?
                    getResources().getDrawable(R.mipmap.img_ysc) : getResources().getDrawable(R.mipmap.img_shoucang1));
            rtv_biji1.setIconNormal(this.lists.get(0).question.is_coll.equals("1") ?
                    getResources().getDrawable(R.mipmap.img_ysc) : getResources().getDrawable(R.mipmap.img_shoucang1));
        }
        adapter.setNewData(this.lists);
        tv_right.setText("1/" + lists.size());
        p_progress.setProgress(this.doCount);
        tv_yz_count.setText(this.doCount + "");
        p_progress.setMax(this.lists.size());
        tv_all_count.setText("/" + this.lists.size());
    }

    @Override
    public void setErrorsQuestion(BaseResponse baseResponse) {
        // Redraws the answered item, then increments doCount before showing it: 2 becomes 3 in
        // both the bar and the text. Each callback adds one.
        adapter.notifyItemChanged(currentPageIndex, 0);
        this.p_progress.setProgress(++doCount);
        tv_yz_count.setText(this.doCount + "");
    }

    @Override
    public void setErrorsQuestions(BaseResponse baseResponse) {
        // Chapter-mode twin of setErrorsQuestion with the same counting.
        adapter.notifyItemChanged(currentPageIndex, 0);
        this.p_progress.setProgress(++doCount);
        tv_yz_count.setText(this.doCount + "");
    }

    @Override
    public void viewPaperErrors(ViewPaperErrorsBean data) {
        // Empty data returns early, leaving jtype unset and the previous list in place.
        if (data.lists.isEmpty()) return;
        // Maps the response type to the type sent with collect, report and post: "5" becomes "0",
        // "3" becomes "1", any other value such as "7" is kept as is.
        jtype = data.type.equals("5") ? "0" : (data.type.equals("3") ? "1" : data.type);
        lists = data.lists;
        for (int i = 0; i < lists.size(); i++) {
            // Copies the entry-level answer into question.user_answer, so the adapter and the
            // answer callback find it where the other modes keep it.
            lists.get(i).question.user_answer = lists.get(i).answer;
            lists.get(i).question.user_answer_right = isJiexi ? "0" : "-1";
        }
        if (!lists.isEmpty()) {
            switch (lists.get(0).question.type) {
                case "0":
                    tv_left.setText("判断题");
                    break;
                case "1":
                    tv_left.setText("单选题");
                    break;
                case "2":
                    tv_left.setText("多选题");
                    break;
                case "4":
                    tv_left.setText("不定项选择");
                    break;
                case "3":
                    tv_left.setText("材料分析题");
                    break;
                case "5":
                    tv_left.setText("配伍题");
                    break;
            }
            rtv_biji.setIconNormal(lists.get(0).question.is_coll.equals("1") ?
                    getResources().getDrawable(R.mipmap.img_ysc) : getResources().getDrawable(R.mipmap.img_shoucang1));
            rtv_biji1.setIconNormal(lists.get(0).question.is_coll.equals("1") ?
                    getResources().getDrawable(R.mipmap.img_ysc) : getResources().getDrawable(R.mipmap.img_shoucang1));
        }
        adapter.setNewData(lists);
        tv_right.setText("1/" + data.lists.size());
        p_progress.setProgress(this.doCount);
        tv_yz_count.setText(this.doCount + "");
        p_progress.setMax(this.lists.size());
        tv_all_count.setText("/" + lists.size());
    }

    @Override
    public void setMistake(BaseResponse baseResponse) {
        ToastUtil.showShort(this, "提交成功");
        // Dismisses through the shared dialog field, which the report button set when it created
        // the report dialog.
        dialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Audio runs in the SpeechUtils singleton, so it is stopped when the screen is destroyed.
        SpeechUtils.getInstance().stopMedia();
    }

    @Override
    public void onHeadBack() {
        // isJiexi mode closes at once; practice asks first, and only the confirm button closes the
        // screen.
        if (isJiexi) finish();
        else
            dialog = DialogUtil.create2BtnInfoDialog1(this, true, "提示", "您确定要结束答题？",
                    "下次继续", "继续作答", new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            finish();
                        }
                    });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here: a fullscreen video takes it first; otherwise videos are released
        // and the same confirmation as the header back button is shown.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (JCVideoPlayer.backPress()) {
                return true;
            }
            JCVideoPlayer.releaseAllVideos();
            onHeadBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setColor() {
        // app_mode defaults to "2". "1" uses the dark colours and "2" the light ones; any other
        // value skips both, leaving color and backColor as before (0 at first).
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
        rtv_yichu.setTextColorNormal(color);
        rtv_biji.setTextColorNormal(color);
        rtv_biji1.setTextColorNormal(color);
        rl_back.setBackgroundColor(backColor);
        rc_answer.setBackgroundColor(backColor);
        // Redraws every page after the colour change.
        adapter.notifyDataSetChanged();
        // Until the second guide is done, step one shows when the collect button is visible
        // (practice) and step two shows directly when it is hidden (isJiexi mode).
        if (!SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", false)) {
            li_tuceng1.setVisibility(rtv_biji.getVisibility());
            li_tuceng2.setVisibility(rtv_biji.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
        // While either guide is pending the status bar is dimmed to the overlay colour, which
        // overrides the theme colour set above.
        if (!SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_THREE", false) || !SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", false)) {
            setStatusBarColor(R.color.color_A6000000, false);
        }
        // Each overlay stays visible until its SharedPreferences flag is set by the matching click
        // in doClick.
        rl_tuceng.setVisibility(SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_THREE", false) ? View.GONE : View.VISIBLE);
        rl_tuceng2.setVisibility(SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", false) ? View.GONE : View.VISIBLE);
    }

    private void choosePic() {
        // Opens the image picker for one still image, with camera capture through the app's file
        // provider; the result comes back in onActivityResult with request code 0.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .capture(true)
                .captureStrategy(
                        new CaptureStrategy(true, "com.renvenia.yitiku.fileprovider"))
                .showSingleMediaType(true)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f) //缩略图比例
                .theme(R.style.Matisse_Zhihu)
                .imageEngine(new GlideEngine())
                .forResult(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // The picked path is inserted at slot `current` right away, before compression;
            // List.add needs current to be no greater than mPics.size().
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
                            // Only a successful compression is uploaded; setOssUpload then stores
                            // the returned URL on slot `current`.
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
        // The response message is taken as the uploaded URL and written to slot `current`, which
        // the dialog set before the pick.
        mPics.get(current).url = baseResponse.getMessage();
        choosePicAdapter.notifyDataSetChanged();
    }

    @Override
    public void setAddErrors(BaseResponse baseResponse) {
        ToastUtil.showShort(this, "加入错题库成功!");
    }


    @SuppressLint("ClickableViewAccessibility")
    private class DragTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isDrug = false;
                    startX = event.getRawX();
                    startY = event.getRawY();
                    // Translation at touch-down is the base, so each drag continues from where the
                    // last one left the button.
                    tranX = v.getTranslationX();
                    tranY = v.getTranslationY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    curX = event.getRawX();
                    curY = event.getRawY();
                    float stx = curX - startX;
                    float sty = curY - startY;
                    // Once a gesture is marked as a drag it stays one until the next ACTION_DOWN.
                    if (!isDrug) {
                        float move = (float) Math.sqrt(stx * stx + sty * sty);
                        if (move < 2)
                            isDrug = false;
                        else
                            isDrug = true;
                    }
                    // The view follows the finger by the raw-coordinate offset from the down point
                    // added to the starting translation.
                    v.setTranslationX(tranX + curX - startX);
                    v.setTranslationY(tranY + curY - startY);
                    // 拖动时向视图发送取消事件，避免触发按压和点击
                    MotionEvent mEx = MotionEvent.obtain(event);
                    // The copied event is turned into ACTION_CANCEL so the view drops its pressed
                    // state while moving; returning true keeps the move events here.
                    mEx.setAction(event.getActionIndex() << MotionEvent.ACTION_POINTER_INDEX_SHIFT | MotionEvent.ACTION_CANCEL);
                    v.onTouchEvent(mEx);
                    mEx.recycle();
                    return true;
                case MotionEvent.ACTION_UP:
                    if (isDrug) {
                        // Animating x to display width minus the button's width puts its right
                        // edge flush with the screen; the bounce takes 500 ms.
                        int width = CommonAnswerActivity2.this.getWindowManager().getDefaultDisplay().getWidth();
                        img_tiwen.animate().setInterpolator(new BounceInterpolator()).setDuration(500).x(width - img_tiwen.getWidth()).start();
                    } else
                        setDayi();
                    // Release returns false after handling the tap itself, so the view's own click
                    // handling does not also run.
                    return false;

            }
            // ACTION_DOWN and any other action go to the view's own handler, so it can still show
            // a pressed state.
            return v.onTouchEvent(event);
        }
    }

    /**
     * Gesture state shared between the touch callbacks: raw start point, starting translation and
     * latest raw point.
     */
    private float startX, startY, tranX, tranY, curX, curY;
    private boolean isDrug = false;

    private void setDayi() {
        // The post dialog reports three actions: add a picture at a slot, delete a picture at a
        // slot, and submit the text with the pictures.
        DialogUtil.createFbDailog(this, mPics, choosePicAdapter, new DialogUtil.OnComfirmListening2() {
            @Override
            public void confirm(int flag) {
                // The slot is saved before any checks, so onActivityResult inserts at the slot the
                // dialog named.
                current = flag;
                if (mPics.size() > 2) {
                    ToastUtil.showShort(CommonAnswerActivity2.this, "最多只能上传2张图片");
                    return;
                }
                // Camera and storage are asked for together; the picker opens only when every one
                // is granted.
                XXPermissions.with(CommonAnswerActivity2.this)
                        .permission(Permission.CAMERA)
                        .permission(Permission.Group.STORAGE)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // Any missing or denied permission only says so; this screen stays
                                // open.
                                if (!all) {
                                    ToastUtil.showShort(CommonAnswerActivity2.this, "未获得相机或存储权限");
                                    return;
                                }
                                choosePic();
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                ToastUtil.showShort(CommonAnswerActivity2.this, "未获得相机或存储权限");
                            }
                        });
            }
        }, new DialogUtil.OnComfirmListening2() {
            @Override
            public void confirm(int flag) {
                current = flag;
                // Deletes the slot named by the dialog and redraws the picture row.
                mPics.remove(current);
                choosePicAdapter.notifyDataSetChanged();
            }
        }, new DialogUtil.OnComfirmListening3() {
            @Override
            public void confirm(String... ss) {
                // Post request: the type follows the same rule as the report (types 1 and 3 send
                // "0", favorites the entry type, otherwise jtype), left_id and right_id read as
                // -100 when unset, then the question id, an empty string, the pictures and the
                // text ss[0].
                mPresenter.setSquare(type != 1 && type != 3 ? type == -1 ? lists.get(currentPageIndex).type : jtype : "0", "" + SPUtil.getInt(CommonAnswerActivity2.this, "left_id", -100),
                        "" + SPUtil.getInt(CommonAnswerActivity2.this, "right_id", -100), lists.get(currentPageIndex).question.id, "",
                        mPics, ss[0]);
            }
        });
    }

    @Override
    public void setSquare(BaseResponse baseResponse) {
        ToastUtil.showShort(this, "发布成功");
    }

    /**
     * Same type-code labels as the loaders, for the current question; an unknown code leaves the
     * previous label.
     */
    private void setLeftTitle() {
        switch (lists.get(currentPageIndex).question.type) {
            case "0":
                tv_left.setText("判断题");
                break;
            case "1":
                tv_left.setText("单选题");
                break;
            case "2":
                tv_left.setText("多选题");
                break;
            case "4":
                tv_left.setText("不定项选择");
                break;
            case "3":
                tv_left.setText("材料分析题");
                break;
            case "5":
                tv_left.setText("配伍题");
                break;
        }
    }

    @Override
    public void delAllMyErrorQuestion(BaseResponse baseResponse) {
        // Clearing all error questions succeeded, so nothing is left to show and the screen
        // closes.
        finish();
    }

    /**
     * Play icons of the page last tapped for material and stem audio; both stay null until the
     * first tap of that kind.
     */
    ImageView iv_bofang_no;
    ImageView iv_bofang;

    /**
     * Stem audio on SpeechUtils' first player. If material audio was tapped before, that player is
     * paused and its icon reset, so only one plays. The first tap after a page change starts the
     * URL; later taps toggle pause, with the icon following isPlaying. On completion the icon goes
     * back.
     */
    private void duMaterial(String audio) {
        if (iv_bofang_no != null) {
            SpeechUtils.getInstance().pauseMedia1();
            ImageLoadUtil.loadImg(this, R.mipmap.img_laba,
                    iv_bofang_no, R.mipmap.img_laba);
        }
        if (isPlayURL) {
            ImageLoadUtil.loadImg(this, R.mipmap.img_laba1,
                    iv_bofang, R.mipmap.img_laba);
            SpeechUtils.getInstance().startMedia(audio, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    ImageLoadUtil.loadImg(CommonAnswerActivity2.this, R.mipmap.img_laba,
                            iv_bofang, R.mipmap.img_laba);
                }
            });
        } else {
            SpeechUtils.getInstance().pauseOrResumeMedia();
            ImageLoadUtil.loadImg(this,
                    !SpeechUtils.getInstance().getMediaPlayer().isPlaying() ?
                            R.mipmap.img_laba : R.mipmap.img_laba1, iv_bofang, R.mipmap.img_laba);
        }
        // After any tap the flag stays false until a page change sets it back to true.
        isPlayURL = false;
    }

    /**
     * Mirror of duMaterial for material audio on the second player, pausing the stem player and
     * resetting its icon first.
     */
    private void duMaterialAudio(String audio) {
        if (iv_bofang != null) {
            SpeechUtils.getInstance().pauseMedia();
            ImageLoadUtil.loadImg(this, R.mipmap.img_laba,
                    iv_bofang, R.mipmap.img_laba);
        }
        if (isPlayURL1) {
            ImageLoadUtil.loadImg(this, R.mipmap.img_laba1,
                    iv_bofang_no, R.mipmap.img_laba);
            SpeechUtils.getInstance().startMedia1(audio, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    ImageLoadUtil.loadImg(CommonAnswerActivity2.this, R.mipmap.img_laba,
                            iv_bofang_no, R.mipmap.img_laba);
                }
            });
        } else {
            SpeechUtils.getInstance().pauseOrResumeMedia1();
            ImageLoadUtil.loadImg(this,
                    !SpeechUtils.getInstance().getMediaPlayer1().isPlaying() ?
                            R.mipmap.img_laba : R.mipmap.img_laba1, iv_bofang_no, R.mipmap.img_laba);
        }
        // Later taps on this page only toggle the second player until a page change resets the
        // flag.
        isPlayURL1 = false;
    }
}
