/*
 * Runs a timed, landscape exam for one chapter: questions are shown one per page, and an answer
 * sheet groups question numbers by section. The presenter call in initData returns a paper id
 * through setPcPaper. The paper is then read from SPUtil under chapter_id, and getPapersQuestion
 * fills both lists and starts the countdown. Each question links to its sheet cell through current
 * (the index into daTiList) and current1 (the index into that entry's mlists). Each answer is
 * posted through the presenter and written into the sheet cell. Progress is saved on pause and on
 * a crash, and cleared once the paper is submitted.
 */
package com.renvenia.yitiku.module.jikao;

import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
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
import com.renvenia.yitiku.module.jikao.adapter.HuLiExamAdapter;
import com.renvenia.yitiku.module.jikao.adapter.HuLiExamSheetAdapter;
import com.renvenia.yitiku.module.jikao.adapter.HuLiExamSheetChildAdapter;
import com.renvenia.yitiku.module.jikao.contract.HuLiExamContract;
import com.renvenia.yitiku.module.jikao.presenter.HuLiExamPresenter;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.NoScrollLinearLayoutManager;
import com.renvenia.yitiku.util.TimeUtil;
import com.renvenia.yitiku.widget.DividerDecoration;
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

public class HuliExamActivity extends BaseActivity<HuLiExamPresenter> implements HuLiExamContract.View {


