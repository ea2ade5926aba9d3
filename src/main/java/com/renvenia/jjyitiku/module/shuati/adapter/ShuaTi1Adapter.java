/*
 * Fills one row per user record: an avatar loaded from a URL, then nickname, study summary, title
 * and the three score figures, all as text.
 */
package com.renvenia.jjyitiku.module.shuati.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.RandomUserBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class ShuaTi1Adapter extends MyQuickAdapter<RandomUserBean.DataBean, BaseViewHolder> {


    public ShuaTi1Adapter() {
        super(R.layout.item_mycourse_ziliao_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, RandomUserBean.DataBean item) {
        final ImageView ivCover = helper.getView(R.id.item_pm);
        // img_dayi is passed to the loader together with the avatar URL and the target image view.
        ImageLoadUtil.loadAvatar(mContext, item.headImgUrl, ivCover, R.mipmap.img_dayi);
        // The second line joins two fields, e.g. times "3" and total_nums 12 give "3·已学习12天".
        helper.setText(R.id.item_pm_head, item.nickname)
                .setText(R.id.item_order_title, item.times + "·已学习" + item.total_nums + "天")
                .setText(R.id.item_pm_time, item.title)
                .setText(R.id.item_pm_name, item.total_right)
                .setText(R.id.item_order_price1, item.total_question)
                .setText(R.id.item_pm_ljts, item.total_percent);
    }


}
