/*
 * Lists the user's past score estimates for a column id passed in the intent extras. The list is
 * fetched on every onResume, so it refreshes after the user returns from another screen.
 * getRecordsList swaps both the adapter data and mlists, so click positions index the list being
 * shown. Each row offers two actions: one asks the presenter to clear the estimate and opens
 * AssessmentAnswerActivity with the eid it returns, and the other opens that screen directly with
 * the row's eid.
 */
package com.renvenia.shyitiku.module.assessment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.R;
import com.renvenia.shyitiku.bean.ClearEsimateBean;
import com.renvenia.shyitiku.bean.GuFenRecordBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.assessment.adapter.GuFenRecorddapter;
import com.renvenia.shyitiku.module.assessment.contract.GuFenRecordContract;
import com.renvenia.shyitiku.module.assessment.presenter.GuFenRecordPresenter;
import com.renvenia.shyitiku.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

public class GuFenRecordActivity extends BaseActivity<GuFenRecordPresenter> implements GuFenRecordContract.View {

    /**
     * R here is com.common.base.R. Ids from the app module are written with the full
     * com.renvenia.yitiku.R prefix.
     */
    @BindView(R.id.progress_download)
    RecyclerView rc_gufen;
    private GuFenRecorddapter adapter;
    private List<GuFenRecordBean> mlists = new ArrayList<>();
    private String column_id;

    @Override
    public void initPresenter() {
        // getExtras returns null when the intent carries no extras, so callers must always put
        // column_id in a Bundle.
        column_id = getIntent().getExtras().getString("column_id");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("估分记录");
        // Inflated without a parent so it can be handed to the adapter as its empty view, shown
        // with the text set below while the list has no items.
        View view = View.inflate(this,com.renvenia.yitiku.R.layout.activity_download_video_layout,null);
        RTextView rTextView = view.findViewById(com.renvenia.yitiku.R.id.rl_view);
        rTextView.setText("暂无数据~");
        rc_gufen.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GuFenRecorddapter();
        rc_gufen.setAdapter(adapter);
        adapter.setEmptyView(view);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case com.renvenia.yitiku.R.id.tv_click:
                        // The clear path goes through the presenter; the answer screen opens only
                        // once setClearEstimate is called back.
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

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getRecordsList(column_id);
    }

    @Override
    public void getRecordsList(List<GuFenRecordBean> guFenRecordBeans) {
        mlists = guFenRecordBeans;
        adapter.setNewData(guFenRecordBeans);
    }

    @Override
    public void setClearEstimate(ClearEsimateBean clearEsimateBean) {
        Bundle bundle = new Bundle();
        // Uses the eid from the response, not the row's.
        bundle.putString("id", clearEsimateBean.eid);
        startAct(this, AssessmentAnswerActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return com.renvenia.yitiku.R.layout.activity_examination_layout;
    }

    /**
     * Nothing to load here; onResume fetches the list.
     */
    @Override
    protected void initData() {

    }
}
