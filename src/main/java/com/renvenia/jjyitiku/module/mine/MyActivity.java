/*
 * Lists the user's activities in a swipe-to-refresh list with page-based loading, filtered by one
 * of two tabs held in status. Every fetch goes through mPresenter.getMyActivity(status, page), and
 * the answer comes back in getMyActivity. That callback replaces the list when page is 1, appends
 * otherwise, and advances page. Tab clicks, pull-to-refresh and onResume all restart from page 1,
 * while load-more asks for whatever page is current. Tapping an item child either opens the invite
 * screen or hands the item to the presenter, depending on the item's own status.
 */
package com.renvenia.jjyitiku.module.mine;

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
import com.renvenia.jjyitiku.bean.ActivityBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.mine.adapter.MyHuoDongdapter;
import com.renvenia.jjyitiku.module.mine.contract.MyActivityContract;
import com.renvenia.jjyitiku.module.mine.presenter.MyActivityPresenter;
import com.renvenia.jjyitiku.widget.CustomLoadMoreView;
import com.renvenia.jjyitiku.widget.DividerDecoration;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

/**
 *我的活动
 *
 **/

public class MyActivity extends BaseActivity<MyActivityPresenter> implements MyActivityContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener{
    @BindView(R.id.rc_child_course_progress)
    RecyclerView rc_view;

    @BindView(R.id.rc_dati)
    SwipeRefreshLayout refresh;//刷新

    @BindView(R.id.rl_top0)
    RTextView rtv_dct;//待参加

    @BindView(R.id.rtv_one)
    RTextView rtv_yct;


    /**
     * Reassigned to each response's data list. The adapter's list is what the screen shows.
     */
    private List<ActivityBean.DataBean> mDatas=new ArrayList<>();

    private MyHuoDongdapter myHuoDongdapter;

    /**
     * Tab filter sent with each request: "0" for the first tab, "1" for the second. setStatus
     * styles the tabs from it.
     */
    private String status="0";
    /**
     * Next page to request, starting at 1. It advances only after a non-null response, so a failed
     * page is requested again on the next load-more.
     */
    private int page=1;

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
        setStatus();
        setTitle("我的活动");

        // Empty view with its text set here, shown by the adapter when the list has no items.
        View root = View.inflate(this, R.layout.activity_download_video_layout, null);
        RTextView rtv=root.findViewById(R.id.rl_view);
        rtv.setText("暂无活动~");

        myHuoDongdapter = new MyHuoDongdapter();
        rc_view.setLayoutManager(new LinearLayoutManager(this));
        DividerDecoration divider = new DividerDecoration(getResources().getColor(com.zhihu.matisse.R.color.dracula_primary), DensityUtil.dp2px(this, 1f));
        rc_view.addItemDecoration(divider);

        // Load-more starts disabled and is registered on rc_view. disableLoadMoreIfNotFullPage
        // keeps it off while the items do not fill the list.
        myHuoDongdapter.setEnableLoadMore(false);
        myHuoDongdapter.setOnLoadMoreListener(this,rc_view);
        myHuoDongdapter.disableLoadMoreIfNotFullPage(rc_view);
        rc_view.setAdapter(myHuoDongdapter);

        myHuoDongdapter.setEmptyView(root);

        myHuoDongdapter.setLoadMoreView(new CustomLoadMoreView());

        refresh.setColorSchemeResources(com.common.base.R.color.black);
        refresh.setOnRefreshListener(this);

        myHuoDongdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                ActivityBean.DataBean db=(ActivityBean.DataBean)adapter.getData().get(position);
                Bundle bundle=new Bundle();

                // Branches on the item's status, not the tab's. "0" opens YaoQingActivity with the
                // item id; any other value passes the item's type and pid to the presenter.
                if(db.status.equals("0")){
                    bundle.putString("id",db.id);
                    startAct(MyActivity.this,YaoQingActivity.class,bundle);
                }else {
                    mPresenter.toActivity(db.type,db.pid);
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also serves as the first load, since initData is empty. Every return to the screen
        // reloads page 1 of the current tab.
        page=1;
        mPresenter.getMyActivity(status,page);
    }

    @Override
    @OnClick({R.id.rl_top0, R.id.rtv_one})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {

        switch (view.getId()) {
            case R.id.rl_top0:
                status="0";
                break;

            case R.id.rtv_one:
                status="1";
                break;
        }

        // Switching tabs restarts from page 1 and restyles the tabs before requesting.
        page=1;
        setStatus();
        mPresenter.getMyActivity(status,page);
    }

    @Override
    public void onRefresh() {
        page=1;
        // Load-more stays off while page 1 is being reloaded.
        myHuoDongdapter.setEnableLoadMore(false);
        mPresenter.getMyActivity(status,page);
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests the current page, which getMyActivity already advanced past the last page
        // shown.
        mPresenter.getMyActivity(status,page);
    }

    @Override
    public void getMyActivity(ActivityBean bean) {

        // A null data list takes the failure branch below.
        mDatas=bean.data;

        if(mDatas!=null){
            if(refresh.isRefreshing()){
                refresh.setRefreshing(false);
            }

            // Example with per_page 10: a first response of 10 items replaces the list, calls
            // loadMoreComplete and sets page to 2. If page 2 then brings 4 items, they are
            // appended, loadMoreEnd stops further loading, and page becomes 3.
            if(page==1){
                myHuoDongdapter.setNewData(mDatas);
                myHuoDongdapter.disableLoadMoreIfNotFullPage();
            }else {
                myHuoDongdapter.addData(mDatas);
            }

            // Fewer items than per_page marks the last page. A last page of exactly per_page items
            // leaves load-more open, and the next, empty page then ends it.
            if (mDatas.size() < bean.per_page) {
                myHuoDongdapter.loadMoreEnd();
            } else {
                myHuoDongdapter.loadMoreComplete();
            }

            page++;
        }else {
            // On failure, a load-more page reports loadMoreFail with page unchanged. A page 1
            // failure only stops the spinner and shows a toast when a pull-to-refresh was running.
            if(page>1){
                myHuoDongdapter.loadMoreFail();
            }else {
                if(refresh.isRefreshing()){
                    refresh.setRefreshing(false);
                    ToastUtil.showShort(this,"刷新失败，请重试！");
                }
            }
        }

    }


    /**
     * Highlights the tab matching status with color_554C3F and round_10_kqmj_bg. The other tab
     * gets color_302F3F and round_blue_6.
     */
    private void setStatus(){

        rtv_dct.setTextColorNormal(getResources().getColor(status.equals("0")?R.color.color_554C3F:R.color.color_302F3F));
        rtv_dct.setIconNormal(getResources().getDrawable(status.equals("0")?com.common.base.R.drawable.round_10_kqmj_bg:R.drawable.round_blue_6));


        rtv_yct.setTextColorNormal(getResources().getColor(status.equals("1")?R.color.color_554C3F:R.color.color_302F3F));
        rtv_yct.setIconNormal(getResources().getDrawable(status.equals("1")?com.common.base.R.drawable.round_10_kqmj_bg:R.drawable.round_blue_6));
    }
}
