/*
 * Shows the estimated-score result for one assessment. The eid extra is used to ask the presenter
 * for the result, and the presenter's callbacks fill the header texts and a two-column grid with
 * one row per question type. The buttons close the page, start a new assessment, clear the
 * estimate and retake it, or share. column_id is only set when the result arrives, so a share tap
 * before that sends null.
 */
package com.renvenia.bdyitiku.module.assessment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.utils.DensityUtil;
import com.common.base.utils.StatusBarUtil;
import com.renvenia.bdyitiku.bean.ClearEsimateBean;
import com.renvenia.bdyitiku.bean.GuFenResultBean;
import com.renvenia.bdyitiku.bean.ItemBean;
import com.renvenia.bdyitiku.bean.ShareGuFenBean;
import com.renvenia.bdyitiku.component.BaseActivity;
import com.renvenia.bdyitiku.module.MyApp;
import com.renvenia.bdyitiku.module.account.AccountManager;
import com.renvenia.bdyitiku.module.assessment.adapter.AssesmentResultAdapter;
import com.renvenia.bdyitiku.module.assessment.contract.AssesmentResultContract;
import com.renvenia.bdyitiku.module.assessment.presenter.AssesmentResultPresenter;
import com.renvenia.bdyitiku.util.FontUtils;
import com.renvenia.bdyitiku.util.Tools;
import com.renvenia.bdyitiku.widget.CircularProgressView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 估分结果页
 */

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
    @BindView(R.id.tv_vip_tj)
    View viewbar;
    @BindView(R.id.rtv_sskm)
    TextView rv_fhlb;
    /**
     * Read from the intent extra "eid", and null if that extra is absent. It is used both to load
     * the result and to clear it.
     */
    private String eid;
    /**
     * Rows are only ever appended here and the list is never cleared, so each getUsersResult call
     * adds to whatever is already in it.
     */
    private List<ItemBean> mlists = new ArrayList<ItemBean>();
    private AssesmentResultAdapter assesmentResultAdapter;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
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
        /**宫格布局*/
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        rc_score.setLayoutManager(layoutManager);
        rc_score.setAdapter(assesmentResultAdapter);
    }

    @Override
    protected void initData() {
        mPresenter.getUsersResult(eid);
    }

    @Override
    @OnClick({R.id.rc_order, com.common.base.R.id.top, R.id.tv_lnzt_tuijian, R.id.rtv_sskm})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.rc_order:
                finish();
                break;
            case R.id.tv_lnzt_tuijian://再测一次
                startAct(this, StartAssessmentActivity.class);
                break;
            case R.id.rtv_sskm:
                // The presenter answers through setClearEstimate, which opens the answer page.
                mPresenter.setClearEstimate(eid);
                break;
            case com.common.base.R.id.top://分享
                // column_id stays null until getUsersResult has run.
                mPresenter.getEstimateShare(column_id);
                break;
        }
    }

    private String column_id;

    /**
     * 获取估分结果
     */
    @Override
    public void getUsersResult(GuFenResultBean resultBean) {
        column_id = resultBean.column_id;
        // The count in the sentence is the expression click + id, taken from the result bean.
        String content = "已有" + (resultBean.click + resultBean.id) + "人参与估分";
        tv_name.setText(resultBean.title);
        // The span runs from 2, the length of the 已有 prefix, to the length of the prefix plus the
        // count. For a count of 125 that end value is 5, so only the digits get the orange colour
        // and the 13sp size.
        tv_time.setText(FontUtils.setTextColorAndSize(content, getResources().getColor(R.color.color_F47E00),
                DensityUtil.sp2px(this, 13), 2, ("已有" + (resultBean.click + resultBean.id)).length()));
        tv_score.setText(resultBean.score);//多少分
        // The ring is always set to 100, whatever the score.
        progress_left.setProgress(100);//进度
        tv_one.setText(resultBean.total_nums + "题");//总题数
        tv_two.setText(resultBean.total_nums + "题");//总题数
        tv_three.setText(resultBean.doX + "题");
        // Remaining questions are total_nums minus doX, so 50 and 38 give 12题.
        tv_four.setText((resultBean.total_nums - resultBean.doX )+ "题");

        //数量为0的题型不显示
        if (resultBean.radio > 0) {
            mlists.add(new ItemBean("单项选择题（" + resultBean.radio + "题）", resultBean.radio_score + "分"));
        }
        if (resultBean.checkbox > 0) {
            mlists.add(new ItemBean("多项选择题（" + resultBean.checkbox + "题）", resultBean.check_score + "分"));
        }
        if (resultBean.textarea > 0) {
            mlists.add(new ItemBean("案例分析题（" + resultBean.textarea + "题）", resultBean.textarea_score + "分"));
        }
        if (resultBean.indefinite > 0) {
            mlists.add(new ItemBean("不定项选择题（" + resultBean.indefinite + "题）", resultBean.indefinite_score + "分"));
        }
        assesmentResultAdapter.setNewData(mlists);
    }

    /**
     * 清除估分后进入答题页
     */
    @Override
    public void setClearEstimate(ClearEsimateBean clearEsimateBean) {
        Bundle bundle = new Bundle();
        // The current eid goes under the key "id". The returned bean is not read.
        bundle.putString("id", eid);
        startAct(this, AssessmentAnswerActivity.class,bundle);
    }

    /**
     * 分享到微信
     */
    @Override
    public void getEstimateShare(ShareGuFenBean shareGuFenBean) {
        // The share path carries the logged-in account's id as its scene value, not eid.
        Tools.shareToWx(this, "pages/estimate/index?scene=" + AccountManager.getInstance().getAccount(MyApp.getInstance()).id, shareGuFenBean.share_thumb, shareGuFenBean.share_title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_assessment_result_layout;
    }
}
