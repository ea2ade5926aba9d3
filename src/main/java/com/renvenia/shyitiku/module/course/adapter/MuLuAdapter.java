/*
 * Lists course chapters from MuluBean: a title, a duration line with the listened percentage, both
 * coloured by flag, and a status icon. The row's own is_buy decides between a fixed icon and the
 * one that setStatus picks from flag, jump_time and times.
 */
package com.renvenia.shyitiku.module.course.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.MuluBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

/**
 * 课程适配
 */
public class MuLuAdapter extends MyQuickAdapter<MuluBean, BaseViewHolder> {
    private String is_free;
    private String is_buy;

    public MuLuAdapter(String is_free, String is_buy) {
        super(R.layout.item_jiexiti_layout3);
        this.is_free = is_free;
        this.is_buy = is_buy;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MuluBean item) {
        ImageView iv_close_pause_video_ad = baseViewHolder.getView(R.id.iv_close_pause_video_ad);
        baseViewHolder.setText(R.id.tv_exam_all_count, item.title)
                .setText(R.id.tv_error_info, item.duration + "      已学" + item.listen_rate + "%")
                .setTextColor(R.id.tv_exam_all_count, item.flag ? mContext.getResources().getColor(R.color.color_554C3F) : mContext.getResources().getColor(R.color.color_1AB07D))
                .setTextColor(R.id.tv_error_info, item.flag ? mContext.getResources().getColor(R.color.color_554C3F) : mContext.getResources().getColor(R.color.color_8D9095))
                .setVisible(R.id.tv_entire_screen, false);
        // This reads the item's is_buy, not the constructor field. Any value other than "0" shows
        // img_huiyuan1, and a null is_buy throws.
        if (item.is_buy.equals("0")) {
            setStatus(iv_close_pause_video_ad, item);
        } else {
            ImageLoadUtil.loadImg(mContext, R.mipmap.img_huiyuan1, iv_close_pause_video_ad, 0);
        }
    }

    /**
     * Picks the icon in order: a flagged row gets imageselector_select_uncheck; otherwise
     * jump_time 0 gives img_agree, jump_time below times, such as 30 of 120, gives img_jf, and
     * jump_time at or past times gives img_one.
     */
    private void setStatus(ImageView img_one, MuluBean item) {
        if (item.flag) {
            ImageLoadUtil.loadImg(mContext, R.mipmap.imageselector_select_uncheck, img_one, 0);
        } else {
            if (item.jump_time == 0) {
                ImageLoadUtil.loadImg(mContext, R.mipmap.img_agree, img_one, 0);
            } else {
                if (item.jump_time < item.times) {
                    ImageLoadUtil.loadImg(mContext, R.mipmap.img_jf, img_one, 0);
                } else {
                    ImageLoadUtil.loadImg(mContext, R.mipmap.img_one, img_one, 0);
                }
            }
        }
    }
}
