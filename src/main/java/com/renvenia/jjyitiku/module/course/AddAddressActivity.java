/*
 * Lets the user edit a shipping address and submit it through AddAddressPresenter. initPresenter
 * reads the address id and an optional AddressBean from the intent, and initView uses that bean to
 * prefill the form. Tapping iv_sj opens a region picker whose callback stores the province, city
 * and district names. Tapping transition_position sends the trimmed form fields, the default flag
 * and those names to adredit, and the presenter's success callback shows a toast and closes the
 * screen.
 */
package com.renvenia.jjyitiku.module.course;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.jjyitiku.bean.AddressBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.course.contract.AddAddressContract;
import com.renvenia.jjyitiku.module.course.presenter.AddAddressPresenter;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;
import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

public class AddAddressActivity extends BaseActivity<AddAddressPresenter> implements OnAddressPickedListener, AddAddressContract.View {
    @BindView(R.id.rl_more)
    RTextView rtv_address;
    @BindView(R.id.editText)
    EditText et_address;
    @BindView(R.id.empty_view_content)
    EditText et_name;
    @BindView(R.id.end_padder)
    EditText et_phone;
    @BindView(R.id.cancel_action)
    CheckBox cb_box;
    private String id = "";
    /**
     * The region names come from the bean when editing or from the picker; if neither supplies
     * them, they are still null when submitted. is_default is set only at submit time.
     */
    private String provinceName, cityName, areaName, is_default;
    private AddressBean addressBean;


    @Override
    public void initPresenter() {
        // Both extras are read from the same Bundle. The bean is cast only when it is present, so
        // a launch without one leaves addressBean null and the form empty.
        id = getIntent().getExtras().getString("id");
        if (getIntent().getExtras().getSerializable("bean") != null) {
            addressBean = (AddressBean) getIntent().getExtras().getSerializable("bean");
        }

        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("收货地址");
        // Prefilling depends on initPresenter having already set addressBean. The region names are
        // copied into the fields as well, so submitting without picking again resends them.
        if (addressBean != null) {
            et_name.setText(addressBean.truename);
            et_phone.setText(addressBean.phone);
            rtv_address.setText(addressBean.province_name + addressBean.city_name + addressBean.area_name);
            et_address.setText(addressBean.address);
            provinceName = addressBean.province_name;
            cityName = addressBean.city_name;
            areaName = addressBean.area_name;
            // is_default is a string code: "1" checks the box, and any other value leaves it
            // unchecked.
            cb_box.setChecked(addressBean.is_default.equals("1"));
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    @OnClick(
            {R.id.iv_sj, R.id.transition_position}
    )
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.iv_sj:
                AddressPicker picker = new AddressPicker(this);
                // The picker opens on a fixed default province, city and district and reports the
                // user's choice to onAddressPicked on this activity.
                picker.setAddressMode(0);
                picker.setDefaultValue("贵州省", "贵阳市", "观山湖区");
                picker.setOnAddressPickedListener(this);
                picker.show();
                break;
            case R.id.transition_position:
                // Turns the checkbox into the same "1"/"0" code that the prefill reads back.
                if (cb_box.isChecked()) {
                    is_default = "1";
                } else {
                    is_default = "0";
                }
                mPresenter.adredit(id, et_name.getText().toString().trim(), et_phone.getText().toString().trim(),
                        is_default, et_address.getText().toString().trim(), provinceName, cityName, areaName);
                break;
        }
    }

    @Override
    public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
        // Each missing level becomes an empty string, so neither the label nor the submitted names
        // show "null". For example, a province and city with no county give just those two names
        // joined together.
        if (province == null) {
            provinceName = "";
        } else {
            provinceName = province.getName();
        }
        if (city == null) {
            cityName = "";
        } else {
            cityName = city.getName();

        }
        if (county == null) {
            areaName = "";
        } else {
            areaName = county.getName();
        }
        rtv_address.setText(provinceName + cityName + areaName);
    }

    @Override
    public void adredit(BaseResponse body) {
        ToastUtil.showShort(this, "编辑程功！");
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_address_layout;
    }
}
