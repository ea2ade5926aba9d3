/*
 * Fills the same item_datika_layout cells as SheetChildAdapter, but picks colors in one of two
 * modes chosen by isJieXi. Both modes set the text color and the fill, so a recycled cell keeps no
 * color from its previous item.
 */
package com.renvenia.jzyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jzyitiku.bean.ItemBean;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.jzyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class SheetChildAdapter2 extends MyQuickAdapter<ItemBean.ChildrenBean, BaseViewHolder> {

    /**
     * Overwritten on each bind and left pointing at the last bound cell.
     */
    RTextView rtv_xuanxiang;

    public SheetChildAdapter2() {
        super(R.layout.item_datika_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemBean.ChildrenBean item) {
        rtv_xuanxiang = helper.getView(R.id.rtv_xuanxiang);
        rtv_xuanxiang.setText(item.name);
        // With isJieXi true, type "1" gives a color_10A673 fill and any other type, "-1" included,
        // gives a color_FF302F fill. With isJieXi false only "-1" stands out, as window_default_bg
        // text on color_FD7834. type must be non-null.
        if (item.isJieXi) {
            rtv_xuanxiang.setTextColorNormal(mContext.getResources().getColor(com.common.base.R.color.window_default_bg));
            rtv_xuanxiang.setBackgroundColorNormal(item.type.equals("1") ? mContext.getResources().getColor(R.color.color_10A673) : mContext.getResources().getColor(R.color.color_FF302F));
        } else {
            rtv_xuanxiang.setTextColorNormal(item.type.equals("-1") ? mContext.getResources().getColor(com.common.base.R.color.window_default_bg) : mContext.getResources().getColor(R.color.color_272728));
            rtv_xuanxiang.setBackgroundColorNormal(item.type.equals("-1") ? mContext.getResources().getColor(R.color.color_FD7834) : mContext.getResources().getColor(com.common.base.R.color.window_default_bg));
        }
    }
}
