/*
 * Fills the same item_cats_layout1 card from a PutGoodsBean and also puts desc into tv_my_score.
 */
package com.renvenia.jjyitiku.module.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.PutGoodsBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.util.FontUtils;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class CourseAdapter1 extends MyQuickAdapter<PutGoodsBean, BaseViewHolder> {

    public CourseAdapter1() {
        super(R.layout.item_cats_layout1);
    }

    @Override
    protected void convert(BaseViewHolder helper, PutGoodsBean item) {
        ImageView img_cha = helper.getView(R.id.img_cha);
        ImageLoadUtil.loadImgRadius(mContext, item.thumb, img_cha, 8, 0);
        // Compared with CourseAdapter the two figures trade places: money is the plain ￥ amount in
        // tv_exam_change and price is the struck-through one in tv_ds_dtime, with the span
        // covering the whole string, ￥ included.
        helper.setText(R.id.tv_my_time, item.title)
                .setText(R.id.tv_exam_change, "￥" + item.money)
                .setText(R.id.tv_my_score,  item.desc)
                .setText(R.id.tv_ds_dtime, FontUtils.setStrikethroughSpan("￥" + item.price, 0, ("￥" + item.price).length()))
        ;
    }
}
