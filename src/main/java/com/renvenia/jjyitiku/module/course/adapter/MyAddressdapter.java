/*
 * Binds AddressBean entries as address cards showing the full address, the recipient and the
 * phone. Three views report clicks to the child listener. The default-address view's icon follows
 * is_default.
 */
package com.renvenia.jjyitiku.module.course.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.AddressBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class MyAddressdapter extends MyQuickAdapter<AddressBean, BaseViewHolder> {


    public MyAddressdapter() {
        super(R.layout.fragment_question_bank_layout1);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {

        // The parts are joined without separators. A null part appears as "null" in the text.
        helper.setText(com.common.base.R.id.textSpacerNoButtons, item.province_name + item.city_name +
                item.area_name + item.address)
                .setText(butterknife.R.id.text, item.truename).setText(com.common.base.R.id.textSpacerNoTitle, item.phone);
        // The host tells the three click targets apart by view id in its child-click listener.
        helper.addOnClickListener(com.common.base.R.id.cancel_bt);
        helper.addOnClickListener(R.id.rl_top1);
        helper.addOnClickListener(R.id.rl_order);
        RTextView tv_address = helper.getView(com.common.base.R.id.cancel_bt);
        // is_default must not be null. "1" sets img_close and any other value sets img_code. The
        // icon is reset on every bind so recycled rows stay correct.
        if (item.is_default.equals("1")) {
            tv_address.setIconNormal(mContext.getResources().getDrawable(R.mipmap.img_close));
        } else {
            tv_address.setIconNormal(mContext.getResources().getDrawable(R.mipmap.img_code));
        }
    }
}
