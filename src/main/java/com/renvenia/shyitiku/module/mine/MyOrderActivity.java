/*
 * Lists the user's orders in pages, filtered by a status string ("-1", "0", "1", "2") chosen with
 * four tab buttons, with pull-to-refresh and load-more driven by a shared `page` counter that
 * getOrders advances. Tapping a row's child views either cancels the order after a confirm dialog,
 * opens a screen chosen by the order's type and type_id, or, for status "0", asks the presenter
 * for payment data and passes that result to presenter.pay. The starting filter comes from the
 * launching Intent. An "APP_BUY_IN_ORDER" event registered in onResume switches the filter to "1"
 * and reloads page 1.
 */
package com.renvenia.shyitiku.module.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.MyOrderBean;
import com.renvenia.shyitiku.bean.WeiXinBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.assessment.YaTiActivity;
import com.renvenia.shyitiku.module.course.contract.MyOrderContract;
import com.renvenia.shyitiku.module.course.presenter.MyOrderPresenter;
import com.renvenia.shyitiku.module.home.ChapterExercisesActivity;
import com.renvenia.shyitiku.module.home.LiNianZhenTiActivity;
import com.renvenia.shyitiku.module.home.MindMapActivity;
import com.renvenia.shyitiku.module.home.MoreActivity;
import com.renvenia.shyitiku.module.mine.adapter.MyOrderdapter;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.widget.CustomLoadMoreView;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity extends BaseActivity<MyOrderPresenter> implements MyOrderContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rc_child_course_progress)
    RecyclerView rc_view;
    @BindView(R.id.rc_dati)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rl_more_zl)
    RTextView rtv_all;
    @BindView(R.id.rl_version)
    RTextView rtv_dzf;
    @BindView(R.id.rtv_sd)
    RTextView rtv_yzf;
    @BindView(R.id.rtv_return)
    RTextView rtv_yqx;
    private List<MyOrderBean.DataBean> mDatas = new ArrayList<>();
    private MyOrderdapter myOrderdapter;
    @BindView(R.id.li_jiexi)
    LinearLayout li_top;
    /**
     * Replaced in initPresenter by the Intent's "type" string extra; setStatus, doClick and every
     * getOrders call read it.
     */
    private String type = "-1";
    /**
     * Next page to request: reset to 1 on every filter change or refresh, and incremented after
     * each non-null response.
     */
    private int page = 1;

    @Override
    public void initPresenter() {
        type = getIntent().getStringExtra("type");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        // Highlights the tab whose value equals the current `type`.
        setStatus();
        setTitle("我的订单");
        li_top.setVisibility(View.VISIBLE);
        View emptyView = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView rtv = emptyView.findViewById(R.id.rl_view);
        // The empty view has a second button, which opens MoreActivity.
        RTextView rl_right = emptyView.findViewById(R.id.rl_right);
        rtv.setText("暂无订单~");
        myOrderdapter = new MyOrderdapter();
        rc_view.setLayoutManager(new LinearLayoutManager(this));
        rc_view.addItemDecoration(new DividerDecoration(ContextCompat.getColor(this, R.color.dracula_primary), DensityUtil.dp2px(this, 8f)));
        // Load-more starts off; disableLoadMoreIfNotFullPage stops it from firing when the rows do
        // not fill the screen.
        myOrderdapter.setEnableLoadMore(false);
        myOrderdapter.setOnLoadMoreListener(this, rc_view);
        myOrderdapter.disableLoadMoreIfNotFullPage(rc_view);
        rc_view.setAdapter(myOrderdapter);
        myOrderdapter.setEmptyView(emptyView);
        myOrderdapter.setLoadMoreView(new CustomLoadMoreView());
        refresh.setColorSchemeResources(R.color.black);
        refresh.setOnRefreshListener(this);
        // `position` indexes the adapter's current data, so the row's bean is read at tap time.
        myOrderdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                MyOrderBean.DataBean mlists = ((MyOrderBean.DataBean) adapter.getData().get(position));
                switch (view.getId()) {
                    case R.id.title:
                        // Only the second listener sends the cancel request with the order id; the
                        // first listener does nothing.
                        DialogUtil.create2BtnInfoDialog1(MyOrderActivity.this, true, "提示", "是否确定取消订单？", "取消", "确定",
                                new DialogUtil.OnComfirmListening() {
                                    @Override
                                    public void confirm() {

                                    }
                                },
                                new DialogUtil.OnComfirmListening() {
                                    @Override
                                    public void confirm() {
                                        mPresenter.getPayCancel(mlists.id);
                                    }
                                });
                        break;
                    // Opens a screen chosen by order type: "0" chapter exercises, "1" and "3"
                    // LiNianZhenTiActivity with that int, "6" YaTiActivity, "4" course cache, "7"
                    // a further switch on type_id, "5" mind map. Any other value opens nothing.
                    case R.id.tv_address_desc:
                        if (mlists.type.equals("0")) {
                            startActivity(new Intent(MyOrderActivity.this, ChapterExercisesActivity.class));
                        } else if (mlists.type.equals("1")) {
                            bundle.putInt("type", 1);
                            startActivity(new Intent(MyOrderActivity.this, LiNianZhenTiActivity.class).putExtras(bundle));
                        } else if (mlists.type.equals("3")) {
                            bundle.putInt("type", 3);
                            startActivity(new Intent(MyOrderActivity.this, LiNianZhenTiActivity.class).putExtras(bundle));
                        } else if (mlists.type.equals("6")) {
                            // The column id is read as an int preference and turned into a string,
                            // so a missing "left_id" gives "-100".
                            bundle.putString("column_id", SPUtil.getInt(MyOrderActivity.this, "left_id", -100)+"");
                            bundle.putString("column_name",SPUtil.getString(MyOrderActivity.this, "left_name"));
                            startActivity(new Intent(MyOrderActivity.this, YaTiActivity.class).putExtras(bundle));
                        } else if (mlists.type.equals("4")) {
                            startActivity(new Intent(MyOrderActivity.this, MyCourseAndCacheActivity.class));
                        } else if (mlists.type.equals("7")) {
                            // The isEmpty checks keep a null type_id away from equals.
                            if (!TextUtils.isEmpty(mlists.type_id)&&mlists.type_id.equals("1")){
                                startActivity(new Intent(MyOrderActivity.this, ChapterExercisesActivity.class));
                            }else if (!TextUtils.isEmpty(mlists.type_id)&&mlists.type_id.equals("2")){
                                startActivity(new Intent(MyOrderActivity.this, MyCourseAndCacheActivity.class));
                            }else if (!TextUtils.isEmpty(mlists.type_id)&&mlists.type_id.equals("3")){
                                // The order's id is passed as course_id along with its item_id.
                                bundle.putString("course_id", mlists.id);
                                bundle.putString("item_id", mlists.item_id);
                                bundle.putString("type", "1");
                                startAct(MyOrderActivity.this, MyCourseZiLiaoActivity.class,bundle);
                            }
                        } else if (mlists.type.equals("5")) {
                            startActivity(new Intent(MyOrderActivity.this, MindMapActivity.class));
                        }
                        break;
                    case R.id.tv_status:
                        // Payment starts only for status "0"; taps on other statuses are ignored.
                        if (mlists.status.equals("0")) {
                            mPresenter.nowpays(mlists.id);
                        }
                        break;
                }
            }
        });
        rl_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startAct(MyOrderActivity.this, MoreActivity.class);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_income_layout;
    }

    @Override
    protected void initData() {
        page = 1;
        mPresenter.getOrders(page, type);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume. The event switches to filter "1" and page 1, restyles the
        // tabs and reloads.
        mRxManager.on("APP_BUY_IN_ORDER", new Consumer<String>() {
            @Override
            public void accept(String result) throws Exception {
                type = "1";
                page = 1;
                setStatus();
                mPresenter.getOrders(page, type);
            }
        });
    }

    @OnClick({R.id.rl_more_zl, R.id.rl_version, R.id.rtv_return, R.id.rtv_sd})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View v) {
        // Each tab maps to a filter value; an unknown id keeps the current `type`, and the reload
        // below still runs.
        switch (v.getId()) {
            case R.id.rl_more_zl:
                type = "-1";
                break;
            case R.id.rl_version:
                type = "0";
                break;
            case R.id.rtv_return:
                type = "2";
                break;
            case R.id.rtv_sd:
                type = "1";
                break;
        }
        // Page 1 makes getOrders replace the list instead of appending to it.
        page = 1;
        setStatus();
        mPresenter.getOrders(page, type);
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Load-more is paused so a scroll cannot request from the old list while page 1 reloads.
        myOrderdapter.setEnableLoadMore(false);
        mPresenter.getOrders(page, type);
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.getOrders(page, type);
    }

    @Override
    public void getOrders(MyOrderBean bean) {
        mDatas = bean.data;
        // Null data counts as a failure: past page 1 the footer shows a retry; on page 1 an active
        // refresh is stopped with a toast. `page` stays unchanged, so a retry repeats the same
        // page.
        if (bean.data == null) {
            if (page > 1) {
                myOrderdapter.loadMoreFail();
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
        if (page == 1) {
            myOrderdapter.setNewData(mDatas);
            myOrderdapter.disableLoadMoreIfNotFullPage();
        } else {
            myOrderdapter.addData(mDatas);
        }
        // Fewer rows than per_page ends paging. With per_page 10, 4 rows calls loadMoreEnd, while
        // 10 rows calls loadMoreComplete so the next page can be requested.
        if (mDatas.size() < bean.per_page) {
            myOrderdapter.loadMoreEnd();
        } else {
            myOrderdapter.loadMoreComplete();
        }
        page++;
    }

    @Override
    public void getPayCancel(BaseResponse bean) {
        // Only a toast is shown; the list is not reloaded here.
        ToastUtil.showShort(this, "取消订单成功");
    }

    @Override
    public void nowpays(WeiXinBean bean) {
        // Payment data returned by nowpays is handed straight back to the presenter's pay.
        mPresenter.pay(bean);
    }

    /**
     * Each tab gets the highlighted colour and background when `type` equals its value ("-1", "0",
     * "1", "2"), and the plain style otherwise.
     */
    private void setStatus() {
        rtv_all.setTextColorNormal(getResources().getColor(type.equals("-1") ? R.color.color_554C3F : R.color.color_302F3F));
        rtv_all.setIconNormal(getResources().getDrawable(type.equals("-1") ? R.drawable.round_10_kqmj_bg : R.drawable.round_blue_6));
        rtv_dzf.setTextColorNormal(getResources().getColor(type.equals("0") ? R.color.color_554C3F : R.color.color_302F3F));
        rtv_dzf.setIconNormal(getResources().getDrawable(type.equals("0") ? R.drawable.round_10_kqmj_bg : R.drawable.round_blue_6));
        rtv_yzf.setTextColorNormal(getResources().getColor(type.equals("1") ? R.color.color_554C3F : R.color.color_302F3F));
        rtv_yzf.setIconNormal(getResources().getDrawable(type.equals("1") ? R.drawable.round_10_kqmj_bg : R.drawable.round_blue_6));
        rtv_yqx.setTextColorNormal(getResources().getColor(type.equals("2") ? R.color.color_554C3F : R.color.color_302F3F));
        rtv_yqx.setIconNormal(getResources().getDrawable(type.equals("2") ? R.drawable.round_10_kqmj_bg : R.drawable.round_blue_6));
    }
}
