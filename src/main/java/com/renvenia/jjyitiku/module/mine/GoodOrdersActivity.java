/*
 * Shows a paged, pull-to-refresh list of GoodsOrdersBean entries and passes a tapped entry to the
 * presenter. initView wires a RecyclerView with a divider, an empty-state view and a
 * BaseQuickAdapter that reports load-more requests back here. initData, onRefresh and
 * onLoadMoreRequested all ask the presenter for the current page, and getGoodOrders handles the
 * reply. The page counter is shared by these methods: refresh resets it to 1 and each successful
 * reply advances it.
 */
package com.renvenia.jjyitiku.module.mine;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bokecc.common.utils.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.ToastUtil;
import com.renvenia.jjyitiku.bean.GoodsOrdersBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.course.contract.GoodOrdersContract;
import com.renvenia.jjyitiku.module.course.presenter.GoodOrdersPresenter;
import com.renvenia.jjyitiku.module.mine.adapter.GoodOrdersAdapter;
import com.renvenia.jjyitiku.widget.CustomLoadMoreView;
import com.renvenia.jjyitiku.widget.DividerDecoration;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class GoodOrdersActivity extends BaseActivity<GoodOrdersPresenter> implements GoodOrdersContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.rc_child_course_progress)
    RecyclerView rc_view;
    @BindView(R.id.rc_dati)
    SwipeRefreshLayout refresh;

    private GoodOrdersAdapter myCourseAdapter;

    /**
     * Holds only the most recent page from the server, not the whole list, and is replaced on
     * every reply.
     */
    private List<GoodsOrdersBean.DataBean> mDatas = new ArrayList<>();

    /**
     * Next page to request, starting at 1.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_examination_details_layout1;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("已购资料");
        // Empty-state view that the adapter shows while it has no items.
        View inflate = View.inflate(this, R.layout.activity_download_video_layout, null);
        RTextView rl_view = inflate.findViewById(R.id.rl_view);
        rl_view.setText("暂无资料~");
        myCourseAdapter = new GoodOrdersAdapter();
        rc_view.setLayoutManager(new LinearLayoutManager(this));
        // Divider height is half a dp converted to pixels.
        rc_view.addItemDecoration(new DividerDecoration(ContextCompat.getColor(this, R.color.color_E4482E), DensityUtil.dp2px(this, 0.5f)));
        // Load-more starts disabled so its listener cannot fire before the first page has arrived.
        myCourseAdapter.setEnableLoadMore(false);
        myCourseAdapter.setOnLoadMoreListener(this, rc_view);
        myCourseAdapter.disableLoadMoreIfNotFullPage(rc_view);
        rc_view.setAdapter(myCourseAdapter);
        myCourseAdapter.setEmptyView(inflate);
        myCourseAdapter.setLoadMoreView(new CustomLoadMoreView());
        refresh.setColorSchemeResources(com.common.base.R.color.black);
        refresh.setOnRefreshListener(this);
        myCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Position i indexes the adapter's data; the cast relies on the adapter holding
                // only DataBean items.
                GoodsOrdersBean.DataBean item = (GoodsOrdersBean.DataBean) adapter.getData().get(i);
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
        page = 1;
        // Load-more is switched off during a refresh so a page request does not run alongside the
        // reset to page 1.
        myCourseAdapter.setEnableLoadMore(false);
        mPresenter.getGoodOrders(page);
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.getGoodOrders(page);
    }

    @Override
    public void getGoodOrders(GoodsOrdersBean response) {
        // A null data list is treated as a failed request.
        mDatas = response.data;
        if (mDatas == null) {
            // Above page 1 the failure belongs to a load-more, so the footer shows its failed
            // state. On page 1 only an active refresh is stopped and reported, and a failed first
            // load shows nothing.
            if (page > 1) {
                myCourseAdapter.loadMoreFail();
            } else if (refresh.isRefreshing()) {
                refresh.setRefreshing(false);
                ToastUtil.showShort(GoodOrdersActivity.this, "刷新失败，请重试！");
            }
            return;
        }

        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }

        // The first page replaces the adapter's data; later pages are appended.
        if (page == 1) {
            myCourseAdapter.setNewData(mDatas);
            myCourseAdapter.disableLoadMoreIfNotFullPage();
        } else {
            myCourseAdapter.addData(mDatas);
        }

        // A short page means there is nothing more to load
        if (mDatas.size() < response.per_page) {
            // Example with per_page 10: a second page of 4 items is appended here, and further
            // load-more requests stop.
            myCourseAdapter.loadMoreEnd();
        } else {
            // A full page, such as 10 of 10, lets the next scroll request the following page.
            myCourseAdapter.loadMoreComplete();
        }
        // Advanced only after a successful reply, so a failed load-more retries the same page
        // number.
        page++;
    }

}
