/*
 * Colours answer-sheet options by item.type, with "-1" as the unmarked state and every other type
 * drawn as correct or wrong.
 */
package com.renvenia.bdyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.ItemBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class ZuoTiSheetAdapter extends MyQuickAdapter<ItemBean.ChildrenBean, BaseViewHolder> {
    public ZuoTiSheetAdapter() {
        super(R.layout.item_circle_details_layout);

    }

    RTextView rtv_xuanxiang;


    @Override
    protected void convert(BaseViewHolder holder, ItemBean.ChildrenBean item) {
        rtv_xuanxiang = holder.getView(R.id.rtv_mine_choose);

        rtv_xuanxiang.setText(item.name);

        // Text colour splits only on "-1": unmarked options get color_262D83 text, and every
        // marked option gets tab_home_text_select.
        rtv_xuanxiang.setTextColorNormal(item.type.equals("-1") ? mContext.getResources().getColor(R.color.color_262D83) : mContext.getResources().getColor(R.color.tab_home_text_select));
        if (item.type.equals("-1")) {
            //指示选中项背景色
            rtv_xuanxiang.setBackgroundColorNormal(mContext.getResources().getColor(R.color.tab_home_text_select));
        } else {
            // Any type that is not "1" counts as wrong here, so "0" and any unexpected value both
            // get color_FF0A30. type must not be null, because equals is called on it.
            rtv_xuanxiang.setBackgroundColorNormal(item.type.equals("1") ? mContext.getResources().getColor(R.color.color_039966) : mContext.getResources().getColor(R.color.color_FF0A30));
        }
    }


}
