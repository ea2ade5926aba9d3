/*
 * Binds a CourseBean to a course card: the thumbnail is loaded with a corner radius of 8, and the
 * title, price and money are shown with a "￥" prefix. The money text is struck through across its
 * whole length.
 */
package com.renvenia.jzyitiku.module.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jzyitiku.bean.CourseBean;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.jzyitiku.util.FontUtils;
import com.renvenia.jzyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class CourseAdapter extends MyQuickAdapter<CourseBean, BaseViewHolder> {

    public CourseAdapter() {
        super(R.layout.item_course_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean item) {
        ImageView lessonTvImg = helper.getView(R.id.img_shijuan);
        ImageLoadUtil.loadImgRadius(mContext, item.thumb, lessonTvImg, 8, 0);
        // The span runs from 0 to the length of the prefixed string, so the "￥" is struck through
        // as well. A null field shows as "￥null" through string concatenation.
        helper.setText(R.id.tv_shijuan_title,item.title)
                .setText(R.id.tv_money,"￥"+item.price)
                .setText(R.id.tv_lingqu, FontUtils.setStrikethroughSpan("￥"+item.money,0,("￥"+item.money).length()));
    }
}
