/*
 * Binds each ChildsBean to a list row: its title goes into tv_operation, its thumb image is loaded
 * into iv_ad, and its flag chooses both the title color and the background of iv_projection_back,
 * so flagged and unflagged rows differ in exactly those two ways.
 */
package com.renvenia.shyitiku.module.main.adapter;

import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.ColumnListBean1;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class ChooseTestAdapter1 extends MyQuickAdapter<ColumnListBean1.ChildsBean, BaseViewHolder> {

    public ChooseTestAdapter1() {
        // Rows inflate item_question_record_layout, which must contain all three view ids that
        // convert looks up.
        super(R.layout.item_question_record_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ColumnListBean1.ChildsBean item) {
        LinearLayout ll_choose_test1 = helper.getView(R.id.iv_projection_back);
        ImageView iv_choose_test1 = helper.getView(R.id.iv_ad);
        Resources resources = mContext.getResources();
        helper.setText(R.id.tv_operation, item.title)
                .setTextColor(R.id.tv_operation, item.flag ? resources.getColor(R.color.color_554C3F) : resources.getColor(R.color.color_302F3F));
        ImageLoadUtil.loadImg(mContext, item.thumb, iv_choose_test1, 0);
        ll_choose_test1.setBackgroundResource(item.flag ? R.drawable.solid_15_white_left_top_bg : R.drawable.round_blue_10);
    }

}
