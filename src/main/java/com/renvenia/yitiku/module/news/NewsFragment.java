/*
 * Shows a paged news list under a row of category tabs, with pull-to-refresh and load-more, for
 * the column id read from preferences. initData reads the column and province and asks the
 * presenter for the tab titles and page 1. The presenter answers through getNewTitle, which
 * rebuilds the tabs, and getNewsList, which fills or extends the list. page, cat_id and column_id
 * are shared state: tab clicks and refresh reset page to 1, each non-null response advances it,
 * and load-more asks for the current value. Collect and like buttons flip the item's flag before
 * calling the presenter, and their callbacks only redraw.
 */
package com.renvenia.yitiku.module.news;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.CateBean;
import com.renvenia.yitiku.bean.NewTitleBean;
import com.renvenia.yitiku.bean.NewsBean;
import com.renvenia.yitiku.bean.NewsListBean;
import com.renvenia.yitiku.component.BaseFragment;
import com.renvenia.yitiku.module.news.adapter.KaodianAdapter;
import com.renvenia.yitiku.module.news.contract.NewsContract;
import com.renvenia.yitiku.module.news.presenter.NewsPresenter;
import com.renvenia.yitiku.widget.CustomLoadMoreView;
import com.renvenia.yitiku.widget.DividerDecoration;
import com.renvenia.yitiku.widget.NewsTabLayout;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment extends BaseFragment<NewsPresenter> implements NewsContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rc_news_type)
    RecyclerView rc_news_type;

    @BindView(R.id.rc_news)
    RecyclerView rc_news;

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    private NewsTabLayout newsTabLayout;
    /**
     * Shared with NewsTabLayout; getNewTitle clears and refills this same list, then tells the tab
     * layout to redraw.
     */
    public List<CateBean> list = new ArrayList<>();

    private String column_id;//栏目ID
    /**
     * "0" is the id given to the "全部" tab that getNewTitle always puts first.
     */
    private String cat_id = "0";
    private String province_id;
    /**
     * The next page to request; reset to 1 by tab clicks and refresh, and increased only after a
     * response with non-null data.
     */
    private int page = 1;

    private KaodianAdapter adapter;
    /**
     * Replaced by each response's list in getNewsList, so it holds only the last page received.
     */
    public List<NewsBean> datas = new ArrayList<>();

    @Override
    public void initPresenter() {
        setInitDataNow(true);
        // Gives the presenter this view so its results come back through getNewTitle, getNewsList
        // and the collect and like callbacks.
        mPresenter.setVM(this);
    }

    @Override
    protected void initView() {
        newsTabLayout = new NewsTabLayout(getActivity(), rc_news_type, list, new NewsTabLayout.OnItemClickListener() {
            @Override
            public void onClickListener(String id) {
                // A new category starts again from page 1, and load-more is switched off so no
                // further request runs while that first page loads.
                page = 1;
                cat_id = id;
                adapter.setEnableLoadMore(false);
                mPresenter.getNewsList(column_id, cat_id, page);
            }
        });
        adapter = new KaodianAdapter();
        // The adapter shows this layout in place of the list when it has no items.
        View view = View.inflate(getActivity(), R.layout.activity_empty_layout, null);
        RTextView rl_view = view.findViewById(R.id.rtv_empty);
        rl_view.setText("暂无新闻~");
        rc_news.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc_news.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.color_EEEEEE), DensityUtil.dp2px(getActivity(), 1)));
        // Load-more stays off until the first page arrives.
        adapter.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(this, rc_news);
        adapter.disableLoadMoreIfNotFullPage(rc_news);
        rc_news.setAdapter(adapter);
        adapter.setEmptyView(view);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        refresh.setColorSchemeResources(R.color.color_5579FD);
        refresh.setOnRefreshListener(this);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, which getNewsList replaces on page
                // 1 and extends on later pages.
                NewsBean newsBean = (NewsBean) adapter.getData().get(position);
                Bundle extras = new Bundle();
                extras.putString("id", newsBean.id);
                startAct(getActivity(), NewsDetailsActivity.class, extras);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                NewsBean newsBean = (NewsBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.li_sc:
                        // The flag is flipped before the request: "1" becomes "0", and any other
                        // value becomes "1"; setNewsColler redraws once the presenter responds.
                        newsBean.is_coll = newsBean.is_coll.equals("1") ? "0" : "1";
                        mPresenter.setNewsColler(newsBean.id);
                        break;
                    case R.id.li_dz:
                        newsBean.is_click = newsBean.is_click.equals("1") ? "0" : "1";
                        mPresenter.setNewssetClick(newsBean.id);
                        break;
                    case R.id.li_fx:
                        Bundle bundle = new Bundle();
                        bundle.putString("id", newsBean.id);
                        startAct(getActivity(), NewsShareActivity.class, bundle);
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        page = 1;
        // -100 is used when "left_id" is unset; the int becomes a string, so 5 gives "5" and unset
        // gives "-100".
        column_id = SPUtil.getInt(getContext(), "left_id", -100) + "";
        // An empty province sends the subscribe button to the location chooser in doClick.
        province_id = SPUtil.getString(getActivity(), "province_id", "");
        mPresenter.getNewTitle(column_id);
        mPresenter.getNewsList(column_id, cat_id, page);
    }

    @Override
    @OnClick({R.id.rtv_news_subscribe})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        // Handles the subscribe button, which opens the location chooser first when no province is
        // stored.
        switch (v.getId()) {
            case R.id.rtv_news_subscribe:
                if (TextUtils.isEmpty(province_id)) {
                    startAct(getActivity(), ChooseLocationActivity.class);
                } else {
                    startAct(getActivity(), SubscribeActivity.class);
                }
                break;
        }
    }

    @Override
    public void getNewTitle(NewTitleBean bean) {
        // The tabs are rebuilt from scratch, so a repeated title response does not duplicate them;
        // "全部" with id "0" is added first and marked selected.
        list.clear();
        list.add(new CateBean("0", "全部", true));
        mPresenter.addLists(list, bean);
        newsTabLayout.notifilyChangeData(list);
    }

    @Override
    public void onRefresh() {
        // Refresh keeps the current column and category and reloads from page 1.
        page = 1;
        adapter.setEnableLoadMore(false);
        mPresenter.getNewsList(column_id, cat_id, page);
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests the page that the last successful response advanced to; after page 1 loads,
        // this asks for page 2.
        mPresenter.getNewsList(column_id, cat_id, page);
    }

    @Override
    public void getNewsList(NewsListBean bean) {
        // A null list means the request failed.
        datas = bean.data;
        if (datas == null) {
            // page above 1 means a load-more failed, so the adapter shows its failure footer; a
            // failed first page only shows a toast when a pull refresh was running.
            if (page > 1) {
                adapter.loadMoreFail();
            } else {
                if (refresh.isRefreshing()) {
                    refresh.setRefreshing(false);
                    ToastUtil.showShort(getActivity(), "刷新失败，请重试！");
                }
            }
            return;
        }
        if (refresh.isRefreshing()) refresh.setRefreshing(false);
        // Page 1 replaces the list, and disableLoadMoreIfNotFullPage keeps load-more off when the
        // first page does not fill the screen.
        if (page == 1) {
            adapter.setNewData(datas);
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            adapter.addData(datas);
        }
        // A short page is the last one: with per_page 10, seven items end loading, while ten items
        // mark this load complete and allow another.
        if (datas.size() < bean.per_page) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        // page moves on only after success, so a failed load-more asks for the same page again.
        page++;
    }

    @Override
    public void setNewsColler(BaseResponse response) {
        // The flag was already flipped in the click handler and the response is not read, so this
        // only redraws the rows.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setNewssetClick(BaseResponse response) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void updateData() {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_news_layout;
    }
}
