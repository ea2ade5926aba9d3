/*
 * Runs a paged quiz screen: a chapter's questions load through the presenter and appear one per
 * page in a horizontal RecyclerView that snaps to whole pages. Answers and favourite toggles go
 * back to the presenter through setTreeCollect, and the response handler reads the shared `type`
 * field to know which request it belongs to. `currentPageIndex` is the shared cursor. The
 * prev/next buttons, the scroll listener and the answer-sheet dialog all write it, and the header
 * count, favourite icon and question-type label are refreshed from it. Day/night mode and the
 * guide overlays come from SPUtil flags, which setColor reapplies.
 */
package com.renvenia.yitiku.module.home;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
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
import com.renvenia.yitiku.bean.ChapterQuestionBean;
import com.renvenia.yitiku.bean.ItemBean;
import com.renvenia.yitiku.bean.QuestionChildBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.ai.AiAnswerResolutionActivity;
import com.renvenia.yitiku.module.home.adapter.ShenTuAnswerAdapter;
import com.renvenia.yitiku.module.home.contract.ShenTuAnswerContract;
import com.renvenia.yitiku.module.home.presenter.ShenTuAnswerPresenter;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.SpeechUtils;
import com.renvenia.yitiku.widget.RTextView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ShenTuAnswerActivity extends BaseActivity<ShenTuAnswerPresenter> implements ShenTuAnswerContract.View {

    @BindView(R.id.img_tiwen)
    ImageView img_tiwen;
    @BindView(R.id.rtv_title)
    TextView rtv_title;
    @BindView(R.id.rtv_shoucang)
    RTextView rtv_shoucang;
    @BindView(R.id.rl_right)
    RelativeLayout rl_right;
    @BindView(R.id.li_progress)
    LinearLayout li_progress;
    @BindView(R.id.rtv_jiexi_jiaojuan)
    RTextView rtv_jiexi_jiaojuan;
    @BindView(R.id.tv_center)
    RTextView tv_center;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.rtv_jiucuo)
    RTextView rtv_jiucuo;
    @BindView(R.id.rl_close)
    RelativeLayout rl_close;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.li_bottom)
    LinearLayout li_bottom;
    @BindView(R.id.li_tuceng1)
    LinearLayout li_tuceng1;
    @BindView(R.id.li_tuceng2)
    LinearLayout li_tuceng2;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.rl_header)
    RelativeLayout rl_header;
    @BindView(R.id.rl_tuceng)
    RelativeLayout rl_tuceng;
    @BindView(R.id.rl_tuceng2)
    RelativeLayout rl_tuceng2;
    @BindView(R.id.rl_djs)
    RelativeLayout rl_djs;
    @BindView(R.id.rtv_dtk)
    RTextView rtv_dtk;
    @BindView(R.id.tv_right1)
    TextView tv_right1;
    @BindView(R.id.rc_answer)
    RecyclerView rc_answer;
    @BindView(R.id.img_change)
    ImageView img_change;
    @BindView(R.id.rl_font)
    RelativeLayout rl_font;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.p_progress)
    ProgressBar p_progress;
    @BindView(R.id.tv_yz_count)
    TextView tv_yz_count;
    @BindView(R.id.tv_all_count)
    TextView tv_all_count;

    private ShenTuAnswerAdapter adapter;
    /**
     * The snap helper makes each swipe settle on a single question, and the scroll listener asks
     * it which view is snapped to find the page on screen.
     */
    PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
    /**
     * Starts empty. getTreeQuestion replaces it with the loaded bean's own list, so this field,
     * the adapter data and chapterQuestionBean.lists then point at the same question objects.
     */
    public List<QuestionChildBean> lists = new ArrayList<>();
    private Dialog dialog;
    private String chapter_id;
    /**
     * `type` holds the kind of the last setTreeCollect request: "0" after an answer, "1" for a
     * favourite toggle. The response handler branches on it.
     */
    private String title, type;
    private String rang;
    private String treeType;
    private String nums;
    private boolean isJiexi = false;
    /**
     * Given to the adapter when it is built. Nothing in this class ever sets it to false.
     */
    private boolean isVip = true;
    public Disposable countdownDisposable;

    /**
     * setColor computes the text colour and page background for the current mode and stores them
     * here.
     */
    private int color = 0;
    private int backColor = 0;
    private ChapterQuestionBean chapterQuestionBean;
    /**
     * Set when a scroll stops with the last item visible. The finish prompt appears only on a
     * later idle stop at the end, so simply reaching the last question does not trigger it.
     */
    private boolean isLast = false;
    /**
     * Zero-based index into `lists` of the question on screen. It is written by the prev/next
     * buttons before they scroll, by the scroll listener when scrolling stops, by the answer
     * sheet, and by getTreeQuestion from last_id.
     */
    private int currentPageIndex;
    /**
     * Count of answered questions. It starts at the loaded bean's doX, goes up by one for each
     * answer callback, and drives the progress bar and its counter text.
     */
    private int doCount = 0;
    private boolean tiJiaoSuccess = false;
    private Thread.UncaughtExceptionHandler previousHandler;

    @Override
    public void initPresenter() {


        // The launching intent must carry extras, because getExtras() is dereferenced here. Any
        // missing key is read as null and passed on to the presenter as is.
        chapter_id = getIntent().getExtras().getString("id");
        title = getIntent().getExtras().getString("title");
        rang = getIntent().getExtras().getString("rang");
        treeType = getIntent().getExtras().getString("treeType");
        nums = getIntent().getExtras().getString("nums");
        isJiexi = getIntent().getExtras().getBoolean("isJiexi");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        rtv_title.setText(title);
        // Set as the default handler for every thread while this screen exists. onDestroy restores
        // the handler that was installed before.
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CustomExceptionHandler());
        li_progress.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.GONE);
        rtv_jiucuo.setVisibility(View.GONE);
        img_change.setVisibility(View.VISIBLE);
        rl_font.setVisibility(View.VISIBLE);
        rl_right.setVisibility(View.VISIBLE);
        rtv_jiexi_jiaojuan.setText("解析");
        rtv_shoucang.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.GONE);
        tv_right1.setVisibility(View.GONE);
        tv_center.setVisibility(View.GONE);
        // When opened in analysis mode, the analysis button is hidden.
        rtv_jiexi_jiaojuan.setVisibility(isJiexi ? View.GONE : View.VISIBLE);
        rtv_jiexi_jiaojuan.setIconNormal(getResources().getDrawable(R.mipmap.img_jiexi));
        rl_close.setVisibility(View.VISIBLE);
        setHeaderVisibility(false);
        // The adapter shows this empty view while `lists` is empty: before loading finishes, and
        // when the loaded bean has no questions.
        View view1 = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView rtv_empty = view1.findViewById(R.id.rtv_empty);
        rtv_empty.setText("暂无试题~");
        // The adapter starts on the empty list. getTreeQuestion later hands it the real list
        // through setNewData.
        adapter = new ShenTuAnswerAdapter(lists, isVip, "3");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rc_answer.setLayoutManager(linearLayoutManager);
        adapter.bindToRecyclerView(rc_answer);
        pagerSnapHelper.attachToRecyclerView(rc_answer);
        adapter.setEmptyView(view1);

        // Fires when the user answers on a page. It rebinds that page with a payload, so the
        // adapter can do a partial update, and counts one more answer. It then records the answer
        // with type "0" and the question's user_answer_right value.
        adapter.setOnClickChildListener(new ShenTuAnswerAdapter.OnClickChildListener() {
            @Override
            public void onListener(String... strings) {
                adapter.notifyItemChanged(currentPageIndex, 0);

                doCount++;
                p_progress.setProgress(doCount);
                tv_yz_count.setText(doCount + "");
                // `type` must be set before the request, because setTreeCollect reads it when the
                // response arrives.
                type = "0";
                mPresenter.setTreeCollect(lists.get(currentPageIndex).id, type, lists.get(currentPageIndex).user_answer_right);

            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                switch (view.getId()) {
                    case R.id.li_ai_answer:
                        // Builds an HTML-like summary for the AI screen, with parts separated by
                        // <br>. Example with options A and B:
                        // "title<br>A.x<br>B.y<br>正确答案:A<br>解析：…". A missing answer or analysis is
                        // replaced by placeholder text.
                        StringBuilder sb = new StringBuilder(lists.get(position).title);
                        //渲染所有问题总汇：题干+选项+答案+解析
                        if (!lists.get(position).select_list.isEmpty()) {
                            for (int i = 0; i < lists.get(position).select_list.size(); i++) {
                                sb.append("<br>" + lists.get(position).select_list.get(i).key + "." + lists.get(position).select_list.get(i).value);
                            }
                        }
                        sb.append("<br>正确答案:" + (TextUtils.isEmpty(lists.get(position).answer) ? "暂未作答" : lists.get(position).answer));
                        sb.append("<br>解析：" + (TextUtils.isEmpty(lists.get(position).content) ? "暂无解析" : lists.get(position).content));
                        // The question id, the fixed type "4" and the summary text are all passed
                        // to AiAnswerResolutionActivity.
                        bundle.putString("ids", lists.get(position).id);
                        bundle.putString("type", "4");
                        bundle.putString("desc", sb.toString());
                        startAct(ShenTuAnswerActivity.this, AiAnswerResolutionActivity.class, bundle);

                        break;
                    case R.id.tv_more:
                        // Opens TotalAnswerActivity for this question's id.
                        bundle.putString("question_id", lists.get(position).id);
                        startAct(ShenTuAnswerActivity.this, TotalAnswerActivity.class, bundle);
                        break;
                }

            }
        });

        // The listener keeps its own state. `currentPage` is the last page whose header was
        // refreshed; it starts at -1 so the first idle stop always refreshes. `old_current` is the
        // page being left, `moving` marks a scroll in progress, and `lastVisibleItemPosition` is
        // updated on every scroll step.
        rc_answer.setOnScrollListener(new RecyclerView.OnScrollListener() {
            int currentPage = -1;
            int old_current = 0;
            boolean moving = false;
            int lastVisibleItemPosition;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获得recyclerView的线性布局管理器
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //获取最后一个可见view的位置
                lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                // Before data arrives there is nothing to refresh, and every later lists.get call
                // would fail on an empty list.
                if (lists.isEmpty()) return;

                // The page being left is read when the scroll starts: the 上一题/下一题 buttons
                // change currentPageIndex before they scroll.
                if (newState != RecyclerView.SCROLL_STATE_IDLE && !moving) {
                    // The `moving` flag makes sure the page being left is read only once per
                    // scroll, at the first dragging or settling state, and not again on later
                    // state changes.
                    moving = true;
                    View start = pagerSnapHelper.findSnapView(linearLayoutManager);
                    // If no view is snapped yet, the current index stands in as the page being
                    // left.
                    old_current = start == null ? currentPageIndex : linearLayoutManager.getPosition(start);
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    moving = false;
                    View snapView = pagerSnapHelper.findSnapView(linearLayoutManager);//获取当前的页面view
                    if (snapView == null) {
                        return;
                    }

                    // The snapped position becomes the current page. This overrides any index the
                    // buttons set before scrolling.
                    currentPageIndex = linearLayoutManager.getPosition(snapView);//获取当前的位置,布局的item位置
                    // This uses `isLast` from the previous idle stop, so the check must run before
                    // `isLast` is updated below. With 10 questions, the first stop on index 9 only
                    // sets `isLast`. The next stop still showing index 9 opens the prompt, where
                    // "是" finishes the screen and "否" does nothing.
                    if (isLast && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1) {
                        dialog = DialogUtil.create2BtnInfoDialog1(ShenTuAnswerActivity.this, true,
                                "提示", "本节习题已全部完成，是否返回习题列表？", "否", "是", new DialogUtil.OnComfirmListening() {
                                    @Override
                                    public void confirm() {

                                    }
                                }, new DialogUtil.OnComfirmListening() {
                                    @Override
                                    public void confirm() {
                                        finish();
                                    }
                                });
                    }

                    // Inside this branch `newState` is always idle, so `isLast` simply follows
                    // whether the last item is visible.
                    if (newState == 0 && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1) {
                        isLast = true;
                    } else {
                        isLast = false;
                    }
                    //如果位置变化，更新当前题目的信息
                    if (currentPage != currentPageIndex) {
                        currentPage = currentPageIndex;
                        if (chapterQuestionBean != null) {
                            // Shows the one-based position over the total. For example, index 4 of
                            // 20 questions gives "5/20".
                            tv_right.setText(currentPageIndex + 1 + "/" + chapterQuestionBean.nums);
                            tv_right1.setText(currentPageIndex + 1 + "/" + chapterQuestionBean.nums);
                        }

                        if (chapterQuestionBean != null) {
                            rtv_shoucang.setIconNormal(lists.get(currentPageIndex).is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_ysc) : getResources().getDrawable(R.mipmap.img_shoucang1));
                            setLeftTitle();
                        }
                        // If the page being left has a video, every video player is released. The
                        // page being left is then rebound and any speech playback is stopped.
                        if (!TextUtils.isEmpty(lists.get(old_current).urls)) {
                            adapter.notifyItemChanged(old_current);
                            JCVideoPlayer.releaseAllVideos();
                        }
                        adapter.notifyItemChanged(old_current);
                        SpeechUtils.getInstance().stopMedia();
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The question list comes back in getTreeQuestion. setColor runs now, so the theme applies
        // even before any question arrives.
        mPresenter.getTreeQuestion(chapter_id, rang, treeType, nums);
        setColor();
    }

    @Override
    @OnClick({2131298354, 2131298159, 2131298378, 2131298450, 2131298174, 2131297012, 2131298252, 2131298283,
            2131298268, 2131297577, 2131297578, 2131298269, 2131297061})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View view) {
        // While no questions are loaded, any click handled here closes the screen, including the
        // theme and font buttons.
        if (lists.isEmpty()) {
            finish();
            return;
        }
        switch (view.getId()) {
            case R.id.rtv_shoucang:
                type = "1";
                // Sends the target state: "0" if the question is currently a favourite, "1" if it
                // is not. The local flag only flips when the response reaches setTreeCollect.
                mPresenter.setTreeCollect(lists.get(currentPageIndex).id, type, lists.get(currentPageIndex).is_coll.equals("1") ? "0" : "1");
                break;

            case R.id.rl_close:
                setBack();
                break;


            case R.id.rl_xia:
                Log.e(TAG, "onScrollStateChanged: =====00000000000000000====" + currentPageIndex + "===========" + (lists.size() - 1));
                nextZuoTi();
                break;
            case R.id.rl_shang:
                // At index 0 only a toast appears. Otherwise the index is decremented and the list
                // scrolls there.
                if (currentPageIndex > 0) {
                    rc_answer.smoothScrollToPosition(--currentPageIndex);
                } else {
                    ToastUtil.showShort(this, "已经是第一道题");
                }
                break;
            case R.id.img_change:
                // Toggles app_mode between "1" and "2". When the key is unset it reads as "2", so
                // the first tap stores "1".
                SPUtil.putString(this, "app_mode", SPUtil.getString(this, "app_mode", "2").equals("1") ? "2" : "1");
                setColor();
                break;
            case R.id.rl_font:
                DialogUtil.createChooseFontSizeDailog(this, "选择字体大小", new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... strings) {

                        // strings[0] must be integer text, or parseInt throws. The whole list is
                        // then rebound so every page is redrawn.
                        SPUtil.putInt(ShenTuAnswerActivity.this, "CONSTANT_FONT_SIZE", Integer.parseInt(strings[0]));
                        adapter.notifyDataSetChanged();

                    }
                });

                break;
            case R.id.rtv_jiexi_jiaojuan:
                setJiexi();
                break;

            // First guide step: tapping it shows the second step in its place.
            case R.id.li_tuceng1:
                li_tuceng1.setVisibility(View.GONE);
                li_tuceng2.setVisibility(View.VISIBLE);
                break;
            case R.id.li_tuceng2:
                // Second guide step: tapping it hides both layers and records the FOUR flag.
                // setColor then recomputes the status bar tint and overlay visibility from the
                // flags.
                li_tuceng2.setVisibility(View.GONE);
                rl_tuceng2.setVisibility(View.GONE);
                SPUtil.putBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", true);
                setColor();
                break;
            case R.id.rl_tuceng:
                // Records the THREE flag, then setColor hides this overlay.
                SPUtil.putBoolean(this, "APP_IS_LOOK_YINDAO_THREE", true);
                setColor();
                break;
            //所有答题卡
            case R.id.rtv_dtk:
                // The answer sheet receives the one-based current number, the total and the
                // per-question choice data. In the first callback, strings[0] is a one-based
                // number: "7" jumps to index 6.
                dialog = DialogUtil.createChooseAnwserSheetDailog1(this, "清空重做", "继续做题", currentPageIndex + 1, lists.size(), ItemBean.getChooseTiHao(lists), new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... strings) {

                        rc_answer.scrollToPosition(Integer.parseInt(strings[0]) - 1);
                        currentPageIndex = Integer.parseInt(strings[0]) - 1;

                        // The header, favourite icon and type label are refreshed here directly,
                        // not left to the scroll listener.
                        tv_right.setText(currentPageIndex + 1 + "/" + chapterQuestionBean.nums);
                        tv_right1.setText(currentPageIndex + 1 + "/" + chapterQuestionBean.nums);
                        rtv_shoucang.setIconNormal(lists.get(currentPageIndex).is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_ysc) : getResources().getDrawable(R.mipmap.img_shoucang1));
                        setLeftTitle();
                        dialog.dismiss();

                        // If the chosen question is the last one, `isLast` is armed so the next
                        // idle stop at the end shows the finish prompt.
                        if (currentPageIndex + 1 == Integer.parseInt(chapterQuestionBean.nums)) {
                            isLast = true;
                        }
                    }


                }, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... strings) {

                        DialogUtil.create2BtnInfoDialog1(ShenTuAnswerActivity.this, true,
                                "温馨提示", "是否清除做题记录重做试题", "继续做题", "确认重做", new DialogUtil.OnComfirmListening() {
                                    @Override
                                    public void confirm() {

                                    }
                                }, new DialogUtil.OnComfirmListening() {
                                    @Override
                                    public void confirm() {
                                        // Clears every question's answer and option choices, and
                                        // sets user_answer_right to "-1", the unanswered marker.
                                        // It then re-runs getTreeQuestion on the same bean, which
                                        // rebinds the list and jumps back to last_id.
                                        for (int i = 0; i < chapterQuestionBean.lists.size(); i++) {
                                            chapterQuestionBean.lists.get(i).user_answer = "";
                                            chapterQuestionBean.lists.get(i).user_answer_right = "-1";
                                            for (int j = 0; j < chapterQuestionBean.lists.get(i).select_list.size(); j++) {
                                                chapterQuestionBean.lists.get(i).select_list.get(j).isChoose = false;
                                            }
                                        }
                                        getTreeQuestion(chapterQuestionBean);
                                    }
                                });

                    }
                }, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... strings) {

                    }
                });
                break;
        }

    }


    /**
     * Advances the index before scrolling. At the last index only a toast appears.
     */
    private void nextZuoTi() {
        if (currentPageIndex < lists.size() - 1) {
            rc_answer.smoothScrollToPosition(++currentPageIndex);
        } else {
            ToastUtil.showShort(ShenTuAnswerActivity.this, "已经是最后一道题");
        }
    }


    /**
     * Only an unanswered question ("-1") is switched to "0" and rebound with a payload. Questions
     * already answered are left unchanged. A question list must already be loaded.
     */
    private void setJiexi() {

        if (chapterQuestionBean.lists.get(currentPageIndex).user_answer_right.equals("-1")) {
            chapterQuestionBean.lists.get(currentPageIndex).user_answer_right = "0";
            adapter.notifyItemChanged(currentPageIndex, 0);
        }
    }


    /**
     * Leaving the screen does nothing except finish().
     */
    public void saveValueQuestions() {

        finish();

    }

    @Override
    public void getTreeQuestion(ChapterQuestionBean bean) {

        // doCount is taken before the empty check, so an empty result still sets it.
        doCount = bean.doX;

        // With no questions, the adapter keeps its empty view and the earlier chapterQuestionBean,
        // if any, stays in place.
        if (bean.lists.isEmpty()) {
            return;
        }

        chapterQuestionBean = bean;
        // `nums` is overwritten with the list size, so the "n/total" text and the last-question
        // check in the answer sheet both match the list actually shown.
        chapterQuestionBean.nums = chapterQuestionBean.lists.size() + "";
        lists = chapterQuestionBean.lists;
        adapter.setNewData(lists);
        // last_id is the zero-based index to resume from, and it must be smaller than the list
        // size.
        rc_answer.scrollToPosition(chapterQuestionBean.last_id);
        currentPageIndex = chapterQuestionBean.last_id;
        setLeftTitle();
        tv_right.setText(chapterQuestionBean.last_id + 1 + "/" + bean.nums);
        tv_right1.setText(chapterQuestionBean.last_id + 1 + "/" + bean.nums);

        rtv_shoucang.setIconNormal(lists.get(chapterQuestionBean.last_id).is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_ysc) : getResources().getDrawable(R.mipmap.img_shoucang1));
        // With 20 questions and doX 5, the bar shows 5 of 20 and the labels read "5" and "/20".
        p_progress.setMax(lists.size());
        p_progress.setProgress(doCount);
        tv_yz_count.setText(doCount + "");
        tv_all_count.setText("/" + lists.size());
    }

    @Override
    public void setTreeCollect(BaseResponse response) {

        // Only favourite responses change the UI; answer records ("0") need nothing here. The
        // favourite flag is flipped locally and not read from the response.
        if (type.equals("1")) {

            lists.get(currentPageIndex).is_coll = lists.get(currentPageIndex).is_coll.equals("1") ? "0" : "1";
            ToastUtil.showShort(this, lists.get(currentPageIndex).is_coll.equals("1") ? "收藏成功" : "取消收藏成功");
            rtv_shoucang.setIconNormal(lists.get(currentPageIndex).is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_ysc) : getResources().getDrawable(R.mipmap.img_shoucang1));
        }


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // If a countdown subscription was set, it is disposed so it cannot outlive the screen.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }

        SpeechUtils.getInstance().stopMedia();

        // Puts back the handler that initView replaced.
        Thread.setDefaultUncaughtExceptionHandler(previousHandler);
    }

    @Override
    public void onBackPressed() {


        // If the video player handles the back press itself, the activity stays open.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Videos are released whenever the screen leaves the foreground.
        JCVideoPlayer.releaseAllVideos();
    }

    /**
     * 这里屏蔽物理返回按钮。
     *
     * @param keyCode keyCode
     * @param event   event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key press is consumed here: videos are released and the screen closes through
        // setBack. Returning true means the default back handling is never reached for this key.
        if (KeyEvent.KEYCODE_BACK == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {

            JCVideoPlayer.releaseAllVideos();

            setBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void setBack() {
        saveValueQuestions();
    }

    public void setColor() {

        // "1" selects the dark palette and "2" the light one. Any other stored value skips both
        // cases, and `color`/`backColor` keep their previous values.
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

        // The palette is applied to the header texts and page backgrounds. The adapter is then
        // fully rebound so the question pages redraw too.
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
        adapter.notifyDataSetChanged();

        // Until the FOUR flag is stored, the first guide step follows the favourite button's
        // visibility and the second step does the opposite.
        if (!SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", false)) {
            li_tuceng1.setVisibility(rtv_shoucang.getVisibility());
            li_tuceng2.setVisibility(rtv_shoucang.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }

        // While either guide is still unseen, the status bar is dimmed. This runs after the
        // palette switch, so it overrides the status colour set there.
        if (!(SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_THREE", false)) || !(SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", false))) {
            setStatusBarColor(R.color.color_A6000000, false);
        }

        rl_tuceng.setVisibility(SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_THREE", false) ? View.GONE : View.VISIBLE);
        rl_tuceng2.setVisibility(SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", false) ? View.GONE : View.VISIBLE);

    }

    /**
     * Maps the current question's type code to a label. An unknown code leaves the previous label
     * in place.
     */
    private void setLeftTitle() {
        switch (lists.get(currentPageIndex).type) {
            case "1":
                tv_left.setText("单选题");
                break;
            case "0":
                tv_left.setText("判断题");
                break;
            case "2":
                tv_left.setText("多选题");
                break;
            case "4":
                tv_left.setText("不定项选择");
                break;
            case "5":
                tv_left.setText("配伍题");
                break;
            case "3":
                tv_left.setText("材料分析题");
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_common_answer_layout;
    }

    /**
     * The handler that initView installs. It reads `previousHandler` when an exception happens and
     * passes the exception on to it. When no previous handler exists, it only logs the exception.
     */
    class CustomExceptionHandler implements Thread.UncaughtExceptionHandler {

        @Override
        public void uncaughtException(Thread t, Throwable e) {
            if (previousHandler != null) {
                previousHandler.uncaughtException(t, e);
            } else {
                Log.e(TAG, "uncaughtException", e);
            }
        }
    }
}
