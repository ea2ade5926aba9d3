/*
 * Lists exam-outline items for the column saved in preferences, with pull-to-refresh and paged
 * load-more, and opens the course detail screen for a tapped item. initPresenter reads the column
 * id and name before initData asks the presenter for page 1. The presenter answers through
 * getOutline, which fills or extends the adapter and advances page. Tapping the header row opens a
 * test-selection screen.
 */
package com.renvenia.yitiku.module.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DoubleClickUtils;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.ColumnListBean;
import com.renvenia.yitiku.bean.CommonTypeBean;
import com.renvenia.yitiku.bean.GoodsListBean;
import com.renvenia.yitiku.bean.PutGoodsBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.badayuan.ChooseTestOneActivity;
import com.renvenia.yitiku.module.course.CourseDeailsActivity2;
import com.renvenia.yitiku.module.home.adapter.KaoShiDaGangAdapter;
import com.renvenia.yitiku.module.home.contract.KaoShiDaGangContract;
import com.renvenia.yitiku.module.home.presenter.KaoShiDaGangPresenter;
import com.renvenia.yitiku.module.main.ChooseTestActivity2;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.widget.CustomLoadMoreView;
import com.renvenia.yitiku.widget.CustomRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class KaoShiDaGangActivity extends BaseActivity<KaoShiDaGangPresenter> implements KaoShiDaGangContract.View, SwipeRefreshLayout.OnRefreshListener
        , BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {
    private KaoShiDaGangAdapter madapter;
    @BindView(R.id.rc_lnzk)
    RecyclerView rc_lnzk;

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    @BindView(R.id.rtv_km)
    TextView rtv_km;

    @BindView(R.id.rl_change)
    CustomRelativeLayout rl_change;
    @BindView(R.id.iv_top)
    ImageView iv_top;
    private String column_name;
    private String column_id;
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();
    /**
     * Next page to request: it starts at 1, is reset to 1 by onRefresh and is incremented only
     * after a non-null result, so load-more always asks for the page after the last one received.
     */
    private int page = 1;
    @Override
    public int getLayoutId() {
        return R.layout.activity_ksdg_layout;
    }

    @Override
    public void initPresenter() {
        // column_id is kept as a string, e.g. stored left_id 7 becomes "7"; this runs before
        // initData, which uses both fields.
        column_id = SPUtil.getInt(this, "left_id") + "";
        column_name = SPUtil.getString(this, "left_name");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("考试大纲");
        View emptyview = View.inflate(this, R.layout.activity_empty_layout, null);
        TextView rtv_empty = emptyview.findViewById(R.id.rtv_empty);
        rtv_empty.setText("暂无资料");
        ImageLoadUtil.loadImg(this, "https://cdn.exam-assets.example/new_app/bg_31.png", iv_top, 0);
        rc_lnzk.setLayoutManager(new LinearLayoutManager(this));
        madapter = new KaoShiDaGangAdapter();
        rc_lnzk.setAdapter(madapter);

        madapter.setLoadMoreView(new CustomLoadMoreView());
        // Load-more stays off until the first page arrives; disableLoadMoreIfNotFullPage then
        // keeps it off when that page does not fill the screen.
        madapter.setEnableLoadMore(false);
        madapter.setOnLoadMoreListener(this, rc_lnzk);
        madapter.disableLoadMoreIfNotFullPage(rc_lnzk);
        refresh.setColorSchemeResources(R.color.color_F65732);
        refresh.setOnRefreshListener(this);
        madapter.setEmptyView(emptyview);
        //添加到监听事件
        madapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items are cast to PutGoodsBean, and the detail screen receives only the id.
                PutGoodsBean putGoodsBean = (PutGoodsBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", putGoodsBean.id);
                startAct(KaoShiDaGangActivity.this, CourseDeailsActivity2.class, bundle);
            }
        });
        // The refresh gesture is enabled only while the layout's scrollY is 0, i.e. scrolled to
        // the top.
        refresh.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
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
        rtv_km.setText(column_name);
        mPresenter.getOutline(column_id,page);
    }

    @Override
    @OnClick({R.id.rl_change})
    public void onClick(View view) {
        if (DoubleClickUtils.isFastDoubleClick()) {
            return;
        }
        if (view.getId() == R.id.rl_change) {
            // sharedPrefer is always empty here, so the choice always resolves to
            // ChooseTestActivity2, opened with type 1.
            String sharedPrefer = "";
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            startAct(KaoShiDaGangActivity.this, TextUtils.isEmpty(sharedPrefer) ? ChooseTestActivity2.class : ChooseTestOneActivity.class, bundle);
        }
    }
    @Override
    public void onRefresh() {
        page = 1;
        // Load-more is switched off while page 1 reloads, so a load-more request cannot run
        // alongside the refresh.
        madapter.setEnableLoadMore(false);
        mPresenter.getOutline(column_id,page);
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.getOutline(column_id,page);
    }

    @Override
    public void getOutline(GoodsListBean bean) {
        // A null data list is treated as a failed request: during load-more the adapter shows its
        // failure footer, and on page 1 the spinner stops with a toast only if a pull-to-refresh
        // was in progress.
        if (bean.data == null) {
            if (page > 1) {
                madapter.loadMoreFail();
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
            if (page == 1) {
                madapter.setNewData(bean.data);
                madapter.disableLoadMoreIfNotFullPage();
            } else {
                madapter.addData(bean.data);
            }

            // A short page marks the end: with per_page 10, receiving 7 items calls loadMoreEnd,
            // while 10 items allows another request for the next page.
            if (bean.data.size() < bean.per_page) {
                madapter.loadMoreEnd();
            } else {
                madapter.loadMoreComplete();
            }
            page++;
        }
    }

    @Override
    public void getColumnList(List<ColumnListBean> list) {

    }
}
