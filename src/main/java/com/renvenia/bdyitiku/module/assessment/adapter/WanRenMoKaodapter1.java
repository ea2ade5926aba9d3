/*
 * Uses the same layout and WanRenMoKaoBean as WanRenMoKaodapter, but presents each entry as a
 * video. A row shows the update time, a participant count and a button whose label depends on
 * whether urls is empty. The button is registered for child clicks so that taps on it reach the
 * adapter's child-click listener.
 */
package com.renvenia.bdyitiku.module.assessment.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.bdyitiku.bean.WanRenMoKaoBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.bdyitiku.util.FontUtils;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class WanRenMoKaodapter1 extends MyQuickAdapter<WanRenMoKaoBean, BaseViewHolder> {

    public WanRenMoKaodapter1() {
        super(R.layout.item_news_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, WanRenMoKaoBean item) {
        RTextView iv_ad_full_screen = helper.getView(R.id.iv_ad_full_screen);
        iv_ad_full_screen.setIconWidth(DensityUtil.dp2px(mContext, 19));
        iv_ad_full_screen.setIconHeight(DensityUtil.dp2px(mContext, 20));
        iv_ad_full_screen.setIconNormal(mContext.getResources().getDrawable(R.mipmap.img_huiyuan));
        // TextUtils.isEmpty treats null and "" alike. A missing urls_time shows "暂无视频", and a
        // missing urls labels the button "订阅" instead of "观看".
        helper.setText(R.id.tv_num2, item.title)
                .setText(R.id.tv_num1, "更新时间:" + (TextUtils.isEmpty(item.urls_time) ? "暂无视频" : item.urls_time))
                .setText(R.id.rtv_jiexi_jiaojuan, TextUtils.isEmpty(item.urls)? "订阅" : "观看")
                .setText(R.id.tv_no_subtitles, FontUtils.setTextColor(item.click + "人已参与", mContext.getResources().getColor(R.color.color_E15534), 0, item.click.length()));
        // Routes taps on the button to the child-click listener set on this adapter; without this
        // call that listener does not receive them.
        helper.addOnClickListener(R.id.rtv_jiexi_jiaojuan);

    }
}
