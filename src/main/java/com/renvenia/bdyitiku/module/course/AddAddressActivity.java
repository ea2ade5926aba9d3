/*
 * Form for entering a delivery address and saving it through the presenter. initPresenter reads an
 * id and an optional AddressBean from the intent extras, and initView fills the form from that
 * bean, so the prefill depends on initPresenter having run first. The iv_sj button opens a region
 * wheel picker whose result fills provinceName, cityName, areaName and the region label. The
 * transition_position button sends every field plus the default flag to the presenter's adredit.
 * When the presenter calls back adredit(BaseResponse), a toast is shown and the screen closes.
 */
package com.renvenia.bdyitiku.module.course;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.bdyitiku.bean.AddressBean;
import com.renvenia.bdyitiku.component.BaseActivity;
import com.renvenia.bdyitiku.module.course.contract.AddAddressContract;
import com.renvenia.bdyitiku.module.course.presenter.AddAddressPresenter;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.yitiku.R;
import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

public class AddAddressActivity extends BaseActivity<AddAddressPresenter>
        implements OnAddressPickedListener, AddAddressContract.View {
    @BindView(R.id.rl_more)
    RTextView rtv_address;
    @BindView(R.id.empty_view_content)
    EditText et_name;
    @BindView(R.id.editText)
    EditText et_address;
    @BindView(R.id.end_padder)
    EditText et_phone;
    @BindView(R.id.cancel_action)
    CheckBox cb_box;
    /**
     * Region names kept apart from the label text. They come from the bean or from the latest pick
     * and are sent as separate arguments.
     */
    private String provinceName;
    private String cityName;
    private String areaName;
    private String is_default;
    /**
     * Replaced in initPresenter by the intent's "id" extra, which is passed unchanged to adredit.
     */
    private String id = "";
    private AddressBean addressBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_address_layout;
    }

    @Override
    protected void initData() {
    }

    @Override
    public void initPresenter() {

        // getExtras() must be non-null, so the activity has to be started with a Bundle even when
        // no bean is supplied.
        id = getIntent().getExtras().getString("id");
        // The bean extra is optional; without it the form starts empty.
        if (getIntent().getExtras().getSerializable("bean") != null) {
            addressBean = (AddressBean) getIntent().getExtras().getSerializable("bean");
        }
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("收货地址");
     // The region names are copied too, so saving without opening the picker still sends the
     // stored province, city and area.
     if (addressBean != null){
         et_name.setText(addressBean.truename);
         et_phone.setText(addressBean.phone);
         rtv_address.setText(addressBean.province_name + addressBean.city_name + addressBean.area_name);
         et_address.setText(addressBean.address);
         provinceName=addressBean.province_name ;
         cityName=addressBean.city_name ;
         areaName=addressBean.area_name ;
         // Only the string "1" checks the box; any other value leaves it unchecked.
         cb_box.setChecked(addressBean.is_default.equals("1"));
     }
    }

    /**
     * Clicks on both views arrive here from the binding and go to the base implementation; the
     * per-id handling is in doClick.
     */
    @OnClick({R.id.transition_position, R.id.iv_sj})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.iv_sj:
                AddressPicker picker = new AddressPicker(this);
                picker.setAddressMode(0);
                // The picker opens at a fixed province, city and district, not at the region
                // already on the form.
                picker.setDefaultValue("贵州省", "贵阳市", "观山湖区");
                picker.setOnAddressPickedListener(this);
                picker.show();

                break;
            case R.id.transition_position:
//            添加按钮
                is_default = cb_box.isChecked() ? "1" : "0";
                // Text fields are trimmed. The region names are still null if neither a bean nor a
                // pick has supplied them.
                mPresenter.adredit(id, et_name.getText().toString().trim(),
                        et_phone.getText().toString().trim(), is_default,
                        et_address.getText().toString().trim(), provinceName, cityName, areaName);
                break;
        }
    }

    @Override
    public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {

        provinceName = province.getName();
        // A missing city or county becomes an empty string; for example, a pick with only a
        // province gives a label of just that province name.
        provinceName = province == null ? "" : province.getName();
        cityName = city == null ? "" : city.getName();
        areaName = county == null ? "" : county.getName();
        rtv_address.setText(province.getName() + cityName + areaName);

    }

    @Override
    public void adredit(BaseResponse response) {
        // Runs only on the success callback, then finish() returns to the previous screen.
        ToastUtil.showShort(this, "编辑程功！");
        finish();
    }
}
