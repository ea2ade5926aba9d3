/*
 * Lists paged question-and-answer entries for one exam and type, with pull-to-refresh and scroll
 * loading. page holds the next page to request: initData and onRefresh ask for page 1, and
 * onLoadMoreRequested asks for the current value. getQuestionAsk shows each response and advances
 * page by one. A null data list is treated as a failed load.
 */
package com.renvenia.jjyitiku.module.home;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.jjyitiku.bean.QuestionAskBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.home.adapter.QuestionAskAdapter;
import com.renvenia.jjyitiku.module.home.contract.QuestionAskContract;
import com.renvenia.jjyitiku.module.home.presenter.QuestionAskPresenter;
import com.renvenia.jjyitiku.widget.CustomLoadMoreView;
import com.renvenia.jjyitiku.widget.DividerDecoration;
import com.renvenia.jjyitiku.widget.RTextView;
import com.mobile.auth.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 网友答疑
 */

public class QuestionAskActivity extends BaseActivity<QuestionAskPresenter> implements QuestionAskContract.View,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.percent)
    RecyclerView rc_ask;

    @BindView(com.renvenia.yitiku.R.id.rc_dati)
    SwipeRefreshLayout refresh;
    private QuestionAskAdapter adapter;
    /**
     * Next page to request; it advances after each response that has data and resets to 1 on
     * refresh.
     */
    private int page = 1;
    private String type = "-1";
    private String examid;
    private List<QuestionAskBean.DataBean> mlists = new ArrayList<>();

    @Override
    public void initPresenter() {
        // Requires an extras bundle; the "-1" default of type is replaced by whatever the type
        // extra holds, even null.
        examid = getIntent().getExtras().getString("examid");
        type = getIntent().getExtras().getString("type");
        mPresenter.setVM(this);
    }


    @Override
    public int getLayoutId() {
        return com.renvenia.yitiku.R.layout.activity_knowledge_result_layout;
    }

    @Override
    public void initView() {
        setTitle("网友答疑");
        View emptyView = View.inflate(this, com.renvenia.yitiku.R.layout.activity_download_video_layout, null);
        RTextView pc_none = emptyView.findViewById(com.renvenia.yitiku.R.id.rl_view);
        pc_none.setText("暂无答疑~");

        rc_ask.setLayoutManager(new LinearLayoutManager(this));
        rc_ask.addItemDecoration(new DividerDecoration(getResources().getColor(com.zhihu.matisse.R.color.dracula_primary), DensityUtil.dp2px(this, 1)));
        adapter = new QuestionAskAdapter();
        adapter.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(this, rc_ask);//上拉加载更多
        adapter.disableLoadMoreIfNotFullPage(rc_ask);//不满一页时不加载更多

        rc_ask.setAdapter(adapter);
        adapter.setEmptyView(emptyView);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        refresh.setColorSchemeResources(com.common.base.R.color.black);
        refresh.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        mPresenter.getQuestionAsk(examid,type, page);
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Load more is switched off while page 1 is fetched again, so a scroll load cannot request
        // a stale page number.
        adapter.setEnableLoadMore(false);
        mPresenter.getQuestionAsk(examid,type, page);
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses the page already advanced by the previous response, not page + 1.
        mPresenter.getQuestionAsk(examid,type, page);
    }

    @Override
    public void getQuestionAsk(QuestionAskBean bean) {
        mlists = bean.data;
        if (mlists == null) {
            // A failed later page marks load more as failed; a failed refresh stops the spinner
            // and shows a toast, while a failed first load changes nothing.
            if (page > 1) {
                adapter.loadMoreFail();
            } else {
                if (refresh.isRefreshing()) {
                    refresh.setRefreshing(false);
                    ToastUtil.showShort(this, "刷新失败，请重试！");
                }
            }
            return;
        }
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        if (page == 1) {
            adapter.setNewData(mlists);
            // Checked again with real data, so a first page that does not fill the screen does not
            // trigger load more.
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            adapter.addData(mlists);
        }
        // A short page ends loading: with per_page 10, a first page of 10 leaves load more open
        // and page at 2, then a reply of 4 is appended, ends loading and sets page to 3.
        if (mlists.size() < bean.per_page) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        page++;
    }

}
