/*
 * Binds one reward record per list row. It loads the thumbnail with 4dp rounded corners and fills
 * the name. It fills a two-line recipient block: name and phone, then province, city, area and
 * street joined with no separator. It then picks a status label and a badge colour from the
 * remaining helper count, the address and the tracking number.
 */
package com.renvenia.yitiku.module.huodong.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.WelfareBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.widget.RTextView;

public class DuiHuanAdapter extends MyQuickAdapter<WelfareBean.WelfareChildBean, BaseViewHolder> {
    public DuiHuanAdapter() {
        super(R.layout.item_duihuan_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, WelfareBean.WelfareChildBean item) {
            RTextView rTextView =helper.getView(R.id.tv_status);
            ImageView img = helper.getView(R.id.iv_header);
            ImageLoadUtil.loadImgRadius(mContext, item.thumb, img, DensityUtil.dp2px(mContext,4),R.mipmap.ic_logo);
            helper.setText(R.id.tv_name,item.title).setText(R.id.tv_address,item.address.truename+"  "+item.address.phone+"\n"+item.address.province_name+item.address.city_name+item.address.area_name+item.address.address);
            String statusText = "";
            String statusColor ="";
            // There are three states, checked in order. While last is above zero, the label shows
            // how many helpers are still needed. Otherwise, an empty province_name means no
            // mailing address has been filled in yet. Otherwise, the record waits for shipping
            // until express_no is set, and then the label becomes express_id:express_no. For
            // example, last = 3 gives the count label on #F15B1C. last = 0 with a province and an
            // express_no gives the tracking text on #008628.
            if(item.last>0) {
                 statusText = "还差"+item.last+"人完成助力";
            } else {
                if(TextUtils.isEmpty(item.address.province_name)) {
                    statusColor = "#248aff";
                    statusText ="请填写邮寄地址";

                } else  {
                    statusColor = "#fcae55";
                    statusText ="已领取待邮寄";
                    if(!TextUtils.isEmpty(item.express_no)) {
                        statusColor = "#008628";
                        statusText = item.express_id+":"+item.express_no;
                    }
                }

            }

            rTextView.setText(statusText);
            // statusColor is only assigned when last is zero or less, so the last > 0 case picks its own
            // colour here.
            int back = Color.parseColor(item.last>0 ? "#F15B1C" : statusColor);
            rTextView.setBackgroundColorNormal(back);

    }
}
