/*
 * Lists news for the column saved under "left_id", filtered by a category tab. initData reads the
 * column and province, then asks for the tab titles and the first page. Tab selection,
 * pull-to-refresh and load-more all call getNewsList with column_id, cat_id and page. The
 * getNewsList callback replaces or appends rows and advances page. Row taps open details, while
 * child taps flip collect or like flags in the row before telling the presenter, whose callbacks
 * only redraw.
 */
package com.renvenia.shyitiku.module.news;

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
import com.renvenia.shyitiku.bean.CateBean;
import com.renvenia.shyitiku.bean.NewTitleBean;
import com.renvenia.shyitiku.bean.NewsBean;
import com.renvenia.shyitiku.bean.NewsListBean;
import com.renvenia.shyitiku.component.BaseFragment;
import com.renvenia.shyitiku.module.news.adapter.KaodianAdapter;
import com.renvenia.shyitiku.module.news.contract.NewsContract;
import com.renvenia.shyitiku.module.news.presenter.NewsPresenter;
import com.renvenia.shyitiku.widget.CustomLoadMoreView;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.NewsTabLayout;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment extends BaseFragment<NewsPresenter> implements NewsContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.promotion_yq)
    RecyclerView rc_news_type;
    @BindView(R.id.rc_dati)
    SwipeRefreshLayout refresh;
    @BindView(R.id.promotion_save)
    RecyclerView rc_news;
    private NewsTabLayout newsTabLayout;//导航栏选择
    private KaodianAdapter adapter;
    /**
     * Tab entries, rebuilt by getNewTitle and shown by newsTabLayout.
     */
    public List<CateBean> list = new ArrayList<>();
    public List<NewsBean> datas = new ArrayList<>();
    /**
     * "0" matches the id of the leading tab added in getNewTitle.
     */
    private String cat_id = "0";
    private String column_id;
    private String province_id;
    /**
     * Next page to request: reset to 1 on tab change or refresh, and raised only after a non-null
     * result.
     */
    private int page = 1;//页面

    @Override
    public void initPresenter() {
        setInitDataNow(true);
        mPresenter.setVM(this);
    }

    @Override
    protected void initView() {
        //导航栏
        newsTabLayout = new NewsTabLayout(this.getActivity(), rc_news_type, list, s -> {
            page = 1;
            cat_id = s;
            adapter.setEnableLoadMore(false);
            mPresenter.getNewsList(column_id, cat_id, page);
        });

        adapter = new KaodianAdapter();
        // Empty view whose text replaces the adapter's rows when the list has none.
        View view = View.inflate(this.getActivity(), R.layout.activity_download_video_layout, null);
        RTextView rTextView = view.findViewById(R.id.rl_view);
        rTextView.setText("暂无新闻~");
        rc_news.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        rc_news.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.color_EC4124), DensityUtil.dp2px(this.getActivity(), 1)));
        adapter.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(this, rc_news);
        adapter.disableLoadMoreIfNotFullPage(rc_news);
        rc_news.setAdapter(adapter);
        adapter.setEmptyView(view);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        //刷新
        refresh.setColorSchemeResources(R.color.color_554C3F);
        refresh.setOnRefreshListener(this);
        // Opens the details screen with the tapped row's id.
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            NewsBean data = (NewsBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("id", data.id);
            startAct(getActivity(), NewsDetailsActivity.class, bundle);
        });
        adapter.setOnItemChildClickListener((adapter, view1, position) -> {
            NewsBean data = (NewsBean) adapter.getData().get(position);
            switch (view1.getId()) {
                case R.id.li_choucang:
                    //收藏
                    data.is_coll = data.is_coll.equals("1") ? "0" : "1";
                    mPresenter.setNewsColler(data.id);
                    break;
                case R.id.iv_tab_icon:
                    //点赞
                    data.is_click = data.is_click.equals("1") ? "0" : "1";
                    mPresenter.setNewssetClick(data.id);
                    break;
                case R.id.iv_title:
                    Bundle bundle = new Bundle();
                    bundle.putString("id", data.id);
                    startAct(getActivity(), NewsShareActivity.class, bundle);
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    protected void initData() {
        page = 1;
        // The int is stored as a string, so an unsaved column becomes "-100".
        column_id = SPUtil.getInt(getContext(), "left_id", -100) + "";
        province_id = SPUtil.getString(getActivity(), "province_id", "");
        mPresenter.getNewTitle(column_id);
        mPresenter.getNewsList(column_id, cat_id, page);
    }

    @Override
    @OnClick(R.id.rtv_kckd)
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.rtv_kckd:
                // Without a saved province the user chooses a location first; otherwise the
                // subscribe screen opens.
                if (TextUtils.isEmpty(province_id)) {
                    startAct(getActivity(), ChooseLocationActivity.class);
                } else {
                    startAct(getActivity(), SubscribeActivity.class);
                }
                break;
            default:
                break;

        }
    }

    @Override
    public void getNewTitle(NewTitleBean newTitleBean) {
        // The tab list is rebuilt with a selected "0" tab first; the presenter appends the fetched
        // titles before the tab bar redraws.
        list.clear();
        list.add(new CateBean("0", "全部", true));
        mPresenter.addLists(list, newTitleBean);
        newsTabLayout.notifilyChangeData(list);
    }

    @Override
    public void onRefresh() {
        page = 1;
        adapter.setEnableLoadMore(false);
        mPresenter.getNewsList(column_id, cat_id, page);
    }

    @Override
    public void onLoadMoreRequested() {
        // Reuses page, which the last successful result already advanced.
        mPresenter.getNewsList(column_id, cat_id, page);
    }

    @Override
    public void getNewsList(NewsListBean newsListBean) {
        // When data is null, page stays unchanged, so a retry asks for the same page. Later pages
        // mark load-more as failed; the first page only stops a running refresh and toasts.
        datas = newsListBean.data;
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
        // Page 1 replaces the rows and turns load-more off when they don't fill the screen; later
        // pages append.
        if (page == 1) {
            adapter.setNewData(datas);//设置数据
            adapter.disableLoadMoreIfNotFullPage();//监测数据是否填充
        } else {
            adapter.addData(datas);
        }
        // A short page is the last one: with per_page 10, seven rows end loading. Exactly ten rows
        // allow another request, which may return fewer and end it then.
        if (datas.size() < newsListBean.per_page) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        // Advanced after every non-null response, including the first page.
        page++;
    }

    @Override
    public void setNewsColler(BaseResponse baseResponse) {
        // The row flag was already flipped at tap time, so a redraw is all that remains.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setNewssetClick(BaseResponse baseResponse) {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_linianzhenti_layout;
    }

    @Override
    public void updateData() {

    }
}
