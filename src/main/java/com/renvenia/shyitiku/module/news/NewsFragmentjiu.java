/*
 * Shows a paged news list for the column whose id is stored under "left_id", filtered by a
 * category picked in a tab row, with pull-to-refresh and load-more. updateData resets the request
 * state and asks the presenter for both the tab titles and the first page. The presenter answers
 * through getNewTitle and getNewsList, which rebuild the tabs and fill or extend the adapter.
 * Every tab click, refresh and load-more reads the shared fields page, cat_id and column_id, and
 * only a successful getNewsList advances page. Item and child clicks open the detail or share
 * screens or toggle the like and collect flags.
 */
package com.renvenia.shyitiku.module.news;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.renvenia.shyitiku.bean.CateBean;
import com.renvenia.shyitiku.bean.NewTitleBean;
import com.renvenia.shyitiku.bean.NewsBean;
import com.renvenia.shyitiku.bean.NewsListBean;
import com.renvenia.shyitiku.component.BaseFragment;
import com.renvenia.shyitiku.module.news.adapter.NewsAdapter;
import com.renvenia.shyitiku.module.news.contract.NewsContract;
import com.renvenia.shyitiku.module.news.presenter.NewsPresenter;
import com.renvenia.shyitiku.widget.CustomLoadMoreView;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.NewsTabLayout;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class NewsFragmentjiu extends BaseFragment<NewsPresenter> implements NewsContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.promotion_yq)
    RecyclerView rc_news_type;

    @BindView(R.id.promotion_save)
    RecyclerView rc_news;

    @BindView(R.id.rc_dati)
    SwipeRefreshLayout refresh;

    @BindView(R.id.ll_video_size)
    TextView new_tv_dec;

    @BindView(R.id.rtv_ds_chongci)
    RTextView rtv_one;

    @BindView(R.id.rtv_kl_invite)
    RTextView rtv_two;


    @BindView(R.id.rtv_join)
    RTextView rtv_three;


    /**
     * The tab row is given the same list instance, so getNewTitle changes list in place and then
     * asks it to redraw.
     */
    private NewsTabLayout newsTabLayout;

    public List<CateBean> list = new ArrayList<>();

    public List<NewsBean> datas = new ArrayList<>();

    private NewsAdapter adapter;

    /**
     * Category filter sent with each request; "0" is the id of the 全部 tab.
     */
    private String cat_id = "0";
    /**
     * Next page to request: 1 means the response replaces the rows, higher values append to them.
     */
    private int page = 1;
    /**
     * Null until updateData runs, which doClick treats the same as an empty id.
     */
    private String province_id;
    private String column_id;

    @Override
    public void initPresenter() {
        setInitDataNow(true);
        mPresenter.setVM(this);
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_linianzhenti_layout1;
    }

    @Override
    protected void initView() {
        // The listener reads adapter only when a tab is clicked, so it relies on the adapter
        // assigned below. A tab click restarts paging at page 1 and turns load-more off until the
        // response decides it again.
        newsTabLayout = new NewsTabLayout(getActivity(), rc_news_type, list, new NewsTabLayout.OnItemClickListener() {

            @Override
            public void onClickListener(String id) {
                page = 1;
                cat_id = id;
                adapter.setEnableLoadMore(false);
                mPresenter.getNewsList(column_id, cat_id, page);
            }
        });

        adapter = new NewsAdapter();
        View emptyView = View.inflate(getActivity(), R.layout.activity_download_video_layout, null);
        RTextView emptyText = emptyView.findViewById(R.id.rl_view);
        emptyText.setText("暂无新闻~");

        rc_news.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc_news.addItemDecoration(new DividerDecoration(getResources().getColor(com.zhihu.matisse.R.color.dracula_primary), DensityUtil.dp2px(getActivity(), 10)));
        // Load-more starts off, and disableLoadMoreIfNotFullPage keeps it off while the rows do
        // not fill the screen, so a short first page does not trigger onLoadMoreRequested.
        adapter.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(this, rc_news);
        adapter.disableLoadMoreIfNotFullPage(rc_news);
        rc_news.setAdapter(adapter);
        adapter.setEmptyView(emptyView);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        refresh.setColorSchemeResources(R.color.color_554C3F);
        refresh.setOnRefreshListener(this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                NewsBean newsBean = (NewsBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", newsBean.id);
                startAct(getActivity(), NewsDetailsActivity.class, bundle);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                NewsBean newsBean = (NewsBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_tab_icon:
                        // The flag flips locally before the request, for example "1" becomes "0".
                        // The row is redrawn only when setNewssetClick reports back and calls
                        // notifyDataSetChanged.
                        newsBean.is_click = newsBean.is_click.equals("1") ? "0" : "1";
                        mPresenter.setNewssetClick(newsBean.id);
                        break;
                    case R.id.iv_title:
                        Bundle bundle = new Bundle();
                        bundle.putString("id", newsBean.id);
                        startAct(getActivity(), NewsShareActivity.class, bundle);
                        break;
                    case R.id.li_choucang:
                        newsBean.is_coll = newsBean.is_coll.equals("1") ? "0" : "1";
                        mPresenter.setNewsColler(newsBean.id);
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void updateData() {
        // page and cat_id reset, matching the "全部" tab that getNewTitle selects when it rebuilds
        // the tabs.
        page = 1;
        cat_id = "0";
        // A missing "left_id" yields the string "-100", because the default int is concatenated
        // with an empty string.
        column_id = SPUtil.getInt(getContext(), "left_id", -100) + "";
        province_id = SPUtil.getString(getActivity(), "province_id", "");
        mPresenter.getNewTitle(column_id);
        mPresenter.getNewsList(column_id, cat_id, page);
    }

    @Override
    @OnClick({ R.id.rtv_kckd})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.rtv_kckd:
                // Without a province the user is sent to pick a location first; otherwise they go
                // straight to the subscribe screen.
                if (TextUtils.isEmpty(province_id)) {
                    startAct(getActivity(), ChooseLocationActivity.class);
                } else {
                    startAct(getActivity(), SubscribeActivity.class);
                }
                break;
        }
    }

    @Override
    public void getNewTitle(NewTitleBean newTitleBean) {
        list.clear();
        // The fixed 全部 entry is re-added first on every rebuild, so it stays at index 0 ahead of
        // the presenter's categories.
        list.add(new CateBean("0", "全部", true));
        new_tv_dec.setText(newTitleBean.times);
        mPresenter.setText(newTitleBean, rtv_one, rtv_two, rtv_three);
        mPresenter.addLists(list, newTitleBean);
        newsTabLayout.notifilyChangeData(list);
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Load-more is paused during the refresh so that a bottom load cannot fetch while page is
        // being reset.
        adapter.setEnableLoadMore(false);
        mPresenter.getNewsList(column_id, cat_id, page);
    }

    @Override
    public void onLoadMoreRequested() {
        // page already points past the last loaded page, because getNewsList increments it after
        // each success.
        mPresenter.getNewsList(column_id, cat_id, page);
    }

    @Override
    public void getNewsList(NewsListBean newsListBean) {
        datas = newsListBean.data;
        // A null data list counts as failure. A load-more attempt shows the adapter's failure
        // state, while a first page only stops the spinner and shows a toast if a pull-to-refresh
        // was showing. page is left unchanged, so a retry asks for the same page.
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
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        if (page == 1) {
            adapter.setNewData(datas);
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            adapter.addData(datas);
        }
        // Fewer rows than per_page marks the last page. With per_page 10, a response of 7 rows
        // ends load-more, while 10 rows mark it complete and allow a request for the next page.
        if (datas.size() < newsListBean.per_page) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        page++;
    }


    @Override
    public void setNewsColler(BaseResponse baseResponse) {
        // Redraws every row so that the collect flag already flipped in the child click handler is
        // shown.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setNewssetClick(BaseResponse baseResponse) {
        adapter.notifyDataSetChanged();
    }
}
