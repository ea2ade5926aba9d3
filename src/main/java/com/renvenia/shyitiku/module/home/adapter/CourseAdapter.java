/*
 * Fills a course card with a rounded thumbnail and the title. It shows price with a ￥ prefix, and
 * shows money with a ￥ prefix passed through FontUtils.setStrikethroughSpan.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.CourseBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class CourseAdapter extends MyQuickAdapter<CourseBean, BaseViewHolder> {
    public CourseAdapter() {
        super(R.layout.item_cats_layout1);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean item) {
        ImageView img_cha = helper.getView(R.id.img_cha);
        ImageLoadUtil.loadImgRadius(mContext, item.thumb, img_cha, 8, 0);
        // The span runs from 0 to the full length of "￥"+money, so the symbol is covered too. For
        // example, money 99 is passed as "￥99" over 0 to 3.
        helper.setText(R.id.tv_my_time, item.title).setText(R.id.tv_exam_change, "￥"+item.price)
                .setText(R.id.tv_ds_dtime, FontUtils.setStrikethroughSpan("￥"+item.money, 0, ("￥"+item.money).length()));
    }
}
