/*
 * Shows a paged list of review items under a row of tags, with pull-to-refresh and load-more.
 * initData and onRefresh ask the presenter for page 1, onLoadMoreRequested asks for the current
 * page, and the presenter answers through getGoodsComm. The shared page counter ties these
 * together: it is reset to 1 on refresh and advanced only after a reply that has data, so a page
 * that failed is requested again.
 */
package com.renvenia.jjyitiku.module.course;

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
import com.renvenia.jjyitiku.bean.AppraiseBean;
import com.renvenia.jjyitiku.bean.CommentBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.course.adapter.AppraiseAdapter;
import com.renvenia.jjyitiku.module.course.contract.CommentContract;
import com.renvenia.jjyitiku.module.course.presenter.CommentPresenter;
import com.renvenia.jjyitiku.widget.CustomLoadMoreView;
import com.renvenia.jjyitiku.widget.DividerDecoration;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class CommentActivity extends BaseActivity<CommentPresenter> implements CommentContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rc_child_course_progress)
    RecyclerView rc_view;
    @BindView(R.id.rc_dati)
    SwipeRefreshLayout refresh;
    @BindView(R.id.iv_next_video)
    LabelsView labels;
    private AppraiseAdapter adapter;
    /**
     * Holds only the last reply's items, not the whole list, because getGoodsComm reassigns it.
     */
    private List<AppraiseBean> mDatas = new ArrayList<>();
    private int page = 1;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);

    }

    @Override
    public void initView() {
        setTitle("评论");
        // Empty view with its own text, shown by the adapter while the list has no items.
        View view = View.inflate(this, R.layout.activity_download_video_layout, null);
        RTextView rl_view = view.findViewById(R.id.rl_view);
        rl_view.setText("暂无评价~");
        adapter = new AppraiseAdapter();
        rc_view.setLayoutManager(new LinearLayoutManager(this));
        rc_view.addItemDecoration(new DividerDecoration(ContextCompat.getColor(this, com.zhihu.matisse.R.color.dracula_primary), DensityUtil.dp2px(this, 1f)));
        // Load-more starts off so it does not fire before the first page arrives.
        adapter.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(this, rc_view);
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
        // Switched off during a refresh so a load-more does not start while page 1 is reloading.
        adapter.setEnableLoadMore(false);
        mPresenter.getGoodsComm(page);
    }

    @Override
    public void onLoadMoreRequested() {
        // The last successful reply already advanced page, so this asks for the next unread page.
        mPresenter.getGoodsComm(page);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_image_show;
    }

    @Override
    public void getGoodsComm(CommentBean bean) {
        // Tags are applied before the null check, so they update even when the item list is
        // missing; bean and bean.comm must be non-null.
        labels.setLabels(bean.tags);
        mDatas = bean.comm.data;
        if (mDatas == null) {
            // A missing list on a later page marks load-more as failed and leaves page unchanged,
            // so a retry asks for the same page, e.g. page 3 again.
            if (page > 1) {
                adapter.loadMoreFail();
            } else {
                // On page 1 the toast appears only if the refresh spinner was active; a missing
                // list on the initial load shows nothing.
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
        if (page == 1) {
            adapter.setNewData(mDatas);
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            adapter.addData(mDatas);
        }
        // Fewer than 10 items is read as the last page: 7 items end load-more, while 10 keep it
        // open for page + 1.
        if (mDatas.size() < 10) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }

        page++;
    }
}
