/*
 * Entry screen of the assessment module. On load it asks the presenter for the default column. Its
 * three menu rows open LookYaTiActivity, StartAssessmentActivity and YaTiActivity, and each is
 * handed the current column id and name in a Bundle. The presenter's replies arrive through
 * getDefaultColumn and getColumnList, which set the column fields that later clicks pass on.
 */
package com.renvenia.yitiku.module.assessment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.common.base.R;
import com.renvenia.yitiku.bean.ColumnListBean;
import com.renvenia.yitiku.bean.DefaultColumnBean;
import com.renvenia.yitiku.bean.ProvinceBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.assessment.contract.AssessmentContract;
import com.renvenia.yitiku.module.assessment.presenter.AssessmentPresenter;

import java.util.ArrayList;
import java.util.List;

public class AssessmentActivity extends BaseActivity<AssessmentPresenter> implements AssessmentContract.View {

    /**
     * Filled from the presenter's replies. Both are null until a reply arrives, so a tap before
     * then passes nulls to the next screen.
     */
    private String column_id, column_name;
    /**
     * Column choices, rebuilt from scratch on each getColumnList reply.
     */
    private List<ProvinceBean> commonTypeBeans = new ArrayList<>();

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
     * The unqualified R here is com.common.base.R, so rl_close is taken from that module's ids,
     * while the other three are qualified with the app's R.
     */
    @OnClick({R.id.rl_close, com.renvenia.yitiku.R.id.rl_yati, com.renvenia.yitiku.R.id.rl_gufen, com.renvenia.yitiku.R.id.rl_kaoqian})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        // A fresh bundle is made on each click and is filled only by the branch that starts a
        // screen.
        Bundle bundle = new Bundle();

        switch (v.getId()) {
            case R.id.rl_close:
                finish();
                break;
            case com.renvenia.yitiku.R.id.rl_yati:

                bundle.putString("column_id", column_id);
                bundle.putString("column_name", column_name);

                startAct(this, LookYaTiActivity.class, bundle);
                break;
            case com.renvenia.yitiku.R.id.rl_gufen:
                bundle.putString("column_id", column_id);
                bundle.putString("column_name", column_name);

                startAct(this, StartAssessmentActivity.class, bundle);

                break;
            case com.renvenia.yitiku.R.id.rl_kaoqian:

                bundle.putString("column_id", column_id);
                bundle.putString("column_name", column_name);

                // Started with a plain Intent instead of startAct, but it carries the same two
                // extras.
                Intent intent=new Intent(this, YaTiActivity.class);
                intent.putExtras(bundle);

                startActivity(intent);

                break;
        }

    }

    @Override
    public int getLayoutId() {
        return com.renvenia.yitiku.R.layout.activity_assessment_layout;
    }


    @Override
    public void getColumnList(List<ColumnListBean> response) {
        // Cleared before the empty check, so a null or empty reply leaves no stale columns behind.
        commonTypeBeans.clear();
        if (response == null || response.isEmpty()) return;
        for (int i = 0; i < response.size(); i++) {
            commonTypeBeans.add(new ProvinceBean(response.get(i).id, response.get(i).title, response.get(i).flag));
            // If several columns are flagged, the last flagged title wins. column_id is not
            // changed here, so the id from getDefaultColumn stays paired with whichever name this
            // sets.
            if (response.get(i).flag == true) {

                column_name = response.get(i).title;

            }
        }
    }

    @Override
    public void getDefaultColumn(DefaultColumnBean response) {
        // response is dereferenced without a null check.
        column_id = response.column_id;
        column_name = response.column_title;
    }
}
