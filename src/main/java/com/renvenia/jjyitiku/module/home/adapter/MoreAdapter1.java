/*
 * Binds promotional goods into a card with a rounded thumbnail, title, description, price and a
 * gradient "去抢购" label. The price is first set as plain text through the helper chain. It is then
 * replaced on the same TextView by a span built with FontUtils, so the styled version is what
 * stays on screen.
 */
package com.renvenia.jjyitiku.module.home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.jjyitiku.bean.PutGoodsBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.util.FontUtils;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

/**
 * Describe 解析题
 */
public class MoreAdapter1 extends MyQuickAdapter<PutGoodsBean, BaseViewHolder> {

    public MoreAdapter1() {
        super(R.layout.item_jiexiti_layout);
    }

    /**
     * Holds the price string of the row bound most recently. convert overwrites it before reading
     * it, so outside a bind it only reflects the last row.
     */
    private String desc = "";

    @Override
    protected void convert(BaseViewHolder helper, PutGoodsBean item) {
        desc = "活动价¥" + item.money;
        ImageView imageView = helper.getView(R.id.iv_click);
        // The 4dp corner radius is converted to pixels for the current screen density before being
        // handed to the loader.
        ImageLoadUtil.loadImgRadius(mContext, item.thumb, imageView, DensityUtil.dp2px(mContext, 4.0F), R.mipmap.img_kqbs);
        ConstraintLayout constraintLayout = helper.getView(com.common.base.R.id.checked);
        constraintLayout.setBackground(mContext.getResources().getDrawable(butterknife.R.drawable.notification_bg_normal_pressed));
        helper.setText(R.id.tv_ds_paiming, item.title)
                .setText(R.id.tv_ds_ksms, "活动价¥" + item.money)
                .setText(R.id.iv_next_video, item.desc)
                .setTextColor(R.id.tv_ds_ksms, mContext.getResources().getColor(R.color.color_EC))
                .setVisible(R.id.tv_ds_score, false);
        TextView textView = helper.getView(R.id.tv_ds_ksms);
        // The range starts at index 4, the length of "活动价¥", and ends at the string's end, so only
        // the amount gets the 16dp styling. Example: money "99" gives "活动价¥99", length 6, range 4
        // to 6.
        textView.setText(FontUtils.setTextBlodAndSize(desc, DensityUtil.dp2px(mContext, 16.0F), 4, desc.length()));

        RTextView mine_item_all_choose = helper.getView(com.common.base.R.id.smallLabel);
        mine_item_all_choose.setText("去抢购");
        // This uses a gradient drawable resource rather than a solid color.
        mine_item_all_choose.setBackgroundResource(R.drawable.drawable_gradient_jiance);

    }

}
