/*
 * Binds each TypeBean into item_toolbar_layout as a titled label whose icon shows the item's flag.
 */
package com.renvenia.yitiku.module.assessment.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.ChooseTestTypeBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.widget.RTextView;

public class Toolbardapter extends MyQuickAdapter<ChooseTestTypeBean.TypeBean, BaseViewHolder> {
    public Toolbardapter() {
        super(R.layout.item_toolbar_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseTestTypeBean.TypeBean item) {
        RTextView title = helper.getView(R.id.rtv_title);
        title.setText(item.title);
        // A true flag picks the white round drawable and false picks the red one. Because every
        // bind sets one of the two, a recycled row shows only the current item's icon.
        title.setIconNormal(item.flag?mContext.getResources().getDrawable(R.drawable.round_white_bg):mContext.getResources().getDrawable(R.drawable.round_red_bg));
    }
}
