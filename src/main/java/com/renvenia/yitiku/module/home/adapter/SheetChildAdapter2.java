/*
 * Colours each answer-sheet cell by its state. In analysis mode (isJieXi), cells are green for
 * type "1" and red otherwise. Outside it, type "-1" cells are white on FD7834 and the rest are
 * 272728 on white.
 */
package com.renvenia.yitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.ItemBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.widget.RTextView;

public class SheetChildAdapter2 extends MyQuickAdapter<ItemBean.ChildrenBean, BaseViewHolder> {


    public SheetChildAdapter2() {
        super(R.layout.item_datika_layout);
    }

    /**
     * Holds only the view of the row bound most recently, because it is reassigned at the start of
     * each convert call.
     */
    RTextView rtv_xuanxiang;

    @Override
    protected void convert(BaseViewHolder helper, ItemBean.ChildrenBean item) {
        rtv_xuanxiang = helper.getView(R.id.rtv_xuanxiang);
        rtv_xuanxiang.setText(item.name);
        // type must be non-null in both branches, because equals is called on it; both branches
        // set text and background so a recycled cell is reset.
        if (item.isJieXi) {
            rtv_xuanxiang.setTextColorNormal(mContext.getResources().getColor(R.color.white));
            rtv_xuanxiang.setBackgroundColorNormal(item.type.equals("1") ? mContext.getResources().getColor(R.color.color_10A673) : mContext.getResources().getColor(R.color.color_FF302F));
        } else {
            rtv_xuanxiang.setTextColorNormal(item.type.equals("-1") ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_272728));
            rtv_xuanxiang.setBackgroundColorNormal(item.type.equals("-1") ? mContext.getResources().getColor(R.color.color_FD7834) : mContext.getResources().getColor(R.color.white));
        }


    }


}
