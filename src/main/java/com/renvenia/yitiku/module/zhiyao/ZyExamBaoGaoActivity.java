/*
 * Result report for one paper. The paper id from the intent goes to the presenter, whose
 * getPaperResult callback fills in the score, accuracy, time taken, title and the right, wrong and
 * total counts. Questions appear as answer-sheet rows, each holding a six-column grid of question
 * numbers. Tapping a number opens ZyExamAnalysisActivity at that question with the whole result
 * bean. The bean is stored before the rows are set, so every tap handler can read it.
 */
package com.renvenia.yitiku.module.zhiyao;

import android.os.Bundle;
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
import com.renvenia.yitiku.bean.ChapterQuestionBean;
import com.renvenia.yitiku.bean.ItemBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.home.adapter.ZuoTiSheetAdapter;
import com.renvenia.yitiku.module.zhiyao.contract.ZyExamBaoGaoContract;
import com.renvenia.yitiku.module.zhiyao.presenter.ZyExamBaoGaoPresenter;
import com.renvenia.yitiku.widget.MaxRecycleview;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.widget.SpaceDecoration;

import java.util.ArrayList;
import java.util.List;

public class ZyExamBaoGaoActivity extends BaseActivity<ZyExamBaoGaoPresenter> implements ZyExamBaoGaoContract.View {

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
    private List<ItemBean> list = new ArrayList<>();
    private BaseQuickAdapter<ItemBean, BaseViewHolder> mAdapter;
    private ChapterQuestionBean chapterQuestionBean;

    @Override
    public void initPresenter() {
        // The caller must put "id" in the extras; it is the key sent to getPaperResult.
        id = getIntent().getExtras().getString("id");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setHeSeTitle();
        setTitle("做题报告");
        rc_dtk.setLayoutManager(new LinearLayoutManager(this));
        rc_dtk.setHasFixedSize(true);
        // Nested scrolling is off so the surrounding layout scrolls as one piece together with
        // this list.
        rc_dtk.setNestedScrollingEnabled(false);
          // The adapter starts with the empty list; getPaperResult swaps in the real rows through
          // setNewData.
          mAdapter = new BaseQuickAdapter<ItemBean, BaseViewHolder>(R.layout.item_anwser_sheet_child_layout2, list) {
            @Override
            protected void convert(BaseViewHolder helper, ItemBean item) {
                helper.setText(R.id.tv_ztbg_name, item.name);
                helper.setBackgroundColor(R.id.tv_ztbg_name, getResources().getColor(R.color.white));
                RecyclerView rc_anwser_child = helper.getView(R.id.rc_anwser_child);
                // A fresh child adapter is made each time a row is bound, so each grid shows only
                // that row's item.mlists.
                ZuoTiSheetAdapter zuoTiSheetAdapter = new ZuoTiSheetAdapter();

                rc_anwser_child.setLayoutManager(new GridLayoutManager(mContext, 6));
                // A spacing of 10 dp is converted to pixels for the device's density.
                rc_anwser_child.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(ZyExamBaoGaoActivity.this, 10)));
                zuoTiSheetAdapter.bindToRecyclerView(rc_anwser_child);
                zuoTiSheetAdapter.setNewData(item.mlists);
                zuoTiSheetAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        ItemBean.ChildrenBean mlistsBean = (ItemBean.ChildrenBean) adapter.getData().get(position);
                        Bundle bundle = new Bundle();
                        // Question names are 1-based numbers and the analysis screen is 0-based,
                        // so the name "5" opens index 4. A name that is not an integer makes
                        // parseInt throw NumberFormatException.
                        bundle.putInt("currentPageIndex", Integer.parseInt(mlistsBean.name) -1);
                        // The full result bean is passed on, so the analysis screen can page
                        // through every question, not just the tapped one.
                        bundle.putSerializable("bean", chapterQuestionBean);
                        startAct(ZyExamBaoGaoActivity.this, ZyExamAnalysisActivity.class, bundle);
                    }
                });
            }
        };

        rc_dtk.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        mPresenter.getPaperResult(id);
    }

    @Override
    public void getPaperResult(ChapterQuestionBean chapterQuestionBean) {
        this.chapterQuestionBean = chapterQuestionBean;

        tv_fenshu.setText(chapterQuestionBean.score);
        // The multiplication comes before the division, and both come before the "%" is joined on.
        // With right 7 and total 10 this gives 700 / 10 = 70, shown as "70%".
        tv_zhengquelv.setText(chapterQuestionBean.right * 100 / chapterQuestionBean.total + "%");
        tv_haoshi.setText(chapterQuestionBean.times);
        tv_ztbg_title.setText(chapterQuestionBean.paper_title);

        // The question list is regrouped into answer-sheet rows by ItemBean.getChooseTiHao6 before
        // it reaches the adapter.
        list = ItemBean.getChooseTiHao6(chapterQuestionBean.question);
        mAdapter.setNewData(list);
        tv_allcount.setText(chapterQuestionBean.total + "");
        tv_dui.setText(chapterQuestionBean.right + "");
        // The subtraction runs before the concatenation, left to right: total 10 and right 7 give
        // "3".
        tv_cuo.setText(chapterQuestionBean.total - chapterQuestionBean.right + "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exam_baogao_layout;
    }
}
