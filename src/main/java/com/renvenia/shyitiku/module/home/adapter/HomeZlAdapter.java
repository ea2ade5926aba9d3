/*
 * Binds goods cards in one of two forms, depending on whether thumb is empty. With a thumbnail, it
 * shows iv_ad, item_time and item_teacher_img. Without one, it hides those and shows the click
 * count in item_teacher_name instead.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.PutGoodsBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

/**
 * 首页
 */
public class HomeZlAdapter extends MyQuickAdapter<PutGoodsBean, BaseViewHolder> {
    public HomeZlAdapter() {
        super(R.layout.item_date_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, PutGoodsBean item) {
        ImageView iv_ad = helper.getView(R.id.iv_ad);
        TextView item_teacher_name = helper.getView(R.id.item_teacher_name);
        // loadImg is called even when thumb is empty; the visibility calls below decide whether
        // iv_ad is seen.
        ImageLoadUtil.loadImg(mContext, item.thumb, iv_ad, 0);
        iv_ad.setVisibility(!TextUtils.isEmpty(item.thumb) ? View.VISIBLE : View.GONE);
        item_teacher_name.setVisibility(TextUtils.isEmpty(item.thumb) ? View.VISIBLE : View.GONE);
        // item_title and item_title1 are always hidden. The ￥ money text is written to both
        // item_time and item_total_answer.
        helper.setVisible(R.id.item_time, !TextUtils.isEmpty(item.thumb))
                .setVisible(R.id.item_title, false)
                .setVisible(R.id.item_title1, false)
                .setVisible(R.id.item_teacher_img, !TextUtils.isEmpty(item.thumb))
                .setText(R.id.item_title0, item.title)
                .setText(R.id.item_time, "￥"+item.money)
                .setText(R.id.item_total_answer, "￥"+item.money)
                .setText(R.id.item_teacher_name, "  阅读量："+item.click);
    }
}
