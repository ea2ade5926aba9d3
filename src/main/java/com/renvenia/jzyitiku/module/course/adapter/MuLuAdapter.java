/*
 * Binds catalogue entries to rows in two kinds: item.type "1" is a live session and any other type
 * is a recorded lesson. Live rows show a start time and a status label. Recorded rows show
 * duration and listen rate plus an icon. item.flag highlights the title and time in color_5579FD,
 * and item.is_buy decides whether the icon follows playback progress through setStatus or is a
 * fixed image.
 */
package com.renvenia.jzyitiku.module.course.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jzyitiku.bean.MuluBean;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.jzyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

/**
 * 目录列表
 */
public class MuLuAdapter extends MyQuickAdapter<MuluBean,BaseViewHolder> {

    private String is_free;
    private String is_buy;

    public MuLuAdapter(String is_free, String is_buy) {
        super(R.layout.item_mulu_layout);
        this.is_free = is_free;
        this.is_buy = is_buy;

    }

    @Override
    protected void convert(BaseViewHolder helper, MuluBean item) {
        ImageView iv_ml_jiesuo = helper.getView(R.id.iv_ml_jiesuo);
        TextView tv_ml_zhibo = helper.getView(R.id.tv_ml_zhibo);

        // For type "1" the time line is "开播时间：" plus live_time. Otherwise duration "12:30" and
        // listen_rate "40" give "12:30      已学40%". type must be non-null.
        helper.setText(R.id.tv_ml_title, item.title)
                .setText(R.id.tv_ml_time,item.type.equals("1")?"开播时间："+item.live_time :item.duration+"      已学"+item.listen_rate+"%")
                .setTextColor(R.id.tv_ml_title,item.flag? mContext.getResources().getColor(R.color.color_5579FD):mContext.getResources().getColor(R.color.color_22))
                .setTextColor(R.id.tv_ml_time,item.flag? mContext.getResources().getColor(R.color.color_5579FD):mContext.getResources().getColor(com.common.base.R.color.color_999))
                .setVisible(R.id.tv_ml_gk,false)
        ;

        // The icon and the live label are mutually exclusive: exactly one of them is visible for
        // each row.
        iv_ml_jiesuo.setVisibility(item.type.equals("1")?View.GONE:View.VISIBLE);
        tv_ml_zhibo.setVisibility(item.type.equals("1")?View.VISIBLE:View.GONE);

        // The labels match LiveAdapter, but the backgrounds do not: only live_status "1" gets
        // drawable_zf_success, while "0" and every replay value both use drawable_xieyi.
        if (item.type.equals("1")){
            tv_ml_zhibo.setText(item.live_status.equals("0") ?"去预约":(item.live_status.equals("1") ?"直播中":"看回放"));
            tv_ml_zhibo.setBackgroundResource(item.live_status.equals("1") ? R.drawable.drawable_zf_success : R.drawable.drawable_xieyi);

        }

        // Any is_buy other than "0" shows img_jiexi whatever the progress. The icon is also loaded
        // on live rows, even though it is hidden there.
        if (item.is_buy.equals("0")){

            setStatus(iv_ml_jiesuo,item);

        }else {
            ImageLoadUtil.loadImg(mContext,R.mipmap.img_jiexi,iv_ml_jiesuo,0);
        }


    }




    /**
     * The checks run in order, and the first match wins: flag gives img_bg, then jump_time 0 gives
     * img_bofang_red, then jump_time below times gives img_jpdk, and otherwise img_right_hs. For
     * example, with flag false and times 300, jump_time 120 gives img_jpdk and jump_time 300 gives
     * img_right_hs.
     */
    private void setStatus(ImageView iv_ml_jiesuo, MuluBean item) {
        if (item.flag){
            ImageLoadUtil.loadImg(mContext, R.mipmap.img_bg, iv_ml_jiesuo,0);
        }else  if (item.jump_time==0){
                ImageLoadUtil.loadImg(mContext, R.mipmap.img_bofang_red, iv_ml_jiesuo,0);
            }
            else if (item.jump_time<item.times) {
            ImageLoadUtil.loadImg(mContext, R.mipmap.img_jpdk, iv_ml_jiesuo,0);
        }else {
            ImageLoadUtil.loadImg(mContext, R.mipmap.img_right_hs, iv_ml_jiesuo,0);
        }
    }

}
