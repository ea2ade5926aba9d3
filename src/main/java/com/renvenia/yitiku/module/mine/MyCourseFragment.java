/*
 * Shows a course list inside a fragment, with the same paging as MyCourseActivity. initData and
 * onRefresh request page 1 from MyCoursePresenter, and onLoadMoreRequested requests the current
 * page. getMyCourse replaces or appends the items and advances page. Unlike the activity, it does
 * not reload on resume. Each row has several tap targets that open MyCourseZiLiaoActivity or
 * SpeedPlayActivity with values taken from the tapped item.
 */
package com.renvenia.yitiku.module.mine;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.ColumnListBean;
import com.renvenia.yitiku.bean.MyOrderBean;
import com.renvenia.yitiku.component.BaseFragment;
import com.renvenia.yitiku.module.course.SpeedPlayActivity;
import com.renvenia.yitiku.module.course.contract.MyCourseContract;
import com.renvenia.yitiku.module.course.presenter.MyCoursePresenter;
import com.renvenia.yitiku.module.home.MoreActivity;
import com.renvenia.yitiku.module.mine.adapter.MyCourseAdapter1;
import com.renvenia.yitiku.widget.CustomLoadMoreView;
import com.renvenia.yitiku.widget.DividerDecoration;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class MyCourseFragment extends BaseFragment<MyCoursePresenter> implements MyCourseContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rc_view)
    RecyclerView rc_view;

    /**
     * Holds only the most recent response's list; the adapter keeps the full set shown.
     */
    private List<MyOrderBean.DataBean> mDatas = new ArrayList<>();
    private MyCourseAdapter1 myCourseAdapter;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    /**
     * Next page to request; it is reset to 1 before a fresh load and incremented after each
     * non-null response.
     */
    private int page = 1;
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_my_course;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("我的课程");
        View view = View.inflate(getActivity(), R.layout.activity_empty_layout1, null);
        final RTextView emptyText = view.findViewById(R.id.rtv_empty);
        final RTextView emptyRight = view.findViewById(R.id.rtv_choose);
        emptyText.setText("暂无课程~");
        myCourseAdapter = new MyCourseAdapter1();
        rc_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Rows are separated by an 8 dp divider coloured from the matisse library's
        // dracula_primary resource; dp2px converts the 8 dp to pixels for the screen density.
        rc_view.addItemDecoration(new DividerDecoration(ContextCompat.getColor(getActivity(), com.zhihu.matisse.R.color.dracula_primary), DensityUtil.dp2px(getActivity(), 8)));
        // Load-more stays off until the first page has arrived and filled the screen, so scrolling
        // a short or empty list does not ask for more.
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
                // The row comes from the adapter's data at position i. The switch then picks a
                // target by which child view was tapped, and taps on any other child do nothing.
                MyOrderBean.DataBean item = (MyOrderBean.DataBean) adapter.getData().get(i);
                Bundle bundle = new Bundle();
                switch (view.getId()) {
                    // R.id.item_course_xt and R.id.item_course_ziliao open the same screen and differ in
                    // type, "1" here and "0" below; type "1" also needs the goods id as "item_id".
                    case R.id.item_course_xt:
                        bundle.putString("course_id", item.course_id);
                        bundle.putString("item_id", item.item_id);
                        bundle.putString("type", "1");
                        startAct(getActivity(), MyCourseZiLiaoActivity.class, bundle);
                        break;
                    // A tap on the study button or the content area opens the player with the
                    // item's course id and title. The other values are fixed: not free, not
                    // bought, and empty teacher, video and pattern ids.
                    case R.id.item_course_study:
                    case R.id.item_course_content:
                        bundle.putString("course_id", item.course_id);
                        bundle.putString("course_name", item.title);
                        bundle.putString("is_free", "0");
                        bundle.putString("is_buy", "0");
                        bundle.putString("tid", "");
                        bundle.putString("teacher_name", "");
                        bundle.putString("video_id", "");
                        bundle.putString("pattern_id", "");
                        startAct(getActivity(), SpeedPlayActivity.class, bundle);
                        break;
                    case R.id.item_course_ziliao:
                        bundle.putString("course_id", item.course_id);
                        bundle.putString("type", "0");
                        startAct(getActivity(), MyCourseZiLiaoActivity.class, bundle);
                        break;
                }

            }
        });
        emptyRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startAct(getActivity(), MoreActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        // The first load happens here rather than in onResume, so returning to this page keeps the
        // list and its page position.
        page = 1;
        mPresenter.getMyCourse(page, SPUtil.getInt(getActivity(), "left_id") + "", 0);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Load-more is switched off during the refresh, so a later-page request cannot interleave
        // with the page-1 request.
        myCourseAdapter.setEnableLoadMore(false);
        mPresenter.getMyCourse(page, SPUtil.getInt(getActivity(), "left_id") + "", 0);
    }

    @Override
    public void onLoadMoreRequested() {
        // page already points past the last loaded page, for example 2 after the first successful
        // load.
        mPresenter.getMyCourse(page, SPUtil.getInt(getActivity(), "left_id") + "", 0);
    }

    @Override
    public void getMyCourse(MyOrderBean data) {
        mDatas = data.data;
        // A null list means the request failed. During load-more the footer shows the failure and
        // page is not advanced, so a retry asks for the same page again. On page 1 the spinner
        // stops, and the retry toast appears only when pull-to-refresh started the request.
        if (mDatas == null) {
            if (page > 1) {
                myCourseAdapter.loadMoreFail();
            } else {
                if(refresh.isRefreshing()){
                    refresh.setRefreshing(false);
                    ToastUtil.showShort(getActivity(), "刷新失败，请重试！");
                }
             }
            return;
        }
        if (refresh.isRefreshing()){
            refresh.setRefreshing(false);
        }
        // Example with per_page 20: page 1 returns 20 rows, so the list is replaced, load-more
        // stays available and page becomes 2. Page 2 then returns 5 rows, which are appended; 5 <
        // 20 ends load-more and page becomes 3.
        if (page == 1) {
            myCourseAdapter.setNewData(mDatas);
            myCourseAdapter.disableLoadMoreIfNotFullPage();
        } else {
            myCourseAdapter.addData(mDatas);
        }
        if (mDatas.size() < data.per_page) {
            myCourseAdapter.loadMoreEnd();
        } else {
            myCourseAdapter.loadMoreComplete();
        }
        page++;
    }

    /**
     * Part of MyCourseContract.View; free courses and columns delivered here are dropped, since
     * this fragment shows only getMyCourse results.
     */
    @Override
    public void getFreeCourse(List<MyOrderBean.DataBean> response) {
    }

    @Override
    public void getMyColumn(List<ColumnListBean> response) {
    }
}
