/*
 * Runs a timed landscape exam over a chapter's questions. The paper is loaded from JSON stored in
 * SPUtil under chapter_id, and progress is written back there on pause or on a crash. Questions
 * show one per page in a horizontal list that cannot be swiped. Pages change only through the
 * previous/next buttons or the answer sheet, and each move updates currentPageIndex, the option
 * list and the sheet's highlight together. Each chosen answer is marked right or wrong and sent to
 * the presenter, whose reply advances progress. A countdown and the submit dialog end the exam by
 * sending all answers and opening the report screen. initData uses adapters created in initView,
 * so it must run after it.
 */
package com.renvenia.yitiku.module.zhiyao;

import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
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
import com.renvenia.yitiku.module.zhiyao.adapter.DaTiAdapter;
import com.renvenia.yitiku.module.zhiyao.adapter.ExamAdapter;
import com.renvenia.yitiku.module.zhiyao.adapter.ExamSheetAdapter;
import com.renvenia.yitiku.module.zhiyao.adapter.ExamSheetChildAdapter;
import com.renvenia.yitiku.module.zhiyao.contract.ZyExamContract;
import com.renvenia.yitiku.module.zhiyao.presenter.ZyExamPresenter;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.NoScrollLinearLayoutManager;
import com.renvenia.yitiku.util.TimeUtil;
import com.renvenia.yitiku.widget.MaxRecycleview;
import com.renvenia.yitiku.widget.RTextView;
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

