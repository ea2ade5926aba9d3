/*
 * Binds ItemBean.ChildrenBean entries into item_datika_layout cells. Each cell writes name into
 * one RTextView and colors it by the type string alone. Every branch sets both the text color and
 * the fill, so a recycled cell never keeps an earlier item's color.
 */
package com.renvenia.jzyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jzyitiku.bean.ItemBean;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.jzyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class SheetChildAdapter extends MyQuickAdapter<ItemBean.ChildrenBean, BaseViewHolder> {

    /**
     * Reassigned on every convert call, so it only refers to the cell bound most recently and
     * holds no per-item state.
     */
    RTextView rtv_xuanxiang;

    public SheetChildAdapter() {
        super(R.layout.item_datika_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemBean.ChildrenBean item) {
        // The view is looked up again on each bind, because a holder can be rebound to a different
        // item.
        rtv_xuanxiang = helper.getView(R.id.rtv_xuanxiang);
        rtv_xuanxiang.setText(item.name);
        // type "1" gets color_10A673 fill, and "0" gets color_FF302F fill, both with
        // window_default_bg text. Any other type gets color_272728 text on window_default_bg.
        // type must be non-null.
        if (item.type.equals("1")) {
            rtv_xuanxiang.setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_10A673));
            rtv_xuanxiang.setTextColorNormal(mContext.getResources().getColor(com.common.base.R.color.window_default_bg));
        } else if (item.type.equals("0")) {
            rtv_xuanxiang.setTextColorNormal(mContext.getResources().getColor(com.common.base.R.color.window_default_bg));
            rtv_xuanxiang.setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_FF302F));
        } else {
            rtv_xuanxiang.setTextColorNormal(mContext.getResources().getColor(R.color.color_272728));
            rtv_xuanxiang.setBackgroundColorNormal(mContext.getResources().getColor(com.common.base.R.color.window_default_bg));
        }
    }
}
