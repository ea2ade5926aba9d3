/*
 * Shows a row of news category tabs above a paged news list, with pull-to-refresh and load-more.
 * updateData resets the paging and category and reads the column id and the province id from
 * SPUtil. It then asks the presenter for the title data and the first page. The presenter answers
 * through getNewTitle, which rebuilds the tabs, and getNewsList, which replaces or appends items
 * and advances page. A tab click, a refresh and a load-more all read the shared page, cat_id and
 * column_id fields. A tab click or a refresh resets page to 1 first, and a load-more uses page as
 * the last response left it.
 */
package com.renvenia.jjyitiku.module.news;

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
import com.renvenia.jjyitiku.bean.CateBean;
import com.renvenia.jjyitiku.bean.NewTitleBean;
import com.renvenia.jjyitiku.bean.NewsBean;
import com.renvenia.jjyitiku.bean.NewsListBean;
import com.renvenia.jjyitiku.component.BaseFragment;
import com.renvenia.jjyitiku.module.news.adapter.NewsAdapter;
import com.renvenia.jjyitiku.module.news.contract.NewsContract;
import com.renvenia.jjyitiku.module.news.presenter.NewsPresenter;
import com.renvenia.jjyitiku.widget.CustomLoadMoreView;
import com.renvenia.jjyitiku.widget.DividerDecoration;
import com.renvenia.jjyitiku.widget.NewsTabLayout;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 新闻首页
 */
