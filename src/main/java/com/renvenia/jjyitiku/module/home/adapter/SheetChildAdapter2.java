/*
 * Renders answer-sheet child items in two modes chosen by the item's isJieXi flag. Every branch
 * sets both colors, so a recycled row is restyled in full on each bind.
 */
package com.renvenia.jjyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.ItemBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

/*答题卡*/
public class SheetChildAdapter2 extends MyQuickAdapter<ItemBean.ChildrenBean, BaseViewHolder> {

    public SheetChildAdapter2() {
        super(R.layout.item_circle_details_layout);
    }


    RTextView rtv_xuanxiang;

    @Override
    protected void convert(BaseViewHolder helper, ItemBean.ChildrenBean item) {
        rtv_xuanxiang = helper.getView(R.id.rtv_mine_choose);
        rtv_xuanxiang.setText(item.name);
        // With isJieXi set, only type "1" gets color_039966. Every other type, "-1" included,
        // falls to color_FF0A30.
        if (item.isJieXi) {
            rtv_xuanxiang.setTextColorNormal(mContext.getResources().getColor(R.color.tab_home_text_select));
            rtv_xuanxiang.setBackgroundColorNormal(item.type.equals("1") ? mContext.getResources().getColor(R.color.color_039966) : mContext.getResources().getColor(R.color.color_FF0A30));
        } else {
            // Outside isJieXi, only "-1" is marked, with a color_FCEEEA background. "0", "1" and
            // all other values share color_262D83 text on tab_home_text_select.
            rtv_xuanxiang.setTextColorNormal(item.type.equals("-1") ? mContext.getResources().getColor(R.color.tab_home_text_select) : mContext.getResources().getColor(R.color.color_262D83));
            rtv_xuanxiang.setBackgroundColorNormal(item.type.equals("-1") ? mContext.getResources().getColor(R.color.color_FCEEEA) : mContext.getResources().getColor(R.color.tab_home_text_select));
        }


    }
}
