/*
 * Shows a paged course list in a RecyclerView with pull-to-refresh and load-more. Requests go to
 * MyCoursePresenter with the current page and the stored "left_id". Results come back through
 * getMyCourse, which replaces the list on page 1 or appends to it on later pages, then advances
 * page. The page field is the shared cursor: onResume, onRefresh and doClick reset it to 1 before
 * requesting, while onLoadMoreRequested reuses whatever getMyCourse left there. Tapping an item's
 * tv_zf child opens SpeedPlayActivity for that course.
 */
package com.renvenia.yitiku.module.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.ColumnListBean;
import com.renvenia.yitiku.bean.MyOrderBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.course.SpeedPlayActivity;
import com.renvenia.yitiku.module.course.contract.MyCourseContract;
import com.renvenia.yitiku.module.course.presenter.MyCoursePresenter;
import com.renvenia.yitiku.module.home.MoreActivity;
import com.renvenia.yitiku.module.mine.adapter.MyCourseAdapter;
import com.renvenia.yitiku.widget.CustomLoadMoreView;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class MyCourseActivity extends BaseActivity<MyCoursePresenter> implements MyCourseContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rtv_all)
    RTextView rtv_all;               //全部
    @BindView(R.id.rtv_dzf)
    RTextView rtv_dzf;
    @BindView(R.id.rtv_yzf)
    RTextView rtv_yzf;
    @BindView(R.id.rtv_yqx)
    RTextView rtv_yqx;
    @BindView(R.id.rc_view)
    RecyclerView rc_view;

    /**
     * Replaced by each response's list, so it holds only the latest page; the adapter keeps
     * everything shown.
     */
    private List<MyOrderBean.DataBean> mDatas = new ArrayList<>();
    private MyCourseAdapter myCourseAdapter;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    /**
     * Number of the next page to request; it starts at 1, and getMyCourse increments it after each
     * non-null response.
     */
    private int page = 1;
    @BindView(R.id.li_top)
    LinearLayout li_top;

    @Override
    protected void initData() {

    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("我的课程");
        // The li_top bar is hidden on this screen, so its tab views are bound but not visible.
        li_top.setVisibility(View.GONE);
        // The adapter shows this view when the list has no items; its rtv_choose button opens
        // MoreActivity.
        View view = View.inflate(this, R.layout.activity_empty_layout1, null);
        final RTextView emptyText = view.findViewById(R.id.rtv_empty);
        final RTextView emptyRight = view.findViewById(R.id.rtv_choose);
        emptyText.setText("暂无课程~");
        myCourseAdapter = new MyCourseAdapter();
        rc_view.setLayoutManager(new LinearLayoutManager(this));
        // Load-more starts disabled, and disableLoadMoreIfNotFullPage keeps it off while the rows
        // do not fill the screen, so page 2 is not requested before page 1 arrives.
        myCourseAdapter.setEnableLoadMore(false);
        myCourseAdapter.setOnLoadMoreListener(this, rc_view);
        myCourseAdapter.disableLoadMoreIfNotFullPage(rc_view);
        rc_view.setAdapter(myCourseAdapter);
        myCourseAdapter.setEmptyView(view);
        myCourseAdapter.setLoadMoreView(new CustomLoadMoreView());
        refresh.setColorSchemeResources(R.color.black);
        refresh.setOnRefreshListener(this);
        myCourseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                MyOrderBean.DataBean item = (MyOrderBean.DataBean) adapter.getData().get(i);
                if (view.getId() == R.id.tv_zf) {
                    // Only the course id and title come from the item; is_free and is_buy are
                    // fixed at "0", and tid, teacher name, video id and pattern id are empty.
                    Bundle bundle = new Bundle();
                    bundle.putString("course_id", item.course_id);
                    bundle.putString("course_name", item.title);
                    bundle.putString("is_free", "0");
                    bundle.putString("is_buy", "0");
                    bundle.putString("tid", "");
                    bundle.putString("teacher_name", "");
                    bundle.putString("video_id", "");
                    bundle.putString("pattern_id", "");
                    startAct(MyCourseActivity.this, SpeedPlayActivity.class, bundle);
                }
            }
        });
        emptyRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                startAct(MyCourseActivity.this, MoreActivity.class);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen reloads from page 1, so the list restarts at its first page
        // after another screen closes.
        page=1;
        mPresenter.getMyCourse(page, SPUtil.getInt(this, "left_id") + "", 0);
    }
    @OnClick({R.id.rtv_all, R.id.rtv_dzf, R.id.rtv_yzf, R.id.rtv_yqx})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        // Resets to page 1 and sends the same request as onResume.
        page = 1;
        mPresenter.getMyCourse(page, SPUtil.getInt(this, "left_id") + "", 0);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_myorder_layout;
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Load-more is switched off during the refresh so that a load-more request cannot run
        // alongside the page-1 request.
        myCourseAdapter.setEnableLoadMore(false);
        mPresenter.getMyCourse(page, SPUtil.getInt(this, "left_id") + "", 0);
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses page as the last getMyCourse left it; after page 1 succeeds it is 2.
        mPresenter.getMyCourse(page, SPUtil.getInt(this, "left_id") + "", 0);
    }

    @Override
    public void getMyCourse(MyOrderBean data) {
        this.mDatas = data.data;
        // A null list counts as a failure. On a load-more (page above 1) the footer shows the
        // failure and page is not advanced, so a retry asks for the same page. On page 1 the
        // spinner stops, and the retry toast appears only if a pull-to-refresh was in progress.
        if (this.mDatas == null) {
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
        // Example with per_page 10: page 1 returns 10 items, so the list is replaced,
        // loadMoreComplete runs and page becomes 2. Page 2 then returns 4 items, which are
        // appended; 4 < 10, so loadMoreEnd stops further loading and page becomes 3.
        if (page == 1) {
            myCourseAdapter.setNewData(this.mDatas);
            myCourseAdapter.disableLoadMoreIfNotFullPage();
        } else {
            myCourseAdapter.addData(this.mDatas);
        }
        if (mDatas.size() < data.per_page) {
            myCourseAdapter.loadMoreEnd();
        } else {
            myCourseAdapter.loadMoreComplete();
        }
        page++;
    }

    /**
     * This screen lists only the bought courses; free courses and columns are not shown here.
     */
    @Override
    public void getFreeCourse(List<MyOrderBean.DataBean> response) {
    }

    /**
     * Required by MyCourseContract.View; any column list delivered here is dropped.
     */
    @Override
    public void getMyColumn(List<ColumnListBean> response) {
    }
}
