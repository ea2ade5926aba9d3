/*
 * Shows the exam-notice subscription list for the chosen subject column and province, and lets the
 * user subscribe to an item. On each resume it reads the column id, province id and their display
 * names from SPUtil, puts the names on the two filter views and asks the presenter for the list.
 * The presenter's reply reaches getSubscribe, which replaces the adapter data. Tapping an item's
 * status button sends setSubscribe with the current column, item id and province; the setSubscribe
 * callback then reloads the list, so the row state comes from the server reply.
 */
package com.renvenia.yitiku.module.news;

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
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.SubscribeBean;
import com.renvenia.yitiku.bean.SubscribeListBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.badayuan.ChooseTestOneActivity;
import com.renvenia.yitiku.module.main.ChooseTestActivity2;
import com.renvenia.yitiku.module.news.adapter.SubscribeAdapter;
import com.renvenia.yitiku.module.news.contract.SubscribeContract;
import com.renvenia.yitiku.module.news.presenter.SubscribePresenter;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.widget.SpaceDecoration;

public class SubscribeActivity extends BaseActivity<SubscribePresenter> implements SubscribeContract.View {

    @BindView(R.id.subscribe_rtv_km)
    RTextView subscribe_rtv_km;
    @BindView(R.id.subscribe_rtv_location)
    RTextView subscribe_rtv_location;
    @BindView(R.id.subscribe_recycle)
    RecyclerView subscribe_recycle;

    private SubscribeAdapter subscribeAdapter;
    /**
     * Read from SPUtil on every resume, empty when nothing is stored, and sent unchanged with each
     * subscribe request.
     */
    private String province_id;

    /**
     * Column id as text, built from the stored int on resume and used by both list loads and
     * subscribe requests.
     */
    private String column_id;

    /**
     * Only shown on the subject filter view.
     */
    private String leftName;

    @Override
    protected void initData() {

    }

    @Override
    public void initPresenter() {
        // Gives the presenter this view so its replies reach getSubscribe and setSubscribe.
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setStatusBarColor(R.color.f7,true);  //设置状态栏颜色
        setTitleBackgroudColor(R.color.f7);  //设置标题栏颜色
        setTitle("考试消息订阅提醒");  //设置标题
        // The adapter shows this view whenever its data list is empty, including before the first
        // reply arrives.
        View emptyView = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView rtv_empty = emptyView.findViewById(R.id.rtv_empty);
        rtv_empty.setText("暂无数据~");
        subscribe_recycle.setLayoutManager(new LinearLayoutManager(this));
        // A 10 dp gap between rows, converted to pixels for this device's density.
        subscribe_recycle.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this,10)));
        subscribeAdapter = new SubscribeAdapter();
        subscribe_recycle.setAdapter(subscribeAdapter);
        subscribeAdapter.setEmptyView(emptyView);
        subscribeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, and the adapter is typed on
                // SubscribeBean, so the cast holds.
                SubscribeBean subscribeBean = (SubscribeBean) adapter.getData().get(position);
                // Sent whatever the item's is_sub value is; the row only changes after the reload
                // in setSubscribe.
                mPresenter.setSubscribe(column_id,subscribeBean.id,province_id);
            }
        });
    }

    /**
     * Both filter views are wired to this method by the generated binding; the handling itself is
     * passed to the base class.
     */
    @Override
    @OnClick({R.id.subscribe_rtv_km,R.id.subscribe_rtv_location})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }
    @Override
    public void doClick(View view) {
        // Only the subject chooser gets extras; the location chooser is started without a bundle.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.subscribe_rtv_km:
                bundle.putInt("type", 2);
                Class classActivity = TextUtils.isEmpty("") ? ChooseTestActivity2.class : ChooseTestOneActivity.class;
                startAct(SubscribeActivity.this, classActivity, bundle);
                break;
            case R.id.subscribe_rtv_location:
                startAct(SubscribeActivity.this, ChooseLocationActivity.class);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reread on every resume rather than once in initData, so a change to these stored values
        // made while another screen was in front shows up on return.
        province_id = SPUtil.getString(this,"province_id","");
        String province_name = SPUtil.getString(this,"province_name","");
        subscribe_rtv_location.setText(province_name);
        // The id is stored as an int and turned into text; with nothing stored, the default -100
        // gives column_id "-100", which is still sent to getSubscribe.
        column_id = SPUtil.getInt(this,"left_id",-100)+"";
        leftName = SPUtil.getString(this,"left_name");
        subscribe_rtv_km.setText(leftName);
        // Reloads the list on every resume, including the first one after initView.
        mPresenter.getSubscribe(column_id);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_subscribe_layout;
    }

    @Override
    public void getSubscribe(SubscribeListBean subscribeListBean) {
        // setNewData replaces the whole list rather than appending, so each reload shows only the
        // latest reply.
        subscribeAdapter.setNewData(subscribeListBean.subscribe);
    }

    @Override
    public void setSubscribe(BaseResponse baseResponse) {
        // Refetching after success makes the tapped row show the server's new is_sub state instead
        // of a local change.
        mPresenter.getSubscribe(column_id);
        ToastUtil.showShort(this,"订阅成功");
    }
}
