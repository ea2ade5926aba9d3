/*
 * Runs one estimate paper as a horizontal pager. The details reply builds a list of one summary
 * page followed by the questions. Tapping a mark saves it at once and moves to the next page when
 * the save succeeds. The hand-in button asks for the result and opens the result screen. List
 * positions and adapter positions are the same, because the adapter is given lists itself, with
 * the summary at position 0.
 */
package com.renvenia.yitiku.module.assessment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.GuFenQuestionBan;
import com.renvenia.yitiku.bean.QuestionChildBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.assessment.adapter.AssesmentAnswerAdapter;
import com.renvenia.yitiku.module.assessment.contract.AssessmentAnswerContract;
import com.renvenia.yitiku.module.assessment.presenter.AssessmentAnswerPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * An estimate paper (extra "id", the estimate id), one page a question after a summary page of
 * its question counts ("开始估分"). Each question shows its right answer; the user marks how they
 * did (答对, 答错, 少选, 不知道), which is saved at once with setUsersEstimate, then hands the paper
 * in and sees the result.
 */
public class AssessmentAnswerActivity extends BaseActivity<AssessmentAnswerPresenter> implements AssessmentAnswerContract.View {

    /** answer_status of each mark, as AssesmentAnswerAdapter shows them. */
    static final String RIGHT = "0", WRONG = "1", PARTLY = "2", UNKNOWN = "3";

    /**
     * Comes from the "id" extra; every request of this screen carries it.
     */
    private String eid;
    private RecyclerView rc;
    private AssesmentAnswerAdapter adapter;
    private final List<QuestionChildBean> lists = new ArrayList<>();
    /**
     * Position of the mark that is waiting for its save reply, or -1 when none is pending. Only
     * one mark is tracked, so a second tap before the reply replaces the first.
     */
    private int marked = -1;
    private String markStatus;

    @Override
    public void initPresenter() {
        // Read before setVM, so eid is ready when initData sends the details request.
        eid = getIntent().getStringExtra("id");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("估分");
        rc = findViewById(R.id.rc_grpb_list);
        rc.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Snaps one page at a time, so each question fills the screen.
        new PagerSnapHelper().attachToRecyclerView(rc);
        adapter = new AssesmentAnswerAdapter();
        adapter.bindToRecyclerView(rc);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rtv_confirm:
                        // Position 1 is the first question, right after the summary page.
                        rc.scrollToPosition(1);
                        break;
                    case R.id.rtv_dui:
                        mark(position, RIGHT);
                        break;
                    case R.id.rtv_dc:
                        mark(position, WRONG);
                        break;
                    case R.id.rtv_sd:
                        mark(position, PARTLY);
                        break;
                    case R.id.rtv_wzd:
                        mark(position, UNKNOWN);
                        break;
                }
            }
        });
        TextView action = findViewById(R.id.tv_grpb_action);
        action.setText("交卷");
        action.setVisibility(View.VISIBLE);
        action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands in whatever has been marked so far; nothing checks that every question has
                // a mark.
                mPresenter.setEstimateResult(eid);
            }
        });
    }

    /**
     * Saves the mark of question position: its points when right, half of them when partly right
     * (a multiple choice missing an option), none otherwise.
     */
    private void mark(int position, String status) {
        QuestionChildBean q = lists.get(position);
        // With fen 4, a right answer sends "4.0", a partly right one "2.0", and a wrong or unknown
        // one "0.0".
        double score = status.equals(RIGHT) ? q.fen : status.equals(PARTLY) ? q.fen / 2 : 0;
        // Remembered so the reply can update this page; the local answer_status changes only once
        // the save succeeds.
        marked = position;
        markStatus = status;
        mPresenter.setUsersEstimate(eid, q.id, String.valueOf(score), status, String.valueOf(q.fen), q.type);
    }

    @Override
    protected void initData() {
        mPresenter.getEstimateDetails(eid);
    }

    @Override
    public int getLayoutId() {
        return R.layout.grpb_simple_list_layout;
    }

    @Override
    public void getEstimateDetails(GuFenQuestionBan data) {
        setTitle(data.title);
        ((TextView) findViewById(R.id.tv_grpb_info)).setText(data.subject_name == null ? "" : data.subject_name);
        // The list is rebuilt from scratch on each reply, so a reload never doubles the pages.
        lists.clear();
        QuestionChildBean summary = new QuestionChildBean();
        // The type "-1" sets the summary apart from the real questions; it carries only the four
        // per-kind counts.
        summary.type = "-1";
        summary.radio = data.radio;
        summary.checkbox = data.checkbox;
        summary.textarea = data.textarea;
        summary.indefinite = data.indefinite;
        lists.add(summary);
        // A paper with no questions still gets its summary page.
        if (data.question != null) lists.addAll(data.question);
        // The count includes the summary page, so 10 questions give 11.
        adapter.setAllCount(lists.size());
        adapter.setNewData(lists);
    }

    @Override
    public void setUsersEstimate(BaseResponse data) {
        // A reply that arrives with no pending mark is ignored.
        if (marked < 0) return;
        lists.get(marked).answer_status = markStatus;
        adapter.notifyItemChanged(marked);
        // The next question follows a mark.
        if (marked < lists.size() - 1) rc.scrollToPosition(marked + 1);
        // Cleared so that a later stray reply cannot change this page again.
        marked = -1;
    }

    @Override
    public void setEstimateResult(BaseResponse data) {
        Bundle bundle = new Bundle();
        // The result screen takes the estimate id under "eid", not under "id".
        bundle.putString("eid", eid);
        startAct(this, AssessmentResultActivity.class, bundle);
        // Finished so that going back does not return to the handed-in paper.
        finish();
    }
}
