/*
 * Binds each ranking entry to an item_more_image row with its nickname, its invite value and a
 * number derived from the row's position, alternating the background colour by position.
 */
package com.renvenia.jjyitiku.module.course.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.RankListBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class RankAdapter1 extends MyQuickAdapter<RankListBean.DataBean, BaseViewHolder> {
    public RankAdapter1() {
        super(R.layout.item_more_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankListBean.DataBean item) {
        // The shown number is the adapter position plus 4, so position 0 reads 4 and position 1
        // reads 5; even positions get dracula_primary and odd ones tab_home_text_select.
        helper.setText(R.id.item_module_tv_title, item.nickname)
                .setText(R.id.item_module_dec, item.invite)
                .setText(R.id.item_module_img, (helper.getAdapterPosition() + 4) + "")
                .setBackgroundColor(R.id.rl_about, helper.getAdapterPosition() % 2 == 0 ? mContext.getResources().getColor(com.zhihu.matisse.R.color.dracula_primary) : mContext.getResources().getColor(R.color.tab_home_text_select));
    }
}
