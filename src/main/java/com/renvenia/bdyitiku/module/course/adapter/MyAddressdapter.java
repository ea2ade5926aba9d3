/*
 * Lists AddressBean entries in rows that show the full address built from province, city, area and
 * street, plus the recipient name and phone. Three child views are registered for click callbacks.
 * The cancel_bt icon shows one of two drawables, chosen by whether the address is the default.
 */
package com.renvenia.bdyitiku.module.course.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.AddressBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class MyAddressdapter extends MyQuickAdapter<AddressBean, BaseViewHolder> {
    public MyAddressdapter() {
        super(R.layout.fragment_question_bank_layout1);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {
        RTextView textView = helper.getView(com.common.base.R.id.cancel_bt);
        // The four parts are joined with no separator: "A", "B", "C" and "12 Road" become "ABC12
        // Road".
        helper.setText(com.common.base.R.id.textSpacerNoButtons, item.province_name + item.city_name + item.area_name + item.address)
                .setText(butterknife.R.id.text, item.truename)
                .setText(com.common.base.R.id.textSpacerNoTitle, item.phone);
        helper.addOnClickListener(com.common.base.R.id.cancel_bt);
        helper.addOnClickListener(R.id.rl_top1);
        helper.addOnClickListener(R.id.rl_order);
        // Only the exact string "1" counts as the default; a null is_default throws.
        if (item.is_default.equals("1")) {
            textView.setIconNormal(mContext.getResources().getDrawable(R.mipmap.img_close));
        } else {
            textView.setIconNormal(mContext.getResources().getDrawable(R.mipmap.img_code));
        }
    }
}
