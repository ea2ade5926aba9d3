/*
 * Shows one user's score-estimation result for the exam id eid passed in the intent. initData asks
 * the presenter for the result, and getUsersResult fills the headline texts, the question counts
 * and a two-column grid of per-question-type scores. Clicks on four views go through
 * doubleClickFilter to doClick, which closes the screen, asks the presenter to clear the estimate,
 * opens StartAssessmentActivity, or requests share data. Each presenter request answers through
 * the matching view callback: setClearEstimate reopens AssessmentAnswerActivity for the same eid,
 * and getEstimateShare shares a mini-program page.
 */
package com.renvenia.shyitiku.module.assessment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.utils.DensityUtil;
import com.common.base.utils.StatusBarUtil;
import com.renvenia.shyitiku.bean.ClearEsimateBean;
import com.renvenia.shyitiku.bean.GuFenResultBean;
import com.renvenia.shyitiku.bean.ItemBean;
import com.renvenia.shyitiku.bean.ShareGuFenBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.MyApp;
import com.renvenia.shyitiku.module.account.AccountManager;
import com.renvenia.shyitiku.module.assessment.adapter.AssesmentResultAdapter;
import com.renvenia.shyitiku.module.assessment.contract.AssesmentResultContract;
import com.renvenia.shyitiku.module.assessment.presenter.AssesmentResultPresenter;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.shyitiku.widget.CircularProgressView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class AssessmentResultActivity extends BaseActivity<AssesmentResultPresenter> implements AssesmentResultContract.View {


    @BindView(R.id.tv_fifty_percent)
    TextView tv_name;
    @BindView(R.id.tv_one_point_zero1)
    TextView tv_time;
    @BindView(R.id.tv_ml_title)
    TextView tv_score;
    @BindView(R.id.pager)
    CircularProgressView progress_left;
    @BindView(R.id.tv_gufen_count)
    TextView tv_one;
    @BindView(R.id.tv_permission_description_message)
    TextView tv_two;
    @BindView(R.id.tv_one_point_five)
    TextView tv_three;
    @BindView(R.id.tv_circle_dl_time)
    TextView tv_four;
    @BindView(R.id.rc_answer_child)
    RecyclerView rc_score;
    @BindView(R.id.rtv_sskm)
    TextView rv_fhlb;
    @BindView(R.id.tv_vip_tj)
    View viewbar;

    private AssesmentResultAdapter assesmentResultAdapter;
    private List<ItemBean> mlists = new ArrayList<>();
    private String eid;
    /**
     * Set only by getUsersResult, so a share click before the result arrives passes null to the
     * presenter.
     */
    private String column_id;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
        // eid is null if the intent has no "eid" extra, and it is passed on as is to every
        // presenter call and to the answer screen.
        eid = getIntent().getStringExtra("eid");
    }

    @Override
    public void setThemeStyle() {
        setHeaderVisibility(false);
        setTransparentStatusBar(false);
    }

    @Override
    public void initView() {
        StatusBarUtil.setTitleBar(this,viewbar);
        assesmentResultAdapter = new AssesmentResultAdapter();
        // Two columns, so the score items from getUsersResult sit in pairs.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        rc_score.setLayoutManager(manager);
        rc_score.setAdapter(assesmentResultAdapter);

    }


    @Override
    protected void initData() {
        mPresenter.getUsersResult(eid);
    }

    @Override
    @OnClick({R.id.rc_order, R.id.rtv_sskm, R.id.tv_lnzt_tuijian, com.common.base.R.id.top})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.rc_order:
                finish();
                break;
            case R.id.rtv_sskm:
                mPresenter.setClearEstimate(eid);
                break;
            case R.id.tv_lnzt_tuijian:
                startAct(this, StartAssessmentActivity.class);
                break;
            case com.common.base.R.id.top:
                mPresenter.getEstimateShare(column_id);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_assessment_result_layout;
    }

    @Override
    public void getUsersResult(GuFenResultBean guFenResultBean) {
        column_id = guFenResultBean.column_id;
        // The count appears twice: in the full sentence and in the end index handed to FontUtils.
        // With a count of 15 the text is 已有15人参与估分 and the two indices are 2 and 4, which is the
        // span of the digits after the two-character prefix.
        String counttitle = "已有" + (guFenResultBean.click + guFenResultBean.id) + "人参与估分";
        tv_name.setText(guFenResultBean.title);
        tv_time.setText(FontUtils.setTextColorAndSize(counttitle, getResources().getColor(R.color.color_F47E00), DensityUtil.sp2px(this, 13), 2, String.valueOf("已有" + (guFenResultBean.click + guFenResultBean.id)).length()));
        tv_score.setText(guFenResultBean.score);
        // The ring is set to 100 whatever the score is.
        progress_left.setProgress(100);
        tv_one.setText(guFenResultBean.total_nums + "题");
        tv_two.setText(guFenResultBean.total_nums + "题");
        tv_three.setText(guFenResultBean.doX + "题");
        // The subtraction is done before the string join, so 100 total and 60 done gives "40题".
        tv_four.setText(guFenResultBean.total_nums - guFenResultBean.doX + "题");
        // Question types with a count of zero get no grid item. The rest keep a fixed order:
        // single choice, multiple choice, case analysis, indefinite choice.
        if (guFenResultBean.radio > 0) {
            mlists.add(new ItemBean("单项选择题（" + guFenResultBean.radio + "题）", guFenResultBean.radio_score + "分"));
        }
        if (guFenResultBean.checkbox > 0) {
            mlists.add(new ItemBean("多项选择题（" + guFenResultBean.checkbox + "题）", guFenResultBean.check_score + "分"));
        }
        if (guFenResultBean.textarea > 0) {
            mlists.add(new ItemBean("案例分析题（" + guFenResultBean.textarea + "题）", guFenResultBean.textarea_score + "分"));
        }
        if (guFenResultBean.indefinite > 0) {
            mlists.add(new ItemBean("不定项选择题（" + guFenResultBean.indefinite + "题）", guFenResultBean.indefinite_score + "分"));
        }
        assesmentResultAdapter.setNewData(mlists);
    }

    @Override
    public void setClearEstimate(ClearEsimateBean clearEsimateBean) {
        // Reopens the answer screen with this screen's own eid under the "id" key, not with an id
        // from the response bean.
        Bundle bundle = new Bundle();
        bundle.putString("id", eid);
        startAct(this, AssessmentAnswerActivity.class, bundle);
    }

    @Override
    public void getEstimateShare(ShareGuFenBean shareGuFenBean) {
        Tools.shareToWx(this, "pages/estimate/index?scene=" + AccountManager.getInstance().getAccount(MyApp.getInstance()).id,
                shareGuFenBean.share_thumb, shareGuFenBean.share_title);
    }
}
