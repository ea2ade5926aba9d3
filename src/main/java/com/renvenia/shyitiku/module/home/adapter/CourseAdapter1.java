/*
 * Fills the same card layout from a PutGoodsBean. Here money is the plain ￥ figure, price is the
 * one passed to setStrikethroughSpan, and desc fills tv_my_score.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.PutGoodsBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class CourseAdapter1 extends MyQuickAdapter<PutGoodsBean, BaseViewHolder> {
    public CourseAdapter1() {
        super(R.layout.item_cats_layout1);
    }

    @Override
    protected void convert(BaseViewHolder helper, PutGoodsBean item) {
        ImageView img_cha = helper.getView(R.id.img_cha);
        ImageLoadUtil.loadImgRadius(mContext, item.thumb, img_cha, 8, 0);
        // Example: money 59 and price 99 show ￥59 plainly, while "￥99" goes through the span over
        // its full length.
        helper.setText(R.id.tv_my_time, item.title).setText(R.id.tv_exam_change, "￥"+item.money)
                .setText(R.id.tv_my_score, item.desc)
                .setText(R.id.tv_ds_dtime, FontUtils.setStrikethroughSpan("￥"+item.price, 0, ("￥"+item.price).length()));
    }
}
