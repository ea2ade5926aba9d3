/*
 * Lists the user's orders in pages filtered by a string type. Four tabs ("-1", "0", "1", "2"),
 * pull-to-refresh and adapter load-more all call the presenter's getOrders with the shared page
 * and type fields. Replies come back through getOrders, which replaces rows on page 1, appends
 * them on later pages, ends load-more on a short page and then advances page. A click on a child
 * view in a row does one of three things: it opens a screen chosen by the order's type, it starts
 * payment for an order with status "0", or it confirms and sends a cancel request. The launching
 * intent can preset type, and an APP_BUY_IN_ORDER event from the Rx manager forces it to "1".
 */
package com.renvenia.jjyitiku.module.mine;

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
import com.renvenia.jjyitiku.bean.MyOrderBean;
import com.renvenia.jjyitiku.bean.WeiXinBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.assessment.YaTiActivity;
import com.renvenia.jjyitiku.module.course.contract.MyOrderContract;
import com.renvenia.jjyitiku.module.course.presenter.MyOrderPresenter;
import com.renvenia.jjyitiku.module.home.ChapterExercisesActivity;
import com.renvenia.jjyitiku.module.home.LiNianZhenTiActivity;
import com.renvenia.jjyitiku.module.home.MindMapActivity;
import com.renvenia.jjyitiku.module.home.MoreActivity;
import com.renvenia.jjyitiku.module.mine.adapter.MyOrderdapter;
import com.renvenia.jjyitiku.util.DialogUtil;
import com.renvenia.jjyitiku.widget.CustomLoadMoreView;
import com.renvenia.jjyitiku.widget.DividerDecoration;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity extends BaseActivity<MyOrderPresenter> implements
        MyOrderContract.View, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rc_child_course_progress)
    RecyclerView rc_view;
    @BindView(R.id.li_jiexi)
    LinearLayout li_top;
    @BindView(R.id.rl_more_zl)
    RTextView rtv_all;
    @BindView(R.id.rl_version)
    RTextView rtv_dzf;
    @BindView(R.id.rtv_sd)
    RTextView rtv_yzf;
    @BindView(R.id.rtv_return)
    RTextView rtv_yqx;
    @BindView(R.id.rc_dati)
    SwipeRefreshLayout refresh;
    private MyOrderdapter myOrderdapter;
    /**
     * Holds only the last page received. It is reassigned from each reply, and the adapter keeps
     * every shown row.
     */
    private List<MyOrderBean.DataBean> mDatas = new ArrayList<>();
    /**
     * Filter sent with each request. The tabs set it to "-1", "0", "1" or "2", and the launching
     * intent may supply any other string.
     */
    private String type = "-1";
    /**
     * Next page to request. It is set back to 1 by initData, the tabs, refresh and the buy event,
     * and it is advanced only after a non-null reply.
     */
    private int page = 1;

    @Override
    public void initPresenter() {
        // A "type" string extra replaces the default, and a missing extra keeps "-1".
        String extraType = getIntent().getStringExtra("type");
        if (extraType != null) {
            type = extraType;
        }
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        // Styles the tabs to match the type, which may already have come from the intent.
        setStatus();
        setTitle("我的订单");
        li_top.setVisibility(View.VISIBLE);
        View v = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView emptyTextView = (RTextView) v
                .findViewById(R.id.rl_view);
        // This second view inside the empty layout opens MoreActivity when clicked.
        RTextView rl_right = (RTextView) v.findViewById(R.id.rl_right);
        emptyTextView.setText("暂无订单~");
        myOrderdapter = new MyOrderdapter();
        rc_view.setLayoutManager(new LinearLayoutManager(this));
        rc_view.addItemDecoration(new DividerDecoration(ContextCompat.getColor(this, com.zhihu.matisse.R.color.dracula_primary), DensityUtil.dp2px(this, 8)));
        // Load-more starts switched off, so it cannot fire before the first page arrives.
        myOrderdapter.setEnableLoadMore(false);
        myOrderdapter.setOnLoadMoreListener(this, rc_view);
        myOrderdapter.disableLoadMoreIfNotFullPage(rc_view);
        rc_view.setAdapter(myOrderdapter);
        myOrderdapter.setEmptyView(v);
        CustomLoadMoreView customLoadMoreView = new CustomLoadMoreView();
        myOrderdapter.setLoadMoreView(customLoadMoreView);
        refresh.setColorSchemeResources(com.common.base.R.color.black);
        refresh.setOnRefreshListener(this);
        /**
         * item的点击事件
         */
        myOrderdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read from the adapter's current data at the clicked position. It is
                // final so the cancel dialog's callback can use it later.
                final MyOrderBean.DataBean lists = (MyOrderBean.DataBean) adapter.getData().get(position);
                switch (view.getId()) {
                    // The route depends on the order's type. "0" opens chapter exercises. "1" and
                    // "3" open LiNianZhenTi with an int extra of the same number. "6" opens YaTi,
                    // "4" opens MyCourseAndCache and "5" opens MindMap. "7" decides by type_id,
                    // and any other type opens nothing.
                    case R.id.tv_address_desc:
                        Bundle bundle = new Bundle();
                        if (lists.type.equals("0")) {
                            startActivity(new Intent(MyOrderActivity.this, ChapterExercisesActivity.class));
                        } else if (lists.type.equals("1")) {
                            bundle.putInt("type", 1);
                            Intent intent = new Intent(MyOrderActivity.this, LiNianZhenTiActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else if (lists.type.equals("3")) {
                            bundle.putInt("type", 3);
                            Intent intent = new Intent(MyOrderActivity.this, LiNianZhenTiActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else if (lists.type.equals("6")) {
                            // The stored int is turned into a string by concatenation, so with no
                            // stored value it becomes "-100".
                            bundle.putString("column_id", SPUtil.getInt(MyOrderActivity.this, "left_id", -100) + "");
                            bundle.putString("column_name", SPUtil.getString(MyOrderActivity.this, "left_name"));
                            Intent intent2 = new Intent(MyOrderActivity.this, YaTiActivity.class);
                            intent2.putExtras(bundle);
                            startActivity(intent2);
                        } else if (lists.type.equals("4")) {
                            startActivity(new Intent(MyOrderActivity.this, MyCourseAndCacheActivity.class));
                        } else if (lists.type.equals("7")) {
                            // Only a type_id of "1", "2" or "3" opens a screen; an empty or other
                            // type_id does nothing.
                            if (!TextUtils.isEmpty(lists.type_id) && lists.type_id.equals("1")) {//章节刷题
                                startActivity(new Intent(MyOrderActivity.this, ChapterExercisesActivity.class));
                            } else if (!TextUtils.isEmpty(lists.type_id) && lists.type_id.equals("2")) {//配套课程
                                startActivity(new Intent(MyOrderActivity.this, MyCourseAndCacheActivity.class));
                            } else if (!TextUtils.isEmpty(lists.type_id) && lists.type_id.equals("3")) {//配套资料
                                // The order's id is passed as course_id, together with its item_id
                                // and a fixed type of "1".
                                bundle.putString("course_id", lists.id);
                                bundle.putString("item_id", lists.item_id);
                                bundle.putString("type", "1");
                                startAct(MyOrderActivity.this, MyCourseZiLiaoActivity.class, bundle);
                            }
                        } else if (lists.type.equals("5")) {
                            startActivity(new Intent(MyOrderActivity.this, MindMapActivity.class));
                        }
                        break;
                    case R.id.tv_status:
                        // Only an order with status "0" starts payment; the presenter's reply
                        // arrives in nowpays.
                        if (lists.status.equals("0")) {
                            mPresenter.nowpays(lists.id);
                        }
                        break;
                    case butterknife.R.id.title:
                        // Only the second callback sends the cancel request with the order id; the
                        // first callback has an empty body.
                        DialogUtil.create2BtnInfoDialog1(MyOrderActivity.this, true, "提示",
                                "是否确定取消订单？", "取消", "确定", new DialogUtil.OnComfirmListening() {
                                    @Override
                                    public void confirm() {
                                    }
                                }, new DialogUtil.OnComfirmListening() {
                                    @Override
                                    public void confirm() {
                                        mPresenter.getPayCancel(lists.id);
                                    }
                                });
                        break;
                    default:
                        break;
                }
            }
        });
        rl_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startAct(MyOrderActivity.this, MoreActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        // Page is reset here as well, so the first request always asks for page 1.
        page = 1;
        mPresenter.getOrders(page, type);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each event sets the filter to "1", restarts at page 1, restyles the tabs and reloads the
        // list.
        mRxManager.on("APP_BUY_IN_ORDER", new Consumer<String>() {
            @Override
            public void accept(String string) throws Exception {
                type = "1";
                page = 1;
                setStatus();
                mPresenter.getOrders(page, type);
            }
        });
    }

    @Override
    @OnClick({R.id.rl_more_zl, R.id.rl_version, R.id.rtv_sd, R.id.rtv_return})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View v) {
        // After the switch, every click goes on to set page to 1, restyle the tabs and reload with
        // the current type, including an id that falls to the default branch.
        switch (v.getId()) {
            case R.id.rl_more_zl:
                type = "-1";
                break;
            case R.id.rl_version:
                type = "0";
                break;
            case R.id.rtv_sd:
                type = "1";
                break;
            case R.id.rtv_return:
                type = "2";
                break;
            default:
                break;
        }
        page = 1;
        setStatus();
        mPresenter.getOrders(page, type);
    }

    @Override
    public void onRefresh() {
        // Load-more is switched off so its callback cannot request a later page while page 1 is
        // being fetched again.
        page = 1;
        myOrderdapter.setEnableLoadMore(false);
        mPresenter.getOrders(page, type);
    }

    @Override
    public void onLoadMoreRequested() {
        // Sends page unchanged, because it was already advanced after the previous reply.
        mPresenter.getOrders(page, type);
    }

    @Override
    public void getOrders(MyOrderBean orderBean) {
        mDatas = orderBean.data;
        // When the reply has no list, page is not advanced, so the same page is requested again.
        // Past page 1, load-more is marked failed; on page 1, only a running refresh is stopped,
        // and a toast is shown.
        if (mDatas == null) {
            if (page > 1) {
                myOrderdapter.loadMoreFail();
            } else {
                if (refresh.isRefreshing()) {
                    refresh.setRefreshing(false);
                    ToastUtil.showShort(MyOrderActivity.this, "刷新失败，请重试！");
                }
            }
            return;
        }
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        // Page 1 replaces all rows, and load-more is turned off if those rows do not fill the
        // list; later pages are appended.
        if (page == 1) {
            myOrderdapter.setNewData(mDatas);
            myOrderdapter.disableLoadMoreIfNotFullPage();
        } else {
            myOrderdapter.addData(mDatas);
        }
        // A page shorter than per_page is the last one. With per_page 20, a reply of 5 rows ends
        // load-more, while 20 rows keeps it open.
        if (mDatas.size() < orderBean.per_page) {
            myOrderdapter.loadMoreEnd();
        } else {
            myOrderdapter.loadMoreComplete();
        }
        // Runs only after rows were shown, so page now names the next page to fetch.
        page++;
    }

    @Override
    public void getPayCancel(BaseResponse response) {
        // Only shows a confirmation toast; the rows stay as they are until the next load.
        ToastUtil.showShort(MyOrderActivity.this, "取消订单成功");
    }

    @Override
    public void nowpays(WeiXinBean weiXinBean) {
        // The payment data returned for the order is passed straight to the presenter's pay.
        mPresenter.pay(weiXinBean);
    }

    /**
     * Each tab whose code equals type gets the 554C3F colour and the round_10_kqmj_bg background,
     * and every other tab gets 302F3F and round_blue_6. If the intent supplied a type matching
     * none of "-1", "0", "1" or "2", no tab is highlighted.
     */
    private void setStatus() {
        rtv_all.setTextColorNormal(type.equals("-1") ? getResources().getColor(R.color.color_554C3F) : getResources().getColor(R.color.color_302F3F));
        rtv_all.setIconNormal(type.equals("-1") ? getResources().getDrawable(com.common.base.R.drawable.round_10_kqmj_bg) : getResources().getDrawable(R.drawable.round_blue_6));
        rtv_dzf.setTextColorNormal(type.equals("0") ? getResources().getColor(R.color.color_554C3F) : getResources().getColor(R.color.color_302F3F));
        rtv_dzf.setIconNormal(type.equals("0") ? getResources().getDrawable(com.common.base.R.drawable.round_10_kqmj_bg) : getResources().getDrawable(R.drawable.round_blue_6));
        rtv_yzf.setTextColorNormal(type.equals("1") ? getResources().getColor(R.color.color_554C3F) : getResources().getColor(R.color.color_302F3F));
        rtv_yzf.setIconNormal(type.equals("1") ? getResources().getDrawable(com.common.base.R.drawable.round_10_kqmj_bg) : getResources().getDrawable(R.drawable.round_blue_6));
        rtv_yqx.setTextColorNormal(type.equals("2") ? getResources().getColor(R.color.color_554C3F) : getResources().getColor(R.color.color_302F3F));
        rtv_yqx.setIconNormal(type.equals("2") ? getResources().getDrawable(com.common.base.R.drawable.round_10_kqmj_bg) : getResources().getDrawable(R.drawable.round_blue_6));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_income_layout;
    }
}
