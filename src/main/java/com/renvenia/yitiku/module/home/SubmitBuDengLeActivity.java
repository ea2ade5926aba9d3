/*
 * Shows a form for claiming a goods item: on start it reads rid and goods_id from the launching
 * intent, asks the presenter for the goods details, and fills the name, phone, region and street
 * fields and an option grid from the result. The user picks one option in the grid, which sets
 * attId, and may pick a region with an address picker, which overwrites provinceName, cityName and
 * areaName. Submitting sends these with the typed fields and address_id to the presenter, and the
 * success callback opens DuiHuanActivity. Submit does nothing until the details have arrived.
 */
package com.renvenia.yitiku.module.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.DensityUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.BudengleDetailsBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.home.adapter.BudengKemuAdapter;
import com.renvenia.yitiku.module.home.contract.InvitationBuDengLeContract;
import com.renvenia.yitiku.module.home.presenter.InvitationBuDengLePresenter;
import com.renvenia.yitiku.module.huodong.DuiHuanActivity;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.widget.SpaceDecoration;
import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 提交补登乐页面
 */
public class SubmitBuDengLeActivity extends BaseActivity<InvitationBuDengLePresenter> implements InvitationBuDengLeContract.View, OnAddressPickedListener {
    @BindView(R.id.et_address)
    TextView et_address;

    @BindView(R.id.item_budeng_title)
    TextView item_budeng_title;

    @BindView(R.id.item_budeng_img)
    ImageView item_budeng_img;

    @BindView(R.id.rc_km)
    RecyclerView rc_km;

    @BindView(R.id.et_name)
    EditText et_name;

    @BindView(R.id.et_phone)
    EditText et_phone;

    @BindView(R.id.iv_img)
    ImageView iv_img;

    @BindView(R.id.et_details_address)
    EditText et_details_address;

    private BudengKemuAdapter budengKemuAdapter;
    private String goods_id="";
    private String rid="";
    /**
     * attId starts empty and changes only when an option is tapped or the details hold exactly
     * one; address_id stays "0" unless the loaded details carry a saved region.
     */
    private String attId="";
    private String address_id="0";
    private String provinceName;
    private String cityName;
    private String areaName;
    private BudengleDetailsBean budengleDetailsBean;
    /**
     * Replaced by bean.attrs when details load; the click handler indexes it by adapter position,
     * so it must be the same list the adapter shows.
     */
    public List<BudengleDetailsBean.BdengleChildBean> klists = new ArrayList<>();

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_budengle_layout;
    }

    @Override
    public void initView() {
        setTitle("活动");
        ImageLoadUtil.loadImg(this, "https://www.studyapp.example/images/20251111/003.png", iv_img, 0);
        rid = getIntent().getExtras().getString("rid");
        goods_id = getIntent().getExtras().getString("goods_id");
        budengKemuAdapter = new BudengKemuAdapter();
        // Options are laid out three per row with a 6 dp gap converted to pixels.
        rc_km.setLayoutManager(new GridLayoutManager(this,3));
        rc_km.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this,6f)));
        rc_km.setAdapter(budengKemuAdapter);
        budengKemuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Keeps the choice single: with three options and a tap on position 1, the flags
                // become false, true, false and attId takes option 1's id.
                for (int i1=0;i1<klists.size();i1++){
                    if (i1==i){
                        klists.get(i1).flag = true;
                    }else {
                        klists.get(i1).flag = false;
                    }
                }
                attId = klists.get(i).id;
                // A full refresh is used because any row's flag may have changed.
                budengKemuAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initData() {
        // Uses the goods_id and rid read from the intent in initView, which therefore must run
        // first.
        mPresenter.getYtkGoodsDetails(goods_id,rid);
    }

    @OnClick({R.id.et_address,R.id.tv_submit})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()){
            case R.id.et_address:
                //地址
                AddressPicker picker = new AddressPicker(this);
                // The picker opens on a preset default region; the user's choice comes back
                // through onAddressPicked.
                picker.setAddressMode(0);
                picker.setDefaultValue("贵州省", "贵阳市", "观山湖区");
                picker.setOnAddressPickedListener(this);
                picker.show();
                break;
            case R.id.tv_submit:
                //提交
                if (budengleDetailsBean == null) {
                    break;
                }
                // Values go out as they stand; provinceName, cityName and areaName are still null
                // if neither the details nor the picker have set them.
                mPresenter.setGoodsAddress(goods_id,budengleDetailsBean.record.id,attId,et_name.getText().toString().trim(),et_phone.getText().toString().trim()
                        ,et_details_address.getText().toString().trim(),provinceName,cityName,areaName,address_id);
                break;
        }
    }

    @Override
    public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
        // A missing level becomes an empty string, so the shown text joins only the levels that
        // exist.
        if (province == null) {
            provinceName="";
        } else {
             provinceName= province.getName();
        }
        if (city == null) {
            cityName = "";
        } else {
            cityName= city.getName();
        }
        if (county == null) {
            areaName = "";
        } else {
             areaName= county.getName();
        }
        et_address.setText(provinceName+cityName+areaName);
    }

    @Override
    public void getYtkGoodsDetails(BudengleDetailsBean bean) {
        // Only non-empty saved values are written into the form.
        if(!TextUtils.isEmpty(bean.address.truename)) {
            et_name.setText(bean.address.truename);
        }
        if(!TextUtils.isEmpty(bean.address.phone)) {
            et_phone.setText(bean.address.phone);
        }
        // The region is taken as a whole only when a province name is present, and only then does
        // address_id get the saved address id.
        if(!TextUtils.isEmpty(bean.address.province_name)) {
            et_address.setText(bean.address.province_name + bean.address.city_name + bean.address.area_name);
            provinceName = bean.address.province_name;
            cityName = bean.address.city_name;
            areaName = bean.address.area_name;
            address_id = bean.address.id;
        }
        if(!TextUtils.isEmpty(bean.address.address)) {
            et_details_address.setText(bean.address.address);
        }
        // Storing the bean is what lets the submit branch proceed.
        budengleDetailsBean = bean;
        klists = bean.attrs;
        ImageLoadUtil.loadImgRadius(this,bean.goods.thumb,item_budeng_img,DensityUtil.dp2px(this,4f),0);
        item_budeng_title.setText(bean.goods.title);
        // A single option is preselected so submit carries its id without a tap; with more options
        // attId keeps its value until the user taps one.
        if (klists.size()==1){
            klists.get(0).flag = true;
            attId = klists.get(0).id;
        }
        budengKemuAdapter.setNewData(klists);
    }

    @Override
    public void setGoodsAddress(BaseResponse emptyBean) {
        // Reached after the presenter reports a successful submit; the response body is not read.
        startAct(this, DuiHuanActivity.class);
    }
}
