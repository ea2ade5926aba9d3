/*
 * Binds live-stream cards from image URL strings, with status button text, colors, icon and
 * padding chosen by adapter position alone rather than by item data.
 */
package com.renvenia.jzyitiku.module.home.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.jzyitiku.util.ImageLoadUtil;
import com.renvenia.jzyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class ZhiBoAdapter extends MyQuickAdapter<String, BaseViewHolder> {

    public ZhiBoAdapter() {
        super(R.layout.item_zhibo_layout);
    }

    /**
     * These fields are overwritten on every bind, so they only ever point at the views of the most
     * recently bound row.
     */
    private ImageView item_zb_img;
    private ImageView item_iv_zb;
    private RTextView item_zb_status;

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        item_zb_img = helper.getView(R.id.item_zb_img);
        item_iv_zb = helper.getView(R.id.item_iv_zb);
        item_zb_status = helper.getView(R.id.item_zb_status);
        // The cover is loaded with 6dp corner radius; the overlay always uses the local img_bg
        // resource.
        ImageLoadUtil.loadImgRadius(mContext, item, item_zb_img, DensityUtil.dp2px(mContext, 6), 0);
        ImageLoadUtil.loadImg(mContext, R.mipmap.img_bg, item_iv_zb, 0);
        // Only position 1 gets 12dp side padding and the img_yzf icon; other positions clear both
        // so recycled views lose them.
        item_zb_status.setPadding(helper.getAdapterPosition() == 1 ? DensityUtil.dp2px(mContext, 12) : 0, 0, helper.getAdapterPosition() == 1 ? DensityUtil.dp2px(mContext, 12) : 0, 0);
        item_zb_status.setIconNormal(helper.getAdapterPosition() == 1 ? mContext.getDrawable(R.mipmap.img_yzf) : null);
        // Position 0 reads "预约" in green on an orange stroke, position 1 "已预约", and any later
        // position "观看", both in white.
        item_zb_status.setText(helper.getAdapterPosition() == 0 ? "预约" : (helper.getAdapterPosition() == 1 ? "已预约" : "观看"));
        item_zb_status.setTextColor(Color.parseColor(helper.getAdapterPosition() == 0 ? "#1AB378" : "#FFFFFF"));
        item_zb_status.setBackgroundResource(helper.getAdapterPosition() == 0 ? R.drawable.stroke_orange_28 : (helper.getAdapterPosition() == 1 ? R.drawable.drawable_yjs : R.drawable.drawable_zbz));
        // li_zb is visible only from position 2 onward.
        helper.setVisible(R.id.li_zb, helper.getAdapterPosition() > 1);
    }
}
