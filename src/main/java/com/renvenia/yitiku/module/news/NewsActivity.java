/*
 * Pages the news list from the presenter. page holds the number of the next page to request, load
 * sends it with the column id read from preferences, and getNewsList receives each answer.
 * initData and pull-to-refresh restart at page 1. The first page replaces the list and switches
 * load-more on, later pages are appended, and page advances only after a page has arrived. The
 * title and the two BaseResponse callbacks do nothing on this screen.
 */
package com.renvenia.yitiku.module.news;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.NewTitleBean;
import com.renvenia.yitiku.bean.NewsBean;
import com.renvenia.yitiku.bean.NewsListBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.news.adapter.KaodianAdapter;
import com.renvenia.yitiku.module.news.contract.NewsContract;
import com.renvenia.yitiku.module.news.presenter.NewsPresenter;
import com.renvenia.yitiku.widget.CustomLoadMoreView;

/**
 * News list (资讯) of the chosen exam column; a tap opens NewsDetailsActivity.
 */
public class NewsActivity extends BaseActivity<NewsPresenter> implements NewsContract.View,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private SwipeRefreshLayout refresh;
    private KaodianAdapter adapter;
    private int page = 1;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("资讯");
        refresh = findViewById(R.id.refresh_news);
        RecyclerView rc_news = findViewById(R.id.rc_news);
        rc_news.setLayoutManager(new LinearLayoutManager(this));
        adapter = new KaodianAdapter();
        // Load-more stays off until the first page has arrived, so the adapter cannot ask for page
        // 2 before page 1 is shown.
        adapter.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(this, rc_news);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        rc_news.setAdapter(adapter);
        adapter.setEmptyView(View.inflate(this, R.layout.activity_empty_layout, null));
        refresh.setColorSchemeResources(R.color.black);
        refresh.setOnRefreshListener(this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                NewsBean item = (NewsBean) a.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", item.id);
                startAct(NewsActivity.this, NewsDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    protected void initData() {
        page = 1;
        load();
    }

    private void load() {
        // The column id is the int stored under "left_id", sent as a string. The second argument
        // is always empty here.
        mPresenter.getNewsList(SPUtil.getInt(this, "left_id") + "", "", page);
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Switching load-more off while page 1 reloads keeps a load-more request from firing
        // against the list that is about to be replaced.
        adapter.setEnableLoadMore(false);
        load();
    }

    @Override
    public void onLoadMoreRequested() {
        load();
    }

    @Override
    public void getNewsList(NewsListBean bean) {
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        if (bean == null || bean.data == null) {
            // When page 1 is missing, the list stays as it was. When a later page is missing,
            // load-more is marked as failed. In both cases page is not advanced, so a retry asks
            // for the same page again.
            if (page > 1) {
                adapter.loadMoreFail();
            }
            return;
        }
        if (page == 1) {
            adapter.setNewData(bean.data);
            adapter.setEnableLoadMore(true);
        } else {
            adapter.addData(bean.data);
        }
        // A page shorter than per_page is the last one.
        if (bean.data.size() < bean.per_page) {
            // Example: with per_page 10, a page of 7 items ends loading. A full page of 10 allows
            // one more request, and if that request returns 0 items, loading ends there.
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        // Advanced once for each page received, so after page 1 arrives the next load asks for
        // page 2.
        page++;
    }

    @Override
    public void getNewTitle(NewTitleBean newTitleBean) {
    }

    @Override
    public void setNewsColler(BaseResponse baseResponse) {
    }

    @Override
    public void setNewssetClick(BaseResponse baseResponse) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news;
    }
}
