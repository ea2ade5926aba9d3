/*
 * Binds ranking rows for a list that starts after the top three, so the shown rank is the adapter
 * position plus 4: position 0 shows "4".
 */
package com.renvenia.yitiku.module.course.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.RankListBean;
import com.renvenia.yitiku.component.MyQuickAdapter;

public class RankAdapter1 extends MyQuickAdapter<RankListBean.DataBean, BaseViewHolder> {
    public RankAdapter1(){
        super(R.layout.item_ranking_list_layout1);
    }
    @Override
    protected void convert(BaseViewHolder helper, RankListBean.DataBean item) {

        helper.setText(R.id.item_rl_title,item.nickname)
                .setText(R.id.item_rl_num,item.invite)
                .setText(R.id.item_rl_rank,""+(helper.getAdapterPosition()+4))
                .setBackgroundColor(R.id.rl_rl_back,helper.getAdapterPosition()%2==0?mContext.getResources().getColor(R.color.f7):mContext.getResources().getColor(R.color.white));
    }
}
