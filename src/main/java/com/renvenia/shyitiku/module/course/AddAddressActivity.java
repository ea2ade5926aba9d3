/*
 * Edits a delivery address. The screen reads an id and an optional AddressBean from the launching
 * intent and prefills the form from that bean. The user picks province, city and district in a
 * wheel picker, and on submit the trimmed form values and region names go to the presenter's
 * adredit. When the presenter calls back adredit, the screen shows a toast and closes. initView
 * reads addressBean, so it depends on initPresenter having run first.
 */
package com.renvenia.shyitiku.module.course;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.R;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.AddressBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.course.contract.AddAddressContract;
import com.renvenia.shyitiku.module.course.presenter.AddAddressPresenter;
import com.renvenia.shyitiku.widget.RTextView;
import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

public class AddAddressActivity  extends BaseActivity<AddAddressPresenter>
        implements OnAddressPickedListener, AddAddressContract.View {

    @BindView(R.id.end_padder)
    EditText et_phone;
    @BindView(com.renvenia.yitiku.R.id.rl_more)
    RTextView rtv_address;
    @BindView(R.id.cancel_action)
    CheckBox cb_box;
    @BindView(com.zhihu.matisse.R.id.empty_view_content)
    EditText et_name;
    @BindView(com.renvenia.yitiku.R.id.editText)
    EditText et_address;
    /**
     * The empty default is replaced in initPresenter by the "id" extra, which is null if the
     * bundle has no such key.
     */
    private String id="";
    private String is_default;
    private AddressBean addressBean;
    /**
     * These stay null until a bean prefills them or the picker reports a choice, and they are sent
     * to adredit as they are.
     */
    private String provinceName,cityName,areaName;
    @Override
    public void initPresenter() {
        // getExtras() is used without a check, so the activity must be started with an extras
        // bundle.
        id = getIntent().getExtras().getString("id");
        if (getIntent().getExtras().getSerializable("bean") != null) {
            addressBean = (AddressBean)getIntent().getExtras().getSerializable("bean");
        }
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("收货地址");
        // Without a bean the form starts empty and the region names stay null.
        if (addressBean != null) {
            et_name.setText(addressBean.truename);
            et_phone.setText(addressBean.phone);
            rtv_address.setText(addressBean.province_name+addressBean.city_name+addressBean.area_name);
            et_address.setText(addressBean.address);
            provinceName = addressBean.province_name;
            cityName = addressBean.city_name;
            areaName = addressBean.area_name;
            // is_default is stored as a string; "1" means default, and it must be non-null here.
            cb_box.setChecked(addressBean.is_default.equals("1"));
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    @OnClick({R.id.transition_position, com.renvenia.yitiku.R.id.iv_sj})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.transition_position:
                // A checked box becomes "1" and an unchecked one "0", the same encoding initView
                // reads back from is_default.
                is_default=cb_box.isChecked()?"1":"0";

                // The text fields are trimmed, but none is checked for emptiness here. The three
                // region names are null if neither a bean nor the picker has set them.
                mPresenter.adredit(id,et_name.getText().toString().trim(),
                        et_phone.getText().toString().trim(),is_default,
                        et_address.getText().toString().trim(),
                        provinceName,cityName,areaName);
                break;
            case com.renvenia.yitiku.R.id.iv_sj:
                AddressPicker picker = new AddressPicker(this);
                picker.setAddressMode(0);
                // The picker always opens on these fixed values, even when a saved address was
                // prefilled.
                picker.setDefaultValue("贵州省", "贵阳市", "观山湖区");
                picker.setOnAddressPickedListener(this);
                picker.show();
                break;

                default:
                    break;
        }
    }
    @Override
    public int getLayoutId() {
        return com.renvenia.yitiku.R.layout.activity_add_address_layout;
    }

    @Override
    public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
        provinceName = province.getName();

        if (province == null) {
            provinceName ="";
        } else {
            provinceName = province.getName();
        }
        // A missing city or county level becomes an empty string, so neither the label below nor
        // the names later sent to adredit hold null.
        if (city == null) {
            cityName ="";
        } else {
            cityName = city.getName();
        }
        if (county == null) {
            areaName ="";
        } else {
            areaName = county.getName();
        }

        rtv_address.setText(province.getName()+cityName+areaName);
    }

    @Override
    public void adredit(BaseResponse bean) {
        ToastUtil.showShort(this, "编辑程功！");
        finish();
    }
}
