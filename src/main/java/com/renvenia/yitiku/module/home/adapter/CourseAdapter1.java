/*
 * Fills the same card layout as CourseAdapter from a PutGoodsBean, with the fields swapped: money
 * is the current amount and price is struck through over its whole length, sign included. It also
 * puts desc into tv_shijuan_des, which CourseAdapter does not set.
 */
package com.renvenia.yitiku.module.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.PutGoodsBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.util.FontUtils;
import com.renvenia.yitiku.util.ImageLoadUtil;

public class CourseAdapter1 extends MyQuickAdapter<PutGoodsBean, BaseViewHolder> {
    public CourseAdapter1() {
        super(R.layout.item_course_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, PutGoodsBean item) {
        ImageView imageView = helper.getView(R.id.img_shijuan);
        ImageLoadUtil.loadImgRadius(mContext, item.thumb, imageView, 8, 0);
        //试卷标题
        helper.setText(R.id.tv_shijuan_title, item.title);
        //价钱
        helper.setText(R.id.tv_money, "￥" + item.money);
        helper.setText(R.id.tv_shijuan_des, item.desc);
        //限免
        helper.setText(R.id.tv_lingqu, FontUtils.setStrikethroughSpan("￥" + item.price, 0, ("￥" + item.price).length()));
    }

}
