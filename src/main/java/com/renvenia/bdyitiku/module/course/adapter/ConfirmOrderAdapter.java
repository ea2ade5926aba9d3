/*
 * Binds each CourseBean to an item_assessment_answer_layout row: title and column name as text,
 * the price after a currency sign, and the thumbnail URL loaded into iv_ad.
 */
package com.renvenia.bdyitiku.module.course.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.CourseBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.bdyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class ConfirmOrderAdapter extends MyQuickAdapter<CourseBean, BaseViewHolder> {
    public ConfirmOrderAdapter() {
        super(R.layout.item_assessment_answer_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean item) {
        ImageView imageView = helper.getView(R.id.iv_ad);
        helper.setText(R.id.item_rtv_study, item.title)
                .setText(R.id.item_sc_title, item.column_name)
                .setText(R.id.item_rtv_status, "￥" + item.price);
        ImageLoadUtil.loadImg(mContext, item.thumb, imageView, 0);
    }
}
