/*
 * Binds points-task rows: round icon, title, points count, description and a status label.
 * getStatus chooses the label text from the task id and doX, while doX alone chooses its color, so
 * labels are tied to ids "1" to "6".
 */
package com.renvenia.yitiku.module.course.adapter;


import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.IntegralTaskBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.util.ImageLoadUtil;

public class EarnPointsAdapter extends MyQuickAdapter<IntegralTaskBean.ListBean, BaseViewHolder> {
    public EarnPointsAdapter(){
        super(R.layout.item_earn_points_layout);
    }
    @Override
    protected void convert(BaseViewHolder helper, IntegralTaskBean.ListBean item) {
        ImageLoadUtil.loadCircleImg(mContext,item.thumb,helper.getView(R.id.item_iv_img),0);
        helper.setText(R.id.item_tv_title,item.title)
                .setText(R.id.item_rtv_interal,item.nums)
                .setText(R.id.item_tv_desc,item.desc)
                .setText(R.id.item_rtv_status,getStatus(item))
                .setTextColor(R.id.item_rtv_status,item.doX.equals("1")?mContext.getResources().getColor(R.color.color_999):mContext.getResources().getColor(R.color.color_5579FD));
    }

    /**
     * Ids "1" and "2" show done or to-do depending on doX, "3" invites, "4" and "5" share, and "6"
     * buys; any other id leaves the label empty.
     */
    private String getStatus(IntegralTaskBean.ListBean bean){
        String status = "";
        switch (bean.id){
            case "1":
            case "2":
                status = bean.doX.equals("1")?"已完成":"去完成";
                break;
            case "3":
                status = "去邀请";
                break;
            case "4":
            case "5":
                status = "去分享";
                break;
            case "6":
                status = "去购买";
                break;
        }
        return status;
    }
}
