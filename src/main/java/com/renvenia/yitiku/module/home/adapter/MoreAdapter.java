/*
 * Binds PutGoodsBean goods into item_more_layout cards: a thumbnail from item.thumb, a title, a
 * red 活动价¥ price line and a red 去抢购 button, with tv_lnzt_tuijian always hidden.
 */
package com.renvenia.yitiku.module.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.PutGoodsBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.widget.RTextView;

public class MoreAdapter extends MyQuickAdapter<PutGoodsBean, BaseViewHolder> {
    public MoreAdapter() {
        super(R.layout.item_more_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, PutGoodsBean item) {

        ImageView imageView = helper.getView(R.id.iv_lnzt_img);
        ImageLoadUtil.loadImg(mContext, item.thumb, imageView, R.mipmap.img_lnzt);
        // The same background drawable goes on every card, whatever the item.
        helper.getView(R.id.cl_back).setBackground(mContext.getResources().getDrawable(R.drawable.round_10_kqmj_bg));
        helper.setText(R.id.tv_lnzt_name, item.title)
                .setText(R.id.tv_lnzt_desc, "活动价" + "¥"+ item.money)
                .setTextColor(R.id.tv_lnzt_desc, mContext.getResources().getColor(R.color.color_EC4124))
                .setVisible(R.id.tv_lnzt_tuijian, false);

        RTextView rTextView = helper.getView(R.id.textView4);
        rTextView.setText("去抢购");
        rTextView.setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_EC4124));
    }
}
