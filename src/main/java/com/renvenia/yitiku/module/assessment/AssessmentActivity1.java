/*
 * Hub screen for an assessment section: on data load it asks the presenter for the default column
 * and keeps that column's id and title. It passes them as the extras "column_id" and "column_name"
 * to each of three follow-on screens opened from its buttons, and a fourth button closes it. The
 * presenter answers through the two contract callbacks at the bottom, which are the only code that
 * writes the shared column fields.
 */
package com.renvenia.yitiku.module.assessment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.ColumnListBean;
import com.renvenia.yitiku.bean.DefaultColumnBean;
import com.renvenia.yitiku.bean.ProvinceBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.assessment.contract.AssessmentContract;
import com.renvenia.yitiku.module.assessment.presenter.AssessmentPresenter;

import java.util.ArrayList;
import java.util.List;

public class AssessmentActivity1 extends BaseActivity<AssessmentPresenter> implements AssessmentContract.View {


    private List<ProvinceBean> commonTypeBeans = new ArrayList<>();
    /**
     * Both stay null until a presenter callback sets them, so a tap before any reply forwards null
     * extras.
     */
    private String column_id;
    private String column_name;


    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setHeaderVisibility(false);
    }

    @Override
    protected void initData() {

       mPresenter.getDefaultColumn();

    }

    /**
     * Clicks on these four ids go to the base class's filter rather than being handled here.
     */
    @OnClick({R.id.rl_huibian, R.id.rc_taocan_progress, R.id.rc_order, R.id.rc_wq})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        Bundle bundle = new Bundle();
        // rc_order only closes the screen; each other branch copies the same two extras before
        // opening its target.
        switch (view.getId()) {

            case R.id.rc_order:
                finish();
                break;
            case R.id.rc_taocan_progress:
                bundle.putString("column_id", column_id);
                bundle.putString("column_name", column_name);
                startAct(this, StartAssessmentActivity1.class, bundle);
                break;
            case R.id.rl_huibian:
                bundle.putString("column_id", column_id);
                bundle.putString("column_name", column_name);
                startAct(this, LookYaTiActivity.class, bundle);
                break;
            case R.id.rc_wq:
                bundle.putString("column_id", column_id);
                bundle.putString("column_name", column_name);
                // This branch builds its Intent by hand with the same bundle instead of going
                // through startAct.
                Intent intent = new Intent(this, YaTiActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_assessment_layout1;
    }


    @Override
    public void getColumnList(List<ColumnListBean> columnBean) {
        // Cleared first, so a null or empty reply also leaves the list empty instead of keeping
        // the previous entries.
        commonTypeBeans.clear();
        if (columnBean == null || columnBean.isEmpty()) return;
        for (int i = 0; i < columnBean.size(); i++) {
            commonTypeBeans.add(new ProvinceBean(columnBean.get(i).id, columnBean.get(i).title, columnBean.get(i).flag));
            // Every flagged entry overwrites column_name, so the last flagged one wins: flags
            // false, true, true give the third title, while column_id is left unchanged.
            if (columnBean.get(i).flag) {
                column_name = columnBean.get(i).title;
            }
        }

    }

    @Override
    public void getDefaultColumn(DefaultColumnBean bean) {
        // Overwrites both values, including any name set earlier by getColumnList.
        column_id = bean.column_id;
        column_name = bean.column_title;
    }
}
