/*
 * Shows regions in one grid and reuses one presenter call for both levels. initData asks for the
 * regions under "0" and getProvince shows them. A tap on a province stores it and asks again with
 * its id. The same getProvince then either goes straight on when there are no cities, or shows the
 * cities and sets showingCities, after which a tap calls next. The province field is the state
 * both passes share: it picks which stored preference marks the chosen row, and next takes the
 * province id and title from it.
 */
package com.renvenia.yitiku.module.main;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.ProvinceBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.main.contract.ChooseProviceContract;
import com.renvenia.yitiku.module.main.presenter.ChooseProvicePresenter;
import com.renvenia.yitiku.module.news.adapter.LocationAdapter;
import com.renvenia.yitiku.widget.SpaceDecoration;

import java.util.List;

/**
 * Region step of the exam choice: a province, then a city of it when the server lists any. The
 * extras it gets (type, class_id, left_id, leftName) go on to ChooseTestActivity3 with the chosen
 * province_id, provinceName and cityName; that screen stores them with the subjects.
 */
public class ChooseProviceActivity extends BaseActivity<ChooseProvicePresenter> implements ChooseProviceContract.View {

    private LocationAdapter locationAdapter;
    /** The chosen province, null while the provinces are shown. */
    private ProvinceBean province;
    /** Whether the list shows the cities of the chosen province. */
    private boolean showingCities;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_location;
    }

    @Override
    public void initPresenter() {
        // Presenter replies reach getProvince below through this view.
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
                ProvinceBean bean = locationAdapter.getData().get(position);
                if (!showingCities) {
                    // Set before the request, so the reply is read as this province's cities. If
                    // the request fails, the provinces stay shown and the next tap just replaces
                    // it.
                    province = bean;
                    mPresenter.getProvince(bean.id + "");
                } else {
                    next(bean.title);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // "0" asks for the top level; province is still null here, so the reply is read as the
        // province list.
        mPresenter.getProvince("0");
    }

    @Override
    public void getProvince(List<ProvinceBean> list) {
        // A province without cities is taken as it is.
        if (province != null && list.isEmpty()) {
            // The province title is sent as cityName as well.
            next(province.title);
            return;
        }
        // The stored province, or city, is shown as chosen.
        String chosen = SPUtil.getString(this, province == null ? "APP_PROVINCE_ID" : "APP_CITY_NAME", "");
        for (ProvinceBean bean : list) {
            // Provinces match APP_PROVINCE_ID by id and cities match APP_CITY_NAME by title, e.g.
            // a stored id of 12 marks the province whose id is 12.
            bean.isChoose = chosen.equals(province == null ? bean.id + "" : bean.title);
        }
        // Only set here, after the empty check, so a province without cities never leaves the list
        // in city mode.
        showingCities = province != null;
        locationAdapter.setNewData(list);
    }

    private void next(String cityName) {
        Bundle bundle = new Bundle();
        // The four incoming extras are copied through unchanged, with 0 and -1 when the ints are
        // absent.
        bundle.putInt("type", getIntent().getIntExtra("type", 0));
        bundle.putString("class_id", getIntent().getStringExtra("class_id"));
        bundle.putInt("left_id", getIntent().getIntExtra("left_id", -1));
        bundle.putString("leftName", getIntent().getStringExtra("leftName"));
        // province is never null here: both callers reach next only after a province was tapped.
        bundle.putString("province_id", province.id + "");
        bundle.putString("provinceName", province.title);
        bundle.putString("cityName", cityName);
        startAct(this, ChooseTestActivity3.class, bundle);
        // Finished so that the next screen replaces this one in the back stack.
        finish();
    }
}
