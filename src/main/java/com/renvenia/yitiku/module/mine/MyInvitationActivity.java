/*
 * Shows the user's points total and a paged, pull-to-refresh log of point entries, switched
 * between two tabs by a type code ("1" for rtv_wsy, "0" for rtv_ysy). A tab click, pull-to-refresh
 * or load-more calls the presenter's getIntegralLogs with `type` and `page`. The response comes
 * back through getIntegralLogs(IntegralBean), which updates the total, replaces or appends rows
 * and advances `page`. setVisible recolors the two tabs when one is chosen.
 */
package com.renvenia.yitiku.module.mine;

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
import com.renvenia.yitiku.bean.IntegralBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.mine.adapter.MyInvitationAdapter;
import com.renvenia.yitiku.module.mine.contract.MyInvitationContract;
import com.renvenia.yitiku.module.mine.presenter.MyInvitationPresenter;
import com.renvenia.yitiku.widget.CustomLoadMoreView;
import com.renvenia.yitiku.widget.DividerDecoration;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class MyInvitationActivity extends BaseActivity<MyInvitationPresenter> implements MyInvitationContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.tv_count_yq)
    TextView tv_count_yq;
    @BindView(R.id.tv_title_header_yq)
    TextView tv_title_header_yq;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rc_yq)
    RecyclerView rc_yq;
    private MyInvitationAdapter adapter;//适配器
    /**
     * Next page to request. It is reset to 1 on a tab change or refresh and incremented after each
     * non-null response.
     */
    private int page = 1;
    private List<IntegralBean.LogsBean.DataBean> mlists = new ArrayList<>();
    @BindView(R.id.rtv_wsy)
    RTextView rtv_wsy;
    @BindView(R.id.rtv_ysy)
    RTextView rtv_ysy;

    /**
     * Log filter sent with each request: "1" for the rtv_wsy tab (the default) and "0" for
     * rtv_ysy.
     */
    private String type = "1";

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_invitation_layout;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        // Hides the base header; the layout's own title view and close icon take its place.
        setHeaderVisibility(false);
        setTransparentStatusBar(false);
        tv_title_header_yq.setText("我的积分");
        View view = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView textView = view.findViewById(R.id.rtv_empty);
        textView.setText("暂无积分~");
        rc_yq.setLayoutManager(new LinearLayoutManager(this));
        rc_yq.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.f7), DensityUtil.dp2px(this, 1)));
        adapter = new MyInvitationAdapter();
        adapter.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(this, rc_yq);
        // Keeps load-more off while the rows don't fill the list, so a short first page does not
        // request page 2.
        adapter.disableLoadMoreIfNotFullPage(rc_yq);
        rc_yq.setAdapter(adapter);
        adapter.setEmptyView(view);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        refresh.setColorSchemeResources(R.color.color_FF4E4F);
        refresh.setOnRefreshListener(this);
    }

    @OnClick({R.id.rtv_wsy, R.id.rtv_ysy, R.id.iv_yq_close})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }


    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.iv_yq_close:
                finish();
                break;
            case R.id.rtv_wsy:
                page = 1;
                type = "1";
                // initView never calls setVisible, so before the first tab click both tabs keep
                // their layout styling.
                setVisible(true, false);
                mPresenter.getIntegralLogs(type, page);
                break;
            case R.id.rtv_ysy:
                page = 1;
                type = "0";
                setVisible(false, true);
                mPresenter.getIntegralLogs(type, page);
                break;
        }
    }

    /**
     * A true flag highlights its tab with color_5579FD and round_blue_6; a false flag gives
     * color_33 and round_white_6. Callers pass exactly one true value.
     */
    public void setVisible(boolean ft1, boolean ft2) {
        rtv_wsy.setTextColorNormal(ft1 ? getResources().getColor(R.color.color_5579FD) :
                getResources().getColor(R.color.color_33));
        rtv_wsy.setIconNormal(ft1 ? getResources().getDrawable(R.drawable.round_blue_6)
                : getResources().getDrawable(R.drawable.round_white_6));
        rtv_ysy.setTextColorNormal(ft2 ? getResources().getColor(R.color.color_5579FD) :
                getResources().getColor(R.color.color_33));
        rtv_ysy.setIconNormal(ft2 ? getResources().getDrawable(R.drawable.round_blue_6) : getResources().getDrawable(R.drawable.round_white_6));
    }

    @Override
    protected void initData() {
        // First load uses the default filter "1" and page 1.
        mPresenter.getIntegralLogs(type, page);
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Stops load-more during the page-1 reload; getIntegralLogs turns it back on through
        // loadMoreEnd or loadMoreComplete.
        adapter.setEnableLoadMore(false);
        mPresenter.getIntegralLogs(type, page);
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.getIntegralLogs(type, page);
    }

    @Override
    public void getIntegralLogs(IntegralBean bean) {
        // The total is set before the list check, so it updates even when the log list is null.
        tv_count_yq.setText(bean.integral);
        mlists = bean.logs.data;
        // A null list counts as a failure and leaves `page` unchanged. For a later page the footer
        // shows a retry; for page 1 a toast appears only if a pull-refresh was running.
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

        // Page 1 replaces the rows, which clears the other tab's entries; later pages append.
        if (page == 1) {
            adapter.setNewData(mlists);
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            adapter.addData(mlists);
        }

        // Fewer rows than logs.per_page means the last page. For example, per_page 20 with 12 rows
        // ends load-more.
        if (mlists.size() < bean.logs.per_page) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        page++;
    }
}
