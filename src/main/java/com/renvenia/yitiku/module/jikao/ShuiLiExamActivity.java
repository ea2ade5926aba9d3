/*
 * Runs a timed, landscape mock exam over question data that must already be stored with SPUtil
 * under the chapter_id key. getPapersQuestion loads that data into a one-page-at-a-time question
 * pager (lists) and a grouped answer sheet (daTiList), and starts the countdown. Each option tap
 * posts the answer through the presenter with the pc_id that setPcPaper supplies. A successful
 * post may auto-advance through nextZuoTi. Progress is written back on pause and on uncaught
 * exceptions. Submission comes from the submit button, the back key or the countdown, and a
 * successful submit opens the report screen and finishes.
 */
package com.renvenia.yitiku.module.jikao;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.ChapterQuestionBean;
import com.renvenia.yitiku.bean.ItemBean;
import com.renvenia.yitiku.bean.QuestionChildBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.jikao.adapter.ShuiLiExamAdapter;
import com.renvenia.yitiku.module.jikao.adapter.ShuiLiExamSheetAdapter;
import com.renvenia.yitiku.module.jikao.adapter.ShuiLiExamSheetChildAdapter;
import com.renvenia.yitiku.module.zhiyao.ZyExamBaoGaoActivity;
import com.renvenia.yitiku.module.zhiyao.contract.ZyExamContract;
import com.renvenia.yitiku.module.zhiyao.presenter.ZyExamPresenter;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.FontUtils;
import com.renvenia.yitiku.util.NoScrollLinearLayoutManager;
import com.renvenia.yitiku.util.TimeUtil;
import com.renvenia.yitiku.widget.MaxRecycleview;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.widget.SpaceDecoration;
import com.google.gson.Gson;
import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.AutoSizeConfig;

/**
 * @Description 水利工程质量检测员职业资格考试模拟机考
 */
public class ShuiLiExamActivity extends BaseActivity<ZyExamPresenter> implements ZyExamContract.View {
    /**
     * Mirrors the marked (isBiaoJi) state of the current question's answer-sheet entry; every
     * navigation path and the mark toggle resync it.
     */
    @BindView(R.id.cb_box)
    CheckBox cb_box;

    /**
     * Snaps the pager to whole pages; swiping is disabled in initView, so pages change only
     * through scrollToPosition.
     */
    PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
    /**
     * Supplied by the time-up dialog's callback just before simpleTimer starts; until then it is
     * null.
     */
    private TextView tvTime;
    @BindView(R.id.rc_answer)
    RecyclerView rc_answer;
    @BindView(R.id.rl_right)
    RelativeLayout rl_right;
    @BindView(R.id.rc_dati)
    MaxRecycleview rc_dati;
    /**
     * Exam countdown subscription; onDestroy disposes it so no time-up dialog appears after the
     * screen closes.
     */
    public Disposable countdownDisposable;
    @BindView(R.id.tv_exam_center_title)
    TextView tv_exam_center_title;
    @BindView(R.id.tv_ti_desc)
    TextView tv_ti_desc;
    @BindView(R.id.tv_time)
    TextView tv_time;
    /**
     * After getPapersQuestion this is the same list object as chapterQuestionBean.lists, so
     * answers recorded here are what both save and submission read.
     */
    public List<QuestionChildBean> lists = new ArrayList<>();
    private ShuiLiExamAdapter adapter;
    private boolean isLast = false;
    private ChapterQuestionBean chapterQuestionBean;
    /**
     * Number of acknowledged answer posts, capped at the question count; saved as doX.
     */
    private int doCount = 0;
    /**
     * Seconds still remaining, refreshed on every countdown tick; saved as etime so a restart
     * resumes from it.
     */
    private long aTimes;
    /**
     * Total exam length in seconds; allTime - aTimes is the elapsed time sent on submission.
     */
    private long allTime;
    /**
     * Paper attempt id from setPcPaper; every answer post and the submission use it.
     */
    private String pc_id;
    /**
     * Index into lists of the shown question; plus one, it is also the question number used as
     * answer-sheet entry names.
     */
    private int currentPageIndex;
    /**
     * Set once submission succeeds, so the onPause that follows finish() does not write progress
     * back.
     */
    private boolean tiJiaoSuccess = false;
    private Thread.UncaughtExceptionHandler previousHandler;
    /**
     * Seven-second grace countdown shown after time runs out; its onFinish submits the paper.
     */
    private CountDownTimer simpleTimer;
    private String chapter_id;
    /**
     * Answer-sheet groups: a question's current picks the group and current1 its entry, whose flag
     * highlights it, type holds the right flag and isBiaoJi the mark.
     */
    private List<ItemBean> daTiList = new ArrayList<>();
    private ShuiLiExamSheetAdapter examSheetAdapter;

