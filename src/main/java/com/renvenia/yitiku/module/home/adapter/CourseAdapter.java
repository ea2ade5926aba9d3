/*
 * Binds a CourseBean to a course card: thumbnail via ImageLoadUtil, title, the price field as the
 * current amount and the money field struck through as the former amount, both prefixed with ￥.
 * The strike span runs from index 0 to the string's length, so it covers the sign too.
 */
package com.renvenia.yitiku.module.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.CourseBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.util.FontUtils;
import com.renvenia.yitiku.util.ImageLoadUtil;

public class CourseAdapter extends MyQuickAdapter<CourseBean, BaseViewHolder> {
    public CourseAdapter() {
        super(R.layout.item_course_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean item) {
        ImageView imageView = helper.getView(R.id.img_shijuan);
        ImageLoadUtil.loadImgRadius(mContext, item.thumb, imageView, 8, 0);
        //试卷标题
        helper.setText(R.id.tv_shijuan_title, item.title);
        //价钱
        helper.setText(R.id.tv_money, "￥" + item.price);
        //限免
        helper.setText(R.id.tv_lingqu, FontUtils.setStrikethroughSpan("￥" + item.money, 0, ("￥" + item.money).length()));
    }

}
