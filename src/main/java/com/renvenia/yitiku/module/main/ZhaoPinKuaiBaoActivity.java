/*
 * Shows a paged news list with the title "招聘快报", fetched through NewsPresenter for the stored
 * column (left_id) and province, with swipe refresh and load-more. page holds the next page to
 * request. getNewsList replaces the list on page 1, appends on later pages, and then advances
 * page. onRefresh resets page to 1, and tapping an item opens NewsDetailsActivity with that item's
 * id.
 */
package com.renvenia.yitiku.module.main;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.NewTitleBean;
import com.renvenia.yitiku.bean.NewsBean;
import com.renvenia.yitiku.bean.NewsListBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.main.adapter.ZhaoPinKuaiBaoAdapter;
import com.renvenia.yitiku.module.news.NewsDetailsActivity;
import com.renvenia.yitiku.module.news.contract.NewsContract;
import com.renvenia.yitiku.module.news.presenter.NewsPresenter;
import com.renvenia.yitiku.util.TimeUtil;
import com.renvenia.yitiku.widget.CustomLoadMoreView;
import com.renvenia.yitiku.widget.DividerDecoration;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class ZhaoPinKuaiBaoActivity extends BaseActivity<NewsPresenter> implements NewsContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rc_view)
    RecyclerView rc_view;
    @BindView(R.id.tv_province_name)
    TextView tv_province_name;
    @BindView(R.id.tv_time)
    TextView tv_time;

    private ZhaoPinKuaiBaoAdapter adapter;
    /**
     * Holds only the latest page received, replaced on each response; the adapter keeps the full
     * list.
     */
    public List<NewsBean> datas = new ArrayList<>();
    private String column_id;
    /**
     * One-based number of the next page to request. It advances only after a non-null response.
     */
    private int page = 1;
    /**
     * The category id sent with every request is always "0".
     */
    private String cat_id = "0";
    private String provinceId = "";

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zpkb_layout;
    }

    @Override
    public void initView() {
        tv_province_name.setText(SPUtil.getString(ZhaoPinKuaiBaoActivity.this, "APP_PROVINCE_NAME"));
        tv_time.setText(TimeUtil.getCurTimeYMD());
        setTitle("招聘快报");

        View empty = View.inflate(ZhaoPinKuaiBaoActivity.this, R.layout.activity_empty_layout, null);
        ((RTextView) empty.findViewById(R.id.rtv_empty)).setText("暂无新闻~");

        adapter = new ZhaoPinKuaiBaoAdapter();
        rc_view.setLayoutManager(new LinearLayoutManager(this));
        rc_view.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.color_EEEEEE), DensityUtil.dp2px(this, 1f)));
        // Load-more stays off until the first page arrives, and onRefresh turns it off again.
        adapter.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(this, rc_view);
        adapter.disableLoadMoreIfNotFullPage(rc_view);
        rc_view.setAdapter(adapter);
        // The empty view shows whenever the adapter holds no items.
        adapter.setEmptyView(empty);
        CustomLoadMoreView loadMoreView = new CustomLoadMoreView();
        adapter.setLoadMoreView(loadMoreView);
        refresh.setColorSchemeResources(R.color.color_5579FD);
        refresh.setOnRefreshListener(this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the adapter's data rather than datas, because datas holds
                // only the last page.
                NewsBean bean = (NewsBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.id);
                startAct(ZhaoPinKuaiBaoActivity.this, NewsDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    protected void initData() {
        page = 1;
        // left_id defaults to -100 when absent and is sent as a string, for example "-100".
        column_id = SPUtil.getInt(ZhaoPinKuaiBaoActivity.this, "left_id", -100) + "";
        provinceId = SPUtil.getString(ZhaoPinKuaiBaoActivity.this, "APP_PROVINCE_ID");
        mPresenter.getNewTitle(column_id);
        mPresenter.getNewsListAndProvinceId(provinceId, column_id, cat_id, page);
    }

    @Override
    public void onRefresh() {
        // Resetting page makes the response replace the list instead of appending to it.
        page = 1;
        adapter.setEnableLoadMore(false);
        mPresenter.getNewsListAndProvinceId(provinceId, column_id, cat_id, page);
    }

    @Override
    public void getNewTitle(NewTitleBean baseResponse) {

    }

    @Override
    public void onLoadMoreRequested() {
        // Uses the current page, which the last successful response already advanced.
        mPresenter.getNewsListAndProvinceId(provinceId, column_id, cat_id, page);
    }

    @Override
    public void getNewsList(NewsListBean bean) {
        datas = bean.data;
        // Null data leaves page unchanged, so a retry asks for the same page. After page 1,
        // load-more is marked failed; on page 1 during a refresh, the spinner stops and a toast is
        // shown.
        if (datas == null) {
            if (page > 1) {
                adapter.loadMoreFail();
            } else if (refresh.isRefreshing()) {
                refresh.setRefreshing(false);
                ToastUtil.showShort(ZhaoPinKuaiBaoActivity.this, "刷新失败，请重试！");
            }
            return;
        }
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        // disableLoadMoreIfNotFullPage turns load-more off when the first page does not fill the
        // screen.
        if (page == 1) {
            adapter.setNewData(datas);
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            adapter.addData(datas);
        }
        // A short page ends loading. For example, with per_page 10, a page of 7 calls loadMoreEnd,
        // while a page of 10 calls loadMoreComplete and allows another request.
        if (datas.size() < bean.per_page) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        // page advances after every non-null response, including the last page.
        page++;
    }

    @Override
    public void setNewsColler(BaseResponse baseResponse) {

    }

    @Override
    public void setNewssetClick(BaseResponse baseResponse) {

    }

}
