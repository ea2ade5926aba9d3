/*
 * Binds one activity entry per list row: a thumbnail with 10dp rounded corners and 0 passed as its
 * placeholder, a status badge, and one line with the start and end times. The times are taken from
 * stime and etime exactly as they arrive.
 */
package com.renvenia.yitiku.module.huodong.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.WelfareBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.widget.RTextView;

public class HuoDongAdapter extends MyQuickAdapter<WelfareBean.WelfareChildBean, BaseViewHolder> {
    public HuoDongAdapter() {
        super(R.layout.item_huodong_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, WelfareBean.WelfareChildBean item) {
            ImageView wlImg1 = helper.getView(R.id.wl_img1);
            RTextView rtvStatus = helper.getView(R.id.rtv_status);
            RTextView rtvTime = helper.getView(R.id.rtv_time);
            ImageLoadUtil.loadImgRadius(mContext, item.thumb, wlImg1, DensityUtil.dp2px(mContext,10),0);
            String statusText ="";
            // Only "0" and "1" have their own labels. Any other status value falls through to the
            // third label.
            if(item.status.equals("0")) {
                statusText = "未开始";
            }else if(item.status.equals("1")){
                statusText = "进行中";
            }else{
                statusText = "已结束";
            }
            rtvStatus.setText(statusText);
            // Only status "1" gets the green badge. "0" and every other value share the grey one,
            // so the colour is not a one-to-one match for the three labels.
            int back = Color.parseColor(item.status.equals("1") ? "#03B16D" : "#A5A5A5");
            rtvStatus.setBackgroundColorNormal(back);
            rtvTime.setText("开始时间："+item.stime+"    结束时间："+item.etime);

    }
}
