package com.renvenia.yitiku.module.assessment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.GuFenQuestionBan;
import com.renvenia.yitiku.bean.QuestionChildBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.assessment.contract.AssessmentAnswerContract;
import com.renvenia.yitiku.module.assessment.presenter.AssessmentAnswerPresenter;

/**
 * An estimate paper (extra "id", the estimate id): lists its questions and hands the paper in,
 * then shows the result. Answering single questions is not built here.
 */
public class AssessmentAnswerActivity extends BaseActivity<AssessmentAnswerPresenter> implements AssessmentAnswerContract.View {

    private String eid;
    private BaseQuickAdapter<QuestionChildBean, BaseViewHolder> adapter;

    @Override
    public void initPresenter() {
        eid = getIntent().getStringExtra("id");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("估分");
        RecyclerView rc = findViewById(R.id.rc_grpb_list);
        rc.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<QuestionChildBean, BaseViewHolder>(R.layout.item_grpb_simple_layout) {
            @Override
            protected void convert(BaseViewHolder helper, QuestionChildBean item) {
                helper.setText(R.id.tv_grpb_item_title, (helper.getAdapterPosition() + 1) + ". " + item.title);
            }
        };
        adapter.bindToRecyclerView(rc);
        TextView action = findViewById(R.id.tv_grpb_action);
        action.setText("交卷");
        action.setVisibility(View.VISIBLE);
        action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.setEstimateResult(eid);
            }
        });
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
        adapter.setNewData(data.question);
    }

    @Override
    public void setUsersEstimate(BaseResponse data) {
    }

    @Override
    public void setEstimateResult(BaseResponse data) {
        Bundle bundle = new Bundle();
        bundle.putString("eid", eid);
        startAct(this, AssessmentResultActivity.class, bundle);
        finish();
    }
}
