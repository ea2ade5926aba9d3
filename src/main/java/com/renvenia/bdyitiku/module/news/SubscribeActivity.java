/*
 * Shows the exam-notice subscription list for the subject column and province saved in
 * SharedPreferences, and lets the user subscribe to an entry. Each time the screen resumes, it
 * rereads the saved province and column, shows their names on the two header views and asks the
 * presenter for the list. The presenter answers through getSubscribe, which replaces the adapter's
 * data. Tapping a child view inside an item sends the column, the item id and the province to the
 * presenter, whose setSubscribe callback reloads the list and shows a toast. The two header views
 * open screens for choosing a subject or a location.
 */
package com.renvenia.bdyitiku.module.news;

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
import com.renvenia.bdyitiku.bean.SubscribeBean;
import com.renvenia.bdyitiku.bean.SubscribeListBean;
import com.renvenia.bdyitiku.component.BaseActivity;
import com.renvenia.bdyitiku.module.badayuan.ChooseTestOneActivity;
import com.renvenia.bdyitiku.module.main.ChooseTestActivity2;
import com.renvenia.bdyitiku.module.news.adapter.SubscribeAdapter;
import com.renvenia.bdyitiku.module.news.contract.SubscribeContract;
import com.renvenia.bdyitiku.module.news.presenter.SubscribePresenter;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.bdyitiku.widget.SpaceDecoration;
import com.renvenia.yitiku.R;

// 快讯---考试消息订阅提醒
public class SubscribeActivity extends BaseActivity<SubscribePresenter> implements SubscribeContract.View {


    @BindView(R.id.rv_two_time)
    RTextView subscribe_rtv_km;
    @BindView(R.id.rv_yati_name)
    RTextView subscribe_rtv_location;
    @BindView(R.id.rv_two_desc)
    RecyclerView subscribe_recycle;
    /**
     * Created once in initView. Its data is replaced on every getSubscribe callback, and its item
     * child clicks drive subscriptions.
     */
    private SubscribeAdapter subscribeAdapter;
    /**
     * Set from preferences in onResume. Read by the item click handler when subscribing.
     */
    private String province_id;
    private String column_id;
    private String leftName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash_layout;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setStatusBarColor(com.zhihu.matisse.R.color.dracula_primary, true);
        setTitleBackgroudColor(com.zhihu.matisse.R.color.dracula_primary);
        setTitle("考试消息订阅提醒");
        // The adapter shows this view whenever the list it holds is empty, for example when
        // getSubscribe delivers no entries.
        View emptyView = View.inflate(this, R.layout.activity_download_video_layout, null);
        RTextView rl_view = emptyView.findViewById(R.id.rl_view);
        rl_view.setText("暂无数据~");
        subscribe_recycle.setLayoutManager(new LinearLayoutManager(this));
        // A 10dp gap between items, converted to pixels for the device density.
        subscribe_recycle.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 10f)));
        subscribeAdapter = new SubscribeAdapter();
        subscribe_recycle.setAdapter(subscribeAdapter);
        subscribeAdapter.setEmptyView(emptyView);
        subscribeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, which is whatever getSubscribe
                // last delivered.
                SubscribeBean item = (SubscribeBean) adapter.getData().get(position);
                mPresenter.setSubscribe(column_id,item.id,province_id);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading the preferences here, not in initView, picks up a province or subject chosen on
        // the screens opened from doClick once the user comes back.
        province_id = SPUtil.getString(this, "province_id", "");
        subscribe_rtv_location.setText(SPUtil.getString(this, "province_name", ""));
        // A missing left_id becomes the string "-100", which is still sent to the presenter as the
        // column.
        column_id = ""+SPUtil.getInt(this, "left_id", -100);
        leftName = SPUtil.getString(this, "left_name");
        subscribe_rtv_km.setText(leftName);
        mPresenter.getSubscribe(column_id);
    }

    @Override
    protected void initData() {

    }

    /**
     * Clicks on both header views go through the base class's doubleClickFilter. doClick below
     * holds the action for each view.
     */
    @OnClick({R.id.rv_two_time, R.id.rv_yati_name})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.rv_two_time:
                bundle.putInt("type", 2);
                // The literal "4" is non-empty, so this condition resolves to
                // ChooseTestOneActivity.
                startAct(this, TextUtils.isEmpty("4") ? ChooseTestActivity2.class : ChooseTestOneActivity.class, bundle);
                break;
            case R.id.rv_yati_name:
                startAct(this, ChooseLocationActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void getSubscribe(SubscribeListBean subscribeListBean) {
        subscribeAdapter.setNewData(subscribeListBean.subscribe);
    }

    @Override
    public void setSubscribe(BaseResponse baseResponse) {
        // Reloads with the current column so the list reflects the new subscription, then confirms
        // with a toast.
        mPresenter.getSubscribe(column_id);
        ToastUtil.showShort(this,"订阅成功");
    }
}
