/*
 * Binds each CourseBean to an item_banji_layout card, showing a rounded thumbnail, the title and
 * the price prefixed with ￥.
 */
package com.renvenia.jzyitiku.module.course.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jzyitiku.bean.CourseBean;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.jzyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class CourseListAdapter extends MyQuickAdapter<CourseBean, BaseViewHolder> {
    public CourseListAdapter() {
        super(R.layout.item_banji_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean bean) {
        ImageView img = helper.getView(R.id.img_banji);
        // The radius argument is the raw number 8. CourseProgressChildAdapter and
        // TaoCanDetailsActivity instead pass a dp value converted with DensityUtil.dp2px in this
        // position.
        ImageLoadUtil.loadImgRadius(mContext, bean.thumb, img, 8, 0);
        helper.setText(R.id.tv_banji_title, bean.title).setText(R.id.tv_banji_money, "￥" + bean.price);
    }
}
