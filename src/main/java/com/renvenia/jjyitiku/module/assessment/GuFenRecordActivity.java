/*
 * Lists score-estimate records for the column_id passed in the extras. onResume asks the presenter
 * for the records, and getRecordsList replaces both the local list and the adapter data. In each
 * row, one child view asks the presenter to clear that estimate; the reply opens
 * AssessmentAnswerActivity with the eid it returns. Another child view opens the answers directly
 * with the row's own eid. An inflated empty view with the text "暂无数据~" covers the case of no
 * records.
 */
package com.renvenia.jjyitiku.module.assessment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.R;
import com.renvenia.jjyitiku.bean.ClearEsimateBean;
import com.renvenia.jjyitiku.bean.GuFenRecordBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.assessment.adapter.GuFenRecorddapter;
import com.renvenia.jjyitiku.module.assessment.contract.GuFenRecordContract;
import com.renvenia.jjyitiku.module.assessment.presenter.GuFenRecordPresenter;
import com.renvenia.jjyitiku.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

public class GuFenRecordActivity extends BaseActivity<GuFenRecordPresenter> implements GuFenRecordContract.View {
    /**
     * Replaced by each presenter reply. The child-click handler indexes it by adapter position, so
     * it must be the same list the adapter holds.
     */
    private List<GuFenRecordBean> mlists = new ArrayList<>();
    /**
     * R here is com.common.base.R, so this id comes from that package; app ids are fully
     * qualified.
     */
    @BindView(R.id.progress_download)
    RecyclerView rc_gufen;
    private GuFenRecorddapter adapter;

    private String column_id;

    @Override
    public void initPresenter() {
        // Callers must put column_id in the extras; with no extras at all, getExtras() returns
        // null and this line throws.
        column_id = getIntent().getExtras().getString("column_id");
        mPresenter.setVM(this);
    }


    @Override
    public void initView() {
        setTitle("估分记录");

        // The empty view reuses another layout, with only its rl_view text changed.
        View view = View.inflate(this, com.renvenia.yitiku.R.layout.activity_download_video_layout, null);
        RTextView rl_view = view.findViewById(com.renvenia.yitiku.R.id.rl_view);
        rl_view.setText("暂无数据~");
        rc_gufen.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GuFenRecorddapter();
        rc_gufen.setAdapter(adapter);
        // Shown while the adapter has no data.
        adapter.setEmptyView(view);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case com.renvenia.yitiku.R.id.tv_click:
                        // The new eid comes back in setClearEstimate, not from this row.
                        mPresenter.setClearEstimate(mlists.get(position).eid);
                        break;
                    case com.renvenia.yitiku.R.id.tv_close_subtitle:
                        Bundle bundle = new Bundle();
                        bundle.putString("id", mlists.get(position).eid);
                        startAct(GuFenRecordActivity.this, AssessmentAnswerActivity.class, bundle);
                        break;
                }
            }
        });

    }

    /**
     * Left empty because loading happens in onResume.
     */
    @Override
    protected void initData() {

    }




    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, so records change after returning from the answer
        // screen.
        mPresenter.getRecordsList(column_id);
    }

    @Override
    public void getRecordsList(List<GuFenRecordBean> mlists) {
        // Keeps the field pointing at the adapter's list so positions in click callbacks match.
        this.mlists = mlists;
        adapter.setNewData(mlists);
    }

    @Override
    public void setClearEstimate(ClearEsimateBean bean) {
        Bundle bundle = new Bundle();
        // Uses the eid returned by the clear request.
        bundle.putString("id", bean.eid);
        startAct(this, AssessmentAnswerActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return com.renvenia.yitiku.R.layout.activity_examination_layout;
    }
}
