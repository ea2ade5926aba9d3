/*
 * Renders each answer-sheet child item into the rtv_mine_choose RTextView of
 * item_circle_details_layout. It writes the item's name and picks the text and background colors
 * from the item's type string. The view found in convert is kept in the rtv_xuanxiang field until
 * the next bind overwrites it.
 */
package com.renvenia.jjyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.ItemBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

/*答题卡*/
public class SheetChildAdapter extends MyQuickAdapter<ItemBean.ChildrenBean, BaseViewHolder> {

    public SheetChildAdapter() {
        super(R.layout.item_circle_details_layout);
    }


    /**
     * Holds the RTextView of whichever row convert bound most recently.
     */
    RTextView rtv_xuanxiang;

    @Override
    protected void convert(BaseViewHolder helper, ItemBean.ChildrenBean item) {
        rtv_xuanxiang = helper.getView(R.id.rtv_mine_choose);
        rtv_xuanxiang.setText(item.name);
        // Type "1" and "0" get their highlight colors; any other value gets the plain
        // color_262D83 text on tab_home_text_select. type must not be null.
        if (item.type.equals("1")) {
            // Each branch sets both the text color and the background, so a recycled row never
            // keeps the colors of the item it showed before.
            rtv_xuanxiang.setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_039966));
            rtv_xuanxiang.setTextColorNormal(mContext.getResources().getColor(R.color.tab_home_text_select));
        } else if (item.type.equals("0")) {
            rtv_xuanxiang.setTextColorNormal(mContext.getResources().getColor(R.color.tab_home_text_select));
            rtv_xuanxiang.setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_FF0A30));
        } else {
            rtv_xuanxiang.setTextColorNormal(mContext.getResources().getColor(R.color.color_262D83));
            rtv_xuanxiang.setBackgroundColorNormal(mContext.getResources().getColor(R.color.tab_home_text_select));
        }


    }
}
