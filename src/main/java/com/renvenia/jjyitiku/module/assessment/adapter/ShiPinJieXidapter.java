/*
 * Binds a video row for an estimate item: its title, its update time, a button reading 观看 (watch)
 * when urls is set or 订阅 (subscribe) when it is not, and a viewer count. Taps on the button go to
 * the adapter's child-click listener.
 */
package com.renvenia.jjyitiku.module.assessment.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.GuFenBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.util.FontUtils;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class ShiPinJieXidapter extends MyQuickAdapter<GuFenBean.EstimateBean, BaseViewHolder> {

    public ShiPinJieXidapter() {
        super(R.layout.item_news_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuFenBean.EstimateBean item) {
        RTextView rtv_jiexi_jiaojuan = helper.getView(R.id.rtv_jiexi_jiaojuan);
        // With no urls the count shows 0 whatever click holds. Otherwise click is turned into
        // text, so 120 gives "120人已观看" with its first three characters coloured.
        String num = (TextUtils.isEmpty(item.urls) ? "0" : item.click + "" + "");
        helper.setText(R.id.tv_num2, item.title).
                addOnClickListener(R.id.rtv_jiexi_jiaojuan)
                .setText(R.id.tv_num1, "更新时间:" + (TextUtils.isEmpty(item.urls_time) ? "暂无视频" : item.urls_time))
                .setText(R.id.rtv_jiexi_jiaojuan, TextUtils.isEmpty(item.urls) ? "订阅" : "观看")
                .setText(R.id.tv_no_subtitles, FontUtils.setTextColor(num + "人已观看", mContext.getResources().getColor(R.color.color_E15534), 0, num.length()));

    }
}
