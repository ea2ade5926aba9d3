/*
 * Shows each AddressBean as an address row: the full address built from province, city, area and
 * street text, the recipient name and the phone, with a default-marker icon on the cancel_bt view.
 * Three child views register clicks for the owning screen to handle.
 */
package com.renvenia.shyitiku.module.course.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.AddressBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class MyAddressdapter extends MyQuickAdapter<AddressBean, BaseViewHolder> {

    public MyAddressdapter() {
        super(R.layout.fragment_question_bank_layout1);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AddressBean item) {
        // The four address parts are joined with no separators, so A省, B市, C区 and 1号 become
        // A省B市C区1号.
        baseViewHolder.setText(com.common.base.R.id.textSpacerNoButtons, item.province_name + item.city_name + item.area_name + item.address)
                .setText(butterknife.R.id.text, item.truename)
                .setText(com.common.base.R.id.textSpacerNoTitle, item.phone);
        baseViewHolder.addOnClickListener(com.common.base.R.id.cancel_bt);
        baseViewHolder.addOnClickListener(R.id.rl_top1);
        baseViewHolder.addOnClickListener(R.id.rl_order);
        // cancel_bt must be an RTextView in this layout, or the typed getView result fails the
        // cast.
        RTextView textView = baseViewHolder.getView(com.common.base.R.id.cancel_bt);
        // An is_default of "1" shows img_cj_bj and any other value shows img_clbq; is_default must
        // not be null.
        if (item.is_default.equals("1")) {
            textView.setIconNormal(mContext.getResources().getDrawable(R.mipmap.img_cj_bj));
        } else {
            textView.setIconNormal(mContext.getResources().getDrawable(R.mipmap.img_clbq));
        }
    }
}
