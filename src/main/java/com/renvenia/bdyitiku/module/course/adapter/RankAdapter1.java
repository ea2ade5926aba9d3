/*
 * Binds each ranking entry into a row showing its nickname, its invite value, a number taken from
 * the row's position, and a background colour that alternates between even and odd rows.
 */
package com.renvenia.bdyitiku.module.course.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.RankListBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class RankAdapter1 extends MyQuickAdapter<RankListBean.DataBean, BaseViewHolder> {
    public RankAdapter1() {
        super(R.layout.item_more_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankListBean.DataBean item) {
        // The number shown is the adapter position plus four, so position 0 shows 4 and position 3
        // shows 7; even positions get the first colour and odd positions the second.
        helper.setText(R.id.item_module_tv_title, item.nickname)
                .setText(R.id.item_module_dec, item.invite)
                .setText(R.id.item_module_img, helper.getAdapterPosition() + 4 + "")
                .setBackgroundColor(R.id.rl_about, helper.getAdapterPosition() % 2 == 0 ? mContext.getResources().getColor
                        (com.zhihu.matisse.R.color.dracula_primary) : mContext.getResources().getColor(R.color.tab_home_text_select));
    }
}
