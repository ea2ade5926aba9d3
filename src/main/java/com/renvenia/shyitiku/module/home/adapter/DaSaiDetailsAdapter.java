/*
 * Binds ranking rows. The first three positions show an image instead of a number and colour the
 * name, time and score F47E00. Every later position shows its one-based rank in 302F3F.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.DaSaiBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.TimeUtil;
import com.renvenia.yitiku.R;

public class DaSaiDetailsAdapter extends MyQuickAdapter<DaSaiBean.RanksBean, BaseViewHolder> {
    public DaSaiDetailsAdapter() {
        super(R.layout.item_examination_tab_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, DaSaiBean.RanksBean item) {
        ImageView iv_ad = helper.getView(R.id.iv_ad);
        // Keyed on adapter position, so the image follows list order. Positions 0, 1 and 2 each
        // get their own mipmap.
        if (helper.getAdapterPosition() == 0){
            iv_ad.setImageResource(R.mipmap.iv_network_check_big);
        }else if (helper.getAdapterPosition() == 1){
            iv_ad.setImageResource(R.mipmap.iv_projection_bg);
        }else  if (helper.getAdapterPosition() == 2){
            iv_ad.setImageResource(R.mipmap.iv_portrait_small_window_play);
        }
        // From position 3 on, the image is only hidden; no image resource is set for those rows.
        iv_ad.setVisibility(helper.getAdapterPosition() > 2 ? View.GONE : View.VISIBLE);
        // Example: position 4 shows "5" in tv_answer1, hides iv_ad and colours the texts 302F3F,
        // while position 0 hides the number and uses F47E00. times is formatted by
        // TimeUtil.secondToTime with 2 as its second argument.
        helper.setText(R.id.tv_answer1,(helper.getAdapterPosition() + 1)+"")
                .setVisible(R.id.tv_answer1,helper.getAdapterPosition() > 2)
                .setText(R.id.tv_app_name, item.nickname)
                .setTextColor(R.id.tv_app_name, helper.getAdapterPosition() + 1 > 3 ? mContext.getResources().getColor(R.color.color_302F3F) : mContext.getResources().getColor(R.color.color_F47E00))
                .setTextColor(R.id.tv_app_detail, helper.getAdapterPosition() + 1 > 3 ? mContext.getResources().getColor(R.color.color_302F3F) : mContext.getResources().getColor(R.color.color_F47E00))
                .setTextColor(R.id.tv_answer_title, helper.getAdapterPosition() + 1 > 3 ? mContext.getResources().getColor(R.color.color_302F3F) : mContext.getResources().getColor(R.color.color_F47E00))
                .setText(R.id.tv_app_detail, TimeUtil.secondToTime(item.times,2))
                .setText(R.id.tv_answer_title, item.score);
    }
}
