/*
 * Draws one round answer-sheet cell labelled with item.name, whose colours depend only on whether
 * item.type is empty.
 */
package com.renvenia.shyitiku.module.assessment.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.ItemBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class SheetChildAdapter1 extends MyQuickAdapter<ItemBean.ChildrenBean, BaseViewHolder> {
    public SheetChildAdapter1() {
        super(R.layout.item_circle_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemBean.ChildrenBean item) {
        RTextView rtvMineChoose = helper.getView(R.id.rtv_mine_choose);
        rtvMineChoose.setText(item.name);
        // TextUtils.isEmpty treats null and "" alike, so both get fill tab_home_text_select,
        // border color_B6192E and text color_262D83. A non-empty type gets fill and border
        // color_FF0A30 with text tab_home_text_select. All three colours are set on every bind, so
        // recycled cells never keep an old colour.
        rtvMineChoose.setBackgroundColorNormal(TextUtils.isEmpty(item.type) ? mContext.getResources().getColor(R.color.tab_home_text_select) : mContext.getResources().getColor(R.color.color_FF0A30));
        rtvMineChoose.setBorderColorNormal(TextUtils.isEmpty(item.type) ? mContext.getResources().getColor(R.color.color_B6192E) : mContext.getResources().getColor(R.color.color_FF0A30));
        rtvMineChoose.setTextColor(TextUtils.isEmpty(item.type) ? mContext.getResources().getColor(R.color.color_262D83) : mContext.getResources().getColor(R.color.tab_home_text_select));
    }
}
