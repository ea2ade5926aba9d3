/*
 * Lists RankListBean.DataBean entries with ranks offset by four and backgrounds that alternate by
 * position.
 */
package com.renvenia.shyitiku.module.course.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.RankListBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class RankAdapter1 extends MyQuickAdapter<RankListBean.DataBean, BaseViewHolder> {

    public RankAdapter1() {
        super(R.layout.item_more_image);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RankListBean.DataBean item) {
        // The rank is position plus 4, so position 0 shows 4 and position 5 shows 9. Even
        // positions use dracula_primary from the matisse resources and odd ones
        // tab_home_text_select.
        baseViewHolder.setText(R.id.item_module_tv_title, item.nickname)
                .setText(R.id.item_module_dec, item.invite)
                .setText(R.id.item_module_img, "" + (baseViewHolder.getAdapterPosition() + 4))
                .setBackgroundColor(R.id.rl_about, baseViewHolder.getAdapterPosition() % 2 == 0 ? mContext.getResources().getColor(com.zhihu.matisse.R.color.dracula_primary) : mContext.getResources().getColor(R.color.tab_home_text_select));
    }
}
