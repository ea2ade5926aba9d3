/*
 * Lists past score estimates for one column. column_id is read from the extras, and the list is
 * reloaded from the presenter on every onResume, with a "暂无数据~" view shown when there are no rows.
 * Each row has two buttons: one opens the answer page to review that paper, and the other asks the
 * presenter to clear the estimate. That clear result then opens the answer page with the eid it
 * returns.
 */
package com.renvenia.bdyitiku.module.assessment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.R;
import com.renvenia.bdyitiku.bean.ClearEsimateBean;
import com.renvenia.bdyitiku.bean.GuFenRecordBean;
import com.renvenia.bdyitiku.component.BaseActivity;
import com.renvenia.bdyitiku.module.assessment.adapter.GuFenRecorddapter;
import com.renvenia.bdyitiku.module.assessment.contract.GuFenRecordContract;
import com.renvenia.bdyitiku.module.assessment.presenter.GuFenRecordPresenter;
import com.renvenia.bdyitiku.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 估分记录
 */

public class GuFenRecordActivity extends BaseActivity<GuFenRecordPresenter> implements GuFenRecordContract.View {

    /**
     * R here is com.common.base.R, so ids without a prefix resolve there. The app's own ids are
     * written out in full as com.renvenia.yitiku.R.
     */
    @BindView(R.id.progress_download)
    RecyclerView rc_gufen;
    private GuFenRecorddapter adapter;
    /**
     * Replaced by each list that arrives, so a row position here maps to the same row in the
     * adapter.
     */
    private List<GuFenRecordBean> mlists = new ArrayList<>();

    private String column_id;

    @Override
    public void initPresenter() {
        // The caller must send extras. If the intent has none, getExtras() is null and this line
        // throws.
        column_id = getIntent().getExtras().getString("column_id");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("估分记录");
        // The empty view is inflated from a separate layout and only its rl_view text is changed.
        View view = View.inflate(this, com.renvenia.yitiku.R.layout.activity_download_video_layout, null);
        RTextView tv_jzl = (RTextView) view.findViewById(com.renvenia.yitiku.R.id.rl_view);
        tv_jzl.setText("暂无数据~");
        rc_gufen.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GuFenRecorddapter();
        rc_gufen.setAdapter(adapter);
        adapter.setEmptyView(view);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                switch (view.getId()) {
                    case com.renvenia.yitiku.R.id.tv_close_subtitle://回顾试卷
                        Bundle bundle = new Bundle();
                        // Position i indexes mlists, which holds the same list given to the
                        // adapter in getRecordsList.
                        bundle.putString("id", mlists.get(i).eid);
                        startAct(GuFenRecordActivity.this, AssessmentAnswerActivity.class,bundle);
                        break;
                    case com.renvenia.yitiku.R.id.tv_click://清除估分
                        mPresenter.setClearEstimate(mlists.get(i).eid);
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here, not in initData, refreshes the list each time the user comes back from the
        // answer page.
        mPresenter.getRecordsList(column_id);
    }

    @Override
    public int getLayoutId() {
        return com.renvenia.yitiku.R.layout.activity_examination_layout;
    }


    @Override
    public void getRecordsList(List<GuFenRecordBean> guFenRecordBeans) {
        this.mlists = guFenRecordBeans;
        adapter.setNewData(guFenRecordBeans);

    }

    /**
     * 清除估分后进入答题页
     */
    @Override
    public void setClearEstimate(ClearEsimateBean clearEsimateBean) {
        Bundle bundle = new Bundle();
        // The eid comes from the clear response, not from the tapped row.
        bundle.putString("id", clearEsimateBean.eid);
        startAct(GuFenRecordActivity.this, AssessmentAnswerActivity.class,bundle);
    }
}