    @BindView(R.id.rc_answer)
    RecyclerView rc_answer;
    @BindView(R.id.rc_dati)
    MaxRecycleview rc_dati;

    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_jwh)
    TextView tv_jwh;
    @BindView(R.id.tv_ti_desc)
    TextView tv_ti_desc;
    @BindView(R.id.huli_exam_count)
    TextView huli_exam_count;
    @BindView(R.id.huli_exam_doCount)
    TextView huli_exam_doCount;
    @BindView(R.id.rl_right)
    RelativeLayout rl_right;
    @BindView(R.id.tv_all_time)
    TextView tv_all_time;
    private String chapter_id;
    private HuLiExamAdapter adapter;
    private HuLiExamSheetAdapter examSheetAdapter;
    /**
     * Makes the horizontal question list stop on whole pages, so each scrollToPosition shows
     * exactly one question.
     */
    PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
    /**
     * Questions in display order; a position here plus one is the question number used as the name
     * of the matching answer-sheet cell.
     */
    public List<QuestionChildBean> lists = new ArrayList<>();
    private boolean isLast = false;
    /**
     * Counts answered questions. It goes up only when a question with an empty user_answer gets
     * its first pick, and it is restored from doX when a saved paper loads.
     */
    private int doCount = 0;//已做的题
    /**
     * Zero-based position in lists of the shown question; every navigation path changes it and
     * then scrolls rc_answer to match.
     */
    private int currentPageIndex;//当前页
    private String pc_id;
    private ChapterQuestionBean chapterQuestionBean;
    /**
     * Seconds left on the countdown; this is what gets saved as etime and subtracted from allTime
     * on submit.
     */
    private long aTimes;//剩余时间
    /**
     * Total exam length in seconds, computed from stime in minutes.
     */
    private long allTime;//总时间
    private boolean tiJiaoSuccess = false;//是否已经提交
    /**
     * Answer-sheet sections built from lists. The type of a cell is "-1" while its question is
     * unanswered, otherwise the "1"/"0" correctness flag. Its flag marks the question currently
     * shown.
     */
    private List<ItemBean> daTiList = new ArrayList<>();
    private Thread.UncaughtExceptionHandler previousHandler;


    @Override
    public void initPresenter() {
        getWindow().setBackgroundDrawable(null);
        setTransparentStatusBar(true);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Exam data and saved progress are keyed by this id, so the activity depends on the
        // launching intent supplying it.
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
        return R.layout.activity_huli_exam_layout;
    }

    @Override
    public void initView() {
        setTitle("答题页");
        tv_jwh.setText("报考专业：" + SPUtil.getString(this, "left_name"));
        // Any uncaught exception, on any thread, now saves progress through putValueQuestions. The
        // previous handler is restored in onDestroy.
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CustomExceptionHandler());
        rl_right.setVisibility(View.GONE);
        View root = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView rtv_empty = root.findViewById(R.id.rtv_empty);
        rtv_empty.setText("暂无试题~");
        // The question list cannot be scrolled by hand, so pages change only through the buttons,
        // the answer sheet or auto-advance.
        adapter = new HuLiExamAdapter(lists, false, "3");
        NoScrollLinearLayoutManager layoutManager = new NoScrollLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        layoutManager.setScrollEnabled(false);
        rc_answer.setLayoutManager(layoutManager);
        adapter.bindToRecyclerView(rc_answer);
        pagerSnapHelper.attachToRecyclerView(rc_answer);
        adapter.setEmptyView(root);
        adapter.setOnClickChildListener(new HuLiExamAdapter.OnClickChildListener() {

            // position is the tapped option within the current question's select_list.
            @Override
            public void onListener(int position) {
                // Counts the question as done only on its first pick; a question that already has
                // an answer leaves the count alone.
                if (doCount < lists.size()) {
                    if (TextUtils.isEmpty(lists.get(currentPageIndex).user_answer)) {
                        doCount++;
                        huli_exam_doCount.setText("已答:" + doCount);
                    }
                }
                // Single choice ("1"): only the tapped option stays chosen and its key becomes the
                // answer.
                if (lists.get(currentPageIndex).select_list.get(position).type.equals("1")) {
                    for (int i = 0; i < lists.get(currentPageIndex).select_list.size(); i++) {
                        lists.get(currentPageIndex).select_list.get(i).isChoose = i == position;
                    }
                    lists.get(currentPageIndex).user_answer = lists.get(currentPageIndex).select_list.get(position).key;
                } else if (lists.get(currentPageIndex).select_list.get(position).type.equals("2")) {
                    lists.get(currentPageIndex).select_list.get(position).isChoose = !lists.get(currentPageIndex).select_list.get(position).isChoose;
                    String keys = "";
                    for (int i = 0; i < lists.get(currentPageIndex).select_list.size(); i++) {
                        if (lists.get(currentPageIndex).select_list.get(i).isChoose) {
                            if (TextUtils.isEmpty(keys)) {
                                keys = lists.get(currentPageIndex).select_list.get(i).key;
                            } else {
                                keys += lists.get(currentPageIndex).select_list.get(i).key;
                            }
                        }
                    }
                    lists.get(currentPageIndex).user_answer = keys;
                }
                // Correctness is an exact string match against the trimmed correct answer, so "CA"
                // would not match "AC"; the key order from select_list matters.
                lists.get(currentPageIndex).user_answer_right = lists.get(currentPageIndex).user_answer.equals(lists.get(currentPageIndex).answer.trim()) ? "1" : "0";
                adapter.notifyDataSetChanged();
                // Writes the result into the sheet cell, which turns it from "-1" (unanswered) to
                // "1" or "0"; the section-lock checks below read this value.
                daTiList.get(lists.get(currentPageIndex).current).mlists.get(lists.get(currentPageIndex).current1).type = lists.get(currentPageIndex).user_answer_right;
                RecyclerView recyclerView = (RecyclerView) examSheetAdapter.getViewByPosition(lists.get(currentPageIndex).current, R.id.rc_anwser_child);
                Objects.requireNonNull(recyclerView.getAdapter()).notifyDataSetChanged();
                Log.e(TAG, "onItemClick: ======知行合一=========" + lists.get(currentPageIndex).user_answer + "==============" + currentPageIndex);
                // Posts the single answer; on success setPcQuestion may move on to the next
                // question.
                mPresenter.setPcQuestion(chapter_id, pc_id, lists.get(currentPageIndex).id, lists.get(currentPageIndex).user_answer, lists.get(currentPageIndex).user_answer_right);
            }
        });

        rc_dati.setLayoutManager(new LinearLayoutManager(this));
        rc_dati.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.white), DensityUtil.dp2px(this, 0.6f)));
        examSheetAdapter = new HuLiExamSheetAdapter();
        examSheetAdapter.bindToRecyclerView(rc_dati);
        rc_dati.setAdapter(examSheetAdapter);
        examSheetAdapter.setOnClickChildListener(new HuLiExamSheetAdapter.OnClickChildListener() {
            @Override
            public void onListener(String name, HuLiExamSheetChildAdapter sheetChildAdapter) {

                int count = 0;
                for (int i = 0; i < lists.size(); i++) {
                    if (TextUtils.isEmpty(lists.get(i).user_answer)) {
                        count++;//未答的
                    }
                }
                // Once every question is answered, jumping to a section with a different number of
                // entries is refused. Sections are told apart here only by mlists size.
                if (count == 0) {
                    if (daTiList.get(lists.get(currentPageIndex).current).mlists.size() != daTiList.get(lists.get(Integer.parseInt(name) - 1).current).mlists.size()) {
                        DialogUtil.createShiJuanDesc(HuliExamActivity.this, "提示", "不能返回前面题型查看试题或修改答案哦~");
                        return;
                    }
                }
                //当前题型中未答的题
                int size1 = 0;
                for (int i = 0; i < daTiList.get(lists.get(currentPageIndex).current).mlists.size(); i++) {
                    if (daTiList.get(lists.get(currentPageIndex).current).mlists.get(i).type.equals("-1")) {
                        size1++;
                    }
                }
                // While the current section still has "-1" cells, leaving it for a section of a
                // different size is refused with the "continue this part" message.
                if (size1 > 0) {
                    if (daTiList.get(lists.get(currentPageIndex).current).mlists.size() != daTiList.get(lists.get(Integer.parseInt(name) - 1).current).mlists.size()) {
                        DialogUtil.createShiJuanDesc(HuliExamActivity.this, "提示", "题型间不可回退，请继续完成本部分试题。");
                        return;
                    }
                }

                // When the target is in another section, highlights in the old section are cleared
                // and its row refreshed before the index changes, because afterwards current
                // points at the new section.
                if (lists.get(currentPageIndex).current != lists.get(Integer.parseInt(name) - 1).current) {
                    for (int i = 0; i < daTiList.get(lists.get(currentPageIndex).current).mlists.size(); i++) {
                        daTiList.get(lists.get(currentPageIndex).current).mlists.get(i).flag = false;
                    }
                    RecyclerView recyclerView = (RecyclerView) examSheetAdapter.getViewByPosition(lists.get(currentPageIndex).current, R.id.rc_anwser_child);
                    Log.e(TAG, "onListener: ===求解===" + currentPageIndex + "==================" + lists.get(currentPageIndex).current + "===========" + name);
                    Objects.requireNonNull(recyclerView.getAdapter()).notifyDataSetChanged();
                }

                currentPageIndex = Integer.parseInt(name) - 1;

                rc_answer.scrollToPosition(currentPageIndex);

                // Highlights only the tapped cell within the target section by matching its name
                // against the question number.
                for (int i = 0; i < daTiList.get(lists.get(currentPageIndex).current).mlists.size(); i++) {
                    daTiList.get(lists.get(currentPageIndex).current).mlists.get(i).flag = daTiList.get(lists.get(currentPageIndex).current).mlists.get(i).name.equals(name);
                }
                RecyclerView recyclerView = (RecyclerView) examSheetAdapter.getViewByPosition(lists.get(currentPageIndex).current, R.id.rc_anwser_child);
                Objects.requireNonNull(recyclerView.getAdapter()).notifyDataSetChanged();
                setTextDesc();
            }
        });
    }


    @Override
    protected void initData() {
        // Asks the presenter for the paper id; loading the questions waits for the setPcPaper
        // callback.
        mPresenter.setPcPaper(chapter_id);
    }


    @Override
    public void onHeadBack() {
        // The header back button leaves without submitting, after a confirmation; the second
        // listener makes cancel do nothing.
        DialogUtil.createShiJuanDesc(this, "提示", "您确认要返回吗？", new DialogUtil.OnComfirmListening() {
            @Override
            public void confirm() {
                finish();
            }
        }, new DialogUtil.OnComfirmListening() {
            @Override
            public void confirm() {

            }
        });
    }

    @Override
    @OnClick({R.id.rl_shang, R.id.rl_xia, R.id.rtv_submit, R.id.img_bangzhu, R.id.img_jisuanqi})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        // With no questions loaded, any of these buttons just closes the screen.
        if (lists.isEmpty()) {
            finish();
            return;
        }

        switch (view.getId()) {
            case R.id.rl_shang:
                //上一题
                if (currentPageIndex > 0) {
                    int count = 0;
                    for (int i = 0; i < lists.size(); i++) {
                        if (TextUtils.isEmpty(lists.get(i).user_answer)) {
                            count++;//未答的
                        }
                    }
                    // Stepping back across a section boundary (different mlists size) is always
                    // refused. The message depends on whether any question in the whole paper is
                    // still unanswered.
                    if (daTiList.get(lists.get(currentPageIndex).current).mlists.size() != daTiList.get(lists.get(currentPageIndex - 1).current).mlists.size()) {
                        DialogUtil.createShiJuanDesc(HuliExamActivity.this, "提示", count > 0 ? "题型间不可回退，请继续完成本部分试题。" : "不能返回前面题型查看试题或修改答案哦~");
                        return;
                    }
                } else {
                    ToastUtil.showShort(this, "已经是第一道题");
                    return;
                }

                // Same highlight hand-over as on the answer sheet: clear the old section before
                // moving, then mark the new question's cell.
                if (lists.get(currentPageIndex).current != lists.get(currentPageIndex - 1).current) {
                    for (int i = 0; i < daTiList.get(lists.get(currentPageIndex).current).mlists.size(); i++) {
                        daTiList.get(lists.get(currentPageIndex).current).mlists.get(i).flag = false;
                    }
                    RecyclerView recyclerView = (RecyclerView) examSheetAdapter.getViewByPosition(lists.get(currentPageIndex).current, R.id.rc_anwser_child);
                    Objects.requireNonNull(recyclerView.getAdapter()).notifyDataSetChanged();
                }
                currentPageIndex--;
                rc_answer.scrollToPosition(currentPageIndex);

                for (int i = 0; i < daTiList.get(lists.get(currentPageIndex).current).mlists.size(); i++) {
                    daTiList.get(lists.get(currentPageIndex).current).mlists.get(i).flag = daTiList.get(lists.get(currentPageIndex).current).mlists.get(i).name.equals((currentPageIndex + 1) + "");
                }
                RecyclerView recyclerView = (RecyclerView) examSheetAdapter.getViewByPosition(lists.get(currentPageIndex).current, R.id.rc_anwser_child);
                Objects.requireNonNull(recyclerView.getAdapter()).notifyDataSetChanged();

                setTextDesc();
                break;
            case R.id.rl_xia:
                //下一题
                Log.e(TAG, "onScrollStateChanged: =====00000000000000000===="+currentPageIndex+"==========="+(lists.size()-1));
                nextZuoTi();
                break;
            case R.id.rtv_submit:
                //交卷
                setJiaojuan();
                break;
            case R.id.img_bangzhu:
                DialogUtil.createShiJuanDesc1(this);
                break;
            case R.id.img_jisuanqi:
                DialogUtil.createJiSuanQi(this);
                break;
        }
    }

    /**
     * Moves to the next question, or opens the submit dialog when already on the last one. The
     * section lock applies only while the current section has unanswered cells. After a move, the
     * new question's cell is highlighted and the header updated. When the section size changed,
     * the instructions for the new question type are shown.
     */
    private void nextZuoTi() {
        if (currentPageIndex < lists.size() - 1) {
            int count = 0;
            for (int i = 0; i < daTiList.get(lists.get(currentPageIndex).current).mlists.size(); i++) {
                if (daTiList.get(lists.get(currentPageIndex).current).mlists.get(i).type.equals("-1")) {
                    count++;
                }
            }
            if (count > 0) {
                if (daTiList.get(lists.get(currentPageIndex).current).mlists.size() != daTiList.get(lists.get(currentPageIndex + 1).current).mlists.size()) {
                    DialogUtil.createShiJuanDesc(HuliExamActivity.this, "提示", "题型间不可回退，请继续完成本部分试题。");
                    return;
                }
            }

            if (lists.get(currentPageIndex).current != lists.get(currentPageIndex + 1).current) {
                for (int i = 0; i < daTiList.get(lists.get(currentPageIndex).current).mlists.size(); i++) {
                    daTiList.get(lists.get(currentPageIndex).current).mlists.get(i).flag = false;
                }
                RecyclerView recyclerView = (RecyclerView) examSheetAdapter.getViewByPosition(lists.get(currentPageIndex).current, R.id.rc_anwser_child);
                Objects.requireNonNull(recyclerView.getAdapter()).notifyDataSetChanged();
            }
            currentPageIndex++;

            rc_answer.scrollToPosition(currentPageIndex);

            for (int i = 0; i < daTiList.get(lists.get(currentPageIndex).current).mlists.size(); i++) {
                daTiList.get(lists.get(currentPageIndex).current).mlists.get(i).flag = daTiList.get(lists.get(currentPageIndex).current).mlists.get(i).name.equals((currentPageIndex + 1) + "");
            }
            RecyclerView recyclerView = (RecyclerView) examSheetAdapter.getViewByPosition(lists.get(currentPageIndex).current, R.id.rc_anwser_child);
            Objects.requireNonNull(recyclerView.getAdapter()).notifyDataSetChanged();

            setTextDesc();
            // The size change between the previous and the new section signals entry into a new
            // section, which triggers the section instructions.
            if (daTiList.get(lists.get(currentPageIndex).current).mlists.size() != daTiList.get(lists.get(currentPageIndex - 1).current).mlists.size()) {
                DialogUtil.createShiJuanDesc(HuliExamActivity.this, getDialogTitle(), getDialogContent());
            }
        } else {
            setJiaojuan();
        }
    }

    //保存当前答题进度
    public void putValueQuestions() {

        chapterQuestionBean.doX = doCount;
        // Saved as whole remaining seconds so the countdown can resume from etime.
        chapterQuestionBean.etime = (int) aTimes;
        chapterQuestionBean.lists = lists;
        // last_id becomes the first unanswered position, where the paper reopens. If every
        // question is answered, the value loaded earlier is kept.
        for (int i = 0; i < lists.size(); i++) {
            if (TextUtils.isEmpty(lists.get(i).user_answer)) {
                chapterQuestionBean.last_id = i;
                break;
            }
        }
        // Overwrites the saved paper under chapter_id, the same key setPcPaper reads and
        // setSubmitPaper clears.
        SPUtil.putString(this, chapter_id, new Gson().toJson(chapterQuestionBean));
    }

    /**
     * Shows the submit confirmation, listing unanswered question numbers if there are any;
     * confirming posts the paper, and cancelling does nothing.
     */
    private void setJiaojuan() {

        StringBuilder no_daTi_nums = new StringBuilder("您还存在未答完的题\n");
        int unansweredCount = 0;
        for (int i = 0; i < daTiList.size(); i++) {
            for (int j = 0; j < daTiList.get(i).mlists.size(); j++) {
                if (daTiList.get(i).mlists.get(j).type.equals("-1")) {
                    // Numbers are joined with "、". The trailing separator is dropped below by
                    // cutting the last character, so cells 3 and 7 give "3、7".
                    no_daTi_nums.append(daTiList.get(i).mlists.get(j).name).append("、");
                    unansweredCount++;
                }
            }
        }

        DialogUtil.createShiJuanDesc(this, "提示", (unansweredCount == 0 ? "" : no_daTi_nums.substring(0, no_daTi_nums.length() - 1) + "\n\n") + "您确定要交卷吗?交卷后不能继续答题", new DialogUtil.OnComfirmListening() {
            @Override
            public void confirm() {

                // Only the answer, user_answer, type and type_id fields of each question are sent.
                List<QuestionChildBean> childBeans = new ArrayList<>();

                for (int i = 0; i < chapterQuestionBean.lists.size(); i++) {
                    QuestionChildBean questionChildBean = new QuestionChildBean();
                    questionChildBean.answer = chapterQuestionBean.lists.get(i).answer;
                    questionChildBean.user_answer = chapterQuestionBean.lists.get(i).user_answer;
                    questionChildBean.type = chapterQuestionBean.lists.get(i).type;
                    questionChildBean.type_id = chapterQuestionBean.lists.get(i).type_id;
                    childBeans.add(questionChildBean);
                }
                Log.e(TAG, "confirm: =============" + new Gson().toJson(childBeans));
                // Time used is total minus remaining seconds; for example allTime 7200 and aTimes
                // 1800 send "5400".
                mPresenter.setSubmitPaper(pc_id, allTime - aTimes + "", new Gson().toJson(childBeans));
            }
        }, new DialogUtil.OnComfirmListening() {
            @Override
            public void confirm() {

            }
        });
    }


    /**
     * Held so onDestroy can stop the timer; each startCountDown1 call replaces it.
     */
    public Disposable countdownDisposable;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countdownDisposable != null) {
            // Stops the countdown, so its completion cannot open the submit dialog after the
            // screen is gone.
            countdownDisposable.dispose();
        }
        Thread.setDefaultUncaughtExceptionHandler(previousHandler);
    }

    public void startCountDown1(TextView tv_Content, long time) {

        // Emits 0 to time-1, one per second starting at once. The interval runs on the RxJava
        // computation scheduler, so the handlers are moved to the main thread to touch the view.
        // Per RxJava, a count of zero completes at once and a negative count throws.
        countdownDisposable = Flowable.intervalRange(0, time, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Remaining seconds run from time down to 1; for time 3 the values are 3,
                        // 2, 1, then completion.
                        aTimes = time - aLong;
                        tv_Content.setText(TimeUtil.secondToTime(aTimes, 1));
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // When time runs out, the submit dialog opens rather than submitting
                        // directly.
                        setJiaojuan();
                    }
                })
                .subscribe();
    }

    //未交卷时保存答题进度
    @Override
    protected void onPause() {
        super.onPause();
        // Skips saving after a successful submit, so the cleared progress is not written back.
        if (!tiJiaoSuccess && chapterQuestionBean != null) {
            putValueQuestions();
        }
    }

    /**
     * Installed as the process-wide default in initView; it saves progress and then hands the
     * crash on.
     */
    class CustomExceptionHandler implements Thread.UncaughtExceptionHandler {

        @Override
        public void uncaughtException(Thread t, Throwable e) {
            try {
                if (chapterQuestionBean != null) {
                    putValueQuestions();
                }
            } finally {
                // The previous handler runs in finally, so a failure while saving still reaches
                // it.
                if (previousHandler != null) {
                    previousHandler.uncaughtException(t, e);
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The system back key never leaves directly; it opens the submit dialog instead.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            setJiaojuan();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    //拿到pc_id后加载本地试卷
    @Override
    public void setPcPaper(BaseResponse resData) {
        // The response data is expected to be a Number; it is kept as a string because it is
        // passed back in later presenter calls.
        pc_id = String.valueOf(((Number) resData.getData()).intValue());
        Log.e(TAG, "pc_id: ============" + pc_id);
        // The loaded paper is stored in the field before getPapersQuestion runs, so onPause and
        // the crash handler can save it even if that method returns early.
        getPapersQuestion(chapterQuestionBean = new Gson().fromJson(SPUtil.getString(this, chapter_id), ChapterQuestionBean.class));
    }

    //单题提交成功
    @Override
    public void setPcQuestion(BaseResponse resData) {
        Log.e(TAG, "setPcQuestion: =============提交成功============" + pc_id);
        // Auto-advances only for questions whose fieldType is 0 and whose first option is single
        // choice. Multiple choice waits for the user, who may pick more options.
        if (lists.get(currentPageIndex).fieldType == 0) {
            if (lists.get(currentPageIndex).select_list.get(0).type.equals("1")) {
                nextZuoTi();
            }
        }
    }

    //交卷成功 答题页面
    @Override
    public void setSubmitPaper(BaseResponse resData) {
        Log.e(TAG, "setSubmitPaper: =============提交成功============" + pc_id);
        // Set before finish so the onPause that follows does not save progress again.
        tiJiaoSuccess = true;
        // Stored progress is replaced with an empty string, so the saved paper under chapter_id is
        // gone.
        SPUtil.putString(this, chapter_id, "");
        Bundle bundle = new Bundle();
        bundle.putString("id", pc_id);
        startAct(HuliExamActivity.this, HuLiResultActivity.class, bundle);
        finish();
    }

    //加载试卷题目
    public void getPapersQuestion(ChapterQuestionBean chapterQuestionBean) {
        // doCount is taken from the saved paper even when its question list is empty and nothing
        // else is set up.
        doCount = chapterQuestionBean.doX;
        if (chapterQuestionBean.lists.isEmpty()) {
            return;
        }
        // The early return leaves lists untouched, so the adapter's empty view ("暂无试题~") stays
        // visible and any button click then finishes the screen.
        this.chapterQuestionBean = chapterQuestionBean;
        lists = chapterQuestionBean.lists;
        adapter.setNewData(lists);
        // The paper reopens at last_id, the first unanswered question at the last save.
        rc_answer.scrollToPosition(this.chapterQuestionBean.last_id);
        currentPageIndex = this.chapterQuestionBean.last_id;
        //开始答题

        aTimes = this.chapterQuestionBean.etime;
        // stime is in minutes; for example 120 becomes 7200 seconds, while etime is already in
        // seconds.
        allTime = this.chapterQuestionBean.stime * 60L;
        startCountDown1(tv_time, this.chapterQuestionBean.etime);
        tv_all_time.setText(TimeUtil.secondToTime(allTime, 1));

        // nums is parsed as an integer and compared with the one-based number of the reopened
        // question.
        if (this.chapterQuestionBean.last_id + 1 == Integer.parseInt(chapterQuestionBean.nums)) {
            isLast = true;
        }
        // The sheet sections must be built before the highlight loop, because current indexes into
        // this list.
        daTiList = ItemBean.getChooseTiHao7(lists);
        //选中题型
        for (int i = 0; i < daTiList.get(lists.get(currentPageIndex).current).mlists.size(); i++) {
            daTiList.get(lists.get(currentPageIndex).current).mlists.get(i).flag = daTiList.get(lists.get(currentPageIndex).current).mlists.get(i).name.equals((currentPageIndex + 1) + "");
        }
        examSheetAdapter.setNewData(daTiList);
        huli_exam_count.setText("总题数:" + lists.size());
        huli_exam_doCount.setText("已答:" + doCount);
        setTextDesc();
        // The paper description dialog comes first; confirming it opens the instructions for the
        // section the paper reopened in.
        DialogUtil.createShiJuanDesc(this, "试卷描述", mPresenter.getTextDesc(lists), new DialogUtil.OnComfirmListening() {
            @Override
            public void confirm() {
                DialogUtil.createShiJuanDesc(HuliExamActivity.this, getDialogTitle(), getDialogContent());
            }
        });
    }

    @Override
    public Resources getResources() {
        // isVertical is true when the configured screen width is not larger than the height.
        boolean isVertical = AutoSizeConfig.getInstance().getScreenWidth() > AutoSizeConfig.getInstance().getScreenHeight() ? false : true;
        // The AutoSize density conversion, based on a width of 360, is applied only on the main
        // thread; other threads get the resources unconverted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            AutoSizeCompat.autoConvertDensity(super.getResources(), 360, isVertical);
        }
        return super.getResources();
    }

    /**
     * Maps the current question's type code to a section header that includes its question count
     * from the paper. An unknown code leaves the header empty.
     */
    public void setTextDesc() {
        String desc = "";

        switch (lists.get(currentPageIndex).type) {
            case "0":
                desc = "判断选择题(共" + chapterQuestionBean.judge + "题，每题1分。每题的备选项中，只有1个最符合题意)";
                break;
            case "1":
                desc = "单项选择题(共" + chapterQuestionBean.radio + "题，每题1分。每题的备选项中，只有1个最符合题意)";
                break;
            case "2":
                desc = "多项选择题(共" + chapterQuestionBean.checkbox + "题，每题1分。每题的备选项中，有2个及2个以上符合题意，至少有1个错项。错选，本题不得分；少选不得分)";
                break;
            case "3":
                desc = "【材料分析】";
                break;
            case "4":
                desc = "综合分析选择题(共" + chapterQuestionBean.indefinite + "题，每题1分。由单选和多选组成。错选，本题不得分；少选，所选的每个选项得0.5分)";
                break;
            case "5":
                desc = "配伍选择题(共" + chapterQuestionBean.compatibility + "题，每题1分。题目分为若干组，每题题目对应同一组备选项，备选项可重复选用，也可不选用。)";
                break;
        }
        tv_ti_desc.setText(desc);
    }
    /**
     * Uses the same type codes as setTextDesc; an unknown code returns an empty string.
     */
    public String getDialogContent() {
        String s = "";
        switch (lists.get(currentPageIndex).type) {
            case "0":
                s = "每道试题有2～6个提问，每个问题有5个备选答案，只有1个为正确答案。答题过程是不可逆的，即进入下一问后不能再返回修改所有前面的答案。";
                break;
            case "1":
                s = "每道试题由1个题干和5个备选答案组成，只有1个为正确答案，其余为干扰选项。";
                break;
            case "2":
                s = "多项选择题(共" + chapterQuestionBean.checkbox + "题，每题1分。每题的备选项中，有2个及2个以上符合题意，至少有1个错项。错选，本题不得分；少选不得分)";
                break;
            case "3":
                s = "每道试题有2～6个提问，每个问题有5个备选答案，只有1个为正确答案。答题过程是不可逆的，即进入下一问后不能再返回修改所有前面的答案。";
                break;
            case "4":
                s = "每道试题有2～6个提问，每个问题有5个备选答案，只有1个为正确答案。答题过程是不可逆的，即进入下一问后不能再返回修改所有前面的答案。";
                break;
            case "5":
                s = "每连续的2~3个试题使用相同的5个备选答案，每道试题只有1个最佳答案，每个备选答案可被选择1次、多次或不被选择。";
                break;
        }
        return s;
    }


    /**
     * Title for the section instructions dialog, keyed by the same type codes; an unknown code
     * gives an empty title.
     */
    public String getDialogTitle() {
        String s = "";
        switch (lists.get(currentPageIndex).type) {
            case "0":
                s = "判断题";
                break;
            case "1":
                s = "单选题";
                break;
            case "2":
                s = "多项选择题";
                break;
            case "3":
                s = "材料分析";
                break;
            case "4":
                s = "共用题干单选题";
                break;
            case "5":
                s = "共用备选答案单选题";
                break;
        }
        return s;
    }

}
