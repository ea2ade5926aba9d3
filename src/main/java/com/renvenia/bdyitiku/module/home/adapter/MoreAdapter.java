/*
 * Fills a goods row from a PutGoodsBean. It loads the thumbnail, resets the card background, and
 * shows the title and the "活动价¥" price in the accent color color_EC. It hides the score field and
 * turns the action label into a "去抢购" button with that same color.
 */
package com.renvenia.bdyitiku.module.home.adapter;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.PutGoodsBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.bdyitiku.util.ImageLoadUtil;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class MoreAdapter extends MyQuickAdapter<PutGoodsBean, BaseViewHolder> {
    public MoreAdapter() {
        super(R.layout.item_invitation_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, PutGoodsBean item) {
        ImageView imageView = helper.getView(R.id.iv_click);
        ImageLoadUtil.loadImg(mContext,item.thumb,imageView,R.mipmap.img_kqbs);
        ConstraintLayout constraintLayout = helper.getView(R.id.checked);
        // The background is set on every bind, so a recycled row cannot keep whatever background
        // it had before.
        constraintLayout.setBackground(mContext.getResources().getDrawable(R.drawable.notification_bg_normal_pressed));
        // In this library, setVisible(false) makes a view INVISIBLE rather than GONE, so
        // tv_ds_score still keeps its space in the row.
        helper.setText(R.id.tv_ds_paiming, item.title)
                .setText(R.id.tv_ds_ksms,"活动价¥"+item.money)
                .setTextColor(R.id.tv_ds_ksms,mContext.getResources().getColor(R.color.color_EC))
                .setVisible(R.id.tv_ds_score, false);
        RTextView rTextView = helper.getView(R.id.smallLabel);
        rTextView.setText("去抢购");
        rTextView.setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_EC));
    }
}
