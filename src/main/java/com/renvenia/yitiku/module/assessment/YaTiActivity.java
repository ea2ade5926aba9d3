/*
 * Shows a paged list of study items for one column, with a horizontal bar of that column's
 * subjects above it. At startup the presenter is asked for the column list and for the subjects of
 * the column named in the intent. The subject reply selects the first subject and requests its
 * items. Each items reply fills or extends the list and advances the shared page counter. Picking
 * a subject, pulling to refresh or choosing a column from the title pop-up resets page to 1 before
 * the next request, and tapping an item routes by its is_free value.
 */
package com.renvenia.yitiku.module.assessment;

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
import com.renvenia.yitiku.bean.ChooseTestTypeBean;
import com.renvenia.yitiku.bean.ColumnListBean;
import com.renvenia.yitiku.bean.CommonTypeBean;
import com.renvenia.yitiku.bean.SubjectListBean;
import com.renvenia.yitiku.bean.WeiXinBean;
import com.renvenia.yitiku.bean.YaTiBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.assessment.adapter.Toolbardapter;
import com.renvenia.yitiku.module.assessment.adapter.YaTidapter;
import com.renvenia.yitiku.module.assessment.contract.YaTiContract;
import com.renvenia.yitiku.module.assessment.presenter.YaTiPresenter;
import com.renvenia.yitiku.module.home.VipActivity;
import com.renvenia.yitiku.module.mine.YaoQingActivity;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.widget.CustomLoadMoreView;
import com.renvenia.yitiku.widget.DividerDecoration;
import com.renvenia.yitiku.widget.RTextView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class YaTiActivity extends BaseActivity<YaTiPresenter> implements YaTiContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rc_topbar)
    RecyclerView rc_topbar;
    @BindView(R.id.rc_content)
    RecyclerView rc_content;

    @BindView(R.id.rtv_title)
    RTextView rtv_title;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    /**
     * Kept in a field so the pop-up's confirm callback can dismiss the window it belongs to.
     */
    private PopupWindow popupWindow;
    private Toolbardapter topAdapter;
    private YaTidapter adapter;
    private String column_id;
    private String column_name;
    private String subject_id;
    /**
     * Subjects shown in the top bar; each subject reply replaces this list, and the entry whose
     * flag is true is drawn as selected.
     */
    private List<ChooseTestTypeBean.TypeBean> mlists = new ArrayList<>();
    /**
     * Choices offered by the title pop-up, rebuilt from every column reply.
     */
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();
    /**
     * Next page to request: 1 means the reply replaces the list, and every non-null reply
     * increments it, so after page 1 arrives a load-more asks for page 2.
     */
    private int page = 1;
    private String imageUrl = "https://images.example/mini/frequency.jpg";

    @Override
    public void initPresenter() {
        setTitleBackgroudColor(com.renvenia.yitiku.R.color.color_BE9A70);
        setStatusBarColor(com.renvenia.yitiku.R.color.color_BE9A70, false);
        setLeftCloseImage(com.renvenia.yitiku.R.mipmap.img_zhankai_xia);
        setTitleTextColor(com.renvenia.yitiku.R.color.tab_home_text_select);
        // Reading getExtras() throws if the intent has no extras, so the caller must supply
        // column_id and column_name.
        column_id = getIntent().getExtras().getString("column_id");
        column_name = getIntent().getExtras().getString("column_name");
        // Registers this activity as the receiver of the presenter's replies, which the requests
        // in initData rely on.
        mPresenter.setVM(this);
    }

    @Override
    protected void initData() {

        // Both requests use the intent's column; only the subject reply goes on to request items.
        mPresenter.getColumnList(column_id);
        mPresenter.getSubjectList(column_id);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yati_layout;
    }

    @Override
    public void initView() {
        ImageLoadUtil.loadImg(this, imageUrl, iv_back, com.renvenia.yitiku.R.mipmap.img_wireman_top);
        setTitle("我的资料");
        topAdapter = new Toolbardapter();
        LinearLayoutManager topbarLayoutManager = new LinearLayoutManager(this);
        topbarLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rc_topbar.setLayoutManager(topbarLayoutManager);
        topAdapter.bindToRecyclerView(rc_topbar);
        // Binds the current list object; getSubjectList later replaces mlists and passes the new
        // list again.
        topAdapter.setNewData(mlists);
        topAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks only the tapped subject, so exactly one tab is drawn as selected.
                for (int i = 0; i < mlists.size(); i++) {
                    if (i == position) {
                        mlists.get(i).flag = true;
                    } else {
                        mlists.get(i).flag = false;
                    }
                }
                subject_id = mlists.get(position).id + "";
                // Resets paging so the reply for the new subject replaces the list instead of
                // appending to it.
                page = 1;
                mPresenter.getKnowledge(column_id, subject_id, page);
                topAdapter.notifyDataSetChanged();
            }
        });
        rc_topbar.scrollToPosition(0);
        View emptyView = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView emptyTextView = emptyView.findViewById(R.id.rtv_empty);
        emptyTextView.setText("暂无更多资料~");
        rc_content.setLayoutManager(new LinearLayoutManager(this));
        rc_content.addItemDecoration(new DividerDecoration(getResources().getColor(com.renvenia.yitiku.R.color.color_D0D0D01), DensityUtil.dp2px(this, 10f)));
        adapter = new YaTidapter();
        rc_content.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // Load-more starts off, and is switched off again on refresh, so a scroll cannot request a
        // later page while page 1 is loading.
        adapter.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(this, rc_content);
        adapter.disableLoadMoreIfNotFullPage(rc_content);
        refresh.setColorSchemeResources(com.renvenia.yitiku.R.color.color_D0D0D01);
        refresh.setOnRefreshListener(this);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                YaTiBean.DataBean data = (YaTiBean.DataBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                // Values 0 to 3 each lead somewhere different, and any other value does nothing. 0
                // opens content, 1 opens the VIP page, 2 starts a payment for the item with the
                // fixed type "6", and 3 opens the invite page with the item's share value.
                switch (data.is_free) {
                    case 0://免费
                        // A free item with an empty know list opens its details directly with type
                        // "1"; otherwise a list screen opens with the item's id and title.
                        if (data.know.isEmpty()) {
                            bundle.putString("id", data.id);
                            bundle.putString("type", "1");
                            startAct(YaTiActivity.this, YaTiDetailsActivity.class, bundle);
                        } else {
                            bundle.putString("id", data.id);
                            bundle.putString("title", data.title);
                            startAct(YaTiActivity.this, YaTiListActivity.class, bundle);
                        }
                        break;
                    case 1:
                        startAct(YaTiActivity.this, VipActivity.class);
                        break;
                    case 2:
                        mPresenter.pay_exam("6", data.id);
                        break;
                    case 3:
                        bundle.putString("id", data.share);
                        startAct(YaTiActivity.this, YaoQingActivity.class, bundle);
                        break;
                }
            }
        });
        // Runs on every scroll in the window, so a swipe cannot start a refresh unless the refresh
        // layout itself is at its top.
        refresh.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (refresh != null) {
                    refresh.setEnabled(refresh.getScrollY() == 0 ? true : false);//越往上，getScrollY值越小，为0则完全置顶
                }
            }
        });
    }


    @Override
    public void onRefresh() {
        // Same reset as a subject tap: page 1, with load-more off until the reply arrives.
        page = 1;
        adapter.setEnableLoadMore(false);
        mPresenter.getKnowledge(column_id, subject_id, page);
    }

    @Override
    public void onLoadMoreRequested() {
        // Asks for the current page, which the last successful reply has already advanced.
        mPresenter.getKnowledge(column_id, subject_id, page);
    }

    @Override
    @OnClick({R.id.rtv_title})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }


    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.rtv_title:
                // The confirm callback receives the chosen column's id in strings[0] and its name
                // in strings[1].
                popupWindow = DialogUtil.createChooseCourseTypeDailog1(YaTiActivity.this, rtv_title, commonTypeBeans, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... strings) {
                        column_name = strings[1];
                        column_id = strings[0];
                        ImageLoadUtil.loadImg(YaTiActivity.this, imageUrl, iv_back, com.renvenia.yitiku.R.mipmap.img_wireman_top);
                        popupWindow.dismiss();
                        rtv_title.setText(column_name);
                        page = 1;
                        // Only the subjects are fetched again. Their reply selects the first
                        // subject and, since page is now 1, replaces the item list.
                        mPresenter.getSubjectList(column_id);
                    }
                });
                break;

        }
    }

    @Override
    public void getColumnList(List<ColumnListBean> columnListBeans) {
        // Cleared first so repeated replies do not duplicate choices; a null or empty reply leaves
        // the pop-up with nothing to offer.
        commonTypeBeans.clear();
        if (columnListBeans != null && !columnListBeans.isEmpty()) {
            for (int i = 0; i <columnListBeans.size() ; i++) {
                commonTypeBeans.add(new CommonTypeBean(TextUtils.isEmpty("4")?columnListBeans.get(i).id+"":columnListBeans.get(i).column_id+"",columnListBeans.get(i).title,columnListBeans.get(i).flag));
                // The flagged column labels the title; if several are flagged, the last one wins.
                if (columnListBeans.get(i).flag){
                    column_name=columnListBeans.get(i).title;
                    rtv_title.setText(column_name);
                }
            }
        }
    }

    @Override
    public void getSubjectList(SubjectListBean subjectListBeans) {
        // The presenter turns the raw reply into the tab list for the current column.
        mlists = mPresenter.getRightLists(subjectListBeans, column_id);
        topAdapter.setNewData(mlists);
        // With no subject the content list is left empty.
        if (mlists.isEmpty()) {
            adapter.setNewData(new ArrayList<>());
            return;
        }
        // No page reset here: page is 1 either from its initial value or from the column chooser.
        subject_id = mlists.get(0).id + "";
        mPresenter.getKnowledge(column_id, subject_id, page);
    }

    @Override
    public void getKnowledge(YaTiBean bean) {
        // A null data field counts as failure. Page is not advanced, so a retry asks for the same
        // page. Beyond page 1 the load-more footer shows failure; on page 1 a spinning refresh is
        // stopped and a toast is shown.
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
        // The first page replaces the list and turns load-more off again if the items do not fill
        // the screen.
        if (page == 1) {
            adapter.setNewData(bean.data);
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            adapter.addData(bean.data);
        }
        // A short page ends paging: with per_page 10, a reply of 7 items calls loadMoreEnd and
        // nothing more is requested. A reply of 10 items calls loadMoreComplete, so the next
        // scroll asks for page + 1.
        if (bean.data.size() < bean.per_page) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        page++;
    }

    @Override
    public void pay_exam(WeiXinBean weiXinBean) {
        // Builds a WeChat pay request from the order fields in the reply, registers the reply's
        // app id and hands the request to WeChat.
        IWXAPI wxAPI = WXAPIFactory.createWXAPI(this, null);
        wxAPI.registerApp(weiXinBean.json.appid);
        PayReq payReq = new PayReq();
        payReq.appId = weiXinBean.json.appid;
        payReq.partnerId = weiXinBean.json.partnerid;
        payReq.prepayId = weiXinBean.json.prepayid;
        payReq.packageValue = weiXinBean.json.packageX;
        payReq.nonceStr = weiXinBean.json.noncestr;
        payReq.timeStamp = weiXinBean.json.timestamp;
        payReq.sign = weiXinBean.json.sign;
        wxAPI.sendReq(payReq);
        // The stored order_id is overwritten with an empty string once the pay request is sent.
        SPUtil.putString(this, "order_id", "");
    }
}
