/*
 * Shows PutGoodsBean goods in item_more_layout1 cards: a thumbnail with rounded corners, the
 * title, a labels line from desc, and a price line whose amount is bold and enlarged. The purchase
 * button has a gradient drawable background.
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

public class MoreAdapter1 extends MyQuickAdapter<PutGoodsBean, BaseViewHolder> {
    /**
     * Rebuilt at the start of every convert call, so between binds it holds the price line of the
     * item bound last.
     */
    private String desc = "";
    public MoreAdapter1() {
        super(R.layout.item_more_layout1);
    }

    @Override
    protected void convert(BaseViewHolder holder, PutGoodsBean item) {
        desc = "活动价\u00a5" + item.money;
        ImageView imageView = holder.getView(R.id.iv_lnzt_img);
        // The 4 dp corner radius is converted to pixels before it is passed to the loader.
        ImageLoadUtil.loadImgRadius(mContext, item.thumb, imageView, DensityUtil.dp2px(mContext, 4.0F), R.mipmap.img_location);
        ConstraintLayout constraintLayout = holder.getView(R.id.cl_back);
        constraintLayout.setBackground(mContext.getResources().getDrawable(com.common.base.R.drawable.round_10_white_bg));
        holder.setText(R.id.tv_lnzt_name, item.title);
        holder.setText(R.id.tv_lnzt_desc, "活动价\u00a5" + item.money);
        holder.setText(R.id.labels,item.desc);
        holder.setTextColor(R.id.tv_lnzt_desc, mContext.getResources().getColor(R.color.color_EC4124));
        holder.setVisible(R.id.tv_lnzt_tuijian, false);
        // The plain price text set above is replaced by a styled copy of the same string. "活动价¥"
        // is four characters, so for money 59 the span runs from 4 to 6 and covers "59" at 16 dp.
        TextView textView = holder.getView(R.id.tv_lnzt_desc);
        // Price part after the 4-character prefix is bold and enlarged
        textView.setText(FontUtils.setTextBlodAndSize(desc, DensityUtil.dp2px(mContext, 16.0F),4, desc.length()));
        RTextView textView1 = holder.getView(R.id.textView4);
        textView1.setText("去抢购");
        // The button uses a drawable resource as its background instead of a solid normal colour.
        textView1.setBackgroundResource(R.drawable.drawable_gradient_touming);
    }
}
