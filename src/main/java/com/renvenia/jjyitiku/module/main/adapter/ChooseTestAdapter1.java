/*
 * Binds each ColumnListBean1.ChildsBean to a row of item_question_record_layout, showing its title
 * and thumbnail, and uses the item's flag to pick both the title colour and the row background so
 * that a flagged item looks different from the rest.
 */
package com.renvenia.jjyitiku.module.main.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.ColumnListBean1;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class ChooseTestAdapter1 extends MyQuickAdapter<ColumnListBean1.ChildsBean, BaseViewHolder> {
    public ChooseTestAdapter1() {
        super(R.layout.item_question_record_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ColumnListBean1.ChildsBean item) {
        LinearLayout ll_choose_test1;
        ll_choose_test1 = (LinearLayout) helper.getView(R.id.iv_projection_back);
        ImageView iv_choose_test1 = (ImageView) helper.getView(R.id.iv_ad);
        // Both branches set a colour, so a recycled row always takes the colour of its current
        // item and never keeps the one from the item it showed before.
        helper.setText(R.id.tv_operation, item.title).setTextColor(R.id.tv_operation, item.flag ? mContext.getResources().getColor(R.color.color_554C3F) : mContext.getResources().getColor(R.color.color_302F3F));
        ImageLoadUtil.loadImg(mContext, item.thumb, iv_choose_test1, 0);
        // The background follows the same flag as the title colour, so text and row always change
        // together.
        ll_choose_test1.setBackgroundResource(item.flag ? R.drawable.solid_15_white_left_top_bg : R.drawable.round_blue_10);
    }
}
