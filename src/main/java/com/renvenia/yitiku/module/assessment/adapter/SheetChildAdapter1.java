/*
 * Colors each answer-sheet cell by whether its type string is empty, and TextUtils.isEmpty treats
 * null and "" alike. An empty type gets the window_default_bg fill, a color_B9BAC1 border and
 * color_272728 text. Any non-empty type fills and borders the cell with color_FF302F and uses
 * window_default_bg for the text.
 */
package com.renvenia.yitiku.module.assessment.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.bean.ItemBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class SheetChildAdapter1 extends MyQuickAdapter<ItemBean.ChildrenBean, BaseViewHolder> {

    public SheetChildAdapter1() {
        super(R.layout.item_datika_layout1);
    }

    @Override
    protected void convert(BaseViewHolder holder, ItemBean.ChildrenBean item) {
        RTextView rtv_xuanxiang = holder.getView(R.id.rtv_xuanxiang);
        rtv_xuanxiang.setText(item.name);


        rtv_xuanxiang.setBackgroundColorNormal(TextUtils.isEmpty(item.type) ? mContext.getResources().getColor(R.color.window_default_bg) : mContext.getResources().getColor(R.color.color_FF302F));
        rtv_xuanxiang.setBorderColorNormal(TextUtils.isEmpty(item.type) ? mContext.getResources().getColor(R.color.color_B9BAC1) : mContext.getResources().getColor(R.color.color_FF302F));
        rtv_xuanxiang.setTextColor(TextUtils.isEmpty(item.type) ? mContext.getResources().getColor(R.color.color_272728) : mContext.getResources().getColor(R.color.window_default_bg));
    }


}
