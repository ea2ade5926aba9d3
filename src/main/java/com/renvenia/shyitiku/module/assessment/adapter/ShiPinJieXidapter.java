/*
 * Binds one estimate video row: its title, the update time, a watch-or-subscribe button whose taps
 * go to the child-click listener, and a viewer count with the number coloured.
 */
package com.renvenia.shyitiku.module.assessment.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.GuFenBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class ShiPinJieXidapter extends MyQuickAdapter<GuFenBean.EstimateBean, BaseViewHolder> {
    public ShiPinJieXidapter() {
        super(R.layout.item_news_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuFenBean.EstimateBean item) {
        RTextView rtvJiexiJiaojuan = helper.getView(R.id.rtv_jiexi_jiaojuan);
        // Without a video URL the count reads 0, whatever click holds.
        String number = TextUtils.isEmpty(item.urls) ? "0" : item.click + "";
        // An empty urls_time shows "暂无视频", and an empty urls labels the button "订阅" instead of
        // "观看". The coloured range runs from 0 to the number's length, so click 35 gives "35人已观看"
        // with "35" in color_E15534.
        helper.setText(R.id.tv_num2,item.title)
                .addOnClickListener(R.id.rtv_jiexi_jiaojuan)
                .setText(R.id.tv_num1,"更新时间:" + (TextUtils.isEmpty(item.urls_time)?"暂无视频":item.urls_time))
                .setText(R.id.rtv_jiexi_jiaojuan,TextUtils.isEmpty(item.urls)?"订阅":"观看")
                .setText(R.id.tv_no_subtitles,FontUtils.setTextColor(number +"人已观看",mContext.getResources().getColor(R.color.color_E15534),0,number.length()));
    }
}
