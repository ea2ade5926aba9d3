/*
 * Shows purchased courses as a paged list inside a fragment, using MyCourseAdapter1 with 8dp
 * dividers. It loads page 1 once in initData; later loads happen only on pull-to-refresh or
 * load-more. The page field works as in the activity version: it is reset to 1 on refresh and
 * moves up after each successful response. Child clicks on a row open MyCourseZiLiaoActivity with
 * type "0" or "1", or SpeedPlayActivity.
 */
package com.renvenia.shyitiku.module.mine;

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
import com.renvenia.shyitiku.bean.MyOrderBean;
import com.renvenia.shyitiku.component.BaseFragment;
import com.renvenia.shyitiku.module.course.SpeedPlayActivity;
import com.renvenia.shyitiku.module.course.contract.MyCourseContract;
import com.renvenia.shyitiku.module.course.presenter.MyCoursePresenter;
import com.renvenia.shyitiku.module.home.MoreActivity;
import com.renvenia.shyitiku.module.mine.adapter.MyCourseAdapter1;
import com.renvenia.shyitiku.widget.CustomLoadMoreView;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的课程界面(我购买)
 */
public class MyCourseFragment extends BaseFragment<MyCoursePresenter> implements MyCourseContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Holds only the latest page returned; the adapter keeps the accumulated list.
     */
    private List<MyOrderBean.DataBean> mDatas = new ArrayList<>();
    private MyCourseAdapter1 myCourseAdapter;
    /**
     * The 1-based number of the next page to request.
     */
    private int page = 1;
    @BindView(R.id.rc_child_course_progress)
    RecyclerView rc_view;
    @BindView(R.id.rc_dati)
    SwipeRefreshLayout refresh;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_my_info_layout;
    }

    @Override
    public void initPresenter() {
        // Registers this fragment as the presenter's view, so the getMyCourse(MyOrderBean) results
        // come here.
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {

        setTitle("我的课程");


        View view = View.inflate(getActivity(), R.layout.activity_empty_layout, null);

        RTextView emptyTextView = view.findViewById(R.id.rl_view);
        RTextView emptyRightView = view.findViewById(R.id.rl_right);
        emptyTextView.setText("暂无课程~");

        myCourseAdapter = new MyCourseAdapter1();
        rc_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The divider height is converted from 8dp to pixels for the current screen density.
        rc_view.addItemDecoration(new DividerDecoration(ContextCompat.getColor(getActivity(), com.zhihu.matisse.R.color.dracula_primary), DensityUtil.dp2px(getActivity(), 8)));
        // Load-more starts off; getMyCourse decides after each page-1 result whether it stays on.
        myCourseAdapter.setEnableLoadMore(false);
        myCourseAdapter.setOnLoadMoreListener(this, rc_view);
        myCourseAdapter.disableLoadMoreIfNotFullPage(rc_view);
        rc_view.setAdapter(myCourseAdapter);
        myCourseAdapter.setEmptyView(view);
        myCourseAdapter.setLoadMoreView(new CustomLoadMoreView());
        refresh.setColorSchemeResources(com.common.base.R.color.black);
        refresh.setOnRefreshListener(this);

        //设置我的课程子item事件
        myCourseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's full data list, not mDatas.
                MyOrderBean.DataBean dataBean = (MyOrderBean.DataBean) adapter.getData().get(position);

                // A single bundle is filled by whichever case matches; the default case leaves it
                // unused.
                Bundle bundle = new Bundle();
                switch (view.getId()) {
                    // Type "0" sends only course_id, while the rc_m case below adds item_id and
                    // sends type "1".
                    case R.id.item_shuati1_desc:           //进入资料界面
                        bundle.putString("course_id", dataBean.course_id);
                        bundle.putString("type", "0");
                        startAct(getActivity(), MyCourseZiLiaoActivity.class, bundle);
                        break;
                    case R.id.rc_m:                    //进入资料界面
                        bundle.putString("course_id", dataBean.course_id);
                        bundle.putString("item_id", dataBean.item_id);
                        bundle.putString("type", "1");
                        startAct(getActivity(), MyCourseZiLiaoActivity.class, bundle);
                        break;
                    // There is no break, so item_news_year falls through and opens the video
                    // screen exactly as rl_content does.
                    case R.id.item_news_year:

                    case R.id.rl_content:        //进入课程视频界面
                        bundle.putString("course_id", dataBean.course_id);
                        bundle.putString("course_name", dataBean.title);
                        bundle.putString("is_free", "0");
                        bundle.putString("is_buy", "0");
                        bundle.putString("tid", "");
                        bundle.putString("teacher_name", "");
                        bundle.putString("video_id", "");
                        bundle.putString("pattern_id", "");
                        startAct(getActivity(), SpeedPlayActivity.class, bundle);
                        break;
                    default:
                        break;
                }
            }
        });


        emptyRightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //一键点击
                startAct(getActivity(), MoreActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        // This is the only automatic load; unlike the activity version, onResume does not fetch
        // again.
        page = 1;
        mPresenter.getMyCourse(page);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Turns load-more off while page 1 is fetched again, so load-more cannot ask for a page
        // number that is about to be reset.
        myCourseAdapter.setEnableLoadMore(false);
        mPresenter.getMyCourse(page);
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses page as the last getMyCourse left it, one past the last page loaded.
        mPresenter.getMyCourse(page);
    }

    @Override
    public void getMyCourse(MyOrderBean myOrderBean) {      //返回的课程数据
        // A null list is treated as a failure. If page > 1, the footer shows a failure. If this is
        // page 1 during a refresh, the spinner stops and a toast appears. Otherwise it returns
        // silently.
        mDatas = myOrderBean.data;
        //传过来的数据是否为空
        if (mDatas == null) {
            //加载更多失败或刷新报错提示
            if (page > 1) myCourseAdapter.loadMoreFail();
            else if (refresh.isRefreshing()) {
                refresh.setRefreshing(false);
                ToastUtil.showShort(getActivity(), "刷新失败，请重试！");
            }

            return;
        }

        //是否在刷新状态(若在刷新完成)
        if (refresh.isRefreshing()) refresh.setRefreshing(false);
        //若页数为第一页=>我的课程
        if (page == 1) {
            // setNewData replaces the list; disableLoadMoreIfNotFullPage hides load-more when the
            // rows do not fill the screen.
            myCourseAdapter.setNewData(mDatas);
            myCourseAdapter.disableLoadMoreIfNotFullPage();
        }
        //否则
        else myCourseAdapter.addData(mDatas);

        //隐藏正在加载状态变为加载结束
        if (mDatas.size() < myOrderBean.per_page) myCourseAdapter.loadMoreEnd();
        else myCourseAdapter.loadMoreComplete();
        page++;
    }


}
