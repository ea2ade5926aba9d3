/*
 * Binds PutGoodsBean items into item_date_layout rows and switches which views are shown depending
 * on whether thumb is empty.
 */
package com.renvenia.jjyitiku.module.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.PutGoodsBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class HomeZlAdapter extends MyQuickAdapter<PutGoodsBean, BaseViewHolder> {

    public HomeZlAdapter() {
        super(R.layout.item_date_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, PutGoodsBean item) {
        ImageView iv_ad = helper.getView(R.id.iv_ad);
        TextView item_teacher_name = helper.getView(R.id.item_teacher_name);

        ImageLoadUtil.loadImg(mContext, item.thumb, iv_ad, 0);

        // An empty or null thumb shows item_teacher_name with the read count and hides iv_ad,
        // item_time and item_teacher_img; a non-empty thumb does the reverse. TextUtils.isEmpty
        // treats null as empty.
        item_teacher_name.setVisibility(TextUtils.isEmpty(item.thumb) ? View.VISIBLE : View.GONE);
        iv_ad.setVisibility(TextUtils.isEmpty(item.thumb) ? View.GONE : View.VISIBLE);
        // item_title and item_title1 are hidden in every row, and money fills both item_time and
        // item_total_answer.
        helper.setVisible(R.id.item_time, TextUtils.isEmpty(item.thumb)?false:true)
                .setVisible(R.id.item_title, false)
                .setVisible(R.id.item_title1, false)
                .setVisible(R.id.item_teacher_img, TextUtils.isEmpty(item.thumb)?false:true)
                .setText(R.id.item_title0, item.title)
                .setText(R.id.item_time, "￥" + item.money)
                .setText(R.id.item_total_answer, "￥" + item.money)
                .setText(R.id.item_teacher_name, "  阅读量："+item.click)
        ;

    }
}
