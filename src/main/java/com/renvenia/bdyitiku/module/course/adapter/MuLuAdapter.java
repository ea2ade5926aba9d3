/*
 * Lists course chapters (MuluBean) in item_jiexiti_layout3 rows with title, duration and listened
 * percentage, and colours both texts by item.flag. The row icon comes from setStatus when the
 * item's is_buy is "0", and is one fixed image otherwise. setStatus picks one of four images from
 * flag, jump_time and times.
 */
package com.renvenia.bdyitiku.module.course.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.MuluBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.bdyitiku.util.ImageLoadUtil;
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
        ImageView imageView = (ImageView) helper.getView(R.id.iv_close_pause_video_ad);
        helper.setText(R.id.tv_exam_all_count, item.title)
                .setText(R.id.tv_error_info, item.duration + "      已学" + item.listen_rate + "%")
                .setTextColor(R.id.tv_exam_all_count, item.flag ? mContext.getResources().getColor(R.color.color_554C3F) : mContext.getResources().getColor(R.color.color_1AB07D))
                .setTextColor(R.id.tv_error_info, item.flag ? mContext.getResources().getColor(R.color.color_554C3F) : mContext.getResources().getColor(R.color.color_8D9095))
                .setVisible(R.id.tv_entire_screen, false);
        // equals is called on the item's field, so a null is_buy throws; only "0" leads to the
        // progress-based icon.
        if (item.is_buy.equals("0")) {
            setStatus(imageView, item);
        } else {
            ImageLoadUtil.loadImg(mContext, R.mipmap.img_huodong, imageView, 0);
        }
    }

    private void setStatus(ImageView iv_close_pause_video_ad, MuluBean item) {
        // flag is checked before any progress value, and it also picks the text colours in
        // convert.
        if (item.flag) {
            ImageLoadUtil.loadImg(mContext, R.mipmap.img_22222222, iv_close_pause_video_ad, 0);
        } else {
            // jump_time 0 is handled before it is compared with times. Example: jump_time 30 with
            // times 120 picks img_jh, while jump_time 120 with times 120 picks img_order.
            if (item.jump_time == 0) {
                ImageLoadUtil.loadImg(mContext, R.mipmap.img_back_money, iv_close_pause_video_ad, 0);
            } else {
                if (item.jump_time < item.times) {
                    ImageLoadUtil.loadImg(mContext, R.mipmap.img_jh, iv_close_pause_video_ad, 0);
                } else {
                    ImageLoadUtil.loadImg(mContext, R.mipmap.img_order, iv_close_pause_video_ad, 0);
                }
            }
        }
    }
}
