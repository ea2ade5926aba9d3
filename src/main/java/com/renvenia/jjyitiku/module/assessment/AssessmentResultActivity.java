/*
 * Shows the result of a score estimate for the eid passed in the intent. initPresenter reads eid,
 * initData asks the presenter for the result, and the presenter answers through getUsersResult,
 * which fills the text views and builds per-question-type rows for a two-column grid. doClick
 * branches on the clicked id: it closes the screen, asks the presenter to clear the estimate,
 * opens StartAssessmentActivity, or requests share data. The presenter answers the clear request
 * through setClearEstimate and the share request through getEstimateShare. column_id is set only
 * by the result callback.
 */
package com.renvenia.jjyitiku.module.assessment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.utils.DensityUtil;
import com.common.base.utils.StatusBarUtil;
import com.renvenia.jjyitiku.bean.ClearEsimateBean;
import com.renvenia.jjyitiku.bean.GuFenResultBean;
import com.renvenia.jjyitiku.bean.ItemBean;
import com.renvenia.jjyitiku.bean.ShareGuFenBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.MyApp;
import com.renvenia.jjyitiku.module.account.AccountManager;
import com.renvenia.jjyitiku.module.assessment.adapter.AssesmentResultAdapter;
import com.renvenia.jjyitiku.module.assessment.contract.AssesmentResultContract;
import com.renvenia.jjyitiku.module.assessment.presenter.AssesmentResultPresenter;
import com.renvenia.jjyitiku.util.FontUtils;
import com.renvenia.jjyitiku.util.Tools;
import com.renvenia.jjyitiku.widget.CircularProgressView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class AssessmentResultActivity extends BaseActivity<AssesmentResultPresenter> implements AssesmentResultContract.View {

    /**
     * Rows for the grid, filled only in getUsersResult.
     */
    private List<ItemBean> mlists = new ArrayList<>();


    @BindView(R.id.tv_vip_tj)
    View viewbar;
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
    private AssesmentResultAdapter assesmentResultAdapter;
    @BindView(R.id.rtv_sskm)
    TextView rv_fhlb;

    /**
     * eid comes from the intent; column_id comes from the loaded result and is used by the share
     * request.
     */
    private String eid;
    private String column_id;


    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
        // getStringExtra returns null if the caller passed no "eid". initData and the clear action
        // both use this value.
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
        // Two columns, so the per-type rows show in pairs.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rc_score.setLayoutManager(gridLayoutManager);
        rc_score.setAdapter(assesmentResultAdapter);
    }

    @Override
    protected void initData() {
        mPresenter.getUsersResult(eid);
    }

    /**
     * The listed ids are wired by the binding class. The fourth id belongs to the common base
     * library's resources.
     */
    @OnClick({R.id.rc_order, R.id.rtv_sskm, R.id.tv_lnzt_tuijian, com.common.base.R.id.top})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        // Ids not listed here fall through with no action.
        switch (view.getId()) {
            case R.id.rc_order:
                finish();
                break;
            case R.id.rtv_sskm:
                // The presenter's reply arrives in setClearEstimate.
                mPresenter.setClearEstimate(eid);
                break;
            case R.id.tv_lnzt_tuijian:
                startAct(this, StartAssessmentActivity.class);
                break;
            case com.common.base.R.id.top:
                // column_id is still null until getUsersResult has run.
                mPresenter.getEstimateShare(column_id);
                break;
        }
    }

    @Override
    public void getUsersResult(GuFenResultBean bean) {
        // Kept so a later share click can send it.
        column_id = bean.column_id;
        // The two fields are combined inside parentheses, so the count is worked out before it
        // joins the surrounding text.
        String title = "已有" + (bean.click + bean.id) + "人参与估分";
        tv_name.setText(bean.title);
        // The span starts at index 2, just past "已有", and ends at the length of "已有" plus the
        // count. For a count of "150" that is 2 to 5, so only the digits are coloured and sized at
        // 13sp.
        tv_time.setText(FontUtils.setTextColorAndSize(title, getResources().getColor(R.color.color_F47E00), DensityUtil.sp2px(this, 13), 2, ("已有" + (bean.click + bean.id)).length()));
        tv_score.setText(bean.score);
        // The ring is always drawn full, whatever the score.
        progress_left.setProgress(100);
        tv_one.setText(bean.total_nums + "题");
        // tv_one and tv_two both show total_nums.
        tv_two.setText(bean.total_nums + "题");
        tv_three.setText(bean.doX + "题");
        // Unanswered count is total minus doX, e.g. 100 and 80 give "20题".
        tv_four.setText((bean.total_nums - bean.doX) + "题");

        // A row is added only for a question type whose count is above zero. Its label carries the
        // count and its value carries that type's score.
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
        // The bean is not read; the answer screen reopens with this screen's own eid under the key
        // "id".
        Bundle bundle = new Bundle();
        bundle.putString("id", eid);
        startAct(this, AssessmentAnswerActivity.class, bundle);
    }

    @Override
    public void getEstimateShare(ShareGuFenBean bean) {
        // The share path carries the current account id as its scene parameter. The thumbnail and
        // title come from the share bean.
        Tools.shareToWx(this, "pages/estimate/index?scene=" + AccountManager.getInstance().getAccount(MyApp.getInstance()).id, bean.share_thumb, bean.share_title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_assessment_result_layout;
    }
}
