/*
 * Binds PutGoodsBean goods into item_more_layout1 cards like KaoShiDaGangAdapter, but loads each
 * item's own thumb: a rounded thumbnail, title, desc labels, a price line with a larger amount and
 * a gradient 去抢购 button. The price string passes through the desc field, which convert rewrites
 * first.
 */
package com.renvenia.yitiku.module.home.adapter;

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

public class MoreAdapter1 extends MyQuickAdapter<PutGoodsBean, BaseViewHolder> {
    private String desc = "";
    public MoreAdapter1() {
        super(R.layout.item_more_layout1);
    }

    @Override
    protected void convert(BaseViewHolder helper, PutGoodsBean item) {
        // 活动价¥ is four characters, so money 49 gives desc of length 6 with the amount at indices 4
        // to 6.
        desc = "活动价" + "¥" + item.money;

        ImageView imageView = helper.getView(R.id.iv_lnzt_img);
        // Corners are rounded by 4 dp converted to pixels.
        ImageLoadUtil.loadImgRadius(mContext, item.thumb, imageView, DensityUtil.dp2px(mContext,4),R.mipmap.img_lnzt);
        helper.getView(R.id.cl_back).setBackground(mContext.getResources().getDrawable(R.drawable.round_10_kqmj_bg));
        helper.setText(R.id.tv_lnzt_name, item.title)
                .setText(R.id.tv_lnzt_desc, "活动价" + "¥" + item.money)
                .setText(R.id.labels,item.desc)
                .setTextColor(R.id.tv_lnzt_desc, mContext.getResources().getColor(R.color.color_EC4124))
                .setVisible(R.id.tv_lnzt_tuijian, false);

        TextView tv_lnzt_desc = helper.getView(R.id.tv_lnzt_desc);
        // Overwrites the plain price set in the chain above with the styled one, which sizes only
        // the amount to 16 dp in pixels.
        tv_lnzt_desc.setText(FontUtils.setTextBlodAndSize(desc, DensityUtil.dp2px(mContext, 16), 4, desc.length()));

        RTextView rTextView = helper.getView(R.id.textView4);
        rTextView.setText("去抢购");
        rTextView.setBackgroundResource(R.drawable.drawable_gradient_orange3);
    }
}
