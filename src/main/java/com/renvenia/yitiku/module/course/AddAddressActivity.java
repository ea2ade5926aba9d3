/*
 * Shows a form for a shipping address: receiver name, phone, a province/city/district region
 * chosen in a wheel picker, a street address and a default checkbox. When the intent carries a
 * "bean" extra, the form is filled from it. initView relies on initPresenter having read that bean
 * first. On confirm, the trimmed fields, the stored region names, the id extra and the default
 * flag all go to the presenter's adredit. The adredit view callback then shows a toast and closes
 * the screen.
 */
package com.renvenia.yitiku.module.course;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.AddressBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.course.contract.AddAddressContract;
import com.renvenia.yitiku.module.course.presenter.AddAddressPresenter;
import com.renvenia.yitiku.widget.RTextView;
import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

public class AddAddressActivity extends BaseActivity<AddAddressPresenter> implements OnAddressPickedListener, AddAddressContract.View {
    @BindView(R.id.rtv_address)
    RTextView rtv_address;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.cb_box)
    CheckBox cb_box;

    /**
     * The region names are kept apart from the label text so that province, city and district are
     * submitted separately. They are set from the bean or from the picker and stay null if neither
     * supplies them.
     */
    private String provinceName;
    private String cityName;
    private String areaName;
    /**
     * Holds "1" or "0", taken from the checkbox only at the moment of confirming.
     */
    private String is_default;

    /**
     * Replaced by the "id" extra in initPresenter, which gives null if the extra is absent. The
     * value is passed to adredit unchanged.
     */
    private String id = "";

    private AddressBean addressBean;


    @Override
    public void initPresenter() {
        // The starting intent must carry extras, because getExtras() is dereferenced directly. The
        // "bean" extra is optional.
        id = getIntent().getExtras().getString("id");
        if (getIntent().getExtras().getSerializable("bean") != null) {
            addressBean = (AddressBean) getIntent().getExtras().getSerializable("bean");
        }
        mPresenter.setVM(this);

    }

    @Override
    public void initView() {
        setTitle("收货地址");
        // In editing mode the stored region names are filled as well as the text fields, so
        // confirming without opening the picker resubmits the same region.
        if (addressBean != null) {
            et_name.setText(addressBean.truename);
            et_phone.setText(addressBean.phone);
            rtv_address.setText(addressBean.province_name + addressBean.city_name + addressBean.area_name);
            et_address.setText(addressBean.address);
            provinceName = addressBean.province_name;
            cityName = addressBean.city_name;
            areaName = addressBean.area_name;
            // Only the exact string "1" checks the box; any other value leaves it unchecked.
            cb_box.setChecked(addressBean.is_default.equals("1") ? true : false);
        }
    }

    /**
     * Both the city row and the confirm button are bound to this method, which defers to the base
     * class. doClick then tells them apart by view id.
     */
    @Override
    @OnClick({R.id.li_choose_city, R.id.tv_confirm})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.li_choose_city:
                // A new picker is built on each tap, preselected to a fixed province, city and
                // district. It reports the user's choice back through onAddressPicked.
                AddressPicker picker = new AddressPicker(this);
                picker.setAddressMode(0);
                picker.setDefaultValue("贵州省", "贵阳市", "观山湖区");
                picker.setOnAddressPickedListener(this);
                picker.show();
                break;
            case R.id.tv_confirm:
                // The default flag is read from the checkbox here, so toggling the box has no
                // effect until confirm is pressed.
                is_default = cb_box.isChecked() ? "1" : "0";
                mPresenter.adredit(id, et_name.getText().toString().trim(), et_phone.getText().toString().trim(),
                        is_default, et_address.getText().toString().trim(), provinceName, cityName, areaName);
                break;
        }
    }

    @Override
    public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
        provinceName = province.getName();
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

        rtv_address.setText(province.getName() + cityName + areaName);

    }

    @Override
    public void adredit(BaseResponse baseBean) {
        ToastUtil.showShort(this, "编辑程功！");
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_address_layout;
    }

    @Override
    protected void initData() {

    }
}
