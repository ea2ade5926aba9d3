/*
 * Shows a paged list of appraisals under a row of tag labels, with pull-to-refresh and
 * scroll-to-load-more. initData and onRefresh reset page to 1 and request it, and
 * onLoadMoreRequested requests whatever page currently holds. Every response lands in
 * getGoodsComm, which replaces or appends rows, decides from the row count whether another page
 * may exist, and only then advances page. The page field is the state shared between a request and
 * its response.
 */
package com.renvenia.shyitiku.module.course;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bokecc.common.utils.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.ToastUtil;
import com.donkingliang.labels.LabelsView;
import com.renvenia.shyitiku.bean.AppraiseBean;
import com.renvenia.shyitiku.bean.CommentBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.course.adapter.AppraiseAdapter;
import com.renvenia.shyitiku.module.course.contract.CommentContract;
import com.renvenia.shyitiku.module.course.presenter.CommentPresenter;
import com.renvenia.shyitiku.widget.CustomLoadMoreView;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class CommentActivity extends BaseActivity<CommentPresenter> implements CommentContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Filled from each response's tags, so every page received, including load-more pages, sets
     * the labels again.
     */
    @BindView(R.id.iv_next_video)
    LabelsView labels;
    @BindView(R.id.rc_child_course_progress)
    RecyclerView rc_view;
    @BindView(R.id.rc_dati)
    SwipeRefreshLayout refresh;
    private AppraiseAdapter adapter;
    /**
     * Holds only the latest page's rows, because getGoodsComm reassigns it from every response; it
     * is not an accumulated list.
     */
    private List<AppraiseBean> mDatas = new ArrayList<>();
    /**
     * Next page to request. It is reset to 1 on first load and on refresh, and advanced only after
     * a non-null page arrives, so a failed load-more retries the same page.
     */
    private int page = 1;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("评论");
        // The empty-state view is inflated on its own and given its text here, then attached after
        // the adapter is set on the list.
        View view = View.inflate(this, R.layout.activity_download_video_layout, null);
        RTextView tv_no_data = view.findViewById(R.id.rl_view);
        tv_no_data.setText("暂无评价~");
        adapter = new AppraiseAdapter();
        rc_view.setLayoutManager(new LinearLayoutManager(this));
        rc_view.addItemDecoration(new DividerDecoration(ContextCompat.getColor(this, com.zhihu.matisse.R.color.dracula_primary), DensityUtil.dp2px(this, 1f)));
        adapter.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(this, rc_view);
        // Turns load-more off while the rows do not fill the list. It is checked again after the
        // first page is shown in getGoodsComm.
        adapter.disableLoadMoreIfNotFullPage(rc_view);
        rc_view.setAdapter(adapter);
        adapter.setEmptyView(view);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        refresh.setColorSchemeResources(com.common.base.R.color.black);
        refresh.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        page = 1;
        mPresenter.getGoodsComm(page);
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Load-more is switched off while page 1 is fetched again, so a scroll cannot trigger a
        // load-more request before the list is replaced.
        adapter.setEnableLoadMore(false);
        mPresenter.getGoodsComm(page);
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses page as already advanced by the last successful response; nothing is incremented
        // here.
        mPresenter.getGoodsComm(page);
    }

    @Override
    public void getGoodsComm(CommentBean bean) {
        // Tags are applied before the data check, so they update even when the page data is null.
        labels.setLabels(bean.tags);
        // A null page counts as a failure. On a later page the footer shows a load failure; on
        // page 1 during a refresh the spinner stops and a toast appears; on the first load nothing
        // is shown. In every case page stays the same.
        if ((mDatas = bean.comm.data) == null) {
            if (page > 1) {
                adapter.loadMoreFail();
            } else if (refresh.isRefreshing()) {
                refresh.setRefreshing(false);
                ToastUtil.showShort(this, "刷新失败，请重试！");
            }
            return;
        }

        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }

        // Page 1, whether from the first load or a refresh, replaces all rows, and later pages are
        // appended.
        if (page == 1) {
            adapter.setNewData(mDatas);
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            adapter.addData(mDatas);
        }

        // Ten rows count as a full page. For example, 7 rows on page 3 end load-more, while
        // exactly 10 rows allow one more request; if that request returns 0 rows, it also ends
        // load-more.
        if (mDatas.size() < 10) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        // After page 1 loads, page becomes 2, so the next load-more asks for page 2.
        page++;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_image_show;
    }


}
