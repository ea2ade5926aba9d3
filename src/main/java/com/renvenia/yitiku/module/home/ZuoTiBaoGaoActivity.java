/*
 * Shows the report for the paper id passed in by the opening screen. initData asks the presenter
 * for the result once. getThousandResult flattens the questions, counts them, fills the score,
 * accuracy and time views, and hands the grouped numbers to the answer-sheet list. Each group row
 * holds a six-column grid of its question numbers, and any of them reopens the paper's analysis
 * with the same id and name.
 */
package com.renvenia.yitiku.module.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.ItemBean;
import com.renvenia.yitiku.bean.QuestionChildBean;
import com.renvenia.yitiku.bean.ThousandResultBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.home.adapter.ZuoTiSheetAdapter;
import com.renvenia.yitiku.module.home.contract.ZuoTiBaoGaoContract;
import com.renvenia.yitiku.module.home.presenter.CommonAnswerPresenter3;
import com.renvenia.yitiku.module.home.presenter.ZuoTiBaoGaoPresenter;
import com.renvenia.yitiku.util.TimeUtil;
import com.renvenia.yitiku.widget.MaxRecycleview;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.widget.SpaceDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Report of a handed-in contest paper (做题报告; from CommonAnswerActivity3 after hand-in and from
 * DaSaiDetailsActivity's "查看报告"): score, accuracy, time used, the numbers of questions, right
 * and wrong answers, and the answer sheet by part. A question number opens the paper's analysis.
 */
public class ZuoTiBaoGaoActivity extends BaseActivity<ZuoTiBaoGaoPresenter> implements ZuoTiBaoGaoContract.View {

    @BindView(R.id.tv_fenshu)
    TextView tv_fenshu;
    @BindView(R.id.tv_zhengquelv)
    TextView tv_zhengquelv;
    @BindView(R.id.tv_haoshi)
    TextView tv_haoshi;
    @BindView(R.id.tv_ztbg_title)
    TextView tv_ztbg_title;
    @BindView(R.id.rc_dtk)
    MaxRecycleview rc_dtk;
    @BindView(R.id.tv_allcount)
    RTextView tv_allcount;
    @BindView(R.id.tv_dui)
    RTextView tv_dui;
    @BindView(R.id.tv_cuo)
    RTextView tv_cuo;

    private String id;
    private String sTName;
    /**
     * One row per group from ItemBean.getChooseTiHao3, each with its own number grid.
     */
    private BaseQuickAdapter<ItemBean, BaseViewHolder> mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_exam_baogao_layout;
    }

    @Override
    public void initPresenter() {
        // Both extras must be sent; with no extras at all, getExtras() returns null and this line
        // throws.
        id = getIntent().getExtras().getString("id");
        sTName = getIntent().getExtras().getString("sTName");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("做题报告");
        // Shown until the result arrives, then replaced by result.title when that is non-empty.
        tv_ztbg_title.setText(sTName);
        rc_dtk.setLayoutManager(new LinearLayoutManager(this));
        rc_dtk.setNestedScrollingEnabled(false);
        mAdapter = new BaseQuickAdapter<ItemBean, BaseViewHolder>(R.layout.item_anwser_sheet_child_layout2, new ArrayList<ItemBean>()) {
            @Override
            protected void convert(BaseViewHolder helper, ItemBean item) {
                helper.setText(R.id.tv_ztbg_name, item.name);
                RecyclerView rc_anwser_child = helper.getView(R.id.rc_anwser_child);
                rc_anwser_child.setLayoutManager(new GridLayoutManager(mContext, 6));
                // The gap is 10dp converted to pixels for this screen's density.
                rc_anwser_child.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(ZuoTiBaoGaoActivity.this, 10)));
                ZuoTiSheetAdapter sheetAdapter = new ZuoTiSheetAdapter();
                // bindToRecyclerView also sets this adapter on the grid.
                sheetAdapter.bindToRecyclerView(rc_anwser_child);
                sheetAdapter.setNewData(item.mlists);
                sheetAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The tapped position is not passed on, so every number opens the same
                        // analysis screen.
                        openAnalysis();
                    }
                });
            }
        };
        rc_dtk.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        mPresenter.getThousandResult(id);
    }

    private void openAnalysis() {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("sTName", sTName);
        bundle.putBoolean("isJieXi", true);
        startAct(this, CommonAnswerActivity3.class, bundle);
    }

    @Override
    public void getThousandResult(ThousandResultBean bean) {
        // A result with no questions gives an empty list, so every count is 0 and accuracy shows
        // 0%.
        List<QuestionChildBean> lists = bean.question == null ? new ArrayList<QuestionChildBean>() : CommonAnswerPresenter3.flatten(bean.question);
        int total = 0;
        int right = 0;
        int wrong = 0;
        for (QuestionChildBean q : lists) {
            // fieldType 2 entries are left out of every count and keep their isJieXi, yet they
            // still go to getChooseTiHao3 below.
            if (q.fieldType == 2) {
                continue;
            }
            // Set on the same objects that are later grouped for the sheet.
            q.isJieXi = true;
            total++;
            // "1" is a right answer, "0" a wrong one; an unanswered question ("-1") is neither.
            if ("1".equals(q.user_answer_right)) {
                right++;
            } else if ("0".equals(q.user_answer_right)) {
                wrong++;
            }
        }
        // Without a result, the title, score and time keep what they already show.
        if (bean.result != null) {
            if (!TextUtils.isEmpty(bean.result.title)) {
                tv_ztbg_title.setText(bean.result.title);
            }
            tv_fenshu.setText(bean.result.score);
            tv_haoshi.setText(TimeUtil.secondToTime(bean.result.times, 2));
        }
        // Integer division truncates, so 7 right of 9 gives 700 / 9 = 77%; an empty paper shows
        // 0%.
        tv_zhengquelv.setText((total == 0 ? 0 : right * 100 / total) + "%");
        tv_allcount.setText(total + "");
        // right plus wrong can be less than total, as unanswered questions are counted only in
        // total.
        tv_dui.setText(right + "");
        tv_cuo.setText(wrong + "");
        mAdapter.setNewData(ItemBean.getChooseTiHao3(lists));
    }
}
