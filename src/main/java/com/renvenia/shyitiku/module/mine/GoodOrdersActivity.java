/*
 * Shows a paged, pull-to-refresh list of GoodsOrdersBean.DataBean items. initData and onRefresh
 * request page 1 from the presenter, and onLoadMoreRequested asks for the current page. Every
 * answer comes back through getGoodOrders, which replaces or appends rows, decides whether more
 * pages remain and advances page. The page counter is the only state shared between request and
 * result, so each result is read as the answer to the latest request. Tapping a row passes its
 * item to the presenter's toActivity.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bokecc.common.utils.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.GoodsOrdersBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.course.contract.GoodOrdersContract;
import com.renvenia.shyitiku.module.course.presenter.GoodOrdersPresenter;
import com.renvenia.shyitiku.module.mine.adapter.GoodOrdersAdapter;
import com.renvenia.shyitiku.widget.CustomLoadMoreView;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 已购资料
 */
public class GoodOrdersActivity extends BaseActivity<GoodOrdersPresenter>
        implements GoodOrdersContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Next page to request. onRefresh resets it to 1, and only a non-null result increments it.
     */
    private int page = 1;
    private GoodOrdersAdapter myCourseAdapter;
    /**
     * Holds the most recently received page, not the whole list; the adapter keeps the accumulated
     * rows.
     */
    private List<GoodsOrdersBean.DataBean> mDatas = new ArrayList<>();
    @BindView(R.id.rc_child_course_progress)
    RecyclerView rc_view;
    @BindView(R.id.rc_dati)
    SwipeRefreshLayout refresh;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("已购资料");
        // Empty-state view that the adapter shows when it has no rows.
        View rootView = View.inflate(this, R.layout.activity_download_video_layout, null);
        RTextView tv = rootView.findViewById(R.id.rl_view);
        tv.setText("暂无资料~");
        myCourseAdapter = new GoodOrdersAdapter();
        rc_view.setLayoutManager(new LinearLayoutManager(this));
        rc_view.addItemDecoration(new DividerDecoration(ContextCompat.getColor(this, R.color.color_E4482E), DensityUtil.dp2px(this, 0.5f)));
        // Load-more starts switched off so that scrolling cannot ask for a page before the first
        // one arrives.
        myCourseAdapter.setEnableLoadMore(false);
        myCourseAdapter.setOnLoadMoreListener(this, rc_view);
        // Keeps load-more from firing while the rows do not fill the screen.
        myCourseAdapter.disableLoadMoreIfNotFullPage(rc_view);
        rc_view.setAdapter(myCourseAdapter);
        myCourseAdapter.setEmptyView(rootView);
        myCourseAdapter.setLoadMoreView(new CustomLoadMoreView());
        refresh.setColorSchemeResources(com.common.base.R.color.black);
        refresh.setOnRefreshListener(this);
        myCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter's own data so the position matches the displayed rows,
                // including appended pages.
                GoodsOrdersBean.DataBean wpCHildCourse = (GoodsOrdersBean.DataBean) adapter.getData().get(position);
                mPresenter.toActivity(wpCHildCourse);
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter.getGoodOrders(page);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_examination_details_layout1;
    }


    @Override
    public void onRefresh() {
        page = 1;
        // Load-more is paused while page 1 reloads, so an old page number is not requested
        // alongside it.
        myCourseAdapter.setEnableLoadMore(false);
        mPresenter.getGoodOrders(page);
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.getGoodOrders(page);
    }

    @Override
    public void getGoodOrders(GoodsOrdersBean bean) {
        // A null data list is treated as a failed request.
        mDatas = bean.data;
        if (mDatas == null) {
            // A page above 1 means a load-more failed, and the adapter shows its retry state. On
            // page 1 the toast appears only if a pull-to-refresh was running.
            if (page > 1) {
                myCourseAdapter.loadMoreFail();
            } else {
                if (refresh.isRefreshing()) {
                    refresh.setRefreshing(false);
                    ToastUtil.showShort(this, "刷新失败，请重试！");
                }
            }
            return;
        }
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        // Page 1 replaces the rows, on first load or refresh; later pages are appended.
        if (page == 1) {
            myCourseAdapter.setNewData(mDatas);
            myCourseAdapter.disableLoadMoreIfNotFullPage();
        } else {
            myCourseAdapter.addData(mDatas);
        }
        // A short page ends paging. Example: with per_page 10, page 1 returns 10 rows, so
        // loadMoreComplete is called and page becomes 2. Page 2 then returns 4 rows, so
        // loadMoreEnd is called and page becomes 3.
        if (mDatas.size() < bean.per_page) {
            myCourseAdapter.loadMoreEnd();
        } else {
            myCourseAdapter.loadMoreComplete();
        }
        page++;
    }


}
