/*
 * Shows CourseBean items as course cards with a rounded thumbnail, the title and the price.
 */
package com.renvenia.jjyitiku.module.course.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.CourseBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class CourseListAdapter extends MyQuickAdapter<CourseBean, BaseViewHolder> {

    public CourseListAdapter() {
        super(R.layout.imageselector_activity);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean item) {
        ImageView im_jf = helper.getView(R.id.ig_jifen);
        //需要圆角时
        ImageLoadUtil.loadImgRadius(mContext, item.thumb, im_jf, 8, 0);
        // The price view's id comes from com.common.base.R, not the app's R, so renaming it there
        // breaks this line.
        helper.setText(R.id.thumb, item.title).setText(com.common.base.R.id.textinput_helper_text, "￥" + item.price);
    }
}
