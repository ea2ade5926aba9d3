/*
 * Binds the same goods row as MoreAdapter, but on a different layout. It adds a rounded thumbnail,
 * a description line and a gradient button background. The price view is written twice: first as
 * plain text in the chain, then replaced by a styled span built from the desc field.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.shyitiku.bean.PutGoodsBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

/**
 * @Description: 解析题
 */
public class MoreAdapter1 extends MyQuickAdapter<PutGoodsBean, BaseViewHolder> {
     /**
      * Holds the price string of the row currently being bound. It is overwritten at the start of
      * every convert call, so it only means something during that call.
      */
     private String desc="";
    public MoreAdapter1() {
        super(R.layout.item_jiexiti_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, PutGoodsBean item) {
        desc="活动价¥"+item.money;
        ImageView iv_click = helper.getView(R.id.iv_click);
        // The corner radius is 4dp, converted to pixels for the screen density before it reaches
        // the loader.
        ImageLoadUtil.loadImgRadius(mContext, item.thumb, iv_click, DensityUtil.dp2px(mContext,4), R.mipmap.img_km);
        ConstraintLayout relativeLayout=helper.getView(com.common.base.R.id.checked);
        relativeLayout.setBackground(mContext.getResources().getDrawable(butterknife.R.drawable.notification_bg_normal_pressed));
        helper.setText(R.id.tv_ds_paiming,item.title)
                .setText(R.id.tv_ds_ksms,"活动价¥"+item.money)
                .setText(R.id.iv_next_video,item.desc)
                .setTextColor(R.id.tv_ds_ksms,mContext.getResources().getColor(R.color.color_EC))
                .setVisible(R.id.tv_ds_score,false);
        // This setText replaces the plain price set in the chain above, so the styled version is
        // what shows.
        TextView txt_value = (TextView)helper.getView(R.id.tv_ds_ksms);
        // Styling runs from index 4 to the end, which skips the four characters of "活动价¥". For
        // example, "活动价¥99" styles only "99", using a 16dp size in pixels.
        txt_value.setText(FontUtils.setTextBlodAndSize(desc, DensityUtil.dp2px(mContext,16),4,desc.length()));
        RTextView text_call = (RTextView)helper.getView(com.common.base.R.id.smallLabel);
        text_call.setText("去抢购");
        // The button background comes from a drawable resource rather than the flat colour used in
        // MoreAdapter.
        text_call.setBackgroundResource(R.drawable.drawable_gradient_jiance);
    }
}
