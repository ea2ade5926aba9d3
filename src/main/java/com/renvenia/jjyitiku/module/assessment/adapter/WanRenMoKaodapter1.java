/*
 * Binds entries to the same item_news_layout rows as the ranking adapter, but with the update
 * time, a watch-or-subscribe button and a participant count. The button is wired for child clicks.
 */
package com.renvenia.jjyitiku.module.assessment.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.jjyitiku.bean.WanRenMoKaoBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.util.FontUtils;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class WanRenMoKaodapter1 extends MyQuickAdapter<WanRenMoKaoBean, BaseViewHolder> {
    public WanRenMoKaodapter1() {
        super(R.layout.item_news_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, WanRenMoKaoBean item) {
        RTextView vip_img = helper.getView(R.id.iv_ad_full_screen);
        vip_img.setIconWidth(DensityUtil.dp2px(mContext, 19));
        vip_img.setIconHeight(DensityUtil.dp2px(mContext, 20));
        vip_img.setIconNormal(mContext.getResources().getDrawable(R.mipmap.img_huiyuan));
        helper.setText(R.id.tv_num2, item.title)
                .setText(R.id.tv_num1, "更新时间:" + (!TextUtils.isEmpty(item.urls_time) ? item.urls_time : "暂无视频"))
                .setText(R.id.rtv_jiexi_jiaojuan, !TextUtils.isEmpty(item.urls) ? "观看" : "订阅")
                .setText(R.id.tv_no_subtitles, FontUtils.setTextColor(item.click + "人已参与", mContext.getResources().getColor(R.color.color_E15534), 0, item.click.length()));
        // Registers the button so that taps on it reach the adapter's item-child click listener
        // instead of the row click.
        helper.addOnClickListener(R.id.rtv_jiexi_jiaojuan);
    }
}
