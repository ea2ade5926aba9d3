/*
 * Binds each TypeBean to an item_mulu_layout row: the title goes into one text view, and that
 * view's selected state follows the item's flag.
 */
package com.renvenia.shyitiku.module.badayuan.adpater;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.ChooseTestTypeBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class RightChildAdapterTwo extends MyQuickAdapter<ChooseTestTypeBean.TypeBean, BaseViewHolder> {

    public RightChildAdapterTwo() {
        super(R.layout.item_mulu_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseTestTypeBean.TypeBean item) {
        helper.setText(R.id.img_two3, item.title);
        TextView textView = helper.getView(R.id.img_two3);
        // This is set on every bind, so a recycled row never keeps the previous item's selection.
        textView.setSelected(item.flag);
    }

}
