/*
 * Fills one row for each user entry of a RandomUserBean: an avatar image, the nickname, a line
 * built from times and days studied, the title, and the right, total and percent values.
 */
package com.renvenia.shyitiku.module.shuati.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.RandomUserBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class ShuaTi1Adapter extends MyQuickAdapter<RandomUserBean.DataBean, BaseViewHolder> {
    public ShuaTi1Adapter() {
        super(R.layout.item_mycourse_ziliao_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, RandomUserBean.DataBean item) {
        ImageView avatorImg = helper.getView(R.id.item_pm);
        // R.mipmap.img_daoshoujia is passed as the default image for the avatar load.
        ImageLoadUtil.loadAvatar(mContext, item.headImgUrl, avatorImg, R.mipmap.img_daoshoujia);
        // Each setText returns the holder, which allows the chain. For times 3 and total_nums 5,
        // the second line reads 3·已学习5天.
        helper.setText(R.id.item_pm_head, item.nickname).setText(R.id.item_order_title, item.times + "·已学习" + item.total_nums + "天").setText(R.id.item_pm_time, item.title)
                .setText(R.id.item_pm_name, item.total_right).setText(R.id.item_order_price1, item.total_question).setText(R.id.item_pm_ljts, item.total_percent);
    }
}
