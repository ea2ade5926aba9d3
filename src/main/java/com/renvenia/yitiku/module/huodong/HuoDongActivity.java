/*
 * Loads the activity list once, when initData runs. The request uses the stored province id and
 * the left_id and right_id values, and the result fills the adapter. A tap on a row depends on its
 * fields. Status "2" only shows a toast. Type 0 starts an activity named by a class-name string.
 * Any other type opens HuoDongWebActivity with the title and a URL built from and_urls.
 */
package com.renvenia.yitiku.module.huodong;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.WelfareBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.huodong.adapter.HuoDongAdapter;
import com.renvenia.yitiku.module.huodong.contract.HuoDongContract;
import com.renvenia.yitiku.module.huodong.presenter.HuoDongPresenter;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.widget.SpaceDecoration;

public class HuoDongActivity extends BaseActivity<HuoDongPresenter> implements HuoDongContract.View {

    @BindView(R.id.rc_view)
    RecyclerView rc_view;
    private HuoDongAdapter huoDongAdapter;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("活动列表");

        View emptyView=View.inflate(this, R.layout.activity_empty_layout,null);
        ((RTextView)emptyView.findViewById(R.id.rtv_empty)).setText("暂无活动~");
        huoDongAdapter=new HuoDongAdapter();
        rc_view.setLayoutManager(new LinearLayoutManager(this));
        rc_view.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this,12)));
        rc_view.setAdapter(huoDongAdapter);
        huoDongAdapter.setEmptyView(emptyView);

        huoDongAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WelfareBean.WelfareChildBean bean = (WelfareBean.WelfareChildBean) adapter.getData().get(position);
                // The status check comes before the type check, so a row with status "2" never
                // opens anything.
                if(bean.status.equals("2")){
                    ToastUtil.showShort(HuoDongActivity.this,"活动已结束");
                    return;
                }
                if(bean.type == 0){
                    // For type 0, and_urls is used as a fully qualified class name instead of a
                    // URL.
                    startActivityByClassName(bean.and_urls);
                }else{
                    Bundle bundle=new Bundle();
                    bundle.putString("title",bean.title);
                    // The stored ids are appended as a query string. For example, with left_id 3
                    // and right_id 7, the base URL gains "?column_id=3&subject_id=7".
                    bundle.putString("url",bean.and_urls+"?column_id="+SPUtil.getInt(HuoDongActivity.this,"left_id")+"&subject_id="+SPUtil.getInt(HuoDongActivity.this,"right_id"));
                    startAct(HuoDongActivity.this, HuoDongWebActivity.class,bundle);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // An empty string is the default province id, and the two stored ints are turned into
        // strings by concatenation.
        mPresenter.getWelfare(SPUtil.getString(this,"APP_PROVINCE_ID",""),SPUtil.getInt(this,"left_id")+"",SPUtil.getInt(this,"right_id")+"");
    }

    @Override
    public void getWelfare(WelfareBean bean) {
        // The whole list is replaced on each call, and this screen has no paging.
        huoDongAdapter.setNewData(bean.dataX);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_huodong_layout;
    }

    public void startActivityByClassName(String className) {
        try {
            // The class name is resolved by reflection. An unknown name is caught, and a toast is
            // shown instead of starting anything.
            Class<?> clazz = Class.forName(className);
            startActivity(new Intent(this, clazz));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            ToastUtil.showShort(HuoDongActivity.this,"页面不存在");
        }
    }
}
