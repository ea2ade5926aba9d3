/*
 * Renders each type entry as a rounded button that shows the item's title and whose icon drawable
 * reflects its flag.
 */
package com.renvenia.jjyitiku.module.assessment.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.ChooseTestTypeBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class Toolbardapter extends MyQuickAdapter<ChooseTestTypeBean.TypeBean, BaseViewHolder> {
    public Toolbardapter() {
        super(R.layout.item_right_child_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseTestTypeBean.TypeBean item) {
        final RTextView mButton = helper.getView(R.id.rtv_jzl);
        mButton.setText(item.title);
        // A true flag picks round_blue_radius_30 and a false one picks the common base white
        // drawable. The icon is set only when the row is bound, so a changed flag shows only after
        // the adapter is notified.
        mButton.setIconNormal(item.flag ? mContext.getResources().getDrawable(R.drawable.round_blue_radius_30) : mContext.getResources().getDrawable(com.common.base.R.drawable.round_8_white_top2_bg));
    }
}
