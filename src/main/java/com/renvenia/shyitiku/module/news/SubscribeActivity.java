/*
 * Shows the exam-message subscription list for the stored subject column and province, and lets
 * the user subscribe to an item. On each resume it reads the column id, the province id and their
 * display names from SPUtil preferences, shows the names on the two header views, and asks the
 * presenter for the list. The presenter answers through getSubscribe, which fills the adapter.
 * Tapping a row's button calls setSubscribe, and its reply reloads the list so the button state
 * refreshes.
 */
package com.renvenia.shyitiku.module.news;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.SubscribeBean;
import com.renvenia.shyitiku.bean.SubscribeListBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.badayuan.ChooseTestOneActivity;
import com.renvenia.shyitiku.module.main.ChooseTestActivity2;
import com.renvenia.shyitiku.module.news.adapter.SubscribeAdapter;
import com.renvenia.shyitiku.module.news.contract.SubscribeContract;
import com.renvenia.shyitiku.module.news.presenter.SubscribePresenter;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.shyitiku.widget.SpaceDecoration;
import com.renvenia.yitiku.R;

public class SubscribeActivity extends BaseActivity<SubscribePresenter> implements SubscribeContract.View {

    @BindView(R.id.rv_two_time)
    RTextView subscribe_rtv_km;
    @BindView(R.id.rv_yati_name)
    RTextView subscribe_rtv_location;
    @BindView(R.id.rv_two_desc)
    RecyclerView subscribe_recycle;

    /**
     * Read in onResume and sent with every subscribe request; it is an empty string when no
     * province has been stored.
     */
    private String province_id;

    private SubscribeAdapter subscribeAdapter;
    /**
     * Column id held as text, refreshed on each resume and used for both the list request and the
     * subscribe request.
     */
    private String column_id;
    private String leftName;



    @Override
    public int getLayoutId() {
        return R.layout.activity_splash_layout;
    }

    @Override
    public void initPresenter() {
        // The presenter needs this view before any request, because its replies arrive through the
        // SubscribeContract.View methods below.
        mPresenter.setVM(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView() {
        setStatusBarColor(com.zhihu.matisse.R.color.dracula_primary,true);
        setTitleBackgroudColor(com.zhihu.matisse.R.color.dracula_primary);
        setTitle("考试消息订阅提醒");
        View emptyView = View.inflate(this, R.layout.activity_download_video_layout, null);
        RTextView rlView = emptyView.findViewById(R.id.rl_view);
        rlView.setText("暂无数据~");
        subscribe_recycle.setLayoutManager(new LinearLayoutManager(this));
        subscribe_recycle.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this,10f)));
        subscribeAdapter = new SubscribeAdapter();
        subscribe_recycle.setAdapter(subscribeAdapter);
        // The adapter shows this view while its list has no items.
        subscribeAdapter.setEmptyView(emptyView);
        // Only child views that SubscribeAdapter registers with addOnClickListener reach this
        // listener, which here is the subscribe button. The position indexes the adapter's current
        // data.
        subscribeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SubscribeBean bean = (SubscribeBean) adapter.getData().get(position);
                mPresenter.setSubscribe(column_id,bean.id,province_id);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Preferences are read here rather than in initData, so a choice made in a picker is
        // picked up when the user returns to this screen.
        province_id = SPUtil.getString(this,"province_id","");
        subscribe_rtv_location.setText(SPUtil.getString(this,"province_name",""));
        // getInt falls back to -100 when no column is stored, so the request then carries "-100";
        // a stored 12 becomes "12".
        column_id = SPUtil.getInt(this,"left_id",-100) + "";
        leftName = SPUtil.getString(this, "left_name");
        subscribe_rtv_km.setText(leftName);
        mPresenter.getSubscribe(column_id);


    }

    @OnClick({R.id.rv_two_time,R.id.rv_yati_name})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()){
            case R.id.rv_two_time:
                bundle.putInt("type",2);
                // TextUtils.isEmpty is false for the non-empty literal "1", so
                // ChooseTestOneActivity is the class started, with type 2 in the bundle.
                startAct(this,TextUtils.isEmpty("1")? ChooseTestActivity2.class:ChooseTestOneActivity.class,bundle);

                break;
            case R.id.rv_yati_name:

                startAct(this,ChooseLocationActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void getSubscribe(SubscribeListBean data) {
        // setNewData replaces the whole list with the rows the presenter delivered.
        subscribeAdapter.setNewData(data.subscribe);
    }

    @Override
    public void setSubscribe(BaseResponse data) {
        // Fetching again after success reloads each row's is_sub, so SubscribeAdapter redraws the
        // button as subscribed.
        mPresenter.getSubscribe(column_id);
        ToastUtil.showShort(this,"订阅成功");

    }
}
