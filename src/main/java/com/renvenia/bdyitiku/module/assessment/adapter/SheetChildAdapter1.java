/*
 * Draws one cell per ItemBean.ChildrenBean showing its name, with a color scheme picked by whether
 * its type is empty.
 */
package com.renvenia.bdyitiku.module.assessment.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.ItemBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class SheetChildAdapter1 extends MyQuickAdapter<ItemBean.ChildrenBean, BaseViewHolder> {

    public SheetChildAdapter1() {
        super(R.layout.item_circle_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemBean.ChildrenBean item) {
        RTextView mineChoose = helper.getView(R.id.rtv_mine_choose);
        mineChoose.setText(item.name);
        // An empty or null type gets a tab_home_text_select fill, color_B6192E border and
        // color_262D83 text; any non-empty type switches to a color_FF0A30 fill and border with
        // tab_home_text_select text. All three colors are set on every bind, so a recycled cell
        // never keeps the other scheme.
        mineChoose.setBackgroundColorNormal(TextUtils.isEmpty(item.type) ? mContext.getResources().getColor(R.color.tab_home_text_select) : mContext.getResources().getColor(R.color.color_FF0A30));
        mineChoose.setBorderColorNormal(TextUtils.isEmpty(item.type) ? mContext.getResources().getColor(R.color.color_B6192E) : mContext.getResources().getColor(R.color.color_FF0A30));
        mineChoose.setTextColor(TextUtils.isEmpty(item.type) ? mContext.getResources().getColor(R.color.color_262D83) : mContext.getResources().getColor(R.color.tab_home_text_select));

    }

}
