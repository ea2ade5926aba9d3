/*
 * Renders an invite leaderboard from InviteBean.InviteBeans, styling each row by its adapter
 * position: the first three rows get an image and no number, later rows a 1-based rank, and the
 * backgrounds alternate by parity.
 */
package com.renvenia.shyitiku.module.course.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.InviteBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class RankAdapter extends MyQuickAdapter<InviteBean.InviteBeans, BaseViewHolder> {

    public RankAdapter() {
        super(R.layout.item_module_layout1);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, InviteBean.InviteBeans item) {
        // Positions 0, 1 and 2 use the code, iv_pause and iv_portrait_projection backgrounds with
        // empty rank text, and position 3 shows 4. Even positions use tab_home_text_select and odd
        // ones FCE8E4.
        baseViewHolder.setText(R.id.item_module_tv_title, item.nickname)
                .setText(R.id.item_module_dec, item.invite)
                .setText(R.id.item_module_img, baseViewHolder.getAdapterPosition() > 2 ? "" + (baseViewHolder.getAdapterPosition() + 1) : "")
                .setVisible(R.id.item_module_child_progress, baseViewHolder.getAdapterPosition() > 2 ? false : true)
                .setBackgroundRes(R.id.item_module_child_progress, baseViewHolder.getAdapterPosition() == 0 ? R.mipmap.code : baseViewHolder.getAdapterPosition() == 1 ? R.mipmap.iv_pause : R.mipmap.iv_portrait_projection)
                .setBackgroundColor(R.id.rl_about, baseViewHolder.getAdapterPosition() % 2 == 0 ? mContext.getResources().getColor(R.color.tab_home_text_select) : mContext.getResources().getColor(R.color.color_FCE8E4));
    }
}
