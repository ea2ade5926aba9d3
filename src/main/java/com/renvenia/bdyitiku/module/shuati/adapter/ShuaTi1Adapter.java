/*
 * Fills each row of item_mycourse_ziliao_layout from one RandomUserBean.DataBean. The avatar goes
 * through ImageLoadUtil.loadAvatar with R.mipmap.img_dayi passed as its fallback image, and the
 * text fields are set in one chained call on the holder.
 */
package com.renvenia.bdyitiku.module.shuati.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.RandomUserBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.bdyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class ShuaTi1Adapter extends MyQuickAdapter<RandomUserBean.DataBean, BaseViewHolder> {
    public ShuaTi1Adapter() {
        super(R.layout.item_mycourse_ziliao_layout);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, RandomUserBean.DataBean data) {
        ImageView item_pm = (ImageView) helper.getView(R.id.item_pm);
        ImageLoadUtil.loadAvatar(mContext, data.headImgUrl, item_pm, R.mipmap.img_dayi);

        // The second line joins times, a separator, the learned-days label and total_nums. For
        // example, times "3" and total_nums 5 give "3·已学习5天".
        helper.setText(R.id.item_pm_head, data.nickname)
                .setText(R.id.item_order_title, data.times + "·已学习"+data.total_nums + "天")
                .setText(R.id.item_pm_time, data.title)
                .setText(R.id.item_pm_name, data.total_right)
                .setText(R.id.item_order_price1, data.total_question)
                .setText(R.id.item_pm_ljts, data.total_percent);
    }
}
