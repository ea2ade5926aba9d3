/*
 * Read-only walk through a paper's questions and their analysis, one question per page. The
 * question list and the starting page come from the intent. A horizontal RecyclerView with touch
 * scrolling turned off shows them, so the previous and next buttons are the only way to move.
 * currentPageIndex is the single record of position: each button changes it within bounds and
 * scrolls the list to it.
 */
package com.renvenia.yitiku.module.zhiyao;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.ChapterQuestionBean;
import com.renvenia.yitiku.bean.QuestionChildBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.zhiyao.adapter.AnalysisAdapter;
import com.renvenia.yitiku.util.NoScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ZyExamAnalysisActivity extends BaseActivity {

    @BindView(R.id.rc_analysis)
    RecyclerView rc_analysis;

    PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();//实现类似于viewpager的效果
    private AnalysisAdapter adapter;
    private ChapterQuestionBean bean;
    public List<QuestionChildBean> lists = new ArrayList<>();
    private int currentPageIndex;//当前答题页数

    @Override
    public void initPresenter() {
        // Zero when the caller sends no index; ZyExamBaoGaoActivity sends the tapped question
        // number minus one.
        currentPageIndex = getIntent().getIntExtra("currentPageIndex", 0);
        bean = (ChapterQuestionBean) getIntent().getSerializableExtra("bean");
    }

    @Override
    public void initView() {
        // Needs bean to have been read from the intent in initPresenter; lists refers to
        // bean.question itself.
        lists = bean.question;

        setTitle(bean.paper_title);

        adapter = new AnalysisAdapter();
        NoScrollLinearLayoutManager linearLayoutManager = new NoScrollLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        // With scrolling disabled the user cannot swipe, so the shown page stays in step with
        // currentPageIndex.
        linearLayoutManager.setScrollEnabled(false);
        rc_analysis.setLayoutManager(linearLayoutManager);
        adapter.bindToRecyclerView(rc_analysis);
        // scrollToPosition jumps straight to an item, and the snap helper keeps a whole page
        // aligned to the screen.
        pagerSnapHelper.attachToRecyclerView(rc_analysis);

        adapter.setNewData(lists);

        rc_analysis.scrollToPosition(currentPageIndex);
    }

    @OnClick({R.id.rl_shang, R.id.rl_xia})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            //上一题
            case R.id.rl_shang:
                // At index 0 there is no earlier question, so the index is left unchanged and a
                // toast is shown.
                if (currentPageIndex > 0) {
                    --currentPageIndex;
                    rc_analysis.scrollToPosition(currentPageIndex);
                } else {
                    ToastUtil.showShort(this, "已经是第一道题");
                }
                break;
            //下一题
            case R.id.rl_xia:
                nextZuoTi();
                break;
        }
    }

    //下一题
    private void nextZuoTi() {
        // With 5 questions the indices run from 0 to 4; at 4 the test fails and a toast appears
        // instead of a move.
        if (currentPageIndex < lists.size() - 1) {
            ++currentPageIndex;
            rc_analysis.scrollToPosition(currentPageIndex);
        } else {
            ToastUtil.showShort(this, "已经是最后一道题");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exam_analysis_layout;
    }

    @Override
    protected void initData() {

    }
}
