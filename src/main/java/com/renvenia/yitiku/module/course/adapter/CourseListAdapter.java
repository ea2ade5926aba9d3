/*
 * Binds CourseBean items into item_banji_layout cards: a rounded thumb image, the title, and the
 * price prefixed with "￥".
 */
package com.renvenia.yitiku.module.course.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.CourseBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.util.ImageLoadUtil;

public class CourseListAdapter extends MyQuickAdapter<CourseBean, BaseViewHolder> {
    public CourseListAdapter() {
        super(R.layout.item_banji_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean item) {
        ImageView imageView = helper.getView(R.id.img_banji);
        // The radius 8 is passed as it is, while CourseProgressChildAdapter converts its 6dp
        // radius with DensityUtil.dp2px before the same call; the last argument, which that
        // adapter fills with img_default_image, is 0 here.
        ImageLoadUtil.loadImgRadius(mContext,item.thumb,imageView,8, 0);
        helper.setText(R.id.tv_banji_title,item.title)
                .setText(R.id.tv_banji_money,"￥"+item.price);
    }
}
