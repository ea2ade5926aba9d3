/*
 * Lists the user's past score estimates for a column and lets each row open its analysis, or clear
 * and redo the estimate. The list is requested from the presenter on every onResume, so it
 * refreshes when the user returns from the answer screen. getRecordsList replaces both the backing
 * list and the adapter data. Row child clicks read the record at the clicked position from that
 * same list.
 */
package com.renvenia.yitiku.module.assessment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvenia.yitiku.bean.ClearEsimateBean;
import com.renvenia.yitiku.bean.GuFenRecordBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.assessment.adapter.GuFenRecorddapter;
import com.renvenia.yitiku.module.assessment.contract.GuFenRecordContract;
import com.renvenia.yitiku.module.assessment.presenter.GuFenRecordPresenter;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class GuFenRecordActivity extends BaseActivity<GuFenRecordPresenter> implements GuFenRecordContract.View {
    @BindView(R.id.rc_gufen)
    RecyclerView rc_gufen;
    private String column_id;
    private GuFenRecorddapter adapter;
    private List<GuFenRecordBean> mlists = new ArrayList<>();

    @Override
    public void initPresenter() {
        // getExtras() must be non-null, so the launching intent has to carry extras that include
        // column_id.
        column_id = getIntent().getExtras().getString("column_id");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("估分记录");
        // Shown by the adapter when the record list is empty.
        View emtpyView = View.inflate(this, R.layout.activity_empty_layout, null);
        ((RTextView) emtpyView.findViewById(R.id.rtv_empty)).setText("暂无数据~");

        rc_gufen.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GuFenRecorddapter();
        rc_gufen.setAdapter(adapter);
        adapter.setEmptyView(emtpyView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_gfjl_jx://解析
                        Bundle bundle = new Bundle();
                        // Both row actions use the record's eid; the analysis opens directly,
                        // while clearing waits for the presenter callback.
                        bundle.putString("id", mlists.get(position).eid);
                        startAct(GuFenRecordActivity.this, AssessmentAnswerActivity.class, bundle);
                        break;
                    case R.id.tv_gfjl_cx://清除估分
                        mPresenter.setClearEstimate(mlists.get(position).eid);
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
    protected void initData() {

    }


    @Override
    public void getRecordsList(List<GuFenRecordBean> userList) {
        // The list reference is replaced rather than copied into, so the click handler above
        // indexes the newest data.
        this.mlists = userList;
        adapter.setNewData(mlists);
    }

    @Override
    public void setClearEstimate(ClearEsimateBean bean) {
        Bundle bundle = new Bundle();
        // Uses the eid returned by the clear response rather than the row's eid.
        bundle.putString("id", bean.eid);
        startAct(this, AssessmentAnswerActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gufen_record_layout;
    }
}
