/*
 * Binds one goods entry per row: a thumbnail with a default image, the title and an "活动价¥" price
 * line in a fixed colour. It also sets a 去抢购 action label. The tv_ds_score view is hidden on every
 * bind, and no click targets are registered here.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.PutGoodsBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class MoreAdapter extends MyQuickAdapter<PutGoodsBean, BaseViewHolder> {
    public MoreAdapter() {
        super(R.layout.item_invitation_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, PutGoodsBean item) {
        ImageView iv_click = helper.getView(R.id.iv_click);
        // R.mipmap.img_km is passed to ImageLoadUtil as the default image argument for this
        // thumbnail.
        ImageLoadUtil.loadImg(mContext,item.thumb,iv_click,R.mipmap.img_km);
        ConstraintLayout relativeLayout=helper.getView(com.common.base.R.id.checked);
        // The background is set on every bind, so each row gets the same drawable regardless of
        // which row it was recycled from.
        relativeLayout.setBackground(mContext.getResources().getDrawable(butterknife.R.drawable.notification_bg_normal_pressed));
        // The price is plain string concatenation, so money 99 shows "活动价¥99" with no number
        // formatting.
        helper.setText(R.id.tv_ds_paiming,item.title)
                .setText(R.id.tv_ds_ksms,"活动价¥"+item.money)
                .setTextColor(R.id.tv_ds_ksms,mContext.getResources().getColor(R.color.color_EC))
                .setVisible(R.id.tv_ds_score,false);
        RTextView text_call = (RTextView)helper.getView(com.common.base.R.id.smallLabel);
        text_call.setText("去抢购");
        text_call.setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_EC));
    }
}
