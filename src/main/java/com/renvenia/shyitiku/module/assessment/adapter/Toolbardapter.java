/*
 * Binds each ChooseTestTypeBean.TypeBean into an item_right_child_layout row, showing its title on
 * the rtv_jzl RTextView.
 */
package com.renvenia.shyitiku.module.assessment.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.ChooseTestTypeBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class Toolbardapter extends MyQuickAdapter<ChooseTestTypeBean.TypeBean, BaseViewHolder> {

    public Toolbardapter() {
        super(R.layout.item_right_child_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseTestTypeBean.TypeBean item) {
        RTextView rtvJzl = helper.getView(R.id.rtv_jzl);
        rtvJzl.setText(item.title);
        // flag selects the icon: round_blue_radius_30 when true, and the common base
        // round_8_white_top2_bg otherwise. Both branches set an icon, so a reused row never keeps
        // the previous item's icon.
        rtvJzl.setIconNormal(item.flag ? mContext.getResources().getDrawable(R.drawable.round_blue_radius_30) : mContext.getResources().getDrawable(com.common.base.R.drawable.round_8_white_top2_bg));
    }
}
