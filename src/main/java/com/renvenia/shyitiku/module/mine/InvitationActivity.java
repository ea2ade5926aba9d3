/*
 * Lists the user's invitations in a paged, pull-to-refresh list under its own header, which shows
 * a count passed in by the launching Intent. initData and onRefresh ask the presenter for page 1,
 * and onLoadMoreRequested asks for the current page. getMyInvite merges each answer into the
 * adapter and advances page. The standard header is hidden, and a bound back view closes the
 * screen through doubleClickFilter and doClick.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.InvitationBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.mine.adapter.InvitationAdapter;
import com.renvenia.shyitiku.module.mine.contract.InvitationContract;
import com.renvenia.shyitiku.module.mine.presenter.InvitationPresenter;
import com.renvenia.shyitiku.widget.CustomLoadMoreView;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的邀请
 */
public class InvitationActivity extends BaseActivity<InvitationPresenter>
        implements InvitationContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Next page to request. onRefresh resets it to 1, and only a non-null result increments it.
     */
    private int page = 1;
    /**
     * Taken from the "count" extra. It is null when the extra is absent, which setText shows as
     * empty.
     */
    private String count;
    @BindView(R.id.rc_dati)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rc_city)
    RecyclerView rc_yq;
    private InvitationAdapter adapter;
    /**
     * Latest page received, not the accumulated list.
     */
    private List<InvitationBean.DataBean> mlists = new ArrayList<>();
    @BindView(R.id.tt_appdownloader_download_size)
    TextView tv_count_yq;
    @BindView(R.id.tv_pdf_name)
    TextView tv_title_header_yq;

    @Override
    public void initPresenter() {
        // Read before the presenter is wired; initView then writes it into tv_count_yq.
        count = getIntent().getStringExtra("count");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        // The base header is hidden because this layout carries its own title view,
        // tv_title_header_yq.
        setHeaderVisibility(false);
        setTransparentStatusBar(false);
        tv_count_yq.setText(count);
        tv_title_header_yq.setText("我的邀请");
        View rootView = View.inflate(this, R.layout.activity_download_video_layout, null);
        RTextView tv = rootView.findViewById(R.id.rl_view);
        tv.setText("暂无邀请~");
        rc_yq.setLayoutManager(new LinearLayoutManager(this));
        rc_yq.addItemDecoration(new DividerDecoration(getResources().getColor(com.zhihu.matisse.R.color.dracula_primary), DensityUtil.dp2px(this, 1.0f)));
        adapter = new InvitationAdapter();
        // Load-more stays off until data arrives, and disableLoadMoreIfNotFullPage keeps it off
        // while the rows do not fill the screen.
        adapter.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(this, rc_yq);
        adapter.disableLoadMoreIfNotFullPage(rc_yq);
        rc_yq.setAdapter(adapter);
        adapter.setEmptyView(rootView);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        refresh.setColorSchemeResources(R.color.color_554C3F);
        refresh.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        mPresenter.getMyInvite(page);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_haibao_layout;
    }


    @OnClick({R.id.iv_ml_jiesuo})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        // Only iv_ml_jiesuo is handled here, and it closes the screen.
        switch (v.getId()) {
            case R.id.iv_ml_jiesuo:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Load-more is paused during the page 1 reload so an older page is not fetched alongside
        // it.
        adapter.setEnableLoadMore(false);
        mPresenter.getMyInvite(page);
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.getMyInvite(page);
    }

    @Override
    public void getMyInvite(InvitationBean bean) {
        mlists = bean.data;
        // Null data means the request failed. A failed load-more shows the adapter's retry state;
        // on page 1, only a running pull-to-refresh is stopped, with a toast.
        if (mlists == null) {
            if (page > 1) {
                adapter.loadMoreFail();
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
        // Page 1 replaces the rows; later pages are appended.
        if (page == 1) {
            adapter.setNewData(mlists);
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            adapter.addData(mlists);
        }
        // Fewer rows than per_page ends paging. Example: with per_page 20, page 1 returns 20 rows,
        // so loadMoreComplete is called and page becomes 2. Page 2 then returns 7 rows, so
        // loadMoreEnd is called.
        if (mlists.size() < bean.per_page) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        page++;
    }

}
