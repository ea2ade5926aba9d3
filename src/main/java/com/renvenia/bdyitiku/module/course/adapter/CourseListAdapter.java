/*
 * Binds each CourseBean to one imageselector_activity row: the thumbnail goes into ig_jifen with
 * rounded corners, the title into one text view and the price, after ￥, into another.
 */
package com.renvenia.bdyitiku.module.course.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.CourseBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.bdyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class CourseListAdapter extends MyQuickAdapter<CourseBean, BaseViewHolder> {
    public CourseListAdapter() {
        super(R.layout.imageselector_activity);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean item) {
        ImageView imageView = (ImageView) helper.getView(R.id.ig_jifen);
        ImageLoadUtil.loadImgRadius(mContext, item.thumb, imageView, 8, 0);
        helper.setText(R.id.thumb, item.title)
                .setText(com.common.base.R.id.textinput_helper_text, "￥" + item.price);
    }
}
