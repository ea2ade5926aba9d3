/*
 * Shows the user's collected items for one column and subject as a paged, pull-to-refresh list
 * that can be filtered by subject and by type. initPresenter reads the ids and the subject name
 * from SPUtil preferences. initData then asks the presenter for the type list, the subject list
 * and the first page, and the presenter answers through getSubjectList and getUserCollect. The
 * shared page counter drives every fetch: filter changes, refresh and clearing reset it to 1, and
 * each successful result advances it by one, so load-more always requests the next page not yet
 * shown.
 */
package com.renvenia.yitiku.module.home;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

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
import com.renvenia.yitiku.bean.ChooseTestTypeBean;
import com.renvenia.yitiku.bean.CollectBean;
import com.renvenia.yitiku.bean.CommonTypeBean;
import com.renvenia.yitiku.bean.SubjectListBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.home.adapter.MyCollectAdapter;
import com.renvenia.yitiku.module.home.contract.MyCollectContract;
import com.renvenia.yitiku.module.home.presenter.MyCollectPresenter;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.widget.CustomLoadMoreView;
import com.renvenia.yitiku.widget.DividerDecoration;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view and as the refresh and load-more listener for its own list.
 */
public class MyCollectActivity extends BaseActivity<MyCollectPresenter> implements MyCollectContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rc_jilu)
    RecyclerView rc_jilu;
    private MyCollectAdapter adapter;
    /**
     * Holds only the most recent page returned, not the whole list; the adapter keeps the
     * accumulated data.
     */
    private List<CollectBean.DataBean> mlists = new ArrayList<>();
    @BindView(R.id.rtv_km)
    RTextView rtv_km;
    @BindView(R.id.rtv_type)
    RTextView rtv_type;
    @BindView(R.id.li_top)
    LinearLayout li_top;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    private PopupWindow popupWindow;

    /**
     * Filled from the subject-list response and used as the choices of the subject popup; it stays
     * empty until that response arrives.
     */
    private List<ChooseTestTypeBean> rightLists = new ArrayList<>();
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();

    private String column_id;//左侧id
    private String subject_id;
    private String subject_name;
    /**
     * Next page to request; 1 means the response replaces the list rather than being appended.
     */
    private int page = 1;

    /**
     * Type filter sent with every collect request; it starts at "-1" and takes the first value the
     * type popup returns.
     */
    private String type = "-1";

    @Override
    public void initPresenter() {
        // Stored ints are turned into strings because the presenter takes ids as text.
        column_id= SPUtil.getInt(this,"left_id")+"";
        subject_id=SPUtil.getInt(this,"right_id")+"";//右侧选中科目的id
        subject_name=SPUtil.getString(this,"right_name");//右侧选中科目的name
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setRightMenuText("清除");
        rtv_km.setText(subject_name);
        rtv_type.setText("全部");
        setTitle("我的收藏");

        View view = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView rl_view = view.findViewById(R.id.rtv_empty);
        rl_view.setText("暂无收藏~");
        rc_jilu.setLayoutManager(new LinearLayoutManager(this));
        rc_jilu.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.color_F6), DensityUtil.dp2px(this, 10)));
        adapter = new MyCollectAdapter();

        // Load-more stays off until a loaded page shows that the list is full.
        adapter.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(this, rc_jilu);
        adapter.disableLoadMoreIfNotFullPage(rc_jilu);
        rc_jilu.setAdapter(adapter);
        adapter.setEmptyView(view);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        refresh.setColorSchemeResources(R.color.black);
        refresh.setOnRefreshListener(this);
        // A click on any item child opens CommonAnswerActivity2 in explanation mode with type -1.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("type",-1);
                bundle.putBoolean("isJiexi",true);
                startAct(MyCollectActivity.this, CommonAnswerActivity2.class,bundle);
            }
        });
    }

    @Override
    protected void initData() {
        // commonTypeBeans comes back directly from the presenter, while the subject list arrives
        // later through getSubjectList.
        commonTypeBeans=mPresenter.getTypes();
        mPresenter.getSubjectList(column_id);
        mPresenter.getUserCollect(column_id,subject_id,page,type);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_collect;
    }

    /**
     * The three bound clicks land here; this override only carries the binding annotation and
     * defers to the base class.
     */
    @OnClick({R.id.rtv_km, R.id.rtv_type, R.id.tv_right_header})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.rtv_km://选择科目条件
                // The arrow points up while the popup is open; the dismiss listener set below
                // turns both arrows down again.
                rtv_km.setIconNormal(getResources().getDrawable(R.mipmap.img_jiantou_shang));
                popupWindow = DialogUtil.createChooseKeMuDailog(this, li_top, rightLists, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... m) {
                        // m[0] is the subject id and m[1] its name; the id is parsed back to an
                        // int for storage, so a non-numeric id would throw NumberFormatException.
                        subject_id=m[0];
                        subject_name=m[1];
                        // Saving the choice makes it the selected subject the next time
                        // initPresenter reads preferences.
                        SPUtil.putInt(MyCollectActivity.this,"right_id",Integer.parseInt(subject_id));
                        SPUtil.putString(MyCollectActivity.this,"right_name",subject_name);
                        rtv_km.setText(subject_name);
                        popupWindow.dismiss();
                        // Resetting page to 1 makes the response replace the list instead of
                        // appending to the results of the old filter.
                        page=1;
                        mPresenter.getUserCollect(column_id,subject_id,page,type);
                    }
                });
                break;
            case R.id.rtv_type://选择类型
                rtv_type.setIconNormal(getResources().getDrawable(R.mipmap.img_jiantou_shang));
                popupWindow = DialogUtil.createChooseCourseTypeDailog(this, li_top, commonTypeBeans, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... m) {
                        type=m[0];
                        rtv_type.setText(m[1]);
                        popupWindow.dismiss();
                        page=1;
                        mPresenter.getUserCollect(column_id,subject_id,page,type);
                    }
                });
                break;
            case R.id.tv_right_header://清除该科目下的收藏
                // After the user confirms, the presenter clears the collection for the current
                // subject and answers through clearAllCell.
                dialog=DialogUtil.create2BtnInfoDialog2(this, true, "提示", "您确定要清除该科目下的错题吗？", "取消", "确认", new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        mPresenter.clearAllCell(subject_id);
                    }
                });
                break;
        }
        // popupWindow keeps the last popup created, so after a clear click the listener is set
        // again on a popup built earlier; the field is null only before any popup has been opened.
        if (popupWindow != null) {
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    rtv_km.setIconNormal(getResources().getDrawable(R.mipmap.img_jiantou_xia));
                    rtv_type.setIconNormal(getResources().getDrawable(R.mipmap.img_jiantou_xia));
                }
            });
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        adapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        mPresenter.getUserCollect(column_id,subject_id,page,type);
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses page as already advanced by the last success, so it fetches the next page; after a
        // failed load it asks for the same page again.
        mPresenter.getUserCollect(column_id,subject_id,page,type);
    }

    @Override
    public void getSubjectList(SubjectListBean data) {
        rightLists=mPresenter.getRightLists(data);
    }

    @Override
    public void getUserCollect(CollectBean data) {
        // A null data list is treated as a failed request.
        mlists=data.data;
        if (mlists == null) {
            // A page above 1 means a load-more failed, so the adapter shows its failure footer. A
            // failed first page only stops the spinner and shows a toast when a refresh was in
            // progress.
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
        if (page == 1) {
            adapter.setNewData(mlists);
            // Turns load-more off again if the first page does not fill the screen.
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            adapter.addData(mlists);
        }
        // A page shorter than per_page is the last one. For example, with per_page 10, a page of 7
        // items ends loading, while 10 items keeps load-more open for the next page.
        if (mlists.size() < data.per_page) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        // Advanced only after a success, so a failure leaves page pointing at the same request.
        page++;
    }

    @Override
    public void clearAllCell(BaseResponse data) {
        // Reloads the first page of the current filters so the cleared items disappear from the
        // list.
        page=1;
        mPresenter.getUserCollect(column_id,subject_id,page,type);
    }

}
