/*
 * Shows a paged, pull-to-refresh list of courses that MyCoursePresenter supplies. Resume, refresh
 * and doClick set the shared page counter to 1 and request data, while load-more requests whatever
 * page the counter holds. The presenter answers through getMyCourse, which replaces the adapter
 * data on page 1, appends it on later pages and then advances the counter. Tapping an item's
 * status view opens SpeedPlayActivity for that course.
 */
package com.renvenia.jjyitiku.module.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.ToastUtil;
import com.renvenia.jjyitiku.bean.MyOrderBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.course.SpeedPlayActivity;
import com.renvenia.jjyitiku.module.course.contract.MyCourseContract;
import com.renvenia.jjyitiku.module.course.presenter.MyCoursePresenter;
import com.renvenia.jjyitiku.module.home.MoreActivity;
import com.renvenia.jjyitiku.module.mine.adapter.MyCourseAdapter;
import com.renvenia.jjyitiku.widget.CustomLoadMoreView;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({"InflateParams", "CheckResult"})
public class
MyCourseActivity extends BaseActivity<MyCoursePresenter> implements MyCourseContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rtv_return)
    RTextView rtv_yqx;
    @BindView(R.id.rc_child_course_progress)
    RecyclerView rc_view;
    @BindView(R.id.rc_dati)
    SwipeRefreshLayout refresh;
    private MyCourseAdapter myCourseAdapter;
    @BindView(R.id.rl_more_zl)
    RTextView rtv_all;
    @BindView(R.id.li_jiexi)
    LinearLayout li_top;
    @BindView(R.id.rtv_sd)
    RTextView rtv_yzf;
    @BindView(R.id.rl_version)
    RTextView rtv_dzf;
    // Holds only the latest page returned by the presenter, not the whole list; the adapter owns
    // the accumulated data.
    private List<MyOrderBean.DataBean> mDatas = new ArrayList<>();
    // Next page to request; it advances only after a non-null response.
    private int page = 1;

    // Left empty because the first load happens in onResume, which also runs on first display.
    @Override
    protected void initData() {

    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_income_layout;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        setTitle("我的课程");
        // The top bar of the shared layout is hidden on this screen.
        li_top.setVisibility(View.GONE);
        @SuppressLint("InflateParams")
        View view = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView rl_view = view.findViewById(R.id.rl_view);
        RTextView rtv_more = view.findViewById(R.id.rl_right);
        rl_view.setText("暂无课程~");
        myCourseAdapter = new MyCourseAdapter();
        rc_view.setLayoutManager(new LinearLayoutManager(this));
        // Load-more starts off and is switched off again on refresh; after page 1,
        // disableLoadMoreIfNotFullPage decides whether it applies.
        myCourseAdapter.setEnableLoadMore(false);
        myCourseAdapter.setOnLoadMoreListener(this, rc_view);
        myCourseAdapter.disableLoadMoreIfNotFullPage(rc_view);
        rc_view.setAdapter(myCourseAdapter);
        myCourseAdapter.setEmptyView(view);
        myCourseAdapter.setLoadMoreView(new CustomLoadMoreView());
        refresh.setColorSchemeResources(com.common.base.R.color.black);
        refresh.setOnRefreshListener(this);
        // Only taps on the tv_status child are handled. The course id and title come from the
        // tapped row, the free and bought flags are fixed to "0", and the other keys are sent
        // empty.
        myCourseAdapter.setOnItemChildClickListener((adapter, v, position) -> {
            MyOrderBean.DataBean item = (MyOrderBean.DataBean) adapter.getData().get(position);
            switch (v.getId()) {
                case R.id.tv_status:
                    Bundle bundleSub = new Bundle();
                    bundleSub.putString("course_id", item.course_id);
                    bundleSub.putString("course_name", item.title);
                    bundleSub.putString("is_free", "0");
                    bundleSub.putString("is_buy", "0");
                    bundleSub.putString("tid", "");
                    bundleSub.putString("teacher_name", "");
                    bundleSub.putString("video_id", "");
                    bundleSub.putString("pattern_id", "");
                    startAct(this, SpeedPlayActivity.class, bundleSub);
                    break;
                default:
                    break;
            }
        });
        rtv_more.setOnClickListener(v -> {
            Bundle bundle1 = new Bundle();
            startAct(MyCourseActivity.this, MoreActivity.class);
        });
    }

    @SuppressLint("CheckResult")
    @OnClick({R.id.rl_more_zl, R.id.rl_version, R.id.rtv_sd, R.id.rtv_return})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        page = 1;
        mPresenter.getMyCourse(page);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume keeps the list current after returning from the player, and
        // the reset page makes the result replace the list.
        page = 1;
        mPresenter.getMyCourse(page);
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Disabled so that no load-more request runs while the refresh is in flight, since both
        // use the shared page counter.
        myCourseAdapter.setEnableLoadMore(false);
        mPresenter.getMyCourse(page);
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.getMyCourse(page);
    }

    @Override
    public void getMyCourse(MyOrderBean myOrderBean) {
        mDatas = myOrderBean.data;
        // A null list counts as a failure. On page 2 or later the footer shows a retry state. On
        // page 1 only an active refresh is stopped and a toast shown. The early return leaves page
        // unchanged, so a retry asks for the same page.
        if (mDatas == null) {
            if (page > 1) {
                myCourseAdapter.loadMoreFail();
            } else {
                if (refresh.isRefreshing()) {
                    refresh.setRefreshing(false);
                    ToastUtil.showShort(this, "刷新失败，请重试！");
                }
            }
            return;
        } else {
            if (refresh.isRefreshing()) {
                refresh.setRefreshing(false);
            }
            if (page == 1) {
                myCourseAdapter.setNewData(mDatas);
                myCourseAdapter.disableLoadMoreIfNotFullPage();
            } else {
                myCourseAdapter.addData(mDatas);
            }
        }
        // A short page ends paging: with per_page 10, a page of 10 items leaves load-more
        // available, while a page of 4 shows the end footer.
        if (mDatas.size() < myOrderBean.per_page) {
            myCourseAdapter.loadMoreEnd();
        } else {
            myCourseAdapter.loadMoreComplete();
        }
        page++;
    }


}
