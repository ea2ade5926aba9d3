/*
 * Shows the user's orders in a paged, pull-to-refresh list filtered by four status tabs, and sends
 * each row's buttons to cancelling, paying, shipment tracking or the content the order unlocks.
 * Every load goes through mPresenter.getOrders(page, type), and the presenter answers through the
 * getOrders callback, which replaces or appends rows and then advances page. The shared fields
 * type and page are reset together before each fresh load, so tab clicks, pull-to-refresh, the
 * purchase event and a finished cancellation all restart from page 1. Payment takes two steps:
 * nowpays asks the presenter for a WeiXinBean, and the nowpays callback hands it to
 * mPresenter.pay.
 */
package com.renvenia.yitiku.module.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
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
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.MyOrderBean;
import com.renvenia.yitiku.bean.WeiXinBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.account.AccountManager;
import com.renvenia.yitiku.module.assessment.YaTiActivity;
import com.renvenia.yitiku.module.course.CourseDeailsActivity1;
import com.renvenia.yitiku.module.course.CourseProgressActivity;
import com.renvenia.yitiku.module.course.contract.MyOrderContract;
import com.renvenia.yitiku.module.course.presenter.MyOrderPresenter;
import com.renvenia.yitiku.module.home.ChapterExercisesActivity;
import com.renvenia.yitiku.module.home.LiNianZhenTiActivity;
import com.renvenia.yitiku.module.home.MindMapActivity;
import com.renvenia.yitiku.module.home.MoreActivity;
import com.renvenia.yitiku.module.huodong.HuoDongWebActivity;
import com.renvenia.yitiku.module.mine.adapter.MyOrderdapter;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.widget.CustomLoadMoreView;
import com.renvenia.yitiku.widget.DividerDecoration;
import com.renvenia.yitiku.widget.RTextView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view and also as the refresh and load-more listener, so every reload
 * path ends in the same getOrders callback.
 */
