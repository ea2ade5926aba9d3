/*
 * Renders the answer-sheet grid, coloring each question cell by its type string.
 */
package com.renvenia.jzyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jzyitiku.bean.ItemBean;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.jzyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class ZuoTiSheetAdapter extends MyQuickAdapter<ItemBean.ChildrenBean, BaseViewHolder> {
    public ZuoTiSheetAdapter() {
        super(R.layout.item_datika_layout);
    }

    /**
     * Holds the last bound cell's view and is reassigned on each bind.
     */
    RTextView rtv_xuanxiang;

    @Override
    protected void convert(BaseViewHolder helper, ItemBean.ChildrenBean item) {
        rtv_xuanxiang = helper.getView(R.id.rtv_xuanxiang);
        rtv_xuanxiang.setText(item.name);
        // type "-1" gives dark text on the default background; "1" gives light text on green; any
        // other value gives light text on red. type must be non-null because equals is called on
        // it.
        rtv_xuanxiang.setTextColorNormal(item.type.equals("-1") ? mContext.getResources().getColor(R.color.color_272728) : mContext.getResources().getColor(com.common.base.R.color.window_default_bg));
        if (item.type.equals("-1")){
            rtv_xuanxiang.setBackgroundColorNormal(mContext.getResources().getColor(com.common.base.R.color.window_default_bg));
        }else {
            rtv_xuanxiang.setBackgroundColorNormal(item.type.equals("1") ? mContext.getResources().getColor(R.color.color_10A673) : mContext.getResources().getColor(R.color.color_FF302F));
        }

    }
}
