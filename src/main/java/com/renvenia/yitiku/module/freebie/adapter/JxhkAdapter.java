/*
 * Renders one package or course row with image, title, description, current price, struck-through
 * original price and a discount badge. Package rows get a badge, a padded title and warm colors,
 * and course rows use a neutral palette. The badge text comes from money divided by price, shown
 * as a rating on the first row and as a percent off on the others.
 */
package com.renvenia.yitiku.module.freebie.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.PutGoodsBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.util.FontUtils;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.widget.RTextView;

public class JxhkAdapter extends MyQuickAdapter<PutGoodsBean, BaseViewHolder> {

    public JxhkAdapter() {
        super(R.layout.item_course_layout1);
    }

    @Override
    protected void convert(BaseViewHolder helper, PutGoodsBean item) {

        RTextView item_status = helper.getView(R.id.item_status);
        ImageView img_shijuan = helper.getView(R.id.img_shijuan);
        RTextView rl_shijuan_des = helper.getView(R.id.rl_shijuan_des);
        TextView tv_lingqu = helper.getView(R.id.tv_lingqu);
        // The strike-through marks tv_lingqu, which shows price, as the original price beside
        // money.
        tv_lingqu.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        ImageLoadUtil.loadImgRadius(mContext, item.thumb, img_shijuan, DensityUtil.dp2px(mContext, 4f), 0);
        // Leading spaces in package titles leave room for the tv_shijuan_taocan badge, which is
        // visible only on package rows.
        helper.setText(R.id.tv_shijuan_title, item.isTaoCan ? "         " + item.title : item.title)
                .setText(R.id.rl_shijuan_des, item.desc)
                .setText(R.id.tv_money, FontUtils.setTextSize("¥" + item.money, DensityUtil.sp2px(mContext, 12f), 0, 1))
                .setText(R.id.tv_lingqu, "¥" + item.price)
                .setVisible(R.id.tv_shijuan_taocan, item.isTaoCan);

        rl_shijuan_des.setText(item.desc);

        // Warm border, fill and text for packages, neutral blue-grey for courses; these are set on
        // every bind because rows are recycled.
        rl_shijuan_des.setBorderColorNormal(item.isTaoCan ? Color.parseColor("#EDE5D7") : Color.parseColor("#E6E9F4"));
        rl_shijuan_des.setBackgroundColorNormal(item.isTaoCan ? Color.parseColor("#FAF6EF") : Color.parseColor("#E6E9F4"));
        rl_shijuan_des.setTextColorNormal(item.isTaoCan ? Color.parseColor("#A6784B") : Color.parseColor("#747A96"));


        try {
            // price is text while money is numeric; a price of zero or below leaves the badge text
            // and icon as they were.
            double o = Double.parseDouble(item.price);
            if (o > 0) {
                // The first row gets a tenths rating: money 80 over price 100 gives 8 and shows
                // "8折", while 75 over 100 gives 7.5 and shows "7.5折".
                if (helper.getAdapterPosition() == 0) {
                    double v = (item.money / o) * 10;
                    String s;
                    if (v % 1 == 0) {
                        s = String.valueOf((int) v);
                    } else {
                        s = String.format("%.1f", v);
                    }
                    item_status.setText(s + "折");
                    item_status.setIconNormal(mContext.getDrawable(R.mipmap.img_zhekou));
                } else {
                    // Other rows show the percent off, truncated to an int: money 50 over price
                    // 100 gives (1 - 0.5) * 100, shown as "50%".
                    item_status.setText(((int) ((1 - (item.money) / o) * 100)) + "%");
                    item_status.setIconNormal(mContext.getDrawable(R.mipmap.img_lijian));
                }
            }
        } catch (Exception e) {
            // An unparsable or null price sets only the icon, chosen by position as above.
            item_status.setIconNormal(mContext.getDrawable(helper.getAdapterPosition() == 0 ? R.mipmap.img_zhekou : R.mipmap.img_lijian));
        }


    }
}
