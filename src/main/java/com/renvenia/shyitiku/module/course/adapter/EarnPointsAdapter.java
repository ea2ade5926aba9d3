/*
 * Binds points tasks from IntegralTaskBean.ListBean: an icon, title, count and description, plus
 * an action label chosen by getStatus from the task id and coloured by doX.
 */
package com.renvenia.shyitiku.module.course.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.IntegralTaskBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class EarnPointsAdapter extends MyQuickAdapter<IntegralTaskBean.ListBean, BaseViewHolder> {

    public EarnPointsAdapter() {
        super(R.layout.item_confirm_order_layout);
    }

    /**
     * doX 为 "1" 时任务已完成
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, IntegralTaskBean.ListBean item) {
        ImageView openArrow = baseViewHolder.getView(R.id.item_circle_content);
        ImageLoadUtil.loadCircleImg(mContext, item.thumb, openArrow, 0);
        // doX.equals is called on the field, so doX must not be null. The grey colour for doX 1
        // applies to every task id, including those whose label ignores doX.
        baseViewHolder.setText(R.id.item_sc_status, item.title)
                .setText(R.id.item_news_content, item.nums)
                .setText(R.id.item_rtv_location, item.desc)
                .setText(R.id.item_news_title, getStatus(item))
                .setTextColor(R.id.item_news_title, item.doX.equals("1") ? mContext.getResources().getColor(R.color.color_8D9095) : mContext.getResources().getColor(R.color.color_554C3F));
    }

    /**
     * Ids 1 and 2 show 已完成 or 去完成 depending on doX, 3 shows 去邀请, 4 and 5 show 去分享, 6 shows 去购买,
     * and any other id shows an empty label; switching on a String also needs id to be non-null.
     */
    private String getStatus(IntegralTaskBean.ListBean bean) {
        switch (bean.id) {
            case "1":
            case "2":
                return bean.doX.equals("1") ? "已完成" : "去完成";
            case "3":
                return "去邀请";
            case "4":
            case "5":
                return "去分享";
            case "6":
                return "去购买";
            default:
                return "";
        }
    }

}
