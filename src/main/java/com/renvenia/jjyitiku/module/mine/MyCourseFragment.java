/*
 * Shows a paged, pull-to-refresh list of courses with data from MyCoursePresenter, as the first
 * page of MyCourseAndCacheActivity's pager. Unlike MyCourseActivity, it requests page 1 once in
 * initData rather than on every resume. Each response arrives in getMyCourse, which replaces or
 * appends adapter data and advances the page counter. Row taps open either the player or
 * MyCourseZiLiaoActivity, depending on which child view was tapped.
 */
package com.renvenia.jjyitiku.module.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.jjyitiku.bean.MyOrderBean;
import com.renvenia.jjyitiku.component.BaseFragment;
import com.renvenia.jjyitiku.module.course.SpeedPlayActivity;
import com.renvenia.jjyitiku.module.course.contract.MyCourseContract;
import com.renvenia.jjyitiku.module.course.presenter.MyCoursePresenter;
import com.renvenia.jjyitiku.module.home.MoreActivity;
import com.renvenia.jjyitiku.module.mine.adapter.MyCourseAdapter1;
import com.renvenia.jjyitiku.widget.CustomLoadMoreView;
import com.renvenia.jjyitiku.widget.DividerDecoration;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("CheckResult")
public class MyCourseFragment extends BaseFragment<MyCoursePresenter> implements MyCourseContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rc_child_course_progress)
    RecyclerView rc_view;
    @BindView(R.id.rc_dati)
    SwipeRefreshLayout refresh;
    private MyCourseAdapter1 myCourseAdapter;
    /**
     * Holds only the most recent page from the presenter; the adapter keeps the accumulated list.
     */
    private List<MyOrderBean.DataBean> mDatas = new ArrayList<>();
    /**
     * Page to request next; set to 1 on load and refresh, and incremented after each non-null
     * response.
     */
    private int page = 1;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_my_info_layout;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    protected void initData() {
        // The first load happens only here; onResume below does not reload, so returning from the
        // player keeps the current list.
        page = 1;
        mPresenter.getMyCourse(page);
    }

    @Override
    public void initView() {
        setTitle("我的课程");

        @SuppressLint("InflateParams")
        View view = View.inflate(getActivity(), R.layout.activity_empty_layout, null);
        RTextView rl_view = view.findViewById(R.id.rl_view);
        RTextView rtv_more = view.findViewById(R.id.rl_right);
        rl_view.setText("暂无课程~");
        myCourseAdapter = new MyCourseAdapter1();
        rc_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Separates rows with an 8dp divider, converted to pixels for the screen density.
        rc_view.addItemDecoration(new DividerDecoration(ContextCompat.getColor(getActivity(), com.zhihu.matisse.R.color.dracula_primary), DensityUtil.dp2px(getActivity(), 8f)));
        // Load-more starts off and refresh turns it off again; after page 1,
        // disableLoadMoreIfNotFullPage decides whether the list is long enough to need it.
        myCourseAdapter.setEnableLoadMore(false);
        myCourseAdapter.setOnLoadMoreListener(this, rc_view);
        myCourseAdapter.disableLoadMoreIfNotFullPage(rc_view);
        rc_view.setAdapter(myCourseAdapter);
        myCourseAdapter.setEmptyView(view);
        myCourseAdapter.setLoadMoreView(new CustomLoadMoreView());
        refresh.setColorSchemeResources(com.common.base.R.color.black);
        refresh.setOnRefreshListener(this);
        // Each branch reads course_id from the tapped row; the child view id decides which screen
        // opens and which extras are sent.
        myCourseAdapter.setOnItemChildClickListener((adapter, v, position) -> {
            MyOrderBean.DataBean item = (MyOrderBean.DataBean) adapter.getData().get(position);
            Bundle bundleSub;
            switch (v.getId()) {
                // Both ids open the player with the row's course id and title, the flags fixed to
                // "0", and empty teacher, video and pattern keys.
                case R.id.item_news_year:
                case R.id.rl_content:
                    bundleSub = new Bundle();
                    bundleSub.putString("course_id", item.course_id);
                    bundleSub.putString("course_name", item.title);
                    bundleSub.putString("is_free", "0");
                    bundleSub.putString("is_buy", "0");
                    bundleSub.putString("tid", "");
                    bundleSub.putString("teacher_name", "");
                    bundleSub.putString("video_id", "");
                    bundleSub.putString("pattern_id", "");
                    startAct(getActivity(), SpeedPlayActivity.class, bundleSub);
                    break;
                // This case and rc_m both open MyCourseZiLiaoActivity and differ in type, "0"
                // here and "1" there; type "1" also needs the goods id as "item_id".
                case R.id.item_shuati1_desc:
                    bundleSub = new Bundle();
                    bundleSub.putString("course_id", item.course_id);
                    bundleSub.putString("type", "0");
                    startAct(getActivity(), MyCourseZiLiaoActivity.class, bundleSub);
                    break;
                case R.id.rc_m:
                    bundleSub = new Bundle();
                    bundleSub.putString("course_id", item.course_id);
                    bundleSub.putString("item_id", item.item_id);
                    bundleSub.putString("type", "1");
                    startAct(getActivity(), MyCourseZiLiaoActivity.class, bundleSub);
                    break;
                default:
                    break;
            }
        });
        // The empty-state button opens MoreActivity without extras.
        rtv_more.setOnClickListener(v -> startAct(getActivity(), MoreActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Keeps load-more from firing while the refresh request uses the reset page counter.
        myCourseAdapter.setEnableLoadMore(false);
        mPresenter.getMyCourse(page);
    }

    @Override
    public void onLoadMoreRequested() {
        // Asks for the page that getMyCourse last advanced to; after a failed page, it is the same
        // page again.
        mPresenter.getMyCourse(page);
    }

    @Override
    public void getMyCourse(MyOrderBean myOrderBean) {
        mDatas = myOrderBean.data;
        // A null list means the request failed. For page 2 or later the footer shows a retry
        // state. For page 1 only a running refresh is stopped with a toast, so a failed initial
        // load from initData shows nothing. The early return leaves page unchanged.
        if (mDatas == null) {
            if (page > 1) {
                myCourseAdapter.loadMoreFail();
            } else {
                if (refresh.isRefreshing()) {
                    refresh.setRefreshing(false);
                    ToastUtil.showShort(getActivity(), "刷新失败，请重试！");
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
        // With per_page 20, a page of 20 rows keeps load-more open, while a page of 7 shows the
        // end footer.
        if (mDatas.size() < myOrderBean.per_page) {
            myCourseAdapter.loadMoreEnd();
        } else {
            myCourseAdapter.loadMoreComplete();
        }
        // Runs only after a non-null page; for example, 1 becomes 2 once the first page is shown.
        page++;
    }


}