public class ZyExamActivity extends BaseActivity<ZyExamPresenter> implements ZyExamContract.View {
    @BindView(R.id.tv_exam_title)
    TextView tv_exam_title;
    @BindView(R.id.tv_exam_title1)
    TextView tv_exam_title1;
    @BindView(R.id.rl_right)
    RelativeLayout rl_right;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.rc_dati)
    MaxRecycleview rc_dati;
    @BindView(R.id.whiteOrangeProgress)
    ProgressBar whiteOrangeProgress;
    @BindView(R.id.tv_loading_1)
    TextView tv_loading_1;
    @BindView(R.id.rc_answer)
    RecyclerView rc_answer;
    @BindView(R.id.tv_ti_desc)
    TextView tv_ti_desc;
    @BindView(R.id.rc_choose_answer)
    RecyclerView rc_choose_answer;
    /**
     * Key under which the paper's JSON is read and saved in SPUtil; it is also sent with every
     * presenter request.
     */
    private String chapter_id;
    /**
     * Persisted paper state; putValueQuestions writes doX, etime, lists and last_id back into it
     * before saving.
     */
    private ChapterQuestionBean chapterQuestionBean;
    private ExamAdapter adapter;
    PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
    /**
     * Starts empty for the adapter's construction; getPapersQuestion makes it the same list object
     * as chapterQuestionBean.lists, so answers recorded here are what gets saved and submitted.
     */
    public List<QuestionChildBean> lists = new ArrayList<>();
    /**
     * Index into lists and the page shown in rc_answer; the visible question number is this plus
     * one, which is also the name of that question's cell in the answer sheet.
     */
    private int currentPageIndex;//当前页头标
    private boolean isLast = false;
    /**
     * Counts questions answered for the first time, capped at lists.size(); it is saved as doX and
     * drives the progress bar.
     */
    private int doCount = 0;//已经做了多少题
    private DaTiAdapter daTiAdapter;
    private ExamSheetAdapter examSheetAdapter;
    private boolean tiJiaoSuccess = false;//是否提交成功
    /**
     * Answer-sheet groups: entry `current` holds cells whose name is a 1-based question number,
     * flag marks the question on screen, and type receives the "0"/"1" right/wrong mark.
     */
    private List<ItemBean> daTiList = new ArrayList<>();
    /**
     * Server id received in setPcPaper; it must be set before answers or the final paper are
     * submitted.
     */
    private String pc_id;
    /**
     * Seconds left, updated on every countdown tick and saved as etime.
     */
    private long aTimes;//剩余时间
    /**
     * Total exam time in seconds; elapsed time on submit is allTime - aTimes.
     */
    private long allTime;
    private Thread.UncaughtExceptionHandler defaultHandler;

    @Override
    public void initPresenter() {
        getWindow().setBackgroundDrawable(null);
        setTransparentStatusBar(true);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Requires the launching intent to carry extras with "chapter_id", otherwise getExtras()
        // returns null here.
        chapter_id = getIntent().getExtras().getString("chapter_id");
        // Registers this activity as the view, so presenter results return through setPcPaper,
        // setPcQuestion and setSubmitPaper.
        mPresenter.setVM(this);
    }

    @Override
    public void setThemeStyle() {
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .init();
    }

    @Override
    public void initView() {
        tv_exam_title.setText(SPUtil.getString(this, "left_name"));
        tv_exam_title1.setText(SPUtil.getString(this, "right_name"));
        // This replaces the process-wide handler, so a crash anywhere still saves answers to
        // SPUtil. onDestroy restores the previous handler.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CustomExceptionHandler());
        rl_right.setVisibility(View.VISIBLE);
        setHeaderVisibility(false);
        View emptyView = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView emptyText = emptyView.findViewById(R.id.rtv_empty);
        emptyText.setText("暂无试题~");
        // Built over the still-empty lists; getPapersQuestion later replaces its data through
        // setNewData.
        adapter = new ExamAdapter(lists, false, "3");
        NoScrollLinearLayoutManager layoutManager = new NoScrollLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        // Touch scrolling is off, so only scrollToPosition calls from the buttons and the answer
        // sheet change the page.
        layoutManager.setScrollEnabled(false);
        rc_answer.setLayoutManager(layoutManager);
        adapter.bindToRecyclerView(rc_answer);
        //滑动到整数一页
        pagerSnapHelper.attachToRecyclerView(rc_answer);
        // Shown when no questions are loaded, for example when getPapersQuestion returns early on
        // an empty list.
        adapter.setEmptyView(emptyView);
        rc_dati.setLayoutManager(new LinearLayoutManager(this));
        examSheetAdapter = new ExamSheetAdapter();
        examSheetAdapter.bindToRecyclerView(rc_dati);
        rc_dati.setAdapter(examSheetAdapter);

        //答题卡点击事件
        examSheetAdapter.setOnClickChildListener(new ExamSheetAdapter.OnClickChildListener() {
            @Override
            public void onListener(String ticket, ExamSheetChildAdapter mexamAdapter) {
                //如果上一题不在本条目，则将全部变成空
                if (lists.get(currentPageIndex).current != lists.get(Integer.parseInt(ticket) - 1).current) {
                    for (int j = 0; j < daTiList.get(lists.get(currentPageIndex).current).mlists.size(); j++) {
                        daTiList.get(lists.get(currentPageIndex).current).mlists.get(j).flag = false;
                    }
                    //刷新数据
                    RecyclerView rc = (RecyclerView) examSheetAdapter.getViewByPosition(lists.get(currentPageIndex).current, R.id.rc_anwser_child);
                    Log.e(TAG, "onListener: ===求解===" + currentPageIndex + "==================" + lists.get(currentPageIndex).current + "===========" + ticket);
                    Objects.requireNonNull(rc.getAdapter()).notifyDataSetChanged();
                }
                //跳转到新条目，更新选项数
                currentPageIndex = Integer.parseInt(ticket) - 1;
                rc_answer.scrollToPosition(currentPageIndex);
                // Swaps the option row to the target question's own select_list, so previous
                // selections reappear.
                daTiAdapter.setNewData(lists.get(currentPageIndex).select_list);
                //给当前选项赋值
                for (int j = 0; j < daTiList.get(lists.get(currentPageIndex).current).mlists.size(); j++) {
                    // Only the cell whose name equals ticket is highlighted within the target's
                    // group.
                    daTiList.get(lists.get(currentPageIndex).current).mlists.get(j).flag = daTiList.get(lists.get(currentPageIndex).current).mlists.get(j).name.equals(ticket);
                }
                //刷新数据
                RecyclerView rc = (RecyclerView) examSheetAdapter.getViewByPosition(lists.get(currentPageIndex).current, R.id.rc_anwser_child);
                Objects.requireNonNull(rc.getAdapter()).notifyDataSetChanged();
                setTextDesc();
            }
        });
        //选项
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        rc_choose_answer.setLayoutManager(llm);
        daTiAdapter = new DaTiAdapter();
        rc_choose_answer.setAdapter(daTiAdapter);
        daTiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //答案统计
                if (TextUtils.isEmpty(lists.get(currentPageIndex).user_answer)) {
                    //答题进度
                    if (doCount < lists.size()) {
                        doCount++;
                    }
                }
                // Type "1" behaves like radio buttons: exactly the tapped option is chosen, and
                // its key becomes the answer.
                if (lists.get(currentPageIndex).select_list.get(position).type.equals("1")) {
                    for (int i = 0; i < lists.get(currentPageIndex).select_list.size(); i++) {
                        lists.get(currentPageIndex).select_list.get(i).isChoose = i == position;
                    }
                    lists.get(currentPageIndex).user_answer = lists.get(currentPageIndex).select_list.get(position).key;
                } else if (lists.get(currentPageIndex).select_list.get(position).type.equals("2")) {
                    //多选
                    lists.get(currentPageIndex).select_list.get(position).isChoose = !lists.get(currentPageIndex).select_list.get(position).isChoose;
                    String chosenKeys = "";
                    for (int i = 0; i < lists.get(currentPageIndex).select_list.size(); i++) {
                        if (lists.get(currentPageIndex).select_list.get(i).isChoose) {
                            if (TextUtils.isEmpty(chosenKeys)) {
                                chosenKeys = lists.get(currentPageIndex).select_list.get(i).key;
                            } else {
                                chosenKeys = chosenKeys + lists.get(currentPageIndex).select_list.get(i).key;
                            }
                        }
                    }
                    lists.get(currentPageIndex).user_answer = chosenKeys;
                }
                //添加对错字段
                lists.get(currentPageIndex).user_answer_right = !lists.get(currentPageIndex).user_answer.equals(lists.get(currentPageIndex).answer.trim()) ? "0" : "1";
                daTiAdapter.notifyDataSetChanged();
                //刷新数据
                daTiList.get(lists.get(currentPageIndex).current).mlists.get(lists.get(currentPageIndex).current1).type = lists.get(currentPageIndex).user_answer_right;
                RecyclerView rc = (RecyclerView) examSheetAdapter.getViewByPosition(lists.get(currentPageIndex).current, R.id.rc_anwser_child);
                Objects.requireNonNull(rc.getAdapter()).notifyDataSetChanged();
                Log.e(TAG, "onItemClick: ======知行合一=========" + lists.get(currentPageIndex).user_answer + "==============" + currentPageIndex);
                // Sends this single answer; the reply in setPcQuestion refreshes progress and may
                // move to the next question.
                mPresenter.setPcQuestion(chapter_id, pc_id,
                        lists.get(currentPageIndex).id,
                        lists.get(currentPageIndex).user_answer,
                        lists.get(currentPageIndex).user_answer_right);
            }
        });
    }


    @Override
    protected void initData() {
        // Reads the JSON that putValueQuestions writes under the same key, so a reopened chapter
        // resumes where it stopped; setPcPaper then requests pc_id.
        chapterQuestionBean = new Gson().fromJson(SPUtil.getString(this, chapter_id), ChapterQuestionBean.class);
        getPapersQuestion(chapterQuestionBean);
        mPresenter.setPcPaper(chapter_id);
    }

    @Override
    @OnClick({R.id.rl_return, R.id.rtv_submit, R.id.rl_shang, R.id.rl_xia})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        // With no questions, any of these buttons simply closes the screen.
        if (lists.isEmpty()) {
            finish();
            return;
        }
        switch (v.getId()) {
            case R.id.rl_return:
                // Return shows the exit dialog, while submit shows the hand-in dialog.
                setJiaojuan(true);
                break;
            case R.id.rtv_submit:
                setJiaojuan(false);
                break;
            case R.id.rl_shang:
                // Moving back follows the same steps as the answer-sheet click: clear the old
                // group's highlight if the group changes, move the page, swap options, then
                // highlight the new number.
                if (currentPageIndex > 0) {
                    //如果上一题不在本条目，则将全部变成空
                    if (lists.get(currentPageIndex).current != lists.get(currentPageIndex - 1).current) {
                        for (int j = 0; j < daTiList.get(lists.get(currentPageIndex).current).mlists.size(); j++) {
                            daTiList.get(lists.get(currentPageIndex).current).mlists.get(j).flag = false;
                        }
                        //刷新数据
                        RecyclerView rc = (RecyclerView) examSheetAdapter.getViewByPosition(lists.get(currentPageIndex).current, R.id.rc_anwser_child);
                        Objects.requireNonNull(rc.getAdapter()).notifyDataSetChanged();
                    }
                    //跳转到新条目，更新选项数
                    currentPageIndex = currentPageIndex - 1;
                    rc_answer.scrollToPosition(currentPageIndex);
                    daTiAdapter.setNewData(lists.get(currentPageIndex).select_list);
                    //给当前选项赋值
                    for (int j = 0; j < daTiList.get(lists.get(currentPageIndex).current).mlists.size(); j++) {
                        daTiList.get(lists.get(currentPageIndex).current).mlists.get(j).flag = daTiList.get(lists.get(currentPageIndex).current).mlists.get(j).name.equals((currentPageIndex + 1) + "");
                    }
                    //刷新数据
                    RecyclerView rc = (RecyclerView) examSheetAdapter.getViewByPosition(lists.get(currentPageIndex).current, R.id.rc_anwser_child);
                    Objects.requireNonNull(rc.getAdapter()).notifyDataSetChanged();
                    setTextDesc();
                } else {
                    ToastUtil.showShort(this, "已经是第一道题");
                }
                break;
            case R.id.rl_xia:
                //跳到下一题
                Log.e(TAG, "onScrollStateChanged: =====00000000000000000====" + currentPageIndex + "===========" + (lists.size() - 1));
                nextZuoTi();
                break;
        }
    }

    private void nextZuoTi() {
        // On the last question, next opens the hand-in dialog instead of moving.
        if (currentPageIndex < lists.size() - 1) {
            //如果下一题不在本条目，则将全部变成空
            if (lists.get(currentPageIndex).current != lists.get(currentPageIndex + 1).current) {
                for (int j = 0; j < daTiList.get(lists.get(currentPageIndex).current).mlists.size(); j++) {
                    daTiList.get(lists.get(currentPageIndex).current).mlists.get(j).flag = false;
                }
                //刷新数据
                RecyclerView rc = (RecyclerView) examSheetAdapter.getViewByPosition(lists.get(currentPageIndex).current, R.id.rc_anwser_child);
                Objects.requireNonNull(rc.getAdapter()).notifyDataSetChanged();
            }
            //跳转到新条目，更新选项数
            currentPageIndex = currentPageIndex + 1;
            rc_answer.scrollToPosition(currentPageIndex);
            daTiAdapter.setNewData(lists.get(currentPageIndex).select_list);
            //给当前选项赋值
            for (int j = 0; j < daTiList.get(lists.get(currentPageIndex).current).mlists.size(); j++) {
                daTiList.get(lists.get(currentPageIndex).current).mlists.get(j).flag = daTiList.get(lists.get(currentPageIndex).current).mlists.get(j).name.equals((currentPageIndex + 1) + "");
            }
            //刷新数据
            RecyclerView rc = (RecyclerView) examSheetAdapter.getViewByPosition(lists.get(currentPageIndex).current, R.id.rc_anwser_child);
            Objects.requireNonNull(rc.getAdapter()).notifyDataSetChanged();
            setTextDesc();
        } else {
            setJiaojuan(false);
        }
    }


    /**
     * 保存进度
     */
    public void putValueQuestions() {
        // Stores the live counters so initData can restore them through getPapersQuestion.
        chapterQuestionBean.doX = doCount;
        chapterQuestionBean.etime = (int) aTimes;
        chapterQuestionBean.lists = lists;
        // last_id becomes the first unanswered index, for example 2 when questions 0 and 1 are
        // answered. If every question is answered, the previous last_id is kept.
        for (int i = 0; i < lists.size(); i++) {
            if (TextUtils.isEmpty(lists.get(i).user_answer)) {
                chapterQuestionBean.last_id = i;
                break;
            }
        }
        SPUtil.putString(this, chapter_id, new Gson().toJson(chapterQuestionBean));
    }

    /**
     * Counts unanswered questions and offers a dialog; submission happens only when that count is
     * zero.
     */
    private void setJiaojuan(boolean isFinish) {
        int finalCount = 0;
        for (int i = 0; i < lists.size(); i++) {
            if (lists.get(i).user_answer.isEmpty()) {
                finalCount++;
            }
        }
        // Copied into an effectively final local so the anonymous listener below can read it.
        int finalCount1 = finalCount;
        dialog = DialogUtil.create2BtnInfoDialog1(this, true, "提示",
                isFinish ? "确认要退出吗？" : (finalCount == 0 ? "确认要提交试卷吗？" : "您还有" + finalCount + "道题未作答，请继续作答！"),
                isFinish ? "返回" : "", finalCount == 0 ? "直接交卷" : "继续作答", new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        finish();
                    }
                }, new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        if (finalCount1 == 0) {
                            // Only answer, user_answer, type and type_id of each question are
                            // sent, serialized as a JSON array.
                            List<QuestionChildBean> answers = new ArrayList<>();
                            for (int i = 0; i < chapterQuestionBean.lists.size(); i++) {
                                QuestionChildBean bean = new QuestionChildBean();
                                bean.answer = chapterQuestionBean.lists.get(i).answer;
                                bean.user_answer = chapterQuestionBean.lists.get(i).user_answer;
                                bean.type = chapterQuestionBean.lists.get(i).type;
                                bean.type_id = chapterQuestionBean.lists.get(i).type_id;
                                answers.add(bean);
                            }
                            Log.e(TAG, "confirm: =============" + new Gson().toJson(answers));
                            // Elapsed seconds: for example stime 150 gives allTime 9000, and with
                            // aTimes 8000 left, "1000" is sent.
                            mPresenter.setSubmitPaper(pc_id, allTime - aTimes + "", new Gson().toJson(answers));
                        }
                    }
                });
    }


    /**
     * 获取题目
     */
    public void getPapersQuestion(ChapterQuestionBean chapterQuestionBean) {

        // Progress is restored before the empty check, so it is set even when no questions exist.
        doCount = chapterQuestionBean.doX;

        // An empty paper leaves the adapters empty and never starts the countdown.
        if (chapterQuestionBean.lists.isEmpty()) {
            return;
        }

        this.chapterQuestionBean = chapterQuestionBean;
        lists = chapterQuestionBean.lists;

        adapter.setNewData(chapterQuestionBean.lists);
        //已经答过的直接跳过
        rc_answer.scrollToPosition(this.chapterQuestionBean.last_id);
        currentPageIndex = this.chapterQuestionBean.last_id;
        //剩余时间
        aTimes = this.chapterQuestionBean.etime;
        // stime is in minutes: 150 becomes 9000 seconds.
        allTime = this.chapterQuestionBean.stime * 60L;
        startCountDown1(tv_time, this.chapterQuestionBean.etime);
        // nums is the question count as a string and must parse as an integer, or this throws.
        if (this.chapterQuestionBean.last_id + 1 == Integer.parseInt(chapterQuestionBean.nums))
            isLast = true;

        daTiList = ItemBean.getChooseTiHao6(lists);
        //刷新对应的选项
        for (int j = 0; j < daTiList.get(lists.get(currentPageIndex).current).mlists.size(); j++) {
            daTiList.get(lists.get(currentPageIndex).current).mlists.get(j).flag = daTiList.get(lists.get(currentPageIndex).current).mlists.get(j).name.equals((currentPageIndex + 1) + "");
        }
        examSheetAdapter.setNewData(daTiList);
        daTiAdapter.setNewData(lists.get(currentPageIndex).select_list);
        //做题进度
        whiteOrangeProgress.setMax(lists.size());
        whiteOrangeProgress.setProgress(doCount);
        // Integer percentage: 7 of 30 answered gives 700 / 30 = 23%. An empty list never reaches
        // here because of the early return.
        tv_loading_1.setText(doCount * 100 / lists.size() + "%");
        setTextDesc();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops further ticks and the completion dialog after the screen is gone; the
        // original crash handler is then put back.
        if (countdownDisposable != null)
            countdownDisposable.dispose();
        Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
    }

    public Disposable countdownDisposable;

    public void startCountDown1(TextView tv_Content, long time) {
        // This emits 0 to time-1, the first value immediately and then one per second, so the
        // display counts from time down to 1. Completion right after the last tick opens the
        // hand-in dialog. For example, time 3 shows 3, 2, 1, and then the dialog appears.
        countdownDisposable = Flowable
                .intervalRange(0, time, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        aTimes = time - aLong;
                        tv_Content.setText("剩余时间： " + TimeUtil.secondToTime(aTimes, 1));
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        setJiaojuan(false);
                    }
                })
                .subscribe();
    }


    class CustomExceptionHandler implements Thread.UncaughtExceptionHandler {
        @Override
        public void uncaughtException(Thread t, Throwable e) {
            // The finally block passes the crash to the previous handler even if saving itself
            // throws.
            try {
                putValueQuestions();
            } finally {
                if (defaultHandler != null)
                    defaultHandler.uncaughtException(t, e);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saves on every pause until the paper has been submitted, after which the stored progress
        // is left untouched.
        if (!tiJiaoSuccess)
            putValueQuestions();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zy_exam_layout;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back shows the exit confirmation, and returning true keeps the activity from closing on
        // its own.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            setJiaojuan(true);
            // 返回true表示只捕获此事件不执行其他
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setPcPaper(BaseResponse data) {
        // The payload must be a Number; a Gson-parsed 12.0, for example, becomes "12".
        pc_id = String.valueOf(((Number) data.getData()).intValue());
        Log.e(TAG, "pc_id: ============" + pc_id);
    }

    @Override
    public void setPcQuestion(BaseResponse data) {
        whiteOrangeProgress.setProgress(doCount);
        tv_loading_1.setText(doCount * 100 / lists.size() + "%");
        Log.e(TAG, "setPcQuestion: =============提交成功============" + pc_id);
        // Auto-advance applies only to questions with fieldType 0 whose options are single choice.
        // A multiple-choice question stays on screen until next is pressed.
        if (lists.get(currentPageIndex).fieldType == 0 && lists.get(currentPageIndex).select_list.get(0).type.equals("1")) {
            nextZuoTi();
        }
    }

    @Override
    public void setSubmitPaper(BaseResponse data) {
        Log.e(TAG, "setSubmitPaper: =============提交成功============" + pc_id);
        // Marking success stops onPause from saving; the report screen receives pc_id under "id".
        tiJiaoSuccess = true;
        Bundle bundle = new Bundle();
        bundle.putString("id", pc_id);
        startAct(this, ZyExamBaoGaoActivity.class, bundle);
        finish();
    }

    @Override
    public Resources getResources() {
        //初始化屏幕方向
        boolean isPortrait = AutoSizeConfig.getInstance().getScreenWidth() <= AutoSizeConfig.getInstance().getScreenHeight();
        if (Looper.myLooper() == Looper.getMainLooper()) {//是否使用以及如何使用外部三方库屏幕适配
            AutoSizeCompat.autoConvertDensity(super.getResources(), 360, isPortrait);
        }
        return super.getResources();
    }

    public void setTextDesc() {
        // Maps the question's type code to a section header with counts from the paper; an
        // unlisted code leaves the header empty.
        String type = lists.get(currentPageIndex).type;
        String desc = "";
        switch (type) {
            case "4":
                desc = "综合分析分析题(共" + chapterQuestionBean.indefinite + "题，每题1分。由单选和多选组成。错选，本题不得分；少选，所选的每个选项得0.5分)";
                break;
            case "5":
                desc = "配伍选择题(共" + chapterQuestionBean.compatibility + "题，每题1分。题目分为若干组，每题题目对应同一组备选项，备选项可重复选用，也可不选用。)";
                break;
            case "3":
                desc = "【材料分析】";
                break;
            case "2":
                desc = "多项选择题(共" + chapterQuestionBean.checkbox + "题，每题1分。每题的备选项中，有2个或2个以上符合题意，至少有1个错项。错选，本题不得分；少选不得分)";
                break;
            case "1":
                desc = "单项选择题(共" + chapterQuestionBean.radio + "题，每题1分。每题的备选项中，只有1个最符合题意)";
                break;
            case "0":
                desc = "判断选择题(共" + chapterQuestionBean.judge + "题，每题1分。每题的备选项中，只有1个最符合题意)";
                break;
        }
        tv_ti_desc.setText(desc);
    }
}
