/*
 * Renders RanksBean rows in item_examination_tab_layout, styled by adapter position. Each of the
 * first three rows gets its own iv_ad image and color_F47E00 text. Later rows hide the image, show
 * a number counted from 1 and use color_302F3F. Every row shows the nickname, times formatted by
 * TimeUtil.secondToTime with mode 2, and the score.
 */
package com.renvenia.jjyitiku.module.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.DaSaiBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.util.TimeUtil;
import com.renvenia.yitiku.R;

public class DaSaiDetailsAdapter extends MyQuickAdapter<DaSaiBean.RanksBean, BaseViewHolder> {

    public DaSaiDetailsAdapter() {
        super(R.layout.item_examination_tab_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, DaSaiBean.RanksBean item) {
        ImageView iv_ad = helper.getView(R.id.iv_ad);

        // Positions 0, 1 and 2 each get their own image; no image is set for higher positions
        // because the next statement hides iv_ad there.
        if (helper.getAdapterPosition() == 0) {
            iv_ad.setImageResource(R.mipmap.iv_portrait_small_window_play);
        } else if (helper.getAdapterPosition() == 1) {
            iv_ad.setImageResource(R.mipmap.iv_small_window_play);
        } else if (helper.getAdapterPosition() == 2) {
            iv_ad.setImageResource(R.mipmap.iv_small_window_pause);
        }
        iv_ad.setVisibility(helper.getAdapterPosition() > 2 ? View.GONE : View.VISIBLE);
        // Example: position 4 shows "5" in tv_answer1, since the + 1 is evaluated before the
        // string concatenation, and hides iv_ad; position 2 hides tv_answer1 and shows iv_ad.
        helper.setText(R.id.tv_answer1, helper.getAdapterPosition() + 1 + "")
                .setVisible(R.id.tv_answer1, helper.getAdapterPosition() > 2 ? true : false)
                .setText(R.id.tv_app_name, item.nickname)
                .setTextColor(R.id.tv_app_name, helper.getAdapterPosition() + 1 > 3 ? mContext.getResources().getColor(R.color.color_302F3F) : mContext.getResources().getColor(R.color.color_F47E00))
                .setTextColor(R.id.tv_app_detail, helper.getAdapterPosition() + 1 > 3 ? mContext.getResources().getColor(R.color.color_302F3F) : mContext.getResources().getColor(R.color.color_F47E00))
                .setTextColor(R.id.tv_answer_title, helper.getAdapterPosition() + 1 > 3 ? mContext.getResources().getColor(R.color.color_302F3F) : mContext.getResources().getColor(R.color.color_F47E00))
                .setText(R.id.tv_app_detail, TimeUtil.secondToTime(item.times, 2))
                .setText(R.id.tv_answer_title, item.score);
    }
}
