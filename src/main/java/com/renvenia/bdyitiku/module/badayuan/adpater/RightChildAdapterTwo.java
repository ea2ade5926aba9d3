/*
 * Shows each TypeBean as one item_mulu_layout row, using its title as the text of one view and its
 * flag as that view's selected state.
 */
package com.renvenia.bdyitiku.module.badayuan.adpater;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.ChooseTestTypeBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class RightChildAdapterTwo extends MyQuickAdapter<ChooseTestTypeBean.TypeBean, BaseViewHolder> {
    public RightChildAdapterTwo() {
        super(R.layout.item_mulu_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper,ChooseTestTypeBean.TypeBean item) {
        helper.setText(R.id.img_two3,item.title);
        // Selection is reset from flag on every bind, so a reused row cannot keep the highlight of
        // an earlier item.
        helper.getView(R.id.img_two3).setSelected(item.flag);
    }
}
