/*
 * Shows a paged list of items for a column, filtered by subject tabs in a horizontal bar, and
 * routes item taps by each item's is_free value. Startup reads column_id from the intent extras,
 * then initData asks the presenter for the column list (the title popup choices) and the subject
 * list; the subject reply selects the first subject and requests items. The field page is shared
 * by refresh, load-more, tab clicks and column changes: they reset or read it, and each successful
 * getKnowledge reply advances it by one. A paid item triggers pay_exam, whose reply builds and
 * sends a WeChat PayReq.
 */
package com.renvenia.shyitiku.module.assessment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.R;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.ChooseTestTypeBean;
import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.bean.CommonTypeBean;
import com.renvenia.shyitiku.bean.SubjectListBean;
import com.renvenia.shyitiku.bean.WeiXinBean;
import com.renvenia.shyitiku.bean.YaTiBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.assessment.adapter.Toolbardapter;
import com.renvenia.shyitiku.module.assessment.adapter.YaTidapter;
import com.renvenia.shyitiku.module.assessment.contract.YaTiContract;
import com.renvenia.shyitiku.module.assessment.presenter.YaTiPresenter;
import com.renvenia.shyitiku.module.home.VipActivity;
import com.renvenia.shyitiku.module.mine.YaoQingActivity;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.widget.CustomLoadMoreView;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.RTextView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class YaTiActivity extends BaseActivity<YaTiPresenter> implements YaTiContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.item_touch_helper_previous_elevation)
    ImageView iv_back;
    @BindView(com.renvenia.yitiku.R.id.rc_auto)
    RecyclerView rc_topbar;

    private Toolbardapter topAdapter;
    /**
     * Subject tabs; the tab listener sets flag true on the tapped entry only.
     */
    private List<ChooseTestTypeBean.TypeBean> mlists = new ArrayList<>();
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();
    private YaTidapter adapter;

    @BindView(com.mobile.auth.R.id.pns_nav_title)
    RecyclerView rc_content;
    /**
     * Next page to request; 1 means the reply replaces the list, larger values append to it.
     */
    private int page = 1;
    private String subject_id, column_id, column_name;
    @BindView(com.renvenia.yitiku.R.id.rtv_jzl)
    RTextView rtv_title;
    private String imageUrl = "https://cdn.example/mini/frequency.jpg";
    private PopupWindow popupWindow;

    @BindView(com.renvenia.yitiku.R.id.rc_dati)
    SwipeRefreshLayout refresh;


    @Override
    public void initPresenter() {
        setTitleBackgroudColor(com.renvenia.yitiku.R.color.color_BE9A70);
        setStatusBarColor(com.renvenia.yitiku.R.color.color_BE9A70, false);
        setLeftCloseImage(com.renvenia.yitiku.R.mipmap.img_zhankai_cicle_right);
        setTitleTextColor(com.renvenia.yitiku.R.color.tab_home_text_select);

        // getExtras() is not null-checked, so the activity must be started with a Bundle holding
        // column_id and column_name.
        column_id = getIntent().getExtras().getString("column_id");
        column_name = getIntent().getExtras().getString("column_name");
        mPresenter.setVM(this);


    }


    @Override
    public void initView() {
        ImageLoadUtil.loadImg(this, imageUrl, iv_back, com.renvenia.yitiku.R.mipmap.img_wireman_bottom);

        setTitle("我的资料");

        topAdapter = new Toolbardapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rc_topbar.setLayoutManager(manager);

        // The adapter gets the same list object the tab listener indexes, so a click position maps
        // straight into mlists.
        topAdapter.bindToRecyclerView(rc_topbar);
        topAdapter.setNewData(mlists);
        topAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Marks only the tapped tab as selected, then reloads that subject from page 1;
                // notifyDataSetChanged redraws every tab so the old selection clears.
                for (int j = 0; j < mlists.size(); j++) {
                    mlists.get(j).flag = j == i;
                }
                subject_id = mlists.get(i).id + "";
                page = 1;
                mPresenter.getKnowledge(column_id, subject_id,page);
                topAdapter.notifyDataSetChanged();
            }
        });
        rc_topbar.scrollToPosition(0);

        // Shown by the content adapter when its data is empty, e.g. after an empty subject list or
        // a first page with no items.
        View view = View.inflate(this, com.renvenia.yitiku.R.layout.dlg_dislike_custom, null);
        ((RTextView) view.findViewById(com.renvenia.yitiku.R.id.rl_view)).setText("暂无更多资料~");
        rc_content.setLayoutManager(new LinearLayoutManager(this));
        rc_content.addItemDecoration(new DividerDecoration(getResources().getColor(com.renvenia.yitiku.R.color.color_D0D0D01), DensityUtil.dp2px(this, 10.0F)));
        adapter = new YaTidapter();
        rc_content.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // Load-more starts off; disableLoadMoreIfNotFullPage keeps it off while the rows do not
        // fill the screen, so a short first page does not trigger onLoadMoreRequested.
        adapter.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(this, rc_content);
        adapter.disableLoadMoreIfNotFullPage(rc_content);
        refresh.setColorSchemeResources(com.renvenia.yitiku.R.color.color_D0D0D01);
        refresh.setOnRefreshListener(this);
        adapter.setEmptyView(view);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                YaTiBean.DataBean item = (YaTiBean.DataBean) adapter.getData().get(i);
                Bundle bundle = new Bundle();

                // 0 opens details when know is empty, else the sub-list; 1 opens the VIP screen; 2
                // starts a payment through the presenter, answered in pay_exam; 3 opens the invite
                // screen with share as the id. Other values do nothing.
                switch (item.is_free) {
                    case 0:
                        if (item.know.isEmpty()) {
                            bundle.putString("id", item.id);
                            bundle.putString("type", "1");

                            startAct(YaTiActivity.this, YaTiDetailsActivity.class, bundle);
                        } else {
                            bundle.putString("id", item.id);
                            bundle.putString("title", item.title);
                            startAct(YaTiActivity.this, YaTiListActivity.class, bundle);
                        }
                        break;
                    case 1:
                        startAct(YaTiActivity.this, VipActivity.class);
                        break;
                    case 2:
                        mPresenter.pay_exam("6", item.id);
                        break;
                    case 3:
                        bundle.putString("id", item.share);
                        startAct(YaTiActivity.this, YaoQingActivity.class, bundle);
                        break;
                }
            }
        });
        // Allows the pull-to-refresh gesture only while the layout sits at scrollY 0; the null
        // check covers callbacks after unbind clears the field.
        refresh.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() { //滑动刷新距离控制
            @Override
            public void onScrollChanged() {
                if (refresh != null) {

                    refresh.setEnabled(refresh.getScrollY() == 0);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Both requests use the column id from the intent; the subject reply then loads the first
        // page of items.
        mPresenter.getColumnList(column_id);
        mPresenter.getSubjectList(column_id);
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Turns load-more off so it cannot fire while page 1 reloads.
        adapter.setEnableLoadMore(false);
        mPresenter.getKnowledge(column_id, subject_id,page);
    }

    @Override
    public void onLoadMoreRequested() {
        // page already holds the next page number, since each successful reply increments it.
        mPresenter.getKnowledge(column_id, subject_id,page);
    }

    @Override
    public int getLayoutId() {
        return com.renvenia.yitiku.R.layout.activity_wireman_layout;
    }

    @OnClick(com.renvenia.yitiku.R.id.rtv_jzl)
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        if (v.getId() == com.renvenia.yitiku.R.id.rtv_jzl) {
            // The popup lists the choices gathered in getColumnList; confirm receives the chosen
            // id in str[0] and title in str[1].
            popupWindow = DialogUtil.createChooseCourseTypeDailog1(this, rtv_title, commonTypeBeans, new DialogUtil.OnComfirmListening3() {
                @Override
                public void confirm(String... str) {
                    column_name = str[1];
                    column_id = str[0];
                    ImageLoadUtil.loadImg(YaTiActivity.this, imageUrl, iv_back, com.renvenia.yitiku.R.mipmap.img_wireman_bottom);
                    popupWindow.dismiss();
                    rtv_title.setText(column_name);
                    // Resetting page before getSubjectList makes the subject reply load the new
                    // column from its first page.
                    page=1;
                    mPresenter.getSubjectList(column_id);

                }
            });
        }
    }

    @Override
    public void getColumnList(List<ColumnListBean> result) {
        // Rebuilds the popup choices from scratch; a null or empty result leaves them empty and
        // the title unchanged.
        commonTypeBeans.clear();
        if (result != null && !result.isEmpty())
            for (int i = 0; i < result.size(); i++) {
                commonTypeBeans.add(new CommonTypeBean(TextUtils.isEmpty("1") ? result.get(i).id + "" : result.get(i).column_id + "", result.get(i).title, result.get(i).flag));
                // A flagged entry names the current column and sets the title text; if several are
                // flagged, the last one wins.
                if (result.get(i).flag) {
                    column_name = result.get(i).title;
                    rtv_title.setText(column_name);
                }
            }
    }

    @Override
    public void getSubjectList(SubjectListBean baseBean) {
        // The field is replaced, not filled. The top bar click listener reads the field, so it
        // sees the new list. An empty subject list leaves the content list empty.
        mlists = mPresenter.getRightLists(baseBean, column_id);
        topAdapter.setNewData(mlists);
        if (mlists.isEmpty()) {
            adapter.setNewData(new ArrayList<>());
            return;
        }
        // Defaults to the first tab's subject; both callers (initData and column confirm) arrive
        // with page at 1.
        subject_id = mlists.get(0).id + "";
        mPresenter.getKnowledge(column_id, subject_id,page);
    }

    @Override
    public void getKnowledge(YaTiBean baseBean) {
        // Null data means the request failed: on a later page the load-more footer shows failure;
        // on page 1 an active refresh spinner stops with a toast; otherwise nothing changes.
        if (baseBean.data == null) {
            if (page > 1) {
                adapter.loadMoreFail();
                return;
            } else if (refresh.isRefreshing()) {
                refresh.setRefreshing(false);
                ToastUtil.showShort(YaTiActivity.this, "刷新失败，请重试！");
            }
            return;
        } else {
            if (refresh.isRefreshing())
                refresh.setRefreshing(false);
        }

        // Page 1 replaces the list and re-checks whether it fills the screen; later pages append.
        if (page == 1) {
            adapter.setNewData(baseBean.data);
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            adapter.addData(baseBean.data);
        }

        // A short page ends paging. With per_page 10, a reply of 10 rows calls loadMoreComplete
        // and page goes from 1 to 2, while 4 rows calls loadMoreEnd; page advances either way.
        if (baseBean.data.size() < baseBean.per_page) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        //设置下一页
        page = page + 1;
    }

    @Override
    public void pay_exam(WeiXinBean baseBean) {

        // Each payment field from the presenter's reply is copied into a PayReq, which is sent
        // after registering the reply's app id.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
        msgApi.registerApp(baseBean.json.appid);
        PayReq request = new PayReq();
        request.appId = baseBean.json.appid;
        request.partnerId = baseBean.json.partnerid;
        request.prepayId = baseBean.json.prepayid;
        request.packageValue = baseBean.json.packageX;
        request.nonceStr = baseBean.json.noncestr;
        request.timeStamp = baseBean.json.timestamp;
        request.sign = baseBean.json.sign;
        msgApi.sendReq(request);
        SPUtil.putString(this, "order_id", "");
    }


}
