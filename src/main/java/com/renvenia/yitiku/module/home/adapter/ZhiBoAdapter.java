/*
 * Binds live-session cards from image URL strings, styling the status button by row position. Row
 * 0 reads "预约", row 1 reads "已预约" with an icon, and every later row reads "观看".
 */
package com.renvenia.yitiku.module.home.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.widget.RTextView;

public class ZhiBoAdapter extends MyQuickAdapter<String, BaseViewHolder> {
    /**
     * These three fields are overwritten on each bind, so they only refer to the views of the most
     * recently bound row.
     */
    private ImageView item_zb_img;
    private ImageView item_iv_zb;
    private RTextView item_zb_status;

    public ZhiBoAdapter() {
        super(R.layout.item_zhibo_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        item_zb_img = helper.getView(R.id.item_zb_img);
        item_iv_zb = helper.getView(R.id.item_iv_zb);
        item_zb_status = helper.getView(R.id.item_zb_status);
        // The item string is the cover image source, loaded with 6 dp rounded corners.
        ImageLoadUtil.loadImgRadius(mContext, item, item_zb_img, DensityUtil.dp2px(mContext, 6), 0);
        ImageLoadUtil.loadImg(mContext, R.mipmap.img_bfz, item_iv_zb, 0);
        // Only row 1 gets 12 dp horizontal padding, leaving room for the icon it alone shows.
        item_zb_status.setPadding(helper.getAdapterPosition() == 1 ? DensityUtil.dp2px(mContext, 12) : 0, 0, helper.getAdapterPosition() == 1 ? DensityUtil.dp2px(mContext, 12) : 0, 0);
        item_zb_status.setIconNormal(helper.getAdapterPosition() == 1 ? mContext.getDrawable(R.mipmap.img_yuyue) : null);
        item_zb_status.setText(helper.getAdapterPosition() == 0 ? "预约" : helper.getAdapterPosition() == 1 ? "已预约" : "观看");
        // Row 0 draws green text on an outlined background. Other rows use white text on the
        // filled drawables.
        item_zb_status.setTextColor(Color.parseColor(helper.getAdapterPosition() == 0 ? "#1AB378" : "#FFFFFF"));
        item_zb_status.setBackgroundResource(helper.getAdapterPosition() == 0 ? R.drawable.stroke_lv_28 : helper.getAdapterPosition() == 1 ? R.drawable.drawable_yiyuyue : R.drawable.drawable_zb);
        // The extra block is visible only from position 2 onward, matching the "观看" rows.
        helper.setVisible(R.id.li_zb, helper.getAdapterPosition() > 1);
    }
}
