/*
 * Shows goods cards in item_cats_layout1 rows: a thumbnail, title, description, current amount and
 * a struck-through original amount.
 */
package com.renvenia.bdyitiku.module.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.PutGoodsBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.bdyitiku.util.FontUtils;
import com.renvenia.bdyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class CourseAdapter1 extends MyQuickAdapter<PutGoodsBean, BaseViewHolder> {

    public CourseAdapter1() {
        super(R.layout.item_cats_layout1);
    }

    @Override
    protected void convert(BaseViewHolder helper, PutGoodsBean item) {

        ImageView img_cha = helper.getView(R.id.img_cha);

        ImageLoadUtil.loadImgRadius(mContext, item.thumb, img_cha, 8, 0);

        // The field roles here are money for the current figure and price for the struck-through
        // one. The strike span runs from index 0 to the full length of "￥" plus price, so the
        // currency sign is crossed out too.
        helper.setText(R.id.tv_my_time, item.title)
                .setText(R.id.tv_exam_change, "￥" + item.money)
                .setText(R.id.tv_my_score, item.desc)
                .setText(R.id.tv_ds_dtime, FontUtils.setStrikethroughSpan("￥"+ item.price, 0,
                        ("￥"+ item.price).length()));
    }

}
