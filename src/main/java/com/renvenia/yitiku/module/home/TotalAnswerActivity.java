/*
 * Shows all answers to one question in a pull-to-refresh list that loads further pages on scroll.
 * The question id is read from the launching intent in initPresenter and sent with every request,
 * while page holds the next page to fetch. initData, onRefresh and onLoadMoreRequested each ask
 * the presenter for the current page. getQuestionComm receives each result, replaces the list on
 * page 1 or appends to it otherwise, and then advances page.
 */
package com.renvenia.yitiku.module.home;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.TotalAnswerBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.dayi.adapter.TotalAnswerAdapter;
import com.renvenia.yitiku.module.home.contract.TotalAnswerContract;
import com.renvenia.yitiku.module.home.presenter.TotalAnswerPresenter;
import com.renvenia.yitiku.widget.CustomLoadMoreView;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.widget.SpaceDecoration;
import com.renvenia.yitiku.R;

public class TotalAnswerActivity extends BaseActivity<TotalAnswerPresenter> implements TotalAnswerContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    @BindView(R.id.rc_answer)
    RecyclerView rc_answer;
    private String question_id;
    /**
     * Next page to request, starting at 1; only a successful response advances it, so a failed
     * page is requested again with the same number.
     */
    private int page = 1;
    private TotalAnswerAdapter totalAnswerAdapter;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
        question_id = getIntent().getStringExtra("question_id");
    }

    @Override
    public void initView() {
        setTitle("全部答疑");
        setBlueTitle2();
        View emptyView = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView rl_view = emptyView.findViewById(R.id.rtv_empty);
        rl_view.setIconNormal(getDrawable(R.mipmap.img_default_image));
        rl_view.setText("暂无内容~");

        totalAnswerAdapter = new TotalAnswerAdapter();
        rc_answer.setLayoutManager(new LinearLayoutManager(this));
        rc_answer.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 10)));
        totalAnswerAdapter.setHasStableIds(true);
        rc_answer.setAdapter(totalAnswerAdapter);
        totalAnswerAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Load more starts disabled; disableLoadMoreIfNotFullPage also keeps it off while the
        // loaded items do not fill the list.
        totalAnswerAdapter.setEnableLoadMore(false);
        totalAnswerAdapter.setOnLoadMoreListener(this, rc_answer);
        totalAnswerAdapter.disableLoadMoreIfNotFullPage(rc_answer);
        refresh.setColorSchemeResources(R.color.color_554C3F);
        refresh.setOnRefreshListener(this);
        totalAnswerAdapter.setEmptyView(emptyView);
    }

    @Override
    protected void initData() {
        mPresenter.getQuestionComm(question_id, page);
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes the next response replace the list instead of appending to it.
        page = 1;
        totalAnswerAdapter.setEnableLoadMore(false);
        mPresenter.getQuestionComm(question_id, page);
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.getQuestionComm(question_id, page);
    }

    @Override
    public void getQuestionComm(TotalAnswerBean mBean) {
        // A null data list counts as failure: on a later page the load-more footer shows a
        // failure, on page 1 during a pull the spinner stops and a retry toast appears, and page
        // stays unchanged either way.
        if (null == mBean.data) {
            if (page > 1) {
                totalAnswerAdapter.loadMoreFail();
            } else if (refresh.isRefreshing()) {
                refresh.setRefreshing(false);
                ToastUtil.showShort(TotalAnswerActivity.this, "刷新失败，请重试！");
            }
            return;
        }
        if (refresh.isRefreshing())
            refresh.setRefreshing(false);

        if (page == 1) {
            totalAnswerAdapter.setNewData(mBean.data);
            totalAnswerAdapter.disableLoadMoreIfNotFullPage();
        } else {
            totalAnswerAdapter.addData(mBean.data);
        }

        // A page shorter than per_page is the last one; with per_page 10, a page of 7 items ends
        // loading, while 10 items allows another request.
        if (mBean.data.size() < mBean.per_page)
            totalAnswerAdapter.loadMoreEnd();
        else
            totalAnswerAdapter.loadMoreComplete();

        page++;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_total_answer;
    }
}
