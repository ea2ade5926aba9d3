/*
 * Binds each video row: its title, the update time or "暂无视频" when urls_time is empty, and
 * rtv_status as a child-click target. The button reads "订阅" when urls is empty and "观看" otherwise.
 */
package com.renvenia.yitiku.module.assessment.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.bean.GuFenBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.util.FontUtils;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class ShiPinJieXidapter extends MyQuickAdapter<GuFenBean.EstimateBean, BaseViewHolder> {

    public ShiPinJieXidapter() {
        super(R.layout.item_spjx_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, GuFenBean.EstimateBean item) {
        RTextView rtv_status = holder.getView(R.id.rtv_status);
        holder.setText(R.id.tv_spjx_title, item.title)
                .addOnClickListener(R.id.rtv_status)
                .setText(R.id.tv_spjx_desc, "更新时间:" + (TextUtils.isEmpty(item.urls_time) ? "暂无视频" : item.urls_time))
                .setText(R.id.rtv_status, TextUtils.isEmpty(item.urls) ? "订阅" : "观看")
                .setText(R.id.tv_spjx_count, FontUtils.setTextColor((TextUtils.isEmpty(item.urls) ? "0" : ("" + item.click)) + "人已观看",

                        mContext.getResources().getColor(R.color.color_E4482E),
                        0, (TextUtils.isEmpty(item.urls) ? "0" : ("" + item.click)).length()));
    }
}