public class MyOrderActivity extends BaseActivity<MyOrderPresenter> implements MyOrderContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private MyOrderdapter myOrderdapter;
    /**
     * Holds only the most recent page returned by the presenter; the adapter keeps the accumulated
     * rows.
     */
    private List<MyOrderBean.DataBean> mDatas = new ArrayList<>();
    @BindView(R.id.rc_view)
    RecyclerView rc_view;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rtv_all)
    RTextView rtv_all;
    @BindView(R.id.rtv_dzf)
    RTextView rtv_dzf;
    @BindView(R.id.rtv_yzf)
    RTextView rtv_yzf;
    @BindView(R.id.rtv_yqx)
    RTextView rtv_yqx;
    @BindView(R.id.li_top)
    LinearLayout li_top;
    /**
     * Status filter sent with each request; "-1" matches the all tab, and "0", "1" and "2" match
     * the other three tabs in doClick and setStatus.
     */
    private String type = "-1";
    /**
     * Next page to request: set to 1 before each fresh load and incremented only after a
     * successful response.
     */
    private int page = 1;

    @Override
    public void initPresenter() {
        // The launching intent's "type" extra replaces the default filter before any request is
        // made.
        type = getIntent().getStringExtra("type");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        // Paints the tabs to match the filter taken from the intent before the first load.
        setStatus();
        setTitle("我的订单");
        li_top.setVisibility(View.VISIBLE);
        // The empty view is inflated on its own and given to the adapter, and its rtv_choose
        // button is wired at the end of this method.
        View view = View.inflate(this, R.layout.activity_empty_layout1, null);
        RTextView rtv_all = view.findViewById(R.id.rtv_empty);
        RTextView rtv_choose = view.findViewById(R.id.rtv_choose);
        rtv_all.setText("暂无订单~");
        myOrderdapter = new MyOrderdapter();
        rc_view.setLayoutManager(new LinearLayoutManager(this));
        rc_view.addItemDecoration(new DividerDecoration(ContextCompat.getColor(this, R.color.f7), DensityUtil.dp2px(this, 8)));
        // Load-more starts off so it cannot fire before the first page has arrived.
        myOrderdapter.setEnableLoadMore(false);
        myOrderdapter.setOnLoadMoreListener(this, rc_view);
        // Keeps load-more from triggering when the rows do not fill the screen.
        myOrderdapter.disableLoadMoreIfNotFullPage(rc_view);
        rc_view.setAdapter(myOrderdapter);
        myOrderdapter.setEmptyView(view);
        myOrderdapter.setLoadMoreView(new CustomLoadMoreView());
        refresh.setColorSchemeResources(R.color.blue);
        refresh.setOnRefreshListener(this);

        // Handles the buttons inside a row, picking the action from the clicked view's id and the
        // row's order data.
        myOrderdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                MyOrderBean.DataBean data = (MyOrderBean.DataBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        // An order with no express number can be cancelled after confirmation; an
                        // order with one opens shipment tracking, passing order_pay under "idNo",
                        // the key OrderAddressActivity reads.
                        if (TextUtils.isEmpty(data.express_no)) {
                            // The first listener is empty; only the second calls getPayCancel,
                            // whose callback reloads the list.
                            DialogUtil.create2BtnInfoDialog1(MyOrderActivity.this, true, "提示", "是否确定取消订单？", "取消", "确定", new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {

                                }
                            }, new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    mPresenter.getPayCancel(data.id);
                                }
                            });
                        } else {
                            bundle.putString("idNo", data.order_pay);
                            startAct(MyOrderActivity.this, OrderAddressActivity.class, bundle);
                        }

                        break;
                    case R.id.tv_do:
                        bundle = new Bundle();
                        // Routes by order type string, and types not matched here do nothing; for
                        // example "1" and "3" both open LiNianZhenTiActivity, told apart by the
                        // int extra "type".
                        if (data.type.equals("0")) {
                            startActivity(new Intent(MyOrderActivity.this, ChapterExercisesActivity.class));
                        } else if (data.type.equals("1")) {
                            bundle.putInt("type", 1);
                            Intent intent01 = new Intent(MyOrderActivity.this, LiNianZhenTiActivity.class);
                            intent01.putExtras(bundle);
                            startActivity(intent01);
                        } else if (data.type.equals("3")) {
                            bundle.putInt("type", 3);
                            Intent intent03 = new Intent(MyOrderActivity.this, LiNianZhenTiActivity.class);
                            intent03.putExtras(bundle);
                            startActivity(intent03);
                        } else if (data.type.equals("6")) {
                            // Column id comes from the stored "left_id" int, with -100 when none
                            // is saved, turned into a string.
                            bundle.putString("column_id", "" + SPUtil.getInt(MyOrderActivity.this, "left_id", -100));
                            bundle.putString("column_name", SPUtil.getString(MyOrderActivity.this, "left_name"));
                            Intent intent06 = new Intent(MyOrderActivity.this, YaTiActivity.class);
                            intent06.putExtras(bundle);
                            startActivity(intent06);
                        } else if (data.type.equals("4")) {
                            startActivity(new Intent(MyOrderActivity.this, MyCourseAndCacheActivity.class));
                        } else if (data.type.equals("7")) {
                            // Type "7" is split again by type_id; for "2", a non-zero jump_type
                            // opens the course screen with "index" 1.
                            if (!TextUtils.isEmpty(data.type_id) && data.type_id.equals("1")) {
                                startActivity(new Intent(MyOrderActivity.this, ChapterExercisesActivity.class));
                            } else if (!TextUtils.isEmpty(data.type_id) && data.type_id.equals("2")) {
                                if (data.jump_type == 0) {
                                    startAct(MyOrderActivity.this, MyCourseAndCacheActivity.class);
                                } else {
                                    bundle.putInt("index", 1);
                                    startAct(MyOrderActivity.this, MyCourseAndCacheActivity.class, bundle);
                                }
                            } else if (!TextUtils.isEmpty(data.type_id) && data.type_id.equals("3")) {
                                bundle.putString("id", data.id);
                                startAct(MyOrderActivity.this, CourseDeailsActivity1.class, bundle);
                            }
                        } else if (data.type.equals("5")) {
                            startActivity(new Intent(MyOrderActivity.this, MindMapActivity.class));
                        } else if (data.type.equals("9")) {
                            // Passes the row's item_id as "id" and the order's own id as
                            // "pack_id".
                            bundle.putString("id", data.item_id);
                            bundle.putString("pack_id", data.id);
                            startAct(MyOrderActivity.this, CourseProgressActivity.class, bundle);
                        }
                        break;
                    case R.id.tv_zf:
                        // Type "10" opens a web page built from the stored left_id and right_id
                        // and the account id, whatever the order's status.
                        if (data.type.equals("10")) {
                            bundle = new Bundle();
                            bundle.putString("title", "秒题10+3");
                            bundle.putString("url", "https://www.app.example/m/tenAndOne?column_id=" + SPUtil.getInt(MyOrderActivity.this, "left_id") +
                                    "&subject_id=" + SPUtil.getInt(MyOrderActivity.this, "right_id") + "&uid=" + AccountManager.getInstance().getAccount(MyOrderActivity.this).id);
                            startAct(MyOrderActivity.this, HuoDongWebActivity.class, bundle);
                        } else {
                            // Status "0" starts payment through nowpays, "2" opens the course
                            // list, and any other status does nothing.
                            if (data.status.equals("0")) {
                                mPresenter.nowpays(data.id);
                            } else if (data.status.equals("2")) {
                                startActivity(new Intent(MyOrderActivity.this, MyCourseAndCacheActivity.class));
                            }
                        }
                        break;
                    case R.id.rtv_fuzhi:
                        // Copies the row's express number to the system clipboard and confirms
                        // with a toast.
                        ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        // 将文本内容放到系统剪贴板里。
                        cmb.setPrimaryClip(ClipData.newPlainText("快递单号", data.express_no));
                        ToastUtil.showShort(MyOrderActivity.this, "内容已复制");
                        break;
                }
            }
        });

        // The empty view's button opens MoreActivity.
        rtv_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startAct(MyOrderActivity.this, MoreActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        // Resetting page makes the callback treat the answer as a first page and replace the rows.
        page = 1;
        mPresenter.getOrders(page, type);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the "APP_BUY_IN_ORDER" event the list switches to filter "1", repaints the tabs and
        // reloads from page 1.
        mRxManager.on("APP_BUY_IN_ORDER", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                type = "1";
                page = 1;
                setStatus();
                mPresenter.getOrders(page, type);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_myorder_layout;
    }

    /**
     * The four tab clicks are bound here and passed to the base class's doubleClickFilter; the
     * filter changes for the same ids sit in doClick.
     */
    @OnClick({R.id.rtv_all, R.id.rtv_dzf, R.id.rtv_yzf, R.id.rtv_yqx})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        // Maps the clicked tab to its status code; any other id leaves type as it was but still
        // reloads page 1.
        switch (view.getId()) {
            case R.id.rtv_all:
                type = "-1";
                break;
            case R.id.rtv_dzf:
                type = "0";
                break;
            case R.id.rtv_yzf:
                type = "1";
                break;
            case R.id.rtv_yqx:
                type = "2";
                break;
        }
        page = 1;
        setStatus();
        mPresenter.getOrders(page, type);
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Load-more is turned off while page 1 reloads, so a load-more request cannot overlap the
        // refresh.
        myOrderdapter.setEnableLoadMore(false);
        mPresenter.getOrders(page, type);
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses page as already advanced by the last successful callback, so it asks for the next
        // page; after a failed load page is unchanged, so a retry asks for the same page.
        mPresenter.getOrders(page, type);
    }

    @Override
    public void getOrders(MyOrderBean myOrderBean) {
        // A response whose data is null is treated as a failed load.
        mDatas = myOrderBean.data;
        if (mDatas == null) {
            // A failure past page 1 marks load-more as failed; on page 1 a toast appears only if
            // the refresh spinner was showing, otherwise nothing is shown.
            if (page > 1) {
                myOrderdapter.loadMoreFail();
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
            // Page 1 replaces the adapter's rows and later pages append to them.
            if (page == 1) {
                myOrderdapter.setNewData(mDatas);
                myOrderdapter.disableLoadMoreIfNotFullPage();
            } else {
                myOrderdapter.addData(mDatas);
            }
            // A page shorter than per_page is the last one. With per_page 10, a first page of 10
            // rows calls loadMoreComplete and page becomes 2; a second page of 4 rows calls
            // loadMoreEnd and page becomes 3.
            if (mDatas.size() < myOrderBean.per_page) {
                myOrderdapter.loadMoreEnd();
            } else {
                myOrderdapter.loadMoreComplete();
            }
            page += 1;
        }
    }


    @Override
    public void getPayCancel(BaseResponse baseResponse) {
        ToastUtil.showShort(this, "取消订单成功");
        // Reloads page 1 with the current filter so the cancelled order shows its new status.
        onRefresh();
    }

    @Override
    public void nowpays(WeiXinBean weiXinBean) {
        // Second payment step: the payment data from nowpays goes straight back to the presenter.
        mPresenter.pay(weiXinBean);
    }

    /**
     * Highlights the tab whose code equals type with the blue text and background and gives the
     * others the normal ones; a type outside the four codes leaves no tab highlighted.
     */
    private void setStatus() {
        rtv_all.setTextColorNormal(getResources().getColor(type.equals("-1") ? R.color.color_5579FD : R.color.color_33));
        rtv_all.setIconNormal(getResources().getDrawable(type.equals("-1") ? R.drawable.round_blue_6 : R.drawable.round_white_6));

        rtv_dzf.setTextColorNormal(getResources().getColor(type.equals("0") ? R.color.color_5579FD : R.color.color_33));
        rtv_dzf.setIconNormal(getResources().getDrawable(type.equals("0") ? R.drawable.round_blue_6 : R.drawable.round_white_6));

        rtv_yzf.setTextColorNormal(getResources().getColor(type.equals("1") ? R.color.color_5579FD : R.color.color_33));
        rtv_yzf.setIconNormal(getResources().getDrawable(type.equals("1") ? R.drawable.round_blue_6 : R.drawable.round_white_6));

        rtv_yqx.setTextColorNormal(getResources().getColor(type.equals("2") ? R.color.color_5579FD : R.color.color_33));
        rtv_yqx.setIconNormal(getResources().getDrawable(type.equals("2") ? R.drawable.round_blue_6 : R.drawable.round_white_6));
    }

}
