/*
 * Shows one user's estimated-score result for the exam named by the eid intent extra, and offers
 * retry, share and navigation actions. The presenter is attached in initPresenter and initData
 * asks it for the result. The presenter calls back getUsersResult, which fills the header texts
 * and a two-column grid of per-question-type scores. Clicks pass through doubleClickFilter to
 * doClick. Clearing the estimate goes through the presenter, and its callback opens the answer
 * screen for the same eid; sharing needs the column_id saved from the result.
 */
package com.renvenia.yitiku.module.assessment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.utils.DensityUtil;
import com.common.base.utils.StatusBarUtil;
import com.renvenia.yitiku.bean.ClearEsimateBean;
import com.renvenia.yitiku.bean.GuFenResultBean;
import com.renvenia.yitiku.bean.ItemBean;
import com.renvenia.yitiku.bean.ShareGuFenBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.MyApp;
import com.renvenia.yitiku.module.account.AccountManager;
import com.renvenia.yitiku.module.assessment.adapter.AssesmentResultAdapter;
import com.renvenia.yitiku.module.assessment.contract.AssesmentResultContract;
import com.renvenia.yitiku.module.assessment.presenter.AssesmentResultPresenter;
import com.renvenia.yitiku.util.FontUtils;
import com.renvenia.yitiku.util.Tools;
import com.renvenia.yitiku.widget.CircularProgressView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class AssessmentResultActivity extends BaseActivity<AssesmentResultPresenter> implements AssesmentResultContract.View {
    @BindView(R.id.viewbar)
    View viewbar;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.progress_left)
    CircularProgressView progress_left;
    @BindView(R.id.tv_one)
    TextView tv_one;
    @BindView(R.id.tv_two)
    TextView tv_two;
    @BindView(R.id.tv_three)
    TextView tv_three;
    @BindView(R.id.tv_four)
    TextView tv_four;
    @BindView(R.id.rc_score)
    RecyclerView rc_score;
    @BindView(R.id.rv_fhlb)
    TextView rv_fhlb;
    private String eid;
    private String column_id;
    private AssesmentResultAdapter assesmentResultAdapter;
    private List<ItemBean> mlists = new ArrayList<>();

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
        // eid is read once here and reused for loading, clearing and reopening the answer screen;
        // getStringExtra gives null if the launching intent lacked the extra.
        eid = getIntent().getStringExtra("eid");
    }

    @Override
    public void setThemeStyle() {
        setHeaderVisibility(false);
        setTransparentStatusBar(false);
    }


    @Override
    public void initView() {
        StatusBarUtil.setTitleBar(this, viewbar);
        assesmentResultAdapter = new AssesmentResultAdapter();
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        rc_score.setLayoutManager(manager);
        rc_score.setAdapter(assesmentResultAdapter);


    }

    @Override
    protected void initData() {
        mPresenter.getUsersResult(eid);
    }

    @Override
    @OnClick({R.id.rl_close, R.id.tv_qbjx, R.id.rv_fhlb, R.id.tv_ckct})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.rl_close:
                finish();
                break;
            case R.id.tv_qbjx:
                startAct(this, StartAssessmentActivity.class);
                break;

            case R.id.rv_fhlb:
                mPresenter.setClearEstimate(eid);
                break;

            case R.id.tv_ckct:
                // column_id is set only by getUsersResult, so before the result arrives this
                // passes null to the presenter.
                mPresenter.getEstimateShare(column_id);
                break;
        }
    }


    @Override
    public void getUsersResult(GuFenResultBean bean) {
        this.column_id = bean.column_id;
        // The participant count is click plus id from the response. The offsets passed are 2, the
        // length of the 已有 prefix, and the length of the prefix plus the count digits. With click
        // 120 and id 5 the text is 已有125人参与估分 and the offsets are 2 and 5, bracketing just the
        // number.
        String total = "已有" + (bean.click + bean.id) + "人参与估分";
        tv_name.setText(bean.title);
        tv_time.setText(FontUtils.setTextColorAndSize(total,
                getResources().getColor(R.color.color_F54F29), DensityUtil.sp2px(this, 13), 2, ("已有" + (bean.click + bean.id)).length()));
        tv_score.setText(bean.score);
        // The ring is always drawn full, regardless of the score.
        progress_left.setProgress(100);
        tv_one.setText(bean.total_nums + "题");
        tv_two.setText(bean.total_nums + "题");
        tv_three.setText(bean.doX + "题");
        // Remaining count is total minus answered: total_nums 50 and doX 42 show 8题.
        tv_four.setText((bean.total_nums - bean.doX) + "题");
        // Only question types with a positive count get a grid row, in the fixed order single
        // choice, multiple choice, case analysis, indefinite choice; a result with none of them
        // leaves the grid empty.
        if (bean.radio > 0) {
            mlists.add(new ItemBean("单项选择题（" + bean.radio + "题）", bean.radio_score + "分"));
        }
        if (bean.checkbox > 0) {
            mlists.add(new ItemBean("多项选择题（" + bean.checkbox + "题）", bean.check_score + "分"));
        }

        if (bean.textarea > 0) {
            mlists.add(new ItemBean("案例分析题（" + bean.textarea + "题）", bean.textarea_score + "分"));
        }

        if (bean.indefinite > 0) {
            mlists.add(new ItemBean("不定项选择题（" + bean.indefinite + "题）", bean.indefinite_score + "分"));
        }
        assesmentResultAdapter.setNewData(mlists);
    }

    @Override
    public void setClearEstimate(ClearEsimateBean bean) {
        // Reopens the answer screen for this activity's own eid; the response bean is not read.
        Bundle bundle = new Bundle();
        bundle.putString("id", eid);
        startAct(this, AssessmentAnswerActivity.class, bundle);
    }

    @Override
    public void getEstimateShare(ShareGuFenBean bean) {
        // The mini-program path carries the signed-in account id as its scene parameter; the
        // thumbnail and title come from the share response.
        Tools.shareToWx(this, "pages/estimate/index?scene=" + AccountManager.getInstance().getAccount(MyApp.getInstance()).id,
                bean.share_thumb, bean.share_title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_assessment_result_layout;
    }

}
