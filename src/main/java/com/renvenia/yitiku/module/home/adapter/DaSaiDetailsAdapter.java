/*
 * Renders one ranking row per entry with place, nickname, time and score. The first three adapter
 * positions show a medal image and highlighted text, later rows a plain number, and times is
 * formatted by TimeUtil.secondToTime.
 */
package com.renvenia.yitiku.module.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.DaSaiBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.util.TimeUtil;

public class DaSaiDetailsAdapter extends MyQuickAdapter<DaSaiBean.RanksBean, BaseViewHolder> {
    public DaSaiDetailsAdapter() {
        super(R.layout.item_kspm_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, DaSaiBean.RanksBean item) {
        //先处理素材
        ImageView imageView = helper.getView(R.id.iv_img);
        // Images are set only for positions 0 to 2; later rows hide the view, so a recycled row's
        // old medal never shows.
        if (helper.getAdapterPosition() == 0) {
            imageView.setImageResource(R.mipmap.one);
        } else if (helper.getAdapterPosition() == 1) {
            imageView.setImageResource(R.mipmap.two);
        } else if (helper.getAdapterPosition() == 2) {
            imageView.setImageResource(R.mipmap.three);
        }
        // Image and number exclude each other: position 1 shows image two and hides the number,
        // position 4 hides the image and shows "5". Positions 0 to 2 colour name, time and score
        // with color_F54F29, the rest with color_33.
        imageView.setVisibility(helper.getAdapterPosition() > 2 ? View.GONE : View.VISIBLE);
        //设置文字和颜色
        helper.setText(R.id.tv_ds_paiming, (helper.getAdapterPosition() + 1) + "")
                .setVisible(R.id.tv_ds_paiming, helper.getAdapterPosition() > 2)
                .setText(R.id.tv_ds_username, item.nickname)
                .setTextColor(R.id.tv_ds_username, helper.getAdapterPosition() + 1 > 3 ? mContext.getResources().getColor(R.color.color_33) : mContext.getResources().getColor(R.color.color_F54F29))
                .setTextColor(R.id.tv_ds_time, helper.getAdapterPosition() + 1 > 3 ? mContext.getResources().getColor(R.color.color_33) : mContext.getResources().getColor(R.color.color_F54F29))
                .setTextColor(R.id.tv_ds_score, helper.getAdapterPosition() + 1 > 3 ? mContext.getResources().getColor(R.color.color_33) : mContext.getResources().getColor(R.color.color_F54F29))
                .setText(R.id.tv_ds_time, TimeUtil.secondToTime(item.times, 2))
                .setText(R.id.tv_ds_score, item.score);
    }
}
