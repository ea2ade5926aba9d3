/*
 * Binds IntegralTaskBean.ListBean tasks for a points screen. Each row shows a round thumb, the
 * title, the count and the description, plus an action label from getStatus. The label is coloured
 * by whether doX is "1".
 */
package com.renvenia.jjyitiku.module.course.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.IntegralTaskBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class EarnPointsAdapter extends MyQuickAdapter<IntegralTaskBean.ListBean, BaseViewHolder> {

    public EarnPointsAdapter() {
        super(R.layout.item_confirm_order_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralTaskBean.ListBean item) {
        ImageView th = helper.getView(R.id.item_circle_content);
        ImageLoadUtil.loadCircleImg(mContext, item.thumb, th, 0);
        helper.setText(R.id.item_sc_status, item.title)
                .setText(R.id.item_news_content, item.nums)
                .setText(R.id.item_rtv_location, item.desc)
                .setText(R.id.item_news_title, getStatus(item)).setTextColor(R.id.item_news_title, item.doX.equals("1") ? mContext.getResources().getColor(R.color.color_8D9095) : mContext.getResources().getColor(R.color.color_554C3F));

    }

    /**
     * Ids are compared as strings, so "01" matches no case. A null id throws inside the switch.
     * Ids 1 and 2 show a done or to-do label from doX, and ids 3 to 6 show fixed action labels.
     * Any other id gets an empty string.
     */
    private String getStatus(IntegralTaskBean.ListBean item) {
        switch (item.id) {
            case "1":
            case "2":

                return item.doX.equals("1") ? "已完成" : "去完成";
            case "3":
                return "去邀请";

            case "4":
            case "5":
                return "去分享";
            case "6":
                return "去购买";
        }
        return "";
    }
}
