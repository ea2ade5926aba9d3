/*
 * Binds a product card with a title, a labels line, and a price shown as "活动价¥" plus the amount,
 * with the amount part styled separately. Every card uses the same remote image and a "去抢购" button
 * on a gradient background, and the recommendation tag is hidden.
 */
package com.renvenia.jzyitiku.module.home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.jzyitiku.bean.PutGoodsBean;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.jzyitiku.util.FontUtils;
import com.renvenia.jzyitiku.util.ImageLoadUtil;
import com.renvenia.jzyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

/**
 * Describe：
 * 活动价
 */
public class KaoShiDaGangAdapter extends MyQuickAdapter<PutGoodsBean, BaseViewHolder> {

    /**
     * Rebuilt at the start of every convert call, so it only ever holds the current row's price
     * text.
     */
    private  String desc= "";

    public KaoShiDaGangAdapter() {
        super(R.layout.item_more_layout1);
    }

    @Override
    protected void convert(BaseViewHolder helper, PutGoodsBean item) {
        desc = "活动价¥" + item.money;
        ImageView iv_lnzt_img = helper.getView(R.id.iv_lnzt_img);
        // Every row loads the same remote image, with img_location passed as the fallback
        // resource.
        ImageLoadUtil.loadImgRadius(mContext, "https://static.example/no_txt.jpg", iv_lnzt_img, DensityUtil.dp2px(mContext, 4), R.mipmap.img_location);
        ConstraintLayout cl_back = helper.getView(R.id.cl_back);
        cl_back.setBackground(mContext.getResources().getDrawable(com.common.base.R.drawable.round_10_white_bg));

        // The plain price text set here is replaced below by the styled version built from desc.
        helper.setText(R.id.tv_lnzt_name, item.title)
                .setText(R.id.tv_lnzt_desc, "活动价¥" + item.money)
                .setText(R.id.labels, item.desc)
                .setTextColor(R.id.tv_lnzt_desc, mContext.getResources().getColor(R.color.color_EC4124))
                .setVisible(R.id.tv_lnzt_tuijian, false);
        TextView tv_lnzt_desc = helper.getView(R.id.tv_lnzt_desc);
                // The range starts at 4 because "活动价¥" is four characters; with money 99 the text
                // is "活动价¥99" and indexes 4 to 6 cover "99".
                tv_lnzt_desc.setText(FontUtils.setTextBlodAndSize(desc, DensityUtil.dp2px(mContext, 16), 4, desc.length()));

        RTextView textView4 = helper.getView(R.id.textView4);
        textView4.setText("去抢购");
        textView4.setBackgroundResource(R.drawable.drawable_gradient_touming);



    }
}
