/*
 * Binds CourseBean items for order confirmation. Each row shows the title, the column name and the
 * price as text, and the thumb image is loaded into the ad view.
 */
package com.renvenia.jjyitiku.module.course.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.CourseBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class ConfirmOrderAdapter extends MyQuickAdapter<CourseBean, BaseViewHolder> {

    public ConfirmOrderAdapter() {
        super(R.layout.item_assessment_answer_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean item) {
        ImageView im_head = helper.getView(R.id.iv_ad);
        helper.setText(R.id.item_rtv_study, item.title)
                .setText(R.id.item_sc_title, item.column_name).setText(R.id.item_rtv_status, "￥" + item.price);
        // A fallback of 0 is passed here, while other adapters pass a mipmap id.
        ImageLoadUtil.loadImg(mContext, item.thumb, im_head, 0);
    }
}
