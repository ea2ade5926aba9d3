/*
 * Shows GoodsOrdersBean entries as a paged list with pull-to-refresh and scroll-to-load-more. Each
 * request goes through the presenter's getGoodOrders(page), and the result comes back through
 * getGoodOrders(bean). That callback fills the adapter and moves page forward. The page field
 * always names the next page to request: refresh resets it to 1, and only a response with data
 * advances it. Tapping an item hands that entry to the presenter.
 */
package com.renvenia.yitiku.module.mine;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.common.base.utils.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.GoodsOrdersBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.course.contract.GoodOrdersContract;
import com.renvenia.yitiku.module.course.presenter.GoodOrdersPresenter;
import com.renvenia.yitiku.module.mine.adapter.GoodOrdersAdapter;
import com.renvenia.yitiku.widget.CustomLoadMoreView;
import com.renvenia.yitiku.widget.DividerDecoration;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class GoodOrdersActivity extends BaseActivity<GoodOrdersPresenter> implements GoodOrdersContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rc_view)
    RecyclerView rc_view;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    /**
     * Holds only the most recent page returned. The adapter owns the accumulated list.
     */
    private List<GoodsOrdersBean.DataBean> mDatas=new ArrayList<>();
    /**
     * The next page number to request. It starts at 1 and moves forward only when a page arrives
     * with data.
     */
    private int page=1;
    private GoodOrdersAdapter myCourseAdapter;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_good_orders_layout;
    }

    @Override
    public void initView() {
        setTitle("已购资料");
        View emptyView = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView rl_view=emptyView.findViewById(R.id.rtv_empty);
        rl_view.setText("暂无资料~");

        myCourseAdapter=new GoodOrdersAdapter();
        rc_view.setLayoutManager(new LinearLayoutManager(this));
        rc_view.addItemDecoration(new DividerDecoration(ContextCompat.getColor(this, R.color.f7), DensityUtil.dp2px(this, 0.5f)));

        // Load-more starts off and stays off while the first page does not fill the screen, so the
        // footer cannot request page 2 before page 1 has loaded.
        myCourseAdapter.setEnableLoadMore(false);
        myCourseAdapter.setOnLoadMoreListener(this,rc_view);
        myCourseAdapter.disableLoadMoreIfNotFullPage(rc_view);

        rc_view.setAdapter(myCourseAdapter);
        myCourseAdapter.setEmptyView(emptyView);
        myCourseAdapter.setLoadMoreView(new CustomLoadMoreView());

        refresh.setColorSchemeResources(R.color.black);
        refresh.setOnRefreshListener(this);


        myCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the entry from the adapter's data because mDatas holds only the last page
                // received.
                GoodsOrdersBean.DataBean item= (GoodsOrdersBean.DataBean) adapter.getData().get(position);
                mPresenter.toActivity(item);
            }
        });

    }

    @Override
    protected void initData() {
        mPresenter.getGoodOrders(page);
    }

    @Override
    public void onRefresh() {
        // Refresh restarts at page 1 and turns load-more off, so a scroll cannot request a later
        // page while the list is being replaced.
        page=1;
        myCourseAdapter.setEnableLoadMore(false);
        mPresenter.getGoodOrders(page);
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests the current value of page, which already points past the last page appended.
        mPresenter.getGoodOrders(page);
    }

    /**
     * Handles one page of results. With non-null data, the spinner stops; page 1 replaces the list
     * and later pages are appended. A page shorter than per_page ends load-more; otherwise the
     * footer resets for the next request. For example, with per_page 10, getting 10 items for page
     * 1 sets page to 2 and keeps loading on, while getting 4 ends loading. Null data leaves page
     * unchanged, so a failed load-more retries the same page.
     */
    @Override
    public void getGoodOrders(GoodsOrdersBean goodsOrdersBean) {
        mDatas=goodsOrdersBean.data;
        if (mDatas!=null){
            if (refresh.isRefreshing()){
                refresh.setRefreshing(false);
            }

            if (page==1){
                myCourseAdapter.setNewData(mDatas);
                myCourseAdapter.disableLoadMoreIfNotFullPage();
            }else {
                myCourseAdapter.addData(mDatas);
            }

            if (mDatas.size()<goodsOrdersBean.per_page){
                myCourseAdapter.loadMoreEnd();
            }else {
                myCourseAdapter.loadMoreComplete();
            }
            page+=1;
        }else {
            if (page>1){
                myCourseAdapter.loadMoreFail();
            }else {
                // A failed first-page load is reported only when it came from pull-to-refresh. A
                // failed initial load changes nothing on screen.
                if (refresh.isRefreshing()){
                    refresh.setRefreshing(false);
                    ToastUtil.showShort(this,"刷新失败，请重试！");
                }
            }
        }
    }
}
