/*
 * Shows a paged news list split into category tabs. The presenter's getNewTitle callback supplies
 * the tab labels. Choosing a tab, pulling to refresh or scrolling to the end asks the presenter
 * for one page of news for the stored column and the current category, and getNewsList merges that
 * page into the adapter. column_id, cat_id and page are the shared paging state: page goes back to
 * 1 before a fresh load and moves forward only after a page comes back with non-null data. Row
 * taps open the detail or share screen, and like or favourite taps flip the row's flag locally
 * before the presenter records the change.
 */
package com.renvenia.jjyitiku.module.news;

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
import com.renvenia.jjyitiku.bean.CateBean;
import com.renvenia.jjyitiku.bean.NewTitleBean;
import com.renvenia.jjyitiku.bean.NewsBean;
import com.renvenia.jjyitiku.bean.NewsListBean;
import com.renvenia.jjyitiku.component.BaseFragment;
import com.renvenia.jjyitiku.module.news.adapter.KaodianAdapter;
import com.renvenia.jjyitiku.module.news.contract.NewsContract;
import com.renvenia.jjyitiku.module.news.presenter.NewsPresenter;
import com.renvenia.jjyitiku.widget.CustomLoadMoreView;
import com.renvenia.jjyitiku.widget.DividerDecoration;
import com.renvenia.jjyitiku.widget.NewsTabLayout;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment extends BaseFragment<NewsPresenter> implements NewsContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Tab entries, handed to the tab layout when it is built and rebuilt in getNewTitle with a
     * leading "all" entry whose id is "0".
     */
    public List<CateBean> list = new ArrayList<>();
    /**
     * Holds only the last page received, because getNewsList reassigns it; the adapter keeps the
     * accumulated rows.
     */
    public List<NewsBean> datas = new ArrayList<>();
    @BindView(R.id.promotion_yq)
    RecyclerView rc_news_type;
    @BindView(R.id.promotion_save)
    RecyclerView rc_news;
    @BindView(R.id.rc_dati)
    SwipeRefreshLayout refresh;

    private KaodianAdapter adapter;
    private NewsTabLayout newsTabLayout;

    private String column_id;//栏目id
    /**
     * "0" matches the id of the leading tab added in getNewTitle, so the first load asks for the
     * same category the "all" tab would.
     */
    private String cat_id = "0";//分类id
    /**
     * Number of the next page to request; getNewsList increments it after each page with non-null
     * data.
     */
    private int page = 1;

    /**
     * An empty value sends the rtv_kckd button to ChooseLocationActivity instead of
     * SubscribeActivity.
     */
    private String province_id;

    @Override
    public void initPresenter() {
        setInitDataNow(true);
        mPresenter.setVM(this);

    }

    @Override
    protected void initView() {
        newsTabLayout = new NewsTabLayout(getActivity(), rc_news_type, list, new NewsTabLayout.OnItemClickListener() {
            @Override
            public void onClickListener(String id) {
                // A tab change restarts paging, and load-more is switched off so no
                // scroll-triggered request for the old category runs while page 1 loads;
                // getNewsList's page 1 branch then replaces the rows.
                page = 1;
                cat_id = id;
                adapter.setEnableLoadMore(false);
                mPresenter.getNewsList(column_id, cat_id, page);
            }
        });
        adapter = new KaodianAdapter();
        // Empty view with a "no news" label, shown by the adapter whenever it has no rows.
        View view = View.inflate(getActivity(), R.layout.activity_download_video_layout, null);
        RTextView rTextView = view.findViewById(R.id.rl_view);
        rTextView.setText("暂无新闻~");
        rc_news.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc_news.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.color_EC4124), DensityUtil.dp2px(getActivity(), 1)));
        // Load-more stays off until the first page arrives, and disableLoadMoreIfNotFullPage keeps
        // it off while the rows do not fill the list.
        adapter.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(this, rc_news);
        adapter.disableLoadMoreIfNotFullPage(rc_news);
        rc_news.setAdapter(adapter);
        adapter.setEmptyView(view);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        refresh.setColorSchemeResources(R.color.color_554C3F);
        refresh.setOnRefreshListener(this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewsBean newsBean = (NewsBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", newsBean.id);
                startAct(getActivity(), NewsDetailsActivity.class, bundle);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                NewsBean newsBean = (NewsBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_tab_icon:
                        // The flag is flipped before the request is sent: "1" becomes "0", any
                        // other value becomes "1"; the row is redrawn when setNewssetClick or
                        // setNewsColler answers.
                        newsBean.is_click = newsBean.is_click.equals("1") ? "0" : "1";
                        mPresenter.setNewssetClick(newsBean.id);
                        break;
                    case R.id.li_choucang:
                        newsBean.is_coll = newsBean.is_coll.equals("1") ? "0" : "1";
                        mPresenter.setNewsColler(newsBean.id);
                        break;
                    case R.id.iv_title:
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
        // The int preference becomes a string, e.g. 7 gives "7"; with no stored value the default
        // gives "-100".
        column_id = SPUtil.getInt(getContext(), "left_id", -100) + "";
        province_id = SPUtil.getString(getActivity(), "province_id", "");
        // The titles and the first page are requested together, and nothing orders their
        // callbacks.
        mPresenter.getNewTitle(column_id);
        mPresenter.getNewsList(column_id, cat_id, page);

    }

    @OnClick({R.id.rtv_kckd})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.rtv_kckd:
                if (TextUtils.isEmpty(province_id)) {
                    startAct(getActivity(), ChooseLocationActivity.class);
                } else {
                    startAct(getActivity(), SubscribeActivity.class);
                }
                break;
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_linianzhenti_layout;
    }

    @Override
    public void getNewTitle(NewTitleBean newTitleBean) {
        list.clear();
        list.add(new CateBean("0", "全部", true));
        mPresenter.addLists(list, newTitleBean);
        newsTabLayout.notifilyChangeData(list);
    }

    @Override
    public void updateData() {

    }

    @Override
    public void onRefresh() {
        page = 1;
        adapter.setEnableLoadMore(false);
        mPresenter.getNewsList(column_id, cat_id, page);
    }

    @Override
    public void onLoadMoreRequested() {
        // No increment here, because page was already advanced by the last successful getNewsList.
        mPresenter.getNewsList(column_id, cat_id, page);
    }

    @Override
    public void getNewsList(NewsListBean newsListBean) {
        datas = newsListBean.data;
        if (datas == null) {
            // Null data with page above 1 means a load-more failed. Otherwise a first-page load
            // failed, and the toast appears only if the refresh spinner was showing. page is not
            // advanced, so a retry asks for the same page.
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
        // Page 1 replaces all rows, which also clears a previous category's rows; later pages
        // append.
        if (page == 1) {
            adapter.setNewData(datas);
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            adapter.addData(datas);
        }
        // a page shorter than per_page means there is nothing more to load
        if (datas.size() < newsListBean.per_page) {
            // With per_page 10, a page of 4 rows ends loading here. A full page of 10 keeps
            // load-more on, and the next, shorter page ends it then.
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        page++;
    }

    @Override
    public void setNewsColler(BaseResponse baseResponse) {
        // Redraws every row so the flag already flipped in onItemChildClick shows; the response
        // itself is not read.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setNewssetClick(BaseResponse baseResponse) {
        adapter.notifyDataSetChanged();
    }
}
