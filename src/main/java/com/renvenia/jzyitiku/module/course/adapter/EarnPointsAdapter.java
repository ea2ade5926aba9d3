/*
 * Binds points-task entries to rows with a round thumbnail, title, points amount, description and
 * an action label. The label is chosen by task id, while the label colour depends only on the
 * completion flag doX.
 */
package com.renvenia.jzyitiku.module.course.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jzyitiku.bean.IntegralTaskBean;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.jzyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class EarnPointsAdapter extends MyQuickAdapter<IntegralTaskBean.ListBean,BaseViewHolder> {

    public EarnPointsAdapter() {
        super(R.layout.item_earn_points_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralTaskBean.ListBean item) {
        ImageView imageView = helper.getView(R.id.item_iv_img);
        ImageLoadUtil.loadCircleImg(mContext,item.thumb,imageView,0);
        // The status colour ignores the id: doX "1" gives color_999 and anything else gives
        // color_5579FD, even for ids 3 to 6, whose label never reads doX. doX must not be null,
        // since equals is called on it.
        helper.setText(R.id.item_tv_title,item.title)
                .setText(R.id.item_rtv_interal, item.nums)
                .setText(R.id.item_tv_desc,item.desc)
                .setText(R.id.item_rtv_status,getStatus(item))
                .setTextColor(R.id.item_rtv_status,item.doX.equals("1")?mContext.getResources().getColor(com.common.base.R.color.color_999):mContext.getResources().getColor(R.color.color_5579FD));
    }

    /**
     * Ids "1" and "2" switch between "已完成" and "去完成" according to doX. "3" gives "去邀请", "4" and
     * "5" give "去分享", and "6" gives "去购买". Any other id returns an empty label.
     */
    private String getStatus(IntegralTaskBean.ListBean item) {
        switch (item.id) {
            case "1":
            case "2":
                return  item.doX.equals("1")?"已完成":"去完成";
            case "3":
                return "去邀请";
            case "4":
            case "5":
                return "去分享";
            case "6":
                return "去购买";
            default:
                break;
        }
        return "";
    }
}
