/*
 * Shows course cards in item_cats_layout1 rows: a thumbnail, the title, the current price and a
 * struck-through original amount.
 */
package com.renvenia.bdyitiku.module.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.CourseBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.bdyitiku.util.FontUtils;
import com.renvenia.bdyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class CourseAdapter extends MyQuickAdapter<CourseBean, BaseViewHolder> {

    public CourseAdapter() {
        super(R.layout.item_cats_layout1);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean item) {

        ImageView img_cha = helper.getView(R.id.img_cha);

        // Loads the thumbnail with a corner radius argument of 8 into img_cha.
        ImageLoadUtil.loadImgRadius(mContext, item.thumb, img_cha, 8, 0);

        // price is shown as the current price and money as the struck-through figure. The span
        // covers the whole string from 0 to its length; for example, "￥99" strikes all 3
        // characters.
        helper.setText(R.id.tv_my_time, item.title)
                .setText(R.id.tv_exam_change, "￥" + item.price)
                .setText(R.id.tv_ds_dtime, FontUtils.setStrikethroughSpan("￥"+ item.money, 0,
                        ("￥"+ item.money).length()));
    }

}
