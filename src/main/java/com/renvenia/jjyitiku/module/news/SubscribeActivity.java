/*
 * Shows exam-notice subscriptions for the column and province saved in SPUtil preferences, and
 * lets the user subscribe to an entry. Each onResume reads the saved ids and names, puts the names
 * on the two header text views and asks the presenter for the list. The presenter answers through
 * getSubscribe, which replaces the adapter data. Tapping an item's button sends setSubscribe to
 * the presenter, whose callback reloads the list and shows a toast. The two header views open the
 * selection screens.
 */
package com.renvenia.jjyitiku.module.news;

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
import com.renvenia.jjyitiku.bean.SubscribeBean;
import com.renvenia.jjyitiku.bean.SubscribeListBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.badayuan.ChooseTestOneActivity;
import com.renvenia.jjyitiku.module.main.ChooseTestActivity2;
import com.renvenia.jjyitiku.module.news.adapter.SubscribeAdapter;
import com.renvenia.jjyitiku.module.news.contract.SubscribeContract;
import com.renvenia.jjyitiku.module.news.presenter.SubscribePresenter;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.jjyitiku.widget.SpaceDecoration;
import com.renvenia.yitiku.R;

public class SubscribeActivity extends BaseActivity<SubscribePresenter> implements SubscribeContract.View {
    @BindView(R.id.rv_two_desc)
    RecyclerView subscribe_recycle;
    @BindView(R.id.rv_two_time)
    RTextView subscribe_rtv_km;
    @BindView(R.id.rv_yati_name)
    RTextView subscribe_rtv_location;
    /**
     * Province id and column id are kept as strings, refreshed from preferences in onResume, and
     * sent with every subscribe request.
     */
    private String province_id;
    private String leftName;
    private String column_id;
    private SubscribeAdapter subscribeAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash_layout;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void initView() {
        setStatusBarColor(com.zhihu.matisse.R.color.dracula_primary, true);
        setTitleBackgroudColor(com.zhihu.matisse.R.color.dracula_primary);
        setTitle("考试消息订阅提醒");

        // The adapter shows this view in place of rows whenever the list is empty, for example
        // before the first response or when the server returns no entries.
        View emptyView =  View.inflate(this, R.layout.activity_download_video_layout, null);
        RTextView empty = emptyView.findViewById(R.id.rl_view);
        empty.setText("暂无数据~");
        subscribe_recycle.setLayoutManager(new LinearLayoutManager(this));
        // The 10dp gap between rows is converted to pixels for the screen density.
        subscribe_recycle.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 10.0F)));
        subscribeAdapter = new SubscribeAdapter();
        subscribe_recycle.setAdapter(subscribeAdapter);

        subscribeAdapter.setEmptyView(emptyView);
        subscribeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, so it must match the list last
                // passed to setNewData.
                SubscribeBean subscribeBean= (SubscribeBean) adapter.getData().get(position);
                mPresenter.setSubscribe(column_id,subscribeBean.id,province_id);
            }
        });

    }

    @Override
    @OnClick({R.id.rv_two_time,R.id.rv_yati_name})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View view) {
        Bundle b = new Bundle();
        switch (view.getId()) {
            case R.id.rv_two_time:
                // Passes type 2 in the bundle to the selection screen that is started.
                b.putInt("type",2);
                startAct(this,TextUtils.isEmpty("2") ? ChooseTestActivity2.class : ChooseTestOneActivity.class,b);
                break;
            case R.id.rv_yati_name:
                startAct(this,ChooseLocationActivity.class);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading preferences on every resume means that values stored while another screen was in
        // front appear when this one returns.
        province_id=SPUtil.getString(this,"province_id","");
        subscribe_rtv_location.setText(SPUtil.getString(this,"province_name",""));
        // A missing left_id falls back to -100, so column_id becomes the string "-100" and is
        // still sent to the presenter.
        column_id=SPUtil.getInt(this,"left_id",-100)+"";
        leftName=SPUtil.getString(this,"left_name");
        subscribe_rtv_km.setText(leftName);
        mPresenter.getSubscribe(column_id);
    }

    @Override
    public void getSubscribe(SubscribeListBean subscribeListBean) {
        subscribeAdapter.setNewData(subscribeListBean.subscribe);
    }

    @Override
    public void setSubscribe(BaseResponse baseResponse) {
        // Re-requesting the list lets the adapter redraw the subscribed row with its new is_sub
        // state.
        mPresenter.getSubscribe(column_id);
        ToastUtil.showShort(this,"订阅成功");
    }
}
