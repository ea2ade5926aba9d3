/*
 * Binds course catalog rows: title and time line, a live badge, a listening-progress ring and an
 * icon. item.flag marks the highlighted row and turns its title and time blue; item.type "1" marks
 * a live lesson and any other value a recorded one. Whether the ring or the icon shows depends on
 * the item's own is_buy field.
 */
package com.renvenia.yitiku.module.course.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.MuluBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.widget.CircleProgressView;

public class MuLuAdapter extends MyQuickAdapter<MuluBean, BaseViewHolder> {
    private String is_free;
    private String is_buy;
    public MuLuAdapter(String is_free, String is_buy){
        super(R.layout.item_mulu_layout);
        this.is_free = is_free;
        this.is_buy = is_buy;
    }


    @Override
    protected void convert(BaseViewHolder helper, MuluBean item) {
        ImageView ivMlJiesuo = helper.getView(R.id.iv_ml_jiesuo);
        TextView tvMlZhibo = helper.getView(R.id.tv_ml_zhibo);
        RelativeLayout rlProgress = helper.getView(R.id.rl_progress);
        CircleProgressView progressView = helper.getView(R.id.ai_progress);
        helper.setText(R.id.tv_ml_title,item.title)
                .setText(R.id.tv_ml_time, (item.type.equals("1")?"开播时间：":"总时长：")+(item.type.equals("1")?item.live_time:item.duration))
                .setTextColor(R.id.tv_ml_title,item.flag?mContext.getResources().getColor(R.color.color_5579FD):mContext.getResources().getColor(R.color.color_253D5B) )
                .setTextColor(R.id.tv_ml_time,item.flag?mContext.getResources().getColor(R.color.color_5579FD):mContext.getResources().getColor(R.color.color_BFBCBB) )
                .setVisible(R.id.tv_ml_gk,false)
                .setText(R.id.ai_progress_num, (int)Math.round(item.listen_rate)+"%");
        tvMlZhibo.setVisibility(item.type.equals("1")?View.VISIBLE:View.GONE);
        if (item.type.equals("1")){
            tvMlZhibo.setText(item.live_status.equals("0")?"待开播":(item.live_status.equals("1")?"直播中":"看回放"));
            // The background is drawable_zbz only when live_status is "1"; "0" and the replay
            // state both use drawable_wkb.
            tvMlZhibo.setBackgroundResource(!item.live_status.equals("0")&&item.live_status.equals("1")?R.drawable.drawable_zbz:R.drawable.drawable_wkb);
        }

        // With is_buy "0", the img_bfz icon shows only on the highlighted recorded row, and the
        // ring is hidden for live lessons and for the highlighted row.
        if (item.is_buy.equals("0")) {
            ivMlJiesuo.setVisibility(item.flag && item.type.equals("0") ? View.VISIBLE : View.GONE);
            rlProgress.setVisibility(item.type.equals("1")||item.flag ? View.GONE : View.VISIBLE);
            ImageLoadUtil.loadImg(mContext,R.mipmap.img_bfz,ivMlJiesuo,0);
            progressView.setProgress((int)Math.round(item.listen_rate));
        }else {
            // Any other is_buy value hides the ring and always shows the img_jiesuo image.
            rlProgress.setVisibility(View.GONE);
            ivMlJiesuo.setVisibility(View.VISIBLE);
            ImageLoadUtil.loadImg(mContext,R.mipmap.img_jiesuo, ivMlJiesuo,0);
        }
    }

    private void setStatus(ImageView ivImageView,MuluBean item){
         if (item.flag){
             ImageLoadUtil.loadImg(mContext,R.mipmap.img_bfz,ivImageView, 0);
         }else {
             if (item.jump_time ==0){
                 ImageLoadUtil.loadImg(mContext,R.mipmap.img_bofang_blue,ivImageView, 0);
             }else if (item.jump_time < item.times){
                 ImageLoadUtil.loadImg(mContext,R.mipmap.img_jixu,ivImageView, 0);
             }else {
                 ImageLoadUtil.loadImg(mContext,R.mipmap.img_reset,ivImageView, 0);
             }
         }
    }
}
