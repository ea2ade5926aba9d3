/*
 * Fills each row of the test-choice list from a child item: title, thumbnail, and text color and
 * background, both driven by item.flag so the two always agree.
 */
package com.renvenia.yitiku.module.main.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.bean.ColumnListBean1;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

/**
 * Binds ColumnListBean1 child items to rows of item_choose_test1; item.flag marks the
 * selected row.
 */
public class ChooseTestAdapter1 extends MyQuickAdapter<ColumnListBean1.ChildsBean, BaseViewHolder> {

    public ChooseTestAdapter1() {
        super(R.layout.item_choose_test1);
    }

    @Override
    protected void convert(BaseViewHolder holder, ColumnListBean1.ChildsBean item) {
        LinearLayout ll_choose_test1=holder.getView(R.id.ll_choose_test1);
        ImageView iv_choose_test1=holder.getView(R.id.iv_choose_test1);
        // Both the on and off colors are applied on every bind, so a recycled row never keeps the
        // color of the item it showed before.
        holder.setText(R.id.tv_choose_test1,item.title).setTextColor(R.id.tv_choose_test1,item.flag?mContext.getResources().getColor(R.color.choose_test_text_on):mContext.getResources().getColor(R.color.choose_test_text_off));

        ImageLoadUtil.loadImg(mContext,item.thumb, iv_choose_test1, 0);

        ll_choose_test1.setBackgroundResource(item.flag?R.color.choose_test_bg_on:R.color.choose_test_bg_off);
    }
}
