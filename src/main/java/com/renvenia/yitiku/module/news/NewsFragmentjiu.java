/*
 * Shows a paged news list with category tabs, pull-to-refresh and load-more, plus a header whose
 * text and three labels come from the title response. initData is empty, so nothing loads until
 * updateData resets paging and category and requests the titles and page 1. The presenter answers
 * through getNewTitle, which fills the header and rebuilds the tabs, and getNewsList, which fills
 * or extends the list. page, cat_id and column_id are shared state: tab clicks and refresh reset
 * page to 1, each non-null response advances it, and load-more asks for the current value. Collect
 * and like buttons flip the item's flag before calling the presenter, and their callbacks only
 * redraw.
 */
package com.renvenia.yitiku.module.news;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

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
import com.renvenia.yitiku.module.news.adapter.NewsAdapter;
import com.renvenia.yitiku.module.news.contract.NewsContract;
import com.renvenia.yitiku.module.news.presenter.NewsPresenter;
import com.renvenia.yitiku.widget.CustomLoadMoreView;
import com.renvenia.yitiku.widget.DividerDecoration;
import com.renvenia.yitiku.widget.NewsTabLayout;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class NewsFragmentjiu extends BaseFragment<NewsPresenter> implements NewsContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rc_news_type)
    RecyclerView rc_news_type;
    @BindView(R.id.rc_news)
    RecyclerView rc_news;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    /**
     * Set from the title response's times field in getNewTitle.
     */
    @BindView(R.id.tv_news_dec)
    TextView new_tv_dec;
    /**
     * This and the next two labels are filled by the presenter from the title response.
     */
    @BindView(R.id.rtv_news_one)
    RTextView rtv_one;
    @BindView(R.id.rtv_news_two)
    RTextView rtv_two;
    @BindView(R.id.rtv_news_three)
    RTextView rtv_three;
    private NewsTabLayout newsTabLayout;
    /**
     * Shared with NewsTabLayout; getNewTitle refills this same list and tells the tab layout to
     * redraw.
     */
    public List<CateBean> list = new ArrayList<>();

    private String column_id;//栏目ID
    private String cat_id = "0";
    private String province_id;
    /**
     * The next page to request; it starts again at 1 on updateData, tab clicks and refresh, and
     * increases only after non-null data.
     */
    private int page = 1;

    private NewsAdapter adapter;
    /**
     * Replaced by each response's list, so it holds only the last page received.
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
                // Changing category reloads from page 1 with load-more off until that page
                // arrives.
                page = 1;
                cat_id = id;
                adapter.setEnableLoadMore(false);
                mPresenter.getNewsList(column_id, cat_id, page);
            }
        });
        adapter = new NewsAdapter();
        View view = View.inflate(getActivity(), R.layout.activity_empty_layout, null);
        RTextView rl_view = view.findViewById(R.id.rtv_empty);
        // The adapter shows this layout instead of the list when it has no items.
        rl_view.setText("暂无新闻~");
        rc_news.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc_news.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.f7), DensityUtil.dp2px(getActivity(), 10)));
        // Load-more stays off until a first page has been received.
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
                // position indexes the adapter's current data, which page 1 replaces and later
                // pages extend.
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
                        // Flipped before the request: "1" becomes "0", and any other value becomes
                        // "1"; the row redraws when setNewsColler is called.
                        newsBean.is_coll = newsBean.is_coll.equals("1") ? "0" : "1";
                        mPresenter.setNewsColler(newsBean.id);
                        break;
                    case R.id.li_dz:
                        // The like flag follows the same flip as the collect flag, and the row
                        // redraws in setNewssetClick.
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


    /**
     * The only place loading starts. Column and province are re-read on every call, and "-100" is
     * used when "left_id" is unset. cat_id goes back to "0", matching the "全部" tab that
     * getNewTitle selects when it rebuilds the tabs.
     */
    @Override
    public void updateData() {
        page = 1;
        cat_id = "0";
        column_id = SPUtil.getInt(getContext(), "left_id", -100) + "";
        province_id = SPUtil.getString(getActivity(), "province_id", "");
        // Titles and the first page are requested together; the title callback rebuilds the tabs
        // with "全部" selected to match cat_id "0".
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
        // Handles the subscribe button: with an empty province the location chooser opens,
        // otherwise the subscription screen.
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
        // The tabs are cleared before "全部" is added again, so repeated title responses do not pile
        // up tabs.
        list.clear();
        list.add(new CateBean("0", "全部", true));
        // The response's times value is shown as received.
        new_tv_dec.setText(bean.times);
        // The presenter fills the three header labels from the same response.
        mPresenter.setText(bean, rtv_one, rtv_two, rtv_three);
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
        // Asks for the page that the last success advanced to; after page 1 loads, this requests
        // page 2.
        mPresenter.getNewsList(column_id, cat_id, page);
    }

    @Override
    public void getNewsList(NewsListBean bean) {
        datas = bean.data;
        // A null list means the request failed; page above 1 marks a load-more failure, while a
        // failed first page only toasts when a pull refresh was running.
        if (datas == null) {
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
        // Page 1 replaces the list, and load-more is turned off if that page does not fill the
        // screen.
        if (page == 1) {
            adapter.setNewData(datas);
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            adapter.addData(datas);
        }
        // Fewer items than per_page ends paging: with per_page 10, seven items call loadMoreEnd,
        // while ten call loadMoreComplete and allow another request.
        if (datas.size() < bean.per_page) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        // page is advanced only here, so a failed load-more asks for the same page again.
        page++;
    }

    @Override
    public void setNewsColler(BaseResponse response) {
        // The response is not read; the flag was already flipped in the click handler, so this
        // only redraws.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setNewssetClick(BaseResponse response) {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_news_layout1;
    }

    @Override
    protected void initData() {

    }
}
