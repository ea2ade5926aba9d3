/*
 * Binds each CourseBean into an item_cats_layout1 card: the thumbnail is loaded through
 * ImageLoadUtil with radius argument 8, then the title, the price prefixed with ￥, and the money
 * prefixed with ￥ as struck-through text.
 */
package com.renvenia.jjyitiku.module.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.CourseBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.util.FontUtils;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class CourseAdapter extends MyQuickAdapter<CourseBean, BaseViewHolder> {

    public CourseAdapter() {
        super(R.layout.item_cats_layout1);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean item) {
        ImageView img_cha = helper.getView(R.id.img_cha);
        ImageLoadUtil.loadImgRadius(mContext, item.thumb, img_cha, 8, 0);
        // The strikethrough span runs from index 0 to the full length of the ￥-prefixed string, so
        // the currency sign is struck as well; a null money prints as "￥null".
        helper.setText(R.id.tv_my_time, item.title)
                .setText(R.id.tv_exam_change, "￥" + item.price)
                .setText(R.id.tv_ds_dtime, FontUtils.setStrikethroughSpan("￥" + item.money, 0, ("￥" + item.money).length()))
        ;
    }
}
