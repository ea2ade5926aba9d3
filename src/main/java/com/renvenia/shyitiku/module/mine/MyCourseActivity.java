/*
 * Shows the user's purchased courses as a paged list with pull-to-refresh and load-more. Every
 * fetch goes through MyCoursePresenter.getMyCourse(page), and the result comes back in
 * getMyCourse(MyOrderBean). The page field is the shared state: onResume, a status tab click and
 * refresh each reset it to 1, and each successful response moves it forward by one, so load-more
 * asks for the next page. Tapping an item's tv_status opens SpeedPlayActivity, and the empty
 * view's right button opens MoreActivity.
 */
package com.renvenia.shyitiku.module.mine;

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
import com.renvenia.shyitiku.bean.MyOrderBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.course.SpeedPlayActivity;
import com.renvenia.shyitiku.module.course.contract.MyCourseContract;
import com.renvenia.shyitiku.module.course.presenter.MyCoursePresenter;
import com.renvenia.shyitiku.module.home.MoreActivity;
import com.renvenia.shyitiku.module.mine.adapter.MyCourseAdapter;
import com.renvenia.shyitiku.widget.CustomLoadMoreView;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的课程界面(我购买)
 */
public class MyCourseActivity extends BaseActivity<MyCoursePresenter> implements MyCourseContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Holds only the most recent page from the server and is replaced on each response; the
     * adapter keeps the full list that is shown.
     */
    private List<MyOrderBean.DataBean> mDatas = new ArrayList<>();
    private MyCourseAdapter myCourseAdapter;
    /**
     * The 1-based number of the next page to request.
     */
    private int page = 1;
    @BindView(R.id.rc_child_course_progress)
    RecyclerView rc_view;
    @BindView(R.id.rc_dati)
    SwipeRefreshLayout refresh;

    @BindView(R.id.rl_more_zl)
    RTextView rtv_all;                          //全部
    @BindView(R.id.rl_version)
    RTextView rtv_dzf;                          //待支付
    @BindView(R.id.rtv_sd)
    RTextView rtv_yzf;                          //已支付
    @BindView(R.id.rtv_return)
    RTextView rtv_yqx;                          //已取消
    @BindView(R.id.li_jiexi)
    LinearLayout li_top;

    @Override
    public void initPresenter() {
        // Registers this activity as the presenter's view, so the getMyCourse(MyOrderBean)
        // callback lands here.
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {

        setTitle("我的课程");

        li_top.setVisibility(View.GONE);

        // Inflated without a parent; the adapter shows it when its data is empty, and its right
        // button leads to MoreActivity.
        View view = View.inflate(this, R.layout.activity_empty_layout, null);

        RTextView emptyTextView = view.findViewById(R.id.rl_view);
        RTextView emptyRightView = view.findViewById(R.id.rl_right);
        emptyTextView.setText("暂无课程~");


        myCourseAdapter = new MyCourseAdapter();
        rc_view.setLayoutManager(new LinearLayoutManager(this));
        // Load-more stays off until a first page has been set; getMyCourse checks again after each
        // page-1 result.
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
                // The position indexes the adapter's full data list, not mDatas, which holds only
                // the last page.
                MyOrderBean.DataBean dataBean = (MyOrderBean.DataBean) adapter.getData().get(position);

                switch (view.getId()) {
                    case R.id.tv_status:           //进入课程界面

                        Bundle bundle = new Bundle();
                        bundle.putString("course_id", dataBean.course_id);
                        bundle.putString("course_name", dataBean.title);
                        // Only course_id and title come from the item; the remaining extras are
                        // fixed "0" flags or empty strings.
                        bundle.putString("is_free", "0");
                        bundle.putString("is_buy", "0");
                        bundle.putString("tid", "");
                        bundle.putString("teacher_name", "");
                        bundle.putString("video_id", "");
                        bundle.putString("pattern_id", "");
                        startAct(MyCourseActivity.this, SpeedPlayActivity.class, bundle);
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
                Bundle bundle = new Bundle();
                startAct(MyCourseActivity.this, MoreActivity.class);
            }
        });
    }

    @Override
    protected void initData() {

    }


    /**
     * Reloads page 1 every time the activity comes back to the foreground, so the list is replaced
     * rather than kept.
     */
    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        mPresenter.getMyCourse(page);
    }

    /**
     * Binds the four status tabs; the doClick below ignores which tab was clicked and always
     * reloads page 1, and no status is sent to the presenter.
     */
    @OnClick({R.id.rl_more_zl, R.id.rl_version, R.id.rtv_return, R.id.rtv_sd})
    @Override
    public void doubleClickFilter(View v) {     //订单选择
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        page = 1;
        mPresenter.getMyCourse(page);
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Turns load-more off while page 1 is fetched again, so a scroll to the bottom cannot ask
        // for a stale page number during the refresh.
        myCourseAdapter.setEnableLoadMore(false);
        mPresenter.getMyCourse(page);
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses page as getMyCourse last left it, which is already one past the last page loaded.
        mPresenter.getMyCourse(page);
    }

    @Override
    public void getMyCourse(MyOrderBean myOrderBean) {      //返回的课程数据
        // A null list counts as a failure. If page > 1, the load-more footer shows a failure. If
        // this is page 1 and a refresh is running, the spinner stops and a toast is shown. If this
        // is page 1 with no refresh (as after onResume), it returns without any message.
        mDatas = myOrderBean.data;
        //传过来的数据是否为空
        if (mDatas == null) {
            //加载更多失败或刷新报错提示
            if (page > 1) myCourseAdapter.loadMoreFail();
            else if (refresh.isRefreshing()) {
                refresh.setRefreshing(false);
                ToastUtil.showShort(MyCourseActivity.this, "刷新失败，请重试！");
            }

            return;
        }

        //是否在刷新状态(若在刷新完成)
        if (refresh.isRefreshing()) refresh.setRefreshing(false);
        //若页数为第一页=>我的课程
        if (page == 1) {
            // setNewData replaces everything shown; disableLoadMoreIfNotFullPage then hides
            // load-more when the items do not fill the screen.
            myCourseAdapter.setNewData(mDatas);
            myCourseAdapter.disableLoadMoreIfNotFullPage();
        }
        //否则
        else myCourseAdapter.addData(mDatas);

        //隐藏正在加载状态变为加载结束
        if (mDatas.size() < myOrderBean.per_page) myCourseAdapter.loadMoreEnd();
        else myCourseAdapter.loadMoreComplete();
        // Runs after every non-null response, including the last page. For example, page 1 loaded
        // leaves page at 2 for the next load-more.
        page++;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_income_layout;
    }


}
