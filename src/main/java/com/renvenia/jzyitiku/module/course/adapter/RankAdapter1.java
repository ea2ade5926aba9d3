/*
 * Binds ranking entries to rows whose shown rank is the row position plus four, with row colours
 * alternating by position.
 */
package com.renvenia.jzyitiku.module.course.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jzyitiku.bean.RankListBean;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class RankAdapter1 extends MyQuickAdapter<RankListBean.DataBean,BaseViewHolder> {



    public RankAdapter1() {
        super(R.layout.item_ranking_list_layout1);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankListBean.DataBean item) {

        // Row 0 shows rank 4 and row 5 shows 9. Because the number comes from getAdapterPosition,
        // any row inserted before an item shifts its rank.
        int rank=helper.getAdapterPosition()+4;
        helper.setText(R.id.item_rl_title,item.nickname)
        .setText(R.id.item_rl_num,item.invite)
        .setText(R.id.item_rl_rank,""+rank)
        .setBackgroundColor(R.id.rl_rl_back,helper.getAdapterPosition()%2==0 ? mContext.getResources().getColor(R.color.f777):mContext.getResources().getColor(com.common.base.R.color.window_default_bg))
        ;


    }

}
