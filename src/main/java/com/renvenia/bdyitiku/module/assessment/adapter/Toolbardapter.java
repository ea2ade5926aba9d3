/*
 * Renders each ChooseTestTypeBean.TypeBean as one RTextView in item_right_child_layout, labelled
 * with the bean's title, whose icon drawable reflects the entry's flag.
 */
package com.renvenia.bdyitiku.module.assessment.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.ChooseTestTypeBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class Toolbardapter extends MyQuickAdapter<ChooseTestTypeBean.TypeBean, BaseViewHolder> {
    public Toolbardapter() {
        super(R.layout.item_right_child_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseTestTypeBean.TypeBean item) {
        RTextView rTextView = helper.getView(R.id.rtv_jzl);
        rTextView.setText(item.title);
        // flag true picks round_blue_radius_30 from this app's R, and false picks
        // round_8_white_top2_bg from the com.common.base R class, so the two drawables live in
        // different resource packages.
        rTextView.setIconNormal(item.flag == true ? mContext.getResources().getDrawable(R.drawable.round_blue_radius_30) : mContext.getResources().getDrawable(com.common.base.R.drawable.round_8_white_top2_bg));

    }

}
