/*
 * Fills the same item_course_layout card from a PutGoodsBean: thumbnail, title and desc, with
 * money as the plain price and price as the struck-through one.
 */
package com.renvenia.jzyitiku.module.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jzyitiku.bean.PutGoodsBean;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.jzyitiku.util.FontUtils;
import com.renvenia.jzyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class CourseAdapter1 extends MyQuickAdapter<PutGoodsBean, BaseViewHolder> {

    public CourseAdapter1() {
        super(R.layout.item_course_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, PutGoodsBean item) {
        ImageView lessonTvImg = helper.getView(R.id.img_shijuan);
        ImageLoadUtil.loadImgRadius(mContext, item.thumb, lessonTvImg, 8, 0);
        // Here money is the plain amount and price is the struck-through one. Each is prefixed
        // with "￥", and the strikethrough covers the whole prefixed string.
        helper.setText(R.id.tv_shijuan_title,item.title)
                .setText(R.id.tv_money,"￥"+item.money)
                .setText(R.id.tv_shijuan_des,item.desc)
                .setText(R.id.tv_lingqu,FontUtils.setStrikethroughSpan("￥"+item.price,0,("￥"+item.price).length()));
    }
}
