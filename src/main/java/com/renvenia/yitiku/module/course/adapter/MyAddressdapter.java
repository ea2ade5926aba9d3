/*
 * Binds saved address rows: the full address joined from province, city, area and street, the
 * recipient name and phone, and a default-address marker. Clicks on the marker, delete and edit
 * views go to the owning screen's child-click listener.
 */
package com.renvenia.yitiku.module.course.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.AddressBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.widget.RTextView;

public class MyAddressdapter extends MyQuickAdapter<AddressBean, BaseViewHolder> {
    public MyAddressdapter() {
        super(R.layout.item_address_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {
        // Parts are joined without separators, and any null part appears as "null".
        helper.setText(R.id.tv_address_desc, item.province_name + item.city_name + item.area_name + item.address)
                .setText(R.id.tv_adderss_name, item.truename)
                .setText(R.id.tv_address_phone, item.phone);
        helper.addOnClickListener(R.id.cb_choose);
        helper.addOnClickListener(R.id.rtv_detele);
        helper.addOnClickListener(R.id.rtv_bj);
        RTextView bsChoose = helper.getView(R.id.cb_choose);
        // Only is_default "1" shows the blue marker; any other value shows the white one.
        if (item.is_default.equals("1")) {
            bsChoose.setIconNormal(mContext.getResources().getDrawable(R.mipmap.img_daka_blue));
        } else {
            bsChoose.setIconNormal(mContext.getResources().getDrawable(R.mipmap.img_daka_white));
        }

    }
}
