/*
 * Fills one row per GuFenBean.EstimateBean with its title, update time, watch count and a button
 * whose taps go to the host's child click listener.
 */
package com.renvenia.bdyitiku.module.assessment.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.GuFenBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.bdyitiku.util.FontUtils;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class ShiPinJieXidapter extends MyQuickAdapter<GuFenBean.EstimateBean, BaseViewHolder> {

    public ShiPinJieXidapter() {
        super(R.layout.item_news_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuFenBean.EstimateBean item) {

        RTextView rtJieXi = helper.getView(R.id.rtv_jiexi_jiaojuan);

        // Rows without urls show "0" whatever click holds; with urls, e.g. click 125, the text is
        // "125人已观看" and the colored range 0 to 3 covers just the number.
        String num = TextUtils.isEmpty(item.urls) ? "0" : item.click + "";

        // The button reads "订阅" (subscribe) when urls is empty and "观看" (watch) otherwise, and the
        // time falls back to "暂无视频" (no video yet) when urls_time is empty.
        helper.setText(R.id.tv_num2, item.title)
                .addOnClickListener(R.id.rtv_jiexi_jiaojuan)
                .setText(R.id.tv_num1, "更新时间:" + (TextUtils.isEmpty(item.urls_time) ? "暂无视频" : item.urls_time))
                .setText(R.id.rtv_jiexi_jiaojuan, TextUtils.isEmpty(item.urls) ? "订阅" : "观看")
                .setText(R.id.tv_no_subtitles, FontUtils.setTextColor(num + "人已观看", mContext.getResources().getColor(R.color.color_E15534), 0, num.length()));
    }
}