    /**
     * Recomputes density against a 360 design width before returning resources; off the main
     * thread the resources come back without conversion.
     */
    @Override
    public Resources getResources() {
        // True when the width does not exceed the height, e.g. 1080x1920 gives true and 1920x1080
        // false.
        boolean isVertical = AutoSizeConfig.getInstance().getScreenWidth() > AutoSizeConfig.getInstance().getScreenHeight() ? false : true;

        if (Looper.myLooper() == Looper.getMainLooper()) {
            AutoSizeCompat.autoConvertDensity(super.getResources(), 360, isVertical);
        }
        return super.getResources();
    }

    @Override
    public void initPresenter() {
        getWindow().setBackgroundDrawable(null);
        setTransparentStatusBar(true);
        //设置横屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // The extras must exist and carry chapter_id; it is both the storage key for the question
        // JSON and a presenter argument.
        chapter_id = getIntent().getExtras().getString("chapter_id");
        mPresenter.setVM(this);
    }

    @Override
    public void setThemeStyle() {
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shuili_exam_layout;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void initView() {
        String left_name = "水利工程质量检测员职业资格考试模拟机考" + "\n" + SPUtil.getString(this, "left_name");
        // Index 20 is just past the 19-character heading and its newline, so the colored range
        // spans the left_name part.
        tv_exam_center_title.setText(FontUtils.setTextColor(left_name, Color.parseColor("#FFD27C"), 20, left_name.length()));
        // A crash goes to CustomExceptionHandler so answers are saved first. onDestroy restores the
        // previous process-wide handler.
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CustomExceptionHandler());
        rl_right.setVisibility(View.VISIBLE);
        setHeaderVisibility(false);
        View empty_view = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView rtv_empty = empty_view.findViewById(R.id.rtv_empty);
        rtv_empty.setText("暂无试题~");
        adapter = new ShuiLiExamAdapter(lists, false, "3");
        // Scrolling is switched off so the user cannot swipe past questions; only the buttons and
        // the answer sheet move the pager.
        NoScrollLinearLayoutManager noScrollLinearLayoutManager = new NoScrollLinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        noScrollLinearLayoutManager.setScrollEnabled(false);
        rc_answer.setLayoutManager(noScrollLinearLayoutManager);
        adapter.bindToRecyclerView(rc_answer);
        pagerSnapHelper.attachToRecyclerView(rc_answer);
        adapter.setEmptyView(empty_view);
        // position1 indexes the current question's select_list. Type "1" is exclusive: that option
        // alone is chosen and its key becomes the answer. Type "2" toggles the option and rebuilds
        // the answer from chosen keys in list order, so choosing D then A with keys A to D gives
        // "AD".
        adapter.setOnClickChildListener(new ShuiLiExamAdapter.OnClickChildListener() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public void onListener(int position1) {
                if (lists.get(currentPageIndex).select_list.get(position1).type.equals("1")) {
                    for (int i = 0; i < lists.get(currentPageIndex).select_list.size(); i++) {
                        lists.get(currentPageIndex).select_list.get(i).isChoose = i == position1;
                    }
                    lists.get(currentPageIndex).user_answer = lists.get(currentPageIndex).select_list.get(position1).key;
                } else if (lists.get(currentPageIndex).select_list.get(position1).type.equals("2")) {
                    lists.get(currentPageIndex).select_list.get(position1).isChoose = !lists.get(currentPageIndex).select_list.get(position1).isChoose;
                    String answer = "";
                    for (int j = 0; j < lists.get(currentPageIndex).select_list.size(); j++) {
                        if (lists.get(currentPageIndex).select_list.get(j).isChoose) {
                            if (TextUtils.isEmpty(answer)) {
                                answer = lists.get(currentPageIndex).select_list.get(j).key;
                            } else {
                                answer += lists.get(currentPageIndex).select_list.get(j).key;
                            }
                        }
                    }
                    lists.get(currentPageIndex).user_answer = answer;
                }
                // The right flag is an exact string match against the trimmed key, so a
                // multi-choice answer must list its keys in option order to count as "1".
                lists.get(currentPageIndex).user_answer_right = lists.get(currentPageIndex).user_answer.equals(lists.get(currentPageIndex).answer.trim()) ? "1" : "0";
                adapter.notifyDataSetChanged();

                // Copies the right flag into this question's answer-sheet entry and refreshes only
                // that group's nested list, so the sheet shows the result at once.
                daTiList.get(lists.get(currentPageIndex).current).mlists.get(lists.get(currentPageIndex).current1).type = lists.get(currentPageIndex).user_answer_right;

                Objects.requireNonNull(((RecyclerView) examSheetAdapter.getViewByPosition(lists.get(currentPageIndex).current, R.id.rc_anwser_child)).getAdapter()).notifyDataSetChanged();

                Log.e(TAG, "onItemClick: ======知行合一=========" + lists.get(currentPageIndex).user_answer + "==============" + currentPageIndex);
                // Each tap is posted immediately; the response lands in setPcQuestion, which may
                // move to the next question.
                mPresenter.setPcQuestion(chapter_id, pc_id, lists.get(currentPageIndex).id, lists.get(currentPageIndex).user_answer, lists.get(currentPageIndex).user_answer_right);
            }
        });
        rc_dati.setLayoutManager(new LinearLayoutManager(this));
        rc_dati.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 6)));
        examSheetAdapter = new ShuiLiExamSheetAdapter();
        examSheetAdapter.bindToRecyclerView(rc_dati);
        rc_dati.setAdapter(examSheetAdapter);
        // name is the 1-based number of the tapped question, e.g. "12" selects index 11. If it
        // lies in a different group, the old group's highlights are cleared first. Then the pager
        // moves, the matching entry is highlighted, and the checkbox and heading are synced.
        examSheetAdapter.setOnClickChildListener(new ShuiLiExamSheetAdapter.OnClickChildListener() {
            @Override
            public void onListener(String name, ShuiLiExamSheetChildAdapter childAdapter) {
                if (lists.get(currentPageIndex).current != lists.get(Integer.parseInt(name) - 1).current) {
                    for (int j = 0; j < daTiList.get(lists.get(currentPageIndex).current).mlists.size(); j++) {
                        daTiList.get(lists.get(currentPageIndex).current).mlists.get(j).flag = false;
                    }
                    RecyclerView recyclerView = (RecyclerView) examSheetAdapter.getViewByPosition(lists.get(currentPageIndex).current, R.id.rc_anwser_child);
                    Log.e(TAG, "onListener: ===求解===" + currentPageIndex + "==================" + lists.get(currentPageIndex).current + "===========" + name);
                    Objects.requireNonNull(recyclerView.getAdapter()).notifyDataSetChanged();
                }
                currentPageIndex = Integer.parseInt(name) - 1;
                rc_answer.scrollToPosition(currentPageIndex);

                for (int j = 0; j < daTiList.get(lists.get(currentPageIndex).current).mlists.size(); j++) {
                    daTiList.get(lists.get(currentPageIndex).current).mlists.get(j).flag = daTiList.get(lists.get(currentPageIndex).current).mlists.get(j).name.equals(name);
                }
                Objects.requireNonNull(((RecyclerView) examSheetAdapter.getViewByPosition(lists.get(currentPageIndex).current, R.id.rc_anwser_child)).getAdapter()).notifyDataSetChanged();
                cb_box.setChecked(daTiList.get(lists.get(currentPageIndex).current).mlists.get(lists.get(currentPageIndex).current1).isBiaoJi);
                setTextDesc();
            }
        });
    }

    @Override
    protected void initData() {
        // Counts seconds from about seven down to the submit; tvTime must already be set by the
        // time-up dialog before start() is called.
        simpleTimer = new CountDownTimer(7000, 1000) {
            @SuppressLint("DefaultLocale")
            @Override
            public void onTick(long l) {
                long value = l / 1000;
                tvTime.setText("考试已经结束，请您离开考场!\n倒计时：" + value + "秒");
            }

            @Override
            public void onFinish() {
                // The submitted payload keeps only answer, user_answer, type and type_id for each
                // question, in question order.
                List<QuestionChildBean> lists = new ArrayList<>();
                for (int i = 0; i < chapterQuestionBean.lists.size(); i++) {
                    QuestionChildBean bean = new QuestionChildBean();
                    bean.answer = chapterQuestionBean.lists.get(i).answer;
                    bean.user_answer = chapterQuestionBean.lists.get(i).user_answer;
                    bean.type = chapterQuestionBean.lists.get(i).type;
                    bean.type_id = chapterQuestionBean.lists.get(i).type_id;
                    lists.add(bean);
                }
                Log.e(TAG, "confirm: =============" + new Gson().toJson(lists));
                mPresenter.setSubmitPaper(pc_id, allTime - aTimes + "", new Gson().toJson(lists));
            }
        };
        // Loads the stored exam before requesting pc_id; getPapersQuestion relies on the adapters
        // that initView created.
        chapterQuestionBean = new Gson().fromJson(SPUtil.getString(this, chapter_id), ChapterQuestionBean.class);
        getPapersQuestion(chapterQuestionBean);
        mPresenter.setPcPaper(chapter_id);
    }

    @OnClick({R.id.img_jisuanqi, R.id.rl_shang, R.id.rl_status_click, R.id.rl_xia, R.id.rtv_submit})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        // With no questions loaded, any of the bound buttons just closes the screen.
        if (lists.isEmpty()) {
            finish();
            return;
        }
        switch (view.getId()) {
            case R.id.img_jisuanqi:
                DialogUtil.createJiSuanQi(this);
                break;
            case R.id.rl_shang:
                // Mirrors nextZuoTi in reverse: it clears the old group's highlights only when the
                // previous question sits in another group, then highlights the entry named by the
                // new 1-based number.
                if (currentPageIndex > 0) {
                    if (lists.get(currentPageIndex).current != lists.get(currentPageIndex - 1).current) {
                        for (int j = 0; j < daTiList.get(lists.get(currentPageIndex).current).mlists.size(); j++) {
                            daTiList.get(lists.get(currentPageIndex).current).mlists.get(j).flag = false;
                        }
                        Objects.requireNonNull(((RecyclerView) examSheetAdapter.getViewByPosition(lists.get(currentPageIndex).current, R.id.rc_anwser_child)).getAdapter()).notifyDataSetChanged();
                    }
                    currentPageIndex--;
                    rc_answer.scrollToPosition(currentPageIndex);
                    for (int j = 0; j < daTiList.get(lists.get(currentPageIndex).current).mlists.size(); j++) {
                        daTiList.get(lists.get(currentPageIndex).current).mlists.get(j).flag = daTiList.get(lists.get(currentPageIndex).current).mlists.get(j).name.equals((currentPageIndex + 1) + "");
                    }
                    Objects.requireNonNull(((RecyclerView) examSheetAdapter.getViewByPosition(lists.get(currentPageIndex).current, R.id.rc_anwser_child)).getAdapter()).notifyDataSetChanged();
                    cb_box.setChecked(daTiList.get(lists.get(currentPageIndex).current).mlists.get(lists.get(currentPageIndex).current1).isBiaoJi);
                    setTextDesc();
                } else {
                    ToastUtil.showShort(this, "已经是第一道题");
                }
                break;
            case R.id.rl_status_click:
                // Flips the mark on the current question's answer-sheet entry, then redraws that
                // group and the checkbox.
                daTiList.get(lists.get(currentPageIndex).current).mlists.get(lists.get(currentPageIndex).current1).isBiaoJi = !daTiList.get(lists.get(currentPageIndex).current).mlists.get(lists.get(currentPageIndex).current1).isBiaoJi;
                Objects.requireNonNull(((RecyclerView) examSheetAdapter.getViewByPosition(lists.get(currentPageIndex).current, R.id.rc_anwser_child)).getAdapter()).notifyDataSetChanged();
                cb_box.setChecked(daTiList.get(lists.get(currentPageIndex).current).mlists.get(lists.get(currentPageIndex).current1).isBiaoJi);
                break;
            case R.id.rl_xia:
                Log.e(TAG, "onScrollStateChanged: =====00000000000000000====" + currentPageIndex + "===========" + (lists.size() - 1));
                nextZuoTi();
                break;
            case R.id.rtv_submit:
                setJiaojuan(true);
                break;
        }
    }

    /**
     * Moves one question forward. At the last question it opens the submit dialog with isHand
     * false, which shows the last-question notice. For example, if questions 5 and 6 share group 0
     * only the highlight moves, but if 6 is in group 1, group 0's highlights are cleared first.
     */
    private void nextZuoTi() {
        if (currentPageIndex < lists.size() - 1) {
            if (lists.get(currentPageIndex).current != lists.get(currentPageIndex + 1).current) {
                for (int j = 0; j < daTiList.get(lists.get(currentPageIndex).current).mlists.size(); j++) {
                    daTiList.get(lists.get(currentPageIndex).current).mlists.get(j).flag = false;
                }
                Objects.requireNonNull(((RecyclerView) examSheetAdapter.getViewByPosition(lists.get(currentPageIndex).current, R.id.rc_anwser_child)).getAdapter()).notifyDataSetChanged();
            }
            currentPageIndex++;
            rc_answer.scrollToPosition(currentPageIndex);
            // Highlight matching compares entry names with currentPageIndex + 1, so sheet names
            // must be the 1-based question numbers.
            for (int j = 0; j < daTiList.get(lists.get(currentPageIndex).current).mlists.size(); j++) {
                daTiList.get(lists.get(currentPageIndex).current).mlists.get(j).flag = daTiList.get(lists.get(currentPageIndex).current).mlists.get(j).name.equals((currentPageIndex + 1) + "");
            }
            Objects.requireNonNull(((RecyclerView) examSheetAdapter.getViewByPosition(lists.get(currentPageIndex).current, R.id.rc_anwser_child)).getAdapter()).notifyDataSetChanged();
            cb_box.setChecked(daTiList.get(lists.get(currentPageIndex).current).mlists.get(lists.get(currentPageIndex).current1).isBiaoJi);
            setTextDesc();
        } else {
            setJiaojuan(false);
        }
    }

    /**
     * 保存已做习题
     */
    public void putValueQuestions() {
        // Saves the answered count, remaining seconds and answers. last_id becomes the first
        // unanswered index; when every question is answered it keeps its earlier value.
        chapterQuestionBean.doX = doCount;
        chapterQuestionBean.etime = (int) aTimes;
        chapterQuestionBean.lists = lists;
        for (int i = 0; i < lists.size(); i++) {
            if (TextUtils.isEmpty(lists.get(i).user_answer)) {
                chapterQuestionBean.last_id = i;
                break;
            }
        }
        SPUtil.putString(this, chapter_id, new Gson().toJson(chapterQuestionBean));
    }

    /**
     * Counts unanswered questions, then picks the message in order: everything answered on a
     * manual submit, then the last-question notice when reached by Next, then nothing answered,
     * then a count, e.g. 3 of 10 unanswered. Confirming opens a second confirmation, and only that
     * one submits.
     */
    private void setJiaojuan(boolean isHand) {
        int noAnswerNum = 0;
        for (int i = 0; i < lists.size(); i++) {
            if (lists.get(i).user_answer.isEmpty()) {
                noAnswerNum++;
            }
        }

        String message;
        if (noAnswerNum == 0 && isHand) {
            message = "交卷后将不能返回本科目作答，确定继续交卷？";
        } else if (currentPageIndex == lists.size() - 1 && !isHand) {
            message = "此为本科目最后一题！";
        } else if (noAnswerNum == lists.size()) {
            message = "【" + SPUtil.getString(this, "left_name") + "】尚未作答。\n请确定全部答完后交卷！";
        } else {
            message = "【" + SPUtil.getString(this, "left_name") + "】尚有" + noAnswerNum + "道题未作答。\n交卷后将不能返回本科目作答，确定继续交卷吗？";
        }
        // The second button gets an empty label unless this is a manual submit with at least one
        // answer.
        DialogUtil.createTreasurerDialog1(this, message, "返回作答", isHand && noAnswerNum < lists.size() ? "确定交卷" : "", new DialogUtil.OnComfirmListening() {
            @Override
            public void confirm() {
            }
        }, new DialogUtil.OnComfirmListening() {
            @Override
            public void confirm() {
                DialogUtil.createTreasurerDialog1(ShuiLiExamActivity.this, "再次确认是否交卷？\n交卷后将不能返回本科目作答！", "返回作答", "确定交卷", new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                    }
                }, new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        List<QuestionChildBean> lists = new ArrayList<>();
                        for (int i = 0; i < chapterQuestionBean.lists.size(); i++) {
                            QuestionChildBean bean = new QuestionChildBean();
                            bean.answer = chapterQuestionBean.lists.get(i).answer;
                            bean.user_answer = chapterQuestionBean.lists.get(i).user_answer;
                            bean.type = chapterQuestionBean.lists.get(i).type;
                            bean.type_id = chapterQuestionBean.lists.get(i).type_id;
                            lists.add(bean);
                        }
                        Log.e(TAG, "confirm: =============" + new Gson().toJson(lists));
                        mPresenter.setSubmitPaper(pc_id, allTime - aTimes + "", new Gson().toJson(lists));
                    }
                });
            }
        });
    }

    /**
     * 获取保存在本地的题目
     */
    public void getPapersQuestion(ChapterQuestionBean chapterQuestionBean) {
        // doCount is taken even when the list is empty. In that case the method returns with no
        // timer and the pager shows its empty view. Otherwise it resumes at last_id with etime
        // seconds left, builds the answer sheet, flags the first group and highlights the current
        // question.
        doCount = chapterQuestionBean.doX;
        if (chapterQuestionBean.lists.isEmpty()) {
            return;
        }
        this.chapterQuestionBean = chapterQuestionBean;
        lists = chapterQuestionBean.lists;
        adapter.setNewData(lists);
        rc_answer.scrollToPosition(this.chapterQuestionBean.last_id);
        currentPageIndex = this.chapterQuestionBean.last_id;

        aTimes = this.chapterQuestionBean.etime;
        // stime is minutes, e.g. 150 gives 9000 seconds.
        allTime = this.chapterQuestionBean.stime * 60L;
        startCountDown1(tv_time, this.chapterQuestionBean.etime);
        // nums is the question count as a string; a saved position at the final index marks the
        // exam as on its last question.
        if (this.chapterQuestionBean.last_id + 1 == Integer.parseInt(chapterQuestionBean.nums)) {
            isLast = true;
        }

        daTiList = ItemBean.getChooseTiHao6(lists);
        if (!daTiList.isEmpty()) {
            daTiList.get(0).flag = true;
        }
        for (int j = 0; j < daTiList.get(lists.get(currentPageIndex).current).mlists.size(); j++) {
            daTiList.get(lists.get(currentPageIndex).current).mlists.get(j).flag = daTiList.get(lists.get(currentPageIndex).current).mlists.get(j).name.equals((currentPageIndex + 1) + "");
        }
        examSheetAdapter.setNewData(daTiList);
        setTextDesc();
    }

    /**
     * Stops both countdowns so no dialog or submission fires after destruction, and reinstates the
     * handler replaced in initView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        if (null != simpleTimer) {
            simpleTimer.cancel();
        }
        Thread.setDefaultUncaughtExceptionHandler(previousHandler);
    }

    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    public void startCountDown1(TextView tv_Content, long time) {
        // Emits 0 to time - 1, one per second starting at once, so remaining time shows time, time
        // - 1, ... down to 1, e.g. 3, 2, 1, then completes. A time of 0 completes immediately.
        // Completion opens the time-up dialog, whose callback hands over its TextView and starts
        // simpleTimer.
        countdownDisposable = Flowable.intervalRange(0, time, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        aTimes = time - aLong;
                        String times = TimeUtil.secondToTime(aTimes, 1);
                        tv_Content.setText("科目剩余时间： " + times);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        //倒计时完成，进行自动交卷
                        DialogUtil.createTreasurerDialog2(ShuiLiExamActivity.this, new DialogUtil.OnComfirmListening6() {
                            @Override
                            public void confirm(TextView tvTime) {
                                ShuiLiExamActivity.this.tvTime = tvTime;
                                simpleTimer.start();
                            }
                        });
                    }
                })
                .subscribe();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saving on every pause lets a later launch resume the same position and remaining time.
        if (!tiJiaoSuccess) {
            putValueQuestions();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens the manual-submit dialog instead of leaving the exam.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            setJiaojuan(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setPcPaper(BaseResponse response) {
        // The data is read as a Number and truncated, so a value such as 42.0 becomes "42".
        pc_id = String.valueOf(((Number) response.getData()).intValue());
        Log.e(TAG, "pc_id: ============" + pc_id);
    }

    @Override
    public void setPcQuestion(BaseResponse response) {
        // Auto-advance happens only for fieldType 0 questions whose first option is single choice;
        // multi-choice stays put so more options can be picked. It acts on whichever question is
        // current when the response arrives.
        if (doCount < lists.size()) {
            doCount++;
        }
        Log.e(TAG, "setPcQuestion: =============提交成功============" + pc_id);
        if (lists.get(currentPageIndex).fieldType == 0) {
            if (lists.get(currentPageIndex).select_list.get(0).type.equals("1")) {
                nextZuoTi();
            }
        }
    }

    @Override
    public void setSubmitPaper(BaseResponse response) {
        Log.e(TAG, "setSubmitPaper: =============提交成功============" + pc_id);
        Bundle bundle = new Bundle();
        bundle.putString("id", pc_id);
        // Flagged before finish() so onPause skips saving; the report screen receives pc_id as
        // "id".
        tiJiaoSuccess = true;
        startAct(this, ZyExamBaoGaoActivity.class, bundle);
        finish();
    }

    /**
     * 崩溃时保存已做习题
     */
    class CustomExceptionHandler implements Thread.UncaughtExceptionHandler {

        @Override
        public void uncaughtException(Thread thread, Throwable ex) {
            // This saves progress, then passes the exception to the previous handler, also when
            // saving fails.
            try {
                putValueQuestions();
            } finally {
                // With no earlier handler, nothing runs after the save.
                if (previousHandler != null) {
                    previousHandler.uncaughtException(thread, ex);
                }
            }
        }
    }

    public void setTextDesc() {
        // For multi-choice, the hint after "第N题" is colored from that prefix's length, e.g. 3 for
        // question 3 and 4 for question 12.
        if (lists.get(currentPageIndex).type.equals("2")) {
            String desc = "第" + (currentPageIndex + 1) + "题(该题有多个备选项，请选择所有正确选项)";
            tv_ti_desc.setText(FontUtils.setTextColor(desc, Color.parseColor("#ED2020"), ("第" + (currentPageIndex + 1) + "题").length(), desc.length()));
        } else {
            tv_ti_desc.setText("第" + (currentPageIndex + 1) + "题");
        }
    }

}
