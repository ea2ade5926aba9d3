/*
 * Renders points tasks from IntegralTaskBean.ListBean in item_confirm_order_layout rows: a
 * circular thumbnail, title, count and description, plus an action label chosen by task id. A doX
 * of "1" switches the label's text colour.
 */
package com.renvenia.bdyitiku.module.course.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.IntegralTaskBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.bdyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class EarnPointsAdapter extends MyQuickAdapter<IntegralTaskBean.ListBean, BaseViewHolder> {
    public EarnPointsAdapter() {
        super(R.layout.item_confirm_order_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralTaskBean.ListBean item) {
        ImageView imageView = (ImageView) helper.getView(R.id.item_circle_content);
        ImageLoadUtil.loadCircleImg(mContext, item.thumb, imageView, 0);
        helper.setText(R.id.item_sc_status, item.title)
                .setText(R.id.item_news_content, item.nums)
                .setText(R.id.item_rtv_location, item.desc)
                .setText(R.id.item_news_title, getStatus(item))
                .setTextColor(R.id.item_news_title, item.doX.equals("1") ? mContext.getResources().getColor(R.color.color_8D9095) : mContext.getResources().getColor(R.color.color_554C3F));
    }

    private String getStatus(IntegralTaskBean.ListBean item) {
        String str = "";
        // Ids "1" and "2" depend on doX, ids "3" to "6" get labels that ignore completion, and any
        // other id leaves the label empty.
        switch (item.id) {
            case "1":
            case "2":
                str = item.doX.equals("1") ? "已完成" : "去完成";//doX--0=去完成  doX--1=已完成
                break;
            case "3"://邀请
                str = "去邀请";
                break;
            case "4":
            case "5"://分享
                str = "去分享";
                break;
            case "6"://购买
                str = "去购买";
                break;
        }
        return str;
    }
}
