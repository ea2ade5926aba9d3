/*
 * Shows the answer sheet for a score-estimate exam. It reads the question list and the exam id
 * from the launching intent, groups the questions into sections with ItemBean.getChooseTiHao4, and
 * lists each section as a seven-column grid of question numbers. Tapping a number sends that
 * number back to the caller as the activity result and closes the sheet. The header compares
 * questions that have an answer_status with those that do not. The submit button asks the
 * presenter to post the estimate for eid, and the presenter's reply opens
 * AssessmentResultActivity. initView works on the list that initPresenter loads.
 */
package com.renvenia.yitiku.module.assessment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.StatusBarUtil;
import com.renvenia.yitiku.bean.ItemBean;
import com.renvenia.yitiku.bean.QuestionChildBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.assessment.adapter.SheetChildAdapter1;
import com.renvenia.yitiku.module.assessment.contract.AnswerSheetContract;
import com.renvenia.yitiku.module.assessment.presenter.AnswerSheetPresenter;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.widget.DividerDecoration;
import com.renvenia.yitiku.widget.MaxRecycleview;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.widget.SpaceDecoration;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class AnswerSheetActivity extends BaseActivity<AnswerSheetPresenter> implements AnswerSheetContract.View {


    @BindView(R.id.rc_answer)
    MaxRecycleview rc_answer;
    @BindView(R.id.viewbar)
    View viewbar;
    @BindView(R.id.rtv_one)
    RTextView rtv_one;
    @BindView(R.id.rtv_two)
    RTextView rtv_two;
    @BindView(R.id.rtv_wgf)
    RTextView rtv_wgf;
    @BindView(R.id.rtv_ygf)
    RTextView rtv_ygf;

    private String eid;

    /**
     * Sections built from mlists1; each one carries its own question list, which the nested grid
     * shows.
     */
    private List<ItemBean> mlists = new ArrayList<>();
    /**
     * Questions passed in under the "chapter" extra. Once initView drops the first entry, every
     * count on screen is based on this list.
     */
    private List<QuestionChildBean> mlists1 = new ArrayList<>();
    private BaseQuickAdapter<ItemBean, BaseViewHolder> mAdapter;
    /**
     * Number of questions with a non-empty answer_status. It is set once in initView, and the
     * submit dialog reuses it to work out how many questions are left.
     */
    private int count = 0;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
        // Replaces the empty default list with the serialized "chapter" extra. getExtras() is
        // dereferenced directly, so the launching intent must carry extras.
        mlists1 = (List<QuestionChildBean>) getIntent().getExtras().getSerializable("chapter");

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


        // Drops the first entry of the passed list before grouping and counting, so a list of 21
        // gives 20 questions on the sheet. The list must hold at least one entry here, or
        // remove(0) throws.
        mlists1.remove(0);

        mlists = ItemBean.getChooseTiHao4(mlists1);

        rtv_one.setText("可估分题数:" + mlists1.size() + "题");
        rtv_two.setText("考试总题数:" + mlists1.size() + "题");

        // Counts the answered questions. With 20 questions, 14 of which have a non-empty
        // answer_status, the labels read 14 estimated and 6 not estimated.
        for (int i = 0; i < mlists1.size(); i++) {
            if (!mlists1.get(i).answer_status.equals("")) {
                count++;
            }
        }

        rtv_ygf.setText("已估分（" + count + "）");
        rtv_wgf.setText("未估分（" + (mlists1.size() - count) + "）");

        rc_answer.setLayoutManager(new LinearLayoutManager(this));
        rc_answer.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.window_default_bg), DensityUtil.dp2px(this, 10)));


        // Outer adapter that renders one row per section: the section name and a nested grid of
        // its question numbers.
        mAdapter = new BaseQuickAdapter<ItemBean, BaseViewHolder>(R.layout.item_anwser_sheet_child_layout1, mlists) {

            @Override
            protected void convert(BaseViewHolder helper, final ItemBean item) {

                helper.setText(R.id.tv_name, item.name);

                RecyclerView rc_anwser_child = helper.getView(R.id.rc_anwser_child);
                // A new child adapter is made each time a row is bound, so its click listener
                // always reads the data of the row now shown.
                SheetChildAdapter1 mAdapter1 = new SheetChildAdapter1();
                rc_anwser_child.setLayoutManager(new GridLayoutManager(mContext, 7));
                // Rows are recycled, so the spacing decoration is added only the first time a grid
                // is bound; adding it on every bind would stack the gaps.
                if (rc_anwser_child.getItemDecorationCount() == 0) {
                    rc_anwser_child.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(AnswerSheetActivity.this, 10)));
                }

                mAdapter1.bindToRecyclerView(rc_anwser_child);
                mAdapter1.setNewData(item.mlists);


                mAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Sends the tapped question's name back under "current" with result code
                        // 1, then closes the sheet.
                        ItemBean.ChildrenBean bean = (ItemBean.ChildrenBean) adapter.getData().get(position);

                        Intent intent = new Intent();

                        intent.putExtra("current", bean.name);
                        setResult(1, intent);

                        finish();
                    }
                });


            }


        };

        rc_answer.setAdapter(mAdapter);
    }

    @OnClick({R.id.rl_close, R.id.rtv_gufen})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.rl_close:
                finish();
                break;
            case R.id.rtv_gufen:
                // The message depends on what remains. With 0 unestimated questions it shows the
                // completion prompt; with 20 questions and 14 estimated it reports 6 still
                // waiting. In either case, confirming submits.
                DialogUtil.create2BtnInfoDialog2(this, false, "提示", (mlists1.size() - count) == 0 ? "你的估分已完成是否提交" : "您还有" + (mlists1.size() - count) + "道试题未进行估分", "取消", "提交", new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {

                        // The presenter's reply comes back through setEstimateResult below.
                        mPresenter.setEstimateResult(eid);

                    }
                });
                break;
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_answer_sheet_layout;
    }


    @Override
    public void setEstimateResult(BaseResponse response) {
        // The response object is not read here; the result screen receives only the exam id.
        Bundle bundle = new Bundle();
        bundle.putString("eid",eid);
        startAct(this, AssessmentResultActivity.class,bundle);

    }
}
