/*
 * Binds ItemBean.ChildrenBean options to item_circle_details_layout rows. Each row shows the
 * option's name in an RTextView and takes its text and background colours from the item's type
 * string.
 */
package com.renvenia.bdyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.ItemBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class SheetChildAdapter extends MyQuickAdapter<ItemBean.ChildrenBean, BaseViewHolder> {
    public SheetChildAdapter() {
        super(R.layout.item_circle_details_layout);

    }

    /**
     * Reassigned on every convert call, so it holds only the view of the row bound most recently.
     */
    RTextView rtv_xuanxiang;


    /**
     * Colours the option by item.type: "1" green, "0" red. Any other value gets the plain
     * colours. type must not be null.
     */
    @Override
    protected void convert(BaseViewHolder holder, ItemBean.ChildrenBean item) {
        rtv_xuanxiang = holder.getView(R.id.rtv_mine_choose);

        rtv_xuanxiang.setText(item.name);
        //类型 1: 答案正确的高亮显示  0: 答案错误的高亮显示 -1:选项默认状态
        if(item.type.equals("1")){
            // Every branch sets both colours so that a recycled row never keeps the colours of a
            // previous item.
            rtv_xuanxiang.setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_039966));
            rtv_xuanxiang.setTextColorNormal(mContext.getResources().getColor(R.color.tab_home_text_select));
        }else if(item.type.equals("0")){
            rtv_xuanxiang.setTextColorNormal(mContext.getResources().getColor(R.color.tab_home_text_select));
            rtv_xuanxiang.setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_FF0A30));
        }else{
            // The fallback swaps roles: tab_home_text_select, which is the text colour in the
            // other branches, becomes the background, so unmarked options look inverted.
            rtv_xuanxiang.setTextColorNormal(mContext.getResources().getColor(R.color.color_262D83));
            rtv_xuanxiang.setBackgroundColorNormal(mContext.getResources().getColor(R.color.tab_home_text_select));
        }
    }
}
