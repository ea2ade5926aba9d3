/*
 * Binds MuluBean chapters for a course catalogue. Each row shows the title and a line with the
 * duration and listen rate, coloured by the item's flag. A status image is chosen from the item's
 * own is_buy, its flag and its jump and allowed times. The is_free and is_buy constructor values
 * are only stored.
 */
package com.renvenia.jjyitiku.module.course.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.MuluBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class MuLuAdapter extends MyQuickAdapter<MuluBean, BaseViewHolder> {

    private String is_free;
    private String is_buy;

    public MuLuAdapter(String is_free, String is_buy) {
        super(R.layout.item_jiexiti_layout3);
        this.is_free = is_free;
        this.is_buy = is_buy;

    }

    @Override
    protected void convert(BaseViewHolder helper, MuluBean item) {
        ImageView old_pass = helper.getView(R.id.iv_close_pause_video_ad);
        helper.setText(R.id.tv_exam_all_count, item.title)
                .setText(R.id.tv_error_info, item.duration + "      已学" + item.listen_rate + "%")
                .setTextColor(R.id.tv_exam_all_count, item.flag ? mContext.getResources().getColor(R.color.color_554C3F)
                        : mContext.getResources().getColor(R.color.color_1AB07D))
                .setTextColor(R.id.tv_error_info, item.flag ? mContext.getResources().getColor(R.color.color_554C3F)
                        : mContext.getResources().getColor(R.color.color_8D9095))
                .setVisible(R.id.tv_entire_screen, false);
        // item.is_buy must not be null. "0" leads to the icon rules below, and any other value
        // always shows img_huodong.
        if (item.is_buy.equals("0")) {
            setStatus(old_pass, item);
        } else {
            ImageLoadUtil.loadImg(mContext, R.mipmap.img_huodong, old_pass, 0);
        }
    }

    // Picks the status icon from the selected flag and the jump time compared with the allowed time
    private void setStatus(ImageView img, MuluBean item) {
        if (item.flag) {
            ImageLoadUtil.loadImg(mContext, R.mipmap.img_22222222, img, 0);
        } else if (item.jump_time == 0) {
            ImageLoadUtil.loadImg(mContext, R.mipmap.img_back_money, img, 0);
        } else if (item.jump_time < item.times) {
            ImageLoadUtil.loadImg(mContext, R.mipmap.img_jh, img, 0);
        } else {
            ImageLoadUtil.loadImg(mContext, R.mipmap.img_order, img, 0);
        }
    }

}
