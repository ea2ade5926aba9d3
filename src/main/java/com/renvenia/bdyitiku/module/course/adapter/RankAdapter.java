/*
 * Shows an invite ranking from InviteBean.InviteBeans, using each row's adapter position for its
 * rank text, its rank image and an alternating background.
 */
package com.renvenia.bdyitiku.module.course.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.InviteBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class RankAdapter extends MyQuickAdapter<InviteBean.InviteBeans, BaseViewHolder> {
    public RankAdapter() {
        super(R.layout.item_module_layout1);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteBean.InviteBeans item) {
        helper.setText(R.id.item_module_tv_title, item.nickname)
                .setText(R.id.item_module_dec, item.invite)
                .setText(R.id.item_module_img, helper.getAdapterPosition() > 2 ? "" + (helper.getAdapterPosition() + 1) : "")
                .setVisible(R.id.item_module_child_progress, helper.getAdapterPosition() > 2 ? false : true)
                .setBackgroundRes(R.id.item_module_child_progress, helper.getAdapterPosition() == 0 ? R.mipmap.drawable_gradient_jiance : helper.getAdapterPosition() == 1 ? R.mipmap.iv_projection_screen_one : R.mipmap.iv_save_to_local)
                .setBackgroundColor(R.id.rl_about, helper.getAdapterPosition() % 2 == 0 ? mContext.getResources().getColor(R.color.tab_home_text_select) : mContext.getResources().getColor(R.color.color_FCE8E4));
    }
}
