/*
 * Binds saved addresses to rows showing the full address, recipient name and phone, plus a default
 * marker and delete and edit buttons. All three controls are registered as child click targets for
 * the hosting screen.
 */
package com.renvenia.jzyitiku.module.course.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jzyitiku.bean.AddressBean;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.jzyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class MyAddressdapter extends MyQuickAdapter<AddressBean, BaseViewHolder> {

    public MyAddressdapter() {
        super(R.layout.item_address_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {
        // The parts are joined with no separator, so province, city, area and street run together.
        // A null part appears as "null".
        helper.setText(R.id.tv_address_desc, item.province_name + item.city_name + item.area_name + item.address)
                .setText(R.id.tv_adderss_name, item.truename)
                .setText(R.id.tv_address_phone, item.phone)
        ;

        helper.addOnClickListener(R.id.cb_choose);
        helper.addOnClickListener(R.id.rtv_detele);
        helper.addOnClickListener(R.id.rtv_bj);
        RTextView cb_choose = helper.getView(R.id.cb_choose);
        // is_default "1" shows img_daka_white and any other value shows img_dakarizhi. is_default
        // must be non-null.
        if (item.is_default.equals("1"))
        {
            cb_choose.setIconNormal(mContext.getResources().getDrawable(R.mipmap.img_daka_white));
        }else {
            cb_choose.setIconNormal(mContext.getResources().getDrawable(R.mipmap.img_dakarizhi));
        }
    }
}
