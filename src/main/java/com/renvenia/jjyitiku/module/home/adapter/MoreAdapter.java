/*
 * Renders each promotional goods item as a card. It shows a thumbnail, the title, a price line
 * prefixed with "活动价¥", and a fixed "去抢购" action label, with the price and label sharing the
 * color_EC accent. convert registers no child click listeners, so rows only respond to whatever
 * item-level handling the adapter's owner sets.
 */
package com.renvenia.jjyitiku.module.home.adapter;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.PutGoodsBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

/**
 * Describe  课程
 */
public class MoreAdapter extends MyQuickAdapter<PutGoodsBean, BaseViewHolder> {

    public MoreAdapter() {
        super(R.layout.item_invitation_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, PutGoodsBean item) {
        ImageView imageView = helper.getView(R.id.iv_click);
        ImageLoadUtil.loadImg(mContext, item.thumb, imageView, R.mipmap.img_kqbs);
        ConstraintLayout constraintLayout = helper.getView(com.common.base.R.id.checked);
        // The background is set on every bind, so a recycled row never keeps a drawable from
        // elsewhere.
        constraintLayout.setBackground(mContext.getResources().getDrawable(butterknife.R.drawable.notification_bg_normal_pressed));
        helper.setText(R.id.tv_ds_paiming, item.title)
                .setText(R.id.tv_ds_ksms, "活动价¥" + item.money)
                .setTextColor(R.id.tv_ds_ksms, mContext.getResources().getColor(R.color.color_EC))
                .setVisible(R.id.tv_ds_score, false);
        RTextView mine_item_all_choose = helper.getView(com.common.base.R.id.smallLabel);
        mine_item_all_choose.setText("去抢购");
        // The label text and background color are constants and do not depend on the item.
        mine_item_all_choose.setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_EC));

    }
}