public class NewsFragmentjiu extends BaseFragment<NewsPresenter> implements NewsContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * These view fields are filled by NewsFragmentjiu_ViewBinding and set back to null when it
     * unbinds.
     */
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
     * The tab categories, shared with newsTabLayout; getNewTitle clears and refills this same list
     * and then tells the tab layout to redraw.
     */
    public List<CateBean> list =new ArrayList<>();

    private NewsTabLayout newsTabLayout;
    private NewsAdapter adapter;
    /**
     * Holds only the most recent page from getNewsList, replaced on every response; the full list
     * lives in the adapter.
     */
    public List<NewsBean> datas =new ArrayList<>();
    /**
     * "0" selects every category; it matches the id of the "全部" tab that getNewTitle always puts
     * first.
     */
    private String cat_id="0";
    /**
     * The stored int "left_id" as text; it becomes "-100" when nothing is stored.
     */
    private String column_id;
    private String province_id;
    /**
     * 查询的页数
     */
    private int page = 1;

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
    protected void initData() {

    }

    @Override
    protected void initView(){
        // A tab click restarts paging for the chosen category. Load-more is switched off so that
        // it cannot request a page of the old category while the new first page is pending.
        newsTabLayout = new NewsTabLayout(getActivity(), rc_news_type, list, new NewsTabLayout.OnItemClickListener() {
            @Override
            public void onClickListener(String type) {
                page = 1;
                NewsFragmentjiu.this.cat_id =type;
                adapter.setEnableLoadMore(false);
                mPresenter.getNewsList(column_id,cat_id,page);
            }
        });
        adapter=new NewsAdapter();
        //没有内容时空数据
        View emptyView = View.inflate(getActivity(), R.layout.activity_download_video_layout, null);
        RTextView rl_view=emptyView.findViewById(R.id.rl_view);
        rl_view.setText("暂无新闻~");
        //列表
        rc_news.setLayoutManager(new LinearLayoutManager(getActivity()));
        //分隔线颜色
        rc_news.addItemDecoration(new DividerDecoration(getResources().getColor(com.zhihu.matisse.R.color.dracula_primary), DensityUtil.dp2px(getActivity(), 10f)));
        // Load-more starts off; disableLoadMoreIfNotFullPage also keeps it off while the items do
        // not fill the list's height.
        adapter.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(this, rc_news);
        adapter.disableLoadMoreIfNotFullPage(rc_news);
        rc_news.setAdapter(adapter);
        adapter.setEmptyView(emptyView);
        //自定义加载更多布局
        adapter.setLoadMoreView(new CustomLoadMoreView());
        //下拉进度的样式
        refresh.setColorSchemeResources(R.color.color_554C3F);
        //刷新
        refresh.setOnRefreshListener(this);
        // Opens the details screen and passes the tapped item's id under the key "id".
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<NewsBean> data = adapter.getData();
                NewsBean newsBean =data.get(position);
                Bundle bundle=new Bundle();
                bundle.putString("id",newsBean.id);
                startAct(getActivity(), NewsDetailsActivity.class,bundle);
            }
        });
        // The collect and like flags are flipped on the item at once, before the request is sent;
        // setNewsColler and setNewssetClick redraw the list when the presenter answers.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<NewsBean> data = adapter.getData();
                NewsBean newsBean =data.get(position);
                switch (view.getId()){
                    case R.id.li_choucang:
                        //	1 已收藏 0没收藏
                        newsBean.is_coll =newsBean.is_coll.equals("1")?"0":"1";
                        mPresenter.setNewsColler(newsBean.id);
                        break;
                    case R.id.iv_tab_icon:
                        //	1 已点赞 0没点赞
                        newsBean.is_click = newsBean.is_click.equals("1")?"0":"1";
                        mPresenter.setNewssetClick(newsBean.id);
                        break;
                    // Opens the share screen with the item's id under "id", the key
                    // NewsShareActivity reads.
                    case R.id.iv_title:
                        Bundle bundle=new Bundle();
                        bundle.putString("id",newsBean.id);
                        startAct(getActivity(), NewsShareActivity.class,bundle);
                        break;
                }
            }
        });
    }

    @Override
    public void updateData() {
        //每次进来刷新
        page = 1;
        cat_id = "0";
        // With no stored value the default of -100 gives the column id "-100".
        column_id = SPUtil.getInt(getContext(),"left_id",-100)+"";
        province_id = SPUtil.getString(getActivity(),"province_id","");
        // The two requests are sent one after the other, and nothing here fixes the order in which
        // their answers arrive.
        mPresenter.getNewTitle(column_id);
        mPresenter.getNewsList(column_id,cat_id,page);
    }

    @Override
    @OnClick({R.id.rtv_kckd})
    public void doubleClickFilter(View view) {
        // The @OnClick annotation routes rtv_kckd clicks here; the handling for that view is in
        // doClick.
        super.doubleClickFilter(view);//需要调用super
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.rtv_kckd:
                //没省份进地方选择页面
                if (TextUtils.isEmpty(province_id)){
                    startAct(getActivity(),ChooseLocationActivity.class);
                }else {
                    //已有省份进订阅页面
                    startAct(getActivity(),SubscribeActivity.class);
                }
                break;
        }
    }

    @Override
    public void getNewTitle(NewTitleBean newTitleBean) {
        // The list is rebuilt from scratch so that repeated title responses do not pile up tabs;
        // "全部" with id "0" comes first and starts selected.
        list.clear();
        list.add(new CateBean("0", "全部", true));
        new_tv_dec.setText(newTitleBean.times);
        mPresenter.setText(newTitleBean,rtv_one,rtv_two,rtv_three);
        mPresenter.addLists(list,newTitleBean);
        newsTabLayout.notifilyChangeData(list);
    }

    @Override
    public void onRefresh() {
        // A refresh goes back to the first page but keeps the current category and column.
        page = 1;
        adapter.setEnableLoadMore(false);
        mPresenter.getNewsList(column_id,cat_id,page);
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses page as the last successful response left it, so a load-more after one loaded page
        // asks for page 2.
        mPresenter.getNewsList(column_id,cat_id,page);
    }

    @Override
    public void getNewsList(NewsListBean newsListBean) {
        datas = newsListBean.data;
        //空数据
        if (datas == null) {
            if (page > 1) {
                adapter.loadMoreFail();
            } else if (refresh.isRefreshing()) {
                refresh.setRefreshing(false);
                ToastUtil.showShort(getActivity(), "刷新失败，请重试！");
            }
            return;
        }
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        // The first page replaces the adapter's items, and any later page is appended.
        if (page == 1) {
            adapter.setNewData(datas);
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            adapter.addData(datas);
        }
        //判断是否达到了最大数
        if (datas.size() < newsListBean.per_page) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        // Only a non-null response advances page, so a failed load-more asks for the same page
        // again.
        page++;
    }

    @Override
    public void setNewsColler(BaseResponse baseResponse) {
        // The flag was flipped already on click; this redraw makes the icons show it.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setNewssetClick(BaseResponse baseResponse) {
        adapter.notifyDataSetChanged();
    }
}
