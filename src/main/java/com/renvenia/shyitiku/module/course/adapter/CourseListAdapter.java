/*
 * Binds each CourseBean to a course card: a thumbnail loaded through the rounded-corner loader,
 * the title, and the price prefixed with ￥.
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
public class CourseListAdapter extends MyQuickAdapter<CourseBean, BaseViewHolder> {

    public CourseListAdapter() {
        super(R.layout.imageselector_activity);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CourseBean item) {
        ImageView closePauseVideoAd = baseViewHolder.getView(R.id.ig_jifen);
        ImageLoadUtil.loadImgRadius(mContext, item.thumb, closePauseVideoAd, 8, 0);
        // The price view's id comes from com.common.base.R, so it must exist in the inflated
        // layout, or setText has no view to write to.
        baseViewHolder.setText(R.id.thumb, item.title)
                .setText(com.common.base.R.id.textinput_helper_text, "￥" + item.price);
    }
}
