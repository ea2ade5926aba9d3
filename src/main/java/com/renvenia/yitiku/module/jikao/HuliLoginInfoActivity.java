/*
 * Simulated candidate-info screen. On start it asks HuLoginPresenter for a paper by the chapter
 * and subject ids it received, and stores the returned bean as JSON through SPUtil under the
 * bean's id. The user can then either go back or continue to HuliExamActivity with the same
 * chapter id. initPresenter registers this activity as the contract view, which is how
 * getPaperMeco receives the presenter's result.
 */
package com.renvenia.yitiku.module.jikao;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.ChapterQuestionBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.jikao.contract.HuLiLoginContract;
import com.renvenia.yitiku.module.jikao.presenter.HuLoginPresenter;
import com.google.gson.Gson;

public class HuliLoginInfoActivity extends BaseActivity<HuLoginPresenter> implements HuLiLoginContract.View {

    private String paper_id;
    private String subject_id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_huli_login_info_layout;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("模拟考生信息");
        // The incoming chapter_id extra is kept as paper_id and is sent again under the chapter_id
        // key when the exam starts.
        paper_id = getIntent().getStringExtra("chapter_id");
        subject_id = getIntent().getStringExtra("subject_id");
    }

    @Override
    protected void initData() {
        // Either id may be null if the previous screen's intent lacked it; it is passed to the
        // presenter as is.
        mPresenter.getPaperMeco(paper_id, subject_id);
    }

    @OnClick({R.id.li_huli_login, R.id.li_huli_back})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.li_huli_back:
                finish();
                break;
            case R.id.li_huli_login:
                Bundle bundle = new Bundle();
                // Only the paper id goes on to the exam; subject_id is used for the presenter
                // request alone.
                bundle.putString("chapter_id", paper_id);
                startAct(this, HuliExamActivity.class, bundle);
                // Finishing here means back from the exam does not return to this screen, unlike
                // the back branch, which simply closes it.
                finish();
                break;
        }
    }

    @Override
    public void getPaperMeco(ChapterQuestionBean bean) {
        // Keyed by bean.id, so any later read needs that same id. The whole bean is serialized
        // with a fresh Gson instance.
        SPUtil.putString(this, bean.id, new Gson().toJson(bean));
    }
}
