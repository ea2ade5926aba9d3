/*
 * Shows a paged list of items for one column, filtered by a horizontal strip of subjects, and acts
 * on a tapped item according to its is_free value. initPresenter reads column_id and column_name
 * from the intent extras. initData then asks the presenter for the column list and the subject
 * list, and the presenter's results arrive in getColumnList, getSubjectList and getKnowledge.
 * getSubjectList selects the first subject and loads the list, so every list load needs column_id
 * and subject_id to be set first. The page field is shared by refresh, load-more, subject taps and
 * column changes: each reset sets it to 1, and getKnowledge advances it after every successful
 * response.
 */
package com.renvenia.jjyitiku.module.assessment;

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
import com.renvenia.jjyitiku.bean.ChooseTestTypeBean;
import com.renvenia.jjyitiku.bean.ColumnListBean;
import com.renvenia.jjyitiku.bean.CommonTypeBean;
import com.renvenia.jjyitiku.bean.SubjectListBean;
import com.renvenia.jjyitiku.bean.WeiXinBean;
import com.renvenia.jjyitiku.bean.YaTiBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.assessment.adapter.Toolbardapter;
import com.renvenia.jjyitiku.module.assessment.adapter.YaTidapter;
import com.renvenia.jjyitiku.module.assessment.contract.YaTiContract;
import com.renvenia.jjyitiku.module.assessment.presenter.YaTiPresenter;
import com.renvenia.jjyitiku.module.home.VipActivity;
import com.renvenia.jjyitiku.module.mine.YaoQingActivity;
import com.renvenia.jjyitiku.util.DialogUtil;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.jjyitiku.widget.CustomLoadMoreView;
import com.renvenia.jjyitiku.widget.DividerDecoration;
import com.renvenia.jjyitiku.widget.RTextView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class YaTiActivity extends BaseActivity<YaTiPresenter> implements YaTiContract.View, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.item_touch_helper_previous_elevation)
    ImageView iv_back;
    @BindView(com.renvenia.yitiku.R.id.rc_auto)
    RecyclerView rc_topbar;

    @BindView(com.mobile.auth.R.id.pns_nav_title)
    RecyclerView rc_content;

    @BindView(com.renvenia.yitiku.R.id.rtv_jzl)
    RTextView rtv_title;//当前栏目
    @BindView(com.renvenia.yitiku.R.id.rc_dati)
    SwipeRefreshLayout refresh;
    private Toolbardapter topAdapter;
    private YaTidapter adapter;
    /**
     * Subjects shown in the top strip; getSubjectList replaces the whole list, and each item's
     * flag marks the selected one.
     */
    private List<ChooseTestTypeBean.TypeBean> mlists = new ArrayList<>();
    private PopupWindow popupWindow;
    /**
     * Column choices for the popup picker, rebuilt from scratch on each getColumnList result.
     */
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();
    private String column_id;
    private String subject_id;
    private String column_name;
    /**
     * Next page to request; 1 means the response replaces the list rather than being appended to
     * it.
     */
    private int page = 1;
    private String imageUrl = "https://cdn.example/mini/frequency.jpg";

    @Override
    public int getLayoutId() {
        return com.renvenia.yitiku.R.layout.activity_wireman_layout;
    }

    @Override
    public void initPresenter() {
        setTitleBackgroudColor(com.renvenia.yitiku.R.color.color_BE9A70);
        setStatusBarColor(com.renvenia.yitiku.R.color.color_BE9A70, false);
        setLeftCloseImage(com.renvenia.yitiku.R.mipmap.img_zhankai_xia);
        setTitleTextColor(com.renvenia.yitiku.R.color.tab_home_text_select);
        // Throws if the intent carries no extras; column_id must be present before initData sends
        // its requests.
        column_id = getIntent().getExtras().getString("column_id");
        column_name = getIntent().getExtras().getString("column_name");
        // Registers this activity with the presenter before initData issues any request.
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {

        ImageLoadUtil.loadImg(this, imageUrl, iv_back, com.renvenia.yitiku.R.mipmap.img_wireman_top);

        setTitle("我的资料");
        //顶部滑动科目
        topAdapter = new Toolbardapter();
        LinearLayoutManager topAutoLayoutManager = new LinearLayoutManager(this);
        topAutoLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rc_topbar.setLayoutManager(topAutoLayoutManager);
        topAdapter.bindToRecyclerView(rc_topbar);
        // Starts with the empty list; getSubjectList later assigns a new list to mlists and sets
        // it here again, so the field and the adapter data must always change together.
        topAdapter.setNewData(mlists);
        topAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks only the tapped subject as selected: tapping position 2 of 4 leaves the
                // flags false, false, true, false.
                for (int i = 0; i < mlists.size(); i++) {
                    mlists.get(i).flag = i == position;
                }
                subject_id = mlists.get(position).id + "";
                // A subject change restarts paging, so getKnowledge replaces the list instead of
                // appending to it.
                page = 1;
                mPresenter.getKnowledge(column_id, subject_id, page);
                topAdapter.notifyDataSetChanged();
            }
        });
        rc_topbar.scrollToPosition(0);//滚动到顶部

        //空布局
        View view = View.inflate(this, com.renvenia.yitiku.R.layout.dlg_dislike_custom, null);
        RTextView rl_view = (RTextView) view.findViewById(com.renvenia.yitiku.R.id.rl_view);
        rl_view.setText("暂无更多资料~");

        //中间内容
        rc_content.setLayoutManager(new LinearLayoutManager(this));
        rc_content.addItemDecoration(new DividerDecoration(getResources().getColor(com.renvenia.yitiku.R.color.color_D0D0D01), DensityUtil.dp2px(this, 10.0f)));
        adapter = new YaTidapter();
        rc_content.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(this, rc_content);
        adapter.disableLoadMoreIfNotFullPage(rc_content);
        refresh.setColorSchemeResources(com.renvenia.yitiku.R.color.color_D0D0D01);
        refresh.setOnRefreshListener(this);
        adapter.setEmptyView(view);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                YaTiBean.DataBean listbean = (YaTiBean.DataBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                // is_free picks the action: 0 opens content, 1 opens VipActivity, 2 starts a paid
                // order through the presenter, and 3 opens YaoQingActivity with the share value;
                // any other value does nothing.
                switch (listbean.is_free) {
                    case 0:
                        // An item with an empty know list opens YaTiDetailsActivity directly with
                        // type "1"; otherwise YaTiListActivity receives its id and title.
                        if (listbean.know.isEmpty()) {
                            bundle.putString("id", listbean.id);
                            bundle.putString("type", "1");
                            startAct(YaTiActivity.this, YaTiDetailsActivity.class, bundle);
                        } else {
                            bundle.putString("id", listbean.id);
                            bundle.putString("title", listbean.title);
                            startAct(YaTiActivity.this, YaTiListActivity.class, bundle);
                        }
                        break;
                    case 1:
                        startAct(YaTiActivity.this, VipActivity.class);
                        break;
                    case 2:
                        // The order result comes back through pay_exam(WeiXinBean) below.
                        mPresenter.pay_exam("6", listbean.id);
                        break;
                    case 3:
                        bundle.putString("id", listbean.share);
                        startAct(YaTiActivity.this, YaoQingActivity.class, bundle);
                        break;
                }

            }
        });
        refresh.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Pull-to-refresh is enabled only while the layout sits at scroll position 0; the
                // null check covers callbacks that run after unbind clears the field.
                if (refresh != null)
                    refresh.setEnabled(refresh.getScrollY() == 0);
            }
        });
    }

    @Override
    protected void initData() {
        // Both requests use the column id from the intent; the knowledge list is loaded later from
        // getSubjectList, not here.
        mPresenter.getColumnList(column_id);//栏目列表
        mPresenter.getSubjectList(column_id);//科目列表
    }


    @Override
    public void onRefresh() {
        page = 1;
        // Load-more is turned off during a page-one reload so a next-page request cannot run at
        // the same time.
        adapter.setEnableLoadMore(false);
        mPresenter.getKnowledge(column_id, subject_id, page);
    }


    @Override
    public void onLoadMoreRequested() {
        // Uses the page that the last successful getKnowledge already advanced, so no increment is
        // needed here.
        mPresenter.getKnowledge(column_id, subject_id, page);
    }

    @OnClick(com.renvenia.yitiku.R.id.rtv_jzl)
    @Override
    public void doubleClickFilter(View v) {
        // Title clicks reach this method through the debouncing listener set up in the binding
        // class.
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case com.renvenia.yitiku.R.id.rtv_jzl:
                // popupWindow is assigned from the return value, and the confirm callback
                // dismisses it through this field.
                popupWindow = DialogUtil.createChooseCourseTypeDailog1(this, rtv_title, commonTypeBeans, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... event) {
                        // event[0] is the chosen column id and event[1] its name, so the popup
                        // must pass at least two values.
                        column_name = event[1];
                        column_id = event[0];
                        ImageLoadUtil.loadImg(YaTiActivity.this, imageUrl, iv_back, com.renvenia.yitiku.R.mipmap.img_wireman_top);
                        popupWindow.dismiss();
                        rtv_title.setText(column_name);
                        page = 1;
                        // Only the subject list is reloaded; its result then reloads page one of
                        // the knowledge list for the new column.
                        mPresenter.getSubjectList(column_id);
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void getColumnList(List<ColumnListBean> bean) {
        // Cleared first so that a null or empty response leaves the picker empty instead of stale.
        commonTypeBeans.clear();
        if (bean == null || bean.isEmpty())
            return;
        for (int i = 0; i < bean.size(); i++) {
            commonTypeBeans.add(new CommonTypeBean(TextUtils.isEmpty("2") ? bean.get(i).id + "" : bean.get(i).column_id + "", bean.get(i).title, bean.get(i).flag));
            // A flagged column sets both the title text and column_name; if several are flagged
            // the last one wins, and if none is, the title keeps its previous text.
            if (bean.get(i).flag)
                rtv_title.setText(column_name = bean.get(i).title);
        }
    }

    @Override
    public void getSubjectList(SubjectListBean bean) {
        // The presenter builds the subject list for the current column; its first entry becomes
        // the selected subject, and the list is requested with the current page.
        mlists = mPresenter.getRightLists(bean, column_id);
        topAdapter.setNewData(mlists);
        subject_id = mlists.get(0).id + "";
        mPresenter.getKnowledge(column_id, subject_id, page);
    }

    @Override
    public void getKnowledge(YaTiBean bean) {
        // A null data list counts as a failed request. A load-more gets loadMoreFail, while a
        // page-one load only stops the spinner and shows a toast if a refresh was running. page is
        // not advanced, so a retry asks for the same page.
        if (bean.data == null) {
            if (page > 1) {
                adapter.loadMoreFail();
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
        // Page 1 replaces the list and later pages append to it.
        if (page == 1) {
            adapter.setNewData(bean.data);
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            adapter.addData(bean.data);
        }
        // A short page ends paging: with per_page 20, a response of 13 items calls loadMoreEnd,
        // while 20 items keeps load-more available.
        if (bean.data.size() < bean.per_page) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        // Advanced only on success, so onLoadMoreRequested asks for the next page; after page 1 it
        // requests page 2.
        page++;
    }

    @Override
    public void pay_exam(WeiXinBean weiXinBean) {
        // Builds a payment request from the order fields the server returned and sends it through
        // the WeChat SDK, after registering the app id from the same response.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, null);
        wxapi.registerApp(weiXinBean.json.appid);
        PayReq payReq = new PayReq();
        payReq.appId = weiXinBean.json.appid;//微信开放平台申请的appID
        payReq.partnerId = weiXinBean.json.partnerid;//商户号
        payReq.prepayId = weiXinBean.json.prepayid;//预支付订单
        payReq.packageValue = weiXinBean.json.packageX;
        payReq.nonceStr = weiXinBean.json.noncestr;// 随机字符串
        payReq.timeStamp = weiXinBean.json.timestamp;
        payReq.sign = weiXinBean.json.sign;//签名
        wxapi.sendReq(payReq);
        // Clears the stored order_id right after the request is sent.
        SPUtil.putString(this, "order_id", "");
    }
}
