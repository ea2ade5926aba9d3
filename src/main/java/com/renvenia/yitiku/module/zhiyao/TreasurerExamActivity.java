/*
 * Runs a timed, landscape practice exam for one chapter, showing one question at a time. The
 * question set is restored from a JSON snapshot in SPUtil keyed by chapter_id. Each answer is
 * posted through the presenter, whose callback counts it and, for single-choice questions, moves
 * to the next page. An answer-sheet list groups question numbers through daTiList, and each
 * question's current and current1 fields say where it sits in those groups. Progress is written
 * back to SPUtil on pause and from a crash handler, and submission goes through two confirmation
 * dialogs before the presenter reports back.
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
import com.renvenia.yitiku.module.zhiyao.adapter.TreasurerExamAdapter;
import com.renvenia.yitiku.module.zhiyao.adapter.TreasurerExamSheetAdapter;
import com.renvenia.yitiku.module.zhiyao.adapter.TreasurerExamSheetChildAdapter;
import com.renvenia.yitiku.module.zhiyao.contract.ZyExamContract;
import com.renvenia.yitiku.module.zhiyao.presenter.ZyExamPresenter;
import com.renvenia.yitiku.util.DialogUtil;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.AutoSizeConfig;

/**
 * 做题首页
 */
public class TreasurerExamActivity extends BaseActivity<ZyExamPresenter> implements ZyExamContract.View{
    /**
     * Snaps the horizontal question list to whole pages, so each scrollToPosition call shows
     * exactly one question.
     */
    PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
    @BindView(R.id.rc_answer)
    RecyclerView rc_answer;
    @BindView(R.id.rl_right)
    RelativeLayout rl_right;
    @BindView(R.id.tv_exam_center_title)
    TextView tv_exam_center_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_jwh)
    TextView tv_jwh;
    @BindView(R.id.tv_ti_desc)
    TextView tv_ti_desc;
    @BindView(R.id.rc_dati)
    MaxRecycleview rc_dati;
    @BindView(R.id.cb_box)
    CheckBox cb_box;
    private String chapter_id;
    private String pc_id;
    private TreasurerExamAdapter adapter;
    private TreasurerExamSheetAdapter examSheetAdapter;
    private ChapterQuestionBean chapterQuestionBean;
    /**
     * Public so it can be disposed from onDestroy; holds the countdown subscription started in
     * startCountDown1.
     */
    public Disposable countdownDisposable;
    /**
     * aTimes is the seconds remaining on the clock, and allTime is the total seconds allowed;
     * their difference is the time used that is sent on submit.
     */
    private long aTimes,allTime;
    /**
     * Zero-based index into lists of the question on screen; every navigation path updates it
     * before touching daTiList.
     */
    private int currentPageIndex;
    /**
     * Replaced by the restored list in getPapersQuestion, and the adapter is then given that same
     * list, so edits here show up in the pager.
     */
    public List<QuestionChildBean> lists = new ArrayList<>();
    private boolean isLast = false;
    /**
     * Number of answers the server has acknowledged; it starts from the saved doX and is capped at
     * lists.size() in setPcQuestion.
     */
    private int doCount = 0;
    /**
     * Set only after a successful submit, so onPause stops overwriting the saved snapshot once the
     * paper is handed in.
     */
    private boolean tiJiaoSuccess = false;
    private Thread.UncaughtExceptionHandler previousHandler;

    /**
     * Answer-sheet groups; a question's current field indexes a group here and its current1 field
     * indexes the entry inside that group's mlists.
     */
    private List<ItemBean> daTiList = new ArrayList<>();
    @Override
    public void initPresenter() {
        // Drops the window background, and the orientation is fixed to landscape before the layout
        // is used.
        getWindow().setBackgroundDrawable(null);
        setTransparentStatusBar(true);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Reads the chapter key that both the saved JSON snapshot and the server calls use.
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
    public void initView() {

        tv_exam_center_title.setText("全国会计专业技术初级资格考试"+"\n"+ SPUtil.getString(this,"left_name"));
        tv_jwh.setText(SPUtil.getString(this,"left_name")+"：科目作答中");
        // Installs a process-wide handler that saves progress if any thread crashes. The previous
        // handler is restored in onDestroy.
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        // The default handler is captured just above, so CustomExceptionHandler can still hand the
        // crash on to it.
        Thread.setDefaultUncaughtExceptionHandler(new CustomExceptionHandler());
        rl_right.setVisibility(View.VISIBLE);
        setHeaderVisibility(false);
        View empty = View.inflate(this,R.layout.activity_empty_layout,null);
        RTextView rtv_empty = empty.findViewById(R.id.rtv_empty);
        rtv_empty.setText("暂无试题~");
        // The pager starts on the empty field list; getPapersQuestion later swaps in the restored
        // questions through setNewData.
        adapter = new TreasurerExamAdapter(lists,false,"3");
        NoScrollLinearLayoutManager linearLayoutManager = new NoScrollLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        // Swiping is turned off, so pages change only through the prev/next buttons, the answer
        // sheet or the auto-advance after a single-choice answer.
        linearLayoutManager.setScrollEnabled(false);
        rc_answer.setLayoutManager(linearLayoutManager);
        adapter.bindToRecyclerView(rc_answer);
        pagerSnapHelper.attachToRecyclerView(rc_answer);
        adapter.setEmptyView(empty);
        adapter.setOnClickChildListener(new TreasurerExamAdapter.OnClickChildListener() {
            @Override
            public void onListener(int position) {
                // Type "1" options act as a single choice: only the tapped option stays checked,
                // and its key becomes the whole answer.
                if(lists.get(currentPageIndex).select_list.get(position).type.equals("1")){
                    for(int i =0;i < lists.get(currentPageIndex).select_list.size();i++){
                        lists.get(currentPageIndex).select_list.get(i).isChoose = i == position;
                    }
                    lists.get(currentPageIndex).user_answer = lists.get(currentPageIndex).select_list.get(position).key;
                }else{
                    if (lists.get(currentPageIndex).select_list.get(position).type.equals("2")) {
                        // Type "2" options toggle; the answer is then rebuilt from every checked
                        // option in list order, not in click order. For example, tapping C and
                        // then A over options A, B, C gives "AC".
                        lists.get(currentPageIndex).select_list.get(position).isChoose = !lists.get(currentPageIndex).select_list.get(position).isChoose;
                        String user_answer = "";
                        for (int j = 0; j < lists.get(currentPageIndex).select_list.size(); j++) {
                            if (lists.get(currentPageIndex).select_list.get(j).isChoose) {
                                if (TextUtils.isEmpty(user_answer)) {
                                    user_answer = lists.get(currentPageIndex).select_list.get(j).key;
                                } else {
                                    user_answer = user_answer + lists.get(currentPageIndex).select_list.get(j).key;
                                }
                            }
                        }
                        lists.get(currentPageIndex).user_answer = user_answer;
                    }
                }
                // Graded by an exact string match against the trimmed key, so "AC" is right only
                // if the key is "AC" and not "CA". The result is stored as "1" or "0".
                lists.get(currentPageIndex).user_answer_right = lists.get(currentPageIndex).user_answer.equals(lists.get(currentPageIndex).answer.trim()) ? "1":"0";
                adapter.notifyDataSetChanged();
                // Copies the grade onto this question's answer-sheet entry, and then only that
                // group's child list is refreshed. The refresh is skipped if the group's row is
                // not currently laid out.
                daTiList.get(lists.get(currentPageIndex).current).mlists.get(lists.get(currentPageIndex).current1).type = lists.get(currentPageIndex).user_answer_right;
                RecyclerView sheetChild = (RecyclerView) examSheetAdapter.getViewByPosition(lists.get(currentPageIndex).current, R.id.rc_anwser_child);
                if (sheetChild != null) {
                    Objects.requireNonNull(sheetChild.getAdapter()).notifyDataSetChanged();
                }
                Log.e(TAG, "onItemClick: ======知行合一========="+ lists.get(currentPageIndex).user_answer +"=============="+currentPageIndex);
                // Sends the answer and its grade at once; the reply arrives in setPcQuestion,
                // which may advance the page.
                mPresenter.setPcQuestion(chapter_id,pc_id, lists.get(currentPageIndex).id, lists.get(currentPageIndex).user_answer, lists.get(currentPageIndex).user_answer_right);
            }
        });

        rc_dati.setLayoutManager(new LinearLayoutManager(this));
        rc_dati.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this,6.0f)));
        examSheetAdapter = new TreasurerExamSheetAdapter();
        examSheetAdapter.bindToRecyclerView(rc_dati);
        rc_dati.setAdapter(examSheetAdapter);
        examSheetAdapter.setOnClickChildListener(new TreasurerExamSheetAdapter.OnClickChildListener() {
            @Override
            public void onListener(String name, TreasurerExamSheetChildAdapter adapter) {
                // The name is a one-based question number, so "7" means index 6. If the target
                // lies in another group, the old group's highlight is cleared and that group is
                // redrawn first.
                if(lists.get(currentPageIndex).current !=  lists.get(Integer.parseInt(name)-1).current){
                    for(int i =0; i < daTiList.get(lists.get(currentPageIndex).current).mlists.size(); i++){
                        daTiList.get(lists.get(currentPageIndex).current).mlists.get(i).flag = false;
                    }
                    RecyclerView recyclerView = (RecyclerView)examSheetAdapter.getViewByPosition(lists.get(currentPageIndex).current, R.id.rc_anwser_child);
                    Log.e(TAG, "onListener: ===求解==="+currentPageIndex+"==================" +lists.get(currentPageIndex).current+ "==========="+name);
                    Objects.requireNonNull(recyclerView.getAdapter()).notifyDataSetChanged();
                }
                currentPageIndex =  Integer.parseInt(name)-1;
                rc_answer.scrollToPosition(currentPageIndex);
                // Highlights the entry whose name equals the chosen number inside the target
                // question's group.
                for(int i =0; i < daTiList.get(lists.get(currentPageIndex).current).mlists.size(); i++){
                    daTiList.get(lists.get(currentPageIndex).current).mlists.get(i).flag = daTiList.get(lists.get(currentPageIndex).current).mlists.get(i).name.equals(name);
                }
                RecyclerView currentGroupSheet = (RecyclerView)examSheetAdapter.getViewByPosition(lists.get(currentPageIndex).current, R.id.rc_anwser_child);
                Objects.requireNonNull(currentGroupSheet.getAdapter()).notifyDataSetChanged();
                // The mark checkbox reflects the stored isBiaoJi of the question now on screen.
                cb_box.setChecked(daTiList.get(lists.get(currentPageIndex).current).mlists.get(lists.get(currentPageIndex).current1).isBiaoJi);
                setTextDesc();
            }
        });

    }

    @Override
    protected void initData() {
        Gson gson = new Gson();
        // Restores the saved snapshot for this chapter; getPapersQuestion then loads it, and the
        // presenter is asked for the paper id used by later calls.
        chapterQuestionBean = gson.fromJson(SPUtil.getString(this,chapter_id),ChapterQuestionBean.class);
        getPapersQuestion(chapterQuestionBean);
        mPresenter.setPcPaper(chapter_id);
    }

    @OnClick({R.id.rl_shang,R.id.rl_status_click,R.id.rl_xia,R.id.rtv_submit})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        // With no questions loaded, any of the bound buttons closes the screen instead of
        // navigating.
        if(lists.isEmpty()){
            finish();
            return;
        }
        switch (v.getId()){
            case R.id.rl_shang:
                if(currentPageIndex >0){
                    // Mirrors nextZuoTi in the opposite direction; at index 0 only a toast is
                    // shown.
                    if(lists.get(currentPageIndex).current !=  lists.get(currentPageIndex-1).current){
                        for(int i =0; i < daTiList.get(lists.get(currentPageIndex).current).mlists.size(); i++){
                            daTiList.get(lists.get(currentPageIndex).current).mlists.get(i).flag = false;
                        }
                        RecyclerView recyclerView = (RecyclerView)examSheetAdapter.getViewByPosition(lists.get(currentPageIndex).current, R.id.rc_anwser_child);
                        Objects.requireNonNull(recyclerView.getAdapter()).notifyDataSetChanged();
                    }
                    currentPageIndex -= 1;
                    rc_answer.scrollToPosition(currentPageIndex);
                    for(int i =0; i < daTiList.get(lists.get(currentPageIndex).current).mlists.size(); i++){
                        // The one-based number to highlight is built from the new index; for
                        // example, index 4 highlights the entry named "5".
                        daTiList.get(lists.get(currentPageIndex).current).mlists.get(i).flag = daTiList.get(lists.get(currentPageIndex).current).mlists.get(i).name.equals(""+(currentPageIndex +1));
                    }
                    RecyclerView currentGroupSheet = (RecyclerView)examSheetAdapter.getViewByPosition(lists.get(currentPageIndex).current, R.id.rc_anwser_child);
                    Objects.requireNonNull(currentGroupSheet.getAdapter()).notifyDataSetChanged();
                    cb_box.setChecked(daTiList.get(lists.get(currentPageIndex).current).mlists.get(lists.get(currentPageIndex).current1).isBiaoJi);
                    setTextDesc();
                }else{
                    ToastUtil.showShort(this,"已经是第一道题");
                }
                break;
            case R.id.rl_status_click:
                //标记当前题
                daTiList.get(lists.get(currentPageIndex).current).mlists.get(lists.get(currentPageIndex).current1).isBiaoJi = !daTiList.get(lists.get(currentPageIndex).current).mlists.get(lists.get(currentPageIndex).current1).isBiaoJi;
                Objects.requireNonNull(((RecyclerView) examSheetAdapter.getViewByPosition(lists.get(currentPageIndex).current, R.id.rc_anwser_child)).getAdapter()).notifyDataSetChanged();
                cb_box.setChecked(daTiList.get(lists.get(currentPageIndex).current).mlists.get(lists.get(currentPageIndex).current1).isBiaoJi);
                break;
            case R.id.rl_xia:
                Log.e(TAG, "onScrollStateChanged: ====="+"00000000000000000===="+currentPageIndex+"==========="+(lists.size()-1));
                nextZuoTi();
                break;
            case R.id.rtv_submit:
                // An explicit submit passes true, which allows the "确定交卷" button to appear.
                setJiaojuan(true);
                break;
        }
    }

    private void nextZuoTi(){
        // Past the last question it opens the submit dialog with isShow false, which shows the
        // last-question message instead.
        if(currentPageIndex < lists.size() -1){
            // Moving into a different group clears the highlights of the group being left, so only
            // one entry is flagged at a time.
            if(lists.get(currentPageIndex).current !=  lists.get(currentPageIndex+1).current){
                for(int i =0; i < daTiList.get(lists.get(currentPageIndex).current).mlists.size(); i++){
                    daTiList.get(lists.get(currentPageIndex).current).mlists.get(i).flag = false;
                }
                RecyclerView recyclerView = (RecyclerView)examSheetAdapter.getViewByPosition(lists.get(currentPageIndex).current, R.id.rc_anwser_child);
                Objects.requireNonNull(recyclerView.getAdapter()).notifyDataSetChanged();
            }
            currentPageIndex = currentPageIndex+1;
            rc_answer.scrollToPosition(currentPageIndex);
            for(int i =0; i < daTiList.get(lists.get(currentPageIndex).current).mlists.size(); i++){
                daTiList.get(lists.get(currentPageIndex).current).mlists.get(i).flag = daTiList.get(lists.get(currentPageIndex).current).mlists.get(i).name.equals(""+(currentPageIndex +1));
            }
            RecyclerView currentGroupSheet = (RecyclerView)examSheetAdapter.getViewByPosition(lists.get(currentPageIndex).current, R.id.rc_anwser_child);
            Objects.requireNonNull(currentGroupSheet.getAdapter()).notifyDataSetChanged();
            cb_box.setChecked(daTiList.get(lists.get(currentPageIndex).current).mlists.get(lists.get(currentPageIndex).current1).isBiaoJi);
            setTextDesc();
        }else{
            setJiaojuan(false);
        }
    }

    public void putValueQuestions(){
        // Copies counters, remaining seconds and the live answers into the snapshot before it is
        // serialised under chapter_id.
        chapterQuestionBean.doX = doCount;
        chapterQuestionBean.etime = (int) aTimes;
        chapterQuestionBean.lists = lists;
        // last_id becomes the first unanswered index; for example, with questions 0 and 1 answered
        // and 2 empty it is 2. If every question is answered, the earlier value is kept.
        for (int j = 0; j < lists.size(); j++) {
            if(TextUtils.isEmpty(lists.get(j).user_answer)){
                chapterQuestionBean.last_id = j;
                break;
            }
        }
        SPUtil.putString(this,chapter_id,new Gson().toJson(chapterQuestionBean));
    }

    private void setJiaojuan(boolean isShow){
        String jwtStr = "";
        int unAnswerCount = 0;
        for(int i =0; i < lists.size(); i++){
            if(lists.get(i).user_answer.isEmpty()){
                unAnswerCount++;
            }
        }
        // The wording depends on how many questions are still unanswered and on whether the user
        // asked to submit.
        if(unAnswerCount == 0 && isShow){
            jwtStr = "交卷后将不能返回本科目作答，确定继续交卷？";
        }else{
            // Reached from the next button on the final question; the message says this is the
            // last one.
            if(currentPageIndex == lists.size()-1 && !isShow){
                jwtStr = "此为本科目最后一题！";
            }else if(unAnswerCount == lists.size()){
                jwtStr = "【"+SPUtil.getString(this,"left_name")+"】尚未作答。\n请确定全部答完后交卷！";
            }else{
                jwtStr = "【"+SPUtil.getString(this,"left_name")+"】尚有"+unAnswerCount+"道题未作答，交卷后将不能返回本科目作答，确定继续交卷吗？";
            }
        }
        // The confirm label is empty unless a submit was requested and at least one question is
        // answered. Only the second listener leads on to the final confirmation.
        DialogUtil.createTreasurerDialog(this, jwtStr, "返回作答", isShow && unAnswerCount < lists.size()?"确定交卷":"", new DialogUtil.OnComfirmListening() {
            @Override
            public void confirm() {
            }
        }, new DialogUtil.OnComfirmListening() {
            @Override
            public void confirm() {
                DialogUtil.createTreasurerDialog(TreasurerExamActivity.this, "再次确认是否交卷？\n交卷后将不能返回本科目作答！", "确定交卷","返回作答", new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        // Only answer, user_answer, type and type_id of each question are copied,
                        // and they are sent as a JSON array.
                        List<QuestionChildBean> answers = new ArrayList<>();
                        for(int i =0; i < chapterQuestionBean.lists.size(); i++){
                            QuestionChildBean bean = new QuestionChildBean();
                            bean.answer = chapterQuestionBean.lists.get(i).answer;
                            bean.user_answer = chapterQuestionBean.lists.get(i).user_answer;
                            bean.type = chapterQuestionBean.lists.get(i).type;
                            bean.type_id = chapterQuestionBean.lists.get(i).type_id;
                            answers.add(bean);
                        }
                        Log.e(TAG, "confirm: ============="+new Gson().toJson(answers));
                        // The time used is allTime minus aTimes; for example, 5400 allowed with
                        // 1200 left sends "4200".
                        mPresenter.setSubmitPaper(pc_id, (allTime - aTimes)+"", new Gson().toJson(answers));
                    }
                }, new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {

                    }
                });
            }
        });
    }


    public void getPapersQuestion(ChapterQuestionBean chapterQuestionBean){
        //更新初始数据
        doCount = chapterQuestionBean.doX;
        if (chapterQuestionBean.lists.isEmpty()) {
            return;
        }
        //存储数据方便保存
        this.chapterQuestionBean = chapterQuestionBean;
        lists =this.chapterQuestionBean.lists;
        adapter.setNewData(lists);
        rc_answer.scrollToPosition(this.chapterQuestionBean.last_id);
        // The pager resumes at the first question that was unanswered when the snapshot was last
        // saved.
        currentPageIndex = this.chapterQuestionBean.last_id;
        //赋值开始时间已经防意外退出
        aTimes = this.chapterQuestionBean.etime;
        // stime is multiplied by 60 so it is in the same seconds unit as etime and aTimes.
        allTime = this.chapterQuestionBean.stime * 60L;
        // The countdown resumes from the saved remaining seconds, not from the full allowance.
        startCountDown1(tv_time,this.chapterQuestionBean.etime);
        if(this.chapterQuestionBean.last_id+1 == Integer.parseInt(chapterQuestionBean.nums)){
            isLast = true;
        }

        // The sheet groups are built before the current entry's flag is set, and then handed to
        // the sheet adapter.
        daTiList = ItemBean.getChooseTiHao6(lists);
        for(int i =0; i < daTiList.get(lists.get(currentPageIndex).current).mlists.size(); i++){
            daTiList.get(lists.get(currentPageIndex).current).mlists.get(i).flag = daTiList.get(lists.get(currentPageIndex).current).mlists.get(i).name.equals(""+(currentPageIndex +1));
        }
        examSheetAdapter.setNewData(daTiList);
        setTextDesc();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops further ticks, so the completion callback cannot open a dialog on a
        // finished screen.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        // Restores the process-wide handler that was in place before initView.
        Thread.setDefaultUncaughtExceptionHandler(previousHandler);
    }


    /**
     * android 倒计时
     */
    public void startCountDown1(final TextView tv_Content, final long time) {
        // The range emits 0 to time-1, one per second from the start. For time 600 the display
        // counts 600 down to 1, and then completion opens the submit dialog.
        countdownDisposable = Flowable.intervalRange(0, time, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    // The ticks are observed on the main thread, so the TextView is updated from
                    // the UI thread.
                    aTimes = time - aLong;
                    tv_Content.setText("科目剩余时间： " + TimeUtil.secondToTime(aTimes, 1));
                }).doOnComplete(() -> setJiaojuan(true)).subscribe();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // The snapshot is saved whenever the screen pauses, but not after a confirmed submit.
        if(!tiJiaoSuccess){
            putValueQuestions();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses are consumed and open the submit dialog, so back alone never leaves the
        // exam.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if(event.getAction() == KeyEvent.ACTION_DOWN){
                setJiaojuan(true);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void setPcPaper(BaseResponse data) {
        // The response data is read as a Number and kept as the string paper id for the later
        // question and submit calls.
        pc_id = String.valueOf(((Number) data.getData()).intValue());
        Log.e(TAG, "pc_id: ============" +pc_id);
    }

    @Override
    public void setPcQuestion(BaseResponse data) {
        // The count of answered questions never goes above the number of questions; re-answering a
        // question still counts once the cap is reached.
        if(doCount < lists.size()){
            doCount++;
        }
        Log.e(TAG, "setPcQuestion: ============="+"提交成功"+"============"+pc_id);
        // 如果是选择题才能跳转，否则只能按钮进行跳转
        if(lists.get(currentPageIndex).fieldType == 0 && lists.get(currentPageIndex).select_list.get(0).type.equals("1")){
            nextZuoTi();
        }
    }

    @Override
    public void setSubmitPaper(BaseResponse data) {
        Log.e(TAG, "setSubmitPaper: ============="+"提交成功"+"============"+pc_id);
        // Set before leaving so that the onPause that follows does not rewrite the snapshot; the
        // report screen gets the paper id.
        tiJiaoSuccess = true;
        Bundle bundle = new Bundle();
        bundle.putString("id", pc_id);
        startAct(this, ZyExamBaoGaoActivity.class, bundle);
        finish();
    }

    /**
     * Saves progress from inside the crash handler. The exception is then passed on to the
     * previous handler.
     */
    class CustomExceptionHandler implements Thread.UncaughtExceptionHandler {
        @Override
        public void uncaughtException(Thread t, Throwable e) {
            // The finally block passes the crash to the earlier handler even if saving the
            // snapshot throws.
            try {
                putValueQuestions();
            } finally {
                if (previousHandler != null) {
                    previousHandler.uncaughtException(t, e);
                }
            }
        }
    }
    @Override
    public Resources getResources() {
        // 宽>高 一般是横屏
        boolean isPortrait = !((float) AutoSizeConfig.getInstance().getScreenWidth() > AutoSizeConfig
                .getInstance().getScreenHeight());
        // The density is converted against a 360 design width, but only on the main thread; other
        // threads get the resources unchanged.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // 如果是主线程
            AutoSizeCompat.autoConvertDensity(super.getResources(), 360.0f, isPortrait);
        }
        return super.getResources();
    }


    public void setTextDesc() {
        String desc = "";
        // Maps the current question's type code to a section header, using the per-type totals
        // from the snapshot. Any other code leaves the header empty.
        switch (lists.get(currentPageIndex).type){
            case "0":
                desc = "判断选择题(共"+chapterQuestionBean.judge+"题，每题1分。每题的备选项中，只有1个最符合题意)";
                break;
            case "1":
                desc = "单项选择题(共"+chapterQuestionBean.radio+"题，每题1分。每题的备选项中，只有1个最符合题意)";
                break;
            case "2":
                desc = "多项选择题(共"+chapterQuestionBean.checkbox+"题，每题1分。每题的备选项中，有2个或2个以上符合题意，至少有1个错项。错选，本题不得分；少选不得分)";
                break;
            case "3":
                desc = "【材料分析】";
                break;
            case "4":
                desc = "综合分析分析题(共"+chapterQuestionBean.indefinite+"题，每题1分。由单选和多选组成。错选，本题不得分；少选，所选的每个选项得0.5分)";
                break;
            case "5":
                desc = "配伍选择题(共"+chapterQuestionBean.compatibility+"题，每题1分。题目分为若干组，每题题目对应同一组备选项，备选项可重复选用，也可不选用。)";
                break;


        }

        tv_ti_desc.setText(desc);
    }


    @Override
    public int getLayoutId() {
        // Supplies the layout whose ids the BindView fields and the OnClick handler refer to.
        return R.layout.activity_treasurer_exam_layout;
    }


}
