/*
 * Reuses the paper card ids (cl_back, tv_lnzt_*, textView4) to show PutGoodsBean goods: a
 * thumbnail, the title, a red price line and a fixed purchase button, with the recommendation tag
 * always hidden.
 */
package com.renvenia.jzyitiku.module.home.adapter;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jzyitiku.bean.PutGoodsBean;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.jzyitiku.util.ImageLoadUtil;
import com.renvenia.jzyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class MoreAdapter extends MyQuickAdapter<PutGoodsBean, BaseViewHolder> {

    public MoreAdapter() {
        super(R.layout.item_more_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, PutGoodsBean item) {
        ImageView imageView = holder.getView(R.id.iv_lnzt_img);
        ImageLoadUtil.loadImg(mContext, item.thumb, imageView, R.mipmap.img_location);
        ConstraintLayout constraintLayout = holder.getView(R.id.cl_back);
        // Every card gets the same white background, hidden tag and "去抢购" button. Setting these on
        // every bind keeps recycled views uniform.
        constraintLayout.setBackground(mContext.getResources().getDrawable(com.common.base.R.drawable.round_10_white_bg));
        holder.setText(R.id.tv_lnzt_name, item.title);
        holder.setText(R.id.tv_lnzt_desc, "活动价\u00a5" + item.money);
        holder.setTextColor(R.id.tv_lnzt_desc, mContext.getResources().getColor(R.color.color_EC4124));
        holder.setVisible(R.id.tv_lnzt_tuijian, false);
        RTextView textView = holder.getView(R.id.textView4);
        textView.setText("去抢购");
        textView.setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_EC4124));
    }
}
