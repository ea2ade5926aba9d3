/*
 * Colors the same answer-sheet cells as SheetChildAdapter, but the item's isJieXi flag picks
 * between two schemes. Each branch sets both text and background colors, so a recycled row never
 * keeps the previous item's look.
 */
package com.renvenia.shyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.ItemBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class SheetChildAdapter2 extends MyQuickAdapter<ItemBean.ChildrenBean, BaseViewHolder> {

    public SheetChildAdapter2() {
        super(R.layout.item_circle_details_layout);
    }

    RTextView rtv_xuanxiang;

    @Override
    protected void convert(BaseViewHolder helper, ItemBean.ChildrenBean item) {
        rtv_xuanxiang = helper.getView(R.id.rtv_mine_choose);
        rtv_xuanxiang.setText(item.name);

        if (item.isJieXi) {//点击解析
            rtv_xuanxiang.setTextColorNormal(mContext.getResources().getColor(R.color.tab_home_text_select));
            // When isJieXi is set, only type "1" gets color_039966, and every other type, "-1"
            // included, gets color_FF0A30.
            rtv_xuanxiang.setBackgroundColorNormal(item.type.equals("1") ? mContext.getResources().getColor(R.color.color_039966) : mContext.getResources().getColor(R.color.color_FF0A30));

        } else {
            // Without isJieXi, "-1" gets tab_home_text_select text on color_FCEEEA, and all other
            // types share color_262D83 text on tab_home_text_select.
            rtv_xuanxiang.setTextColorNormal(item.type.equals("-1")?mContext.getResources().getColor(R.color.tab_home_text_select):mContext.getResources().getColor(R.color.color_262D83));
            rtv_xuanxiang.setBackgroundColorNormal(item.type.equals("-1")?mContext.getResources().getColor(R.color.color_FCEEEA):mContext.getResources().getColor(R.color.tab_home_text_select));
        }
    }
}
