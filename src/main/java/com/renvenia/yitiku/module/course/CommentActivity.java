/*
 * Shows a paged list of comments with a tag row, supporting pull-to-refresh and load-more. The
 * page field is the next page to request: each successful response advances it by one, and refresh
 * resets it to 1. The presenter's getGoodsComm callback decides from the page number and the list
 * size whether to replace or append data and whether more pages remain.
 */
package com.renvenia.yitiku.module.course;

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
import com.renvenia.yitiku.bean.AppraiseBean;
import com.renvenia.yitiku.bean.CommentBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.course.adapter.AppraiseAdapter;
import com.renvenia.yitiku.module.course.contract.CommentContract;
import com.renvenia.yitiku.module.course.presenter.CommentPresenter;
import com.renvenia.yitiku.widget.CustomLoadMoreView;
import com.renvenia.yitiku.widget.DividerDecoration;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class CommentActivity extends BaseActivity<CommentPresenter> implements CommentContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.labels)
    LabelsView labels;
    @BindView(R.id.rc_view)
    RecyclerView rc_view;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    private AppraiseAdapter adapter;
    private List<AppraiseBean> mDatas = new ArrayList<>();
    /**
     * Starts at 1. It advances only after a non-null response, so a failed load retries the same
     * page.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_layout;
    }


    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("评论");
        // Empty view shown by the adapter when the list has no items.
        View view1 = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView wait_tv = view1.findViewById(R.id.rtv_empty);
        wait_tv.setText("暂无评价~");
        adapter = new AppraiseAdapter();
        rc_view.setLayoutManager(new LinearLayoutManager(this));
        DividerDecoration divider = new DividerDecoration(ContextCompat.getColor(this, com.zhihu.matisse.R.color.dracula_primary),
                DensityUtil.dp2px(this, 1));
        rc_view.addItemDecoration(divider);
        // Load-more stays off until data arrives, and it is also disabled when the first page does
        // not fill the screen.
        adapter.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(this, rc_view);
        adapter.disableLoadMoreIfNotFullPage(rc_view);
        rc_view.setAdapter(adapter);
        adapter.setEmptyView(view1);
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
        // Turns off load-more during a refresh so no page request runs alongside the page-1
        // reload.
        adapter.setEnableLoadMore(false);
        mPresenter.getGoodsComm(page);
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses the already-advanced page. For example, after page 1 loads, page is 2 and this
        // requests page 2.
        mPresenter.getGoodsComm(page);
    }

    @Override
    public void getGoodsComm(CommentBean commentBeans) {
        // Tags are replaced on every response, including later pages.
        labels.setLabels(commentBeans.tags);
        mDatas = commentBeans.comm.data;
        // A null list fails load-more on later pages, or stops a pull-to-refresh with a toast. A
        // first load without refresh shows nothing new.
        if (mDatas == null) {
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
        // Page 1 replaces the list and rechecks whether it fills the screen; later pages append.
        if (page == 1) {
            adapter.setNewData(mDatas);
            adapter.disableLoadMoreIfNotFullPage();
        } else
            adapter.addData(mDatas);
        // Fewer than 10 items marks the end, so for example 7 items stop further loads, while
        // exactly 10 allows another request.
        if (mDatas.size() < 10)
            adapter.loadMoreEnd();
        else
            adapter.loadMoreComplete();
        page++;
    }
}
