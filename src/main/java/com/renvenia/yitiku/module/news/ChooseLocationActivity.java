/*
 * Shows the provinces in a four-column grid. initData asks the presenter for them, and the
 * presenter answers through getProvinces, which marks the stored province as chosen and fills the
 * adapter. A tap writes the tapped province to preferences and closes the page. The choice reaches
 * other screens only through those two stored keys, not through an activity result.
 */
package com.renvenia.yitiku.module.news;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.ProvinceBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.news.adapter.LocationAdapter;
import com.renvenia.yitiku.module.news.contract.ChooseLocationContract;
import com.renvenia.yitiku.module.news.presenter.ChooseLocationPresenter;
import com.renvenia.yitiku.widget.SpaceDecoration;

import java.util.List;

/**
 * Province choice for the news filters. The chosen province is stored as "province_id" and
 * "province_name", which SubscribeActivity and the news list read when they come back.
 */
public class ChooseLocationActivity extends BaseActivity<ChooseLocationPresenter> implements ChooseLocationContract.View {

    private LocationAdapter locationAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_location;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("选择地区");
        RecyclerView rc_location = findViewById(R.id.rc_location);
        rc_location.setLayoutManager(new GridLayoutManager(this, 4));
        rc_location.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 10)));
        locationAdapter = new LocationAdapter();
        rc_location.setAdapter(locationAdapter);
        locationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, which is always the list last
                // passed to getProvinces.
                ProvinceBean bean = locationAdapter.getData().get(position);
                // The id is stored as a string, so an id of 12 becomes "12". That is the same form
                // getProvinces compares against when it marks the chosen item.
                SPUtil.putString(ChooseLocationActivity.this, "province_id", bean.id + "");
                SPUtil.putString(ChooseLocationActivity.this, "province_name", bean.title);
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter.getProvinces();
    }

    @Override
    public void getProvinces(List<ProvinceBean> list) {
        // The stored province is shown as chosen.
        String province_id = SPUtil.getString(this, "province_id", "");
        for (ProvinceBean bean : list) {
            // Every bean's flag is overwritten, true or false, so after this loop isChoose
            // reflects only the stored id and no earlier value of the flag.
            bean.isChoose = province_id.equals(bean.id + "");
        }
        // setNewData replaces the whole list, so a second answer redraws the grid rather than
        // appending to it.
        locationAdapter.setNewData(list);
    }
}
