/*
 * Fills a promoted-goods row with a rounded thumbnail, the title, a description line and a price
 * whose amount is drawn bolder and larger. The price text is built into the desc field first and
 * then reused for the styled span. The action label gets a gradient background instead of a flat
 * color.
 */
package com.renvenia.bdyitiku.module.home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.bdyitiku.bean.PutGoodsBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.bdyitiku.util.FontUtils;
import com.renvenia.bdyitiku.util.ImageLoadUtil;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class MoreAdapter1 extends MyQuickAdapter<PutGoodsBean, BaseViewHolder> {
    /**
     * Holds the price text of the row being bound. convert overwrites it at its start, so it has
     * meaning only within one call.
     */
    private String desc="";
    public MoreAdapter1() {
        super(R.layout.item_jiexiti_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, PutGoodsBean item) {
        desc = "活动价¥"+item.money;
        ImageView imageView = helper.getView(R.id.iv_click);
        // The 4dp corner radius is converted to pixels for the current screen density before it is
        // passed to the loader.
        ImageLoadUtil.loadImgRadius(mContext,item.thumb,imageView, DensityUtil.dp2px(mContext,4),R.mipmap.img_kqbs);
        ConstraintLayout constraintLayout = helper.getView(R.id.checked);
        constraintLayout.setBackground(mContext.getResources().getDrawable(R.drawable.notification_bg_normal_pressed));
        helper.setText(R.id.tv_ds_paiming, item.title)
                .setText(R.id.tv_ds_ksms,"活动价¥"+item.money)
                .setText(R.id.iv_next_video, item.desc)
                .setTextColor(R.id.tv_ds_ksms,mContext.getResources().getColor(R.color.color_EC))
                .setVisible(R.id.tv_ds_score, false);
        TextView tv = helper.getView(R.id.tv_ds_ksms);
        // This replaces the plain price set in the chain above. The span runs from index 4, just
        // past the four characters of "活动价¥", to the end of the text. So for money 99 the text
        // "活动价¥99" gets the 16dp bold style only on "99".
        tv.setText(FontUtils.setTextBlodAndSize(desc, DensityUtil.dp2px(mContext,16),4, desc.length()));
        RTextView rTextView = helper.getView(R.id.smallLabel);
        rTextView.setText("去抢购");
        // A drawable resource is used here instead of a background color, which gives this list's
        // button a gradient.
        rTextView.setBackgroundResource(R.drawable.drawable_gradient_jiance);
    }
}
