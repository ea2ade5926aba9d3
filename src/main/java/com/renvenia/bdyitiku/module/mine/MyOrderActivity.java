/*
 * Shows the user's orders in a paged, pull-to-refresh list, filtered by the status code held in
 * `type`, where "-1" is all and "0", "1" and "2" are the other three tabs. Tab clicks,
 * pull-to-refresh, load-more and the "APP_BUY_IN_ORDER" event all set `page` and call the
 * presenter's getOrders. The presenter answers through getOrders(MyOrderBean), which replaces or
 * appends rows and then advances `page`. Child clicks on a row can open a screen chosen by the
 * order's type, start payment through nowpays and then pay, or cancel the order after a confirm
 * dialog. setStatus recolors the tabs from `type`, so it is called after every change of `type`.
 */
package com.renvenia.bdyitiku.module.mine;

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
import com.renvenia.bdyitiku.bean.MyOrderBean;
import com.renvenia.bdyitiku.bean.WeiXinBean;
import com.renvenia.bdyitiku.component.BaseActivity;
import com.renvenia.bdyitiku.module.assessment.YaTiActivity;
import com.renvenia.bdyitiku.module.course.contract.MyOrderContract;
import com.renvenia.bdyitiku.module.course.presenter.MyOrderPresenter;
import com.renvenia.bdyitiku.module.home.ChapterExercisesActivity;
import com.renvenia.bdyitiku.module.home.LiNianZhenTiActivity;
import com.renvenia.bdyitiku.module.home.MindMapActivity;
import com.renvenia.bdyitiku.module.home.MoreActivity;
import com.renvenia.bdyitiku.module.mine.adapter.MyOrderdapter;
import com.renvenia.bdyitiku.util.DialogUtil;
import com.renvenia.bdyitiku.widget.CustomLoadMoreView;
import com.renvenia.bdyitiku.widget.DividerDecoration;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity extends BaseActivity<MyOrderPresenter> implements MyOrderContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Adapter for the order rows; it also owns the empty view and the load-more footer state.
     */
    private MyOrderdapter myOrderdapter;
    @BindView(R.id.li_jiexi)
    LinearLayout li_top;
    @BindView(R.id.rc_child_course_progress)
    RecyclerView rc_view;
    @BindView(R.id.rc_dati)
    SwipeRefreshLayout refresh;
    /**
     * Holds only the rows from the most recent response, not the whole list, which lives in the
     * adapter.
     */
    private List<MyOrderBean.DataBean> mDatas = new ArrayList<>();
    /**
     * Status filter sent with every request; setStatus matches it against "-1", "0", "1" and "2"
     * to decide which tab is highlighted.
     */
    private String type = "-1";
    /**
     * The four tab views map to filters as follows: rl_more_zl is "-1", rl_version is "0", rtv_sd
     * is "1" and rtv_return is "2" (see doClick).
     */
    @BindView(R.id.rl_more_zl)
    RTextView rtv_all;
    @BindView(R.id.rl_version)
    RTextView rtv_dzf;
    @BindView(R.id.rtv_sd)
    RTextView rtv_yzf;
    @BindView(R.id.rtv_return)
    RTextView rtv_yqx;
    /**
     * Next page to request. It is reset to 1 for every new query and incremented only after a
     * non-null response, so load-more asks for the page after the last one received.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_income_layout;
    }

    @Override
    public void initPresenter() {
        // Replaces the default "-1" with the launching intent's "type" extra.
        type = getIntent().getStringExtra("type");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setStatus();
        setTitle("我的订单");
        li_top.setVisibility(View.VISIBLE);
        // Empty-state view shown by the adapter when it has no rows; its right-hand text opens
        // MoreActivity.
        View view = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView textView = view.findViewById(R.id.rl_view);
        RTextView textcImg = view.findViewById(R.id.rl_right);
        textView.setText("暂无订单~");
        myOrderdapter = new MyOrderdapter();
        rc_view.setLayoutManager(new LinearLayoutManager(this));
        rc_view.addItemDecoration(new DividerDecoration(ContextCompat.getColor(this, com.zhihu.matisse.R.color.dracula_primary),
                DensityUtil.dp2px(this, 8)));
        // disableLoadMoreIfNotFullPage keeps load-more off when the rows don't fill the
        // RecyclerView, so a short first page does not trigger a request for page 2.
        myOrderdapter.setEnableLoadMore(false);
        myOrderdapter.setOnLoadMoreListener(this, rc_view);
        myOrderdapter.disableLoadMoreIfNotFullPage(rc_view);
        rc_view.setAdapter(myOrderdapter);
        myOrderdapter.setEmptyView(view);
        myOrderdapter.setLoadMoreView(new CustomLoadMoreView());
        refresh.setColorSchemeResources(com.common.base.R.color.black);
        refresh.setOnRefreshListener(this);
        myOrderdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's bean is read from the adapter's current data, so the position must be
                // valid for the list the adapter holds now.
                MyOrderBean.DataBean dataBean = (MyOrderBean.DataBean) adapter.getData().get(position);
                switch (view.getId()) {
                    // Opens a screen chosen by the order's type. "0" opens chapter exercises, "1"
                    // and "3" open LiNianZhenTiActivity with that number as an int "type" extra,
                    // "6" opens YaTiActivity, "4" opens the course cache, "7" branches on type_id
                    // and "5" opens the mind map. Any other type does nothing.
                    case R.id.tv_address_desc:
                        Bundle bundle = new Bundle();
                        if (dataBean.type.equals("0")) {
                            Intent chapter = new Intent(MyOrderActivity.this, ChapterExercisesActivity.class);
                            startActivity(chapter);
                        } else if (dataBean.type.equals("1")) {
                            bundle.putInt("type", 1);
                            Intent chapter = new Intent(MyOrderActivity.this, LiNianZhenTiActivity.class);
                            chapter.putExtras(bundle);
                            startActivity(chapter);
                        } else if (dataBean.type.equals("3")) {
                            bundle.putInt("type", 3);
                            Intent chapter = new Intent(MyOrderActivity.this, LiNianZhenTiActivity.class);
                            chapter.putExtras(bundle);
                            startActivity(chapter);
                        } else if (dataBean.type.equals("6")) {
                            // The column id comes from the saved "left_id" int, with -100 when it
                            // is absent, and is passed on as a string. For example, a missing
                            // value gives "-100".
                            bundle.putString("column_id", SPUtil.getInt(MyOrderActivity.this, "left_id", -100) + "");
                            bundle.putString("column_name", SPUtil.getString(MyOrderActivity.this, "left_name"));
                            Intent chapter = new Intent(MyOrderActivity.this, YaTiActivity.class);
                            chapter.putExtras(bundle);
                            startActivity(chapter);
                        } else if (dataBean.type.equals("4")) {
                            Intent chapter = new Intent(MyOrderActivity.this, MyCourseAndCacheActivity.class);
                            startActivity(chapter);
                        } else if (dataBean.type.equals("7")) {
                            // A null or empty type_id matches none of the branches, so a type "7"
                            // order without one opens nothing. With type_id "3",
                            // MyCourseZiLiaoActivity receives the order id as course_id, plus
                            // item_id and type "1".
                            if (!TextUtils.isEmpty(dataBean.type_id) && dataBean.type_id.equals("1")) {
                                Intent chapter = new Intent(MyOrderActivity.this, ChapterExercisesActivity.class);
                                startActivity(chapter);
                            } else if (!TextUtils.isEmpty(dataBean.type_id) && dataBean.type_id.equals("2")) {
                                Intent chapter = new Intent(MyOrderActivity.this, MyCourseAndCacheActivity.class);
                                startActivity(chapter);
                            } else if (!TextUtils.isEmpty(dataBean.type_id) && dataBean.type_id.equals("3")) {
                                bundle.putString("course_id", dataBean.id);
                                bundle.putString("item_id", dataBean.item_id);
                                bundle.putString("type", "1");
                                startAct(MyOrderActivity.this, MyCourseZiLiaoActivity.class, bundle);
                            }
                        } else if (dataBean.type.equals("5")) {
                            Intent chapter = new Intent(MyOrderActivity.this, MindMapActivity.class);
                            startActivity(chapter);
                        }
                        break;
                    case R.id.tv_status:
                        // Only orders with status "0" start a payment; for every other status the
                        // button does nothing. The result comes back through nowpays(WeiXinBean).
                        if (dataBean.status.equals("0")) {
                            mPresenter.nowpays(dataBean.id);
                        }
                        break;
                    case R.id.title:
                        // Only the second listener, attached to the "确定" button, sends the cancel
                        // request for this order id; the first listener does nothing.
                        DialogUtil.create2BtnInfoDialog1(MyOrderActivity.this, true, "提示", "是否确定取消订单？", "取消", "确定", new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {

                            }
                        }, new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {
                                mPresenter.getPayCancel(dataBean.id);
                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        });
        // Clicking the right-hand text of the empty view opens MoreActivity.
        textcImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startAct(MyOrderActivity.this, MoreActivity.class);
            }
        });
    }

    /**
     * Binds the four filter tabs to the base class's doubleClickFilter; doClick below handles the
     * same four ids.
     */
    @OnClick({R.id.rl_more_zl, R.id.rl_version, R.id.rtv_sd, R.id.rtv_return})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    protected void initData() {
        // Always starts from page 1 with the current `type` filter.
        page = 1;
        mPresenter.getOrders(page, type);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The subscription is registered on every resume. Each "APP_BUY_IN_ORDER" event switches
        // the filter to "1", highlights that tab and reloads from page 1.
        mRxManager.on("APP_BUY_IN_ORDER", new Consumer<String>() {
            @Override
            public void accept(String bean) throws Exception {
                type = "1";
                page = 1;
                setStatus();
                mPresenter.getOrders(page, type);
            }
        });
    }

    @Override
    public void doClick(View v) {
        // Maps the clicked tab to its filter code. Any other id leaves `type` unchanged but still
        // reloads page 1.
        switch (v.getId()) {
            case R.id.rl_version:
                type = "0";
                break;
            case R.id.rtv_sd:
                type = "1";
                break;
            case R.id.rtv_return:
                type = "2";
                break;
            case R.id.rl_more_zl:
                type = "-1";
                break;
        }
        page = 1;
        setStatus();
        mPresenter.getOrders(page, type);
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Turns load-more off while page 1 reloads, so a page-2 request cannot run during the
        // refresh. getOrders turns it back on through loadMoreEnd or loadMoreComplete.
        myOrderdapter.setEnableLoadMore(false);
        mPresenter.getOrders(page, type);
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses `page` as it stands, which getOrders has already advanced past the last page it
        // loaded.
        mPresenter.getOrders(page, type);
    }

    @Override
    public void getOrders(MyOrderBean bean) {
        // Handles both first-page and load-more responses; `page` still holds the page that was
        // requested.
        mDatas = bean.data;
        // A null list counts as a failure and `page` is not advanced. For a later page the footer
        // shows a retry. For page 1 the spinner stops and a toast appears, but only if a
        // pull-refresh was running.
        if (mDatas == null) {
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

        // Page 1 replaces all rows, which clears the rows of a previous filter; later pages
        // append.
        if (page == 1) {
            myOrderdapter.setNewData(mDatas);
            myOrderdapter.disableLoadMoreIfNotFullPage();
        } else {
            myOrderdapter.addData(mDatas);
        }

        // A short page marks the end of the data. For example, with per_page 10, 7 rows end
        // load-more, while 10 rows keep it open so the next request asks for the following page.
        if (mDatas.size() < bean.per_page) {
            myOrderdapter.loadMoreEnd();
        } else {
            myOrderdapter.loadMoreComplete();
        }
        // Advances to the next page only after a non-null response.
        page++;
    }

    @Override
    public void getPayCancel(BaseResponse response) {
        ToastUtil.showShort(this, "取消订单成功");
    }

    @Override
    public void nowpays(WeiXinBean bean) {
        mPresenter.pay(bean);
    }

    /**
     * The tab whose code equals `type` gets color_554C3F with round_10_kqmj_bg; every other tab
     * gets color_302F3F with round_blue_6. Exactly one tab is highlighted when `type` is "-1",
     * "0", "1" or "2".
     */
    private void setStatus() {
        rtv_all.setTextColorNormal(getResources().getColor(type.equals("-1") ? R.color.color_554C3F : R.color.color_302F3F));
        rtv_all.setIconNormal(getResources().getDrawable(type.equals("-1") ? com.common.base.R.drawable.round_10_kqmj_bg
                : R.drawable.round_blue_6));
        rtv_dzf.setTextColorNormal(getResources().getColor(type.equals("0") ? R.color.color_554C3F : R.color.color_302F3F));
        rtv_dzf.setIconNormal(getResources().getDrawable(type.equals("0") ? com.common.base.R.drawable.round_10_kqmj_bg
                : R.drawable.round_blue_6));
        rtv_yzf.setTextColorNormal(getResources().getColor(type.equals("1") ? R.color.color_554C3F : R.color.color_302F3F));
        rtv_yzf.setIconNormal(getResources().getDrawable(type.equals("1") ? com.common.base.R.drawable.round_10_kqmj_bg : R.drawable.round_blue_6));
        rtv_yqx.setTextColorNormal(getResources().getColor(type.equals("2") ? R.color.color_554C3F : R.color.color_302F3F));
        rtv_yqx.setIconNormal(getResources().getDrawable(type.equals("2") ? com.common.base.R.drawable.round_10_kqmj_bg : R.drawable.round_blue_6));
    }
}
