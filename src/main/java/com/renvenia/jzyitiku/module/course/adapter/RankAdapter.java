/*
 * Binds invite ranking rows, marking the top three positions with images and numbering the rest,
 * with background colours alternating by position.
 */
package com.renvenia.jzyitiku.module.course.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jzyitiku.bean.InviteBean;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class RankAdapter extends MyQuickAdapter<InviteBean.InviteBeans,BaseViewHolder> {



    public RankAdapter() {
        super(R.layout.item_ranking_list_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteBean.InviteBeans item) {


        // The rank comes from the adapter position, not from the item. Positions 0, 1 and 2 hide
        // the number and show first, sh_logo and three, while position 3 shows "4". Even positions
        // use window_default_bg and odd ones use color_FCF1E8.
        helper.setText(R.id.item_rl_title,item.nickname)
        .setText(R.id.item_rl_num,item.invite)
        .setText(R.id.item_rl_rank,helper.getAdapterPosition()>2 ? ""+(helper.getAdapterPosition()+1) : "")
                .setVisible(R.id.item_rl_img,helper.getAdapterPosition()>2 ?false:true)
                .setBackgroundRes(R.id.item_rl_img, helper.getAdapterPosition()==0 ?R.mipmap.first:(helper.getAdapterPosition()==1 ?R.mipmap.sh_logo:R.mipmap.three))

        .setBackgroundColor(R.id.rl_rl_back,helper.getAdapterPosition()%2==0 ? mContext.getResources().getColor(com.common.base.R.color.window_default_bg):mContext.getResources().getColor(R.color.color_FCF1E8))
        ;


    }

}
