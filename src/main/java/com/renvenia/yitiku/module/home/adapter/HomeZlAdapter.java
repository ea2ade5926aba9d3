/*
 * Binds a material card whose layout depends on whether thumb is empty. With a thumb the card
 * shows the image, the price and item_zl_look. Without one it shows the read count instead.
 */
package com.renvenia.yitiku.module.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.bean.PutGoodsBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

/**
 * Describe：
 * 资料
 */
public class HomeZlAdapter extends MyQuickAdapter<PutGoodsBean, BaseViewHolder> {

    public HomeZlAdapter() {
        super(R.layout.item_home_zl_layout);

    }

    @Override
    protected void convert(BaseViewHolder helper, PutGoodsBean item) {
        ImageView iv_img = helper.getView(R.id.iv_img);
        TextView item_zl_look_count = helper.getView(R.id.item_zl_look_count);
        ImageLoadUtil.loadImg(mContext, item.thumb, iv_img, 0);
        // iv_img and the read count are always opposites: thumb "a.jpg" shows the image and hides
        // the count, while an empty or null thumb does the reverse.
        iv_img.setVisibility(!TextUtils.isEmpty(item.thumb) ? View.VISIBLE : View.GONE);
        item_zl_look_count.setVisibility(TextUtils.isEmpty(item.thumb) ? View.VISIBLE : View.GONE);

        // item_zl_money1 and item_zl_xsmf stay hidden for every item, while item_zl_xsmf1 still
        // receives the price text.
        helper.setVisible(R.id.item_zl_money, !TextUtils.isEmpty(item.thumb))
                .setVisible(R.id.item_zl_money1, false)
                .setVisible(R.id.item_zl_xsmf, false)
                .setVisible(R.id.item_zl_look, !TextUtils.isEmpty(item.thumb))
                .setText(R.id.item_zl_name, item.title)
                .setText(R.id.item_zl_money, "￥" + item.money)
                .setText(R.id.item_zl_xsmf1, "￥" + item.money)
                .setText(R.id.item_zl_look_count, "  阅读量：" + item.click);


    }
}
