/*
 * Binds ranking entries into item_ai_rank_layout rows. Each row shows a fixed logo avatar, the
 * username, two day counts with enlarged digits, and a 1-based rank with a medal image on the
 * first three rows.
 */
package com.renvenia.yitiku.module.ai.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.RankListBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.util.FontUtils;
import com.renvenia.yitiku.util.ImageLoadUtil;

public class AiRankAdapter extends MyQuickAdapter<RankListBean.DataBean, BaseViewHolder> {

    public AiRankAdapter() {
        super(R.layout.item_ai_rank_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankListBean.DataBean item) {
        ImageView itemAiHeader = helper.getView(R.id.item_ai_header);
        TextView itemAiDay = helper.getView(R.id.item_ai_day);
        TextView itemAiDay1 = helper.getView(R.id.item_ai_day1);
        ImageLoadUtil.loadCircleImg(mContext, R.mipmap.ic_logo, itemAiHeader,0);
        // Passes 18sp in pixels with the range 0 to nums.length(); for nums "12" that range covers
        // the digits of "12天" but not the suffix.
        itemAiDay.setText(FontUtils.setTextSize(item.nums + "天", DensityUtil.sp2px(mContext, 18), 0, item.nums.length()));
        itemAiDay1.setText(FontUtils.setTextSize(item.total + "天", DensityUtil.sp2px(mContext, 18), 0, item.total.length()));
        // Rank is adapter position plus one. Positions 0, 1 and 2 get the one, two and three
        // images, and later rows hide the image view even though it is still set to the third
        // image.
        helper.setText(R.id.tv_rank, "" + (helper.getAdapterPosition() + 1))
                .setText(R.id.item_ai_name, item.username)
                .setImageResource(R.id.tv_rank_img,
                        helper.getAdapterPosition() == 0 ? R.mipmap.img_ai_rank_one
                                : helper.getAdapterPosition() == 1 ? R.mipmap.img_ai_rank_two
                                : R.mipmap.img_ai_rank_three
                )
                .setVisible(R.id.tv_rank_img, helper.getAdapterPosition() <= 2);
    }
}
