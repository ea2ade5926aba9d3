/*
 * Shows a form for a paper delivery address: receiver name, phone, a province/city/district region
 * chosen in a wheel picker, and a street address. It has no default checkbox. When the intent
 * carries a "bean" extra, the form is filled from it, and the title shows add or edit depending on
 * whether an id was given. On confirm, the trimmed fields, the region names and the id go to the
 * presenter's adredit, with the default flag fixed at "1". The adredit view callback then shows a
 * toast and closes the screen.
 */
package com.renvenia.yitiku.module.course;

import android.text.TextUtils;
import android.view.View;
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

public class AddPaperActivity extends BaseActivity<AddAddressPresenter> implements OnAddressPickedListener, AddAddressContract.View {
    @BindView(R.id.rtv_address)
    RTextView rtv_address;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.et_phone)
    EditText et_phone;

    /**
     * The region names are submitted separately from the label text. They come from the bean or
     * from the picker and stay null if neither supplies them.
     */
    private String provinceName;
    private String cityName;
    private String areaName;

    /**
     * Replaced by the "id" extra in initPresenter, which gives null if the extra is absent. Both
     * null and empty count as add mode in initView.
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
        // TextUtils.isEmpty treats null and "" alike, so a missing id also selects the add title.
        setTitle(TextUtils.isEmpty(id)?"添加地址":"修改地址");
        // Storing the bean's region names lets the user confirm without reopening the picker.
        if (addressBean != null) {
            et_name.setText(addressBean.truename);
            et_phone.setText(addressBean.phone);
            rtv_address.setText(addressBean.province_name + addressBean.city_name + addressBean.area_name);
            et_address.setText(addressBean.address);
            provinceName = addressBean.province_name;
            cityName = addressBean.city_name;
            areaName = addressBean.area_name;
        }
    }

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

                // This form has no checkbox, so "1" is always sent as the default flag.
                mPresenter.adredit(id, et_name.getText().toString().trim(), et_phone.getText().toString().trim(),
                        "1", et_address.getText().toString().trim(), provinceName, cityName, areaName);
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
        return R.layout.activity_paper_address_layout;
    }

    @Override
    protected void initData() {

    }
}
