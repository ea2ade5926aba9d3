/*
 * Shows the user's activities as a paged list with two tabs, status "0" and "1", plus
 * pull-to-refresh and load-more. Every load goes through `mPresenter.getMyActivity(status, page)`,
 * and the reply comes back in `getMyActivity`. That method replaces the list when `page` is 1,
 * appends otherwise, and then advances `page`. Tab clicks, pull-to-refresh and `onResume` all
 * reset `page` to 1, so the list is reloaded from the start each time the screen comes back.
 */
package com.renvenia.shyitiku.module.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bokecc.common.utils.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.ActivityBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.mine.adapter.MyHuoDongdapter;
import com.renvenia.shyitiku.module.mine.contract.MyActivityContract;
import com.renvenia.shyitiku.module.mine.presenter.MyActivityPresenter;
import com.renvenia.shyitiku.widget.CustomLoadMoreView;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class MyActivity extends BaseActivity<MyActivityPresenter> implements MyActivityContract.View, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rc_child_course_progress)
    RecyclerView rc_view;
    @BindView(R.id.rc_dati)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rl_top0)
    RTextView rtv_dct;
    @BindView(R.id.rtv_one)
    RTextView rtv_yct;


    /**
     * Holds only the most recent page from the server; it is reassigned on every response.
     */
    private List<ActivityBean.DataBean> mDatas = new ArrayList<>();
    private MyHuoDongdapter myHuoDongdapter;
    /**
     * Selected tab, "0" or "1", sent with every request.
     */
    private String status = "0";
    /**
     * Number of the next page to request. It only advances after a successful response.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_layout;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }


    @Override
    public void initView() {
        // Paints the tab highlight for the default status "0" before any data arrives.
        setStatus();
        setTitle("我的活动");
        // This inflated view is shown by the adapter when the list is empty.
        View view = View.inflate(this, R.layout.activity_download_video_layout, null);
        RTextView rl_view = view.findViewById(R.id.rl_view);
        rl_view.setText("暂无活动~");
        myHuoDongdapter = new MyHuoDongdapter();
        rc_view.setLayoutManager(new LinearLayoutManager(this));
        rc_view.addItemDecoration(new DividerDecoration(getResources().getColor(com.zhihu.matisse.R.color.dracula_primary), DensityUtil.dp2px(this,1)));
        myHuoDongdapter.setEnableLoadMore(false);
        myHuoDongdapter.setOnLoadMoreListener(this, rc_view);
        myHuoDongdapter.disableLoadMoreIfNotFullPage(rc_view);
        rc_view.setAdapter(myHuoDongdapter);
        myHuoDongdapter.setEmptyView(view);
        myHuoDongdapter.setLoadMoreView(new CustomLoadMoreView());
        refresh.setColorSchemeResources(com.common.base.R.color.black);
        refresh.setOnRefreshListener(this);
        myHuoDongdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Items with status "0" open the invite screen with their id. Any other status
                // hands the item's type and pid to the presenter.
                ActivityBean.DataBean bean= (ActivityBean.DataBean) adapter.getData().get(position);
                Bundle bundle=new Bundle();
                if(bean.status.equals("0")){
                    bundle.putString("id",bean.id);
                    startAct(MyActivity.this, YaoQingActivity.class,bundle);
                }else{
                    mPresenter.toActivity(bean.type,bean.pid);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Always restarts from page 1 here, so returning to the screen replaces the list rather
        // than appending to it.
        page = 1;
        mPresenter.getMyActivity(status, page);
    }

    @Override
    protected void initData() {

    }


    @OnClick({R.id.rl_top0, R.id.rtv_one})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.rl_top0:
                status = "0";
                break;
            case R.id.rtv_one:
                status = "1";
                break;
        }
        // A tab switch restarts paging and repaints both tabs before fetching.
        page = 1;
        setStatus();
        mPresenter.getMyActivity(status, page);
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Load-more is switched off while a refresh is in flight, so it cannot request a stale
        // page number at the same time.
        myHuoDongdapter.setEnableLoadMore(false);
        mPresenter.getMyActivity(status, page);
    }

    @Override
    public void onLoadMoreRequested() {
        // `page` was already advanced by the last successful response, so this asks for the
        // following page.
        mPresenter.getMyActivity(status, page);
    }

    @Override
    public void getMyActivity(ActivityBean bean) {
        // A null list means the request failed. After the first page has loaded, `page` is 2, so a
        // failed load-more calls `loadMoreFail`, keeps `page` at 2 and retries that page. On page
        // 1, the spinner stops and the toast appears only if the user pulled to refresh.
        if ((mDatas = bean.data) == null) {
            if (page > 1) {
                myHuoDongdapter.loadMoreFail();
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
        // Page 1 replaces the data and turns off load-more when the rows do not fill the screen.
        if (page == 1) {
            myHuoDongdapter.setNewData(mDatas);
            myHuoDongdapter.disableLoadMoreIfNotFullPage();
        } else {
            myHuoDongdapter.addData(mDatas);
        }
        // A short page marks the end. For example, with `per_page` 10 and 7 rows returned, no
        // further load-more is triggered.
        if (mDatas.size() < bean.per_page) {
            myHuoDongdapter.loadMoreEnd();
        } else {
            myHuoDongdapter.loadMoreComplete();
        }
        page++;
    }


    /**
     * The selected tab gets colour `color_554C3F` with the `round_10_kqmj_bg` background, and the
     * other tab gets `color_302F3F` with `round_blue_6`.
     */
    private void setStatus() {
        rtv_dct.setTextColorNormal(getResources().getColor(status.equals("0") ? R.color.color_554C3F : R.color.color_302F3F));
        rtv_dct.setIconNormal(getResources().getDrawable(status.equals("0") ? com.common.base.R.drawable.round_10_kqmj_bg : R.drawable.round_blue_6));
        rtv_yct.setTextColorNormal(getResources().getColor(!status.equals("1") ? R.color.color_302F3F : R.color.color_554C3F));
        rtv_yct.setIconNormal(getResources().getDrawable(!status.equals("1") ? R.drawable.round_blue_6 : com.common.base.R.drawable.round_10_kqmj_bg));
    }
}
