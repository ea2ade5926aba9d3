/*
 * Renders a ranking list in which the row position decides the styling. The first three rows get
 * one of three mipmap badges and color_F47E00 text. Later rows hide the badge, show their rank
 * number and use color_302F3F. Each row shows the nickname, the time formatted from seconds and
 * the score.
 */
package com.renvenia.bdyitiku.module.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.DaSaiBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.bdyitiku.util.TimeUtil;
import com.renvenia.yitiku.R;

public class DaSaiDetailsAdapter extends MyQuickAdapter<DaSaiBean.RanksBean, BaseViewHolder> {

    public DaSaiDetailsAdapter() {
        super(R.layout.item_examination_tab_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, DaSaiBean.RanksBean item) {

        ImageView iv_ad = helper.getView(R.id.iv_ad);
        // Positions 0, 1 and 2 each get their own badge image. Any later row has its badge hidden
        // by the next line instead.
        if (helper.getAdapterPosition() == 0) {
            iv_ad.setImageResource(R.mipmap.iv_portrait_small_window_play);
        } else if (helper.getAdapterPosition() == 1) {
            iv_ad.setImageResource(R.mipmap.iv_small_window_play);
        } else if (helper.getAdapterPosition() == 2) {
            iv_ad.setImageResource(R.mipmap.iv_small_window_pause);
        }
        iv_ad.setVisibility(helper.getAdapterPosition() > 2 ? View.GONE : View.VISIBLE);

        // The rank number is position + 1 and is visible only from position 3 onward. Rows with
        // position + 1 at most 3 use color_F47E00. Example: position 4 shows "5", no badge and
        // color_302F3F text.
        helper.setText(R.id.tv_answer1, "" + (helper.getAdapterPosition() + 1))
                .setVisible(R.id.tv_answer1, helper.getAdapterPosition() > 2)
                .setText(R.id.tv_app_name, item.nickname)
                .setTextColor(R.id.tv_app_name, !(helper.getAdapterPosition() + 1 > 3) ?
                        mContext.getResources().getColor(R.color.color_F47E00) :
                        mContext.getResources().getColor(R.color.color_302F3F))
                .setTextColor(R.id.tv_app_detail, !(helper.getAdapterPosition() + 1 > 3) ?
                        mContext.getResources().getColor(R.color.color_F47E00) :
                        mContext.getResources().getColor(R.color.color_302F3F))
                .setTextColor(R.id.tv_answer_title, !(helper.getAdapterPosition() + 1 > 3) ?
                        mContext.getResources().getColor(R.color.color_F47E00) :
                        mContext.getResources().getColor(R.color.color_302F3F))
                .setText(R.id.tv_app_detail, TimeUtil.secondToTime(item.times, 2))
                .setText(R.id.tv_answer_title, item.score);
    }

}
