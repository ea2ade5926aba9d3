/*
 * Renders each CourseBean as an order row with the title, the column name, a price prefixed with ￥
 * and a thumbnail loaded into iv_ad.
 */
package com.renvenia.shyitiku.module.course.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.CourseBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

/**
 * 课程适配
 */
public class ConfirmOrderAdapter extends MyQuickAdapter<CourseBean, BaseViewHolder> {

    public ConfirmOrderAdapter() {
        super(R.layout.item_assessment_answer_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CourseBean item) {
        ImageView iv_ad = baseViewHolder.getView(R.id.iv_ad);
        // The price is joined after the fullwidth ￥ sign, so a price of 99 shows as ￥99.
        baseViewHolder.setText(R.id.item_rtv_study, item.title)
                .setText(R.id.item_sc_title, item.column_name)
                .setText(R.id.item_rtv_status, "￥" + item.price);
        ImageLoadUtil.loadImg(mContext, item.thumb, iv_ad, 0);
    }
}
