/*
 * Shows a two-column grid of random-practice subjects and starts an answer screen for the one the
 * user taps. The presenter is bound in initPresenter, the grid and its empty view are built in
 * initView, and initData asks the presenter for the list using the stored "left_id". The
 * presenter's getRandom callback replaces the adapter data, so clicks always read the latest list.
 * The single bundle field is reused by clearing it before each launch.
 */
package com.renvenia.shyitiku.module.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.bean.RandomBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.home.adapter.RandomQuestionsAdapter;
import com.renvenia.shyitiku.module.home.contract.RandomQuestionsContract;
import com.renvenia.shyitiku.module.home.presenter.RandomQuestionsPresenter;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.shyitiku.widget.SpaceDecoration;
import com.renvenia.yitiku.R;

import java.util.List;

public class RandomQuestionsActivity extends BaseActivity<RandomQuestionsPresenter> implements RandomQuestionsContract.View {

    @BindView(R.id.rl_layout)
    RecyclerView rq_list;

    private RandomQuestionsAdapter mAdapter;
    private Bundle bundle = new Bundle();

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("随机抽题");
        View emptyView = View.inflate(this, R.layout.dlg_dislike_custom, null);
        RTextView rl_view = emptyView.findViewById(R.id.rl_view);
        rl_view.setText("暂无数据~");
        // Two columns with a 12dp gap converted to pixels for the current screen density.
        rq_list.setLayoutManager(new GridLayoutManager(this, 2));
        rq_list.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 12)));
        mAdapter = new RandomQuestionsAdapter();
        rq_list.setAdapter(mAdapter);
        // The inflated dialog layout is reused as a placeholder whose text is replaced, shown
        // while the adapter holds no items.
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RandomBean bean = (RandomBean) adapter.getData().get(position);
                // A subject with zero questions is ignored, so the answer screen is never opened
                // empty.
                if (bean.total == 0) {
                    return;
                }
                // Clearing is needed because the bundle is a field shared across clicks; stale
                // keys would otherwise carry over.
                bundle.clear();
                bundle.putString("column_id",bean.column_id);
                bundle.putString("subject_id",bean.id);
                // Type 7 together with isJiexi false is what CommonAnswerActivity1 receives for
                // this entry point; TestResultActivity sends the same type back to that screen.
                bundle.putInt("type", 7);
                bundle.putString("subject_name",bean.ntitle);
                bundle.putBoolean("isJiexi",false);
                startAct(RandomQuestionsActivity.this, CommonAnswerActivity1.class, bundle);
            }
        });
    }


    @Override
    protected void initData() {
        // The stored int is turned into a string because the presenter takes the id as text.
        mPresenter.getRandom("" + SPUtil.getInt(this, "left_id"));
    }

    @Override
    public void getRandom(List<RandomBean> bean) {
        // Replaces rather than appends, so each load shows only the latest server list.
        mAdapter.setNewData(bean);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_promotion_code_layout;
    }


}
